/*
 * Holds a protobuf message whose only known field, number 1, is a repeated list of VipRoomInfo
 * messages, and converts it to and from the protobuf wire format. Parsing goes through the static
 * PARSER, which calls the stream constructor to read tagged entries into an unmodifiable list and
 * set unrecognized fields aside. Serialization writes each room as field 1 and then writes those
 * unknown fields. The nested Builder assembles instances. It keeps rooms either in a plain list
 * guarded by a copy-on-write bit or, once nested builders are requested, in a
 * RepeatedFieldBuilderV3. Built messages cache their serialized size, hash code and initialization
 * result after the first computation.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Message value with read-only accessors over its rooms. getRoomsList returns the stored list
 * itself rather than a copy, so the parse and build paths must leave that list unmodifiable.
 */
public final class RoomListData extends GeneratedMessageV3 implements RoomListDataOrBuilder {
    /**
     * Field number of rooms on the wire. Combined with wire type 2 (length-delimited) it gives the
     * tag (1 << 3) | 2 = 10 that the stream constructor matches.
     */
    public static final int ROOMS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Cached result of isInitialized: -1 means not yet computed and 1 means true. Both
     * constructors start it at -1.
     */
    private byte memoizedIsInitialized;
    /**
     * Room entries in wire order. This is the shared empty list for a message with no rooms and an
     * unmodifiable list after parsing.
     */
    private List<VipRoomInfo> rooms_;
    /**
     * Shared empty message returned by getDefaultInstance. newBuilder starts from it, and
     * toBuilder special-cases it to skip a merge that would add nothing.
     */
    private static final RoomListData DEFAULT_INSTANCE = new RoomListData();
    /**
     * Single parser for this type. Every parseFrom overload and
     * Builder.mergeFrom(CodedInputStream) route through it. Its parsePartialFrom delegates to the
     * stream constructor and does not check initialization.
     */
    private static final Parser<RoomListData> PARSER = new AbstractParser<RoomListData>() {
        @Override
        public RoomListData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RoomListData(input, extensionRegistry);
        }
    };

    /**
     * The stream-based overloads use parseWithIOException. An IOException from the underlying
     * input therefore reaches the caller as itself, not wrapped as InvalidProtocolBufferException.
     */
    public static RoomListData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static RoomListData parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Parser<RoomListData> parser() {
        return PARSER;
    }

    /**
     * The buffer, array and ByteString overloads read the whole input as one message. An empty
     * input yields a message with no rooms that equals the default instance.
     */
    public static RoomListData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static RoomListData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomListData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static RoomListData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomListData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistryLite);
    }

    public static RoomListData parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RoomListData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static RoomListData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomListData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * toBuilder on DEFAULT_INSTANCE gives an empty builder. mergeFrom then copies in the given
     * message's rooms and unknown fields.
     */
    public static Builder newBuilder(RoomListData roomListData) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(roomListData);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can be read one after another from one stream. Per the library, it returns null if
     * the stream is already at its end.
     */
    public static RoomListData parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RoomListData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistryLite);
    }

    /**
     * Called from Builder.buildPartial, which assigns rooms_ right after this call. The superclass
     * constructor takes the builder's unknown fields.
     */
    private RoomListData(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Empty state used by DEFAULT_INSTANCE and newInstance, and as the starting point of parsing.
     */
    private RoomListData() {
        this.memoizedIsInitialized = (byte) -1;
        this.rooms_ = Collections.emptyList();
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RoomListData();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input or an end-group tag and adds each field 1 entry as a
     * VipRoomInfo. Every other field goes into an UnknownFieldSet, so writeTo puts it back
     * unchanged.
     */
    private RoomListData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here at once rather than partway through a nested readMessage
        // call.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Tracks whether rooms_ has been replaced by a private ArrayList. This keeps the shared
        // empty list from this() from being written to, and tells the finally block whether to
        // wrap the list.
        boolean roomsMutable = false;
        try {
            while (!done) {
                try {
                    int readTag = input.readTag();
                    // readTag returns 0 at end of input, which falls through to ending the loop.
                    if (readTag != 0) {
                        // tag 10: field 1 (rooms), length-delimited
                        if (readTag == 10) {
                            if (!roomsMutable) {
                                // Created only when the first room arrives, so a message with no
                                // rooms keeps the shared empty list.
                                this.rooms_ = new ArrayList();
                                roomsMutable = true;
                            }
                            // Each occurrence of this tag appends one room, so scattered entries
                            // build up the list in the order they appear. VipRoomInfo.parser reads
                            // the length-prefixed nested message.
                            this.rooms_.add(input.readMessage(VipRoomInfo.parser(), extensionRegistry));
                            continue;
                        }
                        // Any other tag is kept as an unknown field. parseUnknownField returns
                        // false for an end-group tag, which ends this message.
                        if (parseUnknownField(input, newBuilder, extensionRegistry, readTag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets Builder.mergeFrom keep the rooms
                    // read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Other I/O errors are wrapped so callers of the parser see one exception
                    // type, still carrying the partial message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs even when parsing fails, so the partial message attached to the exception also
            // has an unmodifiable room list and its unknown fields.
            if (roomsMutable) {
                this.rooms_ = Collections.unmodifiableList(this.rooms_);
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Descriptor of this message type held in Viproom. It is also used to seed hashCode.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Viproom.internal_static_RoomListData_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to this class and its Builder on first
        // use, enabling reflective get and set by field descriptor.
        return Viproom.internal_static_RoomListData_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomListData.class, Builder.class);
    }

    @Override
    public List<VipRoomInfo> getRoomsList() {
        return this.rooms_;
    }

    @Override
    public List<? extends VipRoomInfoOrBuilder> getRoomsOrBuilderList() {
        // Returns the same list, since each VipRoomInfo also serves as its own OrBuilder view.
        return this.rooms_;
    }

    @Override
    public int getRoomsCount() {
        return this.rooms_.size();
    }

    @Override
    public VipRoomInfo getRooms(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getRoomsCount() - 1.
        return this.rooms_.get(index);
    }

    @Override
    public VipRoomInfoOrBuilder getRoomsOrBuilder(int index) {
        return this.rooms_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.rooms_.size(); i++) {
            output.writeMessage(1, this.rooms_.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int i = 0; i < this.rooms_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, this.rooms_.get(i));
        }
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomListData)) {
            return super.equals(obj);
        }
        RoomListData roomListData = (RoomListData) obj;
        return getRoomsList().equals(roomListData.getRoomsList()) && this.unknownFields.equals(roomListData.unknownFields);
    }

    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = getDescriptor().hashCode() + 779;
        if (getRoomsCount() > 0) {
            hashCode = (((hashCode * 37) + 1) * 53) + getRoomsList().hashCode();
        }
        int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public Parser<RoomListData> getParserForType() {
        return PARSER;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Builder tied to a parent builder, so its changes are reported upward through onChanged.
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public RoomListData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Accumulates rooms and unknown fields, then produces a RoomListData through build or
     * buildPartial. Rooms live in rooms_ until getRoomsFieldBuilder moves them into roomsBuilder_.
     * After that rooms_ is null and the methods go through the field builder, which is why each
     * one tests roomsBuilder_ first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RoomListDataOrBuilder {
        /**
         * Bit 0 set means rooms_ is an ArrayList owned by this builder and may be edited in place.
         * Bit 0 clear means the list may be shared with a message or be the empty list, so it must
         * be copied first. Clearing uses &= -2, which keeps every bit but the lowest; for example,
         * 3 becomes 2.
         */
        private int bitField0_;
        /**
         * Null until a nested builder is requested or alwaysUseFieldBuilders is set.
         */
        private RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> roomsBuilder_;
        private List<VipRoomInfo> rooms_ = Collections.emptyList();

        public static final Descriptors.Descriptor getDescriptor() {
            return Viproom.internal_static_RoomListData_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Viproom.internal_static_RoomListData_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomListData.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the runtime flag alwaysUseFieldBuilders is on, the field builder is created at
            // once, so rooms are kept there from the start.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getRoomsFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // super.clear drops the unknown fields. The rooms are then reset in whichever store
            // currently holds them, and the shared empty list needs no copy bit.
            super.clear();
            if (this.roomsBuilder_ == null) {
                this.rooms_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                this.roomsBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Viproom.internal_static_RoomListData_descriptor;
        }

        @Override
        public RoomListData getDefaultInstanceForType() {
            return RoomListData.getDefaultInstance();
        }

        @Override
        public RoomListData build() {
            // Checks the built message with isInitialized and throws UninitializedMessageException
            // if it reports false.
            RoomListData buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public RoomListData buildPartial() {
            // The message takes the unknown fields through its constructor and the rooms in the
            // steps below.
            RoomListData roomListData = new RoomListData(this);
            int i = this.bitField0_;
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // An owned list is wrapped unmodifiable and the bit is cleared. The message and
                // the builder now share the list, so the next builder edit copies it instead of
                // changing the built message.
                if ((i & 1) != 0) {
                    this.rooms_ = Collections.unmodifiableList(this.rooms_);
                    this.bitField0_ &= -2;
                }
                roomListData.rooms_ = this.rooms_;
            } else {
                // The field builder builds any nested room builders and returns the finished list.
                roomListData.rooms_ = repeatedFieldBuilderV3.build();
            }
            onBuilt();
            return roomListData;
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

        /**
         * Copy-on-write step before any in-place edit. The first edit copies the current list into
         * a new ArrayList and sets bit 0, because that list may be shared with a built message or
         * be the immutable empty list. Later edits reuse the copy.
         */
        private void ensureRoomsIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.rooms_ = new ArrayList(this.rooms_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<VipRoomInfo> getRoomsList() {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Wrapped so callers cannot change the builder's list through the returned view.
                return Collections.unmodifiableList(this.rooms_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public int getRoomsCount() {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.rooms_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        @Override
        public VipRoomInfo getRooms(int index) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.rooms_.get(index);
            }
            return repeatedFieldBuilderV3.getMessage(index);
        }

        public Builder setRooms(int index, VipRoomInfo value) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Null is refused before the copy, so a failed call leaves the list as it was.
                Objects.requireNonNull(value);
                ensureRoomsIsMutable();
                this.rooms_.set(index, value);
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, value);
            }
            return this;
        }

        public Builder setRooms(int index, VipRoomInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomsIsMutable();
                // The nested builder is built at call time, so later changes to builderForValue do
                // not reach this list.
                this.rooms_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addRooms(VipRoomInfo value) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(value);
                ensureRoomsIsMutable();
                this.rooms_.add(value);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(value);
            }
            return this;
        }

        public Builder addRooms(int index, VipRoomInfo value) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(value);
                ensureRoomsIsMutable();
                // Inserts before the element now at index. index may equal getRoomsCount() to
                // append, and anything larger throws IndexOutOfBoundsException.
                this.rooms_.add(index, value);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, value);
            }
            return this;
        }

        public Builder addRooms(VipRoomInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomsIsMutable();
                this.rooms_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addRooms(int index, VipRoomInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomsIsMutable();
                this.rooms_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllRooms(Iterable<? extends VipRoomInfo> values) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomsIsMutable();
                // The library helper rejects null elements with a NullPointerException.
                AbstractMessageLite.Builder.addAll(values, this.rooms_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(values);
            }
            return this;
        }

        public Builder clearRooms() {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Resetting to the shared empty list with bit 0 cleared avoids an allocation. The
                // next edit copies as usual.
                this.rooms_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Builder removeRooms(int index) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomsIsMutable();
                // Removes by position, shifting later rooms down by one.
                this.rooms_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(index);
            }
            return this;
        }

        /**
         * Switches storage to the field builder and returns a live builder for that room, whose
         * edits show up in the next build.
         */
        public VipRoomInfo.Builder getRoomsBuilder(int index) {
            return getRoomsFieldBuilder().getBuilder(index);
        }

        @Override
        public VipRoomInfoOrBuilder getRoomsOrBuilder(int index) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.rooms_.get(index);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends VipRoomInfoOrBuilder> getRoomsOrBuilderList() {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomsBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.rooms_);
        }

        public VipRoomInfo.Builder addRoomsBuilder() {
            // Appends an empty room and returns its builder so it can be filled in place.
            return getRoomsFieldBuilder().addBuilder(VipRoomInfo.getDefaultInstance());
        }

        public VipRoomInfo.Builder addRoomsBuilder(int index) {
            return getRoomsFieldBuilder().addBuilder(index, VipRoomInfo.getDefaultInstance());
        }

        public List<VipRoomInfo.Builder> getRoomsBuilderList() {
            return getRoomsFieldBuilder().getBuilderList();
        }

        /**
         * Moves rooms_ into a new RepeatedFieldBuilderV3 and nulls rooms_, so from then on every
         * accessor goes through roomsBuilder_. The bit tells the field builder whether it may edit
         * the list in place or must copy it, and isClean passes on this builder's change state.
         */
        private RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> getRoomsFieldBuilder() {
            if (this.roomsBuilder_ == null) {
                this.roomsBuilder_ = new RepeatedFieldBuilderV3<>(this.rooms_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.rooms_ = null;
            }
            return this.roomsBuilder_;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RoomListData roomListData = null;
            RoomListData parsedData;
            try {
                try {
                    parsedData = RoomListData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    roomListData = (RoomListData) e.getUnfinishedMessage();
                    // unwrapIOException rethrows an underlying I/O error as itself when the parse
                    // failure came from one.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (roomListData != null) {
                    mergeFrom(roomListData);
                }
                throw th;
            }
            if (parsedData != null) {
                mergeFrom(parsedData);
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof RoomListData) {
                return mergeFrom((RoomListData) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Appends other's rooms after this builder's rooms and merges its unknown fields. Merging
         * the default instance returns at once.
         */
        public Builder mergeFrom(RoomListData other) {
            if (other == RoomListData.getDefaultInstance()) {
                return this;
            }
            if (this.roomsBuilder_ == null) {
                if (!other.rooms_.isEmpty()) {
                    // An empty builder shares other's list instead of copying it and clears bit 0,
                    // so a later edit copies first and other stays untouched. For example, an
                    // empty builder merged with a 3-room message holds that same 3-element list,
                    // and a following addRooms copies it into a new 4-element list.
                    if (this.rooms_.isEmpty()) {
                        this.rooms_ = other.rooms_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureRoomsIsMutable();
                        this.rooms_.addAll(other.rooms_);
                    }
                    onChanged();
                }
            } else if (!other.rooms_.isEmpty()) {
                // An empty field builder is dropped so other's list can be shared the same way. It
                // is recreated at once only when alwaysUseFieldBuilders is set.
                if (this.roomsBuilder_.isEmpty()) {
                    this.roomsBuilder_.dispose();
                    this.roomsBuilder_ = null;
                    this.rooms_ = other.rooms_;
                    this.bitField0_ &= -2;
                    this.roomsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getRoomsFieldBuilder() : null;
                } else {
                    // Otherwise each of other's rooms is appended after the existing ones.
                    this.roomsBuilder_.addAllMessages(other.rooms_);
                }
            }
            mergeUnknownFields(other.unknownFields);
            // Called even when only unknown fields changed, so a parent builder learns of the
            // merge.
            onChanged();
            return this;
        }
    }
}
