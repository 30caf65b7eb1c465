/*
 * Shows the regression event shop as a three-column grid. Building the view starts a goods request
 * and, until the reply arrives, fills the grid from a previously cached list. On a successful
 * reply the goods are sorted and flattened into one list that interleaves a header row, a title
 * row for each business type group, the goods, and divider rows. That list is stored in the shared
 * cache and posted as the current currency on the message bus. While attached, the view listens
 * for two bus messages: one marks an item as exchanged, and one recomputes whether the home
 * fragment's red dot should show.
 */
package com.norrira.games.events.regression.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.LoadingView;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.RegressionShopData;
import com.norrira.games.events.entity.RegressionShopResult;
import com.norrira.games.events.regression.RegressionHomeFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.state.DataCache;

import app.util2.Logger2;
import app.util2.ResourceUtils;

import event.MessageBus;
import event.MainThreadSubscriber;
import event.Message2;

import tracking.ApiClient;

import app.regression.ui.RegressionShopAdapter;

import app.session.UserManager;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.game.ServiceRegistry;

import org.greenrobot.eventbus.Subscribe;

public class RegressionShopView extends FrameLayout implements MainThreadSubscriber {

    public Context context;

    public RecyclerView recyclerView;

    public RegressionShopAdapter adapter;

    /**
     * Last known currency balance, set from the goods reply and again by every message 120; the
     * red dot check compares item prices against it.
     */
    public long currency;

    /**
     * The one list instance the adapter and the span lookup read. It is refilled in place with
     * clear and addAll rather than reassigned, so the reference the adapter holds stays current.
     */
    public List<RegressionShopData> shopItems = new ArrayList<>();

