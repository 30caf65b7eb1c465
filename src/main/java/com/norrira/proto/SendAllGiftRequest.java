/*
 * Holds five int32 fields (giftId, giftnum, num, sendtype, price) as an immutable protobuf
 * message, with a mutable Builder for constructing or changing a copy. Bytes come in through the
 * static parseFrom and parseDelimitedFrom overloads. Each one delegates to PARSER, which runs the
 * private stream constructor and reads tags until the input ends. Bytes go out through writeTo,
 * and getSerializedSize gives their count. Zero is every field's default, so zero values are never
 * written, and Builder.mergeFrom never copies them over existing values. Descriptor and reflection
 * tables come from Room.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.SendAllGiftRequest}
 */
public final class SendAllGiftRequest extends GeneratedMessageV3 implements SendAllGiftRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared all-zero instance returned by getDefaultInstance; toBuilder and Builder.mergeFrom
     * compare against it by identity to skip work.
     */
    private static final SendAllGiftRequest DEFAULT_INSTANCE = new SendAllGiftRequest();
    /**
     * Field numbers match the wire tags read in the parsing constructor, where tag = number << 3 |
     * wire type 0, so field 1 is tag 8 and field 5 is tag 40.
     */
    public static final int GIFTID_FIELD_NUMBER = 1;
    public static final int GIFTNUM_FIELD_NUMBER = 2;
    public static final int NUM_FIELD_NUMBER = 3;
    public static final int PRICE_FIELD_NUMBER = 5;
    public static final int SENDTYPE_FIELD_NUMBER = 4;
    /**
     * Single parser behind every static parse overload; parsePartialFrom builds through the stream
     * constructor, and the library's parseFrom wrappers then check isInitialized.
     */
    private static final Parser<SendAllGiftRequest> PARSER = new AbstractParser<SendAllGiftRequest>() {
        public SendAllGiftRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new SendAllGiftRequest(input, extensionRegistry);
        }
    };
    /**
     * -1 means not yet checked and 1 means initialized; see isInitialized.
     */
    private byte memoizedIsInitialized;
    private int giftId_;
    private int giftnum_;
    private int num_;
    private int sendtype_;
    private int price_;

    /**
     * Used by Builder.buildPartial, which then copies its own field values into the new instance.
     */
    private SendAllGiftRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Creates the all-zero message used for DEFAULT_INSTANCE and newInstance; the stream
     * constructor also starts from it.
     */
    private SendAllGiftRequest() {
        this.memoizedIsInitialized = -1;
    }

    /**
     * Reads until readTag returns 0 at end of input, or until parseUnknownField stops the loop. A
     * field number seen twice overwrites the earlier value, so the last occurrence wins.
     */
    private SendAllGiftRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front rather than failing later inside parseUnknownField.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }

        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        boolean done = false;
        try {
            while(!done) {
                int tag = input.readTag();
                // Each case is a field number shifted left by three with varint wire type 0; for
                // example, tag 24 is field 3, num, and tag 32 is field 4, sendtype.
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.giftId_ = input.readInt32();
                        break;
                    case 16:
                        this.giftnum_ = input.readInt32();
                        break;
                    case 24:
                        this.num_ = input.readInt32();
                        break;
                    case 32:
                        this.sendtype_ = input.readInt32();
                        break;
                    case 40:
                        this.price_ = input.readInt32();
                        break;
                    default:
                        // Unlisted tags are kept in unknownFields so they survive
                        // re-serialization; a false return, as for an end-group tag, ends the
                        // loop.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so callers such as Builder.mergeFrom can still
            // merge what was parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so this constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Room.internal_static_roomuser_SendAllGiftRequest_descriptor;
    }

    public static SendAllGiftRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SendAllGiftRequest> parser() {
        return PARSER;
    }

    public static SendAllGiftRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SendAllGiftRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SendAllGiftRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SendAllGiftRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SendAllGiftRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SendAllGiftRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SendAllGiftRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SendAllGiftRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SendAllGiftRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SendAllGiftRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SendAllGiftRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SendAllGiftRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SendAllGiftRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SendAllGiftRequest.Builder newBuilder(SendAllGiftRequest prototype) {
        // Starts from an empty builder and copies in the prototype's nonzero fields and its
        // unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public SendAllGiftRequest.Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder instead of a merge.
        return this == DEFAULT_INSTANCE ? new SendAllGiftRequest.Builder() : (new SendAllGiftRequest.Builder()).mergeFrom(this);
    }

    public SendAllGiftRequest.Builder newBuilderForType() {
        return newBuilder();
    }

    public SendAllGiftRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new SendAllGiftRequest.Builder(parent);
    }

    public Object newInstance(UnusedPrivateParameter unused) {
        return new SendAllGiftRequest();
    }

    public Parser<SendAllGiftRequest> getParserForType() {
        return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Exposes the library flag alwaysUseFieldBuilders to Builder.maybeForceBuilderInitialization,
     * which calls it and discards the result since every field here is a plain int.
     */
    public static boolean access$200() {
        return alwaysUseFieldBuilders;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the Room accessor table to this class and its Builder on first use; reflective
        // getField and setField go through it.
        return Room.internal_static_roomuser_SendAllGiftRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(SendAllGiftRequest.class, SendAllGiftRequest.Builder.class);
    }

    public int getGiftId() {
        return this.giftId_;
    }

    public int getGiftnum() {
        return this.giftnum_;
    }

    public int getNum() {
        return this.num_;
    }

    public int getSendtype() {
        return this.sendtype_;
    }

    public int getPrice() {
        return this.price_;
    }

    /**
     * No field is required, so the first call moves the memo from -1 to 1, and later calls return
     * true from the cached value.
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
     * Writes fields in field-number order, then unknown fields, skipping each value equal to 0; a
     * message with all fields zero and no unknown fields writes no bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.giftId_ != 0) {
            output.writeInt32(1, this.giftId_);
        }

        if (this.giftnum_ != 0) {
            output.writeInt32(2, this.giftnum_);
        }

        if (this.num_ != 0) {
            output.writeInt32(3, this.num_);
        }

        if (this.sendtype_ != 0) {
            output.writeInt32(4, this.sendtype_);
        }

        if (this.price_ != 0) {
            output.writeInt32(5, this.price_);
        }

        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // The result is cached in memoizedSize, where -1 means not yet computed; caching holds
        // because the fields never change after construction.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.giftId_ != 0) {
                // computeInt32Size counts the one-byte tag plus the varint: giftId 150 takes 1 + 2
                // = 3 bytes, while any negative value takes 1 + 10 = 11 because int32 is
                // sign-extended.
                size += CodedOutputStream.computeInt32Size(1, this.giftId_);
            }

            if (this.giftnum_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.giftnum_);
            }

            if (this.num_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.num_);
            }

            if (this.sendtype_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.sendtype_);
            }

            if (this.price_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.price_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares the five values and then the unknown fields; an object of another type falls back
     * to the superclass comparison. Since unset and zero look the same, a field set to 0 equals
     * one never set.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SendAllGiftRequest)) {
            return super.equals(obj);
        } else {
            SendAllGiftRequest other = (SendAllGiftRequest)obj;
            if (this.getGiftId() != other.getGiftId()) {
                return false;
            } else if (this.getGiftnum() != other.getGiftnum()) {
                return false;
            } else if (this.getNum() != other.getNum()) {
                return false;
            } else if (this.getSendtype() != other.getSendtype()) {
                return false;
            } else if (this.getPrice() != other.getPrice()) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a message whose hash is 0
     * recomputes it on each call. Each field mixes in 37 times the running hash plus its number,
     * then 53 times that plus its value, and uses the same values as equals.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779;
            hash = 37 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getGiftId();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getGiftnum();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getNum();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getSendtype();
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getPrice();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public SendAllGiftRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Keeps its own copy of the five values; buildPartial copies them into a new message, so later
     * setter calls leave messages already built unchanged.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<SendAllGiftRequest.Builder> implements SendAllGiftRequestOrBuilder {
        private int giftId_;
        private int giftnum_;
        private int num_;
        private int sendtype_;
        private int price_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_SendAllGiftRequest_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_SendAllGiftRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(SendAllGiftRequest.class, SendAllGiftRequest.Builder.class);
        }

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            SendAllGiftRequest.access$200();
        }

        /**
         * Returns the builder to the state a fresh newBuilder gives; super.clear also drops
         * unknown fields.
         */
        public SendAllGiftRequest.Builder clear() {
            super.clear();
            this.giftId_ = 0;
            this.giftnum_ = 0;
            this.num_ = 0;
            this.sendtype_ = 0;
            this.price_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_SendAllGiftRequest_descriptor;
        }

        public SendAllGiftRequest getDefaultInstanceForType() {
            return SendAllGiftRequest.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the isInitialized check, which passes here because no
         * field is required.
         */
        public SendAllGiftRequest build() {
            SendAllGiftRequest result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies values field by field into a new message; onBuilt tells the library the builder's
         * state was handed to a message.
         */
        public SendAllGiftRequest buildPartial() {
            SendAllGiftRequest result = new SendAllGiftRequest(this);
            result.giftId_ = this.giftId_;
            result.giftnum_ = this.giftnum_;
            result.num_ = this.num_;
            result.sendtype_ = this.sendtype_;
            result.price_ = this.price_;
            this.onBuilt();
            return result;
        }

        public SendAllGiftRequest.Builder clone() {
            return super.clone();
        }

        public SendAllGiftRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public SendAllGiftRequest.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public SendAllGiftRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public SendAllGiftRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public SendAllGiftRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public final SendAllGiftRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final SendAllGiftRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * A SendAllGiftRequest takes the typed merge below; any other Message goes through the
         * superclass's reflective merge.
         */
        public SendAllGiftRequest.Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof SendAllGiftRequest) {
                return this.mergeFrom((SendAllGiftRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only nonzero values, so a merge never resets a field to 0. For example, merging
         * giftnum 3 and price 0 into a builder holding price 9 gives giftnum 3 and price 9.
         * Merging the default instance changes nothing.
         */
        public SendAllGiftRequest.Builder mergeFrom(SendAllGiftRequest other) {
            if (other == SendAllGiftRequest.getDefaultInstance()) {
                return this;
            } else {
                if (other.getGiftId() != 0) {
                    this.setGiftId(other.getGiftId());
                }

                if (other.getGiftnum() != 0) {
                    this.setGiftnum(other.getGiftnum());
                }

                if (other.getNum() != 0) {
                    this.setNum(other.getNum());
                }

                if (other.getSendtype() != 0) {
                    this.setSendtype(other.getSendtype());
                }

                if (other.getPrice() != 0) {
                    this.setPrice(other.getPrice());
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * On a parse error, the finally block still merges the partly read message before the
         * exception reaches the caller. The exception is unwrapped to its IOException cause when
         * it has one.
         */
        public SendAllGiftRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SendAllGiftRequest parsedMessage = null;

            try {
                parsedMessage = SendAllGiftRequest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (SendAllGiftRequest)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public int getGiftId() {
            return this.giftId_;
        }

        /**
         * Accepts any int, including negatives and 0; a 0 is later left out of the serialized
         * form. onChanged notifies a parent builder, if there is one.
         */
        public SendAllGiftRequest.Builder setGiftId(int value) {
            this.giftId_ = value;
            this.onChanged();
            return this;
        }

        public SendAllGiftRequest.Builder clearGiftId() {
            this.giftId_ = 0;
            this.onChanged();
            return this;
        }

        public int getGiftnum() {
            return this.giftnum_;
        }

        public SendAllGiftRequest.Builder setGiftnum(int value) {
            this.giftnum_ = value;
            this.onChanged();
            return this;
        }

        public SendAllGiftRequest.Builder clearGiftnum() {
            this.giftnum_ = 0;
            this.onChanged();
            return this;
        }

        public int getNum() {
            return this.num_;
        }

        public SendAllGiftRequest.Builder setNum(int value) {
            this.num_ = value;
            this.onChanged();
            return this;
        }

        public SendAllGiftRequest.Builder clearNum() {
            this.num_ = 0;
            this.onChanged();
            return this;
        }

        public int getSendtype() {
            return this.sendtype_;
        }

        public SendAllGiftRequest.Builder setSendtype(int value) {
            this.sendtype_ = value;
            this.onChanged();
            return this;
        }

        public SendAllGiftRequest.Builder clearSendtype() {
            this.sendtype_ = 0;
            this.onChanged();
            return this;
        }

        public int getPrice() {
            return this.price_;
        }

        public SendAllGiftRequest.Builder setPrice(int value) {
            this.price_ = value;
            this.onChanged();
            return this;
        }

        public SendAllGiftRequest.Builder clearPrice() {
            this.price_ = 0;
            this.onChanged();
            return this;
        }
    }
}
