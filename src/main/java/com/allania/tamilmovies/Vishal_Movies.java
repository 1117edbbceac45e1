/*
 * Lists the films under Actors/Vishal and filters them as the user types. Every change to the
 * search box calls LoadData, which builds a prefix query on Movie, stops the current
 * FirebaseRecyclerAdapter and installs a new one. One adapter is listening at a time. Tapping a
 * row opens Vishal_ViewActivity with that row's database key.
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

public class Vishal_Movies extends AppCompatActivity {
    RecyclerView recyclerView;
    EditText inputSearch;
    private AdView mAdView;

    FirebaseRecyclerOptions<Vishal>options;
    FirebaseRecyclerAdapter<Vishal,ViewHolder>adapter;

    DatabaseReference Dataref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home1);
        Dataref= FirebaseDatabase.getInstance().getReference().child("Actors/Vishal");


        inputSearch=findViewById(R.id.inputSearch);
        recyclerView=findViewById(R.id.recylerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // This tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        // An empty prefix fills the list before any typing.
        LoadData("");
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every edit, clearing the box included, rebuilds the query from the full current
            // text.
            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString()!=null)
                {
                    LoadData(s.toString());

                }
                else{
                    LoadData("");
                }
            }
        });

    }

    private void LoadData(String data) {
        // Prefix search on the movie name
        Query query=Dataref.orderByChild("Movie").startAt(data).endAt(data+"\uf8ff");
        options=new FirebaseRecyclerOptions.Builder<Vishal>().setQuery(query,Vishal.class).build();

        // Stopping the old adapter removes its database listener before it is replaced; otherwise
        // each keystroke would leave another query listening.
        if (adapter != null) {
            adapter.stopListening();
        }

        adapter=new FirebaseRecyclerAdapter<Vishal, ViewHolder>(options) {

            @Override
            protected void onBindViewHolder(@NonNull ViewHolder viewHolder, int position, @NonNull final Vishal vishal) {
                Picasso.get().load(vishal.getImage()).placeholder(R.drawable.progress_animation).into(viewHolder.image);
                viewHolder.movie.setText(vishal.getMovie());
                viewHolder.release.setText(vishal.getRelease());

                // The handler is set again on every bind because holders are reused for other
                // rows; the position is looked up at click time, so a row that moved after binding
                // still yields its own key.
                viewHolder.v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(Vishal_Movies.this,Vishal_ViewActivity.class);
                        // The row's database key is passed as "MovieKey", and the detail screen
                        // reads the same record with it.
                        intent.putExtra("MovieKey",getRef(viewHolder.getBindingAdapterPosition()).getKey());


                        startActivity(intent);
                    }
                });
            }
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row inflates horizontal_single_view, and the holder's image, movie and
                // release views and its v view are used in onBindViewHolder.
                View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_single_view,parent,false);
                return new ViewHolder(view);
            }
        };
        // The new adapter receives data only after startListening; onDestroy stops whichever
        // adapter is current then.
        adapter.startListening();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.stopListening();
    }
}
