package com.pelnemex.erban.libcommon.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import json.JsonUtils;

/**
 * One JSON object, read and written by key: server answers (ApiCallbacks, the interceptors),
 * room-socket messages and their requests, web-bridge arguments and small stored maps.
 * <p>
 * Readers are lenient: a missing or null key gives null for objects and texts (getString) or the
 * default (getStr, getInt, getLong, getBool and their variants); a number sent as text is read as
 * a number, and an object sent as text is read as an object. Keys keep their insertion order.
 */
public class JsonData {

    private final JsonObject json;

    public JsonData() {
        this(new JsonObject());
    }

    /**
     * Reads JSON object text. Null or blank text gives an empty object; any other text that is
     * not a JSON object throws an IllegalArgumentException.
     */
    public JsonData(String text) {
        this(readObject(text));
    }

    private JsonData(JsonObject json) {
        this.json = json;
    }

    /**
     * Like the String constructor, but returns null for text that is not a JSON object.
     */
    public static JsonData parse(String text) {
        try {
            return new JsonData(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Like {@link #parse(String)}, but never null: text that is not a JSON object gives an empty
     * object.
     */
    public static JsonData toJsonObject(String text) {
        JsonData data = parse(text);
        return data == null ? new JsonData() : data;
    }

    private static JsonObject readObject(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement element;
        try {
            element = JsonParser.parseString(text);
        } catch (JsonParseException e) {
            throw new IllegalArgumentException("not JSON: " + e.getMessage(), e);
        }
        if (!element.isJsonObject()) {
            throw new IllegalArgumentException("not a JSON object");
        }
        return element.getAsJsonObject();
    }

    // ---- reading

    public boolean has(String key) {
        return json.has(key);
    }

    /** The key's value: a String, Number, Boolean, JsonData, a List of these, or null. */
    public Object get(String key) {
        return toValue(json.get(key));
    }

    /** The keys, in their order. */
    public String[] keyArray() {
        return json.keySet().toArray(new String[0]);
    }

    /**
     * The value as text: a text itself, a number or boolean written out, an object or array as
     * its JSON; null when the key is missing or null.
     */
    public String getString(String key) {
        JsonElement element = value(key);
        if (element == null) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    public String getStringValue(String key) {
        return getString(key);
    }

    public String readString(String key) {
        return getString(key);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : value;
    }

    public String optString(String key, String defaultValue) {
        return getStringOrDefault(key, defaultValue);
    }

    /** {@link #getString(String)}, or "" when the key is missing or null. */
    public String getStr(String key) {
        return getStringOrDefault(key, "");
    }

    public String str(String key) {
        return getStr(key);
    }

    public int getIntOrDefault(String key, int defaultValue) {
        Number number = number(key);
        return number == null ? defaultValue : number.intValue();
    }

    /** The value as an int, or 0 when it is missing or not a number. */
    public int getInt(String key) {
        return getIntOrDefault(key, 0);
    }

    public int getIntValue(String key) {
        return getInt(key);
    }

    public int optInt(String key) {
        return getInt(key);
    }

    public int readInt(String key) {
        return getInt(key);
    }

    public long getLongOrDefault(String key, long defaultValue) {
        Number number = number(key);
        return number == null ? defaultValue : number.longValue();
    }

    /** The value as a long, or 0 when it is missing or not a number. */
    public long getLong(String key) {
        return getLongOrDefault(key, 0L);
    }

    public long getLongValue(String key) {
        return getLong(key);
    }

    public long optLong(String key) {
        return getLong(key);
    }

    public long optLong(String key, long defaultValue) {
        return getLongOrDefault(key, defaultValue);
    }

    public long readLong(String key) {
        return getLong(key);
    }

    /**
     * True for a boolean true, a number other than 0, or the text "true" (any case) or a number
     * text other than 0; false otherwise, a missing key included.
     */
    public boolean getBool(String key) {
        JsonElement element = value(key);
        if (element == null || !element.isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if ("true".equalsIgnoreCase(primitive.getAsString().trim())) {
            return true;
        }
        Number number = number(key);
        return number != null && number.doubleValue() != 0;
    }

    public boolean getBoolean(String key) {
        return getBool(key);
    }

    /**
     * A list of numbers as texts: the items of an array, or the parts of a text split at commas.
     * Empty when the key is missing or null.
     */
    public List<String> getNumber(String key) {
        List<String> items = new ArrayList<>();
        JsonElement element = value(key);
        if (element == null) {
            return items;
        }
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (item != null && !item.isJsonNull()) {
                    items.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
                }
            }
        } else if (element.isJsonPrimitive()) {
            for (String part : element.getAsString().split(",")) {
                String item = part.trim();
                if (!item.isEmpty()) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /**
     * The object under key (also when it was sent as JSON text), or null when the key is missing
     * or does not hold an object.
     */
    public JsonData getJsonData(String key) {
        JsonElement element = value(key);
        if (element == null) {
            return null;
        }
        if (element.isJsonObject()) {
            return new JsonData(element.getAsJsonObject());
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return parse(element.getAsString());
        }
        return null;
    }

    public JsonData getData(String key) {
        return getJsonData(key);
    }

    public JsonData getJson(String key) {
        return getJsonData(key);
    }

    public JsonData readJson(String key) {
        return getJsonData(key);
    }

    public JsonData getJSONObject(String key) {
        return getJsonData(key);
    }

    public JsonData getObject(String key) {
        return getJsonData(key);
    }

    public JsonData getChild(String key) {
        return getJsonData(key);
    }

    // ---- writing

    public JsonData putString(String key, String value) {
        json.addProperty(key, value);
        return this;
    }

    public JsonData putInt(String key, int value) {
        json.addProperty(key, value);
        return this;
    }

    public JsonData putLong(String key, long value) {
        json.addProperty(key, value);
        return this;
    }

    public JsonData putBoolean(String key, boolean value) {
        json.addProperty(key, value);
        return this;
    }

    /** Puts the object itself (not a copy), so later changes to it show here too. */
    public JsonData putJson(String key, JsonData value) {
        json.add(key, value == null ? JsonNull.INSTANCE : value.json);
        return this;
    }

    /**
     * Puts a String, Number, Boolean, Character, JsonData, list, map or null; any other value is
     * put as the JSON tree the shared Gson writes for it.
     */
    public JsonData put(String key, Object value) {
        json.add(key, toElement(value));
        return this;
    }

    public JsonData remove(String key) {
        json.remove(key);
        return this;
    }

    /** The JSON text of the object. */
    @Override
    public String toString() {
        return json.toString();
    }

    // ---- helpers

    private JsonElement value(String key) {
        JsonElement element = json.get(key);
        return element == null || element.isJsonNull() ? null : element;
    }

    private Number number(String key) {
        JsonElement element = value(key);
        if (element == null || !element.isJsonPrimitive()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return primitive.getAsNumber();
        }
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean() ? 1 : 0;
        }
        String text = primitive.getAsString().trim();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                return Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return null;
            }
        }
    }

    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return new JsonData(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            List<Object> items = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                items.add(toValue(item));
            }
            return items;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            return primitive.getAsNumber();
        }
        return primitive.getAsString();
    }

    private static JsonElement toElement(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonData) {
            return ((JsonData) value).json;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof String) {
            return new JsonPrimitive((String) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Character) {
            return new JsonPrimitive((Character) value);
        }
        if (value instanceof Iterable) {
            JsonArray array = new JsonArray();
            for (Object item : (Iterable<?>) value) {
                array.add(toElement(item));
            }
            return array;
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.add(String.valueOf(entry.getKey()), toElement(entry.getValue()));
            }
            return object;
        }
        return JsonUtils.parser.toJsonTree(value);
    }
}
