// Replacement of SVGAPlayer (SVGACallback), written from the project's calls: what an SVGAImageView reports while it plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    // Several project callbacks implement only the first three, so the step report defaults to nothing.
    default void onStep(int frame, double percentage) {
    }
}
