/*
 * Stores the arguments of JugarScreenKt.JugarScreenHeader, including a click callback, and replays
 * the call with the Composer given to invoke. Only the Composer argument is used; the stored
 * changed and changed2 flags take the place of the second argument.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import com.alnora.verdadoreto.ui.screens.JugarScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.UiModifier;

public final class JugarScreenHeaderComposable implements Function2 {
    public final UiModifier modifier;

    public final int count;

    public final boolean enabled;

    /**
     * Handed through as-is; this class never calls it itself.
     */
    public final Function0 onClick;

    public final long color;

    public final long contentColor;

    public final long disabledColor;

    public final int changed;

    public final int changed2;

    public JugarScreenHeaderComposable(UiModifier modifier, int i, boolean z, Function0 onClick, long j, long j2, long j3, int i2, int i3) {
        this.modifier = modifier;
        this.count = i;
        this.enabled = z;
        this.onClick = onClick;
        this.color = j;
        this.contentColor = j2;
        this.disabledColor = j3;
        this.changed = i2;
        this.changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JugarScreenKt.JugarScreenHeader(this.modifier, this.count, this.enabled, this.onClick, this.color, this.contentColor, this.disabledColor, (Composer) obj, this.changed, this.changed2);
        return Unit.INSTANCE;
    }
}
