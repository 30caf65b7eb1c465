package app.util2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.norrira.game.base.utils.JsonStringTypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON through one shared Gson, which also reads and writes fields marked with
 * {@link util.JsonString}. Unparsable input gives null (an empty list for lists).
 */
public class JsonUtils {

    public static final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new JsonStringTypeAdapterFactory())
            .create();

    public static String toJson(Object value) {
        return gson.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T fromJsonByType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> List<T> parseList(String json, Class<T> itemType) {
        List<T> list = null;
        try {
            list = gson.fromJson(json, TypeToken.getParameterized(List.class, itemType).getType());
        } catch (JsonParseException e) {
            // falls through to the empty list
        }
        return list != null ? list : new ArrayList<>();
    }
}
