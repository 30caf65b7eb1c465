/*
 * Holds one immutable record of ten protobuf fields and converts it to and from the protobuf wire
 * format: room and user ids, royal level and visibility, a name animation value, three UTF-8
 * strings, and a repeated list of CustomGiftInfo messages. Incoming bytes go through PARSER to the
 * private stream constructor, which reads tags until the input ends and then freezes the gift
 * list. writeTo and getSerializedSize emit the same fields in field-number order and skip zero and
 * empty values. Changes go through the nested Builder: mergeFrom copies values in, and
 * buildPartial creates a new message, with gift lists shared copy-on-write through one ownership
 * bit.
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
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields are fixed once parsed or built, apart from lazy caches: the string fields switch between
 * String and ByteString forms when read, and the serialized size and hash are memoized. For that
 * reason the string fields are volatile.
 */
public final class Message100991 extends GeneratedMessageV3 implements Message100991OrBuilder {
    /**
     * These are the field numbers used on the wire. Each parser tag is the field number shifted
     * left three bits, plus the wire type. For example, GIFTINFO 9 with length-delimited type 2
     * gives 9*8+2 = 74, and ROOMIDX 10 with varint type 0 gives 80.
     */
    public static final int GIFTINFO_FIELD_NUMBER = 9;
    public static final int NAMEANIMATION_FIELD_NUMBER = 5;
    public static final int ROOMIDX_FIELD_NUMBER = 10;
    public static final int ROOMID_FIELD_NUMBER = 1;
    public static final int ROYALLEVEL_FIELD_NUMBER = 3;
    public static final int ROYALVISIBILITY_FIELD_NUMBER = 4;
    public static final int USERID_FIELD_NUMBER = 2;
    public static final int USERNAME_FIELD_NUMBER = 6;
    public static final int USERPHOTO_FIELD_NUMBER = 7;
    public static final int UUID_FIELD_NUMBER = 8;
    private static final long serialVersionUID = 0;
    /**
     * Caches the isInitialized answer. A value of -1 means not yet computed and 1 means true. Each
     * constructor starts it at -1.
     */
    private byte memoizedIsInitialized;
    /**
     * Each string field holds either a String or a UTF-8 ByteString. The getters convert on demand
     * and store the converted form back, so the field's type is Object rather than String.
     */
    private volatile Object username_;
    private volatile Object userPhoto_;
    private volatile Object uuid_;
    /**
     * Set once during construction. It is the shared EMPTY_LIST, the unmodifiable wrapper made by
     * the stream constructor, or the list that buildPartial hands over. This class never adds to
     * it afterwards.
     */
    private List<CustomGiftInfo> giftInfo_;
    private long roomidx_;
    private int nameAnimation_;
    private int royalVisibility_;
    private int royalLevel_;
    private long userid_;
    private long roomid_;
    /**
     * The empty message returned by getDefaultInstance and used as the base for new builders.
     * mergeFrom compares against it by identity to skip work.
     */
    private static final Message100991 DEFAULT_INSTANCE = new Message100991();
    /**
     * One parser shared by every static parseFrom overload and by
     * Builder.mergeFrom(CodedInputStream). parsePartialFrom defers to the stream constructor, so
     * any parse error carries the partly filled message.
     */
    private static final Parser<Message100991> PARSER = new AbstractParser<Message100991>() {
        @Override
        public Message100991 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Message100991(input, extensionRegistry);
        }
    };

    /**
     * Called only from Builder.buildPartial, which then copies each field value across one by one.
     */
    private Message100991(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Starts with empty strings and the immutable empty gift list, while numeric fields stay at
     * Java's zero. The default instance, newInstance and the stream constructor all begin from
     * this state.
     */
    private Message100991() {
        this.memoizedIsInitialized = (byte) -1;
        this.username_ = "";
        this.userPhoto_ = "";
        this.uuid_ = "";
        this.giftInfo_ = Collections.EMPTY_LIST;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Gives the library's reflective code a blank instance without going through a builder.
        return new Message100991();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream, starting from the empty state set by this(). A repeated
     * tag for a scalar or string field overwrites the earlier value, so the last occurrence wins.
     * Each gift entry is appended in wire order. Unrecognized tags are kept in unknownFields, so
     * writeTo can emit them again.
     */
    private Message100991(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // getClass() acts only as a null check here: a null registry throws NullPointerException
        // before any byte is read.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Records whether giftInfo_ has been replaced by a private ArrayList. The shared
        // EMPTY_LIST set by this() must never be added to.
        boolean giftInfoMutable = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. Cases 16, 24,
                    // 32, 40 and 80 follow the same pattern for fields 2, 3, 4, 5 and 10.
                    case 8:
                        this.roomid_ = input.readInt64();
                        break;
                    case 16:
                        this.userid_ = input.readInt64();
                        break;
                    case 24:
                        this.royalLevel_ = input.readInt32();
                        break;
                    case 32:
                        this.royalVisibility_ = input.readInt32();
                        break;
                    case 40:
                        this.nameAnimation_ = input.readInt32();
                        break;
                    // Tag 50 is field 6 with wire type 2 (length-delimited): 6 << 3 | 2 = 50.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8
                    // instead of storing replacement characters.
                    case 50:
                        String s = input.readStringRequireUtf8();
                        this.username_ = s;
                        break;
                    case 58:
                        this.userPhoto_ = input.readStringRequireUtf8();
                        break;
                    case 66:
                        this.uuid_ = input.readStringRequireUtf8();
                        break;
                    // Tag 74 is field 9, length-delimited. Each occurrence holds one embedded
                    // CustomGiftInfo, so three such tags give a list of three entries. The list is
                    // created only when the first entry arrives.
                    case 74:
                        if (!giftInfoMutable) {
                            this.giftInfo_ = new ArrayList<>();
                            giftInfoMutable = true;
                        }
                        this.giftInfo_.add(input.readMessage(CustomGiftInfo.parser(), extensionRegistry));
                        break;
                    case 80:
                        this.roomidx_ = input.readInt64();
                        break;
                    default:
                        // parseUnknownField keeps the field and returns true, or returns false on
                        // an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partial message lets callers such as Builder.mergeFrom recover the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Plain I/O errors are wrapped, so every failure leaves as
            // InvalidProtocolBufferException together with the partial message.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message exposes an
            // unmodifiable gift list and a built unknown-field set.
            if (giftInfoMutable) {
                this.giftInfo_ = Collections.unmodifiableList(this.giftInfo_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The schema object for this type is held by Room. The Builder's getDescriptor and
        // getDescriptorForType return the same object.
        return Room.internal_static_roomuser_Message100991_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder on first use. Later
        // calls reuse the already-bound table.
        return Room.internal_static_roomuser_Message100991_fieldAccessorTable.ensureFieldAccessorsInitialized(Message100991.class, Builder.class);
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public long getRoomid() {
        return this.roomid_;
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public long getUserid() {
        return this.userid_;
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public int getRoyalLevel() {
        return this.royalLevel_;
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public int getRoyalVisibility() {
        return this.royalVisibility_;
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public int getNameAnimation() {
        return this.nameAnimation_;
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public String getUsername() {
        // Returns the cached String when present. Otherwise it decodes the ByteString once and
        // stores the String in its place, so later calls skip the decoding.
        Object ref = this.username_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.username_ = s;
        return s;
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public ByteString getUsernameBytes() {
        // Mirrors getUsername: it encodes a String to UTF-8 once and caches the bytes, so the
        // field holds whichever form was requested last. writeTo and getSerializedSize accept
        // either form.
        Object ref = this.username_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.username_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public String getUserPhoto() {
        // Uses the same String/ByteString caching as getUsername, applied to userPhoto_.
        Object ref = this.userPhoto_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.userPhoto_ = s;
        return s;
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public ByteString getUserPhotoBytes() {
        // Encodes once and caches the bytes, in the same way as getUsernameBytes.
        Object ref = this.userPhoto_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.userPhoto_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public String getUuid() {
        // Uses the same String/ByteString caching as getUsername, applied to uuid_.
        Object ref = this.uuid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.uuid_ = s;
        return s;
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public ByteString getUuidBytes() {
        // Encodes once and caches the bytes, in the same way as getUsernameBytes.
        Object ref = this.uuid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.uuid_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public List<CustomGiftInfo> getGiftInfoList() {
        // Returns the stored list itself without copying it.
        return this.giftInfo_;
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public List<? extends CustomGiftInfoOrBuilder> getGiftInfoOrBuilderList() {
        // Returns the same list typed as OrBuilder views; each element is already a built
        // CustomGiftInfo.
        return this.giftInfo_;
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public int getGiftInfoCount() {
        return this.giftInfo_.size();
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public CustomGiftInfo getGiftInfo(int index) {
        // Throws IndexOutOfBoundsException when index < 0 or index >= getGiftInfoCount().
        return this.giftInfo_.get(index);
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public CustomGiftInfoOrBuilder getGiftInfoOrBuilder(int index) {
        return this.giftInfo_.get(index);
    }

    @Override // com.norrira.proto.Message100991OrBuilder
    public long getRoomidx() {
        return this.roomidx_;
    }

    @Override
    public final boolean isInitialized() {
        // No field in this message is checked, so the first call records 1 and every later call
        // returns from the cache.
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
        // Writes fields in ascending number order and skips any numeric field equal to 0 and any
        // empty string. A message whose only value is roomid = 5 therefore produces two bytes: tag
        // 8, then varint 5.
        long j = this.roomid_;
        if (j != 0) {
            output.writeInt64(1, j);
        }
        long j2 = this.userid_;
        if (j2 != 0) {
            output.writeInt64(2, j2);
        }
        int i = this.royalLevel_;
        if (i != 0) {
            output.writeInt32(3, i);
        }
        int i2 = this.royalVisibility_;
        if (i2 != 0) {
            output.writeInt32(4, i2);
        }
        int i3 = this.nameAnimation_;
        if (i3 != 0) {
            output.writeInt32(5, i3);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.username_)) {
            GeneratedMessageV3.writeString(output, 6, this.username_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.userPhoto_)) {
            GeneratedMessageV3.writeString(output, 7, this.userPhoto_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.uuid_)) {
            GeneratedMessageV3.writeString(output, 8, this.uuid_);
        }
        // Every gift entry is written as its own length-prefixed field 9, even an entry whose
        // content is all defaults.
        for (int i4 = 0; i4 < this.giftInfo_.size(); i4++) {
            output.writeMessage(9, this.giftInfo_.get(i4));
        }
        long j3 = this.roomidx_;
        if (j3 != 0) {
            output.writeInt64(10, j3);
        }
        // Unknown fields kept from parsing are written last, after the known ones.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation. Because the message does not change, the
        // stored value stays valid. The sums below must match writeTo field for field, because
        // writeMessage uses this size as the length prefix when the message is nested.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        long j = this.roomid_;
        int size2 = 0;
        // computeInt64Size counts the tag plus the varint. A roomid of 300 takes 1 + 2 = 3 bytes,
        // and any negative value takes 1 + 10 = 11 bytes.
        if (j != 0) {
            size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        long j2 = this.userid_;
        if (j2 != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, j2);
        }
        int i = this.royalLevel_;
        if (i != 0) {
            // int32 values are sign-extended on the wire, so a negative royalLevel also costs ten
            // varint bytes plus the tag.
            size2 += CodedOutputStream.computeInt32Size(3, i);
        }
        int i2 = this.royalVisibility_;
        if (i2 != 0) {
            size2 += CodedOutputStream.computeInt32Size(4, i2);
        }
        int i3 = this.nameAnimation_;
        if (i3 != 0) {
            size2 += CodedOutputStream.computeInt32Size(5, i3);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.username_)) {
            size2 += GeneratedMessageV3.computeStringSize(6, this.username_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.userPhoto_)) {
            size2 += GeneratedMessageV3.computeStringSize(7, this.userPhoto_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.uuid_)) {
            size2 += GeneratedMessageV3.computeStringSize(8, this.uuid_);
        }
        for (int i4 = 0; i4 < this.giftInfo_.size(); i4++) {
            // For each entry, computeMessageSize adds the tag, the length varint and the entry's
            // own serialized size.
            size2 += CodedOutputStream.computeMessageSize(9, this.giftInfo_.get(i4));
        }
        long j3 = this.roomidx_;
        if (j3 != 0) {
            size2 += CodedOutputStream.computeInt64Size(10, j3);
        }
        // Unknown fields are added last, matching the order in writeTo.
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares every field by value and also the unknown fields. Strings are compared through
        // their String getters, so a String form and an equal ByteString form still match. Objects
        // of other types fall back to the base class comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message100991)) {
            return super.equals(obj);
        }
        Message100991 other = (Message100991) obj;
        if (getRoomid() == other.getRoomid() && getUserid() == other.getUserid() && getRoyalLevel() == other.getRoyalLevel() && getRoyalVisibility() == other.getRoyalVisibility() && getNameAnimation() == other.getNameAnimation() && getUsername().equals(other.getUsername()) && getUserPhoto().equals(other.getUserPhoto()) && getUuid().equals(other.getUuid()) && getGiftInfoList().equals(other.getGiftInfoList()) && getRoomidx() == other.getRoomidx() && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A value of 0 means not yet computed. If the mixed hash itself comes out as 0, it is
        // recomputed on each call with the same result.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Each field mixes in as (hash * 37 + fieldNumber) * 53 + valueHash, so equal values in
        // different fields hash differently. For example, a running value h with roomid 0 becomes
        // (h*37 + 1)*53 + 0, because Internal.hashLong(0) is 0.
        int hash = 779 + getDescriptor().hashCode();
        int hash2 = (((((((((((((((((((((((((((((((hash * 37) + 1) * 53) + Internal.hashLong(getRoomid())) * 37) + 2) * 53) + Internal.hashLong(getUserid())) * 37) + 3) * 53) + getRoyalLevel()) * 37) + 4) * 53) + getRoyalVisibility()) * 37) + 5) * 53) + getNameAnimation()) * 37) + 6) * 53) + getUsername().hashCode()) * 37) + 7) * 53) + getUserPhoto().hashCode()) * 37) + 8) * 53) + getUuid().hashCode();
        // The gift list mixes in only when non-empty, while the numeric and string fields mix in
        // even at their defaults. The final * 29 step folds in the unknown fields.
        if (getGiftInfoCount() > 0) {
            hash2 = (((hash2 * 37) + 9) * 53) + getGiftInfoList().hashCode();
        }
        int hash3 = (((((hash2 * 37) + 10) * 53) + Internal.hashLong(getRoomidx())) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash3;
        return hash3;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads throw InvalidProtocolBufferException on
     * malformed data. The stream overloads below report failures as IOException.
     */
    public static Message100991 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message100991 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message100991 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message100991 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message100991 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message100991 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads until the stream ends. Use parseDelimitedFrom when several messages share one stream.
     */
    public static Message100991 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Message100991 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so consecutive messages can
     * be read one after another.
     */
    public static Message100991 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Message100991 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message100991 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Message100991 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // A builder made from the default instance is a plain empty Builder, because toBuilder
        // skips merging for DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Message100991 prototype) {
        // Starts empty and merges prototype, so only the prototype's non-default fields are
        // copied, and its gift list is shared until it is changed.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Any other message is copied in through mergeFrom, which shares its gift list rather than
        // copying it.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Creates a nested builder that reports its changes to parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart that collects field values and copies them into a new message in
     * buildPartial. The gift list lives in giftInfo_ until a nested-builder accessor is first
     * used, and from then on in giftInfoBuilder_. It never lives in both, because
     * getGiftInfoFieldBuilder sets giftInfo_ to null when it switches.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Message100991OrBuilder {
        /**
         * Bit 0 (value 1) set means giftInfo_ is a private ArrayList that this builder may change.
         * Clear means the list may be shared with a message or be EMPTY_LIST, so it must be copied
         * first. The expression '&= -2' clears only that bit, for example 3 & -2 = 2.
         */
        private int bitField0_;
        private RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> giftInfoBuilder_;
        private List<CustomGiftInfo> giftInfo_;
        private int nameAnimation_;
        private long roomid_;
        private long roomidx_;
        private int royalLevel_;
        private int royalVisibility_;
        private long userid_;
        private Object username_;
        private Object userPhoto_;
        private Object uuid_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_Message100991_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message100991_fieldAccessorTable.ensureFieldAccessorsInitialized(Message100991.class, Builder.class);
        }

        private Builder() {
            this.username_ = "";
            this.userPhoto_ = "";
            this.uuid_ = "";
            this.giftInfo_ = Collections.EMPTY_LIST;
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.username_ = "";
            this.userPhoto_ = "";
            this.uuid_ = "";
            this.giftInfo_ = Collections.EMPTY_LIST;
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag alwaysUseFieldBuilders is on, the gift list starts in
            // nested-builder mode at once.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getGiftInfoFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to its default. When a nested builder exists, the gift list is
            // cleared inside it, so the builder stays in nested-builder mode.
            super.clear();
            this.roomid_ = 0L;
            this.userid_ = 0L;
            this.royalLevel_ = 0;
            this.royalVisibility_ = 0;
            this.nameAnimation_ = 0;
            this.username_ = "";
            this.userPhoto_ = "";
            this.uuid_ = "";
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.giftInfo_ = Collections.EMPTY_LIST;
                // Clearing the ownership bit along with the switch to EMPTY_LIST makes the next
                // add copy into a fresh ArrayList instead of writing to the shared empty list.
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            this.roomidx_ = 0L;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_Message100991_descriptor;
        }

        @Override
        public Message100991 getDefaultInstanceForType() {
            return Message100991.getDefaultInstance();
        }

        @Override
        public Message100991 build() {
            // Delegates to buildPartial. The message's isInitialized checks no field and returns
            // true.
            Message100991 result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public Message100991 buildPartial() {
            // Copies each field into a new message. Strings are passed in whichever String or
            // ByteString form they currently hold.
            Message100991 result = new Message100991(this);
            result.roomid_ = this.roomid_;
            result.userid_ = this.userid_;
            result.royalLevel_ = this.royalLevel_;
            result.royalVisibility_ = this.royalVisibility_;
            result.nameAnimation_ = this.nameAnimation_;
            result.username_ = this.username_;
            result.userPhoto_ = this.userPhoto_;
            result.uuid_ = this.uuid_;
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // If this builder owns the list, it wraps it as unmodifiable and drops ownership.
                // The new message and this builder then share the list, and the next builder
                // change copies it first instead of altering the built message.
                if ((this.bitField0_ & 1) != 0) {
                    this.giftInfo_ = Collections.unmodifiableList(this.giftInfo_);
                    this.bitField0_ &= -2;
                }
                result.giftInfo_ = this.giftInfo_;
            } else {
                // In nested-builder mode, build() on the field builder yields the list of built
                // entries.
                result.giftInfo_ = repeatedFieldBuilderV3.build();
            }
            result.roomidx_ = this.roomidx_;
            onBuilt();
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
            // A message of the same type takes the field-by-field path below; any other message
            // goes through the base class's descriptor-based merge.
            if (other instanceof Message100991) {
                return mergeFrom((Message100991) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Overlays other onto this builder. Numeric fields are copied only when non-zero and
         * strings only when non-empty, so a merge never resets a value to its default. Gift
         * entries are appended after the existing ones. For example, if this has roomid 7 and
         * userid 3, and other has roomid 0 and userid 9, the result has roomid 7 and userid 9.
         */
        public Builder mergeFrom(Message100991 other) {
            // An identity check against the default instance, which has nothing to merge.
            if (other == Message100991.getDefaultInstance()) {
                return this;
            }
            if (other.getRoomid() != 0) {
                setRoomid(other.getRoomid());
            }
            if (other.getUserid() != 0) {
                setUserid(other.getUserid());
            }
            if (other.getRoyalLevel() != 0) {
                setRoyalLevel(other.getRoyalLevel());
            }
            if (other.getRoyalVisibility() != 0) {
                setRoyalVisibility(other.getRoyalVisibility());
            }
            if (other.getNameAnimation() != 0) {
                setNameAnimation(other.getNameAnimation());
            }
            if (!other.getUsername().isEmpty()) {
                // Copies the raw String or ByteString form without converting it.
                this.username_ = other.username_;
                onChanged();
            }
            if (!other.getUserPhoto().isEmpty()) {
                this.userPhoto_ = other.userPhoto_;
                onChanged();
            }
            if (!other.getUuid().isEmpty()) {
                this.uuid_ = other.uuid_;
                onChanged();
            }
            if (this.giftInfoBuilder_ == null) {
                if (!other.giftInfo_.isEmpty()) {
                    // When this list is empty, the other list is shared outright with the
                    // ownership bit cleared, so it is copied only if this builder later changes
                    // it. Otherwise the list is copied into an owned list and then extended.
                    if (this.giftInfo_.isEmpty()) {
                        this.giftInfo_ = other.giftInfo_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureGiftInfoIsMutable();
                        this.giftInfo_.addAll(other.giftInfo_);
                    }
                    onChanged();
                }
            } else if (!other.giftInfo_.isEmpty()) {
                // An empty nested builder is disposed and replaced by the other list, which avoids
                // wrapping each entry. A non-empty one simply appends the entries.
                if (this.giftInfoBuilder_.isEmpty()) {
                    this.giftInfoBuilder_.dispose();
                    this.giftInfoBuilder_ = null;
                    this.giftInfo_ = other.giftInfo_;
                    this.bitField0_ &= -2;
                    this.giftInfoBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getGiftInfoFieldBuilder() : null;
                } else {
                    this.giftInfoBuilder_.addAllMessages(other.giftInfo_);
                }
            }
            if (other.getRoomidx() != 0) {
                setRoomidx(other.getRoomidx());
            }
            // The other message's unknown fields are merged through the base class.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses a whole message and merges it in. On a parse error, the finally block still
            // merges the fields read before the failure. The underlying IOException, if there is
            // one, is then rethrown in place of the wrapper.
            Message100991 parsedMessage = null;
            try {
                try {
                    parsedMessage = Message100991.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Message100991) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public long getRoomid() {
            return this.roomid_;
        }

        /**
         * Accepts any long. Setting 0 makes the field equal its default, so writeTo will skip it.
         */
        public Builder setRoomid(long value) {
            this.roomid_ = value;
            onChanged();
            return this;
        }

        public Builder clearRoomid() {
            this.roomid_ = 0L;
            onChanged();
            return this;
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public long getUserid() {
            return this.userid_;
        }

        public Builder setUserid(long value) {
            this.userid_ = value;
            onChanged();
            return this;
        }

        public Builder clearUserid() {
            this.userid_ = 0L;
            onChanged();
            return this;
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public int getRoyalLevel() {
            return this.royalLevel_;
        }

        /**
         * Negative values are stored as given and take ten varint bytes when written.
         */
        public Builder setRoyalLevel(int value) {
            this.royalLevel_ = value;
            onChanged();
            return this;
        }

        public Builder clearRoyalLevel() {
            this.royalLevel_ = 0;
            onChanged();
            return this;
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public int getRoyalVisibility() {
            return this.royalVisibility_;
        }

        public Builder setRoyalVisibility(int value) {
            this.royalVisibility_ = value;
            onChanged();
            return this;
        }

        public Builder clearRoyalVisibility() {
            this.royalVisibility_ = 0;
            onChanged();
            return this;
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public int getNameAnimation() {
            return this.nameAnimation_;
        }

        public Builder setNameAnimation(int value) {
            this.nameAnimation_ = value;
            onChanged();
            return this;
        }

        public Builder clearNameAnimation() {
            this.nameAnimation_ = 0;
            onChanged();
            return this;
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public String getUsername() {
            Object ref = this.username_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.username_ = s;
            return s;
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public ByteString getUsernameBytes() {
            Object ref = this.username_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.username_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setUsername(String value) {
            // getClass() acts only as a null check: a null value throws NullPointerException
            // before the field changes.
            value.getClass();
            this.username_ = value;
            onChanged();
            return this;
        }

        public Builder clearUsername() {
            // Takes the value from the default instance rather than from a literal, so it matches
            // what the message constructor sets.
            this.username_ = Message100991.getDefaultInstance().getUsername();
            onChanged();
            return this;
        }

        public Builder setUsernameBytes(ByteString value) {
            value.getClass();
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so a later
            // getUsername decodes them without loss.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.username_ = value;
            onChanged();
            return this;
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public String getUserPhoto() {
            Object ref = this.userPhoto_;
            // Uses the same caching as getUsername, with the branches in the opposite order.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.userPhoto_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public ByteString getUserPhotoBytes() {
            Object ref = this.userPhoto_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.userPhoto_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setUserPhoto(String value) {
            value.getClass();
            this.userPhoto_ = value;
            onChanged();
            return this;
        }

        public Builder clearUserPhoto() {
            this.userPhoto_ = Message100991.getDefaultInstance().getUserPhoto();
            onChanged();
            return this;
        }

        /**
         * The null check and the UTF-8 check both run before the field is replaced, so a rejected
         * value leaves the old one in place.
         */
        public Builder setUserPhotoBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userPhoto_ = value;
            onChanged();
            return this;
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public String getUuid() {
            Object ref = this.uuid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.uuid_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public ByteString getUuidBytes() {
            Object ref = this.uuid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.uuid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setUuid(String value) {
            value.getClass();
            this.uuid_ = value;
            onChanged();
            return this;
        }

        public Builder clearUuid() {
            this.uuid_ = Message100991.getDefaultInstance().getUuid();
            onChanged();
            return this;
        }

        public Builder setUuidBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.uuid_ = value;
            onChanged();
            return this;
        }

        /**
         * A copy-on-write guard that runs before every direct list change. If the bit is clear,
         * the current list (shared, unmodifiable or EMPTY_LIST) is copied into a new ArrayList and
         * the bit is set, so changes never reach a list that a built message holds.
         */
        private void ensureGiftInfoIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.giftInfo_ = new ArrayList<>(this.giftInfo_);
                this.bitField0_ |= 1;
            }
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public List<CustomGiftInfo> getGiftInfoList() {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Wrapped so that callers cannot change the builder's list without going through
                // the ownership bit.
                return Collections.unmodifiableList(this.giftInfo_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public int getGiftInfoCount() {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.giftInfo_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public CustomGiftInfo getGiftInfo(int index) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.giftInfo_.get(index);
            }
            return repeatedFieldBuilderV3.getMessage(index);
        }

        public Builder setGiftInfo(int index, CustomGiftInfo value) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Null is rejected before the list is copied or changed.
                value.getClass();
                ensureGiftInfoIsMutable();
                this.giftInfo_.set(index, value);
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, value);
            }
            return this;
        }

        public Builder setGiftInfo(int index, CustomGiftInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftInfoIsMutable();
                // The passed builder is built at once, so later changes to it do not reach this
                // list.
                this.giftInfo_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addGiftInfo(CustomGiftInfo value) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                value.getClass();
                ensureGiftInfoIsMutable();
                this.giftInfo_.add(value);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(value);
            }
            return this;
        }

        public Builder addGiftInfo(int index, CustomGiftInfo value) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                value.getClass();
                ensureGiftInfoIsMutable();
                this.giftInfo_.add(index, value);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, value);
            }
            return this;
        }

        public Builder addGiftInfo(CustomGiftInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftInfoIsMutable();
                this.giftInfo_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addGiftInfo(int index, CustomGiftInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftInfoIsMutable();
                this.giftInfo_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllGiftInfo(Iterable<? extends CustomGiftInfo> values) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftInfoIsMutable();
                // The library helper appends each value in iteration order to the owned list.
                AbstractMessageLite.Builder.addAll(values, this.giftInfo_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(values);
            }
            return this;
        }

        /**
         * In list mode, the list is swapped for EMPTY_LIST rather than emptied, because the
         * current list may be shared with a built message.
         */
        public Builder clearGiftInfo() {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.giftInfo_ = Collections.EMPTY_LIST;
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Builder removeGiftInfo(int index) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftInfoIsMutable();
                // A bad index throws IndexOutOfBoundsException, but only after the list has
                // already been copied into an owned ArrayList.
                this.giftInfo_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(index);
            }
            return this;
        }

        public CustomGiftInfo.Builder getGiftInfoBuilder(int index) {
            // Asking for an entry builder switches the list permanently to nested-builder mode.
            // Edits to the returned builder show up in this builder's list.
            return getGiftInfoFieldBuilder().getBuilder(index);
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public CustomGiftInfoOrBuilder getGiftInfoOrBuilder(int index) {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.giftInfo_.get(index);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(index);
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public List<? extends CustomGiftInfoOrBuilder> getGiftInfoOrBuilderList() {
            RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> repeatedFieldBuilderV3 = this.giftInfoBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.giftInfo_);
        }

        public CustomGiftInfo.Builder addGiftInfoBuilder() {
            // Appends a new entry based on CustomGiftInfo's default instance and returns its
            // builder so it can be filled in.
            return getGiftInfoFieldBuilder().addBuilder(CustomGiftInfo.getDefaultInstance());
        }

        public CustomGiftInfo.Builder addGiftInfoBuilder(int index) {
            return getGiftInfoFieldBuilder().addBuilder(index, CustomGiftInfo.getDefaultInstance());
        }

        public List<CustomGiftInfo.Builder> getGiftInfoBuilderList() {
            return getGiftInfoFieldBuilder().getBuilderList();
        }

        /**
         * Creates the nested builder lazily from the current list. It tells the nested builder
         * whether that list is already owned (bit 0), and passes this builder as parent so that
         * entry edits mark this one as changed. giftInfo_ is then set to null, so every list
         * method checks giftInfoBuilder_ first.
         */
        private RepeatedFieldBuilderV3<CustomGiftInfo, CustomGiftInfo.Builder, CustomGiftInfoOrBuilder> getGiftInfoFieldBuilder() {
            if (this.giftInfoBuilder_ == null) {
                this.giftInfoBuilder_ = new RepeatedFieldBuilderV3<>(this.giftInfo_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.giftInfo_ = null;
            }
            return this.giftInfoBuilder_;
        }

        @Override // com.norrira.proto.Message100991OrBuilder
        public long getRoomidx() {
            return this.roomidx_;
        }

        public Builder setRoomidx(long value) {
            this.roomidx_ = value;
            onChanged();
            return this;
        }

        public Builder clearRoomidx() {
            this.roomidx_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked, so a builder is always ready to build.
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
    }

    /**
     * Returns the shared empty instance; every field in it is at its default.
     */
    public static Message100991 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Message100991> parser() {
        // Returns the same PARSER that the static parseFrom methods use; this class reads its
        // nested entries the same way through CustomGiftInfo.parser().
        return PARSER;
    }

    @Override
    public Parser<Message100991> getParserForType() {
        return PARSER;
    }

    @Override
    public Message100991 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
