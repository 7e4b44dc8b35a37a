/*
 * Binds trending movies into slider pages: PlutoAdapter gets the list through the constructor and
 * asks getViewHolder for a holder, whose set() fills one page from a PostModelMovie. Backdrop and
 * poster load through Glide, the text fields come straight from the model, and a click starts the
 * details activity with the movie's id.
 */
package com.app.mlounge.AdaptersMovies;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.mlounge.Activities.MoviesDetailsActivity;
import com.app.mlounge.Models.PostModelMovie;
import com.app.mlounge.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.opensooq.pluto.base.PlutoAdapter;
import com.opensooq.pluto.base.PlutoViewHolder;

import java.util.List;

/**
 * Feeds the movie slider: backdrop, poster, title, year, rating and overview of each trending
 * movie; a tap opens MoviesDetailsActivity for it.
 */
public class SliderAdapter extends PlutoAdapter<PostModelMovie, SliderAdapter.ViewHolder> {

    private final Activity activity;
    private final List<PostModelMovie> postModelMovieList;

    public SliderAdapter(Activity activity, List<PostModelMovie> postModelMovieList) {
        // The same list goes to PlutoAdapter and to getItemCount, so both see one size.
        super(postModelMovieList);
        this.activity = activity;
        this.postModelMovieList = postModelMovieList;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int layoutId) {
        // Uses item_slider whatever layoutId the caller passes.
        return new ViewHolder(parent, R.layout.item_slider);
    }

    public class ViewHolder extends PlutoViewHolder<PostModelMovie> {
        /**
         * Field initializers run right after the super constructor, so each view is looked up once
         * per holder, not on every set().
         */
        ImageView imgPoster = getView(R.id.img_poster);
        ImageView imgBack = getView(R.id.img_back);
        TextView txtTitle = getView(R.id.txt_title);
        TextView txtYear = getView(R.id.txt_year);
        TextView txtOverview = getView(R.id.txt_overview);
        TextView txtAverage = getView(R.id.txt_average);
        LinearLayout itemPost = getView(R.id.item_post);

        public ViewHolder(@NonNull ViewGroup itemView, int layoutId) {
            super(itemView, layoutId);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void set(PostModelMovie movie, int position) {
            // The backdrop loads at original size and the poster at w342, each with a quarter-size
            // thumbnail first.
            Glide.with(activity).load("https://image.tmdb.org/t/p/original" + movie.getBackdropPath())
                    .thumbnail(0.25f)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.ic_muvi_name)
                    .error(R.drawable.ic_muvi_name)
                    .into(imgBack);
            Glide.with(activity).load("https://image.tmdb.org/t/p/w342" + movie.getPosterPath())
                    .thumbnail(0.25f)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.ic_muvi_name)
                    .error(R.drawable.ic_muvi_name)
                    .into(imgPoster);
            txtTitle.setText(movie.getPostTitle());
            // Rounds to one decimal, so 7.46 becomes "7.5"; because the device locale is used,
            // some locales show "7,5".
            txtAverage.setText(String.format("%.1f", movie.getVoteAverage()));
            // Keeps the text before the first dash, so "2021-06-04" gives "2021"; a null date
            // gives an empty year.
            txtYear.setText(movie.getReleaseDate() == null ? "" : movie.getReleaseDate().split("-")[0]);
            txtOverview.setText(movie.getPostOverview());
            // Set on every bind, so a reused page opens the movie it now shows.
            itemPost.setOnClickListener(view -> {
                Intent intent = new Intent(activity, MoviesDetailsActivity.class);
                intent.putExtra("postId", movie.getPostId());
                activity.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return postModelMovieList.size();
    }
}
