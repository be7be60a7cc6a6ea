package com.android.internal.misccomm;

parcelable CODABAR_Option;
