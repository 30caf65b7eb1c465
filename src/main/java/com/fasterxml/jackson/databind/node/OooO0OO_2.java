/*
 * Supplies the context stack for reading a JsonNode tree as a token stream. Each context covers
 * one level: the root context yields a single value, the array context walks elements, and the
 * object context alternates field names and values. OooOOO0 advances and returns the next token.
 * When it returns START_ARRAY or START_OBJECT, OooOOO or OooOOOO builds a child over the current
 * node. OooOO0o_2 leads back to the parent once the child reports its end token.
 */
package com.fasterxml.jackson.databind.node;

import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Iterator;
import java.util.Map;

// Stream context that walks a JsonNode tree token by token.
public abstract class OooO0OO_2 extends JsonStreamContext {
    /**
     * Current field name; among the shown contexts only the object context sets it.
     */
    public String OooO0Oo;
    public Object OooO0o0;
    public final OooO0OO_2 OooO0OO;

    public abstract JsonToken OooOOO0();

    public abstract JsonNode OooOO0O();

    public abstract OooO0OO_2 OooOOO();

    public abstract OooO0OO_2 OooOOOO();

    /**
     * Types 0, 1 and 2 are JsonStreamContext's root, array and object types. The index starts at
     * -1 so that the first advance makes it 0.
     */
    public OooO0OO_2(int contextType, OooO0OO_2 parent) {
        _type = contextType;
        _index = -1;
        OooO0OO = parent;
    }

    @Override
    public void setCurrentValue(Object value) {
        OooO0o0 = value;
    }

    @Override
    public final String getCurrentName() {
        return OooO0Oo;
    }

    @Override
    public Object getCurrentValue() {
        return OooO0o0;
    }

    public final OooO0OO_2 OooOO0o_2() {
        return OooO0OO;
    }

    // Walks the elements of an array node.
    public static final class OooO00o_2 extends OooO0OO_2 {
        public JsonNode OooO0oO;
        public Iterator<JsonNode> OooO0o;

        public OooO00o_2(JsonNode node, OooO0OO_2 parent) {
            super(1, parent);
            this.OooO0o = node.elements();
        }

        @Override
        public JsonStreamContext getParent() {
            return super.OooOO0o_2();
        }

        @Override
        public JsonNode OooOO0O() {
            return this.OooO0oO;
        }

        @Override
        public OooO0OO_2 OooOOO() {
            // Builds from the element just returned, so it only makes sense right after OooOOO0
            // returned START_ARRAY.
            return new OooO0OO_2.OooO00o_2(this.OooO0oO, this);
        }

        @Override
        public OooO0OO_2 OooOOOO() {
            return new OooO0OO_2.OooO0O0_2(this.OooO0oO, this);
        }

        @Override
        public JsonToken OooOOO0() {
            // Once the iterator is exhausted, the current node is cleared, and every later call
            // also returns END_ARRAY.
            if (!this.OooO0o.hasNext()) {
                this.OooO0oO = null;
                return JsonToken.END_ARRAY;
            }
            this._index++;
            JsonNode next = this.OooO0o.next();
            this.OooO0oO = next;
            // Containers report START_ARRAY or START_OBJECT here and scalars report their value
            // token. The index counts elements; for example, the second element of [1,2] gets
            // index 1.
            return next.asToken();
        }
    }

    // Walks the fields of an object node, returning FIELD_NAME and then the value's token.
    public static final class OooO0O0_2 extends OooO0OO_2 {
        public Map.Entry<String, JsonNode> OooO0oO;
        public boolean OooO0oo;
        public Iterator<Map.Entry<String, JsonNode>> OooO0o;

        public OooO0O0_2(JsonNode node, OooO0OO_2 parent) {
            super(2, parent);
            // Requires an ObjectNode; any other node fails here with ClassCastException.
            this.OooO0o = ((ObjectNode) node).fields();
            this.OooO0oo = true;
        }

        @Override
        public JsonStreamContext getParent() {
            return super.OooOO0o_2();
        }

        @Override
        public JsonNode OooOO0O() {
            Map.Entry<String, JsonNode> entry = this.OooO0oO;
            if (entry == null) {
                return null;
            }
            return entry.getValue();
        }

        @Override
        public OooO0OO_2 OooOOO() {
            return new OooO0OO_2.OooO00o_2(OooOO0O(), this);
        }

        @Override
        public OooO0OO_2 OooOOOO() {
            return new OooO0OO_2.OooO0O0_2(OooOO0O(), this);
        }

        @Override
        public JsonToken OooOOO0() {
            // The flag is true when the next call should move to a new field. For {"a":1} the
            // calls give FIELD_NAME with name a and index 0, then VALUE_NUMBER_INT, then
            // END_OBJECT with the name cleared.
            if (this.OooO0oo) {
                if (!this.OooO0o.hasNext()) {
                    this.OooO0Oo = null;
                    this.OooO0oO = null;
                    return JsonToken.END_OBJECT;
                }
                this._index++;
                this.OooO0oo = false;
                this.OooO0oO = this.OooO0o.next();
                Map.Entry<String, JsonNode> entry = this.OooO0oO;
                this.OooO0Oo = entry != null ? entry.getKey() : null;
                return JsonToken.FIELD_NAME;
            }
            // Value phase: the entry read in the name phase stays current, so OooOO0O and the
            // child builders see its value.
            this.OooO0oo = true;
            return this.OooO0oO.getValue().asToken();
        }
    }

    // Yields the token of a single root value once.
    public static final class OooO0OO_3 extends OooO0OO_2 {
        public boolean OooO0oO;
        public JsonNode OooO0o;

        public OooO0OO_3(JsonNode node, OooO0OO_2 parent) {
            super(0, parent);
            this.OooO0oO = false;
            this.OooO0o = node;
        }

        @Override
        public JsonStreamContext getParent() {
            return super.OooOO0o_2();
        }

        @Override
        public JsonNode OooOO0O() {
            // Returns the node only after its token has been emitted, and null before the first
            // advance.
            if (this.OooO0oO) {
                return this.OooO0o;
            }
            return null;
        }

        @Override
        public OooO0OO_2 OooOOO() {
            return new OooO0OO_2.OooO00o_2(this.OooO0o, this);
        }

        @Override
        public OooO0OO_2 OooOOOO() {
            return new OooO0OO_2.OooO0O0_2(this.OooO0o, this);
        }

        @Override
        public JsonToken OooOOO0() {
            if (!this.OooO0oO) {
                this._index++;
                this.OooO0oO = true;
                return this.OooO0o.asToken();
            }
            // The second call drops the node and returns null to end this root value. After that,
            // OooOO0O also returns null.
            this.OooO0o = null;
            return null;
        }
    }
}
