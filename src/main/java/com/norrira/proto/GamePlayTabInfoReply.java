/*
 * Holds one immutable protobuf message with two int32 fields and two UTF-8 string fields, plus a
 * mutable Builder that assembles it. Bytes enter through the static parseFrom methods or
 * Builder.mergeFrom, which all reach the shared PARSER, whose single step is the private stream
 * constructor that reads tags until end of input and keeps unrecognised fields in unknownFields.
 * Output leaves through writeTo and getSerializedSize, which skip fields at their default values,
 * so zero and the empty string never appear on the wire. Each string field holds either a String
 * or a ByteString and converts lazily, caching the converted form in place. Builders start from
 * DEFAULT_INSTANCE, and buildPartial copies the Builder's four fields into a new message.
 */
package com.norrira.proto;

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
 * Protobuf type {@code com.norrira.proto.GamePlayTabInfoReply}
 */
public final class GamePlayTabInfoReply extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.GamePlayTabInfoReply)
        GamePlayTabInfoReplyOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use GamePlayTabInfoReply.newBuilder() to construct.
    private GamePlayTabInfoReply(GeneratedMessageV3.Builder<?> builder) {
        // Reached from Builder.buildPartial, which assigns the four field values right after this
        // call.
        super(builder);
    }

    private GamePlayTabInfoReply() {
        // Starts both strings at the empty string, the proto3 default, so getters on the default
        // instance, or on a parsed message lacking field 2 or 3, return "" and never null; the int
        // fields rely on Java's zero default.
        tabEnName_ = "";
        tabArName_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a blank message with empty strings and zero ints; the parameter is not read.
        return new GamePlayTabInfoReply();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    private GamePlayTabInfoReply(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so any field absent from the input keeps its
        // default: empty strings and zero ints.
        this();
        // A null registry fails with NullPointerException before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number shifted left three bits with the wire type in
                // the low three bits.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once no bytes remain, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    // Field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. If the field appears
                    // twice in the input, the last value wins.
                    case 8: {

                        fGamePlay_ = input.readInt32();
                        break;
                    }
                    // Field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                    // UTF-8, so after parsing the field holds a String.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        tabEnName_ = s;
                        break;
                    }
                    // Field 3, length-delimited: 3 << 3 | 2 = 26.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        tabArName_ = s;
                        break;
                    }
                    // Field 4 as a varint: 4 << 3 | 0 = 32.
                    case 32: {

                        sort_ = input.readInt32();
                        break;
                    }
                    // Any other tag, including a known field number with an unexpected wire type
                    // such as 10 (field 1, wire type 2), is stored in unknownFields so writeTo can
                    // emit it again; a false return means an end-group tag was met and parsing
                    // stops.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception so Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so callers of the parser see one exception type, again
            // carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the unfinished message handed out by the
            // exception already has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The Builder's getDescriptor and getDescriptorForType return this same static descriptor
        // from Api.
        return Api.internal_static_roomWebApi_GamePlayTabInfoReply_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflective access such as setField and clearField goes through this table, bound to this
        // class and its Builder on first use.
        return Api.internal_static_roomWebApi_GamePlayTabInfoReply_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GamePlayTabInfoReply.class, Builder.class);
    }

    /**
     * These numbers match the tags read by the parsing constructor and also feed hashCode.
     */
    public static final int FGAMEPLAY_FIELD_NUMBER = 1;
    /**
     * Zero stands for both unset and explicitly zero; writeTo omits it either way, so a receiver
     * cannot tell the two apart.
     */
    private int fGamePlay_;

    /**
     * <code>int32 fGamePlay = 1;</code>
     * @return The fGamePlay.
     */
    @Override
    public int getFGamePlay() {
        return fGamePlay_;
    }

    public static final int TABENNAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; volatile so that the form swapped in by one getter is
     * visible to other threads.
     */
    private volatile Object tabEnName_;

    /**
     * <code>string tabEnName = 2;</code>
     * @return The tabEnName.
     */
    @Override
    public String getTabEnName() {
        // Reads the field once into a local so the type check and the cast see the same object
        // even if another thread swaps the form meanwhile.
        Object ref = tabEnName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes the bytes once and caches the String, so later calls skip decoding; the text
            // is the same in either form.
            String s = bs.toStringUtf8();
            tabEnName_ = s;
            return s;
        }
    }

    /**
     * <code>string tabEnName = 2;</code>
     * @return The bytes for tabEnName.
     */
    @Override
    public ByteString
    getTabEnNameBytes() {
        // The reverse conversion: encodes the String to UTF-8 once and caches the ByteString for
        // later byte-level callers.
        Object ref = tabEnName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            tabEnName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TABARNAME_FIELD_NUMBER = 3;
    private volatile Object tabArName_;

    /**
     * <code>string tabArName = 3;</code>
     * @return The tabArName.
     */
    @Override
    public String getTabArName() {
        // Same lazy String caching as getTabEnName, applied to field 3.
        Object ref = tabArName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            tabArName_ = s;
            return s;
        }
    }

    /**
     * <code>string tabArName = 3;</code>
     * @return The bytes for tabArName.
     */
    @Override
    public ByteString
    getTabArNameBytes() {
        // Same lazy ByteString caching as getTabEnNameBytes, applied to field 3.
        Object ref = tabArName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            tabArName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SORT_FIELD_NUMBER = 4;
    private int sort_;

    /**
     * <code>int32 sort = 4;</code>
     * @return The sort.
     */
    @Override
    public int getSort() {
        return sort_;
    }

    /**
     * Cache of the isInitialized answer: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // With no required fields there is nothing to check, so 1 is stored and true returned.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending number order, each only when it differs from its default; a
        // message with all defaults and no unknown fields writes zero bytes.
        if (fGamePlay_ != 0) {
            output.writeInt32(1, fGamePlay_);
        }
        // isStringEmpty accepts either stored form, String or ByteString, so writing does not
        // force a conversion.
        if (!GeneratedMessageV3.isStringEmpty(tabEnName_)) {
            GeneratedMessageV3.writeString(output, 2, tabEnName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(tabArName_)) {
            GeneratedMessageV3.writeString(output, 3, tabArName_);
        }
        if (sort_ != 0) {
            output.writeInt32(4, sort_);
        }
        // Unknown fields kept from parsing are written after the known ones, so a parse and write
        // round trip keeps data this class does not recognise.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; the message cannot change, so the cached size
        // stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (fGamePlay_ != 0) {
            // An int32 is written as a varint and negatives take ten bytes. Example: fGamePlay = 1
            // costs 1 tag byte plus 1 value byte = 2, while fGamePlay = -1 costs 1 + 10 = 11.
            size += CodedOutputStream
                    .computeInt32Size(1, fGamePlay_);
        }
        if (!GeneratedMessageV3.isStringEmpty(tabEnName_)) {
            // A string costs its tag, a length varint and its UTF-8 bytes, e.g. "ab" in field 2
            // costs 1 + 1 + 2 = 4 bytes.
            size += GeneratedMessageV3.computeStringSize(2, tabEnName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(tabArName_)) {
            size += GeneratedMessageV3.computeStringSize(3, tabArName_);
        }
        if (sort_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, sort_);
        }
        // Unknown fields count toward the size, matching what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GamePlayTabInfoReply)) {
            // A different class defers to the superclass's comparison instead of returning false
            // outright.
            return super.equals(obj);
        }
        GamePlayTabInfoReply other = (GamePlayTabInfoReply) obj;

        if (getFGamePlay()
                != other.getFGamePlay()) {
            return false;
        }
        // Comparing through the getters makes the String and ByteString forms of the same text
        // equal; as a side effect both messages may cache the String form.
        if (!getTabEnName()
                .equals(other.getTabEnName())) {
            return false;
        }
        if (!getTabArName()
                .equals(other.getTabArName())) {
            return false;
        }
        if (getSort()
                != other.getSort()) {
            return false;
        }
        // Two messages with equal known fields but different unrecognised data are unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that happens to be 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field number (times 37) and value (times 53), then
        // unknown fields (times 29), covering the parts equals compares, so equal messages hash
        // equally.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FGAMEPLAY_FIELD_NUMBER;
        hash = (53 * hash) + getFGamePlay();
        hash = (37 * hash) + TABENNAME_FIELD_NUMBER;
        hash = (53 * hash) + getTabEnName().hashCode();
        hash = (37 * hash) + TABARNAME_FIELD_NUMBER;
        hash = (53 * hash) + getTabArName().hashCode();
        hash = (37 * hash) + SORT_FIELD_NUMBER;
        hash = (53 * hash) + getSort();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static GamePlayTabInfoReply parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload goes through PARSER and so through the parsing constructor;
        // malformed input throws InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static GamePlayTabInfoReply parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GamePlayTabInfoReply parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GamePlayTabInfoReply parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GamePlayTabInfoReply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GamePlayTabInfoReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GamePlayTabInfoReply parseFrom(InputStream input)
            throws IOException {
        // The stream forms let an underlying IOException reach the caller as itself instead of
        // wrapped in InvalidProtocolBufferException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static GamePlayTabInfoReply parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then parses exactly that many bytes, so several messages can
     * follow one another on one stream; returns null if the stream is already at its end.
     */
    public static GamePlayTabInfoReply parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static GamePlayTabInfoReply parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GamePlayTabInfoReply parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static GamePlayTabInfoReply parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance takes the short path to an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GamePlayTabInfoReply prototype) {
        // Starts empty and merges the prototype, so only its non-default fields and its unknown
        // fields carry over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so that case skips the merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is edited inside an enclosing builder; the parent goes to the
        // superclass constructor.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.GamePlayTabInfoReply}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.GamePlayTabInfoReply)
            GamePlayTabInfoReplyOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_GamePlayTabInfoReply_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_GamePlayTabInfoReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GamePlayTabInfoReply.class, GamePlayTabInfoReply.Builder.class);
        }

        // Construct using com.norrira.proto.GamePlayTabInfoReply.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear resets unknown fields; the lines after restore the four proto3 defaults.
            super.clear();
            fGamePlay_ = 0;

            tabEnName_ = "";

            tabArName_ = "";

            sort_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_GamePlayTabInfoReply_descriptor;
        }

        @Override
        public GamePlayTabInfoReply getDefaultInstanceForType() {
            return GamePlayTabInfoReply.getDefaultInstance();
        }

        @Override
        public GamePlayTabInfoReply build() {
            // isInitialized always returns true here, so build does not throw for any field
            // values.
            GamePlayTabInfoReply result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public GamePlayTabInfoReply buildPartial() {
            // The string fields are copied in whatever form the Builder holds, so a value set with
            // setTabEnNameBytes reaches the message as a ByteString and is decoded on its first
            // getTabEnName call.
            GamePlayTabInfoReply result = new GamePlayTabInfoReply(this);
            result.fGamePlay_ = fGamePlay_;
            result.tabEnName_ = tabEnName_;
            result.tabArName_ = tabArName_;
            result.sort_ = sort_;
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
            // A message of this exact type takes the field-by-field path below; any other message
            // is handed to the superclass's reflective merge.
            if (other instanceof GamePlayTabInfoReply) {
                return mergeFrom((GamePlayTabInfoReply)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(GamePlayTabInfoReply other) {
            // An identity check: an equal but distinct all-default message still walks the steps
            // below, with the same result.
            if (other == GamePlayTabInfoReply.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite. Example: a Builder holding sort 5 merged with a
            // message whose sort is 0 keeps 5, so merging cannot clear a field.
            if (other.getFGamePlay() != 0) {
                setFGamePlay(other.getFGamePlay());
            }
            if (!other.getTabEnName().isEmpty()) {
                // Copies the raw stored form rather than the decoded String, so no conversion
                // happens here.
                tabEnName_ = other.tabEnName_;
                onChanged();
            }
            if (!other.getTabArName().isEmpty()) {
                tabArName_ = other.tabArName_;
                onChanged();
            }
            if (other.getSort() != 0) {
                setSort(other.getSort());
            }
            // Unknown fields are merged, not replaced, so entries from both sources survive.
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
            // A whole message is parsed first and merged afterwards, so input fields overwrite
            // this Builder only under the non-default rule of mergeFrom(GamePlayTabInfoReply).
            GamePlayTabInfoReply parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input the fields read before the error are still merged by the
                // finally block, then the error is rethrown; unwrapIOException turns a wrapped I/O
                // error back into the original IOException.
                parsedMessage = (GamePlayTabInfoReply) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder-side value of field 1; buildPartial transfers it into the message.
         */
        private int fGamePlay_ ;
        /**
         * <code>int32 fGamePlay = 1;</code>
         * @return The fGamePlay.
         */
        public int getFGamePlay() {
            return fGamePlay_;
        }
        /**
         * <code>int32 fGamePlay = 1;</code>
         * @param value The fGamePlay to set.
         * @return This builder for chaining.
         */
        public Builder setFGamePlay(int value) {

            fGamePlay_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 fGamePlay = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearFGamePlay() {

            fGamePlay_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty string, like the message; holds a String after setTabEnName or a
         * ByteString after setTabEnNameBytes.
         */
        private Object tabEnName_ = "";
        /**
         * <code>string tabEnName = 2;</code>
         * @return The tabEnName.
         */
        public String getTabEnName() {
            Object ref = tabEnName_;
            // Same outcome as the message getter: stored bytes are decoded and the String cached.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                tabEnName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string tabEnName = 2;</code>
         * @return The bytes for tabEnName.
         */
        public ByteString
        getTabEnNameBytes() {
            Object ref = tabEnName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                tabEnName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string tabEnName = 2;</code>
         * @param value The tabEnName to set.
         * @return This builder for chaining.
         */
        public Builder setTabEnName(
                String value) {
            // null is rejected because a proto3 string has no unset state; clearTabEnName returns
            // it to "".
            if (value == null) {
                throw new NullPointerException();
            }

            tabEnName_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string tabEnName = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTabEnName() {

            // The default instance's value is the empty string set by the no-argument constructor.
            tabEnName_ = getDefaultInstance().getTabEnName();
            onChanged();
            return this;
        }
        /**
         * <code>string tabEnName = 2;</code>
         * @param value The bytes for tabEnName to set.
         * @return This builder for chaining.
         */
        public Builder setTabEnNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws on bytes that are not valid UTF-8, so writeTo and getTabEnName later only
            // meet valid text.
            checkByteStringIsUtf8(value);

            tabEnName_ = value;
            onChanged();
            return this;
        }

        /**
         * Same two-form storage as tabEnName_, for field 3.
         */
        private Object tabArName_ = "";
        /**
         * <code>string tabArName = 3;</code>
         * @return The tabArName.
         */
        public String getTabArName() {
            Object ref = tabArName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                tabArName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string tabArName = 3;</code>
         * @return The bytes for tabArName.
         */
        public ByteString
        getTabArNameBytes() {
            Object ref = tabArName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                tabArName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string tabArName = 3;</code>
         * @param value The tabArName to set.
         * @return This builder for chaining.
         */
        public Builder setTabArName(
                String value) {
            // Same null rule as setTabEnName.
            if (value == null) {
                throw new NullPointerException();
            }

            tabArName_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string tabArName = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearTabArName() {

            tabArName_ = getDefaultInstance().getTabArName();
            onChanged();
            return this;
        }
        /**
         * <code>string tabArName = 3;</code>
         * @param value The bytes for tabArName to set.
         * @return This builder for chaining.
         */
        public Builder setTabArNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setTabEnNameBytes.
            checkByteStringIsUtf8(value);

            tabArName_ = value;
            onChanged();
            return this;
        }

        private int sort_ ;
        /**
         * <code>int32 sort = 4;</code>
         * @return The sort.
         */
        public int getSort() {
            return sort_;
        }
        /**
         * <code>int32 sort = 4;</code>
         * @param value The sort to set.
         * @return This builder for chaining.
         */
        public Builder setSort(int value) {

            // Any int is accepted; negative values take ten varint bytes when written.
            sort_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 sort = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearSort() {

            sort_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.GamePlayTabInfoReply)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.GamePlayTabInfoReply)
    private static final GamePlayTabInfoReply DEFAULT_INSTANCE;
    static {
        // Built once at class load with empty strings and zero ints; it backs getDefaultInstance,
        // newBuilder and the string clear methods, and mergeFrom compares against it by identity.
        DEFAULT_INSTANCE = new GamePlayTabInfoReply();
    }

    public static GamePlayTabInfoReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<GamePlayTabInfoReply>
            PARSER = new AbstractParser<GamePlayTabInfoReply>() {
        @Override
        public GamePlayTabInfoReply parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse creates a new message through the stream constructor; the parser's
            // parseFrom then checks isInitialized, which always passes for this type.
            return new GamePlayTabInfoReply(input, extensionRegistry);
        }
    };

    public static Parser<GamePlayTabInfoReply> parser() {
        // Exposes the same shared PARSER that every static parse method uses.
        return PARSER;
    }

    @Override
    public Parser<GamePlayTabInfoReply> getParserForType() {
        return PARSER;
    }

    @Override
    public GamePlayTabInfoReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
