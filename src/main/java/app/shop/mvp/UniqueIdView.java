package app.shop.mvp;

import com.norrira.games.shop.bean.UniqueIdCouponInfo;
import com.norrira.games.shop.bean.UniqueIdData;

import java.util.List;

import app.mvp.ContextProvider;

/**
 * showList may receive a null list with false flags for an empty or failed load, so
 * implementations must handle null.
 */
public interface UniqueIdView extends ContextProvider {

    /**
     * 加载中效果
     */
    void showLoading();

    /**
     * 显示已拥有的靓号
     */
    void showHaveList(List<UniqueIdData> haveList);

    /**
     * 显示折扣券
     */
    void showCoupons(List<UniqueIdCouponInfo> couponList);

    /**
     * 加载靓号列表
     *
     * @param supportLoadMore  返回的数据是否非空
     * @param isSuccess        加载调用是否成功
     * @param isRefresh        是否是刷新操作
     * @param topTips          服务器返回的提示
     */
    void showList(List<UniqueIdData> uniqueIdDataList, boolean supportLoadMore, boolean isSuccess, boolean isRefresh, String topTips);
}
