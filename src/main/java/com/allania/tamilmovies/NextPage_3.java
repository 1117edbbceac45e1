/*
 * Shows the fourth movie screen and moves the user on to NextPage_4. onCreate initialises the
 * ATSDK ad SDK, then shows a cached interstitial or requests one. It puts the MovieName extra into
 * the title view and attaches share and continue handlers. setContentView must precede the view
 * lookups, and ATSDK.init must precede the interstitial. Continue passes UrlKey and MovieName
 * unchanged to NextPage_4, keeping the two values the chain started with.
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

public class NextPage_3 extends AppCompatActivity {

    TextView textView, desc, release, rating, movieName;
    DatabaseReference ref, DataRef;
    Button share,conti,download;
    private ImageView imageView, imageUrl;
    StorageReference StorageRef;
    private TextView size;
    private InterstitialAd mInterstitialAd;
    private final String TAG="NextPage_3";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nextpage3);

        // Runs on each creation of this page and must come before the ATInterstitial is made.
        ATSDK.init(getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_KEY");
        ATSDK.setNetworkLogDebug(true);
        Log.i(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName());
        ATSDK.integrationChecking(getApplicationContext());
        // Device info comes back later through deviceInfo and is only logged.
        ATSDK.testModeDeviceInfo(this, new DeviceInfoCallback() {
            @Override
            public void deviceInfo(String s) {
                Log.i(TAG, "deviceInfo: " + s);
            }
        });

        // Final so onInterstitialAdClose can call load() on it. It is a separate local from the
        // field named the same.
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

            // Loading again after a close leaves an ad ready for any later isAdReady check on this
            // instance.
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

        // An ad shows here only when one was cached before this line runs. Otherwise the load it
        // starts ends in onInterstitialAdLoaded, which only logs, so the ad is not displayed on
        // this visit.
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
        // Final for use inside the continue listener. A missing extra yields null, which is set on
        // the view and forwarded unchanged.
        final String MovieName = getIntent().getStringExtra("MovieName");
        movieName.setText(MovieName);

        //share button
        share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);

                intent.setType("text/plain");
                // Only the share_subject resource text goes into the share, as plain text.
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_subject));

                getIntent().getStringExtra("ImageUrl");

                startActivity(Intent.createChooser(intent, getString(R.string.share_using)));

            }
        });

        conti = findViewById(R.id.conti);
        conti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Read from this screen's launching intent at the moment of the click, so it is
                // null if none was passed.
                String UrlKey = getIntent().getStringExtra("UrlKey");
                Intent intent = new Intent(getApplicationContext(), NextPage_4.class);
                intent.putExtra("UrlKey", UrlKey).toString();
                intent.putExtra("MovieName", MovieName).toString();
                startActivity(intent);
            }
        });
    }
}
