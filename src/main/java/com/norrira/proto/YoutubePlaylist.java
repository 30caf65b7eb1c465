/*
 * Holds an immutable protocol buffers message: a list of YoutubeVideo messages, a string videoId,
 * and three int32 fields (position, status, maxVideoNum), together with a mutable nested Builder
 * that assembles it. Every parseFrom overload goes through the static PARSER, which runs the
 * private stream constructor to read the input tag by tag. Builder setters fill builder-side
 * fields, and buildPartial copies them into a fresh message. After that, the message is only read,
 * apart from lazily cached forms of videoId, the hash and the serialized size. The descriptor and
 * the field accessor table are read from static fields of Room.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * youtube播放列表
 * </pre>
 *
 * Protobuf type {@code com.norrira.proto.YoutubePlaylist}
 */
public final class YoutubePlaylist extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.YoutubePlaylist)
        YoutubePlaylistOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use YoutubePlaylist.newBuilder() to construct.
    private YoutubePlaylist(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes only what the builder holds in common. The field values are
        // assigned afterwards by Builder.buildPartial.
        super(builder);
    }

    private YoutubePlaylist() {
        // Reference fields start empty. Java's zero defaults cover the three ints, so a message
        // parsed with none of its fields present equals the default instance.
        videos_ = Collections.emptyList();
        videoId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new YoutubePlaylist();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return unknownFields;
    }

    private YoutubePlaylist(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the empty defaults so that fields absent from the input keep their zero or
        // empty values.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether videos_ has already been swapped for a private ArrayList. The
        // starting empty list cannot be added to, so the first video must replace it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input. Any other tag is the field number shifted
                // left by 3, OR'd with the wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is (1 << 3) | 2: field 1, length-delimited. Each occurrence is one
                    // embedded video, and repeated occurrences are appended in stream order.
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            videos_ = new ArrayList<YoutubeVideo>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        videos_.add(
                                input.readMessage(YoutubeVideo.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 18 is (2 << 3) | 2. Invalid UTF-8 makes the read throw. If the field
                    // appears twice, the later value overwrites the earlier one.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        videoId_ = s;
                        break;
                    }
                    // Tag 24 is (3 << 3) | 0, a varint. The same pattern gives 32 for field 4 and
                    // 40 for field 5.
                    case 24: {

                        position_ = input.readInt32();
                        break;
                    }
                    case 32: {

                        status_ = input.readInt32();
                        break;
                    }
                    case 40: {

                        maxVideoNum_ = input.readInt32();
                        break;
                    }
                    // Unrecognized tags are kept in unknownFields so that writeTo can emit them
                    // again. A false return, meaning an end-group tag, stops the loop.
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
            // Attaches the partly filled message to the exception so a caller can still merge
            // whatever was read, as Builder.mergeFrom does.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Non-protobuf I/O failures are wrapped so callers see one exception type, again
            // carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // The finally block runs on error too, so even an unfinished message ends with an
            // unmodifiable video list and built unknown fields.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                videos_ = Collections.unmodifiableList(videos_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Room.internal_static_roomuser_YoutubePlaylist_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is bound to this class and its Builder on first use. Reflective get
        // and set calls go through it.
        return Room.internal_static_roomuser_YoutubePlaylist_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        YoutubePlaylist.class, Builder.class);
    }

    public static final int VIDEOS_FIELD_NUMBER = 1;
    /**
     * Holds either the shared empty list or a list that cannot be modified. The getters hand it
     * out directly, without copying.
     */
    private List<YoutubeVideo> videos_;

    /**
     * <pre>
     *播放列表
     * </pre>
     *
     * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
     */
    @Override
    public List<YoutubeVideo> getVideosList() {
        // Returns the stored list itself. Parsing wraps it as unmodifiable, and buildPartial
        // passes in a wrapped or built list.
        return videos_;
    }

    /**
     * <pre>
     *播放列表
     * </pre>
     *
     * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
     */
    @Override
    public List<? extends YoutubeVideoOrBuilder>
    getVideosOrBuilderList() {
        return videos_;
    }

    /**
     * <pre>
     *播放列表
     * </pre>
     *
     * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
     */
    @Override
    public int getVideosCount() {
        return videos_.size();
    }

    /**
     * <pre>
     *播放列表
     * </pre>
     *
     * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
     */
    @Override
    public YoutubeVideo getVideos(int index) {
        // List.get throws IndexOutOfBoundsException for an index outside 0 to count minus 1. The
        // same applies to getVideosOrBuilder.
        return videos_.get(index);
    }

    /**
     * <pre>
     *播放列表
     * </pre>
     *
     * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
     */
    @Override
    public YoutubeVideoOrBuilder getVideosOrBuilder(
            int index) {
        return videos_.get(index);
    }

    public static final int VIDEOID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString, whichever form was last requested. Volatile
     * makes a cached conversion visible to other threads.
     */
    private volatile Object videoId_;

    /**
     * <pre>
     *视频id
     * </pre>
     *
     * <code>string videoId = 2;</code>
     */
    @Override
    public String getVideoId() {
        // Reads the field once into a local, so the type check and the cast see the same object
        // even if another thread swaps the cache.
        Object ref = videoId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded text, so later calls return it without decoding. The ByteString
            // form can arrive from Builder.setVideoIdBytes or from getVideoIdBytes.
            videoId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *视频id
     * </pre>
     *
     * <code>string videoId = 2;</code>
     */
    @Override
    public ByteString
    getVideoIdBytes() {
        // Encodes to UTF-8 and caches the bytes. Alternating getVideoId and getVideoIdBytes
        // therefore converts on each call, because each call replaces the other form.
        Object ref = videoId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            videoId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int POSITION_FIELD_NUMBER = 3;
    private int position_;

    /**
     * <pre>
     *位置
     * </pre>
     *
     * <code>int32 position = 3;</code>
     */
    @Override
    public int getPosition() {
        return position_;
    }

    public static final int STATUS_FIELD_NUMBER = 4;
    private int status_;

    /**
     * <pre>
     *状态
     * </pre>
     *
     * <code>int32 status = 4;</code>
     */
    @Override
    public int getStatus() {
        return status_;
    }

    public static final int MAXVIDEONUM_FIELD_NUMBER = 5;
    private int maxVideoNum_;

    /**
     * <pre>
     *最大的视频id值
     * </pre>
     *
     * <code>int32 maxVideoNum = 5;</code>
     */
    @Override
    public int getMaxVideoNum() {
        return maxVideoNum_;
    }

    /**
     * Tri-state cache: -1 means not yet checked, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the check always settles on true and caches it.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in field-number order. Each video is written even if it is a default
        // video, since a list entry carries meaning by its presence.
        for (int i = 0; i < videos_.size(); i++) {
            output.writeMessage(1, videos_.get(i));
        }
        // isStringEmpty handles both stored forms. An empty videoId, like a zero int below, is not
        // written at all and reads back as the default.
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(videoId_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 2, videoId_);
        }
        if (position_ != 0) {
            output.writeInt32(3, position_);
        }
        if (status_ != 0) {
            output.writeInt32(4, status_);
        }
        if (maxVideoNum_ != 0) {
            output.writeInt32(5, maxVideoNum_);
        }
        // Unknown fields go after the known ones, so fields this class does not recognize survive
        // a parse-and-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The message is not changed after building, so the first
        // result is kept.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < videos_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the body of each video.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, videos_.get(i));
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(videoId_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, videoId_);
        }
        // Example: position 5 costs 1 tag byte plus 1 varint byte, which is 2. A negative int32 is
        // written as a 10-byte varint, so -1 costs 11.
        if (position_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, position_);
        }
        if (status_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, status_);
        }
        if (maxVideoNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, maxVideoNum_);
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
        // Any other type is handled by the base class's reflective comparison.
        if (!(obj instanceof YoutubePlaylist)) {
            return super.equals(obj);
        }
        YoutubePlaylist other = (YoutubePlaylist) obj;

        if (!getVideosList()
                .equals(other.getVideosList())) return false;
        // Compares videoId as text, so one side holding a String and the other a ByteString still
        // counts as equal.
        if (!getVideoId()
                .equals(other.getVideoId())) return false;
        if (getPosition()
                != other.getPosition()) return false;
        if (getStatus()
                != other.getStatus()) return false;
        if (getMaxVideoNum()
                != other.getMaxVideoNum()) return false;
        // Unknown fields take part in equality, so two messages that differ only in unrecognized
        // data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not computed". A hash that really comes out as 0 is recomputed on every
        // call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Videos are mixed in only when the list is non-empty. The scalar fields are always mixed
        // in, even at their defaults.
        if (getVideosCount() > 0) {
            hash = (37 * hash) + VIDEOS_FIELD_NUMBER;
            hash = (53 * hash) + getVideosList().hashCode();
        }
        hash = (37 * hash) + VIDEOID_FIELD_NUMBER;
        hash = (53 * hash) + getVideoId().hashCode();
        hash = (37 * hash) + POSITION_FIELD_NUMBER;
        hash = (53 * hash) + getPosition();
        hash = (37 * hash) + STATUS_FIELD_NUMBER;
        hash = (53 * hash) + getStatus();
        hash = (37 * hash) + MAXVIDEONUM_FIELD_NUMBER;
        hash = (53 * hash) + getMaxVideoNum();
        // Includes unknown fields, matching equals, so equal messages hash alike.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The in-memory overloads report bad data as InvalidProtocolBufferException. The stream
     * overloads below go through parseWithIOException, which rethrows underlying I/O errors as
     * IOException.
     */
    public static YoutubePlaylist parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static YoutubePlaylist parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static YoutubePlaylist parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static YoutubePlaylist parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static YoutubePlaylist parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static YoutubePlaylist parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static YoutubePlaylist parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static YoutubePlaylist parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static YoutubePlaylist parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static YoutubePlaylist parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static YoutubePlaylist parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static YoutubePlaylist parseFrom(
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
        // A builder from the default instance starts with every field empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(YoutubePlaylist prototype) {
        // Starts empty, then copies in every non-default field of the prototype using the typed
        // mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent passed in is told of this builder's changes, which lets it serve as a nested
        // field builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * youtube播放列表
     * </pre>
     *
     * Protobuf type {@code com.norrira.proto.YoutubePlaylist}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.norrira.proto.YoutubePlaylist)
            YoutubePlaylistOrBuilder {
        /**
         * Bit 0 is set only while the builder's videos_ is its own ArrayList. When the bit is
         * clear, the list may be shared or immutable and must be copied before any change.
         */
        private int bitField0_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Room.internal_static_roomuser_YoutubePlaylist_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Room.internal_static_roomuser_YoutubePlaylist_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            YoutubePlaylist.class, Builder.class);
        }

        // Construct using com.norrira.proto.YoutubePlaylist.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the runtime flag is set, the videos are kept in a field builder from the start
            // instead of a plain list.
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getVideosFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Videos are cleared through whichever store is active: the plain list, or the field
            // builder if one exists.
            if (videosBuilder_ == null) {
                videos_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                videosBuilder_.clear();
            }
            videoId_ = "";

            position_ = 0;

            status_ = 0;

            maxVideoNum_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Room.internal_static_roomuser_YoutubePlaylist_descriptor;
        }

        @Override
        public YoutubePlaylist getDefaultInstanceForType() {
            return YoutubePlaylist.getDefaultInstance();
        }

        @Override
        public YoutubePlaylist build() {
            // isInitialized is always true here, so build never throws for missing fields.
            YoutubePlaylist result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public YoutubePlaylist buildPartial() {
            YoutubePlaylist result = new YoutubePlaylist(this);
            int from_bitField0_ = bitField0_;
            if (videosBuilder_ == null) {
                // The list is handed to the message as unmodifiable, and the ownership bit is
                // cleared. A later change on this builder then copies first, leaving the built
                // message untouched.
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    videos_ = Collections.unmodifiableList(videos_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.videos_ = videos_;
            } else {
                // In field-builder mode, the list is produced from the builder's child messages
                // and builders.
                result.videos_ = videosBuilder_.build();
            }
            // The videoId is copied in whatever form it is stored, String or ByteString.
            result.videoId_ = videoId_;
            result.position_ = position_;
            result.status_ = status_;
            result.maxVideoNum_ = maxVideoNum_;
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
            // Same-type messages take the typed merge below. Any other message is merged field by
            // field through reflection.
            if (other instanceof YoutubePlaylist) {
                return mergeFrom((YoutubePlaylist) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(YoutubePlaylist other) {
            // Merging the default instance changes nothing, so it returns early without firing
            // onChanged.
            if (other == YoutubePlaylist.getDefaultInstance()) return this;
            if (videosBuilder_ == null) {
                if (!other.videos_.isEmpty()) {
                    // If this builder holds no videos, it adopts the other message's list without
                    // copying and clears the ownership bit. Otherwise it appends a copy, so [a]
                    // merged with [b, c] gives [a, b, c].
                    if (videos_.isEmpty()) {
                        videos_ = other.videos_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureVideosIsMutable();
                        videos_.addAll(other.videos_);
                    }
                    onChanged();
                }
            } else {
                if (!other.videos_.isEmpty()) {
                    if (videosBuilder_.isEmpty()) {
                        // An empty field builder is dropped, and the other message's list is
                        // adopted. A new field builder is created only when the runtime flag
                        // forces it.
                        videosBuilder_.dispose();
                        videosBuilder_ = null;
                        videos_ = other.videos_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        videosBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getVideosFieldBuilder() : null;
                    } else {
                        videosBuilder_.addAllMessages(other.videos_);
                    }
                }
            }
            // Only non-empty and non-zero values overwrite. For example, if this builder has
            // position 7 and the other message has position 0, the result keeps 7, so a merge can
            // never reset a field to its default.
            if (!other.getVideoId().isEmpty()) {
                // Copies the raw stored form, avoiding a conversion.
                videoId_ = other.videoId_;
                onChanged();
            }
            if (other.getPosition() != 0) {
                setPosition(other.getPosition());
            }
            if (other.getStatus() != 0) {
                setStatus(other.getStatus());
            }
            if (other.getMaxVideoNum() != 0) {
                setMaxVideoNum(other.getMaxVideoNum());
            }
            // Unknown fields from the other message are merged into this builder's own unknown
            // fields.
            this.mergeUnknownFields(other.unknownFields);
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
            YoutubePlaylist parsedMessage = null;
            try {
                // Parsing goes into a separate message first and is merged afterwards, so each
                // field follows the same overwrite and append rules as the typed merge.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the partly read message is still merged by the finally block before
                // the original IOException, unwrapped when wrapped, is thrown.
                parsedMessage = (YoutubePlaylist) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Starts as the shared immutable empty list. It becomes null once the field builder takes
         * over the videos.
         */
        private List<YoutubeVideo> videos_ =
                Collections.emptyList();

        /**
         * Copy-on-write: if the builder does not own the list, it copies the list into a new
         * ArrayList and marks it owned. For example, after buildPartial, addVideos copies first,
         * so the built message's list keeps its size.
         */
        private void ensureVideosIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                videos_ = new ArrayList<YoutubeVideo>(videos_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until a builder-style accessor needs it. From then on, every video operation goes
         * through it instead of videos_.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                YoutubeVideo, YoutubeVideo.Builder, YoutubeVideoOrBuilder> videosBuilder_;

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        @Override
        public List<YoutubeVideo> getVideosList() {
            if (videosBuilder_ == null) {
                // Returns a read-only view, so callers cannot change the builder's videos except
                // through its methods.
                return Collections.unmodifiableList(videos_);
            } else {
                return videosBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        @Override
        public int getVideosCount() {
            if (videosBuilder_ == null) {
                return videos_.size();
            } else {
                return videosBuilder_.getCount();
            }
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        @Override
        public YoutubeVideo getVideos(int index) {
            if (videosBuilder_ == null) {
                return videos_.get(index);
            } else {
                return videosBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        public Builder setVideos(
                int index, YoutubeVideo value) {
            if (videosBuilder_ == null) {
                // A null video is rejected in list mode before the list is copied or changed. An
                // index out of range throws from List.set.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVideosIsMutable();
                videos_.set(index, value);
                onChanged();
            } else {
                videosBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        public Builder setVideos(
                int index, YoutubeVideo.Builder builderForValue) {
            if (videosBuilder_ == null) {
                ensureVideosIsMutable();
                // Stores a snapshot built from the given builder. Later edits to that builder are
                // not seen by this one.
                videos_.set(index, builderForValue.build());
                onChanged();
            } else {
                videosBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        public Builder addVideos(YoutubeVideo value) {
            if (videosBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVideosIsMutable();
                videos_.add(value);
                onChanged();
            } else {
                videosBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        public Builder addVideos(
                int index, YoutubeVideo value) {
            if (videosBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVideosIsMutable();
                videos_.add(index, value);
                onChanged();
            } else {
                videosBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        public Builder addVideos(
                YoutubeVideo.Builder builderForValue) {
            if (videosBuilder_ == null) {
                ensureVideosIsMutable();
                videos_.add(builderForValue.build());
                onChanged();
            } else {
                videosBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        public Builder addVideos(
                int index, YoutubeVideo.Builder builderForValue) {
            if (videosBuilder_ == null) {
                ensureVideosIsMutable();
                videos_.add(index, builderForValue.build());
                onChanged();
            } else {
                videosBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        public Builder addAllVideos(
                Iterable<? extends YoutubeVideo> values) {
            if (videosBuilder_ == null) {
                ensureVideosIsMutable();
                // Appends every element of values, in iteration order, to the owned list.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, videos_);
                onChanged();
            } else {
                videosBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        public Builder clearVideos() {
            if (videosBuilder_ == null) {
                // Goes back to the shared empty list and clears the ownership bit instead of
                // emptying the list in place, since that list may be shared with a built message.
                videos_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                videosBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        public Builder removeVideos(int index) {
            if (videosBuilder_ == null) {
                ensureVideosIsMutable();
                // Later elements shift down by one. For example, removing index 0 from [a, b]
                // leaves [b].
                videos_.remove(index);
                onChanged();
            } else {
                videosBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        public YoutubeVideo.Builder getVideosBuilder(
                int index) {
            // Switches the builder to field-builder mode for good. Edits to the returned builder
            // show up in the next build.
            return getVideosFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        @Override
        public YoutubeVideoOrBuilder getVideosOrBuilder(
                int index) {
            if (videosBuilder_ == null) {
                return videos_.get(index);
            } else {
                return videosBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        @Override
        public List<? extends YoutubeVideoOrBuilder>
        getVideosOrBuilderList() {
            if (videosBuilder_ != null) {
                return videosBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(videos_);
            }
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        public YoutubeVideo.Builder addVideosBuilder() {
            // Appends a child builder seeded with the default video. It is built into a message
            // only when this builder is built.
            return getVideosFieldBuilder().addBuilder(
                    YoutubeVideo.getDefaultInstance());
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        public YoutubeVideo.Builder addVideosBuilder(
                int index) {
            return getVideosFieldBuilder().addBuilder(
                    index, YoutubeVideo.getDefaultInstance());
        }

        /**
         * <pre>
         *播放列表
         * </pre>
         *
         * <code>repeated .roomuser.YoutubeVideo videos = 1;</code>
         */
        public List<YoutubeVideo.Builder>
        getVideosBuilderList() {
            return getVideosFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                YoutubeVideo, YoutubeVideo.Builder, YoutubeVideoOrBuilder>
        getVideosFieldBuilder() {
            if (videosBuilder_ == null) {
                // Hands the current list to the field builder, along with whether the list is
                // owned, so the field builder knows whether it may modify it in place.
                videosBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        YoutubeVideo, YoutubeVideo.Builder, YoutubeVideoOrBuilder>(
                        videos_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // The plain list is dropped, since every video method checks videosBuilder_ first
                // and would never read it again.
                videos_ = null;
            }
            return videosBuilder_;
        }

        /**
         * Like the message's field, this holds a String or a ByteString, switched and cached by
         * the two getters.
         */
        private Object videoId_ = "";

        /**
         * <pre>
         *视频id
         * </pre>
         *
         * <code>string videoId = 2;</code>
         */
        public String getVideoId() {
            Object ref = videoId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                videoId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *视频id
         * </pre>
         *
         * <code>string videoId = 2;</code>
         */
        public ByteString
        getVideoIdBytes() {
            Object ref = videoId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                videoId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *视频id
         * </pre>
         *
         * <code>string videoId = 2;</code>
         */
        public Builder setVideoId(
                String value) {
            // Null is rejected, so videoId is always non-null. Use clearVideoId to reset it.
            if (value == null) {
                throw new NullPointerException();
            }

            videoId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *视频id
         * </pre>
         *
         * <code>string videoId = 2;</code>
         */
        public Builder clearVideoId() {

            // Resets videoId to the default instance's value, the empty string.
            videoId_ = getDefaultInstance().getVideoId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *视频id
         * </pre>
         *
         * <code>string videoId = 2;</code>
         */
        public Builder setVideoIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, so getVideoId can always decode
            // what is stored.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            videoId_ = value;
            onChanged();
            return this;
        }

        private int position_;

        /**
         * <pre>
         *位置
         * </pre>
         *
         * <code>int32 position = 3;</code>
         */
        @Override
        public int getPosition() {
            return position_;
        }

        /**
         * <pre>
         *位置
         * </pre>
         *
         * <code>int32 position = 3;</code>
         */
        public Builder setPosition(int value) {

            // Any int is accepted with no range check. Zero is treated as unset when writing and
            // merging.
            position_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *位置
         * </pre>
         *
         * <code>int32 position = 3;</code>
         */
        public Builder clearPosition() {

            position_ = 0;
            onChanged();
            return this;
        }

        private int status_;

        /**
         * <pre>
         *状态
         * </pre>
         *
         * <code>int32 status = 4;</code>
         */
        @Override
        public int getStatus() {
            return status_;
        }

        /**
         * <pre>
         *状态
         * </pre>
         *
         * <code>int32 status = 4;</code>
         */
        public Builder setStatus(int value) {

            // Like setPosition, this accepts any int, and zero is not written on serialization.
            status_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *状态
         * </pre>
         *
         * <code>int32 status = 4;</code>
         */
        public Builder clearStatus() {

            status_ = 0;
            onChanged();
            return this;
        }

        private int maxVideoNum_;

        /**
         * <pre>
         *最大的视频id值
         * </pre>
         *
         * <code>int32 maxVideoNum = 5;</code>
         */
        @Override
        public int getMaxVideoNum() {
            return maxVideoNum_;
        }

        /**
         * <pre>
         *最大的视频id值
         * </pre>
         *
         * <code>int32 maxVideoNum = 5;</code>
         */
        public Builder setMaxVideoNum(int value) {

            // Stores the value as given. A zero value is not written on serialization and does not
            // overwrite another value on merge.
            maxVideoNum_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *最大的视频id值
         * </pre>
         *
         * <code>int32 maxVideoNum = 5;</code>
         */
        public Builder clearMaxVideoNum() {

            maxVideoNum_ = 0;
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


        // @@protoc_insertion_point(builder_scope:com.norrira.proto.YoutubePlaylist)
    }

    // @@protoc_insertion_point(class_scope:com.norrira.proto.YoutubePlaylist)
    private static final YoutubePlaylist DEFAULT_INSTANCE;

    static {
        // The default instance is the single empty message. newBuilder, toBuilder and
        // Builder.mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new YoutubePlaylist();
    }

    public static YoutubePlaylist getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse builds a new message through the private stream constructor. Partial parsing is
     * enough here, since the message has no required fields that could be missing.
     */
    private static final Parser<YoutubePlaylist>
            PARSER = new AbstractParser<YoutubePlaylist>() {
        @Override
        public YoutubePlaylist parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new YoutubePlaylist(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same shared parser that other messages use when decoding an embedded
     * YoutubePlaylist, the way this class uses YoutubeVideo.parser for its videos.
     */
    public static Parser<YoutubePlaylist> parser() {
        return PARSER;
    }

    @Override
    public Parser<YoutubePlaylist> getParserForType() {
        return PARSER;
    }

    @Override
    public YoutubePlaylist getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
