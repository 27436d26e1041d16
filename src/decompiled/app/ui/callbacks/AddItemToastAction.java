/*
 * Adds the trimmed input text to a list held in Compose state, unless an entry equal to it
 * (ignoring case) already exists. On a match it shows a short toast and leaves both states
 * unchanged. Nothing is saved here; only the two states change. The two kind branches are
 * identical except for the string resource shown in the toast.
 */
package app.ui.callbacks;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.alnora.verdadoreto.R;

import java.util.Iterator;
import java.util.List;

import collections.ListFunctions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import text.TextFunctions;

public final class AddItemToastAction implements Function0 {
    public final Context context;

    public final MutableState inputState;

    public final MutableState listState;

    /**
     * 0 selects the branch with the edit_retos toast message; any other value selects the
     * edit_verdades one.
     */
    public final int kind;

    public AddItemToastAction(Context context, MutableState inputState, MutableState listState, int i) {
        this.kind = i;
        this.context = context;
        this.inputState = inputState;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    MutableState inputState = this.inputState;
                    // Trimming first means leading or trailing spaces never create a new entry,
                    // and all-blank input does nothing.
                    String text = TextFunctions.trim((String) inputState.getValue()).toString();
                    if (text.length() > 0) {
                        MutableState listState = this.listState;
                        List value = (List) listState.getValue();
                        // Labelled block: break search means no match was found, and control falls
                        // through to the append. Leaving the loop without that break means a match
                        // was found.
                        search: {
                            // An empty list skips the scan entirely and goes straight to the
                            // append.
                            if (value == null || !value.isEmpty()) {
                                Iterator iterator = value.iterator();
                                // Walks the list until an item equals text with case ignored
                                // (third argument true), so an entry "Hola" blocks a new "hola".
                                do {
                                    if (!iterator.hasNext()) {
                                        break search;
                                    }
                                } while (!TextFunctions.equals((String) iterator.next(), text, true));
                                // Already in the list (ignoring case): tell the user and add nothing.
                                Context context = this.context;
                                // The length argument 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(context, context.getString(R.string.edit_retos_toast_exists), 0).show();
                                return Unit.INSTANCE;
                            }
                        }
                        // Reached only when no match exists: the state gets a new list ending in
                        // text, and the field is cleared.
                        listState.setValue(ListFunctions.plus((List) listState.getValue(), text));
                        inputState.setValue("");
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState inputState = this.inputState;
                    String text = TextFunctions.trim((String) inputState.getValue()).toString();
                    if (text.length() > 0) {
                        MutableState listState = this.listState;
                        List value = (List) listState.getValue();
                        search: {
                            if (value == null || !value.isEmpty()) {
                                Iterator iterator = value.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break search;
                                    }
                                } while (!TextFunctions.equals((String) iterator.next(), text, true));
                                Context context = this.context;
                                // Same duplicate-message flow as the first branch, using the
                                // verdades string resource instead.
                                Toast.makeText(context, context.getString(R.string.edit_verdades_toast_exists), 0).show();
                                return Unit.INSTANCE;
                            }
                        }
                        listState.setValue(ListFunctions.plus((List) listState.getValue(), text));
                        inputState.setValue("");
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
