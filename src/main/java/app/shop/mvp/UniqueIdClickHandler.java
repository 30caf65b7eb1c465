/*
 * Forwards a tap on an entry's use button to UniqueIdBinder.bindUniqueId, passing itself and the
 * tapped entry.
 */
package app.shop.mvp;

import com.norrira.games.shop.bean.UniqueIdData;

import app.shop.royal.UniqueIdAdapter;
import app.shop.royal.UniqueIdBinder;

public final class UniqueIdClickHandler implements UniqueIdAdapter.OnUseClickListener {

    @Override
    public void onUseClick(UniqueIdData data) {
        UniqueIdBinder.bindUniqueId(this, data);
    }
}
