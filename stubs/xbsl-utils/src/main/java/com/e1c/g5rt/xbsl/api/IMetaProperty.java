package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

/**
 * Stand-in for the platform's runtime property: the number getPropertyN and setPropertyN take.
 */
public interface IMetaProperty {

  int number();

  Term name();

  boolean writable();
}
