/*
 * Holds one immutable protobuf record of nine fields: three strings, two int32 values, one int64,
 * two repeated int64 lists and one nested ReplyGiftMsg. It comes with a mutable Builder for making
 * or changing copies. Bytes come in through PARSER, which runs the private parsing constructor one
 * tag at a time. Builder setters fill their own copies of the fields, and buildPartial hands them
 * to a new instance. Output goes through getSerializedSize and then writeTo, in that order,
 * because writeTo reads the packed-list lengths that the size pass stores. String fields switch in
 * place between String and ByteString, and the two long lists are copy-on-write, with ownership
 * tracked in bitField0_.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.ReplyMsgRequest}
 */
public final class ReplyMsgRequest extends
        GeneratedMessageV3 implements
        ReplyMsgRequestOrBuilder {
private static final long serialVersionUID = 0L;
    // Use ReplyMsgRequest.newBuilder() to construct.
    private ReplyMsgRequest(GeneratedMessageV3.Builder<?> builder) {
        // Used only by Builder.buildPartial. The base constructor takes over the builder's unknown
        // fields, and buildPartial then copies each declared field into the new object.
        super(builder);
    }
    /**
     * Sets the proto3 defaults: empty strings and the shared empty long lists. The numeric fields
     * keep Java's zero, and replygiftmsgcontent_ stays null, which means the field is unset.
     * DEFAULT_INSTANCE, newInstance and the parsing constructor all start from here.
     */
    private ReplyMsgRequest() {
        text_ = "";
        aiteuserids_ = emptyLongList();
        replymsgcontent_ = "";
        replymsgid_ = "";
        replymsgaiteuserids_ = emptyLongList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh all-default object, separate from DEFAULT_INSTANCE.
        return new ReplyMsgRequest();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private ReplyMsgRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from all defaults, so any field missing from the input keeps its default value.
        this();
        // A null registry is rejected before any byte is read, because it is passed on to nested
        // ReplyGiftMsg parsing and to parseUnknownField.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that aiteuserids_ was swapped for a new mutable list during this parse,
        // and bit 0x2 does the same for replymsgaiteuserids_. The finally block freezes only the
        // lists flagged here.
        int mutable_bitField0_ = 0;
        // Collects fields with unrecognised tags, so they are kept and written back out by
        // writeTo.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type. For example, 10 is field 1 with
                // wire type 2 (length-delimited), and 16 is field 2 with wire type 0 (varint).
                // readTag returns 0 at the end of the input, which stops the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so after parsing text_ holds a String.
                        text_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 16: {
                        // A plain int32 varint. A negative value arrives as a 10-byte
                        // sign-extended varint but still reads back as the same int.
                        replymsgtype_ = input.readInt32();
                        break;
                    }
                    case 24: {
                        replymsguserid_ = input.readInt64();
                        break;
                    }
                    case 32: {
                        // Unpacked form of field 4, one tag per element. The first element
                        // replaces the shared empty default with a new list, and later ones append
                        // to it in input order.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            aiteuserids_ = newLongList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        aiteuserids_.addLong(input.readInt64());
                        break;
                    }
                    case 34: {
                        // packed encoding
                        int length = input.readRawVarint32();
                        // pushLimit makes getBytesUntilLimit count down to the end of this block.
                        // popLimit then restores the enclosing limit, so reading carries on with
                        // the next tag.
                        int limit = input.pushLimit(length);
                        // A new list is made only when the block is non-empty, so a zero-length
                        // block leaves the shared empty list in place.
                        if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
                            aiteuserids_ = newLongList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            aiteuserids_.addLong(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 42: {
                        replymsgcontent_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 50: {
                        // If field 6 occurs more than once, the later copy is merged into the
                        // earlier one rather than replacing it: the old value is turned back into
                        // a builder, and the new value is merged on top.
                        ReplyGiftMsg.Builder subBuilder = null;
                        if (replygiftmsgcontent_ != null) {
                            subBuilder = replygiftmsgcontent_.toBuilder();
                        }
                        replygiftmsgcontent_ = input.readMessage(ReplyGiftMsg.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(replygiftmsgcontent_);
                            replygiftmsgcontent_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 58: {
                        // Field 7 is length-delimited and UTF-8 checked like field 1.
                        replymsgid_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 64: {
                        // Unpacked form of field 8 (tag 64). It follows the same pattern as field
                        // 4 but uses bit 0x2.
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            replymsgaiteuserids_ = newLongList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        replymsgaiteuserids_.addLong(input.readInt64());
                        break;
                    }
                    case 66: {
                        // packed encoding
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if (!((mutable_bitField0_ & 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
                            replymsgaiteuserids_ = newLongList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            replymsgaiteuserids_.addLong(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 72: {
                        // Field 9, a varint int32.
                        emogiId_ = input.readInt32();
                        break;
                    }
                    default: {
                        // parseUnknownField records the field in unknownFields. It returns false
                        // only for an end-group tag, which ends this message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can still take the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so callers deal with a single exception type that
            // also carries the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even the partial message handed out through an
            // exception has frozen lists and a built unknown field set.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                aiteuserids_.makeImmutable();
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                replymsgaiteuserids_.makeImmutable();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from Room's static holder. Reflection, the Builder and hashCode all
        // use it.
        return Room.internal_static_roomuser_ReplyMsgRequest_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder on first use, and reuses
        // that binding after.
        return Room.internal_static_roomuser_ReplyMsgRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ReplyMsgRequest.class, ReplyMsgRequest.Builder.class);
    }

    /**
     * Field numbers match the wire tags read by the parsing constructor. TEXT_FIELD_NUMBER 1 with
     * wire type 2 gives tag 10. hashCode also mixes these numbers in.
     */
    public static final int TEXT_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Each accessor converts on demand and stores the
     * result back in this field, and volatile makes the stored form visible to other threads.
     */
    private volatile Object text_;
    /**
     * @return The text.
     */
    @Override
    public String getText() {
        Object ref = text_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // The first call after a bytes-form assignment decodes and caches. Later calls take
            // the String branch.
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            text_ = s;
            return s;
        }
    }
    /**
     * @return The bytes for text.
     */
    @Override
    public ByteString
    getTextBytes() {
        // Mirrors getText the other way round: it encodes once and caches the ByteString. Both
        // forms hold the same text, so which one is stored depends only on which getter ran last.
        Object ref = text_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            text_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REPLYMSGTYPE_FIELD_NUMBER = 2;
    /**
     * Zero means not present. writeTo and getSerializedSize skip it, and it costs no bytes on the
     * wire.
     */
    private int replymsgtype_;
    /**
     * @return The replymsgtype.
     */
    @Override
    public int getReplymsgtype() {
        return replymsgtype_;
    }

    public static final int REPLYMSGUSERID_FIELD_NUMBER = 3;
    /**
     * Zero is skipped on output, the same as for the int32 fields.
     */
    private long replymsguserid_;
    /**
     * @return The replymsguserid.
     */
    @Override
    public long getReplymsguserid() {
        return replymsguserid_;
    }

    public static final int AITEUSERIDS_FIELD_NUMBER = 4;
    /**
     * Made immutable by the parsing constructor or by Builder.buildPartial. The getters below hand
     * it out directly, without copying.
     */
    private Internal.LongList aiteuserids_;
    /**
     * @return A list containing the aiteuserids.
     */
    @Override
    public List<Long>
    getAiteuseridsList() {
        return aiteuserids_;
    }
    /**
     * @return The count of aiteuserids.
     */
    public int getAiteuseridsCount() {
        return aiteuserids_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The aiteuserids at the given index.
     */
    public long getAiteuserids(int index) {
        return aiteuserids_.getLong(index);
    }
    /**
     * Byte length of the packed aiteuserids payload, without tag or length prefix. It stays -1
     * until getSerializedSize first runs, and writeTo reads it as the length prefix.
     */
    private int aiteuseridsMemoizedSerializedSize = -1;

    public static final int REPLYMSGCONTENT_FIELD_NUMBER = 5;
    /**
     * Same dual String/ByteString storage and lazy caching as text_.
     */
    private volatile Object replymsgcontent_;
    /**
     * @return The replymsgcontent.
     */
    @Override
    public String getReplymsgcontent() {
        Object ref = replymsgcontent_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            replymsgcontent_ = s;
            return s;
        }
    }
    /**
     * @return The bytes for replymsgcontent.
     */
    @Override
    public ByteString
    getReplymsgcontentBytes() {
        Object ref = replymsgcontent_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            replymsgcontent_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REPLYGIFTMSGCONTENT_FIELD_NUMBER = 6;
    /**
     * Null means the field is absent. hasReplygiftmsgcontent, equals and hashCode tell this apart
     * from a field set to an all-default ReplyGiftMsg.
     */
    private ReplyGiftMsg replygiftmsgcontent_;
    /**
     * @return Whether the replygiftmsgcontent field is set.
     */
    @Override
    public boolean hasReplygiftmsgcontent() {
        return replygiftmsgcontent_ != null;
    }
    /**
     * @return The replygiftmsgcontent.
     */
    @Override
    public ReplyGiftMsg getReplygiftmsgcontent() {
        // Never returns null: an unset field reads as ReplyGiftMsg's default instance.
        return replygiftmsgcontent_ == null ? ReplyGiftMsg.getDefaultInstance() : replygiftmsgcontent_;
    }
    @Override
    public ReplyGiftMsgOrBuilder getReplygiftmsgcontentOrBuilder() {
        // The message cannot change, so the stored message is its own OrBuilder view.
        return getReplygiftmsgcontent();
    }

    public static final int REPLYMSGID_FIELD_NUMBER = 7;
    /**
     * Same dual storage as text_. It is written as field 7 when non-empty.
     */
    private volatile Object replymsgid_;
    /**
     * @return The replymsgid.
     */
    @Override
    public String getReplymsgid() {
        Object ref = replymsgid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            replymsgid_ = s;
            return s;
        }
    }
    /**
     * @return The bytes for replymsgid.
     */
    @Override
    public ByteString
    getReplymsgidBytes() {
        Object ref = replymsgid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            replymsgid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REPLYMSGAITEUSERIDS_FIELD_NUMBER = 8;
    /**
     * Same freezing and direct-return rules as aiteuserids_, written as packed field 8.
     */
    private Internal.LongList replymsgaiteuserids_;
    /**
     * @return A list containing the replymsgaiteuserids.
     */
    @Override
    public List<Long>
    getReplymsgaiteuseridsList() {
        return replymsgaiteuserids_;
    }
    /**
     * @return The count of replymsgaiteuserids.
     */
    public int getReplymsgaiteuseridsCount() {
        return replymsgaiteuserids_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The replymsgaiteuserids at the given index.
     */
    public long getReplymsgaiteuserids(int index) {
        return replymsgaiteuserids_.getLong(index);
    }
    /**
     * Packed payload length for field 8. getSerializedSize fills it and writeTo reads it, with the
     * same -1 start as the field 4 counterpart.
     */
    private int replymsgaiteuseridsMemoizedSerializedSize = -1;

    public static final int EMOGIID_FIELD_NUMBER = 9;
    /**
     * Zero is treated as unset and not written.
     */
    private int emogiId_;
    /**
     * @return The emogiId.
     */
    @Override
    public int getEmogiId() {
        return emogiId_;
    }

    /**
     * Cache of the required-field check: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields to check, so the result is always true and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Must run first. It fills aiteuseridsMemoizedSerializedSize and
        // replymsgaiteuseridsMemoizedSerializedSize, which the packed writes below use as their
        // length prefixes.
        getSerializedSize();
        // Fields at their defaults (empty string, zero, empty list, null message) are skipped. An
        // all-default message therefore writes only its unknown fields, and nothing at all if
        // there are none.
        if (!GeneratedMessageV3.isStringEmpty(text_)) {
            GeneratedMessageV3.writeString(output, 1, text_);
        }
        if (replymsgtype_ != 0) {
            output.writeInt32(2, replymsgtype_);
        }
        if (replymsguserid_ != 0L) {
            output.writeInt64(3, replymsguserid_);
        }
        if (getAiteuseridsList().size() > 0) {
            // Writes tag 34 and then the payload byte length. The elements follow as bare varints
            // with no per-element tag.
            output.writeUInt32NoTag(34);
            output.writeUInt32NoTag(aiteuseridsMemoizedSerializedSize);
        }
        // Runs zero times for an empty list, so an empty field 4 emits nothing.
        for (int i = 0; i < aiteuserids_.size(); i++) {
            output.writeInt64NoTag(aiteuserids_.getLong(i));
        }
        if (!GeneratedMessageV3.isStringEmpty(replymsgcontent_)) {
            GeneratedMessageV3.writeString(output, 5, replymsgcontent_);
        }
        if (replygiftmsgcontent_ != null) {
            // Writes tag 50, the nested message's length, then its body.
            output.writeMessage(6, getReplygiftmsgcontent());
        }
        if (!GeneratedMessageV3.isStringEmpty(replymsgid_)) {
            GeneratedMessageV3.writeString(output, 7, replymsgid_);
        }
        if (getReplymsgaiteuseridsList().size() > 0) {
            // Same packed layout as field 4, using tag 66 and its own cached payload length.
            output.writeUInt32NoTag(66);
            output.writeUInt32NoTag(replymsgaiteuseridsMemoizedSerializedSize);
        }
        for (int i = 0; i < replymsgaiteuserids_.size(); i++) {
            output.writeInt64NoTag(replymsgaiteuserids_.getLong(i));
        }
        if (emogiId_ != 0) {
            output.writeInt32(9, emogiId_);
        }
        // Unknown fields go last and re-emit whatever the parser kept but did not recognise.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize comes from the base class and is -1 until computed. Fields never change
        // after construction, so the first result stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(text_)) {
            // Counts the tag byte, the varint length prefix and the UTF-8 bytes. For example, "hi"
            // costs 1 + 1 + 2 = 4.
            size += GeneratedMessageV3.computeStringSize(1, text_);
        }
        if (replymsgtype_ != 0) {
            // For example, 5 costs 1 tag byte + 1 value byte = 2. A negative value such as -1
            // costs 1 + 10 = 11, because int32 varints are sign-extended to 64 bits.
            size += CodedOutputStream
                    .computeInt32Size(2, replymsgtype_);
        }
        if (replymsguserid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, replymsguserid_);
        }
        {
            // Payload size is the sum of the varint sizes. For [1, 300] that is 1 + 2 = 3, and
            // with the 1-byte tag and 1-byte length prefix the field adds 5 to the total.
            int dataSize = 0;
            for (int i = 0; i < aiteuserids_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(aiteuserids_.getLong(i));
            }
            size += dataSize;
            // The tag and length prefix are counted only for a non-empty list, matching the guard
            // in writeTo.
            if (!getAiteuseridsList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // Stored even when 0, so writeTo never reads a length left over from an earlier state.
            aiteuseridsMemoizedSerializedSize = dataSize;
        }
        if (!GeneratedMessageV3.isStringEmpty(replymsgcontent_)) {
            size += GeneratedMessageV3.computeStringSize(5, replymsgcontent_);
        }
        if (replygiftmsgcontent_ != null) {
            // Counts tag 50, the length prefix and the nested message's own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(6, getReplygiftmsgcontent());
        }
        if (!GeneratedMessageV3.isStringEmpty(replymsgid_)) {
            size += GeneratedMessageV3.computeStringSize(7, replymsgid_);
        }
        {
            // Same packed-size calculation for field 8. Its payload length is cached separately.
            int dataSize = 0;
            for (int i = 0; i < replymsgaiteuserids_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(replymsgaiteuserids_.getLong(i));
            }
            size += dataSize;
            if (!getReplymsgaiteuseridsList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            replymsgaiteuseridsMemoizedSerializedSize = dataSize;
        }
        if (emogiId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, emogiId_);
        }
        // Unknown fields are included, so the total matches exactly what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // An identity match returns at once, without comparing any fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReplyMsgRequest)) {
            // Objects of other types are passed to the base class comparison.
            return super.equals(obj);
        }
        ReplyMsgRequest other = (ReplyMsgRequest) obj;

        // Strings are compared as decoded text, so a String form and a ByteString form holding the
        // same characters are equal.
        if (!getText()
                .equals(other.getText())) return false;
        if (getReplymsgtype()
                != other.getReplymsgtype()) return false;
        if (getReplymsguserid()
                != other.getReplymsguserid()) return false;
        if (!getAiteuseridsList()
                .equals(other.getAiteuseridsList())) return false;
        if (!getReplymsgcontent()
                .equals(other.getReplymsgcontent())) return false;
        // Presence is compared first, so an unset gift field differs from one set to
        // ReplyGiftMsg's default instance.
        if (hasReplygiftmsgcontent() != other.hasReplygiftmsgcontent()) return false;
        if (hasReplygiftmsgcontent()) {
            if (!getReplygiftmsgcontent()
                    .equals(other.getReplygiftmsgcontent())) return false;
        }
        if (!getReplymsgid()
                .equals(other.getReplymsgid())) return false;
        if (!getReplymsgaiteuseridsList()
                .equals(other.getReplymsgaiteuseridsList())) return false;
        if (getEmogiId()
                != other.getEmogiId()) return false;
        // Unknown fields count too, so two messages that differ only in unrecognised data are not
        // equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. A hash that really works out to 0 is simply recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps other message types with the same field values from
        // sharing a hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getText().hashCode();
        hash = (37 * hash) + REPLYMSGTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getReplymsgtype();
        hash = (37 * hash) + REPLYMSGUSERID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getReplymsguserid());
        // Empty lists and an unset gift field add nothing, which keeps the hash in line with what
        // equals treats as equal.
        if (getAiteuseridsCount() > 0) {
            hash = (37 * hash) + AITEUSERIDS_FIELD_NUMBER;
            hash = (53 * hash) + getAiteuseridsList().hashCode();
        }
        hash = (37 * hash) + REPLYMSGCONTENT_FIELD_NUMBER;
        hash = (53 * hash) + getReplymsgcontent().hashCode();
        if (hasReplygiftmsgcontent()) {
            hash = (37 * hash) + REPLYGIFTMSGCONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getReplygiftmsgcontent().hashCode();
        }
        hash = (37 * hash) + REPLYMSGID_FIELD_NUMBER;
        hash = (53 * hash) + getReplymsgid().hashCode();
        if (getReplymsgaiteuseridsCount() > 0) {
            hash = (37 * hash) + REPLYMSGAITEUSERIDS_FIELD_NUMBER;
            hash = (53 * hash) + getReplymsgaiteuseridsList().hashCode();
        }
        hash = (37 * hash) + EMOGIID_FIELD_NUMBER;
        hash = (53 * hash) + getEmogiId();
        // Unknown fields are mixed in last, matching their part in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ReplyMsgRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every byte-based overload hands off to PARSER, which builds the message with the parsing
        // constructor. The registry variants pass their registry down to it.
        return PARSER.parseFrom(data);
    }
    public static ReplyMsgRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReplyMsgRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ReplyMsgRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReplyMsgRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ReplyMsgRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReplyMsgRequest parseFrom(InputStream input)
            throws IOException {
        // Reads the stream as one whole message up to its end. Stream I/O failures surface as
        // IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ReplyMsgRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ReplyMsgRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from the same stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ReplyMsgRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ReplyMsgRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        // Parses straight from an already open CodedInputStream, which the caller positions and
        // owns.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ReplyMsgRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // The default instance's toBuilder takes the plain new Builder() branch, so no merge work
        // is done.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReplyMsgRequest prototype) {
        // Starts from defaults and merges the prototype's non-default fields. The result equals
        // the prototype, but the builder owns any list it goes on to change.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so merging it is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent builder is told of changes when this builder is used as a nested field of
        // another message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.ReplyMsgRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ReplyMsgRequestOrBuilder {
        /**
         * The Builder keeps its own copy of each field. bitField0_ bit 0x1 (aiteuserids_) and bit
         * 0x2 (replymsgaiteuserids_) mark a list this builder owns and may change in place.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_ReplyMsgRequest_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_ReplyMsgRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ReplyMsgRequest.class, ReplyMsgRequest.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Resets the base state, then each field to its default. The list ownership bits are
            // cleared as well, so the next add starts a fresh copy.
            super.clear();
            text_ = "";
            replymsgtype_ = 0;
            replymsguserid_ = 0L;
            aiteuserids_ = emptyLongList();
            // Dropping the bit matters: the shared empty list must be copied before anything is
            // added to it.
            bitField0_ = (bitField0_ & ~0x00000001);
            replymsgcontent_ = "";
            // Both branches drop the plain nested value and any field builder, so
            // hasReplygiftmsgcontent reports false afterwards.
            if (replygiftmsgcontentBuilder_ == null) {
                replygiftmsgcontent_ = null;
            } else {
                replygiftmsgcontent_ = null;
                replygiftmsgcontentBuilder_ = null;
            }
            replymsgid_ = "";
            replymsgaiteuserids_ = emptyLongList();
            bitField0_ = (bitField0_ & ~0x00000002);
            emogiId_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_ReplyMsgRequest_descriptor;
        }

        @Override
        public ReplyMsgRequest getDefaultInstanceForType() {
            return ReplyMsgRequest.getDefaultInstance();
        }

        @Override
        public ReplyMsgRequest build() {
            ReplyMsgRequest result = buildPartial();
            // isInitialized always returns true for this type, so this check never throws and
            // build returns the same as buildPartial.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ReplyMsgRequest buildPartial() {
            ReplyMsgRequest result = new ReplyMsgRequest(this);
            result.text_ = text_;
            result.replymsgtype_ = replymsgtype_;
            result.replymsguserid_ = replymsguserid_;
            // Freezes the list and gives up ownership, so the built message and this builder now
            // share one immutable list. A later builder write goes through
            // ensureAiteuseridsIsMutable and copies first, so the built message never changes.
            if (((bitField0_ & 0x00000001) != 0)) {
                aiteuserids_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.aiteuserids_ = aiteuserids_;
            result.replymsgcontent_ = replymsgcontent_;
            // When a nested field builder exists it holds the current value and the plain field is
            // null, so the value is built from it.
            if (replygiftmsgcontentBuilder_ == null) {
                result.replygiftmsgcontent_ = replygiftmsgcontent_;
            } else {
                result.replygiftmsgcontent_ = replygiftmsgcontentBuilder_.build();
            }
            result.replymsgid_ = replymsgid_;
            // Same freeze-and-release step for the second list, using bit 0x2.
            if (((bitField0_ & 0x00000002) != 0)) {
                replymsgaiteuserids_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.replymsgaiteuserids_ = replymsgaiteuserids_;
            result.emogiId_ = emogiId_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        /**
         * These overrides only narrow the return type to Builder for chaining. The work is done by
         * the base class's reflection path.
         */
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A message of this exact type uses the typed field-by-field merge. Any other message
            // goes through the reflective base merge.
            if (other instanceof ReplyMsgRequest) {
                return mergeFrom((ReplyMsgRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ReplyMsgRequest other) {
            // Merging the default instance changes nothing, so it returns at once, found by
            // identity.
            if (other == ReplyMsgRequest.getDefaultInstance()) return this;
            // Non-default values overwrite, while empty strings and zeros in other leave this
            // builder alone. A merge can therefore never reset a field to its default.
            if (!other.getText().isEmpty()) {
                // Copies the raw reference, String or ByteString, so no conversion happens during
                // the merge.
                text_ = other.text_;
                onChanged();
            }
            if (other.getReplymsgtype() != 0) {
                setReplymsgtype(other.getReplymsgtype());
            }
            if (other.getReplymsguserid() != 0L) {
                setReplymsguserid(other.getReplymsguserid());
            }
            // If this list is empty, other's immutable list is adopted and ownership cleared, so
            // no copy is made. Otherwise a mutable copy is made and other's elements appended: [1,
            // 2] merged with [3] becomes [1, 2, 3].
            if (!other.aiteuserids_.isEmpty()) {
                if (aiteuserids_.isEmpty()) {
                    aiteuserids_ = other.aiteuserids_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureAiteuseridsIsMutable();
                    aiteuserids_.addAll(other.aiteuserids_);
                }
                onChanged();
            }
            if (!other.getReplymsgcontent().isEmpty()) {
                replymsgcontent_ = other.replymsgcontent_;
                onChanged();
            }
            // The nested message is merged field by field into any existing value rather than
            // replaced.
            if (other.hasReplygiftmsgcontent()) {
                mergeReplygiftmsgcontent(other.getReplygiftmsgcontent());
            }
            if (!other.getReplymsgid().isEmpty()) {
                replymsgid_ = other.replymsgid_;
                onChanged();
            }
            // Same adopt-or-append rule for field 8, using bit 0x2.
            if (!other.replymsgaiteuserids_.isEmpty()) {
                if (replymsgaiteuserids_.isEmpty()) {
                    replymsgaiteuserids_ = other.replymsgaiteuserids_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureReplymsgaiteuseridsIsMutable();
                    replymsgaiteuserids_.addAll(other.replymsgaiteuserids_);
                }
                onChanged();
            }
            if (other.getEmogiId() != 0) {
                setEmogiId(other.getEmogiId());
            }
            // Unknown fields from other are added to this builder's own.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ReplyMsgRequest parsedMessage = null;
            try {
                // Runs the parsing constructor on the stream and then merges the result into this
                // builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the partial message is taken from the exception. The finally block
                // merges it before the exception leaves, so the builder keeps every field read up
                // to the error.
                parsedMessage = (ReplyMsgRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bits 0x1 and 0x2 say whether aiteuserids_ and replymsgaiteuserids_ are private mutable
         * lists owned by this builder.
         */
        private int bitField0_;

        /**
         * Starts as the empty String. It may later hold a ByteString set through setTextBytes.
         */
        private Object text_ = "";
        /**
         * @return The text.
         */
        public String getText() {
            Object ref = text_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded String, so the next call skips decoding.
                text_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * @return The bytes for text.
         */
        public ByteString
        getTextBytes() {
            Object ref = text_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded form, so later byte access reuses it.
                text_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * @param value The text to set.
         * @return This builder for chaining.
         */
        public Builder setText(
                String value) {
            // Null is rejected. clearText is the way to go back to the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            text_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearText() {

            // Takes the default instance's value, which its constructor sets to the empty string.
            text_ = getDefaultInstance().getText();
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for text to set.
         * @return This builder for chaining.
         */
        public Builder setTextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so getText can always decode what is stored
            // here.
            checkByteStringIsUtf8(value);

            text_ = value;
            onChanged();
            return this;
        }

        private int replymsgtype_ ;
        /**
         * @return The replymsgtype.
         */
        @Override
        public int getReplymsgtype() {
            return replymsgtype_;
        }
        /**
         * @param value The replymsgtype to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgtype(int value) {

            // Any int is accepted. Zero counts as unset and is not serialized.
            replymsgtype_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearReplymsgtype() {

            replymsgtype_ = 0;
            onChanged();
            return this;
        }

        private long replymsguserid_ ;
        /**
         * @return The replymsguserid.
         */
        @Override
        public long getReplymsguserid() {
            return replymsguserid_;
        }
        /**
         * @param value The replymsguserid to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsguserid(long value) {

            // Zero counts as unset and is left out of the output.
            replymsguserid_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearReplymsguserid() {

            replymsguserid_ = 0L;
            onChanged();
            return this;
        }

        private Internal.LongList aiteuserids_ = emptyLongList();
        /**
         * Copy-on-write: the first change after the list was shared with a built message, adopted
         * by a merge, or reset to the empty default takes a private mutable copy.
         */
        private void ensureAiteuseridsIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                aiteuserids_ = mutableCopy(aiteuserids_);
                bitField0_ |= 0x00000001;
            }
        }
        /**
         * @return A list containing the aiteuserids.
         */
        @Override
        public List<Long>
        getAiteuseridsList() {
            // While this builder owns the list it hands out a read-only view, so callers cannot
            // change it without onChanged. When it is not owned, the list is already immutable and
            // is returned as is.
            return ((bitField0_ & 0x00000001) != 0) ?
                    Collections.unmodifiableList(aiteuserids_) : aiteuserids_;
        }
        /**
         * @return The count of aiteuserids.
         */
        public int getAiteuseridsCount() {
            return aiteuserids_.size();
        }
        /**
         * @param index The index of the element to return.
         * @return The aiteuserids at the given index.
         */
        public long getAiteuserids(int index) {
            return aiteuserids_.getLong(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The aiteuserids to set.
         * @return This builder for chaining.
         */
        public Builder setAiteuserids(
                int index, long value) {
            // Copies first if needed, so a message built earlier never sees this change.
            ensureAiteuseridsIsMutable();
            aiteuserids_.setLong(index, value);
            onChanged();
            return this;
        }
        /**
         * @param value The aiteuserids to add.
         * @return This builder for chaining.
         */
        public Builder addAiteuserids(long value) {
            ensureAiteuseridsIsMutable();
            aiteuserids_.addLong(value);
            onChanged();
            return this;
        }
        /**
         * @param values The aiteuserids to add.
         * @return This builder for chaining.
         */
        public Builder addAllAiteuserids(
                Iterable<? extends Long> values) {
            ensureAiteuseridsIsMutable();
            // Appends each value in iteration order after taking ownership of the list.
            AbstractMessageLite.Builder.addAll(
                    values, aiteuserids_);
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearAiteuserids() {
            // Swaps in the shared empty list instead of clearing in place, since the old list may
            // also belong to a built message.
            aiteuserids_ = emptyLongList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Same dual String/ByteString storage as text_ in this builder.
         */
        private Object replymsgcontent_ = "";
        /**
         * @return The replymsgcontent.
         */
        public String getReplymsgcontent() {
            Object ref = replymsgcontent_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                replymsgcontent_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * @return The bytes for replymsgcontent.
         */
        public ByteString
        getReplymsgcontentBytes() {
            Object ref = replymsgcontent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                replymsgcontent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * @param value The replymsgcontent to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgcontent(
                String value) {
            // Null is rejected. clearReplymsgcontent resets to the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            replymsgcontent_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearReplymsgcontent() {

            replymsgcontent_ = getDefaultInstance().getReplymsgcontent();
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for replymsgcontent to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgcontentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is refused here rather than at serialization time.
            checkByteStringIsUtf8(value);

            replymsgcontent_ = value;
            onChanged();
            return this;
        }

        /**
         * At most one of these two holds the value. Once getReplygiftmsgcontentFieldBuilder has
         * run, the field builder is the only source and the plain field stays null.
         */
        private ReplyGiftMsg replygiftmsgcontent_;
        private SingleFieldBuilderV3<
                ReplyGiftMsg, ReplyGiftMsg.Builder, ReplyGiftMsgOrBuilder> replygiftmsgcontentBuilder_;
        /**
         * @return Whether the replygiftmsgcontent field is set.
         */
        public boolean hasReplygiftmsgcontent() {
            // Either representation being non-null counts as set.
            return replygiftmsgcontentBuilder_ != null || replygiftmsgcontent_ != null;
        }
        /**
         * @return The replygiftmsgcontent.
         */
        public ReplyGiftMsg getReplygiftmsgcontent() {
            if (replygiftmsgcontentBuilder_ == null) {
                return replygiftmsgcontent_ == null ? ReplyGiftMsg.getDefaultInstance() : replygiftmsgcontent_;
            } else {
                // Reads through the nested field builder, which reflects any edits made via
                // getReplygiftmsgcontentBuilder.
                return replygiftmsgcontentBuilder_.getMessage();
            }
        }
        /**
         * Without a field builder, null is rejected and the value is stored directly. Otherwise
         * the field builder's value is replaced.
         */
        public Builder setReplygiftmsgcontent(ReplyGiftMsg value) {
            if (replygiftmsgcontentBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                replygiftmsgcontent_ = value;
                onChanged();
            } else {
                replygiftmsgcontentBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setReplygiftmsgcontent(
                ReplyGiftMsg.Builder builderForValue) {
            if (replygiftmsgcontentBuilder_ == null) {
                // Takes a snapshot with build(), so later changes to builderForValue do not show
                // up here.
                replygiftmsgcontent_ = builderForValue.build();
                onChanged();
            } else {
                replygiftmsgcontentBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        public Builder mergeReplygiftmsgcontent(ReplyGiftMsg value) {
            if (replygiftmsgcontentBuilder_ == null) {
                // Merges into an existing value. For example, if the existing value has some
                // fields set and value sets others, the result carries both, and value wins where
                // both are set. With no existing value, value is stored as is.
                if (replygiftmsgcontent_ != null) {
                    replygiftmsgcontent_ =
                            ReplyGiftMsg.newBuilder(replygiftmsgcontent_).mergeFrom(value).buildPartial();
                } else {
                    replygiftmsgcontent_ = value;
                }
                onChanged();
            } else {
                replygiftmsgcontentBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearReplygiftmsgcontent() {
            // Both branches leave the field unset. In builder mode the field builder is dropped
            // altogether.
            if (replygiftmsgcontentBuilder_ == null) {
                replygiftmsgcontent_ = null;
                onChanged();
            } else {
                replygiftmsgcontent_ = null;
                replygiftmsgcontentBuilder_ = null;
            }

            return this;
        }
        public ReplyGiftMsg.Builder getReplygiftmsgcontentBuilder() {

            // Marks this builder changed before handing out the nested builder, since the caller
            // may edit through it.
            onChanged();
            return getReplygiftmsgcontentFieldBuilder().getBuilder();
        }
        public ReplyGiftMsgOrBuilder getReplygiftmsgcontentOrBuilder() {
            if (replygiftmsgcontentBuilder_ != null) {
                // Prefers the live nested builder view. Otherwise it falls back to the stored
                // value or the default instance.
                return replygiftmsgcontentBuilder_.getMessageOrBuilder();
            } else {
                return replygiftmsgcontent_ == null ?
                        ReplyGiftMsg.getDefaultInstance() : replygiftmsgcontent_;
            }
        }
        private SingleFieldBuilderV3<
                ReplyGiftMsg, ReplyGiftMsg.Builder, ReplyGiftMsgOrBuilder>
        getReplygiftmsgcontentFieldBuilder() {
            if (replygiftmsgcontentBuilder_ == null) {
                // Created once and seeded with the current value. This builder is passed as the
                // parent so nested edits notify it.
                replygiftmsgcontentBuilder_ = new SingleFieldBuilderV3<
                        ReplyGiftMsg, ReplyGiftMsg.Builder, ReplyGiftMsgOrBuilder>(
                        getReplygiftmsgcontent(),
                        getParentForChildren(),
                        isClean());
                // The plain field is cleared so the field builder is the only copy from now on,
                // which every accessor above relies on.
                replygiftmsgcontent_ = null;
            }
            return replygiftmsgcontentBuilder_;
        }

        /**
         * Same dual storage and lazy caching as the other string fields.
         */
        private Object replymsgid_ = "";
        /**
         * @return The replymsgid.
         */
        public String getReplymsgid() {
            Object ref = replymsgid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                replymsgid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * @return The bytes for replymsgid.
         */
        public ByteString
        getReplymsgidBytes() {
            Object ref = replymsgid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                replymsgid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * @param value The replymsgid to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgid(
                String value) {
            // Null is rejected. clearReplymsgid resets to the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            replymsgid_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearReplymsgid() {

            replymsgid_ = getDefaultInstance().getReplymsgid();
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for replymsgid to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes must be valid UTF-8 before they are stored.
            checkByteStringIsUtf8(value);

            replymsgid_ = value;
            onChanged();
            return this;
        }

        private Internal.LongList replymsgaiteuserids_ = emptyLongList();
        /**
         * Copy-on-write guard for field 8, tracked by bit 0x2.
         */
        private void ensureReplymsgaiteuseridsIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                replymsgaiteuserids_ = mutableCopy(replymsgaiteuserids_);
                bitField0_ |= 0x00000002;
            }
        }
        /**
         * @return A list containing the replymsgaiteuserids.
         */
        @Override
        public List<Long>
        getReplymsgaiteuseridsList() {
            // Read-only view while owned, otherwise the already immutable list itself.
            return ((bitField0_ & 0x00000002) != 0) ?
                    Collections.unmodifiableList(replymsgaiteuserids_) : replymsgaiteuserids_;
        }
        /**
         * @return The count of replymsgaiteuserids.
         */
        public int getReplymsgaiteuseridsCount() {
            return replymsgaiteuserids_.size();
        }
        /**
         * @param index The index of the element to return.
         * @return The replymsgaiteuserids at the given index.
         */
        public long getReplymsgaiteuserids(int index) {
            return replymsgaiteuserids_.getLong(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The replymsgaiteuserids to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgaiteuserids(
                int index, long value) {
            // Copies first, so no earlier built message is changed.
            ensureReplymsgaiteuseridsIsMutable();
            replymsgaiteuserids_.setLong(index, value);
            onChanged();
            return this;
        }
        /**
         * @param value The replymsgaiteuserids to add.
         * @return This builder for chaining.
         */
        public Builder addReplymsgaiteuserids(long value) {
            ensureReplymsgaiteuseridsIsMutable();
            replymsgaiteuserids_.addLong(value);
            onChanged();
            return this;
        }
        /**
         * @param values The replymsgaiteuserids to add.
         * @return This builder for chaining.
         */
        public Builder addAllReplymsgaiteuserids(
                Iterable<? extends Long> values) {
            // Takes ownership before appending each value in order.
            ensureReplymsgaiteuseridsIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, replymsgaiteuserids_);
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearReplymsgaiteuserids() {
            // Replaces rather than clears, because the old list may be shared with a built
            // message.
            replymsgaiteuserids_ = emptyLongList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        private int emogiId_ ;
        /**
         * @return The emogiId.
         */
        @Override
        public int getEmogiId() {
            return emogiId_;
        }
        /**
         * @param value The emogiId to set.
         * @return This builder for chaining.
         */
        public Builder setEmogiId(int value) {

            // Zero counts as unset and is not written.
            emogiId_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearEmogiId() {

            emogiId_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overrides only narrow the return type to Builder and delegate to the base class.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * One all-default instance made in the static initializer. getDefaultInstance, newBuilder, the
     * clear methods and Builder.getDefaultInstanceForType all rely on this single object.
     */
    private static final ReplyMsgRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ReplyMsgRequest();
    }

    public static ReplyMsgRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds no state of its own. Each parsePartialFrom call creates a new message through the
     * parsing constructor, and every parseFrom and mergeFrom path goes through here.
     */
    private static final Parser<ReplyMsgRequest>
            PARSER = new AbstractParser<ReplyMsgRequest>() {
        @Override
        public ReplyMsgRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ReplyMsgRequest(input, extensionRegistry);
        }
    };

    public static Parser<ReplyMsgRequest> parser() {
        // Exposes the same parser instance, for example for ReplyGiftMsg-style nested reads in
        // other messages.
        return PARSER;
    }

    @Override
    public Parser<ReplyMsgRequest> getParserForType() {
        // Instance-level access to the same static parser, for code that only holds a message
        // reference.
        return PARSER;
    }

    @Override
    public ReplyMsgRequest getDefaultInstanceForType() {
        // Returns the shared default instance, the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
