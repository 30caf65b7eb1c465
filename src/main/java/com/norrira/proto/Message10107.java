/*
 * Holds an immutable message with two int32 values (code and boxid), a string msgid and a repeated
 * list of DiamondView entries, and converts it to and from the protobuf wire format. Every static
 * parseFrom and parseDelimitedFrom overload goes through PARSER to the private stream constructor,
 * which reads tags in a loop, fills the fields and keeps unrecognised tags as unknown fields.
 * Otherwise, instances come from the nested Builder, which collects values and copies them into a
 * new message in buildPartial. For gifts, the Builder uses either a copy-on-write list or a
 * RepeatedFieldBuilderV3. writeTo and getSerializedSize emit only non-default values in
 * field-number order; the size, hash and initialization results are cached on each instance.
 * Descriptor and reflection tables come from static fields on Room.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.Message10107}
 */
public final class Message10107 extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.Message10107)
        Message10107OrBuilder {
    /**
     * Java serialization version for this class; changing it makes forms serialized under the old
     * value incompatible.
     */
    private static final long serialVersionUID = 0L;

    // Use Message10107.newBuilder() to construct.
    private Message10107(GeneratedMessageV3.Builder<?> builder) {
        // Called only from Builder.buildPartial; the superclass constructor takes what it needs
        // from the builder, and buildPartial assigns the four field values after this returns.
        super(builder);
    }

    /**
     * Serves both DEFAULT_INSTANCE and the start of parsing: the int fields are left at Java's 0,
     * and the other two fields get their empty defaults.
     */
    private Message10107() {
        msgid_ = "";
        // An immutable shared empty list; the parsing constructor replaces it with an ArrayList
        // only when a field-4 record actually arrives.
        gifts_ = java.util.Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a blank message built through the no-arg constructor, with every field at its
        // default.
        return new Message10107();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds tags that the parsing constructor did not recognise; writeTo appends them, so
        // unknown data survives a parse and re-serialize round trip.
        return this.unknownFields;
    }

    private Message10107(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first, so any field missing from the input keeps its default
        // value.
        this();
        // A null registry is rejected before reading, even when the input contains no nested
        // message that would use it.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether gifts_ has already been replaced with this instance's own
        // ArrayList; the finally block relies on it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which is what ends the loop below.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 16
                    // is field 2 as a varint.
                    case 8: {

                        // If field 1 appears more than once, the last value read wins.
                        code_ = input.readInt32();
                        break;
                    }
                    case 16: {

                        boxid_ = input.readInt32();
                        break;
                    }
                    // 26 is field 3 with the length-delimited wire type (3 << 3 | 2);
                    // readStringRequireUtf8 fails on invalid UTF-8, so after a successful parse
                    // msgid_ always holds a String.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        msgid_ = s;
                        break;
                    }
                    // 34 is field 4, length-delimited (4 << 3 | 2); each occurrence appends one
                    // DiamondView, so elements keep their wire order.
                    case 34: {
                        // The first gifts record swaps the immutable empty list for a fresh
                        // ArrayList; later records reuse that list.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            gifts_ = new ArrayList<DiamondView>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        gifts_.add(
                                input.readMessage(DiamondView.parser(), extensionRegistry));
                        break;
                    }
                    default: {
                        // Unrecognised tags are copied into unknownFields; a false return, for
                        // example on an end-group tag, stops the loop as if the input had ended.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that callers such as Builder.mergeFrom can
            // recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped, so this constructor throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message exposes a
            // read-only gifts list; if no gifts arrived, the shared empty list is left as is.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                gifts_ = java.util.Collections.unmodifiableList(gifts_);
            }
            // The unknown-field set and nested extensions are frozen here, after which the message
            // is not modified.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is defined on Room, and the Builder returns the same object.
        return Room.internal_static_roomuser_Message10107_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The reflection accessor table is initialised lazily on first use and bound to this class
        // and its Builder.
        return Room.internal_static_roomuser_Message10107_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10107.class, Builder.class);
    }

    /**
     * Field-number constants; hashCode mixes them in so that equal values in different fields hash
     * differently.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * 0 both when field 1 is absent and when it was sent as 0; the two cases cannot be told apart.
     */
    private int code_;

    /**
     * 状态
     *
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }

    public static final int BOXID_FIELD_NUMBER = 2;
    private int boxid_;

    /**
     * 宝箱id
     *
     * <code>int32 boxid = 2;</code>
     */
    @Override
    public int getBoxid() {
        return boxid_;
    }

    public static final int MSGID_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a UTF-8 ByteString; the two getters below convert on demand and
     * cache the result, and volatile makes a cached conversion visible to other threads.
     */
    private volatile Object msgid_;

    /**
     * <code>string msgid = 3;</code>
     */
    @Override
    public String getMsgid() {
        // If the cached form is a ByteString, it is decoded and the String replaces it, so
        // repeated calls decode only once.
        Object ref = msgid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            msgid_ = s;
            return s;
        }
    }

    /**
     * <code>string msgid = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getMsgidBytes() {
        // Encodes and caches the bytes; calls that alternate between the two getters switch the
        // cached form each time and convert again.
        Object ref = msgid_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            msgid_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int GIFTS_FIELD_NUMBER = 4;
    /**
     * Returned directly by the getters below without copying; the parsing constructor and
     * buildPartial wrap any list they created as unmodifiable.
     */
    private List<com.norrira.proto.DiamondView> gifts_;

    /**
     * <code>repeated .roomuser.DiamondView gifts = 4;</code>
     */
    @Override
    public List<com.norrira.proto.DiamondView> getGiftsList() {
        return gifts_;
    }

    /**
     * <code>repeated .roomuser.DiamondView gifts = 4;</code>
     */
    @Override
    public List<? extends com.norrira.proto.DiamondViewOrBuilder>
    getGiftsOrBuilderList() {
        // Returns the same list object as getGiftsList, because every DiamondView is also a
        // DiamondViewOrBuilder.
        return gifts_;
    }

    /**
     * <code>repeated .roomuser.DiamondView gifts = 4;</code>
     */
    @Override
    public int getGiftsCount() {
        return gifts_.size();
    }

    /**
     * <code>repeated .roomuser.DiamondView gifts = 4;</code>
     */
    @Override
    public com.norrira.proto.DiamondView getGifts(int index) {
        // An index outside 0..count-1 throws the List's IndexOutOfBoundsException.
        return gifts_.get(index);
    }

    /**
     * <code>repeated .roomuser.DiamondView gifts = 4;</code>
     */
    @Override
    public com.norrira.proto.DiamondViewOrBuilder getGiftsOrBuilder(
            int index) {
        return gifts_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // This message has no required fields, so the check always settles on 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3 omits default values: a code of 0, a boxid of 0 or an empty msgid writes no bytes
        // at all.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (boxid_ != 0) {
            output.writeInt32(2, boxid_);
        }
        // isStringEmpty accepts either cached form, so the check does not force a conversion.
        if (!isStringEmpty(msgid_)) {
            GeneratedMessageV3.writeString(output, 3, msgid_);
        }
        // Each element is written as its own field-4 record, matching how the parsing constructor
        // appends one element per record.
        for (int i = 0; i < gifts_.size(); i++) {
            output.writeMessage(4, gifts_.get(i));
        }
        // Unknown fields go last, after all known fields in ascending field-number order.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; caching is valid because buildPartial sets all fields before
        // the message is returned.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Example: code_ = 5 adds 2 bytes (one tag byte and one varint byte), while code_ = -1
            // adds 11, because a negative int32 is sign-extended to a 10-byte varint.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (boxid_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, boxid_);
        }
        if (!isStringEmpty(msgid_)) {
            size += GeneratedMessageV3.computeStringSize(3, msgid_);
        }
        for (int i = 0; i < gifts_.size(); i++) {
            // Each element's size includes its tag and its length prefix, along with the
            // DiamondView's own bytes.
            size += CodedOutputStream
                    .computeMessageSize(4, gifts_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares by value; identity is only a shortcut.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message10107)) {
            // Objects of any other type are handed to the superclass comparison rather than
            // rejected here.
            return super.equals(obj);
        }
        Message10107 other = (Message10107) obj;

        if (getCode()
                != other.getCode()) return false;
        if (getBoxid()
                != other.getBoxid()) return false;
        // Compares through getMsgid, so a message caching a ByteString equals one caching the same
        // text as a String, although this may convert and re-cache either side.
        if (!getMsgid()
                .equals(other.getMsgid())) return false;
        if (!getGiftsList()
                .equals(other.getGiftsList())) return false;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unrecognised data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed, so a hash that really comes out as 0 is recomputed
        // on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its number and then its value; gifts are skipped when the list is
        // empty, and scalars are always mixed in, which stays consistent with equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        hash = (37 * hash) + BOXID_FIELD_NUMBER;
        hash = (53 * hash) + getBoxid();
        hash = (37 * hash) + MSGID_FIELD_NUMBER;
        hash = (53 * hash) + getMsgid().hashCode();
        if (getGiftsCount() > 0) {
            hash = (37 * hash) + GIFTS_FIELD_NUMBER;
            hash = (53 * hash) + getGiftsList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Message10107 parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte[] overloads report all failures as
        // InvalidProtocolBufferException through PARSER.
        return PARSER.parseFrom(data);
    }

    public static Message10107 parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10107 parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10107 parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10107 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10107 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10107 parseFrom(java.io.InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException, which rethrows an underlying
        // IOException as itself rather than wrapped.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10107 parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10107 parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read from one stream in sequence.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10107 parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10107 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10107 parseFrom(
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
        // toBuilder on DEFAULT_INSTANCE yields a blank Builder without a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Message10107 prototype) {
        // Only the prototype's non-default fields are copied, following the rules of
        // Builder.mergeFrom.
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
            BuilderParent parent) {
        // A builder with a parent reports its changes to that parent, which is used when this
        // message is edited as a nested field.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.Message10107}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10107)
            Message10107OrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Builder holds mutable copies of the four fields; gifts live in a plain list until
            // getGiftsFieldBuilder switches them, for good, into a RepeatedFieldBuilderV3.
            return Room.internal_static_roomuser_Message10107_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10107_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10107.class, Builder.class);
        }

        // Construct using com.norrira.proto.Message10107.newBuilder()
        private Builder() {
            // Used by both constructors so that the field-builder mode is decided at creation
            // time.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the runtime flag alwaysUseFieldBuilders is set, gifts start in field-builder
            // mode at once instead of the plain list.
            if (Message10107.alwaysUseFieldBuilders) {
                getGiftsFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets the superclass state (such as unknown fields) and then each field of this
            // builder to its default.
            super.clear();
            code_ = 0;

            boxid_ = 0;

            msgid_ = "";

            if (giftsBuilder_ == null) {
                gifts_ = java.util.Collections.emptyList();
                // Clearing bit 0 marks gifts_ as a list this builder does not own, so the next
                // edit copies it first.
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                // In field-builder mode, the field builder is kept and emptied rather than
                // dropped.
                giftsBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10107_descriptor;
        }

        @Override
        public Message10107 getDefaultInstanceForType() {
            return Message10107.getDefaultInstance();
        }

        @Override
        public Message10107 build() {
            Message10107 result = buildPartial();
            // isInitialized on the message always returns true, so in practice build returns the
            // same result as buildPartial.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder
                        .newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Message10107 buildPartial() {
            // Scalars and msgid_ are copied by value or reference; msgid_ may still be a
            // ByteString, and the message converts it lazily.
            Message10107 result = new Message10107(this);
            result.code_ = code_;
            result.boxid_ = boxid_;
            result.msgid_ = msgid_;
            if (giftsBuilder_ == null) {
                // An owned ArrayList is wrapped as unmodifiable and ownership is given up: the
                // message and this builder now share the list, and the cleared bit makes any later
                // builder edit copy the list first, so the built message never changes.
                if (((bitField0_ & 0x00000001) != 0)) {
                    gifts_ = java.util.Collections.unmodifiableList(gifts_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.gifts_ = gifts_;
            } else {
                // In field-builder mode, each child builder is built into a message at this point.
                result.gifts_ = giftsBuilder_.build();
            }
            // Notifies the superclass that a build happened, so later edits are reported to any
            // parent again.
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
            // This and the following reflection-based overrides only narrow the return type to
            // Builder; their behaviour is the superclass's.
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
            // Merges a message of this type field by field; any other Message type falls back to
            // the superclass's descriptor-driven merge.
            if (other instanceof Message10107) {
                return mergeFrom((Message10107) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Message10107 other) {
            // The default instance is matched by identity and skipped, because it has nothing to
            // merge.
            if (other == Message10107.getDefaultInstance()) return this;
            // Scalars overwrite only when the source is non-zero, so merging cannot reset a field:
            // a builder with code 7 merged with a source whose code is 0 keeps 7.
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.getBoxid() != 0) {
                setBoxid(other.getBoxid());
            }
            if (!other.getMsgid().isEmpty()) {
                // Copies the raw cached object, so a ByteString form is carried over without
                // decoding it.
                msgid_ = other.msgid_;
                onChanged();
            }
            if (giftsBuilder_ == null) {
                if (!other.gifts_.isEmpty()) {
                    // If this builder has no gifts yet, it adopts the source's immutable list
                    // without copying; the cleared bit ensures the list is copied before any edit.
                    if (gifts_.isEmpty()) {
                        gifts_ = other.gifts_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise, the source's elements are appended after this builder's, so
                        // gifts are concatenated rather than replaced.
                        ensureGiftsIsMutable();
                        gifts_.addAll(other.gifts_);
                    }
                    onChanged();
                }
            } else {
                if (!other.gifts_.isEmpty()) {
                    // An empty field builder is discarded, and the source's list is adopted as in
                    // list mode; the field builder is recreated only when alwaysUseFieldBuilders
                    // forces that mode.
                    if (giftsBuilder_.isEmpty()) {
                        giftsBuilder_.dispose();
                        giftsBuilder_ = null;
                        gifts_ = other.gifts_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        giftsBuilder_ =
                                Message10107.alwaysUseFieldBuilders ?
                                        getGiftsFieldBuilder() : null;
                    } else {
                        giftsBuilder_.addAllMessages(other.gifts_);
                    }
                }
            }
            // Unknown fields from the source are merged into this builder's own set.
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
            Message10107 parsedMessage = null;
            try {
                // Parses into a separate message and then merges it, so the merge rules above also
                // apply to stream input.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the partly parsed message carried by the exception is kept.
                parsedMessage = (Message10107) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException if one caused the failure.
                throw e.unwrapIOException();
            } finally {
                // Runs even when an exception is thrown, so fields read before the error are still
                // merged into this builder.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Only bit 0 is used: it is set while gifts_ is an ArrayList that this builder created and
         * may edit in place.
         */
        private int bitField0_;

        private int code_;

        /**
         * 状态
         *
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return code_;
        }

        /**
         * 状态
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {

            // Any int is accepted; setting 0 has the same wire effect as clearCode, because zero
            // is never written.
            code_ = value;
            onChanged();
            return this;
        }

        /**
         * 状态
         *
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {

            code_ = 0;
            onChanged();
            return this;
        }

        private int boxid_;

        /**
         * 宝箱id
         *
         * <code>int32 boxid = 2;</code>
         */
        @Override
        public int getBoxid() {
            return boxid_;
        }

        /**
         * 宝箱id
         *
         * <code>int32 boxid = 2;</code>
         */
        public Builder setBoxid(int value) {

            boxid_ = value;
            onChanged();
            return this;
        }

        /**
         * 宝箱id
         *
         * <code>int32 boxid = 2;</code>
         */
        public Builder clearBoxid() {

            boxid_ = 0;
            onChanged();
            return this;
        }

        /**
         * As in the message, this holds either a String or a ByteString, and the getters convert
         * it on demand and cache the result.
         */
        private Object msgid_ = "";

        /**
         * <code>string msgid = 3;</code>
         */
        @Override
        public String getMsgid() {
            Object ref = msgid_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                msgid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string msgid = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgidBytes() {
            Object ref = msgid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                msgid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string msgid = 3;</code>
         */
        public Builder clearMsgid() {
            // Restores the default instance's value, the empty string set by the no-arg
            // constructor.
            msgid_ = getDefaultInstance().getMsgid();
            onChanged();
            return this;
        }

        public Builder setMsgid(
                String value) {
            // Null is rejected; a String needs no UTF-8 check because it is encoded when it is
            // written.
            if (value == null) {
                throw new NullPointerException();
            }

            msgid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string msgid = 3;</code>
         */
        public Builder setMsgidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, matching the check the parser
            // applies to field 3.
            checkByteStringIsUtf8(value);

            msgid_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list; bit 0 stays clear until the first edit copies
         * it.
         */
        private List<com.norrira.proto.DiamondView> gifts_ = java.util.Collections.emptyList();

        private void ensureGiftsIsMutable() {
            // Copy-on-write: if this builder adopted a 3-element list from mergeFrom, the first
            // addGifts copies those 3 into a new ArrayList and then appends, leaving the source
            // message untouched.
            if (!((bitField0_ & 0x00000001) != 0)) {
                gifts_ = new ArrayList<com.norrira.proto.DiamondView>(gifts_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null while gifts are kept in the plain list; once set, it stays set, and gifts_ is null.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                com.norrira.proto.DiamondView, com.norrira.proto.DiamondView.Builder, com.norrira.proto.DiamondViewOrBuilder> giftsBuilder_;

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        @Override
        public List<com.norrira.proto.DiamondView> getGiftsList() {
            if (giftsBuilder_ == null) {
                // Returns a read-only view of the current list object; an edit that first copies
                // the list (through ensureGiftsIsMutable) is not seen through a view taken
                // earlier.
                return java.util.Collections.unmodifiableList(gifts_);
            } else {
                return giftsBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        @Override
        public int getGiftsCount() {
            if (giftsBuilder_ == null) {
                return gifts_.size();
            } else {
                return giftsBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        @Override
        public com.norrira.proto.DiamondView getGifts(int index) {
            if (giftsBuilder_ == null) {
                return gifts_.get(index);
            } else {
                return giftsBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        public Builder setGifts(
                int index, com.norrira.proto.DiamondView value) {
            if (giftsBuilder_ == null) {
                // Null is checked here only in list mode; the index must be within the current
                // size, as List.set requires.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGiftsIsMutable();
                gifts_.set(index, value);
                onChanged();
            } else {
                giftsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        public Builder setGifts(
                int index, DiamondView.Builder builderForValue) {
            if (giftsBuilder_ == null) {
                ensureGiftsIsMutable();
                // The passed builder is built now, so later changes to builderForValue do not
                // reach this list.
                gifts_.set(index, builderForValue.build());
                onChanged();
            } else {
                giftsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        public Builder addGifts(com.norrira.proto.DiamondView value) {
            if (giftsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGiftsIsMutable();
                gifts_.add(value);
                onChanged();
            } else {
                giftsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        public Builder addGifts(
                int index, com.norrira.proto.DiamondView value) {
            if (giftsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGiftsIsMutable();
                // Inserts at index and shifts later elements right; an index equal to the count
                // appends.
                gifts_.add(index, value);
                onChanged();
            } else {
                giftsBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        public Builder addGifts(
                DiamondView.Builder builderForValue) {
            if (giftsBuilder_ == null) {
                ensureGiftsIsMutable();
                gifts_.add(builderForValue.build());
                onChanged();
            } else {
                giftsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        public Builder addGifts(
                int index, DiamondView.Builder builderForValue) {
            if (giftsBuilder_ == null) {
                ensureGiftsIsMutable();
                gifts_.add(index, builderForValue.build());
                onChanged();
            } else {
                giftsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        public Builder addAllGifts(
                Iterable<? extends com.norrira.proto.DiamondView> values) {
            if (giftsBuilder_ == null) {
                ensureGiftsIsMutable();
                // Copies the elements from values into the owned list after making it mutable.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, gifts_);
                onChanged();
            } else {
                giftsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        public Builder clearGifts() {
            if (giftsBuilder_ == null) {
                // The list is dropped rather than emptied in place, so a list shared with a built
                // message is left intact.
                gifts_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                giftsBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        public Builder removeGifts(int index) {
            if (giftsBuilder_ == null) {
                ensureGiftsIsMutable();
                // Removing shifts later elements left, so their indices drop by one.
                gifts_.remove(index);
                onChanged();
            } else {
                giftsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        public DiamondView.Builder getGiftsBuilder(
                int index) {
            // Switches this builder to field-builder mode for good, and returns a live child
            // builder whose edits are read back at build time.
            return getGiftsFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        @Override
        public com.norrira.proto.DiamondViewOrBuilder getGiftsOrBuilder(
                int index) {
            if (giftsBuilder_ == null) {
                return gifts_.get(index);
            } else {
                return giftsBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        @Override
        public List<? extends com.norrira.proto.DiamondViewOrBuilder>
        getGiftsOrBuilderList() {
            if (giftsBuilder_ != null) {
                return giftsBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(gifts_);
            }
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        public DiamondView.Builder addGiftsBuilder() {
            // Appends a new element that starts as DiamondView's default instance, and returns its
            // builder for editing in place.
            return getGiftsFieldBuilder().addBuilder(
                    DiamondView.getDefaultInstance());
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        public DiamondView.Builder addGiftsBuilder(
                int index) {
            return getGiftsFieldBuilder().addBuilder(
                    index, DiamondView.getDefaultInstance());
        }

        /**
         * <code>repeated .roomuser.DiamondView gifts = 4;</code>
         */
        public List<DiamondView.Builder>
        getGiftsBuilderList() {
            // Also forces field-builder mode; the returned list holds one child builder per
            // element.
            return getGiftsFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                com.norrira.proto.DiamondView, com.norrira.proto.DiamondView.Builder, com.norrira.proto.DiamondViewOrBuilder>
        getGiftsFieldBuilder() {
            if (giftsBuilder_ == null) {
                // Hands the current list, its ownership flag, the parent for children and the
                // clean state to the field builder, so child edits are reported back through this
                // builder.
                giftsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        DiamondView, DiamondView.Builder, DiamondViewOrBuilder>(
                        gifts_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // gifts_ is set to null so that every later access goes through giftsBuilder_ and
                // the two stores never diverge.
                gifts_ = null;
            }
            return giftsBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // These final overrides only narrow the return type; unknown-field handling is the
            // superclass's.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message10107)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.Message10107)
    private static final Message10107 DEFAULT_INSTANCE;

    static {
        // Created once, when the class loads, with every field at its default; mergeFrom and
        // toBuilder recognise it by identity.
        DEFAULT_INSTANCE = new Message10107();
    }

    public static Message10107 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Message10107>
            PARSER = new AbstractParser<Message10107>() {
        @Override
        public Message10107 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Message10107(input, extensionRegistry);
        }
    };

    public static Parser<Message10107> parser() {
        // Exposes the same PARSER that every parseFrom overload uses, for code that parses
        // Message10107 as a nested field.
        return PARSER;
    }

    @Override
    public Parser<Message10107> getParserForType() {
        return PARSER;
    }

    @Override
    public Message10107 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
