/*
 * Adapts a list of EpisodeModel for an AdapterView: each getView binds a reused or new
 * item_episode through view binding, then sets its texts and still image from the episode at that
 * position.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.mlounge.Models.EpisodeModel;
import com.app.mlounge.R;
import com.app.mlounge.databinding.ItemEpisodeBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * Binds one item_episode row per episode of a season: its still, name, number and id.
 */
public class TVEpisodesAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, so changes to the caller's list reach getCount and getView.
     */
    private final List<EpisodeModel> episodes;

    public TVEpisodesAdapter(Context context, List<EpisodeModel> episodes) {
        this.context = context;
        this.episodes = episodes;
    }

    @Override
    public int getCount() {
        return episodes.size();
    }

    @Override
    public Object getItem(int i) {
        return episodes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public View getView(final int position, View rowView, ViewGroup parent) {
        // A recycled row is bound again instead of inflated, so each row's layout is inflated only
        // once.
        ItemEpisodeBinding binding = rowView == null
                ? ItemEpisodeBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemEpisodeBinding.bind(rowView);
        EpisodeModel episode = episodes.get(position);
        binding.txtTitle.setText(episode.getName());
        binding.number.setText(episode.getEpisodeNumber());
        binding.id.setText(episode.getEpisodeID());
        // Stills use the w300 size prefix and, unlike the poster rows, no thumbnail; the
        // placeholder also stands in when loading fails.
        Glide.with(context).load("https://image.tmdb.org/t/p/w300" + episode.getStillPath())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(context.getResources().getDrawable(R.drawable.ic_muvi_name))
                .error(context.getResources().getDrawable(R.drawable.ic_muvi_name))
                .into(binding.imgItem);
        return binding.getRoot();
    }
}
