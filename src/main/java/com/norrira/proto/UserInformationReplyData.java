package com.norrira.proto;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.UserInformationReplyData}
 */
public final class UserInformationReplyData
        extends GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.UserInformationReplyData)
        UserInformationReplyDataOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use UserInformationReplyData.newBuilder() to construct.
    private UserInformationReplyData(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Every string field starts as "" so the getters never return null. Numeric and boolean fields
     * keep Java's zero defaults. This state is the default instance and the starting point of
     * every parse.
     */
    private UserInformationReplyData() {
        nickname_ = "";
        headurl_ = "";
        birthday_ = "";
        regTime_ = "";
        timestamp_ = "";
    }

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh all-default instance for reflective creation by the library.
        return new UserInformationReplyData();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input and assigns each known field. If a field appears twice, the
     * last value read wins, as for any proto3 scalar.
     */
    private UserInformationReplyData(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs first so that fields absent from the input keep their "" and zero defaults.
        this();
        // A null registry is rejected up front, even though no extensions are read from it.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
        boolean done = false;
        while (!done) {
            // Each tag is (field number << 3) | wire type. readTag returns 0 at the end of input,
            // and case 0 treats that as done.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    done = true;
                    break;
                // 8 = 1 << 3 | 0: field 1 as a varint. The other numeric cases follow the same
                // rule, e.g. 24 = 3 << 3.
                case 8: {
                    
                    id_ = input.readInt64();
                    break;
                }
                // 18 = 2 << 3 | 2: field 2, length-delimited. The other string cases sum the same
                // way, e.g. 50 = 6 << 3 | 2 and 106 = 13 << 3 | 2.
                case 18: {
                    // Bytes that are not valid UTF-8 make this throw
                    // InvalidProtocolBufferException, so no malformed string is stored.
                    String s = input.readStringRequireUtf8();
                    
                    nickname_ = s;
                    break;
                }
                case 24: {
                    
                    userlevel_ = input.readInt32();
                    break;
                }
                case 32: {
                    
                    countryid_ = input.readInt32();
                    break;
                }
                case 40: {
                    
                    region_ = input.readInt32();
                    break;
                }
                case 50: {
                    String s = input.readStringRequireUtf8();
                    
                    headurl_ = s;
                    break;
                }
                case 58: {
                    String s = input.readStringRequireUtf8();
                    
                    birthday_ = s;
                    break;
                }
                case 64: {
                    
                    age_ = input.readInt32();
                    break;
                }
                case 72: {
                    
                    sex_ = input.readInt32();
                    break;
                }
                case 82: {
                    String s = input.readStringRequireUtf8();
                    
                    regTime_ = s;
                    break;
                }
                case 88: {
                    
                    diamond_ = input.readInt64();
                    break;
                }
                case 96: {
                    
                    coin_ = input.readInt64();
                    break;
                }
                case 106: {
                    String s = input.readStringRequireUtf8();
                    
                    timestamp_ = s;
                    break;
                }
                case 112: {
                    
                    isnewuser_ = input.readInt32();
                    break;
                }
                case 120: {
                    
                    prettyId_ = input.readInt64();
                    break;
                }
                case 128: {
                    
                    isOfficial_ = input.readBool();
                    break;
                }
                // Tags with an unknown field number, or a known number with a different wire type,
                // land here. For example, field 2 sent as a varint (tag 16) is kept as an unknown
                // field rather than assigned to nickname_.
                default: {
                    // parseUnknownField returns false on an end-group tag, which ends this
                    // message's field list.
                    if (!parseUnknownField(
                            input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        }
    } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets callers recover the fields read before the
        // failure.
        throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
        // Plain I/O errors are wrapped so callers of the parser see one exception type, still
        // carrying the partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
        // Runs on success and on failure alike. A partial message handed out by the catch blocks
        // therefore still carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }
}

public static final Descriptors.Descriptor
        getDescriptor() {
    return Api.internal_static_roomWebApi_UserInformationReplyData_descriptor;
}

@Override
public FieldAccessorTable
internalGetFieldAccessorTable() {
    // Reflection accessors are bound on first use. Both the message class and the Builder class
    // are named so property names resolve against their getters and setters.
    return Api.internal_static_roomWebApi_UserInformationReplyData_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    UserInformationReplyData.class, Builder.class);
}

public static final int ID_FIELD_NUMBER = 1;
private long id_;
/**
 * <pre>
 *用户ID
 * </pre>
 *
 * <code>int64 id = 1;</code>
 *
 * @return The id.
 */
@Override
public long getId() {
    return id_;
}

public static final int NICKNAME_FIELD_NUMBER = 2;
/**
 * Holds either a String or a ByteString. Each getter converts on demand and caches the result in
 * place. volatile publishes the swapped reference to other threads; a race only repeats an
 * equivalent conversion.
 */
private volatile Object nickname_;
/**
 * <pre>
 *昵称
 * </pre>
 *
 * <code>string nickname = 2;</code>
 *
 * @return The nickname.
 */
@Override
public String getNickname() {
    // Read once into a local so the instanceof test and the cast act on the same object, even if
    // another thread swaps the field in between.
    Object ref = nickname_;
    if (ref instanceof String) {
        return (String) ref;
    } else {
        ByteString bs =
                (ByteString) ref;
        // After this decode is cached, later calls take the String branch without decoding again.
        String s = bs.toStringUtf8();
        nickname_ = s;
        return s;
    }
}

/**
 * <pre>
 *昵称
 * </pre>
 *
 * <code>string nickname = 2;</code>
 *
 * @return The bytes for nickname.
 */
@Override
public ByteString
getNicknameBytes() {
    Object ref = nickname_;
    if (ref instanceof String) {
        // Stores the UTF-8 bytes so repeated serialization skips re-encoding. A following
        // getNickname decodes again and swaps the field back.
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        nickname_ = b;
        return b;
    } else {
        return (ByteString) ref;
    }
}

public static final int USERLEVEL_FIELD_NUMBER = 3;
private int userlevel_;
/**
 * <pre>
 *用户等级
 * </pre>
 *
 * <code>int32 userlevel = 3;</code>
 *
 * @return The userlevel.
 */
@Override
public int getUserlevel() {
    return userlevel_;
}

public static final int COUNTRYID_FIELD_NUMBER = 4;
private int countryid_;
/**
 * <pre>
 *国家ID
 * </pre>
 *
 * <code>int32 countryid = 4;</code>
 *
 * @return The countryid.
 */
@Override
public int getCountryid() {
    return countryid_;
}

public static final int REGION_FIELD_NUMBER = 5;
private int region_;
/**
 * <pre>
 *大区ID
 * </pre>
 *
 * <code>int32 region = 5;</code>
 *
 * @return The region.
 */
@Override
public int getRegion() {
    return region_;
}

public static final int HEADURL_FIELD_NUMBER = 6;
private volatile Object headurl_;
/**
 * <pre>
 *头像
 * </pre>
 *
 * <code>string headurl = 6;</code>
 *
 * @return The headurl.
 */
@Override
public String getHeadurl() {
    Object ref = headurl_;
    if (ref instanceof String) {
        return (String) ref;
    } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        headurl_ = s;
        return s;
    }
}

/**
 * <pre>
 *头像
 * </pre>
 *
 * <code>string headurl = 6;</code>
 *
 * @return The bytes for headurl.
 */
@Override
public ByteString
getHeadurlBytes() {
    Object ref = headurl_;
    if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        headurl_ = b;
        return b;
    } else {
        return (ByteString) ref;
    }
}

