/*
 * Forwards a c3_2 scope, a Composer and a flags integer, together with one stored padding value,
 * to one of two row lambdas in SettingsScreenKt. kind 0 selects the webAppsRow lambda, and any
 * other value the other row.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.runtime.Composer;

import com.alnora.verdadoreto.ui.screens.SettingsScreenKt;

import kotlin.jvm.functions.Function3;

public final class SettingsSectionComposable implements Function3 {
    public final float padding;

    public final int kind;

    public SettingsSectionComposable(float padding, int i) {
        this.kind = i;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        c3_2 scope = (c3_2) p1;
        Composer composer = (Composer) p2;
        // The flags arrive boxed and are unboxed before the call.
        int changed = (Integer) p3;
        switch (this.kind) {
            case 0:
                return SettingsScreenKt.lambda$webAppsRow$3(this.padding, scope, composer, changed);
            default:
                return SettingsScreenKt.lambda$tiktokRow$2(this.padding, scope, composer, changed);
        }
    }
}
