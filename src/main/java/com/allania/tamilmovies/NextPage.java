/*
 * Shows one movie screen and sends the user on to the next one. It starts the ATSDK ad SDK, tries
 * to show an interstitial, and displays the movie name from the launching intent. It also offers a
 * share button and a continue button. All of this runs in onCreate, which must call setContentView
 * before the view lookups and ATSDK.init before the interstitial is built. Continue copies the
 * UrlKey and MovieName extras into an intent for NextPage_1, so the next page receives the same
 * two values.
 */
package com.allania.tamilmovies;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.StorageReference;

public class NextPage extends AppCompatActivity {

    TextView textView, desc, release, rating, movieName;
    DatabaseReference ref, DataRef;
    Button share,next;
    private ImageView imageView, imageUrl;
    StorageReference StorageRef;
    private TextView size;
    private InterstitialAd mInterstitialAd;
    private final String TAG="NextPage";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nextpage);

        // Runs on every creation of this screen, and must come before the ATInterstitial below is
        // constructed.
        ATSDK.init(getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_KEY");
        ATSDK.setNetworkLogDebug(true);
        Log.i(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName());
        ATSDK.integrationChecking(getApplicationContext());
        // The device info is delivered later through this callback, which only writes it to the
        // log.
        ATSDK.testModeDeviceInfo(this, new DeviceInfoCallback() {
            @Override
            public void deviceInfo(String s) {
                Log.i(TAG, "deviceInfo: " + s);
            }
        });

        // Declared final so the anonymous listener can capture it and call load() again. This
        // local is separate from the field with the same name, which is not assigned here.
        final ATInterstitial mInterstitialAd = new ATInterstitial(this, "YOUR_PLACEMENT_ID");



        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Log.i(TAG, "onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }

            // Requesting a fresh ad once one is dismissed gives the next isAdReady check on this
            // object something to show.
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Load next interstitial ad.
                mInterstitialAd.load();

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
            }
        });

        // An ad appears only if one is already cached when the screen opens. Otherwise a load
        // starts, and since onInterstitialAdLoaded just logs, an ad that finishes loading later is
        // not shown on this visit.
        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(this);
        } else {
            mInterstitialAd.load();
        }


        imageView = findViewById(R.id.image);
        textView = findViewById(R.id.movie);
        desc = findViewById(R.id.desc);
        release = findViewById(R.id.release);
        rating = findViewById(R.id.rating);
        ref = FirebaseDatabase.getInstance().getReference().child("DubMovies");

        movieName = findViewById(R.id.movieName);
        // Final so the click listener can forward it. getStringExtra returns null when the extra
        // is absent, and that null goes to setText and on to the next page unchanged.
        final String MovieName = getIntent().getStringExtra("MovieName");
        movieName.setText(MovieName);

        //share button
        share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);

                intent.setType("text/plain");
                // The shared text is only the share_subject string resource, with no extra from
                // the intent added.
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_subject));

                getIntent().getStringExtra("ImageUrl");

                startActivity(Intent.createChooser(intent, getString(R.string.share_using)));

            }
        });

        next = findViewById(R.id.conti);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Read at click time from the intent that started this screen, so it is null if
                // the caller sent no UrlKey.
                String UrlKey = getIntent().getStringExtra("UrlKey");
                Intent intent = new Intent(getApplicationContext(), NextPage_1.class);
                intent.putExtra("UrlKey", UrlKey).toString();
                intent.putExtra("MovieName", MovieName).toString();
                startActivity(intent);
            }
        });
    }
}
