/*
 * Represents the protobuf message VipRoomCommonResponse, which carries one enum field, status,
 * with field number 1, and converts it between bytes, an immutable message and a mutable Builder.
 * Every static parseFrom and parseDelimitedFrom method delegates to PARSER, whose parsePartialFrom
 * runs the private stream constructor; that constructor reads tags until the input ends and keeps
 * unrecognized fields in unknownFields. Builder holds its own copy of status_, and buildPartial
 * creates the message and then copies status_ in through assignStatus. Serialization, size,
 * equality and hash look only at status_ and unknownFields, and size and hash are cached after
 * their first computation.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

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
 * <pre>
 **  vip房间通用回包
 * </pre>
 *
 * Protobuf type {@code VipRoomCommonResponse}
 */
public final class VipRoomCommonResponse extends
        GeneratedMessageV3 implements
        VipRoomCommonResponseOrBuilder {
    /**
     * Field number of status on the wire; hashCode also mixes it into the hash.
     */
    public static final int STATUS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by getDefaultInstance; newBuilder starts from it, and
     * toBuilder skips merging when called on it.
     */
    private static final VipRoomCommonResponse DEFAULT_INSTANCE = new VipRoomCommonResponse();
    /**
     * Single parser behind every static parse method; parsePartialFrom returns whatever was read
     * even if incomplete, leaving the completeness check to callers such as the library's
     * parseFrom.
     */
    private static final Parser<VipRoomCommonResponse>
            PARSER = new AbstractParser<VipRoomCommonResponse>() {
        @Override
        public VipRoomCommonResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new VipRoomCommonResponse(input, extensionRegistry, null);
        }
    };
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * <code>.VipStatus status = 1;</code>
     */
    private int status_;

    /**
     * Passes through to the private parsing constructor; the marker argument is not read.
     */
    public VipRoomCommonResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry,
            AccessMarker marker)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Passes through to the private builder constructor without reading the marker; status_ is
     * left at 0 here, so buildPartial sets it afterwards through assignStatus.
     */
    public VipRoomCommonResponse(GeneratedMessageV3.Builder builder, AccessMarker marker) {
        this(builder);
    }

    // Use VipRoomCommonResponse.newBuilder() to construct.
    private VipRoomCommonResponse(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance; Builder.mergeFrom treats the resulting status 0
     * as unset.
     */
    private VipRoomCommonResponse() {
        status_ = 0;
    }

    private VipRoomCommonResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Fails before reading anything when the registry is null.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input, and case 0 turns that into the loop exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                    case 8:
                        status_ = input.readEnum();
                        break;
                    default: {
                        // Any other field is stored in unknownFields; a false return, such as for
                        // an end-group tag, ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // use what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain I/O failures in the protobuf exception type, again carrying the partial
            // message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message gets its unknown fields
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Reads status_ directly, without the enum mapping that getStatus applies.
     */
    public static int statusOf(VipRoomCommonResponse response) {
        return response.status_;
    }

    /**
     * Writes status_ on an existing message; buildPartial relies on this to move the Builder's
     * value into the message it has just created.
     */
    public static void assignStatus(VipRoomCommonResponse response, int status) {
        response.status_ = status;
    }

    public static Parser parserInstance() {
        return PARSER;
    }

    /**
     * Returns the library's alwaysUseFieldBuilders flag; Builder.maybeForceBuilderInitialization
     * calls it and ignores the result.
     */
    public static boolean access$000() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static VipRoomCommonResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Because toBuilder on DEFAULT_INSTANCE skips merging, this yields an empty Builder with
     * status_ 0.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges prototype, so the prototype's unknown fields are copied and its
     * status is copied only when nonzero.
     */
    public static Builder newBuilder(VipRoomCommonResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Parser<VipRoomCommonResponse> parser() {
        return PARSER;
    }

    public static VipRoomCommonResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VipRoomCommonResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VipRoomCommonResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VipRoomCommonResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VipRoomCommonResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VipRoomCommonResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, the framing that writeDelimitedTo
     * produces; the library returns null when the stream is already at its end.
     */
    public static VipRoomCommonResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static VipRoomCommonResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The parseWithIOException helpers rethrow the underlying IOException instead of the protobuf
     * wrapper.
     */
    public static VipRoomCommonResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static VipRoomCommonResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static VipRoomCommonResponse parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static VipRoomCommonResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Descriptor built in Viproom; the Builder's getDescriptor and getDescriptorForType return the
     * same object.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Viproom.internal_static_VipRoomCommonResponse_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to these two classes on
        // first use; later calls return the same table.
        return Viproom.internal_static_VipRoomCommonResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        VipRoomCommonResponse.class,
                        Builder.class);
    }

    /**
     * <code>.VipStatus status = 1;</code>
     */
    @Override
    public int getStatusValue() {
        return status_;
    }

    /**
     * <code>.VipStatus status = 1;</code>
     */
    @Override
    public VipStatus getStatus() {
        // valueOf yields null for a number with no VipStatus constant, which is reported as
        // UNRECOGNIZED, while getStatusValue still returns the raw number.
        @SuppressWarnings("deprecation")
        VipStatus result = VipStatus.valueOf(status_);
        return result == null ? VipStatus.UNRECOGNIZED : result;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the first check always succeeds and caches 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Used by the library's reflective instance creation; gives an empty message, like the
        // private no-argument constructor.
        return new VipRoomCommonResponse();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Skips status when it equals VIP_STATUS_UNDEFINED's number, the same test
        // getSerializedSize uses, so the written bytes match the computed size.
        if (status_ != VipStatus.VIP_STATUS_UNDEFINED.getNumber()) {
            output.writeEnum(1, status_);
        }
        // Unknown fields kept from parsing are written after status, so they survive a parse and
        // write round trip.
        unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart that holds its own status_; setters call onChanged to notify a parent
     * builder, and each build or buildPartial call creates a new message.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            VipRoomCommonResponseOrBuilder {
        private int status_ = 0;

        public Builder(GeneratedMessageV3.BuilderParent parent, AccessMarker marker) {
            this(parent);
        }

        public Builder(AccessMarker marker) {
            this();
        }

        // Construct using VipRoomCommonResponse.newBuilder()
        private Builder() {
            // The flag read by maybeForceBuilderInitialization has no effect here, as this message
            // has no nested message fields.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Viproom.internal_static_VipRoomCommonResponse_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            VipRoomCommonResponse.access$000();
        }

        /**
         * <code>.VipStatus status = 1;</code>
         */
        @Override
        public int getStatusValue() {
            return status_;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Viproom.internal_static_VipRoomCommonResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            VipRoomCommonResponse.class,
                            VipRoomCommonResponse.Builder.class);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resets status to 0 after the superclass has cleared the unknown fields.
            status_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Viproom.internal_static_VipRoomCommonResponse_descriptor;
        }

        @Override
        public VipRoomCommonResponse getDefaultInstanceForType() {
            return VipRoomCommonResponse.getDefaultInstance();
        }

        @Override
        public VipRoomCommonResponse build() {
            VipRoomCommonResponse result = buildPartial();
            // Never throws for this message, because isInitialized always returns true.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public VipRoomCommonResponse buildPartial() {
            VipRoomCommonResponse result = new VipRoomCommonResponse(this, null);
            // Status is copied after construction because the builder constructor path leaves
            // status_ at 0.
            VipRoomCommonResponse.assignStatus(result, status_);
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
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
        public final Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this exact type takes the field-by-field path; any other Message goes
            // through the superclass's reflective merge.
            if (other instanceof VipRoomCommonResponse) {
                return mergeFrom((VipRoomCommonResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(VipRoomCommonResponse other) {
            // Merging the shared empty instance changes nothing and skips onChanged.
            if (other == VipRoomCommonResponse.getDefaultInstance()) return this;
            // Only a nonzero status overwrites: a builder holding 2 stays at 2 when merged with
            // status 0, and becomes 3 when merged with status 3.
            if (other.status_ != 0) {
                setStatusValue(other.getStatusValue());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            VipRoomCommonResponse parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps what was read before the failure so the finally block merges it, then
                // rethrows the underlying IOException when there is one.
                parsedMessage = (VipRoomCommonResponse) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>.VipStatus status = 1;</code>
         */
        public Builder setStatusValue(int value) {
            // Accepts any int, including numbers with no VipStatus constant, for which getStatus
            // then reports UNRECOGNIZED.
            status_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.VipStatus status = 1;</code>
         */
        @Override
        public VipStatus getStatus() {
            @SuppressWarnings("deprecation")
            VipStatus result = VipStatus.valueOf(status_);
            return result == null ? VipStatus.UNRECOGNIZED : result;
        }

        /**
         * <code>.VipStatus status = 1;</code>
         */
        public Builder setStatus(VipStatus value) {
            // Rejects null; clearStatus is the way to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            status_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.VipStatus status = 1;</code>
         */
        public Builder clearStatus() {

            status_ = 0;
            onChanged();
            return this;
        }

    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Ties the builder to a parent so its onChanged calls reach that parent.
        Builder builder = new Builder(parent, null);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder((AccessMarker) null) : new Builder((AccessMarker) null).mergeFrom(this);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize stays -1 until the first computation; later calls return the cached value.
        if (size != -1) return size;

        size = 0;
        if (status_ != VipStatus.VIP_STATUS_UNDEFINED.getNumber()) {
            // Tag byte plus the varint of status_: status 3 takes 1 + 1 = 2 bytes, while a
            // negative number is sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream
                    .computeEnumSize(1, status_);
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
        if (!(obj instanceof VipRoomCommonResponse)) {
            // Objects of another type fall back to the superclass comparison.
            return super.equals(obj);
        }
        VipRoomCommonResponse other = (VipRoomCommonResponse) obj;

        if (status_ != other.status_) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes descriptor, field number, value and unknown fields with fixed multipliers; status
        // is always included, even when it is 0.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + STATUS_FIELD_NUMBER;
        hash = (53 * hash) + status_;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Parser<VipRoomCommonResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public VipRoomCommonResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
