/*
 * Holds one record of int32, bool and string fields plus a repeated list of
 * GradeLevelPropConfigReply elements, and converts it to and from the protobuf binary wire format.
 * Bytes come in through the static parseFrom overloads or PARSER, which run the private stream
 * constructor; that constructor switches on each wire tag and fills the instance, which is not
 * changed afterwards except for cached forms of its strings. Bytes go out through writeTo and
 * getSerializedSize, which skip any field holding zero, false or an empty value. The results of
 * size, hash and initialization checks are memoized on the instance. The nested Builder keeps its
 * own copies of the same fields, is filled by setters or mergeFrom, and buildPartial copies that
 * state into a new instance, using a bit flag on the list so a built message is not affected by
 * later builder edits.
 */
package com.norrira.proto;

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

/**
 * Protobuf type {@code com.norrira.proto.TagPropConfigListDetailReply}
 */
public final class TagPropConfigListDetailReply extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.TagPropConfigListDetailReply)
        TagPropConfigListDetailReplyOrBuilder {
/**
 * Fixed at 0 so the Java serialization identity of the class does not change when members are
 * added or reordered.
 */
private static final long serialVersionUID = 0L;
  // Use TagPropConfigListDetailReply.newBuilder() to construct.
  private TagPropConfigListDetailReply(GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes the builder's unknown field set; every other field stays at its
    // Java default (strings and list null) until buildPartial assigns it straight after this call,
    // so this constructor is not meant to be used alone.
    super(builder);
  }
  /**
   * Used by DEFAULT_INSTANCE, newInstance and, through this(), by the parsing constructor. Strings
   * and the list need explicit defaults because getters, writeTo and equals dereference them; int
   * and boolean fields rely on Java's 0 and false, which match the protobuf defaults.
   */
  private TagPropConfigListDetailReply() {
    name_ = "";
    arbicName_ = "";
    imageUrl_ = "";
    previewSfxUrl_ = "";
    hintMsg_ = "";
    labelUrl_ = "";
    micPreviewsfxUrl_ = "";
    // A shared immutable empty list: parsing and the builder never add to it but replace it with a
    // fresh ArrayList when the first element arrives.
    gradeProps_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the protobuf runtime a fresh default-valued instance rather than the shared
    // DEFAULT_INSTANCE.
    return new TagPropConfigListDetailReply();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields whose tags this class does not know, collected while parsing or carried over
    // from the builder; writeTo emits them again, so a round trip keeps data this schema lacks.
    return this.unknownFields;
  }
  private TagPropConfigListDetailReply(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so any field absent from the input keeps "" or the empty
    // list instead of null.
    this();
    // A null registry is rejected before any byte is read, so no partial message is produced in
    // that case.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records whether gradeProps_ has already been swapped for a private ArrayList during
    // this parse, so the swap happens once however many elements arrive.
    int mutable_bitField0_ = 0;
    // Collects every tag that matches no case below, including a known field number sent with an
    // unexpected wire type, for example tag 16, which is field 2 as a varint.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs (fieldNumber << 3) | wireType; readTag returns 0 once input is exhausted.
        // For example 8 is 1 << 3 | 0, field 1 as a varint, and 18 is 2 << 3 | 2, field 2 as a
        // length-delimited value.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // If the same scalar tag appears more than once, each read overwrites the previous
          // value, so the last one in the stream wins, matching protobuf merge rules.
          case 8: {

            propId_ = input.readInt32();
            break;
          }
          case 18: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so a
            // bad string aborts the whole parse rather than storing garbled text; the field always
            // ends up holding a String here, never a ByteString.
            String s = input.readStringRequireUtf8();

            name_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            arbicName_ = s;
            break;
          }
          // Tag 32 is 4 << 3 | 0: field 4 as a varint.
          case 32: {

            price_ = input.readInt32();
            break;
          }
          case 40: {

            state_ = input.readInt32();
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            imageUrl_ = s;
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            previewSfxUrl_ = s;
            break;
          }
          case 64: {

            sort_ = input.readInt32();
            break;
          }
          case 72: {

            propType_ = input.readInt32();
            break;
          }
          case 80: {

            region_ = input.readInt32();
            break;
          }
          case 88: {

            v_ = input.readInt32();
            break;
          }
          case 98: {
            String s = input.readStringRequireUtf8();

            hintMsg_ = s;
            break;
          }
          case 106: {
            String s = input.readStringRequireUtf8();

            labelUrl_ = s;
            break;
          }
          case 112: {

            // Tag 112 is 14 << 3; readBool treats any nonzero varint as true, so a value of 2 on
            // the wire also yields true.
            isCombo_ = input.readBool();
            break;
          }
          case 120: {

            enBannerId_ = input.readInt32();
            break;
          }
          // Tag 128 is 16 << 3, the first field whose tag needs two varint bytes on the wire;
          // readTag has already decoded it, so the switch sees the plain number.
          case 128: {

            arBannerId_ = input.readInt32();
            break;
          }
          // Tag 138 is 17 << 3 | 2: field 17 as a length-delimited string.
          case 138: {
            String s = input.readStringRequireUtf8();

            micPreviewsfxUrl_ = s;
            break;
          }
          case 144: {

            iconType_ = input.readInt32();
            break;
          }
          case 152: {

            giftType_ = input.readInt32();
            break;
          }
          case 160: {

            effectsType_ = input.readInt32();
            break;
          }
          case 168: {

            unLockLevel_ = input.readInt32();
            break;
          }
          case 176: {

            configType_ = input.readInt32();
            break;
          }
          // Tag 186 is 23 << 3 | 2; each occurrence carries exactly one list element, and elements
          // are appended in the order they appear in the stream, even if other fields are
          // interleaved between them.
          case 186: {
            // On the first element the shared empty list is replaced by a private ArrayList and
            // the bit is set, so later elements go into that same list.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              gradeProps_ = new java.util.ArrayList<GradeLevelPropConfigReply>();
              mutable_bitField0_ |= 0x00000001;
            }
            // readMessage reads the length prefix, limits reading to that many bytes, parses the
            // element with its own parser and enforces the stream's nesting depth limit, throwing
            // if the nesting is too deep.
            gradeProps_.add(
                input.readMessage(GradeLevelPropConfigReply.parser(), extensionRegistry));
            break;
          }
          case 192: {

            fThemeId_ = input.readInt32();
            break;
          }
          case 200: {

            fColorChange_ = input.readInt32();
            break;
          }
          case 208: {

            fExtType_ = input.readInt32();
            break;
          }
          case 216: {

            fExtId_ = input.readInt32();
            break;
          }
          case 224: {

            fHeadCount_ = input.readInt32();
            break;
          }
          case 232: {

            type_ = input.readInt32();
            break;
          }
          case 240: {

            month_ = input.readInt32();
            break;
          }
          case 248: {

            week_ = input.readInt32();
            break;
          }
          // Tag 256 is 32 << 3 | 0, the highest field number this message knows.
          case 256: {

            hot_ = input.readInt32();
            break;
          }
          default: {
            // parseUnknownField stores the field and returns true; it returns false only for an
            // end-group tag, which ends this message the same way tag 0 does.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled instance to the exception, so callers such as Builder.mergeFrom
      // can keep the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // A plain I/O failure is wrapped in the protocol exception type with the same partial
      // message attached, so callers catch one exception type.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on success and on failure alike, so even a partial message ends
      // with an unmodifiable list and a built unknown field set.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        gradeProps_ = java.util.Collections.unmodifiableList(gradeProps_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in a static field of Api; it describes this message's field numbers,
    // names and types for reflection.
    return Api.internal_static_roomWebApi_TagPropConfigListDetailReply_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Field accessors are bound lazily on first reflective use and then reused; both this class
    // and Builder must be passed so getters and setters can be found by name.
    return Api.internal_static_roomWebApi_TagPropConfigListDetailReply_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TagPropConfigListDetailReply.class, Builder.class);
  }

  /**
   * Field numbers double as wire field numbers and as mixing constants in hashCode.
   */
  public static final int PROPID_FIELD_NUMBER = 1;
  private int propId_;
  /**
   * <code>int32 propId = 1;</code>
   * @return The propId.
   */
  @Override
  public int getPropId() {
    return propId_;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString with the same text; volatile so a converted form cached
   * by one thread is seen by others, and a race between two conversions is harmless because both
   * store the same text.
   */
  private volatile Object name_;
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    // A String is returned as is; a ByteString is decoded once and the String is cached in its
    // place. After parsing this is always a String; a ByteString arrives only through buildPartial
    // from a builder that held bytes.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    // The reverse of getName: encodes once and caches the bytes. The cache replaces the String, so
    // a later getName decodes again; writeTo accepts either form.
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ARBICNAME_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString scheme as name_; equals and hashCode go through getArbicName, so the
   * stored form never changes the result.
   */
  private volatile Object arbicName_;
  /**
   * <code>string arbicName = 3;</code>
   * @return The arbicName.
   */
  @Override
  public String getArbicName() {
    Object ref = arbicName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      arbicName_ = s;
      return s;
    }
  }
  /**
   * <code>string arbicName = 3;</code>
   * @return The bytes for arbicName.
   */
  @Override
  public ByteString
      getArbicNameBytes() {
    Object ref = arbicName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      arbicName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * price is an int32 varint: a negative value is sign-extended to 64 bits and costs 10 bytes on
   * the wire, for example -1 costs 11 bytes with its tag.
   */
  public static final int PRICE_FIELD_NUMBER = 4;
  private int price_;
  /**
   * <code>int32 price = 4;</code>
   * @return The price.
   */
  @Override
  public int getPrice() {
    return price_;
  }

  public static final int STATE_FIELD_NUMBER = 5;
  private int state_;
  /**
   * <code>int32 state = 5;</code>
   * @return The state.
   */
  @Override
  public int getState() {
    return state_;
  }

  public static final int IMAGEURL_FIELD_NUMBER = 6;
  /**
   * After parsing this holds the decoded String; equals compares it by text, not by identity or
   * stored form.
   */
  private volatile Object imageUrl_;
  /**
   * <code>string imageUrl = 6;</code>
   * @return The imageUrl.
   */
  @Override
  public String getImageUrl() {
    Object ref = imageUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      imageUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string imageUrl = 6;</code>
   * @return The bytes for imageUrl.
   */
  @Override
  public ByteString
      getImageUrlBytes() {
    Object ref = imageUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      imageUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PREVIEWSFXURL_FIELD_NUMBER = 7;
  private volatile Object previewSfxUrl_;
  /**
   * <code>string previewSfxUrl = 7;</code>
   * @return The previewSfxUrl.
   */
  @Override
  public String getPreviewSfxUrl() {
    Object ref = previewSfxUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      previewSfxUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string previewSfxUrl = 7;</code>
   * @return The bytes for previewSfxUrl.
   */
  @Override
  public ByteString
      getPreviewSfxUrlBytes() {
    Object ref = previewSfxUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      previewSfxUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SORT_FIELD_NUMBER = 8;
  private int sort_;
  /**
   * <code>int32 sort = 8;</code>
   * @return The sort.
   */
  @Override
  public int getSort() {
    return sort_;
  }

  public static final int PROPTYPE_FIELD_NUMBER = 9;
  private int propType_;
  /**
   * <code>int32 propType = 9;</code>
   * @return The propType.
   */
  @Override
  public int getPropType() {
    return propType_;
  }

  public static final int REGION_FIELD_NUMBER = 10;
  private int region_;
  /**
   * <code>int32 region = 10;</code>
   * @return The region.
   */
  @Override
  public int getRegion() {
    return region_;
  }

  /**
   * The field named v uses wire field 11, tag 88.
   */
  public static final int V_FIELD_NUMBER = 11;
  private int v_;
  /**
   * <code>int32 v = 11;</code>
   * @return The v.
   */
  @Override
  public int getV() {
    return v_;
  }

  public static final int HINTMSG_FIELD_NUMBER = 12;
  private volatile Object hintMsg_;
  /**
   * <code>string hintMsg = 12;</code>
   * @return The hintMsg.
   */
  @Override
  public String getHintMsg() {
    Object ref = hintMsg_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      hintMsg_ = s;
      return s;
    }
  }
  /**
   * <code>string hintMsg = 12;</code>
   * @return The bytes for hintMsg.
   */
  @Override
  public ByteString
      getHintMsgBytes() {
    Object ref = hintMsg_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      hintMsg_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LABELURL_FIELD_NUMBER = 13;
  private volatile Object labelUrl_;
  /**
   * <code>string labelUrl = 13;</code>
   * @return The labelUrl.
   */
  @Override
  public String getLabelUrl() {
    Object ref = labelUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      labelUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string labelUrl = 13;</code>
   * @return The bytes for labelUrl.
   */
  @Override
  public ByteString
      getLabelUrlBytes() {
    Object ref = labelUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      labelUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * A proto3 bool: false is the default and is never written by writeTo.
   */
  public static final int ISCOMBO_FIELD_NUMBER = 14;
  private boolean isCombo_;
  /**
   * <code>bool isCombo = 14;</code>
   * @return The isCombo.
   */
  @Override
  public boolean getIsCombo() {
    return isCombo_;
  }

  /**
   * Field 15 is the highest number whose tag (15 << 3 = 120) fits in one byte.
   */
  public static final int ENBANNERID_FIELD_NUMBER = 15;
  private int enBannerId_;
  /**
   * <code>int32 enBannerId = 15;</code>
   * @return The enBannerId.
   */
  @Override
  public int getEnBannerId() {
    return enBannerId_;
  }

  /**
   * Field 16 has tag 128, which needs two varint bytes, so every field from here on costs one
   * extra byte of tag.
   */
  public static final int ARBANNERID_FIELD_NUMBER = 16;
  private int arBannerId_;
  /**
   * <code>int32 arBannerId = 16;</code>
   * @return The arBannerId.
   */
  @Override
  public int getArBannerId() {
    return arBannerId_;
  }

  public static final int MICPREVIEWSFXURL_FIELD_NUMBER = 17;
  private volatile Object micPreviewsfxUrl_;
  /**
   * <code>string micPreviewsfxUrl = 17;</code>
   * @return The micPreviewsfxUrl.
   */
  @Override
  public String getMicPreviewsfxUrl() {
    Object ref = micPreviewsfxUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      micPreviewsfxUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string micPreviewsfxUrl = 17;</code>
   * @return The bytes for micPreviewsfxUrl.
   */
  @Override
  public ByteString
      getMicPreviewsfxUrlBytes() {
    Object ref = micPreviewsfxUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      micPreviewsfxUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ICONTYPE_FIELD_NUMBER = 18;
  private int iconType_;
  /**
   * <code>int32 iconType = 18;</code>
   * @return The iconType.
   */
  @Override
  public int getIconType() {
    return iconType_;
  }

  public static final int GIFTTYPE_FIELD_NUMBER = 19;
  private int giftType_;
  /**
   * <code>int32 giftType = 19;</code>
   * @return The giftType.
   */
  @Override
  public int getGiftType() {
    return giftType_;
  }

  public static final int EFFECTSTYPE_FIELD_NUMBER = 20;
  private int effectsType_;
  /**
   * <code>int32 effectsType = 20;</code>
   * @return The effectsType.
   */
  @Override
  public int getEffectsType() {
    return effectsType_;
  }

  public static final int UNLOCKLEVEL_FIELD_NUMBER = 21;
  private int unLockLevel_;
  /**
   * <code>int32 unLockLevel = 21;</code>
   * @return The unLockLevel.
   */
  @Override
  public int getUnLockLevel() {
    return unLockLevel_;
  }

  public static final int CONFIGTYPE_FIELD_NUMBER = 22;
  private int configType_;
  /**
   * <code>int32 configType = 22;</code>
   * @return The configType.
   */
  @Override
  public int getConfigType() {
    return configType_;
  }

  public static final int GRADEPROPS_FIELD_NUMBER = 23;
  /**
   * After parsing or building this is either the shared empty list or an unmodifiable view, so the
   * getters below can hand it out without copying.
   */
  private java.util.List<GradeLevelPropConfigReply> gradeProps_;
  /**
   * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
   */
  @Override
  public java.util.List<GradeLevelPropConfigReply> getGradePropsList() {
    // Returns the stored list itself rather than a copy; callers cannot change it because of how
    // parsing and buildPartial store it.
    return gradeProps_;
  }
  /**
   * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
   */
  @Override
  public java.util.List<? extends GradeLevelPropConfigReplyOrBuilder>
      getGradePropsOrBuilderList() {
    // The message's elements serve as their own OrBuilder views, so the same list is returned.
    return gradeProps_;
  }
  /**
   * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
   */
  @Override
  public int getGradePropsCount() {
    return gradeProps_.size();
  }
  /**
   * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
   */
  @Override
  public GradeLevelPropConfigReply getGradeProps(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getGradePropsCount() - 1.
    return gradeProps_.get(index);
  }
  /**
   * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
   */
  @Override
  public GradeLevelPropConfigReplyOrBuilder getGradePropsOrBuilder(
      int index) {
    return gradeProps_.get(index);
  }

  public static final int FTHEMEID_FIELD_NUMBER = 24;
  private int fThemeId_;
  /**
   * <code>int32 fThemeId = 24;</code>
   * @return The fThemeId.
   */
  @Override
  public int getFThemeId() {
    return fThemeId_;
  }

  public static final int FCOLORCHANGE_FIELD_NUMBER = 25;
  private int fColorChange_;
  /**
   * <code>int32 fColorChange = 25;</code>
   * @return The fColorChange.
   */
  @Override
  public int getFColorChange() {
    return fColorChange_;
  }

  public static final int FEXTTYPE_FIELD_NUMBER = 26;
  private int fExtType_;
  /**
   * <code>int32 fExtType = 26;</code>
   * @return The fExtType.
   */
  @Override
  public int getFExtType() {
    return fExtType_;
  }

  public static final int FEXTID_FIELD_NUMBER = 27;
  private int fExtId_;
  /**
   * <code>int32 fExtId = 27;</code>
   * @return The fExtId.
   */
  @Override
  public int getFExtId() {
    return fExtId_;
  }

  public static final int FHEADCOUNT_FIELD_NUMBER = 28;
  private int fHeadCount_;
  /**
   * <code>int32 fHeadCount = 28;</code>
   * @return The fHeadCount.
   */
  @Override
  public int getFHeadCount() {
    return fHeadCount_;
  }

  public static final int TYPE_FIELD_NUMBER = 29;
  private int type_;
  /**
   * <code>int32 type = 29;</code>
   * @return The type.
   */
  @Override
  public int getType() {
    return type_;
  }

  public static final int MONTH_FIELD_NUMBER = 30;
  private int month_;
  /**
   * <code>int32 month = 30;</code>
   * @return The month.
   */
  @Override
  public int getMonth() {
    return month_;
  }

  public static final int WEEK_FIELD_NUMBER = 31;
  private int week_;
  /**
   * <code>int32 week = 31;</code>
   * @return The week.
   */
  @Override
  public int getWeek() {
    return week_;
  }

  public static final int HOT_FIELD_NUMBER = 32;
  private int hot_;
  /**
   * <code>int32 hot = 32;</code>
   * @return The hot.
   */
  @Override
  public int getHot() {
    return hot_;
  }

  /**
   * -1 means not yet checked, 1 means initialized, 0 means not.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields and no checks on its elements, so the first call stores 1
    // and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field number order. A scalar holding its default (0 here) is
    // skipped, so a reader cannot tell an explicit zero from an absent field.
    if (propId_ != 0) {
      output.writeInt32(1, propId_);
    }
    // isStringEmpty checks both String and ByteString forms without converting, so writing does
    // not change the cached form.
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      GeneratedMessageV3.writeString(output, 2, name_);
    }
    if (!GeneratedMessageV3.isStringEmpty(arbicName_)) {
      GeneratedMessageV3.writeString(output, 3, arbicName_);
    }
    if (price_ != 0) {
      output.writeInt32(4, price_);
    }
    if (state_ != 0) {
      output.writeInt32(5, state_);
    }
    if (!GeneratedMessageV3.isStringEmpty(imageUrl_)) {
      GeneratedMessageV3.writeString(output, 6, imageUrl_);
    }
    if (!GeneratedMessageV3.isStringEmpty(previewSfxUrl_)) {
      GeneratedMessageV3.writeString(output, 7, previewSfxUrl_);
    }
    if (sort_ != 0) {
      output.writeInt32(8, sort_);
    }
    if (propType_ != 0) {
      output.writeInt32(9, propType_);
    }
    if (region_ != 0) {
      output.writeInt32(10, region_);
    }
    if (v_ != 0) {
      output.writeInt32(11, v_);
    }
    if (!GeneratedMessageV3.isStringEmpty(hintMsg_)) {
      GeneratedMessageV3.writeString(output, 12, hintMsg_);
    }
    if (!GeneratedMessageV3.isStringEmpty(labelUrl_)) {
      GeneratedMessageV3.writeString(output, 13, labelUrl_);
    }
    if (isCombo_ != false) {
      output.writeBool(14, isCombo_);
    }
    if (enBannerId_ != 0) {
      output.writeInt32(15, enBannerId_);
    }
    if (arBannerId_ != 0) {
      output.writeInt32(16, arBannerId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(micPreviewsfxUrl_)) {
      GeneratedMessageV3.writeString(output, 17, micPreviewsfxUrl_);
    }
    if (iconType_ != 0) {
      output.writeInt32(18, iconType_);
    }
    if (giftType_ != 0) {
      output.writeInt32(19, giftType_);
    }
    if (effectsType_ != 0) {
      output.writeInt32(20, effectsType_);
    }
    if (unLockLevel_ != 0) {
      output.writeInt32(21, unLockLevel_);
    }
    if (configType_ != 0) {
      output.writeInt32(22, configType_);
    }
    // Each element is written as its own tag 23 entry with a length prefix, in list order; an
    // empty list writes nothing at all.
    for (int i = 0; i < gradeProps_.size(); i++) {
      output.writeMessage(23, gradeProps_.get(i));
    }
    if (fThemeId_ != 0) {
      output.writeInt32(24, fThemeId_);
    }
    if (fColorChange_ != 0) {
      output.writeInt32(25, fColorChange_);
    }
    if (fExtType_ != 0) {
      output.writeInt32(26, fExtType_);
    }
    if (fExtId_ != 0) {
      output.writeInt32(27, fExtId_);
    }
    if (fHeadCount_ != 0) {
      output.writeInt32(28, fHeadCount_);
    }
    if (type_ != 0) {
      output.writeInt32(29, type_);
    }
    if (month_ != 0) {
      output.writeInt32(30, month_);
    }
    if (week_ != 0) {
      output.writeInt32(31, week_);
    }
    if (hot_ != 0) {
      output.writeInt32(32, hot_);
    }
    // Unknown fields are written after every known field, whatever their numbers.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the cached value stays correct because the fields are not changed
    // after construction, and swapping a string between String and ByteString does not change its
    // encoded length.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (propId_ != 0) {
      // computeInt32Size counts tag plus value bytes: propId 300 costs 1 tag byte plus 2 varint
      // bytes, 3 in total.
      size += CodedOutputStream.computeInt32Size(1, propId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      size += GeneratedMessageV3.computeStringSize(2, name_);
    }
    if (!GeneratedMessageV3.isStringEmpty(arbicName_)) {
      size += GeneratedMessageV3.computeStringSize(3, arbicName_);
    }
    if (price_ != 0) {
      // A negative price such as -1 costs 1 tag byte plus 10 value bytes, 11 in total, because
      // int32 values are sign-extended.
      size += CodedOutputStream.computeInt32Size(4, price_);
    }
    if (state_ != 0) {
      size += CodedOutputStream.computeInt32Size(5, state_);
    }
    if (!GeneratedMessageV3.isStringEmpty(imageUrl_)) {
      size += GeneratedMessageV3.computeStringSize(6, imageUrl_);
    }
    if (!GeneratedMessageV3.isStringEmpty(previewSfxUrl_)) {
      size += GeneratedMessageV3.computeStringSize(7, previewSfxUrl_);
    }
    if (sort_ != 0) {
      size += CodedOutputStream.computeInt32Size(8, sort_);
    }
    if (propType_ != 0) {
      size += CodedOutputStream.computeInt32Size(9, propType_);
    }
    if (region_ != 0) {
      size += CodedOutputStream.computeInt32Size(10, region_);
    }
    if (v_ != 0) {
      size += CodedOutputStream.computeInt32Size(11, v_);
    }
    if (!GeneratedMessageV3.isStringEmpty(hintMsg_)) {
      size += GeneratedMessageV3.computeStringSize(12, hintMsg_);
    }
    if (!GeneratedMessageV3.isStringEmpty(labelUrl_)) {
      size += GeneratedMessageV3.computeStringSize(13, labelUrl_);
    }
    if (isCombo_ != false) {
      // A true bool costs 1 tag byte plus 1 value byte, 2 in total.
      size += CodedOutputStream.computeBoolSize(14, isCombo_);
    }
    if (enBannerId_ != 0) {
      size += CodedOutputStream.computeInt32Size(15, enBannerId_);
    }
    if (arBannerId_ != 0) {
      // Field 16 needs a 2-byte tag, so arBannerId 5 costs 2 + 1 = 3 bytes.
      size += CodedOutputStream.computeInt32Size(16, arBannerId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(micPreviewsfxUrl_)) {
      size += GeneratedMessageV3.computeStringSize(17, micPreviewsfxUrl_);
    }
    if (iconType_ != 0) {
      size += CodedOutputStream.computeInt32Size(18, iconType_);
    }
    if (giftType_ != 0) {
      size += CodedOutputStream.computeInt32Size(19, giftType_);
    }
    if (effectsType_ != 0) {
      size += CodedOutputStream.computeInt32Size(20, effectsType_);
    }
    if (unLockLevel_ != 0) {
      size += CodedOutputStream.computeInt32Size(21, unLockLevel_);
    }
    if (configType_ != 0) {
      size += CodedOutputStream.computeInt32Size(22, configType_);
    }
    for (int i = 0; i < gradeProps_.size(); i++) {
      // Each element costs its tag, its length prefix and its body: a 10-byte element in field 23
      // costs 2 + 1 + 10 = 13 bytes.
      size += CodedOutputStream.computeMessageSize(23, gradeProps_.get(i));
    }
    if (fThemeId_ != 0) {
      size += CodedOutputStream.computeInt32Size(24, fThemeId_);
    }
    if (fColorChange_ != 0) {
      size += CodedOutputStream.computeInt32Size(25, fColorChange_);
    }
    if (fExtType_ != 0) {
      size += CodedOutputStream.computeInt32Size(26, fExtType_);
    }
    if (fExtId_ != 0) {
      size += CodedOutputStream.computeInt32Size(27, fExtId_);
    }
    if (fHeadCount_ != 0) {
      size += CodedOutputStream.computeInt32Size(28, fHeadCount_);
    }
    if (type_ != 0) {
      size += CodedOutputStream.computeInt32Size(29, type_);
    }
    if (month_ != 0) {
      size += CodedOutputStream.computeInt32Size(30, month_);
    }
    if (week_ != 0) {
      size += CodedOutputStream.computeInt32Size(31, week_);
    }
    if (hot_ != 0) {
      // Field 32 also takes a 2-byte tag, so hot 1 costs 3 bytes.
      size += CodedOutputStream.computeInt32Size(32, hot_);
    }
    size += unknownFields.getSerializedSize();
    // Stored in the base class's cache, which writeTo paths and writeDelimitedTo reuse for length
    // prefixes instead of recounting.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identical references are equal without comparing any field.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TagPropConfigListDetailReply)) {
      // Any other type is passed to the base equals, which compares by descriptor and field values
      // instead of returning false at once.
      return super.equals(obj);
    }
    TagPropConfigListDetailReply other = (TagPropConfigListDetailReply) obj;

    if (getPropId()
        != other.getPropId()) return false;
    // Strings are compared through the getters, so a String-held and a ByteString-held field with
    // the same text compare equal.
    if (!getName()
        .equals(other.getName())) return false;
    if (!getArbicName()
        .equals(other.getArbicName())) return false;
    if (getPrice()
        != other.getPrice()) return false;
    if (getState()
        != other.getState()) return false;
    if (!getImageUrl()
        .equals(other.getImageUrl())) return false;
    if (!getPreviewSfxUrl()
        .equals(other.getPreviewSfxUrl())) return false;
    if (getSort()
        != other.getSort()) return false;
    if (getPropType()
        != other.getPropType()) return false;
    if (getRegion()
        != other.getRegion()) return false;
    if (getV()
        != other.getV()) return false;
    if (!getHintMsg()
        .equals(other.getHintMsg())) return false;
    if (!getLabelUrl()
        .equals(other.getLabelUrl())) return false;
    if (getIsCombo()
        != other.getIsCombo()) return false;
    if (getEnBannerId()
        != other.getEnBannerId()) return false;
    if (getArBannerId()
        != other.getArBannerId()) return false;
    if (!getMicPreviewsfxUrl()
        .equals(other.getMicPreviewsfxUrl())) return false;
    if (getIconType()
        != other.getIconType()) return false;
    if (getGiftType()
        != other.getGiftType()) return false;
    if (getEffectsType()
        != other.getEffectsType()) return false;
    if (getUnLockLevel()
        != other.getUnLockLevel()) return false;
    if (getConfigType()
        != other.getConfigType()) return false;
    // Lists are equal when they hold equal elements in the same order; two empty lists are equal.
    if (!getGradePropsList()
        .equals(other.getGradePropsList())) return false;
    if (getFThemeId()
        != other.getFThemeId()) return false;
    if (getFColorChange()
        != other.getFColorChange()) return false;
    if (getFExtType()
        != other.getFExtType()) return false;
    if (getFExtId()
        != other.getFExtId()) return false;
    if (getFHeadCount()
        != other.getFHeadCount()) return false;
    if (getType()
        != other.getType()) return false;
    if (getMonth()
        != other.getMonth()) return false;
    if (getWeek()
        != other.getWeek()) return false;
    if (getHot()
        != other.getHot()) return false;
    // Two messages that differ only in unrecognized data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed, so a hash that works out to 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41, mixes in the descriptor with factor 19, then for each field adds 37 times
    // the running hash plus the field number and 53 times that plus the value; int overflow simply
    // wraps.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + PROPID_FIELD_NUMBER;
    hash = (53 * hash) + getPropId();
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    hash = (37 * hash) + ARBICNAME_FIELD_NUMBER;
    hash = (53 * hash) + getArbicName().hashCode();
    hash = (37 * hash) + PRICE_FIELD_NUMBER;
    hash = (53 * hash) + getPrice();
    hash = (37 * hash) + STATE_FIELD_NUMBER;
    hash = (53 * hash) + getState();
    hash = (37 * hash) + IMAGEURL_FIELD_NUMBER;
    hash = (53 * hash) + getImageUrl().hashCode();
    hash = (37 * hash) + PREVIEWSFXURL_FIELD_NUMBER;
    hash = (53 * hash) + getPreviewSfxUrl().hashCode();
    hash = (37 * hash) + SORT_FIELD_NUMBER;
    hash = (53 * hash) + getSort();
    hash = (37 * hash) + PROPTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getPropType();
    hash = (37 * hash) + REGION_FIELD_NUMBER;
    hash = (53 * hash) + getRegion();
    hash = (37 * hash) + V_FIELD_NUMBER;
    hash = (53 * hash) + getV();
    hash = (37 * hash) + HINTMSG_FIELD_NUMBER;
    hash = (53 * hash) + getHintMsg().hashCode();
    hash = (37 * hash) + LABELURL_FIELD_NUMBER;
    hash = (53 * hash) + getLabelUrl().hashCode();
    hash = (37 * hash) + ISCOMBO_FIELD_NUMBER;
    // hashBoolean gives 1231 for true and 1237 for false, the same values as Boolean.hashCode.
    hash = (53 * hash) + Internal.hashBoolean(
        getIsCombo());
    hash = (37 * hash) + ENBANNERID_FIELD_NUMBER;
    hash = (53 * hash) + getEnBannerId();
    hash = (37 * hash) + ARBANNERID_FIELD_NUMBER;
    hash = (53 * hash) + getArBannerId();
    hash = (37 * hash) + MICPREVIEWSFXURL_FIELD_NUMBER;
    hash = (53 * hash) + getMicPreviewsfxUrl().hashCode();
    hash = (37 * hash) + ICONTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getIconType();
    hash = (37 * hash) + GIFTTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getGiftType();
    hash = (37 * hash) + EFFECTSTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getEffectsType();
    hash = (37 * hash) + UNLOCKLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getUnLockLevel();
    hash = (37 * hash) + CONFIGTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getConfigType();
    // The list is mixed in only when it has elements, so the empty list does not change the hash,
    // unlike the scalar fields, which are always mixed in.
    if (getGradePropsCount() > 0) {
      hash = (37 * hash) + GRADEPROPS_FIELD_NUMBER;
      hash = (53 * hash) + getGradePropsList().hashCode();
    }
    hash = (37 * hash) + FTHEMEID_FIELD_NUMBER;
    hash = (53 * hash) + getFThemeId();
    hash = (37 * hash) + FCOLORCHANGE_FIELD_NUMBER;
    hash = (53 * hash) + getFColorChange();
    hash = (37 * hash) + FEXTTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getFExtType();
    hash = (37 * hash) + FEXTID_FIELD_NUMBER;
    hash = (53 * hash) + getFExtId();
    hash = (37 * hash) + FHEADCOUNT_FIELD_NUMBER;
    hash = (53 * hash) + getFHeadCount();
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getType();
    hash = (37 * hash) + MONTH_FIELD_NUMBER;
    hash = (53 * hash) + getMonth();
    hash = (37 * hash) + WEEK_FIELD_NUMBER;
    hash = (53 * hash) + getWeek();
    hash = (37 * hash) + HOT_FIELD_NUMBER;
    hash = (53 * hash) + getHot();
    // Unknown fields go in last with factor 29, consistent with equals also comparing them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TagPropConfigListDetailReply parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Parses the buffer's remaining bytes as one whole message; malformed data throws
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static TagPropConfigListDetailReply parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TagPropConfigListDetailReply parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TagPropConfigListDetailReply parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TagPropConfigListDetailReply parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    // The whole array must hold exactly one message; extra bytes that form valid fields are read
    // as more fields of the same message.
    return PARSER.parseFrom(data);
  }
  public static TagPropConfigListDetailReply parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TagPropConfigListDetailReply parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException unwraps InvalidProtocolBufferException, so a real I/O failure in the
    // stream reaches the caller as its original IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TagPropConfigListDetailReply parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static TagPropConfigListDetailReply parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can
    // follow one another in one stream; returns null if the stream ends before the prefix.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TagPropConfigListDetailReply parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TagPropConfigListDetailReply parseFrom(
      CodedInputStream input)
      throws IOException {
    // Reads from the stream's current position until tag 0, which the stream reports at its end or
    // at a pushed limit.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TagPropConfigListDetailReply parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the short branch in toBuilder, so this yields an empty
    // Builder with no merge work.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TagPropConfigListDetailReply prototype) {
    // Starts empty and merges the prototype, so only its non-default fields and its list elements
    // are copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so it gets a bare Builder; any other instance is
    // merged into a new one.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward through onChanged, so an enclosing
    // builder sees edits made here.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.TagPropConfigListDetailReply}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.TagPropConfigListDetailReply)
      TagPropConfigListDetailReplyOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // The builder reports the same descriptor as the message it builds, so reflective calls
      // treat both alike.
      return Api.internal_static_roomWebApi_TagPropConfigListDetailReply_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_TagPropConfigListDetailReply_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TagPropConfigListDetailReply.class, Builder.class);
    }

    // Construct using com.norrira.proto.TagPropConfigListDetailReply.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library-wide alwaysUseFieldBuilders flag is set, the list switches to
      // field-builder mode at once instead of on first need.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getGradePropsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // The base clear resets unknown fields; the scalar fields below then go back to 0, false or
      // "", the same values the message reports when a field is absent.
      super.clear();
      propId_ = 0;

      name_ = "";

      arbicName_ = "";

      price_ = 0;

      state_ = 0;

      imageUrl_ = "";

      previewSfxUrl_ = "";

      sort_ = 0;

      propType_ = 0;

      region_ = 0;

      v_ = 0;

      hintMsg_ = "";

      labelUrl_ = "";

      isCombo_ = false;

      enBannerId_ = 0;

      arBannerId_ = 0;

      micPreviewsfxUrl_ = "";

      iconType_ = 0;

      giftType_ = 0;

      effectsType_ = 0;

      unLockLevel_ = 0;

      configType_ = 0;

      // In list mode the shared empty list is restored and the ownership bit cleared; in
      // field-builder mode that builder is emptied but kept, so the builder never returns to list
      // mode here.
      if (gradePropsBuilder_ == null) {
        gradeProps_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        gradePropsBuilder_.clear();
      }
      fThemeId_ = 0;

      fColorChange_ = 0;

      fExtType_ = 0;

      fExtId_ = 0;

      fHeadCount_ = 0;

      type_ = 0;

      month_ = 0;

      week_ = 0;

      hot_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_TagPropConfigListDetailReply_descriptor;
    }

    @Override
    public TagPropConfigListDetailReply getDefaultInstanceForType() {
      return TagPropConfigListDetailReply.getDefaultInstance();
    }

    @Override
    public TagPropConfigListDetailReply build() {
      // isInitialized always returns true for this message, so build never throws here and returns
      // the same result as buildPartial.
      TagPropConfigListDetailReply result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TagPropConfigListDetailReply buildPartial() {
      // Strings are copied as the stored objects, so the new message may start with ByteString
      // forms that its getters decode lazily.
      TagPropConfigListDetailReply result = new TagPropConfigListDetailReply(this);
      result.propId_ = propId_;
      result.name_ = name_;
      result.arbicName_ = arbicName_;
      result.price_ = price_;
      result.state_ = state_;
      result.imageUrl_ = imageUrl_;
      result.previewSfxUrl_ = previewSfxUrl_;
      result.sort_ = sort_;
      result.propType_ = propType_;
      result.region_ = region_;
      result.v_ = v_;
      result.hintMsg_ = hintMsg_;
      result.labelUrl_ = labelUrl_;
      result.isCombo_ = isCombo_;
      result.enBannerId_ = enBannerId_;
      result.arBannerId_ = arBannerId_;
      result.micPreviewsfxUrl_ = micPreviewsfxUrl_;
      result.iconType_ = iconType_;
      result.giftType_ = giftType_;
      result.effectsType_ = effectsType_;
      result.unLockLevel_ = unLockLevel_;
      result.configType_ = configType_;
      if (gradePropsBuilder_ == null) {
        // An owned ArrayList is wrapped unmodifiable and the bit cleared, so the next builder edit
        // copies the list first and the built message keeps the elements it had when built.
        if (((bitField0_ & 0x00000001) != 0)) {
          gradeProps_ = java.util.Collections.unmodifiableList(gradeProps_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.gradeProps_ = gradeProps_;
      } else {
        // In field-builder mode the field builder produces the element list, building any open
        // element builders.
        result.gradeProps_ = gradePropsBuilder_.build();
      }
      result.fThemeId_ = fThemeId_;
      result.fColorChange_ = fColorChange_;
      result.fExtType_ = fExtType_;
      result.fExtId_ = fExtId_;
      result.fHeadCount_ = fHeadCount_;
      result.type_ = type_;
      result.month_ = month_;
      result.week_ = week_;
      result.hot_ = hot_;
      // Marks the builder clean so the next change notifies a parent builder again.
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
      // Reflective setters go through the field accessor table and end in the same fields the
      // typed setters use.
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
      // Same-type messages take the typed merge below; any other message goes to the base
      // reflective merge, which rejects a message with a different descriptor.
      if (other instanceof TagPropConfigListDetailReply) {
        return mergeFrom((TagPropConfigListDetailReply)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TagPropConfigListDetailReply other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == TagPropConfigListDetailReply.getDefaultInstance()) return this;
      // Only nonzero scalars are copied, so a zero in other never clears a value already set here;
      // for example a builder with price 5 merged with price 0 keeps 5.
      if (other.getPropId() != 0) {
        setPropId(other.getPropId());
      }
      if (!other.getName().isEmpty()) {
        // The other message's stored object is copied as is, String or ByteString, avoiding a
        // conversion; the isEmpty check may itself cache a String form on other.
        name_ = other.name_;
        onChanged();
      }
      if (!other.getArbicName().isEmpty()) {
        arbicName_ = other.arbicName_;
        onChanged();
      }
      if (other.getPrice() != 0) {
        setPrice(other.getPrice());
      }
      if (other.getState() != 0) {
        setState(other.getState());
      }
      if (!other.getImageUrl().isEmpty()) {
        imageUrl_ = other.imageUrl_;
        onChanged();
      }
      if (!other.getPreviewSfxUrl().isEmpty()) {
        previewSfxUrl_ = other.previewSfxUrl_;
        onChanged();
      }
      if (other.getSort() != 0) {
        setSort(other.getSort());
      }
      if (other.getPropType() != 0) {
        setPropType(other.getPropType());
      }
      if (other.getRegion() != 0) {
        setRegion(other.getRegion());
      }
      if (other.getV() != 0) {
        setV(other.getV());
      }
      if (!other.getHintMsg().isEmpty()) {
        hintMsg_ = other.hintMsg_;
        onChanged();
      }
      if (!other.getLabelUrl().isEmpty()) {
        labelUrl_ = other.labelUrl_;
        onChanged();
      }
      if (other.getIsCombo() != false) {
        setIsCombo(other.getIsCombo());
      }
      if (other.getEnBannerId() != 0) {
        setEnBannerId(other.getEnBannerId());
      }
      if (other.getArBannerId() != 0) {
        setArBannerId(other.getArBannerId());
      }
      if (!other.getMicPreviewsfxUrl().isEmpty()) {
        micPreviewsfxUrl_ = other.micPreviewsfxUrl_;
        onChanged();
      }
      if (other.getIconType() != 0) {
        setIconType(other.getIconType());
      }
      if (other.getGiftType() != 0) {
        setGiftType(other.getGiftType());
      }
      if (other.getEffectsType() != 0) {
        setEffectsType(other.getEffectsType());
      }
      if (other.getUnLockLevel() != 0) {
        setUnLockLevel(other.getUnLockLevel());
      }
      if (other.getConfigType() != 0) {
        setConfigType(other.getConfigType());
      }
      // In list mode, non-empty incoming elements are either adopted or appended.
      if (gradePropsBuilder_ == null) {
        if (!other.gradeProps_.isEmpty()) {
          // When this builder's list is empty, other's unmodifiable list is shared rather than
          // copied; the ownership bit is cleared so the first later edit copies it.
          if (gradeProps_.isEmpty()) {
            gradeProps_ = other.gradeProps_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the list is made private first, then other's elements are appended after
            // the existing ones, for example 2 existing plus 3 incoming gives 5 in that order.
            ensureGradePropsIsMutable();
            gradeProps_.addAll(other.gradeProps_);
          }
          onChanged();
        }
      } else {
        if (!other.gradeProps_.isEmpty()) {
          // An empty field builder is dropped and other's list adopted as in list mode; a new
          // field builder is created only when alwaysUseFieldBuilders is set.
          if (gradePropsBuilder_.isEmpty()) {
            gradePropsBuilder_.dispose();
            gradePropsBuilder_ = null;
            gradeProps_ = other.gradeProps_;
            bitField0_ = (bitField0_ & ~0x00000001);
            gradePropsBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getGradePropsFieldBuilder() : null;
          } else {
            // A non-empty field builder appends other's elements after its own.
            gradePropsBuilder_.addAllMessages(other.gradeProps_);
          }
        }
      }
      if (other.getFThemeId() != 0) {
        setFThemeId(other.getFThemeId());
      }
      if (other.getFColorChange() != 0) {
        setFColorChange(other.getFColorChange());
      }
      if (other.getFExtType() != 0) {
        setFExtType(other.getFExtType());
      }
      if (other.getFExtId() != 0) {
        setFExtId(other.getFExtId());
      }
      if (other.getFHeadCount() != 0) {
        setFHeadCount(other.getFHeadCount());
      }
      if (other.getType() != 0) {
        setType(other.getType());
      }
      if (other.getMonth() != 0) {
        setMonth(other.getMonth());
      }
      if (other.getWeek() != 0) {
        setWeek(other.getWeek());
      }
      if (other.getHot() != 0) {
        setHot(other.getHot());
      }
      // Unknown fields from other are merged into this builder's set rather than replacing it.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields exist, so the builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TagPropConfigListDetailReply parsedMessage = null;
      try {
        // Parses the stream into a new message first and then merges it, so this builder's fields
        // change only through mergeFrom.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is recovered from the exception.
        parsedMessage = (TagPropConfigListDetailReply) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when an I/O failure caused the error, otherwise the
        // protocol exception.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Runs in finally, so even after an error the fields read before it are merged into this
          // builder before the exception propagates.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 means gradeProps_ is a private ArrayList owned by this builder; when clear, the list
     * may be shared and must be copied before any change.
     */
    private int bitField0_;

    private int propId_ ;
    /**
     * <code>int32 propId = 1;</code>
     * @return The propId.
     */
    @Override
    public int getPropId() {
      return propId_;
    }
    /**
     * <code>int32 propId = 1;</code>
     * @param value The propId to set.
     * @return This builder for chaining.
     */
    public Builder setPropId(int value) {
      
      // onChanged marks the builder dirty and notifies a parent builder, if any, so an enclosing
      // message rebuilds with this value.
      propId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 propId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPropId() {
      
      propId_ = 0;
      onChanged();
      return this;
    }

    /**
     * Like the message's field, this holds either a String or a ByteString; it starts as "", the
     * same text the default instance reports.
     */
    private Object name_ = "";
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    public String getName() {
      Object ref = name_;
      // The test is the reverse of the message's getter, but the effect is the same: bytes are
      // decoded once and the String cached.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        // The encoded bytes replace the String, and buildPartial then hands this ByteString to the
        // message as is.
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      // null is rejected; an empty string is accepted and means the field is not written on the
      // wire.
      if (value == null) {
    throw new NullPointerException();
  }
  
      name_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      
      // Resets to the default instance's value, which is "".
      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException on malformed UTF-8, so bytes stored here
  // always decode to valid text later.
  checkByteStringIsUtf8(value);
      
      name_ = value;
      onChanged();
      return this;
    }

    private Object arbicName_ = "";
    /**
     * <code>string arbicName = 3;</code>
     * @return The arbicName.
     */
    public String getArbicName() {
      Object ref = arbicName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        arbicName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string arbicName = 3;</code>
     * @return The bytes for arbicName.
     */
    public ByteString
        getArbicNameBytes() {
      Object ref = arbicName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        arbicName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string arbicName = 3;</code>
     * @param value The arbicName to set.
     * @return This builder for chaining.
     */
    public Builder setArbicName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      arbicName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string arbicName = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearArbicName() {
      
      arbicName_ = getDefaultInstance().getArbicName();
      onChanged();
      return this;
    }
    /**
     * <code>string arbicName = 3;</code>
     * @param value The bytes for arbicName to set.
     * @return This builder for chaining.
     */
    public Builder setArbicNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      arbicName_ = value;
      onChanged();
      return this;
    }

    private int price_ ;
    /**
     * <code>int32 price = 4;</code>
     * @return The price.
     */
    @Override
    public int getPrice() {
      return price_;
    }
    /**
     * <code>int32 price = 4;</code>
     * @param value The price to set.
     * @return This builder for chaining.
     */
    public Builder setPrice(int value) {
      
      // Any int value is accepted, including negatives, which cost 10 value bytes when written.
      price_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 price = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrice() {
      
      price_ = 0;
      onChanged();
      return this;
    }

    private int state_ ;
    /**
     * <code>int32 state = 5;</code>
     * @return The state.
     */
    @Override
    public int getState() {
      return state_;
    }
    /**
     * <code>int32 state = 5;</code>
     * @param value The state to set.
     * @return This builder for chaining.
     */
    public Builder setState(int value) {
      
      state_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 state = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearState() {
      
      state_ = 0;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString scheme as name_; setImageUrlBytes validates UTF-8 before storing
     * bytes here.
     */
    private Object imageUrl_ = "";
    /**
     * <code>string imageUrl = 6;</code>
     * @return The imageUrl.
     */
    public String getImageUrl() {
      Object ref = imageUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        imageUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string imageUrl = 6;</code>
     * @return The bytes for imageUrl.
     */
    public ByteString
        getImageUrlBytes() {
      Object ref = imageUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        imageUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string imageUrl = 6;</code>
     * @param value The imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      imageUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string imageUrl = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearImageUrl() {
      
      imageUrl_ = getDefaultInstance().getImageUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string imageUrl = 6;</code>
     * @param value The bytes for imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      imageUrl_ = value;
      onChanged();
      return this;
    }

    private Object previewSfxUrl_ = "";
    /**
     * <code>string previewSfxUrl = 7;</code>
     * @return The previewSfxUrl.
     */
    public String getPreviewSfxUrl() {
      Object ref = previewSfxUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        previewSfxUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string previewSfxUrl = 7;</code>
     * @return The bytes for previewSfxUrl.
     */
    public ByteString
        getPreviewSfxUrlBytes() {
      Object ref = previewSfxUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        previewSfxUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string previewSfxUrl = 7;</code>
     * @param value The previewSfxUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPreviewSfxUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      previewSfxUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string previewSfxUrl = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearPreviewSfxUrl() {
      
      previewSfxUrl_ = getDefaultInstance().getPreviewSfxUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string previewSfxUrl = 7;</code>
     * @param value The bytes for previewSfxUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPreviewSfxUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      previewSfxUrl_ = value;
      onChanged();
      return this;
    }

    private int sort_ ;
    /**
     * <code>int32 sort = 8;</code>
     * @return The sort.
     */
    @Override
    public int getSort() {
      return sort_;
    }
    /**
     * <code>int32 sort = 8;</code>
     * @param value The sort to set.
     * @return This builder for chaining.
     */
    public Builder setSort(int value) {
      
      sort_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 sort = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearSort() {
      
      sort_ = 0;
      onChanged();
      return this;
    }

    private int propType_ ;
    /**
     * <code>int32 propType = 9;</code>
     * @return The propType.
     */
    @Override
    public int getPropType() {
      return propType_;
    }
    /**
     * <code>int32 propType = 9;</code>
     * @param value The propType to set.
     * @return This builder for chaining.
     */
    public Builder setPropType(int value) {
      
      propType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 propType = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearPropType() {
      
      propType_ = 0;
      onChanged();
      return this;
    }

    private int region_ ;
    /**
     * <code>int32 region = 10;</code>
     * @return The region.
     */
    @Override
    public int getRegion() {
      return region_;
    }
    /**
     * <code>int32 region = 10;</code>
     * @param value The region to set.
     * @return This builder for chaining.
     */
    public Builder setRegion(int value) {
      
      region_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 region = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearRegion() {
      
      region_ = 0;
      onChanged();
      return this;
    }

    private int v_ ;
    /**
     * <code>int32 v = 11;</code>
     * @return The v.
     */
    @Override
    public int getV() {
      return v_;
    }
    /**
     * <code>int32 v = 11;</code>
     * @param value The v to set.
     * @return This builder for chaining.
     */
    public Builder setV(int value) {
      
      // No range check is made on v; any int is stored.
      v_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 v = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearV() {
      
      v_ = 0;
      onChanged();
      return this;
    }

    private Object hintMsg_ = "";
    /**
     * <code>string hintMsg = 12;</code>
     * @return The hintMsg.
     */
    public String getHintMsg() {
      Object ref = hintMsg_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        hintMsg_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string hintMsg = 12;</code>
     * @return The bytes for hintMsg.
     */
    public ByteString
        getHintMsgBytes() {
      Object ref = hintMsg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        hintMsg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string hintMsg = 12;</code>
     * @param value The hintMsg to set.
     * @return This builder for chaining.
     */
    public Builder setHintMsg(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      hintMsg_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string hintMsg = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearHintMsg() {
      
      hintMsg_ = getDefaultInstance().getHintMsg();
      onChanged();
      return this;
    }
    /**
     * <code>string hintMsg = 12;</code>
     * @param value The bytes for hintMsg to set.
     * @return This builder for chaining.
     */
    public Builder setHintMsgBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      hintMsg_ = value;
      onChanged();
      return this;
    }

    private Object labelUrl_ = "";
    /**
     * <code>string labelUrl = 13;</code>
     * @return The labelUrl.
     */
    public String getLabelUrl() {
      Object ref = labelUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        labelUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string labelUrl = 13;</code>
     * @return The bytes for labelUrl.
     */
    public ByteString
        getLabelUrlBytes() {
      Object ref = labelUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        labelUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string labelUrl = 13;</code>
     * @param value The labelUrl to set.
     * @return This builder for chaining.
     */
    public Builder setLabelUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      labelUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string labelUrl = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearLabelUrl() {
      
      labelUrl_ = getDefaultInstance().getLabelUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string labelUrl = 13;</code>
     * @param value The bytes for labelUrl to set.
     * @return This builder for chaining.
     */
    public Builder setLabelUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      labelUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * false here means writeTo leaves field 14 out entirely.
     */
    private boolean isCombo_ ;
    /**
     * <code>bool isCombo = 14;</code>
     * @return The isCombo.
     */
    @Override
    public boolean getIsCombo() {
      return isCombo_;
    }
    /**
     * <code>bool isCombo = 14;</code>
     * @param value The isCombo to set.
     * @return This builder for chaining.
     */
    public Builder setIsCombo(boolean value) {
      
      isCombo_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool isCombo = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsCombo() {
      
      isCombo_ = false;
      onChanged();
      return this;
    }

    private int enBannerId_ ;
    /**
     * <code>int32 enBannerId = 15;</code>
     * @return The enBannerId.
     */
    @Override
    public int getEnBannerId() {
      return enBannerId_;
    }
    /**
     * <code>int32 enBannerId = 15;</code>
     * @param value The enBannerId to set.
     * @return This builder for chaining.
     */
    public Builder setEnBannerId(int value) {
      
      // enBannerId uses field 15 and so a 1-byte tag; arBannerId below uses field 16 and a 2-byte
      // tag.
      enBannerId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 enBannerId = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnBannerId() {
      
      enBannerId_ = 0;
      onChanged();
      return this;
    }

    private int arBannerId_ ;
    /**
     * <code>int32 arBannerId = 16;</code>
     * @return The arBannerId.
     */
    @Override
    public int getArBannerId() {
      return arBannerId_;
    }
    /**
     * <code>int32 arBannerId = 16;</code>
     * @param value The arBannerId to set.
     * @return This builder for chaining.
     */
    public Builder setArBannerId(int value) {
      
      arBannerId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 arBannerId = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearArBannerId() {
      
      arBannerId_ = 0;
      onChanged();
      return this;
    }

    private Object micPreviewsfxUrl_ = "";
    /**
     * <code>string micPreviewsfxUrl = 17;</code>
     * @return The micPreviewsfxUrl.
     */
    public String getMicPreviewsfxUrl() {
      Object ref = micPreviewsfxUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        micPreviewsfxUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string micPreviewsfxUrl = 17;</code>
     * @return The bytes for micPreviewsfxUrl.
     */
    public ByteString
        getMicPreviewsfxUrlBytes() {
      Object ref = micPreviewsfxUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        micPreviewsfxUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string micPreviewsfxUrl = 17;</code>
     * @param value The micPreviewsfxUrl to set.
     * @return This builder for chaining.
     */
    public Builder setMicPreviewsfxUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      micPreviewsfxUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string micPreviewsfxUrl = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearMicPreviewsfxUrl() {
      
      micPreviewsfxUrl_ = getDefaultInstance().getMicPreviewsfxUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string micPreviewsfxUrl = 17;</code>
     * @param value The bytes for micPreviewsfxUrl to set.
     * @return This builder for chaining.
     */
    public Builder setMicPreviewsfxUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      micPreviewsfxUrl_ = value;
      onChanged();
      return this;
    }

    private int iconType_ ;
    /**
     * <code>int32 iconType = 18;</code>
     * @return The iconType.
     */
    @Override
    public int getIconType() {
      return iconType_;
    }
    /**
     * <code>int32 iconType = 18;</code>
     * @param value The iconType to set.
     * @return This builder for chaining.
     */
    public Builder setIconType(int value) {
      
      iconType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 iconType = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearIconType() {
      
      iconType_ = 0;
      onChanged();
      return this;
    }

    private int giftType_ ;
    /**
     * <code>int32 giftType = 19;</code>
     * @return The giftType.
     */
    @Override
    public int getGiftType() {
      return giftType_;
    }
    /**
     * <code>int32 giftType = 19;</code>
     * @param value The giftType to set.
     * @return This builder for chaining.
     */
    public Builder setGiftType(int value) {
      
      giftType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 giftType = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearGiftType() {
      
      giftType_ = 0;
      onChanged();
      return this;
    }

    private int effectsType_ ;
    /**
     * <code>int32 effectsType = 20;</code>
     * @return The effectsType.
     */
    @Override
    public int getEffectsType() {
      return effectsType_;
    }
    /**
     * <code>int32 effectsType = 20;</code>
     * @param value The effectsType to set.
     * @return This builder for chaining.
     */
    public Builder setEffectsType(int value) {
      
      effectsType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 effectsType = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearEffectsType() {
      
      effectsType_ = 0;
      onChanged();
      return this;
    }

    private int unLockLevel_ ;
    /**
     * <code>int32 unLockLevel = 21;</code>
     * @return The unLockLevel.
     */
    @Override
    public int getUnLockLevel() {
      return unLockLevel_;
    }
    /**
     * <code>int32 unLockLevel = 21;</code>
     * @param value The unLockLevel to set.
     * @return This builder for chaining.
     */
    public Builder setUnLockLevel(int value) {
      
      unLockLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 unLockLevel = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearUnLockLevel() {
      
      unLockLevel_ = 0;
      onChanged();
      return this;
    }

    private int configType_ ;
    /**
     * <code>int32 configType = 22;</code>
     * @return The configType.
     */
    @Override
    public int getConfigType() {
      return configType_;
    }
    /**
     * <code>int32 configType = 22;</code>
     * @param value The configType to set.
     * @return This builder for chaining.
     */
    public Builder setConfigType(int value) {
      
      configType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 configType = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearConfigType() {
      
      configType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared empty list with the ownership bit clear, so the first edit goes through
     * ensureGradePropsIsMutable.
     */
    private java.util.List<GradeLevelPropConfigReply> gradeProps_ =
      java.util.Collections.emptyList();
    private void ensureGradePropsIsMutable() {
      // Copy on write: a list adopted from another message is copied before the first change.
      // After adopting a 3-element list, the first addGradeProps copies those 3 and adds a fourth,
      // leaving the other message unchanged.
      if (!((bitField0_ & 0x00000001) != 0)) {
        gradeProps_ = new java.util.ArrayList<GradeLevelPropConfigReply>(gradeProps_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * While null, elements live in gradeProps_; once created it owns the elements, gradeProps_ is
     * set to null, and every accessor below must branch on which mode is active.
     */
    private RepeatedFieldBuilderV3<
        GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder> gradePropsBuilder_;

    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    @Override
    public java.util.List<GradeLevelPropConfigReply> getGradePropsList() {
      if (gradePropsBuilder_ == null) {
        // In list mode callers get a read-only view, so changes must go through the builder's
        // methods.
        return java.util.Collections.unmodifiableList(gradeProps_);
      } else {
        return gradePropsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    @Override
    public int getGradePropsCount() {
      if (gradePropsBuilder_ == null) {
        return gradeProps_.size();
      } else {
        return gradePropsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    @Override
    public GradeLevelPropConfigReply getGradeProps(int index) {
      if (gradePropsBuilder_ == null) {
        return gradeProps_.get(index);
      } else {
        return gradePropsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    public Builder setGradeProps(
        int index, GradeLevelPropConfigReply value) {
      if (gradePropsBuilder_ == null) {
        // The null check is made here only in list mode; in field-builder mode the field builder
        // rejects null itself.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGradePropsIsMutable();
        // set throws IndexOutOfBoundsException for an index outside the current list.
        gradeProps_.set(index, value);
        onChanged();
      } else {
        gradePropsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    public Builder setGradeProps(
        int index, GradeLevelPropConfigReply.Builder builderForValue) {
      if (gradePropsBuilder_ == null) {
        ensureGradePropsIsMutable();
        // The value builder is built at this moment, so later changes to builderForValue are not
        // seen by this list.
        gradeProps_.set(index, builderForValue.build());
        onChanged();
      } else {
        gradePropsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    public Builder addGradeProps(GradeLevelPropConfigReply value) {
      if (gradePropsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGradePropsIsMutable();
        gradeProps_.add(value);
        onChanged();
      } else {
        gradePropsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    public Builder addGradeProps(
        int index, GradeLevelPropConfigReply value) {
      if (gradePropsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGradePropsIsMutable();
        // Inserts at index and shifts later elements up by one; index may equal the size, which
        // appends.
        gradeProps_.add(index, value);
        onChanged();
      } else {
        gradePropsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    public Builder addGradeProps(
        GradeLevelPropConfigReply.Builder builderForValue) {
      if (gradePropsBuilder_ == null) {
        ensureGradePropsIsMutable();
        gradeProps_.add(builderForValue.build());
        onChanged();
      } else {
        gradePropsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    public Builder addGradeProps(
        int index, GradeLevelPropConfigReply.Builder builderForValue) {
      if (gradePropsBuilder_ == null) {
        ensureGradePropsIsMutable();
        gradeProps_.add(index, builderForValue.build());
        onChanged();
      } else {
        gradePropsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    public Builder addAllGradeProps(
        Iterable<? extends GradeLevelPropConfigReply> values) {
      if (gradePropsBuilder_ == null) {
        ensureGradePropsIsMutable();
        // addAll rejects null elements with a NullPointerException.
        AbstractMessageLite.Builder.addAll(
            values, gradeProps_);
        onChanged();
      } else {
        gradePropsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    public Builder clearGradeProps() {
      if (gradePropsBuilder_ == null) {
        gradeProps_ = java.util.Collections.emptyList();
        // The shared empty list replaces the owned one and the ownership bit is cleared, since
        // that list must not be changed.
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        gradePropsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    public Builder removeGradeProps(int index) {
      if (gradePropsBuilder_ == null) {
        ensureGradePropsIsMutable();
        // Removes at index and shifts later elements down; the list is made private first so a
        // shared list is never changed.
        gradeProps_.remove(index);
        onChanged();
      } else {
        gradePropsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    public GradeLevelPropConfigReply.Builder getGradePropsBuilder(
        int index) {
      // Switches the list permanently to field-builder mode, so edits through the returned builder
      // show up in this builder's list.
      return getGradePropsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    @Override
    public GradeLevelPropConfigReplyOrBuilder getGradePropsOrBuilder(
        int index) {
      if (gradePropsBuilder_ == null) {
        // In list mode the stored message serves as its own OrBuilder view.
        return gradeProps_.get(index);  } else {
        return gradePropsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    @Override
    public java.util.List<? extends GradeLevelPropConfigReplyOrBuilder>
         getGradePropsOrBuilderList() {
      if (gradePropsBuilder_ != null) {
        // In field-builder mode the view shows open element builders as well as finished messages.
        return gradePropsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(gradeProps_);
      }
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    public GradeLevelPropConfigReply.Builder addGradePropsBuilder() {
      // Appends a default element and returns its builder; edits to it become part of this
      // builder's list without another call.
      return getGradePropsFieldBuilder().addBuilder(
          GradeLevelPropConfigReply.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    public GradeLevelPropConfigReply.Builder addGradePropsBuilder(
        int index) {
      return getGradePropsFieldBuilder().addBuilder(
          index, GradeLevelPropConfigReply.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.GradeLevelPropConfigReply gradeProps = 23;</code>
     */
    public java.util.List<GradeLevelPropConfigReply.Builder>
         getGradePropsBuilderList() {
      // Also forces field-builder mode; the returned list holds one builder per element.
      return getGradePropsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder>
        getGradePropsFieldBuilder() {
      if (gradePropsBuilder_ == null) {
        // The field builder is seeded with the current list and told whether that list is owned,
        // so it can copy a shared list before changing it; it also gets the parent and the clean
        // state so changes are reported upward.
        gradePropsBuilder_ = new RepeatedFieldBuilderV3<
            GradeLevelPropConfigReply, GradeLevelPropConfigReply.Builder, GradeLevelPropConfigReplyOrBuilder>(
                gradeProps_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Cleared so the elements have one owner; any list-mode code path reached after this point
        // would fail, which is why every accessor checks gradePropsBuilder_ first.
        gradeProps_ = null;
      }
      return gradePropsBuilder_;
    }

    private int fThemeId_ ;
    /**
     * <code>int32 fThemeId = 24;</code>
     * @return The fThemeId.
     */
    @Override
    public int getFThemeId() {
      return fThemeId_;
    }
    /**
     * <code>int32 fThemeId = 24;</code>
     * @param value The fThemeId to set.
     * @return This builder for chaining.
     */
    public Builder setFThemeId(int value) {
      
      // Like the other scalars, fThemeId is written only when nonzero.
      fThemeId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 fThemeId = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearFThemeId() {
      
      fThemeId_ = 0;
      onChanged();
      return this;
    }

    private int fColorChange_ ;
    /**
     * <code>int32 fColorChange = 25;</code>
     * @return The fColorChange.
     */
    @Override
    public int getFColorChange() {
      return fColorChange_;
    }
    /**
     * <code>int32 fColorChange = 25;</code>
     * @param value The fColorChange to set.
     * @return This builder for chaining.
     */
    public Builder setFColorChange(int value) {
      
      fColorChange_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 fColorChange = 25;</code>
     * @return This builder for chaining.
     */
    public Builder clearFColorChange() {
      
      fColorChange_ = 0;
      onChanged();
      return this;
    }

    private int fExtType_ ;
    /**
     * <code>int32 fExtType = 26;</code>
     * @return The fExtType.
     */
    @Override
    public int getFExtType() {
      return fExtType_;
    }
    /**
     * <code>int32 fExtType = 26;</code>
     * @param value The fExtType to set.
     * @return This builder for chaining.
     */
    public Builder setFExtType(int value) {
      
      fExtType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 fExtType = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearFExtType() {
      
      fExtType_ = 0;
      onChanged();
      return this;
    }

    private int fExtId_ ;
    /**
     * <code>int32 fExtId = 27;</code>
     * @return The fExtId.
     */
    @Override
    public int getFExtId() {
      return fExtId_;
    }
    /**
     * <code>int32 fExtId = 27;</code>
     * @param value The fExtId to set.
     * @return This builder for chaining.
     */
    public Builder setFExtId(int value) {
      
      fExtId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 fExtId = 27;</code>
     * @return This builder for chaining.
     */
    public Builder clearFExtId() {
      
      fExtId_ = 0;
      onChanged();
      return this;
    }

    private int fHeadCount_ ;
    /**
     * <code>int32 fHeadCount = 28;</code>
     * @return The fHeadCount.
     */
    @Override
    public int getFHeadCount() {
      return fHeadCount_;
    }
    /**
     * <code>int32 fHeadCount = 28;</code>
     * @param value The fHeadCount to set.
     * @return This builder for chaining.
     */
    public Builder setFHeadCount(int value) {
      
      fHeadCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 fHeadCount = 28;</code>
     * @return This builder for chaining.
     */
    public Builder clearFHeadCount() {
      
      fHeadCount_ = 0;
      onChanged();
      return this;
    }
    private int type_ ;
    /**
     * <code>int32 type = 29;</code>
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * <code>int32 type = 29;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(int value) {
      
      // type uses field 29, whose tag 232 needs two varint bytes.
      type_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 type = 29;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      
      type_ = 0;
      onChanged();
      return this;
    }
    private int month_ ;
    /**
     * <code>int32 month = 30;</code>
     * @return The month.
     */
    @Override
    public int getMonth() {
      return month_;
    }
    /**
     * <code>int32 month = 30;</code>
     * @param value The month to set.
     * @return This builder for chaining.
     */
    public Builder setMonth(int value) {
      
      month_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 month = 30;</code>
     * @return This builder for chaining.
     */
    public Builder clearMonth() {
      
      month_ = 0;
      onChanged();
      return this;
    }
    private int week_ ;
    /**
     * <code>int32 week = 31;</code>
     * @return The week.
     */
    @Override
    public int getWeek() {
      return week_;
    }
    /**
     * <code>int32 week = 31;</code>
     * @param value The week to set.
     * @return This builder for chaining.
     */
    public Builder setWeek(int value) {
      
      week_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 week = 31;</code>
     * @return This builder for chaining.
     */
    public Builder clearWeek() {
      
      week_ = 0;
      onChanged();
      return this;
    }
    private int hot_ ;
    /**
     * <code>int32 hot = 32;</code>
     * @return The hot.
     */
    @Override
    public int getHot() {
      return hot_;
    }
    /**
     * <code>int32 hot = 32;</code>
     * @param value The hot to set.
     * @return This builder for chaining.
     */
    public Builder setHot(int value) {
      
      hot_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 hot = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearHot() {
      
      hot_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the unknown field set entirely, unlike mergeUnknownFields below, which adds to
      // it.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds the given unknown fields to those already held; mergeFrom uses this to carry over
      // another message's unrecognized data.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.TagPropConfigListDetailReply)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.TagPropConfigListDetailReply)
  private static final TagPropConfigListDetailReply DEFAULT_INSTANCE;
  static {
    // Created once when the class loads, using the no-arg constructor, so it holds "" strings,
    // zero numbers and the empty list.
    DEFAULT_INSTANCE = new TagPropConfigListDetailReply();
  }

  public static TagPropConfigListDetailReply getDefaultInstance() {
    // The one shared default instance; mergeFrom and toBuilder compare against it by reference.
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TagPropConfigListDetailReply>
      PARSER = new AbstractParser<TagPropConfigListDetailReply>() {
    @Override
    public TagPropConfigListDetailReply parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // The stream constructor does all the work; partial means no initialization check is made
      // here, and this message has no required fields anyway.
      return new TagPropConfigListDetailReply(input, extensionRegistry);
    }
  };

  public static Parser<TagPropConfigListDetailReply> parser() {
    // Handed to containing messages, such as a parent list parsed with readMessage, so they can
    // parse this type.
    return PARSER;
  }

  @Override
  public Parser<TagPropConfigListDetailReply> getParserForType() {
    // Returns the same shared PARSER that parser() returns.
    return PARSER;
  }

  @Override
  public TagPropConfigListDetailReply getDefaultInstanceForType() {
    // Returns the shared default instance, the same object getDefaultInstance returns.
    return DEFAULT_INSTANCE;
  }

}
