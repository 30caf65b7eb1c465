/*
 * Holds a search request made of a 64-bit bar id and a UTF-8 search key, and converts it to and
 * from the protobuf wire format. Parsing goes through the static PARSER, which calls the stream
 * constructor to read tags until the input ends, and every static parseFrom and parseDelimitedFrom
 * overload hands off to that parser. Writing goes through writeTo and getSerializedSize, which
 * both leave out any field at its default of 0 or empty. The nested Builder collects field values,
 * and buildPartial copies them into a new message whose fields are not reassigned afterwards. The
 * message lazily caches its serialized size, its hash code and the other form of the key.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.SingleBarSearchRequest}
 */
public final class SingleBarSearchRequest extends GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.SingleBarSearchRequest)
        SingleBarSearchRequestOrBuilder {
    /**
     * Shared instance with bar id 0 and an empty key; newBuilder starts from it, and toBuilder and
     * Builder.mergeFrom compare against it by identity to take shortcuts.
     */
    private static final SingleBarSearchRequest DEFAULT_INSTANCE;
    /**
     * With wire type 0 (varint), field number 1 gives the tag (1 << 3) | 0 = 8 that the stream
     * constructor matches.
     */
    public static final int BARID_FIELD_NUMBER = 1;
    private static final com.google.protobuf.Parser<SingleBarSearchRequest> PARSER;
    /**
     * With wire type 2 (length-delimited), field number 2 gives the tag (2 << 3) | 2 = 18.
     */
    public static final int SEARCHKEY_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    private long barId_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString; the getters convert on demand and store the converted
     * form, and volatile makes that stored value visible to other threads.
     */
    private volatile Object searchKey_;

    static {
        DEFAULT_INSTANCE = new SingleBarSearchRequest();
        // Each parse builds its message through the private stream constructor, which attaches the
        // partly read message to any parse exception.
        PARSER = new AbstractParser<SingleBarSearchRequest>() {

            public SingleBarSearchRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SingleBarSearchRequest(input, extensionRegistry);
            }
        };
    }

    /**
     * Used by Builder.buildPartial; the superclass constructor takes the builder's unknown fields,
     * and buildPartial then copies the two declared fields.
     */
    private SingleBarSearchRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    /**
     * The bar id keeps its default of 0 and the key starts empty, the values the wire format
     * assumes when a field is absent.
     */
    private SingleBarSearchRequest() {
        memoizedIsInitialized = -1;
        searchKey_ = "";
    }

    private SingleBarSearchRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException when the registry is null, before any input is read.
        extensionRegistry.getClass();
        com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop; each tag packs the
                // field number and wire type as (number << 3) | type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    // A repeated occurrence of field 1 overwrites the earlier value, so the last
                    // one read wins.
                    case 8:
                        barId_ = input.readInt64();
                        continue;
                    case 18:
                        // Invalid UTF-8 makes readStringRequireUtf8 throw
                        // InvalidProtocolBufferException, which the catch below turns into a
                        // partial-message error.
                        searchKey_ = input.readStringRequireUtf8();
                        continue;
                    default:
                        // Any other tag is kept in the unknown-field set so it is written back out
                        // by writeTo; a false result, as for an end-group tag, stops the loop.
                        if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                        break;
                }
                done = true;
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message lets callers such as Builder.mergeFrom keep the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped into the protobuf exception type and also carry the
            // partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the partial message attached above still has a built
            // unknown-field set.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static SingleBarSearchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_SingleBarSearchRequest_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SingleBarSearchRequest prototype) {
        // Starts from an empty builder and copies in every field of the prototype that is not at
        // its default.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The delimited forms first read a varint length prefix, so several messages can follow one
     * another in one stream.
     */
    public static SingleBarSearchRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SingleBarSearchRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SingleBarSearchRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SingleBarSearchRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SingleBarSearchRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SingleBarSearchRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SingleBarSearchRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SingleBarSearchRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SingleBarSearchRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SingleBarSearchRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SingleBarSearchRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SingleBarSearchRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<SingleBarSearchRequest> parser() {
        return PARSER;
    }

    /**
     * An object of another type falls back to the superclass comparison; for this type, both
     * declared fields and the unknown fields must match.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SingleBarSearchRequest)) {
            return super.equals(obj);
        }
        SingleBarSearchRequest other = (SingleBarSearchRequest) obj;
        if (getBarId() != other.getBarId()) {
            return false;
        }
        if (!getSearchKey().equals(other.getSearchKey())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    public long getBarId() {
        return barId_;
    }

    public SingleBarSearchRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<SingleBarSearchRequest> getParserForType() {
        return PARSER;
    }

    /**
     * Decodes a ByteString once and stores the String in its place; after parsing the key is
     * already a String, while after setSearchKeyBytes it starts out as bytes.
     */
    public String getSearchKey() {
        Object ref = searchKey_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            searchKey_ = s;
            return s;
        }
    }

    /**
     * Encodes the String as UTF-8 once and stores the bytes in its place, so later calls return
     * that same ByteString.
     */
    public ByteString getSearchKeyBytes() {
        Object ref = searchKey_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            searchKey_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public int getSerializedSize() {
        // memoizedSize is -1 until computed; the cache holds because the fields are not reassigned
        // after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Default fields take no bytes: a message with bar id 0, an empty key and no unknown
        // fields has size 0.
        if (barId_ != 0) {
            size += CodedOutputStream.computeInt64Size(1, barId_);
        }
        if (!isStringEmpty(searchKey_)) {
            size += GeneratedMessageV3.computeStringSize(2, searchKey_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public int hashCode() {
        // 0 means not yet computed; a hash that really is 0 is simply recomputed on each call and
        // stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, each field number and its value with fixed multipliers, using the
        // same fields that equals compares, so equal messages hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + BARID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getBarId());
        hash = (37 * hash) + SEARCHKEY_FIELD_NUMBER;
        hash = (53 * hash) + getSearchKey().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_SingleBarSearchRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(SingleBarSearchRequest.class, Builder.class);
    }

    /**
     * With no required fields, the first call stores 1, and later calls answer from the cache.
     */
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

    public Object newInstance(UnusedPrivateParameter unused) {
        return new SingleBarSearchRequest();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * The default instance holds nothing to copy, so a fresh builder already matches it.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }else {
        return new Builder().mergeFrom(this);
    }
    }

    /**
     * Writes fields in field-number order and skips defaults, the same rules getSerializedSize
     * counts by; unknown fields go last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (barId_ != 0) {
            output.writeInt64(1, barId_);
        }
        if (!isStringEmpty(searchKey_)) {
            GeneratedMessageV3.writeString(output, 2, searchKey_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart used to assemble a message; it keeps its own copy of both fields, and
     * each setter calls onChanged.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.SingleBarSearchRequest)
            SingleBarSearchRequestOrBuilder {
        private long barId_;
        /**
         * Uses the same String-or-ByteString convention as the message field.
         */
        private Object searchKey_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_SingleBarSearchRequest_descriptor;
        }

        private Builder() {
            searchKey_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            searchKey_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Unlike buildPartial, this throws when the result reports itself uninitialized, a check
         * the message's isInitialized always passes.
         */
        public SingleBarSearchRequest build() {
            SingleBarSearchRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
        return result;
    }
        }

        public SingleBarSearchRequest buildPartial() {
            // The message receives the builder's current key object; a later setter replaces the
            // builder's reference and leaves the built message as it was.
            SingleBarSearchRequest result = new SingleBarSearchRequest(this);
            result.barId_ = barId_;
            result.searchKey_ = searchKey_;
            onBuilt();
            return result;
        }

        /**
         * super.clear also resets the unknown fields.
         */
        public Builder clear() {
            super.clear();
            barId_ = 0;
            searchKey_ = "";
            return this;
        }

        public Builder clearBarId() {
            barId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clearSearchKey() {
            // Takes the empty key from the default instance and does not use a literal.
            searchKey_ = SingleBarSearchRequest.getDefaultInstance().getSearchKey();
            onChanged();
            return this;
        }

        public Builder clone() {
            return super.clone();
        }

        public long getBarId() {
            return barId_;
        }

        public SingleBarSearchRequest getDefaultInstanceForType() {
            return SingleBarSearchRequest.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_SingleBarSearchRequest_descriptor;
        }

        public String getSearchKey() {
            Object ref = searchKey_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                searchKey_ = s;
                return s;
            }else {
            return (String) ref;
        }
        }

        public ByteString getSearchKeyBytes() {
            Object ref = searchKey_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                searchKey_ = b;
                return b;
            }else {
            return (ByteString) ref;
        }
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_SingleBarSearchRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(SingleBarSearchRequest.class, Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof SingleBarSearchRequest) {
                return mergeFrom((SingleBarSearchRequest) other);
            }else {
            super.mergeFrom(other);
            return this;
        }
        }

        public Builder mergeFrom(SingleBarSearchRequest other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == SingleBarSearchRequest.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite: a builder holding bar id 7 keeps 7 when merged
            // with a message whose bar id is 0, but takes 9 from a message holding 9.
            if (other.getBarId() != 0) {
                setBarId(other.getBarId());
            }
            if (!other.getSearchKey().isEmpty()) {
                // Copies the raw object, String or ByteString, without converting it.
                searchKey_ = other.searchKey_;
                onChanged();
            }
            // The other message's unknown fields are combined with the builder's own rather than
            // replacing them.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Fields read before a parse error are merged as well: the partial message is taken from
         * the exception and merged in the finally block before the error is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SingleBarSearchRequest parsedMessage = null;
            try {
                parsedMessage = SingleBarSearchRequest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (SingleBarSearchRequest) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the parse error wraps
                // one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder setBarId(long value) {
            barId_ = value;
            onChanged();
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder setSearchKey(String value) {
            // Null is rejected because the field must hold either a String or a ByteString.
            if (value == null) {
                throw new NullPointerException();
            }else {
            searchKey_ = value;
            onChanged();
            return this;
        }
        }

        public Builder setSearchKeyBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException on invalid UTF-8, so the stored bytes can always be
            // decoded as text.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            searchKey_ = value;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
