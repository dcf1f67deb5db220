package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type Map.
 */
public final class MapG5Type extends G5TypeSpec {
  public static final MapG5Type INSTANCE = new MapG5Type();

  private MapG5Type() {
    super("Map");
  }
}
