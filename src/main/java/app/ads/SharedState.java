package app.ads;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.s1_2;

public abstract class SharedState {
    /**
     * A single process-wide snapshot state that starts out holding null.
     */
    public static final s1_2 state = SnapshotStateKt.d(null);
}
