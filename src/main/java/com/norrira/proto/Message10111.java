/*
 * Holds one protobuf message with three scalar fields (code, operate, round), two optional nested
 * SingQueueUser messages (owner, user), a repeated SingQueueUser list (queue), and any unknown
 * fields. Instances come from PARSER, which runs the private stream constructor to read tagged
 * fields until the input ends, or from the nested Builder, whose buildPartial copies its fields
 * into a new instance. writeTo and getSerializedSize skip zero scalars, the SingQueueUnknown enum
 * value and absent messages, and the size and hash code are cached after their first computation.
 * The Builder keeps each nested field either as a plain value or inside a field builder that is
 * created when first requested; once that builder exists, the plain value is set to null.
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
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.Message10111}
 */
public final class Message10111 extends
        com.google.protobuf.GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.Message10111)
        Message10111OrBuilder {
    /**
     * Serialization version for the Serializable contract the message inherits through its
     * protobuf base class.
     */
    private static final long serialVersionUID = 0L;

    // Use Message10111.newBuilder() to construct.
    private Message10111(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this constructor, and it then assigns every field
        // directly. The base constructor takes the builder's unknown fields.
        super(builder);
    }

    /**
     * Sets the defaults used by DEFAULT_INSTANCE and by the start of stream parsing. The list
     * starts as the shared immutable empty list, so list getters never see null. The ints default
     * to 0, and owner_ and user_ stay null, which means absent.
     */
    private Message10111() {
        operate_ = 0;
        queue_ = java.util.Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // The base class calls this to create a fresh empty instance without reflection on the
        // private constructor.
        return new Message10111();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds fields with numbers this type does not declare, kept from parsing or from merges
        // so they are written out again.
        return this.unknownFields;
    }

    private Message10111(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Chaining to the no-arg constructor first means any field missing from the input keeps
        // its default value.
        this();
        // A null registry is rejected at the start, even though only the nested message reads
        // below use it.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether queue_ has been replaced by a fresh ArrayList during this parse.
        // Without that bit, the shared empty list would be appended to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // readTag returns 0 at the end of the input, which is the normal way out of this loop.
            while (!done) {
                int tag = input.readTag();
                // Each case value is the field number shifted left three bits, ORed with the wire
                // type. For example 8 = 1<<3|0 is field 1 as a varint, and 34 = 4<<3|2 is field 4
                // as a length-delimited message.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        code_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        // The raw number is stored without checking it against the enum constants,
                        // so unknown values survive a round trip and getOperate maps them to
                        // UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        operate_ = rawValue;
                        break;
                    }
                    case 24: {
                        round_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        SingQueueUser.Builder subBuilder = null;
                        // When owner appears more than once in the same input, the later record is
                        // merged into the earlier one instead of replacing it. For example, a
                        // first record that sets one field and a second record that sets another
                        // yield an owner with both fields set.
                        if (owner_ != null) {
                            subBuilder = owner_.toBuilder();
                        }
                        owner_ = input.readMessage(SingQueueUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(owner_);
                            owner_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 42: {
                        // Same merge-on-repeat handling as owner, applied to field 5.
                        SingQueueUser.Builder subBuilder = null;
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(SingQueueUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 50: {
                        // The first queue element swaps the shared empty list for a new ArrayList.
                        // Later elements append to it, so wire order becomes list order.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            queue_ = new java.util.ArrayList<SingQueueUser>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        queue_.add(
                                input.readMessage(SingQueueUser.parser(), extensionRegistry));
                        break;
                    }
                    default: {
                        // Unrecognised tags are stored in unknownFields. When the call reports
                        // false, the loop stops just as it does at end of input.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so Builder.mergeFrom can
            // still merge the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see a single exception type, again with
            // the partial message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This block runs on both success and failure. The list is frozen only if this parse
            // created one; otherwise it is still the immutable empty list from the no-arg
            // constructor.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                queue_ = java.util.Collections.unmodifiableList(queue_);
            }
            // Building the unknown fields here means even a partial message attached to an
            // exception has a usable unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Descriptor held in the Room class's static state. hashCode mixes it in and reflective
        // access uses it.
        return Room.internal_static_roomuser_Message10111_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table backs reflective get and set by descriptor.
        // ensureFieldAccessorsInitialized binds it to these two classes on first use.
        return Room.internal_static_roomuser_Message10111_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        com.norrira.proto.Message10111.class, Builder.class);
    }

    /**
     * The field numbers match the tags read in the stream constructor and written by writeTo.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * A value of 0 is indistinguishable from absent: writeTo omits it and mergeFrom does not copy
     * it.
     */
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

    public static final int OPERATE_FIELD_NUMBER = 2;
    /**
     * Raw wire number of the enum. It may hold a number that has no matching SingQueueOperate
     * constant.
     */
    private int operate_;

    /**
     * <code>.roomuser.SingQueueOperate operate = 2;</code>
     *
     * @return The enum numeric value on the wire for operate.
     */
    @Override
    public int getOperateValue() {
        return operate_;
    }

    /**
     * <code>.roomuser.SingQueueOperate operate = 2;</code>
     *
     * @return The operate.
     */
    @Override
    public SingQueueOperate getOperate() {
        @SuppressWarnings("deprecation")
        SingQueueOperate result = SingQueueOperate.valueOf(operate_);
        return result == null ? SingQueueOperate.UNRECOGNIZED : result;
    }

    public static final int ROUND_FIELD_NUMBER = 3;
    private int round_;

    /**
     * <code>int32 round = 3;</code>
     *
     * @return The round.
     */
    @Override
    public int getRound() {
        return round_;
    }

    public static final int OWNER_FIELD_NUMBER = 4;
    /**
     * Null means the field is absent. getOwner hides this by returning the default instance, so
     * presence must be checked with hasOwner.
     */
    private SingQueueUser owner_;

    /**
     * <code>.roomuser.SingQueueUser owner = 4;</code>
     *
     * @return Whether the owner field is set.
     */
    @Override
    public boolean hasOwner() {
        // This is the only way to tell an absent owner from one that is present but has every
        // field at its default.
        return owner_ != null;
    }

    /**
     * <code>.roomuser.SingQueueUser owner = 4;</code>
     *
     * @return The owner.
     */
    @Override
    public SingQueueUser getOwner() {
        return owner_ == null ? SingQueueUser.getDefaultInstance() : owner_;
    }

    /**
     * <code>.roomuser.SingQueueUser owner = 4;</code>
     */
    @Override
    public SingQueueUserOrBuilder getOwnerOrBuilder() {
        // An immutable message serves as its own read-only view, so the OrBuilder accessor simply
        // returns the message.
        return getOwner();
    }

    public static final int USER_FIELD_NUMBER = 5;
    /**
     * Same presence rule as owner_: null means absent.
     */
    private SingQueueUser user_;

    /**
     * <code>.roomuser.SingQueueUser user = 5;</code>
     *
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.roomuser.SingQueueUser user = 5;</code>
     *
     * @return The user.
     */
    @Override
    public SingQueueUser getUser() {
        return user_ == null ? SingQueueUser.getDefaultInstance() : user_;
    }

    /**
     * <code>.roomuser.SingQueueUser user = 5;</code>
     */
    @Override
    public SingQueueUserOrBuilder getUserOrBuilder() {
        return getUser();
    }

    public static final int QUEUE_FIELD_NUMBER = 6;
    /**
     * The construction paths here leave this as the shared empty list, an unmodifiable wrapper, or
     * a list taken from a built message or from the repeated field builder. The getters therefore
     * return it without copying.
     */
    private java.util.List<SingQueueUser> queue_;

    /**
     * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
     */
    @Override
    public java.util.List<SingQueueUser> getQueueList() {
        return queue_;
    }

    /**
     * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
     */
    @Override
    public java.util.List<? extends SingQueueUserOrBuilder>
    getQueueOrBuilderList() {
        return queue_;
    }

    /**
     * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
     */
    @Override
    public int getQueueCount() {
        return queue_.size();
    }

    /**
     * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
     */
    @Override
    public SingQueueUser getQueue(int index) {
        // List.get throws IndexOutOfBoundsException for any index outside 0 to getQueueCount()
        // minus 1.
        return queue_.get(index);
    }

    /**
     * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
     */
    @Override
    public SingQueueUserOrBuilder getQueueOrBuilder(
            int index) {
        return queue_.get(index);
    }

    /**
     * Cache with three states: -1 not yet computed, 1 initialized, 0 not initialized. No required
     * fields are checked here, so the first call stores 1.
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

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero scalars are skipped, so a message with every field at its default writes only its
        // unknown fields. Fields go out in ascending number order, followed by unknown fields.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // The enum is skipped when it equals SingQueueUnknown's wire number, the value treated as
        // the default.
        if (operate_ != SingQueueOperate.SingQueueUnknown.getNumber()) {
            output.writeEnum(2, operate_);
        }
        if (round_ != 0) {
            output.writeInt32(3, round_);
        }
        // Absent messages are skipped. A present owner is written even when all of its fields are
        // default, which produces a zero-length record.
        if (owner_ != null) {
            output.writeMessage(4, getOwner());
        }
        if (user_ != null) {
            output.writeMessage(5, getUser());
        }
        // Each queue element is written as its own field-6 record, keeping list order.
        // getSerializedSize must count exactly the same records.
        for (int i = 0; i < queue_.size(); i++) {
            output.writeMessage(6, queue_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize comes from the base class and holds -1 until it is computed. Caching is
        // valid because the fields do not change after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // A positive int32 such as code_=5 costs 1 tag byte plus 1 value byte, so 2 in total. A
        // negative value such as -1 is sign-extended to 10 varint bytes, so 11 in total.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (operate_ != SingQueueOperate.SingQueueUnknown.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, operate_);
        }
        if (round_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, round_);
        }
        if (owner_ != null) {
            // The computed size covers the tag, the varint length prefix and the nested message's
            // own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(4, getOwner());
        }
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getUser());
        }
        for (int i = 0; i < queue_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(6, queue_.get(i));
        }
        // Unknown fields are counted so the size matches what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // An object of another type is handed to the base equals. Same-type messages are compared
        // field by field below.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message10111)) {
            return super.equals(obj);
        }
        Message10111 other = (Message10111) obj;

        if (getCode()
                != other.getCode()) return false;
        // The enum is compared by raw number, so two unrecognised values are equal only if their
        // numbers match.
        if (operate_ != other.operate_) return false;
        if (getRound()
                != other.getRound()) return false;
        // Presence is compared before content, so an absent owner differs from a present but empty
        // one even though getOwner returns an equal-looking default for both.
        if (hasOwner() != other.hasOwner()) return false;
        if (hasOwner()) {
            if (!getOwner()
                    .equals(other.getOwner())) return false;
        }
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        // List equality is element-wise and order-sensitive: [a,b] and [b,a] differ.
        if (!getQueueList()
                .equals(other.getQueueList())) return false;
        // Unknown fields take part, so two messages with the same known fields but different
        // unknown fields are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed. A hash that really comes out as 0 is simply
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // For each field, the field number and then the value are mixed in with different primes.
        // Scalars are always mixed; messages and the list only when present or non-empty, which
        // mirrors what equals compares.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        hash = (37 * hash) + OPERATE_FIELD_NUMBER;
        hash = (53 * hash) + operate_;
        hash = (37 * hash) + ROUND_FIELD_NUMBER;
        hash = (53 * hash) + getRound();
        if (hasOwner()) {
            hash = (37 * hash) + OWNER_FIELD_NUMBER;
            hash = (53 * hash) + getOwner().hashCode();
        }
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        if (getQueueCount() > 0) {
            hash = (37 * hash) + QUEUE_FIELD_NUMBER;
            hash = (53 * hash) + getQueueList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Message10111 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The in-memory overloads all go through PARSER, which throws
        // InvalidProtocolBufferException on malformed data. AbstractParser also checks
        // isInitialized, which is always true for this type.
        return PARSER.parseFrom(data);
    }

    public static Message10111 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10111 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10111 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10111 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10111 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10111 parseFrom(java.io.InputStream input)
            throws IOException {
        // The stream overloads unwrap parser exceptions so that I/O failures from the underlying
        // stream surface as IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10111 parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10111 parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // The delimited form first reads a varint length, then parses exactly that many bytes, so
        // several messages can be read one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10111 parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10111 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10111 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance maps to a plain new Builder in toBuilder, so nothing is merged.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Message10111 prototype) {
        // Only fields that mergeFrom treats as set are copied from the prototype; zero scalars are
        // left at the builder's defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would copy nothing, so that case is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent builder is notified through onChanged whenever this nested builder is edited.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.Message10111}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10111)
            Message10111OrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Message10111_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10111_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.norrira.proto.Message10111.class, Builder.class);
        }

        // Construct using com.norrira.proto.Message10111.newBuilder()
        private Builder() {
            // Creates the queue field builder eagerly when the library-wide alwaysUseFieldBuilders
            // flag is set; otherwise it is created only when first needed.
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
                getQueueFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to its default. The owner and user field builders are dropped,
            // while an existing queue field builder is emptied in place.
            super.clear();
            code_ = 0;

            operate_ = 0;

            round_ = 0;

            if (ownerBuilder_ == null) {
                owner_ = null;
            } else {
                owner_ = null;
                ownerBuilder_ = null;
            }
            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            if (queueBuilder_ == null) {
                queue_ = java.util.Collections.emptyList();
                // Clearing bit 0 marks the shared empty list as not owned, so the next write
                // copies it first.
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                queueBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10111_descriptor;
        }

        @Override
        public com.norrira.proto.Message10111 getDefaultInstanceForType() {
            return com.norrira.proto.Message10111.getDefaultInstance();
        }

        @Override
        public com.norrira.proto.Message10111 build() {
            // build throws only when isInitialized fails, which never happens here because there
            // are no required fields.
            com.norrira.proto.Message10111 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public com.norrira.proto.Message10111 buildPartial() {
            // Copies the builder state into a new message. A nested field held in a field builder
            // is built at this point.
            com.norrira.proto.Message10111 result = new com.norrira.proto.Message10111(this);
            result.code_ = code_;
            result.operate_ = operate_;
            result.round_ = round_;
            if (ownerBuilder_ == null) {
                result.owner_ = owner_;
            } else {
                result.owner_ = ownerBuilder_.build();
            }
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            if (queueBuilder_ == null) {
                // The list is frozen and the ownership bit cleared, so the message and the builder
                // share one unmodifiable list. The next builder edit copies it through
                // ensureQueueIsMutable, which keeps the built message unchanged.
                if (((bitField0_ & 0x00000001) != 0)) {
                    queue_ = java.util.Collections.unmodifiableList(queue_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.queue_ = queue_;
            } else {
                result.queue_ = queueBuilder_.build();
            }
            // onBuilt marks the builder clean, so its next change notifies the parent builder
            // again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // This override and the reflective ones below only narrow the return type to Builder
            // so calls can be chained.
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
            // A Message10111 takes the typed merge path. Any other message goes to the base
            // reflective merge.
            if (other instanceof com.norrira.proto.Message10111) {
                return mergeFrom((com.norrira.proto.Message10111) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(com.norrira.proto.Message10111 other) {
            // Merging the shared default instance changes nothing, so it returns at once.
            if (other == com.norrira.proto.Message10111.getDefaultInstance()) return this;
            // Scalars are copied only when nonzero, so a zero in other never overwrites a value
            // here. For example, with this code at 7 and other code at 0, code stays 7.
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            // This tests the raw number against 0, so an enum value of 0 in other leaves this
            // builder's value unchanged.
            if (other.operate_ != 0) {
                setOperateValue(other.getOperateValue());
            }
            if (other.getRound() != 0) {
                setRound(other.getRound());
            }
            // Present nested messages are merged field by field with any existing value rather
            // than replacing it.
            if (other.hasOwner()) {
                mergeOwner(other.getOwner());
            }
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (queueBuilder_ == null) {
                if (!other.queue_.isEmpty()) {
                    // An empty list adopts other's immutable list without copying and clears the
                    // ownership bit. A non-empty list is copied if needed and then appended to.
                    // For example, merging [c] into [a,b] gives [a,b,c].
                    if (queue_.isEmpty()) {
                        queue_ = other.queue_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureQueueIsMutable();
                        queue_.addAll(other.queue_);
                    }
                    onChanged();
                }
            } else {
                if (!other.queue_.isEmpty()) {
                    // An empty field builder is discarded, other's list is adopted directly, and
                    // the field builder is recreated only if alwaysUseFieldBuilders demands it.
                    if (queueBuilder_.isEmpty()) {
                        queueBuilder_.dispose();
                        queueBuilder_ = null;
                        queue_ = other.queue_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        queueBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getQueueFieldBuilder() : null;
                    } else {
                        queueBuilder_.addAllMessages(other.queue_);
                    }
                }
            }
            // Unknown fields from other are merged with, not substituted for, the builder's own.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so the builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            com.norrira.proto.Message10111 parsedMessage = null;
            try {
                // The whole message is parsed on its own and then merged, so repeated nested
                // fields combine as mergeFrom defines.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partial message recovered from the exception is merged in
                // the finally block before the original I/O cause is rethrown, so fields read
                // before the failure are kept.
                parsedMessage = (com.norrira.proto.Message10111) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0 (0x00000001) is set when queue_ is a private ArrayList owned by this builder. It
         * is clear when queue_ may be shared or immutable.
         */
        private int bitField0_;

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
            // onChanged tells a parent builder, if there is one, that this builder's content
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

        /**
         * Raw enum number. The default 0 matches what clear and clearOperate reset it to.
         */
        private int operate_ = 0;

        /**
         * <code>.roomuser.SingQueueOperate operate = 2;</code>
         *
         * @return The enum numeric value on the wire for operate.
         */
        @Override
        public int getOperateValue() {
            return operate_;
        }

        /**
         * <code>.roomuser.SingQueueOperate operate = 2;</code>
         *
         * @param value The enum numeric value on the wire for operate to set.
         * @return This builder for chaining.
         */
        public Builder setOperateValue(int value) {

            // Any int is accepted, including numbers with no SingQueueOperate constant; getOperate
            // then reports UNRECOGNIZED.
            operate_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.roomuser.SingQueueOperate operate = 2;</code>
         *
         * @return The operate.
         */
        @Override
        public SingQueueOperate getOperate() {
            @SuppressWarnings("deprecation")
            SingQueueOperate result = SingQueueOperate.valueOf(operate_);
            return result == null ? SingQueueOperate.UNRECOGNIZED : result;
        }

        /**
         * <code>.roomuser.SingQueueOperate operate = 2;</code>
         *
         * @param value The operate to set.
         * @return This builder for chaining.
         */
        public Builder setOperate(SingQueueOperate value) {
            // A null enum is rejected before the stored number is touched.
            if (value == null) {
                throw new NullPointerException();
            }

            operate_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.roomuser.SingQueueOperate operate = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOperate() {

            operate_ = 0;
            onChanged();
            return this;
        }

        private int round_;

        /**
         * <code>int32 round = 3;</code>
         *
         * @return The round.
         */
        @Override
        public int getRound() {
            return round_;
        }

        /**
         * <code>int32 round = 3;</code>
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
         * <code>int32 round = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRound() {

            round_ = 0;
            onChanged();
            return this;
        }

        private SingQueueUser owner_;
        /**
         * When this is non-null it holds the owner value and owner_ is null. Every accessor checks
         * it first.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                SingQueueUser, SingQueueUser.Builder, SingQueueUserOrBuilder> ownerBuilder_;

        /**
         * <code>.roomuser.SingQueueUser owner = 4;</code>
         *
         * @return Whether the owner field is set.
         */
        public boolean hasOwner() {
            // An existing field builder counts as presence, even an empty one. For example,
            // calling getOwnerBuilder on a fresh builder makes hasOwner true, and the built
            // message writes a zero-length owner record.
            return ownerBuilder_ != null || owner_ != null;
        }

        /**
         * <code>.roomuser.SingQueueUser owner = 4;</code>
         *
         * @return The owner.
         */
        @Override
        public SingQueueUser getOwner() {
            if (ownerBuilder_ == null) {
                return owner_ == null ? SingQueueUser.getDefaultInstance() : owner_;
            } else {
                return ownerBuilder_.getMessage();
            }
        }

        /**
         * <code>.roomuser.SingQueueUser owner = 4;</code>
         */
        public Builder setOwner(SingQueueUser value) {
            if (ownerBuilder_ == null) {
                // In the plain path a null is rejected, so owner_ becomes null only through clear
                // or clearOwner.
                if (value == null) {
                    throw new NullPointerException();
                }
                owner_ = value;
                onChanged();
            } else {
                ownerBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.roomuser.SingQueueUser owner = 4;</code>
         */
        public Builder setOwner(
                SingQueueUser.Builder builderForValue) {
            if (ownerBuilder_ == null) {
                // The given builder is built immediately, so later edits to it do not reach this
                // field.
                owner_ = builderForValue.build();
                onChanged();
            } else {
                ownerBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.roomuser.SingQueueUser owner = 4;</code>
         */
        public Builder mergeOwner(SingQueueUser value) {
            if (ownerBuilder_ == null) {
                // An existing owner is merged with value, so only fields set in value change. With
                // no existing owner, value is adopted as it is.
                if (owner_ != null) {
                    owner_ =
                            SingQueueUser.newBuilder(owner_).mergeFrom(value).buildPartial();
                } else {
                    owner_ = value;
                }
                onChanged();
            } else {
                ownerBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.roomuser.SingQueueUser owner = 4;</code>
         */
        public Builder clearOwner() {
            // Dropping the field builder detaches any SingQueueUser.Builder handed out earlier, so
            // later edits through it no longer reach this field.
            if (ownerBuilder_ == null) {
                owner_ = null;
                onChanged();
            } else {
                owner_ = null;
                ownerBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.roomuser.SingQueueUser owner = 4;</code>
         */
        public SingQueueUser.Builder getOwnerBuilder() {

            // This switches the field into field-builder mode until it is cleared, and edits to
            // the returned builder show up live in getOwner and buildPartial.
            onChanged();
            return getOwnerFieldBuilder().getBuilder();
        }

        /**
         * <code>.roomuser.SingQueueUser owner = 4;</code>
         */
        @Override
        public SingQueueUserOrBuilder getOwnerOrBuilder() {
            if (ownerBuilder_ != null) {
                return ownerBuilder_.getMessageOrBuilder();
            } else {
                return owner_ == null ?
                        SingQueueUser.getDefaultInstance() : owner_;
            }
        }

        /**
         * <code>.roomuser.SingQueueUser owner = 4;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                SingQueueUser, SingQueueUser.Builder, SingQueueUserOrBuilder>
        getOwnerFieldBuilder() {
            if (ownerBuilder_ == null) {
                // The field builder is seeded with the current owner, or the default instance when
                // absent. isClean and the parent reference let nested edits propagate upward.
                ownerBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        SingQueueUser, SingQueueUser.Builder, SingQueueUserOrBuilder>
                        (getOwner(), getParentForChildren(), isClean());
                // Nulling the plain value leaves the field builder as the only holder of the
                // owner.
                owner_ = null;
            }
            return ownerBuilder_;
        }

        private SingQueueUser user_;
        private com.google.protobuf.SingleFieldBuilderV3<
                SingQueueUser, SingQueueUser.Builder, SingQueueUserOrBuilder> userBuilder_;

        /**
         * <code>.roomuser.SingQueueUser user = 5;</code>
         *
         * @return Whether the user field is set.
         */
        public boolean hasUser() {
            // Same presence rule as hasOwner: an existing user field builder counts as set even
            // when empty.
            return userBuilder_ != null || user_ != null;
        }

        /**
         * <code>.roomuser.SingQueueUser user = 5;</code>
         *
         * @return The user.
         */
        @Override
        public SingQueueUser getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? SingQueueUser.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }

        /**
         * <code>.roomuser.SingQueueUser user = 5;</code>
         */
        public Builder setUser(SingQueueUser value) {
            if (userBuilder_ == null) {
                // As with owner, the plain path rejects null so user_ only becomes null through
                // the clear methods.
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
         * <code>.roomuser.SingQueueUser user = 5;</code>
         */
        public Builder setUser(
                SingQueueUser.Builder builderForValue) {
            if (userBuilder_ == null) {
                // The passed builder is built once here; changes made to it afterwards are not
                // seen.
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.roomuser.SingQueueUser user = 5;</code>
         */
        public Builder mergeUser(SingQueueUser value) {
            if (userBuilder_ == null) {
                // Merges value into an existing user field by field, or adopts value when no user
                // is set yet.
                if (user_ != null) {
                    user_ =
                            SingQueueUser.newBuilder(user_).mergeFrom(value).buildPartial();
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
         * <code>.roomuser.SingQueueUser user = 5;</code>
         */
        public Builder clearUser() {
            // Drops the field builder as well, so any user builder obtained earlier stops
            // affecting this field.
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
         * <code>.roomuser.SingQueueUser user = 5;</code>
         */
        public SingQueueUser.Builder getUserBuilder() {

            // After this call the user field lives in userBuilder_ until cleared, and the returned
            // builder edits it in place.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        /**
         * <code>.roomuser.SingQueueUser user = 5;</code>
         */
        @Override
        public SingQueueUserOrBuilder getUserOrBuilder() {
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        SingQueueUser.getDefaultInstance() : user_;
            }
        }

        /**
         * <code>.roomuser.SingQueueUser user = 5;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                SingQueueUser, SingQueueUser.Builder, SingQueueUserOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                // Seeded from getUser, so an absent user starts as the default instance; user_ is
                // then nulled so the field builder is the only holder.
                userBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        SingQueueUser, SingQueueUser.Builder, SingQueueUserOrBuilder>
                        (getUser(), getParentForChildren(), isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        /**
         * Starts as the shared immutable empty list. Bit 0 of bitField0_ says whether this builder
         * owns it and may modify it.
         */
        private java.util.List<SingQueueUser> queue_ = java.util.Collections.emptyList();

        private void ensureQueueIsMutable() {
            // Copy-on-write: a shared or immutable list is copied into a new ArrayList before the
            // first change. For example, after mergeFrom adopts another message's list, the first
            // addQueue copies it so that message is untouched.
            if (!((bitField0_ & 0x00000001) != 0)) {
                queue_ = new java.util.ArrayList<SingQueueUser>(queue_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * When non-null, queue_ is null and every list operation goes through this field builder.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                SingQueueUser, SingQueueUser.Builder, SingQueueUserOrBuilder> queueBuilder_;

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        @Override
        public java.util.List<SingQueueUser> getQueueList() {
            if (queueBuilder_ == null) {
                // An unmodifiable view, so callers cannot change builder state through it, though
                // it reflects later edits to the same list object.
                return java.util.Collections.unmodifiableList(queue_);
            } else {
                return queueBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        @Override
        public int getQueueCount() {
            if (queueBuilder_ == null) {
                return queue_.size();
            } else {
                return queueBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        @Override
        public SingQueueUser getQueue(int index) {
            if (queueBuilder_ == null) {
                return queue_.get(index);
            } else {
                return queueBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        public Builder setQueue(
                int index, SingQueueUser value) {
            if (queueBuilder_ == null) {
                // In the plain path a null element is rejected before the list is copied or
                // changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureQueueIsMutable();
                // List.set requires an index from 0 to getQueueCount() minus 1.
                queue_.set(index, value);
                onChanged();
            } else {
                queueBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        public Builder setQueue(
                int index, SingQueueUser.Builder builderForValue) {
            if (queueBuilder_ == null) {
                ensureQueueIsMutable();
                queue_.set(index, builderForValue.build());
                onChanged();
            } else {
                queueBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        public Builder addQueue(SingQueueUser value) {
            if (queueBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureQueueIsMutable();
                queue_.add(value);
                onChanged();
            } else {
                queueBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        public Builder addQueue(
                int index, SingQueueUser value) {
            if (queueBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureQueueIsMutable();
                // The insert index may range from 0 to the current count. Elements at and after it
                // shift up by one.
                queue_.add(index, value);
                onChanged();
            } else {
                queueBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        public Builder addQueue(
                SingQueueUser.Builder builderForValue) {
            if (queueBuilder_ == null) {
                ensureQueueIsMutable();
                queue_.add(builderForValue.build());
                onChanged();
            } else {
                queueBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        public Builder addQueue(
                int index, SingQueueUser.Builder builderForValue) {
            if (queueBuilder_ == null) {
                ensureQueueIsMutable();
                queue_.add(index, builderForValue.build());
                onChanged();
            } else {
                queueBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        public Builder addAllQueue(
                Iterable<? extends SingQueueUser> values) {
            if (queueBuilder_ == null) {
                ensureQueueIsMutable();
                // The library helper appends values, in iteration order, to the list that
                // ensureQueueIsMutable has just made private.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, queue_);
                onChanged();
            } else {
                queueBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        public Builder clearQueue() {
            if (queueBuilder_ == null) {
                // Going back to the shared empty list and clearing the bit avoids keeping an old
                // ArrayList; the next add allocates a fresh one.
                queue_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                queueBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        public Builder removeQueue(int index) {
            if (queueBuilder_ == null) {
                ensureQueueIsMutable();
                // Removal shifts later elements down, so indexes held from before the call may
                // point one place further on.
                queue_.remove(index);
                onChanged();
            } else {
                queueBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        public SingQueueUser.Builder getQueueBuilder(
                int index) {
            // This switches the whole list into field-builder mode, and the returned builder edits
            // that element in place.
            return getQueueFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        @Override
        public SingQueueUserOrBuilder getQueueOrBuilder(
                int index) {
            if (queueBuilder_ == null) {
                return queue_.get(index);
            } else {
                return queueBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        @Override
        public java.util.List<? extends SingQueueUserOrBuilder>
        getQueueOrBuilderList() {
            if (queueBuilder_ != null) {
                return queueBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(queue_);
            }
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        public SingQueueUser.Builder addQueueBuilder() {
            // Appends a default SingQueueUser and returns its builder, so the new element is
            // filled in through that builder.
            return getQueueFieldBuilder().addBuilder(
                    SingQueueUser.getDefaultInstance());
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        public SingQueueUser.Builder addQueueBuilder(
                int index) {
            return getQueueFieldBuilder().addBuilder(
                    index, SingQueueUser.getDefaultInstance());
        }

        /**
         * <code>repeated .roomuser.SingQueueUser queue = 6;</code>
         */
        public java.util.List<SingQueueUser.Builder>
        getQueueBuilderList() {
            return getQueueFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                SingQueueUser, SingQueueUser.Builder, SingQueueUserOrBuilder>
        getQueueFieldBuilder() {
            if (queueBuilder_ == null) {
                // The field builder receives the current list together with the ownership flag,
                // which tells it whether it may modify that list in place or must copy it first.
                queueBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        SingQueueUser, SingQueueUser.Builder, SingQueueUserOrBuilder>(
                        queue_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain list makes the field builder the only holder of the queue.
                queue_ = null;
            }
            return queueBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // This override and the next only narrow the return type to Builder for chaining.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message10111)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.Message10111)
    private static final com.norrira.proto.Message10111 DEFAULT_INSTANCE;

    static {
        // A single shared instance with all defaults. newBuilder, toBuilder and mergeFrom compare
        // against it by identity.
        DEFAULT_INSTANCE = new com.norrira.proto.Message10111();
    }

    public static com.norrira.proto.Message10111 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Message10111>
            PARSER = new AbstractParser<Message10111>() {
        @Override
        public Message10111 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Message10111(input, extensionRegistry);
        }
    };

    /**
     * Enclosing messages use this to read a Message10111 nested inside their own input.
     */
    public static Parser<Message10111> parser() {
        return PARSER;
    }

    @Override
    public Parser<Message10111> getParserForType() {
        return PARSER;
    }

    @Override
    public com.norrira.proto.Message10111 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
