/*
 * Presenter for the skin shop. setSkinType stores the shop type and skin type, removes the request
 * from the last call, and sends a silent SKIN request with Op 6 whose response goes to a
 * SkinResponseCallback bound to this presenter. That callback writes the response's discounts into
 * this presenter through the static setters and reads them back through the static getters while
 * pricing each skin. It then calls dispatchCategory once per category to update red dots on the
 * view. The view is attached and detached through LifecycleHelper, and insertSeparators turns a
 * flat list into grid rows.
 */
package com.norrira.games.skin;

import androidx.lifecycle.Lifecycle;

import com.norrira.games.skin.data.SkinEntity;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import app.session.UserManager;

public class SkinPresenter2 implements SkinPresenter {
    /**
     * Optional skin-type filter; null leaves SkinType out of the request.
     */
    public HallProtobuf.SkinType skinType;
    /**
     * Shop type sent with requests; -1 leaves ShopType out, and SkinResponseCallback drops
     * responses whose shop type differs from this value.
     */
    public int shopType;
    /**
     * Id returned by sendSilently for the outstanding request, so setSkinType and destroy can
     * remove it.
     */
    public int requestId;
    /**
     * Discount in tenths, applied by SkinResponseCallback only when it is 1 to 9 and before its
     * expiry; for example 5 halves the prices.
     */
    public int birthDayDiscount;
    public int royalDiscount;
    /**
     * Expiry times in milliseconds, compared with server time; the callback stores the royal one
     * after multiplying the received value by 1000.
     */
    public long birthDayDiscountExpireTime;
    public long royalDiscountExpireTime;

