package com.android.internal.misccomm;

parcelable MSI_Option;
