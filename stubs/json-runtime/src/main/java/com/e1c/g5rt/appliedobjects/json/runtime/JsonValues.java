package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Stand-in for the runtime's JSON values: JSON object = IG5Map, array = List, string = String,
 * number = BigDecimal, true/false = Boolean, null = Undefined (null). Shared by the reader, the
 * writer and serialization.
 */
final class JsonValues {
  static final JsonFactory FACTORY = new JsonFactory();

  private JsonValues() {
  }

  interface IoCall<T> {
    T call() throws IOException;
  }

  static <T> T io(IoCall<T> call) {
    try {
      return call.call();
    } catch (IOException e) {
      throw new UncheckedIOException(e.getMessage(), e);
    }
  }

  /**
   * A parser over a String, or over a readable stream in the given encoding, less its byte-order
   * mark.
   */
  static JsonParser parser(Object source, String encoding) {
    return io(() -> source instanceof String ? FACTORY.createParser((String) source)
        : FACTORY.createParser(
            withoutByteOrderMark(new InputStreamReader((InputStream) source, Charset.forName(encoding)))));
  }

  private static Reader withoutByteOrderMark(Reader reader) throws IOException {
    final PushbackReader text = new PushbackReader(reader);
    final int first = text.read();
    if (first >= 0 && first != '\uFEFF') {
      text.unread(first);
    }
    return text;
  }

  /**
   * The text of a JSON string as a value of the type: Date, Time, DateTime, Instant and Duration
   * from ISO texts, Bytes from Base64, Uuid; any other type takes the text as it is. With
   * ignoreExtraParts a date-time stands for a Date or a Time.
   */
  static Object convert(String text, IG5Type type, boolean ignoreExtraParts) {
    final boolean dateTime = ignoreExtraParts && text.indexOf('T') >= 0;
    if (type == DateG5Type.INSTANCE) {
      return dateTime ? LocalDateTime.parse(text).toLocalDate() : LocalDate.parse(text);
    }
    if (type == TimeG5Type.INSTANCE) {
      return dateTime ? LocalDateTime.parse(text).toLocalTime() : LocalTime.parse(text);
    }
    if (type == DateTimeG5Type.INSTANCE) {
      return LocalDateTime.parse(text);
    }
    if (type == InstantG5Type.INSTANCE) {
      return Instant.parse(text);
    }
    if (type == DurationG5Type.INSTANCE) {
      return Duration.parse(text);
    }
    if (type == BytesG5Type.INSTANCE) {
      return ByteString.copyOf(Base64.getDecoder().decode(text));
    }
    if (type == UuidG5Type.INSTANCE) {
      return UUID.fromString(text);
    }
    return text;
  }

  /**
   * The one JSON value of the source.
   */
  static Object readAll(Object source, String encoding) {
    final JsonParser parser = parser(source, encoding);
    return io(() -> {
      if (parser.nextToken() == null) {
        throw new JsonParseException(parser, "No JSON value");
      }
      final Object value = read(parser);
      if (parser.nextToken() != null) {
        throw new JsonParseException(parser, "Unexpected content after the JSON value");
      }
      return value;
    });
  }

  /**
   * The value that starts at the parser's current token.
   */
  private static Object read(JsonParser parser) throws IOException {
    switch (parser.currentToken()) {
      case START_OBJECT:
        final IG5Map<String, Object> map = new JsonMap<>();
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
          final String name = parser.currentName();
          parser.nextToken();
          map.put(name, read(parser));
        }
        return map;
      case START_ARRAY:
        final List<Object> list = new ArrayList<>();
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          list.add(read(parser));
        }
        return list;
      case VALUE_STRING:
        return parser.getText();
      case VALUE_NUMBER_INT:
      case VALUE_NUMBER_FLOAT:
        return parser.getDecimalValue();
      case VALUE_TRUE:
      case VALUE_FALSE:
        return parser.getBooleanValue();
      default:
        return null;
    }
  }

  /**
   * Writes a value; in maps, skipUndefined drops the entries whose value is Undefined and
   * skipEmptyCollections those whose value is an empty map or list.
   */
  static void write(JsonGenerator generator, Object value, boolean skipUndefined, boolean skipEmptyCollections)
      throws IOException {
    if (value == null) {
      generator.writeNull();
    } else if (value instanceof Map) {
      generator.writeStartObject();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        final Object item = entry.getValue();
        if (!(skipUndefined && item == null || skipEmptyCollections && isEmptyCollection(item))) {
          generator.writeFieldName(String.valueOf(entry.getKey()));
          write(generator, item, skipUndefined, skipEmptyCollections);
        }
      }
      generator.writeEndObject();
    } else if (value instanceof Collection) {
      generator.writeStartArray();
      for (Object item : (Collection<?>) value) {
        write(generator, item, skipUndefined, skipEmptyCollections);
      }
      generator.writeEndArray();
    } else if (value instanceof String) {
      generator.writeString((String) value);
    } else if (value instanceof BigDecimal) {
      generator.writeNumber((BigDecimal) value);
    } else if (value instanceof Boolean) {
      generator.writeBoolean((Boolean) value);
    } else if (value instanceof ByteString) {
      generator.writeString(Base64.getEncoder().encodeToString(((ByteString) value).toByteArray()));
    } else if (value instanceof LocalDateTime || value instanceof LocalDate || value instanceof LocalTime
        || value instanceof Instant || value instanceof Duration || value instanceof UUID) {
      generator.writeString(value.toString());
    } else {
      throw new IllegalArgumentException("Not a JSON value: " + value.getClass().getName());
    }
  }

  private static boolean isEmptyCollection(Object value) {
    return value instanceof Map && ((Map<?, ?>) value).isEmpty()
        || value instanceof Collection && ((Collection<?>) value).isEmpty();
  }

  /**
   * The map of a JSON object, keeping the order of its properties.
   */
  static final class JsonMap<K, V> extends LinkedHashMap<K, V> implements IG5Map<K, V> {
  }
}
