/*
 * Immutable protobuf message with three scalar fields: an int32 under field 1, a bool under field
 * 2 and an int32 under field 3. Bytes enter through PARSER, which runs the private stream
 * constructor to read tags one by one into the fields and keep unrecognised ones in unknownFields.
 * Going the other way, the Builder holds its own mutable copies of the fields, and buildPartial
 * creates an empty message and writes each value into it through the static access setters.
 * Serialization skips any field still at its default, and the serialized size and hash code are
 * cached on first use.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.AbstractMessage;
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

public final class GetRoomListRequest extends GeneratedMessageV3 implements GetRoomListRequestOrBuilder {
    /**
     * Each wire tag is the field number shifted left by three and ORed with wire type 0 (varint),
     * so fields 1, 2 and 3 arrive as tags 8, 16 and 24, the cases matched in the parsing switch.
     */
    public static final int GAMEID_FIELD_NUMBER = 1;
    public static final int U3D_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * All fields are at defaults (0, false, 0); toBuilder and Builder.mergeFrom compare against
     * this object by identity to skip needless work.
     */
    private static final GetRoomListRequest DEFAULT_INSTANCE = new GetRoomListRequest();
    /**
     * parsePartialFrom goes through the three-argument constructor with null as its last argument,
     * which that constructor ignores.
     */
    private static final Parser<GetRoomListRequest> PARSER = new AbstractParser<GetRoomListRequest>() {
        public GetRoomListRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GetRoomListRequest(input, extensionRegistry, null);
        }
    };
    private int gameId_;
    private boolean u3D_;
    private int version_;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized; nothing here ever
     * stores 0.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The third argument is unused; this only forwards to the private stream constructor.
     */
    public GetRoomListRequest(CodedInputStream x0, ExtensionRegistryLite x1, ProtoStubKappa x2) throws InvalidProtocolBufferException {
        this(x0, x1);
    }

    public GetRoomListRequest(GeneratedMessageV3.Builder builder, ProtoStubKappa x1) {
        this(builder);
    }

    // Field setters used by Builder.buildPartial
    public static void access$002(GetRoomListRequest x0, int x1) {
        x0.gameId_ = x1;
    }

    public static void access$102(GetRoomListRequest x0, boolean x1) {
        x0.u3D_ = x1;
    }

    public static void access$202(GetRoomListRequest x0, int x1) {
        x0.version_ = x1;
    }

    /**
     * Builder.mergeFrom(CodedInputStream) reads through this parser.
     */
    public static Parser rawParser() {
        return PARSER;
    }

    /**
     * The returned library flag is read by the Builder's maybeForceBuilderInitialization, which
     * discards it.
     */
    public static boolean access$000() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    private GetRoomListRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails before any tag is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.gameId_ = input.readInt32();
                        break;
                    case 16:
                        this.u3D_ = input.readBool();
                        break;
                    case 24:
                        this.version_ = input.readInt32();
                        break;
                    default:
                        // Unrecognised tags are stored in unknownFields, so writeTo emits them
                        // again; a false return, such as on an end-group tag, stops parsing. For
                        // example, bytes 08 05 10 01 set gameId_ to 5 and u3D_ to true and leave
                        // version_ at 0.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets Builder.mergeFrom keep the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Running in finally means unknownFields is set even when parsing fails, so the
            // unfinished message handed out above is still usable.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private GetRoomListRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private GetRoomListRequest() {
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Viproom.internal_static_GetRoomListRequest_descriptor;
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
        return Viproom.internal_static_GetRoomListRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GetRoomListRequest.class, Builder.class);
    }

    public int getGameId() {
        return this.gameId_;
    }

    public boolean getU3D() {
        return this.u3D_;
    }

    public int getVersion() {
        return this.version_;
    }

    /**
     * With no required fields, the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Fields at their default are omitted, and output order is field 1, field 2, field 3, then
     * unknown fields. gameId 0, u3D true and version 7 write only 10 01 18 07.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.gameId_ != 0) {
            output.writeInt32(1, this.gameId_);
        }
        if (this.u3D_) {
            output.writeBool(2, this.u3D_);
        }
        if (this.version_ != 0) {
            output.writeInt32(3, this.version_);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize (-1 means not computed), so later calls return the
     * first value even if a field is changed afterwards. gameId 5 costs 2 bytes (tag plus one-byte
     * varint), but a negative int32 is sign-extended to a 10-byte varint, costing 11 bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.gameId_ != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.gameId_);
        }
        if (this.u3D_) {
            size += CodedOutputStream.computeBoolSize(2, this.u3D_);
        }
        if (this.version_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.version_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public static GetRoomListRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetRoomListRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetRoomListRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetRoomListRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetRoomListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetRoomListRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream forms let plain IOExceptions through, unlike the
     * byte-based forms, which only throw InvalidProtocolBufferException.
     */
    public static GetRoomListRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GetRoomListRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes and reads only that many bytes.
     */
    public static GetRoomListRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static GetRoomListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetRoomListRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GetRoomListRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and copies across only the prototype's non-default fields and
     * its unknown fields.
     */
    public static Builder newBuilder(GetRoomListRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance gets a fresh builder directly, because merging all-default values would
     * change nothing.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public static GetRoomListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetRoomListRequest> parser() {
        return PARSER;
    }

    public Parser<GetRoomListRequest> getParserForType() {
        return PARSER;
    }

    public GetRoomListRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Object newInstance(UnusedPrivateParameter unused) {
        return new GetRoomListRequest();
    }

    /**
     * Objects of other types fall back to the superclass comparison; otherwise the three fields
     * and the unknown fields must all match.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetRoomListRequest)) {
            return super.equals(obj);
        }
        GetRoomListRequest other = (GetRoomListRequest) obj;
        if (getGameId() == other.getGameId() && getU3D() == other.getU3D() && getVersion() == other.getVersion() && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Folds in the descriptor, then for each field its number times 37 and its value times 53,
        // and finally the unknown fields times 29. Because 0 marks "not computed", a hash that
        // comes out as 0 is recomputed on every call.
        int hash = ((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getGameId()) * 37) + 2) * 53) + Internal.hashBoolean(getU3D())) * 37) + 3) * 53) + getVersion()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Mutable staging copy of the three fields, all starting at 0 or false until set.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetRoomListRequestOrBuilder {
        private int gameId_;
        private boolean u3D_;
        private int version_;

        /**
         * The second argument is unused in both public constructors, which only forward to the
         * private ones.
         */
        public Builder(BuilderParent parent, ProtoStubKappa x1) {
            this(parent);
        }

        public Builder(ProtoStubKappa x0) {
            this();
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Viproom.internal_static_GetRoomListRequest_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            GetRoomListRequest.access$000();
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Viproom.internal_static_GetRoomListRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GetRoomListRequest.class, Builder.class);
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Viproom.internal_static_GetRoomListRequest_descriptor;
        }

        /**
         * Resets every field to the same values the default instance holds, after the superclass
         * clears its own state.
         */
        public Builder clear() {
            super.clear();
            this.gameId_ = 0;
            this.u3D_ = false;
            this.version_ = 0;
            return this;
        }

        public GetRoomListRequest getDefaultInstanceForType() {
            return GetRoomListRequest.getDefaultInstance();
        }

        /**
         * The message's isInitialized always returns true, so this never throws for missing
         * fields.
         */
        public GetRoomListRequest build() {
            GetRoomListRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public GetRoomListRequest buildPartial() {
            // The constructor passes the builder to the superclass; the three setters then copy
            // the field values, so later builder changes do not reach this result.
            GetRoomListRequest result = new GetRoomListRequest(this, null);
            GetRoomListRequest.access$002(result, this.gameId_);
            GetRoomListRequest.access$102(result, this.u3D_);
            GetRoomListRequest.access$202(result, this.version_);
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Messages of another type go through the superclass's descriptor-based merge instead of
         * direct field copies.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof GetRoomListRequest) {
                return mergeFrom((GetRoomListRequest) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-default values overwrite, so merging a message whose gameId is 0 into a builder
         * holding 5 keeps 5; a field cannot be cleared by merging.
         */
        public Builder mergeFrom(GetRoomListRequest other) {
            if (other == GetRoomListRequest.getDefaultInstance()) {
                return this;
            }
            if (other.getGameId() != 0) {
                setGameId(other.getGameId());
            }
            if (other.getU3D()) {
                setU3D(other.getU3D());
            }
            if (other.getVersion() != 0) {
                setVersion(other.getVersion());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * If parsing fails, the finally block still merges whatever was read before the exception
         * propagates, and unwrapIOException rethrows an underlying IOException where there is one.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GetRoomListRequest parsedMessage = null;
            try {
                parsedMessage = (GetRoomListRequest) GetRoomListRequest.rawParser().parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (GetRoomListRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public int getGameId() {
            return this.gameId_;
        }

        /**
         * onChanged notifies any parent builder that this builder's contents changed.
         */
        public Builder setGameId(int value) {
            this.gameId_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores the default, so writeTo will omit field 1 from the next built message.
         */
        public Builder clearGameId() {
            this.gameId_ = 0;
            onChanged();
            return this;
        }

        public boolean getU3D() {
            return this.u3D_;
        }

        public Builder setU3D(boolean value) {
            this.u3D_ = value;
            onChanged();
            return this;
        }

        public Builder clearU3D() {
            this.u3D_ = false;
            onChanged();
            return this;
        }

        public int getVersion() {
            return this.version_;
        }

        public Builder setVersion(int value) {
            this.version_ = value;
            onChanged();
            return this;
        }

        public Builder clearVersion() {
            this.version_ = 0;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
