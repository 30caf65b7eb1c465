/*
 * Binds the view_delete_account_terms layout, which has two StrokeButton fields, one
 * RelativeLayout and one BaseBusinessWebView. inflate attaches the layout into a parent and binds
 * against that parent. bind finds the four views in a fixed order and throws a
 * NullPointerException naming the first id that is absent. A successful result holds final,
 * non-null references, and getRoot returns the searched view.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDeleteAccountTermsBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final StrokeButton btnNo;
    @NonNull
    public final StrokeButton btnYes;
    @NonNull
    public final RelativeLayout rlOption;
    @NonNull
    public final BaseBusinessWebView webContent;

    private ViewDeleteAccountTermsBinding(@NonNull View rootView, @NonNull StrokeButton btnNo,
            @NonNull StrokeButton btnYes, @NonNull RelativeLayout rlOption,
            @NonNull BaseBusinessWebView webContent) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.rlOption = rlOption;
        this.webContent = webContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is attached into parent, so parent itself becomes the binding's root. Calling
     * this again on the same parent duplicates the ids.
     */
    @NonNull
    public static ViewDeleteAccountTermsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at runtime, so null is rejected explicitly here, with the
        // message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_delete_account_terms, parent);
        return bind(parent);
    }

    /**
     * The view given here becomes the root. All four ids must be found beneath it, and when
     * several are missing the first in lookup order is the one reported.
     */
    @NonNull
    public static ViewDeleteAccountTermsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Setting id ahead of each lookup keeps the failing id available after a break.
            id = R.id.btn_no;
            StrokeButton btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            StrokeButton btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.rl_option;
            RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
            if (rlOption == null) {
                break missingId;
            }

            id = R.id.web_content;
            BaseBusinessWebView webContent = ViewBindings.findChildViewById(rootView, id);
            if (webContent == null) {
                break missingId;
            }

            // Only reached when all four views were found. btnNo and btnYes share a type, so their
            // argument order must match the constructor's.
            return new ViewDeleteAccountTermsBinding(rootView, btnNo, btnYes, rlOption, webContent);
        }
        // Converts the numeric id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
