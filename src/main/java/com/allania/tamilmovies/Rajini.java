/*
 * Holds one movie row as Firebase reads it into a model object. The Movie, Image, Url, Release and
 * Rating values are read and written through the getters and setters below.
 */
package com.allania.tamilmovies;

public class Rajini {
    private String Movie;
    private String Image;
    private String Url;

    public Rajini(String movie, String image, String url) {
        Movie = movie;
        Image = image;
        Url = url;
    }
    private String Desc;
    private String Release;
    private String Rating;

    /**
     * Firebase needs this no-argument constructor to create the object before it fills in the
     * values through the setters.
     */
    public Rajini() {}
    public void setMovieDesc(String desc) { }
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

    public String getDesc() {
        return Desc;
    }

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
        }}
