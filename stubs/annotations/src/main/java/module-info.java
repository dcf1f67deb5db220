/**
 * Stand-in for the platform's module com.e1c.annotations: nothing of it is used here.
 */
module com.e1c.annotations {
}
