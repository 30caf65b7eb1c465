// Replacement of SVGAPlayer (SVGACallback), written from the project's calls: what an SVGAImageView reports while it plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    // The project's fork reports the start of a play; callbacks that do not need it leave it out.
    default void onStart() {
    }

    void onPause();

    void onFinished();

    void onRepeat();

    // Several project callbacks implement only onPause, onFinished and onRepeat, so the step report
    // defaults to nothing.
    default void onStep(int frame, double percentage) {
    }
}
