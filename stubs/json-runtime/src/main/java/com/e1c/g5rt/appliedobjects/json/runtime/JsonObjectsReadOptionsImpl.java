package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.IJsonObjectsReadOptions;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5Set;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Stand-in for the runtime's JsonObjectsReadOptions: the receiver holds the properties, with their
 * defaults; ReadObject reads them.
 */
public final class JsonObjectsReadOptionsImpl implements IJsonObjectsReadOptions<JsonObjectsReadOptionsImpl.Options> {

  static final class Options {
    String encoding = "UTF-8";
    boolean ignoreUnknownProperties;
    IG5Map<IG5Type, IG5Map<String, IG5Set<String>>> propertiesAliases = new JsonValues.JsonMap<>();
    boolean ignoreExtraDateTimeParts;
    boolean initializeMissingFields;
    boolean initializeEmptyCollections;
  }

  @Override
  public String getEncoding(Options receiver) {
    return receiver.encoding;
  }

  @Override
  public void setEncoding(Options receiver, String value) {
    receiver.encoding = value;
  }

  @Override
  public boolean getIgnoreUnknownProperties(Options receiver) {
    return receiver.ignoreUnknownProperties;
  }

  @Override
  public void setIgnoreUnknownProperties(Options receiver, boolean value) {
    receiver.ignoreUnknownProperties = value;
  }

  @Override
  public IG5Map<IG5Type, IG5Map<String, IG5Set<String>>> getPropertiesAliases(Options receiver) {
    return receiver.propertiesAliases;
  }

  @Override
  public void setPropertiesAliases(Options receiver, IG5Map<IG5Type, IG5Map<String, IG5Set<String>>> value) {
    receiver.propertiesAliases = value;
  }

  @Override
  public boolean getIgnoreExtraDateTimeParts(Options receiver) {
    return receiver.ignoreExtraDateTimeParts;
  }

  @Override
  public void setIgnoreExtraDateTimeParts(Options receiver, boolean value) {
    receiver.ignoreExtraDateTimeParts = value;
  }

  @Override
  public boolean getInitializeMissingFields(Options receiver) {
    return receiver.initializeMissingFields;
  }

  @Override
  public void setInitializeMissingFields(Options receiver, boolean value) {
    receiver.initializeMissingFields = value;
  }

  @Override
  public boolean getInitializeEmptyCollections(Options receiver) {
    return receiver.initializeEmptyCollections;
  }

  @Override
  public void setInitializeEmptyCollections(Options receiver, boolean value) {
    receiver.initializeEmptyCollections = value;
  }

  @Override
  public Options constructor(IBslProcess bslProcess) {
    return new Options();
  }
}
