/*
 * Read accessors shared by a message and its builder, with round, mic and level numbers, a code
 * and its text message, optional user, playlist and video entries and an operate enum.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface Message10113OrBuilder extends com.google.protobuf.MessageOrBuilder {
   int getRound();
   
   int getMicType();
   
   int getSubMicType();
   
   int getMinLevel();
   
   int getCode();
   
   /**
    * Text form of codemsg; getCodemsgBytes gives the same value as UTF-8 bytes.
    */
   String getCodemsg();
   
   ByteString getCodemsgBytes();
   
   boolean hasUser();
   
   YoutubeUser getUser();
   
   YoutubeUserOrBuilder getUserOrBuilder();
   
   boolean hasPlaylist();
   
   YoutubePlaylist getPlaylist();
   
   YoutubePlaylistOrBuilder getPlaylistOrBuilder();
   
   boolean hasVideo();
   
   YoutubeVideo getVideo();
   
   YoutubeVideoOrBuilder getVideoOrBuilder();
   
   YoutubePlaylistOperate getOperate();
   
   /**
    * The raw enum number, usable even when it matches no YoutubePlaylistOperate constant.
    */
   int getOperateValue();
}
