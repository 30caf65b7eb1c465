/*
 * Holds one immutable protobuf message with fifteen fields, numbered 1 to 16 with no field 8, and
 * converts it to and from the protobuf binary format. Bytes enter through the static parseFrom and
 * parseDelimitedFrom methods, which all reach PARSER and then the stream constructor; that
 * constructor loops over tags, fills the private fields, and freezes the repeated list and unknown
 * fields even when parsing fails. writeTo and getSerializedSize walk the same fields in
 * field-number order and skip zero, empty and absent values with identical tests. New values are
 * assembled in the nested Builder, whose buildPartial copies its state into a fresh message; after
 * that the message's fields are not reassigned, so its cached size and hash code stay valid.
 */
package com.norrira.proto;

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

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields of an instance are assigned only by the constructors and by Builder.buildPartial, before
 * the instance is handed out. Getters for sub-messages never return null: an absent field reads as
 * that type's default instance, and the matching has method tells absent from default.
 */
public final class Message10008 extends
        GeneratedMessageV3 implements
        Message10008OrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Shared empty instance: msgid_ is the empty string, customGiftDetail_ an empty list, every
     * sub-message null and every number zero. newBuilder starts from it, and toBuilder and
     * Builder.mergeFrom test identity against it to skip work.
     */
    private static final Message10008 DEFAULT_INSTANCE;
    private static final com.google.protobuf.Parser<Message10008> PARSER;

    static {
        DEFAULT_INSTANCE = new Message10008();
        // Every parse path ends in this anonymous parser, whose parsePartialFrom hands the stream
        // to the private stream constructor; the library's parseFrom methods call it and then
        // check isInitialized on the result.
        PARSER = new AbstractParser<Message10008>() {
            @Override
            public Message10008 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Message10008(input, extensionRegistry);
            }
        };
    }

    /**
     * Each FIELD_NUMBER constant is the protobuf field number of the field declared right after
     * it. The tags in the parsing constructor are these numbers times 8 plus the wire type, so
     * field 1 as a varint (wire type 0) gives tag 8 and field 2 as a length-delimited message
     * (wire type 2) gives tag 18.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    public static final int USER_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is absent; hasUser tests exactly this, and writeTo, getSerializedSize,
     * equals and hashCode all skip the field while it is null.
     */
    private UserModel user_;
    public static final int TOUSER_FIELD_NUMBER = 3;
    private UserModel touser_;
    public static final int DIAMONDVIEW_FIELD_NUMBER = 4;
    private DiamondView diamondview_;
    public static final int HORNTYPE_FIELD_NUMBER = 5;
    private int horntype_;
    public static final int BALANCE_FIELD_NUMBER = 6;
    private long balance_;
    public static final int ROOM_FIELD_NUMBER = 7;
    private RoomView room_;
    public static final int MSGID_FIELD_NUMBER = 9;
    /**
     * Holds either a String or a ByteString. The stream constructor stores a String, getMsgidBytes
     * swaps in the UTF-8 bytes and getMsgid swaps back, each caching the last form asked for. The
     * field is volatile, so a swapped reference written by one thread is visible to other threads
     * reading the same message.
     */
    private volatile Object msgid_;
    public static final int ISBAGIFT_FIELD_NUMBER = 10;
    private int isbagift_;
    public static final int CUSTOMGIFTDETAIL_FIELD_NUMBER = 11;
    /**
     * Never null in a message: it stays Collections.emptyList() until a field 11 element is parsed
     * or a Builder supplies a list.
     */
    private List<CustomGiftInfo> customGiftDetail_;
    public static final int USERGIFTSCORE_FIELD_NUMBER = 12;
    private GiftScorerUserScore userGiftScore_;
    public static final int PKSCORE_FIELD_NUMBER = 13;
    private PKUserScore pkscore_;
    public static final int PRIVATE_FIELD_NUMBER = 14;
    private boolean private_;
    public static final int PELNOVEL_FIELD_NUMBER = 15;
    private PelnoVelGift pelnoVel_;
    public static final int MONSTER_FIELD_NUMBER = 16;
    private MonsterAttackInfo monster_;
    /**
     * Caches the isInitialized answer: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    // Use Message10008.newBuilder() to construct.
    private Message10008(GeneratedMessageV3.Builder<?> builder) {
        // Called only from Builder.buildPartial, which then assigns every field directly; the
        // superclass constructor takes over the builder's unknown fields.
        super(builder);
    }

    /**
     * Sets the two fields whose empty value is not null; all other fields keep Java defaults,
     * which match the protobuf defaults of zero, false and absent.
     */
    private Message10008() {
        msgid_ = "";
        customGiftDetail_ = Collections.emptyList();
    }

    /**
     * Reads tags until end of input or an end-group tag and assigns each known field. Tags with no
     * case, including any for field 8, are kept in unknownFields so writeTo emits them again. A
     * scalar that appears twice keeps the last value, a sub-message that appears twice is merged
     * with the earlier copy, and each field 11 record is appended to the list.
     */
    private Message10008(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is passed down to every nested readMessage call, so a null one is rejected
        // before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        // Bit 0x1 records that customGiftDetail_ was replaced by a private ArrayList during this
        // parse, so the finally block knows it must wrap that list.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0. Any other
                // tag is the field number times 8 plus the wire type; for example 74 = 9 × 8 + 2
                // is the length-delimited field 9.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        code_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        UserModel.Builder subBuilder = null;
                        // If field 2 already appeared earlier in the same input, the new copy is
                        // merged into the old one instead of replacing it: the old value seeds a
                        // builder, the newly read value is merged over it, and buildPartial
                        // produces the combined UserModel.
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        // readMessage reads a varint length prefix and parses exactly that many
                        // following bytes as a UserModel, passing the registry down for nested
                        // extensions.
                        user_ = input.readMessage(UserModel.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        UserModel.Builder subBuilder = null;
                        // Field 3 uses the same merge-on-repeat steps as field 2, but on the
                        // separate touser_ slot, so the two UserModel values never mix.
                        if (touser_ != null) {
                            subBuilder = touser_.toBuilder();
                        }
                        touser_ = input.readMessage(UserModel.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(touser_);
                            touser_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 34: {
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
                    case 40: {

                        // Field 5 is a plain varint int32; a later occurrence overwrites an
                        // earlier one with no merging.
                        horntype_ = input.readInt32();
                        break;
                    }
                    case 48: {

                        // readInt64 decodes a varint of up to 10 bytes; for example the bytes 0xAC
                        // 0x02 give 44 + 2 × 128 = 300.
                        balance_ = input.readInt64();
                        break;
                    }
                    case 58: {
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
                    case 74: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so after this case msgid_ holds a decoded
                        // String.
                        String s = input.readStringRequireUtf8();

                        msgid_ = s;
                        break;
                    }
                    case 80: {

                        isbagift_ = input.readInt32();
                        break;
                    }
                    case 90: {
                        // On the first field 11 element the shared empty list is swapped for a
                        // fresh ArrayList and bit 0x1 is set; later elements reuse that list.
                        // Three field 11 records therefore produce one list of three entries in
                        // wire order.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            customGiftDetail_ = new ArrayList<CustomGiftInfo>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        customGiftDetail_.add(
                                input.readMessage(CustomGiftInfo.parser(), extensionRegistry));
                        break;
                    }
                    case 98: {
                        GiftScorerUserScore.Builder subBuilder = null;
                        // Field 12 follows the same merge-on-repeat steps as the other sub-message
                        // fields, using the GiftScorerUserScore builder.
                        if (userGiftScore_ != null) {
                            subBuilder = userGiftScore_.toBuilder();
                        }
                        userGiftScore_ = input.readMessage(GiftScorerUserScore.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(userGiftScore_);
                            userGiftScore_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 106: {
                        PKUserScore.Builder subBuilder = null;
                        if (pkscore_ != null) {
                            subBuilder = pkscore_.toBuilder();
                        }
                        pkscore_ = input.readMessage(PKUserScore.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(pkscore_);
                            pkscore_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 112: {

                        // readBool treats any non-zero varint as true, so a value of 2 on the wire
                        // still reads as true.
                        private_ = input.readBool();
                        break;
                    }
                    case 122: {
                        PelnoVelGift.Builder subBuilder = null;
                        if (pelnoVel_ != null) {
                            subBuilder = pelnoVel_.toBuilder();
                        }
                        pelnoVel_ = input.readMessage(PelnoVelGift.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(pelnoVel_);
                            pelnoVel_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 130: {
                        MonsterAttackInfo.Builder subBuilder = null;
                        // Field 16 has tag 130 = 16 × 8 + 2, which takes two varint bytes on the
                        // wire; the case otherwise merges a repeated occurrence like the other
                        // sub-messages.
                        if (monster_ != null) {
                            subBuilder = monster_.toBuilder();
                        }
                        monster_ = input.readMessage(MonsterAttackInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(monster_);
                            monster_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // parseUnknownField stores the field in unknownFields and returns false
                        // only for an end-group tag, which ends this message's loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets callers such as Builder.mergeFrom recover
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped, so the constructor throws only
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs after success and failure alike, so even a partial message attached to an
            // exception holds an unmodifiable list and a built unknown-field set.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                customGiftDetail_ = Collections.unmodifiableList(customGiftDetail_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor is held in Room's static state; hashCode, the field accessor table and
        // reflective access all rely on it.
        return Room.internal_static_roomuser_Message10008_descriptor;
    }

    public static Message10008 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Message10008> parser() {
        return PARSER;
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream; returns null when the stream is already at its end.
     */
    public static Message10008 parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10008 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from an empty Builder, because toBuilder on DEFAULT_INSTANCE skips the merge
        // step.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Message10008 prototype) {
        // Copies prototype into a fresh Builder through mergeFrom, which copies only non-default
        // scalars and present sub-messages; a field set to its default in prototype looks the same
        // as an unset one.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Message10008 parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // The parseFrom overloads differ only in input type; each goes through PARSER and fails
        // with InvalidProtocolBufferException when the bytes are malformed.
        return PARSER.parseFrom(data);
    }

    public static Message10008 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10008 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10008 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10008 parseFrom(InputStream input)
            throws IOException {
        // Reads the stream until it ends; parseWithIOException lets a plain IOException from the
        // stream escape instead of wrapping it.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10008 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10008 parseFrom(CodedInputStream input) throws IOException {
        // Parses from the stream's current position until readTag returns 0.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10008 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10008 parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses the bytes between the buffer's position and its limit.
        return PARSER.parseFrom(data);
    }

    public static Message10008 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds the fields whose tags had no case while parsing, or those set on a Builder;
        // writeTo emits them after all known fields.
        return this.unknownFields;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared reflective accessor table to this class and its Builder on first use;
        // later calls return the already bound table.
        return Room.internal_static_roomuser_Message10008_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10008.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field of this message is checked, so the first call stores 1 and every call returns
        // true; Builder.build therefore never throws for a missing field.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (user_ != null) {
            output.writeMessage(2, getUser());
        }
        if (touser_ != null) {
            output.writeMessage(3, getTouser());
        }
        if (diamondview_ != null) {
            output.writeMessage(4, getDiamondview());
        }
        if (horntype_ != 0) {
            output.writeInt32(5, horntype_);
        }
        if (balance_ != 0L) {
            output.writeInt64(6, balance_);
        }
        if (room_ != null) {
            output.writeMessage(7, getRoom());
        }
        // isStringEmpty and writeString accept either form held in msgid_, so writing never forces
        // a String/ByteString conversion.
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            GeneratedMessageV3.writeString(output, 9, msgid_);
        }
        if (isbagift_ != 0) {
            output.writeInt32(10, isbagift_);
        }
        // Each list element is written as its own field 11 record, which is why the parser appends
        // one element per tag; an empty list writes nothing.
        for (int i = 0; i < customGiftDetail_.size(); i++) {
            output.writeMessage(11, customGiftDetail_.get(i));
        }
        if (userGiftScore_ != null) {
            output.writeMessage(12, getUserGiftScore());
        }
        if (pkscore_ != null) {
            output.writeMessage(13, getPkscore());
        }
        if (private_ != false) {
            output.writeBool(14, private_);
        }
        if (pelnoVel_ != null) {
            output.writeMessage(15, getPelnoVel());
        }
        if (monster_ != null) {
            output.writeMessage(16, getMonster());
        }
        unknownFields.writeTo(output);
    }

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
        if (touser_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getTouser());
        }
        if (diamondview_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getDiamondview());
        }
        if (horntype_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, horntype_);
        }
        if (balance_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, balance_);
        }
        if (room_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getRoom());
        }
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            size += GeneratedMessageV3.computeStringSize(9, msgid_);
        }
        if (isbagift_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, isbagift_);
        }
        for (int i = 0; i < customGiftDetail_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(11, customGiftDetail_.get(i));
        }
        if (userGiftScore_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(12, getUserGiftScore());
        }
        if (pkscore_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(13, getPkscore());
        }
        // A true private_ costs 2 bytes: one for tag 112, which is below 128, and one for the
        // value.
        if (private_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(14, private_);
        }
        if (pelnoVel_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(15, getPelnoVel());
        }
        // Field 16's tag alone takes 2 bytes because 130 is above 127, before the length prefix
        // and the nested message bytes.
        if (monster_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(16, getMonster());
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
        if (!(obj instanceof Message10008)) {
            return super.equals(obj);
        }
        Message10008 other = (Message10008) obj;

        if (getCode()
                != other.getCode()) return false;
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        if (hasTouser() != other.hasTouser()) return false;
        if (hasTouser()) {
            if (!getTouser()
                    .equals(other.getTouser())) return false;
        }
        if (hasDiamondview() != other.hasDiamondview()) return false;
        if (hasDiamondview()) {
            if (!getDiamondview()
                    .equals(other.getDiamondview())) return false;
        }
        if (getHorntype()
                != other.getHorntype()) return false;
        if (getBalance()
                != other.getBalance()) return false;
        if (hasRoom() != other.hasRoom()) return false;
        if (hasRoom()) {
            if (!getRoom()
                    .equals(other.getRoom())) return false;
        }
        // getMsgid decodes a cached ByteString if needed, so two messages compare equal whichever
        // form each currently holds.
        if (!getMsgid()
                .equals(other.getMsgid())) return false;
        if (getIsbagift()
                != other.getIsbagift()) return false;
        if (!getCustomGiftDetailList()
                .equals(other.getCustomGiftDetailList())) return false;
        if (hasUserGiftScore() != other.hasUserGiftScore()) return false;
        if (hasUserGiftScore()) {
            if (!getUserGiftScore()
                    .equals(other.getUserGiftScore())) return false;
        }
        if (hasPkscore() != other.hasPkscore()) return false;
        if (hasPkscore()) {
            if (!getPkscore()
                    .equals(other.getPkscore())) return false;
        }
        if (getPrivate()
                != other.getPrivate()) return false;
        if (hasPelnoVel() != other.hasPelnoVel()) return false;
        if (hasPelnoVel()) {
            if (!getPelnoVel()
                    .equals(other.getPelnoVel())) return false;
        }
        if (hasMonster() != other.hasMonster()) return false;
        if (hasMonster()) {
            if (!getMonster()
                    .equals(other.getMonster())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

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
        if (hasTouser()) {
            hash = (37 * hash) + TOUSER_FIELD_NUMBER;
            hash = (53 * hash) + getTouser().hashCode();
        }
        if (hasDiamondview()) {
            hash = (37 * hash) + DIAMONDVIEW_FIELD_NUMBER;
            hash = (53 * hash) + getDiamondview().hashCode();
        }
        hash = (37 * hash) + HORNTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getHorntype();
        hash = (37 * hash) + BALANCE_FIELD_NUMBER;
        // hashLong XORs the high and low 32 bits of the balance into one int before mixing.
        hash = (53 * hash) + Internal.hashLong(
                getBalance());
        if (hasRoom()) {
            hash = (37 * hash) + ROOM_FIELD_NUMBER;
            hash = (53 * hash) + getRoom().hashCode();
        }
        hash = (37 * hash) + MSGID_FIELD_NUMBER;
        hash = (53 * hash) + getMsgid().hashCode();
        hash = (37 * hash) + ISBAGIFT_FIELD_NUMBER;
        hash = (53 * hash) + getIsbagift();
        if (getCustomGiftDetailCount() > 0) {
            hash = (37 * hash) + CUSTOMGIFTDETAIL_FIELD_NUMBER;
            hash = (53 * hash) + getCustomGiftDetailList().hashCode();
        }
        if (hasUserGiftScore()) {
            hash = (37 * hash) + USERGIFTSCORE_FIELD_NUMBER;
            hash = (53 * hash) + getUserGiftScore().hashCode();
        }
        if (hasPkscore()) {
            hash = (37 * hash) + PKSCORE_FIELD_NUMBER;
            hash = (53 * hash) + getPkscore().hashCode();
        }
        hash = (37 * hash) + PRIVATE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getPrivate());
        if (hasPelnoVel()) {
            hash = (37 * hash) + PELNOVEL_FIELD_NUMBER;
            hash = (53 * hash) + getPelnoVel().hashCode();
        }
        if (hasMonster()) {
            hash = (37 * hash) + MONSTER_FIELD_NUMBER;
            hash = (53 * hash) + getMonster().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Message10008 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new Message10008();
    }

    @Override
    public Parser<Message10008> getParserForType() {
        return PARSER;
    }

    @Override
    public int getCode() {
        return code_;
    }

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserModel getUser() {
        // Never returns null: when field 2 is absent the UserModel default instance is returned,
        // so use hasUser to tell absent from empty.
        return user_ == null ? UserModel.getDefaultInstance() : user_;
    }

    @Override
    public UserModelOrBuilder getUserOrBuilder() {
        return getUser();
    }

    @Override
    public boolean hasTouser() {
        return touser_ != null;
    }

    @Override
    public UserModel getTouser() {
        return touser_ == null ? UserModel.getDefaultInstance() : touser_;
    }

    @Override
    public UserModelOrBuilder getTouserOrBuilder() {
        return getTouser();
    }

    @Override
    public boolean hasDiamondview() {
        return diamondview_ != null;
    }

    @Override
    public DiamondView getDiamondview() {
        return diamondview_ == null ? DiamondView.getDefaultInstance() : diamondview_;
    }

    @Override
    public DiamondViewOrBuilder getDiamondviewOrBuilder() {
        return getDiamondview();
    }

    @Override
    public int getHorntype() {
        return horntype_;
    }

    @Override
    public long getBalance() {
        return balance_;
    }

    @Override
    public boolean hasRoom() {
        return room_ != null;
    }

    @Override
    public RoomView getRoom() {
        // Returns the RoomView default instance when field 7 is absent; hasRoom is the only way to
        // tell that case from a present but empty room.
        return room_ == null ? RoomView.getDefaultInstance() : room_;
    }

    @Override
    public RoomViewOrBuilder getRoomOrBuilder() {
        return getRoom();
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
    public int getIsbagift() {
        return isbagift_;
    }

    @Override
    public List<CustomGiftInfo> getCustomGiftDetailList() {
        return customGiftDetail_;
    }

    @Override
    public List<? extends CustomGiftInfoOrBuilder>
    getCustomGiftDetailOrBuilderList() {
        return customGiftDetail_;
    }

    @Override
    public int getCustomGiftDetailCount() {
        return customGiftDetail_.size();
    }

    @Override
    public CustomGiftInfo getCustomGiftDetail(int index) {
        return customGiftDetail_.get(index);
    }

    @Override
    public CustomGiftInfoOrBuilder getCustomGiftDetailOrBuilder(
            int index) {
        return customGiftDetail_.get(index);
    }

    @Override
    public boolean hasUserGiftScore() {
        return userGiftScore_ != null;
    }

    @Override
    public GiftScorerUserScore getUserGiftScore() {
        // Returns the GiftScorerUserScore default instance when field 12 is absent, so the result
        // is never null.
        return userGiftScore_ == null ? GiftScorerUserScore.getDefaultInstance() : userGiftScore_;
    }

    @Override
    public GiftScorerUserScoreOrBuilder getUserGiftScoreOrBuilder() {
        return getUserGiftScore();
    }

    @Override
    public boolean hasPkscore() {
        return pkscore_ != null;
    }

    @Override
    public PKUserScore getPkscore() {
        return pkscore_ == null ? PKUserScore.getDefaultInstance() : pkscore_;
    }

    @Override
    public PKUserScoreOrBuilder getPkscoreOrBuilder() {
        return getPkscore();
    }

    @Override
    public boolean getPrivate() {
        return private_;
    }

    @Override
    public boolean hasPelnoVel() {
        return pelnoVel_ != null;
    }

    @Override
    public PelnoVelGift getPelnoVel() {
        return pelnoVel_ == null ? PelnoVelGift.getDefaultInstance() : pelnoVel_;
    }

    @Override
    public PelnoVelGiftOrBuilder getPelnoVelOrBuilder() {
        return getPelnoVel();
    }

    @Override
    public boolean hasMonster() {
        return monster_ != null;
    }

    @Override
    public MonsterAttackInfo getMonster() {
        // Falls back to the MonsterAttackInfo default instance when field 16 is absent; hasMonster
        // reports whether a value was actually set or parsed.
        return monster_ == null ? MonsterAttackInfo.getDefaultInstance() : monster_;
    }

    @Override
    public MonsterAttackInfoOrBuilder getMonsterOrBuilder() {
        return getMonster();
    }

    /**
     * Each sub-message field has two slots, the plain value and a SingleFieldBuilderV3 created on
     * demand; once the field builder exists the plain slot is nulled and all reads and writes go
     * through it until clear or the field's clear method drops it. The repeated field 11 works the
     * same way with a list, a RepeatedFieldBuilderV3 and ownership bit 0x1 in bitField0_.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            Message10008OrBuilder {
        /**
         * Only bit 0x1 is used: set while customGiftDetail_ is an ArrayList owned by this Builder
         * and open to change, clear while it may be shared with a built message or be
         * Collections.emptyList().
         */
        private int bitField0_;
        private int code_;
        private UserModel user_;
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;
        private UserModel touser_;
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder> touserBuilder_;
        private DiamondView diamondview_;
        private SingleFieldBuilderV3<
                DiamondView, DiamondView.Builder, DiamondViewOrBuilder> diamondviewBuilder_;
        private int horntype_;
        private long balance_;
        private RoomView room_;
        private SingleFieldBuilderV3<
                RoomView, RoomView.Builder, RoomViewOrBuilder> roomBuilder_;
        /**
         * Uses the same String-or-ByteString scheme as the message field and starts as the empty
         * string, matching the default.
         */
        private Object msgid_ = "";
        private int isbagift_;
        private List<CustomGiftInfo> customGiftDetail_ =
                Collections.emptyList();
        private RepeatedFieldBuilderV3<
                CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> customGiftDetailBuilder_;
        private GiftScorerUserScore userGiftScore_;
        private SingleFieldBuilderV3<
                GiftScorerUserScore, GiftScorerUserScore.Builder, GiftScorerUserScoreOrBuilder> userGiftScoreBuilder_;
        private PKUserScore pkscore_;
        private SingleFieldBuilderV3<
                PKUserScore, PKUserScore.Builder, PKUserScoreOrBuilder> pkscoreBuilder_;
        private boolean private_;
        private PelnoVelGift pelnoVel_;
        private SingleFieldBuilderV3<
                PelnoVelGift, PelnoVelGift.Builder, PelnoVelGiftOrBuilder> pelnoVelBuilder_;
        private MonsterAttackInfo monster_;
        private SingleFieldBuilderV3<
                MonsterAttackInfo, MonsterAttackInfo.Builder, MonsterAttackInfoOrBuilder> monsterBuilder_;

        // Construct using Message10008.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Message10008_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10008_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10008.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag alwaysUseFieldBuilders is set, the repeated field builder is
            // created at once so every list access goes through it from the start; otherwise it is
            // created only on demand.
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getCustomGiftDetailFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to its default and drops every single-field builder, so edits to
            // nested builders handed out earlier no longer reach later builds. For field 11 an
            // existing repeated field builder is cleared instead of dropped.
            super.clear();
            code_ = 0;

            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            if (touserBuilder_ == null) {
                touser_ = null;
            } else {
                touser_ = null;
                touserBuilder_ = null;
            }
            if (diamondviewBuilder_ == null) {
                diamondview_ = null;
            } else {
                diamondview_ = null;
                diamondviewBuilder_ = null;
            }
            horntype_ = 0;

            balance_ = 0L;

            if (roomBuilder_ == null) {
                room_ = null;
            } else {
                room_ = null;
                roomBuilder_ = null;
            }
            msgid_ = "";

            isbagift_ = 0;

            if (customGiftDetailBuilder_ == null) {
                customGiftDetail_ = Collections.emptyList();
                // Clearing the ownership bit means the next list write first copies the empty list
                // into a fresh ArrayList.
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                customGiftDetailBuilder_.clear();
            }
            if (userGiftScoreBuilder_ == null) {
                userGiftScore_ = null;
            } else {
                userGiftScore_ = null;
                userGiftScoreBuilder_ = null;
            }
            if (pkscoreBuilder_ == null) {
                pkscore_ = null;
            } else {
                pkscore_ = null;
                pkscoreBuilder_ = null;
            }
            private_ = false;

            if (pelnoVelBuilder_ == null) {
                pelnoVel_ = null;
            } else {
                pelnoVel_ = null;
                pelnoVelBuilder_ = null;
            }
            if (monsterBuilder_ == null) {
                monster_ = null;
            } else {
                monster_ = null;
                monsterBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10008_descriptor;
        }

        @Override
        public Message10008 getDefaultInstanceForType() {
            return Message10008.getDefaultInstance();
        }

        @Override
        public Message10008 build() {
            // Because isInitialized returns true for this message type, build never throws the
            // uninitialized exception and returns what buildPartial returns.
            Message10008 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Message10008 buildPartial() {
            // Copies each field into a new message, building each field builder's current value;
            // the Builder stays usable afterward.
            Message10008 result = new Message10008(this);
            result.code_ = code_;
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            if (touserBuilder_ == null) {
                result.touser_ = touser_;
            } else {
                result.touser_ = touserBuilder_.build();
            }
            if (diamondviewBuilder_ == null) {
                result.diamondview_ = diamondview_;
            } else {
                result.diamondview_ = diamondviewBuilder_.build();
            }
            result.horntype_ = horntype_;
            result.balance_ = balance_;
            if (roomBuilder_ == null) {
                result.room_ = room_;
            } else {
                result.room_ = roomBuilder_.build();
            }
            result.msgid_ = msgid_;
            result.isbagift_ = isbagift_;
            if (customGiftDetailBuilder_ == null) {
                // When this Builder owns its ArrayList, the list is wrapped as unmodifiable and
                // ownership is given up, so the message and the Builder share a list neither can
                // change. For example, add two gifts, call buildPartial, then add a third: the
                // Builder copies the list before adding, and the built message still has two.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    customGiftDetail_ = Collections.unmodifiableList(customGiftDetail_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.customGiftDetail_ = customGiftDetail_;
            } else {
                result.customGiftDetail_ = customGiftDetailBuilder_.build();
            }
            if (userGiftScoreBuilder_ == null) {
                result.userGiftScore_ = userGiftScore_;
            } else {
                result.userGiftScore_ = userGiftScoreBuilder_.build();
            }
            if (pkscoreBuilder_ == null) {
                result.pkscore_ = pkscore_;
            } else {
                result.pkscore_ = pkscoreBuilder_.build();
            }
            result.private_ = private_;
            if (pelnoVelBuilder_ == null) {
                result.pelnoVel_ = pelnoVel_;
            } else {
                result.pelnoVel_ = pelnoVelBuilder_.build();
            }
            if (monsterBuilder_ == null) {
                result.monster_ = monster_;
            } else {
                result.monster_ = monsterBuilder_.build();
            }
            // onBuilt marks this Builder clean, so its next change notifies any parent again.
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
            // The reflective setters below only delegate to the superclass and narrow the return
            // type to Builder so calls can be chained.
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
            // A Message10008 takes the typed mergeFrom below; any other message goes through the
            // superclass's reflective merge, field by field through descriptors.
            if (other instanceof Message10008) {
                return mergeFrom((Message10008) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Scalars and msgid overwrite this Builder's values only when other's are non-default,
         * sub-messages present in other are merged recursively, list elements are appended, and
         * unknown fields are merged. For example, if this Builder has code 5 and other has code 0
         * and horntype 2, the result has code 5 and horntype 2.
         */
        public Builder mergeFrom(Message10008 other) {
            // Merging the shared default instance changes nothing, so this returns at once without
            // calling onChanged.
            if (other == Message10008.getDefaultInstance()) {
                return this;
            }
            if (other.getCode()
                    != 0) {
                setCode(other.getCode());
            }
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (other.hasTouser()) {
                mergeTouser(other.getTouser());
            }
            if (other.hasDiamondview()) {
                mergeDiamondview(other.getDiamondview());
            }
            if (other.getHorntype()
                    != 0) {
                setHorntype(other.getHorntype());
            }
            if (other.getBalance()
                    != 0L) {
                setBalance(other.getBalance());
            }
            if (other.hasRoom()) {
                mergeRoom(other.getRoom());
            }
            if (!other.getMsgid()
                    .isEmpty()) {
                // Copies the stored reference in whichever form it holds, avoiding a
                // String/ByteString conversion.
                msgid_ = other.msgid_;
                onChanged();
            }
            if (other.getIsbagift()
                    != 0) {
                setIsbagift(other.getIsbagift());
            }
            if (customGiftDetailBuilder_ == null) {
                if (!other.customGiftDetail_.isEmpty()) {
                    // An empty list here adopts other's list by reference with the ownership bit
                    // cleared, so nothing is copied unless this Builder later writes to it;
                    // otherwise this list is made private and other's elements are appended.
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
                if (!other.customGiftDetail_.isEmpty()) {
                    // An empty field builder is disposed and replaced by other's list in the same
                    // way, then recreated only when alwaysUseFieldBuilders is set; a non-empty one
                    // appends other's elements.
                    if (customGiftDetailBuilder_.isEmpty()) {
                        customGiftDetailBuilder_.dispose();
                        customGiftDetailBuilder_ = null;
                        customGiftDetail_ = other.customGiftDetail_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        customGiftDetailBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getCustomGiftDetailFieldBuilder() : null;
                    } else {
                        customGiftDetailBuilder_.addAllMessages(other.customGiftDetail_);
                    }
                }
            }
            if (other.hasUserGiftScore()) {
                mergeUserGiftScore(other.getUserGiftScore());
            }
            if (other.hasPkscore()) {
                mergePkscore(other.getPkscore());
            }
            if (other.getPrivate()
                    != false) {
                setPrivate(other.getPrivate());
            }
            if (other.hasPelnoVel()) {
                mergePelnoVel(other.getPelnoVel());
            }
            if (other.hasMonster()) {
                mergeMonster(other.getMonster());
            }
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
            Message10008 parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Message10008) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream itself rather than from malformed data.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public int getCode() {
            return code_;
        }

        /**
         * Any int is accepted; 0 makes field 1 look unset, because zero is neither written by
         * writeTo nor copied by mergeFrom.
         */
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

        @Override
        public boolean hasUser() {
            // Checks both slots because at most one of them is non-null once a field builder has
            // been created.
            return userBuilder_ != null || user_ != null;
        }

        @Override
        public UserModel getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? UserModel.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }

        /**
         * Replaces field 2 entirely, unlike mergeUser; null throws NullPointerException on the
         * plain path, and once a field builder exists its setMessage receives the value.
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
         * Builds builderForValue immediately, so later edits to that builder do not reach this
         * one.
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
         * With an existing value, value's set fields are layered over it through a fresh UserModel
         * builder; with none, value is taken as it is. Merging a value that sets one field
         * therefore keeps every other field of the current user.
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
         * Also drops the field builder, detaching any UserModel.Builder handed out earlier by
         * getUserBuilder.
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
         * Switches field 2 to the field builder and returns its nested builder, whose edits appear
         * in the next buildPartial. onChanged runs first because the returned builder can change
         * the field without going through this Builder's setters.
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

        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getUserFieldBuilder() {
            // Created on first use from the current value or the default, with this Builder as
            // parent; the plain slot is then nulled so the field builder is the single holder of
            // the value.
            if (userBuilder_ == null) {
                userBuilder_ = new SingleFieldBuilderV3<
                        UserModel, UserModel.Builder, UserModelOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        @Override
        public boolean hasTouser() {
            return touserBuilder_ != null || touser_ != null;
        }

        @Override
        public UserModel getTouser() {
            if (touserBuilder_ == null) {
                return touser_ == null ? UserModel.getDefaultInstance() : touser_;
            } else {
                return touserBuilder_.getMessage();
            }
        }

        /**
         * Same rules as setUser, applied to field 3 and its own touserBuilder_ slot.
         */
        public Builder setTouser(UserModel value) {
            if (touserBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                touser_ = value;
                onChanged();
            } else {
                touserBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setTouser(
                UserModel.Builder builderForValue) {
            if (touserBuilder_ == null) {
                touser_ = builderForValue.build();
                onChanged();
            } else {
                touserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges into field 3 the same way mergeUser does for field 2.
         */
        public Builder mergeTouser(UserModel value) {
            if (touserBuilder_ == null) {
                if (touser_ != null) {
                    touser_ =
                            UserModel.newBuilder(touser_).mergeFrom(value).buildPartial();
                } else {
                    touser_ = value;
                }
                onChanged();
            } else {
                touserBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearTouser() {
            if (touserBuilder_ == null) {
                touser_ = null;
                onChanged();
            } else {
                touser_ = null;
                touserBuilder_ = null;
            }

            return this;
        }

        public UserModel.Builder getTouserBuilder() {

            onChanged();
            return getTouserFieldBuilder().getBuilder();
        }

        @Override
        public UserModelOrBuilder getTouserOrBuilder() {
            if (touserBuilder_ != null) {
                return touserBuilder_.getMessageOrBuilder();
            } else {
                return touser_ == null ?
                        UserModel.getDefaultInstance() : touser_;
            }
        }

        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getTouserFieldBuilder() {
            if (touserBuilder_ == null) {
                touserBuilder_ = new SingleFieldBuilderV3<
                        UserModel, UserModel.Builder, UserModelOrBuilder>(
                        getTouser(),
                        getParentForChildren(),
                        isClean());
                touser_ = null;
            }
            return touserBuilder_;
        }

        @Override
        public boolean hasDiamondview() {
            return diamondviewBuilder_ != null || diamondview_ != null;
        }

        @Override
        public DiamondView getDiamondview() {
            if (diamondviewBuilder_ == null) {
                return diamondview_ == null ? DiamondView.getDefaultInstance() : diamondview_;
            } else {
                return diamondviewBuilder_.getMessage();
            }
        }

        /**
         * Replaces field 4 outright; a null value throws NullPointerException unless a field
         * builder is already in use.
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
         * Layers value's set fields over an existing field 4 value, or adopts value when field 4
         * is unset.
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

        public DiamondView.Builder getDiamondviewBuilder() {

            onChanged();
            return getDiamondviewFieldBuilder().getBuilder();
        }

        @Override
        public DiamondViewOrBuilder getDiamondviewOrBuilder() {
            if (diamondviewBuilder_ != null) {
                return diamondviewBuilder_.getMessageOrBuilder();
            } else {
                return diamondview_ == null ?
                        DiamondView.getDefaultInstance() : diamondview_;
            }
        }

        private SingleFieldBuilderV3<
                DiamondView, DiamondView.Builder, DiamondViewOrBuilder>
        getDiamondviewFieldBuilder() {
            if (diamondviewBuilder_ == null) {
                diamondviewBuilder_ = new SingleFieldBuilderV3<
                        DiamondView, DiamondView.Builder, DiamondViewOrBuilder>(
                        getDiamondview(),
                        getParentForChildren(),
                        isClean());
                diamondview_ = null;
            }
            return diamondviewBuilder_;
        }

        @Override
        public int getHorntype() {
            return horntype_;
        }

        /**
         * Stores any int; 0 counts as unset both for writeTo and for mergeFrom.
         */
        public Builder setHorntype(int value) {

            horntype_ = value;
            onChanged();
            return this;
        }

        public Builder clearHorntype() {

            horntype_ = 0;
            onChanged();
            return this;
        }

        @Override
        public long getBalance() {
            return balance_;
        }

        /**
         * Negative values are allowed and cost 10 varint bytes on the wire, plus 1 byte for tag
         * 48.
         */
        public Builder setBalance(long value) {

            balance_ = value;
            onChanged();
            return this;
        }

        public Builder clearBalance() {

            balance_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public boolean hasRoom() {
            return roomBuilder_ != null || room_ != null;
        }

        @Override
        public RoomView getRoom() {
            if (roomBuilder_ == null) {
                return room_ == null ? RoomView.getDefaultInstance() : room_;
            } else {
                return roomBuilder_.getMessage();
            }
        }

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
         * Merges into field 7 through a fresh RoomView builder when a room is already set,
         * otherwise stores value as it is.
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

        public RoomView.Builder getRoomBuilder() {

            onChanged();
            return getRoomFieldBuilder().getBuilder();
        }

        @Override
        public RoomViewOrBuilder getRoomOrBuilder() {
            if (roomBuilder_ != null) {
                return roomBuilder_.getMessageOrBuilder();
            } else {
                return room_ == null ?
                        RoomView.getDefaultInstance() : room_;
            }
        }

        private SingleFieldBuilderV3<
                RoomView, RoomView.Builder, RoomViewOrBuilder>
        getRoomFieldBuilder() {
            if (roomBuilder_ == null) {
                roomBuilder_ = new SingleFieldBuilderV3<
                        RoomView, RoomView.Builder, RoomViewOrBuilder>(
                        getRoom(),
                        getParentForChildren(),
                        isClean());
                room_ = null;
            }
            return roomBuilder_;
        }

        /**
         * Decodes stored bytes as UTF-8 on demand and caches the String in their place.
         */
        @Override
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

        /**
         * Null is rejected; the empty string is accepted and means field 9 is left out of the
         * output.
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

        /**
         * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 with an
         * IllegalArgumentException, so a later getMsgid decodes them without replacement
         * characters.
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

        public Builder clearMsgid() {

            // Resets to the default instance's msgid, the empty string set by the no-argument
            // constructor.
            msgid_ = getDefaultInstance().getMsgid();
            onChanged();
            return this;
        }

        @Override
        public int getIsbagift() {
            return isbagift_;
        }

        public Builder setIsbagift(int value) {

            isbagift_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsbagift() {

            isbagift_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write: while the ownership bit is clear the list may be Collections.emptyList()
         * or shared with a built message, so it is copied into a new ArrayList before the first
         * change. Only the branches without a field builder call this.
         */
        private void ensureCustomGiftDetailIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                customGiftDetail_ = new ArrayList<CustomGiftInfo>(customGiftDetail_);
                bitField0_ |= 0x00000001;
            }
        }

        @Override
        public List<CustomGiftInfo> getCustomGiftDetailList() {
            if (customGiftDetailBuilder_ == null) {
                // Wraps the list so callers cannot change it behind the ownership bit; with a
                // field builder, the builder's own message list is returned instead.
                return Collections.unmodifiableList(customGiftDetail_);
            } else {
                return customGiftDetailBuilder_.getMessageList();
            }
        }

        @Override
        public int getCustomGiftDetailCount() {
            if (customGiftDetailBuilder_ == null) {
                return customGiftDetail_.size();
            } else {
                return customGiftDetailBuilder_.getCount();
            }
        }

        @Override
        public CustomGiftInfo getCustomGiftDetail(int index) {
            if (customGiftDetailBuilder_ == null) {
                return customGiftDetail_.get(index);
            } else {
                return customGiftDetailBuilder_.getMessage(index);
            }
        }

        /**
         * Replaces the element at index, which must already exist or IndexOutOfBoundsException is
         * thrown; null values are rejected on the list path.
         */
        public Builder setCustomGiftDetail(
                int index, CustomGiftInfo value) {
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

        public Builder setCustomGiftDetail(
                int index, CustomGiftInfo.Builder builderForValue) {
            if (customGiftDetailBuilder_ == null) {
                ensureCustomGiftDetailIsMutable();
                customGiftDetail_.set(index, builderForValue.build());
                onChanged();
            } else {
                customGiftDetailBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addCustomGiftDetail(CustomGiftInfo value) {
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
         * index may equal the current count to append at the end; larger values throw
         * IndexOutOfBoundsException.
         */
        public Builder addCustomGiftDetail(
                int index, CustomGiftInfo value) {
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
         * Appends the elements of values in iteration order, copying the list first if this
         * Builder does not own it.
         */
        public Builder addAllCustomGiftDetail(
                Iterable<? extends CustomGiftInfo> values) {
            if (customGiftDetailBuilder_ == null) {
                ensureCustomGiftDetailIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, customGiftDetail_);
                onChanged();
            } else {
                customGiftDetailBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearCustomGiftDetail() {
            // Goes back to the shared empty list and clears the ownership bit, so the next add
            // allocates a fresh ArrayList.
            if (customGiftDetailBuilder_ == null) {
                customGiftDetail_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                customGiftDetailBuilder_.clear();
            }
            return this;
        }

        /**
         * Removes the element at index and shifts later ones down; the list is copied first if it
         * is shared.
         */
        public Builder removeCustomGiftDetail(int index) {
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
         * Forces the repeated field builder into use, after which customGiftDetail_ is null and
         * every list method takes the builder branch; the returned nested builder edits that
         * element in place.
         */
        public CustomGiftInfo.Builder getCustomGiftDetailBuilder(
                int index) {
            return getCustomGiftDetailFieldBuilder().getBuilder(index);
        }

        @Override
        public CustomGiftInfoOrBuilder getCustomGiftDetailOrBuilder(
                int index) {
            if (customGiftDetailBuilder_ == null) {
                return customGiftDetail_.get(index);
            } else {
                return customGiftDetailBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends CustomGiftInfoOrBuilder>
        getCustomGiftDetailOrBuilderList() {
            if (customGiftDetailBuilder_ != null) {
                return customGiftDetailBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(customGiftDetail_);
            }
        }

        /**
         * Appends a new element that starts from the CustomGiftInfo default instance and returns
         * its builder for editing.
         */
        public CustomGiftInfo.Builder addCustomGiftDetailBuilder() {
            return getCustomGiftDetailFieldBuilder().addBuilder(
                    CustomGiftInfo.getDefaultInstance());
        }

        public CustomGiftInfo.Builder addCustomGiftDetailBuilder(
                int index) {
            return getCustomGiftDetailFieldBuilder().addBuilder(
                    index, CustomGiftInfo.getDefaultInstance());
        }

        public List<CustomGiftInfo.Builder>
        getCustomGiftDetailBuilderList() {
            return getCustomGiftDetailFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder>
        getCustomGiftDetailFieldBuilder() {
            // Hands the current list and the ownership flag to the RepeatedFieldBuilderV3, which
            // may change that list in place only if this Builder owned it, then nulls the plain
            // list.
            if (customGiftDetailBuilder_ == null) {
                customGiftDetailBuilder_ = new RepeatedFieldBuilderV3<
                        CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder>(
                        customGiftDetail_,
                        ((bitField0_ & 0x00000001) == 0x00000001),
                        getParentForChildren(),
                        isClean());
                customGiftDetail_ = null;
            }
            return customGiftDetailBuilder_;
        }

        @Override
        public boolean hasUserGiftScore() {
            return userGiftScoreBuilder_ != null || userGiftScore_ != null;
        }

        @Override
        public GiftScorerUserScore getUserGiftScore() {
            if (userGiftScoreBuilder_ == null) {
                return userGiftScore_ == null ? GiftScorerUserScore.getDefaultInstance() : userGiftScore_;
            } else {
                return userGiftScoreBuilder_.getMessage();
            }
        }

        /**
         * Replaces field 12; as with the other sub-message setters, null is rejected only on the
         * plain path.
         */
        public Builder setUserGiftScore(GiftScorerUserScore value) {
            if (userGiftScoreBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userGiftScore_ = value;
                onChanged();
            } else {
                userGiftScoreBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setUserGiftScore(
                GiftScorerUserScore.Builder builderForValue) {
            if (userGiftScoreBuilder_ == null) {
                userGiftScore_ = builderForValue.build();
                onChanged();
            } else {
                userGiftScoreBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Layers value over an existing field 12 value through a fresh GiftScorerUserScore
         * builder, or adopts value when none is set.
         */
        public Builder mergeUserGiftScore(GiftScorerUserScore value) {
            if (userGiftScoreBuilder_ == null) {
                if (userGiftScore_ != null) {
                    userGiftScore_ =
                            GiftScorerUserScore.newBuilder(userGiftScore_).mergeFrom(value).buildPartial();
                } else {
                    userGiftScore_ = value;
                }
                onChanged();
            } else {
                userGiftScoreBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearUserGiftScore() {
            if (userGiftScoreBuilder_ == null) {
                userGiftScore_ = null;
                onChanged();
            } else {
                userGiftScore_ = null;
                userGiftScoreBuilder_ = null;
            }

            return this;
        }

        /**
         * Moves field 12 into its field builder and returns the nested builder; its later edits
         * appear in the next buildPartial.
         */
        public GiftScorerUserScore.Builder getUserGiftScoreBuilder() {

            onChanged();
            return getUserGiftScoreFieldBuilder().getBuilder();
        }

        @Override
        public GiftScorerUserScoreOrBuilder getUserGiftScoreOrBuilder() {
            if (userGiftScoreBuilder_ != null) {
                return userGiftScoreBuilder_.getMessageOrBuilder();
            } else {
                return userGiftScore_ == null ?
                        GiftScorerUserScore.getDefaultInstance() : userGiftScore_;
            }
        }

        private SingleFieldBuilderV3<
                GiftScorerUserScore, GiftScorerUserScore.Builder, GiftScorerUserScoreOrBuilder>
        getUserGiftScoreFieldBuilder() {
            if (userGiftScoreBuilder_ == null) {
                userGiftScoreBuilder_ = new SingleFieldBuilderV3<
                        GiftScorerUserScore, GiftScorerUserScore.Builder, GiftScorerUserScoreOrBuilder>(
                        getUserGiftScore(),
                        getParentForChildren(),
                        isClean());
                userGiftScore_ = null;
            }
            return userGiftScoreBuilder_;
        }

        @Override
        public boolean hasPkscore() {
            return pkscoreBuilder_ != null || pkscore_ != null;
        }

        @Override
        public PKUserScore getPkscore() {
            if (pkscoreBuilder_ == null) {
                return pkscore_ == null ? PKUserScore.getDefaultInstance() : pkscore_;
            } else {
                return pkscoreBuilder_.getMessage();
            }
        }

        /**
         * Replaces field 13 outright; use mergePkscore to keep fields already set.
         */
        public Builder setPkscore(PKUserScore value) {
            if (pkscoreBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                pkscore_ = value;
                onChanged();
            } else {
                pkscoreBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setPkscore(
                PKUserScore.Builder builderForValue) {
            if (pkscoreBuilder_ == null) {
                pkscore_ = builderForValue.build();
                onChanged();
            } else {
                pkscoreBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges into field 13 the same way mergeUser does for field 2.
         */
        public Builder mergePkscore(PKUserScore value) {
            if (pkscoreBuilder_ == null) {
                if (pkscore_ != null) {
                    pkscore_ =
                            PKUserScore.newBuilder(pkscore_).mergeFrom(value).buildPartial();
                } else {
                    pkscore_ = value;
                }
                onChanged();
            } else {
                pkscoreBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearPkscore() {
            if (pkscoreBuilder_ == null) {
                pkscore_ = null;
                onChanged();
            } else {
                pkscore_ = null;
                pkscoreBuilder_ = null;
            }

            return this;
        }

        public PKUserScore.Builder getPkscoreBuilder() {

            onChanged();
            return getPkscoreFieldBuilder().getBuilder();
        }

        @Override
        public PKUserScoreOrBuilder getPkscoreOrBuilder() {
            if (pkscoreBuilder_ != null) {
                return pkscoreBuilder_.getMessageOrBuilder();
            } else {
                return pkscore_ == null ?
                        PKUserScore.getDefaultInstance() : pkscore_;
            }
        }

        private SingleFieldBuilderV3<
                PKUserScore, PKUserScore.Builder, PKUserScoreOrBuilder>
        getPkscoreFieldBuilder() {
            if (pkscoreBuilder_ == null) {
                pkscoreBuilder_ = new SingleFieldBuilderV3<
                        PKUserScore, PKUserScore.Builder, PKUserScoreOrBuilder>(
                        getPkscore(),
                        getParentForChildren(),
                        isClean());
                pkscore_ = null;
            }
            return pkscoreBuilder_;
        }

        @Override
        public boolean getPrivate() {
            return private_;
        }

        /**
         * Stores the flag; false counts as unset, so it is neither written nor copied by
         * mergeFrom.
         */
        public Builder setPrivate(boolean value) {

            private_ = value;
            onChanged();
            return this;
        }

        public Builder clearPrivate() {

            private_ = false;
            onChanged();
            return this;
        }

        @Override
        public boolean hasPelnoVel() {
            return pelnoVelBuilder_ != null || pelnoVel_ != null;
        }

        @Override
        public PelnoVelGift getPelnoVel() {
            if (pelnoVelBuilder_ == null) {
                return pelnoVel_ == null ? PelnoVelGift.getDefaultInstance() : pelnoVel_;
            } else {
                return pelnoVelBuilder_.getMessage();
            }
        }

        public Builder setPelnoVel(PelnoVelGift value) {
            if (pelnoVelBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                pelnoVel_ = value;
                onChanged();
            } else {
                pelnoVelBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setPelnoVel(
                PelnoVelGift.Builder builderForValue) {
            if (pelnoVelBuilder_ == null) {
                pelnoVel_ = builderForValue.build();
                onChanged();
            } else {
                pelnoVelBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Layers value over an existing field 15 value, or adopts value when field 15 is unset.
         */
        public Builder mergePelnoVel(PelnoVelGift value) {
            if (pelnoVelBuilder_ == null) {
                if (pelnoVel_ != null) {
                    pelnoVel_ =
                            PelnoVelGift.newBuilder(pelnoVel_).mergeFrom(value).buildPartial();
                } else {
                    pelnoVel_ = value;
                }
                onChanged();
            } else {
                pelnoVelBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearPelnoVel() {
            if (pelnoVelBuilder_ == null) {
                pelnoVel_ = null;
                onChanged();
            } else {
                pelnoVel_ = null;
                pelnoVelBuilder_ = null;
            }

            return this;
        }

        public PelnoVelGift.Builder getPelnoVelBuilder() {

            onChanged();
            return getPelnoVelFieldBuilder().getBuilder();
        }

        @Override
        public PelnoVelGiftOrBuilder getPelnoVelOrBuilder() {
            if (pelnoVelBuilder_ != null) {
                return pelnoVelBuilder_.getMessageOrBuilder();
            } else {
                return pelnoVel_ == null ?
                        PelnoVelGift.getDefaultInstance() : pelnoVel_;
            }
        }

        private SingleFieldBuilderV3<
                PelnoVelGift, PelnoVelGift.Builder, PelnoVelGiftOrBuilder>
        getPelnoVelFieldBuilder() {
            if (pelnoVelBuilder_ == null) {
                pelnoVelBuilder_ = new SingleFieldBuilderV3<
                        PelnoVelGift, PelnoVelGift.Builder, PelnoVelGiftOrBuilder>(
                        getPelnoVel(),
                        getParentForChildren(),
                        isClean());
                pelnoVel_ = null;
            }
            return pelnoVelBuilder_;
        }

        @Override
        public boolean hasMonster() {
            return monsterBuilder_ != null || monster_ != null;
        }

        @Override
        public MonsterAttackInfo getMonster() {
            if (monsterBuilder_ == null) {
                return monster_ == null ? MonsterAttackInfo.getDefaultInstance() : monster_;
            } else {
                return monsterBuilder_.getMessage();
            }
        }

        /**
         * Replaces field 16; a null value throws NullPointerException unless monsterBuilder_
         * already exists.
         */
        public Builder setMonster(MonsterAttackInfo value) {
            if (monsterBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                monster_ = value;
                onChanged();
            } else {
                monsterBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setMonster(
                MonsterAttackInfo.Builder builderForValue) {
            if (monsterBuilder_ == null) {
                monster_ = builderForValue.build();
                onChanged();
            } else {
                monsterBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeMonster(MonsterAttackInfo value) {
            if (monsterBuilder_ == null) {
                if (monster_ != null) {
                    monster_ =
                            MonsterAttackInfo.newBuilder(monster_).mergeFrom(value).buildPartial();
                } else {
                    monster_ = value;
                }
                onChanged();
            } else {
                monsterBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Drops monsterBuilder_ too, detaching any builder handed out by getMonsterBuilder.
         */
        public Builder clearMonster() {
            if (monsterBuilder_ == null) {
                monster_ = null;
                onChanged();
            } else {
                monster_ = null;
                monsterBuilder_ = null;
            }

            return this;
        }

        /**
         * Moves field 16 into its field builder and returns the nested builder for in-place
         * editing.
         */
        public MonsterAttackInfo.Builder getMonsterBuilder() {

            onChanged();
            return getMonsterFieldBuilder().getBuilder();
        }

        @Override
        public MonsterAttackInfoOrBuilder getMonsterOrBuilder() {
            if (monsterBuilder_ != null) {
                return monsterBuilder_.getMessageOrBuilder();
            } else {
                return monster_ == null ?
                        MonsterAttackInfo.getDefaultInstance() : monster_;
            }
        }

        private SingleFieldBuilderV3<
                MonsterAttackInfo, MonsterAttackInfo.Builder, MonsterAttackInfoOrBuilder>
        getMonsterFieldBuilder() {
            if (monsterBuilder_ == null) {
                monsterBuilder_ = new SingleFieldBuilderV3<
                        MonsterAttackInfo, MonsterAttackInfo.Builder, MonsterAttackInfoOrBuilder>(
                        getMonster(),
                        getParentForChildren(),
                        isClean());
                monster_ = null;
            }
            return monsterBuilder_;
        }

        /**
         * Replaces all unknown fields kept by this Builder; buildPartial passes them to the new
         * message through the superclass constructor.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Merges rather than replaces: the given fields are added to those already kept, which is
         * how mergeFrom(Message10008) carries over other's unknown fields.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
