/*
 * Holds one immutable protobuf message with seven fields: int32 code (1), originmicorder (2),
 * micorder (3), a nested UserModel user (4), int64 giftScore (5), int32 effects (6) and int64
 * pkscore (7). The private stream constructor decodes wire tags into the fields and keeps any tag
 * it does not know in an UnknownFieldSet. writeTo and getSerializedSize emit only non-zero scalars
 * and a non-null user, in field-number order, followed by the unknown fields. The nested Builder
 * collects values and copies them into a new instance in buildPartial. Its user value lives either
 * in a plain field or in a lazily created SingleFieldBuilderV3, and only one of the two is used at
 * a time.
 */
package com.norrira.proto;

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
 * Protobuf type {@code com.norrira.proto.Message100091}
 */
@SuppressWarnings("serial")
public final class Message100091 extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.Message100091)
        Message100091OrBuilder {
    /**
     * Used only by buildPartial, which assigns every field value right after this call.
     */
    private Message100091(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves every scalar at 0 and user_ at null; DEFAULT_INSTANCE and newInstance are built this
     * way.
     */
    private Message100091() {
    }

    /**
     * Reads tags until readTag returns 0 at end of input. A tag is the field number shifted left
     * by three, ORed with the wire type. Fields that appear more than once keep the last scalar
     * value, and a repeated user is merged into the earlier one.
     */
    private Message100091(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before anything is read, so no partial message exists in
        // that case.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 8 = (1 << 3) | 0, field 1 as a varint; 16 and 24 are fields 2 and 3 the same
                    // way.
                    case 8:
                        code_ = input.readInt32();
                        break;
                    case 16:
                        originmicorder_ = input.readInt32();
                        break;
                    case 24:
                        micorder_ = input.readInt32();
                        break;
                    // 34 = (4 << 3) | 2, field 4 as a length-delimited nested message.
                    case 34: {
                        UserModel.Builder subBuilder = null;
                        // The earlier user is turned into a builder first, because readMessage
                        // replaces user_ with a value that holds only the new bytes.
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(UserModel.parser(), extensionRegistry);
                        // a repeated occurrence of the field is merged into the earlier value
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // 40 = (5 << 3) | 0; readInt64 keeps the full 64-bit value.
                    case 40:
                        giftScore_ = input.readInt64();
                        break;
                    case 48:
                        effects_ = input.readInt32();
                        break;
                    // 56 = (7 << 3) | 0 for pkscore, also read as int64.
                    case 56:
                        pkscore_ = input.readInt64();
                        break;
                    // Every unrecognised tag is stored in unknownFieldsBuilder so it is written
                    // back out unchanged. A false return from parseUnknownField stops the loop.
                    default:
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception, and
            // Builder.mergeFrom(CodedInputStream, ...) pulls it out with getUnfinishedMessage.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so that callers see a single exception type that
            // still carries the unfinished message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so an unfinished message also has its unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.Message100091)
    private static final com.norrira.proto.Message100091 DEFAULT_INSTANCE = new com.norrira.proto.Message100091();
    /**
     * Each parse builds a fresh instance through the stream constructor. Every static parseFrom
     * and parseDelimitedFrom overload below routes through this object.
     */
    private static final com.google.protobuf.Parser<Message100091> PARSER = new com.google.protobuf.AbstractParser<Message100091>() {
        public Message100091 parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Message100091(input, extensionRegistry);
        }
    };
    /**
     * These numbers match the tags in the parsing switch; for example, USER_FIELD_NUMBER 4 gives
     * tag 34. hashCode mixes these constants into the hash.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int USER_FIELD_NUMBER = 4;
    public static final int ORIGINMICORDER_FIELD_NUMBER = 2;
    public static final int MICORDER_FIELD_NUMBER = 3;
    public static final int GIFTSCORE_FIELD_NUMBER = 5;
    public static final int EFFECTS_FIELD_NUMBER = 6;
    public static final int PKSCORE_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0L;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A scalar at 0 is treated as absent: it is not written and is not copied on merge. Only user_
     * can tell absent (null) apart from an empty value.
     */
    private int code_;
    private UserModel user_;
    private int originmicorder_;
    private int micorder_;
    private long giftScore_;
    private int effects_;
    private long pkscore_;
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from the Room class, which holds the schema for the roomuser
        // messages.
        return Room.internal_static_roomuser_Message100091_descriptor;
    }

    public static
    com.norrira.proto.Message100091 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Message100091> parser() {
        return PARSER;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Message100091();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table lets reflective calls such as setField and getField reach both this
        // class and its Builder.
        return Room.internal_static_roomuser_Message100091_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        com.norrira.proto.Message100091.class, com.norrira.proto.Message100091.Builder.class);
    }

    @Override
    public int getCode() {
        return code_;
    }

    @Override
    public boolean hasUser() {
        // Only user has a presence test; for the scalars, zero and unset cannot be told apart.
        return user_ != null;
    }

    @Override
    public UserModel getUser() {
        // Never returns null; an absent user reads as the empty UserModel default instance.
        return user_ == null ? UserModel.getDefaultInstance() : user_;
    }

    @Override
    public UserModelOrBuilder getUserOrBuilder() {
        // The message is immutable, so the value itself serves as the read-only view.
        return getUser();
    }

    @Override
    public int getOriginmicorder() {
        return originmicorder_;
    }

    @Override
    public int getMicorder() {
        return micorder_;
    }

    @Override
    public long getGiftScore() {
        return giftScore_;
    }

    @Override
    public int getEffects() {
        return effects_;
    }

    @Override
    public long getPkscore() {
        return pkscore_;
    }

    /**
     * The schema has no required fields, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields go out in order 1 to 7, whatever order they are declared in, and unknown fields are
     * appended last. A message with every field at zero and no unknown fields writes no bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (originmicorder_ != 0) {
            output.writeInt32(2, originmicorder_);
        }
        if (micorder_ != 0) {
            output.writeInt32(3, micorder_);
        }
        if (user_ != null) {
            // user_ is non-null here, so getUser returns it directly.
            output.writeMessage(4, getUser());
        }
        if (giftScore_ != 0L) {
            output.writeInt64(5, giftScore_);
        }
        if (effects_ != 0) {
            output.writeInt32(6, effects_);
        }
        if (pkscore_ != 0L) {
            output.writeInt64(7, pkscore_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize, where -1 means not yet computed. For example, code_ =
     * 5 costs computeInt32Size(1, 5) = 1 tag byte + 1 varint byte = 2. A negative int32 is
     * sign-extended to a 10-byte varint.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (originmicorder_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, originmicorder_);
        }
        if (micorder_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, micorder_);
        }
        if (user_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputStream.computeMessageSize(4, getUser());
        }
        if (giftScore_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, giftScore_);
        }
        if (effects_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, effects_);
        }
        if (pkscore_ != 0L) {
            size += CodedOutputStream.computeInt64Size(7, pkscore_);
        }
        size += unknownFields.getSerializedSize();
        // Caching works because the fields are not reassigned once buildPartial has returned the
        // message.
        memoizedSize = size;
        return size;
    }

    /**
     * Instances of another type go to the base class comparison. Scalars are compared by value,
     * user only when both sides have it, and unknown fields must match too.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.norrira.proto.Message100091)) {
            return super.equals(obj);
        }
        com.norrira.proto.Message100091 other = (com.norrira.proto.Message100091) obj;

        if (getCode() != other.getCode()) return false;
        if (getOriginmicorder() != other.getOriginmicorder()) return false;
        if (getMicorder() != other.getMicorder()) return false;
        // A message with an empty but present user is not equal to one with no user, even though
        // both getUser calls return equal values.
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser().equals(other.getUser())) return false;
        }
        if (getGiftScore() != other.getGiftScore()) return false;
        if (getEffects() != other.getEffects()) return false;
        if (getPkscore() != other.getPkscore()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not computed, so a hash that really is 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field adds its field number and then its value, each step with its own multiplier.
        // user is mixed in only when present, which matches how equals treats it.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        hash = (37 * hash) + ORIGINMICORDER_FIELD_NUMBER;
        hash = (53 * hash) + getOriginmicorder();
        hash = (37 * hash) + MICORDER_FIELD_NUMBER;
        hash = (53 * hash) + getMicorder();
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        hash = (37 * hash) + GIFTSCORE_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int by XOR-ing its upper and lower
        // halves.
        hash = (53 * hash) + Internal.hashLong(getGiftScore());
        hash = (37 * hash) + EFFECTS_FIELD_NUMBER;
        hash = (53 * hash) + getEffects();
        hash = (37 * hash) + PKSCORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getPkscore());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each overload hands the input to PARSER; the ones that take a registry pass it on for
     * extensions of nested messages.
     */
    public static
    Message100091 parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static
    Message100091 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. End of stream before any prefix yields null instead of an exception.
     */
    public static
    Message100091 parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static
    Message100091 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static
    Message100091 parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static
    Message100091 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static
    Message100091 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static
    Message100091 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads until the stream ends. Unlike the byte-array forms, plain IOExceptions are rethrown as
     * IOException rather than wrapped.
     */
    public static
    Message100091 parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static
    Message100091 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static
    Message100091 parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static
    Message100091 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance's toBuilder returns an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the prototype's non-zero scalars, its user if present, and its unknown fields.
     */
    public static Builder newBuilder(Message100091 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent is notified through onChanged when this builder is nested in another builder.
        return new Builder(parent);
    }

    @Override
    public Parser<Message100091> getParserForType() {
        return PARSER;
    }

    @Override
    public com.norrira.proto.Message100091 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code com.norrira.proto.Message100091}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message100091)
            com.norrira.proto.Message100091OrBuilder {
        /**
         * Mirrors the message fields. For user, either user_ or userBuilder_ holds the value; once
         * userBuilder_ exists, user_ stays null until clear or clearUser.
         */
        private int code_;
        private UserModel user_;
        private com.google.protobuf.SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;
        private int originmicorder_;
        private int micorder_;
        private long giftScore_;
        private int effects_;
        private long pkscore_;

        // Construct using com.norrira.proto.Message100091.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Message100091_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message100091_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.norrira.proto.Message100091.class, com.norrira.proto.Message100091.Builder.class);
        }

        /**
         * Created lazily, seeded with the current user (or the default instance). user_ is then
         * nulled so that userBuilder_ is the single place the value is kept.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                userBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        UserModel, UserModel.Builder, UserModelOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Also drops userBuilder_, so the next user access goes back to the plain user_ field.
         */
        @Override
        public Builder clear() {
            super.clear();
            code_ = 0;

            originmicorder_ = 0;

            micorder_ = 0;

            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            giftScore_ = 0L;

            effects_ = 0;

            pkscore_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message100091_descriptor;
        }

        @Override
        public com.norrira.proto.Message100091 getDefaultInstanceForType() {
            return com.norrira.proto.Message100091.getDefaultInstance();
        }

        @Override
        public com.norrira.proto.Message100091 build() {
            // isInitialized always returns true for this type, so this never throws and gives the
            // same result as buildPartial.
            com.norrira.proto.Message100091 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public com.norrira.proto.Message100091 buildPartial() {
            // Every builder value is copied into the new message. With userBuilder_ active, its
            // build() gives the nested message, so later builder edits do not reach this result.
            com.norrira.proto.Message100091 result = new com.norrira.proto.Message100091(this);
            result.code_ = code_;
            result.originmicorder_ = originmicorder_;
            result.micorder_ = micorder_;
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            result.giftScore_ = giftScore_;
            result.effects_ = effects_;
            result.pkscore_ = pkscore_;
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
            // A Message100091 takes the typed merge below; any other message goes through the base
            // class's descriptor-driven merge.
            if (other instanceof com.norrira.proto.Message100091) {
                return mergeFrom((com.norrira.proto.Message100091)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Zero scalars in other never overwrite values here. For example, with code 3 here,
         * other's code 0 leaves 3, while other's code 7 makes it 7. user is merged field by field
         * instead of replaced.
         */
        public Builder mergeFrom(com.norrira.proto.Message100091 other) {
            // The default instance carries no values and no unknown fields, so merging it changes
            // nothing.
            if (other == com.norrira.proto.Message100091.getDefaultInstance()) return this;
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.getOriginmicorder() != 0) {
                setOriginmicorder(other.getOriginmicorder());
            }
            if (other.getMicorder() != 0) {
                setMicorder(other.getMicorder());
            }
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (other.getGiftScore() != 0L) {
                setGiftScore(other.getGiftScore());
            }
            if (other.getEffects() != 0) {
                setEffects(other.getEffects());
            }
            if (other.getPkscore() != 0L) {
                setPkscore(other.getPkscore());
            }
            // other's unknown fields are added to this builder's set.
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
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The data is parsed into a separate message and then merged, so existing values here
            // follow the merge rules. If parsing fails, the finally block still merges whatever
            // was read before the exception leaves.
            com.norrira.proto.Message100091 parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (com.norrira.proto.Message100091) e.getUnfinishedMessage();
                // unwrapIOException hands back the underlying IOException when one caused the
                // failure, otherwise the protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <pre>
         *返回code码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return code_;
        }

        /**
         * <pre>
         *返回code码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {

            // onChanged tells a parent builder, if there is one, that this builder's content has
            // changed.
            code_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *返回code码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {

            code_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 被抱上麦的用户信息
         * </pre>
         *
         * <code>.roomuser.UserModel user = 4;</code>
         */
        @Override
        public boolean hasUser() {
            // An active userBuilder_ counts as present even if nothing in it was set.
            return userBuilder_ != null || user_ != null;
        }

        /**
         * <pre>
         * 被抱上麦的用户信息
         * </pre>
         *
         * <code>.roomuser.UserModel user = 4;</code>
         */
        @Override
        public UserModel getUser() {
            // In builder mode, the value is read from userBuilder_ because user_ is null there.
            if (userBuilder_ == null) {
                return user_ == null ? UserModel.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 被抱上麦的用户信息
         * </pre>
         *
         * <code>.roomuser.UserModel user = 4;</code>
         */
        public Builder setUser(UserModel value) {
            // Only the plain path checks for null here; in builder mode the value is handed
            // straight to userBuilder_.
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
         * <pre>
         * 被抱上麦的用户信息
         * </pre>
         *
         * <code>.roomuser.UserModel user = 4;</code>
         */
        public Builder setUser(
                UserModel.Builder builderForValue) {
            if (userBuilder_ == null) {
                // build() takes a snapshot, so later edits to builderForValue do not show up in
                // this field.
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 被抱上麦的用户信息
         * </pre>
         *
         * <code>.roomuser.UserModel user = 4;</code>
         */
        public Builder mergeUser(UserModel value) {
            // With an existing user, value's set fields are merged into a copy; with none, value
            // is taken as is. For example, an existing user with A set, merged with a value that
            // has only B set, ends with both.
            if (userBuilder_ == null) {
                if (user_ != null) {
                    user_ =
                            UserModel.newBuilder(user_).mergeFrom(value).buildPartial();
                } else {
                    user_ = value;
                }
                onChanged();
            } else {
                userBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 被抱上麦的用户信息
         * </pre>
         *
         * <code>.roomuser.UserModel user = 4;</code>
         */
        public Builder clearUser() {
            // Dropping userBuilder_ also detaches any builder handed out by getUserBuilder, so
            // later edits to that builder no longer reach this one.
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
         * <pre>
         * 被抱上麦的用户信息
         * </pre>
         *
         * <code>.roomuser.UserModel user = 4;</code>
         */
        public UserModel.Builder getUserBuilder() {

            // Switches user into builder mode, creating the field builder if needed; edits through
            // the returned builder show up in later buildPartial calls.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 被抱上麦的用户信息
         * </pre>
         *
         * <code>.roomuser.UserModel user = 4;</code>
         */
        @Override
        public UserModelOrBuilder getUserOrBuilder() {
            // Returns a live view in builder mode, otherwise the stored value or the empty
            // default.
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        UserModel.getDefaultInstance() : user_;
            }
        }

        /**
         * <pre>
         *被抱下麦的座位
         * </pre>
         *
         * <code>int32 originmicorder = 2;</code>
         */
        @Override
        public int getOriginmicorder() {
            return originmicorder_;
        }

        /**
         * <pre>
         *被抱下麦的座位
         * </pre>
         *
         * <code>int32 originmicorder = 2;</code>
         */
        public Builder setOriginmicorder(int value) {

            // Any int is accepted; a value of 0 is then left out of serialization and is skipped
            // by a later mergeFrom.
            originmicorder_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *被抱下麦的座位
         * </pre>
         *
         * <code>int32 originmicorder = 2;</code>
         */
        public Builder clearOriginmicorder() {

            originmicorder_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *当前的座位
         * </pre>
         *
         * <code>int32 micorder = 3;</code>
         */
        @Override
        public int getMicorder() {
            return micorder_;
        }

        /**
         * <pre>
         *当前的座位
         * </pre>
         *
         * <code>int32 micorder = 3;</code>
         */
        public Builder setMicorder(int value) {

            micorder_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *当前的座位
         * </pre>
         *
         * <code>int32 micorder = 3;</code>
         */
        public Builder clearMicorder() {

            micorder_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * gift 魅力值
         * </pre>
         *
         * <code>int64 giftScore = 5;</code>
         */
        @Override
        public long getGiftScore() {
            return giftScore_;
        }

        /**
         * <pre>
         * gift 魅力值
         * </pre>
         *
         * <code>int64 giftScore = 5;</code>
         */
        public Builder setGiftScore(long value) {

            giftScore_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * gift 魅力值
         * </pre>
         *
         * <code>int64 giftScore = 5;</code>
         */
        public Builder clearGiftScore() {

            giftScore_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 添加的特效id
         * </pre>
         *
         * <code>int32 effects = 6;</code>
         */
        @Override
        public int getEffects() {
            return effects_;
        }

        /**
         * <pre>
         * 添加的特效id
         * </pre>
         *
         * <code>int32 effects = 6;</code>
         */
        public Builder setEffects(int value) {

            effects_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 添加的特效id
         * </pre>
         *
         * <code>int32 effects = 6;</code>
         */
        public Builder clearEffects() {

            effects_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *pk值
         * </pre>
         *
         * <code>int64 pkscore = 7;</code>
         */
        @Override
        public long getPkscore() {
            return pkscore_;
        }

        /**
         * <pre>
         *pk值
         * </pre>
         *
         * <code>int64 pkscore = 7;</code>
         */
        public Builder setPkscore(long value) {

            // Like the other scalar setters, storing 0L is the same as clearing the field.
            pkscore_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *pk值
         * </pre>
         *
         * <code>int64 pkscore = 7;</code>
         */
        public Builder clearPkscore() {

            // Clearing resets to 0L, which writeTo then leaves out.
            pkscore_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces every unknown field this builder holds with the given set.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds the given fields to the existing set instead of replacing it; the typed
            // mergeFrom relies on this.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message100091)
    }

}
