/*
 * Holds one message of twelve fields (seven ints, one long, three strings and a repeated string
 * list, under field numbers 2 to 13) and converts it to and from the protobuf wire format. Parsing
 * goes through PARSER into the private stream constructor, which fills the fields tag by tag and
 * keeps any tags it does not recognise. writeTo and getSerializedSize walk the same fields in
 * number order and skip zeros and empty strings. Instances are immutable once built; the nested
 * Builder stages values and pushes them in through the static setXField helpers. String fields
 * hold either a String or a ByteString and are converted lazily, caching the converted form.
 */
package com.norrira.athenaviproomservice.proto;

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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TyrVipRoomStartResponse extends GeneratedMessageV3 implements TyrVipRoomStartResponseOrBuilder {
  /**
   * Shared empty instance with every field zero or empty. newBuilder starts from it, the builder's
   * clear methods for strings read their empty defaults from it, and Builder.mergeFrom treats it
   * as nothing to merge.
   */
  private static final TyrVipRoomStartResponse DEFAULT_INSTANCE = new TyrVipRoomStartResponse();

  /**
   * Single parser for the type. Every static parseFrom overload and
   * Builder.mergeFrom(CodedInputStream) ends in parsePartialFrom, which runs the stream
   * constructor; the null third argument only selects the marker overload.
   */
  private static final Parser<TyrVipRoomStartResponse> PARSER = new AbstractParser<TyrVipRoomStartResponse>() {
    public TyrVipRoomStartResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new TyrVipRoomStartResponse(input, extensionRegistry, null);
    }
  };

  /**
   * Wire field numbers. The parsing constructor's case labels are these numbers shifted left three
   * bits plus the wire type. For example, DOMAINS 13 with type 2 gives 13*8+2 = 106, and IDX 2
   * with type 0 gives 2*8+0 = 16.
   */
  public static final int DOMAINS_FIELD_NUMBER = 13;

  public static final int DOMAINTYPE_FIELD_NUMBER = 12;

  public static final int GAMEID_FIELD_NUMBER = 5;

  public static final int HOST_FIELD_NUMBER = 6;

  public static final int IDX_FIELD_NUMBER = 2;

  public static final int ISPRIVATE_FIELD_NUMBER = 8;

  public static final int MSGID_FIELD_NUMBER = 9;

  public static final int PORT_FIELD_NUMBER = 7;

  public static final int ROOMID_FIELD_NUMBER = 3;

  public static final int SERVERID_FIELD_NUMBER = 11;

  public static final int TOKEN_FIELD_NUMBER = 4;

  public static final int URL_FIELD_NUMBER = 10;

  private static final long serialVersionUID = 0L;

  /**
   * Cache for isInitialized: -1 means not yet computed and 1 means true. Both constructors start
   * it at -1.
   */
  private byte memoizedIsInitialized;

  // The marker argument is ignored; these overloads only forward to the private constructors.
  public TyrVipRoomStartResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, SyntheticAccessMarker marker) throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  public TyrVipRoomStartResponse(GeneratedMessageV3.Builder builder, SyntheticAccessMarker marker) {
    this(builder);
  }

  public static Parser<TyrVipRoomStartResponse> parser() {
    return PARSER;
  }

  public static TyrVipRoomStartResponse parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  /**
   * Empty state used for DEFAULT_INSTANCE and as the first step of parsing. Numeric fields rely on
   * Java's zero defaults, while the strings start as empty and domains_ as the shared empty list,
   * so the getters never see null.
   */
  private TyrVipRoomStartResponse() {
    this.memoizedIsInitialized = -1;
    this.token_ = "";
    this.host_ = "";
    this.url_ = "";
    this.domains_ = LazyStringArrayList.EMPTY;
  }

  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Each known
   * scalar tag overwrites its field, so a field repeated on the wire keeps its last value, while
   * tag 106 appends to domains_.
   */
  private TyrVipRoomStartResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any bytes are consumed.
    if (extensionRegistry == null)
      throw new NullPointerException();
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    boolean done = false;
    // Bit 0 records whether domains_ has been replaced by a fresh mutable list during this parse.
    // Without it, the first add would go to the shared immutable EMPTY list.
    int mutableBitField0 = 0;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 16:
            this.idx_ = input.readInt32();
            break;
          case 24:
            this.roomid_ = input.readInt64();
            break;
          // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException, so a
          // parsed string field only ever holds valid text.
          case 34:
            this.token_ = input.readStringRequireUtf8();
            break;
          case 40:
            this.gameId_ = input.readInt32();
            break;
          case 50:
            this.host_ = input.readStringRequireUtf8();
            break;
          case 56:
            this.port_ = input.readInt32();
            break;
          case 64:
            this.isPrivate_ = input.readInt32();
            break;
          case 72:
            this.msgID_ = input.readInt32();
            break;
          case 82:
            this.url_ = input.readStringRequireUtf8();
            break;
          case 88:
            this.serverId_ = input.readInt32();
            break;
          case 96:
            this.domainType_ = input.readInt32();
            break;
          // Each occurrence of field 13 adds one element in arrival order; the list itself is
          // created only on the first occurrence.
          case 106: {
            String s = input.readStringRequireUtf8();
            if ((mutableBitField0 & 0x1) == 0) {
              this.domains_ = new LazyStringArrayList();
              mutableBitField0 |= 0x1;
            }
            this.domains_.add(s);
            break;
          }
          // Unrecognised tags are stored in unknownFieldsBuilder so that they are written back out
          // by writeTo. A false return stops the loop.
          default:
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
              done = true;
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure. A list created during parsing is frozen into an
      // unmodifiable view, so the message cannot be changed through getDomainsList, and the
      // collected unknown fields are stored.
      if ((mutableBitField0 & 0x1) != 0)
        this.domains_ = this.domains_.getUnmodifiableView();
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Writes fields in ascending number order. Scalars equal to 0 and empty strings are omitted, so
   * they read back as defaults. Unknown fields are written last.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    if (this.idx_ != 0)
      output.writeInt32(2, this.idx_);
    if (this.roomid_ != 0L)
      output.writeInt64(3, this.roomid_);
    if (!GeneratedMessageV3.isStringEmpty(this.token_))
      GeneratedMessageV3.writeString(output, 4, this.token_);
    if (this.gameId_ != 0)
      output.writeInt32(5, this.gameId_);
    if (!GeneratedMessageV3.isStringEmpty(this.host_))
      GeneratedMessageV3.writeString(output, 6, this.host_);
    if (this.port_ != 0)
      output.writeInt32(7, this.port_);
    if (this.isPrivate_ != 0)
      output.writeInt32(8, this.isPrivate_);
    if (this.msgID_ != 0)
      output.writeInt32(9, this.msgID_);
    if (!GeneratedMessageV3.isStringEmpty(this.url_))
      GeneratedMessageV3.writeString(output, 10, this.url_);
    if (this.serverId_ != 0)
      output.writeInt32(11, this.serverId_);
    if (this.domainType_ != 0)
      output.writeInt32(12, this.domainType_);
    // Every domains element is written, including empty strings. getRaw passes the stored String
    // or ByteString without forcing a conversion.
    for (int i = 0; i < this.domains_.size(); i++)
      GeneratedMessageV3.writeString(output, 13, this.domains_.getRaw(i));
    this.unknownFields.writeTo(output);
  }

  /**
   * Sums the encoded length and caches it in memoizedSize, where -1 means not yet computed. The
   * skip conditions mirror writeTo, so a change to one must be made to the other.
   */
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1)
      return size;
    size = 0;
    if (this.idx_ != 0)
      size += 
        CodedOutputStream.computeInt32Size(2, this.idx_);
    if (this.roomid_ != 0L)
      size += 
        CodedOutputStream.computeInt64Size(3, this.roomid_);
    if (!GeneratedMessageV3.isStringEmpty(this.token_))
      size += GeneratedMessageV3.computeStringSize(4, this.token_);
    if (this.gameId_ != 0)
      size += 
        CodedOutputStream.computeInt32Size(5, this.gameId_);
    if (!GeneratedMessageV3.isStringEmpty(this.host_))
      size += GeneratedMessageV3.computeStringSize(6, this.host_);
    if (this.port_ != 0)
      size += 
        CodedOutputStream.computeInt32Size(7, this.port_);
    if (this.isPrivate_ != 0)
      size += 
        CodedOutputStream.computeInt32Size(8, this.isPrivate_);
    if (this.msgID_ != 0)
      size += 
        CodedOutputStream.computeInt32Size(9, this.msgID_);
    if (!GeneratedMessageV3.isStringEmpty(this.url_))
      size += GeneratedMessageV3.computeStringSize(10, this.url_);
    if (this.serverId_ != 0)
      size += 
        CodedOutputStream.computeInt32Size(11, this.serverId_);
    if (this.domainType_ != 0)
      size += 
        CodedOutputStream.computeInt32Size(12, this.domainType_);
    // Repeated strings are first counted as payload only (length prefix plus bytes). One tag byte
    // per element is added after, since tag 106 fits in a single varint byte. For example, domains
    // ["a","bc"] gives (1+1)+(1+2) = 5 payload bytes plus 2 tag bytes, 7 in total.
    int dataSize = 0;
    for (int j = 0; j < this.domains_.size(); j++)
      dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.domains_
          .getRaw(j)); 
    size += dataSize;
    size += 1 * getDomainsList().size();
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  /**
   * Returns a fresh empty message rather than the shared DEFAULT_INSTANCE.
   */
  public Object newInstance(UnusedPrivateParameter unused) {
    return new TyrVipRoomStartResponse();
  }

  /**
   * DEFAULT_INSTANCE.toBuilder() takes its identity branch, so this yields a blank Builder without
   * any merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Copies only the prototype's non-default values into a blank Builder; see Builder.mergeFrom for
   * what is skipped.
   */
  public static Builder newBuilder(TyrVipRoomStartResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static TyrVipRoomStartResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Used by buildPartial. The fields stay at Java defaults here, strings included as null, until
   * buildPartial assigns them through the static setters.
   */
  private TyrVipRoomStartResponse(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }

  public TyrVipRoomStartResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static TyrVipRoomStartResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix before the message, so several messages can be read one after
   * another from one stream.
   */
  public static TyrVipRoomStartResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Viproomservice.internal_static_TyrVipRoomStartResponse_descriptor;
  }

  public static TyrVipRoomStartResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TyrVipRoomStartResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The identity check avoids merging the empty default into a new builder. Any other message has
   * its non-default fields merged in.
   */
  public Builder toBuilder() {
    return (this == DEFAULT_INSTANCE) ? new Builder() : 
      (new Builder())
      .mergeFrom(this);
  }

  public Parser<TyrVipRoomStartResponse> getParserForType() {
    return PARSER;
  }

  public static TyrVipRoomStartResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * The returned builder reports its changes to the given parent through onChanged.
   */
  public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  public static TyrVipRoomStartResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static TyrVipRoomStartResponse parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static TyrVipRoomStartResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Binds the reflective accessors held in Viproomservice to this class and its Builder on first
   * use.
   */
  public FieldAccessorTable internalGetFieldAccessorTable() {
    return Viproomservice.internal_static_TyrVipRoomStartResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(TyrVipRoomStartResponse.class, Builder.class);
  }

  /**
   * These static setters and getters let Builder.buildPartial and Builder.mergeFrom read and write
   * this message's private fields. The getters return the raw stored object, String or ByteString,
   * so copying never forces a conversion.
   */
  public static void setIdxField(TyrVipRoomStartResponse instance, int idx) {
    instance.idx_ = idx;
  }

  public static LazyStringList getDomainsField(TyrVipRoomStartResponse instance) {
    return instance.domains_;
  }

  public static Object getHostField(TyrVipRoomStartResponse instance) {
    return instance.host_;
  }

  public static Object getTokenField(TyrVipRoomStartResponse instance) {
    return instance.token_;
  }

  public static Object getUrlField(TyrVipRoomStartResponse instance) {
    return instance.url_;
  }

  /**
   * The list is stored as passed; buildPartial always hands over an unmodifiable view.
   */
  public static void setDomainsField(TyrVipRoomStartResponse instance, LazyStringList domains) {
    instance.domains_ = domains;
  }

  public static void setDomainTypeField(TyrVipRoomStartResponse instance, int domainType) {
    instance.domainType_ = domainType;
  }

  public static void setGameIdField(TyrVipRoomStartResponse instance, int gameId) {
    instance.gameId_ = gameId;
  }

  public static void setHostField(TyrVipRoomStartResponse instance, Object host) {
    instance.host_ = host;
  }

  public static void setIsPrivateField(TyrVipRoomStartResponse instance, int isPrivate) {
    instance.isPrivate_ = isPrivate;
  }

  public static void setMsgIDField(TyrVipRoomStartResponse instance, int msgID) {
    instance.msgID_ = msgID;
  }

  public static void setPortField(TyrVipRoomStartResponse instance, int port) {
    instance.port_ = port;
  }

  public static void setServerIdField(TyrVipRoomStartResponse instance, int serverId) {
    instance.serverId_ = serverId;
  }

  public static void setRoomidField(TyrVipRoomStartResponse instance, long roomid) {
    instance.roomid_ = roomid;
  }

  public static void setTokenField(TyrVipRoomStartResponse instance, Object token) {
    instance.token_ = token;
  }

  public static void setUrlField(TyrVipRoomStartResponse instance, Object url) {
    instance.url_ = url;
  }

  public static Parser rawParser() {
    return PARSER;
  }

  public static boolean isAlwaysUseFieldBuilders() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  /**
   * Each of these checks throws IllegalArgumentException when the bytes are not valid UTF-8. All
   * four delegate to the same library check.
   */
  public static void checkTokenUtf8(ByteString value) throws IllegalArgumentException {
    AbstractMessageLite.checkByteStringIsUtf8(value);
  }

  public static void checkHostUtf8(ByteString value) throws IllegalArgumentException {
    AbstractMessageLite.checkByteStringIsUtf8(value);
  }

  public static void checkUrlUtf8(ByteString value) throws IllegalArgumentException {
    AbstractMessageLite.checkByteStringIsUtf8(value);
  }

  public static void checkDomainsUtf8(ByteString value) throws IllegalArgumentException {
    AbstractMessageLite.checkByteStringIsUtf8(value);
  }

  /**
   * No field is required, so the first call caches 1 and every later call returns true from the
   * cache.
   */
  public final boolean isInitialized() {
    int isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1)
      return true; 
    if (isInitialized == 0)
      return false; 
    this.memoizedIsInitialized = 1;
    return true;
  }

  public static TyrVipRoomStartResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static TyrVipRoomStartResponse parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public int getDomainsCount() {
    return this.domains_.size();
  }

  public static TyrVipRoomStartResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  /**
   * The string fields are volatile Objects holding either a String or a ByteString. The getters
   * write back the converted form, and volatile makes that write visible to other threads reading
   * the same message.
   */
  private long roomid_;

  private volatile Object host_;

  public int getIdx() {
    return this.idx_;
  }

  public int getDomainType() {
    return this.domainType_;
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to getDomainsCount()-1.
   */
  public String getDomains(int index) {
    return this.domains_.get(index);
  }

  /**
   * Returns the stored list itself, which is either the shared empty list or one set by parsing or
   * buildPartial.
   */
  public ProtocolStringList getDomainsList() {
    return this.domains_;
  }

  public int getGameId() {
    return this.gameId_;
  }

  /**
   * Computed once and cached in memoizedHashCode, where 0 means not yet computed. Each field mixes
   * in its number with factor 37 and its value with factor 53, reading the value through the same
   * getters that equals uses.
   */
  public int hashCode() {
    if (this.memoizedHashCode != 0)
      return this.memoizedHashCode; 
    int hash = 41;
    hash = 19 * hash + getDescriptor().hashCode();
    hash = 37 * hash + 2;
    hash = 53 * hash + getIdx();
    hash = 37 * hash + 3;
    hash = 53 * hash + Internal.hashLong(getRoomid());
    hash = 37 * hash + 4;
    hash = 53 * hash + getToken().hashCode();
    hash = 37 * hash + 5;
    hash = 53 * hash + getGameId();
    hash = 37 * hash + 6;
    hash = 53 * hash + getHost().hashCode();
    hash = 37 * hash + 7;
    hash = 53 * hash + getPort();
    hash = 37 * hash + 8;
    hash = 53 * hash + getIsPrivate();
    hash = 37 * hash + 9;
    hash = 53 * hash + getMsgID();
    hash = 37 * hash + 10;
    hash = 53 * hash + getUrl().hashCode();
    hash = 37 * hash + 11;
    hash = 53 * hash + getServerId();
    hash = 37 * hash + 12;
    hash = 53 * hash + getDomainType();
    // An empty domains list is left out. Since equals treats any two empty lists as equal, their
    // hashes stay equal too.
    if (getDomainsCount() > 0) {
      hash = 37 * hash + 13;
      hash = 53 * hash + getDomainsList().hashCode();
    } 
    hash = 29 * hash + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  private int port_;

  private int idx_;

  private int domainType_;

  private volatile Object token_;

  private volatile Object url_;

  private int serverId_;

  private LazyStringList domains_;

  /**
   * Decodes a ByteString left by parsing into UTF-8 once and caches the String, so later calls
   * skip decoding. getHost and getUrl work the same way.
   */
  public String getToken() {
    Object ref = this.token_;
    if (ref instanceof String)
      return (String)ref; 
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    this.token_ = s;
    return s;
  }

  public int getPort() {
    return this.port_;
  }

  private int isPrivate_;

  /**
   * Reverse of getUrl: encodes the String once and caches the ByteString, so the field holds bytes
   * until getUrl converts it back. The token and host variants follow the same pattern.
   */
  public ByteString getUrlBytes() {
    Object ref = this.url_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.url_ = b;
      return b;
    } 
    return (ByteString)ref;
  }

  public String getHost() {
    Object ref = this.host_;
    if (ref instanceof String)
      return (String)ref; 
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    this.host_ = s;
    return s;
  }

  private int msgID_;

  public ByteString getDomainsBytes(int index) {
    return this.domains_.getByteString(index);
  }

  public long getRoomid() {
    return this.roomid_;
  }

  /**
   * Compares every field through the getters, so a String and a ByteString holding the same text
   * compare equal, and unknown fields must match as well. An object of any other type falls
   * through to the superclass comparison.
   */
  public boolean equals(Object obj) {
    if (obj == this)
      return true; 
    if (!(obj instanceof TyrVipRoomStartResponse))
      return super.equals(obj); 
    TyrVipRoomStartResponse other = (TyrVipRoomStartResponse)obj;
    if (getIdx() != other.getIdx())
      return false; 
    if (getRoomid() != other.getRoomid())
      return false; 
    if (!getToken().equals(other.getToken()))
      return false; 
    if (getGameId() != other.getGameId())
      return false; 
    if (!getHost().equals(other.getHost()))
      return false; 
    if (getPort() != other.getPort())
      return false; 
    if (getIsPrivate() != other.getIsPrivate())
      return false; 
    if (getMsgID() != other.getMsgID())
      return false; 
    if (!getUrl().equals(other.getUrl()))
      return false; 
    if (getServerId() != other.getServerId())
      return false; 
    if (getDomainType() != other.getDomainType())
      return false; 
    if (!getDomainsList().equals(other.getDomainsList()))
      return false; 
    if (!this.unknownFields.equals(other.unknownFields))
      return false; 
    return true;
  }

  public int getIsPrivate() {
    return this.isPrivate_;
  }

  public int getMsgID() {
    return this.msgID_;
  }

  private int gameId_;

  public String getUrl() {
    Object ref = this.url_;
    if (ref instanceof String)
      return (String)ref; 
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    this.url_ = s;
    return s;
  }

  public ByteString getHostBytes() {
    Object ref = this.host_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.host_ = b;
      return b;
    } 
    return (ByteString)ref;
  }

  public ByteString getTokenBytes() {
    Object ref = this.token_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.token_ = b;
      return b;
    } 
    return (ByteString)ref;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public int getServerId() {
    return this.serverId_;
  }

  /**
   * Mutable staging area for one message. Setters validate and store values, and build or
   * buildPartial copy them into a new instance. Every mutator calls onChanged so that a parent
   * builder sees the change.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TyrVipRoomStartResponseOrBuilder {
    private int port_;

    private int domainType_;

    private int isPrivate_;

    private int gameId_;

    private Object token_;

    private long roomid_;

    private Object host_;

    private Object url_;

    private int serverId_;

    private int msgID_;

    private LazyStringList domains_;

    /**
     * Bit 0 set means domains_ is a list this builder owns and may modify. When clear, the list
     * may be shared (EMPTY, a built message's list, or a merged message's list) and must be copied
     * before the next change.
     */
    private int bitField0_;

    private int idx_;

    // The marker argument is ignored; these overloads only forward to the private constructors.
    public Builder(GeneratedMessageV3.BuilderParent parent, SyntheticAccessMarker marker) {
      this(parent);
    }

    public Builder(SyntheticAccessMarker marker) {
      this();
    }

    /**
     * Same initial state as the message's empty constructor, plus a parent to notify on changes.
     */
    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.token_ = "";
      this.host_ = "";
      this.url_ = "";
      this.domains_ = LazyStringArrayList.EMPTY;
      maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return Viproomservice.internal_static_TyrVipRoomStartResponse_descriptor;
    }

    public Builder clone() {
      return super.clone();
    }

    public ByteString getUrlBytes() {
      Object ref = this.url_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.url_ = b;
        return b;
      } 
      return (ByteString)ref;
    }

    /**
     * Copy-on-write guard called before every domains mutation. For example, after buildPartial a
     * call to addDomains copies the frozen list first, so the message already built keeps its old
     * domains.
     */
    private void ensureDomainsIsMutable() {
      if ((this.bitField0_ & 0x1) == 0) {
        this.domains_ = new LazyStringArrayList(this.domains_);
        this.bitField0_ |= 0x1;
      } 
    }

    /**
     * Rejects null and non-UTF-8 bytes before storing, keeping the same validity that parsing
     * enforces. setHostBytes and setTokenBytes do the same.
     */
    public Builder setUrlBytes(ByteString value) {
      if (value == null)
        throw new NullPointerException(); 
      checkByteStringIsUtf8(value);
      this.url_ = value;
      onChanged();
      return this;
    }

    public Builder setRoomid(long value) {
      this.roomid_ = value;
      onChanged();
      return this;
    }

    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * Parses a whole message and then merges it. If parsing fails, the fields read so far are
     * still merged in before the IOException is rethrown, so the builder can be left partly
     * updated.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      TyrVipRoomStartResponse parsedMessage = null;
      try {
        parsedMessage = TyrVipRoomStartResponse.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TyrVipRoomStartResponse)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null)
          mergeFrom(parsedMessage); 
      } 
      return this;
    }

    public int getDomainType() {
      return this.domainType_;
    }

    public int getMsgID() {
      return this.msgID_;
    }

    public int getIdx() {
      return this.idx_;
    }

    /**
     * Only null is rejected; the text is encoded as UTF-8 when written.
     */
    public Builder setToken(String value) {
      if (value == null)
        throw new NullPointerException(); 
      this.token_ = value;
      onChanged();
      return this;
    }

    /**
     * Returns a read-only view, so callers cannot change the list without going through
     * ensureDomainsIsMutable.
     */
    public ProtocolStringList getDomainsList() {
      return this.domains_.getUnmodifiableView();
    }

    public int getDomainsCount() {
      return this.domains_.size();
    }

    /**
     * Replaces an existing element; the index must be below getDomainsCount().
     */
    public Builder setDomains(int index, String value) {
      if (value == null)
        throw new NullPointerException(); 
      ensureDomainsIsMutable();
      this.domains_.set(index, value);
      onChanged();
      return this;
    }

    public int getIsPrivate() {
      return this.isPrivate_;
    }

    public Builder setDomainType(int value) {
      this.domainType_ = value;
      onChanged();
      return this;
    }

    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Resets every field to its default and gives up ownership of domains_, while the superclass
     * clear resets the unknown fields.
     */
    public Builder clear() {
      super.clear();
      this.idx_ = 0;
      this.roomid_ = 0L;
      this.token_ = "";
      this.gameId_ = 0;
      this.host_ = "";
      this.port_ = 0;
      this.isPrivate_ = 0;
      this.msgID_ = 0;
      this.url_ = "";
      this.serverId_ = 0;
      this.domainType_ = 0;
      this.domains_ = LazyStringArrayList.EMPTY;
      // 0xFFFFFFFE clears only bit 0, the domains ownership flag.
      this.bitField0_ &= 0xFFFFFFFE;
      return this;
    }

    public Builder setIsPrivate(int value) {
      this.isPrivate_ = value;
      onChanged();
      return this;
    }

    public int getServerId() {
      return this.serverId_;
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders);
    }

    public Builder setIdx(int value) {
      this.idx_ = value;
      onChanged();
      return this;
    }

    public ByteString getTokenBytes() {
      Object ref = this.token_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.token_ = b;
        return b;
      } 
      return (ByteString)ref;
    }

    public ByteString getDomainsBytes(int index) {
      return this.domains_.getByteString(index);
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return Viproomservice.internal_static_TyrVipRoomStartResponse_descriptor;
    }

    public Builder setHostBytes(ByteString value) {
      if (value == null)
        throw new NullPointerException(); 
      checkByteStringIsUtf8(value);
      this.host_ = value;
      onChanged();
      return this;
    }

    /**
     * Clearing a scalar means setting it to 0, which writeTo then omits.
     */
    public Builder clearGameId() {
      this.gameId_ = 0;
      onChanged();
      return this;
    }

    public Builder setPort(int value) {
      this.port_ = value;
      onChanged();
      return this;
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
      return Viproomservice.internal_static_TyrVipRoomStartResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(TyrVipRoomStartResponse.class, Builder.class);
    }

    public Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    /**
     * Appends at the end of the list. addDomainsBytes also checks UTF-8 before appending.
     */
    public Builder addDomains(String value) {
      if (value == null)
        throw new NullPointerException(); 
      ensureDomainsIsMutable();
      this.domains_.add(value);
      onChanged();
      return this;
    }

    public Builder addDomainsBytes(ByteString value) {
      if (value == null)
        throw new NullPointerException(); 
      checkByteStringIsUtf8(value);
      ensureDomainsIsMutable();
      this.domains_.add(value);
      onChanged();
      return this;
    }

    public Builder clearPort() {
      this.port_ = 0;
      onChanged();
      return this;
    }

    public String getUrl() {
      Object ref = this.url_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.url_ = s;
        return s;
      } 
      return (String)ref;
    }

    public Builder setServerId(int value) {
      this.serverId_ = value;
      onChanged();
      return this;
    }

    /**
     * Restores the empty string taken from the default instance; clearHost and clearToken work the
     * same way.
     */
    public Builder clearUrl() {
      this.url_ = TyrVipRoomStartResponse.getDefaultInstance().getUrl();
      onChanged();
      return this;
    }

    public Builder clearRoomid() {
      this.roomid_ = 0L;
      onChanged();
      return this;
    }

    public Builder clearHost() {
      this.host_ = TyrVipRoomStartResponse.getDefaultInstance().getHost();
      onChanged();
      return this;
    }

    public String getDomains(int index) {
      return this.domains_.get(index);
    }

    public String getHost() {
      Object ref = this.host_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.host_ = s;
        return s;
      } 
      return (String)ref;
    }

    public ByteString getHostBytes() {
      Object ref = this.host_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.host_ = b;
        return b;
      } 
      return (ByteString)ref;
    }

    /**
     * Takes ownership of the list first, then appends each value from the iterable in order.
     */
    public Builder addAllDomains(Iterable<String> values) {
      ensureDomainsIsMutable();
      AbstractMessageLite.Builder.addAll(values, this.domains_);
      onChanged();
      return this;
    }

    public int getGameId() {
      return this.gameId_;
    }

    public long getRoomid() {
      return this.roomid_;
    }

    public Builder setMsgID(int value) {
      this.msgID_ = value;
      onChanged();
      return this;
    }

    public Builder setGameId(int value) {
      this.gameId_ = value;
      onChanged();
      return this;
    }

    public Builder setTokenBytes(ByteString value) {
      if (value == null)
        throw new NullPointerException(); 
      checkByteStringIsUtf8(value);
      this.token_ = value;
      onChanged();
      return this;
    }

    public Builder setHost(String value) {
      if (value == null)
        throw new NullPointerException(); 
      this.host_ = value;
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Points back to the shared EMPTY list instead of clearing in place, so a list shared with a
     * built message is left intact.
     */
    public Builder clearDomains() {
      this.domains_ = LazyStringArrayList.EMPTY;
      this.bitField0_ &= 0xFFFFFFFE;
      onChanged();
      return this;
    }

    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public TyrVipRoomStartResponse.Builder setUrl(String value) {
      if (value == null)
        throw new NullPointerException(); 
      this.url_ = value;
      onChanged();
      return this;
    }

    public Builder clearMsgID() {
      this.msgID_ = 0;
      onChanged();
      return this;
    }

    public Builder clearToken() {
      this.token_ = TyrVipRoomStartResponse.getDefaultInstance().getToken();
      onChanged();
      return this;
    }

    public Builder clearDomainType() {
      this.domainType_ = 0;
      onChanged();
      return this;
    }

    /**
     * The message's isInitialized always returns true here, so build returns the same result as
     * buildPartial.
     */
    public TyrVipRoomStartResponse build() {
      TyrVipRoomStartResponse result = buildPartial();
      if (!result.isInitialized())
        throw AbstractMessage.Builder.newUninitializedMessageException(result); 
      return result;
    }

    public Builder clearIsPrivate() {
      this.isPrivate_ = 0;
      onChanged();
      return this;
    }

    public Builder clearIdx() {
      this.idx_ = 0;
      onChanged();
      return this;
    }

    public Builder clearServerId() {
      this.serverId_ = 0;
      onChanged();
      return this;
    }

    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    /**
     * Builder with no parent, so its changes notify no one.
     */
    private Builder() {
      this.token_ = "";
      this.host_ = "";
      this.url_ = "";
      this.domains_ = LazyStringArrayList.EMPTY;
      maybeForceBuilderInitialization();
    }

    /**
     * Messages of any other type go through the superclass's reflective, field-by-field merge.
     */
    public TyrVipRoomStartResponse.Builder mergeFrom(Message other) {
      if (other instanceof TyrVipRoomStartResponse)
        return mergeFrom((TyrVipRoomStartResponse)other); 
      super.mergeFrom(other);
      return this;
    }

    /**
     * A field is overwritten only when the source holds a non-default value, so a zero or empty
     * value in other never clears a field set here. For example, if this builder has port 80 and
     * idx 0, and other has port 0 and idx 5, the result keeps port 80 and takes idx 5. Domains
     * from other are appended after the existing ones.
     */
    public TyrVipRoomStartResponse.Builder mergeFrom(TyrVipRoomStartResponse other) {
      if (other == TyrVipRoomStartResponse.getDefaultInstance())
        return this; 
      if (other.getIdx() != 0)
        setIdx(other.getIdx()); 
      if (other.getRoomid() != 0L)
        setRoomid(other.getRoomid()); 
      // Copies the raw stored object rather than the decoded String, so no conversion happens when
      // other holds bytes.
      if (!other.getToken().isEmpty()) {
        this.token_ = TyrVipRoomStartResponse.getTokenField(other);
        onChanged();
      } 
      if (other.getGameId() != 0)
        setGameId(other.getGameId()); 
      if (!other.getHost().isEmpty()) {
        this.host_ = TyrVipRoomStartResponse.getHostField(other);
        onChanged();
      } 
      if (other.getPort() != 0)
        setPort(other.getPort()); 
      if (other.getIsPrivate() != 0)
        setIsPrivate(other.getIsPrivate()); 
      if (other.getMsgID() != 0)
        setMsgID(other.getMsgID()); 
      if (!other.getUrl().isEmpty()) {
        this.url_ = TyrVipRoomStartResponse.getUrlField(other);
        onChanged();
      } 
      if (other.getServerId() != 0)
        setServerId(other.getServerId()); 
      if (other.getDomainType() != 0)
        setDomainType(other.getDomainType()); 
      // When this builder has no domains, it borrows other's list without copying and leaves bit 0
      // clear, so a later mutation copies it first. Otherwise the values are copied into an owned
      // list and appended.
      if (!TyrVipRoomStartResponse.getDomainsField(other).isEmpty()) {
        if (this.domains_.isEmpty()) {
          this.domains_ = TyrVipRoomStartResponse.getDomainsField(other);
          this.bitField0_ &= 0xFFFFFFFE;
        } else {
          ensureDomainsIsMutable();
          this.domains_.addAll(TyrVipRoomStartResponse.getDomainsField(other));
        } 
        onChanged();
      } 
      // Unknown fields from other are merged too, so tags that were not recognised survive the
      // copy.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public int getPort() {
      return this.port_;
    }

    /**
     * Builds without any initialization check, setting each field through the static setters.
     */
    public TyrVipRoomStartResponse buildPartial() {
      TyrVipRoomStartResponse result = new TyrVipRoomStartResponse(this);
      TyrVipRoomStartResponse.setIdxField(result, this.idx_);
      TyrVipRoomStartResponse.setRoomidField(result, this.roomid_);
      TyrVipRoomStartResponse.setTokenField(result, this.token_);
      TyrVipRoomStartResponse.setGameIdField(result, this.gameId_);
      TyrVipRoomStartResponse.setHostField(result, this.host_);
      TyrVipRoomStartResponse.setPortField(result, this.port_);
      TyrVipRoomStartResponse.setIsPrivateField(result, this.isPrivate_);
      TyrVipRoomStartResponse.setMsgIDField(result, this.msgID_);
      TyrVipRoomStartResponse.setUrlField(result, this.url_);
      TyrVipRoomStartResponse.setServerIdField(result, this.serverId_);
      TyrVipRoomStartResponse.setDomainTypeField(result, this.domainType_);
      // Freezing the list and releasing ownership lets the result and this builder share one
      // unmodifiable list until the builder next changes it, which then copies.
      if ((this.bitField0_ & 0x1) != 0) {
        this.domains_ = this.domains_.getUnmodifiableView();
        this.bitField0_ &= 0xFFFFFFFE;
      } 
      TyrVipRoomStartResponse.setDomainsField(result, this.domains_);
      onBuilt();
      return result;
    }

    public String getToken() {
      Object ref = this.token_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.token_ = s;
        return s;
      } 
      return (String)ref;
    }

    public TyrVipRoomStartResponse getDefaultInstanceForType() {
      return TyrVipRoomStartResponse.getDefaultInstance();
    }

    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
  }
}
