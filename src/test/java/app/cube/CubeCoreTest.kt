/*
 * Checks cube registration and the start gate. A class or a name may be registered only once. A
 * lookup by class fails until the cube's start task has finished, and a task waiting on the class
 * resumes with the instance once that task ends.
 */
package app.cube

import coroutines.CoroutineLauncher
import cube.CubeScope
import cube.CubeStartTask
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class CubeCoreTest {
    class Plain : Cube()

    /**
     * Its start task suspends until the test completes the gate, holding the cube in the
     * started-but-not-ready state.
     */
    class Slow(val gate: CompletableDeferred<Unit>) : Cube() {
        override val startTask: (suspend () -> Unit) = { gate.await() }
    }

    private val container = CubeRegistry.cubeContainer

    /**
     * The container belongs to the global registry, so both maps are emptied after each test to
     * keep registrations from leaking into the next one.
     */
    @After
    fun clear() {
        container.cubesByName.clear()
        container.cubesByClass.clear()
    }

    @Test
    fun aCubeIsRegisteredOnceAndSeenOnlyOnceItsStartTaskEnds(): Unit = runBlocking {
        val register = CubeRegister(container)
        val gate = CompletableDeferred<Unit>()
        val slow = Slow(gate)
        register.registerCube("slow", slow)
        // A second cube of the same class, or a second use of a name, is refused with the maps unchanged.
        assertThrows(IllegalArgumentException::class.java) { register.registerCube("other", Slow(gate)) }
        assertThrows(IllegalArgumentException::class.java) { register.registerCube("slow", Plain()) }
        assertEquals(setOf("slow"), container.cubesByName.keys)
        // A class that was never registered cannot be looked up.
        assertThrows(IllegalArgumentException::class.java) { CubeRegistry.getCube(Plain::class) }

        // A task waiting for the cube runs its block only after the start task has ended.
        val seen = CompletableDeferred<Any?>()
        val block: suspend (Any?) -> Unit = { seen.complete(it) }
        @Suppress("UNCHECKED_CAST")
        val waiting = CoroutineLauncher.launch(this, block = KClassCubeTask(Slow::class, block as Function2<Any?, Any?, Any?>, null))
        // As MainApplication starts each cube.
        CoroutineLauncher.launch(CubeScope.scope, block = CubeStartTask(slow, null))
        // Slow is registered, but its start task is still suspended on the gate, so the lookup is
        // still refused.
        assertThrows(IllegalArgumentException::class.java) { CubeRegistry.getCube(Slow::class) }
        // Yielding lets the launched coroutines run up to their suspension points before the check
        // that the block has not run.
        yield()
        assertFalse(seen.isCompleted)
        gate.complete(Unit)
        // The timeout turns a missed wake-up into a failure instead of a hung test.
        assertSame(slow, withTimeout(5_000) { seen.await() })
        assertSame(slow, CubeRegistry.getCube(Slow::class))
        waiting.join()
    }
}