public static final int BIRTHDAY_FIELD_NUMBER = 7;
private volatile Object birthday_;
/**
 * <pre>
 *生日
 * </pre>
 *
 * <code>string birthday = 7;</code>
 *
 * @return The birthday.
 */
@Override
public String getBirthday() {
    Object ref = birthday_;
    if (ref instanceof String) {
        return (String) ref;
    } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        birthday_ = s;
        return s;
    }
}

/**
 * <pre>
 *生日
 * </pre>
 *
 * <code>string birthday = 7;</code>
 *
 * @return The bytes for birthday.
 */
@Override
public ByteString
getBirthdayBytes() {
    Object ref = birthday_;
    if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        birthday_ = b;
        return b;
    } else {
        return (ByteString) ref;
    }
}

public static final int AGE_FIELD_NUMBER = 8;
private int age_;
/**
 * <pre>
 *年龄
 * </pre>
 *
 * <code>int32 age = 8;</code>
 *
 * @return The age.
 */
@Override
public int getAge() {
    return age_;
}

public static final int SEX_FIELD_NUMBER = 9;
private int sex_;
/**
 * <pre>
 *性别
 * </pre>
 *
 * <code>int32 sex = 9;</code>
 *
 * @return The sex.
 */
@Override
public int getSex() {
    return sex_;
}

public static final int REGTIME_FIELD_NUMBER = 10;
private volatile Object regTime_;
/**
 * <pre>
 *注册时间
 * </pre>
 *
 * <code>string regTime = 10;</code>
 *
 * @return The regTime.
 */
@Override
public String getRegTime() {
    Object ref = regTime_;
    if (ref instanceof String) {
        return (String) ref;
    } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        regTime_ = s;
        return s;
    }
}

/**
 * <pre>
 *注册时间
 * </pre>
 *
 * <code>string regTime = 10;</code>
 *
 * @return The bytes for regTime.
 */
@Override
public ByteString
getRegTimeBytes() {
    Object ref = regTime_;
    if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        regTime_ = b;
        return b;
    } else {
        return (ByteString) ref;
    }
}

public static final int DIAMOND_FIELD_NUMBER = 11;
private long diamond_;
/**
 * <pre>
 *钻石
 * </pre>
 *
 * <code>int64 diamond = 11;</code>
 *
 * @return The diamond.
 */
@Override
public long getDiamond() {
    return diamond_;
}

public static final int COIN_FIELD_NUMBER = 12;
private long coin_;
/**
 * <pre>
 *金币
 * </pre>
 *
 * <code>int64 coin = 12;</code>
 *
 * @return The coin.
 */
