/*
 * Gives typed access to the 24 child views of the create-activity-trailer dialog layout, under a
 * RelativeLayout root. The two inflate overloads inflate the layout and delegate to bind, and bind
 * can also be called directly on a root that was inflated elsewhere. bind looks the children up
 * one by one in the alphabetical order of their field names, not their order in the layout. It
 * stops at the first miss and throws a NullPointerException naming that id, so a returned binding
 * always has every field set. Callers own all further configuration of the views.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogCreateActivityTrailerBinding implements ViewBinding {
    /**
     * The RelativeLayout root returned by getRoot; it is the view to set as a dialog's content or
     * to add to a container.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A ConstraintLayout Group draws nothing itself; changing its visibility applies that
     * visibility to every view it references, so callers can toggle its members together.
     */
    @NonNull
    public final Group addGroup;

    /**
     * Typed as ConstraintLayout, so the layout must keep that class at this id or the cast in bind
     * fails.
     */
    @NonNull
    public final ConstraintLayout flPosterAdd;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivLoading;

    /**
     * A project-specific RoundImageView rather than a plain ImageView, so calls specific to that
     * class need no further cast.
     */
    @NonNull
    public final RoundImageView ivPoster;

    @NonNull
    public final ImageView ivTakePhoto;

    /**
     * Typed as RelativeLayout, like llTime below; the field type follows the class declared in the
     * layout, not the prefix of the name.
     */
    @NonNull
    public final RelativeLayout llDurationTime;

    @NonNull
    public final RelativeLayout llTime;

    /**
     * The scrolling container, bound like any other child. A missing nestedScrollView id fails
     * bind even if every other view is present.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * A PageStatusView from the adapter package; bind casts to it, so the layout must declare this
     * exact class or a subclass.
     */
    @NonNull
    public final PageStatusView pageLoading;

    /**
     * Only the RecyclerView reference is held here; the binding sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvTagExternal;

    @NonNull
    public final CustomTextView tvActivityDesc;

    @NonNull
    public final CustomTextView tvDurationTime;

    @NonNull
    public final CustomTextView tvIntroduction;

    @NonNull
    public final CustomTextView tvOfficialImage;

    @NonNull
    public final CustomTextView tvPoster;

    @NonNull
    public final CustomTextView tvSizeTip;

    @NonNull
    public final CustomTextView tvStartTime;

    @NonNull
    public final CustomTextView tvSubmit;

    @NonNull
    public final CustomTextView tvTagEntrance;

    @NonNull
    public final CustomTextView tvTagSelected;

    @NonNull
    public final CustomTextView tvTime;

    @NonNull
    public final CustomTextView tvUpload;

    /**
     * Kept as a plain View because bind does no cast for this id, so any view class in the layout
     * satisfies it.
     */
    @NonNull
    public final View viewMemorizeBg;

    /**
     * Private, so instances come only from bind, after all 24 references have been checked as
     * non-null in the order of these parameters.
     */
    private RoomDialogCreateActivityTrailerBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull Group addGroup, @NonNull ConstraintLayout flPosterAdd, @NonNull ImageView ivAdd, @NonNull ImageView ivLoading, @NonNull RoundImageView ivPoster, @NonNull ImageView ivTakePhoto, @NonNull RelativeLayout llDurationTime, @NonNull RelativeLayout llTime, @NonNull NestedScrollView nestedScrollView, @NonNull PageStatusView pageLoading, @NonNull RecyclerView rvTagExternal, @NonNull CustomTextView tvActivityDesc, @NonNull CustomTextView tvDurationTime,
                                                   @NonNull CustomTextView tvIntroduction, @NonNull CustomTextView tvOfficialImage, @NonNull CustomTextView tvPoster, @NonNull CustomTextView tvSizeTip, @NonNull CustomTextView tvStartTime, @NonNull CustomTextView tvSubmit, @NonNull CustomTextView tvTagEntrance, @NonNull CustomTextView tvTagSelected, @NonNull CustomTextView tvTime, @NonNull CustomTextView tvUpload,
                                                   @NonNull View viewMemorizeBg) {
        this.rootView = rootView;
        this.addGroup = addGroup;
        this.flPosterAdd = flPosterAdd;
        this.ivAdd = ivAdd;
        this.ivLoading = ivLoading;
        this.ivPoster = ivPoster;
        this.ivTakePhoto = ivTakePhoto;
        this.llDurationTime = llDurationTime;
        this.llTime = llTime;
        this.nestedScrollView = nestedScrollView;
        this.pageLoading = pageLoading;
        this.rvTagExternal = rvTagExternal;
        this.tvActivityDesc = tvActivityDesc;
        this.tvDurationTime = tvDurationTime;
        this.tvIntroduction = tvIntroduction;
        this.tvOfficialImage = tvOfficialImage;
        this.tvPoster = tvPoster;
        this.tvSizeTip = tvSizeTip;
        this.tvStartTime = tvStartTime;
        this.tvSubmit = tvSubmit;
        this.tvTagEntrance = tvTagEntrance;
        this.tvTagSelected = tvTagSelected;
        this.tvTime = tvTime;
        this.tvUpload = tvUpload;
        this.viewMemorizeBg = viewMemorizeBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogCreateActivityTrailerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that passes no parent and does not attach, giving a detached root
        // with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogCreateActivityTrailerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the inflater returns the layout root itself, which
        // bind needs. The parent, if given, only supplies layout params until the addView below.
        View root = inflater.inflate(R.layout.room_dialog_create_activity_trailer, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws a NullPointerException here,
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogCreateActivityTrailerBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Each miss breaks out of this labeled block with id still holding the failed id. For
        // example, a layout without tvSizeTip passes the first 16 lookups, breaks at the 17th, and
        // reports the resource name of R.id.tvSizeTip.
        missingId:
        {
            // Lookups run alphabetically by field name, so when several views are missing the
            // message names only the alphabetically first, here starting from addGroup.
            id = R.id.addGroup;
            Group addGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (addGroup == null) {
                break missingId;
            }

            id = R.id.flPosterAdd;
            ConstraintLayout flPosterAdd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (flPosterAdd == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivLoading;
            ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.ivPoster;
            RoundImageView ivPoster = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            id = R.id.ivTakePhoto;
            ImageView ivTakePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTakePhoto == null) {
                break missingId;
            }

            id = R.id.llDurationTime;
            RelativeLayout llDurationTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDurationTime == null) {
                break missingId;
            }

            id = R.id.llTime;
            RelativeLayout llTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.pageLoading;
            // The cast comes before the null check, so a view of the wrong class at this id fails
            // with ClassCastException rather than the missing-view error.
            PageStatusView pageLoading = (PageStatusView) ViewBindings.findChildViewById(rootView, id);
            if (pageLoading == null) {
                break missingId;
            }

            id = R.id.rvTagExternal;
            RecyclerView rvTagExternal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTagExternal == null) {
                break missingId;
            }

            id = R.id.tvActivityDesc;
            CustomTextView tvActivityDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActivityDesc == null) {
                break missingId;
            }

            id = R.id.tvDurationTime;
            CustomTextView tvDurationTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDurationTime == null) {
                break missingId;
            }

            id = R.id.tvIntroduction;
            CustomTextView tvIntroduction = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduction == null) {
                break missingId;
            }

            id = R.id.tvOfficialImage;
            CustomTextView tvOfficialImage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfficialImage == null) {
                break missingId;
            }

            id = R.id.tvPoster;
            CustomTextView tvPoster = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoster == null) {
                break missingId;
            }

            id = R.id.tvSizeTip;
            CustomTextView tvSizeTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSizeTip == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            CustomTextView tvStartTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            CustomTextView tvSubmit = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTagEntrance;
            CustomTextView tvTagEntrance = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTagEntrance == null) {
                break missingId;
            }

            id = R.id.tvTagSelected;
            CustomTextView tvTagSelected = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTagSelected == null) {
                break missingId;
            }

            id = R.id.tvTime;
            CustomTextView tvTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUpload;
            CustomTextView tvUpload = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            id = R.id.viewMemorizeBg;
            // No cast, because the field is declared as View; only a missing id can fail this
            // step.
            View viewMemorizeBg = ViewBindings.findChildViewById(rootView, id);
            if (viewMemorizeBg == null) {
                break missingId;
            }

            // Reached only after all 24 lookups succeeded; the root cast assumes the layout root
            // is a RelativeLayout.
            return new RoomDialogCreateActivityTrailerBinding((RelativeLayout) rootView, addGroup,
                    flPosterAdd, ivAdd, ivLoading, ivPoster, ivTakePhoto, llDurationTime, llTime,
                    nestedScrollView, pageLoading, rvTagExternal, tvActivityDesc, tvDurationTime,
                    tvIntroduction, tvOfficialImage, tvPoster, tvSizeTip, tvStartTime, tvSubmit,
                    tvTagEntrance, tvTagSelected, tvTime, tvUpload, viewMemorizeBg);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, so the
        // message shows a readable id instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
