/*
 * Holds an immutable message with five fields (a 64-bit id, two 32-bit ints, a UTF-8 string and a
 * nested LevelLimit message), plus any unrecognised wire fields, and converts it to and from the
 * protobuf binary format. Every parse entry point goes through PARSER into the private stream
 * constructor, which reads tags until end of input. Builder collects values through setters or
 * merges, and buildPartial copies them into a new Ext. Serialization writes only non-default
 * scalars and a set nested message, in field-number order, then the unknown fields. Serialized
 * size and hash are computed once and cached, and the string field is kept as either a String or a
 * ByteString and converted lazily in both classes. Descriptor and reflective accessor data come
 * from static fields of Room.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 *业务扩展字段
 * </pre>
 *
 * Protobuf type {@code com.norrira.proto.Ext}
 */
public final class Ext extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.Ext)
        ExtOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Ext.newBuilder() to construct.
    private Ext(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields; buildPartial then copies the
        // declared fields onto the new instance.
        super(builder);
    }

    private Ext() {
        // Numeric fields keep their Java zero defaults and levelLimit_ stays null; only the string
        // needs an explicit empty value so its getters never see null.
        traceParent_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a new empty message each call rather than the shared DEFAULT_INSTANCE.
        return new Ext();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Contains every tag the parser did not map to fields 1 to 5, so they survive a parse and
        // re-serialize round trip.
        return unknownFields;
    }

    private Ext(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first so that input without tag 3 leaves traceParent_ as ""
        // rather than null.
        this();
        // The registry is passed on to the nested parse and to parseUnknownField, so a null is
        // rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Filled while reading and attached in the finally block, so even a message that failed
        // halfway carries the unknown fields read so far.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits OR the wire type; readTag
                // returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 8 = (1 << 3) | 0, field 1 as a varint.
                    case 8: {

                        msgId_ = input.readInt64();
                        break;
                    }
                    // 16 = (2 << 3) | 0, field 2 as a varint.
                    case 16: {

                        packageType_ = input.readInt32();
                        break;
                    }
                    // 26 = (3 << 3) | 2, field 3 length-delimited; readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on invalid UTF-8, so a parsed traceParent_ is
                    // always valid text.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        traceParent_ = s;
                        break;
                    }
                    // 32 = (4 << 3) | 0, field 4 as a varint.
                    case 32: {

                        code_ = input.readInt32();
                        break;
                    }
                    // 42 = (5 << 3) | 2, field 5 length-delimited. If field 5 occurs more than
                    // once, the earlier value becomes a builder and the new one is merged into it,
                    // so occurrences combine field by field instead of the last one replacing the
                    // rest.
                    case 42: {
                        LevelLimit.Builder subBuilder = null;
                        if (levelLimit_ != null) {
                            subBuilder = levelLimit_.toBuilder();
                        }
                        levelLimit_ = input.readMessage(LevelLimit.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(levelLimit_);
                            levelLimit_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Any other tag, including a known field number with an unexpected wire
                        // type, is stored as unknown; parseUnknownField returns false for an
                        // end-group tag, which stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can keep
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Wraps plain I/O failures so this constructor throws only
            // InvalidProtocolBufferException, again with the partial message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so unknownFields is never left unset.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Room.internal_static_roomuser_Ext_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessors for Ext and its Builder on first use and returns the same
        // table afterwards.
        return Room.internal_static_roomuser_Ext_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Ext.class, Builder.class);
    }

    /**
     * Field numbers feed the tag arithmetic: for example field 1 as a varint gives tag 1 << 3 = 8,
     * as read by the stream constructor.
     */
    public static final int MSGID_FIELD_NUMBER = 1;
    private long msgId_;

    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>int64 msgId = 1;</code>
     *
     * @return The msgId.
     */
    public long getMsgId() {
        return msgId_;
    }

    public static final int PACKAGETYPE_FIELD_NUMBER = 2;
    private int packageType_;

    /**
     * <code>int32 packageType = 2;</code>
     *
     * @return The packageType.
     */
    public int getPackageType() {
        return packageType_;
    }

    public static final int TRACEPARENT_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString; each getter converts to the form it needs and stores
     * it back, and the field is volatile so the swapped reference is visible to other threads.
     */
    private volatile Object traceParent_;

    /**
     * <pre>
     *日志追踪ID
     * </pre>
     *
     * <code>string traceParent = 3;</code>
     *
     * @return The traceParent.
     */
    public String getTraceParent() {
        // Reads the field once into a local so the type check and the cast see the same object
        // even if another thread swaps the field in between.
        Object ref = traceParent_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once; later calls take the String branch without decoding again.
            String s = bs.toStringUtf8();
            traceParent_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *日志追踪ID
     * </pre>
     *
     * <code>string traceParent = 3;</code>
     *
     * @return The bytes for traceParent.
     */
    public ByteString
    getTraceParentBytes() {
        Object ref = traceParent_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes, so repeated calls return the same ByteString
            // without re-encoding.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            traceParent_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CODE_FIELD_NUMBER = 4;
    private int code_;

    /**
     * <code>int32 code = 4;</code>
     *
     * @return The code.
     */
    public int getCode() {
        return code_;
    }

    public static final int LEVELLIMIT_FIELD_NUMBER = 5;
    private LevelLimit levelLimit_;

    /**
     * <pre>
     *等级限制
     * </pre>
     *
     * <code>.roomuser.LevelLimit levelLimit = 5;</code>
     *
     * @return Whether the levelLimit field is set.
     */
    public boolean hasLevelLimit() {
        // Presence is tracked by null, unlike the scalar fields, where zero simply means unset.
        return levelLimit_ != null;
    }

    /**
     * <pre>
     *等级限制
     * </pre>
     *
     * <code>.roomuser.LevelLimit levelLimit = 5;</code>
     *
     * @return The levelLimit.
     */
    public LevelLimit getLevelLimit() {
        // Never returns null: an unset field yields LevelLimit's default instance, so only
        // hasLevelLimit tells absent apart from set-but-empty.
        return levelLimit_ == null ? LevelLimit.getDefaultInstance() : levelLimit_;
    }

    /**
     * <pre>
     *等级限制
     * </pre>
     *
     * <code>.roomuser.LevelLimit levelLimit = 5;</code>
     */
    public LevelLimitOrBuilder getLevelLimitOrBuilder() {
        // The immutable message serves as its own read view of the nested field.
        return getLevelLimit();
    }

    /**
     * Cache of the initialization check: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field here is checked, so the first call stores 1 and every later call returns true
        // from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Proto3 scalars are written only when non-zero, so msgId 0 contributes no bytes and reads
        // back as 0 anyway.
        if (msgId_ != 0L) {
            output.writeInt64(1, msgId_);
        }
        if (packageType_ != 0) {
            output.writeInt32(2, packageType_);
        }
        // isStringEmpty accepts both the String and ByteString forms, so no conversion is forced
        // just to check emptiness.
        if (!isStringEmpty(traceParent_)) {
            writeString(output, 3, traceParent_);
        }
        if (code_ != 0) {
            output.writeInt32(4, code_);
        }
        // Written whenever set, even to an empty LevelLimit, since presence is null-based rather
        // than value-based.
        if (levelLimit_ != null) {
            output.writeMessage(5, getLevelLimit());
        }
        // Unknown fields are written after the known ones, so data from unrecognised tags is
        // re-emitted unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 means not yet computed; caching is possible because the message does not change after
        // construction.
        if (size != -1) return size;

        size = 0;
        // Each condition mirrors writeTo exactly, since this size is used for length prefixes.
        // Example: msgId 150 costs one tag byte plus two varint bytes (0x96 0x01), so 3.
        if (msgId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, msgId_);
        }
        if (packageType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, packageType_);
        }
        if (!isStringEmpty(traceParent_)) {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes of either
            // stored form.
            size += computeStringSize(3, traceParent_);
        }
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, code_);
        }
        if (levelLimit_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getLevelLimit());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Ext)) {
            // Objects that are not Ext fall back to the base class comparison.
            return super.equals(obj);
        }
        Ext other = (Ext) obj;

        if (getMsgId()
                != other.getMsgId()) return false;
        if (getPackageType()
                != other.getPackageType()) return false;
        // Compares decoded text, so one message holding a String and another holding the same text
        // as a ByteString are equal.
        if (!getTraceParent()
                .equals(other.getTraceParent())) return false;
        if (getCode()
                != other.getCode()) return false;
        // Presence is compared before content, so an unset levelLimit differs from one set to the
        // default instance.
        if (hasLevelLimit() != other.hasLevelLimit()) return false;
        if (hasLevelLimit()) {
            if (!getLevelLimit()
                    .equals(other.getLevelLimit())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not computed; a hash that really is 0 is simply recomputed on each call, which
        // is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor and each field number before its value, so the same value in a
        // different field changes the hash; levelLimit contributes only when set, matching equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + MSGID_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit id into an int.
        hash = (53 * hash) + Internal.hashLong(
                getMsgId());
        hash = (37 * hash) + PACKAGETYPE_FIELD_NUMBER;
        hash = (53 * hash) + getPackageType();
        hash = (37 * hash) + TRACEPARENT_FIELD_NUMBER;
        hash = (53 * hash) + getTraceParent().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        if (hasLevelLimit()) {
            hash = (37 * hash) + LEVELLIMIT_FIELD_NUMBER;
            hash = (53 * hash) + getLevelLimit().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Ext parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every in-memory overload delegates to PARSER, which ends in the stream constructor and
        // throws InvalidProtocolBufferException on malformed input.
        return PARSER.parseFrom(data);
    }

    public static Ext parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Ext parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Ext parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Ext parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Ext parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Ext parseFrom(InputStream input)
            throws IOException {
        // The stream overloads unwrap the parser's exception so underlying I/O errors surface as
        // plain IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Ext parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Ext parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can follow one another on one stream; the library returns null when the stream is
        // already at its end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Ext parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Ext parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Ext parseFrom(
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
        // Starts from the default instance, so toBuilder returns a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Ext prototype) {
        // Merging copies only the prototype's non-default fields onto the empty builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports its changes to that parent, which is how it works when
        // nested inside another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * 业务扩展字段
     * </pre>
     * <p>
     * Protobuf type {@code com.norrira.proto.Ext}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.Ext)
            ExtOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Ext_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Ext_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Ext.class, Builder.class);
        }

        // Construct using com.norrira.proto.Ext.newBuilder()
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
            // The base clear resets unknown fields; each declared field then goes back to its
            // default.
            super.clear();
            msgId_ = 0L;

            packageType_ = 0;

            traceParent_ = "";

            code_ = 0;

            // Both branches null the stored value; dropping levelLimitBuilder_ also detaches any
            // nested builder handed out earlier.
            if (levelLimitBuilder_ == null) {
                levelLimit_ = null;
            } else {
                levelLimit_ = null;
                levelLimitBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Ext_descriptor;
        }

        @Override
        public Ext getDefaultInstanceForType() {
            return Ext.getDefaultInstance();
        }

        @Override
        public Ext build() {
            Ext result = buildPartial();
            // Ext.isInitialized always returns true, so this check never throws and build behaves
            // like buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Ext buildPartial() {
            // Values are copied as they stand, so traceParent_ keeps whichever String or
            // ByteString form the builder currently holds.
            Ext result = new Ext(this);
            result.msgId_ = msgId_;
            result.packageType_ = packageType_;
            result.traceParent_ = traceParent_;
            result.code_ = code_;
            if (levelLimitBuilder_ == null) {
                result.levelLimit_ = levelLimit_;
            } else {
                // An active nested builder is built now, taking a snapshot of its current state.
                result.levelLimit_ = levelLimitBuilder_.build();
            }
            // Marks the builder clean so later changes again notify a parent builder.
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
            // Ext gets the typed field-by-field merge; any other Message goes through the base
            // class's reflective merge.
            if (other instanceof Ext) {
                return mergeFrom((Ext) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Ext other) {
            // The default instance holds only defaults, so merging it changes nothing and returns
            // early.
            if (other == Ext.getDefaultInstance()) {
                return this;
            }
            // Non-zero scalars in other overwrite this builder's values; a zero in other can never
            // clear a value already set here.
            if (other.getMsgId() != 0L) {
                setMsgId(other.getMsgId());
            }
            if (other.getPackageType() != 0) {
                setPackageType(other.getPackageType());
            }
            if (!other.getTraceParent().isEmpty()) {
                // Copies the stored reference in whichever form it has, avoiding a decode or
                // encode, and signals the change directly.
                traceParent_ = other.traceParent_;
                onChanged();
            }
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.hasLevelLimit()) {
                // The nested message is merged into any existing value instead of replacing it.
                mergeLevelLimit(other.getLevelLimit());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No fields are checked, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Ext parsedMessage = null;
            try {
                // On failure the partly read message is taken from the exception, and the finally
                // block merges whatever was read, so this builder keeps partial data even though
                // the exception still propagates.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Ext) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the parse error was only wrapping one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private long msgId_;

        /**
         * <pre>
         *消息ID
         * </pre>
         *
         * <code>int64 msgId = 1;</code>
         *
         * @return The msgId.
         */
        public long getMsgId() {
            return msgId_;
        }

        /**
         * <pre>
         *消息ID
         * </pre>
         *
         * <code>int64 msgId = 1;</code>
         *
         * @param value The msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgId(long value) {

            msgId_ = value;
            // Every setter and clear calls onChanged, which notifies a parent builder, if any,
            // that this one changed.
            onChanged();
            return this;
        }

        /**
         * <pre>
         *消息ID
         * </pre>
         *
         * <code>int64 msgId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsgId() {

            msgId_ = 0L;
            onChanged();
            return this;
        }

        private int packageType_;

        /**
         * <code>int32 packageType = 2;</code>
         *
         * @return The packageType.
         */
        public int getPackageType() {
            return packageType_;
        }

        /**
         * <code>int32 packageType = 2;</code>
         *
         * @param value The packageType to set.
         * @return This builder for chaining.
         */
        public Builder setPackageType(int value) {

            packageType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 packageType = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPackageType() {

            packageType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Uses the same String-or-ByteString storage as the message, converted lazily by the
         * getters below.
         */
        private Object traceParent_ = "";

        /**
         * <pre>
         *日志追踪ID
         * </pre>
         *
         * <code>string traceParent = 3;</code>
         *
         * @return The traceParent.
         */
        public String getTraceParent() {
            Object ref = traceParent_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                traceParent_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *日志追踪ID
         * </pre>
         *
         * <code>string traceParent = 3;</code>
         *
         * @return The bytes for traceParent.
         */
        public ByteString
        getTraceParentBytes() {
            Object ref = traceParent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                traceParent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *日志追踪ID
         * </pre>
         *
         * <code>string traceParent = 3;</code>
         *
         * @param value The traceParent to set.
         * @return This builder for chaining.
         */
        public Builder setTraceParent(
                String value) {
            // null is rejected; clearTraceParent resets the field to empty instead.
            if (value == null) {
                throw new NullPointerException();
            }

            traceParent_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *日志追踪ID
         * </pre>
         *
         * <code>string traceParent = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTraceParent() {

            // The default instance holds "", so this resets to the empty string.
            traceParent_ = getDefaultInstance().getTraceParent();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *日志追踪ID
         * </pre>
         *
         * <code>string traceParent = 3;</code>
         *
         * @param value The bytes for traceParent to set.
         * @return This builder for chaining.
         */
        public Builder setTraceParentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, keeping the
            // guarantee that parsing gives.
            checkByteStringIsUtf8(value);

            traceParent_ = value;
            onChanged();
            return this;
        }

        private int code_;

        /**
         * <code>int32 code = 4;</code>
         *
         * @return The code.
         */
        public int getCode() {
            return code_;
        }

        /**
         * <code>int32 code = 4;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {

            code_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 code = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {

            code_ = 0;
            onChanged();
            return this;
        }

        private LevelLimit levelLimit_;
        /**
         * Once created, this nested builder owns the value and levelLimit_ is nulled, so at most
         * one of the two holds the current state.
         */
        private SingleFieldBuilderV3<
                LevelLimit, LevelLimit.Builder, LevelLimitOrBuilder> levelLimitBuilder_;

        /**
         * <pre>
         *等级限制
         * </pre>
         *
         * <code>.roomuser.LevelLimit levelLimit = 5;</code>
         *
         * @return Whether the levelLimit field is set.
         */
        public boolean hasLevelLimit() {
            // Either holder counts as set, so calling getLevelLimitBuilder alone makes the field
            // present.
            return levelLimitBuilder_ != null || levelLimit_ != null;
        }

        /**
         * <pre>
         *等级限制
         * </pre>
         *
         * <code>.roomuser.LevelLimit levelLimit = 5;</code>
         *
         * @return The levelLimit.
         */
        public LevelLimit getLevelLimit() {
            if (levelLimitBuilder_ == null) {
                return levelLimit_ == null ? LevelLimit.getDefaultInstance() : levelLimit_;
            } else {
                // getMessage builds the nested builder's current state into a message.
                return levelLimitBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *等级限制
         * </pre>
         *
         * <code>.roomuser.LevelLimit levelLimit = 5;</code>
         */
        public Builder clearLevelLimit() {
            // An existing nested builder is discarded along with the value, which detaches any
            // builder handed out before.
            levelLimit_ = null;
            if (levelLimitBuilder_ == null) {
                onChanged();
            } else {
                levelLimitBuilder_ = null;
            }
            return this;
        }

        public Builder setLevelLimit(
                LevelLimit value) {
            if (levelLimitBuilder_ == null) {
                // null is rejected here because a null value would read as unset.
                if (value == null) {
                    throw new NullPointerException();
                }
                levelLimit_ = value;
                onChanged();
            } else {
                levelLimitBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         *等级限制
         * </pre>
         *
         * <code>.roomuser.LevelLimit levelLimit = 5;</code>
         */
        public Builder setLevelLimit(
                LevelLimit.Builder builderForValue) {
            if (levelLimitBuilder_ == null) {
                // build() takes a snapshot, so later edits to builderForValue do not reach this
                // builder.
                levelLimit_ = builderForValue.build();
                onChanged();
            } else {
                levelLimitBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *等级限制
         * </pre>
         *
         * <code>.roomuser.LevelLimit levelLimit = 5;</code>
         */
        public Builder mergeLevelLimit(LevelLimit value) {
            if (levelLimitBuilder_ == null) {
                if (levelLimit_ != null) {
                    // An existing value is copied into a temporary builder and the new value
                    // merged on top, so fields set in the old value survive unless the new one
                    // sets them too.
                    levelLimit_ =
                            LevelLimit.newBuilder(levelLimit_).mergeFrom(value).buildPartial();
                } else {
                    levelLimit_ = value;
                }
                onChanged();
            } else {
                // With an active nested builder, the merge goes into it directly.
                levelLimitBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         *等级限制
         * </pre>
         *
         * <code>.roomuser.LevelLimit levelLimit = 5;</code>
         */
        public LevelLimit.Builder getLevelLimitBuilder() {

            onChanged();
            // The returned builder stays linked to this one, so edits made through it appear in
            // the next buildPartial.
            return getLevelLimitFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *等级限制
         * </pre>
         *
         * <code>.roomuser.LevelLimit levelLimit = 5;</code>
         */
        public LevelLimitOrBuilder getLevelLimitOrBuilder() {
            if (levelLimitBuilder_ != null) {
                // Gives a live view of the nested builder's state without building a message.
                return levelLimitBuilder_.getMessageOrBuilder();
            } else {
                return levelLimit_ == null ?
                        LevelLimit.getDefaultInstance() : levelLimit_;
            }
        }

        /**
         * <pre>
         *等级限制
         * </pre>
         *
         * <code>.roomuser.LevelLimit levelLimit = 5;</code>
         */
        private SingleFieldBuilderV3<
                LevelLimit, LevelLimit.Builder, LevelLimitOrBuilder>
        getLevelLimitFieldBuilder() {
            if (levelLimitBuilder_ == null) {
                // Seeds the nested builder with the current value, or the default, links it to
                // this builder for change notification and passes the current clean state.
                levelLimitBuilder_ = new SingleFieldBuilderV3<LevelLimit, LevelLimit.Builder, LevelLimitOrBuilder>(
                        getLevelLimit(),
                        getParentForChildren(),
                        isClean());
                // Clears the plain value so that only the nested builder holds the state from now
                // on.
                levelLimit_ = null;
            }
            return levelLimitBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.Ext)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.Ext)
    private static final Ext DEFAULT_INSTANCE;

    static {
        // The shared empty instance that newBuilder, getDefaultInstance and the identity checks in
        // toBuilder and mergeFrom rely on.
        DEFAULT_INSTANCE = new Ext();
    }

    public static Ext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Ext>
            PARSER = new AbstractParser<Ext>() {
        @Override
        public Ext parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Ext(input, extensionRegistry);
        }
    };

    public static Parser<Ext> parser() {
        return PARSER;
    }

    @Override
    public Parser<Ext> getParserForType() {
        return PARSER;
    }

    @Override
    public Ext getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
