/*
 * Holds a flat record of int, bool and string values plus a repeated list of
 * GradeLevelPropConfigReply entries as an immutable message, and converts it to and from the
 * protobuf wire format. Incoming bytes pass through the static parseFrom methods or
 * Builder.mergeFrom, which all go through PARSER and the private stream constructor; that
 * constructor fills the fields tag by tag. Outgoing bytes come from writeTo, and getSerializedSize
 * must predict that output field for field. Messages are assembled by hand only through the nested
 * Builder, whose buildPartial copies its fields into a new instance. Message and Builder share the
 * descriptor and accessor table held in Api.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Once constructed, the only mutable state is the lazy String/ByteString swap in the string fields
 * and the memoized size, hash and initialization flags. All real changes go through Builder.
 */
public final class PropConfigListReplyDataV2 extends GeneratedMessageV3 implements PropConfigListReplyDataV2OrBuilder {
    /**
     * Field numbers as used on the wire. Parser case labels come from (number << 3) | wireType:
     * ARBANNERID 16 with varint type 0 gives tag 128, and TAGARBNAME 27 with length-delimited type
     * 2 gives 218. Numbers 1 to 15 fit a one-byte tag, and 16 and above need two bytes. The
     * parser, writeTo and getSerializedSize use the literal numbers, so a change made only here
     * reaches none of them.
     */
    public static final int ARBANNERID_FIELD_NUMBER = 16;
    public static final int ARBICNAME_FIELD_NUMBER = 3;
    public static final int CONFIGTYPE_FIELD_NUMBER = 22;
    public static final int EFFECTSTYPE_FIELD_NUMBER = 20;
    public static final int ENBANNERID_FIELD_NUMBER = 15;
    public static final int FCOLORCHANGE_FIELD_NUMBER = 25;
    public static final int FTHEMEID_FIELD_NUMBER = 24;
    public static final int GIFTTYPE_FIELD_NUMBER = 19;
    public static final int GRADEPROPS_FIELD_NUMBER = 23;
    public static final int HINTMSG_FIELD_NUMBER = 12;
    public static final int ICONTYPE_FIELD_NUMBER = 18;
    public static final int IMAGEURL_FIELD_NUMBER = 6;
    public static final int ISCOMBO_FIELD_NUMBER = 14;
    public static final int LABELURL_FIELD_NUMBER = 13;
    public static final int MICPREVIEWSFXURL_FIELD_NUMBER = 17;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PREVIEWSFXURL_FIELD_NUMBER = 7;
    public static final int PRICE_FIELD_NUMBER = 4;
    public static final int PROPID_FIELD_NUMBER = 1;
    public static final int PROPTYPE_FIELD_NUMBER = 9;
    public static final int REGION_FIELD_NUMBER = 10;
    public static final int SORT_FIELD_NUMBER = 8;
    public static final int STATE_FIELD_NUMBER = 5;
    public static final int TAGARBNAME_FIELD_NUMBER = 27;
    public static final int TAGENNAME_FIELD_NUMBER = 26;
    public static final int UNLOCKLEVEL_FIELD_NUMBER = 21;
    public static final int V_FIELD_NUMBER = 11;
    private static final long serialVersionUID = 0;
    /**
     * Shared all-default instance with 0, false, empty strings and an empty list. newBuilder,
     * toBuilder and Builder.mergeFrom compare against it by identity to skip work, and the
     * Builder's clearX methods read their empty string from it.
     */
    private static final PropConfigListReplyDataV2 DEFAULT_INSTANCE = new PropConfigListReplyDataV2();
    /**
     * Single stateless parser behind every parseFrom overload and Builder.mergeFrom.
     * parsePartialFrom only runs the stream constructor and does not check isInitialized itself.
     */
    private static final Parser<PropConfigListReplyDataV2> PARSER = new AbstractParser<PropConfigListReplyDataV2>() {
        @Override
        public PropConfigListReplyDataV2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PropConfigListReplyDataV2(input, extensionRegistry);
        }
    };
    private int arBannerId_;
    private int configType_;
    private int effectsType_;
    private int enBannerId_;
    private int fColorChange_;
    private int fThemeId_;
    private int giftType_;
    /**
     * Repeated field 23 in wire order. After parsing it is the immutable empty list or an
     * unmodifiable wrapper. After buildPartial it is whatever list the Builder handed over.
     * Callers get this object itself and must not try to modify it.
     */
    private List<GradeLevelPropConfigReply> gradeProps_;
    private int iconType_;
    private boolean isCombo_;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means true. 0 would mean false but
     * is never assigned in this class, since no field is required.
     */
    private byte memoizedIsInitialized;
    /**
     * Each string field holds either a String or a UTF-8 ByteString. The parser stores a String, a
     * Builder may hand over either form, and the getter pairs convert on demand and write the
     * converted form back. That write-back is why these fields are volatile and not final.
     */
    private volatile Object micPreviewsfxUrl_;
    private volatile Object name_;
    private volatile Object previewSfxUrl_;
    private int price_;
    private int propId_;
    private int propType_;
    private int region_;
    private int sort_;
    private int state_;
    private volatile Object tagArbName_;
    private volatile Object tagEnName_;
    private int unLockLevel_;
    private int v_;
    private volatile Object arbicName_;
    private volatile Object hintMsg_;
    private volatile Object imageUrl_;
    private volatile Object labelUrl_;

    /**
     * Used only by Builder.buildPartial, which assigns every field right after this returns. The
     * superclass constructor takes over the Builder's unknown fields.
     */
    private PropConfigListReplyDataV2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Gives every reference field a non-null default so getters never meet null; numeric and
     * boolean fields keep Java's zero and false. DEFAULT_INSTANCE and the parsing constructor both
     * start from this state.
     */
    private PropConfigListReplyDataV2() {
        this.memoizedIsInitialized = (byte) -1;
        this.name_ = "";
        this.arbicName_ = "";
        this.imageUrl_ = "";
        this.previewSfxUrl_ = "";
        this.hintMsg_ = "";
        this.labelUrl_ = "";
        this.micPreviewsfxUrl_ = "";
        this.gradeProps_ = Collections.emptyList();
        this.tagEnName_ = "";
        this.tagArbName_ = "";
    }

    /**
     * Hook the protobuf runtime calls when it needs a fresh empty instance by reflection.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new PropConfigListReplyDataV2();
    }

    /**
     * Fields whose tags the parser did not recognise. They are kept so writeTo can emit them
     * again, and they take part in equals and hashCode.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Decodes one message by reading tags until tag 0 (end of input or of the current length
     * limit) or an end-group tag. If a scalar or string field appears twice, the last value wins;
     * each occurrence of field 23 adds one element. On both normal exit and rethrow, the list is
     * frozen and the unknown field set is built before the constructor leaves.
     */
    private PropConfigListReplyDataV2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        // Bit 1 records that gradeProps_ has been replaced by a private ArrayList. Until then it
        // is the immutable empty list set by this(), which would throw on add().
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Example: the bytes 08 96 01 give tag 8, which is field 1 with varint type 0.
                    // The varint 96 01 is 22 + 1 * 128 = 150, so propId_ becomes 150. Tag 18 is
                    // field 2 with length-delimited type 2.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.propId_ = input.readInt32();
                            break;
                        case 18:
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, so after a successful parse every string field
                            // holds a valid String.
                            this.name_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.arbicName_ = input.readStringRequireUtf8();
                            break;
                        case 32:
                            this.price_ = input.readInt32();
                            break;
                        case 40:
                            this.state_ = input.readInt32();
                            break;
                        case 50:
                            this.imageUrl_ = input.readStringRequireUtf8();
                            break;
                        case 58:
                            this.previewSfxUrl_ = input.readStringRequireUtf8();
                            break;
                        case 64:
                            this.sort_ = input.readInt32();
                            break;
                        case 72:
                            this.propType_ = input.readInt32();
                            break;
                        case 80:
                            this.region_ = input.readInt32();
                            break;
                        case 88:
                            this.v_ = input.readInt32();
                            break;
                        case 98:
                            this.hintMsg_ = input.readStringRequireUtf8();
                            break;
                        case 106:
                            this.labelUrl_ = input.readStringRequireUtf8();
                            break;
                        case 112:
                            // readBool treats any non-zero varint as true.
                            this.isCombo_ = input.readBool();
                            break;
                        case 120:
                            this.enBannerId_ = input.readInt32();
                            break;
                        case 128:
                            this.arBannerId_ = input.readInt32();
                            break;
                        case 138:
                            this.micPreviewsfxUrl_ = input.readStringRequireUtf8();
                            break;
                        case 144:
                            this.iconType_ = input.readInt32();
                            break;
                        case 152:
                            this.giftType_ = input.readInt32();
                            break;
                        case 160:
                            this.effectsType_ = input.readInt32();
                            break;
                        case 168:
                            this.unLockLevel_ = input.readInt32();
                            break;
                        case 176:
                            this.configType_ = input.readInt32();
                            break;
                        case 186:
                            // On the first occurrence of tag 186 (23 << 3 | 2) an ArrayList is
                            // swapped in, and later occurrences reuse it. Each element is a
                            // length-prefixed nested message, parsed with its own parser and the
                            // same extension registry.
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.gradeProps_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            this.gradeProps_.add(input.readMessage(GradeLevelPropConfigReply.parser(), extensionRegistry));
                            break;
                        case 192:
                            this.fThemeId_ = input.readInt32();
                            break;
                        case 200:
                            this.fColorChange_ = input.readInt32();
                            break;
                        case 210:
                            this.tagEnName_ = input.readStringRequireUtf8();
                            break;
                        case 218:
                            this.tagArbName_ = input.readStringRequireUtf8();
                            break;
                        default:
                            // Unrecognised tags go into unknownFields so they survive a round
                            // trip. This includes a known field number that arrives with an
                            // unexpected wire type. A false return means an end-group tag was
                            // read, which ends this message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this object lets callers recover the fields read before the
                    // failure through getUnfinishedMessage. Builder.mergeFrom relies on that.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                if ((mutable_bitField0_ & 1) != 0) {
                    this.gradeProps_ = Collections.unmodifiableList(this.gradeProps_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Normal completion takes the same finishing steps as the failure path. The list is
        // wrapped only when bit 1 is set; otherwise it is still the immutable empty list.
        if ((mutable_bitField0_ & 1) != 0) {
            this.gradeProps_ = Collections.unmodifiableList(this.gradeProps_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    /**
     * Schema descriptor held in Api. Reflection-based operations use it, and hashCode uses it as a
     * seed.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_PropConfigListReplyDataV2_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_PropConfigListReplyDataV2_fieldAccessorTable.ensureFieldAccessorsInitialized(PropConfigListReplyDataV2.class, Builder.class);
    }

    public int getPropId() {
        return this.propId_;
    }

    /**
     * Returns a String. If the field still holds a ByteString, left by getNameBytes or handed over
     * by a Builder, it is decoded as UTF-8 and the String is stored back so later calls skip the
     * decode. Every other string getter in this class works the same way.
     */
    public String getName() {
        Object obj = this.name_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bs = (ByteString) obj;
        String s = bs.toStringUtf8();
        this.name_ = s;
        return s;
    }

    /**
     * Mirror of getName: a stored String is encoded to UTF-8 once and the ByteString is cached in
     * its place. Calls that alternate between getName and getNameBytes therefore convert on every
     * switch.
     */
    public ByteString getNameBytes() {
        Object obj = this.name_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.name_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    public String getArbicName() {
        Object obj = this.arbicName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bs = (ByteString) obj;
        String s = bs.toStringUtf8();
        this.arbicName_ = s;
        return s;
    }

    public ByteString getArbicNameBytes() {
        Object obj = this.arbicName_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.arbicName_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    public int getPrice() {
        return this.price_;
    }

    public int getState() {
        return this.state_;
    }

    public String getImageUrl() {
        Object obj = this.imageUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bs = (ByteString) obj;
        String s = bs.toStringUtf8();
        this.imageUrl_ = s;
        return s;
    }

    public ByteString getImageUrlBytes() {
        Object obj = this.imageUrl_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.imageUrl_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    public String getPreviewSfxUrl() {
        Object obj = this.previewSfxUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bs = (ByteString) obj;
        String s = bs.toStringUtf8();
        this.previewSfxUrl_ = s;
        return s;
    }

    public ByteString getPreviewSfxUrlBytes() {
        Object obj = this.previewSfxUrl_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.previewSfxUrl_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    public int getSort() {
        return this.sort_;
    }

    public int getPropType() {
        return this.propType_;
    }

    public int getRegion() {
        return this.region_;
    }

    public int getV() {
        return this.v_;
    }

    public String getHintMsg() {
        Object obj = this.hintMsg_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bs = (ByteString) obj;
        String s = bs.toStringUtf8();
        this.hintMsg_ = s;
        return s;
    }

    public ByteString getHintMsgBytes() {
        Object obj = this.hintMsg_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.hintMsg_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    public String getLabelUrl() {
        Object obj = this.labelUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bs = (ByteString) obj;
        String s = bs.toStringUtf8();
        this.labelUrl_ = s;
        return s;
    }

    public ByteString getLabelUrlBytes() {
        Object obj = this.labelUrl_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.labelUrl_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    public boolean getIsCombo() {
        return this.isCombo_;
    }

    public int getEnBannerId() {
        return this.enBannerId_;
    }

    public int getArBannerId() {
        return this.arBannerId_;
    }

    public String getMicPreviewsfxUrl() {
        Object obj = this.micPreviewsfxUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bs = (ByteString) obj;
        String s = bs.toStringUtf8();
        this.micPreviewsfxUrl_ = s;
        return s;
    }

    public ByteString getMicPreviewsfxUrlBytes() {
        Object obj = this.micPreviewsfxUrl_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.micPreviewsfxUrl_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    public int getIconType() {
        return this.iconType_;
    }

    public int getGiftType() {
        return this.giftType_;
    }

    public int getEffectsType() {
        return this.effectsType_;
    }

    public int getUnLockLevel() {
        return this.unLockLevel_;
    }

    public int getConfigType() {
        return this.configType_;
    }

    @Override
    public List<GradeLevelPropConfigReply> getGradePropsList() {
        return this.gradeProps_;
    }

    @Override
    public List<? extends GradeLevelPropConfigReplyOrBuilder> getGradePropsOrBuilderList() {
        return this.gradeProps_;
    }

    @Override
    public int getGradePropsCount() {
        return this.gradeProps_.size();
    }

    @Override
    public GradeLevelPropConfigReply getGradeProps(int index) {
        return this.gradeProps_.get(index);
    }

    @Override
    public GradeLevelPropConfigReplyOrBuilder getGradePropsOrBuilder(int index) {
        return this.gradeProps_.get(index);
    }

    public int getFThemeId() {
        return this.fThemeId_;
    }

    public int getFColorChange() {
        return this.fColorChange_;
    }

    public String getTagEnName() {
        Object obj = this.tagEnName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bs = (ByteString) obj;
        String s = bs.toStringUtf8();
        this.tagEnName_ = s;
        return s;
    }

    public ByteString getTagEnNameBytes() {
        Object obj = this.tagEnName_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.tagEnName_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    public String getTagArbName() {
        Object obj = this.tagArbName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bs = (ByteString) obj;
        String s = bs.toStringUtf8();
        this.tagArbName_ = s;
        return s;
    }

    public ByteString getTagArbNameBytes() {
        Object obj = this.tagArbName_;
        if (obj instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.tagArbName_ = b;
            return b;
        }
        return (ByteString) obj;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.propId_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        // isStringEmpty and writeString accept either storage form, so writing never forces a
        // String/ByteString conversion.
        if (!isStringEmpty(this.name_)) {
            writeString(output, 2, this.name_);
        }
        if (!isStringEmpty(this.arbicName_)) {
            writeString(output, 3, this.arbicName_);
        }
        int i2 = this.price_;
        if (i2 != 0) {
            output.writeInt32(4, i2);
        }
        int i3 = this.state_;
        if (i3 != 0) {
            output.writeInt32(5, i3);
        }
        if (!isStringEmpty(this.imageUrl_)) {
            writeString(output, 6, this.imageUrl_);
        }
        if (!isStringEmpty(this.previewSfxUrl_)) {
            writeString(output, 7, this.previewSfxUrl_);
        }
        int i4 = this.sort_;
        if (i4 != 0) {
            output.writeInt32(8, i4);
        }
        int i5 = this.propType_;
        if (i5 != 0) {
            output.writeInt32(9, i5);
        }
        int i6 = this.region_;
        if (i6 != 0) {
            output.writeInt32(10, i6);
        }
        int i7 = this.v_;
        if (i7 != 0) {
            output.writeInt32(11, i7);
        }
        if (!isStringEmpty(this.hintMsg_)) {
            writeString(output, 12, this.hintMsg_);
        }
        if (!isStringEmpty(this.labelUrl_)) {
            writeString(output, 13, this.labelUrl_);
        }
        // true is written as two bytes: tag 112 and the value 1.
        boolean z = this.isCombo_;
        if (z) {
            output.writeBool(14, z);
        }
        int i8 = this.enBannerId_;
        if (i8 != 0) {
            output.writeInt32(15, i8);
        }
        int i9 = this.arBannerId_;
        if (i9 != 0) {
            output.writeInt32(16, i9);
        }
        if (!isStringEmpty(this.micPreviewsfxUrl_)) {
            writeString(output, 17, this.micPreviewsfxUrl_);
        }
        int i10 = this.iconType_;
        if (i10 != 0) {
            output.writeInt32(18, i10);
        }
        int i11 = this.giftType_;
        if (i11 != 0) {
            output.writeInt32(19, i11);
        }
        int i12 = this.effectsType_;
        if (i12 != 0) {
            output.writeInt32(20, i12);
        }
        int i13 = this.unLockLevel_;
        if (i13 != 0) {
            output.writeInt32(21, i13);
        }
        int i14 = this.configType_;
        if (i14 != 0) {
            output.writeInt32(22, i14);
        }
        // Each element is written as tag 186, then a length varint, then the element's bytes.
        // writeMessage gets that length from the element's getSerializedSize.
        for (int i15 = 0; i15 < this.gradeProps_.size(); i15++) {
            output.writeMessage(23, this.gradeProps_.get(i15));
        }
        int i16 = this.fThemeId_;
        if (i16 != 0) {
            output.writeInt32(24, i16);
        }
        int i17 = this.fColorChange_;
        if (i17 != 0) {
            output.writeInt32(25, i17);
        }
        if (!isStringEmpty(this.tagEnName_)) {
            writeString(output, 26, this.tagEnName_);
        }
        if (!isStringEmpty(this.tagArbName_)) {
            writeString(output, 27, this.tagArbName_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // A negative int32 is sign-extended to 64 bits on the wire. propId -1 therefore costs 1
        // tag byte plus 10 varint bytes, 11 in total.
        int i = this.propId_;
        if (i != 0) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (!isStringEmpty(this.name_)) {
            size2 += GeneratedMessageV3.computeStringSize(2, this.name_);
        }
        if (!isStringEmpty(this.arbicName_)) {
            size2 += GeneratedMessageV3.computeStringSize(3, this.arbicName_);
        }
        int i2 = this.price_;
        if (i2 != 0) {
            size2 += CodedOutputStream.computeInt32Size(4, i2);
        }
        int i3 = this.state_;
        if (i3 != 0) {
            size2 += CodedOutputStream.computeInt32Size(5, i3);
        }
        if (!isStringEmpty(this.imageUrl_)) {
            size2 += GeneratedMessageV3.computeStringSize(6, this.imageUrl_);
        }
        if (!isStringEmpty(this.previewSfxUrl_)) {
            size2 += GeneratedMessageV3.computeStringSize(7, this.previewSfxUrl_);
        }
        int i4 = this.sort_;
        if (i4 != 0) {
            size2 += CodedOutputStream.computeInt32Size(8, i4);
        }
        int i5 = this.propType_;
        if (i5 != 0) {
            size2 += CodedOutputStream.computeInt32Size(9, i5);
        }
        int i6 = this.region_;
        if (i6 != 0) {
            size2 += CodedOutputStream.computeInt32Size(10, i6);
        }
        int i7 = this.v_;
        if (i7 != 0) {
            size2 += CodedOutputStream.computeInt32Size(11, i7);
        }
        if (!isStringEmpty(this.hintMsg_)) {
            size2 += GeneratedMessageV3.computeStringSize(12, this.hintMsg_);
        }
        if (!isStringEmpty(this.labelUrl_)) {
            size2 += GeneratedMessageV3.computeStringSize(13, this.labelUrl_);
        }
        boolean z = this.isCombo_;
        if (z) {
            size2 += CodedOutputStream.computeBoolSize(14, z);
        }
        int i8 = this.enBannerId_;
        if (i8 != 0) {
            size2 += CodedOutputStream.computeInt32Size(15, i8);
        }
        int i9 = this.arBannerId_;
        if (i9 != 0) {
            size2 += CodedOutputStream.computeInt32Size(16, i9);
        }
        if (!isStringEmpty(this.micPreviewsfxUrl_)) {
            size2 += GeneratedMessageV3.computeStringSize(17, this.micPreviewsfxUrl_);
        }
        int i10 = this.iconType_;
        if (i10 != 0) {
            size2 += CodedOutputStream.computeInt32Size(18, i10);
        }
        int i11 = this.giftType_;
        if (i11 != 0) {
            size2 += CodedOutputStream.computeInt32Size(19, i11);
        }
        int i12 = this.effectsType_;
        if (i12 != 0) {
            size2 += CodedOutputStream.computeInt32Size(20, i12);
        }
        int i13 = this.unLockLevel_;
        if (i13 != 0) {
            size2 += CodedOutputStream.computeInt32Size(21, i13);
        }
        int i14 = this.configType_;
        if (i14 != 0) {
            size2 += CodedOutputStream.computeInt32Size(22, i14);
        }
        // Tag 186 needs two varint bytes. An element whose own size is 5 therefore costs 2 + 1 + 5
        // = 8 bytes: tag, one length byte, then the body.
        for (int i15 = 0; i15 < this.gradeProps_.size(); i15++) {
            size2 += CodedOutputStream.computeMessageSize(23, this.gradeProps_.get(i15));
        }
        int i16 = this.fThemeId_;
        if (i16 != 0) {
            size2 += CodedOutputStream.computeInt32Size(24, i16);
        }
        int i17 = this.fColorChange_;
        if (i17 != 0) {
            size2 += CodedOutputStream.computeInt32Size(25, i17);
        }
        if (!isStringEmpty(this.tagEnName_)) {
            size2 += GeneratedMessageV3.computeStringSize(26, this.tagEnName_);
        }
        if (!isStringEmpty(this.tagArbName_)) {
            size2 += GeneratedMessageV3.computeStringSize(27, this.tagArbName_);
        }
        // The cached size is never reset. That relies on the fields not changing after
        // construction; the lazy String/ByteString swaps do not change the encoded bytes.
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PropConfigListReplyDataV2)) {
            return super.equals(obj);
        }
        PropConfigListReplyDataV2 other = (PropConfigListReplyDataV2) obj;
        if (getPropId() != other.getPropId() || !getName().equals(other.getName()) || !getArbicName().equals(other.getArbicName()) || getPrice() != other.getPrice() || getState() != other.getState() || !getImageUrl().equals(other.getImageUrl()) || !getPreviewSfxUrl().equals(other.getPreviewSfxUrl()) || getSort() != other.getSort() || getPropType() != other.getPropType() || getRegion() != other.getRegion() || getV() != other.getV() || !getHintMsg().equals(other.getHintMsg()) || !getLabelUrl().equals(other.getLabelUrl()) || getIsCombo() != other.getIsCombo() || getEnBannerId() != other.getEnBannerId() || getArBannerId() != other.getArBannerId() || !getMicPreviewsfxUrl().equals(other.getMicPreviewsfxUrl()) || getIconType() != other.getIconType() || getGiftType() != other.getGiftType() || getEffectsType() != other.getEffectsType() || getUnLockLevel() != other.getUnLockLevel() || getConfigType() != other.getConfigType() || !getGradePropsList().equals(other.getGradePropsList()) || getFThemeId() != other.getFThemeId() || getFColorChange() != other.getFColorChange() || !getTagEnName().equals(other.getTagEnName()) || !getTagArbName().equals(other.getTagArbName()) || !this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        int hash2 = (19 * 41) + getDescriptor().hashCode();
        int hash3 = (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((hash2 * 37) + 1) * 53) + getPropId()) * 37) + 2) * 53) + getName().hashCode()) * 37) + 3) * 53) + getArbicName().hashCode()) * 37) + 4) * 53) + getPrice()) * 37) + 5) * 53) + getState()) * 37) + 6) * 53) + getImageUrl().hashCode()) * 37) + 7) * 53) + getPreviewSfxUrl().hashCode()) * 37) + 8) * 53) + getSort()) * 37) + 9) * 53) + getPropType()) * 37) + 10) * 53) + getRegion()) * 37) + 11) * 53) + getV()) * 37) + 12) * 53) + getHintMsg().hashCode()) * 37) + 13) * 53) + getLabelUrl().hashCode()) * 37) + 14) * 53) + Internal.hashBoolean(getIsCombo())) * 37) + 15) * 53) + getEnBannerId()) * 37) + 16) * 53) + getArBannerId()) * 37) + 17) * 53) + getMicPreviewsfxUrl().hashCode()) * 37) + 18) * 53) + getIconType()) * 37) + 19) * 53) + getGiftType()) * 37) + 20) * 53) + getEffectsType()) * 37) + 21) * 53) + getUnLockLevel()) * 37) + 22) * 53) + getConfigType();
        // The list contributes only when it is non-empty. An empty list changes nothing, just as
        // writeTo emits nothing for it.
        if (getGradePropsCount() > 0) {
            hash3 = (((hash3 * 37) + 23) * 53) + getGradePropsList().hashCode();
        }
        int hash4 = (((((((((((((((((hash3 * 37) + 24) * 53) + getFThemeId()) * 37) + 25) * 53) + getFColorChange()) * 37) + 26) * 53) + getTagEnName().hashCode()) * 37) + 27) * 53) + getTagArbName().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash4;
        return hash4;
    }

    /**
     * The in-memory overloads report malformed data as InvalidProtocolBufferException. The
     * parser's isInitialized check always passes for this type.
     */
    public static PropConfigListReplyDataV2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PropConfigListReplyDataV2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PropConfigListReplyDataV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PropConfigListReplyDataV2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The whole array is read as one message. Two concatenated encodings therefore merge: scalars
     * and strings take the later non-default value, and list 23 gets the elements of both.
     */
    public static PropConfigListReplyDataV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PropConfigListReplyDataV2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads read to the end of the stream, and parseWithIOException lets an
     * underlying IOException propagate as it is rather than wrapped.
     */
    public static PropConfigListReplyDataV2 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PropConfigListReplyDataV2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes. Several messages can
     * therefore follow one another on one stream.
     */
    public static PropConfigListReplyDataV2 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static PropConfigListReplyDataV2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from the coded stream's current position to its end or its current limit.
     */
    public static PropConfigListReplyDataV2 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PropConfigListReplyDataV2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder() takes the identity branch and returns an empty Builder without
     * a merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype is copied in through mergeFrom, so only its non-default values, list elements
     * and unknown fields are carried over.
     */
    public static Builder newBuilder(PropConfigListReplyDataV2 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Mutable counterpart used to assemble or edit a message. Its string fields use the same
     * String-or-ByteString storage as the message. The repeated field lives in one of two forms:
     * the plain gradeProps_ list, or, after getGradePropsFieldBuilder has run, gradePropsBuilder_,
     * with gradeProps_ set to null. None of its methods is synchronized.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PropConfigListReplyDataV2OrBuilder {
        private int arBannerId_;
        private Object arbicName_;
        /**
         * Bit 1 means gradeProps_ is an ArrayList this Builder owns and may edit in place. When
         * the bit is clear, the list may be shared with a built message, another message or the
         * empty singleton, and must be copied before any edit.
         */
        private int bitField0_;
        private int configType_;
        private int effectsType_;
        private int enBannerId_;
        private int fColorChange_;
        private int fThemeId_;
        private int giftType_;
        /**
         * Null until element builders are needed. Once set, it owns the list, and every list
         * method must go through it.
         */
        private RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> gradePropsBuilder_;
        private List<GradeLevelPropConfigReply> gradeProps_;
        private Object hintMsg_;
        private int iconType_;
        private Object imageUrl_;
        private boolean isCombo_;
        private Object labelUrl_;
        private Object micPreviewsfxUrl_;
        private Object name_;
        private Object previewSfxUrl_;
        private int price_;
        private int propId_;
        private int propType_;
        private int region_;
        private int sort_;
        private int state_;
        private Object tagArbName_;
        private Object tagEnName_;
        private int unLockLevel_;
        private int v_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_PropConfigListReplyDataV2_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_PropConfigListReplyDataV2_fieldAccessorTable.ensureFieldAccessorsInitialized(PropConfigListReplyDataV2.class, Builder.class);
        }

        /**
         * Starts with the same defaults as the message's no-arg constructor. bitField0_ stays 0
         * because the shared empty list is not owned.
         */
        private Builder() {
            this.name_ = "";
            this.arbicName_ = "";
            this.imageUrl_ = "";
            this.previewSfxUrl_ = "";
            this.hintMsg_ = "";
            this.labelUrl_ = "";
            this.micPreviewsfxUrl_ = "";
            this.gradeProps_ = Collections.emptyList();
            this.tagEnName_ = "";
            this.tagArbName_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.name_ = "";
            this.arbicName_ = "";
            this.imageUrl_ = "";
            this.previewSfxUrl_ = "";
            this.hintMsg_ = "";
            this.labelUrl_ = "";
            this.micPreviewsfxUrl_ = "";
            this.gradeProps_ = Collections.emptyList();
            this.tagEnName_ = "";
            this.tagArbName_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * If the runtime's alwaysUseFieldBuilders flag is set, the list switches to field-builder
         * form at once. Otherwise the plain list is used until a nested element builder is
         * requested.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getGradePropsFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            this.propId_ = 0;
            this.name_ = "";
            this.arbicName_ = "";
            this.price_ = 0;
            this.state_ = 0;
            this.imageUrl_ = "";
            this.previewSfxUrl_ = "";
            this.sort_ = 0;
            this.propType_ = 0;
            this.region_ = 0;
            this.v_ = 0;
            this.hintMsg_ = "";
            this.labelUrl_ = "";
            this.isCombo_ = false;
            this.enBannerId_ = 0;
            this.arBannerId_ = 0;
            this.micPreviewsfxUrl_ = "";
            this.iconType_ = 0;
            this.giftType_ = 0;
            this.effectsType_ = 0;
            this.unLockLevel_ = 0;
            this.configType_ = 0;
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.gradeProps_ = Collections.emptyList();
                // &= -2 clears only the lowest bit, because -2 is all ones except bit 1. The empty
                // list is thereby marked as not owned.
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            this.fThemeId_ = 0;
            this.fColorChange_ = 0;
            this.tagEnName_ = "";
            this.tagArbName_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_PropConfigListReplyDataV2_descriptor;
        }

        @Override
        public PropConfigListReplyDataV2 getDefaultInstanceForType() {
            return PropConfigListReplyDataV2.getDefaultInstance();
        }

        @Override
        public PropConfigListReplyDataV2 build() {
            PropConfigListReplyDataV2 result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public PropConfigListReplyDataV2 buildPartial() {
            PropConfigListReplyDataV2 result = new PropConfigListReplyDataV2(this);
            result.propId_ = this.propId_;
            result.name_ = this.name_;
            result.arbicName_ = this.arbicName_;
            result.price_ = this.price_;
            result.state_ = this.state_;
            result.imageUrl_ = this.imageUrl_;
            result.previewSfxUrl_ = this.previewSfxUrl_;
            result.sort_ = this.sort_;
            result.propType_ = this.propType_;
            result.region_ = this.region_;
            result.v_ = this.v_;
            result.hintMsg_ = this.hintMsg_;
            result.labelUrl_ = this.labelUrl_;
            result.isCombo_ = this.isCombo_;
            result.enBannerId_ = this.enBannerId_;
            result.arBannerId_ = this.arBannerId_;
            result.micPreviewsfxUrl_ = this.micPreviewsfxUrl_;
            result.iconType_ = this.iconType_;
            result.giftType_ = this.giftType_;
            result.effectsType_ = this.effectsType_;
            result.unLockLevel_ = this.unLockLevel_;
            result.configType_ = this.configType_;
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // The owned list is wrapped and handed to the message, and bit 1 is cleared, so
                // the next edit on this Builder copies the list instead of changing the built
                // message. Example: add a, build m1, then add b. ensureGradePropsIsMutable copies
                // [a], so m1 keeps [a] and the next build gives [a, b].
                if ((this.bitField0_ & 1) != 0) {
                    this.gradeProps_ = Collections.unmodifiableList(this.gradeProps_);
                    this.bitField0_ &= -2;
                }
                result.gradeProps_ = this.gradeProps_;
            } else {
                result.gradeProps_ = repeatedFieldBuilderV3.build();
            }
            result.fThemeId_ = this.fThemeId_;
            result.fColorChange_ = this.fColorChange_;
            result.tagEnName_ = this.tagEnName_;
            result.tagArbName_ = this.tagArbName_;
            // Lets the runtime record that this Builder's current contents have been built.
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
            if (other instanceof PropConfigListReplyDataV2) {
                return mergeFrom((PropConfigListReplyDataV2) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * A scalar or string of other that differs from its default overwrites this Builder's
         * value, while a default value leaves it alone. List elements are appended and unknown
         * fields merged. Example: this has price 5 and name x, other has price 0 and name y; the
         * result keeps price 5 and takes name y. Merging can never reset a field to 0, false or
         * the empty string.
         */
        public Builder mergeFrom(PropConfigListReplyDataV2 other) {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3;
            // Merging the default instance would change nothing, so it returns early, without even
            // calling onChanged.
            if (other == PropConfigListReplyDataV2.getDefaultInstance()) {
                return this;
            }
            if (other.getPropId() != 0) {
                setPropId(other.getPropId());
            }
            if (!other.getName().isEmpty()) {
                // The stored object is shared as it is, in String or ByteString form. Only the
                // isEmpty check on other's getter may decode it once.
                this.name_ = other.name_;
                onChanged();
            }
            if (!other.getArbicName().isEmpty()) {
                this.arbicName_ = other.arbicName_;
                onChanged();
            }
            if (other.getPrice() != 0) {
                setPrice(other.getPrice());
            }
            if (other.getState() != 0) {
                setState(other.getState());
            }
            if (!other.getImageUrl().isEmpty()) {
                this.imageUrl_ = other.imageUrl_;
                onChanged();
            }
            if (!other.getPreviewSfxUrl().isEmpty()) {
                this.previewSfxUrl_ = other.previewSfxUrl_;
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
                this.hintMsg_ = other.hintMsg_;
                onChanged();
            }
            if (!other.getLabelUrl().isEmpty()) {
                this.labelUrl_ = other.labelUrl_;
                onChanged();
            }
            if (other.getIsCombo()) {
                setIsCombo(other.getIsCombo());
            }
            if (other.getEnBannerId() != 0) {
                setEnBannerId(other.getEnBannerId());
            }
            if (other.getArBannerId() != 0) {
                setArBannerId(other.getArBannerId());
            }
            if (!other.getMicPreviewsfxUrl().isEmpty()) {
                this.micPreviewsfxUrl_ = other.micPreviewsfxUrl_;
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
            if (this.gradePropsBuilder_ == null) {
                if (!other.gradeProps_.isEmpty()) {
                    // An empty list here simply adopts other's list by reference. Bit 1 is cleared
                    // because that list belongs to other and must be copied before any edit.
                    // Otherwise the list is made owned and other's elements are appended, so [a]
                    // merged with [b, c] gives [a, b, c].
                    if (this.gradeProps_.isEmpty()) {
                        this.gradeProps_ = other.gradeProps_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureGradePropsIsMutable();
                        this.gradeProps_.addAll(other.gradeProps_);
                    }
                    onChanged();
                }
            } else if (!other.gradeProps_.isEmpty()) {
                // An empty field builder is disposed of, and the Builder returns to plain-list
                // form holding other's list; the field builder is recreated only when the runtime
                // flag forces it. A non-empty field builder appends other's elements.
                if (this.gradePropsBuilder_.isEmpty()) {
                    this.gradePropsBuilder_.dispose();
                    this.gradePropsBuilder_ = null;
                    this.gradeProps_ = other.gradeProps_;
                    this.bitField0_ &= -2;
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        repeatedFieldBuilderV3 = getGradePropsFieldBuilder();
                    } else {
                        repeatedFieldBuilderV3 = null;
                    }
                    this.gradePropsBuilder_ = repeatedFieldBuilderV3;
                } else {
                    this.gradePropsBuilder_.addAllMessages(other.gradeProps_);
                }
            }
            if (other.getFThemeId() != 0) {
                setFThemeId(other.getFThemeId());
            }
            if (other.getFColorChange() != 0) {
                setFColorChange(other.getFColorChange());
            }
            if (!other.getTagEnName().isEmpty()) {
                this.tagEnName_ = other.tagEnName_;
                onChanged();
            }
            if (!other.getTagArbName().isEmpty()) {
                this.tagArbName_ = other.tagArbName_;
                onChanged();
            }
            // onChanged fires here even when no field was copied.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PropConfigListReplyDataV2 parsedMessage = null;
            try {
                parsedMessage = PropConfigListReplyDataV2.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (PropConfigListReplyDataV2) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException if the failure came from
                // the stream itself, and the invalid-data exception otherwise.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public int getPropId() {
            return this.propId_;
        }

        /**
         * Accepts any int, including 0, which writeTo then omits. Every setter and clearer calls
         * onChanged so a parent builder, if any, hears of the change.
         */
        public Builder setPropId(int value) {
            this.propId_ = value;
            onChanged();
            return this;
        }

        public Builder clearPropId() {
            this.propId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same decode-and-cache step as the message getter, on a plain, non-volatile field.
         */
        public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.name_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Throws NullPointerException for null. The String is stored unconverted.
         */
        public Builder setName(String value) {
            Objects.requireNonNull(value);
            this.name_ = value;
            onChanged();
            return this;
        }

        public Builder clearName() {
            // Takes the value from DEFAULT_INSTANCE, which is the empty string, so writeTo will
            // skip field 2.
            this.name_ = PropConfigListReplyDataV2.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8. Every ByteString stored in a string field therefore decodes without loss. The
            // other setXBytes methods apply the same check.
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value;
            onChanged();
            return this;
        }

        public String getArbicName() {
            Object ref = this.arbicName_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.arbicName_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getArbicNameBytes() {
            Object ref = this.arbicName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.arbicName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setArbicName(String value) {
            Objects.requireNonNull(value);
            this.arbicName_ = value;
            onChanged();
            return this;
        }

        public Builder clearArbicName() {
            this.arbicName_ = PropConfigListReplyDataV2.getDefaultInstance().getArbicName();
            onChanged();
            return this;
        }

        public Builder setArbicNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.arbicName_ = value;
            onChanged();
            return this;
        }

        public int getPrice() {
            return this.price_;
        }

        public Builder setPrice(int value) {
            this.price_ = value;
            onChanged();
            return this;
        }

        public Builder clearPrice() {
            this.price_ = 0;
            onChanged();
            return this;
        }

        public int getState() {
            return this.state_;
        }

        public Builder setState(int value) {
            this.state_ = value;
            onChanged();
            return this;
        }

        public Builder clearState() {
            this.state_ = 0;
            onChanged();
            return this;
        }

        public String getImageUrl() {
            Object ref = this.imageUrl_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.imageUrl_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getImageUrlBytes() {
            Object ref = this.imageUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.imageUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setImageUrl(String value) {
            Objects.requireNonNull(value);
            this.imageUrl_ = value;
            onChanged();
            return this;
        }

        public Builder clearImageUrl() {
            this.imageUrl_ = PropConfigListReplyDataV2.getDefaultInstance().getImageUrl();
            onChanged();
            return this;
        }

        public Builder setImageUrlBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.imageUrl_ = value;
            onChanged();
            return this;
        }

        public String getPreviewSfxUrl() {
            Object ref = this.previewSfxUrl_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.previewSfxUrl_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getPreviewSfxUrlBytes() {
            Object ref = this.previewSfxUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.previewSfxUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setPreviewSfxUrl(String value) {
            Objects.requireNonNull(value);
            this.previewSfxUrl_ = value;
            onChanged();
            return this;
        }

        public Builder clearPreviewSfxUrl() {
            this.previewSfxUrl_ = PropConfigListReplyDataV2.getDefaultInstance().getPreviewSfxUrl();
            onChanged();
            return this;
        }

        public Builder setPreviewSfxUrlBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.previewSfxUrl_ = value;
            onChanged();
            return this;
        }

        public int getSort() {
            return this.sort_;
        }

        public Builder setSort(int value) {
            this.sort_ = value;
            onChanged();
            return this;
        }

        public Builder clearSort() {
            this.sort_ = 0;
            onChanged();
            return this;
        }

        public int getPropType() {
            return this.propType_;
        }

        public Builder setPropType(int value) {
            this.propType_ = value;
            onChanged();
            return this;
        }

        public Builder clearPropType() {
            this.propType_ = 0;
            onChanged();
            return this;
        }

        public int getRegion() {
            return this.region_;
        }

        public Builder setRegion(int value) {
            this.region_ = value;
            onChanged();
            return this;
        }

        public Builder clearRegion() {
            this.region_ = 0;
            onChanged();
            return this;
        }

        public int getV() {
            return this.v_;
        }

        /**
         * Any int is stored for field 11. A negative value costs ten varint bytes when written.
         */
        public Builder setV(int value) {
            this.v_ = value;
            onChanged();
            return this;
        }

        public Builder clearV() {
            this.v_ = 0;
            onChanged();
            return this;
        }

        public String getHintMsg() {
            Object ref = this.hintMsg_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.hintMsg_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getHintMsgBytes() {
            Object ref = this.hintMsg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.hintMsg_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setHintMsg(String value) {
            Objects.requireNonNull(value);
            this.hintMsg_ = value;
            onChanged();
            return this;
        }

        public Builder clearHintMsg() {
            this.hintMsg_ = PropConfigListReplyDataV2.getDefaultInstance().getHintMsg();
            onChanged();
            return this;
        }

        public Builder setHintMsgBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.hintMsg_ = value;
            onChanged();
            return this;
        }

        public String getLabelUrl() {
            Object ref = this.labelUrl_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.labelUrl_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getLabelUrlBytes() {
            Object ref = this.labelUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.labelUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setLabelUrl(String value) {
            Objects.requireNonNull(value);
            this.labelUrl_ = value;
            onChanged();
            return this;
        }

        public Builder clearLabelUrl() {
            this.labelUrl_ = PropConfigListReplyDataV2.getDefaultInstance().getLabelUrl();
            onChanged();
            return this;
        }

        public Builder setLabelUrlBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.labelUrl_ = value;
            onChanged();
            return this;
        }

        public boolean getIsCombo() {
            return this.isCombo_;
        }

        /**
         * false is the default, so setting false makes writeTo skip field 14 entirely.
         */
        public Builder setIsCombo(boolean value) {
            this.isCombo_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsCombo() {
            this.isCombo_ = false;
            onChanged();
            return this;
        }

        public int getEnBannerId() {
            return this.enBannerId_;
        }

        public Builder setEnBannerId(int value) {
            this.enBannerId_ = value;
            onChanged();
            return this;
        }

        public Builder clearEnBannerId() {
            this.enBannerId_ = 0;
            onChanged();
            return this;
        }

        public int getArBannerId() {
            return this.arBannerId_;
        }

        public Builder setArBannerId(int value) {
            this.arBannerId_ = value;
            onChanged();
            return this;
        }

        public Builder clearArBannerId() {
            this.arBannerId_ = 0;
            onChanged();
            return this;
        }

        public String getMicPreviewsfxUrl() {
            Object ref = this.micPreviewsfxUrl_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.micPreviewsfxUrl_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getMicPreviewsfxUrlBytes() {
            Object ref = this.micPreviewsfxUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.micPreviewsfxUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setMicPreviewsfxUrl(String value) {
            Objects.requireNonNull(value);
            this.micPreviewsfxUrl_ = value;
            onChanged();
            return this;
        }

        public Builder clearMicPreviewsfxUrl() {
            this.micPreviewsfxUrl_ = PropConfigListReplyDataV2.getDefaultInstance().getMicPreviewsfxUrl();
            onChanged();
            return this;
        }

        public Builder setMicPreviewsfxUrlBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.micPreviewsfxUrl_ = value;
            onChanged();
            return this;
        }

        public int getIconType() {
            return this.iconType_;
        }

        public Builder setIconType(int value) {
            this.iconType_ = value;
            onChanged();
            return this;
        }

        public Builder clearIconType() {
            this.iconType_ = 0;
            onChanged();
            return this;
        }

        public int getGiftType() {
            return this.giftType_;
        }

        public Builder setGiftType(int value) {
            this.giftType_ = value;
            onChanged();
            return this;
        }

        public Builder clearGiftType() {
            this.giftType_ = 0;
            onChanged();
            return this;
        }

        public int getEffectsType() {
            return this.effectsType_;
        }

        public Builder setEffectsType(int value) {
            this.effectsType_ = value;
            onChanged();
            return this;
        }

        public Builder clearEffectsType() {
            this.effectsType_ = 0;
            onChanged();
            return this;
        }

        public int getUnLockLevel() {
            return this.unLockLevel_;
        }

        public Builder setUnLockLevel(int value) {
            this.unLockLevel_ = value;
            onChanged();
            return this;
        }

        public Builder clearUnLockLevel() {
            this.unLockLevel_ = 0;
            onChanged();
            return this;
        }

        public int getConfigType() {
            return this.configType_;
        }

        public Builder setConfigType(int value) {
            this.configType_ = value;
            onChanged();
            return this;
        }

        public Builder clearConfigType() {
            this.configType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write for the plain list. If the current list is not owned (the empty singleton,
         * a list adopted in mergeFrom, or one already handed to a built message), it is copied
         * into a new ArrayList and bit 1 is set. It must run before any in-place edit, and only in
         * plain-list mode, since gradeProps_ is null otherwise.
         */
        private void ensureGradePropsIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.gradeProps_ = new ArrayList<>(this.gradeProps_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<GradeLevelPropConfigReply> getGradePropsList() {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return Collections.unmodifiableList(this.gradeProps_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public int getGradePropsCount() {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.gradeProps_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        @Override
        public GradeLevelPropConfigReply getGradeProps(int index) {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.gradeProps_.get(index);
            }
            return repeatedFieldBuilderV3.getMessage(index);
        }

        /**
         * Replaces the element at index. In plain-list mode ArrayList.set throws
         * IndexOutOfBoundsException outside 0 to count-1, and null is rejected before the list is
         * touched.
         */
        public Builder setGradeProps(int index, GradeLevelPropConfigReply value) {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(value);
                ensureGradePropsIsMutable();
                this.gradeProps_.set(index, value);
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, value);
            }
            return this;
        }

        /**
         * builderForValue is built immediately, so later changes to it do not reach this list.
         */
        public Builder setGradeProps(int index, GradeLevelPropConfigReply.Builder builderForValue) {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGradePropsIsMutable();
                this.gradeProps_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addGradeProps(GradeLevelPropConfigReply value) {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(value);
                ensureGradePropsIsMutable();
                this.gradeProps_.add(value);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(value);
            }
            return this;
        }

        /**
         * index may equal the current count, which appends at the end; a larger index throws
         * IndexOutOfBoundsException.
         */
        public Builder addGradeProps(int index, GradeLevelPropConfigReply value) {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(value);
                ensureGradePropsIsMutable();
                this.gradeProps_.add(index, value);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, value);
            }
            return this;
        }

        public Builder addGradeProps(GradeLevelPropConfigReply.Builder builderForValue) {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGradePropsIsMutable();
                this.gradeProps_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addGradeProps(int index, GradeLevelPropConfigReply.Builder builderForValue) {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGradePropsIsMutable();
                this.gradeProps_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends every element in iteration order after the list is made owned.
         * AbstractMessageLite.Builder.addAll throws NullPointerException on a null element.
         */
        public Builder addAllGradeProps(Iterable<? extends GradeLevelPropConfigReply> values) {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGradePropsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.gradeProps_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(values);
            }
            return this;
        }

        /**
         * In plain-list mode this goes back to the shared empty list and clears bit 1. It does not
         * empty the old list, which may still belong to a built message.
         */
        public Builder clearGradeProps() {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.gradeProps_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        /**
         * Copies the list first if it is not owned, then shifts the later elements down by one.
         */
        public Builder removeGradeProps(int index) {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGradePropsIsMutable();
                this.gradeProps_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(index);
            }
            return this;
        }

        /**
         * Switches to field-builder mode for good and returns a live builder for the element;
         * edits made through it appear in the next build.
         */
        public GradeLevelPropConfigReply.Builder getGradePropsBuilder(int index) {
            return getGradePropsFieldBuilder().getBuilder(index);
        }

        @Override
        public GradeLevelPropConfigReplyOrBuilder getGradePropsOrBuilder(int index) {
            // In field-builder mode this returns the element's builder if one exists, otherwise
            // the element message.
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.gradeProps_.get(index);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends GradeLevelPropConfigReplyOrBuilder> getGradePropsOrBuilderList() {
            RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> repeatedFieldBuilderV3 = this.gradePropsBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.gradeProps_);
        }

        /**
         * Appends a new element that starts as the default GradeLevelPropConfigReply and returns
         * its builder for filling in.
         */
        public GradeLevelPropConfigReply.Builder addGradePropsBuilder() {
            return getGradePropsFieldBuilder().addBuilder(GradeLevelPropConfigReply.getDefaultInstance());
        }

        public GradeLevelPropConfigReply.Builder addGradePropsBuilder(int index) {
            return getGradePropsFieldBuilder().addBuilder(index, GradeLevelPropConfigReply.getDefaultInstance());
        }

        /**
         * Forces field-builder mode and returns one builder per element.
         */
        public List<GradeLevelPropConfigReply.Builder> getGradePropsBuilderList() {
            return getGradePropsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> getGradePropsFieldBuilder() {
            // Creates the field builder on first use. It receives the current list and, through
            // bit 1, whether this Builder owns it, so it knows whether that list may be edited in
            // place. gradeProps_ is then set to null, so any code that reads it without first
            // checking gradePropsBuilder_ would throw NullPointerException.
            if (this.gradePropsBuilder_ == null) {
                this.gradePropsBuilder_ = new RepeatedFieldBuilderV3<>(this.gradeProps_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.gradeProps_ = null;
            }
            return this.gradePropsBuilder_;
        }

        public int getFThemeId() {
            return this.fThemeId_;
        }

        public Builder setFThemeId(int value) {
            this.fThemeId_ = value;
            onChanged();
            return this;
        }

        public Builder clearFThemeId() {
            this.fThemeId_ = 0;
            onChanged();
            return this;
        }

        public int getFColorChange() {
            return this.fColorChange_;
        }

        public Builder setFColorChange(int value) {
            this.fColorChange_ = value;
            onChanged();
            return this;
        }

        public Builder clearFColorChange() {
            this.fColorChange_ = 0;
            onChanged();
            return this;
        }

        public String getTagEnName() {
            Object ref = this.tagEnName_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.tagEnName_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getTagEnNameBytes() {
            Object ref = this.tagEnName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.tagEnName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setTagEnName(String value) {
            Objects.requireNonNull(value);
            this.tagEnName_ = value;
            onChanged();
            return this;
        }

        public Builder clearTagEnName() {
            this.tagEnName_ = PropConfigListReplyDataV2.getDefaultInstance().getTagEnName();
            onChanged();
            return this;
        }

        public Builder setTagEnNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.tagEnName_ = value;
            onChanged();
            return this;
        }

        public String getTagArbName() {
            Object ref = this.tagArbName_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.tagArbName_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getTagArbNameBytes() {
            Object ref = this.tagArbName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.tagArbName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setTagArbName(String value) {
            Objects.requireNonNull(value);
            this.tagArbName_ = value;
            onChanged();
            return this;
        }

        public Builder clearTagArbName() {
            this.tagArbName_ = PropConfigListReplyDataV2.getDefaultInstance().getTagArbName();
            onChanged();
            return this;
        }

        public Builder setTagArbNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.tagArbName_ = value;
            onChanged();
            return this;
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

    @Override
    public Parser<PropConfigListReplyDataV2> getParserForType() {
        return PARSER;
    }

    @Override
    public PropConfigListReplyDataV2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never null. This is the instance mergeFrom and toBuilder compare against by identity.
     */
    public static PropConfigListReplyDataV2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PropConfigListReplyDataV2> parser() {
        return PARSER;
    }
}
