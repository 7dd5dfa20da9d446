/*
 * Declares a public class with no members, with all compiler warnings suppressed.
 */
package com.dalvora.wifi3;

@SuppressWarnings("all")
public class DataBindingTriggerClass {
}
