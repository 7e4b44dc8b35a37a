/*
 * Sets the showServiceClient field of a FragmentShows through Dagger's MembersInjector interface.
 * The field is typed as MovieServiceClient. injectMembers takes a client from the stored provider
 * and passes it to the static injectShowServiceClient, which assigns the field directly.
 */
package com.app.mlounge.fragments;

import com.app.mlounge.RestApiService.MovieServiceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentShows_MembersInjector implements MembersInjector<FragmentShows> {
  private final Provider<MovieServiceClient> showServiceClientProvider;

  public FragmentShows_MembersInjector(Provider<MovieServiceClient> showServiceClientProvider) {
    this.showServiceClientProvider = showServiceClientProvider;
  }

  public static MembersInjector<FragmentShows> create(
      Provider<MovieServiceClient> showServiceClientProvider) {
    return new FragmentShows_MembersInjector(showServiceClientProvider);
  }

  @Override
  public void injectMembers(FragmentShows instance) {
    // The provider is queried on each injection, so reinjecting the same fragment may replace its
    // client, depending on the provider's scope.
    injectShowServiceClient(instance, showServiceClientProvider.get());
  }

  public static void injectShowServiceClient(
      FragmentShows instance, MovieServiceClient showServiceClient) {
    instance.showServiceClient = showServiceClient;
  }
}
