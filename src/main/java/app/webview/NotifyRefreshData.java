/*
 * Carries a refresh message with a token and a numeric code, typed "refresh_token" when built
 * directly. The serializer constructor rejects input that lacks any field.
 */
package app.webview;

import com.lorvavo.kiabi.activity.presentation.screens.common.NotifyMessageData$Refresh$$serializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class NotifyRefreshData extends NotifyMessageData {
    @NotNull
    public static final NotifyRefreshCompanion Companion = new NotifyRefreshCompanion();
    public final String token;
    public final Integer code;

    // Used by the generated serializer; all three fields are required
    public NotifyRefreshData(int seenMask, Integer code, String type, String token) {
        super(type);
        // 7 covers the low three bits; seenMask 5 gives 5 & 7 = 5, not 7, so decoding fails.
        if (7 != (seenMask & 7)) {
            NotifyMessageData$Refresh$$serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, NotifyMessageData$Refresh$$serializer.descriptor);
            throw null;
        } else {
            this.token = token;
            this.code = code;
        }
    }

    /**
     * The code comes first here, although its field is declared after the token.
     */
    public NotifyRefreshData(Integer code, String token) {
        super("refresh_token", 0);
        this.token = token;
        this.code = code;
    }
}
