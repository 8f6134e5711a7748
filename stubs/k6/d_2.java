// Shim: ktor's HttpClient under its obfuscated name; A is its coroutine context (L = get), each element seen as a7.h.
package k6;

import kotlin.coroutines.CoroutineContext;

public final class d_2 extends app.update.UpdateFailure {
    public final Context A;

    public d_2(n6.d_2 engine, e_2 config) {
        super(new io.ktor.client.HttpClient(engine.real, config.real));
        A = new Context(real.getCoroutineContext());
    }

    public static final class Context {
        public final CoroutineContext context;

        Context(CoroutineContext context) {
            this.context = context;
        }

        public a7.h L(CoroutineContext.Key key) {
            CoroutineContext.Element element = context.get(key);
            // Each lookup wraps the element in a new JobElement, casting it to Job; a non-Job
            // element throws ClassCastException.
            return element == null ? null : new JobElement((kotlinx.coroutines.Job) element);
        }
    }

    /** The client's job as the code reads it: an element (a7.h) and a job (N8.h0_2). */
    static final class JobElement implements a7.h, N8.h0_2 {
        final kotlinx.coroutines.Job job;

        JobElement(kotlinx.coroutines.Job job) {
            this.job = job;
        }

        @Override
        public kotlinx.coroutines.Job job() {
            return job;
        }

        @Override
        public kotlin.coroutines.CoroutineContext.Key getKey() {
            // Null here, whereas a real Job element gives Job.Key.
            return null;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return job.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return job.fold(initial, operation);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return job.minusKey(key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return job.plus(context);
        }
    }
}
