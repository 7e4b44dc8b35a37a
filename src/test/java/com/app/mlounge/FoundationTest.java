/*
 * Checks three groundwork pieces independently of any screen. The first is that every generated
 * view binding class inflates its layout. The second is that a Retrofit client, assembled by hand
 * from RetrofitModule's provider factories, reads genre lists, paged search answers and error
 * statuses. The third is that TextUtils labels video quality from release names and makes random
 * strings of the requested form.
 */
package com.app.mlounge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.app.mlounge.DependecyInjections.RetrofitModule;
import com.app.mlounge.DependecyInjections.RetrofitModule_ProvideApiServiceClientFactory;
import com.app.mlounge.DependecyInjections.RetrofitModule_ProvideGsonConverterFactoryFactory;
import com.app.mlounge.DependecyInjections.RetrofitModule_ProvideHttpLoginInterceptorFactory;
import com.app.mlounge.DependecyInjections.RetrofitModule_ProvideOkHttpClientFactory;
import com.app.mlounge.DependecyInjections.RetrofitModule_ProvideRetrofitFactory;
import com.app.mlounge.DependecyInjections.RetrofitModule_ProvideRxJavaCallAdapterFactoryFactory;
import com.app.mlounge.Models.PostModelMovie;
import com.app.mlounge.Models.TMDBDataModel;
import com.app.mlounge.RestApiService.MovieServiceClient;
import com.app.mlounge.helpers.Config;
import com.app.mlounge.helpers.TextUtils;
import com.app.stubs.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The ground the screens stand on: layouts, the TMDB client, and the quality rules. */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest extends StandInRun {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Lists the compiled binding classes in the test classpath, which this needs as a
        // directory reachable through a file URI.
        File dir = new File(getClass().getClassLoader().getResource("com/app/mlounge/databinding").toURI());
        // Themed with AppTheme so that layouts using theme attributes can resolve them.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int bound = 0;
        for (String name : dir.list()) {
            // Skips every file that is not a top-level binding class.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.app.mlounge.databinding." + name.replace(".class", ""));
            FrameLayout parent = new FrameLayout(inflater.getContext());
            Object bindingObject;
            try {
                // Bindings of ordinary layouts offer inflate(inflater, parent, attachToParent).
                Method inflate = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                bindingObject = inflate.invoke(null, inflater, parent, false);
            } catch (NoSuchMethodException merge) {
                // A layout with a merge root has no attach flag: its binding offers only
                // inflate(inflater, parent), which attaches to parent.
                bindingObject = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class).invoke(null, inflater, parent);
            }
            assertNotNull(name, binding.getMethod("getRoot").invoke(bindingObject));
            bound++;
        }
        // Pins the number of bindings at 37, so adding or removing a layout means changing this
        // count.
        assertEquals(37, bound);
    }

    @Test
    public void tmdbClientFiltersByGenreAndPagesSearch() throws Exception {
        RetrofitModule module = new RetrofitModule();
        // Builds the client as the dependency graph would, calling each provider with one module:
        // the interceptor goes into the OkHttp client, which goes with the Gson and RxJava
        // adapters into Retrofit, which goes into the service client.
        MovieServiceClient client = RetrofitModule_ProvideApiServiceClientFactory.provideApiServiceClient(module,
                RetrofitModule_ProvideRetrofitFactory.provideRetrofit(module,
                        RetrofitModule_ProvideOkHttpClientFactory.provideOkHttpClient(module,
                                RetrofitModule_ProvideHttpLoginInterceptorFactory.provideHttpLoginInterceptor(module)),
                        RetrofitModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(module),
                        RetrofitModule_ProvideRxJavaCallAdapterFactoryFactory.provideRxJavaCallAdapterFactory(module)));
        List<String> comedies = new ArrayList<>();
        for (PostModelMovie movie : client.getMoviesByGenre(Config.TMDB_KEY, "35").execute().body().getResults()) {
            comedies.add(movie.getPostTitle());
        }
        // Genre 35 returns two titles, and their order is asserted as well.
        assertEquals(List.of("Laugh Track", "Harbor Nights"), comedies);

        TMDBDataModel second = client.getSearch(Config.TMDB_KEY, "harbor", 2).blockingFirst();
        assertEquals(2, second.getPage());
        // A total of 3 results for harbor: page 1 holds StandIns.PAGE of them, and page 2 holds
        // the 1 left over.
        assertEquals(3, second.getTotalResults());
        assertEquals(1, second.getResults().size());
        assertEquals(StandIns.PAGE, client.getSearch(Config.TMDB_KEY, "harbor", 1).blockingFirst().getResults().size());
        // A refused key comes back as a 401 Response rather than an exception, since Call.execute
        // returns error statuses as responses.
        assertEquals(401, client.getTMDBDiscover("wrong-key").execute().code());
    }

    @Test
    public void qualityLabelsFollowTheReleaseName() {
        assertEquals("4K", TextUtils.getVidType("Film.2023.2160p.UHD"));
        assertEquals("1080p", TextUtils.getVidType("Film 1080p WEB"));
        assertEquals("720p", TextUtils.getVidType("Film.720p.HDTV"));
        // 576p has no label of its own and falls under 480p.
        assertEquals("480p", TextUtils.getVidType("Film 576p"));
        assertEquals("CAM", TextUtils.getVidType("Film.2023.HDCAM-XYZ"));
        assertEquals("CAM", TextUtils.getVidType("Film [TS]"));
        // Words that only contain a camera tag are not one.
        assertEquals("SD", TextUtils.getVidType("Cats and Dogs"));
        // Six characters, each an ASCII letter or digit.
        assertTrue(TextUtils.randomString(6).matches("[A-Za-z0-9]{6}"));
    }
}
