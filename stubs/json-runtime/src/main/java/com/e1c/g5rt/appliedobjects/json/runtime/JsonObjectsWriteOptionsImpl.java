package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonValueTypeWriteMode;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.IJsonObjectsWriteOptions;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5Set;

/**
 * Stand-in for the runtime's JsonObjectsWriteOptions: the receiver holds the properties, with
 * their defaults; WriteObject reads them.
 */
public final class JsonObjectsWriteOptionsImpl implements IJsonObjectsWriteOptions<JsonObjectsWriteOptionsImpl.Options> {

  static final class Options {
    IG5Map<IG5Type, IG5Map<String, String>> usePropertiesNames = new JsonValues.JsonMap<>();
    IG5Map<IG5Type, IG5Set<String>> ignoredProperties = new JsonValues.JsonMap<>();
    IG5Map<IG5Type, IG5Set<String>> rawProperties = new JsonValues.JsonMap<>();
    G5JsonValueTypeWriteMode typeWriteMode = G5JsonValueTypeWriteMode.NOT_WRITE;
    boolean skipUndefined;
    boolean skipEmptyCollections;
  }

  @Override
  public IG5Map<IG5Type, IG5Map<String, String>> getUsePropertiesNames(Options receiver) {
    return receiver.usePropertiesNames;
  }

  @Override
  public void setUsePropertiesNames(Options receiver, IG5Map<IG5Type, IG5Map<String, String>> value) {
    receiver.usePropertiesNames = value;
  }

  @Override
  public IG5Map<IG5Type, IG5Set<String>> getIgnoredProperties(Options receiver) {
    return receiver.ignoredProperties;
  }

  @Override
  public void setIgnoredProperties(Options receiver, IG5Map<IG5Type, IG5Set<String>> value) {
    receiver.ignoredProperties = value;
  }

  @Override
  public IG5Map<IG5Type, IG5Set<String>> getRawProperties(Options receiver) {
    return receiver.rawProperties;
  }

  @Override
  public void setRawProperties(Options receiver, IG5Map<IG5Type, IG5Set<String>> value) {
    receiver.rawProperties = value;
  }

  @Override
  public G5JsonValueTypeWriteMode getTypeWriteMode(Options receiver) {
    return receiver.typeWriteMode;
  }

  @Override
  public void setTypeWriteMode(Options receiver, G5JsonValueTypeWriteMode value) {
    receiver.typeWriteMode = value;
  }

  @Override
  public boolean getSkipUndefined(Options receiver) {
    return receiver.skipUndefined;
  }

  @Override
  public void setSkipUndefined(Options receiver, boolean value) {
    receiver.skipUndefined = value;
  }

  @Override
  public boolean getSkipEmptyCollections(Options receiver) {
    return receiver.skipEmptyCollections;
  }

  @Override
  public void setSkipEmptyCollections(Options receiver, boolean value) {
    receiver.skipEmptyCollections = value;
  }

  @Override
  public Options constructor() {
    return new Options();
  }
}
