/*
 * Holds one immutable protobuf message with eleven scalar fields: two 64-bit integers, five 32-bit
 * integers, three strings and one boolean. Bytes enter through the static parseFrom methods. These
 * go through PARSER to the private stream constructor, which reads each tag into the matching
 * field and keeps unrecognised tags as unknown fields. Values set through Builder are copied into
 * a new message by buildPartial. writeTo and getSerializedSize emit only fields that differ from
 * their default, in field-number order, followed by the unknown fields. The descriptor and
 * accessor table come from statics on Api, and DEFAULT_INSTANCE is the shared all-default message
 * that new builders start from.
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
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.RoomGiftListItemReply}
 */
public final class RoomGiftListItemReply extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.RoomGiftListItemReply)
        RoomGiftListItemReplyOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use RoomGiftListItemReply.newBuilder() to construct.
    private RoomGiftListItemReply(GeneratedMessageV3.Builder<?> builder) {
        // The base class takes the builder's unknown fields here; the eleven field values are
        // copied afterwards by Builder.buildPartial.
        super(builder);
    }

    /**
     * The string fields start as "" so no getter ever sees null. The numeric and boolean fields
     * keep Java's 0 and false, which match the proto3 defaults that writeTo and mergeFrom treat as
     * "unset".
     */
    private RoomGiftListItemReply() {
        headImg_ = "";
        nickName_ = "";
        propUrl_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Lets the library create an empty instance reflectively; it goes through the same
        // no-argument constructor as DEFAULT_INSTANCE.
        return new RoomGiftListItemReply();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the tags this class does not recognise, as collected while parsing or handed
        // over by the builder, so they can be written out again unchanged.
        return this.unknownFields;
    }

    private RoomGiftListItemReply(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs first so every string field is "" rather than null even if the input never mentions
        // it.
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every tag the switch does not recognise; it becomes this.unknownFields in the
        // finally block.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop. Any other tag is the
                // field number shifted left by three, ORed with the wire type.
                int tag = input.readTag();
                switch (tag) {
                    // Zero marks a clean end of input. If the same field appears twice, the
                    // assignment in its case runs twice and the later value wins.
                    case 0:
                        done = true;
                        break;
                    // 8 is field 1 with wire type 0, varint (1 << 3 | 0).
                    case 8: {

                        uid_ = input.readInt64();
                        break;
                    }
                    // 18 is field 2 with wire type 2, length-delimited (2 << 3 | 2).
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                    // UTF-8 rather than storing it.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        headImg_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        nickName_ = s;
                        break;
                    }
                    // 32 is field 4 as a varint (4 << 3 | 0). Fields 5, 6 and 7 follow the same
                    // pattern with 40, 48 and 56.
                    case 32: {

                        sendTimeDiffer_ = input.readInt64();
                        break;
                    }
                    case 40: {

                        sendNum_ = input.readInt32();
                        break;
                    }
                    case 48: {

                        royalLevel_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        type_ = input.readInt32();
                        break;
                    }
                    // 66 is field 8, length-delimited (8 << 3 | 2), decoded with the same UTF-8
                    // check as fields 2 and 3.
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        propUrl_ = s;
                        break;
                    }
                    case 72: {

                        propId_ = input.readInt32();
                        break;
                    }
                    // 80 is field 10 as a varint. readBool treats any nonzero varint as true.
                    case 80: {

                        visibility_ = input.readBool();
                        break;
                    }
                    // 88 is field 11 as a varint (11 << 3 | 0), the highest field number this
                    // message knows.
                    case 88: {

                        nameAnimation_ = input.readInt32();
                        break;
                    }
                    // Tags outside the eleven known ones are copied into unknownFields.
                    // parseUnknownField returns false when it meets an end-group tag, which also
                    // ends the loop.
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
            // Attaches this partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so every failure leaves as
            // InvalidProtocolBufferException carrying the unfinished message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message has its unknown
            // fields built and its extensions fixed.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
public static final Descriptors.Descriptor
getDescriptor() {
        // The descriptor lives on Api, and the Builder returns the same object, so message and
        // builder describe one type.
        return Api.internal_static_roomWebApi_RoomGiftListItemReply_descriptor;
        }

