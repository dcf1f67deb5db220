package com.e1c.g5rt.appliedobjects.json.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonCharactersEscapeMode;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonInstantFormat;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonLineBreak;
import com.e1c.g5rt.bytes.ByteString;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

class JsonWriterTest {
  private final ScriptHost host = new ScriptHost();
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  @Test
  void writesEachCallInUtf8WhenEncodingAndOptionsAreLeftOut() {
    final Object writer = host.create(host.writer, out);
    assertSame(writer, host.call(host.writer, writer, "WriteObjectStart"));
    host.call(host.writer, writer, "Write", "имя", "ж");
    host.call(host.writer, writer, "WriteNull", "none");
    host.call(host.writer, writer, "ЗаписатьИмяСвойства", "raw");
    host.call(host.writer, writer, "WriteRaw", "{\"x\": 1}");
    host.call(host.writer, writer, "WritePropertyName", "values");
    host.call(host.writer, writer, "WriteArrayStart");
    for (Object value : new Object[] { "s", new BigDecimal("1.50"), false, LocalDateTime.of(2024, 5, 1, 10, 20, 30),
        Instant.parse("2024-05-01T10:20:30Z"), LocalDate.of(2024, 5, 1), LocalTime.of(10, 20, 30),
        Duration.ofMinutes(90), ByteString.copyOf(new byte[] { 1, 2, 3 }),
        UUID.fromString("123e4567-e89b-12d3-a456-426614174000"), null }) {
      host.call(host.writer, writer, "Write", value);
    }
    host.call(host.writer, writer, "WriteNull");
    host.call(host.writer, writer, "WriteArrayEnd");
    assertSame(writer, host.call(host.writer, writer, "WriteObjectEnd"));
    assertEquals("{\"имя\":\"ж\",\"none\":null,\"raw\":{\"x\": 1},\"values\":[\"s\",1.50,false,\"2024-05-01T10:20:30\","
        + "\"2024-05-01T10:20:30Z\",\"2024-05-01\",\"10:20:30\",\"PT1H30M\",\"AQID\","
        + "\"123e4567-e89b-12d3-a456-426614174000\",null,null]}", out.toString(StandardCharsets.UTF_8));
  }

  @Test
  void shapesTheOutputByTheOptionsAndTheEncoding() {
    final Object options = host.create(host.writerOptions);
    host.set(host.writerOptions, options, "PaddingSymbols", "\t");
    host.set(host.writerOptions, options, "ПереносСтрок", G5JsonLineBreak.UNIX);
    for (String flag : new String[] { "EscapeAmpersand", "EscapeSingleQuotes", "EscapeLineTerminators", "EscapeSlash",
        "EscapeAngleBrackets" }) {
      host.set(host.writerOptions, options, flag, true);
    }
    final Object writer = host.create(host.writer, out, options, "UTF-16BE");
    host.call(host.writer, writer, "WriteObjectStart");
    host.call(host.writer, writer, "Write", "a", "</b> & 'c'\u2028");
    host.call(host.writer, writer, "WritePropertyName", "d");
    host.call(host.writer, writer, "WriteArrayStart");
    host.call(host.writer, writer, "WriteNull");
    host.call(host.writer, writer, "WriteArrayEnd");
    host.call(host.writer, writer, "WriteObjectEnd");
    assertEquals("{\n\t\"a\" : \"\\u003C\\/b\\u003E \\u0026 \\u0027c\\u0027\\u2028\",\n\t\"d\" : [\n\t\tnull\n\t]\n}",
        out.toString(StandardCharsets.UTF_16BE));
  }

  @Test
  void keepsEachOptionUnderItsOwnName() {
    final Object options = host.create(host.writerOptions);
    final Object[][] values = { { "ValidateStructure", false }, { "InstantFormat", G5JsonInstantFormat.ISO },
        { "NewLines", G5JsonLineBreak.UNIX }, { "PaddingSymbols", "  " },
        { "EscapeCharacters", G5JsonCharactersEscapeMode.NONE }, { "EscapeAmpersand", true },
        { "EscapeSingleQuotes", false }, { "EscapeLineTerminators", true }, { "EscapeSlash", false },
        { "EscapeAngleBrackets", true } };
    for (Object[] value : values) {
      host.set(host.writerOptions, options, (String) value[0], value[1]);
    }
    for (Object[] value : values) {
      assertEquals(value[1], host.get(host.writerOptions, options, (String) value[0]), (String) value[0]);
    }
  }
}
