/*
 * Read access to operate, implemented by MonsterRequest and its Builder.
 */
package com.norrira.proto;

public interface MonsterRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
    MonsterOperate getOperate();
    int getOperateValue();

}
