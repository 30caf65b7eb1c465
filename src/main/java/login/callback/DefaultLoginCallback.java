package login.callback;

import app.skin.callback.ProgressCallback;

/**
 * 默认登录回调（空实现类）
 *
 * 实现 ProgressCallback 接口但所有方法体为空。
 * 作为具体回调类的基类，调用方可只覆写需要处理的方法。
 */
public class DefaultLoginCallback implements ProgressCallback {

    /**
     * 登录完成回调（空实现）
     */
    @Override
    public void onComplete() {

    }

    /**
     * 登录开始回调（空实现）
     */
    @Override
    public void onStart() {

    }

    /**
     * 登录失败回调（空实现）
     *
     * @param message  失败代码
     * @param messageName 失败原因描述
     */
    @Override
    public void onFailure(String message, String messageName) {

    }

    /**
     * 登录进度更新（空实现）
     *
     * @param message       进度消息
     * @param messageName  进度描述
     */
    @Override
    public void onProgress(String message, String messageName) {

    }

    /**
     * 登录警告回调（空实现）
     *
     * @param message       警告消息
     * @param messageName  警告描述
     */
    @Override
    public void onWarning(String message, String messageName) {

    }
}
