package app.browser;

import database.DatabaseConnection;

/**
 * Implementors receive a connection through `bindDatabase` and expose a key.
 */
public interface DatabaseBinder {

    /**
     * Binds a database connection to the object.
     *
     * @param database The database connection.
     */
    void bindDatabase(DatabaseConnection database);

    /**
     * Returns the key of the object.
     *
     * @return The object key.
     */
    String getKey();

}
