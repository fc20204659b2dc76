package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Part of the LitePal stand-in (see {@link LitePal}): the base of every model class.
 * {@link #save()} inserts the model as a new row of its class's table.
 */
public class LitePalSupport {

    public boolean save() {
        // Unlike LitePal's save, the new row's id is not written back to the model.
        return LitePal.insert(this) != -1;
    }
}
