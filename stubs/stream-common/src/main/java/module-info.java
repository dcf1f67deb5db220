/**
 * Stand-in for the platform's stream types.
 */
module com.e1c.g5rt.appliedobjects.stream.common {
  requires transitive com.e1c.g5rt.xbsl.utils;
  exports com.e1c.g5rt.appliedobjects.stream.common;
}
