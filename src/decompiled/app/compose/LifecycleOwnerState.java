package app.compose;

import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

/**
 * Setting requestedState or currentState has no effect on the registry until syncState runs. Both
 * start at INITIALIZED.
 */
public final class LifecycleOwnerState implements v_2 {
    public final x_2 registry = new x_2(this, true);
    public p_2 requestedState;
    public p_2 currentState;

    public LifecycleOwnerState() {
        p_2 init = p_2.INITIALIZED;
        requestedState = init;
        currentState = init;
    }

    @Override
    public q_2 g() {
        return registry;
    }

    // Moves the registry to the lower of both states; a registry still INITIALIZED is never moved to DESTROYED.
    public void syncState() {
        // Picks whichever state has the lower ordinal, so the registry never moves past either of
        // the two.
        p_2 target = requestedState.ordinal() < currentState.ordinal() ? requestedState : currentState;
        x_2 reg = registry;
        if (reg.c == p_2.INITIALIZED && target == p_2.DESTROYED) {
            return;
        }
        reg.g(target);
    }
}
