/*
 * Holds a JSON array as a JsonNode that is also a MutableList, forwarding every list operation to
 * one backing list, which is an ArrayList unless the caller passes its own. The passed list is
 * kept, not copied, so later changes made through either reference are seen by both. Among the
 * typed accessors only jsonArray is answered, with the array itself; the others keep the throwing
 * defaults of JsonNode.
 */
package com.meltelix.json

@Suppress("AddVarianceModifier")
class JsonArray(private val items: MutableList<JsonNode> = ArrayList()): JsonNode, MutableList<JsonNode> {

    override val size: Int
        get() {
            return items.size
        }

    /**
     * Prints the backing list after the prefix, e.g. two numbers give JsonArray[JsonPrimitive(1),
     * JsonPrimitive(2)].
     */
    override fun toString(): String {
        return "JsonArray" + items
    }
    
    override val jsonArray: JsonArray get() = this

    /**
     * An array is never void, even with zero items; use isEmpty to test for no elements.
     */
    override val void: Boolean
        get() = false

    override fun contains(element: JsonNode): Boolean {
        return items.contains(element)
    }

    override fun containsAll(elements: Collection<JsonNode>): Boolean {
        return items.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    /**
     * The iterators and subList below hand out views of the backing list, so removing or setting
     * through them changes this array.
     */
    override fun iterator(): MutableIterator<JsonNode> {
        return items.iterator()
    }

    override fun get(index: Int): JsonNode {
        return items[index]
    }

    override fun indexOf(element: JsonNode): Int {
        return items.indexOf(element)
    }

    override fun lastIndexOf(element: JsonNode): Int {
        return items.lastIndexOf(element)
    }

    override fun add(element: JsonNode): Boolean {
        return items.add(element)
    }

    override fun add(index: Int, element: JsonNode) {
        items.add(index, element)
    }

    override fun addAll(index: Int, elements: Collection<JsonNode>): Boolean {
        return items.addAll(index, elements)
    }

    override fun addAll(elements: Collection<JsonNode>): Boolean {
        return items.addAll(elements)
    }

    /**
     * Reads the other array's backing list directly instead of iterating it through its List
     * methods.
     */
    fun addAll(elements: JsonArray): Boolean {
        return addAll(elements.items)
    }

    fun addAll(index: Int, elements: JsonArray): Boolean {
        return addAll(index, elements.items)
    }

    override fun clear() {
        items.clear()
    }

    override fun listIterator(): MutableListIterator<JsonNode> {
        return items.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<JsonNode> {
        return items.listIterator(index)
    }

    override fun remove(element: JsonNode): Boolean {
        return items.remove(element)
    }

    override fun removeAll(elements: Collection<JsonNode>): Boolean {
        return items.removeAll(elements)
    }

    override fun removeAt(index: Int): JsonNode {
        return items.removeAt(index)
    }

    override fun retainAll(elements: Collection<JsonNode>): Boolean {
        return items.retainAll(elements)
    }

    override fun set(index: Int, element: JsonNode): JsonNode {
        return items.set(index, element)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<JsonNode> {
        return items.subList(fromIndex, toIndex)
    }
}
