package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.CommandersActEmbeddedModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class CommandersActCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return CommandersActEmbeddedModel$$serializer.INSTANCE;
    }
}
