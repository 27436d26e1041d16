/*
 * Holds the arguments of one of three composable calls and forwards them, together with the
 * Composer and the changed-flags integer, when invoked with two arguments. kind decides which call
 * runs and how the untyped state field is cast back.
 */
package app.ui.callbacks;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.alnora.verdadoreto.ui.screens.EditRetosScreenKt;
import com.alnora.verdadoreto.ui.screens.EditVerdadesScreenKt;

import kotlin.jvm.functions.Function2;
import modifiers.UiModifier;

public final class EditScreenComposable implements Function2 {
    public final int kind;

    public final long color;

    public final Object state;

    /**
     * Always sets kind 2, so state holds a UiModifier and invoke takes the default branch.
     */
    public EditScreenComposable(long j, UiModifier modifier) {
        this.kind = 2;
        this.color = j;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 come from the second constructor, where state is a MutableState;
                // kind 0 calls the retos field and kind 1 the verdades field.
                return EditRetosScreenKt.LeadingPlaceholderTextField((MutableState) this.state, this.color, composer, ((Integer) obj2).intValue());
            case 1:
                return EditVerdadesScreenKt.LeadingPlaceholderTextField((MutableState) this.state, this.color, composer, ((Integer) obj2).intValue());
            default:
                return AndroidCursorHandle_androidKt.a(this.color, (UiModifier) this.state, composer, ((Integer) obj2).intValue());
        }
    }

    /**
     * The kind comes from the caller here, unlike the first constructor, which fixes it at 2.
     */
    public EditScreenComposable(MutableState state, long j, int i) {
        this.kind = i;
        this.state = state;
        this.color = j;
    }
}
