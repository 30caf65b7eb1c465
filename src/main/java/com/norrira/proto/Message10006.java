/*
 * Defines an immutable message with seven fields: four int32 values (code, user, picwidth,
 * picheight, checked minus user), two strings (imageurl, msgid) and a nested UserModel (user).
 * Bytes enter through PARSER, whose stream constructor reads tag after tag until the input ends,
 * keeping unrecognised tags as unknown fields. Output leaves out every field still at its default
 * (zero, empty string, absent user), and getSerializedSize counts bytes under the same conditions
 * that writeTo uses to write them. The nested Builder gathers values and buildPartial copies them
 * into a new message. Strings on both sides are held as either String or UTF-8 ByteString and
 * converted lazily on read, with the converted form cached; size and hash are memoized.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.Message10006}
 */
@SuppressWarnings("all")
public final class Message10006 extends
        GeneratedMessageV3 implements
        Message10006OrBuilder {

    /**
     * Returns the one shared instance made in the static block, with zero ints, empty strings and
     * no user; toBuilder and Builder.mergeFrom compare against it by identity.
     */
    public static Message10006 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Field numbers form the wire tag as number << 3 | wire type, and hashCode also mixes them in;
     * writeTo emits fields in number order 1 to 7, not in the order declared here.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int CHECKED_FIELD_NUMBER = 7;
    public static final int IMAGEURL_FIELD_NUMBER = 3;

    public static final int MSGID_FIELD_NUMBER = 6;
    public static final int PICHEIGHT_FIELD_NUMBER = 5;
    public static final int PICWIDTH_FIELD_NUMBER = 4;
    public static final int USER_FIELD_NUMBER = 2;

    /**
     * Starts from an empty Builder and copies each non-default field of prototype into it, so a
     * prototype equal to the default leaves the builder empty.
     */
    public static final Builder newBuilder(Message10006 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix before the message bytes, so one stream can carry several
     * messages back to back.
     */
    public static Message10006 parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10006 parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10006 parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10006 parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10006 parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10006 parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10006 parseFrom(CodedInputStream input)
            throws IOException {
        // parseWithIOException lets I/O failures from the stream surface as IOException rather
        // than as a wrapped parse exception.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Message10006 parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10006 parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10006 parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10006 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10006 parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<Message10006> parser() {
        return PARSER;
    }

    private static final long serialVersionUID = 0L;

    private static final Message10006 DEFAULT_INSTANCE;

    /**
     * parsePartialFrom builds through the stream constructor and does no initialization check of
     * its own; any check the public parse paths add always passes, since isInitialized returns
     * true.
     */
    private static final Parser<Message10006> PARSER = new AbstractParser<Message10006>() {
        @Override
        public Message10006 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Message10006(input, extensionRegistry);
        }
    };

    /**
     * The descriptor is held in a static field of Room; hashCode mixes it in, so equal field
     * values in different message types do not hash the same.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Room.internal_static_roomuser_Message10006_descriptor;
    }

    static {
        // Built with the no-argument constructor, so the strings are "" and the user is null.
        DEFAULT_INSTANCE = new Message10006();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    private int checked_;
    private int code_;
    /**
     * Holds either a String or a UTF-8 ByteString; each getter converts to the form it returns and
     * stores that form back. Because the field is volatile, a conversion stored by one reading
     * thread is visible to others.
     */
    private volatile Object imageurl_;
    private volatile Object msgid_;
    private int picheight_;
    private int picwidth_;
    /**
     * Null means the field is absent; hasUser tests this, and getUser substitutes the default
     * UserModel.
     */
    private UserModel user_;

    /**
     * Used by Builder.buildPartial, which sets every field on the result right after this call;
     * the superclass constructor takes the unknown fields from the builder.
     */
    private Message10006(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Strings start as "" rather than null, so getters, isStringEmpty and equals never meet null
     * here.
     */
    private Message10006() {
        imageurl_ = "";
        msgid_ = "";
    }

    /**
     * Any exception leaves a partly filled message attached to the thrown exception, so a caller
     * can keep the fields read before the failure.
     */
    private Message10006(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 is returned when the input has no more bytes, which ends the message.
                    case 0:
                        done = true;
                        break;
                    // 8 is field 1 with varint wire type (1 << 3 | 0); if the field appears twice,
                    // the later value replaces the earlier one.
                    case 8: {

                        code_ = input.readInt32();
                        break;
                    }
                    // 18 is field 2, length-delimited (2 << 3 | 2). A second occurrence of user is
                    // merged into the first through a builder instead of replacing it, so
                    // subfields set only in the first copy survive.
                    case 18: {
                        UserModel.Builder subBuilder = null;
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(UserModel.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        // Throws InvalidProtocolBufferException when the bytes are not valid
                        // UTF-8, so imageurl_ always holds a String after parsing.
                        String s = input.readStringRequireUtf8();

                        imageurl_ = s;
                        break;
                    }
                    // 32 is field 4 (4 << 3 | 0) and 40 below is field 5; negative int32 values
                    // arrive as 10-byte varints and are read back unchanged.
                    case 32: {

                        picwidth_ = input.readInt32();
                        break;
                    }
                    case 40: {

                        picheight_ = input.readInt32();
                        break;
                    }
                    // 50 is field 6, length-delimited (6 << 3 | 2); the same UTF-8 check as for
                    // imageurl applies.
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        msgid_ = s;
                        break;
                    }
                    // 56 is field 7 (7 << 3 | 0).
                    case 56: {

                        checked_ = input.readInt32();
                        break;
                    }
                    // Takes every other tag, including a known field number sent with an
                    // unexpected wire type, and stores it in unknownFields; a false return, as for
                    // an end-group tag, stops the loop.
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
            // The partly parsed message travels with the exception; Builder.mergeFrom reads it
            // back out with getUnfinishedMessage.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that callers see only
            // InvalidProtocolBufferException, still carrying the unfinished message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the unfinished message handed out above
            // also has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns an empty Builder, because toBuilder on the default instance skips merging.
     */
    public static Message10006.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Compares fields one by one. The user is compared only when both messages have one, so an
     * absent user differs from an explicitly set empty one. Strings are compared through the
     * getters, so a String and a ByteString with equal content compare equal. Objects of other
     * types are handed to the superclass.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message10006)) {
            return super.equals(obj);
        }
        Message10006 other = (Message10006) obj;

        if (getCode()
                != other.getCode()) {
            return false;
        }
        if (hasUser() != other.hasUser()) {
            return false;
        }
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) {
                return false;
            }
        }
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
        if (!getMsgid()
                .equals(other.getMsgid())) {
            return false;
        }
        if (getChecked()
                != other.getChecked()) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int getChecked() {
        return checked_;
    }

    @Override
    public int getCode() {
        return code_;
    }

    /**
     * A ByteString is decoded once and the String is cached in its place; a ByteString form only
     * arises from the Builder's bytes setters or from getImageurlBytes.
     */
    @Override
    public String getImageurl() {
        Object ref = imageurl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            imageurl_ = s;
            return s;
        }
    }

    /**
     * Inverse of getImageurl: caches the ByteString form, so calls that alternate between the two
     * getters convert every time.
     */
    @Override
    public ByteString getImageurlBytes() {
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

    @Override
    public String getMsgid() {
        Object ref = msgid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            msgid_ = s;
            return s;
        }
    }

    @Override
    public ByteString getMsgidBytes() {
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

    @Override
    public Parser<Message10006> getParserForType() {
        return PARSER;
    }

    @Override
    public int getPicheight() {
        return picheight_;
    }

    @Override
    public int getPicwidth() {
        return picwidth_;
    }

    /**
     * memoizedSize is -1 until the first call. With code_ = 5 and picwidth_ = 300 and everything
     * else at default, the size is 2 (one tag byte plus one varint byte) plus 3 (one tag byte plus
     * two varint bytes) = 5, plus unknown fields. A negative int32 such as -1 costs 1 + 10 = 11
     * bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (user_ != null) {
            // computeMessageSize includes the tag and the length prefix ahead of the nested
            // message bytes.
            size += CodedOutputStream
                    .computeMessageSize(2, getUser());
        }
        if (!GeneratedMessageV3.isStringEmpty(imageurl_)) {
            size += GeneratedMessageV3
                    .computeStringSize(3, imageurl_);
        }
        if (picwidth_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, picwidth_);
        }
        if (picheight_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, picheight_);
        }
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            size += GeneratedMessageV3
                    .computeStringSize(6, msgid_);
        }
        if (checked_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, checked_);
        }
        size += unknownFields.getSerializedSize();
        // Caching is sound because no method changes field values after construction; the getters
        // only swap between String and ByteString forms of the same content.
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public UserModel getUser() {
        // Never returns null, so callers must use hasUser to tell absent from empty.
        return user_ == null ? UserModel.getDefaultInstance() : user_;
    }

    @Override
    public UserModelOrBuilder getUserOrBuilder() {
        return getUser();
    }

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * memoizedHashCode 0 means not yet computed, so a hash that happens to come out as 0 is
     * recomputed on each call. The mixing follows equals: the user is mixed in only when present
     * and the strings through their String form, so equal messages get equal hashes.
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
        hash = (37 * hash) + CHECKED_FIELD_NUMBER;
        hash = (53 * hash) + getChecked();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflection accessors to this class and its
        // Builder the first time they are used.
        return Room.internal_static_roomuser_Message10006_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10006.class, Message10006.Builder.class);
    }

    /**
     * No field is checked here, so the first call caches 1 and every call returns true.
     */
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

    @Override
    public Message10006.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Message10006.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder tied to a parent reports its changes to that parent, for use when this message
        // is edited as a nested field.
        Message10006.Builder builder = new Message10006.Builder(parent);
        return builder;
    }

    @Override
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Returns a fresh message with every field at its default.
        return new Message10006();
    }

    @Override
    public Message10006 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Message10006.Builder toBuilder() {
        // The default instance has nothing to copy, so a plain new Builder is returned without a
        // merge.
        return this == DEFAULT_INSTANCE
                ? new Message10006.Builder() : new Message10006.Builder().mergeFrom(this);
    }

    /**
     * Skips defaults under the same tests as getSerializedSize, so the byte count and the bytes
     * written always agree. For example, code_ = 1 with everything else at default writes just 08
     * 01. Unknown fields are written last.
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
        if (!GeneratedMessageV3.isStringEmpty(imageurl_)) {
            GeneratedMessageV3.writeString(output, 3, imageurl_);
        }
        if (picwidth_ != 0) {
            output.writeInt32(4, picwidth_);
        }
        if (picheight_ != 0) {
            output.writeInt32(5, picheight_);
        }
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            GeneratedMessageV3.writeString(output, 6, msgid_);
        }
        if (checked_ != 0) {
            output.writeInt32(7, checked_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart of the message. The user value lives in exactly one place: user_ until
     * getUserFieldBuilder runs, then userBuilder_, with user_ cleared.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Message10006.Builder> implements
            Message10006OrBuilder {

        private int checked_;
        private int code_;
        /**
         * Each of these holds either a String or a ByteString, like the message fields, and
         * buildPartial passes it on as it stands.
         */
        private Object imageurl_ = "";
        private Object msgid_ = "";
        private int picheight_;
        private int picwidth_;
        /**
         * Made lazily by getUserFieldBuilder; while it is non-null it alone holds the user value.
         */
        private SingleFieldBuilderV3<
                UserModel,
                UserModel.Builder,
                UserModelOrBuilder> userBuilder_;
        private UserModel user_;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Message10006_descriptor;
        }

        private SingleFieldBuilderV3<
                UserModel,
                UserModel.Builder,
                UserModelOrBuilder> getUserFieldBuilder() {
            // Seeds the field builder with the current user, or the default instance when unset,
            // and then clears user_ so that only one place holds the value.
            if (userBuilder_ == null) {
                userBuilder_ = new SingleFieldBuilderV3<
                        UserModel,
                        UserModel.Builder,
                        UserModelOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Message10006.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * isInitialized on the message always returns true, so build never throws here and gives
         * the same result as buildPartial.
         */
        @Override
        public Message10006 build() {
            Message10006 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the builder's current values; strings keep whatever form they hold. The user
         * comes from the field builder when one exists, so edits made through getUserBuilder are
         * included.
         */
        @Override
        public Message10006 buildPartial() {
            Message10006 result = new Message10006(this);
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
            result.checked_ = checked_;
            onBuilt();
            return result;
        }

        /**
         * Also drops userBuilder_, so a UserModel.Builder obtained earlier from getUserBuilder no
         * longer affects this builder.
         */
        @Override
        public Message10006.Builder clear() {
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

            checked_ = 0;

            return this;
        }

        public Message10006.Builder clearChecked() {

            checked_ = 0;
            onChanged();
            return this;
        }

        public Message10006.Builder clearCode() {

            code_ = 0;
            onChanged();
            return this;
        }

        @Override
        public Message10006.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Message10006.Builder clearImageurl() {

            // The default instance's imageurl is "", so this is the same as setting the empty
            // string.
            imageurl_ = getDefaultInstance().getImageurl();
            onChanged();
            return this;
        }

        @Override
        public Message10006.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Message10006.Builder clearMsgid() {

            msgid_ = getDefaultInstance().getMsgid();
            onChanged();
            return this;
        }

        public Message10006.Builder clearPicheight() {

            picheight_ = 0;
            onChanged();
            return this;
        }

        public Message10006.Builder clearPicwidth() {

            picwidth_ = 0;
            onChanged();
            return this;
        }

        /**
         * Afterwards hasUser is false, and any nested builder handed out before is detached.
         */
        public Message10006.Builder clearUser() {
            if (userBuilder_ == null) {
                user_ = null;
                onChanged();
            } else {
                user_ = null;
                userBuilder_ = null;
            }

            return this;
        }

        @Override
        public Message10006.Builder clone() {
            return super.clone();
        }

        @Override
        public int getChecked() {
            return checked_;
        }

        @Override
        public int getCode() {
            return code_;
        }

        @Override
        public Message10006 getDefaultInstanceForType() {
            return Message10006.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10006_descriptor;
        }

        /**
         * Same lazy String conversion and caching as the message getter.
         */
        @Override
        public String getImageurl() {
            Object ref = imageurl_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                imageurl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getImageurlBytes() {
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

        @Override
        public String getMsgid() {
            Object ref = msgid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                msgid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getMsgidBytes() {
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

        @Override
        public int getPicheight() {
            return picheight_;
        }

        @Override
        public int getPicwidth() {
            return picwidth_;
        }

        @Override
        public UserModel getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? UserModel.getDefaultInstance() : user_;
            } else {
                // With a field builder present, getMessage returns the current state of the nested
                // value.
                return userBuilder_.getMessage();
            }
        }

        /**
         * Creates the field builder if needed. From then on hasUser is true even if nothing was
         * ever set, and edits to the returned builder appear in the next build.
         */
        public UserModel.Builder getUserBuilder() {

            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        @Override
        public UserModelOrBuilder getUserOrBuilder() {
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        UserModel.getDefaultInstance() : user_;
            }
        }

        @Override
        public boolean hasUser() {
            // True once a field builder exists, even if it only holds the default user.
            return userBuilder_ != null || user_ != null;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10006_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10006.class, Message10006.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Follows field-presence merge rules: a non-zero int or non-empty string in other
         * overwrites the value here, and zero or "" leaves it alone. For example, with code 3
         * here, other.code 0 keeps 3 and other.code 7 gives 7. The user is merged recursively and
         * unknown fields are appended.
         */
        public Message10006.Builder mergeFrom(Message10006 other) {
            if (other == Message10006.getDefaultInstance()) {
                return this;
            }
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (!other.getImageurl().isEmpty()) {
                // Copies the raw field so that whichever String or ByteString form other holds is
                // kept, with no conversion.
                imageurl_ = other.imageurl_;
                onChanged();
            }
            if (other.getPicwidth() != 0) {
                setPicwidth(other.getPicwidth());
            }
            if (other.getPicheight() != 0) {
                setPicheight(other.getPicheight());
            }
            if (!other.getMsgid().isEmpty()) {
                msgid_ = other.msgid_;
                onChanged();
            }
            if (other.getChecked() != 0) {
                setChecked(other.getChecked());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * With an existing user, the fields of value are merged into a copy of it, so subfields
         * set only here survive; with no user, value is taken as is.
         */
        public Message10006.Builder mergeUser(UserModel value) {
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
         * When parsing fails partway, the finally block still merges the unfinished message before
         * the exception propagates, so the builder keeps every field read before the error.
         * unwrapIOException rethrows the underlying IOException when I/O caused the failure.
         */
        @Override
        public Message10006.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Message10006 parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Message10006) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public Message10006.Builder mergeFrom(
                com.google.protobuf.Message other) {
            // Any other message type goes to the superclass's descriptor-based merge.
            if (other instanceof Message10006) {
                return mergeFrom((Message10006) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public final Message10006.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Message10006.Builder setChecked(int value) {

            checked_ = value;
            onChanged();
            return this;
        }

        public Message10006.Builder setCode(int value) {

            code_ = value;
            onChanged();
            return this;
        }

        @Override
        public Message10006.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public Message10006.Builder setImageurl(
                String value) {
            // An empty string is accepted but is treated as unset and is not written on the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            imageurl_ = value;
            onChanged();
            return this;
        }

        public Message10006.Builder setImageurlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with an IllegalArgumentException, so the
            // string getters can always decode the stored value.
            checkByteStringIsUtf8(value);

            imageurl_ = value;
            onChanged();
            return this;
        }

        public Message10006.Builder setMsgid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            msgid_ = value;
            onChanged();
            return this;
        }

        public Message10006.Builder setMsgidBytes(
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
         * Any int is accepted, negatives included; 0 is the same as unset and is not serialized.
         */
        public Message10006.Builder setPicheight(int value) {

            picheight_ = value;
            onChanged();
            return this;
        }

        public Message10006.Builder setPicwidth(int value) {

            picwidth_ = value;
            onChanged();
            return this;
        }

        @Override
        public Message10006.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Message10006.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public Message10006.Builder setUser(
                UserModel value) {
            if (userBuilder_ == null) {
                // Null is rejected here only while no field builder exists; otherwise the value
                // goes to setMessage.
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

        public Message10006.Builder setUser(
                UserModel.Builder builderForValue) {
            if (userBuilder_ == null) {
                // The value is built at once, so later changes to builderForValue do not reach
                // this builder.
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
    }

}
