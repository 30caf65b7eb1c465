/*
 * Holds one immutable record of six values (two 64-bit integers, two 32-bit integers and two
 * strings) as a protocol buffers message, with a mutable Builder to assemble it. Incoming bytes go
 * through PARSER to the private stream constructor, which reads field tags one by one into the
 * fields; writeTo and getSerializedSize turn the fields back into bytes, leaving out any field
 * that holds its default value. A Builder collects values through setters or merges, and
 * buildPartial copies them into a new instance. Each string field is stored as either a String or
 * a ByteString and is converted only when the other form is asked for, and the result is cached.
 * One shared DEFAULT_INSTANCE serves as the empty message and as the base for new builders, and
 * descriptors for reflective access come from the Api class.
 */
package com.norrira.proto;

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
 * <pre>
 *金币消费详情新版Data
 * </pre>
 *
 * Protobuf type {@code com.norrira.proto.UserConsumDetailsNewReplyData}
 */
public  final class UserConsumDetailsNewReplyData extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.UserConsumDetailsNewReplyData)
        UserConsumDetailsNewReplyDataOrBuilder {
/**
 * Pinned to zero so the Java serialization identity does not shift when members of the class
 * change.
 */
private static final long serialVersionUID = 0L;
    // Use UserConsumDetailsNewReplyData.newBuilder() to construct.
    private UserConsumDetailsNewReplyData(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes the unknown fields from the builder; the field values themselves
        // are copied in afterwards by Builder.buildPartial, not here.
        super(builder);
    }
    /**
     * Starts both string fields as "" so their getters never meet null; the numeric fields keep
     * Java's default of 0. DEFAULT_INSTANCE, newInstance and the stream constructor (through
     * this()) all begin from this state.
     */
    private UserConsumDetailsNewReplyData() {
        descName_ = "";
        fName_ = "";
    }

    /**
     * Hook the protobuf runtime calls to get a fresh, empty instance of this message type.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new UserConsumDetailsNewReplyData();
    }

    /**
     * Gives back the fields read from the wire whose tags this class does not know, so they can be
     * written out again unchanged.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private UserConsumDetailsNewReplyData(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first so any field absent from the input keeps its default
        // of 0 or "".
        this();
        // Fails at once on a null registry instead of later inside parseUnknownField.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Reads until readTag gives 0 (end of input) or parseUnknownField reports an end-group
            // tag; if a field number turns up more than once, the last value read wins.
            while (!done) {
                // A tag is the field number shifted left by three bits, OR'd with the wire type;
                // readTag returns 0 once the input is used up.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Placing default first does not change matching, since Java switch picks the
                    // case by value; any tag not listed below is kept in unknownFields rather than
                    // dropped.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 8 is (1 << 3) | 0: field 1 (tradeTime) sent as a varint.
                    case 8: {

                        tradeTime_ = input.readInt64();
                        break;
                    }
                    // 16 is (2 << 3) | 0: field 2 (tradeType) as a varint.
                    case 16: {

                        tradeType_ = input.readInt32();
                        break;
                    }
                    // 24 is (3 << 3) | 0: field 3 (tradeCount) as a varint.
                    case 24: {

                        tradeCount_ = input.readInt64();
                        break;
                    }
                    // 34 is (4 << 3) | 2: field 4 (descName) as length-delimited bytes;
                    // readStringRequireUtf8 throws InvalidProtocolBufferException if those bytes
                    // are not valid UTF-8.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        descName_ = s;
                        break;
                    }
                    // 40 is (5 << 3) | 0: field 5 (region) as a varint.
                    case 40: {

                        region_ = input.readInt32();
                        break;
                    }
                    // 50 is (6 << 3) | 2: field 6 (fName) as length-delimited UTF-8.
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        fName_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom can still keep the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Wraps any other I/O failure so this constructor only ever throws
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even an unfinished message carries the unknown
            // fields gathered up to that point.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is kept in Api; hashCode mixes it in, and reflective access looks fields
        // up through it.
        return Api.internal_static_roomWebApi_UserConsumDetailsNewReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is set up on first use; it binds reflective field access to the
        // getters and setters of this class and of Builder.
        return Api.internal_static_roomWebApi_UserConsumDetailsNewReplyData_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UserConsumDetailsNewReplyData.class, Builder.class);
    }

    public static final int TRADETIME_FIELD_NUMBER = 1;
    /**
     * Field number 1; 0 means not set and is left out of the encoded form.
     */
    private long tradeTime_;
    /**
     * <code>int64 tradeTime = 1;</code>
     */
    public long getTradeTime() {
        return tradeTime_;
    }

    public static final int TRADETYPE_FIELD_NUMBER = 2;
    private int tradeType_;
    /**
     * <pre>
     *交易类型
     * </pre>
     *
     * <code>int32 tradeType = 2;</code>
     */
    public int getTradeType() {
        return tradeType_;
    }

    public static final int TRADECOUNT_FIELD_NUMBER = 3;
    private long tradeCount_;
    /**
     * <code>int64 tradeCount = 3;</code>
     */
    public long getTradeCount() {
        return tradeCount_;
    }

    public static final int DESCNAME_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString; volatile so that a form cached by one thread's getter
     * call is seen whole by other threads.
     */
    private volatile Object descName_;
    /**
     * <code>string descName = 4;</code>
     */
    public String getDescName() {
        // If the stored value is still raw bytes, decodes it as UTF-8 and stores the String back,
        // so later calls return it without decoding again.
        Object ref = descName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            descName_ = s;
            return s;
        }
    }
    /**
     * <code>string descName = 4;</code>
     */
    public ByteString
    getDescNameBytes() {
        // The reverse of getDescName: encodes a stored String to UTF-8 once and caches the
        // ByteString, so the field switches to whichever form was last asked for.
        Object ref = descName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            descName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REGION_FIELD_NUMBER = 5;
    private int region_;
    /**
     * <pre>
     *具体访问地区
     * </pre>
     *
     * <code>int32 region = 5;</code>
     */
    public int getRegion() {
        return region_;
    }

    public static final int FNAME_FIELD_NUMBER = 6;
    /**
     * Same dual String/ByteString storage and caching as descName_.
     */
    private volatile Object fName_;
    /**
     * <pre>
     *fname
     * </pre>
     *
     * <code>string fName = 6;</code>
     */
    public String getFName() {
        // Decodes and caches like getDescName.
        Object ref = fName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fName_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *fname
     * </pre>
     *
     * <code>string fName = 6;</code>
     */
    public ByteString
    getFNameBytes() {
        // Encodes and caches like getDescNameBytes.
        Object ref = fName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Memo for isInitialized: -1 means not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the first check records 1; nothing in this class
        // sets the memo to 0, so the method returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in rising field-number order, skipping each one that equals its default (0
     * or empty string), then appends the unknown fields; a message holding only defaults writes
     * just its unknown fields, which may be zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (tradeTime_ != 0L) {
            output.writeInt64(1, tradeTime_);
        }
        if (tradeType_ != 0) {
            output.writeInt32(2, tradeType_);
        }
        if (tradeCount_ != 0L) {
            output.writeInt64(3, tradeCount_);
        }
        // isStringEmpty and writeString accept either stored form, so writing does not force a
        // String-to-bytes switch on the field.
        if (!GeneratedMessageV3.isStringEmpty(descName_)) {
            GeneratedMessageV3.writeString(output, 4, descName_);
        }
        if (region_ != 0) {
            output.writeInt32(5, region_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fName_)) {
            GeneratedMessageV3.writeString(output, 6, fName_);
        }
        // Unknown fields go last, after all known fields.
        unknownFields.writeTo(output);
    }

    /**
     * Must skip exactly the same fields as writeTo, or the size reported ahead of writing (as for
     * delimited output) would not match the bytes written.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not yet computed; the message never changes after it is built,
        // so a stored size stays correct.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (tradeTime_ != 0L) {
            // Example: tradeTime = 5 costs 2 bytes, one for tag 8 and one for the varint 5; a
            // negative int32, such as region = -1, costs 1 + 10 bytes because negative varints are
            // sign-extended to 64 bits.
            size += CodedOutputStream
                    .computeInt64Size(1, tradeTime_);
        }
        if (tradeType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, tradeType_);
        }
        if (tradeCount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, tradeCount_);
        }
        if (!GeneratedMessageV3.isStringEmpty(descName_)) {
            size += GeneratedMessageV3.computeStringSize(4, descName_);
        }
        if (region_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, region_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fName_)) {
            size += GeneratedMessageV3.computeStringSize(6, fName_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares every field through its getter, so strings are compared by content no matter
     * whether either side holds a String or a ByteString; any other type is passed to
     * super.equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserConsumDetailsNewReplyData)) {
            return super.equals(obj);
        }
        UserConsumDetailsNewReplyData other = (UserConsumDetailsNewReplyData) obj;

        if (getTradeTime()
                != other.getTradeTime()) return false;
        if (getTradeType()
                != other.getTradeType()) return false;
        if (getTradeCount()
                != other.getTradeCount()) return false;
        if (!getDescName()
                .equals(other.getDescName())) return false;
        if (getRegion()
                != other.getRegion()) return false;
        if (!getFName()
                .equals(other.getFName())) return false;
        // Unknown fields count too: two messages with the same known values but different unknown
        // fields are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Memoized in memoizedHashCode, where 0 means not computed, so a hash that really is 0 is
     * worked out again on each call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then for each field its number followed by its value, using
        // fixed primes; equals and hashCode cover the same fields and unknownFields, which keeps
        // them consistent.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TRADETIME_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int so that the high bits also change
        // the hash.
        hash = (53 * hash) + Internal.hashLong(
                getTradeTime());
        hash = (37 * hash) + TRADETYPE_FIELD_NUMBER;
        hash = (53 * hash) + getTradeType();
        hash = (37 * hash) + TRADECOUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTradeCount());
        hash = (37 * hash) + DESCNAME_FIELD_NUMBER;
        hash = (53 * hash) + getDescName().hashCode();
        hash = (37 * hash) + REGION_FIELD_NUMBER;
        hash = (53 * hash) + getRegion();
        hash = (37 * hash) + FNAME_FIELD_NUMBER;
        hash = (53 * hash) + getFName().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload goes through PARSER; the buffer and
     * byte-array forms throw InvalidProtocolBufferException on bad input.
     */
    public static UserConsumDetailsNewReplyData parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UserConsumDetailsNewReplyData parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserConsumDetailsNewReplyData parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UserConsumDetailsNewReplyData parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserConsumDetailsNewReplyData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UserConsumDetailsNewReplyData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserConsumDetailsNewReplyData parseFrom(InputStream input)
            throws IOException {
        // The stream forms hand back an underlying I/O failure as a plain IOException instead of
        // the wrapped protobuf exception.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static UserConsumDetailsNewReplyData parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream; at a clean end of stream it returns null.
     */
    public static UserConsumDetailsNewReplyData parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static UserConsumDetailsNewReplyData parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static UserConsumDetailsNewReplyData parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static UserConsumDetailsNewReplyData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from DEFAULT_INSTANCE, whose toBuilder gives an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserConsumDetailsNewReplyData prototype) {
        // Copies only the prototype's non-default fields and its unknown fields, which is enough
        // because the new builder begins empty.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a plain new Builder is returned without a
        // merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told through onChanged whenever this builder changes, so an enclosing
        // builder can notice edits to a nested message.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     *金币消费详情新版Data
     * </pre>
     *
     * Protobuf type {@code com.norrira.proto.UserConsumDetailsNewReplyData}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.UserConsumDetailsNewReplyData)
            UserConsumDetailsNewReplyDataOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_UserConsumDetailsNewReplyData_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_UserConsumDetailsNewReplyData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserConsumDetailsNewReplyData.class, Builder.class);
        }

        // Construct using com.norrira.proto.UserConsumDetailsNewReplyData.newBuilder()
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
        /**
         * Resets each field to its default; super.clear also empties the unknown fields.
         */
        @Override
        public Builder clear() {
            super.clear();
            tradeTime_ = 0L;

            tradeType_ = 0;

            tradeCount_ = 0L;

            descName_ = "";

            region_ = 0;

            fName_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_UserConsumDetailsNewReplyData_descriptor;
        }

        @Override
        public UserConsumDetailsNewReplyData getDefaultInstanceForType() {
            return UserConsumDetailsNewReplyData.getDefaultInstance();
        }

        /**
         * Builder.isInitialized always returns true here, so build never throws and gives the same
         * result as buildPartial.
         */
        @Override
        public UserConsumDetailsNewReplyData build() {
            UserConsumDetailsNewReplyData result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UserConsumDetailsNewReplyData buildPartial() {
            // Copies the field values into a new message; string fields share the same String or
            // ByteString object, and since both types are immutable, later edits to the builder do
            // not reach the built message.
            UserConsumDetailsNewReplyData result = new UserConsumDetailsNewReplyData(this);
            result.tradeTime_ = tradeTime_;
            result.tradeType_ = tradeType_;
            result.tradeCount_ = tradeCount_;
            result.descName_ = descName_;
            result.region_ = region_;
            result.fName_ = fName_;
            // Marks the builder as built so later changes are reported to a parent builder again.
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
        /**
         * A message of this same type takes the direct field-by-field path below; any other
         * message type is merged reflectively by the superclass.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof UserConsumDetailsNewReplyData) {
                return mergeFrom((UserConsumDetailsNewReplyData)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only values that differ from the default overwrite this builder, so a merge can never
         * reset a field to 0 or "": if this builder has tradeType 3 and other has 0, tradeType
         * stays 3.
         */
        public Builder mergeFrom(UserConsumDetailsNewReplyData other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == UserConsumDetailsNewReplyData.getDefaultInstance()) return this;
            if (other.getTradeTime() != 0L) {
                setTradeTime(other.getTradeTime());
            }
            if (other.getTradeType() != 0) {
                setTradeType(other.getTradeType());
            }
            if (other.getTradeCount() != 0L) {
                setTradeCount(other.getTradeCount());
            }
            if (!other.getDescName().isEmpty()) {
                // Copies the raw stored object, String or ByteString, so no UTF-8 conversion
                // happens here.
                descName_ = other.descName_;
                onChanged();
            }
            if (other.getRegion() != 0) {
                setRegion(other.getRegion());
            }
            if (!other.getFName().isEmpty()) {
                fName_ = other.fName_;
                onChanged();
            }
            // Unknown fields from other are added to this builder's own rather than replacing
            // them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field of this message is required, so a builder is complete in any state.
            return true;
        }

        /**
         * Parses a whole new message and then merges it in; if parsing fails, the partial message
         * taken from the exception is merged before the error is rethrown, so fields read before
         * the failure stay in the builder.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            UserConsumDetailsNewReplyData parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (UserConsumDetailsNewReplyData) e.getUnfinishedMessage();
                // unwrapIOException gives back the original IOException when the parse error only
                // wrapped one.
                throw e.unwrapIOException();
            } finally {
                // Runs after both success and failure, so the merge happens in either case.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of field 1; every setter and clearer below calls onChanged so a parent
         * builder hears about the edit.
         */
        private long tradeTime_ ;
        /**
         * <code>int64 tradeTime = 1;</code>
         */
        public long getTradeTime() {
            return tradeTime_;
        }
        /**
         * <code>int64 tradeTime = 1;</code>
         */
        public Builder setTradeTime(long value) {

            // Any value is accepted, 0 included; a stored 0 is then left out when the built
            // message is written.
            tradeTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 tradeTime = 1;</code>
         */
        public Builder clearTradeTime() {

            tradeTime_ = 0L;
            onChanged();
            return this;
        }

        private int tradeType_ ;
        /**
         * <pre>
         *交易类型
         * </pre>
         *
         * <code>int32 tradeType = 2;</code>
         */
        public int getTradeType() {
            return tradeType_;
        }
        /**
         * <pre>
         *交易类型
         * </pre>
         *
         * <code>int32 tradeType = 2;</code>
         */
        public Builder setTradeType(int value) {

            tradeType_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *交易类型
         * </pre>
         *
         * <code>int32 tradeType = 2;</code>
         */
        public Builder clearTradeType() {

            tradeType_ = 0;
            onChanged();
            return this;
        }

        private long tradeCount_ ;
        /**
         * <code>int64 tradeCount = 3;</code>
         */
        public long getTradeCount() {
            return tradeCount_;
        }
        /**
         * <code>int64 tradeCount = 3;</code>
         */
        public Builder setTradeCount(long value) {

            tradeCount_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 tradeCount = 3;</code>
         */
        public Builder clearTradeCount() {

            tradeCount_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Like the message field, holds a String or a ByteString and switches form in the getters
         * below.
         */
        private Object descName_ = "";
        /**
         * <code>string descName = 4;</code>
         */
        public String getDescName() {
            Object ref = descName_;
            // Decodes stored bytes once and caches the String.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                descName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string descName = 4;</code>
         */
        public ByteString
        getDescNameBytes() {
            Object ref = descName_;
            // Encodes a stored String once and caches the ByteString.
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                descName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string descName = 4;</code>
         */
        public Builder setDescName(
                String value) {
            // Protobuf string fields cannot hold null; clearDescName is the way to empty the
            // field.
            if (value == null) {
                throw new NullPointerException();
            }

            descName_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string descName = 4;</code>
         */
        public Builder clearDescName() {

            // Resets to the default instance's value, the empty string.
            descName_ = getDefaultInstance().getDescName();
            onChanged();
            return this;
        }
        /**
         * <code>string descName = 4;</code>
         */
        public Builder setDescNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so only decodable text is stored.
            checkByteStringIsUtf8(value);

            descName_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 5.
         */
        private int region_ ;
        /**
         * <pre>
         *具体访问地区
         * </pre>
         *
         * <code>int32 region = 5;</code>
         */
        public int getRegion() {
            return region_;
        }
        /**
         * <pre>
         *具体访问地区
         * </pre>
         *
         * <code>int32 region = 5;</code>
         */
        public Builder setRegion(int value) {

            region_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *具体访问地区
         * </pre>
         *
         * <code>int32 region = 5;</code>
         */
        public Builder clearRegion() {

            region_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same dual storage as descName_.
         */
        private Object fName_ = "";
        /**
         * <pre>
         *fname
         * </pre>
         *
         * <code>string fName = 6;</code>
         */
        public String getFName() {
            Object ref = fName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *fname
         * </pre>
         *
         * <code>string fName = 6;</code>
         */
        public ByteString
        getFNameBytes() {
            Object ref = fName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *fname
         * </pre>
         *
         * <code>string fName = 6;</code>
         */
        public Builder setFName(
                String value) {
            // Null rejected as in setDescName.
            if (value == null) {
                throw new NullPointerException();
            }

            fName_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *fname
         * </pre>
         *
         * <code>string fName = 6;</code>
         */
        public Builder clearFName() {

            // Resets to the empty string from the default instance.
            fName_ = getDefaultInstance().getFName();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *fname
         * </pre>
         *
         * <code>string fName = 6;</code>
         */
        public Builder setFNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setDescNameBytes.
            checkByteStringIsUtf8(value);

            fName_ = value;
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


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.UserConsumDetailsNewReplyData)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.UserConsumDetailsNewReplyData)
    private static final UserConsumDetailsNewReplyData DEFAULT_INSTANCE;
    static {
        // Built once when the class loads, with every field at its default; toBuilder and
        // mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new UserConsumDetailsNewReplyData();
    }

    /**
     * The shared empty message; getters on it give 0 or "".
     */
    public static UserConsumDetailsNewReplyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * One shared parser with no state of its own; each parsePartialFrom call builds a new message
     * through the stream constructor.
     */
    private static final Parser<UserConsumDetailsNewReplyData>
            PARSER = new AbstractParser<UserConsumDetailsNewReplyData>() {
        @Override
        public UserConsumDetailsNewReplyData parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new UserConsumDetailsNewReplyData(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same PARSER that the static parseFrom methods use.
     */
    public static Parser<UserConsumDetailsNewReplyData> parser() {
        return PARSER;
    }

    @Override
    public Parser<UserConsumDetailsNewReplyData> getParserForType() {
        return PARSER;
    }

    @Override
    public UserConsumDetailsNewReplyData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
