/*
 * Runnable posted to the main thread by SkinZipParser that hands one decoded skin list to that
 * parser's callback through SkinResponseCallback.handleSkinList.
 */
package com.norrira.games.skin;

import com.norrira.protobuf.HallProtobuf;

public class SkinListDispatcher implements Runnable{

    public final HallProtobuf.SkinList skinList;
    public final SkinZipParser parser;

    public SkinListDispatcher(SkinZipParser parser, HallProtobuf.SkinList skinList){
        this.parser=parser;
        this.skinList=skinList;
    }
    @Override
    public void run() {
        SkinResponseCallback.handleSkinList(parser.callback,skinList);
    }
}
