package app.sizing

import K0.d
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

object SizedPaddingLambda {
	@Composable
	operator fun invoke(modifier: Modifier, dimen: Int): Modifier {
		// LocalDensity is read in composition, so a density change recomputes the Dp value.
		val density = LocalDensity.current
		// dimen is in pixels and is converted to Dp before it is applied
		return c_2.d(modifier, with(density) { dimen.toDp() })
	}
}
