/*
 * Defines an immutable protobuf message with fourteen fields: five int32 values, four UTF-8
 * strings, three nested messages and two repeated lists of UserModel. It also defines the mutable
 * Builder that assembles one. Bytes come in through the static parseFrom methods, which all route
 * to PARSER and then to the private stream constructor that reads tag by tag; values go out
 * through writeTo, and getSerializedSize counts the bytes the same way. A Builder starts from
 * DEFAULT_INSTANCE, collects values through setters, merges and nested field builders, and
 * buildPartial copies them into a new message. Both classes keep strings as either String or
 * ByteString and convert on demand, and the Builder records list ownership in bitField0_ so that a
 * list handed to a built message is copied before the builder writes to it again.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;

/**
 * Protobuf type {@code com.norrira.proto.Message10005}
 */
public final class Message10005 extends GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.Message10005)
        Message10005OrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Message10005.newBuilder() to construct.
    private Message10005(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial, which then copies every field into the new instance one by
        // one; the superclass constructor takes over the builder's unknown fields.
        super(builder);
    }

    /**
     * Sets every string to empty and every list to an immutable empty list, so no getter can
     * return null. Int fields stay zero and message fields stay null, and both of those read as
     * unset. DEFAULT_INSTANCE and the parsing constructor both start from these values.
     */
    private Message10005() {
        text_ = "";
        aiteusermodels_ = Collections.emptyList();
        replymsgcontent_ = "";
        msgid_ = "";
        replymsgid_ = "";
        replymsgaiteusermodel_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the library's reflective code a blank instance with the same defaults as the
        // no-arg constructor; the parameter is never read.
        return new Message10005();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds fields whose tag matched no case while parsing. For example, field 1 sent
        // length-delimited arrives as tag 10 (1*8+2), not 8, so it is kept here instead of in
        // code_. writeTo writes these back out, so they survive a parse and a re-serialize.
        return this.unknownFields;
    }

    private Message10005(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Calling this() first gives every field its empty default, so any field missing from the
        // input simply stays at that default.
        this();
        // The registry is required even though no case here reads extensions itself; it is passed
        // into every nested readMessage call.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Filled with every unmatched field during the loop and built into this.unknownFields in
        // the finally block, on success and on failure alike.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 0x1 marks that aiteusermodels_ has been swapped for a private ArrayList during this
        // parse, and bit 0x2 marks the same for replymsgaiteusermodel_. Until its bit is set, a
        // field still holds the shared immutable empty list from this().
        int mutable_bitField0_ = 0;
        try {
            while (!done) {
                // A tag is the field number shifted left three bits plus the wire type, so each
                // case value fixes both. For example, 8 is field 1 as a varint (1*8+0) and 18 is
                // field 2 as a length-delimited block (2*8+2).
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when the input is exhausted, which is the normal way out
                    // of the loop.
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        // When a scalar tag appears more than once, each read overwrites the one
                        // before, so the last value on the wire wins.
                        code_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        // If field 2 appears more than once, the new occurrence is merged into the
                        // earlier one instead of replacing it. subBuilder captures the old value,
                        // the new one is read, and mergeFrom combines them, with the later
                        // non-default fields overriding.
                        com.norrira.proto.UserModel.Builder subBuilder = null;
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(com.norrira.proto.UserModel.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8. It stores a decoded String, so getText has
                        // nothing left to convert. Tag 26 is field 3 length-delimited (3*8+2).
                        java.lang.String s = input.readStringRequireUtf8();

                        text_ = s;
                        break;
                    }
                    case 34: {
                        // Tag 34 is field 4 (4*8+2). The first element swaps the immutable empty
                        // list for a private ArrayList, and later elements are appended in wire
                        // order, so duplicates are kept.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            aiteusermodels_ = new java.util.ArrayList<com.norrira.proto.UserModel>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        aiteusermodels_.add(
                                input.readMessage(com.norrira.proto.UserModel.parser(), extensionRegistry));
                        break;
                    }
                    case 42: {
                        // Tag 42 is field 5 (5*8+2); repeated occurrences merge exactly as for
                        // field 2 above.
                        com.norrira.proto.UserModel.Builder subBuilder = null;
                        if (replymsguser_ != null) {
                            subBuilder = replymsguser_.toBuilder();
                        }
                        replymsguser_ = input.readMessage(com.norrira.proto.UserModel.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(replymsguser_);
                            replymsguser_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 48: {

                        // Tag 48 is field 6 as a varint (6*8+0).
                        replymsgtype_ = input.readInt32();
                        break;
                    }
                    case 58: {
                        java.lang.String s = input.readStringRequireUtf8();

                        replymsgcontent_ = s;
                        break;
                    }
                    case 66: {
                        // Tag 66 is field 8 (8*8+2), a ReplyGiftMsg; repeated occurrences are
                        // merged the same way as the UserModel fields.
                        com.norrira.proto.ReplyGiftMsg.Builder subBuilder = null;
                        if (replygiftmsgcontent_ != null) {
                            subBuilder = replygiftmsgcontent_.toBuilder();
                        }
                        replygiftmsgcontent_ = input.readMessage(com.norrira.proto.ReplyGiftMsg.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(replygiftmsgcontent_);
                            replygiftmsgcontent_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 74: {
                        // Tag 74 is field 9 (9*8+2), read and validated like field 3.
                        java.lang.String s = input.readStringRequireUtf8();

                        msgid_ = s;
                        break;
                    }
                    case 82: {
                        // Tag 82 is field 10 (10*8+2).
                        java.lang.String s = input.readStringRequireUtf8();

                        replymsgid_ = s;
                        break;
                    }
                    case 90: {
                        // Tag 90 is field 11 (11*8+2). It uses bit 0x2 so that its list is
                        // replaced independently of field 4's list.
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            replymsgaiteusermodel_ = new java.util.ArrayList<com.norrira.proto.UserModel>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        replymsgaiteusermodel_.add(
                                input.readMessage(com.norrira.proto.UserModel.parser(), extensionRegistry));
                        break;
                    }
                    case 96: {

                        // Tags 96, 104 and 112 are fields 12, 13 and 14 as varints, for example
                        // 112 = 14*8+0.
                        safetip_ = input.readInt32();
                        break;
                    }
                    case 104: {

                        emogId_ = input.readInt32();
                        break;
                    }
                    case 112: {

                        hasSite_ = input.readInt32();
                        break;
                    }
                    default: {
                        // parseUnknownField keeps the field in unknownFields and returns true; a
                        // false result ends the loop just as a zero tag does.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches this half-filled message to the exception, so a caller such as
            // Builder.mergeFrom can still keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // A plain I/O failure is wrapped in the protobuf exception type, so callers deal with
            // one exception class, and it carries the partial message as well.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message attached to an exception
            // holds read-only lists and a finished unknown-field set.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                aiteusermodels_ = java.util.Collections.unmodifiableList(aiteusermodels_);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                replymsgaiteusermodel_ = java.util.Collections.unmodifiableList(replymsgaiteusermodel_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from a static field of Room; reflective access by field descriptor,
        // as opposed to the typed getters, relies on it.
        return Room.internal_static_roomuser_Message10005_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder on
        // first use, so later reflective getField and setField calls can find each typed accessor.
        return Room.internal_static_roomuser_Message10005_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10005.class, Builder.class);
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero means unset. proto3 scalars carry no presence, so writeTo skips a zero, and a reader
     * cannot tell a zero that was sent from one that was never sent.
     */
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @Override
    public int getCode() {
        // Returns the stored int as is; there is no has-method for scalars.
        return code_;
    }

    public static final int USER_FIELD_NUMBER = 2;
    /**
     * Null means field 2 was never set. Unlike the int fields, message fields keep presence.
     */
    private com.norrira.proto.UserModel user_;

    /**
     * <code>.roomuser.UserModel user = 2;</code>
     *
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        // Reports presence, which getUser cannot show: an unset user and a user set to an empty
        // UserModel return equal objects from getUser but differ here.
        return user_ != null;
    }

    /**
     * <code>.roomuser.UserModel user = 2;</code>
     *
     * @return The user.
     */
    @Override
    public com.norrira.proto.UserModel getUser() {
        // Never returns null. An unset field yields the shared default UserModel, so a caller that
        // must tell unset from empty has to ask hasUser.
        return user_ == null ? com.norrira.proto.UserModel.getDefaultInstance() : user_;
    }

    /**
     * <code>.roomuser.UserModel user = 2;</code>
     */
    @Override
    public com.norrira.proto.UserModelOrBuilder getUserOrBuilder() {
        // A built message is already read-only, so the OrBuilder view is simply getUser.
        return getUser();
    }

    public static final int TEXT_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString with the same text as UTF-8. Whichever accessor ran
     * last leaves its form cached here. Being volatile, a swapped reference is visible to other
     * threads, and since both forms encode the same text, a reader gets the right value from
     * either.
     */
    private volatile java.lang.Object text_;

    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string text = 3;</code>
     *
     * @return The text.
     */
    @Override
    public java.lang.String getText() {
        // Decodes on the first call only and caches the String, so later calls return the same
        // object with no decoding.
        java.lang.Object ref = text_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            text_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string text = 3;</code>
     *
     * @return The bytes for text.
     */
    @Override
    public com.google.protobuf.ByteString
    getTextBytes() {
        // Encodes the String to UTF-8 once and keeps the bytes, so later calls return the same
        // ByteString without encoding again.
        java.lang.Object ref = text_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            text_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int AITEUSERMODELS_FIELD_NUMBER = 4;
    /**
     * Every construction path leaves a read-only list here: the empty list from the no-arg
     * constructor, the list wrapped at the end of parsing, or the list buildPartial hands over.
     * That is why the getters below can return it without copying.
     */
    private java.util.List<com.norrira.proto.UserModel> aiteusermodels_;

    /**
     * <pre>
     * @的用户模型列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
     */
    @Override
    public java.util.List<com.norrira.proto.UserModel> getAiteusermodelsList() {
        // Returns the field itself, not a copy. Because the list is read-only, a caller's add or
        // set throws UnsupportedOperationException instead of changing the message.
        return aiteusermodels_;
    }

    /**
     * <pre>
     * @的用户模型列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
     */
    @Override
    public java.util.List<? extends com.norrira.proto.UserModelOrBuilder>
    getAiteusermodelsOrBuilderList() {
        // The same list serves as the OrBuilder view; this compiles because UserModel elements
        // satisfy UserModelOrBuilder.
        return aiteusermodels_;
    }

    /**
     * <pre>
     * @的用户模型列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
     */
    @Override
    public int getAiteusermodelsCount() {
        // Zero for an empty list. Field 4 has no separate presence, so an empty list and a list
        // never sent look the same.
        return aiteusermodels_.size();
    }

    /**
     * <pre>
     * @的用户模型列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
     */
    @Override
    public com.norrira.proto.UserModel getAiteusermodels(int index) {
        // Throws IndexOutOfBoundsException for any index outside 0 to count-1; a missing element
        // has no default.
        return aiteusermodels_.get(index);
    }

    /**
     * <pre>
     * @的用户模型列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
     */
    @Override
    public com.norrira.proto.UserModelOrBuilder getAiteusermodelsOrBuilder(
            int index) {
        return aiteusermodels_.get(index);
    }

    public static final int REPLYMSGUSER_FIELD_NUMBER = 5;
    /**
     * Null means field 5 is unset. It follows the same presence rules as user_.
     */
    private com.norrira.proto.UserModel replymsguser_;

    /**
     * <pre>
     * 被回复消息对象用户模型
     * </pre>
     *
     * <code>.roomuser.UserModel replymsguser = 5;</code>
     *
     * @return Whether the replymsguser field is set.
     */
    @Override
    public boolean hasReplymsguser() {
        // Presence check for field 5, distinct from an empty UserModel, just as hasUser works for
        // field 2.
        return replymsguser_ != null;
    }

    /**
     * <pre>
     * 被回复消息对象用户模型
     * </pre>
     *
     * <code>.roomuser.UserModel replymsguser = 5;</code>
     *
     * @return The replymsguser.
     */
    @Override
    public com.norrira.proto.UserModel getReplymsguser() {
        // Falls back to the default UserModel, so the result is never null.
        return replymsguser_ == null ? com.norrira.proto.UserModel.getDefaultInstance() : replymsguser_;
    }

    /**
     * <pre>
     * 被回复消息对象用户模型
     * </pre>
     *
     * <code>.roomuser.UserModel replymsguser = 5;</code>
     */
    @Override
    public com.norrira.proto.UserModelOrBuilder getReplymsguserOrBuilder() {
        return getReplymsguser();
    }

    public static final int REPLYMSGTYPE_FIELD_NUMBER = 6;
    /**
     * Zero means unset and is not written, like code_.
     */
    private int replymsgtype_;

    /**
     * <pre>
     * 被回复消息类型
     * </pre>
     *
     * <code>int32 replymsgtype = 6;</code>
     *
     * @return The replymsgtype.
     */
    @Override
    public int getReplymsgtype() {
        return replymsgtype_;
    }

    public static final int REPLYMSGCONTENT_FIELD_NUMBER = 7;
    /**
     * Same String-or-ByteString caching scheme as text_.
     */
    private volatile java.lang.Object replymsgcontent_;

    /**
     * <pre>
     * 被回复消息文本内容
     * </pre>
     *
     * <code>string replymsgcontent = 7;</code>
     *
     * @return The replymsgcontent.
     */
    @Override
    public java.lang.String getReplymsgcontent() {
        // Decodes once and caches the String, like getText.
        java.lang.Object ref = replymsgcontent_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            replymsgcontent_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 被回复消息文本内容
     * </pre>
     *
     * <code>string replymsgcontent = 7;</code>
     *
     * @return The bytes for replymsgcontent.
     */
    @Override
    public com.google.protobuf.ByteString
    getReplymsgcontentBytes() {
        // Encodes once and caches the bytes, like getTextBytes.
        java.lang.Object ref = replymsgcontent_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            replymsgcontent_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int REPLYGIFTMSGCONTENT_FIELD_NUMBER = 8;
    /**
     * Null means field 8 is unset.
     */
    private com.norrira.proto.ReplyGiftMsg replygiftmsgcontent_;

    /**
     * <pre>
     * 礼物内容模型
     * </pre>
     *
     * <code>.roomuser.ReplyGiftMsg replygiftmsgcontent = 8;</code>
     *
     * @return Whether the replygiftmsgcontent field is set.
     */
    @Override
    public boolean hasReplygiftmsgcontent() {
        // Presence for field 8; getReplygiftmsgcontent alone cannot show it because it substitutes
        // a default.
        return replygiftmsgcontent_ != null;
    }

    /**
     * <pre>
     * 礼物内容模型
     * </pre>
     *
     * <code>.roomuser.ReplyGiftMsg replygiftmsgcontent = 8;</code>
     *
     * @return The replygiftmsgcontent.
     */
    @Override
    public com.norrira.proto.ReplyGiftMsg getReplygiftmsgcontent() {
        // Falls back to the default ReplyGiftMsg instance, never null.
        return replygiftmsgcontent_ == null ? com.norrira.proto.ReplyGiftMsg.getDefaultInstance() : replygiftmsgcontent_;
    }

    /**
     * <pre>
     * 礼物内容模型
     * </pre>
     *
     * <code>.roomuser.ReplyGiftMsg replygiftmsgcontent = 8;</code>
     */
    @Override
    public com.norrira.proto.ReplyGiftMsgOrBuilder getReplygiftmsgcontentOrBuilder() {
        return getReplygiftmsgcontent();
    }

    public static final int MSGID_FIELD_NUMBER = 9;
    /**
     * Same dual-form caching as text_; an empty value means unset and is not written.
     */
    private volatile java.lang.Object msgid_;

    /**
     * <pre>
     * 消息Id
     * </pre>
     *
     * <code>string msgid = 9;</code>
     *
     * @return The msgid.
     */
    @Override
    public java.lang.String getMsgid() {
        // Decodes on first access and caches the String.
        java.lang.Object ref = msgid_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            msgid_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 消息Id
     * </pre>
     *
     * <code>string msgid = 9;</code>
     *
     * @return The bytes for msgid.
     */
    @Override
    public com.google.protobuf.ByteString
    getMsgidBytes() {
        java.lang.Object ref = msgid_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            msgid_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int REPLYMSGID_FIELD_NUMBER = 10;
    /**
     * Same dual-form caching as text_.
     */
    private volatile java.lang.Object replymsgid_;

    /**
     * <pre>
     * 被回复消息Id
     * </pre>
     *
     * <code>string replymsgid = 10;</code>
     *
     * @return The replymsgid.
     */
    @Override
    public java.lang.String getReplymsgid() {
        // Decodes on first access and caches the String.
        java.lang.Object ref = replymsgid_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            replymsgid_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 被回复消息Id
     * </pre>
     *
     * <code>string replymsgid = 10;</code>
     *
     * @return The bytes for replymsgid.
     */
    @Override
    public com.google.protobuf.ByteString
    getReplymsgidBytes() {
        java.lang.Object ref = replymsgid_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            replymsgid_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int REPLYMSGAITEUSERMODEL_FIELD_NUMBER = 11;
    /**
     * Read-only in every construction path, like aiteusermodels_. It is a separate list that no
     * code shares with field 4.
     */
    private java.util.List<com.norrira.proto.UserModel> replymsgaiteusermodel_;

    /**
     * <pre>
     * 被回复消息@的对象用户模型列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
     */
    @Override
    public java.util.List<com.norrira.proto.UserModel> getReplymsgaiteusermodelList() {
        // Returns the read-only field directly, with no copy.
        return replymsgaiteusermodel_;
    }

    /**
     * <pre>
     * 被回复消息@的对象用户模型列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
     */
    @Override
    public java.util.List<? extends com.norrira.proto.UserModelOrBuilder>
    getReplymsgaiteusermodelOrBuilderList() {
        return replymsgaiteusermodel_;
    }

    /**
     * <pre>
     * 被回复消息@的对象用户模型列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
     */
    @Override
    public int getReplymsgaiteusermodelCount() {
        return replymsgaiteusermodel_.size();
    }

    /**
     * <pre>
     * 被回复消息@的对象用户模型列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
     */
    @Override
    public com.norrira.proto.UserModel getReplymsgaiteusermodel(int index) {
        return replymsgaiteusermodel_.get(index);
    }

    /**
     * <pre>
     * 被回复消息@的对象用户模型列表
     * </pre>
     *
     * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
     */
    @Override
    public com.norrira.proto.UserModelOrBuilder getReplymsgaiteusermodelOrBuilder(
            int index) {
        return replymsgaiteusermodel_.get(index);
    }

    public static final int SAFETIP_FIELD_NUMBER = 12;
    /**
     * Zero means unset, as for the other int32 fields.
     */
    private int safetip_;

    /**
     * <pre>
     * 安全提示
     * </pre>
     *
     * <code>int32 safetip = 12;</code>
     *
     * @return The safetip.
     */
    @Override
    public int getSafetip() {
        return safetip_;
    }

    public static final int EMOGID_FIELD_NUMBER = 13;
    /**
     * Zero means unset and is skipped on write.
     */
    private int emogId_;

    /**
     * <pre>
     * 表情包id
     * </pre>
     *
     * <code>int32 emogId = 13;</code>
     *
     * @return The emogId.
     */
    @Override
    public int getEmogId() {
        return emogId_;
    }

    public static final int HASSITE_FIELD_NUMBER = 14;
    /**
     * Zero means unset and is skipped on write.
     */
    private int hasSite_;

    /**
     * <pre>
     * 包含站点
     * </pre>
     *
     * <code>int32 hasSite = 14;</code>
     *
     * @return The hasSite.
     */
    @Override
    public int getHasSite() {
        return hasSite_;
    }

    /**
     * Memo for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // This type has no required fields, so the check cannot fail. The first call records 1 and
        // every later call returns from the memo at the first test.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending number order and skips proto3 defaults: a zero int, an empty
        // string or a null message writes nothing. A message whose only value is code_ = 5
        // therefore serializes to the two bytes 0x08 0x05, a tag and then a varint.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (user_ != null) {
            // The null check above guarantees a real value here, so getUser never substitutes the
            // default in this branch.
            output.writeMessage(2, getUser());
        }
        // isStringEmpty and writeString accept either cached form of text_, so writing never needs
        // the field converted first.
        if (!GeneratedMessageV3.isStringEmpty(text_)) {
            GeneratedMessageV3.writeString(output, 3, text_);
        }
        // Elements are written one by one, each with its own tag 4 and length prefix; an empty
        // list writes nothing.
        for (int i = 0; i < aiteusermodels_.size(); i++) {
            output.writeMessage(4, aiteusermodels_.get(i));
        }
        if (replymsguser_ != null) {
            output.writeMessage(5, getReplymsguser());
        }
        if (replymsgtype_ != 0) {
            output.writeInt32(6, replymsgtype_);
        }
        if (!GeneratedMessageV3.isStringEmpty(replymsgcontent_)) {
            GeneratedMessageV3.writeString(output, 7, replymsgcontent_);
        }
        if (replygiftmsgcontent_ != null) {
            output.writeMessage(8, getReplygiftmsgcontent());
        }
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            GeneratedMessageV3.writeString(output, 9, msgid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(replymsgid_)) {
            GeneratedMessageV3.writeString(output, 10, replymsgid_);
        }
        for (int i = 0; i < replymsgaiteusermodel_.size(); i++) {
            output.writeMessage(11, replymsgaiteusermodel_.get(i));
        }
        if (safetip_ != 0) {
            output.writeInt32(12, safetip_);
        }
        if (emogId_ != 0) {
            output.writeInt32(13, emogId_);
        }
        if (hasSite_ != 0) {
            output.writeInt32(14, hasSite_);
        }
        // Unknown fields go last, after all known fields, whatever position they had in the
        // original input.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The message cannot change, so the first computed size is kept
        // and reused, for example by a delimited write that needs the length before the body.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each branch must match its twin in writeTo exactly, or the stated length would disagree
        // with the bytes written. For example, code_ = 150 costs 3 bytes, one tag byte plus a
        // two-byte varint, while a negative int32 is sign-extended to 10 varint bytes and costs
        // 11.
        if (code_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (user_ != null) {
            // computeMessageSize adds the tag, the length prefix and the nested message's own
            // size.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getUser());
        }
        if (!GeneratedMessageV3.isStringEmpty(text_)) {
            // Counts the UTF-8 byte length, not the char count. A string of three two-byte
            // characters costs 1 tag byte, 1 length byte and 6 data bytes.
            size += GeneratedMessageV3.computeStringSize(3, text_);
        }
        for (int i = 0; i < aiteusermodels_.size(); i++) {
            // Each element pays its own tag and length prefix, so n elements cost n tags as well
            // as their bodies.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, aiteusermodels_.get(i));
        }
        if (replymsguser_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, getReplymsguser());
        }
        if (replymsgtype_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, replymsgtype_);
        }
        if (!GeneratedMessageV3.isStringEmpty(replymsgcontent_)) {
            size += GeneratedMessageV3.computeStringSize(7, replymsgcontent_);
        }
        if (replygiftmsgcontent_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, getReplygiftmsgcontent());
        }
        if (!GeneratedMessageV3.isStringEmpty(msgid_)) {
            size += GeneratedMessageV3.computeStringSize(9, msgid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(replymsgid_)) {
            size += GeneratedMessageV3.computeStringSize(10, replymsgid_);
        }
        for (int i = 0; i < replymsgaiteusermodel_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(11, replymsgaiteusermodel_.get(i));
        }
        if (safetip_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(12, safetip_);
        }
        if (emogId_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(13, emogId_);
        }
        if (hasSite_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(14, hasSite_);
        }
        // Unknown fields are counted last, matching their position in writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares field by field through the getters. A string cached as ByteString in one
        // message and as String in the other still compares equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.norrira.proto.Message10005)) {
            // Any object that is not a Message10005 goes to the superclass comparison instead of
            // returning false outright.
            return super.equals(obj);
        }
        com.norrira.proto.Message10005 other = (com.norrira.proto.Message10005) obj;

        if (getCode()
                != other.getCode()) return false;
        // Presence is compared before contents: an unset user and a user set to the empty default
        // are not equal, because hasUser differs.
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        // Strings have no presence, so an empty text equals an unset text.
        if (!getText()
                .equals(other.getText())) return false;
        // List equality is element by element and depends on order: [A, B] does not equal [B, A].
        if (!getAiteusermodelsList()
                .equals(other.getAiteusermodelsList())) return false;
        if (hasReplymsguser() != other.hasReplymsguser()) return false;
        if (hasReplymsguser()) {
            if (!getReplymsguser()
                    .equals(other.getReplymsguser())) return false;
        }
        if (getReplymsgtype()
                != other.getReplymsgtype()) return false;
        if (!getReplymsgcontent()
                .equals(other.getReplymsgcontent())) return false;
        if (hasReplygiftmsgcontent() != other.hasReplygiftmsgcontent()) return false;
        if (hasReplygiftmsgcontent()) {
            if (!getReplygiftmsgcontent()
                    .equals(other.getReplygiftmsgcontent())) return false;
        }
        if (!getMsgid()
                .equals(other.getMsgid())) return false;
        if (!getReplymsgid()
                .equals(other.getReplymsgid())) return false;
        if (!getReplymsgaiteusermodelList()
                .equals(other.getReplymsgaiteusermodelList())) return false;
        if (getSafetip()
                != other.getSafetip()) return false;
        if (getEmogId()
                != other.getEmogId()) return false;
        if (getHasSite()
                != other.getHasSite()) return false;
        // Unknown fields count too, so two messages with the same known fields but different
        // unknown bytes are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A value of 0 means not yet computed. A hash that happens to come out as 0 is recomputed
        // on each call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the seed 41 and the descriptor's hash. Each field then adds 37*hash plus its
        // field number, followed by 53*hash plus its value.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        // Int values are mixed in directly, and overflow wraps silently. From a running hash h,
        // code_ = 5 gives 53 * (37 * h + 1) + 5.
        hash = (53 * hash) + getCode();
        // Message fields enter only when present and lists only when non-empty, which mirrors the
        // presence rules in equals, so equal messages hash alike.
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        hash = (37 * hash) + TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getText().hashCode();
        if (getAiteusermodelsCount() > 0) {
            hash = (37 * hash) + AITEUSERMODELS_FIELD_NUMBER;
            hash = (53 * hash) + getAiteusermodelsList().hashCode();
        }
        if (hasReplymsguser()) {
            hash = (37 * hash) + REPLYMSGUSER_FIELD_NUMBER;
            hash = (53 * hash) + getReplymsguser().hashCode();
        }
        hash = (37 * hash) + REPLYMSGTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getReplymsgtype();
        hash = (37 * hash) + REPLYMSGCONTENT_FIELD_NUMBER;
        hash = (53 * hash) + getReplymsgcontent().hashCode();
        if (hasReplygiftmsgcontent()) {
            hash = (37 * hash) + REPLYGIFTMSGCONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getReplygiftmsgcontent().hashCode();
        }
        hash = (37 * hash) + MSGID_FIELD_NUMBER;
        hash = (53 * hash) + getMsgid().hashCode();
        hash = (37 * hash) + REPLYMSGID_FIELD_NUMBER;
        hash = (53 * hash) + getReplymsgid().hashCode();
        if (getReplymsgaiteusermodelCount() > 0) {
            hash = (37 * hash) + REPLYMSGAITEUSERMODEL_FIELD_NUMBER;
            hash = (53 * hash) + getReplymsgaiteusermodelList().hashCode();
        }
        hash = (37 * hash) + SAFETIP_FIELD_NUMBER;
        hash = (53 * hash) + getSafetip();
        hash = (37 * hash) + EMOGID_FIELD_NUMBER;
        hash = (53 * hash) + getEmogId();
        hash = (37 * hash) + HASSITE_FIELD_NUMBER;
        hash = (53 * hash) + getHasSite();
        // Unknown fields are mixed in last with their own multiplier, matching their part in
        // equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static com.norrira.proto.Message10005 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every byte-array and buffer overload goes through PARSER. The library's parseFrom also
        // checks isInitialized, which always passes for this type.
        return PARSER.parseFrom(data);
    }

    public static com.norrira.proto.Message10005 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed down to nested reads and must not be null; the stream constructor
        // rejects null at once.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.norrira.proto.Message10005 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.norrira.proto.Message10005 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.norrira.proto.Message10005 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.norrira.proto.Message10005 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.norrira.proto.Message10005 parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // parseWithIOException unwraps a protobuf exception that only wraps a stream failure, so
        // the caller sees the original IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static com.norrira.proto.Message10005 parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.norrira.proto.Message10005 parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length first and then exactly that many bytes as the body, so several
        // messages can be read back to back from one stream. It returns null when the stream is
        // already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static com.norrira.proto.Message10005 parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.norrira.proto.Message10005 parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        // Reads from the stream's current position, so a caller sharing one CodedInputStream
        // across several reads controls where this message starts.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static com.norrira.proto.Message10005 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Same as newBuilder; generic code that holds only an instance uses this entry point.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes the identity branch in toBuilder and returns a plain
        // new Builder, skipping a merge of empty fields.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(com.norrira.proto.Message10005 prototype) {
        // The merge skips prototype's zero, empty and unset fields, and the builder starts empty,
        // so the result builds to a message equal to prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets an empty Builder. Any other
        // instance is copied through mergeFrom(Message10005).
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent, so an enclosing
        // builder's cached view of this nested value stays current.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.Message10005}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10005)
            com.norrira.proto.Message10005OrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor the message class returns, so message and builder describe one
            // schema.
            return Room.internal_static_roomuser_Message10005_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10005_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.norrira.proto.Message10005.class, com.norrira.proto.Message10005.Builder.class);
        }

        // Construct using Message10005.newBuilder()
        private Builder() {

            // Mirrors the message's no-arg defaults, so a fresh builder builds to a message equal
            // to DEFAULT_INSTANCE.
            text_ = "";
            aiteusermodels_ = java.util.Collections.emptyList();
            replymsgcontent_ = "";
            msgid_ = "";
            replymsgid_ = "";
            replymsgaiteusermodel_ = java.util.Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Links this builder to the parent before the defaults are set, so the parent can be
            // told later when this builder changes.
            super(parent);

            text_ = "";
            aiteusermodels_ = java.util.Collections.emptyList();
            replymsgcontent_ = "";
            msgid_ = "";
            replymsgid_ = "";
            replymsgaiteusermodel_ = java.util.Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag alwaysUseFieldBuilders is on, both repeated fields switch to
            // builder mode at construction. Otherwise they stay plain lists until an element
            // builder is first requested.
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getAiteusermodelsFieldBuilder();
                getReplymsgaiteusermodelFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Returns every field to its default. Single message fields drop their field builder
            // altogether, while the two repeated fields empty theirs in place.
            super.clear();
            code_ = 0;

            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            text_ = "";

            if (aiteusermodelsBuilder_ == null) {
                aiteusermodels_ = java.util.Collections.emptyList();
                // Clearing bit 0x1 marks the empty list as not owned, so the next add copies it
                // into a new ArrayList first.
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                aiteusermodelsBuilder_.clear();
            }
            if (replymsguserBuilder_ == null) {
                replymsguser_ = null;
            } else {
                replymsguser_ = null;
                replymsguserBuilder_ = null;
            }
            replymsgtype_ = 0;

            replymsgcontent_ = "";

            if (replygiftmsgcontentBuilder_ == null) {
                replygiftmsgcontent_ = null;
            } else {
                replygiftmsgcontent_ = null;
                replygiftmsgcontentBuilder_ = null;
            }
            msgid_ = "";

            replymsgid_ = "";

            if (replymsgaiteusermodelBuilder_ == null) {
                replymsgaiteusermodel_ = java.util.Collections.emptyList();
                // Same ownership reset for field 11, using bit 0x2.
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                replymsgaiteusermodelBuilder_.clear();
            }
            safetip_ = 0;

            emogId_ = 0;

            hasSite_ = 0;

            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10005_descriptor;
        }

        @Override
        public com.norrira.proto.Message10005 getDefaultInstanceForType() {
            return com.norrira.proto.Message10005.getDefaultInstance();
        }

        @Override
        public com.norrira.proto.Message10005 build() {
            // buildPartial does the work. build adds the required-field check, which cannot fail
            // for this type, so both return equal messages.
            com.norrira.proto.Message10005 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public com.norrira.proto.Message10005 buildPartial() {
            // Copies fields into a new message without validation. Ints, Strings and ByteStrings
            // are immutable, so sharing them between builder and message is harmless.
            com.norrira.proto.Message10005 result = new com.norrira.proto.Message10005(this);
            result.code_ = code_;
            // In builder mode the nested builder produces the value. Otherwise the plain reference
            // is passed on, possibly null, and the message reads null as unset.
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            result.text_ = text_;
            if (aiteusermodelsBuilder_ == null) {
                // An owned ArrayList is wrapped read-only and bit 0x1 cleared, so builder and
                // message now share the list, and any later edit through this builder copies it
                // first. Example: add A, build, then add B; the message built earlier still holds
                // only [A].
                if (((bitField0_ & 0x00000001) != 0)) {
                    aiteusermodels_ = java.util.Collections.unmodifiableList(aiteusermodels_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.aiteusermodels_ = aiteusermodels_;
            } else {
                result.aiteusermodels_ = aiteusermodelsBuilder_.build();
            }
            if (replymsguserBuilder_ == null) {
                result.replymsguser_ = replymsguser_;
            } else {
                result.replymsguser_ = replymsguserBuilder_.build();
            }
            result.replymsgtype_ = replymsgtype_;
            result.replymsgcontent_ = replymsgcontent_;
            if (replygiftmsgcontentBuilder_ == null) {
                result.replygiftmsgcontent_ = replygiftmsgcontent_;
            } else {
                result.replygiftmsgcontent_ = replygiftmsgcontentBuilder_.build();
            }
            result.msgid_ = msgid_;
            result.replymsgid_ = replymsgid_;
            if (replymsgaiteusermodelBuilder_ == null) {
                // Same hand-over for field 11 under bit 0x2.
                if (((bitField0_ & 0x00000002) != 0)) {
                    replymsgaiteusermodel_ = java.util.Collections.unmodifiableList(replymsgaiteusermodel_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.replymsgaiteusermodel_ = replymsgaiteusermodel_;
            } else {
                result.replymsgaiteusermodel_ = replymsgaiteusermodelBuilder_.build();
            }
            result.safetip_ = safetip_;
            result.emogId_ = emogId_;
            result.hasSite_ = hasSite_;
            // Marks this builder as clean after the build, so the next change notifies a parent
            // builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // This override and the field-level ones below it only narrow the return type to
            // Builder for chaining; the superclass does the work.
            return super.clone();
        }

        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A Message10005 takes the typed path below. Any other message type goes through the
            // superclass merge, which works by field descriptors.
            if (other instanceof com.norrira.proto.Message10005) {
                return mergeFrom((com.norrira.proto.Message10005) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(com.norrira.proto.Message10005 other) {
            // Merging the default instance cannot change anything, so it returns at once without
            // calling onChanged.
            if (other == com.norrira.proto.Message10005.getDefaultInstance()) return this;
            // Scalars overwrite only when the other side is non-zero. If this code is 5, merging
            // another with code 0 keeps 5, and merging one with code 7 gives 7. A zero can never
            // overwrite a value through a merge.
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.hasUser()) {
                // Nested messages merge recursively through mergeUser instead of being replaced.
                mergeUser(other.getUser());
            }
            if (!other.getText().isEmpty()) {
                // Copies the raw field, so whichever form the other message had cached, String or
                // ByteString, is reused without conversion; an empty string is never copied.
                text_ = other.text_;
                onChanged();
            }
            // Lists are joined with this side first: [A] merged with [B, C] gives [A, B, C].
            if (aiteusermodelsBuilder_ == null) {
                if (!other.aiteusermodels_.isEmpty()) {
                    if (aiteusermodels_.isEmpty()) {
                        // When this side is empty, it adopts the other message's read-only list
                        // without copying and clears bit 0x1, so a later add copies the list
                        // instead of writing into the other message.
                        aiteusermodels_ = other.aiteusermodels_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureAiteusermodelsIsMutable();
                        aiteusermodels_.addAll(other.aiteusermodels_);
                    }
                    onChanged();
                }
            } else {
                if (!other.aiteusermodels_.isEmpty()) {
                    // An empty field builder is discarded and the plain list adopted the same way.
                    // The field builder is re-created only when the library flag asks for it.
                    if (aiteusermodelsBuilder_.isEmpty()) {
                        aiteusermodelsBuilder_.dispose();
                        aiteusermodelsBuilder_ = null;
                        aiteusermodels_ = other.aiteusermodels_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        aiteusermodelsBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getAiteusermodelsFieldBuilder() : null;
                    } else {
                        // A non-empty field builder appends the other elements after its own.
                        aiteusermodelsBuilder_.addAllMessages(other.aiteusermodels_);
                    }
                }
            }
            if (other.hasReplymsguser()) {
                mergeReplymsguser(other.getReplymsguser());
            }
            if (other.getReplymsgtype() != 0) {
                setReplymsgtype(other.getReplymsgtype());
            }
            if (!other.getReplymsgcontent().isEmpty()) {
                replymsgcontent_ = other.replymsgcontent_;
                onChanged();
            }
            if (other.hasReplygiftmsgcontent()) {
                mergeReplygiftmsgcontent(other.getReplygiftmsgcontent());
            }
            if (!other.getMsgid().isEmpty()) {
                msgid_ = other.msgid_;
                onChanged();
            }
            if (!other.getReplymsgid().isEmpty()) {
                replymsgid_ = other.replymsgid_;
                onChanged();
            }
            if (replymsgaiteusermodelBuilder_ == null) {
                // Field 11 merges under the same rules as field 4, using bit 0x2.
                if (!other.replymsgaiteusermodel_.isEmpty()) {
                    if (replymsgaiteusermodel_.isEmpty()) {
                        replymsgaiteusermodel_ = other.replymsgaiteusermodel_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureReplymsgaiteusermodelIsMutable();
                        replymsgaiteusermodel_.addAll(other.replymsgaiteusermodel_);
                    }
                    onChanged();
                }
            } else {
                if (!other.replymsgaiteusermodel_.isEmpty()) {
                    if (replymsgaiteusermodelBuilder_.isEmpty()) {
                        replymsgaiteusermodelBuilder_.dispose();
                        replymsgaiteusermodelBuilder_ = null;
                        replymsgaiteusermodel_ = other.replymsgaiteusermodel_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        replymsgaiteusermodelBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getReplymsgaiteusermodelFieldBuilder() : null;
                    } else {
                        replymsgaiteusermodelBuilder_.addAllMessages(other.replymsgaiteusermodel_);
                    }
                }
            }
            if (other.getSafetip() != 0) {
                setSafetip(other.getSafetip());
            }
            if (other.getEmogId() != 0) {
                setEmogId(other.getEmogId());
            }
            if (other.getHasSite() != 0) {
                setHasSite(other.getHasSite());
            }
            // Unknown fields from the other message are merged as well.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            com.norrira.proto.Message10005 parsedMessage = null;
            try {
                // Parses a whole message first and then merges it, so fields already in this
                // builder combine with the input under the mergeFrom(Message10005) rules, for
                // example lists are appended.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On a parse error the half-read message is still merged in the finally block,
                // then the error is rethrown, unwrapped to a plain IOException when a stream
                // failure caused it.
                parsedMessage = (com.norrira.proto.Message10005) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 means aiteusermodels_ is an ArrayList owned by this builder and may be changed
         * in place, and bit 0x2 means the same for replymsgaiteusermodel_. A clear bit means the
         * list may be shared, either the empty list or one taken from a message, and must be
         * copied before any write.
         */
        private int bitField0_;

        private int code_;

        /**
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        @Override
        public int getCode() {
            return code_;
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {

            // Every setter ends with onChanged, which reports the change to a parent builder if
            // there is one, and returns this for chaining.
            code_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {

            // Resets to zero, which is the same as never having set the field.
            code_ = 0;
            onChanged();
            return this;
        }

        /**
         * At most one of user_ and userBuilder_ holds the value. Once userBuilder_ exists, user_
         * is set to null and every accessor reads through the field builder.
         */
        private com.norrira.proto.UserModel user_;
        private SingleFieldBuilderV3<
                com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder> userBuilder_;

        /**
         * <code>.roomuser.UserModel user = 2;</code>
         *
         * @return Whether the user field is set.
         */
        public boolean hasUser() {
            // Creating the field builder counts as setting the field, even with no edits. Calling
            // getUserBuilder and changing nothing still makes hasUser true and writes an empty
            // field 2.
            return userBuilder_ != null || user_ != null;
        }

        /**
         * <code>.roomuser.UserModel user = 2;</code>
         *
         * @return The user.
         */
        public com.norrira.proto.UserModel getUser() {
            if (userBuilder_ == null) {
                // Substitutes the default UserModel when unset, so the getter never returns null.
                return user_ == null ? com.norrira.proto.UserModel.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }

        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public Builder setUser(com.norrira.proto.UserModel value) {
            if (userBuilder_ == null) {
                // A null value is rejected here; use clearUser to unset the field.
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
                com.norrira.proto.UserModel.Builder builderForValue) {
            if (userBuilder_ == null) {
                // The passed builder is built at call time, so later edits to builderForValue do
                // not reach this field.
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
        public Builder mergeUser(com.norrira.proto.UserModel value) {
            if (userBuilder_ == null) {
                if (user_ != null) {
                    // With a value already present, a new UserModel is built from the old one with
                    // value merged over it; otherwise value is adopted as is. Example: if old has
                    // a and b set and value sets b and c, the result keeps a and takes b and c
                    // from value.
                    user_ =
                            com.norrira.proto.UserModel.newBuilder(user_).mergeFrom(value).buildPartial();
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
            // In builder mode the field builder is dropped rather than emptied, so a builder
            // handed out earlier no longer feeds this field.
            if (userBuilder_ == null) {
                user_ = null;
                onChanged();
            } else {
                user_ = null;
                userBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public com.norrira.proto.UserModel.Builder getUserBuilder() {

            // Marks this builder changed and switches the field to builder mode for good, because
            // the returned builder will be edited outside this class.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        public com.norrira.proto.UserModelOrBuilder getUserOrBuilder() {
            // Returns a live view while a field builder exists, otherwise the stored value or the
            // default instance; the result is never null.
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        com.norrira.proto.UserModel.getDefaultInstance() : user_;
            }
        }

        /**
         * <code>.roomuser.UserModel user = 2;</code>
         */
        private SingleFieldBuilderV3<
                com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder>
        getUserFieldBuilder() {
            // Seeds the field builder with the current value, which is the default UserModel when
            // unset, and links it to this builder as parent so nested edits propagate. user_ is
            // then set to null, so the field builder is the single holder.
            if (userBuilder_ == null) {
                userBuilder_ = new SingleFieldBuilderV3<
                        com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        /**
         * Same String-or-ByteString caching as in the message; it starts as the empty string,
         * which means unset.
         */
        private java.lang.Object text_ = "";

        /**
         * <pre>
         * 消息内容
         * </pre>
         *
         * <code>string text = 3;</code>
         *
         * @return The text.
         */
        public java.lang.String getText() {
            // Decodes on first access after bytes were set, and caches the String.
            java.lang.Object ref = text_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                text_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <pre>
         * 消息内容
         * </pre>
         *
         * <code>string text = 3;</code>
         *
         * @return The bytes for text.
         */
        public com.google.protobuf.ByteString
        getTextBytes() {
            // Encodes once and caches the bytes, so repeated calls return the same ByteString.
            java.lang.Object ref = text_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                text_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 消息内容
         * </pre>
         *
         * <code>string text = 3;</code>
         *
         * @param value The text to set.
         * @return This builder for chaining.
         */
        public Builder setText(
                java.lang.String value) {
            // null is rejected. An empty string is allowed and acts like clearText, because empty
            // strings are never written.
            if (value == null) {
                throw new NullPointerException();
            }

            text_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息内容
         * </pre>
         *
         * <code>string text = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearText() {

            // Resets to the default instance's value, which is the empty string.
            text_ = getDefaultInstance().getText();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息内容
         * </pre>
         *
         * <code>string text = 3;</code>
         *
         * @param value The bytes for text to set.
         * @return This builder for chaining.
         */
        public Builder setTextBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 at the moment they are set, so the error
            // surfaces at the call that supplied them.
            checkByteStringIsUtf8(value);

            text_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list with bit 0x1 clear, so the first write copies
         * it.
         */
        private java.util.List<com.norrira.proto.UserModel> aiteusermodels_ =
                java.util.Collections.emptyList();

        /**
         * Copy-on-write. While bit 0x1 is clear, the current list may be shared or read-only, so
         * it is copied into a new ArrayList and the bit is set. After that, edits happen in place:
         * three adds after a build copy once and then append three times.
         */
        private void ensureAiteusermodelsIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                aiteusermodels_ = new java.util.ArrayList<com.norrira.proto.UserModel>(aiteusermodels_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null while field 4 is a plain list. Once created, it holds the elements and
         * aiteusermodels_ is set to null, which is why every method below branches on it.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder> aiteusermodelsBuilder_;

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public java.util.List<com.norrira.proto.UserModel> getAiteusermodelsList() {
            if (aiteusermodelsBuilder_ == null) {
                // Wrapped read-only so that callers cannot bypass ensureAiteusermodelsIsMutable
                // and the ownership bit.
                return java.util.Collections.unmodifiableList(aiteusermodels_);
            } else {
                return aiteusermodelsBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public int getAiteusermodelsCount() {
            if (aiteusermodelsBuilder_ == null) {
                return aiteusermodels_.size();
            } else {
                return aiteusermodelsBuilder_.getCount();
            }
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public com.norrira.proto.UserModel getAiteusermodels(int index) {
            if (aiteusermodelsBuilder_ == null) {
                // get throws IndexOutOfBoundsException outside 0 to count-1.
                return aiteusermodels_.get(index);
            } else {
                return aiteusermodelsBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public Builder setAiteusermodels(
                int index, com.norrira.proto.UserModel value) {
            if (aiteusermodelsBuilder_ == null) {
                // Null elements are rejected here, so the list never holds null.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAiteusermodelsIsMutable();
                // Replaces the element at index; the list is copied first if the builder did not
                // own it.
                aiteusermodels_.set(index, value);
                onChanged();
            } else {
                aiteusermodelsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public Builder setAiteusermodels(
                int index, com.norrira.proto.UserModel.Builder builderForValue) {
            if (aiteusermodelsBuilder_ == null) {
                ensureAiteusermodelsIsMutable();
                // The element builder is built now, so later edits to builderForValue do not reach
                // the list.
                aiteusermodels_.set(index, builderForValue.build());
                onChanged();
            } else {
                aiteusermodelsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public Builder addAiteusermodels(com.norrira.proto.UserModel value) {
            if (aiteusermodelsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAiteusermodelsIsMutable();
                // Appends at the end and keeps duplicates, just as parsing does.
                aiteusermodels_.add(value);
                onChanged();
            } else {
                aiteusermodelsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public Builder addAiteusermodels(
                int index, com.norrira.proto.UserModel value) {
            if (aiteusermodelsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAiteusermodelsIsMutable();
                // Inserts at index and shifts later elements up; index may equal the count, which
                // appends.
                aiteusermodels_.add(index, value);
                onChanged();
            } else {
                aiteusermodelsBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public Builder addAiteusermodels(
                com.norrira.proto.UserModel.Builder builderForValue) {
            if (aiteusermodelsBuilder_ == null) {
                ensureAiteusermodelsIsMutable();
                aiteusermodels_.add(builderForValue.build());
                onChanged();
            } else {
                aiteusermodelsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public Builder addAiteusermodels(
                int index, com.norrira.proto.UserModel.Builder builderForValue) {
            if (aiteusermodelsBuilder_ == null) {
                ensureAiteusermodelsIsMutable();
                aiteusermodels_.add(index, builderForValue.build());
                onChanged();
            } else {
                aiteusermodelsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public Builder addAllAiteusermodels(
                Iterable<? extends com.norrira.proto.UserModel> values) {
            if (aiteusermodelsBuilder_ == null) {
                ensureAiteusermodelsIsMutable();
                // The library helper copies each element into the owned list and rejects null
                // elements.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, aiteusermodels_);
                onChanged();
            } else {
                aiteusermodelsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public Builder clearAiteusermodels() {
            if (aiteusermodelsBuilder_ == null) {
                // Swaps back to the shared empty list and clears bit 0x1, so no private list is
                // kept around.
                aiteusermodels_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                aiteusermodelsBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public Builder removeAiteusermodels(int index) {
            if (aiteusermodelsBuilder_ == null) {
                ensureAiteusermodelsIsMutable();
                // Removes the element and shifts later ones down by one.
                aiteusermodels_.remove(index);
                onChanged();
            } else {
                aiteusermodelsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public com.norrira.proto.UserModel.Builder getAiteusermodelsBuilder(
                int index) {
            // Asking for an element builder switches the whole field to builder mode; the returned
            // builder edits that element in place.
            return getAiteusermodelsFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public com.norrira.proto.UserModelOrBuilder getAiteusermodelsOrBuilder(
                int index) {
            // Reads the plain element, or a live view of it in builder mode.
            if (aiteusermodelsBuilder_ == null) {
                return aiteusermodels_.get(index);
            } else {
                return aiteusermodelsBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public java.util.List<? extends com.norrira.proto.UserModelOrBuilder>
        getAiteusermodelsOrBuilderList() {
            // In builder mode the list reflects the current element builders; otherwise it is a
            // read-only view of the plain list.
            if (aiteusermodelsBuilder_ != null) {
                return aiteusermodelsBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(aiteusermodels_);
            }
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public com.norrira.proto.UserModel.Builder addAiteusermodelsBuilder() {
            // Appends a default UserModel and returns its builder, so the element is present even
            // if the caller never edits it.
            return getAiteusermodelsFieldBuilder().addBuilder(
                    com.norrira.proto.UserModel.getDefaultInstance());
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public com.norrira.proto.UserModel.Builder addAiteusermodelsBuilder(
                int index) {
            // Inserts a default element at index and returns its builder.
            return getAiteusermodelsFieldBuilder().addBuilder(
                    index, com.norrira.proto.UserModel.getDefaultInstance());
        }

        /**
         * <pre>
         * @的用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel aiteusermodels = 4;</code>
         */
        public java.util.List<com.norrira.proto.UserModel.Builder>
        getAiteusermodelsBuilderList() {
            // Switches to builder mode and returns one builder per element, in list order.
            return getAiteusermodelsFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder>
        getAiteusermodelsFieldBuilder() {
            // Hands the current list and bit 0x1 to RepeatedFieldBuilderV3, which tells it whether
            // it may change the list in place or must copy first. aiteusermodels_ is then set to
            // null, so the field builder is the single holder.
            if (aiteusermodelsBuilder_ == null) {
                aiteusermodelsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder>(
                        aiteusermodels_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                aiteusermodels_ = null;
            }
            return aiteusermodelsBuilder_;
        }

        /**
         * Same two-slot scheme as user_ and userBuilder_: at most one of these holds field 5.
         */
        private com.norrira.proto.UserModel replymsguser_;
        private SingleFieldBuilderV3<
                com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder> replymsguserBuilder_;

        /**
         * <pre>
         * 被回复消息对象用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel replymsguser = 5;</code>
         *
         * @return Whether the replymsguser field is set.
         */
        public boolean hasReplymsguser() {
            // Becomes true as soon as a field builder exists, even if it was never edited.
            return replymsguserBuilder_ != null || replymsguser_ != null;
        }

        /**
         * <pre>
         * 被回复消息对象用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel replymsguser = 5;</code>
         *
         * @return The replymsguser.
         */
        public com.norrira.proto.UserModel getReplymsguser() {
            if (replymsguserBuilder_ == null) {
                // Never returns null; an unset field yields the default UserModel.
                return replymsguser_ == null ? com.norrira.proto.UserModel.getDefaultInstance() : replymsguser_;
            } else {
                return replymsguserBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 被回复消息对象用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel replymsguser = 5;</code>
         */
        public Builder setReplymsguser(com.norrira.proto.UserModel value) {
            if (replymsguserBuilder_ == null) {
                // A null value is rejected here; use clearReplymsguser to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                replymsguser_ = value;
                onChanged();
            } else {
                replymsguserBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 被回复消息对象用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel replymsguser = 5;</code>
         */
        public Builder setReplymsguser(
                com.norrira.proto.UserModel.Builder builderForValue) {
            if (replymsguserBuilder_ == null) {
                // Built at call time, so later edits to builderForValue do not reach this field.
                replymsguser_ = builderForValue.build();
                onChanged();
            } else {
                replymsguserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 被回复消息对象用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel replymsguser = 5;</code>
         */
        public Builder mergeReplymsguser(com.norrira.proto.UserModel value) {
            if (replymsguserBuilder_ == null) {
                if (replymsguser_ != null) {
                    // Merges value over the existing UserModel, or adopts value when none is set,
                    // with the same rules as mergeUser.
                    replymsguser_ =
                            com.norrira.proto.UserModel.newBuilder(replymsguser_).mergeFrom(value).buildPartial();
                } else {
                    replymsguser_ = value;
                }
                onChanged();
            } else {
                replymsguserBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 被回复消息对象用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel replymsguser = 5;</code>
         */
        public Builder clearReplymsguser() {
            // In builder mode the field builder is dropped, not emptied.
            if (replymsguserBuilder_ == null) {
                replymsguser_ = null;
                onChanged();
            } else {
                replymsguser_ = null;
                replymsguserBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 被回复消息对象用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel replymsguser = 5;</code>
         */
        public com.norrira.proto.UserModel.Builder getReplymsguserBuilder() {

            // Marks the builder changed and moves field 5 into builder mode for good.
            onChanged();
            return getReplymsguserFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 被回复消息对象用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel replymsguser = 5;</code>
         */
        public com.norrira.proto.UserModelOrBuilder getReplymsguserOrBuilder() {
            // Returns a live view while a field builder exists, otherwise the stored value or the
            // default instance.
            if (replymsguserBuilder_ != null) {
                return replymsguserBuilder_.getMessageOrBuilder();
            } else {
                return replymsguser_ == null ?
                        com.norrira.proto.UserModel.getDefaultInstance() : replymsguser_;
            }
        }

        /**
         * <pre>
         * 被回复消息对象用户模型
         * </pre>
         *
         * <code>.roomuser.UserModel replymsguser = 5;</code>
         */
        private SingleFieldBuilderV3<
                com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder>
        getReplymsguserFieldBuilder() {
            // Seeds the field builder with the current value, links it as a child, then sets
            // replymsguser_ to null so the field builder is the single holder.
            if (replymsguserBuilder_ == null) {
                replymsguserBuilder_ = new SingleFieldBuilderV3<
                        com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder>(
                        getReplymsguser(),
                        getParentForChildren(),
                        isClean());
                replymsguser_ = null;
            }
            return replymsguserBuilder_;
        }

        /**
         * Zero means unset and is not written.
         */
        private int replymsgtype_;

        /**
         * <pre>
         * 被回复消息类型
         * </pre>
         *
         * <code>int32 replymsgtype = 6;</code>
         *
         * @return The replymsgtype.
         */
        @Override
        public int getReplymsgtype() {
            return replymsgtype_;
        }

        /**
         * <pre>
         * 被回复消息类型
         * </pre>
         *
         * <code>int32 replymsgtype = 6;</code>
         *
         * @param value The replymsgtype to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgtype(int value) {

            // A zero set here behaves exactly like clearReplymsgtype.
            replymsgtype_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 被回复消息类型
         * </pre>
         *
         * <code>int32 replymsgtype = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReplymsgtype() {

            replymsgtype_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same dual-form string caching as text_.
         */
        private java.lang.Object replymsgcontent_ = "";

        /**
         * <pre>
         * 被回复消息文本内容
         * </pre>
         *
         * <code>string replymsgcontent = 7;</code>
         *
         * @return The replymsgcontent.
         */
        public java.lang.String getReplymsgcontent() {
            // Decodes on first access and caches the String.
            java.lang.Object ref = replymsgcontent_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                replymsgcontent_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <pre>
         * 被回复消息文本内容
         * </pre>
         *
         * <code>string replymsgcontent = 7;</code>
         *
         * @return The bytes for replymsgcontent.
         */
        public com.google.protobuf.ByteString
        getReplymsgcontentBytes() {
            // Encodes once and caches the bytes.
            java.lang.Object ref = replymsgcontent_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                replymsgcontent_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 被回复消息文本内容
         * </pre>
         *
         * <code>string replymsgcontent = 7;</code>
         *
         * @param value The replymsgcontent to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgcontent(
                java.lang.String value) {
            // null is rejected; an empty string acts as unset.
            if (value == null) {
                throw new NullPointerException();
            }

            replymsgcontent_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 被回复消息文本内容
         * </pre>
         *
         * <code>string replymsgcontent = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReplymsgcontent() {

            // Resets to the default instance's empty string.
            replymsgcontent_ = getDefaultInstance().getReplymsgcontent();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 被回复消息文本内容
         * </pre>
         *
         * <code>string replymsgcontent = 7;</code>
         *
         * @param value The bytes for replymsgcontent to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgcontentBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 at the moment they are set.
            checkByteStringIsUtf8(value);

            replymsgcontent_ = value;
            onChanged();
            return this;
        }

        /**
         * Same two-slot scheme as user_: at most one of these holds field 8.
         */
        private com.norrira.proto.ReplyGiftMsg replygiftmsgcontent_;
        private SingleFieldBuilderV3<
                com.norrira.proto.ReplyGiftMsg, com.norrira.proto.ReplyGiftMsg.Builder, com.norrira.proto.ReplyGiftMsgOrBuilder> replygiftmsgcontentBuilder_;

        /**
         * <pre>
         * 礼物内容模型
         * </pre>
         *
         * <code>.roomuser.ReplyGiftMsg replygiftmsgcontent = 8;</code>
         *
         * @return Whether the replygiftmsgcontent field is set.
         */
        public boolean hasReplygiftmsgcontent() {
            // Becomes true once a field builder exists, even with no edits.
            return replygiftmsgcontentBuilder_ != null || replygiftmsgcontent_ != null;
        }

        /**
         * <pre>
         * 礼物内容模型
         * </pre>
         *
         * <code>.roomuser.ReplyGiftMsg replygiftmsgcontent = 8;</code>
         *
         * @return The replygiftmsgcontent.
         */
        public com.norrira.proto.ReplyGiftMsg getReplygiftmsgcontent() {
            if (replygiftmsgcontentBuilder_ == null) {
                // Falls back to the default ReplyGiftMsg instance, so the result is never null.
                return replygiftmsgcontent_ == null ? com.norrira.proto.ReplyGiftMsg.getDefaultInstance() : replygiftmsgcontent_;
            } else {
                return replygiftmsgcontentBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 礼物内容模型
         * </pre>
         *
         * <code>.roomuser.ReplyGiftMsg replygiftmsgcontent = 8;</code>
         */
        public Builder setReplygiftmsgcontent(com.norrira.proto.ReplyGiftMsg value) {
            if (replygiftmsgcontentBuilder_ == null) {
                // A null value is rejected here; use clearReplygiftmsgcontent to unset the field.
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

        /**
         * <pre>
         * 礼物内容模型
         * </pre>
         *
         * <code>.roomuser.ReplyGiftMsg replygiftmsgcontent = 8;</code>
         */
        public Builder setReplygiftmsgcontent(
                com.norrira.proto.ReplyGiftMsg.Builder builderForValue) {
            if (replygiftmsgcontentBuilder_ == null) {
                // Built at call time, so later edits to builderForValue are not seen.
                replygiftmsgcontent_ = builderForValue.build();
                onChanged();
            } else {
                replygiftmsgcontentBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 礼物内容模型
         * </pre>
         *
         * <code>.roomuser.ReplyGiftMsg replygiftmsgcontent = 8;</code>
         */
        public Builder mergeReplygiftmsgcontent(com.norrira.proto.ReplyGiftMsg value) {
            if (replygiftmsgcontentBuilder_ == null) {
                if (replygiftmsgcontent_ != null) {
                    // Merges value over the existing ReplyGiftMsg, or adopts value when none is
                    // set.
                    replygiftmsgcontent_ =
                            com.norrira.proto.ReplyGiftMsg.newBuilder(replygiftmsgcontent_).mergeFrom(value).buildPartial();
                } else {
                    replygiftmsgcontent_ = value;
                }
                onChanged();
            } else {
                replygiftmsgcontentBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 礼物内容模型
         * </pre>
         *
         * <code>.roomuser.ReplyGiftMsg replygiftmsgcontent = 8;</code>
         */
        public Builder clearReplygiftmsgcontent() {
            // In builder mode the field builder is dropped, not emptied.
            if (replygiftmsgcontentBuilder_ == null) {
                replygiftmsgcontent_ = null;
                onChanged();
            } else {
                replygiftmsgcontent_ = null;
                replygiftmsgcontentBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 礼物内容模型
         * </pre>
         *
         * <code>.roomuser.ReplyGiftMsg replygiftmsgcontent = 8;</code>
         */
        public com.norrira.proto.ReplyGiftMsg.Builder getReplygiftmsgcontentBuilder() {

            // Marks the builder changed and moves field 8 into builder mode for good.
            onChanged();
            return getReplygiftmsgcontentFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 礼物内容模型
         * </pre>
         *
         * <code>.roomuser.ReplyGiftMsg replygiftmsgcontent = 8;</code>
         */
        public com.norrira.proto.ReplyGiftMsgOrBuilder getReplygiftmsgcontentOrBuilder() {
            // Returns a live view in builder mode, otherwise the stored value or the default
            // instance.
            if (replygiftmsgcontentBuilder_ != null) {
                return replygiftmsgcontentBuilder_.getMessageOrBuilder();
            } else {
                return replygiftmsgcontent_ == null ?
                        com.norrira.proto.ReplyGiftMsg.getDefaultInstance() : replygiftmsgcontent_;
            }
        }

        /**
         * <pre>
         * 礼物内容模型
         * </pre>
         *
         * <code>.roomuser.ReplyGiftMsg replygiftmsgcontent = 8;</code>
         */
        private SingleFieldBuilderV3<
                com.norrira.proto.ReplyGiftMsg, com.norrira.proto.ReplyGiftMsg.Builder, com.norrira.proto.ReplyGiftMsgOrBuilder>
        getReplygiftmsgcontentFieldBuilder() {
            // Seeds the field builder from the current value, then sets replygiftmsgcontent_ to
            // null so the field builder is the single holder.
            if (replygiftmsgcontentBuilder_ == null) {
                replygiftmsgcontentBuilder_ = new SingleFieldBuilderV3<
                        com.norrira.proto.ReplyGiftMsg, com.norrira.proto.ReplyGiftMsg.Builder, com.norrira.proto.ReplyGiftMsgOrBuilder>(
                        getReplygiftmsgcontent(),
                        getParentForChildren(),
                        isClean());
                replygiftmsgcontent_ = null;
            }
            return replygiftmsgcontentBuilder_;
        }

        /**
         * Same dual-form caching as text_; the empty string means unset.
         */
        private java.lang.Object msgid_ = "";

        /**
         * <pre>
         * 消息Id
         * </pre>
         *
         * <code>string msgid = 9;</code>
         *
         * @return The msgid.
         */
        public java.lang.String getMsgid() {
            // Decodes on first access and caches the String.
            java.lang.Object ref = msgid_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                msgid_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <pre>
         * 消息Id
         * </pre>
         *
         * <code>string msgid = 9;</code>
         *
         * @return The bytes for msgid.
         */
        public com.google.protobuf.ByteString
        getMsgidBytes() {
            // Encodes once and caches the bytes.
            java.lang.Object ref = msgid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                msgid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 消息Id
         * </pre>
         *
         * <code>string msgid = 9;</code>
         *
         * @param value The msgid to set.
         * @return This builder for chaining.
         */
        public Builder setMsgid(
                java.lang.String value) {
            // null is rejected; an empty string is not written.
            if (value == null) {
                throw new NullPointerException();
            }

            msgid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息Id
         * </pre>
         *
         * <code>string msgid = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsgid() {

            // Resets to the default instance's empty string.
            msgid_ = getDefaultInstance().getMsgid();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息Id
         * </pre>
         *
         * <code>string msgid = 9;</code>
         *
         * @param value The bytes for msgid to set.
         * @return This builder for chaining.
         */
        public Builder setMsgidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 at the moment they are set.
            checkByteStringIsUtf8(value);

            msgid_ = value;
            onChanged();
            return this;
        }

        /**
         * Same dual-form caching as text_; the empty string means unset.
         */
        private java.lang.Object replymsgid_ = "";

        /**
         * <pre>
         * 被回复消息Id
         * </pre>
         *
         * <code>string replymsgid = 10;</code>
         *
         * @return The replymsgid.
         */
        public java.lang.String getReplymsgid() {
            // Decodes on first access and caches the String.
            java.lang.Object ref = replymsgid_;
            if (!(ref instanceof java.lang.String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                replymsgid_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <pre>
         * 被回复消息Id
         * </pre>
         *
         * <code>string replymsgid = 10;</code>
         *
         * @return The bytes for replymsgid.
         */
        public com.google.protobuf.ByteString
        getReplymsgidBytes() {
            // Encodes once and caches the bytes.
            java.lang.Object ref = replymsgid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                replymsgid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 被回复消息Id
         * </pre>
         *
         * <code>string replymsgid = 10;</code>
         *
         * @param value The replymsgid to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgid(
                java.lang.String value) {
            // null is rejected; an empty string is not written.
            if (value == null) {
                throw new NullPointerException();
            }

            replymsgid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 被回复消息Id
         * </pre>
         *
         * <code>string replymsgid = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReplymsgid() {

            // Resets to the default instance's empty string.
            replymsgid_ = getDefaultInstance().getReplymsgid();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 被回复消息Id
         * </pre>
         *
         * <code>string replymsgid = 10;</code>
         *
         * @param value The bytes for replymsgid to set.
         * @return This builder for chaining.
         */
        public Builder setReplymsgidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 at the moment they are set.
            checkByteStringIsUtf8(value);

            replymsgid_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty list with bit 0x2 clear.
         */
        private java.util.List<com.norrira.proto.UserModel> replymsgaiteusermodel_ =
                java.util.Collections.emptyList();

        /**
         * Copy-on-write under bit 0x2, the same scheme ensureAiteusermodelsIsMutable uses with bit
         * 0x1.
         */
        private void ensureReplymsgaiteusermodelIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                replymsgaiteusermodel_ = new java.util.ArrayList<com.norrira.proto.UserModel>(replymsgaiteusermodel_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Null while field 11 is a plain list. Once set, it holds the elements and
         * replymsgaiteusermodel_ is set to null.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder> replymsgaiteusermodelBuilder_;

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public java.util.List<com.norrira.proto.UserModel> getReplymsgaiteusermodelList() {
            if (replymsgaiteusermodelBuilder_ == null) {
                // Read-only view, so edits must go through this builder's methods.
                return java.util.Collections.unmodifiableList(replymsgaiteusermodel_);
            } else {
                return replymsgaiteusermodelBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public int getReplymsgaiteusermodelCount() {
            if (replymsgaiteusermodelBuilder_ == null) {
                return replymsgaiteusermodel_.size();
            } else {
                return replymsgaiteusermodelBuilder_.getCount();
            }
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public com.norrira.proto.UserModel getReplymsgaiteusermodel(int index) {
            if (replymsgaiteusermodelBuilder_ == null) {
                // Throws IndexOutOfBoundsException outside 0 to count-1.
                return replymsgaiteusermodel_.get(index);
            } else {
                return replymsgaiteusermodelBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public Builder setReplymsgaiteusermodel(
                int index, com.norrira.proto.UserModel value) {
            if (replymsgaiteusermodelBuilder_ == null) {
                if (value == null) {
                    // Null elements are rejected, so the list never holds null.
                    throw new NullPointerException();
                }
                ensureReplymsgaiteusermodelIsMutable();
                // Copies the list first if it is not owned, then replaces the element.
                replymsgaiteusermodel_.set(index, value);
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public Builder setReplymsgaiteusermodel(
                int index, com.norrira.proto.UserModel.Builder builderForValue) {
            if (replymsgaiteusermodelBuilder_ == null) {
                ensureReplymsgaiteusermodelIsMutable();
                // Built now; later edits to builderForValue are not seen.
                replymsgaiteusermodel_.set(index, builderForValue.build());
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public Builder addReplymsgaiteusermodel(com.norrira.proto.UserModel value) {
            if (replymsgaiteusermodelBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReplymsgaiteusermodelIsMutable();
                // Appends and keeps duplicates.
                replymsgaiteusermodel_.add(value);
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public Builder addReplymsgaiteusermodel(
                int index, com.norrira.proto.UserModel value) {
            if (replymsgaiteusermodelBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReplymsgaiteusermodelIsMutable();
                // Inserts at index and shifts later elements up.
                replymsgaiteusermodel_.add(index, value);
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public Builder addReplymsgaiteusermodel(
                com.norrira.proto.UserModel.Builder builderForValue) {
            if (replymsgaiteusermodelBuilder_ == null) {
                ensureReplymsgaiteusermodelIsMutable();
                // Appends the built value; the passed builder stays independent of the list.
                replymsgaiteusermodel_.add(builderForValue.build());
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public Builder addReplymsgaiteusermodel(
                int index, com.norrira.proto.UserModel.Builder builderForValue) {
            if (replymsgaiteusermodelBuilder_ == null) {
                ensureReplymsgaiteusermodelIsMutable();
                // Inserts the built value at index.
                replymsgaiteusermodel_.add(index, builderForValue.build());
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public Builder addAllReplymsgaiteusermodel(
                Iterable<? extends com.norrira.proto.UserModel> values) {
            if (replymsgaiteusermodelBuilder_ == null) {
                ensureReplymsgaiteusermodelIsMutable();
                // The library helper copies each element in and rejects null elements.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, replymsgaiteusermodel_);
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public Builder clearReplymsgaiteusermodel() {
            if (replymsgaiteusermodelBuilder_ == null) {
                // Swaps back to the shared empty list and clears bit 0x2.
                replymsgaiteusermodel_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public Builder removeReplymsgaiteusermodel(int index) {
            if (replymsgaiteusermodelBuilder_ == null) {
                ensureReplymsgaiteusermodelIsMutable();
                // Removes the element and shifts later ones down.
                replymsgaiteusermodel_.remove(index);
                onChanged();
            } else {
                replymsgaiteusermodelBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public com.norrira.proto.UserModel.Builder getReplymsgaiteusermodelBuilder(
                int index) {
            // Asking for an element builder switches all of field 11 to builder mode.
            return getReplymsgaiteusermodelFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public com.norrira.proto.UserModelOrBuilder getReplymsgaiteusermodelOrBuilder(
                int index) {
            if (replymsgaiteusermodelBuilder_ == null) {
                // Reads the plain element, or a live view of it in builder mode.
                return replymsgaiteusermodel_.get(index);
            } else {
                return replymsgaiteusermodelBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public java.util.List<? extends com.norrira.proto.UserModelOrBuilder>
        getReplymsgaiteusermodelOrBuilderList() {
            // In builder mode the list reflects the current element builders; otherwise it is a
            // read-only view.
            if (replymsgaiteusermodelBuilder_ != null) {
                return replymsgaiteusermodelBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(replymsgaiteusermodel_);
            }
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public com.norrira.proto.UserModel.Builder addReplymsgaiteusermodelBuilder() {
            // Appends a default element and returns its builder, so the element exists even if it
            // is never edited.
            return getReplymsgaiteusermodelFieldBuilder().addBuilder(
                    com.norrira.proto.UserModel.getDefaultInstance());
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public com.norrira.proto.UserModel.Builder addReplymsgaiteusermodelBuilder(
                int index) {
            // Inserts a default element at index and returns its builder.
            return getReplymsgaiteusermodelFieldBuilder().addBuilder(
                    index, com.norrira.proto.UserModel.getDefaultInstance());
        }

        /**
         * <pre>
         * 被回复消息@的对象用户模型列表
         * </pre>
         *
         * <code>repeated .roomuser.UserModel replymsgaiteusermodel = 11;</code>
         */
        public java.util.List<com.norrira.proto.UserModel.Builder>
        getReplymsgaiteusermodelBuilderList() {
            // Switches to builder mode and returns the element builders in list order.
            return getReplymsgaiteusermodelFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder>
        getReplymsgaiteusermodelFieldBuilder() {
            if (replymsgaiteusermodelBuilder_ == null) {
                // Passes the list and bit 0x2 so RepeatedFieldBuilderV3 knows whether it must copy
                // before writing, then sets replymsgaiteusermodel_ to null.
                replymsgaiteusermodelBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder>(
                        replymsgaiteusermodel_,
                        ((bitField0_ & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                replymsgaiteusermodel_ = null;
            }
            return replymsgaiteusermodelBuilder_;
        }

        /**
         * Zero means unset and is not written.
         */
        private int safetip_;

        /**
         * <pre>
         * 安全提示
         * </pre>
         *
         * <code>int32 safetip = 12;</code>
         *
         * @return The safetip.
         */
        @Override
        public int getSafetip() {
            return safetip_;
        }

        /**
         * <pre>
         * 安全提示
         * </pre>
         *
         * <code>int32 safetip = 12;</code>
         *
         * @param value The safetip to set.
         * @return This builder for chaining.
         */
        public Builder setSafetip(int value) {

            // Setting zero is the same as clearSafetip.
            safetip_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 安全提示
         * </pre>
         *
         * <code>int32 safetip = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSafetip() {

            // Resets to zero, the unset value.
            safetip_ = 0;
            onChanged();
            return this;
        }

        /**
         * Zero means unset and is not written.
         */
        private int emogId_;

        /**
         * <pre>
         * 表情包id
         * </pre>
         *
         * <code>int32 emogId = 13;</code>
         *
         * @return The emogId.
         */
        @Override
        public int getEmogId() {
            return emogId_;
        }

        /**
         * <pre>
         * 表情包id
         * </pre>
         *
         * <code>int32 emogId = 13;</code>
         *
         * @param value The emogId to set.
         * @return This builder for chaining.
         */
        public Builder setEmogId(int value) {

            // Setting zero is the same as clearEmogId.
            emogId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 表情包id
         * </pre>
         *
         * <code>int32 emogId = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEmogId() {

            // Resets to zero, the unset value.
            emogId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Zero means unset and is not written.
         */
        private int hasSite_;

        /**
         * <pre>
         * 包含站点
         * </pre>
         *
         * <code>int32 hasSite = 14;</code>
         *
         * @return The hasSite.
         */
        @Override
        public int getHasSite() {
            return hasSite_;
        }

        /**
         * <pre>
         * 包含站点
         * </pre>
         *
         * <code>int32 hasSite = 14;</code>
         *
         * @param value The hasSite to set.
         * @return This builder for chaining.
         */
        public Builder setHasSite(int value) {

            // Setting zero is the same as clearHasSite.
            hasSite_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 包含站点
         * </pre>
         *
         * <code>int32 hasSite = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHasSite() {

            // Resets to zero, the unset value.
            hasSite_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Replaces the unknown fields wholesale; the override only narrows the return type.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Merges into the unknown fields already held; the override only narrows the return
            // type.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message10005)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.Message10005)
    private static final com.norrira.proto.Message10005 DEFAULT_INSTANCE;

    static {
        // Created once when the class loads, with every field empty. newBuilder starts from it,
        // and the identity checks in toBuilder and mergeFrom rely on it being this single
        // instance.
        DEFAULT_INSTANCE = new com.norrira.proto.Message10005();
    }

    public static com.norrira.proto.Message10005 getDefaultInstance() {
        // Returns the shared empty message; getters of an unset field compare equal to it.
        return DEFAULT_INSTANCE;
    }

    /**
     * Stateless and shared by all the static parse methods.
     */
    private static final com.google.protobuf.Parser<Message10005>
            PARSER = new com.google.protobuf.AbstractParser<Message10005>() {
        @Override
        public Message10005 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // parsePartialFrom builds each message through the private stream constructor without
            // checking initialization; the library's parseFrom wrappers add that check.
            return new Message10005(input, extensionRegistry);
        }
    };

    public static com.google.protobuf.Parser<Message10005> parser() {
        // Exposes the shared parser, which other messages' parsing constructors can pass to
        // readMessage to read this type as a nested field.
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Message10005> getParserForType() {
        // Lets generic code that holds only an instance reach the same shared parser.
        return PARSER;
    }

    @Override
    public com.norrira.proto.Message10005 getDefaultInstanceForType() {
        // Same shared instance as getDefaultInstance, reached through an instance method.
        return DEFAULT_INSTANCE;
    }

}
