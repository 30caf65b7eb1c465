/*
 * Defines an immutable Protocol Buffers message with three fields: a 64-bit owner user id (field
 * 1), a 32-bit left-time value (field 2) and a repeated list of GiftScorerUser messages (field 3).
 * Instances come either from PARSER, which runs the stream-reading constructor, or from the nested
 * Builder, whose buildPartial copies its state into a new instance. writeTo and getSerializedSize
 * must agree: both skip zero scalars, emit list entries in order and then append unknown fields
 * kept from parsing. The Builder holds the list either as a plain List guarded by a copy-on-write
 * bit, or, once nested element builders are requested, inside a RepeatedFieldBuilderV3, and each
 * list method first checks which form is live.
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

public final class GiftScorerGameStatus extends GeneratedMessageV3 implements GiftScorerGameStatusOrBuilder {
    /**
     * Shared empty instance with zero scalars and an empty list. toBuilder returns a fresh Builder
     * for it without merging, and Builder.mergeFrom returns early when handed this exact object.
     */
    private static final GiftScorerGameStatus DEFAULT_INSTANCE = new GiftScorerGameStatus();
    /**
     * Every static parse entry point delegates here. parsePartialFrom decodes by running the
     * private stream constructor, which fills the fields tag by tag.
     */
    private static final Parser<GiftScorerGameStatus> PARSER = new AbstractParser<GiftScorerGameStatus>() {
        public GiftScorerGameStatus parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new GiftScorerGameStatus(codedInputStream, extensionRegistryLite);
        }
    };
    /**
     * Field numbers combine with the wire type to form the tags matched while parsing: (1 << 3) |
     * 0 = 8 for the owner id, (2 << 3) | 0 = 16 for left time, and (3 << 3) | 2 = 26 for each
     * length-delimited list entry.
     */
    public static final int GIFTSCORELIST_FIELD_NUMBER = 3;
    public static final int LEFTTIME_FIELD_NUMBER = 2;
    public static final int OWNERUSERID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Holds either the shared Collections.emptyList or an unmodifiable list set by parsing or by
     * buildPartial. The getters return this object directly, so callers cannot change the message
     * through it.
     */
    private List<GiftScorerUser> giftScoreList_;
    private int leftTime_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    private long ownerUserId_;

    /**
     * Builder path: the superclass takes the builder's unknown fields, and buildPartial assigns
     * the three fields right after this returns.
     */
    private GiftScorerGameStatus(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Used for DEFAULT_INSTANCE, by newInstance, and as the first step of the parsing constructor,
     * so the list starts as the shared empty list rather than null.
     */
    private GiftScorerGameStatus() {
        this.memoizedIsInitialized = (byte) -1;
        this.giftScoreList_ = Collections.emptyList();
    }

    public static GiftScorerGameStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Room.internal_static_roomuser_GiftScorerGameStatus_descriptor;
    }

    /**
     * toBuilder on the default instance skips merging, so this returns a Builder with every field
     * at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The merge copies only nonzero scalars and a non-empty list, and that is enough to reproduce
     * the prototype because zero and empty are the defaults.
     */
    public static Builder newBuilder(GiftScorerGameStatus giftScorerGameStatus) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(giftScorerGameStatus);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can be read one after another from the same stream.
     */
    public static GiftScorerGameStatus parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static GiftScorerGameStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static GiftScorerGameStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static GiftScorerGameStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static GiftScorerGameStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static GiftScorerGameStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static GiftScorerGameStatus parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static GiftScorerGameStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static GiftScorerGameStatus parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static GiftScorerGameStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static GiftScorerGameStatus parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static GiftScorerGameStatus parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static Parser<GiftScorerGameStatus> parser() {
        return PARSER;
    }

    /**
     * Two messages are equal when both scalars, the list (element by element, in order) and the
     * unknown fields all match. Objects of other types go to the superclass comparison.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GiftScorerGameStatus)) {
            return super.equals(obj);
        }
        GiftScorerGameStatus giftScorerGameStatus = (GiftScorerGameStatus) obj;
        return getOwnerUserId() == giftScorerGameStatus.getOwnerUserId() && getLeftTime() == giftScorerGameStatus.getLeftTime() && getGiftScoreListList().equals(giftScorerGameStatus.getGiftScoreListList()) && this.unknownFields.equals(giftScorerGameStatus.unknownFields);
    }

    public GiftScorerUser getGiftScoreList(int i) {
        return this.giftScoreList_.get(i);
    }

    public int getGiftScoreListCount() {
        return this.giftScoreList_.size();
    }

    /**
     * Returns the internal list itself, which is unmodifiable or the shared empty list, so no copy
     * is made.
     */
    public List<GiftScorerUser> getGiftScoreListList() {
        return this.giftScoreList_;
    }

    public GiftScorerUserOrBuilder getGiftScoreListOrBuilder(int i) {
        return this.giftScoreList_.get(i);
    }

    public List<? extends GiftScorerUserOrBuilder> getGiftScoreListOrBuilderList() {
        return this.giftScoreList_;
    }

    public int getLeftTime() {
        return this.leftTime_;
    }

    public long getOwnerUserId() {
        return this.ownerUserId_;
    }

    public Parser<GiftScorerGameStatus> getParserForType() {
        return PARSER;
    }

    /**
     * The result is cached in memoizedSize, with -1 meaning not yet computed. Caching holds
     * because fields never change after construction. The local named computeInt64Size is the
     * running total for all fields. Example: ownerUserId 5, leftTime 0, an empty list and no
     * unknown fields give 1 tag byte plus 1 varint byte, so the total is 2. A negative leftTime
     * such as -1 is sign-extended to a 10-byte varint, so it costs 11 bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        long ownerUserId = this.ownerUserId_;
        int computeInt64Size = ownerUserId != 0 ? 0 + CodedOutputStream.computeInt64Size(1, ownerUserId) : 0;
        int leftTime = this.leftTime_;
        if (leftTime != 0) {
            computeInt64Size += CodedOutputStream.computeInt32Size(2, leftTime);
        }
        for (int index = 0; index < this.giftScoreList_.size(); index++) {
            computeInt64Size += CodedOutputStream.computeMessageSize(3, this.giftScoreList_.get(index));
        }
        int serializedSize = this.unknownFields.getSerializedSize() + computeInt64Size;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public int hashCode() {
        int memoizedHash = this.memoizedHashCode;
        // A stored 0 means not yet computed, so a message whose hash really comes out as 0 is
        // recomputed on every call.
        if (memoizedHash != 0) {
            return memoizedHash;
        }
        // Mixes the descriptor hash and then, for each field, its number with 37 and its value
        // with 53. The list takes part only when it is non-empty, and the unknown fields go in
        // last with 29. Every field compared by equals feeds the hash, so equal messages get equal
        // hashes.
        int hashCode = (((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getOwnerUserId())) * 37) + 2) * 53) + getLeftTime());
        if (getGiftScoreListCount() > 0) {
            hashCode = (((hashCode * 37) + 3) * 53) + getGiftScoreListList().hashCode();
        }
        int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Room.internal_static_roomuser_GiftScorerGameStatus_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftScorerGameStatus.class, Builder.class);
    }

    /**
     * The message declares no required fields, so the first call stores 1 and every call returns
     * true. Builder.build relies on this and never throws.
     */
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
     * Lets the protobuf runtime create a blank instance reflectively.
     */
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new GiftScorerGameStatus();
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance has nothing to copy, so it gets a plain new Builder. Any other instance
     * is merged into one.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public GiftScorerGameStatus getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes fields in number order 1, 2, 3 and then the unknown fields. Zero scalars are left
     * out, and readers restore them as the default anyway. Any change here must also go into
     * getSerializedSize, or the length prefixes written by callers will not match the bytes.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long ownerUserId = this.ownerUserId_;
        if (ownerUserId != 0) {
            codedOutputStream.writeInt64(1, ownerUserId);
        }
        int leftTime = this.leftTime_;
        if (leftTime != 0) {
            codedOutputStream.writeInt32(2, leftTime);
        }
        for (int index = 0; index < this.giftScoreList_.size(); index++) {
            codedOutputStream.writeMessage(3, this.giftScoreList_.get(index));
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Decodes the wire format into a new instance. this() first sets the list to the shared empty
     * list, so a message with no list entries keeps that object.
     */
    private GiftScorerGameStatus(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // The registry is required even though this message declares no extensions, because it is
        // passed on to each nested GiftScorerUser parse.
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Tracks whether the list has been replaced by a private ArrayList, so that the finally
        // block wraps only a list this constructor created.
        boolean giftScoreListMutable = false;
        try {
            // Reads tags until end of input or an unparseable tag
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop normally.
                int readTag = codedInputStream.readTag();
                if (readTag == 0) {
                    done = true;
                } else if (readTag == 8) {
                    // If a scalar tag appears more than once, the last value read wins.
                    this.ownerUserId_ = codedInputStream.readInt64();
                } else if (readTag == 16) {
                    this.leftTime_ = codedInputStream.readInt32();
                } else if (readTag == 26) {
                    // The first list entry replaces the shared empty list with a new ArrayList.
                    // Adding to Collections.emptyList would throw.
                    if (!giftScoreListMutable) {
                        this.giftScoreList_ = new ArrayList<>();
                        giftScoreListMutable = true;
                    }
                    this.giftScoreList_.add(codedInputStream.readMessage(GiftScorerUser.parser(), extensionRegistryLite));
                } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled instance to the exception so Builder.mergeFrom can
            // recover what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped the same way, so callers see a single exception type
            // carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message attached to an
            // exception has an unmodifiable list and built unknown fields.
            if (giftScoreListMutable) {
                this.giftScoreList_ = Collections.unmodifiableList(this.giftScoreList_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Mutable builder for the message. List state lives in exactly one of two places:
     * giftScoreList_ while giftScoreListBuilder_ is null, or the RepeatedFieldBuilderV3 after
     * getGiftScoreListFieldBuilder has run. That switch is one-way, except when mergeFrom replaces
     * an empty field builder.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GiftScorerGameStatusOrBuilder {
        /**
         * Bit 1 set means giftScoreList_ is a private ArrayList this builder may change in place.
         * Clear means the list may be shared with a built message or be the empty list, and it
         * must be copied before any write.
         */
        private int bitField0_;
        /**
         * Null until nested element builders are needed or alwaysUseFieldBuilders is set. Once it
         * is non-null, giftScoreList_ is null and is no longer read.
         */
        private RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> giftScoreListBuilder_;
        private List<GiftScorerUser> giftScoreList_;
        private int leftTime_;
        private long ownerUserId_;

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_GiftScorerGameStatus_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_GiftScorerGameStatus_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftScorerGameStatus.class, Builder.class);
        }

        private Builder() {
            this.giftScoreList_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.giftScoreList_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * When the runtime flag alwaysUseFieldBuilders is on, the field builder is created at
         * once, so every list operation goes through it from the start.
         */
        private void maybeForceBuilderInitialization() {
            if (GiftScorerGameStatus.alwaysUseFieldBuilders) {
                getGiftScoreListFieldBuilder();
            }
        }

        /**
         * Resets the scalars and empties the list in whichever form is live. In plain mode the
         * empty list goes back to the shared one, and the ownership bit is cleared with it.
         */
        public Builder clear() {
            super.clear();
            this.ownerUserId_ = 0;
            this.leftTime_ = 0;
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.giftScoreList_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_GiftScorerGameStatus_descriptor;
        }

        public GiftScorerGameStatus getDefaultInstanceForType() {
            return GiftScorerGameStatus.getDefaultInstance();
        }

        /**
         * Because isInitialized always returns true for this message, the exception branch is not
         * reached in practice.
         */
        public GiftScorerGameStatus build() {
            GiftScorerGameStatus buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Copies the builder state into a new message. In plain mode, an owned list is wrapped
         * unmodifiable and its ownership bit is cleared before being handed over, so the message
         * and the builder then share one list, and the next builder edit copies it first. Example:
         * add A, build, then add B; the built message still holds [A], and the builder now has a
         * copied [A, B].
         */
        public GiftScorerGameStatus buildPartial() {
            GiftScorerGameStatus giftScorerGameStatus = new GiftScorerGameStatus(this);
            giftScorerGameStatus.ownerUserId_ = this.ownerUserId_;
            giftScorerGameStatus.leftTime_ = this.leftTime_;
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.giftScoreList_ = Collections.unmodifiableList(this.giftScoreList_);
                    this.bitField0_ &= -2;
                }
                giftScorerGameStatus.giftScoreList_ = this.giftScoreList_;
            } else {
                giftScorerGameStatus.giftScoreList_ = repeatedFieldBuilderV3.build();
            }
            onBuilt();
            return giftScorerGameStatus;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        /**
         * Takes the typed fast path for the same message type. Other messages fall back to the
         * superclass's descriptor-driven merge.
         */
        public Builder mergeFrom(com.google.protobuf.Message message) {
            if (message instanceof GiftScorerGameStatus) {
                return mergeFrom((GiftScorerGameStatus) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Merge rules: a nonzero scalar in the source overwrites this builder's value, and a zero
         * never clears it; list entries are appended after the existing ones. Example: this
         * builder has owner id 7, and the source has owner id 0 and left time 30; the result is 7
         * and 30.
         */
        public Builder mergeFrom(GiftScorerGameStatus giftScorerGameStatus) {
            if (giftScorerGameStatus == GiftScorerGameStatus.getDefaultInstance()) {
                return this;
            }
            if (giftScorerGameStatus.getOwnerUserId() != 0) {
                setOwnerUserId(giftScorerGameStatus.getOwnerUserId());
            }
            if (giftScorerGameStatus.getLeftTime() != 0) {
                setLeftTime(giftScorerGameStatus.getLeftTime());
            }
            if (this.giftScoreListBuilder_ == null) {
                if (!giftScorerGameStatus.giftScoreList_.isEmpty()) {
                    // When this list is empty, the source's list is shared instead of copied, and
                    // the ownership bit is cleared so the next edit copies it before writing.
                    if (this.giftScoreList_.isEmpty()) {
                        this.giftScoreList_ = giftScorerGameStatus.giftScoreList_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureGiftScoreListIsMutable();
                        this.giftScoreList_.addAll(giftScorerGameStatus.giftScoreList_);
                    }
                    onChanged();
                }
            } else if (!giftScorerGameStatus.giftScoreList_.isEmpty()) {
                // An empty field builder is dropped and the source list is shared directly. A new
                // field builder is created from it only if alwaysUseFieldBuilders forces one.
                if (this.giftScoreListBuilder_.isEmpty()) {
                    this.giftScoreListBuilder_.dispose();
                    RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> fieldBuilder = null;
                    this.giftScoreListBuilder_ = null;
                    this.giftScoreList_ = giftScorerGameStatus.giftScoreList_;
                    this.bitField0_ &= -2;
                    if (GiftScorerGameStatus.alwaysUseFieldBuilders) {
                        fieldBuilder = getGiftScoreListFieldBuilder();
                    }
                    this.giftScoreListBuilder_ = fieldBuilder;
                } else {
                    this.giftScoreListBuilder_.addAllMessages(giftScorerGameStatus.giftScoreList_);
                }
            }
            // Unknown fields from the source are merged in too, so fields this class does not know
            // are carried along.
            mergeUnknownFields(giftScorerGameStatus.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it in. If parsing fails, the finally
         * block still merges the partial message taken from the exception, so this builder keeps
         * every field read before the error. unwrapIOException then rethrows the underlying I/O
         * error when one caused the failure.
         */
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            GiftScorerGameStatus giftScorerGameStatus = null;
            try {
                GiftScorerGameStatus parsePartialFrom = GiftScorerGameStatus.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            } catch (InvalidProtocolBufferException e) {
                giftScorerGameStatus = (GiftScorerGameStatus) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Keeps whatever was parsed before the failure
                if (giftScorerGameStatus != null) {
                    mergeFrom(giftScorerGameStatus);
                }
            }
        }

        public long getOwnerUserId() {
            return this.ownerUserId_;
        }

        /**
         * onChanged tells a parent builder, if any, that this nested builder has changed.
         */
        public Builder setOwnerUserId(long ownerUserId) {
            this.ownerUserId_ = ownerUserId;
            onChanged();
            return this;
        }

        public Builder clearOwnerUserId() {
            this.ownerUserId_ = 0;
            onChanged();
            return this;
        }

        public int getLeftTime() {
            return this.leftTime_;
        }

        public Builder setLeftTime(int leftTime) {
            this.leftTime_ = leftTime;
            onChanged();
            return this;
        }

        public Builder clearLeftTime() {
            this.leftTime_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write step: when the list is not owned, it is copied into a new ArrayList and
         * the ownership bit is set. Every plain-mode mutation calls this first, so a list shared
         * with a built message or the empty list is never modified.
         */
        private void ensureGiftScoreListIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.giftScoreList_ = new ArrayList<>(this.giftScoreList_);
                this.bitField0_ |= 1;
            }
        }

        /**
         * In plain mode this returns a read-only view of the current list object. If a later
         * copy-on-write replaces that object, the view goes on showing the old contents.
         */
        public List<GiftScorerUser> getGiftScoreListList() {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return Collections.unmodifiableList(this.giftScoreList_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        public int getGiftScoreListCount() {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.giftScoreList_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        public GiftScorerUser getGiftScoreList(int i) {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.giftScoreList_.get(i);
            }
            return repeatedFieldBuilderV3.getMessage(i);
        }

        /**
         * In plain mode a null element is rejected with NullPointerException. An index outside the
         * current size throws from List.set.
         */
        public Builder setGiftScoreList(int i, GiftScorerUser giftScorerUser) {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.setMessage(i, giftScorerUser);
            } else if (giftScorerUser != null) {
                ensureGiftScoreListIsMutable();
                this.giftScoreList_.set(i, giftScorerUser);
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        /**
         * The passed builder is built at call time, so later changes to it do not reach this list.
         */
        public Builder setGiftScoreList(int i, GiftScorerUser.Builder builder) {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftScoreListIsMutable();
                this.giftScoreList_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Appends at the end. The indexed form below inserts at i and shifts later entries up by
         * one.
         */
        public Builder addGiftScoreList(GiftScorerUser giftScorerUser) {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.addMessage(giftScorerUser);
            } else if (giftScorerUser != null) {
                ensureGiftScoreListIsMutable();
                this.giftScoreList_.add(giftScorerUser);
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        public Builder addGiftScoreList(int i, GiftScorerUser giftScorerUser) {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.addMessage(i, giftScorerUser);
            } else if (giftScorerUser != null) {
                ensureGiftScoreListIsMutable();
                this.giftScoreList_.add(i, giftScorerUser);
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        public Builder addGiftScoreList(GiftScorerUser.Builder builder) {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftScoreListIsMutable();
                this.giftScoreList_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        public Builder addGiftScoreList(int i, GiftScorerUser.Builder builder) {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftScoreListIsMutable();
                this.giftScoreList_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Makes the list mutable first and then appends every element of the iterable in iteration
         * order.
         */
        public Builder addAllGiftScoreList(Iterable<? extends GiftScorerUser> iterable) {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftScoreListIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.giftScoreList_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            }
            return this;
        }

        /**
         * In plain mode the list returns to the shared empty list with its ownership bit cleared,
         * rather than clearing a list that may be shared.
         */
        public Builder clearGiftScoreList() {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.giftScoreList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        /**
         * Removes the entry at i and shifts later entries down. In plain mode it copies the list
         * first when the list is not owned.
         */
        public Builder removeGiftScoreList(int i) {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureGiftScoreListIsMutable();
                this.giftScoreList_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(i);
            }
            return this;
        }

        /**
         * Switches this builder into field-builder mode for good, so the returned element builder
         * can be edited in place and its changes appear on the next build.
         */
        public GiftScorerUser.Builder getGiftScoreListBuilder(int i) {
            return getGiftScoreListFieldBuilder().getBuilder(i);
        }

        public GiftScorerUserOrBuilder getGiftScoreListOrBuilder(int i) {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.giftScoreList_.get(i);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(i);
        }

        public List<? extends GiftScorerUserOrBuilder> getGiftScoreListOrBuilderList() {
            RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> repeatedFieldBuilderV3 = this.giftScoreListBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.giftScoreList_);
        }

        /**
         * Appends a default GiftScorerUser and returns its builder for in-place editing. This also
         * switches to field-builder mode.
         */
        public GiftScorerUser.Builder addGiftScoreListBuilder() {
            return getGiftScoreListFieldBuilder().addBuilder(GiftScorerUser.getDefaultInstance());
        }

        public GiftScorerUser.Builder addGiftScoreListBuilder(int i) {
            return getGiftScoreListFieldBuilder().addBuilder(i, GiftScorerUser.getDefaultInstance());
        }

        public List<GiftScorerUser.Builder> getGiftScoreListBuilderList() {
            return getGiftScoreListFieldBuilder().getBuilderList();
        }

        /**
         * Creates the field builder on first use. The current list, its ownership bit and the
         * parent used for change notifications all pass into it. giftScoreList_ is then set to
         * null, so only one form of the list stays live.
         */
        private RepeatedFieldBuilderV3<GiftScorerUser, GiftScorerUser.Builder, GiftScorerUserOrBuilder> getGiftScoreListFieldBuilder() {
            if (this.giftScoreListBuilder_ == null) {
                this.giftScoreListBuilder_ = new RepeatedFieldBuilderV3<>(this.giftScoreList_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.giftScoreList_ = null;
            }
            return this.giftScoreListBuilder_;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }
}
