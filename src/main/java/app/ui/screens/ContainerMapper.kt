package app.ui.screens

import U9.i
import U9.r
import n0.u

object ContainerMapper {
    fun parseContainerView(jsonObject: U9.s_2): com.datadog.android.rum.model.ViewEvent.ContainerView {
        return try {
            // Each failure caught below is rethrown as U9.t_2 with the original as its cause, so
            // callers handle one exception type.
            val id = jsonObject.r("id").i()
            com.datadog.android.rum.model.ViewEvent.ContainerView(id)
        } catch (e: IllegalStateException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type ContainerView", e)
        } catch (e: NumberFormatException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type ContainerView", e)
        } catch (e: NullPointerException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type ContainerView", e)
        }
    }

    /**
     * Extracts the size along the given axis from the node's packed size: the lower 32 bits
     * hold the height (vertical axis), the upper 32 bits the width.
     */
    fun extractAxisSize(node: androidx.compose.foundation.lazy.grid.LazyGridItemInfo, orientation: androidx.compose.foundation.gestures.Orientation): Int {
        // Throws ClassCastException if the node is not an n0.t_2.
        val packedSize = (node as n0.t_2).u
        return (if (orientation == androidx.compose.foundation.gestures.Orientation.Vertical) {
            packedSize and 0xffffffffL
        } else {
            packedSize shr 32
        }).toInt()
    }
}
