// Stand-in for com.drake.brv.PageRefreshLayout (BRV, not served; the real one is a SmartRefreshLayout):
// pull to refresh or scroll to the end of its RecyclerView, and the onRefresh block loads page
// `index`; addData puts the page into the list.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drake.brv.utils.bindingAdapter

class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    var startIndex = 1

    /** The page the onRefresh block is to load. */
    var index = startIndex

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var loading = false
    private var hasMore = true

    val rv: RecyclerView? by lazy {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<RecyclerView>().firstOrNull()
    }

    init {
        setOnRefreshListener { refresh() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) && hasMore && !loading) {
                    loading = true
                    onRefresh?.invoke(this@PageRefreshLayout)
                }
            }
        })
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /** Loads the first page again. */
    fun refresh() {
        index = startIndex
        loading = true
        onRefresh?.invoke(this)
    }

    /**
     * Shows a loaded page: the first page replaces the rows, later pages are added to them.
     * hasMore tells whether a further page may follow.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: rv!!.bindingAdapter
        if (index == startIndex) target.models = data else target.addModels(data)
        this.hasMore = !isEmpty() && target.hasMore()
        index++
        loading = false
        isRefreshing = false
    }
}
