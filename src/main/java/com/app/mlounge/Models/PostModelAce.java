/*
 * Holds one stored entry as plain fields with getters and setters; nothing is derived or checked,
 * so each field keeps whatever was last set.
 */
package com.app.mlounge.Models;

/**
 * A live TV channel kept in the watchlist (no JSON: filled from the stored entry).
 */
public class PostModelAce {
    private String postId;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    private String postTitle;

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    private String posterPath;

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    /**
     * Stays 0.0 until set, since a float field cannot be null.
     */
    private float voteAverage;

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    /**
     * Stored as given; no date format is checked here.
     */
    private String releaseDate;

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

}
