/*
 * Carries a reply record of five int32 values and one string, countryName, as an immutable
 * protobuf message whose descriptor comes from Api. Bytes become a message through PARSER, which
 * runs the private stream constructor to read tagged fields and keep unrecognised ones as unknown
 * fields. writeTo and getSerializedSize go the other way and skip any field holding zero or an
 * empty string. New values are set on the nested Builder, whose buildPartial copies its six fields
 * into a fresh message. Size, hash and the initialization check are memoized, and the name is held
 * as a String or as UTF-8 bytes and converted on first use of the other form.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class CountryInfoReply extends
        GeneratedMessageV3 implements
        CountryInfoReplyOrBuilder {
    /**
     * Shared instance with every field at zero or empty; it is created first in the static block
     * because newBuilder and toBuilder start from it or compare against it.
     */
    private static final CountryInfoReply DEFAULT_INSTANCE;
    public static final int BELONGREGION_FIELD_NUMBER = 6;
    public static final int COUNTRYID_FIELD_NUMBER = 2;
    public static final int COUNTRYNAME_FIELD_NUMBER = 3;
    public static final int HOTICO_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int SORT_FIELD_NUMBER = 5;
    /**
     * Reads messages through the stream constructor; every static parseFrom and parseDelimitedFrom
     * overload delegates to it.
     */
    private static final Parser<CountryInfoReply> PARSER;
    private static final long serialVersionUID = 0L;
    private int belongRegion_;
    /**
     * Holds either a String or a ByteString of UTF-8; the two getters swap it to whichever form
     * was last asked for, and volatile makes that swap visible to other threads.
     */
    private volatile Object countryName_;
    private int countryId_;
    private int hotIco_;
    private int id_;
    /**
     * Three-state cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means
     * not.
     */
    private byte memoizedIsInitialized;
    private int sort_;

    /**
     * Used by Builder.buildPartial; fields start at Java defaults and are copied in by the builder
     * right after, while unknown fields come from the builder through super.
     */
    private CountryInfoReply(
            GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Builds the default-valued message used for DEFAULT_INSTANCE and newInstance, and as the
     * starting point of the stream constructor.
     */
    private CountryInfoReply() {
        this.memoizedIsInitialized = (byte) -1;
        this.id_ = 0;
        this.countryId_ = 0;
        this.countryName_ = "";
        this.hotIco_ = 0;
        this.sort_ = 0;
        this.belongRegion_ = 0;
    }

    public static CountryInfoReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_CountryInfoReply_descriptor;
    }

    /**
     * Starts from the default instance, so toBuilder hands back an empty Builder without merging
     * anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on the same stream.
     */
    public static CountryInfoReply parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static CountryInfoReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<CountryInfoReply> parser() {
        return PARSER;
    }

    /**
     * Compares the six fields and then the unknown fields; an object of another type goes to the
     * superclass comparison rather than returning false outright.
     */
    public boolean equals(Object obj) {
        boolean equals = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CountryInfoReply)) {
            return super.equals(obj);
        }
        CountryInfoReply other = (CountryInfoReply) obj;
        if (getId() != other.getId()) {
            return false;
        }
        if (getCountryId() != other.getCountryId()) {
            return false;
        }
        // Goes through getCountryName, so a stored String and a stored ByteString holding the same
        // text compare equal.
        if (!getCountryName().equals(other.getCountryName())) {
            return false;
        }
        if (getHotIco() != other.getHotIco()) {
            return false;
        }
        if (getSort() != other.getSort()) {
            return false;
        }
        if (getBelongRegion() != other.getBelongRegion()) {
            return false;
        }
        if (this.unknownFields.equals(other.unknownFields)) {
            return equals;
        }
        return false;
    }

    public int getBelongRegion() {
        return this.belongRegion_;
    }

    public int getCountryId() {
        return this.countryId_;
    }

    /**
     * Decodes stored bytes as UTF-8 once and caches the resulting String, so later calls return it
     * without decoding again.
     */
    public String getCountryName() {
        Object obj = this.countryName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.countryName_ = stringUtf8;
        return stringUtf8;
    }

    /**
     * Mirror of getCountryName: encodes a stored String once and caches the ByteString that
     * serializing needs.
     */
    public ByteString getCountryNameBytes() {
        Object obj = this.countryName_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.countryName_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public CountryInfoReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public int getHotIco() {
        return this.hotIco_;
    }

    public int getId() {
        return this.id_;
    }

    public Parser<CountryInfoReply> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the cached size when memoizedSize is not -1; otherwise adds up each non-zero field
     * and the unknown fields and stores the total. For example, id 5 alone costs two bytes, one
     * tag byte and one varint byte, while any negative int32 takes ten varint bytes plus its tag.
     */
    public int getSerializedSize() {
        int value = this.memoizedSize;
        if (value != -1) {
            return value;
        }
        value = this.id_;
        int computeInt32Size = value != 0 ? 0 + CodedOutputStream.computeInt32Size(1, value) : 0;
        value = this.countryId_;
        if (value != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(2, value);
        }
        // An empty name is skipped just like a zero number, matching writeTo; a name "ab" would
        // add four bytes: tag, length and two characters.
        if (!GeneratedMessageV3.isStringEmpty(this.countryName_)) {
            computeInt32Size += GeneratedMessageV3.computeStringSize(3, this.countryName_);
        }
        value = this.hotIco_;
        if (value != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(4, value);
        }
        value = this.sort_;
        if (value != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(5, value);
        }
        value = this.belongRegion_;
        if (value != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(6, value);
        }
        // Unknown fields kept from parsing are counted because writeTo emits them too.
        computeInt32Size += this.unknownFields.getSerializedSize();
        this.memoizedSize = computeInt32Size;
        return computeInt32Size;
    }

    public int getSort() {
        return this.sort_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Memoized in memoizedHashCode with 0 meaning not yet computed, so a hash that works out to
     * exactly 0 is recomputed on each call.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Starts from the descriptor's hash and, for each field in number order, multiplies in the
        // field number and then adds its value; int overflow simply wraps.
        hash = ((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getId()) * 37) + 2) * 53) + getCountryId()) * 37) + 3) * 53) + getCountryName().hashCode()) * 37) + 4) * 53) + getHotIco();
        // Continues with fields 5 and 6 and ends with the unknown fields, which equals also
        // compares, keeping equal messages at equal hashes.
        hash = (((((((((hash * 37) + 5) * 53) + getSort()) * 37) + 6) * 53) + getBelongRegion()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_CountryInfoReply_fieldAccessorTable.ensureFieldAccessorsInitialized(CountryInfoReply.class, Builder.class);
    }

    /**
     * No field here is required, so the first call stores 1 and returns true, and later calls
     * return straight from the cache.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Builder tied to a parent, so its onChanged calls reach that parent.
     */
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new CountryInfoReply();
    }

    /**
     * The default instance has nothing to copy, so it gets a fresh Builder; any other message is
     * merged in, which copies only its non-default fields.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes fields in number order and omits zero numbers and an empty name, so a default message
     * writes nothing besides its unknown fields; the byte count matches getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int value = this.id_;
        if (value != 0) {
            output.writeInt32(1, value);
        }
        value = this.countryId_;
        if (value != 0) {
            output.writeInt32(2, value);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.countryName_)) {
            GeneratedMessageV3.writeString(
                    output,
                    3,
                    this.countryName_);
        }
        value = this.hotIco_;
        if (value != 0) {
            output.writeInt32(4, value);
        }
        value = this.sort_;
        if (value != 0) {
            output.writeInt32(5, value);
        }
        value = this.belongRegion_;
        if (value != 0) {
            output.writeInt32(6, value);
        }
        this.unknownFields.writeTo(output);
    }

    static {
        // Must be assigned before anything calls newBuilder or getDefaultInstance, since both
        // return or start from this instance.
        DEFAULT_INSTANCE = new CountryInfoReply();
        PARSER = new AbstractParser<CountryInfoReply>() {
            // The parseFrom overloads wrap this partial parse and then check initialization, which
            // always passes for this message.
            public CountryInfoReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CountryInfoReply(input, extensionRegistry);
            }
        };
    }

    /**
     * Starts from default values via this(), then overwrites each field as its tag appears; a tag
     * seen twice simply replaces the earlier value, so the last one wins.
     */
    private CountryInfoReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            // Reads tags until the end of input or a field that cannot be kept as unknown
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    // Each tag is the field number shifted left three bits plus the wire type: 8
                    // is field 1 as a varint, and 26 is field 3 as length-delimited bytes.
                    case 8:
                        this.id_ = input.readInt32();
                        break;
                    case 16:
                        this.countryId_ = input.readInt32();
                        break;
                    case 26:
                        // Rejects bytes that are not valid UTF-8 instead of storing them.
                        this.countryName_ = input.readStringRequireUtf8();
                        break;
                    case 32:
                        this.hotIco_ = input.readInt32();
                        break;
                    case 40:
                        this.sort_ = input.readInt32();
                        break;
                    case 48:
                        this.belongRegion_ = input.readInt32();
                        break;
                    default:
                        // Fields with other numbers go into unknownFields; parseUnknownField
                        // returns false on an end-group tag, which also stops reading.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can keep
            // what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so callers see one exception type that still carries
            // the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure as well, so the partial message attached above also has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static CountryInfoReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CountryInfoReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CountryInfoReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CountryInfoReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CountryInfoReply parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CountryInfoReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CountryInfoReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CountryInfoReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Copies the prototype's non-default fields and its unknown fields into a new Builder.
     */
    public static Builder newBuilder(CountryInfoReply prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static CountryInfoReply parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CountryInfoReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Mutable counterpart of the message; each setter and clear method calls onChanged so a parent
     * builder, if any, learns of the change, and returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            CountryInfoReplyOrBuilder {
        private int belongRegion_;
        private int countryId_;
        /**
         * Same String-or-ByteString scheme as the message field, starting as an empty String.
         */
        private Object countryName_;
        private int hotIco_;
        private int id_;
        private int sort_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_CountryInfoReply_descriptor;
        }

        /**
         * Empty because no field of this message has a nested builder to create.
         */
        private void maybeForceBuilderInitialization() {
        }

        public Builder clearBelongRegion() {
            this.belongRegion_ = 0;
            onChanged();
            return this;
        }

        public Builder clearCountryId() {
            this.countryId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearCountryName() {
            // Resets to the default instance's name, which is the empty string.
            this.countryName_ = CountryInfoReply.getDefaultInstance().getCountryName();
            onChanged();
            return this;
        }

        public Builder clearHotIco() {
            this.hotIco_ = 0;
            onChanged();
            return this;
        }

        public Builder clearId() {
            this.id_ = 0;
            onChanged();
            return this;
        }

        public Builder clearSort() {
            this.sort_ = 0;
            onChanged();
            return this;
        }

        public int getBelongRegion() {
            return this.belongRegion_;
        }

        public int getCountryId() {
            return this.countryId_;
        }

        public String getCountryName() {
            Object obj = this.countryName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.countryName_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getCountryNameBytes() {
            Object obj = this.countryName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.countryName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_CountryInfoReply_descriptor;
        }

        public int getHotIco() {
            return this.hotIco_;
        }

        public int getId() {
            return this.id_;
        }

        public int getSort() {
            return this.sort_;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_CountryInfoReply_fieldAccessorTable.ensureFieldAccessorsInitialized(CountryInfoReply.class, Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder setBelongRegion(int value) {
            this.belongRegion_ = value;
            onChanged();
            return this;
        }

        public Builder setCountryId(int value) {
            this.countryId_ = value;
            onChanged();
            return this;
        }

        /**
         * Null is rejected with a NullPointerException; the empty string is allowed and counts as
         * unset when serialized.
         */
        public Builder setCountryName(String value) {
            Objects.requireNonNull(value);
            this.countryName_ = value;
            onChanged();
            return this;
        }

        /**
         * Besides rejecting null, checks that the bytes are valid UTF-8, so only decodable names
         * are stored through this setter.
         */
        public Builder setCountryNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.countryName_ = value;
            onChanged();
            return this;
        }

        public Builder setHotIco(int value) {
            this.hotIco_ = value;
            onChanged();
            return this;
        }

        public Builder setId(int value) {
            this.id_ = value;
            onChanged();
            return this;
        }

        public Builder setSort(int value) {
            this.sort_ = value;
            onChanged();
            return this;
        }

        private Builder() {
            this.countryName_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.countryName_ = "";
            maybeForceBuilderInitialization();
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Same as buildPartial plus the initialization check, which always passes since
         * isInitialized returns true for this message.
         */
        public CountryInfoReply build() {
            CountryInfoReply result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw Builder.newUninitializedMessageException(result);
        }

        /**
         * Copies each field into a new message; countryName_ is handed over as the same String or
         * ByteString object, both of which are immutable.
         */
        public CountryInfoReply buildPartial() {
            CountryInfoReply result = new CountryInfoReply(this);
            result.id_ = this.id_;
            result.countryId_ = this.countryId_;
            result.countryName_ = this.countryName_;
            result.hotIco_ = this.hotIco_;
            result.sort_ = this.sort_;
            result.belongRegion_ = this.belongRegion_;
            onBuilt();
            return result;
        }

        /**
         * super.clear resets the unknown fields; the six fields are then set back to their
         * defaults here.
         */
        public Builder clear() {
            super.clear();
            this.id_ = 0;
            this.countryId_ = 0;
            this.countryName_ = "";
            this.hotIco_ = 0;
            this.sort_ = 0;
            this.belongRegion_ = 0;
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clone() {
            return super.clone();
        }

        public CountryInfoReply getDefaultInstanceForType() {
            return CountryInfoReply.getDefaultInstance();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * A CountryInfoReply takes the typed merge below; any other Message goes through the
         * descriptor-based merge of the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof CountryInfoReply) {
                return mergeFrom((CountryInfoReply) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * The finally block merges whatever message was obtained even while the catch is
         * rethrowing, and unwrapIOException turns a wrapped stream error back into its original
         * IOException.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CountryInfoReply parsedMessage = null;
            try {
                parsedMessage = CountryInfoReply.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure
                parsedMessage = (CountryInfoReply) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Only non-default values overwrite: a zero number or empty name in other leaves this
         * builder's value alone, so merging cannot reset a field to zero. Merging the default
         * instance returns at once.
         */
        public Builder mergeFrom(CountryInfoReply other) {
            if (other == CountryInfoReply.getDefaultInstance()) {
                return this;
            }
            if (other.getId() != 0) {
                setId(other.getId());
            }
            if (other.getCountryId() != 0) {
                setCountryId(other.getCountryId());
            }
            if (!other.getCountryName().isEmpty()) {
                // Copies the stored object directly rather than calling setCountryName, keeping
                // whichever form, String or ByteString, other already holds.
                this.countryName_ = other.countryName_;
                onChanged();
            }
            if (other.getHotIco() != 0) {
                setHotIco(other.getHotIco());
            }
            if (other.getSort() != 0) {
                setSort(other.getSort());
            }
            if (other.getBelongRegion() != 0) {
                setBelongRegion(other.getBelongRegion());
            }
            // Unknown fields are merged into the existing set rather than replacing it.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }
    }
}
