// Stands for androidx.compose.ui.Modifier's companion as Java code names it (Modifier.INSTANCE = the empty Modifier).
package modifier;

public final class Modifier {
    public static final androidx.compose.ui.Modifier INSTANCE = androidx.compose.ui.Modifier.Companion;

    private Modifier() {
    }
}
