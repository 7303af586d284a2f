/*
 * Parcelable holder of a product id and a product type. The Parcel constructor reads the two
 * strings in the same order that writeToParcel writes them, so changing one order means changing
 * the other.
 */
package com.tb.vanced.hook.purcharse.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ProductCreator;

public class DynamicProduct
        implements Parcelable {

    /**
     * Android finds the unparceling factory through this public static final field named CREATOR.
     */
    public static final Parcelable.Creator<DynamicProduct> CREATOR = new ProductCreator(22);
    public final String productId;

    public final String productType;

    public DynamicProduct(Parcel parcel) {
        String string = parcel.readString();
        this.productId = string;
        String string2 = parcel.readString();
        this.productType = string2;
    }

    @Override
    public final int describeContents() {
        return this.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        String string = this.productId;
        parcel.writeString(string);
        String string2 = this.productType;
        parcel.writeString(string2);
    }
}
