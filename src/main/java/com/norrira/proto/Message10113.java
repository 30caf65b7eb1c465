/*
 * Holds one immutable message of ten fields and converts it to and from the protobuf binary wire
 * format: five int32 values, an enum kept as its raw number, a string, and three optional nested
 * messages named user, playlist and video. Bytes enter through the static parseFrom methods, which
 * pass them to PARSER, whose parsePartialFrom runs the private parsing constructor tag by tag.
 * writeTo and getSerializedSize walk the same fields in field-number order to produce bytes. The
 * nested Builder keeps a mutable copy of every field, and instances built outside parsing get
 * their values from its buildPartial. Serialized size and hash code are cached after first use,
 * which relies on an instance never changing once built.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.Message10113}
 */
public final class Message10113 extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.Message10113)
        Message10113OrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Message10113.newBuilder() to construct.
    private Message10113(GeneratedMessageV3.Builder<?> builder) {
        // Field values are not copied here; Builder.buildPartial assigns each field on the new
        // instance right after this constructor returns.
        super(builder);
    }

    /**
     * Sets the defaults that parsing and the shared default instance start from. The other int
     * fields are already zero by Java rules, and the three message fields stay null, which is how
     * absence is recorded.
     */
    private Message10113() {
        operate_ = 0;
        codemsg_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the protobuf runtime a fresh, empty instance without going through a builder.
        return new Message10113();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds every field whose tag the parsing constructor did not recognise, so those bytes
        // are written back out by writeTo and survive a round trip.
        return this.unknownFields;
    }

    private Message10113(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Calling this() first puts every field at its default, so any field missing from the
        // input keeps the same value as in a newly built message.
        this();
        // The registry is only used by the nested readMessage calls, but a null one is rejected up
        // front regardless of the input.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left by three, OR'd with the wire type, and
                // readTag returns 0 at the end of the input, which ends the loop. For example,
                // field 1 as a varint is 1<<3|0 = 8, and field 6 as length-delimited is 6<<3|2 =
                // 50.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        // If a scalar field appears more than once in the input, each later
                        // occurrence overwrites the earlier one, so the last value read wins.
                        code_ = input.readInt32();
                        break;
                    }
                    case 16: {

                        round_ = input.readInt32();
                        break;
                    }
                    case 24: {
                        // The raw number is stored without checking that the enum defines it.
                        // getOperate later maps an unknown number to UNRECOGNIZED, while
                        // getOperateValue and writeTo keep the original number.
                        int rawValue = input.readEnum();

                        operate_ = rawValue;
                        break;
                    }
                    case 32: {

                        micType_ = input.readInt32();
                        break;
                    }
                    case 40: {

                        subMicType_ = input.readInt32();
                        break;
                    }
                    case 50: {
                        // The UTF-8 check happens at parse time, so invalid bytes fail the whole
                        // parse here instead of failing later in getCodemsg.
                        String s = input.readStringRequireUtf8();

                        codemsg_ = s;
                        break;
                    }
                    case 58: {
                        // When field 7 occurs twice (tag 58 = 7<<3|2), the second copy is merged
                        // into the first instead of replacing it. If the first copy set one inner
                        // field and the second set another, both values end up in user_.
                        YoutubeUser.Builder subBuilder = null;
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(YoutubeUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 66: {
                        // Tag 66 is field 8, length-delimited, and repeated occurrences are merged
                        // the same way as for user.
                        YoutubePlaylist.Builder subBuilder = null;
                        if (playlist_ != null) {
                            subBuilder = playlist_.toBuilder();
                        }
                        playlist_ = input.readMessage(YoutubePlaylist.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(playlist_);
                            playlist_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 74: {
                        // Tag 74 is field 9, length-delimited, and repeated occurrences are merged
                        // the same way as for user.
                        YoutubeVideo.Builder subBuilder = null;
                        if (video_ != null) {
                            subBuilder = video_.toBuilder();
                        }
                        video_ = input.readMessage(YoutubeVideo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(video_);
                            video_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 80: {

                        // Tag 80 is field 10 read as a varint (10<<3|0).
                        minLevel_ = input.readInt32();
                        break;
                    }
                    default: {
                        // Unrecognised tags are copied into unknownFields instead of being
                        // dropped. A false return, which the library gives for an end-group tag,
                        // stops the loop just like the end of input.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially filled message travels with the exception, so a caller such as
            // Builder.mergeFrom can still recover whatever fields were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rewrapped so that every failure leaves this constructor as an
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // This runs on both success and failure, so even a partial message attached to an
            // exception has its unknown fields frozen into an immutable set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is owned by Room, and both reflection and hashCode depend on it.
        return Room.internal_static_roomuser_Message10113_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is bound to this class and its Builder on first reflective access
        // instead of at class load.
        return Room.internal_static_roomuser_Message10113_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10113.class, Builder.class);
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    public static final int ROUND_FIELD_NUMBER = 2;
    private int round_;

    /**
     * <code>int32 round = 2;</code>
     *
     * @return The round.
     */
    @Override
    public int getRound() {
        return round_;
    }

    public static final int OPERATE_FIELD_NUMBER = 3;
    /**
     * Holds the enum's raw wire number, which may have no matching constant if it came from
     * parsing or from setOperateValue.
     */
    private int operate_;

    /**
     * <code>YoutubePlaylistOperate operate = 3;</code>
     *
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public int getOperateValue() {
        return operate_;
    }

    /**
     * <code>YoutubePlaylistOperate operate = 3;</code>
     *
     * @return The operate.
     */
    @Override
    public YoutubePlaylistOperate getOperate() {
        // valueOf returns null for a number with no constant, and that case is reported as
        // UNRECOGNIZED instead of null. Two different unknown numbers therefore look the same
        // through this getter but not through getOperateValue.
        @SuppressWarnings("deprecation") YoutubePlaylistOperate result = YoutubePlaylistOperate.valueOf(operate_);
        return result == null ? YoutubePlaylistOperate.UNRECOGNIZED : result;
    }

    public static final int MICTYPE_FIELD_NUMBER = 4;
    private int micType_;

    /**
     * <code>int32 micType = 4;</code>
     *
     * @return The micType.
     */
    @Override
    public int getMicType() {
        return micType_;
    }

    public static final int SUBMICTYPE_FIELD_NUMBER = 5;
    private int subMicType_;

    /**
     * <code>int32 subMicType = 5;</code>
     *
     * @return The subMicType.
     */
    @Override
    public int getSubMicType() {
        return subMicType_;
    }

    public static final int CODEMSG_FIELD_NUMBER = 6;
    /**
     * Holds either a String or a ByteString. After parsing it is a String, because the parser
     * stores the decoded text. The getters below swap in whichever form they were asked for, and
     * volatile makes that cached form visible to other threads.
     */
    private volatile Object codemsg_;

    /**
     * <code>string codemsg = 6;</code>
     *
     * @return The codemsg.
     */
    @Override
    public String getCodemsg() {
        // When the field holds bytes, they are decoded once and the String replaces them, so later
        // calls skip the decoding.
        Object ref = codemsg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            codemsg_ = s;
            return s;
        }
    }

    /**
     * <code>string codemsg = 6;</code>
     *
     * @return The bytes for codemsg.
     */
    @Override
    public ByteString
    getCodemsgBytes() {
        // The encoded bytes replace the String, so calls that alternate between this getter and
        // getCodemsg switch the stored form each time. The text stays the same either way.
        Object ref = codemsg_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            codemsg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int USER_FIELD_NUMBER = 7;
    /**
     * A null value means the field is absent, which is different from a present but empty nested
     * message.
     */
    private YoutubeUser user_;

    /**
     * <code>YoutubeUser user = 7;</code>
     *
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>YoutubeUser user = 7;</code>
     *
     * @return The user.
     */
    @Override
    public YoutubeUser getUser() {
        // Never returns null. When the field is absent the nested type's default instance is
        // returned, and hasUser must be used to tell the two cases apart.
        return user_ == null ? YoutubeUser.getDefaultInstance() : user_;
    }

    /**
     * <code>YoutubeUser user = 7;</code>
     */
    @Override
    public YoutubeUserOrBuilder getUserOrBuilder() {
        // An immutable message serves as its own read-only view, so the plain getter is returned.
        return getUser();
    }

    public static final int PLAYLIST_FIELD_NUMBER = 8;
    private YoutubePlaylist playlist_;

    /**
     * <code>YoutubePlaylist playlist = 8;</code>
     *
     * @return Whether the playlist field is set.
     */
    @Override
    public boolean hasPlaylist() {
        // Presence is recorded only by a non-null reference, as with user.
        return playlist_ != null;
    }

    /**
     * <code>YoutubePlaylist playlist = 8;</code>
     *
     * @return The playlist.
     */
    @Override
    public YoutubePlaylist getPlaylist() {
        // Falls back to the default instance when the field is absent, so callers never get null.
        return playlist_ == null ? YoutubePlaylist.getDefaultInstance() : playlist_;
    }

    /**
     * <code>YoutubePlaylist playlist = 8;</code>
     */
    @Override
    public YoutubePlaylistOrBuilder getPlaylistOrBuilder() {
        return getPlaylist();
    }

    public static final int VIDEO_FIELD_NUMBER = 9;
    private YoutubeVideo video_;

    /**
     * <code>YoutubeVideo video = 9;</code>
     *
     * @return Whether the video field is set.
     */
    @Override
    public boolean hasVideo() {
        // Presence is recorded only by a non-null reference, as with user.
        return video_ != null;
    }

    /**
     * <code>YoutubeVideo video = 9;</code>
     *
     * @return The video.
     */
    @Override
    public YoutubeVideo getVideo() {
        // Falls back to the default instance when the field is absent, so callers never get null.
        return video_ == null ? YoutubeVideo.getDefaultInstance() : video_;
    }

    /**
     * <code>YoutubeVideo video = 9;</code>
     */
    @Override
    public YoutubeVideoOrBuilder getVideoOrBuilder() {
        return getVideo();
    }

    public static final int MINLEVEL_FIELD_NUMBER = 10;
    private int minLevel_;

    /**
     * <code>int32 minLevel = 10;</code>
     *
     * @return The minLevel.
     */
    @Override
    public int getMinLevel() {
        return minLevel_;
    }

    /**
     * Caches the result of isInitialized: -1 means not checked yet, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field here is checked for initialization, so the first call always records 1 and
        // returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A scalar is written only when it differs from zero, so a field explicitly set to 0
        // produces no bytes and reads back exactly as an unset one. Fields are written in
        // ascending field-number order.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (round_ != 0) {
            output.writeInt32(2, round_);
        }
        // The enum is left out when its raw number equals the number of the constant compared
        // here, and any other raw number, known or not, is written.
        if (operate_ != YoutubePlaylistOperate.YoutubePlaylistUnknown.getNumber()) {
            output.writeEnum(3, operate_);
        }
        if (micType_ != 0) {
            output.writeInt32(4, micType_);
        }
        if (subMicType_ != 0) {
            output.writeInt32(5, subMicType_);
        }
        // isStringEmpty accepts either stored form, so an empty string writes nothing whether it
        // is currently held as text or as bytes.
        if (!GeneratedMessageV3.isStringEmpty(codemsg_)) {
            GeneratedMessageV3.writeString(output, 6, codemsg_);
        }
        // A present nested message is written even if all its fields are empty, which keeps
        // hasUser true after a round trip.
        if (user_ != null) {
            output.writeMessage(7, getUser());
        }
        if (playlist_ != null) {
            output.writeMessage(8, getPlaylist());
        }
        if (video_ != null) {
            output.writeMessage(9, getVideo());
        }
        if (minLevel_ != 0) {
            output.writeInt32(10, minLevel_);
        }
        // Unknown fields kept from parsing are written last, after all known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. Caching is valid only because no field of a
        // built message changes after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each term counts the tag byte plus the varint. For example, code_ = 1 adds 2 bytes,
        // while a negative int32 is sign-extended to a 10-byte varint, so code_ = -1 adds 11
        // bytes.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (round_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, round_);
        }
        if (operate_ != YoutubePlaylistOperate.YoutubePlaylistUnknown.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, operate_);
        }
        if (micType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, micType_);
        }
        if (subMicType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, subMicType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(codemsg_)) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, whichever
            // form codemsg_ currently holds.
            size += GeneratedMessageV3.computeStringSize(6, codemsg_);
        }
        if (user_ != null) {
            // A nested message counts its tag, a varint length prefix and its own serialized size,
            // which the nested type caches in turn.
            size += CodedOutputStream
                    .computeMessageSize(7, getUser());
        }
        if (playlist_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getPlaylist());
        }
        if (video_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(9, getVideo());
        }
        if (minLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, minLevel_);
        }
        // Unknown fields are included in the size so it matches the bytes writeTo actually
        // produces.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Comparison goes field by field in field-number order and stops at the first difference.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message10113)) {
            // Objects of another class are handed to the superclass comparison instead of being
            // rejected here.
            return super.equals(obj);
        }
        Message10113 other = (Message10113) obj;

        if (getCode()
                != other.getCode()) return false;
        if (getRound()
                != other.getRound()) return false;
        // The raw numbers are compared, so two different unknown numbers are unequal even though
        // getOperate reports UNRECOGNIZED for both.
        if (operate_ != other.operate_) return false;
        if (getMicType()
                != other.getMicType()) return false;
        if (getSubMicType()
                != other.getSubMicType()) return false;
        // Both sides are decoded to text, so a message holding bytes equals one holding the same
        // text as a String.
        if (!getCodemsg()
                .equals(other.getCodemsg())) return false;
        // Presence is compared before content, so an absent field and a present but empty one make
        // two messages unequal.
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        if (hasPlaylist() != other.hasPlaylist()) return false;
        if (hasPlaylist()) {
            if (!getPlaylist()
                    .equals(other.getPlaylist())) return false;
        }
        if (hasVideo() != other.hasVideo()) return false;
        if (hasVideo()) {
            if (!getVideo()
                    .equals(other.getVideo())) return false;
        }
        if (getMinLevel()
                != other.getMinLevel()) return false;
        // Unknown fields count too, so messages whose known fields match but whose unrecognised
        // data differs are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero stands for "not computed", so a message whose hash really comes out as 0 recomputes
        // it on every call and still returns the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field contributes its field number times 37 and then its value times 53, after a
        // seed from the descriptor. Nested messages are mixed in only when present, mirroring the
        // presence checks in equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        hash = (37 * hash) + ROUND_FIELD_NUMBER;
        hash = (53 * hash) + getRound();
        hash = (37 * hash) + OPERATE_FIELD_NUMBER;
        // The raw number is hashed, in line with equals comparing operate_ directly.
        hash = (53 * hash) + operate_;
        hash = (37 * hash) + MICTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getMicType();
        hash = (37 * hash) + SUBMICTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getSubMicType();
        hash = (37 * hash) + CODEMSG_FIELD_NUMBER;
        // Hashing the decoded text keeps the result the same whichever form codemsg_ holds, as
        // equals requires.
        hash = (53 * hash) + getCodemsg().hashCode();
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        if (hasPlaylist()) {
            hash = (37 * hash) + PLAYLIST_FIELD_NUMBER;
            hash = (53 * hash) + getPlaylist().hashCode();
        }
        if (hasVideo()) {
            hash = (37 * hash) + VIDEO_FIELD_NUMBER;
            hash = (53 * hash) + getVideo().hashCode();
        }
        hash = (37 * hash) + MINLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getMinLevel();
        // Unknown fields are mixed in last, matching their role in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Message10113 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each in-memory overload delegates to PARSER and reports malformed data as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static Message10113 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10113 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10113 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10113 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10113 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10113 parseFrom(InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException, so real I/O failures reach the
        // caller as IOException and not as a protocol error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10113 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10113 parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, which lets
        // several messages be read one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10113 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10113 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10113 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Builders made this way start empty, just like newBuilder.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns a bare Builder, so no merge work is done.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Message10113 prototype) {
        // Only the prototype's non-default scalars, non-empty string, present nested messages and
        // unknown fields are copied, following Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so a bare Builder is returned without
        // the merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent through onChanged,
        // which is how nested builders keep an outer builder up to date.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.Message10113}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10113)
            Message10113OrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // The Builder keeps its own copy of every field, plus an optional nested builder for
            // each message field, and only buildPartial turns that state into an immutable
            // message.
            return Room.internal_static_roomuser_Message10113_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10113_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10113.class, Builder.class);
        }

        // Construct using com.norrira.proto.Message10113.newBuilder()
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
            // Everything goes back to the same defaults as the no-arg message constructor, and
            // super.clear also drops unknown fields.
            super.clear();
            code_ = 0;

            round_ = 0;

            operate_ = 0;

            micType_ = 0;

            subMicType_ = 0;

            codemsg_ = "";

            // In both branches the nested value is dropped, and a nested builder is discarded, so
            // it no longer affects this builder.
            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            if (playlistBuilder_ == null) {
                playlist_ = null;
            } else {
                playlist_ = null;
                playlistBuilder_ = null;
            }
            if (videoBuilder_ == null) {
                video_ = null;
            } else {
                video_ = null;
                videoBuilder_ = null;
            }
            minLevel_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10113_descriptor;
        }

        @Override
        public Message10113 getDefaultInstanceForType() {
            return Message10113.getDefaultInstance();
        }

        @Override
        public Message10113 build() {
            // isInitialized here always returns true, so this never throws and behaves just like
            // buildPartial.
            Message10113 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Message10113 buildPartial() {
            // Scalars and the string are copied in whatever form they are currently held, so a
            // ByteString stays a ByteString in the result.
            Message10113 result = new Message10113(this);
            result.code_ = code_;
            result.round_ = round_;
            result.operate_ = operate_;
            result.micType_ = micType_;
            result.subMicType_ = subMicType_;
            result.codemsg_ = codemsg_;
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                // With a nested builder in use, its current state is built into an immutable
                // message. Later edits through that builder do not reach this result.
                result.user_ = userBuilder_.build();
            }
            if (playlistBuilder_ == null) {
                result.playlist_ = playlist_;
            } else {
                result.playlist_ = playlistBuilder_.build();
            }
            if (videoBuilder_ == null) {
                result.video_ = video_;
            } else {
                result.video_ = videoBuilder_.build();
            }
            result.minLevel_ = minLevel_;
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
            // This and the other overrides in this group only narrow the return type to Builder,
            // so reflective calls can still be chained.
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
            // A message of this same type takes the typed merge below, and any other message goes
            // through the superclass's descriptor-driven merge.
            if (other instanceof Message10113) {
                return mergeFrom((Message10113) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Message10113 other) {
            // Identity check only: merging the shared default instance is skipped because it
            // carries no values.
            if (other == Message10113.getDefaultInstance()) return this;
            // Only non-zero scalars overwrite, so a merge can never reset a field to zero. For
            // example, if this builder holds code 5, merging code 0 keeps 5 and merging code 7
            // gives 7.
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.getRound() != 0) {
                setRound(other.getRound());
            }
            // The raw number is tested against 0 and copied unchanged, so an unknown enum number
            // carries over through a merge.
            if (other.operate_ != 0) {
                setOperateValue(other.getOperateValue());
            }
            if (other.getMicType() != 0) {
                setMicType(other.getMicType());
            }
            if (other.getSubMicType() != 0) {
                setSubMicType(other.getSubMicType());
            }
            // The other message's stored form is taken directly, with no decoding or encoding.
            if (!other.getCodemsg().isEmpty()) {
                codemsg_ = other.codemsg_;
                onChanged();
            }
            // Nested messages are merged field by field into any existing value instead of
            // replacing it.
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (other.hasPlaylist()) {
                mergePlaylist(other.getPlaylist());
            }
            if (other.hasVideo()) {
                mergeVideo(other.getVideo());
            }
            if (other.getMinLevel() != 0) {
                setMinLevel(other.getMinLevel());
            }
            // Unknown fields from the other message are added to this builder's unknown fields.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields to check, so the builder always reports itself as
            // initialized.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // If parsing fails partway, the finally block still merges the fields read so far. The
            // builder therefore holds partial data when the exception reaches the caller.
            Message10113 parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Message10113) e.getUnfinishedMessage();
                // When the protocol exception wraps an I/O error, that original IOException is
                // rethrown instead of the wrapper.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int code_;

        /**
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        @Override
        public int getCode() {
            return code_;
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {

            code_ = value;
            // Each setter calls onChanged so that any parent builder learns that this builder
            // changed.
            onChanged();
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {

            code_ = 0;
            onChanged();
            return this;
        }

        private int round_;

        /**
         * <code>int32 round = 2;</code>
         *
         * @return The round.
         */
        @Override
        public int getRound() {
            return round_;
        }

        /**
         * <code>int32 round = 2;</code>
         *
         * @param value The round to set.
         * @return This builder for chaining.
         */
        public Builder setRound(int value) {

            round_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 round = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRound() {

            round_ = 0;
            onChanged();
            return this;
        }

        private int operate_ = 0;

        /**
         * <code>YoutubePlaylistOperate operate = 3;</code>
         *
         * @return The enum numeric value on the wire for operate.
         */
        @Override
        public int getOperateValue() {
            return operate_;
        }

        /**
         * <code>YoutubePlaylistOperate operate = 3;</code>
         *
         * @param value The enum numeric value on the wire for operate to set.
         * @return This builder for chaining.
         */
        public Builder setOperateValue(int value) {

            // Any int is accepted, including numbers the enum does not define. getOperate reports
            // those as UNRECOGNIZED.
            operate_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>YoutubePlaylistOperate operate = 3;</code>
         *
         * @return The operate.
         */
        @Override
        public YoutubePlaylistOperate getOperate() {
            @SuppressWarnings("deprecation") YoutubePlaylistOperate result = YoutubePlaylistOperate.valueOf(operate_);
            return result == null ? YoutubePlaylistOperate.UNRECOGNIZED : result;
        }

        /**
         * <code>YoutubePlaylistOperate operate = 3;</code>
         *
         * @param value The operate to set.
         * @return This builder for chaining.
         */
        public Builder setOperate(YoutubePlaylistOperate value) {
            // Only null is rejected here, and the constant's wire number is what gets stored.
            if (value == null) {
                throw new NullPointerException();
            }

            operate_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>YoutubePlaylistOperate operate = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOperate() {

            // Clearing writes 0, the same value the no-arg message constructor uses.
            operate_ = 0;
            onChanged();
            return this;
        }

        private int micType_;

        /**
         * <code>int32 micType = 4;</code>
         *
         * @return The micType.
         */
        @Override
        public int getMicType() {
            return micType_;
        }

        /**
         * <code>int32 micType = 4;</code>
         *
         * @param value The micType to set.
         * @return This builder for chaining.
         */
        public Builder setMicType(int value) {

            micType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 micType = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMicType() {

            micType_ = 0;
            onChanged();
            return this;
        }

        private int subMicType_;

        /**
         * <code>int32 subMicType = 5;</code>
         *
         * @return The subMicType.
         */
        @Override
        public int getSubMicType() {
            return subMicType_;
        }

        /**
         * <code>int32 subMicType = 5;</code>
         *
         * @param value The subMicType to set.
         * @return This builder for chaining.
         */
        public Builder setSubMicType(int value) {

            subMicType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 subMicType = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSubMicType() {

            subMicType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, and is converted lazily the same way as the message's
         * field.
         */
        private Object codemsg_ = "";

        /**
         * <code>string codemsg = 6;</code>
         *
         * @return The codemsg.
         */
        public String getCodemsg() {
            Object ref = codemsg_;
            // Same lazy decoding as the message getter, with the branches in the opposite order.
            // Without volatile here, the cached form is meant for one thread.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                codemsg_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string codemsg = 6;</code>
         *
         * @return The bytes for codemsg.
         */
        public ByteString
        getCodemsgBytes() {
            Object ref = codemsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                codemsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string codemsg = 6;</code>
         *
         * @param value The codemsg to set.
         * @return This builder for chaining.
         */
        public Builder setCodemsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            codemsg_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string codemsg = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCodemsg() {

            // Resets to the default instance's value, which the no-arg message constructor set to
            // the empty string.
            codemsg_ = getDefaultInstance().getCodemsg();
            onChanged();
            return this;
        }

        /**
         * <code>string codemsg = 6;</code>
         *
         * @param value The bytes for codemsg to set.
         * @return This builder for chaining.
         */
        public Builder setCodemsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, so getCodemsg can decode whatever
            // is stored and writeTo sends valid text.
            checkByteStringIsUtf8(value);

            codemsg_ = value;
            onChanged();
            return this;
        }

        /**
         * Only one of these holds the value at a time: once the field builder exists, user_ is
         * nulled and the field builder is the only source.
         */
        private YoutubeUser user_;
        private SingleFieldBuilderV3<
                YoutubeUser, YoutubeUser.Builder, YoutubeUserOrBuilder> userBuilder_;

        /**
         * <code>YoutubeUser user = 7;</code>
         *
         * @return Whether the user field is set.
         */
        public boolean hasUser() {
            // A field builder that exists counts as presence, so calling getUserBuilder alone
            // makes hasUser true even if nothing is ever set through it.
            return userBuilder_ != null || user_ != null;
        }

        /**
         * <code>YoutubeUser user = 7;</code>
         *
         * @return The user.
         */
        public YoutubeUser getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? YoutubeUser.getDefaultInstance() : user_;
            } else {
                // The nested builder's current state is returned as a message.
                return userBuilder_.getMessage();
            }
        }

        /**
         * <code>YoutubeUser user = 7;</code>
         */
        public Builder setUser(YoutubeUser value) {
            // With a field builder in use, the value goes into it, so callers keep seeing the same
            // nested builder.
            if (userBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                user_ = value;
                onChanged();
            } else {
                userBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>YoutubeUser user = 7;</code>
         */
        public Builder setUser(
                YoutubeUser.Builder builderForValue) {
            if (userBuilder_ == null) {
                // The given builder is built right away, so later changes to it do not affect this
                // field.
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>YoutubeUser user = 7;</code>
         */
        public Builder mergeUser(YoutubeUser value) {
            // If a value already exists, the two are combined. An inner field set in value
            // overrides the one already held, and inner fields value leaves at default keep their
            // existing contents.
            if (userBuilder_ == null) {
                if (user_ != null) {
                    user_ =
                            YoutubeUser.newBuilder(user_).mergeFrom(value).buildPartial();
                } else {
                    // When the field is absent, the given message is stored as it is, without
                    // merging.
                    user_ = value;
                }
                onChanged();
            } else {
                userBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>YoutubeUser user = 7;</code>
         */
        public Builder clearUser() {
            // Dropping the field builder returns the field to plain-reference mode with no value.
            if (userBuilder_ == null) {
                user_ = null;
                onChanged();
            } else {
                user_ = null;
                userBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>YoutubeUser user = 7;</code>
         */
        public YoutubeUser.Builder getUserBuilder() {

            // Switches the field into builder mode. Edits made through the returned builder show
            // up in later getUser and buildPartial calls.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        /**
         * <code>YoutubeUser user = 7;</code>
         */
        public YoutubeUserOrBuilder getUserOrBuilder() {
            // Returns a live view of the nested builder when one exists, so reads see edits made
            // through it.
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        YoutubeUser.getDefaultInstance() : user_;
            }
        }

        /**
         * <code>YoutubeUser user = 7;</code>
         */
        private SingleFieldBuilderV3<
                YoutubeUser, YoutubeUser.Builder, YoutubeUserOrBuilder>
        getUserFieldBuilder() {
            // The field builder is created lazily, seeded with the current value (or the default
            // instance when absent) and linked to this builder's parent chain. user_ is then
            // nulled so the value is not kept in two places.
            if (userBuilder_ == null) {
                userBuilder_ = new SingleFieldBuilderV3<
                        YoutubeUser, YoutubeUser.Builder, YoutubeUserOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        /**
         * Paired the same way as user_ and userBuilder_: at most one of the two holds the value at
         * any time.
         */
        private YoutubePlaylist playlist_;
        private SingleFieldBuilderV3<
                YoutubePlaylist, YoutubePlaylist.Builder, YoutubePlaylistOrBuilder> playlistBuilder_;

        /**
         * <code>YoutubePlaylist playlist = 8;</code>
         *
         * @return Whether the playlist field is set.
         */
        public boolean hasPlaylist() {
            // As with user, the mere existence of playlistBuilder_ counts as presence.
            return playlistBuilder_ != null || playlist_ != null;
        }

        /**
         * <code>YoutubePlaylist playlist = 8;</code>
         *
         * @return The playlist.
         */
        public YoutubePlaylist getPlaylist() {
            if (playlistBuilder_ == null) {
                return playlist_ == null ? YoutubePlaylist.getDefaultInstance() : playlist_;
            } else {
                return playlistBuilder_.getMessage();
            }
        }

        /**
         * <code>YoutubePlaylist playlist = 8;</code>
         */
        public Builder setPlaylist(YoutubePlaylist value) {
            if (playlistBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The null check runs only in plain-reference mode; in builder mode the value goes
                // to the field builder.
                playlist_ = value;
                onChanged();
            } else {
                playlistBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>YoutubePlaylist playlist = 8;</code>
         */
        public Builder setPlaylist(
                YoutubePlaylist.Builder builderForValue) {
            if (playlistBuilder_ == null) {
                // The given builder is built immediately, so later changes to it do not reach this
                // field.
                playlist_ = builderForValue.build();
                onChanged();
            } else {
                playlistBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>YoutubePlaylist playlist = 8;</code>
         */
        public Builder mergePlaylist(YoutubePlaylist value) {
            if (playlistBuilder_ == null) {
                if (playlist_ != null) {
                    // An existing playlist is combined with the new one, with inner fields set in
                    // value winning. An absent one is simply replaced.
                    playlist_ =
                            YoutubePlaylist.newBuilder(playlist_).mergeFrom(value).buildPartial();
                } else {
                    playlist_ = value;
                }
                onChanged();
            } else {
                playlistBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>YoutubePlaylist playlist = 8;</code>
         */
        public Builder clearPlaylist() {
            if (playlistBuilder_ == null) {
                playlist_ = null;
                onChanged();
            } else {
                // Both the reference and any field builder are dropped, leaving the field absent.
                playlist_ = null;
                playlistBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>YoutubePlaylist playlist = 8;</code>
         */
        public YoutubePlaylist.Builder getPlaylistBuilder() {

            // After this call the field builder owns the value, and hasPlaylist reports true.
            onChanged();
            return getPlaylistFieldBuilder().getBuilder();
        }

        /**
         * <code>YoutubePlaylist playlist = 8;</code>
         */
        public YoutubePlaylistOrBuilder getPlaylistOrBuilder() {
            if (playlistBuilder_ != null) {
                return playlistBuilder_.getMessageOrBuilder();
            } else {
                return playlist_ == null ?
                        YoutubePlaylist.getDefaultInstance() : playlist_;
            }
        }

        /**
         * <code>YoutubePlaylist playlist = 8;</code>
         */
        private SingleFieldBuilderV3<
                YoutubePlaylist, YoutubePlaylist.Builder, YoutubePlaylistOrBuilder>
        getPlaylistFieldBuilder() {
            if (playlistBuilder_ == null) {
                // Seeded with the current playlist or the default instance, after which playlist_
                // is nulled so the field builder alone holds the value.
                playlistBuilder_ = new SingleFieldBuilderV3<
                        YoutubePlaylist, YoutubePlaylist.Builder, YoutubePlaylistOrBuilder>(
                        getPlaylist(),
                        getParentForChildren(),
                        isClean());
                playlist_ = null;
            }
            return playlistBuilder_;
        }

        /**
         * Paired the same way as user_ and userBuilder_: at most one of the two holds the value at
         * any time.
         */
        private YoutubeVideo video_;
        private SingleFieldBuilderV3<
                YoutubeVideo, YoutubeVideo.Builder, YoutubeVideoOrBuilder> videoBuilder_;

        /**
         * <code>YoutubeVideo video = 9;</code>
         *
         * @return Whether the video field is set.
         */
        public boolean hasVideo() {
            // As with user, an existing videoBuilder_ counts as presence even if nothing was set
            // through it.
            return videoBuilder_ != null || video_ != null;
        }

        /**
         * <code>YoutubeVideo video = 9;</code>
         *
         * @return The video.
         */
        public YoutubeVideo getVideo() {
            if (videoBuilder_ == null) {
                return video_ == null ? YoutubeVideo.getDefaultInstance() : video_;
            } else {
                return videoBuilder_.getMessage();
            }
        }

        /**
         * <code>YoutubeVideo video = 9;</code>
         */
        public Builder setVideo(YoutubeVideo value) {
            if (videoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The null check runs only in plain-reference mode; in builder mode the value goes
                // to the field builder.
                video_ = value;
                onChanged();
            } else {
                videoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>YoutubeVideo video = 9;</code>
         */
        public Builder setVideo(
                YoutubeVideo.Builder builderForValue) {
            if (videoBuilder_ == null) {
                // The given builder is built immediately, so later changes to it do not reach this
                // field.
                video_ = builderForValue.build();
                onChanged();
            } else {
                videoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>YoutubeVideo video = 9;</code>
         */
        public Builder mergeVideo(YoutubeVideo value) {
            if (videoBuilder_ == null) {
                if (video_ != null) {
                    // An existing video is combined with the new one, with inner fields set in
                    // value winning. An absent one is simply replaced.
                    video_ =
                            YoutubeVideo.newBuilder(video_).mergeFrom(value).buildPartial();
                } else {
                    video_ = value;
                }
                onChanged();
            } else {
                videoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>YoutubeVideo video = 9;</code>
         */
        public Builder clearVideo() {
            if (videoBuilder_ == null) {
                video_ = null;
                onChanged();
            } else {
                // Both the reference and any field builder are dropped, leaving the field absent.
                video_ = null;
                videoBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>YoutubeVideo video = 9;</code>
         */
        public YoutubeVideo.Builder getVideoBuilder() {

            // After this call the field builder owns the value, and hasVideo reports true.
            onChanged();
            return getVideoFieldBuilder().getBuilder();
        }

        /**
         * <code>YoutubeVideo video = 9;</code>
         */
        public YoutubeVideoOrBuilder getVideoOrBuilder() {
            if (videoBuilder_ != null) {
                return videoBuilder_.getMessageOrBuilder();
            } else {
                return video_ == null ?
                        YoutubeVideo.getDefaultInstance() : video_;
            }
        }

        /**
         * <code>YoutubeVideo video = 9;</code>
         */
        private SingleFieldBuilderV3<
                YoutubeVideo, YoutubeVideo.Builder, YoutubeVideoOrBuilder>
        getVideoFieldBuilder() {
            if (videoBuilder_ == null) {
                // Seeded with the current video or the default instance, after which video_ is
                // nulled so the field builder alone holds the value.
                videoBuilder_ = new SingleFieldBuilderV3<
                        YoutubeVideo, YoutubeVideo.Builder, YoutubeVideoOrBuilder>(
                        getVideo(),
                        getParentForChildren(),
                        isClean());
                video_ = null;
            }
            return videoBuilder_;
        }

        private int minLevel_;

        /**
         * <code>int32 minLevel = 10;</code>
         *
         * @return The minLevel.
         */
        @Override
        public int getMinLevel() {
            return minLevel_;
        }

        /**
         * <code>int32 minLevel = 10;</code>
         *
         * @param value The minLevel to set.
         * @return This builder for chaining.
         */
        public Builder setMinLevel(int value) {

            // As with the other scalars, storing 0 here means the field is left out by writeTo and
            // ignored by mergeFrom.
            minLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 minLevel = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMinLevel() {

            minLevel_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Declared final and only narrow the return type, so subclasses cannot change how
            // unknown fields are handled.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message10113)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.Message10113)
    private static final Message10113 DEFAULT_INSTANCE;

    static {
        // Built with the no-arg constructor, so every field holds its default. The identity checks
        // in toBuilder and mergeFrom rely on this single shared instance.
        DEFAULT_INSTANCE = new Message10113();
    }

    public static Message10113 getDefaultInstance() {
        // The same shared instance is returned on every call, and it is never modified.
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the parsing constructor, and the library's parseFrom wrappers around
     * it add an isInitialized check that always passes for this type.
     */
    private static final Parser<Message10113>
            PARSER = new AbstractParser<Message10113>() {
        @Override
        public Message10113 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Message10113(input, extensionRegistry);
        }
    };

    public static Parser<Message10113> parser() {
        // Returns the same shared parser that the static parseFrom methods use.
        return PARSER;
    }

    @Override
    public Parser<Message10113> getParserForType() {
        // Lets code that only holds a message instance parse further data of the same type.
        return PARSER;
    }

    @Override
    public Message10113 getDefaultInstanceForType() {
        // Returns the same shared instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }
}
