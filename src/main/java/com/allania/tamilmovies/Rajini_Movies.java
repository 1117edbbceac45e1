/*
 * Lists the movies stored under "Actors/Rajini" and filters them by a title prefix typed into the
 * search box. Every text change builds a new query and a new adapter, which replace the old ones.
 * Tapping a row opens Rajini_ViewActivity with that row's database key.
 */
package com.allania.tamilmovies;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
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

public class Rajini_Movies extends AppCompatActivity {
    RecyclerView recyclerView;
    FirebaseRecyclerOptions<Rajini> options;
    DatabaseReference Dataref;
    FirebaseRecyclerAdapter<Rajini, ViewHolder> adapter;
    EditText inputSearch;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home1);

        Dataref = FirebaseDatabase.getInstance().getReference().child("Actors/Rajini");

        inputSearch = findViewById(R.id.inputSearch);
        recyclerView = findViewById(R.id.recylerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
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
                if (s.toString() != null) {
                    // Each edit reloads the list from the database with the whole current text as
                    // the prefix.
                    LoadData(s.toString());
                } else {
                    LoadData("");
                }
            }
        });
    }

    // Lists the movies whose title starts with the given text
    private void LoadData(String data) {
        Query query = Dataref.orderByChild("Movie").startAt(data).endAt(data + "\uf8ff");
        options = new FirebaseRecyclerOptions.Builder<Rajini>().setQuery(query, Rajini.class).build();
        // The previous adapter stops listening first, so the old query no longer pushes updates
        // once it is replaced.
        if (adapter != null) {
            adapter.stopListening();
        }
        adapter = new FirebaseRecyclerAdapter<Rajini,ViewHolder>(options) {

            protected void onBindViewHolder( ViewHolder holder,  int position,  Rajini model) {
                // Picasso shows the progress_animation drawable until the image URL has loaded
                // into the row.
                Picasso.get().load(model.getImage()).placeholder(R.drawable.progress_animation).into(holder.image);
                holder.movie.setText(model.getMovie());
                holder.release.setText(model.getRelease());

                // The click listener is set again on every bind because recycled holders move
                // between rows.
                holder.v.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Taking the position at click time through getBindingAdapterPosition
                        // keeps the key correct even if rows were inserted or moved after binding.
                        Intent intent = new Intent(Rajini_Movies.this, Rajini_ViewActivity.class);
                        // Passes the database key of the tapped row, under the name "MovieKey", to
                        // the detail screen.
                        intent.putExtra("MovieKey", getRef(holder.getBindingAdapterPosition()).getKey());
                        startActivity(intent);
                    }
                });

            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row layout is inflated with the parent only for its layout params, without
                // attaching it, as RecyclerView expects.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_single_view, parent, false);

                return new ViewHolder(v);
            }
        };
        // startListening starts the query's data flowing into the adapter, and setAdapter then
        // shows it in the list.
        adapter.startListening();
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // LoadData always runs in onCreate, so the adapter exists here when its listener is
        // stopped.
        adapter.stopListening();
    }
}
