/*
 * Reads every static field of R's nested classes by reflection and checks that each id has top
 * byte 0x7f, that each nested class keeps one second byte unused by the others, that no id
 * repeats, and that exactly eight such bytes appear.
 */
package com.sellerex.books24323;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {
	@Test
	public void idsLieInOneTypeRangeEachAndAreUnique() throws Exception {
		Set<Integer> types = new HashSet<>();
		Set<Integer> ids = new HashSet<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			int typeByte = -1;
			for (Field field : type.getDeclaredFields()) {
				int id = field.getInt(null);
				String name = type.getSimpleName() + "." + field.getName();
				assertTrue(name + " outside the package", id >>> 24 == 0x7f);
				// Shift binds tighter than the mask, so 0x7f010003 yields 0x01.
				int idType = id >>> 16 & 0xff;
				// The -1 start marks the class's first field, which fixes its byte.
				if (typeByte < 0) {
					typeByte = idType;
					assertTrue(name + " shares a type", types.add(idType));
				}
				assertTrue(name + " in another type", idType == typeByte);
				assertTrue(name + " shares an id", ids.add(id));
			}
		}
		// Counts distinct type bytes, so classes without fields add none.
		assertEquals(8, types.size());
	}
}
