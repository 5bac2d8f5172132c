/*
 * Receives the outcome of a font load and routes it by kind. For a TextAppearance it stores the
 * styled typeface and notifies a CardSection; for a coroutine it resumes the Continuation with the
 * typeface or with a failure.
 */
package text;

import kotlin.Result;
import kotlin.ResultKt;

import androidx.compose.ui.text.font.ResourceFont;

import app.ui2.CardSection;

import android.graphics.Typeface;

import kotlin.coroutines.Continuation;

import resources.FontResultCallback;

public final class FontLoaderCallback extends FontResultCallback {
    // 0: loads a font for a TextAppearance; 1: resumes a waiting continuation.
    public final int kind;
    /**
     * Holds the CardSection for kind 0 or the Continuation for kind 1; source holds the
     * TextAppearance or the ResourceFont.
     */
    public final Object holder;
    public final Object source;

    public FontLoaderCallback(TextAppearance textAppearance, CardSection cardSection) {
        this.kind = 0;
        this.source = textAppearance;
        this.holder = cardSection;
    }

    @Override // resources.FontResultCallback
    public final void onFontFetched(Typeface typeface) {
        int kind = this.kind;
        Object obj = this.holder;
        switch (kind) {
            case 0:
                TextAppearance textAppearance = (TextAppearance) this.source;
                // Restyles the fetched typeface with the appearance's textStyle and marks it
                // resolved, so later getFontBlocking calls return this font without loading again;
                // fromCache is passed as false.
                textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
                textAppearance.fontResolved = true;
                Typeface typeface2 = textAppearance.font;
                ((CardSection) obj).setTypeface(typeface2, false);
                return;
            default:
                Result.Companion continuationTag = Result.Companion;
                ((Continuation) obj).resumeWith(typeface);
                return;
        }
    }

    @Override // resources.FontResultCallback
    public final void onFontRequestFailed(int reason) {
        int kind = this.kind;
        Object obj = this.holder;
        switch (kind) {
            // Failure still marks the font resolved, so no retry happens and the font already set
            // stays; the reason code is forwarded to setLevel.
            case 0:
                ((TextAppearance) this.source).fontResolved = true;
                ((CardSection) obj).setLevel(reason);
                return;
            // The exception message names the ResourceFont and the reason code.
            default:
                ((Continuation) obj).resumeWith(ResultKt.createFailure(new IllegalStateException("Unable to load font " + ((ResourceFont) this.source) + " (reason=" + reason + ")")));
                return;
        }
    }

    public FontLoaderCallback(Continuation continuation, ResourceFont fontRequest) {
        this.kind = 1;
        this.holder = continuation;
        this.source = fontRequest;
    }
}
