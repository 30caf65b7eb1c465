/*
 * Read accessors for a message that combines numeric values, text values and a repeated list of
 * MedalData entries. Each text getter is paired with a Bytes getter that returns the same text as
 * UTF-8 bytes.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BarRecentlyOnlineInfoReplyDataOrBuilder extends
        MessageOrBuilder {

    long getBarid();

    long getBaridx();

    String getGameCenterPicUrl();

    ByteString
    getGameCenterPicUrlBytes();

    int getIfsupergroup();

    int getOnlineNum();

    List<MedalData>
    getMedalDataList();

    MedalData getMedalData(int index);

    int getMedalDataCount();

    /**
     * Returns the same entries as getMedalDataList, typed as MedalDataOrBuilder views.
     */
    List<? extends MedalDataOrBuilder>
    getMedalDataOrBuilderList();

    MedalDataOrBuilder getMedalDataOrBuilder(
            int index);

    String getActivityTagNameEn();

    ByteString
    getActivityTagNameEnBytes();

    int getIsTopicSuit();

    String getActivityTagNameAr();

    ByteString
    getActivityTagNameArBytes();

    int getClubRating();

    int getFLockType();

    int getTenMicType();

    int getThemeId();

    int getMarkType();

    int getMicType();

    String getOwnMedals();

    ByteString
    getOwnMedalsBytes();

    int getRoomSignType();

    int getIsencrypt();

    int getThemeSource();
}
