/*
 * A read-only view of one protobuf prop configuration entry: int identifiers, prices, types, sort
 * and state values, localized names and URLs, a combo flag and a repeated list of
 * GradeLevelPropConfigReply entries.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

import java.util.List;

public interface PropConfigListReplyDataV2OrBuilder extends com.google.protobuf.MessageOrBuilder {
    int getArBannerId();

    /**
     * Each String getter here has a ByteString twin that returns the same field as its raw UTF-8
     * bytes, as protobuf stores string fields.
     */
    String getArbicName();

    ByteString getArbicNameBytes();

    int getConfigType();

    int getEffectsType();

    int getEnBannerId() ;

    int getFColorChange();

    int getFThemeId();

    int getGiftType();

    /**
     * A repeated field: getGradePropsCount bounds the index that getGradeProps and
     * getGradePropsOrBuilder accept, from zero up to count minus one.
     */
    GradeLevelPropConfigReply getGradeProps(int index);

    int getGradePropsCount();

    List<GradeLevelPropConfigReply> getGradePropsList();

    GradeLevelPropConfigReplyOrBuilder getGradePropsOrBuilder(int index);

    List<? extends GradeLevelPropConfigReplyOrBuilder> getGradePropsOrBuilderList();

    String getHintMsg();

    ByteString getHintMsgBytes();

    int getIconType();

    String getImageUrl();

    ByteString getImageUrlBytes();

    boolean getIsCombo();

    String getLabelUrl();

    ByteString getLabelUrlBytes();

    String getMicPreviewsfxUrl();

    ByteString getMicPreviewsfxUrlBytes();

    String getName();

    ByteString getNameBytes();

    String getPreviewSfxUrl();

    ByteString getPreviewSfxUrlBytes();

    int getPrice();

    int getPropId();

    int getPropType();

    int getRegion();

    int getSort();

    int getState();

    String getTagArbName();

    ByteString getTagArbNameBytes();

    String getTagEnName();

    ByteString getTagEnNameBytes();

    int getUnLockLevel();

    int getV();
}
