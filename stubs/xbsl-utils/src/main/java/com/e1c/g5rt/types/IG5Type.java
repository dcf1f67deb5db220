package com.e1c.g5rt.types;

/**
 * Stand-in for the platform's interface of a type of the scripting language.
 */
public interface IG5Type {
}
