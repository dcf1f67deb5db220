/**
 * Stand-in for the platform's JSON types and enums.
 */
module com.e1c.g5rt.appliedobjects.json.common {
  requires transitive com.e1c.g5rt.xbsl.utils;
  exports com.e1c.g5rt.appliedobjects.json.common;
  exports com.e1c.g5rt.appliedobjects.json.common.enums;
}
