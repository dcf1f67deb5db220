/*
 * Declares receiver-style accessors for the JSON object write settings, each taking the settings
 * instance explicitly, in the same shape as the read-settings interface. The three map-valued
 * settings are keyed by IG5Type, so their values can differ per type.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonValueTypeWriteMode;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5Set;

public interface IJsonObjectsWriteOptions<TJsonObjectsWriteOptions> {

  /**
   * Each type maps one string to one string, whereas the read-side aliases map a string to a set
   * of strings.
   */
  IG5Map<IG5Type, IG5Map<String, String>> getUsePropertiesNames(TJsonObjectsWriteOptions receiver);

  void setUsePropertiesNames(TJsonObjectsWriteOptions receiver, IG5Map<IG5Type, IG5Map<String, String>> value);

  IG5Map<IG5Type, IG5Set<String>> getIgnoredProperties(TJsonObjectsWriteOptions receiver);

  void setIgnoredProperties(TJsonObjectsWriteOptions receiver, IG5Map<IG5Type, IG5Set<String>> value);

  IG5Map<IG5Type, IG5Set<String>> getRawProperties(TJsonObjectsWriteOptions receiver);

  void setRawProperties(TJsonObjectsWriteOptions receiver, IG5Map<IG5Type, IG5Set<String>> value);

  G5JsonValueTypeWriteMode getTypeWriteMode(TJsonObjectsWriteOptions receiver);

  void setTypeWriteMode(TJsonObjectsWriteOptions receiver, G5JsonValueTypeWriteMode value);

  boolean getSkipUndefined(TJsonObjectsWriteOptions receiver);

  void setSkipUndefined(TJsonObjectsWriteOptions receiver, boolean value);

  boolean getSkipEmptyCollections(TJsonObjectsWriteOptions receiver);

  void setSkipEmptyCollections(TJsonObjectsWriteOptions receiver, boolean value);

  /**
   * Takes no process, unlike the read-settings constructor.
   */
  TJsonObjectsWriteOptions constructor();
}
