/*
 * Tests typed reads on JsonString, JsonNumber and JsonBoolean, the void flag for a null value, and
 * that numeric reads need the exact boxed type.
 */
package com.meltelix.json

import com.meltelix.json.JsonPrimitive.JsonBoolean
import com.meltelix.json.JsonPrimitive.JsonNumber
import com.meltelix.json.JsonPrimitive.JsonString
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class JsonPrimitiveTest {

    @Test
    fun readTypedValues() {
        assertEquals("text", JsonString("text").string)
        assertEquals(7, JsonNumber(7).int)
        assertTrue(JsonBoolean(true).boolean)
        // long on a JsonString parses its text, so 9000000000, which is too large for an Int,
        // still reads as a Long.
        assertEquals(9000000000L, JsonString("9000000000").long)
        assertFalse(JsonNumber(7).void)
        assertTrue(JsonBoolean(null).void)
    }

    @Test
    fun typeTestIsExact() {
        assertFailsWith<IllegalStateException> { JsonNumber(7L).int }
        // A Double 7.0 is not converted to Int, and the message names the type the node holds.
        assertEquals("Node<Double> is not a Int", assertFailsWith<IllegalStateException> { JsonNumber(7.0).int }.message)
        assertFailsWith<IllegalStateException> { JsonNumber(7).long }
    }
}
