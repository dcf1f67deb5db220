package com.e1c.g5rt.appliedobjects.json.common.enums;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type of the node kinds that the JSON reader reports.
 */
public final class G5JsonNodeKindType extends G5TypeSpec {
  public static final G5JsonNodeKindType INSTANCE = new G5JsonNodeKindType();

  private G5JsonNodeKindType() {
    super("JsonNodeKind");
  }

  /**
   * The node kinds, the values of the type.
   */
  public enum Kind {
    START_OBJECT, END_OBJECT, START_ARRAY, END_ARRAY, PROPERTY_NAME, STRING, NUMBER, BOOLEAN, NULL
  }
}
