/*
 * Shares one anti-aliased, bitmap-filtering Paint, and since Paint is mutable, any change reaches
 * all its users.
 */
package app.media;

import android.graphics.Paint;

public abstract class RenderPaints {
    public static final Paint defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
}
