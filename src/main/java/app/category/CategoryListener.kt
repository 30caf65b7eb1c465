/*
 * Callback that hands the new category id to a listener when the category changes.
 */
package app.category

interface CategoryListener {
    /**
     * @description 分类改变时回调
     * @param category 分类ID
     */
    fun onCategoryChanged(category: Int)
}
