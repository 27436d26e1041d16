/*
 * Bundles many small zero-argument actions into one function object: caseIndex picks which branch
 * invoke runs, and receiver is the one object that branch casts and works on. The branches share
 * no state except their receiver and the global objects some of them touch, such as ActiveFiles
 * and AdManager. Branches that compute something return it directly, while branches that only
 * cause side effects fall through to return Unit. A caseIndex above 20 reaches the else branch,
 * which reads SharedPreferences through a PreferencesHolder.
 */
package app.input

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.OverscrollKt
import androidx.compose.runtime.h2_2

import app.ads.AdManager

import com.alnora.verdadoreto.MainActivity

import decoration.CacheNode
import decoration.StateNode

import descriptors.ContextDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.OpenKind

import geometry.Area
import geometry.PackedPoint
import geometry.PackedSize

import handles.ClosingHandle

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

import motion.MotionUtils
import motion.TransitionTracker

import node.NodeUtils

import painting.SizedFactory

import prefs.PreferencesHolder

import serialbuilders.DescriptorBuilders

import serialimpl.DescriptorHashes
import serialimpl.ElementSerializer

import serializers.PolymorphicTypeSerializer

import storage.ActiveFiles

import support.TextFieldUtils

import textselection.PointerKind
import textselection.SelectionCenterNode

import transfer.Payload

import units.LayoutSize

import values.ValueSource
import values.Values

import widgets.ClickNode
import widgets.OverscrollNode
import widgets.OverscrollSpec
import widgets.OverscrollSpecImpl
import widgets.OverscrollValues

import work.HostRunnable
import work.TaskHost

/**
 * Implementation of Function0<Object> that switches on an id
 * and returns the result of the corresponding target lambda.
 */
internal class ComposeLambdaSwitch(
    val caseIndex: Int,
    val receiver: Any?,
) : () -> Any? {

    /**
     * Each case casts receiver to its own type, so pairing a caseIndex with a receiver of another
     * type throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return (receiver as InputMethodHost).view.getContext().getSystemService("input_method") as InputMethodManager
            // Passing false as the second argument tells BaseInputConnection the view is not a
            // full editor.
            1 -> return BaseInputConnection((receiver as InputConnectionHost).view, false)
            2 -> {
                val lambdaHost = receiver as LayoutStateHolder
                val v1 = lambdaHost.cache.inputs.value
                // A layout is computed only when both inputs and measureInputs hold values; if
                // either is null, the result is null.
                if (v1 == null) return null
                val v2 = lambdaHost.cache.measureInputs.value
                return if (v2 != null) lambdaHost.cache.computeLayout(v1, v2) else null
            }
            3 -> {
                // A hidden node whose pointer is not Touch gets the NaN-packed point, so no center
                // is computed for it.
                val pivot = receiver as SelectionCenterNode
                // Packed pair of NaN floats: no position.
                if (!pivot.visible && pivot.selection.pointerKind.value != PointerKind.Touch) return PackedPoint(9205357640488583168L)
                return PackedPoint(TextFieldUtils.calculateCenter(pivot.fieldState, pivot.selection, pivot.layoutState, (pivot.size.value as LayoutSize).packed))
            }
            4 -> return MotionUtils.durationScale((receiver as CoroutineScope).coroutineContext)
            5 -> {
                val self = receiver as TransitionTracker
                val transition = self.transition
                // Without a transition, the total duration is reset to 0 rather than left at an
                // earlier value.
                self.totalDuration = if (transition != null) (transition.l.value as Number).toLong() else 0L
            }
            6 -> {
                (receiver as CacheNode).cache = null
                // Cases 6 and 7 drop the cached value first and then invalidate measurement,
                // layout and draw, so the next pass rebuilds it; both return true.
                NodeUtils.invalidateMeasurement(receiver)
                NodeUtils.invalidateLayout(receiver)
                NodeUtils.invalidateDraw(receiver)
                return true
            }
            7 -> {
                (receiver as StateNode).cachedState = null
                NodeUtils.invalidateMeasurement(receiver)
                NodeUtils.invalidateLayout(receiver)
                NodeUtils.invalidateDraw(receiver)
                return true
            }
            8 -> return (receiver as Array<*>).iterator()
            9 -> {
                (receiver as ClickNode).onAction?.invoke()
                // True is returned even when onAction is null and nothing runs.
                return true
            }
            10 -> {
                val self = receiver as OverscrollNode
                // Spec and values are rebuilt together from the current value, so a null spec
                // clears both.
                val vector = NodeUtils.currentValueOf(self, OverscrollKt.a) as OverscrollSpec?
                self.spec = vector
                if (vector != null) {
                    val v = vector as OverscrollSpecImpl
                    self.values = OverscrollValues(v.first, v.second, v.third, v.fourth)
                } else {
                    self.values = null
                }
            }
            11 -> {
                val archive = receiver as File
                // The entry is matched by absolute path and removed under ActiveFiles.lock, so it
                // does not interleave with other code holding that lock.
                synchronized(ActiveFiles.lock) { ActiveFiles.paths.remove(archive.getAbsolutePath()) }
            }
            12 -> return Values.valueOrNull((receiver as ValueSource).poll()) as Payload?
            13 -> {
                val self = receiver as SizedFactory
                val reader = self.size.value as PackedSize
                // Both the NaN-packed size and an empty size return null, so the factory only
                // receives a non-empty size.
                val packed = reader.packed
                // Packed pair of NaN floats: no size.
                if (packed == 9205357640488583168L || PackedSize.isEmpty(packed)) return null
                return self.factory.create(packed)
            }
            14 -> {
                val host = receiver as TaskHost
                // This only schedules the work; the branch returns Unit without waiting for it.
                host.taskExecutor().execute(HostRunnable(host, 0))
            }
            15 -> {
                val encoder = receiver as PolymorphicTypeSerializer
                val desc = DescriptorBuilders.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    OpenKind.instance,
                    arrayOf<Descriptor>(),
                    h2_2(27, encoder),
                )
                val ser = encoder.baseClass
                return ContextDescriptor(desc, ser)
            }
            16 -> {
                // Only the first list element is used, and an empty list throws
                // IndexOutOfBoundsException.
                val svc = (receiver as ArrayList<*>).get(0) as ElementSerializer
                return svc.descriptor()
            }
            17 -> {
                val self = receiver as DescriptorImpl
                val head = self.typeParameters
                return DescriptorHashes.hashOf(self, head)
            }
            18 -> {
                val act = receiver as MainActivity
                val ctx = act.getApplicationContext()
                val slots = AdManager.slots
                // A rewarded load is requested for every index of AdManager.slots, using the
                // application context.
                for (slotId in slots.indices) {
                    AdManager.loadRewardedSlot(ctx, slotId)
                }
                return Unit
            }
            19 -> return receiver as Area?
            20 -> {
                val self = receiver as ClosingHandle
                // Closed is set before release, so it is already true if release throws.
                self.closed = true
                self.delegate.release()
            }
            else -> return (receiver as PreferencesHolder).context.getSharedPreferences("user_prefs_legacy", 0)
        }
        // Cases 5, 10, 11, 14 and 20 end here and return Unit.
        return Unit
    }
}
