/*
 * Defines an immutable protobuf message with four fields and a mutable Builder for it: an int64 id
 * (field 1), two optional StringValue wrappers (fields 2 and 3), and a repeated int32 list (field
 * 4) written in packed form. Bytes enter through the static parse methods and PARSER, which run
 * the private stream constructor to read tag by tag. Values built in code flow through
 * Builder.buildPartial, which moves each field into a new message. To write, getSerializedSize
 * must run before writeTo, because writeTo reads the packed-list length that the size pass caches.
 * The langIds list can be shared between a builder and the messages it builds, and bit 0 of the
 * Builder's bitField0_ records when the builder holds a private copy it may change.
 */
package com.norrira.proto;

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
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.BarInfoEditRequest}
 */
public final class BarInfoEditRequest extends GeneratedMessageV3 implements BarInfoEditRequestOrBuilder {
    /**
     * Field numbers as used on the wire; a tag is the field number shifted left by three, plus the
     * wire type, so barname (2, length-delimited type 2) gives 2<<3|2 = 18 and barid (1, varint
     * type 0) gives 8.
     */
    public static final int BARID_FIELD_NUMBER = 1;
    public static final int BARNAME_FIELD_NUMBER = 2;
    public static final int LANGIDS_FIELD_NUMBER = 4;
    public static final int NOTICE_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message; newBuilder, toBuilder and the Builder's getDefaultInstanceForType all
     * start from or compare against this single instance.
     */
    private static final BarInfoEditRequest DEFAULT_INSTANCE = new BarInfoEditRequest();
    /**
     * Returns whatever the stream constructor read without an initialization check; the library's
     * parseFrom paths add that check on top.
     */
    private static final Parser<BarInfoEditRequest> PARSER = new AbstractParser<BarInfoEditRequest>() {
        public BarInfoEditRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new BarInfoEditRequest(codedInputStream, extensionRegistryLite);
        }
    };
    private long barid_;
    private StringValue barname_;
    /**
     * Immutable once a message is built or parsed, so builders may hold the same list until they
     * need to change it.
     */
    private Internal.IntList langIds_;
    /**
     * Byte length of the packed langIds payload, without its tag or length prefix; -1 until
     * getSerializedSize fills it in, and writeTo relies on it.
     */
    private int langIdsMemoizedSerializedSize;
    /**
     * -1 means not yet computed and 1 means initialized; the value is cached after the first
     * isInitialized call.
     */
    private byte memoizedIsInitialized;
    private StringValue notice_;

    public static BarInfoEditRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_BarInfoEditRequest_descriptor;
    }

    public static Parser<BarInfoEditRequest> parser() {
        return PARSER;
    }

    /**
     * Leaves barid at 0, both wrappers null (unset) and langIds as the shared empty list;
     * DEFAULT_INSTANCE and the parsing constructor start from this state.
     */
    private BarInfoEditRequest() {
        this.langIdsMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = (byte) -1;
        this.langIds_ = GeneratedMessageV3.emptyIntList();
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static BarInfoEditRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    /**
     * Starts from DEFAULT_INSTANCE, which toBuilder turns into a fresh, empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Keeps only the unknown fields from the builder; buildPartial copies every declared field in
     * afterwards.
     */
    private BarInfoEditRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.langIdsMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Reads tags until end of input or an end-group tag; a field seen more than once follows
     * protobuf rules, so a scalar keeps the last value, a message is merged, and list elements are
     * appended.
     */
    private BarInfoEditRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException at once when no extension registry is passed.
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        boolean langIdsMutable = false;
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                // readTag returns 0 only when the input is used up, which ends the message
                // normally.
                if (readTag == 0) {
                    done = true;
                } else if (readTag == 8) {
                    // Tag 8 is field 1 as a varint.
                    this.barid_ = codedInputStream.readInt64();
                } else if (readTag == 18) {
                    // Tag 18 is barname. If barname already appeared earlier in the same input,
                    // the new value is merged into the old one instead of replacing it.
                    StringValue stringValue = this.barname_;
                    StringValue.Builder builder = stringValue != null ? stringValue.toBuilder() : null;
                    StringValue value = codedInputStream.readMessage(StringValue.parser(), extensionRegistryLite);
                    this.barname_ = value;
                    if (builder != null) {
                        builder.mergeFrom(value);
                        this.barname_ = builder.buildPartial();
                    }
                } else if (readTag == 26) {
                    // Tag 26 is notice, read with the same merge-on-repeat rule as barname.
                    StringValue stringValue = this.notice_;
                    StringValue.Builder builder = stringValue != null ? stringValue.toBuilder() : null;
                    StringValue value = codedInputStream.readMessage(StringValue.parser(), extensionRegistryLite);
                    this.notice_ = value;
                    if (builder != null) {
                        builder.mergeFrom(value);
                        this.notice_ = builder.buildPartial();
                    }
                } else if (readTag == 32) {
                    // Tag 32 is a single unpacked element of field 4; the list starts as the
                    // shared immutable empty list, so a private one is made once before the first
                    // add.
                    if (!langIdsMutable) {
                        this.langIds_ = GeneratedMessageV3.newIntList();
                        langIdsMutable = true;
                    }
                    this.langIds_.addInt(codedInputStream.readInt32());
                } else if (readTag == 34) {
                    // packed encoding
                    int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                    // A zero-length packed run leaves the shared empty list untouched.
                    if (!langIdsMutable && codedInputStream.getBytesUntilLimit() > 0) {
                        this.langIds_ = GeneratedMessageV3.newIntList();
                        langIdsMutable = true;
                    }
                    // Each int32 is a varint of variable width, so the loop counts remaining bytes
                    // rather than elements; packed and unpacked runs both append to the same list.
                    while (codedInputStream.getBytesUntilLimit() > 0) {
                        this.langIds_.addInt(codedInputStream.readInt32());
                    }
                    // Restores the enclosing limit so tags after the packed run are read from the
                    // rest of the message.
                    codedInputStream.popLimit(pushLimit);
                } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                    // A false result means an end-group tag was read, which ends this message.
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches what was read so far, so callers can recover the fields parsed before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure as well, so the unfinished message attached to the exception also
            // has an immutable list and its unknown fields set.
            if (langIdsMutable) {
                this.langIds_.makeImmutable();
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static BarInfoEditRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Lets the library's reflection-based get, set and merge calls reach the fields of this class
     * and its Builder.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_BarInfoEditRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BarInfoEditRequest.class, Builder.class);
    }

    public Parser<BarInfoEditRequest> getParserForType() {
        return PARSER;
    }

    public long getBarid() {
        return this.barid_;
    }

    public boolean hasBarname() {
        return this.barname_ != null;
    }

    /**
     * Returns the empty StringValue when unset, so use hasBarname to tell an unset field from one
     * set to an empty string.
     */
    public StringValue getBarname() {
        StringValue stringValue = this.barname_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    public StringValueOrBuilder getBarnameOrBuilder() {
        return getBarname();
    }

    public boolean hasNotice() {
        return this.notice_ != null;
    }

    public StringValue getNotice() {
        StringValue stringValue = this.notice_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    public StringValueOrBuilder getNoticeOrBuilder() {
        return getNotice();
    }

    /**
     * Returns the stored list itself; it is immutable, so callers cannot change the message
     * through it.
     */
    public List<Integer> getLangIdsList() {
        return this.langIds_;
    }

    public int getLangIdsCount() {
        return this.langIds_.size();
    }

    public int getLangIds(int i) {
        return this.langIds_.getInt(i);
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true.
     */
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

    /**
     * Writes fields in the order 1, 2, 3, 4 and then the unknown fields. The leading
     * getSerializedSize call makes sure langIdsMemoizedSerializedSize is set before it is used as
     * the packed length.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if (this.barid_ != 0L) {
            codedOutputStream.writeInt64(1, this.barid_);
        }
        // Wrappers are written whenever they are present, even if the wrapped string is empty;
        // only barid is skipped when it holds its default of 0.
        if (this.barname_ != null) {
            codedOutputStream.writeMessage(2, getBarname());
        }
        if (this.notice_ != null) {
            codedOutputStream.writeMessage(3, getNotice());
        }
        // 34 is the tag for field 4 with the length-delimited wire type, written raw because the
        // elements that follow carry no tags of their own.
        if (getLangIdsList().size() > 0) {
            codedOutputStream.writeUInt32NoTag(34);
            codedOutputStream.writeUInt32NoTag(this.langIdsMemoizedSerializedSize);
        }
        for (int i = 0; i < this.langIds_.size(); i++) {
            codedOutputStream.writeInt32NoTag(this.langIds_.getInt(i));
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Cached in memoizedSize, which is safe because the message cannot change. Example: barid 0
     * and langIds [1, 300] give 0 bytes for barid and a payload of 1 + 2 = 3 bytes, plus 1 tag
     * byte and 1 length byte, for 5 in total.
     */
    public int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // A barid of 0 adds nothing, so it is never written and parses back as 0.
        int size = this.barid_ != 0L ? CodedOutputStream.computeInt64Size(1, this.barid_) : 0;
        if (this.barname_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getBarname());
        }
        if (this.notice_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getNotice());
        }
        int dataSize = 0;
        for (int i = 0; i < this.langIds_.size(); i++) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.langIds_.getInt(i));
        }
        int total = size + dataSize;
        // Adds one byte for tag 34 plus the varint size of the payload length; an empty list
        // writes no header at all.
        if (!getLangIdsList().isEmpty()) {
            total = total + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
        }
        // Set even when the list is empty, which leaves 0 for writeTo, although writeTo skips the
        // header in that case.
        this.langIdsMemoizedSerializedSize = dataSize;
        int serializedSize = total + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Two messages are equal when they have the same barid, the same presence and value for each
     * wrapper, the same langIds in the same order, and the same unknown fields; an object of
     * another type falls back to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BarInfoEditRequest)) {
            return super.equals(obj);
        }
        BarInfoEditRequest barInfoEditRequest = (BarInfoEditRequest) obj;
        if (getBarid() != barInfoEditRequest.getBarid() || hasBarname() != barInfoEditRequest.hasBarname()) {
            return false;
        }
        if ((!hasBarname() || getBarname().equals(barInfoEditRequest.getBarname())) && hasNotice() == barInfoEditRequest.hasNotice()) {
            return (!hasNotice() || getNotice().equals(barInfoEditRequest.getNotice())) && getLangIdsList().equals(barInfoEditRequest.getLangIdsList()) && this.unknownFields.equals(barInfoEditRequest.unknownFields);
        }
        return false;
    }

    /**
     * Cached in memoizedHashCode, with 0 meaning not yet computed; a hash that really is 0 is
     * simply recomputed on each call.
     */
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Mixes in each field with its field number, using the same constants every time, and
        // skips unset wrappers and an empty list; this matches equals, which ignores those same
        // absences.
        int hashCode = ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + Internal.hashLong(getBarid());
        if (hasBarname()) {
            hashCode = (((hashCode * 37) + 2) * 53) + getBarname().hashCode();
        }
        if (hasNotice()) {
            hashCode = (((hashCode * 37) + 3) * 53) + getNotice().hashCode();
        }
        if (getLangIdsCount() > 0) {
            hashCode = (((hashCode * 37) + 4) * 53) + getLangIdsList().hashCode();
        }
        // Unknown fields are included, so messages that differ only in unknown data hash
        // differently, just as they compare unequal.
        int result = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    /**
     * The byte-based overloads throw InvalidProtocolBufferException for malformed input; the
     * InputStream and CodedInputStream overloads below let plain IOExceptions from the stream pass
     * through.
     */
    public static BarInfoEditRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static BarInfoEditRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static BarInfoEditRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static BarInfoEditRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static BarInfoEditRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BarInfoEditRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static BarInfoEditRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static BarInfoEditRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static BarInfoEditRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static BarInfoEditRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies every set field of the given message into a fresh Builder, under the same merge rules
     * as Builder.mergeFrom.
     */
    public static Builder newBuilder(BarInfoEditRequest barInfoEditRequest) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(barInfoEditRequest);
    }

    /**
     * Skips the merge for the default instance, since it has nothing to copy.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public BarInfoEditRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Lets the library create empty instances reflectively without going through the public API.
     */
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new BarInfoEditRequest();
    }

    /**
     * Each wrapper is held either directly in its message field or inside its
     * SingleFieldBuilderV3, never in both, and the list is shared until the first change copies
     * it.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BarInfoEditRequestOrBuilder {
        /**
         * Bit 0 set means langIds_ is a private mutable copy owned by this builder; clear means it
         * may be shared with a built message or with the shared empty list.
         */
        private int bitField0_;
        private long barid_;
        /**
         * Null until getBarnameBuilder is first called; from then on it, not barname_, holds the
         * value.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> barnameBuilder_;
        private StringValue barname_;
        private Internal.IntList langIds_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> noticeBuilder_;
        private StringValue notice_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_BarInfoEditRequest_descriptor;
        }

        /**
         * Copy-on-write: the first change after a build, clear or adopted list copies the list and
         * sets bit 0, so later changes never reach a message that was already built.
         */
        private void ensureLangIdsIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.langIds_ = GeneratedMessageV3.mutableCopy(this.langIds_);
                this.bitField0_ |= 1;
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_BarInfoEditRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BarInfoEditRequest.class, Builder.class);
        }

        private Builder() {
            this.langIds_ = GeneratedMessageV3.emptyIntList();
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.langIds_ = GeneratedMessageV3.emptyIntList();
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Drops any nested field builders, so StringValue.Builder objects handed out earlier no
         * longer affect this builder.
         */
        public Builder clear() {
            super.clear();
            this.barid_ = 0L;
            if (this.barnameBuilder_ == null) {
                this.barname_ = null;
            } else {
                this.barname_ = null;
                this.barnameBuilder_ = null;
            }
            if (this.noticeBuilder_ == null) {
                this.notice_ = null;
            } else {
                this.notice_ = null;
                this.noticeBuilder_ = null;
            }
            this.langIds_ = GeneratedMessageV3.emptyIntList();
            // Masking with -2 clears bit 0 only, marking the list as shared again.
            this.bitField0_ &= -2;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_BarInfoEditRequest_descriptor;
        }

        public BarInfoEditRequest getDefaultInstanceForType() {
            return BarInfoEditRequest.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this type, so this returns the buildPartial result and
         * never throws the uninitialized exception.
         */
        public BarInfoEditRequest build() {
            BarInfoEditRequest buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Wrapper values are taken from the field builder when one exists, or from the plain field
         * otherwise.
         */
        public BarInfoEditRequest buildPartial() {
            BarInfoEditRequest barInfoEditRequest = new BarInfoEditRequest(this);
            barInfoEditRequest.barid_ = this.barid_;
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> barnameFieldBuilder = this.barnameBuilder_;
            if (barnameFieldBuilder == null) {
                barInfoEditRequest.barname_ = this.barname_;
            } else {
                barInfoEditRequest.barname_ = barnameFieldBuilder.build();
            }
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> noticeFieldBuilder = this.noticeBuilder_;
            if (noticeFieldBuilder == null) {
                barInfoEditRequest.notice_ = this.notice_;
            } else {
                barInfoEditRequest.notice_ = noticeFieldBuilder.build();
            }
            // Freezes the builder's private list and hands that same list to the message. Clearing
            // the bit means the next builder change copies it instead of changing the built
            // message.
            if ((this.bitField0_ & 1) != 0) {
                this.langIds_.makeImmutable();
                this.bitField0_ &= -2;
            }
            barInfoEditRequest.langIds_ = this.langIds_;
            onBuilt();
            return barInfoEditRequest;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        /**
         * Messages of this exact type take the typed path below; any other message goes through
         * the descriptor-based merge in the superclass.
         */
        public Builder mergeFrom(com.google.protobuf.Message message) {
            if (message instanceof BarInfoEditRequest) {
                return mergeFrom((BarInfoEditRequest) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Merging the default instance changes nothing, so it returns early, before onChanged is
         * called.
         */
        public Builder mergeFrom(BarInfoEditRequest barInfoEditRequest) {
            if (barInfoEditRequest == BarInfoEditRequest.getDefaultInstance()) {
                return this;
            }
            // A barid of 0 in the source never overwrites this builder's value: merging barid 0
            // into barid 5 leaves 5.
            if (barInfoEditRequest.getBarid() != 0) {
                setBarid(barInfoEditRequest.getBarid());
            }
            if (barInfoEditRequest.hasBarname()) {
                mergeBarname(barInfoEditRequest.getBarname());
            }
            if (barInfoEditRequest.hasNotice()) {
                mergeNotice(barInfoEditRequest.getNotice());
            }
            // Appends the other list: merging [2, 3] into [1] gives [1, 2, 3].
            if (!barInfoEditRequest.langIds_.isEmpty()) {
                if (this.langIds_.isEmpty()) {
                    // When this list is empty, the other message's immutable list is adopted
                    // without copying, and the bit is cleared so a later add copies it first.
                    this.langIds_ = barInfoEditRequest.langIds_;
                    this.bitField0_ &= -2;
                } else {
                    ensureLangIdsIsMutable();
                    this.langIds_.addAll(barInfoEditRequest.langIds_);
                }
                onChanged();
            }
            mergeUnknownFields(barInfoEditRequest.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and then merges it, so fields already set here
         * combine with the parsed ones under the merge rules.
         */
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            BarInfoEditRequest parsedMessage = null;
            try {
                parsedMessage = BarInfoEditRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (BarInfoEditRequest) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the parse failed because of one, and
                // the protobuf exception otherwise; the finally block still merges the partial
                // message first.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public long getBarid() {
            return this.barid_;
        }

        /**
         * Any long is accepted; a value of 0 is the same as unset and is left out when the message
         * is written.
         */
        public Builder setBarid(long barid) {
            this.barid_ = barid;
            onChanged();
            return this;
        }

        public Builder clearBarid() {
            this.barid_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Returns true as soon as a field builder exists, even if nothing has been set through it
         * yet.
         */
        public boolean hasBarname() {
            return (this.barnameBuilder_ == null && this.barname_ == null) ? false : true;
        }

        public StringValue getBarname() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.barnameBuilder_;
            if (fieldBuilder == null) {
                StringValue stringValue = this.barname_;
                return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Without a field builder, a null argument throws NullPointerException at once.
         */
        public Builder setBarname(StringValue stringValue) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.barnameBuilder_;
            if (fieldBuilder == null) {
                stringValue.getClass();
                this.barname_ = stringValue;
                onChanged();
            } else {
                fieldBuilder.setMessage(stringValue);
            }
            return this;
        }

        /**
         * Stores the builder's current build result, so changes made to that builder afterwards
         * are not seen here.
         */
        public Builder setBarname(StringValue.Builder builder) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.barnameBuilder_;
            if (fieldBuilder == null) {
                this.barname_ = builder.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builder.build());
            }
            return this;
        }

        /**
         * Merges into any current value rather than replacing it. For StringValue, an empty
         * incoming string keeps the current one: merging "" into "A" leaves "A", while merging "B"
         * gives "B".
         */
        public Builder mergeBarname(StringValue stringValue) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.barnameBuilder_;
            if (fieldBuilder == null) {
                StringValue current = this.barname_;
                if (current != null) {
                    this.barname_ = StringValue.newBuilder(current).mergeFrom(stringValue).buildPartial();
                } else {
                    this.barname_ = stringValue;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(stringValue);
            }
            return this;
        }

        /**
         * Also drops the field builder, so a StringValue.Builder returned earlier by
         * getBarnameBuilder no longer affects this builder.
         */
        public Builder clearBarname() {
            if (this.barnameBuilder_ == null) {
                this.barname_ = null;
                onChanged();
            } else {
                this.barname_ = null;
                this.barnameBuilder_ = null;
            }
            return this;
        }

        /**
         * After this call hasBarname reports true, and later edits through the returned builder
         * are reported back to this builder through its parent link.
         */
        public StringValue.Builder getBarnameBuilder() {
            onChanged();
            return getBarnameFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getBarnameOrBuilder() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.barnameBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            StringValue stringValue = this.barname_;
            return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
        }

        /**
         * Moves the current value into a new field builder and nulls barname_, which keeps the
         * rule that only one of the two holds the value.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getBarnameFieldBuilder() {
            if (this.barnameBuilder_ == null) {
                this.barnameBuilder_ = new SingleFieldBuilderV3<>(getBarname(), getParentForChildren(), isClean());
                this.barname_ = null;
            }
            return this.barnameBuilder_;
        }

        /**
         * Follows the same rule as hasBarname: true once a notice field builder exists.
         */
        public boolean hasNotice() {
            return (this.noticeBuilder_ == null && this.notice_ == null) ? false : true;
        }

        public StringValue getNotice() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.noticeBuilder_;
            if (fieldBuilder == null) {
                StringValue stringValue = this.notice_;
                return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Same rules as setBarname, applied to notice.
         */
        public Builder setNotice(StringValue stringValue) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.noticeBuilder_;
            if (fieldBuilder == null) {
                stringValue.getClass();
                this.notice_ = stringValue;
                onChanged();
            } else {
                fieldBuilder.setMessage(stringValue);
            }
            return this;
        }

        public Builder setNotice(StringValue.Builder builder) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.noticeBuilder_;
            if (fieldBuilder == null) {
                this.notice_ = builder.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builder.build());
            }
            return this;
        }

        /**
         * Merges the same way as mergeBarname; an empty incoming string keeps the current notice.
         */
        public Builder mergeNotice(StringValue stringValue) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.noticeBuilder_;
            if (fieldBuilder == null) {
                StringValue current = this.notice_;
                if (current != null) {
                    this.notice_ = StringValue.newBuilder(current).mergeFrom(stringValue).buildPartial();
                } else {
                    this.notice_ = stringValue;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(stringValue);
            }
            return this;
        }

        /**
         * Drops the notice field builder, cutting off any builder handed out before.
         */
        public Builder clearNotice() {
            if (this.noticeBuilder_ == null) {
                this.notice_ = null;
                onChanged();
            } else {
                this.notice_ = null;
                this.noticeBuilder_ = null;
            }
            return this;
        }

        /**
         * Marks notice as present and returns a nested builder whose edits flow back to this
         * builder.
         */
        public StringValue.Builder getNoticeBuilder() {
            onChanged();
            return getNoticeFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getNoticeOrBuilder() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.noticeBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            StringValue stringValue = this.notice_;
            return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
        }

        /**
         * Moves the value out of notice_ into the field builder on first use, the same way as
         * getBarnameFieldBuilder.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getNoticeFieldBuilder() {
            if (this.noticeBuilder_ == null) {
                this.noticeBuilder_ = new SingleFieldBuilderV3<>(getNotice(), getParentForChildren(), isClean());
                this.notice_ = null;
            }
            return this.noticeBuilder_;
        }

        /**
         * Wraps the list in a read-only view only while it is the builder's private copy; a shared
         * list is already immutable and is returned as is.
         */
        public List<Integer> getLangIdsList() {
            if ((this.bitField0_ & 1) != 0) {
                return Collections.unmodifiableList(this.langIds_);
            }
            return this.langIds_;
        }

        public int getLangIdsCount() {
            return this.langIds_.size();
        }

        public int getLangIds(int i) {
            return this.langIds_.getInt(i);
        }

        /**
         * The index must lie within the current count; the list is copied first if it is shared.
         */
        public Builder setLangIds(int index, int value) {
            ensureLangIdsIsMutable();
            this.langIds_.setInt(index, value);
            onChanged();
            return this;
        }

        public Builder addLangIds(int i) {
            ensureLangIdsIsMutable();
            this.langIds_.addInt(i);
            onChanged();
            return this;
        }

        /**
         * Appends the elements in iteration order after making sure the list is private to this
         * builder.
         */
        public Builder addAllLangIds(Iterable<? extends Integer> iterable) {
            ensureLangIdsIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.langIds_);
            onChanged();
            return this;
        }

        /**
         * Goes back to the shared empty list instead of emptying the current one, since that list
         * may belong to a built message.
         */
        public Builder clearLangIds() {
            this.langIds_ = GeneratedMessageV3.emptyIntList();
            this.bitField0_ &= -2;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        /**
         * Used by the typed mergeFrom to combine the other message's unknown fields with this
         * builder's.
         */
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }
}
