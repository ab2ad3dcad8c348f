/*
 * Firebase component factory that turns executors registered under Firebase's concurrency
 * qualifiers into Kotlin coroutine dispatchers. Each of the four static instances stands for one
 * qualifier: lightweight, background, blocking or UI thread. create delegates to createDispatcher,
 * which fetches the Executor for that qualifier from the container and wraps it with
 * ExecutorsKt.from. The container must already provide an Executor for the qualifier, and the
 * lookup happens when create runs, not when the factory is built.
 */
package app.di;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements ComponentFactory {
    public static final ExecutorProvider lightweight = new ExecutorProvider(0);
    public static final ExecutorProvider background = new ExecutorProvider(1);
    public static final ExecutorProvider blocking = new ExecutorProvider(2);
    public static final ExecutorProvider ui = new ExecutorProvider(3);
    /**
     * Values 0 to 3 match the static instances; any other value behaves like the UI-thread
     * instance, because both switches fall through to default.
     */
    public final int index;

    public ExecutorProvider(int i) {
        this.index = i;
    }

    // Looks up the executor bound to this provider's qualifier and wraps it as a dispatcher.
    public final CoroutineDispatcher createDispatcher(ComponentContainer componentContainer) {
        switch (this.index) {
            case 0:
                Object d = componentContainer.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(d, "c.get(Qualified.qualifie…a, Executor::class.java))");
                // ExecutorsKt.from returns a dispatcher that runs coroutine work by submitting it
                // to this executor, so Firebase's executor still decides which thread runs it.
                return ExecutorsKt.from((Executor) d);
            case 1:
                Object d2 = componentContainer.get(new Qualified(Background.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(d2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) d2);
            case 2:
                Object d3 = componentContainer.get(new Qualified(Blocking.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(d3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) d3);
            default:
                Object d4 = componentContainer.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(d4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) d4);
        }
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Every branch makes the same call; the qualifier is chosen inside createDispatcher.
        switch (this.index) {
            case 0:
                return createDispatcher(componentContainer);
            case 1:
                return createDispatcher(componentContainer);
            case 2:
                return createDispatcher(componentContainer);
            default:
                return createDispatcher(componentContainer);
        }
    }
}
