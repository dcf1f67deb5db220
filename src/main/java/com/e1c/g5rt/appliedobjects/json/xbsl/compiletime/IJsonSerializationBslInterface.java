package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Serialization is reached through one receiver obtained from getInstance.
 */
public interface IJsonSerializationBslInterface<TJsonSerialization> {

  TJsonSerialization getInstance();

  // Methods
  Object readObject(TJsonSerialization receiver, Object source, Object targetType, Object options, IBslProcess bslProcess);

  /**
   * The encoding is passed through unchanged.
   */
  Object readMap(TJsonSerialization receiver, Object source, String encoding, IBslProcess bslProcess);

  Object readArray(TJsonSerialization receiver, Object source, String encoding, IBslProcess bslProcess);

  void writeObject(TJsonSerialization receiver, Object stream, Object value, Object options, IBslProcess bslProcess);

  /**
   * Returns the JSON as a string instead of writing to a stream.
   */
  String writeObject(TJsonSerialization receiver, Object value, Object options, IBslProcess bslProcess);
}
