/*
 * Describes one UI element node for tracking and converts it to the ElementNode protobuf. toProto
 * always copies the name, copies only the optional strings that are non-null, and converts the
 * attributes with toProtoValueMap. equals and hashCode cover all eight fields, so instances behave
 * as value objects.
 */
package tracking

import device.toProtoValueMap

import io.heap.core.common.proto.TrackProtos.ElementNode

class NodeInfo(
    val nodeName: String,
    val nodeText: String?,
    val nodeHtmlClass: String?,
    val id: String?,
    val href: String?,
    val accessibilityLabel: String?,
    val referencingPropertyName: String?,
    val attributes: Map<String, Any>,
) {
    init {
        emptyMap<String, Any>()
    }

    /**
     * Builds a new ElementNode on every call, and nothing is cached between calls.
     */
    fun toProto(): ElementNode {
        val builder = ElementNode.newBuilder()
        builder.setNodeName(nodeName)
        // Each optional field is set only when it is non-null, so a null leaves that field unset
        // instead of being passed to the builder.
        nodeText?.let { builder.setNodeText(it) }
        nodeHtmlClass?.let { builder.setNodeHtmlClass(it) }
        id?.let { builder.setId(it) }
        href?.let { builder.setHref(it) }
        accessibilityLabel?.let { builder.setAccessibilityLabel(it) }
        referencingPropertyName?.let { builder.setReferencingPropertyName(it) }
        // Values typed Any are turned into proto values before being added in bulk, and an empty
        // map adds nothing.
        val protoAttributes = attributes.toProtoValueMap()
        builder.putAllAttributes(protoAttributes)
        return builder.build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeInfo) return false

        if (nodeName != other.nodeName) return false
        if (nodeText != other.nodeText) return false
        if (nodeHtmlClass != other.nodeHtmlClass) return false
        if (id != other.id) return false
        if (href != other.href) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (referencingPropertyName != other.referencingPropertyName) return false
        // Uses Map equality, so only the key and value contents matter, not the map instance or
        // its order.
        if (attributes != other.attributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nodeName.hashCode()
        // A null field adds 0, so it mixes like a string whose hash is 0, while equals still tells
        // the two apart.
        result = 31 * result + (nodeText?.hashCode() ?: 0)
        result = 31 * result + (nodeHtmlClass?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (href?.hashCode() ?: 0)
        result = 31 * result + (accessibilityLabel?.hashCode() ?: 0)
        result = 31 * result + (referencingPropertyName?.hashCode() ?: 0)
        result = 31 * result + attributes.hashCode()
        return result
    }

    override fun toString(): String =
        "NodeInfo(nodeName=$nodeName, nodeText=$nodeText, nodeHtmlClass=$nodeHtmlClass, id=$id, href=$href, accessibilityLabel=$accessibilityLabel, referencingPropertyName=$referencingPropertyName, attributes=$attributes)"
}
