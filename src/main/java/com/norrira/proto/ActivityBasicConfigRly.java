/*
 * Holds a reply with two repeated nested-message fields, activity posters (field 1) and activity
 * notice tags (field 2), and converts it to and from the protocol buffers wire format. Every
 * parseFrom overload goes through PARSER into the private stream constructor, which appends
 * entries in wire order and then freezes the lists. Messages are immutable. Builder keeps each
 * field either as a plain list guarded by a copy-on-write bit or, once nested builders are asked
 * for, as a RepeatedFieldBuilderV3. buildPartial shares the builder's lists with the new message,
 * so the builder copies a list before its next edit.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.ActivityBasicConfigRly}
 */
public final class ActivityBasicConfigRly extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.ActivityBasicConfigRly)
        ActivityBasicConfigRlyOrBuilder {

    /**
     * Version stamp for java.io.Serializable, which GeneratedMessageV3 implements.
     */
    private static final long serialVersionUID = 0L;

    // Use ActivityBasicConfigRly.newBuilder() to construct.
    private ActivityBasicConfigRly(GeneratedMessageV3.Builder<?> builder) {
        // The base class takes the builder's unknown fields. This path skips this(), so both list
        // fields stay null until buildPartial assigns them right after.
        super(builder);
    }

    /**
     * Both repeated fields start as the shared empty immutable list, so the default instance and
     * any message with no entries never hold null and report a count of 0.
     */
    private ActivityBasicConfigRly() {
        activityPosters_ = Collections.emptyList();
        activityNoticeTags_ = Collections.emptyList();
    }

    /**
     * The protobuf runtime calls this to create a blank instance; the UnusedPrivateParameter
     * argument only limits who can call it.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new ActivityBasicConfigRly();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Fields whose numbers this message does not know are kept here, so writeTo can emit them
        // again.
        return this.unknownFields;
    }

    /**
     * Reads a whole message tag by tag until tag 0 or an end-group tag, appending each nested
     * message to its list in the order it appears; repeated occurrences are never merged. On
     * failure the exception carries this partly filled message, and the finally block still
     * freezes whatever lists were collected.
     */
    private ActivityBasicConfigRly(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is required even though no extensions are declared here, because it is
        // passed on to each nested message parser.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 marks activityPosters_ as a fresh ArrayList owned by this parse, and bit 0x2
        // does the same for activityNoticeTags_. Until a bit is set, the field still holds the
        // shared empty list from this().
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    // For example, the bytes 0x0A 0x00 append one empty ActivityPosterOutputRly.
                    case 10: {
                        // The immutable empty list is replaced with a mutable one only on the
                        // first poster; later posters reuse that list.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            activityPosters_ = new ArrayList<ActivityPosterOutputRly>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        activityPosters_.add(
                                input.readMessage(ActivityPosterOutputRly.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 18 is field 2, also length-delimited: (2 << 3) | 2 = 18.
                    case 18: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            activityNoticeTags_ = new ArrayList<ActivityNoticeTagOutputRly>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        activityNoticeTags_.add(
                                input.readMessage(ActivityNoticeTagOutputRly.parser(), extensionRegistry));
                        break;
                    }
                    // Any other tag goes to unknownFields, including a known field number sent
                    // with a different wire type, such as tag 8 for field 1. A false result means
                    // an end-group tag was read, which ends this message.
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
            // The partial message is attached so that callers such as Builder.mergeFrom can
            // recover what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so every failure leaves this constructor as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Only lists that this parse created are wrapped; an untouched field already holds the
            // immutable empty list.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                activityPosters_ = Collections.unmodifiableList(activityPosters_);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                activityNoticeTags_ = Collections.unmodifiableList(activityNoticeTags_);
            }
            // This runs on success and failure alike, so an unfinished message still has read-only
            // state.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor is held by the Api class. It drives the reflective methods, such as setField,
     * and the accessor table.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_ActivityBasicConfigRly_descriptor;
    }

    /**
     * On first use, binds the accessor table to this class and its Builder, so reflective field
     * access can reach the typed getters and setters.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_ActivityBasicConfigRly_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ActivityBasicConfigRly.class, Builder.class);
    }

    /**
     * Field number 1 on the wire. hashCode mixes it in, so equal lists stored under different
     * fields hash differently.
     */
    public static final int ACTIVITYPOSTERS_FIELD_NUMBER = 1;
    /**
     * Read-only after construction: it holds the empty list from this(), a list frozen by the
     * parse, or a list handed over by buildPartial.
     */
    private List<ActivityPosterOutputRly> activityPosters_;

    /**
     * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
     */
    @Override
    public List<ActivityPosterOutputRly> getActivityPostersList() {
        // Returns the stored list itself, not a copy; edits through it fail, so callers that need
        // to change it must copy it first.
        return activityPosters_;
    }

    /**
     * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
     */
    @Override
    public List<? extends ActivityPosterOutputRlyOrBuilder>
    getActivityPostersOrBuilderList() {
        // Returns the same list as getActivityPostersList, seen through the OrBuilder interface
        // that Builder also implements.
        return activityPosters_;
    }

    /**
     * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
     */
    @Override
    public int getActivityPostersCount() {
        return activityPosters_.size();
    }

    /**
     * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
     */
    @Override
    public ActivityPosterOutputRly getActivityPosters(int index) {
        // The index must be in 0..count-1; otherwise the list throws IndexOutOfBoundsException.
        return activityPosters_.get(index);
    }

    /**
     * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
     */
    @Override
    public ActivityPosterOutputRlyOrBuilder getActivityPostersOrBuilder(
            int index) {
        return activityPosters_.get(index);
    }

    public static final int ACTIVITYNOTICETAGS_FIELD_NUMBER = 2;
    /**
     * Holds field 2's entries under the same read-only rules as activityPosters_.
     */
    private List<ActivityNoticeTagOutputRly> activityNoticeTags_;

    /**
     * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
     */
    @Override
    public List<ActivityNoticeTagOutputRly> getActivityNoticeTagsList() {
        return activityNoticeTags_;
    }

    /**
     * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
     */
    @Override
    public List<? extends ActivityNoticeTagOutputRlyOrBuilder>
    getActivityNoticeTagsOrBuilderList() {
        return activityNoticeTags_;
    }

    /**
     * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
     */
    @Override
    public int getActivityNoticeTagsCount() {
        return activityNoticeTags_.size();
    }

    /**
     * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
     */
    @Override
    public ActivityNoticeTagOutputRly getActivityNoticeTags(int index) {
        return activityNoticeTags_.get(index);
    }

    /**
     * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
     */
    @Override
    public ActivityNoticeTagOutputRlyOrBuilder getActivityNoticeTagsOrBuilder(
            int index) {
        return activityNoticeTags_.get(index);
    }

    /**
     * Caches the isInitialized result: -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No required fields are declared, so the first check records 1 and later calls return
        // from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each entry is written as its own field-1 record. Three posters therefore give three
        // tag-10 records in list order, followed by all field-2 records.
        for (int i = 0; i < activityPosters_.size(); i++) {
            output.writeMessage(1, activityPosters_.get(i));
        }
        for (int i = 0; i < activityNoticeTags_.size(); i++) {
            output.writeMessage(2, activityNoticeTags_.get(i));
        }
        // Unknown fields are written last, after the known fields, wherever they sat in the parsed
        // input.
        unknownFields.writeTo(output);
    }

    /**
     * The count must match exactly what writeTo emits, because callers use it to size buffers and
     * length prefixes before writing.
     */
    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means not yet computed. The message is immutable, so the first
        // result is reused.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < activityPosters_.size(); i++) {
            // computeMessageSize counts the tag, the length varint and the body. An empty nested
            // message costs 2 bytes: one for tag 10 and one for length 0.
            size += CodedOutputStream
                    .computeMessageSize(1, activityPosters_.get(i));
        }
        for (int i = 0; i < activityNoticeTags_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, activityNoticeTags_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Two messages are equal when both lists match element by element, in order, and their unknown
     * fields match. The same posters in a different order are not equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An object of another type is passed to the base class comparison instead of being
        // rejected here.
        if (!(obj instanceof ActivityBasicConfigRly)) {
            return super.equals(obj);
        }
        ActivityBasicConfigRly other = (ActivityBasicConfigRly) obj;

        if (!getActivityPostersList()
                .equals(other.getActivityPostersList())) {
            return false;
        }
        if (!getActivityNoticeTagsList()
                .equals(other.getActivityNoticeTagsList())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A memoizedHashCode of 0 means not computed, so a hash that happens to come out as 0 is
        // worked out again on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps message types with the same contents from hashing alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Empty lists add nothing, so a message with no entries and no unknown fields hashes like
        // the default instance, which matches equals.
        if (getActivityPostersCount() > 0) {
            hash = (37 * hash) + ACTIVITYPOSTERS_FIELD_NUMBER;
            hash = (53 * hash) + getActivityPostersList().hashCode();
        }
        if (getActivityNoticeTagsCount() > 0) {
            hash = (37 * hash) + ACTIVITYNOTICETAGS_FIELD_NUMBER;
            hash = (53 * hash) + getActivityNoticeTagsList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads delegate to PARSER and report malformed
     * input as InvalidProtocolBufferException.
     */
    public static ActivityBasicConfigRly parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ActivityBasicConfigRly parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActivityBasicConfigRly parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ActivityBasicConfigRly parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActivityBasicConfigRly parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ActivityBasicConfigRly parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, so read errors surface as IOException
     * instead of wrapped parse errors.
     */
    public static ActivityBasicConfigRly parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ActivityBasicConfigRly parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes, so
     * several messages can follow one another on one stream.
     */
    public static ActivityBasicConfigRly parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ActivityBasicConfigRly parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ActivityBasicConfigRly parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ActivityBasicConfigRly parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Builders made here start empty.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a plain new Builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ActivityBasicConfigRly prototype) {
        // Copies the prototype's entries into a fresh builder through mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds nothing to copy, so merging is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is nested inside another builder; through onChanged, the parent
        // hears of edits made here.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.ActivityBasicConfigRly}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.ActivityBasicConfigRly)
            ActivityBasicConfigRlyOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_ActivityBasicConfigRly_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_ActivityBasicConfigRly_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ActivityBasicConfigRly.class, Builder.class);
        }

        // Construct using com.norrira.proto.ActivityBasicConfigRly.newBuilder()
        private Builder() {
            // Both constructors end here, so the optional eager field-builder setup runs however
            // the builder was made.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the runtime flag alwaysUseFieldBuilders is set, both fields switch to
         * RepeatedFieldBuilderV3 storage at once, instead of on the first nested-builder request.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getActivityPostersFieldBuilder();
                getActivityNoticeTagsFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // In list mode the bit is cleared, because the shared empty list must be copied before
            // any later add.
            if (activityPostersBuilder_ == null) {
                activityPosters_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                // In field-builder mode, the existing field builder is kept and emptied rather
                // than replaced.
                activityPostersBuilder_.clear();
            }
            if (activityNoticeTagsBuilder_ == null) {
                activityNoticeTags_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                activityNoticeTagsBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_ActivityBasicConfigRly_descriptor;
        }

        @Override
        public ActivityBasicConfigRly getDefaultInstanceForType() {
            return ActivityBasicConfigRly.getDefaultInstance();
        }

        @Override
        public ActivityBasicConfigRly build() {
            ActivityBasicConfigRly result = buildPartial();
            // With no required fields this check passes, so build returns the same result as
            // buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Hands the current lists to a new message. In list mode it freezes a list this builder
         * owns and clears its bit. The builder and the message then share one read-only list, and
         * the builder's next edit copies it first. In field-builder mode, the field builder
         * produces the list.
         */
        @Override
        public ActivityBasicConfigRly buildPartial() {
            ActivityBasicConfigRly result = new ActivityBasicConfigRly(this);
            if (activityPostersBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    activityPosters_ = Collections.unmodifiableList(activityPosters_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // With the bit already clear, the list is either the shared empty list or one
                // adopted from another message; both are read-only, so it is shared as it is.
                result.activityPosters_ = activityPosters_;
            } else {
                result.activityPosters_ = activityPostersBuilder_.build();
            }
            if (activityNoticeTagsBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    activityNoticeTags_ = Collections.unmodifiableList(activityNoticeTags_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.activityNoticeTags_ = activityNoticeTags_;
            } else {
                result.activityNoticeTags_ = activityNoticeTagsBuilder_.build();
            }
            // Lets the base builder record that a build happened, which it uses for parent change
            // notification.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Returns a builder with the same contents; the override only narrows the return type
            // to Builder.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // This and the reflective overrides below pass straight to the base class, which finds
            // the field through the descriptor and accessor table.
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
            // A message of this exact type takes the typed merge below; any other message is
            // merged field by field through reflection by the base class.
            if (other instanceof ActivityBasicConfigRly) {
                return mergeFrom((ActivityBasicConfigRly) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Appends the other message's entries after this builder's entries, keeping their order,
         * then merges unknown fields. Merging the default instance returns at once.
         */
        public Builder mergeFrom(ActivityBasicConfigRly other) {
            if (other == ActivityBasicConfigRly.getDefaultInstance()) {
                return this;
            }
            if (activityPostersBuilder_ == null) {
                if (!other.activityPosters_.isEmpty()) {
                    // When this side is empty, the other message's read-only list is adopted
                    // without copying. The bit is cleared so that a later edit copies it first.
                    if (activityPosters_.isEmpty()) {
                        activityPosters_ = other.activityPosters_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the list is made private and mutable before appending. For
                        // example, 2 posters here and 3 in the other message give 5, in that
                        // order.
                        ensureActivityPostersIsMutable();
                        activityPosters_.addAll(other.activityPosters_);
                    }
                    onChanged();
                }
            } else {
                if (!other.activityPosters_.isEmpty()) {
                    // An empty field builder is discarded and the other message's list is adopted
                    // directly, the same shortcut as in list mode.
                    if (activityPostersBuilder_.isEmpty()) {
                        activityPostersBuilder_.dispose();
                        activityPostersBuilder_ = null;
                        activityPosters_ = other.activityPosters_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        // If the runtime forces field builders, one is built again at once around
                        // the adopted list; otherwise the field stays in list mode.
                        activityPostersBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getActivityPostersFieldBuilder() : null;
                    } else {
                        // A field builder that is not empty keeps its nested builders and appends
                        // the other message's entries after them.
                        activityPostersBuilder_.addAllMessages(other.activityPosters_);
                    }
                }
            }
            // Field 2 goes through the same three cases under bit 0x2.
            if (activityNoticeTagsBuilder_ == null) {
                if (!other.activityNoticeTags_.isEmpty()) {
                    if (activityNoticeTags_.isEmpty()) {
                        activityNoticeTags_ = other.activityNoticeTags_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureActivityNoticeTagsIsMutable();
                        activityNoticeTags_.addAll(other.activityNoticeTags_);
                    }
                    onChanged();
                }
            } else {
                if (!other.activityNoticeTags_.isEmpty()) {
                    if (activityNoticeTagsBuilder_.isEmpty()) {
                        activityNoticeTagsBuilder_.dispose();
                        activityNoticeTagsBuilder_ = null;
                        activityNoticeTags_ = other.activityNoticeTags_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        activityNoticeTagsBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getActivityNoticeTagsFieldBuilder() : null;
                    } else {
                        activityNoticeTagsBuilder_.addAllMessages(other.activityNoticeTags_);
                    }
                }
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder can always be built.
            return true;
        }

        /**
         * Parses a full message from the stream and merges it. If parsing fails, the finally block
         * still merges the part that was read before the error, and then the exception propagates.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ActivityBasicConfigRly parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ActivityBasicConfigRly) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the failure came from
                // the stream rather than from bad data.
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null only when the failure carried no partial message.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 means activityPosters_ is a mutable ArrayList owned by this builder, and bit 0x2
         * means the same for activityNoticeTags_. A clear bit means the list may be shared and
         * must be copied before any write.
         */
        private int bitField0_;

        /**
         * List-mode storage for field 1. getActivityPostersFieldBuilder sets it to null when it
         * moves the entries into activityPostersBuilder_, so exactly one of the two is in use.
         */
        private List<ActivityPosterOutputRly> activityPosters_ =
                Collections.emptyList();

        /**
         * Copy-on-write step: copies the current list into a new ArrayList and claims it, so edits
         * never touch a list shared with a built message or with another message.
         */
        private void ensureActivityPostersIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                activityPosters_ = new ArrayList<ActivityPosterOutputRly>(activityPosters_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Field-builder storage for field 1, created lazily. While it is non-null, every accessor
         * below uses it instead of activityPosters_.
         */
        private RepeatedFieldBuilderV3<
                ActivityPosterOutputRly, ActivityPosterOutputRly.Builder, ActivityPosterOutputRlyOrBuilder> activityPostersBuilder_;

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public List<ActivityPosterOutputRly> getActivityPostersList() {
            if (activityPostersBuilder_ == null) {
                // List mode returns a read-only view, so callers cannot edit the list behind the
                // copy-on-write bit.
                return Collections.unmodifiableList(activityPosters_);
            } else {
                return activityPostersBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public int getActivityPostersCount() {
            if (activityPostersBuilder_ == null) {
                return activityPosters_.size();
            } else {
                return activityPostersBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public ActivityPosterOutputRly getActivityPosters(int index) {
            if (activityPostersBuilder_ == null) {
                return activityPosters_.get(index);
            } else {
                return activityPostersBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public Builder setActivityPosters(
                int index, ActivityPosterOutputRly value) {
            // List mode rejects a null value here; field-builder mode passes the value straight to
            // setMessage.
            if (activityPostersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The list is copied before writing, so a list shared with a built message stays
                // untouched.
                ensureActivityPostersIsMutable();
                activityPosters_.set(index, value);
                onChanged();
            } else {
                activityPostersBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public Builder setActivityPosters(
                int index, ActivityPosterOutputRly.Builder builderForValue) {
            if (activityPostersBuilder_ == null) {
                ensureActivityPostersIsMutable();
                // The builder argument is built on the spot, so later changes to it do not reach
                // this list.
                activityPosters_.set(index, builderForValue.build());
                onChanged();
            } else {
                activityPostersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public Builder addActivityPosters(ActivityPosterOutputRly value) {
            if (activityPostersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureActivityPostersIsMutable();
                activityPosters_.add(value);
                onChanged();
            } else {
                activityPostersBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public Builder addActivityPosters(
                int index, ActivityPosterOutputRly value) {
            if (activityPostersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureActivityPostersIsMutable();
                // The index may equal the current count, which appends; larger values throw
                // IndexOutOfBoundsException.
                activityPosters_.add(index, value);
                onChanged();
            } else {
                activityPostersBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public Builder addActivityPosters(
                ActivityPosterOutputRly.Builder builderForValue) {
            if (activityPostersBuilder_ == null) {
                ensureActivityPostersIsMutable();
                activityPosters_.add(builderForValue.build());
                onChanged();
            } else {
                activityPostersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public Builder addActivityPosters(
                int index, ActivityPosterOutputRly.Builder builderForValue) {
            if (activityPostersBuilder_ == null) {
                ensureActivityPostersIsMutable();
                activityPosters_.add(index, builderForValue.build());
                onChanged();
            } else {
                activityPostersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public Builder addAllActivityPosters(
                Iterable<? extends ActivityPosterOutputRly> values) {
            if (activityPostersBuilder_ == null) {
                ensureActivityPostersIsMutable();
                // The values are appended in iteration order, after the existing entries.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, activityPosters_);
                onChanged();
            } else {
                activityPostersBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public Builder clearActivityPosters() {
            if (activityPostersBuilder_ == null) {
                // Resets to the shared empty list and clears the bit, so nothing is copied until
                // the next add.
                activityPosters_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                activityPostersBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public Builder removeActivityPosters(int index) {
            if (activityPostersBuilder_ == null) {
                ensureActivityPostersIsMutable();
                // Removes the entry at index and shifts later entries down by one.
                activityPosters_.remove(index);
                onChanged();
            } else {
                activityPostersBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public ActivityPosterOutputRly.Builder getActivityPostersBuilder(
                int index) {
            // Requesting a nested builder switches field 1 to field-builder mode. The field stays
            // in that mode unless a later mergeFrom replaces an empty field builder with another
            // message's list.
            return getActivityPostersFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public ActivityPosterOutputRlyOrBuilder getActivityPostersOrBuilder(
                int index) {
            if (activityPostersBuilder_ == null) {
                return activityPosters_.get(index);
            } else {
                // In field-builder mode the result may be a live nested builder rather than a
                // built message.
                return activityPostersBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public List<? extends ActivityPosterOutputRlyOrBuilder>
        getActivityPostersOrBuilderList() {
            if (activityPostersBuilder_ != null) {
                return activityPostersBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(activityPosters_);
            }
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public ActivityPosterOutputRly.Builder addActivityPostersBuilder() {
            // Appends a builder started from the default ActivityPosterOutputRly and returns it;
            // edits made to it show up in later builds of this message.
            return getActivityPostersFieldBuilder().addBuilder(
                    ActivityPosterOutputRly.getDefaultInstance());
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public ActivityPosterOutputRly.Builder addActivityPostersBuilder(
                int index) {
            return getActivityPostersFieldBuilder().addBuilder(
                    index, ActivityPosterOutputRly.getDefaultInstance());
        }

        /**
         * <code>repeated .roomWebApi.ActivityPosterOutputRly activityPosters = 1;</code>
         */
        public List<ActivityPosterOutputRly.Builder>
        getActivityPostersBuilderList() {
            return getActivityPostersFieldBuilder().getBuilderList();
        }

        /**
         * Creates the field builder on first use, from the current list. The bit tells it whether
         * that list is already private and mutable. isClean passes on this builder's clean state
         * for parent notification.
         */
        private RepeatedFieldBuilderV3<
                ActivityPosterOutputRly, ActivityPosterOutputRly.Builder, ActivityPosterOutputRlyOrBuilder>
        getActivityPostersFieldBuilder() {
            if (activityPostersBuilder_ == null) {
                activityPostersBuilder_ = new RepeatedFieldBuilderV3<ActivityPosterOutputRly, ActivityPosterOutputRly.Builder, ActivityPosterOutputRlyOrBuilder>(
                        activityPosters_, ((bitField0_ & 0x00000001) != 0), getParentForChildren(),
                        isClean());
                // Dropping the list reference leaves the field builder as the only owner of the
                // entries.
                activityPosters_ = null;
            }
            return activityPostersBuilder_;
        }

        /**
         * List-mode storage for field 2, with the same ownership rules as activityPosters_, under
         * bit 0x2.
         */
        private List<ActivityNoticeTagOutputRly> activityNoticeTags_ =
                Collections.emptyList();

        private void ensureActivityNoticeTagsIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                activityNoticeTags_ = new ArrayList<ActivityNoticeTagOutputRly>(activityNoticeTags_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Field-builder storage for field 2, created lazily by getActivityNoticeTagsFieldBuilder.
         */
        private RepeatedFieldBuilderV3<
                ActivityNoticeTagOutputRly, ActivityNoticeTagOutputRly.Builder, ActivityNoticeTagOutputRlyOrBuilder> activityNoticeTagsBuilder_;

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public List<ActivityNoticeTagOutputRly> getActivityNoticeTagsList() {
            if (activityNoticeTagsBuilder_ == null) {
                return Collections.unmodifiableList(activityNoticeTags_);
            } else {
                return activityNoticeTagsBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public int getActivityNoticeTagsCount() {
            if (activityNoticeTagsBuilder_ == null) {
                return activityNoticeTags_.size();
            } else {
                return activityNoticeTagsBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public ActivityNoticeTagOutputRly getActivityNoticeTags(int index) {
            if (activityNoticeTagsBuilder_ == null) {
                return activityNoticeTags_.get(index);
            } else {
                return activityNoticeTagsBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public Builder setActivityNoticeTags(
                int index, ActivityNoticeTagOutputRly value) {
            if (activityNoticeTagsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureActivityNoticeTagsIsMutable();
                activityNoticeTags_.set(index, value);
                onChanged();
            } else {
                activityNoticeTagsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public Builder setActivityNoticeTags(
                int index, ActivityNoticeTagOutputRly.Builder builderForValue) {
            if (activityNoticeTagsBuilder_ == null) {
                ensureActivityNoticeTagsIsMutable();
                activityNoticeTags_.set(index, builderForValue.build());
                onChanged();
            } else {
                activityNoticeTagsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public Builder addActivityNoticeTags(ActivityNoticeTagOutputRly value) {
            if (activityNoticeTagsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureActivityNoticeTagsIsMutable();
                activityNoticeTags_.add(value);
                onChanged();
            } else {
                activityNoticeTagsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public Builder addActivityNoticeTags(
                int index, ActivityNoticeTagOutputRly value) {
            if (activityNoticeTagsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureActivityNoticeTagsIsMutable();
                activityNoticeTags_.add(index, value);
                onChanged();
            } else {
                activityNoticeTagsBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public Builder addActivityNoticeTags(
                ActivityNoticeTagOutputRly.Builder builderForValue) {
            if (activityNoticeTagsBuilder_ == null) {
                ensureActivityNoticeTagsIsMutable();
                activityNoticeTags_.add(builderForValue.build());
                onChanged();
            } else {
                activityNoticeTagsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public Builder addActivityNoticeTags(
                int index, ActivityNoticeTagOutputRly.Builder builderForValue) {
            if (activityNoticeTagsBuilder_ == null) {
                ensureActivityNoticeTagsIsMutable();
                activityNoticeTags_.add(index, builderForValue.build());
                onChanged();
            } else {
                activityNoticeTagsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public Builder addAllActivityNoticeTags(
                Iterable<? extends ActivityNoticeTagOutputRly> values) {
            if (activityNoticeTagsBuilder_ == null) {
                ensureActivityNoticeTagsIsMutable();
                // Copies the list before adding; the values go after the existing entries, in
                // iteration order.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, activityNoticeTags_);
                onChanged();
            } else {
                activityNoticeTagsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public Builder clearActivityNoticeTags() {
            if (activityNoticeTagsBuilder_ == null) {
                // As for field 1, clearing returns to the shared empty list and defers any copy
                // until the next add.
                activityNoticeTags_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                activityNoticeTagsBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public Builder removeActivityNoticeTags(int index) {
            if (activityNoticeTagsBuilder_ == null) {
                ensureActivityNoticeTagsIsMutable();
                activityNoticeTags_.remove(index);
                onChanged();
            } else {
                activityNoticeTagsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public ActivityNoticeTagOutputRly.Builder getActivityNoticeTagsBuilder(
                int index) {
            // Like getActivityPostersBuilder, this moves field 2 into field-builder mode.
            return getActivityNoticeTagsFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public ActivityNoticeTagOutputRlyOrBuilder getActivityNoticeTagsOrBuilder(
                int index) {
            if (activityNoticeTagsBuilder_ == null) {
                return activityNoticeTags_.get(index);
            } else {
                return activityNoticeTagsBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public List<? extends ActivityNoticeTagOutputRlyOrBuilder>
        getActivityNoticeTagsOrBuilderList() {
            if (activityNoticeTagsBuilder_ != null) {
                return activityNoticeTagsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(activityNoticeTags_);
            }
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public ActivityNoticeTagOutputRly.Builder addActivityNoticeTagsBuilder() {
            // The returned builder starts from the default ActivityNoticeTagOutputRly and stays
            // linked to this builder.
            return getActivityNoticeTagsFieldBuilder().addBuilder(
                    ActivityNoticeTagOutputRly.getDefaultInstance());
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public ActivityNoticeTagOutputRly.Builder addActivityNoticeTagsBuilder(
                int index) {
            return getActivityNoticeTagsFieldBuilder().addBuilder(
                    index, ActivityNoticeTagOutputRly.getDefaultInstance());
        }

        /**
         * <code>repeated .roomWebApi.ActivityNoticeTagOutputRly activityNoticeTags = 2;</code>
         */
        public List<ActivityNoticeTagOutputRly.Builder>
        getActivityNoticeTagsBuilderList() {
            return getActivityNoticeTagsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                ActivityNoticeTagOutputRly, ActivityNoticeTagOutputRly.Builder, ActivityNoticeTagOutputRlyOrBuilder>
        getActivityNoticeTagsFieldBuilder() {
            if (activityNoticeTagsBuilder_ == null) {
                activityNoticeTagsBuilder_ = new RepeatedFieldBuilderV3<ActivityNoticeTagOutputRly, ActivityNoticeTagOutputRly.Builder, ActivityNoticeTagOutputRlyOrBuilder>(
                        activityNoticeTags_, ((bitField0_ & 0x00000002) != 0), getParentForChildren(),
                        isClean());
                activityNoticeTags_ = null;
            }
            return activityNoticeTagsBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // This and mergeUnknownFields pass to the base builder; they only narrow the return
            // type to Builder.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:com.norrira.proto.ActivityBasicConfigRly)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.ActivityBasicConfigRly)
    private static final ActivityBasicConfigRly DEFAULT_INSTANCE;

    static {
        // The shared empty message, made with the no-argument constructor; newBuilder, toBuilder
        // and mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new ActivityBasicConfigRly();
    }

    public static ActivityBasicConfigRly getDefaultInstance() {
        // Always returns the same instance, whose lists are the empty immutable lists.
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser for this type. Each parse builds a new message through the stream
     * constructor, and the base parser adds checking and exception wrapping for the parseFrom
     * overloads.
     */
    private static final Parser<ActivityBasicConfigRly>
            PARSER = new AbstractParser<ActivityBasicConfigRly>() {
        @Override
        public ActivityBasicConfigRly parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // May return an uninitialized message; the base parser's parseFrom methods check
            // isInitialized afterwards.
            return new ActivityBasicConfigRly(input, extensionRegistry);
        }
    };

    public static Parser<ActivityBasicConfigRly> parser() {
        // Exposed so that other messages can parse fields of this type, the way this class reads
        // its entries through ActivityPosterOutputRly.parser().
        return PARSER;
    }

    @Override
    public Parser<ActivityBasicConfigRly> getParserForType() {
        return PARSER;
    }

    @Override
    public ActivityBasicConfigRly getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
