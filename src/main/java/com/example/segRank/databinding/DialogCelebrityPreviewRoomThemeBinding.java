/*
 * Binds the views of the dialog_celebrity_preview_room_theme layout into one object with typed,
 * non-null fields. A caller either inflates the layout through inflate, which then calls bind, or
 * passes an already inflated root straight to bind. bind looks up each required view by id in a
 * fixed order and builds the nested binding for main_detail. It returns a binding only when every
 * view is found; otherwise it throws a NullPointerException that names the first absent id, so a
 * half-filled binding is never returned.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityPreviewRoomThemeBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It is the same object as rlMain, because bind casts the one root
     * into both fields.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout llLimitDay;

    /**
     * Nested binding for the view under main_detail. Its own bind has already resolved its
     * children, so its fields are ready to use.
     */
    @NonNull
    public final DialogCelebrityPreviewRoomThemeDetailBinding mainDetail;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final StrokeTextView stvLimitDay;

    @NonNull
    public final LudoSVGAView svgaLabel;

    @NonNull
    public final CustomTextView tvBtn;

    @NonNull
    public final CustomTextView tvDescription;

    @NonNull
    public final StrokeTextView tvTitle;

    @NonNull
    public final ImageView vpBg;

    private DialogCelebrityPreviewRoomThemeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPlay, @NonNull LinearLayout llLimitDay,
            @NonNull DialogCelebrityPreviewRoomThemeDetailBinding mainDetail,
            @NonNull RelativeLayout rlMain, @NonNull StrokeTextView stvLimitDay,
            @NonNull LudoSVGAView svgaLabel, @NonNull CustomTextView tvBtn,
            @NonNull CustomTextView tvDescription, @NonNull StrokeTextView tvTitle,
            @NonNull ImageView vpBg) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.llLimitDay = llLimitDay;
        this.mainDetail = mainDetail;
        this.rlMain = rlMain;
        this.stvLimitDay = stvLimitDay;
        this.svgaLabel = svgaLabel;
        this.tvBtn = tvBtn;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.vpBg = vpBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCelebrityPreviewRoomThemeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_ attributes on the root get no container to be
        // built against. Use the three-argument form when the root's layout params should come
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCelebrityPreviewRoomThemeBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built for it, but with attach
        // false, so inflate returns this layout's root rather than the parent, and bind needs that
        // root. Attaching is then done by hand, which means a true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_celebrity_preview_room_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCelebrityPreviewRoomThemeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup sets id before searching, so the first missing id wins. For example, if
            // iv_play is found but ll_limit_day is not, id still holds R.id.ll_limit_day at the
            // break and the exception names it. A view that exists under an id but has another
            // type fails its cast with a ClassCastException instead.
            id = R.id.iv_play;
            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ll_limit_day;
            LinearLayout llLimitDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLimitDay == null) {
                break missingId;
            }

            id = R.id.main_detail;
            View mainDetail = ViewBindings.findChildViewById(rootView, id);
            if (mainDetail == null) {
                break missingId;
            }
            // The nested binding is built as soon as main_detail is found. A child missing inside
            // it therefore throws from the nested bind, naming that child, before stv_limit_day or
            // any later id here is checked.
            DialogCelebrityPreviewRoomThemeDetailBinding binding_mainDetail = DialogCelebrityPreviewRoomThemeDetailBinding.bind(mainDetail);

            // The root itself serves as rlMain. findChildViewById searches only below the root, so
            // the root is cast here rather than looked up. This cast also requires the layout's
            // root to be a RelativeLayout.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.stv_limit_day;
            StrokeTextView stvLimitDay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvLimitDay == null) {
                break missingId;
            }

            id = R.id.svga_label;
            LudoSVGAView svgaLabel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaLabel == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            CustomTextView tvBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_description;
            CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp_bg;
            ImageView vpBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vpBg == null) {
                break missingId;
            }

            return new DialogCelebrityPreviewRoomThemeBinding((RelativeLayout) rootView, ivPlay,
                    llLimitDay, binding_mainDetail, rlMain, stvLimitDay, svgaLabel, tvBtn,
                    tvDescription, tvTitle, vpBg);
        }
        // Only a break reaches this line, so id holds the id whose lookup returned null.
        // getResourceName turns it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
