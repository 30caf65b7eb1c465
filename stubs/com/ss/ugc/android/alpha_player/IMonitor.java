// Replacement of AlphaPlayer (IMonitor), written from the project's calls: told the result of each play request.
package com.ss.ugc.android.alpha_player;

public interface IMonitor {
    void monitor(boolean state, String playType, int what, int extra, String errorInfo);
}
