/*
 * Stores every argument of JugarScreenKt.JugarScreenBody and calls it again with a supplied
 * Composer, returning Unit. The second invoke argument is ignored; the stored changed and changed2
 * flags are passed instead, so every re-call reuses the flags captured at construction.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import com.alnora.verdadoreto.ui.screens.JugarScreenKt;

import kotlin.Unit;
import fonts.FontWeightValue;
import kotlin.jvm.functions.Function2;
import modifiers.UiModifier;

public final class JugarScreenBodyComposable implements Function2 {
    public final String label;

    public final long background;

    public final UiModifier modifier;

    public final FontWeightValue fontWeight;

    public final long textColor;

    public final long borderColor;

    public final float borderWidth;

    /**
     * Passed unchanged as the first flags word of the call; changed2 follows it as the second.
     */
    public final int changed;

    public final int changed2;

    public JugarScreenBodyComposable(String str, long j, UiModifier modifier, FontWeightValue fontWeight, long j2, long j3, float f, int i, int i2) {
        this.label = str;
        this.background = j;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.textColor = j2;
        this.borderColor = j3;
        this.borderWidth = f;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is never read; only the Composer comes from the caller.
        JugarScreenKt.JugarScreenBody(this.label, this.background, this.modifier, this.fontWeight, this.textColor, this.borderColor, this.borderWidth, (Composer) obj, this.changed, this.changed2);
        return Unit.INSTANCE;
    }
}
