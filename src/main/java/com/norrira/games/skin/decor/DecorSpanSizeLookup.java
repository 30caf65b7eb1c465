/*
 * Sizes decor shop grid cells from the type of each filtered item.
 */
package com.norrira.games.skin.decor;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norrira.games.skin.data.SkinEntity;

public class DecorSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DecorShopFragment fragment;

    public DecorSpanSizeLookup(DecorShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // The position indexes the fragment's filtered list; type -1 spans both columns, type 14
        // one column, and any other type 0.
        int type = ((SkinEntity) DecorShopFragment.getItems(fragment).get(position)).getType();
        if (type == -1) {
            return 2;
        } else if (type == 14) {
            return 1;
        } else {
            return 0;
        }
    }
}
