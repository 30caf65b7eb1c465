/*
 * Holds one immutable protobuf message with nine fields: five int32 values (code, refresh, num,
 * iseffectsgift, sendtype), one int64 balance, one string msgid and two nested messages, user and
 * gift. Bytes enter through PARSER, which runs the private parsing constructor, and leave through
 * writeTo, whose length is fixed in advance by getSerializedSize. Builder works the other way: it
 * collects values and copies them into a new instance in buildPartial, while toBuilder and
 * mergeFrom load an existing message back into a Builder. The instance caches its serialized size,
 * hash code and initialization result, and keeps msgid as a String or as UTF-8 bytes, converting
 * between them on demand.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 *送礼，发送(抄送）
 * </pre>
 *
 * Protobuf type {@code com.norrira.proto.Message10037}
 */
public final class Message10037 extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.Message10037)
        Message10037OrBuilder {
    /**
     * Fixed at zero; Java serialization compares this value, so changing it makes previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 0L;

    // Use Message10037.newBuilder() to construct.
    private Message10037(GeneratedMessageV3.Builder<?> builder) {
        // The base class takes the builder's unknown-field set here; Builder.buildPartial then
        // copies each declared field into the new instance.
        super(builder);
    }

    private Message10037() {
        // Only msgid needs an explicit start value: the numeric fields default to zero and the two
        // message fields to null, which the getters treat as unset.
        msgid_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a blank message for the library's reflective construction path.
        return new Message10037();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Unknown fields are the tagged values read during parsing that match no case below; they
        // are kept so writeTo can emit them again unchanged.
        return this.unknownFields;
    }

    private Message10037(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Chains to the no-arg constructor first, so msgid is an empty string rather than null
        // before any tag is read.
        this();
        // A null registry is rejected up front even though no case below uses it, so callers must
        // pass at least an empty registry.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects tags not handled below; the finally block turns it into an immutable set.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type; readTag
                // returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 = (1 << 3) | 0, field 1 as a varint. When a scalar appears twice, the
                    // later read overwrites the earlier one, so the last occurrence wins.
                    case 8: {

                        code_ = input.readInt32();
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2, a length-delimited sub-message. If user was already
                    // read, the new value is merged into it instead of replacing it, following
                    // protobuf's rule that repeated occurrences of a message field merge.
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
                    // Tag 26 = (3 << 3) | 2; handled with the same merge-on-repeat logic as user.
                    case 26: {
                        GiftView.Builder subBuilder = null;
                        if (gift_ != null) {
                            subBuilder = gift_.toBuilder();
                        }
                        gift_ = input.readMessage(GiftView.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(gift_);
                            gift_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 32: {

                        refresh_ = input.readInt32();
                        break;
                    }
                    // Tag 40 is field 5, read as a 64-bit varint; every other scalar case reads a
                    // 32-bit varint.
                    case 40: {

                        balance_ = input.readInt64();
                        break;
                    }
                    case 48: {

                        num_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        iseffectsgift_ = input.readInt32();
                        break;
                    }
                    // Tag 66 = (8 << 3) | 2. readStringRequireUtf8 throws on invalid UTF-8, so a
                    // malformed msgid makes the whole parse fail instead of storing broken text.
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        msgid_ = s;
                        break;
                    }
                    case 72: {

                        sendtype_ = input.readInt32();
                        break;
                    }
                    default: {
                        // Unhandled tags are stored in unknownFields. parseUnknownField returns
                        // false on an end-group tag, which also ends this message's loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so callers such as
            // Builder.mergeFrom(CodedInputStream) can keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so this constructor only throws
            // InvalidProtocolBufferException, which again carries the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even the partial message attached to an exception
            // ends up with a built, immutable unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Message and Builder both read this descriptor from the same static field of Room, so
     * reflection and hashCode agree on the type.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Room.internal_static_roomuser_Message10037_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder
        // on first use; later calls get the prepared table.
        return Room.internal_static_roomuser_Message10037_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10037.class, Message10037.Builder.class);
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <pre>
     *status code
     * </pre>
     *
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    public static final int USER_FIELD_NUMBER = 2;
    private UserModel user_;
    /**
     * <code>.roomuser.UserModel user = 2;</code>
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        // Presence of a message field is tracked by null: a message parsed or built without field
        // 2 keeps user_ null, so this returns false.
        return user_ != null;
    }
    /**
     * <code>.roomuser.UserModel user = 2;</code>
     * @return The user.
     */
    @Override
    public UserModel getUser() {
        // Never returns null. An unset user reads as the shared empty UserModel, so use hasUser to
        // tell an absent user from one that is present but empty.
        return user_ == null ? UserModel.getDefaultInstance() : user_;
    }
    /**
     * <code>.roomuser.UserModel user = 2;</code>
     */
    @Override
    public UserModelOrBuilder getUserOrBuilder() {
        // An immutable message serves as its own OrBuilder view, so this returns the same object
        // as getUser.
        return getUser();
    }

    public static final int GIFT_FIELD_NUMBER = 3;
    private GiftView gift_;
    /**
     * <code>.roomuser.GiftView gift = 3;</code>
     * @return Whether the gift field is set.
     */
    @Override
    public boolean hasGift() {
        return gift_ != null;
    }
    /**
     * <code>.roomuser.GiftView gift = 3;</code>
     * @return The gift.
     */
    @Override
    public GiftView getGift() {
        // As with getUser, an absent field 3 reads as the shared empty GiftView, never null.
        return gift_ == null ? GiftView.getDefaultInstance() : gift_;
    }
    /**
     * <code>.roomuser.GiftView gift = 3;</code>
     */
    @Override
    public GiftViewOrBuilder getGiftOrBuilder() {
        return getGift();
    }

    public static final int REFRESH_FIELD_NUMBER = 4;
    private int refresh_;
    /**
     * <pre>
     *是否刷新
     * </pre>
     *
     * <code>int32 refresh = 4;</code>
     *
     * @return The refresh.
     */
    @Override
    public int getRefresh() {
        return refresh_;
    }

    public static final int BALANCE_FIELD_NUMBER = 5;
    private long balance_;
    /**
     * <pre>
     *用户余额
     * </pre>
     *
     * <code>int64 balance = 5;</code>
     *
     * @return The balance.
     */
    @Override
    public long getBalance() {
        return balance_;
    }

    public static final int NUM_FIELD_NUMBER = 6;
    private int num_;
    /**
     * <pre>
     *发送数量
     * </pre>
     *
     * <code>int32 num = 6;</code>
     *
     * @return The num.
     */
    @Override
    public int getNum() {
        return num_;
    }

    public static final int ISEFFECTSGIFT_FIELD_NUMBER = 7;
    private int iseffectsgift_;
    /**
     * <pre>
     *是否触发特效
     * </pre>
     *
     * <code>int32 iseffectsgift = 7;</code>
     *
     * @return The iseffectsgift.
     */
    @Override
    public int getIseffectsgift() {
        return iseffectsgift_;
    }

    public static final int MSGID_FIELD_NUMBER = 8;
    /**
     * Holds either a String or a UTF-8 ByteString, whichever form was last asked for. It is
     * volatile so that a conversion cached by one thread is seen whole by others. Both forms stand
     * for the same text, so swapping them does not change the message's value.
     */
    private volatile Object msgid_;
    /**
     * <pre>
     *礼物对应的消息id
     * </pre>
     *
     * <code>string msgid = 8;</code>
     *
     * @return The msgid.
     */
    @Override
    public String getMsgid() {
        // Reads the field once into a local, so a concurrent conversion cannot change its type
        // between the instanceof check and the cast.
        Object ref = msgid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once and caches the String; later calls take the first branch.
            String s = bs.toStringUtf8();
            msgid_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *礼物对应的消息id
     * </pre>
     *
     * <code>string msgid = 8;</code>
     *
     * @return The bytes for msgid.
     */
    @Override
    public ByteString
    getMsgidBytes() {
        Object ref = msgid_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes, so repeated serialization does not re-encode the
            // text.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            msgid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SENDTYPE_FIELD_NUMBER = 9;
    private int sendtype_;
    /**
     * <pre>
     *发送方式
     * </pre>
     *
     * <code>int32 sendtype = 9;</code>
     *
     * @return The sendtype.
     */
    @Override
    public int getSendtype() {
        return sendtype_;
    }

    /**
     * Tri-state cache: -1 means not yet checked, 0 means known incomplete, 1 means known complete.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field here is required, so the first call finds nothing missing and caches 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A field holding its default (0, empty string, null message) is not written, so a
        // receiver reads 0 and an absent field the same way. Fields go out in field-number order,
        // followed by any unknown fields kept from parsing.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (user_ != null) {
            // writeMessage writes the tag, then a length prefix taken from the sub-message's
            // getSerializedSize, then the body.
            output.writeMessage(2, getUser());
        }
        if (gift_ != null) {
            output.writeMessage(3, getGift());
        }
        if (refresh_ != 0) {
            output.writeInt32(4, refresh_);
        }
        if (balance_ != 0L) {
            output.writeInt64(5, balance_);
        }
        if (num_ != 0) {
            output.writeInt32(6, num_);
        }
        if (iseffectsgift_ != 0) {
            output.writeInt32(7, iseffectsgift_);
        }
        // isStringEmpty accepts both the String and the ByteString form of msgid_, so checking for
        // emptiness forces no conversion.
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            GeneratedMessageV3.writeString(output, 8, msgid_);
        }
        if (sendtype_ != 0) {
            output.writeInt32(9, sendtype_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. After the first computation the size is reused, which holds
        // because the fields do not change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        // Must match writeTo exactly, with the same fields under the same conditions, or the
        // length prefix an enclosing message writes would disagree with the bytes that follow.
        // Example: with only code = 150 set, the size is 1 tag byte plus a 2-byte varint, so 3.
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getUser());
        }
        if (gift_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getGift());
        }
        if (refresh_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, refresh_);
        }
        if (balance_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, balance_);
        }
        if (num_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, num_);
        }
        if (iseffectsgift_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, iseffectsgift_);
        }
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            size += GeneratedMessageV3.computeStringSize(8, msgid_);
        }
        if (sendtype_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, sendtype_);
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
        // A non-Message10037 argument goes to the superclass comparison instead of returning false
        // at once.
        if (!(obj instanceof Message10037)) {
            return super.equals(obj);
        }
        Message10037 other = (Message10037) obj;

        if (getCode()
                != other.getCode()) return false;
        // Presence is compared before content, so an absent user and a user set to the empty
        // UserModel are unequal, even though getUser returns equal values for both.
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        if (hasGift() != other.hasGift()) return false;
        if (hasGift()) {
            if (!getGift()
                    .equals(other.getGift())) return false;
        }
        if (getRefresh()
                != other.getRefresh()) return false;
        if (getBalance()
                != other.getBalance()) return false;
        if (getNum()
                != other.getNum()) return false;
        if (getIseffectsgift()
                != other.getIseffectsgift()) return false;
        // getMsgid converts either side to a String if needed, so a message holding bytes and one
        // holding text are equal when the text matches.
        if (!getMsgid()
                .equals(other.getMsgid())) return false;
        if (getSendtype()
                != other.getSendtype()) return false;
        // Unknown fields count as well: two messages with the same declared fields but different
        // unrecognised data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 also means "not yet computed", so a hash that happens to equal 0 is computed again on
        // every call; the result is the same each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its number and then its value using fixed primes. Message fields add
        // to the hash only when present, matching equals, which also compares presence first.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        if (hasGift()) {
            hash = (37 * hash) + GIFT_FIELD_NUMBER;
            hash = (53 * hash) + getGift().hashCode();
        }
        hash = (37 * hash) + REFRESH_FIELD_NUMBER;
        hash = (53 * hash) + getRefresh();
        hash = (37 * hash) + BALANCE_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit balance into an int by XOR-ing its high and low 32
        // bits.
        hash = (53 * hash) + Internal.hashLong(
                getBalance());
        hash = (37 * hash) + NUM_FIELD_NUMBER;
        hash = (53 * hash) + getNum();
        hash = (37 * hash) + ISEFFECTSGIFT_FIELD_NUMBER;
        hash = (53 * hash) + getIseffectsgift();
        hash = (37 * hash) + MSGID_FIELD_NUMBER;
        hash = (53 * hash) + getMsgid().hashCode();
        hash = (37 * hash) + SENDTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getSendtype();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload goes through PARSER. PARSER runs the parsing constructor and then
     * rejects a result that fails isInitialized, which never happens here because no field is
     * required.
     */
    public static Message10037 parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message10037 parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message10037 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message10037 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message10037 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message10037 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream and CodedInputStream forms use parseWithIOException, so read failures
     * surface as IOException rather than wrapped in InvalidProtocolBufferException.
     */
    public static Message10037 parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Message10037 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; at a clean end of stream it returns null instead of throwing.
     */
    public static Message10037 parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static Message10037 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Message10037 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Message10037 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starting from the default instance takes toBuilder's shortcut below and gives an empty
        // Builder without a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Message10037 prototype) {
        // Copies prototype's non-default fields into a fresh builder;
        // Builder.mergeFrom(Message10037) decides what is copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The identity test skips a pointless merge for the shared empty instance; any other
        // message is merged field by field into the new builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told when this builder is edited, which lets a builder nested inside
        // another builder mark the outer one as changed.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     *送礼，发送(抄送）
     * </pre>
     *
     * Protobuf type {@code com.norrira.proto.Message10037}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10037)
            Message10037OrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Message10037_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10037_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10037.class, Message10037.Builder.class);
        }

        // Construct using Message10037.newBuilder()
        private Builder() {
            // Builder keeps its own copy of every field; a message sees none of these values until
            // build or buildPartial copies them.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
        }
        @Override
        public Builder clear() {
            // super.clear resets the unknown fields. Nested builders are dropped rather than
            // cleared, so a UserModel.Builder or GiftView.Builder obtained earlier is no longer
            // attached after this call.
            super.clear();
            code_ = 0;

            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            if (giftBuilder_ == null) {
                gift_ = null;
            } else {
                gift_ = null;
                giftBuilder_ = null;
            }
            refresh_ = 0;

            balance_ = 0L;

            num_ = 0;

            iseffectsgift_ = 0;

            msgid_ = "";

            sendtype_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10037_descriptor;
        }

        @Override
        public Message10037 getDefaultInstanceForType() {
            return Message10037.getDefaultInstance();
        }

        @Override
        public Message10037 build() {
            // build differs from buildPartial only by the isInitialized check; this Builder's
            // isInitialized returns true, so build does not throw here.
            Message10037 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Message10037 buildPartial() {
            // The constructor takes unknown fields from this builder, and each declared field is
            // copied after it. A nested builder, if one exists, is built now, so the message gets
            // a snapshot that later builder edits do not touch.
            Message10037 result = new Message10037(this);
            result.code_ = code_;
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            if (giftBuilder_ == null) {
                result.gift_ = gift_;
            } else {
                result.gift_ = giftBuilder_.build();
            }
            result.refresh_ = refresh_;
            result.balance_ = balance_;
            result.num_ = num_;
            result.iseffectsgift_ = iseffectsgift_;
            // msgid_ is handed over in whatever form it is held, String or ByteString, so building
            // does no UTF-8 conversion.
            result.msgid_ = msgid_;
            result.sendtype_ = sendtype_;
            // onBuilt marks this builder as clean, so the next edit notifies the parent builder
            // again through onChanged.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // These overrides only narrow the return type to Builder so reflective calls can be
            // chained; the behaviour is the base class's.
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
            // A Message10037 takes the typed path below; any other message goes to the base
            // class's reflective merge, which requires a matching descriptor.
            if (other instanceof Message10037) {
                return mergeFrom((Message10037)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Message10037 other) {
            // Merging the shared empty instance would change nothing, so the method returns at
            // once.
            if (other == Message10037.getDefaultInstance()) return this;
            // Scalars are copied only when non-zero, so a merge can set a value but never reset
            // one to zero. Example: this.num = 5 merged with other.num = 0 stays 5; merged with
            // other.num = 3 it becomes 3.
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            // Message fields are merged rather than replaced: the fields set in other's user
            // overwrite the current ones, and the rest stay as they were.
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (other.hasGift()) {
                mergeGift(other.getGift());
            }
            if (other.getRefresh() != 0) {
                setRefresh(other.getRefresh());
            }
            if (other.getBalance() != 0L) {
                setBalance(other.getBalance());
            }
            if (other.getNum() != 0) {
                setNum(other.getNum());
            }
            if (other.getIseffectsgift() != 0) {
                setIseffectsgift(other.getIseffectsgift());
            }
            if (!other.getMsgid().isEmpty()) {
                // Takes other's stored object as is, String or ByteString, so no conversion
                // happens here.
                msgid_ = other.msgid_;
                onChanged();
            }
            if (other.getSendtype() != 0) {
                setSendtype(other.getSendtype());
            }
            // Unknown fields are merged, not replaced, so unrecognised data from both sides is
            // kept.
            this.mergeUnknownFields(other.unknownFields);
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
            // Parses a whole message first and then merges it, so the incoming fields follow the
            // same rules as mergeFrom(Message10037).
            Message10037 parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the finally block still merges whatever fields were read
                // before the failure, and the cause is then rethrown, unwrapped to its IOException
                // if it came from I/O. A failed call can therefore leave this builder partly
                // updated.
                parsedMessage = (Message10037) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int code_ ;
        /**
         * <pre>
         *status code
         * </pre>
         *
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        @Override
        public int getCode() {
            return code_;
        }
        /**
         * <pre>
         *status code
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {

            code_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *status code
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {

            code_ = 0;
            onChanged();
            return this;
        }

        private UserModel user_;
        /**
         * At most one of user_ and userBuilder_ holds the field: once getUserFieldBuilder creates
         * the nested builder, that builder takes user_'s value and user_ is set to null.
         */
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         * @return Whether the user field is set.
         */
        public boolean hasUser() {
            // Creating the nested builder counts as setting the field, so after getUserBuilder
            // this returns true even if nothing was changed on the returned builder.
            return userBuilder_ != null || user_ != null;
        }
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         * @return The user.
         */
        @Override
        public UserModel getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? UserModel.getDefaultInstance() : user_;
            } else {
                // getMessage builds from the nested builder's current state, so the result
                // reflects edits made through getUserBuilder.
                return userBuilder_.getMessage();
            }
        }
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder setUser(UserModel value) {
            // Without a nested builder, the value is stored directly and null is rejected; with
            // one, the value replaces the nested builder's contents.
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
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder setUser(
                UserModel.Builder builderForValue) {
            if (userBuilder_ == null) {
                // The given builder is built immediately, so later edits to builderForValue do not
                // reach this field.
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder mergeUser(UserModel value) {
            if (userBuilder_ == null) {
                // If a user is already present, the two are combined into a new UserModel and
                // neither input is modified; otherwise value is stored as is.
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
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder clearUser() {
            // When a nested builder exists, it is dropped, so a UserModel.Builder returned earlier
            // is detached and later edits to it are lost.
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
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public UserModel.Builder getUserBuilder() {

            // Calls onChanged and then switches the field to nested-builder mode; from then on
            // getUser and buildPartial read through userBuilder_.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        @Override
        public UserModelOrBuilder getUserOrBuilder() {
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        UserModel.getDefaultInstance() : user_;
            }
        }
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                // The nested builder starts from the current value (the empty default if unset),
                // reports changes to this builder through getParentForChildren, and starts clean
                // if this builder is clean.
                userBuilder_ = new SingleFieldBuilderV3<
                        UserModel, UserModel.Builder, UserModelOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                // The value now lives in the nested builder; leaving user_ set as well would
                // create a second copy that could drift from the first.
                user_ = null;
            }
            return userBuilder_;
        }

        private GiftView gift_;
        private SingleFieldBuilderV3<
                GiftView, GiftView.Builder, GiftViewOrBuilder> giftBuilder_;
        /**
         * <code>.roomuser.GiftView gift = 3;</code>
         * @return Whether the gift field is set.
         */
        public boolean hasGift() {
            // Gift uses the same two-slot scheme as user: after getGiftFieldBuilder runs, the
            // value lives in giftBuilder_ and gift_ stays null.
            return giftBuilder_ != null || gift_ != null;
        }
        /**
         * <code>.roomuser.GiftView gift = 3;</code>
         * @return The gift.
         */
        @Override
        public GiftView getGift() {
            if (giftBuilder_ == null) {
                return gift_ == null ? GiftView.getDefaultInstance() : gift_;
            } else {
                return giftBuilder_.getMessage();
            }
        }
        /**
         * <code>.roomuser.GiftView gift = 3;</code>
         */
        public Builder setGift(GiftView value) {
            // Without a nested builder, null is rejected and the value is stored directly; with
            // one, the value replaces that builder's contents.
            if (giftBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                gift_ = value;
                onChanged();
            } else {
                giftBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.roomuser.GiftView gift = 3;</code>
         */
        public Builder setGift(
                GiftView.Builder builderForValue) {
            if (giftBuilder_ == null) {
                gift_ = builderForValue.build();
                onChanged();
            } else {
                giftBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.roomuser.GiftView gift = 3;</code>
         */
        public Builder mergeGift(GiftView value) {
            if (giftBuilder_ == null) {
                if (gift_ != null) {
                    // Merges into a copy, because built GiftView messages cannot be modified in
                    // place.
                    gift_ =
                            GiftView.newBuilder(gift_).mergeFrom(value).buildPartial();
                } else {
                    gift_ = value;
                }
                onChanged();
            } else {
                giftBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.roomuser.GiftView gift = 3;</code>
         */
        public Builder clearGift() {
            if (giftBuilder_ == null) {
                gift_ = null;
                onChanged();
            } else {
                gift_ = null;
                // Dropping the nested builder detaches any GiftView.Builder returned earlier by
                // getGiftBuilder.
                giftBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.roomuser.GiftView gift = 3;</code>
         */
        public GiftView.Builder getGiftBuilder() {

            onChanged();
            return getGiftFieldBuilder().getBuilder();
        }
        /**
         * <code>.roomuser.GiftView gift = 3;</code>
         */
        @Override
        public GiftViewOrBuilder getGiftOrBuilder() {
            if (giftBuilder_ != null) {
                return giftBuilder_.getMessageOrBuilder();
            } else {
                return gift_ == null ?
                        GiftView.getDefaultInstance() : gift_;
            }
        }
        /**
         * <code>.roomuser.GiftView gift = 3;</code>
         */
        private SingleFieldBuilderV3<
                GiftView, GiftView.Builder, GiftViewOrBuilder>
        getGiftFieldBuilder() {
            if (giftBuilder_ == null) {
                // Seeds the nested builder from getGift before clearing gift_, so a value already
                // set carries over.
                giftBuilder_ = new SingleFieldBuilderV3<
                        GiftView, GiftView.Builder, GiftViewOrBuilder>(
                        getGift(),
                        getParentForChildren(),
                        isClean());
                gift_ = null;
            }
            return giftBuilder_;
        }

        private int refresh_ ;
        /**
         * <pre>
         *是否刷新
         * </pre>
         *
         * <code>int32 refresh = 4;</code>
         *
         * @return The refresh.
         */
        @Override
        public int getRefresh() {
            return refresh_;
        }
        /**
         * <pre>
         *是否刷新
         * </pre>
         *
         * <code>int32 refresh = 4;</code>
         * @param value The refresh to set.
         * @return This builder for chaining.
         */
        public Builder setRefresh(int value) {

            // Any int is accepted. Only 0 is treated specially: writeTo does not write it, and
            // mergeFrom does not copy it from another message.
            refresh_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *是否刷新
         * </pre>
         *
         * <code>int32 refresh = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearRefresh() {

            refresh_ = 0;
            onChanged();
            return this;
        }

        private long balance_ ;
        /**
         * <pre>
         *用户余额
         * </pre>
         *
         * <code>int64 balance = 5;</code>
         *
         * @return The balance.
         */
        @Override
        public long getBalance() {
            return balance_;
        }
        /**
         * <pre>
         *用户余额
         * </pre>
         *
         * <code>int64 balance = 5;</code>
         * @param value The balance to set.
         * @return This builder for chaining.
         */
        public Builder setBalance(long value) {

            // Accepts the full long range; 0 is the only value mergeFrom will not copy from
            // another message.
            balance_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *用户余额
         * </pre>
         *
         * <code>int64 balance = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearBalance() {

            balance_ = 0L;
            onChanged();
            return this;
        }

        private int num_ ;
        /**
         * <pre>
         *发送数量
         * </pre>
         *
         * <code>int32 num = 6;</code>
         *
         * @return The num.
         */
        @Override
        public int getNum() {
            return num_;
        }
        /**
         * <pre>
         *发送数量
         * </pre>
         *
         * <code>int32 num = 6;</code>
         * @param value The num to set.
         * @return This builder for chaining.
         */
        public Builder setNum(int value) {

            num_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *发送数量
         * </pre>
         *
         * <code>int32 num = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearNum() {

            num_ = 0;
            onChanged();
            return this;
        }

        private int iseffectsgift_ ;
        /**
         * <pre>
         *是否触发特效
         * </pre>
         *
         * <code>int32 iseffectsgift = 7;</code>
         *
         * @return The iseffectsgift.
         */
        @Override
        public int getIseffectsgift() {
            return iseffectsgift_;
        }
        /**
         * <pre>
         *是否触发特效
         * </pre>
         *
         * <code>int32 iseffectsgift = 7;</code>
         * @param value The iseffectsgift to set.
         * @return This builder for chaining.
         */
        public Builder setIseffectsgift(int value) {

            iseffectsgift_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *是否触发特效
         * </pre>
         *
         * <code>int32 iseffectsgift = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearIseffectsgift() {

            iseffectsgift_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty string, which writeTo omits; like the message's field, it may hold a
         * String or a ByteString.
         */
        private Object msgid_ = "";
        /**
         * <pre>
         *礼物对应的消息id
         * </pre>
         *
         * <code>string msgid = 8;</code>
         *
         * @return The msgid.
         */
        public String getMsgid() {
            // Converts and caches in place. This field is not volatile, so one Builder should be
            // used from one thread at a time.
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
        /**
         * <pre>
         *礼物对应的消息id
         * </pre>
         *
         * <code>string msgid = 8;</code>
         *
         * @return The bytes for msgid.
         */
        public ByteString
        getMsgidBytes() {
            Object ref = msgid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                msgid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *礼物对应的消息id
         * </pre>
         *
         * <code>string msgid = 8;</code>
         * @param value The msgid to set.
         * @return This builder for chaining.
         */
        public Builder setMsgid(
                String value) {
            // null is rejected. An empty string is allowed and works as unset, since writeTo omits
            // empty text.
            if (value == null) {
                throw new NullPointerException();
            }

            msgid_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *礼物对应的消息id
         * </pre>
         *
         * <code>string msgid = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsgid() {

            // The default instance's msgid is the empty string set by its constructor, so this
            // resets the field to empty.
            msgid_ = getDefaultInstance().getMsgid();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *礼物对应的消息id
         * </pre>
         *
         * <code>string msgid = 8;</code>
         * @param value The bytes for msgid to set.
         * @return This builder for chaining.
         */
        public Builder setMsgidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, the same
            // rule the parser enforces with readStringRequireUtf8.
            checkByteStringIsUtf8(value);

            msgid_ = value;
            onChanged();
            return this;
        }

        private int sendtype_ ;
        /**
         * <pre>
         *发送方式
         * </pre>
         *
         * <code>int32 sendtype = 9;</code>
         *
         * @return The sendtype.
         */
        @Override
        public int getSendtype() {
            return sendtype_;
        }
        /**
         * <pre>
         *发送方式
         * </pre>
         *
         * <code>int32 sendtype = 9;</code>
         * @param value The sendtype to set.
         * @return This builder for chaining.
         */
        public Builder setSendtype(int value) {

            // Stored as given; writeTo and mergeFrom treat 0 as unset.
            sendtype_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *发送方式
         * </pre>
         *
         * <code>int32 sendtype = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearSendtype() {

            sendtype_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Both overrides only narrow the return type to Builder; the unknown-field handling is
            // the base class's.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message10037)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.Message10037)
    private static final Message10037 DEFAULT_INSTANCE;
    static {
        // Created once, at class load, through the no-arg constructor, so every field holds its
        // default. newBuilder, toBuilder and mergeFrom's early return all start from or compare
        // against this shared object.
        DEFAULT_INSTANCE = new Message10037();
    }

    public static Message10037 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Message10037>
            PARSER = new AbstractParser<Message10037>() {
        @Override
        public Message10037 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // parsePartialFrom itself skips the isInitialized check; AbstractParser's parseFrom
            // methods call it and then check, throwing if the result is incomplete.
            return new Message10037(input, extensionRegistry);
        }
    };

    public static Parser<Message10037> parser() {
        // One parser instance serves every call; it keeps no per-call state, since each parse
        // creates a new message.
        return PARSER;
    }

    @Override
    public Parser<Message10037> getParserForType() {
        return PARSER;
    }

    @Override
    public Message10037 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
