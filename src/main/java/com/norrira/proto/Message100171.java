/*
 * Defines a protocol-buffer message with three fields (an embedded UserModel, an int kicktype and
 * a long room id) and its mutable Builder. Bytes enter through the static parseFrom overloads,
 * which all delegate to PARSER; its anonymous parser runs the stream constructor, which reads tags
 * until end of input and yields an immutable object. That object serialises back through writeTo
 * in ascending field-number order. Builders start from DEFAULT_INSTANCE through toBuilder, take
 * nonzero values in mergeFrom and copy their fields into a new instance in buildPartial. Only the
 * user field tracks presence; the two numbers count as absent when zero and are skipped on output.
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
 * Instances are never changed after construction or buildPartial, which is what lets the
 * serialized size and hash code be cached in inherited fields.
 */
public final class Message100171 extends
        GeneratedMessageV3 implements Message100171OrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Created once in the static block. toBuilder checks for it by identity to skip copying, and
     * Builder.mergeFrom returns at once when given it.
     */
    private static final Message100171 DEFAULT_INSTANCE;
    /**
     * Each wire tag is the field number shifted left by three, OR'd with the wire type. User is
     * tag 10 (1<<3|2, length-delimited), kicktype is 16 (2<<3|0, varint) and roomId is 24 (3<<3|0,
     * varint), matching the cases in the parsing constructor.
     */
    public static final int USER_FIELD_NUMBER = 1;
    public static final int KICKTYPE_FIELD_NUMBER = 2;
    public static final int ROOMID_FIELD_NUMBER = 3;
    /**
     * Assigned in the static block after DEFAULT_INSTANCE. Every static parseFrom and
     * parseDelimitedFrom overload goes through it.
     */
    private static final Parser<Message100171> PARSER;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. Both
     * constructors start it at -1.
     */
    private byte memoizedIsInitialized;
    /**
     * Null means the field is absent; the getters substitute UserModel's default instance, so
     * callers never see null.
     */
    private UserModel user_;
    /**
     * Zero is both the default and the "unset" value, so a kicktype of 0 is never written to the
     * wire.
     */
    private int kicktype_;
    /**
     * Same zero-means-unset rule as kicktype_, applied to a 64-bit value.
     */
    private long roomId_;

    private Message100171(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private Message100171() {
        this.memoizedIsInitialized = -1;
    }

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh empty message that is separate from DEFAULT_INSTANCE, for the base class
        // to fill.
        return new Message100171();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields in whatever order they arrive until the stream reports end of input. Known
     * fields go into the private fields, and anything else goes into unknownFields.
     */
    private Message100171(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            // Collects fields whose numbers are not 1 to 3, so they survive a round trip back out
            // through writeTo.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    // readTag returns 0 at the end of the input or of a length-limited
                    // sub-message, which is what ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            UserModel.Builder subBuilder = null;
                            // If field 1 appears more than once, the later copy is merged into the
                            // earlier one instead of replacing it. For example, a first copy
                            // carrying some user fields and a second carrying others yield one
                            // user holding both sets.
                            if (this.user_ != null) {
                                subBuilder = this.user_.toBuilder();
                            }

                            this.user_ = input.readMessage(UserModel.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = subBuilder.buildPartial();
                            }
                            break;
                        case 16:
                            // Unlike the user field, a repeated kicktype simply overwrites: with 3
                            // then 7 on the wire, the result is 7.
                            this.kicktype_ = input.readInt32();
                            break;
                        case 24:
                            this.roomId_ = input.readInt64();
                            break;
                        default:
                            // parseUnknownField stores the field and returns true. A false result,
                            // which the library gives for an end-group tag, stops the loop.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so a caller such as Builder.mergeFrom can
                // still merge the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped, so this constructor only ever throws
                // InvalidProtocolBufferException.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even the unfinished message attached to an
                // exception has its unknown fields frozen.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return com.norrira.proto.Room.internal_static_roomuser_Message100171_descriptor;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is initialized lazily with the message and builder classes, so that
        // reflective field access through descriptors works.
        return com.norrira.proto.Room.internal_static_roomuser_Message100171_fieldAccessorTable.ensureFieldAccessorsInitialized(Message100171.class, Builder.class);
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public UserModel getUser() {
        return this.user_ == null ? UserModel.getDefaultInstance() : this.user_;
    }

    @Override
    public UserModelOrBuilder getUserOrBuilder() {
        // An immutable message serves as its own read-only view.
        return this.getUser();
    }

    @Override
    public int getKicktype() {
        return this.kicktype_;
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    @Override
    public final boolean isInitialized() {
        // The uncached path stores 1 without checking any field, so after the first call every
        // call returns true from the cache.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each field is written only when set or nonzero. A default message therefore serialises
        // to just its unknown fields, which is zero bytes when there are none.
        if (this.user_ != null) {
            output.writeMessage(1, this.getUser());
        }

        if (this.kicktype_ != 0) {
            // For example, a kicktype of 5 writes two bytes: tag 0x10, then 0x05.
            output.writeInt32(2, this.kicktype_);
        }

        if (this.roomId_ != 0L) {
            output.writeInt64(3, this.roomId_);
        }

        // Unknown fields go last, after the known ones.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not computed. Once computed, the size stays valid because the
        // message cannot change.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.user_ != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getUser());
            }

            if (this.kicktype_ != 0) {
                // For example, kicktype 5 costs 2 bytes (1 tag plus 1 varint). Kicktype -1 costs
                // 11, because negative int32 values are sign-extended to a 10-byte varint.
                size += CodedOutputStream.computeInt32Size(2, this.kicktype_);
            }

            if (this.roomId_ != 0L) {
                // For example, roomId 300 costs 3 bytes: one tag byte and two varint bytes.
                size += CodedOutputStream.computeInt64Size(3, this.roomId_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Message100171)) {
            // Objects of other types go to the inherited comparison.
            return super.equals(obj);
        } else {
            Message100171 other = (Message100171) obj;
            // Comparing presence first means an absent user never equals a user that is present
            // but empty, even though getUser returns a default instance for both.
            if (this.hasUser() != other.hasUser()) {
                return false;
            } else if (this.hasUser() && !this.getUser().equals(other.getUser())) {
                return false;
            } else if (this.getKicktype() != other.getKicktype()) {
                return false;
            } else if (this.getRoomId() != other.getRoomId()) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    @Override
        public int hashCode() {
        // Zero doubles as "not computed", so a message whose hash happens to come out as 0
        // recomputes it on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779;
            hash += getDescriptor().hashCode();
            // The user contributes only when present, which keeps the hash consistent with equals
            // treating absent and empty-present users as different.
            if (this.hasUser()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getUser().hashCode();
            }

            hash = hash * 37 + 2;
            hash = hash * 53 + this.getKicktype();
            hash = hash * 37 + 3;
            // Internal.hashLong folds the 64-bit room id into an int before mixing.
            hash = hash * 53 + Internal.hashLong(this.getRoomId());
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * The byte-based overloads surface every failure as InvalidProtocolBufferException. The stream
     * overloads below use parseWithIOException, so plain I/O errors reach callers as IOException.
     */
    public static Message100171 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message100171 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message100171 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message100171 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message100171 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message100171 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message100171 parseFrom(InputStream input) throws IOException {
        return parseWithIOException(PARSER, input);
    }

    public static Message100171 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static Message100171 parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedWithIOException(PARSER, input);
    }

    public static Message100171 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message100171 parseFrom(CodedInputStream input) throws IOException {
        return parseWithIOException(PARSER, input);
    }

    public static Message100171 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Message100171 prototype) {
        // Copies only what Builder.mergeFrom copies: a present user and the nonzero numbers.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check skips a merge that would add nothing, since the default instance has
        // no fields set.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(BuilderParent parent) {
        // The parent is used when this builder is nested inside another message's builder, so that
        // edits here can be reported upward.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static Message100171 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Message100171> parser() {
        return PARSER;
    }

    @Override
    public Parser<Message100171> getParserForType() {
        return PARSER;
    }

    @Override
    public Message100171 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Message100171();
        PARSER = new AbstractParser<Message100171>() {
            @Override
            public Message100171 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // parsePartialFrom performs no initialization check. AbstractParser's parseFrom
                // methods call it and then check isInitialized on the result.
                return new Message100171(input, extensionRegistry);
            }
        };
    }

    /**
     * Holds the user value in one of two slots: the plain user_ reference, or userBuilder_ once
     * getUserFieldBuilder has created it. After that switch, user_ stays null and all user access
     * goes through userBuilder_.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements Message100171OrBuilder {
        /**
         * Once created, this owns the current user value; getters and setters branch on whether it
         * is null.
         */
        private SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;
        private UserModel user_;
        private int kicktype_;
        private long roomId_;

        public static final Descriptors.Descriptor getDescriptor() {
            return com.norrira.proto.Room.internal_static_roomuser_Message100171_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return com.norrira.proto.Room.internal_static_roomuser_Message100171_fieldAccessorTable.ensureFieldAccessorsInitialized(Message100171.class, Builder.class);
        }

        private Builder() {
            this.kicktype_ = 0;
            this.roomId_ = 0L;
            this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.kicktype_ = 0;
            this.roomId_ = 0L;
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

        }

        @Override
        public Builder clear() {
            // super.clear resets the unknown fields, and the lines after it drop the user from
            // whichever slot holds it, so hasUser is false afterwards.
            super.clear();
            if (this.userBuilder_ == null) {
                this.user_ = null;
            } else {
                this.user_ = null;
                this.userBuilder_ = null;
            }

            this.kicktype_ = 0;
            this.roomId_ = 0L;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return com.norrira.proto.Room.internal_static_roomuser_Message100171_descriptor;
        }

        @Override
        public Message100171 getDefaultInstanceForType() {
            return Message100171.getDefaultInstance();
        }

        @Override
        public Message100171 build() {
            // The result's isInitialized is always true, so in practice this returns the same
            // value as buildPartial.
            Message100171 result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        @Override
        public Message100171 buildPartial() {
            Message100171 result = new Message100171(this);
            if (this.userBuilder_ == null) {
                result.user_ = this.user_;
            } else {
                // The nested builder is built at this point, so the result holds a finished
                // UserModel rather than a live builder.
                result.user_ = this.userBuilder_.build();
            }

            result.kicktype_ = this.kicktype_;
            result.roomId_ = this.roomId_;
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // An object of the same type takes the typed, field-by-field path; any other message
            // goes through the inherited descriptor-based merge.
            if (other instanceof Message100171) {
                return this.mergeFrom((Message100171) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Message100171 other) {
            if (other == Message100171.getDefaultInstance()) {
                return this;
            } else {
                // Presence decides for the user field, and nonzero decides for the numbers.
                // Merging therefore never resets a value: a builder holding kicktype 3 keeps it
                // when other has 0, and takes 7 when other has 7.
                if (other.hasUser()) {
                    this.mergeUser(other.getUser());
                }

                if (other.getKicktype() != 0) {
                    this.setKicktype(other.getKicktype());
                }

                if (other.getRoomId() != 0L) {
                    this.setRoomId(other.getRoomId());
                }

                this.mergeUnknownFields(other.unknownFields);
                // Reports the change to a parent builder, if there is one.
                this.onChanged();
                return this;
            }
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Message100171 parsedMessage = null;

            try {
                // The data is parsed into a separate message first and then merged, so values
                // already in this builder act as the base.
                parsedMessage = Message100171.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the error are still merged by the
                // finally block before the exception leaves. unwrapIOException rethrows the
                // original IOException if one was wrapped.
                parsedMessage = (Message100171) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        @Override
        public boolean hasUser() {
            // getUserFieldBuilder leaves userBuilder_ non-null even when seeded with the default
            // user. A call to getUserBuilder alone therefore makes hasUser return true.
            return this.userBuilder_ != null || this.user_ != null;
        }

        @Override
        public UserModel getUser() {
            if (this.userBuilder_ == null) {
                return this.user_ == null ? UserModel.getDefaultInstance() : this.user_;
            } else {
                // Read from the nested builder, so this reflects any edits made through
                // getUserBuilder.
                return this.userBuilder_.getMessage();
            }
        }

        public Builder setUser(UserModel value) {
            if (this.userBuilder_ == null) {
                // The explicit null check exists only on the plain-reference path; the other path
                // hands value to the nested builder.
                if (value == null) {
                    throw new NullPointerException();
                }

                this.user_ = value;
                this.onChanged();
            } else {
                this.userBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setUser(UserModel.Builder builderForValue) {
            if (this.userBuilder_ == null) {
                // builderForValue is built immediately, so later changes to it are not seen by
                // this builder.
                this.user_ = builderForValue.build();
                this.onChanged();
            } else {
                this.userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeUser(UserModel value) {
            if (this.userBuilder_ == null) {
                if (this.user_ != null) {
                    // An existing user is merged with value field by field into a new UserModel.
                    // For example, an existing user with only field a set, merged with a value
                    // that has only field b set, gives a user with both.
                    this.user_ = UserModel.newBuilder(this.user_).mergeFrom(value).buildPartial();
                } else {
                    // With no prior user, value is stored as it is.
                    this.user_ = value;
                }

                this.onChanged();
            } else {
                this.userBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearUser() {
            if (this.userBuilder_ == null) {
                this.user_ = null;
                this.onChanged();
            } else {
                this.user_ = null;
                // Dropping both slots also discards any nested builder handed out earlier; later
                // edits to it no longer reach this message.
                this.userBuilder_ = null;
            }

            return this;
        }

        public UserModel.Builder getUserBuilder() {
            // Edits to the returned builder are live: they show through getUser and are included
            // at the next buildPartial.
            this.onChanged();
            return this.getUserFieldBuilder().getBuilder();
        }

        @Override
        public UserModelOrBuilder getUserOrBuilder() {
            return this.userBuilder_ != null ? this.userBuilder_.getMessageOrBuilder() : (this.user_ == null ? UserModel.getDefaultInstance() : this.user_);
        }

        /**
         * Created lazily and seeded with the current user, or the default when there is none,
         * together with this builder's parent and clean flag. user_ is then nulled so that the
         * value lives in one slot only.
         */
        private SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> getUserFieldBuilder() {
            if (this.userBuilder_ == null) {
                this.userBuilder_ = new SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder>(this.getUser(), this.getParentForChildren(), this.isClean());
                this.user_ = null;
            }

            return this.userBuilder_;
        }

        @Override
        public int getKicktype() {
            return this.kicktype_;
        }

        public Builder setKicktype(int value) {
            // Any int is accepted. Setting 0 has the same effect on output as clearKicktype, since
            // zero is never serialised.
            this.kicktype_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearKicktype() {
            this.kicktype_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public long getRoomId() {
            return this.roomId_;
        }

        public Builder setRoomId(long value) {
            // Any long is accepted, and 0 is equivalent to clearRoomId on output.
            this.roomId_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearRoomId() {
            this.roomId_ = 0L;
            this.onChanged();
            return this;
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
    }
}
