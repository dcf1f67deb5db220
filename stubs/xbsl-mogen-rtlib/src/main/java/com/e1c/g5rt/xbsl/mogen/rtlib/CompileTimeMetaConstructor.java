package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;
import java.util.Set;

/**
 * Stand-in for the platform's compile-time constructor: parameter types, names in two languages
 * and defaults, matched by position.
 */
public class CompileTimeMetaConstructor implements IParameterCollection {
  private final Collection<?>[] types;
  private final String[][] names;
  private final Object[] defaults;

  CompileTimeMetaConstructor(Collection<?>[] types, String[][] names, Object[] defaults) {
    this.types = types;
    this.names = names;
    this.defaults = defaults;
  }

  public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Set<?> annotations) {
    return new CompileTimeMetaConstructor(new Collection<?>[0], new String[0][], new Object[0]);
  }

  public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Collection<?>[] types, String[][] names,
      Object[] defaults, Set<?>[] parameterAnnotations, Set<?> annotations) {
    return new CompileTimeMetaConstructor(types, names, defaults);
  }

  @Override
  public int parameterCount() {
    return names.length;
  }

  @Override
  public Term parameterName(int index) {
    return Term.term(names[index][0], names[index][1]);
  }

  @Override
  public Collection<?> parameterTypes(int index) {
    return types[index];
  }

  @Override
  public Object defaultValue(int index) {
    return defaults[index];
  }
}
