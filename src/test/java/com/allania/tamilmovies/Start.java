/*
 * Builds MainActivity through its lifecycle under Robolectric and lets queued main-thread work
 * run. It then prints the text of every shown TextView, depth first and in child order.
 */
package com.allania.tamilmovies;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test (the README's start command runs it): Robolectric as the host launches
 * MainActivity over the sample tree stubs/database.json and prints the words on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() {
        // Android creates the manifest's providers at start; Robolectric only on demand
        Robolectric.setupContentProvider(PicassoProvider.class, "com.allania.tamilmovies.com.squareup.picasso");
        // setup() drives the activity through create, start, resume and visible, so its views are
        // attached before printing.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stub database delivers listener results through posts to the main looper, so without
        // idling the screen would hold no loaded data yet.
        shadowOf(Looper.getMainLooper()).idle();
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not VISIBLE, so hidden text is
        // skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
