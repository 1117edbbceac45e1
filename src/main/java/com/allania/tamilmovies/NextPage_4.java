/*
 * Shows the fifth movie screen and forwards the user to NextPage_5. onCreate sets the layout,
 * initialises the ATSDK ad SDK, and either shows a ready interstitial or starts loading one. It
 * fills the title from the MovieName extra and attaches share and continue buttons. The ordering
 * rules are the same as elsewhere: layout before findViewById, SDK init before the interstitial.
 * The continue button copies UrlKey and MovieName into the intent for NextPage_5, so the two
 * values keep moving along the chain.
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

public class NextPage_4 extends AppCompatActivity {

    TextView textView, desc, release, rating, movieName;
    DatabaseReference ref, DataRef;
    Button share,conti,download;
    private ImageView imageView, imageUrl;
    StorageReference StorageRef;
    private TextView size;
    private InterstitialAd mInterstitialAd;
    private final String TAG="NextPage_4";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nextpage4);

        // Executed on every creation of this page, before the interstitial is constructed.
        ATSDK.init(getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_KEY");
        ATSDK.setNetworkLogDebug(true);
        Log.i(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName());
        ATSDK.integrationChecking(getApplicationContext());
        // The device info arrives asynchronously in deviceInfo and is just written to the log.
        ATSDK.testModeDeviceInfo(this, new DeviceInfoCallback() {
            @Override
            public void deviceInfo(String s) {
                Log.i(TAG, "deviceInfo: " + s);
            }
        });

        // Final so the listener can reload it once an ad is closed. This local shadows the
        // same-named field, which stays unset.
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

            // Requesting another ad on close keeps one available for a later isAdReady call on
            // this object.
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

        // Only a cached ad is shown. A load started here finishes in onInterstitialAdLoaded, which
        // only logs, so that ad does not appear on this screen.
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
        // Final so the continue listener can forward it. It is null when the extra is absent, and
        // it reaches both setText and the next intent unchanged.
        final String MovieName = getIntent().getStringExtra("MovieName");
        movieName.setText(MovieName);

        //share button
        share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);

                intent.setType("text/plain");
                // The share text is just the share_subject string resource.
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
                // Taken at click time from this screen's launching intent, so it is null if the
                // previous page sent none.
                String UrlKey = getIntent().getStringExtra("UrlKey");
                Intent intent = new Intent(getApplicationContext(), NextPage_5.class);
                intent.putExtra("UrlKey", UrlKey).toString();
                intent.putExtra("MovieName", MovieName).toString();
                startActivity(intent);
            }
        });
    }
}
