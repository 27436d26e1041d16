/*
 * Collects flow values into a captured state holder: emit writes each value with setValue and
 * returns Unit right away, so the state always holds the latest emitted value.
 */
package app.compose;

import androidx.compose.runtime.b2_2;

public final class StateSetter implements flow.ValueCollector {
    public final int kind;
    public final b2_2 state;

    public StateSetter(b2_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object emit(Object value, coroutines.Continuation cont) {
        // All four branches, the default among them, make the same setValue call, so every kind
        // value behaves alike.
        switch (this.kind) {
            case 0 -> this.state.setValue(value);
            case 1 -> this.state.setValue(value);
            case 2 -> this.state.setValue(value);
            default -> this.state.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
