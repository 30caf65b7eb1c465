/*
 * Holds a protobuf reply made of an int32 config type, two UTF-8 string names and a repeated list
 * of PrivateTagPropConfDetailReply entries, with a nested Builder for assembling or changing one.
 * Bytes are read by the static parseFrom and parseDelimitedFrom methods, which hand off to PARSER,
 * which runs the private stream constructor; writeTo and getSerializedSize walk the same four
 * fields in field-number order, skipping values equal to their defaults. The Builder keeps the
 * repeated field either as a plain list guarded by an ownership bit or, once requested, in a
 * RepeatedFieldBuilderV3, and buildPartial copies its state into a new message. Each string field
 * is held as either a String or a ByteString and converted lazily to whichever form a getter asks
 * for. The descriptor and the reflective accessor table come from Api.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.PrivateTagPropConfReply}
 */
public final class PrivateTagPropConfReply extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.PrivateTagPropConfReply)
        PrivateTagPropConfReplyOrBuilder {
private static final long serialVersionUID = 0L;
    // Use PrivateTagPropConfReply.newBuilder() to construct.
    private PrivateTagPropConfReply(GeneratedMessageV3.Builder<?> builder) {
        // The superclass constructor takes over the builder's unknown fields; buildPartial then
        // assigns the declared fields directly on the returned object.
        super(builder);
    }
    /**
     * Sets the proto3 defaults, leaving configType_ at Java's 0. This constructor backs
     * DEFAULT_INSTANCE and newInstance, and it is the starting point for stream parsing.
     */
    private PrivateTagPropConfReply() {
        tagEnName_ = "";
        tagArName_ = "";
        propConfs_ = java.util.Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Lets the protobuf runtime create blank instances reflectively without going through a
        // builder.
        return new PrivateTagPropConfReply();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private PrivateTagPropConfReply(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the default constructor first, so any field that is absent from the input keeps its
        // default value.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records whether propConfs_ has been replaced by a fresh ArrayList. The default
        // list is an immutable shared empty list, so the first field-4 record must allocate a list
        // before it can add to it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input; otherwise the tag is the field number
                // shifted left by three, ORed with the wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. If the field appears more
                    // than once, the last value read wins.
                    case 8: {

                        configType_ = input.readInt32();
                        break;
                    }
                    // Field 2, length-delimited: 2 << 3 | 2 = 18. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on malformed UTF-8, so a parsed name is
                    // always held as a String.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        tagEnName_ = s;
                        break;
                    }
                    // Field 3, length-delimited: 3 << 3 | 2 = 26. As with field 2, a later
                    // occurrence replaces an earlier one.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        tagArName_ = s;
                        break;
                    }
                    // Field 4, length-delimited: 4 << 3 | 2 = 34. Each occurrence appends one
                    // nested message, so entries keep their wire order and duplicates are kept.
                    case 34: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            propConfs_ = new java.util.ArrayList<PrivateTagPropConfDetailReply>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        propConfs_.add(
                                input.readMessage(PrivateTagPropConfDetailReply.parser(), extensionRegistry));
                        break;
                    }
                    default: {
                        // Unrecognised tags are kept in unknownFields so they are written out
                        // again on serialization. A false return, as for an end-group tag, stops
                        // the loop.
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
            // recover the fields that were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped the same way, so callers see a single exception
            // type.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on failure as well as on success, so even an unfinished
            // message carries a read-only list and built unknown fields.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                propConfs_ = java.util.Collections.unmodifiableList(propConfs_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_PrivateTagPropConfReply_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use.
        return Api.internal_static_roomWebApi_PrivateTagPropConfReply_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PrivateTagPropConfReply.class, Builder.class);
    }

    /**
     * The field-number constants match the tags in the parser switch: tag = number * 8 + wire
     * type.
     */
    public static final int CONFIGTYPE_FIELD_NUMBER = 1;
    private int configType_;
    /**
     * <code>int32 configType = 1;</code>
     * @return The configType.
     */
    @Override
    public int getConfigType() {
        return configType_;
    }

    public static final int TAGENNAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. volatile makes the cached conversion that a getter
     * writes back visible to other threads; both forms carry the same text, so a race only repeats
     * a conversion.
     */
    private volatile Object tagEnName_;
    /**
     * <pre>
     * 标签英文名
     * </pre>
     *
     * <code>string tagEnName = 2;</code>
     * @return The tagEnName.
     */
    @Override
    public String getTagEnName() {
        // A ByteString here comes from a builder that stored bytes. It is decoded once and the
        // String replaces it, so later calls take the fast branch.
        Object ref = tagEnName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            tagEnName_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 标签英文名
     * </pre>
     *
     * <code>string tagEnName = 2;</code>
     * @return The bytes for tagEnName.
     */
    @Override
    public ByteString
    getTagEnNameBytes() {
        // Encodes to UTF-8 and caches the ByteString in place of the String, so later byte calls
        // reuse that encoding.
        Object ref = tagEnName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            tagEnName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TAGARNAME_FIELD_NUMBER = 3;
    private volatile Object tagArName_;
    /**
     * <pre>
     * 标签阿语名
     * </pre>
     *
     * <code>string tagArName = 3;</code>
     * @return The tagArName.
     */
    @Override
    public String getTagArName() {
        // Same lazy String conversion as getTagEnName, applied to field 3.
        Object ref = tagArName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            tagArName_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 标签阿语名
     * </pre>
     *
     * <code>string tagArName = 3;</code>
     * @return The bytes for tagArName.
     */
    @Override
    public ByteString
    getTagArNameBytes() {
        // Same cached UTF-8 encoding as getTagEnNameBytes, applied to field 3.
        Object ref = tagArName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            tagArName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PROPCONFS_FIELD_NUMBER = 4;
    /**
     * After parsing or buildPartial this list is read-only or is the shared empty list, so the
     * getters below return it directly.
     */
    private List<PrivateTagPropConfDetailReply> propConfs_;
    /**
     * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
     */
    @Override
    public List<PrivateTagPropConfDetailReply> getPropConfsList() {
        return propConfs_;
    }
    /**
     * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
     */
    @Override
    public List<? extends PrivateTagPropConfDetailReplyOrBuilder>
    getPropConfsOrBuilderList() {
        return propConfs_;
    }
    /**
     * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
     */
    @Override
    public int getPropConfsCount() {
        return propConfs_.size();
    }
    /**
     * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
     */
    @Override
    public PrivateTagPropConfDetailReply getPropConfs(int index) {
        // Uses List.get, so an index outside 0..count-1 throws IndexOutOfBoundsException.
        return propConfs_.get(index);
    }
    /**
     * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
     */
    @Override
    public PrivateTagPropConfDetailReplyOrBuilder getPropConfsOrBuilder(
            int index) {
        return propConfs_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. Only 1
     * is ever stored, because the message has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Values equal to their proto3 defaults are skipped, so a message with configType 0, empty
        // names and no entries writes only its unknown fields, which may be zero bytes.
        if (configType_ != 0) {
            output.writeInt32(1, configType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(tagEnName_)) {
            GeneratedMessageV3.writeString(output, 2, tagEnName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(tagArName_)) {
            GeneratedMessageV3.writeString(output, 3, tagArName_);
        }
        // Each list element becomes its own length-prefixed field-4 record, written in list order,
        // which is the form the parser reads back one record at a time.
        for (int i = 0; i < propConfs_.size(); i++) {
            output.writeMessage(4, propConfs_.get(i));
        }
        // Unknown fields are written last, so fields kept from the input survive a parse-and-write
        // round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The message is immutable, so the size is computed once and memoized; -1 means not yet
        // computed.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // For example, configType 5 costs computeInt32Size(1, 5) = 1 tag byte + 1 varint byte = 2.
        // A negative value such as -1 is sign-extended to a 10-byte varint, giving 11.
        if (configType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, configType_);
        }
        // For example, a tagEnName of "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
        if (!GeneratedMessageV3.isStringEmpty(tagEnName_)) {
            size += GeneratedMessageV3.computeStringSize(2, tagEnName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(tagArName_)) {
            size += GeneratedMessageV3.computeStringSize(3, tagArName_);
        }
        for (int i = 0; i < propConfs_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, propConfs_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // A different type falls back to the superclass comparison instead of returning false
        // outright.
        if (!(obj instanceof PrivateTagPropConfReply)) {
            return super.equals(obj);
        }
        PrivateTagPropConfReply other = (PrivateTagPropConfReply) obj;

        if (getConfigType()
                != other.getConfigType()) return false;
        // Compares the decoded String forms, so a value held as bytes equals the same text held as
        // a String.
        if (!getTagEnName()
                .equals(other.getTagEnName())) return false;
        if (!getTagArName()
                .equals(other.getTagArName())) return false;
        // List equality compares element by element in order, so the same entries in a different
        // order make the messages unequal.
        if (!getPropConfsList()
                .equals(other.getPropConfsList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The message is immutable, so the hash is memoized; 0 means not yet computed.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor and each field's number and value using different prime
        // multipliers. The repeated field contributes only when it is non-empty.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CONFIGTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getConfigType();
        hash = (37 * hash) + TAGENNAME_FIELD_NUMBER;
        hash = (53 * hash) + getTagEnName().hashCode();
        hash = (37 * hash) + TAGARNAME_FIELD_NUMBER;
        hash = (53 * hash) + getTagArName().hashCode();
        if (getPropConfsCount() > 0) {
            hash = (37 * hash) + PROPCONFS_FIELD_NUMBER;
            hash = (53 * hash) + getPropConfsList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static PrivateTagPropConfReply parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The in-memory overloads delegate to PARSER and report bad input as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static PrivateTagPropConfReply parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PrivateTagPropConfReply parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PrivateTagPropConfReply parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PrivateTagPropConfReply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PrivateTagPropConfReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PrivateTagPropConfReply parseFrom(InputStream input)
            throws java.io.IOException {
        // The stream overloads unwrap the parser's exception so that plain I/O errors reach the
        // caller as IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static PrivateTagPropConfReply parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static PrivateTagPropConfReply parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from the same stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static PrivateTagPropConfReply parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PrivateTagPropConfReply parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static PrivateTagPropConfReply parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh empty Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PrivateTagPropConfReply prototype) {
        // Only the prototype's non-default fields are copied, following the rules in
        // Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is given so that changes to this nested builder are reported to the enclosing
        // builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.norrira.proto.PrivateTagPropConfReply}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.PrivateTagPropConfReply)
            PrivateTagPropConfReplyOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_PrivateTagPropConfReply_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_PrivateTagPropConfReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PrivateTagPropConfReply.class, Builder.class);
        }

        // Construct using com.norrira.proto.PrivateTagPropConfReply.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a runtime switch; when it is set, the repeated field goes
            // into builder mode at once instead of on first need.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getPropConfsFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // The superclass clear also drops unknown fields; the lines below reset each declared
            // field to its default.
            super.clear();
            configType_ = 0;

            tagEnName_ = "";

            tagArName_ = "";

            // In list mode the list goes back to the shared empty list and the ownership bit is
            // cleared; in builder mode the field builder empties itself.
            if (propConfsBuilder_ == null) {
                propConfs_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                propConfsBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_PrivateTagPropConfReply_descriptor;
        }

        @Override
        public PrivateTagPropConfReply getDefaultInstanceForType() {
            return PrivateTagPropConfReply.getDefaultInstance();
        }

        @Override
        public PrivateTagPropConfReply build() {
            // isInitialized on this message never returns false, so build behaves exactly like
            // buildPartial for this type.
            PrivateTagPropConfReply result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PrivateTagPropConfReply buildPartial() {
            // The fields are copied as they stand. A string field keeps whichever form, String or
            // ByteString, the builder currently holds.
            PrivateTagPropConfReply result = new PrivateTagPropConfReply(this);
            result.configType_ = configType_;
            result.tagEnName_ = tagEnName_;
            result.tagArName_ = tagArName_;
            if (propConfsBuilder_ == null) {
                // Wraps the owned list as read-only and clears the ownership bit. The result then
                // shares the list, and the builder's next change copies it first through
                // ensurePropConfsIsMutable instead of altering the result.
                if (((bitField0_ & 0x00000001) != 0)) {
                    propConfs_ = java.util.Collections.unmodifiableList(propConfs_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.propConfs_ = propConfs_;
            } else {
                result.propConfs_ = propConfsBuilder_.build();
            }
            // Marks the builder as built, so its next change will notify the parent again.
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
            // A message of this same type takes the typed path below; any other message is merged
            // reflectively field by field by the superclass.
            if (other instanceof PrivateTagPropConfReply) {
                return mergeFrom((PrivateTagPropConfReply)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PrivateTagPropConfReply other) {
            // An identity check against the default instance skips a merge that would change
            // nothing.
            if (other == PrivateTagPropConfReply.getDefaultInstance()) return this;
            // Only non-default values overwrite, so a merge cannot reset a field to 0 or "". For
            // example, a builder holding configType 7 keeps 7 when merging a message whose
            // configType is 0.
            if (other.getConfigType() != 0) {
                setConfigType(other.getConfigType());
            }
            if (!other.getTagEnName().isEmpty()) {
                // Copies the raw field, String or ByteString, without converting it.
                tagEnName_ = other.tagEnName_;
                onChanged();
            }
            if (!other.getTagArName().isEmpty()) {
                tagArName_ = other.tagArName_;
                onChanged();
            }
            if (propConfsBuilder_ == null) {
                // When this builder's list is empty it adopts the other message's read-only list
                // and clears the ownership bit, so nothing is copied until a later change.
                // Otherwise it copies its own list if needed and appends: [a] merged with [b, c]
                // gives [a, b, c].
                if (!other.propConfs_.isEmpty()) {
                    if (propConfs_.isEmpty()) {
                        propConfs_ = other.propConfs_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensurePropConfsIsMutable();
                        propConfs_.addAll(other.propConfs_);
                    }
                    onChanged();
                }
            } else {
                if (!other.propConfs_.isEmpty()) {
                    // In builder mode, an empty field builder is thrown away and the other list is
                    // adopted as in list mode. The field builder is recreated only when the
                    // runtime switch demands it.
                    if (propConfsBuilder_.isEmpty()) {
                        propConfsBuilder_.dispose();
                        propConfsBuilder_ = null;
                        propConfs_ = other.propConfs_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        propConfsBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getPropConfsFieldBuilder() : null;
                    } else {
                        propConfsBuilder_.addAllMessages(other.propConfs_);
                    }
                }
            }
            // Unknown fields from the other message are merged as well.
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
            PrivateTagPropConfReply parsedMessage = null;
            try {
                // On a parse error the partly read message is still merged by the finally block
                // before the exception is rethrown, so the builder keeps the fields read before
                // the failure.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PrivateTagPropConfReply) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the parse failure was
                // caused by one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x1 means propConfs_ is an ArrayList owned by this builder and may be changed in
         * place.
         */
        private int bitField0_;

        private int configType_ ;
        /**
         * <code>int32 configType = 1;</code>
         * @return The configType.
         */
        @Override
        public int getConfigType() {
            return configType_;
        }
        /**
         * <code>int32 configType = 1;</code>
         * @param value The configType to set.
         * @return This builder for chaining.
         */
        public Builder setConfigType(int value) {

            // Any int is accepted; 0 is the default and is not written on serialization.
            configType_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 configType = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearConfigType() {

            configType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, converted lazily and cached by the getters in the same
         * way as the message field.
         */
        private Object tagEnName_ = "";
        /**
         * <pre>
         * 标签英文名
         * </pre>
         *
         * <code>string tagEnName = 2;</code>
         * @return The tagEnName.
         */
        public String getTagEnName() {
            Object ref = tagEnName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                tagEnName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 标签英文名
         * </pre>
         *
         * <code>string tagEnName = 2;</code>
         * @return The bytes for tagEnName.
         */
        public ByteString
        getTagEnNameBytes() {
            Object ref = tagEnName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                tagEnName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 标签英文名
         * </pre>
         *
         * <code>string tagEnName = 2;</code>
         * @param value The tagEnName to set.
         * @return This builder for chaining.
         */
        public Builder setTagEnName(
                String value) {
            // null is rejected; clearTagEnName resets the field to the default instead.
            if (value == null) { throw new NullPointerException(); }

            tagEnName_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 标签英文名
         * </pre>
         *
         * <code>string tagEnName = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTagEnName() {

            // Resets the field to the default instance's value, the empty string.
            tagEnName_ = getDefaultInstance().getTagEnName();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 标签英文名
         * </pre>
         *
         * <code>string tagEnName = 2;</code>
         * @param value The bytes for tagEnName to set.
         * @return This builder for chaining.
         */
        public Builder setTagEnNameBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so only
            // valid bytes are ever stored.
            checkByteStringIsUtf8(value);

            tagEnName_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString storage as tagEnName_, for field 3.
         */
        private Object tagArName_ = "";
        /**
         * <pre>
         * 标签阿语名
         * </pre>
         *
         * <code>string tagArName = 3;</code>
         * @return The tagArName.
         */
        public String getTagArName() {
            Object ref = tagArName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                tagArName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 标签阿语名
         * </pre>
         *
         * <code>string tagArName = 3;</code>
         * @return The bytes for tagArName.
         */
        public ByteString
        getTagArNameBytes() {
            Object ref = tagArName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                tagArName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 标签阿语名
         * </pre>
         *
         * <code>string tagArName = 3;</code>
         * @param value The tagArName to set.
         * @return This builder for chaining.
         */
        public Builder setTagArName(
                String value) {
            // null is rejected; clearTagArName resets the field to the default instead.
            if (value == null) { throw new NullPointerException(); }

            tagArName_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 标签阿语名
         * </pre>
         *
         * <code>string tagArName = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearTagArName() {

            tagArName_ = getDefaultInstance().getTagArName();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 标签阿语名
         * </pre>
         *
         * <code>string tagArName = 3;</code>
         * @param value The bytes for tagArName to set.
         * @return This builder for chaining.
         */
        public Builder setTagArNameBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // As for field 2, bytes that are not valid UTF-8 are rejected before they are stored.
            checkByteStringIsUtf8(value);

            tagArName_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list and is copied before the first change.
         */
        private List<PrivateTagPropConfDetailReply> propConfs_ =
                java.util.Collections.emptyList();
        /**
         * Copies the current list into a new ArrayList when the builder does not own it yet. This
         * prevents mutating the empty singleton, a list adopted from another message or a list
         * already handed to a built result.
         */
        private void ensurePropConfsIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                propConfs_ = new java.util.ArrayList<PrivateTagPropConfDetailReply>(propConfs_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null while the repeated field is in list mode. Once created, propConfs_ is set to null
         * and every list method takes its else branch.
         */
        private RepeatedFieldBuilderV3<
                PrivateTagPropConfDetailReply, PrivateTagPropConfDetailReply.Builder, PrivateTagPropConfDetailReplyOrBuilder> propConfsBuilder_;

        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public List<PrivateTagPropConfDetailReply> getPropConfsList() {
            // A read-only view, so callers must go through the builder methods, which call
            // onChanged.
            if (propConfsBuilder_ == null) {
                return java.util.Collections.unmodifiableList(propConfs_);
            } else {
                return propConfsBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public int getPropConfsCount() {
            if (propConfsBuilder_ == null) {
                return propConfs_.size();
            } else {
                return propConfsBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public PrivateTagPropConfDetailReply getPropConfs(int index) {
            if (propConfsBuilder_ == null) {
                return propConfs_.get(index);
            } else {
                return propConfsBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public Builder setPropConfs(
                int index, PrivateTagPropConfDetailReply value) {
            if (propConfsBuilder_ == null) {
                // In list mode a null element is rejected before the list is touched.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePropConfsIsMutable();
                propConfs_.set(index, value);
                onChanged();
            } else {
                propConfsBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public Builder setPropConfs(
                int index, PrivateTagPropConfDetailReply.Builder builderForValue) {
            if (propConfsBuilder_ == null) {
                ensurePropConfsIsMutable();
                // builderForValue.build() takes a snapshot, so later edits to that builder do not
                // change the stored entry.
                propConfs_.set(index, builderForValue.build());
                onChanged();
            } else {
                propConfsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public Builder addPropConfs(PrivateTagPropConfDetailReply value) {
            // Appends to the end; as with setPropConfs, list mode makes a copy first if the list
            // is shared.
            if (propConfsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePropConfsIsMutable();
                propConfs_.add(value);
                onChanged();
            } else {
                propConfsBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public Builder addPropConfs(
                int index, PrivateTagPropConfDetailReply value) {
            if (propConfsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePropConfsIsMutable();
                // Inserts at index and shifts later entries to the right; List.add throws for an
                // index outside 0..size.
                propConfs_.add(index, value);
                onChanged();
            } else {
                propConfsBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public Builder addPropConfs(
                PrivateTagPropConfDetailReply.Builder builderForValue) {
            if (propConfsBuilder_ == null) {
                ensurePropConfsIsMutable();
                propConfs_.add(builderForValue.build());
                onChanged();
            } else {
                propConfsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public Builder addPropConfs(
                int index, PrivateTagPropConfDetailReply.Builder builderForValue) {
            if (propConfsBuilder_ == null) {
                ensurePropConfsIsMutable();
                propConfs_.add(index, builderForValue.build());
                onChanged();
            } else {
                propConfsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public Builder addAllPropConfs(
                Iterable<? extends PrivateTagPropConfDetailReply> values) {
            if (propConfsBuilder_ == null) {
                ensurePropConfsIsMutable();
                // Adds each element of values in iteration order to the now-owned list.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, propConfs_);
                onChanged();
            } else {
                propConfsBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public Builder clearPropConfs() {
            if (propConfsBuilder_ == null) {
                // Goes back to the shared empty list without copying, and drops the ownership bit.
                propConfs_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                propConfsBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public Builder removePropConfs(int index) {
            if (propConfsBuilder_ == null) {
                ensurePropConfsIsMutable();
                // Later entries shift down by one; an index outside the list throws
                // IndexOutOfBoundsException.
                propConfs_.remove(index);
                onChanged();
            } else {
                propConfsBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public PrivateTagPropConfDetailReply.Builder getPropConfsBuilder(
                int index) {
            // Switches the field into builder mode for good, and returns a nested builder whose
            // edits flow back into this builder.
            return getPropConfsFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public PrivateTagPropConfDetailReplyOrBuilder getPropConfsOrBuilder(
                int index) {
            // Works in either mode: a stored message in list mode, or a message-or-builder view in
            // builder mode.
            if (propConfsBuilder_ == null) {
                return propConfs_.get(index);  } else {
                return propConfsBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public List<? extends PrivateTagPropConfDetailReplyOrBuilder>
        getPropConfsOrBuilderList() {
            if (propConfsBuilder_ != null) {
                return propConfsBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(propConfs_);
            }
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public PrivateTagPropConfDetailReply.Builder addPropConfsBuilder() {
            // Appends a new entry that starts as the default detail message and returns its
            // builder for editing in place.
            return getPropConfsFieldBuilder().addBuilder(
                    PrivateTagPropConfDetailReply.getDefaultInstance());
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public PrivateTagPropConfDetailReply.Builder addPropConfsBuilder(
                int index) {
            return getPropConfsFieldBuilder().addBuilder(
                    index, PrivateTagPropConfDetailReply.getDefaultInstance());
        }
        /**
         * <code>repeated .roomWebApi.PrivateTagPropConfDetailReply propConfs = 4;</code>
         */
        public List<PrivateTagPropConfDetailReply.Builder>
        getPropConfsBuilderList() {
            return getPropConfsFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                PrivateTagPropConfDetailReply, PrivateTagPropConfDetailReply.Builder, PrivateTagPropConfDetailReplyOrBuilder>
        getPropConfsFieldBuilder() {
            // Hands the current list, the ownership flag, the parent and the clean state to a new
            // field builder, then nulls propConfs_ so the field builder is the only holder of the
            // entries.
            if (propConfsBuilder_ == null) {
                propConfsBuilder_ = new RepeatedFieldBuilderV3<
                        PrivateTagPropConfDetailReply, PrivateTagPropConfDetailReply.Builder, PrivateTagPropConfDetailReplyOrBuilder>(
                        propConfs_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                propConfs_ = null;
            }
            return propConfsBuilder_;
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


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.PrivateTagPropConfReply)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.PrivateTagPropConfReply)
    private static final PrivateTagPropConfReply DEFAULT_INSTANCE;
    static {
        // Built with the default constructor, so every field holds its default; this instance is
        // shared and also serves as newBuilder's source.
        DEFAULT_INSTANCE = new PrivateTagPropConfReply();
    }

    public static PrivateTagPropConfReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the stream constructor, which is the only path from bytes to a new
     * message here.
     */
    private static final Parser<PrivateTagPropConfReply>
            PARSER = new AbstractParser<PrivateTagPropConfReply>() {
        @Override
        public PrivateTagPropConfReply parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PrivateTagPropConfReply(input, extensionRegistry);
        }
    };

    public static Parser<PrivateTagPropConfReply> parser() {
        // Exposes the same shared parser that the static parseFrom methods use.
        return PARSER;
    }

    @Override
    public Parser<PrivateTagPropConfReply> getParserForType() {
        return PARSER;
    }

    @Override
    public PrivateTagPropConfReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
