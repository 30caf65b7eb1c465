/*
 * Holds one immutable list entry of twelve scalar fields and converts it to and from the protobuf
 * wire format: four int32 values, five int64 values and three strings. Parsing runs through PARSER
 * into the private stream constructor, which reads tags in a loop and keeps any field it does not
 * recognise in unknownFields. writeTo and getSerializedSize walk the same fields in number order
 * and skip any that hold zero or an empty string. The nested Builder keeps mutable copies of the
 * fields; buildPartial copies them into a new message, and mergeFrom copies only the non-default
 * values of another message. Each string field holds either a String or a ByteString and is
 * converted on demand, with the converted form cached back into the field.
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
 * <pre>
 *竞价类
 * </pre>
 * <p>
 * Protobuf type {@code com.norrira.proto.GetSetTopListReplyItem1}
 */
public final class GetSetTopListReplyItem1 extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.GetSetTopListReplyItem1)
        GetSetTopListReplyItem1OrBuilder {
    /**
     * Fixed serial version constant for the Serializable superclass; it stays at zero so that
     * serialized forms are not tied to this class's layout.
     */
    private static final long serialVersionUID = 0L;

    // Use GetSetTopListReplyItem1.newBuilder() to construct.
    private GetSetTopListReplyItem1(GeneratedMessageV3.Builder<?> builder) {
        // Builder path: the superclass constructor takes the builder's unknown fields, and
        // buildPartial then assigns every declared field directly on the new instance.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and as the first step of stream parsing; numeric fields keep
     * Java's zero default, and the three string fields start as empty strings so their getters
     * never return null.
     */
    private GetSetTopListReplyItem1() {
        expiryDateTime_ = "";
        nickName_ = "";
        headUrl_ = "";
    }

    /**
     * Called by the protobuf runtime when it needs a blank instance; the result has the same
     * content as DEFAULT_INSTANCE but is a separate object.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new GetSetTopListReplyItem1();
    }

    /**
     * Returns the set filled during parsing or taken from the builder; fields with numbers this
     * class does not declare end up here and are written back out at the end of writeTo.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message until readTag returns 0 at end of input or an end-group tag stops
     * parseUnknownField; when a field number appears twice the later value overwrites the earlier
     * one.
     */
    private GetSetTopListReplyItem1(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is only handed on to parseUnknownField, but a null one is rejected up front
        // so the failure does not depend on whether unknown fields happen to be present.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unknown fields are gathered in a local builder and only published to this.unknownFields
        // in the finally block, so the set is attached even when parsing fails partway.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as number * 8 + type, so 8 is field 1
                // as a varint (1 * 8 + 0) and 26 is field 3 as a length-delimited value (3 * 8 +
                // 2). A known field number arriving with an unexpected wire type matches no case
                // and falls to default.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1, setTopId, read as a varint int32.
                    case 8: {

                        setTopId_ = input.readInt32();
                        break;
                    }
                    // Tag 16 is field 2 (2 * 8 + 0), the price varint.
                    case 16: {

                        price_ = input.readInt32();
                        break;
                    }
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that
                    // are not valid UTF-8, so every parsed string field holds decodable text.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        expiryDateTime_ = s;
                        break;
                    }
                    // Tag 32 is field 4 (4 * 8 + 0), read as a 64-bit varint.
                    case 32: {

                        expiryTime_ = input.readInt64();
                        break;
                    }
                    // Tags 40 and 48 are fields 5 and 6, both int32 varints.
                    case 40: {

                        purchaseState_ = input.readInt32();
                        break;
                    }
                    case 48: {

                        biddingState_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        // Tags 56 and 64 carry fields 7 and 8 as int64 varints.
                        setTopUserid_ = input.readInt64();
                        break;
                    }
                    case 64: {

                        bidderUserId_ = input.readInt64();
                        break;
                    }
                    // Tags 74 and 82 are fields 9 and 10, length-delimited (9 * 8 + 2 = 74, 10 * 8
                    // + 2 = 82), validated as UTF-8 the same way as field 3.
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        nickName_ = s;
                        break;
                    }
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        headUrl_ = s;
                        break;
                    }
                    // Tags 88 and 96 are fields 11 and 12, the last two int64 varints.
                    case 88: {

                        idx_ = input.readInt64();
                        break;
                    }
                    case 96: {

                        times_ = input.readInt64();
                        break;
                    }
                    default: {
                        // Anything not matched above is kept in unknownFields so it survives a
                        // later writeTo.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            // parseUnknownField returns false for an end-group tag, which ends
                            // this message's part of the stream.
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partially filled instance lets callers such as Builder.mergeFrom
            // recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped so callers see a single exception type that still
            // carries the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so a partial message reached through the
            // exception also has its unknown fields set and its extensions frozen.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The same descriptor object is returned by the Builder's getDescriptor and
     * getDescriptorForType, so message and builder always describe the same schema.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_GetSetTopListReplyItem1_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and its Builder on first use; the
        // superclass's descriptor-based getField and setField depend on this table.
        return Api.internal_static_roomWebApi_GetSetTopListReplyItem1_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GetSetTopListReplyItem1.class, GetSetTopListReplyItem1.Builder.class);
    }

    /**
     * The field-number constants below are the numbers used in the parse tags, writeTo,
     * getSerializedSize and hashCode; changing one changes the wire format and breaks
     * compatibility with existing encoded data.
     */
    public static final int SETTOPID_FIELD_NUMBER = 1;
    private int setTopId_;
    /**
     * <pre>
     *置顶ID
     * </pre>
     *
     * <code>int32 setTopId = 1;</code>
     * @return The setTopId.
     */
    @Override
    public int getSetTopId() {
        return setTopId_;
    }

    public static final int PRICE_FIELD_NUMBER = 2;
    private int price_;
    /**
     * <pre>
     *竞价的金额
     * </pre>
     *
     * <code>int32 price = 2;</code>
     * @return The price.
     */
    @Override
    public int getPrice() {
        return price_;
    }

    public static final int EXPIRYDATETIME_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. It is volatile because the getters below replace the
     * stored form after conversion, even though the message is otherwise immutable and may be read
     * from several threads.
     */
    private volatile Object expiryDateTime_;
    /**
     * <pre>
     *过期时间
     * </pre>
     *
     * <code>string expiryDateTime = 3;</code>
     * @return The expiryDateTime.
     */
    @Override
    public String getExpiryDateTime() {
        // Returns the cached String directly; otherwise decodes the ByteString as UTF-8 once and
        // stores the String so later calls skip the decoding.
        Object ref = expiryDateTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // The field is only ever assigned a String or a ByteString, so this branch can cast
            // without checking.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            expiryDateTime_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *过期时间
     * </pre>
     *
     * <code>string expiryDateTime = 3;</code>
     * @return The bytes for expiryDateTime.
     */
    @Override
    public ByteString
    getExpiryDateTimeBytes() {
        // Mirrors the String getter: encodes to UTF-8 and caches the ByteString. Alternating calls
        // to the two getters therefore convert back and forth each time.
        Object ref = expiryDateTime_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            expiryDateTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int EXPIRYTIME_FIELD_NUMBER = 4;
    private long expiryTime_;
    /**
     * <pre>
     *过期周期
     * </pre>
     *
     * <code>int64 expiryTime = 4;</code>
     * @return The expiryTime.
     */
    @Override
    public long getExpiryTime() {
        return expiryTime_;
    }

    public static final int PURCHASESTATE_FIELD_NUMBER = 5;
    private int purchaseState_;
    /**
     * <pre>
     *购买期内的状态
     * </pre>
     *
     * <code>int32 purchaseState = 5;</code>
     * @return The purchaseState.
     */
    @Override
    public int getPurchaseState() {
        return purchaseState_;
    }

    public static final int BIDDINGSTATE_FIELD_NUMBER = 6;
    private int biddingState_;
    /**
     * <pre>
     *竞价期内的状态
     * </pre>
     *
     * <code>int32 biddingState = 6;</code>
     * @return The biddingState.
     */
    @Override
    public int getBiddingState() {
        return biddingState_;
    }

    public static final int SETTOPUSERID_FIELD_NUMBER = 7;
    private long setTopUserid_;
    /**
     * <pre>
     *房主id
     * </pre>
     *
     * <code>int64 setTopUserid = 7;</code>
     * @return The setTopUserid.
     */
    @Override
    public long getSetTopUserid() {
        return setTopUserid_;
    }

    public static final int BIDDERUSERID_FIELD_NUMBER = 8;
    private long bidderUserId_;
    /**
     * <pre>
     *竞价人id
     * </pre>
     *
     * <code>int64 bidderUserId = 8;</code>
     * @return The bidderUserId.
     */
    @Override
    public long getBidderUserId() {
        return bidderUserId_;
    }

    public static final int NICKNAME_FIELD_NUMBER = 9;
    /**
     * Same dual String/ByteString storage as expiryDateTime_, with the same lazy conversion in
     * both getters.
     */
    private volatile Object nickName_;
    /**
     * <pre>
     *竞价人昵称
     * </pre>
     *
     * <code>string nickName = 9;</code>
     * @return The nickName.
     */
    @Override
    public String getNickName() {
        Object ref = nickName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            nickName_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *竞价人昵称
     * </pre>
     *
     * <code>string nickName = 9;</code>
     * @return The bytes for nickName.
     */
    @Override
    public ByteString
    getNickNameBytes() {
        Object ref = nickName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            nickName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int HEADURL_FIELD_NUMBER = 10;
    /**
     * Same dual storage and lazy conversion as the other two string fields.
     */
    private volatile Object headUrl_;
    /**
     * <pre>
     *竞价人头像url
     * </pre>
     *
     * <code>string headUrl = 10;</code>
     * @return The headUrl.
     */
    @Override
    public String getHeadUrl() {
        Object ref = headUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            headUrl_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *竞价人头像url
     * </pre>
     *
     * <code>string headUrl = 10;</code>
     * @return The bytes for headUrl.
     */
    @Override
    public ByteString
    getHeadUrlBytes() {
        Object ref = headUrl_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            headUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int IDX_FIELD_NUMBER = 11;
    private long idx_;
    /**
     * <pre>
     *序号
     * </pre>
     *
     * <code>int64 idx = 11;</code>
     * @return The idx.
     */
    @Override
    public long getIdx() {
        return idx_;
    }

    public static final int TIMES_FIELD_NUMBER = 12;
    private long times_;
    /**
     * <pre>
     *被抢的次数
     * </pre>
     *
     * <code>int64 times = 12;</code>
     * @return The times.
     */
    @Override
    public long getTimes() {
        return times_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // There are no required fields to check, so the first call records 1 and every call
        // returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending number order and skips any field that holds its default (zero or
     * empty string), so DEFAULT_INSTANCE encodes to zero bytes apart from any unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (setTopId_ != 0) {
            output.writeInt32(1, setTopId_);
        }
        if (price_ != 0) {
            output.writeInt32(2, price_);
        }
        // isStringEmpty checks either stored form without converting it, so writing does not force
        // a String-to-ByteString swap.
        if (!GeneratedMessageV3.isStringEmpty(expiryDateTime_)) {
            GeneratedMessageV3.writeString(output, 3, expiryDateTime_);
        }
        if (expiryTime_ != 0L) {
            output.writeInt64(4, expiryTime_);
        }
        if (purchaseState_ != 0) {
            output.writeInt32(5, purchaseState_);
        }
        if (biddingState_ != 0) {
            output.writeInt32(6, biddingState_);
        }
        if (setTopUserid_ != 0L) {
            output.writeInt64(7, setTopUserid_);
        }
        if (bidderUserId_ != 0L) {
            output.writeInt64(8, bidderUserId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(nickName_)) {
            GeneratedMessageV3.writeString(output, 9, nickName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(headUrl_)) {
            GeneratedMessageV3.writeString(output, 10, headUrl_);
        }
        if (idx_ != 0L) {
            output.writeInt64(11, idx_);
        }
        if (times_ != 0L) {
            output.writeInt64(12, times_);
        }
        // Unknown fields go last, so fields this class does not declare are passed through
        // unchanged when a message is re-encoded.
        unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize, where -1 means not yet computed. The cache stays valid
     * because the fields are never reassigned after construction; the String/ByteString swaps do
     * not change the encoded length.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each term is tag bytes plus value bytes; for example setTopId 5 costs 2 bytes (one tag,
        // one varint byte), and price 300 costs 3 bytes because 300 needs nine bits and so two
        // varint bytes. A negative int32 costs 11 bytes, since it is sign-extended to a 10-byte
        // varint.
        if (setTopId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, setTopId_);
        }
        if (price_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, price_);
        }
        if (!GeneratedMessageV3.isStringEmpty(expiryDateTime_)) {
            size += GeneratedMessageV3.computeStringSize(3, expiryDateTime_);
        }
        if (expiryTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, expiryTime_);
        }
        if (purchaseState_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, purchaseState_);
        }
        if (biddingState_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, biddingState_);
        }
        if (setTopUserid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, setTopUserid_);
        }
        if (bidderUserId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(8, bidderUserId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(nickName_)) {
            size += GeneratedMessageV3.computeStringSize(9, nickName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(headUrl_)) {
            size += GeneratedMessageV3.computeStringSize(10, headUrl_);
        }
        if (idx_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(11, idx_);
        }
        if (times_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(12, times_);
        }
        // Unknown fields count toward the size exactly as writeTo emits them.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares all twelve fields and then the unknown fields; strings are compared after decoding,
     * so a String form and a ByteString form of the same text are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An object of another class is handed to the superclass comparison instead of returning
        // false at once.
        if (!(obj instanceof GetSetTopListReplyItem1)) {
            return super.equals(obj);
        }
        GetSetTopListReplyItem1 other = (GetSetTopListReplyItem1) obj;

        if (getSetTopId()
                != other.getSetTopId()) {
            return false;
        }
        if (getPrice()
                != other.getPrice()) {
            return false;
        }
        if (!getExpiryDateTime()
                .equals(other.getExpiryDateTime())) {
            return false;
        }
        if (getExpiryTime()
                != other.getExpiryTime()) {
            return false;
        }
        if (getPurchaseState()
                != other.getPurchaseState()) {
            return false;
        }
        if (getBiddingState()
                != other.getBiddingState()) {
            return false;
        }
        if (getSetTopUserid()
                != other.getSetTopUserid()) {
            return false;
        }
        if (getBidderUserId()
                != other.getBidderUserId()) {
            return false;
        }
        if (!getNickName()
                .equals(other.getNickName())) {
            return false;
        }
        if (!getHeadUrl()
                .equals(other.getHeadUrl())) {
            return false;
        }
        if (getIdx()
                != other.getIdx()) {
            return false;
        }
        if (getTimes()
                != other.getTimes()) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * The result is cached in memoizedHashCode, and 0 means not yet computed; a hash that really
     * comes out as 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field adds its number times 37 and then its value times 53; longs are first folded
        // to an int by Internal.hashLong. This keeps the hash consistent with equals, which
        // compares the same values.
        int hash = 41;
        // Mixing in the descriptor's hash makes messages of different types with equal field
        // values unlikely to collide.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SETTOPID_FIELD_NUMBER;
        hash = (53 * hash) + getSetTopId();
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getPrice();
        hash = (37 * hash) + EXPIRYDATETIME_FIELD_NUMBER;
        hash = (53 * hash) + getExpiryDateTime().hashCode();
        hash = (37 * hash) + EXPIRYTIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getExpiryTime());
        hash = (37 * hash) + PURCHASESTATE_FIELD_NUMBER;
        hash = (53 * hash) + getPurchaseState();
        hash = (37 * hash) + BIDDINGSTATE_FIELD_NUMBER;
        hash = (53 * hash) + getBiddingState();
        hash = (37 * hash) + SETTOPUSERID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSetTopUserid());
        hash = (37 * hash) + BIDDERUSERID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getBidderUserId());
        hash = (37 * hash) + NICKNAME_FIELD_NUMBER;
        hash = (53 * hash) + getNickName().hashCode();
        hash = (37 * hash) + HEADURL_FIELD_NUMBER;
        hash = (53 * hash) + getHeadUrl().hashCode();
        hash = (37 * hash) + IDX_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getIdx());
        hash = (37 * hash) + TIMES_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTimes());
        // Unknown fields are included because equals compares them too.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom variant delegates to PARSER, which runs the stream constructor; the
     * byte-based variants report malformed input as InvalidProtocolBufferException.
     */
    public static GetSetTopListReplyItem1 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GetSetTopListReplyItem1 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetSetTopListReplyItem1 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GetSetTopListReplyItem1 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetSetTopListReplyItem1 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GetSetTopListReplyItem1 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream variants go through parseWithIOException, which unwraps an I/O failure into a
     * plain IOException instead of the protobuf exception.
     */
    public static GetSetTopListReplyItem1 parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static GetSetTopListReplyItem1 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can share one stream; the library returns null when the stream ends before the
     * prefix.
     */
    public static GetSetTopListReplyItem1 parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static GetSetTopListReplyItem1 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from an already positioned CodedInputStream and reads up to its end or limit.
     */
    public static GetSetTopListReplyItem1 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static GetSetTopListReplyItem1 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Builders always start from the default instance, so a new builder holds zeros and empty
     * strings.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Because the builder starts empty, copying only the prototype's non-default values gives the
     * same content as the prototype.
     */
    public static Builder newBuilder(GetSetTopListReplyItem1 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so it gets a plain new Builder and skips the
        // field-by-field copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent is notified through onChanged whenever this builder is modified, which is how an
     * enclosing builder learns that a nested value changed.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     *竞价类
     * </pre>
     *
     * Protobuf type {@code com.norrira.proto.GetSetTopListReplyItem1}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.GetSetTopListReplyItem1)
            GetSetTopListReplyItem1OrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_GetSetTopListReplyItem1_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_GetSetTopListReplyItem1_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GetSetTopListReplyItem1.class, GetSetTopListReplyItem1.Builder.class);
        }

        // Construct using com.norrira.proto.GetSetTopListReplyItem1.newBuilder()
        private Builder() {
            // There are no message-typed fields here, so there are no field builders to create.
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
            // super.clear resets the unknown fields; the assignments below restore the same
            // defaults as the message's no-arg constructor.
            super.clear();
            setTopId_ = 0;

            price_ = 0;

            expiryDateTime_ = "";

            expiryTime_ = 0L;

            purchaseState_ = 0;

            biddingState_ = 0;

            setTopUserid_ = 0L;

            bidderUserId_ = 0L;

            nickName_ = "";

            headUrl_ = "";

            idx_ = 0L;

            times_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_GetSetTopListReplyItem1_descriptor;
        }

        @Override
        public GetSetTopListReplyItem1 getDefaultInstanceForType() {
            return GetSetTopListReplyItem1.getDefaultInstance();
        }

        @Override
        public GetSetTopListReplyItem1 build() {
            // isInitialized is always true for this type, so the exception branch cannot be
            // reached here.
            GetSetTopListReplyItem1 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public GetSetTopListReplyItem1 buildPartial() {
            // Copies every field into a new message; String and ByteString are immutable, so the
            // builder and the result can share references, and later builder changes do not reach
            // the result.
            GetSetTopListReplyItem1 result = new GetSetTopListReplyItem1(this);
            result.setTopId_ = setTopId_;
            result.price_ = price_;
            result.expiryDateTime_ = expiryDateTime_;
            result.expiryTime_ = expiryTime_;
            result.purchaseState_ = purchaseState_;
            result.biddingState_ = biddingState_;
            result.setTopUserid_ = setTopUserid_;
            result.bidderUserId_ = bidderUserId_;
            result.nickName_ = nickName_;
            result.headUrl_ = headUrl_;
            result.idx_ = idx_;
            result.times_ = times_;
            // Tells the builder superclass that a message was built, which it uses in its change
            // tracking toward the parent.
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
        /**
         * The typed overload is used when possible; other message types go through the
         * superclass's reflective merge.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof GetSetTopListReplyItem1) {
                return mergeFrom((GetSetTopListReplyItem1)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only fields whose value in other is non-zero or non-empty, so a merge never
         * resets a field: a builder with price 500 keeps 500 when merged with a message whose
         * price is 0.
         */
        public Builder mergeFrom(GetSetTopListReplyItem1 other) {
            // Returning early for the default instance skips merging when there is nothing to
            // copy.
            if (other == GetSetTopListReplyItem1.getDefaultInstance()) {
                return this;
            }
            if (other.getSetTopId() != 0) {
                setSetTopId(other.getSetTopId());
            }
            if (other.getPrice() != 0) {
                setPrice(other.getPrice());
            }
            // The isEmpty check decodes other's field and caches the String there; the raw stored
            // form is then shared without converting it again.
            if (!other.getExpiryDateTime().isEmpty()) {
                expiryDateTime_ = other.expiryDateTime_;
                onChanged();
            }
            if (other.getExpiryTime() != 0L) {
                setExpiryTime(other.getExpiryTime());
            }
            if (other.getPurchaseState() != 0) {
                setPurchaseState(other.getPurchaseState());
            }
            if (other.getBiddingState() != 0) {
                setBiddingState(other.getBiddingState());
            }
            if (other.getSetTopUserid() != 0L) {
                setSetTopUserid(other.getSetTopUserid());
            }
            if (other.getBidderUserId() != 0L) {
                setBidderUserId(other.getBidderUserId());
            }
            if (!other.getNickName().isEmpty()) {
                nickName_ = other.nickName_;
                onChanged();
            }
            if (!other.getHeadUrl().isEmpty()) {
                headUrl_ = other.headUrl_;
                onChanged();
            }
            if (other.getIdx() != 0L) {
                setIdx(other.getIdx());
            }
            if (other.getTimes() != 0L) {
                setTimes(other.getTimes());
            }
            // Unknown fields from other are merged with the builder's own unknown fields rather
            // than replacing them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses into a separate message and merges it, so zero values in the input do not clear
         * fields already set on the builder.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            GetSetTopListReplyItem1 parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read before the failure are still merged by the
                // finally block before the exception propagates; unwrapIOException rethrows an
                // underlying IOException if one caused the failure.
                parsedMessage = (GetSetTopListReplyItem1) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder field for setTopId; it starts at zero and is copied into the message by
         * buildPartial.
         */
        private int setTopId_ ;
        /**
         * <pre>
         *置顶ID
         * </pre>
         *
         * <code>int32 setTopId = 1;</code>
         * @return The setTopId.
         */
        @Override
        public int getSetTopId() {
            return setTopId_;
        }
        /**
         * <pre>
         *置顶ID
         * </pre>
         *
         * <code>int32 setTopId = 1;</code>
         * @param value The setTopId to set.
         * @return This builder for chaining.
         */
        public Builder setSetTopId(int value) {
            
            // onChanged marks the builder dirty and notifies a parent builder if there is one.
            setTopId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *置顶ID
         * </pre>
         *
         * <code>int32 setTopId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearSetTopId() {
            
            setTopId_ = 0;
            onChanged();
            return this;
        }

        private int price_ ;
        /**
         * <pre>
         *竞价的金额
         * </pre>
         *
         * <code>int32 price = 2;</code>
         * @return The price.
         */
        @Override
        public int getPrice() {
            return price_;
        }
        /**
         * <pre>
         *竞价的金额
         * </pre>
         *
         * <code>int32 price = 2;</code>
         * @param value The price to set.
         * @return This builder for chaining.
         */
        public Builder setPrice(int value) {
            
            price_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *竞价的金额
         * </pre>
         *
         * <code>int32 price = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearPrice() {
            
            price_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty string and, like the message field, may later hold a ByteString
         * instead.
         */
        private Object expiryDateTime_ = "";
        /**
         * <pre>
         *过期时间
         * </pre>
         *
         * <code>string expiryDateTime = 3;</code>
         * @return The expiryDateTime.
         */
        public String getExpiryDateTime() {
            // Same lazy UTF-8 decode and cache as the message getter; builder fields are not
            // volatile, since a builder is used from one thread at a time.
            Object ref = expiryDateTime_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                expiryDateTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *过期时间
         * </pre>
         *
         * <code>string expiryDateTime = 3;</code>
         * @return The bytes for expiryDateTime.
         */
        public ByteString
        getExpiryDateTimeBytes() {
            Object ref = expiryDateTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                expiryDateTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *过期时间
         * </pre>
         *
         * <code>string expiryDateTime = 3;</code>
         * @param value The expiryDateTime to set.
         * @return This builder for chaining.
         */
        public Builder setExpiryDateTime(
                String value) {
            // Null is rejected because an absent string is represented by the empty string, never
            // by null.
            if (value == null) { throw new NullPointerException(); }
            
            expiryDateTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *过期时间
         * </pre>
         *
         * <code>string expiryDateTime = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearExpiryDateTime() {
            
            // Resets to the default instance's value, which is the empty string.
            expiryDateTime_ = getDefaultInstance().getExpiryDateTime();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *过期时间
         * </pre>
         *
         * <code>string expiryDateTime = 3;</code>
         * @param value The bytes for expiryDateTime to set.
         * @return This builder for chaining.
         */
        public Builder setExpiryDateTimeBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, applying at
            // set time the same rule the parser applies when reading field 3.
            checkByteStringIsUtf8(value);
            
            expiryDateTime_ = value;
            onChanged();
            return this;
        }

        private long expiryTime_ ;
        /**
         * <pre>
         *过期周期
         * </pre>
         *
         * <code>int64 expiryTime = 4;</code>
         * @return The expiryTime.
         */
        @Override
        public long getExpiryTime() {
            return expiryTime_;
        }
        /**
         * <pre>
         *过期周期
         * </pre>
         *
         * <code>int64 expiryTime = 4;</code>
         * @param value The expiryTime to set.
         * @return This builder for chaining.
         */
        public Builder setExpiryTime(long value) {
            
            expiryTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *过期周期
         * </pre>
         *
         * <code>int64 expiryTime = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearExpiryTime() {
            
            expiryTime_ = 0L;
            onChanged();
            return this;
        }

        private int purchaseState_ ;
        /**
         * <pre>
         *购买期内的状态
         * </pre>
         *
         * <code>int32 purchaseState = 5;</code>
         * @return The purchaseState.
         */
        @Override
        public int getPurchaseState() {
            return purchaseState_;
        }
        /**
         * <pre>
         *购买期内的状态
         * </pre>
         *
         * <code>int32 purchaseState = 5;</code>
         * @param value The purchaseState to set.
         * @return This builder for chaining.
         */
        public Builder setPurchaseState(int value) {
            
            purchaseState_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *购买期内的状态
         * </pre>
         *
         * <code>int32 purchaseState = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearPurchaseState() {
            
            purchaseState_ = 0;
            onChanged();
            return this;
        }

        private int biddingState_ ;
        /**
         * <pre>
         *竞价期内的状态
         * </pre>
         *
         * <code>int32 biddingState = 6;</code>
         * @return The biddingState.
         */
        @Override
        public int getBiddingState() {
            return biddingState_;
        }
        /**
         * <pre>
         *竞价期内的状态
         * </pre>
         *
         * <code>int32 biddingState = 6;</code>
         * @param value The biddingState to set.
         * @return This builder for chaining.
         */
        public Builder setBiddingState(int value) {
            
            biddingState_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *竞价期内的状态
         * </pre>
         *
         * <code>int32 biddingState = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearBiddingState() {
            
            biddingState_ = 0;
            onChanged();
            return this;
        }

        private long setTopUserid_ ;
        /**
         * <pre>
         *房主id
         * </pre>
         *
         * <code>int64 setTopUserid = 7;</code>
         * @return The setTopUserid.
         */
        @Override
        public long getSetTopUserid() {
            return setTopUserid_;
        }
        /**
         * <pre>
         *房主id
         * </pre>
         *
         * <code>int64 setTopUserid = 7;</code>
         * @param value The setTopUserid to set.
         * @return This builder for chaining.
         */
        public Builder setSetTopUserid(long value) {
            
            setTopUserid_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房主id
         * </pre>
         *
         * <code>int64 setTopUserid = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearSetTopUserid() {
            
            setTopUserid_ = 0L;
            onChanged();
            return this;
        }

        private long bidderUserId_ ;
        /**
         * <pre>
         *竞价人id
         * </pre>
         *
         * <code>int64 bidderUserId = 8;</code>
         * @return The bidderUserId.
         */
        @Override
        public long getBidderUserId() {
            return bidderUserId_;
        }
        /**
         * <pre>
         *竞价人id
         * </pre>
         *
         * <code>int64 bidderUserId = 8;</code>
         * @param value The bidderUserId to set.
         * @return This builder for chaining.
         */
        public Builder setBidderUserId(long value) {
            
            bidderUserId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *竞价人id
         * </pre>
         *
         * <code>int64 bidderUserId = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearBidderUserId() {
            
            bidderUserId_ = 0L;
            onChanged();
            return this;
        }

        private Object nickName_ = "";
        /**
         * <pre>
         *竞价人昵称
         * </pre>
         *
         * <code>string nickName = 9;</code>
         * @return The nickName.
         */
        public String getNickName() {
            Object ref = nickName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                nickName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *竞价人昵称
         * </pre>
         *
         * <code>string nickName = 9;</code>
         * @return The bytes for nickName.
         */
        public ByteString
        getNickNameBytes() {
            Object ref = nickName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nickName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *竞价人昵称
         * </pre>
         *
         * <code>string nickName = 9;</code>
         * @param value The nickName to set.
         * @return This builder for chaining.
         */
        public Builder setNickName(
                String value) {
            // Null is rejected here for the same reason as in setExpiryDateTime.
            if (value == null) { throw new NullPointerException(); }
            
            nickName_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *竞价人昵称
         * </pre>
         *
         * <code>string nickName = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearNickName() {
            
            nickName_ = getDefaultInstance().getNickName();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *竞价人昵称
         * </pre>
         *
         * <code>string nickName = 9;</code>
         * @param value The bytes for nickName to set.
         * @return This builder for chaining.
         */
        public Builder setNickNameBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Applies the same UTF-8 check the parser uses when reading field 9.
            checkByteStringIsUtf8(value);
            
            nickName_ = value;
            onChanged();
            return this;
        }

        private Object headUrl_ = "";
        /**
         * <pre>
         *竞价人头像url
         * </pre>
         *
         * <code>string headUrl = 10;</code>
         * @return The headUrl.
         */
        public String getHeadUrl() {
            Object ref = headUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                headUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *竞价人头像url
         * </pre>
         *
         * <code>string headUrl = 10;</code>
         * @return The bytes for headUrl.
         */
        public ByteString
        getHeadUrlBytes() {
            Object ref = headUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                headUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *竞价人头像url
         * </pre>
         *
         * <code>string headUrl = 10;</code>
         * @param value The headUrl to set.
         * @return This builder for chaining.
         */
        public Builder setHeadUrl(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            
            headUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *竞价人头像url
         * </pre>
         *
         * <code>string headUrl = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearHeadUrl() {
            
            headUrl_ = getDefaultInstance().getHeadUrl();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *竞价人头像url
         * </pre>
         *
         * <code>string headUrl = 10;</code>
         * @param value The bytes for headUrl to set.
         * @return This builder for chaining.
         */
        public Builder setHeadUrlBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Applies the same UTF-8 check the parser uses when reading field 10.
            checkByteStringIsUtf8(value);
            
            headUrl_ = value;
            onChanged();
            return this;
        }

        private long idx_ ;
        /**
         * <pre>
         *序号
         * </pre>
         *
         * <code>int64 idx = 11;</code>
         * @return The idx.
         */
        @Override
        public long getIdx() {
            return idx_;
        }
        /**
         * <pre>
         *序号
         * </pre>
         *
         * <code>int64 idx = 11;</code>
         * @param value The idx to set.
         * @return This builder for chaining.
         */
        public Builder setIdx(long value) {
            
            idx_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *序号
         * </pre>
         *
         * <code>int64 idx = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearIdx() {
            
            idx_ = 0L;
            onChanged();
            return this;
        }

        private long times_ ;
        /**
         * <pre>
         *被抢的次数
         * </pre>
         *
         * <code>int64 times = 12;</code>
         * @return The times.
         */
        @Override
        public long getTimes() {
            return times_;
        }
        /**
         * <pre>
         *被抢的次数
         * </pre>
         *
         * <code>int64 times = 12;</code>
         * @param value The times to set.
         * @return This builder for chaining.
         */
        public Builder setTimes(long value) {
            
            times_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *被抢的次数
         * </pre>
         *
         * <code>int64 times = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearTimes() {
            
            times_ = 0L;
            onChanged();
            return this;
        }
        /**
         * Replaces the builder's whole unknown-field set, unlike mergeUnknownFields below, which
         * combines the two.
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
// @@protoc_insertion_point(builder_scope:com.norrira.proto.GetSetTopListReplyItem1)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.GetSetTopListReplyItem1)
    private static final GetSetTopListReplyItem1 DEFAULT_INSTANCE;
    static {
        // Created once when the class loads, with every field at its default. getDefaultInstance,
        // newBuilder and the identity checks in toBuilder and mergeFrom all use this one object.
        DEFAULT_INSTANCE = new GetSetTopListReplyItem1();
    }

    public static GetSetTopListReplyItem1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser for this type: each parse creates a new message through the stream
     * constructor, and AbstractParser supplies the byte, buffer and stream overloads that
     * parseFrom calls.
     */
    private static final Parser<GetSetTopListReplyItem1>
            PARSER = new AbstractParser<GetSetTopListReplyItem1>() {
        @Override
        public GetSetTopListReplyItem1 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new GetSetTopListReplyItem1(input, extensionRegistry);
        }
    };

    public static Parser<GetSetTopListReplyItem1> parser() {
        // Returns the same PARSER that getParserForType returns, for callers that do not have an
        // instance yet.
        return PARSER;
    }

    @Override
    public Parser<GetSetTopListReplyItem1> getParserForType() {
        return PARSER;
    }

    @Override
    public GetSetTopListReplyItem1 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
