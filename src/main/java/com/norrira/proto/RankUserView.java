/*
 * Holds one immutable record of fourteen fields, twelve numeric and two strings, and converts it
 * to and from the protobuf binary wire format. Bytes come in through the static parseFrom
 * overloads, which hand off to PARSER, whose parsePartialFrom runs the stream constructor that
 * reads tag after tag until the input ends. Bytes go out through writeTo, whose length
 * getSerializedSize computes beforehand from the same conditions. New values are assembled in the
 * nested Builder, whose setters and mergeFrom fill its own copies of every field before
 * buildPartial copies them into a fresh message. The message caches its size, hash and
 * initialization result, and fields it does not recognise are kept and written back.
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

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.RankUserView}
 */
public final class RankUserView extends
        GeneratedMessageV3 implements
        RankUserViewOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use RankUserView.newBuilder() to construct.
    private RankUserView(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields; the fourteen field values are
        // not passed here and are assigned afterwards by buildPartial.
        super(builder);
    }

    /**
     * Serves the default instance and is the first step of the parsing constructor: numeric fields
     * keep Java's zero default and both strings start empty, which are exactly the values writeTo
     * treats as unset and skips.
     */
    private RankUserView() {
        username_ = "";
        headphoto_ = "";
    }

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh all-default message without going through a builder.
        return new RankUserView();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds wire fields that no case in the parsing constructor matched; writeTo emits them
        // again after the known fields, so they survive a parse-and-write round trip.
        return this.unknownFields;
    }

    /**
     * Reads one message tag by tag. Each tag packs the field number and wire type as number times
     * eight plus type, so field 1 as a varint arrives as 8 and field 3 as a length-delimited
     * string arrives as 3*8+2 = 26. If a field appears more than once in the input, each read
     * overwrites the last, so the final occurrence wins.
     */
    private RankUserView(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry must be non-null even though no case below uses it, because it is passed on
        // to parseUnknownField.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unknown fields are collected in a mutable builder during the loop and frozen once in the
        // finally block.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which is how a message without a
                    // length limit ends.
                    case 0:
                        done = true;
                        break;
                    // Taken for any tag not listed below, even though it appears first in the
                    // switch; the field is kept raw in unknownFields, and a false return, which
                    // parseUnknownField gives for an end-group tag, stops the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        userid_ = input.readInt64();
                        break;
                    }
                    case 16: {

                        useridx_ = input.readInt64();
                        break;
                    }
                    case 26: {
                        // Throws InvalidProtocolBufferException when the bytes are not valid
                        // UTF-8, so a parsed message always holds a String here, never a
                        // ByteString.
                        String s = input.readStringRequireUtf8();

                        username_ = s;
                        break;
                    }
                    case 32: {

                        // A negative int32 arrives as a ten-byte sign-extended varint and
                        // readInt32 truncates it back to 32 bits, so negative values round-trip
                        // unchanged.
                        sex_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        headphoto_ = s;
                        break;
                    }
                    case 48: {

                        ranknum_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        contributionnum_ = input.readInt32();
                        break;
                    }
                    case 64: {

                        headskinid_ = input.readInt32();
                        break;
                    }
                    case 72: {

                        noblelevel_ = input.readInt32();
                        break;
                    }
                    case 80: {

                        royallevel_ = input.readInt32();
                        break;
                    }
                    case 88: {

                        royalvisibility_ = input.readInt32();
                        break;
                    }
                    case 96: {

                        ludoSurfing_ = input.readInt32();
                        break;
                    }
                    case 104: {

                        nameAnimation_ = input.readInt32();
                        break;
                    }
                    case 112: {

                        vipVisible_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
            // recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O failures from the underlying stream are wrapped so that every failure
            // leaves this constructor as InvalidProtocolBufferException with the partial message
            // attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the partial message handed out by the catch
            // blocks also carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The schema descriptor is held by the Room class; reflection, hashCode and the field
        // accessor table all resolve fields through it.
        return Room.internal_static_roomuser_RankUserView_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to this class's getters and the Builder's setters for
        // reflective access; the ensure call does the binding once and returns the same table
        // afterwards.
        return Room.internal_static_roomuser_RankUserView_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RankUserView.class, RankUserView.Builder.class);
    }

    /**
     * Each field number equals its parse tag shifted right by three, for example tag 8 gives field
     * 1; hashCode also mixes these numbers in ahead of each value.
     */
    public static final int USERID_FIELD_NUMBER = 1;
    private long userid_;
    /**
     * <code>int64 userid = 1;</code>
     */
    @Override
    public long getUserid() {
        return userid_;
    }

    public static final int USERIDX_FIELD_NUMBER = 2;
    private long useridx_;
    /**
     * <code>int64 useridx = 2;</code>
     */
    @Override
    public long getUseridx() {
        return useridx_;
    }

    public static final int USERNAME_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString carrying the same UTF-8 text, and the two getters
     * below swap one form for the other and cache it. The field is volatile so a form stored by
     * one thread is seen whole by another; both forms are immutable, so a thread still reading the
     * older form gets the same text.
     */
    private volatile Object username_;
    /**
     * <code>string username = 3;</code>
     */
    @Override
    public String getUsername() {
        // Decodes a stored ByteString once and puts the String in its place, so later calls return
        // the cached String without decoding again.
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
     * <code>string username = 3;</code>
     */
    @Override
    public ByteString
    getUsernameBytes() {
        // Encodes the String once and puts the ByteString in its place; since each getter replaces
        // the other's cached form, alternating calls convert on every call.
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

    public static final int SEX_FIELD_NUMBER = 4;
    private int sex_;
    /**
     * <code>int32 sex = 4;</code>
     */
    @Override
    public int getSex() {
        return sex_;
    }

    public static final int HEADPHOTO_FIELD_NUMBER = 5;
    /**
     * Stored and converted exactly like username_, in either String or ByteString form.
     */
    private volatile Object headphoto_;
    /**
     * <code>string headphoto = 5;</code>
     */
    @Override
    public String getHeadphoto() {
        Object ref = headphoto_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            headphoto_ = s;
            return s;
        }
    }
    /**
     * <code>string headphoto = 5;</code>
     */
    @Override
    public ByteString
    getHeadphotoBytes() {
        Object ref = headphoto_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            headphoto_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int RANKNUM_FIELD_NUMBER = 6;
    private int ranknum_;
    /**
     * <code>int32 ranknum = 6;</code>
     */
    @Override
    public int getRanknum() {
        return ranknum_;
    }

    public static final int CONTRIBUTIONNUM_FIELD_NUMBER = 7;
    private int contributionnum_;
    /**
     * <code>int32 contributionnum = 7;</code>
     */
    @Override
    public int getContributionnum() {
        return contributionnum_;
    }

    public static final int HEADSKINID_FIELD_NUMBER = 8;
    private int headskinid_;
    /**
     * <code>int32 headskinid = 8;</code>
     */
    @Override
    public int getHeadskinid() {
        return headskinid_;
    }

    public static final int NOBLELEVEL_FIELD_NUMBER = 9;
    private int noblelevel_;
    /**
     * <code>int32 noblelevel = 9;</code>
     */
    @Override
    public int getNoblelevel() {
        return noblelevel_;
    }

    public static final int ROYALLEVEL_FIELD_NUMBER = 10;
    private int royallevel_;
    /**
     * <code>int32 royallevel = 10;</code>
     */
    @Override
    public int getRoyallevel() {
        return royallevel_;
    }

    public static final int ROYALVISIBILITY_FIELD_NUMBER = 11;
    private int royalvisibility_;
    /**
     * <code>int32 royalvisibility = 11;</code>
     */
    @Override
    public int getRoyalvisibility() {
        return royalvisibility_;
    }

    public static final int LUDOSURFING_FIELD_NUMBER = 12;
    private int ludoSurfing_;
    /**
     * <code>int32 ludoSurfing = 12;</code>
     */
    @Override
    public int getLudoSurfing() {
        return ludoSurfing_;
    }

    public static final int NAMEANIMATION_FIELD_NUMBER = 13;
    private int nameAnimation_;
    /**
     * <code>int32 nameAnimation = 13;</code>
     */
    @Override
    public int getNameAnimation() {
        return nameAnimation_;
    }

    public static final int VIPVISIBLE_FIELD_NUMBER = 14;
    private int vipVisible_;
    /**
     * <code>int32 vipVisible = 14;</code>
     */
    @Override
    public int getVipVisible() {
        return vipVisible_;
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not; with no required fields the
     * check below can only ever store 1.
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
     * Writes the set fields in ascending field number and skips any number equal to 0 and any
     * empty string, so a message with all fields at their defaults writes only its unknown fields.
     * For example userid 5 alone becomes the two bytes 8 and 5. The byte count must match
     * getSerializedSize, which tests the same conditions in the same order.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (userid_ != 0L) {
            output.writeInt64(1, userid_);
        }
        if (useridx_ != 0L) {
            output.writeInt64(2, useridx_);
        }
        // isStringEmpty accepts either stored form, so the test works whether username_ currently
        // holds a String or a ByteString.
        if (!GeneratedMessageV3.isStringEmpty(username_)) {
            GeneratedMessageV3.writeString(output, 3, username_);
        }
        if (sex_ != 0) {
            output.writeInt32(4, sex_);
        }
        if (!GeneratedMessageV3.isStringEmpty(headphoto_)) {
            GeneratedMessageV3.writeString(output, 5, headphoto_);
        }
        if (ranknum_ != 0) {
            output.writeInt32(6, ranknum_);
        }
        if (contributionnum_ != 0) {
            output.writeInt32(7, contributionnum_);
        }
        if (headskinid_ != 0) {
            output.writeInt32(8, headskinid_);
        }
        if (noblelevel_ != 0) {
            output.writeInt32(9, noblelevel_);
        }
        if (royallevel_ != 0) {
            output.writeInt32(10, royallevel_);
        }
        if (royalvisibility_ != 0) {
            output.writeInt32(11, royalvisibility_);
        }
        if (ludoSurfing_ != 0) {
            output.writeInt32(12, ludoSurfing_);
        }
        if (nameAnimation_ != 0) {
            output.writeInt32(13, nameAnimation_);
        }
        if (vipVisible_ != 0) {
            output.writeInt32(14, vipVisible_);
        }
        // Unknown fields go last, after every known field.
        unknownFields.writeTo(output);
    }

    /**
     * Adds up tag plus payload bytes for exactly the fields writeTo emits and caches the total in
     * memoizedSize, where -1 means not computed. computeInt64Size(1, 5) is 2, one tag byte and one
     * varint byte; sex -1 costs 11, one tag byte plus ten for the sign-extended varint.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (userid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, userid_);
        }
        if (useridx_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, useridx_);
        }
        if (!GeneratedMessageV3.isStringEmpty(username_)) {
            size += GeneratedMessageV3.computeStringSize(3, username_);
        }
        if (sex_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, sex_);
        }
        if (!GeneratedMessageV3.isStringEmpty(headphoto_)) {
            size += GeneratedMessageV3.computeStringSize(5, headphoto_);
        }
        if (ranknum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, ranknum_);
        }
        if (contributionnum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, contributionnum_);
        }
        if (headskinid_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, headskinid_);
        }
        if (noblelevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, noblelevel_);
        }
        if (royallevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, royallevel_);
        }
        if (royalvisibility_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, royalvisibility_);
        }
        if (ludoSurfing_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, ludoSurfing_);
        }
        if (nameAnimation_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(13, nameAnimation_);
        }
        if (vipVisible_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(14, vipVisible_);
        }
        size += unknownFields.getSerializedSize();
        // The cached size stays valid because the fields never change after construction.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares all fourteen fields by value and then the unknown fields, so two messages that
     * differ only in unrecognised fields are unequal. Strings are compared through the getters,
     * which may turn a cached ByteString back into a String along the way. An object of another
     * type is passed to the base class comparison rather than rejected here.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RankUserView)) {
            return super.equals(obj);
        }
        RankUserView other = (RankUserView) obj;

        // Numbers compare with !=, so a field never set and a field explicitly set to 0 are equal.
        if (getUserid()
                != other.getUserid()) return false;
        if (getUseridx()
                != other.getUseridx()) return false;
        if (!getUsername()
                .equals(other.getUsername())) return false;
        if (getSex()
                != other.getSex()) return false;
        if (!getHeadphoto()
                .equals(other.getHeadphoto())) return false;
        if (getRanknum()
                != other.getRanknum()) return false;
        if (getContributionnum()
                != other.getContributionnum()) return false;
        if (getHeadskinid()
                != other.getHeadskinid()) return false;
        if (getNoblelevel()
                != other.getNoblelevel()) return false;
        if (getRoyallevel()
                != other.getRoyallevel()) return false;
        if (getRoyalvisibility()
                != other.getRoyalvisibility()) return false;
        if (getLudoSurfing()
                != other.getLudoSurfing()) return false;
        if (getNameAnimation()
                != other.getNameAnimation()) return false;
        if (getVipVisible()
                != other.getVipVisible()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor hash goes in first, so equal field values in a message of another type
        // still hash differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        // Internal.hashLong folds the long into an int by XORing its high and low 32 bits.
        hash = (53 * hash) + Internal.hashLong(
                getUserid());
        hash = (37 * hash) + USERIDX_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getUseridx());
        hash = (37 * hash) + USERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getUsername().hashCode();
        hash = (37 * hash) + SEX_FIELD_NUMBER;
        // int fields are added directly; only the two long fields and the two strings pass through
        // a hash function first.
        hash = (53 * hash) + getSex();
        hash = (37 * hash) + HEADPHOTO_FIELD_NUMBER;
        hash = (53 * hash) + getHeadphoto().hashCode();
        hash = (37 * hash) + RANKNUM_FIELD_NUMBER;
        hash = (53 * hash) + getRanknum();
        hash = (37 * hash) + CONTRIBUTIONNUM_FIELD_NUMBER;
        hash = (53 * hash) + getContributionnum();
        hash = (37 * hash) + HEADSKINID_FIELD_NUMBER;
        hash = (53 * hash) + getHeadskinid();
        hash = (37 * hash) + NOBLELEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getNoblelevel();
        hash = (37 * hash) + ROYALLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getRoyallevel();
        hash = (37 * hash) + ROYALVISIBILITY_FIELD_NUMBER;
        hash = (53 * hash) + getRoyalvisibility();
        hash = (37 * hash) + LUDOSURFING_FIELD_NUMBER;
        hash = (53 * hash) + getLudoSurfing();
        hash = (37 * hash) + NAMEANIMATION_FIELD_NUMBER;
        hash = (53 * hash) + getNameAnimation();
        hash = (37 * hash) + VIPVISIBLE_FIELD_NUMBER;
        hash = (53 * hash) + getVipVisible();
        // Unknown fields are hashed last, in line with equals comparing them.
        hash = (29 * hash) + unknownFields.hashCode();
        // The result is cached in memoizedHashCode, where 0 stands for not yet computed, and the
        // fields never change afterwards.
        memoizedHashCode = hash;
        return hash;
    }

    public static RankUserView parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands the input to PARSER, whose AbstractParser methods call
        // parsePartialFrom and then check isInitialized; with no required fields, failures come
        // only from malformed bytes.
        return PARSER.parseFrom(data);
    }
    public static RankUserView parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RankUserView parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RankUserView parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RankUserView parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RankUserView parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RankUserView parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The InputStream and CodedInputStream overloads go through parseWithIOException so an
        // underlying I/O error is rethrown as IOException instead of staying wrapped in
        // InvalidProtocolBufferException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static RankUserView parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static RankUserView parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another on one stream; it returns null when the stream is already at its end
        // before the prefix.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static RankUserView parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RankUserView parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static RankUserView parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starting from the default instance makes toBuilder return an empty Builder without any
        // merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RankUserView prototype) {
        // The prototype's non-default fields are copied in by the typed mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Merging the default instance would copy nothing, so it gets a bare Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent notifies that parent through onChanged whenever one of
        // its fields changes.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.RankUserView}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            RankUserViewOrBuilder {
        /**
         * The Builder keeps its own mutable copy of every field, starting at the same zero and
         * empty defaults as the message, and shares nothing with a message until buildPartial
         * copies the values out; it reports the same descriptor as the message.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_RankUserView_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_RankUserView_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RankUserView.class, Builder.class);
        }

        // Construct using RankUserView.newBuilder()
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
            // Resets every field to its default, and super.clear drops the collected unknown
            // fields, so a cleared builder builds a message equal to the default instance.
            super.clear();
            userid_ = 0L;

            useridx_ = 0L;

            username_ = "";

            sex_ = 0;

            headphoto_ = "";

            ranknum_ = 0;

            contributionnum_ = 0;

            headskinid_ = 0;

            noblelevel_ = 0;

            royallevel_ = 0;

            royalvisibility_ = 0;

            ludoSurfing_ = 0;

            nameAnimation_ = 0;

            vipVisible_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_RankUserView_descriptor;
        }

        @Override
        public RankUserView getDefaultInstanceForType() {
            return RankUserView.getDefaultInstance();
        }

        @Override
        public RankUserView build() {
            // With no required fields isInitialized is always true, so build returns the same
            // message buildPartial would and never throws here.
            RankUserView result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RankUserView buildPartial() {
            // The String-or-ByteString references are shared with the new message rather than
            // re-encoded; both are immutable, and later builder edits replace only the builder's
            // own reference, so the built message stays as it was.
            RankUserView result = new RankUserView(this);
            result.userid_ = userid_;
            result.useridx_ = useridx_;
            result.username_ = username_;
            result.sex_ = sex_;
            result.headphoto_ = headphoto_;
            result.ranknum_ = ranknum_;
            result.contributionnum_ = contributionnum_;
            result.headskinid_ = headskinid_;
            result.noblelevel_ = noblelevel_;
            result.royallevel_ = royallevel_;
            result.royalvisibility_ = royalvisibility_;
            result.ludoSurfing_ = ludoSurfing_;
            result.nameAnimation_ = nameAnimation_;
            result.vipVisible_ = vipVisible_;
            // onBuilt marks the builder clean, so the next setter's onChanged notifies a parent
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
            // This and the neighbouring reflective overrides only narrow the return type to
            // Builder so chained calls keep the concrete type; the base class does the work
            // through the field accessor table.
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
            // A RankUserView goes to the typed merge below; any other message is merged
            // reflectively by the base class, which rejects a message whose descriptor does not
            // match.
            if (other instanceof RankUserView) {
                return mergeFrom((RankUserView)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only the fields set in other, meaning non-zero numbers and non-empty strings, so
         * a field at its default in other never clears a value already held here. For example, a
         * builder with sex 2 merged with other having sex 0 and ranknum 7 ends with sex 2 and
         * ranknum 7. Unknown fields from other are merged into the builder's own.
         */
        public Builder mergeFrom(RankUserView other) {
            // The default instance has nothing set, so merging it returns early by reference
            // comparison.
            if (other == RankUserView.getDefaultInstance()) return this;
            if (other.getUserid() != 0L) {
                setUserid(other.getUserid());
            }
            if (other.getUseridx() != 0L) {
                setUseridx(other.getUseridx());
            }
            if (!other.getUsername().isEmpty()) {
                // The stored reference is copied directly, keeping whichever String or ByteString
                // form other holds, instead of decoding through setUsername.
                username_ = other.username_;
                onChanged();
            }
            if (other.getSex() != 0) {
                setSex(other.getSex());
            }
            if (!other.getHeadphoto().isEmpty()) {
                headphoto_ = other.headphoto_;
                onChanged();
            }
            if (other.getRanknum() != 0) {
                setRanknum(other.getRanknum());
            }
            if (other.getContributionnum() != 0) {
                setContributionnum(other.getContributionnum());
            }
            if (other.getHeadskinid() != 0) {
                setHeadskinid(other.getHeadskinid());
            }
            if (other.getNoblelevel() != 0) {
                setNoblelevel(other.getNoblelevel());
            }
            if (other.getRoyallevel() != 0) {
                setRoyallevel(other.getRoyallevel());
            }
            if (other.getRoyalvisibility() != 0) {
                setRoyalvisibility(other.getRoyalvisibility());
            }
            if (other.getLudoSurfing() != 0) {
                setLudoSurfing(other.getLudoSurfing());
            }
            if (other.getNameAnimation() != 0) {
                setNameAnimation(other.getNameAnimation());
            }
            if (other.getVipVisible() != 0) {
                setVipVisible(other.getVipVisible());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Since all fields no required, always true
            return true;
        }

        /**
         * Parses a whole message and merges it through the typed merge, so input fields overwrite
         * the builder's only where they are non-default. If parsing fails partway, the finally
         * block still merges the fields read before the error, leaving the builder partly updated,
         * and then the error is rethrown with any wrapped I/O exception unwrapped.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            RankUserView parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RankUserView) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Each builder field has a getter, a setter that stores the value and calls onChanged, and
         * a clear method that restores the zero or empty default.
         */
        private long userid_ ;
        /**
         * <code>int64 userid = 1;</code>
         */
        @Override
        public long getUserid() {
            return userid_;
        }
        /**
         * <code>int64 userid = 1;</code>
         */
        public Builder setUserid(long value) {

            userid_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 userid = 1;</code>
         */
        public Builder clearUserid() {

            userid_ = 0L;
            onChanged();
            return this;
        }

        private long useridx_ ;
        /**
         * <code>int64 useridx = 2;</code>
         */
        @Override
        public long getUseridx() {
            return useridx_;
        }
        /**
         * <code>int64 useridx = 2;</code>
         */
        public Builder setUseridx(long value) {

            useridx_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 useridx = 2;</code>
         */
        public Builder clearUseridx() {

            useridx_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Holds username text in String or ByteString form like the message field, but is not
         * volatile.
         */
        private Object username_ = "";
        /**
         * <code>string username = 3;</code>
         */
        @Override
        public String getUsername() {
            Object ref = username_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                username_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string username = 3;</code>
         */
        @Override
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
         * <code>string username = 3;</code>
         */
        public Builder setUsername(
                String value) {
            // Null is rejected up front; an empty string is how the field is left unset, and
            // writeTo then skips it.
            if (value == null) {
                throw new NullPointerException();
            }

            username_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string username = 3;</code>
         */
        public Builder clearUsername() {

            // The default instance's username is the empty string, so this stores an empty string.
            username_ = getDefaultInstance().getUsername();
            onChanged();
            return this;
        }
        /**
         * <code>string username = 3;</code>
         */
        public Builder setUsernameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so a stored
            // ByteString always decodes cleanly in getUsername.
            checkByteStringIsUtf8(value);

            username_ = value;
            onChanged();
            return this;
        }


        private int sex_ ;
        /**
         * <code>int32 sex = 4;</code>
         */
        @Override
        public int getSex() {
            return sex_;
        }
        /**
         * <code>int32 sex = 4;</code>
         */
        public Builder setSex(int value) {

            // Any int is accepted; a negative value serializes as a ten-byte varint, and 0 cannot
            // be told apart from unset once written.
            sex_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 sex = 4;</code>
         */
        public Builder clearSex() {

            sex_ = 0;
            onChanged();
            return this;
        }

        /**
         * Stored, converted, validated and cleared exactly like username_.
         */
        private Object headphoto_ = "";
        /**
         * <code>string headphoto = 5;</code>
         */
        @Override
        public String getHeadphoto() {
            Object ref = headphoto_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                headphoto_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string headphoto = 5;</code>
         */
        @Override
        public ByteString
        getHeadphotoBytes() {
            Object ref = headphoto_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                headphoto_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string headphoto = 5;</code>
         */
        public Builder setHeadphoto(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            headphoto_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string headphoto = 5;</code>
         */
        public Builder clearHeadphoto() {

            headphoto_ = getDefaultInstance().getHeadphoto();
            onChanged();
            return this;
        }
        /**
         * <code>string headphoto = 5;</code>
         */
        public Builder setHeadphotoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setUsernameBytes, throwing before the field is touched.
            checkByteStringIsUtf8(value);

            headphoto_ = value;
            onChanged();
            return this;
        }


        /**
         * The numeric fields from here to the end follow the same set, clear and merge rules as
         * sex_.
         */
        private int ranknum_ ;
        /**
         * <code>int32 ranknum = 6;</code>
         */
        @Override
        public int getRanknum() {
            return ranknum_;
        }
        /**
         * <code>int32 ranknum = 6;</code>
         */
        public Builder setRanknum(int value) {

            ranknum_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 ranknum = 6;</code>
         */
        public Builder clearRanknum() {

            ranknum_ = 0;
            onChanged();
            return this;
        }

        private int contributionnum_ ;
        /**
         * <code>int32 contributionnum = 7;</code>
         */
        @Override
        public int getContributionnum() {
            return contributionnum_;
        }
        /**
         * <code>int32 contributionnum = 7;</code>
         */
        public Builder setContributionnum(int value) {

            contributionnum_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 contributionnum = 7;</code>
         */
        public Builder clearContributionnum() {

            contributionnum_ = 0;
            onChanged();
            return this;
        }

        private int headskinid_ ;
        /**
         * <code>int32 headskinid = 8;</code>
         */
        @Override
        public int getHeadskinid() {
            return headskinid_;
        }
        /**
         * <code>int32 headskinid = 8;</code>
         */
        public Builder setHeadskinid(int value) {

            headskinid_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 headskinid = 8;</code>
         */
        public Builder clearHeadskinid() {

            headskinid_ = 0;
            onChanged();
            return this;
        }

        private int noblelevel_ ;
        /**
         * <code>int32 noblelevel = 9;</code>
         */
        @Override
        public int getNoblelevel() {
            return noblelevel_;
        }
        /**
         * <code>int32 noblelevel = 9;</code>
         */
        public Builder setNoblelevel(int value) {

            noblelevel_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 noblelevel = 9;</code>
         */
        public Builder clearNoblelevel() {

            noblelevel_ = 0;
            onChanged();
            return this;
        }

        private int royallevel_ ;
        /**
         * <code>int32 royallevel = 10;</code>
         */
        @Override
        public int getRoyallevel() {
            return royallevel_;
        }
        /**
         * <code>int32 royallevel = 10;</code>
         */
        public Builder setRoyallevel(int value) {

            royallevel_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 royallevel = 10;</code>
         */
        public Builder clearRoyallevel() {

            royallevel_ = 0;
            onChanged();
            return this;
        }

        private int royalvisibility_ ;
        /**
         * <code>int32 royalvisibility = 11;</code>
         */
        @Override
        public int getRoyalvisibility() {
            return royalvisibility_;
        }
        /**
         * <code>int32 royalvisibility = 11;</code>
         */
        public Builder setRoyalvisibility(int value) {

            royalvisibility_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 royalvisibility = 11;</code>
         */
        public Builder clearRoyalvisibility() {

            royalvisibility_ = 0;
            onChanged();
            return this;
        }

        private int ludoSurfing_ ;
        /**
         * <code>int32 ludoSurfing = 12;</code>
         */
        @Override
        public int getLudoSurfing() {
            return ludoSurfing_;
        }
        /**
         * <code>int32 ludoSurfing = 12;</code>
         */
        public Builder setLudoSurfing(int value) {

            ludoSurfing_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 ludoSurfing = 12;</code>
         */
        public Builder clearLudoSurfing() {

            ludoSurfing_ = 0;
            onChanged();
            return this;
        }

        private int nameAnimation_ ;
        /**
         * <code>int32 nameAnimation = 13;</code>
         */
        @Override
        public int getNameAnimation() {
            return nameAnimation_;
        }
        /**
         * <code>int32 nameAnimation = 13;</code>
         */
        public Builder setNameAnimation(int value) {

            nameAnimation_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 nameAnimation = 13;</code>
         */
        public Builder clearNameAnimation() {

            nameAnimation_ = 0;
            onChanged();
            return this;
        }

        private int vipVisible_ ;
        /**
         * <code>int32 vipVisible = 14;</code>
         */
        @Override
        public int getVipVisible() {
            return vipVisible_;
        }
        /**
         * <code>int32 vipVisible = 14;</code>
         */
        public Builder setVipVisible(int value) {

            vipVisible_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 vipVisible = 14;</code>
         */
        public Builder clearVipVisible() {

            vipVisible_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields wholesale, while mergeUnknownFields below
            // combines the given set with those already held.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * One shared all-default message, built when the class initializes; newBuilder, toBuilder, the
     * clear methods for strings and the typed mergeFrom all use it, the last two by reference
     * comparison.
     */
    private static final RankUserView DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RankUserView();
    }

    /**
     * Always returns the same object, so comparing against it with == is valid, as toBuilder and
     * mergeFrom do.
     */
    public static RankUserView getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single stateless parser used by every parseFrom overload and by Builder.mergeFrom;
     * parsePartialFrom runs the stream constructor, and the AbstractParser base supplies the byte
     * array, ByteString and ByteBuffer entry points.
     */
    private static final Parser<RankUserView>
            PARSER = new AbstractParser<RankUserView>() {
        @Override
        public RankUserView parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new RankUserView(input, extensionRegistry);
        }
    };

    public static Parser<RankUserView> parser() {
        // Returns the same parser instance that getParserForType reports.
        return PARSER;
    }

    @Override
    public Parser<RankUserView> getParserForType() {
        return PARSER;
    }

    @Override
    public RankUserView getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
