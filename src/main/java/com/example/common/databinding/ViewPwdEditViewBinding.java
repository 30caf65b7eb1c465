/*
 * Binds the view_pwd_edit_view layout into a parent supplied by the caller, keeping the parent as
 * the root. It exposes the password edit text and the open/close icon found beneath it. inflate
 * attaches the layout's views to the parent first, then bind searches that parent. bind returns
 * only when both views exist; otherwise it throws, naming the first missing ID.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common.R;
import com.norrira.games.common.view.CustomEditText;

public final class ViewPwdEditViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CustomEditText etCusLoginPassword;

    @NonNull
    public final ImageView icOpenClose;

    private ViewPwdEditViewBinding(@NonNull View rootView,
                                   @NonNull CustomEditText etCusLoginPassword,
                                   @NonNull ImageView icOpenClose) {
        this.rootView = rootView;
        this.etCusLoginPassword = etCusLoginPassword;
        this.icOpenClose = icOpenClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPwdEditViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The parent receives the inflated views directly, so binding the parent rather than the
        // returned view finds them.
        inflater.inflate(R.layout.view_pwd_edit_view, parent);
        return ViewPwdEditViewBinding.bind(parent);
    }

    @NonNull
    public static ViewPwdEditViewBinding bind(@NonNull View rootView) {
        int id;
        // The edit text is looked up before the icon, so if both are missing the error names
        // et_cus_login_password.
        missingId: {
            CustomEditText etCusLoginPassword = ViewBindings.findChildViewById(rootView, R.id.et_cus_login_password);
            if (etCusLoginPassword == null) {
                id = R.id.et_cus_login_password;
                break missingId;
            }

            ImageView icOpenClose = ViewBindings.findChildViewById(rootView, R.id.ic_open_close);
            if (icOpenClose == null) {
                id = R.id.ic_open_close;
                break missingId;
            }

            return new ViewPwdEditViewBinding(rootView, etCusLoginPassword, icOpenClose);
        }
        // Resolving the ID to its resource name gives a readable message instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
