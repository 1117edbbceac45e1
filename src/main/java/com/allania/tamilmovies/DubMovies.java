package com.allania.tamilmovies;

/**
 * Row model of DubMovies_Collections and Movies_Collections: the members of Ajith, filled by
 * Firebase through its setters.
 */
public class DubMovies extends Ajith {
}
