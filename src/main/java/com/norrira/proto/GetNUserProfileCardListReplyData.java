/*
 * Holds one protobuf message with a repeated nested field 1 of GetUserProfileCardListReplyData
 * entries and an int32 field 2, and converts it to and from the wire format. Bytes enter through
 * PARSER, whose parsePartialFrom drives the stream constructor; writeTo serialises the resulting
 * instance, and getSerializedSize memoises its size. The nested Builder keeps field 1 either in a
 * plain list or, once a nested builder is requested, in a RepeatedFieldBuilderV3, and buildPartial
 * hands that list to a new instance. DEFAULT_INSTANCE is a shared empty message that newBuilder
 * and toBuilder start from and that Builder.mergeFrom skips as a source.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The message fields are assigned only by the constructors and by Builder.buildPartial before the
 * instance is returned, which is what lets hashCode and getSerializedSize cache their results.
 */
public final class GetNUserProfileCardListReplyData extends GeneratedMessageV3 implements GetNUserProfileCardListReplyDataOrBuilder {
    /**
     * Wire field numbers; with the wire type they give the tags tested in the parsing constructor:
     * field 1 length-delimited is (1 << 3) | 2 = 10 and field 2 varint is (2 << 3) | 0 = 16.
     */
    public static final int ADDITIONALDATA_FIELD_NUMBER = 2;
    public static final int DATA_FIELD_NUMBER = 1;
    /**
     * Shared empty message; toBuilder and Builder.mergeFrom compare against it by identity to skip
     * work.
     */
    private static final GetNUserProfileCardListReplyData DEFAULT_INSTANCE = new GetNUserProfileCardListReplyData();
    /**
     * parsePartialFrom returns whatever the stream constructor builds; a failure inside that
     * constructor surfaces as an InvalidProtocolBufferException carrying the partly read message.
     */
    private static final Parser<GetNUserProfileCardListReplyData> PARSER = new AbstractParser<GetNUserProfileCardListReplyData>() {
        @Override
        public GetNUserProfileCardListReplyData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GetNUserProfileCardListReplyData(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * Zero means unset: writeTo and getSerializedSize skip it, so a zero value is never put on the
     * wire.
     */
    private int additionalData_;
    /**
     * Starts as the shared empty list and is replaced only when at least one field-1 entry is
     * parsed or a builder supplies a list.
     */
    private List<GetUserProfileCardListReplyData> data_;
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;

    /**
     * Used by buildPartial, which fills data_ and additionalData_ after this returns; data_ stays
     * null until then.
     */
    private GetNUserProfileCardListReplyData(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Both the empty default and the parsing constructor start from here, so data_ is never null
     * outside the builder path.
     */
    private GetNUserProfileCardListReplyData() {
        this.memoizedIsInitialized = -1;
        this.data_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the stream ends (tag 0) or parseUnknownField reports an end-group tag. Each
     * field-1 tag appends one entry, while a repeated field-2 tag overwrites, so the last value
     * wins. Other field numbers go into unknownFields and are written back unchanged by writeTo. A
     * null extension registry is rejected with a NullPointerException before any byte is read.
     */
    private GetNUserProfileCardListReplyData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry != null) {
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Tracks whether data_ has been swapped from the shared empty list to a private
            // ArrayList, so the first entry triggers the swap and later ones just append.
            boolean dataMutable = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                if (!dataMutable) {
                                    this.data_ = new ArrayList<>();
                                    dataMutable = true;
                                }
                                // readMessage reads a length prefix and parses exactly that many
                                // bytes with the nested type's parser.
                                this.data_.add(input.readMessage(GetUserProfileCardListReplyData.parser(), extensionRegistry));
                                continue;
                            } else if (tag == 16) {
                                this.additionalData_ = input.readInt32();
                                continue;
                            } else if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this lets callers such as Builder.mergeFrom recover the fields
                        // read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O failures are wrapped so every error leaving the loop is an
                        // InvalidProtocolBufferException with the partial message attached.
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if (dataMutable) {
                        this.data_ = Collections.unmodifiableList(this.data_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Freezing here lets getDataList hand out data_ directly without copying.
            if (dataMutable) {
                this.data_ = Collections.unmodifiableList(this.data_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Descriptor used for reflection, held in Api; hashCode also mixes it in.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_GetNUserProfileCardListReplyData_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use.
        return Api.internal_static_roomWebApi_GetNUserProfileCardListReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(GetNUserProfileCardListReplyData.class, Builder.class);
    }

    @Override
    public List<GetUserProfileCardListReplyData> getDataList() {
        // Returns the stored list without copying; the parsing constructor stores either the
        // shared empty list or an unmodifiable wrapper.
        return this.data_;
    }

    @Override
    public List<? extends GetUserProfileCardListReplyDataOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    @Override
    public int getDataCount() {
        return this.data_.size();
    }

    @Override
    public GetUserProfileCardListReplyData getData(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0..getDataCount()-1.
        return this.data_.get(index);
    }

    @Override
    public GetUserProfileCardListReplyDataOrBuilder getDataOrBuilder(int index) {
        return this.data_.get(index);
    }

    @Override
    public int getAdditionalData() {
        return this.additionalData_;
    }

    /**
     * No field here is required, so the check ends up true; the cache only avoids repeating the
     * lookup.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes every entry of field 1 in list order, then field 2 only when non-zero, then unknown
     * fields; getSerializedSize must count the same parts so that length prefixes match the bytes
     * written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.data_.size(); i++) {
            output.writeMessage(1, this.data_.get(i));
        }
        if (this.additionalData_ != 0) {
            output.writeInt32(2, this.additionalData_);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Caches in memoizedSize, where -1 means not yet computed. Example: one entry whose own
     * encoding is 5 bytes costs 1 tag byte + 1 length byte + 5 = 7, and additionalData_ = 3 adds 1
     * tag byte + 1 value byte, so with no unknown fields the result is 9. A negative int32 takes
     * 10 value bytes because it is sign-extended to 64 bits.
     */
    @Override
    public int getSerializedSize() {
        int total;
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.data_.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(1, this.data_.get(i));
        }
        if (this.additionalData_ != 0) {
            total = size2 + CodedOutputStream.computeInt32Size(2, this.additionalData_);
        } else {
            total = size2;
        }
        int size3 = total + this.unknownFields.getSerializedSize();
        memoizedSize = size3;
        return size3;
    }

    /**
     * Two messages are equal when their entry lists are equal element by element, their field-2
     * values match and their unknown fields match; an argument of another type falls back to the
     * superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetNUserProfileCardListReplyData)) {
            return super.equals(obj);
        }
        GetNUserProfileCardListReplyData other = (GetNUserProfileCardListReplyData) obj;
        if (!getDataList().equals(other.getDataList()) || getAdditionalData() != other.getAdditionalData() || !this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes in the descriptor, then each field prefixed by its number with the multipliers 37 and
     * 53, then the unknown fields with 29. An empty field 1 is left out, so it hashes like an
     * absent field. The result is cached in memoizedHashCode, where 0 means not computed, so a
     * hash that comes out as 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
        int i = memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hash = 779 + getDescriptor().hashCode();
        if (getDataCount() > 0) {
            hash = (((hash * 37) + 1) * 53) + getDataList().hashCode();
        }
        int hash2 = (((((hash * 37) + 2) * 53) + getAdditionalData()) * 29) + this.unknownFields.hashCode();
        memoizedHashCode = hash2;
        return hash2;
    }

    /**
     * The byte-source overloads parse through PARSER, which also runs the isInitialized check;
     * since that check passes for this type, only malformed input makes them throw.
     */
    public static GetNUserProfileCardListReplyData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetNUserProfileCardListReplyData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetNUserProfileCardListReplyData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetNUserProfileCardListReplyData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetNUserProfileCardListReplyData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetNUserProfileCardListReplyData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, which rethrows an underlying
     * IOException as itself rather than wrapped in InvalidProtocolBufferException.
     */
    public static GetNUserProfileCardListReplyData parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GetNUserProfileCardListReplyData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow one another on one stream; returns null when the stream is already at its end.
     */
    public static GetNUserProfileCardListReplyData parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static GetNUserProfileCardListReplyData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetNUserProfileCardListReplyData parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GetNUserProfileCardListReplyData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so the builder has no entries and field 2 is 0.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetNUserProfileCardListReplyData prototype) {
        // Copies the prototype's fields into a fresh builder through Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so a fresh builder is returned directly.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent receives change notifications from this builder, so an enclosing builder
        // learns when this one is edited.
        return new Builder(parent);
    }

    /**
     * Holds field 1 in one of two modes: in data_ while dataBuilder_ is null, or inside
     * dataBuilder_ once getDataFieldBuilder has run, after which data_ is null. Every accessor
     * checks dataBuilder_ first, so it reads from whichever mode is active.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetNUserProfileCardListReplyDataOrBuilder {
        private int additionalData_;
        /**
         * Bit 0 set means data_ is a private ArrayList this builder may change; when clear, data_
         * may be shared with a built or merged message and must be copied before any write.
         * Clearing uses &= -2, the mask with only bit 0 off.
         */
        private int bitField0_;
        private RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> dataBuilder_;
        private List<GetUserProfileCardListReplyData> data_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_GetNUserProfileCardListReplyData_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_GetNUserProfileCardListReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(GetNUserProfileCardListReplyData.class, Builder.class);
        }

        // Construct using com.norrira.proto.GetNUserProfileCardListReplyData.newBuilder()
        private Builder() {
            // Starts on the shared empty list with bit 0 clear, so the first write copies it into
            // an ArrayList.
            this.data_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.data_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a library-wide flag; when it is set, field 1 goes straight
            // into builder mode.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getDataFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            // In list mode the list is dropped rather than cleared, because it may be shared with
            // a built message.
            if (repeatedFieldBuilderV3 == null) {
                this.data_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            this.additionalData_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_GetNUserProfileCardListReplyData_descriptor;
        }

        @Override
        public GetNUserProfileCardListReplyData getDefaultInstanceForType() {
            return GetNUserProfileCardListReplyData.getDefaultInstance();
        }

        @Override
        public GetNUserProfileCardListReplyData build() {
            // build differs from buildPartial only by the isInitialized check on the result.
            GetNUserProfileCardListReplyData result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public GetNUserProfileCardListReplyData buildPartial() {
            // Hands data_ to the result without copying: it is wrapped unmodifiable and bit 0 is
            // cleared, so a later edit on this builder copies into a new list instead of changing
            // the result's entries. Example: addData(a), buildPartial, then addData(b) leaves the
            // first result with [a] and the builder with [a, b].
            GetNUserProfileCardListReplyData result = new GetNUserProfileCardListReplyData(this);
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.data_ = Collections.unmodifiableList(this.data_);
                    this.bitField0_ &= -2;
                }
                result.data_ = this.data_;
            } else {
                // In builder mode the field builder produces the list, building each nested
                // builder it holds.
                result.data_ = repeatedFieldBuilderV3.build();
            }
            result.additionalData_ = this.additionalData_;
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
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Takes the typed path for this message type; any other message goes through the
         * reflective merge of the superclass.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof GetNUserProfileCardListReplyData) {
                return mergeFrom((GetNUserProfileCardListReplyData) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Appends field-1 entries after the existing ones and copies field 2 only when the other
         * message's value is non-zero, so a zero there never overwrites a value set here; unknown
         * fields are merged as well. Example: this builder has [a] and 5, other has [b] and 0; the
         * result is [a, b] and 5.
         */
        public Builder mergeFrom(GetNUserProfileCardListReplyData other) {
            if (other == GetNUserProfileCardListReplyData.getDefaultInstance()) {
                return this;
            }
            if (this.dataBuilder_ == null) {
                if (!other.data_.isEmpty()) {
                    if (this.data_.isEmpty()) {
                        // An empty builder adopts the other message's list by reference with bit 0
                        // clear; that list belongs to a built message, so the first later write
                        // copies it.
                        this.data_ = other.data_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureDataIsMutable();
                        this.data_.addAll(other.data_);
                    }
                    onChanged();
                }
            } else if (!other.data_.isEmpty()) {
                // An empty field builder is discarded so the other message's list can be shared as
                // in list mode; a new field builder is made only when alwaysUseFieldBuilders
                // requires one.
                if (this.dataBuilder_.isEmpty()) {
                    this.dataBuilder_.dispose();
                    this.dataBuilder_ = null;
                    this.data_ = other.data_;
                    this.bitField0_ &= -2;
                    this.dataBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getDataFieldBuilder() : null;
                } else {
                    this.dataBuilder_.addAllMessages(other.data_);
                }
            }
            if (other.getAdditionalData() != 0) {
                setAdditionalData(other.getAdditionalData());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No required fields, so any builder state can be built.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a complete message and merges it. If parsing fails, the partly read message
         * attached to the exception is merged before rethrowing, so fields read before the error
         * stay in this builder; unwrapIOException rethrows an original IOException as itself.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GetNUserProfileCardListReplyData parsedMessage = null;
            GetNUserProfileCardListReplyData parsedMessage2;
            try {
                try {
                    parsedMessage2 = GetNUserProfileCardListReplyData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetNUserProfileCardListReplyData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            if (parsedMessage2 != null) {
                mergeFrom(parsedMessage2);
            }
            return this;
        }

        private void ensureDataIsMutable() {
            // Copy-on-write: copies only while bit 0 is clear, so repeated edits share one copy
            // until buildPartial, clear or clearData gives the list away again.
            if ((this.bitField0_ & 1) == 0) {
                this.data_ = new ArrayList<>(this.data_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<GetUserProfileCardListReplyData> getDataList() {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Wrapped on each call so callers cannot edit the builder's own list.
                return Collections.unmodifiableList(this.data_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public int getDataCount() {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.data_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        @Override
        public GetUserProfileCardListReplyData getData(int index) {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.data_.get(index);
            }
            return repeatedFieldBuilderV3.getMessage(index);
        }

        /**
         * Replaces the entry at index, which must lie in 0..getDataCount()-1; in list mode a null
         * value is rejected with a NullPointerException.
         */
        public Builder setData(int index, GetUserProfileCardListReplyData value) {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureDataIsMutable();
                    this.data_.set(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                repeatedFieldBuilderV3.setMessage(index, value);
            }
            return this;
        }

        /**
         * The nested builder is built at call time, so later changes to builderForValue do not
         * reach this entry.
         */
        public Builder setData(int index, GetUserProfileCardListReplyData.Builder builderForValue) {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureDataIsMutable();
                this.data_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addData(GetUserProfileCardListReplyData value) {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureDataIsMutable();
                    this.data_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                repeatedFieldBuilderV3.addMessage(value);
            }
            return this;
        }

        /**
         * Inserts at index and shifts later entries up; an index equal to getDataCount() appends.
         */
        public Builder addData(int index, GetUserProfileCardListReplyData value) {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (value != null) {
                    ensureDataIsMutable();
                    this.data_.add(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                repeatedFieldBuilderV3.addMessage(index, value);
            }
            return this;
        }

        public Builder addData(GetUserProfileCardListReplyData.Builder builderForValue) {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureDataIsMutable();
                this.data_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addData(int index, GetUserProfileCardListReplyData.Builder builderForValue) {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureDataIsMutable();
                this.data_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends the elements of values in iteration order; AbstractMessageLite.Builder.addAll
         * throws a NullPointerException on a null element.
         */
        public Builder addAllData(Iterable<? extends GetUserProfileCardListReplyData> values) {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureDataIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.data_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(values);
            }
            return this;
        }

        /**
         * Same field-1 reset as in clear, but with a change notification and without touching
         * field 2.
         */
        public Builder clearData() {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.data_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        /**
         * Removes the entry at index and shifts later entries down.
         */
        public Builder removeData(int index) {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureDataIsMutable();
                this.data_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(index);
            }
            return this;
        }

        /**
         * Switches field 1 into builder mode and returns a live builder for that entry; edits to
         * it appear in the next build.
         */
        public GetUserProfileCardListReplyData.Builder getDataBuilder(int index) {
            return getDataFieldBuilder().getBuilder(index);
        }

        @Override
        public GetUserProfileCardListReplyDataOrBuilder getDataOrBuilder(int index) {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.data_.get(index);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends GetUserProfileCardListReplyDataOrBuilder> getDataOrBuilderList() {
            RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.data_);
        }

        /**
         * Appends an empty entry and returns its builder, switching field 1 into builder mode.
         */
        public GetUserProfileCardListReplyData.Builder addDataBuilder() {
            return getDataFieldBuilder().addBuilder(GetUserProfileCardListReplyData.getDefaultInstance());
        }

        public GetUserProfileCardListReplyData.Builder addDataBuilder(int index) {
            return getDataFieldBuilder().addBuilder(index, GetUserProfileCardListReplyData.getDefaultInstance());
        }

        public List<GetUserProfileCardListReplyData.Builder> getDataBuilderList() {
            return getDataFieldBuilder().getBuilderList();
        }

        /**
         * Moves field 1 into builder mode once: the current list and whether this builder owns it
         * (bit 0) go to the field builder, and data_ is set to null so no code keeps using the old
         * list.
         */
        private RepeatedFieldBuilderV3<GetUserProfileCardListReplyData, GetUserProfileCardListReplyData.Builder, GetUserProfileCardListReplyDataOrBuilder> getDataFieldBuilder() {
            if (this.dataBuilder_ == null) {
                this.dataBuilder_ = new RepeatedFieldBuilderV3<>(this.data_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.data_ = null;
            }
            return this.dataBuilder_;
        }

        @Override
        public int getAdditionalData() {
            return this.additionalData_;
        }

        public Builder setAdditionalData(int value) {
            // No range check: any int32 is accepted, and 0 serialises the same as unset.
            this.additionalData_ = value;
            onChanged();
            return this;
        }

        public Builder clearAdditionalData() {
            // Resetting to 0 makes writeTo omit field 2.
            this.additionalData_ = 0;
            onChanged();
            return this;
        }
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        // Returns a new empty message with data_ on the shared empty list.
        return new GetNUserProfileCardListReplyData();
    }

    public static GetNUserProfileCardListReplyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The same PARSER serves parser(), getParserForType and every parseFrom overload.
     */
    public static Parser<GetNUserProfileCardListReplyData> parser() {
        return PARSER;
    }

    @Override
    public Parser<GetNUserProfileCardListReplyData> getParserForType() {
        return PARSER;
    }

    @Override
    public GetNUserProfileCardListReplyData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
