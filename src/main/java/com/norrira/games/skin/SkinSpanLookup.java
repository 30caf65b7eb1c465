/*
 * Gives each item of the fragment's filtered list a grid span width based on its type, so adapter
 * positions must index filteredEntities in step.
 */
package com.norrira.games.skin;

import androidx.recyclerview.widget.GridLayoutManager;

public class SkinSpanLookup extends GridLayoutManager.SpanSizeLookup {
    final SkinFragment fragment;

    public SkinSpanLookup(SkinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        int type = fragment.filteredEntities.get(position).getType();
        // Full-width rows take 12 spans, type 8 takes 4, all other items 3.
        switch (type) {
            case -1:
                return 12;
            case 8:
                // Three type-8 items at 4 spans each add up to 12.
                return 4;
            case 1:
            case 2:
            case 3:
            case 4:
                return 12;
            default:
                // Any other type, including 0, takes 3 spans, so four such items add up to 12.
                return 3;
        }
    }
}
