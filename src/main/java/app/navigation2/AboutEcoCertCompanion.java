/*
 * Returns the shared INSTANCE of the generated serializer for Route$AboutEcoCert, with no state of
 * its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$AboutEcoCert$$serializer;

import org.jetbrains.annotations.NotNull;

public final class AboutEcoCertCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$AboutEcoCert$$serializer.INSTANCE;
    }
}
