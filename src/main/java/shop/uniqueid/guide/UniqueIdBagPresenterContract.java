package shop.uniqueid.guide;

import app.mvp.PresenterView;

/**
 * Operations for the surfing bag. The bag type counts 0/1, while the use type counts 1/2.
 */
public interface UniqueIdBagPresenterContract extends PresenterView<UniqueIdBagView> {

    /**
     * 拉去靓号背包数据
     * @param type 0 个人背包， 1 房间背包
     */
    public void loadSurfing(int type);

    /**
     * 使用靓号
     * @param type 1 使用个人
     *             2 使用房间
     */
    public void useSurfing(int type,long idx);

    /**
     * 清除新获得标签
     */
    void clearNewTags();
}
