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

/**
 * Binds a LinearLayout root with four required children: the empty-state view, the refresh layout,
 * the list and tvCreate.
 */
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

    private RoomDialogActivityPreviewListBinding(@NonNull LinearLayout linearLayout,
            @NonNull EmptyActivityView emptyActivityView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull RecyclerView recyclerView, @NonNull CustomTextView customTextView) {
        this.rootView = linearLayout;
        this.emptyActivityView = emptyActivityView;
        this.refresh = smartRefreshLayout;
        this.rvActivityPreview = recyclerView;
        this.tvCreate = customTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomDialogActivityPreviewListBinding bind(@NonNull View view) {
        // All four children are required. The nested checks stop at the first null and leave its
        // id in i for the message below.
        int i = R.id.emptyActivityView;
        EmptyActivityView emptyActivityView = (EmptyActivityView) ViewBindings.findChildViewById(view, i);
        if (emptyActivityView != null) {
            i = R.id.refresh;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
            if (smartRefreshLayout != null) {
                i = R.id.rvActivityPreview;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.tvCreate;
                    CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
                    if (customTextView != null) {
                        // The cast assumes the layout's root element is a LinearLayout; any other
                        // root type throws ClassCastException.
                        return new RoomDialogActivityPreviewListBinding((LinearLayout) view, emptyActivityView, smartRefreshLayout, recyclerView, customTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomDialogActivityPreviewListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomDialogActivityPreviewListBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true, so addView below is the only place the view
        // gets attached. z true with a null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.room_dialog_activity_preview_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
