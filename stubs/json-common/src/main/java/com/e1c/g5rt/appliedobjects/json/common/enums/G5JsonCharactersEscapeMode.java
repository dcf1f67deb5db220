package com.e1c.g5rt.appliedobjects.json.common.enums;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

/**
 * Stand-in for the platform's enum JsonCharactersEscapeMode.
 */
public enum G5JsonCharactersEscapeMode {
  NONE;

  private static final G5TypeSpec TYPE = new G5TypeSpec("JsonCharactersEscapeMode");

  public IG5Type getG5Type() {
    return TYPE;
  }
}
