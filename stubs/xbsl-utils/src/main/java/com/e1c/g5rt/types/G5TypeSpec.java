package com.e1c.g5rt.types;

import java.util.Set;
import java.util.StringJoiner;
import java.util.stream.Collectors;

/**
 * Stand-in for the platform's named type: the class of every OWNER and of the base types.
 */
public class G5TypeSpec implements IG5Type {
  private final String name;

  public G5TypeSpec(String name) {
    this.name = name;
  }

  /**
   * The generic type with the given type arguments, each a set of alternative types.
   */
  public IG5Type specialize(Set<?>... arguments) {
    final StringJoiner joiner = new StringJoiner(", ", name + "<", ">");
    for (Set<?> argument : arguments) {
      joiner.add(argument.stream().map(String::valueOf).collect(Collectors.joining("|")));
    }
    return new G5TypeSpec(joiner.toString());
  }

  @Override
  public String toString() {
    return name;
  }
}
