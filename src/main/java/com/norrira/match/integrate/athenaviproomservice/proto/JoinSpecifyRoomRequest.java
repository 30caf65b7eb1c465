/*
 * Holds a protobuf message with an int index, a UTF-8 room number, a game id and a version, and
 * converts it to and from the wire format. Parsing goes through the static PARSER, which calls the
 * stream-reading constructor; that constructor fills the fields tag by tag and keeps unrecognized
 * fields in unknownFields. The nested Builder keeps its own copies of the fields, and buildPartial
 * copies them into a new message through the static setter helpers. The room number is held as
 * either a String or a ByteString and is converted lazily, with the converted form cached in
 * place. Serialization skips fields at their zero or empty default, and the size and hash are
 * memoized after the first computation.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class JoinSpecifyRoomRequest extends GeneratedMessageV3 implements JoinSpecifyRoomRequestOrBuilder {
    public static final int IDX_FIELD_NUMBER = 1;
    private int idx_;
    public static final int ROOMNUM_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. Because it is volatile, a converted value written
     * back by a getter is visible to other threads reading the same message.
     */
    private volatile Object roomNum_;
    public static final int GAMEID_FIELD_NUMBER = 3;
    private int gameId_;
    public static final int VERSION_FIELD_NUMBER = 4;
    private int version_;
    /**
     * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
     * Every constructor sets it to -1.
     */
    private byte memoizedIsInitialized;
    private static final long serialVersionUID = 0;
    private static final JoinSpecifyRoomRequest DEFAULT_INSTANCE;
    private static final Parser<JoinSpecifyRoomRequest> PARSER;

    /**
     * Public form of the stream constructor; the third argument is ignored. PARSER calls it.
     */
    public JoinSpecifyRoomRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ProtoStubIota unused) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Public form of the builder constructor; the third argument is ignored. Builder.buildPartial
     * calls it.
     */
    public JoinSpecifyRoomRequest(GeneratedMessageV3.Builder builder, ProtoStubIota unused) {
        this(builder);
    }

    /**
     * Returns the stored object without converting it, so Builder.mergeFrom can copy whichever
     * form is held without a UTF-8 round trip.
     */
    public static Object getRawRoomNum(JoinSpecifyRoomRequest obj) {
        return obj.roomNum_;
    }

    /**
     * These static setters write fields directly. buildPartial calls them on a freshly built
     * message before it is returned. Changing a field after getSerializedSize or hashCode has run
     * would leave the memoized values stale.
     */
    public static void setGameId18(JoinSpecifyRoomRequest o, int value) {
        o.gameId_ = value;
    }

    public static void setIdx13(JoinSpecifyRoomRequest o, int value) {
        o.idx_ = value;
    }

    public static void setRoomNum2(JoinSpecifyRoomRequest o, Object value) {
        o.roomNum_ = value;
    }

    /**
     * Raw-typed access to PARSER, used by Builder.mergeFrom, which casts the result back.
     */
    public static Parser rawParser() {
        return PARSER;
    }

    public static void setVersion4(JoinSpecifyRoomRequest o, int value) {
        o.version_ = value;
    }

    private JoinSpecifyRoomRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Used for DEFAULT_INSTANCE and for parsing. The int fields start at 0 and the room number at
     * "", which are the values writeTo treats as absent.
     */
    private JoinSpecifyRoomRequest() {
        this.memoizedIsInitialized = -1;
        this.roomNum_ = "";
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new JoinSpecifyRoomRequest();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private JoinSpecifyRoomRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException when no registry is passed.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;

        try {
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is field number shifted left by three, ORed with the wire type. For
                    // example, 8 = 1<<3|0 is field 1 as a varint, and 18 = 2<<3|2 is field 2 as a
                    // length-delimited value. If a tag repeats, the last value read wins.
                    case 8:
                        this.idx_ = input.readInt32();
                        break;
                    case 18:
                        // Fails with InvalidProtocolBufferException when the bytes are not valid
                        // UTF-8.
                        this.roomNum_ = input.readStringRequireUtf8();
                        break;
                    case 24:
                        this.gameId_ = input.readInt32();
                        break;
                    case 32:
                        this.version_ = input.readInt32();
                        break;
                    default:
                        // parseUnknownField stores an unrecognized field in unknownFields. It
                        // returns false on an end-group tag, which stops the loop.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets callers such as Builder.mergeFrom recover
            // the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs in finally so that even an unfinished message has its unknown fields set before
            // it is handed out through the exception.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Viproom.internal_static_JoinSpecifyRoomRequest_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Viproom.internal_static_JoinSpecifyRoomRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(JoinSpecifyRoomRequest.class, JoinSpecifyRoomRequest.Builder.class);
    }

    public int getIdx() {
        return this.idx_;
    }

    /**
     * The first call on a parsed ByteString decodes it and replaces the field with the String.
     * Later calls return the cached String without decoding again.
     */
    public String getRoomNum() {
        Object ref = this.roomNum_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.roomNum_ = s;
            return s;
        }
    }

    /**
     * Mirror of getRoomNum: it encodes a String once and caches the ByteString for later calls and
     * for serialization.
     */
    public ByteString getRoomNumBytes() {
        Object ref = this.roomNum_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.roomNum_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public int getGameId() {
        return this.gameId_;
    }

    public int getVersion() {
        return this.version_;
    }

    /**
     * The message has no required fields, so the first call stores 1 and returns true. Nothing
     * shown here ever sets the cache to 0.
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
     * Fields are written in field-number order, and any field at 0 or "" is omitted. For example,
     * idx 0, roomNum "A12", gameId 5 and version 0 write only 0x12 0x03 'A' '1' '2' 0x18 0x05.
     * Unknown fields kept from parsing are written last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.idx_ != 0) {
            output.writeInt32(1, this.idx_);
        }

        if (!isStringEmpty(this.roomNum_)) {
            writeString(output, 2, this.roomNum_);
        }

        if (this.gameId_ != 0) {
            output.writeInt32(3, this.gameId_);
        }

        if (this.version_ != 0) {
            output.writeInt32(4, this.version_);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * -1 means not yet computed. For the writeTo example, the room number costs 1 tag byte, 1
     * length byte and 3 data bytes (5 in all), and gameId costs 1 tag byte and 1 value byte (2 in
     * all), for a total of 7. A negative int32 takes a 10-byte varint plus the tag.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.idx_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.idx_);
            }

            if (!isStringEmpty(this.roomNum_)) {
                size += computeStringSize(2, this.roomNum_);
            }

            if (this.gameId_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.gameId_);
            }

            if (this.version_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.version_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares the room number by string content, so a String held by one side and a ByteString
     * held by the other still compare equal. Objects of other types fall back to the superclass
     * comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof JoinSpecifyRoomRequest)) {
            return super.equals(obj);
        } else {
            JoinSpecifyRoomRequest other = (JoinSpecifyRoomRequest)obj;
            if (this.getIdx() != other.getIdx()) {
                return false;
            } else if (!this.getRoomNum().equals(other.getRoomNum())) {
                return false;
            } else if (this.getGameId() != other.getGameId()) {
                return false;
            } else if (this.getVersion() != other.getVersion()) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * A memoized value of 0 counts as not computed, so a hash that really works out to 0 is
     * recomputed on every call. Each field number is mixed in before its value, so the same value
     * placed in different fields gives a different hash.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getIdx();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getRoomNum().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getGameId();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getVersion();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Each in-memory parseFrom overload delegates to PARSER and throws
     * InvalidProtocolBufferException on malformed or truncated data.
     */
    public static JoinSpecifyRoomRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static JoinSpecifyRoomRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static JoinSpecifyRoomRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static JoinSpecifyRoomRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static JoinSpecifyRoomRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static JoinSpecifyRoomRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads report read failures as plain IOException rather than as the protobuf
     * wrapper.
     */
    public static JoinSpecifyRoomRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static JoinSpecifyRoomRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message. This allows
     * several messages to be read from one stream.
     */
    public static JoinSpecifyRoomRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static JoinSpecifyRoomRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static JoinSpecifyRoomRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static JoinSpecifyRoomRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public JoinSpecifyRoomRequest.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starting from DEFAULT_INSTANCE gives a builder with every field at its default.
     */
    public static JoinSpecifyRoomRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static JoinSpecifyRoomRequest.Builder newBuilder(JoinSpecifyRoomRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance skips mergeFrom because all of its fields are already defaults. Any
     * other instance is copied into a fresh builder.
     */
    public JoinSpecifyRoomRequest.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new JoinSpecifyRoomRequest.Builder((ProtoStubIota) null) : (new JoinSpecifyRoomRequest.Builder((ProtoStubIota) null)).mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder, which onChanged notifies when a field changes.
     */
    public JoinSpecifyRoomRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new JoinSpecifyRoomRequest.Builder(parent, null);
    }

    public static JoinSpecifyRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<JoinSpecifyRoomRequest> parser() {
        return PARSER;
    }

    public JoinSpecifyRoomRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<JoinSpecifyRoomRequest> getParserForType() {
        return PARSER;
    }

    static {
        // DEFAULT_INSTANCE is created before PARSER, so it exists by the time anything can be
        // parsed.
        DEFAULT_INSTANCE = new JoinSpecifyRoomRequest();
        PARSER = new AbstractParser<JoinSpecifyRoomRequest>() {
            public JoinSpecifyRoomRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new JoinSpecifyRoomRequest(input, extensionRegistry, null);
            }
        };
    }

    /**
     * Mutable counterpart of the message. Like the message, its room number may hold a String or a
     * ByteString and is converted on demand.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements JoinSpecifyRoomRequestOrBuilder {
        private int idx_;
        private Object roomNum_;
        private int gameId_;
        private int version_;

        public Builder(GeneratedMessageV3.BuilderParent parent, ProtoStubIota protoStub) {
            this(parent);
        }

        public Builder(ProtoStubIota protoStub) {
            this();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Viproom.internal_static_JoinSpecifyRoomRequest_descriptor;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Viproom.internal_static_JoinSpecifyRoomRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(JoinSpecifyRoomRequest.class, Builder.class);
        }

        /**
         * Starts the room number at "" to match the message default. The int fields start at 0
         * through Java field defaults.
         */
        private Builder() {
            this.roomNum_ = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.roomNum_ = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                ;
            }

        }

        /**
         * super.clear also drops any unknown fields the builder has gathered.
         */
        public JoinSpecifyRoomRequest.Builder clear() {
            super.clear();
            this.idx_ = 0;
            this.roomNum_ = "";
            this.gameId_ = 0;
            this.version_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Viproom.internal_static_JoinSpecifyRoomRequest_descriptor;
        }

        public JoinSpecifyRoomRequest getDefaultInstanceForType() {
            return JoinSpecifyRoomRequest.getDefaultInstance();
        }

        /**
         * Because isInitialized always returns true for this message, this method never throws in
         * practice.
         */
        public JoinSpecifyRoomRequest build() {
            JoinSpecifyRoomRequest result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * The room number reference is shared rather than copied. This is harmless because String
         * and ByteString are both immutable. onBuilt is called after the fields are copied.
         */
        public JoinSpecifyRoomRequest buildPartial() {
            JoinSpecifyRoomRequest result = new JoinSpecifyRoomRequest(this, null);
            JoinSpecifyRoomRequest.setIdx13(result, this.idx_);
            JoinSpecifyRoomRequest.setRoomNum2(result, this.roomNum_);
            JoinSpecifyRoomRequest.setGameId18(result, this.gameId_);
            JoinSpecifyRoomRequest.setVersion4(result, this.version_);
            this.onBuilt();
            return result;
        }

        public JoinSpecifyRoomRequest.Builder clone() {
            return super.clone();
        }

        public JoinSpecifyRoomRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public JoinSpecifyRoomRequest.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public JoinSpecifyRoomRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public JoinSpecifyRoomRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public JoinSpecifyRoomRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Takes the typed fast path when the other message has this type. Otherwise it falls back
         * to the superclass's descriptor-based merge.
         */
        public JoinSpecifyRoomRequest.Builder mergeFrom(Message other) {
            if (other instanceof JoinSpecifyRoomRequest) {
                return this.mergeFrom((JoinSpecifyRoomRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only non-default fields in other overwrite this builder, so a merge can never reset a
         * field to 0 or "". For example, with this builder at idx 7, merging a message with idx 0
         * and gameId 9 keeps idx 7 and sets gameId to 9.
         */
        public JoinSpecifyRoomRequest.Builder mergeFrom(JoinSpecifyRoomRequest other) {
            if (other == JoinSpecifyRoomRequest.getDefaultInstance()) {
                return this;
            } else {
                if (other.getIdx() != 0) {
                    this.setIdx(other.getIdx());
                }

                // getRoomNum may decode and cache other's ByteString in order to test whether it
                // is empty. The raw value is then copied.
                if (!other.getRoomNum().isEmpty()) {
                    this.roomNum_ = JoinSpecifyRoomRequest.getRawRoomNum(other);
                    this.onChanged();
                }

                if (other.getGameId() != 0) {
                    this.setGameId(other.getGameId());
                }

                if (other.getVersion() != 0) {
                    this.setVersion(other.getVersion());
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
         * If parsing fails, the fields read so far are still merged in by the finally block before
         * the exception propagates. unwrapIOException rethrows the underlying IOException when
         * there is one.
         */
        public JoinSpecifyRoomRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            JoinSpecifyRoomRequest parsedMessage = null;

            try {
                parsedMessage = (JoinSpecifyRoomRequest)JoinSpecifyRoomRequest.rawParser().parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (JoinSpecifyRoomRequest)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public int getIdx() {
            return this.idx_;
        }

        /**
         * Each setter and clearer calls onChanged so that a parent builder learns of the change.
         */
        public JoinSpecifyRoomRequest.Builder setIdx(int value) {
            this.idx_ = value;
            this.onChanged();
            return this;
        }

        public JoinSpecifyRoomRequest.Builder clearIdx() {
            this.idx_ = 0;
            this.onChanged();
            return this;
        }

        public String getRoomNum() {
            Object ref = this.roomNum_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.roomNum_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getRoomNumBytes() {
            Object ref = this.roomNum_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.roomNum_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * A null value throws NullPointerException, which keeps the invariant that roomNum_ is
         * never null.
         */
        public JoinSpecifyRoomRequest.Builder setRoomNum(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.roomNum_ = value;
                this.onChanged();
                return this;
            }
        }

        public JoinSpecifyRoomRequest.Builder clearRoomNum() {
            // Resets the room number to "", the default instance's value.
            this.roomNum_ = JoinSpecifyRoomRequest.getDefaultInstance().getRoomNum();
            this.onChanged();
            return this;
        }

        public JoinSpecifyRoomRequest.Builder setRoomNumBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                // Rejects bytes that are not valid UTF-8. This enforces the same rule that parsing
                // applies through readStringRequireUtf8.
                checkByteStringIsUtf8(value);
                this.roomNum_ = value;
                this.onChanged();
                return this;
            }
        }

        public int getGameId() {
            return this.gameId_;
        }

        public JoinSpecifyRoomRequest.Builder setGameId(int value) {
            this.gameId_ = value;
            this.onChanged();
            return this;
        }

        public JoinSpecifyRoomRequest.Builder clearGameId() {
            this.gameId_ = 0;
            this.onChanged();
            return this;
        }

        public int getVersion() {
            return this.version_;
        }

        public JoinSpecifyRoomRequest.Builder setVersion(int value) {
            this.version_ = value;
            this.onChanged();
            return this;
        }

        public JoinSpecifyRoomRequest.Builder clearVersion() {
            this.version_ = 0;
            this.onChanged();
            return this;
        }
    }
}
