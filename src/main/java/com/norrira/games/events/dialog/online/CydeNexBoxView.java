/*
 * Shows the reward-box animation in four modes (waiting, spring, open and open-end), each as a
 * frame range of one shared animation. Each play method first installs a fresh callback tagged
 * with its action, tells the status listener that spring or open has started, then starts the
 * range on the current SVGADrawable or on a new one built from RewardDialog.flyAnimation. When a
 * one-shot clip finishes, the callback reports spring or open completion to the listener. clear()
 * and detaching from the window stop playback and drop the drawable and callback.
 */
package com.norrira.games.events.dialog.online;

import android.content.Context;
import android.util.AttributeSet;

import com.norrira.games.common.view.svga.LudoSVGAView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;

import com.opensource.svgaplayer.SVGACallback;

import com.opensource.svgaplayer.utils.SVGARange;

import app.reward.RewardDialog;

import util.Logger;

public class CydeNexBoxView extends LudoSVGAView {
    public Context context;
    /**
     * Nothing in this class reads drawableHolder; detaching only sets it back to null.
     */
    public SVGADynamicEntity drawableHolder;
    public OnBoxStatusListener boxStatusListener;
    /**
     * Used only to label log lines, so several boxes can be told apart in the log.
     */
    public String name;

    public CydeNexBoxView(Context context) {
        this(context,null);
        setDisableBackgroundRelease(true);
    }

    public CydeNexBoxView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        setDisableBackgroundRelease(true);

    }

    public CydeNexBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setDisableBackgroundRelease(true);

    }

    /**
     * Each play method calls this first, so the new callback replaces the one from the previous
     * clip. The action string decides what onFinished reports: "open" and "spring" notify the
     * listener, and any other value, such as the empty string used by the looping clips, notifies
     * nobody.
     */
    private void setCallBack(final String action){

        setCallback(new SVGACallback() {
            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // The listener is read when the clip finishes, not when the callback is made, so a
                // listener set or cleared during playback is the one that gets the call.
                if("open".equals(action)&&boxStatusListener!=null){
                    boxStatusListener.onOpenFinished();
                }
                if("spring".equals(action)&&boxStatusListener!=null){
                    boxStatusListener.onSpringFinished();
                }
            }

            @Override
            public void onStep(int frame, double percentage) {
                Logger.d("boxview","frame position "+frame+" "+name);
            }
        });
    }

    public void playSpring(){
        Logger.d("boxview","playSpring "+name);

        setCallBack("spring");
        if(boxStatusListener!=null){
            boxStatusListener.onSpringStart();
        }
        // One loop makes this a one-shot clip, so onFinished can report that the spring is done.
        SVGARange animation = new SVGARange(27,12);
        setLoops(1);
        // An SVGADrawable already on the view is reused. Otherwise one is built from the shared
        // RewardDialog.flyAnimation. If that is null, nothing plays, but onSpringStart has already
        // been sent.
        if (getDrawable() instanceof SVGADrawable) {
            startAnimation(animation, false);
        } else if (RewardDialog.flyAnimation != null) {
            SVGADrawable drawable = new SVGADrawable(RewardDialog.flyAnimation);
            // Clear-on-stop is set here and in each play method that builds a drawable.
            setClearsAfterStop(true);
            setImageDrawable(drawable);
            startAnimation(animation, false);
        }
    }

    public void playOpen(){
        Logger.d("boxview","playOpen "+name);

        setCallBack("open");
        if(boxStatusListener!=null){
            boxStatusListener.onOpenStart();
        }
        SVGARange animation = new SVGARange(38,12);
        setLoops(1);
        if (getDrawable() instanceof SVGADrawable) {
            startAnimation(animation, false);
        } else if (RewardDialog.flyAnimation != null) {
            SVGADrawable drawable = new SVGADrawable(RewardDialog.flyAnimation);
            setClearsAfterStop(true);
            setImageDrawable(drawable);
            startAnimation(animation, false);
        }


    }

    public void playOpenEnd(){
        Logger.d("boxview","playOpenEnd "+name);

        // The empty action means this clip never reports to the listener when it finishes.
        setCallBack("");
        SVGARange animation = new SVGARange(50,85);
        // The looping clips pass -1 here, while spring and open pass 1.
        setLoops(-1);
        if (getDrawable() instanceof SVGADrawable) {
            startAnimation(animation, false);
        } else if (RewardDialog.flyAnimation != null) {
            SVGADrawable drawable = new SVGADrawable(RewardDialog.flyAnimation);
            setClearsAfterStop(true);
            setImageDrawable(drawable);
            startAnimation(animation, false);
        }
    }

    public void playingWaiting(){
        Logger.d("boxview","playingWaiting "+name);
        setCallBack("");
        SVGARange animation = new SVGARange(0,27);
        setLoops(-1);
        if (getDrawable() instanceof SVGADrawable) {
            startAnimation(animation, false);
        } else if (RewardDialog.flyAnimation != null) {
            SVGADrawable drawable = new SVGADrawable(RewardDialog.flyAnimation);
            setClearsAfterStop(true);
            setImageDrawable(drawable);
            startAnimation(animation, false);
        }

    }

    /**
     * Stops playback, then removes the drawable, the view animation and the callback. After this a
     * play method has to build a new drawable from RewardDialog.flyAnimation.
     */
    public void clear() {
        Logger.d("boxview","清理。。"+name);

        stopAnimation(true);
        setImageDrawable(null);
        clearAnimation();
        setCallback(null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs clear() on every detach, so a box that is attached again starts with no drawable or
        // callback.
        clear();
        drawableHolder = null;
    }

    public void setName(String string){
        this.name = string;
    }

    public static OnBoxStatusListener getBoxStatusListener(CydeNexBoxView view) {
        return view.boxStatusListener;
    }

    public static String getName(CydeNexBoxView view) {
        return view.name;
    }

    public void setOnBoxStatusListener(OnBoxStatusListener onBoxStatusListener) {
        this.boxStatusListener = onBoxStatusListener;
    }

    public interface OnBoxStatusListener{

        void onOpenStart();

        void onOpenFinished();

        void onSpringStart();

        void onSpringFinished();
    }

    /**
     * Empty implementations of all four events, so a caller can override only the ones it needs.
     */
    public static class OnBoxStatusAdapter implements OnBoxStatusListener{

        @Override
        public void onOpenStart() {
        }

        @Override
        public void onOpenFinished() {
        }

        @Override
        public void onSpringStart() {
        }

        @Override
        public void onSpringFinished() {
        }
    }
}
