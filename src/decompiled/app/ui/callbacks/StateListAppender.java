/*
 * Kinds 0 and 1 run identical code that sets a list state to CollectionUtils.minus of its current
 * list and the stored string. Any other kind reads a progress value from a supplier, eases it, and
 * blends between two colors from a wl.
 */
package app.ui.callbacks;

import androidx.compose.material3.ql;
import androidx.compose.material3.wl;
import androidx.compose.runtime.h1_2;

import java.util.List;

import animation.Easings;
import collections.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import graphics.BoxedColor;
import graphics.ColorUtils;

// Updates a string list state (kinds 0 and 1) or computes an interpolated color
public final class StateListAppender implements Function0 {
  public final Object value;
  public final Object state;
  public final int kind;

  public StateListAppender(int kind, Object value, Object state) {
    this.kind = kind;
    this.value = value;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        h1_2 state = (h1_2) this.state;
        // The list is read and written in separate steps, so the new value is derived from
        // whatever the state held at this moment.
        state.setValue(CollectionUtils.minus((List) state.getValue(), (String) this.value));
        return Unit.INSTANCE;
      case 1:
        h1_2 state2 = (h1_2) this.state;
        state2.setValue(CollectionUtils.minus((List) state2.getValue(), (String) this.value));
        return Unit.INSTANCE;
      default:
        ql colors = ((wl) this.value).q;
        // The supplier is invoked on every call, so the color follows its current progress. The
        // value is eased before ColorUtils.lerp moves from colors.a toward colors.b.
        float fraction = ((Number) ((Function0) this.state).invoke()).floatValue();
        long color = ColorUtils.lerp(colors.a, colors.b, Easings.defaultEasing.b(fraction));
        // The packed long color is boxed so that invoke can return it as an Object.
        return new BoxedColor(color);
    }
  }
}
