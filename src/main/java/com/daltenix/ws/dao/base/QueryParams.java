/*
 * Static helpers that the JDO DAOs in this package call around query execution: parameter
 * conversion before executeWithArray, and range and cursor setup before and after it. The class
 * keeps no state of its own, and the caller's StringCursor is the only object it changes after a
 * query has run.
 */
package com.daltenix.ws.dao.base;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.exception.BadRequestException;
import com.google.appengine.api.datastore.Cursor;
import com.google.appengine.datanucleus.query.JDOCursorHelper;
import com.daltenix.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jdo.Query;

/**
 * Query plumbing the DefaultXxxDAOs share: declared JDOQL parameters get their values, which
 * arrive as strings, converted to each parameter's declared type; a StringCursor starts a page
 * and receives the next one.
 */
public final class QueryParams
{
    private QueryParams() {}

    /**
     * Converts values (in order) to the types declared in params, e.g. "String name, Long time".
     */
    public static Object[] toParamValues(String params, List<String> values) throws BaseException
    {
        // With no values the declared params are ignored and an empty argument array is returned.
        if(values == null || values.isEmpty()) {
            return new Object[0];
        }
        // Declarations are split on commas with the spaces around them dropped, and their count
        // must equal the number of values; e.g. "String name, Long time" with ["bob", "42"] gives
        // two declarations and passes.
        String[] decls = (params == null) ? new String[0] : params.trim().split("\\s*,\\s*");
        if(decls.length != values.size()) {
            throw new BadRequestException("Declared params and values do not match: params = " + params + "; values = " + values);
        }
        Object[] args = new Object[decls.length];
        for(int i = 0; i < decls.length; i++) {
            // The first word of each declaration is its type, so that example yields String and
            // Long, and args becomes {"bob", 42L}.
            String type = decls[i].trim().split("\\s+")[0];
            args[i] = toValue(type, values.get(i));
        }
        return args;
    }

    private static Object toValue(String type, String value) throws BaseException
    {
        if(value == null) {
            return null;
        }
        // Any package prefix is dropped, so "java.lang.Long" and "Long" are handled alike.
        String t = type.substring(type.lastIndexOf('.') + 1);
        try {
            if(t.equals("Long") || t.equals("long")) {
                return Long.valueOf(value);
            } else if(t.equals("Integer") || t.equals("int")) {
                return Integer.valueOf(value);
            } else if(t.equals("Boolean") || t.equals("boolean")) {
                // Boolean.valueOf never throws: anything other than "true", ignoring case, gives
                // false.
                return Boolean.valueOf(value);
            } else if(t.equals("Double") || t.equals("double")) {
                return Double.valueOf(value);
            } else if(t.equals("Float") || t.equals("float")) {
                return Float.valueOf(value);
            } else if(t.equals("Short") || t.equals("short")) {
                return Short.valueOf(value);
            }
        } catch(NumberFormatException e) {
            throw new BadRequestException("Invalid value for param type " + type + ": " + value, e);
        }
        // Types not listed above, String among them, keep the raw string value.
        return value;
    }

    /**
     * Sets offset/count (count defaults to maxCount) and the start cursor on the query.
     */
    public static void setRange(Query q, Long offset, Integer count, StringCursor forwardCursor, int maxCount)
    {
        // A null or non-positive offset starts at 0, and a null or non-positive count falls back
        // to maxCount; e.g. offset 20 and count 10 give the range 20 to 30, end exclusive.
        long fromIncl = (offset != null && offset > 0L) ? offset : 0L;
        long toExcl = fromIncl + ((count != null && count > 0) ? count : maxCount);
        q.setRange(fromIncl, toExcl);
        // The cursor applies only when it holds a web-safe string, and setExtensions replaces the
        // query's extensions with a map holding just that cursor.
        if(forwardCursor != null && forwardCursor.getWebSafeString() != null) {
            Cursor cursor = Cursor.fromWebSafeString(forwardCursor.getWebSafeString());
            Map<String, Object> extensionMap = new HashMap<String, Object>();
            extensionMap.put(JDOCursorHelper.CURSOR_EXTENSION, cursor);
            q.setExtensions(extensionMap);
        }
    }

    /**
     * Stores the cursor after the last result in forwardCursor; null when the page was short.
     */
    public static void setNextCursor(List<?> results, Integer count, StringCursor forwardCursor)
    {
        if(forwardCursor == null) {
            return;
        }
        String next = null;
        // A next cursor is produced only for a full page, e.g. count 10 with 10 results; 7 results
        // or a null count leave null, which tells the caller no further page follows.
        if(results != null && count != null && count > 0 && results.size() >= count) {
            Cursor cursor = JDOCursorHelper.getCursor(results);
            if(cursor != null) {
                next = cursor.toWebSafeString();
            }
        }
        forwardCursor.setWebSafeString(next);
    }

    public static <T> List<T> copyOf(List<T> list)
    {
        // Shallow copy: the elements are shared, and null stays null.
        return (list == null) ? null : new ArrayList<T>(list);
    }
}
