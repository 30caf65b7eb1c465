/*
 * Exposes the dialog_magic layout as a LinearLayout root plus five typed children: a TextView
 * description, two ImageView icons, a CommonDialogHeader and a CustomTextView title. Callers
 * either inflate, which builds the tree and then calls bind, or call bind on an existing view.
 * bind succeeds only when all five ids resolve; otherwise it throws NullPointerException naming
 * the first missing id, and no binding object is created. getRoot returns the root passed to bind.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CommonDialogHeader;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMagicBinding implements ViewBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final CommonDialogHeader magicRulesHeader;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView title;

    private DialogMagicBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull CommonDialogHeader magicRulesHeader, @NonNull CustomTextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.magicRulesHeader = magicRulesHeader;
        this.title = title;
    }

    @NonNull
    public static DialogMagicBinding bind(@NonNull View rootView) {
        // Each lookup runs only after the one before succeeds; id is reassigned before each so the
        // thrown message matches the view not found.
        int id = R.id.description;
        final TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = R.id.icon_1;
            final ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon1 != null) {
                id = R.id.icon_2;
                final ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon2 != null) {
                    id = R.id.magic_rules_header;
                    final CommonDialogHeader magicRulesHeader = (CommonDialogHeader) ViewBindings.findChildViewById(rootView, id);
                    if (magicRulesHeader != null) {
                        id = R.id.title;
                        // The cast throws ClassCastException if the view found under title is not
                        // a CustomTextView, for example a plain TextView.
                        final CustomTextView title = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new DialogMagicBinding((LinearLayout) rootView, description, icon1, icon2, magicRulesHeader, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogMagicBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root with no parent, so the root element's layout_ attributes
        // get no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMagicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below leaves attaching to attachToParent, while a
        // given parent still shapes the root's LayoutParams; attachToParent true with a null
        // parent throws NullPointerException.
        final View root = inflater.inflate(R.layout.dialog_magic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // binding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
