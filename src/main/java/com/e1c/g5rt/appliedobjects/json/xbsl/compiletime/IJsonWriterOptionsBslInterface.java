/*
 * Declares receiver-style getters and setters for JSON writer output settings: structure
 * validation, instant format, line breaks, padding and character escaping. The constructor takes
 * no arguments.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonCharactersEscapeMode;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonInstantFormat;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonLineBreak;

public interface IJsonWriterOptionsBslInterface<TJsonWriterOptions> {

  boolean getValidateStructure(TJsonWriterOptions receiver);

  void setValidateStructure(TJsonWriterOptions receiver, boolean value);

  /**
   * Instant format, line breaks and escape mode use enums from the JSON common module, which
   * module-info requires transitively.
   */
  G5JsonInstantFormat getInstantFormat(TJsonWriterOptions receiver);

  void setInstantFormat(TJsonWriterOptions receiver, G5JsonInstantFormat value);

  G5JsonLineBreak getNewLines(TJsonWriterOptions receiver);

  void setNewLines(TJsonWriterOptions receiver, G5JsonLineBreak value);

  /**
   * Padding text for output.
   */
  String getPaddingSymbols(TJsonWriterOptions receiver);

  void setPaddingSymbols(TJsonWriterOptions receiver, String value);

  /**
   * The escape mode is an enum. The five settings after it are separate boolean switches, one for
   * each character or group of characters.
   */
  G5JsonCharactersEscapeMode getEscapeCharacters(TJsonWriterOptions receiver);

  void setEscapeCharacters(TJsonWriterOptions receiver, G5JsonCharactersEscapeMode value);

  boolean getEscapeAmpersand(TJsonWriterOptions receiver);

  void setEscapeAmpersand(TJsonWriterOptions receiver, boolean value);

  boolean getEscapeSingleQuotes(TJsonWriterOptions receiver);

  void setEscapeSingleQuotes(TJsonWriterOptions receiver, boolean value);

  boolean getEscapeLineTerminators(TJsonWriterOptions receiver);

  void setEscapeLineTerminators(TJsonWriterOptions receiver, boolean value);

  boolean getEscapeSlash(TJsonWriterOptions receiver);

  void setEscapeSlash(TJsonWriterOptions receiver, boolean value);

  boolean getEscapeAngleBrackets(TJsonWriterOptions receiver);

  void setEscapeAngleBrackets(TJsonWriterOptions receiver, boolean value);

  /**
   * Takes no process argument, like the write-settings constructor and unlike the read-settings
   * one.
   */
  TJsonWriterOptions constructor();
}
