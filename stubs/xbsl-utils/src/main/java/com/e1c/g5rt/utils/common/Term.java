package com.e1c.g5rt.utils.common;

/**
 * Stand-in for the platform's name in two languages.
 */
public final class Term {
  private final String english;
  private final String russian;

  private Term(String english, String russian) {
    this.english = english;
    this.russian = russian;
  }

  public static Term term(String english, String russian) {
    return new Term(english, russian);
  }

  public String english() {
    return english;
  }

  public String russian() {
    return russian;
  }
}
