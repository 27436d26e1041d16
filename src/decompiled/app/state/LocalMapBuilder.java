/*
 * Mutable editing view of a LocalMap, with the same key and value type screening. build turns the
 * current node c and size z into a LocalMap. currentMap remembers the last map built, so build
 * returns that same instance until the node changes.
 */
package app.state;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.t3_2;

import v0.b_2;

public final class LocalMapBuilder extends v0.d_2 {

    /**
     * Must be set before build, which reads its node; LocalMap sets it right after constructing
     * the builder.
     */
    public LocalMap currentMap;

    public LocalMapBuilder(b_2 map) {
        super(map);
    }

    @Override
    public boolean containsKey(Object key) {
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

    @Override
    public Object remove(Object key) {
        if (!(key instanceof CompositionLocal)) {
            return null;
        }
        return super.remove((CompositionLocal) key);
    }

    @Override
    public LocalMap build() {
        v0.j_2 node = this.c;
        LocalMap map = this.currentMap;
        // Rebuild only when the node tree changed since the last build.
        if (node != map.a) {
            // A fresh x0.b_2 is assigned to b each time a new map is produced.
            this.b = new x0.b_2();
            map = new LocalMap(this.c, this.z);
        }
        this.currentMap = map;
        return map;
    }
}
