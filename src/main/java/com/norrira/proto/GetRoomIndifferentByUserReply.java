/*
 * Holds a reply with three fields, an int code, a text message and a boolean data flag, and
 * converts it to and from the protocol buffers binary format. Bytes enter through PARSER, whose
 * stream constructor reads tags into the fields and keeps unrecognised ones. writeTo and
 * getSerializedSize emit the fields back, skipping any field at its default value. A built reply
 * is not changed afterwards; edits go through the nested Builder, which copies fields in
 * buildPartial and merges other replies or streams. The message text is held as either a String or
 * a UTF-8 ByteString and converted on first access in the other form.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class GetRoomIndifferentByUserReply extends GeneratedMessageV3 implements GetRoomIndifferentByUserReplyOrBuilder {
    /**
     * Wire field numbers: message is 2 and data is 3, so writeTo emits code, message, data in
     * number order even though these constants are declared in a different order.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Shared empty reply returned by getDefaultInstance; newBuilder starts from it, and toBuilder
     * and Builder.mergeFrom compare against it by identity to skip copying.
     */
    private static final GetRoomIndifferentByUserReply DEFAULT_INSTANCE = new GetRoomIndifferentByUserReply();
    /**
     * Every parse entry point funnels into the stream constructor below; the library's parseFrom
     * wrappers then check isInitialized on the result.
     */
    private static final Parser<GetRoomIndifferentByUserReply> PARSER = new AbstractParser<GetRoomIndifferentByUserReply>() {
        @Override
        public GetRoomIndifferentByUserReply parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new GetRoomIndifferentByUserReply(codedInputStream, extensionRegistryLite);
        }
    };
    private static final long serialVersionUID = 0;
    private int code_;
    private boolean data_;
    /**
     * Either a String or a UTF-8 ByteString; the getters swap it to whichever form was last asked
     * for, and volatile makes that cached conversion visible to other threads.
     */
    private volatile Object message_;
    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;

    /**
     * Used by buildPartial, which assigns the three fields right after this call.
     */
    private GetRoomIndifferentByUserReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Empty message text so getMessage never meets null; the stream constructor also starts from
     * here.
     */
    private GetRoomIndifferentByUserReply() {
        this.memoizedIsInitialized = (byte) -1;
        this.message_ = "";
    }

    public static GetRoomIndifferentByUserReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_GetRoomIndifferentByUserReply_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging into a fresh builder copies only the given reply's non-default fields and its
     * unknown fields, which for a fresh builder yields an equal copy.
     */
    public static Builder newBuilder(GetRoomIndifferentByUserReply getRoomIndifferentByUserReply) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(getRoomIndifferentByUserReply);
    }

    /**
     * Reads a varint length prefix first, so several replies can be read one after another from
     * one stream.
     */
    public static GetRoomIndifferentByUserReply parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static GetRoomIndifferentByUserReply parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static GetRoomIndifferentByUserReply parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static GetRoomIndifferentByUserReply parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static GetRoomIndifferentByUserReply parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static GetRoomIndifferentByUserReply parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static GetRoomIndifferentByUserReply parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static GetRoomIndifferentByUserReply parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static GetRoomIndifferentByUserReply parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static GetRoomIndifferentByUserReply parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static GetRoomIndifferentByUserReply parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static GetRoomIndifferentByUserReply parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public static Parser<GetRoomIndifferentByUserReply> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        // A non-reply object falls to the superclass comparison; two replies are equal only when
        // code, message text, data and unknown fields all match, and the text is compared as
        // decoded Strings so the String and ByteString forms compare alike.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetRoomIndifferentByUserReply)) {
            return super.equals(obj);
        }
        GetRoomIndifferentByUserReply getRoomIndifferentByUserReply = (GetRoomIndifferentByUserReply) obj;
        return getCode() == getRoomIndifferentByUserReply.getCode() && getMessage().equals(getRoomIndifferentByUserReply.getMessage()) && getData() == getRoomIndifferentByUserReply.getData() && this.unknownFields.equals(getRoomIndifferentByUserReply.unknownFields);
    }

    public int getCode() {
        return this.code_;
    }

    public boolean getData() {
        return this.data_;
    }

    @Override
    public GetRoomIndifferentByUserReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * When message_ holds a ByteString, for example one handed to Builder.setMessageBytes, the
     * decoded String replaces it so later calls skip the decode.
     */
    public String getMessage() {
        Object obj = this.message_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.message_ = stringUtf8;
        return stringUtf8;
    }

    /**
     * Reverse of getMessage: a String is encoded once and the ByteString is cached, so repeated
     * byte requests reuse one encoding.
     */
    public ByteString getMessageBytes() {
        Object obj = this.message_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.message_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public Parser<GetRoomIndifferentByUserReply> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays -1 until the first call; the fields do not change after construction,
        // so the first result stays valid.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Defaults add nothing: code 0, empty text and false are skipped. For code 5, text "ok"
        // and data true: tag 1 + varint 1 = 2, tag 1 + length 1 + 2 text bytes = 4, tag 1 + bool 1
        // = 2, total 8 before unknown fields; a negative code costs 11 bytes because int32 is
        // sign-extended to ten varint bytes.
        int i2 = this.code_;
        int computeInt32Size = i2 != 0 ? 0 + CodedOutputStream.computeInt32Size(1, i2) : 0;
        if (!GeneratedMessageV3.isStringEmpty(this.message_)) {
            computeInt32Size += GeneratedMessageV3.computeStringSize(2, this.message_);
        }
        boolean z = this.data_;
        if (z) {
            computeInt32Size += CodedOutputStream.computeBoolSize(3, z);
        }
        int serializedSize = computeInt32Size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // 0 marks not yet computed, so a hash that happens to equal 0 is recomputed on every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Starting from the descriptor's hash, each field mixes in its field number and its value
        // through fixed multipliers, then the unknown fields; the text uses the decoded String
        // hash so its stored form does not change the result.
        int hashCode = ((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getCode()) * 37) + 2) * 53) + getMessage().hashCode()) * 37) + 3) * 53) + Internal.hashBoolean(getData())) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors for this class and Builder on first use; the library's
        // descriptor-based get and set go through this table.
        return Api.internal_static_roomWebApi_GetRoomIndifferentByUserReply_fieldAccessorTable.ensureFieldAccessorsInitialized(GetRoomIndifferentByUserReply.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field has a required check, so the first call records 1 and every later call returns
        // it.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        // A fresh empty reply rather than DEFAULT_INSTANCE, for the library to fill.
        return new GetRoomIndifferentByUserReply();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder without a
        // merge.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Skips defaults in the same order and under the same conditions as getSerializedSize; the
        // two must agree or a length-prefixed write would record a wrong size.
        int i = this.code_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.message_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.message_);
        }
        boolean z = this.data_;
        if (z) {
            codedOutputStream.writeBool(3, z);
        }
        // Unknown fields kept from parsing are written back unchanged after the known ones, so
        // fields this class does not know survive a round trip.
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Mutable counterpart with its own copies of the three fields; each setter calls onChanged so
     * a parent builder, if any, hears of edits, and build or buildPartial snapshot the values into
     * a new reply.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetRoomIndifferentByUserReplyOrBuilder {
        private int code_;
        private boolean data_;
        /**
         * Same String-or-ByteString holding as the reply's message_, but without volatile.
         */
        private Object message_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_GetRoomIndifferentByUserReply_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        @Override
        public GetRoomIndifferentByUserReply build() {
            // The reply's isInitialized has no failing case, so this returns buildPartial's
            // result.
            GetRoomIndifferentByUserReply buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public GetRoomIndifferentByUserReply buildPartial() {
            // message_ is handed over as is, String or ByteString; both forms are immutable, so
            // the builder and the reply can hold the same object. onBuilt then tells the library
            // this builder has produced a message.
            GetRoomIndifferentByUserReply getRoomIndifferentByUserReply = new GetRoomIndifferentByUserReply(this);
            getRoomIndifferentByUserReply.code_ = this.code_;
            getRoomIndifferentByUserReply.message_ = this.message_;
            getRoomIndifferentByUserReply.data_ = this.data_;
            onBuilt();
            return getRoomIndifferentByUserReply;
        }

        public Builder clearCode() {
            this.code_ = 0;
            onChanged();
            return this;
        }

        public Builder clearData() {
            this.data_ = false;
            onChanged();
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder clearMessage() {
            // Resets to the default instance's text, which is the empty string.
            this.message_ = GetRoomIndifferentByUserReply.getDefaultInstance().getMessage();
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        public int getCode() {
            return this.code_;
        }

        public boolean getData() {
            return this.data_;
        }

        @Override
        public GetRoomIndifferentByUserReply getDefaultInstanceForType() {
            return GetRoomIndifferentByUserReply.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_GetRoomIndifferentByUserReply_descriptor;
        }

        public String getMessage() {
            Object obj = this.message_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.message_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getMessageBytes() {
            Object obj = this.message_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.message_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_GetRoomIndifferentByUserReply_fieldAccessorTable.ensureFieldAccessorsInitialized(GetRoomIndifferentByUserReply.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public Builder setCode(int i) {
            this.code_ = i;
            onChanged();
            return this;
        }

        public Builder setData(boolean z) {
            this.data_ = z;
            onChanged();
            return this;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        public Builder setMessage(String str) {
            // Null is rejected with NullPointerException; clearMessage is the way to reset the
            // text.
            Objects.requireNonNull(str);
            this.message_ = str;
            onChanged();
            return this;
        }

        public Builder setMessageBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so
            // getMessage can always decode what is stored.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.message_ = byteString;
            onChanged();
            return this;
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        /**
         * Starts with empty text so getMessage on a new builder returns "" rather than failing on
         * null.
         */
        private Builder() {
            this.message_ = "";
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder clear() {
            // super.clear resets the unknown fields; the three fields then go back to their
            // defaults.
            super.clear();
            this.code_ = 0;
            this.message_ = "";
            this.data_ = false;
            return this;
        }

        @Override
        public Builder mergeFrom(Message message) {
            // A reply of this type takes the typed merge; any other message goes through the
            // superclass's descriptor-based merge.
            if (message instanceof GetRoomIndifferentByUserReply) {
                return mergeFrom((GetRoomIndifferentByUserReply) message);
            }
            super.mergeFrom(message);
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Parsing into a separate reply first means a failed read changes this builder only by
            // the fields recovered from the partial reply.
            GetRoomIndifferentByUserReply getRoomIndifferentByUserReply = null;
            GetRoomIndifferentByUserReply getRoomIndifferentByUserReply2;
            try {
                try {
                    getRoomIndifferentByUserReply2 = GetRoomIndifferentByUserReply.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    getRoomIndifferentByUserReply = (GetRoomIndifferentByUserReply) e.getUnfinishedMessage();
                    // unwrapIOException turns a wrapped stream error back into its original
                    // IOException, so callers see the real cause.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // keep whatever was parsed before the failure
                if (getRoomIndifferentByUserReply != null) {
                    mergeFrom(getRoomIndifferentByUserReply);
                }
                throw th;
            }
            if (getRoomIndifferentByUserReply2 != null) {
                mergeFrom(getRoomIndifferentByUserReply2);
            }
            return this;
        }

        /**
         * Nested form: onChanged reports edits to builderParent.
         */
        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.message_ = "";
            maybeForceBuilderInitialization();
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        /**
         * A source field at its default (0, empty text, false) leaves this builder's value alone;
         * any other value overwrites. Merging code 7 with empty text into a builder holding code 1
         * and text "hi" gives code 7 and text "hi".
         */
        public Builder mergeFrom(GetRoomIndifferentByUserReply getRoomIndifferentByUserReply) {
            if (getRoomIndifferentByUserReply == GetRoomIndifferentByUserReply.getDefaultInstance()) {
                return this;
            }
            if (getRoomIndifferentByUserReply.getCode() != 0) {
                setCode(getRoomIndifferentByUserReply.getCode());
            }
            if (!getRoomIndifferentByUserReply.getMessage().isEmpty()) {
                // The getMessage call above has already cached the source's text as a String, so
                // the raw value copied here is that String.
                this.message_ = getRoomIndifferentByUserReply.message_;
                onChanged();
            }
            if (getRoomIndifferentByUserReply.getData()) {
                setData(getRoomIndifferentByUserReply.getData());
            }
            // Unknown fields are merged, not replaced, so the unknown fields of both sides are
            // kept.
            mergeUnknownFields(getRoomIndifferentByUserReply.unknownFields);
            onChanged();
            return this;
        }
    }

    /**
     * Stream constructor behind PARSER: starts from the empty defaults, then reads tag after tag
     * until readTag returns 0 at end of input or parseUnknownField returns false at an end-group
     * tag.
     */
    private GetRoomIndifferentByUserReply(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean z = false;
        while (!z) {
            try {
                try {
                    // A tag is the field number shifted left three bits plus the wire type: 8 is
                    // field 1 varint, 18 is field 2 length-delimited, 24 is field 3 varint. A
                    // field seen twice keeps its last value.
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        if (readTag == 8) {
                            this.code_ = codedInputStream.readInt32();
                            continue;
                        }
                        if (readTag == 18) {
                            this.message_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        }
                        if (readTag == 24) {
                            this.data_ = codedInputStream.readBool();
                            continue;
                        }
                        // Any other tag, including a known field number with an unexpected wire
                        // type, goes into the unknown set.
                        if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            continue;
                        }
                    }
                    z = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this lets Builder.mergeFrom recover the fields read before the
                    // error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain IOExceptions are wrapped so callers see only
                    // InvalidProtocolBufferException, still carrying the partial reply.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // The unknown fields read so far are stored even on failure, so the partial reply
                // attached above includes them.
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }
}
