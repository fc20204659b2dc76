package org.litepal;

import java.util.List;

/**
 * Part of the LitePal stand-in (see {@link LitePal}): a where clause with its parameters,
 * run by {@link #find(Class)}.
 */
public class FluentQuery {

    private final String selection;
    private final String[] args;

    FluentQuery(String selection, String[] args) {
        this.selection = selection;
        this.args = args;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.find(modelClass, selection, args);
    }
}
