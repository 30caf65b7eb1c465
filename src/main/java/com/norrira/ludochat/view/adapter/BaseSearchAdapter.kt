/*
 * Extends the shared list adapter with a nullable search keyword that every subclass must supply,
 * and passes the constructor arguments through with loading off by default.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.view.recyclerview.BaseAdapter

/**
 * 带搜索关键字的列表适配器基类
 */
abstract class BaseSearchAdapter<T>(
    context: Context, layoutResId: Int, isShowLoading: Boolean = false
) : BaseAdapter<T>(context, layoutResId, isShowLoading) {
    abstract var searchValue: String?

}
