/*
 * Holds a shared set of observers and a pending list. f walks the pending list, removes each
 * entry's observer from the set and calls that observer's f; a and d do nothing.
 */
package app.state;

import androidx.compose.runtime.u2;
import androidx.compose.runtime.v2_2;

import java.util.Set;

import s0.b_2;

public final class RememberedObserverSet implements u2 {
    public final Set observers;
    /**
     * The backing array starts with 16 slots and a count of 0.
     */
    public final b_2 pending = new b_2(new v2_2[16], 0);

    public RememberedObserverSet(Set observers) {
        this.observers = observers;
    }

    @Override
    public final void f() {
        b_2 pendingForget = pending;
        Object[] items = pendingForget.a;
        int size = pendingForget.c;
        for (int i = 0; i < size; i++) {
            u2 element = ((v2_2) items[i]).a;
            observers.remove(element);
            element.f();
        }
    }

    @Override
    public final void a() {
    }

    @Override
    public final void d() {
    }
}
