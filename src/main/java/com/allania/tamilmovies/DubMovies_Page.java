/*
 * Shows one DubMovies record, chosen by the "MovieKey" extra, and leads on to NextPage. onCreate
 * sets up the TopOn interstitial as the list screen does, then attaches a value listener to
 * DubMovies/<key>. Each snapshot fills the poster and title and rebinds the continue button with
 * that snapshot's Url and Movie. onDestroy removes the listener through DataRef, which points at
 * the same path the listener was added to.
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

public class DubMovies_Page extends AppCompatActivity {

    TextView textView;
    private ImageView imageView;

    Button next;

    TextView desc;
    TextView rating;
    TextView release;
    Button download;

    /**
     * ref is the DubMovies node; DataRef is the chosen record inside it and is kept so onDestroy
     * can detach listener.
     */
    DatabaseReference ref,DataRef;
    ValueEventListener listener;
    StorageReference StorageRef;

    private InterstitialAd mInterstitialAd;

    //TopOn
    private final String TAG = "DubMovies_Page";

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

        ref = FirebaseDatabase.getInstance().getReference().child("DubMovies");

        // The caller must pass this key, because it is handed straight to child() to build the
        // record's references.
        String movieKey = getIntent().getStringExtra("MovieKey");
        DataRef = FirebaseDatabase.getInstance().getReference().child("DubMovies").child(movieKey);
        StorageRef= FirebaseStorage.getInstance().getReference().child("CarImage").child(movieKey+".jpg");

        // Fires once with the current value and again on every later change to this record, until
        // it is removed in onDestroy.
        listener = ref.child(movieKey).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // If the record does not exist, the screen stays empty and the continue button
                // gets no click handler.
                if (dataSnapshot.exists()){

                    // Movie, Image and Url must all be present: getValue() returns null for a
                    // missing child, and calling toString() on that throws.
                    final String MovieName =dataSnapshot.child("Movie").getValue().toString();
                    String ImageUrl=dataSnapshot.child("Image").getValue().toString();

                    Picasso.get().load(ImageUrl).placeholder(R.drawable.progress_animation).into(imageView);
                    textView.setText(MovieName);

                    final String Url=dataSnapshot.child("Url").getValue().toString();

                    // The click handler is replaced on each data change, so a tap always uses the
                    // Url and title from the latest snapshot.
                    next=findViewById(R.id.conti);
                    next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // NextPage receives the record's Url as "UrlKey" and its title as
                            // "MovieName".
                            Intent intent = new Intent(getApplicationContext(),NextPage.class);
                            intent.putExtra("UrlKey",Url).toString();
                            intent.putExtra("MovieName",MovieName).toString();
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
        // Removes listener through DataRef, which names the same DubMovies/<key> path the listener
        // was registered on.
        DataRef.removeEventListener(listener);
    }
}
