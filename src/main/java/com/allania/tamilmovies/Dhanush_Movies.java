/*
 * Binds the shared list screen to Actors/Dhanush; Movies_Page then gets that node through "Node".
 */
package com.allania.tamilmovies;

/** The movies under Actors/Dhanush; a tap opens their detail page. */
public class Dhanush_Movies extends Movies_Collections {
    public Dhanush_Movies() {
        super("Actors/Dhanush", Movies_Page.class);
    }
}
