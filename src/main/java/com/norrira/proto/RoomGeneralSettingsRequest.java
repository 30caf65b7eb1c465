/*
 * Holds a protocol buffers message with two int32 fields, settingType (field 1) and settingValue
 * (field 2), and converts it to and from wire bytes. Every static parseFrom overload hands its
 * input to PARSER, whose parsePartialFrom runs the private stream constructor; that constructor
 * reads tags until the input ends and keeps fields it does not recognise in unknownFields. writeTo
 * and getSerializedSize emit only nonzero fields, so on the wire a field set to 0 looks the same
 * as an absent one. New values are assembled in the nested Builder, and buildPartial copies its
 * two fields into a fresh message.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outside code reads a message only through getters; changed values are made with toBuilder or
 * newBuilder and then built into a new message.
 */
public final class RoomGeneralSettingsRequest extends
        GeneratedMessageV3 implements
        RoomGeneralSettingsRequestOrBuilder {
    // Use RoomGeneralSettingsRequest.newBuilder() to construct.
    private RoomGeneralSettingsRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        // -1 marks the initialization check as not yet computed, and isInitialized replaces it
        // with the cached result.
        this.memoizedIsInitialized = -1;
    }

    private RoomGeneralSettingsRequest() {
        memoizedIsInitialized = -1;
        // Zero is the proto3 default, so these are the values the getters return when a field
        // never appears in the input.
        settingType_ = 0;
        settingValue_ = 0;
    }

    private RoomGeneralSettingsRequest(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Calls the no-arg constructor first so that any field absent from the input keeps its
        // zero default.
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which the case 0 branch turns into
                // loop exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField stores the field in unknownFields; it returns false on
                        // an end-group tag, and that also stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is (field 1 << 3) | wire type 0 (varint); if field 1 appears more than
                    // once, the last value read wins.
                    case 8: {
                        settingType_ = input.readInt32();
                        break;
                    }
                    // Tag 16 is (field 2 << 3) | wire type 0.
                    case 16: {
                        settingValue_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers such as
            // Builder.mergeFrom can still recover what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Stream failures are wrapped so the constructor throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the unfinished message attached to the exception
            // still carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_RoomGeneralSettingsRequest_descriptor;
    }

    /**
     * Each parseFrom overload delegates to PARSER, which builds the message through the stream
     * constructor.
     */
    public static RoomGeneralSettingsRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomGeneralSettingsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomGeneralSettingsRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomGeneralSettingsRequest parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Field number constants match the wire tags and are mixed into hashCode.
     */
    public static final int SETTINGTYPE_FIELD_NUMBER = 1;
    private int settingType_;

    @Override
    public int getSettingType() {
        return settingType_;
    }

    public static final int SETTINGVALUE_FIELD_NUMBER = 2;

    private int settingValue_;

    @Override
    public int getSettingValue() {
        return settingValue_;
    }

    private byte memoizedIsInitialized;

    @Override
    public final boolean isInitialized() {
        // The cache uses 1 for true, 0 for false and -1 for not yet checked.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // The message has no required fields, so the check always succeeds and the result is
        // cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A zero value is skipped; for example settingType 5 is written as tag byte 0x08 followed
        // by value byte 0x05, two bytes in all.
        if (settingType_ != 0) {
            output.writeInt32(1, settingType_);
        }
        if (settingValue_ != 0) {
            output.writeInt32(2, settingValue_);
        }
        // Unknown fields are written after the known ones, so data this class does not recognise
        // survives a parse and write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public static Builder newBuilder() {
        // For DEFAULT_INSTANCE, toBuilder returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            RoomGeneralSettingsRequest prototype) {
        // The prototype is merged into a fresh Builder, so only its nonzero fields and its unknown
        // fields carry over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static RoomGeneralSettingsRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomGeneralSettingsRequest parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomGeneralSettingsRequest parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException surfaces stream errors as plain IOException rather than the
        // protobuf wrapper.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RoomGeneralSettingsRequest parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input,
                extensionRegistry);
    }

    public static RoomGeneralSettingsRequest parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RoomGeneralSettingsRequest parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input,
                extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * share one stream; returns null if the stream is already at its end.
     */
    public static RoomGeneralSettingsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RoomGeneralSettingsRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input,
                extensionRegistry);
    }

    @Override
    public Parser<RoomGeneralSettingsRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (settingType_ != 0) {
            // computeInt32Size counts the tag plus the varint value: for field 1 with value 5 that
            // is 1 + 1 = 2 bytes, while a negative value is sign-extended to a 10-byte varint,
            // giving 11.
            size += CodedOutputStream.computeInt32Size(1,
                    settingType_);
        }
        if (settingValue_ != 0) {
            size += CodedOutputStream.computeInt32Size(2,
                    settingValue_);
        }
        size += unknownFields.getSerializedSize();
        // The cached size lets a later writeTo or a repeated size query skip the computation.
        memoizedSize = size;
        return size;
    }

    private static final RoomGeneralSettingsRequest DEFAULT_INSTANCE;
    private static final Parser<RoomGeneralSettingsRequest> PARSER;

    static {
        // DEFAULT_INSTANCE is created before PARSER and before any newBuilder call, since
        // toBuilder and mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new RoomGeneralSettingsRequest();
        PARSER = new AbstractParser<RoomGeneralSettingsRequest>() {
            @Override
            public RoomGeneralSettingsRequest parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse constructs a new message through the private stream constructor.
                return new RoomGeneralSettingsRequest(input, extensionRegistry);
            }
        };
    }

    public static RoomGeneralSettingsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomGeneralSettingsRequest> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity is checked first as a quick exit.
        if (obj == this) {
            return true;
        }
        // Objects of any other type are passed to the base class comparison.
        if (!(obj instanceof RoomGeneralSettingsRequest)) {
            return super.equals(obj);
        }
        RoomGeneralSettingsRequest other = (RoomGeneralSettingsRequest) obj;

        boolean result = true;
        result = result && (getSettingType() == other.getSettingType());
        result = result && (getSettingValue() == other.getSettingValue());
        // Unknown fields count toward equality, so two messages with the same settings but
        // different unrecognised bytes are not equal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not computed", so a hash that really works out to 0 is recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor hash, each field number and each value are folded in with separate
        // multipliers, so equal messages always produce equal hashes.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SETTINGTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getSettingType();
        hash = (37 * hash) + SETTINGVALUE_FIELD_NUMBER;
        hash = (53 * hash) + getSettingValue();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_RoomGeneralSettingsRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RoomGeneralSettingsRequest.class, Builder.class);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RoomGeneralSettingsRequest();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge step is skipped for it.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder()
                .mergeFrom(this);
    }

    @Override
    public RoomGeneralSettingsRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message, holding its own copies of both fields until buildPartial
     * copies them into a new message.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            RoomGeneralSettingsRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_RoomGeneralSettingsRequest_descriptor;
        }

        private int settingType_;

        private int settingValue_;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // With a parent, onChanged calls on this builder notify the enclosing builder of
            // edits.
            super(parent);
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder clear() {
            // super.clear resets the base builder state, including unknown fields, and the two
            // lines below restore the field defaults.
            super.clear();
            settingType_ = 0;
            settingValue_ = 0;
            return this;
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearSettingType() {
            settingType_ = 0;
            // onChanged informs any parent builder that this builder's contents changed.
            onChanged();
            return this;
        }

        public Builder clearSettingValue() {
            settingValue_ = 0;
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_RoomGeneralSettingsRequest_descriptor;
        }

        @Override
        public RoomGeneralSettingsRequest getDefaultInstanceForType() {
            return RoomGeneralSettingsRequest.getDefaultInstance();
        }

        @Override
        public RoomGeneralSettingsRequest build() {
            // build throws only when isInitialized fails, which cannot happen for this message.
            RoomGeneralSettingsRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RoomGeneralSettingsRequest buildPartial() {
            // The builder constructor takes the builder's unknown fields, and the two known fields
            // are copied in directly below.
            RoomGeneralSettingsRequest result = new RoomGeneralSettingsRequest(this);
            result.settingType_ = settingType_;
            result.settingValue_ = settingValue_;
            // onBuilt lets the base builder record that a message was produced.
            onBuilt();
            return result;
        }

        @Override
        public int getSettingType() {
            return settingType_;
        }

        @Override
        public int getSettingValue() {
            return settingValue_;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_RoomGeneralSettingsRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomGeneralSettingsRequest.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Another RoomGeneralSettingsRequest goes to the typed merge; any other Message is
            // merged field by field by the base class.
            if (other instanceof RoomGeneralSettingsRequest) {
                return mergeFrom((RoomGeneralSettingsRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RoomGeneralSettingsRequest other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == RoomGeneralSettingsRequest
                    .getDefaultInstance())
                return this;
            // Zero values are not copied, so a merge can never reset a field to 0;
            // clearSettingType or setSettingType(0) does that.
            if (other.getSettingType() != 0) {
                setSettingType(other.getSettingType());
            }
            if (other.getSettingValue() != 0) {
                setSettingValue(other.getSettingValue());
            }
            // Unknown fields from the other message are added to this builder's unknown fields.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            RoomGeneralSettingsRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure the partial message is kept so the finally block still merges
                // whatever was read before the error is rethrown.
                parsedMessage = (RoomGeneralSettingsRequest) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException if the failure came from
                // the stream.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder setSettingType(int value) {
            // Any int is accepted; 0 is stored but then left out when the message is serialized.
            settingType_ = value;
            onChanged();
            return this;
        }

        public Builder setSettingValue(int value) {
            settingValue_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
