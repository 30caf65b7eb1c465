/*
 * Holds an immutable protobuf message of eight fields, three of them UserModel values and one of
 * those repeated, together with its mutable Builder and a static PARSER. All parseFrom overloads
 * route to PARSER, whose parsePartialFrom runs the private stream constructor; that constructor
 * reads tags until the input ends and collects anything unrecognised as unknown fields. writeTo
 * and getSerializedSize work the other way and apply the same skip rules, leaving out any scalar
 * or string still at its default and any absent sub-message. The Builder copies its state into a
 * new message in buildPartial and hands nested or list fields over to lazily created field
 * builders. String fields hold either a String or a ByteString and switch form on demand, while
 * the size and hash code are cached once they are computed.
 */
package com.norrira.proto;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.Message10073}
 */
public final class Message10073 extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.Message10073)
        Message10073OrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Message10073.newBuilder() to construct.
    private Message10073(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial, which assigns every field of the new message right after
        // this call returns.
        super(builder);
    }
    private Message10073() {
        // Sets the two strings to empty and the list to the immutable empty list so that getters,
        // writeTo and equals never meet null. The numeric fields and the two UserModel references
        // keep Java's zero and null, which mean unset. This constructor builds DEFAULT_INSTANCE
        // and is also the first step of the parsing constructor.
        replymsgcontent_ = "";
        replymsgaiteusermodel_ = java.util.Collections.emptyList();
        replymsgid_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a new empty message rather than the shared DEFAULT_INSTANCE.
        return new Message10073();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private Message10073(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // this() first puts every field at its empty value, so any field missing from the input
        // keeps that default.
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records whether this parse has replaced the shared empty list with a fresh
        // ArrayList. It keeps the shared list from being appended to, and it tells the finally
        // block whether there is a list to freeze.
        int mutable_bitField0_ = 0;
        // Tags the switch does not know are gathered here and attached to the message in the
        // finally block, so they survive a parse-then-write round trip.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left three bits, ORed with the wire type.
                // For example, field 5 sent length-delimited is 5<<3|2 = 42. readTag returns 0 at
                // the end of the input.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is used up, so the loop stops.
                    case 0:
                        done = true;
                        break;
                    // Field 1 as a varint (1<<3|0 = 8). If the field appears more than once, the
                    // last value read wins.
                    case 8: {

                        code_ = input.readInt32();
                        break;
                    }
                    // Field 2, length-delimited (2<<3|2 = 18). If user already appeared earlier in
                    // the same input, the new occurrence is merged into the earlier one field by
                    // field instead of replacing it.
                    case 18: {
                        UserModel.Builder subBuilder = null;
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(UserModel.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            // buildPartial skips the initialization check on the merged value.
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 3, a varint read as int64 (3<<3|0 = 24).
                    case 24: {

                        balance_ = input.readInt64();
                        break;
                    }
                    // Field 4, a varint (4<<3|0 = 32).
                    case 32: {

                        replymsgtype_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        // Field 5 (5<<3|2 = 42). readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on bytes that are not valid UTF-8, so
                        // after a successful parse the field holds a decoded String.
                        String s = input.readStringRequireUtf8();

                        replymsgcontent_ = s;
                        break;
                    }
                    case 50: {
                        // Field 6 (6<<3|2 = 50), with one list element per occurrence. The first
                        // occurrence swaps the immutable empty list set by this() for an
                        // ArrayList, and later ones append to it, so elements keep their wire
                        // order. For example, three tag-50 records give a list of size 3.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            replymsgaiteusermodel_ = new ArrayList<UserModel>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        replymsgaiteusermodel_.add(
                                input.readMessage(UserModel.parser(), extensionRegistry));
                        break;
                    }
                    case 58: {
                        // Field 7 (7<<3|2 = 58), with the same UTF-8 check as field 5.
                        String s = input.readStringRequireUtf8();

                        replymsgid_ = s;
                        break;
                    }
                    case 66: {
                        // Field 8 (8<<3|2 = 66). An earlier occurrence is merged with the new one
                        // exactly as for field 2.
                        UserModel.Builder subBuilder = null;
                        if (chatuser_ != null) {
                            subBuilder = chatuser_.toBuilder();
                        }
                        chatuser_ = input.readMessage(UserModel.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(chatuser_);
                            chatuser_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Any other tag ends up here, including a known field number sent with a
                        // different wire type, because the switch matches the whole tag.
                        // parseUnknownField returns false on an end-group tag, and that also stops
                        // the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so callers such as
            // Builder.mergeFrom can still use the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are wrapped, so every parse error leaves here as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This block runs on success and on failure. The list is frozen only if this parse
            // created it; otherwise it is still the immutable empty list from this().
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                replymsgaiteusermodel_ = java.util.Collections.unmodifiableList(replymsgaiteusermodel_);
            }
            // Unknown fields are attached even after an error, so the unfinished message holds
            // everything read up to the failure.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // Schema metadata for reflection comes from static fields of Room; the message itself
        // keeps no descriptor state.
        return Room.internal_static_roomuser_Message10073_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use, and later calls reuse the table that is already set up.
        return Room.internal_static_roomuser_Message10073_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10073.class, Message10073.Builder.class);
    }

    /**
     * These field numbers match the tags read by the parsing constructor and are also mixed into
     * hashCode.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero means unset: writeTo and getSerializedSize skip it.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    public static final int USER_FIELD_NUMBER = 2;
    /**
     * Null means absent. hasUser tests this directly, while getUser substitutes the default
     * UserModel so that callers never receive null.
     */
    private UserModel user_;
    /**
     * <code>.roomuser.UserModel user = 2;</code>
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>.roomuser.UserModel user = 2;</code>
     * @return The user.
     */
    @Override
    public UserModel getUser() {
        return user_ == null ? UserModel.getDefaultInstance() : user_;
    }
    /**
     * <code>.roomuser.UserModel user = 2;</code>
     */
    @Override
    public UserModelOrBuilder getUserOrBuilder() {
        // Returns the same object as getUser, because an immutable message has no separate builder
        // view.
        return getUser();
    }

    public static final int BALANCE_FIELD_NUMBER = 3;
    /**
     * A balance of 0 is never written, so after a round trip a zero balance and a missing balance
     * cannot be told apart. The same holds for code and replymsgtype.
     */
    private long balance_;
    /**
     * <code>int64 balance = 3;</code>
     * @return The balance.
     */
    @Override
    public long getBalance() {
        return balance_;
    }

    public static final int REPLYMSGTYPE_FIELD_NUMBER = 4;
    private int replymsgtype_;
    /**
     * <code>int32 replymsgtype = 4;</code>
     * @return The replymsgtype.
     */
    @Override
    public int getReplymsgtype() {
        return replymsgtype_;
    }

    public static final int REPLYMSGCONTENT_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a UTF-8 ByteString. The getters below swap the stored form in place
     * on an otherwise immutable object, and volatile makes each swapped-in reference visible to
     * other threads.
     */
    private volatile Object replymsgcontent_;
    /**
     * <code>string replymsgcontent = 5;</code>
     * @return The replymsgcontent.
     */
    @Override
    public String getReplymsgcontent() {
        // Decodes a ByteString once and stores the String back into the field, so later calls
        // return the String directly.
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
     * <code>string replymsgcontent = 5;</code>
     * @return The bytes for replymsgcontent.
     */
    @Override
    public ByteString
    getReplymsgcontentBytes() {
        // Does the reverse conversion: it encodes the String to UTF-8 once and stores the
        // ByteString. The two getters can flip the field back and forth, but that changes only its
        // form, never its value.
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

    public static final int REPLYMSGAITEUSERMODEL_FIELD_NUMBER = 6;
    /**
     * After construction this is an unmodifiable list: either the shared empty list or a list
     * frozen during parsing or building. The getters below hand it out as is.
     */
    private List<UserModel> replymsgaiteusermodel_;
    /**
     * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
     */
    @Override
    public List<UserModel> getReplymsgaiteusermodelList() {
        return replymsgaiteusermodel_;
    }
    /**
     * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
     */
    @Override
    public List<? extends UserModelOrBuilder>
    getReplymsgaiteusermodelOrBuilderList() {
        return replymsgaiteusermodel_;
    }
    /**
     * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
     */
    @Override
    public int getReplymsgaiteusermodelCount() {
        return replymsgaiteusermodel_.size();
    }
    /**
     * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
     */
    @Override
    public UserModel getReplymsgaiteusermodel(int index) {
        // An index outside 0 to count-1 makes the list throw IndexOutOfBoundsException.
        return replymsgaiteusermodel_.get(index);
    }
    /**
     * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
     */
    @Override
    public UserModelOrBuilder getReplymsgaiteusermodelOrBuilder(
            int index) {
        return replymsgaiteusermodel_.get(index);
    }

    public static final int REPLYMSGID_FIELD_NUMBER = 7;
    /**
     * Uses the same String-or-ByteString caching as replymsgcontent_.
     */
    private volatile Object replymsgid_;
    /**
     * <code>string replymsgid = 7;</code>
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
     * <code>string replymsgid = 7;</code>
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

    public static final int CHATUSER_FIELD_NUMBER = 8;
    /**
     * Null means absent, following the same rules as user_.
     */
    private UserModel chatuser_;
    /**
     * <code>.roomuser.UserModel chatuser = 8;</code>
     * @return Whether the chatuser field is set.
     */
    @Override
    public boolean hasChatuser() {
        return chatuser_ != null;
    }
    /**
     * <code>.roomuser.UserModel chatuser = 8;</code>
     * @return The chatuser.
     */
    @Override
    public UserModel getChatuser() {
        return chatuser_ == null ? UserModel.getDefaultInstance() : chatuser_;
    }
    /**
     * <code>.roomuser.UserModel chatuser = 8;</code>
     */
    @Override
    public UserModelOrBuilder getChatuserOrBuilder() {
        return getChatuser();
    }

    /**
     * A value of -1 means not yet computed, 1 means true and 0 means false. This message has no
     * required fields, so the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order, each only when it differs from its default.
        // getSerializedSize must apply the same conditions, or the length prefix an enclosing
        // message writes for this one would not match the bytes written here.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // Inside this null check, getUser returns user_ itself.
        if (user_ != null) {
            output.writeMessage(2, getUser());
        }
        if (balance_ != 0L) {
            output.writeInt64(3, balance_);
        }
        if (replymsgtype_ != 0) {
            output.writeInt32(4, replymsgtype_);
        }
        // isStringEmpty accepts either form, so the field is not converted just to test it.
        if (!isStringEmpty(replymsgcontent_)) {
            GeneratedMessageV3.writeString(output, 5, replymsgcontent_);
        }
        // Each list element is written as its own tag-6 entry, and an empty list writes nothing.
        for (int i = 0; i < replymsgaiteusermodel_.size(); i++) {
            output.writeMessage(6, replymsgaiteusermodel_.get(i));
        }
        if (!isStringEmpty(replymsgid_)) {
            GeneratedMessageV3.writeString(output, 7, replymsgid_);
        }
        if (chatuser_ != null) {
            output.writeMessage(8, getChatuser());
        }
        // Unknown fields kept from parsing are written last, after all known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The base class starts memoizedSize at -1. Once computed, the size is cached, which works
        // only because the message cannot change.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // computeInt32Size counts the tag plus the varint. A negative int32 is sign-extended to 64
        // bits and costs 10 bytes, so a code of -1 adds 1 + 10 = 11 bytes.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getUser());
        }
        if (balance_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, balance_);
        }
        if (replymsgtype_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, replymsgtype_);
        }
        if (!isStringEmpty(replymsgcontent_)) {
            size += GeneratedMessageV3.computeStringSize(5, replymsgcontent_);
        }
        // Each element costs its tag, a length varint and its own size. For example, an element of
        // 20 bytes adds 1 + 1 + 20 = 22.
        for (int i = 0; i < replymsgaiteusermodel_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(6, replymsgaiteusermodel_.get(i));
        }
        if (!isStringEmpty(replymsgid_)) {
            size += GeneratedMessageV3.computeStringSize(7, replymsgid_);
        }
        if (chatuser_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getChatuser());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message10073)) {
            // An object of any other type is passed to the base-class comparison.
            return super.equals(obj);
        }
        Message10073 other = (Message10073) obj;

        if (getCode()
                != other.getCode()) return false;
        // Presence is compared before content. So an unset user differs from a user set to an
        // empty UserModel, even though getUser returns equal values for both.
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        if (getBalance()
                != other.getBalance()) return false;
        if (getReplymsgtype()
                != other.getReplymsgtype()) return false;
        // Strings compare by decoded value, so a side holding a ByteString still matches a side
        // holding the same text as a String. Calling the getters may convert the stored form as a
        // side effect.
        if (!getReplymsgcontent()
                .equals(other.getReplymsgcontent())) return false;
        // List equality compares element by element and depends on order, so the same users in a
        // different order are not equal.
        if (!getReplymsgaiteusermodelList()
                .equals(other.getReplymsgaiteusermodelList())) return false;
        if (!getReplymsgid()
                .equals(other.getReplymsgid())) return false;
        if (hasChatuser() != other.hasChatuser()) return false;
        if (hasChatuser()) {
            if (!getChatuser()
                    .equals(other.getChatuser())) return false;
        }
        // Unknown fields count as well: two messages with equal known fields but different
        // unrecognised data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero doubles as "not computed", so a message whose hash happens to be 0 is recomputed on
        // every call, giving the same result each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its number (factor 37) and then its value (factor 53). Scalar and
        // string fields are always mixed in, but user, chatuser and the list are mixed in only
        // when present or non-empty, which matches how equals treats them.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        hash = (37 * hash) + BALANCE_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit balance into an int by XORing its upper and lower
        // halves.
        hash = (53 * hash) + Internal.hashLong(
                getBalance());
        hash = (37 * hash) + REPLYMSGTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getReplymsgtype();
        hash = (37 * hash) + REPLYMSGCONTENT_FIELD_NUMBER;
        hash = (53 * hash) + getReplymsgcontent().hashCode();
        if (getReplymsgaiteusermodelCount() > 0) {
            hash = (37 * hash) + REPLYMSGAITEUSERMODEL_FIELD_NUMBER;
            hash = (53 * hash) + getReplymsgaiteusermodelList().hashCode();
        }
        hash = (37 * hash) + REPLYMSGID_FIELD_NUMBER;
        hash = (53 * hash) + getReplymsgid().hashCode();
        if (hasChatuser()) {
            hash = (37 * hash) + CHATUSER_FIELD_NUMBER;
            hash = (53 * hash) + getChatuser().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Message10073 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The byte-array, ByteString and ByteBuffer overloads all delegate to PARSER, whose work
        // ends in the stream constructor above.
        return PARSER.parseFrom(data);
    }
    public static Message10073 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message10073 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message10073 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message10073 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message10073 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message10073 parseFrom(InputStream input)
            throws IOException {
        // The InputStream and CodedInputStream overloads go through parseWithIOException, which
        // lets plain IOExceptions from the stream escape as IOException rather than
        // InvalidProtocolBufferException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Message10073 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Message10073 parseDelimitedFrom(InputStream input)
            throws IOException {
        // Delimited parsing first reads a varint length and then exactly that many bytes, so
        // several messages can share one stream. It returns null if the stream is already at its
        // end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static Message10073 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Message10073 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Message10073 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Calling toBuilder on DEFAULT_INSTANCE gives a plain empty Builder with no merge step.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Message10073 prototype) {
        // The new Builder starts empty and then takes the prototype's fields through mergeFrom,
        // which skips the prototype's default values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A parent is passed when this message is edited inside another builder, so changes made
        // here can mark that parent as changed.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.Message10073}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10073)
            Message10073OrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Message10073_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10073_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10073.class, Builder.class);
        }

        // Construct using com.norrira.proto.Message10073.newBuilder()
        private Builder() {
            // maybeForceBuilderInitialization acts only when the runtime flag
            // alwaysUseFieldBuilders is on; otherwise field builders are created lazily the first
            // time they are needed.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // Only the repeated field is forced here. The user and chatuser field builders stay
            // lazy in either case.
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getReplymsgaiteusermodelFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // super.clear resets the unknown fields, and each field below then returns to its
            // default.
            super.clear();
            code_ = 0;

            // An existing SingleFieldBuilderV3 is dropped rather than cleared, so the next access
            // builds a new one from the empty value.
            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            balance_ = 0L;

            replymsgtype_ = 0;

            replymsgcontent_ = "";

            // The list builder, if there is one, is cleared and kept. Without one, the list goes
            // back to the shared empty list and bit 0x1 is cleared, so the next change makes a
            // copy first.
            if (replymsgaiteusermodelBuilder_ == null) {
                replymsgaiteusermodel_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                replymsgaiteusermodelBuilder_.clear();
            }
            replymsgid_ = "";

            if (chatuserBuilder_ == null) {
                chatuser_ = null;
            } else {
                chatuser_ = null;
                chatuserBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10073_descriptor;
        }

        @Override
        public Message10073 getDefaultInstanceForType() {
            return Message10073.getDefaultInstance();
        }

        @Override
        public Message10073 build() {
            Message10073 result = buildPartial();
            // isInitialized always returns true for this message, so this check never throws and
            // build returns the same as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Message10073 buildPartial() {
            // Fields are copied one by one into a new message. For a sub-message with an active
            // field builder, the value is built from that field builder.
            Message10073 result = new Message10073(this);
            result.code_ = code_;
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            result.balance_ = balance_;
            result.replymsgtype_ = replymsgtype_;
            result.replymsgcontent_ = replymsgcontent_;
            if (replymsgaiteusermodelBuilder_ == null) {
                // Without a list builder, the ArrayList this builder owns is frozen and bit 0x1
                // cleared before the list is shared with the result. A later add on this builder
                // then copies into a fresh ArrayList through ensureReplymsgaiteusermodelIsMutable,
                // so the built message never sees later edits.
                if (((bitField0_ & 0x00000001) != 0)) {
                    replymsgaiteusermodel_ = java.util.Collections.unmodifiableList(replymsgaiteusermodel_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.replymsgaiteusermodel_ = replymsgaiteusermodel_;
            } else {
                result.replymsgaiteusermodel_ = replymsgaiteusermodelBuilder_.build();
            }
            result.replymsgid_ = replymsgid_;
            if (chatuserBuilder_ == null) {
                result.chatuser_ = chatuser_;
            } else {
                result.chatuser_ = chatuserBuilder_.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // These overrides only narrow the return type to Builder for chaining; the behaviour
            // is the base class's.
            return super.clone();
        }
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
            // A Message10073 takes the typed merge below. Any other message goes to the reflective
            // base-class merge, which throws IllegalArgumentException if its descriptor differs.
            if (other instanceof Message10073) {
                return mergeFrom((Message10073)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Message10073 other) {
            // Merging the default instance does nothing and skips even onChanged.
            if (other == Message10073.getDefaultInstance()) return this;
            // Scalars and strings overwrite only when the other message holds a non-default value,
            // so a zero or empty value in other never clears a value here; sub-messages merge
            // recursively. For example, merging other with code 0 into a builder with code 5 keeps
            // 5.
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (other.getBalance() != 0L) {
                setBalance(other.getBalance());
            }
            if (other.getReplymsgtype() != 0) {
                setReplymsgtype(other.getReplymsgtype());
            }
            if (!other.getReplymsgcontent().isEmpty()) {
                // The raw field is copied, so whichever String or ByteString form other holds is
                // kept without conversion.
                replymsgcontent_ = other.replymsgcontent_;
                onChanged();
            }
            if (replymsgaiteusermodelBuilder_ == null) {
                // Lists are concatenated, with other's elements appended after the current ones.
                // For example, two elements merged with three give five.
                if (!other.replymsgaiteusermodel_.isEmpty()) {
                    // If this list is empty, other's unmodifiable list is shared as is and bit 0x1
                    // is cleared. A later edit therefore copies the list first instead of changing
                    // other's list.
                    if (replymsgaiteusermodel_.isEmpty()) {
                        replymsgaiteusermodel_ = other.replymsgaiteusermodel_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureReplymsgaiteusermodelIsMutable();
                        replymsgaiteusermodel_.addAll(other.replymsgaiteusermodel_);
                    }
                    onChanged();
                }
            } else {
                if (!other.replymsgaiteusermodel_.isEmpty()) {
                    if (replymsgaiteusermodelBuilder_.isEmpty()) {
                        // An empty field builder is discarded and the shared list adopted instead
                        // of building one builder per element. The field builder is created again
                        // only if alwaysUseFieldBuilders is set.
                        replymsgaiteusermodelBuilder_.dispose();
                        replymsgaiteusermodelBuilder_ = null;
                        replymsgaiteusermodel_ = other.replymsgaiteusermodel_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        replymsgaiteusermodelBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getReplymsgaiteusermodelFieldBuilder() : null;
                    } else {
                        replymsgaiteusermodelBuilder_.addAllMessages(other.replymsgaiteusermodel_);
                    }
                }
            }
            if (!other.getReplymsgid().isEmpty()) {
                replymsgid_ = other.replymsgid_;
                onChanged();
            }
            if (other.hasChatuser()) {
                mergeChatuser(other.getChatuser());
            }
            // Unknown fields are merged, and onChanged runs even when no known field changed.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields, a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Message10073 parsedMessage = null;
            try {
                // parsePartialFrom reads without the initialization check, and the finally block
                // then merges the parsed message into this builder field by field.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, whatever was read before the failure is still merged by the
                // finally block. The error is then rethrown, as the underlying IOException if it
                // wraps one.
                parsedMessage = (Message10073) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x1 set means replymsgaiteusermodel_ is an ArrayList this builder owns and may
         * change. When it is cleared, the list may be shared or immutable and must be copied
         * before any change.
         */
        private int bitField0_;

        private int code_ ;
        /**
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @Override
        public int getCode() {
            return code_;
        }
        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {

            code_ = value;
            // onChanged notifies any parent builder that this one has changed.
            onChanged();
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {

            code_ = 0;
            onChanged();
            return this;
        }

        private UserModel user_;
        /**
         * At any moment the user value lives either in user_ or, once getUserFieldBuilder has run,
         * in userBuilder_. From then on the field builder owns it and user_ stays null.
         */
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         * @return Whether the user field is set.
         */
        public boolean hasUser() {
            // Returns true as soon as a field builder exists, even one holding only the default
            // value, for example after a bare getUserBuilder call.
            return userBuilder_ != null || user_ != null;
        }
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         * @return The user.
         */
        public UserModel getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? UserModel.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder setUser(UserModel value) {
            if (userBuilder_ == null) {
                // Null is rejected on this path; the field builder path leaves that check to
                // setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                user_ = value;
                onChanged();
            } else {
                userBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder setUser(
                UserModel.Builder builderForValue) {
            if (userBuilder_ == null) {
                // The builder argument is built immediately, so later edits to it do not reach
                // this field.
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder mergeUser(UserModel value) {
            if (userBuilder_ == null) {
                // With an existing value, the fields set in value are merged over it; with none,
                // value is stored as is. For example, a stored user with one field set, merged
                // with a value that sets a different field, ends up with both set.
                if (user_ != null) {
                    user_ =
                            UserModel.newBuilder(user_).mergeFrom(value).buildPartial();
                } else {
                    user_ = value;
                }
                onChanged();
            } else {
                userBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder clearUser() {
            if (userBuilder_ == null) {
                user_ = null;
                onChanged();
            } else {
                // The field builder is discarded along with the value, so a later access starts a
                // new one from the default.
                user_ = null;
                userBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public UserModel.Builder getUserBuilder() {

            // Switches the field to builder mode for good. Changes made through the returned
            // UserModel.Builder show up in this builder's getUser and in buildPartial.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public UserModelOrBuilder getUserOrBuilder() {
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        UserModel.getDefaultInstance() : user_;
            }
        }
        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                // The field builder is created from the current value, and user_ is then set to
                // null so the field builder is the only owner.
                userBuilder_ = new SingleFieldBuilderV3<
                        UserModel, UserModel.Builder, UserModelOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        private long balance_ ;
        /**
         * <code>int64 balance = 3;</code>
         * @return The balance.
         */
        @Override
        public long getBalance() {
            return balance_;
        }
        /**
         * <code>int64 balance = 3;</code>
         * @param value The balance to set.
         * @return This builder for chaining.
         */
        public Builder setBalance(long value) {

            balance_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 balance = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearBalance() {

            balance_ = 0L;
            onChanged();
            return this;
        }

        private int replymsgtype_ ;
        /**
         * <code>int32 replymsgtype = 4;</code>
         * @return The replymsgtype.
         */
        @Override
        public int getReplymsgtype() {
            return replymsgtype_;
        }
        /**
         * <code>int32 replymsgtype = 4;</code>
         * @param value The replymsgtype to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgtype(int value) {

            replymsgtype_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 replymsgtype = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearReplymsgtype() {

            replymsgtype_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty String; setReplymsgcontentBytes may replace it with a ByteString.
         */
        private Object replymsgcontent_ = "";
        /**
         * <code>string replymsgcontent = 5;</code>
         * @return The replymsgcontent.
         */
        public String getReplymsgcontent() {
            Object ref = replymsgcontent_;
            // Uses the same one-time decoding and caching as the message's own getter.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                replymsgcontent_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string replymsgcontent = 5;</code>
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
         * <code>string replymsgcontent = 5;</code>
         * @param value The replymsgcontent to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgcontent(
                String value) {
            if (value == null) {
                // Null is rejected, so the field always holds a String or a ByteString.
                throw new NullPointerException();
            }

            replymsgcontent_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string replymsgcontent = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearReplymsgcontent() {

            // Resets to the default instance's value, which is the empty string set by its
            // constructor.
            replymsgcontent_ = getDefaultInstance().getReplymsgcontent();
            onChanged();
            return this;
        }
        /**
         * <code>string replymsgcontent = 5;</code>
         * @param value The bytes for replymsgcontent to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgcontentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, matching the check the parser
            // applies to field 5.
            checkByteStringIsUtf8(value);

            replymsgcontent_ = value;
            onChanged();
            return this;
        }

        private List<UserModel> replymsgaiteusermodel_ =
                java.util.Collections.emptyList();
        private void ensureReplymsgaiteusermodelIsMutable() {
            // Copy-on-write: the first change after the list was shared or reset replaces it with
            // a private ArrayList copy and sets bit 0x1, and later changes reuse that copy. For
            // example, after mergeFrom adopts another message's two-element list, an add copies
            // those two and appends, giving three without touching the other message.
            if (!((bitField0_ & 0x00000001) != 0)) {
                replymsgaiteusermodel_ = new ArrayList<UserModel>(replymsgaiteusermodel_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Stays null until a nested builder is requested or alwaysUseFieldBuilders forces it. From
         * then on it holds the elements, and replymsgaiteusermodel_ is null.
         */
        private RepeatedFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder> replymsgaiteusermodelBuilder_;

        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public List<UserModel> getReplymsgaiteusermodelList() {
            if (replymsgaiteusermodelBuilder_ == null) {
                // The list is wrapped as unmodifiable so callers cannot change it directly and
                // bypass bit 0x1.
                return java.util.Collections.unmodifiableList(replymsgaiteusermodel_);
            } else {
                return replymsgaiteusermodelBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public int getReplymsgaiteusermodelCount() {
            if (replymsgaiteusermodelBuilder_ == null) {
                return replymsgaiteusermodel_.size();
            } else {
                return replymsgaiteusermodelBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public UserModel getReplymsgaiteusermodel(int index) {
            if (replymsgaiteusermodelBuilder_ == null) {
                return replymsgaiteusermodel_.get(index);
            } else {
                return replymsgaiteusermodelBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public Builder setReplymsgaiteusermodel(
                int index, UserModel value) {
            if (replymsgaiteusermodelBuilder_ == null) {
                // Null is rejected, and an index outside 0 to count-1 makes the list throw
                // IndexOutOfBoundsException.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReplymsgaiteusermodelIsMutable();
                replymsgaiteusermodel_.set(index, value);
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public Builder setReplymsgaiteusermodel(
                int index, UserModel.Builder builderForValue) {
            if (replymsgaiteusermodelBuilder_ == null) {
                ensureReplymsgaiteusermodelIsMutable();
                // The builder argument is built at once; later edits to it do not change the
                // stored element.
                replymsgaiteusermodel_.set(index, builderForValue.build());
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public Builder addReplymsgaiteusermodel(UserModel value) {
            if (replymsgaiteusermodelBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReplymsgaiteusermodelIsMutable();
                replymsgaiteusermodel_.add(value);
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public Builder addReplymsgaiteusermodel(
                int index, UserModel value) {
            if (replymsgaiteusermodelBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReplymsgaiteusermodelIsMutable();
                replymsgaiteusermodel_.add(index, value);
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public Builder addReplymsgaiteusermodel(
                UserModel.Builder builderForValue) {
            if (replymsgaiteusermodelBuilder_ == null) {
                ensureReplymsgaiteusermodelIsMutable();
                replymsgaiteusermodel_.add(builderForValue.build());
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public Builder addReplymsgaiteusermodel(
                int index, UserModel.Builder builderForValue) {
            if (replymsgaiteusermodelBuilder_ == null) {
                ensureReplymsgaiteusermodelIsMutable();
                replymsgaiteusermodel_.add(index, builderForValue.build());
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public Builder addAllReplymsgaiteusermodel(
                Iterable<? extends UserModel> values) {
            if (replymsgaiteusermodelBuilder_ == null) {
                ensureReplymsgaiteusermodelIsMutable();
                // AbstractMessageLite.Builder.addAll throws NullPointerException if any element of
                // values is null.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, replymsgaiteusermodel_);
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public Builder clearReplymsgaiteusermodel() {
            if (replymsgaiteusermodelBuilder_ == null) {
                // The field goes back to the shared empty list and bit 0x1 is cleared rather than
                // clearing in place, because the current list may be shared with a built message
                // or with another message.
                replymsgaiteusermodel_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public Builder removeReplymsgaiteusermodel(int index) {
            if (replymsgaiteusermodelBuilder_ == null) {
                ensureReplymsgaiteusermodelIsMutable();
                // The list is made private first, so removing an element never changes a list
                // shared with a built message.
                replymsgaiteusermodel_.remove(index);
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public UserModel.Builder getReplymsgaiteusermodelBuilder(
                int index) {
            // Forces the list into builder mode, and the returned element builder edits that
            // element in place.
            return getReplymsgaiteusermodelFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public UserModelOrBuilder getReplymsgaiteusermodelOrBuilder(
                int index) {
            if (replymsgaiteusermodelBuilder_ == null) {
                return replymsgaiteusermodel_.get(index);  } else {
                return replymsgaiteusermodelBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public List<? extends UserModelOrBuilder>
        getReplymsgaiteusermodelOrBuilderList() {
            if (replymsgaiteusermodelBuilder_ != null) {
                return replymsgaiteusermodelBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(replymsgaiteusermodel_);
            }
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public UserModel.Builder addReplymsgaiteusermodelBuilder() {
            // Appends a default UserModel and returns its builder, so the element exists even if
            // the builder is never used.
            return getReplymsgaiteusermodelFieldBuilder().addBuilder(
                    UserModel.getDefaultInstance());
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public UserModel.Builder addReplymsgaiteusermodelBuilder(
                int index) {
            return getReplymsgaiteusermodelFieldBuilder().addBuilder(
                    index, UserModel.getDefaultInstance());
        }
        /**
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 6;</code>
         */
        public List<UserModel.Builder>
        getReplymsgaiteusermodelBuilderList() {
            return getReplymsgaiteusermodelFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getReplymsgaiteusermodelFieldBuilder() {
            if (replymsgaiteusermodelBuilder_ == null) {
                // The flag passed in tells the field builder whether it may take over the current
                // list or must copy it first. replymsgaiteusermodel_ is then set to null so only
                // the field builder holds the elements.
                replymsgaiteusermodelBuilder_ = new RepeatedFieldBuilderV3<
                        UserModel, UserModel.Builder, UserModelOrBuilder>(
                        replymsgaiteusermodel_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                replymsgaiteusermodel_ = null;
            }
            return replymsgaiteusermodelBuilder_;
        }

        /**
         * Uses the same String-or-ByteString scheme as replymsgcontent_ in this builder.
         */
        private Object replymsgid_ = "";
        /**
         * <code>string replymsgid = 7;</code>
         * @return The replymsgid.
         */
        public String getReplymsgid() {
            Object ref = replymsgid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                replymsgid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string replymsgid = 7;</code>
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
         * <code>string replymsgid = 7;</code>
         * @param value The replymsgid to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            replymsgid_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string replymsgid = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearReplymsgid() {

            replymsgid_ = getDefaultInstance().getReplymsgid();
            onChanged();
            return this;
        }
        /**
         * <code>string replymsgid = 7;</code>
         * @param value The bytes for replymsgid to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected, as the parser does for field 7.
            checkByteStringIsUtf8(value);

            replymsgid_ = value;
            onChanged();
            return this;
        }

        private UserModel chatuser_;
        /**
         * Follows the same ownership rule as user_: the value lives either in chatuser_ or in
         * chatuserBuilder_, never in both.
         */
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder> chatuserBuilder_;
        /**
         * <code>.roomuser.UserModel chatuser = 8;</code>
         * @return Whether the chatuser field is set.
         */
        public boolean hasChatuser() {
            return chatuserBuilder_ != null || chatuser_ != null;
        }
        /**
         * <code>.roomuser.UserModel chatuser = 8;</code>
         * @return The chatuser.
         */
        public UserModel getChatuser() {
            if (chatuserBuilder_ == null) {
                return chatuser_ == null ? UserModel.getDefaultInstance() : chatuser_;
            } else {
                return chatuserBuilder_.getMessage();
            }
        }
        /**
         * <code>.roomuser.UserModel chatuser = 8;</code>
         */
        public Builder setChatuser(UserModel value) {
            if (chatuserBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                chatuser_ = value;
                onChanged();
            } else {
                chatuserBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.roomuser.UserModel chatuser = 8;</code>
         */
        public Builder setChatuser(
                UserModel.Builder builderForValue) {
            if (chatuserBuilder_ == null) {
                chatuser_ = builderForValue.build();
                onChanged();
            } else {
                chatuserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.roomuser.UserModel chatuser = 8;</code>
         */
        public Builder mergeChatuser(UserModel value) {
            if (chatuserBuilder_ == null) {
                if (chatuser_ != null) {
                    // Merges value's set fields over the stored chatuser, or stores value as is
                    // when there is none yet.
                    chatuser_ =
                            UserModel.newBuilder(chatuser_).mergeFrom(value).buildPartial();
                } else {
                    chatuser_ = value;
                }
                onChanged();
            } else {
                chatuserBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.roomuser.UserModel chatuser = 8;</code>
         */
        public Builder clearChatuser() {
            if (chatuserBuilder_ == null) {
                chatuser_ = null;
                onChanged();
            } else {
                // The field builder is discarded, so a later access starts again from the default.
                chatuser_ = null;
                chatuserBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.roomuser.UserModel chatuser = 8;</code>
         */
        public UserModel.Builder getChatuserBuilder() {

            // Switches chatuser to builder mode for good; edits through the returned builder show
            // up in buildPartial.
            onChanged();
            return getChatuserFieldBuilder().getBuilder();
        }
        /**
         * <code>.roomuser.UserModel chatuser = 8;</code>
         */
        public UserModelOrBuilder getChatuserOrBuilder() {
            if (chatuserBuilder_ != null) {
                return chatuserBuilder_.getMessageOrBuilder();
            } else {
                return chatuser_ == null ?
                        UserModel.getDefaultInstance() : chatuser_;
            }
        }
        /**
         * <code>.roomuser.UserModel chatuser = 8;</code>
         */
        private SingleFieldBuilderV3<
                UserModel, UserModel.Builder, UserModelOrBuilder>
        getChatuserFieldBuilder() {
            if (chatuserBuilder_ == null) {
                // The field builder is created from the current value, and chatuser_ is then set
                // to null so only the field builder holds it.
                chatuserBuilder_ = new SingleFieldBuilderV3<
                        UserModel, UserModel.Builder, UserModelOrBuilder>(
                        getChatuser(),
                        getParentForChildren(),
                        isClean());
                chatuser_ = null;
            }
            return chatuserBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Only narrows the return type to Builder; the base class does the work.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message10073)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.Message10073)
    private static final Message10073 DEFAULT_INSTANCE;
    static {
        // This is the shared empty message. getDefaultInstance returns it, and toBuilder and the
        // typed mergeFrom compare against it by reference.
        DEFAULT_INSTANCE = new Message10073();
    }

    public static Message10073 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Message10073>
            PARSER = new AbstractParser<Message10073>() {
        @Override
        public Message10073 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse path ends here. The constructor reads the whole message and, on failure,
            // sends the partial message out on the thrown exception.
            return new Message10073(input, extensionRegistry);
        }
    };

    public static Parser<Message10073> parser() {
        return PARSER;
    }

    @Override
    public Parser<Message10073> getParserForType() {
        return PARSER;
    }

    @Override
    public Message10073 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
