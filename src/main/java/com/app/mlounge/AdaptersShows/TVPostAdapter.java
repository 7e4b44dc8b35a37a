/*
 * Binds PostModelMovie items to RecyclerView rows that show a title and a Glide-loaded poster.
 * Each bound row gets a focus listener that draws a border while the row is focused and a click
 * listener that opens MoviesDetailsActivity with the item's post id. Both listeners are set in
 * onBindViewHolder, so a recycled row always acts for its current item.
 */
package com.app.mlounge.AdaptersShows;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mlounge.Activities.MoviesDetailsActivity;
import com.app.mlounge.Models.PostModelMovie;
import com.app.mlounge.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class TVPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * The list is kept by reference; getItemCount and binding read whatever it holds at the time.
     */
    private ArrayList<PostModelMovie> arrayList;

    public TVPostAdapter(Activity activity, ArrayList<PostModelMovie> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so the RecyclerView later supplies layout params
        // when it adds the row.
        View v = View.inflate(activity, R.layout.item_post, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is captured as final so the click listener below opens the item bound now, not
        // a later one.
        final PostModelMovie postModelMovie = arrayList.get(position);
        final ViewHolder vh = ((ViewHolder) holder);
        final String posterPath = postModelMovie.getPosterPath();
        vh.txtTitle.setText(postModelMovie.getPostTitle());
        // The poster path is added to a fixed image base, e.g. "/g.jpg" gives the base plus
        // "/g.jpg". A quarter-size thumbnail shows first, and one drawable serves as both
        // placeholder and error image.
        Glide.with(activity).load("https://image.tmdb.org/t/p/w342" + posterPath)
                .thumbnail(0.25f)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(activity.getResources().getDrawable(R.drawable.ic_muvi_name))
                .error(activity.getResources().getDrawable(R.drawable.ic_muvi_name))
                .into(vh.imgItem);

        // The listener is replaced on each bind, so a reused row never keeps an older item's
        // handler.
        vh.lnItem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // A focused row gets the border drawable; losing focus clears the background
                    // entirely.
                    vh.lnItem.setBackground(activity.getResources().getDrawable(R.drawable.full_border));
                } else {
                    vh.lnItem.setBackground(null);
                }
            }
        });

        vh.lnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MoviesDetailsActivity.class);
                // The detail screen reads the item's id from the "postId" extra, so the key must
                // match there.
                intent.putExtra("postId", postModelMovie.getPostId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of the list reference held by this adapter.
        return arrayList.size();
    }

    /**
     * Caches the row's container, poster and title views once per holder so binding does no
     * lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout lnItem;
        private ImageView imgItem;
        private TextView txtTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The container uses the id item_post; it receives the focus and click listeners.
            lnItem = itemView.findViewById(R.id.item_post);
            imgItem = itemView.findViewById(R.id.img_item);
            txtTitle = itemView.findViewById(R.id.txt_title);
        }
    }
}
