// Reads the Kotlin-internal TransitionData of androidx.compose.animation's enter and exit transitions (Java sees
// internal members under their module-suffixed names) into animation.TransitionParts.
package animation;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Scale;
import androidx.compose.animation.Slide;
import androidx.compose.animation.TransitionData;

public final class TransitionDataReader {
    private TransitionDataReader() {
    }

    public static TransitionParts enter(androidx.compose.animation.EnterTransition transition) {
        return parts(transition.getData$animation());
    }

    public static TransitionParts exit(androidx.compose.animation.ExitTransition transition) {
        return parts(transition.getData$animation());
    }

    private static TransitionParts parts(TransitionData data) {
        Fade fade = data.getFade();
        Scale scale = data.getScale();
        ChangeSize change = data.getChangeSize();
        Slide slide = data.getSlide();
        return new TransitionParts(
                fade == null ? null : new FadePart(fade.getAlpha(), fade.getAnimationSpec()),
                scale == null ? null : new ScalePart(scale.getScale(), scale.getAnimationSpec()),
                change == null ? null : new ChangePart(change.getSize(), change.getAnimationSpec()),
                slide == null ? null : new SlidePart(slide.getSlideOffset(), slide.getAnimationSpec()));
    }
}
