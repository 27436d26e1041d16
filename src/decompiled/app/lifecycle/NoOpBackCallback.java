/*
 * A subclass of EnabledCallback that overrides one hook and no others.
 */
package app.lifecycle;

import hooks.EnabledCallback;

// Ignores enabled-state changes
public final class NoOpBackCallback extends EnabledCallback {
    @Override
    public final void onEnabledChanged(boolean enabled) {
    }
}
