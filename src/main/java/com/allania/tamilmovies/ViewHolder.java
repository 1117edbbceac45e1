/*
 * Looks up the views of one list row once, when the row is created. Binding a recycled row then
 * only sets their content instead of searching the layout again.
 */
package com.allania.tamilmovies;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the movie lists (layout horizontal_single_view): the whole row, its image, title and
 * release text.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * The row itself, which receives the click listener in Movies_Collections.
     */
    View v;
    ImageView image;
    TextView movie;
    TextView release;

    public ViewHolder(View itemView) {
        super(itemView);
        v = itemView;
        image = itemView.findViewById(R.id.image);
        movie = itemView.findViewById(R.id.movie);
        release = itemView.findViewById(R.id.release);
    }
}
