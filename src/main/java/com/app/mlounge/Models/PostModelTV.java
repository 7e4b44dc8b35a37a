/*
 * Gson fills a show's fields from the JSON keys named in each @SerializedName, and the screens
 * read them back through the getters, while the setters let code build or adjust a show by hand. A
 * key missing from an answer leaves its field at the Java default, so one class serves both the
 * short list rows and the fuller details answer.
 */
package com.app.mlounge.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A show: a row of a list answer, or the whole details answer (which adds genres and seasons).
 */
public class PostModelTV {
    /**
     * Kept as a String although the JSON carries a number, because Gson reads a JSON number into a
     * String field as its text.
     */
    @SerializedName("id")
    private String postId;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    @SerializedName("name")
    private String postTitle;

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    @SerializedName("poster_path")
    private String posterPath;

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    @SerializedName("backdrop_path")
    private String backdropPath;

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    /**
     * A missing or null vote_average leaves 0 here, not null, because the field is a primitive
     * float.
     */
    @SerializedName("vote_average")
    private float voteAverage;

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    /**
     * Holds the first_air_date value under the name a movie uses for its release date.
     */
    @SerializedName("first_air_date")
    private String releaseDate;

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    @SerializedName("overview")
    private String postOverview;

    public String getPostOverview() {
        return postOverview;
    }

    public void setPostOverview(String postOverview) {
        this.postOverview = postOverview;
    }

    /**
     * When an answer has no genres or seasons array, this list and the seasons list stay null, so
     * callers must check before iterating.
     */
    @SerializedName("genres")
    private List<Genre> genres;

    public List<Genre> getGenres() {
        return genres;
    }

    @SerializedName("seasons")
    private List<SeasonModel> seasons;

    public List<SeasonModel> getSeasons() {
        return seasons;
    }

    /** One entry of the details answer's "genres" array. */
    public static class Genre {
        /**
         * Read from the JSON but given no getter; only the name is exposed.
         */
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
