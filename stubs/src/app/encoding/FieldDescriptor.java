// Stands for com.google.firebase.encoders.FieldDescriptor (its constructor is private in the served library): a
// field's name and its annotation properties by annotation type.
package app.encoding;

import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public Object getProperty(Class type) {
        return properties.get(type);
    }
}
