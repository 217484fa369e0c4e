/*
 * Wraps one SyncModel record together with an integer type and a string id, all set once by the
 * constructor and read through getters. The wrapper's id is stored separately, and nothing checks
 * it against data.getId().
 */
package biz.selmedex.sfa.synchronization.models;

import java.io.Serializable;

public class SynchronizationModel<T extends SyncModel> implements Serializable {
    public T data;
    public int type;
    public String id;

    public SynchronizationModel(T data, int type, String id) {
        this.data = data;
        this.type = type;
        this.id = id;
    }

    public T getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }


    @Override
    public String toString() {
        return "SynchronizationModel{" +
                "data=" + data +
                ", type=" + type +
                ", id='" + id + '\'' +
                '}';
    }
}
