/*
 * Binds the room_dialog_set_password layout, rooted at a ConstraintLayout, to nine typed
 * child-view fields. inflate builds the tree from the layout resource and passes the root to bind,
 * and bind may also wrap a tree the caller inflated itself. Every child is looked up by ID before
 * the private constructor runs, so each returned instance is fully populated. A layout lacking any
 * of the nine IDs makes bind throw.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogSetPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FixEditText etPassword;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as ConstraintLayout despite its ll prefix, so LinearLayout-specific calls do not apply
     * to it.
     */
    @NonNull
    public final ConstraintLayout llPassword;

    /**
     * tvPw1 through tvPw4 are four separate fields with no array or list over them; code that
     * treats them together must name each one.
     */
    @NonNull
    public final CustomTextView tvPw1;

    @NonNull
    public final CustomTextView tvPw2;

    @NonNull
    public final CustomTextView tvPw3;

    @NonNull
    public final CustomTextView tvPw4;

    @NonNull
    public final CustomTextView tvSave;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Only bind calls this, after every argument has been checked for null.
     */
    private RoomDialogSetPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull FixEditText etPassword, @NonNull ImageView ivBack,
            @NonNull ConstraintLayout llPassword, @NonNull CustomTextView tvPw1,
            @NonNull CustomTextView tvPw2, @NonNull CustomTextView tvPw3,
            @NonNull CustomTextView tvPw4, @NonNull CustomTextView tvSave,
            @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.llPassword = llPassword;
        this.tvPw1 = tvPw1;
        this.tvPw2 = tvPw2;
        this.tvPw3 = tvPw3;
        this.tvPw4 = tvPw4;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root passed to bind, narrowed from View to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is left unattached and its layout_ attributes are not
     * applied against any parent LayoutParams.
     */
    @NonNull
    public static RoomDialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root rather than parent.
        // Attaching, when asked, happens next and requires a non-null parent.
        View root = inflater.inflate(R.layout.room_dialog_set_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogSetPasswordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its ID.
        int id;
        // break jumps past the return to the throw, so the constructor runs only when the block
        // completes every lookup.
        missingId: {
            id = R.id.etPassword;
            // findChildViewById returns null, not an exception, when the ID is absent under
            // rootView.
            FixEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llPassword;
            ConstraintLayout llPassword = ViewBindings.findChildViewById(rootView, id);
            if (llPassword == null) {
                break missingId;
            }

            id = R.id.tvPw1;
            CustomTextView tvPw1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPw1 == null) {
                break missingId;
            }

            id = R.id.tvPw2;
            CustomTextView tvPw2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPw2 == null) {
                break missingId;
            }

            id = R.id.tvPw3;
            CustomTextView tvPw3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPw3 == null) {
                break missingId;
            }

            id = R.id.tvPw4;
            CustomTextView tvPw4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPw4 == null) {
                break missingId;
            }

            id = R.id.tvSave;
            CustomTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RoomDialogSetPasswordBinding((ConstraintLayout) rootView, etPassword, ivBack,
                    llPassword, tvPw1, tvPw2, tvPw3, tvPw4, tvSave, tvTitle);
        }
        // Example: a layout without tvPw3 gets past etPassword, ivBack, llPassword, tvPw1 and
        // tvPw2, then fails with a message ending id/tvPw3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
