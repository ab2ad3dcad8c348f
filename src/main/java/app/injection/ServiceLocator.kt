/*
 * Acts as a general holder whose four untyped fields take on different roles depending on which
 * constructor filled them. getInstance hands out one shared instance with empty fields. visit
 * orders a dependency map so that dependencies come before the things that need them. build
 * assembles a StartupTask from four providers, and getViewModel caches models by key under the
 * lock. The permission checks store their answers in the fields, and the reflective constructor
 * picks an allocation strategy that get later uses to create objects.
 */
package app.injection

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.lifecycle.t0_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.y0_2
import app.collection.InstanceMap
import app.factory.DependencyFactory
import app.guard.AccessGuard
import app.lifecycle.Extras
import app.lifecycle.MutableExtras
import pool.ObjectPool
import app.provider.DependencyProvider
import app.reflect.InstanceMethodInvoker
import app.reflect.StaticClassMethodInvoker
import app.reflect.StaticIntMethodInvoker
import app.reflect.ValueProvider
import app.scheduling.JobScheduler
import app.scheduling.StartupTask
import app.storage.EventStorage
import app.sync.SyncLock
import app.ui.animation.FallbackAllocator
import app.ui.util.SliderItem
import app.ui.util.ViewHelper
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.Executor
import kotlin.reflect.KClass

class ServiceLocator : DependencyFactory, ValueProvider {

    /**
     * Every method casts these fields to the type its role needs, so a method only works on an
     * instance whose fields were set by the matching constructor.
     */
    @JvmField
    var store: Any? = null
    @JvmField
    var factory: Any? = null
    @JvmField
    var extras: Any? = null
    /**
     * Assigned in every constructor and used by getViewModel as the monitor for synchronized.
     */
    @JvmField
    val lock: Any?

    companion object {
        @JvmField
        var instance: ServiceLocator? = null

        // The first call builds the instance with mode 0, which leaves store, factory and extras
        // null and lock as an ArrayDeque; later calls return that same instance.
        @JvmStatic
        @Synchronized
        fun getInstance(): ServiceLocator {
            var ins = instance

            if (null == ins) {
                ins = ServiceLocator(0)
                instance = ins
            }

            return ins
        }
    }

    /**
     * Only mode 1 fills all four fields. Any other value leaves three of them null, and within and
     * withinWakeLock read null as "not checked yet".
     */
    constructor(mode: Int) {
        if (mode != 1) {
            this.store = null
            this.factory = null
            this.extras = null
            this.lock = ArrayDeque<Any>()
        } else {
            this.store = ObjectPool(10, 1)
            this.factory = InstanceMap()
            this.extras = ArrayList<Any>()
            this.lock = HashSet<Any>()
        }
    }

    constructor(store: y0_2, factory: v0_2, defaultExtras: Extras) {
        this.store = store
        this.factory = factory
        this.extras = defaultExtras
        this.lock = SyncLock()
    }

    /**
     * Depth-first walk that appends a consumer only after all its dependencies, taken from the
     * factory map. For example, with A->[B] and B->[C], visiting A appends C, then B, then A.
     */
    fun visit(consumer: Any?, sorted: ArrayList<Any?>, visited: HashSet<Any?>) {
        // Don't visit deps of a producer twice.
        if (sorted.contains(consumer)) {
            return
        }

        // Don't look for deps of the same consumer again.
        if (visited.contains(consumer)) {
            // We have a cycle
            throw RuntimeException("This graph contains cyclic dependencies")
        }

        // visited holds only the current path. With A->[B] and B->[A], visiting A adds A, then B,
        // then meets A again and throws.
        visited.add(consumer)
        val dependencies = (factory as InstanceMap).get(consumer) as ArrayList<*>?
        if (dependencies != null) {
            for (dep in dependencies) {
                visit(dep, sorted, visited)
            }
        }

        // Removing the consumer here keeps visited path-only. In a diamond A->[B,C], B->[D],
        // C->[D], node D is reached twice but returns early because it is already sorted, so no
        // false cycle is reported.
        visited.remove(consumer)

        // Finally, we can add consumer to the sorted list.
        sorted.add(consumer)
    }

    /**
     * Each field must be a DependencyProvider whose result casts to the type shown; the results
     * are passed to StartupTask in the order store, factory, extras, lock.
     */
    override fun build(): Any {
        val threadPool = (store as DependencyProvider).build() as Executor

        val sorted = (factory as DependencyProvider).build() as EventStorage

        val dependencies = (extras as DependencyProvider).build() as JobScheduler

        val dependencyTracker = (lock as DependencyProvider).build() as AccessGuard

        return StartupTask(threadPool, sorted, dependencies, dependencyTracker)
    }

