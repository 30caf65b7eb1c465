/*
 * Carries a reply message with six fields (barId, barIdx, barName, barLevel, roomServerIp,
 * sessionId) and converts it to and from the protobuf binary format. Incoming bytes go through a
 * static parseFrom overload to PARSER and then to the private stream constructor, which fills the
 * fields tag by tag. Outgoing data goes through writeTo, which uses the same skip-if-zero-or-empty
 * rules as getSerializedSize. New values are set on the nested Builder, and buildPartial copies
 * them into a fresh message. Each string field holds either a String or a ByteString and converts
 * between them on demand, caching the last form it produced.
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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HallUserFlyBackRoomReply extends
        GeneratedMessageV3 implements
// @@protoc_insertion_point(message_implements:com.norrira.proto.HallUserFlyBackRoomReply)
HallUserFlyBackRoomReplyOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use HallUserFlyBackRoomReply.newBuilder() to construct.
    private HallUserFlyBackRoomReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the three string fields to empty; the long and int fields keep Java's zero default.
     * Both DEFAULT_INSTANCE and the parsing constructor (through this()) start from this state, so
     * a field absent from the input reads as zero or empty.
     */
    private HallUserFlyBackRoomReply() {
        barName_ = "";
        roomServerIp_ = "";
        sessionId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new HallUserFlyBackRoomReply();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Reads fields from the stream until end of input or a stop signal. A field number that
     * appears more than once keeps its last value, because each case simply overwrites the field.
     */
    private HallUserFlyBackRoomReply(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here, before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Fields this message does not know are collected instead of dropped, so writeTo can emit
        // them again and a round trip keeps them.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type, and 0 means the input has ended. For
                // example, 26 = 3 << 3 | 2 marks field 3 (barName) as length-delimited, and 8 = 1
                // << 3 | 0 marks field 1 as a varint.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Java matches switch cases by value, so placing default first has no effect
                    // on which case runs. A false result from parseUnknownField ends the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        // int64 values are read as varints. A negative value occupies ten bytes on
                        // the wire.
                        barId_ = input.readInt64();
                        break;
                    }
                    case 16: {

                        barIdx_ = input.readInt64();
                        break;
                    }
                    case 26: {
                        // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException
                        // here. The decoded String is stored directly, so getBarName on a parsed
                        // message needs no conversion.
                        String s = input.readStringRequireUtf8();

                        barName_ = s;
                        break;
                    }
                    case 32: {

                        // int32 values are sign-extended to 64 bits on the wire, so a negative
                        // barLevel such as -1 also takes ten bytes.
                        barLevel_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        roomServerIp_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        sessionId_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so Builder.mergeFrom can
            // still merge the fields that were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other stream failure is wrapped so that callers see only
            // InvalidProtocolBufferException, also with the partial message attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure, so even a message recovered from an exception
            // has a non-null unknown field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the descriptor kept by Api. Reflection-based operations, and the hashCode seed
     * below, depend on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_HallUserFlyBackRoomReply_descriptor;
    }

    /**
     * Binds the descriptor's fields to this class and its Builder for reflective access,
     * initializing the binding on first use.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_HallUserFlyBackRoomReply_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HallUserFlyBackRoomReply.class, HallUserFlyBackRoomReply.Builder.class);
    }

    /**
     * Each field number constant matches the tags in the parsing switch; for example, field 1 with
     * wire type 0 gives tag 8.
     */
    public static final int BARID_FIELD_NUMBER = 1;
    private long barId_;

    /**
     * <code>int64 barId = 1;</code>
     *
     * @return The barId.
     */
    @Override
    public long getBarId() {
        return barId_;
    }

    public static final int BARIDX_FIELD_NUMBER = 2;
    private long barIdx_;

    /**
     * <code>int64 barIdx = 2;</code>
     *
     * @return The barIdx.
     */
    @Override
    public long getBarIdx() {
        return barIdx_;
    }

    public static final int BARNAME_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString holding the same UTF-8 text. volatile makes a
     * replacement by one getter visible to threads that read the field later.
     */
    private volatile Object barName_;

    /**
     * <code>string barName = 3;</code>
     *
     * @return The barName.
     */
    @Override
    public String getBarName() {
        // If the field holds bytes, they are decoded once and the String replaces them, so later
        // calls return it without decoding again.
        Object ref = barName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            barName_ = s;
            return s;
        }
    }

    /**
     * <code>string barName = 3;</code>
     *
     * @return The bytes for barName.
     */
    @Override
    public ByteString
    getBarNameBytes() {
        // Encodes the String to UTF-8 and caches the ByteString in its place. A later getBarName
        // call then decodes again; both forms always carry the same text.
        Object ref = barName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            barName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BARLEVEL_FIELD_NUMBER = 4;
    private int barLevel_;

    /**
     * <code>int32 barLevel = 4;</code>
     *
     * @return The barLevel.
     */
    @Override
    public int getBarLevel() {
        return barLevel_;
    }

    public static final int ROOMSERVERIP_FIELD_NUMBER = 5;
    private volatile Object roomServerIp_;

    /**
     * <code>string roomServerIp = 5;</code>
     *
     * @return The roomServerIp.
     */
    @Override
    public String getRoomServerIp() {
        // Same lazy String caching as getBarName, applied to field 5.
        Object ref = roomServerIp_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            roomServerIp_ = s;
            return s;
        }
    }

    /**
     * <code>string roomServerIp = 5;</code>
     *
     * @return The bytes for roomServerIp.
     */
    @Override
    public ByteString
    getRoomServerIpBytes() {
        // Same byte caching as getBarNameBytes, applied to field 5.
        Object ref = roomServerIp_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            roomServerIp_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SESSIONID_FIELD_NUMBER = 6;
    private volatile Object sessionId_;

    /**
     * <code>string sessionId = 6;</code>
     *
     * @return The sessionId.
     */
    @Override
    public String getSessionId() {
        // Same lazy String caching as getBarName, applied to field 6.
        Object ref = sessionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            sessionId_ = s;
            return s;
        }
    }

    /**
     * <code>string sessionId = 6;</code>
     *
     * @return The bytes for sessionId.
     */
    @Override
    public ByteString
    getSessionIdBytes() {
        // Same byte caching as getBarNameBytes, applied to field 6.
        Object ref = sessionId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            sessionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Tri-state cache: -1 means not yet checked, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The message has no required fields, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips any field equal to zero or the empty
     * string, then appends unknown fields. For example, with only barLevel = 5 set, the output is
     * tag 32 followed by the varint 5, which is two bytes in total.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (barId_ != 0L) {
            output.writeInt64(1, barId_);
        }
        if (barIdx_ != 0L) {
            output.writeInt64(2, barIdx_);
        }
        if (!isStringEmpty(barName_)) {
            GeneratedMessageV3.writeString(output, 3, barName_);
        }
        if (barLevel_ != 0) {
            output.writeInt32(4, barLevel_);
        }
        if (!isStringEmpty(roomServerIp_)) {
            GeneratedMessageV3.writeString(output, 5, roomServerIp_);
        }
        if (!isStringEmpty(sessionId_)) {
            GeneratedMessageV3.writeString(output, 6, sessionId_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Must apply exactly the same skip checks as writeTo. If the two disagree, length prefixes
     * written from this size will not match the bytes actually written.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize starts at -1. Once computed, the size is reused, which is correct only
        // because the message's values do not change after it is built.
        if (size != -1) return size;

        size = 0;
        if (barId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, barId_);
        }
        if (barIdx_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, barIdx_);
        }
        if (!isStringEmpty(barName_)) {
            size += GeneratedMessageV3.computeStringSize(3, barName_);
        }
        if (barLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, barLevel_);
        }
        if (!isStringEmpty(roomServerIp_)) {
            size += GeneratedMessageV3.computeStringSize(5, roomServerIp_);
        }
        if (!isStringEmpty(sessionId_)) {
            size += GeneratedMessageV3.computeStringSize(6, sessionId_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares through the getters, so two messages are equal whether a string field currently
     * holds a String or a ByteString. Objects of another type are left to the base class
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HallUserFlyBackRoomReply)) {
            return super.equals(obj);
        }
        HallUserFlyBackRoomReply other = (HallUserFlyBackRoomReply) obj;

        if (getBarId()
                != other.getBarId()) return false;
        if (getBarIdx()
                != other.getBarIdx()) return false;
        if (!getBarName()
                .equals(other.getBarName())) return false;
        if (getBarLevel()
                != other.getBarLevel()) return false;
        if (!getRoomServerIp()
                .equals(other.getRoomServerIp())) return false;
        if (!getSessionId()
                .equals(other.getSessionId())) return false;
        // Unknown fields are part of equality, so two messages that agree on all six fields but
        // carry different unknown data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Caches the result in memoizedHashCode, where 0 means not computed. A hash that really works
     * out to 0 is therefore recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field number and value, with different prime
        // multipliers. Fields are included even when they hold default values, which keeps the
        // result consistent with equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + BARID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getBarId());
        hash = (37 * hash) + BARIDX_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getBarIdx());
        hash = (37 * hash) + BARNAME_FIELD_NUMBER;
        hash = (53 * hash) + getBarName().hashCode();
        hash = (37 * hash) + BARLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getBarLevel();
        hash = (37 * hash) + ROOMSERVERIP_FIELD_NUMBER;
        hash = (53 * hash) + getRoomServerIp().hashCode();
        hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
        hash = (53 * hash) + getSessionId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads all delegate to PARSER. They throw
     * InvalidProtocolBufferException on malformed input or invalid UTF-8 in a string field.
     */
    public static HallUserFlyBackRoomReply parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HallUserFlyBackRoomReply parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HallUserFlyBackRoomReply parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HallUserFlyBackRoomReply parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HallUserFlyBackRoomReply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HallUserFlyBackRoomReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, so read failures reach the caller as
     * IOException rather than wrapped protobuf exceptions.
     */
    public static HallUserFlyBackRoomReply parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static HallUserFlyBackRoomReply parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can follow one another on the same stream.
     */
    public static HallUserFlyBackRoomReply parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static HallUserFlyBackRoomReply parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static HallUserFlyBackRoomReply parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static HallUserFlyBackRoomReply parseFrom(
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

    /**
     * Starts from the default instance, whose toBuilder returns an empty Builder without merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Produces a Builder holding a copy of every non-default field of prototype and its unknown
     * fields.
     */
    public static Builder newBuilder(HallUserFlyBackRoomReply prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * For the default instance there is nothing to copy, so the merge step is skipped.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A Builder created with a parent reports its changes to that parent through onChanged.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <code>com.norrira.proto.HallUserFlyBackRoomReply</code>
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.HallUserFlyBackRoomReply)
            HallUserFlyBackRoomReplyOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_HallUserFlyBackRoomReply_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_HallUserFlyBackRoomReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            HallUserFlyBackRoomReply.class, HallUserFlyBackRoomReply.Builder.class);
        }

        // Construct using com.norrira.proto.HallUserFlyBackRoomReply.newBuilder()
        private Builder() {

        }

        /**
         * Passes the parent to the base builder, which uses it for change notification.
         */
        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        /**
         * Resets all six fields to their defaults. super.clear also discards unknown fields held
         * by the builder.
         */
        @Override
        public Builder clear() {
            super.clear();
            barId_ = 0L;

            barIdx_ = 0L;

            barName_ = "";

            barLevel_ = 0;

            roomServerIp_ = "";

            sessionId_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_HallUserFlyBackRoomReply_descriptor;
        }

        @Override
        public HallUserFlyBackRoomReply getDefaultInstanceForType() {
            return HallUserFlyBackRoomReply.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for this message, so in practice build returns the
         * same result as buildPartial.
         */
        @Override
        public HallUserFlyBackRoomReply build() {
            HallUserFlyBackRoomReply result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field into a new message. String fields share the builder's String or
         * ByteString object rather than copying it.
         */
        @Override
        public HallUserFlyBackRoomReply buildPartial() {
            HallUserFlyBackRoomReply result = new HallUserFlyBackRoomReply(this);
            result.barId_ = barId_;
            result.barIdx_ = barIdx_;
            result.barName_ = barName_;
            result.barLevel_ = barLevel_;
            result.roomServerIp_ = roomServerIp_;
            result.sessionId_ = sessionId_;
            // Tells the base builder that a message has been produced from its current state.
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

        /**
         * Uses the typed merge when other is this message type, and otherwise falls back to the
         * descriptor-driven merge in the base class.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof HallUserFlyBackRoomReply) {
                return mergeFrom((HallUserFlyBackRoomReply) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only non-default values in other overwrite this builder, so a merge can never reset a
         * field to zero or empty. For example, if this builder has barLevel 3 and other has
         * barLevel 0, barLevel stays 3. Merging the default instance returns immediately.
         */
        public Builder mergeFrom(HallUserFlyBackRoomReply other) {
            if (other == HallUserFlyBackRoomReply.getDefaultInstance()) return this;
            if (other.getBarId() != 0L) {
                setBarId(other.getBarId());
            }
            if (other.getBarIdx() != 0L) {
                setBarIdx(other.getBarIdx());
            }
            if (!other.getBarName().isEmpty()) {
                // Copies the raw String or ByteString, so bytes already checked as UTF-8 are not
                // checked again.
                barName_ = other.barName_;
                onChanged();
            }
            if (other.getBarLevel() != 0) {
                setBarLevel(other.getBarLevel());
            }
            if (!other.getRoomServerIp().isEmpty()) {
                roomServerIp_ = other.roomServerIp_;
                onChanged();
            }
            if (!other.getSessionId().isEmpty()) {
                sessionId_ = other.sessionId_;
                onChanged();
            }
            // Unknown fields from other are added to this builder's own, not substituted for them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a full message from the stream and merges it in. On failure, the finally block
         * still merges the partial message before the exception propagates, so fields read before
         * the error remain in the builder.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            HallUserFlyBackRoomReply parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (HallUserFlyBackRoomReply) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the protobuf exception only wrapped
                // one; otherwise the protobuf exception itself is thrown.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The builder's own copy of field 1, zero until set or merged.
         */
        private long barId_;

        /**
         * <code>int64 barId = 1;</code>
         *
         * @return The barId.
         */
        @Override
        public long getBarId() {
            return barId_;
        }

        /**
         * <code>int64 barId = 1;</code>
         *
         * @param value The barId to set.
         * @return This builder for chaining.
         */
        public Builder setBarId(long value) {

            barId_ = value;
            // Notifies the parent builder, if any, that this builder's content changed.
            onChanged();
            return this;
        }

        /**
         * <code>int64 barId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBarId() {

            // Zero is the default value, so after this call barId is left out of the serialized
            // output.
            barId_ = 0L;
            onChanged();
            return this;
        }

        private long barIdx_;

        /**
         * <code>int64 barIdx = 2;</code>
         *
         * @return The barIdx.
         */
        @Override
        public long getBarIdx() {
            return barIdx_;
        }

        /**
         * <code>int64 barIdx = 2;</code>
         *
         * @param value The barIdx to set.
         * @return This builder for chaining.
         */
        public Builder setBarIdx(long value) {

            barIdx_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 barIdx = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBarIdx() {

            barIdx_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, in the same way as the message field. It starts empty,
         * which writeTo treats as absent.
         */
        private Object barName_ = "";

        /**
         * <code>string barName = 3;</code>
         *
         * @return The barName.
         */
        public String getBarName() {
            // Same lazy decode and caching as the message's getBarName, with the branches written
            // in the opposite order.
            Object ref = barName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                barName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string barName = 3;</code>
         *
         * @return The bytes for barName.
         */
        public ByteString
        getBarNameBytes() {
            Object ref = barName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                barName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string barName = 3;</code>
         *
         * @param value The barName to set.
         * @return This builder for chaining.
         */
        public Builder setBarName(
                String value) {
            // Null is rejected with NullPointerException. Passing the empty string is the way to
            // leave the field unset.
            if (value == null) {
                throw new NullPointerException();
            }

            barName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string barName = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBarName() {

            // Resets the field to the default instance's value, which is the empty string.
            barName_ = getDefaultInstance().getBarName();
            onChanged();
            return this;
        }

        /**
         * <code>string barName = 3;</code>
         *
         * @param value The bytes for barName to set.
         * @return This builder for chaining.
         */
        public Builder setBarNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 by throwing IllegalArgumentException, so
            // getBarName can always decode what is stored.
            checkByteStringIsUtf8(value);

            barName_ = value;
            onChanged();
            return this;
        }

        /**
         * The builder's copy of field 4, a 32-bit signed value whose default is zero.
         */
        private int barLevel_;

        /**
         * <code>int32 barLevel = 4;</code>
         *
         * @return The barLevel.
         */
        @Override
        public int getBarLevel() {
            return barLevel_;
        }

        /**
         * <code>int32 barLevel = 4;</code>
         *
         * @param value The barLevel to set.
         * @return This builder for chaining.
         */
        public Builder setBarLevel(int value) {

            barLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 barLevel = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBarLevel() {

            barLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * The builder's copy of field 5, stored in either form and handled like barName.
         */
        private Object roomServerIp_ = "";

        /**
         * <code>string roomServerIp = 5;</code>
         *
         * @return The roomServerIp.
         */
        public String getRoomServerIp() {
            Object ref = roomServerIp_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                roomServerIp_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string roomServerIp = 5;</code>
         *
         * @return The bytes for roomServerIp.
         */
        public ByteString
        getRoomServerIpBytes() {
            Object ref = roomServerIp_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomServerIp_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string roomServerIp = 5;</code>
         *
         * @param value The roomServerIp to set.
         * @return This builder for chaining.
         */
        public Builder setRoomServerIp(
                String value) {
            // Null is rejected in the same way as in setBarName.
            if (value == null) {
                throw new NullPointerException();
            }

            roomServerIp_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string roomServerIp = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoomServerIp() {

            roomServerIp_ = getDefaultInstance().getRoomServerIp();
            onChanged();
            return this;
        }

        /**
         * <code>string roomServerIp = 5;</code>
         *
         * @param value The bytes for roomServerIp to set.
         * @return This builder for chaining.
         */
        public Builder setRoomServerIpBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes are checked for valid UTF-8 before being stored, as in setBarNameBytes.
            checkByteStringIsUtf8(value);

            roomServerIp_ = value;
            onChanged();
            return this;
        }

        /**
         * The builder's copy of field 6, stored in either form and handled like barName.
         */
        private Object sessionId_ = "";

        /**
         * <code>string sessionId = 6;</code>
         *
         * @return The sessionId.
         */
        public String getSessionId() {
            Object ref = sessionId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sessionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string sessionId = 6;</code>
         *
         * @return The bytes for sessionId.
         */
        public ByteString
        getSessionIdBytes() {
            Object ref = sessionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sessionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string sessionId = 6;</code>
         *
         * @param value The sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            sessionId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string sessionId = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSessionId() {

            sessionId_ = getDefaultInstance().getSessionId();
            onChanged();
            return this;
        }

        /**
         * <code>string sessionId = 6;</code>
         *
         * @param value The bytes for sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes are checked for valid UTF-8 before being stored, as in setBarNameBytes.
            checkByteStringIsUtf8(value);

            sessionId_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields held by the builder, whereas mergeUnknownFields adds to
            // them.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.HallUserFlyBackRoomReply)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.HallUserFlyBackRoomReply)
    private static final HallUserFlyBackRoomReply DEFAULT_INSTANCE;

    static {
        // Built once during class initialization with every field at its default.
        // getDefaultInstance, newBuilder and clear*() all rely on this shared object.
        DEFAULT_INSTANCE = new HallUserFlyBackRoomReply();
    }

    public static HallUserFlyBackRoomReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload, and Builder.mergeFrom, goes through this
     * object. Its parsePartialFrom runs the stream constructor, and the inherited parse methods
     * add the initialization check, which always passes for this message.
     */
    private static final Parser<HallUserFlyBackRoomReply>
            PARSER = new AbstractParser<HallUserFlyBackRoomReply>() {
        @Override
        public HallUserFlyBackRoomReply parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new HallUserFlyBackRoomReply(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same shared PARSER to callers that take a Parser, for example to read many
     * messages of this type.
     */
    public static Parser<HallUserFlyBackRoomReply> parser() {
        return PARSER;
    }

    @Override
    public Parser<HallUserFlyBackRoomReply> getParserForType() {
        return PARSER;
    }

    @Override
    public HallUserFlyBackRoomReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
