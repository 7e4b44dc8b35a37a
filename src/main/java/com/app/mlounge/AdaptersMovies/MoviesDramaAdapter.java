/*
 * Binds a list of drama movie rows, each a string map, to cells built from the item_post layout,
 * each showing a title and a poster fetched with Glide. The constructor stores the list, getCount
 * sizes the view from it, and getView fills one new or recycled cell per position through a holder
 * kept in the cell's tag.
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
import com.app.mlounge.fragments.FragmentMovies;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;

public class MoviesDramaAdapter extends BaseAdapter {

    /**
     * Static, so every instance of this class reads the same list, and each constructor call
     * replaces it for adapters already created.
     */
    private static ArrayList<HashMap<String, String>> movieModelList;

    LayoutInflater inflater;
    Context context;
    HashMap<String, String> movie = new HashMap<>();

    public MoviesDramaAdapter(Context context, ArrayList<HashMap<String, String>> results) {
        this.context = context;
        MoviesDramaAdapter.movieModelList = results;
    }

    @Override
    public int getCount() {
        return movieModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Keeps the two child views of a cell so that a recycled cell skips the findViewById lookups.
     */
    public static class ViewHolder {
        public ImageView imgItem;
        public TextView txtTitle;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {

        ViewHolder holder;
        // A null view means there is no cell to reuse, so one is inflated and its holder is stored
        // as the tag for later reuse.
        if (contentView == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing parent with false takes the parent's layout params but leaves attaching the
            // cell to the adapter view.
            contentView = inflater.inflate(R.layout.item_post, parent, false);

            holder = new ViewHolder();
            holder.txtTitle = contentView.findViewById(R.id.txt_title);
            holder.imgItem = contentView.findViewById(R.id.img_item);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }

        movie = movieModelList.get(position);

        // Rows must be built with these drama keys; a missing key yields null.
        final String TITLE_POST = movie.get(FragmentMovies.MOVIE_DRAMA_TITLE);
        final String URL_POSTER = movie.get(FragmentMovies.MOVIE_DRAMA_POSTER);

        holder.txtTitle.setText(TITLE_POST);
        // The poster value is appended to a fixed image base address, so a null value gives an
        // address ending in "null". Glide shows a quarter-size thumbnail first, and shows
        // ic_muvi_name while loading and if the load fails.
        Glide.with(context).load("https://image.tmdb.org/t/p/w342" + URL_POSTER)
                .thumbnail(0.25f)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(context.getResources().getDrawable(R.drawable.ic_muvi_name))
                .error(context.getResources().getDrawable(R.drawable.ic_muvi_name))
                .into(holder.imgItem);

        return contentView;
    }
}
