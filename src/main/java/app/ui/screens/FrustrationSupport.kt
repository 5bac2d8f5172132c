/*
 * Builds a Frustration from the "count" entry, rethrowing three runtime exception types as t_2.
 * Also builds the backquoted name of a table's modification trigger.
 */
package app.ui.screens

import U9.s_2
import U9.t_2
import U9.r
import U9.f
import com.datadog.android.rum.model.ViewEvent.Frustration

object FrustrationSupport {

  /**
   * Exception types other than the three caught ones propagate unchanged.
   */
  fun parseFrustration(jsonObject: s_2): Frustration {
    try {
      val count = jsonObject.r("count").f()
      return Frustration(count = count)
    } catch (e: IllegalStateException) {
      throw t_2("Unable to parse json into type Frustration", e)
    } catch (e: NumberFormatException) {
      throw t_2("Unable to parse json into type Frustration", e)
    } catch (e: NullPointerException) {
      throw t_2("Unable to parse json into type Frustration", e)
    }
  }

  // Quoted name of the trigger that tracks modifications of a table.
  fun buildTriggerName(
    tableName: String,
    triggerType: String
  ): String = "`room_table_modification_trigger_${tableName}_$triggerType`"
}
