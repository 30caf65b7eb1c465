/*
 * Defines a protobuf message with five proto3 scalar fields (two int32, two UTF-8 strings and one
 * bytes blob), together with its mutable Builder. Parsing goes through PARSER into the stream
 * constructor, which reads tags until end of input and keeps unrecognised fields. writeTo and
 * getSerializedSize emit or measure only non-default fields, in field-number order, followed by
 * the unknown fields. Both string fields hold either a String or a ByteString and convert lazily,
 * caching the converted form back into the field. Builder.buildPartial copies the builder's values
 * into a new message, and Builder.mergeFrom overwrites a field only when the source value is
 * non-default.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class RoomGameStatus extends GeneratedMessageV3 implements RoomGameStatusOrBuilder {
    /**
     * Field numbers used on the wire; the parser's case labels are (field number << 3) | wire
     * type, e.g. field 5 as length-delimited (type 2) gives 5 << 3 | 2 = 42.
     */
    public static final int EXTENSIONS_FIELD_NUMBER = 4;
    public static final int GAMECODE_FIELD_NUMBER = 1;
    public static final int GAMEURL_FIELD_NUMBER = 3;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int UUID_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0;
    /**
     * All-default instance, returned by getDefaultInstance and compared by identity in toBuilder
     * and Builder.mergeFrom to skip needless work.
     */
    private static final RoomGameStatus DEFAULT_INSTANCE = new RoomGameStatus();
    /**
     * Every static parseFrom overload funnels into this parser, which builds the message through
     * the stream constructor below.
     */
    private static final Parser<RoomGameStatus> PARSER = new AbstractParser<RoomGameStatus>() {
        public RoomGameStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RoomGameStatus(input, extensionRegistry);
        }
    };
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false; only 1
     * is ever stored.
     */
    private byte memoizedIsInitialized = -1;
    private ByteString extensions_;
    /**
     * Holds either a String or a ByteString; the two getters below swap it to the form they
     * return, so repeated calls of the same getter do no conversion.
     */
    private volatile Object gameurl_;
    private int gamecode_;
    private int status_;
    private volatile Object uuid_;

    /**
     * Used only by Builder.buildPartial, which assigns every field right after this call;
     * super(builder) carries over the builder's unknown fields.
     */
    private RoomGameStatus(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts the string and bytes fields empty rather than null, so getters, writeTo and equals
     * can use them without null checks; the ints default to 0.
     */
    private RoomGameStatus() {
        this.gameurl_ = "";
        this.extensions_ = ByteString.EMPTY;
        this.uuid_ = "";
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RoomGameStatus();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one encoded message field by field; a field seen twice keeps its last value, and any
     * field number not handled here goes into the unknown-field set.
     */
    private RoomGameStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any input is consumed.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at end of input, which is what ends the loop in the normal
                // case.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.gamecode_ = input.readInt32();
                        break;
                    case 16:
                        this.status_ = input.readInt32();
                        break;
                    case 26:
                        // Rejects bytes that are not valid UTF-8 by throwing
                        // InvalidProtocolBufferException, so gameurl_ always decodes cleanly
                        // later.
                        this.gameurl_ = input.readStringRequireUtf8();
                        break;
                    case 34:
                        this.extensions_ = input.readBytes();
                        break;
                    case 42:
                        this.uuid_ = input.readStringRequireUtf8();
                        break;
                    default:
                        // parseUnknownField stores the field so writeTo re-emits it; a false
                        // return, which signals an end-group tag, stops the loop.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets Builder.mergeFrom keep the fields that
            // were read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so callers of the parser see a single exception type
            // that still carries the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so a partial message handed out through the
            // exception still has a non-null unknown-field set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Room.internal_static_roomuser_RoomGameStatus_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Room.internal_static_roomuser_RoomGameStatus_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomGameStatus.class, Builder.class);
    }

    public int getGamecode() {
        return this.gamecode_;
    }

    public int getStatus() {
        return this.status_;
    }

    /**
     * If the field holds bytes, decodes them as UTF-8 once and stores the String back, so later
     * calls return it directly.
     */
    public String getGameurl() {
        Object ref = this.gameurl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.gameurl_ = s;
        return s;
    }

    /**
     * Reverse of getGameurl: encodes a held String to UTF-8 once and caches the ByteString for
     * writers and later calls.
     */
    public ByteString getGameurlBytes() {
        Object ref = this.gameurl_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.gameurl_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ByteString getExtensions() {
        return this.extensions_;
    }

    public String getUuid() {
        Object ref = this.uuid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.uuid_ = s;
        return s;
    }

    public ByteString getUuidBytes() {
        Object ref = this.uuid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.uuid_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * No field is required, so the answer is true on every call; the cache only saves the branch
     * on later calls.
     */
    public final boolean isInitialized() {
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

    /**
     * Follows proto3 default elision: a zero int, an empty string or empty bytes is not written.
     * Example: gamecode 0, status 3 and all else empty writes only field 2, as tag 0x10 then
     * varint 0x03.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.gamecode_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        int i2 = this.status_;
        if (i2 != 0) {
            output.writeInt32(2, i2);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.gameurl_)) {
            GeneratedMessageV3.writeString(output, 3, this.gameurl_);
        }
        if (!this.extensions_.isEmpty()) {
            output.writeBytes(4, this.extensions_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.uuid_)) {
            GeneratedMessageV3.writeString(output, 5, this.uuid_);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Memoised in memoizedSize (-1 until first computed); each condition must match writeTo
     * exactly or the length no longer agrees with the written bytes. For the status-3-only example
     * above the result is 2: one tag byte plus one varint byte.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int i = this.gamecode_;
        int size2 = 0;
        if (i != 0) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        int i2 = this.status_;
        if (i2 != 0) {
            size2 += CodedOutputStream.computeInt32Size(2, i2);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.gameurl_)) {
            size2 += GeneratedMessageV3.computeStringSize(3, this.gameurl_);
        }
        if (!this.extensions_.isEmpty()) {
            size2 += CodedOutputStream.computeBytesSize(4, this.extensions_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.uuid_)) {
            size2 += GeneratedMessageV3.computeStringSize(5, this.uuid_);
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    /**
     * Compares through the getters, so a field held as ByteString in one message and as String in
     * the other still compares equal; unknown fields must match as well.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomGameStatus)) {
            // Any other object goes to the superclass comparison.
            return super.equals(obj);
        }
        RoomGameStatus other = (RoomGameStatus) obj;
        if (getGamecode() == other.getGamecode() && getStatus() == other.getStatus() && getGameurl().equals(other.getGameurl()) && getExtensions().equals(other.getExtensions()) && getUuid().equals(other.getUuid()) && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    /**
     * Memoised in memoizedHashCode, where 0 means not computed; a hash that works out to exactly 0
     * is therefore recomputed on each call.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes the descriptor's hash, then each field number with its value, then the unknown
        // fields, so equal messages hash alike.
        int hash = ((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getGamecode()) * 37) + 2) * 53) + getStatus()) * 37) + 3) * 53) + getGameurl().hashCode()) * 37) + 4) * 53) + getExtensions().hashCode()) * 37) + 5) * 53) + getUuid().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER; the InputStream and CodedInputStream forms go
     * through parseWithIOException so genuine I/O errors surface as IOException.
     */
    public static RoomGameStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomGameStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomGameStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomGameStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomGameStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomGameStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomGameStatus parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RoomGameStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream; at end of stream it returns null rather than a message.
     */
    public static RoomGameStatus parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RoomGameStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RoomGameStatus parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RoomGameStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from a fresh builder and merges the prototype's non-default fields into it.
     */
    public static Builder newBuilder(RoomGameStatus prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to merge, so it gets a fresh builder without the mergeFrom
     * call.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * A builder with a parent reports its changes to that parent through onChanged.
     */
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static RoomGameStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomGameStatus> parser() {
        return PARSER;
    }

    public Parser<RoomGameStatus> getParserForType() {
        return PARSER;
    }

    public RoomGameStatus getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message with the same field layout; string fields here also
     * switch between String and ByteString on demand.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RoomGameStatusOrBuilder {
        private ByteString extensions_;
        private int gamecode_;
        private Object gameurl_;
        private int status_;
        private Object uuid_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_RoomGameStatus_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_RoomGameStatus_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomGameStatus.class, Builder.class);
        }

        private Builder() {
            this.gameurl_ = "";
            this.extensions_ = ByteString.EMPTY;
            this.uuid_ = "";
            // There are no message-typed fields, so this only reads the flag and sets nothing up.
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.gameurl_ = "";
            this.extensions_ = ByteString.EMPTY;
            this.uuid_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * Kept for the builder's initialisation path; with no nested message fields it has no
         * field builders to create.
         */
        private void maybeForceBuilderInitialization() {
            boolean unused = RoomGameStatus.alwaysUseFieldBuilders;
        }

        /**
         * super.clear also drops unknown fields, so the builder ends up equal to a new one.
         */
        public Builder clear() {
            super.clear();
            this.gamecode_ = 0;
            this.status_ = 0;
            this.gameurl_ = "";
            this.extensions_ = ByteString.EMPTY;
            this.uuid_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_RoomGameStatus_descriptor;
        }

        public RoomGameStatus getDefaultInstanceForType() {
            return RoomGameStatus.getDefaultInstance();
        }

        /**
         * With no required fields the initialisation check always passes, so the exception branch
         * is never taken.
         */
        public RoomGameStatus build() {
            RoomGameStatus result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * Copies the current values without any check; string fields are handed over in whatever
         * form they are held, and onBuilt lets the base builder track that a message was produced.
         */
        public RoomGameStatus buildPartial() {
            RoomGameStatus result = new RoomGameStatus(this);
            result.gamecode_ = this.gamecode_;
            result.status_ = this.status_;
            result.gameurl_ = this.gameurl_;
            result.extensions_ = this.extensions_;
            result.uuid_ = this.uuid_;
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
         * Same-type messages take the field-wise merge below; any other Message goes to the
         * reflection-based merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof RoomGameStatus) {
                return mergeFrom((RoomGameStatus) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Proto3 merge: only non-default values in other overwrite this builder, so a default in
         * other cannot clear a field. Example: this status 5 merged with other status 0 stays 5;
         * with other status 7 it becomes 7.
         */
        public Builder mergeFrom(RoomGameStatus other) {
            if (other == RoomGameStatus.getDefaultInstance()) {
                return this;
            }
            if (other.getGamecode() != 0) {
                setGamecode(other.getGamecode());
            }
            if (other.getStatus() != 0) {
                setStatus(other.getStatus());
            }
            if (!other.getGameurl().isEmpty()) {
                // Copies the raw field rather than calling getGameurl, keeping whichever
                // representation other currently holds.
                this.gameurl_ = other.gameurl_;
                onChanged();
            }
            if (other.getExtensions() != ByteString.EMPTY) {
                setExtensions(other.getExtensions());
            }
            if (!other.getUuid().isEmpty()) {
                this.uuid_ = other.uuid_;
                onChanged();
            }
            // Unknown fields from other are added to this builder's set, not substituted for it.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Mirrors the message's check; with no required fields the builder is always ready to
         * build.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it. If parsing fails, the partial
         * message attached to the exception is merged first, so fields read before the error stay
         * in this builder, and then the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RoomGameStatus parsedMessage = null;
            RoomGameStatus parsedMessage2;
            try {
                try {
                    parsedMessage2 = RoomGameStatus.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomGameStatus) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the parse error
                    // was caused by one; otherwise the parse error itself.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // keep whatever was read before the failure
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

        public int getGamecode() {
            return this.gamecode_;
        }

        /**
         * Every setter and clearer calls onChanged so a parent builder, if any, sees the change.
         */
        public Builder setGamecode(int value) {
            this.gamecode_ = value;
            onChanged();
            return this;
        }

        public Builder clearGamecode() {
            this.gamecode_ = 0;
            onChanged();
            return this;
        }

        public int getStatus() {
            return this.status_;
        }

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

        public String getGameurl() {
            Object ref = this.gameurl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.gameurl_ = s;
            return s;
        }

        public ByteString getGameurlBytes() {
            Object ref = this.gameurl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.gameurl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected with NullPointerException; to reset the field, use clearGameurl.
         */
        public Builder setGameurl(String value) {
            Objects.requireNonNull(value);
            this.gameurl_ = value;
            onChanged();
            return this;
        }

        public Builder clearGameurl() {
            // Resets to the default instance's value, the empty string, which writeTo then leaves
            // out.
            this.gameurl_ = RoomGameStatus.getDefaultInstance().getGameurl();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so a held
         * ByteString always decodes in getGameurl.
         */
        public Builder setGameurlBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.gameurl_ = value;
            onChanged();
            return this;
        }

        public ByteString getExtensions() {
            return this.extensions_;
        }

        /**
         * Unlike the string setters, any byte content is accepted here; only null is rejected.
         */
        public Builder setExtensions(ByteString value) {
            Objects.requireNonNull(value);
            this.extensions_ = value;
            onChanged();
            return this;
        }

        public Builder clearExtensions() {
            // Resets to the default instance's value, ByteString.EMPTY, which writeTo omits.
            this.extensions_ = RoomGameStatus.getDefaultInstance().getExtensions();
            onChanged();
            return this;
        }

        public String getUuid() {
            Object ref = this.uuid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.uuid_ = s;
            return s;
        }

        public ByteString getUuidBytes() {
            Object ref = this.uuid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.uuid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected with NullPointerException; clearUuid resets the field to the empty
         * string.
         */
        public Builder setUuid(String value) {
            Objects.requireNonNull(value);
            this.uuid_ = value;
            onChanged();
            return this;
        }

        public Builder clearUuid() {
            this.uuid_ = RoomGameStatus.getDefaultInstance().getUuid();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing, so getUuid can decode the held bytes without error.
         */
        public Builder setUuidBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.uuid_ = value;
            onChanged();
            return this;
        }

        /**
         * Replaces every unknown field at once, whereas mergeUnknownFields below adds to the
         * current set.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
