/*
 * Holds an immutable protocol buffer message with seven proto3 fields: a 64-bit integer, two UTF-8
 * strings, three 32-bit integers and one nested ActivityNoticeTagOutputRly message. A mutable
 * Builder produces it. Every static parseFrom and parseDelimitedFrom overload goes through PARSER
 * into the private stream constructor, which reads tags in a loop and fills the fields. Output
 * goes through writeTo and getSerializedSize, which skip each scalar or string field that holds
 * its default. Builder.buildPartial copies the builder's fields into a fresh instance, toBuilder
 * and mergeFrom copy the other way, and the descriptor and reflection accessor table come from the
 * static Api class.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.ActivityPosterOutputRly}
 */
public final class ActivityPosterOutputRly extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.ActivityPosterOutputRly)
        ActivityPosterOutputRlyOrBuilder {
private static final long serialVersionUID = 0L;
    // Use ActivityPosterOutputRly.newBuilder() to construct.
    private ActivityPosterOutputRly(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Strings start as "" so the getters never see null. Numeric fields keep the Java default 0,
     * and the nested message stays null, which means absent. DEFAULT_INSTANCE, newInstance and the
     * parsing constructor all start from this state.
     */
    private ActivityPosterOutputRly() {
        fTitle_ = "";
        fImageUrl_ = "";
    }

    /**
     * The base library calls this hook to get a fresh empty instance; the parameter only keeps the
     * signature distinct from other overloads.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new ActivityPosterOutputRly();
    }

    /**
     * Fields whose tags this class does not recognise are kept here during parsing, so writeTo
     * emits them again and a round trip does not lose them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Each tag packs field number and wire type as (number << 3) | type. For example, 8 is field 1
     * as a varint, 18 is field 2 length-delimited, 42 is field 5 length-delimited and 48 is field
     * 6 as a varint. The registry must not be null, though only the nested message and
     * unknown-field parsing use it.
     */
    private ActivityPosterOutputRly(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Running the empty constructor first means a field whose tag never appears keeps its
        // default: "" for strings, 0 for numbers and null for the nested message.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unknown fields collect in a separate builder, and the finally block attaches them, so
        // even a message that failed halfway carries what was read.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
        boolean done = false;
        while (!done) {
            // readTag returns 0 at end of input or at the end of the byte limit set by an
            // enclosing readMessage, and that ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    done = true;
                    break;
                // When a scalar field occurs more than once, each later value overwrites the
                // earlier one, so the last occurrence in the bytes wins.
                case 8: {

                    fID_ = input.readInt64();
                    break;
                }
                case 18: {
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                    // UTF-8, so after parsing the title is always a decoded String.
                    String s = input.readStringRequireUtf8();

                    fTitle_ = s;
                    break;
                }
                case 26: {
                    String s = input.readStringRequireUtf8();

                    fImageUrl_ = s;
                    break;
                }
                case 32: {

                    fTagId_ = input.readInt32();
                    break;
                }
                case 42: {
                    // A repeated occurrence of field 5 is merged into the value already read
                    // rather than replacing it. If the first copy sets one field of the nested
                    // message and the second sets another, the result has both, and the second
                    // wins where both set the same field.
                    ActivityNoticeTagOutputRly.Builder subBuilder = null;
                    if (activityNoticeTag_ != null) {
                        subBuilder = activityNoticeTag_.toBuilder();
                    }
                    activityNoticeTag_ = input.readMessage(ActivityNoticeTagOutputRly.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(activityNoticeTag_);
                        activityNoticeTag_ = subBuilder.buildPartial();
                    }

                    break;
                }
                case 48: {

                    fWidth_ = input.readInt32();
                    break;
                }
                case 56: {

                    fHeight_ = input.readInt32();
                    break;
                }
                // Any tag not matched above lands here, including a known field number sent with
                // another wire type (for example tag 10, field 1 as length-delimited).
                // parseUnknownField returns false on an end-group tag, which stops the loop.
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
        // The partly filled message rides on the exception, so Builder.mergeFrom can still merge
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
        // Other I/O failures are wrapped, so this constructor only throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
    } finally {
        // This runs on both success and failure, so the instance attached to an exception also has
        // its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return com.norrira.proto.Api.internal_static_roomWebApi_ActivityPosterOutputRly_descriptor;
    }

    /**
     * The accessor table is initialised on first use with both this class and Builder; reflective
     * getField and setField calls depend on it.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return com.norrira.proto.Api.internal_static_roomWebApi_ActivityPosterOutputRly_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        com.norrira.proto.ActivityPosterOutputRly.class, com.norrira.proto.ActivityPosterOutputRly.Builder.class);
    }

    /**
     * Each field-number constant matches the tag used in the parser through tag = (number << 3) |
     * wire type; for field 1, 1 << 3 | 0 gives 8.
     */
    public static final int FID_FIELD_NUMBER = 1;
    /**
     * As a proto3 scalar this field has no presence: 0 is indistinguishable from unset, and
     * writeTo leaves it out.
     */
    private long fID_;
    /**
     * <pre>
     * 海报ID
     * </pre>
     *
     * <code>int64 fID = 1;</code>
     */
    public long getFID() {
        return fID_;
    }

    public static final int FTITLE_FIELD_NUMBER = 2;
    /**
     * The field holds either a String or a ByteString and switches between them on demand. It is
     * volatile so a converted form stored by one thread is seen by others; both forms carry the
     * same text, so a race only repeats the conversion.
     */
    private volatile Object fTitle_;
    /**
     * <pre>
     * 海报标题
     * </pre>
     *
     * <code>string fTitle = 2;</code>
     */
    public String
    getFTitle() {
        // A ByteString can arrive here from Builder.setFTitleBytes through buildPartial, or from
        // an earlier getFTitleBytes call. It is decoded once and the String is cached in its
        // place.
        Object ref = fTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fTitle_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 海报标题
     * </pre>
     *
     * <code>string fTitle = 2;</code>
     */
    public ByteString
    getFTitleBytes() {
        // Encodes to UTF-8 and caches the bytes, so writeTo and getSerializedSize can reuse them.
        // Calls that alternate with getFTitle convert again each time, because each getter stores
        // its own form.
        Object ref = fTitle_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FIMAGEURL_FIELD_NUMBER = 3;
    private volatile Object fImageUrl_;
    /**
     * <pre>
     * 海报图片
     * </pre>
     *
     * <code>string fImageUrl = 3;</code>
     */
    public String
    getFImageUrl() {
        // Uses the same lazy String/ByteString swapping as the title getter, applied to field 3.
        Object ref = fImageUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fImageUrl_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 海报图片
     * </pre>
     *
     * <code>string fImageUrl = 3;</code>
     */
    public ByteString
    getFImageUrlBytes() {
        Object ref = fImageUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fImageUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FTAGID_FIELD_NUMBER = 4;
    /**
     * Like the other int32 fields, 0 is the unset value and is not serialized.
     */
    private int fTagId_;
    /**
     * <pre>
     *目标活动标签ID
     * </pre>
     *
     * <code>int32 fTagId = 4;</code>
     */
    public int getFTagId() {
        return fTagId_;
    }

    public static final int ACTIVITYNOTICETAG_FIELD_NUMBER = 5;
    /**
     * Unlike the scalar fields, this one has presence: null means absent, and any non-null value
     * is written, even an empty one.
     */
    private ActivityNoticeTagOutputRly activityNoticeTag_;
    /**
     * <pre>
     *对应活动信息
     * </pre>
     *
     * <code>.roomWebApi.ActivityNoticeTagOutputRly activityNoticeTag = 5;</code>
     */
    public boolean hasActivityNoticeTag() {
        return activityNoticeTag_ != null;
    }
    /**
     * <pre>
     *对应活动信息
     * </pre>
     *
     * <code>.roomWebApi.ActivityNoticeTagOutputRly activityNoticeTag = 5;</code>
     */
    public ActivityNoticeTagOutputRly getActivityNoticeTag() {
        // Never returns null. An absent field reads as the shared default instance, so only
        // hasActivityNoticeTag can tell absent from present-but-empty.
        return activityNoticeTag_ == null ? ActivityNoticeTagOutputRly.getDefaultInstance() : activityNoticeTag_;
    }
    /**
     * <pre>
     *对应活动信息
     * </pre>
     *
     * <code>.roomWebApi.ActivityNoticeTagOutputRly activityNoticeTag = 5;</code>
     */
    public ActivityNoticeTagOutputRlyOrBuilder getActivityNoticeTagOrBuilder() {
        // The message is immutable, so its OrBuilder view is simply the message value.
        return getActivityNoticeTag();
    }

    public static final int FWIDTH_FIELD_NUMBER = 6;
    private int fWidth_;
    /**
     * <pre>
     *宽
     * </pre>
     *
     * <code>int32 fWidth = 6;</code>
     */
    public int getFWidth() {
        return fWidth_;
    }

    public static final int FHEIGHT_FIELD_NUMBER = 7;
    private int fHeight_;
    /**
     * <pre>
     *高
     * </pre>
     *
     * <code>int32 fHeight = 7;</code>
     */
    public int getFHeight() {
        return fHeight_;
    }

    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true. With no required fields here,
     * the first call always stores 1.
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
     * Fields go out in ascending field-number order, each skipped when it holds 0 or an empty
     * string. The nested message is written whenever it is non-null, and unknown fields come last.
     * A message with only fWidth = 5 encodes as the two bytes 48, 5.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (fID_ != 0L) {
            output.writeInt64(1, fID_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fTitle_)) {
            GeneratedMessageV3.writeString(output, 2, fTitle_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fImageUrl_)) {
            GeneratedMessageV3.writeString(output, 3, fImageUrl_);
        }
        if (fTagId_ != 0) {
            output.writeInt32(4, fTagId_);
        }
        if (activityNoticeTag_ != null) {
            // The null check above guarantees this returns the stored nested message, not the
            // default instance.
            output.writeMessage(5, getActivityNoticeTag());
        }
        if (fWidth_ != 0) {
            output.writeInt32(6, fWidth_);
        }
        if (fHeight_ != 0) {
            output.writeInt32(7, fHeight_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * The conditions here must match writeTo exactly. If they differ, the length prefix written
     * when this message is nested elsewhere would disagree with its bytes. The result is cached in
     * memoizedSize; field values are fixed after construction, and only the string representation
     * may change.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (fID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, fID_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fTitle_)) {
            size += GeneratedMessageV3.computeStringSize(2, fTitle_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fImageUrl_)) {
            size += GeneratedMessageV3.computeStringSize(3, fImageUrl_);
        }
        if (fTagId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, fTagId_);
        }
        if (activityNoticeTag_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getActivityNoticeTag());
        }
        if (fWidth_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, fWidth_);
        }
        if (fHeight_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, fHeight_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Strings are compared through their getters, so a title held as a ByteString equals one held
     * as a String with the same text. The nested message is compared only when both sides have it;
     * absent and present-but-empty are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActivityPosterOutputRly)) {
            // An object of any other type is handed to the base class's generic comparison.
            return super.equals(obj);
        }
        ActivityPosterOutputRly other = (ActivityPosterOutputRly) obj;

        if (!(getFID()
                == other.getFID())) return false;
        if (!getFTitle()
                .equals(other.getFTitle())) return false;
        if (!getFImageUrl()
                .equals(other.getFImageUrl())) return false;
        if (!(getFTagId()
                == other.getFTagId())) return false;
        if (hasActivityNoticeTag() != other.hasActivityNoticeTag()) return false;
        if (hasActivityNoticeTag()) {
            if (!getActivityNoticeTag()
                    .equals(other.getActivityNoticeTag())) return false;
        }
        if (!(getFWidth()
                == other.getFWidth())) return false;
        if (!(getFHeight()
                == other.getFHeight())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The hash mixes the descriptor, then each field's number and value, skipping the nested
        // message when it is absent. This matches equals, where absent and present-but-empty also
        // differ.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FID_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int, so ids that differ only in the
        // high 32 bits still hash differently.
        hash = (53 * hash) + Internal.hashLong(
                getFID());
        hash = (37 * hash) + FTITLE_FIELD_NUMBER;
        hash = (53 * hash) + getFTitle().hashCode();
        hash = (37 * hash) + FIMAGEURL_FIELD_NUMBER;
        hash = (53 * hash) + getFImageUrl().hashCode();
        hash = (37 * hash) + FTAGID_FIELD_NUMBER;
        hash = (53 * hash) + getFTagId();
        if (hasActivityNoticeTag()) {
            hash = (37 * hash) + ACTIVITYNOTICETAG_FIELD_NUMBER;
            hash = (53 * hash) + getActivityNoticeTag().hashCode();
        }
        hash = (37 * hash) + FWIDTH_FIELD_NUMBER;
        hash = (53 * hash) + getFWidth();
        hash = (37 * hash) + FHEIGHT_FIELD_NUMBER;
        hash = (53 * hash) + getFHeight();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-array, ByteString and ByteBuffer overloads throw only
     * InvalidProtocolBufferException. AbstractParser also checks isInitialized on the result,
     * which always passes here.
     */
    public static com.norrira.proto.ActivityPosterOutputRly parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.norrira.proto.ActivityPosterOutputRly parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.norrira.proto.ActivityPosterOutputRly parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.norrira.proto.ActivityPosterOutputRly parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.norrira.proto.ActivityPosterOutputRly parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.norrira.proto.ActivityPosterOutputRly parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException so a plain read failure surfaces as the
     * original IOException rather than a wrapped protocol error.
     */
    public static com.norrira.proto.ActivityPosterOutputRly parseFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static com.norrira.proto.ActivityPosterOutputRly parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other on one stream. At a clean end of stream the result is null rather than an
     * exception.
     */
    public static com.norrira.proto.ActivityPosterOutputRly parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.norrira.proto.ActivityPosterOutputRly parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.norrira.proto.ActivityPosterOutputRly parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static com.norrira.proto.ActivityPosterOutputRly parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // toBuilder on the default instance takes the shortcut below and returns an empty builder
        // without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.norrira.proto.ActivityPosterOutputRly prototype) {
        // Starts empty and merges the prototype, which copies only its non-default fields and its
        // unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Merging the default instance would add nothing, so it gets a plain new Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A parent-linked builder is used when this message is edited as a nested field of another
        // builder; its changes then reach the parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.ActivityPosterOutputRly}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.ActivityPosterOutputRly)
            com.norrira.proto.ActivityPosterOutputRlyOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.norrira.proto.Api.internal_static_roomWebApi_ActivityPosterOutputRly_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.norrira.proto.Api.internal_static_roomWebApi_ActivityPosterOutputRly_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.norrira.proto.ActivityPosterOutputRly.class, com.norrira.proto.ActivityPosterOutputRly.Builder.class);
        }

        // Construct using com.norrira.proto.ActivityPosterOutputRly.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // super.clear also drops unknown fields. Any nested field builder is discarded, so
            // later accessors fall back to the plain message slot, which is null.
            super.clear();
            fID_ = 0L;

            fTitle_ = "";

            fImageUrl_ = "";

            fTagId_ = 0;

            if (activityNoticeTagBuilder_ == null) {
                activityNoticeTag_ = null;
            } else {
                activityNoticeTag_ = null;
                activityNoticeTagBuilder_ = null;
            }
            fWidth_ = 0;

            fHeight_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.norrira.proto.Api.internal_static_roomWebApi_ActivityPosterOutputRly_descriptor;
        }

        @Override
        public com.norrira.proto.ActivityPosterOutputRly getDefaultInstanceForType() {
            return com.norrira.proto.ActivityPosterOutputRly.getDefaultInstance();
        }

        @Override
        public com.norrira.proto.ActivityPosterOutputRly build() {
            // isInitialized is always true for this message, so in practice build never throws and
            // gives the same result as buildPartial.
            com.norrira.proto.ActivityPosterOutputRly result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public com.norrira.proto.ActivityPosterOutputRly buildPartial() {
            // String fields are shared in whatever form the builder holds, String or ByteString;
            // both are immutable. A live nested field builder is built into a message here.
            com.norrira.proto.ActivityPosterOutputRly result = new com.norrira.proto.ActivityPosterOutputRly(this);
            result.fID_ = fID_;
            result.fTitle_ = fTitle_;
            result.fImageUrl_ = fImageUrl_;
            result.fTagId_ = fTagId_;
            if (activityNoticeTagBuilder_ == null) {
                result.activityNoticeTag_ = activityNoticeTag_;
            } else {
                result.activityNoticeTag_ = activityNoticeTagBuilder_.build();
            }
            result.fWidth_ = fWidth_;
            result.fHeight_ = fHeight_;
            // onBuilt marks the builder clean so the next change notifies a parent builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // These overrides only call the base class; they narrow the return type to Builder so
            // calls can be chained.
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
            // A message of this exact class uses the typed merge below. Any other message goes to
            // the generic reflective merge, which rejects a message with a different descriptor.
            if (other instanceof com.norrira.proto.ActivityPosterOutputRly) {
                return mergeFrom((com.norrira.proto.ActivityPosterOutputRly)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Uses proto3 merge rules: non-zero scalars and non-empty strings overwrite, the nested
         * message merges recursively, and unknown fields are appended. A merge therefore cannot
         * reset a value to its default: with fWidth 10 here, merging fWidth 0 keeps 10, while
         * merging 20 gives 20.
         */
        public Builder mergeFrom(com.norrira.proto.ActivityPosterOutputRly other) {
            // This is an identity test against the shared empty instance, used as a quick exit; an
            // equal but distinct empty message still goes through the checks below.
            if (other == com.norrira.proto.ActivityPosterOutputRly.getDefaultInstance()) return this;
            if (other.getFID() != 0L) {
                setFID(other.getFID());
            }
            if (!other.getFTitle().isEmpty()) {
                // The emptiness test through getFTitle has already left the other message's field
                // as a decoded String, and that String is shared here without another conversion.
                fTitle_ = other.fTitle_;
                onChanged();
            }
            if (!other.getFImageUrl().isEmpty()) {
                fImageUrl_ = other.fImageUrl_;
                onChanged();
            }
            if (other.getFTagId() != 0) {
                setFTagId(other.getFTagId());
            }
            if (other.hasActivityNoticeTag()) {
                mergeActivityNoticeTag(other.getActivityNoticeTag());
            }
            if (other.getFWidth() != 0) {
                setFWidth(other.getFWidth());
            }
            if (other.getFHeight() != 0) {
                setFHeight(other.getFHeight());
            }
            this.mergeUnknownFields(other.unknownFields);
            // onChanged runs even when only unknown fields were merged, so a parent builder always
            // rebuilds after a merge.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            com.norrira.proto.ActivityPosterOutputRly parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check; the merge below copies fields
                // only where they are non-default.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly read message attached by the parsing constructor is
                // recovered and merged in the finally block before the exception propagates. The
                // builder keeps every field read before the failure.
                parsedMessage = (com.norrira.proto.ActivityPosterOutputRly) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the error wrapped
                // one; otherwise it rethrows the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private long fID_ ;
        /**
         * <pre>
         * 海报ID
         * </pre>
         *
         * <code>int64 fID = 1;</code>
         */
        public long getFID() {
            return fID_;
        }
        /**
         * <pre>
         * 海报ID
         * </pre>
         *
         * <code>int64 fID = 1;</code>
         */
        public Builder setFID(long value) {

            // Every setter calls onChanged so that a parent builder holding this one as a nested
            // field learns of the change.
            fID_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 海报ID
         * </pre>
         *
         * <code>int64 fID = 1;</code>
         */
        public Builder clearFID() {

            fID_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Like the message's field, this holds a String or a ByteString, but it is not volatile.
         */
        private Object fTitle_ = "";
        /**
         * <pre>
         * 海报标题
         * </pre>
         *
         * <code>string fTitle = 2;</code>
         */
        public String
        getFTitle() {
            Object ref = fTitle_;
            // This test is inverted relative to the message getter, but the effect is the same: a
            // ByteString is decoded once and the String is cached.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fTitle_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 海报标题
         * </pre>
         *
         * <code>string fTitle = 2;</code>
         */
        public ByteString
        getFTitleBytes() {
            Object ref = fTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 海报标题
         * </pre>
         *
         * <code>string fTitle = 2;</code>
         */
        public Builder setFTitle(
                String value) {
            // null is rejected; to empty the field, pass "" or call clearFTitle, and either way
            // writeTo leaves it out.
            if (value == null) {
                throw new NullPointerException();
            }

            fTitle_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 海报标题
         * </pre>
         *
         * <code>string fTitle = 2;</code>
         */
        public Builder clearFTitle() {

            // Resets from the default instance's value, which is "".
            fTitle_ = getDefaultInstance().getFTitle();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 海报标题
         * </pre>
         *
         * <code>string fTitle = 2;</code>
         */
        public Builder setFTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException on malformed UTF-8, keeping
            // the same rule the parser enforces on incoming bytes.
            checkByteStringIsUtf8(value);

            // The bytes are stored as given and decoded only when getFTitle is next called.
            fTitle_ = value;
            onChanged();
            return this;
        }

        private Object fImageUrl_ = "";
        /**
         * <pre>
         * 海报图片
         * </pre>
         *
         * <code>string fImageUrl = 3;</code>
         */
        public String
        getFImageUrl() {
            Object ref = fImageUrl_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fImageUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 海报图片
         * </pre>
         *
         * <code>string fImageUrl = 3;</code>
         */
        public ByteString
        getFImageUrlBytes() {
            Object ref = fImageUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fImageUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 海报图片
         * </pre>
         *
         * <code>string fImageUrl = 3;</code>
         */
        public Builder setFImageUrl(
                String value) {
            // Same null rule as setFTitle; clearFImageUrl or "" empties the field.
            if (value == null) {
                throw new NullPointerException();
            }

            fImageUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 海报图片
         * </pre>
         *
         * <code>string fImageUrl = 3;</code>
         */
        public Builder clearFImageUrl() {

            fImageUrl_ = getDefaultInstance().getFImageUrl();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 海报图片
         * </pre>
         *
         * <code>string fImageUrl = 3;</code>
         */
        public Builder setFImageUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 validation as setFTitleBytes, so field 3 never holds invalid text.
            checkByteStringIsUtf8(value);

            fImageUrl_ = value;
            onChanged();
            return this;
        }

        private int fTagId_ ;
        /**
         * <pre>
         *目标活动标签ID
         * </pre>
         *
         * <code>int32 fTagId = 4;</code>
         */
        public int getFTagId() {
            return fTagId_;
        }
        /**
         * <pre>
         *目标活动标签ID
         * </pre>
         *
         * <code>int32 fTagId = 4;</code>
         */
        public Builder setFTagId(int value) {

            fTagId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *目标活动标签ID
         * </pre>
         *
         * <code>int32 fTagId = 4;</code>
         */
        public Builder clearFTagId() {

            fTagId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 5 lives in one of two forms. It is the plain message here until a nested builder
         * is requested; from then on activityNoticeTagBuilder_ owns the value and this slot is
         * null. Each accessor checks the builder form first.
         */
        private ActivityNoticeTagOutputRly activityNoticeTag_;
        private SingleFieldBuilderV3<
                ActivityNoticeTagOutputRly, ActivityNoticeTagOutputRly.Builder, ActivityNoticeTagOutputRlyOrBuilder> activityNoticeTagBuilder_;
        /**
         * <pre>
         *对应活动信息
         * </pre>
         *
         * <code>.roomWebApi.ActivityNoticeTagOutputRly activityNoticeTag = 5;</code>
         */
        public boolean hasActivityNoticeTag() {
            // The field counts as present as soon as a field builder exists, even if nothing was
            // set on it, because getActivityNoticeTagBuilder creates one.
            return activityNoticeTagBuilder_ != null || activityNoticeTag_ != null;
        }
        /**
         * <pre>
         *对应活动信息
         * </pre>
         *
         * <code>.roomWebApi.ActivityNoticeTagOutputRly activityNoticeTag = 5;</code>
         */
        public ActivityNoticeTagOutputRly getActivityNoticeTag() {
            if (activityNoticeTagBuilder_ == null) {
                return activityNoticeTag_ == null ? ActivityNoticeTagOutputRly.getDefaultInstance() : activityNoticeTag_;
            } else {
                // getMessage builds the nested builder's current state, so the caller sees edits
                // made through the builder returned by getActivityNoticeTagBuilder.
                return activityNoticeTagBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         *对应活动信息
         * </pre>
         *
         * <code>.roomWebApi.ActivityNoticeTagOutputRly activityNoticeTag = 5;</code>
         */
        public Builder setActivityNoticeTag(ActivityNoticeTagOutputRly value) {
            // When a field builder exists, setMessage replaces its content, rejects null and
            // notifies the parent itself, so onChanged is called only on the plain-field path.
            if (activityNoticeTagBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                activityNoticeTag_ = value;
                onChanged();
            } else {
                activityNoticeTagBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         *对应活动信息
         * </pre>
         *
         * <code>.roomWebApi.ActivityNoticeTagOutputRly activityNoticeTag = 5;</code>
         */
        public Builder setActivityNoticeTag(
                ActivityNoticeTagOutputRly.Builder builderForValue) {
            if (activityNoticeTagBuilder_ == null) {
                // build takes a snapshot, so later edits to builderForValue do not reach this
                // field.
                activityNoticeTag_ = builderForValue.build();
                onChanged();
            } else {
                activityNoticeTagBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         *对应活动信息
         * </pre>
         *
         * <code>.roomWebApi.ActivityNoticeTagOutputRly activityNoticeTag = 5;</code>
         */
        public Builder mergeActivityNoticeTag(ActivityNoticeTagOutputRly value) {
            // With a value already set, the incoming message is merged field by field into a copy;
            // with none set, the incoming message is taken as it is. For example, an existing
            // value with one field set, merged with a value setting another field, keeps both.
            if (activityNoticeTagBuilder_ == null) {
                if (activityNoticeTag_ != null) {
                    activityNoticeTag_ =
                            ActivityNoticeTagOutputRly.newBuilder(activityNoticeTag_).mergeFrom(value).buildPartial();
                } else {
                    activityNoticeTag_ = value;
                }
                onChanged();
            } else {
                activityNoticeTagBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         *对应活动信息
         * </pre>
         *
         * <code>.roomWebApi.ActivityNoticeTagOutputRly activityNoticeTag = 5;</code>
         */
        public Builder clearActivityNoticeTag() {
            // Clearing drops both forms, so hasActivityNoticeTag is false afterwards.
            if (activityNoticeTagBuilder_ == null) {
                activityNoticeTag_ = null;
                onChanged();
            } else {
                activityNoticeTag_ = null;
                activityNoticeTagBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         *对应活动信息
         * </pre>
         *
         * <code>.roomWebApi.ActivityNoticeTagOutputRly activityNoticeTag = 5;</code>
         */
        public ActivityNoticeTagOutputRly.Builder getActivityNoticeTagBuilder() {

            // This switches the field into builder form and marks it present. The returned builder
            // is live, so edits made on it appear in the next buildPartial of this builder.
            onChanged();
            return getActivityNoticeTagFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         *对应活动信息
         * </pre>
         *
         * <code>.roomWebApi.ActivityNoticeTagOutputRly activityNoticeTag = 5;</code>
         */
        public ActivityNoticeTagOutputRlyOrBuilder getActivityNoticeTagOrBuilder() {
            // Returns the live nested builder when one exists, so a read does not force a build.
            if (activityNoticeTagBuilder_ != null) {
                return activityNoticeTagBuilder_.getMessageOrBuilder();
            } else {
                return activityNoticeTag_ == null ?
                        ActivityNoticeTagOutputRly.getDefaultInstance() : activityNoticeTag_;
            }
        }
        /**
         * <pre>
         *对应活动信息
         * </pre>
         *
         * <code>.roomWebApi.ActivityNoticeTagOutputRly activityNoticeTag = 5;</code>
         */
        private SingleFieldBuilderV3<
                ActivityNoticeTagOutputRly, ActivityNoticeTagOutputRly.Builder, ActivityNoticeTagOutputRlyOrBuilder>
        getActivityNoticeTagFieldBuilder() {
            // The field builder is created lazily, seeded with the current value (the default
            // instance if absent), with this builder as its parent and the current clean state.
            // The plain slot is then nulled so the field builder is the only source of the value.
            if (activityNoticeTagBuilder_ == null) {
                activityNoticeTagBuilder_ = new SingleFieldBuilderV3<
                        ActivityNoticeTagOutputRly, ActivityNoticeTagOutputRly.Builder, ActivityNoticeTagOutputRlyOrBuilder>(
                        getActivityNoticeTag(),
                        getParentForChildren(),
                        isClean());
                activityNoticeTag_ = null;
            }
            return activityNoticeTagBuilder_;
        }

        private int fWidth_ ;
        /**
         * <pre>
         *宽
         * </pre>
         *
         * <code>int32 fWidth = 6;</code>
         */
        public int getFWidth() {
            return fWidth_;
        }
        /**
         * <pre>
         *宽
         * </pre>
         *
         * <code>int32 fWidth = 6;</code>
         */
        public Builder setFWidth(int value) {

            // Any int value, including negatives, is stored as given; only 0 is dropped when
            // serializing.
            fWidth_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *宽
         * </pre>
         *
         * <code>int32 fWidth = 6;</code>
         */
        public Builder clearFWidth() {

            fWidth_ = 0;
            onChanged();
            return this;
        }

        private int fHeight_ ;
        /**
         * <pre>
         *高
         * </pre>
         *
         * <code>int32 fHeight = 7;</code>
         */
        public int getFHeight() {
            return fHeight_;
        }
        /**
         * <pre>
         *高
         * </pre>
         *
         * <code>int32 fHeight = 7;</code>
         */
        public Builder setFHeight(int value) {

            // Stored as given; a 0 height is treated as unset when writing.
            fHeight_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *高
         * </pre>
         *
         * <code>int32 fHeight = 7;</code>
         */
        public Builder clearFHeight() {

            fHeight_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // These overrides only narrow the return type to Builder so calls can be chained.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.ActivityPosterOutputRly)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.ActivityPosterOutputRly)
    private static final com.norrira.proto.ActivityPosterOutputRly DEFAULT_INSTANCE;
    static {
        // The shared empty message, with strings "", numbers 0 and no nested message. toBuilder
        // and the typed mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new com.norrira.proto.ActivityPosterOutputRly();
    }

    public static com.norrira.proto.ActivityPosterOutputRly getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The parser holds no state between calls; each parsePartialFrom runs the stream constructor
     * on a new instance, and the partial variant skips the initialization check.
     */
    private static final Parser<ActivityPosterOutputRly>
            PARSER = new AbstractParser<ActivityPosterOutputRly>() {
        @Override
        public ActivityPosterOutputRly parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ActivityPosterOutputRly(input, extensionRegistry);
        }
    };

    /**
     * The static and instance accessors return the same PARSER, which is also what the parsing
     * constructor uses to read this type when it appears nested in another message.
     */
    public static Parser<ActivityPosterOutputRly> parser() {
        return PARSER;
    }

    @Override
    public Parser<ActivityPosterOutputRly> getParserForType() {
        return PARSER;
    }

    @Override
    public ActivityPosterOutputRly getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
