/*
 * Declares the JSON writer operations exposed to BSL. Every write method returns the writer type,
 * which lets calls be chained. The constructor takes a stream, writer settings and an encoding.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

public interface IJsonWriterBslInterface<TJsonWriter, TWritableStream> {

  // Methods
  TJsonWriter writeRaw(TJsonWriter receiver, String content);

  TJsonWriter writeObjectStart(TJsonWriter receiver);

  TJsonWriter writeObjectEnd(TJsonWriter receiver);

  TJsonWriter writeArrayStart(TJsonWriter receiver);

  TJsonWriter writeArrayEnd(TJsonWriter receiver);

  TJsonWriter writePropertyName(TJsonWriter receiver, String key);

  TJsonWriter write(TJsonWriter receiver, Object value);

  TJsonWriter writeNull(TJsonWriter receiver);

  /**
   * These named overloads pair a property name with its value in a single call.
   */
  TJsonWriter write(TJsonWriter receiver, String name, Object value);

  TJsonWriter writeNull(TJsonWriter receiver, String name);

  // Constructors
  TJsonWriter constructor(TWritableStream stream, Object writerOptions, String encoding);
}
