/*
 * Holds one immutable protocol buffer message with eighteen fields: int32 numbers, two enum fields
 * kept as raw numbers, three repeated lists of nested messages, two optional nested messages and
 * three UTF-8 strings. Bytes enter through the static parseFrom methods, which go through PARSER
 * to the private stream constructor; that constructor decodes tags one at a time and seals the
 * lists. Values leave through writeTo, with getSerializedSize computing and caching the matching
 * byte count. The nested Builder collects values and copies them into a new instance in
 * buildPartial. Bits in bitField0_ record whether a list belongs to the builder or may be shared
 * with a message it built.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances never change after construction. Every field is filled either by the stream
 * constructor or by Builder.buildPartial before the object is handed out, and each list is either
 * the shared empty list or wrapped unmodifiable, so the getters can return internal references
 * directly.
 */
public final class Message10110 extends
        GeneratedMessageV3 implements
        Message10110OrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Message10110.newBuilder() to construct.
    private Message10110(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields. The regular fields are then
        // copied in one by one by Builder.buildPartial.
        super(builder);
    }

    /**
     * Creates the all-default state used by DEFAULT_INSTANCE and as the first step of parsing. The
     * int fields keep the Java default 0, and startUser_ and showUser_ stay null, which the has
     * methods read as absent.
     */
    private Message10110() {
        operate_ = 0;
        users_ = java.util.Collections.emptyList();
        votes_ = java.util.Collections.emptyList();
        pkMics_ = java.util.Collections.emptyList();
        winnerRole_ = 0;
        civilianWord_ = "";
        undercoverWord_ = "";
        uuid_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // The protobuf runtime calls this to get a blank instance. The parameter type only makes
        // the signature unique and is never read.
        return new Message10110();
    }

    private Message10110(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the default state, so any field missing from the input keeps its proto3
        // default rather than being left unset.
        this();
        // A null registry is rejected before anything is read, so no bytes are consumed from the
        // stream in that case.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 is for users_, 0x2 for votes_ and 0x4 for pkMics_. A set bit means that list was
        // already replaced during this parse by a fresh ArrayList, so later elements append to it
        // instead of replacing the shared empty list again.
        int mutable_bitField0_ = 0;
        // Fields whose numbers this class does not handle are collected here instead of being
        // dropped, so writeTo can emit them again on re-serialization.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input. Any other tag is the field number shifted
                // left three bits, OR'd with the wire type. For example, tag 8 is field 1 (1<<3)
                // with wire type 0, a varint.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A scalar that appears more than once in the stream keeps only its last
                    // value, because each occurrence simply overwrites the field.
                    case 8: {
                        code_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        // readEnum returns the raw number without checking it against
                        // UndercoverOperate. Numbers this enum does not know are stored as they
                        // are, so they survive a round trip.
                        operate_ = input.readEnum();
                        break;
                    }
                    case 24: {
                        autoStart_ = input.readInt32();
                        break;
                    }
                    case 32: {
                        leftTime_ = input.readInt32();
                        break;
                    }
                    case 40: {
                        round_ = input.readInt32();
                        break;
                    }
                    case 48: {
                        firstEvent_ = input.readInt32();
                        break;
                    }
                    case 56: {
                        roundMicOrder_ = input.readInt32();
                        break;
                    }
                    // Tag 66 is field 8 with wire type 2, length-delimited (8<<3|2). Each
                    // occurrence adds exactly one element, so the list keeps the order the
                    // elements appear in the stream.
                    case 66: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            users_ = new ArrayList<UndercoverUser>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        users_.add(
                                input.readMessage(UndercoverUser.parser(), extensionRegistry));
                        break;
                    }
                    case 74: {
                        // Tag 74 is field 9 (9<<3|2). The votes list uses bit 0x2 of the local
                        // mask in the same way users uses 0x1.
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            votes_ = new ArrayList<UndercoverVote>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        votes_.add(
                                input.readMessage(UndercoverVote.parser(), extensionRegistry));
                        break;
                    }
                    case 82: {
                        // Tag 82 is field 10 (10<<3|2). pkMics holds the same element type as
                        // users, but it is a separate list with its own bit, 0x4.
                        if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                            pkMics_ = new ArrayList<UndercoverUser>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        pkMics_.add(
                                input.readMessage(UndercoverUser.parser(), extensionRegistry));
                        break;
                    }
                    case 90: {
                        // Tag 90 is field 11. If an earlier occurrence already set startUser_, the
                        // old value is turned into a builder and the new one merged into it, so a
                        // message split across two occurrences is combined rather than the later
                        // one replacing the earlier.
                        UndercoverUser.Builder subBuilder = null;
                        if (startUser_ != null) {
                            subBuilder = startUser_.toBuilder();
                        }
                        startUser_ = input.readMessage(UndercoverUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(startUser_);
                            startUser_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 98: {
                        // Tag 98 is field 12. It uses the same merge-on-repeat handling as
                        // startUser_, applied to showUser_.
                        UndercoverUser.Builder subBuilder = null;
                        if (showUser_ != null) {
                            subBuilder = showUser_.toBuilder();
                        }
                        showUser_ = input.readMessage(UndercoverUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(showUser_);
                            showUser_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 104: {
                        // Tag 104 is field 13 (13<<3|0). Like operate_, it is stored as a raw
                        // number with no check against the enum.
                        winnerRole_ = input.readEnum();
                        break;
                    }
                    case 114: {
                        // Tag 114 is field 14 (14<<3|2). readStringRequireUtf8 throws
                        // InvalidProtocolBufferException when the bytes are not valid UTF-8, which
                        // ends the parse through the catch below.
                        civilianWord_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 122: {
                        undercoverWord_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 128 is field 16 (16<<3|0). From field 16 on, the tag itself no longer
                    // fits in one varint byte and takes two.
                    case 128: {
                        micType_ = input.readInt32();
                        break;
                    }
                    case 136: {
                        subMicType_ = input.readInt32();
                        break;
                    }
                    // Tag 146 is field 18 (18<<3|2), the last field number this class handles.
                    case 146: {
                        uuid_ = input.readStringRequireUtf8();
                        break;
                    }
                    default: {
                        // parseUnknownField stores the field in unknownFields. It returns false
                        // only on an end-group tag, which closes this message, so the loop stops
                        // there.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the half-filled instance lets callers such as Builder.mergeFrom recover
            // the fields that were decoded before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so this constructor only ever throws
            // InvalidProtocolBufferException. The unfinished message is still attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs in finally, so it happens on failure as well as success. Even the
            // unfinished message attached to an exception has its lists sealed as unmodifiable.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                users_ = java.util.Collections.unmodifiableList(users_);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                votes_ = java.util.Collections.unmodifiableList(votes_);
            }
            if (((mutable_bitField0_ & 0x00000004) != 0)) {
                pkMics_ = java.util.Collections.unmodifiableList(pkMics_);
            }
            // Unknown fields are frozen here, last, so that everything collected up to an error
            // point is kept.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in the Room holder class. Reflection-based code and the hash below
        // both use it.
        return Room.internal_static_roomuser_Message10110_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessors for both the message class and Builder on first use.
        // Later calls return the already-initialized table.
        return Room.internal_static_roomuser_Message10110_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message10110.class, Builder.class);
    }

    /**
     * Each FIELD_NUMBER constant must agree with the tag in the parser and with the numbers passed
     * in writeTo, getSerializedSize and hashCode. Changing one place alone breaks wire
     * compatibility.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    @Override
    public int getCode() {
        return code_;
    }

    public static final int OPERATE_FIELD_NUMBER = 2;
    /**
     * Holds the raw enum number, not an UndercoverOperate constant, so numbers outside the enum
     * are kept.
     */
    private int operate_;
    @Override public int getOperateValue() {
        return operate_;
    }
    @Override public UndercoverOperate getOperate() {
        @SuppressWarnings("deprecation")
        UndercoverOperate result = UndercoverOperate.valueOf(operate_);
        // valueOf gives null for a number the enum does not define, and that is mapped to
        // UNRECOGNIZED. For example, a raw 99 reads as UNRECOGNIZED here, while getOperateValue
        // still returns 99.
        return result == null ? UndercoverOperate.UNRECOGNIZED : result;
    }

    public static final int AUTOSTART_FIELD_NUMBER = 3;
    private int autoStart_;
    @Override
    public int getAutoStart() {
        return autoStart_;
    }

    public static final int LEFTTIME_FIELD_NUMBER = 4;
    private int leftTime_;
    @Override
    public int getLeftTime() {
        return leftTime_;
    }

    public static final int ROUND_FIELD_NUMBER = 5;
    private int round_;
    @Override
    public int getRound() {
        return round_;
    }

    public static final int FIRSTEVENT_FIELD_NUMBER = 6;
    private int firstEvent_;
    @Override
    public int getFirstEvent() {
        return firstEvent_;
    }

    public static final int ROUNDMICORDER_FIELD_NUMBER = 7;
    private int roundMicOrder_;
    @Override
    public int getRoundMicOrder() {
        return roundMicOrder_;
    }

    public static final int USERS_FIELD_NUMBER = 8;
    /**
     * This is always an unmodifiable list or the shared empty list, so getUsersList can hand it
     * out as it is without callers being able to change the message.
     */
    private List<UndercoverUser> users_;
    @Override
    public List<UndercoverUser> getUsersList() {
        return users_;
    }
    @Override
    public List<? extends UndercoverUserOrBuilder>
    getUsersOrBuilderList() {
        // Returns the same list under the OrBuilder element type. This works because each element
        // implements UndercoverUserOrBuilder.
        return users_;
    }
    @Override
    public int getUsersCount() {
        return users_.size();
    }
    @Override
    public UndercoverUser getUsers(int index) {
        // An index outside 0 to getUsersCount()-1 throws IndexOutOfBoundsException from the list.
        return users_.get(index);
    }
    @Override
    public UndercoverUserOrBuilder getUsersOrBuilder(
            int index) {
        return users_.get(index);
    }

    public static final int VOTES_FIELD_NUMBER = 9;
    /**
     * Follows the same rules as users_: it is set only by the parser or buildPartial, and is never
     * mutable once published.
     */
    private List<UndercoverVote> votes_;
    @Override
    public List<UndercoverVote> getVotesList() {
        return votes_;
    }
    @Override
    public List<? extends UndercoverVoteOrBuilder>
    getVotesOrBuilderList() {
        return votes_;
    }
    @Override
    public int getVotesCount() {
        return votes_.size();
    }
    @Override
    public UndercoverVote getVotes(int index) {
        return votes_.get(index);
    }
    @Override
    public UndercoverVoteOrBuilder getVotesOrBuilder(
            int index) {
        return votes_.get(index);
    }

    public static final int PKMICS_FIELD_NUMBER = 10;
    /**
     * A second list of the same element type as users_, written under field 10 instead of 8.
     */
    private List<UndercoverUser> pkMics_;
    @Override
    public List<UndercoverUser> getPkMicsList() {
        return pkMics_;
    }
    @Override
    public List<? extends UndercoverUserOrBuilder>
    getPkMicsOrBuilderList() {
        return pkMics_;
    }
    @Override
    public int getPkMicsCount() {
        return pkMics_.size();
    }
    @Override
    public UndercoverUser getPkMics(int index) {
        return pkMics_.get(index);
    }
    @Override
    public UndercoverUserOrBuilder getPkMicsOrBuilder(
            int index) {
        return pkMics_.get(index);
    }

    public static final int STARTUSER_FIELD_NUMBER = 11;
    /**
     * A null value means the field is absent. This lets hasStartUser tell "never set" apart from
     * "set to an empty UndercoverUser".
     */
    private UndercoverUser startUser_;
    @Override
    public boolean hasStartUser() {
        return startUser_ != null;
    }
    @Override
    public UndercoverUser getStartUser() {
        // Never returns null. An absent field reads as the default UndercoverUser, so use
        // hasStartUser to tell the two cases apart.
        return startUser_ == null ? UndercoverUser.getDefaultInstance() : startUser_;
    }
    @Override
    public UndercoverUserOrBuilder getStartUserOrBuilder() {
        return getStartUser();
    }

    public static final int SHOWUSER_FIELD_NUMBER = 12;
    /**
     * Has the same presence rules as startUser_: null means absent, and the getter substitutes the
     * default instance.
     */
    private UndercoverUser showUser_;
    @Override
    public boolean hasShowUser() {
        return showUser_ != null;
    }
    @Override
    public UndercoverUser getShowUser() {
        return showUser_ == null ? UndercoverUser.getDefaultInstance() : showUser_;
    }
    @Override
    public UndercoverUserOrBuilder getShowUserOrBuilder() {
        return getShowUser();
    }

    public static final int WINNERROLE_FIELD_NUMBER = 13;
    private int winnerRole_;
    @Override public int getWinnerRoleValue() {
        return winnerRole_;
    }
    /**
     * Unknown numbers come back as UNRECOGNIZED, while getWinnerRoleValue still gives the stored
     * number.
     */
    @Override public UndercoverRole getWinnerRole() {
        @SuppressWarnings("deprecation")
        UndercoverRole result = UndercoverRole.valueOf(winnerRole_);
        return result == null ? UndercoverRole.UNRECOGNIZED : result;
    }

    public static final int CIVILIANWORD_FIELD_NUMBER = 14;
    /**
     * Holds either a String or a ByteString. Each getter converts on demand and stores the
     * converted form back. Because the field is volatile, another thread sees the new reference,
     * and two threads converting at once only write equal values.
     */
    private volatile Object civilianWord_;
    @Override
    public String getCivilianWord() {
        Object ref = civilianWord_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String, so repeated calls to getCivilianWord decode the bytes
            // only once.
            civilianWord_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getCivilianWordBytes() {
        Object ref = civilianWord_;
        if (ref instanceof String) {
            // Encodes once and caches the ByteString. The field switches between its two forms
            // depending on which getter last did a conversion, but the text stays the same.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            civilianWord_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UNDERCOVERWORD_FIELD_NUMBER = 15;
    /**
     * Uses the same String-or-ByteString lazy caching as civilianWord_.
     */
    private volatile Object undercoverWord_;
    @Override
    public String getUndercoverWord() {
        Object ref = undercoverWord_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            undercoverWord_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getUndercoverWordBytes() {
        Object ref = undercoverWord_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            undercoverWord_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MICTYPE_FIELD_NUMBER = 16;
    private int micType_;
    @Override
    public int getMicType() {
        return micType_;
    }

    public static final int SUBMICTYPE_FIELD_NUMBER = 17;
    private int subMicType_;
    @Override
    public int getSubMicType() {
        return subMicType_;
    }

    public static final int UUID_FIELD_NUMBER = 18;
    /**
     * Uses the same lazy dual form. It is filled by field 18 and compared through getUuid in
     * equals.
     */
    private volatile Object uuid_;
    @Override
    public String getUuid() {
        Object ref = uuid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            uuid_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getUuidBytes() {
        Object ref = uuid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            uuid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * The value -1 means not yet computed, 1 means initialized and 0 means not initialized. This
     * message has no required fields, so the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Under proto3 rules, fields equal to their default are omitted entirely, and a reader
        // restores them as defaults. Fields are written in ascending number order, although the
        // parser accepts any order.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // The enum is compared by number against the NoStatus constant. Only a different number is
        // written, even one the enum does not recognize.
        if (operate_ != UndercoverOperate.NoStatus.getNumber()) {
            output.writeEnum(2, operate_);
        }
        if (autoStart_ != 0) {
            output.writeInt32(3, autoStart_);
        }
        if (leftTime_ != 0) {
            output.writeInt32(4, leftTime_);
        }
        if (round_ != 0) {
            output.writeInt32(5, round_);
        }
        if (firstEvent_ != 0) {
            output.writeInt32(6, firstEvent_);
        }
        if (roundMicOrder_ != 0) {
            output.writeInt32(7, roundMicOrder_);
        }
        // Each element gets its own tag and length prefix. An empty list writes nothing, so on the
        // wire an empty list cannot be told apart from an absent one.
        for (int i = 0; i < users_.size(); i++) {
            output.writeMessage(8, users_.get(i));
        }
        for (int i = 0; i < votes_.size(); i++) {
            output.writeMessage(9, votes_.get(i));
        }
        for (int i = 0; i < pkMics_.size(); i++) {
            output.writeMessage(10, pkMics_.get(i));
        }
        // A present nested message is always written, even when its content is empty. This way
        // hasStartUser survives a round trip.
        if (startUser_ != null) {
            output.writeMessage(11, getStartUser());
        }
        if (showUser_ != null) {
            output.writeMessage(12, getShowUser());
        }
        if (winnerRole_ != UndercoverRole.NoRole.getNumber()) {
            output.writeEnum(13, winnerRole_);
        }
        // isStringEmpty checks either the String or the ByteString form without converting or
        // caching anything.
        if (!GeneratedMessageV3.isStringEmpty(civilianWord_)) {
            GeneratedMessageV3.writeString(output, 14, civilianWord_);
        }
        if (!GeneratedMessageV3.isStringEmpty(undercoverWord_)) {
            GeneratedMessageV3.writeString(output, 15, undercoverWord_);
        }
        if (micType_ != 0) {
            output.writeInt32(16, micType_);
        }
        if (subMicType_ != 0) {
            output.writeInt32(17, subMicType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(uuid_)) {
            GeneratedMessageV3.writeString(output, 18, uuid_);
        }
        // Unknown fields come last, so data under field numbers this class does not know is passed
        // through unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The value -1 means not yet computed. Caching is valid because the message never changes.
        // Every condition here must match writeTo exactly, or the length prefixes written by
        // enclosing messages would be wrong.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // The size counts one tag byte plus the varint. For example, code_=5 gives 1+1=2 bytes
            // and 300 gives 1+2=3. A negative int32 is sign-extended to a 10-byte varint, so -1
            // gives 11.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (operate_ != UndercoverOperate.NoStatus.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, operate_);
        }
        if (autoStart_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, autoStart_);
        }
        if (leftTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, leftTime_);
        }
        if (round_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, round_);
        }
        if (firstEvent_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, firstEvent_);
        }
        if (roundMicOrder_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, roundMicOrder_);
        }
        for (int i = 0; i < users_.size(); i++) {
            // computeMessageSize includes the tag, the length varint and the element's own
            // serialized size, repeated once for each element.
            size += CodedOutputStream.computeMessageSize(8, users_.get(i));
        }
        for (int i = 0; i < votes_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(9, votes_.get(i));
        }
        for (int i = 0; i < pkMics_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(10, pkMics_.get(i));
        }
        if (startUser_ != null) {
            size += CodedOutputStream.computeMessageSize(11, getStartUser());
        }
        if (showUser_ != null) {
            size += CodedOutputStream.computeMessageSize(12, getShowUser());
        }
        if (winnerRole_ != UndercoverRole.NoRole.getNumber()) {
            size += CodedOutputStream.computeEnumSize(13, winnerRole_);
        }
        if (!GeneratedMessageV3.isStringEmpty(civilianWord_)) {
            // Counts the tag, the length varint and the UTF-8 bytes. For example, "abc" in field
            // 14 costs 1+1+3=5 bytes.
            size += GeneratedMessageV3.computeStringSize(14, civilianWord_);
        }
        if (!GeneratedMessageV3.isStringEmpty(undercoverWord_)) {
            size += GeneratedMessageV3.computeStringSize(15, undercoverWord_);
        }
        if (micType_ != 0) {
            // Field 16's tag needs two bytes, so micType_=1 costs 3 bytes, not 2.
            size += CodedOutputStream.computeInt32Size(16, micType_);
        }
        if (subMicType_ != 0) {
            size += CodedOutputStream.computeInt32Size(17, subMicType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(uuid_)) {
            size += GeneratedMessageV3.computeStringSize(18, uuid_);
        }
        // The cached total includes unknown fields, matching the final write in writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The same instance is always equal to itself, so the field-by-field comparison is
        // skipped.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message10110)) {
            // An object of another type goes to the base class comparison instead of being cast.
            return super.equals(obj);
        }
        Message10110 other = (Message10110) obj;

        if (getCode()
                != other.getCode()) return false;
        // Enums are compared by raw number, so two different unrecognized values are not equal
        // even though both read as UNRECOGNIZED.
        if (operate_ != other.operate_) return false;
        if (getAutoStart()
                != other.getAutoStart()) return false;
        if (getLeftTime()
                != other.getLeftTime()) return false;
        if (getRound()
                != other.getRound()) return false;
        if (getFirstEvent()
                != other.getFirstEvent()) return false;
        if (getRoundMicOrder()
                != other.getRoundMicOrder()) return false;
        if (!getUsersList()
                .equals(other.getUsersList())) return false;
        if (!getVotesList()
                .equals(other.getVotesList())) return false;
        if (!getPkMicsList()
                .equals(other.getPkMicsList())) return false;
        // Presence must match first. An absent startUser_ and one set to the default instance are
        // unequal, even though getStartUser returns equal values for both.
        if (hasStartUser() != other.hasStartUser()) return false;
        if (hasStartUser()) {
            if (!getStartUser()
                    .equals(other.getStartUser())) return false;
        }
        if (hasShowUser() != other.hasShowUser()) return false;
        if (hasShowUser()) {
            if (!getShowUser()
                    .equals(other.getShowUser())) return false;
        }
        if (winnerRole_ != other.winnerRole_) return false;
        // The comparison goes through the String getters, so a String form and a ByteString form
        // holding the same text compare equal. As a side effect, either side may cache a converted
        // value.
        if (!getCivilianWord()
                .equals(other.getCivilianWord())) return false;
        if (!getUndercoverWord()
                .equals(other.getUndercoverWord())) return false;
        if (getMicType()
                != other.getMicType()) return false;
        if (getSubMicType()
                != other.getSubMicType()) return false;
        if (!getUuid()
                .equals(other.getUuid())) return false;
        // Two messages with identical known fields still differ if they carry different unknown
        // fields.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. The cached value stays valid because nothing in the message
        // can change.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field is mixed in as 37*hash plus its number, then 53*hash plus its value. The same
        // value in different fields therefore gives different hashes. Overflow simply wraps, as
        // Java int arithmetic does.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        hash = (37 * hash) + OPERATE_FIELD_NUMBER;
        hash = (53 * hash) + operate_;
        hash = (37 * hash) + AUTOSTART_FIELD_NUMBER;
        hash = (53 * hash) + getAutoStart();
        hash = (37 * hash) + LEFTTIME_FIELD_NUMBER;
        hash = (53 * hash) + getLeftTime();
        hash = (37 * hash) + ROUND_FIELD_NUMBER;
        hash = (53 * hash) + getRound();
        hash = (37 * hash) + FIRSTEVENT_FIELD_NUMBER;
        hash = (53 * hash) + getFirstEvent();
        hash = (37 * hash) + ROUNDMICORDER_FIELD_NUMBER;
        hash = (53 * hash) + getRoundMicOrder();
        // Lists and nested messages count only when they are non-empty or present. Equal messages
        // share those states, so the hash stays consistent with equals.
        if (getUsersCount() > 0) {
            hash = (37 * hash) + USERS_FIELD_NUMBER;
            hash = (53 * hash) + getUsersList().hashCode();
        }
        if (getVotesCount() > 0) {
            hash = (37 * hash) + VOTES_FIELD_NUMBER;
            hash = (53 * hash) + getVotesList().hashCode();
        }
        if (getPkMicsCount() > 0) {
            hash = (37 * hash) + PKMICS_FIELD_NUMBER;
            hash = (53 * hash) + getPkMicsList().hashCode();
        }
        if (hasStartUser()) {
            hash = (37 * hash) + STARTUSER_FIELD_NUMBER;
            hash = (53 * hash) + getStartUser().hashCode();
        }
        if (hasShowUser()) {
            hash = (37 * hash) + SHOWUSER_FIELD_NUMBER;
            hash = (53 * hash) + getShowUser().hashCode();
        }
        // Enums, strings and scalars are always mixed in, even at their default values.
        hash = (37 * hash) + WINNERROLE_FIELD_NUMBER;
        hash = (53 * hash) + winnerRole_;
        hash = (37 * hash) + CIVILIANWORD_FIELD_NUMBER;
        hash = (53 * hash) + getCivilianWord().hashCode();
        hash = (37 * hash) + UNDERCOVERWORD_FIELD_NUMBER;
        hash = (53 * hash) + getUndercoverWord().hashCode();
        hash = (37 * hash) + MICTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getMicType();
        hash = (37 * hash) + SUBMICTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getSubMicType();
        hash = (37 * hash) + UUID_FIELD_NUMBER;
        hash = (53 * hash) + getUuid().hashCode();
        // Unknown fields are mixed in last, with a different multiplier, 29.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Message10110 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The in-memory inputs report any malformed or truncated data as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static Message10110 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message10110 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message10110 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message10110 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message10110 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message10110 parseFrom(InputStream input)
            throws IOException {
        // Stream inputs go through parseWithIOException, which unwraps a wrapped IOException so
        // that stream failures reach the caller as plain IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Message10110 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Message10110 parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then exactly that many bytes, so several messages can be
        // read one after another from one stream. Returns null if the stream is already at its
        // end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static Message10110 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Message10110 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Message10110 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the fast path below, so this is simply a fresh, empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Message10110 prototype) {
        // Copies the prototype's non-default fields into a fresh builder. Since the builder starts
        // at all defaults, this reproduces the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports its changes upward through onChanged. This is how nested
        // builders keep an enclosing builder's cached state current.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Keeps each list either as a plain list guarded by a bitField0_ ownership bit, or inside a
     * RepeatedFieldBuilderV3 once nested builders are requested, and never both. After the switch,
     * the plain list field is null and every accessor checks the builder first. Single nested
     * messages use the same scheme with SingleFieldBuilderV3.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            Message10110OrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_Message10110_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_Message10110_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message10110.class, Builder.class);
        }

        private Builder() {
            this.users_ = java.util.Collections.emptyList();
            this.votes_ = java.util.Collections.emptyList();
            this.pkMics_ = java.util.Collections.emptyList();
            winnerRole_ = 0;
            civilianWord_ = "";
            undercoverWord_ = "";
            uuid_ = "";
            // Must run after the list fields are set, because creating field builders hands those
            // lists over.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            this.users_ = java.util.Collections.emptyList();
            this.votes_ = java.util.Collections.emptyList();
            this.pkMics_ = java.util.Collections.emptyList();
            winnerRole_ = 0;
            civilianWord_ = "";
            undercoverWord_ = "";
            uuid_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When this runtime flag is set, the list field builders are created immediately, so
            // every later access takes the builder path.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getUsersFieldBuilder();
                getVotesFieldBuilder();
                getPkMicsFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // The base clear resets the unknown fields. The lines below reset every known field to
            // its proto3 default.
            super.clear();
            code_ = 0;

            operate_ = 0;

            autoStart_ = 0;

            leftTime_ = 0;

            round_ = 0;

            firstEvent_ = 0;

            roundMicOrder_ = 0;

            // Without a field builder, the list is dropped and its ownership bit cleared, instead
            // of being emptied in place. A list shared with an already-built message is therefore
            // left untouched.
            if (usersBuilder_ == null) {
                users_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                usersBuilder_.clear();
            }
            if (votesBuilder_ == null) {
                votes_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                votesBuilder_.clear();
            }
            if (pkMicsBuilder_ == null) {
                pkMics_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                pkMicsBuilder_.clear();
            }
            // In both branches the value is nulled. The field builder is discarded rather than
            // cleared, so the next getStartUserFieldBuilder starts from the default instance.
            if (startUserBuilder_ == null) {
                startUser_ = null;
            } else {
                startUser_ = null;
                startUserBuilder_ = null;
            }
            if (showUserBuilder_ == null) {
                showUser_ = null;
            } else {
                showUser_ = null;
                showUserBuilder_ = null;
            }
            winnerRole_ = 0;

            civilianWord_ = "";

            undercoverWord_ = "";

            micType_ = 0;

            subMicType_ = 0;

            uuid_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_Message10110_descriptor;
        }

        @Override
        public Message10110 getDefaultInstanceForType() {
            return Message10110.getDefaultInstance();
        }

        @Override
        public Message10110 build() {
            // This message has no required fields, so isInitialized is always true here and build
            // returns the same result as buildPartial.
            Message10110 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Message10110 buildPartial() {
            Message10110 result = new Message10110(this);
            result.code_ = code_;
            result.operate_ = operate_;
            result.autoStart_ = autoStart_;
            result.leftTime_ = leftTime_;
            result.round_ = round_;
            result.firstEvent_ = firstEvent_;
            result.roundMicOrder_ = roundMicOrder_;
            if (usersBuilder_ == null) {
                // If this builder owns a mutable list, the list is wrapped unmodifiable and handed
                // to the message, and the bit is cleared. Both objects now share the list, and the
                // cleared bit makes ensureUsersIsMutable copy it before any later change, so the
                // built message never sees later edits.
                if (((bitField0_ & 0x00000001) != 0)) {
                    users_ = java.util.Collections.unmodifiableList(users_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.users_ = users_;
            } else {
                // In builder mode, build() produces an immutable list of built elements, which the
                // message keeps.
                result.users_ = usersBuilder_.build();
            }
            if (votesBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    votes_ = java.util.Collections.unmodifiableList(votes_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.votes_ = votes_;
            } else {
                result.votes_ = votesBuilder_.build();
            }
            if (pkMicsBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)) {
                    pkMics_ = java.util.Collections.unmodifiableList(pkMics_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.pkMics_ = pkMics_;
            } else {
                result.pkMics_ = pkMicsBuilder_.build();
            }
            if (startUserBuilder_ == null) {
                // Without a field builder, the stored message is already immutable and is shared
                // as it is. Otherwise the field builder builds a new one.
                result.startUser_ = startUser_;
            } else {
                result.startUser_ = startUserBuilder_.build();
            }
            if (showUserBuilder_ == null) {
                result.showUser_ = showUser_;
            } else {
                result.showUser_ = showUserBuilder_.build();
            }
            result.winnerRole_ = winnerRole_;
            // String fields are copied in whichever form they currently have, String or
            // ByteString. The message's own getters convert later as needed.
            result.civilianWord_ = civilianWord_;
            result.undercoverWord_ = undercoverWord_;
            result.micType_ = micType_;
            result.subMicType_ = subMicType_;
            result.uuid_ = uuid_;
            // Lets the base builder record that a message was built from the current state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // These overrides only narrow the return type to Builder so that calls can be chained.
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
            // A Message10110 takes the typed field-by-field path below. Any other message goes to
            // the base reflective merge, which throws IllegalArgumentException when the descriptor
            // differs.
            if (other instanceof Message10110) {
                return mergeFrom((Message10110)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Message10110 other) {
            // Merging the default instance would change nothing, so it returns at once without
            // calling onChanged.
            if (other == Message10110.getDefaultInstance()) return this;
            // Scalars are copied only when non-zero, so a merge can never reset a field to 0. For
            // example, if this builder has code 7, merging code 0 leaves 7, while merging code 3
            // gives 3.
            if (other.getCode() != 0) {
                setCode(other.getCode());
            }
            if (other.operate_ != 0) {
                setOperateValue(other.getOperateValue());
            }
            if (other.getAutoStart() != 0) {
                setAutoStart(other.getAutoStart());
            }
            if (other.getLeftTime() != 0) {
                setLeftTime(other.getLeftTime());
            }
            if (other.getRound() != 0) {
                setRound(other.getRound());
            }
            if (other.getFirstEvent() != 0) {
                setFirstEvent(other.getFirstEvent());
            }
            if (other.getRoundMicOrder() != 0) {
                setRoundMicOrder(other.getRoundMicOrder());
            }
            if (usersBuilder_ == null) {
                if (!other.users_.isEmpty()) {
                    // An empty list here simply adopts the other message's immutable list, with no
                    // copy. The cleared bit makes the first later edit copy it.
                    if (users_.isEmpty()) {
                        users_ = other.users_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the list is first made builder-owned, and the other elements
                        // are appended after the existing ones.
                        ensureUsersIsMutable();
                        users_.addAll(other.users_);
                    }
                    onChanged();
                }
            } else {
                if (!other.users_.isEmpty()) {
                    // An empty field builder is thrown away and the other list adopted directly. A
                    // builder is recreated only when the always-use flag requires it.
                    if (usersBuilder_.isEmpty()) {
                        usersBuilder_.dispose();
                        usersBuilder_ = null;
                        users_ = other.users_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        usersBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getUsersFieldBuilder() : null;
                    } else {
                        usersBuilder_.addAllMessages(other.users_);
                    }
                }
            }
            if (votesBuilder_ == null) {
                if (!other.votes_.isEmpty()) {
                    if (votes_.isEmpty()) {
                        votes_ = other.votes_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureVotesIsMutable();
                        votes_.addAll(other.votes_);
                    }
                    onChanged();
                }
            } else {
                if (!other.votes_.isEmpty()) {
                    if (votesBuilder_.isEmpty()) {
                        votesBuilder_.dispose();
                        votesBuilder_ = null;
                        votes_ = other.votes_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        votesBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getVotesFieldBuilder() : null;
                    } else {
                        votesBuilder_.addAllMessages(other.votes_);
                    }
                }
            }
            if (pkMicsBuilder_ == null) {
                if (!other.pkMics_.isEmpty()) {
                    if (pkMics_.isEmpty()) {
                        pkMics_ = other.pkMics_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensurePkMicsIsMutable();
                        pkMics_.addAll(other.pkMics_);
                    }
                    onChanged();
                }
            } else {
                if (!other.pkMics_.isEmpty()) {
                    if (pkMicsBuilder_.isEmpty()) {
                        pkMicsBuilder_.dispose();
                        pkMicsBuilder_ = null;
                        pkMics_ = other.pkMics_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        pkMicsBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getPkMicsFieldBuilder() : null;
                    } else {
                        pkMicsBuilder_.addAllMessages(other.pkMics_);
                    }
                }
            }
            // A present nested message is merged field by field into the current one rather than
            // replacing it.
            if (other.hasStartUser()) {
                mergeStartUser(other.getStartUser());
            }
            if (other.hasShowUser()) {
                mergeShowUser(other.getShowUser());
            }
            if (other.winnerRole_ != 0) {
                setWinnerRoleValue(other.getWinnerRoleValue());
            }
            // The emptiness check may make the other message cache a String. The raw stored object
            // is then copied across.
            if (!other.getCivilianWord().isEmpty()) {
                civilianWord_ = other.civilianWord_;
                onChanged();
            }
            if (!other.getUndercoverWord().isEmpty()) {
                undercoverWord_ = other.undercoverWord_;
                onChanged();
            }
            if (other.getMicType() != 0) {
                setMicType(other.getMicType());
            }
            if (other.getSubMicType() != 0) {
                setSubMicType(other.getSubMicType());
            }
            if (!other.getUuid().isEmpty()) {
                uuid_ = other.uuid_;
                onChanged();
            }
            // Unknown fields from the other message are merged in as well.
            this.mergeUnknownFields(other.unknownFields);
            // onChanged is called whether or not any field actually changed.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Message10110 parsedMessage = null;
            try {
                // The stream is parsed into a separate message first and then merged in. The
                // builder's existing values are combined with the input, not replaced by it.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly decoded message is still merged by the finally
                // block, so fields read before the error remain in the builder. The original
                // IOException is rethrown if it was the cause.
                parsedMessage = (Message10110) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Ownership bits for the lists: 0x1 for users_, 0x2 for votes_ and 0x4 for pkMics_. A set
         * bit means the list is this builder's own ArrayList and may be changed in place.
         */
        private int bitField0_;

        private int code_ ;
        @Override
        public int getCode() {
            return code_;
        }
        public Builder setCode(int value) {

            // No range check is made: any int is accepted and written as a varint field 1 unless
            // it is 0.
            code_ = value;
            // Every setter calls onChanged, so that a parent builder drops any state it has
            // cached.
            onChanged();
            return this;
        }
        public Builder clearCode() {

            code_ = 0;
            onChanged();
            return this;
        }

        private int operate_ = 0;
        @Override public int getOperateValue() {
            return operate_;
        }
        /**
         * Takes any int without checking it against UndercoverOperate. An unknown number later
         * reads back as UNRECOGNIZED through getOperate.
         */
        public Builder setOperateValue(int value) {
            operate_ = value;
            onChanged();
            return this;
        }
        @Override
        public UndercoverOperate getOperate() {
            @SuppressWarnings("deprecation")
            UndercoverOperate result = UndercoverOperate.valueOf(operate_);
            return result == null ? UndercoverOperate.UNRECOGNIZED : result;
        }
        public Builder setOperate(UndercoverOperate value) {
            // A null enum is rejected. Use clearOperate to go back to the default number 0.
            if (value == null) {
                throw new NullPointerException();
            }

            operate_ = value.getNumber();
            onChanged();
            return this;
        }
        public Builder clearOperate() {

            operate_ = 0;
            onChanged();
            return this;
        }

        private int autoStart_ ;
        @Override
        public int getAutoStart() {
            return autoStart_;
        }
        public Builder setAutoStart(int value) {

            autoStart_ = value;
            onChanged();
            return this;
        }
        public Builder clearAutoStart() {

            autoStart_ = 0;
            onChanged();
            return this;
        }

        private int leftTime_ ;
        @Override
        public int getLeftTime() {
            return leftTime_;
        }
        public Builder setLeftTime(int value) {

            leftTime_ = value;
            onChanged();
            return this;
        }
        public Builder clearLeftTime() {

            leftTime_ = 0;
            onChanged();
            return this;
        }

        private int round_ ;
        @Override
        public int getRound() {
            return round_;
        }
        public Builder setRound(int value) {

            round_ = value;
            onChanged();
            return this;
        }
        public Builder clearRound() {

            round_ = 0;
            onChanged();
            return this;
        }

        private int firstEvent_ ;
        @Override
        public int getFirstEvent() {
            return firstEvent_;
        }
        public Builder setFirstEvent(int value) {

            firstEvent_ = value;
            onChanged();
            return this;
        }
        public Builder clearFirstEvent() {

            firstEvent_ = 0;
            onChanged();
            return this;
        }

        private int roundMicOrder_ ;
        @Override
        public int getRoundMicOrder() {
            return roundMicOrder_;
        }
        public Builder setRoundMicOrder(int value) {

            roundMicOrder_ = value;
            onChanged();
            return this;
        }
        public Builder clearRoundMicOrder() {

            roundMicOrder_ = 0;
            onChanged();
            return this;
        }

        private List<UndercoverUser> users_ =
                java.util.Collections.emptyList();
        /**
         * Copy-on-write: the list is copied only when it is not yet owned. For example, after
         * mergeFrom adopts another message's list, addUsers copies it first, so the other
         * message's list is left unchanged.
         */
        private void ensureUsersIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                users_ = new ArrayList<UndercoverUser>(users_);
                bitField0_ |= 0x00000001;
            }
        }

        private RepeatedFieldBuilderV3<
                UndercoverUser, UndercoverUser.Builder, UndercoverUserOrBuilder> usersBuilder_;

        public List<UndercoverUser> getUsersList() {
            if (usersBuilder_ == null) {
                // This is a read-only view, not a snapshot. Later in-place edits by this builder
                // can show through it, but edits after a copy cannot.
                return java.util.Collections.unmodifiableList(users_);
            } else {
                return usersBuilder_.getMessageList();
            }
        }
        public int getUsersCount() {
            if (usersBuilder_ == null) {
                return users_.size();
            } else {
                return usersBuilder_.getCount();
            }
        }
        public UndercoverUser getUsers(int index) {
            if (usersBuilder_ == null) {
                return users_.get(index);
            } else {
                return usersBuilder_.getMessage(index);
            }
        }
        public Builder setUsers(
                int index, UndercoverUser value) {
            if (usersBuilder_ == null) {
                // The null check guards the plain-list path. In builder mode the value goes
                // straight to the field builder.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUsersIsMutable();
                users_.set(index, value);
                onChanged();
            } else {
                usersBuilder_.setMessage(index, value);
            }
            return this;
        }
        public Builder setUsers(
                int index, UndercoverUser.Builder builderForValue) {
            if (usersBuilder_ == null) {
                ensureUsersIsMutable();
                // The given builder is built now. Later changes to that builder are not reflected
                // in this list.
                users_.set(index, builderForValue.build());
                onChanged();
            } else {
                usersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        public Builder addUsers(UndercoverUser value) {
            if (usersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUsersIsMutable();
                users_.add(value);
                onChanged();
            } else {
                usersBuilder_.addMessage(value);
            }
            return this;
        }
        public Builder addUsers(
                int index, UndercoverUser value) {
            if (usersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUsersIsMutable();
                users_.add(index, value);
                onChanged();
            } else {
                usersBuilder_.addMessage(index, value);
            }
            return this;
        }
        public Builder addUsers(
                UndercoverUser.Builder builderForValue) {
            if (usersBuilder_ == null) {
                ensureUsersIsMutable();
                users_.add(builderForValue.build());
                onChanged();
            } else {
                usersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        public Builder addUsers(
                int index, UndercoverUser.Builder builderForValue) {
            if (usersBuilder_ == null) {
                ensureUsersIsMutable();
                users_.add(index, builderForValue.build());
                onChanged();
            } else {
                usersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        public Builder addAllUsers(
                Iterable<? extends UndercoverUser> values) {
            if (usersBuilder_ == null) {
                ensureUsersIsMutable();
                // The list is made owned first, and then the values are appended in iteration
                // order.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, users_);
                onChanged();
            } else {
                usersBuilder_.addAllMessages(values);
            }
            return this;
        }
        public Builder clearUsers() {
            if (usersBuilder_ == null) {
                // The list is replaced by the shared empty list rather than cleared in place, so a
                // list that a built message still holds stays intact.
                users_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                usersBuilder_.clear();
            }
            return this;
        }
        public Builder removeUsers(int index) {
            if (usersBuilder_ == null) {
                ensureUsersIsMutable();
                // Removing shifts the later elements down by one index.
                users_.remove(index);
                onChanged();
            } else {
                usersBuilder_.remove(index);
            }
            return this;
        }
        public UndercoverUser.Builder getUsersBuilder(
                int index) {
            // Calling this switches users to builder mode for the rest of this builder's life.
            // Edits made through the returned builder show up in getUsers and in build.
            return getUsersFieldBuilder().getBuilder(index);
        }
        public UndercoverUserOrBuilder getUsersOrBuilder(
                int index) {
            if (usersBuilder_ == null) {
                return users_.get(index);  } else {
                return usersBuilder_.getMessageOrBuilder(index);
            }
        }
        public List<? extends UndercoverUserOrBuilder>
        getUsersOrBuilderList() {
            if (usersBuilder_ != null) {
                return usersBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(users_);
            }
        }
        public UndercoverUser.Builder addUsersBuilder() {
            // Appends a default element and returns its builder for in-place editing.
            return getUsersFieldBuilder().addBuilder(
                    UndercoverUser.getDefaultInstance());
        }
        public UndercoverUser.Builder addUsersBuilder(
                int index) {
            return getUsersFieldBuilder().addBuilder(
                    index, UndercoverUser.getDefaultInstance());
        }
        public List<UndercoverUser.Builder>
        getUsersBuilderList() {
            return getUsersFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                UndercoverUser, UndercoverUser.Builder, UndercoverUserOrBuilder>
        getUsersFieldBuilder() {
            if (usersBuilder_ == null) {
                // Hands the current list and its ownership bit to the field builder, which copies
                // the list before changing it when the bit is clear. The parent and clean state
                // are passed along for change notifications.
                usersBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        UndercoverUser, UndercoverUser.Builder, UndercoverUserOrBuilder>(
                        users_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Nulling the list makes sure no code path reads the stale copy once the field
                // builder owns the elements.
                users_ = null;
            }
            return usersBuilder_;
        }

        private List<UndercoverVote> votes_ =
                java.util.Collections.emptyList();
        private void ensureVotesIsMutable() {
            // Uses the same copy-on-write rule for votes_, with bit 0x2.
            if (!((bitField0_ & 0x00000002) != 0)) {
                votes_ = new ArrayList<UndercoverVote>(votes_);
                bitField0_ |= 0x00000002;
            }
        }

        private RepeatedFieldBuilderV3<
                UndercoverVote, UndercoverVote.Builder, UndercoverVoteOrBuilder> votesBuilder_;

        public List<UndercoverVote> getVotesList() {
            if (votesBuilder_ == null) {
                return java.util.Collections.unmodifiableList(votes_);
            } else {
                return votesBuilder_.getMessageList();
            }
        }
        public int getVotesCount() {
            if (votesBuilder_ == null) {
                return votes_.size();
            } else {
                return votesBuilder_.getCount();
            }
        }
        public UndercoverVote getVotes(int index) {
            if (votesBuilder_ == null) {
                return votes_.get(index);
            } else {
                return votesBuilder_.getMessage(index);
            }
        }
        public Builder setVotes(
                int index, UndercoverVote value) {
            if (votesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVotesIsMutable();
                votes_.set(index, value);
                onChanged();
            } else {
                votesBuilder_.setMessage(index, value);
            }
            return this;
        }
        public Builder setVotes(
                int index, UndercoverVote.Builder builderForValue) {
            if (votesBuilder_ == null) {
                ensureVotesIsMutable();
                votes_.set(index, builderForValue.build());
                onChanged();
            } else {
                votesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        public Builder addVotes(UndercoverVote value) {
            if (votesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVotesIsMutable();
                votes_.add(value);
                onChanged();
            } else {
                votesBuilder_.addMessage(value);
            }
            return this;
        }
        public Builder addVotes(
                int index, UndercoverVote value) {
            if (votesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVotesIsMutable();
                votes_.add(index, value);
                onChanged();
            } else {
                votesBuilder_.addMessage(index, value);
            }
            return this;
        }
        public Builder addVotes(
                UndercoverVote.Builder builderForValue) {
            if (votesBuilder_ == null) {
                ensureVotesIsMutable();
                votes_.add(builderForValue.build());
                onChanged();
            } else {
                votesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        public Builder addVotes(
                int index, UndercoverVote.Builder builderForValue) {
            if (votesBuilder_ == null) {
                ensureVotesIsMutable();
                votes_.add(index, builderForValue.build());
                onChanged();
            } else {
                votesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        public Builder addAllVotes(
                Iterable<? extends UndercoverVote> values) {
            if (votesBuilder_ == null) {
                ensureVotesIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, votes_);
                onChanged();
            } else {
                votesBuilder_.addAllMessages(values);
            }
            return this;
        }
        public Builder clearVotes() {
            if (votesBuilder_ == null) {
                // Resets to the shared empty list, so a list still held by a built message is not
                // emptied.
                votes_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                votesBuilder_.clear();
            }
            return this;
        }
        public Builder removeVotes(int index) {
            if (votesBuilder_ == null) {
                ensureVotesIsMutable();
                votes_.remove(index);
                onChanged();
            } else {
                votesBuilder_.remove(index);
            }
            return this;
        }
        public UndercoverVote.Builder getVotesBuilder(
                int index) {
            return getVotesFieldBuilder().getBuilder(index);
        }
        public UndercoverVoteOrBuilder getVotesOrBuilder(
                int index) {
            if (votesBuilder_ == null) {
                return votes_.get(index);  } else {
                return votesBuilder_.getMessageOrBuilder(index);
            }
        }
        public List<? extends UndercoverVoteOrBuilder>
        getVotesOrBuilderList() {
            if (votesBuilder_ != null) {
                return votesBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(votes_);
            }
        }
        public UndercoverVote.Builder addVotesBuilder() {
            return getVotesFieldBuilder().addBuilder(
                    UndercoverVote.getDefaultInstance());
        }
        public UndercoverVote.Builder addVotesBuilder(
                int index) {
            return getVotesFieldBuilder().addBuilder(
                    index, UndercoverVote.getDefaultInstance());
        }
        public List<UndercoverVote.Builder>
        getVotesBuilderList() {
            return getVotesFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                UndercoverVote, UndercoverVote.Builder, UndercoverVoteOrBuilder>
        getVotesFieldBuilder() {
            if (votesBuilder_ == null) {
                // Moves votes_ into builder mode with its ownership bit and nulls the plain list,
                // in the same way as for users.
                votesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        UndercoverVote, UndercoverVote.Builder, UndercoverVoteOrBuilder>(
                        votes_,
                        ((bitField0_ & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                votes_ = null;
            }
            return votesBuilder_;
        }

        private List<UndercoverUser> pkMics_ =
                java.util.Collections.emptyList();
        private void ensurePkMicsIsMutable() {
            // Uses the same copy-on-write rule for pkMics_, with bit 0x4.
            if (!((bitField0_ & 0x00000004) != 0)) {
                pkMics_ = new ArrayList<UndercoverUser>(pkMics_);
                bitField0_ |= 0x00000004;
            }
        }

        private RepeatedFieldBuilderV3<
                UndercoverUser, UndercoverUser.Builder, UndercoverUserOrBuilder> pkMicsBuilder_;

        public List<UndercoverUser> getPkMicsList() {
            if (pkMicsBuilder_ == null) {
                return java.util.Collections.unmodifiableList(pkMics_);
            } else {
                return pkMicsBuilder_.getMessageList();
            }
        }
        public int getPkMicsCount() {
            if (pkMicsBuilder_ == null) {
                return pkMics_.size();
            } else {
                return pkMicsBuilder_.getCount();
            }
        }
        public UndercoverUser getPkMics(int index) {
            if (pkMicsBuilder_ == null) {
                return pkMics_.get(index);
            } else {
                return pkMicsBuilder_.getMessage(index);
            }
        }
        public Builder setPkMics(
                int index, UndercoverUser value) {
            if (pkMicsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePkMicsIsMutable();
                pkMics_.set(index, value);
                onChanged();
            } else {
                pkMicsBuilder_.setMessage(index, value);
            }
            return this;
        }
        public Builder setPkMics(
                int index, UndercoverUser.Builder builderForValue) {
            if (pkMicsBuilder_ == null) {
                ensurePkMicsIsMutable();
                pkMics_.set(index, builderForValue.build());
                onChanged();
            } else {
                pkMicsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        public Builder addPkMics(UndercoverUser value) {
            if (pkMicsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePkMicsIsMutable();
                pkMics_.add(value);
                onChanged();
            } else {
                pkMicsBuilder_.addMessage(value);
            }
            return this;
        }
        public Builder addPkMics(
                int index, UndercoverUser value) {
            if (pkMicsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePkMicsIsMutable();
                pkMics_.add(index, value);
                onChanged();
            } else {
                pkMicsBuilder_.addMessage(index, value);
            }
            return this;
        }
        public Builder addPkMics(
                UndercoverUser.Builder builderForValue) {
            if (pkMicsBuilder_ == null) {
                ensurePkMicsIsMutable();
                pkMics_.add(builderForValue.build());
                onChanged();
            } else {
                pkMicsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        public Builder addPkMics(
                int index, UndercoverUser.Builder builderForValue) {
            if (pkMicsBuilder_ == null) {
                ensurePkMicsIsMutable();
                pkMics_.add(index, builderForValue.build());
                onChanged();
            } else {
                pkMicsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        public Builder addAllPkMics(
                Iterable<? extends UndercoverUser> values) {
            if (pkMicsBuilder_ == null) {
                ensurePkMicsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, pkMics_);
                onChanged();
            } else {
                pkMicsBuilder_.addAllMessages(values);
            }
            return this;
        }
        public Builder clearPkMics() {
            if (pkMicsBuilder_ == null) {
                // The reset leaves any previously built message's pkMics list untouched.
                pkMics_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                pkMicsBuilder_.clear();
            }
            return this;
        }
        public Builder removePkMics(int index) {
            if (pkMicsBuilder_ == null) {
                ensurePkMicsIsMutable();
                pkMics_.remove(index);
                onChanged();
            } else {
                pkMicsBuilder_.remove(index);
            }
            return this;
        }
        public UndercoverUser.Builder getPkMicsBuilder(
                int index) {
            return getPkMicsFieldBuilder().getBuilder(index);
        }
        public UndercoverUserOrBuilder getPkMicsOrBuilder(
                int index) {
            if (pkMicsBuilder_ == null) {
                return pkMics_.get(index);  } else {
                return pkMicsBuilder_.getMessageOrBuilder(index);
            }
        }
        public List<? extends UndercoverUserOrBuilder>
        getPkMicsOrBuilderList() {
            if (pkMicsBuilder_ != null) {
                return pkMicsBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(pkMics_);
            }
        }
        public UndercoverUser.Builder addPkMicsBuilder() {
            return getPkMicsFieldBuilder().addBuilder(
                    UndercoverUser.getDefaultInstance());
        }
        public UndercoverUser.Builder addPkMicsBuilder(
                int index) {
            return getPkMicsFieldBuilder().addBuilder(
                    index, UndercoverUser.getDefaultInstance());
        }
        public List<UndercoverUser.Builder>
        getPkMicsBuilderList() {
            return getPkMicsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                UndercoverUser, UndercoverUser.Builder, UndercoverUserOrBuilder>
        getPkMicsFieldBuilder() {
            if (pkMicsBuilder_ == null) {
                // Moves pkMics_ into builder mode. From then on, every pkMics accessor uses
                // pkMicsBuilder_.
                pkMicsBuilder_ = new RepeatedFieldBuilderV3<
                        UndercoverUser, UndercoverUser.Builder, UndercoverUserOrBuilder>(
                        pkMics_,
                        ((bitField0_ & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                pkMics_ = null;
            }
            return pkMicsBuilder_;
        }

        /**
         * At most one of the pair is in use: startUser_ until getStartUserFieldBuilder is first
         * called, and startUserBuilder_ after that.
         */
        private UndercoverUser startUser_;
        private com.google.protobuf.SingleFieldBuilderV3<
                UndercoverUser, UndercoverUser.Builder, UndercoverUserOrBuilder> startUserBuilder_;
        public boolean hasStartUser() {
            // Becomes true as soon as a field builder exists. Calling getStartUserBuilder
            // therefore marks the field present even if nothing is set through it.
            return startUserBuilder_ != null || startUser_ != null;
        }
        public UndercoverUser getStartUser() {
            if (startUserBuilder_ == null) {
                return startUser_ == null ? UndercoverUser.getDefaultInstance() : startUser_;
            } else {
                return startUserBuilder_.getMessage();
            }
        }
        public Builder setStartUser(UndercoverUser value) {
            if (startUserBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                startUser_ = value;
                onChanged();
            } else {
                startUserBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setStartUser(
                UndercoverUser.Builder builderForValue) {
            if (startUserBuilder_ == null) {
                // The given builder is built immediately, so later changes to it are not seen
                // here.
                startUser_ = builderForValue.build();
                onChanged();
            } else {
                startUserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        public Builder mergeStartUser(UndercoverUser value) {
            if (startUserBuilder_ == null) {
                if (startUser_ != null) {
                    // An existing value is merged with the new one through a fresh builder, and
                    // buildPartial is used because there are no required fields to enforce.
                    startUser_ =
                            UndercoverUser.newBuilder(startUser_).mergeFrom(value).buildPartial();
                } else {
                    startUser_ = value;
                }
                onChanged();
            } else {
                startUserBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearStartUser() {
            if (startUserBuilder_ == null) {
                startUser_ = null;
                onChanged();
            } else {
                startUser_ = null;
                startUserBuilder_ = null;
            }

            return this;
        }
        public UndercoverUser.Builder getStartUserBuilder() {

            // onChanged is called before the builder is returned, since the caller is expected to
            // edit through it.
            onChanged();
            return getStartUserFieldBuilder().getBuilder();
        }
        public UndercoverUserOrBuilder getStartUserOrBuilder() {
            if (startUserBuilder_ != null) {
                return startUserBuilder_.getMessageOrBuilder();
            } else {
                return startUser_ == null ?
                        UndercoverUser.getDefaultInstance() : startUser_;
            }
        }
        private com.google.protobuf.SingleFieldBuilderV3<
                UndercoverUser, UndercoverUser.Builder, UndercoverUserOrBuilder>
        getStartUserFieldBuilder() {
            if (startUserBuilder_ == null) {
                // The field builder is seeded with getStartUser(), which is the default instance
                // when the field is absent. startUser_ is then nulled.
                startUserBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        UndercoverUser, UndercoverUser.Builder, UndercoverUserOrBuilder>(
                        getStartUser(),
                        getParentForChildren(),
                        isClean());
                startUser_ = null;
            }
            return startUserBuilder_;
        }

        private UndercoverUser showUser_;
        private com.google.protobuf.SingleFieldBuilderV3<
                UndercoverUser, UndercoverUser.Builder, UndercoverUserOrBuilder> showUserBuilder_;
        public boolean hasShowUser() {
            // Follows the same rule as hasStartUser: an existing field builder counts as present.
            return showUserBuilder_ != null || showUser_ != null;
        }
        public UndercoverUser getShowUser() {
            if (showUserBuilder_ == null) {
                return showUser_ == null ? UndercoverUser.getDefaultInstance() : showUser_;
            } else {
                return showUserBuilder_.getMessage();
            }
        }
        public Builder setShowUser(UndercoverUser value) {
            if (showUserBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                showUser_ = value;
                onChanged();
            } else {
                showUserBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setShowUser(
                UndercoverUser.Builder builderForValue) {
            if (showUserBuilder_ == null) {
                showUser_ = builderForValue.build();
                onChanged();
            } else {
                showUserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        public Builder mergeShowUser(UndercoverUser value) {
            if (showUserBuilder_ == null) {
                if (showUser_ != null) {
                    // If a value is already stored, the new one is merged into it field by field
                    // instead of replacing it.
                    showUser_ =
                            UndercoverUser.newBuilder(showUser_).mergeFrom(value).buildPartial();
                } else {
                    showUser_ = value;
                }
                onChanged();
            } else {
                showUserBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearShowUser() {
            if (showUserBuilder_ == null) {
                showUser_ = null;
                onChanged();
            } else {
                showUser_ = null;
                showUserBuilder_ = null;
            }

            return this;
        }
        public UndercoverUser.Builder getShowUserBuilder() {

            onChanged();
            return getShowUserFieldBuilder().getBuilder();
        }
        public UndercoverUserOrBuilder getShowUserOrBuilder() {
            if (showUserBuilder_ != null) {
                return showUserBuilder_.getMessageOrBuilder();
            } else {
                return showUser_ == null ?
                        UndercoverUser.getDefaultInstance() : showUser_;
            }
        }
        private com.google.protobuf.SingleFieldBuilderV3<
                UndercoverUser, UndercoverUser.Builder, UndercoverUserOrBuilder>
        getShowUserFieldBuilder() {
            if (showUserBuilder_ == null) {
                // Switches showUser to builder mode, seeding it from the current value or the
                // default instance.
                showUserBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        UndercoverUser, UndercoverUser.Builder, UndercoverUserOrBuilder>(
                        getShowUser(),
                        getParentForChildren(),
                        isClean());
                showUser_ = null;
            }
            return showUserBuilder_;
        }

        private int winnerRole_ = 0;
        @Override public int getWinnerRoleValue() {
            return winnerRole_;
        }
        /**
         * Accepts any int without checking it. An unknown number reads back as UNRECOGNIZED
         * through getWinnerRole.
         */
        public Builder setWinnerRoleValue(int value) {
            winnerRole_ = value;
            onChanged();
            return this;
        }
        @Override
        public UndercoverRole getWinnerRole() {
            @SuppressWarnings("deprecation")
            UndercoverRole result = UndercoverRole.valueOf(winnerRole_);
            return result == null ? UndercoverRole.UNRECOGNIZED : result;
        }
        public Builder setWinnerRole(UndercoverRole value) {
            if (value == null) {
                throw new NullPointerException();
            }

            winnerRole_ = value.getNumber();
            onChanged();
            return this;
        }
        public Builder clearWinnerRole() {

            winnerRole_ = 0;
            onChanged();
            return this;
        }

        /**
         * Uses the same String-or-ByteString form as in the message, but without volatile, because
         * a builder is a single mutable object.
         */
        private Object civilianWord_ = "";
        public String getCivilianWord() {
            Object ref = civilianWord_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                civilianWord_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        public ByteString
        getCivilianWordBytes() {
            Object ref = civilianWord_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                civilianWord_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setCivilianWord(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            civilianWord_ = value;
            onChanged();
            return this;
        }
        public Builder clearCivilianWord() {

            // Resets to the default instance's value, which is the empty string, so the field is
            // omitted on write.
            civilianWord_ = getDefaultInstance().getCivilianWord();
            onChanged();
            return this;
        }
        public Builder setCivilianWordBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the builder
            // never stores text that readStringRequireUtf8 would reject.
            checkByteStringIsUtf8(value);

            civilianWord_ = value;
            onChanged();
            return this;
        }

        private Object undercoverWord_ = "";
        public String getUndercoverWord() {
            Object ref = undercoverWord_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                undercoverWord_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        public ByteString
        getUndercoverWordBytes() {
            Object ref = undercoverWord_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                undercoverWord_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setUndercoverWord(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            undercoverWord_ = value;
            onChanged();
            return this;
        }
        public Builder clearUndercoverWord() {

            undercoverWord_ = getDefaultInstance().getUndercoverWord();
            onChanged();
            return this;
        }
        public Builder setUndercoverWordBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Applies the same UTF-8 check before storing bytes for field 15.
            checkByteStringIsUtf8(value);

            undercoverWord_ = value;
            onChanged();
            return this;
        }

        private int micType_ ;
        @Override
        public int getMicType() {
            return micType_;
        }
        public Builder setMicType(int value) {

            micType_ = value;
            onChanged();
            return this;
        }
        public Builder clearMicType() {

            micType_ = 0;
            onChanged();
            return this;
        }

        private int subMicType_ ;
        @Override
        public int getSubMicType() {
            return subMicType_;
        }
        public Builder setSubMicType(int value) {

            subMicType_ = value;
            onChanged();
            return this;
        }
        public Builder clearSubMicType() {

            subMicType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Uses the same dual-form lazy conversion for field 18.
         */
        private Object uuid_ = "";
        public String getUuid() {
            Object ref = uuid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                uuid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        public ByteString
        getUuidBytes() {
            Object ref = uuid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                uuid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setUuid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            uuid_ = value;
            onChanged();
            return this;
        }
        public Builder clearUuid() {

            uuid_ = getDefaultInstance().getUuid();
            onChanged();
            return this;
        }
        public Builder setUuidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here, the same as for the other two string fields.
            checkByteStringIsUtf8(value);

            uuid_ = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Final overrides that only delegate, narrowing the return type for chaining.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Created once, when the class initializes, with every field at its default. newBuilder,
     * toBuilder and mergeFrom compare against it by identity.
     */
    private static final Message10110 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Message10110();
    }

    public static Message10110 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Message10110>
            PARSER = new AbstractParser<Message10110>() {
        @Override
        public Message10110 parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // All decoding goes through the stream constructor, so the parsing loop above is the
            // single place where tags are mapped to fields.
            return new Message10110(input, extensionRegistry);
        }
    };

    public static Parser<Message10110> parser() {
        // Enclosing messages call this from their own readMessage to decode a nested Message10110,
        // in the same way this class uses UndercoverUser.parser().
        return PARSER;
    }

    @Override
    public Parser<Message10110> getParserForType() {
        return PARSER;
    }

    @Override
    public Message10110 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
