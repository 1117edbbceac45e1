/*
 * Builds a movie detail screen that shows the title passed in by the launching screen, starts an
 * interstitial ad, and offers a share button and a continue button. In onCreate, the ad SDK is set
 * up first, then an interstitial is created, wired to a listener, and either shown at once or
 * loaded. After that the views are bound and the click handlers are attached. Continue passes the
 * "UrlKey" and "MovieName" extras it received on to the Download screen.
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

public class NextPage_5 extends AppCompatActivity {
    private final String TAG = NextPage_5.class.getSimpleName();
    private InterstitialAd mInterstitialAd;
    private ImageView imageView;
    private TextView movieName, size;
    DatabaseReference DataRef;
    TextView textView, desc, rating, release;
    private ImageView imageUrl;
    StorageReference StorageRef;
    DatabaseReference ref;
    Button conti, download, share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nextpage5);

        // Initialize ATSDK with configurations
        ATSDK.init(getApplicationContext(), "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");
        // Turns on the SDK's network debug logging and logs its version name, so ad traffic and
        // version show up in logcat.
        ATSDK.setNetworkLogDebug(true);
        Log.i(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName());

        // Check the SDK integration
        ATSDK.integrationChecking(getApplicationContext());

        // Get device information for debugging purposes
        ATSDK.testModeDeviceInfo(this, new DeviceInfoCallback() {
            // The callback only writes the device info string to the log; nothing else uses it.
            @Override
            public void deviceInfo(String deviceInfo) {
                Log.i(TAG, "deviceInfo: " + deviceInfo);
            }
        });

        // Initialize an interstitial ad object
        ATInterstitial mInterstitialAd = new ATInterstitial(this, "YOUR_TOPON_PLACEMENT_ID");

        // Set interstitial ad listener
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // This only logs. Within this file the one show call is the readiness check in
                // onCreate, so a load that finishes later does not display the ad by itself.
                Log.i(TAG, "onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // Handle ad click
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // Handle ad show
            }

            // Closing an ad triggers a fresh load, so a cached ad can be ready for the next
            // readiness check. The call goes to the local interstitial captured by this listener.
            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // Load a new ad when the current one is closed
                mInterstitialAd.load();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
                // Handle video start
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                // Handle video end
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
            }

        });

// Check if the ad is ready to be shown
        if (mInterstitialAd.isAdReady()) {
            // The ad is shown only if it was already cached as ready; otherwise the else branch
            // starts a load.
            mInterstitialAd.show(this);
        } else {
            mInterstitialAd.load();
        }
        imageView = findViewById(R.id.image);
        textView = findViewById(R.id.movie);
        desc = findViewById(R.id.desc);
        release = findViewById(R.id.release);
        rating = findViewById(R.id.rating);
        // Points at the "DubMovies" child of the database root.
        ref =
                FirebaseDatabase.getInstance().getReference().child("DubMovies");
        movieName = findViewById(R.id.movieName);
        // If the launching intent has no "MovieName" extra, this is null and the TextView shows no
        // text.
        String MovieName = getIntent().getStringExtra("MovieName");
        movieName.setText(MovieName);

        share =
                findViewById(R.id.share);

        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends plain text whose body is the share_subject string resource, through a
                // system chooser titled with share_using.
                Intent x = new Intent(android.content.Intent.ACTION_SEND);
                x.setType("text/plain");
                x.putExtra(android.content.Intent.EXTRA_TEXT,
                        getString(R.string.share_subject));
                NextPage_5.this.getIntent().getStringExtra("ImageUrl");
                startActivity(Intent.createChooser(x,
                        getString(R.string.share_using)));
            }
        });
        conti = findViewById(R.id.conti);
        conti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL key is read from this screen's own intent at click time. The name reuses
                // the value read in onCreate, so both extras reach Download exactly as they
                // arrived here, including null when absent.
                String UrlKey = getIntent().getStringExtra("UrlKey");
                Intent intent = new Intent(getApplicationContext(), Download.class);
                intent.putExtra("UrlKey", UrlKey).toString();
                intent.putExtra("MovieName", MovieName).toString();
                startActivity(intent);
            }
        });
    }
}
