package tracking

import device.toProtoValueMap

import io.heap.core.common.proto.TrackProtos.ElementNode

import kotlin.collections.X_2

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
        X_2.d()
    }

    /**
     * Builds an ElementNode. Null optional fields are skipped, so they stay unset rather than
     * being written as empty values.
     */
    fun toProto(): ElementNode {
        val builder = ElementNode.i()
        // builder.d() precedes every field write here; keep that call before any field added
        // later.
        builder.d()
        ElementNode.a(builder.b as ElementNode, nodeName)
        nodeText?.let {
            builder.d()
            ElementNode.d(builder.b as ElementNode, it)
        }
        nodeHtmlClass?.let {
            builder.d()
            ElementNode.b(builder.b as ElementNode, it)
        }
        id?.let {
            builder.d()
            ElementNode.c(builder.b as ElementNode, it)
        }
        href?.let {
            builder.d()
            ElementNode.e(builder.b as ElementNode, it)
        }
        accessibilityLabel?.let {
            builder.d()
            ElementNode.f(builder.b as ElementNode, it)
        }
        referencingPropertyName?.let {
            builder.d()
            ElementNode.g(builder.b as ElementNode, it)
        }
        // Attributes are converted and added on every call, so an empty map adds no entries.
        val protoAttributes = attributes.toProtoValueMap()
        builder.d()
        ElementNode.h(builder.b as ElementNode).putAll(protoAttributes)
        return builder.b() as ElementNode
    }

    /**
     * All eight fields take part, with attributes compared as maps; hashCode uses the same fields
     * and maps a null to 0.
     */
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
        if (attributes != other.attributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nodeName.hashCode()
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
