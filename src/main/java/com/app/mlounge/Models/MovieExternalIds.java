/*
 * Plain public-field holder of an id and several external profile identifiers.
 */
package com.app.mlounge.Models;

public class MovieExternalIds {
    public String facebook_id;

    public Integer id;
    public String imdb_id;
    public String instagram_id;

    public String twitter_id;
}
