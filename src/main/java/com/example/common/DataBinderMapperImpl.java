/*
 * Supplies the data binding framework with this module's layout lookups, and all of them are
 * empty: tagIds and LayoutIdMap.layoutIds are created with no entries, and nothing here adds any.
 * Both getDataBinder overloads therefore return null and getLayoutId returns 0.
 * collectDependencies hands the framework the base adapters mapper to consult as well.
 */
package com.example.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray tagIds;

    static {
        tagIds = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> localArrayList = new ArrayList<>(1);
        localArrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return localArrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperData, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so with the empty table every layoutId
        // takes this early null return and the tag check below is not reached.
        if (tagIds.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperData, View[] views, int i) {
        // A null or empty array skips both checks and falls through to the final null.
        if (views != null && views.length != 0) {
            if (tagIds.get(i) <= 0) {
                return null;
            }
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Gives 0 both for a null tag and for a tag with no entry in layoutIds.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal;
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<>(0);
        }
    }
}
