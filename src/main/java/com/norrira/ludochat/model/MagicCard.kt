package com.norrira.ludochat.model

class MagicCard {
    //商品id
    var shopId = 0

    //商品名称
    var shopName = ""

    //商品图片地址
    var picUrl = ""

    //幸运卡片剩余时间
    var timeLong = 0

    //商品标签
    var labelUrl: String? = null
        /**
         * Anyone can read it, but only this class can set it. It starts as null.
         */
        private set

    //商品显示倒计时时间戳
    var time = 0L

    //商品价格
    var price = 0

    //商品数量
    var num = 0

    //商品状态
    var state = 0

    //app端使用，标记商品类型
    var shopType = 1

    //app端使用，标记商品所在页面的Tab名字
    var pageTitleName = ""

    var promotionPrice = 0

}
