/*
 * Creates objects by invoking a stored static Method with the requested Class and an int fixed at
 * construction, boxed as an Integer, after ViewHelper.assertInstantiable has checked the class.
 */
package app.reflect;

import app.ui.util.ViewHelper;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticIntMethodInvoker extends UnsafeAllocator {
    public final Method method;
    public final int value;

    public StaticIntMethodInvoker(Method method, int i) {
        this.method = method;
        this.value = i;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        ViewHelper.assertInstantiable(cls);
        // Exceptions thrown by the invoked method arrive wrapped in InvocationTargetException.
        return this.method.invoke(null, new Object[]{cls, Integer.valueOf(this.value)});
    }
}
