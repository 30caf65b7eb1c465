package com.norrira.proto;

import java.util.List;

/**
 * Read-only accessors for field 1, shared by the message and its builder so either can be read the
 * same way.
 */
public interface Message10058OrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.norrira.proto.Message10058)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   *变更用户信息
   * </pre>
   */
  List<UserModel> 
      getChangeuserinfosList();
  /**
   * <pre>
   *变更用户信息
   * </pre>
   */
  UserModel getChangeuserinfos(int index);
  /**
   * <pre>
   *变更用户信息
   * </pre>
   */
  int getChangeuserinfosCount();
  /**
   * <pre>
   *变更用户信息
   * </pre>
   */
  List<? extends UserModelOrBuilder> 
      getChangeuserinfosOrBuilderList();
  /**
   * <pre>
   *变更用户信息
   * </pre>
   */
  UserModelOrBuilder getChangeuserinfosOrBuilder(
      int index);
}
