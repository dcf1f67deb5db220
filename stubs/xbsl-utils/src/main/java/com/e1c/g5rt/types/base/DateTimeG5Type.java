package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type DateTime.
 */
public final class DateTimeG5Type extends G5TypeSpec {
  public static final DateTimeG5Type INSTANCE = new DateTimeG5Type();

  private DateTimeG5Type() {
    super("DateTime");
  }
}
