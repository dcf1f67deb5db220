/**
 * Stand-in for the platform's type system, names, bytes and meta-object API.
 */
module com.e1c.g5rt.xbsl.utils {
  requires transitive com.google.common;
  requires transitive org.threeten.bp;
  exports com.e1c.g5rt.bytes;
  exports com.e1c.g5rt.types;
  exports com.e1c.g5rt.types.base;
  exports com.e1c.g5rt.types.collections;
  exports com.e1c.g5rt.types.collections.iface;
  exports com.e1c.g5rt.utils.common;
  exports com.e1c.g5rt.xbsl.api;
}
