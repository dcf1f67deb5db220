package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type JsonObjectsWriteOptions.
 */
public final class G5JsonObjectsWriteOptionsType extends G5TypeSpec {
  public static final G5JsonObjectsWriteOptionsType INSTANCE = new G5JsonObjectsWriteOptionsType();

  private G5JsonObjectsWriteOptionsType() {
    super("JsonObjectsWriteOptions");
  }
}
