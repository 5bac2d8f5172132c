/*
 * Draws one line per entry of items over the RecyclerView, placed along the carousel's parent
 * bounds. On each pass the paint's colour and width are reset before any line is drawn. The layout
 * manager's orientation picks the line's direction: horizontal carousels get a vertical line at x
 * = 0 spanning the padded height, and vertical carousels get a horizontal line at y = 0 spanning
 * the padded width. The bounds come from short-lived CarouselEdgeLimits objects. Each entry's line
 * lands at the same position.
 */
package app.carousel.decor;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.J_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.carousel.decor.c_2;

/**
 * A {@link J_2} which draws one line per entry of {@link #items} along the bounds of the
 * carousel's parent.
 */
public final class CarouselMaskDecoration extends J_2 {

    public final Paint paint = new Paint();
    public final List<c_2> items;

    public CarouselMaskDecoration() {
        // The list is modifiable, so entries can be added to it through this field after
        // construction.
        items = new ArrayList<>();
        paint.setStrokeWidth(5);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public void b(Canvas canvas, RecyclerView parent) {
        // The stroke width is re-read from a dimension resource on every pass, which replaces the
        // 5 set in the constructor.
        paint.setStrokeWidth(parent.getResources().getDimension(2131165432));
        // An empty list draws nothing.
        for (c_2 masks : items) {
            // Blend from magenta towards blue with a fixed fraction of 0
            float fraction = 0.0F;
            float inverse = 1.0F - fraction;
            float alpha = Color.alpha(Color.BLUE) * fraction + Color.alpha(Color.MAGENTA) * inverse;
            // With a fraction of 0 and an inverse of 1, every channel keeps magenta's value. For
            // example, red = 0 * 0 + 255 * 1 = 255, so the paint ends up magenta.
            float red = Color.red(Color.BLUE) * fraction + Color.red(Color.MAGENTA) * inverse;
            float green = Color.green(Color.BLUE) * fraction + Color.green(Color.MAGENTA) * inverse;
            float blue = Color.blue(Color.BLUE) * fraction + Color.blue(Color.MAGENTA) * inverse;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // The cast throws ClassCastException if the RecyclerView uses any other layout
            // manager.
            if (((CarouselLayoutManager) parent.getLayoutManager()).isHorizontal()) {
                // Kind 1 gives h() = paddingTop and d() = height minus paddingBottom. For example,
                // height 600 with paddings 20 and 30 draws from y = 20 to y = 570.
                canvas.drawLine(
                        0,
                        new CarouselEdgeLimits((CarouselLayoutManager) parent.getLayoutManager(), 1).h(),
                        0,
                        new CarouselEdgeLimits((CarouselLayoutManager) parent.getLayoutManager(), 1).d(),
                        paint);
            } else {
                // Kind 0 gives e() = paddingLeft and f() = width minus paddingRight. For example,
                // width 400 with paddings 16 and 16 draws from x = 16 to x = 384.
                canvas.drawLine(
                        new CarouselEdgeLimits((CarouselLayoutManager) parent.getLayoutManager(), 0).e(),
                        0,
                        new CarouselEdgeLimits((CarouselLayoutManager) parent.getLayoutManager(), 0).f(),
                        0,
                        paint);
            }
        }
    }
}
