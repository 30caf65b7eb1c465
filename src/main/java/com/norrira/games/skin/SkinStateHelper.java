/*
 * Static helpers for a SkinPresenter: resetSkin passes a null skin type for the category, while
 * applySkinType does nothing at all.
 */
package com.norrira.games.skin;

import com.norrira.protobuf.HallProtobuf;

/**
 * 皮肤状态辅助类
 */
public final class SkinStateHelper {

    /**
     * 默认实现为空
     */
    public static void applySkinType(SkinPresenter skinPresenter, final int i, final HallProtobuf.SkinType skinType) {
    }

    /**
     * 以空的皮肤类型设置分类
     */
    public static void resetSkin(SkinPresenter skinPresenter, int category) {
        skinPresenter.setSkinType(category, null);
    }
}
