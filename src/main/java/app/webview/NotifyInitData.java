/*
 * Carries an init message with a token, numeric code, language and message text, typed "init" when
 * built directly. One constructor checks that decoding saw every field, and the other fills the
 * fields from code.
 */
package app.webview;

import com.lorvavo.kiabi.activity.presentation.screens.common.NotifyMessageData$Init$$serializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class NotifyInitData extends NotifyMessageData {
    @NotNull
    public static final NotifyInitCompanion Companion = new NotifyInitCompanion();
    public final String token;
    public final Integer code;
    public final String language;
    public final String message;

    // Used by the generated serializer; all five fields are required
    public NotifyInitData(int seenMask, String type, String token, Integer code, String language, String message) {
        super(type);
        // 31 covers the low five bits. With seenMask 15, 15 & 31 is 15, not 31, so a missing-field
        // exception is raised.
        if (31 != (seenMask & 31)) {
            NotifyMessageData$Init$$serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, NotifyMessageData$Init$$serializer.descriptor);
            throw null;
        } else {
            this.token = token;
            this.code = code;
            this.language = language;
            this.message = message;
        }
    }

    public NotifyInitData(String token, Integer code, String language, String message) {
        // The marker 0 only selects the parent constructor; the parent stores just the type.
        super("init", 0);
        this.token = token;
        this.code = code;
        this.language = language;
        this.message = message;
    }
}
