/*
 * Forwards to WishListResponseDtoApiModel.Companion.serializer(), handing its KSerializer straight
 * back without naming an INSTANCE.
 */
package app.dto;


import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class WishListResponseDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return WishListResponseDtoApiModel.Companion.serializer();
    }
}
