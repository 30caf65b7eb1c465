package io.grpc.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AssociateWatchGame {
    
    private static final Descriptors.Descriptor internal_static_ResultReply_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ResultReply_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_WatchChatRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_WatchChatRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_WatchRoomReply_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_WatchRoomReply_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_WatchRoomRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_WatchRoomRequest_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;
    
    static {
        descriptor=Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0018AssociateWatchGame.proto\"/\n\u0010WatchRoomRequest\u0012\u000b\n\u0003idx\u0018\u0001 \u0001(\u0005\u0012\u000e\n\u0006roomId\u0018\u0002 \u0001(\u0003\"S\n\u000eWatchRoomReply\u0012\u0017\n\u0006result\u0018\u0001 \u0001(\u000e2\u0007.Status\u0012\u0010\n\bwatchNum\u0018\u0002 \u0001(\u0005\u0012\u0016\n\u000ewatchingRoomId\u0018\u0003 \u0001(\u0003\"&\n\u000bResultReply\u0012\u0017\n\u0006result\u0018\u0001 \u0001(\u000e2\u0007.Status\"S\n\u0010WatchChatRequest\u0012\u000e\n\u0006roomId\u0018\u0001 \u0001(\u0003\u0012\u000b\n\u0003idx\u0018\u0002 \u0001(\u0005\u0012\u000f\n\u0007content\u0018\u0003 \u0001(\t\u0012\u0011\n\textension\u0018\u0004 \u0001(\t*\u0092\u0002\n\u0006Status\u0012\u001d\n\u0019ASSOCIATE_WATCH_GAME_NULL\u0010\u0000\u0012 \n\u001cASSOCIATE_WATCH_GAME_SUCCESS\u0010\u0001\u0012\u001e\n\u001aASSOCIATE_WATCH_GAME_ERROR\u0010\u0002\u0012+\n&ASSOCIATE_WATCH_GAME_ROOM_NON_EXISTENT\u0010\u00d0\u000f\u0012'\n\"ASSOCIATE_WATCH_GAME_DATA_UNENOUGH\u0010\u00d1\u000f\u0012*\n%ASSOCIATE_WATCH_WATCHER_REACHED_LIMIT\u0010\u00d3\u000f\u0012%\n ASSOCIATE_WATCH_MESSAGE_TOO_FAST\u0010\u00d4\u000fB\u0012\n\u0010io.grpc.protobufb\u0006proto3"},new Descriptors.FileDescriptor[0]);
        Descriptors.Descriptor descriptor=getDescriptor().getMessageTypes().get(0);
        internal_static_WatchRoomRequest_descriptor=descriptor;
        internal_static_WatchRoomRequest_fieldAccessorTable=new GeneratedMessageV3.FieldAccessorTable(descriptor,new String[]{"Idx","RoomId"});
        Descriptors.Descriptor descriptor2=getDescriptor().getMessageTypes().get(1);
        internal_static_WatchRoomReply_descriptor=descriptor2;
        internal_static_WatchRoomReply_fieldAccessorTable=new GeneratedMessageV3.FieldAccessorTable(descriptor2,new String[]{"Result","WatchNum","WatchingRoomId"});
        Descriptors.Descriptor descriptor3=getDescriptor().getMessageTypes().get(2);
        internal_static_ResultReply_descriptor=descriptor3;
        internal_static_ResultReply_fieldAccessorTable=new GeneratedMessageV3.FieldAccessorTable(descriptor3,new String[]{"Result"});
        Descriptors.Descriptor descriptor4=getDescriptor().getMessageTypes().get(3);
        internal_static_WatchChatRequest_descriptor=descriptor4;
        internal_static_WatchChatRequest_fieldAccessorTable=new GeneratedMessageV3.FieldAccessorTable(descriptor4,new String[]{"RoomId","Idx","Content","Extension"});
    }
    
    private AssociateWatchGame(){
    }

    public static Descriptors.Descriptor getResultReplyDescriptor(){
        return internal_static_ResultReply_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getResultReplyFieldAccessorTable(){
        return internal_static_ResultReply_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getWatchChatRequestDescriptor(){
        return internal_static_WatchChatRequest_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getWatchChatRequestFieldAccessorTable(){
        return internal_static_WatchChatRequest_fieldAccessorTable;
    }

    public static GeneratedMessageV3.FieldAccessorTable getWatchRoomReplyFieldAccessorTable(){
        return internal_static_WatchRoomReply_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getWatchRoomReplyDescriptor(){
        return internal_static_WatchRoomReply_descriptor;
    }

    public static Descriptors.Descriptor getWatchRoomRequestDescriptor(){
        return internal_static_WatchRoomRequest_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getWatchRoomRequestFieldAccessorTable(){
        return internal_static_WatchRoomRequest_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor(){
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite){
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry){
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static final class ResultReply extends GeneratedMessageV3 implements ResultReplyOrBuilder {
        private static final ResultReply DEFAULT_INSTANCE = new ResultReply();
        public static final int RESULT_FIELD_NUMBER = 1;
        private static final Parser<ResultReply> PARSER = new AbstractParser<ResultReply>() {
            @Override
            public ResultReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResultReply(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int result_;
        private byte memoizedIsInitialized = -1;

        private ResultReply(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ResultReply() {
            this.result_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ResultReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.result_ = input.readEnum();
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AssociateWatchGame.getResultReplyDescriptor();
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return AssociateWatchGame.getResultReplyFieldAccessorTable().ensureFieldAccessorsInitialized(ResultReply.class, Builder.class);
        }

        @Override
        public int getResultValue() {
            return this.result_;
        }

        @Override
        public Status getResult() {
            Status result = Status.valueOf(this.result_);
            return result == null ? Status.UNRECOGNIZED : result;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.result_ != Status.ASSOCIATE_WATCH_GAME_NULL.getNumber()) {
                output.writeEnum(1, this.result_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.result_ != Status.ASSOCIATE_WATCH_GAME_NULL.getNumber()) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.result_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ResultReply)) {
                return super.equals(obj);
            }
            final ResultReply other = (ResultReply) obj;
            return this.result_ == other.result_ && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            final int hashCode = ((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.result_) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static ResultReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResultReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResultReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResultReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResultReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResultReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResultReply parseFrom(InputStream input) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ResultReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ResultReply parseDelimitedFrom(InputStream input) throws IOException {
            return          GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ResultReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return          GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ResultReply parseFrom(CodedInputStream input) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ResultReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ResultReply prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static ResultReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ResultReply> parser() {
            return PARSER;
        }

        @Override
        public Parser<ResultReply> getParserForType() {
            return PARSER;
        }

        @Override
        public ResultReply getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new ResultReply();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResultReplyOrBuilder {
            private int result_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return AssociateWatchGame.getResultReplyDescriptor();
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return AssociateWatchGame.getResultReplyFieldAccessorTable().ensureFieldAccessorsInitialized(ResultReply.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.result_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AssociateWatchGame.getResultReplyDescriptor();
            }

            @Override
            public ResultReply getDefaultInstanceForType() {
                return ResultReply.getDefaultInstance();
            }

            @Override
            public ResultReply build() {
                ResultReply result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public ResultReply buildPartial() {
                ResultReply result = new ResultReply(this);
                result.result_ = this.result_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof ResultReply) {
                    return mergeFrom((ResultReply) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ResultReply other) {
                if (other == ResultReply.getDefaultInstance()) {
                    return this;
                }
                if (other.result_ != 0) {
                    setResultValue(other.getResultValue());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResultReply parsedMessage = null;
                ResultReply message;
                try {
                    try {
                        message = ResultReply.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ResultReply) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e2) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw e2;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }

            @Override
            public int getResultValue() {
                return this.result_;
            }

            public Builder setResultValue(int value) {
                this.result_ = value;
                onChanged();
                return this;
            }

            @Override
            public Status getResult() {
                Status result = Status.valueOf(this.result_);
                return result == null ? Status.UNRECOGNIZED : result;
            }

            public Builder setResult(Status value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.result_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearResult() {
                this.result_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ResultReplyOrBuilder extends MessageOrBuilder {
        Status getResult();

        int getResultValue();
    }

    public static final class WatchRoomReply extends GeneratedMessageV3 implements WatchRoomReplyOrBuilder {
        private static final WatchRoomReply DEFAULT_INSTANCE = new WatchRoomReply();
        public static final int RESULT_FIELD_NUMBER = 1;
        private static final Parser<WatchRoomReply> PARSER = new AbstractParser<WatchRoomReply>() {
            @Override
            public WatchRoomReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WatchRoomReply(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        public static final int WATCHINGROOMID_FIELD_NUMBER = 3;
        public static final int WATCHNUM_FIELD_NUMBER = 2;
        private int result_;
        private byte memoizedIsInitialized = -1;
        private int watchNum_;
        private long watchingRoomId_;

        private WatchRoomReply(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private WatchRoomReply() {
            this.result_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private WatchRoomReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.result_ = input.readEnum();
                            } else if (tag == 16) {
                                this.watchNum_ = input.readInt32();
                            } else if (tag == 24) {
                                this.watchingRoomId_ = input.readInt64();
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AssociateWatchGame.getWatchRoomReplyDescriptor();
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return AssociateWatchGame.getWatchRoomReplyFieldAccessorTable().ensureFieldAccessorsInitialized(WatchRoomReply.class, Builder.class);
        }

        @Override
        public int getResultValue() {
            return this.result_;
        }

        @Override
        public Status getResult() {
            Status result = Status.valueOf(this.result_);
            return result == null ? Status.UNRECOGNIZED : result;
        }

        @Override
        public int getWatchNum() {
            return this.watchNum_;
        }

        @Override
        public long getWatchingRoomId() {
            return this.watchingRoomId_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.result_ != Status.ASSOCIATE_WATCH_GAME_NULL.getNumber()) {
                output.writeEnum(1, this.result_);
            }
            int watchNum = this.watchNum_;
            if (watchNum != 0) {
                output.writeInt32(2, watchNum);
            }
            long watchingRoomId = this.watchingRoomId_;
            if (watchingRoomId != 0) {
                output.writeInt64(3, watchingRoomId);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.result_ != Status.ASSOCIATE_WATCH_GAME_NULL.getNumber()) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.result_);
            }
            int watchNum = this.watchNum_;
            if (watchNum != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, watchNum);
            }
            long watchingRoomId = this.watchingRoomId_;
            if (watchingRoomId != 0) {
                size2 += CodedOutputStream.computeInt64Size(3, watchingRoomId);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WatchRoomReply)) {
                return super.equals(obj);
            }
            final WatchRoomReply other = (WatchRoomReply) obj;
            return this.result_ == other.result_ && getWatchNum() == other.getWatchNum() && getWatchingRoomId() == other.getWatchingRoomId() && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            final int hashCode = ((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.result_) * 37) + 2) * 53) + getWatchNum()) * 37) + 3) * 53) + Internal.hashLong(getWatchingRoomId())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static WatchRoomReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WatchRoomReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WatchRoomReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WatchRoomReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WatchRoomReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WatchRoomReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WatchRoomReply parseFrom(InputStream input) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WatchRoomReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static WatchRoomReply parseDelimitedFrom(InputStream input) throws IOException {
            return          GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static WatchRoomReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return          GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static WatchRoomReply parseFrom(CodedInputStream input) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WatchRoomReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WatchRoomReply prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static WatchRoomReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WatchRoomReply> parser() {
            return PARSER;
        }

        @Override
        public Parser<WatchRoomReply> getParserForType() {
            return PARSER;
        }

        @Override
        public WatchRoomReply getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new WatchRoomReply();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WatchRoomReplyOrBuilder {
            private int result_ = 0;
            private int watchNum_;
            private long watchingRoomId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return AssociateWatchGame.getWatchRoomReplyDescriptor();
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return AssociateWatchGame.getWatchRoomReplyFieldAccessorTable().ensureFieldAccessorsInitialized(WatchRoomReply.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.result_ = 0;
                this.watchNum_ = 0;
                this.watchingRoomId_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AssociateWatchGame.getWatchRoomReplyDescriptor();
            }

            @Override
            public WatchRoomReply getDefaultInstanceForType() {
                return WatchRoomReply.getDefaultInstance();
            }

            @Override
            public WatchRoomReply build() {
                WatchRoomReply result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public WatchRoomReply buildPartial() {
                WatchRoomReply result = new WatchRoomReply(this);
                result.result_ = this.result_;
                result.watchNum_ = this.watchNum_;
                result.watchingRoomId_ = this.watchingRoomId_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof WatchRoomReply) {
                    return mergeFrom((WatchRoomReply) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(WatchRoomReply other) {
                if (other == WatchRoomReply.getDefaultInstance()) {
                    return this;
                }
                if (other.result_ != 0) {
                    setResultValue(other.getResultValue());
                }
                if (other.getWatchNum() != 0) {
                    setWatchNum(other.getWatchNum());
                }
                if (other.getWatchingRoomId() != 0) {
                    setWatchingRoomId(other.getWatchingRoomId());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WatchRoomReply parsedMessage = null;
                WatchRoomReply message;
                try {
                    try {
                        message = WatchRoomReply.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (WatchRoomReply) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e2) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw e2;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }

            @Override
            public int getResultValue() {
                return this.result_;
            }

            public Builder setResultValue(int value) {
                this.result_ = value;
                onChanged();
                return this;
            }

            @Override
            public Status getResult() {
                Status result = Status.valueOf(this.result_);
                return result == null ? Status.UNRECOGNIZED : result;
            }

            public Builder setResult(Status value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.result_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearResult() {
                this.result_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getWatchNum() {
                return this.watchNum_;
            }

            public Builder setWatchNum(int value) {
                this.watchNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearWatchNum() {
                this.watchNum_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getWatchingRoomId() {
                return this.watchingRoomId_;
            }

            public Builder setWatchingRoomId(long value) {
                this.watchingRoomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearWatchingRoomId() {
                this.watchingRoomId_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface WatchRoomReplyOrBuilder extends MessageOrBuilder {
        Status getResult();

        int getResultValue();

        int getWatchNum();

        long getWatchingRoomId();
    }

    public static final class WatchRoomRequest extends GeneratedMessageV3 implements WatchRoomRequestOrBuilder {
        private static final WatchRoomRequest DEFAULT_INSTANCE = new WatchRoomRequest();
        public static final int IDX_FIELD_NUMBER = 1;
        private static final Parser<WatchRoomRequest> PARSER = new AbstractParser<WatchRoomRequest>() {
            @Override
            public WatchRoomRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WatchRoomRequest(input, extensionRegistry);
            }
        };
        public static final int ROOMID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private int idx_;
        private byte memoizedIsInitialized = -1;
        private long roomId_;

        private WatchRoomRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private WatchRoomRequest() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private WatchRoomRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.idx_ = input.readInt32();
                            } else if (tag == 16) {
                                this.roomId_ = input.readInt64();
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AssociateWatchGame.getWatchRoomRequestDescriptor();
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return AssociateWatchGame.getWatchRoomRequestFieldAccessorTable().ensureFieldAccessorsInitialized(WatchRoomRequest.class, Builder.class);
        }

        @Override
        public int getIdx() {
            return this.idx_;
        }

        @Override
        public long getRoomId() {
            return this.roomId_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int idx = this.idx_;
            if (idx != 0) {
                output.writeInt32(1, idx);
            }
            long roomId = this.roomId_;
            if (roomId != 0) {
                output.writeInt64(2, roomId);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int idx = this.idx_;
            if (idx != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, idx);
            }
            long roomId = this.roomId_;
            if (roomId != 0) {
                size2 += CodedOutputStream.computeInt64Size(2, roomId);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WatchRoomRequest)) {
                return super.equals(obj);
            }
            final WatchRoomRequest other = (WatchRoomRequest) obj;
            return getIdx() == other.getIdx() && getRoomId() == other.getRoomId() && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            final int hashCode = ((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getIdx()) * 37) + 2) * 53) + Internal.hashLong(getRoomId())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static WatchRoomRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WatchRoomRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WatchRoomRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WatchRoomRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WatchRoomRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WatchRoomRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WatchRoomRequest parseFrom(InputStream input) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WatchRoomRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static WatchRoomRequest parseDelimitedFrom(InputStream input) throws IOException {
            return          GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static WatchRoomRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return          GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static WatchRoomRequest parseFrom(CodedInputStream input) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WatchRoomRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WatchRoomRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static WatchRoomRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WatchRoomRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<WatchRoomRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public WatchRoomRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new WatchRoomRequest();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WatchRoomRequestOrBuilder {
            private int idx_;
            private long roomId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return AssociateWatchGame.getWatchRoomRequestDescriptor();
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return AssociateWatchGame.getWatchRoomRequestFieldAccessorTable().ensureFieldAccessorsInitialized(WatchRoomRequest.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.idx_ = 0;
                this.roomId_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AssociateWatchGame.getWatchRoomRequestDescriptor();
            }

            @Override
            public WatchRoomRequest getDefaultInstanceForType() {
                return WatchRoomRequest.getDefaultInstance();
            }

            @Override
            public WatchRoomRequest build() {
                WatchRoomRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public WatchRoomRequest buildPartial() {
                WatchRoomRequest result = new WatchRoomRequest(this);
                result.idx_ = this.idx_;
                result.roomId_ = this.roomId_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof WatchRoomRequest) {
                    return mergeFrom((WatchRoomRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(WatchRoomRequest other) {
                if (other == WatchRoomRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.getIdx() != 0) {
                    setIdx(other.getIdx());
                }
                if (other.getRoomId() != 0) {
                    setRoomId(other.getRoomId());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WatchRoomRequest parsedMessage = null;
                WatchRoomRequest message;
                try {
                    try {
                        message = WatchRoomRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (WatchRoomRequest) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e2) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw e2;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }

            @Override
            public int getIdx() {
                return this.idx_;
            }

            public Builder setIdx(int value) {
                this.idx_ = value;
                onChanged();
                return this;
            }

            public Builder clearIdx() {
                this.idx_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getRoomId() {
                return this.roomId_;
            }

            public Builder setRoomId(long value) {
                this.roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.roomId_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface WatchRoomRequestOrBuilder extends MessageOrBuilder {
        int getIdx();

        long getRoomId();
    }

    public static final class WatchChatRequest extends GeneratedMessageV3 implements WatchChatRequestOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 3;
        private static final WatchChatRequest DEFAULT_INSTANCE = new WatchChatRequest();
        public static final int EXTENSION_FIELD_NUMBER = 4;
        public static final int IDX_FIELD_NUMBER = 2;
        private static final Parser<WatchChatRequest> PARSER = new AbstractParser<WatchChatRequest>() {
            @Override
            public WatchChatRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WatchChatRequest(input, extensionRegistry);
            }
        };
        public static final int ROOMID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private volatile Object content_;
        private volatile Object extension_;
        private int idx_;
        private byte memoizedIsInitialized = -1;
        private long roomId_;

        private WatchChatRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private WatchChatRequest() {
            this.content_ = "";
            this.extension_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private WatchChatRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.roomId_ = input.readInt64();
                            } else if (tag == 16) {
                                this.idx_ = input.readInt32();
                            } else if (tag == 26) {
                                this.content_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.extension_ = input.readStringRequireUtf8();
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AssociateWatchGame.getWatchChatRequestDescriptor();
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return AssociateWatchGame.getWatchChatRequestFieldAccessorTable().ensureFieldAccessorsInitialized(WatchChatRequest.class, Builder.class);
        }

        @Override
        public long getRoomId() {
            return this.roomId_;
        }

        @Override
        public int getIdx() {
            return this.idx_;
        }

        @Override
        public String getContent() {
            Object ref = this.content_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.content_ = s;
            return s;
        }

        @Override
        public ByteString getContentBytes() {
            Object ref = this.content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.content_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getExtension() {
            Object ref = this.extension_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.extension_ = s;
            return s;
        }

        @Override
        public ByteString getExtensionBytes() {
            Object ref = this.extension_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.extension_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long roomId = this.roomId_;
            if (roomId != 0) {
                output.writeInt64(1, roomId);
            }
            int idx = this.idx_;
            if (idx != 0) {
                output.writeInt32(2, idx);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.content_)) {
                GeneratedMessageV3.writeString(output, 3, this.content_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.extension_)) {
                GeneratedMessageV3.writeString(output, 4, this.extension_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long roomId = this.roomId_;
            if (roomId != 0) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, roomId);
            }
            int idx = this.idx_;
            if (idx != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, idx);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.content_)) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.content_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.extension_)) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.extension_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WatchChatRequest)) {
                return super.equals(obj);
            }
            final WatchChatRequest other = (WatchChatRequest) obj;
            return getRoomId() == other.getRoomId() && getIdx() == other.getIdx() && getContent().equals(other.getContent()) && getExtension().equals(other.getExtension()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            final int hashCode = ((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getRoomId())) * 37) + 2) * 53) + getIdx()) * 37) + 3) * 53) + getContent().hashCode()) * 37) + 4) * 53) + getExtension().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static WatchChatRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WatchChatRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WatchChatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WatchChatRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WatchChatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WatchChatRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WatchChatRequest parseFrom(InputStream input) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WatchChatRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static WatchChatRequest parseDelimitedFrom(InputStream input) throws IOException {
            return          GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static WatchChatRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return          GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static WatchChatRequest parseFrom(CodedInputStream input) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static WatchChatRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return          GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WatchChatRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static WatchChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WatchChatRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<WatchChatRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public WatchChatRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new WatchChatRequest();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WatchChatRequestOrBuilder {
            private Object content_ = "";
            private Object extension_ = "";
            private int idx_;
            private long roomId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return AssociateWatchGame.getWatchChatRequestDescriptor();
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return AssociateWatchGame.getWatchChatRequestFieldAccessorTable().ensureFieldAccessorsInitialized(WatchChatRequest.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.roomId_ = 0L;
                this.idx_ = 0;
                this.content_ = "";
                this.extension_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AssociateWatchGame.getWatchChatRequestDescriptor();
            }

            @Override
            public WatchChatRequest getDefaultInstanceForType() {
                return WatchChatRequest.getDefaultInstance();
            }

            @Override
            public WatchChatRequest build() {
                WatchChatRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public WatchChatRequest buildPartial() {
                WatchChatRequest result = new WatchChatRequest(this);
                result.roomId_ = this.roomId_;
                result.idx_ = this.idx_;
                result.content_ = this.content_;
                result.extension_ = this.extension_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof WatchChatRequest) {
                    return mergeFrom((WatchChatRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(WatchChatRequest other) {
                if (other == WatchChatRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.getRoomId() != 0) {
                    setRoomId(other.getRoomId());
                }
                if (other.getIdx() != 0) {
                    setIdx(other.getIdx());
                }
                if (!other.getContent().isEmpty()) {
                    this.content_ = other.content_;
                    onChanged();
                }
                if (!other.getExtension().isEmpty()) {
                    this.extension_ = other.extension_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WatchChatRequest parsedMessage = null;
                WatchChatRequest message;
                try {
                    try {
                        message = WatchChatRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (WatchChatRequest) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e2) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw e2;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }

            @Override
            public long getRoomId() {
                return this.roomId_;
            }

            public Builder setRoomId(long value) {
                this.roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.roomId_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public int getIdx() {
                return this.idx_;
            }

            public Builder setIdx(int value) {
                this.idx_ = value;
                onChanged();
                return this;
            }

            public Builder clearIdx() {
                this.idx_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getContent() {
                Object ref = this.content_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.content_ = s;
                return s;
            }

            @Override
            public ByteString getContentBytes() {
                Object ref = this.content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.content_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.content_ = value;
                onChanged();
                return this;
            }

            public Builder clearContent() {
                this.content_ = WatchChatRequest.getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.content_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getExtension() {
                Object ref = this.extension_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.extension_ = s;
                return s;
            }

            @Override
            public ByteString getExtensionBytes() {
                Object ref = this.extension_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.extension_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setExtension(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.extension_ = value;
                onChanged();
                return this;
            }

            public Builder clearExtension() {
                this.extension_ = WatchChatRequest.getDefaultInstance().getExtension();
                onChanged();
                return this;
            }

            public Builder setExtensionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.extension_ = value;
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface WatchChatRequestOrBuilder extends MessageOrBuilder {
        String getContent();

        ByteString getContentBytes();

        String getExtension();

        ByteString getExtensionBytes();

        int getIdx();

        long getRoomId();
    }

    public enum Status implements ProtocolMessageEnum {
        ASSOCIATE_WATCH_GAME_NULL(0),
        ASSOCIATE_WATCH_GAME_SUCCESS(1),
        ASSOCIATE_WATCH_GAME_ERROR(2),
        ASSOCIATE_WATCH_GAME_ROOM_NON_EXISTENT(2000),
        ASSOCIATE_WATCH_GAME_DATA_UNENOUGH(2001),
        ASSOCIATE_WATCH_WATCHER_REACHED_LIMIT(2003),
        ASSOCIATE_WATCH_MESSAGE_TOO_FAST(2004),
        UNRECOGNIZED(-1);
        
        public static final int ASSOCIATE_WATCH_GAME_DATA_UNENOUGH_VALUE = 2001;
        public static final int ASSOCIATE_WATCH_GAME_ERROR_VALUE = 2;
        public static final int ASSOCIATE_WATCH_GAME_NULL_VALUE = 0;
        public static final int ASSOCIATE_WATCH_GAME_ROOM_NON_EXISTENT_VALUE = 2000;
        public static final int ASSOCIATE_WATCH_GAME_SUCCESS_VALUE = 1;
        public static final int ASSOCIATE_WATCH_MESSAGE_TOO_FAST_VALUE = 2004;
        public static final int ASSOCIATE_WATCH_WATCHER_REACHED_LIMIT_VALUE = 2003;
        private static final Internal.EnumLiteMap<Status> internalValueMap = new Internal.EnumLiteMap<Status>() {
            @Override
            public Status findValueByNumber(final int number) {
                return Status.forNumber(number);
            }
        };
        private static final Status[] VALUES = values();
        private final int value;

        public static Status forNumber(int number) {
            if (number == 0) {
                return ASSOCIATE_WATCH_GAME_NULL;
            }
            if (number == 1) {
                return ASSOCIATE_WATCH_GAME_SUCCESS;
            }
            if (number == 2) {
                return ASSOCIATE_WATCH_GAME_ERROR;
            }
            if (number == 2000) {
                return ASSOCIATE_WATCH_GAME_ROOM_NON_EXISTENT;
            }
            if (number == 2001) {
                return ASSOCIATE_WATCH_GAME_DATA_UNENOUGH;
            }
            if (number == 2003) {
                return ASSOCIATE_WATCH_WATCHER_REACHED_LIMIT;
            }
            if (number != 2004) {
                return null;
            }
            return ASSOCIATE_WATCH_MESSAGE_TOO_FAST;
        }

        public static Internal.EnumLiteMap<Status> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return AssociateWatchGame.getDescriptor().getEnumTypes().get(0);
        }

        @Deprecated
        public static Status valueOf(int number) {
            return forNumber(number);
        }

        public static Status valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        private Status(int value) {
            this.value = value;
        }
    }

}