    fun <T : t0_2> getViewModel(key: String, modelClass: KClass<T>): T {
        synchronized(lock!!) {
            //look for the VM in the VMStore
            var viewModel: t0_2? = (store as y0_2).a[key] as t0_2?
            //If the VM class has the same type or is a subclass it means that it's ok to return the VM
            if (modelClass.isInstance(viewModel)) {
                // A cache hit leaves the store unchanged. Only a factory of type w0_2 is told
                // about the reuse.
                if (factory is w0_2) {
                    (factory as w0_2).onRequery(viewModel!!)
                }
            } else {
                // A miss happens when the key is absent or holds a model of another class. The
                // factory gets a copy of the default extras with the key added, so the defaults
                // themselves stay unchanged.
                val extras = MutableExtras(this.extras as Extras)
                extras.set(x0_2.b, key)
                // Tries the three factory methods in order, moving to the next one only when the
                // call throws AbstractMethodError.
                try {
                    viewModel = (factory as v0_2).e(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        viewModel = (factory as v0_2).h(modelClass.java, extras)
                    } catch (exception: AbstractMethodError) {
                        viewModel = (factory as v0_2).c(modelClass.java)
                    }
                }
                // Replacing a stored model clears the previous one
                val previous = (store as y0_2).a.put(key, viewModel!!) as t0_2?
                if (previous != null) {
                    previous.a()
                }
            }

            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    /**
     * The first call stores the result of the permission check in extras; later calls reuse it
     * without checking again. While the stored value is false, every call logs again, but only if
     * debug logging is enabled for the tag.
     */
    fun within(context: Context): Boolean {
        if (extras == null) {
            val hasPermission =
                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) ==
                        PackageManager.PERMISSION_GRANTED
            extras = hasPermission
        }
        if (extras == false) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: ${Manifest.permission.ACCESS_NETWORK_STATE} " +
                            "this should normally be included by the manifest merger, but may needed " +
                            "to be manually added to your manifest"
                )
            }
        }
        return extras as Boolean
    }

    /**
     * Works the same way as within, but for WAKE_LOCK, and caches its answer in factory.
     */
    fun withinWakeLock(context: Context): Boolean {
        if (factory == null) {
            val hasPermission =
                context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) ==
                        PackageManager.PERMISSION_GRANTED
            factory = hasPermission
        }
        if (factory == false) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: ${Manifest.permission.WAKE_LOCK} " +
                            "this should normally be included by the manifest merger, but may needed " +
                            "to be manually added to your manifest"
                )
            }
        }

        return factory as Boolean
    }

    constructor(store: Any?, factory: Any?, extras: Any?, lock: Any?) {
        this.store = store
        this.factory = factory
        this.extras = extras
        this.lock = lock
    }

    /**
     * lock keeps the item and factory keeps the class to create; extras is used only in the error
     * message of get. store receives the first allocation strategy that can be set up.
     */
    constructor(item: SliderItem?, rawType: Class<*>?, type: Type?) {
        this.lock = item
        this.factory = rawType
        this.extras = type

        // Try sun.misc.Unsafe first, then the serialization hooks of ObjectStreamClass and ObjectInputStream
        val ctor: ViewHelper = try {
            // theUnsafe is a static field, so it is read with get(null); Unsafe.allocateInstance
            // creates an object without running any constructor.
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val f = unsafeClass.getDeclaredField("theUnsafe")
            f.setAccessible(true)
            val unsafe = f.get(null)

            val allocateInstance = unsafeClass.getMethod("allocateInstance", Class::class.java)

            InstanceMethodInvoker(unsafe, allocateInstance)
        } catch (ignored: Exception) {
            try {
                // Second strategy: gets the constructor id for Object and passes it with the
                // target class to ObjectStreamClass.newInstance.
                val getConstructorIdM = ObjectStreamClass::class.java.getDeclaredMethod(
                    "getConstructorId",
                    Class::class.java
                )
                getConstructorIdM.setAccessible(true)
                val constructorId = getConstructorIdM.invoke(null, Any::class.java) as Int
                val newInstanceM = ObjectStreamClass::class.java.getDeclaredMethod(
                    "newInstance",
                    Class::class.java,
                    Integer.TYPE
                )
                newInstanceM.setAccessible(true)

                StaticIntMethodInvoker(newInstanceM, constructorId)
            } catch (ignored2: Exception) {
                // Any Exception in a strategy moves on to the next one, and FallbackAllocator is
                // used when all three fail. Errors are not caught.
                try {
                    val newInstanceM = ObjectInputStream::class.java.getDeclaredMethod(
                        "newInstance",
                        Class::class.java,
                        Class::class.java
                    )
                    newInstanceM.setAccessible(true)

                    StaticClassMethodInvoker(newInstanceM)
                } catch (ignored3: Exception) {
                    FallbackAllocator()
                }
            }
        }

        store = ctor
    }

    /**
     * Creates an instance of the class held in factory through the allocator in store. Any
     * Exception, including a failed cast, is rethrown wrapped with extras named in the message.
     */
    override fun get(): Any? {
        return try {
            val constructorConstructor = store as ViewHelper

            constructorConstructor.createInstance(factory as Class<*>)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to invoke no-args constructor for " + extras + ". " +
                        "Registering an InstanceCreator with Gson for this type may fix this problem.",
                e
            )
        }
    }

}
