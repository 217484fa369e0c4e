/*
 * Holds a province id and name under the JSON keys id and name; the final fields are set in the
 * constructor.
 */
package biz.selmedex.sfa.data.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProvinceModel {
    @Expose
    @SerializedName("id")
    public final String id;
    @Expose
    @SerializedName("name")
    public final String name;

    public ProvinceModel(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
