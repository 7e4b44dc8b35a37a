/*
 * Adapts a list of string maps for an AdapterView: getCount and getItem read the list directly,
 * and getView fills a reused or newly inflated item_post from the map at that position. The two
 * keys given at construction decide which entries become the title and the poster path, so one
 * class serves every row that differs only in its keys.
 */
package com.app.mlounge.AdaptersMovies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.mlounge.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One item_post per map of a home or watchlist row: the title and the TMDB poster under the keys
 * the row's subclass names.
 */
public class PostRowAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, not copied, so later changes to the caller's list show up in getCount and
     * getView.
     */
    private final ArrayList<HashMap<String, String>> items;
    private final String titleKey;
    private final String posterKey;

    public PostRowAdapter(Context context, ArrayList<HashMap<String, String>> items, String titleKey, String posterKey) {
        this.context = context;
        this.items = items;
        this.titleKey = titleKey;
        this.posterKey = posterKey;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        if (rowView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_post, parent, false);
        }
        HashMap<String, String> item = items.get(position);
        ((TextView) rowView.findViewById(R.id.txt_title)).setText(item.get(titleKey));
        // The poster path is appended to the w342 size prefix; the placeholder shows while
        // loading, and the same drawable replaces a failed load.
        Glide.with(context).load("https://image.tmdb.org/t/p/w342" + item.get(posterKey))
                .thumbnail(0.25f)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.ic_muvi_name)
                .error(R.drawable.ic_muvi_name)
                .into((ImageView) rowView.findViewById(R.id.img_item));
        return rowView;
    }
}
