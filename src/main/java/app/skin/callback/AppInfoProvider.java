package app.skin.callback;

/**
 * 应用信息提供接口
 */
public interface AppInfoProvider {
    /**
     * 获取包名
     */
    String getPackageName();
    
    /**
     * 获取语言
     */
    String getLanguage();
    
    /**
     * 获取版本名称
     */
    String getVersionName();
    
    /**
     * 获取渠道
     */
    String getChannel();
    
    /**
     * 获取应用密钥
     */
    String getAppKey();
    
    /**
     * 获取应用ID
     */
    String getAppId();
    
    /**
     * 获取设备ID
     */
    String getDeviceId();
}
