/*
 * Builds OkHttpClient instances for Dagger: get() pulls the interceptor from its provider and
 * hands it to the module's provideOkHttpClient, while the static create() and provideOkHttpClient
 * let a caller build the factory or call the module without one.
 */
package com.app.mlounge.DependecyInjections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Keeps no instance of its own; each get() call runs the module method again and builds a new
    // client.
    return provideOkHttpClient(module, httpLoggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(RetrofitModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Throws NullPointerException if the module method returns null, so a null client never leaves
    // this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpLoggingInterceptor));
  }
}
