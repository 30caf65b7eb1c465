/*
 * Holds one immutable protocol-buffers message of eight scalar fields (two int64, three int32,
 * three UTF-8 strings) and a mutable Builder that assembles it. Bytes come in through PARSER,
 * which runs the stream constructor to read each tag into its field, and go out through writeTo,
 * whose byte count getSerializedSize computes in advance; both skip any field still at its default
 * of 0 or "". The Builder takes values from setters or mergeFrom, and buildPartial copies them
 * into a new message. String fields are kept as Object and switch lazily between String and
 * ByteString as getters are called. Size and hash code are cached in inherited fields after the
 * first computation.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SearchRoomManageRecordLogsReplyData extends GeneratedMessageV3 implements SearchRoomManageRecordLogsReplyDataOrBuilder {
    /**
     * Each field number combines with a wire type into the tag the stream constructor matches: tag
     * = (number << 3) | type. For example, fid is number 1 with varint type 0, giving 8, and
     * fHeaderUrl is number 3 with length-delimited type 2, giving 26.
     */
    public static final int FHEADERURL_FIELD_NUMBER = 3;
    public static final int FID_FIELD_NUMBER = 1;
    public static final int FLEVEL_FIELD_NUMBER = 5;
    public static final int FNAME_FIELD_NUMBER = 2;
    public static final int FSEX_FIELD_NUMBER = 4;
    public static final int FTIMESTAMP_FIELD_NUMBER = 7;
    public static final int HOSTDESC_FIELD_NUMBER = 6;
    public static final int OPTYPE_FIELD_NUMBER = 8;
    private static final long serialVersionUID = 0;
    /**
     * Shared instance with every field at 0 or "". newBuilder starts from it, toBuilder and the
     * typed mergeFrom treat it as a special case, and getDefaultInstance returns it.
     */
    private static final SearchRoomManageRecordLogsReplyData DEFAULT_INSTANCE = new SearchRoomManageRecordLogsReplyData();
    /**
     * Single parser behind every static parseFrom overload and
     * Builder.mergeFrom(CodedInputStream). It builds messages through the stream constructor.
     */
    private static final Parser<SearchRoomManageRecordLogsReplyData> PARSER = new AbstractParser<SearchRoomManageRecordLogsReplyData>() {
        public SearchRoomManageRecordLogsReplyData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new SearchRoomManageRecordLogsReplyData(input, extensionRegistry);
        }
    };
    /**
     * Cached result of isInitialized. -1 means not yet checked and 1 means true; both constructors
     * set it to -1.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString. The getters convert between the two and store the
     * converted form back, and volatile makes that replacement visible across threads.
     */
    private volatile Object fHeaderUrl_;
    private long fid_;
    private int fLevel_;
    private volatile Object fName_;
    private int fSex_;
    private long fTimestamp_;
    private volatile Object hostDesc_;
    private int optype_;

    /**
     * Used only by Builder.buildPartial, which fills the fields right after this returns. Unknown
     * fields come from the builder through super.
     */
    private SearchRoomManageRecordLogsReplyData(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets the string fields to "" so their getters and writeTo never meet null. The numeric
     * fields keep Java's default of 0, which matches the wire default.
     */
    private SearchRoomManageRecordLogsReplyData() {
        this.memoizedIsInitialized = -1;
        this.fName_ = "";
        this.fHeaderUrl_ = "";
        this.hostDesc_ = "";
    }

    /**
     * Hook the library calls to make a blank instance, for example during reflective construction.
     */
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new SearchRoomManageRecordLogsReplyData();
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns false
     * on an end-group tag. A field that appears more than once keeps its last value, because each
     * read overwrites it. Tags not listed are kept in unknownFieldsBuilder so writeTo can emit
     * them again. A null registry gets no parsing at all and ends in the NullPointerException at
     * the bottom.
     */
    private SearchRoomManageRecordLogsReplyData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.fid_ = input.readInt64();
                        } else if (tag == 18) {
                            // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                            // InvalidProtocolBufferException, so string fields parsed here always
                            // start out as String.
                            this.fName_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.fHeaderUrl_ = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            this.fSex_ = input.readInt32();
                        } else if (tag == 40) {
                            this.fLevel_ = input.readInt32();
                        } else if (tag == 50) {
                            this.hostDesc_ = input.readStringRequireUtf8();
                        } else if (tag == 56) {
                            this.fTimestamp_ = input.readInt64();
                        } else if (tag == 64) {
                            this.optype_ = input.readInt32();
                        } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled object to the exception, so
                        // Builder.mergeFrom can recover the fields read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Wraps a plain I/O failure so callers always see one exception type
                        // carrying the unfinished message.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // Also runs on failure, so the unfinished message attached above still carries
                    // the unknown fields read so far.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
            return;
        }
        throw new NullPointerException();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_SearchRoomManageRecordLogsReplyData_descriptor;
    }

    /**
     * Binds the descriptor's fields to this class's accessors for reflective access. The library
     * initializes it once and reuses it.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_SearchRoomManageRecordLogsReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchRoomManageRecordLogsReplyData.class, Builder.class);
    }

    public long getFid() {
        return this.fid_;
    }

    /**
     * When the field holds bytes from parsing, decodes them as UTF-8 once and caches the String.
     * Later calls take the instanceof fast path.
     */
    public String getFName() {
        Object ref = this.fName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.fName_ = s;
        return s;
    }

    /**
     * Inverse of getFName: encodes a String once and caches the ByteString. Alternating calls to
     * the two getters swap the cached form each time.
     */
    public ByteString getFNameBytes() {
        Object ref = this.fName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.fName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Same lazy String caching as getFName, applied to fHeaderUrl_.
     */
    public String getFHeaderUrl() {
        Object ref = this.fHeaderUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.fHeaderUrl_ = s;
        return s;
    }

    public ByteString getFHeaderUrlBytes() {
        Object ref = this.fHeaderUrl_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.fHeaderUrl_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public int getFSex() {
        return this.fSex_;
    }

    public int getFLevel() {
        return this.fLevel_;
    }

    /**
     * Same lazy String caching as getFName, applied to hostDesc_.
     */
    public String getHostDesc() {
        Object ref = this.hostDesc_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.hostDesc_ = s;
        return s;
    }

    public ByteString getHostDescBytes() {
        Object ref = this.hostDesc_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.hostDesc_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public long getFTimestamp() {
        return this.fTimestamp_;
    }

    public int getOptype() {
        return this.optype_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * No field is required, so the only outcome reachable here is true. The first call stores 1 so
     * later calls return at once.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending number order and skips every default value. A message with all
     * fields at defaults and no unknown fields therefore writes zero bytes. Unknown fields kept
     * from parsing go last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        long fid = this.fid_;
        // Example: fid 5 becomes tag byte 8 followed by varint 5, two bytes. fid 0 writes nothing,
        // and a reader gets 0 back either way.
        if (fid != 0) {
            output.writeInt64(1, fid);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.fName_)) {
            GeneratedMessageV3.writeString(output, 2, this.fName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.fHeaderUrl_)) {
            GeneratedMessageV3.writeString(output, 3, this.fHeaderUrl_);
        }
        // A negative fSex is sign-extended and written as a 10-byte varint, because it is encoded
        // as int32, not sint32.
        int fSex = this.fSex_;
        if (fSex != 0) {
            output.writeInt32(4, fSex);
        }
        int fLevel = this.fLevel_;
        if (fLevel != 0) {
            output.writeInt32(5, fLevel);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.hostDesc_)) {
            GeneratedMessageV3.writeString(output, 6, this.hostDesc_);
        }
        long fTimestamp = this.fTimestamp_;
        if (fTimestamp != 0) {
            output.writeInt64(7, fTimestamp);
        }
        int optype = this.optype_;
        if (optype != 0) {
            output.writeInt32(8, optype);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Must apply exactly the same skip conditions as writeTo, or length prefixes written from this
     * size would not match the bytes written. memoizedSize of -1 means not yet computed; the
     * message is immutable, so the cached value stays valid.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        long fid = this.fid_;
        int fieldsSize = 0;
        if (fid != 0) {
            // Example: fid 300 takes one tag byte plus a two-byte varint, so this adds 3.
            fieldsSize = 0 + CodedOutputStream.computeInt64Size(1, fid);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.fName_)) {
            fieldsSize += GeneratedMessageV3.computeStringSize(2, this.fName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.fHeaderUrl_)) {
            fieldsSize += GeneratedMessageV3.computeStringSize(3, this.fHeaderUrl_);
        }
        int fSex = this.fSex_;
        if (fSex != 0) {
            fieldsSize += CodedOutputStream.computeInt32Size(4, fSex);
        }
        int fLevel = this.fLevel_;
        if (fLevel != 0) {
            fieldsSize += CodedOutputStream.computeInt32Size(5, fLevel);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.hostDesc_)) {
            fieldsSize += GeneratedMessageV3.computeStringSize(6, this.hostDesc_);
        }
        long fTimestamp = this.fTimestamp_;
        if (fTimestamp != 0) {
            fieldsSize += CodedOutputStream.computeInt64Size(7, fTimestamp);
        }
        int optype = this.optype_;
        if (optype != 0) {
            fieldsSize += CodedOutputStream.computeInt32Size(8, optype);
        }
        // Unknown fields count toward the total because writeTo emits them too.
        int totalSize = fieldsSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = totalSize;
        return totalSize;
    }

    /**
     * Compares through the getters, so a String and a ByteString holding the same text compare
     * equal. Objects of another type fall through to the reflective super.equals.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchRoomManageRecordLogsReplyData)) {
            return super.equals(obj);
        }
        SearchRoomManageRecordLogsReplyData other = (SearchRoomManageRecordLogsReplyData) obj;
        // Unknown fields take part, so two messages with equal known fields but different unknown
        // fields are not equal.
        return getFid() == other.getFid() && getFName().equals(other.getFName()) && getFHeaderUrl().equals(other.getFHeaderUrl()) && getFSex() == other.getFSex() && getFLevel() == other.getFLevel() && getHostDesc().equals(other.getHostDesc()) && getFTimestamp() == other.getFTimestamp() && getOptype() == other.getOptype() && this.unknownFields.equals(other.unknownFields);
    }

    /**
     * For each field in turn, mixes in the field number times 37 and then the value times 53,
     * seeded with the descriptor's hash. 0 in memoizedHashCode means not yet computed, so a hash
     * that really comes out as 0 is recomputed on every call.
     */
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Long fields go through Internal.hashLong to fold their 64 bits into an int. Strings are
        // hashed as String, so the cached byte form does not change the result.
        int hash = (((((((((((((((((((((((((((((((((((41 * 19) + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getFid())) * 37) + 2) * 53) + getFName().hashCode()) * 37) + 3) * 53) + getFHeaderUrl().hashCode()) * 37) + 4) * 53) + getFSex()) * 37) + 5) * 53) + getFLevel()) * 37) + 6) * 53) + getHostDesc().hashCode()) * 37) + 7) * 53) + Internal.hashLong(getFTimestamp())) * 37) + 8) * 53) + getOptype()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Parses a whole buffer through PARSER. The byte-array and ByteString overloads below work the
     * same way.
     */
    public static SearchRoomManageRecordLogsReplyData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SearchRoomManageRecordLogsReplyData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SearchRoomManageRecordLogsReplyData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SearchRoomManageRecordLogsReplyData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SearchRoomManageRecordLogsReplyData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SearchRoomManageRecordLogsReplyData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads use parseWithIOException so an underlying IOException reaches the caller as
     * itself rather than wrapped.
     */
    public static SearchRoomManageRecordLogsReplyData parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SearchRoomManageRecordLogsReplyData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, such as writeDelimitedTo produces.
     * It reads only that many bytes, so several messages can follow one another on one stream.
     */
    public static SearchRoomManageRecordLogsReplyData parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SearchRoomManageRecordLogsReplyData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SearchRoomManageRecordLogsReplyData parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SearchRoomManageRecordLogsReplyData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the prototype's non-default fields, by way of the typed mergeFrom.
     */
    public static Builder newBuilder(SearchRoomManageRecordLogsReplyData prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance skips the merge, since merging it would copy nothing.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * The parent receives change notices through onChanged when this builder sits inside another
     * message's builder.
     */
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static SearchRoomManageRecordLogsReplyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SearchRoomManageRecordLogsReplyData> parser() {
        return PARSER;
    }

    public Parser<SearchRoomManageRecordLogsReplyData> getParserForType() {
        return PARSER;
    }

    public SearchRoomManageRecordLogsReplyData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable mirror of the message fields. Only build and buildPartial turn it into an immutable
     * message, and the builder stays usable afterwards.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SearchRoomManageRecordLogsReplyDataOrBuilder {
        private Object fHeaderUrl_;
        private long fid_;
        private int fLevel_;
        private Object fName_;
        private int fSex_;
        private long fTimestamp_;
        private Object hostDesc_;
        private int optype_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_SearchRoomManageRecordLogsReplyData_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_SearchRoomManageRecordLogsReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchRoomManageRecordLogsReplyData.class, Builder.class);
        }

        /**
         * Starts with strings at "" so the message built from an untouched builder equals the
         * default instance.
         */
        private Builder() {
            this.fName_ = "";
            this.fHeaderUrl_ = "";
            this.hostDesc_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.fName_ = "";
            this.fHeaderUrl_ = "";
            this.hostDesc_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * super.clear drops unknown fields. This method then resets each field to its default.
         */
        public Builder clear() {
            super.clear();
            this.fid_ = 0;
            this.fName_ = "";
            this.fHeaderUrl_ = "";
            this.fSex_ = 0;
            this.fLevel_ = 0;
            this.hostDesc_ = "";
            this.fTimestamp_ = 0;
            this.optype_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_SearchRoomManageRecordLogsReplyData_descriptor;
        }

        public SearchRoomManageRecordLogsReplyData getDefaultInstanceForType() {
            return SearchRoomManageRecordLogsReplyData.getDefaultInstance();
        }

        /**
         * buildPartial followed by the initialization check. The message's isInitialized always
         * returns true here, so the exception branch is never taken.
         */
        public SearchRoomManageRecordLogsReplyData build() {
            SearchRoomManageRecordLogsReplyData result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
        }

        /**
         * Copies field references as they are. String and ByteString are immutable, so the builder
         * and the message can share them.
         */
        public SearchRoomManageRecordLogsReplyData buildPartial() {
            SearchRoomManageRecordLogsReplyData result = new SearchRoomManageRecordLogsReplyData(this);
            result.fid_ = this.fid_;
            result.fName_ = this.fName_;
            result.fHeaderUrl_ = this.fHeaderUrl_;
            result.fSex_ = this.fSex_;
            result.fLevel_ = this.fLevel_;
            result.hostDesc_ = this.hostDesc_;
            result.fTimestamp_ = this.fTimestamp_;
            result.optype_ = this.optype_;
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Takes the typed field-by-field path for this message type and falls back to the
         * library's reflective merge for any other type.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof SearchRoomManageRecordLogsReplyData) {
                return mergeFrom((SearchRoomManageRecordLogsReplyData) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-default values overwrite, so a merge cannot reset a field: with this fid at 5
         * and the other's at 0, fid stays 5. Strings are copied in their stored form, with no
         * re-encoding.
         */
        public Builder mergeFrom(SearchRoomManageRecordLogsReplyData other) {
            if (other == SearchRoomManageRecordLogsReplyData.getDefaultInstance()) {
                return this;
            }
            if (other.getFid() != 0) {
                setFid(other.getFid());
            }
            if (!other.getFName().isEmpty()) {
                this.fName_ = other.fName_;
                onChanged();
            }
            if (!other.getFHeaderUrl().isEmpty()) {
                this.fHeaderUrl_ = other.fHeaderUrl_;
                onChanged();
            }
            if (other.getFSex() != 0) {
                setFSex(other.getFSex());
            }
            if (other.getFLevel() != 0) {
                setFLevel(other.getFLevel());
            }
            if (!other.getHostDesc().isEmpty()) {
                this.hostDesc_ = other.hostDesc_;
                onChanged();
            }
            if (other.getFTimestamp() != 0) {
                setFTimestamp(other.getFTimestamp());
            }
            if (other.getOptype() != 0) {
                setOptype(other.getOptype());
            }
            // Unknown fields are merged into the builder's existing set rather than replacing it.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * On a parse failure, merges whatever the unfinished message had read before rethrowing,
         * so fields parsed before the error stay in this builder. unwrapIOException hands back the
         * original IOException when one caused the failure.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SearchRoomManageRecordLogsReplyData unfinishedMessage = null;
            SearchRoomManageRecordLogsReplyData parsedMessage;
            try {
                try {
                    parsedMessage = SearchRoomManageRecordLogsReplyData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinishedMessage = (SearchRoomManageRecordLogsReplyData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable t) {
                if (unfinishedMessage != null) {
                    mergeFrom(unfinishedMessage);
                }
                throw t;
            }
            // A successful parse merges with the same non-default rules as the typed mergeFrom.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
            return this;
        }

        public long getFid() {
            return this.fid_;
        }

        /**
         * Every setter calls onChanged so a parent builder learns of the change. Any long is
         * accepted, and 0 behaves as unset on the wire.
         */
        public Builder setFid(long value) {
            this.fid_ = value;
            onChanged();
            return this;
        }

        public Builder clearFid() {
            this.fid_ = 0;
            onChanged();
            return this;
        }

        public String getFName() {
            Object ref = this.fName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.fName_ = s;
            return s;
        }

        public ByteString getFNameBytes() {
            Object ref = this.fName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * A null value throws NullPointerException and leaves the field unchanged.
         */
        public Builder setFName(String value) {
            if (value != null) {
                this.fName_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Resets to the default instance's value, which is "".
         */
        public Builder clearFName() {
            this.fName_ = SearchRoomManageRecordLogsReplyData.getDefaultInstance().getFName();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8 before anything
         * is stored. The bytes are kept as is and decoded only when getFName is called.
         */
        public Builder setFNameBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.fName_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public String getFHeaderUrl() {
            Object ref = this.fHeaderUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.fHeaderUrl_ = s;
            return s;
        }

        public ByteString getFHeaderUrlBytes() {
            Object ref = this.fHeaderUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fHeaderUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same null rule as setFName.
         */
        public Builder setFHeaderUrl(String value) {
            if (value != null) {
                this.fHeaderUrl_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearFHeaderUrl() {
            this.fHeaderUrl_ = SearchRoomManageRecordLogsReplyData.getDefaultInstance().getFHeaderUrl();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check and lazy decoding as setFNameBytes.
         */
        public Builder setFHeaderUrlBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.fHeaderUrl_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public int getFSex() {
            return this.fSex_;
        }

        /**
         * Any int is accepted. Negative values cost 10 bytes on the wire, as noted for writeTo.
         */
        public Builder setFSex(int value) {
            this.fSex_ = value;
            onChanged();
            return this;
        }

        public Builder clearFSex() {
            this.fSex_ = 0;
            onChanged();
            return this;
        }

        public int getFLevel() {
            return this.fLevel_;
        }

        public Builder setFLevel(int value) {
            this.fLevel_ = value;
            onChanged();
            return this;
        }

        public Builder clearFLevel() {
            this.fLevel_ = 0;
            onChanged();
            return this;
        }

        public String getHostDesc() {
            Object ref = this.hostDesc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.hostDesc_ = s;
            return s;
        }

        public ByteString getHostDescBytes() {
            Object ref = this.hostDesc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.hostDesc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same null rule as setFName.
         */
        public Builder setHostDesc(String value) {
            if (value != null) {
                this.hostDesc_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearHostDesc() {
            this.hostDesc_ = SearchRoomManageRecordLogsReplyData.getDefaultInstance().getHostDesc();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check and lazy decoding as setFNameBytes.
         */
        public Builder setHostDescBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.hostDesc_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public long getFTimestamp() {
            return this.fTimestamp_;
        }

        /**
         * 0 is dropped by writeTo and by the typed mergeFrom, so it cannot be told apart from
         * unset.
         */
        public Builder setFTimestamp(long value) {
            this.fTimestamp_ = value;
            onChanged();
            return this;
        }

        public Builder clearFTimestamp() {
            this.fTimestamp_ = 0;
            onChanged();
            return this;
        }

        public int getOptype() {
            return this.optype_;
        }

        /**
         * Same zero-as-unset rule as the other numeric setters.
         */
        public Builder setOptype(int value) {
            this.optype_ = value;
            onChanged();
            return this;
        }

        public Builder clearOptype() {
            this.optype_ = 0;
            onChanged();
            return this;
        }

        /**
         * Replaces the whole unknown-field set. mergeUnknownFields below combines sets instead.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
