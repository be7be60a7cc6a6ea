package com.android.internal.misccomm;

parcelable EAN_Option;
