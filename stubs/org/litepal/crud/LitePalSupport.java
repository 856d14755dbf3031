/*
 * save() writes a model's fields as a row, updating it when the id is positive.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Stand-in for LitePal's model base class (outside code that no registry serves): a model saves
 * its fields as a row of its class's table, and its "id" field holds that row's id.
 */
public class LitePalSupport {
    /** Inserts the model, or updates its row once it has an id, and returns whether that worked. */
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (field.getName().equals("id")) {
                    idField = field;
                } else {
                    // Non-String values fail this cast, unlike LitePal, which saves numeric
                    // fields.
                    values.put(field.getName(), (String) value);
                }
            }
            long id = idField.getLong(this);
            if (id > 0) {
                return LitePal.update(getClass(), values, id) == 1;
            }
            id = LitePal.database().insert(LitePal.table(getClass()), null, values);
            idField.setLong(this, id);
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
