/*
 * Reads the url and title extras once in onCreate and shares them, as final locals, with two click
 * handlers. One forwards the url to Play, and the other queues it with the system DownloadManager,
 * titled with the movie name. Only the title view is kept as a field, and nothing follows the
 * queued download afterwards.
 */
package com.allania.tamilmovies;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Last page of the chain: shows "MovieName"; play opens Play with "UrlKey", download hands
 * "UrlKey" to the system DownloadManager under the movie's name.
 */
public class Download extends AppCompatActivity {

    TextView movieName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloadmovie);

        // These are captured as final locals so the anonymous click listeners below can use them
        // on every click.
        final String UrlKey = getIntent().getStringExtra("UrlKey");
        final String MovieName = getIntent().getStringExtra("MovieName");

        movieName = findViewById(R.id.movieName);
        movieName.setText(MovieName);

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Play.class);
                intent.putExtra("UrlKey", UrlKey);
                startActivity(intent);
            }
        });

        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the title is set on the request, so every other request setting stays at
                // the DownloadManager defaults.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(UrlKey));
                request.setTitle(MovieName);
                ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
            }
        });
    }
}
