package app.common.util;

import com.pridetro.common_library.bean.TokenBean;

import app.goods.UserSession;

import d0.e_2;
import d0.h;
import d0.q_2;
import d0.u_2;
import d0.y_2;
import d0.z_2;

import e.o.d.j;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import v.t.b.o;

import z.a0_2;
import z.b0_2;
import z.f;
import z.f0;
import z.l;
import z.w_2;
import z.x_2;

public final class RetrofitClient {
    @NotNull
    public static final String baseUrl;
    @NotNull
    public static final String fallbackUrl;
    public static final RetrofitClient instance = null;

    public static z_2 retrofit;
    public final String authorization;
    public final x_2 headerInterceptor;

    public static final class Holder {
        public static final Holder instance = null;
        @NotNull
        public static final RetrofitClient holder = new RetrofitClient();
    }

    public RetrofitClient() {
        this.authorization = "";
        this.headerInterceptor = new x_2() {
            @Override
            @NotNull
            public final f0 intercept(@NotNull x_2.a chain) {
                try {
                    b0_2 request = chain.request();
                    b0_2.a requestBuilder = new b0_2.a(request);
                    requestBuilder.a("Content_Type", "application/json");
                    TokenBean token = UserSession.INSTANCE.getToken();
                    if ((token != null ? token.getAccess_token() : null) != null) {
                        StringBuilder bearer = new StringBuilder("Bearer ");
                        TokenBean currentToken = UserSession.INSTANCE.getToken();
                        requestBuilder.a("Authorization", bearer.append(currentToken != null ? currentToken.getAccess_token() : null).toString());
                    } else {
                        requestBuilder.a("Authorization", RetrofitClient.this.authorization);
                    }
                    String deviceId = e.e.a.a.g.a();
                    requestBuilder.a("DEVICE_CODE", deviceId);
                    requestBuilder.a("TENANT_ID", "1");
                    requestBuilder.a("DEVICE_TYPE", "app");
                    requestBuilder.a("Accept-Language", "");
                    requestBuilder.a("METHOD_VERSION", "3.1");
                    return chain.a(requestBuilder.b());
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions from the chain without declaring them
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Builds the Retrofit instance with the header interceptor, 15 s timeouts and the Gson converter
        u_2 platform = u_2.c;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        a0_2.a clientBuilder = new a0_2.a();
        clientBuilder.a(this.headerInterceptor);
        clientBuilder.c(15L, TimeUnit.SECONDS);
        clientBuilder.f(15L, TimeUnit.SECONDS);
        l connectionPool = new l(8, 15L, TimeUnit.SECONDS);
        clientBuilder.b = connectionPool;
        f.a callFactory = Objects.requireNonNull((f.a) Objects.requireNonNull(new a0_2(clientBuilder), "client == null"), "factory == null");
        j gson = e.e.a.a.i.c();
        converterFactories.add((h.a) Objects.requireNonNull(new d0.c0.a.a(gson), "factory == null"));
        String url = baseUrl;
        Objects.requireNonNull(url, "baseUrl == null");
        w_2.a urlBuilder = new w_2.a();
        urlBuilder.f(null, url);
        w_2 httpUrl = urlBuilder.c();
        Objects.requireNonNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.g;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        f.a factory = callFactory == null ? new a0_2(new a0_2.a()) : callFactory;
        Executor executor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        d0.i defaultAdapterFactory = new d0.i(executor);
        adapterFactories.addAll(platform.a ? Arrays.asList(new e_2.a[]{d0.g.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        allConverterFactories.add(new d0.c());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(q_2.a) : Collections.emptyList());
        z_2 built = new z_2(factory, httpUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(adapterFactories), executor, false);
        retrofit = built;
    }

    static {
        Constants constants = Constants.INSTANCE;
        baseUrl = Constants.baseUrl;
        constants = Constants.INSTANCE;
        fallbackUrl = Constants.defaultAuth;
    }

    public final <T> T create(@NotNull Class<T> service) {
        z_2 current = RetrofitClient.retrofit;
        if (current == null) {
            o.o("retrofit");
            throw null;
        }
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Rejects generic service interfaces, including inherited ones
        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
        deque.add(service);
        while (!deque.isEmpty()) {
            Class<?> candidate = deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != service) {
                    builder.append(" which is an interface of ");
                    builder.append(service.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        if (current.g) {
            u_2 platform = u_2.c;
            for (Method method : service.getDeclaredMethods()) {
                if ((platform.a && method.isDefault() ? 1 : 0) == 0 && !Modifier.isStatic(method.getModifiers())) {
                    current.b(method);
                }
            }
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new y_2(current, service));
    }
}
