package com.android.internal.misccomm;

parcelable IATA_Option;
