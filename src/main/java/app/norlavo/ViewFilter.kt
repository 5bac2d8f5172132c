package app.norlavo

import android.graphics.Bitmap
import android.graphics.Rect
import app.actions.ViewFilterAction
import app.predicates.ViewFilterPredicate

class ViewFilter {

    /**
     * Filters the [containerViewJson] tree using the screenshot height reduced by the space
     * between the bottom of the root view and the bottom of the scroll container.
     */
    fun filterContainer(context: AppendPageContext, rootViewRect: Rect, screenshot: Bitmap, containerViewJson: ViewNode) {
        // Example: screenshot height 2000, root bottom 2200, container bottom 2000 gives 2000 -
        // 200 = 1800.
        val aboveThisIndex = screenshot.height - (rootViewRect.bottom - context.scrollContainerRect.bottom)
        val belowThisIndex = screenshot.height - (rootViewRect.bottom - context.scrollContainerRect.bottom)

        filterTree(containerViewJson, ViewFilterPredicate(belowThisIndex, 4), ViewFilterAction(aboveThisIndex, this, screenshot))
    }

    companion object {
        @JvmStatic
        fun filterTree(containerViewJson: ViewNode, predicate: ViewFilterPredicate, action: ViewFilterAction) {
            action.invoke(containerViewJson)

            val filteredChilds = containerViewJson.children?.filter { predicate.invoke(it) as Boolean } ?: emptyList()
            filteredChilds.forEach { filterTree(it, predicate, action) } // filter every kept child
            containerViewJson.children = filteredChilds // keep only the filtered children
        }
    }
}
