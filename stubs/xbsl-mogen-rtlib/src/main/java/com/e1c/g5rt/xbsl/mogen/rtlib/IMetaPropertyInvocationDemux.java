package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Stand-in for the platform's property dispatch by number; a dispatcher without properties throws.
 */
public interface IMetaPropertyInvocationDemux {

  default Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    throw new IllegalStateException(Integer.toString(number));
  }

  default void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    throw new IllegalStateException(Integer.toString(number));
  }
}
