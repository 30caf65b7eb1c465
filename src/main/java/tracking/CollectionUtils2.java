package tracking;

import java.util.Collection;

/**
 * 集合工具类
 */
public class CollectionUtils2 {
    
    /**
     * 判断集合是否为空
     * @param collection 集合
     * @return true表示为空
     */
    public static boolean isEmpty(Collection<?> collection) {
        // Null is treated the same as an empty collection.
        return collection == null || collection.isEmpty();
    }
    
    /**
     * 判断集合是否不为空
     * @param collection 集合
     * @return true表示不为空
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        // Exact negation of isEmpty, so null counts as not non-empty.
        return collection != null && !collection.isEmpty();
    }
    
    /**
     * 获取集合大小
     * @param collection 集合
     * @return 集合大小
     */
    public static int size(Collection<?> collection) {
        // Null counts as size 0, so callers need no null check.
        return collection != null ? collection.size() : 0;
    }
}
