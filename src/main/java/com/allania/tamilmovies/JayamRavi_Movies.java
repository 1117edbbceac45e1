/*
 * Lists the movies under Actors/JayamRavi with a title-prefix search, following the same flow as
 * the DubMovies list but without ads or header links. onCreate points Dataref at the node and
 * loads all records. Each text change reloads the list with the new prefix, and a tapped row opens
 * JayamRavi_ViewActivity with that record's key. One adapter field is replaced on every search and
 * stopped in onDestroy.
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

public class JayamRavi_Movies extends AppCompatActivity {

    RecyclerView recyclerView;
    EditText inputSearch;
    FirebaseRecyclerOptions<JayamRavi> options;
    FirebaseRecyclerAdapter<JayamRavi, ViewHolder> adapter;
    DatabaseReference Dataref;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home1);

        // child() accepts a slash-separated path, so this reaches the JayamRavi node inside
        // Actors.
        Dataref = FirebaseDatabase.getInstance().getReference().child("Actors/JayamRavi");

        inputSearch = findViewById(R.id.inputSearch);
        recyclerView = findViewById(R.id.recylerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext())); //Vertical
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

                // Each change reloads the whole list for the complete current text; clearing the
                // box passes "", which lists everything again.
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

        options=new FirebaseRecyclerOptions.Builder<JayamRavi>().setQuery(query,JayamRavi.class).build();

        // Detaches the previous query's listener before the field is reassigned to the new
        // adapter.
        if (adapter != null) {
            adapter.stopListening();
        }

        adapter = new FirebaseRecyclerAdapter<JayamRavi, ViewHolder>(options){

            @Override
            protected void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position, @NonNull JayamRavi jayamRavi) {

                Picasso.get().load(jayamRavi.getImage()).placeholder(R.drawable.progress_animation).into(viewHolder.image);

                viewHolder.movie.setText(jayamRavi.getMovie());
                viewHolder.release.setText(jayamRavi.getRelease());

                viewHolder.v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Reads the row's current adapter position at tap time, so the key still
                        // matches after items are added or removed.
                        Intent intent = new Intent(JayamRavi_Movies.this,JayamRavi_ViewActivity.class);
                        // JayamRavi_ViewActivity looks up the node under Actors/JayamRavi by the
                        // key passed as "MovieKey".
                        intent.putExtra("MovieKey",getRef(viewHolder.getBindingAdapterPosition()).getKey());
                        startActivity(intent);
                    }
                });
            }


            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {

                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_single_view,viewGroup,false);

                return new ViewHolder(view);
            }

        };

        // Listening begins before the adapter is set on the list, and rows appear as the query
        // delivers data.
        adapter.startListening();

        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter is non-null here, because onCreate's LoadData("") assigns it.
        adapter.stopListening();
    }
}
