package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type Set.
 */
public final class SetG5Type extends G5TypeSpec {
  public static final SetG5Type INSTANCE = new SetG5Type();

  private SetG5Type() {
    super("Set");
  }
}
