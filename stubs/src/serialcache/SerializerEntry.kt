// Stands for kotlinx.serialization.internal.CacheEntry (a cached, possibly null, serializer).
package serialcache

import serializers.TypeSerializer

class SerializerEntry(@JvmField val serializer: TypeSerializer?)
