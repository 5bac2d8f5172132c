package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductGalleryRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductGalleryRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$ProductGalleryRoute$$serializer.INSTANCE;
    }
}
