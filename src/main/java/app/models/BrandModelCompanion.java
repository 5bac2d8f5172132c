package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$BrandModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class BrandModelCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return ProductMockEmbeddedModel$BrandModel$$serializer.INSTANCE;
    }
}
