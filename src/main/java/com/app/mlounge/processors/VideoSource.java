package com.app.mlounge.processors;

/** One playable link found by a provider or a torrent processor. */
public class VideoSource {
    public String url;
    public String label;
    public String quality;
    /** "true" for a torrent (url is its magnet link or hash), "false" for a direct link. */
    public String istorrent;
    public String type;
    public String size;
    public String seeders;
    public String leechers;
}
