/*
 * Holds one immutable protobuf record with ten fields and the mutable Builder used to assemble it.
 * Bytes come in through the static parseFrom overloads or PARSER, which all reach the private
 * stream constructor that decodes the input tag by tag. Bytes go out through writeTo, whose
 * per-field checks getSerializedSize must mirror exactly. The Builder copies its values into a
 * fresh message in buildPartial and folds in other messages or streams through mergeFrom. Text
 * fields are kept as either String or ByteString and converted lazily, with the converted form
 * cached back into the same field.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Fields are assigned only in constructors or by Builder.buildPartial on a fresh instance, so the
 * cached size and hash never go stale.
 */
public final class Message10042 extends GeneratedMessageV3
        implements Message10042OrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field numbers are the keys on the wire; each parser tag equals (field number << 3) | wire
     * type, so field 1 as a varint gives tag 8.
     */
    public static final int
            CODE_FIELD_NUMBER = 1;
    private int code_;
    public static final int
            USER_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is unset; getUser then substitutes the default instance, and hasUser
     * reports presence from this null check alone.
     */
    private UserModel user_;
    public static final int
            IMAGEURL_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString, and the getters swap in whichever form was last asked
     * for; volatile makes a reference cached by one reader visible to other threads.
     */
    private volatile Object imageurl_;

    public static final int
            PICWIDTH_FIELD_NUMBER = 4;
    private int picwidth_;
    public static final int
            PICHEIGHT_FIELD_NUMBER = 5;
    private int picheight_;

    public static final int
            MSGID_FIELD_NUMBER = 6;
    private volatile Object msgid_;
    public static final int
            PNGURL_FIELD_NUMBER = 7;
    private volatile Object pngUrl_;
    public static final int
            EMOGIID_FIELD_NUMBER = 8;
    /**
     * Signed 32-bit written as int32, so a negative value takes ten bytes on the wire.
     */
    private int emogiId_;

    public static final int
            BALANCE_FIELD_NUMBER = 9;
    /**
     * Signed 64-bit written as int64; like the int32 fields, zero is treated as unset and is not
     * written.
     */
    private long balance_;
    public static final int
            TYPE_FIELD_NUMBER = 10;
    private long type_;

    /**
     * Cache for isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Used by Builder.buildPartial, which then copies every field into the new instance.
     */
    private Message10042(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and as the first step of parsing: strings start empty, numbers
     * zero and user_ null, the same defaults writeTo skips.
     */
    private Message10042() {
        imageurl_ = "";
        msgid_ = "";
        pngUrl_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Message10042();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Decodes one message until tag 0 or an end-group tag reported by parseUnknownField. A null
     * registry is rejected before any input is read. Scalars and strings keep the last value seen,
     * so a field that repeats in the stream overwrites earlier copies, while field 2 is merged.
     */
    private Message10042(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields with unrecognized tags so they survive being written out again.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 = field 1, wire type 0 (varint).
                    case 8: {

                        code_ = input.readInt32();
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2, a length-delimited nested message. If field 2 already
                    // appeared earlier in the stream, the new value is merged onto the old one
                    // instead of replacing it, so two partial records for field 2 combine into
                    // one.
                    case 18: {
                        UserModel.Builder subBuilder = null;
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(UserModel.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 26 = field 3, length-delimited; readStringRequireUtf8 throws on invalid
                    // UTF-8, so only checked text is stored here.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        imageurl_ = s;
                        break;
                    }
                    // Tags 32 and 40 are fields 4 and 5 as varints.
                    case 32: {

                        picwidth_ = input.readInt32();
                        break;
                    }
                    case 40: {

                        picheight_ = input.readInt32();
                        break;
                    }
                    // Tags 50 and 58 are fields 6 and 7, both length-delimited UTF-8 text.
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        msgid_ = s;
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        pngUrl_ = s;
                        break;
                    }
                    // Tag 64 = field 8 as a varint.
                    case 64: {

                        emogiId_ = input.readInt32();
                        break;
                    }

                    // Tags 72 and 80 are fields 9 and 10, read as signed 64-bit varints.
                    case 72: {

                        balance_ = input.readInt64();
                        break;
                    }

                    case 80: {

                        type_ = input.readInt64();
                        break;
                    }
                    // Any other tag, including a known field number arriving with an unexpected
                    // wire type, is kept in unknownFields; a false return marks an end-group tag
                    // and stops the loop.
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
            // Attaches the partly filled message so callers such as Builder.mergeFrom can recover
            // the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so every parse error leaves this constructor as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields collected up to the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * The descriptor is held by Room and is the same one Builder.getDescriptor and
     * getDescriptorForType return.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return Room.internal_static_roomuser_Message10042_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder
        // on first use.
        return Room.internal_static_roomuser_Message10042_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10042.class, Builder.class);
    }

    public int getCode() {
        return code_;
    }
    /**
     * Only field 2 tracks presence; every other field simply reports its default when unset.
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * Never returns null: an unset user yields the default instance, and only hasUser tells the
     * two apart.
     */
    public UserModel getUser() {
        return user_ == null ? UserModel.getDefaultInstance() : user_;
    }
    public UserModelOrBuilder getUserOrBuilder() {
        return getUser();
    }
    /**
     * If the field holds bytes, decodes them as UTF-8 and stores the String back so later calls
     * skip decoding.
     */
    public String getImageurl() {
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
    /**
     * Inverse of getImageurl: encodes the String once and caches the ByteString in the same field,
     * so alternating between the two getters converts on every switch.
     */
    public com.google.protobuf.ByteString
    getImageurlBytes() {
        Object ref = imageurl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            imageurl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }



    public int getPicwidth() {
        return picwidth_;
    }

    public int getPicheight() {
        return picheight_;
    }
    /**
     * Same lazy String/ByteString caching as getImageurl, applied to field 6.
     */
    public String getMsgid() {
        Object ref = msgid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            msgid_ = s;
            return s;
        }
    }
    public ByteString
    getMsgidBytes() {
        Object ref = msgid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            msgid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    /**
     * Same lazy caching as getImageurl, applied to field 7.
     */
    public String getPngUrl() {
        Object ref = pngUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            pngUrl_ = s;
            return s;
        }
    }
    public ByteString
    getPngUrlBytes() {
        Object ref = pngUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            pngUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public int getEmogiId() {
        return emogiId_;
    }

    public long getBalance() {
        return balance_;
    }

    public long getType() {
        return type_;
    }

    /**
     * No field is required and nothing stores 0 in the cache, so this always settles on true; the
     * byte cache only skips the checks on later calls.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }
    /**
     * Writes present fields in ascending field-number order, skipping zero numbers, empty strings
     * and an unset user, then appends unknown fields. Each condition must match getSerializedSize,
     * because writeMessage prefixes field 2 with the nested message's cached size.
     */
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {

        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // Follows hasUser: an explicitly set default user is still written, as a tag plus a zero
        // length.
        if (user_ != null) {
            output.writeMessage(2, getUser());
        }
        // isStringEmpty accepts either stored form, so testing emptiness forces no
        // String/ByteString conversion.
        if (!isStringEmpty(imageurl_)) {
            GeneratedMessageV3.writeString(output, 3, imageurl_);
        }

        if (picwidth_ != 0) {
            output.writeInt32(4, picwidth_);
        }
        if (picheight_ != 0) {
            output.writeInt32(5, picheight_);
        }
        if (!isStringEmpty(msgid_)) {
            GeneratedMessageV3.writeString(output, 6, msgid_);
        }
        if (!isStringEmpty(pngUrl_)) {
            GeneratedMessageV3.writeString(output, 7, pngUrl_);
        }
        if (emogiId_ != 0) {
            output.writeInt32(8, emogiId_);
        }
        if (balance_ != 0) {
            output.writeInt64(9, balance_);
        }
        if (type_ != 0) {
            output.writeInt64(10, type_);
        }
        // Unknown fields go last, after every known field.
        unknownFields.writeTo(output);
    }

    /**
     * Returns the byte count writeTo will produce, computed once and cached in memoizedSize, where
     * -1 means not yet computed. Example: with only code_ = 150 set, the tag takes 1 byte and the
     * varint 150 takes 2, so the size is 3.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;

        if (code_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1,code_);
        }
        // computeMessageSize counts the tag, the length prefix and the nested body, so an empty
        // user still costs 2 bytes.
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2,getUser());
        }
        if (!isStringEmpty(imageurl_)) {
            size += GeneratedMessageV3.computeStringSize(3, imageurl_);
        }
        if (picwidth_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4,picwidth_);
        }
        if (picheight_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5,picheight_);
        }
        if (!isStringEmpty(msgid_)) {
            size += GeneratedMessageV3.computeStringSize(6, msgid_);
        }
        if (!isStringEmpty(pngUrl_)) {
            size += GeneratedMessageV3.computeStringSize(7, pngUrl_);
        }
        if (emogiId_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(8,emogiId_);
        }
        if (balance_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(9,balance_);
        }
        if (type_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(10,type_);
        }

        // Unknown fields add their own encoded size, keeping the total equal to what writeTo
        // emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }
    /**
     * Compares field by field through the getters, so text stored as a ByteString equals the same
     * text stored as a String. Objects of another type fall to the base-class comparison. Unknown
     * fields count as well: two messages differing only in unrecognized data are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message10042)) {
            return super.equals(obj);
        }
        Message10042 other = (Message10042) obj;
        if (getCode()!= other.getCode()){
            return false;
        }
        // Presence must match first: an unset user and an explicitly set default user are unequal
        // even though getUser returns equal values for both.
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        if (!getImageurl()
                .equals(other.getImageurl())) return false;
        if (getPicwidth()!= other.getPicwidth()){
            return false;
        }
        if (getPicheight()!= other.getPicheight()){
            return false;
        }
        if (!getMsgid()
                .equals(other.getMsgid())) return false;
        if (!getPngUrl()
                .equals(other.getPngUrl())) return false;
        if (getEmogiId()!= other.getEmogiId()){
            return false;
        }
        if (getBalance() != other.getBalance()) {
            return false;
        }
        if (getType() != other.getType()) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;

        return true;
    }

    /**
     * Mixes in the descriptor, then each field number and value with the multipliers 37 and 53,
     * then the unknown fields with 29, covering the same data equals compares so equal messages
     * hash alike. The result is cached in memoizedHashCode, where 0 means not computed, so a hash
     * that happens to be 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        // User is mixed in only when present, matching the presence check in equals.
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
        hash = (37 * hash) + MSGID_FIELD_NUMBER;
        hash = (53 * hash) + getMsgid().hashCode();
        hash = (37 * hash) + PNGURL_FIELD_NUMBER;
        hash = (53 * hash) + getPngUrl().hashCode();
        hash = (37 * hash) + EMOGIID_FIELD_NUMBER;
        hash = (53 * hash) + getEmogiId();
        hash = (37 * hash) + BALANCE_FIELD_NUMBER;
        // Internal.hashLong folds the 64 bits into an int.
        hash = (53 * hash) + Internal
                .hashLong(getBalance());
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + Internal
                .hashLong(getType());

        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }


    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    /**
     * Starts from the default instance, which toBuilder turns into an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Returns a Builder pre-filled from prototype through mergeFrom, which copies only its
     * non-default values.
     */
    public static Builder newBuilder(Message10042 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance needs no merge since all its fields are defaults; any other message is
     * copied in through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A Builder with a parent is used when this message is edited as a nested field of another
     * builder, so its changes notify that parent.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Every in-memory parseFrom overload hands off to PARSER, which throws
     * InvalidProtocolBufferException on malformed bytes.
     */
    public static Message10042 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message10042 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message10042 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message10042 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message10042 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message10042 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, so plain I/O errors surface as IOException
     * rather than as wrapped parse errors.
     */
    public static Message10042 parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Message10042 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as the message; returns null if
     * the stream is already at its end.
     */
    public static Message10042 parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static Message10042 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Same as the InputStream overloads but reads from an already wrapped CodedInputStream.
     */
    public static Message10042 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Message10042 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Mutable counterpart holding the same fields as the message; build and buildPartial copy the
     * current values into a new Message10042. Field 2 lives in user_ until getUserBuilder is
     * called, and from then on in userBuilder_ with user_ kept null.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements Message10042OrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Message10042_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10042_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10042.class, Builder.class);
        }

        /**
         * Starts with every field at its default through the field initializers.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Nested-builder form: the parent is told of changes through onChanged.
         */
        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to its default and drops any nested user builder, so hasUser turns
         * false.
         */
        @Override
        public Builder clear() {
            super.clear();
            code_ = 0;

            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            imageurl_ = "";

            picwidth_ = 0;

            picheight_ = 0;

            msgid_ = "";

            pngUrl_ = "";

            emogiId_ = 0;

            balance_ = 0;

            type_ = 0;

            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10042_descriptor;
        }

        @Override
        public Message10042 getDefaultInstanceForType() {
            return Message10042.getDefaultInstance();
        }

        /**
         * isInitialized on the message always returns true, so build never throws here and yields
         * the same as buildPartial.
         */
        @Override
        public Message10042 build() {
            Message10042 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field into a fresh message; text fields pass over whichever form is stored,
         * and later builder changes replace the builder's reference rather than altering the built
         * message. When a nested user builder exists, its build result is used instead of user_.
         */
        @Override
        public Message10042 buildPartial() {
            Message10042 result =
                    new Message10042(this);
            result.code_ = code_;
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            result.imageurl_ = imageurl_;
            result.picwidth_ = picwidth_;
            result.picheight_ = picheight_;
            result.msgid_ = msgid_;
            result.pngUrl_ = pngUrl_;
            result.emogiId_ = emogiId_;
            result.balance_ = balance_;
            result.type_ = type_;
            // onBuilt marks the builder clean so the next change notifies the parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        /**
         * Same-type messages take the typed path; any other message falls back to the base-class
         * merge, which works field by field through the descriptors.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof Message10042) {
                return mergeFrom((Message10042)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only values that differ from the default: non-zero numbers and non-empty strings
         * overwrite, so merging can never reset a field. Example: a builder with code 5 merged
         * with a message whose code is 0 keeps 5, while a code of 7 gives 7. User is merged field
         * by field rather than replaced, and unknown fields are added to the existing ones.
         */
        public Builder mergeFrom(Message10042 other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == Message10042.getDefaultInstance()) return this;

            if (other.getCode()!= 0){
                setCode(other.getCode());
            }
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (!other.getImageurl().isEmpty()) {
                // Copies the stored form directly, avoiding a String/ByteString conversion.
                imageurl_ = other.imageurl_;
                onChanged();
            }
            if (other.getPicwidth()!= 0){
                setPicwidth(other.getPicwidth());
            }
            if (other.getPicheight()!= 0){
                setPicheight(other.getPicheight());
            }
            if (!other.getMsgid().isEmpty()) {
                msgid_ = other.msgid_;
                onChanged();
            }
            if (!other.getPngUrl().isEmpty()) {
                pngUrl_ = other.pngUrl_;
                onChanged();
            }
            if (other.getEmogiId()!= 0){
                setEmogiId(other.getEmogiId());
            }
            if (other.getBalance() != 0) {
                setBalance(other.getBalance());
            }
            if (other.getType() != 0) {
                setType(other.getType());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * With no required fields the builder is always complete.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it into this builder. On a parse error
         * the finally block still merges the fields read before the failure, and the error is
         * rethrown, unwrapped to the underlying IOException when there is one.
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Message10042 parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Message10042) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int code_;
        public int getCode() {
            return code_;
        }

        public Builder setCode(int value) {

            code_ = value;
            onChanged();
            return this;
        }

        public Builder clearCode() {

            code_ = 0;
            onChanged();
            return this;
        }

        /**
         * Plain value of field 2 while no nested builder exists; null means unset.
         */
        private UserModel user_;
        /**
         * Created lazily by getUserFieldBuilder; once present it owns the field 2 value.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;
        /**
         * True if a value was set or a nested builder was ever requested, even one left empty.
         */
        public boolean hasUser() {
            return userBuilder_ != null || user_ != null;
        }
        public UserModel getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? UserModel.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }
        /**
         * Replaces field 2 outright; on the plain path a null value throws NullPointerException.
         */
        public Builder setUser(UserModel value) {
            if (userBuilder_ == null) {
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
        /**
         * Builds builderForValue at once, so later edits to that builder do not reach this field.
         */
        public Builder setUser(
                UserModel.Builder builderForValue) {
            if (userBuilder_ == null) {
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines value with any existing user: when one is already set, the fields of value are
         * merged over it through a temporary UserModel builder, otherwise value is stored as is.
         */
        public Builder mergeUser(UserModel value) {
            if (userBuilder_ == null) {
                if (user_ != null) {
                    user_ =
                            UserModel.newBuilder(user_).mergeFrom(value).buildPartial();
                } else {
                    user_ = value;
                }
                onChanged();
            } else {
                userBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Drops both the plain value and any nested builder, so hasUser becomes false.
         */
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
        /**
         * Switches field 2 to nested-builder mode and returns the live builder; edits through it
         * show up in later build calls, and hasUser is true from here on even if nothing is
         * edited.
         */
        public UserModel.Builder getUserBuilder() {

            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        /**
         * Reads without switching modes: the nested builder's view if one exists, else the stored
         * value or the default instance.
         */
        public UserModelOrBuilder getUserOrBuilder() {
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        UserModel.getDefaultInstance() : user_;
            }
        }
        /**
         * On first call moves the current user value into a new SingleFieldBuilderV3 linked to
         * this builder as parent, then nulls user_ so only the field builder holds the value.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                userBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        /**
         * Same String-or-ByteString storage as in the message; starts as an empty string.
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
        public ByteString
        getImageurlBytes() {
            Object ref = imageurl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                imageurl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Rejects null; an empty string is accepted and is then left out of the encoded form.
         */
        public Builder setImageurl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            imageurl_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores the default instance's value, an empty string.
         */
        public Builder clearImageurl() {

            imageurl_ = getDefaultInstance().getImageurl();
            onChanged();
            return this;
        }
        /**
         * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, matching the check the
         * parser makes with readStringRequireUtf8.
         */
        public Builder setImageurlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            imageurl_ = value;
            onChanged();
            return this;
        }

        private int picwidth_ ;
        public int getPicwidth() {
            return picwidth_;
        }

        /**
         * Any int is accepted; 0 is the unset value and is not written.
         */
        public Builder setPicwidth(int value) {

            picwidth_ = value;
            onChanged();
            return this;
        }

        public Builder clearPicwidth() {

            picwidth_ = 0;
            onChanged();
            return this;
        }

        private int picheight_ ;
        public int getPicheight() {
            return picheight_;
        }

        /**
         * Any int is accepted; 0 is the unset value and is not written.
         */
        public Builder setPicheight(int value) {

            picheight_=value;
            onChanged();
            return this;
        }

        public Builder clearPicheight() {

            picheight_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same storage and conversion rules as imageurl_, for field 6.
         */
        private Object msgid_ = "";
        public String getMsgid() {
            Object ref = msgid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                msgid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        public ByteString
        getMsgidBytes() {
            Object ref = msgid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                msgid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Rejects null; an empty string is treated as unset when writing.
         */
        public Builder setMsgid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            msgid_ = value;
            onChanged();
            return this;
        }

        public Builder clearMsgid() {

            msgid_ = getDefaultInstance().getMsgid();
            onChanged();
            return this;
        }
        /**
         * Stores the bytes as given once they pass the UTF-8 check.
         */
        public Builder setMsgidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            msgid_ = value;
            onChanged();
            return this;
        }

        /**
         * Same storage and conversion rules as imageurl_, for field 7.
         */
        private Object pngUrl_ = "";
        public String getPngUrl() {
            Object ref = pngUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                pngUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        public ByteString
        getPngUrlBytes() {
            Object ref = pngUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                pngUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Rejects null; an empty string is treated as unset when writing.
         */
        public Builder setPngUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            pngUrl_ = value;
            onChanged();
            return this;
        }

        public Builder clearPngUrl() {

            pngUrl_ = getDefaultInstance().getPngUrl();
            onChanged();
            return this;
        }
        /**
         * Stores the bytes as given once they pass the UTF-8 check.
         */
        public Builder setPngUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            pngUrl_ = value;
            onChanged();
            return this;
        }

        private int emogiId_ ;
        public int getEmogiId() {
            return emogiId_;
        }

        /**
         * Any int is accepted; 0 is the unset value and is not written.
         */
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

        private long balance_ ;
        public long getBalance() {
            return balance_;
        }

        /**
         * Any long is accepted; 0 is the unset value and is not written.
         */
        public Builder setBalance(long value) {

            balance_ = value;
            onChanged();
            return this;
        }

        public Builder clearBalance() {

            balance_ = 0;
            onChanged();
            return this;
        }

        private long type_ ;
        public long getType() {
            return type_;
        }

        /**
         * Any long is accepted; 0 is the unset value and is not written.
         */
        public Builder setType(long value) {

            type_ = value;
            onChanged();
            return this;
        }

        public Builder clearType() {

            type_ = 0;
            onChanged();
            return this;
        }

        /**
         * Replaces the unknown fields wholesale, whereas mergeUnknownFields below adds to them.
         */
        @Override

        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared all-defaults instance; newBuilder, toBuilder and mergeFrom compare against it by
     * identity.
     */
    private static final Message10042 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Message10042();
    }

    public static Message10042 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new message through the stream constructor, which attaches any partial
     * result to the exception it throws.
     */
    private static final com.google.protobuf.Parser<Message10042>
            PARSER = new com.google.protobuf.AbstractParser<Message10042>() {
        @Override
        public Message10042 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Message10042(input, extensionRegistry);
        }
    };

    /**
     * Same instance getParserForType returns.
     */
    public static com.google.protobuf.Parser<Message10042> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Message10042>
    getParserForType() {
        return PARSER;
    }

    @Override
    public Message10042 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
