package com.allania.tamilmovies;

/** The movies under TamilMovies; a tap opens their detail page. */
public class TamilMovies__Collections extends Movies_Collections {
    public TamilMovies__Collections() {
        super("TamilMovies", Movies_Page.class);
    }
}
