/*
 * Read accessors shared by a message and its builder. They cover scalar counters such as code,
 * round and left time, and text fields readable as String or UTF-8 ByteString. Repeated
 * UndercoverUser and UndercoverVote lists come with indexed and count access, alongside optional
 * single users and two enum fields.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

import java.util.List;

public interface Message10110OrBuilder extends com.google.protobuf.MessageOrBuilder {
   String getUuid();
   
   ByteString getUuidBytes();
   
   int getMicType();
   
   int getCode();
   
   int getSubMicType();
   
   List<UndercoverUser> getUsersList();
   
   UndercoverUser getUsers(int index);
   
   int getUsersCount();
   
   /**
    * OrBuilder views let a builder expose its nested entries without building each one.
    */
   List<? extends UndercoverUserOrBuilder> getUsersOrBuilderList();
   
   UndercoverUserOrBuilder getUsersOrBuilder(int index);
   
   List<UndercoverVote> getVotesList();
   
   UndercoverVote getVotes(int index);
   
   int getVotesCount();
   
   List<? extends UndercoverVoteOrBuilder> getVotesOrBuilderList();
   
   UndercoverVoteOrBuilder getVotesOrBuilder(int index);
   
   /**
    * Whether the start user is set; the getter alone cannot tell an unset field from one holding
    * default values.
    */
   boolean hasStartUser();
   
   UndercoverUser getStartUser();
   
   UndercoverUserOrBuilder getStartUserOrBuilder();
   
   int getLeftTime();
   
   String getCivilianWord();
   
   ByteString getCivilianWordBytes();
   
   String getUndercoverWord();
   
   ByteString getUndercoverWordBytes();
   
   int getFirstEvent();
   
   boolean hasShowUser();
   
   UndercoverUser getShowUser();
   
   UndercoverUserOrBuilder getShowUserOrBuilder();
   
   List<UndercoverUser> getPkMicsList();
   
   UndercoverUser getPkMics(int index);
   
   int getPkMicsCount();
   
   List<? extends UndercoverUserOrBuilder> getPkMicsOrBuilderList();
   
   UndercoverUserOrBuilder getPkMicsOrBuilder(int index);
   
   int getAutoStart();
   
   UndercoverOperate getOperate();
   
   /**
    * The raw enum number, which is still available when it matches no UndercoverOperate constant.
    */
   int getOperateValue();
   
   int getWinnerRoleValue();
   
   UndercoverRole getWinnerRole();
   
   int getRound();
   
   int getRoundMicOrder();
}
