/*
 * Checks the rules that the runtime dispatchers keep beneath ScriptHost. A member number equal to
 * the size of its list, one past the last valid index, is refused with IllegalStateException whose
 * message is that number, for methods, property reads, property writes and constructors on all six
 * types. Setting any reader property is refused the same way. An argument of the wrong Java type
 * fails with ClassCastException at the dispatcher's cast: afterwards the option still reads its
 * default and the stream has no bytes.
 */
package com.e1c.g5rt.appliedobjects.json.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonLineBreak;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class DispatcherRulesTest {
  private final ScriptHost host = new ScriptHost();

  /**
   * Checks both the exception type and the exact message, because the message carries the refused
   * number.
   */
  private static void assertRefused(Class<? extends Throwable> type, String message, Executable call) {
    assertEquals(message, assertThrows(type, call).getMessage());
  }

  @Test
  void refusesANumberOutsideItsLists() {
    for (MetaObjectBase type : List.of(host.reader, host.writer, host.writerOptions, host.serialization,
        host.readOptions, host.writeOptions)) {
      // Numbers count from 0, so the size of each list is the first number that is out of range.
      final String methods = Integer.toString(type.getPermanentMetaMethods().size());
      final String properties = Integer.toString(type.getPermanentMetaProperties().size());
      final String ctors = Integer.toString(type.getMetaConstructors().size());
      // A null receiver and a null process are enough, because the refusal is expected before
      // either one is used.
      assertRefused(IllegalStateException.class, methods,
          () -> ((IMetaMethodInvocationDemux) type).callMethodN(Integer.parseInt(methods), null, new Object[0], null));
      assertRefused(IllegalStateException.class, properties,
          () -> ((IMetaPropertyInvocationDemux) type).getPropertyN(Integer.parseInt(properties), null, null));
      assertRefused(IllegalStateException.class, properties,
          () -> ((IMetaPropertyInvocationDemux) type).setPropertyN(Integer.parseInt(properties), null, null, null));
      assertRefused(IllegalStateException.class, ctors,
          () -> ((IMetaConstructorInvocationDemux) type).create(type.owner(), Integer.parseInt(ctors), new Object[0], null));
    }
  }

  @Test
  void readerPropertiesRefuseToBeSet() {
    // A reader over the string "1", created through its one-argument constructor.
    final Object reader = host.create(host.reader, "1");
    final String[] names = { "Value", "NodeKind", "CurrentLine", "CurrentColumn" };
    for (int number = 0; number < names.length; number++) {
      final String name = names[number];
      // host.set passes the property's own number, so this expected message also fixes Value,
      // NodeKind, CurrentLine and CurrentColumn as numbers 0 to 3 in that order.
      assertRefused(IllegalStateException.class, Integer.toString(number),
          () -> host.set(host.reader, reader, name, null));
    }
  }

  @Test
  void aValueOfTheWrongTypeFailsBeforeTheImplementation() {
    final Object writerOptions = host.create(host.writerOptions);
    // A String where a line-break enum is expected, and below a String where a Boolean is
    // expected, both fail at the cast.
    assertThrows(ClassCastException.class, () -> host.set(host.writerOptions, writerOptions, "NewLines", "\n"));
    assertThrows(ClassCastException.class, () -> host.set(host.writerOptions, writerOptions, "EscapeSlash", "yes"));
    // The failed sets left the defaults, NONE and false, unchanged.
    assertEquals(G5JsonLineBreak.NONE, host.get(host.writerOptions, writerOptions, "NewLines"));
    assertEquals(false, host.get(host.writerOptions, writerOptions, "EscapeSlash"));
    final Object readOptions = host.create(host.readOptions);
    // An Integer given as the encoding fails the same way, and the default "UTF-8" still reads
    // back.
    assertThrows(ClassCastException.class, () -> host.set(host.readOptions, readOptions, "Encoding", 1251));
    assertThrows(ClassCastException.class, () -> host.set(host.readOptions, readOptions, "PropertiesAliases", "a"));
    assertEquals("UTF-8", host.get(host.readOptions, readOptions, "Encoding"));
    final Object writeOptions = host.create(host.writeOptions);
    assertThrows(ClassCastException.class, () -> host.set(host.writeOptions, writeOptions, "SkipUndefined", 1));
    assertEquals(false, host.get(host.writeOptions, writeOptions, "SkipUndefined"));
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The 8 lands in the encoding place, which the constructor casts to String. The two-argument
    // form below gets the default encoding filled in instead.
    assertThrows(ClassCastException.class, () -> host.create(host.writer, out, null, 8));
    final Object writer = host.create(host.writer, out);
    assertThrows(ClassCastException.class, () -> host.call(host.writer, writer, "WriteRaw", 1));
    assertThrows(ClassCastException.class, () -> host.call(host.writer, writer, "Write", 1, "a"));
    assertThrows(ClassCastException.class, () -> host.call(host.writer, writer, "WriteNull", 1));
    // None of the failing writer calls reached the stream.
    assertEquals(0, out.size());
    final Object reader = host.create(host.reader, "\"2024-05-01\"");
    // Moves the reader onto the string node, so the conversion below fails on its argument and not
    // on a missing current value.
    host.call(host.reader, reader, "Next");
    assertThrows(ClassCastException.class, () -> host.call(host.reader, reader, "ReadContentAsDate", "yes"));
    assertThrows(ClassCastException.class, () -> host.create(host.reader, 1));
    // A number as ReadMap's second argument fails at the cast in the same way.
    assertThrows(ClassCastException.class,
        () -> host.call(host.serialization, host.serializationInstance(), "ReadMap", "{}", 8));
  }
}
