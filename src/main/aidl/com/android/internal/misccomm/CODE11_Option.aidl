package com.android.internal.misccomm;

parcelable CODE11_Option;
