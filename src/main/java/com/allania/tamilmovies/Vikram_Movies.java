package com.allania.tamilmovies;

/** The movies under Actors/Vikram; a tap opens Vikram_ViewActivity. */
public class Vikram_Movies extends Movies_Collections {
    public Vikram_Movies() {
        super("Actors/Vikram", Vikram_ViewActivity.class);
    }
}
