/*
 * Holds one message of fourteen protobuf fields: int64 and int32 scores and levels, two booleans,
 * a repeated list of TeamGrownDetailDtoRly elements and two optional nested messages. Bytes come
 * in through the static parseFrom methods, which go to PARSER and then to the private stream
 * constructor, where each field is read by its wire tag. Bytes go out through writeTo and
 * getSerializedSize, which skip every field still at its zero or false default. The message class
 * has getters only; values are set on the nested Builder, and buildPartial copies them into a new
 * instance. A shared DEFAULT_INSTANCE stands for the all-default message, and fields this class
 * does not know are kept in unknownFields and written back out.
 */
package com.norrira.proto;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *房间成员处于房间的信息
 * </pre>
 *
 * Protobuf type {@code com.norrira.proto.RoomMemberTeamPageDtoRly}
 */
public final class RoomMemberTeamPageDtoRly extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.RoomMemberTeamPageDtoRly)
        RoomMemberTeamPageDtoRlyOrBuilder {
private static final long serialVersionUID = 0L;
    // Use RoomMemberTeamPageDtoRly.newBuilder() to construct.
    private RoomMemberTeamPageDtoRly(GeneratedMessageV3.Builder<?> builder) {
        // Used only by Builder.buildPartial. The base constructor takes the builder's unknown
        // fields; every declared field stays at its Java default until buildPartial assigns it on
        // the next lines.
        super(builder);
    }
    /**
     * Sets every field to its protobuf default, so an absent field reads as zero, false or an
     * empty list and never as null. DEFAULT_INSTANCE, newInstance and the parsing constructor all
     * start from this state.
     */
    private RoomMemberTeamPageDtoRly() {
    growntotalscore_ = 0L;
    flevel_ = 0;
    needscore_ = 0L;
    daytotalscore_ = 0L;
    daymaxscore_ = 0L;
    // A shared empty list, so getDetailDtosCount and writeTo work on a fresh instance. Parsing
    // swaps it for a private ArrayList only when the first field 6 element arrives.
    detailDtos_ = java.util.Collections.emptyList();
    isopenchallenge_ = false;
    isShowFlame_ = false;
    clubRating_ = 0;
    userRoomLevelDisplayType_ = 0;
    displayScore_ = 0;
    displayIncrScore_ = 0;
    }

    @SuppressWarnings({"unused", "unchecked", "unused"})
    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh instance with all defaults. The base message class calls this when it
        // needs a new object; the argument is unused.
        return new RoomMemberTeamPageDtoRly();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Tags that the parse loop did not recognise end up here. writeTo and getSerializedSize
        // add them at the end, so they survive a round trip through this class.
        return this.unknownFields;
    }
    /**
     * Reads one message from the stream, field by field, until the end of input or an end-group
     * tag. Repeated scalar fields overwrite earlier values, repeated field 6 entries are appended
     * in order, and repeated nested messages are merged.
     */
    private RoomMemberTeamPageDtoRly(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults must be in place first, because the loop assigns only the fields that actually
        // appear in the input.
        this();
        // A null registry is rejected before any byte is read, so nested readMessage calls never
        // receive null.
        if (extensionRegistry == null) {
            throw new java.lang.NullPointerException();
        }
        // Bit 0x00000001 records whether detailDtos_ has already been replaced by a private
        // ArrayList during this parse. The finally block reads the same bit to decide whether to
        // wrap that list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, ORed with the wire type.
                // readTag returns 0 when the input or the current length limit runs out, and that
                // ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 as a varint (1 << 3 | 0). A second occurrence overwrites
                    // the first, so for the input 8, 5, 8, 7 the result is 7.
                    case 8: {

                        growntotalscore_ = input.readInt64();
                        break;
                    }
                    case 16: {

                        flevel_ = input.readInt32();
                        break;
                    }
                    case 24: {

                        needscore_ = input.readInt64();
                        break;
                    }
                    case 32: {

                        daytotalscore_ = input.readInt64();
                        break;
                    }
                    case 40: {

                        daymaxscore_ = input.readInt64();
                        break;
                    }
                    // Tag 50 is field 6, length-delimited (6 << 3 | 2). The first element replaces
                    // the shared empty list with an ArrayList and sets the bit. Later elements are
                    // added to that same list, so three records give a list of size three in input
                    // order.
                    case 50: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            detailDtos_ = new java.util.ArrayList<TeamGrownDetailDtoRly>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        detailDtos_.add(
                                input.readMessage(TeamGrownDetailDtoRly.parser(), extensionRegistry));
                        break;
                    }
                    case 56: {

                        isopenchallenge_ = input.readBool();
                        break;
                    }
                    // Tag 66 is field 8, length-delimited. If the field was already read, the new
                    // value is merged into the old one through a builder instead of replacing it.
                    // Set fields of the second copy win, and the rest of the first copy is kept.
                    case 66: {
                        ChallengeModelRly.Builder subBuilder = null;
                        if (challengeModel_ != null) {
                            subBuilder = challengeModel_.toBuilder();
                        }
                        challengeModel_ = input.readMessage(ChallengeModelRly.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(challengeModel_);
                            challengeModel_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 72: {

                        isShowFlame_ = input.readBool();
                        break;
                    }
                    // Tag 82 is field 10, length-delimited. A repeat occurrence is merged the same
                    // way as field 8.
                    case 82: {
                        AccelerateRly.Builder subBuilder = null;
                        if (accelerate_ != null) {
                            subBuilder = accelerate_.toBuilder();
                        }
                        accelerate_ = input.readMessage(AccelerateRly.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(accelerate_);
                            accelerate_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tags 88, 96, 104 and 112 are fields 11 to 14 as varints. For example, 112 is
                    // 14 << 3 | 0. Each read overwrites any earlier value.
                    case 88: {

                        clubRating_ = input.readInt32();
                        break;
                    }
                    case 96: {

                        userRoomLevelDisplayType_ = input.readInt32();
                        break;
                    }
                    case 104: {

                        displayScore_ = input.readInt32();
                        break;
                    }
                    case 112: {

                        displayIncrScore_ = input.readInt32();
                        break;
                    }
                    // Any other tag is stored in the unknown field set. parseUnknownField returns
                    // false for an end-group tag, and that stops the loop here instead of reading
                    // past the group's end.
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
            // Whatever was read before the failure is attached to the exception. Builder.mergeFrom
            // can then keep those fields while still rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped, so callers of the parser see only
            // InvalidProtocolBufferException, with the partly filled message attached.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure. The list built during parsing is wrapped as
            // unmodifiable, so the finished message cannot change its elements. The unknown fields
            // are frozen at the same moment.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                detailDtos_ = Collections.unmodifiableList(detailDtos_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in the Api class. Reflection, getDescriptorForType and hashCode all
        // read it from there.
        return Api.internal_static_roomWebApi_RoomMemberTeamPageDtoRly_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table binds reflective field access to this class and its Builder.
        // ensureFieldAccessorsInitialized does the binding once and returns the same table
        // afterwards.
        return Api.internal_static_roomWebApi_RoomMemberTeamPageDtoRly_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RoomMemberTeamPageDtoRly.class, RoomMemberTeamPageDtoRly.Builder.class);
    }

    /**
     * These field-number constants match the numbers in the wire tags handled above. hashCode
     * mixes them in, so fields holding the same value at different numbers still hash differently.
     */
    public static final int GROWNTOTALSCORE_FIELD_NUMBER = 1;
    private long growntotalscore_;
    /**
     * <pre>
     *l累计成长值;
     * </pre>
     *
     * <code>int64 grownTotalScore = 1;</code>
     * @return The grownTotalScore.
     */
    @Override
    public long getGrownTotalScore() {
        return growntotalscore_;
    }

    public static final int FLEVEL_FIELD_NUMBER = 2;
    private int flevel_;
    /**
     * <pre>
     *房间等级
     * </pre>
     *
     * <code>int32 fLevel = 2;</code>
     * @return The fLevel.
     */
    @Override
    public int getFLevel() {
        return flevel_;
    }

    public static final int NEEDSCORE_FIELD_NUMBER = 3;
    private long needscore_;
    /**
     * <pre>
     *升到下一等要多少成长值
     * </pre>
     *
     * <code>int64 needScore = 3;</code>
     * @return The needScore.
     */
    @Override
    public long getNeedScore() {
        return needscore_;
    }

    public static final int DAYTOTALSCORE_FIELD_NUMBER = 4;
    private long daytotalscore_;
    /**
     * <pre>
     *当日的总增长
     * </pre>
     *
     * <code>int64 dayTotalScore = 4;</code>
     * @return The dayTotalScore.
     */
    @Override
    public long getDayTotalScore() {
        return daytotalscore_;
    }

    public static final int DAYMAXSCORE_FIELD_NUMBER = 5;
    private long daymaxscore_;
    /**
     * <pre>
     *每天最大的增长值
     * </pre>
     *
     * <code>int64 dayMaxScore = 5;</code>
     * @return The dayMaxScore.
     */
    @Override
    public long getDayMaxScore() {
        return daymaxscore_;
    }

    public static final int DETAILDTOS_FIELD_NUMBER = 6;
    /**
     * Never null. It holds the shared empty list, the unmodifiable list from parsing, or whatever
     * list buildPartial handed over.
     */
    private List<TeamGrownDetailDtoRly> detailDtos_;
    /**
     * <pre>
     * 点亮信息
     * </pre>
     *
     * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
     */
    @Override
    public List<TeamGrownDetailDtoRly> getDetailDtosList() {
        // The stored list is returned as is, with no copy.
        return detailDtos_;
    }
    /**
     * <pre>
     * 点亮信息
     * </pre>
     *
     * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
     */
    @Override
    public List<? extends TeamGrownDetailDtoRlyOrBuilder>
    getDetailDtosOrBuilderList() {
        // The same list object, viewed as a list of the OrBuilder interface type, because every
        // message also implements its own OrBuilder.
        return detailDtos_;
    }
    /**
     * <pre>
     * 点亮信息
     * </pre>
     *
     * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
     */
    @Override
    public int getDetailDtosCount() {
        return detailDtos_.size();
    }
    /**
     * <pre>
     * 点亮信息
     * </pre>
     *
     * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
     */
    @Override
    public TeamGrownDetailDtoRly getDetailDtos(int index) {
        // Indexes follow List.get, so an index outside zero to count minus one throws
        // IndexOutOfBoundsException.
        return detailDtos_.get(index);
    }
    /**
     * <pre>
     * 点亮信息
     * </pre>
     *
     * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
     */
    @Override
    public TeamGrownDetailDtoRlyOrBuilder getDetailDtosOrBuilder(
            int index) {
        return detailDtos_.get(index);
    }

    public static final int ISOPENCHALLENGE_FIELD_NUMBER = 7;
    private boolean isopenchallenge_;
    /**
     * <pre>
     *是否开启闯关
     * </pre>
     *
     * <code>bool isOpenChallenge = 7;</code>
     * @return The isOpenChallenge.
     */
    @Override
    public boolean getIsOpenChallenge() {
        return isopenchallenge_;
    }

    public static final int CHALLENGEMODEL_FIELD_NUMBER = 8;
    private ChallengeModelRly challengeModel_;
    /**
     * <pre>
     * 闯关数据
     * </pre>
     *
     * <code>.roomWebApi.ChallengeModelRly challengeModel = 8;</code>
     * @return Whether the challengeModel field is set.
     */
    @Override
    public boolean hasChallengeModel() {
        // For a nested message field, presence means a non-null reference. A value equal to
        // ChallengeModelRly's default still counts as set if it was stored.
        return challengeModel_ != null;
    }
    /**
     * <pre>
     * 闯关数据
     * </pre>
     *
     * <code>.roomWebApi.ChallengeModelRly challengeModel = 8;</code>
     * @return The challengeModel.
     */
    @Override
    public ChallengeModelRly getChallengeModel() {
        // Never returns null. When the field is unset, the nested type's default instance is
        // returned instead, so callers must use hasChallengeModel to tell unset apart from
        // default.
        return challengeModel_ == null ? ChallengeModelRly.getDefaultInstance() : challengeModel_;
    }
    /**
     * <pre>
     * 闯关数据
     * </pre>
     *
     * <code>.roomWebApi.ChallengeModelRly challengeModel = 8;</code>
     */
    @Override
    public ChallengeModelRlyOrBuilder getChallengeModelOrBuilder() {
        // A message already is its own read-only view, so the getter's result serves as the
        // OrBuilder.
        return getChallengeModel();
    }

    public static final int ISSHOWFLAME_FIELD_NUMBER = 9;
    private boolean isShowFlame_;
    /**
     * <pre>
     *是否展示火焰
     * </pre>
     *
     * <code>bool isShowFlame = 9;</code>
     * @return The isShowFlame.
     */
    @Override
    public boolean getIsShowFlame() {
        return isShowFlame_;
    }

    public static final int ACCELERATE_FIELD_NUMBER = 10;
    private AccelerateRly accelerate_;
    /**
     * <pre>
     *加速
     * </pre>
     *
     * <code>.roomWebApi.AccelerateRly accelerate = 10;</code>
     * @return Whether the accelerate field is set.
     */
    @Override
    public boolean hasAccelerate() {
        return accelerate_ != null;
    }
    /**
     * <pre>
     *加速
     * </pre>
     *
     * <code>.roomWebApi.AccelerateRly accelerate = 10;</code>
     * @return The accelerate.
     */
    @Override
    public AccelerateRly getAccelerate() {
        // Same rule as getChallengeModel: an unset field gives the default AccelerateRly, not
        // null.
        return accelerate_ == null ? AccelerateRly.getDefaultInstance() : accelerate_;
    }
    /**
     * <pre>
     *加速
     * </pre>
     *
     * <code>.roomWebApi.AccelerateRly accelerate = 10;</code>
     */
    @Override
    public AccelerateRlyOrBuilder getAccelerateOrBuilder() {
        return getAccelerate();
    }

    public static final int CLUBRATING_FIELD_NUMBER = 11;
    private int clubRating_;
    /**
     * <pre>
     *俱乐部评级
     * </pre>
     *
     * <code>int32 clubRating = 11;</code>
     * @return The clubRating.
     */
    @Override
    public int getClubRating() {
        return clubRating_;
    }

    public static final int USERROOMLEVELDISPLAYTYPE_FIELD_NUMBER = 12;
    private int userRoomLevelDisplayType_;
    /**
     * <pre>
     *房间等级显示类型
     * </pre>
     *
     * <code>int32 userRoomLevelDisplayType = 12;</code>
     * @return The userRoomLevelDisplayType.
     */
    @Override
    public int getUserRoomLevelDisplayType() {
        return userRoomLevelDisplayType_;
    }

    public static final int DISPLAYSCORE_FIELD_NUMBER = 13;
    private int displayScore_;
    /**
     * <pre>
     *展示得分
     * </pre>
     *
     * <code>int32 displayScore = 13;</code>
     * @return The displayScore.
     */
    @Override
    public int getDisplayScore() {
        return displayScore_;
    }

    public static final int DISPLAYINCRSCORE_FIELD_NUMBER = 14;
    private int displayIncrScore_;
    /**
     * <pre>
     *展示得分涨幅
     * </pre>
     *
     * <code>int32 displayIncrScore = 14;</code>
     * @return The displayIncrScore.
     */
    @Override
    public int getDisplayIncrScore() {
        return displayIncrScore_;
    }

    /**
     * -1 means not yet checked and 1 means initialized. This class stores no other value here.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // No field is checked, so the first call stores 1 and every call returns true.
        // Builder.build therefore never throws for this type.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field number. A scalar equal to 0 or false is skipped,
        // so an all-default message writes only its unknown fields, which is zero bytes if there
        // are none.
        if (growntotalscore_ != 0L) {
            output.writeInt64(1, growntotalscore_);
        }
        if (flevel_ != 0) {
            output.writeInt32(2, flevel_);
        }
        if (needscore_ != 0L) {
            output.writeInt64(3, needscore_);
        }
        if (daytotalscore_ != 0L) {
            output.writeInt64(4, daytotalscore_);
        }
        if (daymaxscore_ != 0L) {
            output.writeInt64(5, daymaxscore_);
        }
        // Each list element becomes its own tag 50 record with a length prefix, matching the
        // append loop in the parsing constructor.
        for (int i = 0; i < detailDtos_.size(); i++) {
            output.writeMessage(6, detailDtos_.get(i));
        }
        if (isopenchallenge_ != false) {
            output.writeBool(7, isopenchallenge_);
        }
        // The null test decides presence, and the getter then supplies the non-null value to
        // write.
        if (challengeModel_ != null) {
            output.writeMessage(8, getChallengeModel());
        }
        if (isShowFlame_ != false) {
            output.writeBool(9, isShowFlame_);
        }
        if (accelerate_ != null) {
            output.writeMessage(10, getAccelerate());
        }
        if (clubRating_ != 0) {
            output.writeInt32(11, clubRating_);
        }
        if (userRoomLevelDisplayType_ != 0) {
            output.writeInt32(12, userRoomLevelDisplayType_);
        }
        if (displayScore_ != 0) {
            output.writeInt32(13, displayScore_);
        }
        if (displayIncrScore_ != 0) {
            output.writeInt32(14, displayIncrScore_);
        }
        // Unknown fields go last. They keep the tags they were read with.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class. Once computed, the size is cached. That
        // holds only because a built message's fields are not reassigned.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (growntotalscore_ != 0L) {
            // Size is tag bytes plus value bytes. For field 1 with the value 300, the tag takes 1
            // byte and the varint takes 2, so 3. A negative int64 or int32 always takes a 10-byte
            // varint.
            size += CodedOutputStream
                    .computeInt64Size(1, growntotalscore_);
        }
        if (flevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, flevel_);
        }
        if (needscore_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, needscore_);
        }
        if (daytotalscore_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, daytotalscore_);
        }
        if (daymaxscore_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, daymaxscore_);
        }
        for (int i = 0; i < detailDtos_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the element's own
            // serialized size, the same three parts writeTo emits.
            size += CodedOutputStream
                    .computeMessageSize(6, detailDtos_.get(i));
        }
        if (isopenchallenge_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(7, isopenchallenge_);
        }
        if (challengeModel_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getChallengeModel());
        }
        if (isShowFlame_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(9, isShowFlame_);
        }
        if (accelerate_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(10, getAccelerate());
        }
        if (clubRating_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, clubRating_);
        }
        if (userRoomLevelDisplayType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, userRoomLevelDisplayType_);
        }
        if (displayScore_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(13, displayScore_);
        }
        if (displayIncrScore_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(14, displayIncrScore_);
        }
        // The result must match exactly what writeTo emits, including the unknown fields, because
        // callers use it to size buffers and length prefixes.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity is checked first. An object of another type falls to the base equals, which
        // compares through reflection.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomMemberTeamPageDtoRly)) {
            return super.equals(obj);
        }
        RoomMemberTeamPageDtoRly other = (RoomMemberTeamPageDtoRly) obj;

        if (getGrownTotalScore()
                != other.getGrownTotalScore()) return false;
        if (getFLevel()
                != other.getFLevel()) return false;
        if (getNeedScore()
                != other.getNeedScore()) return false;
        if (getDayTotalScore()
                != other.getDayTotalScore()) return false;
        if (getDayMaxScore()
                != other.getDayMaxScore()) return false;
        // List equality compares the elements in order, so the same elements in another order are
        // not equal.
        if (!getDetailDtosList()
                .equals(other.getDetailDtosList())) return false;
        if (getIsOpenChallenge()
                != other.getIsOpenChallenge()) return false;
        // Presence is compared before content. An unset challengeModel and one set to the default
        // therefore differ, even though both getters return equal default values.
        if (hasChallengeModel() != other.hasChallengeModel()) return false;
        if (hasChallengeModel()) {
            if (!getChallengeModel()
                    .equals(other.getChallengeModel())) return false;
        }
        if (getIsShowFlame()
                != other.getIsShowFlame()) return false;
        if (hasAccelerate() != other.hasAccelerate()) return false;
        if (hasAccelerate()) {
            if (!getAccelerate()
                    .equals(other.getAccelerate())) return false;
        }
        if (getClubRating()
                != other.getClubRating()) return false;
        if (getUserRoomLevelDisplayType()
                != other.getUserRoomLevelDisplayType()) return false;
        if (getDisplayScore()
                != other.getDisplayScore()) return false;
        if (getDisplayIncrScore()
                != other.getDisplayIncrScore()) return false;
        // Unknown fields take part, so two messages with equal known fields but different unknown
        // data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. The value is cached after the first call, just like the size.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The seed mixes in the descriptor. Each field then multiplies by 37 and adds its number,
        // then multiplies by 53 and adds its value. Long and boolean values first go through the
        // Internal helpers to become ints.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + GROWNTOTALSCORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getGrownTotalScore());
        hash = (37 * hash) + FLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getFLevel();
        hash = (37 * hash) + NEEDSCORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getNeedScore());
        hash = (37 * hash) + DAYTOTALSCORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getDayTotalScore());
        hash = (37 * hash) + DAYMAXSCORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getDayMaxScore());
        // The list and the nested messages are mixed in only when non-empty or present, matching
        // equals. Two equal messages then hash alike whether an empty field was ever touched or
        // not.
        if (getDetailDtosCount() > 0) {
            hash = (37 * hash) + DETAILDTOS_FIELD_NUMBER;
            hash = (53 * hash) + getDetailDtosList().hashCode();
        }
        hash = (37 * hash) + ISOPENCHALLENGE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsOpenChallenge());
        if (hasChallengeModel()) {
            hash = (37 * hash) + CHALLENGEMODEL_FIELD_NUMBER;
            hash = (53 * hash) + getChallengeModel().hashCode();
        }
        hash = (37 * hash) + ISSHOWFLAME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsShowFlame());
        if (hasAccelerate()) {
            hash = (37 * hash) + ACCELERATE_FIELD_NUMBER;
            hash = (53 * hash) + getAccelerate().hashCode();
        }
        hash = (37 * hash) + CLUBRATING_FIELD_NUMBER;
        hash = (53 * hash) + getClubRating();
        hash = (37 * hash) + USERROOMLEVELDISPLAYTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getUserRoomLevelDisplayType();
        hash = (37 * hash) + DISPLAYSCORE_FIELD_NUMBER;
        hash = (53 * hash) + getDisplayScore();
        hash = (37 * hash) + DISPLAYINCRSCORE_FIELD_NUMBER;
        hash = (53 * hash) + getDisplayIncrScore();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static RoomMemberTeamPageDtoRly parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom variant hands its input to PARSER, which runs the stream constructor.
        // The variants differ only in input type and in the extension registry they pass.
        return PARSER.parseFrom(data);
    }
    public static RoomMemberTeamPageDtoRly parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomMemberTeamPageDtoRly parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RoomMemberTeamPageDtoRly parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomMemberTeamPageDtoRly parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RoomMemberTeamPageDtoRly parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomMemberTeamPageDtoRly parseFrom(java.io.InputStream input)
            throws IOException {
        // The InputStream and CodedInputStream variants go through parseWithIOException. It lets
        // plain IOException reach the caller instead of wrapping it in the protobuf exception.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static RoomMemberTeamPageDtoRly parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static RoomMemberTeamPageDtoRly parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix and then only that many bytes. Several messages written
        // with a length prefix can therefore be read back one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static RoomMemberTeamPageDtoRly parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RoomMemberTeamPageDtoRly parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static RoomMemberTeamPageDtoRly parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE takes the branch with no merge, so this returns a fresh
        // Builder with all defaults.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RoomMemberTeamPageDtoRly prototype) {
        // Starts from an empty builder and merges the prototype. Because mergeFrom skips zero
        // scalars, the result carries the prototype's values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so that case skips the merge. Any
        // other message is merged into a new builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent builder is told when this builder changes. The owning message's builder uses
        // that when this type is edited as a nested field.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     *房间成员处于房间的信息
     * </pre>
     *
     * Protobuf type {@code com.norrira.proto.RoomMemberTeamPageDtoRly}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.RoomMemberTeamPageDtoRly)
            RoomMemberTeamPageDtoRlyOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_RoomMemberTeamPageDtoRly_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_RoomMemberTeamPageDtoRly_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomMemberTeamPageDtoRly.class, Builder.class);
        }

        // Construct using com.norrira.proto.RoomMemberTeamPageDtoRly.newBuilder()
        private Builder() {
            // Creating the list field builder here, when the base class flag asks for it, sends
            // all later list calls down the builder branch.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getDetailDtosFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // Each field goes back to its default. super.clear resets the unknown fields.
            super.clear();
            growntotalscore_ = 0L;

            flevel_ = 0;

            needscore_ = 0L;

            daytotalscore_ = 0L;

            daymaxscore_ = 0L;

            // Without a list builder, the shared empty list comes back and the ownership bit is
            // cleared. With one, the builder is emptied in place and stays in use.
            if (detailDtosBuilder_ == null) {
                detailDtos_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                detailDtosBuilder_.clear();
            }
            isopenchallenge_ = false;

            if (challengeModelBuilder_ == null) {
                challengeModel_ = null;
            } else {
                // The nested field builder is dropped, not emptied. A later
                // getChallengeModelBuilder then starts from the default, and hasChallengeModel
                // reports false.
                challengeModel_ = null;
                challengeModelBuilder_ = null;
            }
            isShowFlame_ = false;

            if (accelerateBuilder_ == null) {
                accelerate_ = null;
            } else {
                accelerate_ = null;
                accelerateBuilder_ = null;
            }
            clubRating_ = 0;

            userRoomLevelDisplayType_ = 0;

            displayScore_ = 0;

            displayIncrScore_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_RoomMemberTeamPageDtoRly_descriptor;
        }

        @Override
        public RoomMemberTeamPageDtoRly getDefaultInstanceForType() {
            return RoomMemberTeamPageDtoRly.getDefaultInstance();
        }

        @Override
        public RoomMemberTeamPageDtoRly build() {
            // isInitialized always returns true for this type, so build behaves like buildPartial.
            RoomMemberTeamPageDtoRly result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RoomMemberTeamPageDtoRly buildPartial() {
            // Copies each builder field into a new message. Later changes to the builder do not
            // reach the returned message.
            RoomMemberTeamPageDtoRly result = new RoomMemberTeamPageDtoRly(this);
            result.growntotalscore_ = growntotalscore_;
            result.flevel_ = flevel_;
            result.needscore_ = needscore_;
            result.daytotalscore_ = daytotalscore_;
            result.daymaxscore_ = daymaxscore_;
            // Hand-over without a list builder: an owned ArrayList is wrapped as unmodifiable and
            // the bit is cleared. The next list edit on this builder then copies first. For
            // example, add two items, build, add a third: the message keeps two and the builder
            // holds three.
            if (detailDtosBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    detailDtos_ = java.util.Collections.unmodifiableList(detailDtos_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.detailDtos_ = detailDtos_;
            } else {
                // With a list builder in use, that builder produces the list. Nested element
                // builders are built at this point.
                result.detailDtos_ = detailDtosBuilder_.build();
            }
            result.isopenchallenge_ = isopenchallenge_;
            if (challengeModelBuilder_ == null) {
                result.challengeModel_ = challengeModel_;
            } else {
                result.challengeModel_ = challengeModelBuilder_.build();
            }
            result.isShowFlame_ = isShowFlame_;
            if (accelerateBuilder_ == null) {
                result.accelerate_ = accelerate_;
            } else {
                result.accelerate_ = accelerateBuilder_.build();
            }
            result.clubRating_ = clubRating_;
            result.userRoomLevelDisplayType_ = userRoomLevelDisplayType_;
            result.displayScore_ = displayScore_;
            result.displayIncrScore_ = displayIncrScore_;
            // onBuilt lets the base class mark this builder as clean toward any parent.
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
            // A message of this exact type takes the field-by-field path below. Any other message
            // goes through the base class's reflective merge.
            if (other instanceof RoomMemberTeamPageDtoRly) {
                return mergeFrom((RoomMemberTeamPageDtoRly)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RoomMemberTeamPageDtoRly other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == RoomMemberTeamPageDtoRly.getDefaultInstance()) return this;
            // Scalars are copied only when non-zero or true, so a merge can never reset a field to
            // its default. If this builder has fLevel 5 and other has 0, fLevel stays 5.
            if (other.getGrownTotalScore() != 0L) {
                setGrownTotalScore(other.getGrownTotalScore());
            }
            if (other.getFLevel() != 0) {
                setFLevel(other.getFLevel());
            }
            if (other.getNeedScore() != 0L) {
                setNeedScore(other.getNeedScore());
            }
            if (other.getDayTotalScore() != 0L) {
                setDayTotalScore(other.getDayTotalScore());
            }
            if (other.getDayMaxScore() != 0L) {
                setDayMaxScore(other.getDayMaxScore());
            }
            // Repeated elements are appended, not replaced. An empty builder list adopts other's
            // list object and clears the ownership bit, so the first later edit copies it instead
            // of changing other's list.
            if (detailDtosBuilder_ == null) {
                if (!other.detailDtos_.isEmpty()) {
                    if (detailDtos_.isEmpty()) {
                        detailDtos_ = other.detailDtos_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureDetailDtosIsMutable();
                        detailDtos_.addAll(other.detailDtos_);
                    }
                    onChanged();
                }
            } else {
                if (!other.detailDtos_.isEmpty()) {
                    // An empty list builder is thrown away and other's list adopted directly. A
                    // new builder is made only when the base class flag asks for one.
                    if (detailDtosBuilder_.isEmpty()) {
                        detailDtosBuilder_.dispose();
                        detailDtosBuilder_ = null;
                        detailDtos_ = other.detailDtos_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        detailDtosBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getDetailDtosFieldBuilder() : null;
                    } else {
                        detailDtosBuilder_.addAllMessages(other.detailDtos_);
                    }
                }
            }
            if (other.getIsOpenChallenge() != false) {
                setIsOpenChallenge(other.getIsOpenChallenge());
            }
            // Present nested messages are merged into this builder's value rather than replacing
            // it, through mergeChallengeModel and mergeAccelerate.
            if (other.hasChallengeModel()) {
                mergeChallengeModel(other.getChallengeModel());
            }
            if (other.getIsShowFlame() != false) {
                setIsShowFlame(other.getIsShowFlame());
            }
            if (other.hasAccelerate()) {
                mergeAccelerate(other.getAccelerate());
            }
            if (other.getClubRating() != 0) {
                setClubRating(other.getClubRating());
            }
            if (other.getUserRoomLevelDisplayType() != 0) {
                setUserRoomLevelDisplayType(other.getUserRoomLevelDisplayType());
            }
            if (other.getDisplayScore() != 0) {
                setDisplayScore(other.getDisplayScore());
            }
            if (other.getDisplayIncrScore() != 0) {
                setDisplayIncrScore(other.getDisplayIncrScore());
            }
            this.mergeUnknownFields(other.unknownFields);
            // Fires even when every scalar was skipped, so a parent builder is notified after any
            // merge that passed the default-instance check.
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
            // Parses a whole message from the stream and merges it in. On a parse error, the
            // finally block still merges whatever fields were read, and the error is rethrown as
            // an IOException.
            RoomMemberTeamPageDtoRly parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RoomMemberTeamPageDtoRly) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Only bit 0x00000001 is used. When set, detailDtos_ is an ArrayList owned by this
         * builder; when clear, it may be shared and must be copied before any change.
         */
        private int bitField0_;

        private long growntotalscore_ ;
        /**
         * <pre>
         *l累计成长值;
         * </pre>
         *
         * <code>int64 grownTotalScore = 1;</code>
         * @return The grownTotalScore.
         */
        @Override
        public long getGrownTotalScore() {
            return growntotalscore_;
        }
        /**
         * <pre>
         *l累计成长值;
         * </pre>
         *
         * <code>int64 grownTotalScore = 1;</code>
         * @param value The grownTotalScore to set.
         * @return This builder for chaining.
         */
        public Builder setGrownTotalScore(long value) {

            // Each setter stores the value and calls onChanged, which notifies a parent builder
            // and clears the cached clean state. A value of 0 is kept here, but writeTo will not
            // emit it.
            growntotalscore_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *l累计成长值;
         * </pre>
         *
         * <code>int64 grownTotalScore = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearGrownTotalScore() {

            // Clearing writes the default 0. After that the built message neither serializes this
            // field nor lets mergeFrom copy it.
            growntotalscore_ = 0L;
            onChanged();
            return this;
        }

        private int flevel_ ;
        /**
         * <pre>
         *房间等级
         * </pre>
         *
         * <code>int32 fLevel = 2;</code>
         * @return The fLevel.
         */
        @Override
        public int getFLevel() {
            return flevel_;
        }
        /**
         * <pre>
         *房间等级
         * </pre>
         *
         * <code>int32 fLevel = 2;</code>
         * @param value The fLevel to set.
         * @return This builder for chaining.
         */
        public Builder setFLevel(int value) {

            flevel_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间等级
         * </pre>
         *
         * <code>int32 fLevel = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearFLevel() {

            flevel_ = 0;
            onChanged();
            return this;
        }

        private long needscore_ ;
        /**
         * <pre>
         *升到下一等要多少成长值
         * </pre>
         *
         * <code>int64 needScore = 3;</code>
         * @return The needScore.
         */
        @Override
        public long getNeedScore() {
            return needscore_;
        }
        /**
         * <pre>
         *升到下一等要多少成长值
         * </pre>
         *
         * <code>int64 needScore = 3;</code>
         * @param value The needScore to set.
         * @return This builder for chaining.
         */
        public Builder setNeedScore(long value) {

            needscore_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *升到下一等要多少成长值
         * </pre>
         *
         * <code>int64 needScore = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearNeedScore() {

            needscore_ = 0L;
            onChanged();
            return this;
        }

        private long daytotalscore_ ;
        /**
         * <pre>
         *当日的总增长
         * </pre>
         *
         * <code>int64 dayTotalScore = 4;</code>
         * @return The dayTotalScore.
         */
        @Override
        public long getDayTotalScore() {
            return daytotalscore_;
        }
        /**
         * <pre>
         *当日的总增长
         * </pre>
         *
         * <code>int64 dayTotalScore = 4;</code>
         * @param value The dayTotalScore to set.
         * @return This builder for chaining.
         */
        public Builder setDayTotalScore(long value) {

            daytotalscore_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *当日的总增长
         * </pre>
         *
         * <code>int64 dayTotalScore = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearDayTotalScore() {

            daytotalscore_ = 0L;
            onChanged();
            return this;
        }

        private long daymaxscore_ ;
        /**
         * <pre>
         *每天最大的增长值
         * </pre>
         *
         * <code>int64 dayMaxScore = 5;</code>
         * @return The dayMaxScore.
         */
        @Override
        public long getDayMaxScore() {
            return daymaxscore_;
        }
        /**
         * <pre>
         *每天最大的增长值
         * </pre>
         *
         * <code>int64 dayMaxScore = 5;</code>
         * @param value The dayMaxScore to set.
         * @return This builder for chaining.
         */
        public Builder setDayMaxScore(long value) {

            daymaxscore_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *每天最大的增长值
         * </pre>
         *
         * <code>int64 dayMaxScore = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearDayMaxScore() {

            daymaxscore_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty list. ensureDetailDtosIsMutable makes a private copy before
         * the first change.
         */
        private List<TeamGrownDetailDtoRly> detailDtos_ =
                java.util.Collections.emptyList();
        /**
         * Copy on write: when the list is not owned, its current elements are copied into a new
         * ArrayList and the bit is set. Later edits then change only this builder's list.
         */
        private void ensureDetailDtosIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                detailDtos_ = new java.util.ArrayList<TeamGrownDetailDtoRly>(detailDtos_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Once this exists, detailDtos_ is null. Every list method below checks for it first and
         * works only through it.
         */
        private RepeatedFieldBuilderV3<
                TeamGrownDetailDtoRly, TeamGrownDetailDtoRly.Builder, TeamGrownDetailDtoRlyOrBuilder> detailDtosBuilder_;

        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        @Override
        public List<TeamGrownDetailDtoRly> getDetailDtosList() {
            if (detailDtosBuilder_ == null) {
                // Without a list builder, this is a read-only view of the current list. It sees
                // later edits made to that same list object, but not edits made after a
                // copy-on-write swap.
                return java.util.Collections.unmodifiableList(detailDtos_);
            } else {
                return detailDtosBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        @Override
        public int getDetailDtosCount() {
            if (detailDtosBuilder_ == null) {
                return detailDtos_.size();
            } else {
                return detailDtosBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        @Override
        public TeamGrownDetailDtoRly getDetailDtos(int index) {
            if (detailDtosBuilder_ == null) {
                return detailDtos_.get(index);
            } else {
                return detailDtosBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        public Builder setDetailDtos(
                int index, TeamGrownDetailDtoRly value) {
            if (detailDtosBuilder_ == null) {
                // The plain-list path rejects null before copying the list, so a failed call
                // leaves the list unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailDtosIsMutable();
                detailDtos_.set(index, value);
                onChanged();
            } else {
                detailDtosBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        public Builder setDetailDtos(
                int index, TeamGrownDetailDtoRly.Builder builderForValue) {
            if (detailDtosBuilder_ == null) {
                ensureDetailDtosIsMutable();
                // The element builder is built at call time, so later edits to builderForValue do
                // not change the stored element.
                detailDtos_.set(index, builderForValue.build());
                onChanged();
            } else {
                detailDtosBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        public Builder addDetailDtos(TeamGrownDetailDtoRly value) {
            if (detailDtosBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailDtosIsMutable();
                detailDtos_.add(value);
                onChanged();
            } else {
                detailDtosBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        public Builder addDetailDtos(
                int index, TeamGrownDetailDtoRly value) {
            if (detailDtosBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailDtosIsMutable();
                detailDtos_.add(index, value);
                onChanged();
            } else {
                detailDtosBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        public Builder addDetailDtos(
                TeamGrownDetailDtoRly.Builder builderForValue) {
            if (detailDtosBuilder_ == null) {
                ensureDetailDtosIsMutable();
                detailDtos_.add(builderForValue.build());
                onChanged();
            } else {
                detailDtosBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        public Builder addDetailDtos(
                int index, TeamGrownDetailDtoRly.Builder builderForValue) {
            if (detailDtosBuilder_ == null) {
                ensureDetailDtosIsMutable();
                detailDtos_.add(index, builderForValue.build());
                onChanged();
            } else {
                detailDtosBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        public Builder addAllDetailDtos(
                Iterable<? extends TeamGrownDetailDtoRly> values) {
            if (detailDtosBuilder_ == null) {
                ensureDetailDtosIsMutable();
                // Copies the given values into the owned list after making sure it is private.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, detailDtos_);
                onChanged();
            } else {
                detailDtosBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        public Builder clearDetailDtos() {
            if (detailDtosBuilder_ == null) {
                // Goes back to the shared empty list instead of emptying the current list, which
                // may be shared with a built message.
                detailDtos_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                detailDtosBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        public Builder removeDetailDtos(int index) {
            if (detailDtosBuilder_ == null) {
                ensureDetailDtosIsMutable();
                // Index rules follow List.remove, so an index out of range throws and nothing
                // changes.
                detailDtos_.remove(index);
                onChanged();
            } else {
                detailDtosBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        public TeamGrownDetailDtoRly.Builder getDetailDtosBuilder(
                int index) {
            // Calling this switches the list to field-builder mode for the rest of this builder's
            // life. The returned element builder edits the element in place.
            return getDetailDtosFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        @Override
        public TeamGrownDetailDtoRlyOrBuilder getDetailDtosOrBuilder(
                int index) {
            if (detailDtosBuilder_ == null) {
                return detailDtos_.get(index);  } else {
                return detailDtosBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        @Override
        public List<? extends TeamGrownDetailDtoRlyOrBuilder>
        getDetailDtosOrBuilderList() {
            if (detailDtosBuilder_ != null) {
                return detailDtosBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(detailDtos_);
            }
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        public TeamGrownDetailDtoRly.Builder addDetailDtosBuilder() {
            // Appends a default element and returns its builder. Edits made through that builder
            // show up in the list at the next build.
            return getDetailDtosFieldBuilder().addBuilder(
                    TeamGrownDetailDtoRly.getDefaultInstance());
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        public TeamGrownDetailDtoRly.Builder addDetailDtosBuilder(
                int index) {
            return getDetailDtosFieldBuilder().addBuilder(
                    index, TeamGrownDetailDtoRly.getDefaultInstance());
        }
        /**
         * <pre>
         * 点亮信息
         * </pre>
         *
         * <code>repeated .roomWebApi.TeamGrownDetailDtoRly detailDtos = 6;</code>
         */
        public List<TeamGrownDetailDtoRly.Builder>
        getDetailDtosBuilderList() {
            return getDetailDtosFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                TeamGrownDetailDtoRly, TeamGrownDetailDtoRly.Builder, TeamGrownDetailDtoRlyOrBuilder>
        getDetailDtosFieldBuilder() {
            // The current list and its ownership flag move into the field builder, and detailDtos_
            // is set to null. That leaves one copy of the list as the only source of truth.
            if (detailDtosBuilder_ == null) {
                detailDtosBuilder_ = new RepeatedFieldBuilderV3<
                        TeamGrownDetailDtoRly, TeamGrownDetailDtoRly.Builder, TeamGrownDetailDtoRlyOrBuilder>(
                        detailDtos_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                detailDtos_ = null;
            }
            return detailDtosBuilder_;
        }

        private boolean isopenchallenge_ ;
        /**
         * <pre>
         *是否开启闯关
         * </pre>
         *
         * <code>bool isOpenChallenge = 7;</code>
         * @return The isOpenChallenge.
         */
        @Override
        public boolean getIsOpenChallenge() {
            return isopenchallenge_;
        }
        /**
         * <pre>
         *是否开启闯关
         * </pre>
         *
         * <code>bool isOpenChallenge = 7;</code>
         * @param value The isOpenChallenge to set.
         * @return This builder for chaining.
         */
        public Builder setIsOpenChallenge(boolean value) {

            isopenchallenge_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *是否开启闯关
         * </pre>
         *
         * <code>bool isOpenChallenge = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsOpenChallenge() {

            isopenchallenge_ = false;
            onChanged();
            return this;
        }

        private ChallengeModelRly challengeModel_;
        private com.google.protobuf.SingleFieldBuilderV3<
                ChallengeModelRly, ChallengeModelRly.Builder, ChallengeModelRlyOrBuilder> challengeModelBuilder_;
        /**
         * <pre>
         * 闯关数据
         * </pre>
         *
         * <code>.roomWebApi.ChallengeModelRly challengeModel = 8;</code>
         * @return Whether the challengeModel field is set.
         */
        @Override
        public boolean hasChallengeModel() {
            // A nested field builder counts as presence even when it holds only the default.
            // Calling getChallengeModelBuilder therefore marks the field as set.
            return challengeModelBuilder_ != null || challengeModel_ != null;
        }
        /**
         * <pre>
         * 闯关数据
         * </pre>
         *
         * <code>.roomWebApi.ChallengeModelRly challengeModel = 8;</code>
         * @return The challengeModel.
         */
        @Override
        public ChallengeModelRly getChallengeModel() {
            if (challengeModelBuilder_ == null) {
                // Without a field builder, the stored value is returned, or the default instance
                // when unset. It is never null.
                return challengeModel_ == null ? ChallengeModelRly.getDefaultInstance() : challengeModel_;
            } else {
                return challengeModelBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * 闯关数据
         * </pre>
         *
         * <code>.roomWebApi.ChallengeModelRly challengeModel = 8;</code>
         */
        public Builder setChallengeModel(ChallengeModelRly value) {
            // Without a field builder, null is rejected. With one, the value replaces the
            // builder's content.
            if (challengeModelBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                challengeModel_ = value;
                onChanged();
            } else {
                challengeModelBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * 闯关数据
         * </pre>
         *
         * <code>.roomWebApi.ChallengeModelRly challengeModel = 8;</code>
         */
        public Builder setChallengeModel(
                ChallengeModelRly.Builder builderForValue) {
            if (challengeModelBuilder_ == null) {
                // builderForValue is built at once, so later changes to it are not seen here.
                challengeModel_ = builderForValue.build();
                onChanged();
            } else {
                challengeModelBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * 闯关数据
         * </pre>
         *
         * <code>.roomWebApi.ChallengeModelRly challengeModel = 8;</code>
         */
        public Builder mergeChallengeModel(ChallengeModelRly value) {
            // An existing value is merged with the new one through a fresh builder. Without an
            // existing value, the given message is stored as is.
            if (challengeModelBuilder_ == null) {
                if (challengeModel_ != null) {
                    challengeModel_ =
                            ChallengeModelRly.newBuilder(challengeModel_).mergeFrom(value).buildPartial();
                } else {
                    challengeModel_ = value;
                }
                onChanged();
            } else {
                challengeModelBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * 闯关数据
         * </pre>
         *
         * <code>.roomWebApi.ChallengeModelRly challengeModel = 8;</code>
         */
        public Builder clearChallengeModel() {
            // With a field builder, the builder is dropped instead of emptied, so
            // hasChallengeModel returns false afterwards.
            if (challengeModelBuilder_ == null) {
                challengeModel_ = null;
                onChanged();
            } else {
                challengeModel_ = null;
                challengeModelBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * 闯关数据
         * </pre>
         *
         * <code>.roomWebApi.ChallengeModelRly challengeModel = 8;</code>
         */
        public ChallengeModelRly.Builder getChallengeModelBuilder() {

            // onChanged fires before the builder is handed out, because the caller may edit
            // through it and the field now counts as present.
            onChanged();
            return getChallengeModelFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * 闯关数据
         * </pre>
         *
         * <code>.roomWebApi.ChallengeModelRly challengeModel = 8;</code>
         */
        @Override
        public ChallengeModelRlyOrBuilder getChallengeModelOrBuilder() {
            if (challengeModelBuilder_ != null) {
                // With a field builder, its live view is returned. Otherwise the stored value or
                // the default is returned.
                return challengeModelBuilder_.getMessageOrBuilder();
            } else {
                return challengeModel_ == null ?
                        ChallengeModelRly.getDefaultInstance() : challengeModel_;
            }
        }
        /**
         * <pre>
         * 闯关数据
         * </pre>
         *
         * <code>.roomWebApi.ChallengeModelRly challengeModel = 8;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                ChallengeModelRly, ChallengeModelRly.Builder, ChallengeModelRlyOrBuilder>
        getChallengeModelFieldBuilder() {
            if (challengeModelBuilder_ == null) {
                // The field builder is seeded with the current value, or the default when unset.
                // Then challengeModel_ is cleared so the value lives in one place only.
                challengeModelBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        ChallengeModelRly, ChallengeModelRly.Builder, ChallengeModelRlyOrBuilder>(
                        getChallengeModel(),
                        getParentForChildren(),
                        isClean());
                challengeModel_ = null;
            }
            return challengeModelBuilder_;
        }

        private boolean isShowFlame_ ;
        /**
         * <pre>
         *是否展示火焰
         * </pre>
         *
         * <code>bool isShowFlame = 9;</code>
         * @return The isShowFlame.
         */
        @Override
        public boolean getIsShowFlame() {
            return isShowFlame_;
        }
        /**
         * <pre>
         *是否展示火焰
         * </pre>
         *
         * <code>bool isShowFlame = 9;</code>
         * @param value The isShowFlame to set.
         * @return This builder for chaining.
         */
        public Builder setIsShowFlame(boolean value) {

            isShowFlame_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *是否展示火焰
         * </pre>
         *
         * <code>bool isShowFlame = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsShowFlame() {

            isShowFlame_ = false;
            onChanged();
            return this;
        }

        private AccelerateRly accelerate_;
        private SingleFieldBuilderV3<
                AccelerateRly, AccelerateRly.Builder, AccelerateRlyOrBuilder> accelerateBuilder_;
        /**
         * <pre>
         *加速
         * </pre>
         *
         * <code>.roomWebApi.AccelerateRly accelerate = 10;</code>
         * @return Whether the accelerate field is set.
         */
        @Override
        public boolean hasAccelerate() {
            // Same presence rule as challengeModel: an existing accelerateBuilder_ alone makes the
            // field count as set.
            return accelerateBuilder_ != null || accelerate_ != null;
        }
        /**
         * <pre>
         *加速
         * </pre>
         *
         * <code>.roomWebApi.AccelerateRly accelerate = 10;</code>
         * @return The accelerate.
         */
        @Override
        public AccelerateRly getAccelerate() {
            if (accelerateBuilder_ == null) {
                return accelerate_ == null ? AccelerateRly.getDefaultInstance() : accelerate_;
            } else {
                return accelerateBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         *加速
         * </pre>
         *
         * <code>.roomWebApi.AccelerateRly accelerate = 10;</code>
         */
        public Builder setAccelerate(AccelerateRly value) {
            // Null is rejected only on the plain path. With a field builder, the value replaces
            // its content.
            if (accelerateBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                accelerate_ = value;
                onChanged();
            } else {
                accelerateBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         *加速
         * </pre>
         *
         * <code>.roomWebApi.AccelerateRly accelerate = 10;</code>
         */
        public Builder setAccelerate(
                AccelerateRly.Builder builderForValue) {
            if (accelerateBuilder_ == null) {
                accelerate_ = builderForValue.build();
                onChanged();
            } else {
                accelerateBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         *加速
         * </pre>
         *
         * <code>.roomWebApi.AccelerateRly accelerate = 10;</code>
         */
        public Builder mergeAccelerate(AccelerateRly value) {
            // An existing accelerate_ is merged with value through a fresh AccelerateRly builder.
            // Otherwise value is stored directly.
            if (accelerateBuilder_ == null) {
                if (accelerate_ != null) {
                    accelerate_ =
                            AccelerateRly.newBuilder(accelerate_).mergeFrom(value).buildPartial();
                } else {
                    accelerate_ = value;
                }
                onChanged();
            } else {
                accelerateBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         *加速
         * </pre>
         *
         * <code>.roomWebApi.AccelerateRly accelerate = 10;</code>
         */
        public Builder clearAccelerate() {
            if (accelerateBuilder_ == null) {
                accelerate_ = null;
                onChanged();
            } else {
                // The field builder is discarded, so a later getAccelerateBuilder starts again
                // from the default instance.
                accelerate_ = null;
                accelerateBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         *加速
         * </pre>
         *
         * <code>.roomWebApi.AccelerateRly accelerate = 10;</code>
         */
        public AccelerateRly.Builder getAccelerateBuilder() {

            // Presence starts here, because the new field builder makes hasAccelerate true even
            // before any edit.
            onChanged();
            return getAccelerateFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         *加速
         * </pre>
         *
         * <code>.roomWebApi.AccelerateRly accelerate = 10;</code>
         */
        @Override
        public AccelerateRlyOrBuilder getAccelerateOrBuilder() {
            if (accelerateBuilder_ != null) {
                return accelerateBuilder_.getMessageOrBuilder();
            } else {
                return accelerate_ == null ?
                        AccelerateRly.getDefaultInstance() : accelerate_;
            }
        }
        /**
         * <pre>
         *加速
         * </pre>
         *
         * <code>.roomWebApi.AccelerateRly accelerate = 10;</code>
         */
        private SingleFieldBuilderV3<
                AccelerateRly, AccelerateRly.Builder, AccelerateRlyOrBuilder>
        getAccelerateFieldBuilder() {
            if (accelerateBuilder_ == null) {
                // The field builder takes the current value or the default, and accelerate_ is
                // nulled so only the builder holds it.
                accelerateBuilder_ = new SingleFieldBuilderV3<
                        AccelerateRly, AccelerateRly.Builder, AccelerateRlyOrBuilder>(
                        getAccelerate(),
                        getParentForChildren(),
                        isClean());
                accelerate_ = null;
            }
            return accelerateBuilder_;
        }

        private int clubRating_ ;
        /**
         * <pre>
         *俱乐部评级
         * </pre>
         *
         * <code>int32 clubRating = 11;</code>
         * @return The clubRating.
         */
        @Override
        public int getClubRating() {
            return clubRating_;
        }
        /**
         * <pre>
         *俱乐部评级
         * </pre>
         *
         * <code>int32 clubRating = 11;</code>
         * @param value The clubRating to set.
         * @return This builder for chaining.
         */
        public Builder setClubRating(int value) {

            // Any int is stored, negatives included. A negative value serializes as a 10-byte
            // varint, and 0 is not written at all.
            clubRating_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *俱乐部评级
         * </pre>
         *
         * <code>int32 clubRating = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearClubRating() {

            clubRating_ = 0;
            onChanged();
            return this;
        }

        private int userRoomLevelDisplayType_ ;
        /**
         * <pre>
         *房间等级显示类型
         * </pre>
         *
         * <code>int32 userRoomLevelDisplayType = 12;</code>
         * @return The userRoomLevelDisplayType.
         */
        @Override
        public int getUserRoomLevelDisplayType() {
            return userRoomLevelDisplayType_;
        }
        /**
         * <pre>
         *房间等级显示类型
         * </pre>
         *
         * <code>int32 userRoomLevelDisplayType = 12;</code>
         * @param value The userRoomLevelDisplayType to set.
         * @return This builder for chaining.
         */
        public Builder setUserRoomLevelDisplayType(int value) {

            // Stored as given, with no range check. Only 0 is treated specially, and only at
            // serialization and merge time.
            userRoomLevelDisplayType_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *房间等级显示类型
         * </pre>
         *
         * <code>int32 userRoomLevelDisplayType = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserRoomLevelDisplayType() {

            userRoomLevelDisplayType_ = 0;
            onChanged();
            return this;
        }

        private int displayScore_ ;
        /**
         * <pre>
         *展示得分
         * </pre>
         *
         * <code>int32 displayScore = 13;</code>
         * @return The displayScore.
         */
        @Override
        public int getDisplayScore() {
            return displayScore_;
        }
        /**
         * <pre>
         *展示得分
         * </pre>
         *
         * <code>int32 displayScore = 13;</code>
         * @param value The displayScore to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayScore(int value) {

            // Same rule as the other int32 setters: stored as given, and skipped by writeTo and
            // mergeFrom when it is 0.
            displayScore_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *展示得分
         * </pre>
         *
         * <code>int32 displayScore = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearDisplayScore() {

            displayScore_ = 0;
            onChanged();
            return this;
        }

        private int displayIncrScore_ ;
        /**
         * <pre>
         *展示得分涨幅
         * </pre>
         *
         * <code>int32 displayIncrScore = 14;</code>
         * @return The displayIncrScore.
         */
        @Override
        public int getDisplayIncrScore() {
            return displayIncrScore_;
        }
        /**
         * <pre>
         *展示得分涨幅
         * </pre>
         *
         * <code>int32 displayIncrScore = 14;</code>
         * @param value The displayIncrScore to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayIncrScore(int value) {

            // Stored and then reported to any parent through onChanged, like every other setter in
            // this builder.
            displayIncrScore_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *展示得分涨幅
         * </pre>
         *
         * <code>int32 displayIncrScore = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearDisplayIncrScore() {

            displayIncrScore_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // These two overrides only narrow the return type to this Builder for call chaining.
            // The unknown-field handling is the base class's.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.RoomMemberTeamPageDtoRly)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.RoomMemberTeamPageDtoRly)
    private static final RoomMemberTeamPageDtoRly DEFAULT_INSTANCE;
    static {
        // Made once when the class loads. newBuilder, toBuilder and mergeFrom compare against this
        // one object by identity.
        DEFAULT_INSTANCE = new RoomMemberTeamPageDtoRly();
    }

    public static RoomMemberTeamPageDtoRly getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<RoomMemberTeamPageDtoRly>
            PARSER = new com.google.protobuf.AbstractParser<RoomMemberTeamPageDtoRly>() {
        @Override
        public RoomMemberTeamPageDtoRly parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new message through the stream constructor. The AbstractParser
            // methods that check initialization pass, because isInitialized is always true here.
            return new RoomMemberTeamPageDtoRly(input, extensionRegistry);
        }
    };

    public static Parser<RoomMemberTeamPageDtoRly> parser() {
        // The same parser other messages can pass to readMessage, the way this class passes
        // TeamGrownDetailDtoRly.parser() for field 6.
        return PARSER;
    }

    @Override
    public Parser<RoomMemberTeamPageDtoRly> getParserForType() {
        return PARSER;
    }

    @Override
    public RoomMemberTeamPageDtoRly getDefaultInstanceForType() {
        // Returns the shared default object, the value callers get in place of an unset nested
        // field of this type.
        return DEFAULT_INSTANCE;
    }

}
