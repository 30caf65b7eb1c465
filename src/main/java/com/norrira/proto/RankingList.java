/*
 * Defines an immutable protocol buffers message with eighteen single-valued fields (seventeen
 * int32 or string values plus one int64) and one repeated field of MedalData messages, together
 * with a mutable Builder that assembles it. Bytes enter through the static parseFrom and
 * parseDelimitedFrom methods, which hand them to PARSER; PARSER runs the private streaming
 * constructor, and that constructor fills the fields tag by tag. Messages built in code take the
 * other path: Builder setters, then buildPartial, which copies every field into a new instance.
 * Output goes through getSerializedSize and writeTo, which skip zero and empty values in the same
 * field order, so the size they report matches the bytes written. The medal list can be shared
 * between a Builder and the messages it builds, and a copy-on-write bit keeps either side from
 * changing the other's list.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Instances are never changed after construction except for lazy caches: the string fields switch
 * between String and ByteString form, and the serialized size, hash code and initialization flag
 * are memoized on first use.
 */
public final class RankingList extends GeneratedMessageV3 implements RankingListOrBuilder {
    /**
     * Each constant is the protobuf field number used on the wire; a field's tag is its number
     * shifted left by three, ORed with the wire type, which is how the parsing switch below
     * arrives at its case values.
     */
    public static final int BARLEVEL_FIELD_NUMBER = 13;
    public static final int COUNTRYID_FIELD_NUMBER = 14;
    public static final int GOLDNUM_FIELD_NUMBER = 15;
    public static final int HEADFRAMEID_FIELD_NUMBER = 9;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int IMAGEURL_FIELD_NUMBER = 3;
    public static final int LEVEL_FIELD_NUMBER = 5;
    public static final int LUDOSURFING_FIELD_NUMBER = 17;
    public static final int MEDALDATA_FIELD_NUMBER = 16;
    public static final int NAMEANIMATION_FIELD_NUMBER = 18;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int NUMBER_FIELD_NUMBER = 7;
    public static final int NUM_FIELD_NUMBER = 1;
    public static final int ROOMSERVERIP_FIELD_NUMBER = 12;
    public static final int ROYALLEVEL_FIELD_NUMBER = 11;
    public static final int SEX_FIELD_NUMBER = 6;
    public static final int VIPVISIBLE_FIELD_NUMBER = 19;
    public static final int VIP_FIELD_NUMBER = 8;
    public static final int VISIBILITY_FIELD_NUMBER = 10;
    private static final long serialVersionUID = 0;
    private int barlevel_;
    private int countryId_;
    private int goldNum_;
    private int headframeId_;
    private long id_;
    /**
     * Holds either a String or a UTF-8 ByteString, whichever form was last asked for; volatile so
     * that another thread sees the converted object once a getter has replaced it.
     */
    private volatile Object imageurl_;
    private int level_;
    private int ludoSurfing_;
    /**
     * Immutable once construction finishes: either the shared empty list, an unmodifiable wrapper
     * made by the parser, or a list handed over by Builder.buildPartial.
     */
    private List<MedalData> medalData_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    private volatile Object name_;
    private int nameAnimation_;
    private int num_;
    private int number_;
    private volatile Object roomserverip_;
    private int royalLevel_;
    private int sex_;
    private int vip_;
    private int vipVisible_;
    private int visibility_;

    /**
     * Sets every string to "" and the list to the empty list, so getters never return null;
     * numeric fields keep Java's zero default, which also counts as the protobuf default.
     */
    private RankingList() {
        this.memoizedIsInitialized = -1;
        this.imageurl_ = "";
        this.name_ = "";
        this.roomserverip_ = "";
        this.medalData_ = Collections.emptyList();
    }

