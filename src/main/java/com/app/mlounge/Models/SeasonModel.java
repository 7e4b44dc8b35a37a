/*
 * Gson-mapped holder for one season with the name, season_number and id keys. It also holds a
 * seasons list of its own type, so a response containing a seasons array becomes a wrapper whose
 * getSeasonResults lists each season.
 */
package com.app.mlounge.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeasonModel {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    @SerializedName("season_number")
    private String seasonNumber;

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    @SerializedName("id")
    private String seasonId;

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    /**
     * Stays null when the parsed JSON lacks a seasons key.
     */
    @SerializedName("seasons")
    private List<SeasonModel> seasonsResult;

    public List<SeasonModel> getSeasonResults() {
        return seasonsResult;
    }

    public void setSeasonResults(List<SeasonModel> seasonsResult) {
        this.seasonsResult = seasonsResult;
    }
}
