/*
 * View contract the pass presenter drives to display pass info, the current level and refreshes.
 */
package app.event.pass;

import com.norrira.games.events.entity.PassPrimaryInfo;

import app.mvp.ContextProvider;

public interface BattlePassView extends ContextProvider {

    void showPassInfo(PassPrimaryInfo passInfo, boolean refreshTaskOnly);

    void showLevel(final int level);

    void refreshPass();
}
