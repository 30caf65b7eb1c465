/*
 * Holds one room-creation request of nine int fields, one long and one bool, and moves it between
 * Java objects and the protobuf binary wire format. Bytes enter through the static parseFrom
 * methods and the shared PARSER, which run the streaming constructor; objects leave through
 * getSerializedSize and writeTo. A zero or false field is treated as unset: it is neither written
 * nor hashed apart from other zeros, nor copied by a merge. Instances never change after
 * construction, so size and hash are cached on first use. New values are set on the nested
 * Builder, then frozen with build or buildPartial.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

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
 * Protobuf type {@code CreateRoomRequest}
 */
public final class CreateRoomRequest extends
        GeneratedMessageV3 implements
        CreateRoomRequestOrBuilder {
    /**
     * Field numbers of the wire format; a varint field's tag is number shifted left three bits, so
     * ROOMID 6 reads as tag 48 in the parsing switch.
     */
    public static final int GAMEAGAINSTTYPE_FIELD_NUMBER = 8;
    public static final int GAMECONFIGID_FIELD_NUMBER = 2;
    public static final int GAMEGROUP_FIELD_NUMBER = 3;
    public static final int GAMEID_FIELD_NUMBER = 9;
    public static final int GAMEPAY_FIELD_NUMBER = 10;
    public static final int GAMETYPE_FIELD_NUMBER = 7;
    public static final int PLAYERNUM_FIELD_NUMBER = 4;
    public static final int ROOMID_FIELD_NUMBER = 6;
    public static final int USERID_FIELD_NUMBER = 1;
    public static final int VISIBLE_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    /**
     * Shared all-default instance; newBuilder, toBuilder and mergeFrom compare against it by
     * identity.
     */
    private static final CreateRoomRequest DEFAULT_INSTANCE;
    private static final Parser<CreateRoomRequest> PARSER;

    static {
        // The default instance is created before the parser; both are ready before any static
        // parse method can run.
        DEFAULT_INSTANCE = new CreateRoomRequest();
        PARSER = new AbstractParser<CreateRoomRequest>() {
            @Override
            public CreateRoomRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Runs the streaming constructor with no initialization check; the parseFrom
                // helpers of the base parser add that check.
                return new CreateRoomRequest(input, extensionRegistry);
            }
        };
    }

    /**
     * Stored values of the fields; a zero or false value is the proto3 default and is never put on
     * the wire.
     */
    private int gamePay_;
    private int gameId_;
    private int gameAgainstType_;
    private int gameType_;
    private long roomId_;
    private boolean visible_;
    private int playerNum_;
    private int gameGroup_;
    private int gameConfigId_;
    private int userId_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    // Use CreateRoomRequest.newBuilder() to construct.
    private CreateRoomRequest(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields; the known fields are copied
        // afterwards by Builder.buildPartial.
        super(builder);
    }

    /**
     * Leaves every field at zero or false; used for DEFAULT_INSTANCE and newInstance.
     */
    private CreateRoomRequest() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input, filling one field per recognized tag; a field seen twice
     * keeps its last value.
     */
    private CreateRoomRequest(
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
                // readTag returns 0 at the end of input, which the case below turns into the
                // loop's exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint); a field 1 sent as any other wire
                    // type, such as tag 10, falls to the default branch and lands in unknown
                    // fields.
                    case 8: {
                        this.userId_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.gameConfigId_ = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.gameGroup_ = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.playerNum_ = input.readInt32();
                        break;
                    }
                    case 40: {
                        // Any non-zero varint reads as true.
                        this.visible_ = input.readBool();
                        break;
                    }
                    case 48: {
                        // Field 6 is the only 64-bit field; a value beyond int range survives here
                        // but would be lost in an int field.
                        this.roomId_ = input.readInt64();
                        break;
                    }
                    case 56: {
                        this.gameType_ = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.gameAgainstType_ = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.gameId_ = input.readInt32();
                        break;
                    }
                    case 80: {
                        this.gamePay_ = input.readInt32();
                        break;
                    }
                    // Unrecognized tags are stored so they can be written back unchanged; when
                    // parseUnknownField reports false, such as on an end-group tag, parsing stops.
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
            // Attaches the partly filled message so a caller can still read what was parsed before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain IO errors are wrapped so the constructor throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from Viproom; reflection, equals of other message types and the
        // hash seed all use it.
        return Viproom.internal_static_CreateRoomRequest_descriptor;
    }

    public static Parser<CreateRoomRequest> parser() {
        return PARSER;
    }

    /**
     * Every parseFrom variant goes through PARSER; the ones taking a stream use
     * parseWithIOException so stream errors reach the caller as IOException.
     */
    public static CreateRoomRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CreateRoomRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CreateRoomRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CreateRoomRequest parseFrom(ByteString data,
                                              ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CreateRoomRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CreateRoomRequest parseFrom(byte[] data,
                                              ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CreateRoomRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static CreateRoomRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * share one stream.
     */
    public static CreateRoomRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static CreateRoomRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CreateRoomRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static CreateRoomRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns an empty Builder, so this skips any copying.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CreateRoomRequest prototype) {
        // Copies only the prototype's non-default fields plus its unknown fields onto an empty
        // builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static CreateRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public CreateRoomRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Two requests are equal when all ten fields and their unknown fields match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CreateRoomRequest)) {
            // Any other object goes to the base comparison, which checks descriptors and field
            // values.
            return super.equals(obj);
        }
        CreateRoomRequest other = (CreateRoomRequest) obj;
        if (getUserId() != other.getUserId()) {
            return false;
        }
        if (getGameConfigId() != other.getGameConfigId()) {
            return false;
        }
        if (getGameGroup() != other.getGameGroup()) {
            return false;
        }
        if (getPlayerNum() != other.getPlayerNum()) {
            return false;
        }
        if (getVisible() != other.getVisible()) {
            return false;
        }
        if (getRoomId() != other.getRoomId()) {
            return false;
        }
        if (getGameType() != other.getGameType()) {
            return false;
        }
        if (getGameAgainstType() != other.getGameAgainstType()) {
            return false;
        }
        if (getGameId() != other.getGameId()) {
            return false;
        }
        if (getGamePay() != other.getGamePay()) {
            return false;
        }
        // Unknown fields count, so two requests that differ only in unrecognized data are not
        // equal.
        if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int getGameAgainstType() {
        return this.gameAgainstType_;
    }

    @Override
    public int getGameConfigId() {
        return this.gameConfigId_;
    }

    @Override
    public int getGameGroup() {
        return this.gameGroup_;
    }

    @Override
    public int getGameId() {
        return this.gameId_;
    }

    @Override
    public int getGamePay() {
        return this.gamePay_;
    }

    @Override
    public int getGameType() {
        return this.gameType_;
    }

    @Override
    public Parser<CreateRoomRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public int getPlayerNum() {
        return this.playerNum_;
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks an uncached size; caching is sound because the fields never change after
        // construction.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each non-zero int costs one tag byte plus its varint, e.g. userId 150 takes 1 + 2 = 3
        // bytes; a negative int is sign-extended to 10 varint bytes, so 11 bytes.
        if (this.userId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, this.userId_);
        }
        if (this.gameConfigId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, this.gameConfigId_);
        }
        if (this.gameGroup_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, this.gameGroup_);
        }
        if (this.playerNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, this.playerNum_);
        }
        // A true flag takes 2 bytes, one tag and one value; false adds nothing.
        if (this.visible_) {
            size += CodedOutputStream
                    .computeBoolSize(5, this.visible_);
        }
        if (this.roomId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, this.roomId_);
        }
        if (this.gameType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, this.gameType_);
        }
        if (this.gameAgainstType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, this.gameAgainstType_);
        }
        if (this.gameId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, this.gameId_);
        }
        if (this.gamePay_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, this.gamePay_);
        }
        // Unknown fields are written back, so their size is part of the total.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public int getUserId() {
        return this.userId_;
    }

    @Override
    public boolean getVisible() {
        return this.visible_;
    }

    @Override
    public int hashCode() {
        // 0 marks an uncached hash; a hash that works out to exactly 0 is recomputed on every
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Each field mixes in its number and then its value, so equal values in different fields
        // give different hashes; the seed includes the descriptor hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        hash = (53 * hash) + getUserId();
        hash = (37 * hash) + GAMECONFIGID_FIELD_NUMBER;
        hash = (53 * hash) + getGameConfigId();
        hash = (37 * hash) + GAMEGROUP_FIELD_NUMBER;
        hash = (53 * hash) + getGameGroup();
        hash = (37 * hash) + PLAYERNUM_FIELD_NUMBER;
        hash = (53 * hash) + getPlayerNum();
        hash = (37 * hash) + VISIBLE_FIELD_NUMBER;
        // Booleans and longs are reduced to ints by the library helpers before mixing.
        hash = (53 * hash) + Internal.hashBoolean(
                getVisible());
        hash = (37 * hash) + ROOMID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getRoomId());
        hash = (37 * hash) + GAMETYPE_FIELD_NUMBER;
        hash = (53 * hash) + getGameType();
        hash = (37 * hash) + GAMEAGAINSTTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getGameAgainstType();
        hash = (37 * hash) + GAMEID_FIELD_NUMBER;
        hash = (53 * hash) + getGameId();
        hash = (37 * hash) + GAMEPAY_FIELD_NUMBER;
        hash = (53 * hash) + getGamePay();
        // Unknown fields are hashed too, which keeps hashCode consistent with equals.
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Lazily binds the descriptor's accessor table to this class and its Builder for
        // reflective get and set.
        return Viproom.internal_static_CreateRoomRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CreateRoomRequest.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Returns the cached answer once it has been computed.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // With no required fields and no sub-messages to check, the answer is always true and is
        // cached.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder linked to a parent reports its changes to that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // Shortcut for the default instance: nothing to merge, so a fresh builder is returned.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        // Copies this message's non-default fields and unknown fields into a new builder.
        return new Builder().mergeFrom(this);
    }

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the library a blank instance to fill reflectively.
        return new CreateRoomRequest();
    }

    /**
     * Writes fields in ascending number order under the same skip conditions as getSerializedSize;
     * the two must stay in step or the cached size is wrong.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.userId_ != 0) {
            output.writeInt32(1, this.userId_);
        }
        if (this.gameConfigId_ != 0) {
            output.writeInt32(2, this.gameConfigId_);
        }
        if (this.gameGroup_ != 0) {
            output.writeInt32(3, this.gameGroup_);
        }
        if (this.playerNum_ != 0) {
            output.writeInt32(4, this.playerNum_);
        }
        if (this.visible_) {
            output.writeBool(5, this.visible_);
        }
        if (this.roomId_ != 0L) {
            output.writeInt64(6, this.roomId_);
        }
        if (this.gameType_ != 0) {
            output.writeInt32(7, this.gameType_);
        }
        if (this.gameAgainstType_ != 0) {
            output.writeInt32(8, this.gameAgainstType_);
        }
        if (this.gameId_ != 0) {
            output.writeInt32(9, this.gameId_);
        }
        if (this.gamePay_ != 0) {
            output.writeInt32(10, this.gamePay_);
        }
        // Unknown fields are written last, after all known fields.
        this.unknownFields.writeTo(output);
    }

    /**
     * Mutable staging area that mirrors the message's ten fields; each setter and clear method
     * calls onChanged so a parent builder hears of the change.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            CreateRoomRequestOrBuilder {
        /**
         * Builder copies of the message fields, starting at zero or false.
         */
        private int gamePay_;
        private int gameId_;
        private int gameAgainstType_;
        private int gameType_;
        private long roomId_;
        private boolean visible_;
        private int playerNum_;
        private int gameGroup_;
        private int gameConfigId_;
        private int userId_;

        // Construct using CreateRoomRequest.newBuilder()
        private Builder() {
            // The method's body does nothing, so construction leaves every field at its default.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Viproom.internal_static_CreateRoomRequest_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder addRepeatedField(
                final Descriptors.FieldDescriptor field,
                final Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public CreateRoomRequest build() {
            // buildPartial does the copying; the initialization check that follows never fails,
            // because isInitialized is always true.
            final CreateRoomRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CreateRoomRequest buildPartial() {
            // The builder's values are copied, so later setter calls do not change the built
            // message.
            final CreateRoomRequest result = new CreateRoomRequest(this);
            result.userId_ = this.userId_;
            result.gameConfigId_ = this.gameConfigId_;
            result.gameGroup_ = this.gameGroup_;
            result.playerNum_ = this.playerNum_;
            result.visible_ = this.visible_;
            result.roomId_ = this.roomId_;
            result.gameType_ = this.gameType_;
            result.gameAgainstType_ = this.gameAgainstType_;
            result.gameId_ = this.gameId_;
            result.gamePay_ = this.gamePay_;
            // onBuilt tells the base builder that a message was built from it.
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            // The base class clears the unknown fields; the lines below reset every known field to
            // its default.
            super.clear();
            this.userId_ = 0;

            this.gameConfigId_ = 0;

            this.gameGroup_ = 0;

            this.playerNum_ = 0;

            this.visible_ = false;

            this.roomId_ = 0L;

            this.gameType_ = 0;

            this.gameAgainstType_ = 0;

            this.gameId_ = 0;

            this.gamePay_ = 0;

            return this;
        }

        @Override
        public Builder clearField(
                final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearGameAgainstType() {

            // Setting the default value means the field is no longer written on serialization.
            this.gameAgainstType_ = 0;
            onChanged();
            return this;
        }

        public Builder clearGameConfigId() {

            this.gameConfigId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearGameGroup() {

            this.gameGroup_ = 0;
            onChanged();
            return this;
        }

        public Builder clearGameId() {

            this.gameId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearGamePay() {

            this.gamePay_ = 0;
            onChanged();
            return this;
        }

        public Builder clearGameType() {

            this.gameType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public Builder clearOneof(
                final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clearPlayerNum() {

            this.playerNum_ = 0;
            onChanged();
            return this;
        }

        public Builder clearRoomId() {

            this.roomId_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearUserId() {

            this.userId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearVisible() {

            this.visible_ = false;
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public CreateRoomRequest getDefaultInstanceForType() {
            return CreateRoomRequest.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Viproom.internal_static_CreateRoomRequest_descriptor;
        }

        @Override
        public int getGameAgainstType() {
            return this.gameAgainstType_;
        }

        @Override
        public int getGameConfigId() {
            return this.gameConfigId_;
        }

        @Override
        public int getGameGroup() {
            return this.gameGroup_;
        }

        @Override
        public int getGameId() {
            return this.gameId_;
        }

        @Override
        public int getGamePay() {
            return this.gamePay_;
        }

        @Override
        public int getGameType() {
            return this.gameType_;
        }

        @Override
        public int getPlayerNum() {
            return this.playerNum_;
        }

        @Override
        public long getRoomId() {
            return this.roomId_;
        }

        @Override
        public int getUserId() {
            return this.userId_;
        }

        @Override
        public boolean getVisible() {
            return this.visible_;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Viproom.internal_static_CreateRoomRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CreateRoomRequest.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                final Message other) {
            // Another CreateRoomRequest takes the typed path below; any other message is merged
            // reflectively by the base class.
            if (other instanceof CreateRoomRequest) {
                return mergeFrom((CreateRoomRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final CreateRoomRequest other) {
            // Merging the default instance would change nothing, so it returns at once and
            // onChanged is not called.
            if (other == CreateRoomRequest.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite: merging a request whose userId is 0 leaves this
            // builder's userId as it was, so a merge can never reset a field to zero.
            if (other.getUserId() != 0) {
                setUserId(other.getUserId());
            }
            if (other.getGameConfigId() != 0) {
                setGameConfigId(other.getGameConfigId());
            }
            if (other.getGameGroup() != 0) {
                setGameGroup(other.getGameGroup());
            }
            if (other.getPlayerNum() != 0) {
                setPlayerNum(other.getPlayerNum());
            }
            if (other.getVisible() != false) {
                setVisible(other.getVisible());
            }
            if (other.getRoomId() != 0L) {
                setRoomId(other.getRoomId());
            }
            if (other.getGameType() != 0) {
                setGameType(other.getGameType());
            }
            if (other.getGameAgainstType() != 0) {
                setGameAgainstType(other.getGameAgainstType());
            }
            if (other.getGameId() != 0) {
                setGameId(other.getGameId());
            }
            if (other.getGamePay() != 0) {
                setGamePay(other.getGamePay());
            }
            // Unknown fields are merged, not replaced, and onChanged runs once after all fields
            // are copied.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CreateRoomRequest parsedMessage = null;
            try {
                // Parses a whole message from the stream and merges it in.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (final InvalidProtocolBufferException e) {
                // On a parse error the partly read message is still merged by the finally block,
                // then the error is rethrown as IOException.
                parsedMessage = (CreateRoomRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder setGameAgainstType(
                final int value) {

            // Any int is accepted, including zero and negative values; zero makes the field unset.
            this.gameAgainstType_ = value;
            onChanged();
            return this;
        }

        public Builder setGameConfigId(
                final int value) {

            this.gameConfigId_ = value;
            onChanged();
            return this;
        }

        public Builder setGameGroup(
                final int value) {

            this.gameGroup_ = value;
            onChanged();
            return this;
        }

        public Builder setGameId(
                final int value) {

            this.gameId_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setField(
                final Descriptors.FieldDescriptor field,
                final Object value) {
            return super.setField(field, value);
        }

        public Builder setGamePay(final int value) {

            this.gamePay_ = value;
            onChanged();
            return this;
        }

        public Builder setGameType(
                final int value) {

            this.gameType_ = value;
            onChanged();
            return this;
        }

        public Builder setPlayerNum(
                final int value) {

            this.playerNum_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setRepeatedField(
                final Descriptors.FieldDescriptor field,
                final int index,
                final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder setRoomId(final long value) {

            // The only setter taking a long, matching the 64-bit room id field.
            this.roomId_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public Builder setUserId(final int value) {

            this.userId_ = value;
            onChanged();
            return this;
        }

        public Builder setVisible(
                final boolean value) {

            // Setting false is the same as clearing: the flag will not be written.
            this.visible_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds the given unknown fields to those already held instead of replacing them.
            return super.mergeUnknownFields(unknownFields);
        }

    }
}
