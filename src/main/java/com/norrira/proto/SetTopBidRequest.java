/*
 * Holds one bid request with three numeric fields, setTopId, price and times, and converts it to
 * and from the protobuf binary wire format. Every static parseFrom and parseDelimitedFrom call
 * goes through the shared PARSER. That parser does its work only through the stream-reading
 * constructor, which fills the fields and keeps unrecognised tags as unknown fields. The message
 * has no field setters, so changes go through the nested Builder: toBuilder and mergeFrom copy
 * values in, and buildPartial copies them out into a new message. writeTo and getSerializedSize
 * both skip fields holding zero, and the size and hash are cached in inherited memo fields after
 * the first computation.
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

/**
 * <pre>
 *麦位出价
 * </pre>
 *
 * Protobuf type {@code com.norrira.proto.SetTopBidRequest}
 */
public final class SetTopBidRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.SetTopBidRequest)
        SetTopBidRequestOrBuilder {
    /**
     * Shared instance with every field zero and no unknown fields. newBuilder starts from it, and
     * toBuilder and mergeFrom compare against it by identity to skip copying.
     */
    private static final SetTopBidRequest DEFAULT_INSTANCE;
    /**
     * <pre>
     * price
     * </pre>
     *
     * <code>int32 price = 2;</code>
     */
    public static final int PRICE_FIELD_NUMBER = 2;
    /**
     * <pre>
     * 麦位id
     * </pre>
     *
     * <code>int32 setTopId = 1;</code>
     */
    public static final int SETTOPID_FIELD_NUMBER = 1;
    /**
     * <pre>
     * times
     * </pre>
     *
     * <code>int64 times = 3;</code>
     */
    public static final int TIMES_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Single parser behind every static parse method, parser(), getParserForType and
     * Builder.mergeFrom. It builds each message through the stream constructor, so all decoding
     * rules live there.
     */
    private static final Parser<SetTopBidRequest>
            PARSER = new AbstractParser<SetTopBidRequest>() {
        @java.lang.Override
        public SetTopBidRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SetTopBidRequest(input, extensionRegistry);
        }
    };

    static {
        // Assigned in the static block, after PARSER's initializer, so both exist before any parse
        // or newBuilder call.
        DEFAULT_INSTANCE = new SetTopBidRequest();
    }

    private int price_;
    private int setTopId_;
    private long times_;
    /**
     * Cache of the isInitialized answer: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized = -1;

    // Use SetTopBidRequest.newBuilder() to construct.
    private SetTopBidRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private SetTopBidRequest() {
    }

    /**
     * Reads tags until the input ends and fills the fields in place. The extension registry must
     * be non-null even though no extensions are read; null throws NullPointerException before any
     * input is consumed.
     */
    private SetTopBidRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left three bits, ORed with the wire type.
                // readTag returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 8 is field 1 with wire type 0 (varint): (1 << 3) | 0; likewise 16 is field 2
                    // and 24 is field 3. A field repeated in the input overwrites the earlier
                    // value, so the last occurrence wins.
                    case 8: {
                        setTopId_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        price_ = input.readInt32();
                        break;
                    }
                    case 24: {
                        times_ = input.readInt64();
                        break;
                    }
                    // Any other tag, including a known field number sent with a different wire
                    // type, is kept in unknownFields so it survives reserialization.
                    // parseUnknownField returns false for an end-group tag, which also stops
                    // reading.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom can still merge the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are wrapped so callers see a single exception type, carrying the
            // same partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message ends with a built
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static SetTopBidRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_SetTopBidRequest_descriptor;
    }

    public static SetTopBidRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SetTopBidRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SetTopBidRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SetTopBidRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SetTopBidRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SetTopBidRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SetTopBidRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SetTopBidRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SetTopBidRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static SetTopBidRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SetTopBidRequest parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SetTopBidRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<SetTopBidRequest> parser() {
        return PARSER;
    }

    public static Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE, whose toBuilder returns an empty Builder without merging
        // anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SetTopBidRequest prototype) {
        // Copies the prototype's nonzero fields and its unknown fields into a fresh builder; zero
        // fields already match the empty builder, so the result equals the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @java.lang.Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new SetTopBidRequest();
    }

    @java.lang.Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    @java.lang.Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_SetTopBidRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SetTopBidRequest.class, SetTopBidRequest.Builder.class);
    }

    /**
     * <pre>
     * price
     * </pre>
     *
     * <code>int32 price = 2;</code>
     */
    @java.lang.Override
    public int getPrice() {
        return price_;
    }

    /**
     * <pre>
     * 麦位id
     * </pre>
     *
     * <code>int32 setTopId = 1;</code>
     */
    @java.lang.Override
    public int getSetTopId() {
        return setTopId_;
    }

    /**
     * <pre>
     * times
     * </pre>
     *
     * <code>int64 times = 3;</code>
     */
    @java.lang.Override
    public long getTimes() {
        return times_;
    }

    @java.lang.Override
    public final boolean isInitialized() {
        // No field of this message is required, so the first call records 1 and returns true, and
        // later calls return the cached value.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero values are not written, so a message with all fields zero and no unknown fields
        // serializes to no bytes. For setTopId 5 alone the output is the two bytes 0x08 0x05.
        if (setTopId_ != 0) {
            output.writeInt32(1, setTopId_);
        }
        if (price_ != 0) {
            output.writeInt32(2, price_);
        }
        if (times_ != 0L) {
            output.writeInt64(3, times_);
        }
        // Unknown fields are written after the known ones, so data this class does not recognise
        // is passed on unchanged.
        unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. The message's fields cannot change afterwards,
        // so the cached size stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Mirrors the zero checks in writeTo so the computed size matches the bytes written. A
        // negative int32 such as setTopId -1 costs one tag byte plus a ten-byte sign-extended
        // varint, eleven bytes in total.
        if (setTopId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, setTopId_);
        }
        if (price_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, price_);
        }
        if (times_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, times_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type are handed to the superclass comparison rather than being
        // reported unequal here.
        if (!(obj instanceof SetTopBidRequest)) {
            return super.equals(obj);
        }
        SetTopBidRequest other = (SetTopBidRequest) obj;

        if (getSetTopId()
                != other.getSetTopId()) return false;
        if (getPrice()
                != other.getPrice()) return false;
        if (getTimes()
                != other.getTimes()) return false;
        // Unknown fields count toward equality, so two messages with equal known fields but
        // different unrecognised data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that happens to come out as zero is recomputed on
        // each call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor and each field number are mixed in before the field's value, so equal
        // numbers stored in different fields feed the hash at different positions.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SETTOPID_FIELD_NUMBER;
        hash = (53 * hash) + getSetTopId();
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getPrice();
        hash = (37 * hash) + TIMES_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit times value into an int before it is mixed in.
        hash = (53 * hash) + Internal.hashLong(
                getTimes());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @java.lang.Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @java.lang.Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh Builder directly.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    public SetTopBidRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public Parser<SetTopBidRequest> getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // Creates a builder tied to the given parent, for use when this message is edited inside
        // another message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     *麦位出价
     * </pre>
     *
     * Protobuf type {@code com.norrira.proto.SetTopBidRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.SetTopBidRequest)
            SetTopBidRequestOrBuilder {
        /**
         * The builder's own copies of the three fields; they change freely and are copied into
         * each new message by buildPartial.
         */
        private int price_;
        private int setTopId_;
        private long times_;

        // Construct using SetTopBidRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_SetTopBidRequest_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * <pre>
         * price
         * </pre>
         *
         * <code>int32 price = 2;</code>
         */
        public Builder clearPrice() {

            // Zero is the field's default, so once cleared the field is left out of serialization.
            price_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 麦位id
         * </pre>
         *
         * <code>int32 setTopId = 1;</code>
         */
        public Builder clearSetTopId() {

            setTopId_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * times
         * </pre>
         *
         * <code>int64 times = 3;</code>
         */
        public Builder clearTimes() {

            times_ = 0L;
            onChanged();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.norrira.proto.SetTopBidRequest)
        @java.lang.Override
        public SetTopBidRequest getDefaultInstanceForType() {
            return SetTopBidRequest.getDefaultInstance();
        }

        @java.lang.Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_SetTopBidRequest_descriptor;
        }

        /**
         * <pre>
         * price
         * </pre>
         *
         * <code>int32 price = 2;</code>
         */
        @java.lang.Override
        public int getPrice() {
            return price_;
        }

        /**
         * <pre>
         * 麦位id
         * </pre>
         *
         * <code>int32 setTopId = 1;</code>
         */
        @java.lang.Override
        public int getSetTopId() {
            return setTopId_;
        }

        /**
         * <pre>
         * times
         * </pre>
         *
         * <code>int64 times = 3;</code>
         */
        @java.lang.Override
        public long getTimes() {
            return times_;
        }

        @java.lang.Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_SetTopBidRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SetTopBidRequest.class, SetTopBidRequest.Builder.class);
        }

        /**
         * <pre>
         * price
         * </pre>
         *
         * <code>int32 price = 2;</code>
         */
        public Builder setPrice(int value) {

            // Any int is accepted, including negatives. Setting zero makes the field
            // indistinguishable from unset on the wire.
            price_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 麦位id
         * </pre>
         *
         * <code>int32 setTopId = 1;</code>
         */
        public Builder setSetTopId(int value) {

            setTopId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * times
         * </pre>
         *
         * <code>int64 times = 3;</code>
         */
        public Builder setTimes(long value) {

            times_ = value;
            onChanged();
            return this;
        }

        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public SetTopBidRequest build() {
            // With no required fields isInitialized returns true, so this check never throws and
            // build returns the same message as buildPartial.
            SetTopBidRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public SetTopBidRequest buildPartial() {
            // The three fields are copied by value, so later changes to this builder do not reach
            // the returned message.
            SetTopBidRequest result = new SetTopBidRequest(this);
            result.setTopId_ = setTopId_;
            result.price_ = price_;
            result.times_ = times_;
            onBuilt();
            return result;
        }

        public Builder clear() {
            // After the superclass reset, all three fields are set back to zero, matching
            // DEFAULT_INSTANCE.
            super.clear();
            setTopId_ = 0;

            price_ = 0;

            times_ = 0L;

            return this;
        }

        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A Message of another type goes to the superclass merge, which works field by field
            // through descriptors.
            if (other instanceof SetTopBidRequest) {
                return mergeFrom((SetTopBidRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SetTopBidRequest other) {
            // Merging the default instance would change nothing, so the method returns at once.
            if (other == SetTopBidRequest.getDefaultInstance()) return this;
            // Only nonzero values overwrite. With this builder's price at 7 and other's price at
            // 0, price stays 7, so a merge can never reset a field to zero; the clear methods do
            // that.
            if (other.getSetTopId() != 0) {
                setSetTopId(other.getSetTopId());
            }
            if (other.getPrice() != 0) {
                setPrice(other.getPrice());
            }
            if (other.getTimes() != 0L) {
                setTimes(other.getTimes());
            }
            // Unknown fields from other are merged into this builder's own set.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message first and merges it afterwards, rather than writing into this
            // builder tag by tag.
            SetTopBidRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the failure are still merged by the
                // finally block. The underlying IOException is then rethrown if there is one;
                // otherwise the parse exception itself is rethrown.
                parsedMessage = (SetTopBidRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }

}

// @@protoc_insertion_point(class_scope:com.norrira.proto.SetTopBidRequest)
