/*
 * One row of a grouped list, either a date header or a visitor entry, chosen by itemType. Rows
 * come only from the two companion factories because the constructor is private, so a header
 * always has a null visitor and a visitor row always has a null dateLabel.
 */
package com.norrira.yallagames.entity

/**
 * 浏览记录列表项数据类
 * 支持分组显示：日期标题 + 访客记录
 */
class BrowsingHistoryItem {

    val itemType: Int

    /** 日期标题项：显示在分组上方 */
    val dateLabel: String?

    /** 访客记录项：包含具体的访客数据 */
    val visitor: VisitorRecord?

    val isHeader: Boolean get() = itemType == TYPE_DATE_HEADER

    private constructor(itemType: Int, dateLabel: String?, visitor: VisitorRecord?) {
        this.itemType = itemType
        this.dateLabel = dateLabel
        this.visitor = visitor
    }

    companion object {
        const val TYPE_DATE_HEADER = 0
        const val TYPE_VISITOR = 1

        /** 创建日期标题项 */
        fun createHeader(dateLabel: String) = BrowsingHistoryItem(TYPE_DATE_HEADER, dateLabel, null)

        /** 创建访客记录项 */
        fun createVisitor(visitor: VisitorRecord) = BrowsingHistoryItem(TYPE_VISITOR, null, visitor)
    }
}
