// Replacement of AlphaPlayer (player.AbsPlayer), written from the project's calls: a decoder base that keeps the
// callbacks a player controller sets.
package com.ss.ugc.android.alpha_player.player;

import android.content.Context;

public abstract class AbsPlayer implements IMediaPlayer {
    protected OnCompletionListener completionListener;
    protected OnPreparedListener preparedListener;
    protected OnErrorListener errorListener;
    protected OnFirstFrameListener firstFrameListener;

    public AbsPlayer(Context context) {
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnFirstFrameListener(OnFirstFrameListener listener) {
        firstFrameListener = listener;
    }
}
