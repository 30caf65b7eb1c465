/*
 * Declares the read access shared by a message and its builder. Four methods read the plain
 * scalars: code, lefttime, claimed, and getOperateValue, the integer form of the operate field,
 * which getOperate returns as a MonsterOperate. Two optional nested messages, owner and monster,
 * each pair a has check with a getter and an OrBuilder view, and rewards is a repeated
 * MonsterReward list with indexed access.
 */
package com.norrira.proto;

public interface Message10115OrBuilder extends
                                                                    // @@protoc_insertion_point(interface_extends:roomuser.Message10115)
                                                                    com.google.protobuf.MessageOrBuilder {

                                                                    int getCode();

                                                                    int getLefttime();

                                                                    int getOperateValue();

                                                                    MonsterOperate getOperate();

                                                                    /**
                                                                     * Presence is reported separately because the
                                                                     * getters below are not shown here, so how they
                                                                     * behave when the field is unset cannot be assumed.
                                                                     */
                                                                    boolean hasOwner();

                                                                    MonsterUser getOwner();

                                                                    MonsterUserOrBuilder getOwnerOrBuilder();

                                                                    boolean getClaimed();

                                                                    boolean hasMonster();

                                                                    Monster getMonster();

                                                                    MonsterOrBuilder getMonsterOrBuilder();

                                                                    /**
                                                                     * The list returns the element messages, while
                                                                     * getRewardsOrBuilderList exposes them as the wider
                                                                     * OrBuilder type. getRewardsCount gives the number
                                                                     * of elements.
                                                                     */
                                                                    java.util.List<MonsterReward>
                                                                    getRewardsList();

                                                                    MonsterReward getRewards(int index);

                                                                    int getRewardsCount();

                                                                    java.util.List<? extends MonsterRewardOrBuilder>
                                                                    getRewardsOrBuilderList();

                                                                    MonsterRewardOrBuilder getRewardsOrBuilder(
                                                                            int index);
                                                                }
