/*
 * Holds a protocol buffers response with these contents: an operation result, a status code, two
 * integers, a repeated list of VipRoomInfo entries, a room id, an event enum, a full flag, a byte
 * payload and an optional single VipRoomInfo. The stream constructor decodes tagged fields from
 * the wire. The nested Builder collects values through setters and field builders, then copies
 * them into a new instance in buildPartial. writeTo and getSerializedSize both skip fields that
 * hold their default value, so the two must stay in step. Parsing, writing, equality and hashing
 * all work over the same ten field numbers declared as constants.
 */
package com.norrira.athenaviproomservice.proto;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.norrira.match.integrate.athenaviproomservice.proto.VipRoomInfo;
import com.norrira.match.integrate.athenaviproomservice.proto.VipRoomInfoOrBuilder;
import com.norrira.match.integrate.athenaviproomservice.proto.VipStatus;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message value that is not changed after construction apart from its cached size, hash code and
 * initialization result. Each getter reads a private field set either by the parsing constructor
 * or by Builder.buildPartial.
 */
public final class TyrVipRoomResponse extends GeneratedMessageV3 implements TyrVipRoomResponseOrBuilder {
    /**
     * Wire field numbers. A tag is the field number shifted left three bits, ORed with the wire
     * type. For example, field 3 with varint type 0 gives tag 24, as matched in the parsing
     * constructor.
     */
    public static final int CODE_FIELD_NUMBER = 3;
    public static final int IDX_FIELD_NUMBER = 4;
    public static final int ISFULL_FIELD_NUMBER = 9;
    public static final int MYROOMDATA_FIELD_NUMBER = 11;
    public static final int MYROOMID_FIELD_NUMBER = 7;
    public static final int OP_FIELD_NUMBER = 5;
    public static final int RESULT_FIELD_NUMBER = 2;
    public static final int ROOMDATA_FIELD_NUMBER = 6;
    public static final int VIPROOMEVENT_FIELD_NUMBER = 8;
    public static final int ZIPROOMDATA_FIELD_NUMBER = 10;
    private static final long serialVersionUID = 0;
    /**
     * Enum fields are stored as raw ints so that numbers unknown to this build survive a
     * parse-and-write round trip. getCode and its siblings map the number to a constant and fall
     * back to UNRECOGNIZED.
     */
    private int code_;
    private int idx_;
    private boolean isFull_;
    /**
     * Null means the single nested message is absent. hasMyRoomData tests for this, while
     * getMyRoomData substitutes the default instance so callers never see null.
     */
    private VipRoomInfo myRoomData_;
    private long myRoomId_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true. Every constructor
     * starts it at -1.
     */
    private byte memoizedIsInitialized;
    private int op_;
    private int result_;
    /**
     * Holds either the shared Collections.emptyList or an unmodifiable list once parsing or
     * building finishes, so the list handed out by getRoomDataList cannot alter the message.
     */
    private List<VipRoomInfo> roomData_;
    private int vipRoomEvent_;
    /**
     * Starts as ByteString.EMPTY, and an empty value is never written by writeTo.
     */
    private ByteString zipRoomData_;
    /**
     * Shared instance with all defaults, returned by getDefaultInstance and used as the base for
     * newBuilder. toBuilder and Builder.mergeFrom short-circuit on it.
     */
    private final static TyrVipRoomResponse DEFAULT_INSTANCE = new TyrVipRoomResponse();
    /**
     * Parser behind every static parseFrom overload. It delegates to the private stream
     * constructor, which does the field decoding.
     */
    private final static Parser<TyrVipRoomResponse> PARSER = new AbstractParser<TyrVipRoomResponse>() {
        @Override
        public TyrVipRoomResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TyrVipRoomResponse(input, extensionRegistry);
        }
    };

    /**
     * Used by buildPartial. The base constructor takes the builder's unknown fields, and
     * buildPartial copies the field values in afterwards.
     */
    private TyrVipRoomResponse(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    /**
     * Sets the values that an absent field decodes to: zero enum numbers, an empty immutable list
     * and empty bytes. idx_, op_, myRoomId_ and isFull_ rely on Java's zero defaults, and
     * myRoomData_ stays null.
     */
    private TyrVipRoomResponse() {
        memoizedIsInitialized = -1;
        result_ = 0;
        code_ = 0;
        roomData_ = Collections.emptyList();
        vipRoomEvent_ = 0;
        zipRoomData_ = ByteString.EMPTY;
    }

    /**
     * Reads tags until the input ends or an end-group tag stops it. Each known field is assigned,
     * and unrecognized fields are stashed so they are written back out unchanged.
     */
    private TyrVipRoomResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Runs the default constructor first so any field missing from the input keeps its default
        // value.
        this();
        int readTag;
        // Throws NullPointerException up front when no extension registry is passed, before any
        // bytes are consumed.
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Tracks whether roomData_ has been swapped for a private ArrayList. The first field 6
        // record replaces the shared immutable empty list, which cannot be added to.
        boolean roomDataMutable = false;
        try {
            while (!done) {
                try {
                    readTag = codedInputStream.readTag();
                    switch (readTag) {
                        // Tag 0 is returned when the input is exhausted.
                        case 0:
                            done = true;
                            continue;
                        // Tag 16 is field 2 with varint wire type (2 << 3 | 0). A later occurrence
                        // of a scalar field overwrites an earlier one.
                        case 16:
                            this.result_ = codedInputStream.readEnum();
                            continue;
                        case 24:
                            this.code_ = codedInputStream.readEnum();
                            continue;
                        case 32:
                            this.idx_ = codedInputStream.readInt32();
                            continue;
                        // Tag 40 is field 5, read as a signed 32-bit varint.
                        case 40:
                            this.op_ = codedInputStream.readInt32();
                            continue;
                        // Tag 50 is field 6 with length-delimited wire type (6 << 3 | 2). Each
                        // record appends one VipRoomInfo, so entries keep their wire order.
                        case 50:
                            if (!roomDataMutable) {
                                this.roomData_ = new ArrayList<>();
                                roomDataMutable = true;
                            }
                            this.roomData_.add(codedInputStream.readMessage(VipRoomInfo.parser(), extensionRegistryLite));
                            continue;
                        // Tag 56 is field 7, read as a signed 64-bit varint.
                        case 56:
                            this.myRoomId_ = codedInputStream.readInt64();
                            continue;
                        case 64:
                            this.vipRoomEvent_ = codedInputStream.readEnum();
                            continue;
                        // Tag 72 is field 9; any nonzero varint reads as true.
                        case 72:
                            this.isFull_ = codedInputStream.readBool();
                            continue;
                        // Tag 82 is field 10, length-delimited bytes. A second occurrence replaces
                        // the first rather than concatenating with it.
                        case 82:
                            this.zipRoomData_ = codedInputStream.readBytes();
                            continue;
                        // Tag 90 is field 11. If the field already appeared, the new record is
                        // merged into the earlier value instead of replacing it, so set subfields
                        // from both records survive.
                        case 90:
                            VipRoomInfo.Builder builder2 = this.myRoomData_ != null ? this.myRoomData_.toBuilder() : null;
                            VipRoomInfo vipRoomInfo = codedInputStream.readMessage(VipRoomInfo.parser(), extensionRegistryLite);
                            this.myRoomData_ = vipRoomInfo;
                            if (builder2 != null) {
                                builder2.mergeFrom(vipRoomInfo);
                                this.myRoomData_ = builder2.buildPartial();
                            }
                            continue;
                    }
                    // Unrecognized tags go into the unknown-field set. parseUnknownField returns
                    // false on an end-group tag, which ends this message.
                    if (!parseUnknownField(codedInputStream, builder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so Builder.mergeFrom can still merge the
                    // fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so callers see one exception type that carries
                    // the unfinished message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            }
        } finally {
            if (roomDataMutable) {
                this.roomData_ = Collections.unmodifiableList(this.roomData_);
            }
            this.unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor held by Viproomservice. The reflection accessors reach it through
     * internalGetFieldAccessorTable.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Viproomservice.internal_static_TyrVipRoomResponse_descriptor;
    }

    /**
     * Returns a Builder holding all defaults. toBuilder on the default instance skips the merge
     * step.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static TyrVipRoomResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static TyrVipRoomResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static Parser<TyrVipRoomResponse> parser() {
        return PARSER;
    }

    /**
     * Compares each field's value, whether myRoomData is present, and the unknown fields. Enum
     * fields compare raw numbers, so two unrecognized values are equal only when their numbers
     * match. An object of another type is passed to the superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TyrVipRoomResponse)) {
            return super.equals(obj);
        }
        TyrVipRoomResponse tyrVipRoomResponse = (TyrVipRoomResponse) obj;
        return this.result_ == tyrVipRoomResponse.result_ && this.code_ == tyrVipRoomResponse.code_ && getIdx() == tyrVipRoomResponse.getIdx() && getOp() == tyrVipRoomResponse.getOp() && getRoomDataList().equals(tyrVipRoomResponse.getRoomDataList()) && getMyRoomId() == tyrVipRoomResponse.getMyRoomId() && this.vipRoomEvent_ == tyrVipRoomResponse.vipRoomEvent_ && getIsFull() == tyrVipRoomResponse.getIsFull() && getZipRoomData().equals(tyrVipRoomResponse.getZipRoomData()) && hasMyRoomData() == tyrVipRoomResponse.hasMyRoomData() && (!hasMyRoomData() || getMyRoomData().equals(tyrVipRoomResponse.getMyRoomData())) && this.unknownFields.equals(tyrVipRoomResponse.unknownFields);
    }

    @Override
    public VipStatus getCode() {
        // valueOf returns null for a number with no matching constant, and that case is reported
        // as UNRECOGNIZED. getCodeValue still exposes the raw number.
        VipStatus valueOf = VipStatus.valueOf(this.code_);
        return valueOf == null ? VipStatus.UNRECOGNIZED : valueOf;
    }

    @Override
    public int getCodeValue() {
        return this.code_;
    }

    @Override
    public TyrVipRoomResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getIdx() {
        return this.idx_;
    }

    @Override
    public boolean getIsFull() {
        return this.isFull_;
    }

    /**
     * Never returns null; an absent field yields VipRoomInfo's default instance. Use hasMyRoomData
     * to tell an absent value from an empty one.
     */
    @Override
    public VipRoomInfo getMyRoomData() {
        VipRoomInfo vipRoomInfo = this.myRoomData_;
        return vipRoomInfo == null ? VipRoomInfo.getDefaultInstance() : vipRoomInfo;
    }

    @Override
    public VipRoomInfoOrBuilder getMyRoomDataOrBuilder() {
        return getMyRoomData();
    }

    @Override
    public long getMyRoomId() {
        return this.myRoomId_;
    }

    @Override
    public int getOp() {
        return this.op_;
    }

    @Override
    public Parser<TyrVipRoomResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public TyrOperateResult getResult() {
        // Same mapping as getCode: an unmatched number becomes UNRECOGNIZED, while getResultValue
        // keeps the raw int.
        TyrOperateResult valueOf = TyrOperateResult.valueOf(this.result_);
        return valueOf == null ? TyrOperateResult.UNRECOGNIZED : valueOf;
    }

    @Override
    public int getResultValue() {
        return this.result_;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getRoomDataCount() - 1.
     */
    @Override
    public VipRoomInfo getRoomData(int index) {
        return this.roomData_.get(index);
    }

    @Override
    public int getRoomDataCount() {
        return this.roomData_.size();
    }

    @Override
    public List<VipRoomInfo> getRoomDataList() {
        return this.roomData_;
    }

    @Override
    public VipRoomInfoOrBuilder getRoomDataOrBuilder(int index) {
        return this.roomData_.get(index);
    }

    @Override
    public List<? extends VipRoomInfoOrBuilder> getRoomDataOrBuilderList() {
        return this.roomData_;
    }

    /**
     * Computes the byte length writeTo will produce and caches it in memoizedSize, where -1 means
     * not yet computed. Each condition here must mirror the matching write condition, or a length
     * prefix built from this would not match the bytes written.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Field 2 counts only when it differs from the TYR_FAILED number, the same test writeTo
        // uses. The running total starts here.
        int computeEnumSize = this.result_ != TyrOperateResult.TYR_FAILED.getNumber() ? CodedOutputStream.computeEnumSize(2, this.result_) + 0 : 0;
        if (this.code_ != VipStatus.VIP_STATUS_UNDEFINED.getNumber()) {
            computeEnumSize += CodedOutputStream.computeEnumSize(3, this.code_);
        }
        int idx = this.idx_;
        if (idx != 0) {
            computeEnumSize += CodedOutputStream.computeInt32Size(4, idx);
        }
        int op = this.op_;
        if (op != 0) {
            computeEnumSize += CodedOutputStream.computeInt32Size(5, op);
        }
        // Each list entry is counted with its own tag and length prefix, so an empty list adds
        // nothing.
        for (int index = 0; index < this.roomData_.size(); index++) {
            computeEnumSize += CodedOutputStream.computeMessageSize(6, this.roomData_.get(index));
        }
        long myRoomId = this.myRoomId_;
        if (myRoomId != 0) {
            computeEnumSize += CodedOutputStream.computeInt64Size(7, myRoomId);
        }
        if (this.vipRoomEvent_ != TyrVipRoomEvent.TYR_UNDEFINED_EVENT.getNumber()) {
            computeEnumSize += CodedOutputStream.computeEnumSize(8, this.vipRoomEvent_);
        }
        boolean isFull = this.isFull_;
        // false is field 9's default and takes no bytes; true costs one tag byte plus one value
        // byte.
        if (isFull) {
            computeEnumSize += CodedOutputStream.computeBoolSize(9, isFull);
        }
        if (!this.zipRoomData_.isEmpty()) {
            computeEnumSize += CodedOutputStream.computeBytesSize(10, this.zipRoomData_);
        }
        // Presence alone decides this: a set but empty VipRoomInfo still costs one tag byte and
        // one zero-length byte.
        if (this.myRoomData_ != null) {
            computeEnumSize += CodedOutputStream.computeMessageSize(11, getMyRoomData());
        }
        // Unknown fields kept from parsing are counted after the known ones, matching the order in
        // writeTo.
        int serializedSize = computeEnumSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public TyrVipRoomEvent getVipRoomEvent() {
        TyrVipRoomEvent valueOf = TyrVipRoomEvent.valueOf(this.vipRoomEvent_);
        return valueOf == null ? TyrVipRoomEvent.UNRECOGNIZED : valueOf;
    }

    @Override
    public int getVipRoomEventValue() {
        return this.vipRoomEvent_;
    }

    @Override
    public ByteString getZipRoomData() {
        return this.zipRoomData_;
    }

    @Override
    public boolean hasMyRoomData() {
        return this.myRoomData_ != null;
    }

    /**
     * Caches the result in memoizedHashCode, using 0 as the not-yet-computed mark. A message whose
     * hash really is 0 is simply recomputed on each call.
     */
    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Each field folds in as (h * 37 + fieldNumber) * 53 + valueHash, so equal values in
        // different fields still change the result differently. The descriptor hash ties the
        // result to this message type.
        int hashCode = getDescriptor().hashCode() + 779;
        int hashLong = (((((((((((((((hashCode * 37) + 2) * 53) + this.result_) * 37) + 3) * 53) + this.code_) * 37) + 4) * 53) + getIdx()) * 37) + 5) * 53) + getOp();
        // The list is folded in only when it is non-empty. An empty list therefore leaves the hash
        // as if the field were absent, which fits equals treating both as equal.
        if (getRoomDataCount() > 0) {
            hashLong = (((hashLong * 37) + 6) * 53) + getRoomDataList().hashCode();
        }
        int hashLong2 = (((((((((((hashLong * 37) + 7) * 53) + Internal.hashLong(getMyRoomId())) * 37) + 8) * 53) + this.vipRoomEvent_) * 37) + 9) * 53) + Internal.hashBoolean(getIsFull());
        int hashCode2 = (((hashLong2 * 37) + 10) * 53) + getZipRoomData().hashCode();
        // myRoomData is mixed in only when present, matching equals, which compares it only when
        // both sides have it. Unknown fields go in last with a factor of 29.
        int hashCode3 = (hasMyRoomData() ? (((hashCode2 * 37) + 11) * 53) + getMyRoomData().hashCode() : hashCode2) * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode3;
        return hashCode3;
    }

    /**
     * ensureFieldAccessorsInitialized binds the descriptor's fields to this class and Builder on
     * first use, and reflective get and set go through the result.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Viproomservice.internal_static_TyrVipRoomResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(TyrVipRoomResponse.class, Builder.class);
    }

    /**
     * With nothing to validate, the first call records 1 and every later call returns true from
     * the cache.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new TyrVipRoomResponse();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public static TyrVipRoomResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static TyrVipRoomResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TyrVipRoomResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    /**
     * Copies this message into a new Builder. The default instance gets a fresh builder directly,
     * since merging defaults would change nothing.
     */
    @Override
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public static TyrVipRoomResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static TyrVipRoomResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TyrVipRoomResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static TyrVipRoomResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static TyrVipRoomResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TyrVipRoomResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static TyrVipRoomResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Writes fields in ascending field-number order and skips defaults: zero numbers, false, empty
     * bytes, an empty list and an absent myRoomData. For example, a message with only op set to 5
     * writes tag 40 and then varint 5, two bytes in all.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.result_ != TyrOperateResult.TYR_FAILED.getNumber()) {
            codedOutputStream.writeEnum(2, this.result_);
        }
        if (this.code_ != VipStatus.VIP_STATUS_UNDEFINED.getNumber()) {
            codedOutputStream.writeEnum(3, this.code_);
        }
        int idx = this.idx_;
        if (idx != 0) {
            codedOutputStream.writeInt32(4, idx);
        }
        int op = this.op_;
        if (op != 0) {
            codedOutputStream.writeInt32(5, op);
        }
        // Each entry is written as its own field 6 record, with one tag per element.
        for (int index = 0; index < this.roomData_.size(); index++) {
            codedOutputStream.writeMessage(6, this.roomData_.get(index));
        }
        long myRoomId = this.myRoomId_;
        if (myRoomId != 0) {
            codedOutputStream.writeInt64(7, myRoomId);
        }
        if (this.vipRoomEvent_ != TyrVipRoomEvent.TYR_UNDEFINED_EVENT.getNumber()) {
            codedOutputStream.writeEnum(8, this.vipRoomEvent_);
        }
        boolean isFull = this.isFull_;
        if (isFull) {
            codedOutputStream.writeBool(9, isFull);
        }
        if (!this.zipRoomData_.isEmpty()) {
            codedOutputStream.writeBytes(10, this.zipRoomData_);
        }
        if (this.myRoomData_ != null) {
            codedOutputStream.writeMessage(11, getMyRoomData());
        }
        // Unknown fields from parsing are written last, so data from other schema versions passes
        // through.
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Builder prefilled with the given message's non-default fields.
     */
    public static Builder newBuilder(TyrVipRoomResponse tyrVipRoomResponse) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(tyrVipRoomResponse);
    }

    public static TyrVipRoomResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    /**
     * Mutable counterpart used to assemble a message. Each nested field is held either as a plain
     * value or, once a sub-builder is requested, inside a field builder that owns it. buildPartial
     * and the getters read whichever form is active.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TyrVipRoomResponseOrBuilder {
        /**
         * Bit 0 set means roomData_ is a private ArrayList this builder may change in place.
         * Cleared means it may be shared with a built message or be the immutable empty list.
         */
        private int bitField0_;
        private int code_;
        private int idx_;
        private boolean isFull_;
        /**
         * Created lazily. While it is non-null it owns the nested message and myRoomData_ is kept
         * null, so every accessor checks it first.
         */
        private SingleFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> myRoomDataBuilder_;
        private VipRoomInfo myRoomData_;
        private long myRoomId_;
        private int op_;
        private int result_;
        /**
         * Created lazily. While it is non-null it owns the list and roomData_ is null, so every
         * list method branches on which form is active.
         */
        private RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> roomDataBuilder_;
        private List<VipRoomInfo> roomData_;
        private int vipRoomEvent_;
        private ByteString zipRoomData_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Viproomservice.internal_static_TyrVipRoomResponse_descriptor;
        }

        /**
         * Hands the current list to a field builder, telling it whether the list is already
         * private (bit 0). It then drops the direct reference so only the field builder holds the
         * entries.
         */
        private RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> getRoomDataFieldBuilder() {
            if (this.roomDataBuilder_ == null) {
                this.roomDataBuilder_ = new RepeatedFieldBuilderV3<>(this.roomData_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.roomData_ = null;
            }
            return this.roomDataBuilder_;
        }

        /**
         * Seeds the field builder with the current value, or the default instance if none, then
         * nulls myRoomData_ so the field builder is the single owner.
         */
        private SingleFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> getMyRoomDataFieldBuilder() {
            if (this.myRoomDataBuilder_ == null) {
                this.myRoomDataBuilder_ = new SingleFieldBuilderV3<>(getMyRoomData(), getParentForChildren(), isClean());
                this.myRoomData_ = null;
            }
            return this.myRoomDataBuilder_;
        }

        /**
         * When the library's alwaysUseFieldBuilders flag is set, the list field builder is created
         * eagerly instead of on demand.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getRoomDataFieldBuilder();
            }
        }

        /**
         * Copy-on-write step: the list may be the shared empty list or one taken over from a built
         * message. It is copied once before the first change, and bit 0 is set so later changes
         * skip the copy.
         */
        private void ensureRoomDataIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.roomData_ = new ArrayList<>(this.roomData_);
                this.bitField0_ |= 1;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        /**
         * Same as buildPartial plus an initialization check, which throws
         * UninitializedMessageException if it fails.
         */
        @Override
        public TyrVipRoomResponse build() {
            TyrVipRoomResponse buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * In direct mode the elements are appended to the private list copy. onChanged then
         * notifies any parent builder of the change.
         */
        public Builder addAllRoomData(Iterable<? extends VipRoomInfo> iterable) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomDataIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.roomData_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            }
            return this;
        }

        public Builder addRoomData(VipRoomInfo vipRoomInfo) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Throws NullPointerException for a null entry before the list is touched.
                vipRoomInfo.getClass();
                ensureRoomDataIsMutable();
                this.roomData_.add(vipRoomInfo);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(vipRoomInfo);
            }
            return this;
        }

        /**
         * Appends a default entry and returns its builder. This call switches the list into
         * field-builder mode.
         */
        public VipRoomInfo.Builder addRoomDataBuilder() {
            return getRoomDataFieldBuilder().addBuilder(VipRoomInfo.getDefaultInstance());
        }

        public Builder clearCode() {
            this.code_ = 0;
            onChanged();
            return this;
        }

        public Builder clearIdx() {
            this.idx_ = 0;
            onChanged();
            return this;
        }

        public Builder clearIsFull() {
            this.isFull_ = false;
            onChanged();
            return this;
        }

        /**
         * Afterwards hasMyRoomData reports false, and the next built message has no field 11.
         */
        public Builder clearMyRoomData() {
            if (this.myRoomDataBuilder_ == null) {
                this.myRoomData_ = null;
                onChanged();
            } else {
                this.myRoomData_ = null;
                this.myRoomDataBuilder_ = null;
            }
            return this;
        }

        public Builder clearMyRoomId() {
            this.myRoomId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearOp() {
            this.op_ = 0;
            onChanged();
            return this;
        }

        public Builder clearResult() {
            this.result_ = 0;
            onChanged();
            return this;
        }

        public Builder clearRoomData() {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.roomData_ = Collections.emptyList();
                // -2 has every bit set except bit 0, so this marks the list as not privately
                // owned, matching the shared empty list just assigned.
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Builder clearVipRoomEvent() {
            this.vipRoomEvent_ = 0;
            onChanged();
            return this;
        }

        public Builder clearZipRoomData() {
            // Resets to the default instance's value, which its constructor set to
            // ByteString.EMPTY.
            this.zipRoomData_ = TyrVipRoomResponse.getDefaultInstance().getZipRoomData();
            onChanged();
            return this;
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public VipStatus getCode() {
            VipStatus valueOf = VipStatus.valueOf(this.code_);
            return valueOf == null ? VipStatus.UNRECOGNIZED : valueOf;
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public int getCodeValue() {
            return this.code_;
        }

        @Override
        public TyrVipRoomResponse getDefaultInstanceForType() {
            return TyrVipRoomResponse.getDefaultInstance();
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageOrBuilder
        public Descriptors.Descriptor getDescriptorForType() {
            return Viproomservice.internal_static_TyrVipRoomResponse_descriptor;
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public int getIdx() {
            return this.idx_;
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public boolean getIsFull() {
            return this.isFull_;
        }

        /**
         * Reads from the field builder when one exists, otherwise from the plain field,
         * substituting the default instance for an absent value.
         */
        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public VipRoomInfo getMyRoomData() {
            SingleFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> singleFieldBuilderV3 = this.myRoomDataBuilder_;
            if (singleFieldBuilderV3 == null) {
                VipRoomInfo vipRoomInfo = this.myRoomData_;
                return vipRoomInfo == null ? VipRoomInfo.getDefaultInstance() : vipRoomInfo;
            }
            return singleFieldBuilderV3.getMessage();
        }

        /**
         * After this call hasMyRoomData reports true, even if the returned builder is never
         * changed, because a field builder now exists.
         */
        public VipRoomInfo.Builder getMyRoomDataBuilder() {
            onChanged();
            return getMyRoomDataFieldBuilder().getBuilder();
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public VipRoomInfoOrBuilder getMyRoomDataOrBuilder() {
            SingleFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> singleFieldBuilderV3 = this.myRoomDataBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            VipRoomInfo vipRoomInfo = this.myRoomData_;
            return vipRoomInfo == null ? VipRoomInfo.getDefaultInstance() : vipRoomInfo;
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public long getMyRoomId() {
            return this.myRoomId_;
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public int getOp() {
            return this.op_;
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public TyrOperateResult getResult() {
            TyrOperateResult valueOf = TyrOperateResult.valueOf(this.result_);
            return valueOf == null ? TyrOperateResult.UNRECOGNIZED : valueOf;
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public int getResultValue() {
            return this.result_;
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public VipRoomInfo getRoomData(int i) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            // Throws IndexOutOfBoundsException for an index outside the current entries, in either
            // mode.
            return repeatedFieldBuilderV3 == null ? this.roomData_.get(i) : repeatedFieldBuilderV3.getMessage(i);
        }

        public VipRoomInfo.Builder getRoomDataBuilder(int i) {
            return getRoomDataFieldBuilder().getBuilder(i);
        }

        public List<VipRoomInfo.Builder> getRoomDataBuilderList() {
            return getRoomDataFieldBuilder().getBuilderList();
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public int getRoomDataCount() {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            return repeatedFieldBuilderV3 == null ? this.roomData_.size() : repeatedFieldBuilderV3.getCount();
        }

        /**
         * Direct mode wraps the list read-only, so callers cannot change it without going through
         * ensureRoomDataIsMutable and bit 0.
         */
        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public List<VipRoomInfo> getRoomDataList() {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            return repeatedFieldBuilderV3 == null ? Collections.unmodifiableList(this.roomData_) : repeatedFieldBuilderV3.getMessageList();
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public VipRoomInfoOrBuilder getRoomDataOrBuilder(int i) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            return repeatedFieldBuilderV3 == null ? this.roomData_.get(i) : repeatedFieldBuilderV3.getMessageOrBuilder(i);
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public List<? extends VipRoomInfoOrBuilder> getRoomDataOrBuilderList() {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            return repeatedFieldBuilderV3 != null ? repeatedFieldBuilderV3.getMessageOrBuilderList() : Collections.unmodifiableList(this.roomData_);
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public TyrVipRoomEvent getVipRoomEvent() {
            TyrVipRoomEvent valueOf = TyrVipRoomEvent.valueOf(this.vipRoomEvent_);
            return valueOf == null ? TyrVipRoomEvent.UNRECOGNIZED : valueOf;
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public int getVipRoomEventValue() {
            return this.vipRoomEvent_;
        }

        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public ByteString getZipRoomData() {
            return this.zipRoomData_;
        }

        /**
         * True when either form holds a value, so a field builder created by getMyRoomDataBuilder
         * counts as present.
         */
        @Override // com.norrira.athenaviproomservice.proto.TyrVipRoomResponseOrBuilder
        public boolean hasMyRoomData() {
            return (this.myRoomDataBuilder_ == null && this.myRoomData_ == null) ? false : true;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Viproomservice.internal_static_TyrVipRoomResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(TyrVipRoomResponse.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * When a value already exists, the argument is merged into it field by field; otherwise
         * the argument is stored as is. Either way the field is present afterwards.
         */
        public Builder mergeMyRoomData(VipRoomInfo vipRoomInfo) {
            SingleFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> singleFieldBuilderV3 = this.myRoomDataBuilder_;
            if (singleFieldBuilderV3 == null) {
                VipRoomInfo vipRoomInfo2 = this.myRoomData_;
                if (vipRoomInfo2 != null) {
                    this.myRoomData_ = VipRoomInfo.newBuilder(vipRoomInfo2).mergeFrom(vipRoomInfo).buildPartial();
                } else {
                    this.myRoomData_ = vipRoomInfo;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(vipRoomInfo);
            }
            return this;
        }

        /**
         * Copies a shared list first, then removes the entry. An out-of-range index throws
         * IndexOutOfBoundsException.
         */
        public Builder removeRoomData(int i) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomDataIsMutable();
                this.roomData_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(i);
            }
            return this;
        }

        /**
         * Null is rejected with NullPointerException. setCodeValue instead accepts any int,
         * including numbers with no constant, which then read back as UNRECOGNIZED.
         */
        public Builder setCode(VipStatus vipStatus) {
            vipStatus.getClass();
            this.code_ = vipStatus.getNumber();
            onChanged();
            return this;
        }

        public Builder setCodeValue(int value) {
            this.code_ = value;
            onChanged();
            return this;
        }

        public Builder setIdx(int value) {
            this.idx_ = value;
            onChanged();
            return this;
        }

        public Builder setIsFull(boolean value) {
            this.isFull_ = value;
            onChanged();
            return this;
        }

        /**
         * In direct mode null is rejected before storing. In field-builder mode the value is
         * handed to the field builder instead.
         */
        public Builder setMyRoomData(VipRoomInfo vipRoomInfo) {
            SingleFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> singleFieldBuilderV3 = this.myRoomDataBuilder_;
            if (singleFieldBuilderV3 == null) {
                vipRoomInfo.getClass();
                this.myRoomData_ = vipRoomInfo;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(vipRoomInfo);
            }
            return this;
        }

        public Builder setMyRoomId(long value) {
            this.myRoomId_ = value;
            onChanged();
            return this;
        }

        public Builder setOp(int value) {
            this.op_ = value;
            onChanged();
            return this;
        }

        public Builder setResult(TyrOperateResult tyrOperateResult) {
            tyrOperateResult.getClass();
            this.result_ = tyrOperateResult.getNumber();
            onChanged();
            return this;
        }

        public Builder setResultValue(int value) {
            this.result_ = value;
            onChanged();
            return this;
        }

        /**
         * Replaces the entry at the index after making the list private. A null entry throws
         * NullPointerException before the list is copied.
         */
        public Builder setRoomData(int i, VipRoomInfo vipRoomInfo) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                vipRoomInfo.getClass();
                ensureRoomDataIsMutable();
                this.roomData_.set(i, vipRoomInfo);
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, vipRoomInfo);
            }
            return this;
        }

        public Builder setVipRoomEvent(TyrVipRoomEvent tyrVipRoomEvent) {
            tyrVipRoomEvent.getClass();
            this.vipRoomEvent_ = tyrVipRoomEvent.getNumber();
            onChanged();
            return this;
        }

        public Builder setVipRoomEventValue(int value) {
            this.vipRoomEvent_ = value;
            onChanged();
            return this;
        }

        /**
         * Null is rejected. An empty ByteString is accepted but is then omitted by writeTo.
         */
        public Builder setZipRoomData(ByteString byteString) {
            byteString.getClass();
            this.zipRoomData_ = byteString;
            onChanged();
            return this;
        }

        /**
         * Defaults mirror the message's no-argument constructor, so a fresh builder builds a
         * message equal to the default instance.
         */
        private Builder() {
            this.result_ = 0;
            this.code_ = 0;
            this.roomData_ = Collections.emptyList();
            this.vipRoomEvent_ = 0;
            this.zipRoomData_ = ByteString.EMPTY;
            maybeForceBuilderInitialization();
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public VipRoomInfo.Builder addRoomDataBuilder(int i) {
            return getRoomDataFieldBuilder().addBuilder(i, VipRoomInfo.getDefaultInstance());
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
        public Builder mergeFrom(Message message) {
            if (message instanceof TyrVipRoomResponse) {
                return mergeFrom((TyrVipRoomResponse) message);
            }
            super.mergeFrom(message);
            return this;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        /**
         * Resets every field to its default and drops the myRoomData field builder. An existing
         * list field builder is kept but emptied.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.result_ = 0;
            this.code_ = 0;
            this.idx_ = 0;
            this.op_ = 0;
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.roomData_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            this.myRoomId_ = 0;
            this.vipRoomEvent_ = 0;
            this.isFull_ = false;
            this.zipRoomData_ = ByteString.EMPTY;
            if (this.myRoomDataBuilder_ == null) {
                this.myRoomData_ = null;
            } else {
                this.myRoomData_ = null;
                this.myRoomDataBuilder_ = null;
            }
            return this;
        }

        /**
         * Builds the given builder at call time, so later changes to that builder do not reach
         * this one.
         */
        public Builder setMyRoomData(VipRoomInfo.Builder builder) {
            SingleFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> singleFieldBuilderV3 = this.myRoomDataBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.myRoomData_ = builder.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builder.build());
            }
            return this;
        }

        /**
         * Inserts at the index and shifts later entries up. An index above the current count
         * throws IndexOutOfBoundsException.
         */
        public Builder addRoomData(int i, VipRoomInfo vipRoomInfo) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                vipRoomInfo.getClass();
                ensureRoomDataIsMutable();
                this.roomData_.add(i, vipRoomInfo);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, vipRoomInfo);
            }
            return this;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder
        public Builder clone() {
            return super.clone();
        }

        /**
         * Copies every field into a new message without an initialization check. In direct mode
         * the private list is frozen and bit 0 cleared, so the message and this builder share one
         * unmodifiable list. The builder's next change copies that list first.
         */
        @Override
        public TyrVipRoomResponse buildPartial() {
            TyrVipRoomResponse tyrVipRoomResponse = new TyrVipRoomResponse(this);
            tyrVipRoomResponse.result_ = this.result_;
            tyrVipRoomResponse.code_ = this.code_;
            tyrVipRoomResponse.idx_ = this.idx_;
            tyrVipRoomResponse.op_ = this.op_;
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Only a privately owned list needs wrapping; an unowned one is already immutable.
                if ((this.bitField0_ & 1) != 0) {
                    this.roomData_ = Collections.unmodifiableList(this.roomData_);
                    this.bitField0_ &= -2;
                }
                tyrVipRoomResponse.roomData_ = this.roomData_;
            } else {
                tyrVipRoomResponse.roomData_ = repeatedFieldBuilderV3.build();
            }
            tyrVipRoomResponse.myRoomId_ = this.myRoomId_;
            tyrVipRoomResponse.vipRoomEvent_ = this.vipRoomEvent_;
            tyrVipRoomResponse.isFull_ = this.isFull_;
            tyrVipRoomResponse.zipRoomData_ = this.zipRoomData_;
            SingleFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> singleFieldBuilderV3 = this.myRoomDataBuilder_;
            if (singleFieldBuilderV3 == null) {
                tyrVipRoomResponse.myRoomData_ = this.myRoomData_;
            } else {
                tyrVipRoomResponse.myRoomData_ = singleFieldBuilderV3.build();
            }
            // Tells the base builder that a message was built, so later changes notify parents
            // again.
            onBuilt();
            return tyrVipRoomResponse;
        }

        public Builder setRoomData(int i, VipRoomInfo.Builder builder) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomDataIsMutable();
                this.roomData_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, builder.build());
            }
            return this;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        /**
         * Copies only values that differ from their defaults, so a zero, false or empty field in
         * the source never overwrites a value already set here. Lists append, and myRoomData
         * merges.
         */
        public Builder mergeFrom(TyrVipRoomResponse tyrVipRoomResponse) {
            // Merging the default instance changes nothing, so it returns at once.
            if (tyrVipRoomResponse == TyrVipRoomResponse.getDefaultInstance()) {
                return this;
            }
            if (tyrVipRoomResponse.result_ != 0) {
                setResultValue(tyrVipRoomResponse.getResultValue());
            }
            if (tyrVipRoomResponse.code_ != 0) {
                setCodeValue(tyrVipRoomResponse.getCodeValue());
            }
            if (tyrVipRoomResponse.getIdx() != 0) {
                setIdx(tyrVipRoomResponse.getIdx());
            }
            if (tyrVipRoomResponse.getOp() != 0) {
                setOp(tyrVipRoomResponse.getOp());
            }
            if (this.roomDataBuilder_ == null) {
                // When this list is empty, the source's immutable list is adopted without copying
                // and bit 0 is cleared. A later change copies it through ensureRoomDataIsMutable.
                if (!tyrVipRoomResponse.roomData_.isEmpty()) {
                    if (this.roomData_.isEmpty()) {
                        this.roomData_ = tyrVipRoomResponse.roomData_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureRoomDataIsMutable();
                        this.roomData_.addAll(tyrVipRoomResponse.roomData_);
                    }
                    onChanged();
                }
            } else if (!tyrVipRoomResponse.roomData_.isEmpty()) {
                // An empty field builder is disposed and the source list adopted directly. A new
                // field builder is created again only under the library's alwaysUseFieldBuilders
                // flag.
                if (this.roomDataBuilder_.isEmpty()) {
                    this.roomDataBuilder_.dispose();
                    this.roomDataBuilder_ = null;
                    this.roomData_ = tyrVipRoomResponse.roomData_;
                    this.bitField0_ &= -2;
                    this.roomDataBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getRoomDataFieldBuilder() : null;
                } else {
                    this.roomDataBuilder_.addAllMessages(tyrVipRoomResponse.roomData_);
                }
            }
            if (tyrVipRoomResponse.getMyRoomId() != 0) {
                setMyRoomId(tyrVipRoomResponse.getMyRoomId());
            }
            if (tyrVipRoomResponse.vipRoomEvent_ != 0) {
                setVipRoomEventValue(tyrVipRoomResponse.getVipRoomEventValue());
            }
            if (tyrVipRoomResponse.getIsFull()) {
                setIsFull(tyrVipRoomResponse.getIsFull());
            }
            if (tyrVipRoomResponse.getZipRoomData() != ByteString.EMPTY) {
                setZipRoomData(tyrVipRoomResponse.getZipRoomData());
            }
            if (tyrVipRoomResponse.hasMyRoomData()) {
                mergeMyRoomData(tyrVipRoomResponse.getMyRoomData());
            }
            mergeUnknownFields(tyrVipRoomResponse.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Builds the given builder at call time. A null builder throws NullPointerException when
         * build is called.
         */
        public Builder addRoomData(VipRoomInfo.Builder builder) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomDataIsMutable();
                this.roomData_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        public Builder addRoomData(int i, VipRoomInfo.Builder builder) {
            RepeatedFieldBuilderV3<VipRoomInfo, VipRoomInfo.Builder, VipRoomInfoOrBuilder> repeatedFieldBuilderV3 = this.roomDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoomDataIsMutable();
                this.roomData_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Parses one whole message from the stream and merges it into this builder. The merge sits
         * in the finally block so it also runs when parsing fails part way, before the error is
         * rethrown.
         */
        @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            TyrVipRoomResponse tyrVipRoomResponse = null;
            try {
                tyrVipRoomResponse = TyrVipRoomResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was parsed before the failure
                tyrVipRoomResponse = (TyrVipRoomResponse) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // I/O, and the protocol exception otherwise.
                throw e.unwrapIOException();
            } finally {
                if (tyrVipRoomResponse != null) {
                    mergeFrom(tyrVipRoomResponse);
                }
            }
            return this;
        }

        /**
         * Builder attached to a parent builder, which onChanged notifies when this builder is
         * modified. Its defaults match the no-argument constructor.
         */
        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.result_ = 0;
            this.code_ = 0;
            this.roomData_ = Collections.emptyList();
            this.vipRoomEvent_ = 0;
            this.zipRoomData_ = ByteString.EMPTY;
            maybeForceBuilderInitialization();
        }
    }
}
