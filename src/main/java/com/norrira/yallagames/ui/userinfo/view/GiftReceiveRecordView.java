/*
 * Fills the generic GiftView with received-gift records. It supplies the GiftRecordView that shows
 * them, the empty-state text and the data source. It also controls how loaded items and the
 * load-more state reach that sub view.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.norrira.proto.GiftCollectionRecordData;
import com.norrira.yallagames.R;

import java.util.List;

import app.util2.ResourceUtils;

import app.game.ServiceRegistry;

public class GiftReceiveRecordView extends GiftView<GiftRecordView, GiftCollectionRecordData> {

    public GiftReceiveRecordView(@NonNull Context context) {
        super(context);
    }

    public GiftReceiveRecordView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftReceiveRecordView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public GiftRecordView getSubView() {
        // A new sub view is created on each call.
        return new GiftRecordView(context);
    }

    @Override
    public String getEmptyTips() {
        return ResourceUtils.getString(R.string.G_1390_55);
    }

    @Override
    public LiveData<List<GiftCollectionRecordData>> loadData(int scene) {
        // Records for the given scene come as LiveData from the room view service.
        return ServiceRegistry.getInstance().getRoomView().observeGiftRecords(scene);
    }

    @Override
    public void updateSubView() {
        // Pushes the loaded items into the sub view.
        subView.setData(items);
    }

    @Override
    public void onLoadMoreState(boolean result) {
        super.onLoadMoreState(result);
        // After the base handling, the same flag tells the sub view whether more pages can load.
        subView.setCanLoadMore(result);
    }
}
