/*
 * Binds the dialog_domain_log layout to typed fields: three buttons, a LinearLayout, a
 * RecyclerView and a text view. inflate builds the tree and calls bind. bind looks up all six
 * children in order and passes them, with the RelativeLayout root, to the private constructor, or
 * throws naming the first id not found. The holder wires no listeners or adapter; callers set
 * those through the public fields.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.yallagames.R;

public final class DialogDomainLogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnClear;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnCopy;
    /**
     * Bound as its own field, found by id like the buttons; bind does not check that the buttons
     * sit inside it.
     */
    @NonNull
    public final LinearLayout llBtn;
    /**
     * Handed out without an adapter or layout manager; bind only finds the view.
     */
    @NonNull
    public final RecyclerView rcyList;
    @NonNull
    public final TextView tvProxy;

    private DialogDomainLogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
                                   @NonNull Button btnClose, @NonNull Button btnCopy,
                                   @NonNull LinearLayout llBtn, @NonNull RecyclerView rcyList,
                                   @NonNull TextView tvProxy) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.btnCopy = btnCopy;
        this.llBtn = llBtn;
        this.rcyList = rcyList;
        this.tvProxy = tvProxy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The convenience form passes no parent, so the root is neither attached nor given container
     * layout params.
     */
    @NonNull
    public static DialogDomainLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, because attaching through the inflater would return parent rather than
     * the new root. attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static DialogDomainLogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_domain_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With btn_clear and btn_close found but btn_copy absent, the break leaves id at
     * R.id.btn_copy, and later views such as rcy_list are never searched.
     */
    @NonNull
    public static DialogDomainLogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_clear;
            Button btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            Button btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.rcy_list;
            RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
            if (rcyList == null) {
                break missingId;
            }

            id = R.id.tv_proxy;
            TextView tvProxy = ViewBindings.findChildViewById(rootView, id);
            if (tvProxy == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only once all six children are found.
            return new DialogDomainLogBinding((RelativeLayout) rootView, btnClear, btnClose, btnCopy,
                    llBtn, rcyList, tvProxy);
        }
        // The resource name of the failing id makes the exception say which layout entry is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
