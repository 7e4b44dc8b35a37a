/*
 * Dagger members injector: the constructor or create keeps one provider, and injectMembers pulls a
 * value from it and hands it to the static injectMovieServiceClient, which does the assignment.
 * That static method can also be called directly with a client already in hand, skipping the
 * provider.
 */
package com.app.mlounge.Activities;

import com.app.mlounge.RestApiService.MovieServiceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the movieServiceClient field of a MoviesDetailsActivity, which takes a MovieServiceClient. The
 * provider is asked on every injectMembers call.
 */
public final class MoviesDetailsActivity_MembersInjector implements MembersInjector<MoviesDetailsActivity> {
  private final Provider<MovieServiceClient> movieServiceClientProvider;

  public MoviesDetailsActivity_MembersInjector(Provider<MovieServiceClient> movieServiceClientProvider) {
    this.movieServiceClientProvider = movieServiceClientProvider;
  }

  public static MembersInjector<MoviesDetailsActivity> create(
      Provider<MovieServiceClient> movieServiceClientProvider) {
    return new MoviesDetailsActivity_MembersInjector(movieServiceClientProvider);
  }

  @Override
  public void injectMembers(MoviesDetailsActivity instance) {
    injectMovieServiceClient(instance, movieServiceClientProvider.get());
  }

  public static void injectMovieServiceClient(
      MoviesDetailsActivity instance, MovieServiceClient movieServiceClient) {
    // A plain field write, so the field cannot be private, and a null client is stored as it is.
    instance.movieServiceClient = movieServiceClient;
  }
}
