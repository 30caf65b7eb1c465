/*
 * Holds nineteen int32, int64 and string values as an immutable protobuf message, with a mutable
 * nested Builder, and converts them to and from the protobuf wire format. Incoming bytes go
 * through a parseFrom overload to PARSER, which calls the private stream constructor; that
 * constructor reads tags one by one and fills the fields. Outgoing data goes through writeTo,
 * sized in advance by getSerializedSize, and both skip fields that hold zero or an empty string. A
 * Builder collects values through setters or mergeFrom, and buildPartial copies them into a new
 * message. Each of the eight string fields is stored as an Object that holds either a String or a
 * ByteString, and its getters swap and cache the other form on demand.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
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
 * Protobuf type {@code com.norrira.proto.AcquireRoomTheme}
 */
public final class AcquireRoomTheme extends
        GeneratedMessageV3 implements
        AcquireRoomThemeOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * These constants feed hashCode only; writeTo, getSerializedSize and the parser's tag cases
     * use the same numbers as literals, so changing a number here without changing those places
     * breaks both wire compatibility and equal-hash consistency.
     */
    public static final int SHOPID_FIELD_NUMBER = 1;
    public static final int SHOPNAME_FIELD_NUMBER = 2;
    public static final int PRICE_FIELD_NUMBER = 3;
    public static final int PROMOTIONPRICE_FIELD_NUMBER = 4;
    public static final int LIMITDAYS_FIELD_NUMBER = 5;
    public static final int ACTIVITYNAME_FIELD_NUMBER = 6;
    public static final int PICURL_FIELD_NUMBER = 7;
    public static final int GIFURL_FIELD_NUMBER = 8;
    public static final int TIMELONG_FIELD_NUMBER = 9;
    public static final int CANBUY_FIELD_NUMBER = 10;
    public static final int VIDEOURL_FIELD_NUMBER = 11;
    public static final int LABELID_FIELD_NUMBER = 12;
    public static final int LABELNAME_FIELD_NUMBER = 13;
    public static final int LABELURL_FIELD_NUMBER = 14;
    public static final int SHOPLVTYPEEXTEND_FIELD_NUMBER = 15;
    public static final int ISTOPICSUIT_FIELD_NUMBER = 16;
    public static final int TOPICSUITURL_FIELD_NUMBER = 17;
    /**
     * Fields 18 and 19 are the only int64 fields, so they use readInt64, writeInt64 and
     * Internal.hashLong instead of the int32 calls used for the other numeric fields.
     */
    public static final int DISCOUNTEXPTIMESTAMP_FIELD_NUMBER = 18;
    public static final int GETSHOPTIME_FIELD_NUMBER = 19;
    /**
     * Shared empty message: getDefaultInstance returns it, newBuilder starts from it, and
     * toBuilder and Builder.mergeFrom compare against it by identity to skip needless work.
     */
    private static final AcquireRoomTheme DEFAULT_INSTANCE;
    /**
     * Every static parseFrom and parseDelimitedFrom overload, and Builder.mergeFrom with a stream,
     * goes through this single parser.
     */
    private static final Parser<AcquireRoomTheme> PARSER;

    static {
        // Built with the no-argument constructor, so every numeric field is 0 and every string
        // field is "", matching what a parse of empty input yields.
        DEFAULT_INSTANCE = new AcquireRoomTheme();
        // The anonymous parser supplies only parsePartialFrom; the byte-array, ByteString and
        // ByteBuffer variants come from AbstractParser, which wraps the input in a
        // CodedInputStream and ends up here.
        PARSER = new AbstractParser<AcquireRoomTheme>() {
            @Override
            public AcquireRoomTheme parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call builds a fresh message straight from the stream; on malformed input
                // the constructor throws with the partly filled message attached.
                return new AcquireRoomTheme(input, extensionRegistry);
            }
        };
    }

    /**
     * <pre>
     * 商店id
     * </pre>
     * <p>
     * <code>int32 shopId = 1;</code>
     */
    private int shopId_;
    /**
     * <code>string shopName = 2;</code>
     */
    private volatile Object shopName_;
    /**
     * <pre>
     * 原价
     * </pre>
     * <p>
     * <code>int32 price = 3;</code>
     */
    private int price_;
    /**
     * <pre>
     * 现价
     * </pre>
     * <p>
     * <code>int32 promotionPrice = 4;</code>
     */
    private int promotionPrice_;
    /**
     * <pre>
     * 该商品的限制天数
     * </pre>
     * <p>
     * <code>int32 limitDays = 5;</code>
     */
    private int limitDays_;
    /**
     * <pre>
     * 当前活动名称
     * </pre>
     * <p>
     * <code>string activityName = 6;</code>
     */
    private volatile Object activityName_;
    /**
     * <pre>
     * fix预览图片
     * </pre>
     * <p>
     * <code>string picUrl = 7;</code>
     */
    private volatile Object picUrl_;
    /**
     * <pre>
     * fix动态图片
     * </pre>
     * <p>
     * <code>string gifUrl = 8;</code>
     */
    private volatile Object gifUrl_;
    /**
     * <pre>
     * 持续时间
     * </pre>
     * <p>
     * <code>int32 timeLong = 9;</code>
     */
    private int timeLong_;
    /**
     * <pre>
     * 可以否购买
     * </pre>
     * <p>
     * <code>int32 canBuy = 10;</code>
     */
    private int canBuy_;
    /**
     * <pre>
     * 主题预览视频
     * </pre>
     * <p>
     * <code>string videoUrl = 11;</code>
     */
    private volatile Object videoUrl_;
    /**
     * <pre>
     * 活动标签Id
     * </pre>
     * <p>
     * <code>int32 labelId = 12;</code>
     */
    private int labelId_;
    /**
     * <code>string labelName = 13;</code>
     */
    private volatile Object labelName_;
    /**
     * <code>string labelUrl = 14;</code>
     */
    private volatile Object labelUrl_;
    /**
     * <code>int32 shopLvTypeExtend = 15;</code>
     */
    private int shopLvTypeExtend_;
    /**
     * <pre>
     * 是否有主题套装
     * </pre>
     * <p>
     * <code>int32 isTopicSuit = 16;</code>
     */
    private int isTopicSuit_;
    /**
     * <pre>
     * 主题套装Url
     * </pre>
     * <p>
     * <code>string topicSuitUrl = 17;</code>
     */
    private volatile Object topicSuitUrl_;
    /**
     * <pre>
     * 限时折扣失效时间戳
     * </pre>
     * <p>
     * <code>int64 discountExpTimestamp = 18;</code>
     */
    private long discountExpTimestamp_;
    /**
     * <code>int64 getShopTime = 19;</code>
     */
    private long getShopTime_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not; this
     * class only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    // Use AcquireRoomTheme.newBuilder() to construct.
    private AcquireRoomTheme(GeneratedMessageV3.Builder<?> builder) {
        // The superclass constructor takes over the builder's unknown fields; the nineteen
        // declared fields are copied afterwards by Builder.buildPartial, not here.
        super(builder);
    }

    /**
     * String fields must start as "" rather than null, because the getters cast the stored Object
     * without a null check and writeTo, equals and hashCode all call them or test the field
     * directly.
     */
    private AcquireRoomTheme() {
        shopName_ = "";
        activityName_ = "";
        picUrl_ = "";
        gifUrl_ = "";
        videoUrl_ = "";
        labelName_ = "";
        labelUrl_ = "";
        topicSuitUrl_ = "";
    }

    /**
     * Reads one message from the stream until the end of input or an end-group tag, overwriting
     * the field for each tag it recognizes and keeping every other field in unknownFields.
     */
    private AcquireRoomTheme(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so that string fields missing from the input stay
        // "" instead of null.
        this();
        // A null registry is rejected up front even though no extensions are read, so callers must
        // pass at least an empty registry.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields whose tags match none of the cases below, so that writeTo can reproduce
        // them and data from a newer schema survives a parse and re-serialize round trip.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Each pass reads one tag and its value; a field that appears twice is read twice, and
            // the later value replaces the earlier one.
            while (!done) {
                // readTag returns 0 once the input is exhausted, which is how the loop learns that
                // the message is complete.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 never stands for a real field, so it is used only as the end-of-input
                    // signal.
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left by three, ORed with the wire type:
                    // field 1 as varint (type 0) gives 1 << 3 | 0 = 8.
                    case 8: {

                        shopId_ = input.readInt32();
                        break;
                    }
                    // Field 2 with wire type 2 (length-delimited) gives 2 << 3 | 2 = 18;
                    // readStringRequireUtf8 throws InvalidProtocolBufferException if the bytes are
                    // not valid UTF-8.
                    case 18: {

                        shopName_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 24: {

                        price_ = input.readInt32();
                        break;
                    }
                    case 32: {

                        promotionPrice_ = input.readInt32();
                        break;
                    }
                    case 40: {

                        limitDays_ = input.readInt32();
                        break;
                    }
                    // Field 6, length-delimited: 6 << 3 | 2 = 50; each string case follows the
                    // same pattern, so the string fields use 18, 50, 58, 66, 90, 106, 114 and 138.
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        activityName_ = s;
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        picUrl_ = s;
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        gifUrl_ = s;
                        break;
                    }
                    case 72: {

                        timeLong_ = input.readInt32();
                        break;
                    }
                    case 80: {

                        canBuy_ = input.readInt32();
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        videoUrl_ = s;
                        break;
                    }
                    case 96: {

                        labelId_ = input.readInt32();
                        break;
                    }
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        labelName_ = s;
                        break;
                    }
                    case 114: {
                        String s = input.readStringRequireUtf8();

                        labelUrl_ = s;
                        break;
                    }
                    case 120: {

                        shopLvTypeExtend_ = input.readInt32();
                        break;
                    }
                    // Field 16 as varint gives 16 << 3 = 128, the first tag too large for one
                    // varint byte, so it takes two bytes on the wire.
                    case 128: {

                        isTopicSuit_ = input.readInt32();
                        break;
                    }
                    // Field 17, length-delimited: 17 << 3 | 2 = 136 + 2 = 138.
                    case 138: {
                        String s = input.readStringRequireUtf8();

                        topicSuitUrl_ = s;
                        break;
                    }
                    // Field 18 as varint: 18 << 3 = 144; the value is read as a full 64-bit varint
                    // into a long.
                    case 144: {

                        discountExpTimestamp_ = input.readInt64();
                        break;
                    }
                    case 152: {

                        getShopTime_ = input.readInt64();
                        break;
                    }
                    // Any other tag, including a known field number with an unexpected wire type,
                    // falls through to here; parseUnknownField stores or skips the field and
                    // returns false only on an end-group tag, which stops the loop.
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
            // Malformed data is reported with the partly filled message attached, so
            // Builder.mergeFrom can still merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures from the underlying stream are wrapped so that callers see one
            // exception type, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message handed out through
            // an exception has a non-null unknownFields set.
            this.unknownFields = unknownFields.build();
            // Library hook that freezes extension state after parsing; this class extends
            // GeneratedMessageV3 directly and declares no extensions itself.
            makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor lives in a static field of Api; reflection-based calls such as setField and
     * the hashCode mix both depend on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_AcquireRoomTheme_descriptor;
    }

    /**
     * Returns the same shared instance on every call, so callers must not expect a new object.
     */
    public static AcquireRoomTheme getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The ByteBuffer, ByteString and byte-array overloads throw InvalidProtocolBufferException for
     * malformed input; with no registry argument an empty registry is used.
     */
    public static AcquireRoomTheme parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AcquireRoomTheme parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AcquireRoomTheme parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AcquireRoomTheme parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AcquireRoomTheme parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AcquireRoomTheme parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * InputStream and CodedInputStream overloads declare IOException; parseWithIOException unwraps
     * an IOException that the parser reported as InvalidProtocolBufferException, so stream errors
     * reach the caller in their original form.
     */
    public static AcquireRoomTheme parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AcquireRoomTheme parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream; a prefix of 5 consumes the next 5 bytes as
     * one message.
     */
    public static AcquireRoomTheme parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static AcquireRoomTheme parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AcquireRoomTheme parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AcquireRoomTheme parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Goes through DEFAULT_INSTANCE.toBuilder, which sees the identity match and returns a plain
     * new Builder with every field at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and copies every non-default field of the prototype, plus its
     * unknown fields, using Builder.mergeFrom.
     */
    public static Builder newBuilder(AcquireRoomTheme prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Exposes the shared parser, the same one used by every static parse method here.
     */
    public static Parser<AcquireRoomTheme> parser() {
        return PARSER;
    }

    /**
     * Holds the fields that the parser could not match to a known tag; writeTo appends them after
     * the known fields.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * <pre>
     * 商店id
     * </pre>
     * <p>
     * <code>int32 shopId = 1;</code>
     */
    public int getShopId() {
        return shopId_;
    }

    /**
     * <code>string shopName = 2;</code>
     */
    public String getShopName() {
        // The field holds a String after construction or a setter, but a ByteString after
        // getShopNameBytes or Builder.setShopNameBytes; the first String request decodes it as
        // UTF-8 and stores the String in its place so later calls skip the decoding.
        Object ref = shopName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            shopName_ = s;
            return s;
        }
    }

    /**
     * <code>string shopName = 2;</code>
     */
    public com.google.protobuf.ByteString
    getShopNameBytes() {
        // Mirror of getShopName: encodes the String to UTF-8 once and stores the ByteString, so
        // the field's form changes with whichever getter was called last.
        Object ref = shopName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            shopName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 原价
     * </pre>
     * <p>
     * <code>int32 price = 3;</code>
     */
    public int getPrice() {
        return price_;
    }

    /**
     * <pre>
     * 现价
     * </pre>
     * <p>
     * <code>int32 promotionPrice = 4;</code>
     */
    public int getPromotionPrice() {
        return promotionPrice_;
    }

    /**
     * <pre>
     * 该商品的限制天数
     * </pre>
     * <p>
     * <code>int32 limitDays = 5;</code>
     */
    public int getLimitDays() {
        return limitDays_;
    }

    /**
     * <pre>
     * 当前活动名称
     * </pre>
     * <p>
     * <code>string activityName = 6;</code>
     */
    public String getActivityName() {
        // Same String caching as getShopName; calls that alternate between getActivityName and
        // getActivityNameBytes decode or encode every time, because each call replaces the cached
        // form.
        Object ref = activityName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            activityName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 当前活动名称
     * </pre>
     * <p>
     * <code>string activityName = 6;</code>
     */
    public com.google.protobuf.ByteString
    getActivityNameBytes() {
        Object ref = activityName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            activityName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * fix预览图片
     * </pre>
     * <p>
     * <code>string picUrl = 7;</code>
     */
    public String getPicUrl() {
        // Returns the String form of field 7, decoding and caching it if the field currently holds
        // a ByteString.
        Object ref = picUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            picUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * fix预览图片
     * </pre>
     * <p>
     * <code>string picUrl = 7;</code>
     */
    public com.google.protobuf.ByteString
    getPicUrlBytes() {
        // Returns the UTF-8 bytes of field 7; after this call the field holds a ByteString, which
        // writeTo and getSerializedSize can use without re-encoding.
        Object ref = picUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            picUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * fix动态图片
     * </pre>
     * <p>
     * <code>string gifUrl = 8;</code>
     */
    public String getGifUrl() {
        // Decodes field 8 at most once per ByteString stored; the field is volatile, so a
        // converted value written by one thread becomes visible to other threads reading it.
        Object ref = gifUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            gifUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * fix动态图片
     * </pre>
     * <p>
     * <code>string gifUrl = 8;</code>
     */
    public com.google.protobuf.ByteString
    getGifUrlBytes() {
        Object ref = gifUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            gifUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 持续时间
     * </pre>
     * <p>
     * <code>int32 timeLong = 9;</code>
     */
    public int getTimeLong() {
        return timeLong_;
    }

    /**
     * <pre>
     * 可以否购买
     * </pre>
     * <p>
     * <code>int32 canBuy = 10;</code>
     */
    public int getCanBuy() {
        return canBuy_;
    }

    /**
     * <pre>
     * 主题预览视频
     * </pre>
     * <p>
     * <code>string videoUrl = 11;</code>
     */
    public String getVideoUrl() {
        // Same lazy String conversion as the other string getters, applied to field 11.
        Object ref = videoUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            videoUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 主题预览视频
     * </pre>
     * <p>
     * <code>string videoUrl = 11;</code>
     */
    public com.google.protobuf.ByteString
    getVideoUrlBytes() {
        Object ref = videoUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            videoUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 活动标签Id
     * </pre>
     * <p>
     * <code>int32 labelId = 12;</code>
     */
    public int getLabelId() {
        return labelId_;
    }

    /**
     * <code>string labelName = 13;</code>
     */
    public String getLabelName() {
        // Same lazy String conversion, applied to field 13.
        Object ref = labelName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            labelName_ = s;
            return s;
        }
    }

    /**
     * <code>string labelName = 13;</code>
     */
    public com.google.protobuf.ByteString
    getLabelNameBytes() {
        Object ref = labelName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            labelName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <code>string labelUrl = 14;</code>
     */
    public String getLabelUrl() {
        // Same lazy String conversion, applied to field 14.
        Object ref = labelUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            labelUrl_ = s;
            return s;
        }
    }

    /**
     * <code>string labelUrl = 14;</code>
     */
    public com.google.protobuf.ByteString
    getLabelUrlBytes() {
        Object ref = labelUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            labelUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <code>int32 shopLvTypeExtend = 15;</code>
     */
    public int getShopLvTypeExtend() {
        return shopLvTypeExtend_;
    }

    /**
     * <pre>
     * 是否有主题套装
     * </pre>
     * <p>
     * <code>int32 isTopicSuit = 16;</code>
     */
    public int getIsTopicSuit() {
        return isTopicSuit_;
    }

    /**
     * <pre>
     * 主题套装Url
     * </pre>
     * <p>
     * <code>string topicSuitUrl = 17;</code>
     */
    public String getTopicSuitUrl() {
        // Same lazy String conversion, applied to field 17, the last string field.
        Object ref = topicSuitUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            topicSuitUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 主题套装Url
     * </pre>
     * <p>
     * <code>string topicSuitUrl = 17;</code>
     */
    public com.google.protobuf.ByteString
    getTopicSuitUrlBytes() {
        Object ref = topicSuitUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            topicSuitUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 限时折扣失效时间戳
     * </pre>
     * <p>
     * <code>int64 discountExpTimestamp = 18;</code>
     */
    public long getDiscountExpTimestamp() {
        // Raw int64 value of field 18; 0 here also means the field was absent on the wire, because
        // writeTo never emits a zero.
        return discountExpTimestamp_;
    }

    /**
     * <code>int64 getShopTime = 19;</code>
     */
    public long getGetShopTime() {
        // Raw int64 value of field 19, with the same meaning of 0 as for field 18.
        return getShopTime_;
    }

    /**
     * There are no required fields, so the first call stores 1 and every later call returns true
     * from the cache.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in ascending field-number order, then the unknown fields; a field is
     * skipped when it holds 0, 0L or an empty string, so such values cannot be told apart from an
     * absent field once parsed back.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writing starts at field 1; the number passed here must equal SHOPID_FIELD_NUMBER and the
        // tag case 8 in the parser.
        if (shopId_ != 0) {
            output.writeInt32(1, shopId_);
        }
        // isStringEmpty accepts the field in either String or ByteString form, so no conversion is
        // needed just to test it.
        if (!GeneratedMessageV3.isStringEmpty(shopName_)) {
            GeneratedMessageV3.writeString(output, 2, shopName_);
        }
        if (price_ != 0) {
            output.writeInt32(3, price_);
        }
        if (promotionPrice_ != 0) {
            output.writeInt32(4, promotionPrice_);
        }
        if (limitDays_ != 0) {
            output.writeInt32(5, limitDays_);
        }
        if (!GeneratedMessageV3.isStringEmpty(activityName_)) {
            GeneratedMessageV3.writeString(output, 6, activityName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(picUrl_)) {
            GeneratedMessageV3.writeString(output, 7, picUrl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(gifUrl_)) {
            GeneratedMessageV3.writeString(output, 8, gifUrl_);
        }
        if (timeLong_ != 0) {
            output.writeInt32(9, timeLong_);
        }
        if (canBuy_ != 0) {
            output.writeInt32(10, canBuy_);
        }
        if (!GeneratedMessageV3.isStringEmpty(videoUrl_)) {
            GeneratedMessageV3.writeString(output, 11, videoUrl_);
        }
        if (labelId_ != 0) {
            output.writeInt32(12, labelId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(labelName_)) {
            GeneratedMessageV3.writeString(output, 13, labelName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(labelUrl_)) {
            GeneratedMessageV3.writeString(output, 14, labelUrl_);
        }
        if (shopLvTypeExtend_ != 0) {
            output.writeInt32(15, shopLvTypeExtend_);
        }
        // Field 16 and higher write a two-byte tag, which getSerializedSize must count the same
        // way.
        if (isTopicSuit_ != 0) {
            output.writeInt32(16, isTopicSuit_);
        }
        if (!GeneratedMessageV3.isStringEmpty(topicSuitUrl_)) {
            GeneratedMessageV3.writeString(output, 17, topicSuitUrl_);
        }
        // The int64 fields compare against 0L; a negative timestamp-like value is still written,
        // as a ten-byte varint.
        if (discountExpTimestamp_ != 0L) {
            output.writeInt64(18, discountExpTimestamp_);
        }
        if (getShopTime_ != 0L) {
            output.writeInt64(19, getShopTime_);
        }
        // Unknown fields come last, so a message parsed from a newer schema re-serializes with
        // those fields intact.
        unknownFields.writeTo(output);
    }

    /**
     * Must add up exactly the bytes writeTo emits, field by field under the same conditions; any
     * drift between the two breaks delimited writes and buffers sized from this value.
     */
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the superclass; since the message never changes after
        // construction, a computed size stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Example: shopId 300 costs 1 tag byte plus 2 varint bytes (300 needs 9 bits, 7 per byte),
        // so 3 bytes.
        if (shopId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, shopId_);
        }
        // A string costs tag bytes plus a varint length plus the UTF-8 bytes; "abc" in field 2
        // gives 1 + 1 + 3 = 5 bytes.
        if (!GeneratedMessageV3.isStringEmpty(shopName_)) {
            size += GeneratedMessageV3.computeStringSize(2, shopName_);
        }
        // A negative int32 is sign-extended to 64 bits as a varint, so price -1 costs 1 tag byte
        // plus 10 value bytes, 11 in all.
        if (price_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, price_);
        }
        if (promotionPrice_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, promotionPrice_);
        }
        if (limitDays_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, limitDays_);
        }
        if (!GeneratedMessageV3.isStringEmpty(activityName_)) {
            size += GeneratedMessageV3.computeStringSize(6, activityName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(picUrl_)) {
            size += GeneratedMessageV3.computeStringSize(7, picUrl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(gifUrl_)) {
            size += GeneratedMessageV3.computeStringSize(8, gifUrl_);
        }
        if (timeLong_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, timeLong_);
        }
        if (canBuy_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, canBuy_);
        }
        if (!GeneratedMessageV3.isStringEmpty(videoUrl_)) {
            size += GeneratedMessageV3.computeStringSize(11, videoUrl_);
        }
        if (labelId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, labelId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(labelName_)) {
            size += GeneratedMessageV3.computeStringSize(13, labelName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(labelUrl_)) {
            size += GeneratedMessageV3.computeStringSize(14, labelUrl_);
        }
        if (shopLvTypeExtend_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(15, shopLvTypeExtend_);
        }
        // isTopicSuit 1 costs 2 tag bytes (tag 128) plus 1 value byte, 3 in all.
        if (isTopicSuit_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(16, isTopicSuit_);
        }
        if (!GeneratedMessageV3.isStringEmpty(topicSuitUrl_)) {
            size += GeneratedMessageV3.computeStringSize(17, topicSuitUrl_);
        }
        // computeInt64Size counts the full 64-bit varint; a value such as 1,000,000,000,000 needs
        // 40 bits and so takes 6 bytes plus the 2-byte tag.
        if (discountExpTimestamp_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(18, discountExpTimestamp_);
        }
        if (getShopTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(19, getShopTime_);
        }
        // Unknown fields are included so the total matches what writeTo emits after the known
        // fields.
        size += unknownFields.getSerializedSize();
        // Cached only after the full sum is ready, so a half-computed value is never stored.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field through the getters, so a String in one message and an equal UTF-8
     * ByteString in the other still match; a side effect is that both messages may have their
     * string fields converted to String.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type are passed to the superclass comparison, which works on the
        // descriptor and field values.
        if (!(obj instanceof AcquireRoomTheme)) {
            return super.equals(obj);
        }
        AcquireRoomTheme other = (AcquireRoomTheme) obj;

        // The nineteen comparisons run in field-number order and return false at the first
        // difference.
        if (getShopId()
                != other.getShopId()) return false;
        if (!getShopName()
                .equals(other.getShopName())) return false;
        if (getPrice()
                != other.getPrice()) return false;
        if (getPromotionPrice()
                != other.getPromotionPrice()) return false;
        if (getLimitDays()
                != other.getLimitDays()) return false;
        if (!getActivityName()
                .equals(other.getActivityName())) return false;
        if (!getPicUrl()
                .equals(other.getPicUrl())) return false;
        if (!getGifUrl()
                .equals(other.getGifUrl())) return false;
        if (getTimeLong()
                != other.getTimeLong()) return false;
        if (getCanBuy()
                != other.getCanBuy()) return false;
        if (!getVideoUrl()
                .equals(other.getVideoUrl())) return false;
        if (getLabelId()
                != other.getLabelId()) return false;
        if (!getLabelName()
                .equals(other.getLabelName())) return false;
        if (!getLabelUrl()
                .equals(other.getLabelUrl())) return false;
        if (getShopLvTypeExtend()
                != other.getShopLvTypeExtend()) return false;
        if (getIsTopicSuit()
                != other.getIsTopicSuit()) return false;
        if (!getTopicSuitUrl()
                .equals(other.getTopicSuitUrl())) return false;
        if (getDiscountExpTimestamp()
                != other.getDiscountExpTimestamp()) return false;
        if (getGetShopTime()
                != other.getGetShopTime()) return false;
        // Two messages with identical known fields still differ if they carry different unknown
        // fields.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Mixes the descriptor, then each field number and value in field order, then the unknown
     * fields, so it agrees with equals: equal messages produce equal hashes.
     */
    @Override
    public int hashCode() {
        // 0 doubles as the not-yet-computed marker, so a message whose hash happens to be 0 is
        // simply recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each step multiplies by a prime and adds: the field number with 37 and the value with
        // 53, so the same value in two different fields hashes differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SHOPID_FIELD_NUMBER;
        hash = (53 * hash) + getShopId();
        hash = (37 * hash) + SHOPNAME_FIELD_NUMBER;
        hash = (53 * hash) + getShopName().hashCode();
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getPrice();
        hash = (37 * hash) + PROMOTIONPRICE_FIELD_NUMBER;
        hash = (53 * hash) + getPromotionPrice();
        hash = (37 * hash) + LIMITDAYS_FIELD_NUMBER;
        hash = (53 * hash) + getLimitDays();
        hash = (37 * hash) + ACTIVITYNAME_FIELD_NUMBER;
        hash = (53 * hash) + getActivityName().hashCode();
        hash = (37 * hash) + PICURL_FIELD_NUMBER;
        hash = (53 * hash) + getPicUrl().hashCode();
        hash = (37 * hash) + GIFURL_FIELD_NUMBER;
        hash = (53 * hash) + getGifUrl().hashCode();
        hash = (37 * hash) + TIMELONG_FIELD_NUMBER;
        hash = (53 * hash) + getTimeLong();
        hash = (37 * hash) + CANBUY_FIELD_NUMBER;
        hash = (53 * hash) + getCanBuy();
        hash = (37 * hash) + VIDEOURL_FIELD_NUMBER;
        hash = (53 * hash) + getVideoUrl().hashCode();
        hash = (37 * hash) + LABELID_FIELD_NUMBER;
        hash = (53 * hash) + getLabelId();
        hash = (37 * hash) + LABELNAME_FIELD_NUMBER;
        hash = (53 * hash) + getLabelName().hashCode();
        hash = (37 * hash) + LABELURL_FIELD_NUMBER;
        hash = (53 * hash) + getLabelUrl().hashCode();
        hash = (37 * hash) + SHOPLVTYPEEXTEND_FIELD_NUMBER;
        hash = (53 * hash) + getShopLvTypeExtend();
        hash = (37 * hash) + ISTOPICSUIT_FIELD_NUMBER;
        hash = (53 * hash) + getIsTopicSuit();
        hash = (37 * hash) + TOPICSUITURL_FIELD_NUMBER;
        hash = (53 * hash) + getTopicSuitUrl().hashCode();
        hash = (37 * hash) + DISCOUNTEXPTIMESTAMP_FIELD_NUMBER;
        // hashLong folds the 64-bit value into an int by XOR-ing its upper and lower halves.
        hash = (53 * hash) + Internal.hashLong(
                getDiscountExpTimestamp());
        hash = (37 * hash) + GETSHOPTIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getGetShopTime());
        // Unknown fields enter the hash last, in line with equals comparing them last.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Backs reflective access such as setField and getField; the table binds its accessors to this
     * class and Builder the first time it is used.
     */
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_AcquireRoomTheme_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AcquireRoomTheme.class, Builder.class);
    }

    public AcquireRoomTheme getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The shared default instance gets a fresh empty Builder without a merge; any other message is
     * copied into a new Builder through mergeFrom.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested inside a parent builder; the parent is told of changes
     * through onChanged.
     */
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Hook through which the protobuf runtime creates a new empty instance, with string fields set
     * to "".
     */
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new AcquireRoomTheme();
    }

    public Parser<AcquireRoomTheme> getParserForType() {
        return PARSER;
    }

    /**
     * Protobuf type {@code com.norrira.proto.AcquireRoomTheme}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            AcquireRoomThemeOrBuilder {
        /**
         * The Builder keeps its own copy of every field, with the same String-or-ByteString
         * storage for strings; string fields start as "" so the getters never meet null.
         */
        private int shopId_;
        private Object shopName_ = "";
        private int price_;
        private int promotionPrice_;
        private int limitDays_;
        private Object activityName_ = "";
        private Object picUrl_ = "";
        private Object gifUrl_ = "";
        private int timeLong_;
        private int canBuy_;
        private Object videoUrl_ = "";
        private int labelId_;
        private Object labelName_ = "";
        private Object labelUrl_ = "";
        private int shopLvTypeExtend_;
        private int isTopicSuit_;
        private Object topicSuitUrl_ = "";
        private long discountExpTimestamp_;
        private long getShopTime_;

        // Construct using com.norrira.proto.AcquireRoomTheme.newBuilder()
        private Builder() {
            // Called from both constructors; see maybeForceBuilderInitialization.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Registers the parent builder so that setters, through onChanged, mark the parent as
            // changed too.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_AcquireRoomTheme_descriptor;
        }

        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_AcquireRoomTheme_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AcquireRoomTheme.class, Builder.class);
        }

        /**
         * Checks the library flag for eager field builders, but takes no action because every
         * field here is a scalar or a string with no nested builder.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to its default and, through super.clear, drops the unknown fields;
         * returns this so calls can be chained.
         */
        public Builder clear() {
            super.clear();
            shopId_ = 0;

            shopName_ = "";

            price_ = 0;

            promotionPrice_ = 0;

            limitDays_ = 0;

            activityName_ = "";

            picUrl_ = "";

            gifUrl_ = "";

            timeLong_ = 0;

            canBuy_ = 0;

            videoUrl_ = "";

            labelId_ = 0;

            labelName_ = "";

            labelUrl_ = "";

            shopLvTypeExtend_ = 0;

            isTopicSuit_ = 0;

            topicSuitUrl_ = "";

            discountExpTimestamp_ = 0L;

            getShopTime_ = 0L;

            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_AcquireRoomTheme_descriptor;
        }

        public AcquireRoomTheme getDefaultInstanceForType() {
            return AcquireRoomTheme.getDefaultInstance();
        }

        /**
         * Builds, then checks isInitialized; with no required fields the check always passes, so
         * build never throws here.
         */
        public AcquireRoomTheme build() {
            AcquireRoomTheme result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Skips the initialization check and copies each field into a new message; the builder
         * stays usable afterwards.
         */
        public AcquireRoomTheme buildPartial() {
            // The private constructor pulls in the builder's unknown fields before the field
            // copies below.
            AcquireRoomTheme result = new AcquireRoomTheme(this);
            result.shopId_ = shopId_;
            // String fields are copied by reference in whatever form they hold; String and
            // ByteString are both immutable, so later builder setters cannot change the built
            // message.
            result.shopName_ = shopName_;
            result.price_ = price_;
            result.promotionPrice_ = promotionPrice_;
            result.limitDays_ = limitDays_;
            result.activityName_ = activityName_;
            result.picUrl_ = picUrl_;
            result.gifUrl_ = gifUrl_;
            result.timeLong_ = timeLong_;
            result.canBuy_ = canBuy_;
            result.videoUrl_ = videoUrl_;
            result.labelId_ = labelId_;
            result.labelName_ = labelName_;
            result.labelUrl_ = labelUrl_;
            result.shopLvTypeExtend_ = shopLvTypeExtend_;
            result.isTopicSuit_ = isTopicSuit_;
            result.topicSuitUrl_ = topicSuitUrl_;
            result.discountExpTimestamp_ = discountExpTimestamp_;
            result.getShopTime_ = getShopTime_;
            // Notifies the library that a message was built from this builder, so a later change
            // can be reported to a parent builder.
            onBuilt();
            return result;
        }

        /**
         * Returns a new builder carrying the same field values, through the library's clone.
         */
        public Builder clone() {
            return super.clone();
        }

        /**
         * Reflective setter that goes through the field accessor table; the value must match the
         * field's Java type.
         */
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
         * Takes the typed merge path for this message type; any other message type is merged
         * reflectively by the superclass using descriptors.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof AcquireRoomTheme) {
                return mergeFrom((AcquireRoomTheme) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only the fields of other that are non-zero or non-empty, so merging cannot reset
         * a field to its default; for example, a builder with price 100 merged with a message of
         * price 0 keeps 100.
         */
        public Builder mergeFrom(AcquireRoomTheme other) {
            // Merging the shared empty message would change nothing, so it returns at once.
            if (other == AcquireRoomTheme.getDefaultInstance()) return this;
            if (other.getShopId() != 0) {
                setShopId(other.getShopId());
            }
            // getShopName on other also converts other's stored field to String as a side effect,
            // so the raw field copied on the next line is a String by then.
            if (!other.getShopName().isEmpty()) {
                shopName_ = other.shopName_;
                onChanged();
            }
            if (other.getPrice() != 0) {
                setPrice(other.getPrice());
            }
            if (other.getPromotionPrice() != 0) {
                setPromotionPrice(other.getPromotionPrice());
            }
            if (other.getLimitDays() != 0) {
                setLimitDays(other.getLimitDays());
            }
            if (!other.getActivityName().isEmpty()) {
                activityName_ = other.activityName_;
                onChanged();
            }
            if (!other.getPicUrl().isEmpty()) {
                picUrl_ = other.picUrl_;
                onChanged();
            }
            if (!other.getGifUrl().isEmpty()) {
                gifUrl_ = other.gifUrl_;
                onChanged();
            }
            if (other.getTimeLong() != 0) {
                setTimeLong(other.getTimeLong());
            }
            if (other.getCanBuy() != 0) {
                setCanBuy(other.getCanBuy());
            }
            if (!other.getVideoUrl().isEmpty()) {
                videoUrl_ = other.videoUrl_;
                onChanged();
            }
            if (other.getLabelId() != 0) {
                setLabelId(other.getLabelId());
            }
            if (!other.getLabelName().isEmpty()) {
                labelName_ = other.labelName_;
                onChanged();
            }
            if (!other.getLabelUrl().isEmpty()) {
                labelUrl_ = other.labelUrl_;
                onChanged();
            }
            if (other.getShopLvTypeExtend() != 0) {
                setShopLvTypeExtend(other.getShopLvTypeExtend());
            }
            if (other.getIsTopicSuit() != 0) {
                setIsTopicSuit(other.getIsTopicSuit());
            }
            if (!other.getTopicSuitUrl().isEmpty()) {
                topicSuitUrl_ = other.topicSuitUrl_;
                onChanged();
            }
            if (other.getDiscountExpTimestamp() != 0L) {
                setDiscountExpTimestamp(other.getDiscountExpTimestamp());
            }
            if (other.getGetShopTime() != 0L) {
                setGetShopTime(other.getGetShopTime());
            }
            // Unknown fields of other are added to this builder's own rather than replacing them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No required fields exist, so the builder always counts as initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a full message from the stream and merges it into this builder with the same
         * non-default rule as mergeFrom(AcquireRoomTheme).
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AcquireRoomTheme parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input, the partly filled message attached to the exception is kept
                // for merging.
                parsedMessage = (AcquireRoomTheme) e.getUnfinishedMessage();
                // Rethrows the underlying IOException if the parse failure was caused by one,
                // otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                // Runs on failure too, so fields read before the error are merged into the builder
                // even though the caller receives an exception.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <pre>
         * 商店id
         * </pre>
         * <p>
         * <code>int32 shopId = 1;</code>
         */
        public int getShopId() {
            return shopId_;
        }

        /**
         * <pre>
         * 商店id
         * </pre>
         * <p>
         * <code>int32 shopId = 1;</code>
         */
        public Builder setShopId(int value) {

            // Accepts any int, including negatives; a value of 0 makes the field absent from the
            // serialized output.
            shopId_ = value;
            // Each setter calls onChanged so that a parent builder, if any, knows this one was
            // modified.
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 商店id
         * </pre>
         * <p>
         * <code>int32 shopId = 1;</code>
         */
        public Builder clearShopId() {

            // Resets to 0, the same state as never having set the field.
            shopId_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>string shopName = 2;</code>
         */
        public String getShopName() {
            // Builder version of the lazy conversion: a ByteString set through setShopNameBytes
            // becomes a cached String on first read.
            Object ref = shopName_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                shopName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string shopName = 2;</code>
         */
        public com.google.protobuf.ByteString
        getShopNameBytes() {
            Object ref = shopName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                shopName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string shopName = 2;</code>
         */
        public Builder setShopName(
                String value) {
            // Null is rejected here; use clearShopName to reset the field to "".
            if (value == null) {
                throw new NullPointerException();
            }

            shopName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string shopName = 2;</code>
         */
        public Builder clearShopName() {

            // The default instance's value is "", so clearing leaves an empty string that writeTo
            // skips.
            shopName_ = getDefaultInstance().getShopName();
            onChanged();
            return this;
        }

        /**
         * <code>string shopName = 2;</code>
         */
        public Builder setShopNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException if the bytes are not valid UTF-8, so the field can
            // never hold bytes that getShopName could not decode.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            // Stored as the ByteString itself, so a later build and writeTo can emit it without
            // encoding again.
            shopName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 原价
         * </pre>
         * <p>
         * <code>int32 price = 3;</code>
         */
        public int getPrice() {
            return price_;
        }

        /**
         * <pre>
         * 原价
         * </pre>
         * <p>
         * <code>int32 price = 3;</code>
         */
        public Builder setPrice(int value) {

            // Any int is stored; a 0 here drops field 3 from the output, and a negative value
            // costs 10 varint bytes.
            price_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 原价
         * </pre>
         * <p>
         * <code>int32 price = 3;</code>
         */
        public Builder clearPrice() {

            price_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 现价
         * </pre>
         * <p>
         * <code>int32 promotionPrice = 4;</code>
         */
        public int getPromotionPrice() {
            return promotionPrice_;
        }

        /**
         * <pre>
         * 现价
         * </pre>
         * <p>
         * <code>int32 promotionPrice = 4;</code>
         */
        public Builder setPromotionPrice(int value) {

            // Same as setPrice for field 4; the builder does not compare this value with price.
            promotionPrice_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 现价
         * </pre>
         * <p>
         * <code>int32 promotionPrice = 4;</code>
         */
        public Builder clearPromotionPrice() {

            promotionPrice_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 该商品的限制天数
         * </pre>
         * <p>
         * <code>int32 limitDays = 5;</code>
         */
        public int getLimitDays() {
            return limitDays_;
        }

        /**
         * <pre>
         * 该商品的限制天数
         * </pre>
         * <p>
         * <code>int32 limitDays = 5;</code>
         */
        public Builder setLimitDays(int value) {

            // Stores field 5 unchanged; no range check is applied to negative or zero values.
            limitDays_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 该商品的限制天数
         * </pre>
         * <p>
         * <code>int32 limitDays = 5;</code>
         */
        public Builder clearLimitDays() {

            limitDays_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 当前活动名称
         * </pre>
         * <p>
         * <code>string activityName = 6;</code>
         */
        public String getActivityName() {
            Object ref = activityName_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                activityName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 当前活动名称
         * </pre>
         * <p>
         * <code>string activityName = 6;</code>
         */
        public com.google.protobuf.ByteString
        getActivityNameBytes() {
            Object ref = activityName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                activityName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 当前活动名称
         * </pre>
         * <p>
         * <code>string activityName = 6;</code>
         */
        public Builder setActivityName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // A non-null String is stored as is; an empty string is allowed and behaves like
            // clearing the field.
            activityName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 当前活动名称
         * </pre>
         * <p>
         * <code>string activityName = 6;</code>
         */
        public Builder clearActivityName() {

            activityName_ = getDefaultInstance().getActivityName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 当前活动名称
         * </pre>
         * <p>
         * <code>string activityName = 6;</code>
         */
        public Builder setActivityNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check as setShopNameBytes, applied before the ByteString is stored in
            // field 6.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            activityName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * fix预览图片
         * </pre>
         * <p>
         * <code>string picUrl = 7;</code>
         */
        public String getPicUrl() {
            Object ref = picUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                picUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * fix预览图片
         * </pre>
         * <p>
         * <code>string picUrl = 7;</code>
         */
        public com.google.protobuf.ByteString
        getPicUrlBytes() {
            Object ref = picUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                picUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * fix预览图片
         * </pre>
         * <p>
         * <code>string picUrl = 7;</code>
         */
        public Builder setPicUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores field 7 as a String; no format check is made on its content.
            picUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * fix预览图片
         * </pre>
         * <p>
         * <code>string picUrl = 7;</code>
         */
        public Builder clearPicUrl() {

            picUrl_ = getDefaultInstance().getPicUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * fix预览图片
         * </pre>
         * <p>
         * <code>string picUrl = 7;</code>
         */
        public Builder setPicUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing the bytes for field 7.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            picUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * fix动态图片
         * </pre>
         * <p>
         * <code>string gifUrl = 8;</code>
         */
        public String getGifUrl() {
            Object ref = gifUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                gifUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * fix动态图片
         * </pre>
         * <p>
         * <code>string gifUrl = 8;</code>
         */
        public com.google.protobuf.ByteString
        getGifUrlBytes() {
            Object ref = gifUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                gifUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * fix动态图片
         * </pre>
         * <p>
         * <code>string gifUrl = 8;</code>
         */
        public Builder setGifUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores field 8 as a String; as with the other string setters, null throws and "" is
            // allowed.
            gifUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * fix动态图片
         * </pre>
         * <p>
         * <code>string gifUrl = 8;</code>
         */
        public Builder clearGifUrl() {

            gifUrl_ = getDefaultInstance().getGifUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * fix动态图片
         * </pre>
         * <p>
         * <code>string gifUrl = 8;</code>
         */
        public Builder setGifUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing the bytes for field 8.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            gifUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 持续时间
         * </pre>
         * <p>
         * <code>int32 timeLong = 9;</code>
         */
        public int getTimeLong() {
            return timeLong_;
        }

        /**
         * <pre>
         * 持续时间
         * </pre>
         * <p>
         * <code>int32 timeLong = 9;</code>
         */
        public Builder setTimeLong(int value) {

            // Stores field 9 unchanged; 0 makes it absent from the output.
            timeLong_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 持续时间
         * </pre>
         * <p>
         * <code>int32 timeLong = 9;</code>
         */
        public Builder clearTimeLong() {

            timeLong_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 可以否购买
         * </pre>
         * <p>
         * <code>int32 canBuy = 10;</code>
         */
        public int getCanBuy() {
            return canBuy_;
        }

        /**
         * <pre>
         * 可以否购买
         * </pre>
         * <p>
         * <code>int32 canBuy = 10;</code>
         */
        public Builder setCanBuy(int value) {

            // Field 10 is a plain int32; any value, not only 0 or 1, is accepted and written.
            canBuy_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 可以否购买
         * </pre>
         * <p>
         * <code>int32 canBuy = 10;</code>
         */
        public Builder clearCanBuy() {

            canBuy_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 主题预览视频
         * </pre>
         * <p>
         * <code>string videoUrl = 11;</code>
         */
        public String getVideoUrl() {
            Object ref = videoUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                videoUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 主题预览视频
         * </pre>
         * <p>
         * <code>string videoUrl = 11;</code>
         */
        public com.google.protobuf.ByteString
        getVideoUrlBytes() {
            Object ref = videoUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                videoUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 主题预览视频
         * </pre>
         * <p>
         * <code>string videoUrl = 11;</code>
         */
        public Builder setVideoUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores field 11 as a String; null throws, and "" is treated as absent by writeTo.
            videoUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 主题预览视频
         * </pre>
         * <p>
         * <code>string videoUrl = 11;</code>
         */
        public Builder clearVideoUrl() {

            videoUrl_ = getDefaultInstance().getVideoUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 主题预览视频
         * </pre>
         * <p>
         * <code>string videoUrl = 11;</code>
         */
        public Builder setVideoUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing the bytes for field 11.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            videoUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 活动标签Id
         * </pre>
         * <p>
         * <code>int32 labelId = 12;</code>
         */
        public int getLabelId() {
            return labelId_;
        }

        /**
         * <pre>
         * 活动标签Id
         * </pre>
         * <p>
         * <code>int32 labelId = 12;</code>
         */
        public Builder setLabelId(int value) {

            // Stores field 12 unchanged; 0 is the absent value.
            labelId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 活动标签Id
         * </pre>
         * <p>
         * <code>int32 labelId = 12;</code>
         */
        public Builder clearLabelId() {

            labelId_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>string labelName = 13;</code>
         */
        public String getLabelName() {
            Object ref = labelName_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                labelName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string labelName = 13;</code>
         */
        public com.google.protobuf.ByteString
        getLabelNameBytes() {
            Object ref = labelName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                labelName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string labelName = 13;</code>
         */
        public Builder setLabelName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores field 13 as a String; null throws.
            labelName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string labelName = 13;</code>
         */
        public Builder clearLabelName() {

            labelName_ = getDefaultInstance().getLabelName();
            onChanged();
            return this;
        }

        /**
         * <code>string labelName = 13;</code>
         */
        public Builder setLabelNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing the bytes for field 13.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            labelName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string labelUrl = 14;</code>
         */
        public String getLabelUrl() {
            Object ref = labelUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                labelUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string labelUrl = 14;</code>
         */
        public com.google.protobuf.ByteString
        getLabelUrlBytes() {
            Object ref = labelUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                labelUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string labelUrl = 14;</code>
         */
        public Builder setLabelUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores field 14 as a String; null throws.
            labelUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string labelUrl = 14;</code>
         */
        public Builder clearLabelUrl() {

            labelUrl_ = getDefaultInstance().getLabelUrl();
            onChanged();
            return this;
        }

        /**
         * <code>string labelUrl = 14;</code>
         */
        public Builder setLabelUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing the bytes for field 14.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            labelUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 shopLvTypeExtend = 15;</code>
         */
        public int getShopLvTypeExtend() {
            return shopLvTypeExtend_;
        }

        /**
         * <code>int32 shopLvTypeExtend = 15;</code>
         */
        public Builder setShopLvTypeExtend(int value) {

            // Stores field 15 unchanged; its tag is still one byte (15 << 3 = 120).
            shopLvTypeExtend_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 shopLvTypeExtend = 15;</code>
         */
        public Builder clearShopLvTypeExtend() {

            shopLvTypeExtend_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否有主题套装
         * </pre>
         * <p>
         * <code>int32 isTopicSuit = 16;</code>
         */
        public int getIsTopicSuit() {
            return isTopicSuit_;
        }

        /**
         * <pre>
         * 是否有主题套装
         * </pre>
         * <p>
         * <code>int32 isTopicSuit = 16;</code>
         */
        public Builder setIsTopicSuit(int value) {

            // Field 16 is an int32, so values other than 0 and 1 are accepted; any non-zero value
            // costs a two-byte tag.
            isTopicSuit_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否有主题套装
         * </pre>
         * <p>
         * <code>int32 isTopicSuit = 16;</code>
         */
        public Builder clearIsTopicSuit() {

            isTopicSuit_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 主题套装Url
         * </pre>
         * <p>
         * <code>string topicSuitUrl = 17;</code>
         */
        public String getTopicSuitUrl() {
            Object ref = topicSuitUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                topicSuitUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 主题套装Url
         * </pre>
         * <p>
         * <code>string topicSuitUrl = 17;</code>
         */
        public com.google.protobuf.ByteString
        getTopicSuitUrlBytes() {
            Object ref = topicSuitUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                topicSuitUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 主题套装Url
         * </pre>
         * <p>
         * <code>string topicSuitUrl = 17;</code>
         */
        public Builder setTopicSuitUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores field 17 as a String; null throws.
            topicSuitUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 主题套装Url
         * </pre>
         * <p>
         * <code>string topicSuitUrl = 17;</code>
         */
        public Builder clearTopicSuitUrl() {

            topicSuitUrl_ = getDefaultInstance().getTopicSuitUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 主题套装Url
         * </pre>
         * <p>
         * <code>string topicSuitUrl = 17;</code>
         */
        public Builder setTopicSuitUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing the bytes for field 17.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            topicSuitUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 限时折扣失效时间戳
         * </pre>
         * <p>
         * <code>int64 discountExpTimestamp = 18;</code>
         */
        public long getDiscountExpTimestamp() {
            return discountExpTimestamp_;
        }

        /**
         * <pre>
         * 限时折扣失效时间戳
         * </pre>
         * <p>
         * <code>int64 discountExpTimestamp = 18;</code>
         */
        public Builder setDiscountExpTimestamp(long value) {

            // Stores the full 64-bit value of field 18; 0L makes it absent from the output.
            discountExpTimestamp_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 限时折扣失效时间戳
         * </pre>
         * <p>
         * <code>int64 discountExpTimestamp = 18;</code>
         */
        public Builder clearDiscountExpTimestamp() {

            discountExpTimestamp_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <code>int64 getShopTime = 19;</code>
         */
        public long getGetShopTime() {
            return getShopTime_;
        }

        /**
         * <code>int64 getShopTime = 19;</code>
         */
        public Builder setGetShopTime(long value) {

            // Stores the full 64-bit value of field 19; it has no link to the getter-style name of
            // the field.
            getShopTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 getShopTime = 19;</code>
         */
        public Builder clearGetShopTime() {

            // Resets field 19 to 0L, which writeTo skips.
            getShopTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Replaces the builder's unknown fields entirely, unlike mergeUnknownFields below.
         */
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Merges the given fields into the existing unknown fields; mergeFrom(AcquireRoomTheme)
         * uses this to keep both sides' unknown data.
         */
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
