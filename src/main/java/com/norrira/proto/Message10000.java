/*
 * Holds one immutable record and converts it to and from the protocol buffer wire format. The
 * record has sixteen fields: six int32 and three int64 scalars, two strings, three nested messages
 * (UserModel, RoomView, ChatSilenceInfo), one repeated UserModel list and one repeated int32 list.
 * Reading goes through the static PARSER, which runs the private stream constructor; that
 * constructor loops over tags, fills the fields and then freezes the lists. Writing goes through
 * writeTo, which needs getSerializedSize to have cached the packed-list length first. New values
 * are put together in the nested Builder, which tracks ownership of its lists in bitField0_ and
 * hands its state to a fresh message in buildPartial. A single DEFAULT_INSTANCE with every field
 * empty backs getDefaultInstance, newBuilder and the getters of absent nested fields.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only the constructors, Builder.buildPartial before it returns the result, and the string getters
 * write to an instance's fields. The string getters only swap between the String and ByteString
 * forms of the same text. Because the content never changes after that, the serialized size, the
 * initialized flag and the hash code can each be computed once and cached in the base-class memo
 * fields.
 */
public final class Message10000 extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.Message10000)
        Message10000OrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Message10000.newBuilder() to construct.
    private Message10000(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the empty starting values used by the default instance and by the parser: the shared
     * empty list for each repeated field and empty strings. Numeric fields keep Java's zero, and
     * the three nested messages stay null, which the has-methods report as unset.
     */
    private Message10000() {
        miclist_ = Collections.emptyList();
        miclockedlist_ = emptyIntList();
        requestId_ = "";
        codeMsg_ = "";
    }

    /**
     * Creates a new empty message with the same starting values as the default instance, giving a
     * distinct object on each call rather than the shared default.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new Message10000();
    }

    /**
     * Returns the fields read from the wire whose tags none of the cases in the parsing
     * constructor handle. They are kept so writeTo can emit them again and so equals and hashCode
     * take them into account.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message until readTag returns 0 (end of input or of a pushed limit) or
     * parseUnknownField reports an end-group tag. Each tag packs the field number and wire type as
     * number << 3 | type, so 8 is field 1 as a varint and 18 is field 2 length-delimited. Fields
     * may arrive in any order. A scalar seen twice keeps the last value, a nested message seen
     * twice is merged into the first, and repeated fields append in wire order.
     */
    private Message10000(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before anything is read, because every nested readMessage
        // call below passes it on.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that miclist_ has been replaced by a fresh ArrayList during this parse,
        // and bit 0x2 records the same for miclockedlist_. Until a bit is set, the field still
        // points at the shared empty list from this(), which must not be appended to. The finally
        // block reads the same bits to decide what to freeze.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input, or the current length limit, is exhausted,
                // which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1, read as a varint; a later occurrence on the wire overwrites an
                    // earlier one.
                    case 8: {
                        code_ = input.readInt32();
                        break;
                    }
                    // Field 2 as an embedded message. If a user has already been read, the new one
                    // is merged into it field by field rather than replacing it, so two partial
                    // records on the wire combine into one. buildPartial is used so the merged
                    // result skips the initialization check.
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
                    // Field 3 uses the same merge-on-repeat handling as field 2.
                    case 26: {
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
                    // Field 4 adds one UserModel per occurrence. The list is allocated on the
                    // first element only, so a message without this field keeps pointing at the
                    // shared empty list and costs no allocation.
                    case 34: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            miclist_ = new ArrayList<UserModel>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        miclist_.add(
                                input.readMessage(UserModel.parser(), extensionRegistry));
                        break;
                    }
                    // Field 5 in unpacked form (wire type 0) carries one int32 per tag. The
                    // allocation check is shared with the packed case below, so both forms fill
                    // the same list.
                    case 40: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            miclockedlist_ = newIntList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        miclockedlist_.addInt(input.readInt32());
                        break;
                    }
                    // Field 5 in packed form (wire type 2): a byte length followed by back-to-back
                    // varints. pushLimit confines reads to those bytes. For example, length 3
                    // holding the values 1 and 300 gives two adds (1 byte, then 2 bytes) before
                    // getBytesUntilLimit reaches 0. popLimit then restores the outer limit. Packed
                    // and unpacked runs may be mixed and simply append in order.
                    case 42: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // A packed run of length 0 allocates nothing, so the shared empty list
                        // stays in place.
                        if (!((mutable_bitField0_ & 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
                            miclockedlist_ = newIntList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            miclockedlist_.addInt(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Fields 6, 7 and 8 are int64 varints. A negative value takes ten bytes on the
                    // wire, but it reads back exactly.
                    case 48: {
                        coin_ = input.readInt64();
                        break;
                    }
                    case 56: {
                        diamond_ = input.readInt64();
                        break;
                    }
                    case 64: {
                        singlenum_ = input.readInt64();
                        break;
                    }
                    // Fields 9, 10 and 11 are int32 varints. Like field 1, each keeps the last
                    // value seen.
                    case 72: {
                        silenceLeftTime_ = input.readInt32();
                        break;
                    }
                    case 80: {
                        loginType_ = input.readInt32();
                        break;
                    }
                    case 88: {
                        likeNum_ = input.readInt32();
                        break;
                    }
                    // Field 12. readStringRequireUtf8 fails the whole parse with
                    // InvalidProtocolBufferException if the bytes are not valid UTF-8, so a parsed
                    // message stores only text that decodes cleanly.
                    case 98: {
                        requestId_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Field 13 is merged on repeat, like fields 2 and 3.
                    case 106: {
                        ChatSilenceInfo.Builder subBuilder = null;
                        if (silence_ != null) {
                            subBuilder = silence_.toBuilder();
                        }
                        silence_ = input.readMessage(ChatSilenceInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(silence_);
                            silence_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Field 14 has the same UTF-8 requirement as field 12.
                    case 114: {
                        codeMsg_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 120: {
                        wrongPwdNum_ = input.readInt32();
                        break;
                    }
                    // Field 16 gives tag 128 = 16 << 3 | 0. It is the first tag in this message
                    // that needs two bytes as a varint, but readTag returns the decoded number, so
                    // the case compares against 128 directly.
                    case 128: {
                        lefttime_ = input.readInt32();
                        break;
                    }
                    // Tags not handled above are stored in unknownFields so they survive a parse
                    // and rewrite. parseUnknownField returns false for an end-group tag, which
                    // ends this message.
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
            // Attaching this partially filled object lets callers such as Builder.mergeFrom
            // recover whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so this constructor only throws
            // InvalidProtocolBufferException; the wrapper still carries the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message handed out
            // through the exception has frozen lists and built unknown fields. Only lists
            // allocated during this parse are wrapped or frozen; the shared empty ones are left as
            // they are.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                miclist_ = Collections.unmodifiableList(miclist_);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                miclockedlist_.makeImmutable();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Reflection metadata for this type is held in Room. The message and its Builder return the
     * same descriptor object.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return Room.internal_static_roomuser_Message10000_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
     * on first use; later calls get back the table that is already bound.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Room.internal_static_roomuser_Message10000_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10000.class, Message10000.Builder.class);
    }

    /**
     * Field numbers from the schema. They match the tags in the parsing constructor (tag = number
     * << 3 | wire type) and are mixed into hashCode.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    public static final int USER_FIELD_NUMBER = 2;
    /**
     * Null means field 2 was never set. getUser substitutes the default instance so callers never
     * receive null, which leaves hasUser as the only way to tell an unset user from an empty one.
     */
    private UserModel user_;
    /**
     * <pre>
     *该用户模型
     * </pre>
     *
     * <code>.roomuser.UserModel user = 2;</code>
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <pre>
     *该用户模型
     * </pre>
     *
     * <code>.roomuser.UserModel user = 2;</code>
     * @return The user.
     */
    @Override
    public UserModel getUser() {
        // The default instance is shared and immutable, so returning it for an absent field
        // allocates nothing.
        return user_ == null ? UserModel.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     *该用户模型
     * </pre>
     *
     * <code>.roomuser.UserModel user = 2;</code>
     */
    @Override
    public UserModelOrBuilder getUserOrBuilder() {
        // An immutable message can serve as its own OrBuilder view, so this simply forwards to
        // getUser.
        return getUser();
    }

    public static final int ROOM_FIELD_NUMBER = 3;
    private RoomView room_;
    /**
     * <pre>
     *房间
     * </pre>
     *
     * <code>.roomuser.RoomView room = 3;</code>
     * @return Whether the room field is set.
     */
    @Override
    public boolean hasRoom() {
        return room_ != null;
    }
    /**
     * <pre>
     *房间
     * </pre>
     *
     * <code>.roomuser.RoomView room = 3;</code>
     * @return The room.
     */
    @Override
    public RoomView getRoom() {
        return room_ == null ? RoomView.getDefaultInstance() : room_;
    }
    /**
     * <pre>
     *房间
     * </pre>
     *
     * <code>.roomuser.RoomView room = 3;</code>
     */
    @Override
    public RoomViewOrBuilder getRoomOrBuilder() {
        return getRoom();
    }

    public static final int MICLIST_FIELD_NUMBER = 4;
    /**
     * The getters below hand this list out without copying. The parsing constructor and
     * Builder.buildPartial both wrap a list they filled as unmodifiable before it lands here, so
     * callers cannot change a built message through it.
     */
    private List<UserModel> miclist_;
    /**
     * <pre>
     *单人/多人麦上麦下列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel miclist = 4;</code>
     */
    @Override
    public List<UserModel> getMiclistList() {
        return miclist_;
    }
    /**
     * <pre>
     *单人/多人麦上麦下列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel miclist = 4;</code>
     */
    @Override
    public List<? extends UserModelOrBuilder>
    getMiclistOrBuilderList() {
        return miclist_;
    }
    /**
     * <pre>
     *单人/多人麦上麦下列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel miclist = 4;</code>
     */
    @Override
    public int getMiclistCount() {
        return miclist_.size();
    }
    /**
     * <pre>
     *单人/多人麦上麦下列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel miclist = 4;</code>
     */
    @Override
    public UserModel getMiclist(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getMiclistCount() - 1.
        return miclist_.get(index);
    }
    /**
     * <pre>
     *单人/多人麦上麦下列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel miclist = 4;</code>
     */
    @Override
    public UserModelOrBuilder getMiclistOrBuilder(
            int index) {
        return miclist_.get(index);
    }

    public static final int MICLOCKEDLIST_FIELD_NUMBER = 5;
    /**
     * Stores primitive ints to avoid boxing. getMiclockedlistList exposes the same object as
     * List<Integer>, which boxes each value on access, while getMiclockedlist(int) does not.
     */
    private Internal.IntList miclockedlist_;
    /**
     * <pre>
     *麦索引，加锁的麦索引
     * </pre>
     *
     * <code>repeated int32 miclockedlist = 5;</code>
     * @return A list containing the miclockedlist.
     */
    @Override
    public List<Integer>
    getMiclockedlistList() {
        return miclockedlist_;
    }
    /**
     * <pre>
     *麦索引，加锁的麦索引
     * </pre>
     *
     * <code>repeated int32 miclockedlist = 5;</code>
     * @return The count of miclockedlist.
     */
    public int getMiclockedlistCount() {
        return miclockedlist_.size();
    }
    /**
     * <pre>
     *麦索引，加锁的麦索引
     * </pre>
     *
     * <code>repeated int32 miclockedlist = 5;</code>
     * @param index The index of the element to return.
     * @return The miclockedlist at the given index.
     */
    public int getMiclockedlist(int index) {
        // Reads the primitive value directly; an index out of range throws, as List.get does.
        return miclockedlist_.getInt(index);
    }
    /**
     * Byte count of the packed payload of field 5, without its tag and length prefix.
     * getSerializedSize sets it and writeTo reads it for the length prefix, so writeTo must call
     * getSerializedSize first. A value of -1 means it has not been computed yet.
     */
    private int miclockedlistMemoizedSerializedSize = -1;

    public static final int COIN_FIELD_NUMBER = 6;
    private long coin_;
    /**
     * <pre>
     *代币数量
     * </pre>
     *
     * <code>int64 coin = 6;</code>
     * @return The coin.
     */
    @Override
    public long getCoin() {
        return coin_;
    }

    public static final int DIAMOND_FIELD_NUMBER = 7;
    private long diamond_;
    /**
     * <pre>
     *钻石数量
     * </pre>
     *
     * <code>int64 diamond = 7;</code>
     * @return The diamond.
     */
    @Override
    public long getDiamond() {
        return diamond_;
    }

    public static final int SINGLENUM_FIELD_NUMBER = 8;
    private long singlenum_;
    /**
     * <pre>
     *单身人数/人
     * </pre>
     *
     * <code>int64 singlenum = 8;</code>
     * @return The singlenum.
     */
    @Override
    public long getSinglenum() {
        return singlenum_;
    }

    public static final int SILENCELEFTTIME_FIELD_NUMBER = 9;
    private int silenceLeftTime_;
    /**
     * <pre>
     * 用户禁言剩余秒
     * </pre>
     *
     * <code>int32 silenceLeftTime = 9;</code>
     * @return The silenceLeftTime.
     */
    @Override
    public int getSilenceLeftTime() {
        return silenceLeftTime_;
    }

    public static final int LOGINTYPE_FIELD_NUMBER = 10;
    private int loginType_;
    /**
     * <pre>
     *登录类型
     * </pre>
     *
     * <code>int32 loginType = 10;</code>
     * @return The loginType.
     */
    @Override
    public int getLoginType() {
        return loginType_;
    }

    public static final int LIKENUM_FIELD_NUMBER = 11;
    private int likeNum_;
    /**
     * <pre>
     *点赞数
     * </pre>
     *
     * <code>int32 likeNum = 11;</code>
     * @return The likeNum.
     */
    @Override
    public int getLikeNum() {
        return likeNum_;
    }

    public static final int REQUESTID_FIELD_NUMBER = 12;
    /**
     * Holds either a String or a ByteString with the same UTF-8 text. Each getter converts at most
     * once and caches the form it returns, so repeated calls of the same kind do not re-encode.
     * volatile makes the swapped reference visible across threads; two threads racing here only
     * repeat an equal conversion.
     */
    private volatile Object requestId_;
    /**
     * <pre>
     *请求唯一标识 
     * </pre>
     *
     * <code>string requestId = 12;</code>
     * @return The requestId.
     */
    @Override
    public String getRequestId() {
        Object ref = requestId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // The cast relies on this field only ever holding a String or a ByteString, which
            // every writer in this class keeps true.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            requestId_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *请求唯一标识 
     * </pre>
     *
     * <code>string requestId = 12;</code>
     * @return The bytes for requestId.
     */
    @Override
    public ByteString
    getRequestIdBytes() {
        // Encodes and caches the bytes. For example, "ab" becomes a two-byte ByteString that later
        // calls, and writeTo, use without encoding again.
        Object ref = requestId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            requestId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SILENCE_FIELD_NUMBER = 13;
    private ChatSilenceInfo silence_;
    /**
     * <pre>
     * 用户禁言信息
     * </pre>
     *
     * <code>.roomuser.ChatSilenceInfo silence = 13;</code>
     * @return Whether the silence field is set.
     */
    @Override
    public boolean hasSilence() {
        return silence_ != null;
    }
    /**
     * <pre>
     * 用户禁言信息
     * </pre>
     *
     * <code>.roomuser.ChatSilenceInfo silence = 13;</code>
     * @return The silence.
     */
    @Override
    public ChatSilenceInfo getSilence() {
        return silence_ == null ? ChatSilenceInfo.getDefaultInstance() : silence_;
    }
    /**
     * <pre>
     * 用户禁言信息
     * </pre>
     *
     * <code>.roomuser.ChatSilenceInfo silence = 13;</code>
     */
    @Override
    public ChatSilenceInfoOrBuilder getSilenceOrBuilder() {
        return getSilence();
    }

    public static final int CODEMSG_FIELD_NUMBER = 14;
    /**
     * Uses the same String/ByteString caching scheme and volatile visibility as requestId_.
     */
    private volatile Object codeMsg_;
    /**
     * <pre>
     * reason of the error
     * </pre>
     *
     * <code>string codeMsg = 14;</code>
     * @return The codeMsg.
     */
    @Override
    public String getCodeMsg() {
        Object ref = codeMsg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            codeMsg_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * reason of the error
     * </pre>
     *
     * <code>string codeMsg = 14;</code>
     * @return The bytes for codeMsg.
     */
    @Override
    public ByteString
    getCodeMsgBytes() {
        Object ref = codeMsg_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            codeMsg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int WRONGPWDNUM_FIELD_NUMBER = 15;
    private int wrongPwdNum_;
    /**
     * <pre>
     * 房间密码错误次数
     * </pre>
     *
     * <code>int32 wrongPwdNum = 15;</code>
     * @return The wrongPwdNum.
     */
    @Override
    public int getWrongPwdNum() {
        return wrongPwdNum_;
    }

    public static final int LEFTTIME_FIELD_NUMBER = 16;
    private int lefttime_;
    /**
     * <pre>
     * 剩余封停设备时间
     * </pre>
     *
     * <code>int32 lefttime = 16;</code>
     * @return The lefttime.
     */
    @Override
    public int getLefttime() {
        return lefttime_;
    }

    /**
     * -1 means unknown, 0 means false and 1 means true. The first call stores 1 and returns true
     * because no check exists for this message; 0 is never stored, so the false branch never runs.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips every scalar equal to zero and every
     * empty string, as proto3 encoding does. A non-null nested message is written even if all of
     * its own fields are empty. getSerializedSize runs first because it fills
     * miclockedlistMemoizedSerializedSize and the nested messages' cached sizes used by the length
     * prefixes below.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (user_ != null) {
            output.writeMessage(2, getUser());
        }
        if (room_ != null) {
            output.writeMessage(3, getRoom());
        }
        for (int i = 0; i < miclist_.size(); i++) {
            // Each element is written as its own tag-34 record with a length prefix; repeated
            // messages are not packed.
            output.writeMessage(4, miclist_.get(i));
        }
        // Field 5 is always written packed: tag 42 (5 << 3 | 2), the payload length, then each
        // value with no tag of its own. An empty list writes nothing, because this header is
        // skipped and the loop below runs zero times.
        if (getMiclockedlistList().size() > 0) {
            output.writeUInt32NoTag(42);
            output.writeUInt32NoTag(miclockedlistMemoizedSerializedSize);
        }
        for (int i = 0; i < miclockedlist_.size(); i++) {
            output.writeInt32NoTag(miclockedlist_.getInt(i));
        }
        if (coin_ != 0L) {
            output.writeInt64(6, coin_);
        }
        if (diamond_ != 0L) {
            output.writeInt64(7, diamond_);
        }
        if (singlenum_ != 0L) {
            output.writeInt64(8, singlenum_);
        }
        if (silenceLeftTime_ != 0) {
            output.writeInt32(9, silenceLeftTime_);
        }
        if (loginType_ != 0) {
            output.writeInt32(10, loginType_);
        }
        if (likeNum_ != 0) {
            output.writeInt32(11, likeNum_);
        }
        // isStringEmpty and writeString both accept either the String or the ByteString form held
        // in the field, so no conversion is forced just to write.
        if (!isStringEmpty(requestId_)) {
            GeneratedMessageV3.writeString(output, 12, requestId_);
        }
        if (silence_ != null) {
            output.writeMessage(13, getSilence());
        }
        if (!isStringEmpty(codeMsg_)) {
            GeneratedMessageV3.writeString(output, 14, codeMsg_);
        }
        if (wrongPwdNum_ != 0) {
            output.writeInt32(15, wrongPwdNum_);
        }
        if (lefttime_ != 0) {
            output.writeInt32(16, lefttime_);
        }
        // Unknown fields from parsing are written last, so a message passed through this class
        // keeps the fields it did not recognise.
        unknownFields.writeTo(output);
    }

    /**
     * Caches the total in memoizedSize, where -1 means not yet computed; this is valid because the
     * message never changes. Each term is tag bytes plus payload. For example, code_ = 150 adds
     * computeInt32Size(1, 150) = 1 tag byte + 2 varint bytes = 3, while a negative int32 costs 10
     * payload bytes because it is sign-extended to 64 bits.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getUser());
        }
        if (room_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getRoom());
        }
        for (int i = 0; i < miclist_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, miclist_.get(i));
        }
        {
            // Worked example: miclockedlist [1, 300] gives dataSize 1 + 2 = 3. Adding 1 byte for
            // tag 42 and 1 byte for the length 3 makes 5. dataSize is stored even when it is 0, so
            // writeTo never reads a stale length.
            int dataSize = 0;
            for (int i = 0; i < miclockedlist_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt32SizeNoTag(miclockedlist_.getInt(i));
            }
            size += dataSize;
            if (!getMiclockedlistList().isEmpty()) {
                // Tag 42 fits in one varint byte, hence the constant 1.
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            miclockedlistMemoizedSerializedSize = dataSize;
        }
        if (coin_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, coin_);
        }
        if (diamond_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, diamond_);
        }
        if (singlenum_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(8, singlenum_);
        }
        if (silenceLeftTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, silenceLeftTime_);
        }
        if (loginType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, loginType_);
        }
        if (likeNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, likeNum_);
        }
        if (!isStringEmpty(requestId_)) {
            size += computeStringSize(12, requestId_);
        }
        if (silence_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(13, getSilence());
        }
        if (!isStringEmpty(codeMsg_)) {
            size += computeStringSize(14, codeMsg_);
        }
        if (wrongPwdNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(15, wrongPwdNum_);
        }
        if (lefttime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(16, lefttime_);
        }
        // Unknown fields count toward the total so the size matches exactly what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field through the getters, so a String and a ByteString holding the same
     * text compare equal. For nested messages, presence matters as well: an unset user and a user
     * set to an empty UserModel are unequal, even though getUser returns equal values for both. An
     * object that is not a Message10000 falls back to the base-class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message10000)) {
            return super.equals(obj);
        }
        Message10000 other = (Message10000) obj;

        if (getCode()
                != other.getCode()) return false;
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        if (hasRoom() != other.hasRoom()) return false;
        if (hasRoom()) {
            if (!getRoom()
                    .equals(other.getRoom())) return false;
        }
        if (!getMiclistList()
                .equals(other.getMiclistList())) return false;
        if (!getMiclockedlistList()
                .equals(other.getMiclockedlistList())) return false;
        if (getCoin()
                != other.getCoin()) return false;
        if (getDiamond()
                != other.getDiamond()) return false;
        if (getSinglenum()
                != other.getSinglenum()) return false;
        if (getSilenceLeftTime()
                != other.getSilenceLeftTime()) return false;
        if (getLoginType()
                != other.getLoginType()) return false;
        if (getLikeNum()
                != other.getLikeNum()) return false;
        if (!getRequestId()
                .equals(other.getRequestId())) return false;
        if (hasSilence() != other.hasSilence()) return false;
        if (hasSilence()) {
            if (!getSilence()
                    .equals(other.getSilence())) return false;
        }
        if (!getCodeMsg()
                .equals(other.getCodeMsg())) return false;
        if (getWrongPwdNum()
                != other.getWrongPwdNum()) return false;
        if (getLefttime()
                != other.getLefttime()) return false;
        // Two messages that differ only in unrecognised wire data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Starts from the descriptor and mixes each field number with its value using the fixed
     * multipliers, so equal messages hash equally. Nested messages and lists contribute only when
     * present or non-empty, matching how equals treats them, while scalars and strings always
     * contribute. The result is cached in memoizedHashCode; a hash of exactly 0 looks like "not
     * computed" and is recomputed on every call.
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
        if (hasRoom()) {
            hash = (37 * hash) + ROOM_FIELD_NUMBER;
            hash = (53 * hash) + getRoom().hashCode();
        }
        if (getMiclistCount() > 0) {
            hash = (37 * hash) + MICLIST_FIELD_NUMBER;
            hash = (53 * hash) + getMiclistList().hashCode();
        }
        if (getMiclockedlistCount() > 0) {
            hash = (37 * hash) + MICLOCKEDLIST_FIELD_NUMBER;
            hash = (53 * hash) + getMiclockedlistList().hashCode();
        }
        hash = (37 * hash) + COIN_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int as (int) (n ^ (n >>> 32)), the same
        // as Long.hashCode.
        hash = (53 * hash) + Internal.hashLong(
                getCoin());
        hash = (37 * hash) + DIAMOND_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getDiamond());
        hash = (37 * hash) + SINGLENUM_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSinglenum());
        hash = (37 * hash) + SILENCELEFTTIME_FIELD_NUMBER;
        hash = (53 * hash) + getSilenceLeftTime();
        hash = (37 * hash) + LOGINTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getLoginType();
        hash = (37 * hash) + LIKENUM_FIELD_NUMBER;
        hash = (53 * hash) + getLikeNum();
        hash = (37 * hash) + REQUESTID_FIELD_NUMBER;
        hash = (53 * hash) + getRequestId().hashCode();
        if (hasSilence()) {
            hash = (37 * hash) + SILENCE_FIELD_NUMBER;
            hash = (53 * hash) + getSilence().hashCode();
        }
        hash = (37 * hash) + CODEMSG_FIELD_NUMBER;
        hash = (53 * hash) + getCodeMsg().hashCode();
        hash = (37 * hash) + WRONGPWDNUM_FIELD_NUMBER;
        hash = (53 * hash) + getWrongPwdNum();
        hash = (37 * hash) + LEFTTIME_FIELD_NUMBER;
        hash = (53 * hash) + getLefttime();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER and throws InvalidProtocolBufferException on
     * malformed bytes. Empty input yields a message equal to the default instance, because no
     * field is required and the parsing loop ends at once on tag 0.
     */
    public static Message10000 parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message10000 parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message10000 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message10000 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message10000 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message10000 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream variants rethrow underlying I/O errors as IOException instead of leaving them
     * wrapped in InvalidProtocolBufferException.
     */
    public static Message10000 parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Message10000 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow one another in one stream. Returns null when the stream is already at its end.
     */
    public static Message10000 parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static Message10000 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Message10000 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Message10000 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, so the builder begins with every field empty and no
     * ownership bits set.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies prototype's non-default fields into a new builder through mergeFrom. Fields left at
     * their default in prototype stay at their default here too.
     */
    public static Builder newBuilder(Message10000 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Skips the merge for the default instance, where there is nothing to copy.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent, so its changes mark the parent dirty. This is how a
     * builder nested inside another message's builder reports edits upward.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.Message10000}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10000)
            Message10000OrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Message10000_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10000_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10000.class, Builder.class);
        }

        // Construct using com.norrira.proto.Message10000.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * When the library's alwaysUseFieldBuilders flag is on, the miclist field builder is
         * created eagerly, so the list takes its builder-backed path from the start. With the flag
         * off, field builders appear only when a caller asks for one.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getMiclistFieldBuilder();
            }
        }
        /**
         * Resets every field to its default and drops the user, room and silence field builders.
         * Nested builders handed out earlier by getUserBuilder and similar methods are then no
         * longer connected to this builder. The miclist builder, if one exists, is cleared in
         * place instead, because miclist_ is null while it exists. Both ownership bits end up
         * cleared, so the next list edit starts a new private copy.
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
            if (roomBuilder_ == null) {
                room_ = null;
            } else {
                room_ = null;
                roomBuilder_ = null;
            }
            if (miclistBuilder_ == null) {
                miclist_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                miclistBuilder_.clear();
            }
            miclockedlist_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000002);
            coin_ = 0L;

            diamond_ = 0L;

            singlenum_ = 0L;

            silenceLeftTime_ = 0;

            loginType_ = 0;

            likeNum_ = 0;

            requestId_ = "";

            if (silenceBuilder_ == null) {
                silence_ = null;
            } else {
                silence_ = null;
                silenceBuilder_ = null;
            }
            codeMsg_ = "";

            wrongPwdNum_ = 0;

            lefttime_ = 0;

            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10000_descriptor;
        }

        @Override
        public Message10000 getDefaultInstanceForType() {
            return Message10000.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for this message, so build never throws here and gives
         * the same result as buildPartial.
         */
        @Override
        public Message10000 build() {
            Message10000 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Moves the builder's current state into a new message. Lists the builder owns are frozen
         * and their bits cleared, so the message and the builder then share one immutable list.
         * Any later edit through this builder copies the list first instead of changing the built
         * message. Nested field builders are built into messages at this point.
         */
        @Override
        public Message10000 buildPartial() {
            Message10000 result = new Message10000(this);
            result.code_ = code_;
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            if (roomBuilder_ == null) {
                result.room_ = room_;
            } else {
                result.room_ = roomBuilder_.build();
            }
            // Without a field builder, the list is wrapped only if this builder owns it. A list it
            // does not own is the shared empty list or one adopted from another message, and both
            // are already immutable.
            if (miclistBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    miclist_ = Collections.unmodifiableList(miclist_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.miclist_ = miclist_;
            } else {
                result.miclist_ = miclistBuilder_.build();
            }
            // makeImmutable freezes the IntList in place. Clearing bit 0x2 makes the next
            // addMiclockedlist copy the list rather than write into the one now held by result.
            if (((bitField0_ & 0x00000002) != 0)) {
                miclockedlist_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.miclockedlist_ = miclockedlist_;
            result.coin_ = coin_;
            result.diamond_ = diamond_;
            result.singlenum_ = singlenum_;
            result.silenceLeftTime_ = silenceLeftTime_;
            result.loginType_ = loginType_;
            result.likeNum_ = likeNum_;
            result.requestId_ = requestId_;
            if (silenceBuilder_ == null) {
                result.silence_ = silence_;
            } else {
                result.silence_ = silenceBuilder_.build();
            }
            result.codeMsg_ = codeMsg_;
            result.wrongPwdNum_ = wrongPwdNum_;
            result.lefttime_ = lefttime_;
            // onBuilt marks this builder clean, so the next edit notifies a parent builder again.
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
         * Uses the typed merge below when other is a Message10000. Any other message goes through
         * the reflective base merge, which expects a message of the same type.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof Message10000) {
                return mergeFrom((Message10000)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Applies proto3 merge rules. Scalars and strings from other overwrite only when non-zero
         * or non-empty, so a merge cannot reset a field to its default. Nested messages are merged
         * recursively, and repeated fields are appended with other's elements after ours. For
         * example, our coin 5 with other's coin 0 stays 5, while our miclockedlist [1] with
         * other's [2, 3] becomes [1, 2, 3].
         */
        public Builder mergeFrom(Message10000 other) {
            // Merging the default instance is detected by identity and changes nothing, not even
            // sending the onChanged notification.
            if (other == Message10000.getDefaultInstance()) return this;
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (other.hasRoom()) {
                mergeRoom(other.getRoom());
            }
            if (miclistBuilder_ == null) {
                if (!other.miclist_.isEmpty()) {
                    // When our list is empty, other's immutable list is adopted without copying
                    // and bit 0x1 is cleared, so the first later edit makes a private copy.
                    if (miclist_.isEmpty()) {
                        miclist_ = other.miclist_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureMiclistIsMutable();
                        miclist_.addAll(other.miclist_);
                    }
                    onChanged();
                }
            } else {
                if (!other.miclist_.isEmpty()) {
                    // If the field builder holds nothing, it is disposed of and replaced around
                    // other's list, using the same no-copy shortcut as above. Otherwise other's
                    // messages are appended through the existing field builder.
                    if (miclistBuilder_.isEmpty()) {
                        // dispose detaches the old field builder, so it stops reporting changes to
                        // this builder.
                        miclistBuilder_.dispose();
                        miclistBuilder_ = null;
                        miclist_ = other.miclist_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        miclistBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getMiclistFieldBuilder() : null;
                    } else {
                        miclistBuilder_.addAllMessages(other.miclist_);
                    }
                }
            }
            // The int list uses the same rule: adopt other's list when ours is empty, otherwise
            // copy ours if it is not owned and append.
            if (!other.miclockedlist_.isEmpty()) {
                if (miclockedlist_.isEmpty()) {
                    miclockedlist_ = other.miclockedlist_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureMiclockedlistIsMutable();
                    miclockedlist_.addAll(other.miclockedlist_);
                }
                onChanged();
            }
            if (other.getCoin() != 0L) {
                setCoin(other.getCoin());
            }
            if (other.getDiamond() != 0L) {
                setDiamond(other.getDiamond());
            }
            if (other.getSinglenum() != 0L) {
                setSinglenum(other.getSinglenum());
            }
            if (other.getSilenceLeftTime() != 0) {
                setSilenceLeftTime(other.getSilenceLeftTime());
            }
            if (other.getLoginType() != 0) {
                setLoginType(other.getLoginType());
            }
            if (other.getLikeNum() != 0) {
                setLikeNum(other.getLikeNum());
            }
            if (!other.getRequestId().isEmpty()) {
                // The raw field is copied, so whichever String or ByteString form other already
                // holds is kept without conversion.
                requestId_ = other.requestId_;
                onChanged();
            }
            if (other.hasSilence()) {
                mergeSilence(other.getSilence());
            }
            if (!other.getCodeMsg().isEmpty()) {
                codeMsg_ = other.codeMsg_;
                onChanged();
            }
            if (other.getWrongPwdNum() != 0) {
                setWrongPwdNum(other.getWrongPwdNum());
            }
            if (other.getLefttime() != 0) {
                setLefttime(other.getLefttime());
            }
            // Unknown fields from other are merged in too, so unrecognised data survives a builder
            // round trip.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Mirrors the message: with nothing to check, a builder always counts as initialized.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it into this builder. On a parse
         * error, the finally block still merges whatever was read before the failure, and then the
         * error is rethrown. unwrapIOException gives back the original IOException when the
         * failure came from the stream rather than from bad data. A failed call can therefore
         * still leave this builder changed.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Message10000 parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // merge whatever was parsed before the failure
                parsedMessage = (Message10000) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Ownership bits for the two repeated fields. 0x1 set means miclist_ is a private
         * ArrayList this builder may modify, and 0x2 means the same for miclockedlist_. A clear
         * bit means the list may be shared with a built or merged message, so
         * ensureMiclistIsMutable or ensureMiclockedlistIsMutable must copy it before any change.
         */
        private int bitField0_;

        private int code_ ;
        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @Override
        public int getCode() {
            return code_;
        }
        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {

            code_ = value;
            // onChanged tells a parent builder, if there is one, that this builder changed. Every
            // setter and clearer below follows the same pattern.
            onChanged();
            return this;
        }
        /**
         * <pre>
         *错误码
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
         * Once this field builder exists, it owns the nested value and user_ is kept null. That is
         * why every user accessor checks userBuilder_ first.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;
        /**
         * <pre>
         *该用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel user = 2;</code>
         * @return Whether the user field is set.
         */
        public boolean hasUser() {
            // Having a field builder counts as set even if nothing was written through it, so
            // calling getUserBuilder makes the field present.
            return userBuilder_ != null || user_ != null;
        }
        /**
         * <pre>
         *该用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel user = 2;</code>
         * @return The user.
         */
        public UserModel getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? UserModel.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         *该用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder setUser(UserModel value) {
            // Null is rejected on the plain path. With a field builder present, value replaces
            // whatever that builder held.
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
         * <pre>
         *该用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder setUser(
                UserModel.Builder builderForValue) {
            // The passed builder is built immediately, so later changes to it do not show up here.
            if (userBuilder_ == null) {
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         *该用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder mergeUser(UserModel value) {
            // If a user is already present, the two are merged field by field through a temporary
            // builder, with value's non-default fields winning. Otherwise value is taken as it is.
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
         * <pre>
         *该用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder clearUser() {
            // Dropping the field builder detaches any UserModel.Builder returned earlier by
            // getUserBuilder; later edits to it no longer reach this builder.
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
         * <pre>
         *该用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public UserModel.Builder getUserBuilder() {

            // Switches the field to builder-backed mode, seeding the nested builder with the
            // current user or an empty one, and returns a live builder whose edits appear in this
            // builder's user. This counts as a change and marks the field present.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         *该用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel user = 2;</code>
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
         * <pre>
         *该用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel user = 2;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getUserFieldBuilder() {
            // Created lazily from the current value. getParentForChildren and isClean connect the
            // child to this builder's change notifications. user_ is cleared because the field
            // builder now owns the value.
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
         * Follows the same layout and rules as user: room_ and roomBuilder_ never both hold the
         * value, and the field builder wins once it exists.
         */
        private RoomView room_;
        private com.google.protobuf.SingleFieldBuilderV3<
                RoomView, RoomView.Builder, RoomViewOrBuilder> roomBuilder_;
        /**
         * <pre>
         *房间
         * </pre>
         *
         * <code>.roomuser.RoomView room = 3;</code>
         * @return Whether the room field is set.
         */
        public boolean hasRoom() {
            return roomBuilder_ != null || room_ != null;
        }
        /**
         * <pre>
         *房间
         * </pre>
         *
         * <code>.roomuser.RoomView room = 3;</code>
         * @return The room.
         */
        public RoomView getRoom() {
            if (roomBuilder_ == null) {
                return room_ == null ? RoomView.getDefaultInstance() : room_;
            } else {
                return roomBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         *房间
         * </pre>
         *
         * <code>.roomuser.RoomView room = 3;</code>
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
         * <pre>
         *房间
         * </pre>
         *
         * <code>.roomuser.RoomView room = 3;</code>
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
         * <pre>
         *房间
         * </pre>
         *
         * <code>.roomuser.RoomView room = 3;</code>
         */
        public Builder mergeRoom(RoomView value) {
            // Merging works as in mergeUser: an existing room is combined with value field by
            // field, and an absent one is simply replaced.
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
         * <pre>
         *房间
         * </pre>
         *
         * <code>.roomuser.RoomView room = 3;</code>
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
         * <pre>
         *房间
         * </pre>
         *
         * <code>.roomuser.RoomView room = 3;</code>
         */
        public RoomView.Builder getRoomBuilder() {

            onChanged();
            return getRoomFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         *房间
         * </pre>
         *
         * <code>.roomuser.RoomView room = 3;</code>
         */
        public RoomViewOrBuilder getRoomOrBuilder() {
            if (roomBuilder_ != null) {
                return roomBuilder_.getMessageOrBuilder();
            } else {
                return room_ == null ?
                        RoomView.getDefaultInstance() : room_;
            }
        }
        /**
         * <pre>
         *房间
         * </pre>
         *
         * <code>.roomuser.RoomView room = 3;</code>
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
         * Starts as the shared empty list, which cannot be added to. ensureMiclistIsMutable swaps
         * in a private ArrayList copy before the first change. The field is null while
         * miclistBuilder_ exists.
         */
        private List<UserModel> miclist_ =
                Collections.emptyList();
        /**
         * Copies at most once per ownership period. For example, after buildPartial hands a list
         * of 3 users to a message, the next addMiclist copies those 3 into a new ArrayList, sets
         * bit 0x1 and then appends the fourth, leaving the built message's list untouched.
         */
        private void ensureMiclistIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                miclist_ = new ArrayList<UserModel>(miclist_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * When present, it holds the list together with per-element builders, and each list method
         * below branches on it.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder> miclistBuilder_;

        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public List<UserModel> getMiclistList() {
            if (miclistBuilder_ == null) {
                // Wrapped as unmodifiable so callers cannot change the list behind the ownership
                // bit.
                return java.util.Collections.unmodifiableList(miclist_);
            } else {
                return miclistBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public int getMiclistCount() {
            if (miclistBuilder_ == null) {
                return miclist_.size();
            } else {
                return miclistBuilder_.getCount();
            }
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public UserModel getMiclist(int index) {
            if (miclistBuilder_ == null) {
                return miclist_.get(index);
            } else {
                return miclistBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public Builder setMiclist(
                int index, UserModel value) {
            // index must be within 0 to getMiclistCount() - 1, or List.set throws
            // IndexOutOfBoundsException. The copy made by ensureMiclistIsMutable happens before
            // that check, so a failed call may still leave a private copy behind.
            if (miclistBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMiclistIsMutable();
                miclist_.set(index, value);
                onChanged();
            } else {
                miclistBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public Builder setMiclist(
                int index, UserModel.Builder builderForValue) {
            if (miclistBuilder_ == null) {
                ensureMiclistIsMutable();
                miclist_.set(index, builderForValue.build());
                onChanged();
            } else {
                miclistBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public Builder addMiclist(UserModel value) {
            // Null elements are rejected before the list is copied or changed.
            if (miclistBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMiclistIsMutable();
                miclist_.add(value);
                onChanged();
            } else {
                miclistBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public Builder addMiclist(
                int index, UserModel value) {
            // index may equal the current count, which appends at the end; anything larger throws
            // IndexOutOfBoundsException.
            if (miclistBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMiclistIsMutable();
                miclist_.add(index, value);
                onChanged();
            } else {
                miclistBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public Builder addMiclist(
                UserModel.Builder builderForValue) {
            if (miclistBuilder_ == null) {
                ensureMiclistIsMutable();
                miclist_.add(builderForValue.build());
                onChanged();
            } else {
                miclistBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public Builder addMiclist(
                int index, UserModel.Builder builderForValue) {
            if (miclistBuilder_ == null) {
                ensureMiclistIsMutable();
                miclist_.add(index, builderForValue.build());
                onChanged();
            } else {
                miclistBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public Builder addAllMiclist(
                Iterable<? extends UserModel> values) {
            // AbstractMessageLite.Builder.addAll rejects null elements while appending. With a
            // field builder present, the values go through addAllMessages instead.
            if (miclistBuilder_ == null) {
                ensureMiclistIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, miclist_);
                onChanged();
            } else {
                miclistBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public Builder clearMiclist() {
            // Falls back to the shared empty list instead of clearing in place, because the
            // current list may be shared with a built message.
            if (miclistBuilder_ == null) {
                miclist_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                miclistBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public Builder removeMiclist(int index) {
            // Removing shifts later elements down by one; the list is made private first so a
            // built message is not affected.
            if (miclistBuilder_ == null) {
                ensureMiclistIsMutable();
                miclist_.remove(index);
                onChanged();
            } else {
                miclistBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public UserModel.Builder getMiclistBuilder(
                int index) {
            // Switches the field to builder-backed mode for the rest of this builder's life. The
            // returned builder edits element index in place.
            return getMiclistFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public UserModelOrBuilder getMiclistOrBuilder(
                int index) {
            if (miclistBuilder_ == null) {
                return miclist_.get(index);  } else {
                return miclistBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public List<? extends UserModelOrBuilder>
        getMiclistOrBuilderList() {
            if (miclistBuilder_ != null) {
                return miclistBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(miclist_);
            }
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public UserModel.Builder addMiclistBuilder() {
            // Appends an empty UserModel and returns its builder, so the new element is present in
            // the list even if the caller sets nothing on it.
            return getMiclistFieldBuilder().addBuilder(
                    UserModel.getDefaultInstance());
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public UserModel.Builder addMiclistBuilder(
                int index) {
            return getMiclistFieldBuilder().addBuilder(
                    index, UserModel.getDefaultInstance());
        }
        /**
         * <pre>
         *单人/多人麦上麦下列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel miclist = 4;</code>
         */
        public List<UserModel.Builder>
        getMiclistBuilderList() {
            return getMiclistFieldBuilder().getBuilderList();
        }
        /**
         * Hands the current list to the field builder along with its ownership bit, so the field
         * builder knows whether it may change that list directly or must copy it first. miclist_
         * is then set to null, and all later access goes through miclistBuilder_.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getMiclistFieldBuilder() {
            if (miclistBuilder_ == null) {
                miclistBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        UserModel, UserModel.Builder, UserModelOrBuilder>(
                        miclist_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                miclist_ = null;
            }
            return miclistBuilder_;
        }

        /**
         * Uses the same ownership scheme as miclist_, with bit 0x2, but this list never gets a
         * field builder.
         */
        private Internal.IntList miclockedlist_ = emptyIntList();
        /**
         * mutableCopy returns a new IntList with the same values, leaving a list shared with a
         * built message untouched.
         */
        private void ensureMiclockedlistIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                miclockedlist_ = mutableCopy(miclockedlist_);
                bitField0_ |= 0x00000002;
            }
        }
        /**
         * <pre>
         *麦索引，加锁的麦索引
         * </pre>
         *
         * <code>repeated int32 miclockedlist = 5;</code>
         * @return A list containing the miclockedlist.
         */
        public List<Integer>
        getMiclockedlistList() {
            // A list this builder owns is wrapped so callers cannot change it behind the builder's
            // back. A list it does not own is the shared empty list or one already frozen by
            // buildPartial or by parsing, so it is returned as it is.
            return ((bitField0_ & 0x00000002) != 0) ?
                    Collections.unmodifiableList(miclockedlist_) : miclockedlist_;
        }
        /**
         * <pre>
         *麦索引，加锁的麦索引
         * </pre>
         *
         * <code>repeated int32 miclockedlist = 5;</code>
         * @return The count of miclockedlist.
         */
        public int getMiclockedlistCount() {
            return miclockedlist_.size();
        }
        /**
         * <pre>
         *麦索引，加锁的麦索引
         * </pre>
         *
         * <code>repeated int32 miclockedlist = 5;</code>
         * @param index The index of the element to return.
         * @return The miclockedlist at the given index.
         */
        public int getMiclockedlist(int index) {
            return miclockedlist_.getInt(index);
        }
        /**
         * <pre>
         *麦索引，加锁的麦索引
         * </pre>
         *
         * <code>repeated int32 miclockedlist = 5;</code>
         * @param index The index to set the value at.
         * @param value The miclockedlist to set.
         * @return This builder for chaining.
         */
        public Builder setMiclockedlist(
                int index, int value) {

            // index must be within 0 to getMiclockedlistCount() - 1; the list is made private
            // first, as in setMiclist.
            ensureMiclockedlistIsMutable();
            miclockedlist_.setInt(index, value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         *麦索引，加锁的麦索引
         * </pre>
         *
         * <code>repeated int32 miclockedlist = 5;</code>
         * @param value The miclockedlist to add.
         * @return This builder for chaining.
         */
        public Builder addMiclockedlist(int value) {

            ensureMiclockedlistIsMutable();
            miclockedlist_.addInt(value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         *麦索引，加锁的麦索引
         * </pre>
         *
         * <code>repeated int32 miclockedlist = 5;</code>
         * @param values The miclockedlist to add.
         * @return This builder for chaining.
         */
        public Builder addAllMiclockedlist(
                Iterable<? extends Integer> values) {
            ensureMiclockedlistIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, miclockedlist_);
            onChanged();
            return this;
        }
        /**
         * <pre>
         *麦索引，加锁的麦索引
         * </pre>
         *
         * <code>repeated int32 miclockedlist = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearMiclockedlist() {
            // Falls back to the shared empty list rather than clearing in place, for the same
            // sharing reason as clearMiclist.
            miclockedlist_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * Scalar fields have no presence. 0 reads the same as never set, and mergeFrom will not
         * copy a 0 over a non-zero value; the same holds for every numeric field below.
         */
        private long coin_ ;
        /**
         * <pre>
         *代币数量
         * </pre>
         *
         * <code>int64 coin = 6;</code>
         * @return The coin.
         */
        @Override
        public long getCoin() {
            return coin_;
        }
        /**
         * <pre>
         *代币数量
         * </pre>
         *
         * <code>int64 coin = 6;</code>
         * @param value The coin to set.
         * @return This builder for chaining.
         */
        public Builder setCoin(long value) {

            coin_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *代币数量
         * </pre>
         *
         * <code>int64 coin = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearCoin() {

            coin_ = 0L;
            onChanged();
            return this;
        }

        private long diamond_ ;
        /**
         * <pre>
         *钻石数量
         * </pre>
         *
         * <code>int64 diamond = 7;</code>
         * @return The diamond.
         */
        @Override
        public long getDiamond() {
            return diamond_;
        }
        /**
         * <pre>
         *钻石数量
         * </pre>
         *
         * <code>int64 diamond = 7;</code>
         * @param value The diamond to set.
         * @return This builder for chaining.
         */
        public Builder setDiamond(long value) {

            diamond_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *钻石数量
         * </pre>
         *
         * <code>int64 diamond = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearDiamond() {

            diamond_ = 0L;
            onChanged();
            return this;
        }

        private long singlenum_ ;
        /**
         * <pre>
         *单身人数/人
         * </pre>
         *
         * <code>int64 singlenum = 8;</code>
         * @return The singlenum.
         */
        @Override
        public long getSinglenum() {
            return singlenum_;
        }
        /**
         * <pre>
         *单身人数/人
         * </pre>
         *
         * <code>int64 singlenum = 8;</code>
         * @param value The singlenum to set.
         * @return This builder for chaining.
         */
        public Builder setSinglenum(long value) {

            singlenum_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *单身人数/人
         * </pre>
         *
         * <code>int64 singlenum = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearSinglenum() {

            singlenum_ = 0L;
            onChanged();
            return this;
        }

        private int silenceLeftTime_ ;
        /**
         * <pre>
         * 用户禁言剩余秒
         * </pre>
         *
         * <code>int32 silenceLeftTime = 9;</code>
         * @return The silenceLeftTime.
         */
        @Override
        public int getSilenceLeftTime() {
            return silenceLeftTime_;
        }
        /**
         * <pre>
         * 用户禁言剩余秒
         * </pre>
         *
         * <code>int32 silenceLeftTime = 9;</code>
         * @param value The silenceLeftTime to set.
         * @return This builder for chaining.
         */
        public Builder setSilenceLeftTime(int value) {

            silenceLeftTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 用户禁言剩余秒
         * </pre>
         *
         * <code>int32 silenceLeftTime = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearSilenceLeftTime() {

            silenceLeftTime_ = 0;
            onChanged();
            return this;
        }

        private int loginType_ ;
        /**
         * <pre>
         *登录类型
         * </pre>
         *
         * <code>int32 loginType = 10;</code>
         * @return The loginType.
         */
        @Override
        public int getLoginType() {
            return loginType_;
        }
        /**
         * <pre>
         *登录类型
         * </pre>
         *
         * <code>int32 loginType = 10;</code>
         * @param value The loginType to set.
         * @return This builder for chaining.
         */
        public Builder setLoginType(int value) {

            loginType_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *登录类型
         * </pre>
         *
         * <code>int32 loginType = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearLoginType() {

            loginType_ = 0;
            onChanged();
            return this;
        }

        private int likeNum_ ;
        /**
         * <pre>
         *点赞数
         * </pre>
         *
         * <code>int32 likeNum = 11;</code>
         * @return The likeNum.
         */
        @Override
        public int getLikeNum() {
            return likeNum_;
        }
        /**
         * <pre>
         *点赞数
         * </pre>
         *
         * <code>int32 likeNum = 11;</code>
         * @param value The likeNum to set.
         * @return This builder for chaining.
         */
        public Builder setLikeNum(int value) {

            likeNum_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *点赞数
         * </pre>
         *
         * <code>int32 likeNum = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearLikeNum() {

            likeNum_ = 0;
            onChanged();
            return this;
        }

        /**
         * Uses the same String/ByteString caching as the message's field; here the field is not
         * volatile.
         */
        private Object requestId_ = "";
        /**
         * <pre>
         *请求唯一标识 
         * </pre>
         *
         * <code>string requestId = 12;</code>
         * @return The requestId.
         */
        public String getRequestId() {
            Object ref = requestId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                requestId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *请求唯一标识 
         * </pre>
         *
         * <code>string requestId = 12;</code>
         * @return The bytes for requestId.
         */
        public ByteString
        getRequestIdBytes() {
            Object ref = requestId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                requestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *请求唯一标识 
         * </pre>
         *
         * <code>string requestId = 12;</code>
         * @param value The requestId to set.
         * @return This builder for chaining.
         */
        public Builder setRequestId(
                String value) {
            // Null is rejected; the empty string is the way to store "no value".
            if (value == null) {
                throw new NullPointerException();
            }

            requestId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *请求唯一标识 
         * </pre>
         *
         * <code>string requestId = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearRequestId() {

            // Resets to the default instance's value, which is the empty string set by the
            // no-argument constructor.
            requestId_ = getDefaultInstance().getRequestId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *请求唯一标识 
         * </pre>
         *
         * <code>string requestId = 12;</code>
         * @param value The bytes for requestId to set.
         * @return This builder for chaining.
         */
        public Builder setRequestIdBytes(
                ByteString value) {
            // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, matching the parser's
            // readStringRequireUtf8 rule. The ByteString is stored as given and decoded only when
            // getRequestId is called.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            requestId_ = value;
            onChanged();
            return this;
        }

        /**
         * Follows the same layout and rules as user and room, with silenceBuilder_ owning the
         * value once it exists.
         */
        private ChatSilenceInfo silence_;
        private com.google.protobuf.SingleFieldBuilderV3<
                ChatSilenceInfo, ChatSilenceInfo.Builder, ChatSilenceInfoOrBuilder> silenceBuilder_;
        /**
         * <pre>
         * 用户禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 13;</code>
         * @return Whether the silence field is set.
         */
        public boolean hasSilence() {
            return silenceBuilder_ != null || silence_ != null;
        }
        /**
         * <pre>
         * 用户禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 13;</code>
         * @return The silence.
         */
        public ChatSilenceInfo getSilence() {
            if (silenceBuilder_ == null) {
                return silence_ == null ? ChatSilenceInfo.getDefaultInstance() : silence_;
            } else {
                return silenceBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * 用户禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 13;</code>
         */
        public Builder setSilence(ChatSilenceInfo value) {
            if (silenceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                silence_ = value;
                onChanged();
            } else {
                silenceBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * 用户禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 13;</code>
         */
        public Builder setSilence(
                ChatSilenceInfo.Builder builderForValue) {
            if (silenceBuilder_ == null) {
                silence_ = builderForValue.build();
                onChanged();
            } else {
                silenceBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * 用户禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 13;</code>
         */
        public Builder mergeSilence(ChatSilenceInfo value) {
            // Merging works as in mergeUser: an existing value is combined field by field, and an
            // absent one is replaced.
            if (silenceBuilder_ == null) {
                if (silence_ != null) {
                    silence_ =
                            ChatSilenceInfo.newBuilder(silence_).mergeFrom(value).buildPartial();
                } else {
                    silence_ = value;
                }
                onChanged();
            } else {
                silenceBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * 用户禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 13;</code>
         */
        public Builder clearSilence() {
            if (silenceBuilder_ == null) {
                silence_ = null;
                onChanged();
            } else {
                silence_ = null;
                silenceBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * 用户禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 13;</code>
         */
        public ChatSilenceInfo.Builder getSilenceBuilder() {

            onChanged();
            return getSilenceFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * 用户禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 13;</code>
         */
        public ChatSilenceInfoOrBuilder getSilenceOrBuilder() {
            if (silenceBuilder_ != null) {
                return silenceBuilder_.getMessageOrBuilder();
            } else {
                return silence_ == null ?
                        ChatSilenceInfo.getDefaultInstance() : silence_;
            }
        }
        /**
         * <pre>
         * 用户禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 13;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                ChatSilenceInfo, ChatSilenceInfo.Builder, ChatSilenceInfoOrBuilder>
        getSilenceFieldBuilder() {
            // Created lazily from the current value, after which silence_ is cleared so the field
            // builder is the only holder.
            if (silenceBuilder_ == null) {
                silenceBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        ChatSilenceInfo, ChatSilenceInfo.Builder, ChatSilenceInfoOrBuilder>(
                        getSilence(),
                        getParentForChildren(),
                        isClean());
                silence_ = null;
            }
            return silenceBuilder_;
        }

        /**
         * Uses the same String/ByteString caching and null and UTF-8 rules as requestId_.
         */
        private Object codeMsg_ = "";
        /**
         * <pre>
         * reason of the error
         * </pre>
         *
         * <code>string codeMsg = 14;</code>
         * @return The codeMsg.
         */
        public String getCodeMsg() {
            Object ref = codeMsg_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                codeMsg_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * reason of the error
         * </pre>
         *
         * <code>string codeMsg = 14;</code>
         * @return The bytes for codeMsg.
         */
        public ByteString
        getCodeMsgBytes() {
            Object ref = codeMsg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                codeMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * reason of the error
         * </pre>
         *
         * <code>string codeMsg = 14;</code>
         * @param value The codeMsg to set.
         * @return This builder for chaining.
         */
        public Builder setCodeMsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            codeMsg_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * reason of the error
         * </pre>
         *
         * <code>string codeMsg = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearCodeMsg() {

            codeMsg_ = getDefaultInstance().getCodeMsg();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * reason of the error
         * </pre>
         *
         * <code>string codeMsg = 14;</code>
         * @param value The bytes for codeMsg to set.
         * @return This builder for chaining.
         */
        public Builder setCodeMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, as setRequestIdBytes does.
            checkByteStringIsUtf8(value);

            codeMsg_ = value;
            onChanged();
            return this;
        }

        private int wrongPwdNum_ ;
        /**
         * <pre>
         * 房间密码错误次数
         * </pre>
         *
         * <code>int32 wrongPwdNum = 15;</code>
         * @return The wrongPwdNum.
         */
        @Override
        public int getWrongPwdNum() {
            return wrongPwdNum_;
        }
        /**
         * <pre>
         * 房间密码错误次数
         * </pre>
         *
         * <code>int32 wrongPwdNum = 15;</code>
         * @param value The wrongPwdNum to set.
         * @return This builder for chaining.
         */
        public Builder setWrongPwdNum(int value) {

            wrongPwdNum_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 房间密码错误次数
         * </pre>
         *
         * <code>int32 wrongPwdNum = 15;</code>
         * @return This builder for chaining.
         */
        public Builder clearWrongPwdNum() {

            wrongPwdNum_ = 0;
            onChanged();
            return this;
        }

        private int lefttime_ ;
        /**
         * <pre>
         * 剩余封停设备时间
         * </pre>
         *
         * <code>int32 lefttime = 16;</code>
         * @return The lefttime.
         */
        @Override
        public int getLefttime() {
            return lefttime_;
        }
        /**
         * <pre>
         * 剩余封停设备时间
         * </pre>
         *
         * <code>int32 lefttime = 16;</code>
         * @param value The lefttime to set.
         * @return This builder for chaining.
         */
        public Builder setLefttime(int value) {

            lefttime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 剩余封停设备时间
         * </pre>
         *
         * <code>int32 lefttime = 16;</code>
         * @return This builder for chaining.
         */
        public Builder clearLefttime() {

            lefttime_ = 0;
            onChanged();
            return this;
        }
        /**
         * Replaces, rather than merges, the unknown fields carried into the next build.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Combines new unknown fields with those already held; mergeFrom(Message10000) relies on
         * this to keep other's unrecognised data.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message10000)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.Message10000)
    private static final Message10000 DEFAULT_INSTANCE;
    static {
        // Created once when the class loads, with every field empty. It is shared by all callers,
        // backs newBuilder and the getters of absent nested fields, and mergeFrom recognises it by
        // identity to skip work.
        DEFAULT_INSTANCE = new Message10000();
    }

    public static Message10000 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the stream constructor and performs no initialization check.
     * AbstractParser's parseFrom methods add that check on top, and for this message it always
     * passes.
     */
    private static final Parser<Message10000>
            PARSER = new AbstractParser<Message10000>() {
        @Override
        public Message10000 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Message10000(input, extensionRegistry);
        }
    };

    /**
     * Public access to the same PARSER object that getParserForType returns and that every static
     * parseFrom method uses.
     */
    public static Parser<Message10000> parser() {
        return PARSER;
    }

    @Override
    public Parser<Message10000> getParserForType() {
        return PARSER;
    }

    @Override
    public Message10000 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
