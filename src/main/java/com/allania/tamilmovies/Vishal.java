/*
 * Holds one film entry as string fields. The no-argument constructor and the getters and setters
 * let Vishal_Movies map each database child into this type through FirebaseRecyclerOptions, and
 * its list rows read only image, movie and release.
 */
package com.allania.tamilmovies;

public class Vishal {
     private String Movie;
    private String Release;
    private String Desc ;
    private String Rating ;
    private String Image ;
    private String Url ;

    /**
     * This constructor fills only movie, image and url; release, desc and rating stay null.
     */
    public Vishal(String movie, String image, String url) {

        this.Movie = movie;
        this.Image = image;
        this.Url = url;
    }
    public Vishal(){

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

        this.Image = image;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {

        this.Url = url;
    }

    public void setMovieDesc(String desc) {

    }

    public String getDesc() {
        return Desc;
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
        this.Rating = rating;
    }
}
