/*
 * Gson reads one page of a paged movie answer into these fields. The page number, together with
 * total_pages and total_results, tells the caller whether more pages remain. results holds that
 * page's movies and stays null if the key is absent.
 */
package com.app.mlounge.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of movies: the envelope of the list and search answers.
 */
public class TMDBDataModel {
    @SerializedName("page")
    private int page;

    public int getPage() {
        return page;
    }

    @SerializedName("total_pages")
    private int totalPages;

    public int getTotalPages() {
        return totalPages;
    }

    @SerializedName("total_results")
    private int totalResults;

    public int getTotalResults() {
        return totalResults;
    }

    @SerializedName("results")
    private List<PostModelMovie> results;

    public List<PostModelMovie> getResults() {
        return results;
    }

}
