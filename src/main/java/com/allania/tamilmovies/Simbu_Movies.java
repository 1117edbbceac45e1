package com.allania.tamilmovies;

/** The movies under Actors/Simbu; a tap opens their detail page. */
public class Simbu_Movies extends Movies_Collections {
    public Simbu_Movies() {
        super("Actors/Simbu", Movies_Page.class);
    }
}
