/*
 * One app-wide Compose MutableState of String that starts as null. Under structural equality,
 * writing a value equal to the current one does not count as a change.
 */
package app.ads;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SharedState {
    public static final MutableState<String> state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
