/*
 * Creates objects by invoking a stored static Method with the requested Class and Object.class,
 * after ViewHelper.assertInstantiable has checked the class.
 */
package app.reflect;

import app.ui.util.ViewHelper;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticClassMethodInvoker extends UnsafeAllocator {
    public final Method method;

    public StaticClassMethodInvoker(Method method) {
        this.method = method;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        ViewHelper.assertInstantiable(cls);
        // With a null receiver the method must be static; otherwise invoke throws
        // NullPointerException.
        return this.method.invoke(null, new Object[]{cls, Object.class});
    }
}
