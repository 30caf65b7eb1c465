/*
 * Holds one gift record of fourteen fields as an immutable protobuf message: eight int32 values,
 * four strings and two booleans. A mutable Builder creates and edits copies of it. Bytes come in
 * through the static parseFrom methods and PARSER, which call the private stream constructor to
 * fill fields tag by tag. Values go out through writeTo, whose byte count getSerializedSize
 * predicts and caches. Builder.buildPartial copies the builder's fields into a new message, and
 * toBuilder and mergeFrom copy them back, so both sides must list the same fields. Writing and
 * merging both skip fields at their defaults of 0, false or empty.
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
 * Protobuf type {@code com.norrira.proto.GiftView}
 */
public final class GiftView extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.GiftView)
        GiftViewOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use GiftView.newBuilder() to construct.
    private GiftView(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this, and it assigns every field right after. The
        // superclass constructor picks up state held by the builder, such as its unknown fields.
        super(builder);
    }

    /**
     * The string fields are declared as Object, so without these assignments they would start as
     * null. getName would then cast null to ByteString and fail with a NullPointerException on
     * toStringUtf8, and writeTo would fail in the same way. The int and boolean fields need no
     * assignment because Java already starts them at 0 and false, which are their protobuf
     * defaults.
     */
    private GiftView() {
        name_ = "";
        image_ = "";
        comboid_ = "";
        arName_ = "";
    }

    /**
     * Lets the protobuf runtime create an empty instance without reflection on the private
     * constructor. The result has every field at its default, the same as DEFAULT_INSTANCE, but it
     * is a distinct object.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new GiftView();
    }

    /**
     * Reads one message from the stream until the end of input, or until parseUnknownField reports
     * that this message has ended. When a field appears twice, the last value wins because each
     * case simply overwrites the field. Callers reach this through PARSER.parsePartialFrom.
     */
    private GiftView(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs first so that fields absent from the input keep "" or 0 instead of null.
        this();
        // An absent registry is rejected up front rather than deep inside parseUnknownField.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields whose tag matches no case below. They are attached to the message in the
        // finally block and written back out by writeTo, so data from a newer schema survives a
        // read and write round trip.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, OR'd with the wire type. For
                // example, tag 8 is field 1 with wire type 0 (varint), and tag 18 is field 2 with
                // wire type 2 (length-delimited). readTag returns 0 at the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Java matches switch cases by value, so this default branch sits first
                    // without shadowing the cases below. It also catches a known field number sent
                    // with an unexpected wire type. For example, field 1 sent length-delimited has
                    // tag 10, which matches no case and is kept as an unknown field. A false
                    // return from parseUnknownField ends the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Field 1 as a varint (1 << 3 | 0). readInt32 reads a varint and keeps its low
                    // 32 bits, so negative numbers round-trip.
                    case 8: {

                        id_ = input.readInt32();
                        break;
                    }
                    // Field 2, length-delimited (2 << 3 | 2). readStringRequireUtf8 rejects
                    // invalid UTF-8 with an exception. The parsed value is always stored as a
                    // String, never as a ByteString.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        name_ = s;
                        break;
                    }
                    // Field 3, length-delimited (3 << 3 | 2), handled the same way as Name.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        image_ = s;
                        break;
                    }
                    // Tags 32 through 72 are fields 4 through 9 as varints. Each tag is the field
                    // number times 8, so 32 is field 4 and 72 is field 9.
                    case 32: {

                        price_ = input.readInt32();
                        break;
                    }
                    case 40: {

                        num_ = input.readInt32();
                        break;
                    }
                    case 48: {

                        giftuselevel_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        giftconfigtype_ = input.readInt32();
                        break;
                    }
                    case 64: {

                        iseffectsgift_ = input.readInt32();
                        break;
                    }
                    case 72: {

                        comboNum_ = input.readInt32();
                        break;
                    }
                    // Field 10 as a varint (10 << 3 | 0). readBool treats any nonzero varint as
                    // true.
                    case 80: {

                        isCombo_ = input.readBool();
                        break;
                    }
                    // Field 11, length-delimited (11 << 3 | 2), stored as a UTF-8 checked String.
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        comboid_ = s;
                        break;
                    }
                    // Field 12 as a varint (12 << 3 | 0).
                    case 96: {

                        upgradeGiftThemeId_ = input.readInt32();
                        break;
                    }
                    // Field 13 as a varint (13 << 3 | 0), read as a boolean.
                    case 104: {

                        isMultiColorGift_ = input.readBool();
                        break;
                    }
                    // Field 14, length-delimited (14 << 3 | 2), the last field in the schema.
                    case 114: {
                        String s = input.readStringRequireUtf8();

                        arName_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception. Builder.mergeFrom uses
            // getUnfinishedMessage to keep whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped so that callers always receive
            // InvalidProtocolBufferException, with the same partial message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so a partial message handed out through an
            // exception still carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The schema descriptor lives as a static field in Room. Builder.getDescriptor and
     * getDescriptorForType return the same object, and its hash is the first thing mixed into
     * hashCode.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Room.internal_static_roomuser_GiftView_descriptor;
    }

    /**
     * Backs reflective field access, such as the setField and clearField calls that Builder passes
     * to its superclass. ensureFieldAccessorsInitialized binds the accessors to GiftView and
     * Builder on the first call; later calls return the table already bound.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Room.internal_static_roomuser_GiftView_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GiftView.class, Builder.class);
    }

    /**
     * Each field-number constant is the value shifted into its parse tag: 1 becomes tag 8 here.
     * The constants are also mixed into hashCode, so two fields holding equal values still
     * contribute differently.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Defaults to 0. A value of 0 is never written, so a reader cannot tell an explicit 0 from an
     * absent field.
     */
    private int id_;

    /**
     * <code>int32 Id = 1;</code>
     *
     * @return The id.
     */
    @Override
    public int getId() {
        return id_;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString of UTF-8. The getters below convert on demand and
     * cache the converted form. The field is volatile so that a form cached by one thread is seen
     * whole by others. Two threads racing here may both convert, but they store equal values.
     */
    private volatile Object name_;

    /**
     * <code>string Name = 2;</code>
     *
     * @return The name.
     */
    @Override
    public String getName() {
        // Decodes a ByteString once and replaces the field with the String, so later calls return
        // without decoding. The parsing constructor always stores a String, so the ByteString
        // branch is reached only when a builder's ByteString value was copied in.
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    /**
     * <code>string Name = 2;</code>
     *
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
        // Encodes the String once and caches the bytes in its place. Calling getName and
        // getNameBytes in turn swaps the cached form each time and repeats the conversion on every
        // call.
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int IMAGE_FIELD_NUMBER = 3;
    /**
     * Holds String or ByteString, with the same lazy conversion and caching as name_.
     */
    private volatile Object image_;

    /**
     * <code>string Image = 3;</code>
     *
     * @return The image.
     */
    @Override
    public String getImage() {
        // Same decode-and-cache steps as getName.
        Object ref = image_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            image_ = s;
            return s;
        }
    }

    /**
     * <code>string Image = 3;</code>
     *
     * @return The bytes for image.
     */
    @Override
    public ByteString
    getImageBytes() {
        // Same encode-and-cache steps as getNameBytes.
        Object ref = image_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            image_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PRICE_FIELD_NUMBER = 4;
    /**
     * An int32 defaulting to 0, read from tag 32 and skipped by writeTo when 0.
     */
    private int price_;

    /**
     * <code>int32 Price = 4;</code>
     *
     * @return The price.
     */
    @Override
    public int getPrice() {
        return price_;
    }

    public static final int NUM_FIELD_NUMBER = 5;
    /**
     * An int32 defaulting to 0, read from tag 40.
     */
    private int num_;

    /**
     * <code>int32 Num = 5;</code>
     *
     * @return The num.
     */
    @Override
    public int getNum() {
        return num_;
    }

    public static final int GIFTUSELEVEL_FIELD_NUMBER = 6;
    /**
     * An int32 defaulting to 0, read from tag 48.
     */
    private int giftuselevel_;

    /**
     * <pre>
     * 可使用等级
     * </pre>
     * <p>
     * <code>int32 Giftuselevel = 6;</code>
     *
     * @return The giftuselevel.
     */
    @Override
    public int getGiftuselevel() {
        return giftuselevel_;
    }

    public static final int GIFTCONFIGTYPE_FIELD_NUMBER = 7;
    /**
     * An int32 defaulting to 0, read from tag 56.
     */
    private int giftconfigtype_;

    /**
     * <pre>
     * 礼物类型（来自配置）
     * </pre>
     * <p>
     * <code>int32 GiftconfigType = 7;</code>
     *
     * @return The giftconfigtype.
     */
    @Override
    public int getGiftconfigtype() {
        return giftconfigtype_;
    }

    public static final int ISEFFECTSGIFT_FIELD_NUMBER = 8;
    /**
     * Declared int32 rather than bool, so any int value is kept as is; it is skipped on write only
     * when 0.
     */
    private int iseffectsgift_;

    /**
     * <pre>
     * 是否为特效礼物
     * </pre>
     * <p>
     * <code>int32 IsEffectsGift = 8;</code>
     *
     * @return The iseffectsgift.
     */
    @Override
    public int getIseffectsgift() {
        return iseffectsgift_;
    }

    public static final int COMBONUM_FIELD_NUMBER = 9;
    /**
     * An int32 defaulting to 0, read from tag 72.
     */
    private int comboNum_;

    /**
     * <pre>
     * 连击默认等级
     * </pre>
     * <p>
     * <code>int32 ComboNum = 9;</code>
     *
     * @return The comboNum.
     */
    @Override
    public int getComboNum() {
        return comboNum_;
    }

    public static final int ISCOMBO_FIELD_NUMBER = 10;
    /**
     * Defaults to false. Only true is written, as a one-byte varint 1.
     */
    private boolean isCombo_;

    /**
     * <pre>
     * 是否可以连击
     * </pre>
     * <p>
     * <code>bool IsCombo = 10;</code>
     *
     * @return The isCombo.
     */
    @Override
    public boolean getIsCombo() {
        return isCombo_;
    }

    public static final int COMBOID_FIELD_NUMBER = 11;
    /**
     * Holds String or ByteString, with the same lazy conversion and caching as name_.
     */
    private volatile Object comboid_;

    /**
     * <code>string ComboId = 11;</code>
     *
     * @return The comboid.
     */
    @Override
    public String getComboid() {
        // Same decode-and-cache steps as getName.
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
     * <code>string ComboId = 11;</code>
     *
     * @return The bytes for comboid.
     */
    @Override
    public ByteString
    getComboidBytes() {
        // Same encode-and-cache steps as getNameBytes.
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

    public static final int UPGRADEGIFTTHEMEID_FIELD_NUMBER = 12;
    /**
     * An int32 defaulting to 0, read from tag 96.
     */
    private int upgradeGiftThemeId_;

    /**
     * <pre>
     * 升级礼物 Id
     * </pre>
     * <p>
     * <code>int32 UpgradeGiftThemeId = 12;</code>
     *
     * @return The upgradeGiftThemeId.
     */
    @Override
    public int getUpgradeGiftThemeId() {
        return upgradeGiftThemeId_;
    }

    public static final int ISMULTICOLORGIFT_FIELD_NUMBER = 13;
    /**
     * Defaults to false and is written only when true.
     */
    private boolean isMultiColorGift_;

    /**
     * <pre>
     * 是否为多色礼物
     * </pre>
     * <p>
     * <code>bool IsMultiColorGift = 13;</code>
     *
     * @return The isMultiColorGift.
     */
    @Override
    public boolean getIsMultiColorGift() {
        return isMultiColorGift_;
    }

    public static final int ARNAME_FIELD_NUMBER = 14;
    /**
     * Holds String or ByteString, with the same lazy conversion and caching as name_.
     */
    private volatile Object arName_;

    /**
     * <pre>
     * arabic name
     * </pre>
     * <p>
     * <code>string ArName = 14;</code>
     *
     * @return The arName.
     */
    @Override
    public String getArName() {
        // Same decode-and-cache steps as getName.
        Object ref = arName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            arName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * arabic name
     * </pre>
     * <p>
     * <code>string ArName = 14;</code>
     *
     * @return The bytes for arName.
     */
    @Override
    public ByteString
    getArNameBytes() {
        // Same encode-and-cache steps as getNameBytes.
        Object ref = arName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            arName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Caches the initialization check: -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The schema has no required fields, so the first call stores 1 and returns true. Every later
     * call returns at the first check, and the result is always true.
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
     * Writes only fields that differ from their default, in ascending field-number order, then
     * appends unknown fields. Any condition changed here must also change in getSerializedSize, or
     * a caller that sizes a buffer from that method will read a different length than was written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (id_ != 0) {
            output.writeInt32(1, id_);
        }
        // isStringEmpty checks either stored form, String or ByteString, without converting
        // between them.
        if (!GeneratedMessageV3.isStringEmpty(name_)) {
            GeneratedMessageV3.writeString(output, 2, name_);
        }
        if (!GeneratedMessageV3.isStringEmpty(image_)) {
            GeneratedMessageV3.writeString(output, 3, image_);
        }
        if (price_ != 0) {
            output.writeInt32(4, price_);
        }
        if (num_ != 0) {
            output.writeInt32(5, num_);
        }
        if (giftuselevel_ != 0) {
            output.writeInt32(6, giftuselevel_);
        }
        if (giftconfigtype_ != 0) {
            output.writeInt32(7, giftconfigtype_);
        }
        if (iseffectsgift_ != 0) {
            output.writeInt32(8, iseffectsgift_);
        }
        if (comboNum_ != 0) {
            output.writeInt32(9, comboNum_);
        }
        if (isCombo_ != false) {
            output.writeBool(10, isCombo_);
        }
        if (!GeneratedMessageV3.isStringEmpty(comboid_)) {
            GeneratedMessageV3.writeString(output, 11, comboid_);
        }
        if (upgradeGiftThemeId_ != 0) {
            output.writeInt32(12, upgradeGiftThemeId_);
        }
        if (isMultiColorGift_ != false) {
            output.writeBool(13, isMultiColorGift_);
        }
        if (!GeneratedMessageV3.isStringEmpty(arName_)) {
            GeneratedMessageV3.writeString(output, 14, arName_);
        }
        // Unknown fields go last, after all known fields, so a round trip preserves them but not
        // their original position.
        unknownFields.writeTo(output);
    }

    /**
     * Returns the cached size from memoizedSize after the first call, where -1 means not yet
     * computed. This is sound because the fields of a built message are not reassigned except
     * through the string caches, which do not change content. Example: id_ = 150 costs 1 tag byte
     * plus 2 varint bytes, for 3 bytes in total.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (id_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, id_);
        }
        // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For name_ =
        // "abc" that is 1 + 1 + 3 = 5 bytes.
        if (!GeneratedMessageV3.isStringEmpty(name_)) {
            size += GeneratedMessageV3.computeStringSize(2, name_);
        }
        if (!GeneratedMessageV3.isStringEmpty(image_)) {
            size += GeneratedMessageV3.computeStringSize(3, image_);
        }
        // A negative int32 is sign-extended to 64 bits on the wire. So price_ = -1 costs 1 tag
        // byte plus 10 varint bytes, for 11 bytes, rather than 2.
        if (price_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, price_);
        }
        if (num_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, num_);
        }
        if (giftuselevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, giftuselevel_);
        }
        if (giftconfigtype_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, giftconfigtype_);
        }
        if (iseffectsgift_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, iseffectsgift_);
        }
        if (comboNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, comboNum_);
        }
        if (isCombo_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(10, isCombo_);
        }
        if (!GeneratedMessageV3.isStringEmpty(comboid_)) {
            size += GeneratedMessageV3.computeStringSize(11, comboid_);
        }
        if (upgradeGiftThemeId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, upgradeGiftThemeId_);
        }
        if (isMultiColorGift_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(13, isMultiColorGift_);
        }
        if (!GeneratedMessageV3.isStringEmpty(arName_)) {
            size += GeneratedMessageV3.computeStringSize(14, arName_);
        }
        // Counted last, matching the position where writeTo appends unknown fields.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field through the getters, so a String and a ByteString with the same
     * UTF-8 content count as equal. Note that this comparison may convert and cache the stored
     * form on either message.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type, including some other Message, is handed to the superclass comparison.
        if (!(obj instanceof GiftView)) {
            return super.equals(obj);
        }
        GiftView other = (GiftView) obj;

        if (getId()
                != other.getId()) return false;
        if (!getName()
                .equals(other.getName())) return false;
        if (!getImage()
                .equals(other.getImage())) return false;
        if (getPrice()
                != other.getPrice()) return false;
        if (getNum()
                != other.getNum()) return false;
        if (getGiftuselevel()
                != other.getGiftuselevel()) return false;
        if (getGiftconfigtype()
                != other.getGiftconfigtype()) return false;
        if (getIseffectsgift()
                != other.getIseffectsgift()) return false;
        if (getComboNum()
                != other.getComboNum()) return false;
        if (getIsCombo()
                != other.getIsCombo()) return false;
        if (!getComboid()
                .equals(other.getComboid())) return false;
        if (getUpgradeGiftThemeId()
                != other.getUpgradeGiftThemeId()) return false;
        if (getIsMultiColorGift()
                != other.getIsMultiColorGift()) return false;
        if (!getArName()
                .equals(other.getArName())) return false;
        // Two messages whose known fields are equal still differ if they parsed different unknown
        // fields.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * A value of 0 in memoizedHashCode means not yet computed. If the mix below happens to produce
     * 0, it is recomputed on every call, with the same result.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field adds its field number times 37 and then its value times 53, over a seed of 41
        // and the descriptor. Multiplication overflow simply wraps, which is acceptable for a
        // hash. The fields used are the same ones that equals compares, which keeps equal messages
        // hashing equal.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + IMAGE_FIELD_NUMBER;
        hash = (53 * hash) + getImage().hashCode();
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getPrice();
        hash = (37 * hash) + NUM_FIELD_NUMBER;
        hash = (53 * hash) + getNum();
        hash = (37 * hash) + GIFTUSELEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getGiftuselevel();
        hash = (37 * hash) + GIFTCONFIGTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getGiftconfigtype();
        hash = (37 * hash) + ISEFFECTSGIFT_FIELD_NUMBER;
        hash = (53 * hash) + getIseffectsgift();
        hash = (37 * hash) + COMBONUM_FIELD_NUMBER;
        hash = (53 * hash) + getComboNum();
        hash = (37 * hash) + ISCOMBO_FIELD_NUMBER;
        // Booleans go through Internal.hashBoolean because a Java boolean cannot be added to an
        // int.
        hash = (53 * hash) + Internal.hashBoolean(
                getIsCombo());
        hash = (37 * hash) + COMBOID_FIELD_NUMBER;
        hash = (53 * hash) + getComboid().hashCode();
        hash = (37 * hash) + UPGRADEGIFTTHEMEID_FIELD_NUMBER;
        hash = (53 * hash) + getUpgradeGiftThemeId();
        hash = (37 * hash) + ISMULTICOLORGIFT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsMultiColorGift());
        hash = (37 * hash) + ARNAME_FIELD_NUMBER;
        hash = (53 * hash) + getArName().hashCode();
        // Unknown fields are folded in last, matching their role in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every byte-array, ByteBuffer and ByteString overload passes directly to PARSER and throws
     * InvalidProtocolBufferException on malformed input. The overloads that take a registry pass
     * it on to the parsing constructor, where it is used only for unknown fields.
     */
    public static GiftView parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GiftView parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GiftView parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GiftView parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GiftView parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GiftView parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads use parseWithIOException, so a plain I/O failure surfaces as
     * IOException instead of being wrapped.
     */
    public static GiftView parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static GiftView parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message. This allows
     * several messages to be read back to back from one stream.
     */
    public static GiftView parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static GiftView parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses from an existing CodedInputStream, leaving its position after the message for the
     * caller.
     */
    public static GiftView parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static GiftView parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a fresh, empty builder rather than one copied from this message.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Because DEFAULT_INSTANCE takes the first branch of toBuilder, this is a plain new Builder
     * with no merge step.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and then merges the prototype, so only its non-default fields and its unknown
     * fields are copied.
     */
    public static Builder newBuilder(GiftView prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance gives an empty builder directly, since merging it would change nothing.
     * Any other instance is copied in through mergeFrom(GiftView).
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used by the library when this message is nested in a parent builder; the parent is told of
     * later changes through onChanged.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.GiftView}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.GiftView)
            GiftViewOrBuilder {
        /**
         * The Builder holds the same fourteen fields in plain, non-volatile fields, and it is
         * mutable and not meant for concurrent use. Its descriptor is the same one the message
         * uses.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_GiftView_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_GiftView_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GiftView.class, Builder.class);
        }

        // Construct using com.norrira.proto.GiftView.newBuilder()
        private Builder() {
            // A new builder starts from the field initializers below: int and boolean fields at 0
            // and false, and string fields at "".
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Keeps the parent so that onChanged calls reach it.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to the value a fresh Builder would hold. A field added to the message
         * must also be reset here, or clear would leave its old value behind.
         */
        @Override
        public Builder clear() {
            // Resets state held by the superclass, such as unknown fields, before the fields below
            // are reset.
            super.clear();
            id_ = 0;

            name_ = "";

            image_ = "";

            price_ = 0;

            num_ = 0;

            giftuselevel_ = 0;

            giftconfigtype_ = 0;

            iseffectsgift_ = 0;

            comboNum_ = 0;

            isCombo_ = false;

            comboid_ = "";

            upgradeGiftThemeId_ = 0;

            isMultiColorGift_ = false;

            arName_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_GiftView_descriptor;
        }

        /**
         * Returns the shared empty message, the same object GiftView.getDefaultInstance returns.
         */
        @Override
        public GiftView getDefaultInstanceForType() {
            return GiftView.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for GiftView, so this never throws, and it returns the
         * same result as buildPartial.
         */
        @Override
        public GiftView build() {
            GiftView result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies references, not contents, into a new message; Strings and ByteStrings are
         * immutable, so sharing them is sound. The builder can keep changing afterwards without
         * affecting the result. Every field must be listed here, or a value set on the builder
         * would be lost on build.
         */
        @Override
        public GiftView buildPartial() {
            GiftView result = new GiftView(this);
            result.id_ = id_;
            result.name_ = name_;
            result.image_ = image_;
            result.price_ = price_;
            result.num_ = num_;
            result.giftuselevel_ = giftuselevel_;
            result.giftconfigtype_ = giftconfigtype_;
            result.iseffectsgift_ = iseffectsgift_;
            result.comboNum_ = comboNum_;
            result.isCombo_ = isCombo_;
            result.comboid_ = comboid_;
            result.upgradeGiftThemeId_ = upgradeGiftThemeId_;
            result.isMultiColorGift_ = isMultiColorGift_;
            result.arName_ = arName_;
            // Tells the superclass that a message has been built from the current state.
            onBuilt();
            return result;
        }

        /**
         * Returns an independent builder with the same field values, through the superclass copy.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These reflective overrides, through addRepeatedField, only narrow the return type to
         * Builder for chaining and pass the call to the superclass, which uses the accessor table.
         */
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
         * A GiftView goes to the typed merge below. Any other Message is merged reflectively by
         * the superclass using descriptors.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof GiftView) {
                return mergeFrom((GiftView) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only fields of other that differ from their default. For example, a builder with
         * price 5 merged with a message whose price is 0 keeps 5. So merging cannot reset a field
         * to 0, false or ""; use clearX for that.
         */
        public Builder mergeFrom(GiftView other) {
            // The default instance has nothing to copy, so merging it is skipped, including the
            // final onChanged.
            if (other == GiftView.getDefaultInstance()) return this;
            if (other.getId() != 0) {
                setId(other.getId());
            }
            // The isEmpty check goes through getName, which may convert the stored form. The raw
            // name_ reference is then copied as is, keeping whichever of String or ByteString the
            // message holds.
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            if (!other.getImage().isEmpty()) {
                image_ = other.image_;
                onChanged();
            }
            if (other.getPrice() != 0) {
                setPrice(other.getPrice());
            }
            if (other.getNum() != 0) {
                setNum(other.getNum());
            }
            if (other.getGiftuselevel() != 0) {
                setGiftuselevel(other.getGiftuselevel());
            }
            if (other.getGiftconfigtype() != 0) {
                setGiftconfigtype(other.getGiftconfigtype());
            }
            if (other.getIseffectsgift() != 0) {
                setIseffectsgift(other.getIseffectsgift());
            }
            if (other.getComboNum() != 0) {
                setComboNum(other.getComboNum());
            }
            if (other.getIsCombo() != false) {
                setIsCombo(other.getIsCombo());
            }
            if (!other.getComboid().isEmpty()) {
                comboid_ = other.comboid_;
                onChanged();
            }
            if (other.getUpgradeGiftThemeId() != 0) {
                setUpgradeGiftThemeId(other.getUpgradeGiftThemeId());
            }
            if (other.getIsMultiColorGift() != false) {
                setIsMultiColorGift(other.getIsMultiColorGift());
            }
            if (!other.getArName().isEmpty()) {
                arName_ = other.arName_;
                onChanged();
            }
            // Unknown fields from other are added to those the builder already has rather than
            // replacing them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Nothing is required, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Merges one serialized message from the stream into this builder, with the same
         * non-default rules as mergeFrom(GiftView).
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            GiftView parsedMessage = null;
            try {
                // Parses into a separate message first, so a failure leaves this builder holding
                // only what the finally block merges.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input, the partial message attached by the parsing constructor is
                // recovered and merged before the error is rethrown. The fields read before the
                // failure therefore still land in this builder.
                parsedMessage = (GiftView) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when one was wrapped, and
                // otherwise rethrows this exception.
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null only if the parse failed without attaching a partial
                // message, in which case there is nothing to merge.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of field 1, defaulting to 0.
         */
        private int id_;

        /**
         * <code>int32 Id = 1;</code>
         *
         * @return The id.
         */
        @Override
        public int getId() {
            return id_;
        }

        /**
         * <code>int32 Id = 1;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(int value) {

            // Any int32 is accepted, including 0. Note that a 0 set here is not written out and is
            // ignored by mergeFrom.
            id_ = value;
            // onChanged informs a parent builder, if there is one, that this builder's content
            // changed.
            onChanged();
            return this;
        }

        /**
         * <code>int32 Id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {

            // Returns the field to 0, the same as the default instance.
            id_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as "" and later holds either the String from setName or the ByteString from
         * setNameBytes.
         */
        private Object name_ = "";

        /**
         * <code>string Name = 2;</code>
         *
         * @return The name.
         */
        public String getName() {
            // Same decode-and-cache steps as GiftView.getName, with the branches written in the
            // opposite order.
            Object ref = name_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string Name = 2;</code>
         *
         * @return The bytes for name.
         */
        public ByteString
        getNameBytes() {
            // Encodes and caches the bytes, as GiftView.getNameBytes does.
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string Name = 2;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            // A null name is rejected here, because a null stored value would later fail inside
            // getName and writeTo.
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string Name = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {

            // Takes the value from the default instance, which is "".
            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * <code>string Name = 2;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            // Rejects null for the same reason as setName.
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws on bytes that are not valid UTF-8, so a value that getName could not decode
            // is never stored.
            checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 3, holding String or ByteString and starting at "".
         */
        private Object image_ = "";

        /**
         * <code>string Image = 3;</code>
         *
         * @return The image.
         */
        public String getImage() {
            // Same caching steps as Builder.getName.
            Object ref = image_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                image_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string Image = 3;</code>
         *
         * @return The bytes for image.
         */
        public ByteString
        getImageBytes() {
            // Same caching steps as Builder.getNameBytes.
            Object ref = image_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                image_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string Image = 3;</code>
         *
         * @param value The image to set.
         * @return This builder for chaining.
         */
        public Builder setImage(
                String value) {
            // Rejects null, as setName does.
            if (value == null) {
                throw new NullPointerException();
            }

            image_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string Image = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImage() {

            // Resets to "", taken from the default instance.
            image_ = getDefaultInstance().getImage();
            onChanged();
            return this;
        }

        /**
         * <code>string Image = 3;</code>
         *
         * @param value The bytes for image to set.
         * @return This builder for chaining.
         */
        public Builder setImageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before storing, as setNameBytes does.
            checkByteStringIsUtf8(value);

            image_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 4, defaulting to 0.
         */
        private int price_;

        /**
         * <code>int32 Price = 4;</code>
         *
         * @return The price.
         */
        @Override
        public int getPrice() {
            return price_;
        }

        /**
         * <code>int32 Price = 4;</code>
         *
         * @param value The price to set.
         * @return This builder for chaining.
         */
        public Builder setPrice(int value) {

            // Stores any int32; negative values are written in 10 varint bytes.
            price_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 Price = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPrice() {

            // Resets to 0, the same as a field never set.
            price_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 5, defaulting to 0.
         */
        private int num_;

        /**
         * <code>int32 Num = 5;</code>
         *
         * @return The num.
         */
        @Override
        public int getNum() {
            return num_;
        }

        /**
         * <code>int32 Num = 5;</code>
         *
         * @param value The num to set.
         * @return This builder for chaining.
         */
        public Builder setNum(int value) {

            // Stores any int32 and notifies a parent builder, if there is one.
            num_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 Num = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNum() {

            num_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 6, defaulting to 0.
         */
        private int giftuselevel_;

        /**
         * <pre>
         * 可使用等级
         * </pre>
         * <p>
         * <code>int32 Giftuselevel = 6;</code>
         *
         * @return The giftuselevel.
         */
        @Override
        public int getGiftuselevel() {
            return giftuselevel_;
        }

        /**
         * <pre>
         * 可使用等级
         * </pre>
         * <p>
         * <code>int32 Giftuselevel = 6;</code>
         *
         * @param value The giftuselevel to set.
         * @return This builder for chaining.
         */
        public Builder setGiftuselevel(int value) {

            // Stores any int32 and notifies a parent builder, if there is one.
            giftuselevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 可使用等级
         * </pre>
         * <p>
         * <code>int32 Giftuselevel = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGiftuselevel() {

            giftuselevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 7, defaulting to 0.
         */
        private int giftconfigtype_;

        /**
         * <pre>
         * 礼物类型（来自配置）
         * </pre>
         * <p>
         * <code>int32 GiftconfigType = 7;</code>
         *
         * @return The giftconfigtype.
         */
        @Override
        public int getGiftconfigtype() {
            return giftconfigtype_;
        }

        /**
         * <pre>
         * 礼物类型（来自配置）
         * </pre>
         * <p>
         * <code>int32 GiftconfigType = 7;</code>
         *
         * @param value The giftconfigtype to set.
         * @return This builder for chaining.
         */
        public Builder setGiftconfigtype(int value) {

            // Stores any int32 and notifies a parent builder, if there is one.
            giftconfigtype_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 礼物类型（来自配置）
         * </pre>
         * <p>
         * <code>int32 GiftconfigType = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGiftconfigtype() {

            giftconfigtype_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 8, an int rather than a boolean, defaulting to 0.
         */
        private int iseffectsgift_;

        /**
         * <pre>
         * 是否为特效礼物
         * </pre>
         * <p>
         * <code>int32 IsEffectsGift = 8;</code>
         *
         * @return The iseffectsgift.
         */
        @Override
        public int getIseffectsgift() {
            return iseffectsgift_;
        }

        /**
         * <pre>
         * 是否为特效礼物
         * </pre>
         * <p>
         * <code>int32 IsEffectsGift = 8;</code>
         *
         * @param value The iseffectsgift to set.
         * @return This builder for chaining.
         */
        public Builder setIseffectsgift(int value) {

            // Any int is kept unchanged; nothing limits it to 0 or 1.
            iseffectsgift_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否为特效礼物
         * </pre>
         * <p>
         * <code>int32 IsEffectsGift = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIseffectsgift() {

            iseffectsgift_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 9, defaulting to 0.
         */
        private int comboNum_;

        /**
         * <pre>
         * 连击默认等级
         * </pre>
         * <p>
         * <code>int32 ComboNum = 9;</code>
         *
         * @return The comboNum.
         */
        @Override
        public int getComboNum() {
            return comboNum_;
        }

        /**
         * <pre>
         * 连击默认等级
         * </pre>
         * <p>
         * <code>int32 ComboNum = 9;</code>
         *
         * @param value The comboNum to set.
         * @return This builder for chaining.
         */
        public Builder setComboNum(int value) {

            // Stores any int32 and notifies a parent builder, if there is one.
            comboNum_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 连击默认等级
         * </pre>
         * <p>
         * <code>int32 ComboNum = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearComboNum() {

            comboNum_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 10, defaulting to false.
         */
        private boolean isCombo_;

        /**
         * <pre>
         * 是否可以连击
         * </pre>
         * <p>
         * <code>bool IsCombo = 10;</code>
         *
         * @return The isCombo.
         */
        @Override
        public boolean getIsCombo() {
            return isCombo_;
        }

        /**
         * <pre>
         * 是否可以连击
         * </pre>
         * <p>
         * <code>bool IsCombo = 10;</code>
         *
         * @param value The isCombo to set.
         * @return This builder for chaining.
         */
        public Builder setIsCombo(boolean value) {

            // Setting false has the same effect on output as clearIsCombo, since false is never
            // written.
            isCombo_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否可以连击
         * </pre>
         * <p>
         * <code>bool IsCombo = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsCombo() {

            isCombo_ = false;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 11, holding String or ByteString and starting at "".
         */
        private Object comboid_ = "";

        /**
         * <code>string ComboId = 11;</code>
         *
         * @return The comboid.
         */
        public String getComboid() {
            // Same caching steps as Builder.getName.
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

        /**
         * <code>string ComboId = 11;</code>
         *
         * @return The bytes for comboid.
         */
        public ByteString
        getComboidBytes() {
            // Same caching steps as Builder.getNameBytes.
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
         * <code>string ComboId = 11;</code>
         *
         * @param value The comboid to set.
         * @return This builder for chaining.
         */
        public Builder setComboid(
                String value) {
            // Rejects null, as setName does.
            if (value == null) {
                throw new NullPointerException();
            }

            comboid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string ComboId = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearComboid() {

            // Resets to "", taken from the default instance.
            comboid_ = getDefaultInstance().getComboid();
            onChanged();
            return this;
        }

        /**
         * <code>string ComboId = 11;</code>
         *
         * @param value The bytes for comboid to set.
         * @return This builder for chaining.
         */
        public Builder setComboidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before storing, as setNameBytes does.
            checkByteStringIsUtf8(value);

            comboid_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 12, defaulting to 0.
         */
        private int upgradeGiftThemeId_;

        /**
         * <pre>
         * 升级礼物 Id
         * </pre>
         * <p>
         * <code>int32 UpgradeGiftThemeId = 12;</code>
         *
         * @return The upgradeGiftThemeId.
         */
        @Override
        public int getUpgradeGiftThemeId() {
            return upgradeGiftThemeId_;
        }

        /**
         * <pre>
         * 升级礼物 Id
         * </pre>
         * <p>
         * <code>int32 UpgradeGiftThemeId = 12;</code>
         *
         * @param value The upgradeGiftThemeId to set.
         * @return This builder for chaining.
         */
        public Builder setUpgradeGiftThemeId(int value) {

            // Stores any int32 and notifies a parent builder, if there is one.
            upgradeGiftThemeId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 升级礼物 Id
         * </pre>
         * <p>
         * <code>int32 UpgradeGiftThemeId = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUpgradeGiftThemeId() {

            upgradeGiftThemeId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 13, defaulting to false.
         */
        private boolean isMultiColorGift_;

        /**
         * <pre>
         * 是否为多色礼物
         * </pre>
         * <p>
         * <code>bool IsMultiColorGift = 13;</code>
         *
         * @return The isMultiColorGift.
         */
        @Override
        public boolean getIsMultiColorGift() {
            return isMultiColorGift_;
        }

        /**
         * <pre>
         * 是否为多色礼物
         * </pre>
         * <p>
         * <code>bool IsMultiColorGift = 13;</code>
         *
         * @param value The isMultiColorGift to set.
         * @return This builder for chaining.
         */
        public Builder setIsMultiColorGift(boolean value) {

            // Setting false has the same effect on output as clearing the field.
            isMultiColorGift_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否为多色礼物
         * </pre>
         * <p>
         * <code>bool IsMultiColorGift = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsMultiColorGift() {

            isMultiColorGift_ = false;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 14, holding String or ByteString and starting at "".
         */
        private Object arName_ = "";

        /**
         * <pre>
         * arabic name
         * </pre>
         * <p>
         * <code>string ArName = 14;</code>
         *
         * @return The arName.
         */
        public String getArName() {
            // Same caching steps as Builder.getName.
            Object ref = arName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                arName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * arabic name
         * </pre>
         * <p>
         * <code>string ArName = 14;</code>
         *
         * @return The bytes for arName.
         */
        public ByteString
        getArNameBytes() {
            // Same caching steps as Builder.getNameBytes.
            Object ref = arName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                arName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * arabic name
         * </pre>
         * <p>
         * <code>string ArName = 14;</code>
         *
         * @param value The arName to set.
         * @return This builder for chaining.
         */
        public Builder setArName(
                String value) {
            // Rejects null, as setName does.
            if (value == null) {
                throw new NullPointerException();
            }

            arName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * arabic name
         * </pre>
         * <p>
         * <code>string ArName = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearArName() {

            // Resets to "", taken from the default instance.
            arName_ = getDefaultInstance().getArName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * arabic name
         * </pre>
         * <p>
         * <code>string ArName = 14;</code>
         *
         * @param value The bytes for arName to set.
         * @return This builder for chaining.
         */
        public Builder setArNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before storing, as setNameBytes does.
            checkByteStringIsUtf8(value);

            arName_ = value;
            onChanged();
            return this;
        }

        /**
         * Replaces every unknown field the builder holds; mergeUnknownFields below adds to them
         * instead.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Adds fields to those already held, with the superclass deciding how matching field
         * numbers combine.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.GiftView)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.GiftView)
    private static final GiftView DEFAULT_INSTANCE;

    static {
        // Built once when the class loads, with every field at its default. newBuilder, toBuilder
        // and mergeFrom compare against this object by identity.
        DEFAULT_INSTANCE = new GiftView();
    }

    /**
     * Returns the same shared, empty message on every call.
     */
    public static GiftView getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single shared parser. Every parse path ends in the private stream constructor, through
     * parsePartialFrom.
     */
    private static final Parser<GiftView>
            PARSER = new AbstractParser<GiftView>() {
        @Override
        public GiftView parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Returns the message without checking isInitialized; that is harmless here, since the
            // check always passes.
            return new GiftView(input, extensionRegistry);
        }
    };

    /**
     * Exposes the shared parser so callers can parse without going through the static parseFrom
     * methods.
     */
    public static Parser<GiftView> parser() {
        return PARSER;
    }

    /**
     * Lets code holding only a Message reference parse more messages of the same type.
     */
    @Override
    public Parser<GiftView> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared empty message, the same object the Builder's getDefaultInstanceForType
     * returns.
     */
    @Override
    public GiftView getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
