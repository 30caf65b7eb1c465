/*
 * Contract for one activity entry shown in the UI: support and availability checks, view creation
 * and binding, detail info, refresh and visibility, plus the lifecycle methods inherited from
 * LifecycleCallbacks.
 */
package ui.activity;

import android.content.Context;
import android.view.View;

import com.norrira.games.events.entity.ActivityDetailInfo;

public interface ActivityView extends LifecycleCallbacks {
    //是否支持该活动类型
    boolean isSupported();

    //创建视图
    View createView(Context context);

    //获取活动详情
    ActivityDetailInfo getDetailInfo();

    // 绑定视图
    void bindView(View view);

    // 设置活动详情
    void setDetailInfo(ActivityDetailInfo detailInfo);

    // 是否可用（是否应该显示）
    boolean isAvailable();

    //刷新方法
    void refresh();

    //提供设置可见性方法
    void setVisible(boolean isVisible);
}
