/*
 * Wraps the room_dialog_rank_count_select layout, whose root is a ScrollView, and keeps a direct
 * reference to its llRankCountOptions child. Either inflate overload builds the view tree and
 * hands its root to bind, which looks the child up once, so a caller gets either a ready binding
 * or an exception.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomDialogRankCountSelectBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final LinearLayout llRankCountOptions;

    private RoomDialogRankCountSelectBinding(
            @NonNull ScrollView scrollView,
            @NonNull LinearLayout linearLayout) {
        this.rootView = scrollView;
        this.llRankCountOptions = linearLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogRankCountSelectBinding bind(@NonNull View root) {
        int id;
        // The labeled block only groups the lookup. When the check fails, control falls out of it
        // with id still set, and the error message below names that id.
        missingId:
        {
            id = R.id.llRankCountOptions;
            LinearLayout linearLayout = ViewBindings.findChildViewById(root, id);
            if (linearLayout != null) {
                // The cast throws ClassCastException if the given root is not a ScrollView.
                return new RoomDialogRankCountSelectBinding((ScrollView) root, linearLayout);
            }
        }
        // getResourceName returns the full package:type/entry form, for example
        // com.norrira.ludochat:id/llRankCountOptions.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomDialogRankCountSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogRankCountSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_dialog_rank_count_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
