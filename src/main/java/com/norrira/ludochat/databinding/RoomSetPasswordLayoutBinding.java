/*
 * Binds the room_set_password_layout views to typed fields. inflate inflates the layout and hands
 * its root to bind. bind looks up thirteen child views by id through ViewBindings.findChildViewById and builds the
 * binding only if every one is found. The root must be a LinearLayout and is what getRoot returns
 * to satisfy ViewBinding. Callers then reach the password field, four image views, three row layouts,
 * three text views and two SetPasswordView instances through public final fields that never change
 * after construction.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;
import com.norrira.ludochat.view.SetPasswordView;

public final class RoomSetPasswordLayoutBinding implements ViewBinding {
    /**
     * Every field is assigned once in the constructor from a view that bind has already
     * null-checked, so all of them stay non-null for the binding's lifetime.
     */
    @NonNull
    public final FixEditText etPassword;
    @NonNull
    public final ImageView ivPw1;
    @NonNull
    public final ImageView ivPw2;
    @NonNull
    public final ImageView ivPw3;
    @NonNull
    public final ImageView ivPw4;
    @NonNull
    public final LinearLayout llBuyLock;
    @NonNull
    public final LinearLayout llModifyLock;
    @NonNull
    public final LinearLayout llPassword;
    /**
     * Kept private so callers reach the root only through getRoot, which returns it typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomTextView tvConformPassword;
    @NonNull
    public final CustomTextView tvCurrentPassword;
    @NonNull
    public final CustomTextView tvEnterPassword;
    @NonNull
    public final SetPasswordView vSetLock;
    @NonNull
    public final SetPasswordView vSetUnlock;

    /**
     * Private so instances come only from bind, which guarantees that every argument was found and
     * is non-null.
     */
    private RoomSetPasswordLayoutBinding(@NonNull LinearLayout rootView, @NonNull FixEditText etPassword, @NonNull ImageView ivPw1, @NonNull ImageView ivPw2, @NonNull ImageView ivPw3, @NonNull ImageView ivPw4, @NonNull LinearLayout llBuyLock, @NonNull LinearLayout llModifyLock, @NonNull LinearLayout llPassword, @NonNull CustomTextView tvConformPassword, @NonNull CustomTextView tvCurrentPassword, @NonNull CustomTextView tvEnterPassword, @NonNull SetPasswordView vSetLock, @NonNull SetPasswordView vSetUnlock) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.ivPw1 = ivPw1;
        this.ivPw2 = ivPw2;
        this.ivPw3 = ivPw3;
        this.ivPw4 = ivPw4;
        this.llBuyLock = llBuyLock;
        this.llModifyLock = llModifyLock;
        this.llPassword = llPassword;
        this.tvConformPassword = tvConformPassword;
        this.tvCurrentPassword = tvCurrentPassword;
        this.tvEnterPassword = tvEnterPassword;
        this.vSetLock = vSetLock;
        this.vSetUnlock = vSetUnlock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomSetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomSetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root. Attachment is
        // always false here and done by hand below, so bind receives the inflated root itself
        // rather than the parent.
        View root = inflater.inflate(R.layout.room_set_password_layout, parent, false);
        // With attachToParent true and a null parent, addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomSetPasswordLayoutBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up. When a lookup returns null, the chain falls
        // through and the exception below names exactly that id, so the first missing view in this
        // order is the one reported.
        int id = R.id.et_password;
        FixEditText fixEditText = (FixEditText) ViewBindings.findChildViewById(rootView, id);
        if (fixEditText != null) {
            id = R.id.iv_pw1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.iv_pw2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView2 != null) {
                    id = R.id.iv_pw3;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView3 != null) {
                        id = R.id.iv_pw4;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView4 != null) {
                            id = R.id.ll_buy_lock;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout != null) {
                                id = R.id.ll_modify_lock;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout2 != null) {
                                    id = R.id.ll_password;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout3 != null) {
                                        id = R.id.tv_conform_password;
                                        CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (customTextView != null) {
                                            id = R.id.tvCurrentPassword;
                                            CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (customTextView2 != null) {
                                                id = R.id.tv_enter_password;
                                                CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (customTextView3 != null) {
                                                    id = R.id.v_set_lock;
                                                    SetPasswordView setPasswordView = (SetPasswordView) ViewBindings.findChildViewById(rootView, id);
                                                    if (setPasswordView != null) {
                                                        id = R.id.v_set_unlock;
                                                        SetPasswordView setPasswordView2 = (SetPasswordView) ViewBindings.findChildViewById(rootView, id);
                                                        if (setPasswordView2 != null) {
                                                            // rootView is cast to LinearLayout here, so a root
                                                            // of any other type throws ClassCastException even
                                                            // when all children were found.
                                                            return new RoomSetPasswordLayoutBinding((LinearLayout) rootView, fixEditText, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, linearLayout3, customTextView, customTextView2, customTextView3, setPasswordView, setPasswordView2);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message; for example, a missing iv_pw3 yields a message ending
        // in the resource name of R.id.iv_pw3.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
