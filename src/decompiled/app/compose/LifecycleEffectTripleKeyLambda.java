/*
 * Replays the three-key form of LifecycleResumeEffect or LifecycleStartEffect. It passes key1,
 * key2 and key3 in that order ahead of the owner, the LazyScopeFunction and the two flag words,
 * then returns kotlin.Unit.INSTANCE.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u_2;

public final class LifecycleEffectTripleKeyLambda implements functions.CoroutineFunction2 {
    public final int kind;
    public final Object key1;
    public final Object key2;
    public final Object key3;
    public final androidx.lifecycle.v_2 owner;
    public final functions.LazyScopeFunction content;
    public final int changed;
    public final int changedMask;

    /**
     * Parameters map one to one onto fields of the same name; nothing is validated, so null keys
     * or a null owner reach the effect call as they are.
     */
    public LifecycleEffectTripleKeyLambda(Object key1, Object key2, Object key3, androidx.lifecycle.v_2 owner, functions.LazyScopeFunction content, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // kind 0 re-invokes the resume effect, any other kind the start effect
        switch (this.kind) {
            // The low bit is set on changed before u_2.p, so 10 becomes 11; changedMask goes
            // through raw.
            case 0 -> androidx.lifecycle.compose.LifecycleEffectKt.LifecycleResumeEffect(this.key1, this.key2, this.key3, this.owner, this.content, (Composer) composer, u_2.p(this.changed | 1), this.changedMask);
            default -> androidx.lifecycle.compose.LifecycleEffectKt.LifecycleStartEffect(this.key1, this.key2, this.key3, this.owner, this.content, (Composer) composer, u_2.p(this.changed | 1), this.changedMask);
        }
        // Both branches share this return, so the caller always gets the Unit instance.
        return kotlin.Unit.INSTANCE;
    }
}
