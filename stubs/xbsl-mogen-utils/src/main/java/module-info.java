/**
 * Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.utils: nothing of it is used here.
 */
module com.e1c.g5rt.xbsl.mogen.utils {
}
