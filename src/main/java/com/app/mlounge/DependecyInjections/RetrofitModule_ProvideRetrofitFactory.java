/*
 * A Dagger factory that assembles Retrofit from three other bindings: the OkHttp client, the Gson
 * converter factory and the RxJava3 call adapter factory. get pulls one value from each provider
 * and passes them in that order to RetrofitModule.provideRetrofit. It then null-checks the result.
 */
package com.app.mlounge.DependecyInjections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  // Providers are held instead of values, so nothing is built until get runs. In the component
  // each one is DoubleCheck-wrapped, so repeated gets return the same client and factories.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava3CallAdapterFactoryProvider = rxJava3CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The argument order must match provideRetrofit's parameters: client, converter, then call
    // adapter.
    return provideRetrofit(module, clientProvider.get(), gsonConverterFactoryProvider.get(), rxJava3CallAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider) {
    // Keeps the given providers as they are; any of them still null at this point stays null until
    // get uses it.
    return new RetrofitModule_ProvideRetrofitFactory(module, clientProvider, gsonConverterFactoryProvider, rxJava3CallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, OkHttpClient client,
      GsonConverterFactory gsonConverterFactory,
      RxJava3CallAdapterFactory rxJava3CallAdapterFactory) {
    // Throws NullPointerException if the module returns null for Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, gsonConverterFactory, rxJava3CallAdapterFactory));
  }
}
