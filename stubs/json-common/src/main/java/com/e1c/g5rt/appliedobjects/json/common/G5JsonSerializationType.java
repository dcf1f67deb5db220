package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type JsonSerialization.
 */
public final class G5JsonSerializationType extends G5TypeSpec {
  public static final G5JsonSerializationType INSTANCE = new G5JsonSerializationType();

  private G5JsonSerializationType() {
    super("JsonSerialization");
  }
}
