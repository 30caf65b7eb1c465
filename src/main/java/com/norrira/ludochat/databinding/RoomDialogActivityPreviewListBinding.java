/*
 * Binds the room_dialog_activity_preview_list layout, whose LinearLayout root holds an
 * EmptyActivityView, a SmartRefreshLayout, a RecyclerView and a CustomTextView. Both inflate
 * overloads lead into bind, which requires all four children and throws a NullPointerException
 * naming the first absent one. The one-argument overload inflates with no parent and leaves the
 * view detached. The binding exposes the children as public final fields set at construction, so
 * the same instances stay valid for the life of the binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.EmptyActivityView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogActivityPreviewListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyActivityView emptyActivityView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvActivityPreview;

    @NonNull
    public final CustomTextView tvCreate;

    /**
     * The constructor is private, so bind is the only way to build an instance, and bind has
     * already null-checked every argument.
     */
    private RoomDialogActivityPreviewListBinding(@NonNull LinearLayout rootView,
            @NonNull EmptyActivityView emptyActivityView, @NonNull SmartRefreshLayout refresh,
            @NonNull RecyclerView rvActivityPreview, @NonNull CustomTextView tvCreate) {
        this.rootView = rootView;
        this.emptyActivityView = emptyActivityView;
        this.refresh = refresh;
        this.rvActivityPreview = rvActivityPreview;
        this.tvCreate = tvCreate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomDialogActivityPreviewListBinding bind(@NonNull View rootView) {
        // All four children are required. The nested checks stop at the first null and leave its
        // id in id for the message below.
        int id = R.id.emptyActivityView;
        EmptyActivityView emptyActivityView = (EmptyActivityView) ViewBindings.findChildViewById(rootView, id);
        if (emptyActivityView != null) {
            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refresh != null) {
                id = R.id.rvActivityPreview;
                RecyclerView rvActivityPreview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvActivityPreview != null) {
                    id = R.id.tvCreate;
                    CustomTextView tvCreate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvCreate != null) {
                        // rootView must itself be a LinearLayout; any other root type makes this
                        // cast throw ClassCastException even though all children were found.
                        return new RoomDialogActivityPreviewListBinding((LinearLayout) rootView, emptyActivityView, refresh, rvActivityPreview, tvCreate);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomDialogActivityPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false means no layout params come from a parent and the
        // returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogActivityPreviewListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so addView below is the only
        // place the view gets attached. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.room_dialog_activity_preview_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated view, not on parent, so lookups stay confined to this layout
        // even after it is added to parent.
        return bind(root);
    }
}
