package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$Tag$Text$$serializer;

import org.jetbrains.annotations.NotNull;

public final class TextTagCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return ProductMockEmbeddedModel$Tag$Text$$serializer.INSTANCE;
    }
}
