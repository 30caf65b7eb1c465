package com.norrira.protobuf;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.norrira.proto.ChatIM;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PrivateChat {
    private PrivateChat() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    // The file descriptor must be built before the message descriptor below is looked up.
    static {
        String[] descriptorData = {"\n\u000eGameChat.proto\u0012\u0004main\u001a\u000eGameHall.proto\u001a\nchat.proto\"\u00ce\u0001\n\u0013PrivateChatResponse\u0012'\n\u0007command\u0018\u0001 \u0002(\u000e2\b.Command:\fPRIVATE_CHAT\u0012\n\n\u0002op\u0018\u0002 \u0002(\u0005\u0012\r\n\u0005token\u0018\u0003 \u0001(\t\u0012\r\n\u0005msgId\u0018\u0004 \u0001(\u0003\u0012\f\n\u0004time\u0018\u0005 \u0001(\u0003\u0012\u000e\n\u0006status\u0018\u0006 \u0001(\u0005\u0012(\n\tgiftModel\u0018\u0007 \u0001(\u000b2\u0015.main.PrivateChatGift\u0012\f\n\u0004tips\u0018\b \u0001(\t\u0012\u000e\n\u0006arTips\u0018\t \u0001(\tB!\n\u0012com.yalla.protobufB\u000bPrivateChat"};

        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{HallProtobuf.getDescriptor(),
                        ChatIM.getDescriptor(),});
    }

    private static final
    Descriptors.Descriptor internal_static_main_PrivateChatResponse_descriptor = getDescriptor().getMessageTypes().get(0);

    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_main_PrivateChatResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_main_PrivateChatResponse_descriptor,
            new String[]{"Command",
                    "Op",
                    "Token",
                    "MsgId",
                    "Time",
                    "Status",
                    "GiftModel",
                    "Tips",
                    "ArTips",});

    public static com.google.protobuf.Descriptors.Descriptor getResponseDescriptor() {
        return internal_static_main_PrivateChatResponse_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getResponseFieldAccessorTable() {
        return internal_static_main_PrivateChatResponse_fieldAccessorTable;
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        HallProtobuf.getDescriptor();
        ChatIM.getDescriptor();
    }

    /**
     * Protobuf type {@code main.PrivateChatResponse}
     */
    public static final class PrivateChatResponse extends GeneratedMessageV3 implements PrivateChatResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use PrivateChatResponse.newBuilder() to construct.
        private PrivateChatResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private PrivateChatResponse() {
            command_ = 11;
            token_ = "";
            tips_ = "";
            arTips_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PrivateChatResponse();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private PrivateChatResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            int rawValue = input.readEnum();
                            HallProtobuf.Command temp = HallProtobuf.Command.valueOf(rawValue);
                            if (temp == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                command_ = rawValue;
                            }
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            op_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            token_ = bs;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            msgId_ = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            time_ = input.readInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            status_ = input.readInt32();
                            break;
                        }
                        case 58: {
                            ChatIM.PrivateChatGift.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000040) != 0)) {
                                subBuilder = giftModel_.toBuilder();
                            }
                            giftModel_ = input.readMessage(ChatIM.PrivateChatGift.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(giftModel_);
                                giftModel_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 66: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000080;
                            tips_ = bs;
                            break;
                        }
                        case 74: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000100;
                            arTips_ = bs;
                            break;
                        }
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
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PrivateChat.getResponseDescriptor();
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return PrivateChat.getResponseFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(PrivateChatResponse.class,
                            PrivateChatResponse.Builder.class);
        }

        private int bitField0_;
        public static final int COMMAND_FIELD_NUMBER = 1;
        private int command_;

        public boolean hasCommand() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public HallProtobuf.Command getCommand() {
            HallProtobuf.Command result = HallProtobuf.Command.valueOf(command_);
            return result == null ? HallProtobuf.Command.PRIVATE_CHAT : result;
        }

        public static final int OP_FIELD_NUMBER = 2;
        private int op_;

        public boolean hasOp() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public int getOp() {
            return op_;
        }

        public static final int TOKEN_FIELD_NUMBER = 3;
        private volatile Object token_;

        public boolean hasToken() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public String getToken() {
            Object ref = token_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    token_ = s;
                }
                return s;
            }
        }

        public ByteString
        getTokenBytes() {
            Object ref = token_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                token_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int MSGID_FIELD_NUMBER = 4;
        private long msgId_;

        public boolean hasMsgId() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public long getMsgId() {
            return msgId_;
        }

        public static final int TIME_FIELD_NUMBER = 5;
        private long time_;

        public boolean hasTime() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        public long getTime() {
            return time_;
        }

        public static final int STATUS_FIELD_NUMBER = 6;
        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        public int getStatus() {
            return status_;
        }

        public static final int GIFTMODEL_FIELD_NUMBER = 7;
        private ChatIM.PrivateChatGift giftModel_;

        public boolean hasGiftModel() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        public ChatIM.PrivateChatGift getGiftModel() {
            return giftModel_ == null ? ChatIM.PrivateChatGift.getDefaultInstance() : giftModel_;
        }

        public ChatIM.PrivateChatGiftOrBuilder getGiftModelOrBuilder() {
            return giftModel_ == null ? ChatIM.PrivateChatGift.getDefaultInstance() : giftModel_;
        }

        public static final int TIPS_FIELD_NUMBER = 8;
        private volatile Object tips_;

        public boolean hasTips() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        public String getTips() {
            Object ref = tips_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tips_ = s;
                }
                return s;
            }
        }

        public ByteString
        getTipsBytes() {
            Object ref = tips_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                tips_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ARTIPS_FIELD_NUMBER = 9;
        private volatile Object arTips_;

        public boolean hasArTips() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        public String getArTips() {
            Object ref = arTips_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    arTips_ = s;
                }
                return s;
            }
        }

        public ByteString
        getArTipsBytes() {
            Object ref = arTips_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                arTips_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasCommand()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeEnum(1, command_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeInt32(2, op_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                GeneratedMessageV3.writeString(output, 3, token_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.writeInt64(4, msgId_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                output.writeInt64(5, time_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                output.writeInt32(6, status_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                output.writeMessage(7, getGiftModel());
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                GeneratedMessageV3.writeString(output, 8, tips_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                GeneratedMessageV3.writeString(output, 9, arTips_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += CodedOutputStream
                        .computeEnumSize(1, command_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(2, op_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += GeneratedMessageV3.computeStringSize(3, token_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += CodedOutputStream
                        .computeInt64Size(4, msgId_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += CodedOutputStream
                        .computeInt64Size(5, time_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(6, status_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                size += CodedOutputStream
                        .computeMessageSize(7, getGiftModel());
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                size += GeneratedMessageV3.computeStringSize(8, tips_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                size += GeneratedMessageV3.computeStringSize(9, arTips_);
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
            if (!(obj instanceof PrivateChatResponse)) {
                return super.equals(obj);
            }
            PrivateChatResponse other = (PrivateChatResponse) obj;

            if (hasCommand() != other.hasCommand()) return false;
            if (hasCommand()) {
                if (command_ != other.command_) return false;
            }
            if (hasOp() != other.hasOp()) return false;
            if (hasOp()) {
                if (getOp()
                        != other.getOp()) return false;
            }
            if (hasToken() != other.hasToken()) return false;
            if (hasToken()) {
                if (!getToken()
                        .equals(other.getToken())) return false;
            }
            if (hasMsgId() != other.hasMsgId()) return false;
            if (hasMsgId()) {
                if (getMsgId()
                        != other.getMsgId()) return false;
            }
            if (hasTime() != other.hasTime()) return false;
            if (hasTime()) {
                if (getTime()
                        != other.getTime()) return false;
            }
            if (hasStatus() != other.hasStatus()) return false;
            if (hasStatus()) {
                if (getStatus()
                        != other.getStatus()) return false;
            }
            if (hasGiftModel() != other.hasGiftModel()) return false;
            if (hasGiftModel()) {
                if (!getGiftModel()
                        .equals(other.getGiftModel())) return false;
            }
            if (hasTips() != other.hasTips()) return false;
            if (hasTips()) {
                if (!getTips()
                        .equals(other.getTips())) return false;
            }
            if (hasArTips() != other.hasArTips()) return false;
            if (hasArTips()) {
                if (!getArTips()
                        .equals(other.getArTips())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasCommand()) {
                hash = (37 * hash) + COMMAND_FIELD_NUMBER;
                hash = (53 * hash) + command_;
            }
            if (hasOp()) {
                hash = (37 * hash) + OP_FIELD_NUMBER;
                hash = (53 * hash) + getOp();
            }
            if (hasToken()) {
                hash = (37 * hash) + TOKEN_FIELD_NUMBER;
                hash = (53 * hash) + getToken().hashCode();
            }
            if (hasMsgId()) {
                hash = (37 * hash) + MSGID_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getMsgId());
            }
            if (hasTime()) {
                hash = (37 * hash) + TIME_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getTime());
            }
            if (hasStatus()) {
                hash = (37 * hash) + STATUS_FIELD_NUMBER;
                hash = (53 * hash) + getStatus();
            }
            if (hasGiftModel()) {
                hash = (37 * hash) + GIFTMODEL_FIELD_NUMBER;
                hash = (53 * hash) + getGiftModel().hashCode();
            }
            if (hasTips()) {
                hash = (37 * hash) + TIPS_FIELD_NUMBER;
                hash = (53 * hash) + getTips().hashCode();
            }
            if (hasArTips()) {
                hash = (37 * hash) + ARTIPS_FIELD_NUMBER;
                hash = (53 * hash) + getArTips().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static PrivateChatResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PrivateChatResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivateChatResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PrivateChatResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivateChatResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PrivateChatResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivateChatResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PrivateChatResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PrivateChatResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PrivateChatResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PrivateChatResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PrivateChatResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PrivateChatResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code main.PrivateChatResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements

                PrivateChatResponseOrBuilder {
            public static final
            com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return PrivateChat.getResponseDescriptor();
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return PrivateChat.getResponseFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(PrivateChatResponse.class,
                                PrivateChatResponse.Builder.class);
            }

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
                    getGiftModelFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                command_ = 11;
                bitField0_ = (bitField0_ & ~0x00000001);
                op_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                token_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                msgId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                time_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                status_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                if (giftModelBuilder_ == null) {
                    giftModel_ = null;
                } else {
                    giftModelBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000040);
                tips_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                arTips_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PrivateChat.getResponseDescriptor();
            }

            @Override
            public PrivateChatResponse getDefaultInstanceForType() {
                return PrivateChatResponse.getDefaultInstance();
            }

            @Override
            public PrivateChatResponse build() {
                PrivateChatResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PrivateChatResponse buildPartial() {
                PrivateChatResponse result = new PrivateChatResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                PrivateChatResponse.setCommand2(result, command_);
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    setOp4(result, op_);
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                PrivateChatResponse.setRawToken(result, token_);
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    PrivateChatResponse.setMsgId2(result, msgId_);
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    PrivateChatResponse.setTime2(result, time_);
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    setStatus6(result, status_);
                    to_bitField0_ |= 0x00000020;
                }
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    if (giftModelBuilder_ == null) {
                        PrivateChatResponse.setGiftModel2(result, giftModel_);
                    } else {
                        PrivateChatResponse.setGiftModel2(result, giftModelBuilder_.build());
                    }
                    to_bitField0_ |= 0x00000040;
                }
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    to_bitField0_ |= 0x00000080;
                }
                PrivateChatResponse.setRawTips(result, tips_);
                if (((from_bitField0_ & 0x00000100) != 0)) {
                    to_bitField0_ |= 0x00000100;
                }
                PrivateChatResponse.setRawArTips(result, arTips_);
                PrivateChatResponse.setBitField0(result, to_bitField0_);
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PrivateChatResponse) {
                    return mergeFrom((PrivateChatResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PrivateChatResponse other) {
                if (other == PrivateChatResponse.getDefaultInstance()) return this;
                if (other.hasCommand()) {
                    setCommand(other.getCommand());
                }
                if (other.hasOp()) {
                    setOp(other.getOp());
                }
                if (other.hasToken()) {
                    bitField0_ |= 0x00000004;
                    token_ = PrivateChatResponse.getRawToken(other);
                    onChanged();
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasGiftModel()) {
                    mergeGiftModel(other.getGiftModel());
                }
                if (other.hasTips()) {
                    bitField0_ |= 0x00000080;
                    tips_ = PrivateChatResponse.getRawTips(other);
                    onChanged();
                }
                if (other.hasArTips()) {
                    bitField0_ |= 0x00000100;
                    arTips_ = PrivateChatResponse.getRawArTips(other);
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasCommand()) {
                    return false;
                }
                if (!hasOp()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PrivateChatResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PrivateChatResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int command_ = 11;

            public boolean hasCommand() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            public HallProtobuf.Command getCommand() {
                HallProtobuf.Command result = HallProtobuf.Command.valueOf(command_);
                return result == null ? HallProtobuf.Command.PRIVATE_CHAT : result;
            }

            public Builder setCommand(HallProtobuf.Command value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                command_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearCommand() {
                bitField0_ = (bitField0_ & ~0x00000001);
                command_ = 11;
                onChanged();
                return this;
            }

            private int op_;

            public boolean hasOp() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            public int getOp() {
                return op_;
            }

            public Builder setOp(int value) {
                bitField0_ |= 0x00000002;
                op_ = value;
                onChanged();
                return this;
            }

            public Builder clearOp() {
                bitField0_ = (bitField0_ & ~0x00000002);
                op_ = 0;
                onChanged();
                return this;
            }

            private Object token_ = "";

            public boolean hasToken() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            public String getToken() {
                Object ref = token_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        token_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getTokenBytes() {
                Object ref = token_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    token_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setToken(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                token_ = value;
                onChanged();
                return this;
            }

            public Builder clearToken() {
                bitField0_ = (bitField0_ & ~0x00000004);
                token_ = PrivateChatResponse.getDefaultInstance().getToken();
                onChanged();
                return this;
            }

            public Builder setTokenBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                token_ = value;
                onChanged();
                return this;
            }

            private long msgId_;

            public boolean hasMsgId() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            public long getMsgId() {
                return msgId_;
            }

            public Builder setMsgId(long value) {
                bitField0_ |= 0x00000008;
                msgId_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsgId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                msgId_ = 0L;
                onChanged();
                return this;
            }

            private long time_;

            public boolean hasTime() {
                return ((bitField0_ & 0x00000010) != 0);
            }

            public long getTime() {
                return time_;
            }

            public Builder setTime(long value) {
                bitField0_ |= 0x00000010;
                time_ = value;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                time_ = 0L;
                onChanged();
                return this;
            }

            private int status_;

            public boolean hasStatus() {
                return ((bitField0_ & 0x00000020) != 0);
            }

            public int getStatus() {
                return status_;
            }

            public Builder setStatus(int value) {
                bitField0_ |= 0x00000020;
                status_ = value;
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                bitField0_ = (bitField0_ & ~0x00000020);
                status_ = 0;
                onChanged();
                return this;
            }

            private ChatIM.PrivateChatGift giftModel_;
            private SingleFieldBuilderV3<
                    ChatIM.PrivateChatGift, ChatIM.PrivateChatGift.Builder, ChatIM.PrivateChatGiftOrBuilder> giftModelBuilder_;

            public boolean hasGiftModel() {
                return ((bitField0_ & 0x00000040) != 0);
            }

            public ChatIM.PrivateChatGift getGiftModel() {
                if (giftModelBuilder_ == null) {
                    return giftModel_ == null ? ChatIM.PrivateChatGift.getDefaultInstance() : giftModel_;
                } else {
                    return giftModelBuilder_.getMessage();
                }
            }

            public Builder setGiftModel(ChatIM.PrivateChatGift value) {
                if (giftModelBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    giftModel_ = value;
                    onChanged();
                } else {
                    giftModelBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder setGiftModel(
                    ChatIM.PrivateChatGift.Builder builderForValue) {
                if (giftModelBuilder_ == null) {
                    giftModel_ = builderForValue.build();
                    onChanged();
                } else {
                    giftModelBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder mergeGiftModel(ChatIM.PrivateChatGift value) {
                if (giftModelBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) != 0)
                            && giftModel_ != null
                            && giftModel_ != ChatIM.PrivateChatGift.getDefaultInstance()) {
                        giftModel_ =
                                ChatIM.PrivateChatGift.newBuilder(giftModel_).mergeFrom(value).buildPartial();
                    } else {
                        giftModel_ = value;
                    }
                    onChanged();
                } else {
                    giftModelBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearGiftModel() {
                if (giftModelBuilder_ == null) {
                    giftModel_ = null;
                    onChanged();
                } else {
                    giftModelBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public ChatIM.PrivateChatGift.Builder getGiftModelBuilder() {
                bitField0_ |= 0x00000040;
                onChanged();
                return getGiftModelFieldBuilder().getBuilder();
            }

            public ChatIM.PrivateChatGiftOrBuilder getGiftModelOrBuilder() {
                if (giftModelBuilder_ != null) {
                    return giftModelBuilder_.getMessageOrBuilder();
                } else {
                    return giftModel_ == null ? ChatIM.PrivateChatGift.getDefaultInstance() : giftModel_;
                }
            }

            private SingleFieldBuilderV3<
                    ChatIM.PrivateChatGift, ChatIM.PrivateChatGift.Builder, ChatIM.PrivateChatGiftOrBuilder>
            getGiftModelFieldBuilder() {
                if (giftModelBuilder_ == null) {
                    giftModelBuilder_ = new SingleFieldBuilderV3<
                            ChatIM.PrivateChatGift, ChatIM.PrivateChatGift.Builder, ChatIM.PrivateChatGiftOrBuilder>(
                            getGiftModel(),
                            getParentForChildren(),
                            isClean());
                    giftModel_ = null;
                }
                return giftModelBuilder_;
            }

            private Object tips_ = "";

            public boolean hasTips() {
                return ((bitField0_ & 0x00000080) != 0);
            }

            public String getTips() {
                Object ref = tips_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tips_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getTipsBytes() {
                Object ref = tips_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    tips_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTips(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                tips_ = value;
                onChanged();
                return this;
            }

            public Builder clearTips() {
                bitField0_ = (bitField0_ & ~0x00000080);
                tips_ = PrivateChatResponse.getDefaultInstance().getTips();
                onChanged();
                return this;
            }

            public Builder setTipsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                tips_ = value;
                onChanged();
                return this;
            }

            private Object arTips_ = "";

            public boolean hasArTips() {
                return ((bitField0_ & 0x00000100) != 0);
            }

            public String getArTips() {
                Object ref = arTips_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        arTips_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getArTipsBytes() {
                Object ref = arTips_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    arTips_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setArTips(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                arTips_ = value;
                onChanged();
                return this;
            }

            public Builder clearArTips() {
                bitField0_ = (bitField0_ & ~0x00000100);
                arTips_ = PrivateChatResponse.getDefaultInstance().getArTips();
                onChanged();
                return this;
            }

            public Builder setArTipsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                arTips_ = value;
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


            // @@protoc_insertion_point(builder_scope:main.PrivateChatResponse)
        }

        // @@protoc_insertion_point(class_scope:main.PrivateChatResponse)
        private static final PrivateChatResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PrivateChatResponse();
        }

        public static PrivateChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<PrivateChatResponse>
                PARSER = new AbstractParser<PrivateChatResponse>() {
            @Override
            public PrivateChatResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PrivateChatResponse(input, extensionRegistry);
            }
        };

        public static Parser<PrivateChatResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<PrivateChatResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public PrivateChatResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }


        public static void setOp4(PrivateChatResponse instance, int value) {
            instance.op_ = value;
        }

        public static Object getRawArTips(PrivateChatResponse instance) {
            return instance.arTips_;
        }

        public static Object getRawTips(PrivateChatResponse instance) {
            return instance.tips_;
        }

        public static void setCommand2(PrivateChatResponse instance, int value) {
            instance.command_ = value;
        }

        public static Object getRawToken(PrivateChatResponse instance) {
            return instance.token_;
        }

        public static void setStatus6(PrivateChatResponse instance, int value) {
            instance.status_ = value;
        }

        public static void setTime2(PrivateChatResponse instance, long value) {
            instance.time_ = value;
        }

        public static void setMsgId2(PrivateChatResponse instance, long value) {
            instance.msgId_ = value;
        }

        public static void setGiftModel2(PrivateChatResponse instance, ChatIM.PrivateChatGift value) {
            instance.giftModel_ = value;
        }

        public static void setBitField0(PrivateChatResponse instance, int value) {
            instance.bitField0_ = value;
        }

        public static void setRawArTips(PrivateChatResponse instance, Object value) {
            instance.arTips_ = value;
        }

        public static void setRawTips(PrivateChatResponse instance, Object value) {
            instance.tips_ = value;
        }

        public static void setRawToken(PrivateChatResponse instance, Object value) {
            instance.token_ = value;
        }
    }

    public interface PrivateChatResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:main.PrivateChatResponse)
            MessageOrBuilder {

        /**
         * <code>required .Command command = 1;</code>
         */
        boolean hasCommand();

        /**
         * <code>required .Command command = 1;</code>
         */
        HallProtobuf.Command getCommand();

        /**
         * <code>required int32 op = 2;</code>
         */
        boolean hasOp();

        /**
         * <code>required int32 op = 2;</code>
         */
        int getOp();

        /**
         * <code>optional string token = 3;</code>
         */
        boolean hasToken();

        /**
         * <code>optional string token = 3;</code>
         */
        String getToken();

        /**
         * <code>optional string token = 3;</code>
         */
        ByteString
        getTokenBytes();

        /**
         * <code>optional int64 msgId = 4;</code>
         */
        boolean hasMsgId();

        /**
         * <code>optional int64 msgId = 4;</code>
         */
        long getMsgId();

        /**
         * <code>optional int64 time = 5;</code>
         */
        boolean hasTime();

        /**
         * <code>optional int64 time = 5;</code>
         */
        long getTime();

        /**
         * <code>optional int32 status = 6;</code>
         */
        boolean hasStatus();

        /**
         * <code>optional int32 status = 6;</code>
         */
        int getStatus();

        /**
         * <code>optional .main.PrivateChatGift giftModel = 7;</code>
         */
        boolean hasGiftModel();

        /**
         * <code>optional .main.PrivateChatGift giftModel = 7;</code>
         */
        ChatIM.PrivateChatGift getGiftModel();

        /**
         * <code>optional .main.PrivateChatGift giftModel = 7;</code>
         */
        ChatIM.PrivateChatGiftOrBuilder getGiftModelOrBuilder();

        /**
         * <code>optional string tips = 8;</code>
         */
        boolean hasTips();

        /**
         * <code>optional string tips = 8;</code>
         */
        String getTips();

        /**
         * <code>optional string tips = 8;</code>
         */
        ByteString
        getTipsBytes();

        /**
         * <code>optional string arTips = 9;</code>
         */
        boolean hasArTips();

        /**
         * <code>optional string arTips = 9;</code>
         */
        String getArTips();

        /**
         * <code>optional string arTips = 9;</code>
         */
        ByteString
        getArTipsBytes();
    }
}
