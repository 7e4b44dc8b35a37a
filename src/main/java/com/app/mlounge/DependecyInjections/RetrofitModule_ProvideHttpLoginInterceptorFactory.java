/*
 * A Dagger factory that gets the HTTP logging interceptor from
 * RetrofitModule.provideHttpLoginInterceptor. It has no dependencies, so get needs only the
 * module.
 */
package com.app.mlounge.DependecyInjections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
public final class RetrofitModule_ProvideHttpLoginInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideHttpLoginInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Every call reaches the module; the OkHttp client sees one interceptor only because the
    // component wraps this factory in DoubleCheck.
    return provideHttpLoginInterceptor(module);
  }

  public static RetrofitModule_ProvideHttpLoginInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideHttpLoginInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoginInterceptor(RetrofitModule instance) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoginInterceptor());
  }
}
