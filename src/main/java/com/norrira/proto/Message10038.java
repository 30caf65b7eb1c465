/*
 * Holds an immutable protocol-buffers message and the mutable Builder that assembles it. The
 * message carries int32 and int64 scalars, a UTF-8 id string, four nested messages and two
 * repeated fields. Bytes come in through PARSER, whose private stream constructor reads tag by tag
 * into the fields and keeps unrecognized tags in unknownFields. Bytes go out through writeTo,
 * which relies on getSerializedSize having first cached the packed length of receiveUsers. Builder
 * copies its values into a new message in buildPartial, freezes its lists and shares them with
 * that message, and copies them again before any later edit. Because a built message is never
 * modified, its size and hash code can be memoized.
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
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The immutable message side: every field is private, is assigned only by the constructors or by
 * Builder.buildPartial, and is read through the getters declared by Message10038OrBuilder, which
 * Builder also implements.
 */
public final class Message10038 extends GeneratedMessageV3 implements Message10038OrBuilder {
    /**
     * Message with every scalar zero, msgid empty, both lists empty and all nested messages null.
     * getDefaultInstance returns it, toBuilder treats it as needing no merge, and
     * Builder.mergeFrom returns at once when handed it.
     */
    private static final Message10038 DEFAULT_INSTANCE = new Message10038();
    /**
     * Stateless parser shared by all the static parseFrom methods and by
     * Builder.mergeFrom(CodedInputStream); it only delegates to the private stream constructor,
     * which fills a fresh message.
     */
    private static final Parser<Message10038> PARSER = new AbstractParser<Message10038>() {
        @Override
        public Message10038 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Message10038(input, extensionRegistry);
        }
    };
    /**
     * Wire field numbers. The tag the parser compares against is the field number shifted left
     * three bits plus the wire type, so BALANCE 8 with varint type 0 gives tag 64, and ROOM 4 with
     * length-delimited type 2 gives tag 34.
     */
    public static final int BALANCE_FIELD_NUMBER = 8;
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int CUSTOMGIFTDETAIL_FIELD_NUMBER = 12;
    public static final int DIAMONDVIEW_FIELD_NUMBER = 3;
    public static final int EFFECT_FIELD_NUMBER = 6;
    public static final int HORNTYPE_FIELD_NUMBER = 5;
    public static final int MONSTER_FIELD_NUMBER = 15;
    public static final int MSGID_FIELD_NUMBER = 11;
    public static final int NUM_FIELD_NUMBER = 9;
    public static final int RECEIVEUSERS_FIELD_NUMBER = 13;
    public static final int REFRESH_FIELD_NUMBER = 7;
    public static final int ROOM_FIELD_NUMBER = 4;
    public static final int SENDTYPE_FIELD_NUMBER = 14;
    public static final int USER_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    private long balance_;
    private int code_;
    private List<CustomGiftInfo> customGiftDetail_;
    private DiamondView diamondview_;
    private int effect_;
    private int horntype_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized; both
     * constructors reset it to -1.
     */
    private byte memoizedIsInitialized;
    private MonsterAttackInfo monster_;
    /**
     * Holds either a String or a ByteString, whichever form was last asked for; getMsgid and
     * getMsgidBytes swap it to the requested form and cache it, and volatile makes the swapped
     * reference visible across threads.
     */
    private volatile Object msgid_;
    private int num_;
    /**
     * Byte length of the packed receiveUsers payload, without tag or length prefix. It stays -1
     * until getSerializedSize computes it, and writeTo writes it as the length prefix.
     */
    private int receiveUsersMemoizedSerializedSize;
    /**
     * Primitive long list so receiver ids are stored unboxed; after construction it is either the
     * shared empty list or a list frozen with makeImmutable.
     */
    private Internal.LongList receiveUsers_;
    private int refresh_;
    private RoomView room_;
    private int sendtype_;
    private UserModel user_;

    /**
     * Used only by Builder.buildPartial, which assigns every field right after this call; only the
     * two memo markers are reset here, to -1.
     */
    private Message10038(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.receiveUsersMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Empty-message constructor. The stream constructor calls it first, so any field absent from
     * the input keeps these defaults: an empty msgid, shared empty lists and null nested messages.
     */
    private Message10038() {
        this.receiveUsersMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        this.msgid_ = "";
        this.customGiftDetail_ = Collections.emptyList();
        this.receiveUsers_ = GeneratedMessageV3.emptyLongList();
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Message10038();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until the stream ends or an end-group tag appears. Each known tag overwrites a
     * scalar, merges into a nested message or appends to a list, and any other tag is stored in
     * unknownFields. Fields may arrive in any order and more than once.
     */
    private Message10038(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front; `throw null` raises a NullPointerException before
        // any byte is read.
        if (extensionRegistry == null) {
            throw null;
        }
        // Bit 1 records that customGiftDetail_ has been replaced by a private ArrayList and bit 2
        // that receiveUsers_ has been replaced by a new long list; the shared empty lists from
        // this() must never be appended to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // Tag 8 is field 1 in varint form; a repeated occurrence simply overwrites
                        // the earlier value.
                        this.code_ = input.readInt32();
                    } else if (tag == 18) {
                        // When the user field appears twice, the second occurrence is merged into
                        // the first instead of replacing it: the earlier value is copied to a
                        // builder, merged with the new one and rebuilt. On the first occurrence
                        // subBuilder is null and the parsed value is stored as is.
                        UserModel.Builder subBuilder = this.user_ != null ? this.user_.toBuilder() : null;
                        this.user_ = input.readMessage(UserModel.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.user_);
                            this.user_ = subBuilder.buildPartial();
                        }
                    } else if (tag == 26) {
                        // Same merge rule as for user, for field 3.
                        DiamondView.Builder subBuilder2 = this.diamondview_ != null ? this.diamondview_.toBuilder() : null;
                        this.diamondview_ = input.readMessage(DiamondView.parser(), extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(this.diamondview_);
                            this.diamondview_ = subBuilder2.buildPartial();
                        }
                    } else if (tag == 34) {
                        // Same merge rule as for user, for field 4.
                        RoomView.Builder subBuilder3 = this.room_ != null ? this.room_.toBuilder() : null;
                        this.room_ = input.readMessage(RoomView.parser(), extensionRegistry);
                        if (subBuilder3 != null) {
                            subBuilder3.mergeFrom(this.room_);
                            this.room_ = subBuilder3.buildPartial();
                        }
                    } else if (tag == 40) {
                        this.horntype_ = input.readInt32();
                    } else if (tag == 48) {
                        this.effect_ = input.readInt32();
                    } else if (tag == 56) {
                        this.refresh_ = input.readInt32();
                    } else if (tag == 64) {
                        // Tag 64 is field 8 read as a signed 64-bit varint.
                        this.balance_ = input.readInt64();
                    } else if (tag == 72) {
                        this.num_ = input.readInt32();
                    } else if (tag == 90) {
                        // Rejects bytes that are not valid UTF-8 with an
                        // InvalidProtocolBufferException, so msgid_ always starts as a String
                        // after parsing.
                        this.msgid_ = input.readStringRequireUtf8();
                    } else if (tag == 98) {
                        // The list is allocated only on the first element, so a message without
                        // field 12 keeps the shared empty list.
                        if ((mutable_bitField0_ & 1) == 0) {
                            this.customGiftDetail_ = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        // Each tag-98 occurrence adds one CustomGiftInfo, keeping the order of the
                        // wire.
                        this.customGiftDetail_.add(input.readMessage(CustomGiftInfo.parser(), extensionRegistry));
                    } else if (tag == 104) {
                        // Tag 104 is field 13 with one unpacked varint per tag; the parser accepts
                        // this form as well as the packed tag 106 form.
                        if ((mutable_bitField0_ & 2) == 0) {
                            this.receiveUsers_ = GeneratedMessageV3.newLongList();
                            mutable_bitField0_ |= 2;
                        }
                        this.receiveUsers_.addLong(input.readInt64());
                    } else if (tag == 106) {
                        // packed encoding of receiveUsers
                        int length = input.pushLimit(input.readRawVarint32());
                        // The allocation waits until the payload is known to be non-empty, so a
                        // zero-length packed field leaves the shared empty list untouched.
                        // Example: bytes 106, 3, 1, 172, 2 push a limit of 3 bytes and yield the
                        // receivers 1 and 300.
                        if ((mutable_bitField0_ & 2) == 0 && input.getBytesUntilLimit() > 0) {
                            this.receiveUsers_ = GeneratedMessageV3.newLongList();
                            mutable_bitField0_ |= 2;
                        }
                        // getBytesUntilLimit counts down to zero as the varints inside the pushed
                        // limit are consumed, so the loop stops exactly at the end of the packed
                        // payload.
                        while (input.getBytesUntilLimit() > 0) {
                            this.receiveUsers_.addLong(input.readInt64());
                        }
                        // Restores the outer limit saved by pushLimit, so the parsing of later
                        // fields is not capped at the packed payload's end.
                        input.popLimit(length);
                    } else if (tag == 112) {
                        this.sendtype_ = input.readInt32();
                    } else if (tag == 122) {
                        MonsterAttackInfo.Builder subBuilder4 = this.monster_ != null ? this.monster_.toBuilder() : null;
                        this.monster_ = input.readMessage(MonsterAttackInfo.parser(), extensionRegistry);
                        if (subBuilder4 != null) {
                            subBuilder4.mergeFrom(this.monster_);
                            this.monster_ = subBuilder4.buildPartial();
                        }
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception so that
                    // Builder.mergeFrom(CodedInputStream) can keep the fields read so far.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are wrapped into an InvalidProtocolBufferException so
                    // that callers get a single exception type, again carrying the partial
                    // message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                if ((mutable_bitField0_ & 1) != 0) {
                    this.customGiftDetail_ = Collections.unmodifiableList(this.customGiftDetail_);
                }
                if ((mutable_bitField0_ & 2) != 0) {
                    this.receiveUsers_.makeImmutable();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Normal completion: only lists allocated during parsing are wrapped or frozen; untouched
        // ones are already immutable empty lists.
        if ((mutable_bitField0_ & 1) != 0) {
            this.customGiftDetail_ = Collections.unmodifiableList(this.customGiftDetail_);
        }
        if ((mutable_bitField0_ & 2) != 0) {
            this.receiveUsers_.makeImmutable();
        }
        this.unknownFields = unknownFields.build();
        // Freezes any extension data held by the superclass, the last step before the message is
        // visible to callers.
        makeExtensionsImmutable();
    }

    /**
     * Descriptor held in a static field of the Room class; reflection-based calls such as the
     * Builder's setField and the field accessor table resolve fields through it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Room.internal_static_roomuser_Message10038_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is initialized lazily against both classes on first use and is then
        // reused.
        return Room.internal_static_roomuser_Message10038_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10038.class, Builder.class);
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    @Override
    public boolean hasUser() {
        // Presence is tracked by null, unlike the scalars, which have no has-method and report
        // zero when absent.
        return this.user_ != null;
    }

    @Override
    public UserModel getUser() {
        UserModel userModel = this.user_;
        // Never returns null: an absent user reads as the default UserModel, so use hasUser to
        // tell absent from empty.
        return userModel == null ? UserModel.getDefaultInstance() : userModel;
    }

    @Override
    public UserModelOrBuilder getUserOrBuilder() {
        // On an immutable message the message itself serves as its OrBuilder view.
        return getUser();
    }

    @Override
    public boolean hasDiamondview() {
        return this.diamondview_ != null;
    }

    @Override
    public DiamondView getDiamondview() {
        DiamondView diamondView = this.diamondview_;
        return diamondView == null ? DiamondView.getDefaultInstance() : diamondView;
    }

    @Override
    public DiamondViewOrBuilder getDiamondviewOrBuilder() {
        return getDiamondview();
    }

    @Override
    public boolean hasRoom() {
        return this.room_ != null;
    }

    @Override
    public RoomView getRoom() {
        RoomView roomView = this.room_;
        return roomView == null ? RoomView.getDefaultInstance() : roomView;
    }

    @Override
    public RoomViewOrBuilder getRoomOrBuilder() {
        return getRoom();
    }

    @Override
    public int getHorntype() {
        return this.horntype_;
    }

    @Override
    public int getEffect() {
        return this.effect_;
    }

    @Override
    public int getRefresh() {
        return this.refresh_;
    }

    @Override
    public long getBalance() {
        return this.balance_;
    }

    @Override
    public int getNum() {
        return this.num_;
    }

    @Override
    public String getMsgid() {
        Object ref = this.msgid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.msgid_ = s;
        return s;
    }

    @Override
    public ByteString getMsgidBytes() {
        Object ref = this.msgid_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.msgid_ = b;
        return b;
    }

    @Override
    public List<CustomGiftInfo> getCustomGiftDetailList() {
        return this.customGiftDetail_;
    }

    @Override
    public List<? extends CustomGiftInfoOrBuilder> getCustomGiftDetailOrBuilderList() {
        return this.customGiftDetail_;
    }

    @Override
    public int getCustomGiftDetailCount() {
        return this.customGiftDetail_.size();
    }

    @Override
    public CustomGiftInfo getCustomGiftDetail(int index) {
        return this.customGiftDetail_.get(index);
    }

    @Override
    public CustomGiftInfoOrBuilder getCustomGiftDetailOrBuilder(int index) {
        return this.customGiftDetail_.get(index);
    }

    @Override
    public List<Long> getReceiveUsersList() {
        return this.receiveUsers_;
    }

    @Override
    public int getReceiveUsersCount() {
        return this.receiveUsers_.size();
    }

    @Override
    public long getReceiveUsers(int index) {
        return this.receiveUsers_.getLong(index);
    }

    @Override
    public int getSendtype() {
        return this.sendtype_;
    }

    @Override
    public boolean hasMonster() {
        return this.monster_ != null;
    }

    @Override
    public MonsterAttackInfo getMonster() {
        MonsterAttackInfo monsterAttackInfo = this.monster_;
        return monsterAttackInfo == null ? MonsterAttackInfo.getDefaultInstance() : monsterAttackInfo;
    }

    @Override
    public MonsterAttackInfoOrBuilder getMonsterOrBuilder() {
        return getMonster();
    }

    @Override
    public final boolean isInitialized() {
        int isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it fills receiveUsersMemoizedSerializedSize, which the
        // packed length prefix below needs, and an already computed size is returned at no cost.
        getSerializedSize();
        int i = this.code_;
        // Zero scalars are left off the wire, which makes zero and absent look the same to a
        // reader. A negative int32 is written as a 10-byte varint.
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (this.user_ != null) {
            output.writeMessage(2, getUser());
        }
        if (this.diamondview_ != null) {
            output.writeMessage(3, getDiamondview());
        }
        if (this.room_ != null) {
            output.writeMessage(4, getRoom());
        }
        int i2 = this.horntype_;
        if (i2 != 0) {
            output.writeInt32(5, i2);
        }
        int i3 = this.effect_;
        if (i3 != 0) {
            output.writeInt32(6, i3);
        }
        int i4 = this.refresh_;
        if (i4 != 0) {
            output.writeInt32(7, i4);
        }
        long j = this.balance_;
        if (j != 0) {
            output.writeInt64(8, j);
        }
        int i5 = this.num_;
        if (i5 != 0) {
            output.writeInt32(9, i5);
        }
        // An empty msgid is omitted, the string counterpart of the zero check for scalars.
        if (!GeneratedMessageV3.isStringEmpty(this.msgid_)) {
            GeneratedMessageV3.writeString(output, 11, this.msgid_);
        }
        // Each gift detail is written as its own field-12 record, in list order.
        for (int i6 = 0; i6 < this.customGiftDetail_.size(); i6++) {
            output.writeMessage(12, this.customGiftDetail_.get(i6));
        }
        // Packed form: one tag-106 header and the payload byte length, followed by the bare
        // varints. An empty list writes nothing at all.
        if (getReceiveUsersList().size() > 0) {
            output.writeUInt32NoTag(106);
            output.writeUInt32NoTag(this.receiveUsersMemoizedSerializedSize);
        }
        // Values are written without tags because the header above covers all of them.
        for (int i7 = 0; i7 < this.receiveUsers_.size(); i7++) {
            output.writeInt64NoTag(this.receiveUsers_.getLong(i7));
        }
        int i8 = this.sendtype_;
        if (i8 != 0) {
            output.writeInt32(14, i8);
        }
        if (this.monster_ != null) {
            output.writeMessage(15, getMonster());
        }
        // Unknown fields go last, after all known fields.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is inherited and starts at -1; once computed, the size is reused because
        // the message cannot change.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.code_;
        if (i != 0) {
            // Tag byte plus varint; for example code 5 costs 2 bytes, while code -1 costs 11
            // because negative int32 values become 10-byte varints.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (this.user_ != null) {
            size2 += CodedOutputStream.computeMessageSize(2, getUser());
        }
        if (this.diamondview_ != null) {
            size2 += CodedOutputStream.computeMessageSize(3, getDiamondview());
        }
        if (this.room_ != null) {
            size2 += CodedOutputStream.computeMessageSize(4, getRoom());
        }
        int i2 = this.horntype_;
        if (i2 != 0) {
            size2 += CodedOutputStream.computeInt32Size(5, i2);
        }
        int i3 = this.effect_;
        if (i3 != 0) {
            size2 += CodedOutputStream.computeInt32Size(6, i3);
        }
        int i4 = this.refresh_;
        if (i4 != 0) {
            size2 += CodedOutputStream.computeInt32Size(7, i4);
        }
        long j = this.balance_;
        if (j != 0) {
            size2 += CodedOutputStream.computeInt64Size(8, j);
        }
        int i5 = this.num_;
        if (i5 != 0) {
            size2 += CodedOutputStream.computeInt32Size(9, i5);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.msgid_)) {
            size2 += GeneratedMessageV3.computeStringSize(11, this.msgid_);
        }
        for (int i6 = 0; i6 < this.customGiftDetail_.size(); i6++) {
            size2 += CodedOutputStream.computeMessageSize(12, this.customGiftDetail_.get(i6));
        }
        // Sums only the varint payload; for receivers 1 and 300 this gives 1 + 2 = 3 bytes.
        int dataSize = 0;
        for (int i7 = 0; i7 < this.receiveUsers_.size(); i7++) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.receiveUsers_.getLong(i7));
        }
        int size3 = size2 + dataSize;
        if (!getReceiveUsersList().isEmpty()) {
            // Adds one byte for tag 106, which fits in a single varint byte, and the size of the
            // length varint; for the example above the total is 3 + 1 + 1 = 5 bytes.
            size3 = size3 + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty; writeTo reads it only when the list has elements.
        this.receiveUsersMemoizedSerializedSize = dataSize;
        int i8 = this.sendtype_;
        if (i8 != 0) {
            size3 += CodedOutputStream.computeInt32Size(14, i8);
        }
        if (this.monster_ != null) {
            size3 += CodedOutputStream.computeMessageSize(15, getMonster());
        }
        int size4 = size3 + this.unknownFields.getSerializedSize();
        // Caching the total is what makes the getSerializedSize call at the start of writeTo cheap
        // after the first time.
        this.memoizedSize = size4;
        return size4;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares field by field in declaration order and stops at the first difference; nested
        // messages are compared only when both sides have them.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message10038)) {
            // For another Message type the superclass comparison decides, which goes by descriptor
            // and field values.
            return super.equals(obj);
        }
        Message10038 other = (Message10038) obj;
        // Presence must match before values are compared, so a missing user and an explicit
        // default user are not equal.
        if (getCode() != other.getCode() || hasUser() != other.hasUser()) {
            return false;
        }
        if ((hasUser() && !getUser().equals(other.getUser())) || hasDiamondview() != other.hasDiamondview()) {
            return false;
        }
        if ((hasDiamondview() && !getDiamondview().equals(other.getDiamondview())) || hasRoom() != other.hasRoom()) {
            return false;
        }
        // msgid is compared as decoded Strings, so a message holding the bytes form equals one
        // holding the String form of the same text.
        if ((hasRoom() && !getRoom().equals(other.getRoom())) || getHorntype() != other.getHorntype() || getEffect() != other.getEffect() || getRefresh() != other.getRefresh() || getBalance() != other.getBalance() || getNum() != other.getNum() || !getMsgid().equals(other.getMsgid()) || !getCustomGiftDetailList().equals(other.getCustomGiftDetailList()) || !getReceiveUsersList().equals(other.getReceiveUsersList()) || getSendtype() != other.getSendtype() || hasMonster() != other.hasMonster()) {
            return false;
        }
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognized data are unequal.
        if ((!hasMonster() || getMonster().equals(other.getMonster())) && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode starts at 0, which marks a hash not yet computed.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Each field mixes in as (hash * 37 + fieldNumber) * 53 + value, so the same value under
        // different field numbers changes the hash differently; the descriptor's hash seeds the
        // result.
        int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getCode();
        if (hasUser()) {
            hash = (((hash * 37) + 2) * 53) + getUser().hashCode();
        }
        if (hasDiamondview()) {
            hash = (((hash * 37) + 3) * 53) + getDiamondview().hashCode();
        }
        if (hasRoom()) {
            hash = (((hash * 37) + 4) * 53) + getRoom().hashCode();
        }
        hash = (((hash * 37) + 5) * 53) + getHorntype();
        hash = (((hash * 37) + 6) * 53) + getEffect();
        hash = (((hash * 37) + 7) * 53) + getRefresh();
        // Internal.hashLong folds the 64-bit balance into an int.
        hash = (((hash * 37) + 8) * 53) + Internal.hashLong(getBalance());
        hash = (((hash * 37) + 9) * 53) + getNum();
        hash = (((hash * 37) + 11) * 53) + getMsgid().hashCode();
        // Repeated fields and nested messages contribute only when present or non-empty, which
        // matches equals treating an empty list the same as an absent one.
        if (getCustomGiftDetailCount() > 0) {
            hash = (((hash * 37) + 12) * 53) + getCustomGiftDetailList().hashCode();
        }
        if (getReceiveUsersCount() > 0) {
            hash = (((hash * 37) + 13) * 53) + getReceiveUsersList().hashCode();
        }
        hash = (((hash * 37) + 14) * 53) + getSendtype();
        if (hasMonster()) {
            hash = (((hash * 37) + 15) * 53) + getMonster().hashCode();
        }
        // Unknown fields are folded in last, consistent with their part in equals.
        hash = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Message10038 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Message10038 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // The AbstractParser parseFrom methods call parsePartialFrom and then check isInitialized,
        // raising InvalidProtocolBufferException on bad input.
        return PARSER.parseFrom(data);
    }

    public static Message10038 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10038 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10038 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10038 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10038 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10038 parseFrom(InputStream input) throws IOException {
        // InputStream variants can fail with IOException; parseWithIOException unwraps
        // InvalidProtocolBufferException so stream errors surface as thrown by the stream.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Message10038 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10038 parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can follow each other on one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10038 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10038 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Message10038 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which yields an empty Builder without any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Message10038 prototype) {
        // Equivalent to a copy: an empty Builder into which every non-default field of prototype
        // is merged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static Parser<Message10038> parser() {
        return PARSER;
    }

    @Override
    public Parser<Message10038> getParserForType() {
        return PARSER;
    }

    /**
     * Mutable counterpart of the message. Each nested field lives either in a plain field or, once
     * a nested builder has been requested, in a field builder that then owns the value. Lists use
     * copy-on-write, with bits in bitField0_ saying when the builder owns a private mutable copy.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Message10038OrBuilder {
        private long balance_;
        /**
         * Bit 1 means customGiftDetail_ is a private ArrayList and bit 2 means receiveUsers_ is a
         * private mutable list; when a bit is clear the list may be shared with a built message
         * and must be copied before it is changed.
         */
        private int bitField0_;
        private int code_;
        /**
         * Null until a builder view of the gift details is requested; after that it holds the
         * elements and customGiftDetail_ is null.
         */
        private RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> customGiftDetailBuilder_;
        private List<CustomGiftInfo> customGiftDetail_ = Collections.emptyList();
        private SingleFieldBuilderV3<DiamondView, DiamondView.Builder, DiamondViewOrBuilder> diamondviewBuilder_;
        private DiamondView diamondview_;
        private int effect_;
        private int horntype_;
        private SingleFieldBuilderV3<MonsterAttackInfo, MonsterAttackInfo.Builder, MonsterAttackInfoOrBuilder> monsterBuilder_;
        private MonsterAttackInfo monster_;
        /**
         * Either a String or a ByteString, converted lazily like the message's msgid_; it is
         * copied to the message as is.
         */
        private Object msgid_ = "";
        private int num_;
        /**
         * Starts as the shared empty list and is copied by ensureReceiveUsersIsMutable before the
         * first edit.
         */
        private Internal.LongList receiveUsers_ = GeneratedMessageV3.emptyLongList();
        private int refresh_;
        private SingleFieldBuilderV3<RoomView, RoomView.Builder, RoomViewOrBuilder> roomBuilder_;
        private RoomView room_;
        private int sendtype_;
        private SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;
        private UserModel user_;

        @Override
        public final boolean isInitialized() {
            // Always true here; build therefore depends only on the message's own isInitialized.
            return true;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_Message10038_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10038_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10038.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a GeneratedMessageV3 flag; when it is set, the
            // repeated-field builder is created eagerly so the builder-backed code path is taken
            // from the start.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getCustomGiftDetailFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to its default; nested field builders are dropped rather than
            // cleared, so the next access starts in plain-field mode.
            super.clear();
            this.code_ = 0;
            if (this.userBuilder_ == null) {
                this.user_ = null;
            } else {
                this.user_ = null;
                this.userBuilder_ = null;
            }
            if (this.diamondviewBuilder_ == null) {
                this.diamondview_ = null;
            } else {
                this.diamondview_ = null;
                this.diamondviewBuilder_ = null;
            }
            if (this.roomBuilder_ == null) {
                this.room_ = null;
            } else {
                this.room_ = null;
                this.roomBuilder_ = null;
            }
            this.horntype_ = 0;
            this.effect_ = 0;
            this.refresh_ = 0;
            this.balance_ = 0;
            this.num_ = 0;
            this.msgid_ = "";
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            // Without a field builder the list goes back to the shared empty list; otherwise the
            // existing field builder is emptied and kept.
            if (repeatedFieldBuilderV3 == null) {
                this.customGiftDetail_ = Collections.emptyList();
                // -2 is all ones except bit value 1, so this clears only the gift-list ownership
                // bit; -3 below clears only bit value 2.
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            this.receiveUsers_ = GeneratedMessageV3.emptyLongList();
            this.bitField0_ &= -3;
            this.sendtype_ = 0;
            if (this.monsterBuilder_ == null) {
                this.monster_ = null;
            } else {
                this.monster_ = null;
                this.monsterBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_Message10038_descriptor;
        }

        @Override
        public Message10038 getDefaultInstanceForType() {
            return Message10038.getDefaultInstance();
        }

        @Override
        public Message10038 build() {
            // Same as buildPartial followed by the initialization check, which throws
            // UninitializedMessageException on failure.
            Message10038 result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public Message10038 buildPartial() {
            Message10038 result = new Message10038(this);
            result.code_ = this.code_;
            SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> singleFieldBuilderV3 = this.userBuilder_;
            // When no field builder exists, the plain field, possibly null, is copied, and null
            // keeps hasUser false on the message.
            if (singleFieldBuilderV3 == null) {
                result.user_ = this.user_;
            } else {
                result.user_ = singleFieldBuilderV3.build();
            }
            SingleFieldBuilderV3<DiamondView, DiamondView.Builder, DiamondViewOrBuilder> singleFieldBuilderV32 = this.diamondviewBuilder_;
            if (singleFieldBuilderV32 == null) {
                result.diamondview_ = this.diamondview_;
            } else {
                result.diamondview_ = singleFieldBuilderV32.build();
            }
            SingleFieldBuilderV3<RoomView, RoomView.Builder, RoomViewOrBuilder> singleFieldBuilderV33 = this.roomBuilder_;
            if (singleFieldBuilderV33 == null) {
                result.room_ = this.room_;
            } else {
                result.room_ = singleFieldBuilderV33.build();
            }
            result.horntype_ = this.horntype_;
            result.effect_ = this.effect_;
            result.refresh_ = this.refresh_;
            result.balance_ = this.balance_;
            result.num_ = this.num_;
            result.msgid_ = this.msgid_;
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Wraps the private ArrayList once and clears bit 1, so a later add copies into a
                // new list instead of changing the built message.
                if ((this.bitField0_ & 1) != 0) {
                    this.customGiftDetail_ = Collections.unmodifiableList(this.customGiftDetail_);
                    this.bitField0_ &= -2;
                }
                result.customGiftDetail_ = this.customGiftDetail_;
            } else {
                // The field builder produces its own immutable list of built elements.
                result.customGiftDetail_ = repeatedFieldBuilderV3.build();
            }
            // makeImmutable freezes the list in place; clearing bit 2 forces
            // ensureReceiveUsersIsMutable to copy before the next edit.
            if ((this.bitField0_ & 2) != 0) {
                this.receiveUsers_.makeImmutable();
                this.bitField0_ &= -3;
            }
            result.receiveUsers_ = this.receiveUsers_;
            result.sendtype_ = this.sendtype_;
            SingleFieldBuilderV3<MonsterAttackInfo, MonsterAttackInfo.Builder, MonsterAttackInfoOrBuilder> singleFieldBuilderV34 = this.monsterBuilder_;
            if (singleFieldBuilderV34 == null) {
                result.monster_ = this.monster_;
            } else {
                result.monster_ = singleFieldBuilderV34.build();
            }
            // Tells the superclass the builder's state has been captured, so later changes notify
            // the parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof Message10038) {
                return mergeFrom((Message10038) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merges other into this builder: non-zero scalars and a non-empty msgid overwrite, nested
         * messages are merged recursively, lists are appended and unknown fields are merged.
         */
        public Builder mergeFrom(Message10038 other) {
            // Identity comparison with the default instance, which has nothing to contribute.
            if (other == Message10038.getDefaultInstance()) {
                return this;
            }
            // A zero in other is indistinguishable from absent, so it never overwrites a value
            // already set here.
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
            if (other.getBalance() != 0) {
                setBalance(other.getBalance());
            }
            if (other.getNum() != 0) {
                setNum(other.getNum());
            }
            if (!other.getMsgid().isEmpty()) {
                // Copies the raw String or ByteString reference without converting it.
                this.msgid_ = other.msgid_;
                onChanged();
            }
            if (this.customGiftDetailBuilder_ == null) {
                if (!other.customGiftDetail_.isEmpty()) {
                    // An empty local list is replaced by other's immutable list without copying;
                    // bit 1 is cleared so a later edit copies it first. A non-empty local list
                    // gets other's elements appended.
                    if (this.customGiftDetail_.isEmpty()) {
                        this.customGiftDetail_ = other.customGiftDetail_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureCustomGiftDetailIsMutable();
                        this.customGiftDetail_.addAll(other.customGiftDetail_);
                    }
                    onChanged();
                }
            } else if (!other.customGiftDetail_.isEmpty()) {
                // An empty field builder is discarded and other's list adopted directly, avoiding
                // one builder per element; the builder is recreated only when
                // alwaysUseFieldBuilders demands it.
                if (this.customGiftDetailBuilder_.isEmpty()) {
                    this.customGiftDetailBuilder_.dispose();
                    this.customGiftDetailBuilder_ = null;
                    this.customGiftDetail_ = other.customGiftDetail_;
                    this.bitField0_ &= -2;
                    this.customGiftDetailBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getCustomGiftDetailFieldBuilder() : null;
                } else {
                    this.customGiftDetailBuilder_.addAllMessages(other.customGiftDetail_);
                }
            }
            if (!other.receiveUsers_.isEmpty()) {
                // Same adopt-or-append rule as the gift list; for example, merging [7] into []
                // shares other's list, while merging [7] into [3] gives [3, 7].
                if (this.receiveUsers_.isEmpty()) {
                    this.receiveUsers_ = other.receiveUsers_;
                    this.bitField0_ &= -3;
                } else {
                    ensureReceiveUsersIsMutable();
                    this.receiveUsers_.addAll(other.receiveUsers_);
                }
                onChanged();
            }
            if (other.getSendtype() != 0) {
                setSendtype(other.getSendtype());
            }
            if (other.hasMonster()) {
                mergeMonster(other.getMonster());
            }
            // Unknown fields from both sides are combined, with other's fields merged into these.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Message10038 parsedMessage = null;
            Message10038 parsedMessage2;
            try {
                try {
                    parsedMessage2 = Message10038.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // getUnfinishedMessage is the partial message attached by the stream
                    // constructor; unwrapIOException rethrows the underlying IOException when one
                    // caused the failure.
                    parsedMessage = (Message10038) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // keep whatever was parsed before the failure
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            // Successful parse: the whole message is merged by the typed mergeFrom.
            if (parsedMessage2 != null) {
                mergeFrom(parsedMessage2);
            }
            return this;
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        public Builder setCode(int value) {
            this.code_ = value;
            onChanged();
            return this;
        }

        public Builder clearCode() {
            this.code_ = 0;
            onChanged();
            return this;
        }

        @Override
        public boolean hasUser() {
            // Present if either a field builder exists or a plain value is stored; a field builder
            // counts as present even when its contents are default.
            return (this.userBuilder_ == null && this.user_ == null) ? false : true;
        }

        @Override
        public UserModel getUser() {
            SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> singleFieldBuilderV3 = this.userBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessage();
            }
            UserModel userModel = this.user_;
            return userModel == null ? UserModel.getDefaultInstance() : userModel;
        }

        public Builder setUser(UserModel value) {
            // With a field builder active the value goes into it; otherwise it is stored directly.
            // A null value throws a NullPointerException in the plain-field path.
            SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> singleFieldBuilderV3 = this.userBuilder_;
            if (singleFieldBuilderV3 == null) {
                if (value != null) {
                    this.user_ = value;
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                singleFieldBuilderV3.setMessage(value);
            }
            return this;
        }

        public Builder setUser(UserModel.Builder builderForValue) {
            // The passed builder is built at once, so later edits to it do not reach this field.
            SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> singleFieldBuilderV3 = this.userBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.user_ = builderForValue.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeUser(UserModel value) {
            // An existing value is merged with value field by field using buildPartial; when no
            // value is set, value is adopted as is.
            SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> singleFieldBuilderV3 = this.userBuilder_;
            if (singleFieldBuilderV3 == null) {
                UserModel userModel = this.user_;
                if (userModel != null) {
                    this.user_ = UserModel.newBuilder(userModel).mergeFrom(value).buildPartial();
                } else {
                    this.user_ = value;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(value);
            }
            return this;
        }

        public Builder clearUser() {
            // Clearing with a field builder drops it, so builders obtained earlier through
            // getUserBuilder no longer affect this message.
            if (this.userBuilder_ == null) {
                this.user_ = null;
                onChanged();
            } else {
                this.user_ = null;
                this.userBuilder_ = null;
            }
            return this;
        }

        public UserModel.Builder getUserBuilder() {
            // Switches user to field-builder mode and returns its nested builder; edits made
            // through it appear in the next build.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        @Override
        public UserModelOrBuilder getUserOrBuilder() {
            SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> singleFieldBuilderV3 = this.userBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            UserModel userModel = this.user_;
            return userModel == null ? UserModel.getDefaultInstance() : userModel;
        }

        private SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> getUserFieldBuilder() {
            // Creates the field builder seeded with the current value, or with the default
            // instance when unset, and nulls user_ so only one copy of the value is live.
            if (this.userBuilder_ == null) {
                this.userBuilder_ = new SingleFieldBuilderV3<>(getUser(), getParentForChildren(), isClean());
                this.user_ = null;
            }
            return this.userBuilder_;
        }

        @Override
        public boolean hasDiamondview() {
            // Same presence rule as hasUser, for diamondview.
            return (this.diamondviewBuilder_ == null && this.diamondview_ == null) ? false : true;
        }

        @Override
        public DiamondView getDiamondview() {
            SingleFieldBuilderV3<DiamondView, DiamondView.Builder, DiamondViewOrBuilder> singleFieldBuilderV3 = this.diamondviewBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessage();
            }
            DiamondView diamondView = this.diamondview_;
            return diamondView == null ? DiamondView.getDefaultInstance() : diamondView;
        }

        public Builder setDiamondview(DiamondView value) {
            // Same storage rule as setUser; a null value throws a NullPointerException when no
            // field builder exists.
            SingleFieldBuilderV3<DiamondView, DiamondView.Builder, DiamondViewOrBuilder> singleFieldBuilderV3 = this.diamondviewBuilder_;
            if (singleFieldBuilderV3 == null) {
                if (value != null) {
                    this.diamondview_ = value;
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                singleFieldBuilderV3.setMessage(value);
            }
            return this;
        }

        public Builder setDiamondview(DiamondView.Builder builderForValue) {
            SingleFieldBuilderV3<DiamondView, DiamondView.Builder, DiamondViewOrBuilder> singleFieldBuilderV3 = this.diamondviewBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.diamondview_ = builderForValue.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeDiamondview(DiamondView value) {
            // Same merge rule as mergeUser: an existing diamondview is combined field by field,
            // otherwise value is adopted.
            SingleFieldBuilderV3<DiamondView, DiamondView.Builder, DiamondViewOrBuilder> singleFieldBuilderV3 = this.diamondviewBuilder_;
            if (singleFieldBuilderV3 == null) {
                DiamondView diamondView = this.diamondview_;
                if (diamondView != null) {
                    this.diamondview_ = DiamondView.newBuilder(diamondView).mergeFrom(value).buildPartial();
                } else {
                    this.diamondview_ = value;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(value);
            }
            return this;
        }

        public Builder clearDiamondview() {
            // Same as clearUser; an active field builder is discarded rather than emptied.
            if (this.diamondviewBuilder_ == null) {
                this.diamondview_ = null;
                onChanged();
            } else {
                this.diamondview_ = null;
                this.diamondviewBuilder_ = null;
            }
            return this;
        }

        public DiamondView.Builder getDiamondviewBuilder() {
            onChanged();
            return getDiamondviewFieldBuilder().getBuilder();
        }

        @Override
        public DiamondViewOrBuilder getDiamondviewOrBuilder() {
            SingleFieldBuilderV3<DiamondView, DiamondView.Builder, DiamondViewOrBuilder> singleFieldBuilderV3 = this.diamondviewBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            DiamondView diamondView = this.diamondview_;
            return diamondView == null ? DiamondView.getDefaultInstance() : diamondView;
        }

        private SingleFieldBuilderV3<DiamondView, DiamondView.Builder, DiamondViewOrBuilder> getDiamondviewFieldBuilder() {
            // Same hand-over as getUserFieldBuilder: diamondview_ is nulled once the field builder
            // owns the value.
            if (this.diamondviewBuilder_ == null) {
                this.diamondviewBuilder_ = new SingleFieldBuilderV3<>(getDiamondview(), getParentForChildren(), isClean());
                this.diamondview_ = null;
            }
            return this.diamondviewBuilder_;
        }

        @Override
        public boolean hasRoom() {
            // Same presence rule as hasUser, for room.
            return (this.roomBuilder_ == null && this.room_ == null) ? false : true;
        }

        @Override
        public RoomView getRoom() {
            SingleFieldBuilderV3<RoomView, RoomView.Builder, RoomViewOrBuilder> singleFieldBuilderV3 = this.roomBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessage();
            }
            RoomView roomView = this.room_;
            return roomView == null ? RoomView.getDefaultInstance() : roomView;
        }

        public Builder setRoom(RoomView value) {
            // Same storage rule as setUser; a null value throws a NullPointerException when no
            // field builder exists.
            SingleFieldBuilderV3<RoomView, RoomView.Builder, RoomViewOrBuilder> singleFieldBuilderV3 = this.roomBuilder_;
            if (singleFieldBuilderV3 == null) {
                if (value != null) {
                    this.room_ = value;
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                singleFieldBuilderV3.setMessage(value);
            }
            return this;
        }

        public Builder setRoom(RoomView.Builder builderForValue) {
            SingleFieldBuilderV3<RoomView, RoomView.Builder, RoomViewOrBuilder> singleFieldBuilderV3 = this.roomBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.room_ = builderForValue.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeRoom(RoomView value) {
            // Same merge rule as mergeUser, for room.
            SingleFieldBuilderV3<RoomView, RoomView.Builder, RoomViewOrBuilder> singleFieldBuilderV3 = this.roomBuilder_;
            if (singleFieldBuilderV3 == null) {
                RoomView roomView = this.room_;
                if (roomView != null) {
                    this.room_ = RoomView.newBuilder(roomView).mergeFrom(value).buildPartial();
                } else {
                    this.room_ = value;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(value);
            }
            return this;
        }

        public Builder clearRoom() {
            if (this.roomBuilder_ == null) {
                this.room_ = null;
                onChanged();
            } else {
                this.room_ = null;
                this.roomBuilder_ = null;
            }
            return this;
        }

        public RoomView.Builder getRoomBuilder() {
            onChanged();
            return getRoomFieldBuilder().getBuilder();
        }

        @Override
        public RoomViewOrBuilder getRoomOrBuilder() {
            SingleFieldBuilderV3<RoomView, RoomView.Builder, RoomViewOrBuilder> singleFieldBuilderV3 = this.roomBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            RoomView roomView = this.room_;
            return roomView == null ? RoomView.getDefaultInstance() : roomView;
        }

        private SingleFieldBuilderV3<RoomView, RoomView.Builder, RoomViewOrBuilder> getRoomFieldBuilder() {
            // Same hand-over as getUserFieldBuilder: room_ is nulled once the field builder owns
            // the value.
            if (this.roomBuilder_ == null) {
                this.roomBuilder_ = new SingleFieldBuilderV3<>(getRoom(), getParentForChildren(), isClean());
                this.room_ = null;
            }
            return this.roomBuilder_;
        }

        @Override
        public int getHorntype() {
            return this.horntype_;
        }

        public Builder setHorntype(int value) {
            // Any int is accepted; setting 0 makes the field drop out of writeTo, the same as
            // clearing it.
            this.horntype_ = value;
            onChanged();
            return this;
        }

        public Builder clearHorntype() {
            this.horntype_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getEffect() {
            return this.effect_;
        }

        public Builder setEffect(int value) {
            this.effect_ = value;
            onChanged();
            return this;
        }

        public Builder clearEffect() {
            this.effect_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getRefresh() {
            return this.refresh_;
        }

        public Builder setRefresh(int value) {
            this.refresh_ = value;
            onChanged();
            return this;
        }

        public Builder clearRefresh() {
            this.refresh_ = 0;
            onChanged();
            return this;
        }

        @Override
        public long getBalance() {
            return this.balance_;
        }

        public Builder setBalance(long value) {
            // Stored as a signed 64-bit value and written as int64 field 8.
            this.balance_ = value;
            onChanged();
            return this;
        }

        public Builder clearBalance() {
            this.balance_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getNum() {
            return this.num_;
        }

        public Builder setNum(int value) {
            this.num_ = value;
            onChanged();
            return this;
        }

        public Builder clearNum() {
            this.num_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getMsgid() {
            Object ref = this.msgid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.msgid_ = s;
            return s;
        }

        @Override
        public ByteString getMsgidBytes() {
            Object ref = this.msgid_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.msgid_ = b;
            return b;
        }

        public Builder setMsgid(String value) {
            // Stores the String without encoding it; getMsgidBytes or serialization encodes it
            // later. A null value throws a NullPointerException.
            if (value != null) {
                this.msgid_ = value;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder clearMsgid() {
            // Resets to the default instance's msgid, the empty string.
            this.msgid_ = Message10038.getDefaultInstance().getMsgid();
            onChanged();
            return this;
        }

        public Builder setMsgidBytes(ByteString value) {
            // Validates the bytes as UTF-8 before storing them; invalid bytes raise an exception
            // from checkByteStringIsUtf8.
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.msgid_ = value;
                onChanged();
                return this;
            }
            throw null;
        }

        private void ensureCustomGiftDetailIsMutable() {
            // Copy-on-write step: the first edit after sharing copies the list into a private
            // ArrayList and sets bit 1, so later edits skip the copy.
            if ((this.bitField0_ & 1) == 0) {
                this.customGiftDetail_ = new ArrayList<>(this.customGiftDetail_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<CustomGiftInfo> getCustomGiftDetailList() {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return Collections.unmodifiableList(this.customGiftDetail_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public int getCustomGiftDetailCount() {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.customGiftDetail_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        @Override
        public CustomGiftInfo getCustomGiftDetail(int index) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.customGiftDetail_.get(index);
            }
            return repeatedFieldBuilderV3.getMessage(index);
        }

        public Builder setCustomGiftDetail(int index, CustomGiftInfo value) {
            // Replaces one element; an index outside the list throws from the underlying list or
            // field builder.
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureCustomGiftDetailIsMutable();
                    this.customGiftDetail_.set(index, value);
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                repeatedFieldBuilderV3.setMessage(index, value);
            }
            return this;
        }

        public Builder setCustomGiftDetail(int index, CustomGiftInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureCustomGiftDetailIsMutable();
                this.customGiftDetail_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addCustomGiftDetail(CustomGiftInfo value) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureCustomGiftDetailIsMutable();
                    this.customGiftDetail_.add(value);
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                repeatedFieldBuilderV3.addMessage(value);
            }
            return this;
        }

        public Builder addCustomGiftDetail(int index, CustomGiftInfo value) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureCustomGiftDetailIsMutable();
                    this.customGiftDetail_.add(index, value);
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                repeatedFieldBuilderV3.addMessage(index, value);
            }
            return this;
        }

        public Builder addCustomGiftDetail(CustomGiftInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureCustomGiftDetailIsMutable();
                this.customGiftDetail_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addCustomGiftDetail(int index, CustomGiftInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureCustomGiftDetailIsMutable();
                this.customGiftDetail_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllCustomGiftDetail(Iterable<? extends CustomGiftInfo> values) {
            // Makes the list private first, then appends every value in iteration order.
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureCustomGiftDetailIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.customGiftDetail_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(values);
            }
            return this;
        }

        public Builder clearCustomGiftDetail() {
            // Plain mode goes back to the shared empty list; builder mode empties the field
            // builder but keeps it.
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.customGiftDetail_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Builder removeCustomGiftDetail(int index) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureCustomGiftDetailIsMutable();
                this.customGiftDetail_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(index);
            }
            return this;
        }

        public CustomGiftInfo.Builder getCustomGiftDetailBuilder(int index) {
            // Switches the gift list to field-builder mode for good; later changes go through
            // customGiftDetailBuilder_.
            return getCustomGiftDetailFieldBuilder().getBuilder(index);
        }

        @Override
        public CustomGiftInfoOrBuilder getCustomGiftDetailOrBuilder(int index) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.customGiftDetail_.get(index);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends CustomGiftInfoOrBuilder> getCustomGiftDetailOrBuilderList() {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.customGiftDetailBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.customGiftDetail_);
        }

        public CustomGiftInfo.Builder addCustomGiftDetailBuilder() {
            // Appends a new default element and returns its builder for editing in place.
            return getCustomGiftDetailFieldBuilder().addBuilder(CustomGiftInfo.getDefaultInstance());
        }

        public CustomGiftInfo.Builder addCustomGiftDetailBuilder(int index) {
            return getCustomGiftDetailFieldBuilder().addBuilder(index, CustomGiftInfo.getDefaultInstance());
        }

        public List<CustomGiftInfo.Builder> getCustomGiftDetailBuilderList() {
            return getCustomGiftDetailFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> getCustomGiftDetailFieldBuilder() {
            // The field builder receives the current list and whether the builder owns it, so it
            // knows whether it must copy before editing; customGiftDetail_ is then nulled.
            if (this.customGiftDetailBuilder_ == null) {
                this.customGiftDetailBuilder_ = new RepeatedFieldBuilderV3<>(this.customGiftDetail_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.customGiftDetail_ = null;
            }
            return this.customGiftDetailBuilder_;
        }

        private void ensureReceiveUsersIsMutable() {
            // mutableCopy creates a new list holding the same values; bit 2 then marks it as
            // privately owned.
            if ((this.bitField0_ & 2) == 0) {
                this.receiveUsers_ = GeneratedMessageV3.mutableCopy(this.receiveUsers_);
                this.bitField0_ |= 2;
            }
        }

        @Override
        public List<Long> getReceiveUsersList() {
            // A privately owned list is wrapped read-only before being returned; a shared list is
            // already immutable and is returned as it is.
            return (this.bitField0_ & 2) != 0 ? Collections.unmodifiableList(this.receiveUsers_) : this.receiveUsers_;
        }

        @Override
        public int getReceiveUsersCount() {
            return this.receiveUsers_.size();
        }

        @Override
        public long getReceiveUsers(int index) {
            return this.receiveUsers_.getLong(index);
        }

        public Builder setReceiveUsers(int index, long value) {
            // Copies the list first if it is shared, then replaces the value at index.
            ensureReceiveUsersIsMutable();
            this.receiveUsers_.setLong(index, value);
            onChanged();
            return this;
        }

        public Builder addReceiveUsers(long value) {
            ensureReceiveUsersIsMutable();
            this.receiveUsers_.addLong(value);
            onChanged();
            return this;
        }

        public Builder addAllReceiveUsers(Iterable<? extends Long> values) {
            ensureReceiveUsersIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.receiveUsers_);
            onChanged();
            return this;
        }

        public Builder clearReceiveUsers() {
            // Goes back to the shared empty list and clears bit 2, so the next add copies again.
            this.receiveUsers_ = GeneratedMessageV3.emptyLongList();
            this.bitField0_ &= -3;
            onChanged();
            return this;
        }

        @Override
        public int getSendtype() {
            return this.sendtype_;
        }

        public Builder setSendtype(int value) {
            this.sendtype_ = value;
            onChanged();
            return this;
        }

        public Builder clearSendtype() {
            this.sendtype_ = 0;
            onChanged();
            return this;
        }

        @Override
        public boolean hasMonster() {
            // Same presence rule as hasUser, for monster.
            return (this.monsterBuilder_ == null && this.monster_ == null) ? false : true;
        }

        @Override
        public MonsterAttackInfo getMonster() {
            SingleFieldBuilderV3<MonsterAttackInfo, MonsterAttackInfo.Builder, MonsterAttackInfoOrBuilder> singleFieldBuilderV3 = this.monsterBuilder_;
            if (singleFieldBuilderV3 == null) {
                MonsterAttackInfo monsterAttackInfo = this.monster_;
                return monsterAttackInfo == null ? MonsterAttackInfo.getDefaultInstance() : monsterAttackInfo;
            }
            return singleFieldBuilderV3.getMessage();
        }

        public Builder setMonster(MonsterAttackInfo value) {
            // Same storage rule as setUser; a null value throws a NullPointerException when no
            // field builder exists.
            SingleFieldBuilderV3<MonsterAttackInfo, MonsterAttackInfo.Builder, MonsterAttackInfoOrBuilder> singleFieldBuilderV3 = this.monsterBuilder_;
            if (singleFieldBuilderV3 == null) {
                if (value != null) {
                    this.monster_ = value;
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                singleFieldBuilderV3.setMessage(value);
            }
            return this;
        }

        public Builder setMonster(MonsterAttackInfo.Builder builderForValue) {
            SingleFieldBuilderV3<MonsterAttackInfo, MonsterAttackInfo.Builder, MonsterAttackInfoOrBuilder> singleFieldBuilderV3 = this.monsterBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.monster_ = builderForValue.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeMonster(MonsterAttackInfo value) {
            // Same merge rule as mergeUser: an existing monster is combined field by field,
            // otherwise value is adopted.
            SingleFieldBuilderV3<MonsterAttackInfo, MonsterAttackInfo.Builder, MonsterAttackInfoOrBuilder> singleFieldBuilderV3 = this.monsterBuilder_;
            if (singleFieldBuilderV3 == null) {
                MonsterAttackInfo monsterAttackInfo = this.monster_;
                if (monsterAttackInfo != null) {
                    this.monster_ = MonsterAttackInfo.newBuilder(monsterAttackInfo).mergeFrom(value).buildPartial();
                } else {
                    this.monster_ = value;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(value);
            }
            return this;
        }

        public Builder clearMonster() {
            if (this.monsterBuilder_ == null) {
                this.monster_ = null;
                onChanged();
            } else {
                this.monster_ = null;
                this.monsterBuilder_ = null;
            }
            return this;
        }

        public MonsterAttackInfo.Builder getMonsterBuilder() {
            onChanged();
            return getMonsterFieldBuilder().getBuilder();
        }

        @Override
        public MonsterAttackInfoOrBuilder getMonsterOrBuilder() {
            SingleFieldBuilderV3<MonsterAttackInfo, MonsterAttackInfo.Builder, MonsterAttackInfoOrBuilder> singleFieldBuilderV3 = this.monsterBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            MonsterAttackInfo monsterAttackInfo = this.monster_;
            return monsterAttackInfo == null ? MonsterAttackInfo.getDefaultInstance() : monsterAttackInfo;
        }

        private SingleFieldBuilderV3<MonsterAttackInfo, MonsterAttackInfo.Builder, MonsterAttackInfoOrBuilder> getMonsterFieldBuilder() {
            // Same hand-over as getUserFieldBuilder: monster_ is nulled once the field builder
            // owns the value.
            if (this.monsterBuilder_ == null) {
                this.monsterBuilder_ = new SingleFieldBuilderV3<>(getMonster(), getParentForChildren(), isClean());
                this.monster_ = null;
            }
            return this.monsterBuilder_;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    public static Message10038 getDefaultInstance() {
        // Shared empty message; getters on it return zeros, an empty msgid, empty lists and
        // default nested messages.
        return DEFAULT_INSTANCE;
    }
}
