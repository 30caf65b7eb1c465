/*
 * Holds one reply record of nineteen fields and converts it to and from the protobuf wire format:
 * two int64 values, twelve int32 values, four UTF-8 strings and a repeated list of MedalData
 * messages. Every static parse method hands its input to PARSER, which runs the private stream
 * constructor; that constructor fills the fields tag by tag and then freezes the medal list. Field
 * values of a message don't change after construction, so edits go through the nested Builder:
 * toBuilder or newBuilder copies values in, setters change them, and build or buildPartial copies
 * them into a new message. writeTo and getSerializedSize walk the fields in the same order and
 * skip values equal to their defaults. The size, the hash code and the initialized flag are each
 * computed once per instance and memoized.
 */
package com.norrira.proto;

import com.google.protobuf.GeneratedMessageV3;

/**
 * Implements the same read interface as its Builder, so code that only reads fields can take
 * either a finished message or a builder in progress.
 */
public final class BarRecentlyOnlineInfoReplyData extends GeneratedMessageV3 implements BarRecentlyOnlineInfoReplyDataOrBuilder
{
    /**
     * Built with the private no-argument constructor, so every number is 0, every string is "" and
     * the medal list is empty. mergeFrom compares against it by identity to skip work, and
     * toBuilder uses it to return a fresh builder without merging.
     */
    private static final com.norrira.proto.BarRecentlyOnlineInfoReplyData DEFAULT_INSTANCE = new com.norrira.proto.BarRecentlyOnlineInfoReplyData();
    /**
     * These field numbers appear in the wire tags, computed as field number times 8 plus the wire
     * type: ONLINENUM 4 gives tag 32 for a varint, OWNMEDALS 7 gives 58 for a length-delimited
     * string. hashCode also mixes these numbers into the hash, so changing one changes both the
     * wire format and the hash values.
     */
    public static final int ACTIVITYTAGNAMEAR_FIELD_NUMBER = 10;
    public static final int ACTIVITYTAGNAMEEN_FIELD_NUMBER = 9;
    public static final int BARIDX_FIELD_NUMBER = 2;
    public static final int BARID_FIELD_NUMBER = 1;
    public static final int CLUBRATING_FIELD_NUMBER = 18;
    public static final int FLOCKTYPE_FIELD_NUMBER = 19;
    public static final int GAMECENTERPICURL_FIELD_NUMBER = 11;
    public static final int IFSUPERGROUP_FIELD_NUMBER = 6;
    public static final int ISENCRYPT_FIELD_NUMBER = 3;
    public static final int ISTOPICSUIT_FIELD_NUMBER = 16;
    public static final int MARKTYPE_FIELD_NUMBER = 5;
    public static final int MEDALDATA_FIELD_NUMBER = 17;
    public static final int MICTYPE_FIELD_NUMBER = 12;
    public static final int ONLINENUM_FIELD_NUMBER = 4;
    public static final int OWNMEDALS_FIELD_NUMBER = 7;
    public static final int ROOMSIGNTYPE_FIELD_NUMBER = 8;
    public static final int TENMICTYPE_FIELD_NUMBER = 13;
    public static final int THEMEID_FIELD_NUMBER = 14;
    public static final int THEMESOURCE_FIELD_NUMBER = 15;
    private static final long serialVersionUID = 0L;
    /**
     * The only route from bytes to a message. parsePartialFrom runs the stream constructor and
     * does not check initialization; the parseFrom variants inherited from AbstractParser wrap it
     * and add that check, which this message always passes.
     */
    private static final com.google.protobuf.Parser<com.norrira.proto.BarRecentlyOnlineInfoReplyData> PARSER = new com.google.protobuf.AbstractParser<com.norrira.proto.BarRecentlyOnlineInfoReplyData>() {
        @java.lang.Override()
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new com.norrira.proto.BarRecentlyOnlineInfoReplyData(input, extensionRegistry);
        }
    };
    /**
     * Holds either a String or a ByteString with the same UTF-8 content. The getters swap one form
     * for the other and cache it, and volatile makes the new reference visible as a whole to other
     * threads reading the same message. ownMedals_, activityTagNameEn_ and gameCenterPicUrl_ are
     * stored the same way.
     */
    private volatile java.lang.Object activityTagNameAr_;

    private long baridx_;

    private int isencrypt_;

    private volatile java.lang.Object ownMedals_;

    private long barid_;

    private int tenMicType_;

    private int isTopicSuit_;

    private volatile java.lang.Object activityTagNameEn_;

    private int onlineNum_;

    private int micType_;

    /**
     * Tri-state cache for isInitialized: -1 means not computed yet, 0 means false and 1 means
     * true. A byte is enough for the three states.
     */
    private byte memoizedIsInitialized = -1;

    private int roomSignType_;

    private int fLockType_;

    private int ifsupergroup_;

    private int clubRating_;

    private int themeSource_;

    /**
     * Set to the shared empty list, to an unmodifiable list by the stream constructor, or to the
     * list handed over by Builder.buildPartial. It is not reassigned after construction.
     */
    private java.util.List<com.norrira.proto.MedalData> medalData_;

    private int markType_;

    private volatile java.lang.Object gameCenterPicUrl_;

    private int themeId_;

    /**
     * Shared empty message; it carries the default value of every field.
     */
    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Descriptor held in the Api class. Reflection, the field accessor table and the seed of
     * hashCode all use it.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return com.norrira.proto.Api.internal_static_roomWebApi_BarRecentlyOnlineInfoReplyData_descriptor;
    }

    /**
     * Goes through toBuilder on the default instance, which skips the merge and returns an empty
     * builder.
     */
    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it. Zero and empty fields in the
     * prototype leave the builder's defaults as they are, so the result holds the prototype's
     * values.
     */
    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder newBuilder(com.norrira.proto.BarRecentlyOnlineInfoReplyData prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can be
     * written one after another to the same stream. When the stream is already at its end before
     * the length, the library returns null instead of throwing.
     */
    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses the whole remaining buffer as one message; bytes that break the wire format raise
     * InvalidProtocolBufferException.
     */
    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Consumes the stream to its end as a single message. parseWithIOException unwraps read errors
     * so the caller sees the underlying IOException and not a protocol exception.
     */
    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData parseFrom(java.io.InputStream input) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from a stream the caller already wraps; the message ends at tag 0, which means end of
     * input, or at an end-group tag.
     */
    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static com.norrira.proto.BarRecentlyOnlineInfoReplyData parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Same PARSER instance that getParserForType returns.
     */
    public static com.google.protobuf.Parser<com.norrira.proto.BarRecentlyOnlineInfoReplyData> parser() {
        return PARSER;
    }

    /**
     * Returns 0L both when the wire held 0 and when field 2 was absent, since writeTo never writes
     * a zero.
     */
    public long getBaridx() {
        return baridx_;
    }

    public int getIsencrypt() {
        return isencrypt_;
    }

    /**
     * After parsing, the field holds a String, because the constructor reads it with
     * readStringRequireUtf8, and the first branch returns it. A ByteString gets here when a
     * builder stored bytes through setOwnMedalsBytes or getOwnMedalsBytes and buildPartial copied
     * that reference. The decoded String then replaces the bytes, so later calls skip the
     * decoding.
     */
    public java.lang.String getOwnMedals() {
        java.lang.Object ref = ownMedals_;
        if (ref instanceof java.lang.String) {
            return ((java.lang.String) (ref));
        } else {
            com.google.protobuf.ByteString bs = ((com.google.protobuf.ByteString) (ref));
            java.lang.String s = bs.toStringUtf8();
            ownMedals_ = s;
            return s;
        }
    }

    /**
     * Field 1, read and written as a signed int64 varint.
     */
    public long getBarid() {
        return barid_;
    }

    public int getTenMicType() {
        return tenMicType_;
    }

    public int getThemeSource() {
        return themeSource_;
    }

    public int getIsTopicSuit() {
        return isTopicSuit_;
    }

    public java.lang.String getActivityTagNameEn() {
        java.lang.Object ref = activityTagNameEn_;
        if (ref instanceof java.lang.String) {
            return ((java.lang.String) (ref));
        } else {
            com.google.protobuf.ByteString bs = ((com.google.protobuf.ByteString) (ref));
            java.lang.String s = bs.toStringUtf8();
            activityTagNameEn_ = s;
            return s;
        }
    }

    /**
     * As with every int32 getter here, 0 means either "sent as 0" or "not sent"; the wire format
     * can't tell the two apart.
     */
    public int getOnlineNum() {
        return onlineNum_;
    }

    public int getMicType() {
        return micType_;
    }

    public int getRoomSignType() {
        return roomSignType_;
    }

    /**
     * Field 19, the highest field number; writeTo emits it last, before the unknown fields.
     */
    public int getFLockType() {
        return fLockType_;
    }

    public int getIfsupergroup() {
        return ifsupergroup_;
    }

    public int getClubRating() {
        return clubRating_;
    }

    public int getThemeId() {
        return themeId_;
    }

    public int getMarkType() {
        return markType_;
    }

    public java.lang.String getGameCenterPicUrl() {
        java.lang.Object ref = gameCenterPicUrl_;
        if (ref instanceof java.lang.String) {
            return ((java.lang.String) (ref));
        } else {
            com.google.protobuf.ByteString bs = ((com.google.protobuf.ByteString) (ref));
            java.lang.String s = bs.toStringUtf8();
            gameCenterPicUrl_ = s;
            return s;
        }
    }

    public java.lang.String getActivityTagNameAr() {
        java.lang.Object ref = activityTagNameAr_;
        if (ref instanceof java.lang.String) {
            return ((java.lang.String) (ref));
        } else {
            com.google.protobuf.ByteString bs = ((com.google.protobuf.ByteString) (ref));
            java.lang.String s = bs.toStringUtf8();
            activityTagNameAr_ = s;
            return s;
        }
    }

    /**
     * Returns the internal list as is, without a copy; every path that sets medalData_ leaves it
     * unmodifiable or empty.
     */
    public java.util.List<com.norrira.proto.MedalData> getMedalDataList() {
        return medalData_;
    }

    /**
     * The same list object, typed for callers that accept either messages or builders.
     */
    public java.util.List<? extends com.norrira.proto.MedalDataOrBuilder> getMedalDataOrBuilderList() {
        return medalData_;
    }

    /**
     * Sums tag bytes plus value bytes for each non-default field. For example, barid_ = 5 adds
     * computeInt64Size(1, 5) = 1 tag byte + 1 varint byte = 2. A negative int32 such as markType_
     * = -1 costs 1 + 10 bytes, because int32 varints are sign-extended to 64 bits.
     */
    @java.lang.Override()
    public int getSerializedSize() {
        // -1 marks "not computed"; since the field values never change, the first result holds for
        // the life of the instance.
        int size = memoizedSize;
        if (size != (-1))
            return size;

        size = 0;
        // Fields equal to their default are skipped here and in writeTo alike; if the two methods
        // disagree, length-prefixed output written from this size would be corrupt.
        if ((barid_ != 0L)) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, barid_);
        }
        if ((baridx_ != 0L)) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, baridx_);
        }
        if ((isencrypt_ != 0)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, isencrypt_);
        }
        if ((onlineNum_ != 0)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, onlineNum_);
        }
        if ((markType_ != 0)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, markType_);
        }
        if ((ifsupergroup_ != 0)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, ifsupergroup_);
        }
        // isStringEmpty accepts either stored form, so this check doesn't force a String-to-bytes
        // conversion.
        if ((!com.google.protobuf.GeneratedMessageV3.isStringEmpty(ownMedals_))) {
            size += computeStringSize(7, ownMedals_);
        }
        if ((roomSignType_ != 0)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, roomSignType_);
        }
        if ((!com.google.protobuf.GeneratedMessageV3.isStringEmpty(activityTagNameEn_))) {
            size += computeStringSize(9, activityTagNameEn_);
        }
        if ((!com.google.protobuf.GeneratedMessageV3.isStringEmpty(activityTagNameAr_))) {
            size += computeStringSize(10, activityTagNameAr_);
        }
        if ((!com.google.protobuf.GeneratedMessageV3.isStringEmpty(gameCenterPicUrl_))) {
            size += computeStringSize(11, gameCenterPicUrl_);
        }
        if ((micType_ != 0)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(12, micType_);
        }
        if ((tenMicType_ != 0)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(13, tenMicType_);
        }
        if ((themeId_ != 0)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(14, themeId_);
        }
        if ((themeSource_ != 0)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(15, themeSource_);
        }
        if ((isTopicSuit_ != 0)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(16, isTopicSuit_);
        }
        // Each medal costs its own tag, its length varint and its body, so an empty list adds 0
        // and a list of three adds three full entries.
        for (int i = 0; (i < medalData_.size()); i++) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(17, medalData_.get(i));
        }
        if ((clubRating_ != 0)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(18, clubRating_);
        }
        if ((fLockType_ != 0)) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(19, fLockType_);
        }
        // Unknown fields kept from parsing are counted and written back, so a message read and
        // written again keeps fields this class does not define.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Strings start as "" and not as null, so the getters, equals and hashCode never meet a null;
     * every instance shares the same immutable empty list.
     */
    private BarRecentlyOnlineInfoReplyData() {
        ownMedals_ = "";
        activityTagNameEn_ = "";
        activityTagNameAr_ = "";
        gameCenterPicUrl_ = "";
        medalData_ = java.util.Collections.emptyList();
    }

    /**
     * The reverse of getOwnMedals: encodes a stored String once as UTF-8 and caches the
     * ByteString. Calling the two getters in turn flips the stored form each time but never
     * changes the value.
     */
    public com.google.protobuf.ByteString getOwnMedalsBytes() {
        java.lang.Object ref = ownMedals_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(((java.lang.String) (ref)));
            ownMedals_ = b;
            return b;
        } else {
            return ((com.google.protobuf.ByteString) (ref));
        }
    }

    /**
     * Plain List.get, so an index outside 0 to getMedalDataCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public com.norrira.proto.MedalData getMedalData(int index) {
        return medalData_.get(index);
    }

    public com.norrira.proto.MedalDataOrBuilder getMedalDataOrBuilder(int index) {
        return medalData_.get(index);
    }

    /**
     * Returns true at once for the same object and hands any other type to the superclass.
     * Otherwise it compares every field in field-number order and then the unknown fields. Strings
     * are compared as decoded Strings, so a String-backed and a ByteString-backed copy of the same
     * text are equal. Two messages with the same known fields but different unknown fields are not
     * equal.
     */
    @java.lang.Override()
    public boolean equals(final java.lang.Object obj) {
        if ((obj == this)) {
            return true;
        }
        if (!(obj instanceof com.norrira.proto.BarRecentlyOnlineInfoReplyData)) {
            return super.equals(obj);
        }
        com.norrira.proto.BarRecentlyOnlineInfoReplyData other = ((com.norrira.proto.BarRecentlyOnlineInfoReplyData) (obj));
        boolean result = true;
        result = (result && (getBarid() == other.getBarid()));
        result = (result && (getBaridx() == other.getBaridx()));
        result = (result && (getIsencrypt() == other.getIsencrypt()));
        result = (result && (getOnlineNum() == other.getOnlineNum()));
        result = (result && (getMarkType() == other.getMarkType()));
        result = (result && (getIfsupergroup() == other.getIfsupergroup()));
        result = (result && getOwnMedals().equals(other.getOwnMedals()));
        result = (result && (getRoomSignType() == other.getRoomSignType()));
        result = (result && getActivityTagNameEn().equals(other.getActivityTagNameEn()));
        result = (result && getActivityTagNameAr().equals(other.getActivityTagNameAr()));
        result = (result && getGameCenterPicUrl().equals(other.getGameCenterPicUrl()));
        result = (result && (getMicType() == other.getMicType()));
        result = (result && (getTenMicType() == other.getTenMicType()));
        result = (result && (getThemeId() == other.getThemeId()));
        result = (result && (getThemeSource() == other.getThemeSource()));
        result = (result && (getIsTopicSuit() == other.getIsTopicSuit()));
        result = (result && getMedalDataList().equals(other.getMedalDataList()));
        result = (result && (getClubRating() == other.getClubRating()));
        result = (result && (getFLockType() == other.getFLockType()));
        result = (result && unknownFields.equals(other.unknownFields));
        return result;
    }

    /**
     * Binds this class and its Builder to the descriptor so reflective get and set calls find the
     * right accessors; the library initializes the table only once.
     */
    @java.lang.Override()
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return com.norrira.proto.Api.internal_static_roomWebApi_BarRecentlyOnlineInfoReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(com.norrira.proto.BarRecentlyOnlineInfoReplyData.class, com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder.class);
    }

    /**
     * No field is required, so the first call stores 1 and every later call returns true.
     * Builder.build relies on this and so never throws an uninitialized-message exception for this
     * type.
     */
    @java.lang.Override()
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;

        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Lets the library create an empty instance reflectively through the private constructor; the
     * parameter only restricts who can call it.
     */
    @java.lang.Override()
    public java.lang.Object newInstance(com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter parameter) {
        return new com.norrira.proto.BarRecentlyOnlineInfoReplyData();
    }

    /**
     * Writes the fields in ascending field-number order with the same default-skipping tests as
     * getSerializedSize, so the byte count matches the size computed there. Medals are written as
     * one tagged, length-prefixed entry per element, in list order.
     */
    @java.lang.Override()
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        if ((barid_ != 0L)) {
            output.writeInt64(1, barid_);
        }
        if ((baridx_ != 0L)) {
            output.writeInt64(2, baridx_);
        }
        if ((isencrypt_ != 0)) {
            output.writeInt32(3, isencrypt_);
        }
        if ((onlineNum_ != 0)) {
            output.writeInt32(4, onlineNum_);
        }
        if ((markType_ != 0)) {
            output.writeInt32(5, markType_);
        }
        if ((ifsupergroup_ != 0)) {
            output.writeInt32(6, ifsupergroup_);
        }
        if ((!com.google.protobuf.GeneratedMessageV3.isStringEmpty(ownMedals_))) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 7, ownMedals_);
        }
        if ((roomSignType_ != 0)) {
            output.writeInt32(8, roomSignType_);
        }
        if ((!com.google.protobuf.GeneratedMessageV3.isStringEmpty(activityTagNameEn_))) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 9, activityTagNameEn_);
        }
        if ((!com.google.protobuf.GeneratedMessageV3.isStringEmpty(activityTagNameAr_))) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 10, activityTagNameAr_);
        }
        if ((!com.google.protobuf.GeneratedMessageV3.isStringEmpty(gameCenterPicUrl_))) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 11, gameCenterPicUrl_);
        }
        if ((micType_ != 0)) {
            output.writeInt32(12, micType_);
        }
        if ((tenMicType_ != 0)) {
            output.writeInt32(13, tenMicType_);
        }
        if ((themeId_ != 0)) {
            output.writeInt32(14, themeId_);
        }
        if ((themeSource_ != 0)) {
            output.writeInt32(15, themeSource_);
        }
        if ((isTopicSuit_ != 0)) {
            output.writeInt32(16, isTopicSuit_);
        }
        for (int i = 0; (i < medalData_.size()); i++) {
            output.writeMessage(17, medalData_.get(i));
        }
        if ((clubRating_ != 0)) {
            output.writeInt32(18, clubRating_);
        }
        if ((fLockType_ != 0)) {
            output.writeInt32(19, fLockType_);
        }
        // Unknown fields go after all known ones, so their original positions among known fields
        // are not kept.
        unknownFields.writeTo(output);
    }

    /**
     * For the default instance it returns a fresh builder, since merging all-default values would
     * change nothing.
     */
    @java.lang.Override()
    public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder toBuilder() {
        return (this == DEFAULT_INSTANCE) ? new com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder() : new com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder().mergeFrom(this);
    }

    /**
     * The parent builder is told of later changes, which lets a message builder nested inside
     * another builder mark the outer one as changed.
     */
    @java.lang.Override()
    public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        BarRecentlyOnlineInfoReplyData.Builder builder = new com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder(parent);
        return builder;
    }

    /**
     * Starts at 41, mixes in the descriptor times 19, then for each field multiplies by 37 and
     * adds the field number, multiplies by 53 and adds the value's hash. Longs are folded with
     * hashLong, the xor of their high and low 32 bits, so barid 5 contributes 5. Ints add their
     * raw value and strings their String hash. Unknown fields come last, times 29.
     */
    @java.lang.Override()
    public int hashCode() {
        // 0 doubles as "not computed", so a message whose hash happens to be 0 has it worked out
        // again on every call; the result is the same each time.
        if ((memoizedHashCode != 0)) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = ((19 * hash) + getDescriptor().hashCode());
        hash = ((37 * hash) + BARID_FIELD_NUMBER);
        hash = ((53 * hash) + com.google.protobuf.Internal.hashLong(getBarid()));
        hash = ((37 * hash) + BARIDX_FIELD_NUMBER);
        hash = ((53 * hash) + com.google.protobuf.Internal.hashLong(getBaridx()));
        hash = ((37 * hash) + ISENCRYPT_FIELD_NUMBER);
        hash = ((53 * hash) + getIsencrypt());
        hash = ((37 * hash) + ONLINENUM_FIELD_NUMBER);
        hash = ((53 * hash) + getOnlineNum());
        hash = ((37 * hash) + MARKTYPE_FIELD_NUMBER);
        hash = ((53 * hash) + getMarkType());
        hash = ((37 * hash) + IFSUPERGROUP_FIELD_NUMBER);
        hash = ((53 * hash) + getIfsupergroup());
        hash = ((37 * hash) + OWNMEDALS_FIELD_NUMBER);
        hash = ((53 * hash) + getOwnMedals().hashCode());
        hash = ((37 * hash) + ROOMSIGNTYPE_FIELD_NUMBER);
        hash = ((53 * hash) + getRoomSignType());
        hash = ((37 * hash) + ACTIVITYTAGNAMEEN_FIELD_NUMBER);
        hash = ((53 * hash) + getActivityTagNameEn().hashCode());
        hash = ((37 * hash) + ACTIVITYTAGNAMEAR_FIELD_NUMBER);
        hash = ((53 * hash) + getActivityTagNameAr().hashCode());
        hash = ((37 * hash) + GAMECENTERPICURL_FIELD_NUMBER);
        hash = ((53 * hash) + getGameCenterPicUrl().hashCode());
        hash = ((37 * hash) + MICTYPE_FIELD_NUMBER);
        hash = ((53 * hash) + getMicType());
        hash = ((37 * hash) + TENMICTYPE_FIELD_NUMBER);
        hash = ((53 * hash) + getTenMicType());
        hash = ((37 * hash) + THEMEID_FIELD_NUMBER);
        hash = ((53 * hash) + getThemeId());
        hash = ((37 * hash) + THEMESOURCE_FIELD_NUMBER);
        hash = ((53 * hash) + getThemeSource());
        hash = ((37 * hash) + ISTOPICSUIT_FIELD_NUMBER);
        hash = ((53 * hash) + getIsTopicSuit());
        // The medal list is mixed in only when it is non-empty, so the hash depends on no entry
        // for an empty list.
        if ((getMedalDataCount() > 0)) {
            hash = ((37 * hash) + MEDALDATA_FIELD_NUMBER);
            hash = ((53 * hash) + getMedalDataList().hashCode());
        }
        hash = ((37 * hash) + CLUBRATING_FIELD_NUMBER);
        hash = ((53 * hash) + getClubRating());
        hash = ((37 * hash) + FLOCKTYPE_FIELD_NUMBER);
        hash = ((53 * hash) + getFLockType());
        hash = ((29 * hash) + unknownFields.hashCode());
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Size of the frozen list; 0 for a message without medals.
     */
    public int getMedalDataCount() {
        return medalData_.size();
    }

    /**
     * Reads tags until the end of input and assigns each known field as it comes. A field that
     * arrives twice keeps its last value, and medals accumulate in arrival order.
     */
    private BarRecentlyOnlineInfoReplyData(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        // Rejects a null registry before any bytes are read.
        if (extensionRegistry == null) {
            throw new java.lang.NullPointerException();
        }
        // Bit 1 records that medalData_ has been replaced by a fresh ArrayList; without it the
        // first medal would try to add to the shared immutable empty list. Messages without medals
        // never allocate a list.
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type as number times 8 plus type; readTag
                // returns 0 at the end of input.
                int tag = input.readTag();
                switch (tag) {
                    // End of input: the message is complete.
                    case 0 :
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint): 1 × 8 + 0.
                    case 8 :
                        barid_ = input.readInt64();
                        break;
                    case 16 :
                        baridx_ = input.readInt64();
                        break;
                    case 24 :
                        isencrypt_ = input.readInt32();
                        break;
                    case 32 :
                        onlineNum_ = input.readInt32();
                        break;
                    case 40 :
                        markType_ = input.readInt32();
                        break;
                    case 48 :
                        ifsupergroup_ = input.readInt32();
                        break;
                    // Tag 58 is field 7 with wire type 2 (length-delimited): 7 × 8 + 2.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException when the bytes
                    // are not valid UTF-8, so a bad string fails the whole parse.
                    case 58 :
                        {
                            java.lang.String s = input.readStringRequireUtf8();
                            ownMedals_ = s;
                            break;
                        }
                    case 64 :
                        roomSignType_ = input.readInt32();
                        break;
                    case 74 :
                        {
                            java.lang.String s = input.readStringRequireUtf8();
                            activityTagNameEn_ = s;
                            break;
                        }
                    case 82 :
                        {
                            java.lang.String s = input.readStringRequireUtf8();
                            activityTagNameAr_ = s;
                            break;
                        }
                    case 90 :
                        {
                            java.lang.String s = input.readStringRequireUtf8();
                            gameCenterPicUrl_ = s;
                            break;
                        }
                    case 96 :
                        micType_ = input.readInt32();
                        break;
                    case 104 :
                        tenMicType_ = input.readInt32();
                        break;
                    case 112 :
                        themeId_ = input.readInt32();
                        break;
                    case 120 :
                        themeSource_ = input.readInt32();
                        break;
                    // Tag 128 is field 16 as a varint (16 × 8); on the wire this tag takes two
                    // bytes, but readTag hands back the plain number.
                    case 128 :
                        isTopicSuit_ = input.readInt32();
                        break;
                    // Tag 138 is field 17 length-delimited (17 × 8 + 2). Each occurrence adds one
                    // medal, and only the first one allocates the list.
                    case 138 :
                        {
                            if ((!((mutable_bitField0_ & 1) == 1))) {
                                medalData_ = new java.util.ArrayList<com.norrira.proto.MedalData>();
                                mutable_bitField0_ |= 1;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes as a nested MedalData, with the same extension registry.
                            medalData_.add(input.readMessage(com.norrira.proto.MedalData.parser(), extensionRegistry));
                            break;
                        }
                    // Tag 144 is field 18 as a varint (18 × 8).
                    case 144 :
                        clubRating_ = input.readInt32();
                        break;
                    case 152 :
                        fLockType_ = input.readInt32();
                        break;
                    // Tags with unknown numbers land here, and so do known numbers sent with
                    // another wire type. For example, field 1 sent length-delimited has tag 10, so
                    // it is stored as an unknown field and barid_ stays 0.
                    default :
                        {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message just as tag 0 does.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches this partly filled instance to the exception so a caller can still reach
            // what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other read errors are wrapped so the constructor throws only the protocol exception
            // type, again carrying the partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the partial message attached to an exception
            // also has an unmodifiable medal list and built unknown fields.
            if (((mutable_bitField0_ & 1) == 1)) {
                medalData_ = java.util.Collections.unmodifiableList(medalData_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Same caching conversion as getOwnMedalsBytes, for field 9.
     */
    public com.google.protobuf.ByteString getActivityTagNameEnBytes() {
        java.lang.Object ref = activityTagNameEn_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(((java.lang.String) (ref)));
            activityTagNameEn_ = b;
            return b;
        } else {
            return ((com.google.protobuf.ByteString) (ref));
        }
    }

    @java.lang.Override()
    public com.norrira.proto.BarRecentlyOnlineInfoReplyData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same caching conversion as getOwnMedalsBytes, for field 10.
     */
    public com.google.protobuf.ByteString getActivityTagNameArBytes() {
        java.lang.Object ref = activityTagNameAr_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(((java.lang.String) (ref)));
            activityTagNameAr_ = b;
            return b;
        } else {
            return ((com.google.protobuf.ByteString) (ref));
        }
    }

    /**
     * Same caching conversion as getOwnMedalsBytes, for field 11.
     */
    public com.google.protobuf.ByteString getGameCenterPicUrlBytes() {
        java.lang.Object ref = gameCenterPicUrl_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(((java.lang.String) (ref)));
            gameCenterPicUrl_ = b;
            return b;
        } else {
            return ((com.google.protobuf.ByteString) (ref));
        }
    }

    public com.google.protobuf.Parser<com.norrira.proto.BarRecentlyOnlineInfoReplyData> getParserForType() {
        return PARSER;
    }

    /**
     * Fields read from the wire that this class has no case for, kept so writeTo can emit them
     * again.
     */
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * The superclass takes the builder's unknown fields; buildPartial then copies the known fields
     * in one by one.
     */
    private BarRecentlyOnlineInfoReplyData(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Unlike the overload with a parent, this builder reports changes to no one.
     */
    public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Mutable counterpart of the message. Setters change its fields and return the builder for
     * chaining, build and buildPartial copy the current values into a new message, and the same
     * builder can keep being edited afterward.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder> implements com.norrira.proto.BarRecentlyOnlineInfoReplyDataOrBuilder {
        /**
         * Bit 1 means medalData_ is an ArrayList this builder owns and may change in place. When
         * the bit is clear, the list may be the shared empty list, another message's list or a
         * list already handed to a built message, so it must be copied before any change.
         */
        private int bitField0_;

        private long barid_;

        private long baridx_;

        private int isencrypt_;

        private int onlineNum_;

        private int markType_;

        private int ifsupergroup_;

        /**
         * Stored as String or ByteString just as in the message; buildPartial copies whichever
         * form is held.
         */
        private java.lang.Object ownMedals_ = "";

        private int roomSignType_;

        private java.lang.Object activityTagNameEn_ = "";

        private java.lang.Object activityTagNameAr_ = "";

        private java.lang.Object gameCenterPicUrl_ = "";

        private int micType_;

        private int tenMicType_;

        private int themeId_;

        private int themeSource_;

        private int isTopicSuit_;

        /**
         * The medal list is kept either here or in medalDataBuilder_, never both: once the field
         * builder exists, this reference is null and every medal method takes its builder branch.
         */
        private java.util.List<com.norrira.proto.MedalData> medalData_ = java.util.Collections.emptyList();

        /**
         * Created on demand by getMedalDataFieldBuilder, for example when a caller asks for a
         * nested MedalData builder to edit in place.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<com.norrira.proto.MedalData, com.norrira.proto.MedalData.Builder, com.norrira.proto.MedalDataOrBuilder> medalDataBuilder_;

        private int clubRating_;

        private int fLockType_;

        /**
         * Builder for top-level use; no parent is notified of changes.
         */
        private Builder() {
            super();
            maybeForceBuilderInitialization();
        }

        /**
         * The parent is passed to the superclass so that changes here can mark an enclosing
         * builder as changed.
         */
        private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return com.norrira.proto.Api.internal_static_roomWebApi_BarRecentlyOnlineInfoReplyData_descriptor;
        }

        @java.lang.Override()
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return com.norrira.proto.Api.internal_static_roomWebApi_BarRecentlyOnlineInfoReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(com.norrira.proto.BarRecentlyOnlineInfoReplyData.class, com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder.class);
        }

        /**
         * When the library-wide alwaysUseFieldBuilders flag is set, the medal field builder is
         * created at once instead of on first use.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                getMedalDataFieldBuilder();
            }
        }

        /**
         * Resets every field to its default. The medal list goes back to the shared empty list
         * with bit 1 cleared, or the field builder is emptied if one is in use. Unknown fields are
         * reset by super.clear.
         */
        @java.lang.Override()
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clear() {
            super.clear();
            barid_ = 0L;
            baridx_ = 0L;
            isencrypt_ = 0;
            onlineNum_ = 0;
            markType_ = 0;
            ifsupergroup_ = 0;
            ownMedals_ = "";
            roomSignType_ = 0;
            activityTagNameEn_ = "";
            activityTagNameAr_ = "";
            gameCenterPicUrl_ = "";
            micType_ = 0;
            tenMicType_ = 0;
            themeId_ = 0;
            themeSource_ = 0;
            isTopicSuit_ = 0;
            if (medalDataBuilder_ == null) {
                medalData_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & (~1));
            } else {
                medalDataBuilder_.clear();
            }
            clubRating_ = 0;
            fLockType_ = 0;
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return com.norrira.proto.Api.internal_static_roomWebApi_BarRecentlyOnlineInfoReplyData_descriptor;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData getDefaultInstanceForType() {
            return com.norrira.proto.BarRecentlyOnlineInfoReplyData.getDefaultInstance();
        }

        /**
         * Same as buildPartial followed by the initialized check; since nothing is required, the
         * check always passes.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData build() {
            com.norrira.proto.BarRecentlyOnlineInfoReplyData result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every field into a new message. String fields are copied by reference in whatever
         * form they hold, so no encoding or decoding happens here.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData buildPartial() {
            com.norrira.proto.BarRecentlyOnlineInfoReplyData result = new com.norrira.proto.BarRecentlyOnlineInfoReplyData(this);
            result.barid_ = barid_;
            result.baridx_ = baridx_;
            result.isencrypt_ = isencrypt_;
            result.onlineNum_ = onlineNum_;
            result.markType_ = markType_;
            result.ifsupergroup_ = ifsupergroup_;
            result.ownMedals_ = ownMedals_;
            result.roomSignType_ = roomSignType_;
            result.activityTagNameEn_ = activityTagNameEn_;
            result.activityTagNameAr_ = activityTagNameAr_;
            result.gameCenterPicUrl_ = gameCenterPicUrl_;
            result.micType_ = micType_;
            result.tenMicType_ = tenMicType_;
            result.themeId_ = themeId_;
            result.themeSource_ = themeSource_;
            result.isTopicSuit_ = isTopicSuit_;
            // Without a field builder, an owned list is wrapped as unmodifiable and bit 1 is
            // cleared, so the message and the builder share one frozen list. Example: add two
            // medals, call buildPartial, then add a third; ensureMedalDataIsMutable copies the two
            // into a new ArrayList first, and the built message still sees two.
            if (medalDataBuilder_ == null) {
                if (((bitField0_ & 1) == 1)) {
                    medalData_ = java.util.Collections.unmodifiableList(medalData_);
                    bitField0_ = (bitField0_ & (~1));
                }
                result.medalData_ = medalData_;
            } else {
                result.medalData_ = medalDataBuilder_.build();
            }
            result.clubRating_ = clubRating_;
            result.fLockType_ = fLockType_;
            // Marks the builder as clean for parent notification until the next change.
            this.onBuilt();
            return result;
        }

        /**
         * The library copies the builder's state into a new builder; overridden only so the return
         * type is this Builder.
         */
        @java.lang.Override()
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clone() {
            return super.clone();
        }

        /**
         * This override and the next four keep the library's reflective behavior and only narrow
         * the return type for chaining.
         */
        @java.lang.Override()
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setField(final com.google.protobuf.Descriptors.FieldDescriptor field, final java.lang.Object value) {
            return super.setField(field, value);
        }

        @java.lang.Override()
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearField(final com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @java.lang.Override()
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearOneof(final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @java.lang.Override()
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field, int index, final java.lang.Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @java.lang.Override()
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder addRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field, final java.lang.Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of this exact type takes the typed merge below; any other message is merged
         * field by field through reflection in the superclass.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder mergeFrom(final com.google.protobuf.Message other) {
            if (other instanceof com.norrira.proto.BarRecentlyOnlineInfoReplyData) {
                return mergeFrom(((com.norrira.proto.BarRecentlyOnlineInfoReplyData) (other)));
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges another message into this builder. Non-default scalars and strings overwrite,
         * zero and empty values leave the builder's value alone, and medals are appended. Example:
         * builder barid 7 merged with barid 0 stays 7, merged with barid 9 becomes 9. So a merge
         * can never reset a field to its default; clear methods do that.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder mergeFrom(com.norrira.proto.BarRecentlyOnlineInfoReplyData other) {
            // The default instance has only default values, so merging it changes nothing.
            if ((other == com.norrira.proto.BarRecentlyOnlineInfoReplyData.getDefaultInstance()))
                return this;

            if ((other.getBarid() != 0L)) {
                setBarid(other.getBarid());
            }
            if ((other.getBaridx() != 0L)) {
                setBaridx(other.getBaridx());
            }
            if ((other.getIsencrypt() != 0)) {
                setIsencrypt(other.getIsencrypt());
            }
            if ((other.getOnlineNum() != 0)) {
                setOnlineNum(other.getOnlineNum());
            }
            if ((other.getMarkType() != 0)) {
                setMarkType(other.getMarkType());
            }
            if ((other.getIfsupergroup() != 0)) {
                setIfsupergroup(other.getIfsupergroup());
            }
            // getOwnMedals decodes the other message's string if needed, and caches it there, only
            // to test for emptiness; the raw stored reference is then copied in either form.
            if ((!other.getOwnMedals().isEmpty())) {
                ownMedals_ = other.ownMedals_;
                onChanged();
            }
            if ((other.getRoomSignType() != 0)) {
                setRoomSignType(other.getRoomSignType());
            }
            if ((!other.getActivityTagNameEn().isEmpty())) {
                activityTagNameEn_ = other.activityTagNameEn_;
                onChanged();
            }
            if ((!other.getActivityTagNameAr().isEmpty())) {
                activityTagNameAr_ = other.activityTagNameAr_;
                onChanged();
            }
            if ((!other.getGameCenterPicUrl().isEmpty())) {
                gameCenterPicUrl_ = other.gameCenterPicUrl_;
                onChanged();
            }
            if ((other.getMicType() != 0)) {
                setMicType(other.getMicType());
            }
            if ((other.getTenMicType() != 0)) {
                setTenMicType(other.getTenMicType());
            }
            if ((other.getThemeId() != 0)) {
                setThemeId(other.getThemeId());
            }
            if ((other.getThemeSource() != 0)) {
                setThemeSource(other.getThemeSource());
            }
            if ((other.getIsTopicSuit() != 0)) {
                setIsTopicSuit(other.getIsTopicSuit());
            }
            // With no field builder there are two cases. If this list is empty, it just points at
            // the other message's frozen list, with bit 1 cleared so any edit copies it first;
            // otherwise the other entries are added after this builder's. Example: two existing
            // medals merged with three gives five, the builder's two first.
            if (medalDataBuilder_ == null) {
                if (!other.medalData_.isEmpty()) {
                    if (medalData_.isEmpty()) {
                        medalData_ = other.medalData_;
                        bitField0_ = (bitField0_ & (~1));
                    } else {
                        ensureMedalDataIsMutable();
                        medalData_.addAll(other.medalData_);
                    }
                    onChanged();
                }
            } else
                if (!other.medalData_.isEmpty()) {
                    // An empty field builder is discarded so the other message's list can be
                    // shared without copying; it is created again only when alwaysUseFieldBuilders
                    // is set.
                    if (medalDataBuilder_.isEmpty()) {
                        medalDataBuilder_.dispose();
                        medalDataBuilder_ = null;
                        medalData_ = other.medalData_;
                        bitField0_ = (bitField0_ & (~1));
                        medalDataBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? getMedalDataFieldBuilder() : null;
                    } else {
                        // A non-empty field builder keeps its entries and appends copies of the
                        // other message's medals.
                        medalDataBuilder_.addAllMessages(other.medalData_);
                    }
                }

            if ((other.getClubRating() != 0)) {
                setClubRating(other.getClubRating());
            }
            if ((other.getFLockType() != 0)) {
                setFLockType(other.getFLockType());
            }
            // Unknown fields from both sides are combined.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No field is required, so a builder is always complete.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses the whole input into a temporary message and then merges it, so zero values read
         * from the stream don't clear fields already set here. A protocol error is rethrown as its
         * underlying IOException when it wraps one.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            com.norrira.proto.BarRecentlyOnlineInfoReplyData parsedMessage = null;
            try {
                parsedMessage = com.norrira.proto.BarRecentlyOnlineInfoReplyData.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partial message attached by the stream constructor; it may be null when the
                // failure happened before a message existed.
                parsedMessage = ((com.norrira.proto.BarRecentlyOnlineInfoReplyData) (e.getUnfinishedMessage()));
                throw e.unwrapIOException();
            } finally {
                // whatever was read before a failure is still merged
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Current value of field 1 in this builder; 0L until set or merged.
         */
        public long getBarid() {
            return barid_;
        }

        /**
         * Any long is stored, including 0, which writeTo will then leave out.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setBarid(long value) {
            barid_ = value;
            onChanged();
            return this;
        }

        /**
         * Back to 0L, the same value as in the default instance.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearBarid() {
            barid_ = 0L;
            onChanged();
            return this;
        }

        public long getBaridx() {
            return baridx_;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setBaridx(long value) {
            baridx_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearBaridx() {
            baridx_ = 0L;
            onChanged();
            return this;
        }

        public int getIsencrypt() {
            return isencrypt_;
        }

        /**
         * Stored as is, with no range check; negative values take ten varint bytes on the wire.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setIsencrypt(int value) {
            isencrypt_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearIsencrypt() {
            isencrypt_ = 0;
            onChanged();
            return this;
        }

        public int getOnlineNum() {
            return onlineNum_;
        }

        /**
         * Accepts any int; a negative count would be stored and written like any other value.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setOnlineNum(int value) {
            onlineNum_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearOnlineNum() {
            onlineNum_ = 0;
            onChanged();
            return this;
        }

        public int getMarkType() {
            return markType_;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setMarkType(int value) {
            markType_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearMarkType() {
            markType_ = 0;
            onChanged();
            return this;
        }

        public int getIfsupergroup() {
            return ifsupergroup_;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setIfsupergroup(int value) {
            ifsupergroup_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearIfsupergroup() {
            ifsupergroup_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same caching as the message getter, testing for ByteString rather than String; both
         * tests pick the same branch for the two forms this field can hold.
         */
        public java.lang.String getOwnMedals() {
            java.lang.Object ref = ownMedals_;
            if (!(ref instanceof com.google.protobuf.ByteString)) {
                java.lang.String s = ((java.lang.String) (ref));
                return s;
            } else {
                com.google.protobuf.ByteString b = ((com.google.protobuf.ByteString) (ref));
                java.lang.String s = b.toStringUtf8();
                ownMedals_ = s;
                return s;
            }
        }

        /**
         * Encodes a stored String once and keeps the ByteString, so later byte reads and
         * buildPartial reuse it.
         */
        public com.google.protobuf.ByteString getOwnMedalsBytes() {
            java.lang.Object ref = ownMedals_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(((java.lang.String) (ref)));
                ownMedals_ = b;
                return b;
            } else {
                return ((com.google.protobuf.ByteString) (ref));
            }
        }

        /**
         * Null is refused with NullPointerException; "" is allowed and means the field is left out
         * of the output.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setOwnMedals(java.lang.String value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            ownMedals_ = value;
            onChanged();
            return this;
        }

        /**
         * Takes the default instance's value, which is "".
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearOwnMedals() {
            ownMedals_ = com.norrira.proto.BarRecentlyOnlineInfoReplyData.getDefaultInstance().getOwnMedals();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before anything is stored,
         * so a failed call leaves the field unchanged.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setOwnMedalsBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ownMedals_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 8; 0 until set or merged.
         */
        public int getRoomSignType() {
            return roomSignType_;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setRoomSignType(int value) {
            roomSignType_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearRoomSignType() {
            roomSignType_ = 0;
            onChanged();
            return this;
        }

        public java.lang.String getActivityTagNameEn() {
            java.lang.Object ref = activityTagNameEn_;
            if (!(ref instanceof com.google.protobuf.ByteString)) {
                java.lang.String s = ((java.lang.String) (ref));
                return s;
            } else {
                com.google.protobuf.ByteString b = ((com.google.protobuf.ByteString) (ref));
                java.lang.String s = b.toStringUtf8();
                activityTagNameEn_ = s;
                return s;
            }
        }

        public com.google.protobuf.ByteString getActivityTagNameEnBytes() {
            java.lang.Object ref = activityTagNameEn_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(((java.lang.String) (ref)));
                activityTagNameEn_ = b;
                return b;
            } else {
                return ((com.google.protobuf.ByteString) (ref));
            }
        }

        /**
         * Same null rule as setOwnMedals, for field 9.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setActivityTagNameEn(java.lang.String value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            activityTagNameEn_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearActivityTagNameEn() {
            activityTagNameEn_ = com.norrira.proto.BarRecentlyOnlineInfoReplyData.getDefaultInstance().getActivityTagNameEn();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setOwnMedalsBytes, for field 9.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setActivityTagNameEnBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            checkByteStringIsUtf8(value);
            activityTagNameEn_ = value;
            onChanged();
            return this;
        }

        public java.lang.String getActivityTagNameAr() {
            java.lang.Object ref = activityTagNameAr_;
            if (!(ref instanceof com.google.protobuf.ByteString)) {
                java.lang.String s = ((java.lang.String) (ref));
                return s;
            } else {
                com.google.protobuf.ByteString b = ((com.google.protobuf.ByteString) (ref));
                java.lang.String s = b.toStringUtf8();
                activityTagNameAr_ = s;
                return s;
            }
        }

        public com.google.protobuf.ByteString getActivityTagNameArBytes() {
            java.lang.Object ref = activityTagNameAr_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(((java.lang.String) (ref)));
                activityTagNameAr_ = b;
                return b;
            } else {
                return ((com.google.protobuf.ByteString) (ref));
            }
        }

        /**
         * Same null rule as setOwnMedals, for field 10.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setActivityTagNameAr(java.lang.String value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            activityTagNameAr_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearActivityTagNameAr() {
            activityTagNameAr_ = com.norrira.proto.BarRecentlyOnlineInfoReplyData.getDefaultInstance().getActivityTagNameAr();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setOwnMedalsBytes, for field 10.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setActivityTagNameArBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            checkByteStringIsUtf8(value);
            activityTagNameAr_ = value;
            onChanged();
            return this;
        }

        public java.lang.String getGameCenterPicUrl() {
            java.lang.Object ref = gameCenterPicUrl_;
            if (!(ref instanceof com.google.protobuf.ByteString)) {
                java.lang.String s = ((java.lang.String) (ref));
                return s;
            } else {
                com.google.protobuf.ByteString b = ((com.google.protobuf.ByteString) (ref));
                java.lang.String s = b.toStringUtf8();
                gameCenterPicUrl_ = s;
                return s;
            }
        }

        public com.google.protobuf.ByteString getGameCenterPicUrlBytes() {
            java.lang.Object ref = gameCenterPicUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(((java.lang.String) (ref)));
                gameCenterPicUrl_ = b;
                return b;
            } else {
                return ((com.google.protobuf.ByteString) (ref));
            }
        }

        /**
         * Same null rule as setOwnMedals, for field 11.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setGameCenterPicUrl(java.lang.String value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            gameCenterPicUrl_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearGameCenterPicUrl() {
            gameCenterPicUrl_ = com.norrira.proto.BarRecentlyOnlineInfoReplyData.getDefaultInstance().getGameCenterPicUrl();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setOwnMedalsBytes, for field 11.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setGameCenterPicUrlBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new java.lang.NullPointerException();
            }
            checkByteStringIsUtf8(value);
            gameCenterPicUrl_ = value;
            onChanged();
            return this;
        }

        public int getMicType() {
            return micType_;
        }

        /**
         * Field 12; any int is stored, and 0 is left out of the output.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setMicType(int value) {
            micType_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearMicType() {
            micType_ = 0;
            onChanged();
            return this;
        }

        public int getTenMicType() {
            return tenMicType_;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setTenMicType(int value) {
            tenMicType_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearTenMicType() {
            tenMicType_ = 0;
            onChanged();
            return this;
        }

        public int getThemeId() {
            return themeId_;
        }

        /**
         * Field 14; 0 means the same as "not set".
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setThemeId(int value) {
            themeId_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearThemeId() {
            themeId_ = 0;
            onChanged();
            return this;
        }

        public int getThemeSource() {
            return themeSource_;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setThemeSource(int value) {
            themeSource_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearThemeSource() {
            themeSource_ = 0;
            onChanged();
            return this;
        }

        public int getIsTopicSuit() {
            return isTopicSuit_;
        }

        /**
         * Field 16, the last field before the repeated medal list.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setIsTopicSuit(int value) {
            isTopicSuit_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearIsTopicSuit() {
            isTopicSuit_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write for the medal list: when bit 1 is clear, the current list is copied into a
         * new ArrayList this builder owns and the bit is set, so a list shared with a built
         * message or another message is never changed. Example: after buildPartial froze two
         * medals, the next add copies those two first.
         */
        private void ensureMedalDataIsMutable() {
            if (!((bitField0_ & 1) == 1)) {
                medalData_ = new java.util.ArrayList<com.norrira.proto.MedalData>(medalData_);
                bitField0_ |= 1;
            }
        }

        /**
         * A read-only view, not a copy, in list mode; with a field builder, the builder's current
         * message list is returned.
         */
        public java.util.List<com.norrira.proto.MedalData> getMedalDataList() {
            if (medalDataBuilder_ == null) {
                return java.util.Collections.unmodifiableList(medalData_);
            } else {
                return medalDataBuilder_.getMessageList();
            }
        }

        /**
         * Counts entries in whichever of the two stores is in use.
         */
        public int getMedalDataCount() {
            if (medalDataBuilder_ == null) {
                return medalData_.size();
            } else {
                return medalDataBuilder_.getCount();
            }
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count - 1, in either mode.
         */
        public com.norrira.proto.MedalData getMedalData(int index) {
            if (medalDataBuilder_ == null) {
                return medalData_.get(index);
            } else {
                return medalDataBuilder_.getMessage(index);
            }
        }

        /**
         * In list mode, null is refused before the list is copied, so a failed call doesn't
         * trigger the copy; the index must already exist.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setMedalData(int index, com.norrira.proto.MedalData value) {
            if (medalDataBuilder_ == null) {
                if (value == null) {
                    throw new java.lang.NullPointerException();
                }
                ensureMedalDataIsMutable();
                medalData_.set(index, value);
                onChanged();
            } else {
                medalDataBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * The given builder is built at the time of the call, so later changes to that builder
         * don't reach this list.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setMedalData(int index, com.norrira.proto.MedalData.Builder builderForValue) {
            if (medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                medalData_.set(index, builderForValue.build());
                onChanged();
            } else {
                medalDataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends at the end; in list mode, null is refused before the copy.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder addMedalData(com.norrira.proto.MedalData value) {
            if (medalDataBuilder_ == null) {
                if (value == null) {
                    throw new java.lang.NullPointerException();
                }
                ensureMedalDataIsMutable();
                medalData_.add(value);
                onChanged();
            } else {
                medalDataBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * List.add with an index accepts 0 to count, count meaning append; anything else throws
         * IndexOutOfBoundsException.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder addMedalData(int index, com.norrira.proto.MedalData value) {
            if (medalDataBuilder_ == null) {
                if (value == null) {
                    throw new java.lang.NullPointerException();
                }
                ensureMedalDataIsMutable();
                medalData_.add(index, value);
                onChanged();
            } else {
                medalDataBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * Builds the given builder once and appends the result.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder addMedalData(com.norrira.proto.MedalData.Builder builderForValue) {
            if (medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                medalData_.add(builderForValue.build());
                onChanged();
            } else {
                medalDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder addMedalData(int index, com.norrira.proto.MedalData.Builder builderForValue) {
            if (medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                medalData_.add(index, builderForValue.build());
                onChanged();
            } else {
                medalDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Makes the list owned first, then copies every element of the Iterable into it in
         * iteration order.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder addAllMedalData(java.lang.Iterable<? extends com.norrira.proto.MedalData> values) {
            if (medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, medalData_);
                onChanged();
            } else {
                medalDataBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Drops all medals by pointing back at the shared empty list and clearing bit 1, so
         * nothing is copied.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearMedalData() {
            if (medalDataBuilder_ == null) {
                medalData_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & (~1));
                onChanged();
            } else {
                medalDataBuilder_.clear();
            }
            return this;
        }

        /**
         * Later entries move down one place; the index must be within 0 to count - 1.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder removeMedalData(int index) {
            if (medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                medalData_.remove(index);
                onChanged();
            } else {
                medalDataBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches this builder to field-builder mode for good; changes made through the returned
         * nested builder appear in the next build.
         */
        public com.norrira.proto.MedalData.Builder getMedalDataBuilder(int index) {
            return getMedalDataFieldBuilder().getBuilder(index);
        }

        /**
         * Gives the stored message in list mode or the live nested builder view in field-builder
         * mode.
         */
        public com.norrira.proto.MedalDataOrBuilder getMedalDataOrBuilder(int index) {
            if (medalDataBuilder_ == null) {
                return medalData_.get(index);
            } else {
                return medalDataBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * In field-builder mode each element is either a message or a nested builder, whichever
         * the field builder holds.
         */
        public java.util.List<? extends com.norrira.proto.MedalDataOrBuilder> getMedalDataOrBuilderList() {
            if (medalDataBuilder_ != null) {
                return medalDataBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(medalData_);
            }
        }

        /**
         * Appends an entry with MedalData's default values and returns its builder for editing in
         * place.
         */
        public com.norrira.proto.MedalData.Builder addMedalDataBuilder() {
            return getMedalDataFieldBuilder().addBuilder(com.norrira.proto.MedalData.getDefaultInstance());
        }

        /**
         * Like addMedalDataBuilder, but inserts at the given index, from 0 to count.
         */
        public com.norrira.proto.MedalData.Builder addMedalDataBuilder(int index) {
            return getMedalDataFieldBuilder().addBuilder(index, com.norrira.proto.MedalData.getDefaultInstance());
        }

        /**
         * Turns every entry into a nested builder, switching to field-builder mode.
         */
        public java.util.List<com.norrira.proto.MedalData.Builder> getMedalDataBuilderList() {
            return getMedalDataFieldBuilder().getBuilderList();
        }

        /**
         * The current list, whether this builder owns it (bit 1), the parent for change notices
         * and the clean state are handed to RepeatedFieldBuilderV3. medalData_ is then set to
         * null, so every medal method afterward takes its field-builder branch.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<com.norrira.proto.MedalData, com.norrira.proto.MedalData.Builder, com.norrira.proto.MedalDataOrBuilder> getMedalDataFieldBuilder() {
            if (medalDataBuilder_ == null) {
                medalDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<com.norrira.proto.MedalData, com.norrira.proto.MedalData.Builder, com.norrira.proto.MedalDataOrBuilder>(medalData_, ((bitField0_ & 1) == 1), getParentForChildren(), isClean());
                medalData_ = null;
            }
            return medalDataBuilder_;
        }

        public int getClubRating() {
            return clubRating_;
        }

        /**
         * Field 18; stored as is and written after the medal list.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setClubRating(int value) {
            clubRating_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearClubRating() {
            clubRating_ = 0;
            onChanged();
            return this;
        }

        public int getFLockType() {
            return fLockType_;
        }

        /**
         * Field 19; 0 is left out of the output.
         */
        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setFLockType(int value) {
            fLockType_ = value;
            onChanged();
            return this;
        }

        public com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder clearFLockType() {
            fLockType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Replaces all unknown fields at once, unlike mergeUnknownFields below, which combines
         * them.
         */
        @java.lang.Override()
        public final com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Combines the given set with the fields already kept; mergeFrom uses this to bring over
         * the other message's unknown fields.
         */
        @java.lang.Override()
        public final com.norrira.proto.BarRecentlyOnlineInfoReplyData.Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
