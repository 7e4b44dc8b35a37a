/*
 * Retrofit endpoint declarations for a movie and TV REST API, each sending the caller's key as the
 * api_key query parameter. Discover, daily trending and genre calls return a Call that the caller
 * must enqueue or execute. Detail, cast, similar, weekly trending, search and episode calls return
 * an RxJava Observable. Path segments such as movieId, tv_id and season_number are filled from
 * String arguments, and the base URL comes from the Retrofit instance that creates the
 * implementation.
 */
package com.app.mlounge.RestApiService;

import com.app.mlounge.Models.CastModel;
import com.app.mlounge.Models.EpisodeModel;
import com.app.mlounge.Models.PostModelMovie;
import com.app.mlounge.Models.PostModelTV;
import com.app.mlounge.Models.TMDBDataModel;
import com.app.mlounge.Models.TMDBDataModelTV;
import com.app.mlounge.Models.TVCastModel;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MovieServiceClient {
    /**
     * Same path as getMoviesByGenre but without a genre filter.
     */
    @GET("discover/movie")
    Call<TMDBDataModel> getTMDBDiscover(@Query("api_key") String apikey);

    @GET("trending/movie/week")
    Observable<TMDBDataModel> getTMDBTrendingObservable(@Query("api_key") String apikey);

    @GET("trending/tv/week")
    Observable<TMDBDataModelTV> getTMDBTrendingObservableTV(@Query("api_key") String apikey);

    @GET("discover/tv")
    Call<TMDBDataModelTV> getTMDBDiscoverTV(@Query("api_key") String apikey);

    @GET("movie/{movieId}")
    Observable<PostModelMovie> getMovieDetails(@Path("movieId") String movieId, @Query("api_key") String apikey);

    @GET("movie/{movieId}/credits")
    Observable<CastModel> getMovieCast(@Path("movieId") String movieId, @Query("api_key") String apikey);

    @GET("movie/{movieId}/similar")
    Observable<TMDBDataModel> getMovieSimilar(@Path("movieId") String movieId, @Query("api_key") String apikey);

    @GET("trending/movie/day")
    Call<TMDBDataModel> getTMDBLatest(@Query("api_key") String apikey);

    @GET("trending/tv/day")
    Call<TMDBDataModelTV> getTMDBLatestTV(@Query("api_key") String apikey);

    /**
     * pageNumber selects which result page to fetch, and query is sent as a URL-encoded query
     * parameter.
     */
    @GET("search/tv")
    Observable<TMDBDataModelTV> getSearchTV(@Query("api_key") String apikey,
                                             @Query("query") String query,
                                             @Query("page") int pageNumber);


    @GET("tv/{tv_id}")
    Observable<PostModelTV> getShowDetails(@Path("tv_id") String tvId, @Query("api_key") String apikey);

    /**
     * For TV this uses the recommendations path rather than a similar path.
     */
    @GET("tv/{tv_id}/recommendations")
    Observable<TMDBDataModelTV> getShowSimilar(@Path("tv_id") String tvId, @Query("api_key") String apikey);

    /**
     * Returns the season as an EpisodeModel wrapper whose getEpisodeResults holds the episodes,
     * and seasonNumber is inserted into the path exactly as given.
     */
    @GET("tv/{tv_id}/season/{season_number}")
    Observable<EpisodeModel> getEpisodes(@Path("tv_id") String tvId, @Path("season_number") String seasonNumber, @Query("api_key") String apikey);

    @GET("tv/{tv_id}/credits")
    Observable<TVCastModel> getTVCast(@Path("tv_id") String tvId, @Query("api_key") String apikey);

    @GET("search/movie")
    Observable<TMDBDataModel> getSearch(@Query("api_key") String apikey,
                                 @Query("query") String query,
                                 @Query("page") int pageNumber);

    /**
     * with_genres receives the genre string unchanged.
     */
    @GET("discover/movie")
    Call<TMDBDataModel> getMoviesByGenre(@Query("api_key") String apikey,
                                         @Query("with_genres") String genre);

    @GET("discover/tv")
    Call<TMDBDataModelTV> getTVByGenre(@Query("api_key") String apikey,
                                      @Query("with_genres") String genre);

}
