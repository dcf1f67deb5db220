package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type JsonWriterOptions.
 */
public final class G5JsonWriterOptionsType extends G5TypeSpec {
  public static final G5JsonWriterOptionsType INSTANCE = new G5JsonWriterOptionsType();

  private G5JsonWriterOptionsType() {
    super("JsonWriterOptions");
  }
}
