/*
 * Pointer geometry helpers. sumPositions and averageDistance use only pointers held down in both
 * this event and the previous one, picking current or previous positions by the flag, and
 * angleDegrees turns a packed offset into degrees.
 */
package gesture;

import geometry.Offset;

import java.util.List;

import pointer.PointerChange;
import pointer.PointerEvent;

public abstract class PointerGeometry {
    // 9205357640488583168L is the packed value of an unspecified offset.
    public static final long sumPositions(PointerEvent event, boolean z) {
        List list = event.changes;
        int size = list.size();
        int count = 0;
        long sum = 0;
        for (int i = 0; i < size; i++) {
            PointerChange change = (PointerChange) list.get(i);
            if (change.pressed && change.previousPressed) {
                sum = Offset.plus(sum, z ? change.position : change.previousPosition);
                count++;
            }
        }
        // With no qualifying pointer it returns the unspecified offset, so it never divides by
        // zero; otherwise the sum and count go to Offset.divide.
        return count == 0 ? 9205357640488583168L : Offset.divide(count, sum);
    }

    public static final float averageDistance(PointerEvent event, boolean z) {
        long center = sumPositions(event, z);
        // An unspecified centre means no pointer qualified, so returning 0 keeps count above zero
        // below; for example, distances 3 and 5 give 8 / 2 = 4.
        if (Offset.areEqual(center, 9205357640488583168L)) {
            return 0.0f;
        }
        int count = 0;
        float total = 0.0f;
        List list = event.changes;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PointerChange change = (PointerChange) list.get(i);
            if (change.pressed && change.previousPressed) {
                total += Offset.getDistance(Offset.minus(z ? change.position : change.previousPosition, center));
                count++;
            }
        }
        return total / count;
    }

    public static final float angleDegrees(long j) {
        // The high 32 bits hold x and the low 32 bits y; x 1 and y 0 give atan2(1, 0) = pi/2, so
        // the result is -90 degrees.
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L));
        return (x == 0.0f && y == 0.0f) ? 0.0f : (-((float) Math.atan2(x, y))) * 180.0f / 3.1415927f;
    }
}
