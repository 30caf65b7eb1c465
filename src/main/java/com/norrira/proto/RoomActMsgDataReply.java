/*
 * Holds one immutable reply record of twenty scalar fields (booleans, 32- and 64-bit integers and
 * UTF-8 strings) and converts it to and from the Protocol Buffers wire format. Bytes enter through
 * the static parseFrom methods, which hand them to PARSER, whose parsePartialFrom calls the
 * private stream constructor to decode the input tag by tag. writeTo and getSerializedSize go the
 * other way and leave out every field that holds its default value. New values are put together in
 * the nested Builder, whose buildPartial copies its fields into a fresh message. String fields are
 * kept as either a String or a ByteString and switched lazily by their getters, and the shared
 * DEFAULT_INSTANCE, with every field at its default, is the object newBuilder starts from and
 * mergeFrom treats as a no-op.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.RoomActMsgDataReply}
 */
public final class RoomActMsgDataReply extends
        GeneratedMessageV3 implements
        RoomActMsgDataReplyOrBuilder {
    /**
     * Version tag for the Serializable contract inherited through GeneratedMessageV3; it is kept
     * at zero.
     */
    private static final long serialVersionUID = 0L;

    // Use RoomActMsgDataReply.newBuilder() to construct.
    private RoomActMsgDataReply(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial, which then copies every field value over by hand; the
        // superclass constructor receives the builder so it can take over state held there, such
        // as the unknown fields.
        super(builder);
    }

    /**
     * Numeric and boolean fields already start at Java's 0 or false, which are also the wire
     * defaults. Only the six string fields need setting here, because they are typed Object and
     * would otherwise start as null, while their getters cast the value to a String or a
     * ByteString.
     */
    private RoomActMsgDataReply() {
        fTitle_ = "";
        fImage_ = "";
        fDesc_ = "";
        fBarName_ = "";
        barImage_ = "";
        roomServerIP_ = "";
    }

    /**
     * Returns a new empty message built by the no-argument constructor, with all twenty fields at
     * their defaults; the parameter carries no data.
     */
    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new RoomActMsgDataReply();
    }

    /**
     * Returns the fields read from the wire whose tags the parse switch does not handle; writeTo
     * appends them after the known fields, so they survive a parse and write round trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Decodes one message from the stream. It is reached only through PARSER.parsePartialFrom, so
     * every static parseFrom overload and Builder.mergeFrom end up here.
     */
    private RoomActMsgDataReply(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from the no-argument constructor gives the strings empty text, so any field
        // absent from the input keeps its default.
        this();
        // A null registry is rejected before anything is read; the registry is later handed to
        // parseUnknownField for each unrecognised tag.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every field whose tag has no case below. It is built in the finally block, so
        // even a failed parse leaves the partial message holding what was read so far.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Reads one tag per pass until readTag returns 0, which signals the end of the input
            // or of the current length limit around this message.
            while (!done) {
                int tag = input.readTag();
                // Each case value is a wire tag: the field number shifted left three bits, ORed
                // with the wire type. For fRoomId this is 8 << 3 | 0 = 64, and for fTitle it is 9
                // << 3 | 2 = 74, because strings are length-delimited. A tag whose number matches
                // a field but whose wire type differs falls to the default branch and is kept as
                // an unknown field.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // If a field appears more than once in the input, its last occurrence wins.
                    // For example, two varints for field 1 reading 1 and then 0 leave
                    // roomIsCreateActivity_ false.
                    case 8: {

                        roomIsCreateActivity_ = input.readBool();
                        break;
                    }
                    case 16: {

                        isNoticed_ = input.readBool();
                        break;
                    }
                    case 24: {

                        // readInt64 decodes a plain varint with no zigzag step, so a negative
                        // fActivityID arrives as ten bytes on the wire.
                        fActivityID_ = input.readInt64();
                        break;
                    }
                    case 32: {

                        fEndTime_ = input.readInt64();
                        break;
                    }
                    case 40: {

                        fStartTime_ = input.readInt64();
                        break;
                    }
                    case 48: {

                        // int32 values use plain varints too. A negative fTypeID is sign-extended
                        // to 64 bits when written, so it is read back from ten bytes and truncated
                        // to 32.
                        fTypeID_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        fSubscribeNum_ = input.readInt32();
                        break;
                    }
                    case 64: {

                        // The value is taken as sent; zero here cannot be told apart from a
                        // message that omitted field 8.
                        fRoomId_ = input.readInt64();
                        break;
                    }
                    case 74: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so parsed strings are stored directly as String objects holding
                        // valid text.
                        String s = input.readStringRequireUtf8();

                        fTitle_ = s;
                        break;
                    }
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        fImage_ = s;
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        fDesc_ = s;
                        break;
                    }
                    case 96: {

                        // fType (field 12) is read into its own slot; it is decoded, written and
                        // hashed independently of fTypeID (field 6).
                        fType_ = input.readInt32();
                        break;
                    }
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        fBarName_ = s;
                        break;
                    }
                    case 112: {

                        countryId_ = input.readInt32();
                        break;
                    }
                    case 122: {
                        String s = input.readStringRequireUtf8();

                        barImage_ = s;
                        break;
                    }
                    // Field 16 is the first whose tag, 16 << 3 = 128, no longer fits in one varint
                    // byte, so it takes two bytes on the wire. readTag still returns it as the
                    // single int 128.
                    case 128: {

                        barIdx_ = input.readInt64();
                        break;
                    }
                    // Tag 138 is 17 << 3 | 2, the length-delimited form for field 17; the text is
                    // stored without any check of its format.
                    case 138: {
                        String s = input.readStringRequireUtf8();

                        roomServerIP_ = s;
                        break;
                    }
                    case 144: {

                        fActivityStatus_ = input.readInt32();
                        break;
                    }
                    case 152: {

                        ownerID_ = input.readInt64();
                        break;
                    }
                    case 160: {

                        // Field 20 is the highest number decoded here; anything above it reaches
                        // the default branch.
                        isSubscribe_ = input.readBool();
                        break;
                    }
                    // parseUnknownField stores the field in unknownFields and returns true. A
                    // false return, as for an end-group tag, stops the loop without raising an
                    // error.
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
            // Attaches this half-filled object to the error so that a caller such as
            // Builder.mergeFrom can still merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are wrapped in the protocol exception type that parsePartialFrom
            // declares, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the partial message handed out through an
            // exception also holds the unknown fields seen so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the schema descriptor kept as a static field of Api. Reflection-based features, such
     * as looking up a field by name, and hashCode both depend on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_RoomActMsgDataReply_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the table's entries to the getters and setters of this
     * class and of Builder on first use, so reflective get and set calls reach the typed methods.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_RoomActMsgDataReply_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RoomActMsgDataReply.class, Builder.class);
    }

    /**
     * These constants are the numbers tested in the parse switch and written in writeTo, which
     * both use literal values. Changing a constant alone would change hashCode, which mixes it in,
     * but would leave the wire format unchanged.
     */
    public static final int ROOMISCREATEACTIVITY_FIELD_NUMBER = 1;
    private boolean roomIsCreateActivity_;

    /**
     * <code>bool roomIsCreateActivity = 1;</code>
     *
     * @return The roomIsCreateActivity.
     */
    @Override
    public boolean getRoomIsCreateActivity() {
        // Returns false both when field 1 was sent as false and when it was missing from the
        // input.
        return roomIsCreateActivity_;
    }

    public static final int ISNOTICED_FIELD_NUMBER = 2;
    private boolean isNoticed_;

    /**
     * <code>bool isNoticed = 2;</code>
     *
     * @return The isNoticed.
     */
    @Override
    public boolean getIsNoticed() {
        return isNoticed_;
    }

    public static final int FACTIVITYID_FIELD_NUMBER = 3;
    private long fActivityID_;

    /**
     * <code>int64 fActivityID = 3;</code>
     *
     * @return The fActivityID.
     */
    @Override
    public long getFActivityID() {
        // Holds the last value read for field 3, or 0 if the field never appeared.
        return fActivityID_;
    }

    public static final int FENDTIME_FIELD_NUMBER = 4;
    private long fEndTime_;

    /**
     * <code>int64 fEndTime = 4;</code>
     *
     * @return The fEndTime.
     */
    @Override
    public long getFEndTime() {
        return fEndTime_;
    }

    public static final int FSTARTTIME_FIELD_NUMBER = 5;
    private long fStartTime_;

    /**
     * <code>int64 fStartTime = 5;</code>
     *
     * @return The fStartTime.
     */
    @Override
    public long getFStartTime() {
        return fStartTime_;
    }

    public static final int FTYPEID_FIELD_NUMBER = 6;
    private int fTypeID_;

    /**
     * <code>int32 fTypeID = 6;</code>
     *
     * @return The fTypeID.
     */
    @Override
    public int getFTypeID() {
        return fTypeID_;
    }

    public static final int FSUBSCRIBENUM_FIELD_NUMBER = 7;
    private int fSubscribeNum_;

    /**
     * <code>int32 fSubscribeNum = 7;</code>
     *
     * @return The fSubscribeNum.
     */
    @Override
    public int getFSubscribeNum() {
        return fSubscribeNum_;
    }

    public static final int FROOMID_FIELD_NUMBER = 8;
    private long fRoomId_;

    /**
     * <code>int64 fRoomId = 8;</code>
     *
     * @return The fRoomId.
     */
    @Override
    public long getFRoomId() {
        return fRoomId_;
    }

    public static final int FTITLE_FIELD_NUMBER = 9;
    /**
     * Holds either a String or a ByteString carrying the same UTF-8 text. It is volatile so that a
     * form swapped in by one thread's getter is seen whole by other threads.
     */
    private volatile Object fTitle_;

    /**
     * <code>string fTitle = 9;</code>
     *
     * @return The fTitle.
     */
    @Override
    public String getFTitle() {
        // Decodes a ByteString once and caches the resulting String in its place, so repeated
        // calls do not decode again. After the swap, getFTitleBytes has to encode again.
        Object ref = fTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fTitle_ = s;
            return s;
        }
    }

    /**
     * <code>string fTitle = 9;</code>
     *
     * @return The bytes for fTitle.
     */
    @Override
    public ByteString
    getFTitleBytes() {
        // Mirror of getFTitle: a String is encoded with copyFromUtf8 and the resulting ByteString
        // replaces it, so alternating between the two getters keeps converting. For the text héllo
        // the result is six bytes, because é takes two.
        Object ref = fTitle_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FIMAGE_FIELD_NUMBER = 10;
    /**
     * Same dual String or ByteString representation as fTitle_, with the same lazy swapping
     * between the two.
     */
    private volatile Object fImage_;

    /**
     * <code>string fImage = 10;</code>
     *
     * @return The fImage.
     */
    @Override
    public String getFImage() {
        // The parse constructor stores String objects, so on a parsed message this getter takes
        // the first branch. The ByteString branch serves values copied by buildPartial from a
        // builder that was given bytes.
        Object ref = fImage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fImage_ = s;
            return s;
        }
    }

    /**
     * <code>string fImage = 10;</code>
     *
     * @return The bytes for fImage.
     */
    @Override
    public ByteString
    getFImageBytes() {
        // Replacing the object held in fImage_ changes neither equals nor hashCode, since both
        // compare and hash through the String getters.
        Object ref = fImage_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fImage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FDESC_FIELD_NUMBER = 11;
    /**
     * writeTo passes this raw object to GeneratedMessageV3.writeString, which accepts either form,
     * so serialising does not force a conversion.
     */
    private volatile Object fDesc_;

    /**
     * <code>string fDesc = 11;</code>
     *
     * @return The fDesc.
     */
    @Override
    public String getFDesc() {
        // Returns empty text when field 11 was absent, because the constructor set the field to an
        // empty String.
        Object ref = fDesc_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fDesc_ = s;
            return s;
        }
    }

    /**
     * <code>string fDesc = 11;</code>
     *
     * @return The bytes for fDesc.
     */
    @Override
    public ByteString
    getFDescBytes() {
        Object ref = fDesc_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fDesc_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * This int32 is separate from fTypeID_; both default to 0 and are skipped by writeTo when
     * zero.
     */
    public static final int FTYPE_FIELD_NUMBER = 12;
    private int fType_;

    /**
     * <code>int32 fType = 12;</code>
     *
     * @return The fType.
     */
    @Override
    public int getFType() {
        return fType_;
    }

    public static final int FBARNAME_FIELD_NUMBER = 13;
    /**
     * Cached as a String or a ByteString like the other text fields; getFBarName and
     * getFBarNameBytes swap the form on demand.
     */
    private volatile Object fBarName_;

    /**
     * <code>string fBarName = 13;</code>
     *
     * @return The fBarName.
     */
    @Override
    public String getFBarName() {
        Object ref = fBarName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fBarName_ = s;
            return s;
        }
    }

    /**
     * <code>string fBarName = 13;</code>
     *
     * @return The bytes for fBarName.
     */
    @Override
    public ByteString
    getFBarNameBytes() {
        Object ref = fBarName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fBarName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int COUNTRYID_FIELD_NUMBER = 14;
    /**
     * A value of 300 costs 3 bytes when written: one for tag 112 and two for the varint, 0xAC
     * followed by 0x02.
     */
    private int countryId_;

    /**
     * <code>int32 countryId = 14;</code>
     *
     * @return The countryId.
     */
    @Override
    public int getCountryId() {
        return countryId_;
    }

    public static final int BARIMAGE_FIELD_NUMBER = 15;
    /**
     * Text field 15; like the others, empty text is treated as absent and is not written.
     */
    private volatile Object barImage_;

    /**
     * <code>string barImage = 15;</code>
     *
     * @return The barImage.
     */
    @Override
    public String getBarImage() {
        Object ref = barImage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            barImage_ = s;
            return s;
        }
    }

    /**
     * <code>string barImage = 15;</code>
     *
     * @return The bytes for barImage.
     */
    @Override
    public ByteString
    getBarImageBytes() {
        Object ref = barImage_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            barImage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BARIDX_FIELD_NUMBER = 16;
    /**
     * Its two-byte tag makes even a barIdx of 1 cost 3 bytes on the wire.
     */
    private long barIdx_;

    /**
     * <code>int64 barIdx = 16;</code>
     *
     * @return The barIdx.
     */
    @Override
    public long getBarIdx() {
        return barIdx_;
    }

    public static final int ROOMSERVERIP_FIELD_NUMBER = 17;
    /**
     * Stored as plain text; this class neither parses nor checks it as an address.
     */
    private volatile Object roomServerIP_;

    /**
     * <code>string roomServerIP = 17;</code>
     *
     * @return The roomServerIP.
     */
    @Override
    public String getRoomServerIP() {
        // Decodes once and caches the String, as the other string getters do; the field's text
        // never changes, only its representation.
        Object ref = roomServerIP_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            roomServerIP_ = s;
            return s;
        }
    }

    /**
     * <code>string roomServerIP = 17;</code>
     *
     * @return The bytes for roomServerIP.
     */
    @Override
    public ByteString
    getRoomServerIPBytes() {
        Object ref = roomServerIP_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            roomServerIP_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FACTIVITYSTATUS_FIELD_NUMBER = 18;
    /**
     * An int32 like fTypeID_; negative values are accepted and cost ten varint bytes.
     */
    private int fActivityStatus_;

    /**
     * <code>int32 fActivityStatus = 18;</code>
     *
     * @return The fActivityStatus.
     */
    @Override
    public int getFActivityStatus() {
        return fActivityStatus_;
    }

    public static final int OWNERID_FIELD_NUMBER = 19;
    /**
     * Read and written as a plain int64 varint; 0 doubles as the unset value.
     */
    private long ownerID_;

    /**
     * <code>int64 ownerID = 19;</code>
     *
     * @return The ownerID.
     */
    @Override
    public long getOwnerID() {
        return ownerID_;
    }

    public static final int ISSUBSCRIBE_FIELD_NUMBER = 20;
    /**
     * With tag 160 this field also needs a two-byte tag, so a true value costs 3 bytes and false
     * costs nothing.
     */
    private boolean isSubscribe_;

    /**
     * <code>bool isSubscribe = 20;</code>
     *
     * @return The isSubscribe.
     */
    @Override
    public boolean getIsSubscribe() {
        return isSubscribe_;
    }

    /**
     * -1 means not yet checked and 1 means checked and complete. A byte is used rather than a
     * boolean so that the unchecked state can be told apart.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * This type has no required or message-typed fields, so the first call records 1 and returns
     * true; later calls return the cached answer.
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
     * Writes the fields in ascending field-number order and leaves out every value equal to its
     * default (false, 0 or empty text). A default message therefore writes only its unknown
     * fields, possibly zero bytes, and a receiver cannot tell an explicit 0 from an absent field.
     * The field order and skip conditions must match getSerializedSize, whose total callers use to
     * size buffers before writing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Only true is written, so a bool field costs either nothing or its tag plus one byte.
        if (roomIsCreateActivity_ != false) {
            output.writeBool(1, roomIsCreateActivity_);
        }
        if (isNoticed_ != false) {
            output.writeBool(2, isNoticed_);
        }
        // A negative fActivityID is still written because only exact zero is skipped; it costs ten
        // value bytes.
        if (fActivityID_ != 0L) {
            output.writeInt64(3, fActivityID_);
        }
        if (fEndTime_ != 0L) {
            output.writeInt64(4, fEndTime_);
        }
        if (fStartTime_ != 0L) {
            output.writeInt64(5, fStartTime_);
        }
        if (fTypeID_ != 0) {
            output.writeInt32(6, fTypeID_);
        }
        if (fSubscribeNum_ != 0) {
            output.writeInt32(7, fSubscribeNum_);
        }
        if (fRoomId_ != 0L) {
            output.writeInt64(8, fRoomId_);
        }
        // isStringEmpty handles either representation, so an empty String and an empty ByteString
        // are both skipped without any conversion.
        if (!GeneratedMessageV3.isStringEmpty(fTitle_)) {
            GeneratedMessageV3.writeString(output, 9, fTitle_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fImage_)) {
            GeneratedMessageV3.writeString(output, 10, fImage_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fDesc_)) {
            GeneratedMessageV3.writeString(output, 11, fDesc_);
        }
        if (fType_ != 0) {
            output.writeInt32(12, fType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fBarName_)) {
            GeneratedMessageV3.writeString(output, 13, fBarName_);
        }
        if (countryId_ != 0) {
            output.writeInt32(14, countryId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(barImage_)) {
            GeneratedMessageV3.writeString(output, 15, barImage_);
        }
        // From field 16 upward each written value is preceded by a two-byte tag.
        if (barIdx_ != 0L) {
            output.writeInt64(16, barIdx_);
        }
        if (!GeneratedMessageV3.isStringEmpty(roomServerIP_)) {
            GeneratedMessageV3.writeString(output, 17, roomServerIP_);
        }
        if (fActivityStatus_ != 0) {
            output.writeInt32(18, fActivityStatus_);
        }
        if (ownerID_ != 0L) {
            output.writeInt64(19, ownerID_);
        }
        if (isSubscribe_ != false) {
            output.writeBool(20, isSubscribe_);
        }
        // Unknown fields are written last, in the order they were collected, so data this class
        // does not decode is passed on with the same content, though possibly after the known
        // fields.
        unknownFields.writeTo(output);
    }

    /**
     * Treats -1 in memoizedSize as not yet computed and returns the cached total on later calls.
     * The cache remains valid because field values do not change after construction; only the
     * representation of a string may be swapped, which does not change its length.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // computeBoolSize counts the tag plus one value byte, so field 1 set to true costs 2
        // bytes.
        if (roomIsCreateActivity_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(1, roomIsCreateActivity_);
        }
        if (isNoticed_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(2, isNoticed_);
        }
        // An int64 costs its tag plus a varint of 1 to 10 bytes. An fActivityID of 1 gives 1 + 1 =
        // 2 bytes, 300 gives 1 + 2 = 3, and -1 gives 1 + 10 = 11.
        if (fActivityID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, fActivityID_);
        }
        if (fEndTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, fEndTime_);
        }
        if (fStartTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, fStartTime_);
        }
        // computeInt32Size sign-extends negative values, so an fTypeID of -1 costs 1 + 10 = 11
        // bytes, the same as an int64.
        if (fTypeID_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, fTypeID_);
        }
        if (fSubscribeNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, fSubscribeNum_);
        }
        if (fRoomId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(8, fRoomId_);
        }
        // A string costs its tag, a varint length and its UTF-8 bytes, so an fTitle of abc gives 1
        // + 1 + 3 = 5 bytes.
        if (!GeneratedMessageV3.isStringEmpty(fTitle_)) {
            size += GeneratedMessageV3.computeStringSize(9, fTitle_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fImage_)) {
            size += GeneratedMessageV3.computeStringSize(10, fImage_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fDesc_)) {
            size += GeneratedMessageV3.computeStringSize(11, fDesc_);
        }
        if (fType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, fType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fBarName_)) {
            size += GeneratedMessageV3.computeStringSize(13, fBarName_);
        }
        if (countryId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(14, countryId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(barImage_)) {
            size += GeneratedMessageV3.computeStringSize(15, barImage_);
        }
        // The tags for fields 16 to 20 take two bytes, so a barIdx of 1 costs 2 + 1 = 3 bytes.
        if (barIdx_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(16, barIdx_);
        }
        if (!GeneratedMessageV3.isStringEmpty(roomServerIP_)) {
            size += GeneratedMessageV3.computeStringSize(17, roomServerIP_);
        }
        if (fActivityStatus_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(18, fActivityStatus_);
        }
        if (ownerID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(19, ownerID_);
        }
        if (isSubscribe_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(20, isSubscribe_);
        }
        // Adds the encoded size of the unknown fields, matching what writeTo appends at the end.
        size += unknownFields.getSerializedSize();
        // The total is cached here, so getSerializedSize and writeTo rely on the same field values
        // being read each time.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares all twenty fields through their getters, then the unknown fields. A ByteString on
     * one side and an equal String on the other therefore still match. An object of another class
     * is passed to the base-class comparison instead of producing false directly.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomActMsgDataReply)) {
            return super.equals(obj);
        }
        RoomActMsgDataReply other = (RoomActMsgDataReply) obj;

        if (getRoomIsCreateActivity()
                != other.getRoomIsCreateActivity()) {
            return false;
        }
        if (getIsNoticed()
                != other.getIsNoticed()) {
            return false;
        }
        if (getFActivityID()
                != other.getFActivityID()) {
            return false;
        }
        if (getFEndTime()
                != other.getFEndTime()) {
            return false;
        }
        if (getFStartTime()
                != other.getFStartTime()) {
            return false;
        }
        if (getFTypeID()
                != other.getFTypeID()) {
            return false;
        }
        if (getFSubscribeNum()
                != other.getFSubscribeNum()) {
            return false;
        }
        if (getFRoomId()
                != other.getFRoomId()) {
            return false;
        }
        // The string getters may swap the cached representation on both objects during this
        // comparison; the text being compared does not change.
        if (!getFTitle()
                .equals(other.getFTitle())) {
            return false;
        }
        if (!getFImage()
                .equals(other.getFImage())) {
            return false;
        }
        if (!getFDesc()
                .equals(other.getFDesc())) {
            return false;
        }
        if (getFType()
                != other.getFType()) {
            return false;
        }
        if (!getFBarName()
                .equals(other.getFBarName())) {
            return false;
        }
        if (getCountryId()
                != other.getCountryId()) {
            return false;
        }
        if (!getBarImage()
                .equals(other.getBarImage())) {
            return false;
        }
        if (getBarIdx()
                != other.getBarIdx()) {
            return false;
        }
        if (!getRoomServerIP()
                .equals(other.getRoomServerIP())) {
            return false;
        }
        if (getFActivityStatus()
                != other.getFActivityStatus()) {
            return false;
        }
        if (getOwnerID()
                != other.getOwnerID()) {
            return false;
        }
        if (getIsSubscribe()
                != other.getIsSubscribe()) {
            return false;
        }
        // Two messages with identical known fields still differ if one of them carried extra
        // unknown data from the wire.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * memoizedHashCode 0 stands for not yet computed, so a hash that works out to 0 is recomputed
     * on each call. The hash starts from the descriptor, then mixes each field number times 37 and
     * its value times 53, and finally the unknown fields times 29. Because the field numbers are
     * included, moving a value to a different field changes the hash.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ROOMISCREATEACTIVITY_FIELD_NUMBER;
        // hashBoolean maps true and false to two fixed ints, and hashLong folds the high and low
        // 32 bits of a long into one int.
        hash = (53 * hash) + Internal.hashBoolean(
                getRoomIsCreateActivity());
        hash = (37 * hash) + ISNOTICED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsNoticed());
        hash = (37 * hash) + FACTIVITYID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getFActivityID());
        hash = (37 * hash) + FENDTIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getFEndTime());
        hash = (37 * hash) + FSTARTTIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getFStartTime());
        hash = (37 * hash) + FTYPEID_FIELD_NUMBER;
        // int32 fields enter the hash as their raw value, with no further mixing.
        hash = (53 * hash) + getFTypeID();
        hash = (37 * hash) + FSUBSCRIBENUM_FIELD_NUMBER;
        hash = (53 * hash) + getFSubscribeNum();
        hash = (37 * hash) + FROOMID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getFRoomId());
        hash = (37 * hash) + FTITLE_FIELD_NUMBER;
        // Hashing through getFTitle keeps the result consistent with equals, whatever
        // representation the field currently holds.
        hash = (53 * hash) + getFTitle().hashCode();
        hash = (37 * hash) + FIMAGE_FIELD_NUMBER;
        hash = (53 * hash) + getFImage().hashCode();
        hash = (37 * hash) + FDESC_FIELD_NUMBER;
        hash = (53 * hash) + getFDesc().hashCode();
        hash = (37 * hash) + FTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getFType();
        hash = (37 * hash) + FBARNAME_FIELD_NUMBER;
        hash = (53 * hash) + getFBarName().hashCode();
        hash = (37 * hash) + COUNTRYID_FIELD_NUMBER;
        hash = (53 * hash) + getCountryId();
        hash = (37 * hash) + BARIMAGE_FIELD_NUMBER;
        hash = (53 * hash) + getBarImage().hashCode();
        hash = (37 * hash) + BARIDX_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getBarIdx());
        hash = (37 * hash) + ROOMSERVERIP_FIELD_NUMBER;
        hash = (53 * hash) + getRoomServerIP().hashCode();
        hash = (37 * hash) + FACTIVITYSTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getFActivityStatus();
        hash = (37 * hash) + OWNERID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getOwnerID());
        hash = (37 * hash) + ISSUBSCRIBE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsSubscribe());
        // Unknown fields are hashed as well, matching their part in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands its input to PARSER, which builds the message through the
     * stream constructor and reports malformed bytes as InvalidProtocolBufferException.
     */
    public static RoomActMsgDataReply parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * The registry is passed through to the stream constructor, which throws NullPointerException
     * if it is null.
     */
    public static RoomActMsgDataReply parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomActMsgDataReply parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomActMsgDataReply parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomActMsgDataReply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomActMsgDataReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException lets an IOException from the stream surface as itself rather than
     * wrapped in InvalidProtocolBufferException.
     */
    public static RoomActMsgDataReply parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RoomActMsgDataReply parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can be
     * read one after another from one stream. The plain InputStream overloads instead read up to
     * the end of the stream.
     */
    public static RoomActMsgDataReply parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static RoomActMsgDataReply parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from the stream's current position until its end or its current limit, whichever comes
     * first.
     */
    public static RoomActMsgDataReply parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RoomActMsgDataReply parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Gives a fresh builder with every field at its default, not a copy of this message.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Goes through DEFAULT_INSTANCE.toBuilder(), which returns a plain new Builder without a
     * merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-default fields and its unknown fields into a fresh builder. Since
     * that builder starts with all defaults, the result is equal to the prototype.
     */
    public static Builder newBuilder(RoomActMsgDataReply prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so only other messages pay for a mergeFrom.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is edited as part of an enclosing builder; the parent is passed to
     * the base class so it can be told of changes.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.RoomActMsgDataReply}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            RoomActMsgDataReplyOrBuilder {
        /**
         * Same descriptor as the message's getDescriptor, exposed on the builder for reflective
         * code.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_RoomActMsgDataReply_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Both the message and the builder obtain the same table, which maps field descriptors
            // to the typed accessors of each class.
            return Api.internal_static_roomWebApi_RoomActMsgDataReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomActMsgDataReply.class, Builder.class);
        }

        // Construct using com.norrira.proto.RoomActMsgDataReply.newBuilder()
        private Builder() {
            // Fields start at the defaults declared below: empty text for strings, 0 for numbers
            // and false for booleans.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Registers the parent builder so later onChanged calls can reach it.
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * The body is empty because this type has no message-typed fields and so no nested field
         * builders to set up.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets the base-class state first, including the unknown fields, then puts all twenty
         * fields back to the same defaults the message constructor uses, and returns this builder
         * for chaining.
         */
        @Override
        public Builder clear() {
            super.clear();
            roomIsCreateActivity_ = false;

            isNoticed_ = false;

            fActivityID_ = 0L;

            fEndTime_ = 0L;

            fStartTime_ = 0L;

            fTypeID_ = 0;

            fSubscribeNum_ = 0;

            fRoomId_ = 0L;

            fTitle_ = "";

            fImage_ = "";

            fDesc_ = "";

            fType_ = 0;

            fBarName_ = "";

            countryId_ = 0;

            barImage_ = "";

            barIdx_ = 0L;

            roomServerIP_ = "";

            fActivityStatus_ = 0;

            ownerID_ = 0L;

            isSubscribe_ = false;

            return this;
        }

        /**
         * Returns the same descriptor the message reports, so reflective code can handle a builder
         * and a message alike.
         */
        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_RoomActMsgDataReply_descriptor;
        }

        @Override
        public RoomActMsgDataReply getDefaultInstanceForType() {
            // Used by base-class code that needs a prototype, such as the reflective mergeFrom
            // path.
            return RoomActMsgDataReply.getDefaultInstance();
        }

        /**
         * Builds the message, then checks it. Because the message has no required fields, the
         * check passes for any combination of values and the exception is not thrown.
         */
        @Override
        public RoomActMsgDataReply build() {
            RoomActMsgDataReply result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the field values straight into a new message; string fields pass their current
         * object, String or ByteString, without conversion. Only primitives and immutable objects
         * are copied, so later setter calls on this builder do not reach the built message, and
         * the builder stays usable. onBuilt is called after copying so the base class can record
         * that a message was produced.
         */
        @Override
        public RoomActMsgDataReply buildPartial() {
            RoomActMsgDataReply result = new RoomActMsgDataReply(this);
            result.roomIsCreateActivity_ = roomIsCreateActivity_;
            result.isNoticed_ = isNoticed_;
            result.fActivityID_ = fActivityID_;
            result.fEndTime_ = fEndTime_;
            result.fStartTime_ = fStartTime_;
            result.fTypeID_ = fTypeID_;
            result.fSubscribeNum_ = fSubscribeNum_;
            result.fRoomId_ = fRoomId_;
            result.fTitle_ = fTitle_;
            result.fImage_ = fImage_;
            result.fDesc_ = fDesc_;
            result.fType_ = fType_;
            result.fBarName_ = fBarName_;
            result.countryId_ = countryId_;
            result.barImage_ = barImage_;
            result.barIdx_ = barIdx_;
            result.roomServerIP_ = roomServerIP_;
            result.fActivityStatus_ = fActivityStatus_;
            result.ownerID_ = ownerID_;
            result.isSubscribe_ = isSubscribe_;
            onBuilt();
            return result;
        }

        /**
         * Delegates to the base class for a separate builder holding the same field values.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective setField, keyed by a descriptor from getDescriptor, is carried out by the
            // base class through the field accessor table.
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
         * Takes the typed path when the other message is of this class; any other message type
         * goes through the base class's reflective merge, which matches fields by descriptor.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof RoomActMsgDataReply) {
                return mergeFrom((RoomActMsgDataReply) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Returns at once for the shared default instance, which has nothing to copy. Otherwise
         * each field of other that is not at its default overwrites this builder's value, and
         * default values are skipped. For example, merging an other whose fRoomId is 0 into a
         * builder holding 42 leaves 42, while an other holding 7 replaces it. Because of this
         * rule, a merge can never reset a field to its default.
         */
        public Builder mergeFrom(RoomActMsgDataReply other) {
            if (other == RoomActMsgDataReply.getDefaultInstance()) {
                return this;
            }
            if (other.getRoomIsCreateActivity() != false) {
                setRoomIsCreateActivity(other.getRoomIsCreateActivity());
            }
            if (other.getIsNoticed() != false) {
                setIsNoticed(other.getIsNoticed());
            }
            if (other.getFActivityID() != 0L) {
                setFActivityID(other.getFActivityID());
            }
            if (other.getFEndTime() != 0L) {
                setFEndTime(other.getFEndTime());
            }
            if (other.getFStartTime() != 0L) {
                setFStartTime(other.getFStartTime());
            }
            if (other.getFTypeID() != 0) {
                setFTypeID(other.getFTypeID());
            }
            if (other.getFSubscribeNum() != 0) {
                setFSubscribeNum(other.getFSubscribeNum());
            }
            if (other.getFRoomId() != 0L) {
                setFRoomId(other.getFRoomId());
            }
            // Strings are copied as the raw object, String or ByteString, and onChanged is called
            // directly because no setter is used. The isEmpty test above may already have
            // converted other's field to a String.
            if (!other.getFTitle().isEmpty()) {
                fTitle_ = other.fTitle_;
                onChanged();
            }
            if (!other.getFImage().isEmpty()) {
                fImage_ = other.fImage_;
                onChanged();
            }
            if (!other.getFDesc().isEmpty()) {
                fDesc_ = other.fDesc_;
                onChanged();
            }
            if (other.getFType() != 0) {
                setFType(other.getFType());
            }
            if (!other.getFBarName().isEmpty()) {
                fBarName_ = other.fBarName_;
                onChanged();
            }
            if (other.getCountryId() != 0) {
                setCountryId(other.getCountryId());
            }
            if (!other.getBarImage().isEmpty()) {
                barImage_ = other.barImage_;
                onChanged();
            }
            if (other.getBarIdx() != 0L) {
                setBarIdx(other.getBarIdx());
            }
            if (!other.getRoomServerIP().isEmpty()) {
                roomServerIP_ = other.roomServerIP_;
                onChanged();
            }
            if (other.getFActivityStatus() != 0) {
                setFActivityStatus(other.getFActivityStatus());
            }
            if (other.getOwnerID() != 0L) {
                setOwnerID(other.getOwnerID());
            }
            if (other.getIsSubscribe() != false) {
                setIsSubscribe(other.getIsSubscribe());
            }
            // Unknown fields are combined with the builder's existing set rather than replacing
            // it, and one final onChanged covers the whole merge.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The builder has no required fields to check, so it reports itself complete at every
            // stage.
            return true;
        }

        /**
         * Parses a complete message first and only merges it afterwards, from the finally block,
         * so on success the result matches mergeFrom(message). On a parse error, the partial
         * message taken from the exception is merged before the error is rethrown, leaving this
         * builder with every field read before the failure.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            RoomActMsgDataReply parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RoomActMsgDataReply) e.getUnfinishedMessage();
                // unwrapIOException returns the underlying IOException if the parse error wrapped
                // one, and otherwise the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The builder's fields mirror the message's one for one; buildPartial copies them across
         * and clear resets them.
         */
        private boolean roomIsCreateActivity_;

        /**
         * <code>bool roomIsCreateActivity = 1;</code>
         *
         * @return The roomIsCreateActivity.
         */
        @Override
        public boolean getRoomIsCreateActivity() {
            return roomIsCreateActivity_;
        }

        /**
         * <code>bool roomIsCreateActivity = 1;</code>
         *
         * @param value The roomIsCreateActivity to set.
         * @return This builder for chaining.
         */
        public Builder setRoomIsCreateActivity(boolean value) {

            // Each setter stores the value and calls onChanged, which lets a parent builder, if
            // there is one, learn of the edit. Setting false is allowed, but writeTo will then
            // leave the field out.
            roomIsCreateActivity_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool roomIsCreateActivity = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoomIsCreateActivity() {

            // Gives the same result as setRoomIsCreateActivity(false); both leave field 1
            // unwritten.
            roomIsCreateActivity_ = false;
            onChanged();
            return this;
        }

        private boolean isNoticed_;

        /**
         * <code>bool isNoticed = 2;</code>
         *
         * @return The isNoticed.
         */
        @Override
        public boolean getIsNoticed() {
            return isNoticed_;
        }

        /**
         * <code>bool isNoticed = 2;</code>
         *
         * @param value The isNoticed to set.
         * @return This builder for chaining.
         */
        public Builder setIsNoticed(boolean value) {

            isNoticed_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool isNoticed = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsNoticed() {

            isNoticed_ = false;
            onChanged();
            return this;
        }

        private long fActivityID_;

        /**
         * <code>int64 fActivityID = 3;</code>
         *
         * @return The fActivityID.
         */
        @Override
        public long getFActivityID() {
            return fActivityID_;
        }

        /**
         * <code>int64 fActivityID = 3;</code>
         *
         * @param value The fActivityID to set.
         * @return This builder for chaining.
         */
        public Builder setFActivityID(long value) {

            // Any long is stored as given; no range or relation to other fields is checked.
            fActivityID_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 fActivityID = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFActivityID() {

            fActivityID_ = 0L;
            onChanged();
            return this;
        }

        private long fEndTime_;

        /**
         * <code>int64 fEndTime = 4;</code>
         *
         * @return The fEndTime.
         */
        @Override
        public long getFEndTime() {
            return fEndTime_;
        }

        /**
         * <code>int64 fEndTime = 4;</code>
         *
         * @param value The fEndTime to set.
         * @return This builder for chaining.
         */
        public Builder setFEndTime(long value) {

            // Stored unchanged, with no comparison against fStartTime_.
            fEndTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 fEndTime = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFEndTime() {

            fEndTime_ = 0L;
            onChanged();
            return this;
        }

        private long fStartTime_;

        /**
         * <code>int64 fStartTime = 5;</code>
         *
         * @return The fStartTime.
         */
        @Override
        public long getFStartTime() {
            return fStartTime_;
        }

        /**
         * <code>int64 fStartTime = 5;</code>
         *
         * @param value The fStartTime to set.
         * @return This builder for chaining.
         */
        public Builder setFStartTime(long value) {

            fStartTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 fStartTime = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFStartTime() {

            fStartTime_ = 0L;
            onChanged();
            return this;
        }

        private int fTypeID_;

        /**
         * <code>int32 fTypeID = 6;</code>
         *
         * @return The fTypeID.
         */
        @Override
        public int getFTypeID() {
            return fTypeID_;
        }

        /**
         * <code>int32 fTypeID = 6;</code>
         *
         * @param value The fTypeID to set.
         * @return This builder for chaining.
         */
        public Builder setFTypeID(int value) {

            // Negative values are accepted; each one costs ten varint bytes once serialised.
            fTypeID_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 fTypeID = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFTypeID() {

            fTypeID_ = 0;
            onChanged();
            return this;
        }

        private int fSubscribeNum_;

        /**
         * <code>int32 fSubscribeNum = 7;</code>
         *
         * @return The fSubscribeNum.
         */
        @Override
        public int getFSubscribeNum() {
            return fSubscribeNum_;
        }

        /**
         * <code>int32 fSubscribeNum = 7;</code>
         *
         * @param value The fSubscribeNum to set.
         * @return This builder for chaining.
         */
        public Builder setFSubscribeNum(int value) {

            fSubscribeNum_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 fSubscribeNum = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFSubscribeNum() {

            fSubscribeNum_ = 0;
            onChanged();
            return this;
        }

        private long fRoomId_;

        /**
         * <code>int64 fRoomId = 8;</code>
         *
         * @return The fRoomId.
         */
        @Override
        public long getFRoomId() {
            return fRoomId_;
        }

        /**
         * <code>int64 fRoomId = 8;</code>
         *
         * @param value The fRoomId to set.
         * @return This builder for chaining.
         */
        public Builder setFRoomId(long value) {

            // Setting 0 has the same effect as clearFRoomId: the field is omitted from the output.
            fRoomId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 fRoomId = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFRoomId() {

            fRoomId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts as empty text so the getters never see null. Like the message field, it may later
         * hold a String or a ByteString.
         */
        private Object fTitle_ = "";

        /**
         * <code>string fTitle = 9;</code>
         *
         * @return The fTitle.
         */
        @Override
        public String getFTitle() {
            // Decodes a ByteString set through setFTitleBytes once and keeps the String in its
            // place for later calls.
            Object ref = fTitle_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fTitle_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string fTitle = 9;</code>
         *
         * @return The bytes for fTitle.
         */
        @Override
        public ByteString
        getFTitleBytes() {
            // Encodes a String to UTF-8 once and keeps the ByteString, so a later buildPartial
            // passes the bytes form to the message.
            Object ref = fTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string fTitle = 9;</code>
         *
         * @param value The fTitle to set.
         * @return This builder for chaining.
         */
        public Builder setFTitle(
                String value) {
            // Null is rejected so the field never holds null; empty text is how to reset it, which
            // is also what clearFTitle stores.
            if (value == null) {
                throw new NullPointerException();
            }

            fTitle_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string fTitle = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFTitle() {

            // Takes the default instance's value, empty text, so a cleared field matches what the
            // parse constructor starts from.
            fTitle_ = getDefaultInstance().getFTitle();
            onChanged();
            return this;
        }

        /**
         * <code>string fTitle = 9;</code>
         *
         * @param value The bytes for fTitle to set.
         * @return This builder for chaining.
         */
        public Builder setFTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, giving the same guarantee the parser gives with readStringRequireUtf8. The
            // ByteString is stored as it is and decoded only when getFTitle is called.
            checkByteStringIsUtf8(value);

            fTitle_ = value;
            onChanged();
            return this;
        }

        private Object fImage_ = "";

        /**
         * <code>string fImage = 10;</code>
         *
         * @return The fImage.
         */
        @Override
        public String getFImage() {
            // Same lazy decode-and-cache as getFTitle, applied to fImage_.
            Object ref = fImage_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fImage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string fImage = 10;</code>
         *
         * @return The bytes for fImage.
         */
        @Override
        public ByteString
        getFImageBytes() {
            Object ref = fImage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fImage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string fImage = 10;</code>
         *
         * @param value The fImage to set.
         * @return This builder for chaining.
         */
        public Builder setFImage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Any non-null text is accepted, including empty text, which writeTo then omits.
            fImage_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string fImage = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFImage() {

            fImage_ = getDefaultInstance().getFImage();
            onChanged();
            return this;
        }

        /**
         * <code>string fImage = 10;</code>
         *
         * @param value The bytes for fImage to set.
         * @return This builder for chaining.
         */
        public Builder setFImageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before storing, so fImage_ always holds text that converts
            // back cleanly.
            checkByteStringIsUtf8(value);

            fImage_ = value;
            onChanged();
            return this;
        }

        private Object fDesc_ = "";

        /**
         * <code>string fDesc = 11;</code>
         *
         * @return The fDesc.
         */
        @Override
        public String getFDesc() {
            Object ref = fDesc_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fDesc_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string fDesc = 11;</code>
         *
         * @return The bytes for fDesc.
         */
        @Override
        public ByteString
        getFDescBytes() {
            Object ref = fDesc_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fDesc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string fDesc = 11;</code>
         *
         * @param value The fDesc to set.
         * @return This builder for chaining.
         */
        public Builder setFDesc(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as a String; it is encoded to bytes only when getFDescBytes or serialisation
            // needs them.
            fDesc_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string fDesc = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFDesc() {

            fDesc_ = getDefaultInstance().getFDesc();
            onChanged();
            return this;
        }

        /**
         * <code>string fDesc = 11;</code>
         *
         * @param value The bytes for fDesc to set.
         * @return This builder for chaining.
         */
        public Builder setFDescBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            fDesc_ = value;
            onChanged();
            return this;
        }

        /**
         * Independent of fTypeID_; setting one does not affect the other.
         */
        private int fType_;

        /**
         * <code>int32 fType = 12;</code>
         *
         * @return The fType.
         */
        @Override
        public int getFType() {
            return fType_;
        }

        /**
         * <code>int32 fType = 12;</code>
         *
         * @param value The fType to set.
         * @return This builder for chaining.
         */
        public Builder setFType(int value) {

            fType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 fType = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFType() {

            fType_ = 0;
            onChanged();
            return this;
        }

        private Object fBarName_ = "";

        /**
         * <code>string fBarName = 13;</code>
         *
         * @return The fBarName.
         */
        @Override
        public String getFBarName() {
            Object ref = fBarName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fBarName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string fBarName = 13;</code>
         *
         * @return The bytes for fBarName.
         */
        @Override
        public ByteString
        getFBarNameBytes() {
            Object ref = fBarName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fBarName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string fBarName = 13;</code>
         *
         * @param value The fBarName to set.
         * @return This builder for chaining.
         */
        public Builder setFBarName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // A non-null String replaces any ByteString form the field held before.
            fBarName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string fBarName = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFBarName() {

            fBarName_ = getDefaultInstance().getFBarName();
            onChanged();
            return this;
        }

        /**
         * <code>string fBarName = 13;</code>
         *
         * @param value The bytes for fBarName to set.
         * @return This builder for chaining.
         */
        public Builder setFBarNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Shares the UTF-8 check of the other byte setters; if it throws, the field is left
            // unchanged.
            checkByteStringIsUtf8(value);

            fBarName_ = value;
            onChanged();
            return this;
        }

        private int countryId_;

        /**
         * <code>int32 countryId = 14;</code>
         *
         * @return The countryId.
         */
        @Override
        public int getCountryId() {
            return countryId_;
        }

        /**
         * <code>int32 countryId = 14;</code>
         *
         * @param value The countryId to set.
         * @return This builder for chaining.
         */
        public Builder setCountryId(int value) {

            // Stored as given. Once serialised, 0 cannot be told apart from an unset field.
            countryId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 countryId = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCountryId() {

            countryId_ = 0;
            onChanged();
            return this;
        }

        private Object barImage_ = "";

        /**
         * <code>string barImage = 15;</code>
         *
         * @return The barImage.
         */
        @Override
        public String getBarImage() {
            Object ref = barImage_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                barImage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string barImage = 15;</code>
         *
         * @return The bytes for barImage.
         */
        @Override
        public ByteString
        getBarImageBytes() {
            Object ref = barImage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                barImage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string barImage = 15;</code>
         *
         * @param value The barImage to set.
         * @return This builder for chaining.
         */
        public Builder setBarImage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Any non-null text is accepted; no format is checked.
            barImage_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string barImage = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBarImage() {

            barImage_ = getDefaultInstance().getBarImage();
            onChanged();
            return this;
        }

        /**
         * <code>string barImage = 15;</code>
         *
         * @param value The bytes for barImage to set.
         * @return This builder for chaining.
         */
        public Builder setBarImageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            barImage_ = value;
            onChanged();
            return this;
        }

        private long barIdx_;

        /**
         * <code>int64 barIdx = 16;</code>
         *
         * @return The barIdx.
         */
        @Override
        public long getBarIdx() {
            return barIdx_;
        }

        /**
         * <code>int64 barIdx = 16;</code>
         *
         * @param value The barIdx to set.
         * @return This builder for chaining.
         */
        public Builder setBarIdx(long value) {

            // Stored as given; because field 16 has a two-byte tag, a nonzero value costs at least
            // 3 bytes when written.
            barIdx_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 barIdx = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBarIdx() {

            barIdx_ = 0L;
            onChanged();
            return this;
        }

        private Object roomServerIP_ = "";

        /**
         * <code>string roomServerIP = 17;</code>
         *
         * @return The roomServerIP.
         */
        @Override
        public String getRoomServerIP() {
            Object ref = roomServerIP_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                roomServerIP_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string roomServerIP = 17;</code>
         *
         * @return The bytes for roomServerIP.
         */
        @Override
        public ByteString
        getRoomServerIPBytes() {
            Object ref = roomServerIP_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomServerIP_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string roomServerIP = 17;</code>
         *
         * @param value The roomServerIP to set.
         * @return This builder for chaining.
         */
        public Builder setRoomServerIP(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Any non-null text is accepted; no address format is checked before storing.
            roomServerIP_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string roomServerIP = 17;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoomServerIP() {

            roomServerIP_ = getDefaultInstance().getRoomServerIP();
            onChanged();
            return this;
        }

        /**
         * <code>string roomServerIP = 17;</code>
         *
         * @param value The bytes for roomServerIP to set.
         * @return This builder for chaining.
         */
        public Builder setRoomServerIPBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are refused here, as the parser would refuse them on
            // input.
            checkByteStringIsUtf8(value);

            roomServerIP_ = value;
            onChanged();
            return this;
        }

        private int fActivityStatus_;

        /**
         * <code>int32 fActivityStatus = 18;</code>
         *
         * @return The fActivityStatus.
         */
        @Override
        public int getFActivityStatus() {
            return fActivityStatus_;
        }

        /**
         * <code>int32 fActivityStatus = 18;</code>
         *
         * @param value The fActivityStatus to set.
         * @return This builder for chaining.
         */
        public Builder setFActivityStatus(int value) {

            // Stored as given; the int32 value is not limited to any set of codes in this class.
            fActivityStatus_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 fActivityStatus = 18;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFActivityStatus() {

            fActivityStatus_ = 0;
            onChanged();
            return this;
        }

        private long ownerID_;

        /**
         * <code>int64 ownerID = 19;</code>
         *
         * @return The ownerID.
         */
        @Override
        public long getOwnerID() {
            return ownerID_;
        }

        /**
         * <code>int64 ownerID = 19;</code>
         *
         * @param value The ownerID to set.
         * @return This builder for chaining.
         */
        public Builder setOwnerID(long value) {

            // A negative ownerID is stored as is and costs ten varint bytes when written.
            ownerID_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 ownerID = 19;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOwnerID() {

            ownerID_ = 0L;
            onChanged();
            return this;
        }

        private boolean isSubscribe_;

        /**
         * <code>bool isSubscribe = 20;</code>
         *
         * @return The isSubscribe.
         */
        @Override
        public boolean getIsSubscribe() {
            return isSubscribe_;
        }

        /**
         * <code>bool isSubscribe = 20;</code>
         *
         * @param value The isSubscribe to set.
         * @return This builder for chaining.
         */
        public Builder setIsSubscribe(boolean value) {

            // Only true changes the serialised form; false is left out like every other default
            // value.
            isSubscribe_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool isSubscribe = 20;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsSubscribe() {

            isSubscribe_ = false;
            onChanged();
            return this;
        }

        /**
         * Replaces the builder's unknown-field set outright, unlike mergeUnknownFields, which
         * combines the given fields with those already held.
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
     * This single all-default message is used by getDefaultInstance and newBuilder and in
     * mergeFrom's early return, so comparing a reference against it is meaningful.
     */
    private static final RoomActMsgDataReply DEFAULT_INSTANCE;

    static {
        // Created in a static block that runs before PARSER's initialiser, which comes later in
        // the text; the no-argument constructor uses neither.
        DEFAULT_INSTANCE = new RoomActMsgDataReply();
    }

    public static RoomActMsgDataReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared by every static parseFrom overload and by Builder.mergeFrom. parsePartialFrom creates
     * a new message on each call and keeps no state, so one instance serves all callers.
     */
    private static final Parser<RoomActMsgDataReply>
            PARSER = new AbstractParser<RoomActMsgDataReply>() {
        @Override
        public RoomActMsgDataReply parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Delegates to the private stream constructor; any failure comes back as
            // InvalidProtocolBufferException carrying the partial message.
            return new RoomActMsgDataReply(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same shared parser for callers that parse through the Parser interface.
     */
    public static Parser<RoomActMsgDataReply> parser() {
        return PARSER;
    }

    @Override
    public Parser<RoomActMsgDataReply> getParserForType() {
        return PARSER;
    }

    @Override
    public RoomActMsgDataReply getDefaultInstanceForType() {
        // The same object that getDefaultInstance returns, reached here through the instance
        // method that reflective code calls.
        return DEFAULT_INSTANCE;
    }

}
