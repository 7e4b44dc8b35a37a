/*
 * Dagger members injector: the constructor or create keeps one provider, and injectMembers pulls a
 * value from it and hands it to the static injectShowServiceClient. That static method can also be
 * called directly with a client already in hand, skipping the provider.
 */
package com.app.mlounge.Activities;

import com.app.mlounge.RestApiService.MovieServiceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the showServiceClient field of a SearchActivityTV, which takes a MovieServiceClient. The
 * provider is asked on every injectMembers call.
 */
public final class SearchActivityTV_MembersInjector implements MembersInjector<SearchActivityTV> {
  private final Provider<MovieServiceClient> showServiceClientProvider;

  public SearchActivityTV_MembersInjector(Provider<MovieServiceClient> showServiceClientProvider) {
    this.showServiceClientProvider = showServiceClientProvider;
  }

  public static MembersInjector<SearchActivityTV> create(
      Provider<MovieServiceClient> showServiceClientProvider) {
    return new SearchActivityTV_MembersInjector(showServiceClientProvider);
  }

  @Override
  public void injectMembers(SearchActivityTV instance) {
    injectShowServiceClient(instance, showServiceClientProvider.get());
  }

  public static void injectShowServiceClient(
      SearchActivityTV instance, MovieServiceClient showServiceClient) {
    // A plain field write, so the field cannot be private, and a null client is stored as it is.
    instance.showServiceClient = showServiceClient;
  }
}
