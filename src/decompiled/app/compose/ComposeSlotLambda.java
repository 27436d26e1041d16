/*
 * Holds three objects, one flag word and a kind; invoke uses the kind to cast the objects and call
 * one of fourteen composables or member functions with the composer it is given. It ignores its
 * second argument and returns kotlin.Unit.INSTANCE. Kinds 0 to 6 pass the flag word unchanged,
 * while kinds 7 to 11 and the default set its low bit before u_2.p. Objects of the wrong type for
 * a kind only fail, with ClassCastException, when invoke runs.
 */
package app.compose;

import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.u2;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2;
import androidx.compose.runtime.u_2;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import selection.SelectionManager;

public final class ComposeSlotLambda implements functions.CoroutineFunction2 {
    /**
     * Picks the call: 0 to 12 have their own case, and any other value takes the default
     * retained-values provider call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * The single constructor for every kind; it does not check that the objects fit the casts the
     * kind will apply.
     */
    public ComposeSlotLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The casts are unchecked, so a null object reaches its target as null.
        switch (this.kind) {
            case 0 -> LifecycleEffectKt.b((androidx.lifecycle.v_2)this.first, (LifecycleOwnerHolder)this.second, (functions.LazyScopeFunction)this.third, (Composer)composer, this.changed);
            case 1 -> LifecycleEffectKt.a((androidx.lifecycle.v_2)this.first, (LifecycleEffectScope)this.second, (functions.LazyScopeFunction)this.third, (Composer)composer, this.changed);
            case 2 -> CoreTextFieldKt.c((ui.ModifierChain)this.first, (SelectionManager)this.second, (functions.CoroutineFunction2)this.third, (Composer)composer, this.changed);
            // Kind 3 calls a static on TextLinkScope with the receiver as the first argument, and
            // places changed before the composer instead of after it.
            case 3 -> TextLinkScope.a((TextLinkScope)this.first, (Object[])this.second, (functions.LazyScopeFunction)this.third, this.changed, (Composer)composer);
            case 4 -> DefaultTextContextMenuDropdownProvider_androidKt.d((textmenu.MenuSession)this.first, (menudata.MenuDataSource)this.second, (kotlin.jvm.functions.Function0)this.third, (Composer)composer, this.changed);
            // Kind 5 expects first to be an Android View and second a units.DisplayDensity.
            case 5 -> ExposedDropdownMenu_androidKt.a((View)this.first, (units.DisplayDensity)this.second, (kotlin.jvm.functions.Function0)this.third, (Composer)composer, this.changed);
            case 6 -> SegmentedButtonKt.a((functions.CoroutineFunction2)this.first, (functions.CoroutineFunction2)this.second, (u2)this.third, (Composer)composer, this.changed);
            // From here through kind 11 the flag word has its low bit set first; for example,
            // changed 0 arrives as u_2.p(1).
            case 7 -> TimePickerDialogKt.TimePickerCustomLayout((functions.CoroutineFunction2)this.first, (functions.CoroutineFunction2)this.second, (functions.ThreeArgFunction)this.third, (Composer)composer, u_2.p(this.changed | 1));
            case 8 -> NavBackStackEntryProviderKt.LocalOwnersProvider((nav.BackStackEntry)this.first, (SaveableStateHolder)this.second, (functions.CoroutineFunction2)this.third, (Composer)composer, u_2.p(this.changed | 1));
            case 9 -> BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu((c2)this.first, (functions.ContextMenuFunction)this.second, (functions.CoroutineFunction2)this.third, (Composer)composer, u_2.p(this.changed | 1));
            case 10 -> AndroidSelectionHandles_androidKt.HandlePopup((selection.HandleOffsetProvider)this.first, (ui.HandleAlignment)this.second, (functions.CoroutineFunction2)this.third, (Composer)composer, u_2.p(this.changed | 1));
            case 11 -> CanvasKt.Canvas((ui.ModifierChain)this.first, (String)this.second, (functions.LazyScopeFunction)this.third, (Composer)composer, u_2.p(this.changed | 1));
            // Unlike the other kinds, the low bit is set on the result of u_2.p: with changed 6
            // the argument is u_2.p(6) | 1, not u_2.p(7). first must be an
            // app.state.LazyItemContent.
            case 12 -> ((app.state.LazyItemContent)this.first).provide(this.second, this.third, (Composer)composer, u_2.p(this.changed) | 1);
            // Every kind other than 0 to 12 reaches this branch, which calls a method on first
            // cast as a RetainedValuesStoreRegistry.
            default -> ((RetainedValuesStoreRegistry)this.first).LocalRetainedValuesStoreProvider(this.second, (functions.CoroutineFunction2)this.third, (Composer)composer, u_2.p(this.changed | 1));
        }
        // All branches end here, so the result is always the Unit instance.
        return kotlin.Unit.INSTANCE;
    }
}
