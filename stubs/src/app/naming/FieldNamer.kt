// Stand-in for the identity SDK's Gson field naming (a com.google.gson.FieldNamingStrategy; kind picks
// the mapping): the SDK is not served. Field names are kept as they are.
package app.naming

import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class FieldNamer(val kind: Int) : FieldNamingStrategy {
    override fun translateName(f: Field): String = f.name
}
