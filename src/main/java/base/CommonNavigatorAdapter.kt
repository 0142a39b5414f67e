package base

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lmlite.mobile.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import listener.ItemClickListener

/**
 * A paged list shown in [contentView], a layout holding a RecyclerView `common_id_recycler_view`,
 * and optionally a SmartRefreshLayout `common_id_swipe_refresh_layout` and a text view
 * `empty_tip_text_view` that shows [getEmptyText] while the list is empty.
 *
 * Page 1 is asked for once the view runs its queue after construction. A subclass makes and binds
 * the rows and loads a page in [loadNextPage]; it answers with [setItems] (page 1, replacing the
 * list) or [appendItems], naming the next page to load, or -1 when there is none.
 */
abstract class CommonNavigatorAdapter<T>(val contentView: View) {

    @get:JvmName("requireRecyclerView")
    val recyclerView: RecyclerView = contentView.findViewById<RecyclerView>(R.id.common_id_recycler_view)!!

    val refreshLayout: SmartRefreshLayout? = contentView.findViewById<SmartRefreshLayout>(R.id.common_id_swipe_refresh_layout)

    private val emptyView: TextView? = contentView.findViewById<TextView>(R.id.empty_tip_text_view)

    /** Cleared by [onRelease]. */
    protected val disposables = CompositeDisposable()

    /** The items shown and the next page to load; null until the first page arrives. */
    var dataSource: DataSource<T>? = null
        private set

    private var itemClickListener: ItemClickListener<T>? = null

    private val adapter = ItemAdapter()

    class DataSource<T>(val items: MutableList<T>, private var next: Int) {
        /** The page to load next, or -1 when all are loaded. */
        fun nextPage(): Int = next

        internal fun setNextPage(page: Int) {
            next = page
        }
    }

    init {
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = adapter
        recyclerView.post { loadNextPage(1) }
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(recyclerView.context)

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2

    abstract fun bindViewHolder(holder: BaseViewHolder2, item: T, position: Int)

    open fun getItemViewType(item: T, position: Int): Int = 0

    /** Loads [page]; -1 means there is nothing more to load. */
    abstract fun loadNextPage(page: Int)

    open fun getEmptyText(): String = ""

    /** A row was clicked; by default the click listener hears it. */
    open fun onRoomClick(item: T, position: Int) {
        itemClickListener?.onItemClick(item, position, null)
    }

    fun setOnItemClickListener(listener: ItemClickListener<T>?) {
        itemClickListener = listener
    }

    fun itemClickListener(): ItemClickListener<T>? = itemClickListener

    fun getRecyclerView(): RecyclerView = recyclerView

    fun getItems(): List<T>? = dataSource?.items

    /** Replaces the list with the first page. */
    fun setItems(items: List<T>, nextPage: Int) {
        dataSource = DataSource(items.toMutableList(), nextPage)
        adapter.notifyDataSetChanged()
        updateEmptyState()
    }

    /** Adds a later page at the end; a single load with no more pages leaves [nextPage] at -1. */
    fun appendItems(items: List<T>, page: Int, nextPage: Int = -1) {
        val source = dataSource
        if (source == null || page <= 1) {
            setItems(items, nextPage)
            return
        }
        val start = source.items.size
        source.items.addAll(items)
        source.setNextPage(nextPage)
        adapter.notifyItemRangeInserted(start, items.size)
        updateEmptyState()
    }

    fun removeItem(position: Int) {
        val items = dataSource?.items ?: return
        if (position !in items.indices) return
        items.removeAt(position)
        adapter.notifyItemRemoved(position)
        updateEmptyState()
    }

    /** Shows [text] (or [getEmptyText] when it is empty) in the empty view. */
    fun showEmptyState(text: String) {
        emptyView?.let {
            it.text = text.ifEmpty { getEmptyText() }
            it.visibility = View.VISIBLE
        }
    }

    /** A page failed to load: an empty list shows its empty text. */
    open fun onError(throwable: Throwable) {
        updateEmptyState()
    }

    private fun updateEmptyState() {
        if (dataSource?.items.isNullOrEmpty()) {
            showEmptyState("")
        } else {
            emptyView?.visibility = View.GONE
        }
    }

    /** Stops pending loads; the wrapper is not used again. */
    open fun onRelease() {
        disposables.clear()
        itemClickListener = null
    }

    open fun onViewAttached(holder: BaseViewHolder2) {
    }

    open fun onViewDetached(holder: BaseViewHolder2) {
    }

    open fun onViewRecycled(holder: BaseViewHolder2) {
    }

    private inner class ItemAdapter : RecyclerView.Adapter<BaseViewHolder2>() {
        override fun getItemCount(): Int = dataSource?.items?.size ?: 0

        override fun getItemViewType(position: Int): Int =
            this@CommonNavigatorAdapter.getItemViewType(dataSource!!.items[position], position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 =
            this@CommonNavigatorAdapter.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
            val item = dataSource!!.items[position]
            holder.itemView.setTag(R.id.id_item_position, position)
            holder.itemView.setOnClickListener {
                val current = holder.bindingAdapterPosition
                val items = dataSource?.items
                if (items != null && current in items.indices) {
                    onRoomClick(items[current], current)
                }
            }
            bindViewHolder(holder, item, position)
        }

        override fun onViewAttachedToWindow(holder: BaseViewHolder2) {
            onViewAttached(holder)
        }

        override fun onViewDetachedFromWindow(holder: BaseViewHolder2) {
            onViewDetached(holder)
        }

        override fun onViewRecycled(holder: BaseViewHolder2) {
            this@CommonNavigatorAdapter.onViewRecycled(holder)
        }
    }
}
