/*
 * An immutable protobuf message with two int32 values (fields 1 and 2), a UTF-8 string (field 3),
 * an int64 (field 4) and a repeated list of RankUserView messages (field 5). Bytes are turned into
 * a message by the static PARSER, which runs the private stream constructor; that constructor
 * reads tags until the input ends. A message is turned back into bytes by writeTo and
 * getSerializedSize, and both skip any field left at its default value. The nested Builder holds
 * mutable copies of the same fields and keeps the list either as a plain list or in a
 * RepeatedFieldBuilderV3; buildPartial copies that state into a new message. Size and hash code
 * are cached after the first computation, because a built message's fields are never reassigned.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class SingleBarDaylistOut extends
        GeneratedMessageV3 implements
        SingleBarDaylistOutOrBuilder {
    /**
     * Fixed id for Java serialization of this class.
     */
    private static final long serialVersionUID = 0L;
    // Use SingleBarDaylistOut.newBuilder() to construct.
    private SingleBarDaylistOut(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets the two reference fields to their defaults, the empty string and the shared immutable
     * empty list. The numeric fields keep Java's zero, which is also the proto3 default.
     * DEFAULT_INSTANCE and newInstance use this constructor, and the parsing constructor calls it
     * first.
     */
    private SingleBarDaylistOut() {
        upttime_ = "";
        datausers_ = java.util.Collections.emptyList();
    }

    /**
     * The runtime calls this when it needs a fresh empty instance; the parameter exists only to
     * give this overload its own signature.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new SingleBarDaylistOut();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads one message from the stream. Each tag is the field number times 8 plus the wire type,
     * so 8 is field 1 varint, 16 is field 2 varint, 26 is field 3 length-delimited, 32 is field 4
     * varint and 42 is field 5 length-delimited. A scalar field that appears more than once keeps
     * its last value.
     */
    private SingleBarDaylistOut(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether datausers_ has been replaced by a private ArrayList. Until that
        // happens it is still the shared empty list set by this(), which must not be added to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 << 3 with wire type 0 (varint).
                    case 8: {
                        code_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        percontributionnum_ = input.readInt32();
                        break;
                    }
                    // Tag 26 is field 3 << 3 with wire type 2. readStringRequireUtf8 throws on
                    // invalid UTF-8, so the value is stored already decoded as a String.
                    case 26: {
                        upttime_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 32: {
                        sumamount_ = input.readInt64();
                        break;
                    }
                    // Tag 42 is field 5 << 3 with wire type 2. Each occurrence appends one
                    // element, so the elements keep their wire order, and the list is only
                    // allocated when the first element arrives.
                    case 42: {
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            datausers_ = new ArrayList<RankUserView>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        datausers_.add(
                                input.readMessage(RankUserView.parser(), extensionRegistry));
                        break;
                    }
                    // Unrecognised tags go into unknownFields, so writeTo can write them out
                    // again. parseUnknownField returns false on an end-group tag, which also stops
                    // the loop.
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
            // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
            // merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped, so callers only have to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure. The list is wrapped read-only only if it was
            // created; otherwise it stays the shared empty list. Unknown fields are attached in
            // both cases, so a partial message is still consistent.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                datausers_ = java.util.Collections.unmodifiableList(datausers_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Returns the descriptor held in Room's static tables. Reflection uses it, and so does
        // hashCode.
        return Room.internal_static_roomuser_SingleBarDaylistOut_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Fills the accessor table on first use, binding it to this class and its Builder for
        // reflective field access.
        return Room.internal_static_roomuser_SingleBarDaylistOut_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SingleBarDaylistOut.class, SingleBarDaylistOut.Builder.class);
    }

    /**
     * Field numbers as declared; the parser's case labels are each of these numbers times 8 plus
     * the wire type.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <pre>
     * 负载
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    public static final int PERCONTRIBUTIONNUM_FIELD_NUMBER = 2;
    private int percontributionnum_;
    /**
     * <pre>
     * 每人打赏次数
     * </pre>
     *
     * <code>int32 perContributionNum = 2;</code>
     * @return The percontributionnum.
     */
    @Override
    public int getPercontributionnum() {
        return percontributionnum_;
    }

    public static final int UPTTIME_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString for the same text. It is volatile because the getters
     * below swap in the other form after construction.
     */
    private volatile Object upttime_;
    /**
     * <pre>
     *更新时间
     * </pre>
     *
     * <code>string upttime = 3;</code>
     * @return The upttime.
     */
    @Override
    public String getUpttime() {
        // If the value is still bytes, decodes it as UTF-8 once and stores the String back, so
        // later calls skip the decoding.
        Object ref = upttime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            upttime_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *更新时间
     * </pre>
     *
     * <code>string upttime = 3;</code>
     * @return The bytes for upttime.
     */
    @Override
    public ByteString
    getUpttimeBytes() {
        // The reverse conversion: encodes the String once and caches the ByteString. Both forms
        // hold the same text, so callers cannot tell which form is stored.
        Object ref = upttime_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            upttime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SUMAMOUNT_FIELD_NUMBER = 4;
    private long sumamount_;
    /**
     * <pre>
     * 总金额
     * </pre>
     *
     * <code>int64 sumamount = 4;</code>
     * @return The sumamount.
     */
    @Override
    public long getSumamount() {
        return sumamount_;
    }

    public static final int DATAUSERS_FIELD_NUMBER = 5;
    /**
     * Either the shared empty list or a list handed over by the parser, by buildPartial or by
     * mergeFrom; the getters below return it as is.
     */
    private List<RankUserView> datausers_;
    /**
     * <pre>
     * 每人打赏消息集合
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    @Override
    public List<RankUserView> getDatausersList() {
        return datausers_;
    }
    /**
     * <pre>
     * 每人打赏消息集合
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    @Override
    public List<? extends RankUserViewOrBuilder>
    getDatausersOrBuilderList() {
        // Returns the same list, since every RankUserView is also a RankUserViewOrBuilder.
        return datausers_;
    }
    /**
     * <pre>
     * 每人打赏消息集合
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    @Override
    public int getDatausersCount() {
        return datausers_.size();
    }
    /**
     * <pre>
     * 每人打赏消息集合
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    @Override
    public RankUserView getDatausers(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getDatausersCount() - 1.
        return datausers_.get(index);
    }
    /**
     * <pre>
     * 每人打赏消息集合
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    @Override
    public RankUserViewOrBuilder getDatausersOrBuilder(
            int index) {
        return datausers_.get(index);
    }

    /**
     * Cached result of isInitialized: -1 means not yet checked, 1 means true and 0 means false.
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

        // There are no required fields to check, so the first call stores 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in field-number order and omits any field at its default value. For
        // example, code_ = 5 writes tag byte 8 and then varint byte 5, while code_ = 0 writes
        // nothing.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (percontributionnum_ != 0) {
            output.writeInt32(2, percontributionnum_);
        }
        // isStringEmpty works on either stored form of the string.
        if (!isStringEmpty(upttime_)) {
            GeneratedMessageV3.writeString(output, 3, upttime_);
        }
        if (sumamount_ != 0L) {
            output.writeInt64(4, sumamount_);
        }
        // Each element is written as its own field-5 record with a length prefix, including
        // elements that are empty messages.
        for (int i = 0; i < datausers_.size(); i++) {
            output.writeMessage(5, datausers_.get(i));
        }
        // Unknown fields come last, so data kept during parsing is written out again.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. The skip conditions below must match writeTo
        // exactly, or the size would not match the bytes written.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // A tag byte plus the varint. For example, code_ = 5 costs 2 bytes, while a negative
            // int32 is sign-extended and takes 10 varint bytes.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (percontributionnum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, percontributionnum_);
        }
        if (!isStringEmpty(upttime_)) {
            // computeStringSize accepts either stored form, so getting the size does not force a
            // conversion.
            size += GeneratedMessageV3.computeStringSize(3, upttime_);
        }
        if (sumamount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, sumamount_);
        }
        for (int i = 0; i < datausers_.size(); i++) {
            // Each element costs a tag, a length varint and the element's own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(5, datausers_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Values are compared through their getters, so a String and a ByteString holding the same
        // text compare equal. Objects of any other type are passed to the superclass comparison.
        // Unknown fields are compared as well, so two messages that differ only in unknown data
        // are not equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SingleBarDaylistOut)) {
            return super.equals(obj);
        }
        SingleBarDaylistOut other = (SingleBarDaylistOut) obj;

        if (getCode()
                != other.getCode()) {
            return false;
        }
        if (getPercontributionnum()
                != other.getPercontributionnum()) {
            return false;
        }
        if (!getUpttime()
                .equals(other.getUpttime())) {
            return false;
        }
        if (getSumamount()
                != other.getSumamount()) {
            return false;
        }
        if (!getDatausersList()
                .equals(other.getDatausersList())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is 0 until the first computation. A hash that really is 0 is therefore
        // recomputed on every call, but it is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor and then each field number followed by its value, using the
        // fixed primes, so equal messages always produce equal hashes.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        hash = (37 * hash) + PERCONTRIBUTIONNUM_FIELD_NUMBER;
        hash = (53 * hash) + getPercontributionnum();
        hash = (37 * hash) + UPTTIME_FIELD_NUMBER;
        hash = (53 * hash) + getUpttime().hashCode();
        hash = (37 * hash) + SUMAMOUNT_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int by XORing its high and low halves.
        hash = (53 * hash) + Internal.hashLong(
                getSumamount());
        // The list adds to the hash only when it is not empty, so an empty list hashes the same as
        // an absent one.
        if (getDatausersCount() > 0) {
            hash = (37 * hash) + DATAUSERS_FIELD_NUMBER;
            hash = (53 * hash) + getDatausersList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each byte-source overload hands the data straight to PARSER and reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static SingleBarDaylistOut parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SingleBarDaylistOut parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SingleBarDaylistOut parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SingleBarDaylistOut parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SingleBarDaylistOut parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SingleBarDaylistOut parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SingleBarDaylistOut parseFrom(InputStream input)
            throws IOException {
        // Stream overloads go through parseWithIOException, which rethrows an I/O failure from the
        // stream as IOException instead of a wrapped parse error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static SingleBarDaylistOut parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream. Returns null if the stream is already at its end.
     */
    public static SingleBarDaylistOut parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static SingleBarDaylistOut parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SingleBarDaylistOut parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static SingleBarDaylistOut parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, whose toBuilder gives an empty Builder without any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SingleBarDaylistOut prototype) {
        // Copies every non-default field of prototype into a new builder, following the rules of
        // mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, since it has no non-default field to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is nested inside another builder; the parent is told of later
        // changes through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.SingleBarDaylistOut}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.SingleBarDaylistOut)
            SingleBarDaylistOutOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_SingleBarDaylistOut_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_SingleBarDaylistOut_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SingleBarDaylistOut.class, SingleBarDaylistOut.Builder.class);
        }

        /**
         * A Builder is created only through newBuilder, toBuilder or newBuilderForType. It
         * collects field values and then creates immutable messages through build or buildPartial.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the runtime flag alwaysUseFieldBuilders is set, the list moves into a field
            // builder at once instead of on first use.
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getDatausersFieldBuilder();
            }
        }
        @Override
        @SuppressWarnings("unchecked")
        public Builder clear() {
            // Resets every field to its proto3 default. With no field builder, the list goes back
            // to the shared empty list and bit 0 is cleared, so the next add makes a private copy.
            // With a field builder, that builder is emptied and stays in use.
            super.clear();
            code_ = 0;

            percontributionnum_ = 0;

            upttime_ = "";

            sumamount_ = 0L;

            if (datausersBuilder_ == null) {
                datausers_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & 0xfffffffe);
            } else {
                datausersBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_SingleBarDaylistOut_descriptor;
        }

        @Override
        public SingleBarDaylistOut getDefaultInstanceForType() {
            return SingleBarDaylistOut.getDefaultInstance();
        }

        @Override
        public SingleBarDaylistOut build() {
            // isInitialized always returns true for this message, so build behaves like
            // buildPartial here.
            SingleBarDaylistOut result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SingleBarDaylistOut buildPartial() {
            // Copies the scalar fields and the string object, in either of its forms, into the new
            // message.
            SingleBarDaylistOut result = new SingleBarDaylistOut(this);
            result.code_ = code_;
            result.percontributionnum_ = percontributionnum_;
            result.upttime_ = upttime_;
            result.sumamount_ = sumamount_;
            if (datausersBuilder_ == null) {
                // If the builder owns a mutable list, it is wrapped read-only and bit 0 is
                // cleared. The built message and the builder then share the list, and the
                // builder's next change makes a copy instead of changing the message.
                if (((bitField0_ & 0x00000001) != 0)) {
                    datausers_ = java.util.Collections.unmodifiableList(datausers_);
                    bitField0_ = (bitField0_ & 0xfffffffe);
                }
                result.datausers_ = datausers_;
            } else {
                // With a field builder, the list is taken from RepeatedFieldBuilderV3.build.
                result.datausers_ = datausersBuilder_.build();
            }
            // Tells the base builder that a message was built.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // The overrides in this block only call the superclass and narrow the return type to
            // Builder for chaining.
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
            // A message of this same type takes the typed path below; any other message is merged
            // reflectively by the superclass.
            if (other instanceof SingleBarDaylistOut) {
                return mergeFrom((SingleBarDaylistOut)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SingleBarDaylistOut other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == SingleBarDaylistOut.getDefaultInstance()) {
                return this;
            }
            // Proto3 merge rule: a scalar is copied only when other holds a non-default value, so
            // a zero in other never clears a value set here. For example, if code is 3 here and 0
            // in other it stays 3, and if other has 7 it becomes 7.
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.getPercontributionnum() != 0) {
                setPercontributionnum(other.getPercontributionnum());
            }
            if (!other.getUpttime().isEmpty()) {
                // Copies the stored object, String or ByteString, without converting it.
                upttime_ = other.upttime_;
                onChanged();
            }
            if (other.getSumamount() != 0L) {
                setSumamount(other.getSumamount());
            }
            if (datausersBuilder_ == null) {
                if (!other.datausers_.isEmpty()) {
                    // If this list is empty, other's read-only list is shared instead of copied.
                    // Bit 0 is cleared so that any later add copies the list first.
                    if (datausers_.isEmpty()) {
                        datausers_ = other.datausers_;
                        bitField0_ = (bitField0_ & 0xfffffffe);
                    } else {
                        ensureDatausersIsMutable();
                        // Otherwise the elements of other are appended after the existing ones,
                        // keeping their order.
                        datausers_.addAll(other.datausers_);
                    }
                    onChanged();
                }
            } else {
                if (!other.datausers_.isEmpty()) {
                    // If the field builder is empty, it is dropped and other's list is adopted as
                    // above. A field builder is recreated only when the runtime flag requires one;
                    // otherwise its messages are appended.
                    if (datausersBuilder_.isEmpty()) {
                        datausersBuilder_.dispose();
                        datausersBuilder_ = null;
                        datausers_ = other.datausers_;
                        bitField0_ = (bitField0_ & 0xfffffffe);
                        datausersBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getDatausersFieldBuilder() : null;
                    } else {
                        datausersBuilder_.addAllMessages(other.datausers_);
                    }
                }
            }
            // Unknown fields of other are merged too, so they carry over into the next built
            // message.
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
            SingleBarDaylistOut parsedMessage = null;
            try {
                // Parses a complete message first and then merges it into this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // If parsing fails, whatever was read is still merged by the finally block. The
                // error is rethrown as the underlying IOException when that was its cause.
                parsedMessage = (SingleBarDaylistOut) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0 (0x1) means datausers_ is a private ArrayList owned by this builder. The mask
         * 0xfffffffe clears only that bit.
         */
        private int bitField0_;

        private int code_ ;
        /**
         * <pre>
         * 负载
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @Override
        public int getCode() {
            return code_;
        }
        /**
         * <pre>
         * 负载
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {

            // Any int value is accepted; 0 is the default and is left out on write. onChanged
            // reports the change to a parent builder.
            code_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 负载
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {

            code_ = 0;
            onChanged();
            return this;
        }

        private int percontributionnum_ ;
        /**
         * <pre>
         * 每人打赏次数
         * </pre>
         *
         * <code>int32 perContributionNum = 2;</code>
         * @return The percontributionnum.
         */
        @Override
        public int getPercontributionnum() {
            return percontributionnum_;
        }
        /**
         * <pre>
         * 每人打赏次数
         * </pre>
         *
         * <code>int32 perContributionNum = 2;</code>
         * @param value The percontributionnum to set.
         * @return This builder for chaining.
         */
        public Builder setPercontributionnum(int value) {

            percontributionnum_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 每人打赏次数
         * </pre>
         *
         * <code>int32 perContributionNum = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearPercontributionnum() {

            percontributionnum_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty string, the proto3 default, so an unset value is left out on write.
         * Like the message field, it may hold a String or a ByteString.
         */
        private Object upttime_ = "";
        /**
         * <pre>
         *更新时间
         * </pre>
         *
         * <code>string upttime = 3;</code>
         * @return The upttime.
         */
        public String getUpttime() {
            Object ref = upttime_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                upttime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *更新时间
         * </pre>
         *
         * <code>string upttime = 3;</code>
         * @return The bytes for upttime.
         */
        public ByteString
        getUpttimeBytes() {
            Object ref = upttime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                upttime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *更新时间
         * </pre>
         *
         * <code>string upttime = 3;</code>
         * @param value The upttime to set.
         * @return This builder for chaining.
         */
        public Builder setUpttime(
                String value) {
            // Null is rejected; clearUpttime resets the value instead.
            if (value == null) { throw new NullPointerException(); }
            upttime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *更新时间
         * </pre>
         *
         * <code>string upttime = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearUpttime() {

            // The default instance's value is the empty string set in its no-arg constructor.
            upttime_ = getDefaultInstance().getUpttime();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *更新时间
         * </pre>
         *
         * <code>string upttime = 3;</code>
         * @param value The bytes for upttime to set.
         * @return This builder for chaining.
         */
        public Builder setUpttimeBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Throws IllegalArgumentException unless the bytes are valid UTF-8, so getUpttime can
            // always decode them later.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            upttime_ = value;
            onChanged();
            return this;
        }

        private long sumamount_ ;
        /**
         * <pre>
         * 总金额
         * </pre>
         *
         * <code>int64 sumamount = 4;</code>
         * @return The sumamount.
         */
        @Override
        public long getSumamount() {
            return sumamount_;
        }
        /**
         * <pre>
         * 总金额
         * </pre>
         *
         * <code>int64 sumamount = 4;</code>
         * @param value The sumamount to set.
         * @return This builder for chaining.
         */
        public Builder setSumamount(long value) {

            sumamount_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 总金额
         * </pre>
         *
         * <code>int64 sumamount = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearSumamount() {

            sumamount_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list. It becomes null once getDatausersFieldBuilder
         * takes over, which is why every list method checks datausersBuilder_ first.
         */
        private List<RankUserView> datausers_ =
                java.util.Collections.emptyList();
        private void ensureDatausersIsMutable() {
            // Copy-on-write: makes a private ArrayList of the current elements at most once while
            // bit 0 is clear. For example, after buildPartial shares a 3-element list, an add
            // copies those 3 into a new list and then appends a 4th, and the built message keeps
            // its 3.
            if (!((bitField0_ & 0x00000001) != 0)) {
                datausers_ = new ArrayList<RankUserView>(datausers_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until nested element builders are first requested; from then on it owns the
         * elements.
         */
        private RepeatedFieldBuilderV3<
                RankUserView, RankUserView.Builder, RankUserViewOrBuilder> datausersBuilder_;

        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public List<RankUserView> getDatausersList() {
            if (datausersBuilder_ == null) {
                // Returns a read-only view, so callers cannot change the list without going
                // through bit 0.
                return java.util.Collections.unmodifiableList(datausers_);
            } else {
                return datausersBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public int getDatausersCount() {
            if (datausersBuilder_ == null) {
                return datausers_.size();
            } else {
                return datausersBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public RankUserView getDatausers(int index) {
            if (datausersBuilder_ == null) {
                return datausers_.get(index);
            } else {
                return datausersBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public Builder setDatausers(
                int index, RankUserView value) {
            // Replaces the element at index, which must be in 0 to count - 1; a null value is
            // rejected.
            if (datausersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDatausersIsMutable();
                datausers_.set(index, value);
                onChanged();
            } else {
                datausersBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public Builder setDatausers(
                int index, RankUserView.Builder builderForValue) {
            if (datausersBuilder_ == null) {
                ensureDatausersIsMutable();
                // The element is built at once, so later edits to builderForValue do not reach the
                // list.
                datausers_.set(index, builderForValue.build());
                onChanged();
            } else {
                datausersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public Builder addDatausers(RankUserView value) {
            if (datausersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDatausersIsMutable();
                datausers_.add(value);
                onChanged();
            } else {
                datausersBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public Builder addDatausers(
                int index, RankUserView value) {
            if (datausersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDatausersIsMutable();
                // Shifts later elements right; an index equal to the count appends.
                datausers_.add(index, value);
                onChanged();
            } else {
                datausersBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public Builder addDatausers(
                RankUserView.Builder builderForValue) {
            if (datausersBuilder_ == null) {
                ensureDatausersIsMutable();
                datausers_.add(builderForValue.build());
                onChanged();
            } else {
                datausersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public Builder addDatausers(
                int index, RankUserView.Builder builderForValue) {
            if (datausersBuilder_ == null) {
                ensureDatausersIsMutable();
                datausers_.add(index, builderForValue.build());
                onChanged();
            } else {
                datausersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public Builder addAllDatausers(
                Iterable<? extends RankUserView> values) {
            if (datausersBuilder_ == null) {
                ensureDatausersIsMutable();
                // AbstractMessageLite.Builder.addAll checks each element for null while appending
                // them in iteration order.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, datausers_);
                onChanged();
            } else {
                datausersBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public Builder clearDatausers() {
            if (datausersBuilder_ == null) {
                // Goes back to the shared empty list instead of clearing in place, because the
                // current list may be shared with a built message.
                datausers_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & 0xfffffffe);
                onChanged();
            } else {
                datausersBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public Builder removeDatausers(int index) {
            if (datausersBuilder_ == null) {
                ensureDatausersIsMutable();
                // Copies first if the list is shared, then removes the element and shifts later
                // ones left.
                datausers_.remove(index);
                onChanged();
            } else {
                datausersBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public RankUserView.Builder getDatausersBuilder(
                int index) {
            // Moves the list into the field builder for good. Edits made through the returned
            // builder appear in the list at the next build.
            return getDatausersFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public RankUserViewOrBuilder getDatausersOrBuilder(
                int index) {
            if (datausersBuilder_ == null) {
                // Without a field builder, the stored message is returned as its OrBuilder view.
                return datausers_.get(index);  } else {
                return datausersBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public List<? extends RankUserViewOrBuilder>
        getDatausersOrBuilderList() {
            if (datausersBuilder_ != null) {
                // The field builder returns a mix of built messages and element builders,
                // depending on which elements are being edited.
                return datausersBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(datausers_);
            }
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public RankUserView.Builder addDatausersBuilder() {
            // Appends a new element builder that starts from RankUserView's default instance and
            // returns it for editing.
            return getDatausersFieldBuilder().addBuilder(
                    RankUserView.getDefaultInstance());
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public RankUserView.Builder addDatausersBuilder(
                int index) {
            // Same as above, but inserts at index and shifts later elements right.
            return getDatausersFieldBuilder().addBuilder(
                    index, RankUserView.getDefaultInstance());
        }
        /**
         * <pre>
         * 每人打赏消息集合
         * </pre>
         *
         * <code>repeated .roomuser.RankUserView datausers = 5;</code>
         */
        public List<RankUserView.Builder>
        getDatausersBuilderList() {
            // Moves the list into the field builder and returns one builder for each element.
            return getDatausersFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                RankUserView, RankUserView.Builder, RankUserViewOrBuilder>
        getDatausersFieldBuilder() {
            if (datausersBuilder_ == null) {
                // Gives the new field builder the current list, whether this builder owns it (bit
                // 0), the parent used for change reports, and the clean state.
                datausersBuilder_ = new RepeatedFieldBuilderV3<
                        RankUserView, RankUserView.Builder, RankUserViewOrBuilder>(
                        datausers_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Clears the plain list so that no method reads stale elements after the field
                // builder has taken them over.
                datausers_ = null;
            }
            return datausersBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Both overrides only call the superclass; they are final so the unknown-field
            // handling cannot be replaced.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.SingleBarDaylistOut)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.SingleBarDaylistOut)
    private static final SingleBarDaylistOut DEFAULT_INSTANCE;
    static {
        // Created once by the no-arg constructor. newBuilder starts from it and mergeFrom compares
        // against it, and getDefaultInstance returns it.
        DEFAULT_INSTANCE = new SingleBarDaylistOut();
    }

    public static SingleBarDaylistOut getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<SingleBarDaylistOut>
            PARSER = new AbstractParser<SingleBarDaylistOut>() {
        @Override
        public SingleBarDaylistOut parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse creates a new message through the stream constructor. parsePartialFrom
            // skips the isInitialized check, which cannot fail for this message anyway.
            return new SingleBarDaylistOut(input, extensionRegistry);
        }
    };

    public static Parser<SingleBarDaylistOut> parser() {
        // Lets other messages that embed this one read it from their own input streams.
        return PARSER;
    }

    @Override
    public Parser<SingleBarDaylistOut> getParserForType() {
        // Returns the same shared PARSER instance, which holds no per-call state.
        return PARSER;
    }

    @Override
    public SingleBarDaylistOut getDefaultInstanceForType() {
        // Same shared instance that getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

}
