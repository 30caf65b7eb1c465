package app.collect

/**
 * Holds the items produced by a batch run.
 */
interface BatchResult<T> {

    /**
     * 批处理后的数据
     * @return 处理后的数据
     */
    fun getItems(): List<T>
}
