/*
 * Shows the second movie screen in the chain and sends the user on to NextPage_2. It initialises
 * the ATSDK ad SDK, shows an interstitial if one is cached or else requests one, and puts the
 * MovieName extra into the title view. It also offers a plain-text share and a download button.
 * The order inside onCreate matters: the layout is set before findViewById, and the SDK is
 * initialised before the interstitial exists. The download button does not download anything
 * itself; it forwards UrlKey and MovieName to NextPage_2.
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

public class NextPage_1 extends AppCompatActivity {

    TextView textView, desc, release, rating, movieName;
    DatabaseReference ref, DataRef;
    Button share;
    private ImageView imageView, imageUrl;
    StorageReference StorageRef;
    private TextView size;
    Button play, download;
    private InterstitialAd mInterstitialAd;
    private final String TAG="NextPage_1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nextpage1);

        // Repeated on every visit to this page, and required before the ATInterstitial is created
        // below.
        ATSDK.init(getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_KEY");
        ATSDK.setNetworkLogDebug(true);
        Log.i(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName());
        ATSDK.integrationChecking(getApplicationContext());
        // The callback receives the device info asynchronously and only logs it under this page's
        // tag.
        ATSDK.testModeDeviceInfo(this, new DeviceInfoCallback() {
            @Override
            public void deviceInfo(String s) {
                Log.i(TAG, "deviceInfo: " + s);
            }
        });

        // Final because the listener's onInterstitialAdClose calls load() on it. It is a local
        // that hides the same-named field rather than setting it.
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

            // Reloading after a close keeps an ad available if isAdReady is checked again on this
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

        // A load that completes after this check is only logged, not shown, so the user sees an ad
        // here only when one was ready at creation time.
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
        // Final so the download listener can pass it on. It is null when the launching intent had
        // no MovieName, and that null is displayed and forwarded as is.
        final String MovieName = getIntent().getStringExtra("MovieName");
        movieName.setText(MovieName);

        //share button
        share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);

                intent.setType("text/plain");
                // Only the share_subject resource text is sent, with the MIME type set to plain
                // text.
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_subject));

                getIntent().getStringExtra("ImageUrl");

                startActivity(Intent.createChooser(intent, getString(R.string.share_using)));

            }
        });

        download = findViewById(R.id.download);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Taken from this screen's own launching intent when the button is pressed, so a
                // missing UrlKey becomes null.
                String UrlKey = getIntent().getStringExtra("UrlKey");

                // Uses the activity itself as the context for the explicit intent to NextPage_2.
                Intent intent = new Intent(NextPage_1.this, NextPage_2.class);
                intent.putExtra("UrlKey", UrlKey).toString();
                intent.putExtra("MovieName", MovieName).toString();
                startActivity(intent);
            }
        });
    }
}
