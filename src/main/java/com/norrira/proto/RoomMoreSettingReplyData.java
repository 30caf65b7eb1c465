/*
 * Defines an immutable protobuf message that holds two optional submessages: assembleMembers as
 * field 1 and pwdRoom as field 2. It also defines a mutable Builder and a shared parser. Every
 * static parseFrom overload goes through PARSER to the private stream constructor, which fills the
 * two fields and keeps unrecognised fields so that writeTo can write them out again. A Builder is
 * filled by setters or merges and turned into a message by build or buildPartial; the message is
 * never changed after that, which is why it can cache its size and hash code. An absent field is a
 * null reference, reported by the has methods and read back as the submessage's default instance.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.RoomMoreSettingReplyData}
 */
public final class RoomMoreSettingReplyData extends
        GeneratedMessageV3 implements
        RoomMoreSettingReplyDataOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use RoomMoreSettingReplyData.newBuilder() to construct.
    private RoomMoreSettingReplyData(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Leaves both fields null, so the result has neither submessage. It serves as the default
     * instance and as the starting point of the parsing constructor.
     */
    private RoomMoreSettingReplyData() {
    }

    /**
     * Returns a fresh empty message in the same state as the default instance.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new RoomMoreSettingReplyData();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads tags until the input ends or an end-group tag stops the loop, building the message
     * field by field in one pass. A field that appears more than once is merged into its earlier
     * value instead of replacing it.
     */
    private RoomMoreSettingReplyData(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is refused before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, so case 0 is the normal exit from the
                // loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is (1 << 3) | 2, which means field number 1 with the length-delimited
                    // wire type that embedded messages use.
                    case 10: {
                        RoomMoreSettingAssembleMembers.Builder subBuilder = null;
                        // If field 1 was already read earlier in the stream, its current value is
                        // put into a builder so the new occurrence can be merged onto it. For
                        // example, two occurrences that each set a different subfield end up as
                        // one value carrying both.
                        if (assembleMembers_ != null) {
                            subBuilder = assembleMembers_.toBuilder();
                        }
                        assembleMembers_ = input.readMessage(RoomMoreSettingAssembleMembers.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(assembleMembers_);
                            assembleMembers_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is (2 << 3) | 2, meaning field 2. It goes through the same
                    // merge-on-repeat steps as field 1.
                    case 18: {
                        RoomMoreSettingPwdRoom.Builder subBuilder = null;
                        if (pwdRoom_ != null) {
                            subBuilder = pwdRoom_.toBuilder();
                        }
                        pwdRoom_ = input.readMessage(RoomMoreSettingPwdRoom.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(pwdRoom_);
                            pwdRoom_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Any other tag is kept in unknownFields. parseUnknownField returns false on
                    // an end-group tag, which ends this message.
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
            // The partly filled message is attached to the exception, so callers such as
            // Builder.mergeFrom can still use what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain IO failures are wrapped, so this constructor only throws
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even a partial message has its unknown fields
            // set as a built set rather than the builder.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Schema descriptor taken from Api. It is used for reflection and is also mixed into hashCode.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_RoomMoreSettingReplyData_descriptor;
    }

    /**
     * Accessor table used by reflective get and set calls. The ensure call prepares it for this
     * class and its Builder before returning it.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_RoomMoreSettingReplyData_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RoomMoreSettingReplyData.class, RoomMoreSettingReplyData.Builder.class);
    }

    public static final int ASSEMBLEMEMBERS_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent. The parsing constructor and Builder.buildPartial are the only
     * writers.
     */
    private RoomMoreSettingAssembleMembers assembleMembers_;
    /**
     * <code>.roomWebApi.RoomMoreSettingAssembleMembers assembleMembers = 1;</code>
     */
    @Override
    public boolean hasAssembleMembers() {
        return assembleMembers_ != null;
    }
    /**
     * <code>.roomWebApi.RoomMoreSettingAssembleMembers assembleMembers = 1;</code>
     */
    @Override
    public RoomMoreSettingAssembleMembers getAssembleMembers() {
        // Never returns null, because an absent field reads as the default instance. Use
        // hasAssembleMembers to tell an absent field from a present but empty one.
        return assembleMembers_ == null ? RoomMoreSettingAssembleMembers.getDefaultInstance() : assembleMembers_;
    }
    /**
     * <code>.roomWebApi.RoomMoreSettingAssembleMembers assembleMembers = 1;</code>
     */
    @Override
    public RoomMoreSettingAssembleMembersOrBuilder getAssembleMembersOrBuilder() {
        // The message cannot change, so the message itself serves as the read-only view.
        return getAssembleMembers();
    }

    public static final int PWDROOM_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is absent. It is set only by parsing or by Builder.buildPartial.
     */
    private RoomMoreSettingPwdRoom pwdRoom_;
    /**
     * <code>.roomWebApi.RoomMoreSettingPwdRoom pwdRoom = 2;</code>
     */
    @Override
    public boolean hasPwdRoom() {
        return pwdRoom_ != null;
    }
    /**
     * <code>.roomWebApi.RoomMoreSettingPwdRoom pwdRoom = 2;</code>
     */
    @Override
    public RoomMoreSettingPwdRoom getPwdRoom() {
        // Same fallback as getAssembleMembers: an absent field yields the default instance, never
        // null.
        return pwdRoom_ == null ? RoomMoreSettingPwdRoom.getDefaultInstance() : pwdRoom_;
    }
    /**
     * <code>.roomWebApi.RoomMoreSettingPwdRoom pwdRoom = 2;</code>
     */
    @Override
    public RoomMoreSettingPwdRoomOrBuilder getPwdRoomOrBuilder() {
        return getPwdRoom();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No required-field check runs here, so the first call stores 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when present, so an absent field adds
        // no bytes at all.
        if (assembleMembers_ != null) {
            output.writeMessage(1, getAssembleMembers());
        }
        if (pwdRoom_ != null) {
            output.writeMessage(2, getPwdRoom());
        }
        // Unknown fields kept from parsing are written last, so data from fields this class does
        // not know survives a parse followed by a re-serialise.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cache stays valid because the message never changes after
        // construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each present field costs a tag byte, a varint length and the body. For example, a
        // submessage body of 3 bytes adds 1 + 1 + 3 = 5 bytes.
        if (assembleMembers_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getAssembleMembers());
        }
        if (pwdRoom_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getPwdRoom());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-cut. Objects that are not of this type fall back to the base class
        // comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomMoreSettingReplyData)) {
            return super.equals(obj);
        }
        RoomMoreSettingReplyData other = (RoomMoreSettingReplyData) obj;

        // Presence is compared before content. An absent field and a present but empty one are
        // therefore unequal, even though both getters return an equal default instance.
        if (hasAssembleMembers() != other.hasAssembleMembers()) return false;
        if (hasAssembleMembers()) {
            if (!getAssembleMembers()
                    .equals(other.getAssembleMembers())) return false;
        }
        if (hasPwdRoom() != other.hasPwdRoom()) return false;
        if (hasPwdRoom()) {
            if (!getPwdRoom()
                    .equals(other.getPwdRoom())) return false;
        }
        // Unknown fields count as well, so two messages parsed from inputs with different
        // unrecognised data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. A hash that really works out to 0 is recomputed on every
        // call but is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field mixes in its field number and then its value, so the same submessage
        // in field 1 or in field 2 hashes differently. With only pwdRoom set, the steps are h =
        // 19*41 + descriptorHash, then h = 37*h + 2, then h = 53*h + pwdRoomHash, then h = 29*h +
        // unknownHash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasAssembleMembers()) {
            hash = (37 * hash) + ASSEMBLEMEMBERS_FIELD_NUMBER;
            hash = (53 * hash) + getAssembleMembers().hashCode();
        }
        if (hasPwdRoom()) {
            hash = (37 * hash) + PWDROOM_FIELD_NUMBER;
            hash = (53 * hash) + getPwdRoom().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads parse one whole buffer through PARSER. They
     * report malformed input as InvalidProtocolBufferException.
     */
    public static RoomMoreSettingReplyData parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RoomMoreSettingReplyData parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomMoreSettingReplyData parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RoomMoreSettingReplyData parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomMoreSettingReplyData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RoomMoreSettingReplyData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads use parseWithIOException, so a read failure comes out as the underlying
     * IOException rather than a wrapped protocol exception.
     */
    public static RoomMoreSettingReplyData parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static RoomMoreSettingReplyData parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from a single stream.
     */
    public static RoomMoreSettingReplyData parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static RoomMoreSettingReplyData parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RoomMoreSettingReplyData parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static RoomMoreSettingReplyData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Builders always start from the default instance, so a new builder has neither field set.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the present fields of prototype into a fresh builder through the typed mergeFrom.
     */
    public static Builder newBuilder(RoomMoreSettingReplyData prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to merge, so it gets a bare builder and the merge is
     * skipped.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent, so edits made inside it notify the enclosing builder.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.RoomMoreSettingReplyData}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            RoomMoreSettingReplyDataOrBuilder {
        /**
         * Builder keeps each submessage in one of two forms. The first is a plain message
         * reference (assembleMembers_ or pwdRoom_). The second, once a nested builder has been
         * asked for, is a SingleFieldBuilderV3 that owns the value while the plain reference is
         * null. Every accessor checks which form is active, and buildPartial reads from whichever
         * one holds the value.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_RoomMoreSettingReplyData_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_RoomMoreSettingReplyData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomMoreSettingReplyData.class, RoomMoreSettingReplyData.Builder.class);
        }

        // Construct using com.norrira.proto.RoomMoreSettingReplyData.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * The check has an empty body, so construction creates no field builders and both fields
         * start in plain form.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // super.clear resets the unknown fields. Both forms of each field are then dropped,
            // returning the builder to the empty state that newBuilder gives.
            super.clear();
            if (assembleMembersBuilder_ == null) {
                assembleMembers_ = null;
            } else {
                assembleMembers_ = null;
                assembleMembersBuilder_ = null;
            }
            if (pwdRoomBuilder_ == null) {
                pwdRoom_ = null;
            } else {
                pwdRoom_ = null;
                pwdRoomBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_RoomMoreSettingReplyData_descriptor;
        }

        @Override
        public RoomMoreSettingReplyData getDefaultInstanceForType() {
            return RoomMoreSettingReplyData.getDefaultInstance();
        }

        @Override
        public RoomMoreSettingReplyData build() {
            // isInitialized always returns true for this type, so build behaves like buildPartial
            // and the uninitialized-message exception is not reached.
            RoomMoreSettingReplyData result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RoomMoreSettingReplyData buildPartial() {
            RoomMoreSettingReplyData result = new RoomMoreSettingReplyData(this);
            // A plain reference is handed to the message as it is, while an active field builder
            // is asked to build its current value.
            if (assembleMembersBuilder_ == null) {
                result.assembleMembers_ = assembleMembers_;
            } else {
                result.assembleMembers_ = assembleMembersBuilder_.build();
            }
            if (pwdRoomBuilder_ == null) {
                result.pwdRoom_ = pwdRoom_;
            } else {
                result.pwdRoom_ = pwdRoomBuilder_.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        /**
         * These reflective overrides pass straight to the base class. They only narrow the return
         * type to Builder so calls can be chained.
         */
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
        /**
         * Messages of this exact type take the typed merge below. Any other message goes through
         * the base class's reflective merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof RoomMoreSettingReplyData) {
                return mergeFrom((RoomMoreSettingReplyData)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RoomMoreSettingReplyData other) {
            // Merging the default instance changes nothing, so the method returns at once without
            // marking the builder changed.
            if (other == RoomMoreSettingReplyData.getDefaultInstance()) return this;
            // Only fields present in other are merged; absent ones leave this builder's values as
            // they are.
            if (other.hasAssembleMembers()) {
                mergeAssembleMembers(other.getAssembleMembers());
            }
            if (other.hasPwdRoom()) {
                mergePwdRoom(other.getPwdRoom());
            }
            // Unknown fields from other are added to this builder's own, and then onChanged
            // notifies any parent builder.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No required fields exist, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A whole message is parsed first and only then merged, so on success this builder
            // sees a single mergeFrom call.
            RoomMoreSettingReplyData parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure, whatever was read is still merged in the finally block
                // before the cause is rethrown. The builder can therefore end up holding part of
                // the input.
                parsedMessage = (RoomMoreSettingReplyData) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Plain form of field 1. It is null either when the field is absent or when
         * assembleMembersBuilder_ has taken over the value.
         */
        private RoomMoreSettingAssembleMembers assembleMembers_;
        private SingleFieldBuilderV3<
                RoomMoreSettingAssembleMembers, RoomMoreSettingAssembleMembers.Builder, RoomMoreSettingAssembleMembersOrBuilder> assembleMembersBuilder_;
        /**
         * <code>.roomWebApi.RoomMoreSettingAssembleMembers assembleMembers = 1;</code>
         */
        public boolean hasAssembleMembers() {
            // The field is present if either form holds it. An active field builder counts as
            // present even before anything has been set in it.
            return assembleMembersBuilder_ != null || assembleMembers_ != null;
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingAssembleMembers assembleMembers = 1;</code>
         */
        public RoomMoreSettingAssembleMembers getAssembleMembers() {
            if (assembleMembersBuilder_ == null) {
                return assembleMembers_ == null ? RoomMoreSettingAssembleMembers.getDefaultInstance() : assembleMembers_;
            } else {
                return assembleMembersBuilder_.getMessage();
            }
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingAssembleMembers assembleMembers = 1;</code>
         */
        public Builder setAssembleMembers(RoomMoreSettingAssembleMembers value) {
            // In plain form a null value is refused with NullPointerException; otherwise the value
            // is handed to the field builder.
            if (assembleMembersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                assembleMembers_ = value;
                onChanged();
            } else {
                assembleMembersBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingAssembleMembers assembleMembers = 1;</code>
         */
        public Builder setAssembleMembers(
                RoomMoreSettingAssembleMembers.Builder builderForValue) {
            // The passed builder is built at once, so later changes to it do not reach this field.
            if (assembleMembersBuilder_ == null) {
                assembleMembers_ = builderForValue.build();
                onChanged();
            } else {
                assembleMembersBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingAssembleMembers assembleMembers = 1;</code>
         */
        public Builder mergeAssembleMembers(RoomMoreSettingAssembleMembers value) {
            // Merges rather than replaces. If a value already exists, fields set in value
            // overwrite it, nested messages merge recursively, and the combined result is kept
            // through buildPartial. If no value exists yet, value itself is stored.
            if (assembleMembersBuilder_ == null) {
                if (assembleMembers_ != null) {
                    assembleMembers_ =
                            RoomMoreSettingAssembleMembers.newBuilder(assembleMembers_).mergeFrom(value).buildPartial();
                } else {
                    assembleMembers_ = value;
                }
                onChanged();
            } else {
                assembleMembersBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingAssembleMembers assembleMembers = 1;</code>
         */
        public Builder clearAssembleMembers() {
            // Both forms are reset. Dropping the field builder returns the field to plain form, so
            // a nested builder handed out earlier is no longer connected to this one.
            if (assembleMembersBuilder_ == null) {
                assembleMembers_ = null;
                onChanged();
            } else {
                assembleMembers_ = null;
                assembleMembersBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingAssembleMembers assembleMembers = 1;</code>
         */
        public RoomMoreSettingAssembleMembers.Builder getAssembleMembersBuilder() {

            // Marks this builder changed and switches field 1 to builder form. The returned nested
            // builder's edits show up in later getAssembleMembers and build calls.
            onChanged();
            return getAssembleMembersFieldBuilder().getBuilder();
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingAssembleMembers assembleMembers = 1;</code>
         */
        public RoomMoreSettingAssembleMembersOrBuilder getAssembleMembersOrBuilder() {
            // Reads through the field builder when one is active. Otherwise it falls back to the
            // plain value or the default instance, and never returns null.
            if (assembleMembersBuilder_ != null) {
                return assembleMembersBuilder_.getMessageOrBuilder();
            } else {
                return assembleMembers_ == null ?
                        RoomMoreSettingAssembleMembers.getDefaultInstance() : assembleMembers_;
            }
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingAssembleMembers assembleMembers = 1;</code>
         */
        private SingleFieldBuilderV3<
                RoomMoreSettingAssembleMembers, RoomMoreSettingAssembleMembers.Builder, RoomMoreSettingAssembleMembersOrBuilder>
        getAssembleMembersFieldBuilder() {
            // Created on first need, seeded with the current value (the default instance if the
            // field is absent) and linked to this builder as its parent. The plain reference is
            // then nulled so that the value has a single owner.
            if (assembleMembersBuilder_ == null) {
                assembleMembersBuilder_ = new SingleFieldBuilderV3<
                        RoomMoreSettingAssembleMembers, RoomMoreSettingAssembleMembers.Builder, RoomMoreSettingAssembleMembersOrBuilder>(
                        getAssembleMembers(),
                        getParentForChildren(),
                        isClean());
                assembleMembers_ = null;
            }
            return assembleMembersBuilder_;
        }

        /**
         * Plain form of field 2, following the same two-form rules as field 1.
         */
        private RoomMoreSettingPwdRoom pwdRoom_;
        private SingleFieldBuilderV3<
                RoomMoreSettingPwdRoom, RoomMoreSettingPwdRoom.Builder, RoomMoreSettingPwdRoomOrBuilder> pwdRoomBuilder_;
        /**
         * <code>.roomWebApi.RoomMoreSettingPwdRoom pwdRoom = 2;</code>
         */
        public boolean hasPwdRoom() {
            // Same rule as hasAssembleMembers: either form counts as present.
            return pwdRoomBuilder_ != null || pwdRoom_ != null;
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingPwdRoom pwdRoom = 2;</code>
         */
        public RoomMoreSettingPwdRoom getPwdRoom() {
            if (pwdRoomBuilder_ == null) {
                return pwdRoom_ == null ? RoomMoreSettingPwdRoom.getDefaultInstance() : pwdRoom_;
            } else {
                return pwdRoomBuilder_.getMessage();
            }
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingPwdRoom pwdRoom = 2;</code>
         */
        public Builder setPwdRoom(RoomMoreSettingPwdRoom value) {
            // Same rule as setAssembleMembers: a null value is refused while the field is in plain
            // form.
            if (pwdRoomBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                pwdRoom_ = value;
                onChanged();
            } else {
                pwdRoomBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingPwdRoom pwdRoom = 2;</code>
         */
        public Builder setPwdRoom(
                RoomMoreSettingPwdRoom.Builder builderForValue) {
            // builderForValue is built immediately, so later edits to it are not seen here.
            if (pwdRoomBuilder_ == null) {
                pwdRoom_ = builderForValue.build();
                onChanged();
            } else {
                pwdRoomBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingPwdRoom pwdRoom = 2;</code>
         */
        public Builder mergePwdRoom(RoomMoreSettingPwdRoom value) {
            // Applies the same merge rules as mergeAssembleMembers to field 2.
            if (pwdRoomBuilder_ == null) {
                if (pwdRoom_ != null) {
                    pwdRoom_ =
                            RoomMoreSettingPwdRoom.newBuilder(pwdRoom_).mergeFrom(value).buildPartial();
                } else {
                    pwdRoom_ = value;
                }
                onChanged();
            } else {
                pwdRoomBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingPwdRoom pwdRoom = 2;</code>
         */
        public Builder clearPwdRoom() {
            // Clears both forms of field 2 and detaches any nested builder handed out before.
            if (pwdRoomBuilder_ == null) {
                pwdRoom_ = null;
                onChanged();
            } else {
                pwdRoom_ = null;
                pwdRoomBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingPwdRoom pwdRoom = 2;</code>
         */
        public RoomMoreSettingPwdRoom.Builder getPwdRoomBuilder() {

            // Switches field 2 to builder form and returns its nested builder, marking this
            // builder changed.
            onChanged();
            return getPwdRoomFieldBuilder().getBuilder();
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingPwdRoom pwdRoom = 2;</code>
         */
        public RoomMoreSettingPwdRoomOrBuilder getPwdRoomOrBuilder() {
            if (pwdRoomBuilder_ != null) {
                return pwdRoomBuilder_.getMessageOrBuilder();
            } else {
                return pwdRoom_ == null ?
                        RoomMoreSettingPwdRoom.getDefaultInstance() : pwdRoom_;
            }
        }
        /**
         * <code>.roomWebApi.RoomMoreSettingPwdRoom pwdRoom = 2;</code>
         */
        private SingleFieldBuilderV3<
                RoomMoreSettingPwdRoom, RoomMoreSettingPwdRoom.Builder, RoomMoreSettingPwdRoomOrBuilder>
        getPwdRoomFieldBuilder() {
            // Creates the field builder for field 2 on first use from the current value, then
            // hands it ownership by nulling pwdRoom_.
            if (pwdRoomBuilder_ == null) {
                pwdRoomBuilder_ = new SingleFieldBuilderV3<
                        RoomMoreSettingPwdRoom, RoomMoreSettingPwdRoom.Builder, RoomMoreSettingPwdRoomOrBuilder>(
                        getPwdRoom(),
                        getParentForChildren(),
                        isClean());
                pwdRoom_ = null;
            }
            return pwdRoomBuilder_;
        }
        /**
         * These only pass to the base class and narrow the return type to Builder.
         */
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

    }

    /**
     * Shared empty message with both fields null. newBuilder, toBuilder and the typed mergeFrom
     * compare against this exact instance.
     */
    private static final RoomMoreSettingReplyData DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RoomMoreSettingReplyData();
    }

    public static RoomMoreSettingReplyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The only parser for this type. parsePartialFrom runs the stream constructor and performs no
     * initialization check of its own.
     */
    private static final Parser<RoomMoreSettingReplyData>
            PARSER = new AbstractParser<RoomMoreSettingReplyData>() {
        @Override
        public RoomMoreSettingReplyData parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new RoomMoreSettingReplyData(input, extensionRegistry);
        }
    };

    /**
     * Exposes PARSER so that other code can read this type as an embedded field, the same way the
     * constructor here reads its submessages through their parser().
     */
    public static Parser<RoomMoreSettingReplyData> parser() {
        return PARSER;
    }

    @Override
    public Parser<RoomMoreSettingReplyData> getParserForType() {
        return PARSER;
    }

    @Override
    public RoomMoreSettingReplyData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
