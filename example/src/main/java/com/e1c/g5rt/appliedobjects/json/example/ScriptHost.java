/*
 * Lets Java code drive the six JSON runtime meta objects the way a script would, by member name
 * instead of member number. Each field wraps a fresh implementation in its runtime dispatcher.
 * create, call, get and set first look up the member's number: a method or property matches on its
 * English or Russian name, while any constructor can match. Then they pick an overload, pad the
 * arguments with declared defaults and pass everything to the dispatcher's numbered entry point.
 * Every call passes the same process object.
 */
package com.e1c.g5rt.appliedobjects.json.example;

import com.e1c.g5rt.appliedobjects.json.runtime.JsonObjectsReadOptionsImpl;
import com.e1c.g5rt.appliedobjects.json.runtime.JsonObjectsWriteOptionsImpl;
import com.e1c.g5rt.appliedobjects.json.runtime.JsonReaderImpl;
import com.e1c.g5rt.appliedobjects.json.runtime.JsonSerializationImpl;
import com.e1c.g5rt.appliedobjects.json.runtime.JsonWriterImpl;
import com.e1c.g5rt.appliedobjects.json.runtime.JsonWriterOptionsImpl;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonObjectsReadOptionsRtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonObjectsWriteOptionsRtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonReaderRtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonSerializationRtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonWriterOptionsRtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonWriterRtMetaObject;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The host's part: the six dispatchers over the stand-in runtime. A member is found by its English
 * or Russian name in the dispatcher's own lists, an overload by its argument count (the fewest
 * parameters that take them all), and omitted arguments get the declared defaults.
 */
public final class ScriptHost {
  public final JsonReaderRtMetaObject reader = new JsonReaderRtMetaObject(new JsonReaderImpl());
  public final JsonWriterRtMetaObject writer = new JsonWriterRtMetaObject(new JsonWriterImpl());
  public final JsonWriterOptionsRtMetaObject writerOptions = new JsonWriterOptionsRtMetaObject(new JsonWriterOptionsImpl());
  public final JsonSerializationRtMetaObject serialization = new JsonSerializationRtMetaObject(new JsonSerializationImpl());
  public final JsonObjectsReadOptionsRtMetaObject readOptions =
      new JsonObjectsReadOptionsRtMetaObject(new JsonObjectsReadOptionsImpl());
  public final JsonObjectsWriteOptionsRtMetaObject writeOptions =
      new JsonObjectsWriteOptionsRtMetaObject(new JsonObjectsWriteOptionsImpl());
  /**
   * Implements IBslProcess without overriding anything, and this one object is passed on every
   * dispatch.
   */
  private final IBslProcess process = new IBslProcess() {
  };

  /**
   * JsonSerialization's global object, the receiver of its methods.
   */
  public Object serializationInstance() {
    return serialization.getInstance(process);
  }

  /**
   * Constructors are not chosen by name, so the predicate accepts all of them and only the
   * argument count picks one. The error text names the owner type instead.
   */
  public Object create(MetaObjectBase type, Object... args) {
    final IMetaConstructor ctor = overload(type.getMetaConstructors(), c -> true, IMetaConstructor::parameters,
        args.length, type.owner() + " constructor");
    return ((IMetaConstructorInvocationDemux) type).create(type.owner(), ctor.number(), fill(ctor.parameters(), args),
        process);
  }

  /**
   * A script name and its Russian counterpart reach the same method, so "Следующий" and "Next"
   * both advance a reader.
   */
  public Object call(MetaObjectBase type, Object receiver, String name, Object... args) {
    final IMetaMethod method = overload(type.getPermanentMetaMethods(),
        m -> name.equals(m.name().english()) || name.equals(m.name().russian()), IMetaMethod::parameters, args.length,
        name);
    return ((IMetaMethodInvocationDemux) type).callMethodN(method.number(), receiver, fill(method.parameters(), args),
        process);
  }

  public Object get(MetaObjectBase type, Object receiver, String name) {
    return ((IMetaPropertyInvocationDemux) type).getPropertyN(property(type, name).number(), receiver, process);
  }

  public void set(MetaObjectBase type, Object receiver, String name, Object value) {
    ((IMetaPropertyInvocationDemux) type).setPropertyN(property(type, name).number(), receiver, value, process);
  }

  /**
   * Returns the first property whose English or Russian name equals the name given. Otherwise it
   * throws IllegalArgumentException naming the owner and the property.
   */
  private static IMetaProperty property(MetaObjectBase type, String name) {
    for (IMetaProperty property : type.getPermanentMetaProperties()) {
      if (name.equals(property.name().english()) || name.equals(property.name().russian())) {
        return property;
      }
    }
    throw new IllegalArgumentException(type.owner() + " has no property " + name);
  }

  /**
   * Among the members that match the name and have at least count parameters, it keeps the one
   * with the fewest. Because the comparison is strict, the earlier member wins a tie. For example,
   * WriteNull with no argument picks the zero-parameter overload, and WriteNull with "none" picks
   * the one-parameter overload. No member ever gets more arguments than it has parameters. If
   * nothing fits, for example three arguments where the most is two, it throws
   * IllegalArgumentException.
   */
  private static <T> T overload(List<? extends T> members, Predicate<T> named, Function<T, IParameterCollection> parameters,
      int count, String name) {
    T found = null;
    for (T member : members) {
      final int size = parameters.apply(member).parameterCount();
      if (named.test(member) && size >= count && (found == null || size < parameters.apply(found).parameterCount())) {
        found = member;
      }
    }
    if (found == null) {
      throw new IllegalArgumentException(name + " does not take " + count + " arguments");
    }
    return found;
  }

  /**
   * Builds an array as long as the chosen member's parameter list, where place i holds args[i] if
   * given and the declared default otherwise. For example, a constructor with three parameters
   * called with (out, options) gets the default as its third value.
   */
  private static Object[] fill(IParameterCollection parameters, Object[] args) {
    final Object[] all = new Object[parameters.parameterCount()];
    for (int i = 0; i < all.length; i++) {
      all[i] = i < args.length ? args[i] : parameters.defaultValue(i);
    }
    return all;
  }
}
