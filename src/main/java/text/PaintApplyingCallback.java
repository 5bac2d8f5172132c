/*
 * CardSection decorator that applies a delivered typeface to a TextPaint through
 * TextAppearance.applyFontToPaint and then passes it on to the wrapped CardSection; failures are
 * only forwarded.
 */
package text;

import app.ui2.CardSection;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintApplyingCallback extends CardSection {
    public final TextAppearance appearance;
    public final Context context;
    public final CardSection delegate;
    public final TextPaint paint;

    public PaintApplyingCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, CardSection cardSection) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = cardSection;
    }

    @Override // app.ui2.CardSection
    public final void setLevel(int level) {
        this.delegate.setLevel(level);
    }

    @Override // app.ui2.CardSection
    public final void setTypeface(Typeface typeface, boolean fromCache) {
        // The paint is updated first, so it already holds the new font when the delegate is
        // notified.
        this.appearance.applyFontToPaint(this.context, this.paint, typeface);
        this.delegate.setTypeface(typeface, fromCache);
    }
}
