/*
 * Bundles the red packet's three image references and its opening animation resource into one
 * value.
 */
package analytics

data class PacketAnimRes(
    /**
     * 红包主图。
     */
    val mainImage: Int,

    /**
     * 红包前景图。
     */
    val frontImage: Int,

    /**
     * 红包背景图。
     */
    val backImage: Int,

    /**
     * 开红包动画资源。
     */
    val openAnim: String,
)
