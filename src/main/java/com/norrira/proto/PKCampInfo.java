/*
 * Holds one camp's record in the protocol buffer wire format: an int32 camp (field 1), an int64
 * camp score (field 2), repeated PKContributeUser entries as tops (field 3), repeated PKMicUser
 * entries as users (field 4) and an optional PKCard (field 5). Bytes come in through the static
 * parseFrom overloads, which all go to PARSER and then to the private stream constructor that
 * reads tag by tag. writeTo and getSerializedSize emit the same fields in field-number order,
 * skipping zero scalars and an absent card. A built message is not changed afterwards; the nested
 * Builder assembles or edits one and hands its state over in buildPartial. Descriptor and
 * accessor-table lookups go to Room, and the reflection-based calls on both types depend on them.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PKCampInfo extends GeneratedMessageV3 implements PKCampInfoOrBuilder {
    /**
     * Field numbers of the schema. writeTo, getSerializedSize and hashCode use the same numbers as
     * literals, and each tag in the parse loop is one of these numbers times 8 plus a wire type.
     */
    public static final int CAMPSCORE_FIELD_NUMBER = 2;
    public static final int CAMP_FIELD_NUMBER = 1;
    public static final int CARD_FIELD_NUMBER = 5;
    public static final int TOPS_FIELD_NUMBER = 3;
    public static final int USERS_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message returned by getDefaultInstance. toBuilder checks for it by identity,
     * and the builder's typed mergeFrom treats it as a no-op.
     */
    private static final PKCampInfo DEFAULT_INSTANCE = new PKCampInfo();
    /**
     * Stateless parser used by every static parseFrom overload and by Builder.mergeFrom.
     * parsePartialFrom returns the message from the stream constructor without running the
     * initialization check.
     */
    private static final Parser<PKCampInfo> PARSER = new AbstractParser<PKCampInfo>() {
        @Override
        public PKCampInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PKCampInfo(input, extensionRegistry);
        }
    };
    /**
     * Cache for isInitialized, where -1 means not yet checked and 1 means checked and true. Both
     * constructors start it at -1.
     */
    private byte memoizedIsInitialized;
    private int camp_;
    private long campscore_;
    /**
     * Null means the card field is absent. hasCard tests for this, and getCard substitutes
     * PKCard's default instance.
     */
    private PKCard card_;
    /**
     * The repeated fields. In a parsed or built message each is either the shared empty list or an
     * unmodifiable list, so the getters return them without copying.
     */
    private List<PKContributeUser> tops_;
    private List<PKMicUser> users_;

    /**
     * Used by Builder.buildPartial, which assigns every field right after this call, so nothing
     * besides the memo is set here.
     */
    private PKCampInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Starts both lists as the shared immutable empty list, so getters never see null. The stream
     * constructor calls this first.
     */
    private PKCampInfo() {
        this.memoizedIsInitialized = -1;
        this.tops_ = Collections.emptyList();
        this.users_ = Collections.emptyList();
    }

    /**
     * Returns a new empty message rather than DEFAULT_INSTANCE.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new PKCampInfo();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields from input until tag 0 (end of input) or until parseUnknownField declines a
     * tag, and collects anything unrecognised into an unknown-field set that is attached at the
     * end. A null extensionRegistry skips the loop and reaches the NullPointerException at the
     * bottom.
     */
    private PKCampInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Bit 1 records that tops_ has been replaced by a private ArrayList, and bit 2 does
            // the same for users_. Only lists marked here are wrapped as unmodifiable afterwards.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        // Each tag is the field number times 8 plus the wire type. 8 is field 1 as
                        // a varint and 16 is field 2 as a varint; 26, 34 and 42 are fields 3, 4
                        // and 5 as length-delimited records.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // If field 1 appears more than once, the last value read wins. The
                            // same holds for field 2.
                            this.camp_ = input.readInt32();
                        } else if (tag == 16) {
                            this.campscore_ = input.readInt64();
                        } else if (tag == 26) {
                            // The first tops entry swaps the shared empty list for an ArrayList.
                            // Later entries append to it, so wire order is kept.
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.tops_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            // readMessage reads the length prefix and then parses exactly that
                            // many bytes with PKContributeUser's parser, using the same registry.
                            this.tops_.add(input.readMessage(PKContributeUser.parser(), extensionRegistry));
                        } else if (tag == 34) {
                            if ((mutable_bitField0_ & 2) == 0) {
                                this.users_ = new ArrayList();
                                mutable_bitField0_ |= 2;
                            }
                            this.users_.add(input.readMessage(PKMicUser.parser(), extensionRegistry));
                        } else if (tag == 42) {
                            // If field 5 occurs more than once, the new card is merged over the
                            // earlier one instead of replacing it. For example, if the first copy
                            // sets one field and the second sets another, the result carries both.
                            PKCard.Builder subBuilder = this.card_ != null ? this.card_.toBuilder() : null;
                            this.card_ = input.readMessage(PKCard.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.card_);
                                this.card_ = subBuilder.buildPartial();
                            }
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message, so callers such as Builder.mergeFrom
                        // can keep what was read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped, so the loop only throws
                        // InvalidProtocolBufferException, again carrying the partial message.
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.tops_ = Collections.unmodifiableList(this.tops_);
                    }
                    if ((mutable_bitField0_ & 2) != 0) {
                        this.users_ = Collections.unmodifiableList(this.users_);
                    }
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // On normal completion the same freezing is applied as on the failure path.
            int i = 1 & mutable_bitField0_;
            if (i != 0) {
                this.tops_ = Collections.unmodifiableList(this.tops_);
            }
            if ((mutable_bitField0_ & 2) != 0) {
                this.users_ = Collections.unmodifiableList(this.users_);
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
            return;
        }
        // Reached only when extensionRegistry is null.
        throw new NullPointerException();
    }

    /**
     * Schema descriptor held by Room. This class and Builder return the same object.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Room.internal_static_roomuser_PKCampInfo_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to the accessors of this class and Builder for
        // reflection-based access, and returns the table.
        return Room.internal_static_roomuser_PKCampInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PKCampInfo.class, Builder.class);
    }

    @Override
    public int getCamp() {
        return this.camp_;
    }

    @Override
    public long getCampscore() {
        return this.campscore_;
    }

    /**
     * Returns the stored list itself. It is unmodifiable or the shared empty list, so callers
     * cannot change the message through it.
     */
    @Override
    public List<PKContributeUser> getTopsList() {
        return this.tops_;
    }

    /**
     * The same list as getTopsList, widened to the OrBuilder view. On a message each element is a
     * full PKContributeUser.
     */
    @Override
    public List<? extends PKContributeUserOrBuilder> getTopsOrBuilderList() {
        return this.tops_;
    }

    @Override
    public int getTopsCount() {
        return this.tops_.size();
    }

    @Override
    public PKContributeUser getTops(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getTopsCount() minus 1.
        return this.tops_.get(index);
    }

    @Override
    public PKContributeUserOrBuilder getTopsOrBuilder(int index) {
        return this.tops_.get(index);
    }

    @Override
    public List<PKMicUser> getUsersList() {
        // Like getTopsList, this returns the stored list without copying.
        return this.users_;
    }

    @Override
    public List<? extends PKMicUserOrBuilder> getUsersOrBuilderList() {
        return this.users_;
    }

    @Override
    public int getUsersCount() {
        return this.users_.size();
    }

    @Override
    public PKMicUser getUsers(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getUsersCount() minus 1.
        return this.users_.get(index);
    }

    @Override
    public PKMicUserOrBuilder getUsersOrBuilder(int index) {
        return this.users_.get(index);
    }

    @Override
    public boolean hasCard() {
        return this.card_ != null;
    }

    /**
     * Never returns null. An absent card reads as PKCard's default instance, so use hasCard to
     * tell an absent card from an empty one.
     */
    @Override
    public PKCard getCard() {
        PKCard pKCard = this.card_;
        return pKCard == null ? PKCard.getDefaultInstance() : pKCard;
    }

    @Override
    public PKCardOrBuilder getCardOrBuilder() {
        // Returns the same object as getCard.
        return getCard();
    }

    @Override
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

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.camp_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        long j = this.campscore_;
        if (j != 0) {
            output.writeInt64(2, j);
        }
        // Each list element becomes its own field-3 record: tag 26, then its length, then its
        // bytes. An empty list writes nothing.
        for (int i2 = 0; i2 < this.tops_.size(); i2++) {
            output.writeMessage(3, this.tops_.get(i2));
        }
        for (int i3 = 0; i3 < this.users_.size(); i3++) {
            output.writeMessage(4, this.users_.get(i3));
        }
        // Tests card_ directly. An absent card is omitted, while a present but empty card is still
        // written as a zero-length field 5.
        if (this.card_ != null) {
            output.writeMessage(5, getCard());
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.camp_;
        if (i != 0) {
            // Example: a camp of 5 costs 2 bytes, one for tag 8 and one for the varint 5. A
            // negative camp is sign-extended to ten varint bytes, which with the tag makes 11.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        long j = this.campscore_;
        if (j != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, j);
        }
        for (int i2 = 0; i2 < this.tops_.size(); i2++) {
            // computeMessageSize counts the tag, the varint length prefix and the element's own
            // serialized size.
            size2 += CodedOutputStream.computeMessageSize(3, this.tops_.get(i2));
        }
        for (int i3 = 0; i3 < this.users_.size(); i3++) {
            size2 += CodedOutputStream.computeMessageSize(4, this.users_.get(i3));
        }
        if (this.card_ != null) {
            size2 += CodedOutputStream.computeMessageSize(5, getCard());
        }
        int serializedSize = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks identity first, then compares field by field. An argument that is not a
        // PKCampInfo goes to the base class comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PKCampInfo)) {
            return super.equals(obj);
        }
        PKCampInfo other = (PKCampInfo) obj;
        // Lists are compared by element equality and order. Card presence must match before card
        // contents are compared, so an absent card never equals a present empty one.
        if (getCamp() != other.getCamp() || getCampscore() != other.getCampscore() || !getTopsList().equals(other.getTopsList()) || !getUsersList().equals(other.getUsersList()) || hasCard() != other.hasCard()) {
            return false;
        }
        // Unknown fields count too, so two messages with equal known fields but different
        // unrecognised data are unequal.
        if ((!hasCard() || getCard().equals(other.getCard())) && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Camp and campscore are always mixed in, even when zero. Lists and the card contribute
        // only when non-empty or present. Internal.hashLong folds the 64-bit score into an int.
        int hash = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getCamp()) * 37) + 2) * 53) + Internal.hashLong(getCampscore());
        if (getTopsCount() > 0) {
            hash = (((hash * 37) + 3) * 53) + getTopsList().hashCode();
        }
        if (getUsersCount() > 0) {
            hash = (((hash * 37) + 4) * 53) + getUsersList().hashCode();
        }
        if (hasCard()) {
            hash = (((hash * 37) + 5) * 53) + getCard().hashCode();
        }
        // Unknown fields are mixed in last, matching their part in equals.
        int hash2 = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    /**
     * The overloads taking buffers, ByteString and byte arrays delegate to PARSER and throw
     * InvalidProtocolBufferException on malformed data.
     */
    public static PKCampInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PKCampInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PKCampInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PKCampInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PKCampInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PKCampInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PKCampInfo parseFrom(InputStream input) throws IOException {
        // Stream overloads go through parseWithIOException, so a plain I/O failure surfaces as
        // IOException instead of being wrapped.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PKCampInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PKCampInfo parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message,
        // which lets several messages follow each other on one stream. It returns null if the
        // stream is already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static PKCampInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PKCampInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PKCampInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PKCampInfo prototype) {
        // Copies the prototype's non-default fields into a new builder through mergeFrom. Zero
        // scalars are not copied, but nothing is lost because the builder already starts at zero.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so mergeFrom is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Builder linked to a parent builder, so its edits are reported upward through onChanged.
        return new Builder(parent);
    }

    public static PKCampInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PKCampInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<PKCampInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public PKCampInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message. Each repeated field lives in one of two places: the
     * plain list (tops_ or users_), or the RepeatedFieldBuilderV3 once a nested element builder
     * has been asked for, after which the plain list is null. Every accessor checks the field
     * builder first. The card works the same way with card_ and cardBuilder_.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PKCampInfoOrBuilder {
        /**
         * Bit 1 means tops_ is a private ArrayList this builder may change; bit 2 means the same
         * for users_. When a bit is clear, the list may be shared with a message or be the empty
         * list, and it must be copied before any write.
         */
        private int bitField0_;
        private int camp_;
        private long campscore_;
        private SingleFieldBuilderV3<PKCard, PKCard.Builder, PKCardOrBuilder> cardBuilder_;
        private PKCard card_;
        private RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> topsBuilder_;
        private RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> usersBuilder_;
        private List<PKContributeUser> tops_ = Collections.emptyList();
        private List<PKMicUser> users_ = Collections.emptyList();

        public static final Descriptors.Descriptor getDescriptor() {
            return Room.internal_static_roomuser_PKCampInfo_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_PKCampInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PKCampInfo.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag alwaysUseFieldBuilders is set, both list builders are created
            // up front instead of on demand. The card builder is still created on demand.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getTopsFieldBuilder();
                getUsersFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            this.camp_ = 0;
            this.campscore_ = 0;
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.tops_ = Collections.emptyList();
                // -2 has every bit set except the lowest, so this clears bit 1 and marks the new
                // empty list as shared.
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV32 = this.usersBuilder_;
            if (repeatedFieldBuilderV32 == null) {
                this.users_ = Collections.emptyList();
                // -3 clears bit 2 in the same way.
                this.bitField0_ &= -3;
            } else {
                repeatedFieldBuilderV32.clear();
            }
            if (this.cardBuilder_ == null) {
                this.card_ = null;
            } else {
                this.card_ = null;
                this.cardBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Room.internal_static_roomuser_PKCampInfo_descriptor;
        }

        @Override
        public PKCampInfo getDefaultInstanceForType() {
            return PKCampInfo.getDefaultInstance();
        }

        @Override
        public PKCampInfo build() {
            PKCampInfo result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public PKCampInfo buildPartial() {
            PKCampInfo result = new PKCampInfo(this);
            result.camp_ = this.camp_;
            result.campscore_ = this.campscore_;
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.tops_ = Collections.unmodifiableList(this.tops_);
                    this.bitField0_ &= -2;
                }
                result.tops_ = this.tops_;
            } else {
                // With a field builder, the list comes from the builder's build, which also builds
                // any nested element builders.
                result.tops_ = repeatedFieldBuilderV3.build();
            }
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV32 = this.usersBuilder_;
            if (repeatedFieldBuilderV32 == null) {
                if ((this.bitField0_ & 2) != 0) {
                    this.users_ = Collections.unmodifiableList(this.users_);
                    this.bitField0_ &= -3;
                }
                result.users_ = this.users_;
            } else {
                result.users_ = repeatedFieldBuilderV32.build();
            }
            if (this.cardBuilder_ == null) {
                result.card_ = this.card_;
            } else {
                // Builds the current contents of the nested card builder into the message.
                result.card_ = this.cardBuilder_.build();
            }
            // onBuilt lets the base class mark this builder clean, so the next change is reported
            // to its parent again.
            onBuilt();
            return result;
        }

        /**
         * Copy-on-write step: before the first write after the list was shared, it copies tops_
         * into a fresh ArrayList and sets bit 1. For example, right after mergeFrom has adopted
         * another message's list, addTops copies it here, so that message is left untouched.
         */
        private void ensureTopsIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.tops_ = new ArrayList(this.tops_);
                this.bitField0_ |= 1;
            }
        }

        /**
         * Same as ensureTopsIsMutable, for users_ and bit 2.
         */
        private void ensureUsersIsMutable() {
            if ((this.bitField0_ & 2) == 0) {
                this.users_ = new ArrayList(this.users_);
                this.bitField0_ |= 2;
            }
        }

        /**
         * This override and the next ones only narrow the return type to Builder for chaining; the
         * base class does the work.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Uses the typed merge for a PKCampInfo and otherwise falls back to the base class's
         * reflective merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof PKCampInfo) {
                return mergeFrom((PKCampInfo) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Scalars overwrite only when other's value is non-zero, lists append other's elements
         * after this builder's, and a present card merges into this builder's card. Example: if
         * this builder has camp 3 and tops [a] and other has camp 0 and tops [b], the result keeps
         * camp 3 and gets tops [a, b].
         */
        public Builder mergeFrom(PKCampInfo other) {
            if (other == PKCampInfo.getDefaultInstance()) {
                return this;
            }
            if (other.getCamp() != 0) {
                setCamp(other.getCamp());
            }
            if (other.getCampscore() != 0) {
                setCampscore(other.getCampscore());
            }
            if (this.topsBuilder_ == null) {
                // When this list is empty, it adopts other's immutable list and marks it shared,
                // avoiding a copy. Otherwise it copies and appends.
                if (!other.tops_.isEmpty()) {
                    if (this.tops_.isEmpty()) {
                        this.tops_ = other.tops_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureTopsIsMutable();
                        this.tops_.addAll(other.tops_);
                    }
                    onChanged();
                }
            } else if (!other.tops_.isEmpty()) {
                // An empty field builder is discarded and replaced by the adopted list. A new
                // field builder is created at once only if alwaysUseFieldBuilders requires it.
                if (this.topsBuilder_.isEmpty()) {
                    this.topsBuilder_.dispose();
                    this.topsBuilder_ = null;
                    this.tops_ = other.tops_;
                    this.bitField0_ &= -2;
                    this.topsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getTopsFieldBuilder() : null;
                } else {
                    this.topsBuilder_.addAllMessages(other.tops_);
                }
            }
            if (this.usersBuilder_ == null) {
                if (!other.users_.isEmpty()) {
                    if (this.users_.isEmpty()) {
                        this.users_ = other.users_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureUsersIsMutable();
                        this.users_.addAll(other.users_);
                    }
                    onChanged();
                }
            } else if (!other.users_.isEmpty()) {
                if (this.usersBuilder_.isEmpty()) {
                    this.usersBuilder_.dispose();
                    this.usersBuilder_ = null;
                    this.users_ = other.users_;
                    this.bitField0_ &= -3;
                    this.usersBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getUsersFieldBuilder() : null;
                } else {
                    this.usersBuilder_.addAllMessages(other.users_);
                }
            }
            if (other.hasCard()) {
                mergeCard(other.getCard());
            }
            // Other's unknown fields are merged too, so data this type does not recognise survives
            // the merge.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PKCampInfo parsedMessage = null;
            PKCampInfo parsedMessage2;
            try {
                try {
                    parsedMessage2 = PKCampInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PKCampInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            if (parsedMessage2 != null) {
                mergeFrom(parsedMessage2);
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public int getCamp() {
            return this.camp_;
        }

        /**
         * Every setter calls onChanged so a parent builder learns of the edit. Any int is stored,
         * including 0, which writeTo treats like unset.
         */
        public Builder setCamp(int value) {
            this.camp_ = value;
            onChanged();
            return this;
        }

        public Builder clearCamp() {
            this.camp_ = 0;
            onChanged();
            return this;
        }

        @Override
        public long getCampscore() {
            return this.campscore_;
        }

        /**
         * Any long is accepted. Zero behaves like unset on the wire.
         */
        public Builder setCampscore(long value) {
            this.campscore_ = value;
            onChanged();
            return this;
        }

        public Builder clearCampscore() {
            this.campscore_ = 0;
            onChanged();
            return this;
        }

        @Override
        public List<PKContributeUser> getTopsList() {
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return Collections.unmodifiableList(this.tops_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public int getTopsCount() {
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.tops_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        @Override
        public PKContributeUser getTops(int index) {
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.tops_.get(index);
            }
            return repeatedFieldBuilderV3.getMessage(index);
        }

        /**
         * Replaces the element at index, which must already exist. On the plain-list path a null
         * value throws NullPointerException before anything changes.
         */
        public Builder setTops(int index, PKContributeUser value) {
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.setMessage(index, value);
            } else if (value != null) {
                ensureTopsIsMutable();
                this.tops_.set(index, value);
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        /**
         * Builds builderForValue at call time, so later edits to that builder do not reach this
         * list.
         */
        public Builder setTops(int index, PKContributeUser.Builder builderForValue) {
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureTopsIsMutable();
                this.tops_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends to the end. On the plain-list path a null value is rejected before the list is
         * touched.
         */
        public Builder addTops(PKContributeUser value) {
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.addMessage(value);
            } else if (value != null) {
                ensureTopsIsMutable();
                this.tops_.add(value);
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        /**
         * Inserts at index and shifts later elements right. An index equal to the count appends.
         */
        public Builder addTops(int index, PKContributeUser value) {
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.addMessage(index, value);
            } else if (value != null) {
                ensureTopsIsMutable();
                this.tops_.add(index, value);
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        public Builder addTops(PKContributeUser.Builder builderForValue) {
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureTopsIsMutable();
                this.tops_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addTops(int index, PKContributeUser.Builder builderForValue) {
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureTopsIsMutable();
                this.tops_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Adds every element of values in iteration order. AbstractMessageLite.Builder.addAll
         * rejects null elements with NullPointerException.
         */
        public Builder addAllTops(Iterable<? extends PKContributeUser> values) {
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureTopsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.tops_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(values);
            }
            return this;
        }

        /**
         * Without a field builder, swaps in the shared empty list and clears bit 1. With one,
         * empties the field builder in place.
         */
        public Builder clearTops() {
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.tops_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        /**
         * Removes by position and shifts later entries left. The copy-on-write step runs first, so
         * a shared list is copied even for a removal.
         */
        public Builder removeTops(int index) {
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureTopsIsMutable();
                this.tops_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(index);
            }
            return this;
        }

        /**
         * Switches the field to builder mode if needed and returns the live nested builder at
         * index. Edits made through it appear in the next buildPartial.
         */
        public PKContributeUser.Builder getTopsBuilder(int index) {
            return getTopsFieldBuilder().getBuilder(index);
        }

        @Override
        public PKContributeUserOrBuilder getTopsOrBuilder(int index) {
            // In builder mode this may return the element's nested builder rather than a message,
            // which reflects edits not yet built.
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.tops_.get(index);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends PKContributeUserOrBuilder> getTopsOrBuilderList() {
            RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> repeatedFieldBuilderV3 = this.topsBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.tops_);
        }

        /**
         * Appends a new element that starts from PKContributeUser's default instance and returns
         * its builder. This always switches the field to builder mode.
         */
        public PKContributeUser.Builder addTopsBuilder() {
            return getTopsFieldBuilder().addBuilder(PKContributeUser.getDefaultInstance());
        }

        public PKContributeUser.Builder addTopsBuilder(int index) {
            return getTopsFieldBuilder().addBuilder(index, PKContributeUser.getDefaultInstance());
        }

        /**
         * Switches to builder mode and returns the list of per-element builders.
         */
        public List<PKContributeUser.Builder> getTopsBuilderList() {
            return getTopsFieldBuilder().getBuilderList();
        }

        /**
         * Moves tops_ into a new RepeatedFieldBuilderV3, passing bit 1 so the field builder knows
         * whether it owns the list or must copy it. It then nulls tops_ so no path reads the stale
         * list. Once created, the field builder stays unless mergeFrom discards an empty one.
         */
        private RepeatedFieldBuilderV3<PKContributeUser, PKContributeUser.Builder, PKContributeUserOrBuilder> getTopsFieldBuilder() {
            if (this.topsBuilder_ == null) {
                this.topsBuilder_ = new RepeatedFieldBuilderV3<>(this.tops_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.tops_ = null;
            }
            return this.topsBuilder_;
        }

        @Override
        public List<PKMicUser> getUsersList() {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return Collections.unmodifiableList(this.users_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public int getUsersCount() {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.users_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        @Override
        public PKMicUser getUsers(int index) {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.users_.get(index);
            }
            return repeatedFieldBuilderV3.getMessage(index);
        }

        /**
         * Replaces an existing element. On the plain-list path a null value throws
         * NullPointerException.
         */
        public Builder setUsers(int index, PKMicUser value) {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.setMessage(index, value);
            } else if (value != null) {
                ensureUsersIsMutable();
                this.users_.set(index, value);
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        public Builder setUsers(int index, PKMicUser.Builder builderForValue) {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureUsersIsMutable();
                this.users_.set(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends to the end. On the plain-list path a null value is rejected before the list
         * changes.
         */
        public Builder addUsers(PKMicUser value) {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.addMessage(value);
            } else if (value != null) {
                ensureUsersIsMutable();
                this.users_.add(value);
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        public Builder addUsers(int index, PKMicUser value) {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.addMessage(index, value);
            } else if (value != null) {
                ensureUsersIsMutable();
                this.users_.add(index, value);
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        /**
         * Builds builderForValue now, so later edits to that builder are not seen here.
         */
        public Builder addUsers(PKMicUser.Builder builderForValue) {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureUsersIsMutable();
                this.users_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addUsers(int index, PKMicUser.Builder builderForValue) {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureUsersIsMutable();
                this.users_.add(index, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Adds every element of values in order and rejects null elements.
         */
        public Builder addAllUsers(Iterable<? extends PKMicUser> values) {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureUsersIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.users_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(values);
            }
            return this;
        }

        /**
         * Without a field builder, swaps in the shared empty list and clears bit 2. With one,
         * empties it in place.
         */
        public Builder clearUsers() {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.users_ = Collections.emptyList();
                this.bitField0_ &= -3;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        /**
         * Removes by position. A shared list is copied first, as for any other write.
         */
        public Builder removeUsers(int index) {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureUsersIsMutable();
                this.users_.remove(index);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(index);
            }
            return this;
        }

        public PKMicUser.Builder getUsersBuilder(int index) {
            return getUsersFieldBuilder().getBuilder(index);
        }

        @Override
        public PKMicUserOrBuilder getUsersOrBuilder(int index) {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.users_.get(index);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends PKMicUserOrBuilder> getUsersOrBuilderList() {
            RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> repeatedFieldBuilderV3 = this.usersBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.users_);
        }

        /**
         * Appends a default PKMicUser and returns its builder, switching the field to builder
         * mode.
         */
        public PKMicUser.Builder addUsersBuilder() {
            return getUsersFieldBuilder().addBuilder(PKMicUser.getDefaultInstance());
        }

        public PKMicUser.Builder addUsersBuilder(int index) {
            return getUsersFieldBuilder().addBuilder(index, PKMicUser.getDefaultInstance());
        }

        public List<PKMicUser.Builder> getUsersBuilderList() {
            return getUsersFieldBuilder().getBuilderList();
        }

        /**
         * Moves users_ into a RepeatedFieldBuilderV3 along with its ownership bit and nulls
         * users_, the same handover as getTopsFieldBuilder.
         */
        private RepeatedFieldBuilderV3<PKMicUser, PKMicUser.Builder, PKMicUserOrBuilder> getUsersFieldBuilder() {
            if (this.usersBuilder_ == null) {
                this.usersBuilder_ = new RepeatedFieldBuilderV3<>(this.users_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                this.users_ = null;
            }
            return this.usersBuilder_;
        }

        @Override
        public boolean hasCard() {
            return (this.cardBuilder_ == null && this.card_ == null) ? false : true;
        }

        @Override
        public PKCard getCard() {
            SingleFieldBuilderV3<PKCard, PKCard.Builder, PKCardOrBuilder> singleFieldBuilderV3 = this.cardBuilder_;
            if (singleFieldBuilderV3 == null) {
                PKCard pKCard = this.card_;
                return pKCard == null ? PKCard.getDefaultInstance() : pKCard;
            }
            return singleFieldBuilderV3.getMessage();
        }

        /**
         * Replaces the whole card rather than merging. On the plain path a null value throws
         * NullPointerException.
         */
        public Builder setCard(PKCard value) {
            SingleFieldBuilderV3<PKCard, PKCard.Builder, PKCardOrBuilder> singleFieldBuilderV3 = this.cardBuilder_;
            if (singleFieldBuilderV3 != null) {
                singleFieldBuilderV3.setMessage(value);
            } else if (value != null) {
                this.card_ = value;
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        /**
         * Builds builderForValue at call time and stores that snapshot.
         */
        public Builder setCard(PKCard.Builder builderForValue) {
            SingleFieldBuilderV3<PKCard, PKCard.Builder, PKCardOrBuilder> singleFieldBuilderV3 = this.cardBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.card_ = builderForValue.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merges value into the existing card; if there is no card yet, value is adopted as it is.
         * Example: if the existing card sets one field and value sets another, the result has
         * both, and where both set the same field, value wins.
         */
        public Builder mergeCard(PKCard value) {
            SingleFieldBuilderV3<PKCard, PKCard.Builder, PKCardOrBuilder> singleFieldBuilderV3 = this.cardBuilder_;
            if (singleFieldBuilderV3 == null) {
                PKCard pKCard = this.card_;
                if (pKCard != null) {
                    // newBuilder(pKCard) works on a copy, so the stored card is not changed.
                    // buildPartial skips the initialization check.
                    this.card_ = PKCard.newBuilder(pKCard).mergeFrom(value).buildPartial();
                } else {
                    this.card_ = value;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(value);
            }
            return this;
        }

        public Builder clearCard() {
            // Drops both the plain card and any nested builder, so hasCard is false afterwards.
            if (this.cardBuilder_ == null) {
                this.card_ = null;
                onChanged();
            } else {
                this.card_ = null;
                this.cardBuilder_ = null;
            }
            return this;
        }

        public PKCard.Builder getCardBuilder() {
            // Switches the card to builder mode and makes it count as present. Changes made
            // through the returned builder appear in the next buildPartial.
            onChanged();
            return getCardFieldBuilder().getBuilder();
        }

        @Override
        public PKCardOrBuilder getCardOrBuilder() {
            SingleFieldBuilderV3<PKCard, PKCard.Builder, PKCardOrBuilder> singleFieldBuilderV3 = this.cardBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            PKCard pKCard = this.card_;
            return pKCard == null ? PKCard.getDefaultInstance() : pKCard;
        }

        /**
         * Seeds the new SingleFieldBuilderV3 with getCard(), so an absent card starts as the
         * default instance. It then nulls card_ so the field builder is the only holder.
         */
        private SingleFieldBuilderV3<PKCard, PKCard.Builder, PKCardOrBuilder> getCardFieldBuilder() {
            if (this.cardBuilder_ == null) {
                this.cardBuilder_ = new SingleFieldBuilderV3<>(getCard(), getParentForChildren(), isClean());
                this.card_ = null;
            }
            return this.cardBuilder_;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
