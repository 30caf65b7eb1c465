/*
 * Defines an immutable protocol buffer message with ten fields: int32 code, a nested UserModel
 * user, a UTF-8 image URL string, int32 picture width and height, int32 emogiId, int64 balance and
 * type, and int32 emogiType and emogiValue. It also defines a mutable Builder for making
 * instances. Encoded bytes enter through the static parseFrom methods or Builder.mergeFrom, and
 * all of these route through PARSER into the private parsing constructor, which reads tags until
 * end of input and keeps unrecognised fields in an UnknownFieldSet. Instances come either from
 * that constructor or from Builder.buildPartial, which copies the builder's fields into a new
 * message. writeTo and getSerializedSize then emit only fields that differ from zero or empty, in
 * field-number order, followed by the unknown fields. Descriptor and reflection tables are read
 * from static members of Room, and DEFAULT_INSTANCE is the shared all-default value and the seed
 * for new builders.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.Message10051}
 */
public final class Message10051 extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.Message10051)
        Message10051OrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Message10051.newBuilder() to construct.
    private Message10051(GeneratedMessageV3.Builder<?> builder) {
        // The superclass constructor takes the builder's unknown fields; Builder.buildPartial
        // copies each field value in afterwards.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE, by newInstance and as the first step of parsing; numeric fields
     * keep their Java zero defaults and user_ stays null.
     */
    private Message10051() {
        // imageurl_ must start as the empty string rather than null, because the getters cast it
        // to either String or ByteString.
        imageurl_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh all-default message; the marker parameter only selects this overload and
        // is never read.
        return new Message10051();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds the set built at the end of the parsing constructor or taken from the builder,
        // with fields whose tags this class does not recognise.
        return unknownFields;
    }

    /**
     * Reads one encoded message, assigning each recognised field as its tag appears; a repeated
     * scalar tag overwrites the earlier value, so the last occurrence wins.
     */
    private Message10051(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // this() first sets imageurl_ to the empty string, so input without field 3 still leaves a
        // valid value.
        this();
        // A null registry is rejected up front, even when the input holds no nested messages that
        // would use it.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();

        try {
            boolean done = false;
            while (!done) {
                // tag = (field number << 3) | wire type; 0 means end of input
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input or at the end of a length-limited
                    // sub-stream, and that finishes this message.
                    case 0:
                        done = true;
                        break;
                    // 8 = 1 << 3 | 0, which is field 1 (code) with varint wire type.
                    case 8: {
                        code_ = input.readInt32();

                        break;
                    }
                    // 18 = 2 << 3 | 2, a length-delimited nested UserModel; when user_ was already
                    // set, the old value is held in subBuilder so the new bytes merge into it
                    // instead of replacing it.
                    case 18: {
                        UserModel.Builder subBuilder = null;
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(UserModel.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // merge a repeated occurrence into the value already read
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        // 26 = 3 << 3 | 2. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on invalid UTF-8, so after parsing
                        // imageurl_ holds a String.
                        imageurl_ = input.readStringRequireUtf8();

                        break;
                    }
                    // Tags 32 to 80 follow the same rule for fields 4 to 10 with varint wire type:
                    // tag = field * 8, for example 48 = 6 << 3 for emogiId.
                    case 32: {
                        picwidth_ = input.readInt32();

                        break;
                    }
                    case 40: {
                        picheight_ = input.readInt32();

                        break;
                    }
                    case 48: {
                        emogiId_ = input.readInt32();

                        break;
                    }
                    case 56: {
                        // Fields 7 and 8 (balance and type) are read as 64-bit values; every other
                        // numeric field in this switch is 32-bit.
                        balance_ = input.readInt64();

                        break;
                    }
                    case 64: {
                        type_ = input.readInt64();

                        break;
                    }
                    case 72: {
                        emogiType_ = input.readInt32();

                        break;
                    }
                    case 80: {
                        emogiValue_ = input.readInt32();

                        break;
                    }
                    default: {
                        // unknown fields are kept in the unknown field set
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets Builder.mergeFrom recover the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so callers of this constructor only see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure, so even an unfinished message carries the
            // unknown fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }



    public static final Descriptors.Descriptor
    getDescriptor() {
        // The message's getDescriptor, Builder.getDescriptor and getDescriptorForType all return
        // this same static field of Room.
        return Room.internal_static_roomuser_Message10051_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to this class and its Builder, so fields
        // can be read and set by descriptor; it runs on each call, but the binding is done once.
        return Room.internal_static_roomuser_Message10051_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10051.class, Message10051.Builder.class);
    }

    /**
     * Each field-number constant matches the tag in the parsing switch shifted right by 3, and
     * hashCode mixes it in.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    @Override
    public int getCode() {
        return code_;
    }

    public static final int USER_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is absent. getUser then returns UserModel's default instance, so hasUser
     * is the only way to tell an absent user from an empty one.
     */
    private UserModel user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserModel getUser() {
        return user_ == null ? UserModel.getDefaultInstance() : user_;
    }

    @Override
    public UserModelOrBuilder getUserOrBuilder() {
        return getUser();
    }

    public static final int IMAGEURL_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString of the same text. Each getter converts to the form it
     * returns and stores that form back, so repeated calls skip the conversion; the field is
     * volatile so the stored form is visible across threads.
     */
    private volatile Object imageurl_;

    @Override
    public String getImageurl() {
        // The volatile field is read once into ref, so the type test and the cast see the same
        // object.
        Object ref = imageurl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            imageurl_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getImageurlBytes() {
        Object ref = imageurl_;
        if (ref instanceof String) {
            // copyFromUtf8 encodes the text once; keeping the bytes lets later getImageurlBytes
            // calls and serialization reuse them.
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            imageurl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PICWIDTH_FIELD_NUMBER = 4;
    private int picwidth_;

    @Override
    public int getPicwidth() {
        return picwidth_;
    }

    public static final int PICHEIGHT_FIELD_NUMBER = 5;
    private int picheight_;

    @Override
    public int getPicheight() {
        return picheight_;
    }

    public static final int EMOGIID_FIELD_NUMBER = 6;
    private int emogiId_;

    @Override
    public int getEmogiId() {
        return emogiId_;
    }

    public static final int BALANCE_FIELD_NUMBER = 7;
    private long balance_;

    @Override
    public long getBalance() {
        return balance_;
    }

    public static final int TYPE_FIELD_NUMBER = 8;
    private long type_;

    @Override
    public long getType() {
        return type_;
    }

    public static final int EMOGITYPE_FIELD_NUMBER = 9;
    private int emogiType_;

    @Override
    public int getEmogiType() {
        return emogiType_;
    }

    public static final int EMOGIVALUE_FIELD_NUMBER = 10;
    private int emogiValue_;

    @Override
    public int getEmogiValue() {
        return emogiValue_;
    }

    /**
     * -1 means not yet computed, 1 true and 0 false; this message has no required fields, so the
     * check always settles at 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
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

    /**
     * Writes fields in ascending field number and skips each one equal to its default (0, 0L,
     * empty string or null user), then appends the unknown fields. getSerializedSize must test the
     * same conditions, or length prefixes computed from it would disagree with the bytes written
     * here.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (user_ != null) {
            output.writeMessage(2, getUser());
        }
        // isStringEmpty accepts both the String and the ByteString form, and writeString writes
        // whichever form imageurl_ holds at the moment.
        if (!GeneratedMessageV3.isStringEmpty(imageurl_)) {
            GeneratedMessageV3.writeString(output, 3, imageurl_);
        }
        if (picwidth_ != 0) {
            output.writeInt32(4, picwidth_);
        }
        if (picheight_ != 0) {
            output.writeInt32(5, picheight_);
        }
        if (emogiId_ != 0) {
            output.writeInt32(6, emogiId_);
        }
        if (balance_ != 0L) {
            output.writeInt64(7, balance_);
        }
        if (type_ != 0L) {
            output.writeInt64(8, type_);
        }
        if (emogiType_ != 0) {
            output.writeInt32(9, emogiType_);
        }
        if (emogiValue_ != 0) {
            output.writeInt32(10, emogiValue_);
        }
        // Unknown fields are written back unchanged, so a parse-then-write round trip keeps data
        // this class does not understand.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the superclass. Caching is valid because no field of the
        // message is reassigned after construction except the form of imageurl_, which keeps the
        // same text.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // computeInt32Size counts the tag plus the varint. For example, code_ = 5 costs 1 + 1
            // = 2 bytes, while a negative int32 is sign-extended to a 10-byte varint, so code_ =
            // -1 costs 11.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (user_ != null) {
            // computeMessageSize adds the nested message's length prefix to its own size.
            size += CodedOutputStream.computeMessageSize(2, getUser());
        }
        if (!GeneratedMessageV3.isStringEmpty(imageurl_)) {
            size += GeneratedMessageV3.computeStringSize(3, imageurl_);
        }
        if (picwidth_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, picwidth_);
        }
        if (picheight_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, picheight_);
        }
        if (emogiId_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, emogiId_);
        }
        if (balance_ != 0L) {
            size += CodedOutputStream.computeInt64Size(7, balance_);
        }
        if (type_ != 0L) {
            size += CodedOutputStream.computeInt64Size(8, type_);
        }
        if (emogiType_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, emogiType_);
        }
        if (emogiValue_ != 0) {
            size += CodedOutputStream.computeInt32Size(10, emogiValue_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares field by field; an object that is not a Message10051 falls back to the
        // superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message10051)) {
            return super.equals(obj);
        }
        Message10051 other = (Message10051) obj;

        if (getCode()
                != other.getCode()) {
            return false;
        }
        // Presence is compared first, so an absent user is unequal to a present but empty
        // UserModel.
        if (hasUser() != other.hasUser()) {
            return false;
        }
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) {
                return false;
            }
        }
        // Going through getImageurl makes the String and ByteString forms of the same text compare
        // equal.
        if (!getImageurl()
                .equals(other.getImageurl())) {
            return false;
        }
        if (getPicwidth()
                != other.getPicwidth()) {
            return false;
        }
        if (getPicheight()
                != other.getPicheight()) {
            return false;
        }
        if (getEmogiId()
                != other.getEmogiId()) {
            return false;
        }
        if (getBalance()
                != other.getBalance()) {
            return false;
        }
        if (getType()
                != other.getType()) {
            return false;
        }
        if (getEmogiType()
                != other.getEmogiType()) {
            return false;
        }
        if (getEmogiValue()
                != other.getEmogiValue()) {
            return false;
        }
        // Two messages with the same known fields but different unknown fields are unequal.
        if (!unknownFields.equals(other.unknownFields)) 
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not computed; a hash that really works out to 0 is recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The hash starts at 779 plus the descriptor's hash. For each field it then applies hash =
        // 37 * hash + field number and hash = 53 * hash + value, and overflow simply wraps.
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        // The user is mixed in only when present, which matches equals treating absence as a
        // distinct state.
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        hash = (37 * hash) + IMAGEURL_FIELD_NUMBER;
        hash = (53 * hash) + getImageurl().hashCode();
        hash = (37 * hash) + PICWIDTH_FIELD_NUMBER;
        hash = (53 * hash) + getPicwidth();
        hash = (37 * hash) + PICHEIGHT_FIELD_NUMBER;
        hash = (53 * hash) + getPicheight();
        hash = (37 * hash) + EMOGIID_FIELD_NUMBER;
        hash = (53 * hash) + getEmogiId();
        hash = (37 * hash) + BALANCE_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int by XORing its high and low halves.
        hash = (53 * hash) + Internal.hashLong(
                getBalance());
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getType());
        hash = (37 * hash) + EMOGITYPE_FIELD_NUMBER;
        hash = (53 * hash) + getEmogiType();
        hash = (37 * hash) + EMOGIVALUE_FIELD_NUMBER;
        hash = (53 * hash) + getEmogiValue();
        // Unknown fields are mixed in last with multiplier 29, so they affect the hash just as
        // they affect equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * These overloads parse one whole message through PARSER; the ByteBuffer, ByteString and
     * byte[] forms throw InvalidProtocolBufferException on malformed or truncated data.
     */
    public static Message10051 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10051 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10051 parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10051 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10051 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10051 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException lets an IOException from the stream propagate as itself instead of
     * wrapping it.
     */
    public static Message10051 parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10051 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages
     * written one after another can be read in turn from one stream.
     */
    public static Message10051 parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10051 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10051 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10051 parseFrom(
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

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes the this == DEFAULT_INSTANCE branch, so this is just
        // an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Message10051 prototype) {
        // Starts from an empty builder and merges prototype, so only prototype's non-default
        // fields are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is kept so the nested builder can report its changes upward.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.Message10051}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10051)
            Message10051OrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Message10051_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10051_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10051.class, Message10051.Builder.class);
        }

        // Construct using Message10051.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // The parent passed in receives change notices through onChanged when this builder is
            // used as a nested field builder.
            super(parent);
            maybeForceBuilderInitialization();
        }

        // 初始化一些子 message
        private void maybeForceBuilderInitialization() {
            if (Message10051.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear() resets the unknown fields, and each field below is then set back to
            // its default.
            super.clear();
            code_ = 0;

            // Dropping userBuilder_ detaches any UserModel.Builder handed out by getUserBuilder,
            // so later edits through it no longer reach this builder.
            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            imageurl_ = "";

            picwidth_ = 0;

            picheight_ = 0;

            emogiId_ = 0;

            balance_ = 0L;

            type_ = 0L;

            emogiType_ = 0;

            emogiValue_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10051_descriptor;
        }

        @Override
        public Message10051 getDefaultInstanceForType() {
            return Message10051.getDefaultInstance();
        }

        @Override
        public Message10051 build() {
            // The message's isInitialized always returns true here, so build never throws and
            // returns the same result as buildPartial.
            Message10051 result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Message10051 buildPartial() {
            // The constructor takes the unknown fields; the field values are copied one by one
            // below.
            Message10051 result = new Message10051(this);
            result.code_ = code_;
            // Only one of user_ and userBuilder_ holds the value at a time; when the field builder
            // is in use, its build() supplies the message.
            if (userBuilder_ == null) {
                result.user_ = user_;

            } else {
                result.user_ = userBuilder_.build();

            }
            // imageurl_ is passed over in whatever form it holds, String or ByteString, without
            // conversion.
            result.imageurl_ = imageurl_;
            result.picwidth_ = picwidth_;
            result.picheight_ = picheight_;
            result.emogiId_ = emogiId_;
            result.balance_ = balance_;
            result.type_ = type_;
            result.emogiType_ = emogiType_;
            result.emogiValue_ = emogiValue_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * This override and the four that follow only delegate to the superclass and narrow the
         * return type to Builder for chaining.
         */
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

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A Message10051 takes the typed path; any other message is merged field by field
            // through the superclass using descriptors.
            if (other instanceof Message10051) {
                return mergeFrom((Message10051) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only fields of other that differ from their defaults, so a merge can never reset
         * a value. With code 5 here and 0 in other, code stays 5; with 7 in other, it becomes 7.
         */
        public Builder mergeFrom(Message10051 other) {
            // Merging the default instance would change nothing, so it returns early without
            // calling onChanged.
            if (other == Message10051.getDefaultInstance()) {
                return this;
            }
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.hasUser()) {
                // The user is merged into the current one field by field rather than replaced.
                mergeUser(other.getUser());
            }
            if (!other.getImageurl().isEmpty()) {
                // Copies the raw field, keeping other's String or ByteString form without
                // converting it.
                imageurl_ = other.imageurl_;
                onChanged();
            }
            if (other.getPicwidth() != 0) {
                setPicwidth(other.getPicwidth());
            }
            if (other.getPicheight() != 0) {
                setPicheight(other.getPicheight());
            }
            if (other.getEmogiId() != 0) {
                setEmogiId(other.getEmogiId());
            }
            if (other.getBalance() != 0L) {
                setBalance(other.getBalance());
            }
            if (other.getType() != 0L) {
                setType(other.getType());
            }
            if (other.getEmogiType() != 0) {
                setEmogiType(other.getEmogiType());
            }
            if (other.getEmogiValue() != 0) {
                setEmogiValue(other.getEmogiValue());
            }
            // 合并 other 的未知字段
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Message10051 parsedMessage = null;
            try {
                // parsePartialFrom runs the parsing constructor on the input.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message is taken from the exception and still
                // merged by the finally block, so fields read before the error are kept.
                // unwrapIOException rethrows an underlying IOException as itself.
                parsedMessage = (Message10051) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null only when parsing failed and no unfinished message was
                // attached.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }


        private int code_;

        @Override
        public int getCode() {
            return code_;
        }

        public Builder setCode(int value) {
            code_ = value;

            // Each setter and clear method calls onChanged, so a parent builder that holds this
            // one as a nested field learns of the change.
            onChanged();

            return this;
        }

        public Builder clearCode() {

            code_ = 0;
            onChanged();

            return this;
        }

        /**
         * At most one of user_ and userBuilder_ is in use. Once getUserFieldBuilder creates
         * userBuilder_, the value moves into it and user_ is set to null.
         */
        private UserModel user_;
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;

        public boolean hasUser() {
            // A value in either place counts as present.
            return userBuilder_ != null || user_ != null;
        }


        public UserModel getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? UserModel.getDefaultInstance() : user_;
            } else {
                // getMessage builds the current value from the field builder.
                return userBuilder_.getMessage();
            }
        }


        public Builder setUser(UserModel value) {
            if (userBuilder_ == null) {
                // Null is rejected before it is stored, since null in user_ would mean absent.
                if (value == null) {
                    throw new NullPointerException();
                }
                user_ = value;

                onChanged();
            } else {
                userBuilder_.setMessage(value);
            }

            return this;
        }


        public Builder setUser(
                UserModel.Builder builderForValue) {
            if (userBuilder_ == null) {
                // builderForValue is built at once, so later changes to it do not affect this
                // field.
                user_ = builderForValue.build();

                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }


        public Builder mergeUser(UserModel value) {
            if (userBuilder_ == null) {
                if (user_ != null) {
                    // The existing user is copied into a fresh UserModel builder and value is
                    // merged over it; buildPartial skips any initialization check.
                    user_ = UserModel.newBuilder(user_).mergeFrom(value).buildPartial();
                } else {
                    // With no current user, value is adopted as it is.
                    user_ = value;
                }
                onChanged();
            } else {
                userBuilder_.mergeFrom(value);
            }

            return this;
        }


        public Builder clearUser() {
            if (userBuilder_ == null) {
                user_ = null;
                onChanged();
            } else {
                user_ = null;
                userBuilder_ = null;
            }

            return this;
        }


        public UserModel.Builder getUserBuilder() {

            // This switches the field to builder mode. Edits made through the returned builder
            // show up in getUser and in buildPartial of this builder.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }


        public UserModelOrBuilder getUserOrBuilder() {
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        UserModel.getDefaultInstance() : user_;
            }
        }


        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                // Seeds the field builder with the current value (or UserModel's default), with
                // this builder as the parent for change notices, and with the current isClean()
                // state.
                userBuilder_ = new SingleFieldBuilderV3<
                        UserModel, UserModel.Builder, UserModelOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                // user_ is cleared so that the value lives only in userBuilder_ from now on.
                user_ = null;
            }
            return userBuilder_;
        }

        /**
         * Uses the same dual String or ByteString storage as the message's imageurl_, converting
         * lazily in each getter.
         */
        private Object imageurl_ = "";

        public String getImageurl() {
            Object ref = imageurl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                imageurl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }


        public ByteString getImageurlBytes() {
            Object ref = imageurl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                imageurl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        public Builder setImageurl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            imageurl_ = value;
            onChanged();
            return this;
        }


        public Builder clearImageurl() {

            // The default instance's value is the empty string.
            imageurl_ = getDefaultInstance().getImageurl();
            onChanged();
            return this;
        }


        public Builder setImageurlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so any
            // stored ByteString decodes cleanly in getImageurl.
            checkByteStringIsUtf8(value);

            imageurl_ = value;
            onChanged();
            return this;
        }

        private int picwidth_;

        @Override
        public int getPicwidth() {
            return picwidth_;
        }

        public Builder setPicwidth(int value) {
            picwidth_ = value;
            onChanged();
            return this;
        }

        public Builder clearPicwidth() {

            // Clearing to 0 has the same effect as never setting the field, since writeTo and
            // mergeFrom treat 0 as absent.
            picwidth_ = 0;
            onChanged();
            return this;
        }

        private int picheight_;

        @Override
        public int getPicheight() {
            return picheight_;
        }

        public Builder setPicheight(int value) {

            picheight_ = value;
            onChanged();
            return this;
        }

        public Builder clearPicheight() {

            picheight_ = 0;
            onChanged();
            return this;
        }

        private int emogiId_;

        @Override
        public int getEmogiId() {
            return emogiId_;
        }

        public Builder setEmogiId(int value) {

            emogiId_ = value;
            onChanged();
            return this;
        }

        public Builder clearEmogiId() {

            emogiId_ = 0;
            onChanged();
            return this;
        }

        private long balance_;

        @Override
        public long getBalance() {
            return balance_;
        }

        public Builder setBalance(long value) {

            // balance and type hold 64-bit values; the other numeric fields in this builder are
            // 32-bit.
            balance_ = value;
            onChanged();
            return this;
        }

        public Builder clearBalance() {

            balance_ = 0L;
            onChanged();
            return this;
        }

        private long type_;

        @Override
        public long getType() {
            return type_;
        }

        public Builder setType(long value) {

            type_ = value;
            onChanged();
            return this;
        }

        public Builder clearType() {

            type_ = 0L;
            onChanged();
            return this;
        }

        private int emogiType_;

        @Override
        public int getEmogiType() {
            return emogiType_;
        }

        public Builder setEmogiType(int value) {

            emogiType_ = value;
            onChanged();
            return this;
        }

        public Builder clearEmogiType() {

            emogiType_ = 0;
            onChanged();
            return this;
        }

        private int emogiValue_;

        @Override
        public int getEmogiValue() {
            return emogiValue_;
        }

        public Builder setEmogiValue(int value) {

            emogiValue_ = value;
            onChanged();
            return this;
        }

        public Builder clearEmogiValue() {

            emogiValue_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Both overrides only narrow the return type: setUnknownFields replaces the set, while
            // mergeUnknownFields combines it with the existing one.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message10051)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.Message10051)
    private static final Message10051 DEFAULT_INSTANCE;

    static {
        // Made with the no-arg constructor, so every field has its default; getDefaultInstance,
        // newBuilder and toBuilder all rely on this single instance.
        DEFAULT_INSTANCE = new Message10051();
    }

    public static Message10051 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Message10051>
            PARSER = new AbstractParser<Message10051>() {
        @Override
        public Message10051 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parseFrom overload and Builder.mergeFrom reach the parsing constructor through
            // this one method, which returns the message without an initialization check.
            return new Message10051(input, extensionRegistry);
        }
    };

    public static Parser<Message10051> parser() {
        // Gives other messages access to the same parser, as this class does with
        // UserModel.parser() when it reads field 2.
        return PARSER;
    }

    @Override
    public Parser<Message10051> getParserForType() {
        return PARSER;
    }

    @Override
    public Message10051 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
