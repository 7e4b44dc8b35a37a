/*
 * Fills the pages of a Pluto image slider from a list of TV show records. For each page it loads a
 * backdrop and a poster from the TMDB image server with Glide, and it sets the title, rating, year
 * and overview text. Tapping a page opens the show's details screen. The list goes to PlutoAdapter
 * and is also kept here for the item count, so both read the same list.
 */
package com.app.mlounge.AdaptersShows;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.mlounge.Activities.ShowsDetailsActivity;
import com.app.mlounge.Models.PostModelTV;
import com.app.mlounge.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.opensooq.pluto.base.PlutoAdapter;
import com.opensooq.pluto.base.PlutoViewHolder;

import java.util.List;

public class TVSliderAdapter extends PlutoAdapter<PostModelTV, TVSliderAdapter.ViewHolder> {

    private Activity activity;
    private List<PostModelTV> postModelTvList;

    public TVSliderAdapter(Activity activity, List<PostModelTV> postModelTvList) {
        super(postModelTvList);
        this.activity = activity;
        this.postModelTvList = postModelTvList;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int layoutId) {
        // The layoutId argument is ignored, so every page inflates item_slider.
        return new ViewHolder(parent, R.layout.item_slider);
    }

    public class ViewHolder extends PlutoViewHolder<PostModelTV>{

        /**
         * These views are looked up while the holder is being built, so each id must exist in
         * item_slider.
         */
        ImageView imgPoster = getView(R.id.img_poster);
        ImageView imgBack = getView(R.id.img_back);
        TextView txtTitle = getView(R.id.txt_title);
        TextView txtYear = getView(R.id.txt_year);
        TextView txtOverview = getView(R.id.txt_overview);
        TextView txtAverage = getView(R.id.txt_average);
        LinearLayout item_post = getView(R.id.item_post);


        public ViewHolder(@NonNull ViewGroup itemView, int layoutId) {
            super(itemView, layoutId);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void set(PostModelTV postModelTV, int position) {

            // The backdrop path is appended to the full-size image base. thumbnail(0.25f) shows a
            // quarter-resolution version first, and one drawable serves as both placeholder and
            // error image.
            Glide.with(activity).
                    load("https://image.tmdb.org/t/p/original" + postModelTV.getBackdropPath()).
                    thumbnail(0.25f)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(activity.getResources().getDrawable(R.drawable.ic_muvi_name))
                    .error(activity.getResources().getDrawable(R.drawable.ic_muvi_name))
                    .into(imgBack);

            // The poster is requested at the w342 width rather than at full size, with the same
            // thumbnail and fallback setup.
            Glide.with(activity).load("https://image.tmdb.org/t/p/w342"+postModelTV.getPosterPath())
                    .thumbnail(0.25f)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(activity.getResources().getDrawable(R.drawable.ic_muvi_name))
                    .error(activity.getResources().getDrawable(R.drawable.ic_muvi_name))
                    .into(imgPoster);


            txtTitle.setText(postModelTV.getPostTitle());
            float v = postModelTV.getVoteAverage();
            // The value is rounded to one decimal, so 7.46 becomes "7.5". The device's default
            // locale picks the separator, so some locales show "7,5".
            @SuppressLint("DefaultLocale") String formatedString = String.format("%.1f",v);
            txtAverage.setText(formatedString);
            String yr = postModelTV.getReleaseDate();
            // Only the text before the first dash is shown, so "2019-05-01" shows "2019". A date
            // with no dash is shown whole.
            String[] year = yr.split("-");
            txtYear.setText(year[0]);
            txtOverview.setText(postModelTV.getPostOverview());

            // The listener captures this call's model, so a reused holder opens the show it
            // currently displays. The show is passed by its postId extra.
            item_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, ShowsDetailsActivity.class);
                    intent.putExtra("postId",postModelTV.getPostId());
                    activity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, which is the same list handed to PlutoAdapter.
        return postModelTvList.size();
    }
}
