/*
 * Presenter contract behind SkinFragment, which calls init once with a type value and refreshData
 * each time the page shows.
 */
package com.norrira.games.skin;

import com.norrira.protobuf.HallProtobuf;

import app.mvp.PresenterView;

/**
 * 皮肤主持人接口
 */
public interface SkinPresenter extends PresenterView<SkinView> {

    void init(int type);

    int getCategory();

    void setSkinType(int category, HallProtobuf.SkinType skinType);

    long getSkinId();

    void refreshData();

}
