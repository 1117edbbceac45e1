package com.allania.tamilmovies;

/** The movies under Actors/Vijay; a tap opens their detail page. */
public class Vijay_Movies extends Movies_Collections {
    public Vijay_Movies() {
        super("Actors/Vijay", Movies_Page.class);
    }
}
