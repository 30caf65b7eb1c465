/*
 * Callbacks into the skin page: showing a category tab, delivering the loaded skin list, and
 * supplying a non-null list of filter tags.
 */
package com.norrira.games.skin;

import androidx.annotation.NonNull;

import com.norrira.games.skin.data.FilterTagInfo;
import com.norrira.games.skin.data.SkinEntity;

import java.util.List;

import app.mvp.ContextProvider;

/**
 * 皮肤视图接口
 */
public interface SkinView extends ContextProvider {

    void showSkinTab(int category, boolean enableSkinTheme);

    void onSkinListLoaded(List<SkinEntity> skinTypes);

    void setFilterTags(@NonNull List<FilterTagInfo> filterTagInfoList);

    void updateCategoryState(int category, boolean hasNew);

}
