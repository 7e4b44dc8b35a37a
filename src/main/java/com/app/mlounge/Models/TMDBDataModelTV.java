/*
 * Gson reads one page of a paged show answer into these fields, in the same shape as the movie
 * page but with PostModelTV rows. page and total_pages tell the caller whether more pages remain,
 * and results stays null if the key is absent.
 */
package com.app.mlounge.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of shows: the envelope of the list and search answers.
 */
public class TMDBDataModelTV {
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
    private List<PostModelTV> results;

    public List<PostModelTV> getResults() {
        return results;
    }

}
