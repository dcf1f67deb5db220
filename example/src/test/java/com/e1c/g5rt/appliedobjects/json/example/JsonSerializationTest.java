/*
 * Covers the JsonSerialization global object as ScriptHost reaches it. ReadMap, ReadArray and
 * ReadObject read from Strings and from streams, with an encoding when one is needed, and
 * WriteObject writes to a String or to a stream. A target type or a list of types turns a JSON
 * string into a UUID, a date or a time. The read options carry the encoding and
 * IgnoreExtraDateTimeParts, and the write options drop undefined values or empty collections.
 */
package com.e1c.g5rt.appliedobjects.json.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.Skipped;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

class JsonSerializationTest {
  /**
   * Compact, with keys in a, b, c order, because WriteObject is expected to give back exactly this
   * text.
   */
  private static final String OBJECT = "{\"a\":[1,\"ж\",true,null],\"b\":{},\"c\":null}";
  private final ScriptHost host = new ScriptHost();
  private final Object serialization = host.serializationInstance();

  private static InputStream stream(String text, Charset charset) {
    return new ByteArrayInputStream(text.getBytes(charset));
  }

  private Object call(String name, Object... args) {
    return host.call(host.serialization, serialization, name, args);
  }

  @Test
  void readsFromStringsAndStreamsAndWritesBack() {
    final Map<?, ?> map = (Map<?, ?>) call("ReadMap", stream(OBJECT, StandardCharsets.UTF_8));
    // The integer 1 is read as BigDecimal.ONE. Arrays.asList is used because it accepts the null
    // element, which List.of rejects.
    assertEquals(Arrays.asList(BigDecimal.ONE, "ж", true, null), map.get("a"));
    assertEquals(map, call("ReadObject", OBJECT));
    assertEquals(map, call("ReadObject", stream(OBJECT, StandardCharsets.UTF_8)));
    final Object array = call("ReadArray", "[" + OBJECT + "]");
    assertEquals(List.of(map), array);
    // A UTF-16LE stream is only read correctly with the encoding named as an extra argument.
    assertEquals(array, call("ReadArray", stream("[" + OBJECT + "]", StandardCharsets.UTF_16LE), "UTF-16LE"));
    assertEquals(OBJECT, call("WriteObject", map));
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Writing to a stream returns null. Skipped.INSTANCE takes the options place, so the defaults
    // apply.
    assertEquals(null, call("WriteObject", out, array, Skipped.INSTANCE));
    assertEquals("[" + OBJECT + "]", out.toString(StandardCharsets.UTF_8));
  }

  @Test
  void refusesAnotherKindOfValueOrNoJson() {
    // Only the method that asks for a map or an array checks the kind of the top value. Trailing
    // data after a value, and blank input, make even ReadObject fail.
    assertThrows(IllegalArgumentException.class, () -> call("ReadMap", "[1]"));
    assertThrows(IllegalArgumentException.class, () -> call("ReadArray", "{}"));
    assertThrows(RuntimeException.class, () -> call("ReadObject", "{\"a\": 1} 2"));
    assertThrows(RuntimeException.class, () -> call("ReadObject", " "));
  }

  @Test
  void convertsAStringToTheTypeAsked() {
    final String uuid = "123e4567-e89b-12d3-a456-426614174000";
    assertEquals(UUID.fromString(uuid), call("ReadObject", "\"" + uuid + "\"", UuidG5Type.INSTANCE));
    // With a list of types, "10:20" comes back as a time even though the date type is listed
    // first.
    assertEquals(LocalTime.of(10, 20), call("ReadObject", "\"10:20\"", List.of(DateG5Type.INSTANCE, TimeG5Type.INSTANCE)));
    // A date target refuses a date-time string unless IgnoreExtraDateTimeParts is set, as the next
    // lines show.
    assertThrows(DateTimeException.class, () -> call("ReadObject", "\"2024-05-01T10:20\"", DateG5Type.INSTANCE));
    final Object options = host.create(host.readOptions);
    host.set(host.readOptions, options, "IgnoreExtraDateTimeParts", true);
    assertEquals(LocalDate.of(2024, 5, 1), call("ReadObject", "\"2024-05-01T10:20\"", DateG5Type.INSTANCE, options));
  }

  @Test
  void readOptionsEncodingReadsTheStream() {
    final Object options = host.create(host.readOptions);
    // The encoding is set here by the property's Russian name.
    host.set(host.readOptions, options, "Кодировка", "windows-1251");
    assertEquals(Map.of("ж", "щ"), call("ReadObject", stream("{\"ж\":\"щ\"}", Charset.forName("windows-1251")),
        Skipped.INSTANCE, options));
  }

  @Test
  void writeOptionsSkipUndefinedAndEmptyCollections() {
    final Object options = host.create(host.writeOptions);
    host.set(host.writeOptions, options, "SkipUndefined", true);
    // With SkipUndefined, the null property "c" is dropped, but the null inside the array and the
    // empty object "b" stay.
    assertEquals("{\"a\":[1,\"ж\",true,null],\"b\":{}}", call("WriteObject", call("ReadMap", OBJECT), options));
    host.set(host.writeOptions, options, "SkipUndefined", false);
    host.set(host.writeOptions, options, "ПропускатьПустыеКоллекции", true);
    final Object value = call("ReadMap", "{\"a\":[],\"b\":{\"c\":{}},\"d\":[[]]}");
    // Only property values that are empty in the input are dropped: "a" goes, and "c" inside "b"
    // goes, yet "b" stays although it ends up empty. The empty array nested in "d" stays, because
    // it is an array item.
    assertEquals("{\"b\":{},\"d\":[[]]}", call("WriteObject", value, options));
    // Writing with these options does not change the value that was read: "a" is still an empty
    // list.
    assertEquals(Collections.emptyList(), ((Map<?, ?>) value).get("a"));
  }
}
