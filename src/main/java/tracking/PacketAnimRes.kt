package tracking

/**
 * 集换礼包的打开动画资源。
 */
data class PacketAnimRes(val mainImage: Int, val frontImage: Int, val backImage: Int, val openAnim: String)
