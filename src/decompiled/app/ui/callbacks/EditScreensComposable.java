/*
 * Captures layout sizes, colours, a context, two state holders, navigation, a coroutine scope and
 * the repository. When invoked, it passes all of them with the Composer to one of two
 * screen-content lambdas. kind 0 targets the retos edit screen, and any other value the verdades
 * one. Argument order is the same for both targets, so the two screens receive identical inputs.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.alnora.verdadoreto.ui.screens.EditRetosScreenKt;
import com.alnora.verdadoreto.ui.screens.EditVerdadesScreenKt;

import kotlinx.coroutines.CoroutineScope;

import app.userdata.UserRepository;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class EditScreensComposable implements Function2 {
    public final int kind;

    public final float horizontal;

    public final float vertical;

    /**
     * appColors and colors are passed in separate argument positions; the target lambdas decide
     * what each is used for.
     */
    public final AppColors appColors;

    public final long color;

    public final Context context;

    public final MutableState titleState;

    public final MutableState listState;

    public final AppColors colors;

    public final NavController navController;

    public final CoroutineScope scope;

    public final UserRepository store;

    /**
     * Parameter order matches field order, with kind last; each value is stored unchanged.
     */
    public EditScreensComposable(float f, float f2, AppColors appColors, long j, Context context, MutableState titleState, MutableState listState, AppColors colors, NavController navController, CoroutineScope coroutineScope, UserRepository userRepository, int i) {
        this.kind = i;
        this.horizontal = f;
        this.vertical = f2;
        this.appColors = appColors;
        this.color = j;
        this.context = context;
        this.titleState = titleState;
        this.listState = listState;
        this.colors = colors;
        this.navController = navController;
        this.scope = coroutineScope;
        this.store = userRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is the changed-flags integer and is unboxed before either call.
        switch (this.kind) {
            case 0:
                return EditRetosScreenKt.invoke$lambda$2(this.horizontal, this.vertical, this.appColors, this.color, this.context, this.titleState, this.listState, this.colors, this.navController, this.scope, this.store, composer, ((Integer) obj2).intValue());
            default:
                return EditVerdadesScreenKt.invoke$lambda$1(this.horizontal, this.vertical, this.appColors, this.color, this.context, this.titleState, this.listState, this.colors, this.navController, this.scope, this.store, composer, ((Integer) obj2).intValue());
        }
    }
}
