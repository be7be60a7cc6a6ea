package com.android.internal.misccomm;

parcelable UK_Option;
