package com.allania.tamilmovies;

/** The movies under Actors/Surya; a tap opens their detail page. */
public class Surya_Movies extends Movies_Collections {
    public Surya_Movies() {
        super("Actors/Surya", Movies_Page.class);
    }
}
