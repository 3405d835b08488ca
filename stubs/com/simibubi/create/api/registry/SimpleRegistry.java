// Stand-in for Create 6 (see README): what zalvemex calls.
package com.simibubi.create.api.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface SimpleRegistry {
    /** Any number of values for each key, in the order they were added. */
    final class Multi<K, V> {
        private final Map<K, List<V>> values = new HashMap<>();

        public void add(K key, V value) { values.computeIfAbsent(key, k -> new ArrayList<>()).add(value); }

        public List<V> get(K key) { return values.getOrDefault(key, List.of()); }
    }
}
