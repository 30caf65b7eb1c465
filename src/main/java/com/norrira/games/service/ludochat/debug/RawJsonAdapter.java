/*
 * A Gson serializer for strings that writes a string holding JSON as a nested JSON tree instead of
 * a quoted text value, and falls back to an ordinary JSON string when the text cannot be parsed.
 */
package com.norrira.games.service.ludochat.debug;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class RawJsonAdapter implements JsonSerializer<String> {

    @Override
    public JsonElement serialize(String data, Type type,
                                 JsonSerializationContext jsonSerializationContext) {
        try {
            // For example, the text {"a":1} becomes a JSON object rather than an escaped string.
            return JsonParser.parseString(data);
        } catch (Exception ignored) {
            // A null string fails parsing and is written as an empty string instead, because
            // JsonPrimitive does not accept a null value.
            if (TextUtils.isEmpty(data)) data = "";
            return new JsonPrimitive(data);
        }
    }

}
