/*
 * Shows a searchable list of movie entries read from the Firebase Realtime Database node
 * Actors/Ajith. onCreate binds the views and loads every entry once. Each edit in the search box
 * then reloads the list, filtered to titles that start with the typed text. LoadData builds the
 * prefix query, stops the previous adapter and attaches a new one. Each row shows an image, a
 * title and a release value, and tapping a row opens Ajith_ViewActivity for that node.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

public class Ajith_Movies extends AppCompatActivity {
    private AdView mAdView;
    /**
     * This is the root of every query, so it must be set before LoadData runs.
     */
    DatabaseReference Dataref;
    RecyclerView recyclerView;
    FirebaseRecyclerOptions<Ajith> options;
    /**
     * A new adapter replaces this one on every LoadData call, and only the newest one is kept
     * listening.
     */
    FirebaseRecyclerAdapter<Ajith,ViewHolder> adapter;
    EditText inputSearch;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home1);
        // The slash in the child path reaches the nested node Ajith under Actors.
        Dataref = FirebaseDatabase.getInstance().getReference().child("Actors/Ajith");
        inputSearch=findViewById(R.id.inputSearch);
        recyclerView = findViewById(R.id.recylerView);
        recyclerView.setLayoutManager(new  LinearLayoutManager(getApplicationContext()));
        // This tells the RecyclerView that changes to its items never change its own size, so it
        // can skip some layout passes.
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
                if (s.toString()!=null){
                    // Every keystroke rebuilds the query and the adapter, so the list refreshes as
                    // the user types.
                    LoadData(s.toString());
                }
                else {
                    LoadData("");
                }

            }
        });




    }

    private void LoadData(String data) {
        Query query =Dataref.orderByChild("Movie").startAt(data).endAt(data+"\uf8ff");
        options= new FirebaseRecyclerOptions.Builder<Ajith>().setQuery(query,Ajith.class).build();
        // The old adapter has to stop before it is replaced, or its database listener stays
        // attached to the previous query.
        if (adapter != null) {
            adapter.stopListening();
        }
        adapter=new FirebaseRecyclerAdapter<Ajith, ViewHolder>(options) {
            @Override
            protected void onBindViewHolder(ViewHolder holder, final int position,
                                            Ajith model) {
                // Picasso fetches the image URL in the background and shows the progress drawable
                // until the image arrives.
                Picasso.get().load(model.getImage())
                        .placeholder(R.drawable.progress_animation)
                        .into(holder.image);
                holder.movie.setText(model.getMovie());
                holder.release.setText(model.getRelease());
                // The listener is set again on every bind, so a recycled row always opens the node
                // it currently shows.
                holder.v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //detail activity launch
                        Intent intent = new Intent(Ajith_Movies.this, Ajith_ViewActivity.class);
                        // The key of the tapped node, not its position, goes to the detail screen
                        // under the name MovieKey. The reader there must use the same name.
                        intent.putExtra("MovieKey", getRef(holder.getBindingAdapterPosition()).getKey());
                        startActivity(intent);

                        Log.i("Ads","onAdClosed");

                    }
                });

            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView attaches the row view itself.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.horizontal_single_view, parent, false);
                return new ViewHolder(view);
            }


        };
        // The adapter must start listening before it delivers any rows, and startListening is what
        // begins the database query.
        adapter.startListening();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter is never null here, because onCreate always calls LoadData, which assigns it.
        adapter.stopListening();
    }
}
