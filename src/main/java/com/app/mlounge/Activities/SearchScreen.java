package com.app.mlounge.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mlounge.EndlessRecyclerViewScrollListener;
import com.app.mlounge.R;
import com.app.mlounge.fragments.FragmentAce;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * What SearchActivity and SearchActivityTV share, over their layouts' common ids: each typed
 * change asks for page 1 of the text, later pages load as the grid scrolls, and the results fill
 * the grid through the screen's adapter. A is the answer of one page, T one result.
 */
abstract class SearchScreen<A, T> extends AppCompatActivity {

    final ArrayList<T> results = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private Disposable request;
    private EditText editTextSearch;
    private RecyclerView recyclerViewSearch;
    private View animationView, lnSearch, lnNoData;
    private TextView txtResult;

    abstract Observable<A> search(String query, int page);

    abstract List<T> resultsOf(A answer);

    abstract int totalOf(A answer);

    /** Sets up the search views of the content view; the results show through adapter. */
    void setUpSearch(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        editTextSearch = findViewById(R.id.editTextSearch);
        recyclerViewSearch = findViewById(R.id.recycler_view_search);
        animationView = findViewById(R.id.animation_view);
        lnSearch = findViewById(R.id.ln_search);
        lnNoData = findViewById(R.id.ln_no_data);
        txtResult = findViewById(R.id.txt_result);
        ImageView searchBtn = findViewById(R.id.search_btn);
        View btnSearch = findViewById(R.id.btn_search);
        animationView.setVisibility(View.INVISIBLE);

        // As many 170dp columns as the screen's width holds, as FragmentAce lays out its grid.
        float widthDp = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density;
        recyclerViewSearch.setLayoutManager(new GridLayoutManager(this, Math.max(1, (int) (widthDp / 170))));
        recyclerViewSearch.setAdapter(adapter);

        FragmentAce.listenForSearch(this, editTextSearch, lnSearch, lnNoData, this::newSearch);
        btnSearch.setOnFocusChangeListener((v, hasFocus) ->
                searchBtn.setBackground(hasFocus ? getResources().getDrawable(R.drawable.full_border) : null));
        btnSearch.setOnClickListener(v -> newSearch());
    }

    private void newSearch() {
        results.clear();
        adapter.notifyDataSetChanged();
        // A fresh listener per query starts its page count over.
        recyclerViewSearch.clearOnScrollListeners();
        recyclerViewSearch.addOnScrollListener(new EndlessRecyclerViewScrollListener(
                (GridLayoutManager) recyclerViewSearch.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                getPage(page);
            }
        });
        getPage(1);
    }

    private void getPage(int page) {
        if (request != null && page == 1) {
            request.dispose();
        }
        lnNoData.setVisibility(View.GONE);
        animationView.setVisibility(View.VISIBLE);
        request = search(editTextSearch.getText().toString(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    animationView.setVisibility(View.INVISIBLE);
                    List<T> found = resultsOf(answer);
                    if (found != null) {
                        results.addAll(found);
                    }
                    adapter.notifyDataSetChanged();
                    txtResult.setText(totalOf(answer) + " results");
                    lnSearch.setVisibility(results.isEmpty() ? View.GONE : View.VISIBLE);
                    lnNoData.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> {
                    animationView.setVisibility(View.INVISIBLE);
                    lnNoData.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
                });
    }
}
