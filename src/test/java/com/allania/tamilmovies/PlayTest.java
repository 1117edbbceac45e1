/*
 * Checks Download and Play under Robolectric. The download screen forwards the url to Play and
 * queues one DownloadManager request. Play loads the url into a player and keeps the playback
 * position across a rotation. It reports a missing url or an unplayable file with a toast.
 */
package com.allania.tamilmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

public class PlayTest extends AppTestBase {

    /**
     * The host is in the reserved .invalid domain, which never resolves, so no real server is
     * reached.
     */
    static final String URL = "https://media.invalid/kaithi.mp4";

    @Test
    public void downloadPlaysAndEnqueuesTheUrl() throws Exception {
        Activity download = open(Download.class, new Intent().putExtra("UrlKey", URL).putExtra("MovieName", "Kaithi"));
        assertEquals("Kaithi", text(download, R.id.movieName));

        Intent play = click(download, R.id.play);
        assertEquals(Play.class.getName(), play.getComponent().getClassName());
        assertEquals(URL, play.getStringExtra("UrlKey"));

        // The returned intent is not needed; the effect is read back from the DownloadManager.
        click(download, R.id.download);
        // An unfiltered query returns every queued request, so a count of one means a single click
        // queued a single download.
        Cursor requests = ((DownloadManager) download.getSystemService(Activity.DOWNLOAD_SERVICE)).query(new DownloadManager.Query());
        assertEquals(1, requests.getCount());
        requests.moveToFirst();
        assertEquals(URL, requests.getString(requests.getColumnIndex(DownloadManager.COLUMN_URI)));
        assertEquals("Kaithi", requests.getString(requests.getColumnIndex(DownloadManager.COLUMN_TITLE)));
    }

    @Test
    public void playBuffersTheUrlWithTheProgressBarShown() {
        Activity play = open(Play.class, new Intent().putExtra("UrlKey", URL));
        Player player = ((PlayerView) play.findViewById(R.id.exoplayer)).getPlayer();
        assertEquals(Uri.parse(URL), player.getCurrentMediaItem().localConfiguration.uri);
        // Read right after setup, the player has not finished loading and is still buffering.
        assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
        assertEquals(View.VISIBLE, play.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void aRotationReleasesThePlayerAndKeepsItsPosition() {
        // Built directly rather than through open, because recreate needs the controller.
        ActivityController<Play> controller = Robolectric.buildActivity(Play.class, new Intent().putExtra("UrlKey", URL)).setup();
        Player before = ((PlayerView) controller.get().findViewById(R.id.exoplayer)).getPlayer();
        // Seeking to 5000 ms gives a known position to look for after recreate.
        before.seekTo(5000);

        controller.recreate();
        // STATE_IDLE on the old player shows it was released when the activity was recreated.
        assertEquals(Player.STATE_IDLE, before.getPlaybackState());
        assertEquals(5000, ((PlayerView) controller.get().findViewById(R.id.exoplayer)).getPlayer().getCurrentPosition());
    }

    @Test
    public void playWithoutUrlToastsAndFinishes() {
        // Only create is run, because the activity already finishes in onCreate when no url is
        // given.
        Play play = Robolectric.buildActivity(Play.class, new Intent()).create().get();
        assertEquals("Invalid or missing video URL!", ShadowToast.getTextOfLatestToast());
        assertTrue(play.isFinishing());
    }

    @Test
    public void aUrlThatCannotPlayEndsInAPlaybackErrorToast() throws Exception {
        // A real file with text content gives the player a url it can open but not decode.
        File notAMovie = folder.newFile("notes.mp4");
        Files.write(notAMovie.toPath(), "not a movie".getBytes(StandardCharsets.UTF_8));
        open(Play.class, new Intent().putExtra("UrlKey", Uri.fromFile(notAMovie).toString()));
        // Polls up to 100 times at 20 ms, about 2 seconds in all. Both the real sleep and the
        // looper idle are needed, because the player works on its own thread and posts the error
        // back to the main looper.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Playback error: "));
    }
}
