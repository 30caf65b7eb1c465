/*
 * Read access, common to a team page message and its builder, to a repeated list of detail
 * entries, scoring and display fields, and two optional nested messages.
 */
package com.norrira.proto;

import java.util.List;

public interface RoomMemberTeamPageDtoRlyOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    List<TeamGrownDetailDtoRly>
    getDetailDtosList();

    TeamGrownDetailDtoRly getDetailDtos(int index);

    int getDetailDtosCount();

    List<? extends TeamGrownDetailDtoRlyOrBuilder>
    getDetailDtosOrBuilderList();

    /**
     * The index must lie from zero to getDetailDtosCount() minus one.
     */
    TeamGrownDetailDtoRlyOrBuilder getDetailDtosOrBuilder(
            int index);

    int getFLevel();

    long getNeedScore();

    int getClubRating();

    long getGrownTotalScore();

    long getDayMaxScore();

    long getDayTotalScore();

    boolean getIsShowFlame();

    int getUserRoomLevelDisplayType();

    int getDisplayScore();

    /**
     * When this is false, getChallengeModel() returns the default instance rather than null.
     */
    boolean hasChallengeModel();

    ChallengeModelRly getChallengeModel();

    ChallengeModelRlyOrBuilder getChallengeModelOrBuilder();

    boolean getIsOpenChallenge();

    boolean hasAccelerate();

    AccelerateRly getAccelerate();

    AccelerateRlyOrBuilder getAccelerateOrBuilder();

    int getDisplayIncrScore();
}
