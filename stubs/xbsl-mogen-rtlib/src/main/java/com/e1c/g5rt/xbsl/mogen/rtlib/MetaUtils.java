package com.e1c.g5rt.xbsl.mogen.rtlib;

import java.math.BigDecimal;

/**
 * Stand-in for the platform's value helpers.
 */
public final class MetaUtils {
  private MetaUtils() {
  }

  /**
   * The Number value of an int.
   */
  public static BigDecimal asNum(int value) {
    return BigDecimal.valueOf(value);
  }
}
