package com.e1c.g5rt.xbsl.api;

/**
 * Stand-in for the platform's runtime constructor: the number create takes, with its declaration.
 */
public interface IMetaConstructor {

  int number();

  IParameterCollection parameters();
}
