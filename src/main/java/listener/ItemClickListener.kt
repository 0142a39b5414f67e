package listener

/**
 * Told when a row of a list, or a view inside it, is clicked. [clickTag] names the view inside the
 * row (null or empty for the row itself).
 */
interface ItemClickListener<T> {
    fun onItemClick(item: T, position: Int, clickTag: String?)
}
