/*
 * Common type of JSON values: each typed accessor throws IllegalStateException unless a node kind
 * overrides it.
 */
package com.meltelix.json

sealed interface JsonNode {

    val void: Boolean

    val string: String get() {
        throw IllegalStateException("Node is not a string")
    }

    val int: Int get() {
        throw IllegalStateException("Node is not an int")
    }

    val long: Long get() {
        throw IllegalStateException("Node is not a long int")
    }

    val boolean: Boolean get() {
        throw IllegalStateException("Node is not a boolean")
    }

    val jsonObject: JsonObject get() {
        throw IllegalStateException("Node is not a JsonObject")
    }

    val jsonArray: JsonArray get() {
        throw IllegalStateException("Node is not a JsonArray")
    }

    /**
     * Runs the block with this node as receiver and maps IllegalStateException to null; e.g. maybe
     * { int } on a string node gives null.
     */
    fun <T>maybe(callable: JsonNode.() -> T?): T? {
        return try {
            callable()
        } catch (e: IllegalStateException) {
            null
        }
    }
}
