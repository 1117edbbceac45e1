/*
 * Holds one movie's title, image URL, link, description, release and rating, with the same fields
 * and accessors as JayamRavi.
 */
package com.allania.tamilmovies;

public class Kamal {

    private String Movie;
    private String Image;
    private String Url;
    private String Desc;
    private String Release;
    private String Rating;

    /**
     * Leaves all six fields null; the setters fill them afterwards.
     */
    public Kamal() {
    }

    /**
     * Sets only the title, image and link; Desc, Release and Rating stay null.
     */
    public Kamal(String movie, String image, String url) {

        Movie = movie;
        Image = image;
        Url = url;
    }

    public String getMovie() {
        return Movie;
    }

    public void setMovie(String movie) {
        Movie = movie;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public void setMovieDesc(String desc) {
        // The description is not stored here
    }

    public String getDesc() {
        return Desc;
    }

    /**
     * Release and Rating are kept as the strings given, with no parsing or checks.
     */
    public String getRelease() {
        return Release;
    }

    public void setRelease(String release) {
        Release = release;
    }

    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        Rating = rating;
    }
}
