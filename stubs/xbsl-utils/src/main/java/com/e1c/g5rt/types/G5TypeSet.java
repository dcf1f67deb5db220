package com.e1c.g5rt.types;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Stand-in for the platform's set of alternative types.
 */
public final class G5TypeSet {
  private G5TypeSet() {
  }

  public static Set<IG5Type> typeSet(IG5Type... types) {
    return ImmutableSet.copyOf(types);
  }
}
