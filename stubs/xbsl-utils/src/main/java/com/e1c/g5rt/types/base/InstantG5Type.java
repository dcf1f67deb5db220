package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type Instant.
 */
public final class InstantG5Type extends G5TypeSpec {
  public static final InstantG5Type INSTANCE = new InstantG5Type();

  private InstantG5Type() {
    super("Instant");
  }
}
