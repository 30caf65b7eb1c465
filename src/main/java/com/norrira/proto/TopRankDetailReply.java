/*
 * Holds an immutable protobuf message with three fields, plus any unknown fields read from the
 * wire: an int32 fRankType (field 1), a repeated list of TopRankInfoReply entries (field 2) and a
 * UTF-8 string linkUrl (field 3). Bytes enter through the static parseFrom methods, which go
 * through PARSER into the private stream constructor. Messages are also assembled by the nested
 * Builder, whose buildPartial hands its fields to a new instance. After a build or merge, the
 * message and a builder can hold the same ranks list object, so each side keeps it unmodifiable or
 * copies it before writing. Serialized size and hash code are computed on first use and cached in
 * the instance.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Field values are fixed once an instance is parsed or built. The only later writes are the cached
 * form of linkUrl and the memoized size, hash code and initialization flag.
 */
public final class TopRankDetailReply extends GeneratedMessageV3 implements TopRankDetailReplyOrBuilder {

    private static final long serialVersionUID = 0L;
    public static final int FRANKTYPE_FIELD_NUMBER = 1;
    /**
     * Defaults to 0, and the value 0 is never written on the wire.
     */
    private int fRankType_;
    public static final int RANKS_FIELD_NUMBER = 2;
    /**
     * After parsing or building this is an unmodifiable list or the shared empty list. It is never
     * changed through this reference.
     */
    private List<TopRankInfoReply> ranks_;
    public static final int LINKURL_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString, whichever form was last produced. It is volatile, so
     * a form swapped in by one accessor is published to other threads.
     */
    private volatile Object linkUrl_;
    /**
     * A value of -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Starts with the base-class state only; buildPartial assigns each field right after this
     * constructor returns.
     */
    private TopRankDetailReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the proto3 defaults. DEFAULT_INSTANCE, newInstance and the parsing constructor (through
     * this()) all start from here.
     */
    private TopRankDetailReply() {
        this.ranks_ = Collections.emptyList();
        this.linkUrl_ = "";
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new TopRankDetailReply();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until the input ends, keeping the last value seen for each scalar
     * field and appending every rank in wire order.
     */
    private TopRankDetailReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Calling getClass forces a NullPointerException for a null registry before any input is
        // consumed.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Records whether ranks_ has been replaced by a fresh ArrayList, because the initial empty
        // list cannot be added to.
        boolean mutable_bitField0_ = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop normally.
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    // Tag 8 is field 1 shifted left by 3 with wire type 0 (varint): 1*8+0 = 8. A
                    // repeated occurrence simply overwrites the earlier value.
                    this.fRankType_ = input.readInt32();
                } else if (tag == 18) {
                    if (!mutable_bitField0_) {
                        // The first tag 18 (field 2, length-delimited: 2*8+2) swaps the immutable
                        // empty list for a growable one.
                        this.ranks_ = new ArrayList();
                        mutable_bitField0_ = true;
                    }
                    // Each tag-18 record holds one nested message, so three such records yield a
                    // list of three entries in the same order.
                    this.ranks_.add(input.readMessage(TopRankInfoReply.parser(), extensionRegistry));
                } else if (tag == 26) {
                    // Tag 26 is 3*8+2. readStringRequireUtf8 fails with an exception on invalid
                    // UTF-8 instead of storing replacement characters.
                    this.linkUrl_ = input.readStringRequireUtf8();
                } else if (!parseUnknownField(input, builder, extensionRegistry, tag)) {
                    // Any other field is kept in the unknown-field builder. A false return means
                    // an end-group tag was read, which also stops parsing.
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so a caller can still reach the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Wraps other I/O errors, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike, so even an unfinished message carries a
            // frozen list and a built unknown-field set.
            if (mutable_bitField0_) {
                this.ranks_ = Collections.unmodifiableList(this.ranks_);
            }
            this.unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_TopRankDetailReply_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is set up on demand for this class and its Builder. It backs
        // reflective field access by descriptor.
        return Api.internal_static_roomWebApi_TopRankDetailReply_fieldAccessorTable.ensureFieldAccessorsInitialized(TopRankDetailReply.class, Builder.class);
    }

