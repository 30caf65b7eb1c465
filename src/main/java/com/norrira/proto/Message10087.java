/*
 * Holds one record of seven fields (four 32-bit integers, one 64-bit integer, a nested
 * ChatSilenceInfo and a UTF-8 string) and converts it to and from the protocol buffer wire format.
 * Bytes come in through the static parseFrom methods. These hand the input to PARSER, whose only
 * work is to run the private streaming constructor, which reads tag after tag into the fields. New
 * values are built in the nested Builder, which holds mutable copies of the same fields and copies
 * them into a fresh message in buildPartial; toBuilder and mergeFrom carry data the other way.
 * Output goes through writeTo and getSerializedSize, which skip zero or empty fields and cache the
 * size. equals and hashCode compare the same values plus any unknown fields kept from parsing.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.Message10087}
 */
public final class Message10087 extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.Message10087)
        Message10087OrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field numbers as they appear on the wire. The parser's case labels are these numbers shifted
     * left three bits with the wire type in the low bits, and hashCode mixes each number in ahead
     * of its value.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int OPERATE_FIELD_NUMBER = 2;
    public static final int LEFTTIME_FIELD_NUMBER = 3;
    public static final int SILENCE_FIELD_NUMBER = 4;
    public static final int POSITION_FIELD_NUMBER = 7;
    public static final int USERID_FIELD_NUMBER = 8;
    public static final int USERNAME_FIELD_NUMBER = 9;
    /**
     * Shared empty message with every field at its default. toBuilder and Builder.mergeFrom test
     * for this exact instance by reference.
     */
    private static final Message10087 DEFAULT_INSTANCE;
    private static final Parser<Message10087> PARSER;

    static {
        DEFAULT_INSTANCE = new Message10087();
        // The parser adds no logic of its own: parsePartialFrom runs the streaming constructor,
        // and the inherited parseFrom methods add the isInitialized check on top.
        PARSER = new AbstractParser<Message10087>() {
            @Override
            public Message10087 parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Message10087(input, extensionRegistry);
            }
        };
    }

    /**
     * Scalar fields start at zero, which is also the value writeTo treats as absent.
     */
    private int code_;
    private int operate_;
    private int leftTime_;
    private int position_;
    private long userid_;
    /**
     * Null means the field was never set; getSilence then answers with ChatSilenceInfo's default
     * instance while hasSilence reports false.
     */
    private ChatSilenceInfo silence_;
    /**
     * Holds either a String or a ByteString with the same UTF-8 text. The two getters swap in
     * whichever form they last produced, and volatile makes that swap visible to other threads
     * reading the same message.
     */
    private volatile Object username_;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    // Use Message10087.newBuilder() to construct.
    private Message10087(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes only the builder's unknown fields here; buildPartial fills in the
        // field values right after this constructor returns.
        super(builder);
    }

    private Message10087() {
        // Used for DEFAULT_INSTANCE and newInstance. Username starts as the empty string rather
        // than null, so getUsername always finds a String or ByteString to work with.
        username_ = "";
    }

    private Message10087(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so username_ is "" whenever field 9 is absent
        // from the input.
        this();
        // A null registry is refused before any byte is read, since the same registry is passed on
        // to the nested silence parse and to parseUnknownField.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every tag the switch does not handle, so writeTo can emit those bytes again
        // unchanged.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as number << 3 | type. readTag
                // returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 8 is field 1 (1 << 3) with wire type 0, a varint; 16 and 24 below are fields
                    // 2 and 3 in the same form.
                    case 8: {

                        code_ = input.readInt32();
                        break;
                    }
                    case 16: {

                        operate_ = input.readInt32();
                        break;
                    }
                    case 24: {

                        leftTime_ = input.readInt32();
                        break;
                    }
                    // 34 is field 4 (4 << 3 = 32) plus wire type 2, length-delimited. If field 4
                    // occurs twice, the second copy is merged into the first instead of replacing
                    // it. Fields set in the later copy win, and fields set only in the earlier
                    // copy survive.
                    case 34: {
                        ChatSilenceInfo.Builder subBuilder = null;
                        if (silence_ != null) {
                            subBuilder = silence_.toBuilder();
                        }
                        silence_ = input.readMessage(ChatSilenceInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(silence_);
                            silence_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // 56 is field 7 (7 << 3) as a varint. 64 and 74 below are field 8 as a varint
                    // (8 << 3) and field 9 as length-delimited (9 << 3 = 72, plus 2).
                    case 56: {

                        position_ = input.readInt32();
                        break;
                    }
                    case 64: {

                        userid_ = input.readInt64();
                        break;
                    }
                    case 74: {

                        // Bytes that are not valid UTF-8 fail here with
                        // InvalidProtocolBufferException, so username_ only ever receives decoded
                        // text from the parser.
                        username_ = input.readStringRequireUtf8();
                        break;
                    }
                    default: {
                        // Any other tag, including field numbers this class does not declare, is
                        // stored in unknownFields. parseUnknownField returns false on an end-group
                        // tag, which also stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the half-filled message to the exception, so Builder.mergeFrom can still
            // keep the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so every failure leaves this constructor as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Schema descriptor held in Room; reflection, hashCode and the field accessor table all
        // work from it.
        return Room.internal_static_roomuser_Message10087_descriptor;
    }

    public static Message10087 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Parses the whole buffer as one message. The inherited parser also checks isInitialized
        // on the result, which for this type always passes.
        return PARSER.parseFrom(data);
    }

    public static Message10087 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10087 parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10087 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10087 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10087 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10087 parseFrom(InputStream input)
            throws IOException {
        // The InputStream overloads go through parseWithIOException, so a read error reaches the
        // caller as an IOException rather than wrapped in InvalidProtocolBufferException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10087 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10087 parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then only that many bytes, so several messages can
        // follow one another in one stream. The plain parseFrom(InputStream) instead reads the
        // stream to its end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10087 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10087 parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Message10087 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // For the default instance, toBuilder gives a fresh Builder with nothing to merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Message10087 prototype) {
        // Copies only non-default fields, through Builder.mergeFrom. Example: a prototype with
        // code 5 and an empty username gives a builder with code 5 and username "".
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Message10087 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Message10087> parser() {
        return PARSER;
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // Builder used as a nested field of another builder. Its onChanged calls notify parent, so
        // the parent can drop its cached message.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Message10087 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Message10087> getParserForType() {
        return PARSER;
    }

    @Override
    public int getCode() {
        return code_;
    }

    @Override
    public int getOperate() {
        return operate_;
    }

    @Override
    public int getLeftTime() {
        return leftTime_;
    }

    /**
     * <pre>
     * 位置 座位号
     * </pre>
     *
     * <code>int32 position = 7;</code>
     *
     * @return The position.
     */
    @Override
    public int getPosition() {
        return position_;
    }

    /**
     * <pre>
     * 被禁言用户Id
     * </pre>
     *
     * <code>int64 userid = 8;</code>
     *
     * @return The userid.
     */
    @Override
    public long getUserid() {
        return userid_;
    }

    /**
     * <pre>
     * 禁言信息
     * </pre>
     *
     * <code>.roomuser.ChatSilenceInfo silence = 4;</code>
     *
     * @return Whether the silence field is set.
     */
    @Override
    public boolean hasSilence() {
        return silence_ != null;
    }

    /**
     * <pre>
     * 禁言信息
     * </pre>
     *
     * <code>.roomuser.ChatSilenceInfo silence = 4;</code>
     *
     * @return The silence.
     */
    @Override
    public ChatSilenceInfo getSilence() {
        // Never returns null: an unset field yields ChatSilenceInfo's shared default instance, so
        // only hasSilence tells unset apart from set-to-empty.
        return silence_ == null ? ChatSilenceInfo.getDefaultInstance() : silence_;
    }

    /**
     * <pre>
     * 禁言信息
     * </pre>
     *
     * <code>.roomuser.ChatSilenceInfo silence = 4;</code>
     */
    @Override
    public ChatSilenceInfoOrBuilder getSilenceOrBuilder() {
        // The message has no setters, so the plain value also serves as the OrBuilder view.
        return getSilence();
    }

    /**
     * <pre>
     * 名字
     * </pre>
     *
     * <code>string username = 9;</code>
     *
     * @return The username.
     */
    @Override
    public String getUsername() {
        // When parsing or a builder left a ByteString here, it is decoded once and the String is
        // stored back, so later calls skip the decoding.
        Object ref = username_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            username_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 名字
     * </pre>
     *
     * <code>string username = 9;</code>
     *
     * @return The bytes for username.
     */
    @Override
    public ByteString
    getUsernameBytes() {
        // Mirror of getUsername: the String is encoded to UTF-8 once and the ByteString cached, so
        // later calls reuse it.
        Object ref = username_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            username_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public final boolean isInitialized() {
        // No field of this type is checked, so the first call stores 1 and every later call
        // returns true from the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to their default (0, 0L, unset message, empty string) are skipped, so a
        // message whose only change is code set to 0 writes nothing and parses back equal. Fields
        // go out in ascending number, 1 through 9.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (operate_ != 0) {
            output.writeInt32(2, operate_);
        }
        if (leftTime_ != 0) {
            output.writeInt32(3, leftTime_);
        }
        if (silence_ != null) {
            output.writeMessage(4, getSilence());
        }
        if (position_ != 0) {
            output.writeInt32(7, position_);
        }
        if (userid_ != 0L) {
            output.writeInt64(8, userid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(username_)) {
            GeneratedMessageV3.writeString(output, 9, username_);
        }
        // Unknown fields kept from parsing come last, so data under unknown tags passes through a
        // parse-and-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. Caching holds because no field of the message changes after
        // construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Each term is tag size plus payload size. Example: code = 150 costs 1 tag byte and 2
            // varint bytes, 3 in all, while a negative int32 always takes 10 payload bytes.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (operate_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, operate_);
        }
        if (leftTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, leftTime_);
        }
        if (silence_ != null) {
            // computeMessageSize counts the tag and a length prefix in front of the nested
            // message's own size.
            size += CodedOutputStream
                    .computeMessageSize(4, getSilence());
        }
        if (position_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, position_);
        }
        if (userid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(8, userid_);
        }
        // Uses the same emptiness test as writeTo, so the computed size matches the bytes actually
        // written.
        if (!GeneratedMessageV3.isStringEmpty(username_)) {
            size += GeneratedMessageV3.computeStringSize(9, username_);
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
        // Objects of another type fall back to the superclass comparison instead of returning
        // false outright.
        if (!(obj instanceof Message10087)) {
            return super.equals(obj);
        }
        Message10087 other = (Message10087) obj;

        if (getCode()
                != other.getCode()) return false;
        if (getOperate()
                != other.getOperate()) return false;
        if (getLeftTime()
                != other.getLeftTime()) return false;
        if (getPosition()
                != other.getPosition()) return false;
        if (getUserid()
                != other.getUserid()) return false;
        // Presence is compared first: an unset silence and one set to the empty default instance
        // are not equal, even though getSilence returns equal values for both.
        if (hasSilence() != other.hasSilence()) return false;
        if (hasSilence()) {
            if (!getSilence()
                    .equals(other.getSilence())) return false;
        }
        // Compares decoded Strings, so one side holding a ByteString and the other a String still
        // match.
        if (!getUsername()
                .equals(other.getUsername())) return false;
        // Two messages with the same declared fields but different unknown fields are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed; the message does not change, so the first result is kept.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its number times 37, then its value times 53, so the same value in
        // two different fields changes the hash differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        hash = (37 * hash) + OPERATE_FIELD_NUMBER;
        hash = (53 * hash) + getOperate();
        hash = (37 * hash) + LEFTTIME_FIELD_NUMBER;
        hash = (53 * hash) + getLeftTime();
        hash = (37 * hash) + POSITION_FIELD_NUMBER;
        hash = (53 * hash) + getPosition();
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int by XOR of its high and low halves.
        hash = (53 * hash) + Internal.hashLong(
                getUserid());
        // Silence enters the hash only when present, in step with equals, so equal messages give
        // equal hashes.
        if (hasSilence()) {
            hash = (37 * hash) + SILENCE_FIELD_NUMBER;
            hash = (53 * hash) + getSilence().hashCode();
        }
        hash = (37 * hash) + USERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getUsername().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessors for this class and its Builder on first use; later calls
        // return the same table.
        return Room.internal_static_roomuser_Message10087_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10087.class, Builder.class);
    }

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Used by the runtime to create an empty instance; the parameter is not read.
        return new Message10087();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance gets a fresh Builder; any other message is copied in through
        // mergeFrom, which skips zero and empty fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Protobuf type {@code com.norrira.proto.Message10087}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10087)
            Message10087OrBuilder {
        /**
         * Builder fields mirror the message's and start at the same defaults, so an untouched
         * Builder builds a message equal to the default instance.
         */
        private int code_;

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10087_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10087.class, Builder.class);
        }
        private int operate_;
        private int leftTime_;
        private int position_;
        private long userid_;
        private ChatSilenceInfo silence_;
        /**
         * The silence field has two modes. Until getSilenceFieldBuilder runs, silence_ holds the
         * value; from then on silenceBuilder_ owns it and silence_ stays null. Every silence
         * method checks silenceBuilder_ to learn which mode is active.
         */
        private SingleFieldBuilderV3<
                ChatSilenceInfo, ChatSilenceInfo.Builder, ChatSilenceInfoOrBuilder> silenceBuilder_;
        /**
         * Same String-or-ByteString scheme as the message; buildPartial copies whichever form is
         * present.
         */
        private Object username_ = "";

        // Construct using com.norrira.proto.Message10087.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Message10087_descriptor;
        }

        private SingleFieldBuilderV3<
                ChatSilenceInfo, ChatSilenceInfo.Builder, ChatSilenceInfoOrBuilder>
        getSilenceFieldBuilder() {
            // On the first call this switches silence to builder mode. The field builder starts
            // from the current value (the default instance if unset) and is wired to this
            // builder's parent, and silence_ is cleared so it cannot go stale. From then on
            // hasSilence returns true even if no value was ever set.
            if (silenceBuilder_ == null) {
                silenceBuilder_ = new SingleFieldBuilderV3<
                        ChatSilenceInfo, ChatSilenceInfo.Builder, ChatSilenceInfoOrBuilder>(
                        getSilence(),
                        getParentForChildren(),
                        isClean());
                silence_ = null;
            }
            return silenceBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to its default. For silence it also drops the field builder and
            // returns to value mode, so a nested builder handed out earlier no longer affects this
            // one.
            super.clear();
            code_ = 0;

            operate_ = 0;

            leftTime_ = 0;

            position_ = 0;

            userid_ = 0L;

            if (silenceBuilder_ == null) {
                silence_ = null;
            } else {
                silence_ = null;
                silenceBuilder_ = null;
            }
            username_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10087_descriptor;
        }

        @Override
        public Message10087 getDefaultInstanceForType() {
            return Message10087.getDefaultInstance();
        }

        @Override
        public Message10087 build() {
            Message10087 result = buildPartial();
            // isInitialized always returns true for this type, so this never throws and build
            // gives the same message as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Message10087 buildPartial() {
            // Scalars are copied by value. Silence comes from silence_ in value mode, or from
            // silenceBuilder_.build() in builder mode.
            Message10087 result = new Message10087(this);
            result.code_ = code_;
            result.operate_ = operate_;
            result.leftTime_ = leftTime_;
            result.position_ = position_;
            result.userid_ = userid_;
            if (silenceBuilder_ == null) {
                result.silence_ = silence_;
            } else {
                result.silence_ = silenceBuilder_.build();
            }
            result.username_ = username_;
            // onBuilt marks this builder clean, so the next change notifies the parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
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
            // Messages of this exact type take the typed merge below; any other message goes
            // through the reflective merge in the superclass.
            if (other instanceof Message10087) {
                return mergeFrom((Message10087) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Message10087 other) {
            // Merging the default instance would change nothing, so it returns at once without
            // calling onChanged.
            if (other == Message10087.getDefaultInstance()) return this;
            // Scalars are copied only when non-zero, so a zero in other never clears a value here.
            // Example: this builder has code 5, other has code 0 and operate 3; afterwards code is
            // 5 and operate is 3.
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.getOperate() != 0) {
                setOperate(other.getOperate());
            }
            if (other.getLeftTime() != 0) {
                setLeftTime(other.getLeftTime());
            }
            if (other.getPosition() != 0) {
                setPosition(other.getPosition());
            }
            if (other.getUserid() != 0L) {
                setUserid(other.getUserid());
            }
            if (other.hasSilence()) {
                // Silence is merged field by field rather than replaced; see mergeSilence.
                mergeSilence(other.getSilence());
            }
            if (!other.getUsername().isEmpty()) {
                // Takes other's stored object as it is, String or ByteString, without converting
                // it.
                username_ = other.username_;
                onChanged();
            }
            // Unknown fields are added to those already held, not swapped for other's.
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
            Message10087 parsedMessage = null;
            try {
                // Parses into a new message and then merges it in.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly read message from the exception is still merged in
                // the finally block before the error propagates, so fields read before the failure
                // stay in this builder.
                parsedMessage = (Message10087) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the error came from
                // I/O, and the parse exception itself otherwise.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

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

            code_ = value;
            // Each setter calls onChanged, so a parent builder learns that its cached nested
            // message is stale.
            onChanged();
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {

            code_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getOperate() {
            return operate_;
        }

        /**
         * <code>int32 operate = 2;</code>
         *
         * @param value The operate to set.
         * @return This builder for chaining.
         */
        public Builder setOperate(int value) {

            operate_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 operate = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOperate() {

            operate_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getLeftTime() {
            return leftTime_;
        }

        /**
         * <code>int32 leftTime = 3;</code>
         *
         * @param value The leftTime to set.
         * @return This builder for chaining.
         */
        public Builder setLeftTime(int value) {

            leftTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 leftTime = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLeftTime() {

            leftTime_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 位置 座位号
         * </pre>
         *
         * <code>int32 position = 7;</code>
         *
         * @return The position.
         */
        @Override
        public int getPosition() {
            return position_;
        }

        /**
         * <pre>
         * 位置 座位号
         * </pre>
         *
         * <code>int32 position = 7;</code>
         *
         * @param value The position to set.
         * @return This builder for chaining.
         */
        public Builder setPosition(int value) {

            position_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 位置 座位号
         * </pre>
         *
         * <code>int32 position = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPosition() {

            position_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 被禁言用户Id
         * </pre>
         *
         * <code>int64 userid = 8;</code>
         *
         * @return The userid.
         */
        @Override
        public long getUserid() {
            return userid_;
        }

        /**
         * <pre>
         * 被禁言用户Id
         * </pre>
         *
         * <code>int64 userid = 8;</code>
         *
         * @param value The userid to set.
         * @return This builder for chaining.
         */
        public Builder setUserid(long value) {

            userid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 被禁言用户Id
         * </pre>
         *
         * <code>int64 userid = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserid() {

            userid_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 4;</code>
         *
         * @return Whether the silence field is set.
         */
        @Override
        public boolean hasSilence() {
            // True in builder mode even if the nested builder was never edited, because
            // getSilenceBuilder alone creates silenceBuilder_.
            return silenceBuilder_ != null || silence_ != null;
        }

        /**
         * <pre>
         * 禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 4;</code>
         *
         * @return The silence.
         */
        @Override
        public ChatSilenceInfo getSilence() {
            if (silenceBuilder_ == null) {
                return silence_ == null ? ChatSilenceInfo.getDefaultInstance() : silence_;
            } else {
                // In builder mode this is a message built from the nested builder's current
                // content.
                return silenceBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 4;</code>
         */
        public Builder setSilence(ChatSilenceInfo value) {
            // In value mode null is refused here; in builder mode the value goes straight to the
            // field builder's setMessage.
            if (silenceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                silence_ = value;
                onChanged();
            } else {
                silenceBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 4;</code>
         */
        public Builder setSilence(
                ChatSilenceInfo.Builder builderForValue) {
            if (silenceBuilder_ == null) {
                // The given builder is built at once, so later edits to it do not reach this
                // field.
                silence_ = builderForValue.build();
                onChanged();
            } else {
                silenceBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 4;</code>
         */
        public Builder mergeSilence(ChatSilenceInfo value) {
            // With a value already present, this stores a copy of it with value merged on top:
            // fields set in value override, and the rest keep their existing values. With no value
            // present, value is taken as it is.
            if (silenceBuilder_ == null) {
                if (silence_ != null) {
                    silence_ =
                            ChatSilenceInfo.newBuilder(silence_).mergeFrom(value).buildPartial();
                } else {
                    silence_ = value;
                }
                onChanged();
            } else {
                silenceBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 4;</code>
         */
        public Builder clearSilence() {
            // In builder mode the field builder is dropped rather than cleared, so a
            // ChatSilenceInfo.Builder handed out earlier by getSilenceBuilder is detached and
            // further edits to it are lost.
            if (silenceBuilder_ == null) {
                silence_ = null;
                onChanged();
            } else {
                silence_ = null;
                silenceBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 4;</code>
         */
        public ChatSilenceInfo.Builder getSilenceBuilder() {

            // Returns a live nested builder: edits to it show up in later getSilence and
            // buildPartial calls. The call itself switches to builder mode and makes hasSilence
            // true.
            onChanged();
            return getSilenceFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 禁言信息
         * </pre>
         *
         * <code>.roomuser.ChatSilenceInfo silence = 4;</code>
         */
        @Override
        public ChatSilenceInfoOrBuilder getSilenceOrBuilder() {
            if (silenceBuilder_ != null) {
                // Builder-mode view from the field builder; it can reflect later edits to the
                // nested builder.
                return silenceBuilder_.getMessageOrBuilder();
            } else {
                return silence_ == null ?
                        ChatSilenceInfo.getDefaultInstance() : silence_;
            }
        }

        /**
         * <pre>
         * 名字
         * </pre>
         *
         * <code>string username = 9;</code>
         *
         * @return The username.
         */
        @Override
        public String getUsername() {
            Object ref = username_;
            // Decodes a ByteString once and keeps the String, as the message's getter does.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                username_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 名字
         * </pre>
         *
         * <code>string username = 9;</code>
         *
         * @return The bytes for username.
         */
        @Override
        public ByteString
        getUsernameBytes() {
            Object ref = username_;
            // Encodes the String once and keeps the ByteString for later calls.
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 名字
         * </pre>
         *
         * <code>string username = 9;</code>
         *
         * @param value The username to set.
         * @return This builder for chaining.
         */
        public Builder setUsername(
                String value) {
            // Null is refused. An empty string is accepted and means writeTo leaves field 9 out.
            if (value == null) {
                throw new NullPointerException();
            }

            username_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 名字
         * </pre>
         *
         * <code>string username = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUsername() {

            // Resets to the default instance's value, which the private constructor sets to the
            // empty string.
            username_ = getDefaultInstance().getUsername();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 名字
         * </pre>
         *
         * <code>string username = 9;</code>
         *
         * @param value The bytes for username to set.
         * @return This builder for chaining.
         */
        public Builder setUsernameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException on bytes that are not valid UTF-8, the same rule the
            // parser applies to field 9.
            checkByteStringIsUtf8(value);

            username_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the unknown fields as a whole, while mergeUnknownFields below adds to them.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

}
