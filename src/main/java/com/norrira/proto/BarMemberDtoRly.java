/*
 * Carries one member record of thirteen numeric, boolean and string fields as a protobuf message,
 * with a nested Builder for assembling it and a static PARSER for reading it from the wire. Bytes
 * enter through the parseFrom overloads, go to PARSER, and PARSER runs the private stream
 * constructor, which fills the fields tag by tag. Built values go the other way: Builder setters
 * change builder fields, and buildPartial copies them into a new message. Serialization, size,
 * equality and hashing all read the same thirteen fields, while the two string fields are held as
 * either a String or a ByteString and switch form lazily when a getter asks for the other one.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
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
 * Protobuf type {@code com.norrira.proto.BarMemberDtoRly}
 */
public final class BarMemberDtoRly extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.BarMemberDtoRly)
        BarMemberDtoRlyOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use BarMemberDtoRly.newBuilder() to construct.
    private BarMemberDtoRly(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes the builder's unknown fields; buildPartial then copies each
        // declared field into the new object after this returns.
        super(builder);
    }

    /**
     * Strings start as "" and the primitives keep Java's 0 and false, which match the protobuf
     * defaults, so an unparsed or unset field reads as its default and never as null.
     * DEFAULT_INSTANCE, newInstance and the stream constructor all start from this state.
     */
    private BarMemberDtoRly() {
        nickname_ = "";
        headurl_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the protobuf runtime a fresh message in its default state; the parameter only
        // selects this overload.
        return new BarMemberDtoRly();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds every field whose tag the parsing switch did not match, so writeTo can write it
        // back out and equals can compare it.
        return this.unknownFields;
    }

    private BarMemberDtoRly(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Calls the no-arg constructor first so that string fields missing from the input stay ""
        // rather than null.
        this();
        // A null registry is rejected before any byte is read, so no partial message exists in
        // that case.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input. Any other tag is the field number shifted
                // left by three, ORed with the wire type; for example 34 is 4 << 3 | 2, which
                // means field 4 (nickname) is length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        // Tag 8 is field 1 with wire type 0 (varint). If the same tag appears
                        // again later in the input, the later value overwrites this one, so the
                        // last occurrence wins.
                        fTimestamp_ = input.readInt64();
                        break;
                    }
                    case 16: {

                        userid_ = input.readInt64();
                        break;
                    }
                    case 24: {

                        positionid_ = input.readInt32();
                        break;
                    }
                    // readStringRequireUtf8 throws on invalid UTF-8, so after a successful parse
                    // nickname_ always holds a String and not a ByteString.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        nickname_ = s;
                        break;
                    }
                    case 40: {

                        userlevel_ = input.readInt32();
                        break;
                    }
                    case 48: {

                        sex_ = input.readInt32();
                        break;
                    }
                    case 58: {
                        // Tag 58 is 7 << 3 | 2, which means headurl is length-delimited and is
                        // checked for UTF-8 in the same way as nickname.
                        String s = input.readStringRequireUtf8();

                        headurl_ = s;
                        break;
                    }
                    case 64: {

                        // Tag 64 is 8 << 3 | 0, which means the bool is read as a varint where any
                        // non-zero value counts as true.
                        isOfficial_ = input.readBool();
                        break;
                    }
                    case 72: {

                        vip_ = input.readInt32();
                        break;
                    }
                    case 80: {

                        visibility_ = input.readInt32();
                        break;
                    }
                    case 88: {

                        royalLevel_ = input.readInt32();
                        break;
                    }
                    case 96: {

                        nameAnimation_ = input.readInt32();
                        break;
                    }
                    case 104: {

                        // Tag 104 is 13 << 3 | 0, the last known field; a higher field number
                        // lands in the default branch.
                        vipVisible_ = input.readInt32();
                        break;
                    }
                    // This branch also takes known fields sent with an unexpected wire type. For
                    // example, field 1 encoded as fixed64 gives tag 9 (1 << 3 | 1), which is kept
                    // in unknownFields instead of fTimestamp_. A false return means an end-group
                    // tag was read, and that stops the loop.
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
            // Attaches this partly filled object, so a caller such as Builder.mergeFrom can keep
            // the fields that were read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other read failures are wrapped so that the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure, so even an unfinished message carries a
            // non-null unknownFields set holding whatever was collected up to the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is owned by Api; both this message and its Builder return the same
        // object.
        return Api.internal_static_roomWebApi_BarMemberDtoRly_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to the message and
        // Builder classes the first time it is called; later calls reuse the bound table.
        return Api.internal_static_roomWebApi_BarMemberDtoRly_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BarMemberDtoRly.class, Builder.class);
    }

    /**
     * The *_FIELD_NUMBER constants are the numbers encoded in the wire tags read by the parsing
     * switch, and hashCode folds them into the hash.
     */
    public static final int FTIMESTAMP_FIELD_NUMBER = 1;
    /**
     * Zero counts as absent: writeTo skips it, so an explicit 0 and an unset value cannot be told
     * apart after a round trip.
     */
    private long fTimestamp_;

    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 fTimestamp = 1;</code>
     *
     * @return The fTimestamp.
     */
    @Override
    public long getFTimestamp() {
        return fTimestamp_;
    }

    public static final int USERID_FIELD_NUMBER = 2;
    private long userid_;

    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>int64 userid = 2;</code>
     *
     * @return The userid.
     */
    @Override
    public long getUserid() {
        return userid_;
    }

    public static final int POSITIONID_FIELD_NUMBER = 3;
    private int positionid_;

    /**
     * <pre>
     * 职位id
     * </pre>
     *
     * <code>int32 positionid = 3;</code>
     *
     * @return The positionid.
     */
    @Override
    public int getPositionid() {
        return positionid_;
    }

    public static final int NICKNAME_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString for the same text. The getters replace it with
     * whichever form they were asked for, and volatile makes that replacement visible to other
     * threads reading the shared message.
     */
    private volatile Object nickname_;

    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string nickname = 4;</code>
     *
     * @return The nickname.
     */
    @Override
    public String getNickname() {
        // The text is decoded from UTF-8 at most once per switch of form: the first call after a
        // ByteString was stored decodes and caches the String, and later calls return the cached
        // String directly.
        Object ref = nickname_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            nickname_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string nickname = 4;</code>
     *
     * @return The bytes for nickname.
     */
    @Override
    public ByteString
    getNicknameBytes() {
        // Encodes the text and caches the result. Calling this and getNickname in turn flips the
        // stored form, and each flip copies the text again.
        Object ref = nickname_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            nickname_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int USERLEVEL_FIELD_NUMBER = 5;
    private int userlevel_;

    /**
     * <pre>
     * 用户等级
     * </pre>
     *
     * <code>int32 userlevel = 5;</code>
     *
     * @return The userlevel.
     */
    @Override
    public int getUserlevel() {
        return userlevel_;
    }

    public static final int SEX_FIELD_NUMBER = 6;
    private int sex_;

    /**
     * <pre>
     * 用户性别
     * </pre>
     *
     * <code>int32 sex = 6;</code>
     *
     * @return The sex.
     */
    @Override
    public int getSex() {
        return sex_;
    }

    public static final int HEADURL_FIELD_NUMBER = 7;
    private volatile Object headurl_;

    /**
     * <code>string headurl = 7;</code>
     *
     * @return The headurl.
     */
    @Override
    public String getHeadurl() {
        // Works the same way as getNickname: it decodes a cached ByteString once and keeps the
        // String.
        Object ref = headurl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            headurl_ = s;
            return s;
        }
    }

    /**
     * <code>string headurl = 7;</code>
     *
     * @return The bytes for headurl.
     */
    @Override
    public ByteString
    getHeadurlBytes() {
        // Works the same way as getNicknameBytes: it encodes a cached String and keeps the
        // ByteString.
        Object ref = headurl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            headurl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ISOFFICIAL_FIELD_NUMBER = 8;
    private boolean isOfficial_;

    /**
     * <code>bool isOfficial = 8;</code>
     *
     * @return The isOfficial.
     */
    @Override
    public boolean getIsOfficial() {
        return isOfficial_;
    }

    public static final int VIP_FIELD_NUMBER = 9;
    private int vip_;

    /**
     * <code>int32 vip = 9;</code>
     *
     * @return The vip.
     */
    @Override
    public int getVip() {
        return vip_;
    }

    public static final int VISIBILITY_FIELD_NUMBER = 10;
    private int visibility_;

    /**
     * <code>int32 visibility = 10;</code>
     *
     * @return The visibility.
     */
    @Override
    public int getVisibility() {
        return visibility_;
    }

    public static final int ROYALLEVEL_FIELD_NUMBER = 11;
    private int royalLevel_;

    /**
     * <pre>
     * 皇室等级
     * </pre>
     *
     * <code>int32 royalLevel = 11;</code>
     *
     * @return The royalLevel.
     */
    @Override
    public int getRoyalLevel() {
        return royalLevel_;
    }

    public static final int NAMEANIMATION_FIELD_NUMBER = 12;
    private int nameAnimation_;

    /**
     * <pre>
     * 昵称动画
     * </pre>
     *
     * <code>int32 nameAnimation = 12;</code>
     *
     * @return The nameAnimation.
     */
    @Override
    public int getNameAnimation() {
        return nameAnimation_;
    }

    public static final int VIPVISIBLE_FIELD_NUMBER = 13;
    private int vipVisible_;

    /**
     * <code>int32 vipVisible = 13;</code>
     *
     * @return The vipVisible.
     */
    @Override
    public int getVipVisible() {
        return vipVisible_;
    }

    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized; this class only
     * ever assigns 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and every call returns true.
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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when they differ from their default.
        // These conditions must stay identical to those in getSerializedSize, or the size computed
        // beforehand will not match the bytes written.
        if (fTimestamp_ != 0L) {
            output.writeInt64(1, fTimestamp_);
        }
        if (userid_ != 0L) {
            output.writeInt64(2, userid_);
        }
        if (positionid_ != 0) {
            output.writeInt32(3, positionid_);
        }
        // isStringEmpty and writeString accept either stored form, so writing does not force the
        // field to switch between String and ByteString.
        if (!isStringEmpty(nickname_)) {
            writeString(output, 4, nickname_);
        }
        if (userlevel_ != 0) {
            output.writeInt32(5, userlevel_);
        }
        if (sex_ != 0) {
            output.writeInt32(6, sex_);
        }
        if (!isStringEmpty(headurl_)) {
            writeString(output, 7, headurl_);
        }
        if (isOfficial_ != false) {
            output.writeBool(8, isOfficial_);
        }
        if (vip_ != 0) {
            output.writeInt32(9, vip_);
        }
        if (visibility_ != 0) {
            output.writeInt32(10, visibility_);
        }
        if (royalLevel_ != 0) {
            output.writeInt32(11, royalLevel_);
        }
        if (nameAnimation_ != 0) {
            output.writeInt32(12, nameAnimation_);
        }
        if (vipVisible_ != 0) {
            output.writeInt32(13, vipVisible_);
        }
        // Unrecognized fields from a parse are appended after the known ones, so data from newer
        // senders survives a re-serialization.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. Since the message has no setters, the cached
        // value stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (fTimestamp_ != 0L) {
            // For example, fTimestamp_ = 300 costs 3 bytes: 1 byte for the tag of field 1 and 2
            // bytes for the varint 300.
            size += CodedOutputStream
                    .computeInt64Size(1, fTimestamp_);
        }
        if (userid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, userid_);
        }
        if (positionid_ != 0) {
            // A negative int32 is sign-extended to a 10-byte varint, so positionid_ = -1 costs 11
            // bytes including the tag.
            size += CodedOutputStream
                    .computeInt32Size(3, positionid_);
        }
        if (!isStringEmpty(nickname_)) {
            size += computeStringSize(4, nickname_);
        }
        if (userlevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, userlevel_);
        }
        if (sex_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, sex_);
        }
        if (!isStringEmpty(headurl_)) {
            size += computeStringSize(7, headurl_);
        }
        if (isOfficial_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(8, isOfficial_);
        }
        if (vip_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, vip_);
        }
        if (visibility_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, visibility_);
        }
        if (royalLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, royalLevel_);
        }
        if (nameAnimation_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, nameAnimation_);
        }
        if (vipVisible_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(13, vipVisible_);
        }
        // The unknown fields are counted last, matching their position in writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // An object is always equal to itself, so the field-by-field comparison is skipped in that
        // case.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BarMemberDtoRly)) {
            // Objects of other types go to the superclass comparison and are not compared field by
            // field here.
            return super.equals(obj);
        }
        BarMemberDtoRly other =
                (BarMemberDtoRly) obj;

        if (getFTimestamp()
                != other.getFTimestamp()) {
            return false;
        }
        if (getUserid()
                != other.getUserid()) {
            return false;
        }
        if (getPositionid()
                != other.getPositionid()) {
            return false;
        }
        // The String getters decode either stored form, so a message holding a ByteString equals
        // one holding the same text as a String. As a side effect, the comparison caches the
        // String form in both messages.
        if (!getNickname()
                .equals(other.getNickname())) {
            return false;
        }
        if (getUserlevel()
                != other.getUserlevel()) {
            return false;
        }
        if (getSex()
                != other.getSex()) {
            return false;
        }
        if (!getHeadurl()
                .equals(other.getHeadurl())) {
            return false;
        }
        if (getIsOfficial()
                != other.getIsOfficial()) {
            return false;
        }
        if (getVip()
                != other.getVip()) {
            return false;
        }
        if (getVisibility()
                != other.getVisibility()) {
            return false;
        }
        if (getRoyalLevel()
                != other.getRoyalLevel()) {
            return false;
        }
        if (getNameAnimation()
                != other.getNameAnimation()) {
            return false;
        }
        if (getVipVisible()
                != other.getVipVisible()) {
            return false;
        }
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognized data are not equal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to be 0 is simply recomputed on each call,
        // and the result is the same each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor hash is mixed in first, so messages of different types with the same
        // values are unlikely to collide.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field folds in its number with factor 37 and then its value with factor 53. Zero
        // values are hashed too, unlike in writeTo. Equal messages have equal getter values, so
        // their hashes match, as equals requires.
        hash = (37 * hash) + FTIMESTAMP_FIELD_NUMBER;
        // Internal.hashLong XORs the high and low 32 bits of the long; for example, a value of 5
        // contributes 5.
        hash = (53 * hash) + Internal.hashLong(
                getFTimestamp());
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getUserid());
        hash = (37 * hash) + POSITIONID_FIELD_NUMBER;
        hash = (53 * hash) + getPositionid();
        hash = (37 * hash) + NICKNAME_FIELD_NUMBER;
        hash = (53 * hash) + getNickname().hashCode();
        hash = (37 * hash) + USERLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getUserlevel();
        hash = (37 * hash) + SEX_FIELD_NUMBER;
        hash = (53 * hash) + getSex();
        hash = (37 * hash) + HEADURL_FIELD_NUMBER;
        hash = (53 * hash) + getHeadurl().hashCode();
        hash = (37 * hash) + ISOFFICIAL_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsOfficial());
        hash = (37 * hash) + VIP_FIELD_NUMBER;
        hash = (53 * hash) + getVip();
        hash = (37 * hash) + VISIBILITY_FIELD_NUMBER;
        hash = (53 * hash) + getVisibility();
        hash = (37 * hash) + ROYALLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getRoyalLevel();
        hash = (37 * hash) + NAMEANIMATION_FIELD_NUMBER;
        hash = (53 * hash) + getNameAnimation();
        hash = (37 * hash) + VIPVISIBLE_FIELD_NUMBER;
        hash = (53 * hash) + getVipVisible();
        // Unknown fields are hashed as well, which keeps hashCode consistent with the
        // unknownFields check in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static BarMemberDtoRly parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The in-memory overloads below parse the whole input through PARSER and report malformed
        // data as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static BarMemberDtoRly parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BarMemberDtoRly parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BarMemberDtoRly parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BarMemberDtoRly parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BarMemberDtoRly parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BarMemberDtoRly parseFrom(InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException, so a failing InputStream surfaces
        // as a plain IOException rather than a wrapped protocol exception.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BarMemberDtoRly parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BarMemberDtoRly parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, which lets several
        // messages follow one another on one stream. It returns null when the stream is already at
        // its end before the prefix.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BarMemberDtoRly parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BarMemberDtoRly parseFrom(
            CodedInputStream input)
            throws IOException {
        // Parses from an already open CodedInputStream, reading until tag 0 or an end-group tag.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BarMemberDtoRly parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Gives a new empty Builder, the same as the static newBuilder.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Goes through toBuilder on the shared default, which takes the short path to a new empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BarMemberDtoRly prototype) {
        // Merging into an empty builder copies every non-default field of the prototype, so the
        // result matches the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge; any other instance is
        // merged field by field into a fresh Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A Builder with a parent reports its changes to that parent through onChanged when it is
        // nested inside another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.BarMemberDtoRly}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.BarMemberDtoRly)
            BarMemberDtoRlyOrBuilder {
        /**
         * Returns the same descriptor as the message class, so reflection sees one type through
         * both classes.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_BarMemberDtoRly_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_BarMemberDtoRly_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BarMemberDtoRly.class, Builder.class);
        }

        private Builder() {
            // Builders are created only through newBuilder, toBuilder or newBuilderForType,
            // because both constructors are private.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // no nested message fields to initialize
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear drops the unknown fields. Each declared field then returns to its
            // default, and any cached ByteString form of the strings is replaced by "".
            super.clear();
            fTimestamp_ = 0L;

            userid_ = 0L;

            positionid_ = 0;

            nickname_ = "";

            userlevel_ = 0;

            sex_ = 0;

            headurl_ = "";

            isOfficial_ = false;

            vip_ = 0;

            visibility_ = 0;

            royalLevel_ = 0;

            nameAnimation_ = 0;

            vipVisible_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_BarMemberDtoRly_descriptor;
        }

        @Override
        public BarMemberDtoRly getDefaultInstanceForType() {
            // Returns the shared empty message, the same object as getDefaultInstance.
            return BarMemberDtoRly.getDefaultInstance();
        }

        @Override
        public BarMemberDtoRly build() {
            // Because isInitialized always returns true for this type, no exception is thrown
            // here, and build returns what buildPartial returns.
            BarMemberDtoRly result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BarMemberDtoRly buildPartial() {
            // Copies the current values into a new message. The builder stays usable afterwards,
            // and later setter calls do not reach the built message, because primitives are copied
            // and the shared string references are not modified by the builder.
            BarMemberDtoRly result = new BarMemberDtoRly(this);
            result.fTimestamp_ = fTimestamp_;
            result.userid_ = userid_;
            result.positionid_ = positionid_;
            result.nickname_ = nickname_;
            result.userlevel_ = userlevel_;
            result.sex_ = sex_;
            result.headurl_ = headurl_;
            result.isOfficial_ = isOfficial_;
            result.vip_ = vip_;
            result.visibility_ = visibility_;
            result.royalLevel_ = royalLevel_;
            result.nameAnimation_ = nameAnimation_;
            result.vipVisible_ = vipVisible_;
            // Lets the runtime record that a message was built from this builder.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * This override and the four reflective ones after it only narrow the return type to
         * Builder; the work is done by the superclass through the field accessor table.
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

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Messages of this exact type take the typed merge below; any other message goes
            // through the superclass's descriptor-based merge.
            if (other instanceof BarMemberDtoRly) {
                return mergeFrom((BarMemberDtoRly) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BarMemberDtoRly other) {
            // Only the exact shared default object takes this shortcut. Another empty message goes
            // the full way below with the same result.
            if (other == BarMemberDtoRly.getDefaultInstance()) {
                return this;
            }
            // Only non-zero values overwrite the builder, so a merge can never reset a field. For
            // example, a builder with userid 5 merged with a message holding userid 0 keeps 5,
            // while a message holding userid 7 sets it to 7.
            if (other.getFTimestamp() != 0L) {
                setFTimestamp(other.getFTimestamp());
            }
            if (other.getUserid() != 0L) {
                setUserid(other.getUserid());
            }
            if (other.getPositionid() != 0) {
                setPositionid(other.getPositionid());
            }
            // The emptiness check decodes the other message's nickname, but the raw stored
            // reference is copied, so no further conversion happens. onChanged is called directly
            // because no setter is used.
            if (!other.getNickname().isEmpty()) {
                nickname_ = other.nickname_;
                onChanged();
            }
            if (other.getUserlevel() != 0) {
                setUserlevel(other.getUserlevel());
            }
            if (other.getSex() != 0) {
                setSex(other.getSex());
            }
            if (!other.getHeadurl().isEmpty()) {
                headurl_ = other.headurl_;
                onChanged();
            }
            if (other.getIsOfficial() != false) {
                setIsOfficial(other.getIsOfficial());
            }
            if (other.getVip() != 0) {
                setVip(other.getVip());
            }
            if (other.getVisibility() != 0) {
                setVisibility(other.getVisibility());
            }
            if (other.getRoyalLevel() != 0) {
                setRoyalLevel(other.getRoyalLevel());
            }
            if (other.getNameAnimation() != 0) {
                setNameAnimation(other.getNameAnimation());
            }
            if (other.getVipVisible() != 0) {
                setVipVisible(other.getVipVisible());
            }
            // Unknown fields from the other message are added to this builder's own, and one more
            // onChanged call reports the merge as a whole.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is initialized in every state.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The input is parsed into a separate message first and then merged. If parsing fails,
            // the partial message is taken from the exception and merged in the finally block
            // before the underlying error is rethrown, so the builder keeps the fields read up to
            // the failure.
            BarMemberDtoRly parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BarMemberDtoRly) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder fields mirror the message fields. Unlike the message string fields they are not
         * volatile, so one builder is meant to be used by one thread at a time.
         */
        private long fTimestamp_;

        /**
         * <pre>
         * 时间戳
         * </pre>
         *
         * <code>int64 fTimestamp = 1;</code>
         *
         * @return The fTimestamp.
         */
        @Override
        public long getFTimestamp() {
            return fTimestamp_;
        }

        /**
         * <pre>
         * 时间戳
         * </pre>
         *
         * <code>int64 fTimestamp = 1;</code>
         *
         * @param value The fTimestamp to set.
         * @return This builder for chaining.
         */
        public Builder setFTimestamp(long value) {

            // Each setter stores the value, calls onChanged and returns this for chaining. A value
            // of 0 is accepted and is written the same way as a cleared field.
            fTimestamp_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 时间戳
         * </pre>
         *
         * <code>int64 fTimestamp = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFTimestamp() {

            // Clearing stores the default 0, which buildPartial copies and writeTo then skips.
            fTimestamp_ = 0L;
            onChanged();
            return this;
        }

        private long userid_;

        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>int64 userid = 2;</code>
         *
         * @return The userid.
         */
        @Override
        public long getUserid() {
            return userid_;
        }

        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>int64 userid = 2;</code>
         *
         * @param value The userid to set.
         * @return This builder for chaining.
         */
        public Builder setUserid(long value) {

            userid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>int64 userid = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserid() {

            userid_ = 0L;
            onChanged();
            return this;
        }

        private int positionid_;

        /**
         * <pre>
         * 职位id
         * </pre>
         *
         * <code>int32 positionid = 3;</code>
         *
         * @return The positionid.
         */
        @Override
        public int getPositionid() {
            return positionid_;
        }

        /**
         * <pre>
         * 职位id
         * </pre>
         *
         * <code>int32 positionid = 3;</code>
         *
         * @param value The positionid to set.
         * @return This builder for chaining.
         */
        public Builder setPositionid(int value) {

            positionid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 职位id
         * </pre>
         *
         * <code>int32 positionid = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPositionid() {

            positionid_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as "" so that a new builder matches the default message.
         */
        private Object nickname_ = "";

        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string nickname = 4;</code>
         *
         * @return The nickname.
         */
        @Override
        public String getNickname() {
            // Decodes a stored ByteString once and caches the String, the same as in the message
            // class.
            Object ref = nickname_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                nickname_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string nickname = 4;</code>
         *
         * @return The bytes for nickname.
         */
        @Override
        public ByteString
        getNicknameBytes() {
            Object ref = nickname_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nickname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string nickname = 4;</code>
         *
         * @param value The nickname to set.
         * @return This builder for chaining.
         */
        public Builder setNickname(
                String value) {
            // Null is rejected here because the field uses "" to mean empty.
            if (value == null) {
                throw new NullPointerException();
            }

            nickname_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string nickname = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNickname() {

            // The default instance's nickname is the "" set by the private constructor.
            nickname_ = getDefaultInstance().getNickname();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string nickname = 4;</code>
         *
         * @param value The bytes for nickname to set.
         * @return This builder for chaining.
         */
        public Builder setNicknameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here, so a later getNickname can decode the stored bytes
            // without that check.
            checkByteStringIsUtf8(value);

            nickname_ = value;
            onChanged();
            return this;
        }

        private int userlevel_;

        /**
         * <pre>
         * 用户等级
         * </pre>
         *
         * <code>int32 userlevel = 5;</code>
         *
         * @return The userlevel.
         */
        @Override
        public int getUserlevel() {
            return userlevel_;
        }

        /**
         * <pre>
         * 用户等级
         * </pre>
         *
         * <code>int32 userlevel = 5;</code>
         *
         * @param value The userlevel to set.
         * @return This builder for chaining.
         */
        public Builder setUserlevel(int value) {

            userlevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 用户等级
         * </pre>
         *
         * <code>int32 userlevel = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserlevel() {

            userlevel_ = 0;
            onChanged();
            return this;
        }

        private int sex_;

        /**
         * <pre>
         * 用户性别
         * </pre>
         *
         * <code>int32 sex = 6;</code>
         *
         * @return The sex.
         */
        @Override
        public int getSex() {
            return sex_;
        }

        /**
         * <pre>
         * 用户性别
         * </pre>
         *
         * <code>int32 sex = 6;</code>
         *
         * @param value The sex to set.
         * @return This builder for chaining.
         */
        public Builder setSex(int value) {

            sex_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 用户性别
         * </pre>
         *
         * <code>int32 sex = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSex() {

            sex_ = 0;
            onChanged();
            return this;
        }

        /**
         * headurl_ follows the same String or ByteString rules as nickname_.
         */
        private Object headurl_ = "";

        /**
         * <code>string headurl = 7;</code>
         *
         * @return The headurl.
         */
        @Override
        public String getHeadurl() {
            Object ref = headurl_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                headurl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string headurl = 7;</code>
         *
         * @return The bytes for headurl.
         */
        @Override
        public ByteString
        getHeadurlBytes() {
            Object ref = headurl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                headurl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string headurl = 7;</code>
         *
         * @param value The headurl to set.
         * @return This builder for chaining.
         */
        public Builder setHeadurl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            headurl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string headurl = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHeadurl() {

            // Resets to the default instance's "" and drops any stored ByteString.
            headurl_ = getDefaultInstance().getHeadurl();
            onChanged();
            return this;
        }

        /**
         * <code>string headurl = 7;</code>
         *
         * @param value The bytes for headurl to set.
         * @return This builder for chaining.
         */
        public Builder setHeadurlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check as setNicknameBytes, applied before the bytes are stored.
            checkByteStringIsUtf8(value);

            headurl_ = value;
            onChanged();
            return this;
        }

        private boolean isOfficial_;

        /**
         * <code>bool isOfficial = 8;</code>
         *
         * @return The isOfficial.
         */
        @Override
        public boolean getIsOfficial() {
            return isOfficial_;
        }

        /**
         * <code>bool isOfficial = 8;</code>
         *
         * @param value The isOfficial to set.
         * @return This builder for chaining.
         */
        public Builder setIsOfficial(boolean value) {

            // false is the default, so storing it has the same effect on the wire as
            // clearIsOfficial.
            isOfficial_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool isOfficial = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsOfficial() {

            isOfficial_ = false;
            onChanged();
            return this;
        }

        /**
         * The remaining int fields follow the same pattern: a plain value, a setter that calls
         * onChanged, and a clear method that stores 0.
         */
        private int vip_;

        /**
         * <code>int32 vip = 9;</code>
         *
         * @return The vip.
         */
        @Override
        public int getVip() {
            return vip_;
        }

        /**
         * <code>int32 vip = 9;</code>
         *
         * @param value The vip to set.
         * @return This builder for chaining.
         */
        public Builder setVip(int value) {

            vip_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 vip = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVip() {

            vip_ = 0;
            onChanged();
            return this;
        }

        private int visibility_;

        /**
         * <code>int32 visibility = 10;</code>
         *
         * @return The visibility.
         */
        @Override
        public int getVisibility() {
            return visibility_;
        }

        /**
         * <code>int32 visibility = 10;</code>
         *
         * @param value The visibility to set.
         * @return This builder for chaining.
         */
        public Builder setVisibility(int value) {

            visibility_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 visibility = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVisibility() {

            visibility_ = 0;
            onChanged();
            return this;
        }

        private int royalLevel_;

        /**
         * <pre>
         * 皇室等级
         * </pre>
         *
         * <code>int32 royalLevel = 11;</code>
         *
         * @return The royalLevel.
         */
        @Override
        public int getRoyalLevel() {
            return royalLevel_;
        }

        /**
         * <pre>
         * 皇室等级
         * </pre>
         *
         * <code>int32 royalLevel = 11;</code>
         *
         * @param value The royalLevel to set.
         * @return This builder for chaining.
         */
        public Builder setRoyalLevel(int value) {

            royalLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 皇室等级
         * </pre>
         *
         * <code>int32 royalLevel = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoyalLevel() {

            royalLevel_ = 0;
            onChanged();
            return this;
        }

        private int nameAnimation_;

        /**
         * <pre>
         * 昵称动画
         * </pre>
         *
         * <code>int32 nameAnimation = 12;</code>
         *
         * @return The nameAnimation.
         */
        @Override
        public int getNameAnimation() {
            return nameAnimation_;
        }

        /**
         * <pre>
         * 昵称动画
         * </pre>
         *
         * <code>int32 nameAnimation = 12;</code>
         *
         * @param value The nameAnimation to set.
         * @return This builder for chaining.
         */
        public Builder setNameAnimation(int value) {

            nameAnimation_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 昵称动画
         * </pre>
         *
         * <code>int32 nameAnimation = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNameAnimation() {

            nameAnimation_ = 0;
            onChanged();
            return this;
        }

        private int vipVisible_;

        /**
         * <code>int32 vipVisible = 13;</code>
         *
         * @return The vipVisible.
         */
        @Override
        public int getVipVisible() {
            return vipVisible_;
        }

        /**
         * <code>int32 vipVisible = 13;</code>
         *
         * @param value The vipVisible to set.
         * @return This builder for chaining.
         */
        public Builder setVipVisible(int value) {

            // Any int value is accepted; negative values are legal but take the 10-byte varint
            // form when written.
            vipVisible_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 vipVisible = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVipVisible() {

            vipVisible_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields as a whole, whereas mergeUnknownFields below
            // adds to them.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:com.norrira.proto.BarMemberDtoRly)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.BarMemberDtoRly)
    private static final BarMemberDtoRly DEFAULT_INSTANCE;

    static {
        // Built once with the no-arg constructor, so all thirteen fields hold their defaults.
        DEFAULT_INSTANCE = new BarMemberDtoRly();
    }

    public static BarMemberDtoRly getDefaultInstance() {
        // Returns one shared object, which mergeFrom and toBuilder recognize by identity.
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload and the Builder's stream merge go through this one parser.
     */
    private static final Parser<BarMemberDtoRly>
            PARSER = new AbstractParser<BarMemberDtoRly>() {
        @Override
        public BarMemberDtoRly parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Builds the message directly through the stream constructor and does no
            // initialization check of its own.
            return new BarMemberDtoRly(input, extensionRegistry);
        }
    };

    public static Parser<BarMemberDtoRly> parser() {
        // Exposes the same parser so callers can parse without going through the static helpers.
        return PARSER;
    }

    @Override
    public Parser<BarMemberDtoRly> getParserForType() {
        return PARSER;
    }

    @Override
    public BarMemberDtoRly getDefaultInstanceForType() {
        // Returns the same shared default as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
