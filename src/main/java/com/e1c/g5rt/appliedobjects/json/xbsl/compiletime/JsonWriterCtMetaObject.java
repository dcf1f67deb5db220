/*
 * Describes, for compile-time checking, a JSON writer type with ten callable methods and one
 * constructor. Each has names in two languages, parameter types, parameter names and default
 * values. A single shared instance builds both immutable lists once in its private constructor,
 * and the two overridden getters return those same lists on every call. Every method declares the
 * writer type as its result type. Write and WriteNull are each declared twice, with one and with
 * two parameters, so the overloads differ by argument count and types.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Final, with only a private constructor, so INSTANCE is the only object of this class.
 */
public final class JsonWriterCtMetaObject extends CompileMetaObjectBase {

  /**
   * Must stay above INSTANCE because static fields initialise in textual order. The constructor
   * that INSTANCE triggers reads OWNER in both list factories, so declaring INSTANCE first would
   * pass a null owner to every meth and ctor call.
   */
  public static final G5TypeSpec OWNER = com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType.INSTANCE;
  public static final JsonWriterCtMetaObject INSTANCE = new JsonWriterCtMetaObject();

  /**
   * Immutable Guava list filled once. getPermanentMetaMethods returns this same instance, so
   * callers share it and cannot change it.
   */
  private final List<com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod> methods;
  /**
   * Holds the single constructor description built by createConstructorList, which
   * getMetaConstructors returns as is.
   */
  private final List<com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor> ctors;

  private JsonWriterCtMetaObject() {
    // Both factories are static and read only OWNER and shared type constants, so the order of
    // these two calls does not matter.
    methods = createMethodsList();
    ctors = createConstructorList();
  }

