/*
 * Holds one record of eleven scalar fields (two 64-bit integers, five 32-bit integers and four
 * UTF-8 strings) and converts it to and from the protocol buffer wire format. Incoming bytes go
 * through the static parseFrom overloads, which all route through PARSER into the private
 * stream-reading constructor. Outgoing bytes come from writeTo, whose exact byte count
 * getSerializedSize computes and caches. New values are assembled in the nested Builder, copied
 * into a message by buildPartial, and merged field by field so that zero and empty values never
 * overwrite. String fields are kept as either String or ByteString and converted lazily when first
 * read in the other form.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A message's fields are never reassigned after construction or parsing finishes, apart from the
 * lazy String/ByteString caching. Every field defaults to zero or the empty string, and
 * DEFAULT_INSTANCE carries exactly those defaults.
 */
public final class CircleInfoDtoRly extends GeneratedMessageV3 implements CircleInfoDtoRlyOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use CircleInfoDtoRly.newBuilder() to construct.
    private CircleInfoDtoRly(GeneratedMessageV3.Builder<?> builder) {
        // Called only by Builder.buildPartial, which copies the field values in afterwards;
        // super(builder) takes over the builder's unknown-field set.
        super(builder);
    }
    /**
     * Sets the four string fields to empty so their getters never see null; numeric fields keep
     * Java's zero defaults. DEFAULT_INSTANCE and the parsing constructor both start from this
     * state.
     */
    private CircleInfoDtoRly() {
        roomName_ = "";
        roomHeadImg_ = "";
        content_ = "";
        circleImg_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Fields read from the wire whose tags this type does not recognise, kept so they survive
        // a parse-and-reserialize round trip.
        return this.unknownFields;
    }
    private CircleInfoDtoRly(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Reads tag/value pairs until the input ends, storing each known field and collecting the
        // rest into unknownFields. If a field appears more than once on the wire, each occurrence
        // overwrites the previous one, so the last value wins.
        this();
        // The registry is required even though no extensions are read here, because it is passed
        // on to parseUnknownField.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input or of the current length limit, which
                // case 0 turns into the end of the loop.
                int tag = input.readTag();
                // Each case label is a full tag: field number shifted left three bits, OR'd with
                // the wire type. 8 is field 1 as a varint (1<<3|0), 18 is field 2 length-delimited
                // (2<<3|2), and 66 is field 8 length-delimited (8<<3|2). A known field number sent
                // with a different wire type gives a different tag and lands in default. Listing
                // default first does not change which case matches.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField stores the field and returns true; it returns false on
                        // an end-group tag, which also stops reading.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        // Field 1 is read as a signed 64-bit varint.
                        roomIdx_ = input.readInt64();
                        break;
                    }
                    case 18: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                        // UTF-8, so after parsing these four fields hold String values, never
                        // ByteString.
                        String s = input.readStringRequireUtf8();

                        roomName_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        roomHeadImg_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        content_ = s;
                        break;
                    }
                    case 40: {

                        // Int32 fields are decoded from varints; a negative value takes ten bytes
                        // on the wire but reads back as the same int.
                        region_ = input.readInt32();
                        break;
                    }
                    case 48: {

                        isTopdy_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        circleType_ = input.readInt32();
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        circleImg_ = s;
                        break;
                    }
                    case 72: {

                        likeNumber_ = input.readInt32();
                        break;
                    }
                    case 80: {

                        transmitCount_ = input.readInt32();
                        break;
                    }
                    case 88: {

                        // Field 11 is read as a signed 64-bit varint, like field 1.
                        sendTime_ = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can recover the fields read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that the constructor reports only one checked
            // exception type.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the unknown fields gathered so far are attached
            // even to the unfinished message handed out with an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // Schema metadata held by the Api class; it backs reflective field access and is also
        // mixed into hashCode.
        return Api.internal_static_roomWebApi_CircleInfoDtoRly_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds reflective accessors to this class and its Builder
        // on first use and returns the same table afterwards.
        return Api.internal_static_roomWebApi_CircleInfoDtoRly_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CircleInfoDtoRly.class, CircleInfoDtoRly.Builder.class);
    }

    /**
     * Each *_FIELD_NUMBER constant is the wire number written by writeTo and mixed into hashCode;
     * changing one would make data already encoded decode into the wrong field.
     */
    public static final int ROOMIDX_FIELD_NUMBER = 1;
    private long roomIdx_;
    @Override
    public long getRoomIdx() {
        return roomIdx_;
    }

    public static final int ROOMNAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString. It is volatile so a cached conversion written
     * by one thread is seen whole by another; both forms carry the same text, so a race only
     * repeats the conversion.
     */
    private volatile Object roomName_;
    @Override
    public String getRoomName() {
        // Decodes a ByteString once and writes the resulting String back into the field, so later
        // calls return it without decoding.
        Object ref = roomName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            roomName_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getRoomNameBytes() {
        // The reverse cache: a String is encoded to UTF-8 once and the ByteString replaces it, so
        // getRoomName would decode it again on its next call.
        Object ref = roomName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            roomName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ROOMHEADIMG_FIELD_NUMBER = 3;
    /**
     * Same String/ByteString dual form and lazy caching as roomName_.
     */
    private volatile Object roomHeadImg_;
    @Override
    public String getRoomHeadImg() {
        Object ref = roomHeadImg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            roomHeadImg_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getRoomHeadImgBytes() {
        Object ref = roomHeadImg_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            roomHeadImg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CONTENT_FIELD_NUMBER = 4;
    /**
     * Same String/ByteString dual form and lazy caching as roomName_.
     */
    private volatile Object content_;
    @Override
    public String getContent() {
        Object ref = content_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            content_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            content_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REGION_FIELD_NUMBER = 5;
    private int region_;
    @Override
    public int getRegion() {
        return region_;
    }

    public static final int ISTOPDY_FIELD_NUMBER = 6;
    private int isTopdy_;
    @Override
    public int getIsTopdy() {
        return isTopdy_;
    }

    public static final int CIRCLETYPE_FIELD_NUMBER = 7;
    private int circleType_;
    @Override
    public int getCircleType() {
        return circleType_;
    }

    public static final int CIRCLEIMG_FIELD_NUMBER = 8;
    /**
     * Same String/ByteString dual form and lazy caching as roomName_.
     */
    private volatile Object circleImg_;
    @Override
    public String getCircleImg() {
        Object ref = circleImg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            circleImg_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getCircleImgBytes() {
        Object ref = circleImg_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            circleImg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LIKENUMBER_FIELD_NUMBER = 9;
    private int likeNumber_;
    @Override
    public int getLikeNumber() {
        return likeNumber_;
    }

    public static final int TRANSMITCOUNT_FIELD_NUMBER = 10;
    private int transmitCount_;
    @Override
    public int getTransmitCount() {
        return transmitCount_;
    }

    public static final int SENDTIME_FIELD_NUMBER = 11;
    private long sendTime_;
    @Override
    public long getSendTime() {
        return sendTime_;
    }

    /**
     * Memo for isInitialized: -1 not yet computed, 0 false, 1 true. With no required fields to
     * check, the first call stores 1 and every call returns true.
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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, and any field equal to its default
        // (0 or empty string) is left out, so a default message encodes to no bytes apart from
        // unknown fields. Example: with only roomIdx = 1 set, the output is the two bytes 08 01,
        // the tag for field 1 as a varint followed by the value.
        if (roomIdx_ != 0L) {
            output.writeInt64(1, roomIdx_);
        }
        if (!isStringEmpty(roomName_)) {
            // writeString accepts the raw field, whichever of String or ByteString it currently
            // holds.
            GeneratedMessageV3.writeString(output, 2, roomName_);
        }
        if (!isStringEmpty(roomHeadImg_)) {
            GeneratedMessageV3.writeString(output, 3, roomHeadImg_);
        }
        if (!isStringEmpty(content_)) {
            GeneratedMessageV3.writeString(output, 4, content_);
        }
        if (region_ != 0) {
            output.writeInt32(5, region_);
        }
        if (isTopdy_ != 0) {
            output.writeInt32(6, isTopdy_);
        }
        if (circleType_ != 0) {
            output.writeInt32(7, circleType_);
        }
        if (!isStringEmpty(circleImg_)) {
            GeneratedMessageV3.writeString(output, 8, circleImg_);
        }
        if (likeNumber_ != 0) {
            output.writeInt32(9, likeNumber_);
        }
        if (transmitCount_ != 0) {
            output.writeInt32(10, transmitCount_);
        }
        if (sendTime_ != 0L) {
            output.writeInt64(11, sendTime_);
        }
        // Unknown fields are written after the known ones, so values this type did not recognise
        // are passed on unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; caching is sound because the field values cannot change once
        // the message exists.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Must apply exactly the same skip rules as writeTo, or a length prefix computed from this
        // size would not match the bytes written.
        if (roomIdx_ != 0L) {
            // Example: roomIdx = 300 costs 3 bytes, one for tag 8 and two for the varint 300 (0xAC
            // 0x02).
            size += CodedOutputStream
                    .computeInt64Size(1, roomIdx_);
        }
        if (!isStringEmpty(roomName_)) {
            // computeStringSize counts tag, length prefix and UTF-8 bytes; roomName "abc" costs 1
            // + 1 + 3 = 5 bytes.
            size += GeneratedMessageV3.computeStringSize(2, roomName_);
        }
        if (!isStringEmpty(roomHeadImg_)) {
            size += GeneratedMessageV3.computeStringSize(3, roomHeadImg_);
        }
        if (!isStringEmpty(content_)) {
            size += GeneratedMessageV3.computeStringSize(4, content_);
        }
        if (region_ != 0) {
            // A negative int32 is sign-extended to a ten-byte varint, so region = -1 costs 11
            // bytes including its tag.
            size += CodedOutputStream
                    .computeInt32Size(5, region_);
        }
        if (isTopdy_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, isTopdy_);
        }
        if (circleType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, circleType_);
        }
        if (!isStringEmpty(circleImg_)) {
            size += GeneratedMessageV3.computeStringSize(8, circleImg_);
        }
        if (likeNumber_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, likeNumber_);
        }
        if (transmitCount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, transmitCount_);
        }
        if (sendTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(11, sendTime_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares through the getters, so a field held as ByteString in one message and as String
        // in the other still compares by its text. The unknown-field sets must match too. An
        // object of any other type is passed to the superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CircleInfoDtoRly)) {
            return super.equals(obj);
        }
        CircleInfoDtoRly other = (CircleInfoDtoRly) obj;

        if (getRoomIdx()
                != other.getRoomIdx()) return false;
        if (!getRoomName()
                .equals(other.getRoomName())) return false;
        if (!getRoomHeadImg()
                .equals(other.getRoomHeadImg())) return false;
        if (!getContent()
                .equals(other.getContent())) return false;
        if (getRegion()
                != other.getRegion()) return false;
        if (getIsTopdy()
                != other.getIsTopdy()) return false;
        if (getCircleType()
                != other.getCircleType()) return false;
        if (!getCircleImg()
                .equals(other.getCircleImg())) return false;
        if (getLikeNumber()
                != other.getLikeNumber()) return false;
        if (getTransmitCount()
                != other.getTransmitCount()) return false;
        if (getSendTime()
                != other.getSendTime()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode 0 means not yet computed, so a message whose hash happens to be exactly
        // 0 recomputes it on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field adds its number (after multiplying by 37) and then its value (after
        // multiplying by 53), so swapping equal values between two fields changes the result.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ROOMIDX_FIELD_NUMBER;
        // Internal.hashLong folds a long into an int by XORing its high and low 32-bit halves;
        // roomIdx = 5 contributes 5.
        hash = (53 * hash) + Internal.hashLong(
                getRoomIdx());
        hash = (37 * hash) + ROOMNAME_FIELD_NUMBER;
        hash = (53 * hash) + getRoomName().hashCode();
        hash = (37 * hash) + ROOMHEADIMG_FIELD_NUMBER;
        hash = (53 * hash) + getRoomHeadImg().hashCode();
        hash = (37 * hash) + CONTENT_FIELD_NUMBER;
        hash = (53 * hash) + getContent().hashCode();
        hash = (37 * hash) + REGION_FIELD_NUMBER;
        hash = (53 * hash) + getRegion();
        hash = (37 * hash) + ISTOPDY_FIELD_NUMBER;
        hash = (53 * hash) + getIsTopdy();
        hash = (37 * hash) + CIRCLETYPE_FIELD_NUMBER;
        hash = (53 * hash) + getCircleType();
        hash = (37 * hash) + CIRCLEIMG_FIELD_NUMBER;
        hash = (53 * hash) + getCircleImg().hashCode();
        hash = (37 * hash) + LIKENUMBER_FIELD_NUMBER;
        hash = (53 * hash) + getLikeNumber();
        hash = (37 * hash) + TRANSMITCOUNT_FIELD_NUMBER;
        hash = (53 * hash) + getTransmitCount();
        hash = (37 * hash) + SENDTIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSendTime());
        // Unknown fields take part in the hash, matching equals, which also compares them.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static CircleInfoDtoRly parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // These overloads delegate to PARSER, which builds the message with the parsing
        // constructor and then checks isInitialized. The ByteBuffer, ByteString and byte-array
        // forms report bad data as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static CircleInfoDtoRly parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CircleInfoDtoRly parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CircleInfoDtoRly parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CircleInfoDtoRly parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CircleInfoDtoRly parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CircleInfoDtoRly parseFrom(java.io.InputStream input)
            throws IOException {
        // The InputStream forms go through parseWithIOException, so a read failure reaches the
        // caller as the underlying IOException rather than wrapped in a parse exception.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static CircleInfoDtoRly parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static CircleInfoDtoRly parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can follow one another in a single stream; returns null if the stream is already at its
        // end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static CircleInfoDtoRly parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CircleInfoDtoRly parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads the coded stream up to its end or its current limit, whichever comes first.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static CircleInfoDtoRly parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh empty Builder without any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CircleInfoDtoRly prototype) {
        // Preloads the builder with the prototype's non-default fields and unknown fields; a zero
        // or empty field in the prototype looks the same as an unset one.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The identity check skips merging a message known to hold only defaults; any other
        // message is copied through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message sits inside another builder; parent is told about later changes
        // through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.CircleInfoDtoRly}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
// @@protoc_insertion_point(builder_implements:com.norrira.proto.CircleInfoDtoRly)
            CircleInfoDtoRlyOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_CircleInfoDtoRly_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_CircleInfoDtoRly_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CircleInfoDtoRly.class, CircleInfoDtoRly.Builder.class);
        }

        // Construct using CircleInfoDtoRly.newBuilder()
        private Builder() {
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
            // super.clear also replaces the unknown fields with an empty set before each field
            // below returns to its default.
            super.clear();
            roomIdx_ = 0L;

            roomName_ = "";

            roomHeadImg_ = "";

            content_ = "";

            region_ = 0;

            isTopdy_ = 0;

            circleType_ = 0;

            circleImg_ = "";

            likeNumber_ = 0;

            transmitCount_ = 0;

            sendTime_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_CircleInfoDtoRly_descriptor;
        }

        @Override
        public CircleInfoDtoRly getDefaultInstanceForType() {
            return CircleInfoDtoRly.getDefaultInstance();
        }

        @Override
        public CircleInfoDtoRly build() {
            // isInitialized always returns true for this type, so build never throws and returns
            // the same result as buildPartial.
            CircleInfoDtoRly result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CircleInfoDtoRly buildPartial() {
            // Copies the raw field values, sharing the immutable String or ByteString objects
            // instead of converting them; onBuilt then resets the builder's change tracking.
            CircleInfoDtoRly result = new CircleInfoDtoRly(this);
            result.roomIdx_ = roomIdx_;
            result.roomName_ = roomName_;
            result.roomHeadImg_ = roomHeadImg_;
            result.content_ = content_;
            result.region_ = region_;
            result.isTopdy_ = isTopdy_;
            result.circleType_ = circleType_;
            result.circleImg_ = circleImg_;
            result.likeNumber_ = likeNumber_;
            result.transmitCount_ = transmitCount_;
            result.sendTime_ = sendTime_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // This override and the reflective ones below only narrow the return type to Builder
            // for call chaining; the superclass does the work through the field accessor table.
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
        public Builder mergeFrom(Message other) {
            // Takes the typed path when other is this type; any other Message is merged
            // reflectively by the superclass.
            if (other instanceof CircleInfoDtoRly) {
                return mergeFrom((CircleInfoDtoRly)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Each non-default field of other overwrites this builder's value, while zero or empty
         * fields in other leave existing values alone. Example: a builder with region 3 merged
         * with other's region 0 keeps 3, but other's region 7 makes it 7. Unknown fields are
         * combined, not replaced.
         */
        public Builder mergeFrom(CircleInfoDtoRly other) {
            // Merging the shared default instance could change nothing, so it returns at once.
            if (other == CircleInfoDtoRly.getDefaultInstance()) return this;
            if (other.getRoomIdx() != 0L) {
                setRoomIdx(other.getRoomIdx());
            }
            if (!other.getRoomName().isEmpty()) {
                // The emptiness test through getRoomName has already cached other's value as a
                // String, so the raw field is copied without further conversion.
                roomName_ = other.roomName_;
                onChanged();
            }
            if (!other.getRoomHeadImg().isEmpty()) {
                roomHeadImg_ = other.roomHeadImg_;
                onChanged();
            }
            if (!other.getContent().isEmpty()) {
                content_ = other.content_;
                onChanged();
            }
            if (other.getRegion() != 0) {
                setRegion(other.getRegion());
            }
            if (other.getIsTopdy() != 0) {
                setIsTopdy(other.getIsTopdy());
            }
            if (other.getCircleType() != 0) {
                setCircleType(other.getCircleType());
            }
            if (!other.getCircleImg().isEmpty()) {
                circleImg_ = other.circleImg_;
                onChanged();
            }
            if (other.getLikeNumber() != 0) {
                setLikeNumber(other.getLikeNumber());
            }
            if (other.getTransmitCount() != 0) {
                setTransmitCount(other.getTransmitCount());
            }
            if (other.getSendTime() != 0L) {
                setSendTime(other.getSendTime());
            }
            // A final onChanged runs even when no field above changed, so a parent builder is
            // always told about the merge.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always initialized.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CircleInfoDtoRly parsedMessage = null;
            try {
                // Parses a whole message and merges it. If parsing fails, the finally block still
                // merges the fields read before the error, so the builder can end up partly
                // updated when the exception propagates.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CircleInfoDtoRly) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when reading failed, and
                // otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private long roomIdx_;
        @Override
        public long getRoomIdx() {
            return roomIdx_;
        }
        public Builder setRoomIdx(long value) {

            // Any value is accepted; zero equals the default and is left out on write.
            roomIdx_ = value;
            onChanged();
            return this;
        }
        public Builder clearRoomIdx() {

            roomIdx_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Same String/ByteString dual form as in the message, but not volatile.
         */
        private Object roomName_ = "";
        @Override
        public String getRoomName() {
            Object ref = roomName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                roomName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getRoomNameBytes() {
            Object ref = roomName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setRoomName(
                String value) {
            // Null is rejected; an empty string is allowed and, like the default, is left out on
            // write.
            if (value == null) {
                throw new NullPointerException();
            }

            roomName_ = value;
            onChanged();
            return this;
        }
        public Builder clearRoomName() {

            // Resets to the default instance's value, the empty string.
            roomName_ = getDefaultInstance().getRoomName();
            onChanged();
            return this;
        }
        public Builder setRoomNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 refuses bytes that are not valid UTF-8, so getRoomName can
            // always decode what is stored.
            checkByteStringIsUtf8(value);

            roomName_ = value;
            onChanged();
            return this;
        }

        /**
         * Same dual form and rules as roomName_: setters reject null and the bytes setter requires
         * valid UTF-8.
         */
        private Object roomHeadImg_ = "";
        @Override
        public String getRoomHeadImg() {
            Object ref = roomHeadImg_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                roomHeadImg_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getRoomHeadImgBytes() {
            Object ref = roomHeadImg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomHeadImg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setRoomHeadImg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            roomHeadImg_ = value;
            onChanged();
            return this;
        }
        public Builder clearRoomHeadImg() {

            roomHeadImg_ = getDefaultInstance().getRoomHeadImg();
            onChanged();
            return this;
        }
        public Builder setRoomHeadImgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            roomHeadImg_ = value;
            onChanged();
            return this;
        }

        /**
         * Same dual form and rules as roomName_: setters reject null and the bytes setter requires
         * valid UTF-8.
         */
        private Object content_ = "";
        @Override
        public String getContent() {
            Object ref = content_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                content_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
            onChanged();
            return this;
        }
        public Builder clearContent() {

            content_ = getDefaultInstance().getContent();
            onChanged();
            return this;
        }
        public Builder setContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            content_ = value;
            onChanged();
            return this;
        }

        private int region_ ;
        @Override
        public int getRegion() {
            return region_;
        }
        public Builder setRegion(int value) {

            // Negative values are accepted but cost ten bytes each on the wire.
            region_ = value;
            onChanged();
            return this;
        }
        public Builder clearRegion() {

            region_ = 0;
            onChanged();
            return this;
        }

        private int isTopdy_ ;
        @Override
        public int getIsTopdy() {
            return isTopdy_;
        }
        public Builder setIsTopdy(int value) {

            isTopdy_ = value;
            onChanged();
            return this;
        }
        public Builder clearIsTopdy() {

            isTopdy_ = 0;
            onChanged();
            return this;
        }

        private int circleType_ ;
        @Override
        public int getCircleType() {
            return circleType_;
        }
        public Builder setCircleType(int value) {

            circleType_ = value;
            onChanged();
            return this;
        }
        public Builder clearCircleType() {

            circleType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same dual form and rules as roomName_: setters reject null and the bytes setter requires
         * valid UTF-8.
         */
        private Object circleImg_ = "";
        @Override
        public String getCircleImg() {
            Object ref = circleImg_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                circleImg_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getCircleImgBytes() {
            Object ref = circleImg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                circleImg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setCircleImg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            circleImg_ = value;
            onChanged();
            return this;
        }
        public Builder clearCircleImg() {

            circleImg_ = getDefaultInstance().getCircleImg();
            onChanged();
            return this;
        }
        public Builder setCircleImgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            circleImg_ = value;
            onChanged();
            return this;
        }

        private int likeNumber_ ;
        @Override
        public int getLikeNumber() {
            return likeNumber_;
        }
        public Builder setLikeNumber(int value) {

            likeNumber_ = value;
            onChanged();
            return this;
        }
        public Builder clearLikeNumber() {

            likeNumber_ = 0;
            onChanged();
            return this;
        }

        private int transmitCount_ ;
        @Override
        public int getTransmitCount() {
            return transmitCount_;
        }
        public Builder setTransmitCount(int value) {

            transmitCount_ = value;
            onChanged();
            return this;
        }
        public Builder clearTransmitCount() {

            transmitCount_ = 0;
            onChanged();
            return this;
        }

        private long sendTime_ ;
        @Override
        public long getSendTime() {
            return sendTime_;
        }
        public Builder setSendTime(long value) {

            // Zero is the default and is left out on write; every other value, negative ones
            // included, is kept as given.
            sendTime_ = value;
            onChanged();
            return this;
        }
        public Builder clearSendTime() {

            sendTime_ = 0L;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the unknown-field set wholesale, whereas mergeUnknownFields below combines
            // the given set with the one already held.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.CircleInfoDtoRly)
    private static final CircleInfoDtoRly DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor, so every field holds its default; newBuilder,
        // the early return in mergeFrom and both getDefaultInstanceForType methods all use this
        // one object.
        DEFAULT_INSTANCE = new CircleInfoDtoRly();
    }

    public static CircleInfoDtoRly getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<CircleInfoDtoRly>
            PARSER = new AbstractParser<CircleInfoDtoRly>() {
        @Override
        public CircleInfoDtoRly parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CircleInfoDtoRly(input, extensionRegistry);
        }
    };

    public static Parser<CircleInfoDtoRly> parser() {
        // Returns the same shared parser that backs every static parseFrom and parseDelimitedFrom
        // overload.
        return PARSER;
    }

    @Override
    public Parser<CircleInfoDtoRly> getParserForType() {
        return PARSER;
    }

    @Override
    public CircleInfoDtoRly getDefaultInstanceForType() {
        // Returns the shared all-default instance, the same object getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

}
