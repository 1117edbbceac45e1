package com.allania.tamilmovies;

/** The movies under Actors/Karthi; a tap opens their detail page. */
public class Karthi_Movies extends Movies_Collections {
    public Karthi_Movies() {
        super("Actors/Karthi", Movies_Page.class);
    }
}
