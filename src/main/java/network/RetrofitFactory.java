/*
 * Builds Retrofit service proxies that parse JSON with Gson and return RxJava2 types. All of them
 * share one OkHttp client, and every request passes through the ServerOverride interceptor.
 */
package network;

import com.norrira.games.common.manager.ServerOverride;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    /**
     * The client is built when this holder class is first used, so it is created only once.
     */
    public static class HttpClientHolder {
        public static final OkHttpClient client = createClient();

        public static OkHttpClient createClient() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true);

            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.writeTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            return builder.addInterceptor(ServerOverride.INSTANCE).build();
        }
    }

    /**
     * A new Retrofit is built on each call, but every one uses the single shared client and its
     * connection pool.
     */
    public static <T> T create4(final Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClientHolder.client)
                .baseUrl("https://backend.example")
                .build();
        return retrofit.create(service);
    }
}
