/*
 * Holds one room-theme record as an immutable protobuf message with twenty-one fields: names, URLs
 * and descriptions as strings, several int and long values, one boolean, and a repeated list of
 * shopPriceData entries under field 18. Data arrives in one of two ways. PARSER hands the input to
 * the stream constructor, which reads tag by tag. Or a Builder collects values through its
 * setters, and buildPartial copies them into a fresh message. Output goes through writeTo and
 * getSerializedSize, which skip every field still at its default so that empty strings, zeros and
 * false never reach the wire. String fields may hold either a String or a ByteString, and each
 * getter converts lazily to the form asked for and caches it. DEFAULT_INSTANCE and PARSER are
 * created once in the static block and shared by all callers.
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

/**
 * Apart from its lazily cached forms (string conversions, serialized size, hash code), an instance
 * does not change after construction. Any change goes through toBuilder or newBuilder, then build,
 * which yields a new message.
 */
public final class RoomThemeData extends GeneratedMessageV3 implements RoomThemeDataOrBuilder {
    /**
     * Each constant is the field number used on the wire. The parse switch matches tags computed
     * as number times eight plus the wire type, so ACTIVEID (21, varint) appears there as tag 168.
     */
    public static final int ACTIVEID_FIELD_NUMBER = 21;
    public static final int ACTIVEURL_FIELD_NUMBER = 16;
    public static final int ACTIVITYDESC_FIELD_NUMBER = 17;
    public static final int ACTIVITYNAME_FIELD_NUMBER = 3;
    public static final int CANBUY_FIELD_NUMBER = 6;
    public static final int DISCOUNTEXPTIMESTAMP_FIELD_NUMBER = 14;
    public static final int GETSHOPTIME_FIELD_NUMBER = 20;
    public static final int GIFURL_FIELD_NUMBER = 5;
    public static final int ISACTIVITYSHOP_FIELD_NUMBER = 15;
    public static final int ISTOPICSUIT_FIELD_NUMBER = 12;
    public static final int LABELID_FIELD_NUMBER = 8;
    public static final int LABELNAME_FIELD_NUMBER = 9;
    public static final int LABELURL_FIELD_NUMBER = 10;
    public static final int LIMITDAYS_FIELD_NUMBER = 2;
    public static final int PICURL_FIELD_NUMBER = 4;
    public static final int ROYALDISCOUNTEXPTIMESTAMP_FIELD_NUMBER = 19;
    public static final int SHOPDATA_FIELD_NUMBER = 18;
    public static final int SHOPLVTYPEEXTEND_FIELD_NUMBER = 11;
    public static final int SHOPNAME_FIELD_NUMBER = 1;
    public static final int TOPICSUITURL_FIELD_NUMBER = 13;
    public static final int VIDEOURL_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0;
    /**
     * Every string field is typed Object because it holds either a String or a ByteString. It is
     * volatile so that a conversion cached by one thread is visible whole to other threads reading
     * the same message.
     */
    private volatile Object activeUrl_;
    private volatile Object activityDesc_;
    private volatile Object activityName_;
    private int activeId_;
    private int canBuy_;
    private long discountExpTimestamp_;
    private long getShopTime_;
    private volatile Object gifUrl_;
    private boolean isActivityShop_;
    private int isTopicSuit_;
    private int labelId_;
    private volatile Object labelName_;
    private volatile Object labelUrl_;
    private int limitDays_;
    /**
     * Holds -1 until isInitialized first runs; after that it holds the cached answer.
     */
    private byte memoizedIsInitialized;
    private volatile Object picUrl_;
    private long royalDiscountExpTimestamp_;
    /**
     * Never null: it is the constructor's emptyList, a list wrapped unmodifiable at the end of
     * parsing, or the list handed over by buildPartial.
     */
    private List<shopPriceData> shopData_;
    private int shopLvTypeExtend_;
    private volatile Object shopName_;
    private volatile Object topicSuitUrl_;
    private volatile Object videoUrl_;
    /**
     * Has every field at its default. mergeFrom compares against it by identity to skip work, and
     * toBuilder checks against it the same way.
     */
    private static final RoomThemeData DEFAULT_INSTANCE;
    private static final Parser<RoomThemeData> PARSER;

    /**
     * Only parsePartialFrom is defined here. The parseFrom overloads inherited from AbstractParser
     * call it and then apply their own checks, so all parsing ends in the stream constructor.
     */
    private static class RoomThemeDataParser extends AbstractParser<RoomThemeData> {
        RoomThemeDataParser() {
        }

