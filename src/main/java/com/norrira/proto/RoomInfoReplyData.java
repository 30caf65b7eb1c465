/*
 * Holds one reply record of thirty-three protobuf fields and converts it to and from the protobuf
 * wire format: three 64-bit integers, one double, eight UTF-8 strings, two repeated nested
 * messages and a run of 32-bit integers. Bytes come in through the static parseFrom methods, which
 * give a CodedInputStream to PARSER, whose parsePartialFrom runs the private parsing constructor.
 * writeTo and getSerializedSize go the other way and skip every field that holds its default
 * value. The message has no setters, so changes go through the nested Builder, whose buildPartial
 * copies its fields into a new instance. DEFAULT_INSTANCE is the shared empty value and the
 * starting point for newBuilder.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.RoomInfoReplyData}
 */
public  final class RoomInfoReplyData extends
        GeneratedMessageV3 implements
        RoomInfoReplyDataOrBuilder {
/**
 * Serialization id for Java serialization of the message class; it is fixed at zero.
 */
private static final long serialVersionUID = 0L;
    // Use RoomInfoReplyData.newBuilder() to construct.
    private RoomInfoReplyData(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this constructor. The superclass takes over the
        // builder's unknown fields, and buildPartial then copies each declared field by hand.
        super(builder);
    }
    /**
     * Sets every string field to "" and both lists to the immutable empty list, so no field starts
     * out null. Numeric fields keep Java's zero, which is also the protobuf default. The parsing
     * constructor begins with this(), so any field missing from the input keeps these values.
     */
    private RoomInfoReplyData() {
        labelname_ = "";
        barname_ = "";
        barimage_ = "";
        notice_ = "";
        experience_ = "";
        ownMedals_ = "";
        langData_ = java.util.Collections.emptyList();
        medalData_ = java.util.Collections.emptyList();
        fLockVal_ = "";
        noticeImage_ = "";
    }

    /**
     * Returns a new empty message, the same as the no-argument constructor makes; the parameter
     * only selects this overload.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new RoomInfoReplyData();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        // Holds every field whose number or wire type matched no case while parsing. writeTo
        // writes it back after the known fields, equals compares it and hashCode mixes it in.
        return unknownFields;
    }
    /**
     * Reads tags until the input ends or an end-group tag appears, stores each field it recognises
     * and keeps the rest as unknown fields. If a field number appears twice, a scalar or string
     * keeps the last value read and a repeated message field adds another entry. The finally block
     * runs on success and on failure, so even a partial message handed out through an exception
     * has read-only lists and a built unknown-field set.
     */
    private RoomInfoReplyData(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from the no-argument constructor means a field absent from the input reads as
        // empty string, empty list or zero.
        this();
        // The registry is passed to readMessage for the nested langData and medalData entries. A
        // null registry is therefore rejected here, before any byte is read, instead of failing
        // partway through.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unknown fields collect in this local builder and become the immutable set only in the
        // finally block.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        // Bit 0x1 means langData_ has been replaced by a fresh ArrayList during this parse, and
        // bit 0x2 means the same for medalData_. While a bit is clear, its field still holds the
        // shared immutable empty list from the no-argument constructor.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type as number * 8 + type, so each case label
                // below stands for one field with one expected type. If a known field number
                // arrives with a different wire type, its tag matches no case and goes to default.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which is the normal way this loop
                    // ends.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 = 1 * 8 + 0: field 1 with wire type 0, a varint read as a signed
                    // 64-bit value.
                    case 8: {

                        // If tag 8 appears again later in the input, that later value overwrites
                        // this one.
                        barid_ = input.readInt64();
                        break;
                    }
                    // Tag 16 = 2 * 8 + 0: field 2, another 64-bit varint.
                    case 16: {

                        baridx_ = input.readInt64();
                        break;
                    }
                    // Tag 24 = 3 * 8 + 0: field 3, a 64-bit varint.
                    case 24: {

                        userhostid_ = input.readInt64();
                        break;
                    }
                    // Tag 32 = 4 * 8 + 0: field 4. readInt32 reads the varint and keeps its low 32
                    // bits, so a negative value sent in its ten-byte form comes back as the same
                    // int.
                    case 32: {

                        bartype_ = input.readInt32();
                        break;
                    }
                    // Tag 40 = 5 * 8 + 0: field 5 as a 32-bit varint.
                    case 40: {

                        labelid_ = input.readInt32();
                        break;
                    }
                    // Tag 50 = 6 * 8 + 2: wire type 2 is length-delimited, so a varint byte count
                    // comes first and that many UTF-8 bytes follow.
                    case 50: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, and the catch below attaches the partial message to it. On
                        // success the field holds a String, so getLabelname has nothing to decode.
                        String s = input.readStringRequireUtf8();

                        labelname_ = s;
                        break;
                    }
                    // Tag 58 = 7 * 8 + 2: field 7 as a length-prefixed UTF-8 string.
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        barname_ = s;
                        break;
                    }
                    // Tag 64 = 8 * 8 + 0: field 8 as a varint.
                    case 64: {

                        barlevel_ = input.readInt32();
                        break;
                    }
                    // Tag 74 = 9 * 8 + 2: field 9, a string.
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        barimage_ = s;
                        break;
                    }
                    // Tag 82 = 10 * 8 + 2: field 10, a string. Its tag still fits in one byte on
                    // the wire.
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        notice_ = s;
                        break;
                    }
                    // Tag 88 = 11 * 8 + 0: field 11.
                    case 88: {

                        dues_ = input.readInt32();
                        break;
                    }
                    // Tag 96 = 12 * 8 + 0: field 12.
                    case 96: {

                        suffer_ = input.readInt32();
                        break;
                    }
                    // Tag 104 = 13 * 8 + 0: field 13.
                    case 104: {

                        isencrypt_ = input.readInt32();
                        break;
                    }
                    // Tag 112 = 14 * 8 + 0: field 14.
                    case 112: {

                        ispwdroom_ = input.readInt32();
                        break;
                    }
                    // Tag 120 = 15 * 8 + 0: field 15, the highest varint field whose tag fits in a
                    // single byte.
                    case 120: {

                        countryid_ = input.readInt32();
                        break;
                    }
                    // Tag 128 = 16 * 8 + 0. From field 16 on, every tag is above 127 and takes two
                    // varint bytes on the wire; readTag still returns it as one int.
                    case 128: {

                        own_ = input.readInt32();
                        break;
                    }
                    // Tag 136 = 17 * 8 + 0: field 17.
                    case 136: {

                        wage_ = input.readInt32();
                        break;
                    }
                    // Tag 144 = 18 * 8 + 0: field 18.
                    case 144: {

                        isfollow_ = input.readInt32();
                        break;
                    }
                    // Tag 152 = 19 * 8 + 0: field 19.
                    case 152: {

                        membernum_ = input.readInt32();
                        break;
                    }
                    // Tag 160 = 20 * 8 + 0: field 20.
                    case 160: {

                        region_ = input.readInt32();
                        break;
                    }
                    // Tag 168 = 21 * 8 + 0: field 21. Any int is stored; nothing here limits the
                    // value to 0 and 1.
                    case 168: {

                        isofficial_ = input.readInt32();
                        break;
                    }
                    // Tag 178 = 22 * 8 + 2: field 22 is carried as a string, not as a number.
                    case 178: {
                        String s = input.readStringRequireUtf8();

                        experience_ = s;
                        break;
                    }
                    // Tag 185 = 23 * 8 + 1: wire type 1 is a fixed eight-byte little-endian value,
                    // read here as a double.
                    case 185: {

                        experiencePercent_ = input.readDouble();
                        break;
                    }
                    // Tag 192 = 24 * 8 + 0: field 24.
                    case 192: {

                        varietyLevel_ = input.readInt32();
                        break;
                    }
                    // Tag 200 = 25 * 8 + 0: field 25.
                    case 200: {

                        ludosurfing_ = input.readInt32();
                        break;
                    }
                    // Tag 208 = 26 * 8 + 0: field 26.
                    case 208: {

                        markType_ = input.readInt32();
                        break;
                    }
                    // Tag 218 = 27 * 8 + 2: field 27, a string.
                    case 218: {
                        String s = input.readStringRequireUtf8();

                        ownMedals_ = s;
                        break;
                    }
                    // Tag 226 = 28 * 8 + 2. Each occurrence carries one length-prefixed
                    // RoomLangDetailData, so n occurrences give a list of n entries in the order
                    // they arrived.
                    case 226: {
                        // The field gets a new ArrayList on the first entry only. After that the
                        // bit is set, so later entries are added to the same list and earlier ones
                        // are kept.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            langData_ = new java.util.ArrayList<RoomLangDetailData>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // readMessage limits the nested parse to the length prefix and uses the
                        // nested type's own parser with the same registry.
                        langData_.add(
                                input.readMessage(RoomLangDetailData.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 232 = 29 * 8 + 0: field 29.
                    case 232: {

                        hiMaiLevel_ = input.readInt32();
                        break;
                    }
                    // Tag 242 = 30 * 8 + 2: medal entries, handled the same way as the language
                    // entries but tracked with bit 0x2.
                    case 242: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            medalData_ = new java.util.ArrayList<RoomMedalData>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        medalData_.add(
                                input.readMessage(RoomMedalData.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 248 = 31 * 8 + 0: field 31.
                    case 248: {

                        fLockType_ = input.readInt32();
                        break;
                    }
                    // Tag 258 = 32 * 8 + 2: field 32, a string.
                    case 258: {
                        String s = input.readStringRequireUtf8();

                        fLockVal_ = s;
                        break;
                    }
                    // Tag 266 = 33 * 8 + 2: field 33, the highest field number this switch knows.
                    case 266: {
                        String s = input.readStringRequireUtf8();

                        noticeImage_ = s;
                        break;
                    }
                    // Any other tag goes to the unknown-field set, including a known field number
                    // with an unexpected wire type. parseUnknownField returns false on an
                    // end-group tag, and that ends this message's loop.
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
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can still use the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O errors are wrapped, so callers of this constructor see only
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // A list replaced during this parse is wrapped read-only, so holders of the message
            // cannot change it. A list that was never touched is already the immutable empty list
            // and needs no wrapping.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                langData_ = java.util.Collections.unmodifiableList(langData_);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                medalData_ = java.util.Collections.unmodifiableList(medalData_);
            }
            // Builds the unknown-field set here so that it exists even after a failed parse.
            this.unknownFields = unknownFields.build();
            // Lets the base class freeze whatever it holds for extensions before the message is
            // returned.
            makeExtensionsImmutable();
        }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is a static field of Api. hashCode mixes it in first, and
        // descriptor-based access to fields looks it up.
        return Api.internal_static_roomWebApi_RoomInfoReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // On first use, ensureFieldAccessorsInitialized links each field in the descriptor to the
        // getters of this class and the setters of Builder. The base classes' generic getField and
        // setField then reach these fields by descriptor.
        return Api.internal_static_roomWebApi_RoomInfoReplyData_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RoomInfoReplyData.class, RoomInfoReplyData.Builder.class);
    }

    /**
     * The field number constants match the numbers in the parse tags and in writeTo. hashCode
     * mixes each one in just before that field's value.
     */
    public static final int BARID_FIELD_NUMBER = 1;
    /**
     * Value of field 1. Zero means not set, since writeTo skips a zero value and parsing leaves
     * the field at zero when the tag is absent.
     */
    private long barid_;
    /**
     * <pre>
     *房间id
     * </pre>
     *
     * <code>int64 barid = 1;</code>
     */
    
    public long getBarid() {
        // A primitive copy, so the caller cannot change the message through it.
        return barid_;
    }

    public static final int BARIDX_FIELD_NUMBER = 2;
    /**
     * Field 2. As an int64 varint, a value of 300 takes two bytes after the one-byte tag, and any
     * negative value takes ten.
     */
    private long baridx_;
    /**
     * <pre>
     *自定义id
     * </pre>
     *
     * <code>int64 baridx = 2;</code>
     */
    
    public long getBaridx() {
        return baridx_;
    }

    public static final int USERHOSTID_FIELD_NUMBER = 3;
    /**
     * Field 3. equals compares it with != because it is a primitive long.
     */
    private long userhostid_;
    /**
     * <pre>
     *房主UserId
     * </pre>
     *
     * <code>int64 userhostid = 3;</code>
     */
    
    public long getUserhostid() {
        return userhostid_;
    }

    public static final int BARTYPE_FIELD_NUMBER = 4;
    /**
     * Field 4 as a signed 32-bit varint. A negative value is sign-extended on the wire, so -1
     * takes ten value bytes plus one tag byte.
     */
    private int bartype_;
    /**
     * <pre>
     *房间类型
     * </pre>
     *
     * <code>int32 bartype = 4;</code>
     */
    
    public int getBartype() {
        return bartype_;
    }

    public static final int LABELID_FIELD_NUMBER = 5;
    /**
     * Field 5. Like every int field here, it takes no bytes on the wire while it is zero.
     */
    private int labelid_;
    /**
     * <pre>
     *房间标签Id
     * </pre>
     *
     * <code>int32 labelid = 5;</code>
     */
    
    public int getLabelid() {
        return labelid_;
    }

    public static final int LABELNAME_FIELD_NUMBER = 6;
    /**
     * Holds either a String or a ByteString for field 6. Each getter converts to the form it needs
     * and keeps that form in the field. volatile makes a form stored by one thread visible to
     * others; both forms carry the same text, so two threads converting at once only repeat the
     * work.
     */
    private volatile Object labelname_;
    /**
     * <pre>
     *房间标签名字
     * </pre>
     *
     * <code>string labelname = 6;</code>
     */
    
    public String getLabelname() {
        // Reads the field once into a local, so the type test and the cast see the same object
        // even if another thread swaps the stored form in between.
        Object ref = labelname_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // The field holds a ByteString after getLabelnameBytes ran, or when the builder it
            // came from held bytes. The decoded String replaces it, so the next call skips
            // decoding.
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            labelname_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *房间标签名字
     * </pre>
     *
     * <code>string labelname = 6;</code>
     */
    
    public ByteString
    getLabelnameBytes() {
        // Works the opposite way from getLabelname. A stored String is encoded to UTF-8 and the
        // bytes take its place; for example "é" becomes two bytes. A later getLabelname decodes
        // them and puts a String back.
        Object ref = labelname_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            labelname_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BARNAME_FIELD_NUMBER = 7;
    /**
     * Field 7, stored in the same two forms as field 6.
     */
    private volatile Object barname_;
    /**
     * <pre>
     *房间名
     * </pre>
     *
     * <code>string barname = 7;</code>
     */
    
    public String getBarname() {
        // Same conversion as getLabelname: a stored String is returned as is, and a ByteString is
        // decoded once and replaced.
        Object ref = barname_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            barname_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *房间名
     * </pre>
     *
     * <code>string barname = 7;</code>
     */
    
    public ByteString
    getBarnameBytes() {
        // Encodes and stores the UTF-8 bytes. Calling this and getBarname in turn makes the field
        // switch between its two forms, though the text never changes.
        Object ref = barname_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            barname_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BARLEVEL_FIELD_NUMBER = 8;
    /**
     * Field 8, a 32-bit varint.
     */
    private int barlevel_;
    /**
     * <pre>
     *房间等级
     * </pre>
     *
     * <code>int32 barlevel = 8;</code>
     */
    
    public int getBarlevel() {
        return barlevel_;
    }

    public static final int BARIMAGE_FIELD_NUMBER = 9;
    /**
     * Field 9, a string in either form.
     */
    private volatile Object barimage_;
    /**
     * <pre>
     *房间图片
     * </pre>
     *
     * <code>string barimage = 9;</code>
     */
    
    public String getBarimage() {
        // Reads the field into a local once, for the same reason as in getLabelname.
        Object ref = barimage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            barimage_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *房间图片
     * </pre>
     *
     * <code>string barimage = 9;</code>
     */
    
    public ByteString
    getBarimageBytes() {
        Object ref = barimage_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            barimage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int NOTICE_FIELD_NUMBER = 10;
    /**
     * Field 10. Its tag, 82, is still a single byte on the wire.
     */
    private volatile Object notice_;
    /**
     * <pre>
     *房间公告
     * </pre>
     *
     * <code>string notice = 10;</code>
     */
    
    public String getNotice() {
        // Decodes and stores a ByteString on first call; once a String is stored, later calls
        // return it without work.
        Object ref = notice_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            notice_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *房间公告
     * </pre>
     *
     * <code>string notice = 10;</code>
     */
    
    public ByteString
    getNoticeBytes() {
        Object ref = notice_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            notice_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DUES_FIELD_NUMBER = 11;
    /**
     * Field 11. Any int is accepted, including negatives, which cost ten value bytes on the wire.
     */
    private int dues_;
    /**
     * <pre>
     *房间所需背包等级
     * </pre>
     *
     * <code>int32 dues = 11;</code>
     */
    
    public int getDues() {
        return dues_;
    }

    public static final int SUFFER_FIELD_NUMBER = 12;
    /**
     * Field 12, a 32-bit varint.
     */
    private int suffer_;
    /**
     * <pre>
     *房间所需财富等级
     * </pre>
     *
     * <code>int32 suffer = 12;</code>
     */
    
    public int getSuffer() {
        return suffer_;
    }

    public static final int ISENCRYPT_FIELD_NUMBER = 13;
    /**
     * Field 13. It is an int, not a boolean, so values other than 0 and 1 survive a round trip.
     */
    private int isencrypt_;
    /**
     * <pre>
     *是否火星/小屋
     * </pre>
     *
     * <code>int32 isencrypt = 13;</code>
     */
    
    public int getIsencrypt() {
        return isencrypt_;
    }

    public static final int ISPWDROOM_FIELD_NUMBER = 14;
    /**
     * Field 14, stored as an int like field 13.
     */
    private int ispwdroom_;
    /**
     * <pre>
     *是否要密码
     * </pre>
     *
     * <code>int32 ispwdroom = 14;</code>
     */
    
    public int getIspwdroom() {
        return ispwdroom_;
    }

    public static final int COUNTRYID_FIELD_NUMBER = 15;
    /**
     * Field 15, the last field whose tag takes one byte.
     */
    private int countryid_;
    /**
     * <pre>
     *房间所需国家等级
     * </pre>
     *
     * <code>int32 countryid = 15;</code>
     */
    
    public int getCountryid() {
        return countryid_;
    }

    public static final int OWN_FIELD_NUMBER = 16;
    /**
     * Field 16, the first with a two-byte tag: a value of 5 costs 2 + 1 = 3 bytes in
     * getSerializedSize.
     */
    private int own_;
    /**
     * <pre>
     *房间底价金币
     * </pre>
     *
     * <code>int32 own = 16;</code>
     */
    
    public int getOwn() {
        return own_;
    }

    public static final int WAGE_FIELD_NUMBER = 17;
    /**
     * Field 17, two-byte tag.
     */
    private int wage_;
    /**
     * <pre>
     *打赏元宝
     * </pre>
     *
     * <code>int32 wage = 17;</code>
     */
    
    public int getWage() {
        return wage_;
    }

    public static final int ISFOLLOW_FIELD_NUMBER = 18;
    /**
     * Field 18. The code does not check its range.
     */
    private int isfollow_;
    /**
     * <pre>
     *当前用户是否关注该房间
     * </pre>
     *
     * <code>int32 isfollow = 18;</code>
     */
    
    public int getIsfollow() {
        return isfollow_;
    }

    public static final int MEMBERNUM_FIELD_NUMBER = 19;
    /**
     * Field 19. The int is not checked against any limit here.
     */
    private int membernum_;
    /**
     * <pre>
     *房间人数
     * </pre>
     *
     * <code>int32 membernum = 19;</code>
     */
    
    public int getMembernum() {
        return membernum_;
    }

    public static final int REGION_FIELD_NUMBER = 20;
    /**
     * Field 20. Any int is stored; the code checks nothing about which values are used.
     */
    private int region_;
    /**
     * <pre>
     *房间区域 1 国内  4 海外
     * </pre>
     *
     * <code>int32 region = 20;</code>
     */
    
    public int getRegion() {
        return region_;
    }

    public static final int ISOFFICIAL_FIELD_NUMBER = 21;
    /**
     * Field 21. Stored as a plain int and not limited to 0 and 1; 0 is never written to the wire.
     */
    private int isofficial_;
    /**
     * <pre>
     *是否官方小屋 1是  0不是
     * </pre>
     *
     * <code>int32 isofficial = 21;</code>
     */
    
    public int getIsofficial() {
        return isofficial_;
    }

    public static final int EXPERIENCE_FIELD_NUMBER = 22;
    /**
     * Field 22, held as text in String or ByteString form rather than as a number.
     */
    private volatile Object experience_;
    /**
     * <pre>
     *房间经验值
     * </pre>
     *
     * <code>string experience = 22;</code>
     */
    
    public String getExperience() {
        // Reads the field into a local before converting, like the other string getters.
        Object ref = experience_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            experience_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *房间经验值
     * </pre>
     *
     * <code>string experience = 22;</code>
     */
    
    public ByteString
    getExperienceBytes() {
        Object ref = experience_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            experience_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int EXPERIENCEPERCENT_FIELD_NUMBER = 23;
    /**
     * Field 23. Any nonzero value costs a two-byte tag plus eight fixed bytes, 10 in all.
     */
    private double experiencePercent_;
    /**
     * <pre>
     *房间经验百分比 未领取的宝箱的经验值/升级一个等级的经验值
     * </pre>
     *
     * <code>double experiencePercent = 23;</code>
     */
    
    public double getExperiencePercent() {
        return experiencePercent_;
    }

    public static final int VARIETYLEVEL_FIELD_NUMBER = 24;
    /**
     * Field 24, a 32-bit varint.
     */
    private int varietyLevel_;
    /**
     * <pre>
     *房间春日赛等级
     * </pre>
     *
     * <code>int32 varietyLevel = 24;</code>
     */
    
    public int getVarietyLevel() {
        return varietyLevel_;
    }

    public static final int LUDOSURFING_FIELD_NUMBER = 25;
    /**
     * Field 25, a 32-bit varint.
     */
    private int ludosurfing_;
    /**
     * <pre>
     *房间Ludo等级
     * </pre>
     *
     * <code>int32 ludosurfing = 25;</code>
     */
    
    public int getLudosurfing() {
        return ludosurfing_;
    }

    public static final int MARKTYPE_FIELD_NUMBER = 26;
    /**
     * Field 26. The code does not check which values it holds.
     */
    private int markType_;
    /**
     * <pre>
     *房间心情标签 1 x 2 e
     * </pre>
     *
     * <code>int32 markType = 26;</code>
     */
    
    public int getMarkType() {
        return markType_;
    }

    public static final int OWNMEDALS_FIELD_NUMBER = 27;
    /**
     * Field 27, a single string, separate from the repeated medalData entries in field 30.
     */
    private volatile Object ownMedals_;
    /**
     * <pre>
     *房间拥有的勋章
     * </pre>
     *
     * <code>string ownMedals = 27;</code>
     */
    
    public String getOwnMedals() {
        Object ref = ownMedals_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            ownMedals_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *房间拥有的勋章
     * </pre>
     *
     * <code>string ownMedals = 27;</code>
     */
    
    public ByteString
    getOwnMedalsBytes() {
        Object ref = ownMedals_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            ownMedals_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LANGDATA_FIELD_NUMBER = 28;
    /**
     * Field 28. After parsing or building, this is either a read-only list or the shared immutable
     * empty list, never null.
     */
    private java.util.List<RoomLangDetailData> langData_;
    /**
     * <pre>
     *房间语言设置
     * </pre>
     *
     * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
     */
    
    public java.util.List<RoomLangDetailData> getLangDataList() {
        // Returns the stored list itself, not a copy. The paths shown here only store read-only
        // lists in a message, so callers cannot change the message through it.
        return langData_;
    }
    /**
     * <pre>
     *房间语言设置
     * </pre>
     *
     * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
     */
    
    public java.util.List<? extends RoomLangDetailDataOrBuilder>
    getLangDataOrBuilderList() {
        // The same list object, typed through the OrBuilder interface. On a message every entry is
        // a complete RoomLangDetailData.
        return langData_;
    }
    /**
     * <pre>
     *房间语言设置
     * </pre>
     *
     * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
     */
    
    public int getLangDataCount() {
        // Counts the entries directly; an absent field gives 0, not an exception.
        return langData_.size();
    }
    /**
     * <pre>
     *房间语言设置
     * </pre>
     *
     * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
     */
    
    public RoomLangDetailData getLangData(int index) {
        // List.get throws IndexOutOfBoundsException for an index outside 0 to count - 1.
        return langData_.get(index);
    }
    /**
     * <pre>
     *房间语言设置
     * </pre>
     *
     * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
     */
    
    public RoomLangDetailDataOrBuilder getLangDataOrBuilder(
            int index) {
        // Same lookup as getLangData, typed through the OrBuilder interface.
        return langData_.get(index);
    }

    public static final int HIMAILEVEL_FIELD_NUMBER = 29;
    /**
     * Field 29, a 32-bit varint written between the two repeated fields.
     */
    private int hiMaiLevel_;
    /**
     * <pre>
     *西麦等级勋章等级
     * </pre>
     *
     * <code>int32 hiMaiLevel = 29;</code>
     */
    
    public int getHiMaiLevel() {
        return hiMaiLevel_;
    }

    public static final int MEDALDATA_FIELD_NUMBER = 30;
    /**
     * Field 30. The same ownership rules apply as for field 28: read-only or the shared empty
     * list.
     */
    private java.util.List<RoomMedalData> medalData_;
    /**
     * <pre>
     *房间勋章实体
     * </pre>
     *
     * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
     */
    
    public java.util.List<RoomMedalData> getMedalDataList() {
        // Returns the stored list, not a copy.
        return medalData_;
    }
    /**
     * <pre>
     *房间勋章实体
     * </pre>
     *
     * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
     */
    
    public java.util.List<? extends RoomMedalDataOrBuilder>
    getMedalDataOrBuilderList() {
        return medalData_;
    }
    /**
     * <pre>
     *房间勋章实体
     * </pre>
     *
     * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
     */
    
    public int getMedalDataCount() {
        // Entry count; 0 when field 30 was never sent.
        return medalData_.size();
    }
    /**
     * <pre>
     *房间勋章实体
     * </pre>
     *
     * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
     */
    
    public RoomMedalData getMedalData(int index) {
        // Throws IndexOutOfBoundsException when index is negative or not below getMedalDataCount.
        return medalData_.get(index);
    }
    /**
     * <pre>
     *房间勋章实体
     * </pre>
     *
     * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
     */
    
    public RoomMedalDataOrBuilder getMedalDataOrBuilder(
            int index) {
        return medalData_.get(index);
    }

    public static final int FLOCKTYPE_FIELD_NUMBER = 31;
    /**
     * Field 31, a 32-bit varint.
     */
    private int fLockType_;
    /**
     * <pre>
     * 1、图片；2、游戏奖励
     * </pre>
     *
     * <code>int32 fLockType = 31;</code>
     */
    
    public int getFLockType() {
        return fLockType_;
    }

    public static final int FLOCKVAL_FIELD_NUMBER = 32;
    /**
     * Field 32, a string whose meaning the code leaves to callers reading field 31.
     */
    private volatile Object fLockVal_;
    /**
     * <pre>
     *根据上面索引显示不同的类型（图片url/VIP等级/游戏获得的奖励数量）
     * </pre>
     *
     * <code>string fLockVal = 32;</code>
     */
    
    public String getFLockVal() {
        // Same local read and lazy decoding as the other string getters.
        Object ref = fLockVal_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fLockVal_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *根据上面索引显示不同的类型（图片url/VIP等级/游戏获得的奖励数量）
     * </pre>
     *
     * <code>string fLockVal = 32;</code>
     */
    
    public ByteString
    getFLockValBytes() {
        Object ref = fLockVal_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fLockVal_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int NOTICEIMAGE_FIELD_NUMBER = 33;
    /**
     * Field 33, the last field written by writeTo.
     */
    private volatile Object noticeImage_;
    /**
     * <pre>
     *房间公告图片
     * </pre>
     *
     * <code>string noticeImage = 33;</code>
     */
    
    public String getNoticeImage() {
        // Decodes a stored ByteString once and keeps the String.
        Object ref = noticeImage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            noticeImage_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *房间公告图片
     * </pre>
     *
     * <code>string noticeImage = 33;</code>
     */
    
    public ByteString
    getNoticeImageBytes() {
        Object ref = noticeImage_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            noticeImage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet checked, 1 means initialized, 0 means not. This type declares no required
     * fields, so the first call stores 1 and every later call returns true at once.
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
     * Writes fields in ascending number order, each one only when it differs from its default, and
     * then the unknown fields. Every skip test must match the one in getSerializedSize, because
     * the library's toByteArray allocates exactly that many bytes before calling writeTo.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Zero is the default for int64, so barid 0 writes nothing and parses back as 0.
        if (barid_ != 0L) {
            output.writeInt64(1, barid_);
        }
        if (baridx_ != 0L) {
            output.writeInt64(2, baridx_);
        }
        if (userhostid_ != 0L) {
            output.writeInt64(3, userhostid_);
        }
        // A negative bartype is written as a sign-extended ten-byte varint.
        if (bartype_ != 0) {
            output.writeInt32(4, bartype_);
        }
        if (labelid_ != 0) {
            output.writeInt32(5, labelid_);
        }
        // isStringEmpty accepts either stored form. An empty string writes nothing; "a" writes tag
        // 50, length 1 and one byte, three bytes in all.
        if (!isStringEmpty(labelname_)) {
            GeneratedMessageV3.writeString(output, 6, labelname_);
        }
        if (!isStringEmpty(barname_)) {
            GeneratedMessageV3.writeString(output, 7, barname_);
        }
        if (barlevel_ != 0) {
            output.writeInt32(8, barlevel_);
        }
        if (!isStringEmpty(barimage_)) {
            GeneratedMessageV3.writeString(output, 9, barimage_);
        }
        if (!isStringEmpty(notice_)) {
            GeneratedMessageV3.writeString(output, 10, notice_);
        }
        if (dues_ != 0) {
            output.writeInt32(11, dues_);
        }
        if (suffer_ != 0) {
            output.writeInt32(12, suffer_);
        }
        if (isencrypt_ != 0) {
            output.writeInt32(13, isencrypt_);
        }
        if (ispwdroom_ != 0) {
            output.writeInt32(14, ispwdroom_);
        }
        if (countryid_ != 0) {
            output.writeInt32(15, countryid_);
        }
        // From here on tags need two bytes, because 16 * 8 = 128 does not fit in seven bits.
        if (own_ != 0) {
            output.writeInt32(16, own_);
        }
        if (wage_ != 0) {
            output.writeInt32(17, wage_);
        }
        if (isfollow_ != 0) {
            output.writeInt32(18, isfollow_);
        }
        if (membernum_ != 0) {
            output.writeInt32(19, membernum_);
        }
        if (region_ != 0) {
            output.writeInt32(20, region_);
        }
        if (isofficial_ != 0) {
            output.writeInt32(21, isofficial_);
        }
        if (!isStringEmpty(experience_)) {
            GeneratedMessageV3.writeString(output, 22, experience_);
        }
        // Negative zero compares equal to 0D, so it is skipped like positive zero and parses back
        // as 0.0. NaN is unequal to everything, so it is written.
        if (experiencePercent_ != 0D) {
            output.writeDouble(23, experiencePercent_);
        }
        if (varietyLevel_ != 0) {
            output.writeInt32(24, varietyLevel_);
        }
        if (ludosurfing_ != 0) {
            output.writeInt32(25, ludosurfing_);
        }
        if (markType_ != 0) {
            output.writeInt32(26, markType_);
        }
        if (!isStringEmpty(ownMedals_)) {
            GeneratedMessageV3.writeString(output, 27, ownMedals_);
        }
        // Writes one record per element, each as tag 226, a length varint and the nested message
        // bytes, in list order. An empty list writes nothing.
        for (int i = 0; i < langData_.size(); i++) {
            output.writeMessage(28, langData_.get(i));
        }
        if (hiMaiLevel_ != 0) {
            output.writeInt32(29, hiMaiLevel_);
        }
        // Writes one record per medal entry under tag 242, in list order.
        for (int i = 0; i < medalData_.size(); i++) {
            output.writeMessage(30, medalData_.get(i));
        }
        if (fLockType_ != 0) {
            output.writeInt32(31, fLockType_);
        }
        if (!isStringEmpty(fLockVal_)) {
            GeneratedMessageV3.writeString(output, 32, fLockVal_);
        }
        if (!isStringEmpty(noticeImage_)) {
            GeneratedMessageV3.writeString(output, 33, noticeImage_);
        }
        // Unknown fields go last, so a parsed and re-written message keeps data for field numbers
        // this class does not know.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. The field contents do not change after
        // construction, so the first result is reused; the string getters change only the stored
        // form, not the text.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Example: barid 1 costs 1 tag byte + 1 value byte = 2, while barid -1 costs 1 + 10 = 11.
        if (barid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, barid_);
        }
        if (baridx_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, baridx_);
        }
        if (userhostid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, userhostid_);
        }
        if (bartype_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, bartype_);
        }
        if (labelid_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, labelid_);
        }
        // computeStringSize counts tag, length varint and UTF-8 bytes, so a labelname of "é"
        // counts 1 + 1 + 2 = 4.
        if (!isStringEmpty(labelname_)) {
            size += GeneratedMessageV3.computeStringSize(6, labelname_);
        }
        if (!isStringEmpty(barname_)) {
            size += GeneratedMessageV3.computeStringSize(7, barname_);
        }
        if (barlevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, barlevel_);
        }
        if (!isStringEmpty(barimage_)) {
            size += GeneratedMessageV3.computeStringSize(9, barimage_);
        }
        if (!isStringEmpty(notice_)) {
            size += GeneratedMessageV3.computeStringSize(10, notice_);
        }
        if (dues_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, dues_);
        }
        if (suffer_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, suffer_);
        }
        if (isencrypt_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(13, isencrypt_);
        }
        if (ispwdroom_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(14, ispwdroom_);
        }
        if (countryid_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(15, countryid_);
        }
        // Example: own 5 counts two tag bytes plus one value byte, 3 in all.
        if (own_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(16, own_);
        }
        if (wage_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(17, wage_);
        }
        if (isfollow_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(18, isfollow_);
        }
        if (membernum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(19, membernum_);
        }
        if (region_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(20, region_);
        }
        if (isofficial_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(21, isofficial_);
        }
        if (!isStringEmpty(experience_)) {
            size += GeneratedMessageV3.computeStringSize(22, experience_);
        }
        // A nonzero double always counts 2 tag bytes + 8 value bytes = 10.
        if (experiencePercent_ != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(23, experiencePercent_);
        }
        if (varietyLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(24, varietyLevel_);
        }
        if (ludosurfing_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(25, ludosurfing_);
        }
        if (markType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(26, markType_);
        }
        if (!isStringEmpty(ownMedals_)) {
            size += GeneratedMessageV3.computeStringSize(27, ownMedals_);
        }
        // Each element counts its two-byte tag, its length varint and computeMessageSize's call to
        // the element's own getSerializedSize.
        for (int i = 0; i < langData_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(28, langData_.get(i));
        }
        if (hiMaiLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(29, hiMaiLevel_);
        }
        for (int i = 0; i < medalData_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(30, medalData_.get(i));
        }
        if (fLockType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(31, fLockType_);
        }
        if (!isStringEmpty(fLockVal_)) {
            size += GeneratedMessageV3.computeStringSize(32, fLockVal_);
        }
        if (!isStringEmpty(noticeImage_)) {
            size += GeneratedMessageV3.computeStringSize(33, noticeImage_);
        }
        // The unknown fields add their own encoded size, matching the last step of writeTo.
        size += unknownFields.getSerializedSize();
        // Stored for the next call, which returns at the early check.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The same object is equal to itself without comparing any fields.
        if (obj == this) {
            return true;
        }
        // An object of another type goes to the base class's descriptor-based comparison instead
        // of the field checks below.
        if (!(obj instanceof RoomInfoReplyData)) {
            return super.equals(obj);
        }
        RoomInfoReplyData other = (RoomInfoReplyData) obj;

        // Fields are compared in number order and the first difference returns false.
        if (getBarid()
                != other.getBarid()) return false;
        if (getBaridx()
                != other.getBaridx()) return false;
        if (getUserhostid()
                != other.getUserhostid()) return false;
        if (getBartype()
                != other.getBartype()) return false;
        if (getLabelid()
                != other.getLabelid()) return false;
        // Strings are compared through their getters, so a String held by one message and the same
        // text as a ByteString in the other compare equal.
        if (!getLabelname()
                .equals(other.getLabelname())) return false;
        if (!getBarname()
                .equals(other.getBarname())) return false;
        if (getBarlevel()
                != other.getBarlevel()) return false;
        if (!getBarimage()
                .equals(other.getBarimage())) return false;
        if (!getNotice()
                .equals(other.getNotice())) return false;
        if (getDues()
                != other.getDues()) return false;
        if (getSuffer()
                != other.getSuffer()) return false;
        if (getIsencrypt()
                != other.getIsencrypt()) return false;
        if (getIspwdroom()
                != other.getIspwdroom()) return false;
        if (getCountryid()
                != other.getCountryid()) return false;
        if (getOwn()
                != other.getOwn()) return false;
        if (getWage()
                != other.getWage()) return false;
        if (getIsfollow()
                != other.getIsfollow()) return false;
        if (getMembernum()
                != other.getMembernum()) return false;
        if (getRegion()
                != other.getRegion()) return false;
        if (getIsofficial()
                != other.getIsofficial()) return false;
        if (!getExperience()
                .equals(other.getExperience())) return false;
        // Comparing bit patterns makes NaN equal NaN and makes 0.0 differ from -0.0, unlike ==.
        if (Double.doubleToLongBits(getExperiencePercent())
                != Double.doubleToLongBits(
                other.getExperiencePercent())) return false;
        if (getVarietyLevel()
                != other.getVarietyLevel()) return false;
        if (getLudosurfing()
                != other.getLudosurfing()) return false;
        if (getMarkType()
                != other.getMarkType()) return false;
        if (!getOwnMedals()
                .equals(other.getOwnMedals())) return false;
        // List.equals compares element by element in order, so the same entries in a different
        // order are unequal.
        if (!getLangDataList()
                .equals(other.getLangDataList())) return false;
        if (getHiMaiLevel()
                != other.getHiMaiLevel()) return false;
        if (!getMedalDataList()
                .equals(other.getMedalDataList())) return false;
        if (getFLockType()
                != other.getFLockType()) return false;
        if (!getFLockVal()
                .equals(other.getFLockVal())) return false;
        if (!getNoticeImage()
                .equals(other.getNoticeImage())) return false;
        // Two messages with the same known fields but different unknown data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. If the mixed value happens to be 0, it is recomputed on every
        // call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor goes in first, so a message of another type with the same values still
        // hashes differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field adds its number and then its value. For barid, with a running value h, that
        // is 37h + 1 and then 53 times that plus hashLong(barid).
        hash = (37 * hash) + BARID_FIELD_NUMBER;
        // hashLong folds 64 bits into 32 as (int)(v ^ (v >>> 32)), so barid 5 contributes 5. int
        // overflow in these steps simply wraps.
        hash = (53 * hash) + Internal.hashLong(
                getBarid());
        hash = (37 * hash) + BARIDX_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getBaridx());
        hash = (37 * hash) + USERHOSTID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getUserhostid());
        hash = (37 * hash) + BARTYPE_FIELD_NUMBER;
        // An int field is added directly, with no folding.
        hash = (53 * hash) + getBartype();
        hash = (37 * hash) + LABELID_FIELD_NUMBER;
        hash = (53 * hash) + getLabelid();
        hash = (37 * hash) + LABELNAME_FIELD_NUMBER;
        // Hashing the decoded String keeps the hash consistent with equals, whichever form the
        // field holds.
        hash = (53 * hash) + getLabelname().hashCode();
        hash = (37 * hash) + BARNAME_FIELD_NUMBER;
        hash = (53 * hash) + getBarname().hashCode();
        hash = (37 * hash) + BARLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getBarlevel();
        hash = (37 * hash) + BARIMAGE_FIELD_NUMBER;
        hash = (53 * hash) + getBarimage().hashCode();
        hash = (37 * hash) + NOTICE_FIELD_NUMBER;
        hash = (53 * hash) + getNotice().hashCode();
        hash = (37 * hash) + DUES_FIELD_NUMBER;
        hash = (53 * hash) + getDues();
        hash = (37 * hash) + SUFFER_FIELD_NUMBER;
        hash = (53 * hash) + getSuffer();
        hash = (37 * hash) + ISENCRYPT_FIELD_NUMBER;
        hash = (53 * hash) + getIsencrypt();
        hash = (37 * hash) + ISPWDROOM_FIELD_NUMBER;
        hash = (53 * hash) + getIspwdroom();
        hash = (37 * hash) + COUNTRYID_FIELD_NUMBER;
        hash = (53 * hash) + getCountryid();
        hash = (37 * hash) + OWN_FIELD_NUMBER;
        hash = (53 * hash) + getOwn();
        hash = (37 * hash) + WAGE_FIELD_NUMBER;
        hash = (53 * hash) + getWage();
        hash = (37 * hash) + ISFOLLOW_FIELD_NUMBER;
        hash = (53 * hash) + getIsfollow();
        hash = (37 * hash) + MEMBERNUM_FIELD_NUMBER;
        hash = (53 * hash) + getMembernum();
        hash = (37 * hash) + REGION_FIELD_NUMBER;
        hash = (53 * hash) + getRegion();
        hash = (37 * hash) + ISOFFICIAL_FIELD_NUMBER;
        hash = (53 * hash) + getIsofficial();
        hash = (37 * hash) + EXPERIENCE_FIELD_NUMBER;
        hash = (53 * hash) + getExperience().hashCode();
        hash = (37 * hash) + EXPERIENCEPERCENT_FIELD_NUMBER;
        // Hashes the same bit pattern that equals compares, so values equal under equals, such as
        // two NaNs, hash alike.
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getExperiencePercent()));
        hash = (37 * hash) + VARIETYLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getVarietyLevel();
        hash = (37 * hash) + LUDOSURFING_FIELD_NUMBER;
        hash = (53 * hash) + getLudosurfing();
        hash = (37 * hash) + MARKTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getMarkType();
        hash = (37 * hash) + OWNMEDALS_FIELD_NUMBER;
        hash = (53 * hash) + getOwnMedals().hashCode();
        // An empty repeated field adds nothing, not even its field number.
        if (getLangDataCount() > 0) {
            hash = (37 * hash) + LANGDATA_FIELD_NUMBER;
            hash = (53 * hash) + getLangDataList().hashCode();
        }
        hash = (37 * hash) + HIMAILEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getHiMaiLevel();
        // Medal entries are mixed in only when present, like the language entries above.
        if (getMedalDataCount() > 0) {
            hash = (37 * hash) + MEDALDATA_FIELD_NUMBER;
            hash = (53 * hash) + getMedalDataList().hashCode();
        }
        hash = (37 * hash) + FLOCKTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getFLockType();
        hash = (37 * hash) + FLOCKVAL_FIELD_NUMBER;
        hash = (53 * hash) + getFLockVal().hashCode();
        hash = (37 * hash) + NOTICEIMAGE_FIELD_NUMBER;
        hash = (53 * hash) + getNoticeImage().hashCode();
        // The unknown fields come last, with multiplier 29 instead of 37 and 53.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static RoomInfoReplyData parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // This and the other byte, ByteString and ByteBuffer overloads treat the whole input as
        // one message and throw InvalidProtocolBufferException on malformed data.
        return PARSER.parseFrom(data);
    }
    public static RoomInfoReplyData parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed down to the nested message parses in the constructor.
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomInfoReplyData parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RoomInfoReplyData parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomInfoReplyData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RoomInfoReplyData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomInfoReplyData parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads up to the end of the stream. I/O failures come out as IOException rather than
        // wrapped.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static RoomInfoReplyData parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static RoomInfoReplyData parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length and then exactly that many bytes, so several messages can be read
        // one after another from one stream. At end of stream it returns null.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static RoomInfoReplyData parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RoomInfoReplyData parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        // The caller's CodedInputStream keeps its own limits and position; this message ends at
        // tag 0 or an end-group tag.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static RoomInfoReplyData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE takes its first branch, so this returns a blank Builder
        // without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RoomInfoReplyData prototype) {
        // Starts blank and merges prototype. mergeFrom skips default values, and a blank builder
        // already holds those defaults, so the result matches prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Copying the default instance would add nothing, so it gets a plain new Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is kept so that changes in this nested builder reach the enclosing builder
        // through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.RoomInfoReplyData}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            RoomInfoReplyDataOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // The same descriptor the message class returns, reachable without a message instance.
            return Api.internal_static_roomWebApi_RoomInfoReplyData_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the descriptor to the same message and builder classes as the message-side
            // table.
            return Api.internal_static_roomWebApi_RoomInfoReplyData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomInfoReplyData.class, RoomInfoReplyData.Builder.class);
        }

        // Construct using com.norrira.proto.RoomInfoReplyData.newBuilder()
        private Builder() {
            // A top-level builder has no parent to notify.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            // Runs after super(parent) so the parent link is in place before any field builders
            // are created.
            maybeForceBuilderInitialization();
        }
        /**
         * When the runtime flag alwaysUseFieldBuilders is set, both repeated fields move into
         * RepeatedFieldBuilderV3 objects at once, and the plain-list branches below are then
         * skipped.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getLangDataFieldBuilder();
                getMedalDataFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // super.clear resets the unknown fields; the lines below return each declared field to
            // its default.
            super.clear();
            barid_ = 0L;

            baridx_ = 0L;

            userhostid_ = 0L;

            bartype_ = 0;

            labelid_ = 0;

            labelname_ = "";

            barname_ = "";

            barlevel_ = 0;

            barimage_ = "";

            notice_ = "";

            dues_ = 0;

            suffer_ = 0;

            isencrypt_ = 0;

            ispwdroom_ = 0;

            countryid_ = 0;

            own_ = 0;

            wage_ = 0;

            isfollow_ = 0;

            membernum_ = 0;

            region_ = 0;

            isofficial_ = 0;

            experience_ = "";

            experiencePercent_ = 0D;

            varietyLevel_ = 0;

            ludosurfing_ = 0;

            markType_ = 0;

            ownMedals_ = "";

            // Without a field builder, the list goes back to the shared empty list and its
            // ownership bit is cleared. With one, it is cleared in place and kept, because
            // langData_ has already been set to null.
            if (langDataBuilder_ == null) {
                langData_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                langDataBuilder_.clear();
            }
            hiMaiLevel_ = 0;

            // Same reset for the medal list, using bit 0x2.
            if (medalDataBuilder_ == null) {
                medalData_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                medalDataBuilder_.clear();
            }
            fLockType_ = 0;

            fLockVal_ = "";

            noticeImage_ = "";

            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_RoomInfoReplyData_descriptor;
        }

        @Override
        public RoomInfoReplyData getDefaultInstanceForType() {
            return RoomInfoReplyData.getDefaultInstance();
        }

        @Override
        public RoomInfoReplyData build() {
            // The message's isInitialized has no required fields to check and returns true, so
            // build returns the same result as buildPartial.
            RoomInfoReplyData result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RoomInfoReplyData buildPartial() {
            // Copies each field into a new message. String fields carry over in whichever form
            // they hold, with no conversion.
            RoomInfoReplyData result = new RoomInfoReplyData(this);
            result.barid_ = barid_;
            result.baridx_ = baridx_;
            result.userhostid_ = userhostid_;
            result.bartype_ = bartype_;
            result.labelid_ = labelid_;
            result.labelname_ = labelname_;
            result.barname_ = barname_;
            result.barlevel_ = barlevel_;
            result.barimage_ = barimage_;
            result.notice_ = notice_;
            result.dues_ = dues_;
            result.suffer_ = suffer_;
            result.isencrypt_ = isencrypt_;
            result.ispwdroom_ = ispwdroom_;
            result.countryid_ = countryid_;
            result.own_ = own_;
            result.wage_ = wage_;
            result.isfollow_ = isfollow_;
            result.membernum_ = membernum_;
            result.region_ = region_;
            result.isofficial_ = isofficial_;
            result.experience_ = experience_;
            result.experiencePercent_ = experiencePercent_;
            result.varietyLevel_ = varietyLevel_;
            result.ludosurfing_ = ludosurfing_;
            result.markType_ = markType_;
            result.ownMedals_ = ownMedals_;
            // With no field builder, langData_ is either the builder's own ArrayList (bit set) or
            // a list that is already read-only.
            if (langDataBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    // The built message and this builder now share one list through a read-only
                    // wrapper. Clearing the bit makes the next edit here call
                    // ensureLangDataIsMutable and copy the list, so the built message does not
                    // change.
                    langData_ = java.util.Collections.unmodifiableList(langData_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.langData_ = langData_;
            } else {
                // The field builder's build returns a read-only snapshot of its current entries.
                result.langData_ = langDataBuilder_.build();
            }
            result.hiMaiLevel_ = hiMaiLevel_;
            if (medalDataBuilder_ == null) {
                // Same handover for the medal list as for the language list above.
                if (((bitField0_ & 0x00000002) != 0)) {
                    medalData_ = java.util.Collections.unmodifiableList(medalData_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.medalData_ = medalData_;
            } else {
                result.medalData_ = medalDataBuilder_.build();
            }
            result.fLockType_ = fLockType_;
            result.fLockVal_ = fLockVal_;
            result.noticeImage_ = noticeImage_;
            // onBuilt marks this builder clean, so the next change notifies its parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Only narrows the return type of the base class's copy to this Builder.
            return super.clone();
        }
        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            // This and the reflective field operations below hand straight to the base class and
            // only narrow the return type.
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
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A message of this exact type uses the field-by-field merge below. Any other message
            // goes to the base class's descriptor-driven merge, which rejects a message whose
            // descriptor differs.
            if (other instanceof RoomInfoReplyData) {
                return mergeFrom((RoomInfoReplyData)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RoomInfoReplyData other) {
            // Merging the default instance would change nothing, so it returns before onChanged.
            if (other == RoomInfoReplyData.getDefaultInstance()) return this;
            // Scalars and strings from other are copied only when they are not default. A merge
            // therefore cannot reset a field: if this builder holds barid 7, merging barid 0 keeps
            // 7 and merging barid 9 gives 9.
            if (other.getBarid() != 0L) {
                setBarid(other.getBarid());
            }
            if (other.getBaridx() != 0L) {
                setBaridx(other.getBaridx());
            }
            if (other.getUserhostid() != 0L) {
                setUserhostid(other.getUserhostid());
            }
            if (other.getBartype() != 0) {
                setBartype(other.getBartype());
            }
            if (other.getLabelid() != 0) {
                setLabelid(other.getLabelid());
            }
            // The isEmpty test calls getLabelname, which leaves a String stored in other, so the
            // object copied on the next line is that String.
            if (!other.getLabelname().isEmpty()) {
                labelname_ = other.labelname_;
                onChanged();
            }
            if (!other.getBarname().isEmpty()) {
                barname_ = other.barname_;
                onChanged();
            }
            if (other.getBarlevel() != 0) {
                setBarlevel(other.getBarlevel());
            }
            if (!other.getBarimage().isEmpty()) {
                barimage_ = other.barimage_;
                onChanged();
            }
            if (!other.getNotice().isEmpty()) {
                notice_ = other.notice_;
                onChanged();
            }
            if (other.getDues() != 0) {
                setDues(other.getDues());
            }
            if (other.getSuffer() != 0) {
                setSuffer(other.getSuffer());
            }
            if (other.getIsencrypt() != 0) {
                setIsencrypt(other.getIsencrypt());
            }
            if (other.getIspwdroom() != 0) {
                setIspwdroom(other.getIspwdroom());
            }
            if (other.getCountryid() != 0) {
                setCountryid(other.getCountryid());
            }
            if (other.getOwn() != 0) {
                setOwn(other.getOwn());
            }
            if (other.getWage() != 0) {
                setWage(other.getWage());
            }
            if (other.getIsfollow() != 0) {
                setIsfollow(other.getIsfollow());
            }
            if (other.getMembernum() != 0) {
                setMembernum(other.getMembernum());
            }
            if (other.getRegion() != 0) {
                setRegion(other.getRegion());
            }
            if (other.getIsofficial() != 0) {
                setIsofficial(other.getIsofficial());
            }
            if (!other.getExperience().isEmpty()) {
                experience_ = other.experience_;
                onChanged();
            }
            // A value of -0.0 counts as equal to 0D here, so it is not copied over an existing
            // value.
            if (other.getExperiencePercent() != 0D) {
                setExperiencePercent(other.getExperiencePercent());
            }
            if (other.getVarietyLevel() != 0) {
                setVarietyLevel(other.getVarietyLevel());
            }
            if (other.getLudosurfing() != 0) {
                setLudosurfing(other.getLudosurfing());
            }
            if (other.getMarkType() != 0) {
                setMarkType(other.getMarkType());
            }
            if (!other.getOwnMedals().isEmpty()) {
                ownMedals_ = other.ownMedals_;
                onChanged();
            }
            if (langDataBuilder_ == null) {
                // An empty incoming list leaves this list as it is and calls no onChanged.
                if (!other.langData_.isEmpty()) {
                    // If this side is empty, other's read-only list is shared rather than copied,
                    // and the bit is cleared so a later edit copies it first. Otherwise the
                    // entries are appended, so [A] merged with [B, C] gives [A, B, C].
                    if (langData_.isEmpty()) {
                        langData_ = other.langData_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureLangDataIsMutable();
                        langData_.addAll(other.langData_);
                    }
                    onChanged();
                }
            } else {
                if (!other.langData_.isEmpty()) {
                    // An empty field builder is dropped and replaced by other's shared list. A new
                    // field builder is created only when alwaysUseFieldBuilders is set.
                    if (langDataBuilder_.isEmpty()) {
                        langDataBuilder_.dispose();
                        langDataBuilder_ = null;
                        langData_ = other.langData_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        langDataBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getLangDataFieldBuilder() : null;
                    } else {
                        // A non-empty field builder keeps its entries and appends other's entries
                        // after them.
                        langDataBuilder_.addAllMessages(other.langData_);
                    }
                }
            }
            if (other.getHiMaiLevel() != 0) {
                setHiMaiLevel(other.getHiMaiLevel());
            }
            if (medalDataBuilder_ == null) {
                // The medal list merges by the same rules, using bit 0x2.
                if (!other.medalData_.isEmpty()) {
                    if (medalData_.isEmpty()) {
                        medalData_ = other.medalData_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureMedalDataIsMutable();
                        medalData_.addAll(other.medalData_);
                    }
                    onChanged();
                }
            } else {
                if (!other.medalData_.isEmpty()) {
                    if (medalDataBuilder_.isEmpty()) {
                        medalDataBuilder_.dispose();
                        medalDataBuilder_ = null;
                        medalData_ = other.medalData_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        medalDataBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getMedalDataFieldBuilder() : null;
                    } else {
                        // Appends after the medal entries already held.
                        medalDataBuilder_.addAllMessages(other.medalData_);
                    }
                }
            }
            if (other.getFLockType() != 0) {
                setFLockType(other.getFLockType());
            }
            if (!other.getFLockVal().isEmpty()) {
                fLockVal_ = other.fLockVal_;
                onChanged();
            }
            if (!other.getNoticeImage().isEmpty()) {
                noticeImage_ = other.noticeImage_;
                onChanged();
            }
            // Unknown fields are merged by field number, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            // Called even when every field from other was default, so a parent builder is told of
            // the merge.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is complete in any state.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Parses a whole message first and then merges it field by field under the same rules
            // as mergeFrom(RoomInfoReplyData).
            RoomInfoReplyData parsedMessage = null;
            try {
                // parsePartialFrom runs the parsing constructor directly, with no initialization
                // check.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, this is the partial message the parsing constructor attached with
                // setUnfinishedMessage.
                parsedMessage = (RoomInfoReplyData) e.getUnfinishedMessage();
                // If the failure came from the stream rather than from bad data, unwrapIOException
                // throws the original IOException.
                throw e.unwrapIOException();
            } finally {
                // The finally block merges whatever was read before the failure, so after an
                // exception the builder can hold a mix of old values and partly parsed ones.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x1 means langData_ is an ArrayList owned by this builder and may be changed in
         * place; bit 0x2 means the same for medalData_. A clear bit means the list may be shared
         * with a built or merged message and must be copied before the first edit.
         */
        private int bitField0_;

        /**
         * Builder-side copy of field 1; buildPartial copies it into the message.
         */
        private long barid_ ;
        /**
         * <pre>
         *房间id
         * </pre>
         *
         * <code>int64 barid = 1;</code>
         */
        
        public long getBarid() {
            return barid_;
        }
        /**
         * <pre>
         *房间id
         * </pre>
         *
         * <code>int64 barid = 1;</code>
         */
        public Builder setBarid(long value) {

            // Any long is accepted. 0 is allowed too, but it means not set on the wire.
            barid_ = value;
            // onChanged lets a parent builder, if there is one, know that this builder changed.
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间id
         * </pre>
         *
         * <code>int64 barid = 1;</code>
         */
        public Builder clearBarid() {

            // Resets to the wire default, so the field disappears from the next message written.
            barid_ = 0L;
            onChanged();
            return this;
        }

        private long baridx_ ;
        /**
         * <pre>
         *自定义id
         * </pre>
         *
         * <code>int64 baridx = 2;</code>
         */
        
        public long getBaridx() {
            return baridx_;
        }
        /**
         * <pre>
         *自定义id
         * </pre>
         *
         * <code>int64 baridx = 2;</code>
         */
        public Builder setBaridx(long value) {

            // Any long is accepted; negatives cost ten bytes on the wire.
            baridx_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *自定义id
         * </pre>
         *
         * <code>int64 baridx = 2;</code>
         */
        public Builder clearBaridx() {

            baridx_ = 0L;
            onChanged();
            return this;
        }

        private long userhostid_ ;
        /**
         * <pre>
         *房主UserId
         * </pre>
         *
         * <code>int64 userhostid = 3;</code>
         */
        
        public long getUserhostid() {
            return userhostid_;
        }
        /**
         * <pre>
         *房主UserId
         * </pre>
         *
         * <code>int64 userhostid = 3;</code>
         */
        public Builder setUserhostid(long value) {

            // Stored as given, with no checks.
            userhostid_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房主UserId
         * </pre>
         *
         * <code>int64 userhostid = 3;</code>
         */
        public Builder clearUserhostid() {

            userhostid_ = 0L;
            onChanged();
            return this;
        }

        private int bartype_ ;
        /**
         * <pre>
         *房间类型
         * </pre>
         *
         * <code>int32 bartype = 4;</code>
         */
        
        public int getBartype() {
            return bartype_;
        }
        /**
         * <pre>
         *房间类型
         * </pre>
         *
         * <code>int32 bartype = 4;</code>
         */
        public Builder setBartype(int value) {

            // Stored as given; 0 makes the field absent from the output.
            bartype_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间类型
         * </pre>
         *
         * <code>int32 bartype = 4;</code>
         */
        public Builder clearBartype() {

            bartype_ = 0;
            onChanged();
            return this;
        }

        private int labelid_ ;
        /**
         * <pre>
         *房间标签Id
         * </pre>
         *
         * <code>int32 labelid = 5;</code>
         */
        
        public int getLabelid() {
            return labelid_;
        }
        /**
         * <pre>
         *房间标签Id
         * </pre>
         *
         * <code>int32 labelid = 5;</code>
         */
        public Builder setLabelid(int value) {

            // Stored without checks.
            labelid_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间标签Id
         * </pre>
         *
         * <code>int32 labelid = 5;</code>
         */
        public Builder clearLabelid() {

            labelid_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as "" and later holds a String or a ByteString, whichever was last set or
         * produced by a getter.
         */
        private Object labelname_ = "";
        /**
         * <pre>
         *房间标签名字
         * </pre>
         *
         * <code>string labelname = 6;</code>
         */
        public String getLabelname() {
            // Same conversion as the message getter: a ByteString is decoded and replaced by the
            // String.
            Object ref = labelname_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                labelname_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *房间标签名字
         * </pre>
         *
         * <code>string labelname = 6;</code>
         */
        public ByteString
        getLabelnameBytes() {
            // Encodes a stored String to UTF-8 and keeps the bytes in its place.
            Object ref = labelname_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                labelname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *房间标签名字
         * </pre>
         *
         * <code>string labelname = 6;</code>
         */
        public Builder setLabelname(
                String value) {
            // null is rejected with NullPointerException; "" is allowed and has the same effect as
            // clearLabelname.
            if (value == null) {
                throw new NullPointerException();
            }

            labelname_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间标签名字
         * </pre>
         *
         * <code>string labelname = 6;</code>
         */
        public Builder clearLabelname() {

            // The default instance's value is "", set by the message's no-argument constructor.
            labelname_ = getDefaultInstance().getLabelname();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间标签名字
         * </pre>
         *
         * <code>string labelname = 6;</code>
         */
        public Builder setLabelnameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so a ByteString holding the single byte 0xFF is rejected. Valid bytes are
            // kept exactly as given.
            checkByteStringIsUtf8(value);

            labelname_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 7's builder value; same two forms and setter checks as field 6.
         */
        private Object barname_ = "";
        /**
         * <pre>
         *房间名
         * </pre>
         *
         * <code>string barname = 7;</code>
         */
        public String getBarname() {
            Object ref = barname_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                barname_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *房间名
         * </pre>
         *
         * <code>string barname = 7;</code>
         */
        public ByteString
        getBarnameBytes() {
            Object ref = barname_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                barname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *房间名
         * </pre>
         *
         * <code>string barname = 7;</code>
         */
        public Builder setBarname(
                String value) {
            // Rejects null before storing; the empty string is accepted.
            if (value == null) {
                throw new NullPointerException();
            }

            barname_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间名
         * </pre>
         *
         * <code>string barname = 7;</code>
         */
        public Builder clearBarname() {

            barname_ = getDefaultInstance().getBarname();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间名
         * </pre>
         *
         * <code>string barname = 7;</code>
         */
        public Builder setBarnameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before storing, keeping getBarname able to decode.
            checkByteStringIsUtf8(value);

            barname_ = value;
            onChanged();
            return this;
        }

        private int barlevel_ ;
        /**
         * <pre>
         *房间等级
         * </pre>
         *
         * <code>int32 barlevel = 8;</code>
         */
        
        public int getBarlevel() {
            return barlevel_;
        }
        /**
         * <pre>
         *房间等级
         * </pre>
         *
         * <code>int32 barlevel = 8;</code>
         */
        public Builder setBarlevel(int value) {

            // Stored without any range check.
            barlevel_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间等级
         * </pre>
         *
         * <code>int32 barlevel = 8;</code>
         */
        public Builder clearBarlevel() {

            barlevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 9, held as String or ByteString in the builder.
         */
        private Object barimage_ = "";
        /**
         * <pre>
         *房间图片
         * </pre>
         *
         * <code>string barimage = 9;</code>
         */
        public String getBarimage() {
            Object ref = barimage_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                barimage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *房间图片
         * </pre>
         *
         * <code>string barimage = 9;</code>
         */
        public ByteString
        getBarimageBytes() {
            Object ref = barimage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                barimage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *房间图片
         * </pre>
         *
         * <code>string barimage = 9;</code>
         */
        public Builder setBarimage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Replaces whatever form was held before.
            barimage_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间图片
         * </pre>
         *
         * <code>string barimage = 9;</code>
         */
        public Builder clearBarimage() {

            barimage_ = getDefaultInstance().getBarimage();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间图片
         * </pre>
         *
         * <code>string barimage = 9;</code>
         */
        public Builder setBarimageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes are checked as UTF-8 first; only valid bytes get stored.
            checkByteStringIsUtf8(value);

            barimage_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 10's builder value, starting as "".
         */
        private Object notice_ = "";
        /**
         * <pre>
         *房间公告
         * </pre>
         *
         * <code>string notice = 10;</code>
         */
        public String getNotice() {
            Object ref = notice_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                notice_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *房间公告
         * </pre>
         *
         * <code>string notice = 10;</code>
         */
        public ByteString
        getNoticeBytes() {
            Object ref = notice_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                notice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *房间公告
         * </pre>
         *
         * <code>string notice = 10;</code>
         */
        public Builder setNotice(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as a String; the message encodes it only when it is written.
            notice_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间公告
         * </pre>
         *
         * <code>string notice = 10;</code>
         */
        public Builder clearNotice() {

            notice_ = getDefaultInstance().getNotice();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间公告
         * </pre>
         *
         * <code>string notice = 10;</code>
         */
        public Builder setNoticeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here, before the bytes reach any message.
            checkByteStringIsUtf8(value);

            notice_ = value;
            onChanged();
            return this;
        }

        private int dues_ ;
        /**
         * <pre>
         *房间所需背包等级
         * </pre>
         *
         * <code>int32 dues = 11;</code>
         */
        
        public int getDues() {
            return dues_;
        }
        /**
         * <pre>
         *房间所需背包等级
         * </pre>
         *
         * <code>int32 dues = 11;</code>
         */
        public Builder setDues(int value) {

            // Stored as given; no range is enforced.
            dues_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间所需背包等级
         * </pre>
         *
         * <code>int32 dues = 11;</code>
         */
        public Builder clearDues() {

            dues_ = 0;
            onChanged();
            return this;
        }

        private int suffer_ ;
        /**
         * <pre>
         *房间所需财富等级
         * </pre>
         *
         * <code>int32 suffer = 12;</code>
         */
        
        public int getSuffer() {
            return suffer_;
        }
        /**
         * <pre>
         *房间所需财富等级
         * </pre>
         *
         * <code>int32 suffer = 12;</code>
         */
        public Builder setSuffer(int value) {

            // Stored as given.
            suffer_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间所需财富等级
         * </pre>
         *
         * <code>int32 suffer = 12;</code>
         */
        public Builder clearSuffer() {

            suffer_ = 0;
            onChanged();
            return this;
        }

        private int isencrypt_ ;
        /**
         * <pre>
         *是否火星/小屋
         * </pre>
         *
         * <code>int32 isencrypt = 13;</code>
         */
        
        public int getIsencrypt() {
            return isencrypt_;
        }
        /**
         * <pre>
         *是否火星/小屋
         * </pre>
         *
         * <code>int32 isencrypt = 13;</code>
         */
        public Builder setIsencrypt(int value) {

            // Any int is accepted, not only 0 and 1.
            isencrypt_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *是否火星/小屋
         * </pre>
         *
         * <code>int32 isencrypt = 13;</code>
         */
        public Builder clearIsencrypt() {

            isencrypt_ = 0;
            onChanged();
            return this;
        }

        private int ispwdroom_ ;
        /**
         * <pre>
         *是否要密码
         * </pre>
         *
         * <code>int32 ispwdroom = 14;</code>
         */
        
        public int getIspwdroom() {
            return ispwdroom_;
        }
        /**
         * <pre>
         *是否要密码
         * </pre>
         *
         * <code>int32 ispwdroom = 14;</code>
         */
        public Builder setIspwdroom(int value) {

            // Any int is accepted.
            ispwdroom_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *是否要密码
         * </pre>
         *
         * <code>int32 ispwdroom = 14;</code>
         */
        public Builder clearIspwdroom() {

            ispwdroom_ = 0;
            onChanged();
            return this;
        }

        private int countryid_ ;
        /**
         * <pre>
         *房间所需国家等级
         * </pre>
         *
         * <code>int32 countryid = 15;</code>
         */
        
        public int getCountryid() {
            return countryid_;
        }
        /**
         * <pre>
         *房间所需国家等级
         * </pre>
         *
         * <code>int32 countryid = 15;</code>
         */
        public Builder setCountryid(int value) {

            // Stored without checks.
            countryid_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间所需国家等级
         * </pre>
         *
         * <code>int32 countryid = 15;</code>
         */
        public Builder clearCountryid() {

            countryid_ = 0;
            onChanged();
            return this;
        }

        private int own_ ;
        /**
         * <pre>
         *房间底价金币
         * </pre>
         *
         * <code>int32 own = 16;</code>
         */
        
        public int getOwn() {
            return own_;
        }
        /**
         * <pre>
         *房间底价金币
         * </pre>
         *
         * <code>int32 own = 16;</code>
         */
        public Builder setOwn(int value) {

            // Stored as given; field 16 costs a two-byte tag when written.
            own_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间底价金币
         * </pre>
         *
         * <code>int32 own = 16;</code>
         */
        public Builder clearOwn() {

            own_ = 0;
            onChanged();
            return this;
        }

        private int wage_ ;
        /**
         * <pre>
         *打赏元宝
         * </pre>
         *
         * <code>int32 wage = 17;</code>
         */
        
        public int getWage() {
            return wage_;
        }
        /**
         * <pre>
         *打赏元宝
         * </pre>
         *
         * <code>int32 wage = 17;</code>
         */
        public Builder setWage(int value) {

            // Stored as given.
            wage_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *打赏元宝
         * </pre>
         *
         * <code>int32 wage = 17;</code>
         */
        public Builder clearWage() {

            wage_ = 0;
            onChanged();
            return this;
        }

        private int isfollow_ ;
        /**
         * <pre>
         *当前用户是否关注该房间
         * </pre>
         *
         * <code>int32 isfollow = 18;</code>
         */
        
        public int getIsfollow() {
            return isfollow_;
        }
        /**
         * <pre>
         *当前用户是否关注该房间
         * </pre>
         *
         * <code>int32 isfollow = 18;</code>
         */
        public Builder setIsfollow(int value) {

            // Any int is stored.
            isfollow_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *当前用户是否关注该房间
         * </pre>
         *
         * <code>int32 isfollow = 18;</code>
         */
        public Builder clearIsfollow() {

            isfollow_ = 0;
            onChanged();
            return this;
        }

        private int membernum_ ;
        /**
         * <pre>
         *房间人数
         * </pre>
         *
         * <code>int32 membernum = 19;</code>
         */
        
        public int getMembernum() {
            return membernum_;
        }
        /**
         * <pre>
         *房间人数
         * </pre>
         *
         * <code>int32 membernum = 19;</code>
         */
        public Builder setMembernum(int value) {

            // Negative values are accepted too.
            membernum_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间人数
         * </pre>
         *
         * <code>int32 membernum = 19;</code>
         */
        public Builder clearMembernum() {

            membernum_ = 0;
            onChanged();
            return this;
        }

        private int region_ ;
        /**
         * <pre>
         *房间区域 1 国内  4 海外
         * </pre>
         *
         * <code>int32 region = 20;</code>
         */
        
        public int getRegion() {
            return region_;
        }
        /**
         * <pre>
         *房间区域 1 国内  4 海外
         * </pre>
         *
         * <code>int32 region = 20;</code>
         */
        public Builder setRegion(int value) {

            // Any int is stored; only 0 is left off the wire.
            region_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间区域 1 国内  4 海外
         * </pre>
         *
         * <code>int32 region = 20;</code>
         */
        public Builder clearRegion() {

            region_ = 0;
            onChanged();
            return this;
        }

        private int isofficial_ ;
        /**
         * <pre>
         *是否官方小屋 1是  0不是
         * </pre>
         *
         * <code>int32 isofficial = 21;</code>
         */
        
        public int getIsofficial() {
            return isofficial_;
        }
        /**
         * <pre>
         *是否官方小屋 1是  0不是
         * </pre>
         *
         * <code>int32 isofficial = 21;</code>
         */
        public Builder setIsofficial(int value) {

            // Values other than 0 and 1 are stored unchanged.
            isofficial_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *是否官方小屋 1是  0不是
         * </pre>
         *
         * <code>int32 isofficial = 21;</code>
         */
        public Builder clearIsofficial() {

            isofficial_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 22's builder value, text held in either form.
         */
        private Object experience_ = "";
        /**
         * <pre>
         *房间经验值
         * </pre>
         *
         * <code>string experience = 22;</code>
         */
        public String getExperience() {
            Object ref = experience_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                experience_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *房间经验值
         * </pre>
         *
         * <code>string experience = 22;</code>
         */
        public ByteString
        getExperienceBytes() {
            Object ref = experience_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                experience_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *房间经验值
         * </pre>
         *
         * <code>string experience = 22;</code>
         */
        public Builder setExperience(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Any non-null text is stored, including text that does not look like a number.
            experience_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间经验值
         * </pre>
         *
         * <code>string experience = 22;</code>
         */
        public Builder clearExperience() {

            experience_ = getDefaultInstance().getExperience();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间经验值
         * </pre>
         *
         * <code>string experience = 22;</code>
         */
        public Builder setExperienceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Only valid UTF-8 bytes pass this check.
            checkByteStringIsUtf8(value);

            experience_ = value;
            onChanged();
            return this;
        }

        private double experiencePercent_ ;
        /**
         * <pre>
         *房间经验百分比 未领取的宝箱的经验值/升级一个等级的经验值
         * </pre>
         *
         * <code>double experiencePercent = 23;</code>
         */
        
        public double getExperiencePercent() {
            return experiencePercent_;
        }
        /**
         * <pre>
         *房间经验百分比 未领取的宝箱的经验值/升级一个等级的经验值
         * </pre>
         *
         * <code>double experiencePercent = 23;</code>
         */
        public Builder setExperiencePercent(double value) {

            // Any double is accepted, including NaN, which is then written; -0.0 is treated like 0
            // and left out.
            experiencePercent_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间经验百分比 未领取的宝箱的经验值/升级一个等级的经验值
         * </pre>
         *
         * <code>double experiencePercent = 23;</code>
         */
        public Builder clearExperiencePercent() {

            // Resets to positive zero, which writeTo skips.
            experiencePercent_ = 0D;
            onChanged();
            return this;
        }

        private int varietyLevel_ ;
        /**
         * <pre>
         *房间春日赛等级
         * </pre>
         *
         * <code>int32 varietyLevel = 24;</code>
         */
        
        public int getVarietyLevel() {
            return varietyLevel_;
        }
        /**
         * <pre>
         *房间春日赛等级
         * </pre>
         *
         * <code>int32 varietyLevel = 24;</code>
         */
        public Builder setVarietyLevel(int value) {

            // Stored as given.
            varietyLevel_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间春日赛等级
         * </pre>
         *
         * <code>int32 varietyLevel = 24;</code>
         */
        public Builder clearVarietyLevel() {

            varietyLevel_ = 0;
            onChanged();
            return this;
        }

        private int ludosurfing_ ;
        /**
         * <pre>
         *房间Ludo等级
         * </pre>
         *
         * <code>int32 ludosurfing = 25;</code>
         */
        
        public int getLudosurfing() {
            return ludosurfing_;
        }
        /**
         * <pre>
         *房间Ludo等级
         * </pre>
         *
         * <code>int32 ludosurfing = 25;</code>
         */
        public Builder setLudosurfing(int value) {

            // Stored as given.
            ludosurfing_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间Ludo等级
         * </pre>
         *
         * <code>int32 ludosurfing = 25;</code>
         */
        public Builder clearLudosurfing() {

            ludosurfing_ = 0;
            onChanged();
            return this;
        }

        private int markType_ ;
        /**
         * <pre>
         *房间心情标签 1 x 2 e
         * </pre>
         *
         * <code>int32 markType = 26;</code>
         */
        
        public int getMarkType() {
            return markType_;
        }
        /**
         * <pre>
         *房间心情标签 1 x 2 e
         * </pre>
         *
         * <code>int32 markType = 26;</code>
         */
        public Builder setMarkType(int value) {

            // No check limits the values stored here.
            markType_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间心情标签 1 x 2 e
         * </pre>
         *
         * <code>int32 markType = 26;</code>
         */
        public Builder clearMarkType() {

            markType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 27's builder value, text in either form.
         */
        private Object ownMedals_ = "";
        /**
         * <pre>
         *房间拥有的勋章
         * </pre>
         *
         * <code>string ownMedals = 27;</code>
         */
        public String getOwnMedals() {
            Object ref = ownMedals_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                ownMedals_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *房间拥有的勋章
         * </pre>
         *
         * <code>string ownMedals = 27;</code>
         */
        public ByteString
        getOwnMedalsBytes() {
            Object ref = ownMedals_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ownMedals_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *房间拥有的勋章
         * </pre>
         *
         * <code>string ownMedals = 27;</code>
         */
        public Builder setOwnMedals(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as a String; nothing parses or splits it here.
            ownMedals_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间拥有的勋章
         * </pre>
         *
         * <code>string ownMedals = 27;</code>
         */
        public Builder clearOwnMedals() {

            ownMedals_ = getDefaultInstance().getOwnMedals();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间拥有的勋章
         * </pre>
         *
         * <code>string ownMedals = 27;</code>
         */
        public Builder setOwnMedalsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing.
            checkByteStringIsUtf8(value);

            ownMedals_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list, with bit 0x1 clear. It becomes null once
         * getLangDataFieldBuilder takes over the entries.
         */
        private java.util.List<RoomLangDetailData> langData_ =
                java.util.Collections.emptyList();
        /**
         * Copies the list into a new ArrayList only while bit 0x1 is clear. Example: after
         * buildPartial shares [A], addLangData(B) copies [A] and then adds B, so the built message
         * still sees [A].
         */
        private void ensureLangDataIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                langData_ = new java.util.ArrayList<RoomLangDetailData>(langData_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * null until a nested builder is requested or alwaysUseFieldBuilders is set. After that it
         * holds the entries, and each method below goes through it.
         */
        private RepeatedFieldBuilderV3<
                RoomLangDetailData, RoomLangDetailData.Builder, RoomLangDetailDataOrBuilder> langDataBuilder_;

        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public java.util.List<RoomLangDetailData> getLangDataList() {
            if (langDataBuilder_ == null) {
                // A read-only view of the current list, not a copy.
                return java.util.Collections.unmodifiableList(langData_);
            } else {
                return langDataBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public int getLangDataCount() {
            if (langDataBuilder_ == null) {
                // Size of the plain list; 0 for the shared empty list.
                return langData_.size();
            } else {
                return langDataBuilder_.getCount();
            }
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public RoomLangDetailData getLangData(int index) {
            if (langDataBuilder_ == null) {
                // Throws IndexOutOfBoundsException for an index outside the list.
                return langData_.get(index);
            } else {
                return langDataBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public Builder setLangData(
                int index, RoomLangDetailData value) {
            if (langDataBuilder_ == null) {
                // This branch rejects null itself before changing the list.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLangDataIsMutable();
                // Replaces the entry in place; an index not already in the list throws
                // IndexOutOfBoundsException.
                langData_.set(index, value);
                onChanged();
            } else {
                langDataBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public Builder setLangData(
                int index, RoomLangDetailData.Builder builderForValue) {
            if (langDataBuilder_ == null) {
                ensureLangDataIsMutable();
                // builderForValue.build() takes a snapshot, so later edits to that builder do not
                // reach this list.
                langData_.set(index, builderForValue.build());
                onChanged();
            } else {
                langDataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public Builder addLangData(RoomLangDetailData value) {
            if (langDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLangDataIsMutable();
                // Appends at the end, after copying the list if it was shared.
                langData_.add(value);
                onChanged();
            } else {
                langDataBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public Builder addLangData(
                int index, RoomLangDetailData value) {
            if (langDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLangDataIsMutable();
                // index may equal the current size, which appends; a larger index throws.
                langData_.add(index, value);
                onChanged();
            } else {
                langDataBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public Builder addLangData(
                RoomLangDetailData.Builder builderForValue) {
            if (langDataBuilder_ == null) {
                ensureLangDataIsMutable();
                // The nested builder is built now, and only the result is stored.
                langData_.add(builderForValue.build());
                onChanged();
            } else {
                langDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public Builder addLangData(
                int index, RoomLangDetailData.Builder builderForValue) {
            if (langDataBuilder_ == null) {
                ensureLangDataIsMutable();
                // Inserts a snapshot of the nested builder at index, shifting later entries up.
                langData_.add(index, builderForValue.build());
                onChanged();
            } else {
                langDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public Builder addAllLangData(
                Iterable<? extends RoomLangDetailData> values) {
            if (langDataBuilder_ == null) {
                ensureLangDataIsMutable();
                // AbstractMessageLite.Builder.addAll throws NullPointerException if any element is
                // null.
                AbstractMessageLite.Builder.addAll(
                        values, langData_);
                onChanged();
            } else {
                langDataBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public Builder clearLangData() {
            if (langDataBuilder_ == null) {
                // The shared empty list cannot be edited, so the ownership bit is cleared with it.
                langData_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                // The field builder stays in use; only its entries are dropped.
                langDataBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public Builder removeLangData(int index) {
            if (langDataBuilder_ == null) {
                ensureLangDataIsMutable();
                // Removing shifts later entries down by one; an index outside the list throws.
                langData_.remove(index);
                onChanged();
            } else {
                langDataBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public RoomLangDetailData.Builder getLangDataBuilder(
                int index) {
            // Moves the field into field-builder mode for the rest of this builder's life.
            return getLangDataFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public RoomLangDetailDataOrBuilder getLangDataOrBuilder(
                int index) {
            if (langDataBuilder_ == null) {
                // Plain-list mode returns the stored message itself.
                return langData_.get(index);
            } else {
                return langDataBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public java.util.List<? extends RoomLangDetailDataOrBuilder>
        getLangDataOrBuilderList() {
            if (langDataBuilder_ != null) {
                return langDataBuilder_.getMessageOrBuilderList();
            } else {
                // Plain-list mode returns a read-only view of the current entries.
                return java.util.Collections.unmodifiableList(langData_);
            }
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public RoomLangDetailData.Builder addLangDataBuilder() {
            // Appends a nested builder seeded from the default entry and returns it, so the caller
            // can edit the new entry in place.
            return getLangDataFieldBuilder().addBuilder(
                    RoomLangDetailData.getDefaultInstance());
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public RoomLangDetailData.Builder addLangDataBuilder(
                int index) {
            // Inserts the seeded builder at index, shifting later entries up.
            return getLangDataFieldBuilder().addBuilder(
                    index, RoomLangDetailData.getDefaultInstance());
        }
        /**
         * <pre>
         *房间语言设置
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomLangDetailData langData = 28;</code>
         */
        public java.util.List<RoomLangDetailData.Builder>
        getLangDataBuilderList() {
            // Returns the field builder's list of nested builders, one per entry.
            return getLangDataFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                RoomLangDetailData, RoomLangDetailData.Builder, RoomLangDetailDataOrBuilder>
        getLangDataFieldBuilder() {
            // The field builder takes the current list, whether this builder owns it (bit 0x1),
            // the parent used for change notices and the builder's clean state.
            if (langDataBuilder_ == null) {
                langDataBuilder_ = new RepeatedFieldBuilderV3<
                        RoomLangDetailData, RoomLangDetailData.Builder, RoomLangDetailDataOrBuilder>(
                        langData_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // From here on the entries live only in langDataBuilder_, and langData_ stays
                // null.
                langData_ = null;
            }
            return langDataBuilder_;
        }

        private int hiMaiLevel_ ;
        /**
         * <pre>
         *西麦等级勋章等级
         * </pre>
         *
         * <code>int32 hiMaiLevel = 29;</code>
         */
        
        public int getHiMaiLevel() {
            return hiMaiLevel_;
        }
        /**
         * <pre>
         *西麦等级勋章等级
         * </pre>
         *
         * <code>int32 hiMaiLevel = 29;</code>
         */
        public Builder setHiMaiLevel(int value) {

            // Stored without checks.
            hiMaiLevel_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *西麦等级勋章等级
         * </pre>
         *
         * <code>int32 hiMaiLevel = 29;</code>
         */
        public Builder clearHiMaiLevel() {

            hiMaiLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 30's builder list, with ownership tracked by bit 0x2 and the same lifecycle as
         * langData_.
         */
        private java.util.List<RoomMedalData> medalData_ =
                java.util.Collections.emptyList();
        /**
         * Copies the medal list before the first edit while bit 0x2 is clear, so a list shared
         * with a built message does not change.
         */
        private void ensureMedalDataIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                medalData_ = new java.util.ArrayList<RoomMedalData>(medalData_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * null until the medal entries move into field-builder mode.
         */
        private RepeatedFieldBuilderV3<
                RoomMedalData, RoomMedalData.Builder, RoomMedalDataOrBuilder> medalDataBuilder_;

        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public java.util.List<RoomMedalData> getMedalDataList() {
            if (medalDataBuilder_ == null) {
                // A read-only view, not a snapshot.
                return java.util.Collections.unmodifiableList(medalData_);
            } else {
                return medalDataBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public int getMedalDataCount() {
            if (medalDataBuilder_ == null) {
                // Size of the plain medal list.
                return medalData_.size();
            } else {
                return medalDataBuilder_.getCount();
            }
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public RoomMedalData getMedalData(int index) {
            if (medalDataBuilder_ == null) {
                // Throws IndexOutOfBoundsException for an index outside the list.
                return medalData_.get(index);
            } else {
                return medalDataBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public Builder setMedalData(
                int index, RoomMedalData value) {
            if (medalDataBuilder_ == null) {
                // This branch rejects null itself.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMedalDataIsMutable();
                // Replaces an existing entry; the index must already be in the list.
                medalData_.set(index, value);
                onChanged();
            } else {
                medalDataBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public Builder setMedalData(
                int index, RoomMedalData.Builder builderForValue) {
            if (medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                // Stores a built snapshot of the nested builder.
                medalData_.set(index, builderForValue.build());
                onChanged();
            } else {
                medalDataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public Builder addMedalData(RoomMedalData value) {
            if (medalDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMedalDataIsMutable();
                // Appends after copying the list if needed.
                medalData_.add(value);
                onChanged();
            } else {
                medalDataBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public Builder addMedalData(
                int index, RoomMedalData value) {
            if (medalDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMedalDataIsMutable();
                // index may equal the size, which appends.
                medalData_.add(index, value);
                onChanged();
            } else {
                medalDataBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public Builder addMedalData(
                RoomMedalData.Builder builderForValue) {
            if (medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                // Builds the nested builder now and stores the result.
                medalData_.add(builderForValue.build());
                onChanged();
            } else {
                medalDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public Builder addMedalData(
                int index, RoomMedalData.Builder builderForValue) {
            if (medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                // Inserts a snapshot at index.
                medalData_.add(index, builderForValue.build());
                onChanged();
            } else {
                medalDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public Builder addAllMedalData(
                Iterable<? extends RoomMedalData> values) {
            if (medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                // Throws NullPointerException if any element is null.
                AbstractMessageLite.Builder.addAll(
                        values, medalData_);
                onChanged();
            } else {
                medalDataBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public Builder clearMedalData() {
            if (medalDataBuilder_ == null) {
                // Back to the shared empty list, with bit 0x2 cleared.
                medalData_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                // Clears in place; the field builder stays in use.
                medalDataBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public Builder removeMedalData(int index) {
            if (medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                // Later entries shift down by one.
                medalData_.remove(index);
                onChanged();
            } else {
                medalDataBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public RoomMedalData.Builder getMedalDataBuilder(
                int index) {
            // Moves the medal field into field-builder mode for good.
            return getMedalDataFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public RoomMedalDataOrBuilder getMedalDataOrBuilder(
                int index) {
            if (medalDataBuilder_ == null) {
                // Plain-list mode returns the stored message.
                return medalData_.get(index);
            } else {
                return medalDataBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public java.util.List<? extends RoomMedalDataOrBuilder>
        getMedalDataOrBuilderList() {
            if (medalDataBuilder_ != null) {
                return medalDataBuilder_.getMessageOrBuilderList();
            } else {
                // Read-only view in plain-list mode.
                return java.util.Collections.unmodifiableList(medalData_);
            }
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public RoomMedalData.Builder addMedalDataBuilder() {
            // Appends an editable nested builder seeded from the default medal entry.
            return getMedalDataFieldBuilder().addBuilder(
                    RoomMedalData.getDefaultInstance());
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public RoomMedalData.Builder addMedalDataBuilder(
                int index) {
            // Inserts the seeded builder at index.
            return getMedalDataFieldBuilder().addBuilder(
                    index, RoomMedalData.getDefaultInstance());
        }
        /**
         * <pre>
         *房间勋章实体
         * </pre>
         *
         * <code>repeated .roomWebApi.RoomMedalData medalData = 30;</code>
         */
        public java.util.List<RoomMedalData.Builder>
        getMedalDataBuilderList() {
            // One nested builder per medal entry.
            return getMedalDataFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                RoomMedalData, RoomMedalData.Builder, RoomMedalDataOrBuilder>
        getMedalDataFieldBuilder() {
            if (medalDataBuilder_ == null) {
                // Hands the current list, its ownership bit, the parent and the clean state to the
                // new field builder.
                medalDataBuilder_ = new RepeatedFieldBuilderV3<
                        RoomMedalData, RoomMedalData.Builder, RoomMedalDataOrBuilder>(
                        medalData_,
                        ((bitField0_ & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                // From here on the medal entries live only in medalDataBuilder_.
                medalData_ = null;
            }
            return medalDataBuilder_;
        }

        private int fLockType_ ;
        /**
         * <pre>
         * 1、图片；2、游戏奖励
         * </pre>
         *
         * <code>int32 fLockType = 31;</code>
         */
        
        public int getFLockType() {
            return fLockType_;
        }
        /**
         * <pre>
         * 1、图片；2、游戏奖励
         * </pre>
         *
         * <code>int32 fLockType = 31;</code>
         */
        public Builder setFLockType(int value) {

            // Stored without checks.
            fLockType_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 1、图片；2、游戏奖励
         * </pre>
         *
         * <code>int32 fLockType = 31;</code>
         */
        public Builder clearFLockType() {

            fLockType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 32's builder value, text in either form.
         */
        private Object fLockVal_ = "";
        /**
         * <pre>
         *根据上面索引显示不同的类型（图片url/VIP等级/游戏获得的奖励数量）
         * </pre>
         *
         * <code>string fLockVal = 32;</code>
         */
        public String getFLockVal() {
            Object ref = fLockVal_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fLockVal_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *根据上面索引显示不同的类型（图片url/VIP等级/游戏获得的奖励数量）
         * </pre>
         *
         * <code>string fLockVal = 32;</code>
         */
        public ByteString
        getFLockValBytes() {
            Object ref = fLockVal_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fLockVal_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *根据上面索引显示不同的类型（图片url/VIP等级/游戏获得的奖励数量）
         * </pre>
         *
         * <code>string fLockVal = 32;</code>
         */
        public Builder setFLockVal(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as a String.
            fLockVal_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *根据上面索引显示不同的类型（图片url/VIP等级/游戏获得的奖励数量）
         * </pre>
         *
         * <code>string fLockVal = 32;</code>
         */
        public Builder clearFLockVal() {

            fLockVal_ = getDefaultInstance().getFLockVal();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *根据上面索引显示不同的类型（图片url/VIP等级/游戏获得的奖励数量）
         * </pre>
         *
         * <code>string fLockVal = 32;</code>
         */
        public Builder setFLockValBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before storing.
            checkByteStringIsUtf8(value);

            fLockVal_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 33's builder value, starting as "".
         */
        private Object noticeImage_ = "";
        /**
         * <pre>
         *房间公告图片
         * </pre>
         *
         * <code>string noticeImage = 33;</code>
         */
        public String getNoticeImage() {
            Object ref = noticeImage_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                noticeImage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *房间公告图片
         * </pre>
         *
         * <code>string noticeImage = 33;</code>
         */
        public ByteString
        getNoticeImageBytes() {
            Object ref = noticeImage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                noticeImage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *房间公告图片
         * </pre>
         *
         * <code>string noticeImage = 33;</code>
         */
        public Builder setNoticeImage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as a String; encoded only when the message is written.
            noticeImage_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间公告图片
         * </pre>
         *
         * <code>string noticeImage = 33;</code>
         */
        public Builder clearNoticeImage() {

            noticeImage_ = getDefaultInstance().getNoticeImage();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间公告图片
         * </pre>
         *
         * <code>string noticeImage = 33;</code>
         */
        public Builder setNoticeImageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Only valid UTF-8 bytes are stored.
            checkByteStringIsUtf8(value);

            noticeImage_ = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Combines the given set with the current one by field number.
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * The shared empty message. newBuilder, mergeFrom's early return and the clearX methods for
     * strings all compare against it or read from it.
     */
    private static final RoomInfoReplyData DEFAULT_INSTANCE;
    static {
        // Built once by the no-argument constructor when the class loads: empty strings, empty
        // lists and zeros.
        DEFAULT_INSTANCE = new RoomInfoReplyData();
    }

    public static RoomInfoReplyData getDefaultInstance() {
        // The same instance on every call, so the identity check in mergeFrom works.
        return DEFAULT_INSTANCE;
    }

    /**
     * The one parser for this type. parsePartialFrom runs the parsing constructor, and
     * AbstractParser's parseFrom methods add the initialization check on top.
     */
    private static final Parser<RoomInfoReplyData>
            PARSER = new AbstractParser<RoomInfoReplyData>() {
        @Override
        public RoomInfoReplyData parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // A failure comes out as InvalidProtocolBufferException carrying the partial message.
            return new RoomInfoReplyData(input, extensionRegistry);
        }
    };

    public static Parser<RoomInfoReplyData> parser() {
        // Returns the shared PARSER instance.
        return PARSER;
    }

    @Override
    public Parser<RoomInfoReplyData> getParserForType() {
        // The same parser, reached through an instance.
        return PARSER;
    }

    @Override
    public RoomInfoReplyData getDefaultInstanceForType() {
        // Returns the shared empty message for this type.
        return DEFAULT_INSTANCE;
    }

}
