package com.norrira.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.RoomSetupConfigDetailReply}
 */
public final class RoomSetupConfigDetailReply extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.RoomSetupConfigDetailReply)
        RoomSetupConfigDetailReplyOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use RoomSetupConfigDetailReply.newBuilder() to construct.
    private RoomSetupConfigDetailReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Lists start as the shared empty list, so getters on the default instance and on parsed
     * messages never see null.
     */
    private RoomSetupConfigDetailReply() {
        clubEntryEffect_ = Collections.emptyList();
        pelnoVelResource_ = Collections.emptyList();
        sponsorList_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new RoomSetupConfigDetailReply();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private RoomSetupConfigDetailReply(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is checked before any byte is read, so a null registry fails without
        // consuming input.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bits 0x1, 0x2 and 0x4 record whether clubEntryEffect_, pelnoVelResource_ and
        // sponsorList_ have been swapped from the shared empty list for a private ArrayList. Each
        // list is allocated once, on its first element, and only those lists get frozen in the
        // finally block.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Each tag is the field number shifted left three bits plus wire type 2 for
                // length-delimited data. Field 1 gives 1*8+2 = 10 and field 5 gives 5*8+2 = 42. A
                // tag of 0 means the input has ended.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        LikesIconResourceReply.Builder subBuilder =
                                null;
                        // If field 1 appears more than once in the input, the earlier value is
                        // merged with the new one rather than replaced, as protobuf requires for a
                        // singular message field seen twice.
                        if (iconResource_ != null) {
                            subBuilder = iconResource_.toBuilder();
                        }
                        iconResource_ = input.readMessage(
                                LikesIconResourceReply.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(iconResource_);
                            iconResource_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 18: {
                        GiftBoxResourceReply.Builder subBuilder =
                                null;
                        if (giftBoxResource_ != null) {
                            subBuilder = giftBoxResource_.toBuilder();
                        }
                        giftBoxResource_ = input.readMessage(
                                GiftBoxResourceReply.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(giftBoxResource_);
                            giftBoxResource_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            clubEntryEffect_ = new ArrayList<ClubEntrySpecialEffectReply>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        clubEntryEffect_.add(
                                input.readMessage(ClubEntrySpecialEffectReply.parser(), extensionRegistry));
                        break;
                    }
                    case 34: {
                        if ((mutable_bitField0_ & 0x00000002) == 0) {
                            pelnoVelResource_ = new ArrayList<PelnoVelResourceReply>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        pelnoVelResource_.add(
                                input.readMessage(PelnoVelResourceReply.parser(), extensionRegistry));
                        break;
                    }
                    case 42: {
                        if ((mutable_bitField0_ & 0x00000004) == 0) {
                            sponsorList_ = new ArrayList<SponsorReply>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        sponsorList_.add(
                                input.readMessage(SponsorReply.parser(), extensionRegistry));
                        break;
                    }
                    default:
                        // Unrecognised fields are kept in unknownFields and written back out by
                        // writeTo. A false return marks an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries the fields read so far, so callers can still get at a partial
            // message.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                clubEntryEffect_ = Collections.unmodifiableList(clubEntryEffect_);
            }
            if ((mutable_bitField0_ & 0x00000002) != 0) {
                pelnoVelResource_ = Collections.unmodifiableList(pelnoVelResource_);
            }
            if ((mutable_bitField0_ & 0x00000004) != 0) {
                sponsorList_ = Collections.unmodifiableList(sponsorList_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_RoomSetupConfigDetailReply_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_RoomSetupConfigDetailReply_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RoomSetupConfigDetailReply.class, RoomSetupConfigDetailReply.Builder.class);
    }

    public static final int ICONRESOURCE_FIELD_NUMBER = 1;
    private LikesIconResourceReply iconResource_;

    /**
     * <code>.roomWebApi.LikesIconResourceReply iconResource = 1;</code>
     *
     * @return Whether the iconResource field is set.
     */
    @Override
    public boolean hasIconResource() {
        // Presence is tracked by null, not by content. A field set to the default message still
        // reports true.
        return iconResource_ != null;
    }

    /**
     * <code>.roomWebApi.LikesIconResourceReply iconResource = 1;</code>
     *
     * @return The iconResource.
     */
    @Override
    public LikesIconResourceReply getIconResource() {
        // Never returns null. An unset field reads as the default instance, so hasIconResource is
        // the only way to tell unset from empty.
        return iconResource_ == null ? LikesIconResourceReply.getDefaultInstance() : iconResource_;
    }

    /**
     * <code>.roomWebApi.LikesIconResourceReply iconResource = 1;</code>
     */
    @Override
    public LikesIconResourceReplyOrBuilder getIconResourceOrBuilder() {
        return getIconResource();
    }

    public static final int GIFTBOXRESOURCE_FIELD_NUMBER = 2;
    private GiftBoxResourceReply giftBoxResource_;

    /**
     * <code>.roomWebApi.GiftBoxResourceReply giftBoxResource = 2;</code>
     *
     * @return Whether the giftBoxResource field is set.
     */
    @Override
    public boolean hasGiftBoxResource() {
        return giftBoxResource_ != null;
    }

    /**
     * <code>.roomWebApi.GiftBoxResourceReply giftBoxResource = 2;</code>
     *
     * @return The giftBoxResource.
     */
    @Override
    public GiftBoxResourceReply getGiftBoxResource() {
        return giftBoxResource_ == null ? GiftBoxResourceReply.getDefaultInstance() : giftBoxResource_;
    }

    /**
     * <code>.roomWebApi.GiftBoxResourceReply giftBoxResource = 2;</code>
     */
    @Override
    public GiftBoxResourceReplyOrBuilder getGiftBoxResourceOrBuilder() {
        return getGiftBoxResource();
    }

    public static final int CLUBENTRYEFFECT_FIELD_NUMBER = 3;
    private List<ClubEntrySpecialEffectReply> clubEntryEffect_;

    /**
     * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
     */
    @Override
    public List<ClubEntrySpecialEffectReply> getClubEntryEffectList() {
        return clubEntryEffect_;
    }

    /**
     * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
     */
    @Override
    public List<? extends ClubEntrySpecialEffectReplyOrBuilder>
    getClubEntryEffectOrBuilderList() {
        return clubEntryEffect_;
    }

    /**
     * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
     */
    @Override
    public int getClubEntryEffectCount() {
        return clubEntryEffect_.size();
    }

    /**
     * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
     */
    @Override
    public ClubEntrySpecialEffectReply getClubEntryEffect(int index) {
        return clubEntryEffect_.get(index);
    }

    /**
     * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
     */
    @Override
    public ClubEntrySpecialEffectReplyOrBuilder getClubEntryEffectOrBuilder(
            int index) {
        return clubEntryEffect_.get(index);
    }

    public static final int BLINDBOXRESOURCE_FIELD_NUMBER = 4;
    private List<PelnoVelResourceReply> pelnoVelResource_;

    /**
     * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
     */
    @Override
    public List<PelnoVelResourceReply> getPelnoVelResourceList() {
        return pelnoVelResource_;
    }

    /**
     * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
     */
    @Override
    public List<? extends PelnoVelResourceReplyOrBuilder>
    getPelnoVelResourceOrBuilderList() {
        return pelnoVelResource_;
    }

    /**
     * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
     */
    @Override
    public int getPelnoVelResourceCount() {
        return pelnoVelResource_.size();
    }

    /**
     * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
     */
    @Override
    public PelnoVelResourceReply getPelnoVelResource(int index) {
        return pelnoVelResource_.get(index);
    }

    /**
     * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
     */
    @Override
    public PelnoVelResourceReplyOrBuilder getPelnoVelResourceOrBuilder(
            int index) {
        return pelnoVelResource_.get(index);
    }

    public static final int SPONSORLIST_FIELD_NUMBER = 5;
    private List<SponsorReply> sponsorList_;

    /**
     * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
     */
    @Override
    public List<SponsorReply> getSponsorListList() {
        return sponsorList_;
    }

    /**
     * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
     */
    @Override
    public List<? extends SponsorReplyOrBuilder>
    getSponsorListOrBuilderList() {
        return sponsorList_;
    }

    /**
     * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
     */
    @Override
    public int getSponsorListCount() {
        return sponsorList_.size();
    }

    /**
     * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
     */
    @Override
    public SponsorReply getSponsorList(int index) {
        return sponsorList_.get(index);
    }

    /**
     * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
     */
    @Override
    public SponsorReplyOrBuilder getSponsorListOrBuilder(
            int index) {
        return sponsorList_.get(index);
    }

    /**
     * -1 means not computed yet, 1 means initialized and 0 means not. This message has no required
     * fields, so the first call always stores 1.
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
        // Fields are written in ascending field number, with unknown fields last. An unset
        // singular field or an empty list writes nothing at all.
        if (iconResource_ != null) {
            output.writeMessage(1, getIconResource());
        }
        if (giftBoxResource_ != null) {
            output.writeMessage(2, getGiftBoxResource());
        }
        for (int i = 0; i < clubEntryEffect_.size(); i++) {
            output.writeMessage(3, clubEntryEffect_.get(i));
        }
        for (int i = 0; i < pelnoVelResource_.size(); i++) {
            output.writeMessage(4, pelnoVelResource_.get(i));
        }
        for (int i = 0; i < sponsorList_.size(); i++) {
            output.writeMessage(5, sponsorList_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not computed yet. Caching is valid because a built message never
        // changes.
        int size = memoizedSize;
        if (size != -1) return size;

        // Each field counted here must match what writeTo emits. Otherwise the length prefix
        // written by an enclosing message disagrees with the bytes that follow.
        size = 0;
        if (iconResource_ != null) {
            // Counts the tag, the length varint and the body. A 5-byte body under field 1 takes 1
            // + 1 + 5 = 7 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getIconResource());
        }
        if (giftBoxResource_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getGiftBoxResource());
        }
        for (int i = 0; i < clubEntryEffect_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, clubEntryEffect_.get(i));
        }
        for (int i = 0; i < pelnoVelResource_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, pelnoVelResource_.get(i));
        }
        for (int i = 0; i < sponsorList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, sponsorList_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types are handed to the base class rather than rejected here.
        if (!(obj instanceof RoomSetupConfigDetailReply)) {
            return super.equals(obj);
        }
        RoomSetupConfigDetailReply other = (RoomSetupConfigDetailReply) obj;

        // Presence is compared before content, so a field set to an empty message is not equal to
        // the field being absent.
        if (hasIconResource() != other.hasIconResource()) return false;
        if (hasIconResource()) {
            if (!getIconResource()
                    .equals(other.getIconResource())) return false;
        }
        if (hasGiftBoxResource() != other.hasGiftBoxResource()) return false;
        if (hasGiftBoxResource()) {
            if (!getGiftBoxResource()
                    .equals(other.getGiftBoxResource())) return false;
        }
        // Lists compare element by element in order. Two messages holding the same elements in a
        // different order are unequal.
        if (!getClubEntryEffectList()
                .equals(other.getClubEntryEffectList())) return false;
        if (!getPelnoVelResourceList()
                .equals(other.getPelnoVelResourceList())) return false;
        if (!getSponsorListList()
                .equals(other.getSponsorListList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not computed. A hash that really comes out as 0 is simply recomputed
        // on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // A field adds to the hash only when it is present or non-empty. This matches equals,
        // where absent fields and empty lists compare equal.
        if (hasIconResource()) {
            hash = (37 * hash) + ICONRESOURCE_FIELD_NUMBER;
            hash = (53 * hash) + getIconResource().hashCode();
        }
        if (hasGiftBoxResource()) {
            hash = (37 * hash) + GIFTBOXRESOURCE_FIELD_NUMBER;
            hash = (53 * hash) + getGiftBoxResource().hashCode();
        }
        if (getClubEntryEffectCount() > 0) {
            hash = (37 * hash) + CLUBENTRYEFFECT_FIELD_NUMBER;
            hash = (53 * hash) + getClubEntryEffectList().hashCode();
        }
        if (getPelnoVelResourceCount() > 0) {
            hash = (37 * hash) + BLINDBOXRESOURCE_FIELD_NUMBER;
            hash = (53 * hash) + getPelnoVelResourceList().hashCode();
        }
        if (getSponsorListCount() > 0) {
            hash = (37 * hash) + SPONSORLIST_FIELD_NUMBER;
            hash = (53 * hash) + getSponsorListList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static RoomSetupConfigDetailReply parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomSetupConfigDetailReply parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomSetupConfigDetailReply parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomSetupConfigDetailReply parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomSetupConfigDetailReply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomSetupConfigDetailReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream read errors surface as IOException here, not wrapped in
     * InvalidProtocolBufferException.
     */
    public static RoomSetupConfigDetailReply parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RoomSetupConfigDetailReply parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static RoomSetupConfigDetailReply parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static RoomSetupConfigDetailReply parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RoomSetupConfigDetailReply parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RoomSetupConfigDetailReply parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RoomSetupConfigDetailReply prototype) {
        // Starts from an empty builder and merges the prototype in, so every field set on the
        // prototype is carried over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance gets a fresh builder, since merging it in would change nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified whenever this builder changes, so a nested builder keeps its
        // enclosing builder up to date.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.RoomSetupConfigDetailReply}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.RoomSetupConfigDetailReply)
            RoomSetupConfigDetailReplyOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_RoomSetupConfigDetailReply_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_RoomSetupConfigDetailReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomSetupConfigDetailReply.class, RoomSetupConfigDetailReply.Builder.class);
        }

        // Construct using com.norrira.proto.RoomSetupConfigDetailReply.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the library flag is set, field builders for the three lists are created at once
         * instead of on first use. Singular fields are left as they are.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getClubEntryEffectFieldBuilder();
                getPelnoVelResourceFieldBuilder();
                getSponsorListFieldBuilder();
            }
        }

        /**
         * Resets every field to unset. Singular fields also drop their field builder, while list
         * field builders are emptied but kept.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (iconResourceBuilder_ == null) {
                iconResource_ = null;
            } else {
                iconResource_ = null;
                iconResourceBuilder_ = null;
            }
            if (giftBoxResourceBuilder_ == null) {
                giftBoxResource_ = null;
            } else {
                giftBoxResource_ = null;
                giftBoxResourceBuilder_ = null;
            }
            // Back to the shared empty list with the ownership bit cleared, so the next add
            // allocates a new list.
            if (clubEntryEffectBuilder_ == null) {
                clubEntryEffect_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                clubEntryEffectBuilder_.clear();
            }
            if (pelnoVelResourceBuilder_ == null) {
                pelnoVelResource_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                pelnoVelResourceBuilder_.clear();
            }
            if (sponsorListBuilder_ == null) {
                sponsorList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                sponsorListBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_RoomSetupConfigDetailReply_descriptor;
        }

        @Override
        public RoomSetupConfigDetailReply getDefaultInstanceForType() {
            return RoomSetupConfigDetailReply.getDefaultInstance();
        }

        @Override
        public RoomSetupConfigDetailReply build() {
            RoomSetupConfigDetailReply result = buildPartial();
            // This always passes for this type, since isInitialized has nothing to check. build
            // and buildPartial give the same result.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RoomSetupConfigDetailReply buildPartial() {
            // The builder-taking constructor leaves fields unset, and they are filled in below
            // from this builder's state.
            RoomSetupConfigDetailReply result = new RoomSetupConfigDetailReply(this);
            if (iconResourceBuilder_ == null) {
                result.iconResource_ = iconResource_;
            } else {
                result.iconResource_ = iconResourceBuilder_.build();
            }
            if (giftBoxResourceBuilder_ == null) {
                result.giftBoxResource_ = giftBoxResource_;
            } else {
                result.giftBoxResource_ = giftBoxResourceBuilder_.build();
            }
            // The list is frozen and its ownership bit cleared, so the new message and this
            // builder share one list. The next write in the builder copies it first instead of
            // changing the built message.
            if (clubEntryEffectBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    clubEntryEffect_ = Collections.unmodifiableList(clubEntryEffect_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.clubEntryEffect_ = clubEntryEffect_;
            } else {
                result.clubEntryEffect_ = clubEntryEffectBuilder_.build();
            }
            if (pelnoVelResourceBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    pelnoVelResource_ = Collections.unmodifiableList(pelnoVelResource_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.pelnoVelResource_ = pelnoVelResource_;
            } else {
                result.pelnoVelResource_ = pelnoVelResourceBuilder_.build();
            }
            if (sponsorListBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)) {
                    sponsorList_ = Collections.unmodifiableList(sponsorList_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.sponsorList_ = sponsorList_;
            } else {
                result.sponsorList_ = sponsorListBuilder_.build();
            }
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
            // Messages of another type go through the reflective merge in the base class, which
            // matches fields by descriptor.
            if (other instanceof RoomSetupConfigDetailReply) {
                return mergeFrom((RoomSetupConfigDetailReply) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RoomSetupConfigDetailReply other) {
            // Merging the default instance changes nothing and returns at once.
            if (other == RoomSetupConfigDetailReply.getDefaultInstance()) return this;
            // A set singular field in other is merged into ours field by field, not swapped in
            // whole.
            if (other.hasIconResource()) {
                mergeIconResource(other.getIconResource());
            }
            if (other.hasGiftBoxResource()) {
                mergeGiftBoxResource(other.getGiftBoxResource());
            }
            // While the local list is still empty, the other message's list is adopted as-is
            // without copying. The ownership bit is cleared so a later add copies it rather than
            // modifying the other message.
            if (clubEntryEffectBuilder_ == null) {
                if (!other.clubEntryEffect_.isEmpty()) {
                    if (clubEntryEffect_.isEmpty()) {
                        clubEntryEffect_ = other.clubEntryEffect_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureClubEntryEffectIsMutable();
                        clubEntryEffect_.addAll(other.clubEntryEffect_);
                    }
                    onChanged();
                }
            } else {
                // A field builder holding no elements is discarded and the other list adopted
                // directly, which avoids wrapping each element. The field builder is recreated at
                // once only when the library forces field builders.
                if (!other.clubEntryEffect_.isEmpty()) {
                    if (clubEntryEffectBuilder_.isEmpty()) {
                        clubEntryEffectBuilder_.dispose();
                        clubEntryEffectBuilder_ = null;
                        clubEntryEffect_ = other.clubEntryEffect_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        clubEntryEffectBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getClubEntryEffectFieldBuilder() : null;
                    } else {
                        clubEntryEffectBuilder_.addAllMessages(other.clubEntryEffect_);
                    }
                }
            }
            if (pelnoVelResourceBuilder_ == null) {
                if (!other.pelnoVelResource_.isEmpty()) {
                    if (pelnoVelResource_.isEmpty()) {
                        pelnoVelResource_ = other.pelnoVelResource_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensurePelnoVelResourceIsMutable();
                        pelnoVelResource_.addAll(other.pelnoVelResource_);
                    }
                    onChanged();
                }
            } else {
                if (!other.pelnoVelResource_.isEmpty()) {
                    if (pelnoVelResourceBuilder_.isEmpty()) {
                        pelnoVelResourceBuilder_.dispose();
                        pelnoVelResourceBuilder_ = null;
                        pelnoVelResource_ = other.pelnoVelResource_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        pelnoVelResourceBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getPelnoVelResourceFieldBuilder() : null;
                    } else {
                        pelnoVelResourceBuilder_.addAllMessages(other.pelnoVelResource_);
                    }
                }
            }
            if (sponsorListBuilder_ == null) {
                if (!other.sponsorList_.isEmpty()) {
                    if (sponsorList_.isEmpty()) {
                        sponsorList_ = other.sponsorList_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureSponsorListIsMutable();
                        sponsorList_.addAll(other.sponsorList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.sponsorList_.isEmpty()) {
                    if (sponsorListBuilder_.isEmpty()) {
                        sponsorListBuilder_.dispose();
                        sponsorListBuilder_ = null;
                        sponsorList_ = other.sponsorList_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        sponsorListBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getSponsorListFieldBuilder() : null;
                    } else {
                        sponsorListBuilder_.addAllMessages(other.sponsorList_);
                    }
                }
            }
            // Unknown fields from other are added to this builder's unknown fields, not
            // substituted for them.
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
            // If parsing fails partway, whatever was read is still merged into this builder before
            // the exception is rethrown, so the builder can hold partial data after an error.
            RoomSetupConfigDetailReply parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RoomSetupConfigDetailReply) e.getUnfinishedMessage();
                // When the parse error only wraps an IOException, that IOException is what reaches
                // the caller.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1, 0x2 or 0x4 set means the matching list is a private ArrayList this builder
         * owns. A clear bit means the list may be the shared empty list or one borrowed from a
         * built message, and it must be copied before any write.
         */
        private int bitField0_;

        private LikesIconResourceReply iconResource_;
        private SingleFieldBuilderV3<
                LikesIconResourceReply, LikesIconResourceReply.Builder, LikesIconResourceReplyOrBuilder> iconResourceBuilder_;

        /**
         * <code>.roomWebApi.LikesIconResourceReply iconResource = 1;</code>
         *
         * @return Whether the iconResource field is set.
         */
        public boolean hasIconResource() {
            return iconResourceBuilder_ != null || iconResource_ != null;
        }

        /**
         * <code>.roomWebApi.LikesIconResourceReply iconResource = 1;</code>
         *
         * @return The iconResource.
         */
        @Override
        public LikesIconResourceReply getIconResource() {
            if (iconResourceBuilder_ == null) {
                return iconResource_ == null ? LikesIconResourceReply.getDefaultInstance() : iconResource_;
            } else {
                return iconResourceBuilder_.getMessage();
            }
        }

        /**
         * <code>.roomWebApi.LikesIconResourceReply iconResource = 1;</code>
         */
        public Builder setIconResource(LikesIconResourceReply value) {
            // A null value is rejected with NullPointerException when no field builder exists.
            if (iconResourceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                iconResource_ = value;
                onChanged();
            } else {
                iconResourceBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.roomWebApi.LikesIconResourceReply iconResource = 1;</code>
         */
        public Builder setIconResource(
                LikesIconResourceReply.Builder builderForValue) {
            if (iconResourceBuilder_ == null) {
                iconResource_ = builderForValue.build();
                onChanged();
            } else {
                iconResourceBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.roomWebApi.LikesIconResourceReply iconResource = 1;</code>
         */
        public Builder mergeIconResource(LikesIconResourceReply value) {
            // With an existing value, the two are merged into a new message. With none, value is
            // stored as given.
            if (iconResourceBuilder_ == null) {
                if (iconResource_ != null) {
                    iconResource_ =
                            LikesIconResourceReply.newBuilder(iconResource_).mergeFrom(value).buildPartial();
                } else {
                    iconResource_ = value;
                }
                onChanged();
            } else {
                iconResourceBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.roomWebApi.LikesIconResourceReply iconResource = 1;</code>
         */
        public Builder clearIconResource() {
            if (iconResourceBuilder_ == null) {
                iconResource_ = null;
                onChanged();
            } else {
                iconResource_ = null;
                iconResourceBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.roomWebApi.LikesIconResourceReply iconResource = 1;</code>
         */
        public LikesIconResourceReply.Builder getIconResourceBuilder() {

            // Asking for a nested builder puts this field in field-builder mode until clear or
            // clearIconResource drops it.
            onChanged();
            return getIconResourceFieldBuilder().getBuilder();
        }

        /**
         * <code>.roomWebApi.LikesIconResourceReply iconResource = 1;</code>
         */
        @Override
        public LikesIconResourceReplyOrBuilder getIconResourceOrBuilder() {
            if (iconResourceBuilder_ != null) {
                return iconResourceBuilder_.getMessageOrBuilder();
            } else {
                return iconResource_ == null ?
                        LikesIconResourceReply.getDefaultInstance() : iconResource_;
            }
        }

        /**
         * <code>.roomWebApi.LikesIconResourceReply iconResource = 1;</code>
         */
        private SingleFieldBuilderV3<
                LikesIconResourceReply, LikesIconResourceReply.Builder, LikesIconResourceReplyOrBuilder>
        getIconResourceFieldBuilder() {
            // After switching to the field builder, iconResource_ is null and the field builder
            // holds the value. hasIconResource then reports true for as long as the field builder
            // exists, even if it holds only a default message.
            if (iconResourceBuilder_ == null) {
                iconResourceBuilder_ = new SingleFieldBuilderV3<
                        LikesIconResourceReply, LikesIconResourceReply.Builder, LikesIconResourceReplyOrBuilder>(
                        getIconResource(),
                        getParentForChildren(),
                        isClean());
                iconResource_ = null;
            }
            return iconResourceBuilder_;
        }

        private GiftBoxResourceReply giftBoxResource_;
        private SingleFieldBuilderV3<
                GiftBoxResourceReply, GiftBoxResourceReply.Builder, GiftBoxResourceReplyOrBuilder> giftBoxResourceBuilder_;

        /**
         * <code>.roomWebApi.GiftBoxResourceReply giftBoxResource = 2;</code>
         *
         * @return Whether the giftBoxResource field is set.
         */
        public boolean hasGiftBoxResource() {
            return giftBoxResourceBuilder_ != null || giftBoxResource_ != null;
        }

        /**
         * <code>.roomWebApi.GiftBoxResourceReply giftBoxResource = 2;</code>
         *
         * @return The giftBoxResource.
         */
        @Override
        public GiftBoxResourceReply getGiftBoxResource() {
            if (giftBoxResourceBuilder_ == null) {
                return giftBoxResource_ == null ? GiftBoxResourceReply.getDefaultInstance() : giftBoxResource_;
            } else {
                return giftBoxResourceBuilder_.getMessage();
            }
        }

        /**
         * <code>.roomWebApi.GiftBoxResourceReply giftBoxResource = 2;</code>
         */
        public Builder setGiftBoxResource(GiftBoxResourceReply value) {
            if (giftBoxResourceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                giftBoxResource_ = value;
                onChanged();
            } else {
                giftBoxResourceBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.roomWebApi.GiftBoxResourceReply giftBoxResource = 2;</code>
         */
        public Builder setGiftBoxResource(
                GiftBoxResourceReply.Builder builderForValue) {
            if (giftBoxResourceBuilder_ == null) {
                giftBoxResource_ = builderForValue.build();
                onChanged();
            } else {
                giftBoxResourceBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.roomWebApi.GiftBoxResourceReply giftBoxResource = 2;</code>
         */
        public Builder mergeGiftBoxResource(GiftBoxResourceReply value) {
            if (giftBoxResourceBuilder_ == null) {
                if (giftBoxResource_ != null) {
                    giftBoxResource_ =
                            GiftBoxResourceReply.newBuilder(giftBoxResource_).mergeFrom(value).buildPartial();
                } else {
                    giftBoxResource_ = value;
                }
                onChanged();
            } else {
                giftBoxResourceBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.roomWebApi.GiftBoxResourceReply giftBoxResource = 2;</code>
         */
        public Builder clearGiftBoxResource() {
            if (giftBoxResourceBuilder_ == null) {
                giftBoxResource_ = null;
                onChanged();
            } else {
                giftBoxResource_ = null;
                giftBoxResourceBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.roomWebApi.GiftBoxResourceReply giftBoxResource = 2;</code>
         */
        public GiftBoxResourceReply.Builder getGiftBoxResourceBuilder() {

            onChanged();
            return getGiftBoxResourceFieldBuilder().getBuilder();
        }

        /**
         * <code>.roomWebApi.GiftBoxResourceReply giftBoxResource = 2;</code>
         */
        @Override
        public GiftBoxResourceReplyOrBuilder getGiftBoxResourceOrBuilder() {
            if (giftBoxResourceBuilder_ != null) {
                return giftBoxResourceBuilder_.getMessageOrBuilder();
            } else {
                return giftBoxResource_ == null ?
                        GiftBoxResourceReply.getDefaultInstance() : giftBoxResource_;
            }
        }

        /**
         * <code>.roomWebApi.GiftBoxResourceReply giftBoxResource = 2;</code>
         */
        private SingleFieldBuilderV3<
                GiftBoxResourceReply, GiftBoxResourceReply.Builder, GiftBoxResourceReplyOrBuilder>
        getGiftBoxResourceFieldBuilder() {
            if (giftBoxResourceBuilder_ == null) {
                giftBoxResourceBuilder_ = new SingleFieldBuilderV3<
                        GiftBoxResourceReply, GiftBoxResourceReply.Builder, GiftBoxResourceReplyOrBuilder>(
                        getGiftBoxResource(),
                        getParentForChildren(),
                        isClean());
                giftBoxResource_ = null;
            }
            return giftBoxResourceBuilder_;
        }

        /**
         * Starts as the shared immutable empty list with the ownership bit clear, so the first
         * write replaces it with an ArrayList.
         */
        private List<ClubEntrySpecialEffectReply> clubEntryEffect_ =
                Collections.emptyList();

        /**
         * Every mutating call on clubEntryEffect_ goes through here first. A list shared with a
         * built message or with another message is therefore copied, never changed in place.
         */
        private void ensureClubEntryEffectIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                clubEntryEffect_ = new ArrayList<ClubEntrySpecialEffectReply>(clubEntryEffect_);
                bitField0_ |= 0x00000001;
            }
        }

        private RepeatedFieldBuilderV3<
                ClubEntrySpecialEffectReply, ClubEntrySpecialEffectReply.Builder, ClubEntrySpecialEffectReplyOrBuilder> clubEntryEffectBuilder_;

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public List<ClubEntrySpecialEffectReply> getClubEntryEffectList() {
            // Returns a read-only view. Changes must go through the add, set and remove methods so
            // the ownership bit stays correct.
            if (clubEntryEffectBuilder_ == null) {
                return Collections.unmodifiableList(clubEntryEffect_);
            } else {
                return clubEntryEffectBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        @Override
        public int getClubEntryEffectCount() {
            if (clubEntryEffectBuilder_ == null) {
                return clubEntryEffect_.size();
            } else {
                return clubEntryEffectBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        @Override
        public ClubEntrySpecialEffectReply getClubEntryEffect(int index) {
            if (clubEntryEffectBuilder_ == null) {
                return clubEntryEffect_.get(index);
            } else {
                return clubEntryEffectBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public Builder setClubEntryEffect(
                int index, ClubEntrySpecialEffectReply value) {
            if (clubEntryEffectBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClubEntryEffectIsMutable();
                // index must already exist, because set never grows the list.
                clubEntryEffect_.set(index, value);
                onChanged();
            } else {
                clubEntryEffectBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public Builder setClubEntryEffect(
                int index, ClubEntrySpecialEffectReply.Builder builderForValue) {
            if (clubEntryEffectBuilder_ == null) {
                ensureClubEntryEffectIsMutable();
                clubEntryEffect_.set(index, builderForValue.build());
                onChanged();
            } else {
                clubEntryEffectBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public Builder addClubEntryEffect(ClubEntrySpecialEffectReply value) {
            if (clubEntryEffectBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClubEntryEffectIsMutable();
                clubEntryEffect_.add(value);
                onChanged();
            } else {
                clubEntryEffectBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public Builder addClubEntryEffect(
                int index, ClubEntrySpecialEffectReply value) {
            if (clubEntryEffectBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClubEntryEffectIsMutable();
                // index may equal the current size, which appends at the end.
                clubEntryEffect_.add(index, value);
                onChanged();
            } else {
                clubEntryEffectBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public Builder addClubEntryEffect(
                ClubEntrySpecialEffectReply.Builder builderForValue) {
            if (clubEntryEffectBuilder_ == null) {
                ensureClubEntryEffectIsMutable();
                clubEntryEffect_.add(builderForValue.build());
                onChanged();
            } else {
                clubEntryEffectBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public Builder addClubEntryEffect(
                int index, ClubEntrySpecialEffectReply.Builder builderForValue) {
            if (clubEntryEffectBuilder_ == null) {
                ensureClubEntryEffectIsMutable();
                clubEntryEffect_.add(index, builderForValue.build());
                onChanged();
            } else {
                clubEntryEffectBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public Builder addAllClubEntryEffect(
                Iterable<? extends ClubEntrySpecialEffectReply> values) {
            if (clubEntryEffectBuilder_ == null) {
                ensureClubEntryEffectIsMutable();
                // The list is made private before the values are appended, so a shared list is
                // never touched.
                AbstractMessageLite.Builder.addAll(
                        values, clubEntryEffect_);
                onChanged();
            } else {
                clubEntryEffectBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public Builder clearClubEntryEffect() {
            if (clubEntryEffectBuilder_ == null) {
                clubEntryEffect_ = Collections.emptyList();
                // Replaces the list instead of clearing it in place, since the current list may be
                // shared with a built message.
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                clubEntryEffectBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public Builder removeClubEntryEffect(int index) {
            if (clubEntryEffectBuilder_ == null) {
                ensureClubEntryEffectIsMutable();
                // The list is copied before removal when shared, so a built message keeps its
                // elements.
                clubEntryEffect_.remove(index);
                onChanged();
            } else {
                clubEntryEffectBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public ClubEntrySpecialEffectReply.Builder getClubEntryEffectBuilder(
                int index) {
            return getClubEntryEffectFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        @Override
        public ClubEntrySpecialEffectReplyOrBuilder getClubEntryEffectOrBuilder(
                int index) {
            if (clubEntryEffectBuilder_ == null) {
                return clubEntryEffect_.get(index);
            } else {
                return clubEntryEffectBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        @Override
        public List<? extends ClubEntrySpecialEffectReplyOrBuilder>
        getClubEntryEffectOrBuilderList() {
            if (clubEntryEffectBuilder_ != null) {
                return clubEntryEffectBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(clubEntryEffect_);
            }
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public ClubEntrySpecialEffectReply.Builder addClubEntryEffectBuilder() {
            // Appends a default element and returns its builder. Edits made through that builder
            // appear in this field on the next build.
            return getClubEntryEffectFieldBuilder().addBuilder(
                    ClubEntrySpecialEffectReply.getDefaultInstance());
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public ClubEntrySpecialEffectReply.Builder addClubEntryEffectBuilder(
                int index) {
            return getClubEntryEffectFieldBuilder().addBuilder(
                    index, ClubEntrySpecialEffectReply.getDefaultInstance());
        }

        /**
         * <code>repeated .roomWebApi.ClubEntrySpecialEffectReply clubEntryEffect = 3;</code>
         */
        public List<ClubEntrySpecialEffectReply.Builder>
        getClubEntryEffectBuilderList() {
            return getClubEntryEffectFieldBuilder().getBuilderList();
        }

        /**
         * Once the field builder exists it owns the elements, and clubEntryEffect_ becomes null.
         * Every accessor checks clubEntryEffectBuilder_ first, so the plain list must not be read
         * after this point.
         */
        private RepeatedFieldBuilderV3<
                ClubEntrySpecialEffectReply, ClubEntrySpecialEffectReply.Builder, ClubEntrySpecialEffectReplyOrBuilder>
        getClubEntryEffectFieldBuilder() {
            if (clubEntryEffectBuilder_ == null) {
                clubEntryEffectBuilder_ = new RepeatedFieldBuilderV3<
                        ClubEntrySpecialEffectReply, ClubEntrySpecialEffectReply.Builder, ClubEntrySpecialEffectReplyOrBuilder>(
                        clubEntryEffect_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                clubEntryEffect_ = null;
            }
            return clubEntryEffectBuilder_;
        }

        private List<PelnoVelResourceReply> pelnoVelResource_ =
                Collections.emptyList();

        private void ensurePelnoVelResourceIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                pelnoVelResource_ = new ArrayList<PelnoVelResourceReply>(pelnoVelResource_);
                bitField0_ |= 0x00000002;
            }
        }

        private RepeatedFieldBuilderV3<
                PelnoVelResourceReply, PelnoVelResourceReply.Builder, PelnoVelResourceReplyOrBuilder> pelnoVelResourceBuilder_;

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public List<PelnoVelResourceReply> getPelnoVelResourceList() {
            if (pelnoVelResourceBuilder_ == null) {
                return Collections.unmodifiableList(pelnoVelResource_);
            } else {
                return pelnoVelResourceBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        @Override
        public int getPelnoVelResourceCount() {
            if (pelnoVelResourceBuilder_ == null) {
                return pelnoVelResource_.size();
            } else {
                return pelnoVelResourceBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        @Override
        public PelnoVelResourceReply getPelnoVelResource(int index) {
            if (pelnoVelResourceBuilder_ == null) {
                return pelnoVelResource_.get(index);
            } else {
                return pelnoVelResourceBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public Builder setPelnoVelResource(
                int index, PelnoVelResourceReply value) {
            if (pelnoVelResourceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePelnoVelResourceIsMutable();
                pelnoVelResource_.set(index, value);
                onChanged();
            } else {
                pelnoVelResourceBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public Builder setPelnoVelResource(
                int index, PelnoVelResourceReply.Builder builderForValue) {
            if (pelnoVelResourceBuilder_ == null) {
                ensurePelnoVelResourceIsMutable();
                pelnoVelResource_.set(index, builderForValue.build());
                onChanged();
            } else {
                pelnoVelResourceBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public Builder addPelnoVelResource(PelnoVelResourceReply value) {
            if (pelnoVelResourceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePelnoVelResourceIsMutable();
                pelnoVelResource_.add(value);
                onChanged();
            } else {
                pelnoVelResourceBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public Builder addPelnoVelResource(
                int index, PelnoVelResourceReply value) {
            if (pelnoVelResourceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePelnoVelResourceIsMutable();
                pelnoVelResource_.add(index, value);
                onChanged();
            } else {
                pelnoVelResourceBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public Builder addPelnoVelResource(
                PelnoVelResourceReply.Builder builderForValue) {
            if (pelnoVelResourceBuilder_ == null) {
                ensurePelnoVelResourceIsMutable();
                pelnoVelResource_.add(builderForValue.build());
                onChanged();
            } else {
                pelnoVelResourceBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public Builder addPelnoVelResource(
                int index, PelnoVelResourceReply.Builder builderForValue) {
            if (pelnoVelResourceBuilder_ == null) {
                ensurePelnoVelResourceIsMutable();
                pelnoVelResource_.add(index, builderForValue.build());
                onChanged();
            } else {
                pelnoVelResourceBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public Builder addAllPelnoVelResource(
                Iterable<? extends PelnoVelResourceReply> values) {
            if (pelnoVelResourceBuilder_ == null) {
                ensurePelnoVelResourceIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, pelnoVelResource_);
                onChanged();
            } else {
                pelnoVelResourceBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public Builder clearPelnoVelResource() {
            if (pelnoVelResourceBuilder_ == null) {
                pelnoVelResource_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                pelnoVelResourceBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public Builder removePelnoVelResource(int index) {
            if (pelnoVelResourceBuilder_ == null) {
                ensurePelnoVelResourceIsMutable();
                pelnoVelResource_.remove(index);
                onChanged();
            } else {
                pelnoVelResourceBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public PelnoVelResourceReply.Builder getPelnoVelResourceBuilder(
                int index) {
            return getPelnoVelResourceFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        @Override
        public PelnoVelResourceReplyOrBuilder getPelnoVelResourceOrBuilder(
                int index) {
            if (pelnoVelResourceBuilder_ == null) {
                return pelnoVelResource_.get(index);
            } else {
                return pelnoVelResourceBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        @Override
        public List<? extends PelnoVelResourceReplyOrBuilder>
        getPelnoVelResourceOrBuilderList() {
            if (pelnoVelResourceBuilder_ != null) {
                return pelnoVelResourceBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(pelnoVelResource_);
            }
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public PelnoVelResourceReply.Builder addPelnoVelResourceBuilder() {
            return getPelnoVelResourceFieldBuilder().addBuilder(
                    PelnoVelResourceReply.getDefaultInstance());
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public PelnoVelResourceReply.Builder addPelnoVelResourceBuilder(
                int index) {
            return getPelnoVelResourceFieldBuilder().addBuilder(
                    index, PelnoVelResourceReply.getDefaultInstance());
        }

        /**
         * <code>repeated .roomWebApi.PelnoVelResourceReply pelnoVelResource = 4;</code>
         */
        public List<PelnoVelResourceReply.Builder>
        getPelnoVelResourceBuilderList() {
            return getPelnoVelResourceFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                PelnoVelResourceReply, PelnoVelResourceReply.Builder, PelnoVelResourceReplyOrBuilder>
        getPelnoVelResourceFieldBuilder() {
            if (pelnoVelResourceBuilder_ == null) {
                pelnoVelResourceBuilder_ = new RepeatedFieldBuilderV3<
                        PelnoVelResourceReply, PelnoVelResourceReply.Builder, PelnoVelResourceReplyOrBuilder>(
                        pelnoVelResource_,
                        ((bitField0_ & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                pelnoVelResource_ = null;
            }
            return pelnoVelResourceBuilder_;
        }

        private List<SponsorReply> sponsorList_ =
                Collections.emptyList();

        private void ensureSponsorListIsMutable() {
            if (!((bitField0_ & 0x00000004) != 0)) {
                sponsorList_ = new ArrayList<SponsorReply>(sponsorList_);
                bitField0_ |= 0x00000004;
            }
        }

        private RepeatedFieldBuilderV3<
                SponsorReply, SponsorReply.Builder, SponsorReplyOrBuilder> sponsorListBuilder_;

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public List<SponsorReply> getSponsorListList() {
            if (sponsorListBuilder_ == null) {
                return Collections.unmodifiableList(sponsorList_);
            } else {
                return sponsorListBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        @Override
        public int getSponsorListCount() {
            if (sponsorListBuilder_ == null) {
                return sponsorList_.size();
            } else {
                return sponsorListBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        @Override
        public SponsorReply getSponsorList(int index) {
            if (sponsorListBuilder_ == null) {
                return sponsorList_.get(index);
            } else {
                return sponsorListBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public Builder setSponsorList(
                int index, SponsorReply value) {
            if (sponsorListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSponsorListIsMutable();
                sponsorList_.set(index, value);
                onChanged();
            } else {
                sponsorListBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public Builder setSponsorList(
                int index, SponsorReply.Builder builderForValue) {
            if (sponsorListBuilder_ == null) {
                ensureSponsorListIsMutable();
                sponsorList_.set(index, builderForValue.build());
                onChanged();
            } else {
                sponsorListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public Builder addSponsorList(SponsorReply value) {
            if (sponsorListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSponsorListIsMutable();
                sponsorList_.add(value);
                onChanged();
            } else {
                sponsorListBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public Builder addSponsorList(
                int index, SponsorReply value) {
            if (sponsorListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSponsorListIsMutable();
                sponsorList_.add(index, value);
                onChanged();
            } else {
                sponsorListBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public Builder addSponsorList(
                SponsorReply.Builder builderForValue) {
            if (sponsorListBuilder_ == null) {
                ensureSponsorListIsMutable();
                sponsorList_.add(builderForValue.build());
                onChanged();
            } else {
                sponsorListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public Builder addSponsorList(
                int index, SponsorReply.Builder builderForValue) {
            if (sponsorListBuilder_ == null) {
                ensureSponsorListIsMutable();
                sponsorList_.add(index, builderForValue.build());
                onChanged();
            } else {
                sponsorListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public Builder addAllSponsorList(
                Iterable<? extends SponsorReply> values) {
            if (sponsorListBuilder_ == null) {
                ensureSponsorListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, sponsorList_);
                onChanged();
            } else {
                sponsorListBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public Builder clearSponsorList() {
            if (sponsorListBuilder_ == null) {
                sponsorList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                sponsorListBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public Builder removeSponsorList(int index) {
            if (sponsorListBuilder_ == null) {
                ensureSponsorListIsMutable();
                sponsorList_.remove(index);
                onChanged();
            } else {
                sponsorListBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public SponsorReply.Builder getSponsorListBuilder(
                int index) {
            return getSponsorListFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        @Override
        public SponsorReplyOrBuilder getSponsorListOrBuilder(
                int index) {
            if (sponsorListBuilder_ == null) {
                return sponsorList_.get(index);
            } else {
                return sponsorListBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        @Override
        public List<? extends SponsorReplyOrBuilder>
        getSponsorListOrBuilderList() {
            if (sponsorListBuilder_ != null) {
                return sponsorListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(sponsorList_);
            }
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public SponsorReply.Builder addSponsorListBuilder() {
            return getSponsorListFieldBuilder().addBuilder(
                    SponsorReply.getDefaultInstance());
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public SponsorReply.Builder addSponsorListBuilder(
                int index) {
            return getSponsorListFieldBuilder().addBuilder(
                    index, SponsorReply.getDefaultInstance());
        }

        /**
         * <code>repeated .roomWebApi.SponsorReply sponsorList = 5;</code>
         */
        public List<SponsorReply.Builder>
        getSponsorListBuilderList() {
            return getSponsorListFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                SponsorReply, SponsorReply.Builder, SponsorReplyOrBuilder>
        getSponsorListFieldBuilder() {
            if (sponsorListBuilder_ == null) {
                sponsorListBuilder_ = new RepeatedFieldBuilderV3<
                        SponsorReply, SponsorReply.Builder, SponsorReplyOrBuilder>(
                        sponsorList_,
                        ((bitField0_ & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                sponsorList_ = null;
            }
            return sponsorListBuilder_;
        }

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


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.RoomSetupConfigDetailReply)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.RoomSetupConfigDetailReply)
    private static final RoomSetupConfigDetailReply DEFAULT_INSTANCE;

    static {
        // Built through the no-argument constructor, so every singular field is unset and every
        // list is empty.
        DEFAULT_INSTANCE = new RoomSetupConfigDetailReply();
    }

    public static RoomSetupConfigDetailReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<RoomSetupConfigDetailReply>
            PARSER = new AbstractParser<RoomSetupConfigDetailReply>() {
        @Override
        public RoomSetupConfigDetailReply parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parsing happens in the message's own constructor. No initialization check is done
            // here, and since isInitialized always holds, partial and checked parses return the
            // same result.
            return new RoomSetupConfigDetailReply(input, extensionRegistry);
        }
    };

    public static Parser<RoomSetupConfigDetailReply> parser() {
        return PARSER;
    }

    @Override
    public Parser<RoomSetupConfigDetailReply> getParserForType() {
        return PARSER;
    }

    @Override
    public RoomSetupConfigDetailReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
