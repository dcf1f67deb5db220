package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Stand-in for the platform's type WritableStream.
 */
public final class WritableStreamType extends G5TypeSpec {
  public static final WritableStreamType INSTANCE = new WritableStreamType();

  private WritableStreamType() {
    super("WritableStream");
  }
}
