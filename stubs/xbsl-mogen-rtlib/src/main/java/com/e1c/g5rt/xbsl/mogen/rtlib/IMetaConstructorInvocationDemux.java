package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Stand-in for the platform's constructor dispatch by number; a dispatcher without constructors
 * throws.
 */
public interface IMetaConstructorInvocationDemux {

  default Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
    throw new IllegalStateException(Integer.toString(number));
  }
}
