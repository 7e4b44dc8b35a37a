/*
 * Sets the movieServiceClient field of a FragmentMovies through Dagger's MembersInjector
 * interface. The constructor or create keeps the provider. injectMembers takes a client from it
 * and hands it to the static injectMovieServiceClient, which assigns the field directly, so that
 * field cannot be private.
 */
package com.app.mlounge.fragments;

import com.app.mlounge.RestApiService.MovieServiceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMovies_MembersInjector implements MembersInjector<FragmentMovies> {
  private final Provider<MovieServiceClient> movieServiceClientProvider;

  public FragmentMovies_MembersInjector(Provider<MovieServiceClient> movieServiceClientProvider) {
    this.movieServiceClientProvider = movieServiceClientProvider;
  }

  public static MembersInjector<FragmentMovies> create(
      Provider<MovieServiceClient> movieServiceClientProvider) {
    return new FragmentMovies_MembersInjector(movieServiceClientProvider);
  }

  @Override
  public void injectMembers(FragmentMovies instance) {
    // A client is requested from the provider on every injection; whether calls share one instance
    // depends on how the provider is scoped.
    injectMovieServiceClient(instance, movieServiceClientProvider.get());
  }

  public static void injectMovieServiceClient(
      FragmentMovies instance, MovieServiceClient movieServiceClient) {
    instance.movieServiceClient = movieServiceClient;
  }
}
