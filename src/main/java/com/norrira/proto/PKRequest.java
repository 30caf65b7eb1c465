/*
 * Holds a message of five int32 fields and converts it to and from the protobuf wire format.
 * Parsing goes through the shared PARSER, whose parsePartialFrom calls the stream constructor.
 * That constructor reads tags until the input ends, storing the known fields and keeping every
 * other field in unknownFields. Building runs the other way: a Builder holds mutable copies of the
 * five values, and buildPartial copies them into a new message that is never changed afterwards.
 * writeTo and getSerializedSize both skip any field equal to zero, so a field set to zero and a
 * field never set encode to the same bytes.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

/**
 * Implements PKRequestOrBuilder, so code that only reads the five getters can accept either a
 * finished message or a Builder; serialized size and hash code are cached on first use, which is
 * sound only because instances never change after construction.
 */
public final class PKRequest extends GeneratedMessageV3 implements
    PKRequestOrBuilder {

    private static final long serialVersionUID = 0;

    /**
     * Used by Builder.buildPartial: the base constructor takes the builder's unknown fields, and
     * the caller then copies the five values in itself.
     */
    private PKRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Creates the all-zero message that serves both as DEFAULT_INSTANCE and as the starting state
     * for parsing; zero is both the Java default and the proto3 default for these fields.
     */
    private PKRequest() {
        operate_ = 0;
        camp_ = 0;
        mode_ = 0;
        host_ = 0;
        cardtype_ = 0;
    }

    /**
     * Lets the base class obtain an empty instance through the private no-argument constructor,
     * which it cannot call directly.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new PKRequest();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds fields read from the wire whose tags the parsing switch does not handle, so they
        // survive a parse and re-serialize round trip.
        return unknownFields;
    }

    /**
     * Parses one message from the stream into this new instance; a null registry fails with
     * NullPointerException before any byte is read.
     */
    private PKRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every unrecognised field; the finally block builds it into unknownFields even
        // when parsing fails.
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns zero at the end of input or at the end of a pushed length limit,
                // and that zero ends the loop.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    done = true;
                    break;
                // Unrecognised tags are stored in the unknown set; parseUnknownField returns false
                // for an end-group tag, which also stops the loop.
                default: {
                    if (!parseUnknownField(input, unknownFields,
                            extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                // A tag is the field number shifted left three bits, combined with the wire type,
                // so 1 << 3 | 0 = 8 is field 1 as a varint, and 16, 24, 32 and 40 are fields 2 to
                // 5; if a field appears twice in the input, the later value overwrites the earlier
                // one.
                case 8: {

                    // readInt32 reads a varint and keeps its low 32 bits, so a value encoded as a
                    // sign-extended 64-bit negative comes back as the same int.
                    operate_ = input.readInt32();
                    break;
                }
                case 16: {

                    camp_ = input.readInt32();
                    break;
                }
                case 24: {

                    mode_ = input.readInt32();
                    break;
                }
                case 32: {

                    host_ = input.readInt32();
                    break;
                }
                case 40: {

                    cardtype_ = input.readInt32();
                    break;
                }
                }
            }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
          // merge the fields read before the error.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          // Other I/O failures are wrapped so the constructor throws only
          // InvalidProtocolBufferException, again carrying the partial message.
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Runs on success and on failure alike, so the partial message attached to an exception
          // also has its unknown fields set.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
    }
    /**
     * The schema descriptor is held by the Room class; the base class's reflective calls such as
     * getField and equals for other types depend on it.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
        return com.norrira.proto.Room.internal_static_roomuser_PKRequest_descriptor;
    }

    /**
     * On first use, binds the descriptor's fields to the getters and setters of this class and
     * Builder, so reflective access reaches the methods below.
     */
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return com.norrira.proto.Room.internal_static_roomuser_PKRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    com.norrira.proto.PKRequest.class, com.norrira.proto.PKRequest.Builder.class);
    }

    /**
     * Field numbers match the case labels in the parsing constructor: for these varint fields the
     * tag is the number times 8.
     */
    public static final int OPERATE_FIELD_NUMBER = 1;
    private int operate_;

    public int getOperate() {
        return operate_;
    }

    public static final int CAMP_FIELD_NUMBER = 2;
    private int camp_;

    public int getCamp() {
        return camp_;
    }

    public static final int MODE_FIELD_NUMBER = 3;
    private int mode_;

    public int getMode() {
        return mode_;
    }

    public static final int HOST_FIELD_NUMBER = 4;
    private int host_;

    public int getHost() {
        return host_;
    }

    public static final int CARDTYPE_FIELD_NUMBER = 5;
    private int cardtype_;

    public int getCardtype() {
        return cardtype_;
    }

    /**
     * Tri-state cache: -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * With no required fields there is nothing to fail, so the first call stores 1 and every call
     * returns true.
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
    /**
     * Writes the fields in number order, each one only when non-zero, then the stored unknown
     * fields; the byte count matches getSerializedSize.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
        if (operate_ != 0) {
            output.writeInt32(1, operate_);
        }
        if (camp_ != 0) {
            output.writeInt32(2, camp_);
        }
        if (mode_ != 0) {
            output.writeInt32(3, mode_);
        }
        if (host_ != 0) {
            output.writeInt32(4, host_);
        }
        if (cardtype_ != 0) {
            output.writeInt32(5, cardtype_);
        }
        // Unknown fields are written last, after the known fields, wherever they appeared in the
        // original input.
        unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class; after the first call the cached total is
        // returned without recounting.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (operate_ != 0) {
            // Each term counts one tag byte plus the value's varint: operate_ = 150 gives 1 + 2 =
            // 3 bytes, while a negative value takes 1 + 10 bytes because int32 is sign-extended to
            // 64 bits.
            size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(1, operate_);
        }
        if (camp_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(2, camp_);
        }
        if (mode_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(3, mode_);
        }
        if (host_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(4, host_);
        }
        if (cardtype_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(5, cardtype_);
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
        if (!(obj instanceof com.norrira.proto.PKRequest)) {
            return super.equals(obj);
        }
        com.norrira.proto.PKRequest other = (com.norrira.proto.PKRequest) obj;

        boolean result = true;
        result = result && (getOperate()
            == other.getOperate());
        result = result && (getCamp()
            == other.getCamp());
        result = result && (getMode()
            == other.getMode());
        result = result && (getHost()
            == other.getHost());
        result = result && (getCardtype()
            == other.getCardtype());
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that happens to come out as zero is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number followed by its value, then the unknown
        // fields, so messages that are equal under equals get equal hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + OPERATE_FIELD_NUMBER;
        hash = (53 * hash) + getOperate();
        hash = (37 * hash) + CAMP_FIELD_NUMBER;
        hash = (53 * hash) + getCamp();
        hash = (37 * hash) + MODE_FIELD_NUMBER;
        hash = (53 * hash) + getMode();
        hash = (37 * hash) + HOST_FIELD_NUMBER;
        hash = (53 * hash) + getHost();
        hash = (37 * hash) + CARDTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getCardtype();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All the byte-based parseFrom overloads go through PARSER down to the stream constructor and
     * throw InvalidProtocolBufferException for malformed data.
     */
    public static com.norrira.proto.PKRequest parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.norrira.proto.PKRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.norrira.proto.PKRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.norrira.proto.PKRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.norrira.proto.PKRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.norrira.proto.PKRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms unwrap the protobuf exception, so plain I/O errors reach the caller as
     * IOException.
     */
    public static com.norrira.proto.PKRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static com.norrira.proto.PKRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream; it returns null if the stream is already at its end.
     */
    public static com.norrira.proto.PKRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.norrira.proto.PKRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.norrira.proto.PKRequest parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static com.norrira.proto.PKRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Every new builder starts from the default instance, so all five values are zero.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-zero values and its unknown fields into a fresh builder.
     */
    public static Builder newBuilder(com.norrira.proto.PKRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
        // The merge is skipped for the default instance because it has no non-zero value to copy.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Mutable counterpart that keeps its own copies of the five values; setters and clear methods
     * return this so calls can be chained.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.norrira.proto.PKRequestOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
            return com.norrira.proto.Room.internal_static_roomuser_PKRequest_descriptor;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return com.norrira.proto.Room.internal_static_roomuser_PKRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        com.norrira.proto.PKRequest.class, com.norrira.proto.PKRequest.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * With no message-typed fields there are no nested builders to create, so this does
         * nothing whatever the flag is.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets the base state, including unknown fields, and then the five values to zero,
         * matching the default instance.
         */
        public Builder clear() {
            super.clear();
            operate_ = 0;

            camp_ = 0;

            mode_ = 0;

            host_ = 0;

            cardtype_ = 0;

            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
            return com.norrira.proto.Room.internal_static_roomuser_PKRequest_descriptor;
        }

        public com.norrira.proto.PKRequest getDefaultInstanceForType() {
            return com.norrira.proto.PKRequest.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this type, so build returns what buildPartial returns
         * and never throws here.
         */
        public com.norrira.proto.PKRequest build() {
            com.norrira.proto.PKRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public com.norrira.proto.PKRequest buildPartial() {
            // Each call creates a new message from the current values, so later edits to the
            // builder do not reach messages already built.
            com.norrira.proto.PKRequest result = new com.norrira.proto.PKRequest(this);
            result.operate_ = operate_;
            result.camp_ = camp_;
            result.mode_ = mode_;
            result.host_ = host_;
            result.cardtype_ = cardtype_;
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
            return super.setField(field, value);
        }
        public Builder clearField(
            Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        public Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
            return super.addRepeatedField(field, value);
        }
        /**
         * Uses the typed merge when other is a PKRequest; any other message type falls back to the
         * base class's descriptor-driven merge.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof com.norrira.proto.PKRequest) {
                return mergeFrom((com.norrira.proto.PKRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(com.norrira.proto.PKRequest other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == com.norrira.proto.PKRequest.getDefaultInstance()) return this;
            // Only non-zero values overwrite: merging {operate 0, camp 2} into {operate 5, camp 1}
            // gives operate 5, camp 2, so a zero in other never clears a value.
            if (other.getOperate() != 0) {
                setOperate(other.getOperate());
            }
            if (other.getCamp() != 0) {
                setCamp(other.getCamp());
            }
            if (other.getMode() != 0) {
                setMode(other.getMode());
            }
            if (other.getHost() != 0) {
                setHost(other.getHost());
            }
            if (other.getCardtype() != 0) {
                setCardtype(other.getCardtype());
            }
            // Unknown fields from other are combined with the existing ones rather than replacing
            // them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and merges it; on a parse error, the finally block still merges
         * the part read so far before the exception propagates.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            com.norrira.proto.PKRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (com.norrira.proto.PKRequest) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream rather than from malformed bytes.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int operate_ ;
        public int getOperate() {
            return operate_;
        }
        /**
         * There is no range check: any int is stored, and a negative one costs ten value bytes on
         * the wire.
         */
        public Builder setOperate(int value) {
            
            operate_ = value;
            onChanged();
            return this;
        }
        public Builder clearOperate() {
            
            operate_ = 0;
            onChanged();
            return this;
        }

        private int camp_ ;
        public int getCamp() {
            return camp_;
        }
        public Builder setCamp(int value) {
            
            camp_ = value;
            onChanged();
            return this;
        }
        public Builder clearCamp() {
            
            camp_ = 0;
            onChanged();
            return this;
        }

        private int mode_ ;
        public int getMode() {
            return mode_;
        }
        public Builder setMode(int value) {
            
            mode_ = value;
            onChanged();
            return this;
        }
        public Builder clearMode() {
            
            mode_ = 0;
            onChanged();
            return this;
        }

        private int host_ ;
        public int getHost() {
            return host_;
        }
        public Builder setHost(int value) {
            
            host_ = value;
            onChanged();
            return this;
        }
        public Builder clearHost() {
            
            host_ = 0;
            onChanged();
            return this;
        }

        private int cardtype_ ;
        public int getCardtype() {
            return cardtype_;
        }
        public Builder setCardtype(int value) {
            
            cardtype_ = value;
            onChanged();
            return this;
        }
        public Builder clearCardtype() {
            
            cardtype_ = 0;
            onChanged();
            return this;
        }
        /**
         * Replaces all stored unknown fields, while mergeUnknownFields below adds to them.
         */
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared all-zero message returned by getDefaultInstance; toBuilder and mergeFrom compare
     * against it by identity.
     */
    private static final com.norrira.proto.PKRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.norrira.proto.PKRequest();
    }

    public static com.norrira.proto.PKRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * The single parser for this type: every parseFrom overload and Builder.mergeFrom reach the
     * stream constructor through it.
     */
    private static final com.google.protobuf.Parser<PKRequest>
        PARSER = new com.google.protobuf.AbstractParser<PKRequest>() {
        public PKRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PKRequest(input, extensionRegistry);
        }
    };

    public static com.google.protobuf.Parser<PKRequest> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<PKRequest> getParserForType() {
        return PARSER;
    }

    public com.norrira.proto.PKRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
