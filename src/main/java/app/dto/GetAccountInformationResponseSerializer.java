/*
 * Gives callers the shared GetAccountInformationResponse$$serializer INSTANCE as a raw
 * KSerializer; no fields are kept and no new serializer is created.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.GetAccountInformationResponse$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class GetAccountInformationResponseSerializer {
    @NotNull
    public final KSerializer serializer() {
        return GetAccountInformationResponse$$serializer.INSTANCE;
    }
}
