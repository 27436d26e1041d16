/*
 * Keeps two keys, a lifecycle owner, a LazyScopeFunction and two flag words. invoke replays
 * LifecycleStartEffect or LifecycleResumeEffect with them on the composer it receives, ignoring
 * its second argument and returning kotlin.Unit.INSTANCE.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u_2;

public final class LifecycleEffectKeyedLambda implements functions.CoroutineFunction2 {
    public final int kind;
    public final Object key;
    public final Object key2;
    public final androidx.lifecycle.v_2 owner;
    public final functions.LazyScopeFunction content;
    /**
     * Passed with its low bit set through u_2.p, so 2 becomes 3.
     */
    public final int changed;
    /**
     * Forwarded as it is to both effect calls.
     */
    public final int changedMask;

    /**
     * Stores key1 under the field name key; no argument is checked, so null keys or a null owner
     * go straight to the effect call.
     */
    public LifecycleEffectKeyedLambda(Object key1, Object key2, androidx.lifecycle.v_2 owner, functions.LazyScopeFunction content, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.key = key1;
        this.key2 = key2;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // kind 0 re-invokes the start effect, any other kind the resume effect
        switch (this.kind) {
            // Both keys go first, in stored order, followed by the owner and content.
            case 0 -> androidx.lifecycle.compose.LifecycleEffectKt.LifecycleStartEffect(this.key, this.key2, this.owner, this.content, (Composer)composer, u_2.p(this.changed | 1), this.changedMask);
            default -> androidx.lifecycle.compose.LifecycleEffectKt.LifecycleResumeEffect(this.key, this.key2, this.owner, this.content, (Composer)composer, u_2.p(this.changed | 1), this.changedMask);
        }
        return kotlin.Unit.INSTANCE;
    }
}
