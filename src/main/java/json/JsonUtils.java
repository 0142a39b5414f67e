package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * One shared Gson for the app: Retrofit's converter (HttpClientManager) and the hand-parsed
 * payloads (IM attachments, room messages, web bridge) read and write JSON with the same rules.
 */
public final class JsonUtils {

    /**
     * The shared instance. Null values are left out when writing, as Gson does by default.
     */
    public static final Gson parser = new GsonBuilder().disableHtmlEscaping().create();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return parser.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return parser.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return parser.fromJson(json, type);
    }

    /**
     * Same as {@link #fromJson(String, Class)}.
     */
    public static <T> T parse(String json, Class<T> type) {
        return fromJson(json, type);
    }

    /**
     * Same as {@link #fromJson(String, Type)}, for a type built with a TypeToken.
     */
    public static <T> T fromJsonByType(String json, Type type) {
        return fromJson(json, type);
    }
}
