/*
 * Binds room_item_fun_center_group, a layout whose root is a RecyclerView exposed both as getRoot
 * and as rvFunCenterItem. inflate creates the view and delegates to bind, which only wraps the
 * root and performs no child lookups.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomItemFunCenterGroupBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView rvFunCenterItem;

    private RoomItemFunCenterGroupBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvFunCenterItem) {
        this.rootView = rootView;
        this.rvFunCenterItem = rvFunCenterItem;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemFunCenterGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemFunCenterGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. A true attachToParent adds the view afterwards
        // and therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.room_item_fun_center_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemFunCenterGroupBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // Both fields receive this one instance, so anything set through either one reaches
            // the same list.
            RecyclerView rvFunCenterItem = (RecyclerView) rootView;
            return new RoomItemFunCenterGroupBinding(rvFunCenterItem, rvFunCenterItem);
        }
        throw new NullPointerException("rootView");
    }
}
