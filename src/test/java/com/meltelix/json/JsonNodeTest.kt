/*
 * Tests how a nested JsonNode tree is walked through the jsonObject, jsonArray and typed
 * accessors, how it prints, and how maybe behaves. tree() builds an object that holds an object
 * holding a two-element array, and the walk and print tests share that structure.
 */
package com.meltelix.json

import com.meltelix.json.JsonPrimitive.JsonNumber
import com.meltelix.json.JsonPrimitive.JsonString
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class JsonNodeTest {

    private fun tree(): JsonNode {
        val items = JsonArray()
        items.add(JsonNumber(1))
        items.add(JsonString("two"))
        val inner = JsonObject()
        inner.set("items", items)
        val root = JsonObject()
        root.set("inner", inner)
        return root
    }

    @Test
    fun walkATree() {
        val root = tree()
        val items = root.jsonObject["inner"].jsonObject["items"].jsonArray
        assertEquals("two", items[1].string)
        // maybe runs the chain with the root as receiver and returns its result, here the number
        // 1.
        assertEquals(1, root.maybe { jsonObject["inner"].jsonObject["items"].jsonArray[0].int })
    }

    @Test
    fun printATree() {
        assertEquals(
            "JsonObject{inner=JsonObject{items=JsonArray[JsonPrimitive(1), JsonPrimitive(two)]}}",
            tree().toString()
        )
    }

    @Test
    fun readsOfTheWrongNodeTypeThrow() {
        // Each accessor needs a matching node kind and throws IllegalStateException on any other
        // kind.
        assertFailsWith<IllegalStateException> { JsonArray().jsonObject }
        assertFailsWith<IllegalStateException> { JsonObject().jsonArray }
        assertFailsWith<IllegalStateException> { JsonObject().string }
    }

    @Test
    fun maybeCatchesOnlyIllegalState() {
        assertNull(JsonObject().maybe { jsonArray })
        // maybe returns null for IllegalStateException, but the NumberFormatException from parsing
        // "12a" as a long passes through.
        assertFailsWith<NumberFormatException> { JsonString("12a").maybe { long } }
    }
}
