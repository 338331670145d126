package tates.lucky.block

import android.os.Message
import android.widget.TextView
import app.context.Task
import app.context.TaskContext
import app.core.BoundaryFrame
import app.core.CancellableResult
import app.core.FailedResult
import app.core.MarkedFrame
import app.core.Marker
import app.download.ProgressInfo
import app.frames.Frame
import app.functions.Callback
import app.mode.ui.DownloadTrigger
import app.progress.ProgressHandler
import app.queue.BoundedSpscQueue
import app.registry.ProviderRegistry
import app.result.Results
import app.shape.AbsoluteCornerSize
import app.shape.OffsetCornerSize
import app.shape.OutlinePath
import app.shape.ShapeAttrs
import app.shape.TriangleEdgeTreatment
import app.ui2.MainThreadGate
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    @Test
    fun queueKeepsOrderPastItsCapacityAndClears() {
        // Twenty items against a capacity of 8 check that order holds past the capacity.
        val queue = BoundedSpscQueue<Int>(8)
        (1..20).forEach { assertTrue(queue.f(it)) }
        assertEquals((1..20).toList(), (1..20).map { queue.e() })
        assertNull(queue.e())
        assertTrue(queue.isEmpty)
        (1..12).forEach { queue.f(it) }
        queue.clear()
        assertTrue(queue.isEmpty)
        assertNull(queue.e())
    }

    @Test
    fun registryHandsOutItsHoldersSingleValues() {
        assertSame(ProviderRegistry.ConstantsHolder.VALUE, ProviderRegistry.constants)
        assertSame(ProviderRegistry.DefaultsHolder.VALUE, ProviderRegistry.defaults)
        assertSame(ProviderRegistry.ExtrasHolder.VALUE, ProviderRegistry.ExtrasProvider().call())
        assertSame(ProviderRegistry.HelperHolder.VALUE, ProviderRegistry.HelperProvider().call())
    }

    @Test
    fun gateIsOneInstanceThatTellsTheMainThread() {
        val gate = MainThreadGate.getInstance()
        assertSame(gate, MainThreadGate.getInstance())
        assertTrue(gate.isMainThread)
        var elsewhere = true
        // A new thread is not the main thread.
        Thread { elsewhere = gate.isMainThread }.apply { start(); join() }
        assertFalse(elsewhere)
    }

    @Test
    fun cornerSizesFlattenOffsetsAndClampAtZero() {
        val bounds = RectF(0f, 0f, 100f, 100f)
        val nested = OffsetCornerSize(2f, OffsetCornerSize(3f, AbsoluteCornerSize(10f)))
        // Nested offsets flatten: 2 + 3 over 10 becomes one offset of 5, so 15.
        assertEquals(OffsetCornerSize(5f, AbsoluteCornerSize(10f)), nested)
        assertEquals(15f, nested.getCornerSize(bounds))
        // 4 - 6 = -2, clamped to 0.
        assertEquals(0f, OffsetCornerSize(-6f, AbsoluteCornerSize(4f)).getCornerSize(bounds))
        // Two NaN sizes compare unequal, because NaN never equals NaN.
        assertNotEquals(AbsoluteCornerSize(Float.NaN), AbsoluteCornerSize(Float.NaN))
    }

    @Test
    fun triangleEdgeEndsAtInterpolationTimesAngle() {
        val path = OutlinePath()
        TriangleEdgeTreatment().buildPath(path, 10f, 0.5f)
        // 0.5 × 10 = 5 along x; y stays 0.
        assertEquals(5f, path.endX, 1e-5f)
        assertEquals(0f, path.endY, 1e-5f)
    }

    @Test
    fun shapeAttrsRadixCharsResultsAndContinuations() {
        assertEquals(2, ShapeAttrs.checkRadix(2))
        assertEquals(36, ShapeAttrs.checkRadix(36))
        // Valid radixes are 2..36 inclusive; 37 and 1 both throw.
        assertEquals("radix 37 was not in valid range 2..36",
            assertThrows(IllegalArgumentException::class.java) { ShapeAttrs.checkRadix(37) }.message)
        assertThrows(IllegalArgumentException::class.java) { ShapeAttrs.checkRadix(1) }

        // With ignoreCase true, 'a' matches 'A'; with false it does not.
        assertTrue(ShapeAttrs.equalsChar('a', 'A', true))
        assertFalse(ShapeAttrs.equalsChar('a', 'A', false))
        assertFalse(ShapeAttrs.equalsChar('a', 'b', true))

        val cause = IllegalStateException("failed")
        // The cause comes out unchanged in the FailedResult and again after unwrapping.
        val failed = ShapeAttrs.wrapResult(androidx.activity.i_2.n(cause), null) as FailedResult
        assertSame(cause, failed.cause)
        assertSame(cause, Results.exceptionOrNull(ShapeAttrs.unwrapResult(failed)))
        // Plain values pass through both ways when no callback is given.
        assertEquals("value", ShapeAttrs.wrapResult("value", null))
        assertEquals("value", ShapeAttrs.unwrapResult("value"))
        val onCancellation = object : Callback {}
        assertSame(onCancellation, (ShapeAttrs.wrapResult("value", onCancellation) as CancellableResult).onCancellation)

        // This context answers only Marker.KEY, compared by identity.
        val marked = TaskContext { if (it === Marker.KEY) it else null }
        val boundary = object : BoundaryFrame { override fun getCaller(): Frame? = object : MarkedFrame { override fun getCaller(): Frame? = null } }
        val frame = object : Frame, Task { override fun getCaller(): Frame = boundary }
        // A task that is not a frame gives null.
        assertNull(ShapeAttrs.findContinuation(object : Task {}, marked))
        // Without the marker element there is no walk.
        assertNull(ShapeAttrs.findContinuation(frame, TaskContext { null }))
        // The boundary ends the walk before it reaches the marked frame behind it.
        assertNull(ShapeAttrs.findContinuation(frame, marked))
        val markedCaller = object : MarkedFrame { override fun getCaller(): Frame? = null }
        // A marked caller met before any boundary is returned itself.
        assertSame(markedCaller, ShapeAttrs.findContinuation(object : Frame, Task { override fun getCaller(): Frame = markedCaller }, marked))
    }

    @Test
    fun progressHandlerShowsAPercentage() {
        val app = TestApp()
        val mode = app.openMode(1)
        // 50 of 200 is 25%.
        ProgressHandler(DownloadTrigger(mode)).handleMessage(Message.obtain(null, 1, ProgressInfo(50, 200)))
        assertEquals("25%", mode.requireView().findViewById<TextView>(R.id.textViewStatus).text.toString())
        app.stop()
    }
}
