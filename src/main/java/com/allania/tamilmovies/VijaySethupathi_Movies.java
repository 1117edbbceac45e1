package com.allania.tamilmovies;

/** The movies under Actors/VijaySethupathi; a tap opens their detail page. */
public class VijaySethupathi_Movies extends Movies_Collections {
    public VijaySethupathi_Movies() {
        super("Actors/VijaySethupathi", Movies_Page.class);
    }
}
