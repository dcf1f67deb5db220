/**
 * Stand-in for the platform's library of generated meta objects.
 */
module com.e1c.g5rt.xbsl.mogen.rtlib {
  requires transitive com.e1c.g5rt.xbsl.utils;
  exports com.e1c.g5rt.xbsl.mogen.rtlib;
}
