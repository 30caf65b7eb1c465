/*
 * Holds a protobuf message with three fields: a status enum kept as its raw number (field 1), an
 * opaque bytes payload of rooms (field 2) and an optional nested VipRoomInfo for the caller's own
 * room (field 3). Bytes are decoded by the streaming constructor that PARSER calls, and every
 * static parseFrom and parseDelimitedFrom variant goes through PARSER. writeTo and
 * getSerializedSize emit the same fields in number order and skip default values. The Builder
 * gathers values, and buildPartial copies them into a fresh message through the static setter
 * methods. Serialized size and hash code are computed once and then cached on the instance.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetRoomListResponse extends GeneratedMessageV3 implements
        GetRoomListResponseOrBuilder {
    /**
     * Field numbers match the wire tags read in the parsing constructor: each tag is (number << 3)
     * | wire type, so status 1 with varint type 0 gives 8, rooms 2 with length-delimited type 2
     * gives 18, and myRoom 3 with type 2 gives 26.
     */
    public static final int MYROOM_FIELD_NUMBER = 3;
    public static final int ROOMS_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Shared empty message returned by getDefaultInstance; toBuilder and Builder.mergeFrom compare
     * against it by identity to skip work.
     */
    private static final GetRoomListResponse DEFAULT_INSTANCE = new GetRoomListResponse();
    /**
     * Every parse entry point ends here; it returns the message from the streaming constructor
     * without checking initialization.
     */
    private static final Parser<GetRoomListResponse> PARSER = new AbstractParser<GetRoomListResponse>() {
        @Override
        public GetRoomListResponse parsePartialFrom(CodedInputStream codedInputStream,
                                                    ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new GetRoomListResponse(codedInputStream, extensionRegistryLite, null);
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Null means the field is absent; the getters then return VipRoomInfo's default instance
     * instead of null.
     */
    private VipRoomInfo myRoom_;
    private ByteString rooms_;
    /**
     * Raw enum number, kept even when VipStatus has no constant for it, so it survives being
     * written out again.
     */
    private int status_;

    /**
     * Used for DEFAULT_INSTANCE and newInstance, and as the starting state the parsing constructor
     * fills in.
     */
    private GetRoomListResponse() {
        this.status_ = 0;
        this.rooms_ = ByteString.EMPTY;
    }

    // The marker parameter only selects this overload.
    public GetRoomListResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite,
                               AccessMarker marker) throws InvalidProtocolBufferException {
        this(codedInputStream, extensionRegistryLite);
    }

    // The marker parameter only selects this overload.
    public GetRoomListResponse(GeneratedMessageV3.Builder builder, AccessMarker marker) {
        this(builder);
    }

    private GetRoomListResponse(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private GetRoomListResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        // Start from default field values so fields absent from the input keep them.
        this();
        // A null registry is rejected up front rather than failing partway through a nested
        // message.
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        // Collects fields with unrecognized tags so writeTo can emit them again.
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    // Tag 0 marks the end of the input.
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // readEnum returns the raw number without checking it against VipStatus.
                        this.status_ = codedInputStream.readEnum();
                        break;
                    case 18:
                        this.rooms_ = codedInputStream.readBytes();
                        break;
                    case 26:
                        // If field 3 appears more than once, the later occurrence is merged into
                        // the earlier one rather than replacing it; a first occurrence setting
                        // some fields and a second setting others yields a message carrying both.
                        VipRoomInfo.Builder builder2 = this.myRoom_ != null ? this.myRoom_.toBuilder() : null;
                        this.myRoom_ = codedInputStream.readMessage(VipRoomInfo.parser(), extensionRegistryLite);
                        if (builder2 != null) {
                            builder2.mergeFrom(this.myRoom_);
                            this.myRoom_ = builder2.buildPartial();
                        }
                        break;
                    default:
                        // parseUnknownField returns false on an end-group tag, which also ends
                        // this message.
                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far so a caller such as Builder.mergeFrom can still use
            // them.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries its unknown
            // fields.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Gives Builder.mergeFrom direct access to the raw status number.
     */
    public static int accessStatus(GetRoomListResponse getRoomListResponse) {
        return getRoomListResponse.status_;
    }

    /**
     * These three static setters let Builder.buildPartial write the private fields of the message
     * it has just created.
     */
    public static void getRoomListResponseMyRoom(GetRoomListResponse getRoomListResponse, VipRoomInfo myRoom) {
        getRoomListResponse.myRoom_ = myRoom;
    }

    public static void getRoomListResponseRooms(GetRoomListResponse getRoomListResponse, ByteString rooms) {
        getRoomListResponse.rooms_ = rooms;
    }

    public static void getRoomListResponseStatus(GetRoomListResponse getRoomListResponse, int status) {
        getRoomListResponse.status_ = status;
    }

    /**
     * Same parser as parser(); Builder.mergeFrom(CodedInputStream, ...) uses it.
     */
    public static Parser internalParser() {
        return PARSER;
    }

    public static GetRoomListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static GetRoomListResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static GetRoomListResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static GetRoomListResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    /**
     * Stream variants go through parseWithIOException so I/O failures surface as IOException
     * rather than InvalidProtocolBufferException.
     */
    public static GetRoomListResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static GetRoomListResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static GetRoomListResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static GetRoomListResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static GetRoomListResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static GetRoomListResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static GetRoomListResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static GetRoomListResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    /**
     * The builder starts empty because toBuilder on the default instance skips merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetRoomListResponse getRoomListResponse) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(getRoomListResponse);
    }

    public static Parser<GetRoomListResponse> parser() {
        return PARSER;
    }

    public static GetRoomListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Viproom.internal_static_GetRoomListResponse_descriptor;
    }

    public boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            return true;
        }
        // Any other type is handed to the superclass comparison.
        if (!(obj instanceof GetRoomListResponse)) {
            result = super.equals(obj);
        } else {
            GetRoomListResponse getRoomListResponse = (GetRoomListResponse) obj;
            if (this.status_ != getRoomListResponse.status_) {
                result = false;
            } else if (!getRooms().equals(getRoomListResponse.getRooms())) {
                result = false;
            } else if (hasMyRoom() != getRoomListResponse.hasMyRoom()) {
                result = false;
            } else if (!hasMyRoom() || getMyRoom().equals(getRoomListResponse.getMyRoom())) {
                result = true;
            } else {
                result = false;
            }
            // Unknown fields take part too, so two messages with equal known fields but different
            // unrecognized data are unequal.
            result = result && this.unknownFields.equals(getRoomListResponse.unknownFields);
        }
        return result;
    }

    public VipRoomInfo getMyRoom() {
        // Never returns null; an absent field reads as the default instance, so use hasMyRoom to
        // tell absence apart.
        return this.myRoom_ == null ? VipRoomInfo.getDefaultInstance() : this.myRoom_;
    }

    public VipRoomInfoOrBuilder getMyRoomOrBuilder() {
        return this.myRoom_ == null ? VipRoomInfo.getDefaultInstance() : this.myRoom_;
    }

    public Parser<GetRoomListResponse> getParserForType() {
        return PARSER;
    }

    public ByteString getRooms() {
        return this.rooms_;
    }

    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; afterwards the cached value is returned.
        int concurrencyLevel = this.memoizedSize;
        if (concurrencyLevel != -1) {
            return concurrencyLevel;
        }
        // Status is counted only when it differs from VIP_STATUS_UNDEFINED's number; writeTo
        // applies the same test, and the two must stay in step or the size will not match the
        // bytes written.
        int computeEnumSize = this.status_ != VipStatus.VIP_STATUS_UNDEFINED.getNumber() ? CodedOutputStream.computeEnumSize(1, this.status_) + 0 : 0;
        if (!this.rooms_.isEmpty()) {
            computeEnumSize += CodedOutputStream.computeBytesSize(2, this.rooms_);
        }
        // Presence, not content, decides: a set but empty VipRoomInfo still costs a tag and a zero
        // length.
        if (this.myRoom_ != null) {
            computeEnumSize += CodedOutputStream.computeMessageSize(3, getMyRoom());
        }
        concurrencyLevel = computeEnumSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = concurrencyLevel;
        return concurrencyLevel;
    }

    public VipStatus getStatus() {
        // valueOf yields null for numbers with no constant; those map to UNRECOGNIZED while
        // getStatusValue still returns the raw number.
        VipStatus valueOf = VipStatus.valueOf(this.status_);
        return valueOf == null ? VipStatus.UNRECOGNIZED : valueOf;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasMyRoom() {
        return this.myRoom_ != null;
    }

    public int hashCode() {
        int hashCode;
        // memoizedHashCode 0 means not yet computed, so a hash that comes out as 0 is recomputed
        // on each call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            hashCode = i;
        } else {
            // Each field mixes in its field number times 37, then its value times 53; myRoom is
            // mixed in only when present, matching equals.
            hashCode = (53 * (((779 + getDescriptor().hashCode()) * 37) + 1)) + this.status_;
            hashCode = (53 * ((hashCode * 37) + 2)) + getRooms().hashCode();
            if (hasMyRoom()) {
                hashCode = (53 * ((hashCode * 37) + 3)) + getMyRoom().hashCode();
            }
            hashCode = (29 * hashCode) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
        }
        return hashCode;
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
        return
         Viproom.internal_static_GetRoomListResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GetRoomListResponse.class, Builder.class);
    }

    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        // No field is checked, so the first call caches 1 and every call returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
        return new GetRoomListResponse();
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in number order 1, 2, 3, then unknown fields, each skipped under the
        // same test getSerializedSize uses.
        if (this.status_ != VipStatus.VIP_STATUS_UNDEFINED.getNumber()) {
            codedOutputStream.writeEnum(1, this.status_);
        }
        if (!this.rooms_.isEmpty()) {
            codedOutputStream.writeBytes(2, this.rooms_);
        }
        if (this.myRoom_ != null) {
            codedOutputStream.writeMessage(3, getMyRoom());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    public Builder toBuilder() {
        // The default instance needs no merge, so an empty builder is returned directly.
        return this == DEFAULT_INSTANCE ? new Builder((AccessMarker) null) : new Builder((AccessMarker) null).mergeFrom(this);
    }

    public GetRoomListResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder newBuilderForType(BuilderParent builderParent) {
        return new Builder(builderParent, null);
    }

    /**
     * Mutable counterpart that assembles a GetRoomListResponse; myRoom lives either in myRoom_ or,
     * once requested, in myRoomBuilder_.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetRoomListResponseOrBuilder {
        /**
         * Once created, this field builder owns the myRoom value and myRoom_ is kept null; the
         * getters consult it first.
         */
        private
        SingleFieldBuilderV3<VipRoomInfo, com.norrira.match.integrate.athenaviproomservice.proto.VipRoomInfo.Builder,
                VipRoomInfoOrBuilder> myRoomBuilder_;
        private VipRoomInfo myRoom_;
        private ByteString rooms_ = ByteString.EMPTY;
        private int status_ = 0;

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        public GetRoomListResponse build() {
            GetRoomListResponse buildPartial = buildPartial();
            // The message's isInitialized returns true on every path, so build does not throw
            // here.
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        public GetRoomListResponse buildPartial() {
            // Status and rooms are copied into the new message, so later changes to this builder
            // do not alter it.
            GetRoomListResponse getRoomListResponse = new GetRoomListResponse(this, null);
            getRoomListResponseStatus(getRoomListResponse, this.status_);
            getRoomListResponseRooms(getRoomListResponse, this.rooms_);
            // Without a field builder the stored message is used directly; otherwise the nested
            // builder's current state is built.
            if (this.myRoomBuilder_ == null) {
                getRoomListResponseMyRoom(getRoomListResponse, this.myRoom_);
            } else {
                getRoomListResponseMyRoom(getRoomListResponse, this.myRoomBuilder_.build());
            }
            onBuilt();
            return getRoomListResponse;
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearMyRoom() {
            // Dropping the field builder as well as myRoom_ makes hasMyRoom false again.
            if (this.myRoomBuilder_ == null) {
                this.myRoom_ = null;
                onChanged();
            } else {
                this.myRoom_ = null;
                this.myRoomBuilder_ = null;
            }
            return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder clearRooms() {
            // Resets to the default instance's rooms value, which the private constructor sets to
            // ByteString.EMPTY.
            this.rooms_ = GetRoomListResponse.getDefaultInstance().getRooms();
            onChanged();
            return this;
        }

        public Builder clearStatus() {
            this.status_ = 0;
            onChanged();
            return this;
        }

        public Builder clone() {
            return super.clone();
        }

        public GetRoomListResponse getDefaultInstanceForType() {
            return GetRoomListResponse.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Viproom.internal_static_GetRoomListResponse_descriptor;
        }

        public VipRoomInfo getMyRoom() {
            // Looks first at the field builder, then at myRoom_, and falls back to the default
            // instance.
            return this.myRoomBuilder_ == null ? this.myRoom_ == null ?
                    VipRoomInfo.getDefaultInstance() : this.myRoom_ : this.myRoomBuilder_.getMessage();
        }

        /**
         * Calling this switches the field into builder mode, so hasMyRoom reports true from then
         * on even if nothing is set on the returned builder.
         */
        public com.norrira.match.integrate.athenaviproomservice.proto.VipRoomInfo.Builder getMyRoomBuilder() {
            onChanged();
            return getMyRoomFieldBuilder().getBuilder();
        }

        public VipRoomInfoOrBuilder getMyRoomOrBuilder() {
            return this.myRoomBuilder_ != null ? this.myRoomBuilder_.getMessageOrBuilder() : this.myRoom_ == null ?
                    VipRoomInfo.getDefaultInstance() : this.myRoom_;
        }

        public ByteString getRooms() {
            return this.rooms_;
        }

        public VipStatus getStatus() {
            VipStatus valueOf = VipStatus.valueOf(this.status_);
            return valueOf == null ? VipStatus.UNRECOGNIZED : valueOf;
        }

        public int getStatusValue() {
            return this.status_;
        }

        public boolean hasMyRoom() {
            // True when either a field builder or a stored message exists.
            return (this.myRoomBuilder_ == null && this.myRoom_ == null) ? false : true;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return
            Viproom.internal_static_GetRoomListResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GetRoomListResponse.class, Builder.class);
        }

        public final boolean isInitialized() {
            // No field is checked, so the builder reports initialized unconditionally.
            return true;
        }

        public Builder mergeFrom(Message message) {
            // Same-type messages take the field-aware merge below; others go through the
            // descriptor-based merge in the superclass.
            if (message instanceof GetRoomListResponse) {
                return mergeFrom((GetRoomListResponse) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(GetRoomListResponse getRoomListResponse) {
            // Merging the default instance would change nothing, so it returns early.
            if (getRoomListResponse == GetRoomListResponse.getDefaultInstance()) {
                return this;
            }
            // Status is copied only when non-zero, so a zero status in the source leaves this
            // builder's status unchanged; a builder at 2 merged with a source at 0 stays at 2.
            if (accessStatus(getRoomListResponse) != 0) {
                setStatusValue(getRoomListResponse.getStatusValue());
            }
            if (getRoomListResponse.getRooms() != ByteString.EMPTY) {
                setRooms(getRoomListResponse.getRooms());
            }
            if (getRoomListResponse.hasMyRoom()) {
                // myRoom is merged field by field rather than replaced.
                mergeMyRoom(getRoomListResponse.getMyRoom());
            }
            mergeUnknownFields(getRoomListResponse.unknownFields);
            onChanged();
            return this;
        }

        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            GetRoomListResponse getRoomListResponse = null;
            try {
                getRoomListResponse = (GetRoomListResponse) GetRoomListResponse.internalParser().parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, whatever was read before the failure is still merged in by the
                // finally block before the exception propagates, so the builder may hold partial
                // data.
                getRoomListResponse = (GetRoomListResponse) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (getRoomListResponse != null) {
                    mergeFrom(getRoomListResponse);
                }
            }
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        public Builder mergeMyRoom(VipRoomInfo value) {
            if (this.myRoomBuilder_ == null) {
                if (this.myRoom_ != null) {
                    // An existing value is combined with the incoming one through a temporary
                    // VipRoomInfo builder; with none stored, the incoming value is adopted as is.
                    this.myRoom_ = VipRoomInfo.newBuilder(this.myRoom_).mergeFrom(value).buildPartial();
                } else {
                    this.myRoom_ = value;
                }
                onChanged();
            } else {
                // In builder mode the merge goes into the field builder instead.
                this.myRoomBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        public Builder setMyRoom(com.norrira.match.integrate.athenaviproomservice.proto.VipRoomInfo.Builder builderForValue) {
            if (this.myRoomBuilder_ == null) {
                // builderForValue is built once here, so later changes to it are not seen by this
                // builder.
                this.myRoom_ = builderForValue.build();
                onChanged();
            } else {
                this.myRoomBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setMyRoom(VipRoomInfo value) {
            // In builder mode the value goes to the field builder; the null check below applies
            // only when no field builder exists.
            if (this.myRoomBuilder_ != null) {
                this.myRoomBuilder_.setMessage(value);
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                this.myRoom_ = value;
                onChanged();
            }
            return this;
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        public Builder setRooms(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.rooms_ = value;
            onChanged();
            return this;
        }

        public Builder setStatus(VipStatus value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the constant's number; setStatusValue instead accepts any int, including
            // numbers getStatus will report as UNRECOGNIZED.
            this.status_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder setStatusValue(int value) {
            this.status_ = value;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        // The marker parameter only selects this overload.
        public Builder(BuilderParent builderParent, AccessMarker marker) {
            this(builderParent);
        }

        // The marker parameter only selects this overload.
        public Builder(AccessMarker marker) {
            this();
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Viproom.internal_static_GetRoomListResponse_descriptor;
        }

        private SingleFieldBuilderV3<VipRoomInfo, com.norrira.match.integrate.athenaviproomservice.proto.VipRoomInfo.Builder, VipRoomInfoOrBuilder> getMyRoomFieldBuilder() {
            if (this.myRoomBuilder_ == null) {
                // Seeds the field builder with the current value (or the default instance), the
                // parent link and the clean state; myRoom_ is then cleared so the value lives in
                // one place only.
                this.myRoomBuilder_ = new SingleFieldBuilderV3(getMyRoom(), getParentForChildren(), isClean());
                this.myRoom_ = null;
            }
            return this.myRoomBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder clear() {
            // Resets all three fields to their defaults and leaves builder mode for myRoom.
            super.clear();
            this.status_ = 0;
            this.rooms_ = ByteString.EMPTY;
            if (this.myRoomBuilder_ == null) {
                this.myRoom_ = null;
            } else {
                this.myRoom_ = null;
                this.myRoomBuilder_ = null;
            }
            return this;
        }
    }
}
