/*
 * Forwards the fragment's lifecycle callbacks and back presses to the registered page actions, in
 * the order they were added.
 */
package com.norrira.yallagames.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.nortavo.client.share.base.page.IPageAction;
import com.norrira.games.common.base.BaseFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LudoSharedFragment extends BaseFragment {

    /**
     * A copy-on-write list lets an action be added while a loop over the list is running, without
     * a concurrent modification error.
     */
    public List<IPageAction> pageActions = new CopyOnWriteArrayList<>();

    public void addPageAction(IPageAction ia){
        // Null actions and ones already registered are ignored, so each action gets each callback
        // once.
        if (ia != null && !pageActions.contains(ia)) {
            pageActions.add(ia);
        }
    }

    @Override
    public int setView() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        for (IPageAction pa : pageActions) {
            pa.onBackPressed();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (IPageAction pa : pageActions) {
            pa.onCreate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (IPageAction pa : pageActions) {
            pa.onDestroy();
        }
        // Cleared after onDestroy, so actions have to register again for the next view.
        pageActions.clear();
    }

    @Override
    public void onHide() {
        super.onHide();
        for (IPageAction pa : pageActions) {
            pa.onHide();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        for (IPageAction pa : pageActions) {
            pa.onShow();
        }
    }
}
