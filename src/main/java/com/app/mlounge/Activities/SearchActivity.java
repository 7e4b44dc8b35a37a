package com.app.mlounge.Activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.mlounge.AdaptersShows.TVPostAdapter;
import com.app.mlounge.App;
import com.app.mlounge.EndlessRecyclerViewScrollListener;
import com.app.mlounge.Models.PostModelMovie;
import com.app.mlounge.R;
import com.app.mlounge.RestApiService.MovieServiceClient;
import com.app.mlounge.databinding.ActivitySearchBinding;
import com.app.mlounge.fragments.FragmentAce;
import com.app.mlounge.helpers.Config;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Movie search: each typed change asks TMDB for page 1 of the text, later pages load as the grid
 * scrolls, and a result opens MoviesDetailsActivity.
 */
public class SearchActivity extends AppCompatActivity {

    @Inject
    MovieServiceClient movieServiceClient;

    private ActivitySearchBinding binding;
    private final ArrayList<PostModelMovie> results = new ArrayList<>();
    private TVPostAdapter adapter;
    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getRetrofitComponent().injectRetrofit(this);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.animationView.setVisibility(View.INVISIBLE);

        // As many 170dp columns as the screen's width holds, as FragmentAce lays out its grid.
        float widthDp = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density;
        binding.recyclerViewSearch.setLayoutManager(new GridLayoutManager(this, Math.max(1, (int) (widthDp / 170))));
        adapter = new TVPostAdapter(this, results);
        binding.recyclerViewSearch.setAdapter(adapter);

        binding.editTextSearch.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                FragmentAce.hideKeyboard(this);
                return true;
            }
            return false;
        });
        binding.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    binding.lnSearch.setVisibility(View.GONE);
                    binding.lnNoData.setVisibility(View.GONE);
                } else {
                    newSearch();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.btnSearch.setOnFocusChangeListener((v, hasFocus) ->
                binding.searchBtn.setBackground(hasFocus ? getResources().getDrawable(R.drawable.full_border) : null));
        binding.btnSearch.setOnClickListener(v -> newSearch());
    }

    private void newSearch() {
        results.clear();
        adapter.notifyDataSetChanged();
        // A fresh listener per query starts its page count over.
        binding.recyclerViewSearch.clearOnScrollListeners();
        binding.recyclerViewSearch.addOnScrollListener(new EndlessRecyclerViewScrollListener(
                (GridLayoutManager) binding.recyclerViewSearch.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                getSearch(page);
            }
        });
        getSearch(1);
    }

    private void getSearch(int page) {
        if (request != null && page == 1) {
            request.dispose();
        }
        binding.lnNoData.setVisibility(View.GONE);
        binding.animationView.setVisibility(View.VISIBLE);
        request = movieServiceClient.getSearch(Config.TMDB_KEY, binding.editTextSearch.getText().toString(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    binding.animationView.setVisibility(View.INVISIBLE);
                    if (answer.getResults() != null) {
                        results.addAll(answer.getResults());
                    }
                    adapter.notifyDataSetChanged();
                    binding.txtResult.setText(answer.getTotalResults() + " results");
                    binding.lnSearch.setVisibility(results.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.lnNoData.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> {
                    binding.animationView.setVisibility(View.INVISIBLE);
                    binding.lnNoData.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
                });
    }
}
