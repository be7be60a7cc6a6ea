/*
 * Gives every public instance field of an object a value no other field has, and later compares
 * two objects the same way. Both methods walk the same field kinds: int, byte, String, int[] and
 * int[][] are handled directly, and any other type is treated as an object whose own fields are
 * walked. The strings hold XML-special characters and a CR LF, so a round trip must escape and
 * keep them.
 */
package com.android.internal.misccomm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Sets every public field of an object, nested ones too, to its own value, and compares them. */
final class Fields {
    /**
     * Shared by every call and never reset, so values keep rising across objects and tests; two
     * swapped fields then show as a mismatch.
     */
    private static int sNext = 1;

    static <T> T fill(T o) throws Exception {
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            Class<?> t = f.getType();
            if (t == int.class) {
                f.setInt(o, sNext++);
            } else if (t == byte.class) {
                // The cast keeps only the low 8 bits, so byte values repeat once the counter
                // passes 255; a counter of 300 stores 44.
                f.setByte(o, (byte) sNext++);
            } else if (t == String.class) {
                f.set(o, "<v&" + sNext++ + ">\r\n");
            } else if (t == int[].class) {
                // Arrays are filled in place, so the field must already hold an array; a null one
                // throws NullPointerException.
                fillArray((int[]) f.get(o));
            } else if (t == int[][].class) {
                for (int[] row : (int[][]) f.get(o)) {
                    fillArray(row);
                }
            } else {
                // A null object field throws NullPointerException here, because getClass is called
                // on it.
                fill(f.get(o));
            }
        }
        return o;
    }

    private static void fillArray(int[] a) {
        for (int i = 0; i < a.length; i++) {
            a[i] = sNext++;
        }
    }

    static void assertFieldsEqual(Object expected, Object actual) throws Exception {
        // The fields come from the expected object's class, so the actual object must be of that
        // class or f.get throws.
        for (Field f : expected.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            Class<?> t = f.getType();
            String name = expected.getClass().getSimpleName() + "." + f.getName();
            // f.get boxes primitives, so assertEquals compares values. The class.field name
            // becomes the failure message.
            if (t.isPrimitive() || t == String.class) {
                assertEquals(name, f.get(expected), f.get(actual));
            } else if (t == int[].class) {
                assertArrayEquals(name, (int[]) f.get(expected), (int[]) f.get(actual));
            } else if (t == int[][].class) {
                // assertArrayEquals on Object[] compares nested rows by content.
                assertArrayEquals(name, (int[][]) f.get(expected), (int[][]) f.get(actual));
            } else {
                assertFieldsEqual(f.get(expected), f.get(actual));
            }
        }
    }

}
