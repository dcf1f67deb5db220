package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/**
 * Stand-in for the platform's declared parameters of a method or constructor, by position.
 */
public interface IParameterCollection {

  int parameterCount();

  Term parameterName(int index);

  Collection<?> parameterTypes(int index);

  /**
   * The value passed when the caller leaves the parameter out.
   */
  Object defaultValue(int index);
}
