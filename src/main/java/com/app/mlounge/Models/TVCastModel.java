package com.app.mlounge.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One class reads both the show credits answer, whose "cast" array fills castResult, and each person in it.
 */
public class TVCastModel {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    @SerializedName("character")
    private String character;

    public String getCharacter() {
        return character;
    }

    @SerializedName("profile_path")
    private String profilePath;

    public String getProfilePath() {
        return profilePath;
    }

    @SerializedName("cast")
    private List<TVCastModel> castResult;

    public List<TVCastModel> getCastResult() {
        return castResult;
    }

}