  private static List<com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod> createMethodsList() {
    // Every entry follows one pattern: the owner, a two-language name, a null slot and the result
    // type set. Then come, for each parameter, a type set, a name pair, a default (null in every
    // entry here) and an empty set, followed by a final empty set. Parameterless methods such as
    // WriteObjectStart pass only that final empty set. The expected size of 10 matches the ten
    // entries but is only a capacity hint. The Value parameter of both Write overloads accepts the
    // same eleven base types, String through Undefined, while WriteRaw and WritePropertyName take
    // only a String.
    return
      ImmutableList.<com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod>builderWithExpectedSize(10) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth(
          OWNER,
          Term.term("WriteRaw", "ЗаписатьБезОбработки"),
          null,
          typeSet( com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType.INSTANCE ),
          new java.util.Collection[] {
            typeSet( StringG5Type.INSTANCE ),
          },
          new String[][] {
            { "Text", "ТекстJson" },
          },
          new Object[] { null },
          new java.util.Set[] {
            java.util.Collections.emptySet(),
          },
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth(
          OWNER,
          Term.term("WriteObjectStart", "ЗаписатьНачалоОбъекта"),
          null,
          typeSet( com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType.INSTANCE ),
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth(
          OWNER,
          Term.term("WriteObjectEnd", "ЗаписатьКонецОбъекта"),
          null,
          typeSet( com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType.INSTANCE ),
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth(
          OWNER,
          Term.term("WriteArrayStart", "ЗаписатьНачалоМассива"),
          null,
          typeSet( com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType.INSTANCE ),
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth(
          OWNER,
          Term.term("WriteArrayEnd", "ЗаписатьКонецМассива"),
          null,
          typeSet( com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType.INSTANCE ),
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth(
          OWNER,
          Term.term("WritePropertyName", "ЗаписатьИмяСвойства"),
          null,
          typeSet( com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType.INSTANCE ),
          new java.util.Collection[] {
            typeSet( StringG5Type.INSTANCE ),
          },
          new String[][] {
            { "PropertyName", "ИмяСвойства" },
          },
          new Object[] { null },
          new java.util.Set[] {
            java.util.Collections.emptySet(),
          },
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth(
          OWNER,
          Term.term("Write", "Записать"),
          null,
          typeSet( com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType.INSTANCE ),
          new java.util.Collection[] {
            typeSet( StringG5Type.INSTANCE, NumberG5Type.INSTANCE, BooleanG5Type.INSTANCE, DateTimeG5Type.INSTANCE,
                InstantG5Type.INSTANCE, DateG5Type.INSTANCE, TimeG5Type.INSTANCE, DurationG5Type.INSTANCE, BytesG5Type.INSTANCE,
                UuidG5Type.INSTANCE, UndefinedG5Type.INSTANCE ),
          },
          new String[][] {
            { "Value", "Значение" },
          },
          new Object[] { null },
          new java.util.Set[] {
            java.util.Collections.emptySet(),
          },
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth(
          OWNER,
          Term.term("WriteNull", "ЗаписатьNull"),
          null,
          typeSet( com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType.INSTANCE ),
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth(
          OWNER,
          Term.term("Write", "Записать"),
          null,
          typeSet( com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType.INSTANCE ),
          new java.util.Collection[] {
            typeSet( StringG5Type.INSTANCE ),
            typeSet( StringG5Type.INSTANCE, NumberG5Type.INSTANCE, BooleanG5Type.INSTANCE, DateTimeG5Type.INSTANCE,
                InstantG5Type.INSTANCE, DateG5Type.INSTANCE, TimeG5Type.INSTANCE, DurationG5Type.INSTANCE, BytesG5Type.INSTANCE,
                UuidG5Type.INSTANCE, UndefinedG5Type.INSTANCE ),
          },
          new String[][] {
            { "PropertyName", "ИмяСвойства" },
            { "Value", "Значение" },
          },
          new Object[] { null, null },
          new java.util.Set[] {
            java.util.Collections.emptySet(),
            java.util.Collections.emptySet(),
          },
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth(
          OWNER,
          Term.term("WriteNull", "ЗаписатьNull"),
          null,
          typeSet( com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterType.INSTANCE ),
          new java.util.Collection[] {
            typeSet( StringG5Type.INSTANCE ),
          },
          new String[][] {
            { "PropertyName", "ИмяСвойства" },
          },
          new Object[] { null },
          new java.util.Set[] {
            java.util.Collections.emptySet(),
          },
          java.util.Collections.emptySet()
        )
      ) //
      .build();
  }

  /**
   * Returns the list built at construction, not a copy, so repeated calls see the same object.
   */
  @Override
  public java.util.List<? extends com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  /**
   * Gives the same value as the static OWNER field through an instance method.
   */
  public G5TypeSpec owner() {
    return OWNER;
  }

  @Override
  public java.util.List<? extends com.e1c.g5rt.xbsl.api.IParameterCollection> getMetaConstructors() {
    return ctors;
  }

  /**
   * Builds the one constructor signature with three parameters: Stream (writable stream type),
   * WriterOptions (writer options type) and Encoding (String). The defaults, in parameter order,
   * are null for Stream, Skipped.INSTANCE for WriterOptions and the string "UTF-8" for Encoding.
   * The four arrays line up by position, one entry per parameter.
   */
  private static List<com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor> createConstructorList() {
    return
      ImmutableList.<com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor>builderWithExpectedSize(1) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor.ctor(
          OWNER,
          new java.util.Collection[] {
            typeSet( com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType.INSTANCE ),
            typeSet( com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterOptionsType.INSTANCE ),
            typeSet( StringG5Type.INSTANCE ),
          },
          new String[][] {
            { "Stream", "Поток" },
            { "WriterOptions", "НастройкиЗаписи" },
            { "Encoding", "Кодировка" },
          },
          new Object[] { null, com.e1c.g5rt.xbsl.api.Skipped.INSTANCE, "UTF-8" },
          new java.util.Set[] {
            java.util.Collections.emptySet(),
            java.util.Collections.emptySet(),
            java.util.Collections.emptySet(),
          },
          java.util.Collections.emptySet()
        )
      ) //
      .build();
  }

}
