/*
 * Holds one ranking reply with four protobuf fields (username, user id, avatar and ranking) and
 * moves it between objects and the protobuf wire format. Incoming bytes go from a static parseFrom
 * or parseDelimitedFrom method to PARSER, which runs the parsing constructor. Outgoing bytes come
 * from writeTo, with getSerializedSize computing the matching length. Builder gathers values and
 * buildPartial copies them into a new message. Each string field is stored as either a String or a
 * ByteString and converted on first use, and the descriptor and accessor table come from Api.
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
import java.util.Objects;

/**
 * Field values are set only while a message is being constructed: by the no-argument constructor,
 * the parsing constructor or Builder.buildPartial. After that, only the cached String/ByteString
 * forms and the memoized size, hash and init flag change.
 */
public final class RankingReply extends GeneratedMessageV3 implements RankingReplyOrBuilder {
    /**
     * These numbers are the ones in the wire tags that the parsing constructor checks. A tag is
     * the field number shifted left by three, OR'd with the wire type. For example, avatar is 3
     * with length-delimited type 2, so its tag is 3<<3|2 = 26.
     */
    public static final int AVATAR_FIELD_NUMBER = 3;
    public static final int RANKING_FIELD_NUMBER = 4;
    public static final int USERID_FIELD_NUMBER = 2;
    public static final int USERNAME_FIELD_NUMBER = 1;
    /**
     * Every field is at its default. getDefaultInstance and newBuilder share this object, and
     * toBuilder and Builder.mergeFrom compare against it by identity to skip work.
     */
    private static final RankingReply DEFAULT_INSTANCE = new RankingReply();
    /**
     * Every static parse method delegates here, and parsePartialFrom simply runs the parsing
     * constructor.
     */
    private static final Parser<RankingReply> PARSER = new AbstractParser<RankingReply>() {
        @Override
        public RankingReply parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new RankingReply(codedInputStream, extensionRegistryLite);
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * Holds either a String or a ByteString; volatile so a conversion cached by one thread's
     * getter is visible to others.
     */
    private volatile Object avatar;
    private int ranking;
    /**
     * -1 means not yet checked, 1 means initialized, 0 means not initialized; isInitialized reads
     * and fills it.
     */
    private byte memoizedIsInitialized;
    private long userid;
    private volatile Object username;

    /**
     * The fields stay at Java defaults here because Builder.buildPartial assigns them right after
     * this call.
     */
    private RankingReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Strings start empty and the numbers stay 0, which is exactly the default message that
     * DEFAULT_INSTANCE holds.
     */
    private RankingReply() {
        this.memoizedIsInitialized = -1;
        this.username = "";
        this.avatar = "";
    }

    /**
     * Fields start at defaults through this(), so any field absent from the input keeps its
     * default. A repeated field in the input overwrites the earlier value, so the last occurrence
     * wins.
     */
    private RankingReply(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistryLite);
        // Tags this message does not know are kept here so that writeTo and getSerializedSize can
        // reproduce them.
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            // Reads fields until the end of input or a tag that cannot be handled
            while (!done) {
                try {
                    int readTag = codedInputStream.readTag();
                    // readTag returns 0 at the end of input, which ends a top-level message
                    // normally.
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        this.username = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 16) {
                        this.userid = codedInputStream.readInt64();
                    } else if (readTag == 26) {
                        this.avatar = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 32) {
                        this.ranking = codedInputStream.readInt32();
                    } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached so that callers such as
                    // Builder.mergeFrom can keep the fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so that the parser always surfaces
                    // InvalidProtocolBufferException, still carrying the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs on success and on failure, so even an unfinished message carries the unknown
            // fields read so far.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static RankingReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_RankingReply_descriptor;
    }

    /**
     * toBuilder on the default instance skips merging and returns a blank Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Only fields of the given message that are not at their default are copied, through
     * Builder.mergeFrom.
     */
    public static Builder newBuilder(RankingReply rankingReply) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(rankingReply);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another on the same stream.
     */
    public static RankingReply parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static RankingReply parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static RankingReply parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static RankingReply parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static RankingReply parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static RankingReply parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    /**
     * The parseWithIOException helpers hand back the underlying IOException instead of the
     * protobuf wrapper.
     */
    public static RankingReply parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static RankingReply parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static RankingReply parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static RankingReply parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static RankingReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RankingReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static Parser<RankingReply> parser() {
        return PARSER;
    }

    /**
     * Compares through the getters, so a field held as a ByteString in one message and as a String
     * in the other still compares by its text. Unknown fields must match as well.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RankingReply)) {
            return super.equals(other);
        }
        RankingReply rankingReply = (RankingReply) other;
        return getUsername().equals(rankingReply.getUsername()) && getUserid() == rankingReply.getUserid() && getAvatar().equals(rankingReply.getAvatar()) && getRanking() == rankingReply.getRanking() && this.unknownFields.equals(rankingReply.unknownFields);
    }

    @Override
    public RankingReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getAvatar() {
        // If the field was read from the wire or set as bytes, it is decoded once here and the
        // String replaces the ByteString for later calls.
        Object ref = this.avatar;
        if (ref instanceof String) {
            return (String) ref;
        }
        String stringUtf8 = ((ByteString) ref).toStringUtf8();
        this.avatar = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getAvatarBytes() {
        Object ref = this.avatar;
        // This is the reverse cache: once encoded, repeated calls return the same ByteString
        // without re-encoding.
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
        this.avatar = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public Parser<RankingReply> getParserForType() {
        return PARSER;
    }

    @Override
    public int getRanking() {
        return this.ranking;
    }

    /**
     * memoizedSize is -1 until the first call. Fields at their default add nothing. For example,
     * username "ann" costs 1 tag byte, 1 length byte and 3 bytes, for 5; ranking 5 costs 1 tag
     * byte and 1 value byte, for 2; userid 0 and an empty avatar cost nothing, giving 7 plus the
     * unknown fields.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Despite its name, this variable accumulates the total size of all four fields.
        int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.username) ? 0 + GeneratedMessageV3.computeStringSize(1, this.username) : 0;
        long userIdValue = this.userid;
        if (userIdValue != 0) {
            computeStringSize += CodedOutputStream.computeInt64Size(2, userIdValue);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.avatar)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(3, this.avatar);
        }
        int rankingValue = this.ranking;
        if (rankingValue != 0) {
            // computeInt32Size sign-extends negative values, so a negative ranking takes 10 value
            // bytes instead of 1 to 5.
            computeStringSize += CodedOutputStream.computeInt32Size(4, rankingValue);
        }
        // The result must equal the byte count that writeTo produces, because callers use it to
        // size buffers and length prefixes.
        int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public long getUserid() {
        return this.userid;
    }

    @Override
    public String getUsername() {
        Object ref = this.username;
        if (ref instanceof String) {
            return (String) ref;
        }
        String stringUtf8 = ((ByteString) ref).toStringUtf8();
        this.username = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getUsernameBytes() {
        Object ref = this.username;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
        this.username = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * memoizedHashCode is 0 until computed, so a hash that works out to 0 is recomputed on every
     * call. The hash mixes the descriptor, each field number with its value, and the unknown
     * fields. It uses the getters, so it agrees with equals whatever form the strings are stored
     * in.
     */
    @Override
    public int hashCode() {
        int cachedHash = this.memoizedHashCode;
        if (cachedHash != 0) {
            return cachedHash;
        }
        int hashCode = ((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getUsername().hashCode()) * 37) + 2) * 53) + Internal.hashLong(getUserid())) * 37) + 3) * 53) + getAvatar().hashCode()) * 37) + 4) * 53) + getRanking()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_RankingReply_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingReply.class, Builder.class);
    }

    /**
     * No field is required, so the first call stores 1 and returns true. The 0 branch only matters
     * if the flag was stored as 0 elsewhere.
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
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new RankingReply();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    /**
     * The default instance gets a blank Builder directly, because merging it would change nothing.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Uses the same skip rules and field order as getSerializedSize, so the two stay in step.
     * Default values are omitted, and unknown fields follow the known ones.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(this.username)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.username);
        }
        long userIdValue = this.userid;
        if (userIdValue != 0) {
            codedOutputStream.writeInt64(2, userIdValue);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.avatar)) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.avatar);
        }
        int rankingValue = this.ranking;
        if (rankingValue != 0) {
            codedOutputStream.writeInt32(4, rankingValue);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Mutable counterpart of RankingReply. Each setter and clearer calls onChanged so that a
     * parent builder, if any, learns of the change.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RankingReplyOrBuilder {
        /**
         * Uses the same String-or-ByteString storage as the message field; buildPartial passes the
         * reference through unchanged.
         */
        private Object avatar;
        private int ranking;
        private long userid;
        private Object username;

        private Builder() {
            this.username = "";
            this.avatar = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.username = "";
            this.avatar = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_RankingReply_descriptor;
        }

        /**
         * Resets avatar to the default instance's value, the empty string, which writeTo then
         * omits.
         */
        public Builder clearAvatar() {
            this.avatar = RankingReply.getDefaultInstance().getAvatar();
            onChanged();
            return this;
        }

        /**
         * Resets ranking to 0, the default that getSerializedSize and writeTo skip.
         */
        public Builder clearRanking() {
            this.ranking = 0;
            onChanged();
            return this;
        }

        public Builder clearUserid() {
            this.userid = 0L;
            onChanged();
            return this;
        }

        public Builder clearUsername() {
            this.username = RankingReply.getDefaultInstance().getUsername();
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public String getAvatar() {
            Object ref = this.avatar;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.avatar = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getAvatarBytes() {
            Object ref = this.avatar;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.avatar = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_RankingReply_descriptor;
        }

        @Override
        public int getRanking() {
            return this.ranking;
        }

        @Override
        public long getUserid() {
            return this.userid;
        }

        @Override
        public String getUsername() {
            Object ref = this.username;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.username = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getUsernameBytes() {
            Object ref = this.username;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.username = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_RankingReply_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingReply.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Rejects null with a NullPointerException. A String needs no UTF-8 check, unlike
         * setAvatarBytes.
         */
        public Builder setAvatar(String value) {
            Objects.requireNonNull(value);
            this.avatar = value;
            onChanged();
            return this;
        }

        /**
         * Validates the bytes as UTF-8 before storing them, so getAvatar can decode them later;
         * invalid bytes raise IllegalArgumentException and leave the field unchanged.
         */
        public Builder setAvatarBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.avatar = value;
            onChanged();
            return this;
        }

        public Builder setRanking(int value) {
            this.ranking = value;
            onChanged();
            return this;
        }

        public Builder setUserid(long value) {
            this.userid = value;
            onChanged();
            return this;
        }

        public Builder setUsername(String value) {
            Objects.requireNonNull(value);
            this.username = value;
            onChanged();
            return this;
        }

        /**
         * Same checks as setAvatarBytes: null is rejected and the bytes must be valid UTF-8 before
         * they replace the username.
         */
        public Builder setUsernameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.username = value;
            onChanged();
            return this;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.addRepeatedField(fieldDescriptor, value);
        }

        /**
         * Returns the buildPartial result unless its isInitialized check reports false, in which
         * case the uninitialized-message exception is thrown instead.
         */
        @Override
        public RankingReply build() {
            RankingReply buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Copies the stored references as they are, whether String or ByteString, so no conversion
         * happens here. Later setters replace the builder's references, so the built message does
         * not change afterwards.
         */
        @Override
        public RankingReply buildPartial() {
            RankingReply rankingReply = new RankingReply(this);
            rankingReply.username = this.username;
            rankingReply.userid = this.userid;
            rankingReply.avatar = this.avatar;
            rankingReply.ranking = this.ranking;
            onBuilt();
            return rankingReply;
        }

        /**
         * super.clear resets the unknown fields, and the four field resets then restore the same
         * defaults as the no-argument constructor.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.username = "";
            this.userid = 0L;
            this.avatar = "";
            this.ranking = 0;
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public RankingReply getDefaultInstanceForType() {
            return RankingReply.getDefaultInstance();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.setField(fieldDescriptor, value);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
            return super.setRepeatedField(fieldDescriptor, index, value);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        /**
         * Parses into a separate message first and then merges it. On a parse error the fields
         * read before the failure are still merged, and the underlying IOException is rethrown.
         */
        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            RankingReply rankingReply = null;
            try {
                rankingReply = RankingReply.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                rankingReply = (RankingReply) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (rankingReply != null) {
                    mergeFrom(rankingReply);
                }
            }
            return this;
        }

        /**
         * Messages of other types go through the superclass's descriptor-based merge.
         */
        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof RankingReply) {
                return mergeFrom((RankingReply) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Only values that are not at their default overwrite this builder, so a merge cannot
         * reset a field to empty or 0. For example, a builder with userid 7 merged with a message
         * whose userid is 0 keeps 7, while ranking 3 in the message replaces any ranking here.
         */
        public Builder mergeFrom(RankingReply rankingReply) {
            if (rankingReply == RankingReply.getDefaultInstance()) {
                return this;
            }
            if (!rankingReply.getUsername().isEmpty()) {
                // The raw reference is copied instead of calling getUsername's result, so
                // whichever String or ByteString form is cached carries over.
                this.username = rankingReply.username;
                onChanged();
            }
            if (rankingReply.getUserid() != 0) {
                setUserid(rankingReply.getUserid());
            }
            if (!rankingReply.getAvatar().isEmpty()) {
                this.avatar = rankingReply.avatar;
                onChanged();
            }
            if (rankingReply.getRanking() != 0) {
                setRanking(rankingReply.getRanking());
            }
            // The other message's unknown fields are added to this builder's set rather than
            // replacing it.
            mergeUnknownFields(rankingReply.unknownFields);
            onChanged();
            return this;
        }
    }
}
