/*
 * Lets a class mark fields with @JsonString so that, in the JSON text, each such field's
 * structured value is stored as one JSON-encoded string. create installs an adapter only for
 * classes whose class chain declares such a field. That adapter runs the normal reflective
 * delegate and rewrites the intermediate JsonObject with convertAnnotatedFields before passing it
 * on. On write the field values are turned into strings, and on read they are parsed back into
 * trees. getSerializedNames decides which property keys are checked for each field.
 */
package com.norrira.game.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.JsonString;

public class JsonStringTypeAdapterFactory implements TypeAdapterFactory {

    // Fields marked with @JsonString are written as a JSON string and parsed back into a JSON tree on read
    public final void convertAnnotatedFields(JsonObject json, Class<?> type, boolean toJson, Gson gson) {
        // Fields declared on type and on each of its superclasses are visited.
        for (Class<?> current = type; current != null && current != Object.class; current = current.getSuperclass()) {
        for (Field field : current.getDeclaredFields()) {
            if (!field.isAnnotationPresent(JsonString.class)) {
                continue;
            }

            // Only the first listed name that is present is converted; each branch breaks after a
            // match, so an alternate key is never processed twice.
            List<String> names = getSerializedNames(field, toJson);

            for (String name : names) {
                if (toJson) {
                    // A missing or JSON null property is skipped and the next candidate name is
                    // tried. Example: tags={"a":1} becomes tags="{\"a\":1}".
                    if (json.has(name) && !json.get(name).isJsonNull()) {
                        JsonElement value = json.get(name);
                        String jsonString = gson.toJson(value);

                        json.remove(name);
                        json.addProperty(name, jsonString);
                        break;
                    }
                } else {
                    if (json.has(name)) {
                        JsonElement strElement = json.get(name);
                        // Values that are not strings, such as an already nested object or a
                        // number, are left unchanged, yet the break below still ends the name
                        // search.
                        if (strElement.isJsonPrimitive() && strElement.getAsJsonPrimitive().isString()) {
                            // The string is parsed with the field's generic type, so a List<Foo>
                            // field yields typed objects. These are turned back into a tree so the
                            // delegate reads them as ordinary nested JSON.
                            JsonElement realJson = gson.toJsonTree(
                                    gson.fromJson(strElement.getAsString(), field.getGenericType())
                            );
                            json.remove(name);
                            json.add(name, realJson);
                        }
                        break;
                    }
                }
            }
        }
        }
    }

    public final List<String> getSerializedNames(Field field, boolean toJson) {
        List<String> names = new ArrayList<>();

        if (field.isAnnotationPresent(SerializedName.class)) {
            SerializedName serializedName = field.getAnnotation(SerializedName.class);
            if (serializedName != null) {
                names.add(serializedName.value());
                // Alternates only matter when reading, since Gson writes just the primary name.
                // The Java field name is always appended last, even when it repeats the annotation
                // value.
                if (!toJson && serializedName.alternate() != null) {
                    Collections.addAll(names, serializedName.alternate());
                }
            }
        }

        names.add(field.getName());
        return names;
    }

    public final boolean hasAnnotatedField(Class<?> type) {
        while (type != null && type != Object.class) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(JsonString.class)) {
                    return true;
                }
            }
            type = type.getSuperclass();
        }
        return false;
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        // Returning null lets Gson fall through to the next factory, so classes without annotated
        // fields keep their usual adapter; this reflective scan runs for each type Gson asks
        // about.
        if (!hasAnnotatedField(raw)) {
            return null;
        }

        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
        // otherwise use, and calling it cannot recurse back here.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                JsonElement jsonElement = delegate.toJsonTree(value);
                // A null value becomes JsonNull, and arrays or primitives are written unchanged.
                // Write uses the runtime class, while read below can only use the declared raw
                // type.
                if (jsonElement.isJsonObject()) {
                    convertAnnotatedFields(jsonElement.getAsJsonObject(), value.getClass(), true, gson);
                }
                elementAdapter.write(out, jsonElement);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonElement jsonElement = elementAdapter.read(in);
                if (jsonElement.isJsonObject()) {
                    convertAnnotatedFields(jsonElement.getAsJsonObject(), raw, false, gson);
                }
                return delegate.fromJsonTree(jsonElement);
            }
        };
    }
}
