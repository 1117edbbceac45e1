/*
 * Resolves a database reference from a fixed or passed node plus the "MovieKey" extra, then keeps
 * a value listener on it for the life of the activity. Each snapshot that exists fills the views
 * and reattaches the share and continue handlers with that snapshot's values. Later edits in the
 * database therefore refresh both the text and what the buttons send. onDestroy removes the
 * listener that onCreate registered.
 */
package com.allania.tamilmovies;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

/**
 * Detail page of the entry "MovieKey" under a node: the "Node" extra that Movies_Collections
 * passes, unless a subclass fixes the node. Shares the app and forwards the entry to NextPage.
 */
public class Movies_Page extends AppCompatActivity {
    /**
     * This is null when the no-argument constructor is used, and then the node comes from the
     * "Node" extra.
     */
    private final String node;
    private ImageView imageView;
    TextView textView, description, release, rating;
    Button conti, share;

    DatabaseReference ref;
    ValueEventListener listener;

    /**
     * Used when Movies_Page is started directly, as the lists do, so the page depends on the
     * "Node" extra.
     */
    public Movies_Page() {
        this(null);
    }

    /**
     * For subclasses that pin one node; each of them needs its own no-argument constructor that
     * calls this one.
     */
    protected Movies_Page(String node) {
        this.node = node;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moviepage);

        imageView = findViewById(R.id.image);
        textView = findViewById(R.id.movie);
        description = findViewById(R.id.desc);
        release = findViewById(R.id.release);
        rating = findViewById(R.id.rating);

        // A fixed node wins over the extra; for example, Rajini_ViewActivity always reads
        // Actors/Rajini whatever "Node" holds.
        ref = FirebaseDatabase.getInstance().getReference().child(node != null ? node : getIntent().getStringExtra("Node"))
                .child(getIntent().getStringExtra("MovieKey"));

        // The returned listener is kept so onDestroy can remove it. It fires once with the current
        // value and again on every change.
        listener = ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // If the entry does not exist, the views keep their layout defaults and the
                // buttons get no listeners.
                if (dataSnapshot.exists()) {

                    // Every child read here (Movie, Image, Url, Desc, Release and Rating) goes
                    // through toString, so an existing entry must hold all of them. A numeric
                    // value, such as a Rating stored as 8.4, still shows as the text "8.4".
                    final String MovieName = dataSnapshot.child("Movie").getValue().toString();
                    final String ImageUrl = dataSnapshot.child("Image").getValue().toString();
                    final String Url = dataSnapshot.child("Url").getValue().toString();

                    Picasso.get().load(ImageUrl).placeholder(R.drawable.progress_animation).into(imageView);
                    textView.setText(MovieName);
                    description.setText(dataSnapshot.child("Desc").getValue().toString());
                    release.setText(dataSnapshot.child("Release").getValue().toString());
                    rating.setText(dataSnapshot.child("Rating").getValue().toString());

                    // The listener is replaced on each snapshot, so share always sends the newest
                    // ImageUrl.
                    share = findViewById(R.id.share);
                    share.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_subject));
                            // Besides the plain-text subject, the image url is sent along as an
                            // extra named ImageUrl.
                            sharingIntent.putExtra("ImageUrl", ImageUrl);
                            // The chooser, titled share_using, lets the user pick the target app
                            // on each share.
                            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_using)));
                        }
                    });

                    conti = findViewById(R.id.conti);
                    conti.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // This starts the chain of pages that ends at Download, passing the
                            // url, the title and the image url.
                            Intent intentP = new Intent(getApplicationContext(), NextPage.class);
                            intentP.putExtra("UrlKey", Url);
                            intentP.putExtra("MovieName", MovieName);
                            intentP.putExtra("ImageUrl", ImageUrl);
                            startActivity(intentP);
                        }
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled read is only reported, and the views keep what they last showed.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the listener would keep updating the views of a destroyed activity.
        ref.removeEventListener(listener);
    }
}
