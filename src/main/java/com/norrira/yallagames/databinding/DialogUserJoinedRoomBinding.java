/*
 * Gives typed access to the views of the dialog_user_joined_room layout, whose root is a
 * RelativeLayout. inflate builds the layout as a standalone view, optionally adds it to a parent,
 * and passes the new view to bind. bind looks up seven child IDs in order and casts each. If all
 * are found, the private constructor stores them with the root; otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserJoinedRoomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final StrokeButton btnConfirm;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RecyclerView rcyList;
    /**
     * rl_main is found among the root's children, so rlMain is a separate RelativeLayout inside
     * the root, not the root itself.
     */
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final CustomTextView tvTips;

    private DialogUserJoinedRoomBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnConfirm,
            @NonNull ImageView ivEmpty, @NonNull LinearLayout llNoData,
            @NonNull RecyclerView rcyList, @NonNull RelativeLayout rlMain,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull CustomTextView tvTips) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivEmpty = ivEmpty;
        this.llNoData = llNoData;
        this.rcyList = rcyList;
        this.rlMain = rlMain;
        this.smartRefresh = smartRefresh;
        this.tvTips = tvTips;
    }

    @NonNull
    public static DialogUserJoinedRoomBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the exception can name the first one that came back
        // null.
        int id;
        id = R.id.btn_confirm;
        StrokeButton btnConfirm = (StrokeButton) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
        if (btnConfirm != null) {
            id = R.id.iv_empty;
            ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_empty);
            if (ivEmpty != null) {
                id = R.id.ll_no_data;
                LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_no_data);
                if (llNoData != null) {
                    id = R.id.rcy_list;
                    RecyclerView rcyList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcy_list);
                    if (rcyList != null) {
                        id = R.id.rl_main;
                        RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_main);
                        if (rlMain != null) {
                            id = R.id.smart_refresh;
                            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smart_refresh);
                            if (smartRefresh != null) {
                                id = R.id.tv_tips;
                                CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tips);
                                if (tvTips != null) {
                                    // rootView is cast only here, after all seven lookups succeed;
                                    // a root that is not a RelativeLayout throws
                                    // ClassCastException.
                                    return new DialogUserJoinedRoomBinding((RelativeLayout) rootView, btnConfirm,
                                            ivEmpty, llNoData, rcyList, rlMain, smartRefresh,
                                            tvTips);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_confirm and iv_empty are found but ll_no_data is not, id holds
        // R.id.ll_no_data and only that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the inflater cannot build layout params for the root, so the root's layout_
     * attributes from the XML are not applied.
     */
    @NonNull
    public static DialogUserJoinedRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater even when not attaching, so the root gets layout params
     * suited to it. Passing attachToParent true with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static DialogUserJoinedRoomBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_user_joined_room, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binds the freshly inflated root rather than parent, so the result is the same whether or
        // not the view was attached.
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
