/*
 * Read accessors for a message holding a repeated list of CustomGiftKVInfo entries, reachable as a
 * list, by index, by count or through OrBuilder views, plus an int sub-type.
 */
package com.norrira.proto;

import java.util.List;

public  interface CustomGiftInfoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  List<CustomGiftKVInfo> 
      getCustomGiftKVInfosList();
  CustomGiftKVInfo getCustomGiftKVInfos(int index);
  int getCustomGiftKVInfosCount();
  List<? extends CustomGiftKVInfoOrBuilder>
      getCustomGiftKVInfosOrBuilderList();
  CustomGiftKVInfoOrBuilder getCustomGiftKVInfosOrBuilder(
      int index);

  int getCustomGiftSubType();
}
