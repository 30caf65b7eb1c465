package category

/**
 * 标签选中监听
 */
fun interface CategoryListener {
    /**
     * 标签选中回调
     * @param category Int
     */
    fun onCategorySelected(category: Int)
}
