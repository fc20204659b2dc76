package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the LitePal ORM, which no registry here serves, over Android's own SQLite. One
 * table per model class, named after the class, with an id and a column per field, inherited ones
 * too; values are always bound as parameters.
 */
public class LitePal {

    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        // The database file name is fixed here; LitePal itself takes the name and version from its
        // litepal.xml.
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return find(modelClass, null, null);
    }

    static <T> List<T> find(Class<T> modelClass, String selection, String[] args) {
        List<T> models = new ArrayList<>();
        List<Field> columns = columns(modelClass);
        try (Cursor cursor = table(modelClass, columns).query(modelClass.getSimpleName(), null, selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : columns) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(model, cursor.getString(index));
                    } else if (type == boolean.class) {
                        field.set(model, cursor.getInt(index) != 0);
                    } else {
                        field.set(model, cursor.getInt(index));
                    }
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    public static long insert(Object model) {
        ContentValues values = new ContentValues();
        List<Field> columns = columns(model.getClass());
        try {
            for (Field field : columns) {
                Object value = field.get(model);
                if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else {
                    values.put(field.getName(), value == null ? null : value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return table(model.getClass(), columns).insert(model.getClass().getSimpleName(), null, values);
    }

    /**
     * Every query and insert re-runs CREATE TABLE IF NOT EXISTS, so a table appears on first use
     * and never gains columns added to the class later. LitePal instead builds tables for the
     * classes listed in litepal.xml and upgrades them when the version rises.
     */
    private static SQLiteDatabase table(Class<?> modelClass, List<Field> columns) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        database.execSQL(sql.append(")").toString());
        return database;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
