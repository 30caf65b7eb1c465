/*
 * Holds a protocol buffers message with an int32 code (field 1), a UTF-8 room web socket string
 * (field 2), a repeated list of GiftBroadcast messages (field 3), and any unknown fields read from
 * the wire. Bytes come in through the static parse methods, which all go through PARSER and the
 * stream constructor. Values go out through writeTo, which emits fields in number order and skips
 * defaults. The message has no setters; its nested Builder assembles or changes a reply, and
 * buildPartial gives the builder's gift list to the new message. Size, hash code and
 * initialization state are computed on first use and cached on the instance.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class GiftBroadcastListReply extends GeneratedMessageV3 implements GiftBroadcastListReplyOrBuilder {
    /**
     * Wire field numbers. Each tag is the field number shifted left three bits plus a wire type,
     * which is how the parser's 8, 18 and 26 are formed.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int GIFTS_FIELD_NUMBER = 3;
    public static final int ROOMWEBSOCKET_FIELD_NUMBER = 2;
    /**
     * Shared all-default instance with code 0, an empty string and an empty gift list. toBuilder
     * and mergeFrom compare against it by identity to skip work.
     */
    private static final GiftBroadcastListReply DEFAULT_INSTANCE = new GiftBroadcastListReply();
    /**
     * Every static parse method delegates here, and parsePartialFrom builds through the stream
     * constructor. The library's parseFrom wrappers add an isInitialized check, which always
     * passes for this message.
     */
    private static final Parser<GiftBroadcastListReply> PARSER = new AbstractParser<GiftBroadcastListReply>() {
        @Override
        public GiftBroadcastListReply parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new GiftBroadcastListReply(codedInputStream, extensionRegistryLite);
        }
    };
    private static final long serialVersionUID = 0;
    private int code_;
    /**
     * Either Collections.emptyList or a list made unmodifiable after parsing or building, so
     * getGiftsList can return it directly.
     */
    private List<GiftBroadcast> gifts_;
    /**
     * -1 means not yet checked and 1 means initialized; nothing shown sets 0.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a UTF-8 ByteString. The getters convert between the two and cache
     * the converted form, and volatile makes the swapped reference visible to other threads.
     */
    private volatile Object roomWebSocket_;

    /**
     * Used by Builder.buildPartial, which assigns the fields after this call returns;
     * super(builder) carries over the builder's unknown fields.
     */
    private GiftBroadcastListReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets the proto3 defaults. The stream constructor calls this first, so fields absent from the
     * input keep these values.
     */
    private GiftBroadcastListReply() {
        this.memoizedIsInitialized = -1;
        this.roomWebSocket_ = "";
        this.gifts_ = Collections.emptyList();
    }

    private GiftBroadcastListReply(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // A null registry is not read from; it is rejected with the NullPointerException at the
        // end.
        if (extensionRegistryLite != null) {
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Tracks whether gifts_ has been swapped from the shared empty list to a private
            // ArrayList, so the first gift entry allocates the list once and later entries append
            // to it.
            boolean giftsMutable = false;
            while (!done) {
                try {
                    try {
                        // Tag 0 marks the end of input. Tag 8 is field 1 as a varint ((1 << 3) |
                        // 0), 18 is field 2 length-delimited ((2 << 3) | 2), and 26 is field 3
                        // length-delimited ((3 << 3) | 2).
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            // A repeated occurrence of field 1 overwrites the earlier value, so
                            // the last one on the wire wins.
                            this.code_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            // Bytes that are not valid UTF-8 make this throw
                            // InvalidProtocolBufferException.
                            this.roomWebSocket_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            if (!giftsMutable) {
                                this.gifts_ = new ArrayList();
                                giftsMutable = true;
                            }
                            // Each occurrence adds one nested message in wire order, and the same
                            // registry is passed down for nested parsing.
                            this.gifts_.add(codedInputStream.readMessage(GiftBroadcast.parser(), extensionRegistryLite));
                        } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            // An end-group tag ends this message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partially filled message lets Builder.mergeFrom recover
                        // the fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O failures are wrapped so callers see one exception type, which
                        // still carries the partial message.
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on any failure before rethrowing. The partial message attached to the
                    // exception therefore gets a read-only gift list and its unknown fields, just
                    // like a fully parsed one.
                    if (giftsMutable) {
                        this.gifts_ = Collections.unmodifiableList(this.gifts_);
                    }
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal completion seals the list the same way; without this step, getGiftsList would
            // hand out a mutable ArrayList.
            if (giftsMutable) {
                this.gifts_ = Collections.unmodifiableList(this.gifts_);
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
            return;
        }
        throw new NullPointerException();
    }

    public static GiftBroadcastListReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Schema for this message, held as a static field of Room and used by the reflection-based
     * accessors.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Room.internal_static_roomuser_GiftBroadcastListReply_descriptor;
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance short-circuits to a fresh Builder without merging
        // anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GiftBroadcastListReply giftBroadcastListReply) {
        // Starts empty and merges the argument, so only its non-default scalars, its gifts and its
        // unknown fields are copied in.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(giftBroadcastListReply);
    }

    public static GiftBroadcastListReply parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix first, so several messages can be read one after another
        // from one stream. Returns null if the stream is already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static GiftBroadcastListReply parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static GiftBroadcastListReply parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static GiftBroadcastListReply parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static GiftBroadcastListReply parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static GiftBroadcastListReply parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static GiftBroadcastListReply parseFrom(CodedInputStream codedInputStream) throws IOException {
        // The WithIOException helpers unwrap an InvalidProtocolBufferException that wraps an I/O
        // error, so stream failures surface as the original IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static GiftBroadcastListReply parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static GiftBroadcastListReply parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static GiftBroadcastListReply parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static GiftBroadcastListReply parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static GiftBroadcastListReply parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public static Parser<GiftBroadcastListReply> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is a quick match. Objects of other types go to the superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GiftBroadcastListReply)) {
            return super.equals(obj);
        }
        GiftBroadcastListReply giftBroadcastListReply = (GiftBroadcastListReply) obj;
        // Compares every field plus the unknown fields, so two replies that differ only in
        // unrecognized wire data are not equal. Gift lists compare element by element, in order.
        return getCode() == giftBroadcastListReply.getCode() && getRoomWebSocket().equals(giftBroadcastListReply.getRoomWebSocket()) && getGiftsList().equals(giftBroadcastListReply.getGiftsList()) && this.unknownFields.equals(giftBroadcastListReply.unknownFields);
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    @Override
    public GiftBroadcastListReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public GiftBroadcast getGifts(int i) {
        // Throws IndexOutOfBoundsException for i outside 0 to getGiftsCount() - 1.
        return this.gifts_.get(i);
    }

    @Override
    public int getGiftsCount() {
        return this.gifts_.size();
    }

    @Override
    public List<GiftBroadcast> getGiftsList() {
        // Returns the stored list itself. It is read-only, so callers cannot change this message
        // through it.
        return this.gifts_;
    }

    @Override
    public GiftBroadcastOrBuilder getGiftsOrBuilder(int i) {
        return this.gifts_.get(i);
    }

    @Override
    public List<? extends GiftBroadcastOrBuilder> getGiftsOrBuilderList() {
        return this.gifts_;
    }

    @Override
    public Parser<GiftBroadcastListReply> getParserForType() {
        return PARSER;
    }

    @Override
    public String getRoomWebSocket() {
        // Decodes a ByteString set through the builder only once, then stores the String back so
        // later calls return it directly.
        Object obj = this.roomWebSocket_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.roomWebSocket_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getRoomWebSocketBytes() {
        // Mirror of getRoomWebSocket: it encodes a String once and keeps the resulting bytes in
        // the field.
        Object obj = this.roomWebSocket_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.roomWebSocket_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1, and any other value is a cached result. The cache stays valid
        // because no field changes after construction.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = this.code_;
        // Field 1 is omitted at its default of 0. For example, code 5 costs one tag byte plus one
        // varint byte, 2 bytes in all; a negative code is sign-extended to a 10-byte varint, 11
        // bytes in all.
        int computeInt32Size = i2 != 0 ? 0 + CodedOutputStream.computeInt32Size(1, i2) : 0;
        // An empty value is omitted. The string "ab" costs 1 tag byte, 1 length byte and 2 data
        // bytes, 4 in all.
        if (!GeneratedMessageV3.isStringEmpty(this.roomWebSocket_)) {
            computeInt32Size += GeneratedMessageV3.computeStringSize(2, this.roomWebSocket_);
        }
        for (int i3 = 0; i3 < this.gifts_.size(); i3++) {
            // Each gift adds its tag, a length varint and its own serialized size, mirroring the
            // writeMessage loop in writeTo.
            computeInt32Size += CodedOutputStream.computeMessageSize(3, this.gifts_.get(i3));
        }
        // Unknown fields are counted too, because writeTo writes them back out.
        int serializedSize = computeInt32Size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not computed", so a hash that happens to be 0 is recomputed on every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes in the descriptor, then each field number with its value, using the multipliers 37
        // and 53. Code and room web socket are always mixed in, even at their defaults.
        int hashCode = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getCode()) * 37) + 2) * 53) + getRoomWebSocket().hashCode();
        // Gifts contribute only when present. The inputs are the same values equals compares, so
        // equal messages hash alike.
        if (getGiftsCount() > 0) {
            hashCode = (((hashCode * 37) + 3) * 53) + getGiftsList().hashCode();
        }
        int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Room.internal_static_roomuser_GiftBroadcastListReply_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftBroadcastListReply.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist, so the first call caches 1 and every later call returns true.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // Creates a builder attached to a parent, so edits in a nested builder notify the
        // enclosing one.
        return new Builder(builderParent);
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new GiftBroadcastListReply();
    }

    @Override
    public Builder toBuilder() {
        // Copying from the default instance would add nothing, so a fresh builder is returned
        // directly.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields go out in number order with defaults skipped. The bytes must match
        // getSerializedSize exactly, since callers that size a buffer from it rely on the two
        // agreeing.
        int i = this.code_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.roomWebSocket_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.roomWebSocket_);
        }
        for (int i2 = 0; i2 < this.gifts_.size(); i2++) {
            codedOutputStream.writeMessage(3, this.gifts_.get(i2));
        }
        // Unknown fields kept from parsing are written back, so data this schema does not know
        // survives a parse and re-serialize.
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Mutable counterpart used to assemble a reply. It keeps the gift list in one of two modes, a
     * plain list or a RepeatedFieldBuilderV3, and every gift method checks which mode is active.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GiftBroadcastListReplyOrBuilder {
        /**
         * Bit 1 set means gifts_ is an ArrayList this builder owns and may change. Bit 1 clear
         * means the list may be shared with a built message or be the immutable empty list.
         */
        private int bitField0_;
        private int code_;
        /**
         * Null until nested builders are requested. Once it is created, gifts_ is set to null and
         * all gift access goes through it.
         */
        private RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> giftsBuilder_;
        private List<GiftBroadcast> gifts_;
        /**
         * A String or a ByteString, converted on demand the same way as the message field.
         */
        private Object roomWebSocket_;

        private Builder() {
            this.roomWebSocket_ = "";
            this.gifts_ = Collections.emptyList();
            // When the library is set to always use field builders, the gifts field builder is
            // created up front.
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.roomWebSocket_ = "";
            this.gifts_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * Copy-on-write: the first change after construction, clear or buildPartial copies the
         * current list into a private ArrayList and sets bit 1. A list shared with a built message
         * is therefore never modified in place, and later changes skip the copy.
         */
        private void ensureGiftsIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.gifts_ = new ArrayList(this.gifts_);
                this.bitField0_ |= 1;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_GiftBroadcastListReply_descriptor;
        }

        private RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> getGiftsFieldBuilder() {
            if (this.giftsBuilder_ == null) {
                // Passes the current list and whether this builder owns it, so the field builder
                // knows whether it must copy before changing the list. gifts_ is then set to null
                // so no path reads the stale list.
                this.giftsBuilder_ = new RepeatedFieldBuilderV3<>(this.gifts_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.gifts_ = null;
            }
            return this.giftsBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getGiftsFieldBuilder();
            }
        }

        /**
         * Appends each element in iteration order, copying the list first if it is shared.
         */
        public Builder addAllGifts(Iterable<? extends GiftBroadcast> iterable) {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.gifts_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            }
            return this;
        }

        public Builder addGifts(GiftBroadcast giftBroadcast) {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Fails fast with a NullPointerException on a null gift, before the list is
                // touched.
                giftBroadcast.getClass();
                ensureGiftsIsMutable();
                this.gifts_.add(giftBroadcast);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(giftBroadcast);
            }
            return this;
        }

        public Builder setGifts(int i, GiftBroadcast.Builder builder) {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftsIsMutable();
                // The passed builder is built now, so later changes to it do not reach this reply.
                this.gifts_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, builder.build());
            }
            return this;
        }

        /**
         * A null value is rejected with a NullPointerException. The String is encoded as UTF-8
         * only when bytes are requested.
         */
        public Builder setRoomWebSocket(String str) {
            if (str != null) {
                this.roomWebSocket_ = str;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setRoomWebSocketBytes(ByteString byteString) {
            if (byteString != null) {
                // Throws IllegalArgumentException if the bytes are not valid UTF-8, so
                // getRoomWebSocket can later decode them without loss.
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.roomWebSocket_ = byteString;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        @Override
        public GiftBroadcastListReply build() {
            // isInitialized always holds for this message, so this branch always returns the built
            // message.
            GiftBroadcastListReply buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public GiftBroadcastListReply buildPartial() {
            // The private constructor copies this builder's unknown fields; the fields below are
            // then assigned directly.
            GiftBroadcastListReply giftBroadcastListReply = new GiftBroadcastListReply(this);
            giftBroadcastListReply.code_ = this.code_;
            giftBroadcastListReply.roomWebSocket_ = this.roomWebSocket_;
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // An owned list is sealed and ownership is dropped, so the message and this
                // builder share one read-only list. Any later builder edit copies it through
                // ensureGiftsIsMutable instead of changing the built message.
                if ((this.bitField0_ & 1) != 0) {
                    this.gifts_ = Collections.unmodifiableList(this.gifts_);
                    this.bitField0_ &= -2;
                }
                giftBroadcastListReply.gifts_ = this.gifts_;
            } else {
                // In field-builder mode, the field builder produces the list and builds any nested
                // builders.
                giftBroadcastListReply.gifts_ = repeatedFieldBuilderV3.build();
            }
            onBuilt();
            return giftBroadcastListReply;
        }

        @Override
        public Builder clear() {
            super.clear();
            this.code_ = 0;
            this.roomWebSocket_ = "";
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // The shared empty list is not owned, so bit 1 is cleared along with it.
                this.gifts_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Builder clearCode() {
            this.code_ = 0;
            onChanged();
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearGifts() {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.gifts_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        @Override
        public GiftBroadcastListReply getDefaultInstanceForType() {
            return GiftBroadcastListReply.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_GiftBroadcastListReply_descriptor;
        }

        @Override
        public GiftBroadcast getGifts(int i) {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            // Reads from whichever mode is active. Either way, an index outside the list throws.
            return repeatedFieldBuilderV3 == null ? this.gifts_.get(i) : repeatedFieldBuilderV3.getMessage(i);
        }

        public GiftBroadcast.Builder getGiftsBuilder(int i) {
            // Switches this builder to field-builder mode for good. The returned builder edits the
            // gift at index i in place, and its changes show up in the next build.
            return getGiftsFieldBuilder().getBuilder(i);
        }

        public List<GiftBroadcast.Builder> getGiftsBuilderList() {
            return getGiftsFieldBuilder().getBuilderList();
        }

        @Override
        public int getGiftsCount() {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            return repeatedFieldBuilderV3 == null ? this.gifts_.size() : repeatedFieldBuilderV3.getCount();
        }

        @Override
        public List<GiftBroadcast> getGiftsList() {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            // Wrapped as read-only so callers cannot get around the ownership bit by editing the
            // builder's list directly.
            return repeatedFieldBuilderV3 == null ? Collections.unmodifiableList(this.gifts_) : repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public GiftBroadcastOrBuilder getGiftsOrBuilder(int i) {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            return repeatedFieldBuilderV3 == null ? this.gifts_.get(i) : repeatedFieldBuilderV3.getMessageOrBuilder(i);
        }

        @Override
        public List<? extends GiftBroadcastOrBuilder> getGiftsOrBuilderList() {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            return repeatedFieldBuilderV3 != null ? repeatedFieldBuilderV3.getMessageOrBuilderList() : Collections.unmodifiableList(this.gifts_);
        }

        @Override
        public String getRoomWebSocket() {
            Object obj = this.roomWebSocket_;
            if (!(obj instanceof String)) {
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.roomWebSocket_ = stringUtf8;
                return stringUtf8;
            }
            return (String) obj;
        }

        @Override
        public ByteString getRoomWebSocketBytes() {
            Object obj = this.roomWebSocket_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.roomWebSocket_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_GiftBroadcastListReply_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftBroadcastListReply.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            GiftBroadcastListReply giftBroadcastListReply = null;
            GiftBroadcastListReply giftBroadcastListReply2;
            try {
                try {
                    // Parses a whole message first and merges afterwards, so a failed parse
                    // changes this builder only through the partial merge below.
                    giftBroadcastListReply2 = GiftBroadcastListReply.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the partial message from the exception. unwrapIOException rethrows the
                    // underlying IOException when the failure was an I/O error.
                    giftBroadcastListReply = (GiftBroadcastListReply) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure.
                if (giftBroadcastListReply != null) {
                    mergeFrom(giftBroadcastListReply);
                }
                throw th;
            }
            if (giftBroadcastListReply2 != null) {
                mergeFrom(giftBroadcastListReply2);
            }
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        public Builder removeGifts(int i) {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftsIsMutable();
                // Later gifts shift down by one index.
                this.gifts_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(i);
            }
            return this;
        }

        public Builder setCode(int i) {
            // Any int is accepted; 0 equals the default and is omitted on the wire.
            this.code_ = i;
            onChanged();
            return this;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        /**
         * Inserts at index i and shifts later gifts up. An i equal to the count appends, and any
         * larger value throws.
         */
        public Builder addGifts(int i, GiftBroadcast giftBroadcast) {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                giftBroadcast.getClass();
                ensureGiftsIsMutable();
                this.gifts_.add(i, giftBroadcast);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, giftBroadcast);
            }
            return this;
        }

        public Builder setGifts(int i, GiftBroadcast giftBroadcast) {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                giftBroadcast.getClass();
                ensureGiftsIsMutable();
                this.gifts_.set(i, giftBroadcast);
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, giftBroadcast);
            }
            return this;
        }

        public Builder addGifts(GiftBroadcast.Builder builder) {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftsIsMutable();
                this.gifts_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        public Builder addGifts(int i, GiftBroadcast.Builder builder) {
            RepeatedFieldBuilderV3<GiftBroadcast, GiftBroadcast.Builder, GiftBroadcastOrBuilder> repeatedFieldBuilderV3 = this.giftsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftsIsMutable();
                this.gifts_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, builder.build());
            }
            return this;
        }

        public GiftBroadcast.Builder addGiftsBuilder() {
            // Appends a new builder seeded from the default gift and switches to field-builder
            // mode. Whatever is filled into it is included by the next build.
            return getGiftsFieldBuilder().addBuilder(GiftBroadcast.getDefaultInstance());
        }

        public GiftBroadcast.Builder addGiftsBuilder(int i) {
            return getGiftsFieldBuilder().addBuilder(i, GiftBroadcast.getDefaultInstance());
        }

        public Builder clearRoomWebSocket() {
            // Resets to the default instance's value, so the field always matches what the default
            // message reports.
            this.roomWebSocket_ = GiftBroadcastListReply.getDefaultInstance().getRoomWebSocket();
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message message) {
            // Messages of the same type take the field-aware merge below; other types go through
            // the superclass's descriptor-based merge.
            if (message instanceof GiftBroadcastListReply) {
                return mergeFrom((GiftBroadcastListReply) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(GiftBroadcastListReply giftBroadcastListReply) {
            // Merging the default instance changes nothing, so the method returns early.
            if (giftBroadcastListReply == GiftBroadcastListReply.getDefaultInstance()) {
                return this;
            }
            // Scalars are copied only when non-default, so a merge never resets code back to 0.
            // For example, code 7 merged with code 0 stays 7, and merged with code 3 becomes 3.
            if (giftBroadcastListReply.getCode() != 0) {
                setCode(giftBroadcastListReply.getCode());
            }
            // Likewise, an empty room web socket in the argument leaves this builder's value
            // unchanged.
            if (!giftBroadcastListReply.getRoomWebSocket().isEmpty()) {
                // Copies the raw String or ByteString form, which avoids a conversion.
                this.roomWebSocket_ = giftBroadcastListReply.roomWebSocket_;
                onChanged();
            }
            // Gifts are appended, never replaced: this [A] merged with [B, C] gives [A, B, C].
            if (this.giftsBuilder_ == null) {
                if (!giftBroadcastListReply.gifts_.isEmpty()) {
                    // When this list is empty, it takes the other message's read-only list without
                    // copying and clears ownership, so a later edit copies first.
                    if (this.gifts_.isEmpty()) {
                        this.gifts_ = giftBroadcastListReply.gifts_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureGiftsIsMutable();
                        this.gifts_.addAll(giftBroadcastListReply.gifts_);
                    }
                    onChanged();
                }
            } else if (!giftBroadcastListReply.gifts_.isEmpty()) {
                // An empty field builder is dropped and the other list is taken the same way. The
                // field builder is recreated only if the library always wants one.
                if (this.giftsBuilder_.isEmpty()) {
                    this.giftsBuilder_.dispose();
                    this.giftsBuilder_ = null;
                    this.gifts_ = giftBroadcastListReply.gifts_;
                    this.bitField0_ &= -2;
                    this.giftsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getGiftsFieldBuilder() : null;
                } else {
                    this.giftsBuilder_.addAllMessages(giftBroadcastListReply.gifts_);
                }
            }
            // Unknown fields are merged as well, so unrecognized wire data from the other message
            // carries over.
            mergeUnknownFields(giftBroadcastListReply.unknownFields);
            onChanged();
            return this;
        }
    }
}
