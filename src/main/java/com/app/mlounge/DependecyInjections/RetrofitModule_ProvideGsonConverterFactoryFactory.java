/*
 * A Dagger factory that gets the Gson converter from RetrofitModule.provideGsonConverterFactory.
 * It has no dependencies, so get needs only the module.
 */
package com.app.mlounge.DependecyInjections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
public final class RetrofitModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideGsonConverterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // Every call reaches the module; sharing comes from the DoubleCheck wrapper the component
    // adds.
    return provideGsonConverterFactory(module);
  }

  public static RetrofitModule_ProvideGsonConverterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory provideGsonConverterFactory(RetrofitModule instance) {
    // A null from the module method fails here with NullPointerException instead of being passed
    // to Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory());
  }
}
