/*
 * Callbacks that a main screen implements, on top of ContextProvider, so that other code can push
 * boolean display flags for unread, badge, sign-in, news, mail and panel markers. It also delivers
 * shop goods, version updates, a guide delay and battle progress counts.
 */
package com.norrira.yallagames.main;

import com.norrira.games.shop.bean.Goods;
import com.norrira.yallagames.entity.Version;

import java.util.List;

import app.mvp.ContextProvider;

public interface MainView extends ContextProvider {

    void setTestFlag(boolean flag);

    void setTopUnread(boolean flag);

    void setBadgeVisible(boolean flag);

    void setFeedbackUnread(boolean flag);

    void setSignInVisible(boolean flag);
    void setNewsVisible(boolean flag);
    void setMailVisibility(boolean flag);
    void setFeedBackNewState(boolean flag);
    void notifyRedDotState(boolean flag);
    void notifyPanelState(boolean flag);
    void setBattleFlag(boolean flag);

    void setUnreadEmail(boolean flag);

    void onGoodsReceived(List<Goods> list);

    void onVersionUpdate(Version version);

    void onGuideDelay(long count);

    void updateBattleProgress(int count, int win);
}
