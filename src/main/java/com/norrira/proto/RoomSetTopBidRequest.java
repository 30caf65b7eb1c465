/*
 * Holds a message with two 32-bit integers and one 64-bit integer, and turns it to and from the
 * protobuf binary wire form. Parsing enters through PARSER, which runs the stream constructor;
 * that constructor fills the fields by tag and keeps any tags it does not know in unknownFields.
 * The nested Builder holds its own mutable copies of the three values, and buildPartial copies
 * them into a new message that is not changed afterwards. Size and hash are computed once and
 * cached in inherited memo fields, so they are only correct if the fields do not change after
 * construction.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class RoomSetTopBidRequest extends
        GeneratedMessageV3 implements
        RoomSetTopBidRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    private RoomSetTopBidRequest() {
    }

    /**
     * Reads tags until the end of input or an end-group tag; when a field repeats, the last value
     * read wins.
     */
    private RoomSetTopBidRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Keeps unrecognized tags so that writeTo sends them back out unchanged.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type; a tag of 0 means the input is
                // exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint, because (1 << 3) | 0 = 8. Likewise 16 is field
                    // 2 and 24 is field 3.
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
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can recover the fields read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped so callers only need to handle the protobuf
            // exception type.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Takes unknown fields from the builder through the superclass; buildPartial then copies the
     * three values in.
     */
    private RoomSetTopBidRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_RoomSetTopBidRequest_descriptor;
    }

    public static Builder newBuilder() {
        // Starts from the default instance, and toBuilder gives it a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RoomSetTopBidRequest prototype) {
        // Copies every non-zero field and the unknown fields of prototype into the new builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from a
     * single stream.
     */
    public static RoomSetTopBidRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RoomSetTopBidRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RoomSetTopBidRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomSetTopBidRequest parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomSetTopBidRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomSetTopBidRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomSetTopBidRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RoomSetTopBidRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RoomSetTopBidRequest parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RoomSetTopBidRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RoomSetTopBidRequest parseFrom(java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomSetTopBidRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.google.protobuf.Parser<RoomSetTopBidRequest> parser() {
        return PARSER;
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
        // Compares each of the three fields and the unknown fields. An object of another type
        // falls back to the superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomSetTopBidRequest)) {
            return super.equals(obj);
        }
        RoomSetTopBidRequest other = (RoomSetTopBidRequest) obj;

        boolean result = true;
        result = result && (getSetTopId()
                == other.getSetTopId());
        result = result && (getPrice()
                == other.getPrice());
        result = result && (getTimes()
                == other.getTimes());
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    public static RoomSetTopBidRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Parser<RoomSetTopBidRequest> getParserForType() {
        return PARSER;
    }

    public int getPrice() {
        return price_;
    }

    public int getSerializedSize() {
        // A memoizedSize of -1 means the size has not been computed yet.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Fields equal to 0 are not written and add nothing. For example, setTopId_ = 5 adds 2
        // bytes (1 tag byte plus 1 varint byte), while a negative int32 takes 10 varint bytes.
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
        // Unknown fields are counted because writeTo writes them too.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public int getSetTopId() {
        return setTopId_;
    }

    public long getTimes() {
        return times_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @java.lang.Override
    public int hashCode() {
        // A 0 here means "not computed yet". A hash that really works out to 0 is therefore
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number followed by its value, so equal values
        // in different fields hash differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SETTOPID_FIELD_NUMBER;
        hash = (53 * hash) + getSetTopId();
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getPrice();
        hash = (37 * hash) + TIMES_FIELD_NUMBER;
        // hashLong folds the 64-bit value into an int.
        hash = (53 * hash) + Internal.hashLong(
                getTimes());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_RoomSetTopBidRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RoomSetTopBidRequest.class,
                        Builder.class);
    }

    public final boolean isInitialized() {
        // A value of -1 means not yet checked and 1 means initialized; with no required fields the
        // check always succeeds.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new RoomSetTopBidRequest();
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Writes fields in field-number order and skips zero values, which matches what
        // getSerializedSize counts.
        if (setTopId_ != 0) {
            output.writeInt32(1, setTopId_);
        }
        if (price_ != 0) {
            output.writeInt32(2, price_);
        }
        if (times_ != 0L) {
            output.writeInt64(3, times_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Field numbers used on the wire and in hashCode; changing them breaks compatibility with data
     * already encoded.
     */
    public static final int SETTOPID_FIELD_NUMBER = 1;

    public static final int PRICE_FIELD_NUMBER = 2;

    public static final int TIMES_FIELD_NUMBER = 3;
    /**
     * Shared all-zero instance; toBuilder and mergeFrom compare against it by identity.
     */
    private static final RoomSetTopBidRequest DEFAULT_INSTANCE;
    /**
     * Every parse path funnels through this parser into the stream constructor.
     */
    private static final Parser<RoomSetTopBidRequest>
            PARSER = new AbstractParser<RoomSetTopBidRequest>() {
        public RoomSetTopBidRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new RoomSetTopBidRequest(input, extensionRegistry);
        }
    };

    static {
        // Uses the private no-argument constructor, so every field is 0 and there are no unknown
        // fields.
        DEFAULT_INSTANCE = new RoomSetTopBidRequest();
    }

    /**
     * Cache for isInitialized: -1 means unknown and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The field values are set only during parsing or buildPartial, and they are not modified
     * after that.
     */
    private int setTopId_;

    private int price_;

    private long times_;

    @java.lang.Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public RoomSetTopBidRequest
    getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Builder toBuilder() {
        // Skips the merge for the default instance, since it holds only zeros and no unknown
        // fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Mutable holder that accumulates values until build or buildPartial produces a message; it is
     * not thread-safe in itself.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            RoomSetTopBidRequestOrBuilder {

        private int setTopId_;

        private int price_;

        private long times_;

        /**
         * Builders are created only through newBuilder, toBuilder or newBuilderForType.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * The parent is notified through onChanged whenever a setter changes a value.
         */
        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_RoomSetTopBidRequest_descriptor;
        }

        /**
         * Resetting to 0 also means writeTo will omit this field.
         */
        public Builder clearPrice() {
            price_ = 0;
            onChanged();
            return this;
        }

        public Builder clearSetTopId() {
            setTopId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearTimes() {
            times_ = 0L;
            onChanged();
            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_RoomSetTopBidRequest_descriptor;
        }

        public int getPrice() {
            return price_;
        }

        public int getSetTopId() {
            return setTopId_;
        }

        public long getTimes() {
            return times_;
        }

        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_RoomSetTopBidRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomSetTopBidRequest.class,
                            Builder.class);
        }

        /**
         * Any int is accepted. A value of 0 is the same as unset and is not serialized.
         */
        public Builder setPrice(int value) {

            price_ = value;
            onChanged();
            return this;
        }

        public Builder setSetTopId(int value) {

            setTopId_ = value;
            onChanged();
            return this;
        }

        /**
         * Any long is accepted; 0L is not serialized.
         */
        public Builder setTimes(long value) {

            times_ = value;
            onChanged();
            return this;
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * isInitialized is always true here, so build never throws in practice; it behaves like
         * buildPartial.
         */
        public RoomSetTopBidRequest build() {
            RoomSetTopBidRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public RoomSetTopBidRequest buildPartial() {
            // The new message takes a copy of the current values, so later changes to the builder
            // do not affect it.
            RoomSetTopBidRequest result = new RoomSetTopBidRequest(this);
            result.setTopId_ = setTopId_;
            result.price_ = price_;
            result.times_ = times_;
            // onBuilt lets the superclass track that a message was produced from this builder.
            onBuilt();
            return result;
        }

        /**
         * Returns every field to 0, the same as the default instance, after the superclass clears
         * the unknown fields.
         */
        public Builder clear() {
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

        public RoomSetTopBidRequest getDefaultInstanceForType() {
            return RoomSetTopBidRequest.getDefaultInstance();
        }

        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Takes a fast path for the same message type; any other message is merged field by field
         * through descriptors.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof RoomSetTopBidRequest) {
                return mergeFrom((RoomSetTopBidRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RoomSetTopBidRequest other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == RoomSetTopBidRequest.getDefaultInstance()) {
                return this;
            }
            // Only non-zero values overwrite. For example, if the builder has price 7 and other
            // has price 0, the builder keeps 7, so a merge can never reset a field to 0.
            if (other.getSetTopId() != 0) {
                setSetTopId(other.getSetTopId());
            }
            if (other.getPrice() != 0) {
                setPrice(other.getPrice());
            }
            if (other.getTimes() != 0L) {
                setTimes(other.getTimes());
            }
            // Unknown fields from both sides are combined, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Parses into a temporary message and merges it into this builder, rather than writing
            // into the builder directly.
            RoomSetTopBidRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read so far are still recovered; the finally block
                // merges them before the exception propagates.
                parsedMessage = (RoomSetTopBidRequest) e.getUnfinishedMessage();
                // unwrapIOException turns a wrapped I/O failure back into the original
                // IOException.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


    }
}
