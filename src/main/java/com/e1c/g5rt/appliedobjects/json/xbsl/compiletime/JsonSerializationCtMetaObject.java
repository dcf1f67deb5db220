/*
 * Describes, for the compiler, the five methods that scripts can call on the JSON serialization
 * type: ReadObject, ReadMap, ReadArray and two WriteObject overloads. Each entry sets the owner
 * type, an English and a localized name, the return type set, one type set per parameter,
 * parameter name pairs, default values and empty sets for the remaining slots.
 * JsonSerializationRtMetaObject builds its runtime method list from getPermanentMetaMethods and
 * dispatches by position. The order of the entries here is therefore the index its switch expects:
 * the stream WriteObject is index 3 and the string one is index 4.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.G5JsonObjectsReadOptionsType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonObjectsWriteOptionsType;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonSerializationType;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.CollectionG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class JsonSerializationCtMetaObject extends CompileMetaObjectBase {
    /**
     * Must stay above INSTANCE. Static fields initialize in textual order, and the INSTANCE
     * constructor reads OWNER through createMethodsList, so moving this line below would hand null
     * to every meth call as the owner.
     */
    public static final G5TypeSpec OWNER = G5JsonSerializationType.INSTANCE;
    /**
     * Single shared descriptor; the private constructor keeps it the only instance, and the
     * runtime meta object reads its method list from here.
     */
    public static final JsonSerializationCtMetaObject INSTANCE = new JsonSerializationCtMetaObject();
    /**
     * Immutable once built, so getPermanentMetaMethods can hand it out directly without copying.
     */
    private final List<ICompileTimeMetaMethod> methods;

    private JsonSerializationCtMetaObject() {
        this.methods = createMethodsList();
    }

    /**
     * Each meth call takes its arguments in a fixed layout: owner, name term, null, return type
     * set, parameter type sets, name pairs, defaults, and per-parameter sets. The per-parameter
     * arrays line up by position, with three entries each for ReadObject and two for ReadMap.
     */
    private static List<ICompileTimeMetaMethod> createMethodsList() {
        // The expected size of 5 matches the five add calls. Source, Stream and Value defaults are
        // null, Options and Type use Skipped.INSTANCE, and Encoding defaults to the string UTF-8.
        // ReadObject returns Object or Undefined, ReadMap returns a map from String to Object or
        // Undefined, and ReadArray returns an array of Object or Undefined. Every Source accepts a
        // readable stream or a String, and ReadObject's Type also accepts a collection of types.
        // The stream overload of WriteObject has a null return type.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(5)
                 .add(CompileTimeMetaMethods.meth(OWNER,
                         Term.term("ReadObject",
                                 "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u041e\u0431\u044a\u0435\u043a\u0442"),
                         null,
                         G5TypeSet.typeSet(new IG5Type[]{ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE}),
                         new Collection[]{
                                 G5TypeSet.typeSet(new IG5Type[]{ReadableStreamType.INSTANCE, StringG5Type.INSTANCE}),
                                 G5TypeSet.typeSet(new IG5Type[]{TypeG5Type.INSTANCE,
                                         CollectionG5Type.INSTANCE.specialize(new Set[]{
                                                 G5TypeSet.typeSet(new IG5Type[]{TypeG5Type.INSTANCE})})}),
                                 G5TypeSet.typeSet(new IG5Type[]{G5JsonObjectsReadOptionsType.INSTANCE})},
                         new String[][]{{"Source", "\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a"},
                                 {"Type", "\u0422\u0438\u043f"},
                                 {"Options", "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438"}},
                         new Object[]{null, Skipped.INSTANCE, Skipped.INSTANCE},
                         new Set[]{Collections.emptySet(), Collections.emptySet(), Collections.emptySet()},
                         Collections.emptySet())
                 )

                 .add(CompileTimeMetaMethods.meth(OWNER,
                         Term.term("ReadMap",
                                 "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u043e\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0438\u0435"),
                         null,
                         G5TypeSet.typeSet(new IG5Type[]{MapG5Type.INSTANCE.specialize(new Set[]{
                                 G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
                                 G5TypeSet.typeSet(new IG5Type[]{ObjectG5Type.INSTANCE,
                                         UndefinedG5Type.INSTANCE})})}),
                         new Collection[]{
                                 G5TypeSet.typeSet(new IG5Type[]{ReadableStreamType.INSTANCE, StringG5Type.INSTANCE}),
                                 G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE})},
                         new String[][]{{"Source", "\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a"},
                                 {"Encoding", "\u041a\u043e\u0434\u0438\u0440\u043e\u0432\u043a\u0430"}},
                         new Object[]{null, "UTF-8"},
                         new Set[]{Collections.emptySet(), Collections.emptySet()},
                         Collections.emptySet())
                 )

                 .add(CompileTimeMetaMethods.meth(OWNER,
                         Term.term("ReadArray",
                                 "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u041c\u0430\u0441\u0441\u0438\u0432"),
                         null,
                         G5TypeSet.typeSet(new IG5Type[]{ArrayG5Type.INSTANCE.specialize(new Set[]{
                                 G5TypeSet.typeSet(new IG5Type[]{ObjectG5Type.INSTANCE,
                                         UndefinedG5Type.INSTANCE})})}),
                         new Collection[]{
                                 G5TypeSet.typeSet(new IG5Type[]{ReadableStreamType.INSTANCE, StringG5Type.INSTANCE}),
                                 G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE})},
                         new String[][]{{"Source", "\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a"},
                                 {"Encoding", "\u041a\u043e\u0434\u0438\u0440\u043e\u0432\u043a\u0430"}},
                         new Object[]{null, "UTF-8"},
                         new Set[]{Collections.emptySet(), Collections.emptySet()},
                         Collections.emptySet())
                 )

                 // WriteObject overload that writes into a stream and returns nothing
                 .add(CompileTimeMetaMethods.meth(OWNER,
                         Term.term("WriteObject",
                                 "\u0417\u0430\u043f\u0438\u0441\u0430\u0442\u044c\u041e\u0431\u044a\u0435\u043a\u0442"),
                         null, null,
                         new Collection[]{
                                 G5TypeSet.typeSet(new IG5Type[]{WritableStreamType.INSTANCE}),
                                 G5TypeSet.typeSet(new IG5Type[]{ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE}),
                                 G5TypeSet.typeSet(new IG5Type[]{G5JsonObjectsWriteOptionsType.INSTANCE})},
                         new String[][]{{"Stream", "\u041f\u043e\u0442\u043e\u043a"},
                                 {"Value", "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435"},
                                 {"Options", "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438"}},
                         new Object[]{null, null, Skipped.INSTANCE},
                         new Set[]{Collections.emptySet(), Collections.emptySet(), Collections.emptySet()},
                         Collections.emptySet())
                 )

                 // WriteObject overload that returns the JSON as a string
                 .add(CompileTimeMetaMethods.meth(OWNER,
                         Term.term("WriteObject",
                                 "\u0417\u0430\u043f\u0438\u0441\u0430\u0442\u044c\u041e\u0431\u044a\u0435\u043a\u0442"),
                         null,
                         G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
                         new Collection[]{
                                 G5TypeSet.typeSet(new IG5Type[]{ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE}),
                                 G5TypeSet.typeSet(new IG5Type[]{G5JsonObjectsWriteOptionsType.INSTANCE})},
                         new String[][]{{"Value", "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435"},
                                 {"Options", "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438"}},
                         new Object[]{null, Skipped.INSTANCE},
                         new Set[]{Collections.emptySet(), Collections.emptySet()},
                         Collections.emptySet())
                 )

                .build();
    }

    /**
     * Returns the same immutable list on every call; its positions are the method numbers used at
     * run time.
     */
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Same type as OWNER, which the runtime descriptor also reports from its own owner method.
     */
    public G5TypeSpec owner() {
        return OWNER;
    }
}
