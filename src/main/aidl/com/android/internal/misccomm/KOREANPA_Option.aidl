package com.android.internal.misccomm;

parcelable KOREANPA_Option;
