/*
 * Starts the ATSDK interstitial, then shows one record and keeps it current. onCreate initialises
 * the SDK and loads or shows the ad, binds the layout's views, and adds a value listener at
 * Actors/Vikram/<MovieKey>. Each snapshot refills the image and texts and re-creates the share and
 * continue handlers with the fresh values, so this code wires the buttons only once the first
 * existing snapshot arrives. onDestroy removes the listener through DataRef, which names the same
 * path the listener was added at.
 */
package com.allania.tamilmovies;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.Picasso;


/**
 * Detail screen for one record under Actors/Vikram, chosen by the "MovieKey" intent extra, which
 * holds that record's database key.
 */
public class Vikram_ViewActivity extends AppCompatActivity {
    private ImageView imageView;
    TextView textView,description, release,rating;
    Button conti,download,share;

    DatabaseReference ref,DataRef;
    ValueEventListener listener;
    StorageReference StorageRef;
    private InterstitialAd mInterstitialAd;

    private final String TAG = "Vikram_ViewActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moviepage);

        // The SDK is initialised before the ATInterstitial below is created; the debug logging,
        // version log and integration check are diagnostic steps.
        ATSDK.init(getApplicationContext(), "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");
        ATSDK.setNetworkLogDebug(true);
        Log.i(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName());
        ATSDK.integrationChecking(getApplicationContext());
        // The test-mode device info comes back through a callback that only logs it.
        ATSDK.testModeDeviceInfo(this, new DeviceInfoCallback() {
            @Override
            public void deviceInfo(String deviceInfo) {
                Log.i(TAG, "deviceInfo: " + deviceInfo);
            }
        });
        // The listener below captures this final local, so its close handler can reload this same
        // instance.
        final ATInterstitial mInterstitialAd = new ATInterstitial(this, "YOUR_TOPON_PLACEMENT_ID");
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                //Called when Interstitial Ad is loaded successfully
                Log.i(TAG, "onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                //Called when Interstitial Ad failed to load
                Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                //Called when Interstitial Ad is clicked
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                //Called when Interstitial Ad is shown
            }

            // Reloading after close keeps another ad loading for this instance once the shown one
            // is dismissed.
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                //Called when Interstitial Ad is closed
                mInterstitialAd.load();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                //Called when playing Interstitial Ad starts
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                //Called when playing Interstitial Ad ends
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                //Called when playing Interstitial Ad fails
                Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
            }
        });
        // An ad that is already ready is shown straight away; otherwise load() starts, and since
        // onInterstitialAdLoaded only logs, an ad that finishes loading is not shown during this
        // visit.
        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(this);
        } else {
            mInterstitialAd.load();
        }
        imageView=findViewById(R.id.image);
        textView=findViewById(R.id.movie);
        description=findViewById(R.id.desc);
        release=findViewById(R.id.release);
        rating=findViewById(R.id.rating);

        // ref is the actor's list node; the record itself is reached below through
        // ref.child(movieKey).
        ref= FirebaseDatabase.getInstance().getReference().child("Actors/Vikram");

        // The key is used unchanged as a path segment: for a key k, the database path is
        // Actors/Vikram/k and the storage path is CarImage/k.jpg.
        String movieKey = getIntent().getStringExtra("MovieKey");


        // DataRef names the same path as ref.child(movieKey), and onDestroy uses it to remove the
        // listener.
        DataRef= FirebaseDatabase.getInstance().getReference().child("Actors/Vikram").child(movieKey);
        StorageRef= FirebaseStorage.getInstance().getReference().child("CarImage").child(movieKey + ".jpg");
        // The listener fires once with the current data and again after every change to the
        // record, until onDestroy removes it.
        listener = ref.child(movieKey).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // For a key with no record, the views keep their layout defaults and this code
                // sets no click handlers.
                if (dataSnapshot.exists()) {

                    // Each value is taken in its string form whatever type is stored, so a numeric
                    // Rating of 4.5 appears as "4.5".
                    final String MovieName = dataSnapshot.child("Movie").getValue().toString();
                    final String ImageUrl = dataSnapshot.child("Image").getValue().toString();
                    final String Desc = dataSnapshot.child("Desc").getValue().toString();
                    final String Release = dataSnapshot.child("Release").getValue().toString();
                    final String Rating = dataSnapshot.child("Rating").getValue().toString();
                    // The placeholder animation stays in imageView until Picasso has fetched
                    // ImageUrl.
                    Picasso.get().load(ImageUrl).placeholder(R.drawable.progress_animation).into(imageView);
                    textView.setText(MovieName);
                    description.setText(Desc);
                    release.setText(Release);
                    rating.setText(Rating);
                    // The handlers are set inside onDataChange so they close over this snapshot's
                    // values; a later change replaces them with handlers holding the new ones.
                    share = findViewById(R.id.share);

                    share.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            // The chooser offers the share_subject string as plain text; ImageUrl
                            // goes into the same intent under its own extra key.
                            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_subject));
                            sharingIntent.putExtra("ImageUrl", ImageUrl).toString();
                            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_using)));

                        }
                    });
                    // Url is needed only by the continue button, so it is read just before that
                    // button is wired.
                    final String Url = dataSnapshot.child("Url").getValue().toString();
                    conti = findViewById(R.id.conti);

                    conti.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            // UrlKey, MovieName and ImageUrl are the extra names handed to
                            // NextPage; renaming one here needs the same change where NextPage
                            // reads it.
                            Intent intentP = new Intent(getApplicationContext(), NextPage.class);
                            intentP.putExtra("UrlKey", Url).toString();
                            intentP.putExtra("MovieName", MovieName).toString();
                            intentP.putExtra("ImageUrl", ImageUrl).toString();
                            startActivity(intentP);
                        }
                    });


                }

            }

            // A failed read, such as denied permission, only shows the error message in a long
            // toast; the views are left as they were.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Removing the listener stops updates for this record from arriving after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DataRef.removeEventListener(listener);
    }
}