    @Override
    public void refreshData() {
        // Builds the same Op 6 SKIN request as setSkinType, but its handler ignores the response
        // and no request id is kept.
        SocketManager.RequestBuilder builder = SocketManager.request(HallProtobuf.SkinResponse.class)
                .setTargetClass(HallProtobuf.SkinRequest.class)
                .setRetryCount(HallProtobuf.Command.SKIN.getNumber())
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Command", HallProtobuf.Command.SKIN)
                .putParam("Op", 6);
        // -1 means no shop-type filter.
        if (shopType != -1) {
            builder.putParam("ShopType", shopType);
        }
        if (skinType != null) {
            builder.putParam("SkinType", skinType);
        }
        builder.send(new ResponseHandler<HallProtobuf.SkinResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.SkinResponse> response) {
                    }
                });
    }

    @Override
    public int getCategory() {
        return shopType;
    }

    @Override
    public long getSkinId() {
        return birthDayDiscountExpireTime;
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public SkinView getView() {
        return (SkinView) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void setView(SkinView fragment) {
        LifecycleHelper.attach(this, fragment);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void init(int skinId) {
        SkinHelper.selectSkin(this, skinId);
    }

    @Override
    public void destroy() {
        SocketManager.removeRequest(requestId);
    }

    @Override
    public void setSkinType(int shopType, HallProtobuf.SkinType skinType) {
        this.shopType = shopType;
        this.skinType = skinType;
        // Removes the request from the previous call before sending a new one whose id replaces
        // it.
        SocketManager.removeRequest(requestId);
        SocketManager.RequestBuilder builder = SocketManager.request(HallProtobuf.SkinResponse.class)
                .setTargetClass(HallProtobuf.SkinRequest.class)
                .setRetryCount(HallProtobuf.Command.SKIN.getNumber())
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Command", HallProtobuf.Command.SKIN)
                .putParam("Op", 6);
        if (shopType != -1) {
            builder.putParam("ShopType", shopType);
        }
        if (skinType != null) {
            builder.putParam("SkinType", skinType);
        }
        // The callback reads shopType and the discounts from this presenter when the response
        // arrives, which is why both fields are assigned before sending.
        requestId = builder.sendSilently(new SkinResponseCallback(this));
    }

    /**
     * Static entry point that SkinResponseCallback calls once for each sorted category list.
     */
    public static void dispatchCategory(SkinPresenter2 presenter, List<SkinEntity> dataList, int category) {
        presenter.updateRedDot(dataList, category);
    }

    // marks a category when one of its locked skins has collected enough fragments
    public final void updateRedDot(List<SkinEntity> dataList, int category) {
        // A null or empty list returns without touching the view, so that category keeps its
        // previous red-dot state.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        boolean showRedDot = false;
        for (SkinEntity entity : dataList) {
            // A skin counts only if it is locked, has a positive fragment total, and its current
            // fragments reach the needed count; for example 5 of 5 needed qualifies and 4 of 5
            // does not. The first match ends the scan.
            if (!entity.isUnlock() && entity.getTotalFragmentCount() > 0 && entity.getFragmentCount() >= entity.getNeedFragmentCount()) {
                showRedDot = true;
                break;
            }
        }
        // Relies on an attached view; SkinResponseCallback checks getView() before it dispatches.
        getView().updateCategoryState(category, showRedDot);
    }

    /**
     * Appends originList to insertList as grid rows: a header entry first, then the skins, with a
     * type -1 entry after each full row except the last, and one more after the final skin.
     * Example: 7 skins in category 1, with four columns, give header, skins 1-4, row end, skins
     * 5-7, row end. insertList is appended to, not cleared.
     */
    public static void insertSeparators(List<SkinEntity> originList, List<SkinEntity> insertList, String categoryName, int category) {
        // Empty input adds nothing, not even the header.
        if (originList.isEmpty()) {
            return;
        }
        int size = originList.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                SkinEntity item = new SkinEntity();
                item.setName(categoryName);
                item.setFragmentCount(2);
                // The header type depends on the category, for example 5 gives 11 and 9 gives 15.
                // A category outside the switch, such as 7, keeps whatever type a new SkinEntity
                // starts with.
                switch (category) {
                    case 1:
                        item.setType(1);
                        break;
                    case 2:
                        item.setType(2);
                        break;
                    case 3:
                        item.setType(3);
                        break;
                    case 4:
                        item.setType(4);
                        break;
                    case 5:
                        item.setType(11);
                        break;
                    case 6:
                        item.setType(12);
                        break;
                    case 8:
                        item.setType(16);
                        break;
                    case 9:
                        item.setType(15);
                        break;
                }
                item.setCategory(category);
                insertList.add(item);
            }
            // categories 4, 5 and 8 use rows of three, the others rows of four
            int column = 4;
            if (category == 4 || category == 5
            || category == 8) {
                column = 3;
            }
            insertList.add(originList.get(i));
            // an entry of type -1 closes a full row and the end of the category
            if (i != 0 && (i + 1) % column == 0 && (i + 1) < size) {
                SkinEntity item = new SkinEntity();
                item.setCategory(category);
                item.setType(-1);
                insertList.add(item);
            }
            if (i + 1 == size) {
                SkinEntity item = new SkinEntity();
                item.setCategory(category);
                item.setType(-1);
                insertList.add(item);
            }
        }
    }

    /**
     * Static setters through which SkinResponseCallback stores the discount state from each
     * response.
     */
    public static void setBirthDayDiscount(SkinPresenter2 presenter, int newBirthDayDisCount) {
        presenter.birthDayDiscount = newBirthDayDisCount;
    }


    public static void setRoyalDiscount(SkinPresenter2 presenter, int newRoyalDisCount) {
        presenter.royalDiscount = newRoyalDisCount;
    }

    public static void setBirthDayDiscountExpireTime(SkinPresenter2 presenter, long newBirthDayDisCountTime) {
        presenter.birthDayDiscountExpireTime = newBirthDayDisCountTime;
    }

    public static void setRoyalDiscountExpireTime(SkinPresenter2 presenter, long newRoyalDisCountTime) {
        presenter.royalDiscountExpireTime = newRoyalDisCountTime;
    }

    /**
     * Static getters that SkinResponseCallback reads for every skin while pricing it.
     */
    public static int getBirthDayDiscount(SkinPresenter2 presenter) {
        return presenter.birthDayDiscount;
    }


    public static int getRoyalDiscount(SkinPresenter2 presenter) {
        return presenter.royalDiscount;
    }

    public static long getBirthDayDiscountExpireTime(SkinPresenter2 presenter) {
        return presenter.birthDayDiscountExpireTime;
    }

    public static long getRoyalDiscountExpireTime(SkinPresenter2 presenter) {
        return presenter.royalDiscountExpireTime;
    }

    /**
     * Read by the callback both to filter responses and to tag each entity with its shop type.
     */
    public static int getShopType(SkinPresenter2 presenter) {
        return presenter.shopType;
    }
}
