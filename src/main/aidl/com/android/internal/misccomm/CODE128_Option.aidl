package com.android.internal.misccomm;

parcelable CODE128_Option;
