package com.e1c.g5rt.appliedobjects.json.runtime;

import static com.e1c.g5rt.appliedobjects.json.runtime.JsonValues.io;

import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonNodeKindType;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.IJsonReaderBslInterface;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Stand-in for the runtime's JsonReader: the receiver is a Jackson parser, and the current node is
 * its current token.
 */
public final class JsonReaderImpl implements IJsonReaderBslInterface<JsonParser, InputStream> {

  @Override
  public boolean next(JsonParser receiver) {
    return io(receiver::nextToken) != null;
  }

  @Override
  public boolean readContentAsBoolean(JsonParser receiver) {
    return io(receiver::getBooleanValue);
  }

  @Override
  public BigDecimal readContentAsNumber(JsonParser receiver) {
    return io(receiver::getDecimalValue);
  }

  @Override
  public String readContentAsString(JsonParser receiver) {
    return io(() -> {
      if (receiver.currentToken() != JsonToken.VALUE_STRING) {
        throw new JsonParseException(receiver, "Current node is not a string: " + getNodeKind(receiver));
      }
      return receiver.getText();
    });
  }

  @Override
  public LocalDateTime readContentAsDateTime(JsonParser receiver) {
    return (LocalDateTime) convert(receiver, DateTimeG5Type.INSTANCE, false);
  }

  @Override
  public Instant readContentAsInstant(JsonParser receiver) {
    return (Instant) convert(receiver, InstantG5Type.INSTANCE, false);
  }

  /**
   * With IgnoreTime, a date-time gives its date.
   */
  @Override
  public LocalDate readContentAsDate(JsonParser receiver, boolean ignoreTime) {
    return (LocalDate) convert(receiver, DateG5Type.INSTANCE, ignoreTime);
  }

  /**
   * With IgnoreDate, a date-time gives its time.
   */
  @Override
  public LocalTime readContentAsTime(JsonParser receiver, boolean ignoreDate) {
    return (LocalTime) convert(receiver, TimeG5Type.INSTANCE, ignoreDate);
  }

  @Override
  public Duration readContentAsDuration(JsonParser receiver) {
    return (Duration) convert(receiver, DurationG5Type.INSTANCE, false);
  }

  @Override
  public ByteString readContentAsBytes(JsonParser receiver) {
    return (ByteString) convert(receiver, BytesG5Type.INSTANCE, false);
  }

  @Override
  public UUID readContentAsUuid(JsonParser receiver) {
    return (UUID) convert(receiver, UuidG5Type.INSTANCE, false);
  }

  private Object convert(JsonParser receiver, IG5Type type, boolean ignoreExtraParts) {
    return JsonValues.convert(readContentAsString(receiver), type, ignoreExtraParts);
  }

  /**
   * The text of a property name or a value; Undefined on a start or end of an object or array.
   */
  @Override
  public String getValue(JsonParser receiver) {
    final JsonToken token = receiver.currentToken();
    return token != null && (token.isScalarValue() || token == JsonToken.FIELD_NAME) ? io(receiver::getText) : null;
  }

  /**
   * Undefined before the first Next and after the last node.
   */
  @Override
  public Object getNodeKind(JsonParser receiver) {
    final JsonToken token = receiver.currentToken();
    if (token == null) {
      return null;
    }
    switch (token) {
      case START_OBJECT:
        return G5JsonNodeKindType.Kind.START_OBJECT;
      case END_OBJECT:
        return G5JsonNodeKindType.Kind.END_OBJECT;
      case START_ARRAY:
        return G5JsonNodeKindType.Kind.START_ARRAY;
      case END_ARRAY:
        return G5JsonNodeKindType.Kind.END_ARRAY;
      case FIELD_NAME:
        return G5JsonNodeKindType.Kind.PROPERTY_NAME;
      case VALUE_STRING:
        return G5JsonNodeKindType.Kind.STRING;
      case VALUE_TRUE:
      case VALUE_FALSE:
        return G5JsonNodeKindType.Kind.BOOLEAN;
      case VALUE_NULL:
        return G5JsonNodeKindType.Kind.NULL;
      case VALUE_NUMBER_INT:
      case VALUE_NUMBER_FLOAT:
        return G5JsonNodeKindType.Kind.NUMBER;
      default:
        return null;
    }
  }

  @Override
  public int getCurrentLine(JsonParser receiver) {
    return receiver.currentTokenLocation().getLineNr();
  }

  @Override
  public int getCurrentColumn(JsonParser receiver) {
    return receiver.currentTokenLocation().getColumnNr();
  }

  @Override
  public JsonParser constructor(String input) {
    return JsonValues.parser(input, null);
  }

  @Override
  public JsonParser constructor(InputStream stream, String encoding) {
    return JsonValues.parser(stream, encoding);
  }
}
