/*
 * Fetches candidate streams for a movie TMDB ID. getSuperEmbed keeps the callbacks on the
 * instance, fills the ID into the API template, and process issues one asynchronous GET. Each
 * entry of the reply's "results" array is kept only if its server name contains none of the
 * excluded words and its exact_match is "1". Each kept entry becomes a VideoSource labelled
 * "server - title" with the reported quality, passed to addLink. Config.SUPEREMBED is set to true
 * after parsing, on parse failure, and on request error alike.
 */
package com.app.mlounge.providers;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.mlounge.helpers.Config;
import com.app.mlounge.processors.BaseProcessor;
import com.app.mlounge.processors.FinishedCallback;
import com.app.mlounge.processors.LinkResolverCallBack;
import com.app.mlounge.processors.VideoSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class superembed extends BaseProcessor {
    /**
     * Any server name containing one of these words, in any case, is skipped. The words are joined
     * into a single regex alternation, so they must stay free of regex metacharacters.
     */
    String[] words = {"GDrive", "highload", "mixdrop", "netu", "vidcloud", "cloudvideo", "streamz"};
    List<String> list = Arrays.asList(words);
    static String query;
    static Context context;

    static ArrayList<VideoSource> sources;
    static String url;


    public superembed() {
    }

    public void getSuperEmbed(Context context, String query, FinishedCallback finishedCallback, LinkResolverCallBack callBack) {
        this.query = query;
        this.context = context;
        this.finishedCallback = finishedCallback;
        this.callBack = callBack;
        sources = new ArrayList<>();
        // A null query makes replace throw before any request is made.
        url = Config.superembed_api.replace("TMDBID", query);
        process();
    }


    private void process() {

        AndroidNetworking.get(url)
                .setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36")
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // An entry missing any of the five fields throws and ends the loop, so
                        // later entries are not reported.
                        try {
                            // Get the results array
                            JSONArray results = response.getJSONArray("results");
                            // Loop through the results and extract the server, title and link
                            for (int i = 0; i < results.length(); i++) {
                                JSONObject episode = results.getJSONObject(i);
                                String server = episode.getString("server");
                                String title = episode.getString("title");
                                String quality = episode.getString("quality");
                                String exact_match = episode.getString("exact_match");
                                String linkurl = episode.getString("url");

                                // For example, a server named "MixDrop HD" matches "mixdrop" and
                                // is skipped, while "Upstream" passes this check.
                                if (!isWordFoundInList(server, list)) {
                                    // The value is compared as a string, so only an exact "1" is
                                    // accepted.
                                    if (exact_match.equals("1")) {
                                        VideoSource source = new VideoSource();
                                        source.label = server + " - " + title;
                                        source.quality = quality;
                                        source.url = linkurl;
                                        source.istorrent = "false";
                                        addLink(source);
                                    }
                                }

                            }

                            // Reached only when the whole results array was read without an
                            // exception.
                            Config.SUPEREMBED = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            Config.SUPEREMBED = true;
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // A request error adds no sources but still marks this provider as
                        // finished.
                        Config.SUPEREMBED = true;
                    }
                });
    }


    /**
     * Compiles the pattern on every call. find matches anywhere in the word, so partial hits
     * count, and an empty list gives an empty pattern that matches every word.
     */
    public static boolean isWordFoundInList(String word, List<String> list) {
        Pattern pattern = Pattern.compile(String.join("|", list), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(word);
        return matcher.find();
    }
}
