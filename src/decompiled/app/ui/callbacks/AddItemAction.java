/*
 * Adds the trimmed text of an input field to a list held in Compose state, then launches a
 * coroutine that saves the list through the repository. The list state is replaced with a new
 * value rather than changed in place. The input is cleared only when an item is actually added.
 * Both kind branches run the same checks and differ only in the kind value handed to
 * SaveListCoroutine.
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
import text.TextFunctions;

public final class AddItemAction implements Function0 {
    /**
     * Upper bound on list size: an item is added only while the list holds fewer than this many.
     * With maxItems 3 and a list of 3 items, the input is kept and nothing is saved.
     */
    public final int maxItems;

    public final CoroutineScope scope;

    public final MutableState inputState;

    public final MutableState listState;

    public final UserRepository store;

    /**
     * Selects the branch in invoke: 0 takes the first branch, and any other value takes the
     * second.
     */
    public final int kind;

    public AddItemAction(int i, CoroutineScope coroutineScope, MutableState inputState, MutableState listState, UserRepository userRepository, int i2) {
        this.kind = i2;
        this.maxItems = i;
        this.scope = coroutineScope;
        this.inputState = inputState;
        this.listState = listState;
        this.store = userRepository;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    MutableState inputState = this.inputState;
                    // Whitespace-only input trims to an empty string, which the length check below
                    // ignores.
                    String text = TextFunctions.trim((String) inputState.getValue()).toString();
                    if (text.length() > 0) {
                        MutableState listState = this.listState;
                        // Duplicates are rejected by List.contains, which compares with exact,
                        // case-sensitive equals.
                        if (!((List) listState.getValue()).contains(text) && ((List) listState.getValue()).size() < this.maxItems) {
                            // The list returned by ListFunctions.plus is stored back, so the state
                            // receives a new value rather than a change in place.
                            listState.setValue(ListFunctions.plus((List) listState.getValue(), text));
                            inputState.setValue("");
                            // The save is launched after the state update so it reads the list
                            // with the new item in it. The null is the continuation, and kind 0
                            // here versus 5 in the other branch is the only difference between the
                            // branches.
                            SaveListCoroutine saveList = new SaveListCoroutine(this.store, listState, null, 0);
                            Builders.launch(this.scope, null, saveList, 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState inputState = this.inputState;
                    String text = TextFunctions.trim((String) inputState.getValue()).toString();
                    if (text.length() > 0) {
                        MutableState listState = this.listState;
                        if (!((List) listState.getValue()).contains(text) && ((List) listState.getValue()).size() < this.maxItems) {
                            listState.setValue(ListFunctions.plus((List) listState.getValue(), text));
                            inputState.setValue("");
                            SaveListCoroutine saveList = new SaveListCoroutine(this.store, listState, null, 5);
                            Builders.launch(this.scope, null, saveList, 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
