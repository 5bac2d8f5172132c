package app.dto;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

/**
 * Accessor that reads StickerTypeDto's serializer from its cached holder.
 */
public final class LazySerializedTypeSerializer {

    @NotNull
    public final KSerializer serializer() {
        // The held value is cast to KSerializer; any other type throws ClassCastException.
        return (KSerializer) ((kotlin.Lazy) StickerTypeDto.cachedSerializer).getValue();
    }
}
