/*
 * Movie search screen: SearchScreen drives the query, paging and grid, and this class only
 * supplies the TMDB movie search call and how to read its results and total from each answer page.
 */
package com.app.mlounge.Activities;

import android.os.Bundle;

import com.app.mlounge.AdaptersShows.TVPostAdapter;
import com.app.mlounge.App;
import com.app.mlounge.Models.PostModelMovie;
import com.app.mlounge.Models.TMDBDataModel;
import com.app.mlounge.RestApiService.MovieServiceClient;
import com.app.mlounge.databinding.ActivitySearchBinding;
import com.app.mlounge.helpers.Config;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Observable;

/** Movie search (see SearchScreen); a result opens MoviesDetailsActivity. */
public class SearchActivity extends SearchScreen<TMDBDataModel, PostModelMovie> {

    @Inject
    MovieServiceClient movieServiceClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills movieServiceClient, which search reads, so it must run before any query can be
        // sent.
        App.getInstance().getRetrofitComponent().injectRetrofit(this);
        // setUpSearch looks its views up by id in the content view, so the layout must be set
        // first.
        setContentView(ActivitySearchBinding.inflate(getLayoutInflater()).getRoot());
        // SearchScreen fills results and then notifies this adapter, so the adapter has to read
        // from that list.
        setUpSearch(new TVPostAdapter(this, results));
    }

    @Override
    Observable<TMDBDataModel> search(String query, int page) {
        return movieServiceClient.getSearch(Config.TMDB_KEY, query, page);
    }

    @Override
    List<PostModelMovie> resultsOf(TMDBDataModel answer) {
        // A null list here is skipped by SearchScreen rather than added.
        return answer.getResults();
    }

    @Override
    int totalOf(TMDBDataModel answer) {
        // Shown as the "N results" text; it is the server's total, not the count loaded so far.
        return answer.getTotalResults();
    }
}
