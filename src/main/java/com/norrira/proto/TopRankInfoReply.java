/*
 * Immutable protocol buffers message that holds two UTF-8 text fields, fName (number 1) and fUrl
 * (number 2), and an int32 fRank (number 3), plus any unknown fields kept from the wire. Every
 * static parseFrom and parseDelimitedFrom overload goes through the shared PARSER, which calls the
 * stream-reading constructor. writeTo and getSerializedSize turn an instance back into bytes. New
 * values are put together in the nested Builder, whose buildPartial copies its three fields into a
 * fresh instance. Text fields are held as either String or ByteString and converted only when
 * asked for, and the size and hash are computed once and then reused.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * After construction, only the caches change: the String/ByteString swap of the text fields,
 * memoizedSize, memoizedHashCode and memoizedIsInitialized.
 */
public final class TopRankInfoReply extends GeneratedMessageV3 implements TopRankInfoReplyOrBuilder {
    /**
     * Wire field numbers. Each tag the parsing constructor reads is the number shifted left by
     * three bits plus the wire type: field 1 as length-delimited is 8+2=10, field 2 is 16+2=18,
     * and field 3 as a varint is 24+0=24.
     */
    public static final int FNAME_FIELD_NUMBER = 1;
    public static final int FRANK_FIELD_NUMBER = 3;
    public static final int FURL_FIELD_NUMBER = 2;
    /**
     * Has empty strings and a zero rank. toBuilder and Builder.mergeFrom compare against it by
     * identity to skip work.
     */
    private static final TopRankInfoReply DEFAULT_INSTANCE;
    /**
     * The parsePartialFrom override only wraps the stream constructor, so its checks and its
     * partial-result handling apply to every static parse method.
     */
    private static final Parser<TopRankInfoReply> PARSER;
    private static final long serialVersionUID = 0L;
    /**
     * -1 means not yet checked and 1 means checked. The shown code never stores 0.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a UTF-8 ByteString. It is volatile so that another thread sees the
     * swapped cached form once a getter replaces it.
     */
    private volatile Object fName_;
    /**
     * 0 is the default and is neither written nor counted in the size.
     */
    private int fRank_;
    private volatile Object fUrl_;

    static {
        DEFAULT_INSTANCE = new TopRankInfoReply();
        PARSER = new AbstractParser<TopRankInfoReply>() {
            public TopRankInfoReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TopRankInfoReply(input, extensionRegistry);
            }
        };
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance, and as the first step of the parsing constructor,
     * so any field missing from the input stays "" or 0.
     */
    private TopRankInfoReply() {
        this.memoizedIsInitialized = -1;
        this.fName_ = "";
        this.fUrl_ = "";
    }

    /**
     * Reads tags until end of input. A field that appears more than once keeps its last value.
     */
    private TopRankInfoReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException for a null registry before any bytes are read.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;

        // The inner loop only ends by setting done or by throwing, so this outer loop runs its
        // body once.
        while (!done) {
            try {
                while (true) {
                    int tag;
                    // readTag returns 0 at end of input or at the current limit, which ends
                    // parsing.
                    if ((tag = input.readTag()) != 0) {
                        if (tag == 10) {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8, so a parsed fName_ always starts out as a String.
                            this.fName_ = input.readStringRequireUtf8();
                            continue;
                        }

                        if (tag == 18) {
                            this.fUrl_ = input.readStringRequireUtf8();
                            continue;
                        }

                        if (tag == 24) {
                            this.fRank_ = input.readInt32();
                            continue;
                        }

                        // Keeps other tags in unknownFieldsBuilder so writeTo can emit them again.
                        // It returns false on an end-group tag, which stops the loop like end of
                        // input.
                        if (this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = true;
                    break;
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled object so callers such as Builder.mergeFrom can keep
                // the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so a partial message also carries the unknown
                // fields read up to that point.
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

    }

    /**
     * Leaves the fields at their Java defaults. Builder.buildPartial assigns them right after this
     * returns.
     */
    private TopRankInfoReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public static TopRankInfoReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_TopRankInfoReply_descriptor;
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance skips merging and returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TopRankInfoReply prototype) {
        // Starts empty and copies only the prototype's non-default fields and its unknown fields,
        // following Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static TopRankInfoReply parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then only that many bytes, so several messages can
        // follow one another in one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static TopRankInfoReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TopRankInfoReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TopRankInfoReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TopRankInfoReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TopRankInfoReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TopRankInfoReply parseFrom(CodedInputStream input) throws IOException {
        // The WithIOException helpers pass on a plain IOException from the stream instead of
        // wrapping it.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static TopRankInfoReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TopRankInfoReply parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static TopRankInfoReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TopRankInfoReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TopRankInfoReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<TopRankInfoReply> parser() {
        return PARSER;
    }

    /**
     * Compares field values and unknown fields. memoizedHashCode stays consistent with this
     * because it mixes in the same values.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TopRankInfoReply)) {
            // Objects of other types fall through to the superclass comparison.
            return super.equals(obj);
        } else {
            TopRankInfoReply other = (TopRankInfoReply) obj;
            // Comparing through the getters makes a String copy and a ByteString copy of the same
            // text equal. As a side effect, this may cache the String form on both objects.
            if (!this.getFName().equals(other.getFName())) {
                return false;
            } else if (!this.getFUrl().equals(other.getFUrl())) {
                return false;
            } else if (this.getFRank() != other.getFRank()) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    public String getFName() {
        Object ref = this.fName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // A non-String value here can only be a ByteString. It is decoded once and stored
            // back, so later calls return the cached String.
            ByteString bytes = (ByteString) ref;
            String value = bytes.toStringUtf8();
            this.fName_ = value;
            return value;
        }
    }

    /**
     * Works like getFName in reverse: it encodes the String once and keeps the ByteString in its
     * place for later calls and for serialization.
     */
    public ByteString getFNameBytes() {
        Object ref = this.fName_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.fName_ = bytes;
            return bytes;
        } else {
            return (ByteString) ref;
        }
    }

    public int getFRank() {
        return this.fRank_;
    }

    /**
     * Uses the same String/ByteString swap as getFName, applied to fUrl_.
     */
    public String getFUrl() {
        Object ref = this.fUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bytes = (ByteString) ref;
            String value = bytes.toStringUtf8();
            this.fUrl_ = value;
            return value;
        }
    }

    /**
     * Uses the same swap as getFNameBytes, applied to fUrl_.
     */
    public ByteString getFUrlBytes() {
        Object ref = this.fUrl_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.fUrl_ = bytes;
            return bytes;
        } else {
            return (ByteString) ref;
        }
    }

