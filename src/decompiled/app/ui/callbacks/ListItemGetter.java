/*
 * Given a Number index, reads that element of the stored list and returns null. All four kind
 * branches perform the same read.
 */
package app.ui.callbacks;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final List items;

    public final int kind;

    public ListItemGetter(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Any Number is accepted; intValue truncates, so 2.7 reads index 2.
                    int index = ((Number) obj).intValue();
                    // List.get throws for an index outside 0 to size-1, for example index 3 on a
                    // three-item list.
                    this.items.get(index);
                    break;
                }
            case 1:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 2:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            default:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
        }
        // The element read is discarded, and the caller always receives null.
        return null;
    }
}
