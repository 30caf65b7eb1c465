/*
 * Base PlayCallback with empty parse-start and parse-end hooks; a parse error passes this callback
 * to EventDispatcher.attach, and readiness passes it with the drawable to
 * EventDispatcher.attachListener.
 */
package app.event3;

import com.opensource.svgaplayer.SVGADrawable;

public abstract class AbstractPlayCallback implements PlayCallback {

    @Override
    public void onStartParse() {

    }

    @Override
    public void onParseEnd() {

    }


    /**
     * 解析失败
     */
    @Override
    public void onParseError() {
        EventDispatcher.attach(this);
    }

    /**
     * 准备开始播放
     */
    @Override
    public void onReadyStartAnimation(SVGADrawable drawable) {
        EventDispatcher.attachListener(this, drawable);
    }
}
