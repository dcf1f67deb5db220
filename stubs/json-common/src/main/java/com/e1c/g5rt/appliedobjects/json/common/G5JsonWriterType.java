package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type JsonWriter.
 */
public final class G5JsonWriterType extends G5TypeSpec {
  public static final G5JsonWriterType INSTANCE = new G5JsonWriterType();

  private G5JsonWriterType() {
    super("JsonWriter");
  }
}
