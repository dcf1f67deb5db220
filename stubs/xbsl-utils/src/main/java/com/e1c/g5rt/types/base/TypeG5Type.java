package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type Type.
 */
public final class TypeG5Type extends G5TypeSpec {
  public static final TypeG5Type INSTANCE = new TypeG5Type();

  private TypeG5Type() {
    super("Type");
  }
}
