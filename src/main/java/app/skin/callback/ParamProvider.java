package app.skin.callback;

import java.util.Map;

import login.model.LoginUserInfo;

/**
 * 参数构建者接口
 * 定义构建各种请求参数的方法
 */
public interface ParamProvider {
    /**
     * 构建登录参数
     */
    Map<String, Object> buildLoginParams(LoginUserInfo userInfo);
    
    /**
     * 构建支付参数
     */
    Map<String, Object> buildPayParams(LoginUserInfo userInfo);
    
    /**
     * 构建分享参数
     */
    Map<String, Object> buildShareParams(LoginUserInfo userInfo);
    
    /**
     * 构建邀请参数
     */
    Map<String, Object> buildInviteParams(LoginUserInfo userInfo);
    
    /**
     * 构建上报参数
     */
    Map<String, Object> buildReportParams(LoginUserInfo userInfo);
    
    /**
     * 获取默认参数
     */
    Map<String, Object> getDefaultParams();
    
    /**
     * 获取额外参数
     */
    Map<String, Object> getExtraParams();
}
