/*
 * Lists cast members in an AdapterView, one cell per string map, showing the name, the character
 * and a photo. The keys come from ShowsDetailsActivity. The photo address is a fixed image base
 * plus the stored path, and Glide crops the photo to a circle with an accent-colored border. Cells
 * are reused through a holder stored as each view's tag.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.mlounge.Activities.ShowsDetailsActivity;
import com.app.mlounge.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class TVCastAdapter extends BaseAdapter {

    Context context;
    /** Each adapter keeps its own list, so a later details screen leaves an earlier one's cast. */
    private ArrayList<HashMap<String, String>> arrayList;
    HashMap<String, String> result = new HashMap<>();
    LayoutInflater inflater;

    public TVCastAdapter(Context context, ArrayList<HashMap<String, String>> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        // The cell count is the size of the list given to this instance.
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for each position; getView reads the maps from the list itself.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public View getView(final int position, View rowView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // The cast layout is inflated only when no view can be reused. The image, name and
        // character views are cached in a holder set as the tag.
        if (rowView == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.item_cast, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imgCast = rowView.findViewById(R.id.img_item);
            viewHolder.txtName = rowView.findViewById(R.id.txt_name);
            viewHolder.txtCharacter = rowView.findViewById(R.id.txt_character);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        // A reused cell still carries its earlier member, so the name, the character and the photo
        // are all rebound from this map.
        result = arrayList.get(position);

        viewHolder.txtName.setText(result.get(ShowsDetailsActivity.CASTNAME));
        viewHolder.txtCharacter.setText(result.get(ShowsDetailsActivity.CASTCHARACTER));
        // The image path is appended unchanged: "/f.jpg" gives the base plus "/f.jpg". A missing
        // key appends "null".
        String posterLink = "https://image.tmdb.org/t/p/w342" + result.get(ShowsDetailsActivity.CASTIMAGE);

        // The bitmap transform crops each loaded photo to a circle and draws a border of width 4
        // in the accent color.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(4, context.getResources().getColor(R.color.colorAccent)));
        // A quarter-size thumbnail comes first. No placeholder is set here, only an error drawable
        // for failed loads.
        Glide.with(context).load(posterLink)
                .thumbnail(0.25f)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(requestOptions)
                .error(context.getResources().getDrawable(R.drawable.ic_muvi_name))
                .into(viewHolder.imgCast);
        return rowView;
    }

    public static class ViewHolder {
        public TextView txtName, txtCharacter;
        public ImageView imgCast;
    }
}
