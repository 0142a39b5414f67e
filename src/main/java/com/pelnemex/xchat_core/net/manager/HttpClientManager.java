/*
 * Builds one Retrofit instance over a configured OkHttp client. The nested Builder collects a base
 * URL, optional certificates and a hostname verifier. Its build() runs the private constructor,
 * and getManager() hands the result back. The constructor fills in timeout defaults, adds three
 * interceptors and applies the TLS settings when they are given. It then adds a Gson converter on
 * JsonUtils.parser and an RxJava2 call adapter. Callers must call the setters, then build(), then
 * getManager(); getManager() returns null before build().
 */
package com.pelnemex.xchat_core.net.manager;

import app.auth.AuthInterceptor;
import app.log.LogConfig;
import app.logging.LoggingInterceptor;
import app.ssl.SslHelper;
import com.pelnemex.xchat_core.net.logging.Level;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import json.JsonUtils;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HttpClientManager {
    /**
     * The only instance state, fixed once in the constructor. Callers use it to create their
     * service interfaces.
     */
    private final Retrofit retrofit;

    public Retrofit getRetrofit() {
        return retrofit;
    }

    private HttpClientManager(String baseUrl,
                              int connectTimeout,
                              int readTimeout,
                              int writeTimeout,
                              SslHelper.SslBundle sslBundle,
                              HostnameVerifier hostnameVerifier
    ) {
        final OkHttpClient.Builder clientBuilder;
        final OkHttpClient client;
        final Retrofit.Builder retrofitBuilder;

        clientBuilder = new OkHttpClient.Builder();

        // A value of zero or less counts as unset. The Builder has no setters for its timeout
        // fields, so it always passes 0 here, which gives 15 s connect, 15 s read and 10 s write.
        if (connectTimeout <= 0) {
            connectTimeout = 15;
        }

        if (readTimeout <= 0) {
            readTimeout = 15;
        }

        if (writeTimeout <= 0) {
            writeTimeout = 10;
        }

        // OkHttp runs application interceptors in the order they are added: auth, then logging
        // (fixed at level NONE with indent 4), then params.
        clientBuilder
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(
                        new LoggingInterceptor.Builder()
                                .setLevel(Level.NONE)
                                .setIndentSize(4)
                                .build()
                )
                .addInterceptor(new ParamsInterceptor())
        ;
        // With no bundle, OkHttp keeps its default socket factory and trust manager. With no
        // verifier, it keeps its default hostname check.
        if (sslBundle != null) {
            clientBuilder.sslSocketFactory(sslBundle.socketFactory, sslBundle.trustManager);
        }
        if (hostnameVerifier != null) {
            clientBuilder.hostnameVerifier(hostnameVerifier);
        }

        client = clientBuilder.build();

        retrofitBuilder = new Retrofit.Builder();

        retrofitBuilder
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.parser))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
        ;

        retrofit = retrofitBuilder.build();
    }


    public static final class Builder {
        private String baseUrl;
        private int connectTimeout;
        private int readTimeout;
        private int writeTimeout;
        private SslHelper.SslBundle sslConfig;
        private HostnameVerifier hostnameVerifier;

        /**
         * Stays null until build() runs. Each later build() replaces it.
         */
        private HttpClientManager manager;

        public Builder setBaseUrl(final String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * The SSL bundle is created right away with this call, not in build(). Calling it again
         * replaces the earlier bundle.
         */
        public Builder setCertificates(InputStream... certIn) {
            this.sslConfig = SslHelper.createSslBundle(null, null, certIn);
            return this;
        }

        public Builder setHostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        /**
         * Writes the static LogConfig.enabled rather than a builder field, so it takes effect
         * without build() and for every reader of that flag.
         */
        public Builder setLogEnabled(boolean enabled) {
            LogConfig.enabled = enabled;
            return this;
        }

        /**
         * Returns nothing; fetch the result with getManager(). Every call creates a new manager
         * from the current field values.
         */
        public void build() {
            manager = new HttpClientManager(baseUrl, connectTimeout,
                    readTimeout, writeTimeout,
                    sslConfig, hostnameVerifier);
        }

        public HttpClientManager getManager() {
            return manager;
        }
    }
}
