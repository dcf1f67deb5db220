/*
 * Carries out, at run time, the property reads, property writes and construction declared for the
 * JSON writer options type. It routes each numeric index to the matching method on an
 * IJsonWriterOptionsBslInterface. The descriptors come from the compile-time object's shared
 * INSTANCE, while all behaviour lives in the impl passed in.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonCharactersEscapeMode;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonInstantFormat;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonLineBreak;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class JsonWriterOptionsRtMetaObject
  extends MetaObjectBase
  implements IMetaMethodInvocationDemux
    , IMetaPropertyInvocationDemux
    , IMetaConstructorInvocationDemux
{

  private final List<IMetaProperty> properties;
  private final List<IMetaConstructor> ctors;
  /**
   * Receives every property read, property write and construction. This class keeps no option
   * values of its own and passes the receiver through unchanged.
   */
  private final IJsonWriterOptionsBslInterface impl;

  /**
   * Builds both descriptor lists once per instance from JsonWriterOptionsCtMetaObject.INSTANCE, so
   * the runtime lists follow the compile-time declarations.
   */
  public JsonWriterOptionsRtMetaObject(IJsonWriterOptionsBslInterface impl) {
    this.impl = impl;
    this.properties = createPropertiesList(JsonWriterOptionsCtMetaObject.INSTANCE);
    this.ctors = createConstructorList(JsonWriterOptionsCtMetaObject.INSTANCE);
  }

  public G5TypeSpec owner() {
    return JsonWriterOptionsCtMetaObject.OWNER;
  }

  @Override
  public List<? extends IMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  /**
   * Index n maps to the nth property declared in JsonWriterOptionsCtMetaObject; for example, 2
   * reads NewLines through impl.getNewLines. The bslProcess argument is not used.
   */
  public Object getPropertyN(int propertyN, Object receiver, IBslProcess bslProcess) {
    switch (propertyN) {
      case 0 : return impl.getValidateStructure(receiver);
      case 1 : return impl.getInstantFormat(receiver);
      case 2 : return impl.getNewLines(receiver);
      case 3 : return impl.getPaddingSymbols(receiver);
      case 4 : return impl.getEscapeCharacters(receiver);
      case 5 : return impl.getEscapeAmpersand(receiver);
      case 6 : return impl.getEscapeSingleQuotes(receiver);
      case 7 : return impl.getEscapeLineTerminators(receiver);
      case 8 : return impl.getEscapeSlash(receiver);
      case 9 : return impl.getEscapeAngleBrackets(receiver);
      default:
        // The exception message is only the index, for example "12" for an index of 12.
        throw new IllegalStateException(Integer.toString(propertyN));
    }
  }

  /**
   * The value is cast to the property's declared type before it reaches impl. A value of another
   * type throws ClassCastException. A null value reaches impl unchanged, except on a Boolean
   * property, where unboxing it throws NullPointerException.
   * Indices outside 0 to 9 throw IllegalStateException, just as in getPropertyN.
   */
  public void setPropertyN(int propertyN, Object receiver, Object value, IBslProcess bslProcess) {
    switch (propertyN) {
      case 0 : impl.setValidateStructure(receiver, (Boolean) value); return;
      case 1 : impl.setInstantFormat(receiver, (G5JsonInstantFormat) value); return;
      case 2 : impl.setNewLines(receiver, (G5JsonLineBreak) value); return;
      case 3 : impl.setPaddingSymbols(receiver, (String) value); return;
      case 4 : impl.setEscapeCharacters(receiver, (G5JsonCharactersEscapeMode) value); return;
      case 5 : impl.setEscapeAmpersand(receiver, (Boolean) value); return;
      case 6 : impl.setEscapeSingleQuotes(receiver, (Boolean) value); return;
      case 7 : impl.setEscapeLineTerminators(receiver, (Boolean) value); return;
      case 8 : impl.setEscapeSlash(receiver, (Boolean) value); return;
      case 9 : impl.setEscapeAngleBrackets(receiver, (Boolean) value); return;
      default:
        throw new IllegalStateException(Integer.toString(propertyN));
    }
  }

  /**
   * Only index 0 exists, matching the single parameterless constructor. The owner, arguments and
   * process are ignored, so any arguments passed are dropped.
   */
  public Object create(IG5Type owner, int ctorN, Object[] arguments, IBslProcess process) {
    switch (ctorN) {
      case 0:
        return impl.constructor();

      default:
        throw new IllegalStateException(Integer.toString(ctorN));
    }
  }

  /**
   * Returns the list built in the constructor from the compile-time descriptors.
   */
  @Override
  public List<? extends IMetaConstructor> getMetaConstructors() {
    return ctors;
  }

}
