/*
 * Callbacks that SvgaPlayerDelegate fires during a load: parse start, parse end (cache hits
 * included), failure, and, only when stepFirstFrame is set, readiness at frame zero.
 */
package app.svga.player;

import com.opensource.svgaplayer.SVGADrawable;

public interface SvgaParseListener {

    /**
     * 准备开始解析
     */
    void onStartParse();

    /**
     * 解析完成
     */
    void onParseEnd();

    /**
     * 解析失败
     */
    void onParseError();

    /**
     * 设置setStepFirstFrame(true)后，资源准备好时通过这个回调告知调用方，否则不会触发这个回调
     * 这种情况下已经执行了stepToFrame(0, false)操作，也即当前位置是在第一帧
     */
    void onReadyStartAnimation(SVGADrawable drawable);
}
