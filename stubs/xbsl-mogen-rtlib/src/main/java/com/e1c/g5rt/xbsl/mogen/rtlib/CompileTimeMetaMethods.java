package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.Set;

/**
 * Stand-in for the platform's factory of compile-time methods.
 */
public final class CompileTimeMetaMethods {
  private CompileTimeMetaMethods() {
  }

  public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, Term description, Set<IG5Type> returnTypes,
      Set<?> annotations) {
    return new Method(name, returnTypes, new Collection<?>[0], new String[0][], new Object[0]);
  }

  public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, Term description, Set<IG5Type> returnTypes,
      Collection<?>[] types, String[][] names, Object[] defaults, Set<?>[] parameterAnnotations, Set<?> annotations) {
    return new Method(name, returnTypes, types, names, defaults);
  }

  private static final class Method extends CompileTimeMetaConstructor implements ICompileTimeMetaMethod {
    private final Term name;
    private final Set<IG5Type> returnTypes;

    Method(Term name, Set<IG5Type> returnTypes, Collection<?>[] types, String[][] names, Object[] defaults) {
      super(types, names, defaults);
      this.name = name;
      this.returnTypes = returnTypes;
    }

    @Override
    public Term name() {
      return name;
    }

    @Override
    public Set<IG5Type> returnTypes() {
      return returnTypes;
    }
  }
}
