/*
 * Composable content lambda that fades the control when it is disabled, resolves its color set
 * from light and dark theme tokens, and hands all of it to AuthRepository.render together with the
 * click state and callback.
 */
package app.compose;

import app.ui.ButtonFallback;

import D0.O;

import app.lambdas.AuthRepository;

import androidx.compose.runtime.Composer;

import app.theme.CompleteColor;
import app.theme.ColorToken;

import W0.n;
import androidx.compose.ui.Modifier;

import app.ui2.ComposeUiHelpers;

import Y7.x6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda: draws the control at half alpha when disabled, with colors taken from the theme palette.
public final class AlphaContentLambda implements Function2 {

    public final boolean enabled;
    public final Modifier modifier;
    public final boolean clickable;
    public final Function1 onClick;

    public AlphaContentLambda(boolean enabled, Modifier modifier, boolean clickable, Function1 onClick) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.clickable = clickable;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();

        // When the masked change flags equal 2 and the composer reports skipping, the whole body
        // is skipped and only Unit is returned.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Enabled gives full opacity 1.0 and disabled gives 0.5; this.modifier is chained
            // after the alpha modifier.
            float alpha = this.enabled ? 1.0f : 0.5f;
            Modifier styledModifier = x6_2.a(n.b, alpha).then(this.modifier);

            long primaryLight = ColorToken.primaryLight();
            long primaryDark = ColorToken.primaryDark();
            long transparent = ColorToken.transparent();
            long accentLight = ColorToken.accentLight();
            long accentDark = ColorToken.accentDark();

            // Arguments are positional, so their order fixes which slot gets which color. Six
            // slots are transparent, and two take a blend of a light and dark token pair instead
            // of a resolved text color.
            O colors = new O(
                    ComposeUiHelpers.resolveTextColor(new CompleteColor(primaryLight, primaryDark)), transparent,
                    ComposeUiHelpers.resolveTextColor(new CompleteColor(accentLight, accentDark)), transparent,
                    ButtonFallback.blend(accentLight, accentDark), transparent, transparent, transparent,
                    ComposeUiHelpers.resolveTextColor(new CompleteColor(ColorToken.outlineLight(), ColorToken.outlineDark())), transparent,
                    ComposeUiHelpers.resolveTextColor(new CompleteColor(ColorToken.mutedLight(), ColorToken.mutedDark())),
                    ButtonFallback.blend(primaryLight, primaryDark));

            Function1 onClick = this.onClick;
            // The same enabled flag drives both the fade above and render's own enabled argument.
            AuthRepository.render(this.clickable, onClick, styledModifier, this.enabled, colors, null, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
