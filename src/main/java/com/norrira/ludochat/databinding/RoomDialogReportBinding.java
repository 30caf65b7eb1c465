/*
 * Wraps the room_dialog_report layout, whose ConstraintLayout root doubles as clReportBg, and
 * holds its eleven other required views: two Groups, an ImageView, three RelativeLayouts, two
 * Spaces, two CustomTextViews and a ViewStub. bind takes the root as clReportBg without a lookup,
 * then resolves the remaining ids in order and throws for the first one absent. A ViewStub removes
 * itself from the tree when inflated, so bind can succeed only while the stub is still in place.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomDialogReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, since bind stores the root in both fields.
     */
    @NonNull
    public final ConstraintLayout clReportBg;
    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view
     * it references, so changing a referenced view's visibility directly can be overridden by the
     * group.
     */
    @NonNull
    public final Group groupReportCategory;
    @NonNull
    public final Group groupReportChatTip;
    @NonNull
    public final ImageView ivReportChatTip;
    @NonNull
    public final RelativeLayout rlChatReport;
    @NonNull
    public final RelativeLayout rlInfoReport;
    @NonNull
    public final RelativeLayout rlVoiceReport;
    /**
     * Space views take up layout room but draw nothing. This one and spaceEmpty2 are still
     * required by bind.
     */
    @NonNull
    public final Space spaceEmpty;
    @NonNull
    public final Space spaceEmpty2;
    @NonNull
    public final CustomTextView tvIllegalInfo;
    @NonNull
    public final CustomTextView tvReportChatTip;
    /**
     * Once this stub is inflated it leaves the hierarchy. The field keeps pointing at the detached
     * stub, not at the content that replaces it.
     */
    @NonNull
    public final ViewStub vsReportContent;

    private RoomDialogReportBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clReportBg,
            @NonNull Group groupReportCategory,
            @NonNull Group groupReportChatTip,
            @NonNull ImageView ivReportChatTip,
            @NonNull RelativeLayout rlChatReport,
            @NonNull RelativeLayout rlInfoReport,
            @NonNull RelativeLayout rlVoiceReport,
            @NonNull Space spaceEmpty,
            @NonNull Space spaceEmpty2,
            @NonNull CustomTextView tvIllegalInfo,
            @NonNull CustomTextView tvReportChatTip,
            @NonNull ViewStub vsReportContent) {
        this.rootView = rootView;
        this.clReportBg = clReportBg;
        this.groupReportCategory = groupReportCategory;
        this.groupReportChatTip = groupReportChatTip;
        this.ivReportChatTip = ivReportChatTip;
        this.rlChatReport = rlChatReport;
        this.rlInfoReport = rlInfoReport;
        this.rlVoiceReport = rlVoiceReport;
        this.spaceEmpty = spaceEmpty;
        this.spaceEmpty2 = spaceEmpty2;
        this.tvIllegalInfo = tvIllegalInfo;
        this.tvReportChatTip = tvReportChatTip;
        this.vsReportContent = vsReportContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogReportBinding bind(@NonNull View root) {
        int id;
        missingId:
        {
            // No lookup is made for clReportBg because it is the root itself, and
            // findChildViewById only searches below the root. The cast throws ClassCastException
            // for any other root type and happens before id is first set.
            ConstraintLayout clReportBg = (ConstraintLayout) root;
            // From here on, id tracks the lookup being attempted so that the failure message can
            // name it.
            id = R.id.group_report_category;
            Group groupReportCategory = ViewBindings.findChildViewById(root, id);
            if (groupReportCategory != null) {
                id = R.id.group_report_chat_tip;
                Group groupReportChatTip = ViewBindings.findChildViewById(root, id);
                if (groupReportChatTip != null) {
                    id = R.id.iv_report_chat_tip;
                    ImageView ivReportChatTip = ViewBindings.findChildViewById(root, id);
                    if (ivReportChatTip != null) {
                        id = R.id.rl_chat_report;
                        RelativeLayout rlChatReport = ViewBindings.findChildViewById(root, id);
                        if (rlChatReport != null) {
                            id = R.id.rl_info_report;
                            RelativeLayout rlInfoReport = ViewBindings.findChildViewById(root, id);
                            if (rlInfoReport != null) {
                                id = R.id.rl_voice_report;
                                RelativeLayout rlVoiceReport = ViewBindings.findChildViewById(root, id);
                                if (rlVoiceReport != null) {
                                    id = R.id.space_empty;
                                    Space spaceEmpty = ViewBindings.findChildViewById(root, id);
                                    if (spaceEmpty != null) {
                                        id = R.id.space_empty2;
                                        Space spaceEmpty2 = ViewBindings.findChildViewById(root, id);
                                        if (spaceEmpty2 != null) {
                                            id = R.id.tv_illegal_info;
                                            CustomTextView tvIllegalInfo = ViewBindings.findChildViewById(root, id);
                                            if (tvIllegalInfo != null) {
                                                id = R.id.tv_report_chat_tip;
                                                CustomTextView tvReportChatTip = ViewBindings.findChildViewById(root, id);
                                                if (tvReportChatTip != null) {
                                                    id = R.id.vs_report_content;
                                                    // This lookup returns null, and bind throws, if the
                                                    // stub was already inflated and replaced in the
                                                    // tree.
                                                    ViewStub vsReportContent = ViewBindings.findChildViewById(root, id);
                                                    if (vsReportContent != null) {
                                                        // root is passed twice, once as rootView and once as
                                                        // clReportBg, so both fields refer to the same view.
                                                        return new RoomDialogReportBinding(
                                                                (ConstraintLayout) root,
                                                                clReportBg,
                                                                groupReportCategory,
                                                                groupReportChatTip,
                                                                ivReportChatTip,
                                                                rlChatReport,
                                                                rlInfoReport,
                                                                rlVoiceReport,
                                                                spaceEmpty,
                                                                spaceEmpty2,
                                                                tvIllegalInfo,
                                                                tvReportChatTip,
                                                                vsReportContent);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if space_empty exists but space_empty2 does not, id is R.id.space_empty2 and
        // the message ends with com.norrira.ludochat:id/space_empty2.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's XML layout params are not applied and the returned root
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because with true the inflater would return parent, and bind would
        // cast the wrong view. Attaching happens below instead.
        View root = inflater.inflate(R.layout.room_dialog_report, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
