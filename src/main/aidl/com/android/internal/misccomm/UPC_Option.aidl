package com.android.internal.misccomm;

parcelable UPC_Option;
