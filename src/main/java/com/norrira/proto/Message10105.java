/*
 * Holds one immutable record of ten protocol buffer fields (three int32 values, two int64 values,
 * two strings, one optional nested RoomTopicTag and a list of RoomTopicTag) and converts it to and
 * from the binary wire format. Bytes come in through PARSER, whose stream constructor reads tags
 * until end of input and stores each known field. Bytes go out through getSerializedSize and
 * writeTo, which walk the fields in the same ascending field-number order and skip zero or empty
 * values. The nested Builder collects values, can merge other instances or streams into them, and
 * buildPartial copies its state into a new message. The strings are stored as String or ByteString
 * and converted lazily, and the nested message parts can be edited through field builders created
 * on first use.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances are read-only once built or parsed: setters live only on Builder, and each instance
 * memoizes its size, hash and initialization state in fields that assume the values never change.
 */
public final class Message10105 extends GeneratedMessageV3 implements Message10105OrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int LEFTTIME_FIELD_NUMBER = 8;
    public static final int MSGID_FIELD_NUMBER = 9;
    public static final int OPERATE_FIELD_NUMBER = 2;
    public static final int SERIAL_FIELD_NUMBER = 10;
    public static final int TAGS_FIELD_NUMBER = 6;
    public static final int TAG_FIELD_NUMBER = 5;
    public static final int TIMES_FIELD_NUMBER = 7;
    public static final int TOPIC_FIELD_NUMBER = 4;
    public static final int USERID_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty instance with every scalar at zero, both strings empty, no tag and an empty
     * tags list; the merge and toBuilder paths compare against it by identity to skip work.
     */
    private static final Message10105 DEFAULT_INSTANCE = new Message10105();
    /**
     * Every parse entry point below goes through this parser, which builds the message straight
     * from the stream; a partially read message is attached to any exception the constructor
     * throws.
     */
    private static final Parser<Message10105> PARSER = new AbstractParser<Message10105>() {
        public Message10105 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new Message10105(input, extensionRegistry);
        }
    };
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means initialized and 0
     * means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    private int code_;
    private int operate_;
    private long serial_;
    private long userid_;
    /**
     * Holds either a String or a ByteString; getTopic and getTopicBytes swap in the other form on
     * first use, and volatile makes the swapped reference visible to other threads.
     */
    private volatile Object topic_;
    private volatile Object msgid_;
    /**
     * After parsing or building this list is not meant to be changed; it is either an unmodifiable
     * wrapper or a list shared with a builder or another message.
     */
    private List<RoomTopicTag> tags_;
    /**
     * Null means the optional field 5 is absent; getTag then reports the RoomTopicTag default
     * instance and hasTag reports false.
     */
    private RoomTopicTag tag_;
    private int times_;
    private int lefttime_;

    /**
     * Used only by Builder.buildPartial, which then assigns every field directly.
     */
    private Message10105(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the non-scalar fields to their empty defaults; the numeric fields stay at Java's zero,
     * which is also their wire default.
     */
    private Message10105() {
        topic_ = "";
        tags_ = Collections.emptyList();
        msgid_ = "";
    }

    /**
     * Reads the message field by field until the stream reports tag 0 (end of input) or
     * parseUnknownField signals an end-group tag.
     */
    private Message10105(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        // A null extension registry skips all reading and ends in the NullPointerException at the
        // bottom of the constructor.
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Bit 1 records that tags_ has been replaced by a private ArrayList, so the finally
            // block knows it must wrap the list as unmodifiable.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A wire tag is the field number shifted left by three, ORed with the wire
                    // type: field 1 as a varint is (1 << 3) | 0 = 8, and field 4 as a
                    // length-delimited string is (4 << 3) | 2 = 34.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // Unrecognised tags are kept in unknownFields so they survive a round
                            // trip through writeTo; a false return means an end-group tag closed
                            // this message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // For scalar fields a later occurrence overwrites an earlier one, so the
                        // last value read wins.
                        case 8:
                            code_ = input.readInt32();
                            break;
                        case 16:
                            operate_ = input.readInt32();
                            break;
                        case 24:
                            userid_ = input.readInt64();
                            break;
                        // The string must be valid UTF-8 or reading fails with
                        // InvalidProtocolBufferException.
                        case 34:
                            topic_ = input.readStringRequireUtf8();
                            break;
                        // Tag 42 is field 5 as length-delimited; if the field appears more than
                        // once the new occurrence is merged into the earlier one instead of
                        // replacing it.
                        case 42:
                            RoomTopicTag.Builder subBuilder = null;
                            if (tag_ != null) {
                                subBuilder = tag_.toBuilder();
                            }
                            tag_ = input.readMessage(RoomTopicTag.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(tag_);
                                tag_ = subBuilder.buildPartial();
                            }
                            break;
                        // Tag 50 is field 6; each occurrence appends one element, and the first
                        // one swaps the shared empty list for a new ArrayList.
                        case 50:
                            if ((mutable_bitField0_ & 1) == 0) {
                                tags_ = new ArrayList();
                                mutable_bitField0_ = mutable_bitField0_ | 1;
                            }
                            tags_.add(input.readMessage(RoomTopicTag.parser(), extensionRegistry));
                            break;
                        case 56:
                            times_ = input.readInt32();
                            break;
                        case 64:
                            lefttime_ = input.readInt32();
                            break;
                        case 74:
                            msgid_ = input.readStringRequireUtf8();
                            break;
                        case 80:
                            serial_ = input.readInt64();
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) != 0) {
                    tags_ = Collections.unmodifiableList(tags_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
            return;
        }
        throw new NullPointerException();
    }

    public static Message10105 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Room.internal_static_roomuser_Message10105_descriptor;
    }

    /**
     * Starting from the default instance gives a fresh, empty builder (see toBuilder).
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes of message, so several
     * messages can follow one another on a single stream.
     */
    public static Message10105 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10105 parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<Message10105> parser() {
        return PARSER;
    }

    /**
     * Fields are compared in declaration order, and the check stops at the first one that differs.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type is handed to the superclass comparison.
        if (!(obj instanceof Message10105)) {
            return super.equals(obj);
        }
        Message10105 other = (Message10105) obj;
        if (getCode() != other.getCode()) {
            return false;
        }
        if (getOperate() != other.getOperate()) {
            return false;
        }
        if (getUserid() != other.getUserid()) {
            return false;
        }
        if (!getTopic().equals(other.getTopic())) {
            return false;
        }
        // Presence is compared before content because getTag returns the default instance when
        // tag_ is null, so an absent tag and a present but empty tag would otherwise compare
        // equal.
        if (hasTag() != other.hasTag()) {
            return false;
        }
        if ((hasTag() && !getTag().equals(other.getTag())) || !getTagsList().equals(other.getTagsList())) {
            return false;
        }
        if (getTimes() != other.getTimes()) {
            return false;
        }
        if (getLefttime() != other.getLefttime()) {
            return false;
        }
        if (!getMsgid().equals(other.getMsgid())) {
            return false;
        }
        if (getSerial() != other.getSerial()) {
            return false;
        }
        // Unrecognised fields read from the wire also count, so two messages with equal known
        // fields can still be unequal.
        return this.unknownFields.equals(other.unknownFields);
    }

    public int getCode() {
        return code_;
    }

    public int getLefttime() {
        return lefttime_;
    }

    /**
     * When the field holds bytes from parsing, they are decoded once and the String is cached back
     * into msgid_ so later calls skip the decoding.
     */
    public String getMsgid() {
        Object ref = msgid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        msgid_ = s;
        return s;
    }

    /**
     * The reverse of getMsgid: a String is encoded to UTF-8 once and the ByteString is cached for
     * writing or later calls.
     */
    public ByteString getMsgidBytes() {
        Object ref = msgid_;
        if (ref instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            msgid_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) ref;
    }

    public int getOperate() {
        return operate_;
    }

    public Parser<Message10105> getParserForType() {
        return PARSER;
    }

    public long getSerial() {
        return serial_;
    }

    /**
     * The result is cached in memoizedSize, where -1 means not computed yet; this is valid only
     * because the message cannot change after construction.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        // Each field that holds its default (zero, empty string, null tag, empty list) is left
        // out, and writeTo skips the same fields, so the two stay in step; for example code_ = 150
        // adds 3 bytes, one for tag 8 and two for the varint 150.
        size = 0;
        int i = code_;
        if (i != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        i = operate_;
        if (i != 0) {
            size += CodedOutputStream.computeInt32Size(2, i);
        }
        long l = userid_;
        if (l != 0) {
            size += CodedOutputStream.computeInt64Size(3, l);
        }
        // isStringEmpty accepts both the String and the ByteString form that topic_ may hold.
        if (!GeneratedMessageV3.isStringEmpty(topic_)) {
            size += GeneratedMessageV3.computeStringSize(4, topic_);
        }
        // A present tag adds its own size plus its tag and length prefix, even if the nested
        // message is empty.
        if (tag_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getTag());
        }
        // Each element of the repeated field 6 is sized on its own, with its own tag and length
        // prefix.
        for (i = 0; i < tags_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(6, tags_.get(i));
        }
        i = times_;
        if (i != 0) {
            size += CodedOutputStream.computeInt32Size(7, i);
        }
        i = lefttime_;
        if (i != 0) {
            size += CodedOutputStream.computeInt32Size(8, i);
        }
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            size += GeneratedMessageV3.computeStringSize(9, msgid_);
        }
        // The size is summed in a long here and then cast to int for the cache and the return
        // value.
        l = serial_;
        if (l != 0) {
            l = (long) (size + CodedOutputStream.computeInt64Size(10, l));
        } else {
            l = (long) size;
        }
        // Unknown fields are written after the known ones, so their bytes count toward the total
        // too.
        l += (long) unknownFields.getSerializedSize();
        memoizedSize = (int) l;
        return (int) l;
    }

    /**
     * Never returns null: an absent tag is reported as the RoomTopicTag default instance, so use
     * hasTag to tell absence apart from an empty value.
     */
    public RoomTopicTag getTag() {
        RoomTopicTag roomTopicTag = tag_;
        return roomTopicTag == null ? RoomTopicTag.getDefaultInstance() : roomTopicTag;
    }

    public RoomTopicTagOrBuilder getTagOrBuilder() {
        return getTag();
    }

    public RoomTopicTag getTags(int index) {
        return tags_.get(index);
    }

    public int getTagsCount() {
        return tags_.size();
    }

    /**
     * The list is returned as it is stored, without a copy; it may be shared with a builder or
     * another message and must not be modified.
     */
    public List<RoomTopicTag> getTagsList() {
        return tags_;
    }

    public RoomTopicTagOrBuilder getTagsOrBuilder(int index) {
        return tags_.get(index);
    }

    public List<? extends RoomTopicTagOrBuilder> getTagsOrBuilderList() {
        return tags_;
    }

    public int getTimes() {
        return times_;
    }

    public String getTopic() {
        Object ref = topic_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        topic_ = s;
        return s;
    }

    public ByteString getTopicBytes() {
        Object ref = topic_;
        if (ref instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            topic_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) ref;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public long getUserid() {
        return userid_;
    }

    public boolean hasTag() {
        return tag_ != null;
    }

    /**
     * memoizedHashCode of 0 means not computed yet, so in the rare case where the hash really is 0
     * it is recomputed on every call.
     */
    public int hashCode() {
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // The seed mixes in the descriptor so that messages of different types with the same field
        // values are unlikely to collide.
        int hash2 = getDescriptor().hashCode() + 779;
        // Each field contributes its field number multiplied by 37 and then its value multiplied
        // by 53; long fields are folded to int with Internal.hashLong.
        int hash3 = (((((((((((((((hash2 * 37) + 1) * 53) + getCode()) * 37) + 2) * 53) + getOperate()) * 37) + 3) * 53) + Internal.hashLong(getUserid())) * 37) + 4) * 53) + getTopic().hashCode();
        if (hasTag()) {
            hash3 = (((hash3 * 37) + 5) * 53) + getTag().hashCode();
        }
        // The optional tag and the repeated tags are mixed in only when present or non-empty,
        // which matches how equals treats an absent tag and an empty list.
        if (getTagsCount() > 0) {
            hash3 = (((hash3 * 37) + 6) * 53) + getTagsList().hashCode();
        }
        // The unknown fields are mixed in last with a factor of 29, in line with equals, which
        // also compares them.
        hash = (((((((((((((((((hash3 * 37) + 7) * 53) + getTimes()) * 37) + 8) * 53) + getLefttime()) * 37) + 9) * 53) + getMsgid().hashCode()) * 37) + 10) * 53) + Internal.hashLong(getSerial())) * 29) + this.unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Room.internal_static_roomuser_Message10105_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10105.class, Builder.class);
    }

    /**
     * No field in this message is required, so the check can never fail; the cache only avoids
     * repeating the lookup.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Only 1 is ever stored here, so every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Lets the runtime create an empty instance through the private constructor.
     */
    public Object newInstance(UnusedPrivateParameter unused) {
        return new Message10105();
    }

    /**
     * Writes the fields in ascending field number order (1 through 10), skipping the same defaults
     * that getSerializedSize skips, so the byte count written matches the size computed there.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        i = operate_;
        if (i != 0) {
            output.writeInt32(2, i);
        }
        long j = userid_;
        if (j != 0) {
            output.writeInt64(3, j);
        }
        // writeString accepts either the String or the ByteString form of the field and writes it
        // as length-delimited UTF-8.
        if (!GeneratedMessageV3.isStringEmpty(topic_)) {
            GeneratedMessageV3.writeString(output, 4, topic_);
        }
        if (tag_ != null) {
            output.writeMessage(5, getTag());
        }
        for (i = 0; i < tags_.size(); i++) {
            output.writeMessage(6, tags_.get(i));
        }
        i = times_;
        if (i != 0) {
            output.writeInt32(7, i);
        }
        i = lefttime_;
        if (i != 0) {
            output.writeInt32(8, i);
        }
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            GeneratedMessageV3.writeString(output, 9, msgid_);
        }
        j = serial_;
        if (j != 0) {
            output.writeInt64(10, j);
        }
        // Unrecognised fields kept from parsing are written back last, so data this class does not
        // know about survives a round trip.
        unknownFields.writeTo(output);
    }

    public static Builder newBuilder(Message10105 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Message10105 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10105 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10105 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public Message10105 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The shared default instance needs no copying, so it gets an empty builder; any other
     * instance is copied field by field through mergeFrom.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static Message10105 parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Message10105 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * The parent is told of changes made in this builder, which is how nested builders propagate
     * edits upward.
     */
    public Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public static Message10105 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10105 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Message10105 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10105 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Message10105 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Fields are held either as plain values or, for the two RoomTopicTag fields, in a field
     * builder created on first use; once a field builder exists the matching plain field is set to
     * null and the builder is the only source of truth.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Message10105OrBuilder {
        /**
         * Bit 1 means tags_ is an ArrayList owned by this builder and can be changed in place;
         * when the bit is clear the list may be shared or unmodifiable and must be copied first.
         */
        private int bitField0_;
        private int code_;
        private int lefttime_;
        private int operate_;
        private long serial_;
        /**
         * Created lazily by getTagFieldBuilder; while it is null the value lives in tag_.
         */
        private SingleFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> tagBuilder_;
        private RoomTopicTag tag_;
        /**
         * Created lazily by getTagsFieldBuilder, or straight away from the constructors when
         * alwaysUseFieldBuilders is set; while it is null the elements live in tags_.
         */
        private RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> tagsBuilder_;
        private int times_;
        private long userid_;
        private Object topic_ = "";
        private List<RoomTopicTag> tags_ = Collections.emptyList();
        private Object msgid_ = "";

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Copy-on-write step taken before each in-place change to tags_; for example, after
         * buildPartial or mergeFrom has shared a list, the first addTags copies it into a new
         * ArrayList, so the built message's list is left untouched.
         */
        private void ensureTagsIsMutable() {
            if ((bitField0_ & 1) == 0) {
                tags_ = new ArrayList(tags_);
                bitField0_ |= 1;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_Message10105_descriptor;
        }

        /**
         * Moves the current tag, or the default instance if none is set, into a new field builder
         * that reports changes to this builder's parent.
         */
        private SingleFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> getTagFieldBuilder() {
            if (tagBuilder_ == null) {
                tagBuilder_ = new SingleFieldBuilderV3(getTag(), getParentForChildren(), isClean());
                tag_ = null;
            }
            return tagBuilder_;
        }

        /**
         * Hands the list over together with the ownership bit, so the field builder knows whether
         * it must copy the list before changing it.
         */
        private RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> getTagsFieldBuilder() {
            if (tagsBuilder_ == null) {
                tagsBuilder_ = new RepeatedFieldBuilderV3(tags_, (bitField0_ & 1) != 0, getParentForChildren(), isClean());
                tags_ = null;
            }
            return tagsBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getTagsFieldBuilder();
            }
        }

        /**
         * With no field builder the values are appended to a list this builder owns; otherwise
         * they go through the field builder, which handles change notification itself.
         */
        public Builder addAllTags(Iterable<? extends RoomTopicTag> values) {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureTagsIsMutable();
                Builder.addAll(values, tags_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(values);
            }
            return this;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Null is refused with a NullPointerException before the list is touched.
         */
        public Builder addTags(RoomTopicTag value) {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureTagsIsMutable();
                    tags_.add(value);
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                repeatedFieldBuilderV3.addMessage(value);
            }
            return this;
        }

        public Builder addTags(int index, RoomTopicTag value) {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureTagsIsMutable();
                    tags_.add(index, value);
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                repeatedFieldBuilderV3.addMessage(index, value);
            }
            return this;
        }

        /**
         * The element is built from builderForValue right away, so later changes to that builder
         * do not reach the list.
         */
        public Builder addTags(RoomTopicTag.Builder builderForValue) {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureTagsIsMutable();
                tags_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addTags(int index, RoomTopicTag.Builder builderForValue) {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureTagsIsMutable();
                tags_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Forces the repeated field builder into existence and appends an empty element whose
         * builder the caller fills in; edits through it stay live until build.
         */
        public RoomTopicTag.Builder addTagsBuilder() {
            return getTagsFieldBuilder().addBuilder(RoomTopicTag.getDefaultInstance());
        }

        public RoomTopicTag.Builder addTagsBuilder(int index) {
            return getTagsFieldBuilder().addBuilder(index, RoomTopicTag.getDefaultInstance());
        }

        /**
         * Resets every field to its default, so a following build produces a message equal to the
         * default instance.
         */
        public Builder clear() {
            super.clear();
            code_ = 0;
            operate_ = 0;
            userid_ = 0;
            topic_ = "";
            // Both branches set tag_ to null; the second also discards the field builder so the
            // next access starts from scratch.
            if (tagBuilder_ == null) {
                tag_ = null;
            } else {
                tag_ = null;
                tagBuilder_ = null;
            }
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            // -2 is every bit except the lowest, so this clears the ownership bit; the shared
            // empty list must be copied before any later addition.
            if (repeatedFieldBuilderV3 == null) {
                tags_ = Collections.emptyList();
                bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            times_ = 0;
            lefttime_ = 0;
            msgid_ = "";
            serial_ = 0;
            return this;
        }

        public Builder clearCode() {
            code_ = 0;
            onChanged();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearLefttime() {
            lefttime_ = 0;
            onChanged();
            return this;
        }

        /**
         * Restores the empty-string default by reading it from the default instance.
         */
        public Builder clearMsgid() {
            msgid_ = Message10105.getDefaultInstance().getMsgid();
            onChanged();
            return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clearOperate() {
            operate_ = 0;
            onChanged();
            return this;
        }

        public Builder clearSerial() {
            serial_ = 0;
            onChanged();
            return this;
        }

        /**
         * Afterwards hasTag reports false, whether the value was held in tag_ or in the field
         * builder.
         */
        public Builder clearTag() {
            if (tagBuilder_ == null) {
                tag_ = null;
                onChanged();
            } else {
                tag_ = null;
                tagBuilder_ = null;
            }
            return this;
        }

        /**
         * Without a field builder the list is swapped for the shared empty list and the ownership
         * bit is cleared; otherwise the field builder empties itself.
         */
        public Builder clearTags() {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                tags_ = Collections.emptyList();
                bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Builder clearTimes() {
            times_ = 0;
            onChanged();
            return this;
        }

        public Builder clearTopic() {
            topic_ = Message10105.getDefaultInstance().getTopic();
            onChanged();
            return this;
        }

        public Builder clearUserid() {
            userid_ = 0;
            onChanged();
            return this;
        }

        public Builder clone() {
            return super.clone();
        }

        public int getCode() {
            return code_;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_Message10105_descriptor;
        }

        public int getLefttime() {
            return lefttime_;
        }

        public String getMsgid() {
            Object ref = msgid_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                msgid_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getMsgidBytes() {
            Object ref = msgid_;
            if (ref instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                msgid_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) ref;
        }

        public int getOperate() {
            return operate_;
        }

        public long getSerial() {
            return serial_;
        }

        /**
         * Reads through the field builder when one exists, so edits made via getTagBuilder are
         * visible; otherwise returns tag_ or the default instance.
         */
        public RoomTopicTag getTag() {
            SingleFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> singleFieldBuilderV3 = tagBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessage();
            }
            RoomTopicTag roomTopicTag = tag_;
            return roomTopicTag == null ? RoomTopicTag.getDefaultInstance() : roomTopicTag;
        }

        /**
         * Marks the field as changed and sets it; from then on hasTag reports true even if the
         * returned builder is never touched.
         */
        public RoomTopicTag.Builder getTagBuilder() {
            onChanged();
            return getTagFieldBuilder().getBuilder();
        }

        public RoomTopicTagOrBuilder getTagOrBuilder() {
            SingleFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> singleFieldBuilderV3 = tagBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            RoomTopicTag roomTopicTag = tag_;
            return roomTopicTag == null ? RoomTopicTag.getDefaultInstance() : roomTopicTag;
        }

        public RoomTopicTag getTags(int index) {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            return repeatedFieldBuilderV3 == null ? tags_.get(index) : repeatedFieldBuilderV3.getMessage(index);
        }

        public RoomTopicTag.Builder getTagsBuilder(int index) {
            return getTagsFieldBuilder().getBuilder(index);
        }

        public List<RoomTopicTag.Builder> getTagsBuilderList() {
            return getTagsFieldBuilder().getBuilderList();
        }

        public int getTagsCount() {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            return repeatedFieldBuilderV3 == null ? tags_.size() : repeatedFieldBuilderV3.getCount();
        }

        /**
         * Without a field builder this returns a read-only view of tags_, so callers cannot change
         * the builder's list behind its back.
         */
        public List<RoomTopicTag> getTagsList() {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            return repeatedFieldBuilderV3 == null ? Collections.unmodifiableList(tags_) : repeatedFieldBuilderV3.getMessageList();
        }

        public RoomTopicTagOrBuilder getTagsOrBuilder(int index) {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            return repeatedFieldBuilderV3 == null ? (RoomTopicTagOrBuilder) tags_.get(index) : repeatedFieldBuilderV3.getMessageOrBuilder(index);
        }

        public List<? extends RoomTopicTagOrBuilder> getTagsOrBuilderList() {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            return repeatedFieldBuilderV3 == null ? Collections.unmodifiableList(tags_) : repeatedFieldBuilderV3.getMessageOrBuilderList();
        }

        public int getTimes() {
            return times_;
        }

        public String getTopic() {
            Object ref = topic_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                topic_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getTopicBytes() {
            Object ref = topic_;
            if (ref instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                topic_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) ref;
        }

        public long getUserid() {
            return userid_;
        }

        /**
         * True when either a plain value or a field builder is present; a field builder counts
         * even if it holds only the default value.
         */
        public boolean hasTag() {
            return (tagBuilder_ == null && tag_ == null) ? false : true;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10105_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10105.class, Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Proto3 merge rules: a scalar or string in other replaces this builder's value only when
         * it is not zero or empty, the tag is merged recursively, and tags are appended.
         */
        public Builder mergeFrom(Message10105 other) {
            // Merging the default instance would change nothing, so the method returns without
            // touching any field.
            if (other == Message10105.getDefaultInstance()) {
                return this;
            }
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.getOperate() != 0) {
                setOperate(other.getOperate());
            }
            if (other.getUserid() != 0) {
                setUserid(other.getUserid());
            }
            // The raw reference is copied, String or ByteString, so no UTF-8 conversion happens
            // here.
            if (!other.getTopic().isEmpty()) {
                topic_ = other.topic_;
                onChanged();
            }
            // An existing tag is combined field by field with other's tag rather than replaced
            // (see mergeTag).
            if (other.hasTag()) {
                mergeTag(other.getTag());
            }
            if (tagsBuilder_ == null) {
                if (!other.tags_.isEmpty()) {
                    // When this builder has no tags of its own it shares other's list instead of
                    // copying it and clears the ownership bit, so the next change makes a private
                    // copy first.
                    if (tags_.isEmpty()) {
                        tags_ = other.tags_;
                        bitField0_ &= -2;
                    } else {
                        ensureTagsIsMutable();
                        tags_.addAll(other.tags_);
                    }
                    onChanged();
                }
            } else if (!other.tags_.isEmpty()) {
                // An empty field builder is dropped in favour of sharing other's list; it is
                // rebuilt right away only when alwaysUseFieldBuilders requires field builders at
                // all times.
                if (tagsBuilder_.isEmpty()) {
                    tagsBuilder_.dispose();
                    tagsBuilder_ = null;
                    tags_ = other.tags_;
                    bitField0_ &= -2;
                    tagsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getTagsFieldBuilder() : null;
                } else {
                    tagsBuilder_.addAllMessages(other.tags_);
                }
            }
            if (other.getTimes() != 0) {
                setTimes(other.getTimes());
            }
            if (other.getLefttime() != 0) {
                setLefttime(other.getLefttime());
            }
            if (!other.getMsgid().isEmpty()) {
                msgid_ = other.msgid_;
                onChanged();
            }
            if (other.getSerial() != 0) {
                setSerial(other.getSerial());
            }
            // Unknown fields from other are combined with this builder's own rather than replacing
            // them.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public Builder mergeFrom(com.google.protobuf.Message message) {
            if (message instanceof Message10105) {
                return mergeFrom((Message10105) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Parses a whole message from the stream and merges it in; tags seen more than once follow
         * the rules of the parsing constructor.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Message10105 parsedMessage = null;
            try {
                parsedMessage = Message10105.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On a parse error the fields read before the failure are still merged in by the
                // finally block, and then the error is rethrown, with any wrapped IOException
                // unwrapped.
                parsedMessage = (Message10105) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * With an existing value the result is a new message in which the fields of value override
         * the old ones; with none, value is taken as it is.
         */
        public Builder mergeTag(RoomTopicTag value) {
            SingleFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> singleFieldBuilderV3 = tagBuilder_;
            if (singleFieldBuilderV3 == null) {
                RoomTopicTag roomTopicTag = tag_;
                if (roomTopicTag != null) {
                    // buildPartial is used so the merge does not run a separate initialization
                    // check on the nested message.
                    tag_ = RoomTopicTag.newBuilder(roomTopicTag).mergeFrom(value).buildPartial();
                } else {
                    tag_ = value;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(value);
            }
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder removeTags(int index) {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureTagsIsMutable();
                tags_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(index);
            }
            return this;
        }

        public Builder setCode(int value) {
            code_ = value;
            onChanged();
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setLefttime(int value) {
            lefttime_ = value;
            onChanged();
            return this;
        }

        /**
         * Null is refused with a NullPointerException; the empty string is allowed and means the
         * field is not written.
         */
        public Builder setMsgid(String value) {
            if (value != null) {
                msgid_ = value;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder setMsgidBytes(ByteString value) {
            if (value != null) {
                // Rejects bytes that are not valid UTF-8 before storing them, so the field always
                // decodes cleanly in getMsgid.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                msgid_ = value;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder setOperate(int value) {
            operate_ = value;
            onChanged();
            return this;
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder setSerial(long value) {
            serial_ = value;
            onChanged();
            return this;
        }

        /**
         * Null is refused when no field builder exists; otherwise the value is handed to the field
         * builder, which does its own checking.
         */
        public Builder setTag(RoomTopicTag value) {
            SingleFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> singleFieldBuilderV3 = tagBuilder_;
            if (singleFieldBuilderV3 == null) {
                if (value != null) {
                    tag_ = value;
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                singleFieldBuilderV3.setMessage(value);
            }
            return this;
        }

        /**
         * The value is built from the given builder immediately, so later edits to that builder do
         * not change this field.
         */
        public Builder setTag(RoomTopicTag.Builder builderForValue) {
            SingleFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> singleFieldBuilderV3 = tagBuilder_;
            if (singleFieldBuilderV3 == null) {
                tag_ = builderForValue.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setTags(int index, RoomTopicTag value) {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureTagsIsMutable();
                    tags_.set(index, value);
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                repeatedFieldBuilderV3.setMessage(index, value);
            }
            return this;
        }

        public Builder setTags(int index, RoomTopicTag.Builder builderForValue) {
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureTagsIsMutable();
                tags_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder setTimes(int value) {
            times_ = value;
            onChanged();
            return this;
        }

        public Builder setTopic(String value) {
            if (value != null) {
                topic_ = value;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder setTopicBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                topic_ = value;
                onChanged();
                return this;
            }
            throw null;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public Builder setUserid(long value) {
            userid_ = value;
            onChanged();
            return this;
        }

        /**
         * Because isInitialized on the message always returns true, the exception branch is never
         * taken.
         */
        public Message10105 build() {
            Message10105 result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * Copies each field into a new message; the builder stays usable afterwards.
         */
        public Message10105 buildPartial() {
            Message10105 result = new Message10105(this);
            result.code_ = code_;
            result.operate_ = operate_;
            result.userid_ = userid_;
            result.topic_ = topic_;
            // A field builder, when present, builds the nested message; otherwise the stored
            // reference is passed on as is.
            SingleFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> singleFieldBuilderV3 = tagBuilder_;
            if (singleFieldBuilderV3 == null) {
                result.tag_ = tag_;
            } else {
                result.tag_ = singleFieldBuilderV3.build();
            }
            RepeatedFieldBuilderV3<RoomTopicTag, RoomTopicTag.Builder, RoomTopicTagOrBuilder> repeatedFieldBuilderV3 = tagsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // The owned list is wrapped as unmodifiable and the ownership bit is cleared, so
                // the next change in this builder copies it instead of altering the list the new
                // message holds.
                if ((bitField0_ & 1) != 0) {
                    tags_ = Collections.unmodifiableList(tags_);
                    bitField0_ &= -2;
                }
                // With the bit already clear, the list (shared or empty) is passed on without
                // copying.
                result.tags_ = tags_;
            } else {
                result.tags_ = repeatedFieldBuilderV3.build();
            }
            result.times_ = times_;
            result.lefttime_ = lefttime_;
            result.msgid_ = msgid_;
            result.serial_ = serial_;
            // Tells the builder framework that a message was built, which affects how later
            // changes are reported to a parent builder.
            onBuilt();
            return result;
        }

        public Message10105 getDefaultInstanceForType() {
            return Message10105.getDefaultInstance();
        }
    }
}
