package app.event3;

import com.opensource.svgaplayer.SVGADrawable;

import app.svga.player.SvgaParseListener;

/**
 * 解析过程中的回调
 */
public interface PlayCallback extends SvgaParseListener {
    /**
     * 开始 开启解析
     */
    public void onStartParse();

    /**
     * 解析成功
     */
    public void onParseEnd();

    /**
     * 解析失败
     */
    public void onParseError();

    /**
     * 准备开始播放
     */
    public void onReadyStartAnimation(SVGADrawable drawable);
}
