/*
 * Message10104 holds two int32 values, five optional nested records, two repeated lists and a
 * UTF-8 string, and converts them to and from the protobuf binary encoding. A built instance is
 * read-only. The parsing constructor or Builder.buildPartial fills its fields, and writeTo,
 * getSerializedSize, equals and hashCode read them, caching the size and the hash. Builder is the
 * mutable side: it keeps each nested field either as a plain value or as a lazily created field
 * builder, keeps each list either shared or as a private copy, and hands its lists over to the
 * message it builds. Every static parse method goes through PARSER, which runs the stream
 * constructor, and descriptors come from the static tables in Room.
 */
package com.norrira.proto;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fields are assigned only by the private constructors and by Builder.buildPartial0 and
 * buildPartialRepeatedFields; the public surface offers getters only, so one instance can be
 * handed to several readers after construction.
 */
public final class Message10104 extends
        GeneratedMessageV3 implements
        Message10104OrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field numbers 1 to 10 identify the fields on the wire and are used by writeTo,
     * getSerializedSize and hashCode; the parser's tag constants are derived from them as field
     * number times eight plus wire type, so renumbering a field changes the binary format.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default: writeTo and getSerializedSize skip it, and Builder.mergeFrom treats a
     * zero in the source as unset, so merging never overwrites a value with zero.
     */
    private int code_;

    @Override
    public int getCode() {
        return this.code_;
    }
    public static final int STATUS_FIELD_NUMBER = 2;
    /**
     * Follows the same zero-means-unset rule as code_, both on the wire and in Builder.mergeFrom.
     */
    private int status_;

    @Override
    public int getStatus() {
        return this.status_;
    }
    public static final int ROUND_FIELD_NUMBER = 3;
    /**
     * Null means absent; getRound substitutes the TalkGuessRound default instance so callers never
     * receive null, and hasRound is the only way to tell an absent value from one explicitly set
     * to the default.
     */
    private TalkGuessRound round_;

    @Override
    public boolean hasRound() {
        return (this.round_ != null);
    }

    @Override
    public TalkGuessRound getRound() {
        TalkGuessRound round = this.round_;
        return (round == null) ? (TalkGuessRound.getDefaultInstance()) : round;
    }

    /**
     * The message has no nested builder to expose, so the OrBuilder view is the stored message
     * itself, or the default instance when absent.
     */
    @Override
    public TalkGuessRoundOrBuilder getRoundOrBuilder() {
        return getRound();
    }

    public static final int PREROUND_FIELD_NUMBER = 4;
    /**
     * Null when absent, like round_; writeTo emits it under field 4 only when it is non-null.
     */
    private TalkGuessPreRound preRound_;

    @Override
    public boolean hasPreRound() {
        return (this.preRound_ != null);
    }

    @Override
    public TalkGuessPreRound getPreRound() {
        TalkGuessPreRound talkGuessPreRound = this.preRound_;
        return (talkGuessPreRound == null) ? (TalkGuessPreRound.getDefaultInstance()) : talkGuessPreRound;
    }

    @Override
    public TalkGuessPreRoundOrBuilder getPreRoundOrBuilder() {
        return getPreRound();
    }

    public static final int USER_FIELD_NUMBER = 5;
    /**
     * Null when absent. The same TalkGuessUser type is also used by rounduser_, showUser_ and the
     * users_ list, each under its own field number.
     */
    private TalkGuessUser user_;

    @Override
    public boolean hasUser() {
        return (this.user_ != null);
    }

    @Override
    public TalkGuessUser getUser() {
        TalkGuessUser user = this.user_;
        return (user == null) ? (TalkGuessUser.getDefaultInstance()) : user;
    }

    @Override
    public TalkGuessUserOrBuilder getUserOrBuilder() {
        return getUser();
    }

    public static final int ROUNDUSER_FIELD_NUMBER = 6;
    private TalkGuessUser rounduser_;

    @Override
    public boolean hasRounduser() {
        return (this.rounduser_ != null);
    }

    @Override
    public TalkGuessUser getRounduser() {
        TalkGuessUser user = this.rounduser_;
        return (user == null) ? (TalkGuessUser.getDefaultInstance()) : user;
    }

    @Override
    public TalkGuessUserOrBuilder getRounduserOrBuilder() {
        return getRounduser();
    }

    public static final int WORDS_FIELD_NUMBER = 7;
    /**
     * Never null: the no-arg constructor starts it as an empty list, and the parser and the
     * builder turn populated lists into unmodifiable views before the message is handed out, so
     * getWordsList can return the stored list directly.
     */
    private List<TalkGuessWord> words_;

    @Override
    public List<TalkGuessWord> getWordsList() {
        return this.words_;
    }

    /**
     * The same list serves both views because the return types require each TalkGuessWord to also
     * be a TalkGuessWordOrBuilder.
     */
    @Override
    public List<? extends TalkGuessWordOrBuilder> getWordsOrBuilderList() {
        return this.words_;
    }

    @Override
    public int getWordsCount() {
        return this.words_.size();
    }

    /**
     * The index is not checked here; any value outside 0 to count minus 1 throws
     * IndexOutOfBoundsException from the underlying list.
     */
    @Override
    public TalkGuessWord getWords(int index) {
        return this.words_.get(index);
    }

    @Override
    public TalkGuessWordOrBuilder getWordsOrBuilder(int index) {
        return this.words_.get(index);
    }

    public static final int USERS_FIELD_NUMBER = 8;
    /**
     * Same rules as words_: never null and unmodifiable once the message is handed out; the
     * elements are written under field 8.
     */
    private List<TalkGuessUser> users_;

    @Override
    public List<TalkGuessUser> getUsersList() {
        return this.users_;
    }

    @Override
    public List<? extends TalkGuessUserOrBuilder> getUsersOrBuilderList() {
        return this.users_;
    }

    @Override
    public int getUsersCount() {
        return this.users_.size();
    }

    @Override
    public TalkGuessUser getUsers(int index) {
        return this.users_.get(index);
    }

    @Override
    public TalkGuessUserOrBuilder getUsersOrBuilder(int index) {
        return this.users_.get(index);
    }

    public static final int UUID_FIELD_NUMBER = 9;
    /**
     * Holds either a String or a UTF-8 ByteString, whichever form was last requested. Each getter
     * converts on demand and stores its result back, and volatile makes that stored replacement
     * visible to other threads that read the same message.
     */
    private volatile Object uuid_;

    /**
     * A ByteString reaches this field through Builder.setUuidBytes or a prior getUuidBytes call.
     * The first getUuid decodes it once and replaces the field, so later calls return the cached
     * String.
     */
    @Override
    public String getUuid() {
        Object ref = this.uuid_;
        if (ref instanceof String)
            return (String) ref;
        ByteString byteString = (ByteString) ref;
        String s = byteString.toStringUtf8();
        this.uuid_ = s;
        return s;
    }

    /**
     * The inverse cache: a String is encoded once and the ByteString kept. Only one form is held
     * at a time, so alternating calls to getUuid and getUuidBytes convert on every call.
     */
    @Override
    public ByteString getUuidBytes() {
        Object ref = this.uuid_;
        if (ref instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String) ref);
            this.uuid_ = byteString;
            return byteString;
        }
        return (ByteString) ref;
    }

    public static final int SHOWUSER_FIELD_NUMBER = 10;
    private TalkGuessUser showUser_;

    @Override
    public boolean hasShowUser() {
        return (this.showUser_ != null);
    }

    @Override
    public TalkGuessUser getShowUser() {
        TalkGuessUser user = this.showUser_;
        return (user == null) ? (TalkGuessUser.getDefaultInstance()) : user;
    }

    @Override
    public TalkGuessUserOrBuilder getShowUserOrBuilder() {
        return getShowUser();
    }

    /**
     * A value of -1 means not yet checked and 1 means valid. This message has no required fields,
     * so isInitialized only ever stores 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field number, skipping zero ints, absent nested messages and an
     * empty uuid, then appends any unknown fields kept from parsing so they survive a round trip.
     * Example: code 5 with everything else default writes two bytes, 0x08 then 0x05, where tag 8
     * is field 1 with the varint wire type.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.code_ != 0)
            output.writeInt32(1, this.code_);
        if (this.status_ != 0)
            output.writeInt32(2, this.status_);
        // Presence is tested on the raw field, which agrees with hasRound; getRound is called only
        // to supply the value.
        if (this.round_ != null)
            output.writeMessage(3, getRound());
        if (this.preRound_ != null)
            output.writeMessage(4, getPreRound());
        if (this.user_ != null)
            output.writeMessage(5, getUser());
        if (this.rounduser_ != null)
            output.writeMessage(6, getRounduser());
        // Each element becomes its own length-delimited entry under the same tag, so an empty list
        // writes nothing and element order is preserved.
        for (int i = 0; i < this.words_.size(); i++)
            output.writeMessage(7, this.words_.get(i));
        for (int j = 0; j < this.users_.size(); j++)
            output.writeMessage(8, this.users_.get(j));
        // isStringEmpty accepts either stored form, so the test works whether uuid_ currently
        // holds a String or a ByteString.
        if (!GeneratedMessageV3.isStringEmpty(this.uuid_))
            GeneratedMessageV3.writeString(output, 9, this.uuid_);
        if (this.showUser_ != null)
            output.writeMessage(10, getShowUser());
        this.unknownFields.writeTo(output);
    }

    /**
     * Cached in the inherited memoizedSize, where -1 means not yet computed. The result must match
     * writeTo field for field, because writeMessage writes the length prefix from it before
     * writing the body. Example: code -1 alone costs 11 bytes, one tag byte plus a ten-byte
     * varint, because a negative int32 is sign-extended to 64 bits.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        if (this.code_ != 0)
            size += CodedOutputStream.computeInt32Size(1, this.code_);
        if (this.status_ != 0)
            size += CodedOutputStream.computeInt32Size(2, this.status_);
        if (this.round_ != null)
            size += CodedOutputStream.computeMessageSize(3, getRound());
        if (this.preRound_ != null)
            size += CodedOutputStream.computeMessageSize(4, getPreRound());
        if (this.user_ != null)
            size += CodedOutputStream.computeMessageSize(5, getUser());
        if (this.rounduser_ != null)
            size += CodedOutputStream.computeMessageSize(6, getRounduser());
        for (int i = 0; i < this.words_.size(); i++)
            size += CodedOutputStream.computeMessageSize(7, this.words_.get(i));
        for (int j = 0; j < this.users_.size(); j++)
            size += CodedOutputStream.computeMessageSize(8, this.users_.get(j));
        if (!GeneratedMessageV3.isStringEmpty(this.uuid_))
            size += GeneratedMessageV3.computeStringSize(9, this.uuid_);
        if (this.showUser_ != null)
            size += CodedOutputStream.computeMessageSize(10, getShowUser());
        // Unknown fields count toward the size because writeTo writes them too.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Compares fields in wire order. Nested messages are checked for presence first, so an absent
     * value never equals one explicitly set to the default, and lists compare element by element
     * in order. An object of another class is passed to the superclass comparison instead of
     * returning false at once.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof Message10104))
            return super.equals(obj);
        Message10104 other = (Message10104) obj;
        if (getCode() != other.getCode())
            return false;
        if (getStatus() != other.getStatus())
            return false;
        if (hasRound() != other.hasRound())
            return false;
        if (hasRound() && !getRound().equals(other.getRound()))
            return false;
        if (hasPreRound() != other.hasPreRound())
            return false;
        if (hasPreRound() && !getPreRound().equals(other.getPreRound()))
            return false;
        if (hasUser() != other.hasUser())
            return false;
        if (hasUser() && !getUser().equals(other.getUser()))
            return false;
        if (hasRounduser() != other.hasRounduser())
            return false;
        if (hasRounduser() && !getRounduser().equals(other.getRounduser()))
            return false;
        if (!getWordsList().equals(other.getWordsList()))
            return false;
        if (!getUsersList().equals(other.getUsersList()))
            return false;
        // uuid is compared in decoded String form, so a message holding a ByteString equals one
        // holding the same text as a String.
        if (!getUuid().equals(other.getUuid()))
            return false;
        if (hasShowUser() != other.hasShowUser())
            return false;
        if (hasShowUser() && !getShowUser().equals(other.getShowUser()))
            return false;
        // Unknown fields take part, so two messages parsed from inputs that differ only in
        // unrecognised fields are not equal.
        return this.unknownFields.equals(other.unknownFields);
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0 is
     * recomputed on every call. It starts from 41 and mixes in the descriptor, giving 19 * 41 =
     * 779 plus the descriptor hash; after that each field number is mixed with 37 and each value
     * with 53.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0)
            return this.memoizedHashCode;
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        // code, status and uuid are mixed in even when they are default, while nested messages and
        // lists are mixed in only when present or non-empty. Equal messages still get equal
        // hashes, because equals checks the same presence.
        hash = 37 * hash + 1;
        hash = 53 * hash + getCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + getStatus();
        if (hasRound()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + getRound().hashCode();
        }
        if (hasPreRound()) {
            hash = 37 * hash + 4;
            hash = 53 * hash + getPreRound().hashCode();
        }
        if (hasUser()) {
            hash = 37 * hash + 5;
            hash = 53 * hash + getUser().hashCode();
        }
        if (hasRounduser()) {
            hash = 37 * hash + 6;
            hash = 53 * hash + getRounduser().hashCode();
        }
        if (getWordsCount() > 0) {
            hash = 37 * hash + 7;
            hash = 53 * hash + getWordsList().hashCode();
        }
        if (getUsersCount() > 0) {
            hash = 37 * hash + 8;
            hash = 53 * hash + getUsersList().hashCode();
        }
        hash = 37 * hash + 9;
        hash = 53 * hash + getUuid().hashCode();
        if (hasShowUser()) {
            hash = 37 * hash + 10;
            hash = 53 * hash + getShowUser().hashCode();
        }
        // Unknown fields are mixed in last, matching their inclusion in equals.
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte array, ByteString and ByteBuffer overloads call PARSER directly and report
     * malformed input as InvalidProtocolBufferException. The stream overloads go through
     * parseWithIOException, which lets real I/O failures surface as IOException.
     */
    public static Message10104 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10104 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10104 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10104 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10104 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message10104 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message10104 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Message10104 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream. At the end of the stream it returns null instead of
     * throwing.
     */
    public static Message10104 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Message10104 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Message10104 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Message10104 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starting from the default instance makes toBuilder take its identity shortcut and return an
     * empty Builder without any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype is copied by merging, so only its non-default values are transferred; a
     * prototype that is the default instance leaves the builder empty through mergeFrom's early
     * return.
     */
    public static Builder newBuilder(Message10104 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The identity check against DEFAULT_INSTANCE skips a pointless merge of an all-default
     * message.
     */
    @Override
    public Builder toBuilder() {
        return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a nested builder whose changes are reported to the given parent through onChanged,
     * so the enclosing builder knows its own content changed.
     */
    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message. A nested message field lives in a plain field or, once a
     * nested builder has been requested, in a SingleFieldBuilderV3 with the plain field nulled,
     * and the accessors check the field builder first. Repeated fields follow the same pattern
     * with RepeatedFieldBuilderV3, plus an ownership bit in bitField0_. Setters call onChanged so
     * that a parent builder learns of each change.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            Message10104OrBuilder {
        /**
         * Bit 0x1 set means words_ is a private ArrayList that this builder may modify, and bit
         * 0x2 means the same for users_. A clear bit means the list may be an empty singleton or
         * shared with a built message, so it must be copied before any change.
         */
        private int bitField0_;

        private int code_;

        @Override
        public int getCode() {
            return this.code_;
        }

        /**
         * There is no range check, so any int32 is accepted; setting zero is indistinguishable
         * from unset once the message is written.
         */
        public Builder setCode(int value) {
            this.code_ = value;
            onChanged();
            return this;
        }

        public Builder clearCode() {
            this.code_ = 0;
            onChanged();
            return this;
        }

        private int status_;

        @Override
        public int getStatus() {
            return this.status_;
        }

        /**
         * Same rule as setCode: zero is accepted but leaves the field default on the wire.
         */
        public Builder setStatus(int value) {
            this.status_ = value;
            onChanged();
            return this;
        }

        public Builder clearStatus() {
            this.status_ = 0;
            onChanged();
            return this;
        }

        /**
         * Used only while roundBuilder_ is null. getRoundFieldBuilder moves the value into the
         * field builder and nulls this field, so at most one of the two holds the value.
         */
        private TalkGuessRound round_;

        private SingleFieldBuilderV3<TalkGuessRound, TalkGuessRound.Builder, TalkGuessRoundOrBuilder> roundBuilder_;

        @Override
        public boolean hasRound() {
            // True as soon as a field builder exists, even if nothing was set through it; calling
            // getRoundBuilder therefore marks the field present, and it is written as an empty
            // message.
            return ((this.roundBuilder_ != null) || (this.round_ != null));
        }

        @Override
        public TalkGuessRound getRound() {
            if (this.roundBuilder_ == null) {
                TalkGuessRound talkGuessRound = this.round_;
                return (talkGuessRound == null) ? (TalkGuessRound.getDefaultInstance()) : talkGuessRound;
            }
            return this.roundBuilder_.getMessage();
        }

        /**
         * On the plain path null is rejected with NullPointerException before assignment; when a
         * field builder exists, the value is handed to setMessage instead.
         */
        public Builder setRound(TalkGuessRound value) {
            if (this.roundBuilder_ == null) {
                Objects.requireNonNull(value);
                this.round_ = value;
                onChanged();
            } else {
                this.roundBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * The supplied builder is built immediately, so later edits to builderForValue do not
         * reach this field.
         */
        public Builder setRound(TalkGuessRound.Builder builderForValue) {
            if (this.roundBuilder_ == null) {
                this.round_ = builderForValue.build();
                onChanged();
            } else {
                this.roundBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * With an existing value, the two are combined through a fresh TalkGuessRound builder, so
         * fields set in value override and the others keep their old values; with no existing
         * value, value is stored as it is. buildPartial keeps the merge from failing on an
         * incomplete result.
         */
        public Builder mergeRound(TalkGuessRound value) {
            if (this.roundBuilder_ == null) {
                TalkGuessRound talkGuessRound = this.round_;
                if (talkGuessRound != null) {
                    this
                            .round_ = TalkGuessRound.newBuilder(talkGuessRound).mergeFrom(value).buildPartial();
                } else {
                    this.round_ = value;
                }
                onChanged();
            } else {
                this.roundBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Dropping the field builder instead of clearing it detaches any nested builder handed out
         * earlier; later edits through that builder no longer reach this Builder.
         */
        public Builder clearRound() {
            if (this.roundBuilder_ == null) {
                this.round_ = null;
                onChanged();
            } else {
                this.round_ = null;
                this.roundBuilder_ = null;
            }
            return this;
        }

        /**
         * onChanged is called before the builder is handed out, because the caller is expected to
         * edit it; the field then counts as present, as described at hasRound.
         */
        public TalkGuessRound.Builder getRoundBuilder() {
            onChanged();
            return getRoundFieldBuilder().getBuilder();
        }

        @Override
        public TalkGuessRoundOrBuilder getRoundOrBuilder() {
            if (this.roundBuilder_ != null)
                return this.roundBuilder_.getMessageOrBuilder();
            TalkGuessRound talkGuessRound = this.round_;
            return (talkGuessRound == null) ? (TalkGuessRound.getDefaultInstance()) : talkGuessRound;
        }

        /**
         * Seeds the field builder with the current value, or with the default instance when unset,
         * and passes isClean so it knows whether a change must be reported upward. round_ is then
         * nulled because the field builder owns the value from here on.
         */
        private SingleFieldBuilderV3<TalkGuessRound, TalkGuessRound.Builder, TalkGuessRoundOrBuilder> getRoundFieldBuilder() {
            if (this.roundBuilder_ == null) {
                this.roundBuilder_ = new SingleFieldBuilderV3<>(getRound(), getParentForChildren(), isClean());

                this.round_ = null;
            }
            return this.roundBuilder_;
        }

        /**
         * Uses the same two-mode storage as round_, paired with preRoundBuilder_, which is
         * declared further down.
         */
        private TalkGuessPreRound preRound_;

        /**
         * Private, so a Builder is obtained only through newBuilder, toBuilder or
         * newBuilderForType.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the library flag alwaysUseFieldBuilders is on, both repeated fields switch to
         * RepeatedFieldBuilderV3 at once; the single nested fields are still created on first
         * request.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getWordsFieldBuilder();
                getUsersFieldBuilder();
            }
        }

        private SingleFieldBuilderV3<TalkGuessPreRound, TalkGuessPreRound.Builder, TalkGuessPreRoundOrBuilder> preRoundBuilder_;

        @Override
        public boolean hasPreRound() {
            return ((this.preRoundBuilder_ != null) || (this.preRound_ != null));
        }

        @Override
        public TalkGuessPreRound getPreRound() {
            if (this.preRoundBuilder_ == null) {
                TalkGuessPreRound talkGuessPreRound = this.preRound_;
                return (talkGuessPreRound == null) ? (TalkGuessPreRound.getDefaultInstance()) : talkGuessPreRound;
            }
            return this.preRoundBuilder_.getMessage();
        }

        public Builder setPreRound(TalkGuessPreRound value) {
            if (this.preRoundBuilder_ == null) {
                Objects.requireNonNull(value);
                this.preRound_ = value;
                onChanged();
            } else {
                this.preRoundBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setPreRound(TalkGuessPreRound.Builder builderForValue) {
            if (this.preRoundBuilder_ == null) {
                this.preRound_ = builderForValue.build();
                onChanged();
            } else {
                this.preRoundBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merges the way mergeRound does: fields set in value override those already held, and an
         * absent field simply takes value.
         */
        public Builder mergePreRound(TalkGuessPreRound value) {
            if (this.preRoundBuilder_ == null) {
                TalkGuessPreRound talkGuessPreRound = this.preRound_;
                if (talkGuessPreRound != null) {
                    this
                            .preRound_ = TalkGuessPreRound.newBuilder(talkGuessPreRound).mergeFrom(value).buildPartial();
                } else {
                    this.preRound_ = value;
                }
                onChanged();
            } else {
                this.preRoundBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearPreRound() {
            if (this.preRoundBuilder_ == null) {
                this.preRound_ = null;
                onChanged();
            } else {
                this.preRound_ = null;
                this.preRoundBuilder_ = null;
            }
            return this;
        }

        public TalkGuessPreRound.Builder getPreRoundBuilder() {
            onChanged();
            return getPreRoundFieldBuilder().getBuilder();
        }

        @Override
        public TalkGuessPreRoundOrBuilder getPreRoundOrBuilder() {
            if (this.preRoundBuilder_ != null)
                return this.preRoundBuilder_.getMessageOrBuilder();
            TalkGuessPreRound talkGuessPreRound = this.preRound_;
            return (talkGuessPreRound == null) ? (TalkGuessPreRound.getDefaultInstance()) : talkGuessPreRound;
        }

        /**
         * As with round, the plain field is nulled once the field builder takes the value, which
         * keeps hasPreRound and getPreRound consistent.
         */
        private SingleFieldBuilderV3<TalkGuessPreRound, TalkGuessPreRound.Builder, TalkGuessPreRoundOrBuilder> getPreRoundFieldBuilder() {
            if (this.preRoundBuilder_ == null) {
                this.preRoundBuilder_ = new SingleFieldBuilderV3<>(getPreRound(), getParentForChildren(), isClean());

                this.preRound_ = null;
            }
            return this.preRoundBuilder_;
        }

        /**
         * Same storage scheme as round_; user_ and userBuilder_ never both hold a value.
         */
        private TalkGuessUser user_;

        private SingleFieldBuilderV3<TalkGuessUser, TalkGuessUser.Builder, TalkGuessUserOrBuilder> userBuilder_;

        @Override
        public boolean hasUser() {
            return ((this.userBuilder_ != null) || (this.user_ != null));
        }

        @Override
        public TalkGuessUser getUser() {
            if (this.userBuilder_ == null) {
                TalkGuessUser talkGuessUser = this.user_;
                return (talkGuessUser == null) ? (TalkGuessUser.getDefaultInstance()) : talkGuessUser;
            }
            return this.userBuilder_.getMessage();
        }

        public Builder setUser(TalkGuessUser value) {
            if (this.userBuilder_ == null) {
                Objects.requireNonNull(value);
                this.user_ = value;
                onChanged();
            } else {
                this.userBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setUser(TalkGuessUser.Builder builderForValue) {
            if (this.userBuilder_ == null) {
                this.user_ = builderForValue.build();
                onChanged();
            } else {
                this.userBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Example: if user_ already has some fields set and value sets only one of them, the
         * merged result takes value's field and keeps the rest of the old ones.
         */
        public Builder mergeUser(TalkGuessUser value) {
            if (this.userBuilder_ == null) {
                TalkGuessUser talkGuessUser = this.user_;
                if (talkGuessUser != null) {
                    this
                            .user_ = TalkGuessUser.newBuilder(talkGuessUser).mergeFrom(value).buildPartial();
                } else {
                    this.user_ = value;
                }
                onChanged();
            } else {
                this.userBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearUser() {
            if (this.userBuilder_ == null) {
                this.user_ = null;
                onChanged();
            } else {
                this.user_ = null;
                this.userBuilder_ = null;
            }
            return this;
        }

        public TalkGuessUser.Builder getUserBuilder() {
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        @Override
        public TalkGuessUserOrBuilder getUserOrBuilder() {
            if (this.userBuilder_ != null)
                return this.userBuilder_.getMessageOrBuilder();
            TalkGuessUser talkGuessUser = this.user_;
            return (talkGuessUser == null) ? (TalkGuessUser.getDefaultInstance()) : talkGuessUser;
        }

        private SingleFieldBuilderV3<TalkGuessUser, TalkGuessUser.Builder, TalkGuessUserOrBuilder> getUserFieldBuilder() {
            if (this.userBuilder_ == null) {
                this.userBuilder_ = new SingleFieldBuilderV3<>(getUser(), getParentForChildren(), isClean());

                this.user_ = null;
            }
            return this.userBuilder_;
        }

        /**
         * A second TalkGuessUser slot with its own field builder, independent of user_ and
         * showUser_.
         */
        private TalkGuessUser rounduser_;

        private SingleFieldBuilderV3<TalkGuessUser, TalkGuessUser.Builder, TalkGuessUserOrBuilder> rounduserBuilder_;

        @Override
        public boolean hasRounduser() {
            return ((this.rounduserBuilder_ != null) || (this.rounduser_ != null));
        }

        @Override
        public TalkGuessUser getRounduser() {
            if (this.rounduserBuilder_ == null) {
                TalkGuessUser talkGuessUser = this.rounduser_;
                return (talkGuessUser == null) ? (TalkGuessUser.getDefaultInstance()) : talkGuessUser;
            }
            return this.rounduserBuilder_.getMessage();
        }

        public Builder setRounduser(TalkGuessUser value) {
            if (this.rounduserBuilder_ == null) {
                Objects.requireNonNull(value);
                this.rounduser_ = value;
                onChanged();
            } else {
                this.rounduserBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setRounduser(TalkGuessUser.Builder builderForValue) {
            if (this.rounduserBuilder_ == null) {
                this.rounduser_ = builderForValue.build();
                onChanged();
            } else {
                this.rounduserBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeRounduser(TalkGuessUser value) {
            if (this.rounduserBuilder_ == null) {
                TalkGuessUser talkGuessUser = this.rounduser_;
                if (talkGuessUser != null) {
                    this
                            .rounduser_ = TalkGuessUser.newBuilder(talkGuessUser).mergeFrom(value).buildPartial();
                } else {
                    this.rounduser_ = value;
                }
                onChanged();
            } else {
                this.rounduserBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Clearing resets presence, so after this call hasRounduser is false and writeTo omits
         * field 6.
         */
        public Builder clearRounduser() {
            if (this.rounduserBuilder_ == null) {
                this.rounduser_ = null;
                onChanged();
            } else {
                this.rounduser_ = null;
                this.rounduserBuilder_ = null;
            }
            return this;
        }

        public TalkGuessUser.Builder getRounduserBuilder() {
            onChanged();
            return getRounduserFieldBuilder().getBuilder();
        }

        @Override
        public TalkGuessUserOrBuilder getRounduserOrBuilder() {
            if (this.rounduserBuilder_ != null)
                return this.rounduserBuilder_.getMessageOrBuilder();
            TalkGuessUser talkGuessUser = this.rounduser_;
            return (talkGuessUser == null) ? (TalkGuessUser.getDefaultInstance()) : talkGuessUser;
        }

        private SingleFieldBuilderV3<TalkGuessUser, TalkGuessUser.Builder, TalkGuessUserOrBuilder> getRounduserFieldBuilder() {
            if (this.rounduserBuilder_ == null) {
                this.rounduserBuilder_ = new SingleFieldBuilderV3<>(getRounduser(), getParentForChildren(), isClean());

                this.rounduser_ = null;
            }
            return this.rounduserBuilder_;
        }

        /**
         * Starts as the shared immutable empty list with bit 0x1 clear, so the first change copies
         * it into an ArrayList.
         */
        private List<TalkGuessWord> words_ = Collections.emptyList();

        /**
         * Copy-on-write. Example: after build() hands words_ to the message and clears bit 0x1, a
         * later addWords copies the list first, so the built message still has n entries while the
         * builder's copy grows to n + 1.
         */
        private void ensureWordsIsMutable() {
            if ((this.bitField0_ & 0x1) == 0) {
                this.words_ = new ArrayList<>(this.words_);
                this.bitField0_ |= 0x1;
            }
        }

        private RepeatedFieldBuilderV3<TalkGuessWord, TalkGuessWord.Builder, TalkGuessWordOrBuilder> wordsBuilder_;

        /**
         * The plain list is wrapped as unmodifiable so callers cannot change it without going
         * through onChanged and the ownership bit; in field-builder mode the field builder
         * supplies its own view.
         */
        @Override
        public List<TalkGuessWord> getWordsList() {
            return (this.wordsBuilder_ == null) ? Collections.unmodifiableList(this.words_) : this
                    .wordsBuilder_.getMessageList();
        }

        @Override
        public int getWordsCount() {
            return (this.wordsBuilder_ == null) ? this.words_.size() : this.wordsBuilder_.getCount();
        }

        @Override
        public TalkGuessWord getWords(int index) {
            return (this.wordsBuilder_ == null) ? this.words_.get(index) : this.wordsBuilder_.getMessage(index);
        }

        /**
         * The index must lie between 0 and size minus 1. ensureWordsIsMutable runs before set, so
         * a list shared with a built message is never changed in place.
         */
        public Builder setWords(int index, TalkGuessWord value) {
            if (this.wordsBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureWordsIsMutable();
                this.words_.set(index, value);
                onChanged();
            } else {
                this.wordsBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setWords(int index, TalkGuessWord.Builder builderForValue) {
            if (this.wordsBuilder_ == null) {
                ensureWordsIsMutable();
                this.words_.set(index, builderForValue.build());
                onChanged();
            } else {
                this.wordsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends at the end; null is rejected before the list is copied, so a rejected call
         * leaves the builder unchanged.
         */
        public Builder addWords(TalkGuessWord value) {
            if (this.wordsBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureWordsIsMutable();
                this.words_.add(value);
                onChanged();
            } else {
                this.wordsBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addWords(int index, TalkGuessWord value) {
            if (this.wordsBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureWordsIsMutable();
                this.words_.add(index, value);
                onChanged();
            } else {
                this.wordsBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addWords(TalkGuessWord.Builder builderForValue) {
            if (this.wordsBuilder_ == null) {
                ensureWordsIsMutable();
                this.words_.add(builderForValue.build());
                onChanged();
            } else {
                this.wordsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addWords(int index, TalkGuessWord.Builder builderForValue) {
            if (this.wordsBuilder_ == null) {
                ensureWordsIsMutable();
                this.words_.add(index, builderForValue.build());
                onChanged();
            } else {
                this.wordsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * The list is made private first, so the incoming values are appended to this builder's
         * own copy; onChanged fires once for the whole batch.
         */
        public Builder addAllWords(Iterable<? extends TalkGuessWord> values) {
            if (this.wordsBuilder_ == null) {
                ensureWordsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.words_);
                onChanged();
            } else {
                this.wordsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Returns to the shared empty list and clears bit 0x1 instead of emptying the list in
         * place, so a list shared with a built message is never emptied.
         */
        public Builder clearWords() {
            if (this.wordsBuilder_ == null) {
                this.words_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                onChanged();
            } else {
                this.wordsBuilder_.clear();
            }
            return this;
        }

        /**
         * Copies before removing, for the same sharing reason as the setters; an index out of
         * range throws from the list.
         */
        public Builder removeWords(int index) {
            if (this.wordsBuilder_ == null) {
                ensureWordsIsMutable();
                this.words_.remove(index);
                onChanged();
            } else {
                this.wordsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches words to field-builder mode for the rest of this builder's life; from then on
         * words_ is null and every words accessor goes through wordsBuilder_.
         */
        public TalkGuessWord.Builder getWordsBuilder(int index) {
            return getWordsFieldBuilder().getBuilder(index);
        }

        @Override
        public TalkGuessWordOrBuilder getWordsOrBuilder(int index) {
            return (this.wordsBuilder_ == null) ? this.words_
                    .get(index) : this.wordsBuilder_.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends TalkGuessWordOrBuilder> getWordsOrBuilderList() {
            return (this.wordsBuilder_ != null) ? this.wordsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.words_);
        }

        /**
         * Appends a builder seeded with the default TalkGuessWord and returns it; its contents
         * appear in the list when this Builder builds.
         */
        public TalkGuessWord.Builder addWordsBuilder() {
            return getWordsFieldBuilder().addBuilder(
                    TalkGuessWord.getDefaultInstance());
        }

        public TalkGuessWord.Builder addWordsBuilder(int index) {
            return getWordsFieldBuilder().addBuilder(index, TalkGuessWord.getDefaultInstance());
        }

        public List<TalkGuessWord.Builder> getWordsBuilderList() {
            return getWordsFieldBuilder().getBuilderList();
        }

        /**
         * Passes the current list together with whether this builder owns it (bit 0x1), so the
         * field builder knows whether it must copy before any change; words_ is then nulled
         * because wordsBuilder_ owns the elements.
         */
        private RepeatedFieldBuilderV3<TalkGuessWord, TalkGuessWord.Builder, TalkGuessWordOrBuilder> getWordsFieldBuilder() {
            if (this.wordsBuilder_ == null) {
                this.wordsBuilder_ = new RepeatedFieldBuilderV3<>(this.words_, ((this.bitField0_ & 0x1) != 0),
                        getParentForChildren(), isClean());
                this.words_ = null;
            }
            return this.wordsBuilder_;
        }

        /**
         * Mirrors words_, with bit 0x2 of bitField0_ as its ownership flag.
         */
        private List<TalkGuessUser> users_ = Collections.emptyList();

        /**
         * Bit 0x2 is cleared elsewhere with the mask 0xFFFFFFFD, which keeps every bit except 0x2,
         * and is tested here to decide whether a copy is needed.
         */
        private void ensureUsersIsMutable() {
            if ((this.bitField0_ & 0x2) == 0) {
                this.users_ = new ArrayList<>(this.users_);
                this.bitField0_ |= 0x2;
            }
        }

        private RepeatedFieldBuilderV3<TalkGuessUser, TalkGuessUser.Builder, TalkGuessUserOrBuilder> usersBuilder_;

        @Override
        public List<TalkGuessUser> getUsersList() {
            return (this.usersBuilder_ == null) ? Collections.unmodifiableList(this.users_) : this
                    .usersBuilder_.getMessageList();
        }

        @Override
        public int getUsersCount() {
            return (this.usersBuilder_ == null) ? this.users_.size() : this.usersBuilder_.getCount();
        }

        @Override
        public TalkGuessUser getUsers(int index) {
            return (this.usersBuilder_ == null) ? this.users_.get(index) : this.usersBuilder_.getMessage(index);
        }

        public Builder setUsers(int index, TalkGuessUser value) {
            if (this.usersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureUsersIsMutable();
                this.users_.set(index, value);
                onChanged();
            } else {
                this.usersBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setUsers(int index, TalkGuessUser.Builder builderForValue) {
            if (this.usersBuilder_ == null) {
                ensureUsersIsMutable();
                this.users_.set(index, builderForValue.build());
                onChanged();
            } else {
                this.usersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addUsers(TalkGuessUser value) {
            if (this.usersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureUsersIsMutable();
                this.users_.add(value);
                onChanged();
            } else {
                this.usersBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addUsers(int index, TalkGuessUser value) {
            if (this.usersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureUsersIsMutable();
                this.users_.add(index, value);
                onChanged();
            } else {
                this.usersBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addUsers(TalkGuessUser.Builder builderForValue) {
            if (this.usersBuilder_ == null) {
                ensureUsersIsMutable();
                this.users_.add(builderForValue.build());
                onChanged();
            } else {
                this.usersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addUsers(int index, TalkGuessUser.Builder builderForValue) {
            if (this.usersBuilder_ == null) {
                ensureUsersIsMutable();
                this.users_.add(index, builderForValue.build());
                onChanged();
            } else {
                this.usersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllUsers(Iterable<? extends TalkGuessUser> values) {
            if (this.usersBuilder_ == null) {
                ensureUsersIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.users_);
                onChanged();
            } else {
                this.usersBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * As with clearWords, the list is replaced rather than emptied, and bit 0x2 is cleared so
         * the next change copies.
         */
        public Builder clearUsers() {
            if (this.usersBuilder_ == null) {
                this.users_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFD;
                onChanged();
            } else {
                this.usersBuilder_.clear();
            }
            return this;
        }

        public Builder removeUsers(int index) {
            if (this.usersBuilder_ == null) {
                ensureUsersIsMutable();
                this.users_.remove(index);
                onChanged();
            } else {
                this.usersBuilder_.remove(index);
            }
            return this;
        }

        public TalkGuessUser.Builder getUsersBuilder(int index) {
            return getUsersFieldBuilder().getBuilder(index);
        }

        @Override
        public TalkGuessUserOrBuilder getUsersOrBuilder(int index) {
            return (this.usersBuilder_ == null) ? this.users_
                    .get(index) : this.usersBuilder_.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends TalkGuessUserOrBuilder> getUsersOrBuilderList() {
            return (this.usersBuilder_ != null) ? this.usersBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.users_);
        }

        public TalkGuessUser.Builder addUsersBuilder() {
            return getUsersFieldBuilder().addBuilder(
                    TalkGuessUser.getDefaultInstance());
        }

        public TalkGuessUser.Builder addUsersBuilder(int index) {
            return getUsersFieldBuilder().addBuilder(index, TalkGuessUser.getDefaultInstance());
        }

        public List<TalkGuessUser.Builder> getUsersBuilderList() {
            return getUsersFieldBuilder().getBuilderList();
        }

        /**
         * Same handover as getWordsFieldBuilder, with ownership read from bit 0x2.
         */
        private RepeatedFieldBuilderV3<TalkGuessUser, TalkGuessUser.Builder, TalkGuessUserOrBuilder> getUsersFieldBuilder() {
            if (this.usersBuilder_ == null) {
                this.usersBuilder_ = new RepeatedFieldBuilderV3<>(this.users_, ((this.bitField0_ & 0x2) != 0),
                        getParentForChildren(), isClean());
                this.users_ = null;
            }
            return this.usersBuilder_;
        }

        /**
         * Starts as an empty String and may hold a String or a ByteString like the message's
         * uuid_; buildPartial0 copies whichever form is held without converting it.
         */
        private Object uuid_ = "";

        @Override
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

        @Override
        public ByteString getUuidBytes() {
            Object ref = this.uuid_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.uuid_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        /**
         * Any non-null String is accepted; an empty string makes the field default, so writeTo
         * omits it.
         */
        public Builder setUuid(String value) {
            Objects.requireNonNull(value);
            this.uuid_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores the default instance's value, the empty string set by the message's no-arg
         * constructor.
         */
        public Builder clearUuid() {
            this.uuid_ = Message10104.getDefaultInstance().getUuid();
            onChanged();
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected by checkByteStringIsUtf8 with
         * IllegalArgumentException, which matches the parser reading this field with
         * readStringRequireUtf8.
         */
        public Builder setUuidBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.uuid_ = value;
            onChanged();
            return this;
        }

        /**
         * The last nested field, field 10, stored the same two-mode way as the other single nested
         * fields.
         */
        private TalkGuessUser showUser_;

        private SingleFieldBuilderV3<TalkGuessUser, TalkGuessUser.Builder, TalkGuessUserOrBuilder> showUserBuilder_;

        @Override
        public boolean hasShowUser() {
            return ((this.showUserBuilder_ != null) || (this.showUser_ != null));
        }

        @Override
        public TalkGuessUser getShowUser() {
            if (this.showUserBuilder_ == null) {
                TalkGuessUser talkGuessUser = this.showUser_;
                return (talkGuessUser == null) ? (TalkGuessUser.getDefaultInstance()) : talkGuessUser;
            }
            return this.showUserBuilder_.getMessage();
        }

        public Builder setShowUser(TalkGuessUser value) {
            if (this.showUserBuilder_ == null) {
                Objects.requireNonNull(value);
                this.showUser_ = value;
                onChanged();
            } else {
                this.showUserBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setShowUser(TalkGuessUser.Builder builderForValue) {
            if (this.showUserBuilder_ == null) {
                this.showUser_ = builderForValue.build();
                onChanged();
            } else {
                this.showUserBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeShowUser(TalkGuessUser value) {
            if (this.showUserBuilder_ == null) {
                TalkGuessUser talkGuessUser = this.showUser_;
                if (talkGuessUser != null) {
                    this
                            .showUser_ = TalkGuessUser.newBuilder(talkGuessUser).mergeFrom(value).buildPartial();
                } else {
                    this.showUser_ = value;
                }
                onChanged();
            } else {
                this.showUserBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearShowUser() {
            if (this.showUserBuilder_ == null) {
                this.showUser_ = null;
                onChanged();
            } else {
                this.showUser_ = null;
                this.showUserBuilder_ = null;
            }
            return this;
        }

        /**
         * As with getRoundBuilder, requesting the nested builder makes hasShowUser true even
         * before any edit.
         */
        public TalkGuessUser.Builder getShowUserBuilder() {
            onChanged();
            return getShowUserFieldBuilder().getBuilder();
        }

        @Override
        public TalkGuessUserOrBuilder getShowUserOrBuilder() {
            if (this.showUserBuilder_ != null)
                return this.showUserBuilder_.getMessageOrBuilder();
            TalkGuessUser talkGuessUser = this.showUser_;
            return (talkGuessUser == null) ? (TalkGuessUser.getDefaultInstance()) : talkGuessUser;
        }

        private SingleFieldBuilderV3<TalkGuessUser, TalkGuessUser.Builder, TalkGuessUserOrBuilder> getShowUserFieldBuilder() {
            if (this.showUserBuilder_ == null) {
                this.showUserBuilder_ = new SingleFieldBuilderV3<>(getShowUser(), getParentForChildren(), isClean());

                this.showUser_ = null;
            }
            return this.showUserBuilder_;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_Message10104_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10104_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Message10104.class, Builder.class);
        }

        /**
         * There are no required fields to check, so every builder state can be built.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * On a parse error, the partly read message is recovered from the exception and merged in
         * the finally block before the exception propagates, so this builder keeps the fields read
         * before the failure; unwrapIOException restores an underlying IOException when there was
         * one.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Message10104 parsedMessage = null;
            try {
                parsedMessage = Message10104.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Message10104) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null)
                    mergeFrom(parsedMessage);
            }
            return this;
        }

        /**
         * Resets every field to its default. Single field builders are discarded, while repeated
         * field builders are kept and cleared in place.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.code_ = 0;
            this.status_ = 0;
            if (this.roundBuilder_ == null) {
                this.round_ = null;
            } else {
                this.round_ = null;
                this.roundBuilder_ = null;
            }
            if (this.preRoundBuilder_ == null) {
                this.preRound_ = null;
            } else {
                this.preRound_ = null;
                this.preRoundBuilder_ = null;
            }
            if (this.userBuilder_ == null) {
                this.user_ = null;
            } else {
                this.user_ = null;
                this.userBuilder_ = null;
            }
            if (this.rounduserBuilder_ == null) {
                this.rounduser_ = null;
            } else {
                this.rounduser_ = null;
                this.rounduserBuilder_ = null;
            }
            if (this.wordsBuilder_ == null) {
                this.words_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
            } else {
                this.wordsBuilder_.clear();
            }
            if (this.usersBuilder_ == null) {
                this.users_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFD;
            } else {
                this.usersBuilder_.clear();
            }
            this.uuid_ = "";
            if (this.showUserBuilder_ == null) {
                this.showUser_ = null;
            } else {
                this.showUser_ = null;
                this.showUserBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_Message10104_descriptor;
        }

        @Override
        public Message10104 getDefaultInstanceForType() {
            return Message10104.getDefaultInstance();
        }

        /**
         * Because isInitialized always returns true for this type, build behaves like buildPartial
         * and never throws the uninitialized-message exception.
         */
        @Override
        public Message10104 build() {
            Message10104 result = buildPartial();
            if (!result.isInitialized())
                throw newUninitializedMessageException(result);
            return result;
        }

        /**
         * Repeated fields are handed over first and the remaining fields copied next; onBuilt then
         * marks the builder clean, so its next change is reported to a parent again. The result
         * reuses this builder's lists and values rather than copying them.
         */
        @Override
        public Message10104 buildPartial() {
            Message10104 result = new Message10104(this);
            buildPartialRepeatedFields(result);
            buildPartial0(result);
            onBuilt();
            return result;
        }

        /**
         * Ownership handover: an owned list is wrapped as unmodifiable, given to the result, and
         * its bit cleared, so the next change to this builder copies it instead of altering the
         * built message.
         */
        private void buildPartialRepeatedFields(Message10104 result) {
            if (this.wordsBuilder_ == null) {
                if ((this.bitField0_ & 0x1) != 0) {
                    this.words_ = Collections.unmodifiableList(this.words_);
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                result.words_ = this.words_;
            } else {
                result.words_ = this.wordsBuilder_.build();
            }
            if (this.usersBuilder_ == null) {
                if ((this.bitField0_ & 0x2) != 0) {
                    this.users_ = Collections.unmodifiableList(this.users_);
                    this.bitField0_ &= 0xFFFFFFFD;
                }
                result.users_ = this.users_;
            } else {
                result.users_ = this.usersBuilder_.build();
            }
        }

        /**
         * Each nested field comes either from the plain field or from its field builder's build,
         * depending on which currently holds the value.
         */
        private void buildPartial0(Message10104 result) {
            result.code_ = this.code_;
            result.status_ = this.status_;
            if (this.roundBuilder_ == null) {
                result.round_ = this.round_;
            } else {
                result.round_ = this.roundBuilder_.build();
            }
            if (this.preRoundBuilder_ == null) {
                result.preRound_ = this.preRound_;
            } else {
                result.preRound_ = this.preRoundBuilder_.build();
            }
            if (this.userBuilder_ == null) {
                result.user_ = this.user_;
            } else {
                result.user_ = this.userBuilder_.build();
            }
            if (this.rounduserBuilder_ == null) {
                result.rounduser_ = this.rounduser_;
            } else {
                result.rounduser_ = this.rounduserBuilder_.build();
            }
            // uuid is copied in whichever form it is held; the message converts it the first time
            // it is read.
            result.uuid_ = this.uuid_;
            if (this.showUserBuilder_ == null) {
                result.showUser_ = this.showUser_;
            } else {
                result.showUser_ = this.showUserBuilder_.build();
            }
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
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * A message of the same type takes the typed path below; any other Message is merged by
         * the superclass through its descriptor.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof Message10104)
                return mergeFrom((Message10104) other);
            super.mergeFrom(other);
            return this;
        }

        /**
         * Scalars and uuid are overwritten only when the source value is non-default, nested
         * messages are merged, lists are concatenated with this builder's entries first, and
         * unknown fields are merged. Example: this has code 7 and words [a], other has code 0 and
         * words [b, c]; the result keeps code 7 and has words [a, b, c].
         */
        public Builder mergeFrom(Message10104 other) {
            if (other == Message10104.getDefaultInstance())
                return this;
            if (other.getCode() != 0)
                setCode(other.getCode());
            if (other.getStatus() != 0)
                setStatus(other.getStatus());
            if (other.hasRound())
                mergeRound(other.getRound());
            if (other.hasPreRound())
                mergePreRound(other.getPreRound());
            if (other.hasUser())
                mergeUser(other.getUser());
            if (other.hasRounduser())
                mergeRounduser(other.getRounduser());
            if (this.wordsBuilder_ == null) {
                if (!other.words_.isEmpty()) {
                    // When this list is empty, the other message's unmodifiable list is taken over
                    // without copying and marked as not owned, so a later change here copies it
                    // first.
                    if (this.words_.isEmpty()) {
                        this.words_ = other.words_;
                        this.bitField0_ &= 0xFFFFFFFE;
                    } else {
                        ensureWordsIsMutable();
                        this.words_.addAll(other.words_);
                    }
                    onChanged();
                }
            } else if (!other.words_.isEmpty()) {
                // An empty field builder is disposed so the other list can be taken over the same
                // way; a new one is created only when the library flag requires field builders.
                if (this.wordsBuilder_.isEmpty()) {
                    this.wordsBuilder_.dispose();
                    this.wordsBuilder_ = null;
                    this.words_ = other.words_;
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.wordsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getWordsFieldBuilder() : null;
                } else {
                    this.wordsBuilder_.addAllMessages(other.words_);
                }
            }
            if (this.usersBuilder_ == null) {
                if (!other.users_.isEmpty()) {
                    if (this.users_.isEmpty()) {
                        this.users_ = other.users_;
                        this.bitField0_ &= 0xFFFFFFFD;
                    } else {
                        ensureUsersIsMutable();
                        this.users_.addAll(other.users_);
                    }
                    onChanged();
                }
            } else if (!other.users_.isEmpty()) {
                if (this.usersBuilder_.isEmpty()) {
                    this.usersBuilder_.dispose();
                    this.usersBuilder_ = null;
                    this.users_ = other.users_;
                    this.bitField0_ &= 0xFFFFFFFD;
                    this.usersBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getUsersFieldBuilder() : null;
                } else {
                    this.usersBuilder_.addAllMessages(other.users_);
                }
            }
            if (!other.getUuid().isEmpty()) {
                // The raw field is copied in whatever form it holds, String or ByteString, with no
                // conversion.
                this.uuid_ = other.uuid_;
                onChanged();
            }
            if (other.hasShowUser())
                mergeShowUser(other.getShowUser());
            mergeUnknownFields(other.unknownFields);
            // onChanged is called even when nothing was merged in, so a parent builder is notified
            // on every call that gets past the default-instance check.
            onChanged();
            return this;
        }
    }

    /**
     * Leaves the fields at their Java defaults; buildPartial fills them right after construction.
     */
    private Message10104(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for the default instance, for newInstance and as the start of the parsing constructor,
     * so lists and uuid begin empty rather than null.
     */
    private Message10104() {
        this.words_ = Collections.emptyList();
        this.users_ = Collections.emptyList();
        this.uuid_ = "";

    }

    /**
     * Reads tags until tag 0, the end of input, or until parseUnknownField returns false, and
     * switches on the whole tag, which is field number times eight plus wire type. Example: tag 26
     * is 3 * 8 + 2, field 3 as a length-delimited message. Tags not listed are kept in
     * unknownFields.
     */
    private Message10104(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        // Bits 0x1 and 0x2 record whether words_ and users_ have been replaced by a fresh
        // ArrayList during this parse; the empty lists set by this() cannot be added to.
        int originalList = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A scalar that appears twice keeps the last value, because each occurrence
                    // simply overwrites the field.
                    case 8:
                        this.code_ = input.readInt32();
                        break;
                    case 16:
                        this.status_ = input.readInt32();
                        break;
                    // A repeated occurrence of a nested message is merged into the earlier one
                    // instead of replacing it: the old value becomes a builder, the new value is
                    // merged over it, and the result is built partially.
                    case 26: {
                        TalkGuessRound.Builder talkGuessRoundBuilder = null;
                        if (this.round_ != null)
                            talkGuessRoundBuilder = this.round_.toBuilder();
                        this.round_ = input.readMessage(TalkGuessRound.parser(), extensionRegistry);
                        if (talkGuessRoundBuilder != null) {
                            talkGuessRoundBuilder.mergeFrom(this.round_);
                            this.round_ = talkGuessRoundBuilder.buildPartial();
                        }
                        break;
                    }
                    case 34: {
                        TalkGuessPreRound.Builder talkGuessPreRoundBuilder = null;
                        if (this.preRound_ != null)
                            talkGuessPreRoundBuilder = this.preRound_.toBuilder();
                        this.preRound_ = input.readMessage(TalkGuessPreRound.parser(), extensionRegistry);
                        if (talkGuessPreRoundBuilder != null) {
                            talkGuessPreRoundBuilder.mergeFrom(this.preRound_);
                            this.preRound_ = talkGuessPreRoundBuilder.buildPartial();
                        }
                        break;
                    }
                    case 42: {
                        TalkGuessUser.Builder talkGuessUserBuilder = null;
                        if (this.user_ != null)
                            talkGuessUserBuilder = this.user_.toBuilder();
                        this.user_ = input.readMessage(TalkGuessUser.parser(), extensionRegistry);
                        if (talkGuessUserBuilder != null) {
                            talkGuessUserBuilder.mergeFrom(this.user_);
                            this.user_ = talkGuessUserBuilder.buildPartial();
                        }
                        break;
                    }
                    case 50: {
                        TalkGuessUser.Builder talkGuessUserBuilder = null;
                        if (this.rounduser_ != null)
                            talkGuessUserBuilder = this.rounduser_.toBuilder();
                        this.rounduser_ = input.readMessage(TalkGuessUser.parser(), extensionRegistry);
                        if (talkGuessUserBuilder != null) {
                            talkGuessUserBuilder.mergeFrom(this.rounduser_);
                            this.rounduser_ = talkGuessUserBuilder.buildPartial();
                        }
                        break;
                    }
                    // Each occurrence of tag 58, which is 7 * 8 + 2, appends one TalkGuessWord.
                    case 58:
                        if ((originalList & 0x1) == 0) {
                            this.words_ = new ArrayList<>();
                            originalList |= 0x1;
                        }
                        this.words_.add(input.readMessage(TalkGuessWord.parser(), extensionRegistry));
                        break;
                    // Tag 66, which is 8 * 8 + 2, appends one TalkGuessUser to users_.
                    case 66:
                        if ((originalList & 0x2) == 0) {
                            this.users_ = new ArrayList<>();
                            originalList |= 0x2;
                        }
                        this.users_.add(input.readMessage(TalkGuessUser.parser(), extensionRegistry));
                        break;
                    // Invalid UTF-8 makes readStringRequireUtf8 throw
                    // InvalidProtocolBufferException, which is caught below.
                    case 74:
                        this.uuid_ = input.readStringRequireUtf8();
                        break;
                    case 82: {
                        TalkGuessUser.Builder talkGuessUserBuilder = null;
                        if (this.showUser_ != null)
                            talkGuessUserBuilder = this.showUser_.toBuilder();
                        this.showUser_ = input.readMessage(TalkGuessUser.parser(), extensionRegistry);
                        if (talkGuessUserBuilder != null) {
                            talkGuessUserBuilder.mergeFrom(this.showUser_);
                            this.showUser_ = talkGuessUserBuilder.buildPartial();
                        }
                        break;
                    }
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                            done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so that callers such as Builder.mergeFrom can
            // recover the fields read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so this constructor throws only
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e))
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the unfinished message carried by an
            // exception has unmodifiable lists and a built unknown-field set.
            if ((originalList & 0x1) != 0)
                this.words_ = Collections.unmodifiableList(this.words_);
            if ((originalList & 0x2) != 0)
                this.users_ = Collections.unmodifiableList(this.users_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Room.internal_static_roomuser_Message10104_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Room.internal_static_roomuser_Message10104_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Message10104.class, Builder.class);
    }

    /**
     * Lets the library create a fresh empty instance of this type for reflective use.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Message10104();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static Message10104 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Message10104> parser() {
        return PARSER;
    }

    @Override
    public Parser<Message10104> getParserForType() {
        return PARSER;
    }

    @Override
    public Message10104 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared all-default instance built by the no-arg constructor; toBuilder and Builder.mergeFrom
     * compare against it by identity to skip work.
     */
    private static final Message10104 DEFAULT_INSTANCE = new Message10104();

    /**
     * Every parse entry point ends here. parsePartialFrom runs the stream constructor, and the
     * AbstractParser base adds parseFrom, which also checks isInitialized on the result.
     */
    private static final Parser<Message10104> PARSER = new AbstractParser<Message10104>() {
        @Override
        public Message10104 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Message10104 message = new Message10104(input, extensionRegistry);
            return message;
        }
    };
}
