// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit;

public final class NamespacedKey {
    private final String namespace;
    private final String key;

    private NamespacedKey(String namespace, String key) {
        this.namespace = namespace;
        this.key = key;
    }

    public static NamespacedKey minecraft(String key) {
        // No check is made here. Bukkit rejects keys with characters outside a-z, 0-9, '/', '.',
        // '_' and '-'.
        return new NamespacedKey("minecraft", key);
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return namespace + ":" + key;
    }
}
