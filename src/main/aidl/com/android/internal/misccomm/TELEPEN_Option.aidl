package com.android.internal.misccomm;

parcelable TELEPEN_Option;
