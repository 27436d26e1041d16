/*
 * Two-argument composable wrapper for the lobby screen. It keeps three untyped slots plus a state
 * and a long, and forwards them to one of two lambdas in LobbyScreenKt. Each constructor fixes
 * kind, and with it the real types held in first, second and third, which invoke casts back.
 */
package app.ui.callbacks;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.alnora.verdadoreto.ui.screens.LobbyScreenKt;

import kotlinx.coroutines.CoroutineScope;

import app.userdata.UserRepository;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class LobbyScreenComposable implements Function2 {
    public final MutableState state;

    /**
     * Passed as a long in both branches. kind 0 passes it after state, and kind 1 before state.
     */
    public final long flags;

    /**
     * Holds the m0_2 value when kind is 0 and the Activity when kind is 1.
     */
    public final Object first;

    /**
     * Holds the CoroutineScope for kind 0 and the NavController for kind 1.
     */
    public final Object second;

    /**
     * Holds the UserRepository for kind 0 and the AppColors for kind 1.
     */
    public final Object third;

    public final int kind;

    public LobbyScreenComposable(androidx.compose.foundation.lazy.m0_2 listState, CoroutineScope coroutineScope, UserRepository userRepository, MutableState state, long j) {
        this.kind = 0;
        this.first = listState;
        this.second = coroutineScope;
        this.third = userRepository;
        this.state = state;
        this.flags = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return LobbyScreenKt.invoke$lambda$16$lambda$15((androidx.compose.foundation.lazy.m0_2) this.first, (CoroutineScope) this.second, (UserRepository) this.third, this.state, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LobbyScreenKt.invoke$lambda$9((Activity) this.first, (NavController) this.second, (AppColors) this.third, this.flags, this.state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public LobbyScreenComposable(Activity activity, NavController navController, AppColors colors, long j, MutableState state) {
        this.kind = 1;
        this.first = activity;
        this.second = navController;
        this.third = colors;
        this.flags = j;
        this.state = state;
    }
}
