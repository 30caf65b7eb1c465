package com.norrira.ludochat.ui.vb.dialog;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/** base view binding list dialog */
public abstract class BaseBindingListDialog<VB extends ViewBinding, T> extends BaseBindingDialog<VB> {
    protected BaseBindingListDialog(Context context, Fragment fragment) {
        // A null width gives the plain dialog theme rather than MyDialogStyle.
        super(context, fragment, null);
    }
}
