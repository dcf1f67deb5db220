package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type Object.
 */
public final class ObjectG5Type extends G5TypeSpec {
  public static final ObjectG5Type INSTANCE = new ObjectG5Type();

  private ObjectG5Type() {
    super("Object");
  }
}
