package com.e1c.g5rt.types.collections.iface;

import java.util.Set;

/**
 * Stand-in for the platform's Set interface.
 */
public interface IG5Set<T> extends Set<T> {
}