@Override
public long getCoin() {
    return coin_;
}

public static final int TIMESTAMP_FIELD_NUMBER = 13;
private volatile Object timestamp_;
/**
 * <pre>
 *时间戳
 * </pre>
 *
 * <code>string timestamp = 13;</code>
 *
 * @return The timestamp.
 */
@Override
public String getTimestamp() {
    Object ref = timestamp_;
    if (ref instanceof String) {
        return (String) ref;
    } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        timestamp_ = s;
        return s;
    }
}

/**
 * <pre>
 *时间戳
 * </pre>
 *
 * <code>string timestamp = 13;</code>
 *
 * @return The bytes for timestamp.
 */
@Override
public ByteString
getTimestampBytes() {
    Object ref = timestamp_;
    if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        timestamp_ = b;
        return b;
    } else {
        return (ByteString) ref;
    }
}

public static final int ISNEWUSER_FIELD_NUMBER = 14;
private int isnewuser_;
/**
 * <code>int32 isnewuser = 14;</code>
 *
 * @return The isnewuser.
 */
@Override
public int getIsnewuser() {
    return isnewuser_;
}

public static final int PRETTYID_FIELD_NUMBER = 15;
private long prettyId_;
/**
 * <code>int64 prettyId = 15;</code>
 *
 * @return The prettyId.
 */
@Override
public long getPrettyId() {
    return prettyId_;
}

public static final int ISOFFICIAL_FIELD_NUMBER = 16;
private boolean isOfficial_;
/**
 * <pre>
 *是否为官方人员
 * </pre>
 *
 * <code>bool isOfficial = 16;</code>
 *
 * @return The isOfficial.
 */
@Override
public boolean getIsOfficial() {
    return isOfficial_;
}

/**
 * -1 = not yet checked, 0 = false, 1 = true. No field is required, so the check only ever records
 * 1.
 */
private byte memoizedIsInitialized = -1;

@Override
public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
        return true;
    }
    // Nothing in this class stores 0; this branch follows the three-state cache.
    if (isInitialized == 0) {
        return false;
    }

    memoizedIsInitialized = 1;
    return true;
}

/**
 * Writes fields in ascending field-number order. Zero, false and "" are left out, so a field set
 * to 0 is indistinguishable on the wire from one never set. The conditions must stay in step with
 * getSerializedSize, which sizes exactly these writes.
 */
@Override
public void writeTo(CodedOutputStream output)
        throws IOException {
    if (id_ != 0L) {
        output.writeInt64(1, id_);
    }
    if (!isStringEmpty(nickname_)) {
        GeneratedMessageV3.writeString(output, 2, nickname_);
    }
    // A negative int32 is sign-extended to a 10-byte varint. userlevel -1 costs 1 tag byte + 10 =
    // 11 bytes, while userlevel 1 costs 2.
    if (userlevel_ != 0) {
        output.writeInt32(3, userlevel_);
    }
    if (countryid_ != 0) {
        output.writeInt32(4, countryid_);
    }
    if (region_ != 0) {
        output.writeInt32(5, region_);
    }
    if (!isStringEmpty(headurl_)) {
        GeneratedMessageV3.writeString(output, 6, headurl_);
    }
    if (!isStringEmpty(birthday_)) {
        GeneratedMessageV3.writeString(output, 7, birthday_);
    }
    if (age_ != 0) {
        output.writeInt32(8, age_);
    }
    if (sex_ != 0) {
        output.writeInt32(9, sex_);
    }
    if (!isStringEmpty(regTime_)) {
        GeneratedMessageV3.writeString(output, 10, regTime_);
    }
    if (diamond_ != 0L) {
        output.writeInt64(11, diamond_);
    }
    if (coin_ != 0L) {
        output.writeInt64(12, coin_);
    }
    if (!isStringEmpty(timestamp_)) {
        GeneratedMessageV3.writeString(output, 13, timestamp_);
    }
    if (isnewuser_ != 0) {
        output.writeInt32(14, isnewuser_);
    }
    if (prettyId_ != 0L) {
        output.writeInt64(15, prettyId_);
    }
    if (isOfficial_ != false) {
        output.writeBool(16, isOfficial_);
    }
    // Unknown fields go out after the known ones, so data this message did not recognize passes
    // through a parse-and-write round trip.
    unknownFields.writeTo(output);
}

