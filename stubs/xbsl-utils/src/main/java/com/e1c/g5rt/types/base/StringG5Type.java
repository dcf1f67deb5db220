package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type String.
 */
public final class StringG5Type extends G5TypeSpec {
  public static final StringG5Type INSTANCE = new StringG5Type();

  private StringG5Type() {
    super("String");
  }
}
