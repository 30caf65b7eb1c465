/*
 * No-op base implementation of ActivityView. It reports itself as unsupported and unavailable,
 * builds no view, and only stores the context and detail info it is given. Subclasses override the
 * pieces they need.
 */
package ui.activity;

import android.content.Context;
import android.view.View;

import com.norrira.games.events.ActivityEventManager;
import com.norrira.games.events.entity.ActivityDetailInfo;

public class DefaultActivityView implements ActivityView {
    public Context context;

    public ActivityDetailInfo detailInfo;

    @Override
    public boolean isSupported() {
        // Returns false by default; a subclass must override this to declare support.
        return false;
    }

    @Override
    public View createView(Context context) {
        // Keeps the context even though no view is built, so getContext and subclasses can read it
        // afterwards; it stays null until this is called.
        this.context = context;
        return null;
    }

    @Override
    public ActivityDetailInfo getDetailInfo() {
        return detailInfo;
    }

    @Override
    public void bindView(View view) {

    }

    @Override
    public void setDetailInfo(ActivityDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    @Override
    public void setVisible(boolean isVisibility) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisibility) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void refresh() {

    }

    public Context getContext() {
        return context;
    }

    public void reportEvent(){
        // Asks the shared ActivityEventManager singleton to refresh its counts.
        ActivityEventManager.getInstance().refreshCounts();
    }
}
