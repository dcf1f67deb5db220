package com.e1c.g5rt.xbsl.api;

/**
 * Stand-in for the platform's running script process, which the host hands to every call.
 */
public interface IBslProcess {
}
