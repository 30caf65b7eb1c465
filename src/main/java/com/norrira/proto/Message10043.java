/*
 * Holds one message of an int code, a dicevlaue, a 64-bit balance, an optional nested UserModel,
 * three strings and a repeated int list, and converts it to and from the protobuf wire format.
 * Bytes enter through PARSER, which runs the private stream constructor. That constructor fills
 * the fields tag by tag and keeps unrecognised tags in unknownFields. Output goes through
 * getSerializedSize, which computes and caches sizes, then writeTo, which relies on that cache for
 * the packed list's length prefix. New values are assembled in the nested Builder, whose
 * buildPartial hands its fields to a fresh instance. Both classes store strings as either String
 * or ByteString and convert them lazily, caching the result.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.Message10043}
 */
public final class Message10043 extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.Message10043)
        Message10043OrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Message10043.newBuilder() to construct.
    private Message10043(GeneratedMessageV3.Builder<?> builder) {
        // The base class takes the builder's unknown fields here, so buildPartial only has to copy
        // the declared fields.
        super(builder);
    }

    /**
     * Sets the proto3 defaults: empty strings and the shared empty int list, while the numbers
     * stay at Java's zero and user_ stays null, which means not set. DEFAULT_INSTANCE and the
     * parsing constructor (through this()) both start from this state.
     */
    private Message10043() {
        diceurl_ = "";
        newdiceurl_ = "";
        diceValues_ = emptyIntList();
        diceBgUrl_ = "";
    }

    /**
     * Gives the protobuf runtime a fresh default-valued instance; the marker parameter only keeps
     * this overload distinct.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new Message10043();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds the tags this class does not declare, gathered while parsing or taken over from
        // the builder, so they can be written back out unchanged.
        return this.unknownFields;
    }

    /**
     * Each wire tag is the field number shifted left three bits, OR'd with the wire type, so 8 is
     * field 1 as a varint and 34 is field 4 as a length-delimited block. When a scalar or string
     * field appears more than once, the last value read wins.
     */
    private Message10043(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is required even though no extensions are declared, because it is passed on
        // to readMessage and parseUnknownField.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records that diceValues_ has been swapped for a list owned by this parse. Values
        // are therefore never appended to the shared empty list, and the finally block knows
        // whether there is a list to freeze.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which is the normal way the loop
                // ends.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        code_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        // Field 2 arrives as a varint; a negative int32 is sign-extended on the
                        // wire, so it takes ten bytes.
                        dicevlaue_ = input.readInt32();
                        break;
                    }
                    case 24: {
                        // Tag 24 is field 3 as a varint, decoded as a full 64-bit value.
                        balance_ = input.readInt64();
                        break;
                    }
                    case 34: {
                        // If field 4 appears more than once, the later copy is merged into the
                        // earlier one rather than replacing it. The existing value becomes a
                        // builder, the new copy is parsed, and mergeFrom combines them, so
                        // sub-fields present only in the first copy survive.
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
                    case 42: {
                        // Tag 42 is field 5, length-delimited. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on bytes that are not valid UTF-8, so a
                        // parsed string field is always a decoded String.
                        diceurl_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 50: {
                        newdiceurl_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 56: {
                        diceType_ = input.readInt32();
                        break;
                    }
                    // Tag 64 is field 8 in unpacked form, one varint per tag. Each occurrence
                    // appends a single value.
                    case 64: {
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            diceValues_ = newIntList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        diceValues_.addInt(input.readInt32());
                        break;
                    }
                    case 66: {
                        // packed encoding of diceValues
                        int length = input.readRawVarint32();
                        // pushLimit makes the input look exhausted at the end of the packed block,
                        // so the loop below stops exactly there. popLimit then restores the outer
                        // bound.
                        int limit = input.pushLimit(length);
                        // The list is only allocated when the block has content, so a zero-length
                        // packed block leaves the shared empty list in place. Packed and unpacked
                        // occurrences may both appear and are appended in stream order.
                        if ((mutable_bitField0_ & 0x00000001) == 0 && input.getBytesUntilLimit() > 0) {
                            diceValues_ = newIntList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            diceValues_.addInt(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 74: {
                        diceBgUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    default: {
                        // parseUnknownField stores the field in unknownFields and returns false
                        // only for an end-group tag, which ends this message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled instance to the exception, so Builder.mergeFrom can still
            // merge whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other read failures are wrapped so that callers only see
            // InvalidProtocolBufferException from this constructor.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike, so even the partial message attached to
            // an exception has a frozen list and built unknown fields.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                diceValues_.makeImmutable();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in the Room class and describes this message's fields for
        // reflection-based code.
        return Room.internal_static_roomuser_Message10043_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table lets reflective getters and setters reach the fields of both this
        // class and its Builder. It is bound to those classes the first time it is needed.
        return Room.internal_static_roomuser_Message10043_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10043.class, Message10043.Builder.class);
    }

    /**
     * The field-number constants match the numbers packed into the parse tags, and hashCode mixes
     * them in.
     */
    public static final int CODE_FIELD_NUMBER = 1;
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

    public static final int DICEVLAUE_FIELD_NUMBER = 2;
    private int dicevlaue_;

    /**
     * <pre>
     *色子结果
     * </pre>
     *
     * <code>int32 dicevlaue = 2;</code>
     *
     * @return The dicevlaue.
     */
    @Override
    public int getDicevlaue() {
        return dicevlaue_;
    }

    public static final int BALANCE_FIELD_NUMBER = 3;
    private long balance_;

    /**
     * <pre>
     *我的余额
     * </pre>
     *
     * <code>int64 balance = 3;</code>
     *
     * @return The balance.
     */
    @Override
    public long getBalance() {
        return balance_;
    }

    public static final int USER_FIELD_NUMBER = 4;
    private UserModel user_;

    /**
     * <code>.roomuser.UserModel user = 4;</code>
     *
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        // Presence is tracked only for the message field; the scalar and string fields cannot tell
        // unset apart from a default value.
        return user_ != null;
    }

    /**
     * <code>.roomuser.UserModel user = 4;</code>
     *
     * @return The user.
     */
    @Override
    public UserModel getUser() {
        // Never returns null: an unset user reads as UserModel's default instance. Use hasUser to
        // tell unset apart from an explicitly set empty user.
        return user_ == null ? UserModel.getDefaultInstance() : user_;
    }

    /**
     * <code>.roomuser.UserModel user = 4;</code>
     */
    @Override
    public UserModelOrBuilder getUserOrBuilder() {
        // The message cannot change once built, so the value itself serves as the read-only view.
        return getUser();
    }

    public static final int DICEURL_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a UTF-8 ByteString, whichever form was last asked for. volatile
     * makes a cached conversion visible to other threads; since both forms are valid, a race only
     * repeats a conversion.
     */
    private volatile Object diceurl_;

    /**
     * <code>string diceurl = 5;</code>
     *
     * @return The diceurl.
     */
    @Override
    public String getDiceurl() {
        Object ref = diceurl_;
        // A ByteString can only arrive from a builder's setDiceurlBytes, which checked the UTF-8.
        // The decoded String replaces it, so later reads skip decoding.
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            diceurl_ = s;
            return s;
        }
    }

    /**
     * <code>string diceurl = 5;</code>
     *
     * @return The bytes for diceurl.
     */
    @Override
    public ByteString
    getDiceurlBytes() {
        Object ref = diceurl_;
        // This is the mirror case: the encoded bytes are cached, so repeated serialization does
        // not re-encode the String.
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            diceurl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int NEWDICEURL_FIELD_NUMBER = 6;
    /**
     * Uses the same dual String or ByteString storage and caching as diceurl_.
     */
    private volatile Object newdiceurl_;

    /**
     * <code>string newdiceurl = 6;</code>
     *
     * @return The newdiceurl.
     */
    @Override
    public String getNewdiceurl() {
        Object ref = newdiceurl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            newdiceurl_ = s;
            return s;
        }
    }

    /**
     * <code>string newdiceurl = 6;</code>
     *
     * @return The bytes for newdiceurl.
     */
    @Override
    public ByteString
    getNewdiceurlBytes() {
        Object ref = newdiceurl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            newdiceurl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DICETYPE_FIELD_NUMBER = 7;
    private int diceType_;

    /**
     * <code>int32 diceType = 7;</code>
     *
     * @return The diceType.
     */
    @Override
    public int getDiceType() {
        return diceType_;
    }

    public static final int DICEVALUES_FIELD_NUMBER = 8;
    /**
     * Stores primitive ints without boxing. getDiceValuesList hands out this same object with no
     * copy, so it must not be changed after the message is built.
     */
    private Internal.IntList diceValues_;

    /**
     * <pre>
     *色子专用
     * </pre>
     *
     * <code>repeated int32 diceValues = 8;</code>
     *
     * @return A list containing the diceValues.
     */
    @Override
    public List<Integer>
    getDiceValuesList() {
        // The stored list was frozen by the parser or by buildPartial, or it is the immutable
        // empty list, so any attempt to add to it fails.
        return diceValues_;
    }

    /**
     * <pre>
     *色子专用
     * </pre>
     *
     * <code>repeated int32 diceValues = 8;</code>
     *
     * @return The count of diceValues.
     */
    public int getDiceValuesCount() {
        return diceValues_.size();
    }

    /**
     * <pre>
     *色子专用
     * </pre>
     *
     * <code>repeated int32 diceValues = 8;</code>
     *
     * @param index The index of the element to return.
     * @return The diceValues at the given index.
     */
    public int getDiceValues(int index) {
        // getInt throws IndexOutOfBoundsException for any index outside 0 to count minus 1.
        return diceValues_.getInt(index);
    }

    /**
     * Caches the byte length of the packed values alone, without the tag or length prefix.
     * getSerializedSize sets it and writeTo uses it; -1 means it has not been computed yet.
     */
    private int diceValuesMemoizedSerializedSize = -1;

    public static final int DICEBGURL_FIELD_NUMBER = 9;
    /**
     * Uses the same dual String or ByteString storage as the other string fields.
     */
    private volatile Object diceBgUrl_;

    /**
     * <pre>
     *色子背景
     * </pre>
     *
     * <code>string diceBgUrl = 9;</code>
     *
     * @return The diceBgUrl.
     */
    @Override
    public String getDiceBgUrl() {
        Object ref = diceBgUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            diceBgUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *色子背景
     * </pre>
     *
     * <code>string diceBgUrl = 9;</code>
     *
     * @return The bytes for diceBgUrl.
     */
    @Override
    public ByteString
    getDiceBgUrlBytes() {
        Object ref = diceBgUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            diceBgUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Encodes the answer as -1 for not yet checked, 1 for true and 0 for false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields, so the first check records success and every later call
        // returns early.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The return value is discarded, but the call fills diceValuesMemoizedSerializedSize.
        // Without it, the packed length prefix below could be written as the initial -1.
        getSerializedSize();
        // proto3 scalars are only written when non-zero, so defaults cost no bytes and read back
        // as defaults.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (dicevlaue_ != 0) {
            output.writeInt32(2, dicevlaue_);
        }
        if (balance_ != 0L) {
            output.writeInt64(3, balance_);
        }
        // The user is written whenever it is present, even when empty, so hasUser survives a round
        // trip.
        if (user_ != null) {
            output.writeMessage(4, getUser());
        }
        if (!isStringEmpty(diceurl_)) {
            GeneratedMessageV3.writeString(output, 5, diceurl_);
        }
        if (!isStringEmpty(newdiceurl_)) {
            GeneratedMessageV3.writeString(output, 6, newdiceurl_);
        }
        if (diceType_ != 0) {
            output.writeInt32(7, diceType_);
        }
        // The tag 66 and the payload length go out once, followed by each value as an untagged
        // varint. For [1, 300] the output is 66, 3, 0x01, 0xAC, 0x02, because 300 needs two varint
        // bytes.
        if (getDiceValuesList().size() > 0) {
            output.writeUInt32NoTag(66);
            output.writeUInt32NoTag(diceValuesMemoizedSerializedSize);
        }
        for (int i = 0; i < diceValues_.size(); i++) {
            output.writeInt32NoTag(diceValues_.getInt(i));
        }
        if (!isStringEmpty(diceBgUrl_)) {
            GeneratedMessageV3.writeString(output, 9, diceBgUrl_);
        }
        // Unknown fields go last, so data from fields this class does not declare is kept when
        // re-serialized.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize caches the total after the first call; this is valid because a built
        // message's fields do not change.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (dicevlaue_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, dicevlaue_);
        }
        if (balance_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, balance_);
        }
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getUser());
        }
        if (!isStringEmpty(diceurl_)) {
            size += GeneratedMessageV3.computeStringSize(5, diceurl_);
        }
        if (!isStringEmpty(newdiceurl_)) {
            size += GeneratedMessageV3.computeStringSize(6, newdiceurl_);
        }
        if (diceType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, diceType_);
        }
        {
            // dataSize adds up the varint size of each value. For example, [1, 300, -1] gives 1 +
            // 2 + 10 = 13, since negative int32 values are sign-extended to ten bytes.
            int dataSize = 0;
            for (int i = 0; i < diceValues_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt32SizeNoTag(diceValues_.getInt(i));
            }
            size += dataSize;
            if (!getDiceValuesList().isEmpty()) {
                // This single byte is the tag 66. The next line adds the varint length of
                // dataSize, so the 13-byte example totals 15.
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // This is stored even when it is 0, so writeTo always finds a current value.
            diceValuesMemoizedSerializedSize = dataSize;
        }
        if (!isStringEmpty(diceBgUrl_)) {
            size += GeneratedMessageV3.computeStringSize(9, diceBgUrl_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Fields are compared through their getters, so a string held as bytes in one message and
        // as a String in the other still compares equal. Objects of other types go to the
        // superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message10043)) {
            return super.equals(obj);
        }
        Message10043 other = (Message10043) obj;

        if (getCode()
                != other.getCode()) return false;
        if (getDicevlaue()
                != other.getDicevlaue()) return false;
        if (getBalance()
                != other.getBalance()) return false;
        // Presence is checked first, so an unset user and an explicitly set default user make the
        // messages unequal.
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        if (!getDiceurl()
                .equals(other.getDiceurl())) return false;
        if (!getNewdiceurl()
                .equals(other.getNewdiceurl())) return false;
        if (getDiceType()
                != other.getDiceType()) return false;
        if (!getDiceValuesList()
                .equals(other.getDiceValuesList())) return false;
        if (!getDiceBgUrl()
                .equals(other.getDiceBgUrl())) return false;
        // Unknown fields count too, so two messages that differ only in undeclared data are not
        // equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed. The value is cached because the fields cannot change;
        // a hash that happens to come out as 0 is simply recomputed each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor is mixed in first, and then each field's number followed by its value,
        // using fixed multipliers.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        hash = (37 * hash) + DICEVLAUE_FIELD_NUMBER;
        hash = (53 * hash) + getDicevlaue();
        hash = (37 * hash) + BALANCE_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit balance into an int.
        hash = (53 * hash) + Internal.hashLong(
                getBalance());
        // The user and the list only contribute when present or non-empty, which matches how
        // equals treats them.
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        hash = (37 * hash) + DICEURL_FIELD_NUMBER;
        hash = (53 * hash) + getDiceurl().hashCode();
        hash = (37 * hash) + NEWDICEURL_FIELD_NUMBER;
        hash = (53 * hash) + getNewdiceurl().hashCode();
        hash = (37 * hash) + DICETYPE_FIELD_NUMBER;
        hash = (53 * hash) + getDiceType();
        if (getDiceValuesCount() > 0) {
            hash = (37 * hash) + DICEVALUES_FIELD_NUMBER;
            hash = (53 * hash) + getDiceValuesList().hashCode();
        }
        hash = (37 * hash) + DICEBGURL_FIELD_NUMBER;
        hash = (53 * hash) + getDiceBgUrl().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Message10043 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload delegates to PARSER. The byte-array, ByteString and ByteBuffer
        // forms report bad input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static Message10043 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10043 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10043 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10043 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10043 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10043 parseFrom(InputStream input)
            throws IOException {
        // The stream forms read up to the end of the stream and let I/O errors through as
        // IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10043 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10043 parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, so several messages can be read one after another
        // from one stream. At a clean end of stream it returns null instead of a message.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10043 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10043 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10043 parseFrom(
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
        // toBuilder on the default instance skips merging, so this yields a plain empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Message10043 prototype) {
        // Only the prototype's non-default fields are copied, following the merge rules of
        // Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would copy nothing, so that case builds an empty Builder
        // directly.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified through onChanged when this builder changes, which is how nested
        // builders mark their containers dirty.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.Message10043}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10043)
            Message10043OrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // This is the same descriptor the message class returns; the builder exposes it
            // statically as well.
            return Room.internal_static_roomuser_Message10043_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10043_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10043.class, Builder.class);
        }

        // Construct using com.norrira.proto.Message10043.newBuilder()
        private Builder() {
            // Both constructors call this, but the flag branch is empty, so no field builder is
            // created eagerly.
            maybeForceBuilderInitialization();
        }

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

        @Override
        public Builder clear() {
            // super.clear resets the unknown fields; each declared field then goes back to its
            // default.
            super.clear();
            code_ = 0;

            dicevlaue_ = 0;

            balance_ = 0L;

            // Dropping userBuilder_ detaches any UserModel.Builder handed out earlier, so a later
            // getUserBuilder starts fresh.
            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            diceurl_ = "";

            newdiceurl_ = "";

            diceType_ = 0;

            diceValues_ = emptyIntList();
            // Bit 0 is cleared because the list is now the shared immutable empty list, which this
            // builder does not own.
            bitField0_ = (bitField0_ & ~0x00000001);
            diceBgUrl_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10043_descriptor;
        }

        @Override
        public Message10043 getDefaultInstanceForType() {
            return Message10043.getDefaultInstance();
        }

        @Override
        public Message10043 build() {
            // The message's isInitialized always returns true, so this never throws and behaves
            // like buildPartial.
            Message10043 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Message10043 buildPartial() {
            // The private constructor copies the unknown fields; the assignments below copy every
            // declared field. Strings are shared as they are, in whichever form they currently
            // hold.
            Message10043 result = new Message10043(this);
            result.code_ = code_;
            result.dicevlaue_ = dicevlaue_;
            result.balance_ = balance_;
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                // An active nested builder holds the current user value, so it is built here;
                // user_ is null in that state.
                result.user_ = userBuilder_.build();
            }
            result.diceurl_ = diceurl_;
            result.newdiceurl_ = newdiceurl_;
            result.diceType_ = diceType_;
            // If this builder owns a mutable list, the list is frozen and handed to the message,
            // and bit 0 is cleared. A later edit through this builder then copies the list first,
            // so the built message never changes afterwards.
            if (((bitField0_ & 0x00000001) != 0)) {
                diceValues_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.diceValues_ = diceValues_;
            result.diceBgUrl_ = diceBgUrl_;
            // Lets the base class record that the current state has been built.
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
            // A Message10043 takes the typed path below; other message types go through the
            // superclass's reflective merge.
            if (other instanceof Message10043) {
                return mergeFrom((Message10043) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Message10043 other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == Message10043.getDefaultInstance()) return this;
            // Only fields that are non-default in the other message overwrite this builder. For
            // example, a builder with code 5 merged with a message whose code is 0 keeps 5, so a
            // merge can never reset a field to zero or empty.
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.getDicevlaue() != 0) {
                setDicevlaue(other.getDicevlaue());
            }
            if (other.getBalance() != 0L) {
                setBalance(other.getBalance());
            }
            if (other.hasUser()) {
                // The user is merged field by field rather than replaced.
                mergeUser(other.getUser());
            }
            if (!other.getDiceurl().isEmpty()) {
                // The raw stored Object is copied, so its current String or ByteString form
                // carries over without conversion.
                diceurl_ = other.diceurl_;
                onChanged();
            }
            if (!other.getNewdiceurl().isEmpty()) {
                newdiceurl_ = other.newdiceurl_;
                onChanged();
            }
            if (other.getDiceType() != 0) {
                setDiceType(other.getDiceType());
            }
            if (!other.diceValues_.isEmpty()) {
                // An empty local list simply takes over the other message's frozen list without
                // copying. Bit 0 is cleared so that the next edit copies it first. Otherwise the
                // values are appended: [1, 2] merged with [3] gives [1, 2, 3].
                if (diceValues_.isEmpty()) {
                    diceValues_ = other.diceValues_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureDiceValuesIsMutable();
                    diceValues_.addAll(other.diceValues_);
                }
                onChanged();
            }
            if (!other.getDiceBgUrl().isEmpty()) {
                diceBgUrl_ = other.diceBgUrl_;
                onChanged();
            }
            // Unknown fields from the other message are merged into this builder's unknown set
            // rather than replacing it.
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
            Message10043 parsedMessage = null;
            try {
                // The whole message is parsed first and merged afterwards. A failed parse
                // therefore never leaves this builder half-updated by an in-progress read.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // merge whatever was read before the failure
                parsedMessage = (Message10043) e.getUnfinishedMessage();
                // The finally block below still merges the partial message before this exception
                // leaves. unwrapIOException rethrows the underlying IOException when the parse
                // error was only a wrapper for one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0 is set while diceValues_ is a mutable list that this builder alone owns; no other
         * bit is used.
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

            // Any int is accepted. Zero is indistinguishable from cleared, because writeTo skips
            // zero values.
            code_ = value;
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

        private int dicevlaue_;

        /**
         * <pre>
         *色子结果
         * </pre>
         *
         * <code>int32 dicevlaue = 2;</code>
         *
         * @return The dicevlaue.
         */
        @Override
        public int getDicevlaue() {
            return dicevlaue_;
        }

        /**
         * <pre>
         *色子结果
         * </pre>
         *
         * <code>int32 dicevlaue = 2;</code>
         *
         * @param value The dicevlaue to set.
         * @return This builder for chaining.
         */
        public Builder setDicevlaue(int value) {

            dicevlaue_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *色子结果
         * </pre>
         *
         * <code>int32 dicevlaue = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDicevlaue() {

            dicevlaue_ = 0;
            onChanged();
            return this;
        }

        private long balance_;

        /**
         * <pre>
         *我的余额
         * </pre>
         *
         * <code>int64 balance = 3;</code>
         *
         * @return The balance.
         */
        @Override
        public long getBalance() {
            return balance_;
        }

        /**
         * <pre>
         *我的余额
         * </pre>
         *
         * <code>int64 balance = 3;</code>
         *
         * @param value The balance to set.
         * @return This builder for chaining.
         */
        public Builder setBalance(long value) {

            balance_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *我的余额
         * </pre>
         *
         * <code>int64 balance = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBalance() {

            balance_ = 0L;
            onChanged();
            return this;
        }

        private UserModel user_;
        /**
         * Once userBuilder_ exists it holds the user value and user_ is kept null. Every user
         * accessor therefore checks userBuilder_ first.
         */
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;

        /**
         * <code>.roomuser.UserModel user = 4;</code>
         *
         * @return Whether the user field is set.
         */
        public boolean hasUser() {
            // An active nested builder counts as present even if nothing has been set in it.
            return userBuilder_ != null || user_ != null;
        }

        /**
         * <code>.roomuser.UserModel user = 4;</code>
         *
         * @return The user.
         */
        public UserModel getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? UserModel.getDefaultInstance() : user_;
            } else {
                // getMessage builds the nested builder's current state, so edits made through
                // getUserBuilder are reflected here.
                return userBuilder_.getMessage();
            }
        }

        /**
         * <code>.roomuser.UserModel user = 4;</code>
         */
        public Builder setUser(UserModel value) {
            // With no nested builder, null is rejected here. Otherwise the value replaces the
            // nested builder's contents.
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
         * <code>.roomuser.UserModel user = 4;</code>
         */
        public Builder setUser(
                UserModel.Builder builderForValue) {
            if (userBuilder_ == null) {
                // The value is built immediately, so later changes to builderForValue do not reach
                // this builder.
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.roomuser.UserModel user = 4;</code>
         */
        public Builder mergeUser(UserModel value) {
            if (userBuilder_ == null) {
                if (user_ != null) {
                    // An existing user is combined with value under protobuf merge rules into a
                    // new UserModel. With no existing user, value is adopted as it is.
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
         * <code>.roomuser.UserModel user = 4;</code>
         */
        public Builder clearUser() {
            // Both branches leave the field unset. The second also detaches the nested builder, so
            // edits to a previously returned UserModel.Builder no longer affect this one.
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
         * <code>.roomuser.UserModel user = 4;</code>
         */
        public UserModel.Builder getUserBuilder() {

            // On first use this creates the nested builder and moves the current user into it. The
            // returned builder is live: its edits show up in getUser and in build.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        /**
         * <code>.roomuser.UserModel user = 4;</code>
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
         * <code>.roomuser.UserModel user = 4;</code>
         */
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                // The nested builder is seeded with getUser, which is the default instance when
                // unset, plus this builder's parent link and clean state.
                userBuilder_ = new SingleFieldBuilderV3<
                        UserModel, UserModel.Builder, UserModelOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                // user_ is cleared so that the value lives in exactly one place from now on.
                user_ = null;
            }
            return userBuilder_;
        }

        /**
         * Held as a String or a ByteString and converted on demand, with each conversion cached
         * back into the field.
         */
        private Object diceurl_ = "";

        /**
         * <code>string diceurl = 5;</code>
         *
         * @return The diceurl.
         */
        public String getDiceurl() {
            Object ref = diceurl_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                diceurl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string diceurl = 5;</code>
         *
         * @return The bytes for diceurl.
         */
        public ByteString
        getDiceurlBytes() {
            Object ref = diceurl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                diceurl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string diceurl = 5;</code>
         *
         * @param value The diceurl to set.
         * @return This builder for chaining.
         */
        public Builder setDiceurl(
                String value) {
            // null is rejected, while an empty string is allowed and serializes the same as a
            // cleared field.
            if (value == null) {
                throw new NullPointerException();
            }

            diceurl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string diceurl = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDiceurl() {

            // The default instance's value is the empty string.
            diceurl_ = getDefaultInstance().getDiceurl();
            onChanged();
            return this;
        }

        /**
         * <code>string diceurl = 5;</code>
         *
         * @param value The bytes for diceurl to set.
         * @return This builder for chaining.
         */
        public Builder setDiceurlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8. This keeps the later decode in getDiceurl meaningful.
            checkByteStringIsUtf8(value);

            diceurl_ = value;
            onChanged();
            return this;
        }

        /**
         * Uses the same String or ByteString handling as diceurl_ above.
         */
        private Object newdiceurl_ = "";

        /**
         * <code>string newdiceurl = 6;</code>
         *
         * @return The newdiceurl.
         */
        public String getNewdiceurl() {
            Object ref = newdiceurl_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                newdiceurl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string newdiceurl = 6;</code>
         *
         * @return The bytes for newdiceurl.
         */
        public ByteString
        getNewdiceurlBytes() {
            Object ref = newdiceurl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                newdiceurl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string newdiceurl = 6;</code>
         *
         * @param value The newdiceurl to set.
         * @return This builder for chaining.
         */
        public Builder setNewdiceurl(
                String value) {
            // Same null rule as setDiceurl: empty is allowed, null is not.
            if (value == null) {
                throw new NullPointerException();
            }

            newdiceurl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string newdiceurl = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNewdiceurl() {

            newdiceurl_ = getDefaultInstance().getNewdiceurl();
            onChanged();
            return this;
        }

        /**
         * <code>string newdiceurl = 6;</code>
         *
         * @param value The bytes for newdiceurl to set.
         * @return This builder for chaining.
         */
        public Builder setNewdiceurlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // As with setDiceurlBytes, invalid UTF-8 is refused before it is stored.
            checkByteStringIsUtf8(value);

            newdiceurl_ = value;
            onChanged();
            return this;
        }

        private int diceType_;

        /**
         * <code>int32 diceType = 7;</code>
         *
         * @return The diceType.
         */
        @Override
        public int getDiceType() {
            return diceType_;
        }

        /**
         * <code>int32 diceType = 7;</code>
         *
         * @param value The diceType to set.
         * @return This builder for chaining.
         */
        public Builder setDiceType(int value) {

            // Like the other int setters, any value is accepted, and 0 is not written out.
            diceType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 diceType = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDiceType() {

            diceType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list, with bit 0 clear to show this builder does
         * not own it.
         */
        private Internal.IntList diceValues_ = emptyIntList();

        private void ensureDiceValuesIsMutable() {
            // Copy on write: the first edit copies the list into a fresh mutable one and sets bit
            // 0, and later edits reuse that copy. This protects lists shared with built messages,
            // with other messages through mergeFrom, or with the empty default.
            if ((bitField0_ & 0x00000001) == 0) {
                diceValues_ = mutableCopy(diceValues_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * <pre>
         *色子专用
         * </pre>
         *
         * <code>repeated int32 diceValues = 8;</code>
         *
         * @return A list containing the diceValues.
         */
        public List<Integer>
        getDiceValuesList() {
            // An owned list is handed out only as an unmodifiable view, so callers cannot bypass
            // the ownership bit. The view is live, so later additions show through it. A list that
            // is not owned is already immutable.
            return ((bitField0_ & 0x00000001) != 0) ?
                    Collections.unmodifiableList(diceValues_) : diceValues_;
        }

        /**
         * <pre>
         *色子专用
         * </pre>
         *
         * <code>repeated int32 diceValues = 8;</code>
         *
         * @return The count of diceValues.
         */
        public int getDiceValuesCount() {
            return diceValues_.size();
        }

        /**
         * <pre>
         *色子专用
         * </pre>
         *
         * <code>repeated int32 diceValues = 8;</code>
         *
         * @param index The index of the element to return.
         * @return The diceValues at the given index.
         */
        public int getDiceValues(int index) {
            // Indexes outside 0 to count minus 1 throw IndexOutOfBoundsException.
            return diceValues_.getInt(index);
        }

        /**
         * <pre>
         *色子专用
         * </pre>
         *
         * <code>repeated int32 diceValues = 8;</code>
         *
         * @param index The index to set the value at.
         * @param value The diceValues to set.
         * @return This builder for chaining.
         */
        public Builder setDiceValues(
                int index, int value) {
            ensureDiceValuesIsMutable();
            // setInt only replaces an existing element; an out-of-range index throws instead of
            // growing the list.
            diceValues_.setInt(index, value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *色子专用
         * </pre>
         *
         * <code>repeated int32 diceValues = 8;</code>
         *
         * @param value The diceValues to add.
         * @return This builder for chaining.
         */
        public Builder addDiceValues(int value) {
            ensureDiceValuesIsMutable();
            diceValues_.addInt(value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *色子专用
         * </pre>
         *
         * <code>repeated int32 diceValues = 8;</code>
         *
         * @param values The diceValues to add.
         * @return This builder for chaining.
         */
        public Builder addAllDiceValues(
                Iterable<? extends Integer> values) {
            ensureDiceValuesIsMutable();
            // Null elements in values are rejected with NullPointerException.
            AbstractMessageLite.Builder.addAll(
                    values, diceValues_);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *色子专用
         * </pre>
         *
         * <code>repeated int32 diceValues = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDiceValues() {
            // The list goes back to the shared empty list rather than being emptied in place, so a
            // list already handed to a built message is left untouched.
            diceValues_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Stored and converted the same way as the other string fields of this builder.
         */
        private Object diceBgUrl_ = "";

        /**
         * <pre>
         *色子背景
         * </pre>
         *
         * <code>string diceBgUrl = 9;</code>
         *
         * @return The diceBgUrl.
         */
        public String getDiceBgUrl() {
            Object ref = diceBgUrl_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                diceBgUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *色子背景
         * </pre>
         *
         * <code>string diceBgUrl = 9;</code>
         *
         * @return The bytes for diceBgUrl.
         */
        public ByteString
        getDiceBgUrlBytes() {
            Object ref = diceBgUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                diceBgUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *色子背景
         * </pre>
         *
         * <code>string diceBgUrl = 9;</code>
         *
         * @param value The diceBgUrl to set.
         * @return This builder for chaining.
         */
        public Builder setDiceBgUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // null is rejected above; any other String, including the empty one, is stored as it
            // is.
            diceBgUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *色子背景
         * </pre>
         *
         * <code>string diceBgUrl = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDiceBgUrl() {

            diceBgUrl_ = getDefaultInstance().getDiceBgUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *色子背景
         * </pre>
         *
         * <code>string diceBgUrl = 9;</code>
         *
         * @param value The bytes for diceBgUrl to set.
         * @return This builder for chaining.
         */
        public Builder setDiceBgUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is refused with IllegalArgumentException before it is stored.
            checkByteStringIsUtf8(value);

            diceBgUrl_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown set, whereas the merge variant below adds to it.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message10043)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.Message10043)
    private static final Message10043 DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so every field holds its default.
        // getDefaultInstance, newBuilder, the clear methods and the identity checks in toBuilder
        // and mergeFrom all share this one instance.
        DEFAULT_INSTANCE = new Message10043();
    }

    public static Message10043 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Message10043>
            PARSER = new AbstractParser<Message10043>() {
        @Override
        public Message10043 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Message10043(input, extensionRegistry);
        }
    };

    public static Parser<Message10043> parser() {
        // Exposed so that enclosing messages and generic code can parse this type without knowing
        // the class.
        return PARSER;
    }

    @Override
    public Parser<Message10043> getParserForType() {
        return PARSER;
    }

    @Override
    public Message10043 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