@Override
public int getSerializedSize() {
    // -1 means not yet computed. Caching is sound because a built message's field values do not
    // change; string fields may switch between String and ByteString but keep the same bytes.
    int size = memoizedSize;
    if (size != -1) {
        return size;
    }

    size = 0;
    if (id_ != 0L) {
        // e.g. id 300 costs 1 tag byte + 2 varint bytes (0xAC 0x02) = 3 bytes.
        size += CodedOutputStream
                .computeInt64Size(1, id_);
    }
    if (!isStringEmpty(nickname_)) {
        // Counts the tag, the length varint and the UTF-8 bytes: nickname "abc" adds 1 + 1 + 3 = 5
        // bytes.
        size += GeneratedMessageV3.computeStringSize(2, nickname_);
    }
    if (userlevel_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(3, userlevel_);
    }
    if (countryid_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(4, countryid_);
    }
    if (region_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(5, region_);
    }
    if (!isStringEmpty(headurl_)) {
        size += GeneratedMessageV3.computeStringSize(6, headurl_);
    }
    if (!isStringEmpty(birthday_)) {
        size += GeneratedMessageV3.computeStringSize(7, birthday_);
    }
    if (age_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(8, age_);
    }
    if (sex_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(9, sex_);
    }
    if (!isStringEmpty(regTime_)) {
        size += GeneratedMessageV3.computeStringSize(10, regTime_);
    }
    if (diamond_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(11, diamond_);
    }
    if (coin_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(12, coin_);
    }
    if (!isStringEmpty(timestamp_)) {
        size += GeneratedMessageV3.computeStringSize(13, timestamp_);
    }
    if (isnewuser_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(14, isnewuser_);
    }
    if (prettyId_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(15, prettyId_);
    }
    if (isOfficial_ != false) {
        // Field 16 needs a 2-byte tag, so a true isOfficial adds 2 + 1 = 3 bytes.
        size += CodedOutputStream
                .computeBoolSize(16, isOfficial_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
}

/**
 * Compares through the getters, so a String and a ByteString holding the same text count as equal.
 * Unknown fields are compared as well: two messages differing only in unrecognized data are
 * unequal.
 */
@Override
public boolean equals(final Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof UserInformationReplyData)) {
        // Objects of other types go to the superclass comparison instead of returning false here.
        return super.equals(obj);
    }
    UserInformationReplyData other = (UserInformationReplyData) obj;

    if (getId()
            != other.getId()) return false;
    if (!getNickname()
            .equals(other.getNickname())) return false;
    if (getUserlevel()
            != other.getUserlevel()) return false;
    if (getCountryid()
            != other.getCountryid()) return false;
    if (getRegion()
            != other.getRegion()) return false;
    if (!getHeadurl()
            .equals(other.getHeadurl())) return false;
    if (!getBirthday()
            .equals(other.getBirthday())) return false;
    if (getAge()
            != other.getAge()) return false;
    if (getSex()
            != other.getSex()) return false;
    if (!getRegTime()
            .equals(other.getRegTime())) return false;
    if (getDiamond()
            != other.getDiamond()) return false;
    if (getCoin()
            != other.getCoin()) return false;
    if (!getTimestamp()
            .equals(other.getTimestamp())) return false;
    if (getIsnewuser()
            != other.getIsnewuser()) return false;
    if (getPrettyId()
            != other.getPrettyId()) return false;
    if (getIsOfficial()
            != other.getIsOfficial()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
}

@Override
public int hashCode() {
    // 0 means not yet computed. A hash that really comes out as 0 is recomputed on every call but
    // stays correct.
    if (memoizedHashCode != 0) {
        return memoizedHashCode;
    }
    // The descriptor is mixed in first, then each field's number (×37) and value (×53). Equal
    // values in a different message type therefore hash differently. The fields mixed here must
    // match those compared in equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
            getId());
    hash = (37 * hash) + NICKNAME_FIELD_NUMBER;
    hash = (53 * hash) + getNickname().hashCode();
    hash = (37 * hash) + USERLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getUserlevel();
    hash = (37 * hash) + COUNTRYID_FIELD_NUMBER;
    hash = (53 * hash) + getCountryid();
    hash = (37 * hash) + REGION_FIELD_NUMBER;
    hash = (53 * hash) + getRegion();
    hash = (37 * hash) + HEADURL_FIELD_NUMBER;
    hash = (53 * hash) + getHeadurl().hashCode();
    hash = (37 * hash) + BIRTHDAY_FIELD_NUMBER;
    hash = (53 * hash) + getBirthday().hashCode();
    hash = (37 * hash) + AGE_FIELD_NUMBER;
    hash = (53 * hash) + getAge();
    hash = (37 * hash) + SEX_FIELD_NUMBER;
    hash = (53 * hash) + getSex();
    hash = (37 * hash) + REGTIME_FIELD_NUMBER;
    hash = (53 * hash) + getRegTime().hashCode();
    hash = (37 * hash) + DIAMOND_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
            getDiamond());
    hash = (37 * hash) + COIN_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
            getCoin());
    hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
    hash = (53 * hash) + getTimestamp().hashCode();
    hash = (37 * hash) + ISNEWUSER_FIELD_NUMBER;
    hash = (53 * hash) + getIsnewuser();
    hash = (37 * hash) + PRETTYID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
            getPrettyId());
    hash = (37 * hash) + ISOFFICIAL_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
            getIsOfficial());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
}

public static UserInformationReplyData parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
    // All parse entry points share PARSER. Byte-array, ByteString and ByteBuffer inputs report
    // failures as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
}

public static UserInformationReplyData parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
}

public static UserInformationReplyData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
}

public static UserInformationReplyData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
}

public static UserInformationReplyData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
}

public static UserInformationReplyData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
}

