/*
 * Builds a small JSON object tree by hand, reads each field back through the typed accessors, and
 * prints the whole tree.
 */
package com.meltelix.json.example

import com.meltelix.json.JsonArray
import com.meltelix.json.JsonNode
import com.meltelix.json.JsonObject
import com.meltelix.json.JsonPrimitive.JsonBoolean
import com.meltelix.json.JsonPrimitive.JsonNumber
import com.meltelix.json.JsonPrimitive.JsonString

fun main() {
    val tags = JsonArray()
    tags.add(JsonString("kotlin"))
    tags.add(JsonString("json"))

    val root: JsonNode = JsonObject().apply {
        set("name", JsonString("meltelix"))
        set("stars", JsonNumber(42))
        set("public", JsonBoolean(true))
        set("id", JsonString("9000000000"))
        set("tags", tags)
    }

    val project = root.jsonObject
    println("name: " + project["name"].string)
    println("stars: " + project["stars"].int)
    println("public: " + project["public"].boolean)
    // The id is stored as text and read with long, which parses it.
    println("id: " + project["id"].long)
    println("first tag: " + project["tags"].jsonArray[0].string)
    // "licence" is absent, so maybe turns the failing string read into null and the line prints
    // "licence: null".
    println("licence: " + project["licence"].maybe { string })
    println(root)
}
