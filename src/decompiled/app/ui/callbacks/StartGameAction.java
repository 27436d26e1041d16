/*
 * Click callback that bundles the game screen's sounds, vibrator, word lists, seven state holders
 * and two animation objects into a SpinWheelCoroutine and launches it. The constructor only stores
 * references. invoke copies them into locals and reorders them for the coroutine's constructor,
 * which takes the scope as its ninth argument. The same scope both runs the launch and is handed
 * to the coroutine itself.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;
import android.os.Vibrator;

import androidx.compose.runtime.MutableState;

import com.alnora.verdadoreto.ui.screens.JugarScreenKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import coroutines.Builders;
import kotlin.jvm.functions.Function0;
import n.c_2;

/**
 * Click handler that launches SpinWheelCoroutine in scope with every captured list, player,
 * vibrator, state and animatable. It returns at once, and every call launches a new
 * coroutine.
 */
public final class StartGameAction implements Function0 {
    public final CoroutineScope scope;

    public final List words;

    public final MediaPlayer tickPlayer;

    public final c_2 rotation;

    public final MediaPlayer endPlayer;

    public final List truths;

    public final List dares;

    public final Vibrator vibrator;

    public final MediaPlayer player;

    public final MutableState turnState;

    public final MutableState scoreState;

    public final MutableState roundState;

    public final MutableState playersState;

    public final MutableState questionState;

    public final MutableState timerState;

    public final MutableState historyState;

    public final c_2 pointerAnim;

    /**
     * The parameter order here differs from the launch call. Scope comes first, the three
     * MediaPlayers arrive third, fifth and ninth, and the three Lists arrive second, sixth and
     * seventh. Values of the same type bind only by position.
     */
    public StartGameAction(CoroutineScope coroutineScope, List list, MediaPlayer mediaPlayer, c_2 rotation, MediaPlayer mediaPlayer2, List list2, List list3, Vibrator vibrator, MediaPlayer mediaPlayer3, MutableState turnState, MutableState scoreState, MutableState roundState, MutableState playersState, MutableState questionState, MutableState timerState, MutableState historyState, c_2 pointerAnim) {
        this.scope = coroutineScope;
        this.words = list;
        this.tickPlayer = mediaPlayer;
        this.rotation = rotation;
        this.endPlayer = mediaPlayer2;
        this.truths = list2;
        this.dares = list3;
        this.vibrator = vibrator;
        this.player = mediaPlayer3;
        this.turnState = turnState;
        this.scoreState = scoreState;
        this.roundState = roundState;
        this.playersState = playersState;
        this.questionState = questionState;
        this.timerState = timerState;
        this.historyState = historyState;
        this.pointerAnim = pointerAnim;
    }

    @Override
    public final Object invoke() {
        List list = JugarScreenKt.wheelColors;
        List list2 = this.words;
        MediaPlayer mediaPlayer = this.tickPlayer;
        c_2 rotation = this.rotation;
        MediaPlayer mediaPlayer2 = this.endPlayer;
        List list3 = this.truths;
        List list4 = this.dares;
        Vibrator vibrator = this.vibrator;
        MediaPlayer mediaPlayer3 = this.player;
        // coroutineScope is used twice below, as the launch target and as the coroutine's ninth
        // argument.
        CoroutineScope coroutineScope = this.scope;
        MutableState mutableState = this.turnState;
        MutableState mutableState2 = this.scoreState;
        MutableState mutableState3 = this.roundState;
        MutableState mutableState4 = this.playersState;
        MutableState mutableState5 = this.questionState;
        MutableState mutableState6 = this.timerState;
        MutableState mutableState7 = this.historyState;
        // The fields are final, so every call passes the same references. A new coroutine object
        // is built each time, but it shares these states and players with any earlier one still
        // running.
        c_2 pointerAnim = this.pointerAnim;
        // Arguments are positional, and many share a type: three MediaPlayers, three Lists, seven
        // MutableStates and two animatables. A swap still compiles, so the order must match
        // exactly. Here scope comes after the third player, not first as in this class's
        // constructor.
        Builders.launch(coroutineScope, null, new SpinWheelCoroutine(list2, mediaPlayer, rotation, mediaPlayer2, list3, list4, vibrator, mediaPlayer3, coroutineScope, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, pointerAnim), 3);
        // Returns without waiting for the coroutine, so the click handler finishes while the spin
        // is still pending.
        return Unit.INSTANCE;
    }
}
