/*
 * Searches one remote index for the query and turns its JSON reply into torrent sources. The
 * playable value is cut out of each row's torrent link rather than read from a magnet field.
 * getTorrentsTV stores the query and callbacks, then starts the process task. The task fetches the
 * reply in the background and passes the text to sortResults on the main thread. sortResults
 * filters the rows and gives each kept row to addLink, and Config.LIMETORRENT is set true on both
 * fetch failure and completion.
 */
package com.app.mlounge.processors;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.app.mlounge.helpers.Config;
import com.app.mlounge.helpers.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class limetorrent extends BaseProcessor {

    /**
     * Each search has its own instance, so a later search leaves a running one's query and url as
     * they were.
     */
    Context context;
    String url, query;
    ArrayList<VideoSource> sources;
    public static AsyncTask<Void, Void, String> eztv_task, glodls_task;

    public limetorrent() {
    }


    ////////////////////////////////////////////////////////////////////TV Sources////////////////////////////////////////////////////////////////////


    public void getTorrentsTV(Context ctxt, String sQuery, String index, FinishedCallback callback, LinkResolverCallBack linkResolveCallback) {
        query = sQuery;
        context = ctxt;
        finishedCallback = callback;
        callBack = linkResolveCallback;
        sources = new ArrayList<>();
        // The index becomes the path segment and the query is percent-encoded, so a space is sent
        // as %20.
        url = "http://media-api.example:8080/api/" + index + "/" + Uri.encode(sQuery);
        domain = index;
        // The thread pool executor lets this search run at the same time as other sources' tasks.
        new process().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    public class process extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            String text;
            try {
                Document doc = Jsoup.connect(url).ignoreContentType(true).get();
                // Jsoup parses the reply as HTML, so the body text is the raw JSON. Collapsing
                // doubled brackets turns [[{...}]] into one flat array.
                text = doc.body().text().replace("[[", "[").replace("]]", "]");
            } catch (Exception e) {
                // The flag is raised even when the fetch fails, and the null result then fails to
                // parse in sortResults.
                Config.LIMETORRENT = true;
                e.printStackTrace();
                text = null;
            }
            return text;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            cancel(true);
            sortResults(result);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    public void sortResults(String rawjson) {
        try {
            // A null or non-array body throws here and lands in the outer catch, so nothing is
            // added.
            JSONArray array = new JSONArray(rawjson);
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject row = array.getJSONObject(i);
                    // Commas are dropped first, so "1,204" becomes 1204. Text that still fails to
                    // parse skips only this row, through the inner catch.
                    int seeders = Integer.parseInt(row.getString("Seeders").replace(",", ""));
                    if(seeders > 5) {
                        VideoSource one = new VideoSource();
                        String torrentLink = row.getString("Torrent");
                        // The lazy group captures the text between "torrent/" and the first
                        // ".torrent" after it, so ".../torrent/AB12CD.torrent" yields "AB12CD".
                        Pattern pattern = Pattern.compile("torrent/(.*?)\\.torrent");
                        Matcher matcher = pattern.matcher(torrentLink);
                        // With no match, url is left unset, and the row, having nothing to play, is
                        // not added.
                        if (matcher.find())
                        {
                            one.url = matcher.group(1);
                        }
                        one.type = "torrent";
                        String name = row.getString("Name");
                        // The name check ignores case, so the query "dune" keeps
                        // "Dune.2021.1080p".
                        if(one.url != null && name.toLowerCase().contains(query.toLowerCase())) {
                            String type = TextUtils.getVidType(name);
                            one.label = type + " - " + name;
                            one.size = row.getString("Size");
                            one.seeders = row.getString("Seeders");
                            one.leechers = row.getString("Leechers");
                            one.quality = type;
                            one.istorrent = "true";
                            addLink(one);
                        }
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
            // This runs once every row has been tried, so the flag is raised even when no row was
            // added.
            Config.LIMETORRENT = true;
        } catch (Exception e) {
            Config.LIMETORRENT = true;
        }
    }
}
