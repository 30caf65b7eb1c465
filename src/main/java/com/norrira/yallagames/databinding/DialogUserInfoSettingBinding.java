/*
 * Gives typed access to the views of the dialog_user_info_setting layout. inflate adds that
 * layout's views directly into a caller-supplied parent and hands the parent to bind. bind looks
 * up fourteen child IDs one after another and casts each to its expected view class. The private
 * constructor runs only once every lookup has returned a view; the first ID that comes back empty
 * stops the chain with a NullPointerException naming it. The parent passed in is kept as the root
 * and returned by getRoot.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is set once by the constructor and never reassigned, so an instance stays tied to
 * the single view tree it was bound against.
 */
public final class DialogUserInfoSettingBinding implements ViewBinding {
    /**
     * Kept as a plain View, not a layout subclass, because bind accepts any View and stores it
     * without a cast.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout btnBuy;
    @NonNull
    public final FrameLayout flOption;
    @NonNull
    public final HeadView ivPhoto;
    @NonNull
    public final ImageView ivSpentType;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final LinearLayout llUpload;
    @NonNull
    public final StrokeTextView tvActive;
    @NonNull
    public final StrokeTextView tvDescription;
    @NonNull
    public final CustomTextView tvHead;
    @NonNull
    public final CustomTextView tvHeadFrame;
    @NonNull
    public final StrokeTextView tvSelectPhoto;
    @NonNull
    public final StrokeTextView tvSpentNum;
    @NonNull
    public final CustomTextView tvTip;
    @NonNull
    public final ViewPager vpHead;

    private DialogUserInfoSettingBinding(@NonNull View rootView, @NonNull LinearLayout btnBuy,
            @NonNull FrameLayout flOption, @NonNull HeadView ivPhoto,
            @NonNull ImageView ivSpentType, @NonNull LinearLayout llHead, @NonNull LinearLayout llUpload,
            @NonNull StrokeTextView tvActive, @NonNull StrokeTextView tvDescription,
            @NonNull CustomTextView tvHead, @NonNull CustomTextView tvHeadFrame,
            @NonNull StrokeTextView tvSelectPhoto, @NonNull StrokeTextView tvSpentNum,
            @NonNull CustomTextView tvTip, @NonNull ViewPager vpHead) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.flOption = flOption;
        this.ivPhoto = ivPhoto;
        this.ivSpentType = ivSpentType;
        this.llHead = llHead;
        this.llUpload = llUpload;
        this.tvActive = tvActive;
        this.tvDescription = tvDescription;
        this.tvHead = tvHead;
        this.tvHeadFrame = tvHeadFrame;
        this.tvSelectPhoto = tvSelectPhoto;
        this.tvSpentNum = tvSpentNum;
        this.tvTip = tvTip;
        this.vpHead = vpHead;
    }

    /**
     * ViewBindings.findChildViewById searches the children of rootView and does not match rootView
     * itself, so rootView must be a container that holds these IDs below it. The nesting follows
     * the alphabetical order of the IDs, and that order decides which ID is reported when several
     * are absent.
     */
    @NonNull
    public static DialogUserInfoSettingBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when the chain falls through, it holds the ID of the
        // first view that was not found.
        int id;
        id = R.id.btn_buy;
        // If a view exists under this ID but is of a different class, the cast throws
        // ClassCastException instead of reaching the error at the end.
        LinearLayout btnBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_buy);
        if (btnBuy != null) {
            id = R.id.fl_option;
            FrameLayout flOption = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_option);
            if (flOption != null) {
                id = R.id.iv_photo;
                HeadView ivPhoto = (HeadView) ViewBindings.findChildViewById(rootView, R.id.iv_photo);
                if (ivPhoto != null) {
                    id = R.id.iv_spent_type;
                    ImageView ivSpentType = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_spent_type);
                    if (ivSpentType != null) {
                        id = R.id.ll_head;
                        LinearLayout llHead = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_head);
                        if (llHead != null) {
                            id = R.id.ll_upload;
                            LinearLayout llUpload = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_upload);
                            if (llUpload != null) {
                                id = R.id.tv_active;
                                StrokeTextView tvActive = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_active);
                                if (tvActive != null) {
                                    id = R.id.tv_description;
                                    StrokeTextView tvDescription = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_description);
                                    if (tvDescription != null) {
                                        id = R.id.tv_head;
                                        CustomTextView tvHead = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_head);
                                        if (tvHead != null) {
                                            id = R.id.tv_head_frame;
                                            CustomTextView tvHeadFrame = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_head_frame);
                                            if (tvHeadFrame != null) {
                                                id = R.id.tv_select_photo;
                                                StrokeTextView tvSelectPhoto = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_photo);
                                                if (tvSelectPhoto != null) {
                                                    id = R.id.tv_spent_num;
                                                    StrokeTextView tvSpentNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_spent_num);
                                                    if (tvSpentNum != null) {
                                                        id = R.id.tv_tip;
                                                        CustomTextView tvTip = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip);
                                                        if (tvTip != null) {
                                                            id = R.id.vp_head;
                                                            ViewPager vpHead = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_head);
                                                            if (vpHead != null) {
                                                                // Reached only when every lookup above returned a
                                                                // view; the arguments come in the same order as the
                                                                // lookups and the constructor's parameters.
                                                                return new DialogUserInfoSettingBinding(rootView, btnBuy, flOption, ivPhoto,
                                                                        ivSpentType, llHead, llUpload, tvActive, tvDescription, tvHead, tvHeadFrame,
                                                                        tvSelectPhoto, tvSpentNum, tvTip, vpHead);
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
            }
        }
        // Example: if btn_buy and fl_option are found but iv_photo is not, id still holds
        // R.id.iv_photo. The message then ends with that ID's full resource name, in the
        // package:type/entry form that getResourceName returns, and the remaining IDs are never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The layout is inflated straight into parent with no root of its own, so parent is what gets
     * bound and becomes the root. Calling this twice on one parent adds the views a second time.
     */
    @NonNull
    public static DialogUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation and is not enforced at run time, so this explicit check
        // makes a null parent fail at once, with the message parent, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.dialog_user_info_setting, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
