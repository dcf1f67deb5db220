/**
 * Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.annotations: nothing of it is used here.
 */
module com.e1c.g5rt.xbsl.mogen.annotations {
}
