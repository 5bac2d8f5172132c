package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$ColorVariant$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ColorVariantCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return ProductMockEmbeddedModel$ColorVariant$$serializer.INSTANCE;
    }
}
