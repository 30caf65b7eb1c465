package com.norrira.ludochat.model.props

/**
 * All fields have defaults, so a no-argument instance is valid; children stays null unless it is
 * set.
 */
open class GarraRexModel(
    var shopId: Long = 0,// 商品ID
    var shopSubClass: Int = 0,//商品子类
    var shopName: String?=null,//商品名称
    var price :Long= 0,//商品当前价格
    var picUrl :String?=null,//图片网络地址
    var shopType :Int= 0,//商品类别
    var linkUrl: String?=null,//商品跳转链接
    var isOpenLink :Int= 0,// 是否打开商品链接
    var isShowRedDot :Int= 0,//是否显示红点
    var isUsed :Boolean= true,//商品 是否已经使用
    var children: List<GarraRexModel>? = null,
) {

}
