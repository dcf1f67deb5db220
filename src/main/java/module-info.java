/**
 * Module holding the BSL JSON interfaces and meta objects in one exported package.
 */
module com.e1c.g5rt.appliedobjects.json.xbsl.compiletime {
  requires transitive com.e1c.annotations;
  requires transitive com.e1c.g5rt.xbsl.utils;
  requires transitive com.e1c.g5rt.xbsl.mogen.utils;
  requires transitive com.e1c.g5rt.xbsl.mogen.rtlib;
  requires transitive com.e1c.g5rt.xbsl.mogen.annotations;
  requires transitive com.e1c.g5rt.appliedobjects.api;
  // Transitive, so dependent modules also see the JSON enums and types used in exported
  // signatures.
  requires transitive com.e1c.g5rt.appliedobjects.json.common;
  requires transitive com.e1c.g5rt.appliedobjects.stream.common;
  requires transitive auto.service.annotations;
  exports com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;
}
