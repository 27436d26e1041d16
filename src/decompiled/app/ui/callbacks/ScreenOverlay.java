/*
 * A composable lambda that takes a Composer and a flags Integer. It ignores the incoming flags and
 * calls the chosen composable with its stored flags after they pass through u_2.p. Kind 0 draws
 * JugarScreenKt.OnboardingOverlay; every other kind calls ReportDrawnWhen with the same content.
 */
package app.ui.callbacks;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;

import com.alnora.verdadoreto.ui.screens.JugarScreenKt;

import kotlin.Unit;
import functions.CoroutineFunction2;
import kotlin.jvm.functions.Function0;

// Composable content: the onboarding overlay (kind 0) or a report-drawn condition
public final class ScreenOverlay implements CoroutineFunction2 {
  public final Function0 content;
  public final int flags;
  public final int kind;

  public ScreenOverlay(Function0 content, int i, int i2) {
    this.kind = i2;
    this.content = content;
    this.flags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    switch (kind) {
      case 0:
        {
          // Bit 0 is forced on before u_2.p: stored flags of 6 arrive there as 7.
          int updatedFlags = androidx.compose.runtime.u_2.p(this.flags | 1);
          JugarScreenKt.OnboardingOverlay(this.content, composer, updatedFlags);
          break;
        }
      case 1:
        {
          int updatedFlags = androidx.compose.runtime.u_2.p(this.flags | 1);
          ReportDrawnKt.ReportDrawnWhen(this.content, composer, updatedFlags);
          break;
        }
      // This branch is identical to kind 1, so every kind except 0 behaves the same.
      default:
        {
          int updatedFlags = androidx.compose.runtime.u_2.p(this.flags | 1);
          ReportDrawnKt.ReportDrawnWhen(this.content, composer, updatedFlags);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
