package app.di;

import a7.f_2;
import a7.t_2;

import i5.d_2;

import ia.x_2;

import java.util.concurrent.Executor;

import l.o3_2;

/**
 * One shared instance per executor qualifier. The index picks which qualified Executor is fetched:
 * 0 to 2 each have their own qualifier, and any other value is treated like 3.
 */
public final class ExecutorProvider implements f_2 {
    public static final ExecutorProvider lightweight = new ExecutorProvider(0);
    public static final ExecutorProvider background = new ExecutorProvider(1);
    public static final ExecutorProvider blocking = new ExecutorProvider(2);
    public static final ExecutorProvider ui = new ExecutorProvider(3);
    public final int index;

    public ExecutorProvider(int i) {
        this.index = i;
    }

    // Looks up the executor bound to this provider's qualifier and wraps it as a dispatcher.
    public final x_2 createDispatcher(o3_2 componentContainer) {
        // Each case pairs a qualifier class with Executor.class. Swapping two cases would silently
        // hand callers a dispatcher built on a different qualified executor.
        switch (this.index) {
            case 0:
                Object d = componentContainer.d(new t_2(z6.a_2.class, Executor.class));
                d_2.l(d, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return d_2.u((Executor) d);
            case 1:
                Object d2 = componentContainer.d(new t_2(z6.c_2.class, Executor.class));
                d_2.l(d2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return d_2.u((Executor) d2);
            case 2:
                Object d3 = componentContainer.d(new t_2(z6.b_2.class, Executor.class));
                d_2.l(d3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return d_2.u((Executor) d3);
            default:
                Object d4 = componentContainer.d(new t_2(z6.d_2.class, Executor.class));
                d_2.l(d4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return d_2.u((Executor) d4);
        }
    }

    @Override
    public final Object d(o3_2 componentContainer) {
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