    /**
     * All three constructors go through initView, so every instance, including one inflated from
     * XML, sends its own goods request.
     */
    public RegressionShopView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RegressionShopView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RegressionShopView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The request is sent before the cache is read and before the adapter exists. The callback
     * then refers to adapter, relying on Retrofit on Android delivering callbacks on the main
     * thread after this method has returned.
     */
    private void initView(Context context) {
        this.context = context;
        View.inflate(this.context, R.layout.view_regression_shop, this);
        recyclerView = findViewById(R.id.rcy_shop);

        final LoadingView loadingView = findViewById(R.id.iv_loading);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startLoading();

        int uid = UserManager.getInstance().getBasicInfo().getIdx();
        ApiClient.createPrimaryApi(Address.class)
                .SelectGoodsList(uid, ServiceRegistry.getInstance().getPreferences().getAppVersion())
                .enqueue(new Callback<RegressionShopResult>() {
                    @Override
                    public void onResponse(Call<RegressionShopResult> call, Response<RegressionShopResult> response) {
                        // The spinner is hidden before any check, so it also disappears on an
                        // unsuccessful HTTP response or a non-zero status. In those cases the grid
                        // keeps whatever the cache supplied.
                        loadingView.stopLoading();
                        loadingView.setVisibility(View.GONE);
                        if (response == null || !response.isSuccessful()) return;
                        RegressionShopResult result = response.body();
                        if (result == null || result.getStatus() != 0) return;
                        currency = result.getRetCurrency();
                        // The header row carries the owned currency and the proportion. It is
                        // inserted at position 0 only after the grouping loop, so it never takes
                        // part in the row counting.
                        RegressionShopData headerData = new RegressionShopData();

                        headerData.setType(1000);
                        headerData.setCurrentOwnedCurrency(result.getRetCurrency());
                        headerData.setProportion(result.getProportion());
                        List<Integer> exchangedGoodsId = result.getExchangedGoodsId();
                        List<Integer> ownGoodsId = result.getOwnGoodsId();

                        List<RegressionShopData> goodsConfig = result.getGoodsConfig();
                        // The sort works on a copy and uses the items' own compareTo. Grouping
                        // below only compares neighbours, so each business type forms one group
                        // only if that ordering places its items next to each other.
                        List<RegressionShopData> tmpList = new ArrayList<>(goodsConfig);
                        Collections.sort(tmpList, new Comparator<RegressionShopData>() {
                            @Override
                            public int compare(RegressionShopData o1, RegressionShopData o2) {
                                return o1.compareTo(o2);
                            }
                        });

                        List<RegressionShopData> outPutList = new ArrayList<>();
                        // Must match the span count of 3 given to the GridLayoutManager, so that a
                        // divider falls after every third item of a group.
                        int lineContentNum = 3;
                        int size;
                        if (!tmpList.isEmpty()) {
                            size = tmpList.size();
                            int lineIndex = 0;
                            for (int i = 0; i < size; i++) {
                                RegressionShopData data = tmpList.get(i);
                                if (data.getType() == 7) {
                                    data.setName(ResourceUtils.getString(R.string.G_1340_240));
                                }

                                if (data.getType() == 6) {
                                    data.setName(ResourceUtils.getString(R.string.G_1340_247));
                                }

                                if (data.getType() == 5) {
                                    data.setName(ResourceUtils.getString(R.string.G_1340_246));
                                }

                                // lineIndex is the item's position inside its business type group.
                                // For sorted business types A,A,A,A,B it runs 0,1,2,3,0, which
                                // yields: title, A, A, A, divider, A, divider, title, B, divider.
                                if (i > 0) {
                                    RegressionShopData preData = tmpList.get(i - 1);
                                    if (preData.getBusinessType() == data.getBusinessType()) {
                                        lineIndex++;
                                    } else {
                                        lineIndex = 0;
                                    }
                                } else {
                                    lineIndex = 0;
                                }

                                // Each item is marked by a linear search of the id lists, and
                                // either list may be absent from the reply.
                                if (exchangedGoodsId != null && exchangedGoodsId.contains(data.getId())) {
                                    data.setExchanged(true);
                                }
                                if (ownGoodsId != null && ownGoodsId.contains(data.getId())) {
                                    data.setOwned(true);
                                }
                                // A title row opens every business type group
                                if (lineIndex == 0) {
                                    RegressionShopData title = new RegressionShopData();
                                    int businessType = data.getBusinessType();
                                    if (businessType == -2) {
                                        title.setType(-1);
                                        title.setName(ResourceUtils.getString(R.string.G_1340_242));
                                    }
                                    if (businessType == -3) {
                                        title.setType(-8);
                                        title.setName(ResourceUtils.getString(R.string.G_1340_241));
                                    }
                                    if (businessType == -4) {
                                        title.setType(-2);
                                        title.setName(ResourceUtils.getString(R.string.G_1340_243));
                                    }
                                    if (businessType == -5) {
                                        title.setType(-3);
                                        title.setName(ResourceUtils.getString(R.string.G_1340_244));
                                    }
                                    if (businessType == -1) {
                                        title.setType(-4);
                                        title.setName(ResourceUtils.getString(R.string.G_1340_240));
                                    }
                                    if (businessType == -6) {
                                        title.setType(-5);
                                        title.setName(ResourceUtils.getString(R.string.G_1340_245));
                                    }
                                    if (businessType == -8) {
                                        title.setType(-7);
                                        title.setName(ResourceUtils.getString(R.string.G_1340_247));
                                    }
                                    if (businessType == -7) {
                                        title.setType(-6);
                                        title.setName(ResourceUtils.getString(R.string.G_1340_246));
                                    }
                                    outPutList.add(title);
                                }
                                // A divider closes each full row, the last item and each group
                                if (lineIndex % lineContentNum == lineContentNum - 1) {
                                    // The continue skips the group boundary check below, so a row
                                    // that ends both a group of three and the group itself gets
                                    // only one divider.
                                    outPutList.add(data);
                                    RegressionShopData dividerTem = new RegressionShopData();
                                    dividerTem.setType(-1000);
                                    outPutList.add(dividerTem);
                                    continue;
                                } else {
                                    outPutList.add(data);
                                    if (i == size - 1) {
                                        RegressionShopData dividerTem = new RegressionShopData();
                                        dividerTem.setType(-1000);
                                        outPutList.add(dividerTem);
                                        continue;
                                    } else {
                                        if (i + 1 < size) {
                                            RegressionShopData nextTem = tmpList.get(i + 1);
                                            if (data.getBusinessType() != nextTem.getBusinessType()) {
                                                RegressionShopData dividerTem = new RegressionShopData();
                                                dividerTem.setType(-1000);
                                                outPutList.add(dividerTem);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                        // With an empty goods list the result is just the header followed by this
                        // divider.
                        outPutList.add(0, headerData);
                        RegressionShopData dividerTem = new RegressionShopData();
                        dividerTem.setType(-1000);
                        outPutList.add(1, dividerTem);
                        // shopItems and the cached outPutList hold the same item objects, so later
                        // changes made by message 119 also show in the cached list.
                        shopItems.clear();
                        shopItems.addAll(outPutList);
                        adapter.notifyDataSetChanged();
                        // Posting 120 runs this view's own handler, if it is registered, so the
                        // red dot is refreshed right after loading.
                        MessageBus.post(120, result.getRetCurrency());
                        DataCache.getInstance().put("regression_task_shop_info", outPutList);
                    }

                    @Override
                    public void onFailure(Call<RegressionShopResult> call, Throwable t) {
                        t.printStackTrace();
                        loadingView.stopLoading();
                        loadingView.setVisibility(View.GONE);
                        Logger2.info("jsmith", "goodsList..fail..." + (t.getMessage()));
                    }
                });

        // A list cached by an earlier load is shown at once, and the goods reply replaces it
        // later. The cast is unchecked and assumes the cache key only ever holds this list type.
        List<RegressionShopData> cacheList = (List<RegressionShopData>) DataCache.getInstance().get("regression_task_shop_info");
        if (cacheList != null && !cacheList.isEmpty()) {
            shopItems.clear();
            shopItems.addAll(cacheList);
        }

        adapter = new RegressionShopAdapter(context, shopItems);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Reads shopItems at the adapter position, so it depends on shopItems and the
                // adapter staying in step.
                int type = shopItems.get(i).getType();
                // Header, dividers and group titles span the full row
                switch (type) {
                    case 1000:
                    case -1000:
                    case -1:
                    case -2:
                    case -3:
                    case -4:
                    case -5:
                    case -6:
                    case -7:
                    case -8:
                        return 3;
                    default:
                        return 1;
                }

            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Registration is tied to attachment, so a detached view gets no bus messages,
            // including the 120 it posts itself. Any exception is only printed.
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 msg) {
        switch (msg.what) {
            case 119:
                // Message 119 carries the exchanged item. Only the first entry with the same id is
                // updated, its expiration time is copied over, and its remaining exchange count is
                // decremented but never below zero.
                RegressionShopData Data = (RegressionShopData) msg.obj;
                for (RegressionShopData exData : shopItems) {
                    if (Data.getId() == exData.getId()) {
                        exData.setExchanged(true);
                        exData.setExpirationTime(Data.getExpirationTime());
                        int leftTime = exData.getLeftExchangeCount();
                        if (leftTime > 0) {
                            exData.setLeftExchangeCount(leftTime - 1);
                        }
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case 120:
                // Message 120 carries the new balance as a boxed long. The cast fails if any other
                // type is posted with this code.
                currency = (long) msg.obj;
                boolean isShow = false;
                for (RegressionShopData shopData : shopItems) {
                    // Header, dividers and items that are already owned or exchanged cannot make
                    // the red dot show.
                    if (shopData.getType() == -1000 || shopData.getType() == 1000 || shopData.isOwned() || shopData.isExchanged()) continue;
                    // One affordable item with a positive price is enough, so the loop stops at
                    // the first match.
                    if (currency >= shopData.getPrice() && shopData.getPrice() > 0) {
                        isShow = true;
                        break;
                    }
                }
                // The red dot is updated only when the fragment reported as visible is a
                // RegressionHomeFragment; otherwise the result is dropped.
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof RegressionHomeFragment) {
                    ((RegressionHomeFragment) fragment).setRedDotVisible(isShow);
                }
                break;
        }
    }
}
