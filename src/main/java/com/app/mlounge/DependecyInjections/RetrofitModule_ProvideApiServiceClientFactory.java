/*
 * A Dagger factory that produces the MovieServiceClient. It takes a Retrofit from its provider and
 * passes it to RetrofitModule.provideApiServiceClient.
 */
package com.app.mlounge.DependecyInjections;

import com.app.mlounge.RestApiService.MovieServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RetrofitModule_ProvideApiServiceClientFactory implements Factory<MovieServiceClient> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideApiServiceClientFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovieServiceClient get() {
    // This factory is unscoped, so each get calls the module again. The component wraps it in
    // DoubleCheck to keep one instance, and Retrofit comes from its own provider.
    return provideApiServiceClient(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceClientFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiServiceClientFactory(module, retrofitProvider);
  }

  public static MovieServiceClient provideApiServiceClient(RetrofitModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null client never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideApiServiceClient(retrofit));
  }
}
