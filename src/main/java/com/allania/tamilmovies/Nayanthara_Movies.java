package com.allania.tamilmovies;

/** The movies under Actors/Nayanthara; a tap opens their detail page. */
public class Nayanthara_Movies extends Movies_Collections {
    public Nayanthara_Movies() {
        super("Actors/Nayanthara", Movies_Page.class);
    }
}
