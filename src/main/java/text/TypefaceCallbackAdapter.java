/*
 * CardSection that marks a provider's TextContent as not loaded when a font callback reports a
 * typeface that differs from the content's. Once cancelled is true, both callbacks do nothing.
 */
package text;

import app.ui2.CardSection;

import app.norlavo.ViewSelectorProvider;

import android.graphics.Typeface;

import display.TextContent;

public final class TypefaceCallbackAdapter extends CardSection {
    public boolean cancelled;
    public final Typeface typeface;
    public final ViewSelectorProvider holder;

    public TypefaceCallbackAdapter(ViewSelectorProvider provider, Typeface typeface) {
        this.typeface = typeface;
        this.holder = provider;
    }

    @Override // app.ui2.CardSection
    public final void setLevel(int level) {
        if (this.cancelled) {
            return;
        }
        // On failure, the comparison uses the typeface given at construction, since no new one was
        // delivered.
        TextContent content = (TextContent) this.holder.getContent();
        if (content.differs(this.typeface)) {
            content.setLoaded(false);
        }
    }

    @Override // app.ui2.CardSection
    public final void setTypeface(Typeface typeface, boolean fromCache) {
        if (this.cancelled) {
            return;
        }
        // Here the delivered typeface is compared instead of the stored one.
        TextContent content = (TextContent) this.holder.getContent();
        if (content.differs(typeface)) {
            content.setLoaded(false);
        }
    }
}
