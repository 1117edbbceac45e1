/*
 * Shows the full details of one Actors/JayamRavi record, chosen by the "MovieKey" extra, with
 * share and continue actions. onCreate starts the TopOn interstitial, then listens to the record.
 * Every snapshot fills the poster, title, description, release and rating, and rebinds the share
 * button and the continue button to NextPage with that snapshot's values. onDestroy removes the
 * listener through DataRef, which names the same path.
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

public class JayamRavi_ViewActivity extends AppCompatActivity {

    TextView textView;
    private ImageView imageView;

    TextView description;
    TextView rating;
    TextView release;
    Button conti;
    Button download;
    Button share;

    /**
     * ref is the Actors/JayamRavi node; DataRef is the chosen record inside it and is kept so
     * onDestroy can detach listener.
     */
    DatabaseReference ref,DataRef;
    ValueEventListener listener;
    StorageReference StorageRef;

    private InterstitialAd mInterstitialAd;

    private final String TAG = "JayamRavi_ViewActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moviepage);

        ATSDK.init(getApplicationContext(), "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");
        ATSDK.setNetworkLogDebug(true);
        Log.i(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName());
        ATSDK.integrationChecking(getApplicationContext());
        ATSDK.testModeDeviceInfo(this, new DeviceInfoCallback() {
            @Override
            public void deviceInfo(String s) {
                Log.i(TAG, "deviceInfo: " + s);
            }
        });


        // A new interstitial object is built on each onCreate, and its listener reloads it after
        // every close.
        final ATInterstitial mInterstitialAd = new ATInterstitial(this, "YOUR_TOPON_PLACEMENT_ID");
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
                //Called when interstitial show.
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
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
        // Shows the ad only if one is already cached; otherwise it starts a load whose outcome is
        // only logged.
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

        // child() accepts a slash-separated path, so this reaches the JayamRavi node inside
        // Actors.
        ref = FirebaseDatabase.getInstance().getReference().child("Actors/JayamRavi");

        // The list screen must pass this key, because it is handed straight to child() to build
        // both references.
        String movieKey = getIntent().getStringExtra("MovieKey");
        DataRef = FirebaseDatabase.getInstance().getReference().child("Actors/JayamRavi").child(movieKey);
        StorageRef= FirebaseStorage.getInstance().getReference().child("CarImage").child(movieKey+".jpg");

        // Fires once with the current value and again on every later change to the record, until
        // it is removed in onDestroy.
        listener = ref.child(movieKey).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // If the record is missing, no fields are filled and neither the share nor the
                // continue button gets a click handler.
                if (dataSnapshot.exists()){

                    // All six children (Movie, Image, Desc, Release, Rating and Url) must exist,
                    // because getValue() returns null for a missing child and toString() on null
                    // throws.
                    final String MovieName =dataSnapshot.child("Movie").getValue().toString();
                    final String ImageUrl=dataSnapshot.child("Image").getValue().toString();
                    final String movie_desc=dataSnapshot.child("Desc").getValue().toString();
                    final String movie_release=dataSnapshot.child("Release").getValue().toString();
                    final String movie_rating=dataSnapshot.child("Rating").getValue().toString();

                    Picasso.get().load(ImageUrl).placeholder(R.drawable.progress_animation).into(imageView);
                    textView.setText(MovieName);
                    description.setText(movie_desc);
                    release.setText(movie_release);
                    rating.setText(movie_rating);


                    // Both handlers are rebound on every snapshot, so they capture that snapshot's
                    // title, image URL and link.
                    share=findViewById(R.id.share);
                    share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // ACTION_SEND with text/plain offers any app that accepts shared text.
                            // The shared text is the share_subject string resource, and the image
                            // URL is attached under the extra "ImageUrl".
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_subject));
                            shareIntent.putExtra("ImageUrl",ImageUrl).toString();
                            // createChooser shows the picker titled with share_using each time,
                            // rather than using a remembered default app.
                            startActivity(Intent.createChooser(shareIntent,getString(R.string.share_using)));
                        }
                    });


                    final String Url=dataSnapshot.child("Url").getValue().toString();

                    conti=findViewById(R.id.conti);
                    conti.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // NextPage receives Url as "UrlKey", the title as "MovieName" and the
                            // poster URL as "ImageUrl".
                            Intent intent = new Intent(getApplicationContext(),NextPage.class);
                            intent.putExtra("UrlKey",Url).toString();
                            intent.putExtra("MovieName",MovieName).toString();
                            intent.putExtra("ImageUrl",ImageUrl).toString();
                            startActivity(intent);
                        }
                    });


                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A cancelled read, such as one refused by database rules, is shown to the user as
                // a long toast with the error message.
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes listener through DataRef, which names the same Actors/JayamRavi/<key> path the
        // listener was registered on.
        DataRef.removeEventListener(listener);
    }
}
