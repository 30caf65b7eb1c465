/*
 * Defines a protobuf message and its Builder; the message carries an int32 idx (field 1), a
 * repeated int64 roomId list (field 2) and an int32 gameId (field 3). The private stream
 * constructor decodes wire tags into these fields and accepts roomId in both packed and unpacked
 * form. getSerializedSize computes and caches the sizes that writeTo then relies on, and writeTo
 * always emits roomId packed. Builder keeps roomId copy-on-write, tracked by one bit, and
 * buildPartial freezes the list and hands it to the new message through the static internal
 * setters. Zero-valued scalars are neither written nor merged over existing values.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class WatchRoomListRequest extends GeneratedMessageV3 implements WatchRoomListRequestOrBuilder {
    /**
     * Wire field numbers; a tag is the field number shifted left three bits OR'd with the wire
     * type, so idx as a varint is tag 8, gameId is 24, and roomId is 16 unpacked or 18 packed.
     */
    public static final int GAMEID_FIELD_NUMBER = 3;
    public static final int IDX_FIELD_NUMBER = 1;
    public static final int ROOMID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message returned by getDefaultInstance; toBuilder and Builder.mergeFrom compare
     * against it by identity to skip work.
     */
    private static final WatchRoomListRequest DEFAULT_INSTANCE = new WatchRoomListRequest();
    /**
     * Parser behind every static parseFrom overload; it delegates to the private stream
     * constructor, which attaches the partly filled message to any exception it throws.
     */
    private static final Parser<WatchRoomListRequest> PARSER = new AbstractParser<WatchRoomListRequest>() {
        @Override
        public WatchRoomListRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new WatchRoomListRequest(codedInputStream, extensionRegistryLite);
        }
    };
    private int gameId_;
    private int idx_;
    /**
     * Cached isInitialized result: -1 not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;
    /**
     * Byte length of the packed roomId payload, recorded by getSerializedSize and written as the
     * length prefix in writeTo; -1 until computed.
     */
    private int roomIdMemoizedSerializedSize;
    /**
     * Int64 list of room ids; once parsing or buildPartial finishes it is immutable and may be
     * shared with a Builder.
     */
    private Internal.LongList roomId_;

    /**
     * Used by buildPartial; fields are filled in afterwards through the static internal setters,
     * so roomId_ stays null until setRoomIdInternal runs.
     */
    private WatchRoomListRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.roomIdMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * The AppContextHolder2 argument is ignored; every call in this file passes null.
     */
    public WatchRoomListRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, AppContextHolder2 appContextHolder2) throws InvalidProtocolBufferException {
        this(codedInputStream, extensionRegistryLite);
    }

    /**
     * Ignores its AppContextHolder2 argument and defers to the private builder constructor.
     */
    public WatchRoomListRequest(GeneratedMessageV3.Builder builder, AppContextHolder2 appContextHolder2) {
        this(builder);
    }

    /**
     * Static accessors that let Builder read and write a message's private fields; buildPartial
     * uses the setters and Builder.mergeFrom uses this getter.
     */
    public static Internal.LongList getRoomIdInternal(WatchRoomListRequest watchRoomListRequest) {
        return watchRoomListRequest.roomId_;
    }

    public static void setGameIdInternal(WatchRoomListRequest watchRoomListRequest, int value) {
        watchRoomListRequest.gameId_ = value;
    }

    public static void setIdxInternal(WatchRoomListRequest watchRoomListRequest, int value) {
        watchRoomListRequest.idx_ = value;
    }

    public static void setRoomIdInternal(WatchRoomListRequest watchRoomListRequest, Internal.LongList longList) {
        watchRoomListRequest.roomId_ = longList;
    }

    public static Parser<WatchRoomListRequest> parser() {
        return PARSER;
    }

    public static WatchRoomListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Viproom.internal_static_WatchRoomListRequest_descriptor;
    }

    /**
     * Returns a fresh empty Builder, since toBuilder on the default instance skips merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Builder prefilled from the given message via mergeFrom, so its zero scalars and an empty
     * list are not copied, which matches the defaults anyway.
     */
    public static Builder newBuilder(WatchRoomListRequest watchRoomListRequest) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(watchRoomListRequest);
    }

    /**
     * Reads a varint length prefix, then that many bytes as one message.
     */
    public static WatchRoomListRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static WatchRoomListRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    /**
     * Two requests are equal when idx, the roomId list element by element, gameId and the unknown
     * fields all match; any other object type is left to the superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WatchRoomListRequest)) {
            return super.equals(obj);
        }
        WatchRoomListRequest watchRoomListRequest = (WatchRoomListRequest) obj;
        return ((getIdx() == watchRoomListRequest.getIdx()) && getRoomIdList().equals(watchRoomListRequest.getRoomIdList())) && (getGameId() == watchRoomListRequest.getGameId()) && this.unknownFields.equals(watchRoomListRequest.unknownFields);
    }

    @Override
    public int getGameId() {
        return this.gameId_;
    }

    @Override
    public int getIdx() {
        return this.idx_;
    }

    @Override
    public Parser<WatchRoomListRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public long getRoomId(int index) {
        // index must lie in 0..getRoomIdCount()-1; the list rejects anything else.
        return this.roomId_.getLong(index);
    }

    @Override
    public int getRoomIdCount() {
        return this.roomId_.size();
    }

    @Override
    public List<Long> getRoomIdList() {
        // Returns the message's own list, which is immutable after parsing or building, so it
        // cannot be used to alter the message.
        return this.roomId_;
    }

    /**
     * Result is cached in memoizedSize, where -1 means not yet computed.
     */
    @Override
    public int getSerializedSize() {
        int serializeSize = this.memoizedSize;
        if (serializeSize != -1) {
            return serializeSize;
        }
        int idx = this.idx_;
        // Field 1 is omitted at value 0; otherwise it costs one tag byte plus the varint, e.g. idx
        // 5 takes 2 bytes.
        int idxSize = idx != 0 ? CodedOutputStream.computeInt32Size(1, idx) + 0 : 0;
        int dataSize = 0;
        // Sums the untagged varint sizes of the packed elements, e.g. ids 1 and 300 take 1 + 2 = 3
        // bytes.
        for (int i = 0; i < this.roomId_.size(); i++) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.roomId_.getLong(i));
        }
        int size = idxSize + dataSize;
        // A non-empty packed field adds one byte for tag 18 plus a varint length prefix, so the
        // example above costs 1 + 1 + 3 = 5 bytes, while an empty list adds nothing.
        if (!getRoomIdList().isEmpty()) {
            size = size + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
        }
        // Saved even when zero, so writeTo can emit the length prefix without recomputing it.
        this.roomIdMemoizedSerializedSize = dataSize;
        int gameId = this.gameId_;
        if (gameId != 0) {
            size += CodedOutputStream.computeInt32Size(3, gameId);
        }
        // Unknown fields kept from parsing are counted so they round-trip through writeTo.
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // Cached in memoizedHashCode with 0 meaning not computed, so a hash that works out to
        // exactly 0 is recomputed on each call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Each present field mixes in 37 times its field number, then 53 times its value, seeded
        // from the descriptor; roomId contributes only when non-empty, which is consistent with
        // equals treating all empty lists alike.
        int hashCode = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getIdx();
        if (getRoomIdCount() > 0) {
            hashCode = (((hashCode * 37) + 2) * 53) + getRoomIdList().hashCode();
        }
        int hashLong = (((((hashCode * 37) + 3) * 53) + getGameId()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashLong;
        return hashLong;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder, initializing the shared
        // table on first use.
        return Viproom.internal_static_WatchRoomListRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(WatchRoomListRequest.class, Builder.class);
    }

    /**
     * No field here is required, so the check caches 1 and returns true; nothing in this class
     * stores 0 in the cache.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // Creates a Builder that reports its changes to the given parent builder.
        return new Builder(builderParent, null);
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new WatchRoomListRequest();
    }

    @Override
    public WatchRoomListRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder((AppContextHolder2) null) : new Builder((AppContextHolder2) null).mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Sizes are computed first so roomIdMemoizedSerializedSize holds the packed length before
        // the prefix is written; without this call the initial -1 would be emitted as the length.
        getSerializedSize();
        int idx = this.idx_;
        if (idx != 0) {
            codedOutputStream.writeInt32(1, idx);
        }
        // Field 2 is written packed: the raw tag 18 (field 2, length-delimited) and the payload
        // length, then each id as an untagged varint. For example, ids 1 and 300 give the bytes
        // 0x12 0x03 0x01 0xAC 0x02, and an empty list writes nothing.
        if (getRoomIdList().size() > 0) {
            codedOutputStream.writeUInt32NoTag(18);
            codedOutputStream.writeUInt32NoTag(this.roomIdMemoizedSerializedSize);
        }
        for (int i = 0; i < this.roomId_.size(); i++) {
            codedOutputStream.writeInt64NoTag(this.roomId_.getLong(i));
        }
        int gameId = this.gameId_;
        if (gameId != 0) {
            codedOutputStream.writeInt32(3, gameId);
        }
        // Unknown fields go last, after the known fields in field-number order.
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Starts with the shared immutable empty list; parsing replaces it only when an id is actually
     * read.
     */
    private WatchRoomListRequest() {
        this.roomIdMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = (byte) -1;
        this.roomId_ = GeneratedMessageV3.emptyLongList();
    }

    private WatchRoomListRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException for a null registry before any input is read.
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        // done marks the end of parsing; roomIdMutable marks that roomId_ has been replaced by a
        // fresh mutable list owned by this message.
        boolean done = false;
        boolean roomIdMutable = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    // Tag 0 marks the end of input, so an empty buffer yields a message with all
                    // defaults.
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 8) {
                        // A repeated scalar tag overwrites the earlier value, so the last
                        // occurrence wins.
                        this.idx_ = codedInputStream.readInt32();
                    } else if (readTag == 16) {
                        // Unpacked form: one id per tag-16 entry, appended in order.
                        if (!roomIdMutable) {
                            this.roomId_ = GeneratedMessageV3.newLongList();
                            roomIdMutable = true;
                        }
                        this.roomId_.addLong(codedInputStream.readInt64());
                    } else if (readTag == 18) {
                        // Packed form: the length varint becomes a temporary limit so the loop
                        // reads only this chunk, and popLimit restores the outer limit. Packed and
                        // unpacked entries may be mixed, and all of them append to one list.
                        int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                        // A zero-length chunk leaves the shared empty list in place.
                        if (!roomIdMutable && codedInputStream.getBytesUntilLimit() > 0) {
                            this.roomId_ = GeneratedMessageV3.newLongList();
                            roomIdMutable = true;
                        }
                        while (codedInputStream.getBytesUntilLimit() > 0) {
                            this.roomId_.addLong(codedInputStream.readInt64());
                        }
                        codedInputStream.popLimit(pushLimit);
                    } else if (readTag == 24) {
                        this.gameId_ = codedInputStream.readInt32();
                    } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception so Builder.mergeFrom
                    // can keep what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are wrapped the same way, with the unfinished message
                    // attached.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // On any failure the list is frozen and the unknown fields are built before
                // rethrowing, leaving the unfinished message in the same immutable state as a
                // complete one.
                if (roomIdMutable) {
                    this.roomId_.makeImmutable();
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Freezing after a successful parse makes the list read-only before the message is
        // returned.
        if (roomIdMutable) {
            this.roomId_.makeImmutable();
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }

    public static WatchRoomListRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static WatchRoomListRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static WatchRoomListRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static WatchRoomListRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static WatchRoomListRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static WatchRoomListRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    /**
     * The InputStream and CodedInputStream variants use parseWithIOException, which rethrows the
     * underlying IOException rather than the protobuf wrapper.
     */
    public static WatchRoomListRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static WatchRoomListRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static WatchRoomListRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static WatchRoomListRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    /**
     * roomId_ starts as the shared immutable empty list, and the low bit of bitField0_ records
     * whether roomId_ is a private copy that this builder may mutate.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WatchRoomListRequestOrBuilder {
        private int bitField0_;
        private int gameId_;
        private int idx_;
        private Internal.LongList roomId_ = GeneratedMessageV3.emptyLongList();

        public Builder(GeneratedMessageV3.BuilderParent builderParent, AppContextHolder2 appContextHolder2) {
            this(builderParent);
        }

        /**
         * Copy-on-write: the first mutation after construction, after buildPartial or after
         * adopting another message's list copies it and sets the bit, so already built messages
         * never see later edits.
         */
        private void ensureRoomIdIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.roomId_ = GeneratedMessageV3.mutableCopy(this.roomId_);
                this.bitField0_ |= 1;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Viproom.internal_static_WatchRoomListRequest_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Appends every element in iteration order after making the list private.
         */
        public Builder addAllRoomId(Iterable<? extends Long> iterable) {
            ensureRoomIdIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.roomId_);
            onChanged();
            return this;
        }

        public Builder addRoomId(long value) {
            ensureRoomIdIsMutable();
            this.roomId_.addLong(value);
            onChanged();
            return this;
        }

        public Builder clearGameId() {
            this.gameId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearIdx() {
            this.idx_ = 0;
            onChanged();
            return this;
        }

        /**
         * Returns to the shared empty list; &= -2 clears only the low bit, so the next add copies
         * again.
         */
        public Builder clearRoomId() {
            this.roomId_ = GeneratedMessageV3.emptyLongList();
            this.bitField0_ &= -2;
            onChanged();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Viproom.internal_static_WatchRoomListRequest_descriptor;
        }

        @Override
        public int getGameId() {
            return this.gameId_;
        }

        @Override
        public int getIdx() {
            return this.idx_;
        }

        @Override
        public long getRoomId(int index) {
            return this.roomId_.getLong(index);
        }

        @Override
        public int getRoomIdCount() {
            return this.roomId_.size();
        }

        @Override
        public List<Long> getRoomIdList() {
            // While the builder owns the list, callers get a read-only view so they cannot change
            // it without onChanged; otherwise the list is already immutable.
            return (this.bitField0_ & 1) != 0 ? Collections.unmodifiableList(this.roomId_) : this.roomId_;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Viproom.internal_static_WatchRoomListRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(WatchRoomListRequest.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public Builder setGameId(int value) {
            this.gameId_ = value;
            onChanged();
            return this;
        }

        public Builder setIdx(int value) {
            this.idx_ = value;
            onChanged();
            return this;
        }

        /**
         * index must lie within the current list; setLong rejects anything else.
         */
        public Builder setRoomId(int index, long value) {
            ensureRoomIdIsMutable();
            this.roomId_.setLong(index, value);
            onChanged();
            return this;
        }

        public Builder(AppContextHolder2 appContextHolder2) {
            this();
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.addRepeatedField(fieldDescriptor, value);
        }

        @Override
        public WatchRoomListRequest build() {
            WatchRoomListRequest buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public WatchRoomListRequest buildPartial() {
            // Fields are copied after construction through the static setters; the owned list must
            // be frozen before it is handed over.
            WatchRoomListRequest watchRoomListRequest = new WatchRoomListRequest(this, (AppContextHolder2) null);
            WatchRoomListRequest.setIdxInternal(watchRoomListRequest, this.idx_);
            // Freezing the owned list and clearing the low bit lets the message and the builder
            // share it; a later edit in the builder copies the list first, so the built message
            // stays unchanged.
            if ((this.bitField0_ & 1) != 0) {
                this.roomId_.makeImmutable();
                this.bitField0_ &= -2;
            }
            WatchRoomListRequest.setRoomIdInternal(watchRoomListRequest, this.roomId_);
            WatchRoomListRequest.setGameIdInternal(watchRoomListRequest, this.gameId_);
            onBuilt();
            return watchRoomListRequest;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public Builder clear() {
            // Resets each field to its default and marks the list as not owned, so previously
            // built messages keep their own lists.
            super.clear();
            this.idx_ = 0;
            this.roomId_ = GeneratedMessageV3.emptyLongList();
            this.bitField0_ &= -2;
            this.gameId_ = 0;
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public WatchRoomListRequest getDefaultInstanceForType() {
            return WatchRoomListRequest.getDefaultInstance();
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.setField(fieldDescriptor, value);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
            return super.setRepeatedField(fieldDescriptor, index, value);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof WatchRoomListRequest) {
                return mergeFrom((WatchRoomListRequest) message);
            }
            super.mergeFrom(message);
            return this;
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        public Builder mergeFrom(WatchRoomListRequest watchRoomListRequest) {
            // Merging the default instance would change nothing, so it returns early, skipping
            // unknown fields too.
            if (watchRoomListRequest == WatchRoomListRequest.getDefaultInstance()) {
                return this;
            }
            // Scalars merge only when non-zero: with builder idx 7, merging a message whose idx is
            // 0 keeps 7, while idx 4 replaces it.
            if (watchRoomListRequest.getIdx() != 0) {
                setIdx(watchRoomListRequest.getIdx());
            }
            if (!WatchRoomListRequest.getRoomIdInternal(watchRoomListRequest).isEmpty()) {
                // An empty builder list adopts the message's immutable list by reference and
                // clears the low bit so any later edit copies it. Otherwise the message's ids are
                // appended after the builder's, e.g. [1, 2] merged with [3] gives [1, 2, 3].
                if (this.roomId_.isEmpty()) {
                    this.roomId_ = WatchRoomListRequest.getRoomIdInternal(watchRoomListRequest);
                    this.bitField0_ &= -2;
                } else {
                    ensureRoomIdIsMutable();
                    this.roomId_.addAll(WatchRoomListRequest.getRoomIdInternal(watchRoomListRequest));
                }
                onChanged();
            }
            if (watchRoomListRequest.getGameId() != 0) {
                setGameId(watchRoomListRequest.getGameId());
            }
            mergeUnknownFields(watchRoomListRequest.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Parses a whole message first and then merges it. On a parse error, the unfinished
            // message carried by the exception is merged before the underlying error is rethrown,
            // so fields read before the failure still reach the builder.
            WatchRoomListRequest watchRoomListRequest = null;
            WatchRoomListRequest watchRoomListRequest2;
            try {
                try {
                    watchRoomListRequest2 = WatchRoomListRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    watchRoomListRequest = (WatchRoomListRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (watchRoomListRequest != null) {
                    mergeFrom(watchRoomListRequest);
                }
                throw th;
            }
            if (watchRoomListRequest2 != null) {
                mergeFrom(watchRoomListRequest2);
            }
            return this;
        }
    }
}
