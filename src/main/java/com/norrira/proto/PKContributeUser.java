/*
 * Represents one immutable protobuf message with eleven fields: two int64, six int32, one bool and
 * two UTF-8 strings. Bytes come in through the static parseFrom and parseDelimitedFrom methods,
 * which all go through PARSER into the private stream constructor; that constructor reads tag
 * after tag until the input ends. Bytes go out through writeTo and getSerializedSize, which skip
 * any field holding zero, false or an empty string. New values are collected in the nested
 * Builder, and buildPartial copies them into a fresh message. The shared DEFAULT_INSTANCE seeds
 * new builders and lets merges return early, and the descriptor used for reflection comes from
 * static fields on Room.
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

/**
 * Instances are not changed after construction: fields are assigned only by the constructors and
 * by Builder.buildPartial before the object is handed out. The size and hash caches depend on
 * this.
 */
public final class PKContributeUser extends
        GeneratedMessageV3 implements
        PKContributeUserOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use PKContributeUser.newBuilder() to construct.
    private PKContributeUser(GeneratedMessageV3.Builder<?> builder) {
        // Passes the builder to the base class, which takes over the builder's unknown fields;
        // buildPartial copies the eleven field values into the new object afterwards.
        super(builder);
    }

    /**
     * Both strings start as "" so their getters never meet null. The numeric and boolean fields
     * rely on Java's zero and false defaults, which are also the values treated as unset on the
     * wire.
     */
    private PKContributeUser() {
        username_ = "";
        headptoto_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh empty instance for the protobuf runtime to fill; the marker parameter is
        // ignored.
        return new PKContributeUser();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private PKContributeUser(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Calls the no-argument constructor first, so any field missing from the stream keeps its
        // default. If a field number appears more than once, the later value overwrites the
        // earlier one.
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type. For
                // example, 8 is field 1 as a varint and 42 is field 5 as length-delimited. readTag
                // returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1 as a varint (1 << 3 | 0 = 8). Field 2 arrives as 16, field 3 as 24
                    // and field 4 as 32, each read with the matching int64 or int32 reader.
                    case 8: {

                        userid_ = input.readInt64();
                        break;
                    }
                    case 16: {

                        score_ = input.readInt64();
                        break;
                    }
                    case 24: {

                        royallevel_ = input.readInt32();
                        break;
                    }
                    case 32: {

                        userRoomLevel_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so a parsed message always stores a decoded String here and never
                        // raw bytes.
                        String s = input.readStringRequireUtf8();

                        username_ = s;
                        break;
                    }
                    // Tag 50 is field 6 with wire type 2 (6 << 3 | 2); it is read the same way as
                    // the string above.
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        headptoto_ = s;
                        break;
                    }
                    // Tags 56, 64, 72 and 88 are fields 7, 8, 9 and 11 as varints, all read as
                    // int32.
                    case 56: {

                        royalvisibility_ = input.readInt32();
                        break;
                    }
                    case 64: {

                        position_ = input.readInt32();
                        break;
                    }
                    case 72: {

                        nameAnimation_ = input.readInt32();
                        break;
                    }
                    // Tag 80 is field 10 as a varint, read as a boolean; any non-zero varint reads
                    // as true.
                    case 80: {

                        isShowFlame_ = input.readBool();
                        break;
                    }
                    case 88: {

                        userRoomLevelDisplayType_ = input.readInt32();
                        break;
                    }
                    // Any other tag lands here, including a known field number sent with a
                    // different wire type (field 1 as length-delimited would be tag 10). Such data
                    // is kept in unknownFields rather than assigned. parseUnknownField returns
                    // false on an end-group tag, which also stops the loop.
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
            // Builder.mergeFrom can still take the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O errors are wrapped so that every parse failure leaves as an
            // InvalidProtocolBufferException carrying the unfinished message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so unknown fields read before an error stay
            // attached to the unfinished message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the message descriptor held by Room; reflection, hashCode and the field accessor
     * table all use it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Room.internal_static_roomuser_PKContributeUser_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and its Builder the first time they are
        // needed; later calls reuse the initialized table.
        return Room.internal_static_roomuser_PKContributeUser_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PKContributeUser.class, Builder.class);
    }

    /**
     * The field-number constants match the tags read in the parsing constructor, the numbers
     * passed in writeTo, and the mixing in hashCode.
     */
    public static final int USERID_FIELD_NUMBER = 1;
    private long userid_;

    /**
     * <code>int64 userid = 1;</code>
     */
    public long getUserid() {
        return userid_;
    }

    public static final int SCORE_FIELD_NUMBER = 2;
    private long score_;

    /**
     * <code>int64 score = 2;</code>
     */
    public long getScore() {
        return score_;
    }

    public static final int ROYALLEVEL_FIELD_NUMBER = 3;
    private int royallevel_;

    /**
     * <code>int32 royallevel = 3;</code>
     */
    public int getRoyallevel() {
        return royallevel_;
    }

    public static final int USERROOMLEVEL_FIELD_NUMBER = 4;
    private int userRoomLevel_;

    /**
     * <code>int32 userRoomLevel = 4;</code>
     */
    public int getUserRoomLevel() {
        return userRoomLevel_;
    }

    public static final int USERNAME_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString with the same text. The getters below convert between
     * the two and cache the result. Because the field is volatile, the replaced reference is
     * visible to other threads; a race between threads can at most repeat a conversion.
     */
    private volatile Object username_;

    /**
     * <code>string username = 5;</code>
     */
    public String getUsername() {
        // A ByteString reaches this field only through buildPartial copying a builder value set by
        // bytes, or through an earlier getUsernameBytes call. The first decode replaces it with
        // the String so later calls return directly.
        Object ref = username_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            username_ = s;
            return s;
        }
    }

    /**
     * <code>string username = 5;</code>
     */
    public ByteString
    getUsernameBytes() {
        // Encodes and caches the UTF-8 bytes. Alternating this with getUsername converts the value
        // back and forth on each call, because each getter replaces the cached form with its own.
        Object ref = username_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            username_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int HEADPTOTO_FIELD_NUMBER = 6;
    private volatile Object headptoto_;

    /**
     * <code>string headptoto = 6;</code>
     */
    public String getHeadptoto() {
        // Works like getUsername: a cached ByteString is decoded once and replaced by the String.
        Object ref = headptoto_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            headptoto_ = s;
            return s;
        }
    }

    /**
     * <code>string headptoto = 6;</code>
     */
    public ByteString
    getHeadptotoBytes() {
        // Works like getUsernameBytes, caching the encoded bytes in place of the String.
        Object ref = headptoto_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            headptoto_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ROYALVISIBILITY_FIELD_NUMBER = 7;
    private int royalvisibility_;

    /**
     * <code>int32 royalvisibility = 7;</code>
     */
    public int getRoyalvisibility() {
        return royalvisibility_;
    }

    public static final int POSITION_FIELD_NUMBER = 8;
    private int position_;

    /**
     * <code>int32 position = 8;</code>
     */
    public int getPosition() {
        return position_;
    }

    public static final int NAMEANIMATION_FIELD_NUMBER = 9;
    private int nameAnimation_;

    /**
     * <code>int32 nameAnimation = 9;</code>
     */
    public int getNameAnimation() {
        return nameAnimation_;
    }

    public static final int ISSHOWFLAME_FIELD_NUMBER = 10;
    private boolean isShowFlame_;

    /**
     * <code>bool isShowFlame = 10;</code>
     */
    public boolean getIsShowFlame() {
        return isShowFlame_;
    }

    public static final int USERROOMLEVELDISPLAYTYPE_FIELD_NUMBER = 11;
    private int userRoomLevelDisplayType_;

    /**
     * <code>int32 userRoomLevelDisplayType = 11;</code>
     */
    public int getUserRoomLevelDisplayType() {
        return userRoomLevelDisplayType_;
    }

    /**
     * Tri-state cache: -1 not yet checked, 0 known false, 1 known true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the first check records true and every later call
        // returns at once.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending field-number order, skipping default values. A message with
        // every field at its default writes only its unknown fields, which is zero bytes if there
        // are none.
        if (userid_ != 0L) {
            output.writeInt64(1, userid_);
        }
        if (score_ != 0L) {
            output.writeInt64(2, score_);
        }
        if (royallevel_ != 0) {
            output.writeInt32(3, royallevel_);
        }
        if (userRoomLevel_ != 0) {
            output.writeInt32(4, userRoomLevel_);
        }
        // isStringEmpty works on either representation, so a cached ByteString is written without
        // decoding it first.
        if (!GeneratedMessageV3.isStringEmpty(username_)) {
            GeneratedMessageV3.writeString(output, 5, username_);
        }
        if (!GeneratedMessageV3.isStringEmpty(headptoto_)) {
            GeneratedMessageV3.writeString(output, 6, headptoto_);
        }
        if (royalvisibility_ != 0) {
            output.writeInt32(7, royalvisibility_);
        }
        if (position_ != 0) {
            output.writeInt32(8, position_);
        }
        if (nameAnimation_ != 0) {
            output.writeInt32(9, nameAnimation_);
        }
        if (isShowFlame_ != false) {
            output.writeBool(10, isShowFlame_);
        }
        if (userRoomLevelDisplayType_ != 0) {
            output.writeInt32(11, userRoomLevelDisplayType_);
        }
        // Appends unknown fields last, so re-serializing a parsed message keeps data this class
        // does not recognise.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. Caching is sound only because the message never
        // changes after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // The skip conditions must match writeTo exactly. Otherwise the length written before a
        // delimited or nested message would not match the bytes that follow. For example, userid
        // 300 costs 1 tag byte plus 2 varint bytes, so 3 in total.
        if (userid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, userid_);
        }
        if (score_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, score_);
        }
        // A negative int32 is sign-extended to 64 bits on the wire. For example, royallevel -1
        // costs 1 tag byte plus 10 varint bytes.
        if (royallevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, royallevel_);
        }
        if (userRoomLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, userRoomLevel_);
        }
        if (!GeneratedMessageV3.isStringEmpty(username_)) {
            size += GeneratedMessageV3.computeStringSize(5, username_);
        }
        if (!GeneratedMessageV3.isStringEmpty(headptoto_)) {
            size += GeneratedMessageV3.computeStringSize(6, headptoto_);
        }
        if (royalvisibility_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, royalvisibility_);
        }
        if (position_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, position_);
        }
        if (nameAnimation_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, nameAnimation_);
        }
        if (isShowFlame_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(10, isShowFlame_);
        }
        if (userRoomLevelDisplayType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, userRoomLevelDisplayType_);
        }
        // Adds the unknown fields' size, since writeTo emits them as well.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Returns at once for the same reference. An object of another type is left to the
        // base-class comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PKContributeUser)) {
            return super.equals(obj);
        }
        PKContributeUser other = (PKContributeUser) obj;

        if (getUserid()
                != other.getUserid()) return false;
        if (getScore()
                != other.getScore()) return false;
        if (getRoyallevel()
                != other.getRoyallevel()) return false;
        if (getUserRoomLevel()
                != other.getUserRoomLevel()) return false;
        // Strings are compared through their decoded getters, so two messages whose text is equal
        // compare equal whether they cache a String or a ByteString.
        if (!getUsername()
                .equals(other.getUsername())) return false;
        if (!getHeadptoto()
                .equals(other.getHeadptoto())) return false;
        if (getRoyalvisibility()
                != other.getRoyalvisibility()) return false;
        if (getPosition()
                != other.getPosition()) return false;
        if (getNameAnimation()
                != other.getNameAnimation()) return false;
        if (getIsShowFlame()
                != other.getIsShowFlame()) return false;
        if (getUserRoomLevelDisplayType()
                != other.getUserRoomLevelDisplayType()) return false;
        // Unknown fields must also match, so two messages with equal known fields but different
        // unrecognised data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to come out as 0 is recomputed on every
        // call, but the result is the same each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number followed by its value, using prime
        // multipliers, and the unknown fields last. It covers the same data as equals, so equal
        // messages hash equally.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        // Internal.hashLong folds the 64 bits into an int as (int)(value ^ (value >>> 32)).
        hash = (53 * hash) + Internal.hashLong(
                getUserid());
        hash = (37 * hash) + SCORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getScore());
        hash = (37 * hash) + ROYALLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getRoyallevel();
        hash = (37 * hash) + USERROOMLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getUserRoomLevel();
        hash = (37 * hash) + USERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getUsername().hashCode();
        hash = (37 * hash) + HEADPTOTO_FIELD_NUMBER;
        hash = (53 * hash) + getHeadptoto().hashCode();
        hash = (37 * hash) + ROYALVISIBILITY_FIELD_NUMBER;
        hash = (53 * hash) + getRoyalvisibility();
        hash = (37 * hash) + POSITION_FIELD_NUMBER;
        hash = (53 * hash) + getPosition();
        hash = (37 * hash) + NAMEANIMATION_FIELD_NUMBER;
        hash = (53 * hash) + getNameAnimation();
        hash = (37 * hash) + ISSHOWFLAME_FIELD_NUMBER;
        // Internal.hashBoolean maps true and false to two fixed ints.
        hash = (53 * hash) + Internal.hashBoolean(
                getIsShowFlame());
        hash = (37 * hash) + USERROOMLEVELDISPLAYTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getUserRoomLevelDisplayType();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands its input to PARSER. Malformed input throws
     * InvalidProtocolBufferException rather than returning a partial message.
     */
    public static PKContributeUser parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PKContributeUser parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PKContributeUser parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PKContributeUser parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PKContributeUser parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PKContributeUser parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, which rethrows an underlying I/O error as
     * IOException instead of the protobuf exception type.
     */
    public static PKContributeUser parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PKContributeUser parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream. It returns null if the stream ends before a prefix.
     */
    public static PKContributeUser parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static PKContributeUser parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PKContributeUser parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PKContributeUser parseFrom(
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
     * toBuilder on the default instance gives an empty Builder with every field at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PKContributeUser prototype) {
        // Starts empty and merges the prototype, so only the prototype's non-default fields and
        // unknown fields are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Nothing needs copying from the default instance, so it skips the merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent receives change notifications when this builder is nested inside another
        // message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.PKContributeUser}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            PKContributeUserOrBuilder {
        /**
         * Returns the same Room descriptor as the message class, so the builder and message
         * reflect the same schema.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_PKContributeUser_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_PKContributeUser_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PKContributeUser.class, Builder.class);
        }

        // Construct using com.norrira.proto.PKContributeUser.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to the values used by the message's no-argument constructor.
            // super.clear also drops unknown fields.
            super.clear();
            userid_ = 0L;

            score_ = 0L;

            royallevel_ = 0;

            userRoomLevel_ = 0;

            username_ = "";

            headptoto_ = "";

            royalvisibility_ = 0;

            position_ = 0;

            nameAnimation_ = 0;

            isShowFlame_ = false;

            userRoomLevelDisplayType_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_PKContributeUser_descriptor;
        }

        @Override
        public PKContributeUser getDefaultInstanceForType() {
            return PKContributeUser.getDefaultInstance();
        }

        @Override
        public PKContributeUser build() {
            // isInitialized is always true for this type, so build never throws and returns the
            // same result as buildPartial.
            PKContributeUser result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PKContributeUser buildPartial() {
            // String fields are copied by reference, whether String or ByteString. Both are
            // immutable, so later changes to the builder do not reach the built message.
            PKContributeUser result = new PKContributeUser(this);
            result.userid_ = userid_;
            result.score_ = score_;
            result.royallevel_ = royallevel_;
            result.userRoomLevel_ = userRoomLevel_;
            result.username_ = username_;
            result.headptoto_ = headptoto_;
            result.royalvisibility_ = royalvisibility_;
            result.position_ = position_;
            result.nameAnimation_ = nameAnimation_;
            result.isShowFlame_ = isShowFlame_;
            result.userRoomLevelDisplayType_ = userRoomLevelDisplayType_;
            // Resets the builder's change tracking, so the next setter notifies a parent builder
            // again.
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
            // A message of this exact type uses the typed merge below; anything else goes through
            // the base class's reflective merge.
            if (other instanceof PKContributeUser) {
                return mergeFrom((PKContributeUser) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PKContributeUser other) {
            // Merging the default instance would change nothing, so it returns early.
            if (other == PKContributeUser.getDefaultInstance()) return this;
            // Only non-default values overwrite. For example, if the builder holds score 5 and
            // other has score 0, the score stays 5, so merging cannot reset a field to zero; use
            // the clear methods for that.
            if (other.getUserid() != 0L) {
                setUserid(other.getUserid());
            }
            if (other.getScore() != 0L) {
                setScore(other.getScore());
            }
            if (other.getRoyallevel() != 0) {
                setRoyallevel(other.getRoyallevel());
            }
            if (other.getUserRoomLevel() != 0) {
                setUserRoomLevel(other.getUserRoomLevel());
            }
            if (!other.getUsername().isEmpty()) {
                // Copies the raw reference, String or ByteString, instead of calling a setter, so
                // no UTF-8 conversion or check is repeated.
                username_ = other.username_;
                onChanged();
            }
            if (!other.getHeadptoto().isEmpty()) {
                headptoto_ = other.headptoto_;
                onChanged();
            }
            if (other.getRoyalvisibility() != 0) {
                setRoyalvisibility(other.getRoyalvisibility());
            }
            if (other.getPosition() != 0) {
                setPosition(other.getPosition());
            }
            if (other.getNameAnimation() != 0) {
                setNameAnimation(other.getNameAnimation());
            }
            if (other.getIsShowFlame() != false) {
                setIsShowFlame(other.getIsShowFlame());
            }
            if (other.getUserRoomLevelDisplayType() != 0) {
                setUserRoomLevelDisplayType(other.getUserRoomLevelDisplayType());
            }
            // Unknown fields from both sides are combined rather than replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message first and then merges it. If parsing fails, the finally block
            // still merges whatever was read before the exception leaves, so the builder keeps
            // those fields.
            PKContributeUser parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PKContributeUser) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original I/O error if the protobuf exception
                // wraps one; otherwise it rethrows the protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private long userid_;

        /**
         * <code>int64 userid = 1;</code>
         */
        public long getUserid() {
            return userid_;
        }

        /**
         * <code>int64 userid = 1;</code>
         */
        public Builder setUserid(long value) {

            // Any long is accepted. onChanged notifies a parent builder.
            userid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 userid = 1;</code>
         */
        public Builder clearUserid() {

            // Clearing to 0 is the same as never setting the field, because zero is not written to
            // the wire.
            userid_ = 0L;
            onChanged();
            return this;
        }

        private long score_;

        /**
         * <code>int64 score = 2;</code>
         */
        public long getScore() {
            return score_;
        }

        /**
         * <code>int64 score = 2;</code>
         */
        public Builder setScore(long value) {

            score_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 score = 2;</code>
         */
        public Builder clearScore() {

            score_ = 0L;
            onChanged();
            return this;
        }

        private int royallevel_;

        /**
         * <code>int32 royallevel = 3;</code>
         */
        public int getRoyallevel() {
            return royallevel_;
        }

        /**
         * <code>int32 royallevel = 3;</code>
         */
        public Builder setRoyallevel(int value) {

            royallevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 royallevel = 3;</code>
         */
        public Builder clearRoyallevel() {

            royallevel_ = 0;
            onChanged();
            return this;
        }

        private int userRoomLevel_;

        /**
         * <code>int32 userRoomLevel = 4;</code>
         */
        public int getUserRoomLevel() {
            return userRoomLevel_;
        }

        /**
         * <code>int32 userRoomLevel = 4;</code>
         */
        public Builder setUserRoomLevel(int value) {

            userRoomLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 userRoomLevel = 4;</code>
         */
        public Builder clearUserRoomLevel() {

            userRoomLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as "", matching the message default, and can hold a String or a ByteString like
         * the message field.
         */
        private Object username_ = "";

        /**
         * <code>string username = 5;</code>
         */
        public String getUsername() {
            // Decodes a ByteString set by setUsernameBytes once, then caches the String.
            Object ref = username_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                username_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string username = 5;</code>
         */
        public ByteString
        getUsernameBytes() {
            Object ref = username_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string username = 5;</code>
         */
        public Builder setUsername(
                String value) {
            // Null is rejected; use clearUsername to return to the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            username_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string username = 5;</code>
         */
        public Builder clearUsername() {

            // Takes "" from the default instance rather than writing the literal, so it follows
            // the message's own default.
            username_ = getDefaultInstance().getUsername();
            onChanged();
            return this;
        }

        /**
         * <code>string username = 5;</code>
         */
        public Builder setUsernameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for malformed bytes, so the
            // field only ever holds valid UTF-8.
            checkByteStringIsUtf8(value);

            username_ = value;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString and follows the same rules as username_.
         */
        private Object headptoto_ = "";

        /**
         * <code>string headptoto = 6;</code>
         */
        public String getHeadptoto() {
            Object ref = headptoto_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                headptoto_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string headptoto = 6;</code>
         */
        public ByteString
        getHeadptotoBytes() {
            Object ref = headptoto_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                headptoto_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string headptoto = 6;</code>
         */
        public Builder setHeadptoto(
                String value) {
            // Null is rejected here as well; clearHeadptoto restores the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            headptoto_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string headptoto = 6;</code>
         */
        public Builder clearHeadptoto() {

            headptoto_ = getDefaultInstance().getHeadptoto();
            onChanged();
            return this;
        }

        /**
         * <code>string headptoto = 6;</code>
         */
        public Builder setHeadptotoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check as setUsernameBytes, so bytes that would fail when parsed
            // cannot be stored.
            checkByteStringIsUtf8(value);

            headptoto_ = value;
            onChanged();
            return this;
        }

        private int royalvisibility_;

        /**
         * <code>int32 royalvisibility = 7;</code>
         */
        public int getRoyalvisibility() {
            return royalvisibility_;
        }

        /**
         * <code>int32 royalvisibility = 7;</code>
         */
        public Builder setRoyalvisibility(int value) {

            royalvisibility_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 royalvisibility = 7;</code>
         */
        public Builder clearRoyalvisibility() {

            royalvisibility_ = 0;
            onChanged();
            return this;
        }

        private int position_;

        /**
         * <code>int32 position = 8;</code>
         */
        public int getPosition() {
            return position_;
        }

        /**
         * <code>int32 position = 8;</code>
         */
        public Builder setPosition(int value) {

            // Any int is accepted, including negatives, which cost 10 varint bytes when written.
            position_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 position = 8;</code>
         */
        public Builder clearPosition() {

            position_ = 0;
            onChanged();
            return this;
        }

        private int nameAnimation_;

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

        private boolean isShowFlame_;

        /**
         * <code>bool isShowFlame = 10;</code>
         */
        public boolean getIsShowFlame() {
            return isShowFlame_;
        }

        /**
         * <code>bool isShowFlame = 10;</code>
         */
        public Builder setIsShowFlame(boolean value) {

            // Only true is written by the message's writeTo, so setting false has the same effect
            // as clearing.
            isShowFlame_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool isShowFlame = 10;</code>
         */
        public Builder clearIsShowFlame() {

            isShowFlame_ = false;
            onChanged();
            return this;
        }

        private int userRoomLevelDisplayType_;

        /**
         * <code>int32 userRoomLevelDisplayType = 11;</code>
         */
        public int getUserRoomLevelDisplayType() {
            return userRoomLevelDisplayType_;
        }

        /**
         * <code>int32 userRoomLevelDisplayType = 11;</code>
         */
        public Builder setUserRoomLevelDisplayType(int value) {

            // Zero here means unset and is left out of the serialized bytes.
            userRoomLevelDisplayType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 userRoomLevelDisplayType = 11;</code>
         */
        public Builder clearUserRoomLevelDisplayType() {

            userRoomLevelDisplayType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Delegates to the base class; being final, the unknown-field handling cannot be
            // overridden.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * A single shared instance with every field at its default. getDefaultInstance returns it,
     * newBuilder starts from it, and mergeFrom compares against it by reference.
     */
    private static final PKContributeUser DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so its strings are "" and all other fields are
        // zero or false.
        DEFAULT_INSTANCE = new PKContributeUser();
    }

    public static PKContributeUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<PKContributeUser>
            PARSER = new AbstractParser<PKContributeUser>() {
        @Override
        public PKContributeUser parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PKContributeUser(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same parser instance that the static parse methods use.
     */
    public static Parser<PKContributeUser> parser() {
        return PARSER;
    }

    @Override
    public Parser<PKContributeUser> getParserForType() {
        return PARSER;
    }

    @Override
    public PKContributeUser getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
