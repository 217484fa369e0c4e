/*
 * Every public factory builds a new OkHttp client and Retrofit instance on each call. The
 * instances differ only in base URL, optional interceptor and Gson settings. The interceptor is
 * appended to whatever interceptors CustomOkHttpClient has already configured.
 */
package biz.selmedex.sfa.data.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collections;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the company server (app and auth) and of Google's directions API.
 * Base URLs are the settings app_server_url, auth_server_url and google_maps_api_url. Calls run
 * synchronously on the subscribing thread; models are read and written by their @Expose fields only.
 */
public class Communicator {

    public static AppServerSpecs getAppServerWithCustomInterceptor(Interceptor interceptor) {
        return build(R.string.app_server_url, interceptor, gsonBuilder().create()).create(AppServerSpecs.class);
    }

    /**
     * setLenient lets Gson accept malformed JSON from the app server, such as unquoted names or
     * single-quoted strings.
     */
    public static AppServerSpecs getAppServerWithCustomInterceptorAndLenientJsonBuilder(Interceptor interceptor) {
        return build(R.string.app_server_url, interceptor, gsonBuilder().setLenient().create())
                .create(AppServerSpecs.class);
    }

    public static AppServerSpecs getAuthAppServer(Interceptor interceptor) {
        return build(R.string.auth_server_url, interceptor, gsonBuilder().create()).create(AppServerSpecs.class);
    }

    /**
     * No interceptor is added, so the API key has to travel in the key query parameter of each
     * direction call.
     */
    public static DirectionServerSpecs getDirectionServer() {
        return build(R.string.google_maps_api_url, null, gsonBuilder().create()).create(DirectionServerSpecs.class);
    }

    private static GsonBuilder gsonBuilder() {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
    }

    private static Retrofit build(int baseUrlResId, Interceptor interceptor, Gson gson) {
        OkHttpClient.Builder clientBuilder = new CustomOkHttpClient()
                .getOkHttpClientBuilder(App.getInstance(), 300, 30, 300, Collections.emptyList());
        // A null interceptor is allowed and simply not added, which getDirectionServer relies on.
        if (interceptor != null) {
            clientBuilder.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(baseUrlResId))
                .client(clientBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
