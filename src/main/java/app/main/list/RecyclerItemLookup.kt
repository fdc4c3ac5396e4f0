/*
 * Maps a touch point to the list row under it for the selection library.
 */
package app.main.list

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.ui.main.YouTubeItemDetails
import app.ui.main.YouTubeViewHolder
import androidx.recyclerview.selection.ItemDetailsLookup

class RecyclerItemLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(e: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(e.x, e.y)
        // Touches on no row return null, meaning no item was hit; any row found is assumed to hold
        // a YouTubeViewHolder.
        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view) as YouTubeViewHolder
            return YouTubeItemDetails(holder)
        }
        return null
    }
}
