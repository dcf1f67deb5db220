package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the platform's base of runtime dispatchers. The lists number each member by its
 * position in the compile-time list, the number the dispatcher's switch takes.
 */
public abstract class MetaObjectBase {

  public abstract G5TypeSpec owner();

  public List<? extends IMetaMethod> getPermanentMetaMethods() {
    return List.of();
  }

  public List<? extends IMetaProperty> getPermanentMetaProperties() {
    return List.of();
  }

  public List<? extends IMetaConstructor> getMetaConstructors() {
    return List.of();
  }

  protected static List<IMetaMethod> createMethodsList(int firstNumber, List<? extends ICompileTimeMetaMethod> methods) {
    final List<IMetaMethod> result = new ArrayList<>();
    for (ICompileTimeMetaMethod method : methods) {
      result.add(new Member(firstNumber + result.size(), method.name(), method, false));
    }
    return List.copyOf(result);
  }

  protected static List<IMetaProperty> createPropertiesList(CompileMetaObjectBase meta) {
    final List<IMetaProperty> result = new ArrayList<>();
    for (ICompileTimeMetaProperty property : meta.getPermanentMetaProperties()) {
      result.add(new Member(result.size(), property.name(), null, property.writable()));
    }
    return List.copyOf(result);
  }

  protected static List<IMetaConstructor> createConstructorList(CompileMetaObjectBase meta) {
    final List<IMetaConstructor> result = new ArrayList<>();
    for (IParameterCollection parameters : meta.getMetaConstructors()) {
      result.add(new Member(result.size(), null, parameters, false));
    }
    return List.copyOf(result);
  }

  private record Member(int number, Term name, IParameterCollection parameters, boolean writable)
      implements IMetaMethod, IMetaProperty, IMetaConstructor {
  }
}
