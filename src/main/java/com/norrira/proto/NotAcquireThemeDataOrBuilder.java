package com.norrira.proto;

/**
 * A theme category has a name, an id and a list of RoomThemeData. Because the list field is named
 * dataList, its accessor is getDataListList.
 */
public interface NotAcquireThemeDataOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * 分类名字
   * </pre>
   *
   * @return The classificateName.
   */
  String getClassificateName();
  /**
   * <pre>
   * 分类名字
   * </pre>
   *
   * @return The bytes for classificateName.
   */
  com.google.protobuf.ByteString
      getClassificateNameBytes();

  /**
   * <pre>
   * 分类Id
   * </pre>
   *
   * @return The classificateId.
   */
  int getClassificateId();

  java.util.List<RoomThemeData> 
      getDataListList();
  RoomThemeData getDataList(int index);
  int getDataListCount();
  java.util.List<? extends RoomThemeDataOrBuilder> 
      getDataListOrBuilderList();
  RoomThemeDataOrBuilder getDataListOrBuilder(
      int index);
}
