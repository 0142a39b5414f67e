package app.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import json.JsonUtils;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Form-style requests to the app server on the same OkHttp client as the Retrofit services
 * (ApiProvider), for the callers that name a full URL from ApiUrls and a parameter map.
 * <p>
 * Two kinds of answer: a {@link NetCallback} gets the envelope {code, message, data} unpacked
 * (code 200 is success, data is read as the callback's type argument); a {@link Callback} gets
 * the whole body read as its type argument, for example {@code ServiceResult<TicketInfo>}.
 * GET methods send the parameters in the query, the others as a form body. Results are
 * delivered on the main thread; a null callback sends the request and ignores the answer.
 */
public final class ApiCallbacks {

    /**
     * The message reported when a request fails without a message from the server.
     */
    public static final String errorMessage = "Network error, please try again later";

    private static final int CODE_OK = 200;
    private static final int CODE_ERROR = -1;

    /**
     * Answer of a request read as a whole: onResult with the body, or onError when the request,
     * the HTTP status or the parsing failed.
     */
    public interface Callback<T> {
        void onError(Exception e);

        void onResult(T result);
    }

    private static final ApiCallbacks INSTANCE = new ApiCallbacks();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ApiCallbacks() {
    }

    public static ApiCallbacks getInstance() {
        return INSTANCE;
    }

    // ---- envelope answers (NetCallback) ----

    public void get(String url, Map<String, String> params, NetCallback callback) {
        send(buildGet(url, params, false, null), envelopeHandler(callback));
    }

    /**
     * GET on baseUrl joined with path.
     */
    public void get(String baseUrl, String path, Map<String, String> params, NetCallback callback) {
        get(joinUrl(baseUrl, path), params, callback);
    }

    /**
     * GET that skips any HTTP cache and always asks the server.
     */
    public void getNoCache(String url, Map<String, String> params, NetCallback callback) {
        send(buildGet(url, params, true, null), envelopeHandler(callback));
    }

    public void post(String url, Map<String, String> params, NetCallback callback) {
        send(buildPost(url, params, null), envelopeHandler(callback));
    }

    public void request(String url, Map<String, String> params, NetCallback callback) {
        post(url, params, callback);
    }

    /**
     * Same as request; the tag is set on the OkHttp request, so the call can be found by it.
     */
    public void requestWithTag(Object tag, String url, Map<String, String> params, NetCallback callback) {
        send(buildPost(url, params, tag), envelopeHandler(callback));
    }

    // ---- whole-body answers (Callback) ----

    public void getResult(String url, Map<String, String> params, Callback callback) {
        send(buildGet(url, params, false, null), resultHandler(callback));
    }

    /**
     * Same as getResult, but skips any HTTP cache and always asks the server.
     */
    public void getNoCache(String url, Map<String, String> params, Callback callback) {
        send(buildGet(url, params, true, null), resultHandler(callback));
    }

    public void postResult(String url, Map<String, String> params, Callback callback) {
        send(buildPost(url, params, null), resultHandler(callback));
    }

    public void request(String url, Map<String, String> params, Callback callback) {
        postResult(url, params, callback);
    }

    // ---- building requests ----

    private static String joinUrl(String baseUrl, String path) {
        if (baseUrl == null) return path;
        if (path == null || path.isEmpty()) return baseUrl;
        if (baseUrl.endsWith("/") && path.startsWith("/")) return baseUrl + path.substring(1);
        if (!baseUrl.endsWith("/") && !path.startsWith("/")) return baseUrl + "/" + path;
        return baseUrl + path;
    }

    private static Request buildGet(String url, Map<String, String> params, boolean noCache, Object tag) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).get();
        if (noCache) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder.build();
    }

    private static Request buildPost(String url, Map<String, String> params, Object tag) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request.Builder builder = new Request.Builder().url(url).post(form.build());
        if (tag != null) {
            builder.tag(tag);
        }
        return builder.build();
    }

    // ---- sending and answering ----

    /**
     * What to do with the body text of a 2xx answer, or with a failure. Both run on the main
     * thread.
     */
    private interface Handling {
        void onBody(String body);

        void onFailure(int code, Exception e);
    }

    private void send(Request request, Handling handling) {
        Call call;
        try {
            call = ApiProvider.getInstance().getCallFactory().newCall(request);
        } catch (RuntimeException e) {
            deliverFailure(handling, CODE_ERROR, e);
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(handling, CODE_ERROR, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    ResponseBody body = r.body();
                    String text = body == null ? "" : body.string();
                    if (!r.isSuccessful()) {
                        deliverFailure(handling, r.code(), new IOException("HTTP " + r.code() + " " + r.message()));
                        return;
                    }
                    mainHandler.post(() -> handling.onBody(text));
                } catch (IOException e) {
                    deliverFailure(handling, CODE_ERROR, e);
                }
            }
        });
    }

    private void deliverFailure(Handling handling, int code, Exception e) {
        mainHandler.post(() -> handling.onFailure(code, e));
    }

    @SuppressWarnings("unchecked")
    private static Handling envelopeHandler(NetCallback callback) {
        return new Handling() {
            @Override
            public void onBody(String body) {
                if (callback == null) return;
                int code;
                String message;
                Object data;
                try {
                    JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
                    code = envelope.has("code") && !envelope.get("code").isJsonNull()
                            ? envelope.get("code").getAsInt() : CODE_ERROR;
                    message = envelope.has("message") && !envelope.get("message").isJsonNull()
                            ? envelope.get("message").getAsString() : "";
                    data = code == CODE_OK
                            ? convert(envelope.get("data"), typeArgument(callback, NetCallback.class)) : null;
                } catch (RuntimeException e) {
                    callback.onFinish();
                    callback.onFailure(CODE_ERROR, errorMessage);
                    return;
                }
                callback.onFinish();
                if (code == CODE_OK) {
                    callback.onSuccess(message, data);
                } else {
                    callback.onFailure(code, message);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                if (callback == null) return;
                callback.onFinish();
                String message = e.getMessage();
                callback.onFailure(code, message == null || message.isEmpty() ? errorMessage : message);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static Handling resultHandler(Callback callback) {
        return new Handling() {
            @Override
            public void onBody(String body) {
                if (callback == null) return;
                Object result;
                try {
                    result = convert(JsonParser.parseString(body), typeArgument(callback, Callback.class));
                } catch (RuntimeException e) {
                    callback.onError(e);
                    return;
                }
                callback.onResult(result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                if (callback != null) callback.onError(e);
            }
        };
    }

    // ---- reading the answer as the callback's type ----

    /**
     * The type argument the callback's class gives to generic (NetCallback or Callback);
     * Object when it gives none, for a raw callback.
     */
    private static Type typeArgument(Object callback, Class<?> generic) {
        for (Class<?> k = callback.getClass(); k != null && k != Object.class; k = k.getSuperclass()) {
            for (Type t : k.getGenericInterfaces()) {
                Type found = argumentOf(t, generic);
                if (found != null) return found;
            }
            Type found = argumentOf(k.getGenericSuperclass(), generic);
            if (found != null) return found;
        }
        return Object.class;
    }

    private static Type argumentOf(Type type, Class<?> generic) {
        if (type == generic) return Object.class;
        if (!(type instanceof ParameterizedType)) return null;
        ParameterizedType parameterized = (ParameterizedType) type;
        if (parameterized.getRawType() != generic) return null;
        Type argument = parameterized.getActualTypeArguments()[0];
        return argument instanceof Class || argument instanceof ParameterizedType
                || argument instanceof java.lang.reflect.GenericArrayType ? argument : Object.class;
    }

    /**
     * Reads element as type. Strings get the text itself; an app type built from JSON text
     * (a public constructor taking one String, like JsonData) gets the element's JSON; every
     * other type is read by the shared Gson.
     */
    private static Object convert(JsonElement element, Type type) {
        if (element == null || element.isJsonNull()) return null;
        Class<?> raw = TypeToken.get(type).getRawType();
        if (raw == String.class) {
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
        if (!raw.getName().startsWith("java.") && !raw.isPrimitive()) {
            Constructor<?> fromText = null;
            try {
                fromText = raw.getConstructor(String.class);
            } catch (NoSuchMethodException ignored) {
                // not built from text
            }
            if (fromText != null) {
                try {
                    return fromText.newInstance(element.toString());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return JsonUtils.parser.fromJson(element, type);
    }
}
