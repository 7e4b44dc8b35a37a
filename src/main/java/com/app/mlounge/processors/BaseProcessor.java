/*
 * Shared base for link providers. Subclasses store a finished callback and a link callback on the
 * instance, then report each stream they find through addLink, which hands the VideoSource
 * straight to the link callback. onFinish signals completion through the finished callback. Both
 * callbacks must be set before either of these methods is called. addlink wraps a bare URL in a
 * VideoSource, labelled by checkLinkLabel with a short uppercase host name and an HLS tag for
 * playlists.
 */
package com.app.mlounge.processors;

import android.content.Context;

import java.net.URI;

public abstract class BaseProcessor {

    // Per instance, so a later search's callbacks do not take an earlier one's results.
    protected FinishedCallback finishedCallback;
    protected LinkResolverCallBack callBack;

    Context context;
    boolean shouldSearch;

    String imdbdomain = "";
    protected String domain = "";

    public void onFinish() {
        finishedCallback.OnMovieTorrentFinished(true);
    }

    public void addLink(VideoSource source) {
        callBack.OnSuccess(source);
    }

    public void addlink(String link) {
        VideoSource source = new VideoSource();
        source.url = link;
        source.label = checkLinkLabel(link);
        addLink(source);
    }

    /**
     * Strips only the listed punctuation, so "a-b.c" becomes "abc" while spaces and other symbols
     * remain.
     */
    static String removeSpecialCharsOld(String s) {
        return s.replaceAll("[-+.^:,]", "");
    }

    /**
     * Keeps only ASCII letters and digits, so "Spider-Man: 2" becomes "SpiderMan2".
     */
    static String removeSpecialChars(String s) {
        return s.replaceAll("[^a-zA-Z0-9]", "");
    }

    public void handleException(Throwable t) {

    }

    /**
     * Any link containing "http" is labelled by its host, and anything else is uppercased whole.
     * In both cases an "m3u8" substring appends the HLS tag.
     */
    public String checkLinkLabel(String link) {
        String label = "";
        if (link.contains("http")) {
            label = getDomainName(link);
            if (link.contains("m3u8")) {
                label += " - [HLS]";
            }
        } else {
            label = link.toUpperCase();
            if (link.contains("m3u8")) {
                label += " - [HLS]";
            }
        }
        return label;
    }

    public String getDomainName(String link) {
        String linklabel = "";

        // This is a substring check on the whole link, so a URL with either word anywhere in its
        // path or query also gets this label.
        if (link.contains("google") || link.contains("blogspot")) {
            return "GOOGLEVIDEO";
        }

        String host = "";
        try {
            // Spaces are percent-encoded first because URI rejects them and would throw.
            URI uri = new URI(link.replace(" ", "%20"));
            // getHost can return null. startsWith then throws, and that also sends control to the
            // split fallback below.
            host = uri.getHost();
            if (host.startsWith("www.")) {
                host = host.substring(4);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                String[] hostarray = link.split("/");
                host = hostarray[2];
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // A null host becomes the empty label, so the calls below never see null.
        linklabel = host != null ? host : linklabel;
        if (linklabel.contains(".")) {
            try {
                // Takes the second-to-last dot-separated part, so "cdn.example.co" becomes
                // "example", while "example.co.uk" becomes "co".
                String arraylabel[] = linklabel.split("\\.");
                linklabel = arraylabel[arraylabel.length - 2];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (linklabel.equalsIgnoreCase("dood"))
            linklabel = linklabel.toLowerCase().replace("dood", "Doodstream");
        // The label is always returned uppercase, so the "dood" case comes out as "DOODSTREAM".
        return linklabel.toUpperCase();
    }

}
