/*
 * Recreates DynamicProduct objects from a Parcel for Android's Parcelable mechanism. Behaviour is
 * chosen by index, only 22 is defined, and any other index throws when a parcel is read.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.tb.vanced.hook.purcharse.model.DynamicProduct;

/**
 * Parcelable creators, one case per index.
 */
public class ProductCreator implements Parcelable.Creator<DynamicProduct> {
    private final int index;

    public ProductCreator(int index) {
        this.index = index;
    }

    @Override
    public DynamicProduct createFromParcel(Parcel parcel) {
        switch (index) {
            case 22:
                return new DynamicProduct(parcel);
            default:
                throw new IllegalStateException("No creator " + index);
        }
    }

    @Override
    public DynamicProduct[] newArray(int size) {
        // Arrays are created for any index, with every slot null.
        return new DynamicProduct[size];
    }
}
