/*
 * Wires three buttons of the launcher layout to the three top-level screens through one helper.
 * The helper attaches a click listener that starts the given activity class. No state is kept, and
 * each click starts a new activity.
 */
package com.allania.tamilmovies;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: a button to the Tamil movies, the dubbed movies and the actors menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        open(R.id.tamilmovies, TamilMovies__Collections.class);
        open(R.id.dubbed_movies, DubMovies_Collections.class);
        open(R.id.categories, Actors.class);
    }

    /**
     * The screen class is final so the anonymous listener can capture it; each call binds exactly
     * one button.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), screen));
            }
        });
    }
}
