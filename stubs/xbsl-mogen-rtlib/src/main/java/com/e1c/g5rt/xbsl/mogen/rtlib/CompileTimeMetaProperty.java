package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.Set;

/**
 * Stand-in for the platform's compile-time property.
 */
public record CompileTimeMetaProperty(Term name, Set<IG5Type> types, boolean writable)
    implements ICompileTimeMetaProperty {

  public static CompileTimeMetaProperty prop(G5TypeSpec owner, Term name, Term description, Set<IG5Type> types,
      boolean writable, Set<?> annotations) {
    return new CompileTimeMetaProperty(name, types, writable);
  }
}
