/*
 * Routes a navigation destination's content call to one of seven screen functions on
 * AppNavigationKt, chosen by the index fixed at construction. The four untyped arguments are cast
 * to an animation scope, an e4.m_2 entry, the Composer and the changed-flags integer. They are
 * then passed on unchanged together with the stored j0_2.
 */
package app.ads;

import androidx.compose.runtime.Composer;

import com.alnora.verdadoreto.AppNavigationKt;

import e4.j0_2;

import z8.g_2;

public final class ComposableDispatcher implements g_2 {
    /**
     * Indexes 0 to 5 each pick a specific screen. Any other value, such as 6 or -1, falls to the
     * default branch and renders fourthScreen.
     */
    public final int index;
    public final j0_2 composable;

    public ComposableDispatcher(j0_2 composable, int index) {
        this.index = index;
        this.composable = composable;
    }

    // Selects the destination content by index.
    @Override
    public final Object f(Object p1, Object p2, Object p3, Object p4) {
        int index = this.index;
        androidx.compose.animation.l_2 p1_casted = (androidx.compose.animation.l_2) p1;
        e4.m_2 p2_casted = (e4.m_2) p2;
        Composer p3_casted = (Composer) p3;
        // Unboxing throws a NullPointerException if p4 is null, and each cast throws a
        // ClassCastException on an argument of another type.
        int p4_casted = (Integer) p4;
        switch (index) {
            case 0:
                return AppNavigationKt.thirdScreen(this.composable, p1_casted, p2_casted, p3_casted, p4_casted);
            case 1:
                return AppNavigationKt.firstScreen(this.composable, p1_casted, p2_casted, p3_casted, p4_casted);
            case 2:
                return AppNavigationKt.seventhScreen(this.composable, p1_casted, p2_casted, p3_casted, p4_casted);
            case 3:
                return AppNavigationKt.sixthScreen(this.composable, p1_casted, p2_casted, p3_casted, p4_casted);
            case 4:
                return AppNavigationKt.secondScreen(this.composable, p1_casted, p2_casted, p3_casted, p4_casted);
            case 5:
                return AppNavigationKt.fifthScreen(this.composable, p1_casted, p2_casted, p3_casted, p4_casted);
            default:
                return AppNavigationKt.fourthScreen(this.composable, p1_casted, p2_casted, p3_casted, p4_casted);
        }
    }
}
