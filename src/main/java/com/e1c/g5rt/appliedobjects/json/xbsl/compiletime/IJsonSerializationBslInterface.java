package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Serialization is reached through one receiver obtained from getInstance.
 */
public interface IJsonSerializationBslInterface<TJsonSerialization> {

  TJsonSerialization getInstance();

  // Methods
  Object readObject(TJsonSerialization receiver, Object JsonReader, Object targetType, Object map, IBslProcess bslProcess);

  /**
   * The key property name is passed through unchanged.
   */
  Object readMap(TJsonSerialization receiver, Object JsonReader, String keyPropertyName, IBslProcess bslProcess);

  Object readArray(TJsonSerialization receiver, Object JsonReader, String keyPropertyName, IBslProcess bslProcess);

  void writeObject(TJsonSerialization receiver, Object JsonWriter, Object value, Object writeTypeAnnotation, IBslProcess bslProcess);

  /**
   * Returns the JSON as a string instead of writing to a writer.
   */
  String writeObject(TJsonSerialization receiver, Object Value, Object writeTypeAnnotation, IBslProcess bslProcess);
}
