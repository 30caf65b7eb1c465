/*
 * Holds one immutable record with a repeated int32 list (field 1), a 64-bit room id (field 2) and
 * five UTF-8 text fields (fields 3 to 7), and converts it to and from the protobuf wire format.
 * Bytes enter through the static parseFrom methods, which hand the stream to PARSER. PARSER's
 * private constructor reads tags until end of input and freezes the list before the object is
 * returned. New values are assembled in the nested Builder, whose buildPartial copies its current
 * fields into a fresh message. Writing depends on getSerializedSize running first, because that
 * call caches the packed list length that writeTo emits as a prefix.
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
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

/**
 * After construction an instance changes only through caching: text fields may switch between
 * String and ByteString form, and the serialized size and hash code are memoized on first use.
 */
public final class Message10041 extends GeneratedMessageV3 implements Message10041OrBuilder {
    /**
     * Field numbers as used on the wire. A tag is the field number shifted left by three bits,
     * combined with the wire type, so field 3 with length-delimited type 2 gives tag 26, the value
     * matched in the parsing switch.
     */
    public static final int IMAGE_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int NOTICEIMAGE_FIELD_NUMBER = 7;
    public static final int NOTICE_FIELD_NUMBER = 5;
    public static final int ROOMID_FIELD_NUMBER = 2;
    public static final int ROOMMEMBERNAME_FIELD_NUMBER = 6;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message returned by getDefaultInstance; toBuilder and Builder.mergeFrom
     * recognise it by identity and skip copying.
     */
    private static final Message10041 DEFAULT_INSTANCE = new Message10041();
    /**
     * Single stateless parser. parsePartialFrom builds the message through the private stream
     * constructor, and the parse methods inherited from AbstractParser also call isInitialized,
     * which never fails for this type.
     */
    private static final Parser<Message10041> PARSER = new AbstractParser<Message10041>() {
        @Override
        public Message10041 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Message10041(input, extensionRegistry);
        }
    };
    /**
     * Byte count of the packed type elements alone, without tag or length prefix. It stays -1
     * until getSerializedSize runs, and writeTo emits it as the length prefix.
     */
    private int typeMemoizedSerializedSize;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked and 1 means initialized; nothing
     * here stores 0.
     */
    private byte memoizedIsInitialized;
    /**
     * Starts as the shared immutable empty list; parsing or building replaces it and freezes it
     * before the message is handed out.
     */
    private Internal.IntList type_;
    /**
     * Each text field holds either a String or a UTF-8 ByteString. The getters convert on demand
     * and store the converted form back, and volatile makes that stored form visible to other
     * threads.
     */
    private volatile Object image_;
    private volatile Object name_;
    private volatile Object notice_;
    private volatile Object roommembername_;
    private volatile Object noticeImage_;
    /**
     * Zero is the default and is neither written nor merged.
     */
    private long roomid_;

    public static Message10041 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor comes from the static tables held by the Room class and drives
     * reflection-based access through the field accessor table.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Room.internal_static_roomuser_Message10041_descriptor;
    }

    public static Parser<Message10041> parser() {
        return PARSER;
    }

    @Override
    public Parser<Message10041> getParserForType() {
        return PARSER;
    }

    public static Message10041 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10041 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10041 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10041 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants wrap the parser so that an I/O failure surfaces as IOException rather than
     * InvalidProtocolBufferException.
     */
    public static Message10041 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Message10041 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can share
     * one stream; returns null when the stream is already at its end.
     */
    public static Message10041 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10041 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10041 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Message10041 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10041 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10041 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Starts from the default instance, which toBuilder turns into a blank Builder without
     * merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every non-default field of the prototype into a blank builder, so list elements are
     * appended while empty strings and a zero id are left unset.
     */
    public static Builder newBuilder(Message10041 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Only unknown fields come from the builder here. buildPartial assigns every declared field
     * right after this call, so no defaults are set.
     */
    private Message10041(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.typeMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Used for the default instance and as the first step of parsing, so every field starts at its
     * proto default: empty list, zero id and empty strings.
     */
    private Message10041() {
        this.typeMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = (byte) -1;
        this.type_ = emptyIntList();
        this.image_ = "";
        this.name_ = "";
        this.notice_ = "";
        this.roommembername_ = "";
        this.noticeImage_ = "";
    }

    /**
     * Hook through which the base class creates a blank instance; it returns a new object, not the
     * shared default.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Message10041();
    }

    /**
     * Holds fields read from the wire whose tags this type does not know; writeTo and
     * getSerializedSize include them, so they survive a round trip.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until a zero tag marks end of input, or until an end-group tag that
     * parseUnknownField declines. Fields are filled in the order they arrive: a scalar or string
     * seen twice keeps the last value, while list elements accumulate. Bit 1 of mutable_bitField0_
     * records that type_ was swapped from the shared empty list to a private growable one, so only
     * that list needs freezing afterwards.
     */
    private Message10041(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        int mutable_bitField0_ = 0;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        switch (tag) {
                            // Tag 8 is field 1 as a single varint. Each occurrence appends one
                            // element, so unpacked and packed runs of the same field are
                            // concatenated in stream order.
                            case 8:
                                // The shared empty list cannot be appended to, so the first
                                // element triggers a fresh mutable list.
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.type_ = newIntList();
                                    mutable_bitField0_ |= 1;
                                }
                                this.type_.addInt(input.readInt32());
                                break;
                            case 10:
                                // packed encoding of the repeated type field
                                int length = input.readRawVarint32();
                                // The limit confines the element loop to this block. For example,
                                // a length of 3 with bytes 01 AC 02 yields the elements 1 and 300,
                                // and reading stops at the block end.
                                int limit = input.pushLimit(length);
                                // A zero-length block leaves the shared empty list in place
                                // instead of allocating one.
                                if ((mutable_bitField0_ & 1) == 0 && input.getBytesUntilLimit() > 0) {
                                    this.type_ = newIntList();
                                    mutable_bitField0_ |= 1;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.type_.addInt(input.readInt32());
                                }
                                // Restoring the previous limit lets reading continue with the
                                // fields that follow the block.
                                input.popLimit(limit);
                                break;
                            // Field 2 is read as a varint int64; negative ids take the full ten
                            // bytes on the wire.
                            case 16:
                                this.roomid_ = input.readInt64();
                                break;
                            // Strings must be valid UTF-8; otherwise readStringRequireUtf8 throws
                            // InvalidProtocolBufferException and parsing ends through the catch
                            // below.
                            case 26:
                                String s = input.readStringRequireUtf8();
                                this.image_ = s;
                                break;
                            case 34:
                                String s2 = input.readStringRequireUtf8();
                                this.name_ = s2;
                                break;
                            case 42:
                                String s3 = input.readStringRequireUtf8();
                                this.notice_ = s3;
                                break;
                            case 50:
                                String s4 = input.readStringRequireUtf8();
                                this.roommembername_ = s4;
                                break;
                            case 58:
                                String s5 = input.readStringRequireUtf8();
                                this.noticeImage_ = s5;
                                break;
                            // Unrecognised tags are copied into the unknown-field builder. A false
                            // return, which happens on an end-group tag, stops the loop.
                            default:
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                if ((mutable_bitField0_ & 1) != 0) {
                    this.type_.makeImmutable();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Normal completion repeats the same finishing steps; freezing makes the list read-only
        // once the message is visible.
        if ((mutable_bitField0_ & 1) != 0) {
            this.type_.makeImmutable();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to this class and Builder for reflection-based access; the
        // table initialises its accessors on first use.
        return Room.internal_static_roomuser_Message10041_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10041.class, Builder.class);
    }

    /**
     * Returns the internal list itself. After parsing or building it is frozen, so callers cannot
     * change the message through it.
     */
    @Override
    public List<Integer> getTypeList() {
        return this.type_;
    }

    @Override
    public int getTypeCount() {
        return this.type_.size();
    }

    @Override
    public int getType(int index) {
        // The index must lie between 0 and getTypeCount() minus one; otherwise the list throws
        // IndexOutOfBoundsException.
        return this.type_.getInt(index);
    }

    @Override
    public long getRoomid() {
        return this.roomid_;
    }

    /**
     * Returns the decoded text. If the field still holds bytes from parsing, they are decoded once
     * as UTF-8 and the String is cached; the other four text fields follow the same pattern.
     */
    @Override
    public String getImage() {
        Object ref = this.image_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.image_ = s;
        return s;
    }

    /**
     * The opposite conversion: a String value is encoded to UTF-8 once and the ByteString replaces
     * it, so repeated calls return the same object until getImage swaps it back.
     */
    @Override
    public ByteString getImageBytes() {
        Object ref = this.image_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.image_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.name_ = s;
        return s;
    }

    @Override
    public ByteString getNameBytes() {
        Object ref = this.name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getNotice() {
        Object ref = this.notice_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.notice_ = s;
        return s;
    }

    @Override
    public ByteString getNoticeBytes() {
        Object ref = this.notice_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.notice_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getRoommembername() {
        Object ref = this.roommembername_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.roommembername_ = s;
        return s;
    }

    @Override
    public ByteString getRoommembernameBytes() {
        Object ref = this.roommembername_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.roommembername_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getNoticeImage() {
        Object ref = this.noticeImage_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.noticeImage_ = s;
        return s;
    }

    @Override
    public ByteString getNoticeImageBytes() {
        Object ref = this.noticeImage_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.noticeImage_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * No field here is required, so the check always ends in true; the memo only saves repeating
     * the work.
     */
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

    /**
     * Fields are written in ascending field number, and any field holding its default value (empty
     * list, zero id, empty string) is skipped. A default message therefore writes only its unknown
     * fields.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Must run first because it fills typeMemoizedSerializedSize, which is written below as
        // the packed block length; without this call the prefix could still be -1.
        getSerializedSize();
        // tag 10: field 1 written as a packed length-delimited list
        if (getTypeList().size() > 0) {
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(this.typeMemoizedSerializedSize);
        }
        // Elements are written bare, without per-element tags; negative values take ten bytes each
        // because int32 is sign-extended to 64 bits.
        for (int i = 0; i < this.type_.size(); i++) {
            output.writeInt32NoTag(this.type_.getInt(i));
        }
        if (this.roomid_ != 0) {
            output.writeInt64(2, this.roomid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.image_)) {
            GeneratedMessageV3.writeString(output, 3, this.image_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
            GeneratedMessageV3.writeString(output, 4, this.name_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.notice_)) {
            GeneratedMessageV3.writeString(output, 5, this.notice_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.roommembername_)) {
            GeneratedMessageV3.writeString(output, 6, this.roommembername_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.noticeImage_)) {
            GeneratedMessageV3.writeString(output, 7, this.noticeImage_);
        }
        // Unknown fields are written last, after all declared fields.
        this.unknownFields.writeTo(output);
    }

    /**
     * Adds up the bytes writeTo will emit and caches the total in memoizedSize, where -1 means not
     * yet computed. The message does not change after construction, so one computation serves
     * later calls.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Sums the varint length of each list element; for example, [1, 300] gives 1 + 2 = 3
        // bytes.
        int dataSize2 = 0;
        for (int i = 0; i < this.type_.size(); i++) {
            dataSize2 += CodedOutputStream.computeInt32SizeNoTag(this.type_.getInt(i));
        }
        int size2 = dataSize2;
        // A non-empty list also costs one tag byte plus the varint of its payload length, so [1,
        // 300] takes 1 + 1 + 3 = 5 bytes in total. An empty list costs nothing.
        if (!getTypeList().isEmpty()) {
            size2 = dataSize2 + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize2);
        }
        // Stored whether or not the list is empty; writeTo reads it only when the list has
        // elements.
        this.typeMemoizedSerializedSize = dataSize2;
        if (this.roomid_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, this.roomid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.image_)) {
            size2 += GeneratedMessageV3.computeStringSize(3, this.image_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
            size2 += GeneratedMessageV3.computeStringSize(4, this.name_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.notice_)) {
            size2 += GeneratedMessageV3.computeStringSize(5, this.notice_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.roommembername_)) {
            size2 += GeneratedMessageV3.computeStringSize(6, this.roommembername_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.noticeImage_)) {
            size2 += GeneratedMessageV3.computeStringSize(7, this.noticeImage_);
        }
        // Unknown fields are counted too, matching their write at the end of writeTo.
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    /**
     * Value equality over every field plus unknown fields. Text fields are compared in decoded
     * form, so a String and an equivalent ByteString representation compare equal. Objects of any
     * other type go to the base class comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message10041)) {
            return super.equals(obj);
        }
        Message10041 other = (Message10041) obj;
        return getTypeList().equals(other.getTypeList()) && getRoomid() == other.getRoomid() && getImage().equals(other.getImage()) && getName().equals(other.getName()) && getNotice().equals(other.getNotice()) && getRoommembername().equals(other.getRoommembername()) && getNoticeImage().equals(other.getNoticeImage()) && this.unknownFields.equals(other.unknownFields);
    }

    /**
     * Memoized in memoizedHashCode, where zero means not yet computed. The seed mixes in the
     * descriptor's hash, and each field is folded in with its field number between the multipliers
     * 37 and 53, covering the same fields that equals compares.
     */
    @Override
    public int hashCode() {
        int h;
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int h2 = 779 + getDescriptor().hashCode();
        // Field 1 contributes only when the list has elements, so an empty list hashes the same as
        // an absent one.
        if (getTypeCount() > 0) {
            h2 = (((h2 * 37) + 1) * 53) + getTypeList().hashCode();
        }
        int h3 = (((((((((((((((((h2 * 37) + 2) * 53) + Internal.hashLong(getRoomid())) * 37) + 3) * 53) + getImage().hashCode()) * 37) + 4) * 53) + getName().hashCode()) * 37) + 5) * 53) + getNotice().hashCode()) * 37) + 6;
        int h4 = (((((h3 * 53) + getRoommembername().hashCode()) * 37) + 7) * 53);
        h = (h4 + getNoticeImage().hashCode()) * 29;
        int hashCode = h + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance yields a blank Builder directly; any other message is copied in through
     * mergeFrom, which skips default-valued fields anyway.
     */
    @Override
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public Message10041 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message: setters change its fields and call onChanged, and
     * buildPartial copies the current values into a new message. Text fields hold String or
     * ByteString just as in the message, and bit 1 of bitField0_ marks whether type_ is a private
     * mutable list owned by this builder.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Message10041OrBuilder {
        /**
         * Only bit value 1 is used. It is set when type_ is a private copy that may be modified in
         * place, and clear when type_ may be shared with a message or is the empty list.
         */
        private int bitField0_;
        private Internal.IntList type_ = GeneratedMessageV3.emptyIntList();
        private long roomid_;
        private Object image_;
        private Object name_;
        private Object notice_;
        private Object roommembername_;
        private Object noticeImage_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_Message10041_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10041_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10041.class, Builder.class);
        }

        /**
         * Text fields start empty to match the default message; the list default comes from its
         * field initialiser.
         */
        private Builder() {
            this.image_ = "";
            this.name_ = "";
            this.notice_ = "";
            this.roommembername_ = "";
            this.noticeImage_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * Variant attached to a parent builder, which onChanged notifies when this builder
         * changes.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.image_ = "";
            this.name_ = "";
            this.notice_ = "";
            this.roommembername_ = "";
            this.noticeImage_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Resets every field to its default. Masking with -2 (binary ...1110) clears only the
         * ownership bit, since the list is the shared empty list again.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.type_ = GeneratedMessageV3.emptyIntList();
            int i = this.bitField0_ & (-2);
            this.bitField0_ = i;
            this.roomid_ = 0L;
            this.image_ = "";
            this.name_ = "";
            this.notice_ = "";
            this.roommembername_ = "";
            this.noticeImage_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_Message10041_descriptor;
        }

        @Override
        public Message10041 getDefaultInstanceForType() {
            return Message10041.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the isInitialized check, which always passes for this
         * type.
         */
        @Override
        public Message10041 build() {
            Message10041 result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The result takes the builder's list by reference, so a privately owned list is frozen
         * first and the ownership bit cleared. Any later edit on this builder then copies the list
         * instead of changing the built message. Strings are passed on as references in whichever
         * form they currently hold.
         */
        @Override
        public Message10041 buildPartial() {
            Message10041 result = new Message10041(this);
            int i = this.bitField0_;
            if ((i & 1) != 0) {
                this.type_.makeImmutable();
                this.bitField0_ &= -2;
            }
            result.type_ = this.type_;
            result.roomid_ = this.roomid_;
            result.image_ = this.image_;
            result.name_ = this.name_;
            result.notice_ = this.notice_;
            result.roommembername_ = this.roommembername_;
            result.noticeImage_ = this.noticeImage_;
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

        /**
         * Messages of this exact type take the field-by-field merge below; other messages go
         * through the base class's reflection-based merge.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof Message10041) {
                return mergeFrom((Message10041) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merging the default instance does nothing. Otherwise list elements are appended, and
         * each scalar or text field is overwritten only when the other message's value is
         * non-default, so a merge cannot reset a field: a builder name of "a" stays "a" when the
         * other name is empty.
         */
        public Builder mergeFrom(Message10041 other) {
            if (other == Message10041.getDefaultInstance()) {
                return this;
            }
            if (!other.type_.isEmpty()) {
                // An empty list is replaced by a reference to the other message's frozen list with
                // the ownership bit cleared, so no copy is made until this builder next edits it.
                if (this.type_.isEmpty()) {
                    this.type_ = other.type_;
                    this.bitField0_ &= -2;
                } else {
                    ensureTypeIsMutable();
                    this.type_.addAll(other.type_);
                }
                onChanged();
            }
            if (other.getRoomid() != 0) {
                setRoomid(other.getRoomid());
            }
            if (!other.getImage().isEmpty()) {
                this.image_ = other.image_;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                this.name_ = other.name_;
                onChanged();
            }
            if (!other.getNotice().isEmpty()) {
                this.notice_ = other.notice_;
                onChanged();
            }
            if (!other.getRoommembername().isEmpty()) {
                this.roommembername_ = other.roommembername_;
                onChanged();
            }
            if (!other.getNoticeImage().isEmpty()) {
                this.noticeImage_ = other.noticeImage_;
                onChanged();
            }
            // Unknown fields from both sides are combined rather than replaced.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a complete message from the stream and merges it. On a parse error the finally
         * block still merges whatever was read, and the exception is rethrown, as an IOException
         * when that was the underlying cause.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Message10041 parsedMessage = null;
            try {
                try {
                    parsedMessage = Message10041.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Message10041) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write: when the list is shared or is the frozen empty list, a mutable copy with
         * the same elements is taken and the ownership bit set. Later calls reuse that copy until
         * build or clear.
         */
        private void ensureTypeIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.type_ = GeneratedMessageV3.mutableCopy(this.type_);
                this.bitField0_ |= 1;
            }
        }

        /**
         * A privately owned list is wrapped read-only so callers cannot bypass the setters. An
         * unowned list is returned as is, being either the empty list or one frozen by a message.
         */
        @Override
        public List<Integer> getTypeList() {
            if ((this.bitField0_ & 1) != 0) {
                return Collections.unmodifiableList(this.type_);
            }
            return this.type_;
        }

        @Override
        public int getTypeCount() {
            return this.type_.size();
        }

        @Override
        public int getType(int index) {
            return this.type_.getInt(index);
        }

        /**
         * The index must refer to an existing element; setting never grows the list.
         */
        public Builder setType(int index, int value) {
            ensureTypeIsMutable();
            this.type_.setInt(index, value);
            onChanged();
            return this;
        }

        public Builder addType(int value) {
            ensureTypeIsMutable();
            this.type_.addInt(value);
            onChanged();
            return this;
        }

        /**
         * Appends every value from the iterable after the existing elements.
         */
        public Builder addAllType(Iterable<? extends Integer> values) {
            ensureTypeIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.type_);
            onChanged();
            return this;
        }

        /**
         * Drops the elements by switching back to the shared empty list, so a list already handed
         * to a built message is left untouched.
         */
        public Builder clearType() {
            this.type_ = GeneratedMessageV3.emptyIntList();
            this.bitField0_ &= -2;
            onChanged();
            return this;
        }

        @Override
        public long getRoomid() {
            return this.roomid_;
        }

        /**
         * Any long is accepted; zero behaves as unset because writeTo and mergeFrom skip it.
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

        /**
         * Decodes bytes once, whether they came from setImageBytes or from a merged parsed
         * message, and caches the String just as the message getter does.
         */
        @Override
        public String getImage() {
            Object ref = this.image_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.image_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getImageBytes() {
            Object ref = this.image_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.image_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * A null value fails with NullPointerException; the String is stored as is and encoded
         * only when bytes are needed.
         */
        public Builder setImage(String value) {
            Objects.requireNonNull(value);
            this.image_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores the default value, an empty string, which writeTo then omits.
         */
        public Builder clearImage() {
            this.image_ = Message10041.getDefaultInstance().getImage();
            onChanged();
            return this;
        }

        /**
         * The bytes must decode as UTF-8 or the check throws, which keeps the field consistent
         * with what parsing accepts; the ByteString is stored without decoding.
         */
        public Builder setImageBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.image_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same null rule as setImage; the value becomes field 4 on the wire.
         */
        public Builder setName(String value) {
            Objects.requireNonNull(value);
            this.name_ = value;
            onChanged();
            return this;
        }

        public Builder clearName() {
            this.name_ = Message10041.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getNotice() {
            Object ref = this.notice_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.notice_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getNoticeBytes() {
            Object ref = this.notice_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.notice_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setNotice(String value) {
            Objects.requireNonNull(value);
            this.notice_ = value;
            onChanged();
            return this;
        }

        public Builder clearNotice() {
            this.notice_ = Message10041.getDefaultInstance().getNotice();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setImageBytes, applied to field 5.
         */
        public Builder setNoticeBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.notice_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getRoommembername() {
            Object ref = this.roommembername_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.roommembername_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getRoommembernameBytes() {
            Object ref = this.roommembername_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.roommembername_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same null rule as the other text setters; an empty string here is treated as unset by
         * writeTo and mergeFrom.
         */
        public Builder setRoommembername(String value) {
            Objects.requireNonNull(value);
            this.roommembername_ = value;
            onChanged();
            return this;
        }

        public Builder clearRoommembername() {
            this.roommembername_ = Message10041.getDefaultInstance().getRoommembername();
            onChanged();
            return this;
        }

        public Builder setRoommembernameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.roommembername_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getNoticeImage() {
            Object ref = this.noticeImage_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.noticeImage_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getNoticeImageBytes() {
            Object ref = this.noticeImage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.noticeImage_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same null rule as the other text setters; the value is written as field 7.
         */
        public Builder setNoticeImage(String value) {
            Objects.requireNonNull(value);
            this.noticeImage_ = value;
            onChanged();
            return this;
        }

        public Builder clearNoticeImage() {
            this.noticeImage_ = Message10041.getDefaultInstance().getNoticeImage();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as the other byte setters, applied to field 7.
         */
        public Builder setNoticeImageBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.noticeImage_ = value;
            onChanged();
            return this;
        }

        /**
         * Replaces the held unknown fields, rather than merging them, for the next built message.
         */
        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Combines the given unknown fields with those already held, as mergeFrom does when
         * copying a message.
         */
        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
