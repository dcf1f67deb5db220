package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonCharactersEscapeMode;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonInstantFormat;
import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonLineBreak;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.IJsonWriterOptionsBslInterface;

/**
 * Stand-in for the runtime's JsonWriterOptions: the receiver holds the properties, with their
 * defaults; the writer reads them when it is created.
 */
public final class JsonWriterOptionsImpl implements IJsonWriterOptionsBslInterface<JsonWriterOptionsImpl.Options> {

  static final class Options {
    boolean validateStructure = true;
    G5JsonInstantFormat instantFormat = G5JsonInstantFormat.ISO;
    G5JsonLineBreak newLines = G5JsonLineBreak.NONE;
    String paddingSymbols = "";
    G5JsonCharactersEscapeMode escapeCharacters = G5JsonCharactersEscapeMode.NONE;
    boolean escapeAmpersand;
    boolean escapeSingleQuotes;
    boolean escapeLineTerminators;
    boolean escapeSlash;
    boolean escapeAngleBrackets;
  }

  @Override
  public boolean getValidateStructure(Options receiver) {
    return receiver.validateStructure;
  }

  @Override
  public void setValidateStructure(Options receiver, boolean value) {
    receiver.validateStructure = value;
  }

  @Override
  public G5JsonInstantFormat getInstantFormat(Options receiver) {
    return receiver.instantFormat;
  }

  @Override
  public void setInstantFormat(Options receiver, G5JsonInstantFormat value) {
    receiver.instantFormat = value;
  }

  @Override
  public G5JsonLineBreak getNewLines(Options receiver) {
    return receiver.newLines;
  }

  @Override
  public void setNewLines(Options receiver, G5JsonLineBreak value) {
    receiver.newLines = value;
  }

  @Override
  public String getPaddingSymbols(Options receiver) {
    return receiver.paddingSymbols;
  }

  @Override
  public void setPaddingSymbols(Options receiver, String value) {
    receiver.paddingSymbols = value;
  }

  @Override
  public G5JsonCharactersEscapeMode getEscapeCharacters(Options receiver) {
    return receiver.escapeCharacters;
  }

  @Override
  public void setEscapeCharacters(Options receiver, G5JsonCharactersEscapeMode value) {
    receiver.escapeCharacters = value;
  }

  @Override
  public boolean getEscapeAmpersand(Options receiver) {
    return receiver.escapeAmpersand;
  }

  @Override
  public void setEscapeAmpersand(Options receiver, boolean value) {
    receiver.escapeAmpersand = value;
  }

  @Override
  public boolean getEscapeSingleQuotes(Options receiver) {
    return receiver.escapeSingleQuotes;
  }

  @Override
  public void setEscapeSingleQuotes(Options receiver, boolean value) {
    receiver.escapeSingleQuotes = value;
  }

  @Override
  public boolean getEscapeLineTerminators(Options receiver) {
    return receiver.escapeLineTerminators;
  }

  @Override
  public void setEscapeLineTerminators(Options receiver, boolean value) {
    receiver.escapeLineTerminators = value;
  }

  @Override
  public boolean getEscapeSlash(Options receiver) {
    return receiver.escapeSlash;
  }

  @Override
  public void setEscapeSlash(Options receiver, boolean value) {
    receiver.escapeSlash = value;
  }

  @Override
  public boolean getEscapeAngleBrackets(Options receiver) {
    return receiver.escapeAngleBrackets;
  }

  @Override
  public void setEscapeAngleBrackets(Options receiver, boolean value) {
    receiver.escapeAngleBrackets = value;
  }

  @Override
  public Options constructor() {
    return new Options();
  }
}
