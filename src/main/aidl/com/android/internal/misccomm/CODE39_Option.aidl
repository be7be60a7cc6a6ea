package com.android.internal.misccomm;

parcelable CODE39_Option;
