package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonLineBreak;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.IJsonWriterBslInterface;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.io.CharacterEscapes;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.core.util.DefaultIndenter;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * Stand-in for the runtime's JsonWriter: the receiver is a Jackson generator over the stream in
 * the given encoding. The type has no close, so every call flushes what it wrote. Of the options,
 * PaddingSymbols and NewLines (one padding a level) and the five Escape flags shape the output.
 */
public final class JsonWriterImpl implements IJsonWriterBslInterface<JsonGenerator, OutputStream> {

  private interface IoAction {
    void run() throws IOException;
  }

  private static JsonGenerator flushed(JsonGenerator generator, IoAction action) {
    return JsonValues.io(() -> {
      action.run();
      generator.flush();
      return generator;
    });
  }

  @Override
  public JsonGenerator writeRaw(JsonGenerator receiver, String content) {
    return flushed(receiver, () -> receiver.writeRawValue(content));
  }

  @Override
  public JsonGenerator writeObjectStart(JsonGenerator receiver) {
    return flushed(receiver, receiver::writeStartObject);
  }

  @Override
  public JsonGenerator writeObjectEnd(JsonGenerator receiver) {
    return flushed(receiver, receiver::writeEndObject);
  }

  @Override
  public JsonGenerator writeArrayStart(JsonGenerator receiver) {
    return flushed(receiver, receiver::writeStartArray);
  }

  @Override
  public JsonGenerator writeArrayEnd(JsonGenerator receiver) {
    return flushed(receiver, receiver::writeEndArray);
  }

  @Override
  public JsonGenerator writePropertyName(JsonGenerator receiver, String key) {
    return flushed(receiver, () -> receiver.writeFieldName(key));
  }

  @Override
  public JsonGenerator write(JsonGenerator receiver, Object value) {
    return flushed(receiver, () -> JsonValues.write(receiver, value, false, false));
  }

  @Override
  public JsonGenerator writeNull(JsonGenerator receiver) {
    return flushed(receiver, receiver::writeNull);
  }

  @Override
  public JsonGenerator write(JsonGenerator receiver, String name, Object value) {
    return flushed(receiver, () -> {
      receiver.writeFieldName(name);
      JsonValues.write(receiver, value, false, false);
    });
  }

  @Override
  public JsonGenerator writeNull(JsonGenerator receiver, String name) {
    return flushed(receiver, () -> receiver.writeNullField(name));
  }

  /**
   * WriterOptions left out (the Skipped marker) means the options' defaults.
   */
  @Override
  public JsonGenerator constructor(OutputStream stream, Object writerOptions, String encoding) {
    final JsonWriterOptionsImpl.Options options = writerOptions instanceof JsonWriterOptionsImpl.Options
        ? (JsonWriterOptionsImpl.Options) writerOptions : new JsonWriterOptionsImpl.Options();
    final JsonGenerator generator = JsonValues.io(() ->
        JsonValues.FACTORY.createGenerator(new OutputStreamWriter(stream, Charset.forName(encoding))));
    if (options.newLines != G5JsonLineBreak.NONE) {
      final DefaultIndenter indenter = new DefaultIndenter(options.paddingSymbols, "\n");
      generator.setPrettyPrinter(new DefaultPrettyPrinter().withObjectIndenter(indenter).withArrayIndenter(indenter));
    }
    generator.setCharacterEscapes(new Escapes(options));
    return generator;
  }

  private static final class Escapes extends CharacterEscapes {
    private static final SerializedString SLASH = new SerializedString("\\/");
    private final int[] asciiEscapes = standardAsciiEscapesForJSON();
    private final boolean lineTerminators;

    Escapes(JsonWriterOptionsImpl.Options options) {
      if (options.escapeAmpersand) {
        asciiEscapes['&'] = ESCAPE_STANDARD;
      }
      if (options.escapeSingleQuotes) {
        asciiEscapes['\''] = ESCAPE_STANDARD;
      }
      if (options.escapeAngleBrackets) {
        asciiEscapes['<'] = ESCAPE_STANDARD;
        asciiEscapes['>'] = ESCAPE_STANDARD;
      }
      if (options.escapeSlash) {
        asciiEscapes['/'] = ESCAPE_CUSTOM;
      }
      lineTerminators = options.escapeLineTerminators;
    }

    @Override
    public int[] getEscapeCodesForAscii() {
      return asciiEscapes;
    }

    @Override
    public SerializableString getEscapeSequence(int ch) {
      if (ch == '/') {
        return SLASH;
      }
      return lineTerminators && (ch == '\u2028' || ch == '\u2029')
          ? new SerializedString(String.format("\\u%04X", ch)) : null;
    }
  }
}
