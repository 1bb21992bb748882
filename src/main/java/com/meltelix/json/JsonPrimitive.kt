/*
 * Wraps one string, number or boolean, possibly null, and answers typed reads by checking the
 * stored value's runtime type.
 */
package com.meltelix.json

sealed class JsonPrimitive private constructor(private val value: Any?) : JsonNode {

    /**
     * Null fails before the type test; an Int read needs a stored Int, so JsonNumber(1L).int
     * throws.
     */
    private inline fun <reified T> check(): T {
        if (value == null) {
            throw IllegalStateException("Node is null")
        } else if (value !is T) {
            throw IllegalStateException("Node<${value::class.simpleName}> is not a ${T::class.simpleName}")
        }
        return value
    }

    override val string: String
        get() = check()

    override val int: Int
        get() = check()

    override val boolean: Boolean
        get() = check()

    /**
     * Needs a stored String: JsonString("42").long is 42, while any JsonNumber throws.
     */
    override val long: Long
        get() = check<String>().toLong()

    override val void: Boolean
        get() = value == null

    override fun toString(): String {
        return "JsonPrimitive($value)"
    }

    class JsonString(value: String?): JsonPrimitive(value)

    class JsonNumber(value: Number?): JsonPrimitive(value)

    class JsonBoolean(value: Boolean?): JsonPrimitive(value)
}