    public TopRankInfoReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<TopRankInfoReply> getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        int size = this.memoizedSize;
        // -1 means not yet computed. Reusing the cached value holds only because the fields never
        // change after construction.
        if (size != -1) {
            return size;
        } else {
            int fieldsSize = 0;
            // Empty strings are skipped, as in writeTo. For example, fName "ab" adds 1 tag byte +
            // 1 length byte + 2 data bytes = 4, and fRank 5 adds 1 + 1 = 2, so the total is 6 with
            // no unknown fields.
            if (!isStringEmpty(this.fName_)) {
                fieldsSize = 0 + GeneratedMessageV3.computeStringSize(1, this.fName_);
            }

            int total = fieldsSize;
            if (!isStringEmpty(this.fUrl_)) {
                total = fieldsSize + GeneratedMessageV3.computeStringSize(2, this.fUrl_);
            }

            fieldsSize = total;
            if (this.fRank_ != 0) {
                fieldsSize = total + CodedOutputStream.computeInt32Size(3, this.fRank_);
            }

            // Unknown fields count toward the size because writeTo writes them after the known
            // ones.
            total = fieldsSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = total;
            return total;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public int hashCode() {
        int hash = this.memoizedHashCode;
        // 0 means not yet computed, so a hash that comes out to exactly 0 is worked out again on
        // every call.
        if (hash != 0) {
            return hash;
        } else {
            // Mixes in the descriptor and then, for each field, its number followed by its value,
            // so equal values in different fields still change the hash.
            hash = 779 + getDescriptor().hashCode();
            hash = (hash * 37 + 1) * 53 + this.getFName().hashCode();
            hash = (hash * 37 + 2) * 53 + this.getFUrl().hashCode();
            hash = ((hash * 37 + 3) * 53 + this.getFRank()) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_TopRankInfoReply_fieldAccessorTable.ensureFieldAccessorsInitialized(TopRankInfoReply.class, Builder.class);
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // No field is checked here, so the first call stores 1 and every later call returns
            // early.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new TopRankInfoReply();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The builder is linked to the parent, so its onChanged calls can notify that parent.
        return new Builder(parent);
    }

    public Builder toBuilder() {
        // Other instances go through mergeFrom, which copies only non-default fields into the new
        // Builder.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Writes fields in number order 1, 2, 3 and then the unknown fields. The parser accepts any
     * order. Skipping here must match getSerializedSize, or the memoized size would disagree with
     * the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!isStringEmpty(this.fName_)) {
            GeneratedMessageV3.writeString(output, 1, this.fName_);
        }

        if (!isStringEmpty(this.fUrl_)) {
            GeneratedMessageV3.writeString(output, 2, this.fUrl_);
        }

        // A zero rank is not written, so on reading it cannot be told apart from a rank that was
        // never set.
        if (this.fRank_ != 0) {
            output.writeInt32(3, this.fRank_);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart of the message. It uses the same String/ByteString dual storage, without
     * volatile, and every setter calls onChanged.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TopRankInfoReplyOrBuilder {
        private int fRank_;
        private Object fName_ = "";
        private Object fUrl_ = "";

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_TopRankInfoReply_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (TopRankInfoReply.alwaysUseFieldBuilders) {
                ;
            }

        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * buildPartial's result always passes isInitialized in the shown code, so the exception
         * branch is not reached.
         */
        public TopRankInfoReply build() {
            TopRankInfoReply result = this.buildPartial();
            if (result.isInitialized()) {
                return result;
            } else {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
        }

        /**
         * Copies field references. Because String and ByteString are immutable, further edits to
         * this builder do not affect messages already built.
         */
        public TopRankInfoReply buildPartial() {
            TopRankInfoReply result = new TopRankInfoReply(this);
            result.fName_ = this.fName_;
            result.fUrl_ = this.fUrl_;
            result.fRank_ = this.fRank_;
            this.onBuilt();
            return result;
        }

        /**
         * super.clear also drops the unknown fields, and the three fields go back to "" and 0.
         */
        public Builder clear() {
            super.clear();
            this.fName_ = "";
            this.fUrl_ = "";
            this.fRank_ = 0;
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearFName() {
            // Takes the value from the default instance's fName, which is the empty string.
            this.fName_ = TopRankInfoReply.getDefaultInstance().getFName();
            this.onChanged();
            return this;
        }

        public Builder clearFRank() {
            this.fRank_ = 0;
            this.onChanged();
            return this;
        }

        public Builder clearFUrl() {
            this.fUrl_ = TopRankInfoReply.getDefaultInstance().getFUrl();
            this.onChanged();
            return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clone() {
            return super.clone();
        }

        public TopRankInfoReply getDefaultInstanceForType() {
            return TopRankInfoReply.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_TopRankInfoReply_descriptor;
        }

        /**
         * Converts and caches like the message getter. The builder field is not volatile, so a
         * builder is meant for one thread at a time.
         */
        public String getFName() {
            Object ref = this.fName_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.fName_ = value;
                return value;
            } else {
                return (String) ref;
            }
        }

        public ByteString getFNameBytes() {
            Object ref = this.fName_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.fName_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public int getFRank() {
            return this.fRank_;
        }

        public String getFUrl() {
            Object ref = this.fUrl_;
            if (!(ref instanceof String)) {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.fUrl_ = value;
                return value;
            } else {
                return (String) ref;
            }
        }

        public ByteString getFUrlBytes() {
            Object ref = this.fUrl_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.fUrl_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_TopRankInfoReply_fieldAccessorTable.ensureFieldAccessorsInitialized(TopRankInfoReply.class, Builder.class);
        }

        /**
         * There are no required fields, so a builder is always complete.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Uses the typed merge when the type matches. Any other Message goes to the superclass's
         * field-by-field merge.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof TopRankInfoReply) {
                return this.mergeFrom((TopRankInfoReply) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Parses into a separate message and then merges it, so existing builder fields survive
         * unless the input sets a non-default value.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            TopRankInfoReply unfinishedMessage = null;

            try {
                TopRankInfoReply parsedMessage = TopRankInfoReply.PARSER.parsePartialFrom(input, extensionRegistry);
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
                return this;
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partial message so the finally block can merge the fields read before
                // the error. unwrapIOException then rethrows an underlying IOException where there
                // is one.
                unfinishedMessage = (TopRankInfoReply) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (unfinishedMessage != null) {
                    this.mergeFrom(unfinishedMessage);
                }

            }
        }

        /**
         * Copies only values that differ from the default. For example, if this builder has fRank
         * 7 and other has fRank 0, the builder keeps 7, so a merge can never clear a field.
         */
        public Builder mergeFrom(TopRankInfoReply other) {
            if (other == TopRankInfoReply.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getFName().isEmpty()) {
                    // Copies the raw field, so whichever form other holds, String or ByteString,
                    // is carried over without conversion.
                    this.fName_ = other.fName_;
                    this.onChanged();
                }

                if (!other.getFUrl().isEmpty()) {
                    this.fUrl_ = other.fUrl_;
                    this.onChanged();
                }

                if (other.getFRank() != 0) {
                    this.setFRank(other.getFRank());
                }

                // Unknown fields from other are combined with this builder's own rather than
                // replacing them.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setFName(String value) {
            // Throws NullPointerException for null. A String needs no UTF-8 check.
            value.getClass();
            this.fName_ = value;
            this.onChanged();
            return this;
        }

        public Builder setFNameBytes(ByteString value) {
            value.getClass();
            // Throws IllegalArgumentException unless the bytes are valid UTF-8, so getFName can
            // later decode them without loss.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.fName_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Any int is accepted. Setting 0 serializes the same as clearFRank, and negative values
         * are written as 10-byte varints.
         */
        public Builder setFRank(int value) {
            this.fRank_ = value;
            this.onChanged();
            return this;
        }

        public Builder setFUrl(String value) {
            value.getClass();
            this.fUrl_ = value;
            this.onChanged();
            return this;
        }

        public Builder setFUrlBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.fUrl_ = value;
            this.onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
    }
}
