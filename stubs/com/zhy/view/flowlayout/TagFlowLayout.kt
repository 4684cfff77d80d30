// Stand-in for the FlowLayout library (not served here): a FlowLayout of tags from a TagAdapter.
// Tapping a tag toggles its selection, shown as the tag view's selected (and checked) state, then
// tells the tag click and select listeners.
package com.zhy.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FlowLayout(context, attrs) {
    private var tagAdapter: TagAdapter<*>? = null
    private val selected = LinkedHashSet<Int>()
    private var onTagClick: OnTagClickListener? = null
    private var onSelect: OnSelectListener? = null

    var adapter: TagAdapter<*>
        get() = tagAdapter!!
        set(value) {
            tagAdapter = value
            value.onChanged = ::fill
            fill()
        }

    fun setOnTagClickListener(listener: OnTagClickListener) {
        onTagClick = listener
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        onSelect = listener
    }

    private fun fill() {
        val adapter = tagAdapter ?: return
        removeAllViews()
        selected.clear()
        selected += adapter.selected
        for (i in 0 until adapter.count) {
            val tag = adapter.viewAt(this, i)
            mark(tag, i in selected)
            tag.setOnClickListener { click(tag, i) }
            addView(tag)
        }
    }

    /**
     * Unlike the library's TagFlowLayout, a click here never calls the adapter's onSelected or
     * unSelected hooks, and the tag view is not wrapped in the library's TagView frame, so only
     * the tag view is marked.
     */
    private fun click(tag: View, position: Int) {
        if (!selected.remove(position)) selected += position
        mark(tag, position in selected)
        onTagClick?.onTagClick(tag, position, this)
        onSelect?.onSelected(HashSet(selected))
    }

    private fun mark(tag: View, on: Boolean) {
        tag.isSelected = on
        (tag as? Checkable)?.isChecked = on
    }

    fun interface OnTagClickListener {
        fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean
    }

    fun interface OnSelectListener {
        fun onSelected(selectPosSet: Set<Int>)
    }
}

abstract class TagAdapter<T>(private val datas: List<T>?) {
    internal var onChanged: (() -> Unit)? = null
    internal val selected = HashSet<Int>()

    val count get() = datas?.size ?: 0

    abstract fun getView(parent: FlowLayout, position: Int, t: T?): View

    internal fun viewAt(parent: FlowLayout, position: Int) = getView(parent, position, datas?.get(position))

    /** Marks these positions as the selected ones. */
    fun setSelectedList(vararg positions: Int) {
        selected.clear()
        selected += positions.toList()
        onChanged?.invoke()
    }
}
