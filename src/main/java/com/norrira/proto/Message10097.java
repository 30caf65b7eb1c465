/*
 * Defines an immutable protocol-buffers message of thirteen fields: six int32 and one int64
 * scalar, three nested messages, a UTF-8 string, a repeated message list and a repeated int64
 * list. It also defines a mutable Builder and a single shared PARSER. Bytes come in through the
 * static parseFrom overloads, which all delegate to PARSER. PARSER runs the private stream
 * constructor, which decodes tags in a loop and freezes both lists when it finishes. Output goes
 * through writeTo, which first calls getSerializedSize to memoize the packed length of
 * receiveUsers. Builders start from DEFAULT_INSTANCE, are edited through setters that call
 * onChanged, and produce messages with buildPartial, which hands over its lists only after making
 * them immutable.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.Message10097}
 */
public final class Message10097 extends
        com.google.protobuf.GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.Message10097)
        Message10097OrBuilder {
    /**
     * Kept constant so that Java serialization does not derive an identifier from the shape of the
     * class.
     */
    private static final long serialVersionUID = 0L;

    // Use Message10097.newBuilder() to construct.
    private Message10097(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Reached only from Builder.buildPartial, which copies every field into the new instance
        // right after this call. The superclass constructor receives the builder itself.
        super(builder);
    }

    /**
     * Fills in the three defaults that must not be null. getMsgid casts msgid_ directly, and the
     * list getters call size and get without null checks. Scalars stay at Java's zero and message
     * fields at null, which the accessors read as unset.
     */
    private Message10097() {
        msgid_ = "";
        customGiftDetail_ = java.util.Collections.emptyList();
        receiveUsers_ = emptyLongList();
    }

    /**
     * Lets the protobuf runtime create an empty instance. The UnusedPrivateParameter argument only
     * selects this overload and is ignored.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new Message10097();
    }

    /**
     * Holds fields whose tags the parse loop did not recognise. They are kept so that writeTo,
     * equals and hashCode still include them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Decodes one message from the stream and is reached through PARSER.parsePartialFrom. Each tag
     * is (field number << 3) | wire type, so field 2 sent length-delimited (type 2) gives 18, and
     * field 13 sent as a varint (type 0) gives 104. When a field appears more than once, protobuf
     * rules apply: scalars and the string keep the last value, nested messages merge, and lists
     * append. Parsing stops at tag 0 or at an end-group tag.
     */
    private Message10097(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first, so msgid_ and both lists hold their empty defaults
        // before any tag is read. Fields that never appear in the input keep those values.
        this();
        // A null registry is rejected at once, before any nested readMessage call could receive
        // it.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Local ownership bits. 0x1 marks that customGiftDetail_ has been replaced by a fresh
        // ArrayList, and 0x2 marks that receiveUsers_ has been replaced by a new LongList. Without
        // them the first element would be added to the shared immutable empty defaults.
        int mutable_bitField0_ = 0;
        // Collects unrecognised fields. It is built into this.unknownFields in the finally block,
        // even when parsing fails part way.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1 as a varint: 1 << 3 | 0 = 8. A repeated tag overwrites the earlier
                    // value.
                    case 8: {

                        code_ = input.readInt32();
                        break;
                    }
                    // Field 2, length-delimited: 2 << 3 | 2 = 18. If user_ was already set by an
                    // earlier occurrence of this tag, the new value is merged into the old one
                    // through a builder instead of replacing it, so the set fields of both
                    // survive.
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
                    // Field 3 (3 << 3 | 2 = 26), merged on repeat in the same way as user_.
                    case 26: {
                        DiamondView.Builder subBuilder = null;
                        if (diamondview_ != null) {
                            subBuilder = diamondview_.toBuilder();
                        }
                        diamondview_ = input.readMessage(DiamondView.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(diamondview_);
                            diamondview_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 4 (4 << 3 | 2 = 34), merged on repeat in the same way as user_.
                    case 34: {
                        RoomView.Builder subBuilder = null;
                        if (room_ != null) {
                            subBuilder = room_.toBuilder();
                        }
                        room_ = input.readMessage(RoomView.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(room_);
                            room_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Fields 5 to 10 are varints, so their tags 40, 48, 56, 64, 72 and 80 are each
                    // the field number times 8. A repeated tag simply overwrites the earlier
                    // value.
                    case 40: {

                        horntype_ = input.readInt32();
                        break;
                    }
                    case 48: {

                        effect_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        refresh_ = input.readInt32();
                        break;
                    }
                    case 64: {

                        // balance_ is the only 64-bit scalar, so it uses readInt64. A negative
                        // value occupies ten bytes on the wire.
                        balance_ = input.readInt64();
                        break;
                    }
                    case 72: {

                        num_ = input.readInt32();
                        break;
                    }
                    case 80: {

                        iseffectsgift_ = input.readInt32();
                        break;
                    }
                    // Field 11 (11 << 3 | 2 = 90). readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on malformed UTF-8, so after parsing msgid_
                    // holds a String.
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        msgid_ = s;
                        break;
                    }
                    // Field 12 (12 << 3 | 2 = 98). Each occurrence carries one CustomGiftInfo,
                    // appended in wire order. The ArrayList is created on the first element, so a
                    // message without this field keeps the shared empty list.
                    case 98: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            customGiftDetail_ = new java.util.ArrayList<CustomGiftInfo>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        customGiftDetail_.add(
                                input.readMessage(CustomGiftInfo.parser(), extensionRegistry));
                        break;
                    }
                    // Field 13 sent unpacked, as one varint per tag (13 << 3 | 0 = 104). Each
                    // value is appended.
                    case 104: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            receiveUsers_ = newLongList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        receiveUsers_.addLong(input.readInt64());
                        break;
                    }
                    // Field 13 sent packed (13 << 3 | 2 = 106): a byte length followed by
                    // back-to-back varints. pushLimit confines reads to that length, so the inner
                    // loop stops at its end. For example, a length of 3 holding the one-byte
                    // values 1, 2 and 3 appends three longs. A new list is created only when the
                    // length is non-zero, and popLimit restores the outer limit. Packed and
                    // unpacked records may be mixed and all append to one list.
                    case 106: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if (!((mutable_bitField0_ & 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
                            receiveUsers_ = newLongList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            receiveUsers_.addLong(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Any other tag is stored in unknownFields. parseUnknownField returns false
                    // only for an end-group tag, which ends this message.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so every failure leaves this constructor as
            // InvalidProtocolBufferException with the partial message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. Lists replaced during parsing are frozen so
            // nobody can modify the message through its list getters. Lists that were never
            // replaced are already the immutable defaults.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                customGiftDetail_ = java.util.Collections.unmodifiableList(customGiftDetail_);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                receiveUsers_.makeImmutable();
            }
            // Built here as well, so a partial message carried by an exception still has its
            // unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor kept in Room. Reflection-based APIs use it, and hashCode mixes it in.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Room.internal_static_roomuser_Message10097_descriptor;
    }

    /**
     * Binds the descriptor's fields to this class and its Builder for reflective get and set. The
     * ensure call initialises the table if needed and returns it.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Room.internal_static_roomuser_Message10097_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10097.class, Message10097.Builder.class);
    }

    /**
     * Wire field numbers are also mixed into hashCode, one before each field value.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Proto3 scalar with no presence flag: zero is both the default and the value that is never
     * written.
     */
    private int code_;

    /**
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
     *
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        // Presence is tracked by null alone. The field counts as set whenever user_ is non-null,
        // even if it holds an all-default UserModel.
        return user_ != null;
    }

    /**
     * <code>.roomuser.UserModel user = 2;</code>
     *
     * @return The user.
     */
    @Override
    public UserModel getUser() {
        // Never returns null. An unset field reads as UserModel's default instance, so callers
        // must use hasUser to tell unset from empty.
        return user_ == null ? UserModel.getDefaultInstance() : user_;
    }

    /**
     * <code>.roomuser.UserModel user = 2;</code>
     */
    @Override
    public UserModelOrBuilder getUserOrBuilder() {
        // An immutable message has no nested builder, so this returns the message itself.
        return getUser();
    }

    public static final int DIAMONDVIEW_FIELD_NUMBER = 3;
    private DiamondView diamondview_;

    /**
     * <code>.roomuser.DiamondView diamondview = 3;</code>
     *
     * @return Whether the diamondview field is set.
     */
    @Override
    public boolean hasDiamondview() {
        // Same null-means-unset rule as user.
        return diamondview_ != null;
    }

    /**
     * <code>.roomuser.DiamondView diamondview = 3;</code>
     *
     * @return The diamondview.
     */
    @Override
    public DiamondView getDiamondview() {
        // Falls back to the default instance, as getUser does.
        return diamondview_ == null ? DiamondView.getDefaultInstance() : diamondview_;
    }

    /**
     * <code>.roomuser.DiamondView diamondview = 3;</code>
     */
    @Override
    public DiamondViewOrBuilder getDiamondviewOrBuilder() {
        return getDiamondview();
    }

    public static final int ROOM_FIELD_NUMBER = 4;
    private RoomView room_;

    /**
     * <code>.roomuser.RoomView room = 4;</code>
     *
     * @return Whether the room field is set.
     */
    @Override
    public boolean hasRoom() {
        // Same null-means-unset rule as user.
        return room_ != null;
    }

    /**
     * <code>.roomuser.RoomView room = 4;</code>
     *
     * @return The room.
     */
    @Override
    public RoomView getRoom() {
        // Falls back to the default instance, as getUser does.
        return room_ == null ? RoomView.getDefaultInstance() : room_;
    }

    /**
     * <code>.roomuser.RoomView room = 4;</code>
     */
    @Override
    public RoomViewOrBuilder getRoomOrBuilder() {
        return getRoom();
    }

    public static final int HORNTYPE_FIELD_NUMBER = 5;
    private int horntype_;

    /**
     * <code>int32 horntype = 5;</code>
     *
     * @return The horntype.
     */
    @Override
    public int getHorntype() {
        return horntype_;
    }

    public static final int EFFECT_FIELD_NUMBER = 6;
    private int effect_;

    /**
     * <code>int32 effect = 6;</code>
     *
     * @return The effect.
     */
    @Override
    public int getEffect() {
        return effect_;
    }

    public static final int REFRESH_FIELD_NUMBER = 7;
    private int refresh_;

    /**
     * <code>int32 refresh = 7;</code>
     *
     * @return The refresh.
     */
    @Override
    public int getRefresh() {
        return refresh_;
    }

    public static final int BALANCE_FIELD_NUMBER = 8;
    private long balance_;

    /**
     * <code>int64 balance = 8;</code>
     *
     * @return The balance.
     */
    @Override
    public long getBalance() {
        return balance_;
    }

    public static final int NUM_FIELD_NUMBER = 9;
    private int num_;

    /**
     * <code>int32 num = 9;</code>
     *
     * @return The num.
     */
    @Override
    public int getNum() {
        return num_;
    }

    public static final int ISEFFECTSGIFT_FIELD_NUMBER = 10;
    private int iseffectsgift_;

    /**
     * <code>int32 iseffectsgift = 10;</code>
     *
     * @return The iseffectsgift.
     */
    @Override
    public int getIseffectsgift() {
        return iseffectsgift_;
    }

    public static final int MSGID_FIELD_NUMBER = 11;
    /**
     * Holds either a String or a ByteString with the same text. Parsing stores a String, and
     * getMsgidBytes may swap in the UTF-8 bytes. The field is volatile so a conversion made on one
     * thread is seen whole on another.
     */
    private volatile Object msgid_;

    /**
     * <code>string msgid = 11;</code>
     *
     * @return The msgid.
     */
    @Override
    public String getMsgid() {
        // Converts a ByteString to a String on first call and caches it in msgid_, so later calls
        // return the same String without decoding.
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

    /**
     * <code>string msgid = 11;</code>
     *
     * @return The bytes for msgid.
     */
    @Override
    public ByteString
    getMsgidBytes() {
        // Encodes the String to UTF-8 once and caches the bytes in msgid_. Calling this and
        // getMsgid alternately swaps the cached form each time, but both forms always describe the
        // same text.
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

    public static final int CUSTOMGIFTDETAIL_FIELD_NUMBER = 12;
    /**
     * Either the shared empty list, a list frozen at the end of parsing, or a list handed over by
     * Builder.buildPartial. The getters return it without copying.
     */
    private List<CustomGiftInfo> customGiftDetail_;

    /**
     * <pre>
     * 自定义礼物
     * </pre>
     *
     * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
     */
    @Override
    public List<CustomGiftInfo> getCustomGiftDetailList() {
        // Returned directly, because the stored list already rejects modification.
        return customGiftDetail_;
    }

    /**
     * <pre>
     * 自定义礼物
     * </pre>
     *
     * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
     */
    @Override
    public List<? extends CustomGiftInfoOrBuilder>
    getCustomGiftDetailOrBuilderList() {
        // Same list as getCustomGiftDetailList, typed for read-only OrBuilder access.
        return customGiftDetail_;
    }

    /**
     * <pre>
     * 自定义礼物
     * </pre>
     *
     * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
     */
    @Override
    public int getCustomGiftDetailCount() {
        return customGiftDetail_.size();
    }

    /**
     * <pre>
     * 自定义礼物
     * </pre>
     *
     * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
     */
    @Override
    public CustomGiftInfo getCustomGiftDetail(int index) {
        // Follows List.get, so an index outside 0 to count - 1 throws IndexOutOfBoundsException.
        return customGiftDetail_.get(index);
    }

    /**
     * <pre>
     * 自定义礼物
     * </pre>
     *
     * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
     */
    @Override
    public CustomGiftInfoOrBuilder getCustomGiftDetailOrBuilder(
            int index) {
        return customGiftDetail_.get(index);
    }

    public static final int RECEIVEUSERS_FIELD_NUMBER = 13;
    /**
     * A primitive long list that avoids boxing in storage. It is frozen with makeImmutable at the
     * end of parsing and in buildPartial.
     */
    private Internal.LongList receiveUsers_;

    /**
     * <pre>
     * 收礼人uid
     * </pre>
     *
     * <code>repeated int64 receiveUsers = 13;</code>
     *
     * @return A list containing the receiveUsers.
     */
    @Override
    public List<Long>
    getReceiveUsersList() {
        // LongList is itself a List<Long>, so reading through this view boxes each value.
        // getReceiveUsers(int) reads the primitive directly.
        return receiveUsers_;
    }

    /**
     * <pre>
     * 收礼人uid
     * </pre>
     *
     * <code>repeated int64 receiveUsers = 13;</code>
     *
     * @return The count of receiveUsers.
     */
    @Override
    public int getReceiveUsersCount() {
        return receiveUsers_.size();
    }

    /**
     * <pre>
     * 收礼人uid
     * </pre>
     *
     * <code>repeated int64 receiveUsers = 13;</code>
     *
     * @param index The index of the element to return.
     * @return The receiveUsers at the given index.
     */
    @Override
    public long getReceiveUsers(int index) {
        // Reads a primitive long without boxing. An out-of-range index throws.
        return receiveUsers_.getLong(index);
    }

    /**
     * Byte length of the packed receiveUsers values, without tag or length prefix.
     * getSerializedSize sets it and writeTo reads it. It stays -1 until a size has been computed.
     */
    private int receiveUsersMemoizedSerializedSize = -1;

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Checks no fields. The first call stores 1 and returns true, and later calls return through
     * the cached value.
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

    /**
     * Writes fields in field-number order. It skips zero scalars, an empty msgid, unset messages
     * and empty lists, then appends the unknown fields unchanged.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Must run before anything is written. It fills receiveUsersMemoizedSerializedSize, which
        // the packed length prefix below relies on; without it the prefix for a new message would
        // be -1 rather than the real byte count.
        getSerializedSize();
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (user_ != null) {
            output.writeMessage(2, getUser());
        }
        if (diamondview_ != null) {
            output.writeMessage(3, getDiamondview());
        }
        if (room_ != null) {
            output.writeMessage(4, getRoom());
        }
        if (horntype_ != 0) {
            output.writeInt32(5, horntype_);
        }
        if (effect_ != 0) {
            output.writeInt32(6, effect_);
        }
        if (refresh_ != 0) {
            output.writeInt32(7, refresh_);
        }
        if (balance_ != 0L) {
            output.writeInt64(8, balance_);
        }
        if (num_ != 0) {
            output.writeInt32(9, num_);
        }
        if (iseffectsgift_ != 0) {
            output.writeInt32(10, iseffectsgift_);
        }
        // isStringEmpty checks both the String and ByteString forms of msgid_ without converting
        // between them.
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            GeneratedMessageV3.writeString(output, 11, msgid_);
        }
        // Each element is written as its own field-12 record, so list order is preserved on the
        // wire.
        for (int i = 0; i < customGiftDetail_.size(); i++) {
            output.writeMessage(12, customGiftDetail_.get(i));
        }
        // receiveUsers is always written packed: tag 106 (field 13, length-delimited), then the
        // byte count, then the values with no tag of their own. For the values 1 and 300 the count
        // is 1 + 2 = 3.
        if (getReceiveUsersList().size() > 0) {
            output.writeUInt32NoTag(106);
            output.writeUInt32NoTag(receiveUsersMemoizedSerializedSize);
        }
        // Runs zero times for an empty list, so nothing follows when no tag was written.
        for (int i = 0; i < receiveUsers_.size(); i++) {
            output.writeInt64NoTag(receiveUsers_.getLong(i));
        }
        unknownFields.writeTo(output);
    }

    /**
     * Computes the exact number of bytes writeTo will produce and memoizes it in memoizedSize. The
     * cached value is never cleared, which relies on the fields not changing once the message is
     * built.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each computeXxxSize call counts the tag and the encoded value together. For example,
        // code 5 takes 1 tag byte plus 1 value byte, which is 2.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getUser());
        }
        if (diamondview_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getDiamondview());
        }
        if (room_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getRoom());
        }
        if (horntype_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, horntype_);
        }
        if (effect_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, effect_);
        }
        if (refresh_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, refresh_);
        }
        if (balance_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(8, balance_);
        }
        if (num_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, num_);
        }
        if (iseffectsgift_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, iseffectsgift_);
        }
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            size += GeneratedMessageV3.computeStringSize(11, msgid_);
        }
        for (int i = 0; i < customGiftDetail_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(12, customGiftDetail_.get(i));
        }
        {
            // dataSize counts only the varint bytes of the values. For example, the values 1 and
            // 300 give 1 + 2 = 3.
            int dataSize = 0;
            for (int i = 0; i < receiveUsers_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(receiveUsers_.getLong(i));
            }
            size += dataSize;
            // A non-empty list adds 1 byte for tag 106 and the varint size of dataSize. With
            // dataSize 3 that is 1 + 1, so the whole field costs 5 bytes.
            if (!getReceiveUsersList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // Stored even when the list is empty, as 0, so writeTo always finds a computed length
            // after this method has run.
            receiveUsersMemoizedSerializedSize = dataSize;
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field with the getters' presence rules. Message fields must agree on being
     * set before their contents are compared. Scalars and msgid are compared by value, so an unset
     * field equals a zero one. Unknown fields must match too, and objects of any other type go to
     * the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message10097)) {
            return super.equals(obj);
        }
        Message10097 other = (Message10097) obj;

        if (getCode()
                != other.getCode()) return false;
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        if (hasDiamondview() != other.hasDiamondview()) return false;
        if (hasDiamondview()) {
            if (!getDiamondview()
                    .equals(other.getDiamondview())) return false;
        }
        if (hasRoom() != other.hasRoom()) return false;
        if (hasRoom()) {
            if (!getRoom()
                    .equals(other.getRoom())) return false;
        }
        if (getHorntype()
                != other.getHorntype()) return false;
        if (getEffect()
                != other.getEffect()) return false;
        if (getRefresh()
                != other.getRefresh()) return false;
        if (getBalance()
                != other.getBalance()) return false;
        if (getNum()
                != other.getNum()) return false;
        if (getIseffectsgift()
                != other.getIseffectsgift()) return false;
        // getMsgid decodes either stored form to a String, so a message holding a String and one
        // holding the equal ByteString compare equal.
        if (!getMsgid()
                .equals(other.getMsgid())) return false;
        if (!getCustomGiftDetailList()
                .equals(other.getCustomGiftDetailList())) return false;
        if (!getReceiveUsersList()
                .equals(other.getReceiveUsersList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Starts from the descriptor, then mixes in each field's number and value with the factors 37
     * and 53. Unset messages and empty lists are skipped, so the hash agrees with equals. The
     * result is memoized in memoizedHashCode, where 0 means not yet computed.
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
        if (hasDiamondview()) {
            hash = (37 * hash) + DIAMONDVIEW_FIELD_NUMBER;
            hash = (53 * hash) + getDiamondview().hashCode();
        }
        if (hasRoom()) {
            hash = (37 * hash) + ROOM_FIELD_NUMBER;
            hash = (53 * hash) + getRoom().hashCode();
        }
        hash = (37 * hash) + HORNTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getHorntype();
        hash = (37 * hash) + EFFECT_FIELD_NUMBER;
        hash = (53 * hash) + getEffect();
        hash = (37 * hash) + REFRESH_FIELD_NUMBER;
        hash = (53 * hash) + getRefresh();
        hash = (37 * hash) + BALANCE_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int.
        hash = (53 * hash) + Internal.hashLong(
                getBalance());
        hash = (37 * hash) + NUM_FIELD_NUMBER;
        hash = (53 * hash) + getNum();
        hash = (37 * hash) + ISEFFECTSGIFT_FIELD_NUMBER;
        hash = (53 * hash) + getIseffectsgift();
        hash = (37 * hash) + MSGID_FIELD_NUMBER;
        hash = (53 * hash) + getMsgid().hashCode();
        if (getCustomGiftDetailCount() > 0) {
            hash = (37 * hash) + CUSTOMGIFTDETAIL_FIELD_NUMBER;
            hash = (53 * hash) + getCustomGiftDetailList().hashCode();
        }
        if (getReceiveUsersCount() > 0) {
            hash = (37 * hash) + RECEIVEUSERS_FIELD_NUMBER;
            hash = (53 * hash) + getReceiveUsersList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-based overloads delegate to PARSER and report malformed data as
     * InvalidProtocolBufferException.
     */
    public static Message10097 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10097 parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10097 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10097 parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10097 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10097 parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, so read failures surface as
     * IOException instead of being wrapped.
     */
    public static Message10097 parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10097 parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages
     * written one after another can be read from one stream in turn.
     */
    public static Message10097 parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10097 parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10097 parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10097 parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * A builder made from the default instance starts empty, because toBuilder takes the plain new
     * Builder branch for it.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges prototype in. Zero scalars and empty lists in prototype therefore
     * stay at the builder defaults, which are the same values.
     */
    public static Builder newBuilder(Message10097 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * For any other instance the fields are copied through mergeFrom, which keeps the
     * zero-means-unset rule.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder, so its edits can notify that parent through
     * onChanged.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.Message10097}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10097)
            Message10097OrBuilder {
        /**
         * Same descriptor as the message uses, reachable without an instance.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Message10097_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10097_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10097.class, Message10097.Builder.class);
        }

        // Construct using com.norrira.proto.Message10097.newBuilder()
        private Builder() {
            // Used by toBuilder and newBuilder. Every field starts at the default given by its
            // initialiser.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the library flag alwaysUseFieldBuilders is on, the repeated-field builder is
         * created here. Otherwise it is created on the first call to a nested-builder accessor.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getCustomGiftDetailFieldBuilder();
            }
        }

        /**
         * Resets every field to its default. The single-field builders are dropped rather than
         * cleared, so nested builders handed out earlier through getUserBuilder and the like no
         * longer reach this builder. The repeated-field builder, if present, is cleared in place
         * instead.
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
            if (diamondviewBuilder_ == null) {
                diamondview_ = null;
            } else {
                diamondview_ = null;
                diamondviewBuilder_ = null;
            }
            if (roomBuilder_ == null) {
                room_ = null;
            } else {
                room_ = null;
                roomBuilder_ = null;
            }
            horntype_ = 0;

            effect_ = 0;

            refresh_ = 0;

            balance_ = 0L;

            num_ = 0;

            iseffectsgift_ = 0;

            msgid_ = "";

            if (customGiftDetailBuilder_ == null) {
                customGiftDetail_ = java.util.Collections.emptyList();
                // Clearing bit 0x1 marks the list as not owned, so the next edit copies it rather
                // than adding to the shared empty list.
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                customGiftDetailBuilder_.clear();
            }
            // Back to the shared empty LongList, with ownership bit 0x2 cleared for the same
            // copy-on-write reason.
            receiveUsers_ = emptyLongList();
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10097_descriptor;
        }

        /**
         * Lets generic code reach the default instance from a builder.
         */
        @Override
        public Message10097 getDefaultInstanceForType() {
            return Message10097.getDefaultInstance();
        }

        /**
         * Message isInitialized returns true, so build never throws here and gives the same result
         * as buildPartial.
         */
        @Override
        public Message10097 build() {
            Message10097 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every field into a new message. For a nested field that has a field builder, that
         * builder's current state is built; otherwise the stored message object is shared as is.
         */
        @Override
        public Message10097 buildPartial() {
            Message10097 result = new Message10097(this);
            result.code_ = code_;
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            if (diamondviewBuilder_ == null) {
                result.diamondview_ = diamondview_;
            } else {
                result.diamondview_ = diamondviewBuilder_.build();
            }
            if (roomBuilder_ == null) {
                result.room_ = room_;
            } else {
                result.room_ = roomBuilder_.build();
            }
            result.horntype_ = horntype_;
            result.effect_ = effect_;
            result.refresh_ = refresh_;
            result.balance_ = balance_;
            result.num_ = num_;
            result.iseffectsgift_ = iseffectsgift_;
            result.msgid_ = msgid_;
            // An owned list is wrapped unmodifiable and its bit is cleared. The message and the
            // builder then share one list, and any later builder edit makes a fresh copy first.
            // Without this step, editing the builder after build would change the built message.
            if (customGiftDetailBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    customGiftDetail_ = java.util.Collections.unmodifiableList(customGiftDetail_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.customGiftDetail_ = customGiftDetail_;
            } else {
                result.customGiftDetail_ = customGiftDetailBuilder_.build();
            }
            // Same hand-over for receiveUsers. makeImmutable freezes the list in place, and
            // clearing bit 0x2 makes ensureReceiveUsersIsMutable copy it on the next edit.
            if (((bitField0_ & 0x00000002) != 0)) {
                receiveUsers_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.receiveUsers_ = receiveUsers_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These reflective overrides only delegate to the superclass and narrow the return type to
         * Builder for chaining.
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

        /**
         * Takes the typed path for this class. Any other message type is merged by the superclass,
         * field by field through descriptors.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof Message10097) {
                return mergeFrom((Message10097) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges by protobuf rules: a non-zero scalar or non-empty msgid overwrites, set message
         * fields merge recursively, and list elements are appended after the existing ones. A zero
         * in other can never clear a field here. Merging the default instance returns at once
         * without calling onChanged.
         */
        public Builder mergeFrom(Message10097 other) {
            if (other == Message10097.getDefaultInstance()) return this;
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (other.hasDiamondview()) {
                mergeDiamondview(other.getDiamondview());
            }
            if (other.hasRoom()) {
                mergeRoom(other.getRoom());
            }
            if (other.getHorntype() != 0) {
                setHorntype(other.getHorntype());
            }
            if (other.getEffect() != 0) {
                setEffect(other.getEffect());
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
                // Copies the stored form, String or ByteString, without converting it.
                msgid_ = other.msgid_;
                onChanged();
            }
            if (customGiftDetailBuilder_ == null) {
                // If this list is empty, other's immutable list is borrowed rather than copied,
                // and the ownership bit is cleared so a later add copies first. Otherwise this
                // list is made mutable and other's elements are appended, so merging [a] into [b]
                // gives [b, a].
                if (!other.customGiftDetail_.isEmpty()) {
                    if (customGiftDetail_.isEmpty()) {
                        customGiftDetail_ = other.customGiftDetail_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureCustomGiftDetailIsMutable();
                        customGiftDetail_.addAll(other.customGiftDetail_);
                    }
                    onChanged();
                }
            } else {
                // When a field builder is in use and empty, it is disposed and replaced by other's
                // list. A new field builder is created only if the library flag forces field
                // builders. A non-empty field builder instead gets other's messages appended.
                if (!other.customGiftDetail_.isEmpty()) {
                    if (customGiftDetailBuilder_.isEmpty()) {
                        customGiftDetailBuilder_.dispose();
                        customGiftDetailBuilder_ = null;
                        customGiftDetail_ = other.customGiftDetail_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        customGiftDetailBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getCustomGiftDetailFieldBuilder() : null;
                    } else {
                        customGiftDetailBuilder_.addAllMessages(other.customGiftDetail_);
                    }
                }
            }
            // Same borrow-or-append rule as customGiftDetail: an empty list takes other's list
            // with bit 0x2 cleared, and otherwise values are appended to an owned copy.
            if (!other.receiveUsers_.isEmpty()) {
                if (receiveUsers_.isEmpty()) {
                    receiveUsers_ = other.receiveUsers_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureReceiveUsersIsMutable();
                    receiveUsers_.addAll(other.receiveUsers_);
                }
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            // Notifies any parent once the merge, including the unknown fields, is done.
            onChanged();
            return this;
        }

        /**
         * Nothing is checked, so any builder state counts as complete.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it into this builder. If parsing fails
         * part way, the fields read before the error are still merged in the finally block before
         * the exception propagates, so the builder can be left holding a partial result.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Message10097 parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Message10097) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the parse error only
                // wrapped one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Ownership bits for the two lists. 0x1 set means customGiftDetail_ is a private ArrayList
         * this builder may change, and 0x2 means the same for receiveUsers_. When a bit is clear,
         * the list may be shared with a built or merged message and must be copied before any
         * change.
         */
        private int bitField0_;

        private int code_;

        /**
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        @Override
        public int getCode() {
            return code_;
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {

            // Any int is accepted. Setting 0 makes the field look unset, and it will not be
            // written.
            code_ = value;
            // onChanged notifies a parent builder, if there is one, that this builder changed.
            onChanged();
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {

            code_ = 0;
            onChanged();
            return this;
        }

        /**
         * The user value lives in one of two places: in user_ while no field builder exists, or in
         * userBuilder_ after getUserFieldBuilder has moved it there and set user_ to null.
         */
        private UserModel user_;
        private com.google.protobuf.SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;

        /**
         * <code>.roomuser.UserModel user = 2;</code>
         *
         * @return Whether the user field is set.
         */
        @Override
        public boolean hasUser() {
            // Either storage place counts as set, so once a field builder exists the field reads
            // as set even if it holds only defaults.
            return userBuilder_ != null || user_ != null;
        }

        /**
         * <code>.roomuser.UserModel user = 2;</code>
         *
         * @return The user.
         */
        @Override
        public UserModel getUser() {
            // Reads from whichever of the two places currently holds the value, falling back to
            // the default instance.
            if (userBuilder_ == null) {
                return user_ == null ? UserModel.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }

        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder setUser(UserModel value) {
            if (userBuilder_ == null) {
                // On the direct path a null value throws NullPointerException instead of being
                // stored as unset.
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
                // The passed builder is built at once, so later edits to it do not reach this
                // field.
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
            // If a user is already set, the set fields of value are merged over it through a
            // temporary builder. Otherwise value is stored as is.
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
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder clearUser() {
            // Dropping the field builder also detaches any UserModel.Builder handed out earlier,
            // so edits to it no longer reach this builder.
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

            // Asking for the nested builder marks the field as set, because hasUser now sees a
            // field builder, even if the caller never edits it.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        @Override
        public UserModelOrBuilder getUserOrBuilder() {
            // Returns the live view of the field builder when one exists, otherwise the stored
            // message or the default instance.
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
        private com.google.protobuf.SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getUserFieldBuilder() {
            // Created lazily from the current value, after which user_ is nulled so the field
            // builder is the only holder of the value. getParentForChildren links it back, so
            // nested edits reach this builder's onChanged.
            if (userBuilder_ == null) {
                userBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        UserModel, UserModel.Builder, UserModelOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        /**
         * Same two-place storage as user. Every diamondview method below mirrors its user
         * counterpart.
         */
        private DiamondView diamondview_;
        private com.google.protobuf.SingleFieldBuilderV3<
                DiamondView, DiamondView.Builder, DiamondViewOrBuilder> diamondviewBuilder_;

        /**
         * <code>.roomuser.DiamondView diamondview = 3;</code>
         *
         * @return Whether the diamondview field is set.
         */
        @Override
        public boolean hasDiamondview() {
            return diamondviewBuilder_ != null || diamondview_ != null;
        }

        /**
         * <code>.roomuser.DiamondView diamondview = 3;</code>
         *
         * @return The diamondview.
         */
        @Override
        public DiamondView getDiamondview() {
            if (diamondviewBuilder_ == null) {
                return diamondview_ == null ? DiamondView.getDefaultInstance() : diamondview_;
            } else {
                return diamondviewBuilder_.getMessage();
            }
        }

        /**
         * <code>.roomuser.DiamondView diamondview = 3;</code>
         */
        public Builder setDiamondview(DiamondView value) {
            if (diamondviewBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                diamondview_ = value;
                onChanged();
            } else {
                diamondviewBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.roomuser.DiamondView diamondview = 3;</code>
         */
        public Builder setDiamondview(
                DiamondView.Builder builderForValue) {
            if (diamondviewBuilder_ == null) {
                diamondview_ = builderForValue.build();
                onChanged();
            } else {
                diamondviewBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.roomuser.DiamondView diamondview = 3;</code>
         */
        public Builder mergeDiamondview(DiamondView value) {
            if (diamondviewBuilder_ == null) {
                if (diamondview_ != null) {
                    diamondview_ =
                            DiamondView.newBuilder(diamondview_).mergeFrom(value).buildPartial();
                } else {
                    diamondview_ = value;
                }
                onChanged();
            } else {
                diamondviewBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.roomuser.DiamondView diamondview = 3;</code>
         */
        public Builder clearDiamondview() {
            if (diamondviewBuilder_ == null) {
                diamondview_ = null;
                onChanged();
            } else {
                diamondview_ = null;
                diamondviewBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.roomuser.DiamondView diamondview = 3;</code>
         */
        public DiamondView.Builder getDiamondviewBuilder() {

            onChanged();
            return getDiamondviewFieldBuilder().getBuilder();
        }

        /**
         * <code>.roomuser.DiamondView diamondview = 3;</code>
         */
        @Override
        public DiamondViewOrBuilder getDiamondviewOrBuilder() {
            if (diamondviewBuilder_ != null) {
                return diamondviewBuilder_.getMessageOrBuilder();
            } else {
                return diamondview_ == null ?
                        DiamondView.getDefaultInstance() : diamondview_;
            }
        }

        /**
         * <code>.roomuser.DiamondView diamondview = 3;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                DiamondView, DiamondView.Builder, DiamondViewOrBuilder>
        getDiamondviewFieldBuilder() {
            if (diamondviewBuilder_ == null) {
                diamondviewBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        DiamondView, DiamondView.Builder, DiamondViewOrBuilder>(
                        getDiamondview(),
                        getParentForChildren(),
                        isClean());
                diamondview_ = null;
            }
            return diamondviewBuilder_;
        }

        /**
         * Same two-place storage as user. Every room method below mirrors its user counterpart.
         */
        private RoomView room_;
        private com.google.protobuf.SingleFieldBuilderV3<
                RoomView, RoomView.Builder, RoomViewOrBuilder> roomBuilder_;

        /**
         * <code>.roomuser.RoomView room = 4;</code>
         *
         * @return Whether the room field is set.
         */
        @Override
        public boolean hasRoom() {
            return roomBuilder_ != null || room_ != null;
        }

        /**
         * <code>.roomuser.RoomView room = 4;</code>
         *
         * @return The room.
         */
        @Override
        public RoomView getRoom() {
            if (roomBuilder_ == null) {
                return room_ == null ? RoomView.getDefaultInstance() : room_;
            } else {
                return roomBuilder_.getMessage();
            }
        }

        /**
         * <code>.roomuser.RoomView room = 4;</code>
         */
        public Builder setRoom(RoomView value) {
            if (roomBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                room_ = value;
                onChanged();
            } else {
                roomBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.roomuser.RoomView room = 4;</code>
         */
        public Builder setRoom(
                RoomView.Builder builderForValue) {
            if (roomBuilder_ == null) {
                room_ = builderForValue.build();
                onChanged();
            } else {
                roomBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.roomuser.RoomView room = 4;</code>
         */
        public Builder mergeRoom(RoomView value) {
            if (roomBuilder_ == null) {
                if (room_ != null) {
                    room_ =
                            RoomView.newBuilder(room_).mergeFrom(value).buildPartial();
                } else {
                    room_ = value;
                }
                onChanged();
            } else {
                roomBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.roomuser.RoomView room = 4;</code>
         */
        public Builder clearRoom() {
            if (roomBuilder_ == null) {
                room_ = null;
                onChanged();
            } else {
                room_ = null;
                roomBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.roomuser.RoomView room = 4;</code>
         */
        public RoomView.Builder getRoomBuilder() {

            onChanged();
            return getRoomFieldBuilder().getBuilder();
        }

        /**
         * <code>.roomuser.RoomView room = 4;</code>
         */
        @Override
        public RoomViewOrBuilder getRoomOrBuilder() {
            if (roomBuilder_ != null) {
                return roomBuilder_.getMessageOrBuilder();
            } else {
                return room_ == null ?
                        RoomView.getDefaultInstance() : room_;
            }
        }

        /**
         * <code>.roomuser.RoomView room = 4;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                RoomView, RoomView.Builder, RoomViewOrBuilder>
        getRoomFieldBuilder() {
            if (roomBuilder_ == null) {
                roomBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        RoomView, RoomView.Builder, RoomViewOrBuilder>(
                        getRoom(),
                        getParentForChildren(),
                        isClean());
                room_ = null;
            }
            return roomBuilder_;
        }

        /**
         * Plain int with no presence. Like code, a value of 0 is neither merged nor written.
         */
        private int horntype_;

        /**
         * <code>int32 horntype = 5;</code>
         *
         * @return The horntype.
         */
        @Override
        public int getHorntype() {
            return horntype_;
        }

        /**
         * <code>int32 horntype = 5;</code>
         *
         * @param value The horntype to set.
         * @return This builder for chaining.
         */
        public Builder setHorntype(int value) {

            horntype_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 horntype = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHorntype() {

            horntype_ = 0;
            onChanged();
            return this;
        }

        private int effect_;

        /**
         * <code>int32 effect = 6;</code>
         *
         * @return The effect.
         */
        @Override
        public int getEffect() {
            return effect_;
        }

        /**
         * <code>int32 effect = 6;</code>
         *
         * @param value The effect to set.
         * @return This builder for chaining.
         */
        public Builder setEffect(int value) {

            effect_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 effect = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEffect() {

            effect_ = 0;
            onChanged();
            return this;
        }

        private int refresh_;

        /**
         * <code>int32 refresh = 7;</code>
         *
         * @return The refresh.
         */
        @Override
        public int getRefresh() {
            return refresh_;
        }

        /**
         * <code>int32 refresh = 7;</code>
         *
         * @param value The refresh to set.
         * @return This builder for chaining.
         */
        public Builder setRefresh(int value) {

            refresh_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 refresh = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRefresh() {

            refresh_ = 0;
            onChanged();
            return this;
        }

        private long balance_;

        /**
         * <code>int64 balance = 8;</code>
         *
         * @return The balance.
         */
        @Override
        public long getBalance() {
            return balance_;
        }

        /**
         * <code>int64 balance = 8;</code>
         *
         * @param value The balance to set.
         * @return This builder for chaining.
         */
        public Builder setBalance(long value) {

            // Any 64-bit value is accepted. Only 0 is treated as unset by mergeFrom and writeTo.
            balance_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 balance = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBalance() {

            balance_ = 0L;
            onChanged();
            return this;
        }

        private int num_;

        /**
         * <code>int32 num = 9;</code>
         *
         * @return The num.
         */
        @Override
        public int getNum() {
            return num_;
        }

        /**
         * <code>int32 num = 9;</code>
         *
         * @param value The num to set.
         * @return This builder for chaining.
         */
        public Builder setNum(int value) {

            num_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 num = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNum() {

            num_ = 0;
            onChanged();
            return this;
        }

        private int iseffectsgift_;

        /**
         * <code>int32 iseffectsgift = 10;</code>
         *
         * @return The iseffectsgift.
         */
        @Override
        public int getIseffectsgift() {
            return iseffectsgift_;
        }

        /**
         * <code>int32 iseffectsgift = 10;</code>
         *
         * @param value The iseffectsgift to set.
         * @return This builder for chaining.
         */
        public Builder setIseffectsgift(int value) {

            iseffectsgift_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 iseffectsgift = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIseffectsgift() {

            iseffectsgift_ = 0;
            onChanged();
            return this;
        }

        /**
         * Like the message's field, this holds a String or a ByteString. setMsgid stores a String
         * and setMsgidBytes stores a ByteString.
         */
        private Object msgid_ = "";

        /**
         * <code>string msgid = 11;</code>
         *
         * @return The msgid.
         */
        @Override
        public String getMsgid() {
            // Decodes a ByteString once and caches the String for later reads.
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

        /**
         * <code>string msgid = 11;</code>
         *
         * @return The bytes for msgid.
         */
        @Override
        public ByteString
        getMsgidBytes() {
            // Encodes a String once and caches the bytes for later reads.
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
         * <code>string msgid = 11;</code>
         *
         * @param value The msgid to set.
         * @return This builder for chaining.
         */
        public Builder setMsgid(
                String value) {
            // Null is rejected. The empty string is the way to leave the field unset.
            if (value == null) {
                throw new NullPointerException();
            }

            msgid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string msgid = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsgid() {

            // Resets to the default instance's msgid, which its constructor set to the empty
            // string.
            msgid_ = getDefaultInstance().getMsgid();
            onChanged();
            return this;
        }

        /**
         * <code>string msgid = 11;</code>
         *
         * @param value The bytes for msgid to set.
         * @return This builder for chaining.
         */
        public Builder setMsgidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, which keeps msgid_ decodable by
            // getMsgid.
            checkByteStringIsUtf8(value);

            msgid_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list with bit 0x1 clear. It becomes null once a
         * repeated-field builder takes over.
         */
        private List<CustomGiftInfo> customGiftDetail_ =
                java.util.Collections.emptyList();

        /**
         * Copy-on-write. The first change after a build, merge or reset copies the current
         * elements into a new ArrayList and sets bit 0x1, and later changes edit that list
         * directly.
         */
        private void ensureCustomGiftDetailIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                customGiftDetail_ = new java.util.ArrayList<CustomGiftInfo>(customGiftDetail_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Present once any nested-builder accessor has been used. From then on, every list method
         * below goes through it and customGiftDetail_ stays null.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> customGiftDetailBuilder_;

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        @Override
        public List<CustomGiftInfo> getCustomGiftDetailList() {
            if (customGiftDetailBuilder_ == null) {
                // Wrapped unmodifiable, so callers cannot edit an owned list behind the ownership
                // bit.
                return java.util.Collections.unmodifiableList(customGiftDetail_);
            } else {
                return customGiftDetailBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        @Override
        public int getCustomGiftDetailCount() {
            if (customGiftDetailBuilder_ == null) {
                return customGiftDetail_.size();
            } else {
                return customGiftDetailBuilder_.getCount();
            }
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        @Override
        public CustomGiftInfo getCustomGiftDetail(int index) {
            if (customGiftDetailBuilder_ == null) {
                return customGiftDetail_.get(index);
            } else {
                return customGiftDetailBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        public Builder setCustomGiftDetail(
                int index, CustomGiftInfo value) {
            // index must lie within 0 to count - 1, as for List.set, and null values are rejected.
            if (customGiftDetailBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCustomGiftDetailIsMutable();
                customGiftDetail_.set(index, value);
                onChanged();
            } else {
                customGiftDetailBuilder_.setMessage(index, value);
            }

            return this;
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        public Builder setCustomGiftDetail(
                int index, CustomGiftInfo.Builder builderForValue) {
            if (customGiftDetailBuilder_ == null) {
                ensureCustomGiftDetailIsMutable();
                // The passed builder is built at once, so later edits to it are not seen.
                customGiftDetail_.set(index, builderForValue.build());
                onChanged();
            } else {
                customGiftDetailBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        public Builder addCustomGiftDetail(CustomGiftInfo value) {
            // Appends after the existing elements. A null value throws instead of being added.
            if (customGiftDetailBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCustomGiftDetailIsMutable();
                customGiftDetail_.add(value);
                onChanged();
            } else {
                customGiftDetailBuilder_.addMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        public Builder addCustomGiftDetail(
                int index, CustomGiftInfo value) {
            // Inserts at index and shifts later elements to the right. An index equal to the count
            // appends.
            if (customGiftDetailBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCustomGiftDetailIsMutable();
                customGiftDetail_.add(index, value);
                onChanged();
            } else {
                customGiftDetailBuilder_.addMessage(index, value);
            }

            return this;
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        public Builder addCustomGiftDetail(
                CustomGiftInfo.Builder builderForValue) {
            if (customGiftDetailBuilder_ == null) {
                ensureCustomGiftDetailIsMutable();
                customGiftDetail_.add(builderForValue.build());
                onChanged();
            } else {
                customGiftDetailBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        public Builder addCustomGiftDetail(
                int index, CustomGiftInfo.Builder builderForValue) {
            if (customGiftDetailBuilder_ == null) {
                ensureCustomGiftDetailIsMutable();
                customGiftDetail_.add(index, builderForValue.build());
                onChanged();
            } else {
                customGiftDetailBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        public Builder addAllCustomGiftDetail(
                Iterable<? extends CustomGiftInfo> values) {
            // Appends every element of values in iteration order after the current ones.
            if (customGiftDetailBuilder_ == null) {
                ensureCustomGiftDetailIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, customGiftDetail_);
                onChanged();
            } else {
                customGiftDetailBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        public Builder clearCustomGiftDetail() {
            // Without a field builder the list returns to the shared empty list with bit 0x1
            // cleared. With a field builder, that builder is emptied in place instead.
            if (customGiftDetailBuilder_ == null) {
                customGiftDetail_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                customGiftDetailBuilder_.clear();
            }

            return this;
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        public Builder removeCustomGiftDetail(int index) {
            // Removes the element at index and shifts later elements left.
            if (customGiftDetailBuilder_ == null) {
                ensureCustomGiftDetailIsMutable();
                customGiftDetail_.remove(index);
                onChanged();
            } else {
                customGiftDetailBuilder_.remove(index);
            }

            return this;
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        public CustomGiftInfo.Builder getCustomGiftDetailBuilder(
                int index) {
            // Switches this builder permanently to field-builder mode for the list and returns a
            // live builder for the element at index. Edits to it appear in the next build.
            return getCustomGiftDetailFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        @Override
        public CustomGiftInfoOrBuilder getCustomGiftDetailOrBuilder(
                int index) {
            // Without a field builder this returns the stored message. With one, it returns the
            // element's live builder view.
            if (customGiftDetailBuilder_ == null) {
                return customGiftDetail_.get(index);
            } else {
                return customGiftDetailBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        @Override
        public List<? extends CustomGiftInfoOrBuilder>
        getCustomGiftDetailOrBuilderList() {
            if (customGiftDetailBuilder_ != null) {
                return customGiftDetailBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(customGiftDetail_);
            }
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        public CustomGiftInfo.Builder addCustomGiftDetailBuilder() {
            // Appends a new default element and returns its builder for editing, so the list grows
            // by one even if the builder is never edited.
            return getCustomGiftDetailFieldBuilder().addBuilder(
                    CustomGiftInfo.getDefaultInstance());
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        public CustomGiftInfo.Builder addCustomGiftDetailBuilder(
                int index) {
            // Inserts a new default element at index and returns its builder.
            return getCustomGiftDetailFieldBuilder().addBuilder(
                    index, CustomGiftInfo.getDefaultInstance());
        }

        /**
         * <pre>
         * 自定义礼物
         * </pre>
         *
         * <code>repeated .roomuser.CustomGiftInfo customGiftDetail = 12;</code>
         */
        public List<CustomGiftInfo.Builder>
        getCustomGiftDetailBuilderList() {
            // Returns a builder for each element, switching the list to field-builder mode as
            // well.
            return getCustomGiftDetailFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder>
        getCustomGiftDetailFieldBuilder() {
            // Hands the current list to the repeated-field builder, together with the ownership
            // bit that says whether that list may be changed in place. customGiftDetail_ is then
            // nulled, so only the field builder holds the elements.
            if (customGiftDetailBuilder_ == null) {
                customGiftDetailBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder>(
                        customGiftDetail_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                customGiftDetail_ = null;
            }
            return customGiftDetailBuilder_;
        }

        /**
         * Starts as the shared immutable empty list with bit 0x2 clear.
         */
        private Internal.LongList receiveUsers_ = emptyLongList();

        /**
         * mutableCopy creates a new LongList holding the current values, so a list shared with a
         * built message is never changed. Bit 0x2 then skips the copy on later edits.
         */
        private void ensureReceiveUsersIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                receiveUsers_ = mutableCopy(receiveUsers_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * <pre>
         * 收礼人uid
         * </pre>
         *
         * <code>repeated int64 receiveUsers = 13;</code>
         *
         * @return A list containing the receiveUsers.
         */
        @Override
        public List<Long>
        getReceiveUsersList() {
            // While the list is owned, callers get a read-only view of it. When it is not owned,
            // the stored list is returned as is.
            return ((bitField0_ & 0x00000002) != 0) ?
                    Collections.unmodifiableList(receiveUsers_) : receiveUsers_;
        }

        /**
         * <pre>
         * 收礼人uid
         * </pre>
         *
         * <code>repeated int64 receiveUsers = 13;</code>
         *
         * @return The count of receiveUsers.
         */
        @Override
        public int getReceiveUsersCount() {
            return receiveUsers_.size();
        }

        /**
         * <pre>
         * 收礼人uid
         * </pre>
         *
         * <code>repeated int64 receiveUsers = 13;</code>
         *
         * @param index The index of the element to return.
         * @return The receiveUsers at the given index.
         */
        @Override
        public long getReceiveUsers(int index) {
            return receiveUsers_.getLong(index);
        }

        /**
         * <pre>
         * 收礼人uid
         * </pre>
         *
         * <code>repeated int64 receiveUsers = 13;</code>
         *
         * @param index The index to set the value at.
         * @param value The receiveUsers to set.
         * @return This builder for chaining.
         */
        public Builder setReceiveUsers(
                int index, long value) {
            // index must lie within 0 to count - 1.
            ensureReceiveUsersIsMutable();
            receiveUsers_.setLong(index, value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 收礼人uid
         * </pre>
         *
         * <code>repeated int64 receiveUsers = 13;</code>
         *
         * @param value The receiveUsers to add.
         * @return This builder for chaining.
         */
        public Builder addReceiveUsers(long value) {
            // Appends one value, copying a shared list first.
            ensureReceiveUsersIsMutable();
            receiveUsers_.addLong(value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 收礼人uid
         * </pre>
         *
         * <code>repeated int64 receiveUsers = 13;</code>
         *
         * @param values The receiveUsers to add.
         * @return This builder for chaining.
         */
        public Builder addAllReceiveUsers(
                Iterable<? extends Long> values) {
            // Appends every value in iteration order, copying a shared list first.
            ensureReceiveUsersIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, receiveUsers_);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 收礼人uid
         * </pre>
         *
         * <code>repeated int64 receiveUsers = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReceiveUsers() {
            // Back to the shared empty list with the ownership bit cleared.
            receiveUsers_ = emptyLongList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * Both overrides only delegate to the superclass and fix the return type to Builder.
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


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message10097)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.Message10097)
    private static final Message10097
            DEFAULT_INSTANCE;

    static {
        // Created by the no-arg constructor, so every field holds its default. newBuilder,
        // toBuilder and mergeFrom compare against this instance by identity.
        DEFAULT_INSTANCE = new Message10097();
    }

    public static Message10097 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared by every parseFrom overload. parsePartialFrom runs the stream constructor for each
     * call, so each parse yields a new message.
     */
    private static final Parser<Message10097>
            PARSER = new com.google.protobuf.AbstractParser<Message10097>() {
        @Override
        public Message10097 parsePartialFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Message10097(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same shared parser instance used by the parseFrom overloads.
     */
    public static Parser<Message10097> parser() {
        return PARSER;
    }

    @Override
    public Parser<Message10097> getParserForType() {
        return PARSER;
    }

    @Override
    public Message10097 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
