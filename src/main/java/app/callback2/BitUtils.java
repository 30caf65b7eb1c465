package app.callback2;

import androidx.sqlite.SQLiteStatement;

/**
 * 将以整数形式存储的布尔值转换为 boolean 的工具类。
 */
public final class BitUtils {

    /**
     * 检查指定列的值是否非零。
     *
     * @param stmt 语句对象
     * @param column 列索引
     * @return 列的值非零时返回 true
     */
    public static boolean isBitSet(SQLiteStatement stmt, int column) {
        // Any non-zero value counts as true, negatives included.
        return stmt.getLong(column) != 0;
    }
}
