/*
 * Holds one UTF-8 text field, barids, as an immutable protobuf message, with a nested Builder for
 * making and changing copies. Incoming bytes reach the private stream constructor through PARSER,
 * which every static parseFrom and parseDelimitedFrom overload uses; writeTo and getSerializedSize
 * encode the field only when it is non-empty, followed by any unknown fields kept from parsing.
 * Both the message and the Builder store barids as either a String or a ByteString and convert it
 * to the other form on demand, caching the result in place. Builders start from DEFAULT_INSTANCE
 * through toBuilder, and buildPartial hands the builder's current value to a new message.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.BarOneKeyFollowRequest}
 */
public final class BarOneKeyFollowRequest extends GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.BarOneKeyFollowRequest)
        BarOneKeyFollowRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message whose barids is ""; toBuilder and Builder.mergeFrom compare against it
     * by identity to skip needless work.
     */
    private static final BarOneKeyFollowRequest DEFAULT_INSTANCE;
    /**
     * Single parser behind all static parse methods; its parsePartialFrom only runs the stream
     * constructor, so a parse error surfaces as the exception that constructor throws.
     */
    private static final Parser<BarOneKeyFollowRequest> PARSER;
    /**
     * Field 1 with wire type 2 (length-delimited) gives the tag (1 << 3) | 2 = 10, which is the
     * case the stream constructor matches.
     */
    public static final int BARIDS_FIELD_NUMBER = 1;
    static {
        DEFAULT_INSTANCE = new BarOneKeyFollowRequest();
        PARSER = new AbstractParser<BarOneKeyFollowRequest>() {
            @Override
            public BarOneKeyFollowRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BarOneKeyFollowRequest(input, extensionRegistry);
            }
        };
    }
    /**
     * Holds either a String or a ByteString for the same text; volatile so a cached conversion
     * written by one thread's getter is seen by other threads.
     */
    private volatile Object barids_;
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    // Use BarOneKeyFollowRequest.newBuilder() to construct.
    private BarOneKeyFollowRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    private BarOneKeyFollowRequest() {
        // Starting from "" means an absent field reads as empty rather than null; the stream
        // constructor calls this() first for that reason.
        barids_ = "";
    }
    private BarOneKeyFollowRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Tags this message does not know are collected here so that writeTo can emit them again
        // unchanged.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;

                    case 10:
                        // Fails with InvalidProtocolBufferException on invalid UTF-8; if the field
                        // appears more than once, the last value read wins.
                        barids_ = input.readStringRequireUtf8();
                        break;

                    default:
                        // parseUnknownField stores the field and returns true, or returns false on
                        // an end-group tag, which stops parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets Builder.mergeFrom keep whatever was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message carries a built
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static BarOneKeyFollowRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_BarOneKeyFollowRequest_descriptor;
    }

    public static BarOneKeyFollowRequest.Builder newBuilder() {
        // toBuilder on the default instance returns an empty Builder without running a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static BarOneKeyFollowRequest.Builder newBuilder(BarOneKeyFollowRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static BarOneKeyFollowRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix, then exactly that many bytes; per the protobuf library, it
        // returns null when the stream is already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BarOneKeyFollowRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BarOneKeyFollowRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BarOneKeyFollowRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BarOneKeyFollowRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BarOneKeyFollowRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BarOneKeyFollowRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BarOneKeyFollowRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BarOneKeyFollowRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BarOneKeyFollowRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BarOneKeyFollowRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BarOneKeyFollowRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<BarOneKeyFollowRequest> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BarOneKeyFollowRequest)) {
            // Objects of another type fall through to the superclass comparison instead of being
            // rejected outright.
            return super.equals(obj);
        }
        BarOneKeyFollowRequest other = (BarOneKeyFollowRequest) obj;
        // Compares decoded strings, so a message holding a ByteString equals one holding the same
        // text as a String.
        if (!getBarids().equals(other.getBarids())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public BarOneKeyFollowRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getBarids() {
        Object ref = barids_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Only reached after parsing or a bytes setter; the decoded String replaces the
            // ByteString, so later calls skip decoding.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            barids_ = s;
            return s;
        }
    }

    @Override
    public ByteString getBaridsBytes() {
        Object ref = barids_;
        if (ref instanceof String) {
            // Encodes once and caches the ByteString; the next call returns the same object
            // through the else branch.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            barids_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public Parser<BarOneKeyFollowRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the message is immutable, so a cached size stays
        // valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // An empty string is the default and is not written, so an empty message has size 0 plus
        // its unknown fields; for "abc" computeStringSize(1, ...) gives 1 tag byte + 1 length byte
        // + 3 = 5.
        if (!GeneratedMessageV3.isStringEmpty(barids_)) {
            size += GeneratedMessageV3.computeStringSize(1, barids_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public int hashCode() {
        // A computed hash that happens to be 0 is not cached and is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Uses the same inputs as equals (decoded barids and unknown fields), so equal messages
        // hash equally.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + BARIDS_FIELD_NUMBER;
        hash = (53 * hash) + getBarids().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and its Builder on first use.
        return Api.internal_static_roomWebApi_BarOneKeyFollowRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BarOneKeyFollowRequest.class, BarOneKeyFollowRequest.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // With no required fields there is nothing to check, so the result is always true and is
        // cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BarOneKeyFollowRequest();
    }

    @Override
    public BarOneKeyFollowRequest.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public BarOneKeyFollowRequest.Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder; any other
        // message is merged into a fresh one.
        return this == DEFAULT_INSTANCE
                ? new BarOneKeyFollowRequest.Builder() : new BarOneKeyFollowRequest.Builder().mergeFrom(this);
    }

    @Override
    public BarOneKeyFollowRequest.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        BarOneKeyFollowRequest.Builder builder = new BarOneKeyFollowRequest.Builder(parent);
        return builder;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Must stay in step with getSerializedSize: the field is skipped when empty, and unknown
        // fields follow it.
        if (!GeneratedMessageV3.isStringEmpty(barids_)) {
            GeneratedMessageV3.writeString(output, 1, barids_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Protobuf type {@code com.norrira.proto.BarOneKeyFollowRequest}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<BarOneKeyFollowRequest.Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.BarOneKeyFollowRequest)
            BarOneKeyFollowRequestOrBuilder {
        /**
         * Same String-or-ByteString storage as the message, starting at "".
         */
        private Object barids_ = "";

        // Construct using com.norrira.proto.BarOneKeyFollowRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_BarOneKeyFollowRequest_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            // The branch body is empty, so this call has no effect for this type.
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public BarOneKeyFollowRequest.Builder addRepeatedField(
                Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public BarOneKeyFollowRequest build() {
            BarOneKeyFollowRequest result = buildPartial();
            // isInitialized always returns true here, so this exception is never thrown for this
            // message.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BarOneKeyFollowRequest buildPartial() {
            BarOneKeyFollowRequest result = new BarOneKeyFollowRequest(this);
            // Passes the stored object as it is, without conversion; String and ByteString are
            // both immutable, so builder and message can share it.
            result.barids_ = barids_;
            onBuilt();
            return result;
        }

        @Override
        public BarOneKeyFollowRequest.Builder clear() {
            // The superclass clear resets unknown fields; barids is reset to "" here.
            super.clear();
            barids_ = "";

            return this;
        }

        @Override
        public BarOneKeyFollowRequest.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public BarOneKeyFollowRequest.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * <code>string barids = 1;</code>
         *
         * @return This builder for chaining.
         */
        public BarOneKeyFollowRequest.Builder clearBarids() {
            barids_ = getDefaultInstance().getBarids();
            onChanged();
            return this;
        }

        public BarOneKeyFollowRequest.Builder clone() {
            return super.clone();
        }

        @Override
        public BarOneKeyFollowRequest getDefaultInstanceForType() {
            return BarOneKeyFollowRequest.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_BarOneKeyFollowRequest_descriptor;
        }

        /**
         * <code>string barids = 1;</code>
         *
         * @return The barids.
         */
        @Override
        public String getBarids() {
            Object ref = barids_;
            // Decodes a stored ByteString once and caches the String, like the message's getter.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                barids_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string barids = 1;</code>
         *
         * @return The bytes for barids.
         */
        @Override
        public ByteString getBaridsBytes() {
            Object ref = barids_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                barids_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_BarOneKeyFollowRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BarOneKeyFollowRequest.class, BarOneKeyFollowRequest.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public BarOneKeyFollowRequest.Builder mergeFrom(Message other) {
            // A message of this type takes the typed path below; any other message is merged
            // through the superclass's reflection-based merge.
            if (other instanceof BarOneKeyFollowRequest) {
                return mergeFrom((BarOneKeyFollowRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public BarOneKeyFollowRequest.Builder mergeFrom(BarOneKeyFollowRequest other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == BarOneKeyFollowRequest.getDefaultInstance()) return this;
            // An empty barids in other leaves this builder's value alone, and a non-empty one
            // replaces it: with "a" here, merging "" keeps "a" and merging "b" gives "b".
            if (!other.getBarids().isEmpty()) {
                // Copies the raw stored object, so no String or ByteString conversion happens
                // during the merge.
                barids_ = other.barids_;
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public BarOneKeyFollowRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BarOneKeyFollowRequest parsedMessage = null;
            try {
                // On failure, the catch takes the partly parsed message and the finally merges it
                // before the error is rethrown, so fields read before the error stay in the
                // builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BarOneKeyFollowRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final BarOneKeyFollowRequest.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * <code>string barids = 1;</code>
         *
         * @param value The barids to set.
         * @return This builder for chaining.
         */
        public BarOneKeyFollowRequest.Builder setBarids(
                String value) {
            // Null is rejected; "" is accepted and has the same effect as clearBarids, since an
            // empty value is not serialized.
            if (value == null) {
                throw new NullPointerException();
            }

            barids_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string barids = 1;</code>
         *
         * @param value The bytes for barids to set.
         * @return This builder for chaining.
         */
        public BarOneKeyFollowRequest.Builder setBaridsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so a later getBarids decode and the
            // message's UTF-8 output stay consistent.
            checkByteStringIsUtf8(value);

            barids_ = value;
            onChanged();
            return this;
        }

        @Override
        public final BarOneKeyFollowRequest.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
