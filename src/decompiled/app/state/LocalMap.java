/*
 * Immutable map from CompositionLocal keys to t3_2 values, built on the base map b_2. Lookups
 * screen out other key and value types, and put returns a map reflecting the change. a_4 and
 * builder both open a LocalMapBuilder seeded with this instance.
 */
package app.state;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.y1;

import com.google.android.gms.internal.ads.z4_2;

import java.util.Map;

import v0.b_2;

public final class LocalMap extends b_2 implements y1 {
    public static final LocalMap EMPTY = new LocalMap(v0.j_2.e, 0);

    public LocalMap(v0.j_2 node, int size) {
        super(node, size);
    }

    @Override
    public boolean containsKey(Object key) {
        // A key of another type yields false instead of a ClassCastException from the typed base
        // call.
        return key instanceof CompositionLocal && super.containsKey((CompositionLocal) key);
    }

    @Override
    public boolean containsValue(Object value) {
        return value instanceof t3_2 && super.containsValue((t3_2) value);
    }

    @Override
    public Object get(Object key) {
        if (!(key instanceof CompositionLocal)) {
            return null;
        }
        return super.get((CompositionLocal) key);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof CompositionLocal)) {
            return defaultValue;
        }
        return super.getOrDefault((CompositionLocal) key, (t3_2) defaultValue);
    }

    public LocalMap put(CompositionLocal key, t3_2 value) {
        int hash = key.hashCode();
        // The mutation carries the new root node in c and a size change in b, which is added to
        // the current size.
        z4_2 mutation = a.u(hash, 0, key, value);
        // When there is no mutation, nothing is allocated and callers get this same instance back.
        if (mutation == null) {
            return this;
        }
        return new LocalMap((v0.j_2) mutation.c, b + mutation.b);
    }

    @Override
    public v0.d_2 a_4() {
        LocalMapBuilder builder = new LocalMapBuilder(this);
        builder.currentMap = this;
        return builder;
    }

    @Override
    public t0.c_2 builder() {
        LocalMapBuilder builder = new LocalMapBuilder(this);
        builder.currentMap = this;
        return builder;
    }
}
