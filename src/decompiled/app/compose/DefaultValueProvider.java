/*
 * Bundles many default-value factories into one Function0: the kind fixed at construction picks
 * the value invoke returns. Most kinds build a fresh object or return a shared constant, some of
 * them after first touching a static field of a related class. Kind 0 throws, so reading the
 * lifecycle owner default without a provided value fails loudly. Kinds outside 0 to 28, including
 * negatives, fall through to the last branch.
 */
package app.compose;

import androidx.compose.foundation.layout.w2_2;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarDefaults;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.ShortNavigationBarKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.fa;
import androidx.compose.material3.gd;
import androidx.compose.material3.m0_2;
import androidx.compose.material3.sf;
import androidx.compose.material3.z7_2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.g0_2;
import androidx.compose.runtime.r3_2;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import graphics.ColorFill;
import graphics.ColorUtils;
import input.InputValue;
import unit.Dimension;
import unit.PackedSize;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The unused static reads make sure the owning classes are initialized.
        switch (this.kind) {
            // No default exists for the lifecycle owner, so reaching this branch means none was
            // provided to the caller.
            case 0: throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            // ColorUtils.toColor converts the packed integer, and each call wraps it in a new
            // ColorFill.
            case 1: return new ColorFill(ColorUtils.toColor(1308617531));
            case 2: { r3_2 ignored = BasicText_androidKt.a; return null; }
            // Kinds 3 and 4 return equal zero-size values, but as separate instances on each call.
            case 3: return new PackedSize(0L);
            case 4: return new PackedSize(0L);
            case 5: { float ignored = AlertDialogKt.a; return DefaultBasicAlertDialogOverride.a; }
            case 6: return new m0_2();
            case 7: { float ignored = AppBarKt.a_3; return DefaultSingleRowTopAppBarOverride.a; }
            case 8: { float ignored = AppBarKt.a_3; return DefaultTwoRowsTopAppBarOverride.a; }
            case 9: { BottomAppBarDefaults ignored = BottomAppBarDefaults.a; return Boolean.TRUE; }
            case 10: return ColorSchemeKt.d(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535);
            case 11: { r3_2 ignored = ColorSchemeKt.a; return Boolean.TRUE; }
            // Kind 12 hands SnapshotStateKt.d a new InputValue on each call, so results never
            // share that object.
            case 12: { w2_2 ignored = DateInputKt.a; return SnapshotStateKt.d(new InputValue(7, 0L, null)); }
            case 13: { float ignored = DatePickerKt.a; return SnapshotStateKt.d(Boolean.FALSE); }
            // Kinds 14 and 15 return boxed Float values.
            case 14: return (float) 0.0;
            case 15: return (float) 1.0;
            case 16: { androidx.compose.ui.layout.p_2 ignored = z7_2.a; return Boolean.TRUE; }
            case 17: return new Dimension(48);
            case 18: { r3_2 ignored = MaterialThemeKt.a; return Boolean.FALSE; }
            case 19: { r3_2 ignored = MaterialThemeKt.a; return fa.a; }
            // Each call yields a new random UUID, so the value differs on every invocation.
            case 20: return UUID.randomUUID();
            case 21: { float ignored = NavigationBarKt.a; return DefaultNavigationBarOverride.a_3; }
            case 22: { float ignored = NavigationRailKt.a; return DefaultNavigationRailOverride.a_3; }
            case 23: return new gd();
            case 24: { SearchBarDefaults ignored = SearchBarDefaults.a; return Boolean.TRUE; }
            case 25: { r3_2 ignored = ShapesKt.a; return new sf(); }
            case 26: { g0_2 ignored = ShortNavigationBarKt.a; return DefaultShortNavigationBarOverride.a_3; }
            case 27: throw null;
            case 28: throw null;
            // Negative kinds and any above 28 end here too, after touching SurfaceKt.a like the
            // other static reads.
            default: { g0_2 ignored = SurfaceKt.a; return new Dimension(0); }
        }
    }
}
