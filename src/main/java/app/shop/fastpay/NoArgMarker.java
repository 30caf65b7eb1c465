package app.shop.fastpay;

/**
 * 仅用于区分构造函数的空标记类
 */
public final class NoArgMarker {
}
