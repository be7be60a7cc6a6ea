package com.android.internal.misccomm;

parcelable CODE25S_Option;
