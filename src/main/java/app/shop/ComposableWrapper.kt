/*
 * Adapts one of four button-like composables to the (Composer, Int) function shape, keeping a
 * modifier and click handler until it is invoked. The variant picks the target: 0, 1 and 2 pick
 * specific composables, and any other value falls through to ContrastSection.
 */
package app.shop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.screens.ContrastSection
import app.ui.screens.ContinueScreens
import app.ui2.RetryContent
import app.ui2.scanButton

class ComposableWrapper(private val modifier: Modifier, private val onClick: () -> Unit, private val changed: Int, private val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            // Each branch ignores the incoming force value. It invokes the lambda with composer
            // and with K0.b_2.E applied to changed, whose lowest bit is set first.
            0 ->  { (@Composable { scanButton(modifier, onClick) } as (Composer, Int) -> Unit)(composer, K0.b_2.E(changed or 1)) }
            1 ->  { (@Composable { RetryContent(modifier, onClick) } as (Composer, Int) -> Unit)(composer, K0.b_2.E(changed or 1)) }
            2 ->  { (@Composable { ContinueScreens.continueButtonBar(modifier, onClick) } as (Composer, Int) -> Unit)(composer, K0.b_2.E(changed or 1)) }
            else ->  { (@Composable { ContrastSection(modifier, onClick) } as (Composer, Int) -> Unit)(composer, K0.b_2.E(changed or 1)) }
        }
    }
}
