/*
 * Database schema version number and database file name.
 */
package biz.selmedex.sfa.data.database;

public interface DatabaseConfig {
    int VERSION = 100;
    String NAME = "selmedex.db";
}
