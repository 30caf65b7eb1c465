/*
 * Holds an immutable protobuf message made of a repeated list of RoomHandleListDetailReply entries
 * (field 1) and a boolean isLast flag (field 2), plus any unknown fields read from the wire. Data
 * enters in one of two ways: through the private parsing constructor, reached via PARSER and the
 * static parseFrom overloads, or through the nested Builder, whose buildPartial hands its list to
 * a new message. Outgoing bytes come from writeTo, whose total getSerializedSize computes and
 * caches. hashCode caches its result the same way, which holds only because a built message never
 * changes. The Builder keeps its list either as a plain list or inside a RepeatedFieldBuilderV3,
 * never both at once, and each list method checks which form is live.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
 * Instances are read-only once built or parsed, and all changes go through Builder. toBuilder
 * starts a new builder that shares this message's list until the builder's first edit copies it.
 */
public final class RoomListDetail extends GeneratedMessageV3 implements RoomListDetailOrBuilder {
    /**
     * Shared empty message with an empty list and isLast false; mergeFrom and toBuilder compare
     * against it by identity to skip work.
     */
    private static final RoomListDetail DEFAULT_INSTANCE = new RoomListDetail();
    /**
     * Combined with the varint wire type 0, this gives the tag (2 << 3) | 0 = 16, which the
     * parsing constructor matches for isLast.
     */
    public static final int ISLAST_FIELD_NUMBER = 2;
    /**
     * Stateless parser shared by every static parse method. parsePartialFrom runs the parsing
     * constructor, and the AbstractParser parseFrom variants then check isInitialized, which
     * always passes here.
     */
    private static final Parser<RoomListDetail> PARSER = new AbstractParser<RoomListDetail>() {
        public RoomListDetail parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new RoomListDetail(codedInputStream, extensionRegistryLite);
        }
    };
    /**
     * Combined with the length-delimited wire type 2, this gives the tag (1 << 3) | 2 = 10, which
     * the parsing constructor matches for each list entry.
     */
    public static final int ROOMLIST_FIELD_NUMBER = 1;

    private static final long serialVersionUID = 0;
    private boolean isLast_;
    /**
     * Cache for isInitialized, where -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Read-only for the life of the message. When a Builder shares a list with a message, it
     * clears its mutable bit in buildPartial, so the builder's next edit copies the list instead
     * of changing it in place.
     */
    private List<RoomHandleListDetailReply> roomList_;

    /**
     * Called by buildPartial, which sets the list and flag right after this returns; unknown
     * fields come from the builder through super.
     */
    private RoomListDetail(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets up the empty state used by DEFAULT_INSTANCE and newInstance, and, through this(), by
     * the parsing constructor before it reads any tag.
     */
    private RoomListDetail() {
        this.memoizedIsInitialized = -1;
        this.roomList_ = Collections.emptyList();
    }

    public static RoomListDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_RoomListDetail_descriptor;
    }

    /**
     * Goes through DEFAULT_INSTANCE.toBuilder, which returns a fresh Builder without merging
     * anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix before the message, so several messages can follow one another
     * on one stream.
     */
    public static RoomListDetail parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static RoomListDetail parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static Parser<RoomListDetail> parser() {
        return PARSER;
    }

    @Override // com.google.protobuf.AbstractMessage
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type falls back to AbstractMessage.equals, which compares by descriptor and
        // field values.
        if (!(obj instanceof RoomListDetail)) {
            return super.equals(obj);
        }
        RoomListDetail roomListDetail = (RoomListDetail) obj;
        // List equality is element-wise and depends on order. isLast and unknown fields must also
        // match, so two messages that differ only in an unrecognised field are unequal.
        return getRoomListList().equals(roomListDetail.getRoomListList()) && getIsLast() == roomListDetail.getIsLast() && this.unknownFields.equals(roomListDetail.unknownFields);
    }

    @Override // com.norrira.proto.RoomListDetailOrBuilder
    public boolean getIsLast() {
        return this.isLast_;
    }

    public Parser<RoomListDetail> getParserForType() {
        return PARSER;
    }

    @Override // com.norrira.proto.RoomListDetailOrBuilder
    public RoomHandleListDetailReply getRoomList(int i) {
        // Throws IndexOutOfBoundsException for any i outside 0 to count minus 1, as List.get does.
        return this.roomList_.get(i);
    }

    @Override // com.norrira.proto.RoomListDetailOrBuilder
    public int getRoomListCount() {
        return this.roomList_.size();
    }

    @Override // com.norrira.proto.RoomListDetailOrBuilder
    public List<RoomHandleListDetailReply> getRoomListList() {
        return this.roomList_;
    }

    @Override // com.norrira.proto.RoomListDetailOrBuilder
    public RoomHandleListDetailReplyOrBuilder getRoomListOrBuilder(int i) {
        // The message serves as its own OrBuilder view, so this returns the same element as
        // getRoomList.
        return this.roomList_.get(i);
    }

    @Override // com.norrira.proto.RoomListDetailOrBuilder
    public List<? extends RoomHandleListDetailReplyOrBuilder> getRoomListOrBuilderList() {
        return this.roomList_;
    }

    public int getSerializedSize() {
        int i = this.memoizedSize;
        // memoizedSize starts at -1, and any other value is a size already computed. The cached
        // value stays valid because the message cannot change.
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.roomList_.size(); i3++) {
            // Each entry costs its tag, a length varint and its body; for example, an entry of 5
            // bytes takes 1 + 1 + 5 = 7.
            i2 += CodedOutputStream.computeMessageSize(1, this.roomList_.get(i3));
        }
        boolean z = this.isLast_;
        // A false isLast is the proto3 default and is left out, while true adds 2 bytes (tag 16
        // plus the value). So one 5-byte entry with isLast true totals 7 + 2 = 9 bytes before
        // unknown fields.
        if (z) {
            i2 += CodedOutputStream.computeBoolSize(2, z);
        }
        int serializedSize = i2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override // com.google.protobuf.AbstractMessage
    public int hashCode() {
        int i = this.memoizedHashCode;
        // A value of 0 means not yet computed, so a hash that really comes out as 0 is recomputed
        // on every call.
        if (i != 0) {
            return i;
        }
        // The seed 779 is 41 * 19, and the descriptor's hash is mixed in before any field.
        int hashCode = 779 + getDescriptor().hashCode();
        // An empty list adds nothing, so the hash stays consistent with equals, which sees two
        // empty lists as equal.
        if (getRoomListCount() > 0) {
            hashCode = (((hashCode * 37) + 1) * 53) + getRoomListList().hashCode();
        }
        // Each field mixes in its number with factors 37 and 53, here field 2 with hashBoolean of
        // isLast; unknown fields are folded in last with a factor of 29.
        int hashCode2 = (((((hashCode * 37) + 2) * 53) + Internal.hashBoolean(getIsLast())) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors for both this class and Builder on first use; setField,
        // clearField and the other descriptor-based methods depend on it.
        return Api.internal_static_roomWebApi_RoomListDetail_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomListDetail.class, Builder.class);
    }

    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // There are no required fields to check, so the first call stores 1 and every later call
        // returns true from the cache.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        // Lets the protobuf runtime create an empty instance without calling the private
        // constructor itself.
        return new RoomListDetail();
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in number order, matching what getSerializedSize counts; each entry
        // goes out as tag 10, its length and its bytes.
        for (int i = 0; i < this.roomList_.size(); i++) {
            codedOutputStream.writeMessage(1, this.roomList_.get(i));
        }
        boolean z = this.isLast_;
        // Omitted when false, exactly as in the size count, so the two methods must change
        // together.
        if (z) {
            codedOutputStream.writeBool(2, z);
        }
        // Unknown fields kept from parsing are written back unchanged, so a message can pass
        // through without losing fields this type does not know.
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Collects a list and a flag and turns them into a RoomListDetail via build or buildPartial.
     * The builder can still be edited afterwards without changing any message it has already
     * produced.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RoomListDetailOrBuilder {
        /**
         * When bit 1 is set, roomList_ is a private ArrayList this builder owns and may edit. When
         * it is clear, the list may be shared with a message or be Collections.emptyList, and it
         * must be copied before any edit; "&= -2" clears the bit, since -2 is ~1.
         */
        private int bitField0_;
        private boolean isLast_;
        /**
         * Stays null until a nested builder is requested. Once created, it owns the list,
         * roomList_ is set to null, and every list method must go through it.
         */
        private RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> roomListBuilder_;
        private List<RoomHandleListDetailReply> roomList_ = Collections.emptyList();

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_RoomListDetail_descriptor;
        }

        /**
         * On the first call, moves the list into a RepeatedFieldBuilderV3, passing whether the
         * list is already private (bit 1), and nulls roomList_ so no method can use the stale
         * plain list.
         */
        private RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> getRoomListFieldBuilder() {
            if (this.roomListBuilder_ == null) {
                this.roomListBuilder_ = new RepeatedFieldBuilderV3<>(this.roomList_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.roomList_ = null;
            }
            return this.roomListBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            // When the runtime sets alwaysUseFieldBuilders, the field builder is created up front,
            // so the plain-list paths are never taken.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getRoomListFieldBuilder();
            }
        }

        private void ensureRoomListIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                // Copies the list before the first edit, so an emptyList or a list shared with a
                // built message is never changed in place. Without this copy, add would throw
                // UnsupportedOperationException on an unmodifiable list.
                this.roomList_ = new ArrayList<>(this.roomList_);
                this.bitField0_ |= 1;
            }
        }

        public Builder addAllRoomList(Iterable<? extends RoomHandleListDetailReply> iterable) {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomListIsMutable();
                // Appends the elements in iteration order after any existing entries.
                AbstractMessageLite.Builder.addAll(iterable, this.roomList_);
                // onChanged tells a parent builder, if there is one, that this builder has
                // changed.
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            }
            return this;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        public Builder addRoomList(RoomHandleListDetailReply roomHandleListDetailReply) {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // On the plain-list path, null is rejected before the list is copied or changed.
                Objects.requireNonNull(roomHandleListDetailReply);
                ensureRoomListIsMutable();
                this.roomList_.add(roomHandleListDetailReply);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(roomHandleListDetailReply);
            }
            return this;
        }

        public RoomHandleListDetailReply.Builder addRoomListBuilder() {
            // Forces the switch to the field builder and appends a nested builder seeded from the
            // empty RoomHandleListDetailReply; edits made to it appear in this list at build time.
            return getRoomListFieldBuilder().addBuilder(RoomHandleListDetailReply.getDefaultInstance());
        }

        public Builder clearIsLast() {
            this.isLast_ = false;
            onChanged();
            return this;
        }

        public Builder clearRoomList() {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Returning to the shared empty list requires clearing the mutable bit; otherwise
                // a later add would write into Collections.emptyList.
                this.roomList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder
        public Builder clone() {
            return super.clone();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_RoomListDetail_descriptor;
        }

        @Override // com.norrira.proto.RoomListDetailOrBuilder
        public boolean getIsLast() {
            return this.isLast_;
        }

        @Override // com.norrira.proto.RoomListDetailOrBuilder
        public RoomHandleListDetailReply getRoomList(int i) {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.roomList_.get(i);
            }
            return repeatedFieldBuilderV3.getMessage(i);
        }

        public RoomHandleListDetailReply.Builder getRoomListBuilder(int i) {
            // Like every nested-builder getter, this moves the list into the field builder for
            // good, so all later list methods run through roomListBuilder_.
            return getRoomListFieldBuilder().getBuilder(i);
        }

        public List<RoomHandleListDetailReply.Builder> getRoomListBuilderList() {
            return getRoomListFieldBuilder().getBuilderList();
        }

        @Override // com.norrira.proto.RoomListDetailOrBuilder
        public int getRoomListCount() {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.roomList_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        @Override // com.norrira.proto.RoomListDetailOrBuilder
        public List<RoomHandleListDetailReply> getRoomListList() {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Returns a read-only view, so callers cannot skip ensureRoomListIsMutable and
                // onChanged.
                return Collections.unmodifiableList(this.roomList_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        @Override // com.norrira.proto.RoomListDetailOrBuilder
        public RoomHandleListDetailReplyOrBuilder getRoomListOrBuilder(int i) {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.roomList_.get(i);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(i);
        }

        @Override // com.norrira.proto.RoomListDetailOrBuilder
        public List<? extends RoomHandleListDetailReplyOrBuilder> getRoomListOrBuilderList() {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.roomList_);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_RoomListDetail_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomListDetail.class, Builder.class);
        }

        @Override // com.google.protobuf.AbstractMessageLite.Builder
        public final boolean isInitialized() {
            // Nothing is required, so build never fails for missing fields.
            return true;
        }

        public Builder removeRoomList(int i) {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // The index must lie within 0 to count minus 1; a shared list is copied before the
                // removal.
                ensureRoomListIsMutable();
                this.roomList_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(i);
            }
            return this;
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            // Reached through newBuilderForType(BuilderParent) when this builder is nested in
            // another, so that onChanged notifies that parent.
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        public RoomListDetail build() {
            // Equivalent to buildPartial followed by an initialization check, which always passes
            // for this type.
            RoomListDetail buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
        }

        public RoomListDetail buildPartial() {
            RoomListDetail roomListDetail = new RoomListDetail(this);
            int i = this.bitField0_;
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Freezes the owned list and clears bit 1 so the message and builder can share one
                // list; the builder's next edit then makes a fresh copy instead of changing the
                // message.
                if ((i & 1) != 0) {
                    this.roomList_ = Collections.unmodifiableList(this.roomList_);
                    this.bitField0_ &= -2;
                }
                roomListDetail.roomList_ = this.roomList_;
            } else {
                // With a field builder in use, the message's list comes from building its entries.
                roomListDetail.roomList_ = repeatedFieldBuilderV3.build();
            }
            roomListDetail.isLast_ = this.isLast_;
            onBuilt();
            return roomListDetail;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder
        public Builder clear() {
            // super.clear resets the unknown fields; the list and flag are reset by hand below.
            super.clear();
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.roomList_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            this.isLast_ = false;
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override // com.norrira.proto.RoomListDetailOrBuilder
        public RoomListDetail getDefaultInstanceForType() {
            return RoomListDetail.getDefaultInstance();
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        public Builder setIsLast(boolean z) {
            // Setting false has the same effect on the wire as clearing, since false is never
            // written.
            this.isLast_ = z;
            onChanged();
            return this;
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        /**
         * Replaces the entry at i, which must already exist; on the plain path a shared list is
         * copied first.
         */
        public Builder setRoomList(int i, RoomHandleListDetailReply roomHandleListDetailReply) {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(roomHandleListDetailReply);
                ensureRoomListIsMutable();
                this.roomList_.set(i, roomHandleListDetailReply);
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, roomHandleListDetailReply);
            }
            return this;
        }

        /**
         * The given builder is built at once, so later edits to that builder do not reach this
         * list.
         */
        public Builder setRoomList(int i, RoomHandleListDetailReply.Builder builder) {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomListIsMutable();
                this.roomList_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, builder.build());
            }
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        /**
         * Inserts at i and shifts later entries up; i may equal the count, which appends.
         */
        public Builder addRoomList(int i, RoomHandleListDetailReply roomHandleListDetailReply) {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(roomHandleListDetailReply);
                ensureRoomListIsMutable();
                this.roomList_.add(i, roomHandleListDetailReply);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, roomHandleListDetailReply);
            }
            return this;
        }

        public Builder addRoomList(RoomHandleListDetailReply.Builder builder) {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomListIsMutable();
                this.roomList_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        public Builder addRoomList(int i, RoomHandleListDetailReply.Builder builder) {
            RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = this.roomListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomListIsMutable();
                this.roomList_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Used by toBuilder and newBuilder; a standalone builder of this kind has no parent to
         * notify.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        public RoomHandleListDetailReply.Builder addRoomListBuilder(int i) {
            // Inserts the new nested builder at position i rather than at the end.
            return getRoomListFieldBuilder().addBuilder(i, RoomHandleListDetailReply.getDefaultInstance());
        }

        public Builder mergeFrom(RoomListDetail roomListDetail) {
            // Merging the default instance changes nothing, so it returns before onChanged.
            if (roomListDetail == RoomListDetail.getDefaultInstance()) {
                return this;
            }
            if (this.roomListBuilder_ == null) {
                if (!roomListDetail.roomList_.isEmpty()) {
                    if (this.roomList_.isEmpty()) {
                        // An empty builder list adopts the other message's list without copying;
                        // the bit is cleared so the first edit makes a copy.
                        this.roomList_ = roomListDetail.roomList_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureRoomListIsMutable();
                        // Otherwise the other message's entries are appended after the existing
                        // ones, in their original order.
                        this.roomList_.addAll(roomListDetail.roomList_);
                    }
                    onChanged();
                }
            } else if (!roomListDetail.roomList_.isEmpty()) {
                // An empty field builder is discarded so the other list can be adopted without
                // copying; it is recreated only when the runtime always wants field builders.
                if (this.roomListBuilder_.isEmpty()) {
                    this.roomListBuilder_.dispose();
                    RepeatedFieldBuilderV3<RoomHandleListDetailReply, RoomHandleListDetailReply.Builder, RoomHandleListDetailReplyOrBuilder> repeatedFieldBuilderV3 = null;
                    this.roomListBuilder_ = null;
                    this.roomList_ = roomListDetail.roomList_;
                    this.bitField0_ &= -2;
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        repeatedFieldBuilderV3 = getRoomListFieldBuilder();
                    }
                    this.roomListBuilder_ = repeatedFieldBuilderV3;
                } else {
                    this.roomListBuilder_.addAllMessages(roomListDetail.roomList_);
                }
            }
            // Only a true flag is merged, because false is the default and cannot overwrite. For
            // example, merging a message with isLast false into a builder holding true leaves
            // true.
            if (roomListDetail.getIsLast()) {
                setIsLast(roomListDetail.getIsLast());
            }
            mergeUnknownFields(roomListDetail.unknownFields);
            onChanged();
            return this;
        }

        public Builder mergeFrom(Message message) {
            if (message instanceof RoomListDetail) {
                return mergeFrom((RoomListDetail) message);
            }
            // Any other Message type goes through the superclass's reflection-based merge, which
            // matches fields by descriptor.
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            RoomListDetail roomListDetail = null;
            RoomListDetail roomListDetail2;
            try {
                try {
                    // Parses a whole message first and merges it afterwards, so entries are
                    // appended and isLast is set exactly as in mergeFrom(RoomListDetail).
                    roomListDetail2 = RoomListDetail.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries the part read before the error. It is kept so the
                    // outer handler can merge it, and then the underlying IOException, if there is
                    // one, is rethrown instead of the wrapper.
                    roomListDetail = (RoomListDetail) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure.
                if (roomListDetail != null) {
                    mergeFrom(roomListDetail);
                }
                throw th;
            }
            if (roomListDetail2 != null) {
                mergeFrom(roomListDetail2);
            }
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        // The default instance needs no merge. Any other message is copied in via mergeFrom, and
        // its list is shared until the builder edits it.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public static RoomListDetail parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Reads a varint length prefix first and resolves extensions through the given registry.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static RoomListDetail parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public RoomListDetail getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // Creates a builder tied to a parent, so that its changes are reported upward through
        // onChanged.
        return new Builder(builderParent);
    }

    public static RoomListDetail parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    private RoomListDetail(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        // done stops the loop, and roomListMutable records whether roomList_ was swapped for a
        // private ArrayList that must be frozen at the end.
        boolean done = false;
        boolean roomListMutable = false;
        while (!done) {
            try {
                try {
                    // Tag 10 holds a roomList entry, tag 16 the isLast flag.
                    int readTag = codedInputStream.readTag();
                    // readTag returns 0 at the end of input, which ends the loop.
                    if (readTag != 0) {
                        if (readTag == 10) {
                            // The list is created only when the first entry arrives, so a message
                            // without entries keeps the shared empty list.
                            if (!roomListMutable) {
                                this.roomList_ = new ArrayList<>();
                                roomListMutable = true;
                            }
                            // Entries are appended in wire order, and each is parsed by its own
                            // type's parser with the same registry.
                            this.roomList_.add(codedInputStream.readMessage(RoomHandleListDetailReply.parser(), extensionRegistryLite));
                            continue;
                        }
                        if (readTag == 16) {
                            this.isLast_ = codedInputStream.readBool();
                            continue;
                        }
                        // parseUnknownField keeps unrecognised fields in newBuilder and returns
                        // false for an end-group tag, which also ends the loop.
                        if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached so callers such as Builder.mergeFrom
                    // can recover what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O errors are wrapped the same way, so every failure carries the
                    // partial message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Even on failure, the list and unknown fields are frozen, so a partial message is
                // as read-only as a complete one.
                if (roomListMutable) {
                    this.roomList_ = Collections.unmodifiableList(this.roomList_);
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // On success, the list is frozen only if this constructor created it; otherwise it stays
        // the shared empty list.
        if (roomListMutable) {
            this.roomList_ = Collections.unmodifiableList(this.roomList_);
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }

    public static Builder newBuilder(RoomListDetail roomListDetail) {
        // Starts from an empty builder and merges the given message, sharing its list until the
        // first edit.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(roomListDetail);
    }

    public static RoomListDetail parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static RoomListDetail parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        // Parses an entire byte array as one message; the AbstractParser variants then check
        // isInitialized, which always passes.
        return PARSER.parseFrom(bArr);
    }

    public static RoomListDetail parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public static RoomListDetail parseFrom(InputStream inputStream) throws IOException {
        // parseWithIOException rethrows an I/O failure as the underlying IOException rather than
        // as InvalidProtocolBufferException.
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static RoomListDetail parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static RoomListDetail parseFrom(CodedInputStream codedInputStream) throws IOException {
        // Reads from the stream's current position until the end of input or an end-group tag.
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static RoomListDetail parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }
}
