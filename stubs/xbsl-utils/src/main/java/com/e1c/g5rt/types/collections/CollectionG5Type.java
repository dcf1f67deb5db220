package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type Collection.
 */
public final class CollectionG5Type extends G5TypeSpec {
  public static final CollectionG5Type INSTANCE = new CollectionG5Type();

  private CollectionG5Type() {
    super("Collection");
  }
}
