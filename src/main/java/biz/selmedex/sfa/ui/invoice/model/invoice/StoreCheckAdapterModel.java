/*
 * Holds one store check for a list and keeps its positions in two forms: the parsed positions list
 * and the storeCheckJson text. convertInnerModelsToJSON writes the list into the text, and
 * convertJsonsToInnerModels parses the text back into the list, both through the shared Gson
 * instance. Only the text travels in the Parcel. A sender should therefore convert to JSON before
 * parcelling, and a receiver should convert back after reading, or positions stays empty. The
 * number field is not parcelled either.
 */
package biz.selmedex.sfa.ui.invoice.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.models.StoreCheckPosition;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StoreCheckAdapterModel implements Parcelable, AdapterModel, InnerModelsConverter {

  public static final Creator<StoreCheckAdapterModel> CREATOR =
      new Creator<StoreCheckAdapterModel>() {
        @Override
        public StoreCheckAdapterModel createFromParcel(Parcel in) {
          return new StoreCheckAdapterModel(in);
        }

        @Override
        public StoreCheckAdapterModel[] newArray(int size) {
          return new StoreCheckAdapterModel[size];
        }
      };

  public String id;
  public String tradeOutletId;
  public String address;
  public long createdTimestamp;
  /**
   * Starts empty; an instance read from a Parcel keeps this empty list until
   * convertJsonsToInnerModels replaces it.
   */
  public List<StoreCheckPosition> positions = new ArrayList<>();
  public String number;
  /**
   * Gson text of the positions list, and the only form in which positions survive writeToParcel.
   */
  public String storeCheckJson;
  public String sync;

  public StoreCheckAdapterModel() {
  }

  /**
   * Reads the six values in the order writeToParcel writes them; positions and number keep their
   * defaults, an empty list and null.
   */
  public StoreCheckAdapterModel(Parcel in) {
    setId(in.readString());
    setTradeOutletId(in.readString());
    setAddress(in.readString());
    setCreatedTimestamp(in.readLong());
    setStoreCheckJson(in.readString());
    setSync(in.readString());
  }

  /**
   * Returns the fixed value 6, different from the 1, 4 and 5 returned by the other models shown.
   */
  @Override public int getType() {   return 6;  }

  @Override public void convertInnerModelsToJSON() {
    setPositionsFromObject();
  }

  @Override public void convertJsonsToInnerModels() {
    getPositionsFromJson();
  }

  public String getAddress() {
    return address;
  }

  public long getCreatedTimestamp() {
    return createdTimestamp;
  }

  @Override
  public String getId() {
    return id;
  }

  public String getNumber() {
    return number;
  }

  public List<StoreCheckPosition> getPositions() {
    return positions;
  }

  public void getPositionsFromJson() {
    // The TypeToken keeps the generic element type, so Gson builds StoreCheckPosition objects
    // rather than generic maps.
    Type listType = new TypeToken<List<StoreCheckPosition>>() {}.getType();
    // If storeCheckJson is null, Gson returns null and positions falls back to an empty list.
    List<StoreCheckPosition> parsed = GsonProvider.getInstance().fromJson(getStoreCheckJson(), listType);
    setPositions(parsed != null ? parsed : new ArrayList<StoreCheckPosition>());
  }

  /**
   * Returns one id per position in list order, keeping duplicates; with no positions it returns an
   * empty list.
   */
  public List<String> getProductIds(){
    List<String> result = new ArrayList<>();
    for (StoreCheckPosition storeCheckPosition : getPositions()) {
      result.add(storeCheckPosition.getProductId());
    }
    return result;
  }

  public String getStoreCheckJson() {
    return storeCheckJson;
  }

  public String getSync() {
    return sync;
  }

  public String getTradeOutletId() {
    return tradeOutletId;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setCreatedTimestamp(long createdTimestamp) {
    this.createdTimestamp = createdTimestamp;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setPositions(List<StoreCheckPosition> positions) {
    this.positions = positions;
  }

  public void setPositionsFromObject() {
    // The JSON is rewritten whenever positions are present, including on a model whose
    // storeCheckJson is still null.
    if (getPositions() != null) {
      setStoreCheckJson(GsonProvider.getInstance().toJson(getPositions()));
    }
  }


  public void setStoreCheckJson(String storeCheckJson) {
    this.storeCheckJson = storeCheckJson;
  }

  public void setSync(String sync) {
    this.sync = sync;
  }

  public void setTradeOutletId(String tradeOutletId) {
    this.tradeOutletId = tradeOutletId;
  }

  @Override
  public String toString() {
    // Shows only the id, outlet id, address, timestamp and JSON; positions, number and sync are
    // left out.
    return "StoreCheckAdapterModel{" +
        "id='" + getId() + '\'' +
        ", tradeOutletId='" + getTradeOutletId() + '\'' +
        ", address='" + getAddress() + '\'' +
        ", createdTimestamp=" + getCreatedTimestamp() +
        ", storeCheckJson='" + getStoreCheckJson() + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the JSON text rather than the positions list, in the same order the Parcel
    // constructor reads.
    dest.writeString(getId());
    dest.writeString(getTradeOutletId());
    dest.writeString(getAddress());
    dest.writeLong(getCreatedTimestamp());
    dest.writeString(getStoreCheckJson());
    dest.writeString(getSync());
  }
}
