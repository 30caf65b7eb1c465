/*
 * Turns the room_dialog_select_words layout into one object with a typed, non-null field for each
 * of its fifteen ID'd child views plus its root. Both inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind can also be called alone on a tree inflated
 * elsewhere. bind looks up every child before calling the private constructor, so an instance
 * always arrives complete, and a missing view ends the call with an exception instead. The fields
 * refer to the live views, so changes made through them show in the tree.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogSelectWordsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts its argument to ConstraintLayout, so the layout's
     * top-level element must be one or bind throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clGuessWhatAnimal;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references in
     * the layout, letting callers show or hide several views in one call.
     */
    @NonNull
    public final Group groupAnimal;

    @NonNull
    public final Group groupSelectWordUi;

    /**
     * Guidelines draw nothing; they are anchors other views are constrained to, so changing one at
     * run time moves every view constrained to it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSelectWordsBg;

    /**
     * Bound without an adapter or layout manager; the caller must set both before the list can
     * show any rows.
     */
    @NonNull
    public final RecyclerView rvSelectWord;

    @NonNull
    public final CustomStrokeTextView tvAnimal;

    @NonNull
    public final CustomStrokeTextView tvContent;

    @NonNull
    public final CustomStrokeTextView tvRefresh;

    /**
     * A Chronometer rather than a text view despite the tv prefix; it only ticks once the caller
     * calls start.
     */
    @NonNull
    public final Chronometer tvSelectWordTime;

    @NonNull
    public final CustomStrokeTextView tvTitle;

    /**
     * Private so instances come only from bind, which has already rejected nulls; the constructor
     * itself checks nothing.
     */
    private RoomDialogSelectWordsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGuessWhatAnimal, @NonNull Group groupAnimal,
            @NonNull Group groupSelectWordUi, @NonNull Guideline guideline,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull Guideline guideline4, @NonNull ImageView ivClose,
            @NonNull ImageView ivSelectWordsBg, @NonNull RecyclerView rvSelectWord,
            @NonNull CustomStrokeTextView tvAnimal, @NonNull CustomStrokeTextView tvContent,
            @NonNull CustomStrokeTextView tvRefresh, @NonNull Chronometer tvSelectWordTime,
            @NonNull CustomStrokeTextView tvTitle) {
        this.rootView = rootView;
        this.clGuessWhatAnimal = clGuessWhatAnimal;
        this.groupAnimal = groupAnimal;
        this.groupSelectWordUi = groupSelectWordUi;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.ivClose = ivClose;
        this.ivSelectWordsBg = ivSelectWordsBg;
        this.rvSelectWord = rvSelectWord;
        this.tvAnimal = tvAnimal;
        this.tvContent = tvContent;
        this.tvRefresh = tvRefresh;
        this.tvSelectWordTime = tvSelectWordTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the exact view that was passed to bind, typed as ConstraintLayout instead of
     * ViewBinding's View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root stays detached and its layout_ attributes have no parent
     * LayoutParams to apply against.
     */
    @NonNull
    public static RoomDialogSelectWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, addView is called on
     * it.
     */
    @NonNull
    public static RoomDialogSelectWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because the inflater would otherwise return parent, and
        // bind needs the layout root; parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.room_dialog_select_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if tvRefresh is absent, the twelve lookups before it succeed, id is left holding
     * R.id.tvRefresh, and the exception message ends in id/tvRefresh; later views are never looked
     * up.
     */
    @NonNull
    public static RoomDialogSelectWordsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its ID.
        int id;
        // A failed lookup jumps past the return straight to the throw, with id still holding the
        // failed ID.
        missingId: {
            id = R.id.clGuessWhatAnimal;
            // findChildViewById returns null instead of throwing when no view beneath rootView has
            // the ID, hence the check after each lookup.
            ConstraintLayout clGuessWhatAnimal = ViewBindings.findChildViewById(rootView, id);
            if (clGuessWhatAnimal == null) {
                break missingId;
            }

            id = R.id.groupAnimal;
            Group groupAnimal = ViewBindings.findChildViewById(rootView, id);
            if (groupAnimal == null) {
                break missingId;
            }

            id = R.id.groupSelectWordUi;
            Group groupSelectWordUi = ViewBindings.findChildViewById(rootView, id);
            if (groupSelectWordUi == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivSelectWordsBg;
            ImageView ivSelectWordsBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectWordsBg == null) {
                break missingId;
            }

            id = R.id.rvSelectWord;
            RecyclerView rvSelectWord = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectWord == null) {
                break missingId;
            }

            id = R.id.tvAnimal;
            CustomStrokeTextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
            if (tvAnimal == null) {
                break missingId;
            }

            id = R.id.tvContent;
            CustomStrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvRefresh;
            CustomStrokeTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tvSelectWordTime;
            Chronometer tvSelectWordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectWordTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RoomDialogSelectWordsBinding((ConstraintLayout) rootView,
                    clGuessWhatAnimal, groupAnimal, groupSelectWordUi, guideline, guideline2,
                    guideline3, guideline4, ivClose, ivSelectWordsBg, rvSelectWord, tvAnimal,
                    tvContent, tvRefresh, tvSelectWordTime, tvTitle);
        }
        // getResourceName gives the full package:type/entry name, so the message points at the
        // exact ID in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
