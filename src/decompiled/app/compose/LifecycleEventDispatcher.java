/*
 * Forwards each lifecycle event to one target whose role is picked by kind: an owner-state object
 * that resyncs, a function handed the event, a back-stack controller that passes on the new host
 * state, or a started flag. kind and target are final, so one observer always feeds the same
 * target.
 */
package app.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import backstack.BackStackController;
import backstack.EntryLifecycle;
import collections.CollectionUtils;
import functions.LazyScopeFunction;
import monitor.StartStateHolder;
import navigation.BackStackEntry;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {

    public final int kind;
    public final Object target;

    public LifecycleEventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                LifecycleOwnerState lifecycleOwnerState = (LifecycleOwnerState) this.target;
                // The target state is recorded before syncState so that the sync works from the
                // new value.
                lifecycleOwnerState.requestedState = event.getTargetState();
                lifecycleOwnerState.syncState();
                return;
            }
            case 1: {
                LazyScopeFunction lazyScopeFunction = (LazyScopeFunction) this.target;
                lazyScopeFunction.invoke(event);
                return;
            }
            case 2: {
                BackStackController controller = (BackStackController) this.target;
                controller.hostState = event.getTargetState();
                // The host state is stored either way, but entries are updated only while the
                // controller has a current entry. Each entry and its parent lifecycle get the
                // event's target state before updateState recomputes it.
                if (controller.current != null) {
                    ArrayList list = CollectionUtils.toArrayList(controller.entries);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Object next = list.get(i);
                        BackStackEntry entry = (BackStackEntry) next;
                        EntryLifecycle entryLifecycle = entry.entryLifecycle;
                        entryLifecycle.parent.hostState = event.getTargetState();
                        entryLifecycle.hostState = event.getTargetState();
                        entryLifecycle.updateState();
                    }
                }
                return;
            }
            default: {
                StartStateHolder holder = (StartStateHolder) this.target;
                // Only ON_START and ON_STOP change started; every other event leaves it as it was.
                if (event == Lifecycle.Event.ON_START) {
                        holder.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                        holder.started = false;
                }
                return;
            }
        }
    }
}
