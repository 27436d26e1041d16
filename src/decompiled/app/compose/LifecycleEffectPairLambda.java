/*
 * Replays the form of LifecycleResumeEffect or LifecycleStartEffect that takes no key, using the
 * stored owner, LazyScopeFunction and flag words. Each invoke returns kotlin.Unit.INSTANCE and
 * ignores its second argument.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u_2;

public final class LifecycleEffectPairLambda implements functions.CoroutineFunction2 {
    public final int kind;
    public final androidx.lifecycle.v_2 owner;
    public final functions.LazyScopeFunction content;
    public final int changed;
    public final int changedMask;

    /**
     * No key is stored, so both targets get only the owner and content ahead of the composer.
     */
    public LifecycleEffectPairLambda(androidx.lifecycle.v_2 owner, functions.LazyScopeFunction content, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // kind 0 re-invokes the resume effect, any other kind the start effect
        switch (this.kind) {
            // changed 0 arrives as u_2.p(1), and changedMask is passed unchanged.
            case 0 -> androidx.lifecycle.compose.LifecycleEffectKt.LifecycleResumeEffect(this.owner, this.content, (Composer) composer, u_2.p(this.changed | 1), this.changedMask);
            default -> androidx.lifecycle.compose.LifecycleEffectKt.LifecycleStartEffect(this.owner, this.content, (Composer) composer, u_2.p(this.changed | 1), this.changedMask);
        }
        return kotlin.Unit.INSTANCE;
    }
}
