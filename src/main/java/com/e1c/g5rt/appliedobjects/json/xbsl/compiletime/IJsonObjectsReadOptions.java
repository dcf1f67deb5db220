/*
 * Declares receiver-style accessors behind the JSON object read settings: every getter and setter
 * takes the settings instance as its first argument, so one implementation can serve all
 * instances. JsonObjectsReadOptionsRtMetaObject calls these by property and constructor number.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5Set;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IJsonObjectsReadOptions<TJsonObjectsReadOptions> {

  String getEncoding(TJsonObjectsReadOptions receiver);

  void setEncoding(TJsonObjectsReadOptions receiver, String value);

  boolean getIgnoreUnknownProperties(TJsonObjectsReadOptions receiver);

  void setIgnoreUnknownProperties(TJsonObjectsReadOptions receiver, boolean value);

  /**
   * The value is nested three levels deep: a type, then a string key, then a set of strings for
   * that key.
   */
  IG5Map<IG5Type, IG5Map<String, IG5Set<String>>> getPropertiesAliases(TJsonObjectsReadOptions receiver);

  void setPropertiesAliases(TJsonObjectsReadOptions receiver, IG5Map<IG5Type, IG5Map<String, IG5Set<String>>> value);

  boolean getIgnoreExtraDateTimeParts(TJsonObjectsReadOptions receiver);

  void setIgnoreExtraDateTimeParts(TJsonObjectsReadOptions receiver, boolean value);

  boolean getInitializeMissingFields(TJsonObjectsReadOptions receiver);

  void setInitializeMissingFields(TJsonObjectsReadOptions receiver, boolean value);

  boolean getInitializeEmptyCollections(TJsonObjectsReadOptions receiver);

  void setInitializeEmptyCollections(TJsonObjectsReadOptions receiver, boolean value);

  /**
   * JsonObjectsReadOptionsRtMetaObject.create calls this for constructor number 0 and passes only
   * the process.
   */
  TJsonObjectsReadOptions constructor(IBslProcess bslProcess);
}
