/*
 * Wraps a single stored system message row so it can be passed around as one object; the
 * constructor keeps the reference it is given.
 */
package com.cyrinia.library_base.contract;

import com.cyrinia.library_base.room.db.SystemMessageDb;

public class _SystemMessage {
    private SystemMessageDb systemMessageDb;
    public _SystemMessage(SystemMessageDb systemMessageDb) {
        this.systemMessageDb = systemMessageDb;
    }

    public SystemMessageDb getSystemMessageDb() {
        return systemMessageDb;
    }

    public void setSystemMessageDb(SystemMessageDb systemMessageDb) {
        this.systemMessageDb = systemMessageDb;
    }
}
