// Stand-in for the maker's in-house helpers: the click listener of a list row (the row, the clicked view,
// the row's item and its position).
package listener

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
