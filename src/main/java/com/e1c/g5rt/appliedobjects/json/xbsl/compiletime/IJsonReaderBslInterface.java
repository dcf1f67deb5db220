/*
 * Declares the JSON reader operations exposed to BSL, again with the reader passed as an explicit
 * receiver. The readContentAs methods each return one fixed Java type. The two constructors take
 * either a string or a stream together with an encoding.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;

import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public interface IJsonReaderBslInterface<TJsonReader, TReadableStream> {

  // Methods
  boolean next(TJsonReader receiver);

  boolean readContentAsBoolean(TJsonReader receiver);

  BigDecimal readContentAsNumber(TJsonReader receiver);

  String readContentAsString(TJsonReader receiver);

  LocalDateTime readContentAsDateTime(TJsonReader receiver);

  Instant readContentAsInstant(TJsonReader receiver);

  /**
   * This method and readContentAsTime are the only readContentAs methods that take a boolean
   * besides the receiver.
   */
  LocalDate readContentAsDate(TJsonReader receiver, boolean ignoreTime);

  LocalTime readContentAsTime(TJsonReader receiver, boolean ignoreDate);

  Duration readContentAsDuration(TJsonReader receiver);

  ByteString readContentAsBytes(TJsonReader receiver);

  UUID readContentAsUuid(TJsonReader receiver);

  // Properties Getters
  String getValue(TJsonReader receiver);

  Object getNodeKind(TJsonReader receiver);

  int getCurrentLine(TJsonReader receiver);

  int getCurrentColumn(TJsonReader receiver);

  // Constructors
  TJsonReader constructor(String input);

  /**
   * Only the stream-based constructor takes an encoding; the string constructor has none.
   */
  TJsonReader constructor(TReadableStream stream, String encoding);
}
