/*
 * Tests JsonArray as a mutable list of JsonNode elements: building it with positional and bulk
 * inserts, reading and replacing entries, writing through to a list passed to its constructor, and
 * matching by identity in contains. Two helpers turn plain strings into JsonString arrays and turn
 * arrays back into strings.
 */
package com.meltelix.json

import com.meltelix.json.JsonPrimitive.JsonString
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

class JsonArrayTest {

    private fun strings(array: JsonArray) = array.map { it.string }

    /**
     * mapTo(ArrayList()) builds a fresh mutable list, so each call wraps its own backing list.
     */
    private fun jsonArrayOf(vararg values: String) = JsonArray(values.mapTo(ArrayList()) { JsonString(it) })

    @Test
    fun buildAndRead() {
        val array = JsonArray()
        array.add(JsonString("a"))
        array.add(JsonString("c"))
        // Inserting at index 1 shifts "c" right, giving a, b, c; the later addAll at index 3 then
        // places "d" before "e".
        array.add(1, JsonString("b"))
        array.addAll(jsonArrayOf("e"))
        array.addAll(3, jsonArrayOf("d"))
        assertEquals(listOf("a", "b", "c", "d", "e"), strings(array))

        val old = array[0]
        // set returns the element it replaced, checked here by identity.
        assertSame(old, array.set(0, JsonString("A")))
        assertEquals("A", array[0].string)
        assertEquals("e", array.removeAt(4).string)
        assertEquals(listOf("A", "b", "c", "d"), strings(array))
    }

    @Test
    fun wrapsTheGivenList() {
        val list = ArrayList<JsonNode>()
        val array = JsonArray(list)
        array.add(JsonString("a"))
        array.add(JsonString("b"))
        array.add(JsonString("c"))
        assertEquals(3, list.size)

        val iterator = array.iterator()
        iterator.next()
        iterator.remove()
        // After the iterator removed "a" the list is b, c; clearing the one-element view drops "b"
        // from the same backing list.
        array.subList(0, 1).clear()
        assertEquals(listOf("c"), list.map { it.string })
    }

    @Test
    fun containsMatchesTheSameInstanceOnly() {
        val element = JsonString("a")
        val array = JsonArray()
        array.add(element)
        assertTrue(array.contains(element))
        // A distinct JsonString with equal text is not found, so contains matches instances only.
        assertFalse(array.contains(JsonString("a")))
    }
}
