package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import app.model2.Compositions
import app.navigation2.NavigationThunk
import app.theme.CompleteColor
import result.Result
import result.getValueOrNull

/** The theme colour of a light/dark pair (components.ColorResolver). */
internal typealias ColorResolver = components.ColorResolver

/** The product's care and composition section, lowered (StringListSection). */
object CertificationComposables {
    /**
     * certificationList(careCodes, composition, compositions, onClickAbout, composer, changed): the care codes,
     * the composition text and layers, and the eco-certification link running [onClickAbout].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun certificationList(
        careCodes: List<String>?, composition: String?, compositions: List<Compositions>?, onClickAbout: NavigationThunk,
        composer: Composer, changed: Int,
    ) {
        val body = @Composable { StringListSection(careCodes, composition, compositions, onClickAbout) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The certification screen of [controller] (CertificationScreen), lowered. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CertificationScreen(
        controller: MainScaffoldController, onClickBack: NavigationThunk, onClickAbout: NavigationThunk, composer: Composer, changed: Int,
    ) {
        val body = @Composable { controller.CertificationScreen(onClickBack, onClickAbout) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The composition layers (LayerListContent), lowered. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LayerListContent(compositions: List<*>, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) {
        val body = @Composable { app.ui2.LayerListContent(compositions as List<Compositions>, modifier ?: Modifier, onClick) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** An icon tinted with a light/dark colour pair, lowered: tintedIcon(painter, description, modifier, tint, composer, changed, defaults). */
object IconComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun tintedIcon(painter: Painter, description: String?, modifier: Modifier?, tint: CompleteColor, composer: Composer, changed: Int, defaults: Int) {
        val body = @Composable { Icon(painter, description, modifier ?: Modifier, tint = ColorResolver.resolve(tint)) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The rating bars' defaults. */
object RatingDefaults {
    @JvmStatic fun starIcon(): ImageVector = Icons.Filled.Star
}

/** Result helpers under the holder name the screens call. */
object ResultUtils {
    @JvmStatic fun <T> valueOrNull(result: Result<T>): T? = result.getValueOrNull()
    /** The success value, or null for a loading or error result. */
    @JvmStatic fun asSuccess(result: Result<*>): Any? = result.getValueOrNull()
}
