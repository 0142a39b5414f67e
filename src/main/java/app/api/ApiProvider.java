package app.api;

import com.pelnemex.xchat_core.net.manager.HttpClientManager;

import java.util.Collections;

import dimens.ApiUrls;
import okhttp3.Call;
import retrofit2.Retrofit;

/**
 * Gives the Retrofit services of the app server (AppApi and the others under app.api) and the
 * OkHttp client under them. Both come from HttpClientManager on the current ApiUrls.baseUrl; when
 * the environment switches baseUrl, the next use builds them again on the new host.
 */
public final class ApiProvider {

    public static final ApiProvider instance = new ApiProvider();

    private HttpClientManager manager;
    private String managerBaseUrl;
    private AppApi serverApi;

    private ApiProvider() {
    }

    public static ApiProvider getInstance() {
        return instance;
    }

    /**
     * A new service of the given Retrofit interface on the current host.
     */
    public static <T> T create(Class<T> service) {
        return instance.getRetrofit().create(service);
    }

    /**
     * Starts a one-off GET of a full URL whose answer goes to a callback.
     */
    public static RequestBuilder builder() {
        return new RequestBuilder();
    }

    public synchronized Retrofit getRetrofit() {
        String baseUrl = ApiUrls.baseUrl;
        if (manager == null || !baseUrl.equals(managerBaseUrl)) {
            HttpClientManager.Builder builder = new HttpClientManager.Builder().setBaseUrl(baseUrl);
            builder.build();
            manager = builder.getManager();
            managerBaseUrl = baseUrl;
            serverApi = null;
        }
        return manager.getRetrofit();
    }

    /**
     * The OkHttp client of the services, with their interceptors.
     */
    public Call.Factory getCallFactory() {
        return getRetrofit().callFactory();
    }

    public synchronized AppApi getServerApi() {
        Retrofit retrofit = getRetrofit();
        if (serverApi == null) {
            serverApi = retrofit.create(AppApi.class);
        }
        return serverApi;
    }

    public static final class RequestBuilder {
        private String url;
        private boolean showLoading = true;

        private RequestBuilder() {
        }

        public RequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Whether the caller wants a loading view while the request runs. This path has no
         * screen of its own, so it shows none either way.
         */
        public RequestBuilder setShowLoading(boolean showLoading) {
            this.showLoading = showLoading;
            return this;
        }

        public ApiRequest build() {
            return new ApiRequest(url);
        }
    }

    public static final class ApiRequest {
        private final String url;
        private ApiCallbacks.Callback<?> callback;

        private ApiRequest(String url) {
            this.url = url;
        }

        public ApiRequest callback(ApiCallbacks.Callback<?> callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Sends the GET; the whole answer goes to the callback (ApiCallbacks.getResult).
         */
        public void execute() {
            ApiCallbacks.getInstance().getResult(url, Collections.emptyMap(), callback);
        }
    }
}
