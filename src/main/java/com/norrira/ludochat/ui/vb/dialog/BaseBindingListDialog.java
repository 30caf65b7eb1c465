package com.norrira.ludochat.ui.vb.dialog;

import androidx.viewbinding.ViewBinding;

/** base view binding list dialog */
public abstract class BaseBindingListDialog<VB extends ViewBinding, T> extends BaseBindingDialog<VB> {
    protected BaseBindingListDialog() {
        // All three superclass constructor arguments are passed as null, so subclasses cannot set
        // them through this constructor.
        super(null, null, null);
    }
}
