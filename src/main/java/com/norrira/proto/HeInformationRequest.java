/*
 * Holds a protobuf message with two scalar fields: an int64 at field number 1 and an int32 at
 * field number 2, plus any unknown fields read from the wire. Bytes come in through PARSER, whose
 * stream constructor fills the fields tag by tag, and every static parseFrom overload routes
 * through it. Bytes go out through writeTo, which skips zero-valued fields; getSerializedSize and
 * hashCode cache their results in inherited memo fields. Builder holds mutable copies of the two
 * fields: buildPartial copies them into a new immutable message, and toBuilder and mergeFrom copy
 * them back.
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
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.HeInformationRequest}
 */
public final class HeInformationRequest extends
        GeneratedMessageV3 implements
        HeInformationRequestOrBuilder {
    /**
     * Wire field numbers used by hashCode and by the tag values in the parse switch, where a tag
     * is the number shifted left 3 plus wire type 0, so 2 gives tag 16 and 1 gives tag 8.
     */
    public static final int BARID_FIELD_NUMBER = 2;
    public static final int TOUSERID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared all-zero instance; toBuilder and Builder.mergeFrom test identity against it to skip
     * copying.
     */
    private static final HeInformationRequest DEFAULT_INSTANCE = new HeInformationRequest();
    /**
     * Parses by running the stream constructor; the partial parse does no required-field check,
     * and this message has no required fields to check.
     */
    private static final Parser<HeInformationRequest> PARSER = new AbstractParser<HeInformationRequest>() {
        @Override
        public HeInformationRequest parsePartialFrom(CodedInputStream input,
                                                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new HeInformationRequest(input, extensionRegistry);
        }
    };
    private int barId_;
    private long touserid_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    private HeInformationRequest() {
    }

    /**
     * Used by Builder.buildPartial; the superclass takes the builder's unknown fields, and the
     * caller copies the two scalar fields afterwards.
     */
    private HeInformationRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private HeInformationRequest(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are kept in unknownFields; a false return means an
                        // end-group tag, which also stops reading.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with varint wire type; if the field appears more than once,
                    // the last value read wins.
                    case 8: {

                        touserid_ = input.readInt64();
                        break;
                    }
                    case 16: {

                        barId_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partial message lets callers such as Builder.mergeFrom recover the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so a partial message still carries the unknown
            // fields gathered so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static HeInformationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_HeInformationRequest_descriptor;
    }

    public static Builder newBuilder() {
        // Returns an empty Builder, because toBuilder special-cases the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(HeInformationRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static HeInformationRequest parseDelimitedFrom(
            java.io.InputStream input)
            throws IOException {
        // Expects a varint length prefix before the message bytes, so several messages can follow
        // one another in one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static HeInformationRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static HeInformationRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HeInformationRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HeInformationRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HeInformationRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HeInformationRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HeInformationRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads to the end of the stream; IOExceptions from the stream propagate unwrapped instead of
     * as InvalidProtocolBufferException.
     */
    public static HeInformationRequest parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static HeInformationRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static HeInformationRequest parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static HeInformationRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<HeInformationRequest> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An object of a different type falls back to the superclass comparison instead of
        // returning false outright.
        if (!(obj instanceof HeInformationRequest)) {
            return super.equals(obj);
        }
        HeInformationRequest other = (HeInformationRequest) obj;

        if (getTouserid()
                != other.getTouserid()) return false;
        if (getBarId()
                != other.getBarId()) return false;
        // Unknown fields count as well, so two messages with equal known fields but different
        // extra wire data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int getBarId() {
        return barId_;
    }

    @Override
    public HeInformationRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<HeInformationRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; because the message is immutable, the first computed size
        // stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Zero values add nothing, matching writeTo, which omits them. For example, touserid_ = 5
        // and barId_ = 0 give 2 bytes: one tag byte plus one varint byte.
        if (touserid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, touserid_);
        }
        // A negative barId_ is sign-extended to a 10-byte varint, so barId_ = -1 costs 11 bytes
        // including its tag.
        if (barId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, barId_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public long getTouserid() {
        return touserid_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not computed, so a hash that happens to equal 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor hash, then each field number followed by its value, then the
        // unknown fields, each step with its own prime multiplier.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TOUSERID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTouserid());
        hash = (37 * hash) + BARID_FIELD_NUMBER;
        hash = (53 * hash) + getBarId();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflection accessors to these two classes on
        // first use; later calls get the same table.
        return Api.internal_static_roomWebApi_HeInformationRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HeInformationRequest.class,
                        HeInformationRequest.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so after the first call the cache holds 1 and this returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new HeInformationRequest();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds only zeros and no unknown fields, so an empty Builder is
        // equivalent and the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The write order must match the sum in getSerializedSize. Zero values are skipped, so an
        // all-zero message with no unknown fields writes nothing.
        if (touserid_ != 0L) {
            output.writeInt64(1, touserid_);
        }
        if (barId_ != 0) {
            output.writeInt32(2, barId_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Protobuf type {@code com.norrira.proto.HeInformationRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            HeInformationRequestOrBuilder {
        /**
         * Mutable copies of the message fields; they start at 0, the same as the default instance.
         */
        private int barId_;
        private long touserid_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_HeInformationRequest_descriptor;
        }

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
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public HeInformationRequest build() {
            // The message's isInitialized returns true here, so this check does not throw.
            HeInformationRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public HeInformationRequest buildPartial() {
            // The private constructor takes this builder's unknown fields; the two scalars are
            // copied by hand after it.
            HeInformationRequest result = new HeInformationRequest(this);
            result.touserid_ = touserid_;
            result.barId_ = barId_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            // super.clear resets the inherited builder state such as unknown fields, and the two
            // scalars are reset here.
            super.clear();
            touserid_ = 0L;

            barId_ = 0;

            return this;
        }

        public Builder clearBarId() {

            barId_ = 0;
            // onChanged notifies the parent builder, if there is one, that this builder was
            // modified.
            onChanged();
            return this;
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearTouserid() {

            touserid_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public int getBarId() {
            return barId_;
        }

        @Override
        public HeInformationRequest getDefaultInstanceForType() {
            return HeInformationRequest.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_HeInformationRequest_descriptor;
        }

        @Override
        public long getTouserid() {
            return touserid_;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_HeInformationRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            HeInformationRequest.class, HeInformationRequest.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so every builder state can be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.Message other) {
            // Messages of this type take the direct field-by-field merge; other messages go
            // through the superclass's reflection-based merge.
            if (other instanceof HeInformationRequest) {
                return mergeFrom((HeInformationRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(HeInformationRequest other) {
            // Merging the default instance would change nothing, so the method returns at once.
            if (other == HeInformationRequest.getDefaultInstance()) return this;
            // Only non-zero values overwrite. Merging a message whose touserid is 0 keeps this
            // builder's touserid, so a merge cannot reset a field to 0; clearTouserid does that.
            if (other.getTouserid() != 0L) {
                setTouserid(other.getTouserid());
            }
            if (other.getBarId() != 0) {
                setBarId(other.getBarId());
            }
            // Unknown fields from other are combined with the existing ones, not substituted for
            // them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            HeInformationRequest parsedMessage = null;
            try {
                // Parsing into a separate message first means this builder changes only through
                // the merge in finally.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps whatever was read before the failure so that finally can merge it, then
                // rethrows the underlying IOException if one caused the error.
                parsedMessage = (HeInformationRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Any int is accepted; 0 is the same as unset and is not written by writeTo.
         */
        public Builder setBarId(int value) {

            barId_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public Builder setTouserid(long value) {

            touserid_ = value;
            onChanged();
            return this;
        }
    }
}
