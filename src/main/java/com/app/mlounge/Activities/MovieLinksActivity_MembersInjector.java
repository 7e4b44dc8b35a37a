/*
 * Sets a MovieLinksActivity's movieServiceClient field for Dagger. injectMembers asks the held
 * Provider for a client on each call and passes it to the static injectMovieServiceClient, which
 * assigns the field directly, so that field must be visible from this package; create only wraps a
 * provider.
 */
package com.app.mlounge.Activities;

import com.app.mlounge.RestApiService.MovieServiceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects dependencies into the activity.
 */
public final class MovieLinksActivity_MembersInjector implements MembersInjector<MovieLinksActivity> {
  private final Provider<MovieServiceClient> movieServiceClientProvider;

  public MovieLinksActivity_MembersInjector(Provider<MovieServiceClient> movieServiceClientProvider) {
    this.movieServiceClientProvider = movieServiceClientProvider;
  }

  public static MembersInjector<MovieLinksActivity> create(Provider<MovieServiceClient> movieServiceClientProvider) {
    return new MovieLinksActivity_MembersInjector(movieServiceClientProvider);
  }

  @Override
  public void injectMembers(MovieLinksActivity instance) {
    injectMovieServiceClient(instance, movieServiceClientProvider.get());
  }

  public static void injectMovieServiceClient(MovieLinksActivity instance,
      MovieServiceClient movieServiceClient) {
    instance.movieServiceClient = movieServiceClient;
  }
}