public static UserInformationReplyData parseFrom(InputStream input)
        throws IOException {
    // Unwraps the parser's exception so a failing stream surfaces as the original IOException.
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
}

public static UserInformationReplyData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
}

/**
 * Reads a varint length prefix, then exactly that many bytes, so several messages can follow one
 * another in one stream. Returns null when the stream is already at its end.
 */
public static UserInformationReplyData parseDelimitedFrom(InputStream input)
        throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
}

public static UserInformationReplyData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}

public static UserInformationReplyData parseFrom(
        CodedInputStream input)
        throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
}

public static UserInformationReplyData parseFrom(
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
    // Starts from the default instance, which toBuilder turns into a plain new Builder with no
    // merge.
    return DEFAULT_INSTANCE.toBuilder();
}

public static Builder newBuilder(UserInformationReplyData prototype) {
    // Copies only prototype's fields that differ from their defaults, plus its unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}

@Override
public Builder toBuilder() {
    // The default instance has nothing to copy, so a fresh Builder is returned directly.
    return this == DEFAULT_INSTANCE
           ? new Builder() : new Builder().mergeFrom(this);
}

@Override
public Builder newBuilderForType(
        BuilderParent parent) {
    // A builder with a parent reports each change upward through onChanged.
    Builder builder = new Builder(parent);
    return builder;
}

/**
 * Protobuf type {@code com.norrira.proto.UserInformationReplyData}
 */
public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.norrira.proto.UserInformationReplyData)
        UserInformationReplyDataOrBuilder {
    public static final Descriptors.Descriptor
            getDescriptor() {
        return Api.internal_static_roomWebApi_UserInformationReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_UserInformationReplyData_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UserInformationReplyData.class, Builder.class);
    }

    // Construct using UserInformationReplyData.newBuilder()
    private Builder() {
        maybeForceBuilderInitialization();
    }

    private Builder(
            BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    /**
     * There are no message-typed fields, so there are no nested field builders for this flag to
     * create.
     */
    private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
            .alwaysUseFieldBuilders) {

        }
    }

    @Override
    public Builder clear() {
        // super.clear() also drops unknown fields. The resets below match the state of a freshly
        // constructed Builder.
        super.clear();
        id_ = 0L;

        nickname_ = "";

        userlevel_ = 0;

        countryid_ = 0;

        region_ = 0;

        headurl_ = "";

        birthday_ = "";

        age_ = 0;

        sex_ = 0;

        regTime_ = "";

        diamond_ = 0L;

        coin_ = 0L;

        timestamp_ = "";

        isnewuser_ = 0;

        prettyId_ = 0L;

        isOfficial_ = false;

        return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
        return Api.internal_static_roomWebApi_UserInformationReplyData_descriptor;
    }

    @Override
    public UserInformationReplyData getDefaultInstanceForType() {
        return UserInformationReplyData.getDefaultInstance();
    }

    @Override
    public UserInformationReplyData build() {
        // isInitialized is always true for this type, so this never throws here. The check keeps
        // the usual build contract.
        UserInformationReplyData result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public UserInformationReplyData buildPartial() {
        // The new message shares the builder's string references, String or ByteString. Either
        // side may later swap in the other representation of the same text.
        UserInformationReplyData result = new UserInformationReplyData(this);
        result.id_ = id_;
        result.nickname_ = nickname_;
        result.userlevel_ = userlevel_;
        result.countryid_ = countryid_;
        result.region_ = region_;
        result.headurl_ = headurl_;
        result.birthday_ = birthday_;
        result.age_ = age_;
        result.sex_ = sex_;
        result.regTime_ = regTime_;
        result.diamond_ = diamond_;
        result.coin_ = coin_;
        result.timestamp_ = timestamp_;
        result.isnewuser_ = isnewuser_;
        result.prettyId_ = prettyId_;
        result.isOfficial_ = isOfficial_;
        // Marks this builder as built, so the next change notifies its parent again.
        onBuilt();
        return result;
    }

    @Override
    public Builder clone() {
        return super.clone();
    }

    @Override
    public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return super.setField(field, value);
    }

    @Override
    public Builder clearField(
            Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
        // Same-type messages take the field-by-field path. Any other Message goes through the
        // reflective merge in the superclass.
        if (other instanceof UserInformationReplyData) {
            return mergeFrom((UserInformationReplyData) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Only values in other that differ from their defaults overwrite this builder. A 0, false or
     * "" in other never clears a field here. Unknown fields are merged, not replaced.
     */
    public Builder mergeFrom(UserInformationReplyData other) {
        // Identity check: the default instance has nothing to contribute, so the merge is skipped.
        if (other == UserInformationReplyData.getDefaultInstance()) {
            return this;
        }
        if (other.getId() != 0L) {
            setId(other.getId());
        }
        if (!other.getNickname()
                .isEmpty()) {
            // The getNickname call above has already decoded and cached the value in other. This
            // copies whichever representation other now holds, without converting again.
            nickname_ = other.nickname_;
            onChanged();
        }
        if (other.getUserlevel() != 0) {
            setUserlevel(other.getUserlevel());
        }
        if (other.getCountryid() != 0) {
            setCountryid(other.getCountryid());
        }
        if (other.getRegion() != 0) {
            setRegion(other.getRegion());
        }
        if (!other.getHeadurl()
                .isEmpty()) {
            headurl_ = other.headurl_;
            onChanged();
        }
        if (!other.getBirthday()
                .isEmpty()) {
            birthday_ = other.birthday_;
            onChanged();
        }
        if (other.getAge() != 0) {
            setAge(other.getAge());
        }
        if (other.getSex() != 0) {
            setSex(other.getSex());
        }
        if (!other.getRegTime()
                .isEmpty()) {
            regTime_ = other.regTime_;
            onChanged();
        }
        if (other.getDiamond() != 0L) {
            setDiamond(other.getDiamond());
        }
        if (other.getCoin() != 0L) {
            setCoin(other.getCoin());
        }
        if (!other.getTimestamp()
                .isEmpty()) {
            timestamp_ = other.timestamp_;
            onChanged();
        }
        if (other.getIsnewuser() != 0) {
            setIsnewuser(other.getIsnewuser());
        }
        if (other.getPrettyId() != 0L) {
            setPrettyId(other.getPrettyId());
        }
        if (other.getIsOfficial() != false) {
            setIsOfficial(other.getIsOfficial());
        }
        this.mergeUnknownFields(other.unknownFields);
        // Notifies a parent builder on every merge, even when no field changed.
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // On a parse error, the finally block still merges the fields read before the failure, and
        // then the error is thrown. The builder is left partly updated rather than unchanged.
        UserInformationReplyData parsedMessage = null;
        try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (UserInformationReplyData) e.getUnfinishedMessage();
            // Rethrows the original IOException when the parse error only wrapped one; otherwise
            // the parse error itself is thrown.
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    private long id_;
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>int64 id = 1;</code>
     *
     * @return The id.
     */
    @Override
    public long getId() {
        return id_;
    }

    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>int64 id = 1;</code>
     *
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(long value) {

        id_ = value;
        // Any value is stored, including 0. A 0 then reads back the same as never set once the
        // message is serialized.
        onChanged();
        return this;
    }

    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>int64 id = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearId() {

        id_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Same String-or-ByteString convention as the message, starting at "".
     */
    private Object nickname_ = "";
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nickname = 2;</code>
     *
     * @return The nickname.
     */
    @Override
    public String getNickname() {
        Object ref = nickname_;
        if (!(ref instanceof String)) {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            nickname_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nickname = 2;</code>
     *
     * @return The bytes for nickname.
     */
    @Override
    public ByteString
    getNicknameBytes() {
        Object ref = nickname_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            nickname_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nickname = 2;</code>
     *
     * @param value The nickname to set.
     * @return This builder for chaining.
     */
    public Builder setNickname(
            String value) {
        // A string field holds no null. clearNickname resets it to "" instead.
        if (value == null) {
            throw new NullPointerException();
        }

        nickname_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nickname = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearNickname() {

        // The default instance's value is "", set by the private no-argument constructor.
        nickname_ = getDefaultInstance().getNickname();
        onChanged();
        return this;
    }

    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nickname = 2;</code>
     *
     * @param value The bytes for nickname to set.
     * @return This builder for chaining.
     */
    public Builder setNicknameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before storing them, so the getters' decoding and
        // serialization always see well-formed text.
        checkByteStringIsUtf8(value);

        nickname_ = value;
        onChanged();
        return this;
    }

    private int userlevel_;
    /**
     * <pre>
     *用户等级
     * </pre>
     *
     * <code>int32 userlevel = 3;</code>
     *
     * @return The userlevel.
     */
    @Override
    public int getUserlevel() {
        return userlevel_;
    }

    /**
     * <pre>
     *用户等级
     * </pre>
     *
     * <code>int32 userlevel = 3;</code>
     *
     * @param value The userlevel to set.
     * @return This builder for chaining.
     */
    public Builder setUserlevel(int value) {

        userlevel_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *用户等级
     * </pre>
     *
     * <code>int32 userlevel = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearUserlevel() {

        userlevel_ = 0;
        onChanged();
        return this;
    }

    private int countryid_;
    /**
     * <pre>
     *国家ID
     * </pre>
     *
     * <code>int32 countryid = 4;</code>
     *
     * @return The countryid.
     */
    @Override
    public int getCountryid() {
        return countryid_;
    }

    /**
     * <pre>
     *国家ID
     * </pre>
     *
     * <code>int32 countryid = 4;</code>
     *
     * @param value The countryid to set.
     * @return This builder for chaining.
     */
    public Builder setCountryid(int value) {

        countryid_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *国家ID
     * </pre>
     *
     * <code>int32 countryid = 4;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearCountryid() {

        countryid_ = 0;
        onChanged();
        return this;
    }

    private int region_;
    /**
     * <pre>
     *大区ID
     * </pre>
     *
     * <code>int32 region = 5;</code>
     *
     * @return The region.
     */
    @Override
    public int getRegion() {
        return region_;
    }

    /**
     * <pre>
     *大区ID
     * </pre>
     *
     * <code>int32 region = 5;</code>
     *
     * @param value The region to set.
     * @return This builder for chaining.
     */
    public Builder setRegion(int value) {

        region_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *大区ID
     * </pre>
     *
     * <code>int32 region = 5;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearRegion() {

        region_ = 0;
        onChanged();
        return this;
    }

    private Object headurl_ = "";
    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string headurl = 6;</code>
     *
     * @return The headurl.
     */
    @Override
    public String getHeadurl() {
        Object ref = headurl_;
        if (!(ref instanceof String)) {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            headurl_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string headurl = 6;</code>
     *
     * @return The bytes for headurl.
     */
    @Override
    public ByteString
    getHeadurlBytes() {
        Object ref = headurl_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            headurl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string headurl = 6;</code>
     *
     * @param value The headurl to set.
     * @return This builder for chaining.
     */
    public Builder setHeadurl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        headurl_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string headurl = 6;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearHeadurl() {

        headurl_ = getDefaultInstance().getHeadurl();
        onChanged();
        return this;
    }

    /**
     * <pre>
     *头像
     * </pre>
     *
     * <code>string headurl = 6;</code>
     *
     * @param value The bytes for headurl to set.
     * @return This builder for chaining.
     */
    public Builder setHeadurlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        headurl_ = value;
        onChanged();
        return this;
    }

    private Object birthday_ = "";
    /**
     * <pre>
     *生日
     * </pre>
     *
     * <code>string birthday = 7;</code>
     *
     * @return The birthday.
     */
    @Override
    public String getBirthday() {
        Object ref = birthday_;
        if (!(ref instanceof String)) {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            birthday_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * <pre>
     *生日
     * </pre>
     *
     * <code>string birthday = 7;</code>
     *
     * @return The bytes for birthday.
     */
    @Override
    public ByteString
    getBirthdayBytes() {
        Object ref = birthday_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            birthday_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *生日
     * </pre>
     *
     * <code>string birthday = 7;</code>
     *
     * @param value The birthday to set.
     * @return This builder for chaining.
     */
    public Builder setBirthday(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        birthday_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *生日
     * </pre>
     *
     * <code>string birthday = 7;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearBirthday() {

        birthday_ = getDefaultInstance().getBirthday();
        onChanged();
        return this;
    }

    /**
     * <pre>
     *生日
     * </pre>
     *
     * <code>string birthday = 7;</code>
     *
     * @param value The bytes for birthday to set.
     * @return This builder for chaining.
     */
    public Builder setBirthdayBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        birthday_ = value;
        onChanged();
        return this;
    }

    private int age_;
    /**
     * <pre>
     *年龄
     * </pre>
     *
     * <code>int32 age = 8;</code>
     *
     * @return The age.
     */
    @Override
    public int getAge() {
        return age_;
    }

    /**
     * <pre>
     *年龄
     * </pre>
     *
     * <code>int32 age = 8;</code>
     *
     * @param value The age to set.
     * @return This builder for chaining.
     */
    public Builder setAge(int value) {

        age_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *年龄
     * </pre>
     *
     * <code>int32 age = 8;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearAge() {

        age_ = 0;
        onChanged();
        return this;
    }

    private int sex_;
    /**
     * <pre>
     *性别
     * </pre>
     *
     * <code>int32 sex = 9;</code>
     *
     * @return The sex.
     */
    @Override
    public int getSex() {
        return sex_;
    }

    /**
     * <pre>
     *性别
     * </pre>
     *
     * <code>int32 sex = 9;</code>
     *
     * @param value The sex to set.
     * @return This builder for chaining.
     */
    public Builder setSex(int value) {

        sex_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *性别
     * </pre>
     *
     * <code>int32 sex = 9;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearSex() {

        sex_ = 0;
        onChanged();
        return this;
    }

    private Object regTime_ = "";
    /**
     * <pre>
     *注册时间
     * </pre>
     *
     * <code>string regTime = 10;</code>
     *
     * @return The regTime.
     */
    @Override
    public String getRegTime() {
        Object ref = regTime_;
        if (!(ref instanceof String)) {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            regTime_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * <pre>
     *注册时间
     * </pre>
     *
     * <code>string regTime = 10;</code>
     *
     * @return The bytes for regTime.
     */
    @Override
    public ByteString
    getRegTimeBytes() {
        Object ref = regTime_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            regTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *注册时间
     * </pre>
     *
     * <code>string regTime = 10;</code>
     *
     * @param value The regTime to set.
     * @return This builder for chaining.
     */
    public Builder setRegTime(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        regTime_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *注册时间
     * </pre>
     *
     * <code>string regTime = 10;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearRegTime() {

        regTime_ = getDefaultInstance().getRegTime();
        onChanged();
        return this;
    }

    /**
     * <pre>
     *注册时间
     * </pre>
     *
     * <code>string regTime = 10;</code>
     *
     * @param value The bytes for regTime to set.
     * @return This builder for chaining.
     */
    public Builder setRegTimeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        regTime_ = value;
        onChanged();
        return this;
    }

    private long diamond_;
    /**
     * <pre>
     *钻石
     * </pre>
     *
     * <code>int64 diamond = 11;</code>
     *
     * @return The diamond.
     */
    @Override
    public long getDiamond() {
        return diamond_;
    }

    /**
     * <pre>
     *钻石
     * </pre>
     *
     * <code>int64 diamond = 11;</code>
     *
     * @param value The diamond to set.
     * @return This builder for chaining.
     */
    public Builder setDiamond(long value) {

        diamond_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *钻石
     * </pre>
     *
     * <code>int64 diamond = 11;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearDiamond() {

        diamond_ = 0L;
        onChanged();
        return this;
    }

    private long coin_;
    /**
     * <pre>
     *金币
     * </pre>
     *
     * <code>int64 coin = 12;</code>
     *
     * @return The coin.
     */
    @Override
    public long getCoin() {
        return coin_;
    }

    /**
     * <pre>
     *金币
     * </pre>
     *
     * <code>int64 coin = 12;</code>
     *
     * @param value The coin to set.
     * @return This builder for chaining.
     */
    public Builder setCoin(long value) {

        coin_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *金币
     * </pre>
     *
     * <code>int64 coin = 12;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearCoin() {

        coin_ = 0L;
        onChanged();
        return this;
    }

    private Object timestamp_ = "";
    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>string timestamp = 13;</code>
     *
     * @return The timestamp.
     */
    @Override
    public String getTimestamp() {
        Object ref = timestamp_;
        if (!(ref instanceof String)) {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            timestamp_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>string timestamp = 13;</code>
     *
     * @return The bytes for timestamp.
     */
    @Override
    public ByteString
    getTimestampBytes() {
        Object ref = timestamp_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            timestamp_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>string timestamp = 13;</code>
     *
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        timestamp_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>string timestamp = 13;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {

        timestamp_ = getDefaultInstance().getTimestamp();
        onChanged();
        return this;
    }

    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>string timestamp = 13;</code>
     *
     * @param value The bytes for timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestampBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        timestamp_ = value;
        onChanged();
        return this;
    }

    private int isnewuser_;
    /**
     * <code>int32 isnewuser = 14;</code>
     *
     * @return The isnewuser.
     */
    @Override
    public int getIsnewuser() {
        return isnewuser_;
    }

    /**
     * <code>int32 isnewuser = 14;</code>
     *
     * @param value The isnewuser to set.
     * @return This builder for chaining.
     */
    public Builder setIsnewuser(int value) {

        isnewuser_ = value;
        onChanged();
        return this;
    }

    /**
     * <code>int32 isnewuser = 14;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearIsnewuser() {

        isnewuser_ = 0;
        onChanged();
        return this;
    }

    private long prettyId_;
    /**
     * <code>int64 prettyId = 15;</code>
     *
     * @return The prettyId.
     */
    @Override
    public long getPrettyId() {
        return prettyId_;
    }

    /**
     * <code>int64 prettyId = 15;</code>
     *
     * @param value The prettyId to set.
     * @return This builder for chaining.
     */
    public Builder setPrettyId(long value) {

        prettyId_ = value;
        onChanged();
        return this;
    }

    /**
     * <code>int64 prettyId = 15;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearPrettyId() {

        prettyId_ = 0L;
        onChanged();
        return this;
    }

    private boolean isOfficial_;
    /**
     * <pre>
     *是否为官方人员
     * </pre>
     *
     * <code>bool isOfficial = 16;</code>
     *
     * @return The isOfficial.
     */
    @Override
    public boolean getIsOfficial() {
        return isOfficial_;
    }

    /**
     * <pre>
     *是否为官方人员
     * </pre>
     *
     * <code>bool isOfficial = 16;</code>
     *
     * @param value The isOfficial to set.
     * @return This builder for chaining.
     */
    public Builder setIsOfficial(boolean value) {

        isOfficial_ = value;
        onChanged();
        return this;
    }

    /**
     * <pre>
     *是否为官方人员
     * </pre>
     *
     * <code>bool isOfficial = 16;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearIsOfficial() {

        isOfficial_ = false;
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.UserInformationReplyData)
}

// @@protoc_insertion_point(class_scope:com.norrira.proto.UserInformationReplyData)
private static final UserInformationReplyData DEFAULT_INSTANCE;

static {
    // Created once at class load in its all-default state. toBuilder and mergeFrom compare against
    // it by identity.
    DEFAULT_INSTANCE = new UserInformationReplyData();
}

public static UserInformationReplyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
}

private static final Parser<UserInformationReplyData>
        PARSER = new AbstractParser<UserInformationReplyData>() {
@Override
public UserInformationReplyData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    // Each parse runs the parsing constructor on a fresh instance. A partial message escapes only
    // attached to an exception.
    return new UserInformationReplyData(input, extensionRegistry);
}
};

public static Parser<UserInformationReplyData> parser() {
    return PARSER;
}

@Override
public Parser<UserInformationReplyData> getParserForType() {
    // Same instance as parser(). It holds no fields of its own, so one instance serves every
    // parse.
    return PARSER;
}

@Override
public UserInformationReplyData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
}

}
