/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.renmevan.mensatest.adapter;

class Marker {
}
