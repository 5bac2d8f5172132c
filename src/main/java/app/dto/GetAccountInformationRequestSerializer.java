/*
 * Returns the one shared GetAccountInformationRequest$$serializer INSTANCE as a raw KSerializer,
 * so repeated calls always give back the identical object.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.GetAccountInformationRequest$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class GetAccountInformationRequestSerializer {
    @NotNull
    public final KSerializer serializer() {
        return GetAccountInformationRequest$$serializer.INSTANCE;
    }
}
