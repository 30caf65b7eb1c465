/*
 * Supplies the context stack for reading a JsonNode tree as a token stream. Each context covers
 * one level: the root context yields a single value, the array context walks elements, and the
 * object context alternates field names and values. nextToken advances and returns the next
 * token. When it returns START_ARRAY or START_OBJECT, startArray or startObject builds a child over
 * the current node. parentCursor leads back to the parent once the child reports its end token.
 */
package com.fasterxml.jackson.databind.node;

import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Iterator;
import java.util.Map;

// Stream context that walks a JsonNode tree token by token.
public abstract class JsonNodeCursor extends JsonStreamContext {
    /**
     * Current field name; among the shown contexts only the object context sets it.
     */
    public String currentName;
    public Object currentValue;
    public final JsonNodeCursor parent;

    public abstract JsonToken nextToken();

    public abstract JsonNode currentNode();

    public abstract JsonNodeCursor startArray();

    public abstract JsonNodeCursor startObject();

    /**
     * Types 0, 1 and 2 are JsonStreamContext's root, array and object types. The index starts at
     * -1 so that the first advance makes it 0.
     */
    public JsonNodeCursor(int contextType, JsonNodeCursor parent) {
        _type = contextType;
        _index = -1;
        this.parent = parent;
    }

    @Override
    public void setCurrentValue(Object value) {
        currentValue = value;
    }

    @Override
    public final String getCurrentName() {
        return currentName;
    }

    @Override
    public Object getCurrentValue() {
        return currentValue;
    }

    public final JsonNodeCursor parentCursor() {
        return parent;
    }

    // Walks the elements of an array node.
    public static final class ArrayCursor extends JsonNodeCursor {
        public JsonNode currentElement;
        public Iterator<JsonNode> contents;

        public ArrayCursor(JsonNode node, JsonNodeCursor parent) {
            super(1, parent);
            this.contents = node.elements();
        }

        @Override
        public JsonStreamContext getParent() {
            return super.parentCursor();
        }

        @Override
        public JsonNode currentNode() {
            return this.currentElement;
        }

        @Override
        public JsonNodeCursor startArray() {
            // Builds from the element just returned, so it only makes sense right after nextToken
            // returned START_ARRAY.
            return new JsonNodeCursor.ArrayCursor(this.currentElement, this);
        }

        @Override
        public JsonNodeCursor startObject() {
            return new JsonNodeCursor.ObjectCursor(this.currentElement, this);
        }

        @Override
        public JsonToken nextToken() {
            // Once the iterator is exhausted, the current node is cleared, and every later call
            // also returns END_ARRAY.
            if (!this.contents.hasNext()) {
                this.currentElement = null;
                return JsonToken.END_ARRAY;
            }
            this._index++;
            JsonNode next = this.contents.next();
            this.currentElement = next;
            // Containers report START_ARRAY or START_OBJECT here and scalars report their value
            // token. The index counts elements; for example, the second element of [1,2] gets
            // index 1.
            return next.asToken();
        }
    }

    // Walks the fields of an object node, returning FIELD_NAME and then the value's token.
    public static final class ObjectCursor extends JsonNodeCursor {
        public Map.Entry<String, JsonNode> current;
        public boolean needEntry;
        public Iterator<Map.Entry<String, JsonNode>> contents;

        public ObjectCursor(JsonNode node, JsonNodeCursor parent) {
            super(2, parent);
            // Requires an ObjectNode; any other node fails here with ClassCastException.
            this.contents = ((ObjectNode) node).fields();
            this.needEntry = true;
        }

        @Override
        public JsonStreamContext getParent() {
            return super.parentCursor();
        }

        @Override
        public JsonNode currentNode() {
            Map.Entry<String, JsonNode> entry = this.current;
            if (entry == null) {
                return null;
            }
            return entry.getValue();
        }

        @Override
        public JsonNodeCursor startArray() {
            return new JsonNodeCursor.ArrayCursor(currentNode(), this);
        }

        @Override
        public JsonNodeCursor startObject() {
            return new JsonNodeCursor.ObjectCursor(currentNode(), this);
        }

        @Override
        public JsonToken nextToken() {
            // The flag is true when the next call should move to a new field. For {"a":1} the
            // calls give FIELD_NAME with name a and index 0, then VALUE_NUMBER_INT, then
            // END_OBJECT with the name cleared.
            if (this.needEntry) {
                if (!this.contents.hasNext()) {
                    this.currentName = null;
                    this.current = null;
                    return JsonToken.END_OBJECT;
                }
                this._index++;
                this.needEntry = false;
                this.current = this.contents.next();
                Map.Entry<String, JsonNode> entry = this.current;
                this.currentName = entry != null ? entry.getKey() : null;
                return JsonToken.FIELD_NAME;
            }
            // Value phase: the entry read in the name phase stays current, so currentNode and the
            // child builders see its value.
            this.needEntry = true;
            return this.current.getValue().asToken();
        }
    }

    // Yields the token of a single root value once.
    public static final class RootCursor extends JsonNodeCursor {
        public boolean done;
        public JsonNode node;

        public RootCursor(JsonNode node, JsonNodeCursor parent) {
            super(0, parent);
            this.done = false;
            this.node = node;
        }

        @Override
        public JsonStreamContext getParent() {
            return super.parentCursor();
        }

        @Override
        public JsonNode currentNode() {
            // Returns the node only after its token has been emitted, and null before the first
            // advance.
            if (this.done) {
                return this.node;
            }
            return null;
        }

        @Override
        public JsonNodeCursor startArray() {
            return new JsonNodeCursor.ArrayCursor(this.node, this);
        }

        @Override
        public JsonNodeCursor startObject() {
            return new JsonNodeCursor.ObjectCursor(this.node, this);
        }

        @Override
        public JsonToken nextToken() {
            if (!this.done) {
                this._index++;
                this.done = true;
                return this.node.asToken();
            }
            // The second call drops the node and returns null to end this root value. After that,
            // currentNode also returns null.
            this.node = null;
            return null;
        }
    }
}
