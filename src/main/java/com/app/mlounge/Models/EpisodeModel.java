/*
 * Gson-mapped holder for one episode, read from the JSON keys name, episode_number, id and
 * still_path. It also carries an episodes list of its own type, so a parsed season response
 * becomes a wrapper object whose getEpisodeResults returns the individual episodes.
 */
package com.app.mlounge.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpisodeModel {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    @SerializedName("episode_number")
    private String episodeNumber;

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    /**
     * The JSON key id lands in episodeId and is read back through getEpisodeID.
     */
    @SerializedName("id")
    private String episodeId;

    public String getEpisodeID() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    @SerializedName("still_path")
    private String stillpath;

    public String getStillPath() {
        return stillpath;
    }

    public void setStillpath(String stillpath) {
        this.stillpath = stillpath;
    }

    /**
     * Stays null when the parsed JSON has no episodes key.
     */
    @SerializedName("episodes")
    private List<EpisodeModel> episodesResult;

    public List<EpisodeModel> getEpisodeResults() {
        return episodesResult;
    }

    public void setEpisodeResults(List<EpisodeModel> episodesResult) {
        this.episodesResult = episodesResult;
    }
}
