/*
 * Stores the values one edit screen needs and, when called with three composable arguments, hands
 * them all to one of two screen functions chosen by kind. The constructor only records values, and
 * invoke forwards them in the same fixed order to whichever screen runs.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.compose.foundation.layout.u2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h1_2;
import androidx.navigation.NavController;

import com.alnora.verdadoreto.ui.screens.EditRetosScreenKt;
import com.alnora.verdadoreto.ui.screens.EditVerdadesScreenKt;

import kotlinx.coroutines.CoroutineScope;

import app.userdata.UserRepository;
import functions.ThreeArgFunction;
import theme.AppColors;

// Composable content for the retos edit screen (kind 0) or the verdades edit screen
public final class EditScreenContent implements ThreeArgFunction {
    public final float offsetX;
    public final float offsetY;
    public final AppColors appColors;
    public final long key;
    public final Context context;
    public final h1_2 textState;
    public final h1_2 listState;
    /**
     * A second AppColors value kept apart from appColors; both go to the screen in fixed
     * positions, appColors third and this one eighth, so swapping them changes what the screen
     * receives.
     */
    public final AppColors colors;
    public final NavController navController;
    public final CoroutineScope scope;
    public final UserRepository userRepository;
    public final int kind;

    /**
     * Every captured value is passed unchanged to the chosen screen function. Only kind decides
     * which one is called.
     */
    public EditScreenContent(float offsetX, float offsetY, AppColors appColors, long key, Context context, h1_2 textState, h1_2 listState, AppColors appColors2, NavController navController, CoroutineScope coroutineScope, UserRepository userRepository, int i) {
        this.kind = i;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.appColors = appColors;
        this.key = key;
        this.context = context;
        this.textState = textState;
        this.listState = listState;
        this.colors = appColors2;
        this.navController = navController;
        this.scope = coroutineScope;
        this.userRepository = userRepository;
    }

    /**
     * The three arguments are cast to u2, Composer and Integer; a null third argument fails on
     * unboxing and a wrong type throws ClassCastException before any screen runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only kind 0 selects the retos editor. Every other value, negatives included, falls
        // through to the verdades editor.
        switch (kind) {
            case 0:
                return EditRetosScreenKt.renderPaddedEditor(offsetX, offsetY, appColors, key, context, textState, listState, colors, navController, scope, userRepository, (u2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                break;
        }
        // Returns whatever the screen function returns, without changing it.
        return EditVerdadesScreenKt.editPaddedContent(offsetX, offsetY, appColors, key, context, textState, listState, colors, navController, scope, userRepository, (u2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
