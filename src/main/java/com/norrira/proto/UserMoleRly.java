/*
 * Holds one immutable message of ten fields (a 64-bit fUserID, two UTF-8 strings and seven 32-bit
 * ints), plus any fields it does not recognise, and converts it to and from the protobuf wire
 * format. Bytes come in through the static parseFrom methods or Builder.mergeFrom. These all go
 * through PARSER into the private parsing constructor. Values go out through writeTo, and
 * getSerializedSize predicts and caches the byte count. Builder is the mutable side: setters fill
 * it, build copies its fields into a new message, and toBuilder carries a message's values back
 * into a builder. Descriptors and reflection accessors come from the Api class.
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

import java.nio.ByteBuffer;

/**
 * Instances are never changed after construction apart from internal caches: string fields may
 * switch between String and ByteString form, and the size and hash are memoised. So one instance
 * can be shared once built.
 */
public final class UserMoleRly extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.UserMoleRly)
        UserMoleRlyOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use UserMoleRly.newBuilder() to construct.
    private UserMoleRly(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields. The ten field values are copied
        // in afterwards by Builder.buildPartial, so this constructor alone leaves every field at
        // the Java default.
        super (builder);
    }

    /**
     * Puts every field at its zero or empty value. DEFAULT_INSTANCE uses this directly, and the
     * parsing constructor calls it first so that fields absent from the input keep these values.
     */
    private UserMoleRly() {
        fUserID_ = 0L;
        fUserName_ = "";
        fUserHeadImage_ = "";
        fSex_ = 0;
        royalLevel_ = 0;
        visibility_ = 0;
        fVipLevel_ = 0;
        fVip_ = 0;
        nameAnimation_ = 0;
        vipVisible_ = 0;
    }

    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
        return new UserMoleRly();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Fills the message by reading tags until the input ends, and keeps unrecognised tags in a
     * fresh UnknownFieldSet. If the same tag appears more than once, the later value overwrites
     * the earlier, so the last occurrence wins.
     */
    private UserMoleRly(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Must run before the loop: any field whose tag never appears keeps the zero or empty
        // value set here.
        this();
        // The registry is rejected when null even though none of the fields here are extensions,
        // so callers must pass a registry, for example ExtensionRegistryLite.getEmptyRegistry().
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which ends the loop through case
                // 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Any tag not matched below lands here, wherever it sits in the switch.
                    // parseUnknownField stores the field so it survives re-serialisation. It
                    // returns false for an end-group tag, which also stops the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A tag is the field number shifted left three bits, ORed with the wire type.
                    // So 8 is field 1 with wire type 0 (varint). An fUserID of 1 arrives as the
                    // two bytes 0x08 0x01.
                    case 8: {

                        fUserID_ = input.readInt64();
                        break;
                    }
                    // 18 is field 2 with wire type 2 (length-delimited). Bytes that are not valid
                    // UTF-8 make readStringRequireUtf8 throw, so a malformed name fails the whole
                    // parse rather than being stored.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        fUserName_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        fUserHeadImage_ = s;
                        break;
                    }
                    // Tags 32 through 80 step by 8 because they are fields 4 to 10, all varints.
                    // For example, 80 = (10 << 3) | 0 for vipVisible. A value that arrives with a
                    // different wire type under the same field number does not match here and goes
                    // to the unknown fields instead.
                    case 32: {

                        fSex_ = input.readInt32();
                        break;
                    }
                    case 40: {

                        royalLevel_ = input.readInt32();
                        break;
                    }
                    case 48: {

                        visibility_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        fVipLevel_ = input.readInt32();
                        break;
                    }
                    case 64: {

                        fVip_ = input.readInt32();
                        break;
                    }
                    case 72: {

                        nameAnimation_ = input.readInt32();
                        break;
                    }
                    case 80: {

                        vipVisible_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches whatever was read so far, so that a caller such as Builder.mergeFrom can
            // still recover the partial message from the exception.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O errors are wrapped so the constructor only ever throws
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message handed out by the
            // exception has its unknown fields set rather than left empty.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Returns the descriptor held by Api; reflection-based calls such as setField use it to find
     * fields by number or name.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_UserMoleRly_descriptor;
    }

    /**
     * Returns the shared accessor table once it has been bound to this class and Builder.
     * Reflective get and set operations go through that table.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_UserMoleRly_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UserMoleRly.class, Builder.class);
    }

    /**
     * These field-number constants match the numbers passed to writeTo and computeXxxSize, and
     * they are mixed into hashCode.
     */
    public static final int FUSERID_FIELD_NUMBER = 1;
    private long fUserID_;
    /**
     * <code>int64 fUserID = 1;</code>
     */
    public long getFUserID() {
        return fUserID_;
    }

    public static final int FUSERNAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. It is volatile so that a representation cached by one
     * thread is fully visible to others; either form yields the same text.
     */
    private volatile Object fUserName_;
    /**
     * <code>string fUserName = 2;</code>
     */
    public String getFUserName() {
        // Decodes a ByteString at most once: the decoded String replaces the field, so later calls
        // return it straight away.
        Object ref = fUserName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fUserName_ = s;
            return s;
        }
    }
    /**
     * <code>string fUserName = 2;</code>
     */
    public ByteString
    getFUserNameBytes() {
        // The reverse of getFUserName: it encodes once to UTF-8 and caches the ByteString, so
        // alternating calls do not re-encode every time.
        Object ref = fUserName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fUserName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FUSERHEADIMAGE_FIELD_NUMBER = 3;
    /**
     * Same dual String/ByteString storage and caching rules as fUserName.
     */
    private volatile Object fUserHeadImage_;
    /**
     * <code>string fUserHeadImage = 3;</code>
     */
    public String getFUserHeadImage() {
        Object ref = fUserHeadImage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fUserHeadImage_ = s;
            return s;
        }
    }
    /**
     * <code>string fUserHeadImage = 3;</code>
     */
    public ByteString
    getFUserHeadImageBytes() {
        Object ref = fUserHeadImage_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fUserHeadImage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FSEX_FIELD_NUMBER = 4;
    /**
     * Zero is both the Java default and the value treated as absent: writeTo omits it and
     * mergeFrom does not copy it. So a zero can never be told apart from a missing field. The same
     * holds for the other int fields below.
     */
    private int fSex_;
    /**
     * <code>int32 fSex = 4;</code>
     */
    public int getFSex() {
        return fSex_;
    }

    public static final int ROYALLEVEL_FIELD_NUMBER = 5;
    private int royalLevel_;
    /**
     * <code>int32 royalLevel = 5;</code>
     */
    public int getRoyalLevel() {
        return royalLevel_;
    }

    public static final int VISIBILITY_FIELD_NUMBER = 6;
    private int visibility_;
    /**
     * <code>int32 visibility = 6;</code>
     */
    public int getVisibility() {
        return visibility_;
    }

    public static final int FVIPLEVEL_FIELD_NUMBER = 7;
    private int fVipLevel_;
    /**
     * <code>int32 fVipLevel = 7;</code>
     */
    public int getFVipLevel() {
        return fVipLevel_;
    }

    public static final int FVIP_FIELD_NUMBER = 8;
    private int fVip_;
    /**
     * <code>int32 fVip = 8;</code>
     */
    public int getFVip() {
        return fVip_;
    }

    public static final int NAMEANIMATION_FIELD_NUMBER = 9;
    private int nameAnimation_;
    /**
     * <code>int32 nameAnimation = 9;</code>
     */
    public int getNameAnimation() {
        return nameAnimation_;
    }

    public static final int VIPVISIBLE_FIELD_NUMBER = 10;
    private int vipVisible_;
    /**
     * <code>int32 vipVisible = 10;</code>
     */
    public int getVipVisible() {
        return vipVisible_;
    }

    /**
     * The value -1 means not yet computed and 1 means initialized. No field is required, so the
     * first call stores 1 and every call returns true.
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

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in ascending field-number order and skips each zero or empty value, then
     * appends the unknown fields unchanged. A default message therefore serialises to zero bytes
     * unless it carries unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (fUserID_ != 0L) {
            output.writeInt64(1, fUserID_);
        }
        // isStringEmpty accepts either stored form, so the string is not decoded just to test it.
        if (!isStringEmpty(fUserName_)) {
            writeString(output, 2, fUserName_);
        }
        if (!isStringEmpty(fUserHeadImage_)) {
            writeString(output, 3, fUserHeadImage_);
        }
        if (fSex_ != 0) {
            output.writeInt32(4, fSex_);
        }
        if (royalLevel_ != 0) {
            output.writeInt32(5, royalLevel_);
        }
        if (visibility_ != 0) {
            output.writeInt32(6, visibility_);
        }
        if (fVipLevel_ != 0) {
            output.writeInt32(7, fVipLevel_);
        }
        if (fVip_ != 0) {
            output.writeInt32(8, fVip_);
        }
        if (nameAnimation_ != 0) {
            output.writeInt32(9, nameAnimation_);
        }
        if (vipVisible_ != 0) {
            output.writeInt32(10, vipVisible_);
        }
        // Unknown fields go last. Fields this class did not recognise on input are kept and
        // written back rather than dropped.
        unknownFields.writeTo(output);
    }

    /**
     * The skip conditions here must match writeTo exactly. Otherwise the predicted size would
     * disagree with the bytes written, and length-prefixed output would be corrupt.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. This is safe to cache because the message cannot change after
        // construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Worked size: an fUserID of 1 costs 2 bytes (tag plus one varint byte). A fUserName of
        // "ab" costs 4 bytes (tag, length, two bytes). A negative int32 such as fSex = -1 costs 11
        // bytes, because it is sign-extended to a 10-byte varint.
        size = 0;
        if (fUserID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, fUserID_);
        }
        if (!isStringEmpty(fUserName_)) {
            size += computeStringSize(2, fUserName_);
        }
        if (!isStringEmpty(fUserHeadImage_)) {
            size += computeStringSize(3, fUserHeadImage_);
        }
        if (fSex_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, fSex_);
        }
        if (royalLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, royalLevel_);
        }
        if (visibility_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, visibility_);
        }
        if (fVipLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, fVipLevel_);
        }
        if (fVip_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, fVip_);
        }
        if (nameAnimation_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, nameAnimation_);
        }
        if (vipVisible_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, vipVisible_);
        }
        // Unknown fields count toward the size, matching the final step of writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field through the getters, so strings are compared as decoded text whether
     * each side stores a String or a ByteString. Unknown fields must also match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserMoleRly)) {
            // For objects of another type it falls back to the base class comparison instead of
            // returning false directly.
            return super.equals(obj);
        }
        UserMoleRly other = (UserMoleRly) obj;

        if (getFUserID()
                != other.getFUserID()) return false;
        if (!getFUserName()
                .equals(other.getFUserName())) return false;
        if (!getFUserHeadImage()
                .equals(other.getFUserHeadImage())) return false;
        if (getFSex()
                != other.getFSex()) return false;
        if (getRoyalLevel()
                != other.getRoyalLevel()) return false;
        if (getVisibility()
                != other.getVisibility()) return false;
        if (getFVipLevel()
                != other.getFVipLevel()) return false;
        if (getFVip()
                != other.getFVip()) return false;
        if (getNameAnimation()
                != other.getNameAnimation()) return false;
        if (getVipVisible()
                != other.getVipVisible()) return false;
        // Two messages with equal known fields but different unrecognised data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Mixes the descriptor and each field number and value in a fixed order with int arithmetic
     * that may overflow and wrap. For example, each int field does hash = 37*hash + number and
     * then hash = 53*hash + value. Internal.hashLong folds fUserID's high and low halves together.
     */
    @Override
    public int hashCode() {
        // Zero marks "not yet computed", so a message whose hash happens to be 0 recomputes it on
        // every call. The result is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FUSERID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getFUserID());
        hash = (37 * hash) + FUSERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getFUserName().hashCode();
        hash = (37 * hash) + FUSERHEADIMAGE_FIELD_NUMBER;
        hash = (53 * hash) + getFUserHeadImage().hashCode();
        hash = (37 * hash) + FSEX_FIELD_NUMBER;
        hash = (53 * hash) + getFSex();
        hash = (37 * hash) + ROYALLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getRoyalLevel();
        hash = (37 * hash) + VISIBILITY_FIELD_NUMBER;
        hash = (53 * hash) + getVisibility();
        hash = (37 * hash) + FVIPLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getFVipLevel();
        hash = (37 * hash) + FVIP_FIELD_NUMBER;
        hash = (53 * hash) + getFVip();
        hash = (37 * hash) + NAMEANIMATION_FIELD_NUMBER;
        hash = (53 * hash) + getNameAnimation();
        hash = (37 * hash) + VIPVISIBLE_FIELD_NUMBER;
        hash = (53 * hash) + getVipVisible();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands its input to PARSER and returns a complete message. Malformed
     * bytes throw InvalidProtocolBufferException, as does a string field that is not valid UTF-8.
     */
    public static UserMoleRly parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UserMoleRly parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserMoleRly parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UserMoleRly parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserMoleRly parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UserMoleRly parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * parseWithIOException lets genuine stream failures surface as IOException instead of being
     * wrapped as a protocol error.
     */
    public static UserMoleRly parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static UserMoleRly parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes. This lets several
     * messages be read in turn from one stream.
     */
    public static UserMoleRly parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static UserMoleRly parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static UserMoleRly parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static UserMoleRly parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Every new builder starts from the default instance, so it begins with all fields zero or
     * empty.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserMoleRly prototype) {
        // Starts empty and copies in the prototype's non-default fields and unknown fields, using
        // the mergeFrom rules below.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge and returns a plain new
        // builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent is notified through onChanged when this builder changes. This is used when the
     * builder is nested inside another builder.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.UserMoleRly}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.UserMoleRly)
                    UserMoleRlyOrBuilder {
        /**
         * Same descriptor as the message class; the builder needs its own copy for reflective
         * access.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_UserMoleRly_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_UserMoleRly_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserMoleRly.class, Builder.class);
        }

        // Construct using com.norrira.proto.UserMoleRly.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super (parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * Puts every field back to its default. super.clear also drops any unknown fields the
         * builder had gathered.
         */
        @Override
        public Builder clear() {
            super.clear();
            fUserID_ = 0L;

            fUserName_ = "";

            fUserHeadImage_ = "";

            fSex_ = 0;

            royalLevel_ = 0;

            visibility_ = 0;

            fVipLevel_ = 0;

            fVip_ = 0;

            nameAnimation_ = 0;

            vipVisible_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_UserMoleRly_descriptor;
        }

        @Override
        public UserMoleRly getDefaultInstanceForType() {
            return UserMoleRly.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the isInitialized check, which can never fail for this
         * type because no field is required.
         */
        @Override
        public UserMoleRly build() {
            UserMoleRly result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field into a new message; string fields are copied as whichever String or
         * ByteString form the builder holds. The builder can keep being changed afterwards without
         * affecting the returned message.
         */
        @Override
        public UserMoleRly buildPartial() {
            UserMoleRly result = new UserMoleRly(this);
            result.fUserID_ = fUserID_;
            result.fUserName_ = fUserName_;
            result.fUserHeadImage_ = fUserHeadImage_;
            result.fSex_ = fSex_;
            result.royalLevel_ = royalLevel_;
            result.visibility_ = visibility_;
            result.fVipLevel_ = fVipLevel_;
            result.fVip_ = fVip_;
            result.nameAnimation_ = nameAnimation_;
            result.vipVisible_ = vipVisible_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        /**
         * These overrides only forward to the reflection-based base behaviour, which uses the
         * accessor table to reach the same fields as the typed setters.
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
         * A message of this same type takes the typed merge below. Any other message type is
         * merged by the base class through descriptors.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof UserMoleRly) {
                return mergeFrom((UserMoleRly)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Overwrites only fields whose value in other is non-zero or non-empty; the rest of this
         * builder stays unchanged. For example, merging fSex 0 into a builder holding fSex 2
         * leaves 2, so a merge can never reset a field to its default.
         */
        public Builder mergeFrom(UserMoleRly other) {
            // Merging the default instance would change nothing, so it returns at once without
            // calling onChanged.
            if (other == UserMoleRly.getDefaultInstance()) return this;
            if (other.getFUserID() != 0L) {
                setFUserID(other.getFUserID());
            }
            // Tests emptiness on the decoded text but copies other's raw stored form, so a
            // ByteString is shared rather than decoded again.
            if (!other.getFUserName().isEmpty()) {
                fUserName_ = other.fUserName_;
                onChanged();
            }
            if (!other.getFUserHeadImage().isEmpty()) {
                fUserHeadImage_ = other.fUserHeadImage_;
                onChanged();
            }
            if (other.getFSex() != 0) {
                setFSex(other.getFSex());
            }
            if (other.getRoyalLevel() != 0) {
                setRoyalLevel(other.getRoyalLevel());
            }
            if (other.getVisibility() != 0) {
                setVisibility(other.getVisibility());
            }
            if (other.getFVipLevel() != 0) {
                setFVipLevel(other.getFVipLevel());
            }
            if (other.getFVip() != 0) {
                setFVip(other.getFVip());
            }
            if (other.getNameAnimation() != 0) {
                setNameAnimation(other.getNameAnimation());
            }
            if (other.getVipVisible() != 0) {
                setVipVisible(other.getVipVisible());
            }
            // Unknown fields are merged rather than replaced, so ones already in this builder are
            // kept alongside other's.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses the stream into a temporary message and merges it into this builder. On a parse
         * error it still merges whatever was read before rethrowing, so the builder may end up
         * partly updated.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            UserMoleRly parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partial message attached by the parsing constructor, then throws
                // the underlying IOException if there was one, or otherwise the parse exception
                // itself.
                parsedMessage = (UserMoleRly) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs in finally so that a successful parse and a failed partial one are merged
                // the same way; parsedMessage stays null only if nothing was recovered.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder-side copies of the message fields; they start at the same zero or empty defaults
         * and are changed only by the setters, clear and mergeFrom.
         */
        private long fUserID_ ;
        /**
         * <code>int64 fUserID = 1;</code>
         */
        public long getFUserID() {
            return fUserID_;
        }
        /**
         * <code>int64 fUserID = 1;</code>
         */
        public Builder setFUserID(long value) {

            // Accepts any long, including 0. A value of 0 will simply be left out when the built
            // message is serialised.
            fUserID_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 fUserID = 1;</code>
         */
        public Builder clearFUserID() {

            fUserID_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Like the message field, this may hold a String or a ByteString depending on which setter
         * last ran.
         */
        private Object fUserName_ = "";
        /**
         * <code>string fUserName = 2;</code>
         */
        public String getFUserName() {
            // Decodes a stored ByteString once and caches the String, so a later build copies the
            // String form.
            Object ref = fUserName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fUserName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string fUserName = 2;</code>
         */
        public ByteString
        getFUserNameBytes() {
            Object ref = fUserName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fUserName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string fUserName = 2;</code>
         */
        public Builder setFUserName(
                String value) {
            // Null is rejected here; an empty string is allowed and means the field is absent on
            // the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            fUserName_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string fUserName = 2;</code>
         */
        public Builder clearFUserName() {

            // Takes the default instance's value, which is the empty string set by the no-argument
            // constructor.
            fUserName_ = getDefaultInstance().getFUserName();
            onChanged();
            return this;
        }
        /**
         * <code>string fUserName = 2;</code>
         */
        public Builder setFUserNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 at set time, so this field can always be
            // decoded by getFUserName later.
            checkByteStringIsUtf8(value);

            fUserName_ = value;
            onChanged();
            return this;
        }

        /**
         * Same storage, validation and clearing rules as fUserName.
         */
        private Object fUserHeadImage_ = "";
        /**
         * <code>string fUserHeadImage = 3;</code>
         */
        public String getFUserHeadImage() {
            Object ref = fUserHeadImage_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fUserHeadImage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string fUserHeadImage = 3;</code>
         */
        public ByteString
        getFUserHeadImageBytes() {
            Object ref = fUserHeadImage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fUserHeadImage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string fUserHeadImage = 3;</code>
         */
        public Builder setFUserHeadImage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            fUserHeadImage_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string fUserHeadImage = 3;</code>
         */
        public Builder clearFUserHeadImage() {

            fUserHeadImage_ = getDefaultInstance().getFUserHeadImage();
            onChanged();
            return this;
        }
        /**
         * <code>string fUserHeadImage = 3;</code>
         */
        public Builder setFUserHeadImageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            fUserHeadImage_ = value;
            onChanged();
            return this;
        }

        /**
         * Like the other int fields below, the setter accepts any value and the clear method
         * restores 0. Each change calls onChanged so that a parent builder sees it.
         */
        private int fSex_ ;
        /**
         * <code>int32 fSex = 4;</code>
         */
        public int getFSex() {
            return fSex_;
        }
        /**
         * <code>int32 fSex = 4;</code>
         */
        public Builder setFSex(int value) {

            fSex_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 fSex = 4;</code>
         */
        public Builder clearFSex() {

            fSex_ = 0;
            onChanged();
            return this;
        }

        private int royalLevel_ ;
        /**
         * <code>int32 royalLevel = 5;</code>
         */
        public int getRoyalLevel() {
            return royalLevel_;
        }
        /**
         * <code>int32 royalLevel = 5;</code>
         */
        public Builder setRoyalLevel(int value) {

            royalLevel_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 royalLevel = 5;</code>
         */
        public Builder clearRoyalLevel() {

            royalLevel_ = 0;
            onChanged();
            return this;
        }

        private int visibility_ ;
        /**
         * <code>int32 visibility = 6;</code>
         */
        public int getVisibility() {
            return visibility_;
        }
        /**
         * <code>int32 visibility = 6;</code>
         */
        public Builder setVisibility(int value) {

            visibility_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 visibility = 6;</code>
         */
        public Builder clearVisibility() {

            visibility_ = 0;
            onChanged();
            return this;
        }

        private int fVipLevel_ ;
        /**
         * <code>int32 fVipLevel = 7;</code>
         */
        public int getFVipLevel() {
            return fVipLevel_;
        }
        /**
         * <code>int32 fVipLevel = 7;</code>
         */
        public Builder setFVipLevel(int value) {

            fVipLevel_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 fVipLevel = 7;</code>
         */
        public Builder clearFVipLevel() {

            fVipLevel_ = 0;
            onChanged();
            return this;
        }

        private int fVip_ ;
        /**
         * <code>int32 fVip = 8;</code>
         */
        public int getFVip() {
            return fVip_;
        }
        /**
         * <code>int32 fVip = 8;</code>
         */
        public Builder setFVip(int value) {

            fVip_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 fVip = 8;</code>
         */
        public Builder clearFVip() {

            fVip_ = 0;
            onChanged();
            return this;
        }

        private int nameAnimation_ ;
        /**
         * <code>int32 nameAnimation = 9;</code>
         */
        public int getNameAnimation() {
            return nameAnimation_;
        }
        /**
         * <code>int32 nameAnimation = 9;</code>
         */
        public Builder setNameAnimation(int value) {

            nameAnimation_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 nameAnimation = 9;</code>
         */
        public Builder clearNameAnimation() {

            nameAnimation_ = 0;
            onChanged();
            return this;
        }

        private int vipVisible_ ;
        /**
         * <code>int32 vipVisible = 10;</code>
         */
        public int getVipVisible() {
            return vipVisible_;
        }
        /**
         * <code>int32 vipVisible = 10;</code>
         */
        public Builder setVipVisible(int value) {

            vipVisible_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 vipVisible = 10;</code>
         */
        public Builder clearVipVisible() {

            vipVisible_ = 0;
            onChanged();
            return this;
        }
        /**
         * Both override only to return this Builder type. setUnknownFields replaces the whole set,
         * while mergeUnknownFields adds to it.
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


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.UserMoleRly)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.UserMoleRly)
    private static final UserMoleRly DEFAULT_INSTANCE;
    static {
        // Built once when the class loads. All fields are at their defaults, and newBuilder,
        // toBuilder and mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new UserMoleRly();
    }

    public static UserMoleRly getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared by every parseFrom overload and by Builder.mergeFrom. Its one custom step creates the
     * message through the parsing constructor.
     */
    private static final Parser<UserMoleRly>
            PARSER = new AbstractParser<UserMoleRly>() {
        @Override
        public UserMoleRly parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Returns the message even when it is partial. The AbstractParser parseFrom methods
            // add the completeness check, which always passes here.
            return new UserMoleRly(input, extensionRegistry);
        }
    };

    /**
     * Gives callers access to PARSER itself, for example to parse many messages without going
     * through the static helpers.
     */
    public static Parser<UserMoleRly> parser() {
        return PARSER;
    }

    @Override
    public Parser<UserMoleRly> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the same shared instance as getDefaultInstance, reached through the message
     * interface.
     */
    @Override
    public UserMoleRly getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
