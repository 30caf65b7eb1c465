/*
 * Wraps the room_fragment_child_theme layout, whose root is itself the RecyclerView. bind does no
 * child lookups: it only checks the root and casts it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomFragmentChildThemeBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView rvTheme;

    private RoomFragmentChildThemeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvTheme) {
        this.rootView = rootView;
        this.rvTheme = rvTheme;
    }

    @Override // binding.ViewBinding
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomFragmentChildThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentChildThemeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_fragment_child_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentChildThemeBinding bind(@NonNull View rootView) {
        // Explicit null check, so a null root fails with a NullPointerException carrying the
        // message rootView rather than at the cast.
        if (rootView != null) {
            // A root that is not a RecyclerView throws ClassCastException.
            RecyclerView recyclerView = (RecyclerView) rootView;
            return new RoomFragmentChildThemeBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }
}
