/*
 * Defines an immutable protobuf message with five fields (a 64-bit user id, a UTF-8 session
 * string, a boolean red-dot flag, a 32-bit activity type and a nested RegressActivityReply) plus a
 * mutable Builder that assembles it. Data enters either through Builder setters and merges, ending
 * in build or buildPartial, or through PARSER, which drives the private stream constructor that
 * reads tagged fields one by one. Output goes the other way through writeTo and getSerializedSize,
 * which skip every scalar left at its default and write field 5 only when it is set. The message
 * caches its validity check, serialized size and hash code, and lazily swaps sessionId_ between
 * String and ByteString forms.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RoomHallPointItemReply extends GeneratedMessageV3 implements RoomHallPointItemReplyOrBuilder {

    /**
     * Fixed serialization id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 0L;

    // Use RoomHallPointItemReply.newBuilder() to construct.
    private RoomHallPointItemReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Protobuf type {@code com.norrira.proto.RoomHallPointItemReply}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RoomHallPointItemReplyOrBuilder {
        private long userid_;
        private Object sessionId_ = "";
        private boolean isShowRedDot_;
        private int regressActType_;
        /**
         * Field 5 is held in one of two forms: the plain message here, or the nested builder below
         * once a caller has asked for a sub-builder; getRegressActFieldBuilder moves the value
         * into the builder and nulls this field, so at most one of the two is non-null after that
         * call.
         */
        private RegressActivityReply regressAct_;
        /**
         * Created lazily by getRegressActFieldBuilder; while it exists, every read and write of
         * field 5 goes through it instead of regressAct_.
         */
        private SingleFieldBuilderV3<RegressActivityReply, RegressActivityReply.Builder, RegressActivityReplyOrBuilder> regressActBuilder_;

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_RoomHallPointItemReply_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors to this message and Builder class on first use;
            // setField, clearField and the other descriptor-based overrides below rely on this
            // table.
            return Api.internal_static_roomWebApi_RoomHallPointItemReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomHallPointItemReply.class, RoomHallPointItemReply.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * A parent-aware Builder is used when this message is edited as a field of an enclosing
         * builder, so that changes here can be reported upward through onChanged.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            userid_ = 0L;
            sessionId_ = "";
            isShowRedDot_ = false;
            regressActType_ = 0;
            // Both branches null the plain value; the else branch also drops the nested builder,
            // so a later getRegressActBuilder starts from a fresh, empty sub-builder instead of
            // the cleared contents.
            if (regressActBuilder_ == null) {
                regressAct_ = null;
            } else {
                regressAct_ = null;
                regressActBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_RoomHallPointItemReply_descriptor;
        }

        @Override
        public RoomHallPointItemReply getDefaultInstanceForType() {
            return RoomHallPointItemReply.getDefaultInstance();
        }

        @Override
        public RoomHallPointItemReply build() {
            RoomHallPointItemReply result = buildPartial();
            // isInitialized always returns true for this type, because it has no required fields,
            // so this exception is never reached in practice and build behaves like buildPartial.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RoomHallPointItemReply buildPartial() {
            RoomHallPointItemReply result = new RoomHallPointItemReply(this);
            result.userid_ = userid_;
            result.sessionId_ = sessionId_;
            result.isShowRedDot_ = isShowRedDot_;
            result.regressActType_ = regressActType_;
            // If a nested builder is active, its current state is built now, so later edits to
            // that sub-builder do not reach the message returned here.
            if (regressActBuilder_ == null) {
                result.regressAct_ = regressAct_;
            } else {
                result.regressAct_ = regressActBuilder_.build();
            }
            // Marks the builder as built so that the next change notifies the parent again, if
            // there is one.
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
            // Same-type messages take the typed merge below; any other Message goes through the
            // generic descriptor-driven merge in the superclass.
            if (other instanceof RoomHallPointItemReply) {
                return mergeFrom((RoomHallPointItemReply) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(RoomHallPointItemReply other) {
            // Merging the shared default instance would change nothing, so this identity check
            // skips all the per-field tests.
            if (other == RoomHallPointItemReply.getDefaultInstance()) {
                return this;
            }
            // Only non-default values are copied, so a merge can never reset a field: with userid
            // 7 here and 0 in other, the result keeps 7, while other's 9 would replace it.
            if (other.getUserid() != 0L) {
                setUserid(other.getUserid());
            }
            if (!other.getSessionId().isEmpty()) {
                // The raw field is copied so whichever form it holds, String or ByteString, is
                // reused without decoding or encoding.
                sessionId_ = other.sessionId_;
                onChanged();
            }
            if (other.getIsShowRedDot()) {
                setIsShowRedDot(other.getIsShowRedDot());
            }
            if (other.getRegressActType() != 0) {
                setRegressActType(other.getRegressActType());
            }
            // The nested message is merged field by field instead of replaced, so set fields of
            // the current value survive unless other overrides them.
            if (other.hasRegressAct()) {
                mergeRegressAct(other.getRegressAct());
            }
            // Fields that this schema does not define, kept from the wire, are combined rather
            // than discarded.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RoomHallPointItemReply parsedMessage = null;
            try {
                // Parsing builds a separate message first, and the finally block merges it into
                // this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input, the fields read before the error are still recovered, so the
                // finally block merges them into this builder before the exception propagates.
                parsedMessage = (RoomHallPointItemReply) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <pre>
         * 用户
         * </pre>
         *
         * <code>int64 userid = 1;</code>
         *
         * @return The userid.
         */
        @Override
        public long getUserid() {
            return userid_;
        }

        /**
         * <pre>
         * 用户
         * </pre>
         *
         * <code>int64 userid = 1;</code>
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
         * 用户
         * </pre>
         *
         * <code>int64 userid = 1;</code>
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
         * 会话
         * </pre>
         *
         * <code>string sessionId = 2;</code>
         *
         * @return The sessionId.
         */
        @Override
        public String getSessionId() {
            // Decodes a ByteString (set through setSessionIdBytes or merged from a message that
            // had not yet decoded it) once, then caches the String in place so later calls skip
            // the UTF-8 conversion.
            Object ref = sessionId_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                sessionId_ = s;
                return s;
            }
            return (String) ref;
        }

        /**
         * <pre>
         * 会话
         * </pre>
         *
         * <code>string sessionId = 2;</code>
         *
         * @return The bytes for sessionId.
         */
        @Override
        public ByteString getSessionIdBytes() {
            // The reverse of getSessionId: encodes the String once and caches the bytes, so
            // repeated serialization does not re-encode.
            Object ref = sessionId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                sessionId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * <pre>
         * 会话
         * </pre>
         *
         * <code>string sessionId = 2;</code>
         *
         * @param value The sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionId(String value) {
            // Null is rejected here; clearing the field goes through clearSessionId, which
            // restores the default instead.
            if (value == null) {
                throw new NullPointerException();
            }
            sessionId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 会话
         * </pre>
         *
         * <code>string sessionId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSessionId() {
            // Restores the value held by the default instance rather than assigning a literal, so
            // the cleared state matches what an untouched builder reports.
            sessionId_ = RoomHallPointItemReply.getDefaultInstance().getSessionId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 会话
         * </pre>
         *
         * <code>string sessionId = 2;</code>
         *
         * @param value The bytes for sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected with an IllegalArgumentException before storing, so the
            // builder never holds bytes that cannot later be read as a string field.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sessionId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool isShowRedDot = 3;</code>
         *
         * @return The isShowRedDot.
         */
        @Override
        public boolean getIsShowRedDot() {
            return isShowRedDot_;
        }

        /**
         * <code>bool isShowRedDot = 3;</code>
         *
         * @param value The isShowRedDot to set.
         * @return This builder for chaining.
         */
        public Builder setIsShowRedDot(boolean value) {
            isShowRedDot_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool isShowRedDot = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsShowRedDot() {
            isShowRedDot_ = false;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *回退活动-活动类型
         * </pre>
         *
         * <code>int32 regressActType = 4;</code>
         *
         * @return The regressActType.
         */
        @Override
        public int getRegressActType() {
            return regressActType_;
        }

        /**
         * <pre>
         *回退活动-活动类型
         * </pre>
         *
         * <code>int32 regressActType = 4;</code>
         *
         * @param value The regressActType to set.
         * @return This builder for chaining.
         */
        public Builder setRegressActType(int value) {
            regressActType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *回退活动-活动类型
         * </pre>
         *
         * <code>int32 regressActType = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRegressActType() {
            regressActType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>.roomWebApi.RegressActivityReply regressAct = 5;</code>
         *
         * @return Whether the regressAct field is set.
         */
        @Override
        public boolean hasRegressAct() {
            // True in either storage mode; a sub-builder obtained through getRegressActBuilder
            // counts as set even if nothing was written into it.
            return regressActBuilder_ != null || regressAct_ != null;
        }

        /**
         * <code>.roomWebApi.RegressActivityReply regressAct = 5;</code>
         *
         * @return The regressAct.
         */
        @Override
        public RegressActivityReply getRegressAct() {
            // An unset field reads as the nested type's default instance, never null, so callers
            // cannot tell unset from set-to-empty without hasRegressAct.
            if (regressActBuilder_ == null) {
                return regressAct_ == null ? RegressActivityReply.getDefaultInstance() : regressAct_;
            }
            return regressActBuilder_.getMessage();
        }

        /**
         * <code>.roomWebApi.RegressActivityReply regressAct = 5;</code>
         */
        public Builder setRegressAct(RegressActivityReply value) {
            // In plain mode, null is rejected and onChanged is called here; in builder mode, the
            // nested builder performs its own checks and change notification.
            if (regressActBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                regressAct_ = value;
                onChanged();
            } else {
                regressActBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <code>.roomWebApi.RegressActivityReply regressAct = 5;</code>
         */
        public Builder setRegressAct(RegressActivityReply.Builder builderForValue) {
            // The passed builder is built immediately, so later changes to builderForValue are not
            // seen by this builder.
            if (regressActBuilder_ == null) {
                regressAct_ = builderForValue.build();
                onChanged();
            } else {
                regressActBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>.roomWebApi.RegressActivityReply regressAct = 5;</code>
         */
        public Builder mergeRegressAct(RegressActivityReply value) {
            if (regressActBuilder_ == null) {
                if (regressAct_ != null) {
                    // When a value is already present, the two are combined through a temporary
                    // builder; buildPartial is used because RegressActivityReply may not be
                    // complete yet.
                    regressAct_ = RegressActivityReply.newBuilder(regressAct_).mergeFrom(value).buildPartial();
                } else {
                    // With nothing set yet, the argument is adopted as is instead of being copied.
                    regressAct_ = value;
                }
                onChanged();
            } else {
                regressActBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <code>.roomWebApi.RegressActivityReply regressAct = 5;</code>
         */
        public Builder clearRegressAct() {
            // As in clear, the else branch discards the nested builder, so a sub-builder handed
            // out earlier no longer affects this builder.
            if (regressActBuilder_ == null) {
                regressAct_ = null;
                onChanged();
            } else {
                regressAct_ = null;
                regressActBuilder_ = null;
            }
            return this;
        }

        /**
         * <code>.roomWebApi.RegressActivityReply regressAct = 5;</code>
         */
        public RegressActivityReply.Builder getRegressActBuilder() {
            // Switches field 5 to builder mode for good; edits made through the returned
            // sub-builder show up in the next build without calling setRegressAct again.
            onChanged();
            return getRegressActFieldBuilder().getBuilder();
        }

        /**
         * <code>.roomWebApi.RegressActivityReply regressAct = 5;</code>
         */
        @Override
        public RegressActivityReplyOrBuilder getRegressActOrBuilder() {
            if (regressActBuilder_ != null) {
                return regressActBuilder_.getMessageOrBuilder();
            }
            return regressAct_ == null ? RegressActivityReply.getDefaultInstance() : regressAct_;
        }

        // Switches the field to a nested builder on first use
        private SingleFieldBuilderV3<RegressActivityReply, RegressActivityReply.Builder, RegressActivityReplyOrBuilder> getRegressActFieldBuilder() {
            if (regressActBuilder_ == null) {
                // Seeds the sub-builder with the current value (or the default instance), links it
                // to this builder through getParentForChildren so its edits call onChanged here,
                // and passes isClean so it knows whether this builder already has unsent changes.
                regressActBuilder_ = new SingleFieldBuilderV3<>(getRegressAct(), getParentForChildren(), isClean());
                regressAct_ = null;
            }
            return regressActBuilder_;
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
     * Shared instance with every field at its default; newBuilder, toBuilder and the typed
     * mergeFrom compare against it by identity.
     */
    private static final RoomHallPointItemReply DEFAULT_INSTANCE = new RoomHallPointItemReply();

    public static RoomHallPointItemReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser for this type; every parseFrom and parseDelimitedFrom overload and the
     * Builder's stream merge end up in the stream constructor through it.
     */
    private static final com.google.protobuf.Parser<RoomHallPointItemReply>
            PARSER = new AbstractParser<RoomHallPointItemReply>() {
        @Override
        public RoomHallPointItemReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RoomHallPointItemReply(input, extensionRegistry);
        }
    };

    public static com.google.protobuf.Parser<RoomHallPointItemReply> parser() {
        return PARSER;
    }

    @Override
    public RoomHallPointItemReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * 用户
     * </pre>
     * <p>
     * <code>int64 userid = 1;</code>
     */
    private long userid_ = 0L;
    public static final int USERID_FIELD_NUMBER = 1;

    /**
     * <pre>
     * 会话
     * </pre>
     * <p>
     * <code>string sessionId = 2;</code>
     */
    private volatile Object sessionId_ = "";
    public static final int SESSIONID_FIELD_NUMBER = 2;
    private boolean isShowRedDot_;
    public static final int ISSHOWREDDOT_FIELD_NUMBER = 3;

    /**
     * <pre>
     *回退活动-活动类型
     * </pre>
     * <p>
     * <code>int32 regressActType = 4;</code>
     */
    private int regressActType_;
    public static final int REGRESSACTTYPE_FIELD_NUMBER = 4;

    /**
     * <code>.roomWebApi.RegressActivityReply regressAct = 5;</code>
     */
    private RegressActivityReply regressAct_;
    public static final int REGRESSACT_FIELD_NUMBER = 5;

    /**
     * Tri-state cache for isInitialized: -1 means not checked yet, 1 valid, 0 invalid.
     */
    private byte memoizedIsInitialized = -1;

    private RoomHallPointItemReply() {
    }

    /**
     * Lets the protobuf runtime create empty instances through reflection without touching the
     * private constructor.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RoomHallPointItemReply();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private RoomHallPointItemReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is read, so no partial message exists in
        // that case.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every tag this schema does not know, so it is written back out unchanged by
        // writeTo.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left by three bits, with the wire type in
                // the low three bits, so the cases below are field number times 8 plus the wire
                // type.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint): 1 times 8 plus 0.
                    case 8: {
                        this.userid_ = input.readInt64();
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2 with wire type 2 (length-delimited); the string is
                        // checked as UTF-8 while being read, so malformed text fails the parse
                        // instead of being stored.
                        String s = input.readStringRequireUtf8();

                        this.sessionId_ = s;
                        break;
                    }
                    case 24: {
                        this.isShowRedDot_ = input.readBool();
                        break;
                    }
                    case 32: {
                        this.regressActType_ = input.readInt32();
                        break;
                    }
                    // Tag 42 is field 5, length-delimited; if the field occurs more than once in
                    // the input, each later copy is merged into the earlier one instead of
                    // replacing it.
                    case 42: {
                        RegressActivityReply.Builder subBuilder = null;
                        if (this.regressAct_ != null) {
                            subBuilder = this.regressAct_.toBuilder();
                        }
                        this.regressAct_ = input.readMessage(RegressActivityReply.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(regressAct_);
                            this.regressAct_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Unknown tags are kept; parseUnknownField returns false on an end-group tag,
                    // which also stops the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially filled message is attached to the exception so callers such as
            // Builder.mergeFrom can recover the fields read so far.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O failures are wrapped the same way, so callers see a single exception type
            // that still carries the unfinished message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message has a usable set
            // of unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_RoomHallPointItemReply_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_RoomHallPointItemReply_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RoomHallPointItemReply.class, RoomHallPointItemReply.Builder.class);
    }

    /**
     * <pre>
     * 用户
     * </pre>
     * <p>
     * <code>int64 userid = 1;</code>
     *
     * @return The userid.
     */
    @Override
    public long getUserid() {
        return userid_;
    }

    /**
     * <pre>
     * 会话
     * </pre>
     * <p>
     * <code>string sessionId = 2;</code>
     *
     * @return The sessionId.
     */
    @Override
    public String getSessionId() {
        // Same lazy decoding as in the Builder; the field is volatile here, so a String cached by
        // one thread is seen whole by others that read the shared message.
        Object ref = sessionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            sessionId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 会话
     * </pre>
     * <p>
     * <code>string sessionId = 2;</code>
     *
     * @return The bytes for sessionId.
     */
    @Override
    public ByteString
    getSessionIdBytes() {
        // Caches the encoded bytes in place; writeTo and getSerializedSize read sessionId_
        // directly and accept either form.
        Object ref = sessionId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            sessionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>bool isShowRedDot = 3;</code>
     *
     * @return The isShowRedDot.
     */
    @Override
    public boolean getIsShowRedDot() {
        return isShowRedDot_;
    }

    /**
     * <pre>
     *回退活动-活动类型
     * </pre>
     * <p>
     * <code>int32 regressActType = 4;</code>
     *
     * @return The regressActType.
     */
    @Override
    public int getRegressActType() {
        return regressActType_;
    }

    /**
     * <code>.roomWebApi.RegressActivityReply regressAct = 5;</code>
     *
     * @return The regressAct.
     */
    @Override
    public RegressActivityReply getRegressAct() {
        // Unset reads as the default instance, so callers never receive null from this getter.
        return regressAct_ == null ? RegressActivityReply.getDefaultInstance() : regressAct_;

    }

    @Override
    public RegressActivityReplyOrBuilder getRegressActOrBuilder() {
        return getRegressAct();

    }

    @Override
    public boolean hasRegressAct() {
        // Field presence rests only on the reference, so a message whose regressAct was set to an
        // empty value still reports true and still writes field 5.
        return regressAct_ != null;

    }

    @Override
    public final boolean isInitialized() {
        // The check runs once per instance and is remembered; with no required fields, the first
        // call always stores 1.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields are written in field-number order with default scalars skipped, so a message with
     * userid 5 and nothing else produces just two bytes: tag 8 and the varint 5.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.userid_ != 0L) {
            output.writeInt64(1, this.userid_);
        }
        // isStringEmpty works on either the String or ByteString form, so the field is not decoded
        // just to test it.
        if (!GeneratedMessageV3.isStringEmpty(this.sessionId_)) {
            GeneratedMessageV3.writeString(output, 2, this.sessionId_);
        }
        if (this.isShowRedDot_) {
            output.writeBool(3, isShowRedDot_);
        }
        if (this.regressActType_ != 0) {
            output.writeInt32(4, this.regressActType_);
        }
        // Written whenever set, even when the nested message is empty, in which case it costs two
        // bytes: tag 42 and length 0.
        if (this.regressAct_ != null) {
            output.writeMessage(5, this.getRegressAct());
        }
        // Unknown fields are written after all known ones, so data from a newer schema survives a
        // parse and re-serialize cycle.
        this.unknownFields.writeTo(output);
    }

    @Override
    public RoomHallPointItemReply.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public RoomHallPointItemReply.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new RoomHallPointItemReply.Builder(parent);
    }

    /**
     * Starts from the default instance, and toBuilder turns that into a fresh Builder without a
     * merge.
     */
    public static RoomHallPointItemReply.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the prototype's non-default fields, following the merge rules of
     * Builder.mergeFrom.
     */
    public static RoomHallPointItemReply.Builder newBuilder(RoomHallPointItemReply prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream; returns null if the stream is already at its end.
     */
    public static RoomHallPointItemReply parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Other types fall back to the superclass comparison.
        if (!(obj instanceof RoomHallPointItemReply)) {
            return super.equals(obj);
        }
        RoomHallPointItemReply other = (RoomHallPointItemReply) obj;

        // Fields are compared by value through the getters, so a String and a ByteString holding
        // the same text compare equal.
        if (getUserid()
                != other.getUserid()) return false;
        if (!getSessionId()
                .equals(other.getSessionId())) return false;
        if (getIsShowRedDot() != other.getIsShowRedDot())
            return false;

        if (getRegressActType() != other.getRegressActType())
            return false;
        // Presence is compared before content: an unset regressAct and one set to an empty
        // RegressActivityReply are unequal even though getRegressAct returns equal defaults for
        // both.
        if (hasRegressAct() != other.hasRegressAct()) return false;
        if (hasRegressAct()) {
            if (!getRegressAct()
                    .equals(other.getRegressAct())) return false;
        }
        // Unknown fields take part too, so two messages parsed from inputs that differ only in
        // unrecognized tags are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not computed yet; a hash that actually comes out as 0 is simply recomputed on
        // each call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Each field mixes in its field number and then its value with fixed multipliers, and the
        // descriptor's hash separates this type from others whose field values are the same.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getUserid());
        hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
        hash = (53 * hash) + getSessionId().hashCode();
        hash = (37 * hash) + ISSHOWREDDOT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(getIsShowRedDot());
        hash = (37 * hash) + REGRESSACTTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getRegressActType();
        // regressAct is included only when set, matching the presence check in equals so that
        // equal messages always hash alike.
        if (hasRegressAct()) {
            hash = (37 * hash) + REGRESSACT_FIELD_NUMBER;
            hash = (53 * hash) + getRegressAct().hashCode();
        }
        // Unknown fields are hashed last, matching their part in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Parser<RoomHallPointItemReply> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation; the message is immutable, so the cached
        // size stays valid.
        int size = this.memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition here mirrors one in writeTo, so the computed size always matches the
        // bytes written; for example userid 5 adds 2 (one tag byte plus one varint byte).
        if (this.userid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, this.userid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.sessionId_)) {
            size += GeneratedMessageV3.computeStringSize(2, this.sessionId_);
        }
        if (this.isShowRedDot_) {
            size += CodedOutputStream.computeBoolSize(3, isShowRedDot_);
        }
        // A negative int32 is sign-extended to ten varint bytes, so regressActType -1 adds 11
        // bytes including the tag, while 1 adds only 2.
        if (this.regressActType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, this.regressActType_);
        }
        // Counts the tag, the length prefix and the nested message's own size.
        if (this.regressAct_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, this.getRegressAct());
        }
        // Unknown fields add their full encoded length, since writeTo writes them unchanged.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * These stream overloads rethrow I/O failures as IOException rather than wrapping them, unlike
     * the byte-based overloads below.
     */
    public static RoomHallPointItemReply parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RoomHallPointItemReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh Builder directly instead of
        // a merge that would return at once.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Same as the overload above, with an extension registry handed to nested parsing.
     */
    public static RoomHallPointItemReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Malformed or truncated bytes fail with InvalidProtocolBufferException; the initialization
     * check that follows parsing always passes for this type.
     */
    public static RoomHallPointItemReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomHallPointItemReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses the whole array as one message; no length prefix is expected.
     */
    public static RoomHallPointItemReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomHallPointItemReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads until the end of the stream, so the stream must hold exactly one message;
     * parseDelimitedFrom is for streams holding several.
     */
    public static RoomHallPointItemReply parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RoomHallPointItemReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses the bytes remaining in the buffer as one message.
     */
    public static RoomHallPointItemReply parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static RoomHallPointItemReply parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }
}
