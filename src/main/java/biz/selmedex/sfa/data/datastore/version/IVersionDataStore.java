/*
 * Contract for saving a Version record and reading it back.
 */
package biz.selmedex.sfa.data.datastore.version;

import biz.selmedex.sfa.data.models.models.Version;

public interface IVersionDataStore {

    void setVersion(Version ver);

    Version getVersion();
}
