/*
 * Holds the views of the dialog_note_game layout, whose root is a RelativeLayout with two buttons,
 * a HeadView, an inner RelativeLayout and two CustomTextViews. inflate passes the inflated root to
 * bind. bind resolves the children by id in turn and builds the holder once all are found, or
 * throws a NullPointerException naming the first missing id. The root is exposed twice, through
 * getRoot and as llInvited.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNoteGameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnNoInvited;
    @NonNull
    public final Button btnYesInvited;
    @NonNull
    public final HeadView civHeadInviter;
    /**
     * Same object as rootView: bind fills it from the root itself, not from a child lookup.
     */
    @NonNull
    public final RelativeLayout llInvited;
    @NonNull
    public final RelativeLayout rlInvitedContent;
    @NonNull
    public final CustomTextView tvInviterContent;
    @NonNull
    public final CustomTextView tvInviterName;

    private DialogNoteGameBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNoInvited, @NonNull Button btnYesInvited, @NonNull HeadView civHeadInviter, @NonNull RelativeLayout llInvited, @NonNull RelativeLayout rlInvitedContent, @NonNull CustomTextView tvInviterContent, @NonNull CustomTextView tvInviterName) {
        this.rootView = rootView;
        this.btnNoInvited = btnNoInvited;
        this.btnYesInvited = btnYesInvited;
        this.civHeadInviter = civHeadInviter;
        this.llInvited = llInvited;
        this.rlInvitedContent = rlInvitedContent;
        this.tvInviterContent = tvInviterContent;
        this.tvInviterName = tvInviterName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogNoteGameBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the exception names the view that could not be
        // found; e.g. if both buttons resolve but civ_head_inviter does not, the message names
        // civ_head_inviter.
        int id = R.id.btn_no_invited;
        Button btn_no_invited = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_no_invited);
        if (btn_no_invited != null) {
            id = R.id.btn_yes_invited;
            Button btn_yes_invited = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_yes_invited);
            if (btn_yes_invited != null) {
                id = R.id.civ_head_inviter;
                HeadView civ_head_inviter = (HeadView) ViewBindings.findChildViewById(rootView, R.id.civ_head_inviter);
                if (civ_head_inviter != null) {
                    // No lookup happens here, so id stays at civ_head_inviter. The cast throws
                    // ClassCastException if the given root is not a RelativeLayout, and that
                    // happens before the remaining children are checked.
                    RelativeLayout ll_invited = (RelativeLayout) rootView;
                    id = R.id.rl_invited_content;
                    RelativeLayout rl_invited_content = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_invited_content);
                    if (rl_invited_content != null) {
                        id = R.id.tv_inviter_content;
                        CustomTextView tv_inviter_content = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_inviter_content);
                        if (tv_inviter_content != null) {
                            id = R.id.tv_inviter_name;
                            CustomTextView tv_inviter_name = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_inviter_name);
                            if (tv_inviter_name != null) {
                                // ll_invited fills both the root parameter and the llInvited
                                // parameter.
                                return new DialogNoteGameBinding(ll_invited, btn_no_invited, btn_yes_invited, civ_head_inviter, ll_invited, rl_invited_content, tv_inviter_content, tv_inviter_name);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the int id into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogNoteGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoteGameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the returned View stays the layout root for bind while parent
        // still supplies layout params. The root is added to parent by hand only when requested,
        // and that then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_note_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
