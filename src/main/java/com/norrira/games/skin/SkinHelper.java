/*
 * Static helpers that pick a skin on a SkinPresenter; selectSkin passes the type to setSkinType
 * with a null second argument.
 */
package com.norrira.games.skin;

import com.norrira.protobuf.HallProtobuf;

public final class SkinHelper {

    public static void selectSkin(SkinPresenter skin, int skinType) {
        skin.setSkinType(skinType, null);
    }

    // Intentionally does nothing.
    public static void applySkinType(SkinPresenter skin, int skinType, HallProtobuf.SkinType skinTypeEnum) {
    }
}
