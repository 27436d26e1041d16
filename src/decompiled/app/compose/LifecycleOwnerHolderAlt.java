/*
 * Wraps a given Lifecycle as a LifecycleOwner and returns that same fixed instance from
 * getLifecycle on every call.
 */
package app.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerHolderAlt implements LifecycleOwner {

    public final Lifecycle lifecycle;

    public LifecycleOwnerHolderAlt(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycle;
    }

}
