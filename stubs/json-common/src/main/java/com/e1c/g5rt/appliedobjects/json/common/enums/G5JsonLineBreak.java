package com.e1c.g5rt.appliedobjects.json.common.enums;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

/**
 * Stand-in for the platform's enum JsonLineBreak; NONE writes no line breaks.
 */
public enum G5JsonLineBreak {
  NONE, UNIX;

  private static final G5TypeSpec TYPE = new G5TypeSpec("JsonLineBreak");

  public IG5Type getG5Type() {
    return TYPE;
  }
}
