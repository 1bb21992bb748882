/*
 * Tests JsonObject as a string-keyed map of JsonNode: keys keep insertion order, put and remove
 * return the previous value, putAll overwrites in place, an absent key still reads as a node, and
 * changes write through to a map passed to its constructor.
 */
package com.meltelix.json

import com.meltelix.json.JsonPrimitive.JsonNumber
import com.meltelix.json.JsonPrimitive.JsonString
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class JsonObjectTest {

    @Test
    fun buildAndRead() {
        val first = JsonString("a")
        val obj = JsonObject()
        obj.set("z", first)
        assertNull(obj.put("m", JsonNumber(1)))
        obj.set("b", JsonNumber(2))
        assertSame(first, obj["z"])
        // Keys come back in insertion order, not sorted.
        assertEquals(listOf("z", "m", "b"), obj.keys.toList())

        val replacement = JsonString("c")
        assertSame(first, obj.put("z", replacement))
        assertSame(replacement, obj.remove("z"))
        assertEquals(listOf("m", "b"), obj.keys.toList())

        val other = JsonObject()
        other.set("b", JsonNumber(3))
        other.set("n", JsonNumber(4))
        obj.putAll(other)
        // putAll overwrites "b" in its existing slot and appends only the new key "n".
        assertEquals(listOf("m", "b", "n"), obj.keys.toList())
        assertEquals(3, obj["b"].int)
    }

    @Test
    fun missingKeyReadsAsVoidNode() {
        val obj = JsonObject()
        // An absent key yields a node whose void flag is true instead of null, and the read does
        // not add the key.
        val missing = obj["absent"]
        assertTrue(missing.void)
        assertFalse(obj.containsKey("absent"))
        for (read in listOf<JsonNode.() -> Any>({ string }, { int }, { long }, { boolean })) {
            // Every typed read on that node fails with the same message.
            assertEquals("Node is null", assertFailsWith<IllegalStateException> { missing.read() }.message)
        }
    }

    @Test
    fun wrapsTheGivenMap() {
        val map = LinkedHashMap<String, JsonNode>()
        val obj = JsonObject(map)
        obj.set("k", JsonNumber(1))
        assertTrue(map.containsKey("k"))
        // A write made directly to the backing map is visible through the object, so the two share
        // state.
        map["m"] = JsonNumber(2)
        assertEquals(2, obj["m"].int)
    }
}
