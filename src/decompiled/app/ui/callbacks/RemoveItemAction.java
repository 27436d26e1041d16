/*
 * Removes one stored word from a list held in Compose state, then launches a coroutine that saves
 * the updated list through the repository. The state is replaced before the launch, so the save
 * sees the removal. The two kind branches differ only in the kind value given to SaveListCoroutine
 * (1 or 6).
 */
package app.ui.callbacks;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.userdata.UserRepository;
import collections.ListFunctions;
import kotlin.Unit;
import coroutines.Builders;
import kotlin.jvm.functions.Function0;

public final class RemoveItemAction implements Function0 {
    public final String word;

    public final CoroutineScope scope;

    public final MutableState listState;

    public final UserRepository store;

    public final int kind;

    public RemoveItemAction(String string, CoroutineScope coroutineScope, MutableState listState, UserRepository userRepository, int i) {
        this.kind = i;
        this.word = string;
        this.scope = coroutineScope;
        this.listState = listState;
        this.store = userRepository;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    MutableState listState = this.listState;
                    // The result of ListFunctions.minus replaces the state value, and the save
                    // below runs whether or not the word was present.
                    listState.setValue(ListFunctions.minus((List) listState.getValue(), this.word));
                    SaveListCoroutine saveList = new SaveListCoroutine(this.store, listState, null, 1);
                    // invoke returns Unit right after launching and does not wait for the save to
                    // finish.
                    Builders.launch(this.scope, null, saveList, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState listState = this.listState;
                    listState.setValue(ListFunctions.minus((List) listState.getValue(), this.word));
                    SaveListCoroutine saveList = new SaveListCoroutine(this.store, listState, null, 6);
                    Builders.launch(this.scope, null, saveList, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
