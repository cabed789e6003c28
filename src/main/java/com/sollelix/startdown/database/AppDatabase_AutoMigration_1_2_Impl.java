/*
 * Stores a start version, an end version and a classId, each set once in the constructor and
 * exposed as public final fields.
 */
package com.sollelix.startdown.database;

public final class AppDatabase_AutoMigration_1_2_Impl {
    public final int classId;
    public final int startVersion;
    public final int endVersion;

    public AppDatabase_AutoMigration_1_2_Impl(int startVersion, int endVersion, int classId) {
        this.classId = classId;
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
