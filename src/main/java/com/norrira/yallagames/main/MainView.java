package com.norrira.yallagames.main;

import com.norrira.games.shop.bean.Goods;
import com.norrira.yallagames.entity.Version;

import java.util.List;

import app.mvp.ContextProvider;

/**
 * View contract for the main screen. Each flag method shows or hides one part of the screen.
 */
public interface MainView extends ContextProvider {

    void showStateA(boolean flag);

    void showStateB(boolean flag);

    void showStateE(boolean flag);

    void setLoadingState(boolean flag);

    void showStateD(boolean flag);
    void showStateC(boolean flag);
    void showStateF(boolean flag);
    void showStateG(boolean flag);
    void showStateI(boolean flag);
    void showStateJ(boolean flag);
    void showStateK(boolean flag);

    void showStateH(boolean flag);

    void showGoodsList(List<Goods> list);

    void showVersion(Version version);

    void showCount(int count);

    void showCounts(int count, int win);
}
