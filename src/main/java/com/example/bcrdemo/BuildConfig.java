package com.example.bcrdemo;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
