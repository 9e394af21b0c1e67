/*
 * Checks by reflection that each field of each nested class of R holds an id with top byte 0x7f,
 * one second byte per class that no other class uses, and low 16 bits unique within its class.
 */
package nao.BatteryStatusLite_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {

    @Test
    public void everyIdIsUniqueUnderOneTypeBytePerClass() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Stays null until the class's first field fixes the type byte that its later fields
            // must match.
            Integer typeByte = null;
            Map<Integer, String> entryOwners = new HashMap<>();
            for (Field field : type.getDeclaredFields()) {
                String name = "R." + type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // For example, 0x7f030001 gives type byte 0x03 and entry 0x0001.
                int thisType = (id >>> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = thisType;
                    // put returns the earlier owner, so a non-null result means two classes share
                    // the byte.
                    String other = typeOwners.put(typeByte, type.getSimpleName());
                    assertNull("R." + type.getSimpleName() + " shares type byte with R." + other, other);
                }
                assertEquals(name + " type byte", typeByte.intValue(), thisType);
                String twin = entryOwners.put(id & 0xffff, field.getName());
                assertNull(name + " repeats the entry of " + twin, twin);
            }
        }
        // Only classes with at least one field count here.
        assertTrue("R has its nested classes", typeOwners.size() > 1);
    }
}
