/*
 * Holds two int32 settings, a message count at field 1 and a time window at field 2, as an
 * immutable protobuf message with a mutable Builder. Bytes come in through the static parseFrom
 * overloads and PARSER, which run the private stream constructor; it reads tags until end of input
 * and keeps any field it does not recognize. writeTo and getSerializedSize emit only nonzero
 * fields, followed by the kept unknown fields. The Builder copies its two ints into a new message
 * in buildPartial, and its typed mergeFrom copies only nonzero values. Serialized size and hash
 * code are cached after the first call, since a message's ints are set only while it is
 * constructed, parsed or built.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * <pre>
 * 消息违规超阈值配置
 * </pre>
 *
 * Protobuf type {@code com.norrira.proto.MessagePunishThreshold}
 */
public  final class MessagePunishThreshold extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.MessagePunishThreshold)
        MessagePunishThresholdOrBuilder {
private static final long serialVersionUID = 0L;
    // Use MessagePunishThreshold.newBuilder() to construct.
    private MessagePunishThreshold(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Both ints start at 0, the proto3 default, which writeTo treats as absent. This constructor
     * builds DEFAULT_INSTANCE and newInstance, and runs first in the parsing constructor.
     */
    private MessagePunishThreshold() {
        messageCount_ = 0;
        timeWindow_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private MessagePunishThreshold(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, so an empty stream ends the loop at once and
                // yields a message with both fields 0.
                int tag = input.readTag();
                // A tag is the field number shifted left by 3 plus the wire type. 8 is field 1 as
                // a varint (1<<3|0) and 16 is field 2 as a varint; any other tag, such as 10
                // (field 1 length-delimited), goes to default and is kept as unknown.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message's loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        // If field 1 appears twice, the later value overwrites the earlier one.
                        messageCount_ = input.readInt32();
                        break;
                    }
                    case 16: {

                        timeWindow_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets Builder.mergeFrom recover whatever was read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs on failure too, so an unfinished message still carries the unknown fields
            // gathered up to the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor getDescriptor() {
        return com.norrira.proto.Api.internal_static_roomWebApi_MessagePunishThreshold_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table backs reflective field access; it is initialized lazily against this
        // class and its Builder.
        return com.norrira.proto.Api.internal_static_roomWebApi_MessagePunishThreshold_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        MessagePunishThreshold.class, Builder.class);
    }

    public static final int MESSAGECOUNT_FIELD_NUMBER = 1;
    private int messageCount_;
    /**
     * <pre>
     * 阈值
     * </pre>
     *
     * <code>int32 messageCount = 1;</code>
     */
    @Override
    public int getMessageCount() {
        return messageCount_;
    }

            public static MessagePunishThreshold getDefaultInstance() {
        return DEFAULT_INSTANCE;
        }

            /**
             * Shared all-zero instance. toBuilder and Builder.mergeFrom compare against it by
             * identity to skip work.
             */
            private static final MessagePunishThreshold DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MessagePunishThreshold();
        }

    public static final int TIMEWINDOW_FIELD_NUMBER = 2;
    private int timeWindow_;
    /**
     * <pre>
     * 统计时间窗口
     * </pre>
     *
     * <code>int32 timeWindow = 2;</code>
     */
    @Override
    public int getTimeWindow() {
        return timeWindow_;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Parser<MessagePunishThreshold> getParserForType() {
        return PARSER;
    }

    /**
     * parsePartialFrom does not check initialization; the inherited parseFrom methods of
     * AbstractParser do that check after calling it.
     */
    private static final Parser<MessagePunishThreshold>
            PARSER = new AbstractParser<MessagePunishThreshold>() {
        @Override
        public MessagePunishThreshold parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new MessagePunishThreshold(input, extensionRegistry);
        }
    };

    @Override
    public Builder
            toBuilder() {
        // The default instance holds nothing to copy, so it gets a bare Builder instead of a
        // merge.
        return this == getDefaultInstance()
                ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    public MessagePunishThreshold getDefaultInstanceForType() {
    return DEFAULT_INSTANCE; }

    @Override
    public void writeTo(CodedOutputStream output)
    throws java.io.IOException {
        // Zero is skipped on output. For messageCount 5, this writes tag byte 8 and then varint 5,
        // two bytes in all.
        if (messageCount_ != 0) {
            output.writeInt32(1, messageCount_);
        }
        if (timeWindow_ != 0) {
            output.writeInt32(2, timeWindow_);
        }
        // Unknown fields are written after the known ones, so fields read but not understood
        // survive a round trip.
        unknownFields.writeTo(output);
    }
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter c) { return new MessagePunishThreshold(); }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is the cached byte count.
        int size = memoizedSize;
        if (size != -1) {return size;
        }

        size = 0;
        // Mirrors writeTo. For messageCount 5 and timeWindow 300 the size is 2 + 3 = 5 bytes,
        // since 300 needs a two-byte varint after its tag byte. A negative int32 takes 10 value
        // bytes.
        if (messageCount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, messageCount_);
        }
        if (timeWindow_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, timeWindow_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * -1 means unchecked and 1 means initialized.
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

        // With no required fields there is nothing to check, so the result is cached as true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * <pre>
     * 消息违规超阈值配置
     * </pre>
     *
     * Protobuf type {@code com.norrira.proto.MessagePunishThreshold}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.MessagePunishThreshold)
            MessagePunishThresholdOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return com.norrira.proto.Api.internal_static_roomWebApi_MessagePunishThreshold_descriptor;
    }

    private Builder() {
        maybeForceBuilderInitialization();
    }

    private Builder(
            BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    // No nested message fields, so there are no field builders to create eagerly.
    private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
    }

    @Override
    public Builder clear() {
        // super.clear resets the inherited state, including unknown fields; the two ints are then
        // zeroed here.
        super.clear();
        messageCount_ = 0;
        timeWindow_ = 0;
        return this;
    }

    @Override
    public Builder clone() {
        return super.clone();
    }

    @Override
    public Builder
    addRepeatedField(Descriptors.FieldDescriptor field,
            Object value) {
        return super.addRepeatedField(field, value);
    }
    /**
     * <pre>
     * 阈值
     * </pre>
     *
     * <code>int32 messageCount = 1;</code>
     */
    public Builder setMessageCount(int value) {

        // onChanged tells a parent builder, if any, that this one has been modified.
        messageCount_ = value;
        onChanged();
        return this;
    }
    @Override
    public MessagePunishThreshold build() {
        MessagePunishThreshold result = buildPartial();
        // The Builder's isInitialized returns true, so this check passes for any values set here.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return com.norrira.proto.Api.internal_static_roomWebApi_MessagePunishThreshold_descriptor;
    }

            /**
             * Sets field 1 back to 0, which writeTo then leaves out.
             */
            public Builder clearMessageCount() {

                messageCount_ = 0;
        onChanged();
        return this;
    }
    @Override
    public MessagePunishThreshold buildPartial() {
        // The ints are copied by value, so later setters on this builder do not change the
        // returned message.
        MessagePunishThreshold result = new MessagePunishThreshold(this);
        result.messageCount_ = messageCount_;
        result.timeWindow_ = timeWindow_;
        onBuilt();
        return result;
    }
    @Override
    public Builder
    clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    /**
     * The Builder keeps its own copies of the two fields, separate from any message it came from.
     */
    private int messageCount_ ;
    @Override
    public int getMessageCount() {
        return messageCount_;
    }

    private int timeWindow_ ;
    @Override
    public Builder
    setField(Descriptors.FieldDescriptor field,
            Object value) {
        return super.setField(field, value);
    }
    @Override
    public int getTimeWindow() {
        return timeWindow_;
    }
    @Override
    public Builder
    setRepeatedField(Descriptors.FieldDescriptor field,
            int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }
    /**
     * <pre>
     * 统计时间窗口
     * </pre>
     *
     * <code>int32 timeWindow = 2;</code>
     */
    public Builder setTimeWindow(int value) {

        timeWindow_ = value;
        onChanged();
        return this;
    }
    /**
     * <pre>
     * 统计时间窗口
     * </pre>
     *
     * <code>int32 timeWindow = 2;</code>
     */
    public Builder clearTimeWindow() {

        timeWindow_ = 0;
        onChanged();
        return this;
    }
    @Override
    public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of this type takes the typed merge below. Any other message goes to the
        // reflective merge in the superclass.
        if (other instanceof MessagePunishThreshold) {
            return mergeFrom((MessagePunishThreshold)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return com.norrira.proto.Api.internal_static_roomWebApi_MessagePunishThreshold_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        MessagePunishThreshold.class, Builder.class);
    }

    public Builder mergeFrom(MessagePunishThreshold other) {
        // Identity test only. An all-zero message that is not DEFAULT_INSTANCE still runs the
        // steps below, which add nothing for the ints.
        if (other == MessagePunishThreshold.getDefaultInstance()) {
            return this;
        }
        // Zero in the source never overwrites. If this builder holds count 5 and other has count 0
        // and window 60, the result is count 5 and window 60.
        if (other.getMessageCount() != 0) {
            setMessageCount(other.getMessageCount());
        }
        if (other.getTimeWindow() != 0) {
            setTimeWindow(other.getTimeWindow());
        }
        // Unknown fields from other are merged into this builder's set rather than replacing it.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }
    @Override
    public final Builder
    mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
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
        MessagePunishThreshold parsedMessage = null;
        try {
            // parsePartialFrom runs the stream constructor, which fills the message field by
            // field.
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is taken from the exception so that the finally block can
            // merge it before the error propagates.
            parsedMessage = (MessagePunishThreshold) e.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when the parse failed on I/O,
            // and otherwise rethrows the protocol exception.
            throw e.unwrapIOException();
        } finally {
            // Runs on success and failure alike. parsedMessage is null only if the exception
            // carried no unfinished message.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
    @Override
    public final Builder
    setUnknownFields(
            final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public MessagePunishThreshold getDefaultInstanceForType() {
        return MessagePunishThreshold.getDefaultInstance();
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.MessagePunishThreshold)
}

    @Override
    public boolean equals(final Object obj) {
        // Same reference is equal without comparing fields.
        if (obj == this) {
            return true;
        }
        // A non-matching type is handed to the superclass comparison rather than returning false
        // directly.
        if (!(obj instanceof MessagePunishThreshold)) {
            return super.equals(obj);
        }
        MessagePunishThreshold other = (MessagePunishThreshold) obj;

        boolean result = true;
        result = result && (getMessageCount()
                == other.getMessageCount());
        result = result && (getTimeWindow()
                == other.getTimeWindow());
        // Unknown fields take part, so two messages with equal ints but different unknown fields
        // are unequal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that truly works out to 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number and value with a different prime, so swapped values
        // (count 3, window 5 versus count 5, window 3) usually hash differently.
        int hash = 779 + getDescriptor().hashCode();
        hash = (37 * hash) + MESSAGECOUNT_FIELD_NUMBER;
        hash = (53 * hash) + getMessageCount();
        hash = (37 * hash) + TIMEWINDOW_FIELD_NUMBER;
        hash = (53 * hash) + getTimeWindow();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-based parseFrom forms throw InvalidProtocolBufferException, checking initialization
     * after parsing.
     */
    public static MessagePunishThreshold parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static MessagePunishThreshold parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MessagePunishThreshold parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static MessagePunishThreshold parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MessagePunishThreshold parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static MessagePunishThreshold parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream forms go through parseWithIOException, which surfaces I/O failures as IOException
     * rather than wrapping them.
     */
    public static MessagePunishThreshold parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static MessagePunishThreshold parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can share one stream.
     */
    public static MessagePunishThreshold parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static MessagePunishThreshold parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static MessagePunishThreshold parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static MessagePunishThreshold parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<MessagePunishThreshold> parser() {
        return PARSER;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder returns a bare Builder, so every new builder starts with both
        // fields 0.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MessagePunishThreshold prototype) {
        // The prototype's nonzero fields and unknown fields are merged into the fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent receives this builder's onChanged notifications.
        Builder builder = new Builder(parent);
        return builder;
    }
}
