/*
 * Models a protobuf message of seven scalar fields: a long target ID, int gift ID, count, combo
 * count and price, a string combo ID and a boolean flag. Instances come from the nested Builder,
 * whose buildPartial copies its fields into a new message, or from PARSER, which runs the private
 * stream constructor and reads tags until the input ends. writeTo and getSerializedSize both skip
 * any field holding its default (zero, false or empty string), so the two must stay in step. The
 * combo ID is kept as either a String or a UTF-8 ByteString and converted lazily, caching
 * whichever form was last asked for.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.SendGiftRequest}
 */
public final class SendGiftRequest extends
        GeneratedMessageV3 implements
        SendGiftRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use SendGiftRequest.newBuilder() to construct.
    private SendGiftRequest(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this constructor; the base class takes the builder's
        // unknown fields here, and buildPartial then copies each field value after it returns.
        super(builder);
    }

    private SendGiftRequest() {
        // Numeric fields default to zero and the boolean to false on their own, but this Object
        // field would be null, which getComboid would fail on, so it is set to the empty String
        // explicitly.
        comboid_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the runtime a new empty message through the no-arg constructor, leaving
        // DEFAULT_INSTANCE untouched.
        return new SendGiftRequest();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    private SendGiftRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Parses one message field by field; each tag packs the field number and wire type as
        // number << 3 | type, so 8 is field 1 as a varint and 42 is field 5 (5 << 3 = 40, plus 2)
        // length-delimited. A field that appears twice simply overwrites the earlier value.
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Tags not matched below are collected here rather than dropped, so writeTo can emit them
        // again.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 is what readTag returns at the end of the input or of the current
                    // length limit, ending the loop.
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        toId_ = input.readInt64();
                        break;
                    }
                    case 16: {

                        giftId_ = input.readInt32();
                        break;
                    }
                    case 24: {

                        number_ = input.readInt32();
                        break;
                    }
                    case 32: {

                        comboNum_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        // Bytes that are not valid UTF-8 make this read throw
                        // InvalidProtocolBufferException, so after parsing comboid_ holds a
                        // String, either this one or the empty default.
                        String s = input.readStringRequireUtf8();

                        comboid_ = s;
                        break;
                    }
                    case 48: {

                        private_ = input.readBool();
                        break;
                    }
                    case 56: {

                        price_ = input.readInt32();
                        break;
                    }
                    default: {
                        // A false result from parseUnknownField stops the loop just as tag 0 does;
                        // otherwise the field is kept in unknownFields.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception so callers such as
            // Builder.mergeFrom can still merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped the same way, so callers see one exception type that
            // carries the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message handed out through an
            // exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in Room and is shared with the Builder's getDescriptor and
        // getDescriptorForType.
        return Room.internal_static_roomuser_SendGiftRequest_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use; later calls reuse them.
        return Room.internal_static_roomuser_SendGiftRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SendGiftRequest.class, SendGiftRequest.Builder.class);
    }

    /**
     * Field numbers match the tags in the parsing switch through number << 3 | wire type, e.g. 7
     * << 3 = 56 for price and 6 << 3 = 48 for the flag.
     */
    public static final int TOID_FIELD_NUMBER = 1;
    private long toId_;

    /**
     * <pre>
     *送礼对象ID
     * </pre>
     */
    @Override
    public long getToId() {
        return toId_;
    }

    public static final int GIFTID_FIELD_NUMBER = 2;
    private int giftId_;

    /**
     * <pre>
     *礼物ID
     * </pre>
     */
    @Override
    public int getGiftId() {
        return giftId_;
    }

    public static final int NUMBER_FIELD_NUMBER = 3;
    private int number_;

    /**
     * <pre>
     *赠送数量
     * </pre>
     */
    @Override
    public int getNumber() {
        return number_;
    }

    public static final int COMBONUM_FIELD_NUMBER = 4;
    private int comboNum_;

    /**
     * <pre>
     *连击数
     * </pre>
     */
    @Override
    public int getComboNum() {
        return comboNum_;
    }

    public static final int COMBOID_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString with the same text; volatile so a form cached by one
     * getter is visible to other threads reading the field.
     */
    private volatile Object comboid_;

    /**
     * <pre>
     *连击ID
     * </pre>
     */
    @Override
    public String getComboid() {
        // A ByteString is decoded once and the String stored back, so later calls skip decoding
        // until getComboidBytes swaps the form again.
        Object ref = comboid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();

            comboid_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *连击ID
     * </pre>
     */
    @Override
    public ByteString
    getComboidBytes() {
        // The String is encoded to UTF-8 once and the ByteString cached, so the field now holds
        // bytes until getComboid converts it back.
        Object ref = comboid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            comboid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PRIVATE_FIELD_NUMBER = 6;
    private boolean private_;

    /**
     * <pre>
     *是否私密送礼 
     * </pre>
     */
    @Override
    public boolean getPrivate() {
        return private_;
    }

    public static final int PRICE_FIELD_NUMBER = 7;
    private int price_;

    /**
     * <pre>
     *price 
     * </pre>
     */
    @Override
    public int getPrice() {
        return price_;
    }

    /**
     * -1 marks not yet computed and 1 marks initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Nothing is checked between the cache test and this store, so the first call caches 1 and
        // every call returns true; build therefore never throws for an unset field.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {

        // Fields go out in ascending field-number order and only when non-default, so a message
        // with every field at its default writes only its unknown fields, possibly zero bytes.
        if (toId_ != 0L) {
            output.writeInt64(1, toId_);
        }
        if (giftId_ != 0) {
            output.writeInt32(2, giftId_);
        }
        if (number_ != 0) {
            output.writeInt32(3, number_);
        }
        if (comboNum_ != 0) {
            output.writeInt32(4, comboNum_);
        }
        // isStringEmpty and writeString accept either the String or the ByteString form, so no
        // conversion is forced here.
        if (!GeneratedMessageV3.isStringEmpty(comboid_)) {
            GeneratedMessageV3.writeString(output, 5, comboid_);
        }
        if (private_ != false) {
            output.writeBool(6, private_);
        }
        if (price_ != 0) {
            output.writeInt32(7, price_);
        }
        // Unknown fields captured at parse time go last so they survive a parse-and-write round
        // trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the stored size can be reused because the message
        // exposes no setters and its fields only change during construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each check mirrors the one in writeTo; if they drift apart, delimited writes would
        // announce a length that does not match the bytes. For example, toId 5 alone costs one tag
        // byte plus one varint byte, 2 in total.
        if (toId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, toId_);
        }
        if (giftId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, giftId_);
        }
        if (number_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, number_);
        }
        if (comboNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, comboNum_);
        }
        if (!GeneratedMessageV3.isStringEmpty(comboid_)) {
            size += GeneratedMessageV3.computeStringSize(5, comboid_);
        }
        if (private_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(6, private_);
        }
        if (price_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, price_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Same instance short-circuits; an argument of another type goes to the base class's
        // descriptor-based comparison, and otherwise every field and then the unknown fields must
        // match.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SendGiftRequest)) {
            return super.equals(obj);
        }
        SendGiftRequest other = (SendGiftRequest) obj;

        if (getToId() != other.getToId()) return false;
        if (getGiftId()
                != other.getGiftId()) return false;
        if (getNumber()
                != other.getNumber()) return false;
        if (getComboNum()
                != other.getComboNum()) return false;
        // Comparing through getComboid lets a String on one side and a ByteString on the other
        // still compare by text; this may convert and cache the String form on both messages.
        if (!getComboid()
                .equals(other.getComboid())) return false;
        if (getPrivate()
                != other.getPrivate()) return false;
        if (getPrice()
                != other.getPrice()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks an uncomputed hash; a computed hash that happens to be 0 is recomputed on every
        // call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number before its value, so equal values in different
        // fields hash differently, and the descriptor hash ties the result to this message type.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TOID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getToId());
        hash = (37 * hash) + GIFTID_FIELD_NUMBER;
        hash = (53 * hash) + getGiftId();
        hash = (37 * hash) + NUMBER_FIELD_NUMBER;
        hash = (53 * hash) + getNumber();
        hash = (37 * hash) + COMBONUM_FIELD_NUMBER;
        hash = (53 * hash) + getComboNum();
        hash = (37 * hash) + COMBOID_FIELD_NUMBER;
        hash = (53 * hash) + getComboid().hashCode();
        hash = (37 * hash) + PRIVATE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getPrivate());
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getPrice();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static SendGiftRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The byte-array, ByteBuffer and ByteString overloads throw InvalidProtocolBufferException
        // on malformed input; the stream overloads below go through parseWithIOException so they
        // can also throw a plain IOException.
        return PARSER.parseFrom(data);
    }

    public static SendGiftRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SendGiftRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SendGiftRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SendGiftRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SendGiftRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SendGiftRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SendGiftRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SendGiftRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Delimited variants first read a varint length and then parse exactly that many bytes, so
        // several messages can follow one another on one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static SendGiftRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SendGiftRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SendGiftRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the shared default instance skips merging, so this yields an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SendGiftRequest prototype) {
        // Starts from an empty builder and copies the prototype's non-default fields and its
        // unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds only defaults, so merging it would change nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A parent-linked builder is used when this message is edited inside another builder; its
        // edits are reported to that parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.SendGiftRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            SendGiftRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_SendGiftRequest_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_SendGiftRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SendGiftRequest.class, SendGiftRequest.Builder.class);
        }

        // Construct using com.norrira.proto.SendGiftRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to the values the no-arg constructor leaves, so buildPartial
            // right after clear equals getDefaultInstance(); super.clear also drops unknown
            // fields.
            super.clear();
            toId_ = 0L;

            giftId_ = 0;

            number_ = 0;

            comboNum_ = 0;

            comboid_ = "";

            private_ = false;

            price_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_SendGiftRequest_descriptor;
        }

        @Override
        public SendGiftRequest getDefaultInstanceForType() {
            return SendGiftRequest.getDefaultInstance();
        }

        @Override
        public SendGiftRequest build() {
            // Since isInitialized always returns true, this check never throws and build gives the
            // same result as buildPartial.
            SendGiftRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SendGiftRequest buildPartial() {
            // The builder stays usable afterwards; later setter calls affect only the builder
            // because primitives are copied and comboid_ holds an immutable String or ByteString.
            SendGiftRequest result = new SendGiftRequest(this);
            result.toId_ = toId_;
            result.giftId_ = giftId_;
            result.number_ = number_;
            result.comboNum_ = comboNum_;
            result.comboid_ = comboid_;
            result.private_ = private_;
            result.price_ = price_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // A message of this type takes the typed merge below; any other Message falls back to
            // the base class's reflective field-by-field merge.
            if (other instanceof SendGiftRequest) {
                return mergeFrom((SendGiftRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SendGiftRequest other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == SendGiftRequest.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite this builder's fields, so a zero or empty field in
            // other never clears a value already set; merging giftId 0 onto giftId 7 keeps 7.
            if (other.getToId() != 0L) {
                setToId(other.getToId());
            }
            if (other.getGiftId()
                    != 0) {
                setGiftId(other.getGiftId());
            }
            if (other.getNumber()
                    != 0) {
                setNumber(other.getNumber());
            }
            if (other.getComboNum()
                    != 0) {
                setComboNum(other.getComboNum());
            }
            if (!other.getComboid()
                    .isEmpty()) {
                // Copies the raw reference instead of calling setComboid, keeping whichever String
                // or ByteString form other holds without re-encoding or re-checking UTF-8.
                comboid_ = other.comboid_;
                onChanged();
            }
            if (other.getPrivate()
                    != false) {
                setPrivate(other.getPrivate());
            }
            if (other.getPrice()
                    != 0) {
                setPrice(other.getPrice());
            }
            // Unknown fields from other are merged into this builder's set rather than replacing
            // it.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Always true, as there is no field whose absence blocks build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            SendGiftRequest parsedMessage = null;
            try {
                // Parses a whole message first and merges it afterwards; on a parse error the
                // unfinished message from the exception is still merged in the finally block
                // before the error is rethrown, so fields read before the failure end up in this
                // builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (SendGiftRequest) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // I/O, otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private long toId_;

        /**
         * <pre>
         *送礼对象ID
         * </pre>
         */
        @Override
        public long getToId() {
            return toId_;
        }

        /**
         * <pre>
         *送礼对象ID
         * </pre>
         *
         * @param value The toId to set.
         * @return This builder for chaining.
         */
        public Builder setToId(long value) {

            toId_ = value;
            // Every setter and clearer calls onChanged so a parent builder, if one is attached,
            // learns of the edit.
            onChanged();
            return this;
        }

        /**
         * <pre>
         *送礼对象ID
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearToId() {

            toId_ = 0L;
            onChanged();
            return this;
        }

        private int giftId_;

        /**
         * <pre>
         *礼物ID
         * </pre>
         */
        @Override
        public int getGiftId() {
            return giftId_;
        }

        /**
         * <pre>
         *礼物ID
         * </pre>
         *
         * @param value The giftId to set.
         * @return This builder for chaining.
         */
        public Builder setGiftId(int value) {

            giftId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *礼物ID
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearGiftId() {

            giftId_ = 0;
            onChanged();
            return this;
        }

        private int number_;

        /**
         * <pre>
         *赠送数量
         * </pre>
         */
        @Override
        public int getNumber() {
            return number_;
        }

        /**
         * <pre>
         *赠送数量
         * </pre>
         *
         * @param value The number to set.
         * @return This builder for chaining.
         */
        public Builder setNumber(int value) {

            number_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *赠送数量
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearNumber() {

            number_ = 0;
            onChanged();
            return this;
        }

        private int comboNum_;

        /**
         * <pre>
         *连击数
         * </pre>
         */
        @Override
        public int getComboNum() {
            return comboNum_;
        }

        /**
         * <pre>
         *连击数
         * </pre>
         *
         * @param value The comboNum to set.
         * @return This builder for chaining.
         */
        public Builder setComboNum(int value) {

            comboNum_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *连击数
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearComboNum() {

            comboNum_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty String, matching the message default, and like the message field may
         * hold a String or a ByteString.
         */
        private Object comboid_ = "";

        /**
         * <pre>
         *连击ID
         * </pre>
         */
        public String getComboid() {
            Object ref = comboid_;
            // Mirrors the message's getter: a ByteString is decoded once and the String cached
            // back.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                comboid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *连击ID
         * </pre>
         */
        public ByteString
        getComboidBytes() {
            Object ref = comboid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                comboid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *连击ID
         * </pre>
         *
         * @param value The comboId to set.
         * @return This builder for chaining.
         */
        public Builder setComboid(
                String value) {
            // Null is rejected; clearComboid is the way to return to the empty value.
            if (value == null) {
                throw new NullPointerException();
            }

            comboid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *连击ID
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearComboid() {

            // Reads the empty String left by the default instance's no-arg constructor.
            comboid_ = getDefaultInstance().getComboid();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *连击ID
         * </pre>
         *
         * @param value The bytes for comboid to set.
         * @return This builder for chaining.
         */
        public Builder setComboidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so the
            // value can always be decoded by getComboid and parsed again after writing.
            checkByteStringIsUtf8(value);

            comboid_ = value;
            onChanged();
            return this;
        }

        private boolean private_;

        /**
         * <pre>
         *是否私密送礼 
         * </pre>
         */
        @Override
        public boolean getPrivate() {
            return private_;
        }

        /**
         * <pre>
         *是否私密送礼 
         * </pre>
         *
         * @param value The private to set.
         * @return This builder for chaining.
         */
        public Builder setPrivate(boolean value) {

            private_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *是否私密送礼 
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearPrivate() {

            private_ = false;
            onChanged();
            return this;
        }

        private int price_;

        /**
         * <pre>
         *price 
         * </pre>
         */
        @Override
        public int getPrice() {
            return price_;
        }

        /**
         * <pre>
         *price 
         * </pre>
         *
         * @param value The price to set.
         * @return This builder for chaining.
         */
        public Builder setPrice(int value) {

            price_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *price 
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearPrice() {

            price_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to return this Builder type for chaining.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    private static final SendGiftRequest DEFAULT_INSTANCE;
    static {
        // Built by the no-arg constructor, so every field is at its default; newBuilder,
        // toBuilder, mergeFrom and clearComboid all rely on this one shared instance.
        DEFAULT_INSTANCE = new SendGiftRequest();
    }

    public static SendGiftRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<SendGiftRequest>
            PARSER = new AbstractParser<SendGiftRequest>() {
        @Override
        public SendGiftRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SendGiftRequest(input, extensionRegistry);
        }
    };

    public static Parser<SendGiftRequest> parser() {
        // parser() and getParserForType hand out the same PARSER instance.
        return PARSER;
    }

    @Override
    public Parser<SendGiftRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public SendGiftRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
