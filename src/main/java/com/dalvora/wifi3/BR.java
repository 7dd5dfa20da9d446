/*
 * Numbers the binding names _all, data and vm as 0, 1 and 2.
 */
package com.dalvora.wifi3;

public class BR {
    public static final int _all = 0;

    public static final int data = 1;

    public static final int vm = 2;
}
