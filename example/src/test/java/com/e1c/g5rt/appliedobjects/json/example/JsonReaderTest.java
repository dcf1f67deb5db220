/*
 * Drives a JsonReader only through ScriptHost and pins the node sequence with 1-based line:column
 * positions. The sequence comes out the same for a String, a UTF-16LE stream with the encoding
 * named, and a UTF-8 stream that starts with a byte order mark. It also checks each ReadContentAs
 * conversion of the current value. Date-only and time-only reads refuse a full date-time unless
 * they are given true.
 */
package com.e1c.g5rt.appliedobjects.json.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.bytes.ByteString;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.threeten.bp.DateTimeException;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

class JsonReaderTest {
  private static final String JSON = "{\"a\": [1.5, \"ж\"],\n \"b\": true, \"c\": null}";
  private final ScriptHost host = new ScriptHost();

  /**
   * Before the first Next, NodeKind is null. The English and Russian names are mixed to show that
   * either one finds the member. After the last node, Next keeps returning false.
   */
  private List<String> nodes(Object reader) {
    final List<String> nodes = new ArrayList<>();
    assertNull(host.get(host.reader, reader, "NodeKind"));
    while ((Boolean) host.call(host.reader, reader, "Следующий")) {
      nodes.add(host.get(host.reader, reader, "CurrentLine") + ":" + host.get(host.reader, reader, "ТекущийСтолбец")
          + " " + host.get(host.reader, reader, "NodeKind") + " " + host.get(host.reader, reader, "Value"));
    }
    assertFalse((Boolean) host.call(host.reader, reader, "Next"));
    return nodes;
  }

  @Test
  void readsTheNodesOfAStringAndOfAStreamInItsEncoding() {
    // A node's position is that of its first character, counted in chars. For example, `{"a": [`
    // puts '[' at column 7. The one-char "ж" moves the following ']' to column 16.
    final List<String> expected = List.of("1:1 START_OBJECT null", "1:2 PROPERTY_NAME a", "1:7 START_ARRAY null",
        "1:8 NUMBER 1.5", "1:13 STRING ж", "1:16 END_ARRAY null", "2:2 PROPERTY_NAME b", "2:7 BOOLEAN true",
        "2:13 PROPERTY_NAME c", "2:18 NULL null", "2:22 END_OBJECT null");
    assertEquals(expected, nodes(host.create(host.reader, JSON)));
    final byte[] utf16 = JSON.getBytes(StandardCharsets.UTF_16LE);
    assertEquals(expected, nodes(host.create(host.reader, new ByteArrayInputStream(utf16), "UTF-16LE")));
    // The byte order mark gives the same positions, so it is not counted as a column.
    final byte[] marked = ("\uFEFF" + JSON).getBytes(StandardCharsets.UTF_8);
    assertEquals(expected, nodes(host.create(host.reader, new ByteArrayInputStream(marked), "UTF-8")));
  }

  @Test
  void convertsTheCurrentValue() {
    final Object reader = host.create(host.reader, "[true, 2.50, \"s\", \"2024-05-01T10:20:30\", \"2024-05-01T10:20:30Z\","
        + " \"PT1H30M\", \"AQID\", \"123e4567-e89b-12d3-a456-426614174000\", \"2024-05-01\", \"10:20\"]");
    // The first Next only reaches the array start. Each loop pass then moves onto the next element
    // before converting it.
    host.call(host.reader, reader, "Next");
    final List<Object> values = new ArrayList<>();
    for (String method : List.of("ReadContentAsBoolean", "ReadContentAsNumber", "ReadContentAsString",
        "ReadContentAsDateTime", "ReadContentAsInstant", "ReadContentAsDuration", "ReadContentAsBytes",
        "ReadContentAsUuid", "ReadContentAsDate", "ReadContentAsTime")) {
      host.call(host.reader, reader, "Next");
      values.add(host.call(host.reader, reader, method));
    }
    // new BigDecimal("2.50") differs from 2.5 under equals, so the number keeps its written scale.
    // "AQID" comes back as the bytes 1, 2 and 3.
    assertEquals(List.of(true, new BigDecimal("2.50"), "s", LocalDateTime.of(2024, 5, 1, 10, 20, 30),
        Instant.parse("2024-05-01T10:20:30Z"), Duration.ofMinutes(90), ByteString.copyOf(new byte[] { 1, 2, 3 }),
        UUID.fromString("123e4567-e89b-12d3-a456-426614174000"), LocalDate.of(2024, 5, 1), LocalTime.of(10, 20)),
        values);
  }

  @Test
  void takesTheDateOrTheTimeOutOfADateTimeOnlyWhenAsked() {
    final Object reader = host.create(host.reader, "\"2024-05-01T10:20:30\"");
    host.call(host.reader, reader, "Next");
    // Without the flag, a date-time string is not cut down to its date or its time.
    assertThrows(DateTimeException.class, () -> host.call(host.reader, reader, "ReadContentAsDate"));
    assertThrows(DateTimeException.class, () -> host.call(host.reader, reader, "ReadContentAsTime"));
    assertEquals(LocalDate.of(2024, 5, 1), host.call(host.reader, reader, "ReadContentAsDate", true));
    // With true, each read takes its own part of the value; the Russian method name is looked up
    // like an English one.
    assertEquals(LocalTime.of(10, 20, 30), host.call(host.reader, reader, "ПрочитатьСодержимоеКакВремя", true));
  }
}
