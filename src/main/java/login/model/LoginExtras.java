package login.model;

/**
 * 登录附加信息（当前无内容）
 */
public class LoginExtras {
}
