/*
 * Pins Movies_Page to the Actors/Ajith node, so any "Node" extra is ignored.
 */
package com.allania.tamilmovies;

/** Detail page of one entry under Actors/Ajith, chosen by the "MovieKey" extra. */
public class Ajith_ViewActivity extends Movies_Page {
    public Ajith_ViewActivity() {
        super("Actors/Ajith");
    }
}
