/*
 * Provides bindUniqueId, which takes a use-click listener and item data; its body is empty.
 */
package app.shop.royal;

import androidx.annotation.NonNull;

import com.norrira.games.shop.bean.UniqueIdData;

public final class UniqueIdBinder {
    public static void bindUniqueId(@NonNull final UniqueIdAdapter.OnUseClickListener listener,
                                    @NonNull UniqueIdData itemData) {
    }
}
