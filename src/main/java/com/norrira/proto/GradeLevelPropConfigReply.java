/*
 * Holds one immutable record of 33 scalar fields (25 int32 values, one bool and seven strings) and
 * converts it to and from the protocol buffer wire format. Bytes come in through the static
 * parseFrom and parseDelimitedFrom methods. Each of these hands off to PARSER, whose
 * parsePartialFrom calls the private stream constructor; that constructor walks the tags, fills
 * the fields, and keeps any tag it does not know in unknownFields. Output goes the other way
 * through writeTo, and getSerializedSize computes the same byte count and caches it. The nested
 * Builder keeps its own copy of every field, and buildPartial copies those values into a new
 * message, so later builder calls leave a built message as it was. Each string field holds either
 * a String or a ByteString, and each getter converts on demand and stores the converted form back
 * into the field.
 */
package com.norrira.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.norrira.proto.GradeLevelPropConfigReply}
 */
public final class GradeLevelPropConfigReply extends
        com.google.protobuf.GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.GradeLevelPropConfigReply)
        GradeLevelPropConfigReplyOrBuilder {
    /**
     * Fixed explicitly so Java serialization does not compute its own version id from the class's
     * members.
     */
    private static final long serialVersionUID = 0L;
    // Use GradeLevelPropConfigReply.newBuilder() to construct.
    private GradeLevelPropConfigReply(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // The super call gives the base class the builder, which takes the builder's unknown
        // fields from it; the field values themselves are assigned by Builder.buildPartial right
        // after this constructor returns.
        super(builder);
    }

    /**
     * Starts every string field at "" so getters, writeTo, equals and hashCode never meet a null;
     * int and bool fields keep Java's 0 and false. The default instance, newInstance and the
     * parsing constructor all start from this state, so any field missing from the input reads
     * back as its empty value.
     */
    private GradeLevelPropConfigReply() {
        name_ = "";
        arbicName_ = "";
        imageUrl_ = "";
        previewSfxUrl_ = "";
        hintMsg_ = "";
        labelUrl_ = "";
        micPreviewsfxUrl_ = "";
    }

    /**
     * Returns a new message in the empty state set by the no-argument constructor; the parameter
     * is not read.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new GradeLevelPropConfigReply();
    }

    /**
     * Returns the tags the parser did not recognise, which writeTo writes back out after the known
     * fields and which equals and hashCode take into account.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until readTag gives 0 (no more input) or parseUnknownField reports an end-group
     * tag, and assigns each recognised field as it arrives. Each case label is a tag, (field
     * number << 3) | wire type: 8 = (1 << 3) | 0 is propId as a varint, and 18 = (2 << 3) | 2 is
     * name as a length-delimited string. When a field appears twice in the input, the later value
     * overwrites the earlier one.
     */
    private GradeLevelPropConfigReply(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Calling getClass on the registry throws NullPointerException at once if null is passed,
        // before any bytes are read.
        extensionRegistry.getClass();
        // Gathers every unrecognised tag with its value; it is turned into unknownFields in the
        // finally block, on failure as well as on success.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            // Set by tag 0 or by an end-group tag in the default branch; the loop has no other
            // exit except an exception.
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which is the case directly below.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Wire type 0 varint read as int32; a negative value arrives as a ten-byte
                    // sign-extended varint and is cut back to 32 bits, so -1 round-trips as -1.
                    case 8: {

                        propId_ = input.readInt32();
                        break;
                    }
                    // readStringRequireUtf8 throws InvalidProtocolBufferException when the bytes
                    // are not valid UTF-8, so one bad string stops the whole parse. The decoded
                    // String, not the raw bytes, is kept, so the string getters of a freshly
                    // parsed message take the String branch.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        name_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        arbicName_ = s;
                        break;
                    }
                    case 32: {

                        price_ = input.readInt32();
                        break;
                    }
                    case 40: {

                        state_ = input.readInt32();
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        imageUrl_ = s;
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        previewSfxUrl_ = s;
                        break;
                    }
                    case 64: {

                        sort_ = input.readInt32();
                        break;
                    }
                    case 72: {

                        propType_ = input.readInt32();
                        break;
                    }
                    case 80: {

                        region_ = input.readInt32();
                        break;
                    }
                    case 88: {

                        v_ = input.readInt32();
                        break;
                    }
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        hintMsg_ = s;
                        break;
                    }
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        labelUrl_ = s;
                        break;
                    }
                    case 112: {

                        // readBool turns any nonzero varint into true, so an input value of 2 also
                        // reads as true.
                        isCombo_ = input.readBool();
                        break;
                    }
                    case 120: {

                        enBannerId_ = input.readInt32();
                        break;
                    }
                    // Field 16 is the first one whose tag, 16 << 3 = 128, no longer fits in seven
                    // bits, so it takes two bytes on the wire; readTag has already combined them
                    // into 128.
                    case 128: {

                        arBannerId_ = input.readInt32();
                        break;
                    }
                    case 138: {
                        String s = input.readStringRequireUtf8();

                        micPreviewsfxUrl_ = s;
                        break;
                    }
                    case 144: {

                        iconType_ = input.readInt32();
                        break;
                    }
                    case 152: {

                        giftType_ = input.readInt32();
                        break;
                    }
                    case 160: {

                        effectsType_ = input.readInt32();
                        break;
                    }
                    case 168: {

                        unLockLevel_ = input.readInt32();
                        break;
                    }
                    case 176: {

                        configType_ = input.readInt32();
                        break;
                    }
                    case 184: {

                        fGradeLevel_ = input.readInt32();
                        break;
                    }
                    case 192: {

                        fTriggerNum_ = input.readInt32();
                        break;
                    }
                    case 200: {

                        fThemeId_ = input.readInt32();
                        break;
                    }
                    case 208: {

                        // 208 = (26 << 3) | 0.
                        fColorChange_ = input.readInt32();
                        break;
                    }
                    case 216: {

                        type_ = input.readInt32();
                        break;
                    }
                    case 224: {

                        month_ = input.readInt32();
                        break;
                    }
                    case 232: {

                        week_ = input.readInt32();
                        break;
                    }
                    case 240: {

                        hot_ = input.readInt32();
                        break;
                    }
                    case 248: {

                        fExtId_ = input.readInt32();
                        break;
                    }
                    case 256: {

                        fExtType_ = input.readInt32();
                        break;
                    }
                    // 264 = (33 << 3) | 0, the highest field number handled here; as a varint it
                    // is the two bytes 0x88 0x02. Any field number above 33 falls to the default
                    // branch.
                    case 264: {

                        fHeadCount_ = input.readInt32();
                        break;
                    }
                    // parseUnknownField stores the tag and its value in unknownFields and returns
                    // false only for an end-group tag, which ends the loop the same way tag 0
                    // does.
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
            // Attaches the partly filled message, so a caller such as Builder.mergeFrom can still
            // use the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain read failures so this constructor throws only
            // InvalidProtocolBufferException, which also carries the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the partial message attached to an exception
            // still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the schema descriptor kept in Api; hashCode mixes in its hash, and the reflection
     * accessor table below is keyed to the same schema.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_GradeLevelPropConfigReply_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized builds the reflection accessors for this class and its
     * Builder on the first call; later calls return the table already built.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_GradeLevelPropConfigReply_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GradeLevelPropConfigReply.class, GradeLevelPropConfigReply.Builder.class);
    }

    /**
     * Field numbers as they appear on the wire. hashCode mixes in each number ahead of its value,
     * so two different fields holding the same value still change the hash differently. They must
     * agree with the tags in the parser's cases and with the numbers passed in writeTo.
     */
    public static final int PROPID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int ARBICNAME_FIELD_NUMBER = 3;
    public static final int PRICE_FIELD_NUMBER = 4;
    public static final int STATE_FIELD_NUMBER = 5;
    public static final int IMAGEURL_FIELD_NUMBER = 6;
    public static final int PREVIEWSFXURL_FIELD_NUMBER = 7;
    public static final int SORT_FIELD_NUMBER = 8;
    public static final int PROPTYPE_FIELD_NUMBER = 9;
    public static final int REGION_FIELD_NUMBER = 10;
    public static final int V_FIELD_NUMBER = 11;
    public static final int HINTMSG_FIELD_NUMBER = 12;
    public static final int LABELURL_FIELD_NUMBER = 13;
    public static final int ISCOMBO_FIELD_NUMBER = 14;
    public static final int ENBANNERID_FIELD_NUMBER = 15;
    public static final int ARBANNERID_FIELD_NUMBER = 16;
    public static final int MICPREVIEWSFXURL_FIELD_NUMBER = 17;
    public static final int ICONTYPE_FIELD_NUMBER = 18;
    public static final int GIFTTYPE_FIELD_NUMBER = 19;
    public static final int EFFECTSTYPE_FIELD_NUMBER = 20;
    public static final int UNLOCKLEVEL_FIELD_NUMBER = 21;
    public static final int CONFIGTYPE_FIELD_NUMBER = 22;
    public static final int FGRADELEVEL_FIELD_NUMBER = 23;
    public static final int FTRIGGERNUM_FIELD_NUMBER = 24;
    public static final int FTHEMEID_FIELD_NUMBER = 25;
    public static final int FCOLORCHANGE_FIELD_NUMBER = 26;
    public static final int TYPE_FIELD_NUMBER = 27;
    public static final int MONTH_FIELD_NUMBER = 28;
    public static final int WEEK_FIELD_NUMBER = 29;
    public static final int HOT_FIELD_NUMBER = 30;
    public static final int FEXTID_FIELD_NUMBER = 31;
    public static final int FEXTTYPE_FIELD_NUMBER = 32;
    public static final int FHEADCOUNT_FIELD_NUMBER = 33;
    /**
     * Shared empty message with every field 0, false or "". getDefaultInstance, newBuilder,
     * toBuilder and the Builder's clear methods for strings all read from it.
     */
    private static final GradeLevelPropConfigReply DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GradeLevelPropConfigReply();
    }

    /**
     * One parser shared by every parseFrom and parseDelimitedFrom overload. parsePartialFrom only
     * delegates to the stream constructor; the AbstractParser base adds the input adapters and the
     * completeness check around it.
     */
    private static final com.google.protobuf.Parser<GradeLevelPropConfigReply>
            PARSER = new com.google.protobuf.AbstractParser<GradeLevelPropConfigReply>() {
        @Override
        public GradeLevelPropConfigReply parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new GradeLevelPropConfigReply(input, extensionRegistry);
        }
    };

    /**
     * Returns the same object on every call; toBuilder and Builder.mergeFrom compare against it
     * with == to skip work for the empty message.
     */
    public static GradeLevelPropConfigReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GradeLevelPropConfigReply> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<GradeLevelPropConfigReply> getParserForType() {
        return PARSER;
    }

    @Override
    public GradeLevelPropConfigReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * int and bool fields default to 0 and false; writeTo and getSerializedSize treat those values
     * as absent and write nothing for them.
     */
    private int propId_;
    /**
     * Holds either a String or a ByteString. The field is volatile, so a form cached by one
     * thread's getter is seen whole by other threads. Converting again gives an equal value, so
     * two threads racing in a getter only repeat the work.
     */
    private volatile Object name_;
    private volatile Object arbicName_;
    private int price_;
    private int state_;
    private volatile Object imageUrl_;
    private volatile Object previewSfxUrl_;
    private int sort_;
    private int propType_;
    private int region_;
    private int v_;
    private volatile Object hintMsg_;
    private volatile Object labelUrl_;
    private boolean isCombo_;
    private int enBannerId_;
    private int arBannerId_;
    private volatile Object micPreviewsfxUrl_;
    private int iconType_;
    private int giftType_;
    private int effectsType_;
    private int unLockLevel_;
    private int configType_;
    private int fGradeLevel_;
    private int fTriggerNum_;
    private int fThemeId_;
    private int fColorChange_;
    private int type_;
    private int month_;
    private int week_;
    private int hot_;
    private int fExtId_;
    private int fExtType_;
    private int fHeadCount_;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized is the only method that
     * assigns it, and it only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * <pre>
     * 道具id
     * </pre>
     *
     * <code>int32 propId = 1;</code>
     */
    public int getPropId() {
        return propId_;
    }

    /**
     * <pre>
     * 道具名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public String getName() {
        // A parsed message already holds a String here. The ByteString branch is taken after
        // getNameBytes has swapped the field to bytes, or when a Builder set it through
        // setNameBytes. The decoded String replaces the bytes, so the next call returns it without
        // decoding again.
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 道具名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        // Encodes the String to UTF-8 once and caches the ByteString in its place. Calls that
        // alternate with getName convert each time, because each call replaces the cached form:
        // getNameBytes followed by getName leaves a String in name_ again.
        Object ref = name_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            name_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 道具阿语名称
     * </pre>
     *
     * <code>string arbicName = 3;</code>
     */
    public String getArbicName() {
        // Same String and ByteString swap as getName, applied to arbicName_.
        Object ref = arbicName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            arbicName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 道具阿语名称
     * </pre>
     *
     * <code>string arbicName = 3;</code>
     */
    public com.google.protobuf.ByteString
    getArbicNameBytes() {
        // Like getNameBytes: returns the cached bytes when present, otherwise encodes once and
        // keeps the result.
        Object ref = arbicName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            arbicName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 道具金币
     * </pre>
     *
     * <code>int32 price = 4;</code>
     */
    public int getPrice() {
        // Returns 0 both when the field was missing from the input and when it was sent as 0; the
        // wire format keeps no difference between the two.
        return price_;
    }

    /**
     * <pre>
     * 道具状态
     * </pre>
     *
     * <code>int32 state = 5;</code>
     */
    public int getState() {
        // Any int32 value is kept as read, including negatives; nothing here checks a range.
        return state_;
    }

    /**
     * <pre>
     * 道具图片地址
     * </pre>
     *
     * <code>string imageUrl = 6;</code>
     */
    public String getImageUrl() {
        // Never returns null; an empty or missing value reads as "".
        Object ref = imageUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            imageUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 道具图片地址
     * </pre>
     *
     * <code>string imageUrl = 6;</code>
     */
    public com.google.protobuf.ByteString
    getImageUrlBytes() {
        // The ByteString returned here is the object now stored in imageUrl_, so repeated calls
        // without an intervening getImageUrl return the same instance.
        Object ref = imageUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            imageUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 道具音频地址
     * </pre>
     *
     * <code>string previewSfxUrl = 7;</code>
     */
    public String getPreviewSfxUrl() {
        // Same decode-and-cache step as getName, applied to previewSfxUrl_.
        Object ref = previewSfxUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            previewSfxUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 道具音频地址
     * </pre>
     *
     * <code>string previewSfxUrl = 7;</code>
     */
    public com.google.protobuf.ByteString
    getPreviewSfxUrlBytes() {
        // Encodes with UTF-8 through copyFromUtf8, the same encoding the parser requires on input.
        Object ref = previewSfxUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            previewSfxUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 排序
     * </pre>
     *
     * <code>int32 sort = 8;</code>
     */
    public int getSort() {
        // 0 when the field was absent; writeTo leaves 0 off the wire.
        return sort_;
    }

    /**
     * <code>int32 propType = 9;</code>
     */
    public int getPropType() {
        return propType_;
    }

    /**
     * <pre>
     * 区域
     * </pre>
     *
     * <code>int32 region = 10;</code>
     */
    public int getRegion() {
        return region_;
    }

    /**
     * <code>int32 v = 11;</code>
     */
    public int getV() {
        // Plain int32 getter; 0 when the field was absent from the input.
        return v_;
    }

    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string hintMsg = 12;</code>
     */
    public String getHintMsg() {
        // Decodes and caches like the other string getters; the text is not checked or trimmed.
        Object ref = hintMsg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            hintMsg_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string hintMsg = 12;</code>
     */
    public com.google.protobuf.ByteString
    getHintMsgBytes() {
        // Encodes once and caches, like getNameBytes.
        Object ref = hintMsg_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            hintMsg_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 角标
     * </pre>
     *
     * <code>string labelUrl = 13;</code>
     */
    public String getLabelUrl() {
        // Returns "" for an empty or missing field, never null.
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
     * <pre>
     * 角标
     * </pre>
     *
     * <code>string labelUrl = 13;</code>
     */
    public com.google.protobuf.ByteString
    getLabelUrlBytes() {
        // Encodes once and caches, like getNameBytes.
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
     * <pre>
     * 是否可以组合赠送
     * </pre>
     *
     * <code>bool isCombo = 14;</code>
     */
    public boolean getIsCombo() {
        // false when absent. writeTo leaves false off the wire, so only true is ever written for
        // this field.
        return isCombo_;
    }

    /**
     * <pre>
     * 英文档位横幅id
     * </pre>
     *
     * <code>int32 enBannerId = 15;</code>
     */
    public int getEnBannerId() {
        // Field 15 is the last field number whose tag fits in one byte: 15 << 3 = 120.
        return enBannerId_;
    }

    /**
     * <pre>
     * 阿语档位横幅id
     * </pre>
     *
     * <code>int32 arBannerId = 16;</code>
     */
    public int getArBannerId() {
        return arBannerId_;
    }

    /**
     * <pre>
     * 麦位音效
     * </pre>
     *
     * <code>string micPreviewsfxUrl = 17;</code>
     */
    public String getMicPreviewsfxUrl() {
        // Decodes and caches like getName, applied to micPreviewsfxUrl_.
        Object ref = micPreviewsfxUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            micPreviewsfxUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 麦位音效
     * </pre>
     *
     * <code>string micPreviewsfxUrl = 17;</code>
     */
    public com.google.protobuf.ByteString
    getMicPreviewsfxUrlBytes() {
        // Encodes once and caches, like getNameBytes.
        Object ref = micPreviewsfxUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            micPreviewsfxUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     * 图标类型
     * </pre>
     *
     * <code>int32 iconType = 18;</code>
     */
    public int getIconType() {
        // Plain int32 getter; 0 when absent.
        return iconType_;
    }

    /**
     * <pre>
     * 礼物类型
     * </pre>
     *
     * <code>int32 giftType = 19;</code>
     */
    public int getGiftType() {
        return giftType_;
    }

    /**
     * <pre>
     * 横幅特效类型
     * </pre>
     *
     * <code>int32 effectsType = 20;</code>
     */
    public int getEffectsType() {
        return effectsType_;
    }

    /**
     * <pre>
     * 解锁等级
     * </pre>
     *
     * <code>int32 unLockLevel = 21;</code>
     */
    public int getUnLockLevel() {
        // Plain int32 getter; values from the input are kept without any range check.
        return unLockLevel_;
    }

    /**
     * <code>int32 configType = 22;</code>
     */
    public int getConfigType() {
        return configType_;
    }

    /**
     * <pre>
     * 热爱等级
     * </pre>
     *
     * <code>int32 fGradeLevel = 23;</code>
     */
    public int getFGradeLevel() {
        return fGradeLevel_;
    }

    /**
     * <pre>
     * 触发条件
     * </pre>
     *
     * <code>int32 fTriggerNum = 24;</code>
     */
    public int getFTriggerNum() {
        return fTriggerNum_;
    }

    /**
     * <pre>
     * 主题id
     * </pre>
     *
     * <code>int32 fThemeId = 25;</code>
     */
    public int getFThemeId() {
        return fThemeId_;
    }

    /**
     * <pre>
     * 颜色变化 色值
     * </pre>
     *
     * <code>int32 fColorChange = 26;</code>
     */
    public int getFColorChange() {
        return fColorChange_;
    }

    /**
     * <code>int32 type = 27;</code>
     */
    public int getType() {
        return type_;
    }

    /**
     * <code>int32 month = 28;</code>
     */
    public int getMonth() {
        return month_;
    }

    /**
     * <code>int32 week = 29;</code>
     */
    public int getWeek() {
        return week_;
    }

    /**
     * <code>int32 hot = 30;</code>
     */
    public int getHot() {
        return hot_;
    }

    /**
     * <code>int32 fExtId = 31;</code>
     */
    public int getFExtId() {
        return fExtId_;
    }

    /**
     * <code>int32 fExtType = 32;</code>
     */
    public int getFExtType() {
        return fExtType_;
    }

    /**
     * <code>int32 fHeadCount = 33;</code>
     */
    public int getFHeadCount() {
        return fHeadCount_;
    }

    /**
     * No field is required. The first call therefore stores 1 and returns true, and later calls
     * return true from the cached byte.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in ascending field number and skips any int that is 0, the bool when
     * false, and any empty string; unknownFields go out last. Example: a message with only propId
     * = 7 writes two bytes, 0x08 (tag 8) then 0x07.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (propId_ != 0) {
            output.writeInt32(1, propId_);
        }
        // isStringEmpty and writeString both accept either a String or a ByteString, so writing
        // does not force name_ into one form.
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 2, name_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(arbicName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 3, arbicName_);
        }
        if (price_ != 0) {
            output.writeInt32(4, price_);
        }
        if (state_ != 0) {
            output.writeInt32(5, state_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(imageUrl_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 6, imageUrl_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(previewSfxUrl_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 7, previewSfxUrl_);
        }
        if (sort_ != 0) {
            output.writeInt32(8, sort_);
        }
        if (propType_ != 0) {
            output.writeInt32(9, propType_);
        }
        if (region_ != 0) {
            output.writeInt32(10, region_);
        }
        if (v_ != 0) {
            output.writeInt32(11, v_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(hintMsg_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 12, hintMsg_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(labelUrl_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 13, labelUrl_);
        }
        if (isCombo_ != false) {
            output.writeBool(14, isCombo_);
        }
        if (enBannerId_ != 0) {
            output.writeInt32(15, enBannerId_);
        }
        // Tags from field 16 on take two bytes, so this field costs one byte more than field 15
        // for the same value.
        if (arBannerId_ != 0) {
            output.writeInt32(16, arBannerId_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(micPreviewsfxUrl_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 17, micPreviewsfxUrl_);
        }
        if (iconType_ != 0) {
            output.writeInt32(18, iconType_);
        }
        if (giftType_ != 0) {
            output.writeInt32(19, giftType_);
        }
        if (effectsType_ != 0) {
            output.writeInt32(20, effectsType_);
        }
        if (unLockLevel_ != 0) {
            output.writeInt32(21, unLockLevel_);
        }
        if (configType_ != 0) {
            output.writeInt32(22, configType_);
        }
        if (fGradeLevel_ != 0) {
            output.writeInt32(23, fGradeLevel_);
        }
        if (fTriggerNum_ != 0) {
            output.writeInt32(24, fTriggerNum_);
        }
        if (fThemeId_ != 0) {
            output.writeInt32(25, fThemeId_);
        }
        if (fColorChange_ != 0) {
            output.writeInt32(26, fColorChange_);
        }
        if (type_ != 0) {
            output.writeInt32(27, type_);
        }
        if (month_ != 0) {
            output.writeInt32(28, month_);
        }
        if (week_ != 0) {
            output.writeInt32(29, week_);
        }
        if (hot_ != 0) {
            output.writeInt32(30, hot_);
        }
        if (fExtId_ != 0) {
            output.writeInt32(31, fExtId_);
        }
        if (fExtType_ != 0) {
            output.writeInt32(32, fExtType_);
        }
        if (fHeadCount_ != 0) {
            output.writeInt32(33, fHeadCount_);
        }
        // Unknown fields are written after every known field. A parse followed by writeTo keeps
        // them, but their position relative to the known fields can change.
        unknownFields.writeTo(output);
    }

    /**
     * Returns the number of bytes writeTo will produce. The first call adds up each non-default
     * field and caches the sum in memoizedSize, where -1 means not yet computed. Each condition
     * here must match the one in writeTo for the same field, or the cached size and the bytes
     * written will disagree.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (propId_ != 0) {
            // computeInt32Size counts the tag and the varint value: propId = 7 adds 1 + 1 = 2
            // bytes, and propId = -1 adds 1 + 10 = 11, because a negative int32 is sign-extended
            // to a ten-byte varint.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, propId_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, name_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(arbicName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, arbicName_);
        }
        if (price_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, price_);
        }
        if (state_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, state_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(imageUrl_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, imageUrl_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(previewSfxUrl_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, previewSfxUrl_);
        }
        if (sort_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(8, sort_);
        }
        if (propType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(9, propType_);
        }
        if (region_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(10, region_);
        }
        if (v_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(11, v_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(hintMsg_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(12, hintMsg_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(labelUrl_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(13, labelUrl_);
        }
        if (isCombo_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(14, isCombo_);
        }
        if (enBannerId_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(15, enBannerId_);
        }
        if (arBannerId_ != 0) {
            // With a two-byte tag, arBannerId = 1 adds 3 bytes, while enBannerId = 1 adds 2.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(16, arBannerId_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(micPreviewsfxUrl_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(17, micPreviewsfxUrl_);
        }
        if (iconType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(18, iconType_);
        }
        if (giftType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(19, giftType_);
        }
        if (effectsType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(20, effectsType_);
        }
        if (unLockLevel_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(21, unLockLevel_);
        }
        if (configType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(22, configType_);
        }
        if (fGradeLevel_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(23, fGradeLevel_);
        }
        if (fTriggerNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(24, fTriggerNum_);
        }
        if (fThemeId_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(25, fThemeId_);
        }
        if (fColorChange_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(26, fColorChange_);
        }
        if (type_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(27, type_);
        }
        if (month_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(28, month_);
        }
        if (week_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(29, week_);
        }
        if (hot_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(30, hot_);
        }
        if (fExtId_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(31, fExtId_);
        }
        if (fExtType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(32, fExtType_);
        }
        if (fHeadCount_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(33, fHeadCount_);
        }
        // Counts the unknown fields too, matching the writeTo call at the end of that method.
        size += unknownFields.getSerializedSize();
        // Safe to cache because the message's field values stay the same after it is built.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares every field by value, then unknownFields. An argument of another type goes to the
     * base class's equals. Strings are compared through the getters, so a field holding bytes on
     * one side and a String on the other still matches, and both sides are left holding decoded
     * Strings.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GradeLevelPropConfigReply)) {
            return super.equals(obj);
        }
        GradeLevelPropConfigReply other = (GradeLevelPropConfigReply) obj;

        if (getPropId()
                != other.getPropId()) return false;
        // String.equals compares the decoded text, so two UTF-8 byte sequences match here only if
        // they decode to the same characters.
        if (!getName()
                .equals(other.getName())) return false;
        if (!getArbicName()
                .equals(other.getArbicName())) return false;
        if (getPrice()
                != other.getPrice()) return false;
        if (getState()
                != other.getState()) return false;
        if (!getImageUrl()
                .equals(other.getImageUrl())) return false;
        if (!getPreviewSfxUrl()
                .equals(other.getPreviewSfxUrl())) return false;
        if (getSort()
                != other.getSort()) return false;
        if (getPropType()
                != other.getPropType()) return false;
        if (getRegion()
                != other.getRegion()) return false;
        if (getV()
                != other.getV()) return false;
        if (!getHintMsg()
                .equals(other.getHintMsg())) return false;
        if (!getLabelUrl()
                .equals(other.getLabelUrl())) return false;
        if (getIsCombo()
                != other.getIsCombo()) return false;
        if (getEnBannerId()
                != other.getEnBannerId()) return false;
        if (getArBannerId()
                != other.getArBannerId()) return false;
        if (!getMicPreviewsfxUrl()
                .equals(other.getMicPreviewsfxUrl())) return false;
        if (getIconType()
                != other.getIconType()) return false;
        if (getGiftType()
                != other.getGiftType()) return false;
        if (getEffectsType()
                != other.getEffectsType()) return false;
        if (getUnLockLevel()
                != other.getUnLockLevel()) return false;
        if (getConfigType()
                != other.getConfigType()) return false;
        if (getFGradeLevel()
                != other.getFGradeLevel()) return false;
        if (getFTriggerNum()
                != other.getFTriggerNum()) return false;
        if (getFThemeId()
                != other.getFThemeId()) return false;
        if (getFColorChange()
                != other.getFColorChange()) return false;
        if (getType()
                != other.getType()) return false;
        if (getMonth()
                != other.getMonth()) return false;
        if (getWeek()
                != other.getWeek()) return false;
        if (getHot()
                != other.getHot()) return false;
        if (getFExtId()
                != other.getFExtId()) return false;
        if (getFExtType()
                != other.getFExtType()) return false;
        if (getFHeadCount()
                != other.getFHeadCount()) return false;
        // Two messages with equal known fields are still unequal if one carried unrecognised tags
        // the other lacks.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Computed once and cached in memoizedHashCode, where 0 means not yet computed; a message
     * whose hash works out to exactly 0 is recomputed on every call. Each field mixes in its
     * number and then its value: if the running hash is h before propId = 5, the next steps give
     * h1 = 37*h + 1 and then 53*h1 + 5, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Uses the same fields as equals, so equal messages always get equal hashes.
        int hash = 41;
        // Mixing in the descriptor's hash keeps messages of different types with the same field
        // values apart.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PROPID_FIELD_NUMBER;
        hash = (53 * hash) + getPropId();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + ARBICNAME_FIELD_NUMBER;
        hash = (53 * hash) + getArbicName().hashCode();
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getPrice();
        hash = (37 * hash) + STATE_FIELD_NUMBER;
        hash = (53 * hash) + getState();
        hash = (37 * hash) + IMAGEURL_FIELD_NUMBER;
        hash = (53 * hash) + getImageUrl().hashCode();
        hash = (37 * hash) + PREVIEWSFXURL_FIELD_NUMBER;
        hash = (53 * hash) + getPreviewSfxUrl().hashCode();
        hash = (37 * hash) + SORT_FIELD_NUMBER;
        hash = (53 * hash) + getSort();
        hash = (37 * hash) + PROPTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getPropType();
        hash = (37 * hash) + REGION_FIELD_NUMBER;
        hash = (53 * hash) + getRegion();
        hash = (37 * hash) + V_FIELD_NUMBER;
        hash = (53 * hash) + getV();
        hash = (37 * hash) + HINTMSG_FIELD_NUMBER;
        hash = (53 * hash) + getHintMsg().hashCode();
        hash = (37 * hash) + LABELURL_FIELD_NUMBER;
        hash = (53 * hash) + getLabelUrl().hashCode();
        hash = (37 * hash) + ISCOMBO_FIELD_NUMBER;
        // hashBoolean maps true and false to fixed ints, the same pair Boolean.hashCode uses (1231
        // and 1237).
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getIsCombo());
        hash = (37 * hash) + ENBANNERID_FIELD_NUMBER;
        hash = (53 * hash) + getEnBannerId();
        hash = (37 * hash) + ARBANNERID_FIELD_NUMBER;
        hash = (53 * hash) + getArBannerId();
        hash = (37 * hash) + MICPREVIEWSFXURL_FIELD_NUMBER;
        hash = (53 * hash) + getMicPreviewsfxUrl().hashCode();
        hash = (37 * hash) + ICONTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getIconType();
        hash = (37 * hash) + GIFTTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getGiftType();
        hash = (37 * hash) + EFFECTSTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getEffectsType();
        hash = (37 * hash) + UNLOCKLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getUnLockLevel();
        hash = (37 * hash) + CONFIGTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getConfigType();
        hash = (37 * hash) + FGRADELEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getFGradeLevel();
        hash = (37 * hash) + FTRIGGERNUM_FIELD_NUMBER;
        hash = (53 * hash) + getFTriggerNum();
        hash = (37 * hash) + FTHEMEID_FIELD_NUMBER;
        hash = (53 * hash) + getFThemeId();
        hash = (37 * hash) + FCOLORCHANGE_FIELD_NUMBER;
        hash = (53 * hash) + getFColorChange();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType();
        hash = (37 * hash) + MONTH_FIELD_NUMBER;
        hash = (53 * hash) + getMonth();
        hash = (37 * hash) + WEEK_FIELD_NUMBER;
        hash = (53 * hash) + getWeek();
        hash = (37 * hash) + HOT_FIELD_NUMBER;
        hash = (53 * hash) + getHot();
        hash = (37 * hash) + FEXTID_FIELD_NUMBER;
        hash = (53 * hash) + getFExtId();
        hash = (37 * hash) + FEXTTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getFExtType();
        hash = (37 * hash) + FHEADCOUNT_FIELD_NUMBER;
        hash = (53 * hash) + getFHeadCount();
        // Unknown fields go in last, with multiplier 29, after every known field.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads all call PARSER.parseFrom. Malformed input
     * throws InvalidProtocolBufferException, and these overloads never return a partly read
     * message.
     */
    public static GradeLevelPropConfigReply parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GradeLevelPropConfigReply parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GradeLevelPropConfigReply parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GradeLevelPropConfigReply parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GradeLevelPropConfigReply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GradeLevelPropConfigReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the whole remaining stream as one message; parseWithIOException lets a failure of the
     * stream itself come out as IOException.
     */
    public static GradeLevelPropConfigReply parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static GradeLevelPropConfigReply parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can sit
     * back to back in one stream. Returns null if the stream is already at its end before the
     * length.
     */
    public static GradeLevelPropConfigReply parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static GradeLevelPropConfigReply parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from the coded stream's current position up to its end or current limit.
     */
    public static GradeLevelPropConfigReply parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static GradeLevelPropConfigReply parseFrom(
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

    /**
     * toBuilder on the default instance returns a fresh Builder without merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges prototype in, so only prototype's non-zero, non-empty fields and its
     * unknown fields are copied.
     */
    public static Builder newBuilder(GradeLevelPropConfigReply prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so the merge is skipped for it; any other message
     * is merged field by field into a fresh builder.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder; the parent is notified through onChanged when
     * this builder is edited.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Protobuf type {@code com.norrira.proto.GradeLevelPropConfigReply}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.GradeLevelPropConfigReply)
            GradeLevelPropConfigReplyOrBuilder {
        /**
         * Mutable copies of the message fields with no synchronization; buildPartial copies their
         * current values into a new message.
         */
        private int propId_;
        /**
         * Starts at "" like the message. It later holds a String or a ByteString depending on
         * which setter or merge ran last.
         */
        private Object name_ = "";
        private Object arbicName_ = "";
        private int price_;
        private int state_;
        private Object imageUrl_ = "";
        private Object previewSfxUrl_ = "";
        private int sort_;
        private int propType_;
        private int region_;
        private int v_;
        private Object hintMsg_ = "";
        private Object labelUrl_ = "";
        private boolean isCombo_;
        private int enBannerId_;
        private int arBannerId_;
        private Object micPreviewsfxUrl_ = "";
        private int iconType_;
        private int giftType_;
        private int effectsType_;
        private int unLockLevel_;
        private int configType_;
        private int fGradeLevel_;
        private int fTriggerNum_;
        private int fThemeId_;
        private int fColorChange_;
        private int type_;
        private int month_;
        private int week_;
        private int hot_;
        private int fExtId_;
        private int fExtType_;
        private int fHeadCount_;

        // Construct using GradeLevelPropConfigReply.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Records the parent so that onChanged can report edits to it.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_GradeLevelPropConfigReply_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_GradeLevelPropConfigReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GradeLevelPropConfigReply.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets each field to the value the default instance holds. The super call runs first and
         * also drops any unknown fields.
         */
        @Override
        public Builder clear() {
            super.clear();
            propId_ = 0;

            name_ = "";

            arbicName_ = "";

            price_ = 0;

            state_ = 0;

            imageUrl_ = "";

            previewSfxUrl_ = "";

            sort_ = 0;

            propType_ = 0;

            region_ = 0;

            v_ = 0;

            hintMsg_ = "";

            labelUrl_ = "";

            isCombo_ = false;

            enBannerId_ = 0;

            arBannerId_ = 0;

            micPreviewsfxUrl_ = "";

            iconType_ = 0;

            giftType_ = 0;

            effectsType_ = 0;

            unLockLevel_ = 0;

            configType_ = 0;

            fGradeLevel_ = 0;

            fTriggerNum_ = 0;

            fThemeId_ = 0;

            fColorChange_ = 0;

            type_ = 0;

            month_ = 0;

            week_ = 0;

            hot_ = 0;

            fExtId_ = 0;

            fExtType_ = 0;

            fHeadCount_ = 0;

            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_GradeLevelPropConfigReply_descriptor;
        }

        @Override
        public GradeLevelPropConfigReply getDefaultInstanceForType() {
            return GradeLevelPropConfigReply.getDefaultInstance();
        }

        /**
         * isInitialized on the result always returns true because no field is required, so build
         * never throws the uninitialized-message exception and returns the same result
         * buildPartial would.
         */
        @Override
        public GradeLevelPropConfigReply build() {
            GradeLevelPropConfigReply result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every field into a new message. String fields share the same String or ByteString
         * objects, which cannot be changed, so later setters here replace the builder's reference
         * and leave the built message alone.
         */
        @Override
        public GradeLevelPropConfigReply buildPartial() {
            // The builder constructor runs first, which takes the unknown fields; the field values
            // are assigned right after.
            GradeLevelPropConfigReply result = new GradeLevelPropConfigReply(this);
            result.propId_ = propId_;
            result.name_ = name_;
            result.arbicName_ = arbicName_;
            result.price_ = price_;
            result.state_ = state_;
            result.imageUrl_ = imageUrl_;
            result.previewSfxUrl_ = previewSfxUrl_;
            result.sort_ = sort_;
            result.propType_ = propType_;
            result.region_ = region_;
            result.v_ = v_;
            result.hintMsg_ = hintMsg_;
            result.labelUrl_ = labelUrl_;
            result.isCombo_ = isCombo_;
            result.enBannerId_ = enBannerId_;
            result.arBannerId_ = arBannerId_;
            result.micPreviewsfxUrl_ = micPreviewsfxUrl_;
            result.iconType_ = iconType_;
            result.giftType_ = giftType_;
            result.effectsType_ = effectsType_;
            result.unLockLevel_ = unLockLevel_;
            result.configType_ = configType_;
            result.fGradeLevel_ = fGradeLevel_;
            result.fTriggerNum_ = fTriggerNum_;
            result.fThemeId_ = fThemeId_;
            result.fColorChange_ = fColorChange_;
            result.type_ = type_;
            result.month_ = month_;
            result.week_ = week_;
            result.hot_ = hot_;
            result.fExtId_ = fExtId_;
            result.fExtType_ = fExtType_;
            result.fHeadCount_ = fHeadCount_;
            onBuilt();
            return result;
        }

        /**
         * Returns a separate Builder holding the current values; the override narrows the return
         * type to Builder.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * This override and the four below call the base implementation and only narrow the return
         * type to Builder, so calls can be chained.
         */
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
         * A message of this type takes the typed merge below; any other message goes through the
         * base class's reflection-based merge.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof GradeLevelPropConfigReply) {
                return mergeFrom((GradeLevelPropConfigReply) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only the fields of other that differ from their defaults; a value of 0, false or
         * "" in other leaves this builder's value alone. Example: with price 5 here, other's price
         * 0 leaves 5, and other's price 9 gives 9. As a result, a field cannot be cleared by
         * merging.
         */
        public Builder mergeFrom(GradeLevelPropConfigReply other) {
            // The default instance has nothing to copy, so the merge returns without calling
            // onChanged.
            if (other == GradeLevelPropConfigReply.getDefaultInstance()) return this;
            // Scalar fields go through their setters, which assign the value and call onChanged.
            if (other.getPropId() != 0) {
                setPropId(other.getPropId());
            }
            // getName on other decodes and caches its text if it held bytes. The raw field object
            // is then shared, not copied, and onChanged is called by hand because no setter is
            // involved.
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            if (!other.getArbicName().isEmpty()) {
                arbicName_ = other.arbicName_;
                onChanged();
            }
            if (other.getPrice() != 0) {
                setPrice(other.getPrice());
            }
            if (other.getState() != 0) {
                setState(other.getState());
            }
            if (!other.getImageUrl().isEmpty()) {
                imageUrl_ = other.imageUrl_;
                onChanged();
            }
            if (!other.getPreviewSfxUrl().isEmpty()) {
                previewSfxUrl_ = other.previewSfxUrl_;
                onChanged();
            }
            if (other.getSort() != 0) {
                setSort(other.getSort());
            }
            if (other.getPropType() != 0) {
                setPropType(other.getPropType());
            }
            if (other.getRegion() != 0) {
                setRegion(other.getRegion());
            }
            if (other.getV() != 0) {
                setV(other.getV());
            }
            if (!other.getHintMsg().isEmpty()) {
                hintMsg_ = other.hintMsg_;
                onChanged();
            }
            if (!other.getLabelUrl().isEmpty()) {
                labelUrl_ = other.labelUrl_;
                onChanged();
            }
            if (other.getIsCombo() != false) {
                setIsCombo(other.getIsCombo());
            }
            if (other.getEnBannerId() != 0) {
                setEnBannerId(other.getEnBannerId());
            }
            if (other.getArBannerId() != 0) {
                setArBannerId(other.getArBannerId());
            }
            if (!other.getMicPreviewsfxUrl().isEmpty()) {
                micPreviewsfxUrl_ = other.micPreviewsfxUrl_;
                onChanged();
            }
            if (other.getIconType() != 0) {
                setIconType(other.getIconType());
            }
            if (other.getGiftType() != 0) {
                setGiftType(other.getGiftType());
            }
            if (other.getEffectsType() != 0) {
                setEffectsType(other.getEffectsType());
            }
            if (other.getUnLockLevel() != 0) {
                setUnLockLevel(other.getUnLockLevel());
            }
            if (other.getConfigType() != 0) {
                setConfigType(other.getConfigType());
            }
            if (other.getFGradeLevel() != 0) {
                setFGradeLevel(other.getFGradeLevel());
            }
            if (other.getFTriggerNum() != 0) {
                setFTriggerNum(other.getFTriggerNum());
            }
            if (other.getFThemeId() != 0) {
                setFThemeId(other.getFThemeId());
            }
            if (other.getFColorChange() != 0) {
                setFColorChange(other.getFColorChange());
            }
            if (other.getType() != 0) {
                setType(other.getType());
            }
            if (other.getMonth() != 0) {
                setMonth(other.getMonth());
            }
            if (other.getWeek() != 0) {
                setWeek(other.getWeek());
            }
            if (other.getHot() != 0) {
                setHot(other.getHot());
            }
            if (other.getFExtId() != 0) {
                setFExtId(other.getFExtId());
            }
            if (other.getFExtType() != 0) {
                setFExtType(other.getFExtType());
            }
            if (other.getFHeadCount() != 0) {
                setFHeadCount(other.getFHeadCount());
            }
            // Unknown fields from other are merged with the ones already held rather than
            // replacing them.
            this.mergeUnknownFields(other.unknownFields);
            // Runs for every merge of a non-default message, even when other contributed no field.
            onChanged();
            return this;
        }

        /**
         * No field is required, so a builder in any state can be built.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a complete message from the stream and merges it in with the typed mergeFrom. On
         * a parse error, the finally block still merges the partially read message before the
         * exception leaves, so the builder keeps every field read before the failure.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            GradeLevelPropConfigReply parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The parsing constructor attached itself as the unfinished message before
                // throwing, so this cast gets a real, partly filled instance.
                parsedMessage = (GradeLevelPropConfigReply) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // reading the stream, and the parse exception itself otherwise.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // parsedMessage is still null only when the parse failed without any
                    // unfinished message attached.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <pre>
         * 道具id
         * </pre>
         *
         * <code>int32 propId = 1;</code>
         */
        public int getPropId() {
            return propId_;
        }

        /**
         * <pre>
         * 道具id
         * </pre>
         *
         * <code>int32 propId = 1;</code>
         */
        public Builder setPropId(int value) {

            // Any int is accepted, including negatives. Setting 0 has the same effect on writeTo
            // as clearPropId, because 0 is never written.
            propId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具id
         * </pre>
         *
         * <code>int32 propId = 1;</code>
         */
        public Builder clearPropId() {

            // Resets to 0, the value a missing field reads as.
            propId_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public String getName() {
            // Same decode-and-cache step as the message getter, on a field that is not volatile.
            Object ref = name_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 道具名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public com.google.protobuf.ByteString
        getNameBytes() {
            // Encodes once and caches the bytes in name_, like the message's getNameBytes.
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 道具名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setName(
                String value) {
            // Null is rejected because writeTo, equals and hashCode all expect a non-null value;
            // use "" or clearName to empty the field.
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder clearName() {

            // The default instance's name is "", so this empties the field.
            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with an exception, the same rule the parser
            // applies through readStringRequireUtf8.
            checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具阿语名称
         * </pre>
         *
         * <code>string arbicName = 3;</code>
         */
        public String getArbicName() {
            Object ref = arbicName_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                arbicName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 道具阿语名称
         * </pre>
         *
         * <code>string arbicName = 3;</code>
         */
        public com.google.protobuf.ByteString
        getArbicNameBytes() {
            Object ref = arbicName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                arbicName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 道具阿语名称
         * </pre>
         *
         * <code>string arbicName = 3;</code>
         */
        public Builder setArbicName(
                String value) {
            // Throws NullPointerException on null, like setName; "" is accepted and is not written
            // by writeTo.
            if (value == null) {
                throw new NullPointerException();
            }

            arbicName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具阿语名称
         * </pre>
         *
         * <code>string arbicName = 3;</code>
         */
        public Builder clearArbicName() {

            // Resets to "" taken from the default instance.
            arbicName_ = getDefaultInstance().getArbicName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具阿语名称
         * </pre>
         *
         * <code>string arbicName = 3;</code>
         */
        public Builder setArbicNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is refused here, so getArbicName never has to decode malformed bytes.
            checkByteStringIsUtf8(value);

            arbicName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具金币
         * </pre>
         *
         * <code>int32 price = 4;</code>
         */
        public int getPrice() {
            return price_;
        }

        /**
         * <pre>
         * 道具金币
         * </pre>
         *
         * <code>int32 price = 4;</code>
         */
        public Builder setPrice(int value) {

            // Any int is stored as given; 0 is the same as clearing, as far as writeTo is
            // concerned.
            price_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具金币
         * </pre>
         *
         * <code>int32 price = 4;</code>
         */
        public Builder clearPrice() {

            price_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具状态
         * </pre>
         *
         * <code>int32 state = 5;</code>
         */
        public int getState() {
            return state_;
        }

        /**
         * <pre>
         * 道具状态
         * </pre>
         *
         * <code>int32 state = 5;</code>
         */
        public Builder setState(int value) {

            // No range check is made; a negative value costs eleven bytes on the wire.
            state_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具状态
         * </pre>
         *
         * <code>int32 state = 5;</code>
         */
        public Builder clearState() {

            state_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具图片地址
         * </pre>
         *
         * <code>string imageUrl = 6;</code>
         */
        public String getImageUrl() {
            // Decodes and caches like the message getter, without volatile.
            Object ref = imageUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                imageUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 道具图片地址
         * </pre>
         *
         * <code>string imageUrl = 6;</code>
         */
        public com.google.protobuf.ByteString
        getImageUrlBytes() {
            Object ref = imageUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                imageUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 道具图片地址
         * </pre>
         *
         * <code>string imageUrl = 6;</code>
         */
        public Builder setImageUrl(
                String value) {
            // Throws NullPointerException on null; the string is stored as given, with no check of
            // its form.
            if (value == null) {
                throw new NullPointerException();
            }

            imageUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具图片地址
         * </pre>
         *
         * <code>string imageUrl = 6;</code>
         */
        public Builder clearImageUrl() {

            // Resets to "" taken from the default instance.
            imageUrl_ = getDefaultInstance().getImageUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具图片地址
         * </pre>
         *
         * <code>string imageUrl = 6;</code>
         */
        public Builder setImageUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Refuses bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            imageUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具音频地址
         * </pre>
         *
         * <code>string previewSfxUrl = 7;</code>
         */
        public String getPreviewSfxUrl() {
            Object ref = previewSfxUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                previewSfxUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 道具音频地址
         * </pre>
         *
         * <code>string previewSfxUrl = 7;</code>
         */
        public com.google.protobuf.ByteString
        getPreviewSfxUrlBytes() {
            Object ref = previewSfxUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                previewSfxUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 道具音频地址
         * </pre>
         *
         * <code>string previewSfxUrl = 7;</code>
         */
        public Builder setPreviewSfxUrl(
                String value) {
            // Throws NullPointerException on null; "" is accepted and is left off the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            previewSfxUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具音频地址
         * </pre>
         *
         * <code>string previewSfxUrl = 7;</code>
         */
        public Builder clearPreviewSfxUrl() {

            previewSfxUrl_ = getDefaultInstance().getPreviewSfxUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 道具音频地址
         * </pre>
         *
         * <code>string previewSfxUrl = 7;</code>
         */
        public Builder setPreviewSfxUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Refuses bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            previewSfxUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 排序
         * </pre>
         *
         * <code>int32 sort = 8;</code>
         */
        public int getSort() {
            return sort_;
        }

        /**
         * <pre>
         * 排序
         * </pre>
         *
         * <code>int32 sort = 8;</code>
         */
        public Builder setSort(int value) {

            // Stored as given; 0 is omitted by writeTo.
            sort_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 排序
         * </pre>
         *
         * <code>int32 sort = 8;</code>
         */
        public Builder clearSort() {

            sort_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>int32 propType = 9;</code>
         */
        public int getPropType() {
            return propType_;
        }

        /**
         * <code>int32 propType = 9;</code>
         */
        public Builder setPropType(int value) {

            // Stored as given; 0 is omitted by writeTo.
            propType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 propType = 9;</code>
         */
        public Builder clearPropType() {

            propType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 区域
         * </pre>
         *
         * <code>int32 region = 10;</code>
         */
        public int getRegion() {
            return region_;
        }

        /**
         * <pre>
         * 区域
         * </pre>
         *
         * <code>int32 region = 10;</code>
         */
        public Builder setRegion(int value) {

            // Stored as given; 0 is omitted by writeTo.
            region_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 区域
         * </pre>
         *
         * <code>int32 region = 10;</code>
         */
        public Builder clearRegion() {

            region_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>int32 v = 11;</code>
         */
        public int getV() {
            return v_;
        }

        /**
         * <code>int32 v = 11;</code>
         */
        public Builder setV(int value) {

            // Stored as given; 0 is omitted by writeTo.
            v_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 v = 11;</code>
         */
        public Builder clearV() {

            v_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 提示信息
         * </pre>
         *
         * <code>string hintMsg = 12;</code>
         */
        public String getHintMsg() {
            Object ref = hintMsg_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                hintMsg_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 提示信息
         * </pre>
         *
         * <code>string hintMsg = 12;</code>
         */
        public com.google.protobuf.ByteString
        getHintMsgBytes() {
            Object ref = hintMsg_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                hintMsg_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 提示信息
         * </pre>
         *
         * <code>string hintMsg = 12;</code>
         */
        public Builder setHintMsg(
                String value) {
            // Throws NullPointerException on null; "" is accepted and is left off the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            hintMsg_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 提示信息
         * </pre>
         *
         * <code>string hintMsg = 12;</code>
         */
        public Builder clearHintMsg() {

            hintMsg_ = getDefaultInstance().getHintMsg();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 提示信息
         * </pre>
         *
         * <code>string hintMsg = 12;</code>
         */
        public Builder setHintMsgBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Refuses bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            hintMsg_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 角标
         * </pre>
         *
         * <code>string labelUrl = 13;</code>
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
         * <pre>
         * 角标
         * </pre>
         *
         * <code>string labelUrl = 13;</code>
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
         * <pre>
         * 角标
         * </pre>
         *
         * <code>string labelUrl = 13;</code>
         */
        public Builder setLabelUrl(
                String value) {
            // Throws NullPointerException on null; "" is accepted and is left off the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            labelUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 角标
         * </pre>
         *
         * <code>string labelUrl = 13;</code>
         */
        public Builder clearLabelUrl() {

            labelUrl_ = getDefaultInstance().getLabelUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 角标
         * </pre>
         *
         * <code>string labelUrl = 13;</code>
         */
        public Builder setLabelUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Refuses bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            labelUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否可以组合赠送
         * </pre>
         *
         * <code>bool isCombo = 14;</code>
         */
        public boolean getIsCombo() {
            return isCombo_;
        }

        /**
         * <pre>
         * 是否可以组合赠送
         * </pre>
         *
         * <code>bool isCombo = 14;</code>
         */
        public Builder setIsCombo(boolean value) {

            // Only true reaches the wire; false is treated as absent by writeTo and by mergeFrom.
            isCombo_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否可以组合赠送
         * </pre>
         *
         * <code>bool isCombo = 14;</code>
         */
        public Builder clearIsCombo() {

            // Resets to false, which is also what a missing field reads as.
            isCombo_ = false;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 英文档位横幅id
         * </pre>
         *
         * <code>int32 enBannerId = 15;</code>
         */
        public int getEnBannerId() {
            return enBannerId_;
        }

        /**
         * <pre>
         * 英文档位横幅id
         * </pre>
         *
         * <code>int32 enBannerId = 15;</code>
         */
        public Builder setEnBannerId(int value) {

            // Stored as given; 0 is omitted by writeTo.
            enBannerId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 英文档位横幅id
         * </pre>
         *
         * <code>int32 enBannerId = 15;</code>
         */
        public Builder clearEnBannerId() {

            enBannerId_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 阿语档位横幅id
         * </pre>
         *
         * <code>int32 arBannerId = 16;</code>
         */
        public int getArBannerId() {
            return arBannerId_;
        }

        /**
         * <pre>
         * 阿语档位横幅id
         * </pre>
         *
         * <code>int32 arBannerId = 16;</code>
         */
        public Builder setArBannerId(int value) {

            // Field 16 needs a two-byte tag, so any non-zero value here costs at least three
            // bytes.
            arBannerId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 阿语档位横幅id
         * </pre>
         *
         * <code>int32 arBannerId = 16;</code>
         */
        public Builder clearArBannerId() {

            arBannerId_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 麦位音效
         * </pre>
         *
         * <code>string micPreviewsfxUrl = 17;</code>
         */
        public String getMicPreviewsfxUrl() {
            Object ref = micPreviewsfxUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                micPreviewsfxUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 麦位音效
         * </pre>
         *
         * <code>string micPreviewsfxUrl = 17;</code>
         */
        public com.google.protobuf.ByteString
        getMicPreviewsfxUrlBytes() {
            Object ref = micPreviewsfxUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                micPreviewsfxUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 麦位音效
         * </pre>
         *
         * <code>string micPreviewsfxUrl = 17;</code>
         */
        public Builder setMicPreviewsfxUrl(
                String value) {
            // Throws NullPointerException on null; "" is accepted and is left off the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            micPreviewsfxUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 麦位音效
         * </pre>
         *
         * <code>string micPreviewsfxUrl = 17;</code>
         */
        public Builder clearMicPreviewsfxUrl() {

            // Resets to "" taken from the default instance.
            micPreviewsfxUrl_ = getDefaultInstance().getMicPreviewsfxUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 麦位音效
         * </pre>
         *
         * <code>string micPreviewsfxUrl = 17;</code>
         */
        public Builder setMicPreviewsfxUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Refuses bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            micPreviewsfxUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 图标类型
         * </pre>
         *
         * <code>int32 iconType = 18;</code>
         */
        public int getIconType() {
            return iconType_;
        }

        /**
         * <pre>
         * 图标类型
         * </pre>
         *
         * <code>int32 iconType = 18;</code>
         */
        public Builder setIconType(int value) {

            // Stored as given; 0 is omitted by writeTo.
            iconType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 图标类型
         * </pre>
         *
         * <code>int32 iconType = 18;</code>
         */
        public Builder clearIconType() {

            iconType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 礼物类型
         * </pre>
         *
         * <code>int32 giftType = 19;</code>
         */
        public int getGiftType() {
            return giftType_;
        }

        /**
         * <pre>
         * 礼物类型
         * </pre>
         *
         * <code>int32 giftType = 19;</code>
         */
        public Builder setGiftType(int value) {

            // Stored as given; 0 is omitted by writeTo.
            giftType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 礼物类型
         * </pre>
         *
         * <code>int32 giftType = 19;</code>
         */
        public Builder clearGiftType() {

            giftType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 横幅特效类型
         * </pre>
         *
         * <code>int32 effectsType = 20;</code>
         */
        public int getEffectsType() {
            return effectsType_;
        }

        /**
         * <pre>
         * 横幅特效类型
         * </pre>
         *
         * <code>int32 effectsType = 20;</code>
         */
        public Builder setEffectsType(int value) {

            // Stored as given; 0 is omitted by writeTo.
            effectsType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 横幅特效类型
         * </pre>
         *
         * <code>int32 effectsType = 20;</code>
         */
        public Builder clearEffectsType() {

            effectsType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 解锁等级
         * </pre>
         *
         * <code>int32 unLockLevel = 21;</code>
         */
        public int getUnLockLevel() {
            return unLockLevel_;
        }

        /**
         * <pre>
         * 解锁等级
         * </pre>
         *
         * <code>int32 unLockLevel = 21;</code>
         */
        public Builder setUnLockLevel(int value) {

            // Stored as given; 0 is omitted by writeTo.
            unLockLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 解锁等级
         * </pre>
         *
         * <code>int32 unLockLevel = 21;</code>
         */
        public Builder clearUnLockLevel() {

            unLockLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>int32 configType = 22;</code>
         */
        public int getConfigType() {
            return configType_;
        }

        /**
         * <code>int32 configType = 22;</code>
         */
        public Builder setConfigType(int value) {

            configType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 configType = 22;</code>
         */
        public Builder clearConfigType() {

            configType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 热爱等级
         * </pre>
         *
         * <code>int32 fGradeLevel = 23;</code>
         */
        public int getFGradeLevel() {
            return fGradeLevel_;
        }

        /**
         * <pre>
         * 热爱等级
         * </pre>
         *
         * <code>int32 fGradeLevel = 23;</code>
         */
        public Builder setFGradeLevel(int value) {

            // Stored as given; 0 is omitted by writeTo.
            fGradeLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 热爱等级
         * </pre>
         *
         * <code>int32 fGradeLevel = 23;</code>
         */
        public Builder clearFGradeLevel() {

            fGradeLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 触发条件
         * </pre>
         *
         * <code>int32 fTriggerNum = 24;</code>
         */
        public int getFTriggerNum() {
            return fTriggerNum_;
        }

        /**
         * <pre>
         * 触发条件
         * </pre>
         *
         * <code>int32 fTriggerNum = 24;</code>
         */
        public Builder setFTriggerNum(int value) {

            // Stored as given; 0 is omitted by writeTo.
            fTriggerNum_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 触发条件
         * </pre>
         *
         * <code>int32 fTriggerNum = 24;</code>
         */
        public Builder clearFTriggerNum() {

            fTriggerNum_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 主题id
         * </pre>
         *
         * <code>int32 fThemeId = 25;</code>
         */
        public int getFThemeId() {
            return fThemeId_;
        }

        /**
         * <pre>
         * 主题id
         * </pre>
         *
         * <code>int32 fThemeId = 25;</code>
         */
        public Builder setFThemeId(int value) {

            // Stored as given; 0 is omitted by writeTo.
            fThemeId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 主题id
         * </pre>
         *
         * <code>int32 fThemeId = 25;</code>
         */
        public Builder clearFThemeId() {

            fThemeId_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 颜色变化 色值
         * </pre>
         *
         * <code>int32 fColorChange = 26;</code>
         */
        public int getFColorChange() {
            return fColorChange_;
        }

        /**
         * <pre>
         * 颜色变化 色值
         * </pre>
         *
         * <code>int32 fColorChange = 26;</code>
         */
        public Builder setFColorChange(int value) {

            // Stored as a plain int32, with no split or check of its parts; 0 is omitted by
            // writeTo.
            fColorChange_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 颜色变化 色值
         * </pre>
         *
         * <code>int32 fColorChange = 26;</code>
         */
        public Builder clearFColorChange() {

            fColorChange_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>int32 type = 27;</code>
         */
        public int getType() {
            return type_;
        }

        /**
         * <code>int32 type = 27;</code>
         */
        public Builder setType(int value) {

            // Stored as given; 0 is omitted by writeTo.
            type_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 type = 27;</code>
         */
        public Builder clearType() {

            type_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>int32 month = 28;</code>
         */
        public int getMonth() {
            return month_;
        }

        /**
         * <code>int32 month = 28;</code>
         */
        public Builder setMonth(int value) {

            // No range check is made; any int32 is accepted.
            month_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 month = 28;</code>
         */
        public Builder clearMonth() {

            month_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>int32 week = 29;</code>
         */
        public int getWeek() {
            return week_;
        }

        /**
         * <code>int32 week = 29;</code>
         */
        public Builder setWeek(int value) {

            // No range check is made; any int32 is accepted.
            week_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 week = 29;</code>
         */
        public Builder clearWeek() {

            week_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>int32 hot = 30;</code>
         */
        public int getHot() {
            return hot_;
        }

        /**
         * <code>int32 hot = 30;</code>
         */
        public Builder setHot(int value) {

            // Stored as given; 0 is omitted by writeTo.
            hot_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 hot = 30;</code>
         */
        public Builder clearHot() {

            hot_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>int32 fExtId = 31;</code>
         */
        public int getFExtId() {
            return fExtId_;
        }

        /**
         * <code>int32 fExtId = 31;</code>
         */
        public Builder setFExtId(int value) {

            // Stored as given; 0 is omitted by writeTo.
            fExtId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 fExtId = 31;</code>
         */
        public Builder clearFExtId() {

            fExtId_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>int32 fExtType = 32;</code>
         */
        public int getFExtType() {
            return fExtType_;
        }

        /**
         * <code>int32 fExtType = 32;</code>
         */
        public Builder setFExtType(int value) {

            // Field 32 has tag 32 << 3 = 256, two bytes on the wire.
            fExtType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 fExtType = 32;</code>
         */
        public Builder clearFExtType() {

            fExtType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>int32 fHeadCount = 33;</code>
         */
        public int getFHeadCount() {
            return fHeadCount_;
        }

        /**
         * <code>int32 fHeadCount = 33;</code>
         */
        public Builder setFHeadCount(int value) {

            // Field 33, the highest number here, has tag 264, written as 0x88 0x02.
            fHeadCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 fHeadCount = 33;</code>
         */
        public Builder clearFHeadCount() {

            // Resets to 0, the value a missing field reads as.
            fHeadCount_ = 0;
            onChanged();
            return this;
        }

        /**
         * Replaces every unknown field this builder holds; the override is final and only narrows
         * the return type.
         */
        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Merges the given unknown fields with those already held rather than replacing them, as
         * Builder.mergeFrom relies on.
         */
        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.GradeLevelPropConfigReply)
    }

}
