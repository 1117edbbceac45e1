package com.allania.tamilmovies;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Full-screen ExoPlayer for the stream URL in "UrlKey"; keeps the window and position across pause
 * and resume.
 */
public class Play extends AppCompatActivity {

    private PlayerView playerView;
    private ExoPlayer player;

    private ProgressBar progressBar;
    private String videoUrl; // Stream URL passed in the intent
    /**
     * INDEX_UNSET means nothing has been saved yet, so the first onResume does not seek.
     */
    private int mResumeWindow = C.INDEX_UNSET; // Use C.INDEX_UNSET for consistency with ExoPlayer API.
    private long mResumePosition = C.TIME_UNSET; // Use C.TIME_UNSET for consistency with ExoPlayer API.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.play);

        playerView = findViewById(R.id.exoplayer);
        progressBar = findViewById(R.id.progress_bar);

        // Initialize videoUrl with the intent extra
        videoUrl = getIntent().getStringExtra("UrlKey");
        if (savedInstanceState != null) {
            // A recreated screen (a rotation) goes on where the last one paused.
            mResumeWindow = savedInstanceState.getInt("ResumeWindow", C.INDEX_UNSET);
            mResumePosition = savedInstanceState.getLong("ResumePosition", C.TIME_UNSET);
        }

        // Ensure videoUrl is valid and proceed with initialization
        if (videoUrl != null && !videoUrl.isEmpty()) {
            initializePlayer();
        } else {
            // Handle empty or invalid videoUrl, for example, show an error message
            Toast.makeText(this, "Invalid or missing video URL!", Toast.LENGTH_LONG).show();
            // finish() inside onCreate skips onStart and onResume, so initializePlayer never runs
            // with a missing URL.
            finish(); // Close the activity
        }
    }

    /**
     * Builds a new player on each call; runs from onCreate, and from onResume only after
     * closePlayer has set player to null.
     */
    private void initializePlayer() {
        // Create ExoPlayer instance and set controls
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);

        // Use the initialized videoUrl instead of getIntent()
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);

        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Show progress bar when buffering starts
                if (playbackState == Player.STATE_BUFFERING) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    // Hide progress bar when video is ready
                    progressBar.setVisibility(View.GONE);
                } else if (playbackState == Player.STATE_ENDED) {
                    // INVISIBLE, unlike GONE above, keeps the bar's layout space.
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // Show error message and keep progress bar visible
                progressBar.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Playback error: " + error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Saved so a player rebuilt in onResume can seek back; pause() clears playWhenReady,
            // and onResume does not set it again.
            mResumeWindow = player.getCurrentWindowIndex();
            mResumePosition = player.getCurrentPosition();
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player == null) {
            initializePlayer();
        }
        if (mResumeWindow != C.INDEX_UNSET) {
            player.seekTo(mResumeWindow, mResumePosition);
        }
    }

    private void closePlayer() {
        if (player != null) {
            // Release, then null the field so onPause skips it and onResume builds a fresh player.
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("ResumeWindow", mResumeWindow);
        outState.putLong("ResumePosition", mResumePosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closePlayer();
    }

    @Override
    public void onBackPressed() {
        // Releasing first stops playback at once; the following onPause then finds no player and
        // saves no position.
        closePlayer(); // Stop the player before closing
        finish();
    }
}
