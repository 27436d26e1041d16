/*
 * Replays LifecycleResumeEffect or LifecycleStartEffect with a key array, a lifecycle owner and a
 * LazyScopeFunction on the composer passed to invoke. The second invoke argument is ignored, and
 * the result is always kotlin.Unit.INSTANCE.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u_2;

public final class LifecycleEffectKeysLambda implements functions.CoroutineFunction2 {
    public final int kind;
    /**
     * Only the array reference is kept, so any later writes to that array by the caller are seen
     * by the next invoke.
     */
    public final Object[] keys;
    public final androidx.lifecycle.v_2 owner;
    public final functions.LazyScopeFunction content;
    public final int changed;
    public final int changedMask;

    /**
     * Stores every argument as given without checks; kind is the last parameter.
     */
    public LifecycleEffectKeysLambda(Object[] keys, androidx.lifecycle.v_2 owner, functions.LazyScopeFunction content, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.keys = keys;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // kind 0 re-invokes the resume effect, any other kind the start effect
        switch (this.kind) {
            // changed has its low bit set before u_2.p, so 8 becomes 9, while changedMask passes
            // unchanged.
            case 0 -> androidx.lifecycle.compose.LifecycleEffectKt.LifecycleResumeEffect(this.keys, this.owner, this.content, (Composer) composer, u_2.p(this.changed | 1), this.changedMask);
            default -> androidx.lifecycle.compose.LifecycleEffectKt.LifecycleStartEffect(this.keys, this.owner, this.content, (Composer) composer, u_2.p(this.changed | 1), this.changedMask);
        }
        return kotlin.Unit.INSTANCE;
    }
}
