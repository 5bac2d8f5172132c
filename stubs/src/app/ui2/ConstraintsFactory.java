// Stands for androidx.compose.ui.unit.ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight,
// maxHeight), the packed Long (Kotlin can't read a Constraints' Long; Java calls the static directly).
package app.ui2;

public final class ConstraintsFactory {
    private ConstraintsFactory() {}

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
