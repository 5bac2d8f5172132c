package app.webview;

import com.lorvavo.kiabi.activity.presentation.screens.common.NotifyMessageData$Refresh$$serializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Serializer for NotifyRefreshData, which SendRefreshTokenAction uses to encode its message.
 */
public final class NotifyRefreshCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NotifyMessageData$Refresh$$serializer.INSTANCE;
    }
}
