/*
 * Reports whether the reflected shape of ProtectedClass differs from an expected one. isActive
 * counts the non-synthetic declared fields and methods and returns false only when there are
 * exactly 8 fields and 5 methods; any other count returns true.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class IntegrityCheck extends AbstractCheck {
    /**
     * A shared error value with code SW02 and HIGH severity, available to pass to the constructor.
     */
    public static final CheckError TAMPER_ERROR = new CheckError("SW02", "The integrity of the SDK has been tampered.", Severity.HIGH);

    @Override // unnamed.AbstractCheck
    public final boolean isActive() {
        Field[] declaredFields = ProtectedClass.class.getDeclaredFields();
        declaredFields.getClass();
        ArrayList arrayList = new ArrayList();
        for (Field field : declaredFields) {
            // Synthetic members are skipped, so only members declared in source count towards the
            // totals.
            if (!field.isSynthetic()) {
                arrayList.add(field);
            }
        }
        if (arrayList.size() == 8) {
            Method[] declaredMethods = ProtectedClass.class.getDeclaredMethods();
            declaredMethods.getClass();
            ArrayList arrayList2 = new ArrayList();
            for (Method method : declaredMethods) {
                if (!method.isSynthetic()) {
                    arrayList2.add(method);
                }
            }
            // The method count is read only when the field count already matched; a field mismatch
            // returns true without reflecting methods.
            if (arrayList2.size() == 5) {
                return false;
            }
        }
        return true;
    }

    public IntegrityCheck(CheckError checkError) {
        super(checkError);
    }
}
