/*
 * Holds a reply message with a boolean launch-download flag (field 1) and an int32 prop version
 * (field 2), and converts it to and from the protobuf wire format. Reading goes through the static
 * PARSER, whose parsePartialFrom calls the stream constructor that loops over tags. Writing goes
 * through writeTo and getSerializedSize, which both skip fields left at false or 0. New values are
 * set on the nested Builder, which copies its two fields into a fresh message in buildPartial.
 * Descriptor and accessor lookups are delegated to Api, and one shared DEFAULT_INSTANCE seeds
 * newBuilder and short-circuits toBuilder and mergeFrom.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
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

public final class RoomComDetailPropSfxStatusReply extends GeneratedMessageV3 implements RoomComDetailPropSfxStatusReplyOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int ISLAUNCHDOWNLOAD_FIELD_NUMBER = 1;
    /**
     * Stays false unless tag 8 is read or a builder copies a true value in; a false value is never
     * written to the wire.
     */
    private boolean isLaunchDownload_;

    public static final int PROPVERSION_FIELD_NUMBER = 2;
    /**
     * Encoded as a varint, so a negative value takes ten bytes plus the one-byte tag.
     */
    private int propVersion_;

    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means
     * not initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used only by Builder.buildPartial, which then assigns the two fields directly.
     */
    private RoomComDetailPropSfxStatusReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves both fields at false and 0; used for DEFAULT_INSTANCE, for newInstance and as the
     * starting point of stream parsing.
     */
    private RoomComDetailPropSfxStatusReply() {
    }

    public boolean getIsLaunchDownload() {
        return isLaunchDownload_;
    }

    public int getPropVersion() {
        return propVersion_;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RoomComDetailPropSfxStatusReply();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Builds a message by reading tags until the input ends; any tag other than 8 or 16 is kept in
     * the unknown-field set, so writeTo writes it back out unchanged.
     */
    private RoomComDetailPropSfxStatusReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false; // 读完的标志
            while (!done) // 循环解析
            {
                // Each tag is the field number shifted left three bits plus the wire type, so
                // field 1 as a varint is (1 << 3) | 0 = 8 and field 2 is 16.
                int tag = input.readTag(); // 读取字段标签
                switch (tag) {
                    case 0: // 如果标签为0，说明读到了末尾（或者读取字段标签错误）
                        done = true;
                        break; // 读完标志置true
                    // The order of case labels does not matter in a Java switch; this branch runs
                    // only for tags other than 0, 8 and 16. parseUnknownField returns false at an
                    // end-group tag, which also ends the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // If the same tag appears more than once, the last value read wins.
                        isLaunchDownload_ = input.readBool();
                        break;
                    }
                    case 16: {
                        propVersion_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets Builder.mergeFrom recover the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see one exception type that still carries
            // the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the unknown fields gathered so far are
            // attached before the message leaves the constructor.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static Parser<RoomComDetailPropSfxStatusReply> parser() {
        return PARSER;
    }

    @Override
    public Parser<RoomComDetailPropSfxStatusReply> getParserForType() {
        return PARSER;
    }

    public static RoomComDetailPropSfxStatusReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Field accessors are resolved on first use; the same table is used by the Builder.
        return Api.internal_static_roomWebApi_RoomComDetailPropSfxStatusReply_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomComDetailPropSfxStatusReply.class, RoomComDetailPropSfxStatusReply.Builder.class);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) { //先检查是否是它自己
            return true;
        }
        // A non-null object of another type is not judged unequal here; the decision is handed to
        // the superclass.
        if (!(obj instanceof RoomComDetailPropSfxStatusReply)) {
            return super.equals(obj);
        }
        RoomComDetailPropSfxStatusReply other = (RoomComDetailPropSfxStatusReply) obj;
        boolean result = true;
        result = result && (getIsLaunchDownload() == other.getIsLaunchDownload());
        result = result && (getPropVersion() == other.getPropVersion());
        // Unknown fields count, so two messages with equal known fields but different unread
        // extras are unequal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // Zero doubles as "not computed", so a message whose hash really is 0 is hashed again on
        // every call.
        if (memoizedHashCode != 0) { //如果算过了就好说...
            return memoizedHashCode;
        }
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        // Each field adds its field number and its value through different multipliers, so
        // swapping the two values gives a different hash.
        hash = (37 * hash) + ISLAUNCHDOWNLOAD_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getIsLaunchDownload());
        hash = (37 * hash) + PROPVERSION_FIELD_NUMBER;
        hash = (53 * hash) + getPropVersion();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands the data to PARSER; the CodedInputStream and InputStream forms
     * go through parseWithIOException so that I/O errors surface as IOException.
     */
    public static RoomComDetailPropSfxStatusReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomComDetailPropSfxStatusReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomComDetailPropSfxStatusReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomComDetailPropSfxStatusReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomComDetailPropSfxStatusReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoomComDetailPropSfxStatusReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RoomComDetailPropSfxStatusReply parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RoomComDetailPropSfxStatusReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RoomComDetailPropSfxStatusReply parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RoomComDetailPropSfxStatusReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another in a single stream.
     */
    public static RoomComDetailPropSfxStatusReply parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RoomComDetailPropSfxStatusReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE, so the builder begins with false and 0.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Defaults are omitted: with isLaunchDownload_ true and propVersion_ 5 the output is the
        // four bytes 08 01 10 05, and a message with both at default writes only its unknown
        // fields.
        if (isLaunchDownload_ != false) {
            output.writeBool(1, isLaunchDownload_);
        }
        if (propVersion_ != 0) {
            output.writeInt32(2, propVersion_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed, after which the cached value is returned on
        // every call.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;

        if (isLaunchDownload_ != false) {
            // For true and 5 each field adds two bytes, one for the tag and one for the value,
            // giving 4 plus the unknown fields' size.
            size += CodedOutputStream.computeBoolSize(1, isLaunchDownload_);
        }
        if (propVersion_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, propVersion_);
        }

        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        // No field here is required, so the check always caches and returns true; this class never
        // stores 0 in memoizedIsInitialized.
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

    @Override
    public RoomComDetailPropSfxStatusReply.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public RoomComDetailPropSfxStatusReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static RoomComDetailPropSfxStatusReply.Builder newBuilder(final RoomComDetailPropSfxStatusReply prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public RoomComDetailPropSfxStatusReply.Builder toBuilder() {
        // The default instance has nothing to merge, so a bare builder is returned; any other
        // message is copied in through mergeFrom.
        return this == DEFAULT_INSTANCE ? new RoomComDetailPropSfxStatusReply.Builder() : new RoomComDetailPropSfxStatusReply.Builder().mergeFrom(this);
    }

    @Override
    public RoomComDetailPropSfxStatusReply.Builder newBuilderForType(BuilderParent parent) {
        // Passes the parent so that changes made through this builder are reported to it via
        // onChanged.
        return new RoomComDetailPropSfxStatusReply.Builder(parent);
    }

    /**
     * Mutable counterpart holding its own copy of the two fields; setters and clearers call
     * onChanged and return this for chaining, and buildPartial copies the fields into a new
     * message without clearing them here.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<RoomComDetailPropSfxStatusReply.Builder> implements RoomComDetailPropSfxStatusReplyOrBuilder {
        private boolean isLaunchDownload_;
        private int propVersion_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_RoomComDetailPropSfxStatusReply_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_RoomComDetailPropSfxStatusReply_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomComDetailPropSfxStatusReply.class, RoomComDetailPropSfxStatusReply.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // There are no nested message fields, so the flag check has nothing to do.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // no nested message fields to initialize
            }
        }

        @Override
        public RoomComDetailPropSfxStatusReply.Builder clear() {
            super.clear();
            // The two scalars are reset here after the superclass clear.
            isLaunchDownload_ = false;
            propVersion_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_RoomComDetailPropSfxStatusReply_descriptor;
        }

        @Override
        public RoomComDetailPropSfxStatusReply getDefaultInstanceForType() {
            return RoomComDetailPropSfxStatusReply.getDefaultInstance();
        }

        @Override
        public RoomComDetailPropSfxStatusReply build() {
            RoomComDetailPropSfxStatusReply result = buildPartial();
            // isInitialized on this message always returns true, so this exception is never thrown
            // for this type.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RoomComDetailPropSfxStatusReply buildPartial() {
            // Copies the current values; the builder keeps them, so it can be changed further and
            // built again.
            RoomComDetailPropSfxStatusReply result = new RoomComDetailPropSfxStatusReply(this);
            result.isLaunchDownload_ = isLaunchDownload_;
            result.propVersion_ = propVersion_;
            onBuilt();
            return result;
        }

        @Override
        public RoomComDetailPropSfxStatusReply.Builder clone() {
            return super.clone();
        }

        @Override
        public RoomComDetailPropSfxStatusReply.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }

        @Override
        public RoomComDetailPropSfxStatusReply.Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public RoomComDetailPropSfxStatusReply.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public RoomComDetailPropSfxStatusReply.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public RoomComDetailPropSfxStatusReply.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }

        public boolean getIsLaunchDownload() {
            return isLaunchDownload_;
        }

        public RoomComDetailPropSfxStatusReply.Builder setIsLaunchDownload(boolean value) {
            isLaunchDownload_ = value;
            onChanged();
            return this;
        }

        public RoomComDetailPropSfxStatusReply.Builder clearIsLaunchDownload() {
            isLaunchDownload_ = false;
            onChanged();
            return this;
        }

        public int getPropVersion() {
            return propVersion_;
        }

        public RoomComDetailPropSfxStatusReply.Builder setPropVersion(int value) {
            propVersion_ = value;
            onChanged();
            return this;
        }

        public RoomComDetailPropSfxStatusReply.Builder clearPropVersion() {
            propVersion_ = 0;
            onChanged();
            return this;
        }

        @Override
        public RoomComDetailPropSfxStatusReply.Builder mergeFrom(final com.google.protobuf.Message other) {
            // Same-type messages take the field-by-field path below; anything else goes through
            // the superclass's descriptor-based merge.
            if (other instanceof RoomComDetailPropSfxStatusReply) {
                return mergeFrom((RoomComDetailPropSfxStatusReply) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public RoomComDetailPropSfxStatusReply.Builder mergeFrom(RoomComDetailPropSfxStatusReply other) {
            // Merging the default instance would change nothing, so it returns early.
            if (other == RoomComDetailPropSfxStatusReply.getDefaultInstance()) return this;
            // Only non-default values are copied, so merging can set the flag to true or the
            // version to 7 but never reset either to false or 0; merging propVersion 0 into a
            // builder holding 3 leaves 3.
            if (other.getIsLaunchDownload() != false) {
                setIsLaunchDownload(other.getIsLaunchDownload());
            }
            if (other.getPropVersion() != 0) {
                setPropVersion(other.getPropVersion());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so any builder state can be built.
            return true;
        }

        @Override
        public RoomComDetailPropSfxStatusReply.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            RoomComDetailPropSfxStatusReply parsedMessage = null;
            try {
                // parsePartialFrom builds a new message from the stream, which is then merged into
                // this builder rather than replacing its contents.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read so far are taken from the exception and still
                // merged in the finally block, then the error is rethrown, unwrapped to its
                // IOException cause when it has one.
                parsedMessage = (RoomComDetailPropSfxStatusReply) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final RoomComDetailPropSfxStatusReply.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final RoomComDetailPropSfxStatusReply.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared all-default message, assigned in the static block at the end of the class.
     */
    private static final RoomComDetailPropSfxStatusReply DEFAULT_INSTANCE;

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Api.internal_static_roomWebApi_RoomComDetailPropSfxStatusReply_descriptor;
    }

    private static final Parser<RoomComDetailPropSfxStatusReply>
            PARSER = new AbstractParser<RoomComDetailPropSfxStatusReply>() {
        @Override
        public RoomComDetailPropSfxStatusReply parsePartialFrom(CodedInputStream input,
                                                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new RoomComDetailPropSfxStatusReply(input, extensionRegistry);
        }
    };

    static {
        // Static initialisers run in textual order, so PARSER already exists when the default
        // instance is created here.
        DEFAULT_INSTANCE = new RoomComDetailPropSfxStatusReply();
    }
}
