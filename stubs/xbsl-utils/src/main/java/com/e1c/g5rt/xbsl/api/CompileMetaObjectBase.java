package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;

/**
 * Stand-in for the platform's base of compile-time descriptions; a type without methods,
 * properties or constructors keeps the empty lists.
 */
public abstract class CompileMetaObjectBase {

  public abstract G5TypeSpec owner();

  public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
    return List.of();
  }

  public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
    return List.of();
  }

  public List<? extends IParameterCollection> getMetaConstructors() {
    return List.of();
  }
}
