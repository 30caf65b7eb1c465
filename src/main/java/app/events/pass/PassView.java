/*
 * Callbacks through which the battle pass presenter updates its screen.
 */
package app.events.pass;

import com.norrira.games.events.entity.PassPrimaryInfo;

import app.mvp.ContextProvider;

public interface PassView  extends ContextProvider {
    void showPrimaryInfo(PassPrimaryInfo info, boolean fromOpenEventCenter);
    void onPassInvalid();
    void showLevelReceived(int level);
    }
