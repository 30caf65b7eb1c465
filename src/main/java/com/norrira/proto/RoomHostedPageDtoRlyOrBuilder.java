/*
 * Declares read access to a message that has four repeated lists of TeamGrownFinishDtoRly, one
 * nested WeeklyClubRatingDtoRly and several scalar values, so that any type implementing it can be
 * read through this one interface.
 */
package com.norrira.proto;

import java.util.List;

public interface RoomHostedPageDtoRlyOrBuilder extends com.google.protobuf.MessageOrBuilder {
	int getChallengeState();

	/**
	 * Each repeated list is exposed five ways: by index, by its size (the extra Count suffix), as
	 * the whole list, and in OrBuilder form both by index and as a list.
	 * getFinishChallengeCountCount is therefore the size of that list, not a stored count value.
	 */
	TeamGrownFinishDtoRly getFinishChallengeCount(int index);

	int getFinishChallengeCountCount();

	List<TeamGrownFinishDtoRly> getFinishChallengeCountList();

	TeamGrownFinishDtoRlyOrBuilder getFinishChallengeCountOrBuilder(int index);

	List<? extends TeamGrownFinishDtoRlyOrBuilder> getFinishChallengeCountOrBuilderList();

	TeamGrownFinishDtoRly getFinishMemberCount(int index);

	int getFinishMemberCountCount();

	List<TeamGrownFinishDtoRly> getFinishMemberCountList();

	TeamGrownFinishDtoRlyOrBuilder getFinishMemberCountOrBuilder(int index);

	List<? extends TeamGrownFinishDtoRlyOrBuilder> getFinishMemberCountOrBuilderList();

	boolean getIsOpenChallenge();

	TeamGrownFinishDtoRly getLastWeekFinishChallengeCount(int index);

	int getLastWeekFinishChallengeCountCount();

	List<TeamGrownFinishDtoRly> getLastWeekFinishChallengeCountList();

	TeamGrownFinishDtoRlyOrBuilder getLastWeekFinishChallengeCountOrBuilder(int index);

	List<? extends TeamGrownFinishDtoRlyOrBuilder> getLastWeekFinishChallengeCountOrBuilderList();

	int getMemberCount();

	WeeklyClubRatingDtoRly getWeeklyClubRating();

	WeeklyClubRatingDtoRlyOrBuilder getWeeklyClubRatingOrBuilder();

	TeamGrownFinishDtoRly getYesterdayFinishMemberCount(int index);

	int getYesterdayFinishMemberCountCount();

	List<TeamGrownFinishDtoRly> getYesterdayFinishMemberCountList();

	TeamGrownFinishDtoRlyOrBuilder getYesterdayFinishMemberCountOrBuilder(int index);

	List<? extends TeamGrownFinishDtoRlyOrBuilder> getYesterdayFinishMemberCountOrBuilderList();

	/**
	 * Reports whether the nested rating is present, which getWeeklyClubRating alone does not
	 * reveal.
	 */
	boolean hasWeeklyClubRating();
}
