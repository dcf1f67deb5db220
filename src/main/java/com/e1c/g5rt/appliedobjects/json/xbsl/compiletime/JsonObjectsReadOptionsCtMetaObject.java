/*
 * Describes the JSON object read settings type at compile time. It is a singleton holding two
 * immutable lists: six typed properties, each named in English and Russian, and one constructor.
 * Both lists are built once in the private constructor and returned by the getters.
 * JsonObjectsReadOptionsRtMetaObject builds its runtime lists from this INSTANCE. Its switch cases
 * 0 to 5 follow the same property order as the list here.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.G5JsonObjectsReadOptionsType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Настройки чтения объектов из JSON
 */
public final class JsonObjectsReadOptionsCtMetaObject extends CompileMetaObjectBase {
  /**
   * This type spec owns every property and the constructor defined below; the runtime meta object
   * returns the same value from owner().
   */
  public static final G5TypeSpec OWNER = G5JsonObjectsReadOptionsType.INSTANCE;

  /**
   * Must stay after OWNER. Static fields initialize in textual order, and the constructor's list
   * builders read OWNER, which would still be null if this line came first.
   */
  public static final JsonObjectsReadOptionsCtMetaObject INSTANCE = new JsonObjectsReadOptionsCtMetaObject();

  private final List<ICompileTimeMetaProperty> properties;

  private final List<CompileTimeMetaConstructor> ctors;

  private JsonObjectsReadOptionsCtMetaObject() {
    properties = createPropertiesList();
    ctors = createConstructorList();
  }

  private static List<ICompileTimeMetaProperty> createPropertiesList() {
    // Order matters: positions 0 to 5 here match the cases in
    // JsonObjectsReadOptionsRtMetaObject.getPropertyN and setPropertyN, so inserting or reordering
    // a property shifts every later index. The expected size of 6 equals the number of entries
    // added.
    return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(6)
        .add(CompileTimeMetaProperty.prop(
            OWNER,
            Term.term("Encoding", "Кодировка"),
            null,
            G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
            true,
            Collections.emptySet()))
        .add(CompileTimeMetaProperty.prop(
            OWNER,
            Term.term("IgnoreUnknownProperties", "ИгнорироватьНеизвестныеСвойства"),
            null,
            G5TypeSet.typeSet(new IG5Type[]{BooleanG5Type.INSTANCE}),
            true,
            Collections.emptySet()))
        .add(CompileTimeMetaProperty.prop(
            OWNER,
            Term.term("PropertiesAliases", "ПсевдонимыСвойств"),
            null,
            G5TypeSet.typeSet(new IG5Type[]{
                MapG5Type.INSTANCE.specialize(new Set[]{
                    G5TypeSet.typeSet(new IG5Type[]{TypeG5Type.INSTANCE}),
                    G5TypeSet.typeSet(new IG5Type[]{
                        MapG5Type.INSTANCE.specialize(new Set[]{
                            G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
                            G5TypeSet.typeSet(new IG5Type[]{SetG5Type.INSTANCE.specialize(new Set[]{G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE})})})})})})}
            ),
            true,
            Collections.emptySet()))
        .add(CompileTimeMetaProperty.prop(
            OWNER,
            Term.term("IgnoreExtraDateTimeParts", "ИгнорироватьЛишниеЧастиДатыВремени"),
            null,
            G5TypeSet.typeSet(new IG5Type[]{BooleanG5Type.INSTANCE}),
            true,
            Collections.emptySet()))
        .add(CompileTimeMetaProperty.prop(
            OWNER,
            Term.term("InitializeMissingFields", "ИнициализироватьОтсутствующиеПоля"),
            null,
            G5TypeSet.typeSet(new IG5Type[]{BooleanG5Type.INSTANCE}),
            true,
            Collections.emptySet()))
        .add(CompileTimeMetaProperty.prop(
            OWNER,
            Term.term("InitializeEmptyCollections", "ИнициализироватьПустыеКоллекции"),
            null,
            G5TypeSet.typeSet(new IG5Type[]{BooleanG5Type.INSTANCE}),
            true,
            Collections.emptySet()))
        .build();
  }

  @Override
  public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
    // Returns the same Guava immutable list on every call, so callers cannot add or remove
    // properties.
    return properties;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

  @Override
  public List<? extends IParameterCollection> getMetaConstructors() {
    return ctors;
  }

  private static List<CompileTimeMetaConstructor> createConstructorList() {
    // Builds a single constructor entry from OWNER and an empty set. Its position, 0, is the only
    // number JsonObjectsReadOptionsRtMetaObject.create accepts.
    return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1)
        .add(CompileTimeMetaConstructor.ctor(
            OWNER,
            Collections.emptySet()
        ))
        .build();
  }
}
