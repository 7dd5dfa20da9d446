/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalvora.wifi3.data.local;

public class AppEntity_$$ExternalSynthetic0 {
}
