/*
 * Runs a JSON file through all six JSON dispatchers of ScriptHost and prints three sections to
 * standard output, reaching every member only by name. First it reads the file node by node with a
 * reader and prints each node's position, kind and value. Then it reads the whole file into one
 * value with JsonSerialization and prints that value written back as text. Last, it walks the same
 * value and replays it as JsonWriter calls with indentation. The file is opened once for the
 * reader and once for ReadObject, because the first pass uses up its stream. Exit code 2 means
 * wrong usage and 1 means an I/O or runtime failure.
 */
package com.e1c.g5rt.appliedobjects.json.example;

import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonLineBreak;
import com.e1c.g5rt.xbsl.api.Skipped;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

/**
 * Runs the six JSON types on a file: its nodes as JsonReader reads them, the file read by
 * ReadObject and written back by WriteObject, and the file written again by JsonWriter.
 */
public final class Main {
  private Main() {
  }

  public static void main(String[] args) {
    if (args.length != 1) {
      System.err.println("usage: java -jar example/target/json-example.jar FILE.json");
      // Anything other than exactly one argument stops the run before any output.
      System.exit(2);
    }
    final ScriptHost host = new ScriptHost();
    final Path file = Path.of(args[0]);
    try {
      System.out.println("# JsonReader: line:column, node kind, value");
      try (InputStream in = Files.newInputStream(file)) {
        // With two arguments, ScriptHost picks the constructor overload that takes a stream and an
        // encoding name.
        final Object reader = host.create(host.reader, in, "UTF-8");
        // Next gives a Boolean, and it is false once the input is used up, which ends the loop.
        while ((Boolean) host.call(host.reader, reader, "Next")) {
          // Structural nodes such as object and array starts have a null value, so only the
          // position and the node kind are printed for them.
          final Object value = host.get(host.reader, reader, "Value");
          System.out.println(host.get(host.reader, reader, "CurrentLine") + ":"
              + host.get(host.reader, reader, "CurrentColumn") + " " + host.get(host.reader, reader, "NodeKind")
              + (value == null ? "" : " " + value));
        }
      }

      System.out.println("# JsonSerialization: ReadObject, then WriteObject with SkipUndefined");
      final Object readOptions = host.create(host.readOptions);
      host.set(host.readOptions, readOptions, "Encoding", "UTF-8");
      // ReadObject and WriteObject are called on the serialization global object, not on an
      // instance built with create.
      final Object serialization = host.serializationInstance();
      final Object value;
      try (InputStream in = Files.newInputStream(file)) {
        // Skipped.INSTANCE holds the second place so that readOptions can go third. fill only
        // supplies defaults after the last given argument, so Skipped reaches the implementation
        // as it is.
        value = host.call(host.serialization, serialization, "ReadObject", in, Skipped.INSTANCE, readOptions);
      }
      final Object writeOptions = host.create(host.writeOptions);
      host.set(host.writeOptions, writeOptions, "SkipUndefined", true);
      // With a value and options and no stream, WriteObject returns the JSON text, which is
      // printed here.
      System.out.println(host.call(host.serialization, serialization, "WriteObject", value, writeOptions));

      System.out.println("# JsonWriter, with PaddingSymbols and NewLines");
      final Object writerOptions = host.create(host.writerOptions);
      host.set(host.writerOptions, writerOptions, "PaddingSymbols", "  ");
      host.set(host.writerOptions, writerOptions, "NewLines", G5JsonLineBreak.UNIX);
      // The writer gets only a stream and options, so the encoding parameter is filled with its
      // declared default.
      write(host, host.create(host.writer, System.out, writerOptions), value);
      // Ends the writer's last line, because the writer writes no trailing line break of its own.
      System.out.println();
    } catch (IOException | RuntimeException e) {
      // Flushes the output already printed so that it comes out ahead of the error message on the
      // other stream.
      System.out.flush();
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }

  /**
   * Turns a value read by ReadObject back into writer calls by recursion: a Map becomes an object,
   * a List becomes an array, and anything else is one scalar. For example, {"a":[1]} gives
   * WriteObjectStart, WritePropertyName "a", WriteArrayStart, Write 1, WriteArrayEnd and
   * WriteObjectEnd.
   */
  private static void write(ScriptHost host, Object writer, Object value) {
    if (value instanceof Map) {
      host.call(host.writer, writer, "WriteObjectStart");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        // The key is passed as an Object, and the writer dispatcher casts it to String, so a
        // non-String key would fail with ClassCastException.
        host.call(host.writer, writer, "WritePropertyName", entry.getKey());
        write(host, writer, entry.getValue());
      }
      host.call(host.writer, writer, "WriteObjectEnd");
    } else if (value instanceof List) {
      host.call(host.writer, writer, "WriteArrayStart");
      for (Object item : (List<?>) value) {
        write(host, writer, item);
      }
      host.call(host.writer, writer, "WriteArrayEnd");
    } else if (value == null) {
      host.call(host.writer, writer, "WriteNull");
    } else {
      host.call(host.writer, writer, "Write", value);
    }
  }
}
