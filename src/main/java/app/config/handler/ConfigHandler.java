/*
 * Base for config handlers: apply takes a raw value and reports success, and onReset does nothing
 * by default.
 */
package app.config.handler;

/**
 * 配置更新处理逻辑基类
 */
public abstract class ConfigHandler {

    public Runnable callback;

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public abstract boolean apply(Object value);

    public void onReset() {

    }


}
