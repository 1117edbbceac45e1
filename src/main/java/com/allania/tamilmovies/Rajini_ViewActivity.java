package com.allania.tamilmovies;

/** Detail page of one entry under Actors/Rajini, chosen by the "MovieKey" extra. */
public class Rajini_ViewActivity extends Movies_Page {
    public Rajini_ViewActivity() {
        super("Actors/Rajini");
    }
}
