/*
 * Resolves data binding classes for two layouts of this module. Static blocks fill layoutIdMap and
 * LayoutTags when each class is first loaded. layoutIdMap maps a layout resource ID to a private
 * index of 1 or 2. LayoutTags maps a root tag string to a layout resource ID. getDataBinder checks
 * the layout index and the root view's tag before it builds DialogUserInfoInGameBindingImpl or
 * FragmentUserInfoBindingImpl. getLayoutId runs the tag lookup the other way, and
 * collectDependencies names two more mappers for layouts not listed here.
 */
package com.norrira.yallagames;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norrira.yallagames.databinding.DialogUserInfoInGameBindingImpl;
import com.norrira.yallagames.databinding.FragmentUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * The capacity of 2 matches the two entries put in the static block below.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    public static class LayoutTags {
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(2);

        static {
            layoutTags.put("layout/dialog_user_info_in_game_0", R.layout.dialog_user_info_in_game);
            layoutTags.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
        }
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.example.common.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        layoutIdMap.put(R.layout.dialog_user_info_in_game, 1);
        layoutIdMap.put(R.layout.fragment_user_info, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, so any layout outside this
        // module fails the check and gets null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                // The tag must be exactly this string. A different tag or a non-String tag makes
                // equals false and leads to the IllegalArgumentException.
                if ("layout/dialog_user_info_in_game_0".equals(tag)) {
                    return new DialogUserInfoInGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_info_in_game is invalid. Received: " + tag);
            case 2:
                if ("layout/fragment_user_info_0".equals(tag)) {
                    return new FragmentUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // With an array of root views, a known layout whose first view carries a tag yields null.
        // Only a first view without a tag reaches the exception.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unlisted tag gives 0. For example, layout/fragment_user_info_0 gives
        // R.layout.fragment_user_info.
        if (tag == null || (tmpVal = LayoutTags.layoutTags.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }
}
