/*
 * Builds the network object graph and fills the service-client field of the screens that need it.
 * The logging interceptor feeds the OkHttp client. That client, the Gson converter and the RxJava3
 * call adapter feed Retrofit, and Retrofit feeds the MovieServiceClient. Every provider is wrapped
 * in DoubleCheck, so within one component instance each object is created on its first get and
 * reused afterwards. The injectRetrofit overloads hand that single client to fragments and
 * activities through their generated MembersInjector classes, and some overloads inject nothing.
 */
package com.app.mlounge.DependecyInjections;

import com.app.mlounge.Activities.ActivityMain;
import com.app.mlounge.Activities.MoviesDetailsActivity;
import com.app.mlounge.Activities.MoviesDetailsActivity_MembersInjector;
import com.app.mlounge.Activities.SearchActivity;
import com.app.mlounge.Activities.SearchActivityTV;
import com.app.mlounge.Activities.SearchActivityTV_MembersInjector;
import com.app.mlounge.Activities.SearchActivity_MembersInjector;
import com.app.mlounge.Activities.ShowsDetailsActivity;
import com.app.mlounge.Activities.ShowsDetailsActivity_MembersInjector;
import com.app.mlounge.RestApiService.MovieServiceClient;
import com.app.mlounge.fragments.FragmentAce;
import com.app.mlounge.fragments.FragmentCollections;
import com.app.mlounge.fragments.FragmentMovies;
import com.app.mlounge.fragments.FragmentMovies_MembersInjector;
import com.app.mlounge.fragments.FragmentShows;
import com.app.mlounge.fragments.FragmentShows_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRetrofitComponent implements RetrofitComponent {
  // These providers are assigned only in initialize, which the constructor runs, so none is null
  // once a component exists.
  private Provider<HttpLoggingInterceptor> provideHttpLoginInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<RxJava3CallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<MovieServiceClient> provideApiServiceClientProvider;

  private final DaggerRetrofitComponent retrofitComponent;

  // The constructor is private, so instances come only from Builder.build or create.
  private DaggerRetrofitComponent(RetrofitModule retrofitModuleParam) {
    this.retrofitComponent = this;
    initialize(retrofitModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds the component with a default RetrofitModule.
  public static RetrofitComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RetrofitModule retrofitModuleParam) {
    // Order matters here: each factory stores the provider references it is given. If a provider
    // were created before one it depends on, it would capture null. Nothing is built yet; objects
    // are made on the first get.
    this.provideHttpLoginInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvideHttpLoginInterceptorFactory.create(retrofitModuleParam));
    this.provideOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(retrofitModuleParam, provideHttpLoginInterceptorProvider));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonConverterFactoryFactory.create(retrofitModuleParam));
    this.provideRxJavaCallAdapterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideRxJavaCallAdapterFactoryFactory.create(retrofitModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideOkHttpClientProvider, provideGsonConverterFactoryProvider, provideRxJavaCallAdapterFactoryProvider));
    this.provideApiServiceClientProvider = DoubleCheck.provider(RetrofitModule_ProvideApiServiceClientFactory.create(retrofitModuleParam, provideRetrofitProvider));
  }

  // ActivityMain, FragmentCollections and FragmentAce have no binding to receive, so these
  // overloads do nothing.
  @Override
  public void injectRetrofit(ActivityMain arg0) {
  }

  @Override
  public void injectRetrofit(FragmentShows fragmentShows) {
    injectFragmentShows(fragmentShows);
  }

  @Override
  public void injectRetrofit(FragmentMovies fragmentMovies) {
    injectFragmentMovies(fragmentMovies);
  }

  @Override
  public void injectRetrofit(FragmentCollections arg0) {
  }

  @Override
  public void injectRetrofit(FragmentAce arg0) {
  }

  @Override
  public void injectRetrofit(MoviesDetailsActivity moviesDetailsActivity) {
    injectMoviesDetailsActivity(moviesDetailsActivity);
  }

  @Override
  public void injectRetrofit(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void injectRetrofit(SearchActivityTV searchActivityTV) {
    injectSearchActivityTV(searchActivityTV);
  }

  @Override
  public void injectRetrofit(ShowsDetailsActivity showsDetailsActivity) {
    injectShowsDetailsActivity(showsDetailsActivity);
  }

  // All six injectors read the same DoubleCheck-wrapped provider. Every screen injected by this
  // component therefore gets the identical MovieServiceClient, and the first injection builds the
  // whole chain behind it.
  private FragmentShows injectFragmentShows(FragmentShows instance) {
    FragmentShows_MembersInjector.injectShowServiceClient(instance, provideApiServiceClientProvider.get());
    return instance;
  }

  private FragmentMovies injectFragmentMovies(FragmentMovies instance) {
    FragmentMovies_MembersInjector.injectMovieServiceClient(instance, provideApiServiceClientProvider.get());
    return instance;
  }

  private MoviesDetailsActivity injectMoviesDetailsActivity(MoviesDetailsActivity instance) {
    MoviesDetailsActivity_MembersInjector.injectMovieServiceClient(instance, provideApiServiceClientProvider.get());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectMovieServiceClient(instance, provideApiServiceClientProvider.get());
    return instance;
  }

  private SearchActivityTV injectSearchActivityTV(SearchActivityTV instance) {
    SearchActivityTV_MembersInjector.injectShowServiceClient(instance, provideApiServiceClientProvider.get());
    return instance;
  }

  private ShowsDetailsActivity injectShowsDetailsActivity(ShowsDetailsActivity instance) {
    ShowsDetailsActivity_MembersInjector.injectShowServiceClient(instance, provideApiServiceClientProvider.get());
    return instance;
  }

  public static final class Builder {
    private RetrofitModule retrofitModule;

    private Builder() {
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      // A null module is rejected here with NullPointerException rather than later in build.
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public RetrofitComponent build() {
      // If no module was supplied, a new RetrofitModule is created with its no-argument
      // constructor.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      return new DaggerRetrofitComponent(retrofitModule);
    }
  }
}
