/*
 * Turns a list of string maps into AdapterView cells, each holding a title and a Glide-loaded
 * poster. The soap title and poster keys from FragmentShows pick the values. getView reuses cells
 * through a tagged holder and rebuilds the poster address from a fixed image base plus the stored
 * path.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.mlounge.R;
import com.app.mlounge.fragments.FragmentShows;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;

public class ShowssoapAdapter extends BaseAdapter {

    Context context;
    /**
     * Static: every instance shares one list, and the latest constructor call decides what all of
     * them show.
     */
    private static ArrayList<HashMap<String, String>> movieModelList;
    HashMap<String, String> result = new HashMap<>();
    LayoutInflater inflater;

    public ShowssoapAdapter(Context context, ArrayList<HashMap<String, String>> imageList) {
        this.context = context;
        movieModelList = imageList;
    }

    @Override
    public int getCount() {
        // The size is read from the shared list on each call, so it follows the most recent
        // constructor argument.
        return movieModelList.size();
    }

    @Override
    public Object getItem(int i) {
        // Null for any position; nothing outside getView reads rows through this adapter.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public View getView(final int position, View rowView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null rowView means nothing can be reused, so the item layout is inflated against the
        // parent without attaching it, and its holder is tagged.
        if (rowView == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.item_post, parent, false);
            viewHolder = new ShowssoapAdapter.ViewHolder();
            viewHolder.txtTitle = rowView.findViewById(R.id.txt_title);
            viewHolder.imgItem = rowView.findViewById(R.id.img_item);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ShowssoapAdapter.ViewHolder) rowView.getTag();
        }
        // The field is overwritten on each call and holds only the map for the cell being bound.
        result = movieModelList.get(position);

        viewHolder.txtTitle.setText(result.get(FragmentShows.SHOW_SOAP_TITLE));
        // Plain concatenation: a path "/b.png" becomes the base plus "/b.png", and an absent key
        // leaves "null" at the end.
        String posterLink = "https://image.tmdb.org/t/p/w342" + result.get(FragmentShows.SHOW_SOAP_POSTER);

        // A 0.25 thumbnail loads ahead of the full image. Glide picks the disk caching mode, and
        // one drawable serves as both placeholder and error image.
        Glide.with(context).load(posterLink)
                .thumbnail(0.25f)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(context.getResources().getDrawable(R.drawable.ic_muvi_name))
                .error(context.getResources().getDrawable(R.drawable.ic_muvi_name))
                .into(viewHolder.imgItem);
        return rowView;
    }

    public static class ViewHolder {
        public TextView txtTitle;
        public ImageView imgItem;
    }
}
