package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type JsonObjectsReadOptions.
 */
public final class G5JsonObjectsReadOptionsType extends G5TypeSpec {
  public static final G5JsonObjectsReadOptionsType INSTANCE = new G5JsonObjectsReadOptionsType();

  private G5JsonObjectsReadOptionsType() {
    super("JsonObjectsReadOptions");
  }
}
