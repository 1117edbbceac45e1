/*
 * Builds a Firebase query over the node's children, ordered by their Movie value and narrowed to a
 * typed prefix. The query feeds a FirebaseRecyclerAdapter that binds each row into a ViewHolder,
 * with DubMovies as the model. Every change of the search text rebuilds the query and replaces the
 * adapter, so at most one adapter listens at a time. Android creates activities through a
 * no-argument constructor, so each subclass passes its values up from one.
 */
package com.allania.tamilmovies;

import android.app.Activity;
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
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

/**
 * Lists the movies of one node with a prefix search on the title; a tap opens the given detail
 * page with the row's key as "MovieKey" and the node as "Node". Each list is a subclass that names
 * its node and page.
 */
public class Movies_Collections extends AppCompatActivity {

    /**
     * Database path below the root, such as Actors/Dhanush; it is also handed to the detail page
     * as the "Node" extra.
     */
    private final String node;
    /**
     * The detail activity that a row tap starts.
     */
    private final Class<? extends Activity> page;

    RecyclerView recyclerView;
    EditText inputSearch;
    /**
     * Rebuilt on every LoadData call; only the latest one backs the current adapter.
     */
    FirebaseRecyclerOptions<DubMovies> options;
    FirebaseRecyclerAdapter<DubMovies, ViewHolder> adapter;
    DatabaseReference Dataref;

    public Movies_Collections(String node, Class<? extends Activity> page) {
        this.node = node;
        this.page = page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home1);

        Dataref = FirebaseDatabase.getInstance().getReference().child(node);

        inputSearch = findViewById(R.id.inputSearch);
        recyclerView = findViewById(R.id.recylerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The rows never change the RecyclerView's own size, so item changes can skip a full
        // layout of the list.
        recyclerView.setHasFixedSize(true);

        // An empty prefix lists every child whose Movie value is a string.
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
                // Every edit, including each typed character, builds a new query and a new
                // adapter.
                LoadData(s.toString());
            }
        });
    }

    private void LoadData(String data) {
        Query query = Dataref.orderByChild("Movie").startAt(data).endAt(data + "\uf8ff");

        options = new FirebaseRecyclerOptions.Builder<DubMovies>().setQuery(query, DubMovies.class).build();

        // The adapter is null only on the first call from onCreate. Later calls stop the previous
        // adapter so its database listener is released before it is replaced.
        if (adapter != null) {
            adapter.stopListening();
        }

        adapter = new FirebaseRecyclerAdapter<DubMovies, ViewHolder>(options) {

            @Override
            protected void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position, @NonNull DubMovies movies) {

                Picasso.get().load(movies.getImage()).placeholder(R.drawable.progress_animation).into(viewHolder.image);

                viewHolder.movie.setText(movies.getMovie());
                viewHolder.release.setText(movies.getRelease());

                viewHolder.v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Movies_Collections.this, page);
                        // The key is looked up at click time from the holder's current position,
                        // not the captured one, so it still names the tapped row after the list
                        // changes.
                        intent.putExtra("MovieKey", getRef(viewHolder.getBindingAdapterPosition()).getKey());
                        intent.putExtra("Node", node);
                        startActivity(intent);
                    }
                });
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
                // The row is inflated against the parent but not attached, because RecyclerView
                // attaches rows itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_single_view, viewGroup, false);
                return new ViewHolder(view);
            }
        };

        // The adapter gets no data until it listens, so it is started before being attached.
        adapter.startListening();

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops only the current adapter; earlier ones were already stopped in LoadData. It
        // is never null here, because onCreate always calls LoadData.
        adapter.stopListening();
    }
}
