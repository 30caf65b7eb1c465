/*
 * Holds one message of seven fields (int32 nameplateId, int64 expireTime, int32 site and four
 * UTF-8 strings) and converts it to and from the protobuf binary wire format. Parsing goes from
 * the static PARSER into the private stream constructor, which reads tags until end of input and
 * keeps any field it does not recognise in an UnknownFieldSet so that writeTo can emit it again.
 * The nested Builder holds mutable copies of the same fields, and buildPartial copies them into a
 * new message. Each string field holds either a String or a ByteString and is converted lazily on
 * access, with the converted form cached back into the field.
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
 * Protobuf type {@code com.norrira.proto.WearNameplateInfo}
 */
public final class WearNameplateInfo extends GeneratedMessageV3 implements WearNameplateInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use WearNameplateInfo.newBuilder() to construct.
    private WearNameplateInfo(GeneratedMessageV3.Builder<?> builder) {
        // The base class only records builder-level state here; buildPartial assigns every field
        // value right after this call returns.
        super(builder);
    }
    /**
     * Numeric fields start at Java's default of zero and the strings at "", which are the
     * wire-format defaults. Both DEFAULT_INSTANCE and the parsing constructor start from this
     * state.
     */
    private WearNameplateInfo() {
        engStaticUrl_ = "";
        arbStaticUrl_ = "";
        engDynamicUrl_ = "";
        arbDynamicUrl_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a new empty message for the base class's reflective machinery; the
        // UnusedPrivateParameter type only limits who can call this override.
        return new WearNameplateInfo();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    private WearNameplateInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is rejected before any bytes are consumed, so a null registry never leaves
        // the stream part-read.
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
                    // A tag is the field number shifted left by three, OR-ed with the wire type: 8
                    // is field 1 as a varint (1<<3|0). Field 1 arriving as another wire type, for
                    // example tag 10, falls to the default branch and is kept as an unknown field.
                    case 8: {

                        // When the same field appears twice, the second assignment overwrites the
                        // first, so the last value in the input wins.
                        nameplateId_ = input.readInt32();
                        break;
                    }
                    case 16: {

                        // Tag 16 is field 2 as a varint (2<<3|0), read as a signed 64-bit value.
                        expireTime_ = input.readInt64();
                        break;
                    }
                    case 24: {

                        // Tag 24 is field 3 as a varint (3<<3|0).
                        site_ = input.readInt32();
                        break;
                    }
                    // Tag 34 is field 4 as a length-delimited value (4<<3|2).
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                    // UTF-8, so the stored String is always decoded text.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        engStaticUrl_ = s;
                        break;
                    }
                    // Tags 42, 50 and 58 are fields 5, 6 and 7 as length-delimited values, read
                    // the same way as field 4.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        arbStaticUrl_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        engDynamicUrl_ = s;
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        arbDynamicUrl_ = s;
                        break;
                    }
                    default: {
                        // parseUnknownField copies the field into unknownFields. It returns false
                        // on an end-group tag, which also ends this message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this to the exception lets a caller recover the fields read before the
            // error; Builder.mergeFrom relies on that.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so that every failure leaves this constructor as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message has its unknown
            // fields set and is never left with them unassigned.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from the static holder class Room; reflective access and equals on
        // other message types both depend on it.
        return Room.internal_static_roomuser_WearNameplateInfo_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and its Builder on first use; later calls
        // reuse the table that is already bound.
        return Room.internal_static_roomuser_WearNameplateInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        WearNameplateInfo.class, Builder.class);
    }

    public static final int NAMEPLATEID_FIELD_NUMBER = 1;
    private int nameplateId_;
    /**
     * <code>int32 nameplateId = 1;</code>
     * @return The nameplateId.
     */
    @Override
    public int getNameplateId() {
        return nameplateId_;
    }

    public static final int EXPIRETIME_FIELD_NUMBER = 2;
    private long expireTime_;
    /**
     * <code>int64 expireTime = 2;</code>
     * @return The expireTime.
     */
    @Override
    public long getExpireTime() {
        return expireTime_;
    }

    public static final int SITE_FIELD_NUMBER = 3;
    private int site_;
    /**
     * <code>int32 site = 3;</code>
     * @return The site.
     */
    @Override
    public int getSite() {
        return site_;
    }

    public static final int ENGSTATICURL_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString. volatile lets one thread see the cached form another
     * thread stored. Both forms stand for the same text, so a thread that converts again gets an
     * equal result.
     */
    private volatile Object engStaticUrl_;
    /**
     * <code>string engStaticUrl = 4;</code>
     * @return The engStaticUrl.
     */
    @Override
    public String getEngStaticUrl() {
        // Reading the field once into ref keeps the instanceof check and the cast on the same
        // object even if another thread swaps the cached form in between.
        Object ref = engStaticUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // The bytes were checked as UTF-8 when parsed or set, so decoding here does not need
            // to validate them again; the String replaces the ByteString for later calls.
            String s = bs.toStringUtf8();
            engStaticUrl_ = s;
            return s;
        }
    }
    /**
     * <code>string engStaticUrl = 4;</code>
     * @return The bytes for engStaticUrl.
     */
    @Override
    public ByteString
    getEngStaticUrlBytes() {
        // The reverse of the getter above: it encodes the String once and caches the ByteString,
        // so repeated serialisation reuses the bytes.
        Object ref = engStaticUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            engStaticUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ARBSTATICURL_FIELD_NUMBER = 5;
    private volatile Object arbStaticUrl_;
    /**
     * <code>string arbStaticUrl = 5;</code>
     * @return The arbStaticUrl.
     */
    @Override
    public String getArbStaticUrl() {
        // Field 5 uses the same read-once, convert and cache pattern as field 4.
        Object ref = arbStaticUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            arbStaticUrl_ = s;
            return s;
        }
    }
    /**
     * <code>string arbStaticUrl = 5;</code>
     * @return The bytes for arbStaticUrl.
     */
    @Override
    public ByteString
    getArbStaticUrlBytes() {
        // Encodes the String on the first call and caches the ByteString, as for field 4.
        Object ref = arbStaticUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            arbStaticUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ENGDYNAMICURL_FIELD_NUMBER = 6;
    private volatile Object engDynamicUrl_;
    /**
     * <code>string engDynamicUrl = 6;</code>
     * @return The engDynamicUrl.
     */
    @Override
    public String getEngDynamicUrl() {
        // Field 6 uses the same two-form caching as field 4.
        Object ref = engDynamicUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            engDynamicUrl_ = s;
            return s;
        }
    }
    /**
     * <code>string engDynamicUrl = 6;</code>
     * @return The bytes for engDynamicUrl.
     */
    @Override
    public ByteString
    getEngDynamicUrlBytes() {
        // Encodes the String on the first call and caches the ByteString, as for field 4.
        Object ref = engDynamicUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            engDynamicUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ARBDYNAMICURL_FIELD_NUMBER = 7;
    private volatile Object arbDynamicUrl_;
    /**
     * <code>string arbDynamicUrl = 7;</code>
     * @return The arbDynamicUrl.
     */
    @Override
    public String getArbDynamicUrl() {
        // Field 7 uses the same two-form caching as field 4.
        Object ref = arbDynamicUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            arbDynamicUrl_ = s;
            return s;
        }
    }
    /**
     * <code>string arbDynamicUrl = 7;</code>
     * @return The bytes for arbDynamicUrl.
     */
    @Override
    public ByteString
    getArbDynamicUrlBytes() {
        // Encodes the String on the first call and caches the ByteString, as for field 4.
        Object ref = arbDynamicUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            arbDynamicUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Three-state memo: -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field here is required, so the first check records 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields that hold their default value (0, 0L or "") are skipped, which is why a default
        // field and an absent field encode to the same bytes. Fields are written in ascending
        // field-number order.
        if (nameplateId_ != 0) {
            output.writeInt32(1, nameplateId_);
        }
        if (expireTime_ != 0L) {
            output.writeInt64(2, expireTime_);
        }
        if (site_ != 0) {
            output.writeInt32(3, site_);
        }
        // isStringEmpty and writeString accept either stored form, so the field is written without
        // first being converted to a String.
        if (!isStringEmpty(engStaticUrl_)) {
            writeString(output, 4, engStaticUrl_);
        }
        if (!isStringEmpty(arbStaticUrl_)) {
            writeString(output, 5, arbStaticUrl_);
        }
        if (!isStringEmpty(engDynamicUrl_)) {
            writeString(output, 6, engDynamicUrl_);
        }
        if (!isStringEmpty(arbDynamicUrl_)) {
            writeString(output, 7, arbDynamicUrl_);
        }
        // Unknown fields kept from parsing are written last, after all known fields, so they are
        // passed on unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation. Later calls return the cached value,
        // which is valid because the fields don't change after build.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // The skip conditions must match writeTo exactly, or the reported size will not equal the
        // bytes written. Example: nameplateId 5 gives computeInt32Size(1, 5) = 1 tag byte + 1
        // varint byte = 2, while -1 takes 1 + 10 = 11 because negative int32 values are
        // sign-extended to 64 bits.
        if (nameplateId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, nameplateId_);
        }
        if (expireTime_ != 0L) {
            // Example: expireTime 300 gives 1 tag byte + 2 varint bytes = 3.
            size += CodedOutputStream
                    .computeInt64Size(2, expireTime_);
        }
        if (site_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, site_);
        }
        if (!isStringEmpty(engStaticUrl_)) {
            // Example: engStaticUrl "abc" gives 1 tag byte + 1 length byte + 3 data bytes = 5.
            size += computeStringSize(4, engStaticUrl_);
        }
        if (!isStringEmpty(arbStaticUrl_)) {
            size += computeStringSize(5, arbStaticUrl_);
        }
        if (!isStringEmpty(engDynamicUrl_)) {
            size += computeStringSize(6, engDynamicUrl_);
        }
        if (!isStringEmpty(arbDynamicUrl_)) {
            size += computeStringSize(7, arbDynamicUrl_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The identity check is the fast path; it also covers comparing DEFAULT_INSTANCE with
        // itself.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WearNameplateInfo)) {
            // For any other object the base class decides, comparing by descriptor and field
            // values for other message types.
            return super.equals(obj);
        }
        WearNameplateInfo other = (WearNameplateInfo) obj;

        if (getNameplateId()
                != other.getNameplateId()) return false;
        if (getExpireTime()
                != other.getExpireTime()) return false;
        if (getSite()
                != other.getSite()) return false;
        // Comparing through the getters decodes both sides to String, so a value held as
        // ByteString equals the same text held as String.
        if (!getEngStaticUrl()
                .equals(other.getEngStaticUrl())) return false;
        if (!getArbStaticUrl()
                .equals(other.getArbStaticUrl())) return false;
        if (!getEngDynamicUrl()
                .equals(other.getEngDynamicUrl())) return false;
        if (!getArbDynamicUrl()
                .equals(other.getArbDynamicUrl())) return false;
        // Unknown fields count as well, so two messages with the same known fields but different
        // unknown data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to come out as 0 is simply recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field mixes in its field number and then its value, and the descriptor hash is
        // mixed in first, so messages of different types with equal field values still hash apart.
        // The constants 41, 19, 37, 53 and 29 match those used across protobuf message classes.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + NAMEPLATEID_FIELD_NUMBER;
        hash = (53 * hash) + getNameplateId();
        hash = (37 * hash) + EXPIRETIME_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int, combining its upper and lower
        // halves.
        hash = (53 * hash) + Internal.hashLong(
                getExpireTime());
        hash = (37 * hash) + SITE_FIELD_NUMBER;
        hash = (53 * hash) + getSite();
        hash = (37 * hash) + ENGSTATICURL_FIELD_NUMBER;
        hash = (53 * hash) + getEngStaticUrl().hashCode();
        hash = (37 * hash) + ARBSTATICURL_FIELD_NUMBER;
        hash = (53 * hash) + getArbStaticUrl().hashCode();
        hash = (37 * hash) + ENGDYNAMICURL_FIELD_NUMBER;
        hash = (53 * hash) + getEngDynamicUrl().hashCode();
        hash = (37 * hash) + ARBDYNAMICURL_FIELD_NUMBER;
        hash = (53 * hash) + getArbDynamicUrl().hashCode();
        // Unknown fields go into the hash so that hashCode stays consistent with equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static WearNameplateInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands its input to PARSER. With no registry, an empty one is
        // used. Parsing errors surface as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static WearNameplateInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WearNameplateInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static WearNameplateInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WearNameplateInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static WearNameplateInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WearNameplateInfo parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException rethrows the underlying IOException from the stream instead of the
        // protobuf wrapper, so stream failures keep their original type.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static WearNameplateInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static WearNameplateInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can share one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static WearNameplateInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static WearNameplateInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static WearNameplateInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starting from the default instance yields a Builder with every field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WearNameplateInfo prototype) {
        // The prototype's non-default fields are merged onto an empty Builder, so this is a copy
        // of the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // For the default instance, merging would copy nothing, so a plain new Builder is returned
        // instead.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told of changes through onChanged, which is how a Builder nested inside
        // another message's Builder signals updates.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.WearNameplateInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            WearNameplateInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_WearNameplateInfo_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_WearNameplateInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WearNameplateInfo.class, Builder.class);
        }

        // Construct using com.norrira.proto.WearNameplateInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (WearNameplateInfo.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Resets every field to the same defaults the no-arg message constructor uses;
            // super.clear drops any unknown fields held by the Builder.
            super.clear();
            nameplateId_ = 0;

            expireTime_ = 0L;

            site_ = 0;

            engStaticUrl_ = "";

            arbStaticUrl_ = "";

            engDynamicUrl_ = "";

            arbDynamicUrl_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_WearNameplateInfo_descriptor;
        }

        @Override
        public WearNameplateInfo getDefaultInstanceForType() {
            return WearNameplateInfo.getDefaultInstance();
        }

        @Override
        public WearNameplateInfo build() {
            // isInitialized is always true for this type, so build and buildPartial give the same
            // result here.
            WearNameplateInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public WearNameplateInfo buildPartial() {
            // String fields are copied by reference in whichever form the Builder holds, String or
            // ByteString, and the message converts them lazily later. Any later change to the
            // Builder does not reach this message.
            WearNameplateInfo result = new WearNameplateInfo(this);
            result.nameplateId_ = nameplateId_;
            result.expireTime_ = expireTime_;
            result.site_ = site_;
            result.engStaticUrl_ = engStaticUrl_;
            result.arbStaticUrl_ = arbStaticUrl_;
            result.engDynamicUrl_ = engDynamicUrl_;
            result.arbDynamicUrl_ = arbDynamicUrl_;
            // onBuilt notifies the parent Builder, if there is one, that a message was produced.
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
            // Uses the typed merge below when the other message is this type; any other message
            // goes through the base class's descriptor-based merge.
            if (other instanceof WearNameplateInfo) {
                return mergeFrom((WearNameplateInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(WearNameplateInfo other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == WearNameplateInfo.getDefaultInstance()) return this;
            // Only non-default values are copied, so a merge can never reset a field to 0 or "".
            // Example: a Builder with nameplateId 7 merged with a message whose nameplateId is 0
            // keeps 7; merged with one holding 9, it becomes 9.
            if (other.getNameplateId() != 0) {
                setNameplateId(other.getNameplateId());
            }
            if (other.getExpireTime() != 0L) {
                setExpireTime(other.getExpireTime());
            }
            if (other.getSite() != 0) {
                setSite(other.getSite());
            }
            if (!other.getEngStaticUrl().isEmpty()) {
                // The raw field is copied rather than the getter's result, so a ByteString stays a
                // ByteString. The isEmpty check above has already cached a String form on the
                // other message.
                engStaticUrl_ = other.engStaticUrl_;
                onChanged();
            }
            if (!other.getArbStaticUrl().isEmpty()) {
                arbStaticUrl_ = other.arbStaticUrl_;
                onChanged();
            }
            if (!other.getEngDynamicUrl().isEmpty()) {
                engDynamicUrl_ = other.engDynamicUrl_;
                onChanged();
            }
            if (!other.getArbDynamicUrl().isEmpty()) {
                arbDynamicUrl_ = other.arbDynamicUrl_;
                onChanged();
            }
            // Unknown fields are added to those already held rather than replacing them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a Builder is complete in any state.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // parsedMessage is declared outside the try so that the finally block can merge
            // whatever was read.
            WearNameplateInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the failure are still merged by the
                // finally block; unwrapIOException then rethrows the original IOException if one
                // caused the error.
                parsedMessage = (WearNameplateInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // Runs on success and after a parse error alike, so a failed read still leaves
                    // the earlier fields in this Builder.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of field 1; buildPartial reads it and mergeFrom writes it.
         */
        private int nameplateId_ ;
        /**
         * <code>int32 nameplateId = 1;</code>
         * @return The nameplateId.
         */
        @Override
        public int getNameplateId() {
            return nameplateId_;
        }
        /**
         * <code>int32 nameplateId = 1;</code>
         * @param value The nameplateId to set.
         * @return This builder for chaining.
         */
        public Builder clearNameplateId() {
            // Each change calls onChanged so that a parent Builder learns its nested value
            // changed.
            nameplateId_ = 0;
            onChanged();
            return this;
        }

        public Builder setNameplateId(int value) {

            // Any int is accepted, including 0, which is then left out when serialised.
            nameplateId_ = value;
            onChanged();
            return this;
        }

        private long expireTime_ ;
        /**
         * <code>int64 expireTime = 2;</code>
         * @return The expireTime.
         */
        @Override
        public long getExpireTime() {
            return expireTime_;
        }
        /**
         * <code>int64 expireTime = 2;</code>
         * @param value The expireTime to set.
         * @return This builder for chaining.
         */
        public Builder clearExpireTime() {
            // Resets to 0L, the value that writeTo skips.
            expireTime_ = 0L;
            onChanged();
            return this;
        }

        public Builder setExpireTime(long value) {

            // Any long is accepted; 0L is left out when serialised.
            expireTime_ = value;
            onChanged();
            return this;
        }

        private int site_ ;
        /**
         * <code>int32 site = 3;</code>
         * @return The site.
         */
        @Override
        public int getSite() {
            return site_;
        }
        /**
         * <code>int32 site = 3;</code>
         * @param value The site to set.
         * @return This builder for chaining.
         */
        public Builder clearSite() {
            // Resets to 0, the value that writeTo skips.
            site_ = 0;
            onChanged();
            return this;
        }

        public Builder setSite(int value) {

            // Any int is accepted; 0 is left out when serialised.
            site_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder-side field holding a String or a ByteString; setEngStaticUrlBytes stores the
         * ByteString form.
         */
        private Object engStaticUrl_ = "";
        /**
         * <code>string engStaticUrl = 4;</code>
         * @return The engStaticUrl.
         */
        public String getEngStaticUrl() {
            Object ref = engStaticUrl_;
            // Decodes a stored ByteString once and keeps the String for later calls. Builders are
            // not shared between threads, so this field is not volatile.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                engStaticUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string engStaticUrl = 4;</code>
         * @return The bytes for engStaticUrl.
         */
        public ByteString
        getEngStaticUrlBytes() {
            Object ref = engStaticUrl_;
            // Encodes and caches the bytes, so buildPartial may pass a ByteString into the
            // message.
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                engStaticUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string engStaticUrl = 4;</code>
         * @param value The engStaticUrl to set.
         * @return This builder for chaining.
         */
        public Builder setEngStaticUrl(
                String value) {
            // null is rejected; clearEngStaticUrl is the way to return to "".
            if (value == null) {
                throw new NullPointerException();
            }

            engStaticUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string engStaticUrl = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearEngStaticUrl() {

            // Takes the default instance's value, which is "", rather than a literal, so clear and
            // the message defaults always agree.
            engStaticUrl_ = getDefaultInstance().getEngStaticUrl();
            onChanged();
            return this;
        }
        /**
         * <code>string engStaticUrl = 4;</code>
         * @param value The bytes for engStaticUrl to set.
         * @return This builder for chaining.
         */
        public Builder setEngStaticUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException on malformed bytes, which
            // keeps the later toStringUtf8 decode on valid input.
            checkByteStringIsUtf8(value);

            engStaticUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 5, handled the same way as field 4.
         */
        private Object arbStaticUrl_ = "";
        /**
         * <code>string arbStaticUrl = 5;</code>
         * @return The arbStaticUrl.
         */
        public String getArbStaticUrl() {
            Object ref = arbStaticUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                arbStaticUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string arbStaticUrl = 5;</code>
         * @return The bytes for arbStaticUrl.
         */
        public ByteString
        getArbStaticUrlBytes() {
            Object ref = arbStaticUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                arbStaticUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string arbStaticUrl = 5;</code>
         * @param value The arbStaticUrl to set.
         * @return This builder for chaining.
         */
        public Builder setArbStaticUrl(
                String value) {
            // null is rejected; clearArbStaticUrl resets to "".
            if (value == null) {
                throw new NullPointerException();
            }

            arbStaticUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string arbStaticUrl = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearArbStaticUrl() {

            // Resets to the default instance's value, "".
            arbStaticUrl_ = getDefaultInstance().getArbStaticUrl();
            onChanged();
            return this;
        }
        /**
         * <code>string arbStaticUrl = 5;</code>
         * @param value The bytes for arbStaticUrl to set.
         * @return This builder for chaining.
         */
        public Builder setArbStaticUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects malformed UTF-8 before storing, as for field 4.
            checkByteStringIsUtf8(value);

            arbStaticUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 6, handled the same way as field 4.
         */
        private Object engDynamicUrl_ = "";
        /**
         * <code>string engDynamicUrl = 6;</code>
         * @return The engDynamicUrl.
         */
        public String getEngDynamicUrl() {
            Object ref = engDynamicUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                engDynamicUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string engDynamicUrl = 6;</code>
         * @return The bytes for engDynamicUrl.
         */
        public ByteString
        getEngDynamicUrlBytes() {
            Object ref = engDynamicUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                engDynamicUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string engDynamicUrl = 6;</code>
         * @param value The engDynamicUrl to set.
         * @return This builder for chaining.
         */
        public Builder setEngDynamicUrl(
                String value) {
            // null is rejected; clearEngDynamicUrl resets to "".
            if (value == null) {
                throw new NullPointerException();
            }

            engDynamicUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string engDynamicUrl = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearEngDynamicUrl() {

            // Resets to the default instance's value, "".
            engDynamicUrl_ = getDefaultInstance().getEngDynamicUrl();
            onChanged();
            return this;
        }
        /**
         * <code>string engDynamicUrl = 6;</code>
         * @param value The bytes for engDynamicUrl to set.
         * @return This builder for chaining.
         */
        public Builder setEngDynamicUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects malformed UTF-8 before storing, as for field 4.
            checkByteStringIsUtf8(value);

            engDynamicUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 7, handled the same way as field 4.
         */
        private Object arbDynamicUrl_ = "";
        /**
         * <code>string arbDynamicUrl = 7;</code>
         * @return The arbDynamicUrl.
         */
        public String getArbDynamicUrl() {
            Object ref = arbDynamicUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                arbDynamicUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string arbDynamicUrl = 7;</code>
         * @return The bytes for arbDynamicUrl.
         */
        public ByteString
        getArbDynamicUrlBytes() {
            Object ref = arbDynamicUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                arbDynamicUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string arbDynamicUrl = 7;</code>
         * @param value The arbDynamicUrl to set.
         * @return This builder for chaining.
         */
        public Builder setArbDynamicUrl(
                String value) {
            // null is rejected; clearArbDynamicUrl resets to "".
            if (value == null) {
                throw new NullPointerException();
            }

            arbDynamicUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string arbDynamicUrl = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearArbDynamicUrl() {

            // Resets to the default instance's value, "".
            arbDynamicUrl_ = getDefaultInstance().getArbDynamicUrl();
            onChanged();
            return this;
        }
        /**
         * <code>string arbDynamicUrl = 7;</code>
         * @param value The bytes for arbDynamicUrl to set.
         * @return This builder for chaining.
         */
        public Builder setArbDynamicUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects malformed UTF-8 before storing, as for field 4.
            checkByteStringIsUtf8(value);

            arbDynamicUrl_ = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces every unknown field held by the Builder, unlike mergeUnknownFields, which
            // adds to them.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared all-default message: clear methods read their defaults from it, newBuilder starts
     * from it, and mergeFrom and toBuilder compare against it by identity.
     */
    private static final WearNameplateInfo DEFAULT_INSTANCE;
    static {
        // Created in the static initialiser with the no-arg constructor, so every field holds its
        // default before any Builder is made.
        DEFAULT_INSTANCE = new WearNameplateInfo();
    }

    public static WearNameplateInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser. Its parseFrom variants come from AbstractParser and all end in
     * parsePartialFrom.
     */
    private static final Parser<WearNameplateInfo>
            PARSER = new AbstractParser<WearNameplateInfo>() {
        @Override
        public WearNameplateInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Delegates to the stream constructor; a failure there surfaces as
            // InvalidProtocolBufferException carrying the partial message.
            return new WearNameplateInfo(input, extensionRegistry);
        }
    };

    public static Parser<WearNameplateInfo> parser() {
        // Exposes the same PARSER instance used by the static parseFrom methods.
        return PARSER;
    }

    @Override
    public Parser<WearNameplateInfo> getParserForType() {
        // Instance-level access to PARSER for code that holds a message but not its class.
        return PARSER;
    }

    @Override
    public WearNameplateInfo getDefaultInstanceForType() {
        // Returns the shared default message, the same object as getDefaultInstance().
        return DEFAULT_INSTANCE;
    }

}