    /**
     * Reads tags until the stream ends or an end-group tag arrives, assigning each known field as
     * it goes; a repeated scalar tag simply overwrites the earlier value, so the last occurrence
     * wins.
     */
    private RankingList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // A null registry skips the whole parse and falls through to the NullPointerException at
        // the end of this constructor.
        if (extensionRegistryLite != null) {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Bit 0 records that medalData_ has been replaced by a private ArrayList that must be
            // wrapped as unmodifiable before the constructor returns or throws.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at the end of the input, which is handled by case 0.
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted; the break leaves the switch and
                            // reaches the line that sets done.
                            case 0:
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8; every
                            // other numeric case is derived the same way, e.g. field 2 gives 16.
                            case 8:
                                this.num_ = codedInputStream.readInt32();
                                continue;
                            case 16:
                                this.id_ = codedInputStream.readInt64();
                                continue;
                            // Tag 26 is field 3 with wire type 2 (length-delimited): 3 << 3 | 2 =
                            // 26; the string must be valid UTF-8 or readStringRequireUtf8 throws.
                            case 26:
                                this.imageurl_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 34:
                                this.name_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 40:
                                this.level_ = codedInputStream.readInt32();
                                continue;
                            case 48:
                                this.sex_ = codedInputStream.readInt32();
                                continue;
                            case 56:
                                this.number_ = codedInputStream.readInt32();
                                continue;
                            case 64:
                                this.vip_ = codedInputStream.readInt32();
                                continue;
                            case 72:
                                this.headframeId_ = codedInputStream.readInt32();
                                continue;
                            case 80:
                                this.visibility_ = codedInputStream.readInt32();
                                continue;
                            case 88:
                                this.royalLevel_ = codedInputStream.readInt32();
                                continue;
                            case 98:
                                this.roomserverip_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            case 104:
                                this.barlevel_ = codedInputStream.readInt32();
                                continue;
                            case 112:
                                this.countryId_ = codedInputStream.readInt32();
                                continue;
                            case 120:
                                this.goldNum_ = codedInputStream.readInt32();
                                continue;
                            // Tag 130 is field 16, wire type 2: 16 << 3 | 2 = 130. The first
                            // occurrence replaces the shared empty list with a fresh ArrayList,
                            // and every occurrence appends one nested MedalData parsed with the
                            // same registry.
                            case 130:
                                if ((mutableBits & 1) == 0) {
                                    this.medalData_ = new ArrayList();
                                    mutableBits |= 1;
                                }
                                this.medalData_.add(codedInputStream.readMessage(MedalData.parser(), extensionRegistryLite));
                                continue;
                            case 136:
                                this.ludoSurfing_ = codedInputStream.readInt32();
                                continue;
                            case 144:
                                this.nameAnimation_ = codedInputStream.readInt32();
                                continue;
                            case 152:
                                this.vipVisible_ = codedInputStream.readInt32();
                                continue;
                            // Tags this class does not recognise are kept in unknownFieldsBuilder
                            // so that writeTo can emit them again; parseUnknownField returns false
                            // on an end-group tag, and that ends the loop.
                            default:
                                if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                    break;
                                }
                                continue;
                        }
                        // Reached only through a break, i.e. end of input or end of group; every
                        // handled field uses continue instead.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so that callers such as
                        // Builder.mergeFrom can recover the fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped in the protobuf exception type so that
                        // the partial message travels with them as well.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on any failure before rethrowing, so the partial message attached to
                    // the exception already has an unmodifiable list and its unknown fields set.
                    if ((mutableBits & 1) != 0) {
                        this.medalData_ = Collections.unmodifiableList(this.medalData_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Same finishing steps as the failure path, on normal completion: freeze the list if
            // it was created and store the collected unknown fields.
            if ((mutableBits & 1) != 0) {
                this.medalData_ = Collections.unmodifiableList(this.medalData_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Used only by Builder.buildPartial, which assigns every field right after this call; the
     * superclass constructor takes the builder's unknown fields.
     */
    private RankingList(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * The shared instance with every field at its default; toBuilder and mergeFrom compare against
     * it by reference.
     */
    public static RankingList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_RankingList_descriptor;
    }

    /**
     * Goes through toBuilder on the default instance, which returns an empty Builder without
     * merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static RankingList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static RankingList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static Parser<RankingList> parser() {
        return PARSER;
    }

    /**
     * Two messages are equal when all nineteen fields and their unknown fields match; strings are
     * compared as decoded String values, so a String-form field equals a ByteString-form field
     * with the same text.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RankingList)) {
            // An object of another type is handed to the superclass comparison, which compares
            // descriptors and field values reflectively.
            return super.equals(obj);
        }
        RankingList rankingList = (RankingList) obj;
        return getNum() == rankingList.getNum() && getId() == rankingList.getId() && getImageurl().equals(rankingList.getImageurl()) && getName().equals(rankingList.getName()) && getLevel() == rankingList.getLevel() && getSex() == rankingList.getSex() && getNumber() == rankingList.getNumber() && getVip() == rankingList.getVip() && getHeadframeId() == rankingList.getHeadframeId() && getVisibility() == rankingList.getVisibility() && getRoyalLevel() == rankingList.getRoyalLevel() && getRoomserverip().equals(rankingList.getRoomserverip()) && getBarlevel() == rankingList.getBarlevel() && getCountryId() == rankingList.getCountryId() && getGoldNum() == rankingList.getGoldNum() && getMedalDataList().equals(rankingList.getMedalDataList()) && getLudoSurfing() == rankingList.getLudoSurfing() && getNameAnimation() == rankingList.getNameAnimation() && getVipVisible() == rankingList.getVipVisible() && this.unknownFields.equals(rankingList.unknownFields);
    }

    public int getBarlevel() {
        return this.barlevel_;
    }

    public int getCountryId() {
        return this.countryId_;
    }

    public RankingList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public int getGoldNum() {
        return this.goldNum_;
    }

    public int getHeadframeId() {
        return this.headframeId_;
    }

    public long getId() {
        return this.id_;
    }

    /**
     * When the field holds bytes, decodes them as UTF-8 and stores the String back, so later calls
     * skip the decoding; getImageurlBytes does the reverse conversion.
     */
    public String getImageurl() {
        Object obj = this.imageurl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.imageurl_ = stringUtf8;
        return stringUtf8;
    }

    /**
     * The mirror of getImageurl: encodes a stored String once and caches the ByteString in the
     * field.
     */
    public ByteString getImageurlBytes() {
        Object obj = this.imageurl_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.imageurl_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public int getLevel() {
        return this.level_;
    }

    public int getLudoSurfing() {
        return this.ludoSurfing_;
    }

    /**
     * Delegates straight to the list, so an index outside 0 to getMedalDataCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public MedalData getMedalData(int index) {
        return this.medalData_.get(index);
    }

    public int getMedalDataCount() {
        return this.medalData_.size();
    }

    public List<MedalData> getMedalDataList() {
        return this.medalData_;
    }

    /**
     * Each element is a MedalData, which implements MedalDataOrBuilder, so the cast always
     * succeeds.
     */
    public MedalDataOrBuilder getMedalDataOrBuilder(int index) {
        return (MedalDataOrBuilder) this.medalData_.get(index);
    }

    /**
     * Returns the same immutable list as getMedalDataList, seen through the read-only interface
     * type.
     */
    public List<? extends MedalDataOrBuilder> getMedalDataOrBuilderList() {
        return this.medalData_;
    }

    /**
     * Same lazy UTF-8 conversion and caching as getImageurl, applied to the name field.
     */
    public String getName() {
        Object obj = this.name_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.name_ = stringUtf8;
        return stringUtf8;
    }

    public int getNameAnimation() {
        return this.nameAnimation_;
    }

    public ByteString getNameBytes() {
        Object obj = this.name_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.name_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public int getNum() {
        return this.num_;
    }

    public int getNumber() {
        return this.number_;
    }

    public Parser<RankingList> getParserForType() {
        return PARSER;
    }

    /**
     * Same lazy UTF-8 conversion and caching as getImageurl, applied to the roomserverip field.
     */
    public String getRoomserverip() {
        Object obj = this.roomserverip_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.roomserverip_ = stringUtf8;
        return stringUtf8;
    }

    public ByteString getRoomserveripBytes() {
        Object obj = this.roomserverip_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.roomserverip_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public int getRoyalLevel() {
        return this.royalLevel_;
    }

    /**
     * Adds up the encoded size of every non-default field and caches the total in memoizedSize; -1
     * marks it as not yet computed, and the fields never change after construction, so the cached
     * value stays valid.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int num = this.num_;
        // A zero num contributes nothing because writeTo omits it; a num of 150 takes 1 tag byte
        // plus 2 varint bytes, 3 in all.
        int computeInt32Size = num != 0 ? CodedOutputStream.computeInt32Size(1, num) + 0 : 0;
        long id = this.id_;
        if (id != 0) {
            computeInt32Size += CodedOutputStream.computeInt64Size(2, id);
        }
        // isStringEmpty accepts both the String and the ByteString form, so the check works
        // whichever form the getters have cached.
        if (!GeneratedMessageV3.isStringEmpty(this.imageurl_)) {
            computeInt32Size += GeneratedMessageV3.computeStringSize(3, this.imageurl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
            computeInt32Size += GeneratedMessageV3.computeStringSize(4, this.name_);
        }
        int level = this.level_;
        if (level != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(5, level);
        }
        int sex = this.sex_;
        if (sex != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(6, sex);
        }
        int number = this.number_;
        if (number != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(7, number);
        }
        int vip = this.vip_;
        if (vip != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(8, vip);
        }
        int headframeId = this.headframeId_;
        if (headframeId != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(9, headframeId);
        }
        int visibility = this.visibility_;
        if (visibility != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(10, visibility);
        }
        int royalLevel = this.royalLevel_;
        if (royalLevel != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(11, royalLevel);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.roomserverip_)) {
            computeInt32Size += GeneratedMessageV3.computeStringSize(12, this.roomserverip_);
        }
        int barlevel = this.barlevel_;
        if (barlevel != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(13, barlevel);
        }
        int countryId = this.countryId_;
        if (countryId != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(14, countryId);
        }
        int goldNum = this.goldNum_;
        if (goldNum != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(15, goldNum);
        }
        // Each element costs its tag, its length prefix and its own serialized size, counted once
        // per element because writeTo writes them one by one.
        for (int index = 0; index < this.medalData_.size(); index++) {
            computeInt32Size += CodedOutputStream.computeMessageSize(16, this.medalData_.get(index));
        }
        int ludoSurfing = this.ludoSurfing_;
        if (ludoSurfing != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(17, ludoSurfing);
        }
        int nameAnimation = this.nameAnimation_;
        if (nameAnimation != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(18, nameAnimation);
        }
        int vipVisible = this.vipVisible_;
        if (vipVisible != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(19, vipVisible);
        }
        // Unknown fields are written after the known ones, so their size is part of the total.
        int serializedSize = computeInt32Size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public int getSex() {
        return this.sex_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public int getVip() {
        return this.vip_;
    }

    public int getVipVisible() {
        return this.vipVisible_;
    }

    public int getVisibility() {
        return this.visibility_;
    }

    /**
     * Caches the result in memoizedHashCode, using 0 to mean not yet computed; a message whose
     * hash really is 0 is recomputed on every call, with the same result.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // For each field in number order the running value becomes (h * 37 + fieldNumber) * 53 +
        // valueHash, starting from 779 plus the descriptor's hash: with start value h0, after
        // field 1 it is (h0 * 37 + 1) * 53 + num. int arithmetic wraps on overflow, which is
        // harmless here.
        int hashLong = ((((((((((((((((((((((((((((((((((((((((((((((((((((Internal.hashLong(getId()) + ((((getNum() + ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53)) * 37) + 2) * 53)) * 37) + 3) * 53) + getImageurl().hashCode()) * 37) + 4) * 53) + getName().hashCode()) * 37) + 5) * 53) + getLevel()) * 37) + 6) * 53) + getSex()) * 37) + 7) * 53) + getNumber()) * 37) + 8) * 53) + getVip()) * 37) + 9) * 53) + getHeadframeId()) * 37) + 10) * 53) + getVisibility()) * 37) + 11) * 53) + getRoyalLevel()) * 37) + 12) * 53) + getRoomserverip().hashCode()) * 37) + 13) * 53) + getBarlevel()) * 37) + 14) * 53) + getCountryId()) * 37) + 15) * 53) + getGoldNum();
        // An empty medal list adds nothing at all, not even its field number, matching how equal
        // messages with empty lists must hash alike.
        if (getMedalDataCount() > 0) {
            hashLong = (((hashLong * 37) + 16) * 53) + getMedalDataList().hashCode();
        }
        // Fields 17 to 19 follow the same pattern, and the result is multiplied by 29 before the
        // unknown fields' hash is added.
        int hashCode = this.unknownFields.hashCode() + (((((((((((((hashLong * 37) + 17) * 53) + getLudoSurfing()) * 37) + 18) * 53) + getNameAnimation()) * 37) + 19) * 53) + getVipVisible()) * 29);
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    /**
     * Binds the descriptor's reflective accessors to this class and its Builder;
     * ensureFieldAccessorsInitialized prepares them on the first call and returns the same table
     * afterwards.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_RankingList_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingList.class, Builder.class);
    }

    /**
     * No field of this message is required, so once computed the answer is always true; the 0
     * branch is never reached because nothing here stores 0.
     */
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Gives the reflective machinery an empty instance, built the same way as DEFAULT_INSTANCE.
     */
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new RankingList();
    }

    /**
     * Writes fields in ascending field number, skipping zeros and empty strings exactly as
     * getSerializedSize does; changing one condition without the other makes the computed size
     * disagree with the bytes written.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int num = this.num_;
        if (num != 0) {
            codedOutputStream.writeInt32(1, num);
        }
        long id = this.id_;
        if (id != 0) {
            codedOutputStream.writeInt64(2, id);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.imageurl_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.imageurl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 4, this.name_);
        }
        int level = this.level_;
        if (level != 0) {
            codedOutputStream.writeInt32(5, level);
        }
        int sex = this.sex_;
        if (sex != 0) {
            codedOutputStream.writeInt32(6, sex);
        }
        int number = this.number_;
        if (number != 0) {
            codedOutputStream.writeInt32(7, number);
        }
        int vip = this.vip_;
        if (vip != 0) {
            codedOutputStream.writeInt32(8, vip);
        }
        int headframeId = this.headframeId_;
        if (headframeId != 0) {
            codedOutputStream.writeInt32(9, headframeId);
        }
        int visibility = this.visibility_;
        if (visibility != 0) {
            codedOutputStream.writeInt32(10, visibility);
        }
        int royalLevel = this.royalLevel_;
        if (royalLevel != 0) {
            codedOutputStream.writeInt32(11, royalLevel);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.roomserverip_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 12, this.roomserverip_);
        }
        int barlevel = this.barlevel_;
        if (barlevel != 0) {
            codedOutputStream.writeInt32(13, barlevel);
        }
        int countryId = this.countryId_;
        if (countryId != 0) {
            codedOutputStream.writeInt32(14, countryId);
        }
        int goldNum = this.goldNum_;
        if (goldNum != 0) {
            codedOutputStream.writeInt32(15, goldNum);
        }
        // Medal entries are written in list order, each as its own field 16 record; a reader
        // rebuilds the list in that order.
        for (int index = 0; index < this.medalData_.size(); index++) {
            codedOutputStream.writeMessage(16, this.medalData_.get(index));
        }
        int ludoSurfing = this.ludoSurfing_;
        if (ludoSurfing != 0) {
            codedOutputStream.writeInt32(17, ludoSurfing);
        }
        int nameAnimation = this.nameAnimation_;
        if (nameAnimation != 0) {
            codedOutputStream.writeInt32(18, nameAnimation);
        }
        int vipVisible = this.vipVisible_;
        if (vipVisible != 0) {
            codedOutputStream.writeInt32(19, vipVisible);
        }
        // Unknown fields kept by the parser are written back last, so a round trip preserves
        // fields this class does not know.
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Holds every field in a mutable form; the medal list lives either in medalData_ (plain mode)
     * or in medalDataBuilder_ (nested builder mode), never both, and each list method checks which
     * mode is active.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RankingListOrBuilder {
        private int barlevel_;
        /**
         * Bit 0 set means medalData_ is a private ArrayList this Builder may change; cleared means
         * the list may be shared with a built message or another message and must be copied before
         * it is changed.
         */
        private int bitField0_;
        private int countryId_;
        private int goldNum_;
        private int headframeId_;
        private long id_;
        private Object imageurl_;
        private int level_;
        private int ludoSurfing_;
        /**
         * Stays null until nested builders are requested; once created it owns the list, and
         * medalData_ is set to null.
         */
        private RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> medalDataBuilder_;
        private List<MedalData> medalData_;
        private Object name_;
        private int nameAnimation_;
        private int num_;
        private int number_;
        private Object roomserverip_;
        private int royalLevel_;
        private int sex_;
        private int vip_;
        private int vipVisible_;
        private int visibility_;

        /**
         * Starts with the same defaults as an empty message; maybeForceBuilderInitialization may
         * switch the medal list straight into nested builder mode.
         */
        private Builder() {
            this.imageurl_ = "";
            this.name_ = "";
            this.roomserverip_ = "";
            this.medalData_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * Copy-on-write step: copies the current list into a new ArrayList only when bit 0 is
         * clear, so a list shared with a built message is never changed in place.
         */
        private void ensureMedalDataIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.medalData_ = new ArrayList(this.medalData_);
                this.bitField0_ |= 1;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_RankingList_descriptor;
        }

        /**
         * Hands the current list and its mutability bit to a RepeatedFieldBuilderV3 and then drops
         * medalData_, so from here on every list method of this Builder takes its builder branch.
         */
        private RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> getMedalDataFieldBuilder() {
            if (this.medalDataBuilder_ == null) {
                // isClean and getParentForChildren let changes in nested MedalData builders mark
                // this Builder as changed.
                this.medalDataBuilder_ = new RepeatedFieldBuilderV3<>(this.medalData_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.medalData_ = null;
            }
            return this.medalDataBuilder_;
        }

        /**
         * alwaysUseFieldBuilders is a library switch; when it is set, nested builder mode is
         * entered at construction instead of on first use.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getMedalDataFieldBuilder();
            }
        }

        /**
         * In plain mode the elements are appended to a private copy of the list; in builder mode
         * the RepeatedFieldBuilderV3 takes them.
         */
        public Builder addAllMedalData(Iterable<? extends MedalData> iterable) {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureMedalDataIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.medalData_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            }
            return this;
        }

        /**
         * Rejects null before touching the list, so a failed call leaves the list unchanged in
         * plain mode.
         */
        public Builder addMedalData(MedalData medalData) {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(medalData);
                ensureMedalDataIsMutable();
                this.medalData_.add(medalData);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(medalData);
            }
            return this;
        }

        /**
         * Appends a default MedalData and returns its live builder; calling this moves the Builder
         * into nested builder mode for good.
         */
        public MedalData.Builder addMedalDataBuilder() {
            return getMedalDataFieldBuilder().addBuilder(MedalData.getDefaultInstance());
        }

        /**
         * Setting a numeric field back to 0 is the same as clearing it: zero values are neither
         * written nor merged.
         */
        public Builder clearBarlevel() {
            this.barlevel_ = 0;
            onChanged();
            return this;
        }

        public Builder clearCountryId() {
            this.countryId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearGoldNum() {
            this.goldNum_ = 0;
            onChanged();
            return this;
        }

        public Builder clearHeadframeId() {
            this.headframeId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearId() {
            this.id_ = 0;
            onChanged();
            return this;
        }

        /**
         * The default instance's value is the empty string, so the field is omitted on output
         * afterwards.
         */
        public Builder clearImageurl() {
            this.imageurl_ = RankingList.getDefaultInstance().getImageurl();
            onChanged();
            return this;
        }

        public Builder clearLevel() {
            this.level_ = 0;
            onChanged();
            return this;
        }

        public Builder clearLudoSurfing() {
            this.ludoSurfing_ = 0;
            onChanged();
            return this;
        }

        /**
         * In plain mode the shared empty list replaces the current one and bit 0 is cleared, so
         * the next change copies; in builder mode the nested builder empties itself.
         */
        public Builder clearMedalData() {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.medalData_ = Collections.emptyList();
                // -2 is every bit except bit 0, so this clears only the mutability bit.
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Builder clearName() {
            this.name_ = RankingList.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public Builder clearNameAnimation() {
            this.nameAnimation_ = 0;
            onChanged();
            return this;
        }

        public Builder clearNum() {
            this.num_ = 0;
            onChanged();
            return this;
        }

        public Builder clearNumber() {
            this.number_ = 0;
            onChanged();
            return this;
        }

        public Builder clearRoomserverip() {
            this.roomserverip_ = RankingList.getDefaultInstance().getRoomserverip();
            onChanged();
            return this;
        }

        public Builder clearRoyalLevel() {
            this.royalLevel_ = 0;
            onChanged();
            return this;
        }

        public Builder clearSex() {
            this.sex_ = 0;
            onChanged();
            return this;
        }

        public Builder clearVip() {
            this.vip_ = 0;
            onChanged();
            return this;
        }

        public Builder clearVipVisible() {
            this.vipVisible_ = 0;
            onChanged();
            return this;
        }

        public Builder clearVisibility() {
            this.visibility_ = 0;
            onChanged();
            return this;
        }

        /**
         * Overridden only to narrow the return type to Builder; the superclass does the copying.
         */
        public Builder clone() {
            return super.clone();
        }

        public int getBarlevel() {
            return this.barlevel_;
        }

        public int getCountryId() {
            return this.countryId_;
        }

        public RankingList getDefaultInstanceForType() {
            return RankingList.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_RankingList_descriptor;
        }

        public int getGoldNum() {
            return this.goldNum_;
        }

        public int getHeadframeId() {
            return this.headframeId_;
        }

        public long getId() {
            return this.id_;
        }

        public String getImageurl() {
            Object obj = this.imageurl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.imageurl_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getImageurlBytes() {
            Object obj = this.imageurl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.imageurl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getLevel() {
            return this.level_;
        }

        public int getLudoSurfing() {
            return this.ludoSurfing_;
        }

        /**
         * Reads from whichever store is active; an index out of range throws as List.get does.
         */
        public MedalData getMedalData(int index) {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            return repeatedFieldBuilderV3 == null ? this.medalData_.get(index) : repeatedFieldBuilderV3.getMessage(index);
        }

        /**
         * Switches to nested builder mode if needed and returns the live builder at that index, so
         * changes made to it show up in the next build.
         */
        public MedalData.Builder getMedalDataBuilder(int index) {
            return getMedalDataFieldBuilder().getBuilder(index);
        }

        public List<MedalData.Builder> getMedalDataBuilderList() {
            return getMedalDataFieldBuilder().getBuilderList();
        }

        /**
         * Counts from whichever store is active.
         */
        public int getMedalDataCount() {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            return repeatedFieldBuilderV3 == null ? this.medalData_.size() : repeatedFieldBuilderV3.getCount();
        }

        /**
         * In plain mode returns a read-only view of the live list, so later changes through this
         * Builder show through that view.
         */
        public List<MedalData> getMedalDataList() {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            return repeatedFieldBuilderV3 == null ? Collections.unmodifiableList(this.medalData_) : repeatedFieldBuilderV3.getMessageList();
        }

        public MedalDataOrBuilder getMedalDataOrBuilder(int index) {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            return repeatedFieldBuilderV3 == null ? this.medalData_.get(index) : repeatedFieldBuilderV3.getMessageOrBuilder(index);
        }

        public List<? extends MedalDataOrBuilder> getMedalDataOrBuilderList() {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            return repeatedFieldBuilderV3 != null ? repeatedFieldBuilderV3.getMessageOrBuilderList() : Collections.unmodifiableList(this.medalData_);
        }

        public String getName() {
            Object obj = this.name_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.name_ = stringUtf8;
            return stringUtf8;
        }

        public int getNameAnimation() {
            return this.nameAnimation_;
        }

        public ByteString getNameBytes() {
            Object obj = this.name_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.name_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getNum() {
            return this.num_;
        }

        public int getNumber() {
            return this.number_;
        }

        public String getRoomserverip() {
            Object obj = this.roomserverip_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.roomserverip_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getRoomserveripBytes() {
            Object obj = this.roomserverip_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.roomserverip_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getRoyalLevel() {
            return this.royalLevel_;
        }

        public int getSex() {
            return this.sex_;
        }

        public int getVip() {
            return this.vip_;
        }

        public int getVipVisible() {
            return this.vipVisible_;
        }

        public int getVisibility() {
            return this.visibility_;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_RankingList_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingList.class, Builder.class);
        }

        /**
         * Always true: the message has no required fields to check.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Merging follows proto3 rules: only non-zero numbers and non-empty strings in the other
         * message overwrite this Builder's values, so merging can never reset a field to zero or
         * ""; medal entries are appended, not replaced.
         */
        public Builder mergeFrom(RankingList rankingList) {
            // Merging the default instance would change nothing, so it returns before even calling
            // onChanged.
            if (rankingList == RankingList.getDefaultInstance()) {
                return this;
            }
            if (rankingList.getNum() != 0) {
                setNum(rankingList.getNum());
            }
            if (rankingList.getId() != 0) {
                setId(rankingList.getId());
            }
            if (!rankingList.getImageurl().isEmpty()) {
                // Takes the other message's stored object directly; getImageurl on the line above
                // has already left it in String form.
                this.imageurl_ = rankingList.imageurl_;
                onChanged();
            }
            if (!rankingList.getName().isEmpty()) {
                this.name_ = rankingList.name_;
                onChanged();
            }
            if (rankingList.getLevel() != 0) {
                setLevel(rankingList.getLevel());
            }
            if (rankingList.getSex() != 0) {
                setSex(rankingList.getSex());
            }
            if (rankingList.getNumber() != 0) {
                setNumber(rankingList.getNumber());
            }
            if (rankingList.getVip() != 0) {
                setVip(rankingList.getVip());
            }
            if (rankingList.getHeadframeId() != 0) {
                setHeadframeId(rankingList.getHeadframeId());
            }
            if (rankingList.getVisibility() != 0) {
                setVisibility(rankingList.getVisibility());
            }
            if (rankingList.getRoyalLevel() != 0) {
                setRoyalLevel(rankingList.getRoyalLevel());
            }
            if (!rankingList.getRoomserverip().isEmpty()) {
                this.roomserverip_ = rankingList.roomserverip_;
                onChanged();
            }
            if (rankingList.getBarlevel() != 0) {
                setBarlevel(rankingList.getBarlevel());
            }
            if (rankingList.getCountryId() != 0) {
                setCountryId(rankingList.getCountryId());
            }
            if (rankingList.getGoldNum() != 0) {
                setGoldNum(rankingList.getGoldNum());
            }
            // Appends the other message's medal entries using whichever list store this Builder
            // currently has.
            if (this.medalDataBuilder_ == null) {
                if (!rankingList.medalData_.isEmpty()) {
                    // With nothing of its own yet, the Builder adopts the other message's
                    // immutable list without copying and clears bit 0, so a later change copies
                    // first.
                    if (this.medalData_.isEmpty()) {
                        this.medalData_ = rankingList.medalData_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureMedalDataIsMutable();
                        this.medalData_.addAll(rankingList.medalData_);
                    }
                    onChanged();
                }
            } else if (!rankingList.medalData_.isEmpty()) {
                // An empty nested builder is thrown away and replaced by the adopted list, which
                // avoids wrapping each entry in a builder; builder mode is re-entered only if the
                // library switch requires it.
                if (this.medalDataBuilder_.isEmpty()) {
                    this.medalDataBuilder_.dispose();
                    this.medalDataBuilder_ = null;
                    this.medalData_ = rankingList.medalData_;
                    this.bitField0_ &= -2;
                    this.medalDataBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getMedalDataFieldBuilder() : null;
                } else {
                    // A non-empty nested builder keeps its entries and appends the other message's
                    // after them.
                    this.medalDataBuilder_.addAllMessages(rankingList.medalData_);
                }
            }
            if (rankingList.getLudoSurfing() != 0) {
                setLudoSurfing(rankingList.getLudoSurfing());
            }
            if (rankingList.getNameAnimation() != 0) {
                setNameAnimation(rankingList.getNameAnimation());
            }
            if (rankingList.getVipVisible() != 0) {
                setVipVisible(rankingList.getVipVisible());
            }
            // Unknown fields are combined with, not replaced by, the other message's.
            mergeUnknownFields(rankingList.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Plain mode copies the list first if it is shared; an index out of range throws from
         * List.remove.
         */
        public Builder removeMedalData(int index) {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureMedalDataIsMutable();
                this.medalData_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(index);
            }
            return this;
        }

        /**
         * Any int is accepted, but 0 behaves like clearBarlevel: the field is omitted on output
         * and ignored by mergeFrom. The same holds for every numeric setter.
         */
        public Builder setBarlevel(int value) {
            this.barlevel_ = value;
            onChanged();
            return this;
        }

        public Builder setCountryId(int value) {
            this.countryId_ = value;
            onChanged();
            return this;
        }

        public Builder setGoldNum(int value) {
            this.goldNum_ = value;
            onChanged();
            return this;
        }

        public Builder setHeadframeId(int value) {
            this.headframeId_ = value;
            onChanged();
            return this;
        }

        public Builder setId(long value) {
            this.id_ = value;
            onChanged();
            return this;
        }

        /**
         * Rejects null; an empty string is accepted and acts as clearing the field.
         */
        public Builder setImageurl(String str) {
            Objects.requireNonNull(str);
            this.imageurl_ = str;
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them, so getImageurl can always
         * decode the field.
         */
        public Builder setImageurlBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.imageurl_ = byteString;
            onChanged();
            return this;
        }

        public Builder setLevel(int value) {
            this.level_ = value;
            onChanged();
            return this;
        }

        public Builder setLudoSurfing(int value) {
            this.ludoSurfing_ = value;
            onChanged();
            return this;
        }

        /**
         * Replaces the entry at an existing index; it never extends the list, so index must be
         * below getMedalDataCount().
         */
        public Builder setMedalData(int index, MedalData medalData) {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(medalData);
                ensureMedalDataIsMutable();
                this.medalData_.set(index, medalData);
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, medalData);
            }
            return this;
        }

        /**
         * Rejects null; an empty name is accepted and is then omitted on output.
         */
        public Builder setName(String str) {
            Objects.requireNonNull(str);
            this.name_ = str;
            onChanged();
            return this;
        }

        public Builder setNameAnimation(int value) {
            this.nameAnimation_ = value;
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setImageurlBytes, applied to the name field.
         */
        public Builder setNameBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.name_ = byteString;
            onChanged();
            return this;
        }

        public Builder setNum(int value) {
            this.num_ = value;
            onChanged();
            return this;
        }

        public Builder setNumber(int value) {
            this.number_ = value;
            onChanged();
            return this;
        }

        /**
         * Rejects null; the value is stored as given, with no format check.
         */
        public Builder setRoomserverip(String str) {
            Objects.requireNonNull(str);
            this.roomserverip_ = str;
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setImageurlBytes, applied to the roomserverip field.
         */
        public Builder setRoomserveripBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.roomserverip_ = byteString;
            onChanged();
            return this;
        }

        public Builder setRoyalLevel(int value) {
            this.royalLevel_ = value;
            onChanged();
            return this;
        }

        public Builder setSex(int value) {
            this.sex_ = value;
            onChanged();
            return this;
        }

        /**
         * Overridden only to narrow the return type; declared final so it cannot be replaced.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        public Builder setVip(int value) {
            this.vip_ = value;
            onChanged();
            return this;
        }

        public Builder setVipVisible(int value) {
            this.vipVisible_ = value;
            onChanged();
            return this;
        }

        public Builder setVisibility(int value) {
            this.visibility_ = value;
            onChanged();
            return this;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        /**
         * Since isInitialized is always true here, the exception branch is never taken and build
         * returns what buildPartial produced.
         */
        public RankingList build() {
            RankingList buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Copies every field into a new message; strings are stored in whichever form the Builder
         * currently holds.
         */
        public RankingList buildPartial() {
            RankingList rankingList = new RankingList(this);
            rankingList.num_ = this.num_;
            rankingList.id_ = this.id_;
            rankingList.imageurl_ = this.imageurl_;
            rankingList.name_ = this.name_;
            rankingList.level_ = this.level_;
            rankingList.sex_ = this.sex_;
            rankingList.number_ = this.number_;
            rankingList.vip_ = this.vip_;
            rankingList.headframeId_ = this.headframeId_;
            rankingList.visibility_ = this.visibility_;
            rankingList.royalLevel_ = this.royalLevel_;
            rankingList.roomserverip_ = this.roomserverip_;
            rankingList.barlevel_ = this.barlevel_;
            rankingList.countryId_ = this.countryId_;
            rankingList.goldNum_ = this.goldNum_;
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Freezes the private list and clears bit 0 so message and Builder can share it
                // safely; the Builder's next list change makes a fresh copy.
                if ((this.bitField0_ & 1) != 0) {
                    this.medalData_ = Collections.unmodifiableList(this.medalData_);
                    this.bitField0_ &= -2;
                }
                rankingList.medalData_ = this.medalData_;
            } else {
                // In builder mode the nested builder produces its own immutable list of built
                // MedalData messages.
                rankingList.medalData_ = repeatedFieldBuilderV3.build();
            }
            rankingList.ludoSurfing_ = this.ludoSurfing_;
            rankingList.nameAnimation_ = this.nameAnimation_;
            rankingList.vipVisible_ = this.vipVisible_;
            // onBuilt tells the library this Builder's state has been captured, which affects how
            // later changes are reported to a parent builder.
            onBuilt();
            return rankingList;
        }

        /**
         * Resets every field to its default and the unknown fields through super.clear(); a nested
         * medal builder is emptied rather than dropped, so builder mode persists.
         */
        public Builder clear() {
            super.clear();
            this.num_ = 0;
            this.id_ = 0;
            this.imageurl_ = "";
            this.name_ = "";
            this.level_ = 0;
            this.sex_ = 0;
            this.number_ = 0;
            this.vip_ = 0;
            this.headframeId_ = 0;
            this.visibility_ = 0;
            this.royalLevel_ = 0;
            this.roomserverip_ = "";
            this.barlevel_ = 0;
            this.countryId_ = 0;
            this.goldNum_ = 0;
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.medalData_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            this.ludoSurfing_ = 0;
            this.nameAnimation_ = 0;
            this.vipVisible_ = 0;
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        /**
         * A RankingList goes to the typed merge above; any other message type goes to the
         * reflective merge in the superclass, which matches fields by descriptor.
         */
        public Builder mergeFrom(com.google.protobuf.Message message) {
            if (message instanceof RankingList) {
                return mergeFrom((RankingList) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
            return super.setRepeatedField(fieldDescriptor, index, obj);
        }

        /**
         * Used when this Builder is nested inside a parent builder; changes are reported to
         * builderParent through onChanged.
         */
        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.imageurl_ = "";
            this.name_ = "";
            this.roomserverip_ = "";
            this.medalData_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * Inserts at index, shifting later entries right; index may equal getMedalDataCount() to
         * append.
         */
        public Builder addMedalData(int index, MedalData medalData) {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(medalData);
                ensureMedalDataIsMutable();
                this.medalData_.add(index, medalData);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, medalData);
            }
            return this;
        }

        /**
         * Parses a complete message from the stream and merges it, so fields already set in this
         * Builder stay unless the parsed message holds non-default values for them.
         */
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            RankingList unfinishedMessage = null;
            RankingList parsedMessage;
            try {
                try {
                    // parsePartialFrom runs the parsing constructor without the initialization
                    // check that build performs.
                    parsedMessage = RankingList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    unfinishedMessage = (RankingList) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the protobuf
                    // exception only wraps one.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // keep whatever was parsed before the failure
                if (unfinishedMessage != null) {
                    mergeFrom(unfinishedMessage);
                }
                throw th;
            }
            // parsedMessage is always assigned when control reaches this line, because every
            // failure above leaves the method by a throw.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
            return this;
        }

        /**
         * Inserts a default MedalData at index and returns its live builder, entering nested
         * builder mode.
         */
        public MedalData.Builder addMedalDataBuilder(int index) {
            return getMedalDataFieldBuilder().addBuilder(index, MedalData.getDefaultInstance());
        }

        /**
         * The given builder is built at the moment of the call; later changes to it are not
         * reflected in this list.
         */
        public Builder addMedalData(MedalData.Builder builder) {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureMedalDataIsMutable();
                this.medalData_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        /**
         * Same as the one-argument form, but inserts at index.
         */
        public Builder addMedalData(int index, MedalData.Builder builder) {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureMedalDataIsMutable();
                this.medalData_.add(index, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, builder.build());
            }
            return this;
        }

        /**
         * Builds the given builder now and replaces the entry at index with the result.
         */
        public Builder setMedalData(int index, MedalData.Builder builder) {
            RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> repeatedFieldBuilderV3 = this.medalDataBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureMedalDataIsMutable();
                this.medalData_.set(index, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, builder.build());
            }
            return this;
        }
    }

    /**
     * Created with the private no-arg constructor, so all fields hold defaults;
     * getDefaultInstance, toBuilder and mergeFrom depend on this exact object.
     */
    private static final RankingList DEFAULT_INSTANCE = new RankingList();
    /**
     * The single parser every static parse method uses; each parse creates a new message through
     * the streaming constructor.
     */
    private static final Parser<RankingList> PARSER = new AbstractParser<RankingList>() {
        @Override
        public RankingList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // The streaming constructor throws InvalidProtocolBufferException with the partial
            // message attached if the input is malformed.
            return new RankingList(codedInputStream, extensionRegistryLite);
        }
    };

    public static RankingList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static RankingList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    /**
     * Equivalent to newBuilder().mergeFrom(rankingList); fields of the argument that are zero or
     * empty stay at their defaults in the Builder.
     */
    public static Builder newBuilder(RankingList rankingList) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(rankingList);
    }

    public static RankingList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static RankingList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    /**
     * Parses the whole array as one message; trailing bytes that form valid tags are read as more
     * fields, not ignored.
     */
    public static RankingList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static RankingList parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    /**
     * Reads the stream to its end as a single message; use parseDelimitedFrom when several
     * messages share one stream.
     */
    public static RankingList parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static RankingList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static RankingList parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static RankingList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    /**
     * The default instance gets a fresh empty Builder without a merge; any other instance is
     * copied in through mergeFrom, which carries only its non-default values.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder attached to a parent, used when this message is edited as a nested field
     * of another builder.
     */
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }
}