@Override
public FieldAccessorTable
internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and Builder on first use; later calls
        // reuse the initialised table.
        return Api.internal_static_roomWebApi_RoomGiftListItemReply_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
        RoomGiftListItemReply.class,Builder.class);
        }


    /**
     * The field-number constants mirror the numbers used in the tag switch and in writeTo, and
     * hashCode mixes them into the hash.
     */
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <code>int64 uid = 1;</code>
     */
    @Override
    public long getUid() {
        return uid_;
    }

    public static final int HEADIMG_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString holding UTF-8, and getHeadImg and getHeadImgBytes
     * switch it between the two. volatile makes a conversion cached by one thread visible to
     * others.
     */
    private volatile Object headImg_;
    /**
     * <code>string headImg = 2;</code>
     */
    @Override
    public String getHeadImg() {
        // Reads the volatile field once into a local, so the instanceof test and the cast see the
        // same object.
        Object ref = headImg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Decodes the bytes once and stores the String back, so later getHeadImg calls skip
            // decoding. The serialized bytes do not change.
            String s = ((ByteString) ref)
                    .toStringUtf8();
            headImg_ = s;
            return s;
        }
    }
    /**
     * <code>string headImg = 2;</code>
     */
    @Override
    public ByteString
    getHeadImgBytes() {
        Object ref = headImg_;
        if (ref instanceof String) {
            // Encodes the text and caches the ByteString, so the field flips to bytes. A following
            // getHeadImg call then decodes again and flips it back.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            headImg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int NICKNAME_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString scheme as headImg_. Parsing always stores a String, but a builder
     * can pass in a ByteString.
     */
    private volatile Object nickName_;
    /**
     * <code>string nickName = 3;</code>
     */
    @Override
    public String getNickName() {
        Object ref = nickName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Decoded text replaces the cached bytes, as in getHeadImg.
            String s = ((ByteString) ref)
                    .toStringUtf8();
            nickName_ = s;
            return s;
        }
    }
    /**
     * <code>string nickName = 3;</code>
     */
    @Override
    public ByteString
    getNickNameBytes() {
        Object ref = nickName_;
        if (ref instanceof String) {
            // Encoded bytes replace the cached text. writeTo and getSerializedSize accept either
            // form through isStringEmpty, writeString and computeStringSize.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            nickName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SENDTIMEDIFFER_FIELD_NUMBER = 4;
    /**
     * A signed 64-bit value written as a varint. A negative value costs ten bytes on the wire.
     */
    private long sendTimeDiffer_;
    /**
     * <code>int64 sendTimeDiffer = 4;</code>
     */
    @Override
    public long getSendTimeDiffer() {
        return sendTimeDiffer_;
    }

    public static final int SENDNUM_FIELD_NUMBER = 5;
    /**
     * Like the other int32 fields, a negative value is sign-extended to 64 bits when written, so
     * -1 takes ten value bytes.
     */
    private int sendNum_;
    /**
     * <code>int32 sendNum = 5;</code>
     */
    @Override
    public int getSendNum() {
        return sendNum_;
    }

    public static final int ROYALLEVEL_FIELD_NUMBER = 6;
    private int royalLevel_;
    /**
     * <code>int32 royalLevel = 6;</code>
     */
    @Override
    public int getRoyalLevel() {
        return royalLevel_;
    }

    public static final int TYPE_FIELD_NUMBER = 7;
    private int type_;
    /**
     * <code>int32 type = 7;</code>
     */
    @Override
    public int getType() {
        return type_;
    }

    public static final int PROPURL_FIELD_NUMBER = 8;
    /**
     * Third String-or-ByteString field, handled exactly like headImg_ and nickName_.
     */
    private volatile Object propUrl_;
    /**
     * <code>string propUrl = 8;</code>
     */
    @Override
    public String getPropUrl() {
        Object ref = propUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Caches the decoded String back into propUrl_.
            String s = ((ByteString) ref)
                    .toStringUtf8();
            propUrl_ = s;
            return s;
        }
    }
    /**
     * <code>string propUrl = 8;</code>
     */
    @Override
    public ByteString
    getPropUrlBytes() {
        Object ref = propUrl_;
        if (ref instanceof String) {
            // Caches the encoded ByteString back into propUrl_.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            propUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PROPID_FIELD_NUMBER = 9;
    private int propId_;
    /**
     * <code>int32 propId = 9;</code>
     */
    @Override
    public int getPropId() {
        return propId_;
    }

    public static final int VISIBILITY_FIELD_NUMBER = 10;
    /**
     * Written as a one-byte varint when true and left out entirely when false.
     */
    private boolean visibility_;
    /**
     * <code>bool visibility = 10;</code>
     */
    @Override
    public boolean getVisibility() {
        return visibility_;
    }

    public static final int NAMEANIMATION_FIELD_NUMBER = 11;
    private int nameAnimation_;
    /**
     * <code>int32 nameAnimation = 11;</code>
     */
    @Override
    public int getNameAnimation() {
        return nameAnimation_;
    }

    /**
     * -1 means not yet checked, 0 means false and 1 means true. This message has no required
     * fields, so the check below sets 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // With nothing to validate, the first call records true and every later call returns it
        // from the memo.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3 rule: a field equal to its default is left out. A uid of 0 writes nothing and
        // reads back as 0, so zero and "unset" cannot be told apart. Fields go out in ascending
        // number order.
        if (uid_ != 0L) {
            output.writeInt64(1, uid_);
        }
        // isStringEmpty handles both the String and the ByteString form, so an empty value in
        // either form is left out.
        if (!GeneratedMessageV3.isStringEmpty(headImg_)) {
            GeneratedMessageV3.writeString(output, 2, headImg_);
        }
        if (!GeneratedMessageV3.isStringEmpty(nickName_)) {
            GeneratedMessageV3.writeString(output, 3, nickName_);
        }
        if (sendTimeDiffer_ != 0L) {
            output.writeInt64(4, sendTimeDiffer_);
        }
        if (sendNum_ != 0) {
            output.writeInt32(5, sendNum_);
        }
        if (royalLevel_ != 0) {
            output.writeInt32(6, royalLevel_);
        }
        if (type_ != 0) {
            output.writeInt32(7, type_);
        }
        if (!GeneratedMessageV3.isStringEmpty(propUrl_)) {
            GeneratedMessageV3.writeString(output, 8, propUrl_);
        }
        if (propId_ != 0) {
            output.writeInt32(9, propId_);
        }
        // Only true is written, because false is the default.
        if (visibility_ != false) {
            output.writeBool(10, visibility_);
        }
        if (nameAnimation_ != 0) {
            output.writeInt32(11, nameAnimation_);
        }
        // Unknown fields go last and unchanged, so tags from a newer schema survive a
        // parse-and-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. The cached value stays valid because the
        // message's values never change after construction; string caching only changes
        // representation.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each test here mirrors one in writeTo, so the total equals the bytes writeTo produces.
        // Example: uid 1 costs 2 bytes (one tag byte, one value byte).
        if (uid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, uid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(headImg_)) {
            size += GeneratedMessageV3.computeStringSize(2, headImg_);
        }
        if (!GeneratedMessageV3.isStringEmpty(nickName_)) {
            size += GeneratedMessageV3.computeStringSize(3, nickName_);
        }
        if (sendTimeDiffer_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, sendTimeDiffer_);
        }
        // computeInt32Size counts a negative value as sign-extended. For sendNum -1 that is one
        // tag byte plus ten value bytes, 11 in all.
        if (sendNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, sendNum_);
        }
        if (royalLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, royalLevel_);
        }
        if (type_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, type_);
        }
        if (!GeneratedMessageV3.isStringEmpty(propUrl_)) {
            size += GeneratedMessageV3.computeStringSize(8, propUrl_);
        }
        if (propId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, propId_);
        }
        if (visibility_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(10, visibility_);
        }
        if (nameAnimation_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, nameAnimation_);
        }
        // The unknown fields' size is added, because writeTo appends them.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // A message always equals itself, without comparing any fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomGiftListItemReply)) {
            // For any other type, the base class comparison decides.
            return super.equals(obj);
        }
        RoomGiftListItemReply other = (RoomGiftListItemReply) obj;

        // Compares through the getters. Strings compare as decoded text, so a String form and a
        // ByteString form of the same text count as equal.
        if (getUid()
                != other.getUid()) return false;
        if (!getHeadImg()
                .equals(other.getHeadImg())) return false;
        if (!getNickName()
                .equals(other.getNickName())) return false;
        if (getSendTimeDiffer()
                != other.getSendTimeDiffer()) return false;
        if (getSendNum()
                != other.getSendNum()) return false;
        if (getRoyalLevel()
                != other.getRoyalLevel()) return false;
        if (getType()
                != other.getType()) return false;
        if (!getPropUrl()
                .equals(other.getPropUrl())) return false;
        if (getPropId()
                != other.getPropId()) return false;
        if (getVisibility()
                != other.getVisibility()) return false;
        if (getNameAnimation()
                != other.getNameAnimation()) return false;
        // Unknown fields must match too: two messages with identical known fields but different
        // unrecognised tags are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is 0 until computed. A hash that happens to come out as 0 is simply
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor's hash, then mixes in each field's number and value with
        // fixed prime multipliers. It uses the getters that equals uses, so equal messages get
        // equal hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + UID_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int before it is mixed in.
        hash = (53 * hash) + Internal.hashLong(
                getUid());
        hash = (37 * hash) + HEADIMG_FIELD_NUMBER;
        hash = (53 * hash) + getHeadImg().hashCode();
        hash = (37 * hash) + NICKNAME_FIELD_NUMBER;
        hash = (53 * hash) + getNickName().hashCode();
        hash = (37 * hash) + SENDTIMEDIFFER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSendTimeDiffer());
        hash = (37 * hash) + SENDNUM_FIELD_NUMBER;
        hash = (53 * hash) + getSendNum();
        hash = (37 * hash) + ROYALLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getRoyalLevel();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType();
        hash = (37 * hash) + PROPURL_FIELD_NUMBER;
        hash = (53 * hash) + getPropUrl().hashCode();
        hash = (37 * hash) + PROPID_FIELD_NUMBER;
        hash = (53 * hash) + getPropId();
        hash = (37 * hash) + VISIBILITY_FIELD_NUMBER;
        // Internal.hashBoolean maps the flag to an int hash value.
        hash = (53 * hash) + Internal.hashBoolean(
                getVisibility());
        hash = (37 * hash) + NAMEANIMATION_FIELD_NUMBER;
        hash = (53 * hash) + getNameAnimation();
        // Unknown fields are mixed in last, matching their part in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static RoomGiftListItemReply parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands off to PARSER. PARSER runs the stream constructor and
        // then checks isInitialized, which always passes for this message.
        return PARSER.parseFrom(data);
    }
	public static RoomGiftListItemReply parseFrom(
	ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		// The registry goes to the stream constructor, which throws NullPointerException if it is
		// null.
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static RoomGiftListItemReply parseFrom(
	ByteString data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static RoomGiftListItemReply parseFrom(
	ByteString data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static RoomGiftListItemReply parseFrom(byte[] data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static RoomGiftListItemReply parseFrom(
	byte[] data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static RoomGiftListItemReply parseFrom(InputStream input)
	throws IOException {
		// parseWithIOException rethrows the underlying IOException itself instead of the wrapping
		// InvalidProtocolBufferException.
		return GeneratedMessageV3
		.parseWithIOException(PARSER, input);
	}
	public static RoomGiftListItemReply parseFrom(
	InputStream input,
	ExtensionRegistryLite extensionRegistry)
	throws IOException {
		return GeneratedMessageV3
		.parseWithIOException(PARSER, input, extensionRegistry);
	}
	public static RoomGiftListItemReply parseDelimitedFrom(InputStream input)
	throws IOException {
		// Reads a varint length prefix, then exactly that many bytes, so several messages can
		// share one stream. It returns null if the stream is already at its end.
		return GeneratedMessageV3
		.parseDelimitedWithIOException(PARSER, input);
	}
	public static RoomGiftListItemReply parseDelimitedFrom(
	InputStream input,
	ExtensionRegistryLite extensionRegistry)
	throws IOException {
		return GeneratedMessageV3
		.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}
	public static RoomGiftListItemReply parseFrom(
	CodedInputStream input)
	throws IOException {
		// Reads from the stream until a zero tag, its end or its current limit.
		return GeneratedMessageV3
		.parseWithIOException(PARSER, input);
	}
	public static RoomGiftListItemReply parseFrom(
	CodedInputStream input,
	ExtensionRegistryLite extensionRegistry)
	throws IOException {
		return GeneratedMessageV3
		.parseWithIOException(PARSER, input, extensionRegistry);
	}

	@Override
	public Builder newBuilderForType() {
		// A fresh builder for this type, the same as newBuilder().
		return newBuilder();
	}
	public static Builder newBuilder() {
		// DEFAULT_INSTANCE.toBuilder takes the short branch and returns an empty Builder.
		return DEFAULT_INSTANCE.toBuilder();
	}
	public static Builder newBuilder(
	RoomGiftListItemReply prototype) {
		// Copies only the prototype's non-default fields and its unknown fields into an empty
		// builder, giving an equal copy.
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}
	@Override
	public Builder toBuilder() {
		// Merging the default instance would change nothing, so it gets a plain new Builder. Any
		// other message is merged in.
		return this == DEFAULT_INSTANCE
		? new Builder() : new Builder().mergeFrom(this);
	}

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent builder lets a builder nested inside another builder report its changes
        // upward.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.RoomGiftListItemReply}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.RoomGiftListItemReply)
            RoomGiftListItemReplyOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_RoomGiftListItemReply_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Same accessor table as the message's, bound to the same two classes.
            return Api.internal_static_roomWebApi_RoomGiftListItemReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomGiftListItemReply.class,Builder.class);
        }

        // Construct using com.norrira.proto.RoomGiftListItemReply.newBuilder()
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
            // super.clear drops the unknown fields. Each field then returns to the value the
            // message's no-argument constructor gives it.
            super.clear();
            uid_ = 0L;

            headImg_ = "";

            nickName_ = "";

            sendTimeDiffer_ = 0L;

            sendNum_ = 0;

            royalLevel_ = 0;

            type_ = 0;

            propUrl_ = "";

            propId_ = 0;

            visibility_ = false;

            nameAnimation_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_RoomGiftListItemReply_descriptor;
        }

        @Override
        public RoomGiftListItemReply getDefaultInstanceForType() {
            return RoomGiftListItemReply.getDefaultInstance();
        }

        @Override
        public RoomGiftListItemReply build() {
            // isInitialized always returns true here, so build never throws and matches
            // buildPartial.
            RoomGiftListItemReply result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RoomGiftListItemReply buildPartial() {
            // The constructor takes the builder's unknown fields. Each field is then copied as it
            // stands, including a string's current String or ByteString form. Later setter calls
            // on this builder do not change the result.
            RoomGiftListItemReply result = new RoomGiftListItemReply(this);
            result.uid_ = uid_;
            result.headImg_ = headImg_;
            result.nickName_ = nickName_;
            result.sendTimeDiffer_ = sendTimeDiffer_;
            result.sendNum_ = sendNum_;
            result.royalLevel_ = royalLevel_;
            result.type_ = type_;
            result.propUrl_ = propUrl_;
            result.propId_ = propId_;
            result.visibility_ = visibility_;
            result.nameAnimation_ = nameAnimation_;
            // Tells the base builder that a message has been built from it.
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
        public Builder mergeFrom(Message other) {
            // A message of this exact type takes the typed merge below; any other message is
            // merged reflectively by the base class.
            if (other instanceof RoomGiftListItemReply) {
                return mergeFrom((RoomGiftListItemReply)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RoomGiftListItemReply other) {
            // The default instance contributes nothing, so merging it returns at once.
            if (other == RoomGiftListItemReply.getDefaultInstance()) return this;
            // Zero, empty and false values in other cannot be told from unset, so they never
            // overwrite. Example: builder uid 5 merged with other uid 0 keeps 5; other uid 7 gives
            // 7.
            if (other.getUid() != 0L) {
                setUid(other.getUid());
            }
            if (!other.getHeadImg().isEmpty()) {
                // Copies the raw field without converting it, so a String or ByteString keeps its
                // form. onChanged tells the base builder of the change.
                headImg_ = other.headImg_;
                onChanged();
            }
            if (!other.getNickName().isEmpty()) {
                nickName_ = other.nickName_;
                onChanged();
            }
            if (other.getSendTimeDiffer() != 0L) {
                setSendTimeDiffer(other.getSendTimeDiffer());
            }
            if (other.getSendNum() != 0) {
                setSendNum(other.getSendNum());
            }
            if (other.getRoyalLevel() != 0) {
                setRoyalLevel(other.getRoyalLevel());
            }
            if (other.getType() != 0) {
                setType(other.getType());
            }
            if (!other.getPropUrl().isEmpty()) {
                propUrl_ = other.propUrl_;
                onChanged();
            }
            if (other.getPropId() != 0) {
                setPropId(other.getPropId());
            }
            if (other.getVisibility() != false) {
                setVisibility(other.getVisibility());
            }
            if (other.getNameAnimation() != 0) {
                setNameAnimation(other.getNameAnimation());
            }
            // The other message's unknown fields are added to this builder's, not put in their
            // place.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields, a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            RoomGiftListItemReply parsedMessage = null;
            try {
                // parsePartialFrom skips the isInitialized check, so the builder receives whatever
                // was decoded.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the partly read message carried by the exception is kept.
                // unwrapIOException rethrows a wrapped I/O error as the IOException itself.
                parsedMessage = (RoomGiftListItemReply) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs before any exception leaves, so fields read before a failure are still
                // merged and the builder is left holding that partial data.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private long uid_ ;
        /**
         * <code>int64 uid = 1;</code>
         */
        public long getUid() {
            return uid_;
        }
        /**
         * <code>int64 uid = 1;</code>
         */
        public Builder setUid(long value) {

            // No range check: any long, including negatives, is stored and later written.
            uid_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 uid = 1;</code>
         */
        public Builder clearUid() {

            uid_ = 0L;
            onChanged();
            return this;
        }

        /**
         * The builder's string fields also start as "", so setters and getters never meet null.
         */
        private Object headImg_ = "";

        /**
         * <code>string headImg = 2;</code>
         */
        public String getHeadImg() {
            Object ref = headImg_;
            // Bytes are decoded and cached as a String, as in the message's own getter.
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref)
                        .toStringUtf8();
                headImg_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string headImg = 2;</code>
         */
        public ByteString
        getHeadImgBytes() {
            Object ref = headImg_;
            // Text is encoded and cached as a ByteString, replacing the String form.
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                headImg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string headImg = 2;</code>
         */
        public Builder setHeadImg(
                String value) {
            // Null is rejected. An empty string is accepted and has the same effect as
            // clearHeadImg.
            if (value == null) {
                throw new NullPointerException();
            }

            headImg_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string headImg = 2;</code>
         */
        public Builder clearHeadImg() {

            // Resets to the default instance's value, which is "".
            headImg_ = getDefaultInstance().getHeadImg();
            onChanged();
            return this;
        }
        /**
         * <code>string headImg = 2;</code>
         */
        public Builder setHeadImgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so the field
            // only ever holds decodable text.
            checkByteStringIsUtf8(value);

            headImg_ = value;
            onChanged();
            return this;
        }

        private Object nickName_ = "";

        /**
         * <code>string nickName = 3;</code>
         */
        public String getNickName() {
            Object ref = nickName_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref)
                        .toStringUtf8();
                nickName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string nickName = 3;</code>
         */
        public ByteString
        getNickNameBytes() {
            Object ref = nickName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nickName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string nickName = 3;</code>
         */
        public Builder setNickName(
                String value) {
            // Null is rejected here, as in setHeadImg.
            if (value == null) {
                throw new NullPointerException();
            }

            nickName_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string nickName = 3;</code>
         */
        public Builder clearNickName() {

            // Restores "" from the default instance.
            nickName_ = getDefaultInstance().getNickName();
            onChanged();
            return this;
        }
        /**
         * <code>string nickName = 3;</code>
         */
        public Builder setNickNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check applies before the bytes are stored.
            checkByteStringIsUtf8(value);

            nickName_ = value;
            onChanged();
            return this;
        }

        private long sendTimeDiffer_ ;
        /**
         * <code>int64 sendTimeDiffer = 4;</code>
         */
        public long getSendTimeDiffer() {
            return sendTimeDiffer_;
        }
        /**
         * <code>int64 sendTimeDiffer = 4;</code>
         */
        public Builder setSendTimeDiffer(long value) {

            // No validation; a negative value costs ten bytes on the wire.
            sendTimeDiffer_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 sendTimeDiffer = 4;</code>
         */
        public Builder clearSendTimeDiffer() {

            sendTimeDiffer_ = 0L;
            onChanged();
            return this;
        }

        private int sendNum_ ;
        /**
         * <code>int32 sendNum = 5;</code>
         */
        public int getSendNum() {
            return sendNum_;
        }
        /**
         * <code>int32 sendNum = 5;</code>
         */
        public Builder setSendNum(int value) {

            // Any int is accepted; zero is the same as clearing, since writeTo leaves it out.
            sendNum_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 sendNum = 5;</code>
         */
        public Builder clearSendNum() {

            sendNum_ = 0;
            onChanged();
            return this;
        }

        private int royalLevel_ ;
        /**
         * <code>int32 royalLevel = 6;</code>
         */
        public int getRoyalLevel() {
            return royalLevel_;
        }
        /**
         * <code>int32 royalLevel = 6;</code>
         */
        public Builder setRoyalLevel(int value) {

            // Stored as given, with no range check.
            royalLevel_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 royalLevel = 6;</code>
         */
        public Builder clearRoyalLevel() {

            royalLevel_ = 0;
            onChanged();
            return this;
        }

        private int type_ ;
        /**
         * <code>int32 type = 7;</code>
         */
        public int getType() {
            return type_;
        }
        /**
         * <code>int32 type = 7;</code>
         */
        public Builder setType(int value) {

            // Stored as given; no list of allowed values is applied.
            type_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 type = 7;</code>
         */
        public Builder clearType() {

            type_ = 0;
            onChanged();
            return this;
        }

        private Object propUrl_ = "";

        /**
         * <code>string propUrl = 8;</code>
         */
        public String getPropUrl() {
            Object ref = propUrl_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref)
                        .toStringUtf8();
                propUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string propUrl = 8;</code>
         */
        public ByteString
        getPropUrlBytes() {
            Object ref = propUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                propUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string propUrl = 8;</code>
         */
        public Builder setPropUrl(
                String value) {
            // Null is rejected; the String is stored without encoding until getPropUrlBytes needs
            // the bytes.
            if (value == null) {
                throw new NullPointerException();
            }

            propUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string propUrl = 8;</code>
         */
        public Builder clearPropUrl() {

            // Restores "" from the default instance.
            propUrl_ = getDefaultInstance().getPropUrl();
            onChanged();
            return this;
        }
        /**
         * <code>string propUrl = 8;</code>
         */
        public Builder setPropUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check as the other string setters applies.
            checkByteStringIsUtf8(value);

            propUrl_ = value;
            onChanged();
            return this;
        }

        private int propId_ ;
        /**
         * <code>int32 propId = 9;</code>
         */
        public int getPropId() {
            return propId_;
        }
        /**
         * <code>int32 propId = 9;</code>
         */
        public Builder setPropId(int value) {

            // Stored as given; a zero value is later left out of writeTo.
            propId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 propId = 9;</code>
         */
        public Builder clearPropId() {

            propId_ = 0;
            onChanged();
            return this;
        }

        private boolean visibility_ ;
        /**
         * <code>bool visibility = 10;</code>
         */
        public boolean getVisibility() {
            return visibility_;
        }
        /**
         * <code>bool visibility = 10;</code>
         */
        public Builder setVisibility(boolean value) {

            // Setting false matches the default, so it later writes nothing.
            visibility_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool visibility = 10;</code>
         */
        public Builder clearVisibility() {

            visibility_ = false;
            onChanged();
            return this;
        }

        private int nameAnimation_ ;
        /**
         * <code>int32 nameAnimation = 11;</code>
         */
        public int getNameAnimation() {
            return nameAnimation_;
        }
        /**
         * <code>int32 nameAnimation = 11;</code>
         */
        public Builder setNameAnimation(int value) {

            // Stored as given, with no range check.
            nameAnimation_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 nameAnimation = 11;</code>
         */
        public Builder clearNameAnimation() {

            nameAnimation_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields completely, unlike mergeUnknownFields below.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds to the unknown fields already held, as mergeFrom does with the other message's.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.RoomGiftListItemReply)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.RoomGiftListItemReply)
    private static final RoomGiftListItemReply DEFAULT_INSTANCE;
    static {
        // Built once when the class loads, with every field at its default. newBuilder, clear* and
        // the quick exits in mergeFrom and toBuilder compare against it.
        DEFAULT_INSTANCE = new RoomGiftListItemReply();
    }

    public static RoomGiftListItemReply getDefaultInstance() {
        // Every caller gets the same shared object, never a fresh one.
        return DEFAULT_INSTANCE;
    }


    private static final Parser<RoomGiftListItemReply>
            PARSER = new AbstractParser<RoomGiftListItemReply>() {
        @Override
        public RoomGiftListItemReply parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Simply runs the stream constructor. The AbstractParser base adds the byte-array,
            // buffer and stream entry points and the isInitialized check.
            return new RoomGiftListItemReply(input, extensionRegistry);
        }
    };

    public static Parser<RoomGiftListItemReply> parser() {
        // Exposes the same parser the static parseFrom methods use.
        return PARSER;
    }

    @Override
    public Parser<RoomGiftListItemReply> getParserForType() {
        // The parser the library uses when it handles this message reflectively.
        return PARSER;
    }

    @Override
    public RoomGiftListItemReply getDefaultInstanceForType() {
        // The same shared default instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
