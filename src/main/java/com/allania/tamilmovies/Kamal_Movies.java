package com.allania.tamilmovies;

/** The movies under Actors/Kamal; a tap opens their detail page. */
public class Kamal_Movies extends Movies_Collections {
    public Kamal_Movies() {
        super("Actors/Kamal", Movies_Page.class);
    }
}
