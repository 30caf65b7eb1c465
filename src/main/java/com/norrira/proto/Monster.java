/*
 * Defines an immutable protocol-buffer message with six UTF-8 string fields (numbers 1 to 6) and
 * two int32 fields (7 and 8), plus a mutable Builder for making or changing one. Bytes reach a
 * Monster through PARSER, which runs the private stream constructor; a Monster reaches bytes
 * through writeTo, whose output length getSerializedSize must predict exactly.
 * Builder.buildPartial copies the builder's fields into a new Monster, and toBuilder or mergeFrom
 * copies them back. Each string field, in both classes, holds either a String or a ByteString and
 * is converted lazily on first access of the other form. Default values (empty string, zero) are
 * never written, so they read back unchanged.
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

public final class Monster extends GeneratedMessageV3 implements MonsterOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message: every string is "" and both ints are 0. newBuilder, toBuilder and
     * mergeFrom compare against it by identity.
     */
    private static final Monster DEFAULT_INSTANCE = new Monster();
    /**
     * These numbers must match the field numbers the parser's tag cases and writeTo use, or bytes
     * would be routed to the wrong field.
     */
    public static final int UUID_FIELD_NUMBER = 1;
    public static final int ENNAME_FIELD_NUMBER = 2;
    public static final int ARNAME_FIELD_NUMBER = 3;
    public static final int PHOTO_FIELD_NUMBER = 4;
    public static final int SVGAURL_FIELD_NUMBER = 5;
    public static final int WINURL_FIELD_NUMBER = 6;
    public static final int HP_FIELD_NUMBER = 7;
    public static final int LEFTHP_FIELD_NUMBER = 8;
    /**
     * The only parser. parsePartialFrom builds the message with the stream constructor; the
     * library's parseFrom helpers then reject a result that fails isInitialized.
     */
    private static final Parser<Monster> PARSER = new AbstractParser<Monster>() {
        @Override
        public Monster parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Monster(input, extensionRegistry);
        }
    };
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized. Nothing in this
     * class stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each string field holds a String or a ByteString, whichever form was last produced. Volatile
     * lets a getter's cached conversion be seen by other threads; two threads racing to convert
     * just store equal values.
     */
    private volatile Object uuid_;
    private volatile Object enName_;
    private volatile Object arName_;
    private volatile Object photo_;
    private volatile Object svgaUrl_;
    private volatile Object winUrl_;
    /**
     * Plain ints with no presence bit, so 0 cannot be told apart from "not set".
     */
    private int hp_;
    private int leftHp_;

    /**
     * Used only by Builder.buildPartial, which assigns every field right after this call.
     */
    private Monster(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the string fields to "" because the getters cast whatever the field holds and must
     * never see null. The int fields are left at Java's default of 0.
     */
    private Monster() {
        this.uuid_ = "";
        this.enName_ = "";
        this.arName_ = "";
        this.photo_ = "";
        this.svgaUrl_ = "";
        this.winUrl_ = "";
    }

    /**
     * Reads tags until end of input (tag 0) or an end-group tag, filling fields as their tags
     * appear. A field that repeats keeps its last value.
     */
    private Monster(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Tags not matched by any case are collected here, so unknown data survives a
        // parse-then-write round trip.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            // Example: the bytes 0x38 0x05 give tag 56 = (7 << 3) | 0, which selects hp and sets
            // it to 5; the next readTag at end of input returns 0 and stops the loop.
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // tag = (field number << 3) | wire type
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 = (1 << 3) | 2: field 1 with the length-delimited wire type. Every
                    // string case follows the same pattern, up to tag 50 for field 6.
                    case 10:
                        // Invalid UTF-8 makes this throw InvalidProtocolBufferException, which
                        // reaches the first catch below.
                        this.uuid_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                        this.enName_ = input.readStringRequireUtf8();
                        break;
                    case 26:
                        this.arName_ = input.readStringRequireUtf8();
                        break;
                    case 34:
                        this.photo_ = input.readStringRequireUtf8();
                        break;
                    case 42:
                        this.svgaUrl_ = input.readStringRequireUtf8();
                        break;
                    case 50:
                        this.winUrl_ = input.readStringRequireUtf8();
                        break;
                    // Tag 56 = (7 << 3) | 0 and tag 64 = (8 << 3) | 0: varint-encoded int32
                    // values.
                    case 56:
                        this.hp_ = input.readInt32();
                        break;
                    case 64:
                        this.leftHp_ = input.readInt32();
                        break;
                    // parseUnknownField returns false on an end-group tag, which ends this
                    // message.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so
            // Builder.mergeFrom(CodedInputStream) can keep the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain I/O errors so that callers only ever see InvalidProtocolBufferException
            // from this constructor.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so an unfinished message still has a non-null
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor lives in Room and drives reflection through the field accessor table.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Room.internal_static_roomuser_Monster_descriptor;
    }

    public static Monster getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload below delegates to PARSER and differs only in the input type.
     */
    public static Parser<Monster> parser() {
        return PARSER;
    }

    public static Monster parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Monster parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Monster parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Monster parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * InputStream and CodedInputStream overloads go through parseWithIOException, which lets
     * stream I/O failures surface as IOException rather than wrapped parse errors.
     */
    public static Monster parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Monster parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Monster parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Monster parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Monster parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Monster parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Monster.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Monster.Builder newBuilder(Monster prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static Monster parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Monster parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The default instance holds nothing to copy, so an empty builder is returned and the merge is
     * skipped.
     */
    public Monster.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Monster.Builder() : (new Monster.Builder()).mergeFrom(this);
    }

    public Monster.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * A builder with a parent reports its changes to that parent through onChanged, for use when
     * this message is nested in another builder.
     */
    public Monster.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Monster.Builder(parent);
    }

    public Monster getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<Monster> getParserForType() {
        return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Used by the library's reflection to create a blank instance with "" string fields.
     */
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Monster();
    }

    /**
     * ensureFieldAccessorsInitialized binds the descriptor's fields to this class's and Builder's
     * accessors the first time it is called.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Room.internal_static_roomuser_Monster_fieldAccessorTable.ensureFieldAccessorsInitialized(Monster.class, Monster.Builder.class);
    }

    /**
     * When the field holds bytes from parsing, they are decoded once and the String is stored
     * back, so later calls return the cached String. The parser already rejected invalid UTF-8.
     */
    public String getUuid() {
        Object ref = this.uuid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.uuid_ = s;
            return s;
        }
    }

    /**
     * The reverse of getUuid: encodes the String once and caches the ByteString, which
     * serialization can then use directly.
     */
    public ByteString getUuidBytes() {
        Object ref = this.uuid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.uuid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same lazy String caching as getUuid, applied to field 2.
     */
    public String getEnName() {
        Object ref = this.enName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.enName_ = s;
            return s;
        }
    }

    public ByteString getEnNameBytes() {
        Object ref = this.enName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.enName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public String getArName() {
        Object ref = this.arName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.arName_ = s;
            return s;
        }
    }

    public ByteString getArNameBytes() {
        Object ref = this.arName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.arName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same lazy String caching as getUuid, applied to field 4.
     */
    public String getPhoto() {
        Object ref = this.photo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.photo_ = s;
            return s;
        }
    }

    public ByteString getPhotoBytes() {
        Object ref = this.photo_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.photo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public String getSvgaUrl() {
        Object ref = this.svgaUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.svgaUrl_ = s;
            return s;
        }
    }

    public ByteString getSvgaUrlBytes() {
        Object ref = this.svgaUrl_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.svgaUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public String getWinUrl() {
        Object ref = this.winUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.winUrl_ = s;
            return s;
        }
    }

    public ByteString getWinUrlBytes() {
        Object ref = this.winUrl_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.winUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Returns 0 both when field 7 was absent and when it was sent as 0.
     */
    public int getHp() {
        return this.hp_;
    }

    public int getLeftHp() {
        return this.leftHp_;
    }

    /**
     * There is nothing to check, so the first call records 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Fields go out in ascending field-number order, and empty strings and zero ints are skipped.
     * Example: hp = 0 writes no bytes for field 7, and parsing that output gives 0 again because
     * the constructor starts from 0.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(this.uuid_)) {
            GeneratedMessageV3.writeString(output, 1, this.uuid_);
        }

        if (!GeneratedMessageV3.isStringEmpty(this.enName_)) {
            GeneratedMessageV3.writeString(output, 2, this.enName_);
        }

        if (!GeneratedMessageV3.isStringEmpty(this.arName_)) {
            GeneratedMessageV3.writeString(output, 3, this.arName_);
        }

        if (!GeneratedMessageV3.isStringEmpty(this.photo_)) {
            GeneratedMessageV3.writeString(output, 4, this.photo_);
        }

        if (!GeneratedMessageV3.isStringEmpty(this.svgaUrl_)) {
            GeneratedMessageV3.writeString(output, 5, this.svgaUrl_);
        }

        if (!GeneratedMessageV3.isStringEmpty(this.winUrl_)) {
            GeneratedMessageV3.writeString(output, 6, this.winUrl_);
        }

        if (this.hp_ != 0) {
            output.writeInt32(7, this.hp_);
        }

        if (this.leftHp_ != 0) {
            output.writeInt32(8, this.leftHp_);
        }

        // Unknown fields kept from parsing are written back after the known ones.
        this.unknownFields.writeTo(output);
    }

    /**
     * memoizedSize starts at -1 (not computed). The result is cached, which relies on the message
     * being immutable once built. Its conditions must mirror writeTo's exactly, or length-prefixed
     * output would be wrong.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.uuid_)) {
                size += GeneratedMessageV3.computeStringSize(1, this.uuid_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.enName_)) {
                size += GeneratedMessageV3.computeStringSize(2, this.enName_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.arName_)) {
                size += GeneratedMessageV3.computeStringSize(3, this.arName_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.photo_)) {
                size += GeneratedMessageV3.computeStringSize(4, this.photo_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.svgaUrl_)) {
                size += GeneratedMessageV3.computeStringSize(5, this.svgaUrl_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.winUrl_)) {
                size += GeneratedMessageV3.computeStringSize(6, this.winUrl_);
            }

            if (this.hp_ != 0) {
                // Example: hp = 150 costs one tag byte plus two varint bytes, which is 3. A
                // negative int32 is sign-extended to a ten-byte varint, giving 11 bytes.
                size += CodedOutputStream.computeInt32Size(7, this.hp_);
            }

            if (this.leftHp_ != 0) {
                size += CodedOutputStream.computeInt32Size(8, this.leftHp_);
            }

            // Included so the size still matches writeTo when unparsed fields are carried along.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares through the String getters, so a field holding a ByteString equals one holding the
     * same text as a String. A non-Monster argument falls back to the superclass's
     * descriptor-based comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Monster)) {
            return super.equals(obj);
        } else {
            Monster other = (Monster) obj;
            if (!this.getUuid().equals(other.getUuid())) {
                return false;
            } else if (!this.getEnName().equals(other.getEnName())) {
                return false;
            } else if (!this.getArName().equals(other.getArName())) {
                return false;
            } else if (!this.getPhoto().equals(other.getPhoto())) {
                return false;
            } else if (!this.getSvgaUrl().equals(other.getSvgaUrl())) {
                return false;
            } else if (!this.getWinUrl().equals(other.getWinUrl())) {
                return false;
            } else if (this.getHp() != other.getHp()) {
                return false;
            } else if (this.getLeftHp() != other.getLeftHp()) {
                return false;
            } else {
                // Unknown fields count too, so two messages whose known fields match but that were
                // parsed from different extra data are not equal.
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * memoizedHashCode of 0 means "not computed". A hash that truly comes out as 0 is therefore
     * recomputed on every call, with the same result.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Starts from the descriptor's hash so that messages of other types with equal values
            // tend to hash differently. Each field mixes in its number (times 37) and its value
            // (times 53), matching the fields equals compares.
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getUuid().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getEnName().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getArName().hashCode();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getPhoto().hashCode();
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getSvgaUrl().hashCode();
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getWinUrl().hashCode();
            hash = 37 * hash + 7;
            hash = 53 * hash + this.getHp();
            hash = 37 * hash + 8;
            hash = 53 * hash + this.getLeftHp();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Mutable counterpart of Monster, with the same String-or-ByteString field scheme. Its fields
     * are not volatile, so a builder should stay on one thread. Each setter and clearer calls
     * onChanged so that a parent builder, if any, learns of the change.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MonsterOrBuilder {
        private Object uuid_;
        private Object enName_;
        private Object arName_;
        private Object photo_;
        private Object svgaUrl_;
        private Object winUrl_;
        private int hp_;
        private int leftHp_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_Monster_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Monster_fieldAccessorTable.ensureFieldAccessorsInitialized(Monster.class, Monster.Builder.class);
        }

        /**
         * Starts every string at "" to match DEFAULT_INSTANCE, so a builder that is built
         * untouched equals the default message.
         */
        private Builder() {
            this.uuid_ = "";
            this.enName_ = "";
            this.arName_ = "";
            this.photo_ = "";
            this.svgaUrl_ = "";
            this.winUrl_ = "";
            this.maybeForceBuilderInitialization();
        }

        /**
         * Same starting state as the no-argument constructor, but linked to a parent builder for
         * change notifications.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.uuid_ = "";
            this.enName_ = "";
            this.arName_ = "";
            this.photo_ = "";
            this.svgaUrl_ = "";
            this.winUrl_ = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

        }

        /**
         * super.clear also discards unknown fields, so after this the builder matches a fresh one.
         */
        public Monster.Builder clear() {
            super.clear();
            this.uuid_ = "";
            this.enName_ = "";
            this.arName_ = "";
            this.photo_ = "";
            this.svgaUrl_ = "";
            this.winUrl_ = "";
            this.hp_ = 0;
            this.leftHp_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_Monster_descriptor;
        }

        public Monster getDefaultInstanceForType() {
            return Monster.getDefaultInstance();
        }

        /**
         * isInitialized on the result always returns true, so the exception branch is not reached.
         */
        public Monster build() {
            Monster result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies field references as they are, whether String or ByteString, with no conversion.
         * Strings and ByteStrings are immutable, so later setter calls on the builder do not
         * change the returned message.
         */
        public Monster buildPartial() {
            Monster result = new Monster(this);
            result.uuid_ = this.uuid_;
            result.enName_ = this.enName_;
            result.arName_ = this.arName_;
            result.photo_ = this.photo_;
            result.svgaUrl_ = this.svgaUrl_;
            result.winUrl_ = this.winUrl_;
            result.hp_ = this.hp_;
            result.leftHp_ = this.leftHp_;
            // onBuilt tells the library's builder machinery that a message has been produced.
            this.onBuilt();
            return result;
        }

        public Monster.Builder clone() {
            return super.clone();
        }

        public Monster.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Monster.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Monster.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Monster.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Monster.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public final Monster.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Monster.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * A Monster goes to the typed merge below; any other message type goes through the
         * library's descriptor-based merge.
         */
        public Monster.Builder mergeFrom(Message other) {
            return other instanceof Monster ? this.mergeFrom((Monster) other) : super.mergeFrom(other);
        }

        /**
         * Follows proto3 merge rules: a field of other overwrites this builder only when non-empty
         * or non-zero. Example: this hp = 5 and other hp = 0 leaves 5, while other hp = 9 gives 9.
         * So merging can never reset a field to its default.
         */
        public Monster.Builder mergeFrom(Monster other) {
            if (other == Monster.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getUuid().isEmpty()) {
                    // Copies the raw reference, keeping whichever form other cached, rather than
                    // the String just made by getUuid.
                    this.uuid_ = other.uuid_;
                    this.onChanged();
                }

                if (!other.getEnName().isEmpty()) {
                    this.enName_ = other.enName_;
                    this.onChanged();
                }

                if (!other.getArName().isEmpty()) {
                    this.arName_ = other.arName_;
                    this.onChanged();
                }

                if (!other.getPhoto().isEmpty()) {
                    this.photo_ = other.photo_;
                    this.onChanged();
                }

                if (!other.getSvgaUrl().isEmpty()) {
                    this.svgaUrl_ = other.svgaUrl_;
                    this.onChanged();
                }

                if (!other.getWinUrl().isEmpty()) {
                    this.winUrl_ = other.winUrl_;
                    this.onChanged();
                }

                // Goes through the setter, which also calls onChanged, instead of assigning the
                // field directly.
                if (other.getHp() != 0) {
                    this.setHp(other.getHp());
                }

                if (other.getLeftHp() != 0) {
                    this.setLeftHp(other.getLeftHp());
                }

                // Unknown fields are merged as well, so extra data from other is kept.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        /**
         * Always true, so build never rejects this builder's contents.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole Monster and merges it in with the non-default-only rules of
         * mergeFrom(Monster).
         */
        public Monster.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Monster parsedMessage = null;

            try {
                parsedMessage = Monster.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Even when parsing fails, the fields read before the error are merged in the
                // finally block before the exception propagates.
                parsedMessage = (Monster)e.getUnfinishedMessage();
                // unwrapIOException rethrows an underlying I/O error as itself, if there is one,
                // instead of the parse wrapper.
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null only if the failure carried no unfinished message, in
                // which case nothing is merged.
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Same lazy decoding as Monster.getUuid, but on the builder's own field, which may have
         * been set with setUuidBytes.
         */
        public String getUuid() {
            Object ref = this.uuid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.uuid_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getUuidBytes() {
            Object ref = this.uuid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.uuid_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected here because the getters cast whatever the field holds and must never
         * see null.
         */
        public Monster.Builder setUuid(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.uuid_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets the field to the default instance's value, which is "".
         */
        public Monster.Builder clearUuid() {
            this.uuid_ = Monster.getDefaultInstance().getUuid();
            this.onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws for invalid UTF-8, so the String getter can decode these
         * bytes without loss. The bytes are stored as given, with no decoding at this point.
         */
        public Monster.Builder setUuidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.uuid_ = value;
                this.onChanged();
                return this;
            }
        }

        public String getEnName() {
            Object ref = this.enName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.enName_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getEnNameBytes() {
            Object ref = this.enName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.enName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Same null check and change notification as setUuid, applied to field 2.
         */
        public Monster.Builder setEnName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.enName_ = value;
                this.onChanged();
                return this;
            }
        }

        public Monster.Builder clearEnName() {
            this.enName_ = Monster.getDefaultInstance().getEnName();
            this.onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setUuidBytes, applied to field 2.
         */
        public Monster.Builder setEnNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.enName_ = value;
                this.onChanged();
                return this;
            }
        }

        public String getArName() {
            Object ref = this.arName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.arName_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getArNameBytes() {
            Object ref = this.arName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.arName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public Monster.Builder setArName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.arName_ = value;
                this.onChanged();
                return this;
            }
        }

        public Monster.Builder clearArName() {
            this.arName_ = Monster.getDefaultInstance().getArName();
            this.onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setUuidBytes, applied to field 3.
         */
        public Monster.Builder setArNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.arName_ = value;
                this.onChanged();
                return this;
            }
        }

        public String getPhoto() {
            Object ref = this.photo_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.photo_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getPhotoBytes() {
            Object ref = this.photo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.photo_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public Monster.Builder setPhoto(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.photo_ = value;
                this.onChanged();
                return this;
            }
        }

        public Monster.Builder clearPhoto() {
            this.photo_ = Monster.getDefaultInstance().getPhoto();
            this.onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setUuidBytes, applied to field 4.
         */
        public Monster.Builder setPhotoBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.photo_ = value;
                this.onChanged();
                return this;
            }
        }

        public String getSvgaUrl() {
            Object ref = this.svgaUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.svgaUrl_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getSvgaUrlBytes() {
            Object ref = this.svgaUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.svgaUrl_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public Monster.Builder setSvgaUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.svgaUrl_ = value;
                this.onChanged();
                return this;
            }
        }

        public Monster.Builder clearSvgaUrl() {
            this.svgaUrl_ = Monster.getDefaultInstance().getSvgaUrl();
            this.onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setUuidBytes, applied to field 5.
         */
        public Monster.Builder setSvgaUrlBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.svgaUrl_ = value;
                this.onChanged();
                return this;
            }
        }

        public String getWinUrl() {
            Object ref = this.winUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.winUrl_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getWinUrlBytes() {
            Object ref = this.winUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.winUrl_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public Monster.Builder setWinUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.winUrl_ = value;
                this.onChanged();
                return this;
            }
        }

        public Monster.Builder clearWinUrl() {
            this.winUrl_ = Monster.getDefaultInstance().getWinUrl();
            this.onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setUuidBytes, applied to field 6.
         */
        public Monster.Builder setWinUrlBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.winUrl_ = value;
                this.onChanged();
                return this;
            }
        }

        public int getHp() {
            return this.hp_;
        }

        /**
         * Any int is accepted, including negatives and 0. A value of 0 is not serialized and so
         * reads back as unset.
         */
        public Monster.Builder setHp(int value) {
            this.hp_ = value;
            this.onChanged();
            return this;
        }

        /**
         * 0 is this field's default, so the cleared builder writes nothing for field 7.
         */
        public Monster.Builder clearHp() {
            this.hp_ = 0;
            this.onChanged();
            return this;
        }

        public int getLeftHp() {
            return this.leftHp_;
        }

        /**
         * No link to hp is enforced: leftHp may be larger than hp or negative.
         */
        public Monster.Builder setLeftHp(int value) {
            this.leftHp_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Resets to 0, which writeTo skips for field 8.
         */
        public Monster.Builder clearLeftHp() {
            this.leftHp_ = 0;
            this.onChanged();
            return this;
        }
    }
}
