/*
 * Holds one EntityProperty so it can be passed between Android components as a Parcelable.
 * writeToParcel nests the property with writeParcelable. The Parcel constructor reads it back
 * using EntityProperty's own class loader, so the nested type can be found when the parcel is
 * unpacked.
 */
package biz.selmedex.sfa.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.models.EntityProperty;

public class EntityPrtoperyAdapterModel implements Parcelable {
    public EntityProperty entityProperty;

    /**
     * Leaves entityProperty null. writeParcelable writes a null marker for it and readParcelable
     * returns null, so an empty model survives a round trip.
     */
    public EntityPrtoperyAdapterModel() {
    }

    public EntityPrtoperyAdapterModel(EntityProperty entityProperty) {
        this.entityProperty = entityProperty;
    }

    public EntityPrtoperyAdapterModel(Parcel in) {
        entityProperty = in.readParcelable(EntityProperty.class.getClassLoader());
    }

    public static final Creator<EntityPrtoperyAdapterModel> CREATOR = new Creator<EntityPrtoperyAdapterModel>() {
        @Override
        public EntityPrtoperyAdapterModel createFromParcel(Parcel in) {
            return new EntityPrtoperyAdapterModel(in);
        }

        @Override
        public EntityPrtoperyAdapterModel[] newArray(int size) {
            return new EntityPrtoperyAdapterModel[size];
        }
    };

    public EntityProperty getEntityProperty() {
        return entityProperty;
    }

    public void setEntityProperty(EntityProperty entityProperty) {
        this.entityProperty = entityProperty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(entityProperty, flags);
    }
}
