package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type JsonReader.
 */
public final class G5JsonReaderType extends G5TypeSpec {
  public static final G5JsonReaderType INSTANCE = new G5JsonReaderType();

  private G5JsonReaderType() {
    super("JsonReader");
  }
}
