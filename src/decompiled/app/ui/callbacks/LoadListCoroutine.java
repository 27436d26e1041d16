/*
 * Suspend block that copies the list from one Compose state into another, but only when the source
 * list is non-empty. invoke follows the coroutine pattern: create builds a fresh instance with the
 * same states and kind, bound to the given continuation. invokeSuspend then runs once with Unit.
 * The body has no suspension point, so it finishes in that single call. The three kind values lead
 * to identical bodies.
 */
package app.ui.callbacks;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import continuations.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import suspending.SuspendBlock;

public final class LoadListCoroutine extends SuspendBlock implements Function2 {
    public final int kind;

    /**
     * Read-only State; only getValue is called on it.
     */
    public final State listState;

    public final MutableState outputState;

    public LoadListCoroutine(State listState, MutableState outputState, Continuation continuation, int i) {
        // The 2 matches the two arguments taken by invoke.
        super(2, continuation);
        this.kind = i;
        this.listState = listState;
        this.outputState = outputState;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new LoadListCoroutine(this.listState, this.outputState, continuation, 0);
            case 1:
                return new LoadListCoroutine(this.listState, this.outputState, continuation, 1);
            default:
                return new LoadListCoroutine(this.listState, this.outputState, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                {
                    LoadListCoroutine loadListCoroutine = (LoadListCoroutine) create(obj, continuation);
                    Unit unit = Unit.INSTANCE;
                    // The result of invokeSuspend is dropped, and Unit is returned.
                    loadListCoroutine.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    LoadListCoroutine loadListCoroutine = (LoadListCoroutine) create(obj, continuation);
                    Unit unit = Unit.INSTANCE;
                    loadListCoroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    LoadListCoroutine loadListCoroutine = (LoadListCoroutine) create(obj, continuation);
                    Unit unit = Unit.INSTANCE;
                    loadListCoroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState outputState = this.outputState;
        State listState = this.listState;
        switch (this.kind) {
            case 0:
                {
                    // The value passed to invokeSuspend goes to ResultChecks.throwOnFailure before
                    // any state is read.
                    ResultChecks.throwOnFailure(obj);
                    // An empty source leaves outputState holding whatever it had. A two-item list
                    // is copied, but an empty list never overwrites earlier output.
                    if (!((List) listState.getValue()).isEmpty()) {
                        // The same list object read from listState is stored; no new list is built
                        // here.
                        outputState.setValue((List) listState.getValue());
                    }
                    return unit;
                }
            case 1:
                {
                    ResultChecks.throwOnFailure(obj);
                    if (!((List) listState.getValue()).isEmpty()) {
                        outputState.setValue((List) listState.getValue());
                    }
                    return unit;
                }
            default:
                {
                    ResultChecks.throwOnFailure(obj);
                    if (!((List) listState.getValue()).isEmpty()) {
                        outputState.setValue((List) listState.getValue());
                    }
                    return unit;
                }
        }
    }
}
