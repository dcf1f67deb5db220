package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.IJsonSerializationBslInterface;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the runtime's JsonSerialization, its one global object. It has no structure types,
 * so it reads and writes maps, lists and scalars; the options that concern structure types are
 * kept and not used.
 */
public final class JsonSerializationImpl implements IJsonSerializationBslInterface<JsonSerializationImpl> {

  @Override
  public JsonSerializationImpl getInstance() {
    return this;
  }

  /**
   * A JSON string read with a Type (or a collection of Types) that the reader converts becomes a
   * value of that type; the first type of a collection that converts it wins.
   */
  @Override
  public Object readObject(JsonSerializationImpl receiver, Object source, Object type, Object options,
      IBslProcess bslProcess) {
    final JsonObjectsReadOptionsImpl.Options readOptions = options instanceof JsonObjectsReadOptionsImpl.Options
        ? (JsonObjectsReadOptionsImpl.Options) options : new JsonObjectsReadOptionsImpl.Options();
    final Object value = JsonValues.readAll(source, readOptions.encoding);
    if (value instanceof String && type instanceof IG5Type) {
      return JsonValues.convert((String) value, (IG5Type) type, readOptions.ignoreExtraDateTimeParts);
    }
    if (value instanceof String && type instanceof Collection) {
      RuntimeException error = null;
      for (Object alternative : (Collection<?>) type) {
        try {
          return JsonValues.convert((String) value, (IG5Type) alternative, readOptions.ignoreExtraDateTimeParts);
        } catch (RuntimeException e) {
          error = e;
        }
      }
      if (error != null) {
        throw error;
      }
    }
    return value;
  }

  @Override
  public Object readMap(JsonSerializationImpl receiver, Object source, String encoding, IBslProcess bslProcess) {
    return read(source, encoding, Map.class, "an object");
  }

  @Override
  public Object readArray(JsonSerializationImpl receiver, Object source, String encoding, IBslProcess bslProcess) {
    return read(source, encoding, List.class, "an array");
  }

  private static Object read(Object source, String encoding, Class<?> kind, String kindName) {
    final Object value = JsonValues.readAll(source, encoding);
    if (!kind.isInstance(value)) {
      throw new IllegalArgumentException("The JSON value is not " + kindName);
    }
    return value;
  }

  @Override
  public void writeObject(JsonSerializationImpl receiver, Object stream, Object value, Object options,
      IBslProcess bslProcess) {
    JsonValues.io(() -> write(JsonValues.FACTORY.createGenerator((OutputStream) stream, JsonEncoding.UTF8), value,
        options));
  }

  @Override
  public String writeObject(JsonSerializationImpl receiver, Object value, Object options, IBslProcess bslProcess) {
    final StringWriter text = new StringWriter();
    JsonValues.io(() -> write(JsonValues.FACTORY.createGenerator(text), value, options));
    return text.toString();
  }

  private static JsonGenerator write(JsonGenerator generator, Object value, Object options)
      throws IOException {
    final JsonObjectsWriteOptionsImpl.Options writeOptions = options instanceof JsonObjectsWriteOptionsImpl.Options
        ? (JsonObjectsWriteOptionsImpl.Options) options : new JsonObjectsWriteOptionsImpl.Options();
    JsonValues.write(generator, value, writeOptions.skipUndefined, writeOptions.skipEmptyCollections);
    generator.flush();
    return generator;
  }
}
