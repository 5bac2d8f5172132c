package app.summary

import android.content.Context
import androidx.compose.runtime.State
import app.model2.LabelledValue
import com.lorvavo.kiabi.R

/**
 * The filters screen's top bar title (kind 20, the only one used): the title of the opened filter,
 * or "Filters" while the list is shown (a filter without a title shows its name).
 */
class SummaryLambda(val kind: Int, val context: Context, val openedFilter: State<*>) : () -> Any? {
    override fun invoke(): Any? {
        val filter = openedFilter.value as LabelledValue? ?: return context.getString(R.string.filters_title)
        return filter.title ?: filter.subtitle
    }
}
