/*
 * Reads text appearance attributes from a style resource and applies them to a TextPaint. The font
 * and fontResolved fields are shared state: ensureFont fills in a fallback, getFontBlocking and
 * FontLoaderCallback set the loaded font and mark it resolved, and applyFontAsync or
 * updateDrawState push font, size, color and shadow onto the paint. A font resource that loads at
 * once is applied synchronously; otherwise the fallback is applied first and the loaded font is
 * reapplied when the callback fires.
 */
package text;

import app.ui2.CardSection;
import app.ui2.ComposeViewUtils;
import app.ui2.ConfigurationFonts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import resources.FontResultCallback;
import resources.SessionUtils;

import styles.Styleables;

public final class TextAppearance {
    public Typeface font;
    /**
     * Once true, getFontBlocking returns font as is and getFontAsync delivers it straight away; it
     * is set after any load attempt, whether or not it succeeded.
     */
    public boolean fontResolved = false;
    public final String fontFamily;
    public final int fontResourceId;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList textColor;
    public float textSize;
    public final int textStyle;
    public final int typefaceIndex;

    public TextAppearance(Context context, int styleResId) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, Styleables.TEXT_APPEARANCE);
        // Attribute indices refer to positions in Styleables.TEXT_APPEARANCE; getDimension returns
        // the size in pixels, or 0 when the attribute is absent.
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = ComposeViewUtils.resolveColorStateList(context, obtainStyledAttributes, 3);
        ComposeViewUtils.resolveColorStateList(context, obtainStyledAttributes, 4);
        ComposeViewUtils.resolveColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.typefaceIndex = obtainStyledAttributes.getInt(1, 1);
        // Index 12 is preferred over 10 when present, and both the resource id and the family name
        // are read from that one attribute.
        int fontAttr = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontResourceId = obtainStyledAttributes.getResourceId(fontAttr, 0);
        this.fontFamily = obtainStyledAttributes.getString(fontAttr);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = ComposeViewUtils.resolveColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(styleResId, Styleables.TEXT_APPEARANCE_EXTRA);
        // Recorded separately so that applyFontToPaint changes the paint's letter spacing only
        // when the style sets it.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    public final void ensureFont() {
        String str;
        // Does nothing when font is already set. The family name is tried first, and only if that
        // leaves font null does the typeface index pick a platform family.
        if (this.font == null && (str = this.fontFamily) != null) {
            this.font = Typeface.create(str, this.textStyle);
        }
        if (this.font == null) {
            int typefaceIndex = this.typefaceIndex;
            if (typefaceIndex != 1) {
                if (typefaceIndex != 2) {
                    if (typefaceIndex != 3) {
                        this.font = Typeface.DEFAULT;
                    } else {
                        this.font = Typeface.MONOSPACE;
                    }
                } else {
                    this.font = Typeface.SERIF;
                }
            } else {
                this.font = Typeface.SANS_SERIF;
            }
            // Example: typefaceIndex 3 and textStyle 1 give Typeface.create(MONOSPACE, 1), a bold
            // monospace face.
            this.font = Typeface.create(this.font, this.textStyle);
        }
    }

    public final Typeface getFontBlocking(Context context) {
        if (this.fontResolved) {
            return this.font;
        }
        if (!context.isRestricted()) {
            try {
                // Loads with no callback and takes the returned typeface; a non-null result is
                // restyled with textStyle.
                this.font = SessionUtils.loadFont(context, this.fontResourceId, new TypedValue(), 0, null, false, false);
                if (this.font != null) {
                    this.font = Typeface.create(this.font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                // Missing or unsupported resources are ignored silently and other errors are
                // logged; in either case ensureFont then supplies a fallback.
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        ensureFont();
        this.fontResolved = true;
        return this.font;
    }

    public final void getFontAsync(Context context, CardSection cardSection) {
        if (hasFontResource(context)) {
            getFontBlocking(context);
        } else {
            ensureFont();
        }
        int fontResId = this.fontResourceId;
        // A zero resource id means there is nothing to load, so the font already chosen is final.
        if (fontResId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            cardSection.setTypeface(this.font, true);
            return;
        }
        try {
            FontResultCallback callback = new FontLoaderCallback(this, cardSection);
            // A restricted context gets failure code -4 through the callback instead of a load
            // attempt.
            if (context.isRestricted()) {
                callback.postFailure(-4);
            } else {
                SessionUtils.loadFont(context, fontResId, new TypedValue(), 0, callback, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            // A missing resource marks the font resolved and reports level 1; any other error is
            // logged and reports -3.
            this.fontResolved = true;
            cardSection.setLevel(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontResolved = true;
            cardSection.setLevel(-3);
        }
    }

    public final boolean hasFontResource(Context context) {
        Typeface typeface;
        // Probes with the last flag set and no callback; a zero id or a restricted context counts
        // as having no resource.
        if (this.fontResourceId != 0 && !context.isRestricted()) {
            typeface = SessionUtils.loadFont(context, this.fontResourceId, new TypedValue(), 0, null, false, true);
        } else {
            typeface = null;
        }
        return typeface != null;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, CardSection cardSection) {
        applyFontAsync(context, textPaint, cardSection);
        ColorStateList colorStateList = this.textColor;
        // Colors are looked up for the paint's drawableState, falling back to the list's default
        // color; with no list, the text gets a fixed color and the shadow gets color 0.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    public final void applyFontAsync(Context context, TextPaint textPaint, CardSection cardSection) {
        // A resource that loads at once is applied directly, and no callback is registered.
        if (hasFontResource(context)) {
            applyFontToPaint(context, textPaint, getFontBlocking(context));
            return;
        }
        ensureFont();
        // The fallback goes on the paint now; PaintApplyingCallback reapplies the font when
        // getFontAsync delivers it, which happens at once if the font is already resolved.
        applyFontToPaint(context, textPaint, this.font);
        getFontAsync(context, new PaintApplyingCallback(this, context, textPaint, cardSection));
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // A null result from ConfigurationFonts.apply keeps the given typeface.
        Typeface apply = ConfigurationFonts.apply(context.getResources().getConfiguration(), typeface);
        if (apply != null) {
            typeface = apply;
        }
        textPaint.setTypeface(typeface);
        // Style bits the typeface itself lacks are faked on the paint.
        int fakeStyle = (~typeface.getStyle()) & this.textStyle;
        // Example: textStyle 3 (bold italic) on a bold typeface (style 1) gives 3 & ~1 = 2, so
        // there is no fake bold and the skew is -0.25.
        textPaint.setFakeBoldText((fakeStyle & 1) != 0);
        textPaint.setTextSkewX((fakeStyle & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
