/*
 * Exposes the scanner-receive permission name as a compile-time string constant.
 */
package com.example.bcrdemo;

public final class Manifest {
    public static final class permission {
        public static final String RECEIVE_SCANNER="android.permission.RECEIVE_SCANNER";
    }
}
