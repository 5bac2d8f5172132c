package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.CommandersActLocalizedModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class CommandersActLocalizedCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return CommandersActLocalizedModel$$serializer.INSTANCE;
    }
}
