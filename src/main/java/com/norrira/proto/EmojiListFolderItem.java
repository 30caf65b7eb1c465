/*
 * Holds one immutable emoji-folder record in protocol-buffer form: two UTF-8 strings, ten int32
 * values and a repeated list of EmojiListItem messages, plus a nested Builder that assembles such
 * records. Bytes become an instance only through PARSER, whose parsePartialFrom runs the private
 * stream constructor, and every static parseFrom and parseDelimitedFrom overload hands its input
 * to that PARSER. writeTo and getSerializedSize walk the fields in field-number order, skip zero
 * and empty values, and then replay any unknown fields kept from parsing. A Builder starts from
 * DEFAULT_INSTANCE through toBuilder, and buildPartial hands its state, including its item list,
 * to the new message. Each string field holds either a String or a ByteString and converts lazily
 * between them.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.EmojiListFolderItem}
 */
public final class EmojiListFolderItem extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.EmojiListFolderItem)
        EmojiListFolderItemOrBuilder {

    private static final long serialVersionUID = 0L;

    // Use EmojiListFolderItem.newBuilder() to construct.
    private EmojiListFolderItem(GeneratedMessageV3.Builder<?> builder) {
        // The fields of an instance made here keep their Java defaults, and item_ and the strings
        // stay null until Builder.buildPartial assigns them, so this constructor is only usable
        // through buildPartial.
        super(builder);
    }

    /**
     * Gives the strings and the list non-null starting values, so DEFAULT_INSTANCE and a message
     * parsed from empty input never return null from their getters. The int fields rely on their
     * own initialisers of 0.
     */
    private EmojiListFolderItem() {
        folderName_ = "";
        folderIcon_ = "";
        item_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh all-default instance; the parameter only selects this overload and is
        // never read.
        return new EmojiListFolderItem();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // This set holds every tag the parse loop did not recognise, and writeTo and
        // getSerializedSize emit it after the known fields.
        return this.unknownFields;
    }

    private EmojiListFolderItem(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Calling this() first means any field absent from the input keeps its default value
        // rather than staying null.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether item_ has already been replaced by a private ArrayList during this
        // parse. It stops a new list being allocated for each element and tells the finally block
        // whether to wrap the list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, ORed with the wire type: 10 is
                // 1<<3|2, a length-delimited string for field 1, and 24 is 3<<3|0, a varint for
                // field 3. A read of 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag without its own case is kept in unknownFields; a false return
                        // from parseUnknownField ends the loop early.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so the field only ever holds decoded text
                        // after parsing, and getFolderName never has to decode it.
                        String s = input.readStringRequireUtf8();

                        folderName_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        folderIcon_ = s;
                        break;
                    }
                    case 24: {
                        // When the same scalar tag appears more than once, each read overwrites
                        // the last, so the final value in the input wins.
                        emojiIndex_ = input.readInt32();
                        break;
                    }
                    case 32: {
                        memberGroupLevel_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        // On the first tag 42 (5<<3|2) the shared empty list is swapped for a new
                        // ArrayList, and later tags only append. Three item records therefore cost
                        // one allocation and three add calls, in input order.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            item_ = new ArrayList<EmojiListItem>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        item_.add(
                                input.readMessage(EmojiListItem.parser(), extensionRegistry));
                        break;
                    }
                    case 48: {

                        saleType_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        price_ = input.readInt32();
                        break;
                    }
                    case 64: {

                        currencyType_ = input.readInt32();
                        break;
                    }
                    case 72: {

                        isAlreadyBuy_ = input.readInt32();
                        break;
                    }
                    case 80: {

                        royalLevel_ = input.readInt32();
                        break;
                    }
                    case 88: {
                        // folderId
                        folderId_ = input.readInt32();
                        break;
                    }
                    case 96: {
                        // folderSort
                        folderSort_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this lets a caller such as Builder.mergeFrom recover the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so that the method only ever throws
            // InvalidProtocolBufferException, also carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure alike, so even a partial message
            // exposes an unmodifiable item list and a built unknown-field set.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                item_ = Collections.unmodifiableList(item_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from Api and drives reflective access; Builder.getDescriptor and
        // getDescriptorForType return the same object.
        return Api.internal_static_roomWebApi_EmojiListFolderItem_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is bound to this class and Builder on first use, and later calls
        // return the already-initialised table.
        return Api.internal_static_roomWebApi_EmojiListFolderItem_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EmojiListFolderItem.class, Builder.class);
    }

    /**
     * These field-number constants are also mixed into hashCode, next to each field's value.
     */
    public static final int EMOJIINDEX_FIELD_NUMBER = 3;
    private int emojiIndex_ = 0;

    /**
     * <pre>
     * emoji index
     * </pre>
     * <p>
     * <code>int32 emojiIndex = 3;</code>
     *
     * @return The emojiIndex.
     */
    @Override
    public int getEmojiIndex() {
        return emojiIndex_;
    }

    public static final int MEMBERGROUPLEVEL_FIELD_NUMBER = 4;
    private int memberGroupLevel_ = 0;

    /**
     * <pre>
     * member group level
     * </pre>
     * <p>
     * <code>int32 memberGroupLevel = 4;</code>
     *
     * @return The memberGroupLevel.
     */
    @Override
    public int getMemberGroupLevel() {
        return memberGroupLevel_;
    }

    public static final int ITEM_FIELD_NUMBER = 5;
    /**
     * After construction this is either the shared empty list or an unmodifiable list, so the
     * getters below hand it out directly without copying.
     */
    private List<EmojiListItem> item_;

    /**
     * <pre>
     * emoji list item
     * </pre>
     * <p>
     * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
     */
    @Override
    public List<EmojiListItem> getItemList() {
        return item_;
    }

    /**
     * <pre>
     * emoji list item
     * </pre>
     * <p>
     * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
     */
    @Override
    public List<? extends EmojiListItemOrBuilder>
    getItemOrBuilderList() {
        // Returns the very same list; this compiles only because EmojiListItem is itself an
        // EmojiListItemOrBuilder.
        return item_;
    }

    /**
     * <pre>
     * emoji list item
     * </pre>
     * <p>
     * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
     */
    @Override
    public int getItemCount() {
        return item_.size();
    }

    /**
     * <pre>
     * emoji list item
     * </pre>
     * <p>
     * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
     */
    @Override
    public EmojiListItem getItem(int index) {
        // An index outside 0 to getItemCount()-1 throws IndexOutOfBoundsException from the
        // underlying list.
        return item_.get(index);
    }

    /**
     * <pre>
     * emoji list item
     * </pre>
     * <p>
     * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
     */
    @Override
    public EmojiListItemOrBuilder getItemOrBuilder(
            int index) {
        return item_.get(index);
    }

    public static final int SALETYPE_FIELD_NUMBER = 6;
    private int saleType_ = 0;

    /**
     * <pre>
     * saleType
     * </pre>
     * <p>
     * <code>int32 saleType = 6;</code>
     *
     * @return The saleType.
     */
    @Override
    public int getSaleType() {
        return saleType_;
    }

    public static final int PRICE_FIELD_NUMBER = 7;
    private int price_ = 0;

    /**
     * <pre>
     * price
     * </pre>
     * <p>
     * <code>int32 price = 7;</code>
     *
     * @return The price.
     */
    @Override
    public int getPrice() {
        return price_;
    }

    public static final int CURRENCYTYPE_FIELD_NUMBER = 8;
    private int currencyType_ = 0;

    /**
     * <pre>
     * currencyType
     * </pre>
     * <p>
     * <code>int32 currencyType = 8;</code>
     *
     * @return The currencyType.
     */
    @Override
    public int getCurrencyType() {
        return currencyType_;
    }

    public static final int ISALREADYBUY_FIELD_NUMBER = 9;
    private int isAlreadyBuy_ = 0;

    /**
     * <pre>
     * is already buy
     * </pre>
     * <p>
     * <code>int32 isAlreadyBuy = 9;</code>
     *
     * @return The isAlreadyBuy.
     */
    @Override
    public int getIsAlreadyBuy() {
        return isAlreadyBuy_;
    }

    public static final int ROYALLEVEL_FIELD_NUMBER = 10;
    private int royalLevel_ = 0;

    /**
     * <pre>
     * Nobility lv
     * </pre>
     * <p>
     * <code>int32 royalLevel = 10;</code>
     *
     * @return The royalLevel.
     */
    @Override
    public int getRoyalLevel() {
        return royalLevel_;
    }

    public static final int FOLDERID_FIELD_NUMBER = 11;
    private int folderId_ = 0;

    /**
     * <pre>
     * folder id
     * </pre>
     * <p>
     * <code>int32 folderId = 11;</code>
     *
     * @return The folderId.
     */
    @Override
    public int getFolderId() {
        return folderId_;
    }

    public static final int FOLDERNAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of the same text. The getters replace it with
     * whichever form was last asked for, and volatile publishes that swap to other threads. Both
     * forms carry the same text, so a thread that still sees the old form gets the same result.
     */
    private volatile Object folderName_;

    /**
     * <pre>
     * folder name
     * </pre>
     * <p>
     * <code>string folderName = 1;</code>
     *
     * @return The folderName.
     */
    @Override
    public String getFolderName() {
        // The field is read once into ref so that the instanceof test and the cast act on the same
        // object even if another thread swaps the field between them.
        Object ref = folderName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caching the decoded String means later calls skip UTF-8 decoding.
            folderName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * folder name
     * </pre>
     * <p>
     * <code>string folderName = 1;</code>
     *
     * @return The bytes for folderName.
     */
    @Override
    public ByteString
    getFolderNameBytes() {
        Object ref = folderName_;
        if (ref instanceof String) {
            // Encoding happens once, and the ByteString is cached for later byte-level calls.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            folderName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FOLDERICON_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString scheme as folderName_, with the same volatile
     * publication.
     */
    private volatile Object folderIcon_;

    /**
     * <pre>
     * icon
     * </pre>
     * <p>
     * <code>string folderIcon = 2;</code>
     *
     * @return The folderIcon.
     */
    @Override
    public String getFolderIcon() {
        // Decodes lazily and caches, exactly as getFolderName does.
        Object ref = folderIcon_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            folderIcon_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * icon
     * </pre>
     * <p>
     * <code>string folderIcon = 2;</code>
     *
     * @return The bytes for folderIcon.
     */
    @Override
    public ByteString
    getFolderIconBytes() {
        // Encodes once and caches the bytes, as getFolderNameBytes does.
        Object ref = folderIcon_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            folderIcon_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FOLDERSORT_FIELD_NUMBER = 12;
    private int folderSort_ = 0;

    /**
     * <pre>
     * folder sort
     * </pre>
     * <p>
     * <code>int32 folderSort = 12;</code>
     *
     * @return The folderSort.
     */
    @Override
    public int getFolderSort() {
        return folderSort_;
    }

    /**
     * -1 means not yet computed, 1 means initialised and 0 means not initialised.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the check succeeds in every case and the result
        // is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // isStringEmpty accepts either representation. Empty strings and zero ints are left out of
        // the output, and the parser's defaults restore them: a price of 0 is never written, and
        // parsing the bytes gives 0 again.
        if (!isStringEmpty(folderName_)) {
            GeneratedMessageV3.writeString(output, 1, folderName_);
        }
        if (!isStringEmpty(folderIcon_)) {
            GeneratedMessageV3.writeString(output, 2, folderIcon_);
        }

        if (emojiIndex_ != 0) {
            output.writeInt32(3, emojiIndex_);
        }
        if (memberGroupLevel_ != 0) {
            output.writeInt32(4, memberGroupLevel_);
        }
        // Each element goes out as its own tag-5 length-delimited record in list order, which the
        // case-42 branch of the parser appends back in the same order.
        for (int i = 0; i < item_.size(); i++) {
            output.writeMessage(5, item_.get(i));
        }
        if (saleType_ != 0) {
            output.writeInt32(6, saleType_);
        }
        if (price_ != 0) {
            output.writeInt32(7, price_);
        }
        if (currencyType_ != 0) {
            output.writeInt32(8, currencyType_);
        }
        if (isAlreadyBuy_ != 0) {
            output.writeInt32(9, isAlreadyBuy_);
        }
        if (royalLevel_ != 0) {
            output.writeInt32(10, royalLevel_);
        }
        if (folderId_ != 0) {
            output.writeInt32(11, folderId_);
        }
        if (folderSort_ != 0) {
            output.writeInt32(12, folderSort_);
        }
        // Unknown fields are written after all known fields, whatever their original position in
        // the input.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. Because an instance never changes after construction,
        // the first result is cached in memoizedSize and reused.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;

        if (!isStringEmpty(folderName_)) {
            size += GeneratedMessageV3.computeStringSize(1, folderName_);
        }

        if (!isStringEmpty(folderIcon_)) {
            size += GeneratedMessageV3.computeStringSize(2, folderIcon_);
        }

        if (emojiIndex_ != 0) {
            // The size is tag bytes plus varint bytes: emojiIndex 150 needs 1 byte for tag 24 and
            // 2 for the value, 3 in all. A negative int32 takes a 10-byte varint, so 11 bytes in
            // all.
            size += CodedOutputStream
                    .computeInt32Size(3, emojiIndex_);
        }
        if (memberGroupLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, memberGroupLevel_);
        }
        for (int i = 0; i < item_.size(); i++) {
            // computeMessageSize covers the tag, the length prefix and the nested item's own
            // serialized size.
            size += CodedOutputStream
                    .computeMessageSize(5, item_.get(i));
        }
        if (saleType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, saleType_);
        }
        if (price_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, price_);
        }
        if (currencyType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, currencyType_);
        }
        if (isAlreadyBuy_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, isAlreadyBuy_);
        }
        if (royalLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, royalLevel_);
        }
        if (folderId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, folderId_);
        }
        if (folderSort_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, folderSort_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmojiListFolderItem)) {
            // Any other kind of object is compared by the superclass instead.
            return super.equals(obj);
        }
        EmojiListFolderItem other = (EmojiListFolderItem) obj;

        // Every field and the unknown fields must match. Strings are compared by their decoded
        // text, so one message holding a ByteString and another holding a String with the same
        // content are equal.
        if (getFolderId() != other.getFolderId()) return false;

        if (!getFolderName()
                .equals(other.getFolderName())) return false;
        if (!getFolderIcon()
                .equals(other.getFolderIcon())) return false;
        if (getEmojiIndex()
                != other.getEmojiIndex()) return false;
        if (getMemberGroupLevel()
                != other.getMemberGroupLevel()) return false;
        if (!getItemList()
                .equals(other.getItemList())) return false;
        if (getSaleType()
                != other.getSaleType()) return false;
        if (getPrice()
                != other.getPrice()) return false;
        if (getCurrencyType()
                != other.getCurrencyType()) return false;
        if (getIsAlreadyBuy()
                != other.getIsAlreadyBuy()) return false;
        if (getRoyalLevel() != other.getRoyalLevel())
            return false;

        if (getFolderSort() != other.getFolderSort())
            return false;

        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A stored value of 0 means not computed, so a hash that happens to come out as 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field adds its number times 37 and then its value times 53 to the running total,
        // and int overflow simply wraps around.
        hash = (19 * hash) + getDescriptor().hashCode();

        hash = (37 * hash) + FOLDERID_FIELD_NUMBER;
        hash = (53 * hash) + getFolderId();

        hash = (37 * hash) + FOLDERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getFolderName().hashCode();
        hash = (37 * hash) + FOLDERICON_FIELD_NUMBER;
        hash = (53 * hash) + getFolderIcon().hashCode();
        hash = (37 * hash) + EMOJIINDEX_FIELD_NUMBER;
        hash = (53 * hash) + getEmojiIndex();
        hash = (37 * hash) + MEMBERGROUPLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getMemberGroupLevel();
        // An empty list adds nothing, which agrees with equals, since two empty lists are equal.
        if (getItemCount() > 0) {
            hash = (37 * hash) + ITEM_FIELD_NUMBER;
            hash = (53 * hash) + getItemList().hashCode();
        }
        hash = (37 * hash) + SALETYPE_FIELD_NUMBER;
        hash = (53 * hash) + getSaleType();
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getPrice();
        hash = (37 * hash) + CURRENCYTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getCurrencyType();
        hash = (37 * hash) + ISALREADYBUY_FIELD_NUMBER;
        hash = (53 * hash) + getIsAlreadyBuy();
        hash = (37 * hash) + ROYALLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getRoyalLevel();

        hash = (37 * hash) + FOLDERSORT_FIELD_NUMBER;
        hash = (53 * hash) + getFolderSort();

        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload reads the whole input as one message and throws
     * InvalidProtocolBufferException on malformed bytes, including invalid UTF-8 in either string
     * field.
     */
    public static EmojiListFolderItem
    parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EmojiListFolderItem
    parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EmojiListFolderItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EmojiListFolderItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EmojiListFolderItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EmojiListFolderItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EmojiListFolderItem parseFrom(InputStream input)
            throws IOException {
        // Stream-based variants report read failures as IOException instead of wrapping them.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static EmojiListFolderItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static EmojiListFolderItem parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited form reads a varint length prefix first and then only that many bytes, so
        // several messages can be read one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static EmojiListFolderItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static EmojiListFolderItem parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static EmojiListFolderItem parseFrom(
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
        // toBuilder on the default instance skips merging, so this yields a builder with every
        // field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(EmojiListFolderItem prototype) {
        // Only the prototype's non-zero, non-empty fields, its items and its unknown fields are
        // copied, following Builder.mergeFrom(EmojiListFolderItem).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so merging it is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports its changes to that parent through onChanged, which is
        // how it takes part when nested inside another message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.norrira.proto.EmojiListFolderItem}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.EmojiListFolderItem)
            EmojiListFolderItemOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Api.internal_static_roomWebApi_EmojiListFolderItem_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_EmojiListFolderItem_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EmojiListFolderItem.class, Builder.class);
        }

        // Construct using EmojiListFolderItem.newBuilder()
        private Builder() {
            // When GeneratedMessageV3.alwaysUseFieldBuilders is set, the repeated-field builder is
            // created at once. Otherwise items stay in a plain list until nested-builder access
            // needs the field builder.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getItemFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Each field goes back to its default; the item list either points again at the shared
            // empty list with the mutability bit cleared, or the field builder is emptied in
            // place.
            super.clear();

            folderId_ = 0;

            folderName_ = "";

            folderIcon_ = "";

            emojiIndex_ = 0;

            memberGroupLevel_ = 0;

            if (itemBuilder_ == null) {
                item_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                itemBuilder_.clear();
            }
            saleType_ = 0;

            price_ = 0;

            currencyType_ = 0;

            isAlreadyBuy_ = 0;

            royalLevel_ = 0;

            folderSort_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Api.internal_static_roomWebApi_EmojiListFolderItem_descriptor;
        }

        @Override
        public EmojiListFolderItem getDefaultInstanceForType() {
            return EmojiListFolderItem.getDefaultInstance();
        }

        @Override
        public EmojiListFolderItem build() {
            // isInitialized returns true in every case, so the exception branch is never taken for
            // this type.
            EmojiListFolderItem result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public EmojiListFolderItem buildPartial() {
            // Fields are copied one by one into a new instance; the strings keep whichever
            // representation the builder held.
            EmojiListFolderItem result = new EmojiListFolderItem(this);
            result.folderId_ = folderId_;
            result.folderName_ = folderName_;
            result.folderIcon_ = folderIcon_;
            result.emojiIndex_ = emojiIndex_;
            result.memberGroupLevel_ = memberGroupLevel_;
            if (itemBuilder_ == null) {
                // Wrapping the list and clearing bit 0 hands ownership to the built message. The
                // builder's next edit then copies into a fresh ArrayList instead of changing a
                // list the message now shares.
                if (((bitField0_ & 0x00000001) != 0)) {
                    item_ = Collections.unmodifiableList(item_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.item_ = item_;
            } else {
                // In field-builder mode each nested builder is built and the resulting list is
                // given to the message.
                result.item_ = itemBuilder_.build();
            }
            result.saleType_ = saleType_;
            result.price_ = price_;
            result.currencyType_ = currencyType_;
            result.isAlreadyBuy_ = isAlreadyBuy_;
            result.royalLevel_ = royalLevel_;

            result.folderSort_ = folderSort_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * This and the neighbouring reflective overrides only pass through to the superclass while
         * narrowing the return type to Builder for chaining.
         */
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
            // A message of this exact type takes the typed merge below; any other message goes
            // through the superclass's reflective merge.
            if (other instanceof EmojiListFolderItem) {
                return mergeFrom((EmojiListFolderItem) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(EmojiListFolderItem other) {
            // Only identity with the default instance is tested, since merging it would change
            // nothing.
            if (other == EmojiListFolderItem
                    .getDefaultInstance()) return this;
            // A scalar or string overwrites only when the other message's value is non-zero or
            // non-empty, so a merge can never reset a field to its default. With this price at 5
            // and the other's at 0, the price stays 5.
            if (other.getFolderId() != 0) {
                setFolderId(other.getFolderId());
            }
            if (!other.getFolderName().isEmpty()) {
                // The raw field is copied without conversion, so a ByteString stays a ByteString.
                folderName_ = other.folderName_;
                onChanged();
            }
            if (!other.getFolderIcon().isEmpty()) {
                folderIcon_ = other.folderIcon_;
                onChanged();
            }
            if (other.getEmojiIndex() != 0) {
                setEmojiIndex(other.getEmojiIndex());
            }
            if (other.getMemberGroupLevel() != 0) {
                setMemberGroupLevel(other.getMemberGroupLevel());
            }
            if (itemBuilder_ == null) {
                // If this list is empty, the other message's unmodifiable list is adopted as is,
                // with bit 0 cleared so the next edit copies it. Otherwise the other's items are
                // appended after this builder's own: [a] merged with [b, c] gives [a, b, c].
                if (!other.item_.isEmpty()) {
                    if (item_.isEmpty()) {
                        item_ = other.item_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureItemIsMutable();
                        item_.addAll(other.item_);
                    }
                    onChanged();
                }
            } else {
                if (!other.item_.isEmpty()) {
                    // An empty field builder is dropped and the other's list adopted directly. It
                    // is only rebuilt around that list when alwaysUseFieldBuilders is set.
                    if (itemBuilder_.isEmpty()) {
                        itemBuilder_.dispose();
                        itemBuilder_ = null;
                        item_ = other.item_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        itemBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getItemFieldBuilder() : null;
                    } else {
                        itemBuilder_.addAllMessages(other.item_);
                    }
                }
            }
            if (other.getSaleType() != 0) {
                setSaleType(other.getSaleType());
            }
            if (other.getPrice() != 0) {
                setPrice(other.getPrice());
            }
            if (other.getCurrencyType() != 0) {
                setCurrencyType(other.getCurrencyType());
            }
            if (other.getIsAlreadyBuy() != 0) {
                setIsAlreadyBuy(other.getIsAlreadyBuy());
            }
            if (other.getRoyalLevel() != 0) {
                setRoyalLevel(other.getRoyalLevel());
            }

            if (other.getFolderSort() != 0) {
                setFolderSort(other.getFolderSort());
            }

            // Unknown fields from both sides are combined, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so any builder state counts as complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            EmojiListFolderItem parsedMessage = null;
            try {
                // Parsing goes into a separate message first. If it fails, the partial message is
                // still merged in the finally block before the exception leaves, so the builder
                // keeps every field read before the error.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (EmojiListFolderItem) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the parse error was
                // wrapping one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0 is set only while item_ is a private ArrayList this builder may change in place.
         * While it is clear, item_ may be the shared empty list or a list owned by a built
         * message.
         */
        private int bitField0_;

        private int emojiIndex_;

        /**
         * <pre>
         * emoji index
         * </pre>
         *
         * <code>int32 emojiIndex = 3;</code>
         *
         * @return The emojiIndex.
         */
        @Override
        public int getEmojiIndex() {
            return emojiIndex_;
        }

        /**
         * <pre>
         * emoji index
         * </pre>
         *
         * <code>int32 emojiIndex = 3;</code>
         *
         * @param value The emojiIndex to set.
         * @return This builder for chaining.
         */
        public Builder setEmojiIndex(int value) {

            // Any int is accepted, including 0 and negatives. Setting 0 has the same effect on
            // output as clearing, because writeTo omits zero values. onChanged reports the edit to
            // a parent builder when there is one.
            emojiIndex_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * emoji index
         * </pre>
         *
         * <code>int32 emojiIndex = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEmojiIndex() {

            emojiIndex_ = 0;
            onChanged();
            return this;
        }

        private int memberGroupLevel_;

        /**
         * <pre>
         * member group level
         * </pre>
         *
         * <code>int32 memberGroupLevel = 4;</code>
         *
         * @return The memberGroupLevel.
         */
        @Override
        public int getMemberGroupLevel() {
            return memberGroupLevel_;
        }

        /**
         * <pre>
         * member group level
         * </pre>
         *
         * <code>int32 memberGroupLevel = 4;</code>
         *
         * @param value The memberGroupLevel to set.
         * @return This builder for chaining.
         */
        public Builder setMemberGroupLevel(int value) {

            memberGroupLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * member group level
         * </pre>
         *
         * <code>int32 memberGroupLevel = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMemberGroupLevel() {

            memberGroupLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * The builder starts with the shared immutable empty list, and ensureItemIsMutable copies
         * it before the first edit.
         */
        private List<EmojiListItem> item_ =
                Collections.emptyList();

        /**
         * Copy-on-first-write. After mergeFrom adopts another message's two items, a following
         * addItem copies those two into a new ArrayList and then appends, leaving the other
         * message's list untouched.
         */
        private void ensureItemIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                item_ = new ArrayList<EmojiListItem>(item_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until nested-builder access is needed. Once it exists, getItemFieldBuilder has set
         * item_ to null, so every list method below must branch on this field.
         */
        private RepeatedFieldBuilderV3<
                EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> itemBuilder_;

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public List<EmojiListItem> getItemList() {
            if (itemBuilder_ == null) {
                // An unmodifiable view keeps callers from editing the list without going through
                // ensureItemIsMutable and onChanged.
                return Collections.unmodifiableList(item_);
            } else {
                return itemBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public int getItemCount() {
            if (itemBuilder_ == null) {
                return item_.size();
            } else {
                return itemBuilder_.getCount();
            }
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public EmojiListItem getItem(int index) {
            if (itemBuilder_ == null) {
                return item_.get(index);
            } else {
                return itemBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public Builder setItem(
                int index, EmojiListItem value) {
            if (itemBuilder_ == null) {
                // In list mode a null value is rejected before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemIsMutable();
                item_.set(index, value);
                onChanged();
            } else {
                itemBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public Builder setItem(
                int index, EmojiListItem.Builder builderForValue) {
            if (itemBuilder_ == null) {
                ensureItemIsMutable();
                // The passed builder is built at call time, so later edits to it do not reach the
                // stored item.
                item_.set(index, builderForValue.build());
                onChanged();
            } else {
                itemBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public Builder addItem(EmojiListItem value) {
            if (itemBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemIsMutable();
                item_.add(value);
                onChanged();
            } else {
                itemBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public Builder addItem(
                int index, EmojiListItem value) {
            if (itemBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemIsMutable();
                item_.add(index, value);
                onChanged();
            } else {
                itemBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public Builder addItem(
                EmojiListItem.Builder builderForValue) {
            if (itemBuilder_ == null) {
                ensureItemIsMutable();
                item_.add(builderForValue.build());
                onChanged();
            } else {
                itemBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public Builder addItem(
                int index, EmojiListItem.Builder builderForValue) {
            if (itemBuilder_ == null) {
                ensureItemIsMutable();
                item_.add(index, builderForValue.build());
                onChanged();
            } else {
                itemBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public Builder addAllItem(
                Iterable<? extends EmojiListItem> values) {
            if (itemBuilder_ == null) {
                // The list is made private before bulk-adding, for the same reason as the
                // single-item adds.
                ensureItemIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, item_);
                onChanged();
            } else {
                itemBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public Builder clearItem() {
            if (itemBuilder_ == null) {
                // Pointing at the shared empty list avoids clearing a list that may belong to a
                // built message.
                item_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                itemBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public Builder removeItem(int index) {
            if (itemBuilder_ == null) {
                // Removal also needs a private copy, because the current list may be unmodifiable
                // or shared with a message.
                ensureItemIsMutable();
                item_.remove(index);
                onChanged();
            } else {
                itemBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public EmojiListItem.Builder getItemBuilder(
                int index) {
            // Calling this switches the builder into field-builder mode for good, and later list
            // calls use itemBuilder_.
            return getItemFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public EmojiListItemOrBuilder getItemOrBuilder(
                int index) {
            if (itemBuilder_ == null) {
                return item_.get(index);
            } else {
                return itemBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public List<? extends EmojiListItemOrBuilder>
        getItemOrBuilderList() {
            if (itemBuilder_ != null) {
                return itemBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(item_);
            }
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public EmojiListItem.Builder addItemBuilder() {
            // A default EmojiListItem is appended and its builder returned; edits made through
            // that builder appear in the next build.
            return getItemFieldBuilder().addBuilder(
                    EmojiListItem.getDefaultInstance());
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public EmojiListItem.Builder addItemBuilder(
                int index) {
            return getItemFieldBuilder().addBuilder(
                    index, EmojiListItem.getDefaultInstance());
        }

        /**
         * <pre>
         * emoji list item
         * </pre>
         *
         * <code>repeated .roomWebApi.EmojiListItem item = 5;</code>
         */
        public List<EmojiListItem.Builder>
        getItemBuilderList() {
            return getItemFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder>
        getItemFieldBuilder() {
            if (itemBuilder_ == null) {
                // The current list, whether it may be changed in place (bit 0), the parent used
                // for change reports and the clean flag are passed to the new field builder.
                itemBuilder_ = new RepeatedFieldBuilderV3<
                        EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder>(
                        item_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Nulling item_ ensures no path keeps using the list now owned by itemBuilder_.
                item_ = null;
            }
            return itemBuilder_;
        }

        private int saleType_;

        /**
         * <pre>
         * saleType
         * </pre>
         *
         * <code>int32 saleType = 6;</code>
         *
         * @return The saleType.
         */
        @Override
        public int getSaleType() {
            return saleType_;
        }

        /**
         * <pre>
         * saleType
         * </pre>
         *
         * <code>int32 saleType = 6;</code>
         *
         * @param value The saleType to set.
         * @return This builder for chaining.
         */
        public Builder setSaleType(int value) {

            saleType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * saleType
         * </pre>
         *
         * <code>int32 saleType = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSaleType() {

            saleType_ = 0;
            onChanged();
            return this;
        }

        private int price_;

        /**
         * <pre>
         * price
         * </pre>
         *
         * <code>int32 price = 7;</code>
         *
         * @return The price.
         */
        @Override
        public int getPrice() {
            return price_;
        }

        /**
         * <pre>
         * price
         * </pre>
         *
         * <code>int32 price = 7;</code>
         *
         * @param value The price to set.
         * @return This builder for chaining.
         */
        public Builder setPrice(int value) {

            price_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * price
         * </pre>
         *
         * <code>int32 price = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPrice() {

            price_ = 0;
            onChanged();
            return this;
        }

        private int currencyType_;

        /**
         * <pre>
         * currencyType
         * </pre>
         *
         * <code>int32 currencyType = 8;</code>
         *
         * @return The currencyType.
         */
        @Override
        public int getCurrencyType() {
            return currencyType_;
        }

        /**
         * <pre>
         * currencyType
         * </pre>
         *
         * <code>int32 currencyType = 8;</code>
         *
         * @param value The currencyType to set.
         * @return This builder for chaining.
         */
        public Builder setCurrencyType(int value) {

            currencyType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * currencyType
         * </pre>
         *
         * <code>int32 currencyType = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCurrencyType() {

            currencyType_ = 0;
            onChanged();
            return this;
        }

        private int isAlreadyBuy_;

        /**
         * <pre>
         * is already buy
         * </pre>
         *
         * <code>int32 isAlreadyBuy = 9;</code>
         *
         * @return The isAlreadyBuy.
         */
        @Override
        public int getIsAlreadyBuy() {
            return isAlreadyBuy_;
        }

        /**
         * <pre>
         * is already buy
         * </pre>
         *
         * <code>int32 isAlreadyBuy = 9;</code>
         *
         * @param value The isAlreadyBuy to set.
         * @return This builder for chaining.
         */
        public Builder setIsAlreadyBuy(int value) {

            isAlreadyBuy_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * is already buy
         * </pre>
         *
         * <code>int32 isAlreadyBuy = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsAlreadyBuy() {

            isAlreadyBuy_ = 0;
            onChanged();
            return this;
        }

        private int royalLevel_;

        /**
         * <pre>
         * Nobility lv
         * </pre>
         *
         * <code>int32 royalLevel = 10;</code>
         *
         * @return The royalLevel.
         */
        @Override
        public int getRoyalLevel() {
            return royalLevel_;
        }

        /**
         * <pre>
         * Nobility lv
         * </pre>
         *
         * <code>int32 royalLevel = 10;</code>
         *
         * @param value The royalLevel to set.
         * @return This builder for chaining.
         */
        public Builder setRoyalLevel(int value) {

            royalLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Nobility lv
         * </pre>
         *
         * <code>int32 royalLevel = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoyalLevel() {

            royalLevel_ = 0;
            onChanged();
            return this;
        }

        private int folderId_;

        /**
         * <pre>
         * folder id
         * </pre>
         *
         * <code>int32 folderId = 11;</code>
         *
         * @return The folderId.
         */
        @Override
        public int getFolderId() {
            return folderId_;
        }

        /**
         * <pre>
         * folder id
         * </pre>
         *
         * <code>int32 folderId = 11;</code>
         *
         * @param value The folderId to set.
         * @return This builder for chaining.
         */
        public Builder setFolderId(int value) {

            folderId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * folder id
         * </pre>
         *
         * <code>int32 folderId = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFolderId() {

            folderId_ = 0;
            onChanged();
            return this;
        }

        private Object folderName_ = "";

        /**
         * <pre>
         * folder name
         * </pre>
         *
         * <code>string folderName = 1;</code>
         *
         * @return The folderName.
         */
        public String getFolderName() {
            // Decodes a ByteString value lazily and caches the String, as the message's getter
            // does.
            Object ref = folderName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                folderName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * folder name
         * </pre>
         *
         * <code>string folderName = 1;</code>
         *
         * @return The bytes for folderName.
         */
        public ByteString
        getFolderNameBytes() {
            Object ref = folderName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                // Caches the encoded form for later byte-level calls.
                folderName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * folder name
         * </pre>
         *
         * <code>string folderName = 1;</code>
         *
         * @param value The folderName to set.
         * @return This builder for chaining.
         */
        public Builder setFolderName(
                String value) {
            // Null is rejected; an empty string is allowed and simply leaves the field out of the
            // output.
            if (value == null) {
                throw new NullPointerException();
            }

            folderName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * folder name
         * </pre>
         *
         * <code>string folderName = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFolderName() {

            // Resets to the default instance's value, the empty string.
            folderName_ = getDefaultInstance().getFolderName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * folder name
         * </pre>
         *
         * <code>string folderName = 1;</code>
         *
         * @param value The bytes for folderName to set.
         * @return This builder for chaining.
         */
        public Builder setFolderNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so the field never holds undecodable text.
            checkByteStringIsUtf8(value);

            folderName_ = value;
            onChanged();
            return this;
        }

        private Object folderIcon_ = "";

        /**
         * <pre>
         * icon
         * </pre>
         *
         * <code>string folderIcon = 2;</code>
         *
         * @return The folderIcon.
         */
        public String getFolderIcon() {
            // Uses the same lazy decode-and-cache as getFolderName.
            Object ref = folderIcon_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                folderIcon_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * icon
         * </pre>
         *
         * <code>string folderIcon = 2;</code>
         *
         * @return The bytes for folderIcon.
         */
        public ByteString
        getFolderIconBytes() {
            Object ref = folderIcon_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                folderIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * icon
         * </pre>
         *
         * <code>string folderIcon = 2;</code>
         *
         * @param value The folderIcon to set.
         * @return This builder for chaining.
         */
        public Builder setFolderIcon(
                String value) {
            // As with setFolderName, null is rejected and an empty string is allowed.
            if (value == null) {
                throw new NullPointerException();
            }

            folderIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * icon
         * </pre>
         *
         * <code>string folderIcon = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFolderIcon() {

            // Resets to the default instance's value, the empty string.
            folderIcon_ = getDefaultInstance().getFolderIcon();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * icon
         * </pre>
         *
         * <code>string folderIcon = 2;</code>
         *
         * @param value The bytes for folderIcon to set.
         * @return This builder for chaining.
         */
        public Builder setFolderIconBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // As with setFolderNameBytes, invalid UTF-8 is refused before the field is changed.
            checkByteStringIsUtf8(value);

            folderIcon_ = value;
            onChanged();
            return this;
        }

        private int folderSort_;

        /**
         * <pre>
         * folder sort
         * </pre>
         *
         * <code>int32 folderSort = 12;</code>
         *
         * @return The folderSort.
         */
        @Override
        public int getFolderSort() {
            return folderSort_;
        }

        /**
         * <pre>
         * folder sort
         * </pre>
         *
         * <code>int32 folderSort = 12;</code>
         *
         * @param value The folderSort to set.
         * @return This builder for chaining.
         */
        public Builder setFolderSort(int value) {

            folderSort_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * folder sort
         * </pre>
         *
         * <code>int32 folderSort = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFolderSort() {

            folderSort_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's whole unknown-field set, whereas mergeUnknownFields below
            // combines the new set with the existing one.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.EmojiListFolderItem)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.EmojiListFolderItem)
    private static final EmojiListFolderItem DEFAULT_INSTANCE;

    static {
        // Created once at class initialisation. newBuilder, toBuilder, the string clear methods
        // and the identity check in mergeFrom all rely on this single shared instance.
        DEFAULT_INSTANCE = new EmojiListFolderItem();
    }

    public static EmojiListFolderItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<EmojiListFolderItem>
            PARSER = new AbstractParser<EmojiListFolderItem>() {
        @Override
        public EmojiListFolderItem parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new instance through the stream constructor, which throws on
            // malformed input with the partial message attached.
            return new EmojiListFolderItem(input, extensionRegistry);
        }
    };

    public static Parser<EmojiListFolderItem> parser() {
        // Always the one shared PARSER, also returned by getParserForType and used by
        // EmojiListFolderItem's own parseFrom overloads.
        return PARSER;
    }

    @Override
    public Parser<EmojiListFolderItem> getParserForType() {
        return PARSER;
    }

    @Override
    public EmojiListFolderItem getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
