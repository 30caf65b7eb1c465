/*
 * Holds a reply message with an int32 code (field 1), a UTF-8 string message (field 2), a repeated
 * list of UserConsumDetailsNewReplyData entries (field 3) and an int32 additionalData (field 4),
 * and converts it to and from the protocol buffers wire format. Instances are made in two ways:
 * the private stream constructor, reached through PARSER and the static
 * parseFrom/parseDelimitedFrom overloads, or the nested Builder, whose buildPartial copies its
 * fields into a new instance. A built message caches its serialized size and hash code in
 * inherited memo fields, and stores the string as either a String or a ByteString, converting on
 * first access. The Builder keeps the repeated field either as a plain list guarded by an
 * ownership bit or, once a nested builder is requested, inside a RepeatedFieldBuilderV3, and every
 * data operation branches on which of the two is active.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class UserConsumDetailsNewReply extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.UserConsumDetailsNewReply)
        UserConsumDetailsNewReplyOrBuilder {

    /**
     * Wire field numbers; the parser's tags are (field number << 3) | wire type, so code gives
     * 1<<3|0 = 8, message gives 2<<3|2 = 18, data gives 3<<3|2 = 26 and additionalData gives
     * 4<<3|0 = 32.
     */
    public static final int ADDITIONALDATA_FIELD_NUMBER = 4;
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Shared empty instance returned by getDefaultInstance; toBuilder and Builder.mergeFrom
     * compare against it by identity to skip work that would change nothing.
     */
    private static final com.norrira.proto.UserConsumDetailsNewReply DEFAULT_INSTANCE = new com.norrira.proto.UserConsumDetailsNewReply();
    /**
     * Every static parse overload ends here; parsePartialFrom just runs the stream constructor,
     * which fills fields and unknown fields from the input.
     */
    private static final com.google.protobuf.Parser<com.norrira.proto.UserConsumDetailsNewReply> PARSER = new com.google.protobuf.AbstractParser<com.norrira.proto.UserConsumDetailsNewReply>() {
        public com.norrira.proto.UserConsumDetailsNewReply parsePartialFrom(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
            return new com.norrira.proto.UserConsumDetailsNewReply(codedInputStream, extensionRegistryLite);
        }
    };
    /**
     * <code>int32 additionalData = 4;</code>
     */
    private int additionalData_;
    /**
     * <code>int32 code = 1;</code>
     */
    private int code_;
    /**
     * <code>repeated .roomWebApi.UserConsumDetailsNewReplyData data = 3;</code>
     */
    private java.util.List<com.norrira.proto.UserConsumDetailsNewReplyData> data_;
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 1 true, 0 false; only isInitialized
     * writes it, and only ever with 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * <code>string message = 2;</code>
     */
    private volatile Object message_;
    private static final long serialVersionUID = 0;

    /**
     * Used by buildPartial, which assigns every field right after; the superclass constructor
     * takes the builder's unknown fields.
     */
    private UserConsumDetailsNewReply(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Sets the defaults, an empty string and an immutable empty list; DEFAULT_INSTANCE,
     * newInstance and the stream constructor all start from here.
     */
    private UserConsumDetailsNewReply() {
        message_ = "";
        data_ = java.util.Collections.emptyList();
    }

    public static com.norrira.proto.UserConsumDetailsNewReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return com.norrira.proto.Api.internal_static_roomWebApi_UserConsumDetailsNewReply_descriptor;
    }

    public static com.norrira.proto.UserConsumDetailsNewReply.Builder newBuilder() {
        // Goes through toBuilder on the default instance, which returns a fresh empty Builder
        // without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.norrira.proto.UserConsumDetailsNewReply.Builder newBuilder(com.norrira.proto.UserConsumDetailsNewReply prototype) {
        // The merge copies only non-zero scalars and a non-empty message, appends the prototype's
        // data entries and merges its unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static com.norrira.proto.UserConsumDetailsNewReply parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix first and then only that many bytes; returns null if the
        // stream is already at its end before the prefix.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static com.norrira.proto.UserConsumDetailsNewReply parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static com.norrira.proto.UserConsumDetailsNewReply parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses the remaining bytes of the buffer as one whole message.
        return PARSER.parseFrom(byteBuffer);
    }

    public static com.norrira.proto.UserConsumDetailsNewReply parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static com.norrira.proto.UserConsumDetailsNewReply parseFrom(com.google.protobuf.ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static com.norrira.proto.UserConsumDetailsNewReply parseFrom(com.google.protobuf.ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static com.norrira.proto.UserConsumDetailsNewReply parseFrom(InputStream inputStream) throws IOException {
        // parseWithIOException rethrows a plain I/O failure as IOException rather than wrapped, so
        // callers can tell stream errors from malformed data.
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static com.norrira.proto.UserConsumDetailsNewReply parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static com.norrira.proto.UserConsumDetailsNewReply parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static com.norrira.proto.UserConsumDetailsNewReply parseFrom(CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static com.norrira.proto.UserConsumDetailsNewReply parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static com.norrira.proto.UserConsumDetailsNewReply parseFrom(byte[] bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static com.google.protobuf.Parser<com.norrira.proto.UserConsumDetailsNewReply> parser() {
        return PARSER;
    }

    /**
     * Compares field by field in field-number order; data lists compare element by element in
     * order, so the same entries in a different order are unequal.
     */
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof com.norrira.proto.UserConsumDetailsNewReply)) {
            // Any other object, including another message type, falls back to the superclass
            // comparison.
            return super.equals(object);
        }
        com.norrira.proto.UserConsumDetailsNewReply other = (com.norrira.proto.UserConsumDetailsNewReply) object;
        if (getCode() != other.getCode()) {
            return false;
        }
        if (!getMessage().equals(other.getMessage())) {
            return false;
        }
        if (!getDataList().equals(other.getDataList())) {
            return false;
        }
        if (getAdditionalData() != other.getAdditionalData()) {
            return false;
        }
        // Unknown fields take part too, so two replies with equal known fields but different
        // unrecognized bytes are not equal.
        if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * <code>int32 additionalData = 4;</code>
     */
    public int getAdditionalData() {
        return additionalData_;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }

    /**
     * Index comes straight to List.get, so an index outside 0..getDataCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public com.norrira.proto.UserConsumDetailsNewReplyData getData(int i) {
        return data_.get(i);
    }

    public int getDataCount() {
        return data_.size();
    }

    /**
     * <code>repeated .roomWebApi.UserConsumDetailsNewReplyData data = 3;</code>
     */
    public java.util.List<com.norrira.proto.UserConsumDetailsNewReplyData> getDataList() {
        // Returns the stored list itself rather than a copy; the constructors and buildPartial
        // only store empty or unmodifiable lists here.
        return data_;
    }

    /**
     * The stored elements are finished messages, which also serve as their own OrBuilder view.
     */
    public com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder getDataOrBuilder(int i) {
        return data_.get(i);
    }

    /**
     * <code>repeated .roomWebApi.UserConsumDetailsNewReplyData data = 3;</code>
     */
    public java.util.List<? extends com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> getDataOrBuilderList() {
        return data_;
    }

    public com.google.protobuf.Parser<com.norrira.proto.UserConsumDetailsNewReply> getParserForType() {
        return PARSER;
    }

    /**
     * message_ holds either a String or a ByteString; parsed values arrive as String, while
     * Builder.setMessageBytes can leave a ByteString. The first call decodes and stores the
     * String, and because the field is volatile the cached value is visible to other threads;
     * decoding twice in a race gives equal results.
     */
    public String getMessage() {
        Object obj = message_;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
        String s = byteString.toStringUtf8();
        message_ = s;
        return s;
    }

    /**
     * The reverse conversion: a String is encoded once and the ByteString replaces it, so
     * alternating getMessage and getMessageBytes calls switch the stored form each time.
     */
    public com.google.protobuf.ByteString getMessageBytes() {
        Object obj = message_;
        if (obj instanceof String) {
            com.google.protobuf.ByteString copyFromUtf8 = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            message_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (com.google.protobuf.ByteString) obj;
    }

    /**
     * memoizedSize of -1 means not computed yet; once set it is returned as is, which is sound
     * because the message cannot change after construction.
     */
    public int getSerializedSize() {
        int i = memoizedSize;
        if (i != -1) {
            return i;
        }
        // Fields at zero or empty are skipped, matching writeTo. Example: code = 5 costs
        // computeInt32Size(1, 5) = 1 tag byte + 1 varint byte = 2, while code = -1 costs 11
        // because negative int32 values take a 10-byte varint.
        int computeInt32Size = 0;
        int i2 = code_;
        if (i2 != 0) {
            computeInt32Size = 0 + CodedOutputStream.computeInt32Size(1, i2);
        }
        if (!GeneratedMessageV3.isStringEmpty(message_)) {
            computeInt32Size += GeneratedMessageV3.computeStringSize(2, message_);
        }
        // Each entry costs its tag, a varint length prefix and its own serialized size.
        for (int i3 = 0; i3 < data_.size(); i3++) {
            computeInt32Size += CodedOutputStream.computeMessageSize(3, data_.get(i3));
        }
        int i4 = additionalData_;
        if (i4 != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(4, i4);
        }
        // Unknown fields are counted so a reply with unrecognized fields round-trips at full size.
        int serializedSize = computeInt32Size + unknownFields.getSerializedSize();
        memoizedSize = serializedSize;
        return serializedSize;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * A stored 0 means not computed; a computed hash that happens to be 0 is therefore recomputed
     * on each call, which gives the same value.
     */
    public int hashCode() {
        int i = memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes the descriptor, then each field as (field number, value) with fixed multipliers 37
        // and 53, so equal messages hash equally as equals requires.
        int hashCode = (((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getCode()) * 37 + 2) * 53) + getMessage().hashCode();
        // An empty list adds nothing here, which keeps the hash the same however the empty list is
        // stored.
        if (getDataCount() > 0) {
            hashCode = (hashCode * 37 + 3) * 53 + getDataList().hashCode();
        }
        // additionalData and the unknown fields are always mixed in last, the latter with
        // multiplier 29.
        int result = ((hashCode * 37 + 4) * 53 + getAdditionalData()) * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    /**
     * Reflection-based access (getField, setField and the like) goes through this table;
     * ensureFieldAccessorsInitialized binds the accessors to this class and its Builder on first
     * use.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return com.norrira.proto.Api.internal_static_roomWebApi_UserConsumDetailsNewReply_fieldAccessorTable.ensureFieldAccessorsInitialized(com.norrira.proto.UserConsumDetailsNewReply.class, com.norrira.proto.UserConsumDetailsNewReply.Builder.class);
    }

    /**
     * The message declares no checks, so the first call records 1 and every later call returns
     * from the cache.
     */
    public final boolean isInitialized() {
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Lets the runtime create empty instances reflectively, bypassing the private constructor.
     */
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new com.norrira.proto.UserConsumDetailsNewReply();
    }

    /**
     * Writes fields in field-number order and skips zero and empty values by exactly the same
     * rules as getSerializedSize; the two must change together, since callers size their buffers
     * from getSerializedSize. Example: code = 5 alone writes bytes 08 05.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i = code_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!GeneratedMessageV3.isStringEmpty(message_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, message_);
        }
        for (int i2 = 0; i2 < data_.size(); i2++) {
            codedOutputStream.writeMessage(3, data_.get(i2));
        }
        int i3 = additionalData_;
        if (i3 != 0) {
            codedOutputStream.writeInt32(4, i3);
        }
        // Unrecognized fields read earlier are written back after the known ones, so they survive
        // a parse and reserialize cycle.
        unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Reads tag by tag until end of input or an end-group tag. Scalar fields keep the last value
     * seen; data entries are appended in the order they appear; anything else goes to the
     * unknown-field set.
     */
    private UserConsumDetailsNewReply(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        // Fails with NullPointerException on a null registry before any input is read.
        extensionRegistryLite.getClass();
        // Loop flag: 0 keeps reading, 1 stops after the current tag.
        int i = 0;
        // bit 1 set once data_ has been replaced by a mutable list
        int mutableBitField0 = 0;
        // Collects unrecognized fields; it is built into unknownFields on both the normal and the
        // failure path.
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        while (i == 0) {
            try {
                try {
                    // readTag returns 0 at end of input, which ends the loop normally.
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        if (readTag == 8) {
                            // A repeated tag 8 overwrites the earlier value, so with code sent as
                            // 3 then 9 the result holds 9.
                            this.code_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            // Invalid UTF-8 raises InvalidProtocolBufferException here, so a
                            // parsed message_ is always a valid String.
                            this.message_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            // The list is created on the first entry only, so replies without data
                            // keep the shared empty list from the no-arg constructor.
                            if ((mutableBitField0 & 1) == 0) {
                                this.data_ = new ArrayList();
                                mutableBitField0 |= 1;
                            }
                            this.data_.add(codedInputStream.readMessage(com.norrira.proto.UserConsumDetailsNewReplyData.parser(), extensionRegistryLite));
                        } else if (readTag == 32) {
                            this.additionalData_ = codedInputStream.readInt32();
                        } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            i = 1;
                        }
                    } else {
                        i = 1;
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches this partly filled message so Builder.mergeFrom can still keep what
                    // was read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are wrapped the same way so every failure carries the
                    // unfinished message.
                    throw new com.google.protobuf.InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Even on failure the list and unknown fields are frozen, so the unfinished
                // message attached to the exception is as immutable as a finished one.
                if ((mutableBitField0 & 1) != 0) {
                    this.data_ = Collections.unmodifiableList(this.data_);
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Normal completion: the list built during parsing is made unmodifiable before the message
        // is exposed.
        if ((mutableBitField0 & 1) != 0) {
            this.data_ = Collections.unmodifiableList(this.data_);
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public com.norrira.proto.UserConsumDetailsNewReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A builder with a parent reports changes upward, used when this reply is edited as a nested
     * field of another builder.
     */
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    /**
     * The default instance has nothing to merge, so a plain new Builder is returned.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * Protobuf type {@code com.norrira.proto.UserConsumDetailsNewReply}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<com.norrira.proto.UserConsumDetailsNewReply.Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.UserConsumDetailsNewReply)
            com.norrira.proto.UserConsumDetailsNewReplyOrBuilder {
        /**
         * <code>int32 additionalData = 4;</code>
         */
        private int additionalData_;
        /**
         * Bit 1 set means data_ is a private ArrayList owned by this builder; clear means data_
         * may be the shared empty list or another message's list and must be copied before any
         * change.
         */
        private int bitField0_;
        /**
         * <code>int32 code = 1;</code>
         */
        private int code_;
        /**
         * <code>repeated .roomWebApi.UserConsumDetailsNewReplyData data = 3;</code>
         */
        private java.util.List<com.norrira.proto.UserConsumDetailsNewReplyData> data_ = java.util.Collections.emptyList();
        /**
         * <code>repeated .roomWebApi.UserConsumDetailsNewReplyData data = 3;</code>
         */
        private RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> dataBuilder_;
        /**
         * <code>string message = 2;</code>
         */
        private Object message_ = "";

        /**
         * Enters field-builder mode at once only when the runtime flag alwaysUseFieldBuilders is
         * set; otherwise the plain list mode is used.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        /**
         * Copy-on-write: if another message's 3-entry unmodifiable list was adopted with the bit
         * clear, the next addData copies it into a new ArrayList of 3 and then appends the fourth,
         * leaving the source message untouched.
         */
        private void ensureDataIsMutable() {
            if ((bitField0_ & 1) == 0) {
                this.data_ = new java.util.ArrayList(this.data_);
                bitField0_ |= 1;
            }
        }

        /**
         * Switches to field-builder mode once and for good: the current list and whether this
         * builder owns it go to the field builder, and data_ becomes null, which is why every data
         * method checks dataBuilder_ before touching data_.
         */
        private RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> getDataFieldBuilder() {
            if (dataBuilder_ == null) {
                dataBuilder_ = new RepeatedFieldBuilderV3<>(data_, (bitField0_ & 1) != 0, getParentForChildren(), isClean());
                data_ = null;
            }
            return dataBuilder_;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return com.norrira.proto.Api.internal_static_roomWebApi_UserConsumDetailsNewReply_descriptor;
        }

        /**
         * Called from both constructors so the mode choice happens before any field is used.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getDataFieldBuilder();
            }
        }

        /**
         * In list mode the elements are copied into the owned list; in field-builder mode they go
         * to the field builder.
         */
        public Builder addAllData(Iterable<? extends com.norrira.proto.UserConsumDetailsNewReplyData> iterable) {
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureDataIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, data_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            }
            return this;
        }

        /**
         * getClass() throws NullPointerException on a null entry before the list is copied or
         * changed.
         */
        public Builder addData(com.norrira.proto.UserConsumDetailsNewReplyData userConsumDetailsNewReplyData) {
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                userConsumDetailsNewReplyData.getClass();
                ensureDataIsMutable();
                data_.add(userConsumDetailsNewReplyData);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(userConsumDetailsNewReplyData);
            }
            return this;
        }

        /**
         * Forces field-builder mode and appends an empty entry; the returned builder stays live,
         * so edits to it appear in the next build.
         */
        public com.norrira.proto.UserConsumDetailsNewReplyData.Builder addDataBuilder() {
            return getDataFieldBuilder().addBuilder(com.norrira.proto.UserConsumDetailsNewReplyData.getDefaultInstance());
        }

        public Builder clearAdditionalData() {
            additionalData_ = 0;
            onChanged();
            return this;
        }

        public Builder clearCode() {
            code_ = 0;
            onChanged();
            return this;
        }

        /**
         * Returns to the shared empty list and clears the ownership bit, so the next add allocates
         * a fresh list instead of mutating a shared one.
         */
        public Builder clearData() {
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                data_ = Collections.emptyList();
                // -2 is all ones except bit 0, so this clears only the ownership bit.
                bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        /**
         * The default instance's message is the empty string, so this resets field 2 to empty.
         */
        public Builder clearMessage() {
            message_ = com.norrira.proto.UserConsumDetailsNewReply.getDefaultInstance().getMessage();
            onChanged();
            return this;
        }

        /**
         * <code>int32 additionalData = 4;</code>
         */
        public int getAdditionalData() {
            return additionalData_;
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return code_;
        }

        /**
         * Reads from whichever store is active; in list mode an out-of-range index throws from
         * List.get.
         */
        public com.norrira.proto.UserConsumDetailsNewReplyData getData(int i) {
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return data_.get(i);
            }
            return repeatedFieldBuilderV3.getMessage(i);
        }

        /**
         * Forces field-builder mode so the returned builder can be edited in place.
         */
        public com.norrira.proto.UserConsumDetailsNewReplyData.Builder getDataBuilder(int i) {
            return getDataFieldBuilder().getBuilder(i);
        }

        /**
         * Forces field-builder mode; the list holds live builders for every entry.
         */
        public java.util.List<com.norrira.proto.UserConsumDetailsNewReplyData.Builder> getDataBuilderList() {
            return getDataFieldBuilder().getBuilderList();
        }

        public int getDataCount() {
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return data_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        /**
         * <code>repeated .roomWebApi.UserConsumDetailsNewReplyData data = 3;</code>
         */
        public java.util.List<com.norrira.proto.UserConsumDetailsNewReplyData> getDataList() {
            // In list mode the list is wrapped in an unmodifiable view, so callers cannot change
            // the builder through it, though later builder changes show through the view.
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return Collections.unmodifiableList(data_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        public com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder getDataOrBuilder(int i) {
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return data_.get(i);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(i);
        }

        /**
         * <code>repeated .roomWebApi.UserConsumDetailsNewReplyData data = 3;</code>
         */
        public java.util.List<? extends com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> getDataOrBuilderList() {
            // Same two-mode choice as getDataList, with the branches in the opposite order.
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(data_);
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return com.norrira.proto.Api.internal_static_roomWebApi_UserConsumDetailsNewReply_descriptor;
        }

        /**
         * <code>string message = 2;</code>
         */
        public String getMessage() {
            // Same lazy String caching as the message class, applied to the builder's own copy of
            // the field.
            Object obj = message_;
            if (!(obj instanceof String)) {
                com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                message_ = stringUtf8;
                return stringUtf8;
            }
            return (String) obj;
        }

        /**
         * <code>string message = 2;</code>
         */
        public com.google.protobuf.ByteString getMessageBytes() {
            // Encodes a String once and keeps the ByteString, so a following buildPartial hands
            // the encoded form to the message.
            Object obj = message_;
            if (!(obj instanceof String)) {
                return (com.google.protobuf.ByteString) obj;
            }
            com.google.protobuf.ByteString copyFromUtf8 = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
            message_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return com.norrira.proto.Api.internal_static_roomWebApi_UserConsumDetailsNewReply_fieldAccessorTable.ensureFieldAccessorsInitialized(com.norrira.proto.UserConsumDetailsNewReply.class, com.norrira.proto.UserConsumDetailsNewReply.Builder.class);
        }

        /**
         * No field has a requirement, so a builder is always ready to build.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * <code>repeated .roomWebApi.UserConsumDetailsNewReplyData data = 3;</code>
         */
        public Builder removeData(int i) {
            // Copies a shared list before removing, so a list adopted from another message is
            // never changed in place.
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureDataIsMutable();
                data_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(i);
            }
            return this;
        }

        /**
         * <code>int32 additionalData = 4;</code>
         */
        public Builder setAdditionalData(int i) {
            additionalData_ = i;
            onChanged();
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int i) {
            code_ = i;
            onChanged();
            return this;
        }

        /**
         * <code>repeated .roomWebApi.UserConsumDetailsNewReplyData data = 3;</code>
         */
        public Builder setData(int i, com.norrira.proto.UserConsumDetailsNewReplyData userConsumDetailsNewReplyData) {
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                userConsumDetailsNewReplyData.getClass();
                ensureDataIsMutable();
                data_.set(i, userConsumDetailsNewReplyData);
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, userConsumDetailsNewReplyData);
            }
            return this;
        }

        /**
         * <code>string message = 2;</code>
         */
        public Builder setMessage(String str) {
            // Throws NullPointerException on null; the string itself is stored as given.
            str.getClass();
            message_ = str;
            onChanged();
            return this;
        }

        /**
         * <code>string message = 2;</code>
         */
        public Builder setMessageBytes(com.google.protobuf.ByteString byteString) {
            // Rejects null, then checkByteStringIsUtf8 throws IllegalArgumentException on invalid
            // UTF-8, so the field never holds bytes that getMessage could not decode.
            byteString.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            message_ = byteString;
            onChanged();
            return this;
        }

        /**
         * Forwards to the superclass; overridden only to return this Builder type.
         */
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        /**
         * isInitialized is always true for this message, so build returns the buildPartial result.
         */
        public com.norrira.proto.UserConsumDetailsNewReply build() {
            com.norrira.proto.UserConsumDetailsNewReply buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Copies the scalars and the message in either representation into a new instance.
         */
        public com.norrira.proto.UserConsumDetailsNewReply buildPartial() {
            com.norrira.proto.UserConsumDetailsNewReply userConsumDetailsNewReply = new com.norrira.proto.UserConsumDetailsNewReply(this);
            userConsumDetailsNewReply.code_ = code_;
            userConsumDetailsNewReply.message_ = message_;
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            // In list mode the list is frozen and the ownership bit cleared, so builder and
            // message share one unmodifiable list; a later builder edit copies it via
            // ensureDataIsMutable instead of changing the built message.
            if (repeatedFieldBuilderV3 == null) {
                if ((bitField0_ & 1) != 0) {
                    data_ = Collections.unmodifiableList(data_);
                    bitField0_ &= -2;
                }
                userConsumDetailsNewReply.data_ = data_;
            } else {
                // In field-builder mode the field builder produces the list for the message.
                userConsumDetailsNewReply.data_ = repeatedFieldBuilderV3.build();
            }
            userConsumDetailsNewReply.additionalData_ = additionalData_;
            // Marks the builder as built, so parents are told about the next change.
            onBuilt();
            return userConsumDetailsNewReply;
        }

        /**
         * Resets every field to its default; in list mode the shared empty list replaces the old
         * one, so a message built earlier keeps its entries.
         */
        public Builder clear() {
            super.clear();
            code_ = 0;
            message_ = "";
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                data_ = Collections.emptyList();
                bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            additionalData_ = 0;
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder clone() {
            return super.clone();
        }

        public com.norrira.proto.UserConsumDetailsNewReply getDefaultInstanceForType() {
            return com.norrira.proto.UserConsumDetailsNewReply.getDefaultInstance();
        }

        /**
         * A message of this same class takes the typed merge below; any other message goes through
         * the superclass's reflective merge.
         */
        public Builder mergeFrom(com.google.protobuf.Message message) {
            if (message instanceof com.norrira.proto.UserConsumDetailsNewReply) {
                return mergeFrom((com.norrira.proto.UserConsumDetailsNewReply) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Parses a whole message first and merges it afterwards; if parsing fails, the part read
         * before the error is still merged and the original exception is rethrown.
         */
        public Builder mergeFrom(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
            com.norrira.proto.UserConsumDetailsNewReply userConsumDetailsNewReply = null;
            com.norrira.proto.UserConsumDetailsNewReply userConsumDetailsNewReply2;
            try {
                try {
                    userConsumDetailsNewReply2 = com.norrira.proto.UserConsumDetailsNewReply.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    userConsumDetailsNewReply = (com.norrira.proto.UserConsumDetailsNewReply) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream rather than from bad data.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // keep whatever was parsed before the failure
                if (userConsumDetailsNewReply != null) {
                    mergeFrom(userConsumDetailsNewReply);
                }
                throw th;
            }
            if (userConsumDetailsNewReply2 != null) {
                mergeFrom(userConsumDetailsNewReply2);
            }
            return this;
        }

        /**
         * Non-zero scalars and a non-empty message overwrite, data lists concatenate and unknown
         * fields merge. Example: with builder code 7, merging code 0 keeps 7 and merging code 3
         * gives 3; builder data [a] merged with [b, c] becomes [a, b, c].
         */
        public Builder mergeFrom(com.norrira.proto.UserConsumDetailsNewReply userConsumDetailsNewReply) {
            if (userConsumDetailsNewReply == com.norrira.proto.UserConsumDetailsNewReply.getDefaultInstance()) {
                return this;
            }
            if (userConsumDetailsNewReply.getCode() != 0) {
                setCode(userConsumDetailsNewReply.getCode());
            }
            if (!userConsumDetailsNewReply.getMessage().isEmpty()) {
                // Copies the other message's stored form, String or ByteString, without converting
                // it.
                message_ = userConsumDetailsNewReply.message_;
                onChanged();
            }
            if (dataBuilder_ == null) {
                if (!userConsumDetailsNewReply.data_.isEmpty()) {
                    // An empty builder list adopts the other message's list without copying;
                    // clearing the bit marks it as shared so the next edit copies first.
                    if (data_.isEmpty()) {
                        data_ = userConsumDetailsNewReply.data_;
                        bitField0_ &= -2;
                    } else {
                        ensureDataIsMutable();
                        data_.addAll(userConsumDetailsNewReply.data_);
                    }
                    onChanged();
                }
            } else if (!userConsumDetailsNewReply.data_.isEmpty()) {
                // An empty field builder is dropped in favour of the adopted list, and recreated
                // only when the runtime flag requires field builders.
                if (dataBuilder_.isEmpty()) {
                    dataBuilder_.dispose();
                    dataBuilder_ = null;
                    data_ = userConsumDetailsNewReply.data_;
                    bitField0_ &= -2;
                    dataBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getDataFieldBuilder() : null;
                } else {
                    dataBuilder_.addAllMessages(userConsumDetailsNewReply.data_);
                }
            }
            if (userConsumDetailsNewReply.getAdditionalData() != 0) {
                setAdditionalData(userConsumDetailsNewReply.getAdditionalData());
            }
            // Unknown fields from the other message are merged, so they survive into the next
            // build.
            mergeUnknownFields(userConsumDetailsNewReply.unknownFields);
            onChanged();
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        /**
         * Inserts at i and shifts later entries; i may range from 0 to the current count, and a
         * null entry throws before any change.
         */
        public Builder addData(int i, com.norrira.proto.UserConsumDetailsNewReplyData userConsumDetailsNewReplyData) {
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                userConsumDetailsNewReplyData.getClass();
                ensureDataIsMutable();
                data_.add(i, userConsumDetailsNewReplyData);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, userConsumDetailsNewReplyData);
            }
            return this;
        }

        /**
         * builder.build() takes a snapshot now, so later edits to the passed builder do not reach
         * this list.
         */
        public Builder addData(com.norrira.proto.UserConsumDetailsNewReplyData.Builder builder) {
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureDataIsMutable();
                data_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        /**
         * Snapshot insert at index i, with the same index range as addData(int, entry).
         */
        public Builder addData(int i, com.norrira.proto.UserConsumDetailsNewReplyData.Builder builder) {
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureDataIsMutable();
                data_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Forces field-builder mode and inserts an empty live entry builder at index i.
         */
        public com.norrira.proto.UserConsumDetailsNewReplyData.Builder addDataBuilder(int i) {
            return getDataFieldBuilder().addBuilder(i, com.norrira.proto.UserConsumDetailsNewReplyData.getDefaultInstance());
        }

        /**
         * <code>repeated .roomWebApi.UserConsumDetailsNewReplyData data = 3;</code>
         */
        public Builder setData(int i, com.norrira.proto.UserConsumDetailsNewReplyData.Builder builder) {
            RepeatedFieldBuilderV3<com.norrira.proto.UserConsumDetailsNewReplyData, com.norrira.proto.UserConsumDetailsNewReplyData.Builder, com.norrira.proto.UserConsumDetailsNewReplyDataOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureDataIsMutable();
                data_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, builder.build());
            }
            return this;
        }
    }
}
