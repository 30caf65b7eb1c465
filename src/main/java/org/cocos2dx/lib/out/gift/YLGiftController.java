/*
 * Declares native calls that report whether a gift animation is playing, clear gift animations,
 * and start one from the given files, scale and position.
 */
package org.cocos2dx.lib.out.gift;

//礼物视图播放控制
public class YLGiftController {
    public native boolean getPlayStatus();                                                            //获取礼物播放状态
    public native void clearGiftAnimation();                                                        //清空礼物动画
    public static native void play(String fordername, String filename, String atlasfilename, String animationname, float imageScale, float x, float y);
}