    @Override
    public int getFRankType() {
        return this.fRankType_;
    }

    @Override
    public List<TopRankInfoReply> getRanksList() {
        // Returns the internal list itself. It is unmodifiable, so callers cannot alter the
        // message through it.
        return this.ranks_;
    }

    @Override
    public List<? extends TopRankInfoReplyOrBuilder> getRanksOrBuilderList() {
        // This is the same list object, typed as a read-only view of the entries.
        return this.ranks_;
    }

    @Override
    public int getRanksCount() {
        return this.ranks_.size();
    }

    @Override
    public TopRankInfoReply getRanks(int index) {
        // An index outside 0 to getRanksCount()-1 makes the list throw IndexOutOfBoundsException.
        return this.ranks_.get(index);
    }

    @Override
    public TopRankInfoReplyOrBuilder getRanksOrBuilder(int index) {
        return this.ranks_.get(index);
    }

    @Override
    public String getLinkUrl() {
        // A value read by the parser is already a String. A ByteString appears only after
        // setLinkUrlBytes or getLinkUrlBytes, and is decoded once and then cached in place.
        Object ref = this.linkUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.linkUrl_ = s;
        return s;
    }

    @Override
    public ByteString getLinkUrlBytes() {
        // This is the reverse of getLinkUrl: it encodes a cached String once and keeps the bytes.
        // Alternating calls therefore flip the cached form each time, without changing the value.
        Object ref = this.linkUrl_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.linkUrl_ = b;
        return b;
    }

