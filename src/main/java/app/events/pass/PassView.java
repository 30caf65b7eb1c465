/*
 * Callbacks through which the battle pass presenter updates its screen.
 */
package app.events.pass;

import com.norrira.games.events.entity.PassPrimaryInfo;

import mvp.MvpView;

public interface PassView  extends MvpView {
    void showPrimaryInfo(PassPrimaryInfo info, boolean fromOpenEventCenter);
    void onPassInvalid();
    void showLevelReceived(int level);
    }
