/*
 * Re-invokes one of two composables with a Composer and a stored flags value. kind 0 calls a
 * JugarScreen lambda, and any other kind calls ReportDrawn. The second invoke argument is not
 * used.
 */
package app.ui.callbacks;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alnora.verdadoreto.ui.screens.JugarScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final int changed;

    public final int kind;

    public ScreenComposable(int i, int i2) {
        this.kind = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                JugarScreenKt.invoke$lambda$1$lambda$0(composer, this.changed);
                break;
            default:
                // The stored flags get their lowest bit set and pass through updateChangedFlags
                // before reaching ReportDrawn.
                ReportDrawnKt.ReportDrawn(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
