/*
 * Creates objects by calling a stored Method on a stored target with the requested Class as its
 * only argument, after ViewHelper.assertInstantiable has checked that class.
 */
package app.reflect;

import app.ui.util.ViewHelper;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InstanceMethodInvoker extends UnsafeAllocator {
    public final Method method;
    public final Object target;

    public InstanceMethodInvoker(Object target, Method method) {
        this.method = method;
        this.target = target;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        ViewHelper.assertInstantiable(cls);
        // Reflection failures propagate as IllegalAccessException or InvocationTargetException.
        return this.method.invoke(this.target, new Object[]{cls});
    }
}
