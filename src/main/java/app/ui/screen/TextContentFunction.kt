/*
 * Returns a composable lambda that shows value2 through showTitle when textType is 0, and as a
 * SectionTitle for any other value.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui2.SectionTitle
import app.ui2.showTitle

fun textContent(value2:String,textType: Int):(@Composable () -> Unit){
    return when(textType){
        0 -> {
            @Composable {
                showTitle(value2, currentComposer, 0)
            }
        }

        else -> {
            @Composable {
                SectionTitle(value2)
            }
        }

    }
}