    @Override
    public final boolean isInitialized() {
        // The message declares no required fields, so the first call stores 1 and every call
        // returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in number order and skips proto3 defaults (0 and the empty string). Each
        // rank is written as its own length-delimited record, even an empty one. Unknown fields
        // are appended last. This must stay in step with getSerializedSize.
        int i = this.fRankType_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        for (int i2 = 0; i2 < this.ranks_.size(); i2++) {
            output.writeMessage(2, this.ranks_.get(i2));
        }
        if (!GeneratedMessageV3.isStringEmpty(this.linkUrl_)) {
            GeneratedMessageV3.writeString(output, 3, this.linkUrl_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size was not yet computed. Example: fRankType 5, no ranks and an
        // empty link give 2 bytes (tag 8 plus varint 5). fRankType -1 is sign-extended to a
        // 10-byte varint, giving 11 bytes.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.fRankType_;
        if (i != 0) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        for (int i2 = 0; i2 < this.ranks_.size(); i2++) {
            size2 += CodedOutputStream.computeMessageSize(2, this.ranks_.get(i2));
        }
        if (!GeneratedMessageV3.isStringEmpty(this.linkUrl_)) {
            size2 += GeneratedMessageV3.computeStringSize(3, this.linkUrl_);
        }
        // Unknown fields count toward the total, so a message re-emits bytes it did not
        // understand.
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    /**
     * Objects of another type are handled by the base-class comparison. linkUrl is compared as a
     * decoded String, so a String form and a ByteString form of the same text are equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopRankDetailReply)) {
            return super.equals(obj);
        }
        TopRankDetailReply other = (TopRankDetailReply) obj;
        if (getFRankType() == other.getFRankType() && getRanksList().equals(other.getRanksList()) && getLinkUrl().equals(other.getLinkUrl()) && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Zero marks the hash as not computed, so a hash that really is 0 is recomputed on every
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Each field mixes in 37 times its field number, then 53 times its value. fRankType and
        // linkUrl are always mixed in; ranks only when the list is non-empty, so an empty list
        // contributes nothing.
        int hash = ((779 + getDescriptor().hashCode()) * 37) + 1;
        int hashCodedRankType = (hash * 53) + getFRankType();
        if (getRanksCount() > 0) {
            hashCodedRankType = (((hashCodedRankType * 37) + 2) * 53) + getRanksList().hashCode();
        }
        int hash2 = (((((hashCodedRankType * 37) + 3) * 53) + getLinkUrl().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    /**
     * The byte-based overloads throw InvalidProtocolBufferException on malformed input. The
     * stream-based ones go through parseWithIOException and let plain IOException through.
     */
    public static TopRankDetailReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TopRankDetailReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TopRankDetailReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TopRankDetailReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TopRankDetailReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TopRankDetailReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TopRankDetailReply parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static TopRankDetailReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message. Several
     * messages can therefore follow one another on a single stream.
     */
    public static TopRankDetailReply parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static TopRankDetailReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TopRankDetailReply parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static TopRankDetailReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE takes the fast path in toBuilder, with no merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TopRankDetailReply prototype) {
        // The prototype is copied by mergeFrom. Its default-valued fields (0, empty list, empty
        // string) leave the builder's defaults untouched.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // A builder tied to a parent reports its changes upward through onChanged. This is used
        // when this message is edited as part of another builder.
        return new Builder(parent);
    }

    /**
     * Stores ranks in one of two modes: the plain list ranks_, or the RepeatedFieldBuilderV3
     * ranksBuilder_. Once the field builder exists, ranks_ is null and every ranks method must
     * route through ranksBuilder_.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TopRankDetailReplyOrBuilder {
        /**
         * When bit 0 is set, ranks_ is an ArrayList owned by this builder and may be edited in
         * place. When it is clear, the list may be shared (the empty list, or one taken from a
         * message) and must be copied first.
         */
        private int bitField0_;
        private int fRankType_;
        private Object linkUrl_;
        private RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> ranksBuilder_;
        private List<TopRankInfoReply> ranks_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_TopRankDetailReply_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_TopRankDetailReply_fieldAccessorTable.ensureFieldAccessorsInitialized(TopRankDetailReply.class, Builder.class);
        }

        private Builder() {
            this.ranks_ = Collections.emptyList();
            this.linkUrl_ = "";
            // When the base class's alwaysUseFieldBuilders flag is set, the builder switches to
            // field-builder mode at once.
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.ranks_ = Collections.emptyList();
            this.linkUrl_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (TopRankDetailReply.alwaysUseFieldBuilders) {
                getRanksFieldBuilder();
            }
        }

        public Builder clear() {
            // -2 has every bit set except bit 0, so "&= -2" clears only the ownership flag. In
            // field-builder mode the existing field builder is emptied and kept.
            super.clear();
            this.fRankType_ = 0;
            if (this.ranksBuilder_ == null) {
                this.ranks_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                this.ranksBuilder_.clear();
            }
            this.linkUrl_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_TopRankDetailReply_descriptor;
        }

        public TopRankDetailReply getDefaultInstanceForType() {
            return TopRankDetailReply.getDefaultInstance();
        }

        public TopRankDetailReply build() {
            TopRankDetailReply result = buildPartial();
            // result.isInitialized always returns true for this type, so this check passes and no
            // exception is thrown here.
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        public TopRankDetailReply buildPartial() {
            // In list mode the owned list is frozen and the flag cleared, so the next builder edit
            // copies it rather than changing the list the message now holds. Example: add two
            // ranks, build, then add a third; the message keeps two and the builder has three.
            TopRankDetailReply result = new TopRankDetailReply(this);
            result.fRankType_ = this.fRankType_;
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.ranks_ = Collections.unmodifiableList(this.ranks_);
                    this.bitField0_ &= -2;
                }
                result.ranks_ = this.ranks_;
            } else {
                // The field builder builds each pending element and returns them as an immutable
                // list.
                result.ranks_ = (List) repeatedFieldBuilderV3.build();
            }
            result.linkUrl_ = this.linkUrl_;
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of this exact type takes the typed merge below; any other message goes through
         * the base class's descriptor-driven merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof TopRankDetailReply) {
                return mergeFrom((TopRankDetailReply) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Scalars and the string are overwritten only when the source is non-default; ranks are
         * appended. Example: this builder has fRankType 3; merging a message with 0 keeps 3,
         * merging one with 7 gives 7.
         */
        public Builder mergeFrom(TopRankDetailReply other) {
            if (other == TopRankDetailReply.getDefaultInstance()) {
                return this;
            }
            if (other.getFRankType() != 0) {
                setFRankType(other.getFRankType());
            }
            if (this.ranksBuilder_ == null) {
                if (!other.ranks_.isEmpty()) {
                    // When this builder holds no ranks, it adopts the other message's immutable
                    // list without copying. Clearing the flag makes the first later edit copy that
                    // list.
                    if (this.ranks_.isEmpty()) {
                        this.ranks_ = other.ranks_;
                        this.bitField0_ &= -2;
                    } else {
                        // Otherwise the list is made owned and the other message's entries go
                        // after the existing ones.
                        ensureRanksIsMutable();
                        this.ranks_.addAll(other.ranks_);
                    }
                    onChanged();
                }
            } else if (!other.ranks_.isEmpty()) {
                // An empty field builder is discarded and the list adopted directly. A new field
                // builder is created only when alwaysUseFieldBuilders is set.
                if (this.ranksBuilder_.isEmpty()) {
                    this.ranksBuilder_.dispose();
                    this.ranksBuilder_ = null;
                    this.ranks_ = other.ranks_;
                    this.bitField0_ &= -2;
                    this.ranksBuilder_ = TopRankDetailReply.alwaysUseFieldBuilders ? getRanksFieldBuilder() : null;
                } else {
                    this.ranksBuilder_.addAllMessages(other.ranks_);
                }
            }
            // The raw stored form (String or ByteString) is copied. An empty link in the source
            // leaves this builder's link unchanged.
            if (!other.getLinkUrl().isEmpty()) {
                this.linkUrl_ = other.linkUrl_;
                onChanged();
            }
            // onChanged runs here even when no field changed.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message, then merges it into this builder. On failure, the finally block
         * still merges whatever was read before the exception is rethrown; unwrapIOException
         * rethrows the underlying IOException when there is one.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            TopRankDetailReply parsedMessage = null;
            try {
                parsedMessage = TopRankDetailReply.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (TopRankDetailReply) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public int getFRankType() {
            return this.fRankType_;
        }

        /**
         * onChanged tells a parent builder, if any, that this builder has changed.
         */
        public Builder setFRankType(int value) {
            this.fRankType_ = value;
            onChanged();
            return this;
        }

        public Builder clearFRankType() {
            this.fRankType_ = 0;
            onChanged();
            return this;
        }

        private void ensureRanksIsMutable() {
            // Copy-on-write: a shared list is copied into a new ArrayList once, and later edits go
            // to that copy. For example, after adopting a message's list, the first addRanks
            // copies it and leaves the message's list as it was.
            if ((this.bitField0_ & 1) == 0) {
                this.ranks_ = new ArrayList(this.ranks_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<TopRankInfoReply> getRanksList() {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // The view is read-only, so callers cannot edit the list behind the ownership
                // flag.
                return Collections.unmodifiableList(this.ranks_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public int getRanksCount() {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.ranks_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        @Override
        public TopRankInfoReply getRanks(int index) {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.ranks_.get(index);
            }
            return repeatedFieldBuilderV3.getMessage(index);
        }

        public Builder setRanks(int index, TopRankInfoReply value) {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureRanksIsMutable();
                    this.ranks_.set(index, value);
                    onChanged();
                } else {
                    // throw null raises NullPointerException, and the list is left unchanged.
                    throw null;
                }
            } else {
                repeatedFieldBuilderV3.setMessage(index, value);
            }
            return this;
        }

        public Builder setRanks(int index, TopRankInfoReply.Builder builderForValue) {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRanksIsMutable();
                // The given builder is built right away. Later edits to that builder do not reach
                // the stored element.
                this.ranks_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addRanks(TopRankInfoReply value) {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureRanksIsMutable();
                    this.ranks_.add(value);
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                repeatedFieldBuilderV3.addMessage(value);
            }
            return this;
        }

        public Builder addRanks(int index, TopRankInfoReply value) {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureRanksIsMutable();
                    this.ranks_.add(index, value);
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                repeatedFieldBuilderV3.addMessage(index, value);
            }
            return this;
        }

        public Builder addRanks(TopRankInfoReply.Builder builderForValue) {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRanksIsMutable();
                this.ranks_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addRanks(int index, TopRankInfoReply.Builder builderForValue) {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRanksIsMutable();
                this.ranks_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllRanks(Iterable<? extends TopRankInfoReply> values) {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRanksIsMutable();
                // Appends the values in iteration order after the existing entries.
                AbstractMessageLite.Builder.addAll(values, this.ranks_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(values);
            }
            return this;
        }

        public Builder clearRanks() {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Swapping in the shared empty list, rather than clearing in place, leaves any
                // list already handed to a built message intact.
                this.ranks_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Builder removeRanks(int index) {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRanksIsMutable();
                // Later elements shift down by one index.
                this.ranks_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(index);
            }
            return this;
        }

        public TopRankInfoReply.Builder getRanksBuilder(int index) {
            // This switches the builder to field-builder mode, and it stays in that mode for the
            // rest of its life.
            return getRanksFieldBuilder().getBuilder(index);
        }

        @Override
        public TopRankInfoReplyOrBuilder getRanksOrBuilder(int index) {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.ranks_.get(index);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends TopRankInfoReplyOrBuilder> getRanksOrBuilderList() {
            RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> repeatedFieldBuilderV3 = this.ranksBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.ranks_);
        }

        public TopRankInfoReply.Builder addRanksBuilder() {
            // Appends a default element and returns its builder. Edits made through the returned
            // builder appear in the next build.
            return getRanksFieldBuilder().addBuilder(TopRankInfoReply.getDefaultInstance());
        }

        public TopRankInfoReply.Builder addRanksBuilder(int index) {
            return getRanksFieldBuilder().addBuilder(index, TopRankInfoReply.getDefaultInstance());
        }

        public List<TopRankInfoReply.Builder> getRanksBuilderList() {
            return getRanksFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<TopRankInfoReply, TopRankInfoReply.Builder, TopRankInfoReplyOrBuilder> getRanksFieldBuilder() {
            if (this.ranksBuilder_ == null) {
                // Hands over the current list together with its ownership flag, so the field
                // builder knows whether it must copy before writing. ranks_ is then nulled, so any
                // code path still using it directly fails fast.
                this.ranksBuilder_ = new RepeatedFieldBuilderV3<>(this.ranks_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.ranks_ = null;
            }
            return this.ranksBuilder_;
        }

        @Override
        public String getLinkUrl() {
            Object ref = this.linkUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.linkUrl_ = s;
            return s;
        }

        @Override
        public ByteString getLinkUrlBytes() {
            Object ref = this.linkUrl_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.linkUrl_ = b;
            return b;
        }

        /**
         * A null value raises NullPointerException and leaves the current link unchanged.
         */
        public Builder setLinkUrl(String value) {
            if (value != null) {
                this.linkUrl_ = value;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder clearLinkUrl() {
            // Resets the link to the default instance's value, the empty string, so it is no
            // longer written on the wire.
            this.linkUrl_ = TopRankDetailReply.getDefaultInstance().getLinkUrl();
            onChanged();
            return this;
        }

        public Builder setLinkUrlBytes(ByteString value) {
            if (value != null) {
                // Invalid UTF-8 is rejected with an exception before anything is stored, so
                // getLinkUrl later decodes a valid UTF-8 value.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.linkUrl_ = value;
                onChanged();
                return this;
            }
            throw null;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    public static TopRankDetailReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * DEFAULT_INSTANCE is the shared all-defaults message. mergeFrom compares against it by
     * identity, and toBuilder compares against it to skip copying.
     */
    private static final TopRankDetailReply DEFAULT_INSTANCE = new TopRankDetailReply();
    /**
     * parsePartialFrom delegates to the stream constructor. The parseFrom helpers inherited from
     * AbstractParser then check initialization, which always passes for this type.
     */
    private static final Parser<TopRankDetailReply> PARSER = new AbstractParser<TopRankDetailReply>() {

        public TopRankDetailReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TopRankDetailReply(input, extensionRegistry);
        }
    };

    /**
     * Exposes the parser so other code can read this type, for example when it appears as a nested
     * field.
     */
    public static Parser<TopRankDetailReply> parser() {
        return PARSER;
    }

    public Parser<TopRankDetailReply> getParserForType() {
        return PARSER;
    }

    public TopRankDetailReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
