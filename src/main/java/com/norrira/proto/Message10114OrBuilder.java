/*
 * Read accessors shared by a message and its builder, with mic types, a code, an operate enum, a
 * level limit, a cover URL and optional start and end UserModel entries.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface Message10114OrBuilder extends com.google.protobuf.MessageOrBuilder {
   int getMicType();
   
   int getSubMicType();
   
   int getCode();
   
   BirthdayPartyOperate getOperate();
   
   /**
    * The raw enum number, usable even when it matches no BirthdayPartyOperate constant.
    */
   int getOperateValue();
   
   int getLimitLevel();
   
   String getCoverUrl();
   
   ByteString getCoverUrlBytes();
   
   boolean hasStartUser();
   
   UserModel getStartUser();
   
   UserModelOrBuilder getStartUserOrBuilder();
   
   boolean hasEndUser();
   
   UserModel getEndUser();
   
   UserModelOrBuilder getEndUserOrBuilder();
}
