/*
 * Defines an immutable protocol buffer message with three int32 fields (sysbctype, lang,
 * hasButton) and three UTF-8 string fields (sysbccontent, buttonStyle, buttonLink), plus a mutable
 * Builder that assembles it. Incoming bytes pass from the static parseFrom and parseDelimitedFrom
 * helpers through PARSER into the private stream constructor, which reads tags until the input
 * ends and keeps fields it does not recognise in unknownFields. On output, writeTo and
 * getSerializedSize emit fields in number order and skip any that hold 0 or an empty string, so a
 * default value cannot be told apart from an absent one. Each string field holds either a String
 * or a ByteString, and its getters convert it on demand and cache the result. A message is never
 * edited in place: callers copy it into a Builder with toBuilder or newBuilder, change the copy
 * and call build.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances are read-only after construction except for the lazily cached string forms and
 * memoized size, hash and initialization flags, which always yield the same result however often
 * they are recomputed.
 */
public final class Message10031 extends GeneratedMessageV3 implements Message10031OrBuilder {
    /**
     * Field numbers as they appear on the wire; a tag is the field number shifted left by three
     * bits plus the wire type, so field 6 as a length-delimited string (type 2) gives tag 50, as
     * the parse loop expects.
     */
    public static final int BUTTONLINK_FIELD_NUMBER = 6;
    public static final int BUTTONSTYLE_FIELD_NUMBER = 5;
    public static final int HASBUTTON_FIELD_NUMBER = 4;
    public static final int LANG_FIELD_NUMBER = 2;
    public static final int SYSBCCONTENT_FIELD_NUMBER = 3;
    public static final int SYSBCTYPE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared all-default instance, holding 0 for every int and "" for every string; toBuilder and
     * mergeFrom compare against it by identity.
     */
    private static final Message10031 DEFAULT_INSTANCE = new Message10031();
    /**
     * Every static parse helper goes through this parser, which delegates to the private stream
     * constructor; parsePartialFrom does not check isInitialized itself.
     */
    private static final Parser<Message10031> PARSER = new AbstractParser<Message10031>() {
        @Override
        public Message10031 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Message10031(input, extensionRegistry);
        }
    };
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means initialized; only -1
     * and 1 are ever stored in this class.
     */
    private byte memoizedIsInitialized;
    /**
     * Volatile because a getter may replace the stored String with a ByteString, or the reverse,
     * while other threads read the same message; either form encodes the same text.
     */
    private volatile Object buttonLink_;
    private volatile Object buttonStyle_;
    private int hasButton_;
    private int lang_;
    private volatile Object sysbccontent_;
    private int sysbctype_;

    /**
     * Used by buildPartial, which copies the field values over after this returns; the superclass
     * constructor takes over the builder's unknown fields.
     */
    private Message10031(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Sets the string fields to "" so that getters never see null; the int fields keep Java's
     * default of 0, which matches the wire default.
     */
    private Message10031() {
        this.memoizedIsInitialized = (byte) -1;
        this.sysbccontent_ = "";
        this.buttonStyle_ = "";
        this.buttonLink_ = "";
    }

    public static Message10031 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Room.internal_static_roomuser_Message10031_descriptor;
    }

    /**
     * Starts from the default instance, so the builder begins with every field at 0 or "".
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Message10031();
    }

    public static Message10031 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    /**
     * Reads the message field by field until tag 0 or an end-group tag, and the last value seen
     * wins when a field number appears more than once.
     */
    private Message10031(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // The registry is not consulted for these fields, but a null one is rejected up front so
        // every caller passes the same contract.
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        // Collects any tag not handled below so that writeTo can emit it again unchanged, which
        // keeps unrecognised data intact across a parse and reserialize.
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                try {
                    int readTag = codedInputStream.readTag();
                    // Tag 0 marks the end of the input
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 8) {
                        this.sysbctype_ = codedInputStream.readInt32();
                    } else if (readTag == 16) {
                        this.lang_ = codedInputStream.readInt32();
                    } else if (readTag == 26) {
                        // Tag 26 is field 3 with length-delimited wire type (3 << 3 | 2); invalid
                        // UTF-8 is rejected here rather than when the string is read later.
                        this.sysbccontent_ = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 32) {
                        this.hasButton_ = codedInputStream.readInt32();
                    } else if (readTag == 42) {
                        this.buttonStyle_ = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 50) {
                        this.buttonLink_ = codedInputStream.readStringRequireUtf8();
                    } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so that Builder.mergeFrom can still merge
                    // whatever was read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are wrapped so callers of the parser see one exception
                    // type, still carrying the partial message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs even when parsing fails, so an unfinished message handed out through the
            // exception still has a non-null unknown field set.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static Message10031 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static Message10031 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static Parser<Message10031> parser() {
        return PARSER;
    }

    public static Message10031 parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static Message10031 parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static Message10031 parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static Message10031 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static Message10031 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static Message10031 parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    /**
     * Copies every non-default field of the given message into a fresh builder; see
     * Builder.mergeFrom for the rule that zeros and empty strings are skipped.
     */
    public static Builder newBuilder(Message10031 message10031) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(message10031);
    }

    public static Message10031 parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static Message10031 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    @Override
    public Message10031 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Message10031 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Room.internal_static_roomuser_Message10031_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10031.class, Builder.class);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance carries nothing worth merging, so it gets a plain new builder and
        // skips the field-by-field copy.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public String getButtonLink() {
        // The field holds either a String (set by parsing or by a String setter) or a ByteString
        // (after a bytes getter or a bytes setter); the decoded String is cached back so later
        // calls skip decoding.
        Object obj = this.buttonLink_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.buttonLink_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getButtonLinkBytes() {
        // Mirror of the String getter: encodes to UTF-8 once and caches the ByteString, so
        // alternating getter calls swap the stored form but never change its content.
        Object obj = this.buttonLink_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.buttonLink_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public String getButtonStyle() {
        Object obj = this.buttonStyle_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.buttonStyle_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getButtonStyleBytes() {
        Object obj = this.buttonStyle_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.buttonStyle_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public int getHasButton() {
        return this.hasButton_;
    }

    @Override
    public int getLang() {
        return this.lang_;
    }

    @Override
    public Parser<Message10031> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; caching is valid because the fields of a built
        // message do not change.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = this.sysbctype_;
        // A field equal to 0 or "" adds nothing, matching writeTo; for example, sysbctype 5 costs
        // one tag byte plus one varint byte, 2 bytes in all, while sysbctype 0 costs 0.
        int computeInt32Size = i2 != 0 ? CodedOutputStream.computeInt32Size(1, i2) : 0;
        int i3 = this.lang_;
        if (i3 != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(2, i3);
        }
        // isStringEmpty accepts either the String or the ByteString form, so no conversion is
        // forced just to measure.
        if (!GeneratedMessageV3.isStringEmpty(this.sysbccontent_)) {
            computeInt32Size += GeneratedMessageV3.computeStringSize(3, this.sysbccontent_);
        }
        int i4 = this.hasButton_;
        if (i4 != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(4, i4);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.buttonStyle_)) {
            computeInt32Size += GeneratedMessageV3.computeStringSize(5, this.buttonStyle_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.buttonLink_)) {
            computeInt32Size += GeneratedMessageV3.computeStringSize(6, this.buttonLink_);
        }
        // Unknown fields are counted last because writeTo also writes them after the known fields.
        int serializedSize = computeInt32Size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public String getSysbccontent() {
        Object obj = this.sysbccontent_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.sysbccontent_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getSysbccontentBytes() {
        Object obj = this.sysbccontent_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.sysbccontent_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public int getSysbctype() {
        return this.sysbctype_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // A hash of 0 is treated as not yet computed, so in that rare case the value is recomputed
        // on each call without changing the result.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes in the descriptor, then for each field its number times 37 followed by its value
        // times 53, and finally the unknown fields times 29; equal messages per equals always give
        // equal hashes because both use the same getters and unknown fields.
        int hashCode = ((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getSysbctype()) * 37) + 2) * 53) + getLang()) * 37) + 3) * 53) + getSysbccontent().hashCode()) * 37) + 4) * 53) + getHasButton()) * 37) + 5) * 53) + getButtonStyle().hashCode()) * 37) + 6) * 53) + getButtonLink().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public final boolean isInitialized() {
        // No field is declared required, so after the first call the answer is cached as 1 and is
        // always true.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // An object of another type is passed to the superclass comparison instead of being
        // rejected here.
        if (!(obj instanceof Message10031)) {
            return super.equals(obj);
        }
        Message10031 message10031 = (Message10031) obj;
        // Strings are compared through their getters, so a message holding a ByteString equals one
        // holding the same text as a String.
        return getSysbctype() == message10031.getSysbctype() && getLang() == message10031.getLang() && getSysbccontent().equals(message10031.getSysbccontent()) && getHasButton() == message10031.getHasButton() && getButtonStyle().equals(message10031.getButtonStyle()) && getButtonLink().equals(message10031.getButtonLink()) && this.unknownFields.equals(message10031.unknownFields);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields in ascending number order and skips defaults, under the same conditions
        // getSerializedSize uses; the two must stay in step or length prefixes written from the
        // size will not match the bytes.
        int i = this.sysbctype_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        int i2 = this.lang_;
        if (i2 != 0) {
            codedOutputStream.writeInt32(2, i2);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.sysbccontent_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.sysbccontent_);
        }
        int i3 = this.hasButton_;
        if (i3 != 0) {
            codedOutputStream.writeInt32(4, i3);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.buttonStyle_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 5, this.buttonStyle_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.buttonLink_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 6, this.buttonLink_);
        }
        // Unrecognised fields gathered during parsing are written back after the known ones.
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Mutable counterpart of the message, with the same six fields and the same lazy String and
     * ByteString handling; each setter and clear method returns this so calls can be chained, and
     * build or buildPartial copies the current values into a new message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Message10031OrBuilder {
        private Object buttonLink_;
        private Object buttonStyle_;
        private int hasButton_;
        private int lang_;
        private Object sysbccontent_;
        private int sysbctype_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_Message10031_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * The string fields start at "" rather than null, matching the default message, so getters
         * and buildPartial never meet a null.
         */
        private Builder() {
            this.sysbccontent_ = "";
            this.buttonStyle_ = "";
            this.buttonLink_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * super(builderParent) ties this builder to a parent builder so that onChanged can notify
         * it of edits.
         */
        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.sysbccontent_ = "";
            this.buttonStyle_ = "";
            this.buttonLink_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * The default instance's getter returns "", so this resets the field to the same value
         * clear uses.
         */
        public Builder clearButtonLink() {
            this.buttonLink_ = Message10031.getDefaultInstance().getButtonLink();
            onChanged();
            return this;
        }

        public Builder clearButtonStyle() {
            this.buttonStyle_ = Message10031.getDefaultInstance().getButtonStyle();
            onChanged();
            return this;
        }

        public Builder clearHasButton() {
            this.hasButton_ = 0;
            onChanged();
            return this;
        }

        public Builder clearLang() {
            this.lang_ = 0;
            onChanged();
            return this;
        }

        public Builder clearSysbccontent() {
            this.sysbccontent_ = Message10031.getDefaultInstance().getSysbccontent();
            onChanged();
            return this;
        }

        public Builder clearSysbctype() {
            this.sysbctype_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getButtonLink() {
            Object obj = this.buttonLink_;
            if (!(obj instanceof String)) {
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.buttonLink_ = stringUtf8;
                return stringUtf8;
            }
            return (String) obj;
        }

        @Override
        public ByteString getButtonLinkBytes() {
            Object obj = this.buttonLink_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.buttonLink_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public String getButtonStyle() {
            Object obj = this.buttonStyle_;
            if (!(obj instanceof String)) {
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.buttonStyle_ = stringUtf8;
                return stringUtf8;
            }
            return (String) obj;
        }

        @Override
        public ByteString getButtonStyleBytes() {
            Object obj = this.buttonStyle_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.buttonStyle_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_Message10031_descriptor;
        }

        @Override
        public int getHasButton() {
            return this.hasButton_;
        }

        @Override
        public int getLang() {
            return this.lang_;
        }

        @Override
        public String getSysbccontent() {
            Object obj = this.sysbccontent_;
            if (!(obj instanceof String)) {
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.sysbccontent_ = stringUtf8;
                return stringUtf8;
            }
            return (String) obj;
        }

        @Override
        public ByteString getSysbccontentBytes() {
            Object obj = this.sysbccontent_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.sysbccontent_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public int getSysbctype() {
            return this.sysbctype_;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10031_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10031.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * str.getClass() throws NullPointerException for null before anything is assigned, so the
         * builder keeps its old value when a null is passed.
         */
        public Builder setButtonLink(String str) {
            str.getClass();
            this.buttonLink_ = str;
            onChanged();
            return this;
        }

        /**
         * Invalid UTF-8 is rejected here, before assignment, which keeps the String getters able
         * to decode whatever is stored.
         */
        public Builder setButtonLinkBytes(ByteString byteString) {
            byteString.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.buttonLink_ = byteString;
            onChanged();
            return this;
        }

        public Builder setButtonStyle(String str) {
            str.getClass();
            this.buttonStyle_ = str;
            onChanged();
            return this;
        }

        public Builder setButtonStyleBytes(ByteString byteString) {
            byteString.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.buttonStyle_ = byteString;
            onChanged();
            return this;
        }

        public Builder setHasButton(int i) {
            this.hasButton_ = i;
            onChanged();
            return this;
        }

        public Builder setLang(int i) {
            this.lang_ = i;
            onChanged();
            return this;
        }

        public Builder setSysbccontent(String str) {
            str.getClass();
            this.sysbccontent_ = str;
            onChanged();
            return this;
        }

        public Builder setSysbccontentBytes(ByteString byteString) {
            byteString.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sysbccontent_ = byteString;
            onChanged();
            return this;
        }

        public Builder setSysbctype(int i) {
            this.sysbctype_ = i;
            onChanged();
            return this;
        }

        /**
         * Because isInitialized always returns true for this message, build in practice returns
         * what buildPartial returns, and the exception branch is reached only if that check ever
         * fails.
         */
        @Override
        public Message10031 build() {
            Message10031 buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public Builder clear() {
            // Resets every field to its default, 0 or "", giving a builder equal to one fresh from
            // newBuilder.
            super.clear();
            this.sysbctype_ = 0;
            this.lang_ = 0;
            this.sysbccontent_ = "";
            this.hasButton_ = 0;
            this.buttonStyle_ = "";
            this.buttonLink_ = "";
            return this;
        }

        @Override
        public Message10031 getDefaultInstanceForType() {
            return Message10031.getDefaultInstance();
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Holds the partly parsed message, if any, so the outer catch can merge it before the
            // error is rethrown.
            Message10031 message10031 = null;
            try {
                try {
                    Message10031 message100312 = Message10031.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (message100312 != null) {
                        mergeFrom(message100312);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // Whatever the stream constructor read before failing is kept here;
                    // unwrapIOException then rethrows the underlying I/O error when there is one.
                    message10031 = (Message10031) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Merging the partial result means fields read before the failure are applied to
                // this builder even though the call ends with an exception.
                if (message10031 != null) {
                    mergeFrom(message10031);
                }
                throw th;
            }
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        public Builder mergeFrom(Message10031 message10031) {
            // Merging the default instance would change nothing, so it returns early without
            // calling onChanged.
            if (message10031 == Message10031.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite; for example, if this builder has lang 3 and the
            // merged message has lang 0, lang stays 3, so a merge can never reset a field to 0 or
            // "".
            if (message10031.getSysbctype() != 0) {
                setSysbctype(message10031.getSysbctype());
            }
            if (message10031.getLang() != 0) {
                setLang(message10031.getLang());
            }
            if (!message10031.getSysbccontent().isEmpty()) {
                // Copies the stored object itself, String or ByteString, without conversion; the
                // isEmpty check above has already decoded it if it was a ByteString.
                this.sysbccontent_ = message10031.sysbccontent_;
                onChanged();
            }
            if (message10031.getHasButton() != 0) {
                setHasButton(message10031.getHasButton());
            }
            if (!message10031.getButtonStyle().isEmpty()) {
                this.buttonStyle_ = message10031.buttonStyle_;
                onChanged();
            }
            if (!message10031.getButtonLink().isEmpty()) {
                this.buttonLink_ = message10031.buttonLink_;
                onChanged();
            }
            // Unknown fields from the other message are merged into this builder's set rather than
            // replacing it.
            mergeUnknownFields(message10031.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        @Override
        public Message10031 buildPartial() {
            // The new message starts with this builder's unknown fields, and the six field values
            // are copied across before it is returned.
            Message10031 message10031 = new Message10031(this);
            message10031.sysbctype_ = this.sysbctype_;
            message10031.lang_ = this.lang_;
            // The message and builder share the same String or ByteString object; this is harmless
            // because both are immutable and a later builder setter replaces the reference instead
            // of editing it.
            message10031.sysbccontent_ = this.sysbccontent_;
            message10031.hasButton_ = this.hasButton_;
            message10031.buttonStyle_ = this.buttonStyle_;
            message10031.buttonLink_ = this.buttonLink_;
            onBuilt();
            return message10031;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message message) {
            // A message of this exact type takes the typed merge with its skip-defaults rule; any
            // other message goes through the superclass's descriptor-based merge.
            if (message instanceof Message10031) {
                return mergeFrom((Message10031) message);
            }
            super.mergeFrom(message);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }
    }
}