        public RoomThemeData parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new RoomThemeData(codedInputStream, extensionRegistryLite);
        }
    }

    /**
     * Mutable counterpart of the message, with one field per message field plus bookkeeping for
     * the repeated list. The list lives either in the plain shopData_ list or, once nested
     * builders are asked for, in shopDataBuilder_. Every list method tests shopDataBuilder_ first
     * and uses the plain list only when it is null.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements RoomThemeDataOrBuilder {
        private int activeId_;
        private Object activeUrl_;
        private Object activityDesc_;
        private Object activityName_;
        /**
         * Bit 0 is set only while shopData_ is an ArrayList this builder allocated and may edit in
         * place. When the bit is clear, the list may be the shared emptyList or a list borrowed
         * from another message, and it must be copied before any edit.
         */
        private int bitField0_;
        private int canBuy_;
        private long discountExpTimestamp_;
        private long getShopTime_;
        private Object gifUrl_;
        private boolean isActivityShop_;
        private int isTopicSuit_;
        private int labelId_;
        private Object labelName_;
        private Object labelUrl_;
        private int limitDays_;
        private Object picUrl_;
        private long royalDiscountExpTimestamp_;
        /**
         * Created lazily by getShopDataFieldBuilder. While it is non-null it owns the list's
         * contents, and shopData_ is set to null.
         */
        private RepeatedFieldBuilderV3<shopPriceData, shopPriceData.Builder, shopPriceDataOrBuilder> shopDataBuilder_;
        private List<shopPriceData> shopData_;
        private int shopLvTypeExtend_;
        private Object shopName_;
        private Object topicSuitUrl_;
        private Object videoUrl_;

        /**
         * Returns the same descriptor object as the message's getDescriptor, taken from the static
         * field in Api.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_RoomThemeData_descriptor;
        }

        /**
         * Copy-on-write step that every list edit in list mode calls first. Suppose mergeFrom has
         * just borrowed a message's two-element list, leaving bit 0 clear. The first addShopData
         * copies those two elements into a new ArrayList and sets the bit, then appends a third,
         * and the source message is untouched. Later edits see the bit set and skip the copy.
         */
        private void ensureShopDataIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.shopData_ = new ArrayList(this.shopData_);
                this.bitField0_ |= 1;
            }
        }

        /**
         * Moves the list into builder mode on first use. It passes the current elements, a flag
         * saying whether this builder owns that list (bit 0), the parent to notify on changes, and
         * isClean. It then nulls shopData_ so no code path can edit the stale list alongside the
         * builder. Later calls return the same field builder.
         */
        private RepeatedFieldBuilderV3<shopPriceData, shopPriceData.Builder, shopPriceDataOrBuilder> getShopDataFieldBuilder() {
            if (this.shopDataBuilder_ == null) {
                this.shopDataBuilder_ = new RepeatedFieldBuilderV3(this.shopData_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.shopData_ = null;
            }
            return this.shopDataBuilder_;
        }

        /**
         * Supplies the reflective accessors that setField, clearField and the other
         * descriptor-based methods use to reach this class's fields. Both class objects are passed
         * so the table can bind getters on the message and setters on the builder.
         */
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_RoomThemeData_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomThemeData.class, Builder.class);
        }

        /**
         * Starts every string at "" and the list at the shared emptyList so that no getter ever
         * sees null. maybeForceBuilderInitialization runs last, after the list it may wrap is in
         * place.
         */
        private Builder() {
            this.shopName_ = "";
            this.activityName_ = "";
            this.picUrl_ = "";
            this.gifUrl_ = "";
            this.videoUrl_ = "";
            this.labelName_ = "";
            this.labelUrl_ = "";
            this.topicSuitUrl_ = "";
            this.activeUrl_ = "";
            this.activityDesc_ = "";
            this.shopData_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * Same defaults as the no-argument constructor. The parent passed to the base class is the
         * object this builder reports changes to when it is nested inside another builder.
         */
        private Builder(BuilderParent builderParent) {
            super(builderParent);
            this.shopName_ = "";
            this.activityName_ = "";
            this.picUrl_ = "";
            this.gifUrl_ = "";
            this.videoUrl_ = "";
            this.labelName_ = "";
            this.labelUrl_ = "";
            this.topicSuitUrl_ = "";
            this.activeUrl_ = "";
            this.activityDesc_ = "";
            this.shopData_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * Creates the field builder eagerly only when the static
         * GeneratedMessageV3.alwaysUseFieldBuilders flag is set. Otherwise builder mode starts
         * only when a method that needs nested builders is called.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getShopDataFieldBuilder();
            }
        }

        /**
         * Resets every field to the value a new Builder would have. In list mode the list is
         * replaced by emptyList and bit 0 cleared, so a list borrowed earlier is never emptied in
         * place. In builder mode the field builder is cleared but kept, so the builder stays in
         * builder mode.
         */
        public Builder clear() {
            super.clear();
            this.shopName_ = "";
            this.limitDays_ = 0;
            this.activityName_ = "";
            this.picUrl_ = "";
            this.gifUrl_ = "";
            this.canBuy_ = 0;
            this.videoUrl_ = "";
            this.labelId_ = 0;
            this.labelName_ = "";
            this.labelUrl_ = "";
            this.shopLvTypeExtend_ = 0;
            this.isTopicSuit_ = 0;
            this.topicSuitUrl_ = "";
            this.discountExpTimestamp_ = 0;
            this.isActivityShop_ = false;
            this.activeUrl_ = "";
            this.activityDesc_ = "";
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.shopData_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            this.royalDiscountExpTimestamp_ = 0;
            this.getShopTime_ = 0;
            this.activeId_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_RoomThemeData_descriptor;
        }

        public RoomThemeData getDefaultInstanceForType() {
            return RoomThemeData.getDefaultInstance();
        }

        /**
         * buildPartial does all the copying. The check that follows relies on the message's
         * isInitialized, which returns true on its first call, so build returns the partial result
         * unchanged.
         */
        public RoomThemeData build() {
            RoomThemeData buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Copies each scalar field, and each string field's stored String or ByteString reference,
         * into a new message. Sharing those references is harmless because neither type can
         * change. The list needs the ownership step below, and onBuilt runs once everything is
         * copied.
         */
        public RoomThemeData buildPartial() {
            RoomThemeData roomThemeData = new RoomThemeData(this);
            roomThemeData.shopName_ = this.shopName_;
            roomThemeData.limitDays_ = this.limitDays_;
            roomThemeData.activityName_ = this.activityName_;
            roomThemeData.picUrl_ = this.picUrl_;
            roomThemeData.gifUrl_ = this.gifUrl_;
            roomThemeData.canBuy_ = this.canBuy_;
            roomThemeData.videoUrl_ = this.videoUrl_;
            roomThemeData.labelId_ = this.labelId_;
            roomThemeData.labelName_ = this.labelName_;
            roomThemeData.labelUrl_ = this.labelUrl_;
            roomThemeData.shopLvTypeExtend_ = this.shopLvTypeExtend_;
            roomThemeData.isTopicSuit_ = this.isTopicSuit_;
            roomThemeData.topicSuitUrl_ = this.topicSuitUrl_;
            roomThemeData.discountExpTimestamp_ = this.discountExpTimestamp_;
            roomThemeData.isActivityShop_ = this.isActivityShop_;
            roomThemeData.activeUrl_ = this.activeUrl_;
            roomThemeData.activityDesc_ = this.activityDesc_;
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // An owned mutable list is wrapped unmodifiable and handed to the message, and bit
                // 0 is cleared. The builder and the message now share one list, so the builder's
                // next edit copies it first through ensureShopDataIsMutable. Without clearing the
                // bit, later builder edits would show up inside the already built message.
                if ((this.bitField0_ & 1) != 0) {
                    this.shopData_ = Collections.unmodifiableList(this.shopData_);
                    this.bitField0_ &= -2;
                }
                roomThemeData.shopData_ = this.shopData_;
            } else {
                // In builder mode the field builder produces the element list for the message.
                roomThemeData.shopData_ = repeatedFieldBuilderV3.build();
            }
            roomThemeData.royalDiscountExpTimestamp_ = this.royalDiscountExpTimestamp_;
            roomThemeData.getShopTime_ = this.getShopTime_;
            roomThemeData.activeId_ = this.activeId_;
            onBuilt();
            return roomThemeData;
        }

        /**
         * Takes the typed fast path when the argument is a RoomThemeData. Any other message type
         * falls back to the base class's reflective, descriptor-driven merge.
         */
        public Builder mergeFrom(com.google.protobuf.Message message) {
            if (message instanceof RoomThemeData) {
                return mergeFrom((RoomThemeData) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Merges field by field with proto3 rules. A scalar or string field is copied only when
         * the source holds a non-default value, so a merge can never reset a field to 0, "" or
         * false. For example, if this builder has limitDays 5, a source with 0 leaves it at 5,
         * while a source with 7 changes it to 7. String fields copy the stored Object directly to
         * avoid converting it. List elements are appended.
         */
        public Builder mergeFrom(RoomThemeData roomThemeData) {
            // Merging the default instance would change nothing, so it returns before touching any
            // field or notifying a parent.
            if (roomThemeData == RoomThemeData.getDefaultInstance()) {
                return this;
            }
            if (!roomThemeData.getShopName().isEmpty()) {
                this.shopName_ = roomThemeData.shopName_;
                onChanged();
            }
            if (roomThemeData.getLimitDays() != 0) {
                setLimitDays(roomThemeData.getLimitDays());
            }
            if (!roomThemeData.getActivityName().isEmpty()) {
                this.activityName_ = roomThemeData.activityName_;
                onChanged();
            }
            if (!roomThemeData.getPicUrl().isEmpty()) {
                this.picUrl_ = roomThemeData.picUrl_;
                onChanged();
            }
            if (!roomThemeData.getGifUrl().isEmpty()) {
                this.gifUrl_ = roomThemeData.gifUrl_;
                onChanged();
            }
            if (roomThemeData.getCanBuy() != 0) {
                setCanBuy(roomThemeData.getCanBuy());
            }
            if (!roomThemeData.getVideoUrl().isEmpty()) {
                this.videoUrl_ = roomThemeData.videoUrl_;
                onChanged();
            }
            if (roomThemeData.getLabelId() != 0) {
                setLabelId(roomThemeData.getLabelId());
            }
            if (!roomThemeData.getLabelName().isEmpty()) {
                this.labelName_ = roomThemeData.labelName_;
                onChanged();
            }
            if (!roomThemeData.getLabelUrl().isEmpty()) {
                this.labelUrl_ = roomThemeData.labelUrl_;
                onChanged();
            }
            if (roomThemeData.getShopLvTypeExtend() != 0) {
                setShopLvTypeExtend(roomThemeData.getShopLvTypeExtend());
            }
            if (roomThemeData.getIsTopicSuit() != 0) {
                setIsTopicSuit(roomThemeData.getIsTopicSuit());
            }
            if (!roomThemeData.getTopicSuitUrl().isEmpty()) {
                this.topicSuitUrl_ = roomThemeData.topicSuitUrl_;
                onChanged();
            }
            if (roomThemeData.getDiscountExpTimestamp() != 0) {
                setDiscountExpTimestamp(roomThemeData.getDiscountExpTimestamp());
            }
            if (roomThemeData.getIsActivityShop()) {
                setIsActivityShop(roomThemeData.getIsActivityShop());
            }
            if (!roomThemeData.getActiveUrl().isEmpty()) {
                this.activeUrl_ = roomThemeData.activeUrl_;
                onChanged();
            }
            if (!roomThemeData.getActivityDesc().isEmpty()) {
                this.activityDesc_ = roomThemeData.activityDesc_;
                onChanged();
            }
            // In list mode, if this list is empty, the source's list is borrowed rather than
            // copied, and bit 0 is cleared so the first later edit copies it. If this list already
            // has elements, it is made mutable and the source's elements are appended after them.
            // For example, two elements here plus three in the source gives five, in that order.
            if (this.shopDataBuilder_ == null) {
                if (!roomThemeData.shopData_.isEmpty()) {
                    if (this.shopData_.isEmpty()) {
                        this.shopData_ = roomThemeData.shopData_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureShopDataIsMutable();
                        this.shopData_.addAll(roomThemeData.shopData_);
                    }
                    onChanged();
                }
            } else if (!roomThemeData.shopData_.isEmpty()) {
                // In builder mode with no elements yet, the field builder is disposed and the
                // source list is borrowed as in list mode. A field builder is rebuilt only when
                // alwaysUseFieldBuilders is set. With elements present, the source's messages are
                // appended through the field builder.
                if (this.shopDataBuilder_.isEmpty()) {
                    this.shopDataBuilder_.dispose();
                    this.shopDataBuilder_ = null;
                    this.shopData_ = roomThemeData.shopData_;
                    this.bitField0_ &= -2;
                    this.shopDataBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getShopDataFieldBuilder() : null;
                } else {
                    this.shopDataBuilder_.addAllMessages(roomThemeData.shopData_);
                }
            }
            if (roomThemeData.getRoyalDiscountExpTimestamp() != 0) {
                setRoyalDiscountExpTimestamp(roomThemeData.getRoyalDiscountExpTimestamp());
            }
            if (roomThemeData.getGetShopTime() != 0) {
                setGetShopTime(roomThemeData.getGetShopTime());
            }
            if (roomThemeData.getActiveId() != 0) {
                setActiveId(roomThemeData.getActiveId());
            }
            // Unknown fields from the source are merged in as well, so fields this class has no
            // case for survive a round trip through the builder.
            mergeUnknownFields(roomThemeData.unknownFields);
            onChanged();
            return this;
        }

        /**
         * The message declares no required fields, so a builder is always complete, and build
         * never fails for a missing value.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses one whole message from the stream through PARSER and merges it into this builder,
         * using the same non-default-only rules as mergeFrom(RoomThemeData).
         */
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            RoomThemeData roomThemeData = null;
            try {
                RoomThemeData roomThemeData2 = RoomThemeData.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                if (roomThemeData2 != null) {
                    mergeFrom(roomThemeData2);
                }
                return this;
            } catch (InvalidProtocolBufferException e) {
                // The stream constructor attaches the partly filled message to the exception
                // through setUnfinishedMessage, and it is recovered here for the finally block.
                roomThemeData = (RoomThemeData) e.getUnfinishedMessage();
                // If the parse error wraps an IOException, unwrapIOException rethrows that
                // underlying exception, so the caller sees a plain I/O failure rather than a
                // protocol error.
                throw e.unwrapIOException();
            } finally {
                // keep whatever was parsed before the failure
                if (roomThemeData != null) {
                    mergeFrom(roomThemeData);
                }
            }
        }

        /**
         * If the field holds bytes, they are decoded as UTF-8 and the resulting String replaces
         * them, so later calls return it without decoding again. The same lazy pattern is used by
         * every string getter in the builder and the message.
         */
        public String getShopName() {
            Object obj = this.shopName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String toStringUtf8 = ((ByteString) obj).toStringUtf8();
            this.shopName_ = toStringUtf8;
            return toStringUtf8;
        }

        /**
         * Performs the reverse conversion and caches the UTF-8 ByteString in the field.
         * Alternating calls to this method and getShopName therefore swap the stored form back and
         * forth, and each swap costs one conversion.
         */
        public ByteString getShopNameBytes() {
            Object obj = this.shopName_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.shopName_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * A null argument reaches the throw null statement, which raises NullPointerException and
         * leaves the field unchanged. Every string and message setter in this builder handles null
         * the same way.
         */
        public Builder setShopName(String str) {
            if (str != null) {
                this.shopName_ = str;
                onChanged();
                return this;
            }
            throw null;
        }

        /**
         * Uses the default instance's value, which is the "" set by the private constructor.
         */
        public Builder clearShopName() {
            this.shopName_ = RoomThemeData.getDefaultInstance().getShopName();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 by throwing before the
         * field is assigned. This keeps the builder consistent with parsing, which reads every
         * string field with readStringRequireUtf8.
         */
        public Builder setShopNameBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.shopName_ = byteString;
                onChanged();
                return this;
            }
            throw null;
        }

        public int getLimitDays() {
            return this.limitDays_;
        }

        /**
         * Any int is accepted, including negatives. A value of 0 is indistinguishable from unset:
         * writeTo omits it, and mergeFrom does not copy it from a source.
         */
        public Builder setLimitDays(int i) {
            this.limitDays_ = i;
            onChanged();
            return this;
        }

        public Builder clearLimitDays() {
            this.limitDays_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same lazy conversion as getShopName; field 3 is stored and cached the same way.
         */
        public String getActivityName() {
            Object obj = this.activityName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String toStringUtf8 = ((ByteString) obj).toStringUtf8();
            this.activityName_ = toStringUtf8;
            return toStringUtf8;
        }

        public ByteString getActivityNameBytes() {
            Object obj = this.activityName_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.activityName_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public Builder setActivityName(String str) {
            if (str != null) {
                this.activityName_ = str;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder clearActivityName() {
            this.activityName_ = RoomThemeData.getDefaultInstance().getActivityName();
            onChanged();
            return this;
        }

        public Builder setActivityNameBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.activityName_ = byteString;
                onChanged();
                return this;
            }
            throw null;
        }

        public String getPicUrl() {
            Object obj = this.picUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String toStringUtf8 = ((ByteString) obj).toStringUtf8();
            this.picUrl_ = toStringUtf8;
            return toStringUtf8;
        }

        public ByteString getPicUrlBytes() {
            Object obj = this.picUrl_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.picUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Field 4 follows the shopName rules: null throws, and any non-null String is stored
         * without checking.
         */
        public Builder setPicUrl(String str) {
            if (str != null) {
                this.picUrl_ = str;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder clearPicUrl() {
            this.picUrl_ = RoomThemeData.getDefaultInstance().getPicUrl();
            onChanged();
            return this;
        }

        public Builder setPicUrlBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.picUrl_ = byteString;
                onChanged();
                return this;
            }
            throw null;
        }

        public String getGifUrl() {
            Object obj = this.gifUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String toStringUtf8 = ((ByteString) obj).toStringUtf8();
            this.gifUrl_ = toStringUtf8;
            return toStringUtf8;
        }

        public ByteString getGifUrlBytes() {
            Object obj = this.gifUrl_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.gifUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Stores field 5. An empty string here is later skipped by writeTo, exactly like an unset
         * field.
         */
        public Builder setGifUrl(String str) {
            if (str != null) {
                this.gifUrl_ = str;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder clearGifUrl() {
            this.gifUrl_ = RoomThemeData.getDefaultInstance().getGifUrl();
            onChanged();
            return this;
        }

        public Builder setGifUrlBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.gifUrl_ = byteString;
                onChanged();
                return this;
            }
            throw null;
        }

        public int getCanBuy() {
            return this.canBuy_;
        }

        /**
         * Field 6 is written as a varint by writeTo when it is non-zero. A negative value costs
         * ten bytes on the wire plus its tag.
         */
        public Builder setCanBuy(int i) {
            this.canBuy_ = i;
            onChanged();
            return this;
        }

        public Builder clearCanBuy() {
            this.canBuy_ = 0;
            onChanged();
            return this;
        }

        public String getVideoUrl() {
            Object obj = this.videoUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String toStringUtf8 = ((ByteString) obj).toStringUtf8();
            this.videoUrl_ = toStringUtf8;
            return toStringUtf8;
        }

        public ByteString getVideoUrlBytes() {
            Object obj = this.videoUrl_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.videoUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Field 7 follows the same null rule and empty-string skip as the other string setters.
         */
        public Builder setVideoUrl(String str) {
            if (str != null) {
                this.videoUrl_ = str;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder clearVideoUrl() {
            this.videoUrl_ = RoomThemeData.getDefaultInstance().getVideoUrl();
            onChanged();
            return this;
        }

        public Builder setVideoUrlBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.videoUrl_ = byteString;
                onChanged();
                return this;
            }
            throw null;
        }

        public int getLabelId() {
            return this.labelId_;
        }

        /**
         * Field 8. Only non-zero values are written or merged.
         */
        public Builder setLabelId(int i) {
            this.labelId_ = i;
            onChanged();
            return this;
        }

        public Builder clearLabelId() {
            this.labelId_ = 0;
            onChanged();
            return this;
        }

        public String getLabelName() {
            Object obj = this.labelName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String toStringUtf8 = ((ByteString) obj).toStringUtf8();
            this.labelName_ = toStringUtf8;
            return toStringUtf8;
        }

        public ByteString getLabelNameBytes() {
            Object obj = this.labelName_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.labelName_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public Builder setLabelName(String str) {
            if (str != null) {
                this.labelName_ = str;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder clearLabelName() {
            this.labelName_ = RoomThemeData.getDefaultInstance().getLabelName();
            onChanged();
            return this;
        }

        /**
         * Validates the UTF-8 bytes before storing them, as setShopNameBytes does, so field 9 can
         * hold only decodable text.
         */
        public Builder setLabelNameBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.labelName_ = byteString;
                onChanged();
                return this;
            }
            throw null;
        }

        public String getLabelUrl() {
            Object obj = this.labelUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String toStringUtf8 = ((ByteString) obj).toStringUtf8();
            this.labelUrl_ = toStringUtf8;
            return toStringUtf8;
        }

        public ByteString getLabelUrlBytes() {
            Object obj = this.labelUrl_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.labelUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Field 10 follows the same rules as the other string setters.
         */
        public Builder setLabelUrl(String str) {
            if (str != null) {
                this.labelUrl_ = str;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder clearLabelUrl() {
            this.labelUrl_ = RoomThemeData.getDefaultInstance().getLabelUrl();
            onChanged();
            return this;
        }

        public Builder setLabelUrlBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.labelUrl_ = byteString;
                onChanged();
                return this;
            }
            throw null;
        }

        public int getShopLvTypeExtend() {
            return this.shopLvTypeExtend_;
        }

        /**
         * Field 11 is an int32 field, written only when non-zero.
         */
        public Builder setShopLvTypeExtend(int i) {
            this.shopLvTypeExtend_ = i;
            onChanged();
            return this;
        }

        public Builder clearShopLvTypeExtend() {
            this.shopLvTypeExtend_ = 0;
            onChanged();
            return this;
        }

        public int getIsTopicSuit() {
            return this.isTopicSuit_;
        }

        /**
         * Field 12 is an int rather than a boolean, so any int value is stored and sent as given.
         */
        public Builder setIsTopicSuit(int i) {
            this.isTopicSuit_ = i;
            onChanged();
            return this;
        }

        public Builder clearIsTopicSuit() {
            this.isTopicSuit_ = 0;
            onChanged();
            return this;
        }

        public String getTopicSuitUrl() {
            Object obj = this.topicSuitUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String toStringUtf8 = ((ByteString) obj).toStringUtf8();
            this.topicSuitUrl_ = toStringUtf8;
            return toStringUtf8;
        }

        public ByteString getTopicSuitUrlBytes() {
            Object obj = this.topicSuitUrl_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.topicSuitUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Field 13 follows the same rules as the other string setters.
         */
        public Builder setTopicSuitUrl(String str) {
            if (str != null) {
                this.topicSuitUrl_ = str;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder clearTopicSuitUrl() {
            this.topicSuitUrl_ = RoomThemeData.getDefaultInstance().getTopicSuitUrl();
            onChanged();
            return this;
        }

        public Builder setTopicSuitUrlBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.topicSuitUrl_ = byteString;
                onChanged();
                return this;
            }
            throw null;
        }

        public long getDiscountExpTimestamp() {
            return this.discountExpTimestamp_;
        }

        /**
         * Field 14 is a long encoded as int64. writeTo omits it when it is 0, so an explicit 0
         * cannot be told apart from unset after a round trip.
         */
        public Builder setDiscountExpTimestamp(long j) {
            this.discountExpTimestamp_ = j;
            onChanged();
            return this;
        }

        public Builder clearDiscountExpTimestamp() {
            this.discountExpTimestamp_ = 0;
            onChanged();
            return this;
        }

        public boolean getIsActivityShop() {
            return this.isActivityShop_;
        }

        /**
         * mergeFrom copies field 15 only when the source holds true, so merging cannot turn true
         * back to false. Only clearIsActivityShop or setIsActivityShop(false) can do that.
         */
        public Builder setIsActivityShop(boolean z) {
            this.isActivityShop_ = z;
            onChanged();
            return this;
        }

        public Builder clearIsActivityShop() {
            this.isActivityShop_ = false;
            onChanged();
            return this;
        }

        public String getActiveUrl() {
            Object obj = this.activeUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String toStringUtf8 = ((ByteString) obj).toStringUtf8();
            this.activeUrl_ = toStringUtf8;
            return toStringUtf8;
        }

        public ByteString getActiveUrlBytes() {
            Object obj = this.activeUrl_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.activeUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Field 16. Its wire tag (16 times 8 plus 2, which is 130) needs two bytes, so each
         * present value costs one byte more than fields 1 to 15.
         */
        public Builder setActiveUrl(String str) {
            if (str != null) {
                this.activeUrl_ = str;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder clearActiveUrl() {
            this.activeUrl_ = RoomThemeData.getDefaultInstance().getActiveUrl();
            onChanged();
            return this;
        }

        public Builder setActiveUrlBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.activeUrl_ = byteString;
                onChanged();
                return this;
            }
            throw null;
        }

        public String getActivityDesc() {
            Object obj = this.activityDesc_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String toStringUtf8 = ((ByteString) obj).toStringUtf8();
            this.activityDesc_ = toStringUtf8;
            return toStringUtf8;
        }

        public ByteString getActivityDescBytes() {
            Object obj = this.activityDesc_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.activityDesc_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Field 17 follows the same null rule and empty-string skip as the other string setters.
         */
        public Builder setActivityDesc(String str) {
            if (str != null) {
                this.activityDesc_ = str;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder clearActivityDesc() {
            this.activityDesc_ = RoomThemeData.getDefaultInstance().getActivityDesc();
            onChanged();
            return this;
        }

        public Builder setActivityDescBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.activityDesc_ = byteString;
                onChanged();
                return this;
            }
            throw null;
        }

        /**
         * In list mode this returns an unmodifiable view of the list held at the time of the call.
         * If a later edit first copies the list through ensureShopDataIsMutable, that earlier view
         * keeps showing the old elements.
         */
        public List<shopPriceData> getShopDataList() {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return Collections.unmodifiableList(this.shopData_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        public int getShopDataCount() {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            return repeatedFieldBuilderV3 == null ? this.shopData_.size() : repeatedFieldBuilderV3.getCount();
        }

        /**
         * An index outside 0 to count minus one fails in the list or field builder lookup; no
         * range check happens here.
         */
        public shopPriceData getShopData(int i) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            return repeatedFieldBuilderV3 == null ? this.shopData_.get(i) : (shopPriceData) repeatedFieldBuilderV3.getMessage(i);
        }

        /**
         * Replaces the element at index i. The null check applies only in list mode; in builder
         * mode the value goes straight to the field builder's setMessage.
         */
        public Builder setShopData(int i, shopPriceData shoppricedata) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (shoppricedata != null) {
                    ensureShopDataIsMutable();
                    this.shopData_.set(i, shoppricedata);
                    onChanged();
                    return this;
                }
                throw null;
            }
            repeatedFieldBuilderV3.setMessage(i, shoppricedata);
            return this;
        }

        /**
         * The nested builder is built immediately, so edits made to that builder after this call
         * do not reach the stored element.
         */
        public Builder setShopData(int i, com.norrira.proto.shopPriceData.Builder builder) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureShopDataIsMutable();
                this.shopData_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Appends to the end of the list. In list mode the list is copied first if this builder
         * does not yet own it.
         */
        public Builder addShopData(shopPriceData shoppricedata) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (shoppricedata != null) {
                    ensureShopDataIsMutable();
                    this.shopData_.add(shoppricedata);
                    onChanged();
                    return this;
                }
                throw null;
            }
            repeatedFieldBuilderV3.addMessage(shoppricedata);
            return this;
        }

        /**
         * Inserts at index i and shifts later elements up by one. Passing i equal to the current
         * count appends.
         */
        public Builder addShopData(int i, shopPriceData shoppricedata) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (shoppricedata != null) {
                    ensureShopDataIsMutable();
                    this.shopData_.add(i, shoppricedata);
                    onChanged();
                    return this;
                }
                throw null;
            }
            repeatedFieldBuilderV3.addMessage(i, shoppricedata);
            return this;
        }

        /**
         * Stores a snapshot built from the given builder, not a live link to it.
         */
        public Builder addShopData(com.norrira.proto.shopPriceData.Builder builder) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureShopDataIsMutable();
                this.shopData_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        public Builder addShopData(int i, com.norrira.proto.shopPriceData.Builder builder) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureShopDataIsMutable();
                this.shopData_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Appends every element of the iterable in iteration order. In list mode this goes through
         * AbstractMessageLite.Builder.addAll on the owned list.
         */
        public Builder addAllShopData(Iterable<? extends shopPriceData> iterable) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureShopDataIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(iterable, this.shopData_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            }
            return this;
        }

        /**
         * Unlike clear, this notifies through onChanged itself in list mode. In builder mode the
         * field builder handles notification.
         */
        public Builder clearShopData() {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.shopData_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        /**
         * Removes the element at index i and shifts later elements down. In list mode the list is
         * copied first if it is borrowed.
         */
        public Builder removeShopData(int i) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureShopDataIsMutable();
                this.shopData_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(i);
            }
            return this;
        }

        /**
         * Forces builder mode for good. Edits made through the returned nested builder appear in
         * the next buildPartial without any further call.
         */
        public shopPriceData.Builder getShopDataBuilder(int i) {
            return getShopDataFieldBuilder().getBuilder(i);
        }

        /**
         * Gives read access without forcing builder mode. In list mode this is the stored message
         * itself.
         */
        public shopPriceDataOrBuilder getShopDataOrBuilder(int i) {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            return repeatedFieldBuilderV3 == null ? (shopPriceDataOrBuilder) this.shopData_.get(i) : (shopPriceDataOrBuilder) repeatedFieldBuilderV3.getMessageOrBuilder(i);
        }

        public List<? extends shopPriceDataOrBuilder> getShopDataOrBuilderList() {
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.shopDataBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.shopData_);
        }

        /**
         * Appends a new element that starts from shopPriceData's default instance and returns the
         * builder for it, switching this builder to builder mode.
         */
        public shopPriceData.Builder addShopDataBuilder() {
            return getShopDataFieldBuilder().addBuilder(shopPriceData.getDefaultInstance());
        }

        public shopPriceData.Builder addShopDataBuilder(int i) {
            return getShopDataFieldBuilder().addBuilder(i, shopPriceData.getDefaultInstance());
        }

        /**
         * Switches to builder mode and returns the nested builders in list order.
         */
        public List<com.norrira.proto.shopPriceData.Builder> getShopDataBuilderList() {
            return getShopDataFieldBuilder().getBuilderList();
        }

        public long getRoyalDiscountExpTimestamp() {
            return this.royalDiscountExpTimestamp_;
        }

        /**
         * Field 19 is written as int64 only when non-zero.
         */
        public Builder setRoyalDiscountExpTimestamp(long j) {
            this.royalDiscountExpTimestamp_ = j;
            onChanged();
            return this;
        }

        public Builder clearRoyalDiscountExpTimestamp() {
            this.royalDiscountExpTimestamp_ = 0;
            onChanged();
            return this;
        }

        public long getGetShopTime() {
            return this.getShopTime_;
        }

        /**
         * Field 20 is written as int64 only when non-zero.
         */
        public Builder setGetShopTime(long j) {
            this.getShopTime_ = j;
            onChanged();
            return this;
        }

        public Builder clearGetShopTime() {
            this.getShopTime_ = 0;
            onChanged();
            return this;
        }

        public int getActiveId() {
            return this.activeId_;
        }

        /**
         * Field 21 is the highest field number. Its tag is 168 (21 times 8), which is written as
         * two bytes.
         */
        public Builder setActiveId(int i) {
            this.activeId_ = i;
            onChanged();
            return this;
        }

        public Builder clearActiveId() {
            this.activeId_ = 0;
            onChanged();
            return this;
        }

        /**
         * This override and those that follow narrow the return type to Builder so that chained
         * calls keep the concrete type. Each delegates unchanged to the base class.
         */
        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }

    /**
     * Used only by buildPartial, which sets every field right after this call. The base
     * constructor takes the unknown fields from the builder.
     */
    private RoomThemeData(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Sets the defaults that DEFAULT_INSTANCE and the stream constructor start from: "" for every
     * string field and emptyList for the list.
     */
    private RoomThemeData() {
        this.memoizedIsInitialized = (byte) -1;
        this.shopName_ = "";
        this.activityName_ = "";
        this.picUrl_ = "";
        this.gifUrl_ = "";
        this.videoUrl_ = "";
        this.labelName_ = "";
        this.labelUrl_ = "";
        this.topicSuitUrl_ = "";
        this.activeUrl_ = "";
        this.activityDesc_ = "";
        this.shopData_ = Collections.emptyList();
    }

    /**
     * Returns a fresh message with default values. The parameter only selects this overload.
     */
    public Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
        return new RoomThemeData();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the input ends or an unknown tag stops the loop. Each case tag is the field
     * number times 8 plus the wire type: 10 is field 1 length-delimited, 16 is field 2 varint, and
     * 146 is field 18 length-delimited. A scalar field that appears twice keeps the last value
     * read, while field 18 appends every occurrence.
     */
    private RoomThemeData(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // A null registry raises NullPointerException through throw null before any input is read.
        if (extensionRegistryLite == null) {
            throw null;
        }
        // bit 0 is set once shopData_ holds a freshly allocated mutable list
        int mutableBitField = 0;
        boolean done = false;
        com.google.protobuf.UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    // readTag returns 0 at the end of the input, which ends the message normally.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                        // UTF-8. On success the value is stored already decoded as a String.
                        this.shopName_ = codedInputStream.readStringRequireUtf8();
                        break;
                    case 16:
                        this.limitDays_ = codedInputStream.readInt32();
                        break;
                    case 26:
                        this.activityName_ = codedInputStream.readStringRequireUtf8();
                        break;
                    case 34:
                        this.picUrl_ = codedInputStream.readStringRequireUtf8();
                        break;
                    case 42:
                        this.gifUrl_ = codedInputStream.readStringRequireUtf8();
                        break;
                    case 48:
                        this.canBuy_ = codedInputStream.readInt32();
                        break;
                    case 58:
                        this.videoUrl_ = codedInputStream.readStringRequireUtf8();
                        break;
                    case 64:
                        this.labelId_ = codedInputStream.readInt32();
                        break;
                    case 74:
                        this.labelName_ = codedInputStream.readStringRequireUtf8();
                        break;
                    case 82:
                        this.labelUrl_ = codedInputStream.readStringRequireUtf8();
                        break;
                    case 88:
                        this.shopLvTypeExtend_ = codedInputStream.readInt32();
                        break;
                    case 96:
                        this.isTopicSuit_ = codedInputStream.readInt32();
                        break;
                    case 106:
                        this.topicSuitUrl_ = codedInputStream.readStringRequireUtf8();
                        break;
                    case 112:
                        this.discountExpTimestamp_ = codedInputStream.readInt64();
                        break;
                    case 120:
                        this.isActivityShop_ = codedInputStream.readBool();
                        break;
                    case 130:
                        this.activeUrl_ = codedInputStream.readStringRequireUtf8();
                        break;
                    case 138:
                        this.activityDesc_ = codedInputStream.readStringRequireUtf8();
                        break;
                    case 146:
                        // The list is allocated on the first element only, so a message without
                        // field 18 keeps the shared emptyList from the constructor.
                        if ((mutableBitField & 1) == 0) {
                            this.shopData_ = new ArrayList();
                            mutableBitField |= 1;
                        }
                        this.shopData_.add(codedInputStream.readMessage(shopPriceData.parser(), extensionRegistryLite));
                        break;
                    case 152:
                        this.royalDiscountExpTimestamp_ = codedInputStream.readInt64();
                        break;
                    case 160:
                        this.getShopTime_ = codedInputStream.readInt64();
                        break;
                    case 168:
                        this.activeId_ = codedInputStream.readInt32();
                        break;
                    // Tags without a case go to parseUnknownField, which keeps them in newBuilder.
                    // When that call returns false the loop stops.
                    default:
                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets Builder.mergeFrom recover the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Any other I/O failure is wrapped so that callers of the parser see one exception
            // type, with the partial message still attached.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message handed out through
            // the exception has an unmodifiable list and its unknown fields set.
            if ((mutableBitField & 1) != 0) {
                this.shopData_ = Collections.unmodifiableList(this.shopData_);
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the same descriptor object as the Builder's getDescriptor. hashCode also mixes in
     * its hash.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_RoomThemeData_descriptor;
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_RoomThemeData_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomThemeData.class, Builder.class);
    }

    /**
     * Unlike the builder's copy, this getter writes to a volatile field. Two threads converting at
     * the same time may both decode, but each stores an equal String.
     */
    public String getShopName() {
        Object obj = this.shopName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String toStringUtf8 = ((ByteString) obj).toStringUtf8();
        this.shopName_ = toStringUtf8;
        return toStringUtf8;
    }

    public ByteString getShopNameBytes() {
        Object obj = this.shopName_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.shopName_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    public int getLimitDays() {
        return this.limitDays_;
    }

    public String getActivityName() {
        Object obj = this.activityName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String toStringUtf8 = ((ByteString) obj).toStringUtf8();
        this.activityName_ = toStringUtf8;
        return toStringUtf8;
    }

    public ByteString getActivityNameBytes() {
        Object obj = this.activityName_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.activityName_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    public String getPicUrl() {
        Object obj = this.picUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String toStringUtf8 = ((ByteString) obj).toStringUtf8();
        this.picUrl_ = toStringUtf8;
        return toStringUtf8;
    }

    public ByteString getPicUrlBytes() {
        Object obj = this.picUrl_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.picUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    public String getGifUrl() {
        Object obj = this.gifUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String toStringUtf8 = ((ByteString) obj).toStringUtf8();
        this.gifUrl_ = toStringUtf8;
        return toStringUtf8;
    }

    public ByteString getGifUrlBytes() {
        Object obj = this.gifUrl_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.gifUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    public int getCanBuy() {
        return this.canBuy_;
    }

    public String getVideoUrl() {
        Object obj = this.videoUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String toStringUtf8 = ((ByteString) obj).toStringUtf8();
        this.videoUrl_ = toStringUtf8;
        return toStringUtf8;
    }

    public ByteString getVideoUrlBytes() {
        Object obj = this.videoUrl_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.videoUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    public int getLabelId() {
        return this.labelId_;
    }

    public String getLabelName() {
        Object obj = this.labelName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String toStringUtf8 = ((ByteString) obj).toStringUtf8();
        this.labelName_ = toStringUtf8;
        return toStringUtf8;
    }

    public ByteString getLabelNameBytes() {
        Object obj = this.labelName_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.labelName_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    public String getLabelUrl() {
        Object obj = this.labelUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String toStringUtf8 = ((ByteString) obj).toStringUtf8();
        this.labelUrl_ = toStringUtf8;
        return toStringUtf8;
    }

    public ByteString getLabelUrlBytes() {
        Object obj = this.labelUrl_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.labelUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    public int getShopLvTypeExtend() {
        return this.shopLvTypeExtend_;
    }

    public int getIsTopicSuit() {
        return this.isTopicSuit_;
    }

    public String getTopicSuitUrl() {
        Object obj = this.topicSuitUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String toStringUtf8 = ((ByteString) obj).toStringUtf8();
        this.topicSuitUrl_ = toStringUtf8;
        return toStringUtf8;
    }

    public ByteString getTopicSuitUrlBytes() {
        Object obj = this.topicSuitUrl_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.topicSuitUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    public long getDiscountExpTimestamp() {
        return this.discountExpTimestamp_;
    }

    public boolean getIsActivityShop() {
        return this.isActivityShop_;
    }

    public String getActiveUrl() {
        Object obj = this.activeUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String toStringUtf8 = ((ByteString) obj).toStringUtf8();
        this.activeUrl_ = toStringUtf8;
        return toStringUtf8;
    }

    public ByteString getActiveUrlBytes() {
        Object obj = this.activeUrl_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.activeUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    public String getActivityDesc() {
        Object obj = this.activityDesc_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String toStringUtf8 = ((ByteString) obj).toStringUtf8();
        this.activityDesc_ = toStringUtf8;
        return toStringUtf8;
    }

    public ByteString getActivityDescBytes() {
        Object obj = this.activityDesc_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.activityDesc_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * Returns the stored list without copying. By construction it is the constructor's emptyList,
     * a list wrapped unmodifiable after parsing, or the list buildPartial handed over.
     */
    public List<shopPriceData> getShopDataList() {
        return this.shopData_;
    }

    /**
     * The same list object as getShopDataList, viewed through the read-only element interface.
     */
    public List<? extends shopPriceDataOrBuilder> getShopDataOrBuilderList() {
        return this.shopData_;
    }

    public int getShopDataCount() {
        return this.shopData_.size();
    }

    /**
     * An index outside 0 to count minus one fails in List.get.
     */
    public shopPriceData getShopData(int i) {
        return this.shopData_.get(i);
    }

    public shopPriceDataOrBuilder getShopDataOrBuilder(int i) {
        return (shopPriceDataOrBuilder) this.shopData_.get(i);
    }

    public long getRoyalDiscountExpTimestamp() {
        return this.royalDiscountExpTimestamp_;
    }

    public long getGetShopTime() {
        return this.getShopTime_;
    }

    public int getActiveId() {
        return this.activeId_;
    }

    /**
     * The message has no required fields, so the first call stores 1 and returns true. Later calls
     * read the cached byte.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes fields in ascending field number order and skips each field at its default: ""
     * (checked on either stored form by isStringEmpty), 0, or false. Unknown fields are written
     * last. This method and getSerializedSize must apply identical skip rules, or a length prefix
     * computed from the size would not match the bytes written.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(this.shopName_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.shopName_);
        }
        int i = this.limitDays_;
        if (i != 0) {
            codedOutputStream.writeInt32(2, i);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.activityName_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.activityName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.picUrl_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 4, this.picUrl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.gifUrl_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 5, this.gifUrl_);
        }
        i = this.canBuy_;
        if (i != 0) {
            codedOutputStream.writeInt32(6, i);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.videoUrl_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 7, this.videoUrl_);
        }
        i = this.labelId_;
        if (i != 0) {
            codedOutputStream.writeInt32(8, i);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.labelName_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 9, this.labelName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.labelUrl_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 10, this.labelUrl_);
        }
        i = this.shopLvTypeExtend_;
        if (i != 0) {
            codedOutputStream.writeInt32(11, i);
        }
        i = this.isTopicSuit_;
        if (i != 0) {
            codedOutputStream.writeInt32(12, i);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.topicSuitUrl_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 13, this.topicSuitUrl_);
        }
        long j = this.discountExpTimestamp_;
        if (j != 0) {
            codedOutputStream.writeInt64(14, j);
        }
        boolean z = this.isActivityShop_;
        if (z) {
            codedOutputStream.writeBool(15, z);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.activeUrl_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 16, this.activeUrl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.activityDesc_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 17, this.activityDesc_);
        }
        // Every list element is written under field 18, including elements that are themselves all
        // defaults, so the element count survives a round trip.
        for (i = 0; i < this.shopData_.size(); i++) {
            codedOutputStream.writeMessage(18, this.shopData_.get(i));
        }
        j = this.royalDiscountExpTimestamp_;
        if (j != 0) {
            codedOutputStream.writeInt64(19, j);
        }
        j = this.getShopTime_;
        if (j != 0) {
            codedOutputStream.writeInt64(20, j);
        }
        i = this.activeId_;
        if (i != 0) {
            codedOutputStream.writeInt32(21, i);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Caches its result in memoizedSize, where -1 means not yet computed. The local named
     * computeStringSize accumulates the size of every field type, not just strings. For example,
     * limitDays 300 adds 3 bytes (one tag byte plus a two-byte varint), while limitDays -1 adds
     * 11, because a negative int32 is sign-extended to a ten-byte varint.
     */
    public int getSerializedSize() {
        int computeStringSize;
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // i is reset to 0 here and reused as the index of the shopData loop below; the cached size
        // has already been checked.
        i = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.shopName_)) {
            computeStringSize = GeneratedMessageV3.computeStringSize(1, this.shopName_) + 0;
        } else {
            computeStringSize = 0;
        }
        int i2 = this.limitDays_;
        if (i2 != 0) {
            computeStringSize += CodedOutputStream.computeInt32Size(2, i2);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.activityName_)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(3, this.activityName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.picUrl_)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(4, this.picUrl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.gifUrl_)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(5, this.gifUrl_);
        }
        int i3 = this.canBuy_;
        if (i3 != 0) {
            computeStringSize += CodedOutputStream.computeInt32Size(6, i3);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.videoUrl_)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(7, this.videoUrl_);
        }
        i3 = this.labelId_;
        if (i3 != 0) {
            computeStringSize += CodedOutputStream.computeInt32Size(8, i3);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.labelName_)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(9, this.labelName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.labelUrl_)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(10, this.labelUrl_);
        }
        i3 = this.shopLvTypeExtend_;
        if (i3 != 0) {
            computeStringSize += CodedOutputStream.computeInt32Size(11, i3);
        }
        i3 = this.isTopicSuit_;
        if (i3 != 0) {
            computeStringSize += CodedOutputStream.computeInt32Size(12, i3);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.topicSuitUrl_)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(13, this.topicSuitUrl_);
        }
        long j = this.discountExpTimestamp_;
        if (j != 0) {
            computeStringSize += CodedOutputStream.computeInt64Size(14, j);
        }
        boolean z = this.isActivityShop_;
        if (z) {
            computeStringSize += CodedOutputStream.computeBoolSize(15, z);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.activeUrl_)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(16, this.activeUrl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.activityDesc_)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(17, this.activityDesc_);
        }
        // Each element adds its tag, its length prefix and its own serialized size.
        while (i < this.shopData_.size()) {
            computeStringSize += CodedOutputStream.computeMessageSize(18, this.shopData_.get(i));
            i++;
        }
        j = this.royalDiscountExpTimestamp_;
        if (j != 0) {
            computeStringSize += CodedOutputStream.computeInt64Size(19, j);
        }
        j = this.getShopTime_;
        if (j != 0) {
            computeStringSize += CodedOutputStream.computeInt64Size(20, j);
        }
        i = this.activeId_;
        if (i != 0) {
            computeStringSize += CodedOutputStream.computeInt32Size(21, i);
        }
        // Unknown fields count toward the total because writeTo emits them too.
        computeStringSize += this.unknownFields.getSerializedSize();
        this.memoizedSize = computeStringSize;
        return computeStringSize;
    }

    /**
     * Compares every field through its getter, so a String and a ByteString holding the same text
     * compare equal. Unknown fields are part of the comparison, so two messages that differ only
     * in fields this class has no case for are not equal. An object of another type is passed to
     * the base equals.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomThemeData)) {
            return super.equals(obj);
        }
        RoomThemeData roomThemeData = (RoomThemeData) obj;
        // The trailing ^ true negates the unknown-field comparison, so any difference in any field
        // makes the whole condition true.
        if (!getShopName().equals(roomThemeData.getShopName()) || getLimitDays() != roomThemeData.getLimitDays() || !getActivityName().equals(roomThemeData.getActivityName()) || !getPicUrl().equals(roomThemeData.getPicUrl()) || !getGifUrl().equals(roomThemeData.getGifUrl()) || getCanBuy() != roomThemeData.getCanBuy() || !getVideoUrl().equals(roomThemeData.getVideoUrl()) || getLabelId() != roomThemeData.getLabelId() || !getLabelName().equals(roomThemeData.getLabelName()) || !getLabelUrl().equals(roomThemeData.getLabelUrl()) || getShopLvTypeExtend() != roomThemeData.getShopLvTypeExtend() || getIsTopicSuit() != roomThemeData.getIsTopicSuit() || !getTopicSuitUrl().equals(roomThemeData.getTopicSuitUrl()) || getDiscountExpTimestamp() != roomThemeData.getDiscountExpTimestamp() || getIsActivityShop() != roomThemeData.getIsActivityShop() || !getActiveUrl().equals(roomThemeData.getActiveUrl()) || !getActivityDesc().equals(roomThemeData.getActivityDesc()) || !getShopDataList().equals(roomThemeData.getShopDataList()) || getRoyalDiscountExpTimestamp() != roomThemeData.getRoyalDiscountExpTimestamp() || getGetShopTime() != roomThemeData.getGetShopTime() || getActiveId() != roomThemeData.getActiveId() || this.unknownFields.equals(roomThemeData.unknownFields) ^ true) {
            return false;
        }
        return true;
    }

    /**
     * Caches its result in memoizedHashCode, where 0 means not yet computed; a hash that truly
     * came out as 0 would be recomputed on every call. It starts from 779 plus the descriptor's
     * hash. Then for each field it multiplies by 37, adds the field number, multiplies by 53 and
     * adds the value's hash. Unknown fields are folded in last with a factor of 29.
     */
    public int hashCode() {
        int i;
        int i2 = this.memoizedHashCode;
        if (i2 != 0) {
            return i2;
        }
        i2 = ((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getShopName().hashCode()) * 37) + 2) * 53) + getLimitDays()) * 37) + 3) * 53) + getActivityName().hashCode()) * 37) + 4) * 53) + getPicUrl().hashCode()) * 37) + 5) * 53) + getGifUrl().hashCode()) * 37) + 6) * 53) + getCanBuy()) * 37) + 7) * 53) + getVideoUrl().hashCode()) * 37) + 8) * 53) + getLabelId()) * 37) + 9) * 53) + getLabelName().hashCode()) * 37) + 10) * 53) + getLabelUrl().hashCode()) * 37) + 11) * 53) + getShopLvTypeExtend()) * 37) + 12) * 53) + getIsTopicSuit()) * 37) + 13) * 53) + getTopicSuitUrl().hashCode()) * 37) + 14) * 53) + Internal.hashLong(getDiscountExpTimestamp())) * 37) + 15) * 53) + Internal.hashBoolean(getIsActivityShop())) * 37) + 16) * 53) + getActiveUrl().hashCode()) * 37) + 17) * 53) + getActivityDesc().hashCode();
        // The list is mixed in only when it is non-empty. This stays consistent with equals,
        // because two messages with empty lists have equal lists.
        if (getShopDataCount() > 0) {
            i2 = (((i2 * 37) + 18) * 53) + getShopDataList().hashCode();
        }
        i = ((((((((((i2 * 37) + 19) * 53) + Internal.hashLong(getRoyalDiscountExpTimestamp())) * 37) + 20) * 53) + Internal.hashLong(getGetShopTime())) * 37) + 21) * 53;
        i2 = getActiveId();
        i2 = ((i + i2) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = i2;
        return i2;
    }

    /**
     * Each byte-source overload delegates to PARSER.parseFrom, which throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static RoomThemeData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static RoomThemeData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static RoomThemeData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static RoomThemeData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static RoomThemeData parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static RoomThemeData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    /**
     * parseWithIOException makes I/O errors from the stream surface as IOException rather than a
     * wrapped protocol error.
     */
    public static RoomThemeData parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static RoomThemeData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message. It returns
     * null when the stream is already at its end, so several messages can be read back to back
     * from one stream.
     */
    public static RoomThemeData parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static RoomThemeData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static RoomThemeData parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static RoomThemeData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starting from the default instance makes toBuilder take its short path and return an empty
     * Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging into a fresh builder copies every non-default field of the prototype, which
     * reproduces it exactly because the target starts with all defaults.
     */
    public static Builder newBuilder(RoomThemeData roomThemeData) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(roomThemeData);
    }

    /**
     * The identity check skips a merge that would change nothing.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder nested under the given parent, which it notifies of changes.
     */
    public Builder newBuilderForType(BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public static RoomThemeData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomThemeData> parser() {
        return PARSER;
    }

    public Parser<RoomThemeData> getParserForType() {
        return PARSER;
    }

    public RoomThemeData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Built with the no-argument constructor, so every field is at its default. PARSER is
        // created after it, so DEFAULT_INSTANCE is already in place by the time PARSER is.
        RoomThemeData roomThemeData = new RoomThemeData();
        DEFAULT_INSTANCE = roomThemeData;
        PARSER = new RoomThemeDataParser();
    }
}
