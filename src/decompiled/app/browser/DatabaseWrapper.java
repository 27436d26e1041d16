package app.browser;

import java.io.Closeable;

import database.DatabaseConnection;

/**
 * Extends Closeable, so instances can be used in try-with-resources.
 */
public interface DatabaseWrapper extends Closeable {

    /**
     * Sets whether to enable write ahead logging (WAL).
     *
     * @param value
     * - True for enabling WAL, false for disabling it.
     */
    void setWriteAheadLoggingEnabled(boolean value);

    /**
     * Returns a writable database.
     *
     * @return A writeable database.
     */
    DatabaseConnection getWritableDatabase();

}
