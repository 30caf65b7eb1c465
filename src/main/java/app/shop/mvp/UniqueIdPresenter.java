package app.shop.mvp;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

/**
 * 选号
 */
public interface UniqueIdPresenter extends PresenterView<ContextProvider> {

    void init();

    void loadCoupons();

    /**
     * Empties the per-tab list cache that loadList keeps for type 0.
     */
    void clearCache();

    /**
     * 加载靓号
     *
     * @param type    为0时读取并保存缓存
     * @param refresh 是否是刷新操作
     */
    void loadList(final int type, final int position, int labelId, boolean refresh);

}
