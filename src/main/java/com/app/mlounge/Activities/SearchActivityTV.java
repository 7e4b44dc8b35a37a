/*
 * Show search screen: SearchScreen drives the query, paging and grid, and this class only supplies
 * the TMDB show search call and how to read its results and total from each answer page.
 */
package com.app.mlounge.Activities;

import android.os.Bundle;

import com.app.mlounge.AdaptersShows.TVShowPostAdapter;
import com.app.mlounge.App;
import com.app.mlounge.Models.PostModelTV;
import com.app.mlounge.Models.TMDBDataModelTV;
import com.app.mlounge.RestApiService.MovieServiceClient;
import com.app.mlounge.databinding.ActivitySearchtvBinding;
import com.app.mlounge.helpers.Config;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Observable;

/** Show search (see SearchScreen); a result opens ShowsDetailsActivity. */
public class SearchActivityTV extends SearchScreen<TMDBDataModelTV, PostModelTV> {

    @Inject
    MovieServiceClient showServiceClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills showServiceClient, which search reads, so it must run before any query can be
        // sent.
        App.getInstance().getRetrofitComponent().injectRetrofit(this);
        // setUpSearch looks its views up by id in the content view, so the layout must be set
        // first.
        setContentView(ActivitySearchtvBinding.inflate(getLayoutInflater()).getRoot());
        // SearchScreen fills results and then notifies this adapter, so the adapter has to read
        // from that list.
        setUpSearch(new TVShowPostAdapter(this, results));
    }

    @Override
    Observable<TMDBDataModelTV> search(String query, int page) {
        return showServiceClient.getSearchTV(Config.TMDB_KEY, query, page);
    }

    @Override
    List<PostModelTV> resultsOf(TMDBDataModelTV answer) {
        // A null list here is skipped by SearchScreen rather than added.
        return answer.getResults();
    }

    @Override
    int totalOf(TMDBDataModelTV answer) {
        // Shown as the "N results" text; it is the server's total, not the count loaded so far.
        return answer.getTotalResults();
    }
}
