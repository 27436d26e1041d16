/*
 * Composable callback that the composer calls with a Composer and an unused second argument, and
 * that draws one navigation screen picked by kind. The constructor fixes navController, the base
 * change flags and kind, and invoke reads them without changing them, so repeated calls draw the
 * same screen with the same flags. Each call works out its flags from changed, passes them and the
 * Composer to a single screen function, and then returns Unit.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.alnora.verdadoreto.ui.screens.CustomLobbyScreenKt;
import com.alnora.verdadoreto.ui.screens.EditRetosScreenKt;
import com.alnora.verdadoreto.ui.screens.EditVerdadesScreenKt;
import com.alnora.verdadoreto.ui.screens.HomeScreenKt;
import com.alnora.verdadoreto.ui.screens.LobbyScreenKt;
import com.alnora.verdadoreto.ui.screens.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kinds 0 to 4 select CustomLobby, EditRetos, EditVerdades, Home and Lobby. Any other kind falls
 * through to SettingsScreen, so an out-of-range kind shows settings instead of failing. Every
 * screen receives the same navController.
 */
public final class NavScreenComposable implements Function2 {
    public final NavController navController;

    /**
     * Base change flags fixed at construction. Bit 0 is forced on at each call, so changed 0 is
     * sent as 1 and changed 6 as 7 before updateChangedFlags.
     */
    public final int changed;

    public final int kind;

    /**
     * kind is the last argument and changed the middle one, and both are ints, so swapping them
     * still compiles but picks a different screen.
     */
    public NavScreenComposable(NavController navController, int i, int i2) {
        this.kind = i2;
        this.navController = navController;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast runs before the switch, so a first argument that is not a Composer fails for
        // every kind, and obj2 is never read.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                {
                    // Each branch sets bit 0 of the stored flags and passes them through
                    // updateChangedFlags before calling the screen. Keep this identical across
                    // branches.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CustomLobbyScreenKt.CustomLobbyScreen(this.navController, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    EditRetosScreenKt.EditRetosScreen(this.navController, composer, flags);
                    break;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    EditVerdadesScreenKt.EditVerdadesScreen(this.navController, composer, flags);
                    break;
                }
            case 3:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    HomeScreenKt.HomeScreen(this.navController, composer, flags);
                    break;
                }
            case 4:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LobbyScreenKt.LobbyScreen(this.navController, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    SettingsScreenKt.SettingsScreen(this.navController, composer, flags);
                    break;
                }
        }
        // Every branch breaks to here, so the result is always Unit whichever screen ran.
        return Unit.INSTANCE;
    }
}
