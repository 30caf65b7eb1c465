/*
 * Defines a protocol buffer message with two int32 values, num (field 1) and status (field 2),
 * plus any unrecognized fields read from the wire. All parseFrom overloads go through PARSER,
 * whose parsePartialFrom calls the private stream constructor; that constructor reads tags one by
 * one and fills the fields. Builder holds its own mutable copies of the values, and buildPartial
 * copies them into a new message. Serialization writes only nonzero values. The serialized size
 * and hash code are cached in inherited fields after first use.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Message instances are read-only once built: the values are set only by the stream constructor or
 * by Builder.buildPartial, so any change means making a Builder, editing it, then building a new
 * instance.
 */
public final class LikeRoomRequest extends GeneratedMessageV3 implements LikeRoomRequestOrBuilder {
    public static final int NUM_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Has both values zero and no unknown fields; toBuilder and Builder.mergeFrom check for this
     * exact object to skip needless copying.
     */
    private static final LikeRoomRequest DEFAULT_INSTANCE = new LikeRoomRequest();
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser, and
     * Builder.mergeFrom(CodedInputStream, ...) calls parsePartialFrom on it directly.
     */
    private static final Parser<LikeRoomRequest> PARSER = new AbstractParser<LikeRoomRequest>() {
        @Override
        public LikeRoomRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new LikeRoomRequest(input, extensionRegistry);
        }
    };
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 1 true, 0 false; only 1 is ever
     * stored here.
     */
    private byte memoizedIsInitialized = -1;
    private int num_;
    private int status_;

    private LikeRoomRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private LikeRoomRequest() {
    }

    /**
     * Reads until tag 0 (end of input) or until parseUnknownField reports an end-group tag. A
     * repeated field number overwrites the earlier value, so the last one wins. Example: bytes 08
     * 05 10 02 give num 5 and status 2, because a tag is field number shifted left by 3 plus wire
     * type 0, so 1<<3 = 8 and 2<<3 = 16.
     */
    private LikeRoomRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        UnknownFieldSet unknownFields;
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tag 8 is field 1 (num), tag 16 is field 2 (status), both varints.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.num_ = input.readInt32();
                        } else if (tag != 16) {
                            if (!parseUnknownField(input, newBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.status_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching the partly filled message lets Builder.mergeFrom recover the
                        // values read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            unknownFields = newBuilder.build();
        } else {
            throw null;
        }
        this.unknownFields = unknownFields;
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Room.internal_static_roomuser_LikeRoomRequest_descriptor;
    }

    public static LikeRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getNum() {
        return this.num_;
    }

    public int getStatus() {
        return this.status_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static LikeRoomRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static LikeRoomRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static LikeRoomRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static LikeRoomRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static LikeRoomRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LikeRoomRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static LikeRoomRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static LikeRoomRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static LikeRoomRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static LikeRoomRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static LikeRoomRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static LikeRoomRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    /**
     * No field is required, so every path here ends up returning true and caches that answer.
     */
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Zero is the default and is omitted, so num 5 with status 0 writes only the two bytes 08 05.
     * Known fields come first in field-number order, followed by the stored unknown fields.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int num = this.num_;
        if (num != 0) {
            codedOutputStream.writeInt32(1, num);
        }
        int status = this.status_;
        if (status != 0) {
            codedOutputStream.writeInt32(2, status);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * A cached memoizedSize of -1 means not yet computed. Example: num 5 costs 1 tag byte plus 1
     * value byte, so 2. A negative int32 is sign-extended to a 10-byte varint, so num -1 costs 11
     * bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int num = this.num_;
        int computeInt32Size = num != 0 ? 0 + CodedOutputStream.computeInt32Size(1, num) : 0;
        int status = this.status_;
        if (status != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(2, status);
        }
        // This sum must match exactly what writeTo emits, because callers size buffers from it.
        int serializedSize = computeInt32Size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Two messages are equal when num, status and the unknown fields all match. Any object that is
     * not this type is compared by the superclass instead.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LikeRoomRequest)) {
            return super.equals(obj);
        }
        LikeRoomRequest likeRoomRequest = (LikeRoomRequest) obj;
        if (getNum() != likeRoomRequest.getNum() || getStatus() != likeRoomRequest.getStatus() || !this.unknownFields.equals(likeRoomRequest.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * A cached value of 0 means not yet computed, so a message whose hash really is 0 recomputes
     * it on every call.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Mixes the descriptor, each field number and its value, and the unknown fields with fixed
        // multipliers, so messages equal under equals get the same hash.
        int hashCode = ((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getNum()) * 37) + 2) * 53) + getStatus()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Room.internal_static_roomuser_LikeRoomRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(LikeRoomRequest.class, Builder.class);
    }

    public Parser<LikeRoomRequest> getParserForType() {
        return PARSER;
    }

    public LikeRoomRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LikeRoomRequest likeRoomRequest) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(likeRoomRequest);
    }

    /**
     * The default instance holds only zeros, so a fresh Builder already matches it and the merge
     * is skipped.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new LikeRoomRequest();
    }

    /**
     * Builder keeps its own num_ and status_, independent of any message, until buildPartial
     * copies them out. A builder may be reused after build, because each build creates a new
     * message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LikeRoomRequestOrBuilder {
        private int num_;
        private int status_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_LikeRoomRequest_descriptor;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_LikeRoomRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(LikeRoomRequest.class, Builder.class);
        }

        /**
         * Resets both values to zero, giving the same content as the default instance.
         */
        public Builder clear() {
            super.clear();
            this.num_ = 0;
            this.status_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_LikeRoomRequest_descriptor;
        }

        public LikeRoomRequest getDefaultInstanceForType() {
            return LikeRoomRequest.getDefaultInstance();
        }

        /**
         * The message's isInitialized returns true in every shown path, so build returns the
         * result of buildPartial.
         */
        public LikeRoomRequest build() {
            LikeRoomRequest buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * onBuilt lets a parent builder, if one is attached, know this builder's result has been
         * taken.
         */
        public LikeRoomRequest buildPartial() {
            LikeRoomRequest likeRoomRequest = new LikeRoomRequest(this);
            likeRoomRequest.num_ = this.num_;
            likeRoomRequest.status_ = this.status_;
            onBuilt();
            return likeRoomRequest;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
            return super.setRepeatedField(fieldDescriptor, index, obj);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        /**
         * Messages of other types are merged field by field through the superclass's reflective
         * path.
         */
        public Builder mergeFrom(Message message) {
            if (message instanceof LikeRoomRequest) {
                return mergeFrom((LikeRoomRequest) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Only nonzero values overwrite, since zero means unset. Example: a builder holding num 3
         * merged with a message holding num 0 and status 4 ends with num 3 and status 4.
         */
        public Builder mergeFrom(LikeRoomRequest likeRoomRequest) {
            if (likeRoomRequest == LikeRoomRequest.getDefaultInstance()) {
                return this;
            }
            if (likeRoomRequest.getNum() != 0) {
                setNum(likeRoomRequest.getNum());
            }
            if (likeRoomRequest.getStatus() != 0) {
                setStatus(likeRoomRequest.getStatus());
            }
            mergeUnknownFields(likeRoomRequest.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * If parsing fails midway, the values read before the error are merged into this builder
         * before the exception is rethrown. The builder therefore keeps partial data, and callers
         * that need all-or-nothing behaviour must discard it.
         */
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            LikeRoomRequest likeRoomRequest = null;
            try {
                try {
                    LikeRoomRequest parsePartialFrom = LikeRoomRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    likeRoomRequest = (LikeRoomRequest) e.getUnfinishedMessage();
                    // unwrapIOException turns a wrapped stream failure back into a plain
                    // IOException for the caller.
                    throw e.unwrapIOException();
                }
            } catch (Throwable t) {
                if (likeRoomRequest != null) {
                    mergeFrom(likeRoomRequest);
                }
                throw t;
            }
        }

        public int getNum() {
            return this.num_;
        }

        /**
         * onChanged notifies any parent builder so its cached built message is invalidated.
         */
        public Builder setNum(int value) {
            this.num_ = value;
            onChanged();
            return this;
        }

        /**
         * Clearing sets zero, which writeTo then omits, so the field drops out of the serialized
         * form.
         */
        public Builder clearNum() {
            this.num_ = 0;
            onChanged();
            return this;
        }

        public int getStatus() {
            return this.status_;
        }

        public Builder setStatus(int value) {
            this.status_ = value;
            onChanged();
            return this;
        }

        public Builder clearStatus() {
            this.status_ = 0;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }
}
