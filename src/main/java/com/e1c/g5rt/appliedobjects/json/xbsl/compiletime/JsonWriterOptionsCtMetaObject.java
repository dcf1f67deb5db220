/*
 * Describes, for compile-time checking, the JSON writer options type: ten typed properties and a
 * constructor with no parameters. The single shared instance builds both immutable lists in its
 * private constructor, and the getters return those lists unchanged. The property order here is
 * the same index order used by the getPropertyN and setPropertyN switches in
 * JsonWriterOptionsRtMetaObject, where 0 is ValidateStructure and 9 is EscapeAngleBrackets.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class JsonWriterOptionsCtMetaObject extends CompileMetaObjectBase {

  /**
   * Declared before INSTANCE because the constructor that INSTANCE runs reads OWNER in both
   * factories. Swapping the two lines would leave OWNER null while the lists are built.
   */
  public static final G5TypeSpec OWNER = com.e1c.g5rt.appliedobjects.json.common.G5JsonWriterOptionsType.INSTANCE;
  /**
   * JsonWriterOptionsRtMetaObject passes this instance to its own list factories when it builds
   * its runtime descriptors.
   */
  public static final JsonWriterOptionsCtMetaObject INSTANCE = new JsonWriterOptionsCtMetaObject();

  private final List<com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty> properties;
  private final List<com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor> ctors;

  private JsonWriterOptionsCtMetaObject() {
    properties = createPropertiesList();
    ctors = createConstructorList();
  }

  private static List<com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty> createPropertiesList() {
    // Each entry gives the owner, a two-language name, a null slot, the value type set, the flag
    // true and an empty set, and all ten pass true. Six properties are Boolean and PaddingSymbols
    // is a String. InstantFormat, NewLines and EscapeCharacters take their type from getG5Type()
    // on one constant of their enum. Moving an entry shifts its index, so the same move must be
    // made in the runtime switches.
    return
      ImmutableList.<com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty>builderWithExpectedSize(10) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop(
          OWNER,
          Term.term("ValidateStructure", "ПроверятьСтруктуру"),
          null,
          typeSet( BooleanG5Type.INSTANCE ),
          true,
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop(
          OWNER,
          Term.term("InstantFormat", "ФорматМомента"),
          null,
          typeSet( com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonInstantFormat.ISO.getG5Type() ),
          true,
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop(
          OWNER,
          Term.term("NewLines", "ПереносСтрок"),
          null,
          typeSet( com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonLineBreak.UNIX.getG5Type() ),
          true,
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop(
          OWNER,
          Term.term("PaddingSymbols", "СимволыОтступа"),
          null,
          typeSet( StringG5Type.INSTANCE ),
          true,
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop(
          OWNER,
          Term.term("EscapeCharacters", "ЭкранированиеСимволов"),
          null,
          typeSet( com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonCharactersEscapeMode.NONE.getG5Type() ),
          true,
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop(
          OWNER,
          Term.term("EscapeAmpersand", "ЭкранироватьАмперсанд"),
          null,
          typeSet( BooleanG5Type.INSTANCE ),
          true,
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop(
          OWNER,
          Term.term("EscapeSingleQuotes", "ЭкранироватьОдинарныеКавычки"),
          null,
          typeSet( BooleanG5Type.INSTANCE ),
          true,
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop(
          OWNER,
          Term.term("EscapeLineTerminators", "ЭкранироватьРазделителиСтрок"),
          null,
          typeSet( BooleanG5Type.INSTANCE ),
          true,
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop(
          OWNER,
          Term.term("EscapeSlash", "ЭкранироватьСлеш"),
          null,
          typeSet( BooleanG5Type.INSTANCE ),
          true,
          java.util.Collections.emptySet()
        )
      ) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop(
          OWNER,
          Term.term("EscapeAngleBrackets", "ЭкранироватьУгловыеСкобки"),
          null,
          typeSet( BooleanG5Type.INSTANCE ),
          true,
          java.util.Collections.emptySet()
        )
      ) //
      .build();
  }

  /**
   * Returns the list built once at construction, shared by all callers.
   */
  @Override
  public java.util.List<? extends com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  public G5TypeSpec owner() {
    return OWNER;
  }

  @Override
  public java.util.List<? extends com.e1c.g5rt.xbsl.api.IParameterCollection> getMetaConstructors() {
    return ctors;
  }

  /**
   * The only constructor takes no parameters, so it passes just the owner and an empty set. It
   * matches case 0 of JsonWriterOptionsRtMetaObject.create, which calls impl.constructor() with no
   * arguments.
   */
  private static List<com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor> createConstructorList() {
    return
      ImmutableList.<com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor>builderWithExpectedSize(1) //
      .add(
        com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor.ctor(
          OWNER,
          java.util.Collections.emptySet()
        )
      ) //
      .build();
  }

}
