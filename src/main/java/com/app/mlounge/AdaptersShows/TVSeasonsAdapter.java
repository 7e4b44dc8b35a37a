/*
 * Adapts a list of SeasonModel for an AdapterView, binding each reused or new item_seasons row
 * through view binding and filling its three texts from the season at that position; no images
 * load here.
 */
package com.app.mlounge.AdaptersShows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.mlounge.Models.SeasonModel;
import com.app.mlounge.databinding.ItemSeasonsBinding;

import java.util.List;

/**
 * Binds one item_seasons row per season of a show: its name, number and id.
 */
public class TVSeasonsAdapter extends BaseAdapter {

    private final Context context;
    private final List<SeasonModel> seasons;

    public TVSeasonsAdapter(Context context, List<SeasonModel> seasons) {
        this.context = context;
        this.seasons = seasons;
    }

    @Override
    public int getCount() {
        return seasons.size();
    }

    @Override
    public Object getItem(int i) {
        return seasons.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids shift when seasons are added or removed.
        return i;
    }

    public View getView(final int position, View rowView, ViewGroup parent) {
        // bind() wraps an existing row so its views are not inflated again.
        ItemSeasonsBinding binding = rowView == null
                ? ItemSeasonsBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemSeasonsBinding.bind(rowView);
        SeasonModel season = seasons.get(position);
        binding.titles.setText(season.getName());
        binding.number.setText(season.getSeasonNumber());
        binding.id.setText(season.getSeasonId());
        return binding.getRoot();
    }
}
