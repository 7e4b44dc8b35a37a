/*
 * Dagger members injector: the constructor or create keeps one provider, and injectMembers pulls a
 * value from it and hands it to the static injectShowServiceClient, which does the assignment.
 * That static method can also be called directly with a client already in hand, skipping the
 * provider.
 */
package com.app.mlounge.Activities;

import com.app.mlounge.RestApiService.MovieServiceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the showServiceClient field of a ShowsDetailsActivity, which takes a MovieServiceClient. The
 * provider is asked on every injectMembers call.
 */
public final class ShowsDetailsActivity_MembersInjector implements MembersInjector<ShowsDetailsActivity> {
  private final Provider<MovieServiceClient> showServiceClientProvider;

  public ShowsDetailsActivity_MembersInjector(Provider<MovieServiceClient> showServiceClientProvider) {
    this.showServiceClientProvider = showServiceClientProvider;
  }

  public static MembersInjector<ShowsDetailsActivity> create(
      Provider<MovieServiceClient> showServiceClientProvider) {
    return new ShowsDetailsActivity_MembersInjector(showServiceClientProvider);
  }

  @Override
  public void injectMembers(ShowsDetailsActivity instance) {
    injectShowServiceClient(instance, showServiceClientProvider.get());
  }

  public static void injectShowServiceClient(
      ShowsDetailsActivity instance, MovieServiceClient showServiceClient) {
    // A plain field write, so the field cannot be private, and a null client is stored as it is.
    instance.showServiceClient = showServiceClient;
  }
}
