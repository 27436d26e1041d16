/*
 * Stores the arguments of one of fourteen composable calls so they can be replayed later. A
 * constructor keeps up to three object arguments, two int flag words and a kind. invoke switches
 * on kind, casts the stored objects and calls the matching composable with the composer it
 * receives. It ignores its second argument and always returns kotlin.Unit.INSTANCE. The casts run
 * only in invoke, so objects of the wrong types for a kind throw ClassCastException at the first
 * invoke, not at construction.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u_2;

public final class ComposeContentLambda implements functions.CoroutineFunction2 {
    /**
     * Selects the call in invoke: 0 to 12 each have their own case, and every other value falls to
     * the default ContextMenuColumnBuilder case.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind, and each case casts them to its own
     * target's parameter types; for example, kind 9 keeps a LazyScopeFunction in first and the
     * owner in second.
     */
    public final Object first;
    public final Object second;
    /**
     * Most kinds pass this with its low bit set through u_2.p. Kinds 2 and 5 pass it as a plain
     * int argument, and kinds 1 and 9 pass it unchanged.
     */
    public final int changed;
    public final Object third;
    /**
     * Passed unchanged by most kinds; only kinds 2 and 5 set its low bit and run it through u_2.p.
     */
    public final int changedMask;

    /**
     * Fixes kind 1 and keeps the item provider, key and content in the slots that case 1 reads
     * back.
     */
    public ComposeContentLambda(
            androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider,
            Object key, int changed, Object content, int changedMask
    ) {
        this.kind = 1;
        this.first = provider;
        this.second = key;
        this.changed = changed;
        this.third = content;
        this.changedMask = changedMask;
    }

    /**
     * Fixes kind 9, with the owner stored in second and the key in first, the same swapped order
     * that case 9 reads them in.
     */
    public ComposeContentLambda(
            androidx.lifecycle.v_2 owner, functions.LazyScopeFunction key,
            kotlin.jvm.functions.Function0 content, int changed, int changedMask
    ) {
        this.kind = 9;
        this.second = owner;
        this.first = key;
        this.third = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Puts changed right after first in the parameter list, matching the argument order of cases 2
     * and 5; otherwise it stores the same fields as the constructor below and does not check kind
     * against the objects.
     */
    public ComposeContentLambda(
            Object first, int changed, Object second, Object third, int changedMask, int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.third = third;
        this.changedMask = changedMask;
    }

    /**
     * A general form with both flag words after the three objects; the caller must pass a kind
     * whose casts fit the objects given.
     */
    public ComposeContentLambda(
            Object first, Object second, Object third, int changed, int changedMask, int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // A null field passes any cast, so a null stored object reaches its target as null.
        switch (this.kind) {
            // The low bit is set before u_2.p: a changed of 6 becomes 7, and 7 stays 7.
            case 0 -> androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(
                    (androidx.lifecycle.o_2)first, (androidx.lifecycle.v_2)second,
                    (kotlin.jvm.functions.Function0)third, (Composer)composer,
                    u_2.p(changed | 1), changedMask
            );
            // Kind 1 passes changed as an ordinary int between key and content, and changedMask as
            // it is, with no u_2.p call.
            case 1 -> androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt.a(
                    (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider)first,
                    second, changed, third, (Composer)composer, changedMask
            );
            // Here changed is a plain argument and changedMask is the word that gets the low bit;
            // for example, 4 becomes 5.
            case 2 -> androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(
                    first, this.changed, (androidx.compose.foundation.lazy.layout.u0_2)second,
                    (functions.CoroutineFunction2)third, (Composer)composer, u_2.p(changedMask | 1)
            );
            case 3 -> androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(
                    (ui.ModifierChain)first, (functions.LazyScopeFunction)second,
                    (functions.CoroutineFunction2)third, (Composer)composer,
                    u_2.p(changed | 1), changedMask
            );
            case 4 -> androidx.compose.material3.BadgeKt.BadgedBox(
                    (functions.ThreeArgFunction)first, (ui.ModifierChain)second, (functions.ThreeArgFunction)third,
                    (Composer)composer, u_2.p(changed | 1), changedMask
            );
            case 5 -> androidx.compose.material3.DatePickerKt.DisplayModeToggleButton_iUJLfQg(
                    (ui.ModifierChain)first, changed, (functions.LazyScopeFunction)second,
                    (androidx.compose.material3.DatePickerColors)third,
                    (Composer)composer, u_2.p(changedMask | 1)
            );
            case 6 -> androidx.compose.material3.NavigationDrawerKt.PermanentNavigationDrawer(
                    (functions.CoroutineFunction2)first, (ui.ModifierChain)second,
                    (functions.CoroutineFunction2)third, (Composer)composer,
                    u_2.p(changed | 1), changedMask
            );
            case 7 -> androidx.compose.material3.SnackbarHostKt.SnackbarHost(
                    (androidx.compose.material3.qh)first, (ui.ModifierChain)second,
                    (functions.ThreeArgFunction)third, (Composer)composer,
                    u_2.p(changed | 1), changedMask
            );
            case 8 -> androidx.compose.material3.TimePickerKt.TimeInput(
                    (androidx.compose.material3.tk)first, (ui.ModifierChain)second,
                    (androidx.compose.material3.uj)third, (Composer)composer,
                    u_2.p(changed | 1), changedMask
            );
            // Kind 9 passes both flag words raw and reads second before first, which matches the
            // swapped storage in its constructor.
            case 9 -> androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt.a(
                    (androidx.lifecycle.v_2)second, (functions.LazyScopeFunction)this.first,
                    (kotlin.jvm.functions.Function0)third, (Composer)composer, changed, changedMask
            );
            case 10 -> androidx.navigation.compose.NavHostKt.NavHost(
                    (nav.HostController)first, (androidx.navigation.NavGraph)second,
                    (ui.ModifierChain)third, (Composer)composer,
                    u_2.p(changed | 1), changedMask
            );
            // Kind 11 always passes null first, then the Function0 from third, the modifier from
            // first and the LazyScopeFunction from second.
            case 11 -> androidx.compose.foundation.contextmenu.ContextMenuAreaKt.ContextMenu(
                    null, (kotlin.jvm.functions.Function0)third, (ui.ModifierChain)first,
                    (functions.LazyScopeFunction)second, (Composer)composer,
                    u_2.p(changed | 1), this.changedMask
            );
            case 12 -> androidx.compose.foundation.contextmenu.ContextMenuUiKt.ContextMenuColumn(
                    (menu.ContextMenuSpec)this.first, (ui.ModifierChain)second,
                    (functions.ThreeArgFunction)third, (Composer)composer, u_2.p(changed | 1), changedMask
            );
            // Any kind outside 0 to 12 lands here rather than raising an error, with first cast to
            // ui.ModifierChain and second to menu.ContextMenuSpec.
            default -> androidx.compose.foundation.contextmenu.ContextMenuUiKt.ContextMenuColumnBuilder(
                    (ui.ModifierChain)first, (menu.ContextMenuSpec)this.second, (functions.LazyScopeFunction)third,
                    (Composer)composer, u_2.p(changed | 1), changedMask
            );
        }
        // Every kind returns the same Unit instance, so the caller gets nothing back from the
        // target call.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fixes kind 11 and stores requester in third, modifier in first and rect in second, the
     * layout that case 11 expects.
     */
    public ComposeContentLambda(
            kotlin.jvm.functions.Function0 requester, ui.ModifierChain modifier,
            functions.LazyScopeFunction rect, int changed, int changedMask
    ) {
        this.kind = 11;
        this.third = requester;
        this.first = modifier;
        this.second = rect;
        this.changed = changed;
        this.changedMask = changedMask;
    }
}
