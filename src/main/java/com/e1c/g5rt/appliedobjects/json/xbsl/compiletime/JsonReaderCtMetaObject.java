/*
 * Describes the JSON reader type for the compiler: eleven methods, four properties and two
 * constructors, each given an English and a Russian name and typed through G5TypeSet. All three
 * lists are built once in the private constructor of the single INSTANCE, and the getters return
 * them unchanged. Most methods take no parameters and return one fixed type; only the date and
 * time readers take an optional Boolean flag. The properties pass false where the write options
 * properties pass true. The constructors take either a string source or a readable stream with an
 * encoding.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.G5JsonReaderType;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonNodeKindType;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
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
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class JsonReaderCtMetaObject extends CompileMetaObjectBase {
	public static final G5TypeSpec OWNER = G5JsonReaderType.INSTANCE;

	/**
	 * Has to follow OWNER, because static fields initialise in textual order and all three
	 * builders called by the constructor read OWNER.
	 */
	public static final JsonReaderCtMetaObject INSTANCE = new JsonReaderCtMetaObject();

	private final List<ICompileTimeMetaMethod> methods;
	private final List<ICompileTimeMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	/**
	 * Builds methods, properties and constructors in that order. Each builder depends only on
	 * OWNER, not on the others.
	 */
	private JsonReaderCtMetaObject() {
		this.methods = createMethodsList();
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	private static List<ICompileTimeMetaMethod> createMethodsList() {
		// The expected size of 11 matches the entries added below. It is only a capacity hint, so
		// adding another entry still works.
		final ImmutableList.Builder<ICompileTimeMetaMethod> builder = ImmutableList.builderWithExpectedSize(11);
		// Next returns a Boolean and takes no parameters, as does every entry here except
		// ReadContentAsDate and ReadContentAsTime.
		builder.add(CompileTimeMetaMethods.meth(OWNER, Term.term("Next", "Следующий"), null, G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }), Collections.emptySet()));
		builder.add(CompileTimeMetaMethods.meth(OWNER, Term.term("ReadContentAsBoolean", "ПрочитатьСодержимоеКакБулево"), null, G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }), Collections.emptySet()));
		builder.add(CompileTimeMetaMethods.meth(OWNER, Term.term("ReadContentAsNumber", "ПрочитатьСодержимоеКакЧисло"), null, G5TypeSet.typeSet(new IG5Type[] { NumberG5Type.INSTANCE }), Collections.emptySet()));
		builder.add(CompileTimeMetaMethods.meth(OWNER, Term.term("ReadContentAsString", "ПрочитатьСодержимоеКакСтроку"), null, G5TypeSet.typeSet(new IG5Type[] { StringG5Type.INSTANCE }), Collections.emptySet()));
		builder.add(CompileTimeMetaMethods.meth(OWNER, Term.term("ReadContentAsDateTime", "ПрочитатьСодержимоеКакДатаВремя"), null, G5TypeSet.typeSet(new IG5Type[] { DateTimeG5Type.INSTANCE }), Collections.emptySet()));
		builder.add(CompileTimeMetaMethods.meth(OWNER, Term.term("ReadContentAsInstant", "ПрочитатьСодержимоеКакМомент"), null, G5TypeSet.typeSet(new IG5Type[] { InstantG5Type.INSTANCE }), Collections.emptySet()));
		// Parameters come as parallel arrays with one entry per parameter: the allowed types, the
		// English and Russian name, the default value, and a set. Here that means one Boolean
		// IgnoreTime whose default value is false.
		builder.add(CompileTimeMetaMethods.meth(OWNER, Term.term("ReadContentAsDate", "ПрочитатьСодержимоеКакДата"), null, G5TypeSet.typeSet(new IG5Type[] { DateG5Type.INSTANCE }),
				new Collection[] { G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }) },
				new String[][] { { "IgnoreTime", "ИгнорироватьВремя" } },
				new Object[] { Boolean.valueOf(false) }, new Set[] { Collections.emptySet() },
				Collections.emptySet()));
		// Same layout as ReadContentAsDate, with a single Boolean IgnoreDate whose default value
		// is false.
		builder.add(CompileTimeMetaMethods.meth(OWNER, Term.term("ReadContentAsTime", "ПрочитатьСодержимоеКакВремя"), null, G5TypeSet.typeSet(new IG5Type[] { TimeG5Type.INSTANCE }),
				new Collection[] { G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }) },
				new String[][] { { "IgnoreDate", "ИгнорироватьДату" } },
				new Object[] { Boolean.valueOf(false) }, new Set[] { Collections.emptySet() },
				Collections.emptySet()));
		builder.add(CompileTimeMetaMethods.meth(OWNER, Term.term("ReadContentAsDuration", "ПрочитатьСодержимоеКакДлительность"), null, G5TypeSet.typeSet(new IG5Type[] { DurationG5Type.INSTANCE }), Collections.emptySet()));
		builder.add(CompileTimeMetaMethods.meth(OWNER, Term.term("ReadContentAsBytes", "ПрочитатьСодержимоеКакБайты"), null, G5TypeSet.typeSet(new IG5Type[] { BytesG5Type.INSTANCE }), Collections.emptySet()));
		builder.add(CompileTimeMetaMethods.meth(OWNER, Term.term("ReadContentAsUuid", "ПрочитатьСодержимоеКакУуид"), null, G5TypeSet.typeSet(new IG5Type[] { UuidG5Type.INSTANCE }), Collections.emptySet()));
		return builder.build();
	}

	@Override
	public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	private static List<ICompileTimeMetaProperty> createPropertiesList() {
		// All four properties pass false for the flag that every write options property sets to
		// true.
		final ImmutableList.Builder<ICompileTimeMetaProperty> builder = ImmutableList.builderWithExpectedSize(4);
		builder.add(CompileTimeMetaProperty.prop(OWNER, Term.term("Value", "Значение"), null, G5TypeSet.typeSet(new IG5Type[] { StringG5Type.INSTANCE }), false, Collections.emptySet()));
		// NodeKind is the only property whose type set has two members, the node kind type and
		// Undefined, so its declared type admits Undefined.
		builder.add(CompileTimeMetaProperty.prop(OWNER, Term.term("NodeKind", "ВидУзла"), null, G5TypeSet.typeSet(new IG5Type[] { G5JsonNodeKindType.INSTANCE, UndefinedG5Type.INSTANCE }), false, Collections.emptySet()));
		// CurrentLine and CurrentColumn are both declared as numbers.
		builder.add(CompileTimeMetaProperty.prop(OWNER, Term.term("CurrentLine", "ТекущаяСтрока"), null, G5TypeSet.typeSet(new IG5Type[] { NumberG5Type.INSTANCE }), false, Collections.emptySet()));
		builder.add(CompileTimeMetaProperty.prop(OWNER, Term.term("CurrentColumn", "ТекущийСтолбец"), null, G5TypeSet.typeSet(new IG5Type[] { NumberG5Type.INSTANCE }), false, Collections.emptySet()));
		return builder.build();
	}

	@Override
	public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
		// Returns the shared immutable list, so callers cannot modify it.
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
		// Two constructors, using the same parallel-array parameter layout as the methods.
		final ImmutableList.Builder<CompileTimeMetaConstructor> builder = ImmutableList.builderWithExpectedSize(2);
		// Takes one String parameter, Source, whose default value is null.
		builder.add(CompileTimeMetaConstructor.ctor(OWNER,
				new Collection[] { G5TypeSet.typeSet(new IG5Type[] { StringG5Type.INSTANCE }) },
				new String[][] { { "Source", "Источник" } },
				new Object[] { null }, new Set[] { Collections.emptySet() },
				Collections.emptySet()));
		// Takes a ReadableStream, Stream, whose default is null, and a String, Encoding, whose
		// default value is "UTF-8".
		builder.add(CompileTimeMetaConstructor.ctor(OWNER,
				new Collection[] { G5TypeSet.typeSet(new IG5Type[] { ReadableStreamType.INSTANCE }), G5TypeSet.typeSet(new IG5Type[] { StringG5Type.INSTANCE }) },
				new String[][] { { "Stream", "Источник" }, { "Encoding", "Кодировка" } },
				new Object[] { null, "UTF-8" }, new Set[] { Collections.emptySet(), Collections.emptySet() },
				Collections.emptySet()));
		return builder.build();
	}
}
