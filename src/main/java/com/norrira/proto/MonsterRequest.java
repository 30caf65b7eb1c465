/*
 * Protocol buffer message with one enum field, operate, stored as its raw wire number so that
 * numbers with no MonsterOperate constant survive a round trip. Bytes come in through the static
 * parseFrom and parseDelimitedFrom overloads, all of which hand off to PARSER and the private
 * stream constructor. Bytes go out through writeTo, whose length getSerializedSize predicts with
 * the same skip rule. The message exposes no setters; changes go through Builder, which toBuilder
 * and newBuilder seed by merging an existing message, and buildPartial copies the builder's value
 * into a new instance. Descriptor and reflection tables come from Room.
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

public final class MonsterRequest extends GeneratedMessageV3 implements MonsterRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by getDefaultInstance; toBuilder and Builder.mergeFrom compare
     * against it by identity to skip work.
     */
    private static final MonsterRequest DEFAULT_INSTANCE = new MonsterRequest();
    /**
     * Every parse path ends here, and each call builds a new message with the private stream
     * constructor, which attaches a partly read message to any failure.
     */
    private static final Parser<MonsterRequest> PARSER = new AbstractParser<MonsterRequest>() {
        @Override
        public MonsterRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new MonsterRequest(input, extensionRegistry);
        }
    };
    public static MonsterRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Raw enum number as read or set, kept even when no MonsterOperate constant matches it.
     */
    private int operate_;
    /**
     * Descriptor from Room, used for reflection and mixed into hashCode.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() { return Room.internal_static_roomuser_MonsterRequest_descriptor; }
    /**
     * Goes through toBuilder on the default instance, which returns a fresh Builder without
     * merging.
     */
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder();}
    public static final class Builder extends GeneratedMessageV3.Builder<MonsterRequest.Builder> implements MonsterRequestOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_MonsterRequest_descriptor;
        }
        /**
         * Mirrors the message field; 0 is the state that clear and clearOperate restore.
         */
        private int operate_ = 0;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // This message has no nested message fields, so nothing needs to be created eagerly.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_MonsterRequest_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds reflective field access to this message class and Builder; the table is set up
            // on first use.
            return Room.internal_static_roomuser_MonsterRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(MonsterRequest.class, Builder.class);
        }

        @Override
        public MonsterOperate getOperate() {
            // valueOf yields null for a number with no constant, which is reported as
            // UNRECOGNIZED, while getOperateValue still returns the raw number.
            MonsterOperate result = MonsterOperate.valueOf(operate_);
            return result == null ? MonsterOperate.UNRECOGNIZED : result;
        }

        @Override
        public int getOperateValue() { return operate_; }

        /**
         * Stores the constant's number, so getOperateValue then equals value.getNumber(); null is
         * rejected with NullPointerException.
         */
        public Builder setOperate(MonsterOperate value) {
            if (value == null) throw new NullPointerException();
            operate_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Accepts any int without checking it against MonsterOperate; getOperate later maps an
         * unmatched number to UNRECOGNIZED.
         */
        public Builder setOperateValue(int value) {
            operate_ = value;
            onChanged();
            return this;
        }

        public Builder clearOperate() {
            operate_ = 0;
            onChanged();
            return this;
        }

        @Override
        public Builder clear() {
            // The base clear resets the state the base builder holds; operate_ lives in this
            // class, so it is reset here.
            super.clear();
            operate_ = 0;
            return this;
        }

        @Override
        public MonsterRequest getDefaultInstanceForType() { return MonsterRequest.getDefaultInstance(); }

        @Override
        public MonsterRequest build() {
            // isInitialized on the message always returns true, so this check never throws for
            // this type.
            MonsterRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public MonsterRequest buildPartial() {
            // The builder constructor picks up base state through super(builder); operate_ must be
            // copied by hand on the next line.
            MonsterRequest result = new MonsterRequest(this);
            result.operate_ = operate_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() { return super.clone(); }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) { return super.setField(field, value); }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) { return super.clearField(field); }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) { return super.clearOneof(oneof); }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) { return super.setRepeatedField(field, index, value); }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) { return super.addRepeatedField(field, value); }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A MonsterRequest takes the typed merge below; any other message falls back to the
            // reflective merge in the base class.
            if (other instanceof MonsterRequest) {
                return mergeFrom((MonsterRequest) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(MonsterRequest other) {
            // Merging the shared default adds nothing, so it returns at once.
            if (other == MonsterRequest.getDefaultInstance()) return this;
            // Only a nonzero value overwrites: merging operate 0 into a builder holding 2 keeps 2,
            // while merging 5 gives 5.
            if (other.operate_ != 0) {
                setOperateValue(other.getOperateValue());
            }
            // Unknown fields from other are added to the builder's own, not swapped in.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() { return true; }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // On a parse failure the finally block still merges the partial message taken from the
            // exception, so fields read before the error stay in the builder, and the underlying
            // IOException is rethrown.
            MonsterRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (MonsterRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) { return super.setUnknownFields(unknownFields); }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) { return super.mergeUnknownFields(unknownFields); }
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static MonsterRequest parseDelimitedFrom(InputStream input) throws IOException { return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);}


    /**
     * Parses the whole buffer as one message; malformed bytes throw
     * InvalidProtocolBufferException.
     */
    public static MonsterRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException{ return PARSER.parseFrom(data); }
    @Override
    public boolean equals(final Object obj){
        if (obj==(Object) this) return true;
        // An object of another type is compared by the base class's equals.
        if( !(obj instanceof MonsterRequest)) return super.equals(obj);
        MonsterRequest other = (MonsterRequest) obj;
        // Compares raw numbers, so two messages holding different unmatched numbers are unequal
        // although both report UNRECOGNIZED.
        if (operate_ != other.operate_) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }
    public static com.google.protobuf.Parser<MonsterRequest> parser() { return PARSER; }
    public static final int OPERATE_FIELD_NUMBER = 1;
    @Override
    public com.google.protobuf.Parser<MonsterRequest> getParserForType() { return PARSER; }
    /**
     * Sets the defaults that DEFAULT_INSTANCE holds and that the stream constructor starts from.
     */
    private MonsterRequest() { operate_ = 0;}
    private MonsterRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {super(builder);}
    @Override
    public int getOperateValue() { return operate_; }
    @Override
    public final UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static Builder newBuilder(MonsterRequest prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
    @Override
    public MonsterRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    @Override
    public Builder toBuilder() {
        // The default instance needs no merge; any other message is copied into a new builder
        // through Builder.mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }
    public static MonsterRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{ return PARSER.parseFrom(data, extensionRegistry); }
    /**
     * Reads tags until readTag returns 0 at end of input or parseUnknownField returns false; tags
     * it does not handle go into unknownFields.
     */
    private MonsterRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        this();
        // A null registry is rejected before anything is read.
        if (extensionRegistry == null) throw new NullPointerException();
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done){
                int tag = input.readTag();
                switch (tag){
                    case 0: done = true;break;
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0); the number is stored
                    // unchecked, and if field 1 appears twice the last value wins.
                    case 8:{
                        int rawValue = input.readEnum();
                        operate_ = rawValue;
                        break;
                    }
                    default:{
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)){
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Either failure attaches this partly filled message, which Builder.mergeFrom recovers
            // through getUnfinishedMessage; a plain IOException is wrapped first.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so an unfinished message still carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static MonsterRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry); }
    @Override
    public MonsterOperate getOperate() {
        // Same mapping as the builder's getOperate.
        MonsterOperate result = MonsterOperate.valueOf(operate_);
        return result == null ? MonsterOperate.UNRECOGNIZED : result;
    }
    /**
     * Reads the stream as one message with no length prefix; read errors surface as IOException.
     */
    public static MonsterRequest parseFrom(InputStream input) throws IOException { return GeneratedMessageV3.parseWithIOException(PARSER, input); }
    @Override
    public Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    @Override
    public int getSerializedSize() {
        // -1 means not computed; the first result is cached, which holds because the message
        // exposes no setters.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // The field is omitted when it equals MonsterOpUnknown's number; otherwise, for operate_ =
        // 3, computeEnumSize gives 1 tag byte plus 1 value byte, 2 in total, and a negative number
        // takes 10 value bytes.
        if (operate_ != MonsterOperate.MonsterOpUnknown.getNumber()){
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, operate_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }
    public static MonsterRequest parseFrom(ByteString data) throws InvalidProtocolBufferException{ return PARSER.parseFrom(data); }
    public static MonsterRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{ return PARSER.parseFrom(data, extensionRegistry);}
    public static MonsterRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{ return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }
    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable(){
        return Room.internal_static_roomuser_MonsterRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(MonsterRequest.class, Builder.class);
    }
    public static MonsterRequest parseFrom(byte[] data) throws InvalidProtocolBufferException{ return PARSER.parseFrom(data); }
    public static MonsterRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{ return PARSER.parseFrom(data, extensionRegistry); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
        return new MonsterRequest();
    }

    @Override
    public final boolean isInitialized() {
        // Nothing here is required, so the answer is always true; the cache only saves repeat
        // work.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }
    public static MonsterRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{ return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    @Override
    public void writeTo(CodedOutputStream output) throws IOException{
        // Uses the same condition as getSerializedSize, so the bytes written match the size it
        // reports; unknown fields are written after it so they round trip.
        if (operate_ != MonsterOperate.MonsterOpUnknown.getNumber()){
            output.writeEnum(1, operate_);
        }
        unknownFields.writeTo(output);
    }
    @Override
    public int hashCode () {
        // 0 marks a hash not yet computed, so a hash that works out to 0 is recomputed on each
        // call.
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        // Mixes the descriptor, the field number, the raw value and the unknown fields, so
        // messages equal under equals get equal hashes.
        hash = (19 * hash)+ getDescriptor().hashCode();
        hash = (37 * hash) + OPERATE_FIELD_NUMBER;
        hash = (53 * hash) + operate_;
        hash = (29 * hash)+ unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }
    /**
     * Reads the stream as one undelimited message, unlike parseDelimitedFrom.
     */
    public static MonsterRequest parseFrom(CodedInputStream share) throws IOException{ return GeneratedMessageV3.parseWithIOException(PARSER, share); }
}
