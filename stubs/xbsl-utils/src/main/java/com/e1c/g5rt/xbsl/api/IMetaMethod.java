package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

/**
 * Stand-in for the platform's runtime method: the number callMethodN takes, with its declaration.
 */
public interface IMetaMethod {

  int number();

  Term name();

  IParameterCollection parameters();
}
