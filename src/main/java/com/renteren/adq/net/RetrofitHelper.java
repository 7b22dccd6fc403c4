/*
 * Creates a process-wide Retrofit lazily on the first getInstance call, with OkHttp timeouts of 15
 * seconds to connect and 20 to read and to write. Retrofit itself is fixed to the "new" base
 * address at that moment. The interceptor then rewrites each outgoing request whose scheme, host
 * and port match that base, using the url_name header to choose the actual base address at send
 * time. The scalars converter is registered before Gson, so String and primitive bodies are
 * handled as plain text and everything else as JSON.
 */
package com.renteren.adq.net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the one Retrofit that RetrofitRepository creates Api from: Gson bodies, RxJava2 Singles,
 * and an interceptor that sends each request to the base address of its url_name family.
 */
public class RetrofitHelper {

    private static final String URL_NAME_HEADER = "url_name";

    /**
     * volatile makes the fully built instance visible to threads that skip the synchronized block
     * in getInstance.
     */
    private static volatile RetrofitHelper sInstance;
    private final Retrofit mRetrofit;

    private RetrofitHelper() {
        // Read once here. A later change to adq.baseUrl.new does not move Retrofit's base, but the
        // interceptor still reads each family's address per request.
        String baseUrl = BaseURl.getBaseUrl(BaseURl.URL_NAME_NEW);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new BaseUrlInterceptor(HttpUrl.get(baseUrl)))
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitHelper getInstance() {
        // Double-checked locking. The second null test inside the lock stops two threads that both
        // saw null from each building a client.
        if (sInstance == null) {
            synchronized (RetrofitHelper.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitHelper();
                }
            }
        }
        return sInstance;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    /**
     * Removes the url_name header and moves a request made under Retrofit's base address to the
     * base address of its family (no header: "new"): scheme, host, port and path prefix are
     * replaced, the rest of the path and the query stay. One at Retrofit's host outside that path
     * moves to the family's host with its path kept. A request to any other address (an
     * {@code @Url} one) only loses the header.
     */
    static class BaseUrlInterceptor implements Interceptor {

        private final HttpUrl retrofitBase;

        BaseUrlInterceptor(HttpUrl retrofitBase) {
            this.retrofitBase = retrofitBase;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Null when the Api method has no url_name header. getBaseUrl then picks "new".
            String urlName = request.header(URL_NAME_HEADER);
            // The header only selects the family. It is stripped before the request reaches the
            // server, including for requests that are not rewritten.
            Request.Builder builder = request.newBuilder().removeHeader(URL_NAME_HEADER);
            HttpUrl url = request.url();
            String basePath = retrofitBase.encodedPath();
            // The port is compared too, so an @Url request to the same host on another port is not
            // rewritten.
            if (url.scheme().equals(retrofitBase.scheme()) && url.host().equals(retrofitBase.host())
                    && url.port() == retrofitBase.port()) {
                // Resolved per request, so a system property changed at runtime affects the next
                // call. An invalid property value makes HttpUrl.get throw here, inside the call
                // chain.
                HttpUrl target = HttpUrl.get(BaseURl.getBaseUrl(urlName));
                // A path outside the base (an Api path that starts with "/", such as getNoSignArticle's)
                // keeps its path and only moves to the family's host.
                String path = url.encodedPath();
                builder.url(url.newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .encodedPath(path.startsWith(basePath) ? target.encodedPath() + path.substring(basePath.length()) : path)
                        .build());
            }
            // Proceeds with the rebuilt request whether or not its URL changed.
            return chain.proceed(builder.build());
        }
    }
}
