/*
 * A Dagger factory that gets the RxJava3 call adapter factory from
 * RetrofitModule.provideRxJavaCallAdapterFactory, with no other dependencies.
 */
package com.app.mlounge.DependecyInjections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RetrofitModule_ProvideRxJavaCallAdapterFactoryFactory implements Factory<RxJava3CallAdapterFactory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideRxJavaCallAdapterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public RxJava3CallAdapterFactory get() {
    // Calls the module on every get; a single shared instance comes only from the DoubleCheck
    // wrapper the component adds.
    return provideRxJavaCallAdapterFactory(module);
  }

  public static RetrofitModule_ProvideRxJavaCallAdapterFactoryFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideRxJavaCallAdapterFactoryFactory(module);
  }

  public static RxJava3CallAdapterFactory provideRxJavaCallAdapterFactory(RetrofitModule instance) {
    // A null from the module method fails here with NullPointerException instead of reaching
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRxJavaCallAdapterFactory());
  }
}
