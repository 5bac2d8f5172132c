/*
 * Privileged action that returns the enum-constant fields of one class as a Field array, already
 * made accessible.
 */
package adapters;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumFieldsAction implements PrivilegedAction {
    public final Class enumClass;

    public EnumFieldsAction(Class cls) {
        this.enumClass = cls;
    }

    @Override
    public final Object run() {
        Class cls = this.enumClass;
        Field[] declaredFields = cls.getDeclaredFields();
        ArrayList arrayList = new ArrayList(declaredFields.length);
        for (Field field : declaredFields) {
            // Skips every other declared field, such as instance fields and the synthetic values
            // array.
            if (field.isEnumConstant()) {
                arrayList.add(field);
            }
        }
        Field[] fieldArr = (Field[]) arrayList.toArray(new Field[0]);
        // Grants access to the whole array in one call.
        AccessibleObject.setAccessible(fieldArr, true);
        return fieldArr;
    }
}
