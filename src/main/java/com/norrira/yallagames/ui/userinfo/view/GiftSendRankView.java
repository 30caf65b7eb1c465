/*
 * Gift ranking panel built on GiftView. Each page of ranking entries is fetched through the room
 * view service, appended by the base class, and then passed as the whole accumulated list to a
 * GiftRankView.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.norrira.proto.GetSendPropUserRankingReplyData;
import com.norrira.yallagames.R;

import java.util.List;

import app.util2.ResourceUtils;

import app.game.ServiceRegistry;

public class GiftSendRankView extends GiftView<GiftRankView, GetSendPropUserRankingReplyData> {
    public GiftSendRankView(@NonNull Context context) {
        super(context);
    }

    public GiftSendRankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftSendRankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * True makes the base class show its tips bar. This runs during the base constructor, so it
     * returns a constant.
     */
    @Override
    public boolean hasSortMode() {
        return true;
    }

    @Override
    public String getEmptyTips() {
        return ResourceUtils.getString(R.string.G_1390_55);
    }

    @Override
    public LiveData<List<GetSendPropUserRankingReplyData>> loadData(int page) {
        return ServiceRegistry.getInstance().getRoomView().observeRankings(page);
    }

    /**
     * Called from the base constructor after the base has assigned context, which this relies on.
     */
    @Override
    public GiftRankView getSubView() {
        return new GiftRankView(context);
    }

    /**
     * Passes the base class's accumulated list, so the rank view receives every page loaded so
     * far.
     */
    @Override
    public void updateSubView() {
        subView.setData(items);
    }
}
