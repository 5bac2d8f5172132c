/*
 * Supplies the two composable bodies of the main activity, picked by the variant fixed at
 * construction. Variant 0 builds a navigation controller, stores it on the activity and shows
 * content inside the system-bars theme. Every other variant renders the main view model's current
 * Result through a container. Both paths take the Composer and the change flags as their two
 * arguments and return Unit.
 */
package activity.main.coroutines;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.SystemBarsColors;

import app.ui2.VectorParser;

import app.viewmodel.MainViewModel;

import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity;

import app.store.detail.ContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.Result;

import screen.MainContentLambda;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the body inside invoke; only 0 has its own branch, so 1, 7 or any other value takes
     * the default branch.
     */
    public final int variant;
    public final MainActivity activity;

    public ComposeContentLambda(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                // The body runs when the flags masked with 11 differ from 2 or the composer is not
                // skipping. For example, flags 3 give 3 and render, while flags 2 on a skipping
                // composer jump to the end of the group.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    androidx.navigation.NavHostController dialogHost = Z7.p_2.c(new androidx.navigation.Navigator[0], composer);
                    MainActivity mainActivity = this.activity;
                    // The activity's navController field is assigned on every pass through this
                    // branch, so it holds whatever Z7.p_2.c returned in the latest composition.
                    mainActivity.navController = dialogHost;
                    // The content lambda captures the activity and the Context read just above,
                    // and it is registered through S0.i_2.e before SystemBarsTheme receives it.
                    SystemBarsColors.SystemBarsTheme(false, false, (kotlin.jvm.functions.Function2) S0.i_2.e(1899879115, new ContentLambda(4, mainActivity, context), composer), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                int changed2 = ((Number) p1).intValue();
                if ((changed2 & 11) != 2 || !composer2.getSkipping()) {
                    MainActivity mainActivity2 = this.activity;
                    // The view model's stateHolder is read through F8.a_2.c and its current value
                    // is cast to Result; a value of any other type fails here with
                    // ClassCastException.
                    VectorParser.renderWithContainer((Result) F8.a_2.c(MainActivity.getMainViewModel(mainActivity2).stateHolder, composer2).getValue(), null, (kotlin.jvm.functions.Function3) S0.i_2.e(296527234, new MainContentLambda(6, mainActivity2), composer2), composer2, 392, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
