package com.e1c.g5rt.xbsl.api;

/**
 * Stand-in for the platform's marker of an argument left out.
 */
public enum Skipped {
  INSTANCE
}
