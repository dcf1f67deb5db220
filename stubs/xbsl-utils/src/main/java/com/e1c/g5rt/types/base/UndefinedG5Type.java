package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type Undefined.
 */
public final class UndefinedG5Type extends G5TypeSpec {
  public static final UndefinedG5Type INSTANCE = new UndefinedG5Type();

  private UndefinedG5Type() {
    super("Undefined");
  }
}
