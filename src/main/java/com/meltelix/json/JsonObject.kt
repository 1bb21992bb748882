/*
 * Holds a JSON object as a JsonNode that is also a MutableMap, forwarding map operations to a
 * backing map kept without copying; the default LinkedHashMap keeps keys in insertion order.
 * Lookups never yield null, so callers tell absent keys apart with containsKey or the void flag. A
 * typed read on a missing key throws, which maybe turns into null.
 */
package com.meltelix.json

class JsonObject(private val map: MutableMap<String, JsonNode> = LinkedHashMap()): JsonNode, MutableMap<String, JsonNode> {

    override fun toString(): String {
        return "JsonObject" + map
    }

    override val size: Int
        get() {
            return map.size
        }

    /**
     * entries, keys and values are live views of the backing map, so removing through them removes
     * from this object.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<String, JsonNode>>
        get() {
            return map.entries
        }

    override val keys: MutableSet<String>
        get() {
            return map.keys
        }

    override val values: MutableCollection<JsonNode>
        get() {
            return map.values
        }

    override val jsonObject: JsonObject get() = this

    override val void: Boolean
        get() = false

    override fun containsKey(key: String): Boolean {
        return map.containsKey(key)
    }

    override fun containsValue(value: JsonNode): Boolean {
        return map.containsValue(value)
    }

    override fun get(key: String): JsonNode {
        // Для отсутствующего ключа возвращаем JsonString(null):
        // у него void == true, а геттеры бросают IllegalStateException
        return map[key] ?: JsonPrimitive.JsonString(null)
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun clear() {
        return map.clear()
    }

    override fun put(key: String, value: JsonNode): JsonNode? {
        return map.put(key, value)
    }

    override fun putAll(from: Map<out String, JsonNode>) {
        return map.putAll(from)
    }

    fun putAll(from: JsonObject) {
        return putAll(from.map)
    }

    override fun remove(key: String): JsonNode? {
        return map.remove(key)
    }

    /**
     * Unlike put, this discards the previously stored value.
     */
    fun set(key: String, value: JsonNode) {
        map.put(key, value)
    }
}
