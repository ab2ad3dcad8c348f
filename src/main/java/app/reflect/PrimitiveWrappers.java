/*
 * Builds at class load a read-only map from each of the nine primitive Class objects, void
 * included, to its wrapper class, such as int to Integer. A reverse map from wrapper to primitive
 * is filled in the same pass.
 */
package app.reflect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class PrimitiveWrappers {
    public static final Map primitiveToWrapper;

    static {
        // Capacity 16 keeps the nine entries below the default 0.75 load-factor threshold of 12,
        // so neither map resizes while being filled.
        HashMap toWrapper = new HashMap(16);
        HashMap toPrimitive = new HashMap(16);
        Class booleanType = Boolean.TYPE;
        toWrapper.put(booleanType, Boolean.class);
        toPrimitive.put(Boolean.class, booleanType);
        Class byteType = Byte.TYPE;
        toWrapper.put(byteType, Byte.class);
        toPrimitive.put(Byte.class, byteType);
        Class charType = Character.TYPE;
        toWrapper.put(charType, Character.class);
        toPrimitive.put(Character.class, charType);
        Class doubleType = Double.TYPE;
        toWrapper.put(doubleType, Double.class);
        toPrimitive.put(Double.class, doubleType);
        Class floatType = Float.TYPE;
        toWrapper.put(floatType, Float.class);
        toPrimitive.put(Float.class, floatType);
        Class intType = Integer.TYPE;
        toWrapper.put(intType, Integer.class);
        toPrimitive.put(Integer.class, intType);
        Class longType = Long.TYPE;
        toWrapper.put(longType, Long.class);
        toPrimitive.put(Long.class, longType);
        Class shortType = Short.TYPE;
        toWrapper.put(shortType, Short.class);
        toPrimitive.put(Short.class, shortType);
        Class voidType = Void.TYPE;
        toWrapper.put(voidType, Void.class);
        toPrimitive.put(Void.class, voidType);
        // Put calls on the published map throw UnsupportedOperationException.
        primitiveToWrapper = Collections.unmodifiableMap(toWrapper);
        Collections.unmodifiableMap(toPrimitive);
    }
}
