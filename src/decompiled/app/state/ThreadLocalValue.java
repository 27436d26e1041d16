/*
 * Holds one value per snapshot id. Reads and writes under the global snapshot id use the plain
 * value field, while other ids go through an IdValueMap held in an AtomicReference. Writes to that
 * map take the lock and either overwrite an existing slot or swap in the map returned by with.
 * Reads take no lock.
 */
package app.state;

import java.util.concurrent.atomic.AtomicReference;

public final class ThreadLocalValue {
    public final AtomicReference stateRef;
    public final Object lock;
    public Object value;

    public ThreadLocalValue() {
        this.stateRef = new AtomicReference<>(SnapshotIds.EMPTY);
        this.lock = new Object();
    }

    public final Object get() {
        long mutable = SnapshotIds.current();
        if (mutable == SnapshotConstants.globalSnapshotId) {
            return value;
        }
        AtomicReference stateRef = this.stateRef;

        IdValueMap idValueMap = (IdValueMap) stateRef.get();
        int index = idValueMap.indexOf(mutable);
        if (index >= 0) {
            return idValueMap.values[index];
        }
        // An id with no entry returns null, not the global value.
        return null;
    }

    public final void set(Object value) {
        long mutable = SnapshotIds.current();
        if (mutable == SnapshotConstants.globalSnapshotId) {
            this.value = value;
        } else {
            synchronized (this.lock) {
                AtomicReference stateRef = this.stateRef;
                IdValueMap idValueMap = (IdValueMap) stateRef.get();

                int index = idValueMap.indexOf(mutable);
                if (index >= 0) {
                    idValueMap.values[index] = value;
                } else {
                    stateRef.set(idValueMap.with(mutable, value));
                }
            }
        }
    }
}
