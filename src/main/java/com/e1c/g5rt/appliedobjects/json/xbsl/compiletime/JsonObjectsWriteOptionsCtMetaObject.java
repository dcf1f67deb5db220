/*
 * Describes the JSON objects write options type for the compiler. The single INSTANCE holds an
 * immutable list of six typed properties and a list of one parameterless constructor. Both lists
 * are built once in the private constructor and the getters return them unchanged.
 * JsonObjectsWriteOptionsRtMetaObject reads INSTANCE and OWNER from here to build its runtime
 * side, and its property numbers 0 to 5 follow the order in which the properties are added here.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.G5JsonObjectsWriteOptionsType;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonValueTypeWriteMode;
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

public final class JsonObjectsWriteOptionsCtMetaObject extends CompileMetaObjectBase {
	public static final G5TypeSpec OWNER = G5JsonObjectsWriteOptionsType.INSTANCE;

	/**
	 * Must stay below OWNER: static fields initialise in textual order, and the builders run by
	 * the constructor read OWNER, which would still be null if INSTANCE came first.
	 */
	public static final JsonObjectsWriteOptionsCtMetaObject INSTANCE = new JsonObjectsWriteOptionsCtMetaObject();

	private final List<ICompileTimeMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	/**
	 * Private, so INSTANCE is the only object, and every caller shares the two lists built here.
	 */
	private JsonObjectsWriteOptionsCtMetaObject() {
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	private static List<ICompileTimeMetaProperty> createPropertiesList() {
		// Six properties, each named by an English and a Russian term. Every one passes true for
		// the fifth argument, and the runtime meta object has a setter case for each of them.
		final ImmutableList.Builder<ICompileTimeMetaProperty> builder = ImmutableList.builderWithExpectedSize(6);
		// Typed as a map from a type to a map from string to string, built by nesting two
		// MapG5Type specialisations.
		builder.add(CompileTimeMetaProperty.prop(OWNER, Term.term("UsePropertiesNames", "ИспользуемыеИменаСвойств"), null,
						G5TypeSet.typeSet(new IG5Type[] { MapG5Type.INSTANCE.specialize(new Set[] {
								G5TypeSet.typeSet(new IG5Type[] { TypeG5Type.INSTANCE }),
								G5TypeSet.typeSet(new IG5Type[] { MapG5Type.INSTANCE.specialize(new Set[] {
										G5TypeSet.typeSet(new IG5Type[] { StringG5Type.INSTANCE }),
										G5TypeSet.typeSet(new IG5Type[] { StringG5Type.INSTANCE }) }) }) }) })
								, true, Collections.emptySet()));
		// Typed as a map from a type to a set of strings; RawProperties below declares the
		// identical shape.
		builder.add(CompileTimeMetaProperty.prop(OWNER, Term.term("IgnoredProperties", "ИгнорируемыеСвойства"), null,
						G5TypeSet.typeSet(new IG5Type[] { MapG5Type.INSTANCE.specialize(new Set[] {
								G5TypeSet.typeSet(new IG5Type[] { TypeG5Type.INSTANCE }),
								G5TypeSet.typeSet(new IG5Type[] { SetG5Type.INSTANCE.specialize(new Set[] {
										G5TypeSet.typeSet(new IG5Type[] { StringG5Type.INSTANCE }) }) }) }) }),
						true, Collections.emptySet()));
		builder.add(CompileTimeMetaProperty.prop(OWNER, Term.term("RawProperties", "ЗаписьСвойствБезОбработки"), null,
						G5TypeSet.typeSet(new IG5Type[] { MapG5Type.INSTANCE.specialize(new Set[] {
								G5TypeSet.typeSet(new IG5Type[] { TypeG5Type.INSTANCE }),
								G5TypeSet.typeSet(new IG5Type[] { SetG5Type.INSTANCE.specialize(new Set[] {
										G5TypeSet.typeSet(new IG5Type[] { StringG5Type.INSTANCE }) }) }) }) }),
						true, Collections.emptySet()));
		// The property's type is taken from the NOT_WRITE constant's getG5Type().
		builder.add(CompileTimeMetaProperty.prop(OWNER, Term.term("TypeWriteMode", "РежимЗаписиТипа"), null,
						G5TypeSet.typeSet(new IG5Type[] { G5JsonValueTypeWriteMode.NOT_WRITE.getG5Type() }),
						true, Collections.emptySet()));
		// SkipUndefined and SkipEmptyCollections are plain Boolean properties; the runtime setter
		// unboxes their values.
		builder.add(CompileTimeMetaProperty.prop(OWNER, Term.term("SkipUndefined", "ПропускатьНеопределено"), null,
						G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }), true,
						Collections.emptySet()));
		builder.add(CompileTimeMetaProperty.prop(OWNER, Term.term("SkipEmptyCollections", "ПропускатьПустыеКоллекции"), null,
						G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }),
						true, Collections.emptySet()));
		return builder.build();
	}

	@Override
	public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
		// Returns the shared ImmutableList itself, so callers cannot modify it.
		return this.properties;
	}

	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return this.ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		final ImmutableList.Builder<CompileTimeMetaConstructor> builder = ImmutableList.builderWithExpectedSize(1);
		// The only constructor takes no parameters, which is why create in the runtime meta object
		// handles only number 0 and never reads params.
		builder.add(CompileTimeMetaConstructor.ctor(OWNER, Collections.emptySet()));
		return builder.build();
	}
}
