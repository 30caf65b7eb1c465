/*
 * Holds one shared JsonMapper plus a compact writer, a pretty-printing writer and a JsonNode
 * reader. All of them are built once in the static block and reused by the static helpers. The
 * helpers parse bytes into trees and write trees or objects as text or bytes.
 */
package com.fasterxml.jackson.databind.node;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.json.JsonMapper;

import java.io.IOException;

// Shared mapper, writers and reader for converting JsonNode trees to and from text or bytes.
public final class OooO0O0_2 {
    public static final JsonMapper OooO00o;
    /**
     * Names do not line up with the helpers: this compact writer backs OooO0OO(JsonNode), while
     * the pretty writer below backs OooO0O0(JsonNode).
     */
    public static final ObjectWriter OooO0O0;
    public static final ObjectReader OooO0Oo;
    public static final ObjectWriter OooO0OO;

    static {
        JsonMapper jsonMapper = new JsonMapper();
        OooO00o = jsonMapper;
        OooO0O0 = jsonMapper.writer();
        OooO0OO = jsonMapper.writer().withDefaultPrettyPrinter();
        OooO0Oo = jsonMapper.readerFor(JsonNode.class);
    }

    /**
     * Parses the bytes into a JsonNode tree; malformed input surfaces as IOException.
     */
    public static JsonNode OooO00o(byte[] bytes) throws IOException {
        return (JsonNode) OooO0Oo.readValue(bytes);
    }

    // Pretty-printed JSON text.
    public static String OooO0O0(JsonNode node) {
        try {
            return OooO0OO.writeValueAsString(node);
        } catch (IOException e) {
            // Write failures are rethrown unchecked, so these text helpers declare no throws
            // clause.
            throw new RuntimeException(e);
        }
    }

    // Compact JSON text.
    public static String OooO0OO(JsonNode node) {
        try {
            return OooO0O0.writeValueAsString(node);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] OooO0Oo(Object obj) throws IOException {
        return OooO00o.writeValueAsBytes(obj);
    }
}
