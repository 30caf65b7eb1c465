/*
 * Defines a read-only protobuf message with nine scalar fields and three repeated message fields,
 * plus the mutable Builder that assembles it. The scalar fields are five UTF-8 strings, three
 * int32 values and one int64. Bytes come in through the static parseFrom methods or
 * Builder.mergeFrom, and both reach the private stream constructor through PARSER. Bytes go out
 * through writeTo, whose length getSerializedSize predicts and caches. The Builder keeps each
 * repeated field as a plain list until a nested builder is asked for, then hands it to a
 * RepeatedFieldBuilderV3; bitField0_ records which plain lists the Builder owns and may change.
 * Descriptors and the reflection accessor table come from Api, and a shared DEFAULT_INSTANCE backs
 * getDefaultInstance, the clear methods and newBuilder.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.RankingListReplyData}
 */
public final class RankingListReplyData extends GeneratedMessageV3 implements RankingListReplyDataOrBuilder {

    /**
     * Protobuf type {@code com.norrira.proto.RankingListReplyData}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<RankingListReplyData.Builder> implements RankingListReplyDataOrBuilder {
        /**
         * Builder is a single-threaded mutable holder whose state buildPartial copies into a new
         * message. It reports the same descriptor as the message class, so reflection over a
         * builder and over a built message sees one schema.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_RankingListReplyData_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective accessors to this Builder class
            // and the message class on first use; later calls get the table that is already bound.
            return Api.internal_static_roomWebApi_RankingListReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingListReplyData.class, RankingListReplyData.Builder.class);
        }

        /**
         * Starts every string at "" and every repeated field at the shared empty list, so the
         * getters find a value before any setter runs. bitField0_ stays 0, meaning the Builder
         * owns none of the lists yet.
         */
        private Builder() {
            this.str_ = "";
            this.type_ = "";
            this.imageurl_ = "";
            this.barname_ = "";
            this.roomserverip_ = "";
            this.data_ = Collections.emptyList();
            this.medalData_ = Collections.emptyList();
            this.lastHourData_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // Registers the parent builder, so that onChanged calls in this builder tell the
            // parent its cached view of this child is out of date. newBuilderForType(parent)
            // reaches this constructor.
            super(parent);
            this.str_ = "";
            this.type_ = "";
            this.imageurl_ = "";
            this.barname_ = "";
            this.roomserverip_ = "";
            this.data_ = Collections.emptyList();
            this.medalData_ = Collections.emptyList();
            this.lastHourData_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * When the library-wide alwaysUseFieldBuilders flag is set, all three repeated fields
         * switch to field-builder mode at once, and from then on every list method takes its
         * dataBuilder_, medalDataBuilder_ or lastHourDataBuilder_ branch.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                this.getDataFieldBuilder();
                this.getMedalDataFieldBuilder();
                this.getLastHourDataFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // super.clear also drops any unknown fields collected so far; the lines below reset
            // each declared field to the value the default instance holds.
            super.clear();
            this.pernumber_ = 0;
            this.str_ = "";
            this.type_ = "";
            this.imageurl_ = "";
            this.roomid_ = 0L;
            this.barname_ = "";
            this.roomserverip_ = "";
            // In list mode the shared empty list replaces data_ and the ownership bit is cleared,
            // so the next add copies instead of writing into a shared list. In field-builder mode
            // data_ is null, so the field builder is emptied in place.
            if (this.dataBuilder_ == null) {
                this.data_ = Collections.emptyList();
                this.bitField0_ &= ~0x00000001;
            } else {
                this.dataBuilder_.clear();
            }
            this.countryId_ = 0;
            this.goldNum_ = 0;
            // Same reset as for data_, using bit 0x2 for medalData_.
            if (this.medalDataBuilder_ == null) {
                this.medalData_ = Collections.emptyList();
                this.bitField0_ &= ~0x00000002;
            } else {
                this.medalDataBuilder_.clear();
            }
            // Same reset as for data_, using bit 0x4 for lastHourData_.
            if (this.lastHourDataBuilder_ == null) {
                this.lastHourData_ = Collections.emptyList();
                this.bitField0_ &= ~0x00000004;
            } else {
                this.lastHourDataBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_RankingListReplyData_descriptor;
        }

        @Override
        public RankingListReplyData getDefaultInstanceForType() {
            return RankingListReplyData.getDefaultInstance();
        }

        @Override
        public RankingListReplyData build() {
            // The message's isInitialized only ever stores or returns true, so build returns the
            // same object that buildPartial produced.
            final RankingListReplyData result = this.buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RankingListReplyData buildPartial() {
            // The private constructor hands the builder to the superclass, which takes its unknown
            // fields. The scalar copies below move whichever form each string field holds, String
            // or ByteString, without converting it.
            final RankingListReplyData result = new RankingListReplyData(this);
            result.pernumber_ = this.pernumber_;
            result.str_ = this.str_;
            result.type_ = this.type_;
            result.imageurl_ = this.imageurl_;
            result.roomid_ = this.roomid_;
            result.barname_ = this.barname_;
            result.roomserverip_ = this.roomserverip_;
            if (this.dataBuilder_ == null) {
                // An owned list is wrapped read-only for the message and the bit is dropped, so
                // the next change in this Builder copies into a fresh ArrayList. For example,
                // after addData(a) and addData(b) the Builder owns [a,b]; buildPartial wraps it; a
                // later addData(c) copies to [a,b,c], and the built message keeps [a,b].
                if (((this.bitField0_ & 0x00000001) != 0)) {
                    this.data_ = Collections.unmodifiableList(this.data_);
                    this.bitField0_ &= ~0x00000001;
                }
                result.data_ = this.data_;
            } else {
                // In field-builder mode the RepeatedFieldBuilderV3 builds each child and returns
                // the list the message will hold.
                result.data_ = this.dataBuilder_.build();
            }
            result.countryId_ = this.countryId_;
            result.goldNum_ = this.goldNum_;
            if (this.medalDataBuilder_ == null) {
                if (((this.bitField0_ & 0x00000002) != 0)) {
                    this.medalData_ = Collections.unmodifiableList(this.medalData_);
                    this.bitField0_ &= ~0x00000002;
                }
                result.medalData_ = this.medalData_;
            } else {
                result.medalData_ = this.medalDataBuilder_.build();
            }
            if (this.lastHourDataBuilder_ == null) {
                if (((this.bitField0_ & 0x00000004) != 0)) {
                    this.lastHourData_ = Collections.unmodifiableList(this.lastHourData_);
                    this.bitField0_ &= ~0x00000004;
                }
                result.lastHourData_ = this.lastHourData_;
            } else {
                result.lastHourData_ = this.lastHourDataBuilder_.build();
            }
            // onBuilt marks the Builder clean, so a later change will again notify any parent
            // builder.
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // clone and the reflective setters below only delegate to GeneratedMessageV3.Builder;
            // the overrides exist so chained calls keep the concrete Builder type.
            return super.clone();
        }

        @Override
        public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            // Replaces, rather than merges, the set of fields with tags this message does not
            // declare; mergeUnknownFields below combines them.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(final com.google.protobuf.Message other) {
            // A message of this exact class takes the field-aware merge below; any other message
            // goes to the reflective merge in the superclass, which rejects a message whose
            // descriptor differs.
            if (other instanceof RankingListReplyData) {
                return this.mergeFrom((RankingListReplyData) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final RankingListReplyData other) {
            // Merging the shared default instance cannot change anything, so the method returns
            // before reading any field.
            if (other == RankingListReplyData.getDefaultInstance())
                return this;
            // Scalars follow proto3 merge rules: a non-zero or non-empty value in other
            // overwrites, and a default value leaves this Builder's value alone. With pernumber 5
            // here, merging other with 0 keeps 5, while merging other with 7 gives 7.
            if (other.getPernumber() != 0) {
                this.setPernumber(other.getPernumber());
            }
            if (!other.getStr().isEmpty()) {
                // The emptiness test goes through other.getStr(), which caches a String inside
                // other; the raw field is then copied as is, with no further conversion.
                this.str_ = other.str_;
                this.onChanged();
            }
            if (!other.getType().isEmpty()) {
                this.type_ = other.type_;
                this.onChanged();
            }
            if (!other.getImageurl().isEmpty()) {
                this.imageurl_ = other.imageurl_;
                this.onChanged();
            }
            // Zero is the only int64 value treated as unset, so a room id of 0 in other never
            // replaces a value already held here.
            if (other.getRoomid() != 0L) {
                this.setRoomid(other.getRoomid());
            }
            if (!other.getBarname().isEmpty()) {
                this.barname_ = other.barname_;
                this.onChanged();
            }
            if (!other.getRoomserverip().isEmpty()) {
                this.roomserverip_ = other.roomserverip_;
                this.onChanged();
            }
            // Repeated fields are appended, not replaced: with two entries here and three in
            // other, the Builder ends with five, this Builder's two first.
            if (this.dataBuilder_ == null) {
                if (!other.data_.isEmpty()) {
                    if (this.data_.isEmpty()) {
                        // When this list is empty, the Builder shares other's read-only list
                        // instead of copying it, and clears the bit so that the first later change
                        // makes a private copy.
                        this.data_ = other.data_;
                        this.bitField0_ = (this.bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the copy-on-write step gives this Builder its own ArrayList
                        // before other's elements are appended.
                        this.ensureDataIsMutable();
                        this.data_.addAll(other.data_);
                    }
                    this.onChanged();
                }
            } else {
                if (!other.data_.isEmpty()) {
                    // An empty field builder is disposed of and the Builder falls back to list
                    // mode sharing other's list; it is rebuilt straight away only when
                    // alwaysUseFieldBuilders is set.
                    if (this.dataBuilder_.isEmpty()) {
                        this.dataBuilder_.dispose();
                        this.dataBuilder_ = null;
                        this.data_ = other.data_;
                        this.bitField0_ = (this.bitField0_ & ~0x00000001);
                        this.dataBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? this.getDataFieldBuilder() : null;
                    } else {
                        // A non-empty field builder appends other's messages as new child entries
                        // after the existing ones.
                        this.dataBuilder_.addAllMessages(other.data_);
                    }
                }
            }
            if (other.getCountryId() != 0) {
                this.setCountryId(other.getCountryId());
            }
            if (other.getGoldNum() != 0) {
                this.setGoldNum(other.getGoldNum());
            }
            // Same share-or-append merge as for data_, using bit 0x2 and the medal field builder.
            if (this.medalDataBuilder_ == null) {
                if (!other.medalData_.isEmpty()) {
                    if (this.medalData_.isEmpty()) {
                        this.medalData_ = other.medalData_;
                        this.bitField0_ = (this.bitField0_ & ~0x00000002);
                    } else {
                        this.ensureMedalDataIsMutable();
                        this.medalData_.addAll(other.medalData_);
                    }
                    this.onChanged();
                }
            } else {
                if (!other.medalData_.isEmpty()) {
                    if (this.medalDataBuilder_.isEmpty()) {
                        this.medalDataBuilder_.dispose();
                        this.medalDataBuilder_ = null;
                        this.medalData_ = other.medalData_;
                        this.bitField0_ = (this.bitField0_ & ~0x00000002);
                        this.medalDataBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? this.getMedalDataFieldBuilder() : null;
                    } else {
                        this.medalDataBuilder_.addAllMessages(other.medalData_);
                    }
                }
            }
            // Same share-or-append merge as for data_, using bit 0x4 and the last-hour field
            // builder.
            if (this.lastHourDataBuilder_ == null) {
                if (!other.lastHourData_.isEmpty()) {
                    if (this.lastHourData_.isEmpty()) {
                        this.lastHourData_ = other.lastHourData_;
                        this.bitField0_ = (this.bitField0_ & ~0x00000004);
                    } else {
                        this.ensureLastHourDataIsMutable();
                        this.lastHourData_.addAll(other.lastHourData_);
                    }
                    this.onChanged();
                }
            } else {
                if (!other.lastHourData_.isEmpty()) {
                    if (this.lastHourDataBuilder_.isEmpty()) {
                        this.lastHourDataBuilder_.dispose();
                        this.lastHourDataBuilder_ = null;
                        this.lastHourData_ = other.lastHourData_;
                        this.bitField0_ = (this.bitField0_ & ~0x00000004);
                        this.lastHourDataBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? this.getLastHourDataFieldBuilder() : null;
                    } else {
                        this.lastHourDataBuilder_.addAllMessages(other.lastHourData_);
                    }
                }
            }
            // Unknown fields from other are merged into this Builder's set, so tags neither
            // message declares are carried forward.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked, so build never rejects this Builder for a missing value.
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            RankingListReplyData parsedMessage = null;
            try {
                // The stream is parsed into a separate message first and merged afterwards, so the
                // merge rules above apply to stream input as well.
                parsedMessage = RankingListReplyData.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the part read before the failure is still merged by the finally
                // block, so the Builder may hold some new values when the exception leaves.
                // unwrapIOException turns a wrapped plain I/O failure back into an IOException.
                parsedMessage = (RankingListReplyData) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Ownership bits for the three repeated lists: 0x1 for data_, 0x2 for medalData_, 0x4 for
         * lastHourData_. A set bit means the list is a private ArrayList this Builder may change
         * in place; a clear bit means it may be shared or read-only and must be copied first.
         */
        private int bitField0_;

        /**
         * Field 1, default 0; a zero value is left out of the output and ignored by mergeFrom.
         */
        private int pernumber_;

        /**
         * <code>int32 pernumber = 1;</code>
         *
         * @return The pernumber.
         */
        public int getPernumber() {
            return this.pernumber_;
        }

        /**
         * <code>int32 pernumber = 1;</code>
         *
         * @param value The pernumber to set.
         * @return This builder for chaining.
         */
        public Builder setPernumber(int value) {
            this.pernumber_ = value;
            // onChanged tells a parent builder, if there is one, that its cached build of this
            // child is out of date.
            this.onChanged();
            return this;
        }

        /**
         * <code>int32 pernumber = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPernumber() {
            this.pernumber_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Holds either a String or a UTF-8 ByteString; the getters below switch between the two on
         * demand and store the result.
         */
        private Object str_ = "";

        public String getStr() {
            // A ByteString is decoded once and the String stored in its place. Calling getStr and
            // getStrBytes in turn therefore converts each time, because each call replaces the
            // other's stored form.
            Object ref = this.str_;
            if (!(ref instanceof String)) {
                final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                this.str_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString getStrBytes() {
            final Object ref = this.str_;
            if (ref instanceof String) {
                // Encodes the String as UTF-8 and keeps the bytes, which a later serialization of
                // a built message can reuse.
                final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.str_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setStr(String value) {
            // Null is refused with NullPointerException; an empty string is accepted, equals the
            // default and is therefore not written to the wire.
            if (value == null)
                throw new NullPointerException();
            this.str_ = value;
            this.onChanged();
            return this;
        }

        public Builder setStrBytes(com.google.protobuf.ByteString value) {
            if (value == null)
                throw new NullPointerException();
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so this field only ever holds text that decodes cleanly.
            checkByteStringIsUtf8(value);
            this.str_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearStr() {
            // The default instance's value is "", so clearing makes the field equal to an unset
            // one.
            this.str_ = RankingListReplyData.getDefaultInstance().getStr();
            this.onChanged();
            return this;
        }

        /**
         * Field 3, stored the same String-or-ByteString way as str_.
         */
        private Object type_ = "";

        public String getType() {
            Object ref = this.type_;
            // Lazy decode as in getStr, storing the decoded String in place of the bytes.
            if (!(ref instanceof String)) {
                final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                this.type_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString getTypeBytes() {
            final Object ref = this.type_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.type_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setType(String value) {
            if (value == null)
                throw new NullPointerException();
            this.type_ = value;
            this.onChanged();
            return this;
        }

        public Builder setTypeBytes(com.google.protobuf.ByteString value) {
            if (value == null)
                throw new NullPointerException();
            // Same UTF-8 check as setStrBytes.
            checkByteStringIsUtf8(value);
            this.type_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearType() {
            this.type_ = RankingListReplyData.getDefaultInstance().getType();
            this.onChanged();
            return this;
        }

        /**
         * Field 4, stored the same String-or-ByteString way as str_.
         */
        private Object imageurl_ = "";

        /**
         * <code>string imageurl = 4;</code>
         *
         * @return The imageurl.
         */
        public String getImageurl() {
            Object ref = this.imageurl_;
            if (!(ref instanceof String)) {
                final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                this.imageurl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string imageurl = 4;</code>
         *
         * @return The bytes for imageurl.
         */
        public com.google.protobuf.ByteString getImageurlBytes() {
            final Object ref = this.imageurl_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.imageurl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string imageurl = 4;</code>
         *
         * @param value The imageurl to set.
         * @return This builder for chaining.
         */
        public Builder setImageurl(String value) {
            // Null is refused; "" clears the field for serialization purposes.
            if (value == null)
                throw new NullPointerException();
            this.imageurl_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <code>string imageurl = 4;</code>
         *
         * @param value The bytes for imageurl to set.
         * @return This builder for chaining.
         */
        public Builder setImageurlBytes(com.google.protobuf.ByteString value) {
            if (value == null)
                throw new NullPointerException();
            // Invalid UTF-8 bytes are rejected before being stored.
            checkByteStringIsUtf8(value);
            this.imageurl_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <code>string imageurl = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImageurl() {
            this.imageurl_ = RankingListReplyData.getDefaultInstance().getImageurl();
            this.onChanged();
            return this;
        }

        /**
         * Field 5; int64 with default 0L.
         */
        private long roomid_;

        /**
         * <code>int64 roomid = 5;</code>
         *
         * @return The roomid.
         */
        public long getRoomid() {
            return this.roomid_;
        }

        /**
         * <code>int64 roomid = 5;</code>
         *
         * @param value The roomid to set.
         * @return This builder for chaining.
         */
        public Builder setRoomid(long value) {
            this.roomid_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <code>int64 roomid = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoomid() {
            this.roomid_ = 0L;
            this.onChanged();
            return this;
        }

        /**
         * Field 6, stored the same String-or-ByteString way as str_.
         */
        private Object barname_ = "";

        public String getBarname() {
            Object ref = this.barname_;
            if (!(ref instanceof String)) {
                final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                this.barname_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString getBarnameBytes() {
            final Object ref = this.barname_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.barname_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setBarname(String value) {
            if (value == null)
                throw new NullPointerException();
            this.barname_ = value;
            this.onChanged();
            return this;
        }

        public Builder setBarnameBytes(com.google.protobuf.ByteString value) {
            if (value == null)
                throw new NullPointerException();
            // Invalid UTF-8 bytes are rejected before being stored.
            checkByteStringIsUtf8(value);
            this.barname_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearBarname() {
            this.barname_ = RankingListReplyData.getDefaultInstance().getBarname();
            this.onChanged();
            return this;
        }

        /**
         * Field 7, stored the same String-or-ByteString way as str_.
         */
        private Object roomserverip_ = "";

        public String getRoomserverip() {
            Object ref = this.roomserverip_;
            if (!(ref instanceof String)) {
                final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                this.roomserverip_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString getRoomserveripBytes() {
            final Object ref = this.roomserverip_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.roomserverip_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setRoomserverip(String value) {
            // Null is refused before storing.
            if (value == null) {
                throw new NullPointerException();
            }
            this.roomserverip_ = value;
            this.onChanged();
            return this;
        }

        public Builder setRoomserveripBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 bytes are rejected before being stored.
            checkByteStringIsUtf8(value);
            this.roomserverip_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearRoomserverip() {
            this.roomserverip_ = RankingListReplyData.getDefaultInstance().getRoomserverip();
            this.onChanged();
            return this;
        }

        /**
         * Storage for field 8 in list mode; getDataFieldBuilder sets it to null once the field
         * builder takes over, which is why every data method tests dataBuilder_ first.
         */
        private List<RankingList> data_ = java.util.Collections.emptyList();

        private void ensureDataIsMutable() {
            // Copy-on-write: only an unowned list is copied into a new ArrayList, after which bit
            // 0x1 marks it as owned; an owned list is used as it is.
            if ((this.bitField0_ & 0x00000001) == 0) {
                this.data_ = new ArrayList<RankingList>(this.data_);
                this.bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until a nested builder is requested or alwaysUseFieldBuilders forces it; once set,
         * it alone holds the field's elements.
         */
        private RepeatedFieldBuilderV3<RankingList, RankingList.Builder, RankingListOrBuilder> dataBuilder_;

        public List<RankingList> getDataList() {
            if (this.dataBuilder_ == null) {
                // Returns a read-only view, not a snapshot: while the Builder owns its ArrayList,
                // later adds show through the view.
                return Collections.unmodifiableList(this.data_);
            } else {
                return this.dataBuilder_.getMessageList();
            }
        }

        public int getDataCount() {
            if (this.dataBuilder_ == null) {
                // The count comes from whichever store is active, the plain list or the field
                // builder.
                return this.data_.size();
            } else {
                return this.dataBuilder_.getCount();
            }
        }

        public RankingList getData(int index) {
            if (this.dataBuilder_ == null) {
                // An index outside 0 to count minus 1 makes the underlying list throw
                // IndexOutOfBoundsException.
                return this.data_.get(index);
            } else {
                return this.dataBuilder_.getMessage(index);
            }
        }

        public Builder setData(int index, RankingList value) {
            // The null check runs only in list mode; in field-builder mode the value goes straight
            // to RepeatedFieldBuilderV3.setMessage.
            if (this.dataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureDataIsMutable();
                this.data_.set(index, value);
                this.onChanged();
            } else {
                this.dataBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setData(int index, RankingList.Builder builderForValue) {
            if (this.dataBuilder_ == null) {
                this.ensureDataIsMutable();
                // The builder argument is built at once, so later changes to it do not reach the
                // stored element.
                this.data_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.dataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addData(RankingList value) {
            // Appends at the end; in list mode the list is made private first so a shared list is
            // never changed.
            if (this.dataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureDataIsMutable();
                this.data_.add(value);
                this.onChanged();
            } else {
                this.dataBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addData(int index, RankingList value) {
            // Inserts at index, shifting later elements right; index may range from 0 to the
            // current count.
            if (this.dataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureDataIsMutable();
                this.data_.add(index, value);
                this.onChanged();
            } else {
                this.dataBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addData(RankingList.Builder builderForValue) {
            // Builds builderForValue now and appends the resulting message.
            if (this.dataBuilder_ == null) {
                this.ensureDataIsMutable();
                this.data_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.dataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addData(int index, RankingList.Builder builderForValue) {
            // Builds builderForValue now and inserts the result at index.
            if (this.dataBuilder_ == null) {
                this.ensureDataIsMutable();
                this.data_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.dataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllData(Iterable<? extends RankingList> values) {
            if (this.dataBuilder_ == null) {
                this.ensureDataIsMutable();
                // The library helper adds every value and throws NullPointerException when it
                // meets a null element.
                AbstractMessageLite.Builder.addAll(values, this.data_);
                this.onChanged();
            } else {
                this.dataBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearData() {
            if (this.dataBuilder_ == null) {
                // Swaps in the shared empty list and drops ownership, so no owned list is emptied
                // in place.
                this.data_ = java.util.Collections.emptyList();
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.onChanged();
            } else {
                this.dataBuilder_.clear();
            }
            return this;
        }

        public Builder removeData(int index) {
            if (this.dataBuilder_ == null) {
                // Removing also copies first when the list is shared, and shifts later elements
                // left.
                this.ensureDataIsMutable();
                this.data_.remove(index);
                this.onChanged();
            } else {
                this.dataBuilder_.remove(index);
            }
            return this;
        }

        public RankingList.Builder getDataBuilder(int index) {
            // Switches this field to field-builder mode for good; edits through the returned
            // builder show up in the next buildPartial.
            return this.getDataFieldBuilder().getBuilder(index);
        }

        public RankingListOrBuilder getDataOrBuilder(int index) {
            // Returns a stored message in list mode, or a live child builder in field-builder
            // mode.
            if (this.dataBuilder_ == null) {
                return this.data_.get(index);
            } else {
                return this.dataBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<? extends RankingListOrBuilder> getDataOrBuilderList() {
            // Field-builder mode exposes children as messages or builders; list mode returns a
            // read-only view of the messages.
            if (this.dataBuilder_ != null) {
                return this.dataBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(this.data_);
            }
        }

        public RankingList.Builder addDataBuilder() {
            // Appends a default element and returns its builder, switching to field-builder mode.
            return this.getDataFieldBuilder().addBuilder(RankingList.getDefaultInstance());
        }

        public RankingList.Builder addDataBuilder(int index) {
            // Inserts a default element at index and returns its builder.
            return this.getDataFieldBuilder().addBuilder(index, RankingList.getDefaultInstance());
        }

        public List<RankingList.Builder> getDataBuilderList() {
            // Returns builders for every element, switching to field-builder mode.
            return this.getDataFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<RankingList, RankingList.Builder, RankingListOrBuilder> getDataFieldBuilder() {
            if (this.dataBuilder_ == null) {
                // The field builder receives the current list, whether this Builder owns it (so it
                // can copy before changing a shared list), the parent for child notifications and
                // the current clean state. data_ is then nulled so only one store stays live.
                this.dataBuilder_ = new RepeatedFieldBuilderV3<RankingList, RankingList.Builder, RankingListOrBuilder>(this.data_, ((this.bitField0_ & 0x00000001) != 0), this.getParentForChildren(), this.isClean());
                this.data_ = null;
            }
            return this.dataBuilder_;
        }

        /**
         * Field 9; int32 with default 0.
         */
        private int countryId_;

        public int getCountryId() {
            return this.countryId_;
        }

        public Builder setCountryId(int value) {
            this.countryId_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearCountryId() {
            this.countryId_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Field 10; int32 with default 0.
         */
        private int goldNum_;

        public int getGoldNum() {
            return this.goldNum_;
        }

        public Builder setGoldNum(int value) {
            this.goldNum_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearGoldNum() {
            this.goldNum_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Storage for field 11 in list mode, with the same null-after-switch rule as data_.
         */
        private List<MedalData> medalData_ = java.util.Collections.emptyList();

        private void ensureMedalDataIsMutable() {
            // Copy-on-write for medalData_, recorded in bit 0x2.
            if ((this.bitField0_ & 0x00000002) == 0) {
                this.medalData_ = new ArrayList<MedalData>(this.medalData_);
                this.bitField0_ |= 0x00000002;
            }
        }

        /**
         * Field builder for medalData_, created on first request for a nested builder.
         */
        private RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> medalDataBuilder_;

        public List<MedalData> getMedalDataList() {
            if (this.medalDataBuilder_ == null) {
                // Read-only view of the current list, not a snapshot.
                return Collections.unmodifiableList(this.medalData_);
            } else {
                return this.medalDataBuilder_.getMessageList();
            }
        }

        public int getMedalDataCount() {
            if (this.medalDataBuilder_ == null) {
                return this.medalData_.size();
            } else {
                return this.medalDataBuilder_.getCount();
            }
        }

        public MedalData getMedalData(int index) {
            if (this.medalDataBuilder_ == null) {
                return this.medalData_.get(index);
            } else {
                return this.medalDataBuilder_.getMessage(index);
            }
        }

        public Builder setMedalData(int index, MedalData value) {
            if (this.medalDataBuilder_ == null) {
                // Null is refused only in list mode, as in setData.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureMedalDataIsMutable();
                this.medalData_.set(index, value);
                this.onChanged();
            } else {
                this.medalDataBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setMedalData(int index, MedalData.Builder builderForValue) {
            if (this.medalDataBuilder_ == null) {
                this.ensureMedalDataIsMutable();
                this.medalData_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.medalDataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addMedalData(MedalData value) {
            // Appends after a private copy when the list is still shared.
            if (this.medalDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureMedalDataIsMutable();
                this.medalData_.add(value);
                this.onChanged();
            } else {
                this.medalDataBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addMedalData(int index, MedalData value) {
            if (this.medalDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureMedalDataIsMutable();
                this.medalData_.add(index, value);
                this.onChanged();
            } else {
                this.medalDataBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addMedalData(MedalData.Builder builderForValue) {
            if (this.medalDataBuilder_ == null) {
                this.ensureMedalDataIsMutable();
                this.medalData_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.medalDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addMedalData(int index, MedalData.Builder builderForValue) {
            if (this.medalDataBuilder_ == null) {
                this.ensureMedalDataIsMutable();
                this.medalData_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.medalDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllMedalData(Iterable<? extends MedalData> values) {
            if (this.medalDataBuilder_ == null) {
                this.ensureMedalDataIsMutable();
                // A null element in values triggers NullPointerException from the library helper.
                AbstractMessageLite.Builder.addAll(values, this.medalData_);
                this.onChanged();
            } else {
                this.medalDataBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearMedalData() {
            if (this.medalDataBuilder_ == null) {
                // Swaps in the shared empty list and clears bit 0x2.
                this.medalData_ = java.util.Collections.emptyList();
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.onChanged();
            } else {
                this.medalDataBuilder_.clear();
            }
            return this;
        }

        public Builder removeMedalData(int index) {
            if (this.medalDataBuilder_ == null) {
                this.ensureMedalDataIsMutable();
                this.medalData_.remove(index);
                this.onChanged();
            } else {
                this.medalDataBuilder_.remove(index);
            }
            return this;
        }

        public MedalData.Builder getMedalDataBuilder(int index) {
            // Forces field-builder mode for medalData_.
            return this.getMedalDataFieldBuilder().getBuilder(index);
        }

        public MedalDataOrBuilder getMedalDataOrBuilder(int index) {
            if (this.medalDataBuilder_ == null) {
                return this.medalData_.get(index);
            } else {
                return this.medalDataBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<? extends MedalDataOrBuilder> getMedalDataOrBuilderList() {
            if (this.medalDataBuilder_ != null) {
                return this.medalDataBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(this.medalData_);
            }
        }

        public MedalData.Builder addMedalDataBuilder() {
            return this.getMedalDataFieldBuilder().addBuilder(MedalData.getDefaultInstance());
        }

        public MedalData.Builder addMedalDataBuilder(int index) {
            return this.getMedalDataFieldBuilder().addBuilder(index, MedalData.getDefaultInstance());
        }

        public List<MedalData.Builder> getMedalDataBuilderList() {
            return this.getMedalDataFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> getMedalDataFieldBuilder() {
            if (this.medalDataBuilder_ == null) {
                // Hands the list and its ownership bit 0x2 to the new field builder, then nulls
                // the plain list.
                this.medalDataBuilder_ = new RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder>(this.medalData_, ((this.bitField0_ & 0x00000002) != 0), this.getParentForChildren(), this.isClean());
                this.medalData_ = null;
            }
            return this.medalDataBuilder_;
        }

        /**
         * Storage for field 12 in list mode, with the same null-after-switch rule as data_.
         */
        private List<LastHourData> lastHourData_ = java.util.Collections.emptyList();

        private void ensureLastHourDataIsMutable() {
            // Copy-on-write for lastHourData_, recorded in bit 0x4.
            if ((this.bitField0_ & 0x00000004) == 0) {
                this.lastHourData_ = new ArrayList<LastHourData>(this.lastHourData_);
                this.bitField0_ |= 0x00000004;
            }
        }

        /**
         * Field builder for lastHourData_, created on first request for a nested builder.
         */
        private RepeatedFieldBuilderV3<LastHourData, LastHourData.Builder, LastHourDataOrBuilder> lastHourDataBuilder_;

        public List<LastHourData> getLastHourDataList() {
            if (this.lastHourDataBuilder_ == null) {
                // Read-only view of the current list, not a snapshot.
                return Collections.unmodifiableList(this.lastHourData_);
            } else {
                return this.lastHourDataBuilder_.getMessageList();
            }
        }

        public int getLastHourDataCount() {
            if (this.lastHourDataBuilder_ == null) {
                return this.lastHourData_.size();
            } else {
                return this.lastHourDataBuilder_.getCount();
            }
        }

        public LastHourData getLastHourData(int index) {
            if (this.lastHourDataBuilder_ == null) {
                return this.lastHourData_.get(index);
            } else {
                return this.lastHourDataBuilder_.getMessage(index);
            }
        }

        public Builder setLastHourData(int index, LastHourData value) {
            if (this.lastHourDataBuilder_ == null) {
                // Null is refused only in list mode, as in setData.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureLastHourDataIsMutable();
                this.lastHourData_.set(index, value);
                this.onChanged();
            } else {
                this.lastHourDataBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setLastHourData(int index, LastHourData.Builder builderForValue) {
            if (this.lastHourDataBuilder_ == null) {
                this.ensureLastHourDataIsMutable();
                this.lastHourData_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.lastHourDataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addLastHourData(LastHourData value) {
            // Appends after a private copy when the list is still shared.
            if (this.lastHourDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureLastHourDataIsMutable();
                this.lastHourData_.add(value);
                this.onChanged();
            } else {
                this.lastHourDataBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addLastHourData(int index, LastHourData value) {
            if (this.lastHourDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureLastHourDataIsMutable();
                this.lastHourData_.add(index, value);
                this.onChanged();
            } else {
                this.lastHourDataBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addLastHourData(LastHourData.Builder builderForValue) {
            if (this.lastHourDataBuilder_ == null) {
                this.ensureLastHourDataIsMutable();
                this.lastHourData_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.lastHourDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addLastHourData(int index, LastHourData.Builder builderForValue) {
            if (this.lastHourDataBuilder_ == null) {
                this.ensureLastHourDataIsMutable();
                this.lastHourData_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.lastHourDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addAllLastHourData(Iterable<? extends LastHourData> values) {
            if (this.lastHourDataBuilder_ == null) {
                this.ensureLastHourDataIsMutable();
                // A null element in values triggers NullPointerException from the library helper.
                AbstractMessageLite.Builder.addAll(values, this.lastHourData_);
                this.onChanged();
            } else {
                this.lastHourDataBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearLastHourData() {
            if (this.lastHourDataBuilder_ == null) {
                // Swaps in the shared empty list and clears bit 0x4.
                this.lastHourData_ = java.util.Collections.emptyList();
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.onChanged();
            } else {
                this.lastHourDataBuilder_.clear();
            }
            return this;
        }

        public Builder removeLastHourData(int index) {
            if (this.lastHourDataBuilder_ == null) {
                this.ensureLastHourDataIsMutable();
                this.lastHourData_.remove(index);
                this.onChanged();
            } else {
                this.lastHourDataBuilder_.remove(index);
            }
            return this;
        }

        public LastHourData.Builder getLastHourDataBuilder(int index) {
            // Forces field-builder mode for lastHourData_.
            return this.getLastHourDataFieldBuilder().getBuilder(index);
        }

        public LastHourDataOrBuilder getLastHourDataOrBuilder(int index) {
            if (this.lastHourDataBuilder_ == null) {
                return this.lastHourData_.get(index);
            } else {
                return this.lastHourDataBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<? extends LastHourDataOrBuilder> getLastHourDataOrBuilderList() {
            if (this.lastHourDataBuilder_ != null) {
                return this.lastHourDataBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(this.lastHourData_);
            }
        }

        public LastHourData.Builder addLastHourDataBuilder() {
            return this.getLastHourDataFieldBuilder().addBuilder(LastHourData.getDefaultInstance());
        }

        public LastHourData.Builder addLastHourDataBuilder(int index) {
            return this.getLastHourDataFieldBuilder().addBuilder(index, LastHourData.getDefaultInstance());
        }

        public List<LastHourData.Builder> getLastHourDataBuilderList() {
            return this.getLastHourDataFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<LastHourData, LastHourData.Builder, LastHourDataOrBuilder> getLastHourDataFieldBuilder() {
            if (this.lastHourDataBuilder_ == null) {
                // Hands the list and its ownership bit 0x4 to the new field builder, then nulls
                // the plain list.
                this.lastHourDataBuilder_ = new RepeatedFieldBuilderV3<LastHourData, LastHourData.Builder, LastHourDataOrBuilder>(this.lastHourData_, ((this.bitField0_ & 0x00000004) != 0), this.getParentForChildren(), this.isClean());
                this.lastHourData_ = null;
            }
            return this.lastHourDataBuilder_;
        }
    }

    /**
     * Fixed serialization version for Java serialization of this message class.
     */
    private static final long serialVersionUID = 0L;

    private RankingListReplyData(GeneratedMessageV3.Builder<?> builder) {
        // Leaves the declared fields unset; buildPartial fills them in right after this call.
        super(builder);
    }

    private RankingListReplyData() {
        // Sets every field to its default; this constructor produces DEFAULT_INSTANCE, backs
        // newInstance, and runs first inside the parsing constructor.
        this.str_ = "";
        this.type_ = "";
        this.imageurl_ = "";
        this.barname_ = "";
        this.roomserverip_ = "";
        this.data_ = Collections.emptyList();
        this.medalData_ = Collections.emptyList();
        this.lastHourData_ = Collections.emptyList();
    }

    private RankingListReplyData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is refused before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Tracks which repeated lists this parse has created, so that each one is allocated on its
        // first element and wrapped read-only exactly once at the end.
        int mutable_bitField0_ = 0;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input or of the current length limit, which
                // ends the loop.
                final int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left by 3, OR'd with the wire type: 8 =
                    // (1<<3)|0 is field 1 as a varint. A repeated scalar tag simply overwrites, so
                    // the last occurrence wins.
                    case 8:
                        this.pernumber_ = input.readInt32();
                        break;
                    // 18 = (2<<3)|2, field 2 as a length-delimited string; readStringRequireUtf8
                    // throws for invalid UTF-8.
                    case 18:
                        this.str_ = input.readStringRequireUtf8();
                        break;
                    // 26 = (3<<3)|2, field 3.
                    case 26:
                        this.type_ = input.readStringRequireUtf8();
                        break;
                    // 34 = (4<<3)|2, field 4.
                    case 34:
                        this.imageurl_ = input.readStringRequireUtf8();
                        break;
                    // 40 = (5<<3)|0, field 5 as a varint read into a long.
                    case 40:
                        this.roomid_ = input.readInt64();
                        break;
                    // 50 = (6<<3)|2, field 6.
                    case 50:
                        this.barname_ = input.readStringRequireUtf8();
                        break;
                    // 58 = (7<<3)|2, field 7.
                    case 58:
                        this.roomserverip_ = input.readStringRequireUtf8();
                        break;
                    // 66 = (8<<3)|2: each occurrence carries one embedded message, which is
                    // appended, so three such records produce a three-element list in wire order.
                    case 66:
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            this.data_ = new ArrayList<RankingList>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        this.data_.add(input.readMessage(RankingList.parser(), extensionRegistry));
                        break;
                    // 72 = (9<<3)|0, field 9.
                    case 72:
                        this.countryId_ = input.readInt32();
                        break;
                    // 80 = (10<<3)|0, field 10.
                    case 80:
                        this.goldNum_ = input.readInt32();
                        break;
                    // 90 = (11<<3)|2, one medal element per occurrence.
                    case 90:
                        if ((mutable_bitField0_ & 0x00000002) == 0) {
                            this.medalData_ = new ArrayList<MedalData>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        this.medalData_.add(input.readMessage(MedalData.parser(), extensionRegistry));
                        break;
                    // 98 = (12<<3)|2, one last-hour element per occurrence.
                    case 98:
                        if ((mutable_bitField0_ & 0x00000004) == 0) {
                            this.lastHourData_ = new ArrayList<LastHourData>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        this.lastHourData_.add(input.readMessage(LastHourData.parser(), extensionRegistry));
                        break;
                    default:
                        // Unrecognised tags are kept in unknownFields so writeTo can emit them
                        // again; parseUnknownField returns false on an end-group tag, which also
                        // stops the loop.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can still merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O error is wrapped as a parse error carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message holds read-only
            // lists and a built unknown-field set.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                this.data_ = java.util.Collections.unmodifiableList(this.data_);
            }
            if ((mutable_bitField0_ & 0x00000002) != 0) {
                this.medalData_ = java.util.Collections.unmodifiableList(this.medalData_);
            }
            if ((mutable_bitField0_ & 0x00000004) != 0) {
                this.lastHourData_ = java.util.Collections.unmodifiableList(this.lastHourData_);
            }
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_RankingListReplyData_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_RankingListReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingListReplyData.class, RankingListReplyData.Builder.class);
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RankingListReplyData();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Tags this class does not declare, kept from parsing or from a builder, so re-serializing
        // does not lose them.
        return this.unknownFields;
    }

    /**
     * The field-number constants are mixed into hashCode below and mirror the tags used in
     * parsing, e.g. field 1 gives tag 8.
     */
    public static final int PERNUMBER_FIELD_NUMBER = 1;

    private int pernumber_;

    /**
     * <code>int32 pernumber = 1;</code>
     *
     * @return The pernumber.
     */
    @Override
    public int getPernumber() {
        return this.pernumber_;
    }

    public static final int STR_FIELD_NUMBER = 2;

    /**
     * volatile makes a cached conversion written by one thread visible in full to others; two
     * threads that convert at once store equal values, so either write is acceptable.
     */
    @SuppressWarnings("serial")
    private volatile Object str_;

    @Override
    public String getStr() {
        // Returns a stored String directly; stored bytes are decoded and the String replaces them
        // for later calls.
        final Object ref = this.str_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            final String s = bs.toStringUtf8();
            this.str_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getStrBytes() {
        // Encodes a stored String once and keeps the bytes, which writeTo and getSerializedSize
        // can reuse.
        final Object ref = this.str_;
        if (ref instanceof String) {
            final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.str_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int TYPE_FIELD_NUMBER = 3;

    @SuppressWarnings("serial")
    private volatile Object type_;

    @Override
    public String getType() {
        final Object ref = this.type_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            final String s = bs.toStringUtf8();
            this.type_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getTypeBytes() {
        final Object ref = this.type_;
        if (ref instanceof String) {
            final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.type_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int IMAGEURL_FIELD_NUMBER = 4;

    @SuppressWarnings("serial")
    private volatile Object imageurl_;

    /**
     * <code>string imageurl = 4;</code>
     *
     * @return The imageurl.
     */
    @Override
    public String getImageurl() {
        final Object ref = this.imageurl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            final String s = bs.toStringUtf8();
            this.imageurl_ = s;
            return s;
        }
    }

    /**
     * <code>string imageurl = 4;</code>
     *
     * @return The bytes for imageurl.
     */
    @Override
    public com.google.protobuf.ByteString getImageurlBytes() {
        final Object ref = this.imageurl_;
        if (ref instanceof String) {
            final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.imageurl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int ROOMID_FIELD_NUMBER = 5;

    private long roomid_;

    /**
     * <code>int64 roomid = 5;</code>
     *
     * @return The roomid.
     */
    @Override
    public long getRoomid() {
        return this.roomid_;
    }

    public static final int BARNAME_FIELD_NUMBER = 6;

    @SuppressWarnings("serial")
    private volatile Object barname_;

    @Override
    public String getBarname() {
        final Object ref = this.barname_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            final String s = bs.toStringUtf8();
            this.barname_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getBarnameBytes() {
        final Object ref = this.barname_;
        if (ref instanceof String) {
            final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.barname_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int ROOMSERVERIP_FIELD_NUMBER = 7;

    @SuppressWarnings("serial")
    private volatile Object roomserverip_;

    @Override
    public String getRoomserverip() {
        final Object ref = this.roomserverip_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            final String s = bs.toStringUtf8();
            this.roomserverip_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getRoomserveripBytes() {
        final Object ref = this.roomserverip_;
        if (ref instanceof String) {
            final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.roomserverip_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int DATA_FIELD_NUMBER = 8;

    /**
     * Set by the parser or by buildPartial and not changed afterwards.
     */
    @SuppressWarnings("serial")
    private List<RankingList> data_;

    @Override
    public List<RankingList> getDataList() {
        // Returns the stored list itself with no copy; the parse and build paths hand it over
        // read-only.
        return this.data_;
    }

    @Override
    public List<? extends RankingListOrBuilder> getDataOrBuilderList() {
        // The same list, typed for the OrBuilder interface.
        return this.data_;
    }

    @Override
    public int getDataCount() {
        return this.data_.size();
    }

    @Override
    public RankingList getData(int index) {
        return this.data_.get(index);
    }

    @Override
    public RankingListOrBuilder getDataOrBuilder(int index) {
        return this.data_.get(index);
    }

    public static final int COUNTRYID_FIELD_NUMBER = 9;

    private int countryId_;

    @Override
    public int getCountryId() {
        return this.countryId_;
    }

    public static final int GOLDNUM_FIELD_NUMBER = 10;

    private int goldNum_;

    @Override
    public int getGoldNum() {
        return this.goldNum_;
    }

    public static final int MEDALDATA_FIELD_NUMBER = 11;

    @SuppressWarnings("serial")
    private List<MedalData> medalData_;

    @Override
    public List<MedalData> getMedalDataList() {
        return this.medalData_;
    }

    @Override
    public List<? extends MedalDataOrBuilder> getMedalDataOrBuilderList() {
        return this.medalData_;
    }

    @Override
    public int getMedalDataCount() {
        return this.medalData_.size();
    }

    @Override
    public MedalData getMedalData(int index) {
        return this.medalData_.get(index);
    }

    @Override
    public MedalDataOrBuilder getMedalDataOrBuilder(int index) {
        return this.medalData_.get(index);
    }

    public static final int LASTHOURDATA_FIELD_NUMBER = 12;

    @SuppressWarnings("serial")
    private List<LastHourData> lastHourData_;

    @Override
    public List<LastHourData> getLastHourDataList() {
        return this.lastHourData_;
    }

    @Override
    public List<? extends LastHourDataOrBuilder> getLastHourDataOrBuilderList() {
        return this.lastHourData_;
    }

    @Override
    public int getLastHourDataCount() {
        return this.lastHourData_.size();
    }

    @Override
    public LastHourData getLastHourData(int index) {
        return this.lastHourData_.get(index);
    }

    @Override
    public LastHourDataOrBuilder getLastHourDataOrBuilder(int index) {
        return this.lastHourData_.get(index);
    }

    /**
     * -1 means not yet computed and 1 means computed as true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The first call stores 1, and later calls return from the cached value.
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, and defaults are skipped. For example,
        // pernumber_ = 150 writes 08 96 01: the tag for field 1, then 150 as a two-byte varint.
        if (this.pernumber_ != 0) {
            output.writeInt32(1, this.pernumber_);
        }
        // isStringEmpty works on either stored form, so an empty String and an empty ByteString
        // are both left out.
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.str_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 2, this.str_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.type_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 3, this.type_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.imageurl_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 4, this.imageurl_);
        }
        if (this.roomid_ != 0L) {
            output.writeInt64(5, this.roomid_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.barname_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 6, this.barname_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.roomserverip_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 7, this.roomserverip_);
        }
        // Each element becomes its own tagged, length-prefixed record; an empty list writes
        // nothing.
        for (int i = 0; i < this.data_.size(); i++) {
            output.writeMessage(8, this.data_.get(i));
        }
        if (this.countryId_ != 0) {
            output.writeInt32(9, this.countryId_);
        }
        if (this.goldNum_ != 0) {
            output.writeInt32(10, this.goldNum_);
        }
        for (int i = 0; i < this.medalData_.size(); i++) {
            output.writeMessage(11, this.medalData_.get(i));
        }
        for (int i = 0; i < this.lastHourData_.size(); i++) {
            output.writeMessage(12, this.lastHourData_.get(i));
        }
        // Unknown fields go last, so tags this class does not declare survive a parse-and-write
        // round trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the message does not change after construction, so the cached
        // size stays correct.
        int size = this.memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        // Each condition here must match writeTo exactly, or the size would disagree with the
        // bytes written.
        if (this.pernumber_ != 0) {
            // Counts the tag byte plus the varint: 150 gives 1 + 2 = 3 bytes, and a negative int32
            // is sign-extended to a ten-byte varint, giving 11.
            size += CodedOutputStream.computeInt32Size(1, this.pernumber_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.str_)) {
            // Counts tag, length prefix and UTF-8 bytes: "abc" in field 2 gives 1 + 1 + 3 = 5
            // bytes.
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, this.str_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.type_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, this.type_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.imageurl_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, this.imageurl_);
        }
        if (this.roomid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, this.roomid_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.barname_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, this.barname_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.roomserverip_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, this.roomserverip_);
        }
        for (int i = 0; i < this.data_.size(); i++) {
            // Each element adds its tag, its length prefix and its own serialized size.
            size += CodedOutputStream.computeMessageSize(8, this.data_.get(i));
        }
        if (this.countryId_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, this.countryId_);
        }
        if (this.goldNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(10, this.goldNum_);
        }
        for (int i = 0; i < this.medalData_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(11, this.medalData_.get(i));
        }
        for (int i = 0; i < this.lastHourData_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(12, this.lastHourData_.get(i));
        }
        // Unknown fields add their stored byte count, matching their place at the end of writeTo.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The same reference is equal without comparing any field.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RankingListReplyData)) {
            // An object of another class goes to the superclass's reflective comparison.
            return super.equals(obj);
        }
        final RankingListReplyData other = (RankingListReplyData) obj;
        if (this.getPernumber() != other.getPernumber())
            return false;
        // Strings are compared through the getters, which decode bytes, so one side holding a
        // ByteString and the other a String with the same text compare equal.
        if (!this.getStr().equals(other.getStr()))
            return false;
        if (!this.getType().equals(other.getType()))
            return false;
        if (!this.getImageurl().equals(other.getImageurl()))
            return false;
        if (this.getRoomid() != other.getRoomid())
            return false;
        if (!this.getBarname().equals(other.getBarname()))
            return false;
        if (!this.getRoomserverip().equals(other.getRoomserverip()))
            return false;
        // List equality is element by element and depends on order.
        if (!this.getDataList().equals(other.getDataList()))
            return false;
        if (this.getCountryId() != other.getCountryId())
            return false;
        if (this.getGoldNum() != other.getGoldNum())
            return false;
        if (!this.getMedalDataList().equals(other.getMedalDataList()))
            return false;
        if (!this.getLastHourDataList().equals(other.getLastHourDataList()))
            return false;
        // Unknown fields count too: two messages with equal declared fields but different unknown
        // tags are not equal.
        if (!this.unknownFields.equals(other.unknownFields))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 stands for not yet computed, so a hash that happens to be 0 is recomputed on each
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Starts from 41, mixes in the descriptor, then folds each field number with multiplier 37
        // and its value with 53. For pernumber 2, the two steps turn h into 53 × (37h + 1) + 2.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PERNUMBER_FIELD_NUMBER;
        hash = (53 * hash) + this.getPernumber();
        hash = (37 * hash) + STR_FIELD_NUMBER;
        hash = (53 * hash) + this.getStr().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + this.getType().hashCode();
        hash = (37 * hash) + IMAGEURL_FIELD_NUMBER;
        hash = (53 * hash) + this.getImageurl().hashCode();
        hash = (37 * hash) + ROOMID_FIELD_NUMBER;
        // hashLong folds the 64-bit id into an int by XORing its high and low halves.
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(this.getRoomid());
        hash = (37 * hash) + BARNAME_FIELD_NUMBER;
        hash = (53 * hash) + this.getBarname().hashCode();
        hash = (37 * hash) + ROOMSERVERIP_FIELD_NUMBER;
        hash = (53 * hash) + this.getRoomserverip().hashCode();
        // Repeated fields contribute only when non-empty, so an empty list hashes like an unset
        // one, which matches equals.
        if (this.getDataCount() > 0) {
            hash = (37 * hash) + DATA_FIELD_NUMBER;
            hash = (53 * hash) + this.getDataList().hashCode();
        }
        hash = (37 * hash) + COUNTRYID_FIELD_NUMBER;
        hash = (53 * hash) + this.getCountryId();
        hash = (37 * hash) + GOLDNUM_FIELD_NUMBER;
        hash = (53 * hash) + this.getGoldNum();
        if (this.getMedalDataCount() > 0) {
            hash = (37 * hash) + MEDALDATA_FIELD_NUMBER;
            hash = (53 * hash) + this.getMedalDataList().hashCode();
        }
        if (this.getLastHourDataCount() > 0) {
            hash = (37 * hash) + LASTHOURDATA_FIELD_NUMBER;
            hash = (53 * hash) + this.getLastHourDataList().hashCode();
        }
        // Unknown fields are mixed in last, matching their part in equals.
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static RankingListReplyData parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
        // The in-memory forms throw InvalidProtocolBufferException on malformed bytes; the
        // parser's initialization check always passes for this type.
        return PARSER.parseFrom(data);
    }

    public static RankingListReplyData parseFrom(java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The registry is passed through to nested message parsing.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RankingListReplyData parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RankingListReplyData parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RankingListReplyData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RankingListReplyData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RankingListReplyData parseFrom(InputStream input) throws IOException {
        // Reads the stream to its end as one message; parseWithIOException lets plain I/O failures
        // come out as IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RankingListReplyData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RankingListReplyData parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length first and then only that many bytes, so several messages can
        // follow each other in one stream; returns null if the stream is already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RankingListReplyData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RankingListReplyData parseFrom(CodedInputStream input) throws IOException {
        // Reads until the coded stream yields tag 0, meaning its end or its current limit.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RankingListReplyData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Always a fresh, empty Builder with no parent.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Because the receiver is DEFAULT_INSTANCE, toBuilder takes the branch that makes a new
        // Builder without merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RankingListReplyData prototype) {
        // Merging into an empty Builder copies every non-default value, so the result builds a
        // message equal to prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance skips the merge, since it would add nothing; other messages are
        // merged, and their read-only lists are shared until the Builder first changes them.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent receives change notifications from the new Builder.
        final Builder builder = new Builder(parent);
        return builder;
    }

    public static RankingListReplyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * One shared instance with zeros, empty strings and empty lists; clear methods, newBuilder and
     * mergeFrom's shortcut all compare against or read from it.
     */
    private static final RankingListReplyData DEFAULT_INSTANCE;

    static {
        // Built by the no-argument constructor when the class is initialised.
        DEFAULT_INSTANCE = new RankingListReplyData();
    }

    public static Parser<RankingListReplyData> parser() {
        return PARSER;
    }

    @Override
    public Parser<RankingListReplyData> getParserForType() {
        return PARSER;
    }

    /**
     * parsePartialFrom only runs the stream constructor; any further check happens in the
     * AbstractParser methods that call it.
     */
    private static final Parser<RankingListReplyData> PARSER = new AbstractParser<RankingListReplyData>() {

        @Override
        public RankingListReplyData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Each call creates a new message, so a parser error leaves no shared state behind.
            return new RankingListReplyData(input, extensionRegistry);
        }
    };

    @Override
    public RankingListReplyData getDefaultInstanceForType() {
        // The same shared instance as getDefaultInstance, reached through the message interface.
        return DEFAULT_INSTANCE;
    }
}
