/*
 * Lists the records under the DubMovies database node in a vertical RecyclerView and filters them
 * by a title prefix typed into the search box. onCreate starts the TopOn interstitial, wires two
 * header links to MainActivity and TamilMovies__Collections, then calls LoadData with an empty
 * prefix. Every later text change calls LoadData again with the full search text. LoadData
 * replaces the one shared adapter field each time, stopping the old adapter first, and tapping a
 * row opens DubMovies_Page with that row's database key. onDestroy stops whichever adapter is
 * current.
 */
package com.allania.tamilmovies;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

public class DubMovies_Collections extends AppCompatActivity  {
    RecyclerView recyclerView;
    EditText inputSearch;
    FirebaseRecyclerOptions<DubMovies> options;
    /**
     * Only one adapter is live at a time: LoadData stops the previous instance before assigning a
     * new one, and onDestroy stops the last one.
     */
    FirebaseRecyclerAdapter<DubMovies, ViewHolder> adapter;
    /**
     * Points at the DubMovies node, and LoadData builds every query from it, so it must be
     * assigned before the first LoadData call.
     */
    DatabaseReference Dataref;
    TextView home;
    TextView tamilmovies_collections;
    private final String TAG = "DubMovies_Collections";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moviesall);

        // SDK setup, debug logging and the test-device callback run on every onCreate of this
        // screen, before the interstitial is built.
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
                // Starts a fresh load once a shown ad is dismissed, so a later isAdReady check on
                // this object can succeed.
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
        // Shows an ad only if one is already cached for this placement; otherwise it requests one,
        // whose result arrives in onInterstitialAdLoaded or onInterstitialAdLoadFail.
        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(this);
        } else {
            mInterstitialAd.load();
        }
        // Both header links start a new activity on top of this one without finishing it.
        home=findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.d("TD","The Button is pressed");
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });

        tamilmovies_collections=findViewById(R.id.all_movies);
        tamilmovies_collections.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.d("TD","The Button is pressed");
                Intent intent = new Intent(getApplicationContext(), TamilMovies__Collections.class);
                startActivity(intent);
            }
        });

        Dataref = FirebaseDatabase.getInstance().getReference().child("DubMovies");
        // Keeps a local copy of the DubMovies node synced, so the filtered queries in LoadData can
        // be answered from the cache as well as from the server.
        Dataref.keepSynced(true);

        inputSearch = findViewById(R.id.inputSearch);
        recyclerView = findViewById(R.id.recylerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext())); //Vertical
        // Lets RecyclerView skip re-measuring itself when the adapter's item count changes.
        recyclerView.setHasFixedSize(true);

        LoadData("");

        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is reloaded on every change, so typing "Ro" queries first for "R"
                // and then for "Ro", each time with a new adapter.
                if (s.toString() != null) {
                    LoadData(s.toString());
                } else {
                    LoadData("");
                }
            }
        });
    }

    private void LoadData(String data) {
        Query query = Dataref.orderByChild("Movie").startAt(data).endAt(data + "\uf8ff");

        options=new FirebaseRecyclerOptions.Builder<DubMovies>().setQuery(query,DubMovies.class).build();

        // Detaches the old adapter from the previous query before the field is overwritten,
        // because nothing else would still hold a reference that could stop it.
        if (adapter != null) {
            adapter.stopListening();
        }

        adapter = new FirebaseRecyclerAdapter<DubMovies, ViewHolder>(options){

            @Override
            protected void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position, @NonNull DubMovies movies) {

                // Picasso shows the progress_animation drawable until the record's image URL has
                // loaded into the row.
                Picasso.get().load(movies.getImage()).placeholder(R.drawable.progress_animation).into(viewHolder.image);

                viewHolder.movie.setText(movies.getMovie());
                viewHolder.release.setText(movies.getRelease());

                viewHolder.v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The position is read when the row is tapped, not taken from the
                        // bind-time position, so the key still matches the row if the list has
                        // changed since binding.
                        Intent intent = new Intent(DubMovies_Collections.this,DubMovies_Page.class);
                        // DubMovies_Page looks up the node under DubMovies by the key passed as
                        // "MovieKey".
                        intent.putExtra("MovieKey",getRef(viewHolder.getBindingAdapterPosition()).getKey());
                        startActivity(intent);
                    }
                });
            }


            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {

                // Rows use horizontal_single_view and the shared ViewHolder, whose image, movie,
                // release and v fields onBindViewHolder fills.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_single_view,viewGroup,false);

                return new ViewHolder(view);
            }

        };

        // startListening attaches the query so that rows arrive, and setAdapter then shows them in
        // the list.
        adapter.startListening();

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter is non-null here, since onCreate calls LoadData("") right after the views are
        // found.
        adapter.stopListening();
    }

    }
