/*
 * Supplies the app's API client chain: the logging interceptor goes into OkHttpClient, which
 * together with the Gson and RxJava3 factories builds Retrofit, from which the MovieServiceClient
 * proxy is created. Each @Singleton provider runs once per component, so every injection shares
 * the same client and timeouts.
 */
package com.app.mlounge.DependecyInjections;

import android.os.Handler;
import android.os.Looper;

import com.app.mlounge.RestApiService.MovieServiceClient;
import com.app.mlounge.helpers.Config;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The TMDB-style API client. Retrofit is built at the first injection, against the
 * Config.TMDB_BASE_URL of that moment.
 */
@Module
public class RetrofitModule {

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoginInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs the request line and the response status line with timing and body size,
        // without headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor) {
        // Connecting and reading each time out after 30 seconds, at which point the call fails
        // with an exception.
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    RxJava3CallAdapterFactory provideRxJavaCallAdapterFactory() {
        return RxJava3CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client, GsonConverterFactory gsonConverterFactory,
                             RxJava3CallAdapterFactory rxJava3CallAdapterFactory) {
        // Retrofit requires a base URL that ends in a slash, or build() throws.
        return new Retrofit.Builder()
                .baseUrl(Config.TMDB_BASE_URL)
                .client(client)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava3CallAdapterFactory)
                // enqueue() callbacks touch views, so they run on the main thread on any host.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    @Provides
    @Singleton
    MovieServiceClient provideApiServiceClient(Retrofit retrofit) {
        // create() returns a runtime proxy that turns each interface method into an HTTP call.
        return retrofit.create(MovieServiceClient.class);
    }
}
