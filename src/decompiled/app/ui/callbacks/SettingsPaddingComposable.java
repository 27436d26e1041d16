/*
 * Three-argument composable wrapper for the settings screen. It receives a c3_2 scope, a Composer
 * and a flags integer, and forwards them with two stored floats to one of seven SettingsScreenKt
 * lambdas chosen by kind.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.runtime.Composer;

import com.alnora.verdadoreto.ui.screens.SettingsScreenKt;

import kotlin.jvm.functions.Function3;

public final class SettingsPaddingComposable implements Function3 {
    public final float horizontal;

    public final float vertical;

    public final int kind;

    /**
     * x is stored as horizontal and y as vertical, and every branch passes them in that order.
     */
    public SettingsPaddingComposable(float x, float y, int i) {
        this.kind = i;
        this.horizontal = x;
        this.vertical = y;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c3_2 scope = (c3_2) obj;
        Composer composer = (Composer) obj2;
        // The boxed flags are unboxed once and then shared by all branches.
        int changed = (Integer) obj3;
        // The kind mapping is not in numeric order: 0 calls lambda 2, 1 calls 1, 2 calls 0, 3
        // calls 5, 4 calls 4, 5 calls 3, and anything else calls 22.
        switch (this.kind) {
            case 0:
                return SettingsScreenKt.invoke$lambda$2(this.horizontal, this.vertical, scope, composer, changed);
            case 1:
                return SettingsScreenKt.invoke$lambda$1(this.horizontal, this.vertical, scope, composer, changed);
            case 2:
                return SettingsScreenKt.invoke$lambda$0(this.horizontal, this.vertical, scope, composer, changed);
            case 3:
                return SettingsScreenKt.invoke$lambda$5(this.horizontal, this.vertical, scope, composer, changed);
            case 4:
                return SettingsScreenKt.invoke$lambda$4(this.horizontal, this.vertical, scope, composer, changed);
            case 5:
                return SettingsScreenKt.invoke$lambda$3(this.horizontal, this.vertical, scope, composer, changed);
            default:
                return SettingsScreenKt.invoke$lambda$22(this.horizontal, this.vertical, scope, composer, changed);
        }
    }
}
