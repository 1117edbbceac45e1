/*
 * Holds one movie record read from the database as six string fields. The no-argument constructor
 * and the setters let the Firebase adapter in Ajith_Movies build instances from database nodes,
 * and the getters feed the list rows.
 */
package com.allania.tamilmovies;

public class Ajith {

    private  String Movie;
    private  String  Image;
    private  String  Url;
    private  String   Desc;
    private  String Release;
    private  String  Rating;

    /**
     * Only three fields are set here, so Desc, Release and Rating stay null until their setters
     * are called.
     */
    public Ajith(String movie, String image, String url) {
        this.Movie = movie;
        this.Image = image;
        this.Url = url;

    }

    public Ajith() {
    }

    public String getMovie() {
        return Movie;
    }
    public void setMovie(String movie) {
        this.Movie = movie;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;}


    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        this.Url = url;
    }

    public String getDesc() {
        return  Desc;
    }

    public void setMovieDesc(String movieDesc) {
        this.Desc = movieDesc;
    }

    public String getRelease() {
        return Release;
    }

    public void setRelease(String release) {
        this.Release = release;
    }


    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        this.Rating =rating;
    }

}
