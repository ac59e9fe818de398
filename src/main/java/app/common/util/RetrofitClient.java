/*
 * Builds the Retrofit setup that service interfaces are created from. The constructor adds a
 * header interceptor to OkHttp, sets 15-second timeouts and a connection pool, plugs in the shared
 * Gson converter and stores the result in a static field. Holder gives one lazily created client,
 * and create() turns an interface into a callable service through that stored Retrofit. Each
 * request gets a bearer token when the session has one, otherwise the default Authorization value,
 * plus fixed device and version headers.
 */
package app.common.util;

import com.pridetro.common_library.bean.TokenBean;

import app.goods.UserSession;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {
    @NotNull
    public static final String baseUrl;
    @NotNull
    public static final String fallbackUrl;
    public static final RetrofitClient instance = null;

    /**
     * Static, so each new RetrofitClient built replaces the Retrofit that create() uses.
     */
    public static Retrofit retrofit;
    public final String authorization;
    public final Interceptor headerInterceptor;

    /**
     * The client is built when Holder is first initialized, which the JVM does once and under a
     * lock, so Holder.holder gives a single shared client.
     */
    public static final class Holder {
        public static final Holder instance = null;
        @NotNull
        public static final RetrofitClient holder = new RetrofitClient();
    }

    public RetrofitClient() {
        // Authorization value sent when the session has no access token.
        this.authorization = Constants.defaultAuth;
        this.headerInterceptor = new Interceptor() {
            @Override
            @NotNull
            public final Response intercept(@NotNull Interceptor.Chain chain) {
                try {
                    Request request = chain.request();
                    Request.Builder requestBuilder = request.newBuilder();
                    // addHeader appends rather than replaces, so a header already on the incoming
                    // request is sent twice.
                    requestBuilder.addHeader("Content_Type", "application/json");
                    TokenBean token = UserSession.TokenManager.getToken();
                    // The header is "Bearer " followed by the access token, and is added only when
                    // a token exists and its access token is non-null.
                    if ((token != null ? token.getAccess_token() : null) != null) {
                        StringBuilder bearer = new StringBuilder("Bearer ");
                        TokenBean currentToken = UserSession.TokenManager.getToken();
                        requestBuilder.addHeader("Authorization", bearer.append(currentToken != null ? currentToken.getAccess_token() : null).toString());
                    } else {
                        requestBuilder.addHeader("Authorization", RetrofitClient.this.authorization);
                    }
                    String deviceId = DeviceUtils.getUniqueDeviceId();
                    requestBuilder.addHeader("DEVICE_CODE", deviceId);
                    requestBuilder.addHeader("TENANT_ID", "1");
                    requestBuilder.addHeader("DEVICE_TYPE", "app");
                    requestBuilder.addHeader("Accept-Language", "");
                    requestBuilder.addHeader("METHOD_VERSION", "3.1");
                    return chain.proceed(requestBuilder.build());
                } catch (Throwable thrown) {
                    // Rethrows the caught throwable unchanged, so chain.proceed's IOException
                    // reaches OkHttp and Retrofit as it was; the throw only satisfies the
                    // compiler.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions from the chain without declaring them
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Builds the Retrofit instance with the header interceptor, 15 s timeouts and the Gson converter
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(this.headerInterceptor);
        clientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(15L, TimeUnit.SECONDS);
        // Keeps up to 8 idle connections, each dropped after 15 seconds of idleness.
        clientBuilder.connectionPool(new ConnectionPool(8, 15L, TimeUnit.SECONDS));
        Gson gson = GsonUtils.getGson();
        // Retrofit rejects a base URL that is not a valid HTTP URL or lacks a trailing "/", so the
        // constructor throws when Constants.baseUrl breaks either rule.
        retrofit = new Retrofit.Builder()
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build();
    }

    static {
        Constants constants = Constants.INSTANCE;
        // Reading these fields forces Constants to initialize first, so the copies hold the values
        // its static block computed.
        baseUrl = Constants.baseUrl;
        constants = Constants.INSTANCE;
        fallbackUrl = Constants.fallbackUrl;
    }

    /**
     * The service is made from whichever Retrofit the most recent constructor stored.
     */
    public final <T> T create(@NotNull Class<T> service) {
        Retrofit current = RetrofitClient.retrofit;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            throw null;
        }
        return current.create(service);
    }
}
