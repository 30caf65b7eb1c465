/*
 * Holds one folder of emoji entries as a protocol buffer message: two UTF-8 text fields, a
 * repeated list of EmojiListItem entries and five int32 values, numbered 1 to 8 on the wire. Every
 * static parse entry point goes through PARSER into the stream-reading constructor, which fills
 * fields tag by tag and then freezes the item list and unknown fields. Builder is the mutable
 * side: its setters and merge methods stage values, and buildPartial copies them into a new
 * instance that is not changed afterwards. writeTo and getSerializedSize walk the fields in the
 * same order and skip any field still at its default of zero, empty text or an empty list, then
 * append unknown fields kept from parsing.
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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MicEmojiListReplyData extends GeneratedMessageV3 implements MicEmojiListReplyDataOrBuilder {
    /**
     * Field numbers on the wire; with the wire type they fix the tags in the parsing constructor,
     * e.g. field 6 as a varint gives tag 6 * 8 + 0 = 48.
     */
    public static final int CURRENCYTYPE_FIELD_NUMBER = 6;
    public static final int FOLDERICON_FIELD_NUMBER = 2;
    public static final int FOLDERID_FIELD_NUMBER = 8;
    public static final int FOLDERNAME_FIELD_NUMBER = 1;
    public static final int ISALREADYBUY_FIELD_NUMBER = 7;
    public static final int ITEM_FIELD_NUMBER = 3;
    public static final int PRICE_FIELD_NUMBER = 5;
    public static final int SALETYPE_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0;
    /**
     * Instance with every field at its default; getDefaultInstance, newBuilder and the Builder
     * clear methods read from it, and Builder.mergeFrom returns early when handed this exact
     * object.
     */
    private static final MicEmojiListReplyData DEFAULT_INSTANCE = new MicEmojiListReplyData();
    /**
     * Shared by all parseFrom and parseDelimitedFrom overloads; parsePartialFrom just runs the
     * stream constructor, so a failed parse carries the partly filled instance on its exception.
     */
    private static final Parser<MicEmojiListReplyData> PARSER = new AbstractParser<MicEmojiListReplyData>() {
        @Override
        public MicEmojiListReplyData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MicEmojiListReplyData(input, extensionRegistry);
        }
    };
    /**
     * -1 means not yet checked, 1 means checked and true; both constructors start it at -1.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString; the getters convert to the form asked for and store
     * it back, so each form is decoded at most once per call path.
     */
    private volatile Object folderIcon_;
    private volatile Object folderName_;
    /**
     * After construction this is either the shared empty list or an unmodifiable wrapper, so
     * getItemList can hand it out directly and a Builder may reuse it without copying.
     */
    private List<EmojiListItem> item_;
    /**
     * The int fields default to 0, and 0 is also the value that writeTo leaves off the wire.
     */
    private int currencyType_;
    private int folderId_;
    private int isAlreadyBuy_;
    private int price_;
    private int saleType_;

    /**
     * Sets defaults; used for DEFAULT_INSTANCE, for newInstance and as the first step of the
     * parsing constructor, so fields absent from the input keep these values.
     */
    private MicEmojiListReplyData() {
        this.memoizedIsInitialized = -1;
        this.folderName_ = "";
        this.folderIcon_ = "";
        this.item_ = Collections.emptyList();
    }

    /**
     * Reads tags until readTag returns 0 or parseUnknownField returns false; a repeated scalar tag
     * overwrites the field (last value wins) while each item tag appends one element.
     */
    private MicEmojiListReplyData(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // A null registry fails with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // True once item_ has been replaced by a private ArrayList; the default empty list cannot
        // take additions.
        boolean itemMutable = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    // A tag of 0 marks the end of the input, which ends the loop normally.
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException instead of storing bad text.
                        this.folderName_ = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 18) {
                        this.folderIcon_ = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 26) {
                        // The list is created only on the first item, so a message without items
                        // keeps the shared empty list.
                        if (!itemMutable) {
                            this.item_ = new ArrayList<>();
                            itemMutable = true;
                        }
                        // Each item is a nested length-delimited message parsed with
                        // EmojiListItem's own parser and the same registry.
                        this.item_.add(codedInputStream.readMessage(EmojiListItem.parser(), extensionRegistryLite));
                    } else if (readTag == 32) {
                        // If field 4 appears twice, say 3 then 5, saleType_ ends as 5; the same
                        // holds for fields 5 to 8.
                        this.saleType_ = codedInputStream.readInt32();
                    } else if (readTag == 40) {
                        this.price_ = codedInputStream.readInt32();
                    } else if (readTag == 48) {
                        this.currencyType_ = codedInputStream.readInt32();
                    } else if (readTag == 56) {
                        this.isAlreadyBuy_ = codedInputStream.readInt32();
                    } else if (readTag == 64) {
                        this.folderId_ = codedInputStream.readInt32();
                    } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e2) {
                    // Attaches this partly filled instance so Builder.mergeFrom can recover the
                    // fields read before the failure.
                    throw e2.setUnfinishedMessage(this);
                } catch (IOException e3) {
                    // Wraps plain I/O errors so the constructor only ever throws
                    // InvalidProtocolBufferException, still with the unfinished message attached.
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                if (itemMutable) {
                    this.item_ = Collections.unmodifiableList(this.item_);
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Normal completion does the same freezing; skipping it would leave a mutable ArrayList
        // exposed by getItemList.
        if (itemMutable) {
            this.item_ = Collections.unmodifiableList(this.item_);
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }

    public static MicEmojiListReplyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor is held in Api; hashCode mixes its hash in and the reflection accessors rely
     * on it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Api.internal_static_roomWebApi_MicEmojiListReplyData_descriptor;
    }

    /**
     * toBuilder on the default instance returns a fresh empty Builder without any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Only fields of prototype that differ from their defaults are copied, by the rules of
     * Builder.mergeFrom.
     */
    public static Builder newBuilder(MicEmojiListReplyData prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes; returns null when the stream
     * is already at its end.
     */
    public static MicEmojiListReplyData parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static MicEmojiListReplyData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static MicEmojiListReplyData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static MicEmojiListReplyData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static MicEmojiListReplyData parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static MicEmojiListReplyData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    /**
     * parseWithIOException rethrows an underlying I/O failure as the original IOException rather
     * than as a parse exception.
     */
    public static MicEmojiListReplyData parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static MicEmojiListReplyData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static MicEmojiListReplyData parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static MicEmojiListReplyData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static Parser<MicEmojiListReplyData> parser() {
        return PARSER;
    }

    /**
     * Compares all eight fields and the unknown fields; text goes through the getters, so one side
     * holding a ByteString and the other a String still compare by content.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MicEmojiListReplyData)) {
            return super.equals(obj);
        }
        MicEmojiListReplyData micEmojiListReplyData = (MicEmojiListReplyData) obj;
        // Lists compare element by element, so two messages with the same items in a different
        // order are not equal.
        return getFolderId() == micEmojiListReplyData.getFolderId() && getFolderName().equals(micEmojiListReplyData.getFolderName()) && getFolderIcon().equals(micEmojiListReplyData.getFolderIcon()) && getItemList().equals(micEmojiListReplyData.getItemList()) && getSaleType() == micEmojiListReplyData.getSaleType() && getPrice() == micEmojiListReplyData.getPrice() && getCurrencyType() == micEmojiListReplyData.getCurrencyType() && getIsAlreadyBuy() == micEmojiListReplyData.getIsAlreadyBuy() && this.unknownFields.equals(micEmojiListReplyData.unknownFields);
    }

    @Override
    public int getCurrencyType() {
        return this.currencyType_;
    }

    @Override
    public MicEmojiListReplyData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A ByteString is decoded as UTF-8 once and the String stored back for later calls.
     */
    @Override
    public String getFolderIcon() {
        Object obj = this.folderIcon_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.folderIcon_ = stringUtf8;
        return stringUtf8;
    }

    /**
     * The reverse of getFolderIcon: a String is encoded to UTF-8 once and the ByteString stored
     * back.
     */
    @Override
    public ByteString getFolderIconBytes() {
        Object obj = this.folderIcon_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.folderIcon_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public int getFolderId() {
        return this.folderId_;
    }

    @Override
    public String getFolderName() {
        Object obj = this.folderName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.folderName_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getFolderNameBytes() {
        Object obj = this.folderName_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.folderName_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public int getIsAlreadyBuy() {
        return this.isAlreadyBuy_;
    }

    /**
     * List.get throws IndexOutOfBoundsException for an index outside 0 to getItemCount() - 1,
     * including any index on an empty list.
     */
    @Override
    public EmojiListItem getItem(int i) {
        return this.item_.get(i);
    }

    @Override
    public int getItemCount() {
        return this.item_.size();
    }

    /**
     * Returned without copying because item_ is always read-only on a built message.
     */
    @Override
    public List<EmojiListItem> getItemList() {
        return this.item_;
    }

    @Override
    public EmojiListItemOrBuilder getItemOrBuilder(int i) {
        return this.item_.get(i);
    }

    @Override
    public List<? extends EmojiListItemOrBuilder> getItemOrBuilderList() {
        return this.item_;
    }

    @Override
    public Parser<MicEmojiListReplyData> getParserForType() {
        return PARSER;
    }

    @Override
    public int getPrice() {
        return this.price_;
    }

    @Override
    public int getSaleType() {
        return this.saleType_;
    }

    /**
     * Computed once and stored in memoizedSize, which is -1 until then; the message does not
     * change, so the stored value stays valid.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Empty text adds nothing; for folderName "ab" the size is 1 tag byte + 1 length byte + 2
        // bytes = 4.
        int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.folderName_) ? GeneratedMessageV3.computeStringSize(1, this.folderName_) + 0 : 0;
        if (!GeneratedMessageV3.isStringEmpty(this.folderIcon_)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(2, this.folderIcon_);
        }
        // Each item costs its tag, its length prefix and its own serialized size.
        for (int i2 = 0; i2 < this.item_.size(); i2++) {
            computeStringSize += CodedOutputStream.computeMessageSize(3, this.item_.get(i2));
        }
        int i3 = this.saleType_;
        if (i3 != 0) {
            computeStringSize += CodedOutputStream.computeInt32Size(4, i3);
        }
        int i4 = this.price_;
        // A negative int32 is written as a 10-byte varint, so price -1 costs 1 + 10 = 11 bytes
        // while price 1 costs 2.
        if (i4 != 0) {
            computeStringSize += CodedOutputStream.computeInt32Size(5, i4);
        }
        int i5 = this.currencyType_;
        if (i5 != 0) {
            computeStringSize += CodedOutputStream.computeInt32Size(6, i5);
        }
        int i6 = this.isAlreadyBuy_;
        if (i6 != 0) {
            computeStringSize += CodedOutputStream.computeInt32Size(7, i6);
        }
        int i7 = this.folderId_;
        if (i7 != 0) {
            computeStringSize += CodedOutputStream.computeInt32Size(8, i7);
        }
        // Unknown fields kept from parsing are counted too, since writeTo writes them last.
        int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Stored in memoizedHashCode after the first call; fields are mixed in the order folderId,
     * folderName, folderIcon, items, saleType, price, currencyType, isAlreadyBuy, then unknown
     * fields, each step multiplying the running value, adding the field number and multiplying
     * again before adding the field's hash.
     */
    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = getDescriptor().hashCode() + 779;
        int folderId = getFolderId() + (((hashCode * 37) + 8) * 53);
        int hashCode2 = getFolderIcon().hashCode() + ((((getFolderName().hashCode() + (((folderId * 37) + 1) * 53)) * 37) + 2) * 53);
        // An empty item list adds nothing, matching equals, where an empty list equals any other
        // empty list.
        if (getItemCount() > 0) {
            hashCode2 = getItemList().hashCode() + (((hashCode2 * 37) + 3) * 53);
        }
        int price = getPrice() + ((((getSaleType() + (((hashCode2 * 37) + 4) * 53)) * 37) + 5) * 53);
        int currencyType = getCurrencyType() + (((price * 37) + 6) * 53);
        int isAlreadyBuy = ((getIsAlreadyBuy() + (((currencyType * 37) + 7) * 53)) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = isAlreadyBuy;
        return isAlreadyBuy;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Api.internal_static_roomWebApi_MicEmojiListReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(MicEmojiListReplyData.class, Builder.class);
    }

    /**
     * No field is required, so the check can only end true; the result is cached as 1.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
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
     * Non-default instances are copied into the new Builder through mergeFrom, which skips
     * default-valued fields.
     */
    @Override
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * Writes fields in number order 1 to 8 and then unknown fields; the bytes must total
     * getSerializedSize, which callers use for length prefixes and buffer sizes.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(this.folderName_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.folderName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.folderIcon_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.folderIcon_);
        }
        // Each element is written as its own tag-26 entry, in list order, so parsing rebuilds the
        // list in the same order.
        for (int i = 0; i < this.item_.size(); i++) {
            codedOutputStream.writeMessage(3, this.item_.get(i));
        }
        int i2 = this.saleType_;
        if (i2 != 0) {
            codedOutputStream.writeInt32(4, i2);
        }
        int i3 = this.price_;
        if (i3 != 0) {
            codedOutputStream.writeInt32(5, i3);
        }
        int i4 = this.currencyType_;
        if (i4 != 0) {
            codedOutputStream.writeInt32(6, i4);
        }
        int i5 = this.isAlreadyBuy_;
        if (i5 != 0) {
            codedOutputStream.writeInt32(7, i5);
        }
        int i6 = this.folderId_;
        if (i6 != 0) {
            codedOutputStream.writeInt32(8, i6);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * super(builder) takes the builder's unknown fields; buildPartial assigns the other fields
     * right after this call.
     */
    private MicEmojiListReplyData(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Returns a fresh default-valued instance through the no-arg constructor.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new MicEmojiListReplyData();
    }

    public static MicEmojiListReplyData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static MicEmojiListReplyData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    /**
     * Mutable staging area for a MicEmojiListReplyData; items live either in item_ (list mode) or
     * in itemBuilder_ (builder mode), and once itemBuilder_ exists item_ is null and every item
     * method goes through itemBuilder_.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MicEmojiListReplyDataOrBuilder {
        /**
         * Bit 0 (value 1) is set only while item_ is a private ArrayList owned by this builder;
         * when clear, item_ may be shared with a built message or be the empty list and must be
         * copied before editing.
         */
        private int bitField0_;
        private int currencyType_;
        private int folderId_;
        private Object folderIcon_;
        private Object folderName_;
        private int isAlreadyBuy_;
        /**
         * Created on the first call that needs nested item builders; null while the builder is in
         * list mode.
         */
        private RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> itemBuilder_;
        private List<EmojiListItem> item_;
        private int price_;
        private int saleType_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Api.internal_static_roomWebApi_MicEmojiListReplyData_descriptor;
        }

        /**
         * Switches to builder mode on first use, passing the current list and whether it is owned;
         * item_ is then set to null so no path keeps using the old list.
         */
        private RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> getItemFieldBuilder() {
            if (this.itemBuilder_ == null) {
                this.itemBuilder_ = new RepeatedFieldBuilderV3<>(this.item_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.item_ = null;
            }
            return this.itemBuilder_;
        }

        /**
         * When GeneratedMessageV3.alwaysUseFieldBuilders is set, builder mode starts at
         * construction instead of on demand.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getItemFieldBuilder();
            }
        }

        /**
         * In list mode AbstractMessageLite.Builder.addAll rejects null elements; the items are
         * appended after any existing ones.
         */
        public Builder addAllItem(Iterable<? extends EmojiListItem> iterable) {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureItemIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.item_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            }
            return this;
        }

        /**
         * A null item fails with NullPointerException in list mode; in builder mode the
         * RepeatedFieldBuilderV3 handles the argument.
         */
        public Builder addItem(EmojiListItem emojiListItem) {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.addMessage(emojiListItem);
            } else {
                Objects.requireNonNull(emojiListItem);
                ensureItemIsMutable();
                this.item_.add(emojiListItem);
                onChanged();
            }
            return this;
        }

        /**
         * Forces builder mode, appends a default item and returns its builder; edits to that
         * builder appear in the list at build time.
         */
        public EmojiListItem.Builder addItemBuilder() {
            return getItemFieldBuilder().addBuilder(EmojiListItem.getDefaultInstance());
        }

        public EmojiListItem.Builder addItemBuilder(int i) {
            return getItemFieldBuilder().addBuilder(i, EmojiListItem.getDefaultInstance());
        }

        /**
         * onChanged tells a parent builder, if any, that this builder's content changed.
         */
        public Builder clearCurrencyType() {
            this.currencyType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, the empty string.
         */
        public Builder clearFolderIcon() {
            this.folderIcon_ = MicEmojiListReplyData.getDefaultInstance().getFolderIcon();
            onChanged();
            return this;
        }

        public Builder clearFolderId() {
            this.folderId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearFolderName() {
            this.folderName_ = MicEmojiListReplyData.getDefaultInstance().getFolderName();
            onChanged();
            return this;
        }

        public Builder clearIsAlreadyBuy() {
            this.isAlreadyBuy_ = 0;
            onChanged();
            return this;
        }

        /**
         * In list mode the shared empty list is swapped in and the ownership bit cleared, so the
         * next addition makes a fresh copy.
         */
        public Builder clearItem() {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.item_ = Collections.emptyList();
                // -2 has every bit set except bit 0, so the AND clears only the ownership bit,
                // e.g. 1 becomes 0.
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Builder clearPrice() {
            this.price_ = 0;
            onChanged();
            return this;
        }

        public Builder clearSaleType() {
            this.saleType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public int getCurrencyType() {
            return this.currencyType_;
        }

        @Override
        public MicEmojiListReplyData getDefaultInstanceForType() {
            return MicEmojiListReplyData.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Api.internal_static_roomWebApi_MicEmojiListReplyData_descriptor;
        }

        /**
         * Same String/ByteString caching as the message getters, applied to the builder's own
         * field.
         */
        @Override
        public String getFolderIcon() {
            Object obj = this.folderIcon_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.folderIcon_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getFolderIconBytes() {
            Object obj = this.folderIcon_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.folderIcon_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public int getFolderId() {
            return this.folderId_;
        }

        @Override
        public String getFolderName() {
            Object obj = this.folderName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.folderName_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getFolderNameBytes() {
            Object obj = this.folderName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.folderName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public int getIsAlreadyBuy() {
            return this.isAlreadyBuy_;
        }

        @Override
        public EmojiListItem getItem(int i) {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.item_.get(i);
            }
            return repeatedFieldBuilderV3.getMessage(i);
        }

        public EmojiListItem.Builder getItemBuilder(int i) {
            return getItemFieldBuilder().getBuilder(i);
        }

        public List<EmojiListItem.Builder> getItemBuilderList() {
            return getItemFieldBuilder().getBuilderList();
        }

        @Override
        public int getItemCount() {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.item_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        /**
         * In list mode the view is read-only but live, so later additions through this builder
         * show up in a list obtained earlier.
         */
        @Override
        public List<EmojiListItem> getItemList() {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return Collections.unmodifiableList(this.item_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public EmojiListItemOrBuilder getItemOrBuilder(int i) {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.item_.get(i);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(i);
        }

        @Override
        public List<? extends EmojiListItemOrBuilder> getItemOrBuilderList() {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.item_);
        }

        @Override
        public int getPrice() {
            return this.price_;
        }

        @Override
        public int getSaleType() {
            return this.saleType_;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Api.internal_static_roomWebApi_MicEmojiListReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(MicEmojiListReplyData.class, Builder.class);
        }

        /**
         * The message has no required fields, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * ensureItemIsMutable copies a shared list first, so removing from it never changes a
         * message that was built earlier.
         */
        public Builder removeItem(int i) {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureItemIsMutable();
                this.item_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(i);
            }
            return this;
        }

        public Builder setCurrencyType(int i) {
            this.currencyType_ = i;
            onChanged();
            return this;
        }

        public Builder setFolderIcon(String str) {
            Objects.requireNonNull(str);
            this.folderIcon_ = str;
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, keeping the
         * field readable by readStringRequireUtf8 when parsed back.
         */
        public Builder setFolderIconBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.folderIcon_ = byteString;
            onChanged();
            return this;
        }

        public Builder setFolderId(int i) {
            this.folderId_ = i;
            onChanged();
            return this;
        }

        public Builder setFolderName(String str) {
            Objects.requireNonNull(str);
            this.folderName_ = str;
            onChanged();
            return this;
        }

        public Builder setFolderNameBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.folderName_ = byteString;
            onChanged();
            return this;
        }

        public Builder setIsAlreadyBuy(int i) {
            this.isAlreadyBuy_ = i;
            onChanged();
            return this;
        }

        /**
         * List.set replaces the element at i and throws IndexOutOfBoundsException when i is
         * outside the current list.
         */
        public Builder setItem(int i, EmojiListItem emojiListItem) {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.setMessage(i, emojiListItem);
            } else {
                Objects.requireNonNull(emojiListItem);
                ensureItemIsMutable();
                this.item_.set(i, emojiListItem);
                onChanged();
            }
            return this;
        }

        public Builder setPrice(int i) {
            this.price_ = i;
            onChanged();
            return this;
        }

        public Builder setSaleType(int i) {
            this.saleType_ = i;
            onChanged();
            return this;
        }

        /**
         * Starts with the same defaults as the message's no-arg constructor.
         */
        private Builder() {
            this.folderName_ = "";
            this.folderIcon_ = "";
            this.item_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * Copy-on-write: after merging a message with 3 items, item_ is that message's list with
         * bit 0 clear; the first addItem copies the 3 items into a new ArrayList, sets the bit and
         * then appends, giving 4.
         */
        private void ensureItemIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.item_ = new ArrayList<>(this.item_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        /**
         * buildPartial results always pass isInitialized, so the exception path is not reached for
         * this type.
         */
        @Override
        public MicEmojiListReplyData build() {
            MicEmojiListReplyData buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * In list mode the list is frozen and handed to the message as is, and the ownership bit
         * cleared so any later edit here copies instead of altering the built message.
         */
        @Override
        public MicEmojiListReplyData buildPartial() {
            MicEmojiListReplyData micEmojiListReplyData = new MicEmojiListReplyData(this);
            micEmojiListReplyData.folderId_ = this.folderId_;
            micEmojiListReplyData.folderName_ = this.folderName_;
            micEmojiListReplyData.folderIcon_ = this.folderIcon_;
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.item_ = Collections.unmodifiableList(this.item_);
                    this.bitField0_ &= -2;
                }
                micEmojiListReplyData.item_ = this.item_;
            } else {
                // In builder mode the nested builders are built and collected into the message's
                // list.
                micEmojiListReplyData.item_ = repeatedFieldBuilderV3.build();
            }
            micEmojiListReplyData.saleType_ = this.saleType_;
            micEmojiListReplyData.price_ = this.price_;
            micEmojiListReplyData.currencyType_ = this.currencyType_;
            micEmojiListReplyData.isAlreadyBuy_ = this.isAlreadyBuy_;
            // onBuilt lets the base class note that a message was produced from this builder's
            // state.
            onBuilt();
            return micEmojiListReplyData;
        }

        /**
         * super.clear resets the unknown fields; the field resets below mirror the defaults of the
         * private constructors.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.folderId_ = 0;
            this.folderName_ = "";
            this.folderIcon_ = "";
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.item_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            this.saleType_ = 0;
            this.price_ = 0;
            this.currencyType_ = 0;
            this.isAlreadyBuy_ = 0;
            return this;
        }

        /**
         * Inserts at position i, shifting later items; i may equal the current size to append.
         */
        public Builder addItem(int i, EmojiListItem emojiListItem) {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                repeatedFieldBuilderV3.addMessage(i, emojiListItem);
            } else {
                Objects.requireNonNull(emojiListItem);
                ensureItemIsMutable();
                this.item_.add(i, emojiListItem);
                onChanged();
            }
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
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        /**
         * The builder is built immediately, so later changes to it do not reach the stored item.
         */
        public Builder addItem(EmojiListItem.Builder builder) {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureItemIsMutable();
                this.item_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        /**
         * A message of this type takes the typed merge below; any other type goes through the
         * reflection-based merge in the base class.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message message) {
            if (message instanceof MicEmojiListReplyData) {
                return mergeFrom((MicEmojiListReplyData) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder setItem(int i, EmojiListItem.Builder builder) {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureItemIsMutable();
                this.item_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, builder.build());
            }
            return this;
        }

        public Builder addItem(int i, EmojiListItem.Builder builder) {
            RepeatedFieldBuilderV3<EmojiListItem, EmojiListItem.Builder, EmojiListItemOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureItemIsMutable();
                this.item_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, builder.build());
            }
            return this;
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.folderName_ = "";
            this.folderIcon_ = "";
            this.item_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * Parses a complete message from the stream and merges it into the current values rather
         * than replacing them.
         */
        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            MicEmojiListReplyData micEmojiListReplyData = null;
            MicEmojiListReplyData parsePartialFrom;
            try {
                try {
                    parsePartialFrom = MicEmojiListReplyData.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    micEmojiListReplyData = (MicEmojiListReplyData) e.getUnfinishedMessage();
                    // unwrapIOException gives back the original IOException when the failure came
                    // from I/O, otherwise the parse exception itself.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure
                if (micEmojiListReplyData != null) {
                    mergeFrom(micEmojiListReplyData);
                }
                throw th;
            }
            if (parsePartialFrom != null) {
                mergeFrom(parsePartialFrom);
            }
            return this;
        }

        /**
         * Scalars and text from the other message overwrite only when non-default: with price 5
         * here, merging price 0 keeps 5 and merging price 7 gives 7; items are appended.
         */
        public Builder mergeFrom(MicEmojiListReplyData micEmojiListReplyData) {
            if (micEmojiListReplyData == MicEmojiListReplyData.getDefaultInstance()) {
                return this;
            }
            if (micEmojiListReplyData.getFolderId() != 0) {
                setFolderId(micEmojiListReplyData.getFolderId());
            }
            if (!micEmojiListReplyData.getFolderName().isEmpty()) {
                // Copies the stored object, String or ByteString, so no decoding happens during
                // the merge.
                this.folderName_ = micEmojiListReplyData.folderName_;
                onChanged();
            }
            if (!micEmojiListReplyData.getFolderIcon().isEmpty()) {
                this.folderIcon_ = micEmojiListReplyData.folderIcon_;
                onChanged();
            }
            if (this.itemBuilder_ == null) {
                if (!micEmojiListReplyData.item_.isEmpty()) {
                    // An empty list here simply takes the other message's read-only list, with the
                    // ownership bit cleared so the copy is put off until the next edit.
                    if (this.item_.isEmpty()) {
                        this.item_ = micEmojiListReplyData.item_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureItemIsMutable();
                        this.item_.addAll(micEmojiListReplyData.item_);
                    }
                    onChanged();
                }
            } else if (!micEmojiListReplyData.item_.isEmpty()) {
                // An empty builder-mode list is dropped in favour of sharing the other list;
                // builder mode is re-entered immediately only when alwaysUseFieldBuilders is set.
                if (this.itemBuilder_.isEmpty()) {
                    this.itemBuilder_.dispose();
                    this.itemBuilder_ = null;
                    this.item_ = micEmojiListReplyData.item_;
                    this.bitField0_ &= -2;
                    this.itemBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getItemFieldBuilder() : null;
                } else {
                    this.itemBuilder_.addAllMessages(micEmojiListReplyData.item_);
                }
            }
            if (micEmojiListReplyData.getSaleType() != 0) {
                setSaleType(micEmojiListReplyData.getSaleType());
            }
            if (micEmojiListReplyData.getPrice() != 0) {
                setPrice(micEmojiListReplyData.getPrice());
            }
            if (micEmojiListReplyData.getCurrencyType() != 0) {
                setCurrencyType(micEmojiListReplyData.getCurrencyType());
            }
            if (micEmojiListReplyData.getIsAlreadyBuy() != 0) {
                setIsAlreadyBuy(micEmojiListReplyData.getIsAlreadyBuy());
            }
            // Unknown fields from both sides are combined rather than replaced.
            mergeUnknownFields(micEmojiListReplyData.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }
}
