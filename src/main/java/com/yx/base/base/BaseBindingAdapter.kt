/*
 * Base list adapter that attaches a data binding to each row view inside convert and hands it,
 * with the row item, to subclass hooks.
 */
package com.yx.base.base

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * QuickAdapter 适配器 不支持 BindingViewHolder
 * 所以在 convert 中手动绑定 DataBinding
 *
 */
abstract class BaseBindingAdapter<T, DB : ViewDataBinding>(@LayoutRes layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: T) {

        // The holder-only hook runs first, before any binding is made, so it runs even when no
        // binding comes back.
        bindViewHolder(holder, item)

        // With a binding, the abstract hook runs before the optional hook that also gets the
        // holder.
        DataBindingUtil.bind<DB>(holder.itemView)?.let {
            bindViewHolder(it, item)
            bindViewHolder(it, holder, item)
        }
    }

    abstract fun bindViewHolder(binding: DB, item: T)

    open fun bindViewHolder(binding: DB, holder: BaseViewHolder, item: T) {}

    open fun bindViewHolder(holder: BaseViewHolder, item: T) {}
}
