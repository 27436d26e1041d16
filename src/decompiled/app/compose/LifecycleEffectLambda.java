/*
 * Replays the single-key form of LifecycleStartEffect or LifecycleResumeEffect. It hands them the
 * stored key, owner, LazyScopeFunction and flag words together with the composer invoke receives,
 * and returns kotlin.Unit.INSTANCE.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u_2;

public final class LifecycleEffectLambda implements functions.CoroutineFunction2 {
    public final int kind;
    public final Object key;
    public final androidx.lifecycle.v_2 owner;
    public final functions.LazyScopeFunction content;
    public final int changed;
    public final int changedMask;

    /**
     * Keeps every argument as given; nothing checks the key or the owner for null.
     */
    public LifecycleEffectLambda(Object key, androidx.lifecycle.v_2 owner, functions.LazyScopeFunction content, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.key = key;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Computed once before the switch because both branches pass the same value; changed 4
        // gives u_2.p(5).
        int bits = u_2.p(this.changed | 1);
        // kind 0 re-invokes the start effect, any other kind the resume effect
        switch (this.kind) {
            // changedMask goes through unchanged in both branches.
            case 0 -> androidx.lifecycle.compose.LifecycleEffectKt.LifecycleStartEffect(this.key, this.owner, this.content, (Composer) composer, bits, this.changedMask);
            default -> androidx.lifecycle.compose.LifecycleEffectKt.LifecycleResumeEffect(this.key, this.owner, this.content, (Composer) composer, bits, this.changedMask);
        }
        return kotlin.Unit.INSTANCE;
    }
}
