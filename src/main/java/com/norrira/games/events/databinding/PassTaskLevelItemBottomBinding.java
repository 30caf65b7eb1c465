/*
 * Binds the pass_task_level_item_bottom layout. It inflates the layout, optionally adds it to a
 * parent, and resolves four child views by id, exposing the RelativeLayout root both as getRoot
 * and as rlTask. A missing id makes bind throw a NullPointerException naming that id. A root of
 * another type makes the cast throw ClassCastException.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PassTaskLevelItemBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field is a plain View found under bottom_view_1, so any widget class placed there is
     * accepted.
     */
    @NonNull
    public final View bottomView1;

    /**
     * This field holds the root itself, cast in bind, not a separately found child.
     */
    @NonNull
    public final RelativeLayout rlTask;

    @NonNull
    public final StrokeTextView stvBottomRealReward;

    @NonNull
    public final StrokeTextView stvCollect;

    @NonNull
    public final StrokeTextView stvLevelReward;

    private PassTaskLevelItemBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull View bottomView1, @NonNull RelativeLayout rlTask,
            @NonNull StrokeTextView stvBottomRealReward, @NonNull StrokeTextView stvCollect,
            @NonNull StrokeTextView stvLevelReward) {
        this.rootView = rootView;
        this.bottomView1 = bottomView1;
        this.rlTask = rlTask;
        this.stvBottomRealReward = stvBottomRealReward;
        this.stvCollect = stvCollect;
        this.stvLevelReward = stvLevelReward;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PassTaskLevelItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PassTaskLevelItemBottomBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that bind receives the layout root rather than the
        // parent. The root is then added to the parent by hand, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pass_task_level_item_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PassTaskLevelItemBottomBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out of this block with id still set, and falls through to the
        // exception below.
        missingId: {
            id = R.id.bottom_view_1;
            View bottomView1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomView1 == null) {
                break missingId;
            }

            // There is no id lookup here, so this step fails only when the root is not a
            // RelativeLayout.
            RelativeLayout rlTask = (RelativeLayout) rootView;

            id = R.id.stv_bottom_real_reward;
            StrokeTextView stvBottomRealReward = ViewBindings.findChildViewById(rootView, id);
            if (stvBottomRealReward == null) {
                break missingId;
            }

            id = R.id.stv_collect;
            StrokeTextView stvCollect = ViewBindings.findChildViewById(rootView, id);
            if (stvCollect == null) {
                break missingId;
            }

            id = R.id.stv_level_reward;
            StrokeTextView stvLevelReward = ViewBindings.findChildViewById(rootView, id);
            if (stvLevelReward == null) {
                break missingId;
            }

            // This line runs only after all four lookups succeed. The root is passed twice, once
            // as rootView and once as rlTask.
            return new PassTaskLevelItemBottomBinding((RelativeLayout) rootView, bottomView1, rlTask,
                    stvBottomRealReward, stvCollect, stvLevelReward);
        }
        // The missing numeric id is reported by resource name. For example, an absent stv_collect
        // gives a message ending in id/stv_collect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
