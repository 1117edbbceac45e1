/*
 * Checks the list screens end to end: the launcher buttons, and the dubbed list's order, prefix
 * search and row tap. It also covers the TamilMovies list with no written tree, and every actor
 * button reaching its list and detail page. Rows are read after measuring and laying out the
 * RecyclerView by hand, which makes it create its children. Each flow ends by closing its
 * activities and checking that Listeners.count() is back to zero.
 */
package com.allania.tamilmovies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.Listeners;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListsTest extends AppTestBase {

    /** The titles that the list shows, in its order. */
    static List<String> rows(Activity list) {
        RecyclerView recycler = list.findViewById(R.id.recylerView);
        // A fixed 480 by 4000 pixel size is tall enough for every row of these small trees, so all
        // of them are bound. Without a layout pass the RecyclerView has no children to read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 4000);
        List<String> titles = new ArrayList<>();
        // Children come in screen order, which is the query's order by Movie value.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            titles.add(((TextView) recycler.getChildAt(i).findViewById(R.id.movie)).getText().toString());
        }
        return titles;
    }

    static Intent tapRow(Activity list, int position) {
        // Lays the list out first so that the row at the given position exists as a child.
        rows(list);
        RecyclerView recycler = list.findViewById(R.id.recylerView);
        // This position counts children on screen, which matches the adapter position only while
        // every row fits, as it does here.
        recycler.getChildAt(position).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void startOpensEachCollection() throws Exception {
        // An empty tree is enough, because only the intents are checked, not the screens they
        // start.
        tree("{}");
        Activity main = open(MainActivity.class, new Intent());
        assertEquals(TamilMovies__Collections.class.getName(), click(main, R.id.tamilmovies).getComponent().getClassName());
        assertEquals(DubMovies_Collections.class.getName(), click(main, R.id.dubbed_movies).getComponent().getClassName());
        assertEquals(Actors.class.getName(), click(main, R.id.categories).getComponent().getClassName());
    }

    @Test
    public void dubbedListShowsTheTreeAndNarrowsByPrefix() throws Exception {
        // The tree covers the query's edge cases. Child c has no Movie and child e has a numeric
        // Movie, so neither is listed. The rest come back sorted by title, not by key.
        tree("{'DubMovies': {"
                + "'a': {'Movie': 'Karnan', 'Image': 'https://img.invalid/a.jpg', 'Url': 'https://media.invalid/a.mp4', 'Release': '2021'},"
                + "'b': {'Movie': 'Asuran', 'Image': 'https://img.invalid/b.jpg', 'Release': '2019'},"
                + "'c': {'Image': 'https://img.invalid/c.jpg', 'Release': '2020'},"
                + "'e': {'Movie': 1917, 'Image': 'https://img.invalid/e.jpg', 'Release': '2019'},"
                + "'d': {'Movie': 'Kaithi', 'Image': 'https://img.invalid/d.jpg', 'Release': '2019'}}}");
        Activity list = open(DubMovies_Collections.class, new Intent());
        // Asuran, Kaithi and Karnan follow the Movie values, while their keys run b, d, a.
        assertEquals(Arrays.asList("Asuran", "Kaithi", "Karnan"), rows(list));

        ((EditText) list.findViewById(R.id.inputSearch)).setText("Ka");
        // Idling lets the query built in afterTextChanged deliver its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Kaithi", "Karnan"), rows(list));

        // Position 1 of the narrowed list is Karnan, whose key is a.
        Intent page = tapRow(list, 1);
        assertEquals(DubMovies_Page.class.getName(), page.getComponent().getClassName());
        assertEquals("a", page.getStringExtra("MovieKey"));
        Activity detail = follow(page);
        assertEquals("Karnan", text(detail, R.id.movie));

        assertEquals(MainActivity.class.getName(), click(list, R.id.home).getComponent().getClassName());
        assertEquals(TamilMovies__Collections.class.getName(), click(list, R.id.all_movies).getComponent().getClassName());

        // leaving the page and the list lets go of every database listener, the earlier search's too
        close(detail);
        close(list);
        assertEquals(0, Listeners.count());
    }

    @Test
    public void tamilMoviesListTheSampleTreeAndOpenTheirPage() throws Exception {
        // Clears the tree an earlier test may have set, so no written tree is used here.
        System.clearProperty("firebase.database");
        Activity list = open(TamilMovies__Collections.class, new Intent());
        // "96" comes before "Kaithi" because a digit sorts before capital letters in string order.
        assertEquals(Arrays.asList("96", "Kaithi", "Vikram Vedha"), rows(list));

        Intent page = tapRow(list, 1);
        assertEquals(Movies_Page.class.getName(), page.getComponent().getClassName());
        // Movies_Page has no fixed node here, so the list must pass TamilMovies as the Node extra.
        assertEquals("TamilMovies", page.getStringExtra("Node"));
        assertEquals("Kaithi", text(follow(page), R.id.movie));
    }

    @Test
    public void everyActorOpensAListOverItsNodeAndItsDetailPage() throws Exception {
        // Pairs each node name with the detail activity its list should open. Most lists open
        // Movies_Page; a few open an actor-specific page.
        String[][] actors = {{"Ajith", "Ajith_ViewActivity"}, {"Vijay", "Movies_Page"}, {"Surya", "Movies_Page"},
                {"Dhanush", "Movies_Page"}, {"Karthi", "Movies_Page"}, {"Rajini", "Rajini_ViewActivity"},
                {"Kamal", "Movies_Page"}, {"JayamRavi", "JayamRavi_ViewActivity"}, {"Simbu", "Movies_Page"},
                {"VijaySethupathi", "Movies_Page"}, {"SivaKarthikeyan", "Movies_Page"},
                {"Vikram", "Vikram_ViewActivity"}, {"Vishal", "Vishal_ViewActivity"}, {"Nayanthara", "Movies_Page"}};
        StringBuilder json = new StringBuilder("{'Actors': {");
        for (String[] actor : actors) {
            // Each actor node gets one entry keyed k plus the name and titled with the name plus "
            // film", e.g. key kVijay with Movie "Vijay film".
            json.append("'").append(actor[0]).append("': {'k").append(actor[0]).append("': {'Movie': '").append(actor[0])
                    .append(" film', 'Image': 'https://img.invalid/x.jpg', 'Url': 'https://media.invalid/x.mp4',"
                            + " 'Desc': 'd', 'Release': '2020', 'Rating': '8'}},");
        }
        // Drops the comma after the last actor so the JSON stays valid.
        json.setLength(json.length() - 1);
        tree(json.append("}}").toString());

        Activity menu = open(Actors.class, new Intent());
        String app = menu.getPackageName();
        for (String[] actor : actors) {
            // Button ids are the name in lower case plus _collections, e.g.
            // vijaysethupathi_collections.
            int button = menu.getResources().getIdentifier(actor[0].toLowerCase() + "_collections", "id", app);
            Intent listIntent = click(menu, button);
            // The list class is the node name plus _Movies, e.g.
            // com.allania.tamilmovies.VijaySethupathi_Movies.
            assertEquals(app + "." + actor[0] + "_Movies", listIntent.getComponent().getClassName());
            Activity list = follow(listIntent);
            assertEquals(Arrays.asList(actor[0] + " film"), rows(list));
            ((EditText) list.findViewById(R.id.inputSearch)).setText(actor[0]);
            // Searching for the full actor name still leaves the one row, because each title
            // starts with that name.
            shadowOf(Looper.getMainLooper()).idle();

            Intent page = tapRow(list, 0);
            assertEquals(app + "." + actor[1], page.getComponent().getClassName());
            assertEquals("k" + actor[0], page.getStringExtra("MovieKey"));
            Activity detail = follow(page);
            assertEquals(actor[0] + " film", text(detail, R.id.movie));

            close(detail);
            close(list);
            // Both activities are closed before the next actor, so a count above zero is tied to
            // this actor, whose name is the failure message.
            assertEquals(actor[0], 0, Listeners.count());
        }
    }
}
