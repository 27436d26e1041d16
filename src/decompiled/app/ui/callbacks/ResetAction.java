/*
 * Zero-argument callback that resets one captured GameController through the static
 * GameController.reset and returns Unit.
 */
package app.ui.callbacks;

import control.GameController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind, including unknown ones, calls GameController.reset on the same controller, so kind
 * has no effect on the result.
 */
public final class ResetAction implements Function0 {
    public final GameController gameController;

    public final int kind;

    /**
     * kind is the last argument and is stored only to pick a switch branch, and every branch makes
     * the same call.
     */
    public ResetAction(GameController gameController, int i) {
        this.kind = i;
        this.gameController = gameController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GameController.reset(this.gameController);
                break;
            case 1:
                GameController.reset(this.gameController);
                break;
            case 2:
                GameController.reset(this.gameController);
                break;
            default:
                GameController.reset(this.gameController);
                break;
        }
        // The result is always Unit, whatever kind holds.
        return Unit.INSTANCE;
    }
}
