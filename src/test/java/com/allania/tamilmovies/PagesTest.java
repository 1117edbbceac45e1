/*
 * Checks the detail page and the chain of pages after it. A known key fills every view and
 * continues to NextPage with the url, title and image url. An unknown key leaves the page blank,
 * with buttons that start nothing. The url and title then pass unchanged through NextPage to
 * NextPage_5 and on to Download. Every step must also offer sharing through the system chooser.
 */
package com.allania.tamilmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

public class PagesTest extends AppTestBase {

    /**
     * One entry, m1, under TamilMovies, holding every child that Movies_Page reads.
     */
    static final String TREE = "{'TamilMovies': {'m1': {'Movie': 'Kaithi', 'Image': 'https://img.invalid/k.jpg',"
            + " 'Url': 'https://media.invalid/k.mp4', 'Desc': 'One night', 'Release': '2019', 'Rating': '8.4'}}}";

    /**
     * Without a fixed node, Movies_Page needs both extras, just as a list sends them.
     */
    static Intent page(String node, String key) {
        return new Intent().putExtra("Node", node).putExtra("MovieKey", key);
    }

    /** The share button starts the chooser, titled share_using, over the share_subject text. */
    static void assertShares(Activity activity) {
        Intent chooser = click(activity, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_using), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The send intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void detailPageShowsTheEntryAndContinuesToNextPage() throws Exception {
        tree(TREE);
        Activity page = open(Movies_Page.class, page("TamilMovies", "m1"));
        assertEquals("Kaithi", text(page, R.id.movie));
        assertEquals("One night", text(page, R.id.desc));
        assertEquals("2019", text(page, R.id.release));
        assertEquals("8.4", text(page, R.id.rating));
        assertShares(page);

        Intent next = click(page, R.id.conti);
        assertEquals(NextPage.class.getName(), next.getComponent().getClassName());
        assertEquals("https://media.invalid/k.mp4", next.getStringExtra("UrlKey"));
        assertEquals("Kaithi", next.getStringExtra("MovieName"));
        assertEquals("https://img.invalid/k.jpg", next.getStringExtra("ImageUrl"));
    }

    @Test
    public void aKeyNotInTheTreeLeavesThePageUnfilled() throws Exception {
        tree(TREE);
        Activity page = open(Movies_Page.class, page("TamilMovies", "gone"));
        // The title stays empty because no snapshot existed to bind.
        assertEquals("", text(page, R.id.movie));
        // click returns null because no listener was ever attached to conti or share.
        assertNull(click(page, R.id.conti));
        assertNull(click(page, R.id.share));
    }

    @Test
    public void theChainCarriesUrlAndNameToDownload() throws Exception {
        // The starting intent carries the extras Movies_Page sends to NextPage, except ImageUrl.
        Intent intent = new Intent().putExtra("UrlKey", "https://media.invalid/k.mp4").putExtra("MovieName", "Kaithi");
        Class<?>[] chain = {NextPage.class, NextPage_1.class, NextPage_2.class, NextPage_3.class, NextPage_4.class,
                NextPage_5.class, Download.class};
        // follow needs an explicit component, so the first class is set by name.
        intent.setClassName("com.allania.tamilmovies", chain[0].getName());
        for (int i = 1; i < chain.length; i++) {
            Activity step = follow(intent);
            assertEquals("Kaithi", text(step, R.id.movieName));
            assertShares(step);
            // NextPage_1 moves on through its download button; every other step moves on through
            // conti.
            intent = click(step, step instanceof NextPage_1 ? R.id.download : R.id.conti);
            assertEquals(chain[i].getName(), intent.getComponent().getClassName());
            assertEquals("https://media.invalid/k.mp4", intent.getStringExtra("UrlKey"));
            assertEquals("Kaithi", intent.getStringExtra("MovieName"));
        }
        // The loop stops before the last class, so Download is opened here and only its title is
        // checked.
        assertEquals("Kaithi", text(follow(intent), R.id.movieName));
    }
}
