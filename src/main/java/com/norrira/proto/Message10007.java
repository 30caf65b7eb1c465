/*
 * Holds one Protocol Buffers message of twelve fields and converts it to and from the wire format.
 * The fields are three int32 values, a long, a boolean, two strings and five nested messages.
 * Bytes come in through the static parseFrom overloads, which hand them to PARSER; its
 * parsePartialFrom runs the private streaming constructor, which fills the fields tag by tag.
 * Output goes through writeTo, whose byte count getSerializedSize must match exactly. The public
 * methods give no way to change a value: edits happen in the nested Builder, and buildPartial then
 * copies its state into a new instance.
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
import java.nio.ByteBuffer;

/**
 * Message fields stay null when absent, so the has-methods can report presence. Scalar and string
 * fields have no presence and read as zero, false or empty when unset.
 */
public final class Message10007 extends
        GeneratedMessageV3 implements
        Message10007OrBuilder {
    /**
     * Wire field 1, a varint-encoded int32; zero is the unset value and is never written.
     */
    private int code_;
    /**
     * Each field-number constant is mixed into hashCode. The parser's tags combine the number with
     * a wire type as number shifted left three bits OR type, so field 1 as a varint gives tag 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Null means field 2 was never set; getUser then returns the shared UserModel default instance
     * instead of null.
     */
    private UserModel user_;
    public static final int USER_FIELD_NUMBER = 2;
    /**
     * Field 3, a second UserModel with the same null-means-absent rule as user_.
     */
    private UserModel touser_;
    public static final int TOUSER_FIELD_NUMBER = 3;
    /**
     * Field 4; null when absent, and getGift then falls back to GiftView's default instance.
     */
    private GiftView gift_;
    public static final int GIFT_FIELD_NUMBER = 4;
    /**
     * Signed 64-bit field 5; as a plain int64 varint, a negative value takes ten bytes on the
     * wire.
     */
    private long balance_;
    public static final int BALANCE_FIELD_NUMBER = 5;
    private int iseffectsgift_;
    public static final int ISEFFECTSGIFT_FIELD_NUMBER = 6;
    /**
     * Holds either a String or a UTF-8 ByteString. getMsgid and getMsgidBytes each convert on
     * request and store the converted form, and volatile makes the newly stored reference visible
     * to other threads.
     */
    private volatile Object msgid_;
    public static final int MSGID_FIELD_NUMBER = 7;
    private int isbagift_;
    public static final int ISBAGIFT_FIELD_NUMBER = 8;
    /**
     * Field 9, cached in String or ByteString form exactly as msgid_ is.
     */
    private volatile Object comboid_;
    public static final int COMBOID_FIELD_NUMBER = 9;
    /**
     * Field 10; null when absent, like the other message fields.
     */
    private GiftScorerUserScore userGiftScore_;
    public static final int USERGIFTSCORE_FIELD_NUMBER = 10;
    private PKUserScore pkscore_;
    public static final int PKSCORE_FIELD_NUMBER = 11;
    /**
     * Field 12; false is the unset value.
     */
    private boolean private_;
    public static final int PRIVATE_FIELD_NUMBER = 12;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true; no code here ever
     * stores 0.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Called only from Builder.buildPartial. Fields keep Java defaults here, including null
     * strings, until buildPartial assigns every one of them straight afterwards.
     */
    private Message10007(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets both strings to empty so that a fresh or default instance never returns null from
     * getMsgid or getComboid; all other fields keep zero, false or null.
     */
    private Message10007() {
        msgid_ = "";
        comboid_ = "";
    }

    /**
     * Gives the library a blank instance of this type; the unused parameter only selects this
     * overload.
     */
    @Override
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Message10007();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Streaming parse: reads tags until tag 0, the end of input, or an end-group tag. Each known
     * field is stored; every other field goes into unknownFields so that writeTo later sends it
     * out unchanged.
     */
    private Message10007(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so msgid_ and comboid_ start as empty strings
        // rather than null when their tags never appear.
        this();
        // A null registry is refused at the start instead of failing later inside a nested
        // readMessage call.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, and the case below turns that into
                // loop exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. If the field
                    // appears again, the later value overwrites the earlier one.
                    case 8: {
                        code_ = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18. If
                    // field 2 appears twice, the earlier UserModel becomes a builder and the new
                    // one is merged into it. Sub-fields set in the later copy win, and sub-fields
                    // it leaves unset keep their earlier values.
                    case 18: {
                        UserModel.Builder subBuilder = null;
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        // readMessage reads a length prefix, then parses exactly that many bytes
                        // with UserModel's parser and the same registry.
                        user_ = input.readMessage(UserModel.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            // buildPartial keeps the merged value without running an
                            // initialization check at this point.
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 26 = 3 << 3 | 2, field 3; a repeat is merged into the earlier value as
                    // for field 2.
                    case 26: {
                        UserModel.Builder subBuilder = null;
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
                    // Tag 34 = 4 << 3 | 2, field 4, a GiftView with the same merge-on-repeat rule.
                    case 34: {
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
                    // Tag 40 = 5 << 3 | 0, field 5, read as a varint int64.
                    case 40: {
                        balance_ = input.readInt64();
                        break;
                    }
                    // Tag 48 = 6 << 3 | 0, field 6.
                    case 48: {
                        iseffectsgift_ = input.readInt32();
                        break;
                    }
                    // Tag 58 = 7 << 3 | 2, field 7. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on invalid UTF-8, so after a parse msgid_
                    // holds a String in every case.
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        msgid_ = s;
                        break;
                    }
                    // Tag 64 = 8 << 3 | 0, field 8.
                    case 64: {
                        isbagift_ = input.readInt32();
                        break;
                    }
                    // Tag 74 = 9 << 3 | 2, field 9, decoded with the same UTF-8 check as field 7.
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        comboid_ = s;
                        break;
                    }
                    // Tag 82 = 10 << 3 | 2, field 10; a repeat is merged into the earlier value.
                    case 82: {
                        GiftScorerUserScore.Builder subBuilder = null;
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
                    // Tag 90 = 11 << 3 | 2, field 11; a repeat is merged into the earlier value.
                    case 90: {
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
                    // Tag 96 = 12 << 3 | 0, field 12; readBool treats any nonzero varint as true.
                    case 96: {

                        private_ = input.readBool();
                        break;
                    }
                    // Every other tag goes to parseUnknownField, which stores the field. That
                    // includes a known field number sent with an unexpected wire type, such as
                    // field 1 as tag 10. A false return marks an end-group tag, which also ends
                    // this message.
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
            // Attaches the partly filled message so that callers such as Builder.mergeFrom can
            // still keep the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure is wrapped, so every failure leaves this constructor as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message handed out with
            // an exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor held in Room; hashCode also mixes in its hash.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Room.internal_static_roomuser_Message10007_descriptor;
    }

    /**
     * Binds the descriptor's fields to this class and its Builder on first use, which enables the
     * library's generic access to fields by descriptor.
     */
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Room.internal_static_roomuser_Message10007_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10007.class, Builder.class);
    }

    public int getCode() {
        return code_;
    }

    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * Never returns null. An absent field reads as UserModel's default instance, so only hasUser
     * tells absent from present-but-empty.
     */
    public UserModel getUser() {
        return user_ == null ? UserModel.getDefaultInstance() : user_;
    }

    /**
     * The message serves as its own read-only view, so this returns the same object as getUser.
     */
    public UserModelOrBuilder getUserOrBuilder() {
        return getUser();
    }

    public boolean hasTouser() {
        return touser_ != null;
    }

    /**
     * Same default-instance fallback as getUser, for field 3.
     */
    public UserModel getTouser() {
        return touser_ == null ? UserModel.getDefaultInstance() : touser_;
    }

    public UserModelOrBuilder getTouserOrBuilder() {
        return getTouser();
    }

    public boolean hasGift() {
        return gift_ != null;
    }

    /**
     * Falls back to GiftView's default instance when field 4 is absent.
     */
    public GiftView getGift() {
        return gift_ == null ? GiftView.getDefaultInstance() : gift_;
    }

    public GiftViewOrBuilder getGiftOrBuilder() {
        return getGift();
    }

    public long getBalance() {
        return balance_;
    }

    public int getIseffectsgift() {
        return iseffectsgift_;
    }

    /**
     * If the value is stored as bytes, decodes the UTF-8 once and replaces the field with the
     * String, so later calls skip the decoding.
     */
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

    /**
     * The reverse of getMsgid: encodes a stored String once and keeps the ByteString, so
     * alternating calls switch the stored form back and forth.
     */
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

    public int getIsbagift() {
        return isbagift_;
    }

    /**
     * Same decode-and-store as getMsgid, for field 9.
     */
    public String getComboid() {
        Object ref = comboid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            comboid_ = s;
            return s;
        }
    }

    /**
     * Same encode-and-store as getMsgidBytes, for field 9.
     */
    public ByteString
    getComboidBytes() {
        Object ref = comboid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            comboid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean hasUserGiftScore() {
        return userGiftScore_ != null;
    }

    /**
     * Falls back to GiftScorerUserScore's default instance when field 10 is absent.
     */
    public GiftScorerUserScore getUserGiftScore() {
        return userGiftScore_ == null ? GiftScorerUserScore.getDefaultInstance() : userGiftScore_;
    }

    public GiftScorerUserScoreOrBuilder getUserGiftScoreOrBuilder() {
        return getUserGiftScore();
    }

    public boolean hasPkscore() {
        return pkscore_ != null;
    }

    /**
     * Falls back to PKUserScore's default instance when field 11 is absent.
     */
    public PKUserScore getPkscore() {
        return pkscore_ == null ? PKUserScore.getDefaultInstance() : pkscore_;
    }

    public PKUserScoreOrBuilder getPkscoreOrBuilder() {
        return getPkscore();
    }

    public boolean getPrivate() {
        return private_;
    }

    /**
     * No field is checked here. The first call stores 1 and returns true, and every later call
     * returns true from the cache.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips scalars equal to zero or false and
     * empty strings. Message fields are written whenever they are set, even when the nested
     * message is itself empty. Unknown fields come last.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // Presence is decided by the null check. A set but empty UserModel still costs two bytes:
        // tag 18 and a length of 0.
        if (user_ != null) {
            output.writeMessage(2, getUser());
        }
        if (touser_ != null) {
            output.writeMessage(3, getTouser());
        }
        if (gift_ != null) {
            output.writeMessage(4, getGift());
        }
        if (balance_ != 0L) {
            output.writeInt64(5, balance_);
        }
        if (iseffectsgift_ != 0) {
            output.writeInt32(6, iseffectsgift_);
        }
        // isStringEmpty accepts either stored form, so neither a String nor a ByteString is
        // converted just to test for emptiness.
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            // writeString writes tag 58 and a length prefix, then a String as UTF-8 or a
            // ByteString byte for byte.
            GeneratedMessageV3.writeString(output, 7, msgid_);
        }
        if (isbagift_ != 0) {
            output.writeInt32(8, isbagift_);
        }
        if (!GeneratedMessageV3.isStringEmpty(comboid_)) {
            GeneratedMessageV3.writeString(output, 9, comboid_);
        }
        if (userGiftScore_ != null) {
            output.writeMessage(10, getUserGiftScore());
        }
        if (pkscore_ != null) {
            output.writeMessage(11, getPkscore());
        }
        if (private_ != false) {
            output.writeBool(12, private_);
        }
        // Unknown fields kept from parsing are written last, so a message that passes through this
        // class keeps the fields it does not know.
        unknownFields.writeTo(output);
    }

    /**
     * Follows writeTo field by field and caches the total in memoizedSize, where -1 means not yet
     * computed. An enclosing message uses this total as its length prefix, so it must match
     * writeTo byte for byte.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        // Example: code 1 alone gives one tag byte and one value byte, so the size is 2. Adding
        // balance 300 adds a one-byte tag 40 and a two-byte varint, for 5 in all.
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
        if (gift_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getGift());
        }
        if (balance_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, balance_);
        }
        if (iseffectsgift_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, iseffectsgift_);
        }
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            size += GeneratedMessageV3.computeStringSize(7, msgid_);
        }
        if (isbagift_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, isbagift_);
        }
        if (!GeneratedMessageV3.isStringEmpty(comboid_)) {
            size += GeneratedMessageV3.computeStringSize(9, comboid_);
        }
        if (userGiftScore_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(10, getUserGiftScore());
        }
        if (pkscore_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(11, getPkscore());
        }
        if (private_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(12, private_);
        }
        size += unknownFields.getSerializedSize();
        // The cached total is reused on every later call; the public methods cannot change the
        // fields that feed it.
        memoizedSize = size;
        return size;
    }

    /**
     * Two messages are equal when every scalar and string matches, each message field has the same
     * presence and, when present, equal contents, and the unknown fields match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other type are left to the inherited equals.
        if (!(obj instanceof Message10007)) {
            return super.equals(obj);
        }
        Message10007 other = (Message10007) obj;

        if (getCode()
                != other.getCode()) return false;
        // Presence is compared before contents, so an unset field and a set but empty one are
        // unequal even though both read as the default instance.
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
        if (hasGift() != other.hasGift()) return false;
        if (hasGift()) {
            if (!getGift()
                    .equals(other.getGift())) return false;
        }
        if (getBalance()
                != other.getBalance()) return false;
        if (getIseffectsgift()
                != other.getIseffectsgift()) return false;
        // Strings are compared through the getters, so one side stored as bytes and the other as a
        // String still compare by text.
        if (!getMsgid()
                .equals(other.getMsgid())) return false;
        if (getIsbagift()
                != other.getIsbagift()) return false;
        if (!getComboid()
                .equals(other.getComboid())) return false;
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
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Memoized in memoizedHashCode, where 0 means not yet computed; a hash that itself comes out
     * as 0 is recomputed on each call.
     */
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field adds its number times 37, then its value times 53, so equal values in
        // different fields hash differently. Message fields add to the hash only when present,
        // which matches equals.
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
        if (hasGift()) {
            hash = (37 * hash) + GIFT_FIELD_NUMBER;
            hash = (53 * hash) + getGift().hashCode();
        }
        hash = (37 * hash) + BALANCE_FIELD_NUMBER;
        // hashLong folds the 64-bit balance into an int by combining its high and low halves.
        hash = (53 * hash) + Internal.hashLong(
                getBalance());
        hash = (37 * hash) + ISEFFECTSGIFT_FIELD_NUMBER;
        hash = (53 * hash) + getIseffectsgift();
        hash = (37 * hash) + MSGID_FIELD_NUMBER;
        hash = (53 * hash) + getMsgid().hashCode();
        hash = (37 * hash) + ISBAGIFT_FIELD_NUMBER;
        hash = (53 * hash) + getIsbagift();
        hash = (37 * hash) + COMBOID_FIELD_NUMBER;
        hash = (53 * hash) + getComboid().hashCode();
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
        // Unknown fields are part of equals, so they also feed the hash.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload reads its entire input as one message through PARSER and throws
     * InvalidProtocolBufferException on malformed bytes.
     */
    public static Message10007 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10007 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10007 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10007 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10007 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10007 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException, so a read error from the stream comes out
     * as the underlying IOException instead of being wrapped.
     */
    public static Message10007 parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10007 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * one after another from the same stream.
     */
    public static Message10007 parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10007 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10007 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10007 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * toBuilder on the default instance returns a fresh, empty Builder without merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every non-default field of prototype into a new builder; absent message fields and
     * zero or empty values are left out.
     */
    public static Builder newBuilder(Message10007 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it skips mergeFrom; any other instance is
     * merged into a new Builder.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The builder is tied to a parent, so edits made through it mark the enclosing builder as
     * changed.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static Message10007 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Message10007> parser() {
        return PARSER;
    }

    public Parser<Message10007> getParserForType() {
        return PARSER;
    }

    public Message10007 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared instance with every field at its default. getDefaultInstance returns it, and
     * toBuilder and Builder.mergeFrom compare against it by identity.
     */
    private static final Message10007 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Message10007();
    }

    /**
     * parsePartialFrom only runs the streaming constructor; the AbstractParser base supplies the
     * parseFrom entry points used above.
     */
    private static final Parser<Message10007>
            PARSER = new AbstractParser<Message10007>() {
        @Override
        public Message10007 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Message10007(input, extensionRegistry);
        }
    };

    /**
     * Collects field values that buildPartial then copies into a new message. Each message field
     * is held either as a plain value or, once its getXBuilder is called, inside a
     * SingleFieldBuilderV3 that owns it from then on. For that reason every message-field accessor
     * checks the field builder first.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            Message10007OrBuilder {
        /**
         * Same meaning and defaults as the message's field; buildPartial copies it across as is.
         */
        private int code_;
        private UserModel user_;
        /**
         * Once created, this holds the user value and user_ is set to null, so at most one of the
         * two carries the value at any time.
         */
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
                userBuilder_;
        private UserModel touser_;
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
                touserBuilder_;
        private GiftView gift_;
        private SingleFieldBuilderV3<
                GiftView, GiftView.Builder, GiftViewOrBuilder>
                giftBuilder_;
        private long balance_;
        private int iseffectsgift_;
        /**
         * Starts as the empty string, matching an unset field; setMsgidBytes may later store a
         * ByteString here.
         */
        private Object msgid_ = "";
        private int isbagift_;
        private Object comboid_ = "";
        private GiftScorerUserScore userGiftScore_;
        private SingleFieldBuilderV3<
                GiftScorerUserScore, GiftScorerUserScore.Builder, GiftScorerUserScoreOrBuilder>
                userGiftScoreBuilder_;
        private PKUserScore pkscore_;
        private SingleFieldBuilderV3<
                PKUserScore, PKUserScore.Builder, PKUserScoreOrBuilder>
                pkscoreBuilder_;
        private boolean private_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Message10007_descriptor;
        }

        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10007_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10007.class, Message10007.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Used by newBuilderForType(BuilderParent), so changes can be reported to the parent
         * builder.
         */
        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to its unset value and drops any nested field builders, so hasUser
         * and the other presence checks report false again.
         */
        public Builder clear() {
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
            if (giftBuilder_ == null) {
                gift_ = null;
            } else {
                gift_ = null;
                giftBuilder_ = null;
            }
            balance_ = 0L;

            iseffectsgift_ = 0;

            msgid_ = "";

            isbagift_ = 0;

            comboid_ = "";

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

            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10007_descriptor;
        }

        public Message10007 getDefaultInstanceForType() {
            return Message10007.getDefaultInstance();
        }

        /**
         * The initialization check after buildPartial uses Message10007.isInitialized, which
         * returns true, so the exception branch is not reached.
         */
        public Message10007 build() {
            Message10007 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Creates the message through the builder-taking constructor, then copies each field. For
         * a message field held in a field builder, that builder's build result is taken instead of
         * the plain field. Strings are copied in whichever form they are stored.
         */
        public Message10007 buildPartial() {
            Message10007 result = new Message10007(this);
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
            if (giftBuilder_ == null) {
                result.gift_ = gift_;
            } else {
                result.gift_ = giftBuilder_.build();
            }
            result.balance_ = balance_;
            result.iseffectsgift_ = iseffectsgift_;
            result.msgid_ = msgid_;
            result.isbagift_ = isbagift_;
            result.comboid_ = comboid_;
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
            onBuilt();
            return result;
        }

        /**
         * These overrides only narrow the return type to this Builder, so calls can be chained
         * without casts.
         */
        public Builder clone() {
            return super.clone();
        }

        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of this exact type takes the field-by-field path below; any other message goes
         * to the library's generic descriptor-based merge.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof Message10007) {
                return mergeFrom((Message10007) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * A scalar is copied only when it is nonzero or true, a string only when it is non-empty,
         * and a message field is merged recursively when present. For example, with code 5 here
         * and 0 in other, code stays 5, so a merge can never reset a value to its default.
         */
        public Builder mergeFrom(Message10007 other) {
            // Merging the default instance would change nothing, so the method returns at once and
            // skips even onChanged.
            if (other == Message10007.getDefaultInstance()) return this;
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (other.hasTouser()) {
                mergeTouser(other.getTouser());
            }
            if (other.hasGift()) {
                mergeGift(other.getGift());
            }
            if (other.getBalance() != 0L) {
                setBalance(other.getBalance());
            }
            if (other.getIseffectsgift() != 0) {
                setIseffectsgift(other.getIseffectsgift());
            }
            if (!other.getMsgid().isEmpty()) {
                // The isEmpty test called other.getMsgid, which leaves other.msgid_ in String
                // form, so it is that String that is shared here.
                msgid_ = other.msgid_;
                onChanged();
            }
            if (other.getIsbagift() != 0) {
                setIsbagift(other.getIsbagift());
            }
            if (!other.getComboid().isEmpty()) {
                comboid_ = other.comboid_;
                onChanged();
            }
            if (other.hasUserGiftScore()) {
                mergeUserGiftScore(other.getUserGiftScore());
            }
            if (other.hasPkscore()) {
                mergePkscore(other.getPkscore());
            }
            if (other.getPrivate() != false) {
                setPrivate(other.getPrivate());
            }
            // Unknown fields from other are merged in too, so fields this class does not know
            // survive a merge as well as a parse.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * The builder does no field check here and reports itself ready to build every time.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses from the stream and merges the result in. The finally block also merges a partial
         * message taken from the exception, so fields read before an error stay in this builder
         * while the error still propagates.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Message10007 parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Message10007) e.getUnfinishedMessage();
                // unwrapIOException gives back the original IOException if the failure came from
                // the stream, and otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public int getCode() {
            return code_;
        }

        /**
         * Any int is accepted; 0 will be treated as unset and not written.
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

        /**
         * True once a field builder exists, even if no value was ever set through it.
         */
        public boolean hasUser() {
            return userBuilder_ != null || user_ != null;
        }

        /**
         * With a field builder present, its getMessage builds the current state; without one, an
         * unset field reads as the default instance.
         */
        public UserModel getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? UserModel.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }

        /**
         * With no field builder, null is refused directly; with one, the value goes to the field
         * builder's setMessage.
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
         * Takes a snapshot by calling build on the given builder, so later changes to that builder
         * do not reach this field.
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
         * Merges into an existing value, so sub-fields set in value override the old ones and the
         * rest are kept. With no existing value, value itself is stored.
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
         * Without a field builder, clears the value and reports the change. With one, it discards
         * the field builder, which makes hasUser false.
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
         * Switches the field to builder mode and returns a live nested builder. Edits to it show
         * up in later getUser and buildPartial calls, and the field counts as present from then
         * on.
         */
        public UserModel.Builder getUserBuilder() {

            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        /**
         * Avoids building: returns the field builder's current view if one exists, and otherwise
         * the stored message or the default instance.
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
         * Creates the field builder on first use, seeded with the current value (the default
         * instance when unset) and hooked to this builder as parent. It then nulls user_, so the
         * field builder alone owns the value.
         */
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getUserFieldBuilder() {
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

        /**
         * The touser accessors follow the same plain-value-or-field-builder scheme as user, with
         * the same null and presence rules.
         */
        public boolean hasTouser() {
            return touserBuilder_ != null || touser_ != null;
        }

        public UserModel getTouser() {
            if (touserBuilder_ == null) {
                return touser_ == null ? UserModel.getDefaultInstance() : touser_;
            } else {
                return touserBuilder_.getMessage();
            }
        }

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

        /**
         * Snapshots the given builder with build, as setUser does.
         */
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
         * Merges into an existing touser, or stores value directly when none is set.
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

        /**
         * Claims field 3 for builder mode, marking it present from now on.
         */
        public UserModel.Builder getTouserBuilder() {

            onChanged();
            return getTouserFieldBuilder().getBuilder();
        }

        public UserModelOrBuilder getTouserOrBuilder() {
            if (touserBuilder_ != null) {
                return touserBuilder_.getMessageOrBuilder();
            } else {
                return touser_ == null ?
                        UserModel.getDefaultInstance() : touser_;
            }
        }

        /**
         * Seeds the field builder with the current touser and nulls touser_ so only the builder
         * holds it.
         */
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

        /**
         * The gift accessors repeat the user pattern for GiftView.
         */
        public boolean hasGift() {
            return giftBuilder_ != null || gift_ != null;
        }

        public GiftView getGift() {
            if (giftBuilder_ == null) {
                return gift_ == null ? GiftView.getDefaultInstance() : gift_;
            } else {
                return giftBuilder_.getMessage();
            }
        }

        public Builder setGift(GiftView value) {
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
         * Snapshots the given GiftView builder with build, as setUser does.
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
         * Merges into an existing gift, or stores value directly when none is set.
         */
        public Builder mergeGift(GiftView value) {
            if (giftBuilder_ == null) {
                if (gift_ != null) {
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

        public Builder clearGift() {
            if (giftBuilder_ == null) {
                gift_ = null;
                onChanged();
            } else {
                gift_ = null;
                giftBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches field 4 to builder mode and returns the live nested builder.
         */
        public GiftView.Builder getGiftBuilder() {

            onChanged();
            return getGiftFieldBuilder().getBuilder();
        }

        public GiftViewOrBuilder getGiftOrBuilder() {
            if (giftBuilder_ != null) {
                return giftBuilder_.getMessageOrBuilder();
            } else {
                return gift_ == null ?
                        GiftView.getDefaultInstance() : gift_;
            }
        }

        /**
         * Seeds the field builder with the current gift and nulls gift_ so the builder owns the
         * value.
         */
        private SingleFieldBuilderV3<
                GiftView, GiftView.Builder, GiftViewOrBuilder>
        getGiftFieldBuilder() {
            if (giftBuilder_ == null) {
                giftBuilder_ = new SingleFieldBuilderV3<
                        GiftView, GiftView.Builder, GiftViewOrBuilder>(
                        getGift(),
                        getParentForChildren(),
                        isClean());
                gift_ = null;
            }
            return giftBuilder_;
        }

        public long getBalance() {
            return balance_;
        }

        /**
         * Stores the value and calls onChanged, so a parent builder, if there is one, learns of
         * the edit.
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

        public int getIseffectsgift() {
            return iseffectsgift_;
        }

        public Builder setIseffectsgift(int value) {

            iseffectsgift_ = value;
            onChanged();
            return this;
        }

        public Builder clearIseffectsgift() {

            iseffectsgift_ = 0;
            onChanged();
            return this;
        }

        /**
         * Tests the stored form in the opposite order to the message's getter, with the same
         * result: bytes are decoded once and the String is kept.
         */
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

        /**
         * Encodes a stored String once and keeps the ByteString, as the message's getter does.
         */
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
         * Null is refused; the String is stored as is and encoded only when bytes are requested or
         * written.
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

        /**
         * Resets to the default instance's msgid, the empty string set by the no-argument
         * constructor.
         */
        public Builder clearMsgid() {

            msgid_ = getDefaultInstance().getMsgid();
            onChanged();
            return this;
        }

        /**
         * Checks the UTF-8 before storing, so invalid bytes raise IllegalArgumentException here
         * instead of producing output the parser's readStringRequireUtf8 would reject.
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

        public String getComboid() {
            Object ref = comboid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                comboid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString
        getComboidBytes() {
            Object ref = comboid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                comboid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same null check and lazy encoding as setMsgid, for field 9.
         */
        public Builder setComboid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            comboid_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's empty comboid.
         */
        public Builder clearComboid() {

            comboid_ = getDefaultInstance().getComboid();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check before storing as setMsgidBytes.
         */
        public Builder setComboidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            comboid_ = value;
            onChanged();
            return this;
        }

        /**
         * The userGiftScore accessors repeat the user pattern for GiftScorerUserScore.
         */
        public boolean hasUserGiftScore() {
            return userGiftScoreBuilder_ != null || userGiftScore_ != null;
        }

        public GiftScorerUserScore getUserGiftScore() {
            if (userGiftScoreBuilder_ == null) {
                return userGiftScore_ == null ? GiftScorerUserScore.getDefaultInstance() : userGiftScore_;
            } else {
                return userGiftScoreBuilder_.getMessage();
            }
        }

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

        /**
         * Snapshots the given builder with build, as setUser does.
         */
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
         * Merges into an existing value, or stores value directly when none is set.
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
         * Switches field 10 to builder mode and marks it present.
         */
        public GiftScorerUserScore.Builder getUserGiftScoreBuilder() {

            onChanged();
            return getUserGiftScoreFieldBuilder().getBuilder();
        }

        public GiftScorerUserScoreOrBuilder getUserGiftScoreOrBuilder() {
            if (userGiftScoreBuilder_ != null) {
                return userGiftScoreBuilder_.getMessageOrBuilder();
            } else {
                return userGiftScore_ == null ?
                        GiftScorerUserScore.getDefaultInstance() : userGiftScore_;
            }
        }

        /**
         * Seeds the field builder with the current value and nulls userGiftScore_ so the builder
         * owns it.
         */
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

        /**
         * The pkscore accessors repeat the user pattern for PKUserScore.
         */
        public boolean hasPkscore() {
            return pkscoreBuilder_ != null || pkscore_ != null;
        }

        public PKUserScore getPkscore() {
            if (pkscoreBuilder_ == null) {
                return pkscore_ == null ? PKUserScore.getDefaultInstance() : pkscore_;
            } else {
                return pkscoreBuilder_.getMessage();
            }
        }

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

        /**
         * Snapshots the given builder with build, as setUser does.
         */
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
         * Merges into an existing pkscore, or stores value directly when none is set.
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

        /**
         * Switches field 11 to builder mode and marks it present.
         */
        public PKUserScore.Builder getPkscoreBuilder() {

            onChanged();
            return getPkscoreFieldBuilder().getBuilder();
        }

        public PKUserScoreOrBuilder getPkscoreOrBuilder() {
            if (pkscoreBuilder_ != null) {
                return pkscoreBuilder_.getMessageOrBuilder();
            } else {
                return pkscore_ == null ?
                        PKUserScore.getDefaultInstance() : pkscore_;
            }
        }

        /**
         * Seeds the field builder with the current pkscore and nulls pkscore_ so the builder owns
         * it.
         */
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

        public boolean getPrivate() {
            return private_;
        }

        /**
         * false is the unset value, which writeTo skips.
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

        /**
         * Passes unknown-field handling to the base builder, returning this Builder type for
         * chaining.
         */
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }
}
