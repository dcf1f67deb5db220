package com.e1c.g5rt.types.collections.iface;

import java.util.Map;

/**
 * Stand-in for the platform's Map interface.
 */
public interface IG5Map<K, V> extends Map<K, V> {
}
