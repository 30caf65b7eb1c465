/*
 * Holds one ranking entry as a Protocol Buffers message with 26 fields numbered 1 to 26: nineteen
 * int32 values, one int64 id, four UTF-8 strings, one boolean and a repeated list of MedalData
 * messages. Bytes come in through the static parseFrom and parseDelimitedFrom methods, which pass
 * a CodedInputStream to PARSER and from there to the private constructor that dispatches on each
 * tag. Bytes go out through writeTo, whose length getSerializedSize predicts and caches. The
 * message has no setters, so all changes go through the nested Builder: newBuilder or toBuilder
 * seed it, setters and mergeFrom fill it, and build or buildPartial copy each field into a new
 * message. Zero, false and empty values are never written and count as unset when merging, so they
 * never overwrite a value already held by a Builder.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable from the outside: every field is private and only read through getters, while
 * equality, hashing and size all use the same set of field values. The only writes after
 * construction are internal caches: memoized size, hash and initialization state, plus the lazy
 * String/ByteString swap in the string getters.
 */
public final class RankingItemInfo extends GeneratedMessageV3 implements RankingItemInfoOrBuilder {
    /**
     * Shared empty message built by the no-argument constructor, so every string is "" and the
     * medal list is empty. It is returned by getDefaultInstance, and mergeFrom and toBuilder
     * compare against it by identity to skip work.
     */
    private static final RankingItemInfo DEFAULT_INSTANCE = new RankingItemInfo();
    /**
     * The one parser used by all static parse methods. parsePartialFrom delegates to the stream
     * constructor, which returns whatever it read and throws InvalidProtocolBufferException
     * carrying the partial message when the input is bad.
     */
    private static final Parser<RankingItemInfo> PARSER = new AbstractParser<RankingItemInfo>() {
        @Override
        public RankingItemInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // A new message is created per parse. Its fields start from the empty defaults set in
            // this() and are overwritten only by the tags actually present in the input.
            return new RankingItemInfo(input, extensionRegistry);
        }
    };
    /**
     * Wire field numbers. On the wire each field's tag is (number << 3) | wireType, so BARLEVEL 13
     * with varint wire type 0 becomes tag 104, which is the case the parse constructor matches.
     */
    public static final int BARLEVEL_FIELD_NUMBER = 13;
    public static final int COUNTRYID_FIELD_NUMBER = 14;
    public static final int GOLDNUM_FIELD_NUMBER = 15;
    public static final int HEADFRAMEID_FIELD_NUMBER = 9;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int IMAGEURL_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 25;
    public static final int LEVEL_FIELD_NUMBER = 5;
    public static final int LUDOSURFING_FIELD_NUMBER = 17;
    public static final int MEDALDATA_FIELD_NUMBER = 16;
    public static final int MICTYPE_FIELD_NUMBER = 20;
    public static final int NAMEANIMATION_FIELD_NUMBER = 18;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int NUMBER_FIELD_NUMBER = 7;
    public static final int NUM_FIELD_NUMBER = 1;
    public static final int ROOMSERVERIP_FIELD_NUMBER = 12;
    public static final int ROYALLEVEL_FIELD_NUMBER = 11;
    public static final int SEX_FIELD_NUMBER = 6;
    public static final int SUBMICTYPE_FIELD_NUMBER = 21;
    public static final int THEMEID_FIELD_NUMBER = 22;
    public static final int THEMESOURCE_FIELD_NUMBER = 24;
    public static final int TOPICSUIT_FIELD_NUMBER = 23;
    public static final int VIPVISIBLE_FIELD_NUMBER = 19;
    public static final int VIP_FIELD_NUMBER = 8;
    public static final int VISIBILITY_FIELD_NUMBER = 10;
    /**
     * Field 26 with varint wire type gives tag 26 * 8 = 208, matched in the parser and written by
     * writeTo after visibility rather than in numeric order.
     */
    public static final int ISMOCKDATA_FIELD_NUMBER = 26;
    private static final long serialVersionUID = 0;

    private int barLevel_;
    private int countryId_;
    private int goldNum_;
    private int headframeId_;
    private long id_;
    /**
     * String fields are stored as Object holding either a String or a ByteString; the getters swap
     * one form for the other and cache it. The field is volatile so another thread that reads it
     * sees a fully built object.
     */
    private volatile Object imageUrl_;
    private volatile Object type_;
    private int level_;
    private int ludoSurfing_;
    /**
     * Immutable after construction: it is Collections.emptyList() by default, or an unmodifiable
     * wrapper set by the parse constructor, or the list the Builder hands over in buildPartial.
     */
    private List<MedalData> medalData_;
    /**
     * Tri-state cache: -1 means not yet computed, 1 means initialized, 0 means not initialized.
     * isInitialized only ever stores 1.
     */
    private byte memoizedIsInitialized;
    private int micType_;
    private int nameAnimation_;
    private volatile Object name_;
    private int number_;
    private int num_;
    private volatile Object roomServerip_;
    private int royalLevel_;
    private int sex_;
    private int subMicType_;
    private int themeId_;
    private int themeSource_;
    private int topicSuit_;
    private int vipVisible_;
    private int vip_;
    private int visibility_;
    private boolean isMockData_;

    /**
     * Used by Builder.buildPartial, which then assigns every field itself. Only the memo state is
     * reset here, so the new message computes isInitialized again.
     */
    private RankingItemInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets the proto3 defaults that the getters return when nothing was parsed or built: "" for
     * the four strings and an empty immutable medal list. Numeric and boolean fields rely on
     * Java's zero/false defaults.
     */
    private RankingItemInfo() {
        this.memoizedIsInitialized = -1;
        this.imageUrl_ = "";
        this.type_ = "";
        this.name_ = "";
        this.roomServerip_ = "";
        this.medalData_ = Collections.emptyList();
    }

    /**
     * Same shared instance each call; it is never altered, so callers may compare against it with
     * ==.
     */
    public static RankingItemInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_RankingItemInfo_descriptor;
    }

    /**
     * Returns an empty Builder, because toBuilder on DEFAULT_INSTANCE skips the merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty Builder and merges the prototype, so only its non-zero, non-empty
     * fields and its unknown fields are copied in.
     */
    public static Builder newBuilder(RankingItemInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, which lets
     * several messages share a stream. This is the counterpart of writeDelimitedTo.
     */
    public static RankingItemInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RankingItemInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses the whole ByteString as one message. Malformed or truncated input raises
     * InvalidProtocolBufferException instead of returning a partial result.
     */
    public static RankingItemInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RankingItemInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RankingItemInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RankingItemInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream overloads go through parseWithIOException, so stream read failures surface
     * as IOException rather than wrapped protobuf exceptions.
     */
    public static RankingItemInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RankingItemInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RankingItemInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RankingItemInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Exposes the shared PARSER so callers such as repeated-field readers in other messages can
     * parse this type without reflection.
     */
    public static Parser<RankingItemInfo> parser() {
        return PARSER;
    }

    public Parser<RankingItemInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Returns a fresh message with the same empty defaults as DEFAULT_INSTANCE, but as a separate
     * object each call.
     */
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RankingItemInfo();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parse constructor. It reads tags in a loop and stores each value directly into the fields,
     * in whatever order the tags arrive; a field that appears more than once keeps its last value,
     * except medalData, which appends. Fields it does not recognize are kept in unknownFields so
     * they survive a later writeTo.
     */
    private RankingItemInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Dereferences the registry so that a null registry fails at once with
        // NullPointerException rather than later inside readMessage.
        extensionRegistry.getClass();
        // Tracks whether medalData_ has been replaced by a private ArrayList, so the first medal
        // entry allocates a list and the finally block knows to wrap it.
        boolean mutableMedalData = false;
        UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input, and otherwise the combined field
                // number and wire type.
                int tag = input.readTag();
                switch (tag) {
                    // End of input. This is the normal way the loop stops for a top-level message.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Each numeric case below
                    // follows the same rule, for example 40 = 5 << 3 for level.
                    case 8:
                        this.num_ = input.readInt32();
                        break;
                    case 16:
                        this.id_ = input.readInt64();
                        break;
                    // Tag 26 is field 3 with length-delimited wire type 2 (3 << 3 | 2).
                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8 and throws
                    // InvalidProtocolBufferException.
                    case 26:
                        this.imageUrl_ = input.readStringRequireUtf8();
                        break;
                    // Tag 202 is field 25 with wire type 2: 25 * 8 + 2 = 202. The parser does not
                    // rely on tag order, so this case can sit anywhere in the switch.
                    case 202:
                        this.type_ = input.readStringRequireUtf8();
                        break;
                    case 34:
                        this.name_ = input.readStringRequireUtf8();
                        break;
                    case 40:
                        this.level_ = input.readInt32();
                        break;
                    case 48:
                        this.sex_ = input.readInt32();
                        break;
                    case 56:
                        this.number_ = input.readInt32();
                        break;
                    case 64:
                        this.vip_ = input.readInt32();
                        break;
                    case 72:
                        this.headframeId_ = input.readInt32();
                        break;
                    case 80:
                        this.visibility_ = input.readInt32();
                        break;
                    // Tag 208 is field 26 as a varint, read as a boolean: any non-zero varint
                    // gives true.
                    case 208:
                        this.isMockData_ = input.readBool();
                        break;
                    case 88:
                        this.royalLevel_ = input.readInt32();
                        break;
                    case 98:
                        this.roomServerip_ = input.readStringRequireUtf8();
                        break;
                    case 104:
                        this.barLevel_ = input.readInt32();
                        break;
                    case 112:
                        this.countryId_ = input.readInt32();
                        break;
                    case 120:
                        this.goldNum_ = input.readInt32();
                        break;
                    // Tag 130 is field 16, length-delimited: 16 * 8 + 2 = 130. Each occurrence is
                    // one MedalData, so repeated tags add elements instead of replacing them.
                    case 130:
                        if (!mutableMedalData) {
                            this.medalData_ = new ArrayList<>();
                            mutableMedalData = true;
                        }
                        // readMessage reads a length prefix, then parses that many bytes with
                        // MedalData's own parser, using the same extension registry.
                        this.medalData_.add(input.readMessage(MedalData.parser(), extensionRegistry));
                        break;
                    case 136:
                        this.ludoSurfing_ = input.readInt32();
                        break;
                    case 144:
                        this.nameAnimation_ = input.readInt32();
                        break;
                    case 152:
                        this.vipVisible_ = input.readInt32();
                        break;
                    case 160:
                        this.micType_ = input.readInt32();
                        break;
                    case 168:
                        this.subMicType_ = input.readInt32();
                        break;
                    case 176:
                        this.themeId_ = input.readInt32();
                        break;
                    case 184:
                        this.topicSuit_ = input.readInt32();
                        break;
                    case 192:
                        this.themeSource_ = input.readInt32();
                        break;
                    // An unknown tag is copied into unknownFields2. parseUnknownField returns
                    // false for an end-group tag, which ends this message's loop.
                    default:
                        if (parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            break;
                        }
                        // Stops reading when parseUnknownField reports an end-group tag, leaving
                        // the stream positioned just after it.
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this half-filled message to the exception so that Builder.mergeFrom can
            // still merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Low-level read failures are turned into InvalidProtocolBufferException, still
            // carrying the partial message, so that callers of the parser only see the protobuf
            // exception type.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message exposed through an
            // exception holds an unmodifiable medal list and a built unknownFields set.
            if (mutableMedalData) {
                this.medalData_ = Collections.unmodifiableList(this.medalData_);
            }
            // Unknown fields are frozen into an immutable set; they are written back unchanged by
            // writeTo and counted in equals and hashCode.
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Links this class and its Builder to the reflective accessor table held by Api. The table is
     * set up on first use and reused afterwards.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_RankingItemInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingItemInfo.class, Builder.class);
    }

    public int getNum() {
        return this.num_;
    }

    public long getId() {
        return this.id_;
    }

    /**
     * If the field holds a ByteString, as it does right after parsing, it is decoded once as UTF-8
     * and the String is cached in its place. For example, bytes 0x41 0x42 become "AB", and later
     * calls return that same String.
     */
    public String getImageUrl() {
        Object ref = this.imageUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // The cast is safe because the field only ever holds a String or a ByteString, set by the
        // constructor, the parser or buildPartial.
        String s = ((ByteString) ref).toStringUtf8();
        this.imageUrl_ = s;
        return s;
    }

    public String getType() {
        Object ref = this.type_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.type_ = s;
        return s;
    }

    /**
     * The reverse of getImageUrl: a cached String is encoded to UTF-8 once and stored as a
     * ByteString, so repeated serialization does not re-encode it.
     */
    public ByteString getImageUrlBytes() {
        Object ref = this.imageUrl_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.imageUrl_ = b;
        return b;
    }

    /**
     * Same lazy swap as getImageUrlBytes, applied to the type field.
     */
    public ByteString getTypeBytes() {
        Object ref = this.type_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.type_ = b;
        return b;
    }

    /**
     * The name field uses the same String/ByteString caching as the other three string fields.
     */
    public String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.name_ = s;
        return s;
    }

    public ByteString getNameBytes() {
        Object ref = this.name_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.name_ = b;
        return b;
    }

    public int getLevel() {
        return this.level_;
    }

    public int getSex() {
        return this.sex_;
    }

    public int getNumber() {
        return this.number_;
    }

    public int getVip() {
        return this.vip_;
    }

    public int getHeadframeId() {
        return this.headframeId_;
    }

    public int getVisibility() {
        return this.visibility_;
    }

    public boolean getIsMockData() {
        return this.isMockData_;
    }

    public int getRoyalLevel() {
        return this.royalLevel_;
    }

    /**
     * roomServerip follows the same lazy caching; no format is checked here, only that parsed
     * bytes were valid UTF-8.
     */
    public String getRoomServerip() {
        Object ref = this.roomServerip_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.roomServerip_ = s;
        return s;
    }

    public ByteString getRoomServeripBytes() {
        Object ref = this.roomServerip_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.roomServerip_ = b;
        return b;
    }

    public int getBarLevel() {
        return this.barLevel_;
    }

    public int getCountryId() {
        return this.countryId_;
    }

    public int getGoldNum() {
        return this.goldNum_;
    }

    /**
     * Returns the internal list itself, which is unmodifiable (emptyList, the parser's wrapper, or
     * the Builder's wrapped list), so callers cannot change the message through it.
     */
    public List<MedalData> getMedalDataList() {
        return this.medalData_;
    }

    /**
     * The same list seen through the read-only interface, because every MedalData also implements
     * MedalDataOrBuilder.
     */
    public List<? extends MedalDataOrBuilder> getMedalDataOrBuilderList() {
        return this.medalData_;
    }

    public int getMedalDataCount() {
        return this.medalData_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getMedalDataCount() - 1.
     */
    public MedalData getMedalData(int index) {
        return this.medalData_.get(index);
    }

    public MedalDataOrBuilder getMedalDataOrBuilder(int index) {
        return this.medalData_.get(index);
    }

    public int getLudoSurfing() {
        return this.ludoSurfing_;
    }

    public int getNameAnimation() {
        return this.nameAnimation_;
    }

    public int getVipVisible() {
        return this.vipVisible_;
    }

    public int getMicType() {
        return this.micType_;
    }

    public int getSubMicType() {
        return this.subMicType_;
    }

    public int getThemeId() {
        return this.themeId_;
    }

    public int getTopicSuit() {
        return this.topicSuit_;
    }

    public int getThemeSource() {
        return this.themeSource_;
    }

    /**
     * There are no required fields, so the check always succeeds. The memo only spares later calls
     * the branch, and nothing here stores 0.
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
     * Writes each field that differs from its default, then the unknown fields. The order here is
     * not numeric (25 follows 3, 26 follows 10), which the parse loop accepts because it
     * dispatches on every tag.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Proto3 rule: a zero value is skipped, so a message with num = 0 and one without num
        // encode to the same bytes.
        if (this.num_ != 0) {
            output.writeInt32(1, this.num_);
        }
        if (this.id_ != 0) {
            output.writeInt64(2, this.id_);
        }
        // isStringEmpty handles both stored forms, String or ByteString, so an empty value is
        // skipped without decoding it.
        if (!GeneratedMessageV3.isStringEmpty(this.imageUrl_)) {
            GeneratedMessageV3.writeString(output, 3, this.imageUrl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.type_)) {
            GeneratedMessageV3.writeString(output, 25, this.type_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
            GeneratedMessageV3.writeString(output, 4, this.name_);
        }
        if (this.level_ != 0) {
            output.writeInt32(5, this.level_);
        }
        if (this.sex_ != 0) {
            output.writeInt32(6, this.sex_);
        }
        if (this.number_ != 0) {
            output.writeInt32(7, this.number_);
        }
        if (this.vip_ != 0) {
            output.writeInt32(8, this.vip_);
        }
        if (this.headframeId_ != 0) {
            output.writeInt32(9, this.headframeId_);
        }
        if (this.visibility_ != 0) {
            output.writeInt32(10, this.visibility_);
        }
        // Only true is written; false is the default and costs no bytes.
        if (this.isMockData_) {
            output.writeBool(26, this.isMockData_);
        }
        if (this.royalLevel_ != 0) {
            output.writeInt32(11, this.royalLevel_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.roomServerip_)) {
            GeneratedMessageV3.writeString(output, 12, this.roomServerip_);
        }
        if (this.barLevel_ != 0) {
            output.writeInt32(13, this.barLevel_);
        }
        if (this.countryId_ != 0) {
            output.writeInt32(14, this.countryId_);
        }
        if (this.goldNum_ != 0) {
            output.writeInt32(15, this.goldNum_);
        }
        // Each medal is written as its own tag-16, length-delimited record. An empty list writes
        // nothing, and element order is kept.
        for (int i = 0; i < this.medalData_.size(); i++) {
            output.writeMessage(16, this.medalData_.get(i));
        }
        if (this.ludoSurfing_ != 0) {
            output.writeInt32(17, this.ludoSurfing_);
        }
        if (this.nameAnimation_ != 0) {
            output.writeInt32(18, this.nameAnimation_);
        }
        if (this.vipVisible_ != 0) {
            output.writeInt32(19, this.vipVisible_);
        }
        if (this.micType_ != 0) {
            output.writeInt32(20, this.micType_);
        }
        if (this.subMicType_ != 0) {
            output.writeInt32(21, this.subMicType_);
        }
        if (this.themeId_ != 0) {
            output.writeInt32(22, this.themeId_);
        }
        if (this.topicSuit_ != 0) {
            output.writeInt32(23, this.topicSuit_);
        }
        if (this.themeSource_ != 0) {
            output.writeInt32(24, this.themeSource_);
        }
        // Unknown fields captured during parsing are appended last, so a message read and written
        // again keeps data this class does not model.
        this.unknownFields.writeTo(output);
    }

    /**
     * Returns the exact byte count writeTo will produce, cached in memoizedSize. The cache holds
     * because the message's field values never change after construction.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        // -1 marks the size as not yet computed; any other value, including 0 for an empty
        // message, is returned directly.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.num_ != 0) {
            // Mirrors the conditions in writeTo one for one. For example num = 150 needs one tag
            // byte plus a two-byte varint, so computeInt32Size returns 3.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, this.num_);
        }
        if (this.id_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, this.id_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.imageUrl_)) {
            size2 += GeneratedMessageV3.computeStringSize(3, this.imageUrl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.type_)) {
            size2 += GeneratedMessageV3.computeStringSize(25, this.type_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
            size2 += GeneratedMessageV3.computeStringSize(4, this.name_);
        }
        if (this.level_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(5, this.level_);
        }
        if (this.sex_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(6, this.sex_);
        }
        if (this.number_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(7, this.number_);
        }
        if (this.vip_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(8, this.vip_);
        }
        if (this.headframeId_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(9, this.headframeId_);
        }
        if (this.visibility_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(10, this.visibility_);
        }
        if (this.isMockData_) {
            size2 += CodedOutputStream.computeBoolSize(26, this.isMockData_);
        }
        if (this.royalLevel_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(11, this.royalLevel_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.roomServerip_)) {
            size2 += GeneratedMessageV3.computeStringSize(12, this.roomServerip_);
        }
        if (this.barLevel_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(13, this.barLevel_);
        }
        if (this.countryId_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(14, this.countryId_);
        }
        if (this.goldNum_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(15, this.goldNum_);
        }
        // Each medal contributes a tag, a length varint and its own serialized size, so
        // MedalData's size is computed, and cached inside it, as part of this.
        for (int i = 0; i < this.medalData_.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(16, this.medalData_.get(i));
        }
        if (this.ludoSurfing_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(17, this.ludoSurfing_);
        }
        if (this.nameAnimation_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(18, this.nameAnimation_);
        }
        if (this.vipVisible_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(19, this.vipVisible_);
        }
        if (this.micType_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(20, this.micType_);
        }
        if (this.subMicType_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(21, this.subMicType_);
        }
        if (this.themeId_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(22, this.themeId_);
        }
        if (this.topicSuit_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(23, this.topicSuit_);
        }
        if (this.themeSource_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(24, this.themeSource_);
        }
        // Unknown fields are counted too, matching the final write in writeTo.
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    /**
     * Compares all 26 modeled fields and the unknown fields. Strings are compared through their
     * getters, which may switch the stored form to String as a side effect.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RankingItemInfo)) {
            // For objects of another type, the decision is left to the superclass's equality.
            return super.equals(obj);
        }
        RankingItemInfo other = (RankingItemInfo) obj;
        // The medal lists are compared with List.equals, so the same medals in a different order
        // make the messages unequal.
        if (getNum() == other.getNum() && getId() == other.getId() && getImageUrl().equals(other.getImageUrl()) && getName().equals(other.getName()) && getLevel() == other.getLevel() && getSex() == other.getSex() && getNumber() == other.getNumber() && getVip() == other.getVip() && getHeadframeId() == other.getHeadframeId() && getVisibility() == other.getVisibility() && getRoyalLevel() == other.getRoyalLevel() && getRoomServerip().equals(other.getRoomServerip()) && getBarLevel() == other.getBarLevel() && getCountryId() == other.getCountryId() && getGoldNum() == other.getGoldNum() && getMedalDataList().equals(other.getMedalDataList()) && getLudoSurfing() == other.getLudoSurfing() && getNameAnimation() == other.getNameAnimation() && getVipVisible() == other.getVipVisible() && getMicType() == other.getMicType() && getSubMicType() == other.getSubMicType() && getThemeId() == other.getThemeId() && getTopicSuit() == other.getTopicSuit() && getThemeSource() == other.getThemeSource() && getType().equals(other.getType()) && getIsMockData() == other.getIsMockData() && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    /**
     * Computes the hash once and caches it in memoizedHashCode, where 0 means not yet computed. A
     * hash that really comes out as 0 is simply recomputed on every call.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Starts from 779 plus the descriptor hash, then folds in each field as hash = (hash * 37
        // + number) * 53 + value. For example, from h, num = 5 gives (h * 37 + 1) * 53 + 5.
        // Overflow wraps as normal int arithmetic.
        int hash2 = ((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getNum()) * 37) + 2) * 53) + Internal.hashLong(getId())) * 37) + 3) * 53) + getImageUrl().hashCode()) * 37) + 4) * 53) + getName().hashCode()) * 37) + 5) * 53) + getLevel()) * 37) + 6) * 53) + getSex()) * 37) + 7) * 53) + getNumber()) * 37) + 8) * 53) + getVip()) * 37) + 9) * 53) + getHeadframeId()) * 37) + 10) * 53) + getVisibility()) * 37) + 11) * 53) + getRoyalLevel()) * 37) + 12) * 53) + getRoomServerip().hashCode()) * 37) + 13) * 53) + getBarLevel()) * 37) + 14) * 53) + getCountryId()) * 37) + 15) * 53) + getGoldNum();
        // An empty medal list adds nothing, so it hashes the same as an absent one, which is
        // consistent with equals, where both are empty lists.
        if (getMedalDataCount() > 0) {
            hash2 = (((hash2 * 37) + 16) * 53) + getMedalDataList().hashCode();
        }
        // Finishes with the remaining int fields, then multiplies by 29 and adds the unknown-field
        // hash.
        int hash3 = (((((((((((((((((((((((((((((((((hash2 * 37) + 17) * 53) + getLudoSurfing()) * 37) + 18) * 53) + getNameAnimation()) * 37) + 19) * 53) + getVipVisible()) * 37) + 20) * 53) + getMicType()) * 37) + 21) * 53) + getSubMicType()) * 37) + 22) * 53) + getThemeId()) * 37) + 23) * 53) + getTopicSuit()) * 37) + 24) * 53) + getThemeSource()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash3;
        return hash3;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The shared default needs no copying, so it gets a blank Builder. Any other message is merged
     * in, which copies only its non-default fields.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder tied to a parent builder, so that onChanged notifies the parent when this nested
     * value is edited.
     */
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public RankingItemInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart with the same 26 fields. The medal list lives either in medalData_, a
     * plain list, or in medalDataBuilder_, once nested builders are requested; exactly one of the
     * two is in use at any time.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RankingItemInfoOrBuilder {
        private int barLevel_;
        /**
         * Bit 0 set means medalData_ is a private ArrayList this Builder may change in place.
         * Clear means it may be shared with a built message or be emptyList, so it must be copied
         * before any write.
         */
        private int bitField0_;
        private int countryId_;
        private int goldNum_;
        private int headframeId_;
        private long id_;
        private Object imageUrl_ = "";
        private Object type_ = "";
        private int level_;
        private int ludoSurfing_;
        /**
         * Null until a nested-builder method calls getMedalDataFieldBuilder. From then on, every
         * medal operation goes through it and medalData_ is null.
         */
        private RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> medalDataBuilder_;
        /**
         * Starts as the shared immutable empty list with bit 0 clear, so the first add copies it
         * into an ArrayList.
         */
        private List<MedalData> medalData_ = Collections.emptyList();
        private int micType_;
        private int nameAnimation_;
        private Object name_ = "";
        private int number_;
        private int num_;
        private Object roomServerip_ = "";
        private int royalLevel_;
        private int sex_;
        private int subMicType_;
        private int themeId_;
        private int themeSource_;
        private int topicSuit_;
        private int vip_;
        private int vipVisible_;
        private int visibility_;
        private boolean isMockData_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_RankingItemInfo_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_RankingItemInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingItemInfo.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the library flag alwaysUseFieldBuilders is on, the medal field builder is created
         * eagerly, so the list is only handled through medalDataBuilder_.
         */
        private void maybeForceBuilderInitialization() {
            if (RankingItemInfo.alwaysUseFieldBuilders) {
                getMedalDataFieldBuilder();
            }
        }

        /**
         * Resets every field to its default. The medal list is cleared through whichever store is
         * active, so an existing field builder stays in place, only emptied.
         */
        public Builder clear() {
            super.clear();
            this.num_ = 0;
            this.id_ = 0;
            this.imageUrl_ = "";
            this.type_ = "";
            this.name_ = "";
            this.level_ = 0;
            this.sex_ = 0;
            this.number_ = 0;
            this.vip_ = 0;
            this.headframeId_ = 0;
            this.visibility_ = 0;
            this.isMockData_ = false;
            this.royalLevel_ = 0;
            this.roomServerip_ = "";
            this.barLevel_ = 0;
            this.countryId_ = 0;
            this.goldNum_ = 0;
            if (this.medalDataBuilder_ == null) {
                this.medalData_ = Collections.emptyList();
                // -2 is all ones except bit 0, so this clears the mutable-list flag. For example
                // bitField0_ = 1 becomes 0, and the shared emptyList is never written to.
                this.bitField0_ &= -2;
            } else {
                this.medalDataBuilder_.clear();
            }
            this.ludoSurfing_ = 0;
            this.nameAnimation_ = 0;
            this.vipVisible_ = 0;
            this.micType_ = 0;
            this.subMicType_ = 0;
            this.themeId_ = 0;
            this.topicSuit_ = 0;
            this.themeSource_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_RankingItemInfo_descriptor;
        }

        public RankingItemInfo getDefaultInstanceForType() {
            return RankingItemInfo.getDefaultInstance();
        }

        /**
         * Same as buildPartial plus the initialization check. That check always passes for this
         * type, so the exception branch is not reached.
         */
        public RankingItemInfo build() {
            RankingItemInfo result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * Copies each scalar and string reference into a new message. String fields are shared as
         * they are, either String or ByteString, which is fine because both are immutable.
         */
        public RankingItemInfo buildPartial() {
            RankingItemInfo result = new RankingItemInfo(this);
            result.num_ = this.num_;
            result.id_ = this.id_;
            result.imageUrl_ = this.imageUrl_;
            result.type_ = this.type_;
            result.name_ = this.name_;
            result.level_ = this.level_;
            result.sex_ = this.sex_;
            result.number_ = this.number_;
            result.vip_ = this.vip_;
            result.headframeId_ = this.headframeId_;
            result.visibility_ = this.visibility_;
            result.isMockData_ = this.isMockData_;
            result.royalLevel_ = this.royalLevel_;
            result.roomServerip_ = this.roomServerip_;
            result.barLevel_ = this.barLevel_;
            result.countryId_ = this.countryId_;
            result.goldNum_ = this.goldNum_;
            // In plain-list mode the list is frozen before it is handed over, and the mutable flag
            // is cleared, so a later add in this Builder copies the list instead of changing the
            // built message.
            if (this.medalDataBuilder_ == null) {
                if ((this.bitField0_ & 1) == 1) {
                    this.medalData_ = Collections.unmodifiableList(this.medalData_);
                    this.bitField0_ &= -2;
                }
                result.medalData_ = this.medalData_;
            } else {
                // In field-builder mode the builder produces an immutable list of built MedalData
                // messages.
                result.medalData_ = this.medalDataBuilder_.build();
            }
            result.ludoSurfing_ = this.ludoSurfing_;
            result.nameAnimation_ = this.nameAnimation_;
            result.vipVisible_ = this.vipVisible_;
            result.micType_ = this.micType_;
            result.subMicType_ = this.subMicType_;
            result.themeId_ = this.themeId_;
            result.topicSuit_ = this.topicSuit_;
            result.themeSource_ = this.themeSource_;
            // onBuilt lets the library know a message was produced from this Builder.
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
         * A RankingItemInfo takes the typed merge below. Any other Message falls back to the
         * reflective, descriptor-based merge of the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof RankingItemInfo) {
                return mergeFrom((RankingItemInfo) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Proto3 merge: scalars and strings from other overwrite this Builder only when they are
         * non-zero or non-empty, medals are appended, and unknown fields are merged. So merging
         * {num: 0} never resets num.
         */
        public Builder mergeFrom(RankingItemInfo other) {
            // Merging the shared default would change nothing, so it returns at once.
            if (other == RankingItemInfo.getDefaultInstance()) {
                return this;
            }
            if (other.getNum() != 0) {
                setNum(other.getNum());
            }
            if (other.getId() != 0) {
                setId(other.getId());
            }
            if (!other.getImageUrl().isEmpty()) {
                // Copies the raw stored reference, String or ByteString, rather than the decoded
                // String, so no conversion happens during the merge.
                this.imageUrl_ = other.imageUrl_;
                onChanged();
            }
            if (!other.getType().isEmpty()) {
                this.type_ = other.type_;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                this.name_ = other.name_;
                onChanged();
            }
            if (other.getLevel() != 0) {
                setLevel(other.getLevel());
            }
            if (other.getSex() != 0) {
                setSex(other.getSex());
            }
            if (other.getNumber() != 0) {
                setNumber(other.getNumber());
            }
            if (other.getVip() != 0) {
                setVip(other.getVip());
            }
            if (other.getHeadframeId() != 0) {
                setHeadframeId(other.getHeadframeId());
            }
            if (other.getVisibility() != 0) {
                setVisibility(other.getVisibility());
            }
            if (other.getIsMockData()) {
                setIsMockData(other.getIsMockData());
            }
            if (other.getRoyalLevel() != 0) {
                setRoyalLevel(other.getRoyalLevel());
            }
            if (!other.getRoomServerip().isEmpty()) {
                this.roomServerip_ = other.roomServerip_;
                onChanged();
            }
            if (other.getBarLevel() != 0) {
                setBarLevel(other.getBarLevel());
            }
            if (other.getCountryId() != 0) {
                setCountryId(other.getCountryId());
            }
            if (other.getGoldNum() != 0) {
                setGoldNum(other.getGoldNum());
            }
            // Plain-list mode. If this Builder has no medals, it takes other's immutable list by
            // reference; otherwise it copies its own list if needed and appends.
            if (this.medalDataBuilder_ == null) {
                if (!other.medalData_.isEmpty()) {
                    if (this.medalData_.isEmpty()) {
                        this.medalData_ = other.medalData_;
                        // The adopted list belongs to other, so the mutable flag is cleared and
                        // any later write copies it first.
                        this.bitField0_ &= -2;
                    } else {
                        ensureMedalDataIsMutable();
                        this.medalData_.addAll(other.medalData_);
                    }
                    onChanged();
                }
            } else if (!other.medalData_.isEmpty()) {
                // Field-builder mode with no entries: the empty builder is thrown away and other's
                // list is adopted directly, which avoids wrapping each element in a nested
                // builder.
                if (this.medalDataBuilder_.isEmpty()) {
                    this.medalDataBuilder_.dispose();
                    this.medalDataBuilder_ = null;
                    this.medalData_ = other.medalData_;
                    this.bitField0_ &= -2;
                    // A field builder is rebuilt around the adopted list only when the library
                    // forces field builders; otherwise plain-list mode resumes.
                    this.medalDataBuilder_ = RankingItemInfo.alwaysUseFieldBuilders ? getMedalDataFieldBuilder() : null;
                } else {
                    this.medalDataBuilder_.addAllMessages(other.medalData_);
                }
            }
            if (other.getLudoSurfing() != 0) {
                setLudoSurfing(other.getLudoSurfing());
            }
            if (other.getNameAnimation() != 0) {
                setNameAnimation(other.getNameAnimation());
            }
            if (other.getVipVisible() != 0) {
                setVipVisible(other.getVipVisible());
            }
            if (other.getMicType() != 0) {
                setMicType(other.getMicType());
            }
            if (other.getSubMicType() != 0) {
                setSubMicType(other.getSubMicType());
            }
            if (other.getThemeId() != 0) {
                setThemeId(other.getThemeId());
            }
            if (other.getTopicSuit() != 0) {
                setTopicSuit(other.getTopicSuit());
            }
            if (other.getThemeSource() != 0) {
                setThemeSource(other.getThemeSource());
            }
            // Unknown fields from other are combined with this Builder's, and onChanged tells a
            // parent builder, if any, that this one changed.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No required fields, so a Builder is always buildable.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses one whole message from the stream, then merges it with the same rules as
         * mergeFrom(RankingItemInfo). On failure it merges the partial message before rethrowing,
         * so fields read before the bad byte are kept.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RankingItemInfo parsedMessage = null;
            RankingItemInfo parsedMessage2;
            try {
                try {
                    // Uses the same parser as the static parse methods, so the rules on tags and
                    // UTF-8 are identical.
                    parsedMessage2 = RankingItemInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message attached by the parse constructor. unwrapIOException
                    // then rethrows a plain IOException if that was the underlying cause.
                    parsedMessage = (RankingItemInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // keep whatever was parsed before the failure
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            // A successful parse always yields a message, so this check only guards the merge
            // call.
            if (parsedMessage2 != null) {
                mergeFrom(parsedMessage2);
            }
            return this;
        }

        public int getNum() {
            return this.num_;
        }

        /**
         * Each setter stores the value and calls onChanged so that a parent builder, if any, sees
         * the change. Zero is accepted, but writeTo will then omit the field.
         */
        public Builder setNum(int value) {
            this.num_ = value;
            onChanged();
            return this;
        }

        public Builder clearNum() {
            this.num_ = 0;
            onChanged();
            return this;
        }

        public long getId() {
            return this.id_;
        }

        public Builder setId(long value) {
            this.id_ = value;
            onChanged();
            return this;
        }

        public Builder clearId() {
            this.id_ = 0;
            onChanged();
            return this;
        }

        public String getImageUrl() {
            Object ref = this.imageUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.imageUrl_ = s;
            return s;
        }

        public String getType() {
            Object ref = this.type_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.type_ = s;
            return s;
        }

        public ByteString getImageUrlBytes() {
            Object ref = this.imageUrl_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.imageUrl_ = b;
            return b;
        }

        public ByteString getTypeBytes() {
            Object ref = this.type_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.type_ = b;
            return b;
        }

        /**
         * null is refused with NullPointerException; to reset the field, use clearImageUrl, which
         * stores "".
         */
        public Builder setImageUrl(String value) {
            if (value != null) {
                this.imageUrl_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setType(String value) {
            if (value != null) {
                this.type_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Resets to the default instance's value, which is the empty string, so writeTo omits the
         * field.
         */
        public Builder clearImageUrl() {
            this.imageUrl_ = RankingItemInfo.getDefaultInstance().getImageUrl();
            onChanged();
            return this;
        }

        public Builder clearType() {
            this.type_ = RankingItemInfo.getDefaultInstance().getType();
            onChanged();
            return this;
        }

        /**
         * Accepts raw bytes only if they are valid UTF-8; checkByteStringIsUtf8 throws
         * IllegalArgumentException otherwise, which keeps getImageUrl's decoding consistent.
         */
        public Builder setImageUrlBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.imageUrl_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Same validation as setImageUrlBytes, so the type field also only ever holds valid UTF-8.
         */
        public Builder setTypeBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.type_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.name_ = s;
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }

        public Builder setName(String value) {
            if (value != null) {
                this.name_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearName() {
            this.name_ = RankingItemInfo.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * The name field gets the same UTF-8 check as the other byte setters before it is stored.
         */
        public Builder setNameBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.name_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public int getLevel() {
            return this.level_;
        }

        public Builder setLevel(int value) {
            this.level_ = value;
            onChanged();
            return this;
        }

        public Builder clearLevel() {
            this.level_ = 0;
            onChanged();
            return this;
        }

        public int getSex() {
            return this.sex_;
        }

        public Builder setSex(int value) {
            this.sex_ = value;
            onChanged();
            return this;
        }

        public Builder clearSex() {
            this.sex_ = 0;
            onChanged();
            return this;
        }

        public int getNumber() {
            return this.number_;
        }

        public Builder setNumber(int value) {
            this.number_ = value;
            onChanged();
            return this;
        }

        public Builder clearNumber() {
            this.number_ = 0;
            onChanged();
            return this;
        }

        public int getVip() {
            return this.vip_;
        }

        public Builder setVip(int value) {
            this.vip_ = value;
            onChanged();
            return this;
        }

        public Builder clearVip() {
            this.vip_ = 0;
            onChanged();
            return this;
        }

        public int getHeadframeId() {
            return this.headframeId_;
        }

        public Builder setHeadframeId(int value) {
            this.headframeId_ = value;
            onChanged();
            return this;
        }

        public Builder clearHeadframeId() {
            this.headframeId_ = 0;
            onChanged();
            return this;
        }

        public int getVisibility() {
            return this.visibility_;
        }

        public boolean getIsMockData() {
            return this.isMockData_;
        }

        public Builder setVisibility(int value) {
            this.visibility_ = value;
            onChanged();
            return this;
        }

        public Builder setIsMockData(boolean value) {
            this.isMockData_ = value;
            onChanged();
            return this;
        }

        public Builder clearVisibility() {
            this.visibility_ = 0;
            onChanged();
            return this;
        }

        public Builder clearIsMockData() {
            this.isMockData_ = false;
            onChanged();
            return this;
        }

        public int getRoyalLevel() {
            return this.royalLevel_;
        }

        public Builder setRoyalLevel(int value) {
            this.royalLevel_ = value;
            onChanged();
            return this;
        }

        public Builder clearRoyalLevel() {
            this.royalLevel_ = 0;
            onChanged();
            return this;
        }

        public String getRoomServerip() {
            Object ref = this.roomServerip_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.roomServerip_ = s;
            return s;
        }

        public ByteString getRoomServeripBytes() {
            Object ref = this.roomServerip_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.roomServerip_ = b;
            return b;
        }

        public Builder setRoomServerip(String value) {
            if (value != null) {
                this.roomServerip_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearRoomServerip() {
            this.roomServerip_ = RankingItemInfo.getDefaultInstance().getRoomServerip();
            onChanged();
            return this;
        }

        /**
         * roomServerip bytes are checked for UTF-8 just like the other string fields; any content
         * that passes is stored unchanged.
         */
        public Builder setRoomServeripBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.roomServerip_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public int getBarLevel() {
            return this.barLevel_;
        }

        public Builder setBarLevel(int value) {
            this.barLevel_ = value;
            onChanged();
            return this;
        }

        public Builder clearBarLevel() {
            this.barLevel_ = 0;
            onChanged();
            return this;
        }

        public int getCountryId() {
            return this.countryId_;
        }

        public Builder setCountryId(int value) {
            this.countryId_ = value;
            onChanged();
            return this;
        }

        public Builder clearCountryId() {
            this.countryId_ = 0;
            onChanged();
            return this;
        }

        public int getGoldNum() {
            return this.goldNum_;
        }

        public Builder setGoldNum(int value) {
            this.goldNum_ = value;
            onChanged();
            return this;
        }

        public Builder clearGoldNum() {
            this.goldNum_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write step: when bit 0 is clear, the current list, which may be shared or
         * emptyList, is copied into a fresh ArrayList and the bit is set, so later calls change
         * that list in place.
         */
        private void ensureMedalDataIsMutable() {
            if ((this.bitField0_ & 1) != 1) {
                this.medalData_ = new ArrayList<>(this.medalData_);
                this.bitField0_ |= 1;
            }
        }

        /**
         * Read-only view in both modes; in field-builder mode the list reflects the nested
         * builders' current state.
         */
        public List<MedalData> getMedalDataList() {
            if (this.medalDataBuilder_ == null) {
                return Collections.unmodifiableList(this.medalData_);
            }
            return this.medalDataBuilder_.getMessageList();
        }

        public int getMedalDataCount() {
            if (this.medalDataBuilder_ == null) {
                return this.medalData_.size();
            }
            return this.medalDataBuilder_.getCount();
        }

        public MedalData getMedalData(int index) {
            if (this.medalDataBuilder_ == null) {
                return this.medalData_.get(index);
            }
            return this.medalDataBuilder_.getMessage(index);
        }

        /**
         * In plain-list mode a null value is refused and index must be within the current size.
         * Otherwise List.set throws IndexOutOfBoundsException.
         */
        public Builder setMedalData(int index, MedalData value) {
            if (this.medalDataBuilder_ != null) {
                this.medalDataBuilder_.setMessage(index, value);
            } else if (value != null) {
                ensureMedalDataIsMutable();
                this.medalData_.set(index, value);
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        /**
         * The given builder is built at once, so later edits to builderForValue do not reach this
         * list.
         */
        public Builder setMedalData(int index, MedalData.Builder builderForValue) {
            if (this.medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                this.medalData_.set(index, builderForValue.build());
                onChanged();
            } else {
                this.medalDataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends at the end. In plain-list mode null is refused before ensureMedalDataIsMutable
         * copies the list.
         */
        public Builder addMedalData(MedalData value) {
            if (this.medalDataBuilder_ != null) {
                this.medalDataBuilder_.addMessage(value);
            } else if (value != null) {
                ensureMedalDataIsMutable();
                this.medalData_.add(value);
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        /**
         * Inserts at index, shifting later entries; index may equal the size to append.
         */
        public Builder addMedalData(int index, MedalData value) {
            if (this.medalDataBuilder_ != null) {
                this.medalDataBuilder_.addMessage(index, value);
            } else if (value != null) {
                ensureMedalDataIsMutable();
                this.medalData_.add(index, value);
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        /**
         * Builds the given builder at once and appends the resulting MedalData.
         */
        public Builder addMedalData(MedalData.Builder builderForValue) {
            if (this.medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                this.medalData_.add(builderForValue.build());
                onChanged();
            } else {
                this.medalDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addMedalData(int index, MedalData.Builder builderForValue) {
            if (this.medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                this.medalData_.add(index, builderForValue.build());
                onChanged();
            } else {
                this.medalDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends every element of values in iteration order. AbstractMessageLite.Builder.addAll
         * rejects null elements with NullPointerException.
         */
        public Builder addAllMedalData(Iterable<? extends MedalData> values) {
            if (this.medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.medalData_);
                onChanged();
            } else {
                this.medalDataBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Plain-list mode returns to the shared empty list with bit 0 cleared, so no copy is kept
         * until the next add.
         */
        public Builder clearMedalData() {
            if (this.medalDataBuilder_ == null) {
                this.medalData_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                this.medalDataBuilder_.clear();
            }
            return this;
        }

        /**
         * Removes one entry and shifts later ones down; an out-of-range index throws
         * IndexOutOfBoundsException.
         */
        public Builder removeMedalData(int index) {
            if (this.medalDataBuilder_ == null) {
                ensureMedalDataIsMutable();
                this.medalData_.remove(index);
                onChanged();
            } else {
                this.medalDataBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches the Builder permanently to field-builder mode and returns a live nested
         * builder, whose edits appear in the next build.
         */
        public MedalData.Builder getMedalDataBuilder(int index) {
            return getMedalDataFieldBuilder().getBuilder(index);
        }

        public MedalDataOrBuilder getMedalDataOrBuilder(int index) {
            if (this.medalDataBuilder_ == null) {
                return this.medalData_.get(index);
            }
            return this.medalDataBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends MedalDataOrBuilder> getMedalDataOrBuilderList() {
            if (this.medalDataBuilder_ != null) {
                return this.medalDataBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.medalData_);
        }

        /**
         * Appends an empty MedalData and returns its nested builder for editing in place; this
         * also switches to field-builder mode.
         */
        public MedalData.Builder addMedalDataBuilder() {
            return getMedalDataFieldBuilder().addBuilder(MedalData.getDefaultInstance());
        }

        public MedalData.Builder addMedalDataBuilder(int index) {
            return getMedalDataFieldBuilder().addBuilder(index, MedalData.getDefaultInstance());
        }

        /**
         * Returns live nested builders for all medals, switching the Builder to field-builder
         * mode.
         */
        public List<MedalData.Builder> getMedalDataBuilderList() {
            return getMedalDataFieldBuilder().getBuilderList();
        }

        /**
         * Lazily moves the medal list into a RepeatedFieldBuilderV3, telling it whether the list
         * is privately owned (bit 0) so that it copies shared lists before changing them.
         */
        private RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> getMedalDataFieldBuilder() {
            if (this.medalDataBuilder_ == null) {
                this.medalDataBuilder_ = new RepeatedFieldBuilderV3<>(this.medalData_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                // After the move medalData_ is null, and every medal method checks
                // medalDataBuilder_ first so it never touches the plain list again.
                this.medalData_ = null;
            }
            return this.medalDataBuilder_;
        }

        public int getLudoSurfing() {
            return this.ludoSurfing_;
        }

        public Builder setLudoSurfing(int value) {
            this.ludoSurfing_ = value;
            onChanged();
            return this;
        }

        public Builder clearLudoSurfing() {
            this.ludoSurfing_ = 0;
            onChanged();
            return this;
        }

        public int getNameAnimation() {
            return this.nameAnimation_;
        }

        public Builder setNameAnimation(int value) {
            this.nameAnimation_ = value;
            onChanged();
            return this;
        }

        public Builder clearNameAnimation() {
            this.nameAnimation_ = 0;
            onChanged();
            return this;
        }

        public int getVipVisible() {
            return this.vipVisible_;
        }

        public Builder setVipVisible(int value) {
            this.vipVisible_ = value;
            onChanged();
            return this;
        }

        public Builder clearVipVisible() {
            this.vipVisible_ = 0;
            onChanged();
            return this;
        }

        public int getMicType() {
            return this.micType_;
        }

        public Builder setMicType(int value) {
            this.micType_ = value;
            onChanged();
            return this;
        }

        public Builder clearMicType() {
            this.micType_ = 0;
            onChanged();
            return this;
        }

        public int getSubMicType() {
            return this.subMicType_;
        }

        public Builder setSubMicType(int value) {
            this.subMicType_ = value;
            onChanged();
            return this;
        }

        public Builder clearSubMicType() {
            this.subMicType_ = 0;
            onChanged();
            return this;
        }

        public int getThemeId() {
            return this.themeId_;
        }

        public Builder setThemeId(int value) {
            this.themeId_ = value;
            onChanged();
            return this;
        }

        public Builder clearThemeId() {
            this.themeId_ = 0;
            onChanged();
            return this;
        }

        public int getTopicSuit() {
            return this.topicSuit_;
        }

        public Builder setTopicSuit(int value) {
            this.topicSuit_ = value;
            onChanged();
            return this;
        }

        public Builder clearTopicSuit() {
            this.topicSuit_ = 0;
            onChanged();
            return this;
        }

        public int getThemeSource() {
            return this.themeSource_;
        }

        public Builder setThemeSource(int value) {
            this.themeSource_ = value;
            onChanged();
            return this;
        }

        public Builder clearThemeSource() {
            this.themeSource_ = 0;
            onChanged();
            return this;
        }

        /**
         * Replaces all unknown fields at once, unlike mergeUnknownFields, which combines the two
         * sets.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Parses from the buffer's remaining bytes with the same parser and error rules as the
     * byte-array overloads.
     */
    public static RankingItemInfo parseFrom(ByteBuffer byteBuf) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuf);
    }

    public static RankingItemInfo parseFrom(ByteBuffer byteBuf, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuf, extensionRegistry);
    }
}
