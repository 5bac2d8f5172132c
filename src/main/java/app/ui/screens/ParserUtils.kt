/*
 * Splits SVG-style path data into PathNode command entries and reads device descriptions from
 * Gson. parsePathData uses nextStart to cut the string at each command letter. It reads the
 * segment's first char as the command and tokenizes the rest into floats. resizeFloats then trims
 * the number buffer to its used length. deepCopyNodes builds a new array by passing each node to
 * PathNode's copy constructor. parseDevice maps the "type" string onto a DeviceType and reads the
 * optional name, model, brand and architecture strings.
 */
package app.ui.screens

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import graphics.PathNode
import kotlin.math.min
import network.model.Device
import network.model.DeviceType
import network.model.value

/**
 * Returns a new array of length i holding the first min(i, size) values. Any extra slots stay 0.
 * For example, [1,2,3] with i=2 gives [1,2], and with i=5 gives [1,2,3,0,0].
 */
fun resizeFloats(array: FloatArray, i: Int): FloatArray {
    if (i < 0) throw IllegalArgumentException()
    val size = array.size
    if (size < 0) throw ArrayIndexOutOfBoundsException()
    val bytesToCopy = min(i, size)
    val result = FloatArray(i)
    array.copyInto(result, 0, 0, bytesToCopy)
    return result
}

/**
 * Parses the SVG path data string into path nodes.
 */
@Suppress("ComplexMethod")
internal fun parsePathData(pathData: String): Array<PathNode> {
    // Segments run from start to the next command letter found from end. The first segment begins
    // at index 0, and its own letter at that index is skipped by starting end at 1.
    val list = arrayListOf<PathNode>()
    var start = 0
    var end: Int = 1

    while (end < pathData.length) {
        end = nextStart(pathData, end)
        val s = pathData.substring(start, end).trim { it <= ' ' }
        if (s.isNotEmpty()) {
            val args = if (s[0] != 'z' && s[0] != 'Z') {
                try {
                    // A segment of n chars holds fewer than n numbers, so n slots are enough. The
                    // unused tail is cut by resizeFloats.
                    val floats = FloatArray(s.length)
                    var count = 0
                    var p = 1
                    val length = s.length

                    // For example, "M10-5.5.3" gives 10, -5.5 and .3. The '-' at index 3 ends
                    // "10", and the second '.' at index 6 ends "-5.5".
                    while (p < length) {
                        var isExponential = false
                        var secondDot = false
                        var foundSeparator = false
                        var endWithNegOrDot = false
                        var endPosition = p

                        while (endPosition < s.length) {
                            val isPrevExponential = isExponential
                            isExponential = false
                            when (s[endPosition]) {
                                ' ', ',' -> foundSeparator = true
                                '-' -> {
                                    // A minus sign that does not follow an exponent starts the next number
                                    if (endPosition != p && !isPrevExponential) {
                                        foundSeparator = true
                                        endWithNegOrDot = true
                                    }
                                }
                                '.' -> {
                                    // A second dot starts the next number
                                    if (!secondDot) {
                                        secondDot = true
                                    } else {
                                        foundSeparator = true
                                        endWithNegOrDot = true
                                    }
                                }
                                'E', 'e' -> isExponential = true
                            }
                            if (foundSeparator) break
                            endPosition++
                        }
                        if (p < endPosition) {
                            floats[count++] = s.substring(p, endPosition).toFloat()
                        }
                        // When a '-' or '.' ended the token, that char belongs to the next number,
                        // so scanning resumes on it instead of past it.
                        p = if (endWithNegOrDot) {
                            endPosition
                        } else
                            endPosition + 1
                    }
                    resizeFloats(floats, count)
                } catch (e: NumberFormatException) {
                    throw RuntimeException("error in parsing \"$s\"", e)
                }
            } else FloatArray(0)

            // 'z' and 'Z' always get an empty argument array, regardless of any text after them.
            list.add(PathNode(s[0], args))
        }
        start = end
        end++
    }

    // A final one-char command, such as the 'z' in "M0 0z", is left unprocessed by the loop
    // because end already equals the length. It is added here with no arguments.
    if (end - start == 1 && start < pathData.length) {
        list.add(PathNode(pathData[start], FloatArray(0)))
    }

    return list.toTypedArray()
}

/**
 * Returns the index of the next ASCII letter (A–Z or a–z) other than 'e' or 'E', or s.length if
 * there is none. The products test whether the code lies in 65..90 or 97..122.
 */
private fun nextStart(s: String, end: Int): Int {
    var i = end
    while (i < s.length) {
        val c = s[i]
        if (((c.code - 90) * (c.code - 65) <= 0 || (c.code - 122) * (c.code - 97) <= 0) && c != 'e' && c != 'E') {
            return i
        }
        i++
    }
    return i
}

internal fun deepCopyNodes(source: Array<PathNode>): Array<PathNode> {
    // Each element is rebuilt with PathNode's copy constructor rather than sharing the source
    // references.
    return Array(source.size) { i ->
        PathNode(source[i])
    }
}

@Suppress("CyclomaticComplexMethod")
internal fun parseDevice(jo: JsonObject): Device {
    try {
        val typeString: String = jo["type"].asString
        // The type string must equal some DeviceType value exactly. Otherwise first() throws
        // NoSuchElementException.
        val type: DeviceType = DeviceType.values()
            .first { it.value == typeString }
        // Each descriptive field is optional, and a missing key leaves it null.
        val name: String? = jo["name"]?.asString
        val model: String? = jo["model"]?.asString
        val brand: String? = jo["brand"]?.asString
        val architecture: String? = jo["architecture"]?.asString
        return Device(
            type = type,
            name = name,
            model = model,
            brand = brand,
            architecture = architecture
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    }
}
