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
public final class JsonNodeMapper {
    public static final JsonMapper JSON_MAPPER;
    /**
     * This compact writer backs nodeToString(JsonNode), while the pretty writer below backs
     * nodeToPrettyString(JsonNode).
     */
    public static final ObjectWriter STD_WRITER;
    public static final ObjectReader NODE_READER;
    public static final ObjectWriter PRETTY_WRITER;

    static {
        JsonMapper jsonMapper = new JsonMapper();
        JSON_MAPPER = jsonMapper;
        STD_WRITER = jsonMapper.writer();
        PRETTY_WRITER = jsonMapper.writer().withDefaultPrettyPrinter();
        NODE_READER = jsonMapper.readerFor(JsonNode.class);
    }

    /**
     * Parses the bytes into a JsonNode tree; malformed input surfaces as IOException.
     */
    public static JsonNode bytesToNode(byte[] bytes) throws IOException {
        return (JsonNode) NODE_READER.readValue(bytes);
    }

    // Pretty-printed JSON text.
    public static String nodeToPrettyString(JsonNode node) {
        try {
            return PRETTY_WRITER.writeValueAsString(node);
        } catch (IOException e) {
            // Write failures are rethrown unchecked, so these text helpers declare no throws
            // clause.
            throw new RuntimeException(e);
        }
    }

    // Compact JSON text.
    public static String nodeToString(JsonNode node) {
        try {
            return STD_WRITER.writeValueAsString(node);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] valueToBytes(Object obj) throws IOException {
        return JSON_MAPPER.writeValueAsBytes(obj);
    }
}
