package com.allania.tamilmovies;

/** The movies under Actors/SivaKarthikeyan; a tap opens their detail page. */
public class SivaKarthikeyan_Movies extends Movies_Collections {
    public SivaKarthikeyan_Movies() {
        super("Actors/SivaKarthikeyan", Movies_Page.class);
    }
}
