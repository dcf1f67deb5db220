/*
 * Dispatches runtime property reads, property writes and construction for the JSON object read
 * settings to an IJsonObjectsReadOptions implementation by number. Property numbers 0 to 5 and
 * constructor number 0 follow the lists in JsonObjectsReadOptionsCtMetaObject, from which this
 * class also builds its own lists. Any other number throws IllegalStateException carrying the
 * number.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class JsonObjectsReadOptionsRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<IMetaProperty> properties;

  private final List<IMetaConstructor> ctors;

  /**
   * The field uses the raw type, so receivers pass through as plain Object and values are cast
   * before each setter call.
   */
  private final IJsonObjectsReadOptions impl;

  public JsonObjectsReadOptionsRtMetaObject(IJsonObjectsReadOptions impl) {
    this.impl = impl;
    this.properties = createPropertiesList(JsonObjectsReadOptionsCtMetaObject.INSTANCE);
    this.ctors = createConstructorList(JsonObjectsReadOptionsCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return JsonObjectsReadOptionsCtMetaObject.OWNER;
  }

  @Override
  public List<? extends IMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    // Boolean getters are autoboxed into Object here; for example, number 1 returns a Boolean from
    // getIgnoreUnknownProperties.
    switch (number) {
      case 0:
        return impl.getEncoding(receiver);
      case 1:
        return impl.getIgnoreUnknownProperties(receiver);
      case 2:
        return impl.getPropertiesAliases(receiver);
      case 3:
        return impl.getIgnoreExtraDateTimeParts(receiver);
      case 4:
        return impl.getInitializeMissingFields(receiver);
      case 5:
        return impl.getInitializeEmptyCollections(receiver);
      default:
        // The exception message is only the rejected number, such as "6".
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    switch (number) {
      case 0:
        impl.setEncoding(receiver, (String) value);
        return;
      case 1:
        // Unboxing cast: a null value throws NullPointerException and a non-Boolean value throws
        // ClassCastException, both before the implementation is called.
        impl.setIgnoreUnknownProperties(receiver, (boolean) value);
        return;
      case 2:
        // The cast checks only the outer map type; generics are erased, so nested key and value
        // types are not checked.
        impl.setPropertiesAliases(receiver, (IG5Map) value);
        return;
      case 3:
        impl.setIgnoreExtraDateTimeParts(receiver, (boolean) value);
        return;
      case 4:
        impl.setInitializeMissingFields(receiver, (boolean) value);
        return;
      case 5:
        impl.setInitializeEmptyCollections(receiver, (boolean) value);
        return;
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public Object create(IG5Type receivedOwnerType, int number, Object[] args, IBslProcess bslProcess) {
    switch (number) {
      case 0:
        // The single constructor, number 0, hands only the process to the implementation.
        return impl.constructor(bslProcess);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends IMetaConstructor> getMetaConstructors() {
    return ctors;
  }
}
