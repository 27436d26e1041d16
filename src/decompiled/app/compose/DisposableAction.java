/*
 * Undoes one earlier registration when a() runs, with kind choosing the undo step and owner and
 * argument holding the two objects involved. Depending on kind it removes a lifecycle observer, a
 * content observer, component callbacks, a dispatcher callback or an animation, ends a pending
 * press, releases a resource or hands back-stack entries to a navigator. The fields are final, so
 * an instance repeats the same step every time. Each branch casts owner and argument to its own
 * types, so kind must match what was stored.
 */
package app.compose;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.w3_2;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.h1_2;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.ui.platform.p0_2;
import androidx.compose.ui.platform.q0_2;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.List;

import animation.AnimationBinding;
import animation.ChildAnimation;
import animation.LazyAnimation;
import animation.RunningAnimation;
import callbacks.RegisteredCallback;
import callbacks.RegisteredListener;
import dispatch.CallbackDispatcher;
import functions.LazyScopeFunction;
import interaction.InteractionSink;
import interaction.InteractionSinkImpl;
import interaction.PressEndEvent;
import interaction.PressEvent;
import navigation.BackStackEntry;
import resources.ManagedResource;
import resources.ResourceHolder;
import viewsupport.InsetsAnimationSupport;
import viewsupport.InsetsListenerSupport;

public final class DisposableAction implements m0_2 {

    public final int kind;
    public final Object owner;
    public final Object argument;

    public DisposableAction(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;

        switch(kind) {
            case 0: {
                ((LifecycleOwner) owner).getLifecycle().b((SwitchingLifecycleObserver) argument);
                break;
            }
            case 1: {
                // w counts users of the view's insets listeners: each call lowers it by one, and
                // only the call that reaches zero detaches the insets listener, the animation
                // callback and holder.x. With w at 2, the first call leaves 1 and removes nothing,
                // and the second removes all three.
                w3_2 holder = (w3_2) owner;
                View view = (View) argument;
                int count = holder.w;
                holder.w = count - 1;
                if (count - 1 == 0) {
                    int ignored = InsetsAnimationSupport.state;
                    InsetsListenerSupport.setListener(view, null);
                    InsetsAnimationSupport.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.x);
                }
                break;
            }
            case 2: {
                androidx.compose.foundation.text.s_2 resolverHolder = (androidx.compose.foundation.text.s_2) owner;
                androidx.compose.foundation.text.t_2 contentObserver = (androidx.compose.foundation.text.t_2) argument;
                resolverHolder.a.unregisterContentObserver(contentObserver);
                break;
            }
            case 3: {
                h1_2 pressState = (h1_2) owner;
                PressEvent press = (PressEvent) pressState.getValue();
                // Only a press still in progress is ended: a PressEndEvent for it goes to the sink
                // when there is one, and the state is cleared either way, so a later disposal
                // cannot end it twice.
                if (press != null) {
                    PressEndEvent pressEnd = new PressEndEvent(press);
                    InteractionSink sink = (InteractionSink) argument;
                    if (sink != null) {
                        ((InteractionSinkImpl) sink).emit(pressEnd);
                    }
                    pressState.setValue(null);
                }
                break;
            }
            case 4: {
                TextLinkScope textLinkScope = (TextLinkScope) owner;
                LazyScopeFunction lazyScopeFunction = (LazyScopeFunction) argument;
                textLinkScope.c.remove(lazyScopeFunction);
                break;
            }
            case 5: {
                // Kinds 5 and 6 remove their callbacks through the application context, not
                // through the context passed in.
                Context applicationContext = ((Context) owner).getApplicationContext();
                applicationContext.unregisterComponentCallbacks((p0_2) argument);
                break;
            }
            case 6: {
                Context applicationContext2 = ((Context) owner).getApplicationContext();
                applicationContext2.unregisterComponentCallbacks((q0_2) argument);
                break;
            }
            case 7: {
                androidx.navigation.compose.i_2 observer = (androidx.navigation.compose.i_2) argument;
                BackStackEntry entry = (BackStackEntry) owner;
                entry.entryLifecycle.observers.remove(observer);
                break;
            }
            case 8: {
                q3_2 entriesState = (q3_2) owner;
                androidx.navigation.compose.g_2 navigator = (androidx.navigation.compose.g_2) argument;
                // The list is read from the state once, when disposal runs, and each entry goes to
                // navigator.b().c in list order.
                Iterator entries = ((List) entriesState.getValue()).iterator();
                while (true) {
                    if (!entries.hasNext()) {
                        break;
                    }
                    BackStackEntry entry = (BackStackEntry) entries.next();
                    navigator.b().c(entry);
                }
                break;
            }
            case 9: {
                ((LifecycleOwner) owner).getLifecycle().b((DisposableLifecycleObserver) argument);
                break;
            }
            case 10: {
                RegisteredCallback callback = (RegisteredCallback) argument;
                ((CallbackDispatcher) owner).removeCallback(callback);
                break;
            }
            case 11: {
                RegisteredListener listener = (RegisteredListener) argument;
                ((CallbackDispatcher) owner).removeCallback(listener);
                break;
            }
            case 12: {
                ResourceHolder holder = (ResourceHolder) argument;
                ManagedResource resource = (ManagedResource) owner;
                // The resource is released before the holder's reference is cleared, so the holder
                // never points at a released resource.
                resource.release();
                holder.resource = null;
                break;
            }
            case 13: {
                InfiniteTransition infiniteTransition = (InfiniteTransition) owner;
                RunningAnimation animation = (RunningAnimation) argument;
                infiniteTransition.a.k(animation);
                break;
            }
            case 14: {
                Transition transition = (Transition) owner;
                Transition transition2 = (Transition) argument;
                // Kind 14 removes the child transition from transition.j, while kind 15 and the
                // default remove from transition.i.
                transition.j.remove(transition2);
                break;
            }
            case 15: {
                LazyAnimation lazyAnimation = (LazyAnimation) argument;
                Transition transition3 = (Transition) owner;
                h1_2 bindingState = lazyAnimation.binding;
                AnimationBinding binding = (AnimationBinding) bindingState.getValue();
                // When the binding state holds null nothing was bound, so nothing is removed.
                if (binding != null) {
                    ChildAnimation childAnimation = binding.animation;
                    transition3.i.remove(childAnimation);
                }
                break;
            }
            default: {
                // Kind 16 and above and any negative kind land here and remove the child animation
                // from the same transition.i list as kind 15.
                Transition transition4 = (Transition) owner;
                ChildAnimation child = (ChildAnimation) argument;
                transition4.i.remove(child);
                break;
            }
        }
    }
}
