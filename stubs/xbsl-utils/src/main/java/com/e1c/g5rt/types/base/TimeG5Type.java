package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type Time.
 */
public final class TimeG5Type extends G5TypeSpec {
  public static final TimeG5Type INSTANCE = new TimeG5Type();

  private TimeG5Type() {
    super("Time");
  }
}
