/*
 * Every call to invoke builds a new object from the container. Kind 0 makes a RegistryEntry,
 * passes it to container.a().b.b and returns it. Any other kind wraps the container in an l_2 with
 * argument 4 and returns a BackPressDispatcher built on it.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function0;
import hooks.RegistryEntry;

// Lazily creates and registers an entry (kind 0) or creates the back-press dispatcher
public final class DeferredSingletonProvider implements Function0 {
    public final ComponentHost container;
    public final int kind;

    public DeferredSingletonProvider(ComponentHost container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ComponentHost container = this.container;
                RegistryEntry singleton = new RegistryEntry();
                // Registration happens before the return, so the caller gets an entry the
                // container already holds.
                container.a().b.b(singleton);
                return singleton;
            default:
                break;
        }
        ComponentHost container2 = this.container;
        androidx.compose.material.ripple.l_2 lazyP = new androidx.compose.material.ripple.l_2(4, container2);
        return new BackPressDispatcher(lazyP);
    }
}
