// Replacement of YYEVA (inter.IEvaAnimListener), written from the project's calls: what an effect view reports while it plays.
package com.yy.yyeva.inter;

import com.yy.yyeva.EvaAnimConfig;

public interface IEvaAnimListener {
    default boolean onVideoConfigReady(EvaAnimConfig config) {
        return true;
    }

    void onVideoStart(boolean isRestart);

    void onVideoRender(int frameIndex, EvaAnimConfig config);

    void onVideoComplete(boolean lastFrame);

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);

    void onVideoStop();
}
