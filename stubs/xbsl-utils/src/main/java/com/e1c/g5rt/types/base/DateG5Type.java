package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type Date.
 */
public final class DateG5Type extends G5TypeSpec {
  public static final DateG5Type INSTANCE = new DateG5Type();

  private DateG5Type() {
    super("Date");
  }
}
